/*
 * A string property that returns values from a connected pipe or, with no pipe, one fixed string.
 * connectFrom, disconnect and setValue all mark it modified.
 */
package com.ralnoro.graphics.util.gtk;

public class StringProperty extends Property implements StringPipe {
	private StringPipe pipe;
	private String string;

	public StringProperty() {
		super();
	}

	public StringProperty(PropertyContainer aContainer, boolean initByContainer) {
		super(aContainer, initByContainer);
		pipe = null;
		// The container constructor sets the default to ""; the no-arg one leaves it null, so
		// reads throw until connected or set.
		string = "";
	}

	protected Pipe getPipe() {
		return (Pipe)pipe;
	}

	public void connectFrom(StringPipe aPipe) {
		if (aPipe == null) {
			// Null is rejected; disconnect is the way to remove a pipe.
			throw new IllegalArgumentException("Attempt to connect a null pipe.");
		}
		pipe = aPipe;
		setModified();
	}

	public void disconnect() {
		pipe = null;
		setModified();
	}

	public StringPipe getConnection() {
		return pipe;
	}

	/**
	 * A connected pipe takes precedence over the fixed string.
	 */
	public String getValue(int index) throws MissingValueException {
		if (pipe != null)
			return pipe.getValue(index);
		else if(string == null)
			throw MissingValueException.getDefaultMissingValueExeption();
		else
			return string;
	}

	/**
	 * Disconnects first so the fixed value takes effect; setValue(null) makes reads throw
	 * MissingValueException.
	 */
	public void setValue(String aString) {
		disconnect();
		string = aString;
		setModified();
	}

	/**
	 * Returns the fixed string even while a pipe is connected.
	 */
	public String getValue() {
		return string;
	}
}
