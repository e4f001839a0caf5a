/*
 * Each way of paying implements pay with its own PayParams type; WxApi takes WxPayRequest.
 */
package payment;

import android.app.Activity;

import paycallback.PayCallback;

/**
 * One way to pay (WeChat, Alipay); reports the outcome to the callback.
 */
public interface PaymentChannel<T extends PayParams> {
    void pay(Activity activity, T params, PayCallback callback);
}
