/*
 * Wraps a ParsedRequest in an RxJava Observable whose subscription runs the HTTP call with a
 * blocking OkHttp execute() on the subscribing thread. fromRequest builds the call up front, and
 * AsyncCallObservable runs a clone of it for each subscriber. fromSource returns a
 * SyncCallObservable that builds a multipart POST call inside each subscription. Both hand the
 * observer a CallDisposable and check isCanceled() before every event. Both send statuses of 400
 * and above and failed parses to onError, and both close the response in finally.
 */
package app.network;

import android.net.TrafficStats;

import com.androidnetworking.common.ANResponse;
import com.androidnetworking.common.ConnectionClassManager;
import com.androidnetworking.error.ANError;
import com.androidnetworking.internal.InternalNetworking;
import com.androidnetworking.internal.RequestProgressBody;
import com.androidnetworking.utils.SourceCloseUtil;
import com.androidnetworking.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;

import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Request;

public abstract class NetworkObservable {
    /**
     * Nothing is built here; the URL, headers and body are read only when a subscriber arrives.
     */
    public static Observable fromSource(ParsedRequest request) {
        return new SyncCallObservable(request);
    }

    /**
     * Builds the OkHttp request once from the numeric method code and stores the call on the
     * request. A code outside 0 to 6 matches no case, so the builder keeps OkHttp's default GET.
     */
    public static Observable fromRequest(ParsedRequest request) {
        //创建 Request
        Request.Builder creator = new Request.Builder().url(request.getUrl());
        InternalNetworking.addHeadersToRequestBuilder(creator, request);
        //区分方法
        switch (request.getMethod()) {
            case 0:
                creator = creator.get();
                break;
            case 1:
                creator = creator.post(request.getRequestBody());
                break;
            case 2:
                creator = creator.put(request.getRequestBody());
                break;
            case 3:
                creator = creator.delete(request.getRequestBody());
                break;
            case 4:
                creator = creator.head();
                break;
            case 5:
                creator = creator.patch(request.getRequestBody());
                break;
            case 6:
                // OPTIONS is set by name with no body.
                creator = creator.method("OPTIONS", null);
                break;
        }
        if (request.getCacheControl() != null) {
            creator.cacheControl(request.getCacheControl());
        }
        Request okRequest = creator.build();

        // When the request has its own client, the call comes from it with the shared client's cache
        // added. Otherwise it comes from the shared client.
        if (request.getOkHttpClient() != null) {
            request.setCall(request.getOkHttpClient().newBuilder().cache(InternalNetworking.sHttpClient.cache()).build().newCall(okRequest));
        } else {
            request.setCall(InternalNetworking.sHttpClient.newCall(okRequest));
        }

        return new AsyncCallObservable(request);
    }

    /**
     * isDisposed mirrors call.isCanceled(). Every observer callback below is skipped once isCanceled() is true, so a
     * disposed observer gets no further events.
     */
    private static final class CallDisposable implements Disposable {
        private final Call call;

        private CallDisposable(Call call) {
            this.call = call;
        }

        @Override
        public void dispose() {
            // Cancelling makes a blocked execute() fail with IOException, which the catch blocks
            // then drop because isCanceled() is true.
            call.cancel();
        }

        @Override
        public boolean isDisposed() {
            return call.isCanceled();
        }
    }

    /**
     * 同步请求 Observable
     */
    static final class SyncCallObservable extends Observable {
        private final ParsedRequest request;

        SyncCallObservable(ParsedRequest request) {
            this.request = request;
        }

        /**
         * Building happens per subscription, so each subscriber sends its own POST and replaces
         * the call stored on the request.
         */
        @Override
        protected void subscribeActual(final Observer observer) {
            // These are declared outside try so finally can close whatever response arrived. The
            // catch blocks use the null disposable to tell whether onSubscribe has happened yet.
            Response response = null;
            CallDisposable disposable = null;
            boolean terminated = false;
            try {
                Request.Builder builder = new Request.Builder().url(request.getUrl());
                InternalNetworking.addHeadersToRequestBuilder(builder, request);

                RequestBody requestBody = request.getMultiPartRequestBody();
                // The returned length is not used; if this throws IOException, the catch signals
                // through EmptyDisposable because no disposable exists yet.
                requestBody.contentLength();

                // The method is always set through post(), whatever request.getMethod() holds.
                Request.Builder requestBuilder = builder.post(new RequestProgressBody(requestBody, request.getUploadProgressListener()));

                if (request.getCacheControl() != null) {
                    requestBuilder.cacheControl(request.getCacheControl());
                }
                Request okRequest = requestBuilder.build();

                if (request.getOkHttpClient() != null) {
                    request.setCall(request.getOkHttpClient().newBuilder().cache(InternalNetworking.sHttpClient.cache()).build().newCall(okRequest));
                } else {
                    request.setCall(InternalNetworking.sHttpClient.newCall(okRequest));
                }

                // onSubscribe comes only after the call exists, so a failure before this point has
                // no disposable to report through.
                disposable = new CallDisposable(request.getCall());
                observer.onSubscribe(disposable);

                // Blocks until the response headers arrive, the call fails, or dispose() cancels
                // it.
                response = request.getCall().execute();

                // finish() runs before the status check, so it also runs for error statuses.
                request.finish();

                // A status of 400 or above goes to onError with the code, and the body is never
                // parsed.
                if (response.code() >= 400) {
                    if (!request.getCall().isCanceled()) {
                        observer.onError(Utils.getErrorForServerResponse(new ANError(response), request, response.code()));
                    }
                    return;
                }

                // Parsing uses the type and PARSED mode set by ParsedRequest.parseObject or
                // parseList. A response that is not a success goes to onError and skips both
                // onNext and onComplete.
                ANResponse okHttpResponse = request.parseResponse(response);

                if (okHttpResponse.isSuccess()) {
                    if (!request.getCall().isCanceled()) {
                        observer.onNext(okHttpResponse.getResult());
                    }
                } else {
                    if (!request.getCall().isCanceled()) {
                        observer.onError(okHttpResponse.getError());
                    }
                    return;
                }

                if (!request.getCall().isCanceled()) {
                    // terminated is set before onComplete. An exception thrown from onComplete
                    // then goes to RxJavaPlugins.onError instead of causing a second terminal event.
                    terminated = true;
                    observer.onComplete();
                }
            } catch (IOException e) {
                // No onSubscribe has happened yet, so EmptyDisposable.error delivers onSubscribe
                // and then onError to keep the Rx call order.
                if (disposable == null) {
                    EmptyDisposable.error(Utils.getErrorForConnection(new ANError(e)), observer);
                } else if (!request.getCall().isCanceled()) {
                    observer.onError(Utils.getErrorForConnection(new ANError(e)));
                }
            } catch (Exception e) {
                // Fatal errors such as VirtualMachineError are rethrown instead of being wrapped
                // for the observer.
                Exceptions.throwIfFatal(e);
                if (terminated) {
                    RxJavaPlugins.onError(e);
                } else if (disposable == null) {
                    // Building failed before the call existed: the observer gets its onSubscribe here.
                    EmptyDisposable.error(Utils.getErrorForConnection(new ANError(e)), observer);
                } else if (!request.getCall().isCanceled()) {
                    // If onError itself throws, both exceptions go to RxJavaPlugins.onError together as a
                    // CompositeException.
                    try {
                        observer.onError(Utils.getErrorForConnection(new ANError(e)));
                    } catch (Exception inner) {
                        Exceptions.throwIfFatal(inner);
                        RxJavaPlugins.onError(new CompositeException(e, inner));
                    }
                }
            } finally {
                // Runs on every path, including the early returns after onError.
                SourceCloseUtil.close(response, request);
            }
        }
    }

    static final class AsyncCallObservable extends Observable {
        /**
         * The call is captured at construction, so a later request.setCall does not change what
         * this observable runs.
         */
        private final Call call;
        private ParsedRequest request;

        AsyncCallObservable(ParsedRequest request) {
            this.request = request;
            this.call = request.getCall();
        }

        @Override
        protected void subscribeActual(final Observer observer) {
            // Each subscription runs the call from call.clone(), never call itself. The disposable is
            // handed out before execution so the observer can cancel mid-request.
            Call clonedCall = call.clone();
            Response response = null;
            // onSubscribe is called before try, so unlike the synchronous path no catch block
            // needs EmptyDisposable.
            observer.onSubscribe(new CallDisposable(clonedCall));
            boolean terminated = false;

            try {
                // The time covers execute() alone. With 5000 bytes over 250 ms, updateBandwidth
                // gets 5000 and 250, and analytics gets the same time.
                long startTime = System.currentTimeMillis();

                // getTotalRxBytes counts the whole device and returns -1 when unsupported, in
                // which case response.body().contentLength() is used. A start of 1000 and an end of 6000 give
                // 5000 bytes.
                long startRxBytes = TrafficStats.getTotalRxBytes();
                response = clonedCall.execute();
                long timeTaken = System.currentTimeMillis() - startTime;
                // The bandwidth figures and analytics are taken only when response.cacheResponse() is
                // null; otherwise only request.finish() runs.
                if (response.cacheResponse() == null) {
                    long endRxBytes = TrafficStats.getTotalRxBytes();
                    long responseBytes = (startRxBytes == -1 || endRxBytes == -1) ? response.body().contentLength() : (endRxBytes - startRxBytes);
                    ConnectionClassManager.getInstance().updateBandwidth(responseBytes, timeTaken);
                    request.finish();
                    // -1 is passed in place of the request body's length when there is no body or it is
                    // empty.
                    Utils.sendAnalytics(null, timeTaken, request.getRequestBody() == null || request.getRequestBody().contentLength() == 0 ? -1 : request.getRequestBody().contentLength(), response.body().contentLength(), false);
                } else {
                    request.finish();
                }

                // The order matches the synchronous path: status check first, then parsing, then
                // onNext followed by onComplete.
                if (response.code() >= 400) {
                    if (!clonedCall.isCanceled()) {
                        observer.onError(Utils.getErrorForServerResponse(new ANError(response), request, response.code()));
                    }
                    return;
                }

                ANResponse okHttpResponse = request.parseResponse(response);

                if (okHttpResponse.isSuccess()) {
                    if (!clonedCall.isCanceled()) {
                        observer.onNext(okHttpResponse.getResult());
                    }
                } else {
                    if (!clonedCall.isCanceled()) {
                        observer.onError(okHttpResponse.getError());
                    }
                    return;
                }

                if (!clonedCall.isCanceled()) {
                    terminated = true;
                    observer.onComplete();
                }
            } catch (IOException e) {
                // A cancelled call's IOException is dropped, since the observer has disposed and
                // must get no events.
                if (!clonedCall.isCanceled()) {
                    observer.onError(Utils.getErrorForConnection(new ANError(e)));
                }
            } catch (Exception e) {
                Exceptions.throwIfFatal(e);
                if (terminated) {
                    RxJavaPlugins.onError(e);
                } else if (!clonedCall.isCanceled()) {
                    try {
                        observer.onError(Utils.getErrorForConnection(new ANError(e)));
                    } catch (Exception inner) {
                        Exceptions.throwIfFatal(inner);
                        RxJavaPlugins.onError(new CompositeException(e, inner));
                    }
                }
            } finally {
                // Closes the response on every path, including the early returns and the caught
                // failures.
                SourceCloseUtil.close(response, request);
            }
        }
    }
}
