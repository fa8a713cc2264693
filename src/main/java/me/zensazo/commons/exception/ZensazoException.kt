package me.zensazo.commons.exception

/**
 * Generic Zensazo exception.
 */
open class ZensazoException(error: String) : Exception(error) {

    /**
     * Exception carrying a Zensazo error code.
     */
    data class GenericException(val code: Int) : ZensazoException("Zensazo error code: $code") {
        /**
         * Overrides the data-class toString so only the code is shown; the exception message
         * already carries it as "Zensazo error code: <code>".
         */
        override fun toString(): String {
            return "GenericException(code=$code)"
        }
    }

    /**
     * Required permissions are not granted.
     */
    data class PermissionException(val error: String) : ZensazoException(error) {
        /**
         * Each subclass overrides toString with the same shape, so logs show the subtype name and
         * its error field rather than Throwable's default form.
         */
        override fun toString(): String {
            return "PermissionException(error=${error})"
        }
    }

    /**
     * The current device doesn't support the required features.
     */
    data class DeviceCapabilitiesException(val error: String) : ZensazoException(error) {
        override fun toString(): String {
            return "DeviceCapabilitiesException(error=${error})"
        }
    }

    /**
     * The provided APIKey has an invalid format.
     */
    data class InvalidAPIKeyFormatException(val error: String) : ZensazoException(error) {
        override fun toString(): String {
            return "InvalidAPIKeyFormatException(error=${error})"
        }
    }

    /**
     * A service was already started, cannot start new one.
     */
    data class AlreadyStartedException(val error: Throwable) :
        ZensazoException((error.message ?: error.localizedMessage).toString()) {
        /**
         * Renders the wrapped Throwable itself, whose own toString normally includes its class
         * name and message, not just the text passed to the base constructor.
         */
        override fun toString(): String {
            return "AlreadyStartedException(error=${error})"
        }
    }

    /**
     * Application running on simulator, is not supported by SDK.
     */
    data class SimulatorIsNotSupportedException(val error: Throwable) :
        ZensazoException((error.message ?: error.localizedMessage).toString()) {
        override fun toString(): String {
            return "SimulatorIsNotSupportedException(error=${error})"
        }
    }

    /**
     * Error thrown if there is a required internet connection.
     */
    data class InternetConnectionRequiredException(val error: String) : ZensazoException(error) {
        override fun toString(): String {
            return "InternetConnectionRequiredException(error=${error})"
        }
    }

    /**
     * Generic error that can occur with Zensazo in general.
     */
    data class UnknownException(val error: Throwable) :
        ZensazoException((error.message ?: error.localizedMessage).toString()) {
        override fun toString(): String {
            return "UnknownException(error=${error})"
        }
    }

    /**
     * The provided APIKey did not have an applicationId.
     */
    data class MissingApplicationIdException(val error: String) : ZensazoException(error) {
        override fun toString(): String {
            return "MissingApplicationIdException(error=${error})"
        }
    }

    /**
     * Reports a license that is no longer valid; the given text becomes the exception message
     * unchanged.
     */
    data class ExpiredLicenseException(val error: String) : ZensazoException(error) {
        override fun toString(): String {
            return "ExpiredLicenseException(error=${error})"
        }
    }

    /**
     * Error related to the session.
     */
    data class SessionErrorException(val error: String) : ZensazoException(error) {
        override fun toString(): String {
            return "SessionErrorException(error=${error})"
        }
    }

    /**
     * Thrown when registration fails.
     */
    data class RegistrationException(val error: String) : ZensazoException(error) {
        override fun toString(): String {
            return "RegistrationException(error=${error})"
        }
    }

    /**
     * This error occurs if the device time is not accurate.
     */
    data class InconsistentDeviceTimeException(val error: String) : ZensazoException(error) {
        override fun toString(): String {
            return "InconsistentDeviceTimeException(error=${error})"
        }
    }

    /**
     * This error occurs if the messages payload size is over the limit.
     */
    data class SizeLimitExceededException(val error: String) : ZensazoException(error) {
        override fun toString(): String {
            return "SizeLimitExceededException(error=${error})"
        }
    }
}
