package com.pelvavik.plugin;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The plug-in's own HTTP code: posts to a path of the back end, whose base address
 * (PluginServices.BACKEND_URL at init) it keeps in baseUrl, and hands each answer to the
 * request's listener.
 */
public class NetworkResponder {
    public static final NetworkResponder INSTANCE = new NetworkResponder();
    public static volatile String baseUrl;

    public final Map<String, ResponseCallback> pending = new ConcurrentHashMap<>();
    public final AtomicInteger counter = new AtomicInteger();
    public final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "pv-net");
        thread.setDaemon(true);
        return thread;
    });

    /** Posts the body to the path; the listener (may be null) gets the answer on the network thread. */
    public void request(String path, String body, ResponseCallback listener) {
        String key = path + "#" + counter.incrementAndGet();
        if (listener != null) {
            pending.put(key, listener);
        }
        executor.execute(() -> send(baseUrl + path, body, new NetworkResponseCallback(this, key)));
    }

    public static void send(String url, String body, HttpCallback callback) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            if (code != 200) {
                callback.onFailure(code, "HTTP " + code);
                return;
            }
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    answer.write(buffer, 0, n);
                }
            }
            callback.onSuccess(answer.toString("UTF-8"));
        } catch (Throwable e) {
            callback.onFailure(-1, String.valueOf(e));
        }
    }

    /** Hands code 200 with its body, or the error, to the listener of the request key. */
    public static void deliver(NetworkResponder responder, String key, int code, String body) {
        ResponseCallback listener = responder.pending.remove(key);
        if (listener == null) {
            return;
        }
        if (code == 200) {
            listener.onResponse(body);
        } else {
            listener.onError(code, body);
        }
    }
}
