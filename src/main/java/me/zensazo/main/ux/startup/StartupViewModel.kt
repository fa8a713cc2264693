package me.zensazo.main.ux.startup

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import me.zensazo.main.ui.base.BaseViewModel

/**
 * The start screen's view model: tells whether a user is stored on this device.
 */
@HiltViewModel
class StartupViewModel @Inject constructor() : BaseViewModel() {

    /**
     * True when getUserData returns a user; null means none is stored.
     */
    suspend fun hasStoredUser(): Boolean = getUserData() != null
}
