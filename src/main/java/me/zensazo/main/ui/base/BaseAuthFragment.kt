package me.zensazo.main.ui.base

/**
 * Base of the sign-in screens.
 */
abstract class BaseAuthFragment : BaseFragment()
