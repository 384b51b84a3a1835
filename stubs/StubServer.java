/*
 * Stand-in, not the real services: one small HTTP server that plays the server-interview
 * message service (POST /interview/send/msg), the phone-message gateway (any other POST path)
 * and Baidu's home page (any GET). It prints each message that it receives and answers true
 * to a message that has an account.
 *
 * Run: java stubs/StubServer.java 8089
 */
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

public class StubServer {

    private static final Pattern ACCOUNT = Pattern.compile("\"account\"\\s*:\\s*\"[^\"]+\"");

    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            String reply = "ok";
            if ("POST".equals(exchange.getRequestMethod())) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                System.out.println(exchange.getRequestURI().getPath() + " " + body);
                reply = String.valueOf(ACCOUNT.matcher(body).find());
            }
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.out.println("stub server on port " + args[0]);
    }
}
