package com.ralnoro.webapps;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.catalina.Context;
import org.apache.catalina.LifecycleState;
import org.apache.catalina.startup.Tomcat;

/**
 * Test helper: serves one application folder of webapps/ (its "war" folder, at the root context,
 * as the single-user launcher serves it) in an embedded Tomcat on 127.0.0.1 and a free port, and
 * sends requests to it, keeping the cookies it sets between them (one it empties is dropped).
 */
public class WebAppServer implements Closeable
{
	/** What a request returned. */
	public static class Response
	{
		public int status;
		public String body;
		/** The body as sent. */
		public byte[] bytes;
		public String location;
		public String contentType;
		/** The response's header fields, by name. */
		public java.util.Map<String, java.util.List<String>> headers;
	}

	private final Tomcat tomcat = new Tomcat();
	private final String url;
	private final java.util.Map<String, String> cookies = new java.util.LinkedHashMap<>();

	public WebAppServer(String name) throws Exception
	{
		this(name, new File("webapps/" + name + "/war"));
	}

	/** Serves another folder as the application NAME's "war" folder (a copy a test made with other settings). */
	public WebAppServer(String name, File folder) throws Exception
	{
		File war = folder.getAbsoluteFile();
		// Each server gets its own temporary base folder, so two servers never share Tomcat's work
		// files.
		tomcat.setBaseDir(Files.createTempDirectory("tomcat-" + name).toString());
		// Port 0 lets the system pick a free port; the port actually bound is read once Tomcat has
		// started.
		tomcat.setPort(0);
		// Listens on the loopback address only.
		tomcat.getConnector().setProperty("address", "127.0.0.1");
		// The empty name is the root context, so request paths start at "/".
		Context context = tomcat.addWebapp("", war.getPath());
		tomcat.start();
		// Tomcat's start does not throw when the application fails to start, so the context's
		// state is checked instead.
		if (context.getState() != LifecycleState.STARTED)
			throw new IllegalStateException("the application " + name + " did not start");
		url = "http://127.0.0.1:" + tomcat.getConnector().getLocalPort();
	}

	/**
	 * A shipped metadata file with the ports its start lines name, the compute server's 8591 and the
	 * OLAP server's 8581, set to those of the stand-ins a test started on free ones.
	 */
	public static String metadata(String path, int computePort, int olapPort) throws java.io.IOException
	{
		// Only exact Port="8591" and Port="8581" attributes are replaced. For example, with
		// computePort 40123 the first becomes Port="40123".
		return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8)
			.replace("Port=\"8591\"", "Port=\"" + computePort + "\"").replace("Port=\"8581\"", "Port=\"" + olapPort + "\"");
	}

	/** Forgets the cookies kept so far: the next request comes from a new visitor. */
	public void forgetCookies()
	{
		cookies.clear();
	}

	public String getUrl()
	{
		return url;
	}

	/** The application's context, for a test that stands in for what another application puts into its sessions. */
	public Context getContext()
	{
		// The root context is the host's child named "".
		return (Context) tomcat.getHost().findChild("");
	}

	public Response get(String path) throws Exception
	{
		return send("GET", path, null, null);
	}

	/** Posts a form body (name=value&amp;..., already encoded). */
	public Response post(String path, String form) throws Exception
	{
		return send("POST", path, form, "application/x-www-form-urlencoded");
	}

	/** Sends a request; headers are more request header fields, name then value. */
	public Response send(String method, String path, String body, String type, String... headers) throws Exception
	{
		HttpURLConnection c = (HttpURLConnection) new URL(url + path).openConnection();
		// Redirects are not followed, so tests see the 302 and its Location.
		c.setInstanceFollowRedirects(false);
		c.setRequestMethod(method);
		// Reads headers in name-value pairs; a trailing name without a value is ignored.
		for (int i = 0; i + 1 < headers.length; i += 2)
			c.setRequestProperty(headers[i], headers[i + 1]);
		if (!cookies.isEmpty())
			c.setRequestProperty("Cookie", String.join("; ", cookies.values()));
		if (body != null)
		{
			c.setDoOutput(true);
			c.setRequestProperty("Content-Type", type);
			try (OutputStream out = c.getOutputStream())
			{
				// The body is always sent as UTF-8, whatever the type says. Form values must
				// already be URL-encoded.
				out.write(body.getBytes(StandardCharsets.UTF_8));
			}
		}
		Response r = new Response();
		r.status = c.getResponseCode();
		r.location = c.getHeaderField("Location");
		r.contentType = c.getContentType();
		r.headers = c.getHeaderFields();
		for (String set : c.getHeaderFields().getOrDefault("Set-Cookie", java.util.Collections.emptyList()))
		{
			// Only the name=value before the first ";" is kept; the cookie's attributes are
			// dropped.
			String pair = set.split(";", 2)[0];
			// An empty value, bare or quoted, deletes the cookie, so it is no longer sent.
			if (pair.endsWith("=") || pair.endsWith("=\"\""))
				cookies.remove(pair.split("=", 2)[0]);
			else
				cookies.put(pair.split("=", 2)[0], pair);
		}
		// From status 400 on, the body is in the error stream, which can be null when there is no
		// body.
		InputStream in = r.status < 400 ? c.getInputStream() : c.getErrorStream();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		if (in != null)
			try (InputStream i = in)
			{
				byte[] b = new byte[8192];
				for (int n; (n = i.read(b)) > 0;)
					bytes.write(b, 0, n);
			}
		r.bytes = bytes.toByteArray();
		// Always decoded as UTF-8; bytes keeps the body as sent, for other character sets.
		r.body = new String(r.bytes, StandardCharsets.UTF_8);
		return r;
	}

	@Override
	public void close()
	{
		try
		{
			tomcat.stop();
			tomcat.destroy();
		}
		catch (Exception e)
		{
			// stopping after a test: nothing left to do
		}
	}
}
