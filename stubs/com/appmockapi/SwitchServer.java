package com.appmockapi;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the remote switch service (appmockapi.com:8090), which can't be reached here: an
 * HTTP server on this machine's loopback that answers getAppActivityByAppIdAndName with the open
 * flag and url it was started with, as the JSON object the launcher reads.
 */
public class SwitchServer {

    public static final String PATH = "/appactivities/getAppActivityByAppIdAndName";

    public static HttpServer start(int port, boolean openFlag, String url) throws IOException {
        final byte[] answer = new JSONObject().fluentPut("openFlag", openFlag).fluentPut("url", url)
                .toJSONString().getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, answer.length);
                try (OutputStream body = exchange.getResponseBody()) {
                    body.write(answer);
                }
            }
        });
        server.start();
        return server;
    }
}
