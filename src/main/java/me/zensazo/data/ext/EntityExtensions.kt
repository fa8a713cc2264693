/*
 * Converts a stored UserEntity into the request bodies for sign-in, sign-up and account update,
 * and tags the sign-in and sign-up requests with the fixed android platform.
 */
package me.zensazo.data.ext

import me.zensazo.data.remote.services.account.request.UpdateAccountRequest
import me.zensazo.data.remote.services.signUp.request.SignInRequest
import me.zensazo.data.remote.services.signUp.request.SignUpRequest
import me.zensazo.framework.databasemanager.entities.user.UserEntity

const val PLATFORM = "android"

fun UserEntity.toSignInRequest() = SignInRequest(
    uid = id,
    platform = PLATFORM,
    pushToken = pushNotificationToken,
    versionApp = versionApp,
    versionSdk = versionSDK,
    versionOs = versionOs,
    location = locale
)

/**
 * Unlike sign-in, which sends id as uid, sign-up sends firebaseUId. color!! throws
 * NullPointerException when the entity has no color.
 */
fun UserEntity.toSignUpRequest() = SignUpRequest(
    uid = firebaseUId,
    pushToken = pushNotificationToken,
    nickName = userAlias,
    avatar = avatar.toString(),
    platform = PLATFORM,
    versionApp = versionApp,
    versionSdk = versionSDK,
    versionOs = versionOs,
    color = color!!,
    location = locale,
)

fun UserEntity.toUpdateAccountRequest() = UpdateAccountRequest(
    displayName = displayName,
    phoneNumber = userAlias,
    alias = avatar.toString(),
)
