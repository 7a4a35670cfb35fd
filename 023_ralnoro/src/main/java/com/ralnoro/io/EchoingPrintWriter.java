/*
 * Print writer counterpart of EchoingPrintStream: each string goes to the primary stream and then
 * to a secondary PrintWriter, which by default is a new writer wrapping System.out.
 */
package com.ralnoro.io;

import com.ralnoro.PublicClonable;

import java.io.OutputStream;
import java.io.PrintWriter;

public class EchoingPrintWriter extends PrintWriter implements PublicClonable {
	private PrintWriter secondary;
	
	public EchoingPrintWriter( OutputStream primary) {
			this( primary, new PrintWriter( System.out));
	}
	
	public EchoingPrintWriter(OutputStream primary, PrintWriter secondary) {
		super( primary);
		this.secondary = secondary;
	}
	
	/**
	 * PublicClonable: returns a copy of the object, self.
	 * 
	 * @return Object
	 *  
	 */
	public Object clone() throws CloneNotSupportedException {
		EchoingPrintWriter newData = (EchoingPrintWriter) super.clone();
		return newData;
	}
	
	/**
	 * print:
	 * @param s java.lang.String
	 *  
	 */
	public void print(String s) {
		super.print(s);
		secondary.print(s);
	}
	
	/**
	 * println:
	 * @param s java.lang.String
	 *  
	 */
	public void println(String s) {
		// Both parts pass through print(String), so the newline is echoed to the secondary writer
		// as well.
		print(s);
		print("\n");
	}

	
	public void close() {
		// Unlike the stream version, close() always closes the secondary too, including the
		// default writer over System.out.
		close(true);	
	}
	
	public void close(boolean closeSecondary) {
		super.close();
		if (closeSecondary)
			secondary.close();
	}
}
