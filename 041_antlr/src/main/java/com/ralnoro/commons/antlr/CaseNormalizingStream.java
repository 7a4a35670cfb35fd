package com.ralnoro.commons.antlr;

import java.io.IOException;
import java.io.InputStream;

import org.antlr.runtime.ANTLRInputStream;
import org.antlr.runtime.CharStream;

/**
 * This class is a base case-normalizing stream. When implemented, the subclass
 * will represent all characters in a normalized case (e.g. all lower-case, or
 * all upper-case).
 * 
 */
public abstract class CaseNormalizingStream extends ANTLRInputStream {
	/**
	 * CaseNormalizingStream constructor
	 * 
	 * @param in
	 *            the input stream to normalize
	 * 
	 * @throws IOException
	 *             in the event of a read/IO problem
	 */
	public CaseNormalizingStream(InputStream in) throws IOException {
		super(in);
	}

	/**
	 * Lookahead of a certain number of elements.
	 * 
	 * @param i
	 *            the number of lookahead elements to provide (0 = undefined,
	 *            1 = immediate next character, -1 = previous character)
	 * 
	 * @return the character lookahead, or -1 in the event of EOF
	 */
	public int LA(int i) {
		// Offset 0 has no defined meaning, so 0 is returned without reading the buffer or calling
		// normalize.
		if (i == 0) {
			return 0;
		}
		// Shifting a negative offset up by one makes -1 read data[p - 1], the character just
		// consumed, since the index below is p + i - 1.
		if (i < 0) {
			i++;
		}

		// An offset that runs to or past n, the count of buffered characters, reports EOF rather
		// than indexing off the end of the data.
		if ((p + i - 1) >= n) {
			return CharStream.EOF;
		}

		// Only the returned lookahead value is case-normalized; the stored characters keep their
		// original case, so text taken from the buffer by position is not normalized.
		char ch = data[p + i - 1];
		return normalize(ch);
	}

	/**
	 * Given a raw character value, normalize it. If this normalizing stream is
	 * an "up-casing" stream, return all characters in upper case. If this
	 * normalizing stream is a "lower-casing" stream, return all characters in
	 * lower case.
	 * 
	 * @param ch
	 *            the original character value to normalize
	 * 
	 * @return the normalized character value
	 */
	protected abstract int normalize(char ch);

	/**
	 * This class is a up-casing CharStream. All characters encountered in the
	 * character stream will be returned in upper case.
	 * 
	 * 
	 */
	public static final class Uppercase extends CaseNormalizingStream {
		/**
		 * Uppercase constructor
		 * 
		 * @param in
		 *            the input stream
		 * 
		 * @throws IOException
		 *             in the event of a read/IO problem
		 */
		public Uppercase(InputStream in) throws IOException {
			super(in);
		}

		/**
		 * Normalize the character value. This normalizing stream is an
		 * "up-casing" stream. Any and all values returned will be in upper-case
		 * form.
		 * 
		 * @param ch
		 *            the original character value to normalize
		 * 
		 * @return the normalized character value
		 */
		@Override
		protected int normalize(char ch) {
			// Character.toUpperCase on a single char maps one char to one char, so it never
			// expands text the way String.toUpperCase can.
			return Character.toUpperCase(ch);
		}
	}

	/**
	 * This class is a lower-casing CharStream. All characters encountered in
	 * the character stream will be returned in lower case.
	 * 
	 * 
	 */
	public static final class Lowercase extends CaseNormalizingStream {
		/**
		 * Lowercase constructor
		 * 
		 * @param in
		 *            the input stream
		 * 
		 * @throws IOException
		 *             in the event of a read/IO problem
		 */
		public Lowercase(InputStream in) throws IOException {
			super(in);
		}

		/**
		 * Normalize the character value. This normalizing stream is a
		 * "lower-casing" stream. Any and all values returned will be in
		 * lower-case form.
		 * 
		 * @param ch
		 *            the original character value to normalize
		 * 
		 * @return the normalized character value
		 */
		@Override
		protected int normalize(char ch) {
			// Character.toLowerCase maps one char to exactly one char, leaving non-letters
			// unchanged.
			return Character.toLowerCase(ch);
		}
	}
}
