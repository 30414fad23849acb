package ru.melnonor.coreuic.generated.callback;

// Forwards clicks to the listener together with the source id, wrapped in Dynatrace click tracking
public final class OnClickListener implements android.view.View.OnClickListener{
    /**
     * Fixed at construction; the same listener may serve several views, told apart only by the
     * source id.
     */
    final Listener mListener; 
    final int mSourceId;
    
    public OnClickListener(Listener listener, int sourceId){
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override    
    public void onClick(android.view.View view){ 
        // Exit is in finally so the Dynatrace enter/exit pair stays balanced even when the
        // listener throws.
        com.dynatrace.android.callback.Callback.onClick_enter(view); try{mListener._internalCallbackOnClick(mSourceId, view);  

    } finally {
        com.dynatrace.android.callback.Callback.onClick_exit();
    } }

    /**
     * One implementation handles every click source and dispatches on the id it receives.
     */
    public interface Listener { 
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
