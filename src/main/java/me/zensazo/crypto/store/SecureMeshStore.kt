/*
 * Serves the mesh message queue as a MeshStore by passing each call straight to the mesh DAO, with
 * messages addressed by their message id.
 */
package me.zensazo.crypto.store

import me.zensazo.crypto.database.ZensazoDatabaseWrapper
import me.zensazo.crypto.database.model.MeshDatabase
import me.zensazo.crypto.service.MeshStore

/**
 * The mesh queue in the mesh_queue table; a message's user is its receiver.
 */
class SecureMeshStore(private val databaseWrapper: ZensazoDatabaseWrapper) : MeshStore {

    private val meshDao get() = databaseWrapper.database.getMeshDao()

    override fun getMeshMessage(messageId: String): MeshDatabase? = meshDao.getMessage(messageId)

    override fun storeMeshMessage(message: MeshDatabase) = meshDao.insert(message)

    override fun updateMeshMessage(message: MeshDatabase) = meshDao.update(message)

    override fun deleteMeshMessage(messageId: String) = meshDao.deleteById(messageId)

    override fun deleteAllMeshMessages() = meshDao.deleteAll()

    /**
     * Issues one delete per id, in list order; an empty list deletes nothing.
     */
    override fun deleteMeshList(meshMessageList: List<String>) = meshMessageList.forEach { meshDao.deleteById(it) }

    override fun getAllMeshStored(): List<MeshDatabase> = meshDao.getAll()

    /**
     * The given user id is matched against each message's receiver, not its sender.
     */
    override fun getMeshMessagesForUserId(userId: String): List<MeshDatabase> = meshDao.getMessagesForReceiver(userId)
}
