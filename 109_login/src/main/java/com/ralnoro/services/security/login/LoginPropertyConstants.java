package com.ralnoro.services.security.login;

/**
 * Interface providing names that correspond to a <code>SasLoginModule</code> property name or normalized
 * property value.
 */
public interface LoginPropertyConstants
{
    /**
     * Name of the property corresponding to the authentication domain(s) for aliases.
     */
    public static final String PROPERTYNAME_ALIASDOMAIN = "aliasdomain";
    
    /**
     * Name of the property corresponding to whether to enable internal debugging mode.
     */
    public static final String PROPERTYNAME_DEBUG = "debug";

    /**
     * Name of the property corresponding to the authentication domain.
     */
    public static final String PROPERTYNAME_DOMAIN = "domain";
    
    /**
     * Name of the property corresponding to whether to encrypt the transmission of the password.
     */
    public static final String PROPERTYNAME_ENCRYPT = "encrypt";
    
    /**
     * Name of the property corresponding to hold open the connection flag.
     */
    public static final String PROPERTYNAME_HOLDOPENCONNECTION = "holdopenconnection";

    /**
     * Name of the property corresponding to the host or hosts of the server.
     */
    public static final String PROPERTYNAME_HOST = "host";

    /**
     * Name of the property corresponding to importing the connection resources.
     */
    public static final String PROPERTYNAME_IMPORTCONNECTIONRESOURCES = "importConnectionResources";

    /**
     * Name of the property corresponding to the Identity Propagation technique.
     */
    public static final String PROPERTYNAME_ID_PROPAGATION = "idpropagation";
    
    
    /**
     * Name of the property corresponding to the tenant.
     */
    public static final String PROPERTYNAME_TENANT = "tenant";


    /**
     * Name of the property corresponding to whether to use a trusted peer connection.
     */
    public static final String PROPERTYNAME_TRUSTED_ID_PROPAGATION = "trustedidpropagation";

    /**
     * Name of the property corresponding to the port number of the server.
     */
    public static final String PROPERTYNAME_PORT = "port";

    /**
     * Name of the property corresponding to the list of security packages in the order of preference.
     */
    public static final String PROPERTYNAME_SSPI_SECURITY_PACKAGE_LIST = "sspisecuritypackagelist";

    /**
     * Name of the property corresponding to the SPN.
     */
    public static final String PROPERTYNAME_SSPI_SPN = "sspispn";

    /**
     * Name of the property corresponding to the trusted password for Identity Propagation.
     */
    public static final String PROPERTYNAME_TRUSTEDPW = "trustedpw";

    /**
     * Name of the property corresponding to the trusted user name for Identity Propagation.
     */
    public static final String PROPERTYNAME_TRUSTEDUSER = "trusteduser";
    
    /**
     * Name of the property corresponding to the noredirect flag.
     */
    public static final String PROPERTYNAME_NOREDIRECT = "noredirect";

    /**
     * Normalized property value corresponding to use no Identity Propagation.
     */
    public static final String PROPERTYVALUE_ID_PROPAGATION_NONE = "none";

    /**
     * Normalized property value corresponding to use a trusted peer connection credential.
     */
    public static final String PROPERTYVALUE_ID_PROPAGATION_TRUSTED_PEER = "trustedpeer";

    /**
     * Normalized property value corresponding to use SSPI.
     */
    public static final String PROPERTYVALUE_ID_PROPAGATION_SSPI = "sspi";

    /**
     * Normalized property value corresponding to true.
     */
    public static final String PROPERTYVALUE_TRUE = Boolean.toString(true);

    /**
     * Normalized property value corresponding to false.
     */
    public static final String PROPERTYVALUE_FALSE = Boolean.toString(false);

    /**
     * Normalized property value corresponding to the SSPI default authentication security package.
     */
    public static final String PROPERTYVALUE_SECURITY_PACKAGE_DEFAULT = "Negotiate";

    /**
     * Normalized property value corresponding to the SSPI Kerberos authentication security package.
     */
    public static final String PROPERTYVALUE_SECURITY_PACKAGE_KERBEROS = "Kerberos";
    
    /**
     * Normalized property value corresponding to the SSPI NTLM authentication security package.
     */
    public static final String PROPERTYVALUE_SECURITY_PACKAGE_NTLM = "NTLM";
    
    /**
     * Normalized property value corresponding to the SSPI default security package list.
     */
    public static final String PROPERTYVALUE_SECURITY_PACKAGE_LIST_DEFAULT = PROPERTYVALUE_SECURITY_PACKAGE_KERBEROS + "," + PROPERTYVALUE_SECURITY_PACKAGE_NTLM;

    /**
     * Normalized property value corresponding to the internal authentication domain.
     */
    public static final String PROPERTYVALUE_AUTHENTICATION_DOMAIN_DEFAULT = "DefaultAuth";

    /**
     * Value for indicating that a trusted domain is being used.
     */
    public static final String TRUSTEDDOMAIN = "!*(generatedpassworddomain)*!";
}
