package me.zensazo.main.ux.help

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import me.zensazo.main.ui.base.BaseViewModel

/**
 * The older help view model, still in the Hilt graph; the help screen's binding uses
 * [me.zensazo.main.ux.help.ui.help.HelpViewModel].
 */
@HiltViewModel
class HelpViewModel @Inject constructor() : BaseViewModel()
