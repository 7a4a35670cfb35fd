package com.ralnoro.services.test;

import com.ralnoro.services.RemoteServiceInterface;

/**
 * Mutable holder describing one service: its class, deployment interface name, interfaces, remote
 * object and state flags. No setter changes another field.
 */
public class ServiceComponent {

	private String className;
	private String deployIntfName;
	private Class[] interfaces;
	private RemoteServiceInterface rsiObject;
	private boolean local;
	private boolean remote;
	private boolean remoteable;
	private boolean exported;

	/**
	 * All fields stay at defaults: null references and false flags.
	 */
	public ServiceComponent() {
		super();
	}
	
	
	
	/**
	 * Sets only the remote object; the name fields stay null until set.
	 */
	public ServiceComponent(RemoteServiceInterface obj) {
		super();
		rsiObject=obj;
	}

	/**
	 * @return Returns the className.
	 */
	public String getClassName() {
		return className;
	}
	/**
	 * @return Returns the deployIntfName.
	 */
	public String getDeployIntfName() {
		return deployIntfName;
	}
	/**
	 * @return Returns the remoteable.
	 */
	public boolean isRemoteable() {
		return remoteable;
	}
	/**
	 * @param className The className to set.
	 */
	public void setClassName(String className) {
		this.className = className;
	}
	/**
	 * @param deployIntfName The deployIntfName to set.
	 */
	public void setDeployIntfName(String deployIntfName) {
		this.deployIntfName = deployIntfName;
	}

	/**
	 * @return Returns the local.
	 */
	public boolean isLocal() {
		return local;
	}
	/**
	 * @return Returns the remote.
	 */
	public boolean isRemote() {
		return remote;
	}
	/**
	 * @param local The local to set.
	 */
	public void setLocal(boolean local) {
		this.local = local;
	}
	/**
	 * @param remote The remote to set.
	 */
	public void setRemote(boolean remote) {
		this.remote = remote;
	}

	/**
	 * @param remoteable The remoteable to set.
	 */
	public void setRemoteable(boolean remoteable) {
		this.remoteable = remoteable;
	}

	/**
	 * @return Returns the interfaces.
	 */
	public Class[] getInterfaces() {
		// Returns the stored array itself, so changes by the caller show through.
		return interfaces;
	}
	
	/**
	 * @return Returns the rsiObject.
	 */
	public RemoteServiceInterface getRsiObject() {
		return rsiObject;
	}
	/**
	 * @param interfaces The interfaces to set.
	 */
	public void setInterfaces(Class[] interfaces) {
		this.interfaces = interfaces;
	}
	/**
	 * @param rsiObjectRef The rsiObject to set.
	 */
	public void setRsiObject(RemoteServiceInterface rsiObjectRef) {
		this.rsiObject = rsiObjectRef;
	}

	/**
	 * @return Returns the exported.
	 */
	public boolean isExported() {
		return exported;
	}
	
	/**
	 * @param exported The exported to set.
	 */
	public void setExported(boolean exported) {
		this.exported = exported;
	}

	public String toString() {
		
		// Leaves out interfaces and rsiObject.
		return "className = "+className+Utility.NEWLINE
				+"deployIntfName = "+deployIntfName+Utility.NEWLINE
				+"remoteable = "+remoteable+Utility.NEWLINE
				+"local = "+local+Utility.NEWLINE
				+"remote = "+remote+Utility.NEWLINE
				+"exported = "+exported+Utility.NEWLINE;
	}
	
	public static void main(String[] args) {

	}

}
