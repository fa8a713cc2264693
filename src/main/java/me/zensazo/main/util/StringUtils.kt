/*
 * Produces a random string wrapped in Result, so callers branch on success or failure instead of
 * catching.
 */
package me.zensazo.main.util

// Builds a random alphanumeric string of 10 to 20 characters
fun generateDecryptedString(): Result<String> {
    // Both ends are inclusive: 15 here means 15 picks from the 62 letters and digits.
    val stringCount: Int = (10..20).random()
    val alphabet: List<Char> = ('a'..'z') + ('A'..'Z') + ('0'..'9')
    return try {
        Result.success((1..stringCount)
            .map { alphabet.random() }
            .joinToString(""))
    } catch (exc: Exception) {
        Result.failure(exc)
    }
}
