package com.ralnoro.svcs.context.server;

import com.ralnoro.svcs.context.client.InstanceInfo;
import java.io.Serializable;

/**
 * The context this server runs in: its identifier (that of its application server) and what is known of the deployment instance.
 */
public class Context implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String identifier;
	private final InstanceInfo instanceInfo;

	public Context(String identifier, InstanceInfo instanceInfo) {
		this.identifier = identifier;
		// The instance is held as given, so its host and server lists can still change after the
		// context is made.
		this.instanceInfo = instanceInfo;
	}

	public String getIdentifier() {
		return identifier;
	}

	public InstanceInfo getInstanceInfo() {
		return instanceInfo;
	}

	@Override
	public String toString() {
		return "Context[" + "identifier=" + identifier + ", " + "instanceInfo=" + instanceInfo + "]";
	}
}
