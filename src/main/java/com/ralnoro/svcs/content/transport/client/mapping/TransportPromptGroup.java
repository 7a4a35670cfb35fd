package com.ralnoro.svcs.content.transport.client.mapping;

import java.io.Serializable;

/**
 * A group of the prompts of a transport prompt model; each prompt knows the
 * group that owns it.
 */
public class TransportPromptGroup implements Serializable {

	/**
	 * Declares no fields, so every instance serializes the same, without state.
	 */
	private static final long serialVersionUID = 1L;
}
