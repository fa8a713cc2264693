package me.zensazo.crypto.service

import me.zensazo.crypto.database.model.MeshDatabase

/**
 * Interface to store messages for the mesh.
 */
interface MeshStore {
    /**
     * Retrieve mesh message by message id.
     *
     * @param messageId Message id.
     * @return Stored mesh message, or null if there is none.
     */
    fun getMeshMessage(messageId: String): MeshDatabase?

    /**
     * Store mesh message.
     *
     * @param message Mesh message to store.
     */
    fun storeMeshMessage(message: MeshDatabase)

    /**
     * Update mesh message.
     *
     * @param message Mesh message to update.
     */
    fun updateMeshMessage(message: MeshDatabase)

    /**
     * Delete mesh message by id.
     *
     * @param messageId Message id.
     */
    fun deleteMeshMessage(messageId: String)
    /**
     * Removes every stored mesh message.
     */
    fun deleteAllMeshMessages()
    /**
     * Deletes each message whose id appears in the list.
     */
    fun deleteMeshList(meshMessageList: List<String>)
    fun getAllMeshStored(): List<MeshDatabase>
    /**
     * Returns the stored mesh messages linked to the given user id.
     */
    fun getMeshMessagesForUserId(userId: String): List<MeshDatabase>

}
