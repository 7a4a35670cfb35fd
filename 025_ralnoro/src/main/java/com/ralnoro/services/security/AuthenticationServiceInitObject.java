package com.ralnoro.services.security;

import com.ralnoro.services.AbstractServiceComponentConfig;
import com.ralnoro.services.MergePolicy;
import com.ralnoro.services.ServiceConfigurationException;

import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;

/**
 * This class contains initialization information for the Authentication
 * Service.
 */
public class AuthenticationServiceInitObject extends AbstractServiceComponentConfig {

    /** Root element of the service's configuration document. */
    static final String XML_ELEMENT = "AuthenticationService";

    /** Attributes of the root element: the default authenticator and the login configuration's application name. */
    static final String XML_ATTRIBUTE_DEFAULT = "default";
    static final String XML_ATTRIBUTE_LOGINCONFIGAPPNAME = "loginConfigAppName";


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
        super("<" + XML_ELEMENT + "/>", true);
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


    /**
     * Returns the configuration the document holds, or one with no settings for no document.
     */
    protected AbstractServiceComponentConfig getConfig(Document serviceConfiguration)
        throws ServiceConfigurationException, IllegalArgumentException {
        return serviceConfiguration != null ? AuthenticationServiceInitializer.parse(serviceConfiguration)
            : new AuthenticationServiceInitObject();
    }

    protected void validateServiceConfigurationCustom(Document serviceConfiguration)
        throws ServiceConfigurationException {
        AuthenticationServiceInitializer.parse(serviceConfiguration);
    }

    protected String getServiceFactoryClassName() {
        return AuthenticationServiceFactory.class.getName();
    }

    /**
     * Writes the default authenticator and the login configuration's application name, when
     * set, as attributes of the document's root element.
     */
    public DocumentFragment appendDOM(Document document) throws IllegalArgumentException {
        if (document == null) {
            throw new IllegalArgumentException();
        }
        Element element = document.getDocumentElement();
        if (_default != null && _default.length() > 0) {
            element.setAttribute(XML_ATTRIBUTE_DEFAULT, _default);
        }
        if (_loginConfigAppName != null && _loginConfigAppName.length() > 0) {
            element.setAttribute(XML_ATTRIBUTE_LOGINCONFIGAPPNAME, _loginConfigAppName);
        }
        return null;
    }

    protected DocumentFragment appendDOM(Document document, AbstractServiceComponentConfig config)
        throws ServiceConfigurationException, IllegalArgumentException {
        try {
            return ((AuthenticationServiceInitObject) config).appendDOM(document);
        } catch (ClassCastException e) {
            throw new ServiceConfigurationException(e, e.getLocalizedMessage());
        }
    }

    protected void mergeConfiguration(AbstractServiceComponentConfig currentConfig,
        AbstractServiceComponentConfig newConfig) throws ServiceConfigurationException, IllegalArgumentException {
        mergeConfiguration(currentConfig, newConfig, getDefaultMergePolicy());
    }

    /**
     * Merges newConfig into currentConfig: its authenticators missing from currentConfig are
     * added, and its default authenticator and application name are taken where currentConfig
     * has none, or always when the policy allows replacing.
     */
    protected void mergeConfiguration(AbstractServiceComponentConfig currentConfig,
        AbstractServiceComponentConfig newConfig, MergePolicy mergePolicy)
        throws ServiceConfigurationException, IllegalArgumentException {
        if (currentConfig == null || newConfig == null) {
            throw new IllegalArgumentException();
        }
        AuthenticationServiceInitObject current;
        AuthenticationServiceInitObject added;
        try {
            current = (AuthenticationServiceInitObject) currentConfig;
            added = (AuthenticationServiceInitObject) newConfig;
        } catch (ClassCastException e) {
            throw new ServiceConfigurationException(e, e.getLocalizedMessage());
        }
        boolean isReplacing = mergePolicy != null && mergePolicy.isOKToReplace();
        for (Iterator iter = added.getAuthenticators(); iter.hasNext(); ) {
            Object authenticator = iter.next();
            if (!current._authenticators.contains(authenticator)) {
                current._authenticators.add(authenticator);
            }
        }
        if (added._default != null && (isReplacing || current._default == null || current._default.length() == 0)) {
            current._default = added._default;
        }
        if (added._loginConfigAppName != null && (isReplacing || current._loginConfigAppName == null)) {
            current._loginConfigAppName = added._loginConfigAppName;
        }
    }

    /**
     * Copies the configuration; the copy has its own list of authenticators.
     */
    public Object clone() throws CloneNotSupportedException {
        AuthenticationServiceInitObject config = (AuthenticationServiceInitObject) super.clone();
        config._authenticators = new ArrayList(_authenticators);
        return config;
    }
}
