/*
 * Holds the settings that identify and configure one server target (a class ID, client and
 * lifetime limits, a domain, an authentication service, security packages, an SPN and free-form
 * options) and relies on a subclass to turn them into a SASURI. Built-in settings can be reached
 * through typed setters or through the string option methods, which send known names to those
 * setters and keep any other name in a per-instance map. The class ID, security package and
 * package list each keep both the text given and a normalized form; getters return the given text,
 * while equals and hashCode use the normalized form. Static helpers map CLSID strings to
 * SERVERTYPE codes through a lazily built table, resolve CLSID constant names by reflection, check
 * enumerated arguments, and rebuild a server from a BRIDGE or IOM URI. The setters and getters
 * synchronize on the server itself.
 */
package com.ralnoro.services.connection;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.orb.SASURI;
import com.ralnoro.security.sspi.SSPIAuth;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Subclasses supply only the two-argument toURI; the one-argument toURI, toString and
 * getEntryPoint are all built on it, and fromURI delegates URI parsing to BridgeServer.
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public abstract class Server implements Cloneable, Serializable 
//-------------------------------------------------------------------------------------------------
{
//-------------------------------------------------------------------------------------------------


    @SASScope
    public static final int SERVERTYPE_NOT_IOM         = -1;
    /**
     * These type codes are the values stored in the server-type map; SERVERTYPE_NOT_IOM above is
     * what clsidToServerType returns for any CLSID missing from that map, and CLSID_UNDESIGNATED
     * maps to this zero code.
     */
    @SASScope
    public static final int SERVERTYPE_UNDESIGNATED    = 0;
    @SASScope
    public static final int SERVERTYPE_SAS               = 1;
    @SASScope
    public static final int SERVERTYPE_SASGMS            = 2;
    @SASScope
    public static final int SERVERTYPE_SASMDX            = 3;
    @SASScope
    public static final int SERVERTYPE_SASMQX            = 4;
    @SASScope
    public static final int SERVERTYPE_SASOMI            = 5;
    @SASScope
    public static final int SERVERTYPE_SASSTP            = 6;
    /**
     * SERVERTYPE_OBJSPAWN is reached both from the OBJSPAWN CLSIDs and from the plain text
     * OBJSPAWN_ID.
     */
    @SASScope
    public static final int SERVERTYPE_OBJSPAWN          = 7; 
    @SASScope
    public static final int SERVERTYPE_SASTableServer    = 8;

//-------------------------------------------------------------------------------------------------

    // Preferred way to specify a particular server on a Bridge connection
    public static final String CLSID_SAS_1_0 = "440196d4-90f0-11d0-9f41-00a024bb830c";
    /**
     * Several versions of a CLSID can share one server type; getServerTypeMap enters each listed
     * version for the same code.
     */
    public static final String CLSID_SAS_1_1 = "cf7bc7e6-c7e8-11d5-87e3-00c04f38f9f6";
    public static final String CLSID_SAS_1_2 = "e251b1bf-8e46-4cbe-ad83-6389185ba373";
    /**
     * Each unversioned CLSID name is an alias for exactly one versioned value, so
     * clsidNameToValue("CLSID_SAS") returns the same string as clsidNameToValue("CLSID_SAS_1_0").
     */
    public static final String CLSID_SAS     = CLSID_SAS_1_0;

    public static final String CLSID_POOLED_SAS_1_0 = "620963ee-32bf-4128-bf5f-4b0df8ff90eb";
    public static final String CLSID_POOLED_SAS     = CLSID_POOLED_SAS_1_0;

    public static final String CLSID_SASGMS_1_0 = "9c186a64-83e4-11d2-b956-00c04f81993c";
    public static final String CLSID_SASGMS     = CLSID_SASGMS_1_0;

    public static final String CLSID_SASMDX_1_0 = "f3f46472-1e31-11d5-87c2-00c04f38f9f6";
    public static final String CLSID_SASMDX     = CLSID_SASMDX_1_0;

    public static final String CLSID_SASMQX_1_0 = "8d9ef489-8d1e-11d2-b94f-00c04f8198c0";
    public static final String CLSID_SASMQX     = CLSID_SASMQX_1_0;

    public static final String CLSID_SASOMI_1_0 = "2887e7d7-4780-11d4-879f-00c04f38f0db";
    public static final String CLSID_SASOMI_1_1 = "6e56fd50-cfc1-11d5-87bd-00c04f38f0db";
    public static final String CLSID_SASOMI_2_0 = "0217e202-b560-11db-ad91-001083ff6836";
    /**
     * This alias points at the newest listed version, while the alias for CLSID_SAS points at the
     * oldest; code that compares against the alias alone matches only that one version.
     */
    public static final String CLSID_SASOMI     = CLSID_SASOMI_2_0;

    public static final String CLSID_SASSTP_1_0 = "15931e31-667f-11d5-8804-00c04f35ac8c";
    public static final String CLSID_SASSTP     = CLSID_SASSTP_1_0;

    public static final String CLSID_OBJSPAWN_1_0 = "0e3b1810-6646-11d5-8863-00c04f48bc53";
    public static final String CLSID_OBJSPAWN_1_1 = "6a829631-be4a-4cff-82f6-b378705df34c";
    public static final String CLSID_OBJSPAWN 	  = CLSID_OBJSPAWN_1_0;

    public static final String CLSID_SASTableServer_1_0 = "e803e04b-aaf0-4c74-86a6-f7008aa702dc";
    public static final String CLSID_SASTableServer     = CLSID_SASTableServer_1_0; 

    public static final String CLSID_ABM_1_0 = "510A5F10-8E07-44AC-942B-EFB5A4782A39";
    public static final String CLSID_ABM     = CLSID_ABM_1_0;

    // Can be used to specify the location of a SAS server on a Bridge connection
    // when the CLSID is unknown
    public static final String CLSID_UNDESIGNATED = "00000000-0000-0000-0000-000000000000";

    // Can be used to specify the location of an IOM Spawner on a Bridge connection
    // when the CLSID is known
    public static final String OBJSPAWN_ID = "IOM Spawner";

    /**
     * These four strings are the only values validateAuthService accepts, and it compares them
     * case-sensitively, so "host" is rejected while "Host" passes.
     */
    public static final String AUTH_SERVICE_HOST     = "Host";
    public static final String AUTH_SERVICE_METADATA = "Metadata";
    public static final String AUTH_SERVICE_PROMPT   = "Prompt";
    public static final String AUTH_SERVICE_NONE     = "None";


    /**
     * These package names are concatenated into SECURITY_PACKAGE_LIST_DEFAULT; normalization of
     * packages and lists is left to SSPIAuth.
     */
    public static final String SECURITY_PACKAGE_KERBEROS  = "Kerberos";
    public static final String SECURITY_PACKAGE_NTLM      = "NTLM";
    public static final String SECURITY_PACKAGE_NEGOTIATE = "Negotiate";

    /**
     * Evaluates to "Kerberos,NTLM", the list every new server starts with before any setter or
     * option changes it.
     */
    public static final String SECURITY_PACKAGE_LIST_DEFAULT = 
       SECURITY_PACKAGE_KERBEROS + "," + SECURITY_PACKAGE_NTLM;

//-------------------------------------------------------------------------------------------------------------------

    public Server(String classID)
    //---------------------------------------------------------------------------------------------------------------
    {
        // The class ID is set first so that a null argument fails before any other state is filled
        // in; the instance initializer at the end of the class has already set the numeric
        // defaults and the empty domain by this point.
        this.setClassID(classID);
        // Starting from AUTH_SERVICE_NONE means _authService is never null, which equals and
        // hashCode depend on when they call methods on it without a null check.
        this.setAuthService(AUTH_SERVICE_NONE);
        this.setSecurityPackageList(SECURITY_PACKAGE_LIST_DEFAULT);
        // The option map is created here rather than with the other defaults, and clone later
        // replaces it with a copy of its own.
        _optionMap = new HashMap();

    } // end of Server()

//===================================================================================================================

    public synchronized void setClassID(String classID)
    //---------------------------------------------------------------------------------------------------------------
    {
        // Rejecting null keeps _normClassID non-null, because equals and hashCode call methods on
        // it directly.
        if ( classID == null )
           throw new IllegalArgumentException("\"classID\" cannot be null.");
        _origClassID = classID;
        // Locale.US makes the lowercase form independent of the default locale, so equals and
        // hashCode treat "ABC-..." and "abc-..." the same on every machine.
        _normClassID = classID.toLowerCase(Locale.US);

    } // end of setClassID()

//===================================================================================================================

    public synchronized String getClassID()
    //---------------------------------------------------------------------------------------------------------------
    {
        // Returns the class ID exactly as given; only the normalized form takes part in
        // comparisons.
        return _origClassID;

    } // end of getClassID()

    //===================================================================================================================

    public synchronized String getNormalizedClassID()
    //---------------------------------------------------------------------------------------------------------------
    {
        // For a class ID set as "CF7BC7E6-...", getClassID returns the upper-case text and this
        // method returns "cf7bc7e6-...".
        return _normClassID;

    } // end of getNormalizedClassID()

//===================================================================================================================

    public synchronized void setMaxClients(int maxClients)
    //---------------------------------------------------------------------------------------------------------------
    {
        // Zero and negative counts are rejected, so the smallest accepted value is 1; the default
        // of 10 comes from the instance initializer.
        if ( maxClients <= 0 )
           throw new IllegalArgumentException("\"maxClients\" cannot be less than 1.");
        _maxClients = maxClients;

    } // end of setMaxClients()

//===================================================================================================================

    public synchronized int getMaxClients()
    //---------------------------------------------------------------------------------------------------------------
    {
        return _maxClients;

    } // end of getMaxClients()

//===================================================================================================================

    public synchronized void setReactivationLimit(int reactivationLimit)
    //---------------------------------------------------------------------------------------------------------------
    {
        // Zero is accepted and is the default; only negative values throw.
        if ( reactivationLimit < 0 )
           throw new IllegalArgumentException("\"reactivationLimit\" cannot be less than 0.");
        _reactivationLimit = reactivationLimit;

    } // end of setReactivationLimit()

//===================================================================================================================

    public synchronized int getReactivationLimit()
    //---------------------------------------------------------------------------------------------------------------
    {
        return _reactivationLimit;

    } // end of getReactivationLimit()

//===================================================================================================================

    public synchronized void setShutdownAfterMinutes(int shutdownAfterMinutes)
    //---------------------------------------------------------------------------------------------------------------
    {
        // -1 is the lowest accepted value and also the default set by the instance initializer; -2
        // or lower throws.
        if ( shutdownAfterMinutes < -1 )
           throw new IllegalArgumentException("\"shutdownAfterMinutes\" cannot be less than -1");
        _shutdownAfterMinutes = shutdownAfterMinutes;

    } // end of setShutdownAfterMinutes()

//===================================================================================================================

    public synchronized int getShutdownAfterMinutes()
    //---------------------------------------------------------------------------------------------------------------
    {
        return _shutdownAfterMinutes;

    } // end of getShutdownAfterMinutes()

//===================================================================================================================

    public synchronized void setDomain(String domain)
    //---------------------------------------------------------------------------------------------------------------
    {
        // Mapping null to "" keeps _domain non-null, so removeOption("domain") leaves an empty
        // domain and equals can call equals on it without a null check.
        _domain = (domain != null) ? domain : "";

    } // end of setDomain()

//===================================================================================================================

    public synchronized String getDomain()
    //---------------------------------------------------------------------------------------------------------------
    {
        return _domain;

    } // end of getDomain()

//===================================================================================================================

    public synchronized void setServerComponentURI(String serverComponentURI)
    //---------------------------------------------------------------------------------------------------------------
    {
        // Stored without validation and may be null; equals and hashCode both handle a null value
        // here.
        _serverComponentURI = serverComponentURI;

    } // end of setServerComponentURI()

//===================================================================================================================

    public synchronized String getServerComponentURI()
    //---------------------------------------------------------------------------------------------------------------
    {
        return _serverComponentURI;

    } // end of getServerComponentURI()

//===================================================================================================================

    public synchronized String getAuthService()
    //-------------------------------------------------------------------------------------------------------------------
    {
        return _authService;

    } // end of getAuthService()

//===================================================================================================================

    public synchronized void setAuthService (String authService) 
    //-------------------------------------------------------------------------------------------------------------------
    {
        // Validation runs before the assignment, so an unknown value throws
        // IllegalArgumentException and leaves the previous auth service in place.
        validateAuthService(authService);
        _authService = authService;

    } // end of setAuthService()

//===================================================================================================================

    public synchronized String getSecurityPackage()
    //-------------------------------------------------------------------------------------------------------------------
    {
        return _origSecurityPackage;

    } // end of getSecurityPackage()

//===================================================================================================================

    public synchronized String getNormalizedSecurityPackage()
    //-------------------------------------------------------------------------------------------------------------------
    {
        return _normSecurityPackage;

    } // end of getNormalizedSecurityPackage()

//===================================================================================================================

    public synchronized void setSecurityPackage(String securityPackage) 
    //---------------------------------------------------------------------------------------------------------------
    {
        // Both forms are stored together, so they always describe the same input; a null package
        // is passed straight to the normalizer.
        _origSecurityPackage = securityPackage;
        _normSecurityPackage = normalizeSecurityPackage(securityPackage);

    } // end of setSecurityPackage()

//===================================================================================================================

    public synchronized String getSecurityPackageList()
    //-------------------------------------------------------------------------------------------------------------------
    {
        return _origSecurityPackageList;

    } // end of getSecurityPackageList()

//===================================================================================================================

    public synchronized String getNormalizedSecurityPackageList()
    //-------------------------------------------------------------------------------------------------------------------
    {
        return _normSecurityPackageList;

    } // end of getNormalizedSecurityPackageList()

//===================================================================================================================

    public synchronized void setSecurityPackageList(String securityPackageList) 
    //---------------------------------------------------------------------------------------------------------------
    {
        // A null list is kept as null in both fields because normalizeSecurityPackageList returns
        // null for it.
        _origSecurityPackageList = securityPackageList;
        _normSecurityPackageList = normalizeSecurityPackageList(securityPackageList);

    } // end of setSecurityPackageList()

//===================================================================================================================

    public synchronized String getSPN()
    //-------------------------------------------------------------------------------------------------------------------
    {
        // Unlike the security package fields, the SPN has only one form and is compared exactly as
        // given in equals.
        return _spn;

    } // end of getSPN()

//===================================================================================================================

    public synchronized void setSPN(String spn) 
    //---------------------------------------------------------------------------------------------------------------
    {
        // No check is made here; null is allowed and is what removeOption("spn") stores.
        _spn = spn;

    } // end of setSPN()
    
//===================================================================================================================

    public synchronized String getOption(String optionName)
    //---------------------------------------------------------------------------------------------------------------
    {
        // A null name throws NullPointerException before any lookup is made.
        checkName(optionName);
        String rc = null;

        // Names are matched exactly and case-sensitively, so "clsid" returns the class ID while
        // "CLSID" falls through to the free-form option map.
        if ( "classfactory".equals(optionName) || 
             "clsid".equals(optionName) )
        {
           // Both "classfactory" and "clsid" are names for the same class ID field.
           rc = this.getClassID();
        }
        else if ( "domain".equals(optionName) )
           rc = this.getDomain();
        else if ( "securitypackage".equals(optionName) )
           rc = this.getSecurityPackage();
        else if ( "securitypackagelist".equals(optionName) )
           rc = this.getSecurityPackageList();
        else if ( "spn".equals(optionName) )
           rc = this.getSPN();
        else if ( "authservice".equals(optionName) )
           rc = this.getAuthService();
        else 
           rc = (String) _optionMap.get(optionName);

        // Returns null both for a map option that was never set and for one that was set to null.
        return rc;

    } // end of getOption()

//===================================================================================================================

    public synchronized String setOption(String optionName, String optionValue)
    //---------------------------------------------------------------------------------------------------------------
    {
        // Each branch reads the old value before calling the setter, so the return value is the
        // previous setting even when the new value is normalized or replaced.
        checkName(optionName);
        String rc;

        if ( "classfactory".equals(optionName) || 
             "clsid".equals(optionName) )
        {
           rc = this.getClassID();
           // setClassID throws on null, so setOption("clsid", null) throws and leaves the class ID
           // unchanged.
           this.setClassID(optionValue);
        }
        else if ( "domain".equals(optionName) )
        {
           rc = this.getDomain();
           // setDomain turns a null value into "", so the next getOption("domain") returns ""
           // rather than null.
           this.setDomain(optionValue);
        }
        else if ( "securitypackage".equals(optionName) )
        {
           rc = this.getSecurityPackage();
           this.setSecurityPackage(optionValue);
        }
        else if ( "securitypackagelist".equals(optionName) )
        {
           rc = this.getSecurityPackageList();
           this.setSecurityPackageList(optionValue);
        }
        else if ( "spn".equals(optionName) )
        {
           rc = this.getSPN();
           this.setSPN(optionValue);
        }
        else if ( "authservice".equals(optionName) )
        {
           rc = this.getAuthService();
           // An invalid auth service throws from validateAuthService after rc is read but before
           // anything is stored, so the server keeps its old value.
           this.setAuthService(optionValue);
        }
        else 
        {
           // Built-in names never reach this branch, so getOption here only reads the free-form
           // map and returns its previous entry or null.
           rc = this.getOption(optionName);
           // HashMap accepts a null value, so a null optionValue is stored as a present entry
           // whose value reads back as null.
           _optionMap.put(optionName, optionValue);
        }

        // For example, setOption("domain", "X") on a new server returns "" (the default domain)
        // and leaves getDomain() returning "X".
        return rc;

    } // end of setOption()

//===================================================================================================================

    public synchronized String removeOption(String optionName)
    //---------------------------------------------------------------------------------------------------------------
    {
        // Each branch returns the prior value and resets the built-in field through its setter, so
        // any validation in that setter still runs.
        checkName(optionName);
        String rc;

        if ( "classfactory".equals(optionName) || 
             "clsid".equals(optionName) )
        {
           rc = this.getClassID();
           this.setClassID(null);
        }
        else if ( "domain".equals(optionName) )
        {
           rc = this.getDomain();
           // The domain becomes "" rather than null because setDomain maps null to the empty
           // string.
           this.setDomain(null);
        }
        else if ( "securitypackage".equals(optionName) )
        {
           rc = this.getSecurityPackage();
           this.setSecurityPackage(null);
        }
        else if ( "securitypackagelist".equals(optionName) )
        {
           rc = this.getSecurityPackageList();
           // Clearing the list also clears its normalized form, so equals and hashCode then see
           // null for both.
           this.setSecurityPackageList(null);
        }
        else if ( "spn".equals(optionName) )
        {
           rc = this.getSPN();
           this.setSPN(null);
        }
        else 
        {
           // The value is read before removal so the caller receives what was stored, or null if
           // the name was absent.
           rc = this.getOption(optionName);
           _optionMap.remove(optionName);
        }

        return rc;

    } // end of removeOption()

//===================================================================================================================

    @SASScope
    public final SASURI toURI(ConnectionRequest cxReq)
    //---------------------------------------------------------------------------------------------------------------
    {
        // Both stay null when no request is given, which is the path toString takes.
        Credential cred = null;
        String cxID = null;

        if ( cxReq != null )
        {
           // The credential comes from the request and is passed unchanged to the subclass toURI.
           cred = cxReq.getCredential();

           ConnectionFactoryKernel kernel = cxReq.getFactory();
           long kernelID = kernel.getKernelID();
           // Every call with a request takes a new number from the factory kernel, so two toURI
           // calls for the same request produce different connection IDs.
           long cxNum = kernel.assignConnectionID();

           // The connection ID combines the kernel ID and the new connection number into one
           // string tagged with the letters 'f' and 'c'.
           cxID = LoggerFactory.formatOrderedPair('f', kernelID, 'c', cxNum);

        } // end of if()

        // The subclass builds the base URI; the rest of this method only adds to it.
        SASURI uri = this.toURI(cred, cxID);

        // If no-redirect has been specified, make sure it gets added to the URI
       if ( cxReq != null )
       {
           ConnectionFactoryKernel kernel = cxReq.getFactory();
           ConnectionFactoryRequest cxfReq = kernel.getRequest();
           // The setting is read from the factory's original configuration as kept on its request.
           ConnectionFactoryConfiguration cxfConfig = cxfReq.getOriginalConfiguration();

           boolean noRedirect = cxfConfig.isNoRedirect();

           if ( noRedirect )
           {
              /*
               * Since NO_REDIRECT was specified 
               * on the ConnectionFactoryRequest,
               * add the "noredirect" attribute to the
               * computed URI so that it will be used 
               * if/when the URI is used to establish 
               * a new physical connection to the server.
               */

              Map attrMap = uri.getAttributes();
              // The attributes are placed in a new map so the base URI's attribute map is not
              // written to; the URI is then rebuilt from the same scheme with the extra key.
              Map nrAttrMap = new HashMap(attrMap);
              nrAttrMap.put("noredirect",Boolean.TRUE);

              String scheme = uri.getScheme();
              // Only the scheme and attributes are carried into the new URI, and "noredirect" is
              // set to Boolean.TRUE.
              uri = new SASURI(scheme,nrAttrMap);
           }

       } // end of outer if()

       // With a null request, or without the no-redirect setting, this is the subclass URI
       // unchanged.
       return uri;

    } // end of toURI()

//===================================================================================================================

    @SASScope
    public abstract SASURI toURI(Credential cred, String cxID);

//===================================================================================================================

    public static Server fromURI(SASURI uri)
    //---------------------------------------------------------------------------------------------------------------
    {
        Server server = null;

        // The scheme is upper-cased with Locale.US, so "iom", "Iom" and "IOM" are all accepted.
        String scheme = uri.getScheme().toUpperCase(Locale.US);

        // Both accepted schemes are parsed by BridgeServer; any other scheme throws an
        // IllegalArgumentException without a message.
        if ( "BRIDGE".equals(scheme) || "IOM".equals(scheme) )
           server = BridgeServer.bridgeServerFromURI(uri);
        else
           throw new IllegalArgumentException();

        return server;

    } // end of fromURI()

//===================================================================================================================

    public boolean equals(Object that)
    //---------------------------------------------------------------------------------------------------------------
    {
        // Identity and null checks come first so that no lock is taken for these cases.
        if ( this == that ) return true;
        if ( that == null ) return false;

        // Classes are compared by name rather than with instanceof, so a subclass instance never
        // equals a plain instance of another subclass, even with identical settings.
        if ( !this.getClass().getName().equals(that.getClass().getName()) )
           return false;

        // Reads both servers through their synchronized getters, so this instance's own lock is
        // not held while waiting on the other server's lock.
        Server thatServer = (Server) that;

        // Class IDs are compared in lowercase form, so servers whose IDs differ only in letter
        // case are equal.
        String thatNormClassID = thatServer.getNormalizedClassID();

        if ( !this.getNormalizedClassID().equals(thatNormClassID) )
           return false;

        int thatMaxClients = thatServer.getMaxClients();

        if ( this.getMaxClients() != thatMaxClients )
           return false;

        int thatReactivationLimit = thatServer.getReactivationLimit();

        if ( this.getReactivationLimit() != thatReactivationLimit )
           return false;

        int thatShutdownAfterMinutes = thatServer.getShutdownAfterMinutes();

        if ( this.getShutdownAfterMinutes() != thatShutdownAfterMinutes )
           return false;

        String thatDomain = thatServer.getDomain();

        // The domain is never null on either side because setDomain and the initializer both store
        // "" instead.
        if ( !this.getDomain().equals(thatDomain) )
           return false;

        String thatServerComponentURI = thatServer.getServerComponentURI();
        String thisServerComponentURI = this.getServerComponentURI();
        // The component URI may be null on either side; two nulls count as equal.
        boolean result = thisServerComponentURI != null ? 
                         thisServerComponentURI.equals(thatServerComponentURI) :
                         thatServerComponentURI == null;

        if ( !result ) return result;

        String thatAuthService = thatServer.getAuthService();
        // No null check is needed because the constructor sets an auth service and setAuthService
        // rejects null.
        if ( !this.getAuthService().equals(thatAuthService) )
           return false;

        // Security packages are compared in normalized form, so inputs that normalize to the same
        // text count as equal.
        String thatSecurityPackage = thatServer.getNormalizedSecurityPackage();
        String thisSecurityPackage = this.getNormalizedSecurityPackage();
        result = thisSecurityPackage != null ? 
                 thisSecurityPackage.equals(thatSecurityPackage) :
                 thatSecurityPackage == null;

        if ( !result ) return result;

        String thatSecurityPackageList = thatServer.getNormalizedSecurityPackageList();
        String thisSecurityPackageList = this.getNormalizedSecurityPackageList();
        result = thisSecurityPackageList != null ? 
                 thisSecurityPackageList.equals(thatSecurityPackageList) :
                 thatSecurityPackageList == null;

        if ( !result ) return result;

        String thatSPN = thatServer.getSPN();
        String thisSPN = this.getSPN();
        result = thisSPN != null ? 
                 thisSPN.equals(thatSPN) :
                 thatSPN == null;

        if ( !result ) return result;

        // The other server's map is read before this server's lock is taken, so only one server's
        // lock is held at any moment.
        Map thatOptionMap = thatServer.getOptionMap();
        synchronized (this)
        {
           // HashMap.equals compares entries by content, so two servers with the same options in a
           // different insertion order are equal.
           result = _optionMap != null ? 
                    _optionMap.equals(thatOptionMap) :
                    thatOptionMap == null;
        }

        if ( !result ) return result;

        return true;

    } // end of equals()

//===================================================================================================================

    public synchronized int hashCode()
    //---------------------------------------------------------------------------------------------------------------
    {
        // Every field that equals compares is folded in, so servers that are equal under equals
        // also produce the same hash.
        int hc = this.getClass().getName().hashCode();
        hc ^= _normClassID.hashCode();
        // The int fields are XORed in directly; with the defaults 10, 0 and -1 these three steps
        // together contribute 10 ^ 0 ^ -1, which is -11.
        hc ^= _maxClients;
        hc ^= _reactivationLimit;
        hc ^= _shutdownAfterMinutes;
        hc ^= _domain.hashCode();
        hc ^= _optionMap.hashCode();
        // Fields that may be null are skipped when null, matching equals, which treats two nulls
        // as equal.
        if ( _serverComponentURI != null )
           hc ^= _serverComponentURI.hashCode();
        hc ^= _authService.hashCode();
        if ( _normSecurityPackage != null )
            hc ^= _normSecurityPackage.hashCode();
        if ( _normSecurityPackageList != null )
            hc ^= _normSecurityPackageList.hashCode();
        if ( _spn != null )
            hc ^= _spn.hashCode();

        // Returns the combined value; the normalized class ID and packages are used so the hash
        // agrees with the case-insensitive comparisons in equals.
        return hc;

    } // end of hashCode()

//===================================================================================================================

    @SASScope
    protected boolean isSecurityPackageAllowed()
    //---------------------------------------------------------------------------------------------------------------
    {
        // Returns true only when the auth service is exactly AUTH_SERVICE_HOST and a normalized
        // security package has been set; any other auth service gives false even if a package is
        // set.
        boolean result = AUTH_SERVICE_HOST.equals(_authService) && _normSecurityPackage != null;
        return result;
    }

//===================================================================================================================

    @SASScope
    protected String getEntryPoint()
    //---------------------------------------------------------------------------------------------------------------
    {
        // The entry point is the URI text built with no connection request, so no connection
        // number is consumed.
        String entryPoint = this.toString();
        return entryPoint;
    }


//===================================================================================================================

    public Object clone()
    //---------------------------------------------------------------------------------------------------------------
    {
        try
        {
           // The copy is shallow, except that the clone gets its own copy of the option map.
           Server copy = (Server) super.clone();
           // Copying the option map under this server's lock keeps another thread's setOption from
           // changing it during the copy.
           synchronized (this)
           {
              // After this line, options set on the clone do not affect the original and options
              // set on the original do not affect the clone; the other fields are strings and ints
              // copied by super.clone.
              copy._optionMap = new HashMap(_optionMap);
           }
           return copy;
        }
        catch (java.lang.CloneNotSupportedException cnse)
        {
           // Server implements Cloneable, so Object.clone cannot throw here; the error only
           // reports a state the language rules out.
           throw new InternalError("A Cloneable object threw CloneNotSupportedException.");
        }

    } // end of clone()

//===================================================================================================================

    public String toString()
    //---------------------------------------------------------------------------------------------------------------
    {
        // Passing null means no credential and no connection ID, and the factory kernel is not
        // touched.
        SASURI uri = this.toURI(null);
        String str = uri.toString();

        return str;

    } // end of toString()

//===================================================================================================================

    @SASScope
    protected Map getOptionMap()
    //---------------------------------------------------------------------------------------------------------------
    {
       // Returns this server's own map, not a copy, so any change made through it changes this
       // server's options.
       return _optionMap;
    }

//===================================================================================================================

    @SASScope
    public static int clsidToServerType(String clsid)
    //---------------------------------------------------------------------------------------------------------------
    {
        // The table is built on first use; the CLSID is normalized the same way the table keys
        // were.
        Map serverTypeMap = Server.getServerTypeMap();
        String norm = Server.normalizeClsid(clsid);

        Integer serverTypeI = (Integer) serverTypeMap.get(norm);
        // A null CLSID normalizes to null, HashMap.get(null) finds nothing, and the result is
        // SERVERTYPE_NOT_IOM.
        int serverType = (serverTypeI != null) ? serverTypeI.intValue() : SERVERTYPE_NOT_IOM;

        return serverType;

    } // end of clsidToServerType()

//===================================================================================================================

    @SASScope
    public static boolean isPooledSasClsid(String clsid)
    //---------------------------------------------------------------------------------------------------------------
    {
        String norm = Server.normalizeClsid(clsid);
        // CLSID_POOLED_SAS is already lowercase, so an upper-case form of it matches after
        // normalization; a null CLSID gives false.
        return CLSID_POOLED_SAS.equals(norm);
    }

//===================================================================================================================

    @SASScope
    protected static void enumArgumentCheck(String name, String value, String[] allowedArr, boolean caseSensitive)
    //---------------------------------------------------------------------------------------------------------------
    {
        // When matching is not case-sensitive only the value is lowercased, so the allowed entries
        // have to be written in lowercase for a match.
        if ( !caseSensitive && value != null )
           value = value.toLowerCase(Locale.US);

        for (int i=0; i<allowedArr.length; i++)
        {
            String allowed = allowedArr[i];

            // A null allowed entry matches a null value; otherwise String.equals decides, so a
            // null value never matches a non-null entry.
            boolean same = (allowed != null) ? allowed.equals(value) : value == null;

            if ( same )
               return;

        } // end of for()

        // Reached only when no entry matched; the returned exception is thrown here so callers see
        // it raised from the check.
        throw enumArgumentException(name,allowedArr);

    } // end of enumArgumentCheck()

//===================================================================================================================

    @SASScope
    protected static IllegalArgumentException enumArgumentException(String name, String[] allowedArr)
    //---------------------------------------------------------------------------------------------------------------
    {
        // The capacity is estimated from the fixed text lengths and each allowed value's length;
        // StringBuffer grows if the estimate falls short.
        int msgL = xIntroL + name.length() + xOutroL + SASURI.lParenL + SASURI.rParenL;

        for (int i=0; i<allowedArr.length; i++)
        {
            msgL += SASURI.commaL;

            String allowed = allowedArr[i];

            if ( allowed != null )
               msgL += allowed.length();

        } // end of for()

        // For name "authService" and authServiceEnum the finished message reads: The value for
        // "authService" must be one of (Host,Metadata,Prompt,None).
        StringBuffer msgBuf = new StringBuffer(msgL);

        msgBuf.append(xIntro).append(name).append(xOutro);
        msgBuf.append("(");

        for (int i=0; i<allowedArr.length; i++)
        {
            // The comma goes before every entry except the first, so the list has no leading or
            // trailing comma.
            if ( i > 0 )
               msgBuf.append(",");

            // A null entry is appended by StringBuffer as the text "null".
            msgBuf.append(allowedArr[i]);

        } // end of for()

        msgBuf.append(")");

        String msg = msgBuf.toString();
        IllegalArgumentException iae = new IllegalArgumentException(msg);

        return iae;

    } // end of enumArgumentException()

//===================================================================================================================

    @SASScope
    protected static synchronized Pattern getDelim()
    //---------------------------------------------------------------------------------------------------------------
    {
        // Built once and cached; the static lock keeps two threads from compiling it at the same
        // time.
        if ( _delim == null )
           _delim = Pattern.compile("([\\s]*,[\\s]*)+");

        return _delim;

    } // end of getDelim()

//===================================================================================================================

    @SASScope
    protected static boolean isMetadataServerClassID(String classID)
    //---------------------------------------------------------------------------------------------------------------
    {
        int serverType = Server.clsidToServerType(classID);
        // True for every CLSID entered under SERVERTYPE_SASOMI, which covers all three of its
        // versions, compared without regard to case.
        boolean result = serverType == SERVERTYPE_SASOMI;
        return result;

    } // end of isMetadataServerClassID()

//===================================================================================================================

    @SASScope
    public static String clsidNameToValue(String name)
    //---------------------------------------------------------------------------------------------------------------
    {
        String value = null;

        try
        {
           // getField finds only public fields, so the lookup is limited to public members of
           // Server and its supertypes.
           Field field = Server.class.getField(name);
           int modifiers = field.getModifiers();
           Class fieldType = field.getType();

           // All five conditions must hold; for example "AUTH_SERVICE_HOST" is a public static
           // final String but fails the "CLSID_" prefix test and so throws.
           if ( Modifier.isPublic(modifiers) &&
                Modifier.isStatic(modifiers) &&
                Modifier.isFinal(modifiers)  &&
                String.class.equals(fieldType) &&
                name.startsWith("CLSID_") )
           {
               // A null receiver is allowed because the field is static.
               value = (String) field.get(null);
           }
        }
        catch (NoSuchFieldException nsfe)
        {
        }
        catch (IllegalAccessException iae)
        {
        }

        // An unknown name and a name that failed the checks both end here, and the exception
        // message is the name itself.
        if ( value == null )
           throw new IllegalArgumentException(name);

        return value;

    } // end of clsidNameToValue()

//===================================================================================================================

    @SASScope
    public static void validateAuthService (String authService) 
    //---------------------------------------------------------------------------------------------------------------
    {
        String name = "authService";
        // Matching is case-sensitive, so only the exact spellings in authServiceEnum pass; null
        // matches no entry and throws.
        Server.enumArgumentCheck(name, authService, Server.authServiceEnum, true);

    } // end of validateAuthService()

//===================================================================================================================


    public static String normalizeSecurityPackage (String securityPackage)
    //---------------------------------------------------------------------------------------------------------------
    {
        // Null is passed through to SSPIAuth as is; the result is what setSecurityPackage stores
        // as the normalized form.
        String result = SSPIAuth.normalizeSecurityPackage(securityPackage);
        return result;
    }

//===================================================================================================================


    public static String normalizeSecurityPackageList (String securityPackageList)
    //---------------------------------------------------------------------------------------------------------------
    {            
        String result = null;

        // Null skips the SSPIAuth call and returns null.
        if ( securityPackageList != null )
            result = 
                SSPIAuth.normalizeSecurityPackageList(securityPackageList);
                                                     
        return result;
    }

//===================================================================================================================

    private static void checkName(String name)
    //---------------------------------------------------------------------------------------------------------------
    {
        // Throwing here keeps a null name from falling through to the option map as a null key.
        if ( name == null )
           throw new NullPointerException("name cannot be null");
    }

//===================================================================================================================

    private static String normalizeClsid(String clsid)
    //---------------------------------------------------------------------------------------------------------------
    {
        String rc = null;

        if ( clsid != null )
        {
           // OBJSPAWN_ID is kept unchanged because it is stored in the table with its mixed case;
           // "IOM Spawner" maps to SERVERTYPE_OBJSPAWN, while "iom spawner" stays lowercase and
           // maps to SERVERTYPE_NOT_IOM.
           if ( OBJSPAWN_ID.equals(clsid) )
              rc = clsid;
           else
              rc = clsid.toLowerCase(Locale.US);
        }

        return rc;

    } // end of normalizeClsid()

//===================================================================================================================

    private static synchronized Map getServerTypeMap()
    //---------------------------------------------------------------------------------------------------------------
    {
        // The table is filled once on first call under the static lock; later calls return the
        // same map without rebuilding it.
        if ( _serverTypeMap == null )
        {
           _serverTypeMap = new HashMap(36);

           Object serverTypeUndesignated = new Integer(SERVERTYPE_UNDESIGNATED);
           // This key is stored without normalization; it contains no letters, so lowercasing
           // would not change it.
           _serverTypeMap.put(CLSID_UNDESIGNATED, serverTypeUndesignated);

           Object serverTypeSAS = new Integer(SERVERTYPE_SAS);
           // Every GUID key is lowercased through normalizeClsid so that lookups from
           // clsidToServerType, which normalizes the same way, match regardless of input case.
           String norm = Server.normalizeClsid(CLSID_SAS_1_0);
           _serverTypeMap.put(norm, serverTypeSAS);
           norm = Server.normalizeClsid(CLSID_SAS_1_0);
           _serverTypeMap.put(norm, serverTypeSAS);
           norm = Server.normalizeClsid(CLSID_SAS_1_1);
           _serverTypeMap.put(norm, serverTypeSAS);
           norm = Server.normalizeClsid(CLSID_SAS_1_2);
           _serverTypeMap.put(norm, serverTypeSAS);
           norm = Server.normalizeClsid(CLSID_POOLED_SAS_1_0);
           _serverTypeMap.put(norm, serverTypeSAS);
           norm = Server.normalizeClsid(CLSID_POOLED_SAS);
           _serverTypeMap.put(norm, serverTypeSAS);

           Object serverTypeSASGMS = new Integer(SERVERTYPE_SASGMS);
           norm = Server.normalizeClsid(CLSID_SASGMS_1_0);
           _serverTypeMap.put(norm, serverTypeSASGMS);
           norm = Server.normalizeClsid(CLSID_SASGMS);
           _serverTypeMap.put(norm, serverTypeSASGMS);

           Object serverTypeSASMDX = new Integer(SERVERTYPE_SASMDX);
           norm = Server.normalizeClsid(CLSID_SASMDX_1_0);
           _serverTypeMap.put(norm, serverTypeSASMDX);
           norm = Server.normalizeClsid(CLSID_SASMDX);
           _serverTypeMap.put(norm, serverTypeSASMDX);

           Object serverTypeSASMQX = new Integer(SERVERTYPE_SASMQX);
           norm = Server.normalizeClsid(CLSID_SASMQX_1_0);
           _serverTypeMap.put(norm, serverTypeSASMQX);
           norm = Server.normalizeClsid(CLSID_SASMQX);
           _serverTypeMap.put(norm, serverTypeSASMQX);

           Object serverTypeSASOMI = new Integer(SERVERTYPE_SASOMI);
           norm = Server.normalizeClsid(CLSID_SASOMI_2_0);
           _serverTypeMap.put(norm, serverTypeSASOMI);
           norm = Server.normalizeClsid(CLSID_SASOMI_1_0);
           _serverTypeMap.put(norm, serverTypeSASOMI);
           norm = Server.normalizeClsid(CLSID_SASOMI_1_1);
           _serverTypeMap.put(norm, serverTypeSASOMI);
           norm = Server.normalizeClsid(CLSID_SASOMI);
           _serverTypeMap.put(norm, serverTypeSASOMI);

           Object serverTypeSASSTP = new Integer(SERVERTYPE_SASSTP);
           norm = Server.normalizeClsid(CLSID_SASSTP_1_0);
           _serverTypeMap.put(norm, serverTypeSASSTP);
           norm = Server.normalizeClsid(CLSID_SASSTP);
           _serverTypeMap.put(norm, serverTypeSASSTP);

           Object serverTypeSASTableServer = new Integer(SERVERTYPE_SASTableServer);
           norm = Server.normalizeClsid(CLSID_SASTableServer_1_0);
           _serverTypeMap.put(norm, serverTypeSASTableServer);
           norm = Server.normalizeClsid(CLSID_SASTableServer);
           _serverTypeMap.put(norm, serverTypeSASTableServer);

           Object serverTypeOBJSPAWN = new Integer(SERVERTYPE_OBJSPAWN);
           norm = Server.normalizeClsid(CLSID_OBJSPAWN_1_0);
           _serverTypeMap.put(norm, serverTypeOBJSPAWN);
           norm = Server.normalizeClsid(CLSID_OBJSPAWN_1_0);
           _serverTypeMap.put(norm, serverTypeOBJSPAWN);
           norm = Server.normalizeClsid(CLSID_OBJSPAWN_1_1);
           _serverTypeMap.put(norm, serverTypeOBJSPAWN);
           // The spawner text is stored as it is, the one non-GUID key, and normalizeClsid leaves
           // the same text unchanged when it is looked up.
           norm = OBJSPAWN_ID;
           _serverTypeMap.put(norm, serverTypeOBJSPAWN);

        } // end of if()

        // Callers only read from the returned map; it is shared by all servers.
        return _serverTypeMap;

    } // end of getServerTypeMap()

//===================================================================================================================

    private static final String[] authServiceEnum = { AUTH_SERVICE_HOST, AUTH_SERVICE_METADATA, AUTH_SERVICE_PROMPT, AUTH_SERVICE_NONE };

//===================================================================================================================

    private static final long serialVersionUID = 4922187406001339540L;

    /**
     * These fixed pieces frame the field name in enumArgumentException messages.
     */
    private static final String xIntro = "The value for \"";
    private static final String xOutro = "\" must be one of ";

    /**
     * The lengths are computed once so enumArgumentException can size its buffer without measuring
     * these strings again.
     */
    private static final int xIntroL = xIntro.length();
    private static final int xOutroL = xOutro.length();

//===================================================================================================================

    private static Pattern _delim;

//===================================================================================================================

    private static Map _serverTypeMap;

//-------------------------------------------------------------------------------------------------
//-------------------------------------------------------------------------------------------------

    private String _origClassID;
    /**
     * The lowercase counterpart of _origClassID, set together with it in setClassID and used by
     * equals and hashCode.
     */
    private String _normClassID;
    /**
     * Starts at 10 from the instance initializer and can never go below 1.
     */
    private int _maxClients;
    private int _reactivationLimit;
    private int _shutdownAfterMinutes;
    /**
     * Never null: the initializer sets "" and setDomain replaces null with "".
     */
    private String _domain;
    /**
     * May be null; it is the only string field with no setter-side default.
     */
    private String _serverComponentURI;
    /**
     * Always one of the four AUTH_SERVICE values once the constructor has run.
     */
    private String _authService;
    private String _origSecurityPackage;
    /**
     * Holds SSPIAuth's form of _origSecurityPackage; equals, hashCode and isSecurityPackageAllowed
     * read this field rather than the original.
     */
    private String _normSecurityPackage;
    private String _origSecurityPackageList;
    /**
     * Null whenever _origSecurityPackageList is null, otherwise SSPIAuth's normalized form of it.
     */
    private String _normSecurityPackageList;
    private String _spn;

    /**
     * Holds only names that are not built-in option names; the built-in ones live in the fields
     * above.
     */
    private Map _optionMap;


//=======================================================================================================================
//=======================================================================================================================


{
    // This initializer runs before the constructor body, so these defaults are in place before the
    // constructor's setters run and are never overwritten by it.
    _maxClients = 10;
    _reactivationLimit = 0;
    _shutdownAfterMinutes = -1;
    _domain = "";
}


//=======================================================================================================================


} // end of class Server
