/*
 * Gives access to the ApiHeader that API calls use; AppApiHelper returns its injected one.
 */
package com.mindorks.framework.mvp.data.network;

public interface ApiHelper {

    ApiHeader getApiHeader();
}
