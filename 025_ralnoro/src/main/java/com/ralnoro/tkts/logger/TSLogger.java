/*
 * Defines the logging contract used by the package: six levels from trace to fatal, each taking
 * either a message alone or a message with a throwable.
 */
package com.ralnoro.tkts.logger;

public abstract class TSLogger {

	public abstract void debug (Object msg);
	public abstract void debug (Object msg, Throwable t);
	public abstract void error (Object msg);
	public abstract void error (Object msg, Throwable t);
	public abstract void info (Object msg);
	public abstract void info (Object msg, Throwable t);
	public abstract void warn (Object msg);
	public abstract void warn (Object msg, Throwable t);
	public abstract void fatal (Object msg);
	public abstract void fatal (Object msg, Throwable t);
	public abstract void trace (Object msg);
	public abstract void trace (Object msg, Throwable t);
	
}
