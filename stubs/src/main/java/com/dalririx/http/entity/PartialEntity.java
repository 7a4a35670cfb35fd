/* Stand-in for the WebDAV-server library (not served by any registry): only what 005_com calls. */
package com.dalririx.http.entity;

import com.dalririx.http.Range;
import com.dalririx.io.ReadingException;
import com.dalririx.io.WritingException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes part of a content stream, for a ranged GET.
 */
public class PartialEntity {
    /**
     * Copies the bytes of the range, first and last inclusive (to the end when the range has no
     * finish), skipping what comes before. A failure to read and a failure to write are told apart.
     */
    public static void writeRange(InputStream in, Range range, OutputStream out) throws ReadingException,
            WritingException {
        long pos = 0;
        long last = range.getFinish() == null ? Long.MAX_VALUE : range.getFinish().longValue();
        byte[] buf = new byte[8192];
        while (pos <= last) {
            int n;
            try {
                n = in.read(buf);
            } catch (IOException e) {
                throw new ReadingException(e);
            }
            if (n < 0) {
                break;
            }
            long from = Math.max(range.getStart(), pos);
            long to = Math.min(last + 1, pos + n);
            if (to > from) {
                try {
                    out.write(buf, (int) (from - pos), (int) (to - from));
                } catch (IOException e) {
                    throw new WritingException(e);
                }
            }
            pos += n;
        }
    }
}
