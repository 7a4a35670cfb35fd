package com.ralnoro.services.security.login.weblogic;

import com.ralnoro.services.security.login.OMIServerPrincipal;
import com.ralnoro.services.security.login.PFSPrincipal;
import com.ralnoro.services.security.login.ServerPrincipalInterface;

import weblogic.security.spi.WLSUser;

/**
 * OMI Server Principal for WebLogic
 */
public class WLServerPrincipal extends OMIServerPrincipal
	implements WLSUser, ServerPrincipalInterface {

	/**
	 * Copies each field from the source principal. It always sets protocol to "omi" and marks the
	 * copy validated, whatever the source held.
	 */
	public WLServerPrincipal(OMIServerPrincipal o){
		// The name goes through the String constructor first, so the superclass is set up before
		// the setters run.
		this(o.getName());
		setUserId(o.getUserId());
		setUserType(o.getUserType());
		setPassword(o.getPassword());
		setEncrypt(o.isEncrypt());
		setUserName(o.getUserName());
		setUserFQID(o.get_userFQID());
		setUserClass(o.getUserClass());
		setHost(o.getHost());
		setPort(o.getPort());
		setDomain(o.getDomain());
		setProtocol("omi");
		setBase(o.getBase());
		setIsValidated(true);
		setConnection(o.getIOMI());
	}
	
	/**
	 * Constructs a new instance of this object using the name specified.
	 *
	 * @param	name	the name of the user to be represented by this principal
	 */
	public WLServerPrincipal(String name) {
		super(name);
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
		// Adds no checks of its own, so equality rests entirely on OMIServerPrincipal.
		return super.blindlyEquals(o, forward);
	}

	/**
	 * Returns the name of this principal as a String
	 *
	 * @return	the name of this principal
	 */
	public String toString() {
		return "WLServerPrincipal: " + getName();
	}
	
	/**
	 * Returns the equivalence class for this instance, which may be different
	 * from this instance's class.
	 *
	 * @return	the equivalence class for this instance
	 */
	protected Object getEquivalenceClass() {
		// Resolved by name on first use and cached, so all server principals share one equivalence
		// class.
		if (wlServerPrincipalClass == null) {
			wlServerPrincipalClass =
			loadClass("com.ralnoro.services.security.login.weblogic.WLServerPrincipal");
		}
		return wlServerPrincipalClass;
	}
	
	private static final long serialVersionUID = -5998254991311308128L;
	/**
	 * The equivalence class
	 */
	static Class wlServerPrincipalClass;
	
	static Class loadClass(String className){
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
		}
	}
}
