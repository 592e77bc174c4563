/*
 * Runs ParsedRequest end to end against a local MockWebServer. Each test queues canned replies,
 * builds GET, POST or multipart requests through ParsedRequest's builders, and subscribes to the
 * Observable that parseObject or parseList returns. It then checks both what the observer received
 * and what the server recorded. The server answers queued replies in order, and takeRequest hands
 * back requests in arrival order, so each block must use up exactly one reply and one recorded
 * request before the next block starts. Failures are expected as a single ANError on onError, with
 * no value and no completion.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.androidnetworking.error.ANError;
import com.google.gson.JsonParseException;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParsedRequestTest {
    /**
     * Gson target for the replies; a field missing from a reply keeps its default, so a reply
     * holding only n parses with name left null.
     */
    public static class Item {
        String name;
        int n;
    }

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, and url() then builds addresses against
        // whichever port was chosen.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    private String url(String path) {
        return server.url(path).toString();
    }

    private void reply(int code, String body) {
        server.enqueue(new MockResponse().setResponseCode(code).setBody(body));
    }

    @Test
    public void parsesGetPostAndMultipart() throws Exception {
        // Four replies for the four requests below, handed out in the order the requests are sent.
        reply(200, "{\"name\":\"a\",\"n\":1}");
        reply(200, "[{\"name\":\"a\"},{\"name\":\"b\"}]");
        reply(200, "{\"n\":2}");
        reply(200, "{\"n\":3}");

        ParsedRequest.GetBuilder get = new ParsedRequest.GetBuilder(url("/item"));
        get.addHeaders("X-Token", "t1");
        TestObserver<?> item = get.build().parseObject(Item.class).test();
        item.assertValueCount(1).assertComplete();
        assertEquals("a", ((Item) item.values().get(0)).name);
        // The custom header set on the builder must reach the wire, so it is checked on the first
        // recorded request.
        assertEquals("t1", server.takeRequest().getHeader("X-Token"));

        List<?> list = (List<?>) new ParsedRequest.GetBuilder(url("/items")).build().parseList(Item.class).blockingFirst();
        assertEquals(2, list.size());
        assertEquals("b", ((Item) list.get(1)).name);
        assertEquals("GET", server.takeRequest().getMethod());

        ParsedRequest.PostBuilder post = new ParsedRequest.PostBuilder(url("/post"));
        post.setJsonBody("{\"q\":1}");
        post.build().parseObject(Item.class).test().assertValueCount(1).assertComplete();
        RecordedRequest sent = server.takeRequest();
        assertEquals("POST", sent.getMethod());
        assertEquals("{\"q\":1}", sent.getBody().readUtf8());

        ParsedRequest.BaseBuilder multi = new ParsedRequest.BaseBuilder(url("/upload"));
        multi.addMultipartParameter("title", "hello");
        List<long[]> progress = new ArrayList<>();
        // Each callback records a (done, total) pair, and the last pair must equal the full
        // encoded body size, so the listener has to see the final write.
        multi.setUploadProgressListener((done, total) -> progress.add(new long[] {done, total}));
        TestObserver<?> up = multi.build().parseObject(Item.class).test();
        up.assertValueCount(1);
        assertEquals(3, ((Item) up.values().get(0)).n);
        sent = server.takeRequest();
        assertTrue(sent.getHeader("Content-Type").startsWith("multipart/form-data"));
        // Form parts are written with their own Content-Length, which is 5 for hello.
        assertTrue(sent.getBody().readUtf8().contains("name=\"title\"\r\nContent-Length: 5\r\n\r\nhello"));
        long[] last = progress.get(progress.size() - 1);
        assertEquals(sent.getBodySize(), last[0]);
        assertEquals(sent.getBodySize(), last[1]);
    }

    /**
     * Subscribes synchronously, requires a stream that failed with no values and no completion,
     * and returns its single ANError.
     */
    private static ANError error(Observable<?> observable) {
        TestObserver<?> observer = observable.test();
        observer.assertNoValues().assertNotComplete().assertError(ANError.class);
        return (ANError) observer.errors().get(0);
    }

    @Test
    public void failuresReachOnError() throws Exception {
        reply(404, "missing");
        ANError e = error(new ParsedRequest.GetBuilder(url("/a")).build().parseObject(Item.class));
        assertEquals(404, e.getErrorCode());
        assertEquals("missing", e.getErrorBody());

        reply(500, "boom");
        ParsedRequest.BaseBuilder multi = new ParsedRequest.BaseBuilder(url("/b"));
        multi.addMultipartParameter("k", "v");
        e = error(multi.build().parseList(Item.class));
        assertEquals(500, e.getErrorCode());
        assertEquals("boom", e.getErrorBody());

        // A truncated JSON object makes Gson throw, and that exception must reach the subscriber
        // wrapped in an ANError rather than thrown.
        reply(200, "{\"name\":");
        e = error(new ParsedRequest.GetBuilder(url("/c")).build().parseList(Item.class));
        assertTrue(e.getCause() instanceof JsonParseException);

        // OkHttp refuses the URL, so the multipart request fails before its call exists.
        multi = new ParsedRequest.BaseBuilder("upload");
        multi.addMultipartParameter("k", "v");
        e = error(multi.build().parseObject(Item.class));
        assertTrue(e.getCause() instanceof IllegalArgumentException);

        // Starting and then shutting down a second server leaves a port nothing listens on, so the
        // connection is refused and must surface as a connection error wrapping the IOException.
        MockWebServer down = new MockWebServer();
        down.start(InetAddress.getByName("127.0.0.1"), 0);
        String gone = down.url("/d").toString();
        down.shutdown();
        e = error(new ParsedRequest.GetBuilder(gone).build().parseObject(Item.class));
        assertEquals("connection error", e.getErrorDetail());
        assertTrue(e.getCause() instanceof IOException);

        // The server never answers: disposing must cancel the call, free its thread and send nothing.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE));
        Observable<?> slow = new ParsedRequest.GetBuilder(url("/e")).build().parseObject(Item.class);
        TestObserver<Object> pending = new TestObserver<>();
        // The subscription runs on its own thread because the call blocks waiting for a reply that
        // never comes.
        Thread thread = new Thread(() -> slow.subscribe(pending));
        thread.start();
        // Waiting until the server holds the request ensures the call is in flight before the
        // observer is disposed.
        server.takeRequest(5, TimeUnit.SECONDS);
        pending.dispose();
        // If disposal did not cancel the call, the thread would stay blocked and still be alive
        // after this 3 second join.
        thread.join(3000);
        assertFalse(thread.isAlive());
        pending.assertNoValues().assertNoErrors().assertNotComplete();
    }
}
