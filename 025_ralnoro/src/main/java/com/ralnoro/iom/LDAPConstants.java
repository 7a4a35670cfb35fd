/*
 * Holds string constants for LDAP access: the property names for connection settings, a JNDI
 * context factory class name, fixed directory distinguished names, and the lowercase names of
 * directory entry attributes.
 */
package com.ralnoro.iom;

/**
* The LDAPConstants interface contains LDAP connection property constants.
*/
public interface LDAPConstants {

    /**
     * These six are property names, not the settings themselves.
     */
    public static final String SECURITY_AUTHENTICATION = "authentication";
    public static final String SECURITY_PRINCIPAL = "ldapUserName";
    public static final String SECURITY_CREDENTIALS = "ldapPassword";
    public static final String BASE_CONTEXT = "baseDN";
    public static final String PROVIDER_URL = "ldapProviderUrl";
    public static final String LDAP_DBMD = "ldapDbmd";

    /**
     * Names the JDK's LDAP implementation of the JNDI initial context factory.
     */
    public static final String INITCTX = "com.sun.jndi.ldap.LdapCtxFactory";
    /**
     * Distinguished names are written leaf first, so this entry and the next sit under the same
     * cn=SAS parent.
     */
    public static final String SASSERVERBASE = "cn=sasservers,sascomponent=sasServer,cn=SAS";
    public static final String SASLOGINBASE = "cn=saslogins,sascomponent=sasServer,cn=SAS";
    public static final String BASEDN = "o=SAS Institute,c=US";

    // SAS Server Attributes
    public static final String SASLOGICALNAME = "saslogicalname";
    /**
     * Attribute names are kept all lowercase.
     */
    public static final String SASMACHINEDNSNAME = "sasmachinednsname";
    public static final String SASLOGINNAME = "sasloginname";
    public static final String SASUSERPASSWORD = "sasuserpassword";
    public static final String SASPROTOCOL = "sasprotocol";
    public static final String SASPORT = "sasport";
    public static final String DESCRIPTION = "description";
    public static final String SASDOMAINNAME = "sasdomainname";
    public static final String SASREQUIREDENCRYPTIONLEVEL = "sasrequiredencryptionlevel";
    public static final String SASCLIENTENCRYPTIONALGORITHM = "sasclientencryptionalgorithm";
}
