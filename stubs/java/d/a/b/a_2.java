/*
 * Stand-in for an HTTP request library (not served on Maven Central): JSON POST requests over
 * HttpURLConnection, answered on the main looper.
 */
package d.a.b;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import d.a.f.p;

/** A JSON POST request, sent off the main thread. */
public class a_2 {

    private final String url;
    private final JSONObject body;
    private final e_2 priority;

    private a_2(j_2 builder) {
        url = builder.url;
        body = builder.body;
        priority = builder.priority;
    }

    /** Sends the request and hands its outcome to the listener on the main looper. */
    public void a(final p listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        Thread sender = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String response = send();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.a(response);
                        }
                    });
                } catch (final IOException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.a(new d.a.d.a_2(e.getMessage(), e));
                        }
                    });
                }
            }
        });
        sender.setPriority(priority.threadPriority);
        sender.start();
    }

    private String send() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                throw new IOException("HTTP status " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
                return bytes.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            connection.disconnect();
        }
    }

    /** Builds a POST request: a(JSONObject) gives the body, a(e_2) the priority. */
    public static class j_2 {

        private final String url;
        private JSONObject body = new JSONObject();
        private e_2 priority = e_2.HIGH;

        public j_2(String url) {
            this.url = url;
        }

        public j_2 a(JSONObject body) {
            this.body = body;
            return this;
        }

        public j_2 a(e_2 priority) {
            this.priority = priority;
            return this;
        }

        public a_2 a() {
            return new a_2(this);
        }
    }
}
