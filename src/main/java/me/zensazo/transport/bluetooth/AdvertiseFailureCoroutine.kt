/*
 * Passes an advertising start failure code to the advertiser callback's onStartFailure.
 */
package me.zensazo.transport.bluetooth

class AdvertiseFailureCoroutine(
    private val mAdvertiser: BleAdvertiser,
    private val mErrorCode: Int
) {
    suspend fun execute() {
        mAdvertiser.callback.onStartFailure(mErrorCode)
    }
}
