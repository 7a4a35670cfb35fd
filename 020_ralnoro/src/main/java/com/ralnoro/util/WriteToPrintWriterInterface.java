package com.ralnoro.util;

import com.ralnoro.codepolicy.SASScope;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * This interface is used to define a class which is able to write data that
 * spans more than just a simple java.lang.String.
 */
@SASScope
public interface WriteToPrintWriterInterface {
	/**
	 * Writes directly to the caller's writer, for output too large to build as one String.
	 */
	public void write(final PrintWriter out) throws IOException;
}
