/*
 * Runs a loopback HTTP server that gunzips each request body, records the headers and body, and
 * answers with a configurable status, body, gzip encoding and Location header. Each test posts a
 * log batch through MultiTaskHandler.postRequest with an n1.b_2 backend built on an encoder map.
 * It then checks the headers and JSON sent and the returned K.G_2: its status, its redirect URL
 * and its wait in milliseconds.
 */
package app.mwa;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PostRequestTest {
    private HttpServer server;
    /**
     * Response settings that a test changes before posting; the handler reads them when each
     * request arrives.
     */
    private int status = 200;
    private String responseBody = "{}";
    private boolean gzipResponse;
    private String location;
    private com.sun.net.httpserver.Headers requestHeaders;
    private String requestBody;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the OS pick a free port, read back later through getAddress.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requestHeaders = exchange.getRequestHeaders();
            // The server always gunzips, so an uncompressed request body would throw here.
            requestBody = new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes(), StandardCharsets.UTF_8);
            byte[] body = responseBody.getBytes(StandardCharsets.UTF_8);
            if (gzipResponse) {
                ByteArrayOutputStream zipped = new ByteArrayOutputStream();
                try (OutputStream out = new GZIPOutputStream(zipped)) {
                    out.write(body);
                }
                body = zipped.toByteArray();
                exchange.getResponseHeaders().add("Content-Encoding", "gzip");
            }
            if (location != null) {
                exchange.getResponseHeaders().add("Location", location);
            }
            // The length is that of the possibly compressed bytes, since body was replaced above.
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private K.G_2 post(Object batch, String apiKey, int port) throws IOException {
        Map<Class<?>, Function<Object, Map<String, ?>>> encoders =
                Map.of(o1.i_2.class, value -> Map.of("logRequest", ((o1.i_2) value).logRequests));
        n1.b_2 backend = new n1.b_2(new R2.c_2(0, new E2.d_2(encoders, Map.of(), null, true)), 5000);
        URL url = new URL("http://127.0.0.1:" + port + "/log");
        return new MultiTaskHandler(0, backend).postRequest(new g2.r_2(batch, apiKey, url));
    }

    private K.G_2 post(String apiKey) throws IOException {
        // The time is a long, so the expected JSON shows 1700000000000 as a plain unquoted number.
        List<?> logRequests = List.of(Map.of("requestTimeMs", 1700000000000L), Map.of("logEvent", List.of("wallet")));
        return post(new o1.i_2(logRequests), apiKey, server.getAddress().getPort());
    }

    @Test
    public void uploadsTheGzippedBatchAndReadsTheWait() throws IOException {
        gzipResponse = true;
        // The wait arrives as the JSON string "1234" and must be read as the number 1234; the
        // other field is ignored.
        responseBody = "{\"nextRequestWaitMillis\":\"1234\",\"other\":[1]}";
        K.G_2 response = post("key-1");
        assertEquals("gzip", requestHeaders.getFirst("Content-Encoding"));
        assertEquals("application/json", requestHeaders.getFirst("Content-Type"));
        assertEquals("datatransport/3.1.9 android/", requestHeaders.getFirst("User-Agent"));
        assertEquals("key-1", requestHeaders.getFirst("X-Goog-Api-Key"));
        assertEquals("{\"logRequest\":[{\"requestTimeMs\":1700000000000},{\"logEvent\":[\"wallet\"]}]}", requestBody);
        assertEquals(200, response.status);
        assertEquals(1234, response.waitMillis);

        gzipResponse = false;
        responseBody = "{}";
        // A null key leaves out the X-Goog-Api-Key header, and an empty JSON object gives a wait
        // of 0.
        response = post(null);
        assertNull(requestHeaders.getFirst("X-Goog-Api-Key"));
        assertEquals(0, response.waitMillis);
    }

    @Test
    public void redirectsGiveTheLocationAndOtherStatusesPassThrough() throws IOException {
        // Nothing listens on port 1, so the Location is checked as returned data, not reached.
        location = "http://127.0.0.1:1/moved";
        // 301, 302 and 307 each return their status, the Location parsed as a URL, and no wait.
        for (int redirect : new int[] {301, 302, 307}) {
            status = redirect;
            K.G_2 response = post(null);
            assertEquals(redirect, response.status);
            assertEquals(new URL(location), response.redirect);
            assertEquals(0, response.waitMillis);
        }
        // Any other status passes through with no redirect.
        status = 404;
        K.G_2 response = post(null);
        assertEquals(404, response.status);
        assertNull(response.redirect);
    }

    @Test
    public void refusedConnectionGives500AndEncodingFailureGives400() throws IOException {
        int closedPort;
        // The socket is closed again at once, leaving a port that most likely refuses connections.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        // A refused connection is reported as status 500.
        assertEquals(500, post(new o1.i_2(List.of()), null, closedPort).status);
        // A bare Object in the batch has no encoder, and that failure is reported as status 400.
        assertEquals(400, post(new o1.i_2(List.of(new Object())), null, server.getAddress().getPort()).status);
    }
}
