package com.cynelix.healow.utilities;

import android.app.Activity;

import com.cynelix.healow.HealowApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import app.reflect.MersenneRandom;

import unnamed.AdapterProvider;
import unnamed.ErrorInfo;
import unnamed.RequestParams;
import unnamed.TaggedValue;

// The app's HTTP client over (Https)URLConnection: GET and form POST, JSON through gson, XML through the request's XmlHelper.
public class WebServiceCaller {

    private static final String CHARSET = "UTF-8";

    // Host of the connection, stored by PinningHostnameVerifier.
    public String responseText;
    public X509Certificate[] serverCertificates;
    public boolean certificatePinningFailed;
    public int responseCode = -1;

    public class CertificatePinningException extends RuntimeException {
        public CertificatePinningException(String message) {
            super(message);
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 22:
                ((WebServiceCaller) args[0]).certificatePinningFailed = true;
                return null;
            case 23:
                // The pin set was hidden and is gone: no pin is checked beyond the platform's trust.
                return Boolean.TRUE;
            case 24:
                return ((WebServiceCaller) args[0]).certificatePinningFailed = (Boolean) args[1];
            case 29:
                return analyseErrorResponse((Activity) args[0], (ErrorInfo) args[1]);
            case 30:
                return checkResponse((Activity) args[0], (TaggedValue) args[1]);
            default:
                return null;
        }
    }

    public static Object handleResponse(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    // Shows the lock screen for an expired session; true when the response was handled here.
    public static boolean analyseErrorResponse(Activity activity, ErrorInfo response) {
        return response != null && handleStatus(activity, response.code);
    }

    public static boolean checkResponse(Activity activity, TaggedValue response) {
        return response != null && handleStatus(activity, response.statusCode);
    }

    private static boolean handleStatus(Activity activity, int status) {
        if (status != HttpURLConnection.HTTP_UNAUTHORIZED || activity == null) {
            return false;
        }
        HealowApplication.getInstance().showLockScreen(activity, true);
        return true;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public boolean isCertificatePinningFailed() {
        return certificatePinningFailed;
    }

    // Runs a RequestTask's request: the parsed answer, or the exception that stopped it.
    public Object executeRequest(Class type, RequestParams request) {
        try {
            String query = encode(request.extraParams);
            HttpURLConnection connection;
            if (request.requestType == 2) {
                connection = open(request.url, request.params);
                send(connection, "application/x-www-form-urlencoded", query.getBytes(CHARSET));
            } else {
                connection = open(withQuery(request.url, query), request.params);
            }
            byte[] body = read(connection);
            if (responseCode != HttpURLConnection.HTTP_OK) {
                return null;
            }
            if (request.requestCode == 22) {
                return request.callback.dispatch(4, new String(body, CHARSET));
            }
            if (request.requestCode == 33 && type != byte[].class) {
                return new String(body, CHARSET);
            }
            return parse(body, type);
        } catch (Exception e) {
            return e;
        }
    }

    public TaggedValue getObject(String url, Map headers, Class type) {
        return fetchWithParams(url, headers, null, type);
    }

    public TaggedValue fetch(String url, Map headers, Class type) {
        return fetchWithParams(url, headers, null, type);
    }

    public TaggedValue fetchWithParams(String url, Map headers, Map params, Class type) {
        try {
            HttpURLConnection connection = open(withQuery(url, encode(params)), headers);
            return answer(read(connection), type);
        } catch (IOException | JSONException | GeneralSecurityException | RuntimeException e) {
            return null;
        }
    }

    public TaggedValue postFormObject(String url, Map headers, Map params, Class type) {
        try {
            HttpURLConnection connection = open(url, headers);
            send(connection, "application/x-www-form-urlencoded", encode(params).getBytes(CHARSET));
            return answer(read(connection), type);
        } catch (IOException | JSONException | GeneralSecurityException | RuntimeException e) {
            return null;
        }
    }

    public ErrorInfo postJson(String url, JSONObject json) throws IOException, XmlPullParserException {
        try {
            HttpURLConnection connection = open(url, null);
            send(connection, "application/json", json.toString().getBytes(CHARSET));
            byte[] body = read(connection);
            return new ErrorInfo(responseCode, new String(body, CHARSET));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    // Multipart upload of one file with the given form fields.
    public ErrorInfo uploadFile(String url, Map headers, Map params, String path, String fieldName, String mimeType) {
        String boundary = "----" + Long.toHexString(System.currentTimeMillis());
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(buffer);
            if (params != null) {
                for (Object entry : params.entrySet()) {
                    Map.Entry field = (Map.Entry) entry;
                    out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + field.getKey()
                            + "\"\r\n\r\n" + field.getValue() + "\r\n").getBytes(CHARSET));
                }
            }
            String fileName = path.substring(path.lastIndexOf('/') + 1);
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fieldName + "\"; filename=\""
                    + fileName + "\"\r\nContent-Type: " + mimeType + "\r\n\r\n").getBytes(CHARSET));
            try (InputStream in = new FileInputStream(path)) {
                copy(in, out);
            }
            out.write(("\r\n--" + boundary + "--\r\n").getBytes(CHARSET));
            HttpURLConnection connection = open(url, headers);
            send(connection, "multipart/form-data; boundary=" + boundary, buffer.toByteArray());
            byte[] body = read(connection);
            return new ErrorInfo(responseCode, new String(body, CHARSET));
        } catch (IOException | GeneralSecurityException | RuntimeException e) {
            return null;
        }
    }

    public boolean downloadTo(String url, OutputStream target) {
        return downloadTo(url, null, target);
    }

    public boolean downloadTo(String url, Map headers, OutputStream target) {
        try {
            HttpURLConnection connection = open(url, headers);
            responseCode = connection.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK) {
                return false;
            }
            try (InputStream in = connection.getInputStream()) {
                copy(in, target);
            }
            return true;
        } catch (IOException | GeneralSecurityException | RuntimeException e) {
            return false;
        } finally {
            try {
                target.close();
            } catch (IOException ignored) {
                // the stream is the cache's, which reports its own state
            }
        }
    }

    private TaggedValue answer(byte[] body, Class type) throws IOException, JSONException {
        Object payload = responseCode == HttpURLConnection.HTTP_OK ? parse(body, type) : null;
        return new TaggedValue(responseCode, payload);
    }

    private Object parse(byte[] body, Class type) throws IOException, JSONException {
        if (type == byte[].class) {
            return body;
        }
        String text = new String(body, CHARSET);
        if (type == String.class) {
            return text;
        }
        if (type == JSONObject.class) {
            return new JSONObject(text);
        }
        if (type == JSONArray.class) {
            return new JSONArray(text);
        }
        return new AdapterProvider().dispatch(6, text, type);
    }

    private HttpURLConnection open(String url, Map headers) throws IOException, GeneralSecurityException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (connection instanceof HttpsURLConnection) {
            SSLContext context = SSLContext.getInstance("TLSv1." + Global.getTLSVersionSupported());
            context.init(null, new TrustManager[]{new PinningTrustManager(this)}, null);
            ((HttpsURLConnection) connection).setSSLSocketFactory(context.getSocketFactory());
            ((HttpsURLConnection) connection).setHostnameVerifier(new PinningHostnameVerifier(this));
        }
        connection.setConnectTimeout((int) Global.timeoutMillis);
        connection.setReadTimeout((int) Global.timeoutMillis);
        if (headers != null) {
            for (Object entry : headers.entrySet()) {
                Map.Entry header = (Map.Entry) entry;
                // A header whose name was hidden has no name left: HTTP can't carry it.
                if (!((String) header.getKey()).isEmpty()) {
                    connection.setRequestProperty((String) header.getKey(), (String) header.getValue());
                }
            }
        }
        return connection;
    }

    private static void send(HttpURLConnection connection, String contentType, byte[] body) throws IOException {
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", contentType);
        connection.setFixedLengthStreamingMode(body.length);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body);
        }
    }

    // Reads the body (the error body past a failure status) and keeps the status code.
    private byte[] read(HttpURLConnection connection) throws IOException {
        try {
            responseCode = connection.getResponseCode();
            InputStream in = responseCode < HttpURLConnection.HTTP_BAD_REQUEST ? connection.getInputStream()
                    : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    copy(stream, body);
                }
            }
            return body.toByteArray();
        } finally {
            connection.disconnect();
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] chunk = new byte[8192];
        for (int count; (count = in.read(chunk)) != -1; ) {
            out.write(chunk, 0, count);
        }
    }

    private static String withQuery(String url, String query) {
        if (query.isEmpty()) {
            return url;
        }
        return url + (url.indexOf('?') < 0 ? '?' : '&') + query;
    }

    private static String encode(Map params) throws UnsupportedEncodingException {
        StringBuilder query = new StringBuilder();
        if (params != null) {
            for (Object entry : params.entrySet()) {
                Map.Entry param = (Map.Entry) entry;
                if (query.length() > 0) {
                    query.append('&');
                }
                query.append(URLEncoder.encode(String.valueOf(param.getKey()), CHARSET)).append('=')
                        .append(URLEncoder.encode(String.valueOf(param.getValue()), CHARSET));
            }
        }
        return query.toString();
    }
}
