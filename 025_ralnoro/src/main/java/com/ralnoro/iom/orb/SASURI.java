package com.ralnoro.iom.orb;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.security.sspi.SSPIAuth;
import com.ralnoro.text.Message;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.UnsupportedCharsetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Provides static methods for parsing, composing and otherwise operating SAS URI encoded CORBA URIs.
 */
@SASScope ("ALL")
@BinaryCompatibilityOnly
public final class SASURI
{
	/** IOM schema constant **/
	public static final String schemeIOM		 = "IOM";
	/** IOM secure schema constant **/
	public static final String schemeIOMS		 = "IOMS";
	/** SAS OMA (Object Manager Service) schema constant **/
	public static final String schemeOMA		 = "SAS-OMA";
	/** SAS Custom Bridge schema constant **/
	@SASScope
	public static final String schemeBRG		 = "BRIDGE";
	/** SAS Custom Bridge secure schema constant **/
	public static final String schemeBRGS		 = "BRIDGES";

	/** BRIDGE protocol constant **/
	public static final String protocolBRG		 = "BRIDGE";
	/** INTERNAL protocol constant **/
	public static final String protocolINT		 = "INTERNAL";
	/** COM protocol constant **/
	public static final String protocolCOM		 = "COM";

	/** Everything encryption level constant for {@link #getEncrLevel()} **/
	public static final String encrLevelEverything	 = "everything";
	/** Credentials encryption level constant for {@link #getEncrLevel()} **/
	public static final String encrLevelCredentials	 = "credentials";
	/** None encryption level constant for {@link #getEncrLevel()} **/
	public static final String encrLevelNone	 = "none";

	/** Everything encryption content constant for {@link #getEncryptionContent()} **/
	@SASScope
	public static final String encryptionContentAll	 = "all";
	/** Credentials encryption content constant for {@link #getEncryptionContent()} **/
	@SASScope
	public static final String encryptionContentAuthentication	 = "authentication";
	
	/** Required encryption policy constant for {@link #getEncryptionPolicy()} **/
	@SASScope
	public static final String encryptionPolicyRequired = "required";
	/** Optional encryption policy constant for {@link #getEncryptionPolicy()} **/
	@SASScope
	public static final String encryptionPolicyOptional = "optional";
	/** None encryption policy constant for {@link #getEncryptionPolicy()} **/
	@SASScope
	public static final String encryptionPolicyNone = "none";

	/** Client transcoding preference for {@link #getTranscodingPreference()} **/
	@SASScope
	public static final String transcodingPreferenceClient = "client";
	
	/** Server transcoding preference for {@link #getTranscodingPreference()} **/
	@SASScope
	public static final String transcodingPreferenceServer = "server";
	
	/**
	 * Host attribute key
	 * @see #getHost()
	 */
	public static final String hostKey		 = "host";
	/**
	 * Port attribute key
	 * @see #getPort()
	 * @see #getPortNumber()
	 */
	public static final String portKey		 = "port";
	/**
	 * Protocol attribute key
	 * @see #getProtocol()
	 */
	public static final String protocolKey		 = "protocol";
	/**
	 * Major revision attribute key
	 * @see #getMajor()
	 */
	public static final String majorKey		 = "major";
	/**
	 * Minor revision attribute key
	 * @see #getMinor()
	 */
	public static final String minorKey		 = "minor";
	/**
	 * Locale attribute key
	 * @see #getLocale()
	 */
	public static final String localeKey		 = "locale";
	/**
	 * Encryption algorithms attribute key
	 * @see #getEncr()
	 */
	public static final String encrKey		 = "encr";
	/**
	 * Encryption level attribute key
	 * @see #getEncrLevel()
	 */
	public static final String encrLevelKey		 = "encrlvl";

	/**
	 * Debug level attribute key
	 * @see #getDebugLevel()
	 **/
	@SASScope
	public static final String debugLevelKey				= "debuglevel";
	/**
	 * Log file attribute key
	 * @see #getLogFileName()
	 **/
	@SASScope
	public static final String logFileKey				= "logfile";
	/**
	 * Encryption algorithms attribute key
	 * @see #getEncryptionAlgorithms()
	 **/
	@SASScope
	public static final String encryptionAlgorithmsKey		= "encryptionalgorithms";
	/**
	 * Encryption content attribute key
	 * @see #getEncryptionContent()
	 **/
	@SASScope
	public static final String encryptionContentKey 		= "encryptioncontent";
	/**
	 * Encryption policy attribute key
	 * @see #getEncryptionPolicy()
	 **/
	@SASScope
	public static final String encryptionPolicyKey 		= "encryptionpolicy";
	/**
	 * User name attribute key
	 * @see #getUserName()
	 **/
	@SASScope
	public static final String userNameKey				= "username";
	/**
	 * Password attribute key
	 * @see #getPassword()
	 **/
	@SASScope
	public static final String passwordKey				= "password";
	/**
	 * User identifier attribute key
	 * The value of this constant is "user".
	 * <br>
	 * @see #getUser()
	 */
	public static final String userKey		 = "user";
	/**
	 * Password attribute key
	 * @see #getPass()
	 */
	public static final String passKey		 = "pass";
	/**
	 * Class factory attribute key
	 * @see #getClassFactory()
	 **/
	public static final String classFactoryKey	 = "classfactory";
	/**
	 * CLSID attribute key
	 * @see #getClsid()
	 **/
	public static final String clsidKey		 = "clsid";
	/**
	 * Transcoding preference attribute key, it must be either "client" or  "server".
	 * <br><br>
	 * @see #getTranscodingPreference()
	 **/
	@SASScope
	public static final String transcodingPreferenceKey		 = "transcodingpreference";
	/**
	 * Server name attribute key
	 * @see #getServerName()
	 **/
	public static final String serverNameKey 	 = "servername";
	/**
	 * Interface IID attribute key
	 * @see #getInterfaceIID()
	 **/
	public static final String interfaceIIDKey	 = "interfaceiid";
	/**
	 * Time-out attribute key
	 * @see #getTimeout()
	 **/
	public static final String timeoutKey		 = "timeout";
	/**
	 * Trusted SAS attribute key
	 * @see #isTrustedSAS()
	 **/
	public static final String trustedSASKey			 = "trustedsas";
	/**
	 * IID attribute key
	 * @see #getIID()
	 **/
	public static final String iidKey		         = "iid";
	/**
	 * Class name attribute key
	 * @see #getClassName()
	 **/
	public static final String classNameKey	 = "classname";
	/**
	 * Microsoft Windows NT domain attribute key
	 * @see #getDomain()
	 **/
	public static final String domainKey = "domain";
	/**
	 * Microsoft Windows NT security package attribute key
	 * @see #getSecurityPackage()
	 **/
	public static final String securityPackageKey = "securitypackage";
	/**
	 * Microsoft Windows NT security package list attribute key
	 * @see #getSecurityPackageList()
	 **/
	public static final String securityPackageListKey = "securitypackagelist";
	/**
	 * Microsoft Windows NT security provider name attribute key
	 * @see #getSPN()
	 **/
	public static final String spnKey = "spn";
	/**
	 * Connection identifier attribute key
	 * @see #getConnectionID()
	 **/
	@SASScope
	public static final String connectionIDKey = "connectionid";
	/**
	 * Server-to-server identifier
	 * @see #getSVID()
	 */
	public static final String svidKey		 = "svid";
	/**
	 * No redirection attribute key
	 * @see #isNoRedirect()
	 **/
	public static final String noRedirectKey = "noredirect";
	/**
	 * Local machine for single tiered environment attribute key
	 * @see #isZeroConfig()
	 **/
	public static final String zeroConfigKey = "zeroconfig";
	/**
	 * Client application name attribute key
	 * @see #getApplicationName()
	 **/
	public static final String applicationNameKey = "applicationname";
	/**
	 * SAS command attribute key
	 * @see #getSasCommand()
	 **/
	public static final String sasCommandKey = "sascommand";
	/**
	 * Tenant identifier attribute key
	 * @see #getTenantID()
	 **/
	public static final String tenantIDKey = "tenantid";
	/**
	 * Proxy list attribute key
	 * @see #getProxyList()
	 */
	public static final String proxyListKey = "proxylist";
	/**
	 * Ticket Authentication attribute key
	 * @see #isTicketAuthentication()
	 **/
	public static final String ticketAuthenticationKey = "ticketauthentication";
	/**
	 * Authentication service attribute key
	 * @see #getAuthService()
	 **/
	public static final String authServiceKey = "authservice";
	
	/** String blot denoting a censored sensitive data value **/
	@SASScope
	public static final String blot = "xxxxxxxx";
	
	/** & string value **/
	@SASScope
	public static final String amper = "&";
	
	/** = string value **/
	@SASScope
	public static final String eql = "=";
	
	/** ? string value **/
	@SASScope
	public static final String hook = "?";
	
	/** ; string value **/
	@SASScope
	public static final String semi = ";";
	
	/** : string value **/
	@SASScope
	public static final String colon = ":";
	
	/** / string value **/
	@SASScope
	public static final String slash = "/";
	
	/** , string value **/
	@SASScope
	public static final String comma = ",";
	
	/** :// string value **/
	@SASScope
	public static final String css = "://";
	
	/** empty string value **/
	@SASScope
	public static final String empty = "";
	
	/** space string value **/
	@SASScope
	public static final String space = " ";
	
	/** _ string value **/
	@SASScope
	public static final String ubar = "_";
	
	/** . string value **/
	@SASScope
	public static final String dot = ".";
	
	/** ( string value **/
	@SASScope
	public static final String lParen = "(";
	
	/** ) string value **/
	@SASScope
	public static final String rParen = ")";

	/** [ string value **/
	@SASScope
	public static final String lSquare = "[";
	
	/** ] string value **/
	@SASScope
	public static final String rSquare = "]";

	/**
	 * Creates a SASURI from a URI string.
	 * @param uriText URI string encoded using SAS extensions
	 * @throws URISyntaxException if a syntax error is encountered
	 */
	public SASURI(String uriText) throws URISyntaxException
	{
		this();
		_orig = uriText.trim();
		parse();
	}

	/**
	 * Creates a SASURI from specific attributes.
	 * @param scheme the URL scheme
	 * @param attrMap an attribute map containing the attributes for the new URI
	 */
	@SASScope
	public SASURI(String scheme, Map attrMap)
	{
		this();
		validateScheme(scheme);
		setScheme(scheme);
		// Names not valid for the scheme are dropped rather than rejected. Each remaining value is
		// then validated by addParm, which throws IllegalArgumentException on a bad enum value.
		attrMap = selectAttributes(_brgURI, attrMap);
		Set attrEntrySet = attrMap.entrySet();
		for(Iterator attrEntryItr = attrEntrySet.iterator(); attrEntryItr.hasNext(); ) {
			Map.Entry attrEntry = (Map.Entry) attrEntryItr.next();
			String name = (String) attrEntry.getKey();
			Object val = attrEntry.getValue();
			addParm(name, val);
		}
	}

	private SASURI()
	{
		//null-ops
	}

	/**
	 * Compares the specified object with the SASURI.
	 * Returns true if and only if the specified object is a SASURI with the same attributes as this SASURI.
	 * @param that the object to be compared for equality with this SASURI
	 * @return boolean true if the specified object is equal to this SASURI
	 */
	public boolean equals(Object that)
	{
		if(this == that){
			return true;
		}

		if(that == null){
			return false;
		}

		if(!this.getClass().equals(that.getClass())){
			return false;
		}

		SASURI thatURI = (SASURI) that;
		Map thatAttrMap = thatURI.getAttributes();
		// Equality uses only the attribute map. Scheme and original text are ignored, so IOM and
		// IOMS URIs with the same attributes are equal.
		boolean result = _attributes.equals(thatAttrMap);
		return result;
	}

	/**
	 * Returns a hash code value for this SASURI.
	 * @return int a hash code value for this SASURI
	 *
	 */
	public int hashCode()
	{
		// Combines the class hash with the map hash so it stays consistent with equals.
		int hc = this.getClass().hashCode();
		hc ^= _attributes.hashCode();
		return hc;
	}

	/**
	 * Returns a String representation of the SASURI.
	 * Passwords and other sensitive information are returned in the open.
	 * <p>
	 * The consequences of unprotected logs and debug tracing dump files being <b>publicly</b>
	 * viewable should be considered and the impact on data security understood.
	 * <p>
	 * For security conscious applications, the sensitive information can be censored by
	 * using toBlottedString().
	 *
	 * @return String string representation of the SASURI
	 * @see #toBlottedString()
	 */
	public String toString()
	{
		// A parsed URI returns its original trimmed text unchanged. Only a URI built from a map is
		// composed, and composed pair order follows HashMap iteration.
		String result = (_orig != null) ? _orig : compose(_scheme, _attributes);
		return result;
	}

	/**
	 * Returns a String representation of the SASURI with sensitive information (e.g. passwords) blotted out.
	 * <p>
	 * For security conscious applications sensitive information should be blotted out.
	 *
	 * @return String string representation of the SASURI
	 * @see #toString()
	 */
	public String toBlottedString()
	{
		String text = toString();
		String key = null;
		String delim = null;
		// BRIDGE URIs use "password" with "&" between pairs. Other schemes use "pass" with ",".
		// Searching for "pass" also matches inside "password" and "passkey"; the loop below only
		// accepts a hit that is followed directly by "=".
		if(!_brgURI)
		{
			key = "pass";
			delim = comma;
		}
		else
		{
			key = passwordKey;
			delim = amper;
		}
		// attribute names are case-insensitive, so search a lower-cased copy when it keeps the same indices
		String search = text.toLowerCase(Locale.US);
		// toLowerCase can change the length for some characters. When it does, the original text
		// is searched instead, so offsets stay valid, but the match is then case-sensitive.
		if(search.length() != text.length())
			search = text;
		boolean done = false;
		int passStrt = 0;
		int passStop = 0;
		// Keeps searching past hits not followed by "=", so a key name that appears inside a value
		// or host is not taken as the password.
		do
		{
			int keyx = search.indexOf(key, passStrt);
			if(keyx < 0)
				return text;	
			passStrt = keyx + key.length();
			if(text.indexOf(eql, passStrt) == passStrt)
			{
				passStrt += eql.length();
				passStop = text.indexOf(delim, passStrt);
				done = true;
			}
		} while(!done);
		// Only the first password value is blotted. When no delimiter follows it (passStop is -1),
		// everything after "=" is replaced.
		int l = text.length() + blot.length();
		StringBuffer blotBuf = new StringBuffer(l);
		String blotStrt = text.substring(0, passStrt);
		blotBuf.append(blotStrt);
		blotBuf.append(blot);
		if(passStop >= 0)
		{
			String blotStop = text.substring(passStop);
			blotBuf.append(blotStop);
		}
		String blot = blotBuf.toString();
		return blot;
	}

	/**
	 * Returns the scheme for the SASURI
	 * @return String the scheme
	 */
	public String getScheme()
	{
		return _scheme;
	}

	/**
	 * Returns the host name for the SASURI
	 * @return String the host name
	 */
	public String getHost()
	{
		String h = (String) _attributes.get(hostKey);
		return h;
	}

	/**
	 * Returns the port number for the SASURI, or -1 if the port is not present or not valid.
	 * @return int the port number, or -1
	 */
	public int getPort()
	{
		Integer portVal = (Integer) _attributes.get(portKey);
		int port = (portVal != null) ? portVal.intValue() : -1;
		return port;
	}

	/**
	 * Returns the port number Integer for the SASURI
	 * @return Integer port number Integer, or null if the port is not present or not valid.
	 */
	public Integer getPortNumber()
	{
		Integer portNumber = (Integer) _attributes.get(portKey);
		return portNumber;
	}

	/**
	 * Returns the INTERNAL protocol value for the SASURI
	 * @return String protocol value
	 */
	public String getProtocol()
	{
		return (String) _attributes.get(protocolKey);
	}

	/**
	 * Returns the INTERNAL major revision for the SASURI, or -1 if the major revision is not present or not valid.
	 * @return byte major revision, or -1 if the major revision is not present or not valid.
	 */
	public byte getMajor()
	{
		Byte majorVal = (Byte) _attributes.get(majorKey);
		byte major = (majorVal != null) ? majorVal.byteValue() : -1;
		return major;
	}

	/**
	 * Returns the INTERNAL minor revision for the SASURI, or -1 if the minor revision is not present or not valid.
	 * @return byte minor revision, or -1 if the minor revision is not present or not valid.
	 */
	public byte getMinor()
	{
		Byte minorVal = (Byte) _attributes.get(minorKey);
		byte minor = (minorVal != null) ? minorVal.byteValue() : -1;
		return minor;
	}

	/**
	 * Returns the Locale for the SASURI
	 * @return Locale Locale, or null if the locale is not present or not valid
	 */
	public Locale getLocale()
	{
		return (Locale) _attributes.get(localeKey);
	}

	/**
	 * Returns the encryption level for the SASURI
	 * @return String encryption level
	 */
	public String getEncrLevel()
	{
		return (String) _attributes.get(encrLevelKey);
	}

	/**
	 * Returns IOM encryption content for the SASURI
	 * @return String IOM encryption content
	 */
	@SASScope
	public String getEncryptionContent()
	{
		return (String) _attributes.get(encryptionContentKey);
	}
	
	
	/**
	 * Returns the encryption parameters for the SASURI
	 * @return String encryption parameters
	 */
	public String getEncr()
	{
		return (String) _attributes.get(encrKey);
	}

	/**
	 * Returns IOM encryption algorithms for the SASURI
	 * @return String IOM encryption algorithms
	 */
	@SASScope
	public String getEncryptionAlgorithms()
	{
		return (String) _attributes.get(encryptionAlgorithmsKey);
	}
	
	/**
	 * Returns IOM encryption policy for the SASURI
	 * @return String IOM encryption policy
	 */
	@SASScope
	public String getEncryptionPolicy()
	{
		return (String) _attributes.get(encryptionPolicyKey);
	}

	/**
	 * Returns IOM debug level for the SASURI
	 * @return int IOM debug level
	 */
	@SASScope
	public int getDebugLevel()
	{
		Integer dlVal = (Integer) _attributes.get(debugLevelKey);
		int dl = (dlVal != null) ? dlVal.intValue() : 0;
		return dl;
	}

	/**
	 * Returns the IOM log file name for the SASURI
	 * @return String IOM log file name
	 */
	@SASScope
	public String getLogFileName()
	{
		return (String) _attributes.get(logFileKey);
	}
	
	/**
	 * Returns the user identifier for the SASURI
	 * @return String user identifier
	 */
	public String getUser()
	{
		return (String) _attributes.get(userKey);
	}

	/**
	 * Returns IOM user name for the SASURI
	 * @return String IOM user name
	 */
	@SASScope
	public String getUserName()
	{
		return (String) _attributes.get(userNameKey);
	}

	/**
	 * Returns the password for the SASURI
	 * @return String password
	 */
	public String getPass()
	{
		return (String) _attributes.get(passKey);
	}

	/**
	 * Returns IOM password for the SASURI
	 * @return String IOM password
	 */
	@SASScope
	public String getPassword()
	{
		return (String) _attributes.get(passwordKey);
	}

	/**
	 * Returns the class factory identifier for the SASURI
	 * @return String class factory identifier
	 */
	public String getClassFactory()
	{
		return (String) _attributes.get(classFactoryKey);
	}

	/**
	 * Returns the class identifier for the SASURI
	 * @return String class identifier
	 */
	public String getClsid()
	{
		return (String) _attributes.get(clsidKey);
	}
	
	/**
	 * Returns transcoding preferenece for the SASURI
	 * @return String transcoding preference
	 */
	@SASScope
	public String getTranscodingPreference()
	{
		return (String) _attributes.get(transcodingPreferenceKey);
	}

	/**
	 * Returns the server name for the SASURI
	 * @return String server name
	 */
	public String getServerName()
	{
		return (String) _attributes.get(serverNameKey);
	}

	/**
	 * Returns the interface IID for the SASURI
	 * @return String interface IID
	 */
	public String getInterfaceIID()
	{
		return (String) _attributes.get(interfaceIIDKey);
	}

	/**
	 * Returns option IID for the SASURI
	 * @return String option IID
	 */
	public String getIID()
	{
		return (String) _attributes.get(iidKey);
	}

	/**
	 * Returns the timeout value for the SASURI
	 * @return timeout value, or -1
	 */
	public int getTimeout()
	{
		Integer toVal = (Integer) _attributes.get(timeoutKey);
		int to = (toVal != null) ? toVal.intValue() : -1;
		return to;
	}

	/**
	 * Indicates a trusted SAS in the SASURI
	 * @return boolean true if the SASURI has a trusted SAS
	 */
	public boolean isTrustedSAS()
	{
		Boolean tsVal = (Boolean) _attributes.get(trustedSASKey);
		boolean ts = (tsVal != null) ? tsVal.booleanValue() : false;
		return ts;
	}

	/**
	 * Returns the class name for the SASURI
	 * @return String class name
	 */
	public String getClassName()
	{
		return (String) _attributes.get(classNameKey);
	}

	/**
	 * Returns the security package for the SASURI
	 * @return String security package
	 */
	public String getSecurityPackage()
	{
		return (String)_attributes.get(securityPackageKey);
	}

	/**
	 * Returns the security package list for the SASURI
	 * @return String security package list
	 */
	public String getSecurityPackageList()
	{
		return (String)_attributes.get(securityPackageListKey);
	}

	/**
	 * Returns the security provider name for the SASURI
	 * @return String security provider name
	 */
	public String getSPN()
	{
		return (String)_attributes.get(spnKey);
	}

	/**
	 * Returns the domain for the SASURI
	 * @return String domain
	 */
	public String getDomain()
	{
		return (String)_attributes.get(domainKey);
	}

	/**
	 * Returns the connection identifier for the SASURI
	 * @return String connection identifier
	 */
	@SASScope
	public String getConnectionID()
	{
		return (String)_attributes.get(connectionIDKey);
	}

	/**
	 * Returns the server-to-server identifier for the SASURI
	 * @return String server-to-server identifier
	 */
	public String getSVID()
	{
		return (String)_attributes.get(svidKey);
	}

	/**
	 * Indicates not to redirect connection in the SASURI
	 * @return boolean true if the SASURI does not redirect connection
	 */
	public boolean isNoRedirect()
	{
		Boolean tsVal = (Boolean) _attributes.get(noRedirectKey);
		boolean ts = (tsVal != null) ? tsVal.booleanValue() : false;

		return ts;
	}

	/**
	 * Indicates to use local machine for single tiered configuration
	 * @return boolean true if the SASURI indicates local machine should be used
	 */
	public boolean isZeroConfig()
	{
		Boolean tsVal = (Boolean) _attributes.get(zeroConfigKey);
		boolean ts = (tsVal != null) ? tsVal.booleanValue() : false;
		return ts;
	}

	/**
	 * Returns the client application name for the SASURI
	 * @return String client application name
	 */
	public String getApplicationName()
	{
		return (String)_attributes.get(applicationNameKey);
	}
	
	/**
	 * Returns the SAS server command for the SASURI
	 * @return SAS server command
	 */
	public String getSasCommand()
	{
		return (String)_attributes.get(sasCommandKey);
		
	}

	/**
	 * Returns the tenenat identifier for the SASURI
	 * @return String tenant identifier
	 */
	public String getTenantID(){
			return (String)_attributes.get(tenantIDKey);
		}
	
	/**
	 * Returns the proxy list for the SASURI
	 * @return String proxy list
	 */
	public String getProxyList(){
		return (String)_attributes.get(proxyListKey);
	}
	
	/**
	 * Indicates ticket authentication in the SASURI
	 * @return boolean true if the SASURI asserts ticket authentication
	 */
	public boolean isTicketAuthentication()
	{
		Boolean taBool = (Boolean) _attributes.get(ticketAuthenticationKey);
		boolean ta = (taBool != null) ? taBool.booleanValue() : false;
		return ta;
	}

	/**
	 * Returns the authentication service for the SASURI
	 * @return String authentication service
	 */
	public String getAuthService()
	{
		return (String)_attributes.get(authServiceKey);
	}	

	/**
	 * Returns a read only attribute map from the SASURI
	 * @return Map the attributes for the SASURI
	 */
	public Map getAttributes()
	{
		return _roAttrs;
	}

	/**
	 * Returns an attribute map for a particular scheme from the SASURI
	 * @return Map the attributes for the SASURI
	 */
	public Map getAttributesForScheme(String scheme)
	{
		validateScheme(scheme);
		boolean brgUri = schemeBRG.equals(scheme) || schemeBRGS.equals(scheme);
		Map Attrs = selectAttributes(brgUri, _attributes);
		return Attrs;
	}
	
	/**
	 * Returns the normalized form of a string attribute value; other values are returned unchanged.
	 */
	@SASScope
	public static Object normalizeAttribute(String name, Object value)
	{
		// Values other than strings, such as Integer, Byte, Boolean or Locale, pass through
		// unchanged.
		if(!(value instanceof String))
			return value;

		String valS = (String) value;
		String nrm = null;
		if(classFactoryKey.equals(name) || clsidKey.equals(name) || interfaceIIDKey.equals(name) || iidKey.equals(name) || transcodingPreferenceKey.equals(name) || encryptionPolicyKey.equals(name) || encrLevelKey.equals(name))
		{
			nrm = valS.toLowerCase(Locale.US);
		}
		else if(encryptionContentKey.equals(name))
		{
			nrm = valS.toLowerCase(Locale.US);
			if(encrLevelEverything.equals(nrm)){
				nrm = encryptionContentAll;
			}else if(encrLevelCredentials.equals(nrm)){
				nrm = encryptionContentAuthentication;
			}
		}
		else if(encrKey.equals(name) || encryptionAlgorithmsKey.equals(name))
		{
			Pattern delim = getListDelim();
			String[] encrArr = delim.split(valS);
			int valSL = valS.length();
			StringBuffer buf = new StringBuffer(valSL);
			for(int i = 0; i < encrArr.length; i++)
			{
				String rawEncr = encrArr[i];
				if((rawEncr != null) && (rawEncr.length() > 0)){
					String nrmEncr = rawEncr.toUpperCase(Locale.US);
					// Each entry is upper-cased and joined with "," with no spaces. For example, "
					// aes, rc4 " gives "AES,RC4". A value with no entries gives "".
					buf.append(nrmEncr).append(comma);
				}
			}
			int bufL = buf.length();
			if(bufL > 0){
				buf.setLength(bufL - 1);
			}
			nrm = buf.toString();
		}
		else if(securityPackageKey.equals(name))
		{
			nrm = SSPIAuth.normalizeSecurityPackage(valS);
		}
		else if(securityPackageListKey.equals(name))
		{
			nrm = SSPIAuth.normalizeSecurityPackageList(valS);
		}
		else if(protocolKey.equals(name)){
			nrm = valS.toUpperCase(Locale.US);
		}else{
			nrm = valS;
		}
		return nrm;
	}

	/**
	 * Stores an attribute in the map and keeps its aliases and the related encryption settings in step.
	 */
	public static void updateAttribute(String name, Object value, Map attrMap)
	{
		try
		{
			// A program call has no URI text, so a bad enum value comes back as
			// IllegalArgumentException.
			validateParm(name, value, 0, null);
		}
		catch(URISyntaxException use)
		{
			IllegalArgumentException iae = new IllegalArgumentException(use);
			throw iae;
		}

		// Every alias pair is mirrored both ways (classfactory/clsid, iid/interfaceiid,
		// user/username, pass/password, encr/encryptionalgorithms). This keeps getters for either
		// name in step, and selectAttributes later drops the name the scheme does not accept.
		updateParm(name, value, attrMap);
		if(classFactoryKey.equals(name))		{
			updateParm(clsidKey, value, attrMap);
		}else if(clsidKey.equals(name)){
			updateParm(classFactoryKey, value, attrMap);
		}else if(userKey.equals(name)){
			updateParm(userNameKey, value, attrMap);
		}else if(passKey.equals(name)){
			updateParm(passwordKey, value, attrMap);
		}else if(encrKey.equals(name)){
			updateParm(encryptionAlgorithmsKey, value, attrMap);
		}else if(encrLevelKey.equals(name))
		{
			// encrlvl maps onto policy plus content. For "none" only the policy is set, and any
			// existing content is left in place.
			if(encrLevelEverything.equals(value))
			{
				updateParm(encryptionPolicyKey, encryptionPolicyRequired, attrMap);
				updateParm(encryptionContentKey, encryptionContentAll, attrMap);
			}else if(encrLevelCredentials.equals(value)){
				updateParm(encryptionPolicyKey, encryptionPolicyRequired, attrMap);
				updateParm(encryptionContentKey, encryptionContentAuthentication, attrMap);
			}
			else{
				updateParm(encryptionPolicyKey, encryptionPolicyNone, attrMap);
			}
		}else if(interfaceIIDKey.equals(name)){
			updateParm(iidKey, value, attrMap);
		}else if(iidKey.equals(name)){
			updateParm(interfaceIIDKey, value, attrMap);
		}else if(encryptionAlgorithmsKey.equals(name)){
			updateParm(encrKey, value, attrMap);
		}else if(encryptionContentKey.equals(name))
		{
			// The level is derived from the policy already in the map. Content set before any
			// policy therefore yields encrlvl "none".
			String policy = (String) attrMap.get(encryptionPolicyKey);
			boolean policyNone = ((policy == null) || encryptionPolicyNone.equals(policy));
			String encrLevel = policyNone ? encrLevelNone : (encryptionContentAll.equals(value) ? encrLevelEverything : encrLevelCredentials);
			updateParm(encrLevelKey, encrLevel, attrMap);
		}else if(encryptionPolicyKey.equals(name))
		{
			String encrLevel = null;
			if(encryptionPolicyNone.equals(value)){
				encrLevel = encrLevelNone;
			}
			else{
				String content = (String)attrMap.get(encryptionContentKey);
				// With no content yet, a policy other than none defaults to encrlvl "everything".
				// "optional" is treated the same as "required" here.
				encrLevel = ((content != null) && !encryptionContentAll.equals(content)) ? encrLevelCredentials : encrLevelEverything;
			}
			updateParm(encrLevelKey, encrLevel, attrMap);
		}else if(userNameKey.equals(name)){
			updateParm(userKey, value, attrMap);
		}else if(passwordKey.equals(name)){
			updateParm(passKey, value, attrMap);
		}
	}

	/**
	 * URL-encodes a string as UTF-8, using %20 rather than + for spaces.
	 */
	@SASScope
	public static String urlEncode(String plain)
	{
		try{
			// URLEncoder writes spaces as "+". They are changed to "%20" so that urlDecode can
			// keep a literal "+".
			String pre = URLEncoder.encode(plain, _urlEncoding);
			Pattern plusPattern = getPlusPattern();
			Matcher plusMatcher = plusPattern.matcher(pre);
			String post = plusMatcher.replaceAll("%20");
			return post;
		}
		catch(UnsupportedEncodingException uee)
		{
			UnsupportedCharsetException uce = new UnsupportedCharsetException(_urlEncoding);
			uce.initCause(uee);
			throw uce;
		}
	}

	/**
	 * URL-decodes a UTF-8 string, keeping a literal + that was not encoded.
	 */
	@SASScope
	public static String urlDecode(String enc)
	{
		try
		{
			Pattern p20Pattern = getP20Pattern();
			Matcher p20Matcher = p20Pattern.matcher(enc);
			// A literal "+" would decode to a space. Turning "%20" into "+" first keeps that
			// behavior for encoded spaces. A raw "+" in the input also decodes to a space.
			String pre = p20Matcher.replaceAll("+");
			return URLDecoder.decode(pre, _urlEncoding);
		}
		catch(UnsupportedEncodingException uee)
		{
			UnsupportedCharsetException uce = new UnsupportedCharsetException(_urlEncoding);
			uce.initCause(uee);
			throw uce;
		}
	}

	/**
	 * Builds a Locale from a name of the form language[_country[_variant]].
	 */
	@SASScope
	public static Locale parseLocaleName(String localeName)
	{
		Pattern delim = getLocaleDelim();
		// At most three parts, so the variant may itself contain "_". For example, "en_US_x_y"
		// gives language "en", country "US", variant "x_y".
		String localeArray[] = delim.split(localeName, 3);
		Locale locale =  null;
		if(localeArray.length == 1)
		{
			locale = new Locale(localeArray[0]);
		}
		else if(localeArray.length == 2)
		{
			locale = new Locale(localeArray[0], localeArray[1]);
		}
		else{
			locale = new Locale(localeArray[0], localeArray[1], localeArray[2]);
		}
		return locale;
	}

	/**
	 * Creates a SASURI from a URI string, reporting syntax errors as IllegalArgumentException.
	 */
	public static SASURI create(String uriText)
	{
		SASURI uri = null;
		try
		{
			uri = new SASURI(uriText);
		}
		catch(URISyntaxException use)
		{
			IllegalArgumentException iae = new IllegalArgumentException(use);
			throw iae;
		}
		return uri;
	}

	/**
	 * Builds a URI string for the scheme from the attributes valid for it.
	 */
	@SASScope
	public static String compose(String scheme, Map attrMap)
	{
		// The upper-cased form decides BRIDGE versus IOM, but validateScheme checks the original
		// case, so a lower-case scheme throws IllegalArgumentException.
		String schemeU = scheme.toUpperCase(Locale.US);
		validateScheme(scheme);
		boolean brgURI = schemeBRG.equals(schemeU) || schemeBRGS.equals(schemeU);
		attrMap = selectAttributes(brgURI, attrMap);
		// bufL only presizes the StringBuffer. A wrong estimate costs a reallocation, not
		// correctness.
		int bufL = scheme.length();
		bufL += cssL;

		// Entries written in the authority or path are removed from the copy so they are not
		// written again as name=value pairs.
		String host = (String) attrMap.remove(hostKey);
		if(host != null)
		{
			bufL += host.length();
			bufL += lSquareL + rSquareL;
		}

		Integer port = (Integer) attrMap.remove(portKey);
		String portS = null;
		if(port != null)
		{
			portS = port.toString();
			bufL += colonL;
			bufL += portS.length();
		}

		bufL += slashL;

		String classID = null;
		String protocol = null;
		String attrDelim = null;
		if(brgURI)
		{
			attrDelim = amper;

			bufL += hookL;

			classID = (String) attrMap.remove(classFactoryKey);
			String altClassID = (String) attrMap.remove(clsidKey);
			// classfactory wins over clsid. Both are removed so neither appears as a pair.
			if(classID == null){
				classID = altClassID;
			}
			if(classID != null){
				bufL += classID.length();
			}
		}
		else
		{
			attrDelim = comma;

			bufL += semiL * 2;

			protocol = (String) attrMap.remove(protocolKey);
			if(protocol != null){
				bufL += protocol.length();
			}
		}

		int attrMapL = attrMap.size();
		Map encodedAttrMap = new HashMap(attrMapL);
		Set attrEntrySet = attrMap.entrySet();
		for(Iterator attrEntryItr = attrEntrySet.iterator(); attrEntryItr.hasNext(); )
		{
			Map.Entry attrEntry = (Map.Entry) attrEntryItr.next();
			String key  = (String) attrEntry.getKey();
			Object val = attrEntry.getValue();
			String valE = null;
			if(val instanceof Boolean)
			{
				// A false Boolean is left out and a true one is written as a bare name. This
				// matches parsing, which turns any flag present into TRUE.
				if(!((Boolean) val).booleanValue()){
					continue;
				}
			}
			else
			{
				String valS = val.toString();
				valE = urlEncode(valS);
			}

			String keyE = urlEncode(key);
			encodedAttrMap.put(keyE, valE);

			bufL += attrDelim.length();
			bufL += keyE.length();
			if(valE != null)
			{
				bufL += eqlL;
				bufL += valE.length();
			}
		}

		StringBuffer buf = new StringBuffer(bufL);
		buf.append(scheme).append(css);
		if(host != null)
		{
			// A host containing ":" is taken as an IPv6 literal and bracketed, which parseHostPort
			// expects.
			boolean ipv6Literal = host.indexOf(colon) >= 0;
			if(ipv6Literal){
				buf.append(lSquare);
			}
			buf.append(host);
			if(ipv6Literal){
				buf.append(rSquare);
			}
		}
		if(portS != null){
			buf.append(colon).append(portS);
		}

		int encodedAttrMapL = encodedAttrMap.size();
		if(brgURI)
		{
			buf.append(slash);
			if(classID != null)
				buf.append(classID);
			if(encodedAttrMapL > 0){
				buf.append(hook);
			}
		}
		else
		{
			buf.append(semi);
			if(protocol != null)
				buf.append(protocol);
			buf.append(semi);
		}

		if(encodedAttrMapL > 0)
		{
			Set encodedAttrEntrySet = encodedAttrMap.entrySet();
			for(Iterator encodedAttrEntryItr = encodedAttrEntrySet.iterator(); encodedAttrEntryItr.hasNext(); )
			{
				Map.Entry encodedAttrEntry = (Map.Entry) encodedAttrEntryItr.next();
				String keyE = (String) encodedAttrEntry.getKey();
				buf.append(keyE);

				String valE = (String) encodedAttrEntry.getValue();
				if(valE != null){
					buf.append(eql).append(valE);
				}

				buf.append(attrDelim);
			}

			int strL = buf.length();
			// Drops the trailing pair delimiter.
			buf.setLength(strL - 1);
		}

		if(!brgURI){
			buf.append(slash);
		}

		String result = buf.toString();
		return result;
	}

	@SASScope
	public static final int iidKeyL = iidKey.length();
	@SASScope
	public static final int classNameKeyL = classNameKey.length();
	@SASScope
	public static final int blotL = blot.length();
	@SASScope
	public static final int amperL = amper.length();
	@SASScope
	public static final int eqlL = eql.length();
	@SASScope
	public static final int hookL = hook.length();
	@SASScope
	public static final int semiL = semi.length();
	@SASScope
	public static final int colonL = colon.length();
	@SASScope
	public static final int slashL = slash.length();
	@SASScope
	public static final int commaL = comma.length();
	@SASScope
	public static final int cssL = css.length();
	@SASScope
	public static final int emptyL = empty.length();
	@SASScope
	public static final int spaceL = space.length();
	@SASScope
	public static final int ubarL = ubar.length();
	@SASScope
	public static final int dotL = dot.length();
	@SASScope
	public static final int lParenL = lParen.length();
	@SASScope
	public static final int rParenL = rParen.length();
	@SASScope
	public static final int lSquareL = lSquare.length();
	@SASScope
	public static final int rSquareL = rSquare.length();

	private static final String _urlEncoding = "UTF8";

	// Names filtered out of IOM URIs. These are BRIDGE-only spellings, such as username instead of
	// user.
	private static final String[] _iomInvalidAttrNameArr =
	{
		debugLevelKey, logFileKey, encryptionAlgorithmsKey, encryptionContentKey, encryptionPolicyKey, userNameKey, passwordKey, 
		transcodingPreferenceKey, connectionIDKey 
	};

	// Names filtered out of BRIDGE URIs, the IOM-only spellings.
	private static final String[] _brgInvalidAttrNameArr =
	{
		encrKey, encrLevelKey, userKey, passKey, interfaceIIDKey, iidKey, timeoutKey, classNameKey, protocolKey
	};

	private static final String[] _schemeEnumArr = { schemeBRG, schemeBRGS, schemeIOM, schemeIOMS, schemeOMA };
	// Protocol values are compared after upper-casing by normalizeAttribute.
	private static final String[] _protocolEnumArr = { schemeBRG, protocolINT, protocolCOM, };
	private static final String[] _encryptionPolicyEnumArr = 
		{ 
			encryptionPolicyNone, encryptionPolicyOptional, encryptionPolicyRequired
		};
	private static final String[] _encryptionContentEnumArr = { encryptionContentAll, encryptionContentAuthentication };
	private static final String[] _encrLevelEnumArr = { encrLevelEverything, encrLevelCredentials, encrLevelNone };
	private static final String[] _transcodingPreferenceEnumArr = 
	{ 
			transcodingPreferenceClient, transcodingPreferenceServer
	};

	private static Pattern _localeDelim;
	private static Pattern _listDelim;
	private static Pattern _plusPattern;
	private static Pattern _p20Pattern;
	private String _orig;
	// _roAttrs is a live read-only view of _attributes, so getAttributes reflects later updates.
	private Map _attributes = new HashMap(32);
	private Map _roAttrs = Collections.unmodifiableMap(_attributes);
	private String _scheme;
	private boolean _brgURI;

	@SASScope
	private static class LocalizableURISyntaxException extends URISyntaxException
	{
		private static final long serialVersionUID = -8779270928912084502L;
		private int _index;
		private LocalizableURISyntaxException(String input, String reason, int index)
		{
			super(input, reason);
			_index = index;
		}

		public int getIndex()
		{
			return _index;
		}
	}

	private void setScheme(String scheme)
	{
		_scheme = scheme;
		// BRIDGE schemes always carry protocol BRIDGE. For BRIDGE, selectAttributes and compose
		// then drop protocol again as invalid.
		if(schemeBRG.equals(scheme) || schemeBRGS.equals(scheme))
		{
			_brgURI = true;
			addParm(protocolKey, schemeBRG);
		}
	}

	// Splits the text at the first "://" into scheme and spec. A missing "://" leaves ndx at -1
	// and the whole text is taken as the scheme, so only a bare scheme name gets past
	// validateScheme.
	private void parse() throws URISyntaxException
	{
		int ndx = _orig.indexOf(css);
		String rawScheme = (ndx >= 0) ? _orig.substring(0, ndx) : _orig;
		String scheme = rawScheme.toUpperCase(Locale.US);
		try{
			validateScheme(scheme);
		}
		catch(IllegalArgumentException iae)
		{
			String msgIndex = "SASURI.007.ex.fmt";
			String msgPattern = RB.getStringResource(msgIndex);
			String msg = Message.format(msgPattern, rawScheme, Integer.toString(0));
			throw new LocalizableURISyntaxException(_orig, msg, 0);
		}
		// setScheme must run before parseBRG or parseIOM, because _brgURI chooses both the pair
		// separator and the set of attribute names that are filtered out.
		setScheme(scheme);
		int off = ndx + cssL;
		String spec = _orig.substring(off);
		if(_brgURI){
			parseBRG(spec, off);
		}else{
			parseIOM(spec, off);
		}
	}

	// Expects host[:port][;protocol[;name=value,...[/...]]]. Parsing stops quietly at whichever
	// part is absent or empty, so an empty protocol or pair list is not an error.
	private void parseIOM(String spec, int off) throws URISyntaxException
	{
		int semi1Ndx = spec.indexOf(semi);
		String hostPort = (semi1Ndx >= 0) ? spec.substring(0, semi1Ndx) : spec;
		parseHostPort(hostPort, off);

		int protocolNdx = semi1Ndx + semiL;
		int specL = spec.length();
		if((semi1Ndx < 0) || (protocolNdx >= specL))
			return;

		int semi2Ndx = spec.indexOf(semi, protocolNdx);
		String protocolVal = (semi2Ndx >= 0) ? spec.substring(protocolNdx, semi2Ndx) : spec.substring(protocolNdx);
		// off now points at the protocol. The later "off += (nvPairsNdx - protocolNdx)" moves it
		// on to the pair list, so both values are absolute offsets into _orig.
		off += protocolNdx;
		if(protocolVal.length() > 0){
			addEncodedParm(protocolKey, protocolVal, off);
		}
		int nvPairsNdx = semi2Ndx + semiL;
		if((semi2Ndx < 0) || (nvPairsNdx >= specL))
			return;

		// Text from the first slash after the pairs onward is ignored.
		int slashNdx = spec.indexOf(slash, nvPairsNdx);
		String nvPairs = (slashNdx >= 0) ? spec.substring(nvPairsNdx, slashNdx) : spec.substring(nvPairsNdx);
		off += (nvPairsNdx - protocolNdx);

		parseNameValuePairs(nvPairs, off);
	}

	// Expects host[:port][/classid[?name=value&...]]. The class ID is stored under classfactory,
	// and updateAttribute mirrors it to clsid.
	private void parseBRG(String spec, int off) throws URISyntaxException
	{
		int slashNdx = spec.indexOf(slash);
		String hostPort = (slashNdx >= 0) ? spec.substring(0, slashNdx) : spec;
		parseHostPort(hostPort, off);

		int classIDNdx = slashNdx + slashL;
		int specL = spec.length();
		if((slashNdx < 0) || (classIDNdx >= specL))
			return;

		int hookNdx = spec.indexOf(hook, classIDNdx);
		String classIDVal = (hookNdx >= 0) ? spec.substring(classIDNdx, hookNdx) : spec.substring(classIDNdx);
		off += classIDNdx;
		if(classIDVal.length() > 0){
			addEncodedParm(classFactoryKey, classIDVal, off);
		}
		int nvPairsNdx = hookNdx + hookL;
		if((hookNdx < 0) || (nvPairsNdx >= specL))
			return;

		String nvPairs = spec.substring(nvPairsNdx);
		off += (nvPairsNdx - classIDNdx);
		parseNameValuePairs(nvPairs, off);
	}

	// A host wrapped in [ ] is taken without its brackets. If "]" is missing, hostStop is -1 and
	// substring throws StringIndexOutOfBoundsException. A host without brackets ends at the first
	// colon.
	private void parseHostPort(String hostPort, int off) throws URISyntaxException
	{
		int hostStrt = 0;
		int hostStop = 0;
		int hostPortL = hostPort.length();
		if(hostPort.startsWith(lSquare)){
			hostStop = hostPort.indexOf(rSquare);
			if(hostStop >= 0){
				hostStrt = lSquareL;
			}
		}else{
			hostStop = hostPort.indexOf(colon);
			if(hostStop < 0){
				hostStop = hostPortL;
			}
		}
		off += hostStrt;
		String host = hostPort.substring(hostStrt, hostStop);
		int hostL = host.length();
		if(hostL > 0){
			addEncodedParm(hostKey, host, off);
		}
		// The search for the port colon starts at hostStop, which skips any colons inside a
		// bracketed host.
		int colonNdx = hostPort.indexOf(colon, hostStop);
		if(colonNdx < 0)
			return;
		int portNdx = colonNdx + colonL;
		// A trailing colon with no digits gives a null port. decodeParm turns that into "", and
		// Integer.valueOf("") then fails as a numeric syntax error.
		String portStr = (portNdx < hostPortL) ? hostPort.substring(portNdx) : null;
		off += portNdx;
		String port = portStr;
		addEncodedParm(portKey, port, off);
	}

	// State machine over tokens, with the delimiters returned as tokens too. State 0 expects a
	// name or "=", 1 comes after a name, 2 after "=", and 3 after a value. Each pair is stored
	// only when the next pair starts, or after the loop ends.
	private void parseNameValuePairs(String nvPairs, int off) throws URISyntaxException
	{
		String nvSep = eql;
		String pairSep = _brgURI ? amper : comma;
		String delim = nvSep + pairSep;
		StringTokenizer izr = new StringTokenizer(nvPairs, delim, true);

		int state = 0;
		String name = null;
		String val = null;
		int ndx = off;
		int nameIndex = 0;
		while(izr.hasMoreTokens()) 
		{
			String tok = izr.nextToken();

			switch(state)
			{
			case 0:
				if(name != null)
				{
					addEncodedParm(name, val, nameIndex);
					val = null;
				}
				if(nvSep.equals(tok))
				{
					// A pair that starts with "=" gets an empty name.
					name = empty;
					state = 2;
				}
				else if(pairSep.equals(tok)){
					throw nvPairSyntaxException(ndx, tok, nvSep);
				}else{
					name = tok;
					state = 1;
				}
				nameIndex = ndx;
				break;
			// A name followed straight by a pair separator stays valueless. decodeParm then treats
			// its value as "", which sets the flag keys to TRUE.
			case 1:
				if(nvSep.equals(tok)){
					state = 2;
				}else{
					state = 0;
				}
				break;
			case 2:
				// "name=" with nothing before the separator leaves val null, so the value is
				// empty.
				if(pairSep.equals(tok)){
					state = 0;
				}else if(nvSep.equals(tok)){
					throw syntaxException(_orig, ndx, tok, nvSep, name);
				}else{
					val = tok;
					state = 3;
				}
				break;
			case 3:
				if(!pairSep.equals(tok)){
					throw syntaxException(_orig, ndx, tok, pairSep, null);
				}else{
					state = 0;
				}
				break;
			}
			// ndx tracks the absolute offset of the current token in _orig, so syntax errors can
			// report a position.
			ndx += tok.length();
		}

		// Stores the final pair, which has no trailing separator to trigger state 0.
		if(name != null){
			addEncodedParm(name, val, nameIndex);
		}
	}

	// Names are URL-decoded and lower-cased, so attribute names match case-insensitively. Names
	// not valid for this scheme are dropped silently rather than rejected.
	private void addEncodedParm(String nameE, String valE, int nameIndex) throws URISyntaxException
	{
		String name = urlDecode(nameE).toLowerCase(Locale.US);

		String[] invalidAttrNameArr = _brgURI ? _brgInvalidAttrNameArr : _iomInvalidAttrNameArr;
		boolean validAttr = validateAttrName(name, invalidAttrNameArr);
		if(!validAttr)
			return;

		// The order of decode, normalize and validate matters. Enum checks compare the lower-cased
		// or upper-cased form, so "Required" or "internal" are accepted.
		Object val = decodeParm(name, valE, nameIndex);
		Object nrm = normalizeAttribute(name, val);
		validateParm(name, nrm, nameIndex, _orig);
		addParm(name, nrm);
	}

	private Object decodeParm(String name, String valE, int nameIndex) throws URISyntaxException
	{
		// A missing value decodes as "", not null.
		String valS = (valE != null) ? urlDecode(valE) : empty;

		Object val = null;
		if(majorKey.equals(name) || minorKey.equals(name))
		{
			try
			{
				 // major and minor must fit a signed byte (-128 to 127). Anything else, including
				 // an empty value, throws a URISyntaxException.
				 val = Byte.valueOf(valS);
			}
			catch(NumberFormatException nfe)
			{
				throw numericSyntaxException(nameIndex, name, valS, nfe);
			}
		}
		else if(portKey.equals(name) || timeoutKey.equals(name) ||  debugLevelKey.equals(name))
		{
			try
			{
				val = Integer.valueOf(valS);
			}
			catch(NumberFormatException nfe)
			{
				throw numericSyntaxException(nameIndex, name, valS, nfe);
			}
		}
		else if(localeKey.equals(name))
		{
			val = parseLocaleName(valS);
		}
		else if(trustedSASKey.equals(name) || noRedirectKey.equals(name) || zeroConfigKey.equals(name)
				|| ticketAuthenticationKey.equals(name))
		{
			// The flag attributes become TRUE whatever value is given, so "noredirect=false" still
			// turns the flag on.
			val = Boolean.TRUE;
		}
		else{
			val = valS;
		}
		return val;
	}

	// Only attributes with a fixed value set are checked. A null uri means the call came from a
	// program, not a parsed text, and then validateEnumValue throws IllegalArgumentException
	// instead.
	private static void validateParm(String name, Object val, int nameIndex, String uri) throws URISyntaxException
	{
		if(transcodingPreferenceKey.equals(name)) {
			validateEnumValue(name, val, _transcodingPreferenceEnumArr, nameIndex, uri);
		}else if( encryptionPolicyKey.equals(name)) {
			validateEnumValue(name, val, _encryptionPolicyEnumArr, nameIndex, uri);
		}else if( encryptionContentKey.equals(name)) {
			validateEnumValue(name, val, _encryptionContentEnumArr, nameIndex, uri);
		}else if(encrLevelKey.equals(name)) {
			validateEnumValue(name, val, _encrLevelEnumArr, nameIndex, uri);
		}else if( protocolKey.equals(name)) {
			validateEnumValue(name, val, _protocolEnumArr, nameIndex, uri);
		}
	}

	private void addParm(String name, Object val)
	{
		updateAttribute(name, val, _attributes);
	}

	// A null value removes the key, so passing null through updateAttribute clears an attribute
	// together with its aliases.
	private static void updateParm(String name, Object val, Map attrMap)
	{
		if(val != null){
			attrMap.put(name, val);
		}else{
			attrMap.remove(name);
		}
	}

	// Returns a new map holding only the names valid for the scheme, with null values skipped and
	// values normalized. The caller's map is left unchanged, which lets compose remove entries
	// from the result.
	private static Map selectAttributes(boolean brgURI, Map attrMap)
	{
		String[] invalidAttrNameArr = brgURI ? _brgInvalidAttrNameArr : _iomInvalidAttrNameArr;
		Map selectedAttrMap = new HashMap(32);
		Set attrEntrySet = attrMap.entrySet();
		for(Iterator attrEntryItr = attrEntrySet.iterator(); attrEntryItr.hasNext(); )
		{
			Map.Entry attrEntry = (Map.Entry) attrEntryItr.next();
			String key = (String) attrEntry.getKey();

			boolean validAttr = validateAttrName(key, invalidAttrNameArr);
			if(validAttr)
			{
				Object val = attrMap.get(key);
				if(val != null)
				{
					Object nrm = normalizeAttribute(key, val);
					selectedAttrMap.put(key, nrm);
				}
			}
		}
		// When both names of an aliased attribute are present, keep only one of them.
		if(selectedAttrMap.containsKey(classFactoryKey) && selectedAttrMap.containsKey(clsidKey)) {
			selectedAttrMap.remove(clsidKey);
		}
		if(selectedAttrMap.containsKey(iidKey) && selectedAttrMap.containsKey(interfaceIIDKey)) {
			selectedAttrMap.remove(iidKey);
		}
		return selectedAttrMap;
	}

	private static void validateScheme(String scheme)
	{
		if(!arrayContains(scheme, _schemeEnumArr))
			throw new IllegalArgumentException(scheme);
	}

	private static boolean validateAttrName(String name, String[] invalidNameArr)
	{
		for(int i = 0; i < invalidNameArr.length; i++)
		{
			String invalidName = invalidNameArr[i];
			if(invalidName.equals(name))
			{
				// filter out invalid attribute names by returning false
				return false;
			}
		}
		return true;
	}

	private static void validateEnumValue(String name, Object value, String[] enumArr, int nameIndex, String uri) throws URISyntaxException
	{
		// A null value never matches, because no array entry is null, so a null enum value is
		// rejected.
		if(arrayContains(value, enumArr))
			return;
		if(uri == null)
			throw new IllegalArgumentException();

		// Sizes the buffer for "a,b,c,", and the trailing comma is cut with setLength(bufL - 1).
		int bufL = 0;
		for(int i = 0; i < enumArr.length; i++)
		{
			bufL += enumArr[i].length();
			bufL += 1;
		}

		StringBuffer buf = new StringBuffer(bufL);
		for(int i = 0; i < enumArr.length; i++){
			buf.append(enumArr[i]).append(comma);
		}
		buf.setLength(bufL - 1);

		String enumValues = buf.toString();
		String ndx = Integer.toString(nameIndex);
		String messageIndex = "SASURI.005.ex.fmt";
		String messagePattern = RB.getStringResource(messageIndex);
		String message = Message.format(messagePattern, name, enumValues, value, ndx);
		throw new LocalizableURISyntaxException(uri, message, nameIndex);
	}

	private static boolean arrayContains(Object val, Object arr[])
	{
		for(int i = 0; i < arr.length; i++)
		{
			Object item = arr[i];
			if(val != null ? val.equals(item) : item == null)
				return true;
		}
		return false;
	}

	// The patterns are created lazily. synchronized keeps concurrent callers from seeing a
	// half-set field.
	private static synchronized Pattern getLocaleDelim()
	{
		if(_localeDelim == null){
			_localeDelim = Pattern.compile(ubar);
		}
		return _localeDelim;
	}

	private static synchronized Pattern getListDelim()
	{
		if(_listDelim == null){
			// Matches one or more commas with surrounding whitespace. For example, "aes , ,rc4"
			// splits to ["aes","rc4"]. A leading comma still yields an empty first element, which
			// normalizeAttribute skips.
			_listDelim = Pattern.compile("([\\s]*" + comma + "[\\s]*)+");
		}
		return _listDelim;
	}

	private static synchronized Pattern getPlusPattern()
	{
		if(_plusPattern == null){
			_plusPattern = Pattern.compile("\\+");
		}
		return _plusPattern;
	}

	private static synchronized Pattern getP20Pattern()
	{
		if(_p20Pattern == null){
			_p20Pattern = Pattern.compile("\\%20");
		}
		return _p20Pattern;
	}

	private static URISyntaxException syntaxException(String orig, int ndx, String err, String exDelims, String exName)
	{
		String ndxStr = Integer.toString(ndx);
		String message = null;
		if(exDelims != null)
		{
			if(exName == null)			{
				String messageIndex = "SASURI.000.ex.fmt";
				String messagePattern = RB.getStringResource(messageIndex);
				message = Message.format(messagePattern, exDelims, err, ndxStr);
			}else{
				String messageIndex = "SASURI.001.ex.fmt";
				String messagePattern = RB.getStringResource(messageIndex);
				message = Message.format(messagePattern, exDelims, exName, err, ndxStr);
			}
		}else{
			String messageIndex = "SASURI.002.ex.fmt";
			String messagePattern = RB.getStringResource(messageIndex);
			message = Message.format(messagePattern, exName, err, ndxStr);
		}

		return new LocalizableURISyntaxException(orig, message, ndx);
	}

	private URISyntaxException nvPairSyntaxException(int ndx, String err, String exDelims)
	{
		String ndxStr = Integer.toString(ndx);
		String messageIndex = "SASURI.003.ex.fmt";
		String messagePattern = RB.getStringResource(messageIndex);
		String message = Message.format(messagePattern, exDelims, err, ndxStr);
		return new LocalizableURISyntaxException(_orig, message, ndx);
	}

	private URISyntaxException numericSyntaxException(int ndx, String name, Object val, NumberFormatException nfe)
	{
		String ndxStr = Integer.toString(ndx);
		String messageIndex = "SASURI.004.ex.fmt";
		String messagePattern = RB.getStringResource(messageIndex);
		String message = Message.format(messagePattern, name, val, ndxStr);
		URISyntaxException use = new LocalizableURISyntaxException(_orig, message, ndx);
		use.initCause(nfe);
		return use;
	}
}
