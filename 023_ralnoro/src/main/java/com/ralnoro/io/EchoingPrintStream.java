/*
 * Print stream that writes each string to its primary stream and then to a secondary PrintStream,
 * which is System.out unless another is given. On close it closes the secondary only when that is
 * not System.out.
 */
package com.ralnoro.io;

import com.ralnoro.PublicClonable;

import java.io.OutputStream;
import java.io.PrintStream;

public class EchoingPrintStream extends PrintStream implements PublicClonable {
	private PrintStream secondary;
	
	public EchoingPrintStream( OutputStream primary) {
			this( primary, System.out);
	}
	
	public EchoingPrintStream(OutputStream primary, PrintStream secondary) {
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
		EchoingPrintStream newData = (EchoingPrintStream) super.clone();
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
		// Both parts go through print(String), so the text and the newline reach both streams.
		print(s);
		print("\n");
	}

	
	public void close() {
		// The identity check against System.out keeps the console stream open when the default
		// secondary is used.
		close(secondary != System.out);	
	}
	
	public void close(boolean closeSecondary) {
		super.close();
		if (closeSecondary)
			secondary.close();
	}
}
