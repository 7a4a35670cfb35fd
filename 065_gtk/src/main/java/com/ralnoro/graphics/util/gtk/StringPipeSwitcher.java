/*
 * Forwards reads to the StringPipe it was last connected to, so the source can be swapped without
 * rewiring readers.
 */
package com.ralnoro.graphics.util.gtk;

public class StringPipeSwitcher extends PipeSwitcher implements StringPipe {
    public final StringPipe value = this;
	private StringPipe input;

	public StringPipeSwitcher() {
		super();
		// A bare StringProperty has no pipe and a null string, so reads throw
		// MissingValueException until connectFrom is called.
		input = new StringProperty();
	}

	public void connectFrom(StringPipe stringPipe) {
		// Checked before the current input is replaced.
		verifyConnection(stringPipe);
		input = stringPipe;
	}

	protected Pipe getConnectionPipe() {
		return (Pipe)input;
	}

	public StringPipe getConnection() {
		return input;
	}

	public String getValue(int i) throws MissingValueException {
		return input.getValue(i);
	}
}
