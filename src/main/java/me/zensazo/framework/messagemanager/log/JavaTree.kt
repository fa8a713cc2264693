/*
 * Prints each Timber log line to standard output, prefixed by a bracketed tag when present.
 */
package me.zensazo.framework.messagemanager.log

import timber.log.Timber

class JavaTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        println(if (!tag.isNullOrEmpty()) "[$tag] $message" else message)
    }
}
