/*
 * Sends two requests through NetworkResponder.INSTANCE to a local BackendServer, one to an
 * answered path and one to an unanswered path, and waits on a latch for both callbacks. It then
 * checks that JsonResultCallback.deliver accepts a JSONObject without error and reports any other
 * value as not a JSONObject.
 */
package com.pelvavik.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelvavik.backend.BackendServer;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;

public class NetworkResponderTest {
    @Test
    public void answerGoesToItsRequestsListenerAsBodyOrError() throws Exception {
        BackendServer backend = new BackendServer();
        backend.answer("ping", "pong");
        // baseUrl is static, so this points every later NetworkResponder request at this server.
        NetworkResponder.baseUrl = backend.baseUrl();
        StringBuilder seen = new StringBuilder();
        // Counts down once per callback, success or error, so await returns only after both
        // requests are answered, or after 5 seconds.
        CountDownLatch done = new CountDownLatch(2);
        ResponseCallback listener = new ResponseCallback() {
            @Override
            public void onResponse(Object response) {
                seen.append(response).append(';');
                done.countDown();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                seen.append(errorCode).append(';');
                done.countDown();
            }
        };
        NetworkResponder.INSTANCE.request("ping", "hi", listener);
        NetworkResponder.INSTANCE.request("missing", "", listener);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // The answered path delivers pong, and the unanswered one gives error code -1.
        assertEquals("pong;-1;", seen.toString());
        // The body of the first request reached the server as hi.
        assertEquals("hi", backend.received.get(0).bodyText());
        backend.stop();

        StringBuilder errors = new StringBuilder();
        JsonResultCallback json = new JsonResultCallback() {
            @Override
            public void onError(boolean fromCache, String message) {
                errors.append(message);
            }
        };
        json.deliver(false, new JSONObject());
        // Delivering a JSONObject calls no onError.
        assertEquals("", errors.toString());
        json.deliver(false, "text");
        assertEquals("not a JSONObject", errors.toString());
    }
}
