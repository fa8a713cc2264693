package me.zensazo.main.ext

/**
 * Returns the enum constant of this type with the specified name or default value if no such constant is found.
 *
 * @param name The name of the enum constant to match.
 * @param default The default value to return if no matching enum constant is found.
 * @return The enum constant with the specified name or default value if no such constant is found.
 */
inline fun <reified T : Enum<T>> enumValueOfOrDefault(name: String?, default: T): T {
    // A null name skips the lookup and yields the default.
    return name?.let {
        try {
            // The lookup is case-sensitive and must match the constant name exactly. An unknown
            // name throws IllegalArgumentException, which maps to the default.
            enumValueOf<T>(it)
        } catch (e: IllegalArgumentException) {
            default
        }
    } ?: default
}
