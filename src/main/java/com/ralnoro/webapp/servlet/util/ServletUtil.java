package com.ralnoro.webapp.servlet.util;

import com.ralnoro.webapp.components.Logger;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Reads the files a web application fetches from other web applications over HTTP(S), such as the
 * themes' descriptor files and templates.
 */
public final class ServletUtil {

	private static final String _loggingContext = ServletUtil.class.getName();

	private ServletUtil() {
	}

	/**
	 * Reads a theme file (a template, for instance) in one try, keeping its line breaks.
	 *
	 * @param logger the web application's logger, or null
	 * @param url the file's location
	 * @return the file's text
	 * @throws IOException if the file can't be read, or the server does not have it
	 */
	public static String getThemeFileAsString(Logger logger, URL url) throws IOException {
		// One try, no wait and no local binding.
		String text = readUrl(url, 1, 0, null, logger, true);
		// Null means the server answered with a status other than 200.
		if (text == null) {
			throw new FileNotFoundException(url.toString());
		}
		return text;
	}

	/**
	 * Reads the text at a URL, trying again when the server can't be reached (while it starts, for
	 * instance).
	 *
	 * @param url the location to read
	 * @param maxTries how many times to try at most (at least once)
	 * @param sleepTime milliseconds to wait between two tries
	 * @param subnet when not null, the connection leaves from this machine's address in that
	 *            subnet (<code>a.b.c.d/bits</code>, or an address prefix such as <code>10.12.</code>);
	 *            when no local address is in it, any address is used
	 * @param logger the web application's logger, or null
	 * @param addNewLines true to end every line read with a line feed, false to join the lines
	 * @return the text read, or null when the server answers without it (not found, refused)
	 * @throws IOException when the last try fails
	 */
	public static String readUrl(URL url, int maxTries, int sleepTime, String subnet, Logger logger,
			boolean addNewLines) throws IOException {
		// The local address is looked up once and used for every try.
		InetAddress local = subnet == null ? null : findLocalAddress(subnet);
		if (subnet != null && local == null && logger != null) {
			logger.warn_UseGeneric(_loggingContext, "No local address in subnet " + subnet + "; using any address for " + url);
		}
		// A maxTries of 0 or less still gives one try.
		int tries = Math.max(1, maxTries);
		// The loop ends only by returning or throwing.
		for (int attempt = 1; ; attempt++) {
			try {
				return local == null ? readConnection(url, addNewLines) : readThroughSocket(url, local, addNewLines);
			} catch (FileNotFoundException e) {
				// The server answered: trying again would not help.
				throw e;
			} catch (IOException e) {
				// The last failure is rethrown as it is; earlier ones are only logged at debug
				// level.
				if (attempt >= tries) {
					throw e;
				}
				if (logger != null && logger.isDebugEnabled_UseGeneric(_loggingContext)) {
					logger.debug_UseGeneric(_loggingContext, "Try " + attempt + " of " + tries + " to read " + url + " failed: " + e);
				}
				try {
					// Thread.sleep rejects a negative time, so a negative sleepTime means no wait.
					Thread.sleep(Math.max(0, sleepTime));
				} catch (InterruptedException ie) {
					// The interrupt flag is restored, and the method gives up with the failure it
					// already has.
					Thread.currentThread().interrupt();
					throw e;
				}
			}
		}
	}

	private static String readConnection(URL url, boolean addNewLines) throws IOException {
		URLConnection conn = url.openConnection();
		// Caches are off so that every try reaches the server.
		conn.setUseCaches(false);
		if (conn instanceof HttpURLConnection) {
			HttpURLConnection http = (HttpURLConnection) conn;
			int code = http.getResponseCode();
			if (code != HttpURLConnection.HTTP_OK) {
				http.disconnect();
				return null;
			}
		}
		// URLs that are not HTTP, such as file URLs, are read directly.
		InputStream in = conn.getInputStream();
		try {
			return readText(in, charsetOf(conn.getContentType()), addNewLines);
		} finally {
			in.close();
		}
	}

	/**
	 * One HTTP/1.0 GET on a socket bound to the given local address.
	 */
	private static String readThroughSocket(URL url, InetAddress local, boolean addNewLines) throws IOException {
		boolean secure = "https".equalsIgnoreCase(url.getProtocol());
		int port = url.getPort() != -1 ? url.getPort() : (secure ? 443 : 80);
		Socket socket = new Socket();
		try {
			// Port 0 lets the system pick the local port; only the address is fixed, so the
			// traffic leaves from the subnet.
			socket.bind(new InetSocketAddress(local, 0));
			socket.connect(new InetSocketAddress(url.getHost(), port));
			if (secure) {
				// TLS runs over the socket already bound and connected. With autoClose true,
				// closing the TLS socket also closes the one below.
				SSLSocket ssl = (SSLSocket) ((SSLSocketFactory) SSLSocketFactory.getDefault())
						.createSocket(socket, url.getHost(), port, true);
				ssl.startHandshake();
				// After this, finally closes the TLS socket, and with it the plain one.
				socket = ssl;
			}
			// getFile keeps the query string.
			String path = url.getFile().length() == 0 ? "/" : url.getFile();
			OutputStream out = socket.getOutputStream();
			// HTTP/1.0 with Connection: close means the body ends when the server closes, so
			// neither chunking nor Content-Length is handled. Host carries the port only when the
			// URL named one.
			out.write(("GET " + path + " HTTP/1.0\r\nHost: " + url.getHost() + (url.getPort() != -1 ? ":" + port : "")
					+ "\r\nConnection: close\r\n\r\n").getBytes("ISO-8859-1"));
			out.flush();
			InputStream in = socket.getInputStream();
			String status = readHeaderLine(in);
			// For example, "HTTP/1.1 200 OK" splits so that parts[1] is "200". Redirects and
			// errors give null.
			String[] parts = status.split(" ");
			if (parts.length < 2 || !"200".equals(parts[1])) {
				return null;
			}
			String charset = null;
			// The headers end at the first empty line.
			for (String line = readHeaderLine(in); line.length() > 0; line = readHeaderLine(in)) {
				if (line.toLowerCase().startsWith("content-type:")) {
					// 13 is the length of "content-type:".
					charset = charsetOf(line.substring(13));
				}
			}
			return readText(in, charset, addNewLines);
		} finally {
			socket.close();
		}
	}

	private static String readHeaderLine(InputStream in) throws IOException {
		StringBuilder sb = new StringBuilder();
		int c;
		// Reading byte by byte buffers none of the body, so readText gets all of it.
		while ((c = in.read()) != -1 && c != '\n') {
			if (c != '\r') {
				sb.append((char) c);
			}
		}
		// A stream that ends with nothing read means the headers were cut off. A partial last line
		// is still returned.
		if (c == -1 && sb.length() == 0) {
			throw new IOException("Connection closed before the response headers ended");
		}
		return sb.toString();
	}

	private static String readText(InputStream in, String charset, boolean addNewLines) throws IOException {
		// UTF-8 is used when the server names no charset.
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, charset == null ? "UTF-8" : charset));
		StringBuilder sb = new StringBuilder();
		// readLine drops the line ends, so with addNewLines false the lines are joined with no
		// separator.
		for (String line = reader.readLine(); line != null; line = reader.readLine()) {
			sb.append(line);
			if (addNewLines) {
				sb.append('\n');
			}
		}
		return sb.toString();
	}

	/**
	 * The search is case-insensitive, but the value keeps its case. For example, 'text/html;
	 * charset="ISO-8859-1"' gives ISO-8859-1.
	 */
	private static String charsetOf(String contentType) {
		if (contentType != null) {
			int i = contentType.toLowerCase().indexOf("charset=");
			if (i >= 0) {
				String cs = contentType.substring(i + 8).trim();
				int end = cs.indexOf(';');
				return (end >= 0 ? cs.substring(0, end) : cs).replace("\"", "").trim();
			}
		}
		return null;
	}

	/**
	 * @return this machine's IPv4 address in the subnet, or null when it has none there
	 */
	static InetAddress findLocalAddress(String subnet) throws IOException {
		// The result may be null when no interfaces are found. Only IPv4 addresses are checked,
		// and the first match wins.
		Enumeration ifaces = NetworkInterface.getNetworkInterfaces();
		while (ifaces != null && ifaces.hasMoreElements()) {
			Enumeration addrs = ((NetworkInterface) ifaces.nextElement()).getInetAddresses();
			while (addrs.hasMoreElements()) {
				InetAddress addr = (InetAddress) addrs.nextElement();
				if (addr instanceof Inet4Address && inSubnet(addr, subnet)) {
					return addr;
				}
			}
		}
		return null;
	}

	static boolean inSubnet(InetAddress addr, String subnet) {
		int slash = subnet.indexOf('/');
		if (slash < 0) {
			// Prefix form is a plain text match, so "10.1" also matches 10.100.0.5.
			return addr.getHostAddress().startsWith(subnet.trim());
		}
		String[] net = subnet.substring(0, slash).trim().split("\\.");
		// A mask or octet that is not a number throws NumberFormatException.
		int bits = Integer.parseInt(subnet.substring(slash + 1).trim());
		if (net.length != 4 || bits < 0 || bits > 32) {
			return false;
		}
		byte[] a = addr.getAddress();
		// Masking with 0xff undoes sign extension, so for example 192 is not read as -64.
		int ip = ((a[0] & 0xff) << 24) | ((a[1] & 0xff) << 16) | ((a[2] & 0xff) << 8) | (a[3] & 0xff);
		int n = (Integer.parseInt(net[0]) << 24) | (Integer.parseInt(net[1]) << 16) | (Integer.parseInt(net[2]) << 8) | Integer.parseInt(net[3]);
		// In Java, a shift by 32 acts as a shift by 0, so /0 is handled apart. For example, /24
		// gives 0xFFFFFF00.
		int mask = bits == 0 ? 0 : -1 << (32 - bits);
		return (ip & mask) == (n & mask);
	}
}
