package me.zensazo.commons.utils

import java.io.ByteArrayOutputStream

/**
 * Ascii85 text for binary data: each 4 bytes become 5 characters from '!' to 'u', an all-zero
 * group of 4 becomes 'z', and a last group of n bytes becomes n + 1 characters. No <~ ~> markers.
 */
object Ascii85 {

    /**
     * Empty data gives an empty string. Example: 1 byte gives 2 characters, 5 bytes give 5 + 2 =
     * 7.
     */
    fun encode(data: ByteArray): String {
        // Room for whole groups: 6 bytes reserve 2 × 5 = 10 characters.
        val out = StringBuilder((data.size + 3) / 4 * 5)
        var i = 0
        while (i < data.size) {
            val n = minOf(4, data.size - i)
            var word = 0L
            for (j in 0 until 4) {
                // A short last group is padded with zero bytes into a big-endian 32-bit word.
                word = (word shl 8) or (if (j < n) (data[i + j].toLong() and 0xff) else 0L)
            }
            // Only a full zero group becomes 'z'; a short zero group is written as '!' characters.
            if (n == 4 && word == 0L) {
                out.append('z')
            } else {
                val chars = CharArray(5)
                for (j in 4 downTo 0) {
                    // Base-85 digits, last to first, each offset by 33 so 0 is '!'.
                    chars[j] = ((word % 85) + 33).toInt().toChar()
                    word /= 85
                }
                // n + 1 digits are enough to recover n bytes; the padding digits are dropped.
                out.append(chars, 0, n + 1)
            }
            i += 4
        }
        return out.toString()
    }

    /**
     * Inverse of [encode]; whitespace is skipped. Throws IllegalArgumentException on a character
     * outside the alphabet or a last group of one character.
     */
    fun decode(text: String): ByteArray {
        val out = ByteArrayOutputStream(text.length * 4 / 5)
        val group = IntArray(5)
        var count = 0
        for (c in text) {
            when {
                c.isWhitespace() -> continue
                // 'z' counts only at a group boundary; inside a group it is outside '!'..'u' and
                // throws.
                c == 'z' && count == 0 -> repeat(4) { out.write(0) }
                c in '!'..'u' -> {
                    group[count++] = c - '!'
                    if (count == 5) {
                        writeGroup(out, group, 4)
                        count = 0
                    }
                }
                else -> throw IllegalArgumentException("Not an Ascii85 character: '$c'")
            }
        }
        if (count == 1) throw IllegalArgumentException("Truncated Ascii85 group")
        if (count > 1) {
            // Padding with 84 ('u'), the largest digit, makes truncation give back the original
            // bytes: 2 characters give 1 byte.
            for (j in count until 5) group[j] = 84
            writeGroup(out, group, count - 1)
        }
        return out.toByteArray()
    }

    private fun writeGroup(out: ByteArrayOutputStream, group: IntArray, bytes: Int) {
        var word = 0L
        for (digit in group) word = word * 85 + digit
        // Five digits reach up to 85^5 − 1 = 4,437,053,124, above 2^32 − 1, so such groups are
        // rejected.
        if (word > 0xffffffffL) throw IllegalArgumentException("Ascii85 group out of range")
        for (j in 0 until bytes) out.write(((word shr (24 - 8 * j)) and 0xff).toInt())
    }
}
