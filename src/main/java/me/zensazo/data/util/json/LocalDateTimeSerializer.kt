/*
 * Lets kotlinx.serialization read and write LocalDateTime values as plain strings, in the ISO form
 * that LocalDateTime.parse accepts.
 */
package me.zensazo.data.util.json

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * [KSerializer] will serialize a [LocalDateTime] to [DateTimeFormatter.ISO_DATE_TIME] and will use
 * that to deserialize a string to [LocalDateTime] using [LocalDateTime.parse].
 */
@Serializer(forClass = LocalDateTime::class)
object LocalDateTimeSerializer : KSerializer<LocalDateTime> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("LocalDateTimeSerializer", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): LocalDateTime {
        // Text with an offset or zone, or otherwise malformed, throws DateTimeParseException.
        return LocalDateTime.parse(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: LocalDateTime) {
        // A LocalDateTime has no offset or zone, so ISO_DATE_TIME writes only the local date and
        // time, which deserialize can read back.
        DateTimeFormatter.ISO_DATE_TIME.format(value)
            .also { encoder.encodeString(it) }
    }
}
