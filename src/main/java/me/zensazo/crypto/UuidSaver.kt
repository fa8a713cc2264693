package me.zensazo.crypto

import java.util.UUID

/**
 * A UUID as the text UuidFromString reads back.
 */
class UuidSaver : (UUID) -> String {
    companion object {
        /**
         * One shared instance; it holds no state.
         */
        val instance = UuidSaver()
    }

    /**
     * The standard 36-character hyphenated form.
     */
    override fun invoke(value: UUID): String = value.toString()
}
