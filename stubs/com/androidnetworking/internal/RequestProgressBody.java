// Stand-in for the networking library's upload-progress request body, written from its callers in app.network.
package com.androidnetworking.internal;

import com.androidnetworking.interfaces.UploadProgressListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class RequestProgressBody extends RequestBody {
    private final RequestBody body;
    private final UploadProgressListener listener;

    public RequestProgressBody(RequestBody body, UploadProgressListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        if (listener == null) {
            body.writeTo(sink);
            return;
        }
        long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            private long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                // Progress is reported on the writing thread here; the library posts upload
                // progress to the main thread.
                listener.onProgress(written, total);
            }
        });
        body.writeTo(counting);
        counting.flush();
    }
}
