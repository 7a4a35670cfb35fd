package com.ralnoro.svcs.content.transport.client.mapping;

import java.io.Serializable;

/**
 * A set of properties carried by a transport prompt.
 */
public class PromptProperties implements Serializable {

	/**
	 * Changing this makes previously serialized instances fail to read back.
	 */
	private static final long serialVersionUID = 1L;
}
