package me.zensazo.data.ext

import me.zensazo.data.remote.services.account.request.UpdateAccountRequest
import me.zensazo.data.remote.services.signUp.request.SignInRequest
import me.zensazo.data.remote.services.signUp.request.SignUpRequest
import me.zensazo.framework.databasemanager.entities.user.UserEntity

const val PLATFORM = "android"

/**
 * platform is always "android", and uuid comes from the entity id.
 */
fun UserEntity.toSignInRequest() = SignInRequest(
    uuid = id,
    platform = PLATFORM,
    pushNotificationToken = pushNotificationToken,
    versionApp = versionApp,
    versionSDK = versionSDK,
    versionOs = versionOs,
    locale = locale
)

/**
 * This throws a NullPointerException if color is null.
 */
fun UserEntity.toSignUpRequest() = SignUpRequest(
    uuid = firebaseUId,
    email = pushNotificationToken,
    displayName = userAlias,
    alias = avatar.toString(),
    languageCode = PLATFORM,
    versionApp = versionApp,
    versionSDK = versionSDK,
    versionOs = versionOs,
    phoneFirebaseUid = color!!,
    phoneNumber = locale,
)

fun UserEntity.toUpdateAccountRequest() = UpdateAccountRequest(
    displayName = displayName,
    phoneNumber = userAlias,
    alias = avatar.toString(),
)
