package me.zensazo.main.ux.zensazo

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.zensazo.data.repository.SessionRepository

/**
 * The main screen's activity (a shell until the main screens are in).
 */
@AndroidEntryPoint
class ZensazoActivity : Hilt_ZensazoActivity() {

    @Inject
    lateinit var sessionRepository: SessionRepository
}
