// Stand-in for the networking library's response kinds, written from its callers in app.network.
package com.androidnetworking.common;

public enum ResponseType {
    /**
     * Only PARSED exists here; the library's enum also has kinds such as STRING, JSON_OBJECT and
     * OK_HTTP_RESPONSE.
     */
    PARSED
}
