/*
 * Tests how one started phone handles packets from its neighbours: a broadcast handed in through
 * the transaction layer is delivered once to the phone's listener and stored, a repeat from
 * another neighbour only adds that neighbour to the stored tracking list, and mesh packets for
 * another node are stored unless out of hops and removed once a REACH with their id arrives. JUnit
 * builds a new instance for each test, so each test gets a fresh phone and SDK.
 */
package me.zensazo.mesh

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.util.UUID
import me.zensazo.Phone
import me.zensazo.commons.TransmissionMode
import me.zensazo.commons.peer.ZensazoPeer
import me.zensazo.commons.propagation.PropagationProfile
import me.zensazo.eventually
import me.zensazo.io
import me.zensazo.logger.enum_.LogType
import me.zensazo.mesh.internal.MessageManagerImpl
import me.zensazo.mesh.internal.model.ForwardPacket
import me.zensazo.mesh.internal.model.MetadataType
import me.zensazo.mesh.internal.model.jsonStringToForwardPacket
import me.zensazo.mesh.internal.model.toJsonString
import me.zensazo.phoneReady
import me.zensazo.transport.unsupported
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What one phone does with the packets its neighbours' transports hand over. */
@RunWith(RobolectricTestRunner::class)
class MessageManagerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * phoneReady gets the key before the phone is built, because field initialisers run in order
     * and the SDK is initialised with this key in the next field.
     */
    private val apiKey = UUID.randomUUID().also { phoneReady(app, it) }
    private val phone = Phone(app, "relay").apply {
        sdk.init(apiKey, heard.delegate, LogType.None)
        sdk.start(userId, PropagationProfile.HighDensityEnvironment)
    }
    private val sender = UUID.randomUUID()
    private val neighbours = List(2) { ZensazoPeer(UUID.randomUUID()) }

    /**
     * Reads the stored mesh message on io and parses its metadata JSON back into a ForwardPacket;
     * the result is null when nothing is stored for that id.
     */
    private fun stored(id: UUID) = io { phone.crypto.getMeshMessage(id.toString()) }
        ?.let { String(it.messageMetaData!!).jsonStringToForwardPacket() }

    /**
     * Calls processIncomingPacket directly, so the packet goes in already parsed instead of as
     * sealed metadata.
     */
    private fun receive(packet: ForwardPacket, payload: ByteArray, from: ZensazoPeer) =
        io { phone.messages.processIncomingPacket(packet, payload, from) }

    @Test
    fun aBroadcastIsDeliveredOnceAndKeptToRelayAMeshPacketIsRelayedUntilExpiredOrAcknowledged() {
        val broadcast = ForwardPacket(MetadataType.BROADCAST, UUID.randomUUID(), sender, tracking = arrayListOf(sender))
        val payload = phone.crypto.encryptMetadata("hello all".toByteArray())
        // As a neighbour's transport hands it over: its metadata sealed with the licence's key.
        val metadata = phone.crypto.encryptMetadata(broadcast.toJsonString().toByteArray())
        // Every call on the unsupported() transport throws, so this path must not call back into
        // the transport.
        phone.transactions.onIncomingTransportData(unsupported(), neighbours[0], metadata, payload)
        eventually { phone.heard.calls.isNotEmpty() && stored(broadcast.messageID) != null }
        // single() fails if onReceiveData was recorded more than once.
        val (data, id, mode) = phone.heard.args("onReceiveData").single()
        assertEquals("hello all", String(data as ByteArray))
        assertEquals(listOf(broadcast.messageID, TransmissionMode.Broadcast(sender)), listOf(id, mode))
        // The stored copy's tracking list gets the phone's own id added to the sender it arrived
        // with.
        assertTrue(phone.userId in stored(broadcast.messageID)!!.tracking!!)

        // The same from another neighbour: not delivered again, the neighbour is tracked.
        receive(broadcast, payload, neighbours[1])
        assertEquals(1, phone.heard.args("onReceiveData").size)
        assertTrue(neighbours[1].nodeId in stored(broadcast.messageID)!!.tracking!!)

        // Mesh packets for someone else: kept to relay, unless out of hops; dropped once acknowledged.
        val far = UUID.randomUUID()
        val spent = ForwardPacket(MetadataType.MESH, UUID.randomUUID(), sender, far, hops = 1, tracking = arrayListOf(sender))
        val mesh = ForwardPacket(MetadataType.MESH, UUID.randomUUID(), sender, far, tracking = arrayListOf(sender))
        receive(spent, byteArrayOf(1), neighbours[0])
        receive(mesh, byteArrayOf(1), neighbours[0])
        assertNull(stored(spent.messageID))
        // Reads messageData raw, because stored() parses only the metadata.
        assertArrayEquals(byteArrayOf(1), io { phone.crypto.getMeshMessage(mesh.messageID.toString()) }!!.messageData)
        receive(ForwardPacket(MetadataType.REACH, mesh.messageID), byteArrayOf(), neighbours[1])
        assertNull(stored(mesh.messageID))
        // Neither mesh packet is delivered, since both go to far and not to this phone.
        assertEquals(1, phone.heard.args("onReceiveData").size)
    }
}
