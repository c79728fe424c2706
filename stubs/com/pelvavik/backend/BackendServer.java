/*
 * Stand-in for the plug-in's own back end (config, push info, reports, the plug-in's own ads and
 * the creatives to download), which can't be had: a loopback HTTP server that answers each path
 * with what it was given and keeps every request it receives. A Range request ("bytes=N-") is
 * answered with the rest from N (206), as a file server does.
 */
package com.pelvavik.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class BackendServer {
    /** One request as it arrived. */
    public static class Request {
        public final String method;
        public final String path;
        public final String query;
        public final byte[] body;
        /** Its Range header, or null. */
        public final String range;

        Request(String method, String path, String query, byte[] body, String range) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.range = range;
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    public final List<Request> received = new CopyOnWriteArrayList<>();
    private final Map<String, byte[]> answers = new ConcurrentHashMap<>();
    private final HttpServer server;

    public BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The address the plug-in is pointed at, ending in '/'. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Answers requests for the path (without the leading '/') with the body. */
    public void answer(String path, byte[] body) {
        answers.put(path, body);
    }

    public void answer(String path, String body) {
        answer(path, body.getBytes(StandardCharsets.UTF_8));
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                body.write(buffer, 0, n);
            }
        }
        String path = exchange.getRequestURI().getPath().substring(1);
        String range = exchange.getRequestHeaders().getFirst("Range");
        received.add(new Request(exchange.getRequestMethod(), path, exchange.getRequestURI().getQuery(), body.toByteArray(), range));
        byte[] answer = answers.get(path);
        if (answer == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            int from = range == null ? 0 : Integer.parseInt(range.substring(6, range.indexOf('-')));
            exchange.sendResponseHeaders(range == null ? 200 : 206, answer.length - from);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer, from, answer.length - from);
            }
        }
        exchange.close();
    }
}
