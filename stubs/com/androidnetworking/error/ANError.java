// Stand-in for the networking library's error class, written from its callers in app.network.
package com.androidnetworking.error;

import okhttp3.Response;

public class ANError extends Exception {
    private Response response;
    private int errorCode;
    private String errorBody;
    private String errorDetail;

    public ANError(Response response) {
        super("HTTP " + response.code());
        this.response = response;
    }

    public ANError(Throwable cause) {
        super(cause);
    }

    public Response getResponse() {
        return response;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public void setErrorBody(String errorBody) {
        this.errorBody = errorBody;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public void setErrorDetail(String errorDetail) {
        this.errorDetail = errorDetail;
    }
}
