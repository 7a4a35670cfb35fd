package com.ralnoro.rmi;

import java.io.FileOutputStream;
import java.io.PrintStream;

/**
Provides access to the PrintStream constructor. 
**/
public class RocfORBPrintStream
{
	/**
	 * Wraps the stream without autoflush, so output is buffered until flush or close.
	 */
	protected static PrintStream makePrintStream(FileOutputStream fos)
	{
		return(new PrintStream(fos));
	}
}
