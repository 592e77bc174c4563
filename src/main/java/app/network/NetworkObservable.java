package app.network;

import android.net.TrafficStats;

import c2.f_2;

import com.androidnetworking.error.ANError;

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
     * Unlike fromRequest, no call is built here. SyncCallObservable builds and runs it on each
     * subscription.
     */
    public static Observable fromSource(ParsedRequest request) {
        return new SyncCallObservable(request);
    }

    public static Observable fromRequest(ParsedRequest request) {
        //创建 Request
        Request.Builder creator = new Request.Builder().url(request.G());
        c2.d_2.a(creator, request);
        //区分方法
        switch (request.x()) {
            case 0:
                creator = creator.get();
                break;
            case 1:
                creator = creator.post(request.B());
                break;
            case 2:
                creator = creator.put(request.B());
                break;
            case 3:
                creator = creator.delete(request.B());
                break;
            case 4:
                creator = creator.head();
                break;
            case 5:
                creator = creator.patch(request.B());
                break;
            case 6:
                creator = creator.method("OPTIONS", null);
                break;
        }
        if (request.r() != null) {
            creator.cacheControl(request.r());
        }
        Request okRequest = creator.build();

        // When z() is set, the call comes from request.z() with c2.d_2.a.cache() added. Otherwise it
        // comes from c2.d_2.a.
        if (request.z() != null) {
            request.L(request.z().newBuilder().cache(c2.d_2.a.cache()).build().newCall(okRequest));
        } else {
            request.L(c2.d_2.a.newCall(okRequest));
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

        @Override
        protected void subscribeActual(final Observer observer) {
            Response response = null;
            CallDisposable disposable = null;
            boolean terminated = false;
            try {
                Request.Builder builder = new Request.Builder().url(request.G());
                c2.d_2.a(builder, request);

                RequestBody requestBody = request.y();
                requestBody.contentLength();

                Request.Builder requestBuilder;
                // The method is always set through post(), whatever request.x() holds.
                requestBuilder = builder.post(new f_2(requestBody, request.F()));

                if (request.r() != null) {
                    requestBuilder.cacheControl(request.r());
                }
                Request okRequest = requestBuilder.build();

                if (request.z() != null) {
                    request.L(request.z().newBuilder().cache(c2.d_2.a.cache()).build().newCall(okRequest));
                } else {
                    request.L(c2.d_2.a.newCall(okRequest));
                }

                disposable = new CallDisposable(request.s());
                observer.onSubscribe(disposable);

                System.currentTimeMillis();

                response = request.s().execute();

                System.currentTimeMillis();
                request.o();

                // A status of 400 or above goes to onError with the code, and the body is never
                // passed to K().
                if (response.code() >= 400) {
                    if (!request.s().isCanceled()) {
                        observer.onError(e2.c_2.h(new ANError(response), request, response.code()));
                    }
                    return;
                }

                z1.b_2 okHttpResponse = request.K(response);

                if (okHttpResponse.d()) {
                    if (!request.s().isCanceled()) {
                        observer.onNext(okHttpResponse.c());
                    }
                } else {
                    if (!request.s().isCanceled()) {
                        observer.onError(okHttpResponse.b());
                    }
                    return;
                }

                if (!request.s().isCanceled()) {
                    // terminated is set before onComplete. An exception thrown from onComplete
                    // then goes to RxJavaPlugins.onError instead of causing a second terminal event.
                    terminated = true;
                    observer.onComplete();
                }
            } catch (IOException e) {
                if (disposable == null) {
                    EmptyDisposable.error(e2.c_2.f(new ANError(e)), observer);
                } else if (!request.s().isCanceled()) {
                    observer.onError(e2.c_2.f(new ANError(e)));
                }
            } catch (Exception e) {
                Exceptions.throwIfFatal(e);
                if (terminated) {
                    RxJavaPlugins.onError(e);
                } else if (disposable == null) {
                    // Building failed before the call existed: the observer gets its onSubscribe here.
                    EmptyDisposable.error(e2.c_2.f(new ANError(e)), observer);
                } else if (!request.s().isCanceled()) {
                    // If onError itself throws, both exceptions go to RxJavaPlugins.onError together as a
                    // CompositeException.
                    try {
                        observer.onError(e2.c_2.f(new ANError(e)));
                    } catch (Exception inner) {
                        Exceptions.throwIfFatal(inner);
                        RxJavaPlugins.onError(new CompositeException(e, inner));
                    }
                }
            } finally {
                // Runs on every path, including when response is still null because execution
                // never happened.
                e2.b_2.a(response, request);
            }
        }
    }

    static final class AsyncCallObservable extends Observable {
        private final Call call;
        private ParsedRequest request;

        AsyncCallObservable(ParsedRequest request) {
            this.request = request;
            this.call = request.s();
        }

        @Override
        protected void subscribeActual(final Observer observer) {
            // Each subscription runs the call from call.clone(), never call itself. The disposable is
            // handed out before execution so the observer can cancel mid-request.
            Call clonedCall = call.clone();
            Response response = null;
            observer.onSubscribe(new CallDisposable(clonedCall));
            boolean terminated = false;

            try {
                long startTime = System.currentTimeMillis();

                // getTotalRxBytes counts the whole device and returns -1 when unsupported, in
                // which case response.body().contentLength() is used. A start of 1000 and an end of 6000 give
                // 5000 bytes.
                long startRxBytes = TrafficStats.getTotalRxBytes();
                response = clonedCall.execute();
                long timeTaken = System.currentTimeMillis() - startTime;
                // The z1.c_2 stats and e2.c_2.l are called only when response.cacheResponse() is null;
                // otherwise only request.o() runs.
                if (response.cacheResponse() == null) {
                    long endRxBytes = TrafficStats.getTotalRxBytes();
                    long responseBytes = (startRxBytes == -1 || endRxBytes == -1) ? response.body().contentLength() : (endRxBytes - startRxBytes);
                    z1.c_2.a().b(responseBytes, timeTaken);
                    request.o();
                    // -1 is passed in place of request.B().contentLength() when B() is null or contentLength() is 0.
                    e2.c_2.l(null, timeTaken, request.B() == null || request.B().contentLength() == 0 ? -1 : request.B().contentLength(), response.body().contentLength(), false);
                } else {
                    request.o();
                }

                if (response.code() >= 400) {
                    if (!clonedCall.isCanceled()) {
                        observer.onError(e2.c_2.h(new ANError(response), request, response.code()));
                    }
                    return;
                }

                z1.b_2 okHttpResponse = request.K(response);

                if (okHttpResponse.d()) {
                    if (!clonedCall.isCanceled()) {
                        observer.onNext(okHttpResponse.c());
                    }
                } else {
                    if (!clonedCall.isCanceled()) {
                        observer.onError(okHttpResponse.b());
                    }
                    return;
                }

                if (!clonedCall.isCanceled()) {
                    terminated = true;
                    observer.onComplete();
                }
            } catch (IOException e) {
                if (!clonedCall.isCanceled()) {
                    observer.onError(e2.c_2.f(new ANError(e)));
                }
            } catch (Exception e) {
                Exceptions.throwIfFatal(e);
                if (terminated) {
                    RxJavaPlugins.onError(e);
                } else if (!clonedCall.isCanceled()) {
                    try {
                        observer.onError(e2.c_2.f(new ANError(e)));
                    } catch (Exception inner) {
                        Exceptions.throwIfFatal(inner);
                        RxJavaPlugins.onError(new CompositeException(e, inner));
                    }
                }
            } finally {
                e2.b_2.a(response, request);
            }
        }
    }
}
