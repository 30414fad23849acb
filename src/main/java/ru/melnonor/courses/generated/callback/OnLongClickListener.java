/*
 * Adapts platform long clicks to a Listener by passing along a fixed source id, so one listener
 * can serve several views.
 */
package ru.melnonor.courses.generated.callback;

public final class OnLongClickListener implements android.view.View.OnLongClickListener{
    final Listener mListener;
    final int mSourceId;
    public OnLongClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public boolean onLongClick(android.view.View callbackArg_0) {
        // The listener's boolean is returned unchanged; true tells the platform the long click was
        // consumed.
        return this.mListener._internalCallbackOnLongClick(this.mSourceId, callbackArg_0);
    }
    public interface Listener {
        public boolean _internalCallbackOnLongClick(int sourceId, android.view.View callbackArg_0);
    }
}
