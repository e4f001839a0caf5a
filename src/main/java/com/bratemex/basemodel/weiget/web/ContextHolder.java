package com.bratemex.basemodel.weiget.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public interface ContextHolder {

    /** Returns the context. */
    Context getContext();

    /** Starts the activity for the given intent. */
    void startActivity(Intent intent);

    /**
     * Overload that takes the target activity class instead of a ready-made intent.
     */
    void startActivity(Class<? extends Activity> activityClass);

    /** Returns the {@link Activity} of this holder. */
    Activity getActivity();
}
