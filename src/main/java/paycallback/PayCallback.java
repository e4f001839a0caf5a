/*
 * Payment outcomes; WxApi calls at most one of them for each pay it starts.
 */
package paycallback;

/**
 * Outcome of one payment, reported by a {@link payment.PaymentChannel} on the main thread.
 */
public interface PayCallback {
    void success();

    void failed(int code, String msg);

    void cancel();
}
