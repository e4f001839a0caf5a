/*
 * A handler bound to the main looper that runs work on the UI thread. It is created lazily through
 * a holder class on the first get().
 */
package com.bratemex.util;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler extends Handler {
    public static MainThreadHandler get() {
        return HandlerHolder.INSTANCE;
    }

    public void runOnUiThread(Runnable r) {
        // On the main thread the runnable runs at once, before this method returns; on other
        // threads it is queued.
        if (isMainThread()) {
            r.run();
        } else {
            MainThreadHandler.get().post(r);
        }
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public MainThreadHandler(Looper looper) {
        super(looper);
    }

    private static class HandlerHolder {
        private static final MainThreadHandler INSTANCE = new MainThreadHandler(
                Looper.getMainLooper());
    }
}
