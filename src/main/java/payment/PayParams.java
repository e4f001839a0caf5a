package payment;

/**
 * The order data one {@link PaymentChannel} pays with.
 */
public interface PayParams {
}
