package com.ralnoro.tkts.logger;

/**
 * The logger TSLoggerFactory hands out when log4j is not on the class path: debug, info, trace
 * and warn messages are dropped; error and fatal ones go to System.err with their throwable.
 */
public class TSLoggerDummy extends TSLogger {

	/**
	 * Dropped levels ignore msg entirely; only building the argument costs anything.
	 */
	public void debug (Object msg) {}
	public void debug (Object msg, Throwable t) {}
	public void info (Object msg) {}
	public void info (Object msg, Throwable t) {}
	public void warn (Object msg) {}
	public void warn (Object msg, Throwable t) {}
	public void trace (Object msg) {}
	public void trace (Object msg, Throwable t) {}

	public void error (Object msg) {
		error(msg, null);
	}

	public void error (Object msg, Throwable t) {
		print("ERROR", msg, t);
	}

	public void fatal (Object msg) {
		fatal(msg, null);
	}

	public void fatal (Object msg, Throwable t) {
		print("FATAL", msg, t);
	}

	/**
	 * msg goes through string concatenation, so a null message prints "null".
	 */
	private static void print (String level, Object msg, Throwable t) {
		System.err.println(level + " " + msg);
		// printStackTrace() writes to System.err too, so the message and its trace share one
		// stream.
		if (t != null)
			t.printStackTrace();
	}
}
