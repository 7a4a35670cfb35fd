package com.ralnoro.io;

import com.ralnoro.PublicClonable;

import java.io.DataOutputStream;
import java.io.OutputStream;

/**
 * A DataOutputStream that can be cloned through PublicClonable.
 */
public class PersistOutputStream extends DataOutputStream implements PublicClonable {

	/**
	 * PersistOutputStream constructor.
	 * @param stream java.io.OutputStream
	 *  
	 */
	public PersistOutputStream(OutputStream stream) {
		super(stream);
	}

	/**
	 * PublicClonable: returns a copy of the object, self.
	 * 
	 * @return Object
	 *  
	 */
	public Object clone() throws CloneNotSupportedException {
		// The copy is shallow and shares the underlying output stream and its written count.
		PersistOutputStream newData = (PersistOutputStream) super.clone();
		return newData;
	}
}
