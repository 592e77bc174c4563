package app.network;

import android.net.TrafficStats;

import c2.f_2;

import com.androidnetworking.error.ANError;

import d9.h_2;
import d9.l_2;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;

import java.io.IOException;

import okhttp3.a0_2;
import okhttp3.b0_2;
import okhttp3.e_2;
import okhttp3.z_2;

public abstract class NetworkObservable {
    /**
     * Unlike fromRequest, no call is built here. SyncCallObservable builds and runs it on each
     * subscription.
     */
    public static h_2 fromSource(ParsedRequest request) {
        return new SyncCallObservable(request);
    }

    public static h_2 fromRequest(ParsedRequest request) {
        //创建 Request
        z_2.a_2 creator = new z_2.a_2().p(request.G());
        c2.d_2.a(creator, request);
        //区分方法
        switch (request.x()) {
            case 0:
                creator = creator.e();
                break;
            case 1:
                creator = creator.k(request.B());
                break;
            case 2:
                creator = creator.l(request.B());
                break;
            case 3:
                creator = creator.d(request.B());
                break;
            case 4:
                creator = creator.f();
                break;
            case 5:
                creator = creator.j(request.B());
                break;
            case 6:
                creator = creator.i("OPTIONS", null);
                break;
        }
        if (request.r() != null) {
            creator.c(request.r());
        }
        z_2 okRequest = creator.b();

        // When z() is set, the call comes from request.z() with c2.d_2.a.b() added. Otherwise it
        // comes from c2.d_2.a.
        if (request.z() != null) {
            request.L(request.z().r().c(c2.d_2.a.b()).b().s(okRequest));
        } else {
            request.L(c2.d_2.a.s(okRequest));
        }

        return new AsyncCallObservable(request);
    }

    /**
     * isDisposed mirrors call.X(). Every observer callback below is skipped once X() is true, so a
     * disposed observer gets no further events.
     */
    private static final class CallDisposable implements Disposable {
        private final e_2 call;

        private CallDisposable(e_2 call) {
            this.call = call;
        }

        @Override
        public void dispose() {
            call.cancel();
        }

        @Override
        public boolean isDisposed() {
            return call.X();
        }
    }

    /**
     * 同步请求 Observable
     */
    static final class SyncCallObservable extends h_2 {
        private final ParsedRequest request;

        SyncCallObservable(ParsedRequest request) {
            this.request = request;
        }

        @Override
        protected void y(final l_2 observer) {
            b0_2 response = null;
            boolean terminated = false;
            try {
                z_2.a_2 builder = new z_2.a_2().p(request.G());
                c2.d_2.a(builder, request);

                a0_2 requestBody = request.y();
                requestBody.a();

                z_2.a_2 requestBuilder;
                // The method is always set through k(), whatever request.x() holds.
                requestBuilder = builder.k(new f_2(requestBody, request.F()));

                if (request.r() != null) {
                    requestBuilder.c(request.r());
                }
                z_2 okRequest = requestBuilder.b();

                if (request.z() != null) {
                    request.L(request.z().r().c(c2.d_2.a.b()).b().s(okRequest));
                } else {
                    request.L(c2.d_2.a.s(okRequest));
                }

                CallDisposable disposable = new CallDisposable(request.s());
                observer.onSubscribe(disposable);

                System.currentTimeMillis();

                response = request.s().V();

                System.currentTimeMillis();
                request.o();

                // A status of 400 or above goes to onError with the code, and the body is never
                // passed to K().
                if (response.O() >= 400) {
                    if (!request.s().X()) {
                        observer.onError(e2.c_2.h(new ANError(response), request, response.O()));
                    }
                    return;
                }

                z1.b_2 okHttpResponse = request.K(response);

                if (okHttpResponse.d()) {
                    if (!request.s().X()) {
                        observer.onNext(okHttpResponse.c());
                    }
                } else {
                    if (!request.s().X()) {
                        observer.onError(okHttpResponse.b());
                    }
                    return;
                }

                if (!request.s().X()) {
                    // terminated is set before onComplete. An exception thrown from onComplete
                    // then goes to m9.a_2.l instead of causing a second terminal event.
                    terminated = true;
                    observer.onComplete();
                }
            } catch (IOException e) {
                if (!request.s().X()) {
                    observer.onError(e2.c_2.f(new ANError(e)));
                }
            } catch (Exception e) {
                io.reactivex.exceptions.a_2.b(e);
                if (terminated) {
                    m9.a_2.l(e);
                } else if (!request.s().X()) {
                    // If onError itself throws, both exceptions go to m9.a_2.l together as a
                    // CompositeException.
                    try {
                        observer.onError(e2.c_2.f(new ANError(e)));
                    } catch (Exception inner) {
                        io.reactivex.exceptions.a_2.b(inner);
                        m9.a_2.l(new CompositeException(e, inner));
                    }
                }
            } finally {
                // Runs on every path, including when response is still null because execution
                // never happened.
                e2.b_2.a(response, request);
            }
        }
    }

    static final class AsyncCallObservable extends h_2 {
        private final e_2 call;
        private ParsedRequest request;

        AsyncCallObservable(ParsedRequest request) {
            this.request = request;
            this.call = request.s();
        }

        @Override
        protected void y(final l_2 observer) {
            // Each subscription runs the call from call.Y(), never call itself. The disposable is
            // handed out before execution so the observer can cancel mid-request.
            e_2 clonedCall = call.Y();
            b0_2 response = null;
            observer.onSubscribe(new CallDisposable(clonedCall));
            boolean terminated = false;

            try {
                long startTime = System.currentTimeMillis();

                // getTotalRxBytes counts the whole device and returns -1 when unsupported, in
                // which case response.L().O() is used. A start of 1000 and an end of 6000 give
                // 5000 bytes.
                long startRxBytes = TrafficStats.getTotalRxBytes();
                response = clonedCall.V();
                long timeTaken = System.currentTimeMillis() - startTime;
                // The z1.c_2 stats and e2.c_2.l are called only when response.N() is null;
                // otherwise only request.o() runs.
                if (response.N() == null) {
                    long endRxBytes = TrafficStats.getTotalRxBytes();
                    long responseBytes = (startRxBytes == -1 || endRxBytes == -1) ? response.L().O() : (endRxBytes - startRxBytes);
                    z1.c_2.a().b(responseBytes, timeTaken);
                    request.o();
                    // -1 is passed in place of request.B().a() when B() is null or a() is 0.
                    e2.c_2.l(null, timeTaken, request.B() == null || request.B().a() == 0 ? -1 : request.B().a(), response.L().O(), false);
                } else {
                    request.o();
                }

                if (response.O() >= 400) {
                    if (!clonedCall.X()) {
                        observer.onError(e2.c_2.h(new ANError(response), request, response.O()));
                    }
                    return;
                }

                z1.b_2 okHttpResponse = request.K(response);

                if (okHttpResponse.d()) {
                    if (!clonedCall.X()) {
                        observer.onNext(okHttpResponse.c());
                    }
                } else {
                    if (!clonedCall.X()) {
                        observer.onError(okHttpResponse.b());
                    }
                    return;
                }

                if (!clonedCall.X()) {
                    terminated = true;
                    observer.onComplete();
                }
            } catch (IOException e) {
                if (!clonedCall.X()) {
                    observer.onError(e2.c_2.f(new ANError(e)));
                }
            } catch (Exception e) {
                io.reactivex.exceptions.a_2.b(e);
                if (terminated) {
                    m9.a_2.l(e);
                } else if (!clonedCall.X()) {
                    try {
                        observer.onError(e2.c_2.f(new ANError(e)));
                    } catch (Exception inner) {
                        io.reactivex.exceptions.a_2.b(inner);
                        m9.a_2.l(new CompositeException(e, inner));
                    }
                }
            } finally {
                e2.b_2.a(response, request);
            }
        }
    }
}
