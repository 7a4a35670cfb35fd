/*
 * Makes ID tokens either from a fresh GUID in a 36-byte array or from a caller's bytes, and
 * renders them as UTF-8 text.
 */
package com.ralnoro.arm.agent;

import com.ralnoro.entities.GUID;

import java.io.UnsupportedEncodingException;

import org.opengroup.arm40.transaction.ArmID;

public class ArmIDImpl extends ArmTokenImpl implements ArmID {

	public ArmIDImpl(){
		super(36);
		byte[] guid= "notAGuid".getBytes();
		try {
			guid = GUID.newGUID().getBytes("UTF8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Only the GUID's bytes are written; any bytes after them in the 36-byte array stay zero.
		System.arraycopy(guid, 0, array, 0, guid.length);
	}
	
	public ArmIDImpl(byte [] correlator){
		super(correlator.length);
		System.arraycopy(correlator, 0, array, 0, correlator.length);
	}
    @Override
    public String toString() {
    	String tokenString = null;
		try {
			// All bytes are decoded, so trailing zero bytes appear in the string as NUL
			// characters.
			tokenString = new String(array, "utf-8");
		} catch (UnsupportedEncodingException exception) {
			exception.printStackTrace();
		}
    	return tokenString;
    }

}
