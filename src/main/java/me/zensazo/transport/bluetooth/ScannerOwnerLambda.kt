/*
 * A no-argument function object that returns the scanner's callbackOf() result on each call.
 */
package me.zensazo.transport.bluetooth

class ScannerOwnerLambda(private val mSelf: BleScanner) : () -> Any? {

    override fun invoke(): Any? {
        return mSelf.callbackOf()
    }
}
