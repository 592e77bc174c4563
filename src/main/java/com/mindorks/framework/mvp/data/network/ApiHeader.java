/*
 * Groups the two header sets that API calls use into one injectable object. Nothing can change
 * after construction, since no field has a setter. The injector supplies both halves through the
 * @Inject constructor, and AppApiHelper hands this same object out.
 */
package com.mindorks.framework.mvp.data.network;

import javax.inject.Inject;

/**
 * The headers API calls carry: the public one with the API key, and the protected one that adds
 * the signed-in user.
 */
public class ApiHeader {

    private final PublicApiHeader publicApiHeader;
    private final ProtectedApiHeader protectedApiHeader;

    @Inject
    public ApiHeader(PublicApiHeader publicApiHeader, ProtectedApiHeader protectedApiHeader) {
        this.publicApiHeader = publicApiHeader;
        this.protectedApiHeader = protectedApiHeader;
    }

    public PublicApiHeader getPublicApiHeader() {
        return publicApiHeader;
    }

    public ProtectedApiHeader getProtectedApiHeader() {
        return protectedApiHeader;
    }

    public static final class PublicApiHeader {

        private final String apiKey;

        /**
         * apiKey is whatever String binding the injector supplies for this constructor.
         */
        @Inject
        public PublicApiHeader(String apiKey) {
            this.apiKey = apiKey;
        }

        public String getApiKey() {
            return apiKey;
        }
    }

    public static final class ProtectedApiHeader {

        private final String apiKey;
        private final Long userId;
        private final String accessToken;

        public ProtectedApiHeader(String apiKey, Long userId, String accessToken) {
            this.apiKey = apiKey;
            this.userId = userId;
            this.accessToken = accessToken;
        }

        public String getApiKey() {
            return apiKey;
        }

        public Long getUserId() {
            return userId;
        }

        public String getAccessToken() {
            return accessToken;
        }
    }
}
