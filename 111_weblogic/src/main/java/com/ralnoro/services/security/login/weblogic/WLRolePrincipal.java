package com.ralnoro.services.security.login.weblogic;

import com.ralnoro.services.security.login.PFSRolePrincipal;

import weblogic.security.spi.WLSGroup;
import weblogic.security.spi.WLSUser;

/**
 * OMI Role Principal for WebLogic
 */
public class WLRolePrincipal extends PFSRolePrincipal
	implements WLSUser, WLSGroup {

    /**
     * Constructs a new instance of this object using the name specified.
     *
     * @param	name	the name of the role to be represented by this principal
     */
    public WLRolePrincipal(String name) {
        // This type implements both WLSUser and WLSGroup, so it is recognized wherever either
        // interface is checked.
        super(name);
    }

    /**
     * Returns the name of this principal as a String
     *
     * @return	the name of this principal
     */
    public String toString() {
        return "WLRolePrincipal: " + getName();
    }

    /**
     * Returns the equivalence class for this instance, which may be different
     * from this instance's class.
     *
     * @return	the equivalence class for this instance
     */
    protected Object getEquivalenceClass() {
        // Role principals use WLRolePrincipal as their equivalence class. It is resolved by name
        // on first use and then cached in the static field.
        if (wlRolePrincipalClass == null) {
            wlRolePrincipalClass =
                loadClass("com.ralnoro.services.security.login.weblogic.WLRolePrincipal");
        }
        return wlRolePrincipalClass;
    }

    //private members

    private static final long serialVersionUID = 8326349904634674726L;
    static Class wlRolePrincipalClass;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }

}
