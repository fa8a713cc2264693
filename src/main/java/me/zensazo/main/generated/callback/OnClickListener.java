package me.zensazo.main.generated.callback;

import android.view.View;

/**
 * Forwards clicks to a shared listener, tagging each with the sourceId given at construction so
 * one listener can serve many views.
 */
public final class OnClickListener implements View.OnClickListener {
    final Listener listener;

    final int sourceId;

    public  OnClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
