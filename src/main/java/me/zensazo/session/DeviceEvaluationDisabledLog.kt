package me.zensazo.session

/**
 * Lazy log message for a transport that is disabled when the device is evaluated.
 */
internal class DeviceEvaluationDisabledLog : () -> String {
    /**
     * The text is built only when invoked, so an unused log message costs no string.
     */
    override fun invoke(): String = "Device evaluation failed: the transport is disabled."
}
