package com.ralnoro.editor.language;

import java.io.IOException;
import java.io.Reader;

/**
 * A reader over a string that tells how many characters have been read so far, so that a
 * tokenizer reading from it can be asked where in the text each token ends.
 */
public class SpecialStringReader extends Reader {

    private final String mText;
    private int mOffset;

    public SpecialStringReader(String text) {
        mText = text;
    }

    /** The offset of the next character to be read (the number read so far). */
    public int getCurrentOffset() {
        return mOffset;
    }

    public int read() throws IOException {
        // At the end this returns -1 without advancing, so the offset never exceeds the text
        // length.
        return (mOffset < mText.length()) ? mText.charAt(mOffset++) : -1;
    }

    /**
     * A zero length returns 0 even at the end. The offset counts every character handed out,
     * including any the caller buffers but has not yet used.
     */
    public int read(char[] buf, int off, int len) throws IOException {
        if (len == 0)
            return 0;
        if (mOffset >= mText.length())
            return -1;
        int n = Math.min(len, mText.length() - mOffset);
        mText.getChars(mOffset, mOffset + n, buf, off);
        mOffset += n;
        return n;
    }

    /**
     * Nothing is held, and reads still work after close.
     */
    public void close() {
    }
}
