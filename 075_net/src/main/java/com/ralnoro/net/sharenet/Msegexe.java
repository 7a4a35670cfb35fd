/*
 * Turns an SQL statement into bytes in the requested character encoding and writes those bytes to
 * a data output stream as one message segment; len holds the byte count, not the character count.
 */
package com.ralnoro.net.sharenet;

import com.ralnoro.io.Encoder;
import com.ralnoro.io.EncoderInterface;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class Msegexe extends Wqemseg {
    private byte[] data = null;


    public Msegexe() { super(); len = 0; }


    /**
     * A null statement leaves len at 0 and data null, and no encoder is fetched.
     */
    public Msegexe(String stmt, String shareEncoding) throws ShareNetException {
        super();
        if (stmt == null) { len = 0; return; }
        // to byte array
        
		EncoderInterface encoder = null;
		try {
			encoder = Encoder.getInstance(shareEncoding);
		} catch (UnsupportedEncodingException e) {
			String messageIndex = "Sharenet.S459.ex.txt";
			Object[] messageArg = {messageIndex, shareEncoding};
			throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: Unsupported character encoding: {1}", messageArg));
		}
        
        // The encoder is handed back only after a successful conversion, so len can exceed
        // stmt.length() for multibyte encodings.
        data = encoder.toByteArray(stmt,0,stmt.length());
        Encoder.returnInstance(encoder);
        
        len = data.length;
    }


    /**
     * The length argument is ignored; exactly len bytes of data are written.
     */
    public synchronized void write(DataOutputStream  stream, int length) throws ShareNetException {
        try { stream.write(data, 0, len);
        } catch (IOException  e) {
            String messageIndex = "Sharenet.S465.ex.txt";
            Object[] messageArg = {messageIndex, e.getMessage()};
            throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: {1}", messageArg));
        }
    }
}
