/*
 * Gives a popup's caller one of two outcomes: a result passed to onSuccess, or a bare onFail call
 * with no detail.
 */
package callback;

/**
 * Result of a popup's flow (e.g. unlocking a name): onSuccess with the result, or onFail.
 */
public interface ResultCallback<T> {
    void onSuccess(T data);

    void onFail();
}
