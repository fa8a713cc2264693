package me.zensazo.main

/**
 * Steps of the SDK's start as the welcome screen shows them (App.zensazoSDKStatusFlow).
 */
enum class AppLoadingEnum {
    WAITING,
    STARTED_SDK,
    ALL_DONE,
    ERROR
}
