// Stand-in for the networking library's upload progress callback, written from its callers in app.network.
package com.androidnetworking.interfaces;

public interface UploadProgressListener {
    void onProgress(long bytesUploaded, long totalBytes);
}
