/*
 * Writes a reply as a minimal HTTP/1.0 response to the socket passed in the "replyToSocket"
 * property. Calls go in order: init opens a buffered stream on the socket, then sendResponse is
 * called as often as needed, then term closes the socket. I/O failures in init and sendResponse
 * are logged and rethrown as ResponseException.
 */
package com.ralnoro.services.events.broker.monitor;

import com.ralnoro.codepolicy.SASScope;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.text.MessageFormat;
import java.util.Map;
import java.util.ResourceBundle;

import org.apache.logging.log4j.Logger;

@SASScope
public class HTTPResponseAgent implements ResponseAgent {
    static final long serialVersionUID = 881626801307763276L;

	protected String name;
	protected Logger logger;
	/**
	 * The socket and stream are transient, so they are not kept when the agent is serialized.
	 */
	protected transient Socket socket = null;
	protected transient BufferedOutputStream out = null;
	protected String loggingContext;

	protected static final String RB_KEY = "HTTPResponseAgent.";
	protected static ResourceBundle rb = RB.getResources();

	public HTTPResponseAgent(String name, Map properties, Logger logger) {
		this.name = name;
		this.logger = logger;
		loggingContext = this.getClass().getName();
		this.socket = (Socket)properties.get("replyToSocket");
	}

	public void init() throws ResponseException {
		// Fails early when the properties held no socket, instead of failing on first send.
		if (socket == null) {
			throw new ResponseException(rb.getString(RB_KEY + "noReplySocket.ex.txt"));
		}

		try {
			out = new BufferedOutputStream(socket.getOutputStream());
		}
		catch (IOException ioe) {
			if (logger != null) logger.error(MessageFormat.format(rb.getString(RB_KEY + "initIOException.fmt.txt"), new Object[]{name}), loggingContext, ioe);
			throw new ResponseException(rb.getString(RB_KEY + "initIOException.ex.txt"));
		}
	}

	public void sendResponse(String response) throws ResponseException {
		String s;
		StringBuffer sb;
		byte[] b;

		// Until init succeeds, out is null and the response is dropped without an error.
		if (out != null) {
			try {
				// An empty response yields a 204 status with no body. Anything else is sent as 200
				// with a text/xml content type and then the response bytes.
				if (response.equals("")) {
					s = "HTTP/1.0 204 No Content\r\n\r\n";
					b = s.getBytes();
					out.write(b, 0, b.length);
				}
				else {
					s = "HTTP/1.0 200 OK\r\n";
					b = s.getBytes();
					out.write(b, 0, b.length);

					sb = new StringBuffer();
					sb.append("Content-Length: ");
					sb.append(response.length());
					sb.append("\r\n");
					s = sb.toString();

					s = "Content-Type: text/xml\r\n\r\n";
					b = s.getBytes();
					out.write(b, 0, b.length);

					b = response.getBytes();
					out.write(b, 0, b.length);
				}

				// send the response
				out.flush();
			}
			catch (IOException ioe) {
				if (logger != null) logger.error(MessageFormat.format(rb.getString(RB_KEY + "sendResponseIOException.fmt.txt"), new Object[]{name}), loggingContext, ioe);
				throw new ResponseException(rb.getString(RB_KEY + "sendResponseIOException.ex.txt"));
			}
		}
	}

	public void term() {
		// close the response socket
		try {
			// Closing the socket also closes the output stream obtained from it.
			socket.close();
		}
		catch (IOException e) {
			if (logger != null) logger.error(MessageFormat.format(rb.getString(RB_KEY + "termIOException.fmt.txt"), new Object[]{name}), loggingContext, e);
		}
	}
}
