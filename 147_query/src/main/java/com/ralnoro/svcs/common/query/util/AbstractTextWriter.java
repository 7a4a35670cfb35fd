/*
 * Appends objects to a StringBuffer and inserts wrap text before any value that would push the
 * current line past maxLen, measured from the last end-of-line string. It also renders a throwable
 * and its cause chain into a buffer. When unset, the end-of-line and wrap strings fall back to
 * SASCcLtLineUtils.getNewLine(), with a tab added for the wrap string.
 */
package com.ralnoro.svcs.common.query.util;

import com.ralnoro.svcs.common.query.model.SASCcLtLineUtils;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

public abstract class AbstractTextWriter {

	private String eoln = null;
	/**
	 * A maxLen of -1 turns wrapping off in Append.
	 */
	private int maxLen = 60;
	private String wrapText = null;

	public AbstractTextWriter() {

	}

	public AbstractTextWriter(int maxLen, String eoln, String wrapText) {
		this.maxLen = maxLen;
		setEoln(eoln);
		this.wrapText = wrapText;
	}

	public int getMaxLen() {
		return maxLen;
	}

	public void setMaxLen(int maxLen) {
		this.maxLen = maxLen;
	}

	public String getWrapText() {
		if (wrapText == null) {
			return SASCcLtLineUtils.getNewLine() + "\t";
		} else {
			return wrapText;
		}
	}

	public void setWrapText(String wrapText) {
		this.wrapText = wrapText;
	}

	public String getEoln() {
		if (eoln == null) {
			return SASCcLtLineUtils.getNewLine();
		} else {
			return eoln;
		}
	}

	public void setEoln(String eoln) {
		this.eoln = eoln;
	}

	/**
	 * Appends the string form of each object to the buffer, inserting the
	 * wrap text before an object that would make the current line longer
	 * than the maximum length.
	 * 
	 * @param sb -
	 *            buffer to append to
	 * @param objs -
	 *            objects to append
	 * @return the given buffer
	 */
	public StringBuffer Append(StringBuffer sb, Object... objs) {
		String nlcrtab = getWrapText();
		// Wrapping also needs a non-empty end-of-line string, because line length is measured from
		// its last occurrence.
		boolean wrapCheck = ((maxLen != -1)
				&& (nlcrtab != null)
				&& (getEoln() != null) && (this
				.getEoln().length() > 0));

		for (Object obj : objs) {
			String txt;
			if (obj == null) {
				txt = "null";
			} else {
				txt = obj.toString();
			}

			if (wrapCheck) {
				int l = sb.length();
				int x = 0;
				int j = sb.lastIndexOf(getEoln());
				if (j != -1) {
					String foo = sb.substring(j);
					int i = foo
							.lastIndexOf(nlcrtab);
					if (i != -1) {
						x = l
								- j
								+ (i + (nlcrtab == null ? 0 : nlcrtab.length()));
					} else {
						// Here x is the number of characters after the end-of-line. With eoln
						// "\n", maxLen 60 and 40 characters on the current line, a 25-character
						// value gives 65 > 60, so the wrap text goes in first.
						x = l - (j + 1);
					}
				}

				// No wrap is added while the line holds at most one character or the buffer has no
				// end-of-line yet. A value is never split, so one longer than maxLen still
				// overruns.
				if (x > 1) {
					if (x + txt.length() > getMaxLen()) {
						sb.append(nlcrtab);
					}
				}

			}
			sb.append(txt);

		}
		return sb;

	}
	
	private static class StringBufferPrintWriter extends PrintWriter {
        public StringBufferPrintWriter(StringBuffer log) {
            super(new Writer(log) {
                StringBuffer log1 = log;
                @Override
                public void write(char[] cbuf, int off, int len) throws IOException {
                    if (log1 != null) {
                        log1.append(cbuf, off, len);
                    }
                }
                @Override
                public void flush() throws IOException {
                    // empty
                }
                @Override
                public void close() throws IOException {
                    // Dropping the buffer reference makes any write after close do nothing.
                    log1 = null;
                }
            }, true);
        }
    }
	
	 /**
	  * Writes one line for the throwable and one "Caused by: " line per cause, with no stack
	  * frames. Lines end with the system line separator rather than getEoln, and a null throwable
	  * leaves the buffer unchanged.
	  */
	 public static void append(StringBuffer log1, Throwable e) {
	        if (e != null) {
	            StringBufferPrintWriter s = new StringBufferPrintWriter(log1);
	            s.println(e);
	            Throwable cause = e.getCause();
	            while (cause != null) {
	                s.println("Caused by: "+cause);
	                cause = cause.getCause();
	            }
	            s.close();
	        }
	    }


}
