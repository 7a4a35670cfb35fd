/*
 * Common contract for value pipes: initialisation, reset and formatter lookup.
 */
package com.ralnoro.graphics.util.gtk;

public abstract interface Pipe {
	public abstract void init(AInitAction initAction);
	public abstract void reset(AResetAction resetAction);
	public abstract Formatter getFormatter();
}
