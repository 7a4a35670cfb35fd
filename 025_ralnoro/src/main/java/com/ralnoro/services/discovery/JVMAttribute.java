package com.ralnoro.services.discovery;

import java.rmi.dgc.VMID;

/**
 * Class used to define the unique id of the JVM instance on which the service
 * resides. This unique ID is optionally registered by default with each service
 * in the local JVM to signify that all the services reside on the same JVM (the
 * client making a network call may not need to serialize its objects and avoid
 * network overhead).
 * 
 */
public final class JVMAttribute extends IdAttribute {
	
	/** Generated serial ID */
	private static final long serialVersionUID = 3544669568644952371L;

	/**
	 * Identifier for this JVM.
	 * The value is allocated once, when the class is loaded.
	 */
	public static final String JVM_ID = new VMID().toString();

	/**
	 * Creates a new JVMAttribute object.
	 */
	public JVMAttribute() {
		// Defaults to this JVM's identifier, so all attributes made this way in one JVM carry the
		// same id.
		this(JVM_ID);
	}

	/**
	 * Create a JVMAttribute with the specified id.
	 * 
	 * @param jvmId
	 *            The unique id of the JVM to set for this object.
	 */
	public JVMAttribute(String jvmId) {
		// The id type is always this class name, which marks the id as a JVM identifier.
		super(jvmId, JVMAttribute.class.getName());
	}
}
