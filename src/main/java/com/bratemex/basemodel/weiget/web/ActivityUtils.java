package com.bratemex.basemodel.weiget.web;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import androidx.annotation.Nullable;

/** Utility class to help launch activities. */
public final class ActivityUtils {

    /** Finds the first ancestor context of the holder's context that is an {@link Activity}. */
    public static @Nullable Activity findActivity(ContextHolder contextHolder) {
        Context context = contextHolder.getContext();
        // Unwraps ContextWrapper layers until an Activity is found. Returns null when a base
        // context is null or a context is not a wrapper.
        while (!(context instanceof Activity)) {
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
                if (context == null) {
                    return null;
                }
            } else {
                return null;
            }
        }
        return (Activity) context;
    }

    /**
     * Starts the activity of {@code intent}. If the context is not an Activity, the FLAG_ACTIVITY_NEW_TASK flag
     * is added to allow starting activity from non-activity contexts.
     *
     * @param contextHolder The {@link ContextHolder} from which the activity is started.
     * @param intent The intent of the activity to start.
     */
    public static void startActivityFromContext(ContextHolder contextHolder, Intent intent) {
        // Android requires this flag when an activity is started from a context that is not an
        // Activity.
        if (!(contextHolder.getContext() instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        contextHolder.getContext().startActivity(intent);
    }

    public static void startActivityByClass(ContextHolder contextHolder,Class clazz){
        Intent intent = new Intent(contextHolder.getContext(), clazz);
        // Goes through the holder's own startActivity, so this path does not add the new-task
        // flag.
        contextHolder.startActivity(intent);
    }
}
