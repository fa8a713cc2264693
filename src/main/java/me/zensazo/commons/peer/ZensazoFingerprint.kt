/*
 * Holds a fingerprint as display text plus scannable bytes, with content-based equality and
 * printing.
 */
package me.zensazo.commons.peer

data class ZensazoFingerprint(val displayable: String, val scannable: ByteArray) {
    override fun toString(): String {
        return "ZensazoFingerprint(displayable=$displayable, scannable=${scannable.contentToString()})"
    }

    /**
     * Compares the bytes by content, so equal bytes in separate arrays match; hashCode agrees.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZensazoFingerprint) return false
        return displayable == other.displayable && scannable.contentEquals(other.scannable)
    }

    override fun hashCode(): Int {
        return 31 * displayable.hashCode() + scannable.contentHashCode()
    }
}
