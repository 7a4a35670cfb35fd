/*
 * Serves as a string pipe that formats values with either a user-set GTKFormat or the formatter
 * from PropertyContainer. The choice is made lazily in getCurrentFormatter and cached until the
 * next init.
 */
package com.ralnoro.graphics.util.gtk;

public abstract class PipedFormat extends PropertyContainer implements StringPipe {
	private GTKFormat format;
	private Formatter formatter;
	private Formatter currentFormatter;

	private boolean missingValueExceptionsEnabled = false;

	protected StringHashtable 	categoryTable;

	public final StringPipe value = this;

	protected PipedFormat() {
		categoryTable = null;
		format = null;
		formatter = Formatter.defaultFormatter;
	}

	protected PipedFormat(GTKFormat aFormat) {
		// This constructor leaves categoryTable unset, so it stays null.
		setFormat(aFormat);
	}
	protected Formatter getInternalFormatter() {
		return formatter;
	}
	public void setFormat(GTKFormat aFormat) {
		format = aFormat;
		formatter = new Formatter(aFormat);
	}
	public GTKFormat getFormat() {
		return format;
	}
	protected boolean isUserSetFormat() {
		return format != null;
	}
	public void init(AInitAction initAction) {
		super.init(initAction);
		// Clearing the cache makes the next getCurrentFormatter pick up a format or inherited
		// formatter changed since the last init.
		currentFormatter = null;
	}

	protected Formatter getCurrentFormatter() {
		if (currentFormatter == null) {
			if (isUserSetFormat()) {
				currentFormatter = formatter;
			} else {
				currentFormatter = super.getFormatter();
			}
		}
		return currentFormatter;
	}

	/**
	 * Callers of the public formatter always get the default formatter; the chosen formatter is
	 * only reached through getCurrentFormatter.
	 */
	public Formatter getFormatter() {
		return Formatter.defaultFormatter;
	}
	
	public boolean isMissingValueExceptionsEnabled() {
		return missingValueExceptionsEnabled;
	}
	
	public void setMissingValueExceptionsEnabled(boolean formatMissingValues) {
		this.missingValueExceptionsEnabled = formatMissingValues;
	}
}
