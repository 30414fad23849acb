/*
 * Adapts a view click into a Listener call tagged with a source id and wraps it in the Callback
 * tracking hooks. The exit hook runs in finally, so it pairs with the enter hook even when the
 * listener throws.
 */
package ru.melnonor.showcase.generated.callback;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener; final int mSourceId ;

    public OnClickListener(ru.melnonor.showcase.generated.callback.OnClickListener.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        Callback.onClick_enter(view);  // @TRACK ONCLICK
        try {
                mListener._internalCallbackOnClick(mSourceId, view);
            } finally {
            Callback.onClick_exit();  // @TRACK ONCLICK
        }
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View view);
    }
}
