package com.ralnoro.services.security.login.weblogic;

import com.ralnoro.services.security.login.PFSGroupPrincipal;

import weblogic.security.spi.WLSGroup;

/**
 * OMI Group Principal for WebLogic
 */
public class WLGroupPrincipal extends PFSGroupPrincipal implements WLSGroup {

	/**
	 * Constructs a new instance of this object using the name specified.
	 *
	 * @param	name	the name of the group to be represented by this principal
	 */
	public WLGroupPrincipal(String name) {
		super(name);
	}

	/**
	 * Returns the name of this principal as a String
	 *
	 * @return	the name of this principal
	 */
	public String toString() {
		return "WLGroupPrincipal: " + getName();
	}

	/**
	 * Returns the equivalence class for this instance, which may be different
	 * from this instance's class.
	 *
	 * @return	the equivalence class for this instance
	 */
	protected Object getEquivalenceClass() {
		// The class is resolved by name on first use and cached in a static field. Concurrent
		// first calls may each load it, and they get the same Class from the same loader.
		if (wlGroupPrincipalClass == null) {
			wlGroupPrincipalClass =
			loadClass("com.ralnoro.services.security.login.weblogic.WLGroupPrincipal");
		}
		return wlGroupPrincipalClass;
	}
	
	private static final long serialVersionUID = -408672044118538286L;
	/**
	 * The equivalence class
	 */
	static Class wlGroupPrincipalClass;
	
	/**
	 * Wraps ClassNotFoundException in an unchecked NoClassDefFoundError that keeps the original as
	 * its cause, so callers need no throws clause.
	 */
	static Class loadClass(String className){
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
		}
	}

}
