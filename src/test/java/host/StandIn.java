package host;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.io.InputStream;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/** What the server stand-in holds, asked over its own interface in a session of the test's own. */
public final class StandIn {

    private StandIn() {
    }

    public static CookieManager login(String email, String password) {
        CookieManager cookies = new CookieManager();
        try {
            JSONObject body = new JSONObject().put("userProviderId", email).put("provider_key", "EMAIL").put("password", password);
            request(cookies, "POST", "login", body.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return cookies;
    }

    public static String get(CookieManager cookies, String path) {
        return request(cookies, "GET", path, null);
    }

    public static String post(CookieManager cookies, String path, String body) {
        return request(cookies, "POST", path, body);
    }

    private static String request(CookieManager cookies, String method, String path, String body) {
        try {
            // NO_PROXY keeps any system proxy setting from routing these loopback requests.
            URL url = new URL("http://127.0.0.1:" + AppSession.port + "/api_v1/" + path);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
            connection.setRequestMethod(method);
            // Every stored cookie is joined with "; ", so cookies a=1 and b=2 give "a=1; b=2".
            String cookie = String.join("; ", cookies.getCookieStore().getCookies().stream().map(Object::toString).toArray(String[]::new));
            // Before login the store is empty, so no Cookie header is sent.
            if (!cookie.isEmpty()) {
                connection.setRequestProperty("Cookie", cookie);
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            }
            // A status other than 200 fails the test, and the message names the method and path.
            assertEquals(method + " " + path, 200, connection.getResponseCode());
            // Only one Set-Cookie value is read, and only the first cookie parsed from it is
            // stored.
            String setCookie = connection.getHeaderField("Set-Cookie");
            if (setCookie != null) {
                cookies.getCookieStore().add(url.toURI(), HttpCookie.parse(setCookie).get(0));
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }
}
