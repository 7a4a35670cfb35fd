package com.ralnoro.ep.sascoder.utilities;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File and path helpers: joining path parts, reading and writing whole text files.
 */
public class FileUtil {

	private static final int DIRECTORY_RETRIES = 5;
	private static final long DIRECTORY_RETRY_WAIT_MS = 100;

	private FileUtil() {
	}

	/**
	 * Joins path parts with one separator between them. The separator is the one the first part
	 * already uses ('/' or '\'), else the local one. Null or empty parts are skipped.
	 */
	public static String combinePaths(String... parts) {
		// The separator defaults to the local one; only the first non-empty part can change it.
		String separator = File.separator;
		for (String part : parts) {
			if (part == null || part.length() == 0)
				continue;
			if (part.indexOf('/') >= 0)
				separator = "/";
			else if (part.indexOf('\\') >= 0)
				separator = "\\";
			// Only the first non-empty part is inspected, even when it has no separator, so ("a",
			// "b/c") joins with File.separator.
			break;
		}
		StringBuilder sb = new StringBuilder();
		for (String part : parts) {
			if (part == null || part.length() == 0)
				continue;
			if (sb.length() == 0) {
				sb.append(part);
				continue;
			}
			// This keeps exactly one separator at each join: "a/" + "/b" gives "a/b". Only one
			// leading character is dropped, so "a/" + "//b" gives "a//b".
			boolean endsWithSep = sb.charAt(sb.length() - 1) == '/' || sb.charAt(sb.length() - 1) == '\\';
			boolean startsWithSep = part.startsWith("/") || part.startsWith("\\");
			if (endsWithSep && startsWithSep)
				sb.append(part.substring(1));
			else if (endsWithSep || startsWithSep)
				sb.append(part);
			else
				sb.append(separator).append(part);
		}
		return sb.toString();
	}

	/**
	 * The extension of the last name in the path, with its dot (".xml"); "" when it has none,
	 * null for a null path.
	 */
	public static String getExtension(String path) {
		if (path == null)
			return null;
		// This is -1 when the path has no separator, so a dot anywhere then counts.
		int slash = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
		int dot = path.lastIndexOf('.');
		// A dot before the last separator belongs to a folder ("dir.x/file" gives ""). A trailing
		// dot ("file.") also gives "".
		if (dot <= slash || dot == path.length() - 1)
			return "";
		return path.substring(dot);
	}

	/** Reads a whole UTF-8 text file. */
	public static String readAllText(String path) throws IOException {
		InputStream in = new FileInputStream(path);
		try {
			return readAllText(in);
		} finally {
			// The stream is closed even when reading throws.
			in.close();
		}
	}

	/** Reads a whole UTF-8 stream as text; the stream is left open. */
	public static String readAllText(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int n;
		while ((n = in.read(buffer)) != -1)
			out.write(buffer, 0, n);
		// Decoding happens only after every byte is read, so a multi-byte character split across
		// two reads stays whole.
		return new String(out.toByteArray(), "UTF-8");
	}

	/** Writes the text as UTF-8, replacing the file. */
	public static void writeAllText(String path, String text) throws IOException {
		write(path, text, "UTF-8", false);
	}

	/** Appends the text in the given encoding, creating the file when missing. */
	public static void appendText(String path, String text, String encoding) throws IOException {
		write(path, text, encoding, true);
	}

	private static void write(String path, String text, String encoding, boolean append) throws IOException {
		// Without append, an existing file is truncated at once, before anything is written.
		OutputStream out = new FileOutputStream(path, append);
		try {
			// Null text leaves an empty file, or an unchanged one when appending.
			if (text != null)
				out.write(text.getBytes(encoding));
		} finally {
			out.close();
		}
	}

	/**
	 * Creates the directory and its parents, trying again a few times (another thread or process
	 * may be creating or removing the same tree). True when the directory exists at the end.
	 */
	public static boolean createDirectoryWithRetry(File dir) {
		for (int i = 0; i < DIRECTORY_RETRIES; i++) {
			// isDirectory is checked first because mkdirs returns false for a directory that
			// already exists, for example one another thread made between tries.
			if (dir.isDirectory() || dir.mkdirs())
				return true;
			try {
				Thread.sleep(DIRECTORY_RETRY_WAIT_MS);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				// The interrupt flag is restored and retrying stops.
				break;
			}
		}
		// This final check counts a directory that someone else made during the last wait.
		return dir.isDirectory();
	}

	/** Deletes a file, or a directory with everything below it. True when it is gone. */
	public static boolean deleteRecursive(File f) {
		if (f.isDirectory()) {
			File[] children = f.listFiles();
			if (children != null)
				for (File child : children)
					deleteRecursive(child);
		}
		// A file already removed by someone else counts as gone. If a child could not be deleted,
		// the directory's delete fails, so the result is false.
		return f.delete() || !f.exists();
	}
}
