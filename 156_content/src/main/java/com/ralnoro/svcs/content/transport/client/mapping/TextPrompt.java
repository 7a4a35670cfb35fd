/*
 * A prompt subclass that adds no state or behavior of its own.
 */
package com.ralnoro.svcs.content.transport.client.mapping;

import java.io.Serializable;

public class TextPrompt extends TransportPrompt implements Serializable {
	private static final long serialVersionUID = 1L;

	public TextPrompt() {
		super();
	}

}
