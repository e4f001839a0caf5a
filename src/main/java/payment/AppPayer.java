/*
 * Forwards to the channel's pay; the type parameter makes the compiler reject params meant for
 * another channel.
 */
package payment;

import android.app.Activity;

import paycallback.PayCallback;

/**
 * Starts a payment through the given channel.
 */
public final class AppPayer {
    private AppPayer() {
    }

    public static <T extends PayParams> void pay(PaymentChannel<T> channel, Activity activity, T params, PayCallback callback) {
        channel.pay(activity, params, callback);
    }
}
