/*
 * Builds correlator tokens either from a new GUID behind a four-byte header or from bytes supplied
 * by a caller. The flags byte at index 3 drives both trace checks, and toString turns the bytes
 * back into text.
 */
package com.ralnoro.arm.agent;

import com.ralnoro.entities.GUID;

import java.io.UnsupportedEncodingException;

import org.opengroup.arm40.transaction.ArmCorrelator;

public class ArmCorrelatorImpl extends ArmTokenImpl implements ArmCorrelator {

	// Layout: two length bytes, one format byte, one flags byte, then the GUID bytes.
    static final int FLAG_APP_TRACE_REQ = 0x40;
    static final int FLAG_AGENT_TRACE = 0x80;
    static final int FLAG_AGENT_NONE = 0;

    static final byte FLAG_FORMAT_SAS = (byte) 0xff;
    static final byte[] EMPTY_CORR_BYTES = {0, 4, 0, 0};

    ArmCorrelatorImpl() {
        // The header and GUID are copied into this 40-byte array, so the GUID bytes must fit in
        // the 36 bytes after the header.
        super(40);
        byte[] guid = "notAGuid".getBytes();
        byte flags = FLAG_AGENT_NONE;
        try {
            guid = GUID.newGUID().getBytes("UTF8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // total length is the GUID plus the four header bytes

        int correlatorLength = guid.length + 4;
        // The length is split across two bytes; for a 36-byte GUID the length is 40, and the masks
        // give 0 and 40. Flags is always FLAG_AGENT_NONE here, so new correlators report neither
        // trace flag.
        byte[] correlator = new byte[]{(byte)(correlatorLength & 0xff00),(byte)(correlatorLength & 0xff),FLAG_FORMAT_SAS, flags};
        System.arraycopy(correlator, 0, array, 0, correlator.length);
        System.arraycopy(guid, 0, array, 4, guid.length);
    }

    ArmCorrelatorImpl(byte[] bytes) {
        super(bytes.length);
        // Copies every byte of the input, so later changes to the caller's array do not reach this
        // token.
        System.arraycopy(bytes, 0, array, 0, array.length);
    }

    @Override
    public boolean isAgentTrace() {
        // Shorter arrays have no flags byte at index 3.
        if (array.length<4) {
            return false;
        }
        // Masking with 0xff first stops sign extension: a stored 0x80 reads as -128, becomes 128,
        // and matches FLAG_AGENT_TRACE.
        return ((array[3] & 0xff) & FLAG_AGENT_TRACE) != 0;
    }

    @Override
    public boolean isApplicationTrace() {
        if (array.length<4) {
            return false;
        }
        return ((array[3] & 0xff) & FLAG_APP_TRACE_REQ) != 0;
    }

    @Override
    public String toString() {
        String tokenString = null;
        try {
            byte[] id = new byte[]{0};
            // The bytes are decoded once to find the first NUL character, and the text before it
            // becomes the result. A NUL at index 0 keeps the whole array instead; correlators from
            // the no-argument constructor always start with a 0 length byte.
            String idString = new String(array,"utf-8");
            int idIndex = idString.indexOf(new String(id));
            if (idIndex == 0) {
                idIndex = idString.length();
            }
            id = new byte[idIndex];
            System.arraycopy(array, 0, id, 0, idIndex);
            tokenString = new String(id, "utf-8");
        } catch (UnsupportedEncodingException exception) {
            exception.printStackTrace();
        }
        return tokenString;
    }
    
}
