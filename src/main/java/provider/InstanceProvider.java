package provider;

import javax.inject.Provider;

/**
 * Gives an instance on each get().
 */
public interface InstanceProvider<T> extends Provider<T> {
}
