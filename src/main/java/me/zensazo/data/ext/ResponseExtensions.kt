package me.zensazo.data.ext

import me.zensazo.data.remote.services.signUp.response.SignInResponse
import me.zensazo.data.remote.services.signUp.response.SignUpResponse
import me.zensazo.framework.databasemanager.entities.user.UserEntity

fun SignInResponse.toUser() = UserEntity(
    uuid = uuid,
    email = email,
    displayName = displayName,
    firebaseUId = uuid,
    avatar = avatar.toInt(),
    versionApp = versionApp,
    versionSDK = versionSdk,
    platform = platform,
    versionOs = versionOs,
    alias = alias,
    phoneVerified = phoneVerified
)

fun SignUpResponse.toUser() = UserEntity(
    uuid = uuid,
    email = email,
    displayName = displayName,
    firebaseUId = uuid,
    avatar = avatar.toInt(),
    versionApp = versionApp,
    versionSDK = versionSdk,
    platform = platform,
    versionOs = versionOs,
    alias = alias,
    phoneVerified = phoneVerified
)
