// Stands in for the results server http://lottery.example/: serves the files of stubs/lottery.example.
// Reach it as the JVM's HTTP proxy (http.proxyHost=127.0.0.1, http.proxyPort=its port), so the app's URLs
// stay as written. Alone: java stubs/src/test/java/example/lottery/ResultsServer.java [port]
package example.lottery;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ResultsServer {

    public static HttpServer start(int port) throws IOException {
        final Path folder = Paths.get("stubs/lottery.example");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // as a proxy it is sent the absolute URI; its path names the file
                Path file = folder.resolve(exchange.getRequestURI().getPath().substring(1));
                if (Files.isRegularFile(file)) {
                    byte[] body = Files.readAllBytes(file);
                    exchange.sendResponseHeaders(200, body.length);
                    exchange.getResponseBody().write(body);
                } else {
                    exchange.sendResponseHeaders(404, -1);
                }
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("serving stubs/lottery.example on " + server.getAddress());
    }
}
