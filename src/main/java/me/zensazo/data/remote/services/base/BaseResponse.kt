/*
 * Generic reply envelope: a nullable typed payload plus message and details text.
 */
package me.zensazo.data.remote.services.base

open class BaseResponse<T> {

    var response: T? = null
    var message: String = ""
    var details: String = ""

}
