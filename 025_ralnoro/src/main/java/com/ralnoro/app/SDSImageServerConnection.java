/*
 * Speaks a binary request/reply protocol to an image server over TCP. connect() picks a server
 * round-robin from a random start and accepts it only after reading the expected 4-byte header.
 * Each request writes a fixed header plus a NUL-terminated path. The reply carries flags, a
 * modification time and a length, plus optionally a body stream or a directory listing. A
 * connection keeps one live Reply, and the next request finishes it first because all replies read
 * from the same socket input, so callers must be done with a reply before issuing another request.
 */
package com.ralnoro.app;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

class SDSImageServerConnection {
	static final Charset US_ASCII = Charset.forName("US-ASCII");
	private static final String SERVER_NAMES[] = { "image-a.example",
			"image-b.example" };
	/**
	 * Shared by all threads and changed only inside synchronized connectSocket; the static block
	 * seeds it with a random valid index.
	 */
	private static int s_nextServerIndex;
	private static final int ImageServerPort = 5070;
	private static final int SOCKET_TIMEOUT = 0xea60;
	// "Send" in ASCII
	private static final int CONNECT_OK_HEADER = 0x53656e64;
	private static final int REQUEST_VERSION = 2;
	/**
	 * Fixed 16-byte and 4-byte fields written verbatim into every request header.
	 */
	private static final byte REQUEST_USER[] = new byte[16];
	private static final byte REQUEST_EXT[] = new byte[4];
	/**
	 * Request flag bits: R_QUERY makes readResponse return header data with no body, and R_DIRL
	 * asks for a directory listing.
	 */
	static final int R_QUERY = 1;
	static final int R_DIRL = 4;
	private static boolean RUN_DEAD_CODE;
	private Socket m_socket;
	/**
	 * Reply to the latest request, whose body may still be unread on the socket.
	 */
	private Reply m_previous;
	private byte[] m_requestBuffer;

	static {
		s_nextServerIndex = (new Random()).nextInt(SERVER_NAMES.length);
		if (SERVER_NAMES == null) {
			assert false;
			throw new IllegalStateException(Util
					.illegalNull("SERVER_NAMES"));
		}
		if (SERVER_NAMES.length <= 0) {
			assert false;
			throw new IllegalStateException(Util.illegalArgument(
					"SERVER_NAMES.length", new Integer(SERVER_NAMES.length)));
		}
		RUN_DEAD_CODE = false;
		if (RUN_DEAD_CODE) {
			new Reply(0, 0L, 0L, (InputStream) null);
		}
	}

	/**
	 * Tries each server at most once, starting at s_nextServerIndex and wrapping. Example with two
	 * servers and index 1: it tries server 1 and the index becomes 0; on failure it tries 0, the
	 * index becomes 1, which equals the start, and the loop ends. On total failure it rethrows the
	 * first IOException; the next call starts after the last server tried.
	 */
	static synchronized Socket connectSocket() throws IOException {
		int origServerIndexTried = s_nextServerIndex;
		IOException firstException = null;
		Socket rc = null;
		do {
			String server = SERVER_NAMES[s_nextServerIndex];
			s_nextServerIndex++;
			if (s_nextServerIndex >= SERVER_NAMES.length) {
				s_nextServerIndex = 0;
			}
			try {
				Socket s = new Socket(server, 5070);
				readOkHeader(s);
				// The timeout is set only after the header check, so the header read itself uses
				// the socket's default blocking.
				s.setSoTimeout(0xea60);
				rc = s;
			} catch (IOException e) {
				if (firstException == null) {
					firstException = e;
				}
			}
		} while (rc == null && s_nextServerIndex != origServerIndexTried);
		if (rc == null) {
			if (firstException != null) {
				throw firstException;
			}
			assert false;
			throw new IllegalStateException();
		} else {
			return rc;
		}
	}

	private static void readOkHeader(Socket s) throws IOException {
		int header = (new DataInputStream(s.getInputStream())).readInt();
		if (header != 0x53656e64) {
			throw new IOException((new StringBuffer()).append(s).append(
					": connection failed: expected 'Send' header value of 0x")
					.append(Integer.toHexString(0x53656e64)).append(
							" to indicate ok to proceed and instead received 0x")
					.append(Integer.toHexString(header)).toString());
		} else {
			return;
		}
	}

	static SDSImageServerConnection connect() throws IOException {
		return new SDSImageServerConnection(connectSocket());
	}

	// Request layout: version, user, mtime, length, flags, ext, then the
	// NUL-terminated path preceded by its length.
	private static void writeRequest(OutputStream s, String path,
			byte buffer[], int flags, long localJavaTime, long localSize)
			throws IOException {
		if (s == null) {
			throw Util.illegalNull("s");
		}
		validatePath(path);
		// Only bits 1 and 4 (R_QUERY, R_DIRL) may be set: flags 5 passes, while 2 fails because 2
		// & 5 is 0.
		if ((flags & 5) != flags) {
			throw Util.illegalArgument("flags", (new StringBuffer()).append(
					flags).append(" = 0x").append(Integer.toHexString(flags))
					.toString());
		}
		// 41 = 4 version + 16 user + 4 mtime + 4 length + 4 flags + 4 ext + 4 path length + 1 NUL.
		int min = 41 + path.length();
		if (buffer == null || buffer.length < min) {
			buffer = new byte[min];
		}
		ByteBuffer b = ByteBuffer.wrap(buffer);
		b.putInt(2);
		b.put(REQUEST_USER);
		// time_t throws before this point if the seconds fall outside int range.
		int timeT = time_t(localJavaTime);
		int len;
		// Mtime and size are sent only when both are exactly representable. Example: 1500 ms gives
		// timeT 1, but 1 × 1000 is not 1500, so both go out as zero. Zero mtime and length are
		// also what get() sends.
		if (javaTime(timeT) == localJavaTime && localSize <= 0x7fffffffL
				&& localSize >= 0L) {
			len = (int) localSize;
		} else {
			timeT = 0;
			len = 0;
		}
		b.putInt(timeT);
		b.putInt(len);
		b.putInt(flags);
		b.put(REQUEST_EXT);
		int n = path.length();
		// The length counts the trailing NUL: "/a" sends 3.
		b.putInt(n + 1);
		for (int i = 0; i < n; i++) {
			// Each char is written as its low byte, so ASCII paths arrive unchanged.
			b.put((byte) path.charAt(i));
		}

		b.put((byte) 0);
		// Flipping limits remaining() to the bytes actually written, not the whole buffer.
		b.flip();
		s.write(b.array(), b.arrayOffset(), b.remaining());
		s.flush();
	}

	/**
	 * Multiplying by a long literal keeps large second counts from overflowing int.
	 */
	static long javaTime(int time_t) {
		return time_t * 1000L;
	}

	private static int time_t(long javaMillis) {
		long rc = javaMillis / 1000L;
		if (rc < -0x80000000L || rc > 0x7fffffffL) {
			throw new IllegalArgumentException((new StringBuffer()).append(
					"Out of range: ").append(javaMillis).toString());
		}
		return (int) rc;
	}

	static void validatePath(String path) throws IllegalArgumentException {
		if (path == null) {
			throw Util.illegalNull("path");
		}
		if (path.length() <= 0 || !path.startsWith("/")) {
			throw Util.illegalArgument("path", path);
		} else {
			return;
		}
	}

	/**
	 * Rejects empty names and any name containing '/', '\\' or the platform separator.
	 */
	static void validateSimpleName(String name) {
		if (name == null) {
			throw Util.illegalNull("name");
		}
		if (name.length() <= 0 || name.indexOf('/') >= 0
				|| name.indexOf('\\') >= 0
				|| name.indexOf(File.separatorChar) >= 0
				|| name.startsWith("/")
				|| name.startsWith(File.separator)) {
			throw Util.illegalArgument("name", name);
		} else {
			return;
		}
	}

	SDSImageServerConnection(Socket s) {
		m_requestBuffer = new byte[8192];
		if (s == null) {
			throw Util.illegalNull("s");
		} else {
			m_socket = s;
			return;
		}
	}

	private void finishPrevious() {
		Reply previous = m_previous;
		m_previous = null;
		if (previous != null) {
			previous.finish();
		}
	}

	/**
	 * Reuses the per-connection buffer and grows it to max(old + 1024, needed): an 8192-byte
	 * buffer with a 9000-char path needs 9041 and becomes 9216.
	 */
	private byte[] getRequestBufferFor(String path) {
		validatePath(path);
		byte rc[] = m_requestBuffer;
		int min = 41 + path.length();
		if (rc.length < min) {
			m_requestBuffer = rc = new byte[Math.max(rc.length + 1024, min)];
		}
		return rc;
	}

	Reply query(String path) throws IOException {
		return requestResponse(path, R_QUERY, 0L, 0L);
	}

	Reply list(String path) throws IOException {
		return requestResponse(path, R_DIRL, 0L, 0L);
	}

	Reply get(String path) throws IOException {
		return getIfDifferent(path, 0L, 0L);
	}

	/**
	 * A time with a millisecond part zeroes both values, which turns this into a plain get().
	 */
	Reply getIfDifferent(String path, long javaTimeModified, long length)
			throws IOException {
		if (javaTimeModified % 1000L != 0L) {
			javaTimeModified = 0L;
			length = 0L;
		}
		return requestResponse(path, 0, javaTimeModified, length);
	}

	private Reply requestResponse(String path, int flags,
			long localJavaTime, long localSize) throws IOException {
		// Must precede the write, because the new reply's bytes follow any unread body of the old
		// one on the same stream.
		finishPrevious();
		writeRequest(m_socket.getOutputStream(), path,
				getRequestBufferFor(path), flags, localJavaTime, localSize);
		return m_previous = Reply.readResponse(m_socket.getInputStream(), flags);
	}

	/**
	 * Drops the reply reference without finishing its stream; failures closing the socket are
	 * ignored, and an already closed socket returns early.
	 */
	void close() {
		m_previous = null;
		if (m_socket.isClosed()) {
			return;
		}
		try {
			m_socket.close();
		} catch (IOException e) {
			return;
		}
	}

	static final class Reply {
		/**
		 * Reads 32-bit wire fields as unsigned, so -1 becomes 4294967295.
		 */
		private static final long UNSIGNED_INT_MASK = 0xffffffffL;
		static final int REPL_NOTFND = 1;
		static final int REPL_GOOD = 2;
		static final int REPL_NEW = 4;
		static final int REPL_DIR = 16;
		static final int REPL_NOUSER = 32;
		static final int REPL_NULL = 64;
		static final int REPL_DIRL = 512;
		private final int m_flags;
		private final long m_javaTime;
		private final long m_imageLength;
		private InputStream m_stream;
		private String m_dirListing[];

		/**
		 * Reads flags, the modification time in seconds and an unsigned length. Query requests get
		 * header data only. Listing requests get a listing when the reply carries REPL_DIRL and a
		 * header-only Reply otherwise. Other requests get a body stream of length bytes when
		 * REPL_NEW is set.
		 */
		static Reply readResponse(InputStream s, int queryFlags)
				throws IOException {
			if (s == null) {
				throw Util.illegalNull("s");
			}
			DataInputStream dis = new DataInputStream(s);
			int flags = dis.readInt();
			int mtime = dis.readInt();
			long javaTime = SDSImageServerConnection.javaTime(mtime);
			long imageLength = (long) dis.readInt() & UNSIGNED_INT_MASK;
			if ((queryFlags & 1) != 0) {
				return new Reply(flags, javaTime, imageLength,
						(InputStream) null);
			}
			if ((queryFlags & 4) == R_DIRL) {
				if ((flags & REPL_DIRL) == REPL_DIRL) {
					if ((queryFlags & R_DIRL) == 0) {
						assert false;
						throw new IllegalStateException();
					}
					// The listing is preceded by its own byte count; the pre-sized stream bounds
					// reading to it and is closed in finally.
					int len = dis.readInt();
					long llen = (long) len & UNSIGNED_INT_MASK;
					InputStream rcs = new SDSPreSizedInputStream(s, llen,
							true);
					try {
						List list = new ArrayList();
						BufferedReader r = new BufferedReader(
								new InputStreamReader(rcs,
										SDSImageServerConnection.US_ASCII));
						String line;
						do {
							line = r.readLine();
							if (line == null) {
								break;
							}
							// Lines are trimmed and blank ones dropped, so the listing holds only
							// names.
							line = line.trim();
							if (line.length() > 0) {
								list.add(line);
							}
						} while (true);
						return new Reply(flags, javaTime, imageLength,
								(String[]) list
										.toArray(new String[list.size()]));
					} finally {
						Util.close(rcs);
					}
				}
			} else if ((flags & REPL_NEW) == REPL_NEW) {
				long llen = (long) imageLength & UNSIGNED_INT_MASK;
				return new Reply(flags, javaTime, llen,
						new SDSPreSizedInputStream(s, llen, true));
			}
			return new Reply(flags, javaTime, imageLength,
					(InputStream) null);
		}

		/**
		 * An empty array is returned as is because there is nothing in it to alter.
		 */
		private String[] defensiveCopy(String[] strings) {
			if (strings == null) {
				return null;
			}
			if (strings.length <= 0) {
				return strings;
			} else {
				String copy[] = new String[strings.length];
				System.arraycopy(strings, 0, copy, 0, strings.length);
				return copy;
			}
		}

		private Reply(int flags, long javaTime, long imageLength,
				InputStream s) {
			if (imageLength < 0L) {
				throw Util.illegalNegative("imageLength", imageLength);
			}
			m_flags = flags;
			m_javaTime = javaTime;
			m_imageLength = imageLength;
			m_stream = s;
		}

		private Reply(int flags, long javaTime, long imageLength,
				String listing[]) {
			if (imageLength < 0L) {
				throw Util.illegalNegative("imageLength", imageLength);
			}
			m_flags = flags;
			m_javaTime = javaTime;
			m_imageLength = imageLength;
			m_stream = null;
			m_dirListing = listing;
			// A listing reply must carry REPL_DIR with no error bits and also REPL_DIRL, or it is
			// rejected.
			if (!isDirectory() || (m_flags & REPL_DIRL) == 0) {
				throw Util.illegalArgument("flags", (new StringBuffer())
						.append(flags).append(" = ").append(
								Integer.toHexString(flags)).toString());
			} else {
				return;
			}
		}

		/**
		 * Clearing m_stream before closing makes a second finish() pass null to Util.close.
		 */
		void finish() {
			InputStream s = m_stream;
			m_stream = null;
			Util.close(s);
		}

		int flags() {
			return m_flags;
		}

		/**
		 * True when any of GOOD, NEW or DIR is set and none of NOTFND, NOUSER or NULL.
		 */
		boolean exists() {
			return (m_flags & (REPL_GOOD | REPL_NEW | REPL_DIR)) != 0
					&& (m_flags & REPL_NOTFND) == 0
					&& (m_flags & REPL_NOUSER) == 0
					&& (m_flags & REPL_NULL) == 0;
		}

		/**
		 * Like exists() but needs GOOD or NEW and rejects DIR, so a reply with both GOOD and DIR
		 * is a directory, not a file.
		 */
		boolean isFile() {
			return (m_flags & (REPL_GOOD | REPL_NEW)) != 0
					&& (m_flags & REPL_NOTFND) == 0
					&& (m_flags & REPL_NOUSER) == 0
					&& (m_flags & REPL_NULL) == 0
					&& (m_flags & REPL_DIR) == 0;
		}

		boolean isDirectory() {
			return (m_flags & REPL_DIR) == REPL_DIR
					&& (m_flags & REPL_NOTFND) == 0
					&& (m_flags & REPL_NOUSER) == 0
					&& (m_flags & REPL_NULL) == 0;
		}

		/**
		 * Milliseconds derived from the wire's seconds, so always a multiple of 1000.
		 */
		long lastModified() {
			return m_javaTime;
		}

		long length() {
			return m_imageLength;
		}

		InputStream getStream() {
			return m_stream;
		}

		/**
		 * Returns a copy so callers cannot change the reply's array; null for replies built
		 * without a listing.
		 */
		String[] list() {
			return defensiveCopy(m_dirListing);
		}
	}

}
