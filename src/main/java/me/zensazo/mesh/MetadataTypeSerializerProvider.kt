/*
 * Supplies a kotlinx.serialization serializer that encodes MetadataType values as a plain enum
 * under its fully qualified name.
 */
package me.zensazo.mesh

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import me.zensazo.mesh.internal.model.MetadataType

internal object MetadataTypeSerializerProvider : () -> KSerializer<MetadataType> {
    override fun invoke(): KSerializer<MetadataType> =
        createSimpleEnumSerializer("me.zensazo.mesh.internal.model.MetadataType", MetadataType.values())
}
