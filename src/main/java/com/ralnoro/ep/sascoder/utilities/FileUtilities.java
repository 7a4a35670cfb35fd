package com.ralnoro.ep.sascoder.utilities;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Stream helpers.
 */
public class FileUtilities {

	private FileUtilities() {
	}

	/**
	 * Copies everything from the input to the output and flushes the output; neither is closed.
	 * @return the number of bytes copied
	 */
	public static long copyStream(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[8192];
		long total = 0;
		int n;
		while ((n = in.read(buffer)) != -1) {
			out.write(buffer, 0, n);
			total += n;
		}
		// The output is flushed so that a buffered output holds every byte on return, even though
		// neither stream is closed.
		out.flush();
		return total;
	}

	/**
	 * Reads the whole stream as text in the given encoding; the stream is left open. A read
	 * failure is thrown as UncheckedIOException.
	 */
	public static String getStreamString(InputStream in, String encoding) {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			copyStream(in, out);
			// An unknown encoding throws UnsupportedEncodingException, which is an IOException, so
			// it too becomes UncheckedIOException.
			return new String(out.toByteArray(), encoding);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
