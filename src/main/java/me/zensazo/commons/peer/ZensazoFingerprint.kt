package me.zensazo.commons.peer

data class ZensazoFingerprint(val displayable: String, val scannable: ByteArray) {
    /**
     * Arrays have identity-based toString, so the bytes are printed as their contents.
     */
    override fun toString(): String {
        return "ZensazoFingerprint(displayable=$displayable, scannable=${scannable.contentToString()})"
    }
}
