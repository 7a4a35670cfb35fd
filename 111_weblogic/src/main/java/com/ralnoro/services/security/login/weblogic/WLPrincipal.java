package com.ralnoro.services.security.login.weblogic;

import com.ralnoro.services.security.login.PFSPrincipal;

import weblogic.security.spi.WLSUser;

/**
 * OMI WebLogic Principal
 */
public class WLPrincipal extends PFSPrincipal implements WLSUser {
	
	/**
	 * Constructs a new instance of this object using the name specified.
	 *
	 * @param	name	the name of the user to be represented by this principal
	 */
	public WLPrincipal(String name) {
		super(name);
	}
	
	/**
	 * Signs, or digitally seals, the principal.
	 */
	public void sign(String signature) {
		// The signature is stored as given and takes part in equality through blindlyEquals.
		_signature = signature;
	}
	
	/**
	 * Returns the signature for this signed principal.
	 */

	public String getSignature() {
		return _signature;
	}
	
	/**
	 * Returns the name of this principal as a String
	 *
	 * @return	the name of this principal
	 */
	public String toString() {
		return "WLPrincipal: " + getName();
	}
	
	/**
	 * Returns the equivalence class for this instance, which may be different
	 * from this instance's class.
	 *
	 * @return	the equivalence class for this instance
	 */
	protected Object getEquivalenceClass() {
		// Resolved by name on first use and cached. Other WLPrincipal instances share the same
		// equivalence class.
		if (wlPrincipalClass == null) {
			wlPrincipalClass = loadClass("com.ralnoro.services.security.login.weblogic.WLPrincipal");
		}
		return wlPrincipalClass;
	}
	
	/**
	 * Acts as an overridable blindly equals routine. If this method returns true, then this
	 * object's equals method should not call the calling equals method to check against
	 * itself - otherwise a StackOverflow will occur.
	 * @param o The object to compare.
	 * @param forward If true, then perform all the checks; otherwise, do a partial check. A partial
	 * check occurs when doing a cascade down the derived classes.
	 * @return Returns true if the objects are blindly equal.
	 */
	public boolean blindlyEquals(PFSPrincipal o, boolean forward) {
		// The cast assumes o is a WLPrincipal, and any other PFSPrincipal type raises
		// ClassCastException. Signatures are compared first, and a mismatch returns false before
		// the inherited checks run.
		WLPrincipal wlp = (WLPrincipal)o;
		
		if (!stringEquals(this._signature, wlp.getSignature())) {
			return false;
		}
		
		return super.blindlyEquals(o, forward);
	}

	private static final long serialVersionUID = -5212957331312164191L;
	/**
	 * A digital signature
	 */
	private String _signature;
	/**
	 * The equivalence class
	 */
	static Class wlPrincipalClass;
	
	static Class loadClass(String className){
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
		}
	}
	
}
