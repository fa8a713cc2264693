package me.zensazo.data.remote.services.signUp.response

/**
 * Payload of the session check; nothing reads its fields.
 */
class ValidSessionResponse
