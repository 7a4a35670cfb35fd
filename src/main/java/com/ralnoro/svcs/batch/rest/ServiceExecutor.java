/*
 * Sends one HTTP request for a Service to the server held in the calling thread's
 * EnvironmentContext and returns the status code and body as a BasicResponse. The context must be
 * set through EnvironmentContextHolder on the same thread before execute is called. The URL is
 * built from that context and the service path, and the body is taken from the error stream when
 * the status is 400 or more.
 */
package com.ralnoro.svcs.batch.rest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import com.ralnoro.svcs.batch.rest.model.BasicResponse;
import com.ralnoro.svcs.batch.rest.model.EnvironmentContext;
import com.ralnoro.svcs.batch.rest.model.Service;

/**
 * Makes a REST service call against the server described by the current thread's
 * {@link EnvironmentContext} (see {@link EnvironmentContextHolder}), with basic
 * authentication when a user is given.
 */
public class ServiceExecutor
{
	public BasicResponse execute(Service service) throws IOException
	{
		if (service == null)
			throw new IllegalArgumentException("No service to execute");
		EnvironmentContext context = EnvironmentContextHolder.get();
		if (context == null || context.getHost() == null)
			throw new IllegalStateException("No environment context (host) set for the service call");

		String protocol = context.getProtocol() == null || context.getProtocol().isEmpty() ? "http" : context.getProtocol();
		String path = service.getPath().startsWith("/") ? service.getPath() : "/" + service.getPath();
		// With no port the URL carries none, so the protocol's default port applies.
		String port = context.getPort() == null || context.getPort().isEmpty() ? "" : ":" + context.getPort();
		URL url = new URL(protocol + "://" + context.getHost() + port + path);

		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		try
		{
			connection.setRequestMethod(service.getMethod());
			if (context.getUser() != null)
			{
				// A null password becomes empty, so user "u" sends the credentials "u:".
				String credentials = context.getUser() + ":" + (context.getPassword() == null ? "" : context.getPassword());
				connection.setRequestProperty("Authorization", "Basic "
					+ Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)));
			}
			if ("POST".equalsIgnoreCase(service.getMethod()) || "PUT".equalsIgnoreCase(service.getMethod()))
			{
				connection.setDoOutput(true);
				// POST and PUT declare an empty request body of length zero.
				connection.setFixedLengthStreamingMode(0);
			}
			int status = connection.getResponseCode();
			// The error stream can be null, which read turns into an empty body.
			InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
			return new BasicResponse(status, read(in));
		}
		finally
		{
			// Runs even when reading the response throws, so the connection is always released.
			connection.disconnect();
		}
	}

	private static String read(InputStream in) throws IOException
	{
		if (in == null)
			return "";
		try
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// Copies in 4096-byte chunks until the end of the stream.
			for (int n; (n = in.read(buffer)) > 0;)
				out.write(buffer, 0, n);
			return new String(out.toByteArray(), StandardCharsets.UTF_8);
		}
		finally
		{
			in.close();
		}
	}
}
