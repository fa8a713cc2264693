/*
 * Turns sign-in and sign-up responses into a UserEntity with the same field mapping. The server
 * uuid fills both id and firebaseUId, and any UserEntity parameter not passed here keeps its
 * default.
 */
package me.zensazo.data.ext

import me.zensazo.data.remote.services.signUp.response.SignInResponse
import me.zensazo.data.remote.services.signUp.response.SignUpResponse
import me.zensazo.framework.databasemanager.entities.user.UserEntity

fun SignInResponse.toUser() = UserEntity(
    id = uuid,
    email = email,
    displayName = displayName,
    firebaseUId = uuid,
    avatar = avatar.toInt(),
    versionApp = versionApp,
    versionSDK = versionSdk,
    os = platform,
    versionOs = versionOs,
    userAlias = alias,
    phoneVerified = phoneVerified
)

/**
 * Mirrors SignInResponse.toUser field for field, so a change to the mapping belongs in both
 * functions.
 */
fun SignUpResponse.toUser() = UserEntity(
    id = uuid,
    email = email,
    displayName = displayName,
    firebaseUId = uuid,
    avatar = avatar.toInt(),
    versionApp = versionApp,
    versionSDK = versionSdk,
    os = platform,
    versionOs = versionOs,
    userAlias = alias,
    phoneVerified = phoneVerified
)
