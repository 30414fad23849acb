/*
 * Forwards each click to a shared Listener with the source id fixed at construction, so one
 * listener can tell the bound views apart. Callback.onClick_exit sits in a finally block, so it
 * runs even if the listener throws.
 */
package ru.melnonor.webinar.generated.callback;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;

    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        Callback.onClick_enter(callbackArg_0);
        try {
            mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
        } finally {
            Callback.onClick_exit();
        }
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
