/*
 * Lets kotlinx.serialization store OffsetDateTime values as plain strings that keep their offset.
 */
package me.zensazo.data.util.json

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * [KSerializer] will serialize a [OffsetDateTime] to [DateTimeFormatter.ISO_OFFSET_DATE_TIME] and
 * it will use that to deserialize an string to [OffsetDateTime].
 */
@Serializer(forClass = OffsetDateTime::class)
object OffsetDateTimeSerializer : KSerializer<OffsetDateTime> {

    /**
     * Declared a primitive string, so JSON holds the value as a bare string.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("OffsetDateTimeSerializer", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): OffsetDateTime {
        // OffsetDateTime.parse reads the same ISO offset form, so the offset is kept rather than
        // converted; text without an offset throws DateTimeParseException.
        return OffsetDateTime.parse(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: OffsetDateTime) {
        // A zero offset is written as Z.
        DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value)
            .also { encoder.encodeString(it) }
    }
}
