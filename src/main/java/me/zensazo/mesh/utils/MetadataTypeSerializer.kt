/*
 * Writes a MetadataType as its bare integer value under a primitive INT descriptor. Reading maps
 * the integer back through MetadataType.fromInt, so a round trip holds only where fromInt inverts
 * value.
 */
package me.zensazo.mesh.utils

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import me.zensazo.mesh.internal.model.MetadataType

object MetadataTypeSerializer : KSerializer<MetadataType> {
    override fun deserialize(decoder: Decoder): MetadataType =
        MetadataType.fromInt(decoder.decodeInt())

    override fun serialize(encoder: Encoder, value: MetadataType) =
        encoder.encodeInt(value.value)

    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("metadataType", PrimitiveKind.INT)

}
