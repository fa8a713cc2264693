package me.zensazo.di

import android.content.Context

internal object Injector {

    private var zensazoComponent: ZensazoComponent?= null
    private var zensazoModule: ZensazoModule? = null

    /**
     * Idempotent: later calls keep the first component and ignore the new context until release.
     */
    internal fun init(context: Context) {
        if(zensazoComponent == null) {
            zensazoModule = ZensazoModule(context)
            zensazoComponent = DaggerZensazoComponent.builder()
                .zensazoModule(zensazoModule!!)
                .build()
        }
    }

    internal fun getZensazoComponent(): ZensazoComponent? = zensazoComponent

    /**
     * Drops both references so the next init builds a fresh graph, including a new
     * ZensazoManager.
     */
    internal fun releaseZensazoComponent() {
        zensazoComponent = null
        zensazoModule = null
    }
}
