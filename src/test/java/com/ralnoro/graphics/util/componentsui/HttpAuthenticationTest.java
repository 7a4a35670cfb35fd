/*
 * Checks that HttpAuthentication sets a Basic Authorization header on a connection, encoding the
 * user name and password as UTF-8 bytes before Base64.
 */
package com.ralnoro.graphics.util.componentsui;

import static org.junit.Assert.assertEquals;

import java.net.HttpURLConnection;
import java.net.URL;
import org.junit.Test;

public class HttpAuthenticationTest {

    /** A password with letters above code 255 reaches the Authorization header whole, as UTF-8. */
    @Test
    public void encodesANonLatinPassword() throws Exception {
        // An anonymous HttpURLConnection whose connect does nothing, so request properties can be
        // set and read back without any network.
        HttpURLConnection c = new HttpURLConnection(new URL("http://127.0.0.1/")) {
            public void connect() {}
            public void disconnect() {}
            public boolean usingProxy() { return false; }
        };
        new HttpAuthentication("ann", "\u043f\u0430\u0440\u043e\u043b\u044c").setAuthentication(c);
        // The expected value is Basic followed by the Base64 of user, colon and password in UTF-8.
        // A one-byte-per-character encoding could not hold these letters.
        assertEquals("Basic YW5uOtC/0LDRgNC+0LvRjA==", c.getRequestProperty("Authorization"));
    }
}
