package me.zensazo

/**
 * Where the session stands between start and stop.
 */
enum class StartState {
    NoStarted,
    /**
     * The InProgress states mark a start or stop that has begun but not finished.
     */
    StartInProgress,
    Started,
    StopInProgress,
    Stopped
}
