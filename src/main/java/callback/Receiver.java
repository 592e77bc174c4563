package callback;

import io.reactivex.functions.Consumer;

/**
 * Receives a value or an error from a subscription.
 */
public interface Receiver<T> extends Consumer<T> {
}
