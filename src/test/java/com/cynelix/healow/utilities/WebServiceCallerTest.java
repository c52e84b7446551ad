package com.cynelix.healow.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.cynelix.healow.pojo.authentication.Environment;
import com.cynelix.healow.pojo.referrals.ProfilePublishStatusAndResponse;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import unnamed.ErrorInfo;
import unnamed.Dispatcher19;
import unnamed.TaggedValue;

@RunWith(RobolectricTestRunner.class)
public class WebServiceCallerTest {

    private HttpServer server;
    private String base;
    private final AtomicReference<String> seenPath = new AtomicReference<>();
    private final AtomicReference<String> seenBody = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seenPath.set(exchange.getRequestURI().toString());
            seenBody.set(readAll(exchange.getRequestBody()));
            String path = exchange.getRequestURI().getPath();
            int status = path.startsWith("/status/") ? Integer.parseInt(path.substring(8)) : 200;
            byte[] body = (path.equals("/echo") ? seenBody.get()
                    : "{\"status\":\"success\",\"response\":{\"publish_profile\":1}}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void providerPublishStatusIsFetchedFromTheEnvironmentsServer() throws Exception {
        Environment environment = new Environment();
        environment.setName("local");
        environment.setHealowServerUrl(base);
        environment.setP2pUrl(base);
        CommonUtilities.dispatch(93547, environment);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<Object> answer = new AtomicReference<>();
        CommonUtilities.dispatch(68048, activity, "42", new Dispatcher19() {
            @Override
            public void handle(Object value) {
                answer.set(value);
            }

            @Override
            public void report(String message) {
                answer.set("failed: " + message);
            }

            @Override
            public Object dispatch(int code, Object... args) {
                return null;
            }
        });
        for (long end = System.currentTimeMillis() + 10000; answer.get() == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals("/42", seenPath.get());
        ProfilePublishStatusAndResponse status = (ProfilePublishStatusAndResponse) answer.get();
        assertEquals("success", status.getStatus());
        assertEquals(1, status.getResponse().getPublish_profile());
    }

    @Test
    public void failureStatusKeepsTheCodeAndDropsThePayload() {
        WebServiceCaller caller = new WebServiceCaller();
        TaggedValue failed = caller.getObject(base + "status/500", null, JSONObject.class);
        assertEquals(500, failed.statusCode);
        assertNull(failed.payload);
        assertEquals(500, caller.getResponseCode());
    }

    @Test
    public void formPostSendsTheEncodedParameters() {
        TaggedValue echoed = new WebServiceCaller().postFormObject(base + "echo", null,
                Collections.singletonMap("q", "a b&c"), String.class);
        assertEquals("q=a+b%26c", echoed.payload);
    }

    @Test
    public void anAcceptedUploadReportsThisCallsStatus() throws Exception {
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ErrorInfo answer = new WebServiceCaller().uploadFile(base, null, null, photo.getPath(), "", "image/jpeg");
        assertEquals(200, answer.code);
    }

    @Test
    public void anHttpsServerIsAcceptedOnlyUnderTheNameItsCertificateCarries() throws Exception {
        File store = File.createTempFile("server", ".p12");
        store.delete();
        new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keyalg", "RSA",
                "-dname", "CN=localhost", "-ext", "san=dns:localhost", "-storetype", "pkcs12",
                "-keystore", store.getPath(), "-storepass", "changeit").start().waitFor();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "changeit".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), null, null);
        HttpsServer tls = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        tls.setHttpsConfigurator(new HttpsConfigurator(context));
        tls.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        tls.start();
        // the platform's trust check trusts the server's own certificate
        System.setProperty("javax.net.ssl.trustStore", store.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        try {
            int port = tls.getAddress().getPort();
            assertEquals(200, new WebServiceCaller().getObject("https://localhost:" + port + "/", null, String.class).statusCode);
            WebServiceCaller byAddress = new WebServiceCaller();
            assertNull(byAddress.getObject("https://127.0.0.1:" + port + "/", null, String.class));
            assertTrue(byAddress.isCertificatePinningFailed());
        } finally {
            System.clearProperty("javax.net.ssl.trustStore");
            System.clearProperty("javax.net.ssl.trustStorePassword");
            tls.stop(0);
            store.delete();
        }
    }

    @Test
    public void onlyAnExpiredSessionIsHandledAsAnError() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(WebServiceCaller.checkResponse(activity, null));
        assertFalse(WebServiceCaller.checkResponse(activity, new TaggedValue(200, "ok")));
        assertFalse(WebServiceCaller.analyseErrorResponse(activity, new ErrorInfo(500, "")));
        assertTrue((Boolean) WebServiceCaller.dispatchStatic(165780, activity, new TaggedValue(401, null)));
    }

    private static String readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[1024];
        for (int n; (n = in.read(chunk)) != -1; ) {
            out.write(chunk, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
