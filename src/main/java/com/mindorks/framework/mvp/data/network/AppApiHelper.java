/*
 * Returns the single ApiHeader injected at construction, the same instance on every getApiHeader
 * call.
 */
package com.mindorks.framework.mvp.data.network;

import javax.inject.Inject;

public class AppApiHelper implements ApiHelper {

    private final ApiHeader apiHeader;

    @Inject
    public AppApiHelper(ApiHeader apiHeader) {
        this.apiHeader = apiHeader;
    }

    @Override
    public ApiHeader getApiHeader() {
        return apiHeader;
    }
}
