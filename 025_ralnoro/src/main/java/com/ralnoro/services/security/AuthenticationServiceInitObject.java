package com.ralnoro.services.security;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * This class contains initialization information for the Authentication
 * Service.
 */
public class AuthenticationServiceInitObject {

    /**
     * An <code>ArrayList</code> of the authenticators configured for the
     * service.
     */
    private ArrayList _authenticators;

    /**
     * Default authenticator for the service.
     */
    private String _default;

    /**
     * Application name used to look up the login configuration, or null for the service's
     * default.
     */
    private String _loginConfigAppName;

    /**
     * This constructor creates an <code>AuthenticationServiceInitObject</code>
     * instance with no authenticators, so the service's defaults apply.
     */
    public AuthenticationServiceInitObject() {
        this(new ArrayList());
    }

    /**
     * This constructor creates an <code>AuthenticationServiceInitObject</code>
     * instance with the given parameters.
     * 
     * @param authenticators
     *            the authenticators to load
     */
    public AuthenticationServiceInitObject(ArrayList authenticators) {
        // The list is kept by reference, not copied, so later changes by the caller show through
        // getAuthenticators.
        _authenticators = authenticators;
    }

    /**
     * Returns an <code>Iterator</code> of the authenticators configured for
     * the service.
     * 
     * @return the authenticators configured for the service
     */
    public Iterator getAuthenticators() {
        // This throws NullPointerException if the object was built with a null list.
        return _authenticators.iterator();
    }

    /**
     * This method sets the default authenticator.
     * 
     * @param def
     *            default authenticator
     */
    public void setDefault(String def) {
        // Null is allowed and means no default was configured.
        _default = def;
    }

    /**
     * This method returns the default authenticator.
     * 
     * @return String that defines the name of the default authenticator.
     */
    public String getDefault() {
        return _default;
    }

    /**
     * This method returns the application name used to look up the login configuration.
     * 
     * @return the application name, or null if none was configured
     */
    public String getLoginConfigAppName() {
        return _loginConfigAppName;
    }

    /**
     * This method sets the application name used to look up the login configuration.
     * 
     * @param loginConfigAppName
     *            the application name, or null for the service's default
     */
    public void setLoginConfigAppName(String loginConfigAppName) {
        _loginConfigAppName = loginConfigAppName;
    }

}
