/*
 * Lets kotlinx.serialization read and write LocalDate values as plain strings, for use with a
 * field or format that names this serializer.
 */
package me.zensazo.data.util.json

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * [KSerializer] will serialize a [LocalDate] to [DateTimeFormatter.ISO_DATE] and will use
 * that to deserialize a string to [LocalDate] using [LocalDate.parse].
 */
@Serializer(forClass = LocalDate::class)
object LocalDateSerializer : KSerializer<LocalDate> {

    /**
     * Declared a primitive string, so JSON holds the date as a bare string rather than an object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("LocalDateSerializer", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): LocalDate {
        // LocalDate.parse expects the local ISO form; text that does not match throws
        // DateTimeParseException.
        return LocalDate.parse(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: LocalDate) {
        DateTimeFormatter.ISO_DATE.format(value)
            .also { encoder.encodeString(it) }
    }
}
