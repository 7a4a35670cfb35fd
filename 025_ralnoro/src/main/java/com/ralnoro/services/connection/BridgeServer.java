package com.ralnoro.services.connection;

import com.ralnoro.iom.orb.SASURI;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A <code>BridgeServer</code> identifies the host and port number of a SAS/IOM
 * Bridge to COM server. It also identifies the class ID and other properties of
 * the SAS server. When a <code>ProtocolBridgeConnectionFactory</code> creates
 * a <code>BridgeServer</code>, the <code>BridgeServer<code> identifies the 
 * metadata server that the connection factory connects to.
 * <p>
 * The properties supplied to a
 * <code>ProtocolBridgeConnectionFactory</code> through the
 * <code>setProperties</code> method or the <code>servers</code> property apply
 * to all <code>ProtocolBridgeConnectionFactory</code> servers, including its
 * metadata server.
 * 
 * @see ProtocolBridgeConnectionFactory
 */
public class BridgeServer extends TCPIPServer {

    /**
     * Specifies a <code>BridgeServer</code>'s encryption policy as
     * <code>required</code>. If this value is used, all data exchanged between
     * the client and the server will be encrypted.
     */
    public static final String ENCRYPTION_POLICY_REQUIRED = "required";

    /**
     * Specifies a <code>BridgeServer</code>'s encryption policy as
     * <code>optional</code>. If this value is used, SAS Encryption will be
     * enabled only if the server's encryption policy also is
     * <code>optional</code> or <code>required</code>.
     */
    public static final String ENCRYPTION_POLICY_OPTIONAL = "optional";

    /**
     * Specifies a <code>BridgeServer</code>'s encryption policy as
     * <code>none</code>. If this value is used, SAS Encryption will be
     * disabled.
     */
    public static final String ENCRYPTION_POLICY_NONE = "none";

    /**
     * Specifies a <code>BridgeServer</code>'s encryption content as
     * <code>all</code>. If this value, all data exchanged between the client
     * and the server is encrypted.
     */
    public static final String ENCRYPTION_CONTENT_ALL = "all";

    /**
     * Specifies a <code>BridgeServer</code>'s encryption content as
     * <code>authentication</code>. If this value, all data is encrypted
     * only while the client authenticates to the server.
     */
    public static final String ENCRYPTION_CONTENT_AUTHENTICATION = "authentication";

    /**
     * Specifies a <code>BridgeServer</code>'s algorithm as
     * <code>sasproprietary</code>. If this value is used, a proprietary SAS
     * encryption algorithm will be used.
     */
    public static final String ENCRYPTION_ALGORITHM_SASPROPRIETARY = "sasproprietary";

    /**
     * Specifies a <code>BridgeServer</code>'s algorithm as <code>rc2</code>.
     * If this value is used, the encryption algorithm used by SAS
     * Encryption in Microsoft Windows will be used.
     */
    public static final String ENCRYPTION_ALGORITHM_RC2 = "rc2";

    /**
     * Specifies a <code>BridgeServer</code>'s algorithm as <code>rc4</code>.
     * If this value is used, the encryption algorithm used by SAS
     * Encryption in Microsoft Windows will be used.
     */
    public static final String ENCRYPTION_ALGORITHM_RC4 = "rc4";

    /**
     * Specifies a <code>BridgeServer</code>'s algorithms as <code>des</code>.
     * If this value is used, the encryption algorithm used by SAS
     * Encryption in Microsoft Windows will be used.
     */
    public static final String ENCRYPTION_ALGORITHM_DES = "des";

    /**
     * Specifies a <code>BridgeServer</code>'s algorithm as
     * <code>tripledes</code>. If this value is used, the encryption algorithm
     * used by SAS Encryption in Microsoft Windows will be used.
     */
    public static final String ENCRYPTION_ALGORITHM_TRIPLEDES = "tripledes";

    /**
     * Specifies a <code>BridgeServer</code>'s algorithm as <code>aes</code>.
     * If this value is used, the encryption algorithm used by SAS
     * Encryption in Microsoft Windows will be used.
     */
    public static final String ENCRYPTION_ALGORITHM_AES = "aes";

    /**
     * The 1-byte major protocol version supported by the Java/IOM bridge
     */
    public static final byte CURRENT_MAJOR_PROTOCOL_VERSION = 2;

    /**
     * The 1-byte minor protocol version supported by the Java/IOM bridge
     */
    public static final byte CURRENT_MINOR_PROTOCOL_VERSION = 0;

    private static final long serialVersionUID = 7325217805525243858L;

    /**
     * Constructs a new <code>BridgeServer</code> object with an encryption
     * policy of <code>REQUIRED</code> and an encryption content of
     * <code>AUTHENTICATION</code>.
     * 
     * @param classID the bridge server's class ID
     * @param host the bridge server's host address. This <code>host</code>
     *            parameter is a machine name or a dotted-quad IP version 4
     *            address.
     * @param port the bridge server's port number
     */
    public BridgeServer(String classID, String host, int port) {
	// The defaults below go through the public setters and so pass the same validation as
	// caller-supplied values.
	super(classID, host, port);

	// Set the default value of the server's encryption policy.
	setEncryptionPolicy("required");

	// Set the default value of the server's encryption content.
	setEncryptionContent("authentication");

	// Set the default authentication service.
	setAuthService("Host");
    }

    /**
     * Specifies the bridge server's encryption policy. When the client
     * authenticates to the server, the specified policy must be satisfied by
     * the server's encryption policy or an exception is thrown.
     * 
     * @param encryptionPolicy the encryption policy of the server. Valid values
     *            are <code>ENCRYPTION_POLICY_REQUIRED</code>,
     *            <code>ENCRYPTION_POLICY_OPTIONAL</code>, and
     *            <code>ENCRYPTION_POLICY_NONE</code>.
     */
    public synchronized void setEncryptionPolicy(String encryptionPolicy) {
	// Validation runs before the assignment, so if it throws, the previous policy stays in place.
	validateEncryptionPolicy(encryptionPolicy);
	_encryptionPolicy = encryptionPolicy;
    }

    /**
     * Returns the bridge server's encryption policy.
     */
    public synchronized String getEncryptionPolicy() {
	return _encryptionPolicy;
    }

    /**
     * Specifies the bridge server's encryption content.
     * 
     * @param encryptionContent the encryption content of the server. Valid
     *            values are <code>ENCRYPTION_CONTENT_ALL</code> and
     *            <code>ENCRYPTION_CONTENT_AUTHENTICATION</code>.
     */
    public synchronized void setEncryptionContent(String encryptionContent) {
	// Validate and store the encryptionContent parameter.
	validateEncryptionContent(encryptionContent);
	// If validation throws, the previous content value stays in place.
	_encryptionContent = encryptionContent;
    }

    /**
     * Returns the bridge server's encryption content.
     */
    public synchronized String getEncryptionContent() {
	return _encryptionContent;
    }

    /**
     * Specifies the bridge server's encryption algorithms. If a client selects
     * an encryption algorithm that is not available, the negotiation of the
     * connection to the server fails. The value of the <code>algorithms</code>
     * parameter is a space-delimited list of encryption algorithms that will be
     * available to the client. For a valid list of encryption algorithms, see
     * the top of this page.
     * <p>
     * After the bridge server's encryption algorithms are specified, the
     * original and normalized forms can be retrieved using
     * <code>getEncryptionAlgorithms</code> and
     * <code>getNormalizedEncryptionAlgorithms</code>. For the ability to set
     * the server's encryption algorithms as an array of algorithms rather than
     * a space-delimited list, use the
     * <code>ProtocolBridgeConnectionFactory.setEncryptionAlgorithms</code>
     * method. Note that the form of the return from
     * <code>getEncryptionAlgorithms</code> is a space-delimited list and does
     * not directly correspond to the array that can be passed to
     * <code>ProtocolBridgeConnectionFactory.setEncryptionAlgorithms</code>.
     * 
     * @param encryptionAlgorithms the encryption algorithms available to the 
     *            client
     */
    public synchronized void setEncryptionAlgorithms(String encryptionAlgorithms) {
	// Store the original encryptionAlgorithms parameter.
	_origEncryptionAlgorithms = encryptionAlgorithms;

	// Normalize, validate, and store the encryptionAlgorithms parameter.
	_normEncryptionAlgorithms = normalizeEncryptionAlgorithms(encryptionAlgorithms);
    }

    /**
     * Returns the original <code>encryptionAlgorithms</code> parameter
     * value. It is a space-delimited list of encryption algorithms.
     */
    public synchronized String getEncryptionAlgorithms() {
	return _origEncryptionAlgorithms;
    }

    /**
     * Returns the normalized <code>encryptionAlgorithms</code> parameter
     * value. It is a space-delimited list of encryption algorithms.
     */
    public synchronized String getNormalizedEncryptionAlgorithms() {
	return _normEncryptionAlgorithms;
    }

    /**
     * Returns the major protocol version of the bridge server
     */
    public synchronized Byte getMajor() {
	return _major;
    }

    /**
     * Specifies the major protocol version of the bridge server
     */
    public synchronized void setMajor(Byte major) {
	_major = major;
    }

    /**
     * Returns the minor protocol version of the bridge server
     */
    public synchronized Byte getMinor() {
	return _minor;
    }

    /**
     * Specifies the minor protocol version of the bridge server
     */
    public synchronized void setMinor(Byte minor) {
	_minor = minor;
    }

    /**
     * Returns the name of the bridge server
     */
    public synchronized String getServerName() {
	return _serverName;
    }

    /**
     * Specifies the name of the bridge server
     */
    public synchronized void setServerName(String serverName) {
	_serverName = serverName;
    }

    /**
     * Returns the SVID (server version identifier)
     */
    public synchronized String getSASVersionID() {
	return _sasVersionID;
    }

    /**
     * Specifies the SVID (server version identifier)
     */
    public synchronized void setSASVersionID(String sasVersionID) {
	_sasVersionID = sasVersionID;
    }

    /**
     * Builds a BRIDGE SASURI for this server. The classfactory, host, port and domain attributes
     * are always put, even when null. Every other attribute is put only when it has a value. A
     * null credential adds no login attributes and no locale.
     */
    public synchronized SASURI toURI(Credential credential, String cxID) {
	Map attrMap = new HashMap(16);

	String classID = getClassID();
	attrMap.put("classfactory", classID);

	String host = getHost();
	attrMap.put("host", host);

	int port = getPort();
	Integer portI = new Integer(port);
	attrMap.put("port", portI);

	String domain = getDomain();
	attrMap.put("domain", domain);

	if (credential != null) {
	    if (credential instanceof PasswordCredential) {
		PasswordCredential login = (PasswordCredential)credential;
		String userName = login.getUserName();
		if (userName != null) {
		    attrMap.put("username", userName);
		}
		String password = login.getPassword();
		if (password != null) {
		    attrMap.put("password", password);
		}
	    } else if (credential instanceof TrustedPeerCredential) {
		// A trusted peer sends only this flag, with no user name or password.
		attrMap.put("trustedsas", Boolean.TRUE);
	    } else if (credential instanceof SecurityPackageCredential) {
		// These values come from this server's own security package settings, not from the
		// credential object.
		String securityPackage = getNormalizedSecurityPackage();
		if (securityPackage != null) {
		    attrMap.put("securitypackage", securityPackage);	    
		}
		String securityPackageList = getNormalizedSecurityPackageList();
		if (securityPackageList != null) {
		    attrMap.put("securitypackagelist", securityPackageList);	    
		}
		String spn = getSPN();
		if (spn != null) {
		    attrMap.put("spn", spn);	    
		}
	    } else {
		// Credential types other than the three above are rejected before any further attributes
		// are added.
		String msg = new StringBuffer()
		    .append(getClass().getName())
		    .append(" does not support authorization for credential type ")
		    .append(credential.getClass().getName())
		    .append(".")
		    .toString();
		throw new IllegalArgumentException(msg);
	    }

	    // The locale is read for every accepted credential type, after the type-specific
	    // attributes.
	    Locale locale = credential.getLocale();
	    if (locale != null) {
		attrMap.put("locale", locale);
	    }
	}

	if (cxID != null) {
	    attrMap.put("connectionid", cxID);
	}
	
	// The normalized form is sent, not the string as passed to setEncryptionAlgorithms.
	String cryptoAlgs = getNormalizedEncryptionAlgorithms();
	if (cryptoAlgs != null) {
	    attrMap.put("encryptionalgorithms", cryptoAlgs);	    
	}
	
	String cryptoPolicy = getEncryptionPolicy();
	// With the "none" policy, neither encryptionpolicy nor encryptioncontent is sent, so the
	// content setting has no effect. The constructor sets "required", so both keys are present
	// unless the policy is changed.
	if (!ENCRYPTION_POLICY_NONE.equals(cryptoPolicy)) {
	    attrMap.put("encryptionpolicy", cryptoPolicy);	    
	    String cryptoContent = getEncryptionContent();
	    attrMap.put("encryptioncontent", cryptoContent);
	}
	
	// Major and minor are sent only when set explicitly; the CURRENT_*_PROTOCOL_VERSION constants
	// are not applied here.
	Byte pvMajor = getMajor();
	if (pvMajor != null) {
	    attrMap.put("major", pvMajor);
	}

	Byte pvMinor = getMinor();
	if (pvMinor != null) {
	    attrMap.put("minor", pvMinor);
	}
	
	String srvName = getServerName();
	if (srvName != null) {
	    attrMap.put("servername", srvName);
	}
	
	String sasVersionID = getSASVersionID();
	if (sasVersionID != null) {
	    attrMap.put("svid", sasVersionID);
	}
	
	SASURI uri = new SASURI("BRIDGE", attrMap);
	return uri;
    }

    /**
     * Indicates whether some other object is "equal to" this object. The
     * <code>equals</code> method is reflexive (<code>x.equals(x)</code>
     * always returns <code>true</code>), symmetric (
     * <code>x.equals(y)))</code> iff <code>y.equals(x)</code>), and
     * transitive (if <code>x.equals(y)</code> and <code>y.equals(z)</code>,
     * then <code>x.equals(z)</code>). Also, if <code>x.equals(y)</code>
     * returns <code>true</code>, then <code>x.hashCode()</code> and
     * <code>y.hashCode()</code> return the same integer value.
     * 
     * @param that the object to compare this object with
     * @return <code>true</code> if this object is equal to <code>that</code>
     *         object; <code>false</code>, otherwise
     */
    public boolean equals(Object that) {
	// The cast below holds only if super.equals has returned false for any object that is not a
	// BridgeServer.
	if (!super.equals(that)) {
	    return false;
	}

	BridgeServer thatBridgeServer = (BridgeServer)that;

	String thatEncryptionPolicy = thatBridgeServer.getEncryptionPolicy();
	if (getEncryptionPolicy() != null ? !getEncryptionPolicy()
			.equals(thatEncryptionPolicy) : thatEncryptionPolicy != null) {
	    return false;
	}

	String thatEncryptionContent = thatBridgeServer.getEncryptionContent();
	if (getEncryptionContent() != null ? !getEncryptionContent()
			.equals(thatEncryptionContent)
	    : thatEncryptionContent != null) {
	    return false;
	}

	// The normalized algorithm list is compared, not the original string, so lists that normalize
	// alike count as equal. hashCode uses the same normalized field.
	String thoseNormEncryptionAlgorithms = thatBridgeServer.getNormalizedEncryptionAlgorithms();
	if (getNormalizedEncryptionAlgorithms() == null 
			? thoseNormEncryptionAlgorithms != null
	    		: !getNormalizedEncryptionAlgorithms().equals(thoseNormEncryptionAlgorithms)) {
	    return false;
	}

	Byte thatMajor = thatBridgeServer.getMajor();
	if (getMajor() != null ? !getMajor().equals(thatMajor) : thatMajor != null) {
	    return false;
	}

	Byte thatMinor = thatBridgeServer.getMinor();
	if (getMinor() != null ? !getMinor().equals(thatMinor) : thatMinor != null) {
	    return false;
	}

	String thatServerName = thatBridgeServer.getServerName();
	if (getServerName() == null ? thatServerName != null 
			   : !getServerName().equals(thatServerName)) {
	    return false;
	}

	String thatSASVersionID = thatBridgeServer.getSASVersionID();
	if (getSASVersionID() != null ? !getSASVersionID().equals(thatSASVersionID)
				  : thatSASVersionID != null) {
	    return false;
	}

	return true;
    }

    /**
     * Returns the hash code value for this class. The general contract of
     * <code>hashCode</code> is supported.
     * 
     * @return a hash code value for this class
     */
    public synchronized int hashCode() {
	// XORs in the hash of each non-null field that equals compares, so equal servers hash alike. A
	// null field contributes nothing.
	int hc = super.hashCode();
	if (_encryptionPolicy != null)
	    hc ^= _encryptionPolicy.hashCode();
	if (_encryptionContent != null)
	    hc ^= _encryptionContent.hashCode();
	if (_normEncryptionAlgorithms != null)
	    hc ^= _normEncryptionAlgorithms.hashCode();
	if (_major != null)
	    hc ^= _major.hashCode();
	if (_minor != null)
	    hc ^= _minor.hashCode();
	if (_serverName != null)
	    hc ^= _serverName.hashCode();
	if (_sasVersionID != null)
	    hc ^= _sasVersionID.hashCode();
	return hc;
    }

    /**
     * Null passes through as null. Otherwise SASURI normalizes the value under the same attribute
     * name that toURI writes.
     */
    public static String normalizeEncryptionAlgorithms(String encryptionAlgorithms) {
	if (encryptionAlgorithms == null) {
	    return null;
	}
	String result = (String)SASURI.normalizeAttribute("encryptionalgorithms", encryptionAlgorithms);
	return result;
    }

    /**
     * Only the values in encryptionPolicyEnum are accepted. The name is passed so that a rejection
     * can identify the parameter.
     */
    public static void validateEncryptionPolicy(String encryptionPolicy) {
	String name = "encryptionPolicy";
	enumArgumentCheck(name, encryptionPolicy, encryptionPolicyEnum, true);
    }

    public static void validateEncryptionContent(String encryptionContent) {
	String name = "encryptionContent";
	enumArgumentCheck(name, encryptionContent, encryptionContentEnum, true);
    }

    /**
     * Adding a policy constant also requires listing it here, or setEncryptionPolicy rejects it.
     */
    private static final String[] encryptionPolicyEnum = {
	ENCRYPTION_POLICY_NONE, ENCRYPTION_POLICY_OPTIONAL,
	ENCRYPTION_POLICY_REQUIRED };

    private static final String[] encryptionContentEnum = {
		ENCRYPTION_CONTENT_ALL, ENCRYPTION_CONTENT_AUTHENTICATION };

    private String _encryptionPolicy;

    private String _encryptionContent;

    private String _origEncryptionAlgorithms;

    private String _normEncryptionAlgorithms;
    
    private Byte _major;
    
    private Byte _minor;

    private String _serverName;
    
    private String _sasVersionID;

    /**
     * Rebuilds a server from a URI such as toURI produces. A null protocol is accepted as BRIDGE,
     * and any other protocol throws without a message.
     */
    protected static BridgeServer bridgeServerFromURI(SASURI uri) {
	// handle protocol
	String protocol = uri.getProtocol();
	if (protocol != null && !"BRIDGE".equals(protocol)) {
	    throw new IllegalArgumentException();
	}

	// handle classFactory
	String classID = uri.getClassFactory();
	if (classID == null) {
	    // Default class factory, used when the URI names none.
	    classID = "440196d4-90f0-11d0-9f41-00a024bb830c";
	}

	// handle host and port
	String host = uri.getHost();
	int port = uri.getPort();

	// The constructor applies the defaults (required, authentication, Host). Any setting missing
	// from the URI keeps its default, and the authentication service is never read from the URI.
	BridgeServer server = new BridgeServer(classID, host, port);
	Map attrMap = uri.getAttributes();
	
	// handle serverName
	String serverName = uri.getServerName();
	if (serverName != null) {
	    server.setServerName(serverName);	    
	}

	// handle SPN
	String spn = uri.getSPN();
	if (spn != null) {
	    server.setSPN(spn);
	}

	// handle SecurityPackage
	String securityPackage = uri.getSecurityPackage();
	if (securityPackage != null) {
	    server.setSecurityPackage(securityPackage);
	}

	// handle SecurityPackageList
	String securityPackageList = uri.getSecurityPackageList();
	if (securityPackageList != null) {
	    server.setSecurityPackageList(securityPackageList);
	}

	// handle domain
	String domain = uri.getDomain();
	if (domain != null) {
	    server.setDomain(domain);
	}

	// handle major
	Byte major = (Byte)attrMap.get("major");
	if (major != null) {
	    server.setMajor(major);
	}

	// handle minor
	Byte minor = (Byte)attrMap.get("minor");
	if (minor != null) {
	    server.setMinor(minor);
	}

	// handle encryptionAlgorithms
	String encryptionAlgorithms = uri.getEncryptionAlgorithms();
	if (encryptionAlgorithms != null) {
	    // Goes through the setter so the original and normalized forms are both stored, as in
	    // direct use.
	    server.setEncryptionAlgorithms(encryptionAlgorithms);
	}

	// handle encryptionPolicy
	String encryptionPolicy = uri.getEncryptionPolicy();
	if (encryptionPolicy != null) {
	    // The setters validate, so a policy or content value outside the allowed constants in the
	    // URI fails here, as it would on direct use.
	    server.setEncryptionPolicy(encryptionPolicy);
	}

	// handle encryptionContent
	String encryptionContent = uri.getEncryptionContent();
	if (encryptionContent != null) {
	    server.setEncryptionContent(encryptionContent);
	}

	// handle SVID
	String sasVersionID = uri.getSVID();
	if (sasVersionID != null) {
	    server.setSASVersionID(sasVersionID);
	}
	
	return server;
    }
}
