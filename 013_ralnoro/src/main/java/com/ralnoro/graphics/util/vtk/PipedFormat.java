/*
 * Base for string pipes that format upstream values, keeping both the chosen VTKFormat and a
 * Formatter built from it. A null format means none was set, and in that case init replaces the
 * formatter with the one the property container reports.
 */
package com.ralnoro.graphics.util.vtk;

/** Pipe to format the data.
*/
public abstract class PipedFormat extends PropertyContainer implements StringPipe {
	private VTKFormat format;
	private Formatter formatter;

	protected StringHashtable categoryTable;

	final public StringPipe value = this;

	protected PipedFormat() {
		categoryTable = null;
		format = null;
		formatter = Formatter.defaultFormatter;
	}

	protected PipedFormat(VTKFormat aFormat) {
		setFormat(aFormat);
	}

	protected Formatter getInternalFormatter() {
		return formatter;
	}
		
	public void setFormat(VTKFormat aFormat) {
		format = aFormat;
		formatter = new Formatter(aFormat);
	}

	public VTKFormat getFormat() { return format; }

	protected boolean isUserSetFormat() {
		return (format != null);
	}

	public void init(AInitAction initAction) {
		super.init(initAction);
		if (!isUserSetFormat()) 
			formatter = super.getFormatter();
	}

	/**
	 * Downstream callers always get the default formatter; subclasses reach the pipe's own
	 * formatter through getInternalFormatter.
	 */
	public Formatter getFormatter() { return Formatter.defaultFormatter; }
}
