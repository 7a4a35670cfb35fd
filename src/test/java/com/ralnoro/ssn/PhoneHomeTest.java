/*
 * Starts a local HTTP proxy on a free port that answers each request without a Proxy-Authorization
 * header with 407, offering both Basic and NTLM, then points PhoneHome at it through the
 * http.proxy system properties with a user and password. SendInfoFromString must succeed, and the
 * first credentials it sends must use the NTLM scheme, so the password never goes out in Basic
 * form. System properties and Logging.log are saved before the call and restored afterwards, so
 * later tests see neither the proxy settings nor this logger.
 */
package com.ralnoro.ssn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Properties;
import java.util.logging.Logger;

import org.junit.Test;

public class PhoneHomeTest {

    @Test
    public void proxyOfferingBasicAndNtlmGetsNoBasicPassword() throws Exception {
        final ServerSocket proxy = new ServerSocket(0);
        final String[] sent = new String[1];
        Thread server = new Thread() {
            public void run() {
                try {
                    // Connections keep being accepted until one carries credentials, since the
                    // client may open a new connection after the 407.
                    while (sent[0] == null) {
                        Socket s = proxy.accept();
                        BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "ISO-8859-1"));
                        OutputStream out = s.getOutputStream();
                        String line;
                        while (sent[0] == null && (line = in.readLine()) != null) {
                            String auth = null;
                            int length = 0;
                            // Reads header lines up to the blank line and keeps the credentials
                            // without their header name; the prefix proxy-authorization: is 20
                            // characters long, and content-length: is 15.
                            for (; line != null && line.length() > 0; line = in.readLine()) {
                                if (line.toLowerCase().startsWith("proxy-authorization:"))
                                    auth = line.substring(20).trim();
                                if (line.toLowerCase().startsWith("content-length:"))
                                    length = Integer.parseInt(line.substring(15).trim());
                            }
                            // Any request body is read and thrown away, so the next request on the
                            // same connection starts at its request line.
                            for (int i = 0; i < length; i++)
                                in.read();
                            if (auth == null) {
                                out.write(("HTTP/1.1 407 Proxy Authentication Required\r\n"
                                    + "Proxy-Authenticate: Basic realm=\"proxy\"\r\n"
                                    + "Proxy-Authenticate: NTLM\r\n"
                                    + "Content-Length: 0\r\n\r\n").getBytes("ISO-8859-1"));
                            } else {
                                sent[0] = auth;
                                out.write("HTTP/1.1 200 OK\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
                                    .getBytes("ISO-8859-1"));
                            }
                            out.flush();
                        }
                        s.close();
                    }
                } catch (Exception e) {
                }
            }
        };
        server.start();
        Properties saved = (Properties) System.getProperties().clone();
        Logger savedLog = Logging.log;
        try {
            Logging.log = Logger.getLogger(PhoneHomeTest.class.getName());
            System.setProperty("http.proxySet", "true");
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(proxy.getLocalPort()));
            System.setProperty("http.proxyUser", "user");
            System.setProperty("http.proxyPassword", "secret");
            PhoneHome phoneHome = new PhoneHome();
            phoneHome.timeToWait = 5000;
            assertTrue(phoneHome.SendInfoFromString("data"));
            // Only the scheme word before the first space is checked; the token after it is not
            // parsed.
            assertEquals("NTLM", sent[0].split(" ")[0]);
        } finally {
            Logging.log = savedLog;
            System.setProperties(saved);
            proxy.close();
        }
    }
}
