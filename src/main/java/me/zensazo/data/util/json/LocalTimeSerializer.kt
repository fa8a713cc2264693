/*
 * Lets kotlinx.serialization store LocalTime values as plain strings, written with ISO_TIME and
 * read with LocalTime.parse.
 */
package me.zensazo.data.util.json

import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * [KSerializer] will serialize and deserialize [LocalTime] to and from ISO format.
 */
@Serializer(forClass = LocalTime::class)
object LocalTimeSerializer : KSerializer<LocalTime> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("LocalTimeSerializer", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): LocalTime {
        // Malformed text, or text with an offset, throws DateTimeParseException.
        return LocalTime.parse(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: LocalTime) {
        // A LocalTime carries no offset, so ISO_TIME writes only hours, minutes and seconds, plus
        // any nonzero fraction.
        DateTimeFormatter.ISO_TIME.format(value)
            .also { encoder.encodeString(it) }
    }
}
