/*
 * Narrows each Int to its low byte, so 255 becomes -1.
 */
package me.zensazo.commons.utils

object ArrayUtils {
  fun intArray2byteArray(ints: IntArray): ByteArray {
    val bytes = ByteArray(ints.size)
    var i = 0
    for (n: Int in ints) {
      bytes[i++] = n.toByte()
    }
    return bytes
  }
}
