/*
 * Adapts platform clicks to a Listener by passing along a fixed source id, with every call
 * bracketed by Callback.onClick_enter and onClick_exit.
 */
package ru.melnonor.courses.generated.callback;

import com.dynatrace.android.callback.Callback;

public final class OnClickListener implements android.view.View.OnClickListener{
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
            this.mListener._internalCallbackOnClick(this.mSourceId, callbackArg_0);
        } finally {
            // Because this sits in finally, onClick_exit runs even when the listener throws, so
            // each enter has a matching exit.
            Callback.onClick_exit();
        }
    }
    public interface Listener {
        public void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
