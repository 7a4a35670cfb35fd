package com.ralnoro.io;

import com.ralnoro.PublicClonable;

import java.io.DataInputStream;
import java.io.InputStream;

/**
 * A DataInputStream that can be cloned through PublicClonable.
 */
public class PersistInputStream extends DataInputStream implements PublicClonable {

	/**
	 * PersistInputStream constructor.
	 *  
	 */
	public PersistInputStream(InputStream stream) {
		super(stream);
	}

	/**
	 * PublicClonable: returns a copy of the object, self.
	 * 
	 * @return Object
	 *  
	 */
	public Object clone() throws CloneNotSupportedException {
		// The copy is shallow and shares the underlying input stream.
		PersistInputStream newData = (PersistInputStream) super.clone();
		return newData;
	}
}
