package com.ralnoro.tkts;

import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Blob;
import java.sql.SQLException;

import org.omg.CORBA.IntHolder;

/**
 * This is Blob implementation, which connects to the remote server and performs
 * operations on it.
 * 
 */
public class TKTSBlob implements Blob {
    private static com.ralnoro.tkts.logger.TSLogger m_logger = com.ralnoro.tkts.logger.TSLoggerFactory.getLogger("com.ralnoro.tkts.TKTSBlob");
    // statement handle
    private StatementWrapper m_shandle;
    // current row, which position from
    private int m_row;
    // current position, to speed up reading data
    private long m_ppos;
    // total length of blob.
    private long m_tlen;
    // column number
    private int m_col;

    /**
     * Positions the statement on the given row as soon as the object is built, so a bad row fails
     * here rather than on the first read. Any server error is rethrown as a localized
     * SQLException.
     */
    protected TKTSBlob(int row, int col, long width, StatementWrapper st)
            throws SQLException {
        m_row = row;
        m_col = col;
        m_shandle = st;
        // if any exception the it is propagated back .

        try {
            int pos = row;
            IntHolder for_error_location = new IntHolder();
            // Column argument 0 positions on the row as a whole, not on this blob's column.
            m_shandle.Position(pos, 0, for_error_location);
        }

        catch (org.omg.CORBA.UserException ue) {
            TKTSLocalizedError.throwLocalizedException ("TKTSBlob.ctorError.txt", null, ue, m_shandle, m_logger);

        }

        // Read position is kept 1-based, as in JDBC, so a new blob starts at its first byte.
        m_ppos = 1;
    }

    /**
     * Retrieves the <code>BLOB</code> designated by this <code>Blob</code>
     * instance to get the length of a LOB value in the database.
     */

    public long length() throws SQLException {
        // Type 2 is the same fetch type that getBytes and position use for blob data.
        int type = 2; // function type
        org.omg.CORBA.AnyHolder valueHolder = new org.omg.CORBA.AnyHolder();
        org.omg.CORBA.IntHolder flagHolder = new org.omg.CORBA.IntHolder();
        org.omg.CORBA.IntHolder error_location = new org.omg.CORBA.IntHolder();

        try {
            m_shandle.GetData(m_col, type, (int) (m_ppos - 1), 0, valueHolder,
                    flagHolder, error_location);

        }

        catch (org.omg.CORBA.UserException ue) {
            TKTSLocalizedError.throwLocalizedException ("TKTSBlob.lengthError.txt", null, ue, m_shandle, m_logger);

        }

        // The result is cached in m_length but not read anywhere here; each call goes back to the
        // server.
        m_length = flagHolder.value;
        return m_length;
    }

    long m_length = 0;

    /**
     * Returns as an array of bytes part or all of the <code>BLOB</code> value
     * that this <code>Blob</code> object designates. The byte array contains up
     * to <i>length</i> consecutive bytes starting at position
     * <i>start position</i>.
     */

    public byte[] getBytes(long pos, int length) throws SQLException {
        // Position 0 or below has no JDBC meaning, so it is rejected before any server call.
        if (pos < 1) throw new SQLException ("invalid blob position.");
        //check if truncated
        if (m_tlen > 0) {
            // if this position is out of blob bounds then return empty byte
            // array
            if (pos > m_tlen) return new byte[0];
            // if position plus requested length is outof bounds then only
            // return bytes upto
            // length of the blob
            long reqlen = pos + length - 1;
            // A truncation length of 0 means no limit, because this block is skipped when m_tlen
            // is 0.
            if (reqlen > m_tlen)
                length = (int) (m_tlen - pos + 1);
        }

        // This array is only a placeholder; it is replaced by whatever the server returns. The
        // returned length may therefore differ from the requested length.
        byte[] data = new byte[length];
        // Reading backwards from the last position means the statement must be repositioned on
        // this blob's row first.
        if (pos < m_ppos) {
            try {
                IntHolder for_error_location = new IntHolder();
                m_shandle.Position(m_row, 0, for_error_location);
            }

            catch (org.omg.CORBA.UserException ue) {
                TKTSLocalizedError.throwLocalizedException ("TKTSBlob.getBytesError.txt", null, ue, m_shandle, m_logger);
            }

        }

        try {

            org.omg.CORBA.AnyHolder valueHolder = new org.omg.CORBA.AnyHolder();
            org.omg.CORBA.IntHolder flagHolder = new org.omg.CORBA.IntHolder();
            org.omg.CORBA.IntHolder bloblen = new org.omg.CORBA.IntHolder();
            // From here on pos is 0-based, so the value stored in m_ppos below is 0-based as well.
            pos = pos - 1;// JDBC blob specification said that pos count starts at 1.
                          // SAS itself is started with 0 as biggining position.
            m_shandle.GetData(m_col, 2, (int) pos, length, valueHolder,
                    flagHolder, bloblen);

            data = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper
                    .extract(valueHolder.value);
            m_ppos = pos + 1;
        }

        catch (org.omg.CORBA.UserException ue) {
            TKTSLocalizedError.throwLocalizedException ("TKTSBlob.getBytesError.txt", null, ue, m_shandle, m_logger);
        }

        return data;

    }

    /**
     * Returns an input stream to be used to stream the <code>BLOB</code> value
     * that this <code>Blob</code> object designates.
     * 
     * @return the blob stream
     */
    public InputStream getBinaryStream() throws SQLException {
        try {
            // The stream gets the current truncation length, so it honours a limit already set
            // through truncate().
            TKTSInputStream tis = new TKTSInputStream(m_shandle, m_row, m_col,m_tlen);
            return tis;
        }
        catch (Exception e) {
            TKTSLocalizedError.throwLocalizedException ("TKTSBlob.getBinaryStreamError.txt", null, e, m_logger);
        }

        // Reached only if the localized error call returns without throwing.
        return null;
    }

    /**
     * Begins reading from stream start. The data is fetched 1000 bytes at a
     * time. For each batch of bytes fetched the pattern is searched. If the
     * pattern is found the starting position is returned. If not found -1 is
     * returned.
     * 
     * 
     * @return the position at which the pattern appears. -1 is returned if the
     *         pattern is not found.
     */
    public long position(byte[] pattern, long start) throws SQLException {
        if (start < 1) throw new SQLException ("invalid start position");
        int length = 1000; // get 1000 bytes at a time
        byte[] data = new byte[length];
        long pos = 0;
        try {
            org.omg.CORBA.AnyHolder valueHolder = new org.omg.CORBA.AnyHolder();
            org.omg.CORBA.IntHolder flagHolder = new org.omg.CORBA.IntHolder();
            // From here on start is 0-based; the cast to int limits offsets to the int range.
            start -= 1; // JDBC blob spec says it starts at 1. SAS starts at 0
            int sstart = (int) start;
            pos = -1;
            while (true) {
                org.omg.CORBA.IntHolder bloblen = new org.omg.CORBA.IntHolder();
                m_shandle.GetData(m_col, 2, sstart, length, valueHolder,
                        flagHolder, bloblen);

                data = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper
                        .extract(valueHolder.value);

                pos = findIt(data, pattern);
                // position within the chunk, shifted by the chunk's offset
                if (pos != -1) return sstart + pos;

                // The flag holds the length reported by the server. When that length fits in one
                // chunk, there is nothing further to read.
                if (flagHolder.value <= length) return -1;

                // appears we have more data. read again, overlapping so a match across chunks is seen
                sstart += Math.max(1, length - pattern.length + 1);

            }

        }

        catch (org.omg.CORBA.UserException ue) {
            TKTSLocalizedError.throwLocalizedException ("TKTSBlob.positionError.txt", null, ue, m_shandle, m_logger);
        }

        // Reached only if the localized error call returns without throwing.
        return 0;
    }

    /**
     * Determines the byte position at which the specified <code>Blob</code>
     * object <code>pattern</code> appears in this <code>Blob</code> object. The
     * search begins at position <code>start</code>.
     * 
     * @param pattern
     *            the <code>Blob</code> object designating the <code>BLOB</code>
     *            value for which to searcj.
     * @param start
     *            the position in this <code>Blob</code> object at which to
     *            begin searching; the first position is 1.
     */
    public long position(Blob pattern, long start) throws SQLException {
        // The whole pattern blob is read into memory; its length is cast to int.
        byte[] b = pattern.getBytes((long) 1, (int) pattern.length());
        return this.position(b, start);
    }

    /**
     * Not implemented
     */

    public OutputStream setBinaryStream(long pos) throws SQLException {
        // Always throws; the return exists only to satisfy the compiler.
        TKTSLocalizedError.throwLocalizedException ("General.methodNotImplemented.txt", m_logger);
        return null;
    }

    /**
     * 
     * This method is not implemented
     */
    public int setBytes(long pos, byte[] bytes) throws SQLException {
        TKTSLocalizedError.throwLocalizedException ("General.methodNotImplemented.txt", m_logger);
        return 0;
    }

    public int setBytes(long pos, byte[] bytes, int offset, int len)
            throws SQLException {
        TKTSLocalizedError.throwLocalizedException ("General.methodNotImplemented.txt", m_logger);
        return 0;
    }

    /**
     * truncates the blob at this length.
     * 
     */

    public void truncate(long len) throws SQLException {
        // A length of 0 is accepted, but getBytes treats 0 as no truncation. Only the limit is
        // recorded; nothing is changed on the server.
        if (len < 0) throw new SQLException (
                "Invalid length specified for blob truncation");
        m_tlen = len;

    }

    /*
     * method to find the occurrence of the patter within the given byte array.
     */
    private long findIt(byte[] source, byte[] pattern) {
        int srcLength = source.length;
        int patternLength = pattern.length;
        boolean done = false;
        if (srcLength < patternLength) return -1;
        byte b = pattern[0];
        // look for the first matching chanracter

        int patternIndex = 0;
        int srcIndex = 0;
        int loc = -1;
        boolean first = true;
        while (!done) {
            b = pattern[patternIndex];
            if (b == source[srcIndex]) { // match
                if (first) { // if this is the first match then set
                             // the starting location
                    first = false;
                    loc = srcIndex;
                }
                srcIndex++;
                patternIndex++;
                if (patternIndex < pattern.length
                        && srcIndex < source.length) b = pattern[patternIndex];
                else
                    done = true;
            }
            else {
                first = true;
                // restart just past the start of a failed partial match
                srcIndex = (loc != -1) ? loc + 1 : srcIndex + 1;
                if (srcIndex >= source.length) done = true;
                patternIndex = 0;
                loc = -1;
            }
        }

        // the source ended before the whole pattern matched
        if (patternIndex < pattern.length) loc = -1;
        // Converts the 0-based array index into the 1-based position used by callers.
        if (loc != -1) loc += 1; // if found then location is the next position
        return loc;

    }

}
