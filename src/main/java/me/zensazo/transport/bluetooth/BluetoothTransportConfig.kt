package me.zensazo.transport.bluetooth

import java.util.UUID
import me.zensazo.commons.exception.ZensazoException
import me.zensazo.transport.core.transporter.TransportConfig
import me.zensazo.transport.core.transporter.TransportType

class BluetoothTransportConfig(
	override val transportType: TransportType,
	override val zensazoApiKey: UUID,
	override val zensazoUserID: UUID
) : TransportConfig {
	override var enabled = true
	val advertisementPower = AdvertisementPower.MEDIUM
	val advertisementFrequency = AdvertisementFrequency.MEDIUM

	/**
	 * This is the same UUID as zensazoUserID; it is not derived from the API key.
	 */
	val internalTransportUUID: UUID by lazy {
		zensazoUserID
	}

	val derivedUuid: UUID by lazy {
		ZensazoPeerIdentifier(
			transportType,
			zensazoApiKey,
			zensazoUserID
		).let {
			// Derivation returns a Result; a failure is rethrown as ZensazoException so callers
			// see one exception type.
			val result = it.deriveTransportUUID(
				zensazoApiKey,
				zensazoUserID
			)
			if (result.isFailure) {
				throw ZensazoException("Failed to derive a transport UUID")
			}
			return@let result.getOrThrow().uuid4
		}
	}

	/**
	 * Throws NullPointerException on first access if ClientConfig.uuid has not been set; the value
	 * read then is kept for this instance.
	 */
	val definedTransportUUID: UUID by lazy {
		ClientConfig.uuid!!
	}

	/**
	 * The derived UUID names the advertised and scanned service, the GATT service and its one
	 * characteristic alike.
	 */
	val serviceUuid: UUID
		get() = derivedUuid

	val lazyTransportUuid: Lazy<UUID> = lazy { serviceUuid }
	val lazyDerivedUuid: Lazy<UUID> = lazy { derivedUuid }

	fun gattServiceUuid(): UUID = serviceUuid

	fun characteristicUuid(): UUID = derivedUuid

	val cacheId: String
		get() = zensazoApiKey.toString()

	/**
	 * Equality ignores the lazy UUIDs; they follow from key and user anyway, except
	 * definedTransportUUID, which comes from ClientConfig.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is BluetoothTransportConfig) return false
		if (enabled != other.enabled) return false
		if (transportType != other.transportType) return false
		if (zensazoApiKey != other.zensazoApiKey) return false
		if (zensazoUserID != other.zensazoUserID) return false
		if (advertisementPower != other.advertisementPower) return false
		return advertisementFrequency == other.advertisementFrequency
	}

	override fun hashCode(): Int {
		var result = enabled.hashCode()
		result = 31 * result + transportType.hashCode()
		result = 31 * result + zensazoApiKey.hashCode()
		result = 31 * result + zensazoUserID.hashCode()
		result = 31 * result + advertisementPower.hashCode()
		result = 31 * result + advertisementFrequency.hashCode()
		return result
	}

	override fun toString(): String = super.toString()

}
