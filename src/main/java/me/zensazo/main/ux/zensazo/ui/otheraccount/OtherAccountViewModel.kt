/*
 * Provides the view model for the other-account screen. It records a "profileView" analytics event
 * when created and can check whether a contact id resolves to a contact.
 */
package me.zensazo.main.ux.zensazo.ui.otheraccount

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import me.zensazo.main.analytics.Analytics
import me.zensazo.main.ui.base.BaseViewModel

@HiltViewModel
class OtherAccountViewModel @Inject constructor(analytics: Analytics) : BaseViewModel() {

    init {
        // Register the analytics event
        registerAnalyticsEvent("profileView")
    }

    /**
     * Returns true only when findContact finds a match. It suspends while that lookup runs.
     */
    suspend fun validateContact(contactId: String): Boolean {
        return findContact(contactId) != null
    }
}
