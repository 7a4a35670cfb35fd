/*
 * Produces the JGroups protocol stack as a DOM element by filling a text template with values and
 * parsing the result as XML. The template comes from the URL in the multicast.config.file system
 * property, or else from a bundled resource chosen by multicast.security. Setters fill some
 * fields, initializeValues then overlays system property overrides onto the remaining fields, and
 * getDictionary copies every field into the map the template is formatted with.
 * getPropertiesElement drives this sequence; getProperties is not supported and always throws.
 */
package com.ralnoro.svcs.cluster;

import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;
import com.ralnoro.util.SimpleTemplate;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringEscapeUtils;
import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Builds the JGroups configuration from a template. The template is read from the URL given by the
 * multicast.config.file system property or, if that is not set, from a bundled resource chosen by the
 * multicast.security system property. Most template values can be overridden through system properties.
 */

public class DefaultMulticastProperties implements MulticastPropertiesInterface {

    private static final Logger logger = Logger.getLogger(DefaultMulticastProperties.class);

    // Defaults...
    private static final String BASIC_CONFIG = "/com/ralnoro/svcs/cluster/config/default-config.xml";
    /**
     * getConfigPattern picks among these resources: multicast.security set to "none" selects the
     * basic one and "encrypt" selects this one. Any other value, including an unset property,
     * falls back to DEFAULT_CONFIG.
     */
    private static final String ENCRYPT_CONFIG = "/com/ralnoro/svcs/cluster/config/encrypt-config.xml";
    private static final String ENCRYPT_AUTH_CONFIG = "/com/ralnoro/svcs/cluster/config/encrypt-auth-config.xml";
    // default is to encrypt and authenticate
    private static final String DEFAULT_CONFIG = ENCRYPT_AUTH_CONFIG;

    // Spring managed properties
    //
    private String multicastAddress;

    /**
     * Address and port come only from the setters; no system property overrides them.
     */
    private int multicastPort;

    /**
     * -1 means no TTL was set through setTtl, so initializeValues reads udpIPTTL from the
     * multicast_udp_ip_ttl property instead.
     */
    private int ttl = -1;

    private int udpIPTTL = 64;

    private int pingTimeout = 3000;

    private int pingInitialMembers = 2;

    private String fdsockBindAddr;

    private int fdTimeout = 10000;

    private int fdMaxTries = 5;

    private int verifySuspectTimeout = 2000;

    /**
     * Comma-separated list passed into the template verbatim; it is never parsed here.
     */
    private String nakackRetransmitTimeout = "600,1200,2400,4800";

    private String unicastTimeout = "800,1600,3200,6400";

    private int pbcastGMSJoinTimeout = 5000;

    private int pbcastGMSJoinRetryTimeout = 2000;

    private int pbcastGMSLeaveTimeout = 5000;

    private int pbcastGMSDigestTimeout = 5000;

    private int pbcastGMSMergeTimeout = 10000;

    private boolean pbcastGMSPrintLocalAddress = true;

    private int encryptSymInit = 128;

    private String encryptSymAlgorithm = "AES/ECB/PKCS5Padding";

    private int encryptAsymInit = 2048;

    private String encryptAsymAlgorithm = "RSA";

    private String authAuthClass = "org.jgroups.auth.SimpleToken";

    /**
     * Replaced by setAuthenticationToken when it gets a non-blank token, and replaced again by the
     * multicast_auth_auth_properties system property if that is set.
     */
    private String authAuthProperties = "auth_value=\"AUTH_TOKEN_PLACEHOLDER\"";

    private int frag2FragSize = 8192;

    /**
     * Each of these keys serves twice: as the name of the system property read in initializeValues
     * and as the template key in getDictionary.
     */
    private static final String UDP_IP_TTL = "multicast_udp_ip_ttl";

    private static final String PING_TIMEOUT_PROPERTY = "multicast_ping_timeout";

    private static final String PING_INITIAL_MEMBERS_PROPERTY = "multicast_ping_num_initial_members";

    private static final String FD_SOCK_BIND_ADDR_PROPERTY = "multicast_fd_sock_bind_addr";

    private static final String FD_TIMEOUT_PROPERTY = "multicast_fd_timeout";

    private static final String FD_MAX_TRIES_PROPERTY = "multicast_fd_max_tries";

    private static final String VERIFY_SUSPECT_TIMEOUT_PROPERTY = "multicast_verify_suspect_timeout";

    private static final String PBCAST_NAKACK_RETRANSMIT_TIMEOUT_PROPERTY =
        "multicast_pbcast_nakack_retransmit_timeout";

    private static final String UNICAST_TIMEOUT = "multicast_unicast_timeout";

    private static final String PBCAST_GMS_JOIN_TIMEOUT_PROPERTY = "multicast_pbcast_gms_join_timeout";

    private static final String PBCAST_GMS_JOIN_RETRY_TIMEOUT_PROPERTY =
        "multicast_pbcast_gms_join_retry_timeout";

    private static final String PBCAST_GMS_LEAVE_TIMEOUT_PROPERTY = "multicast_pbcast_gms_leave_timeout";

    private static final String PBCAST_GMS_DIGEST_TIMEOUT_PROPERTY = "multicast_pbcast_gms_digest_timeout";

    private static final String PBCAST_GMS_MERGE_TIMEOUT_PROPERTY = "multicast_pbcast_gms_merge_timeout";

    private static final String PBCAST_GMS_PRINT_LOCAL_ADDRESS_PROPERTY =
        "multicast_pbcast_gms_print_local_addr";

    private static final String ENCRYPT_SYM_INIT_PROPERTY = "multicast_encrypt_sym_init";

    private static final String ENCRYPT_SYM_ALGORITHM_PROPERTY = "multicast_encrypt_sym_algorithm";

    private static final String ENCRYPT_ASYM_INIT_PROPERTY = "multicast_encrypt_asym_init";

    private static final String ENCRYPT_ASYM_ALGORITHM_PROPERTY = "multicast_encrypt_asym_algorithm";

    private static final String AUTH_AUTH_CLASS = "multicast_auth_auth_class";

    private static final String AUTH_AUTH_PROPERTIES = "multicast_auth_auth_properties";

    private static final String FRAG2_FRAG_SIZE = "multicast_frag2_frag_size";

    public void setAddress(String address) {
        // Escapes every colon with a backslash, for example "ff02::1" becomes "ff02\:\:1". It is
        // skipped if any colon is already escaped, or if the only colon is the first character,
        // because indexOf must be greater than 0.
        if ((address.indexOf(":") > 0) && (address.indexOf("\\:") < 0)) {
            address = address.replace(":", "\\:");
        }
        multicastAddress = address;
    }

    public void setPort(int port) {
        multicastPort = port;
    }

    public void setTtl(int ttl) {
        // The range check runs before assignment, so a rejected value leaves the -1 sentinel, or
        // an earlier valid TTL, in place.
        if ((ttl > 255) || (ttl < 0)) {
            throw new IllegalArgumentException("ttl must be between 0 and 255");
        }
        this.ttl = ttl;
    }

    public void setAuthenticationToken(String token) {
        // A null or blank token leaves the current auth properties unchanged.
        if ((null != token) && (token.trim().length() > 0)) {
            try {
                token = SasPasswordString.decode(token);
            } catch (SasPasswordEncodingException e) {
                // If decoding fails, the error is logged and the raw token is used as given, so
                // setup continues.
                logger.error("Unable to decode authentication token...", e);
            }
            // The token is XML-escaped because it is inserted into an attribute value inside the
            // XML template.
            authAuthProperties = "auth_value=\"" + StringEscapeUtils.escapeXml(token.trim()) + "\"";
        }
    }

    public void setPrintLocalAddress(boolean printLocalAddress) {
        pbcastGMSPrintLocalAddress = printLocalAddress;
    }

    public Element getPropertiesElement() {
        try {
            // This must run before getDictionary, which reads the fields that initializeValues has
            // just overwritten with system property overrides. Because the fields are overwritten
            // in place, a later call starts from the values resolved by the previous call.
            initializeValues();
            String configPattern = getConfigPattern();
            Map<String, Object> dictionary = getDictionary();
            SimpleTemplate template = new SimpleTemplate(configPattern, dictionary);
            String configuration = template.format();
            if (logger.isInfoEnabled()) {
                String logConfiguration = configuration;
                String security = System.getProperty("multicast.security");
                if (!"show".equals(security)) {
                    // Unless multicast.security is "show", the first AUTH element in the logged
                    // copy is masked. The dot does not match line breaks, so the masked text runs
                    // to the last '>' on that line. The configuration that gets parsed is left
                    // unchanged.
                    Pattern p = Pattern.compile("<AUTH .+>", Pattern.MULTILINE);
                    Matcher m = p.matcher(logConfiguration);
                    logConfiguration = m.replaceFirst("<AUTH ****** />");
                }
                logger.info("Using JGroups configuration: " + logConfiguration);
            }
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // external entities are not resolved
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            DocumentBuilder builder = dbf.newDocumentBuilder();
            StringReader reader = new StringReader(configuration);
            InputSource source = new InputSource(reader);
            Document document = builder.parse(source);
            return document.getDocumentElement();
        } catch (IOException e) {
            throw new IllegalStateException("Unable to parse JGroups configuration", e);
        } catch (ParserConfigurationException e) {
            throw new IllegalStateException("Unable to parse JGroups configuration", e);
        } catch (SAXException e) {
            throw new IllegalStateException("Unable to parse JGroups configuration", e);
        }
    }

    /**
     * Keys must match the placeholders in the template. Ints and the boolean are autoboxed, and
     * null fields, such as an unset fdsockBindAddr, are stored as null.
     */
    private Map<String, Object> getDictionary() {
        Map<String, Object> results = new HashMap<String, Object>();
        results.put("multicast_udp_mcast_address", multicastAddress);
        results.put("multicast_udp_mcast_port", multicastPort);
        results.put(UDP_IP_TTL, udpIPTTL);
        results.put(PING_TIMEOUT_PROPERTY, pingTimeout);
        results.put(PING_INITIAL_MEMBERS_PROPERTY, pingInitialMembers);
        results.put(FD_SOCK_BIND_ADDR_PROPERTY, fdsockBindAddr);
        results.put(FD_TIMEOUT_PROPERTY, fdTimeout);
        results.put(FD_MAX_TRIES_PROPERTY, fdMaxTries);
        results.put(VERIFY_SUSPECT_TIMEOUT_PROPERTY, verifySuspectTimeout);
        results.put(PBCAST_NAKACK_RETRANSMIT_TIMEOUT_PROPERTY, nakackRetransmitTimeout);
        results.put(UNICAST_TIMEOUT, unicastTimeout);
        results.put(PBCAST_GMS_JOIN_TIMEOUT_PROPERTY, pbcastGMSJoinTimeout);
        results.put(PBCAST_GMS_JOIN_RETRY_TIMEOUT_PROPERTY, pbcastGMSJoinRetryTimeout);
        results.put(PBCAST_GMS_LEAVE_TIMEOUT_PROPERTY, pbcastGMSLeaveTimeout);
        results.put(PBCAST_GMS_DIGEST_TIMEOUT_PROPERTY, pbcastGMSDigestTimeout);
        results.put(PBCAST_GMS_MERGE_TIMEOUT_PROPERTY, pbcastGMSMergeTimeout);
        results.put(PBCAST_GMS_PRINT_LOCAL_ADDRESS_PROPERTY, pbcastGMSPrintLocalAddress);
        results.put(ENCRYPT_SYM_INIT_PROPERTY, encryptSymInit);
        results.put(ENCRYPT_SYM_ALGORITHM_PROPERTY, encryptSymAlgorithm);
        results.put(ENCRYPT_ASYM_INIT_PROPERTY, encryptAsymInit);
        results.put(ENCRYPT_ASYM_ALGORITHM_PROPERTY, encryptAsymAlgorithm);
        results.put(AUTH_AUTH_CLASS, authAuthClass);
        results.put(AUTH_AUTH_PROPERTIES, authAuthProperties);
        results.put(FRAG2_FRAG_SIZE, frag2FragSize);
        if (logger.isDebugEnabled()) {
            // the authentication token is masked in the log
            Map<String, Object> logResults = new HashMap<String, Object>(results);
            logResults.put(AUTH_AUTH_PROPERTIES, "******");
            logger.debug("Using dictionary: " + logResults + ", to perform string substitution.");
        }
        return results;
    }

    private String getConfigPattern()
        throws IOException {

        String configPattern = null;
        String configUrl = System.getProperty("multicast.config.file");
        // A non-blank value is trimmed and opened as a URL, so a file has to be given in URL form,
        // for example with a file: scheme. A blank value falls through to the bundled resources.
        if ((null != configUrl) && (configUrl.trim().length() != 0)) {

            URL url = new URL(configUrl.trim());
            InputStream is = url.openStream();
            configPattern = IOUtils.toString(is);

        } else {

            String configFileName = DEFAULT_CONFIG;
            String security = System.getProperty("multicast.security");
            if ("none".equals(security)) {
                configFileName = BASIC_CONFIG;
            } else if ("encrypt".equals(security)) {
                configFileName = ENCRYPT_CONFIG;
            }
            // The resource path is absolute, starting with "/", so it is resolved from the
            // classpath root rather than from this class's package.
            InputStream is = DefaultMulticastProperties.class.getResourceAsStream(configFileName);
            configPattern = IOUtils.toString(is);

        }
        return configPattern;
    }

    public String getProperties() {
        // Callers have to use getPropertiesElement; the string form is never produced.
        throw new UnsupportedOperationException(
            "Only getPropertiesElement is supported by DefaultMulticastProperties...");
    }

    private void initializeValues() {
        // A TTL from setTtl, which is validated to 0 to 255, takes precedence over the system
        // property. Only the unset -1 sentinel lets the property decide.
        if (ttl >= 0) {
            udpIPTTL = ttl;
        } else {
            udpIPTTL = getInt(UDP_IP_TTL, udpIPTTL);
        }
        pingTimeout = getInt(PING_TIMEOUT_PROPERTY, pingTimeout);
        pingInitialMembers = getInt(PING_INITIAL_MEMBERS_PROPERTY, pingInitialMembers);
        // Each override reads the system property named by the key and keeps the current field
        // value when that property is absent.
        fdsockBindAddr = getString(FD_SOCK_BIND_ADDR_PROPERTY, fdsockBindAddr);
        fdTimeout = getInt(FD_TIMEOUT_PROPERTY, fdTimeout);
        fdMaxTries = getInt(FD_MAX_TRIES_PROPERTY, fdMaxTries);
        verifySuspectTimeout = getInt(VERIFY_SUSPECT_TIMEOUT_PROPERTY, verifySuspectTimeout);
        nakackRetransmitTimeout =
            getString(PBCAST_NAKACK_RETRANSMIT_TIMEOUT_PROPERTY, nakackRetransmitTimeout);
        unicastTimeout = getString(UNICAST_TIMEOUT, unicastTimeout);
        pbcastGMSJoinTimeout = getInt(PBCAST_GMS_JOIN_TIMEOUT_PROPERTY, pbcastGMSJoinTimeout);
        pbcastGMSJoinRetryTimeout =
            getInt(PBCAST_GMS_JOIN_RETRY_TIMEOUT_PROPERTY, pbcastGMSJoinRetryTimeout);
        pbcastGMSLeaveTimeout = getInt(PBCAST_GMS_LEAVE_TIMEOUT_PROPERTY, pbcastGMSLeaveTimeout);
        pbcastGMSDigestTimeout = getInt(PBCAST_GMS_DIGEST_TIMEOUT_PROPERTY, pbcastGMSDigestTimeout);
        pbcastGMSMergeTimeout = getInt(PBCAST_GMS_MERGE_TIMEOUT_PROPERTY, pbcastGMSMergeTimeout);
        pbcastGMSPrintLocalAddress =
            getBoolean(PBCAST_GMS_PRINT_LOCAL_ADDRESS_PROPERTY, pbcastGMSPrintLocalAddress);
        encryptSymInit = getInt(ENCRYPT_SYM_INIT_PROPERTY, encryptSymInit);
        encryptSymAlgorithm = getString(ENCRYPT_SYM_ALGORITHM_PROPERTY, encryptSymAlgorithm);
        encryptAsymInit = getInt(ENCRYPT_ASYM_INIT_PROPERTY, encryptAsymInit);
        encryptAsymAlgorithm = getString(ENCRYPT_ASYM_ALGORITHM_PROPERTY, encryptAsymAlgorithm);
        authAuthClass = getString(AUTH_AUTH_CLASS, authAuthClass);
        authAuthProperties = getString(AUTH_AUTH_PROPERTIES, authAuthProperties);
        frag2FragSize = getInt(FRAG2_FRAG_SIZE, frag2FragSize);
    }

    private int getInt(String key, int defaultValue) {
        // An empty or non-numeric property value, for example "10s", makes Integer.parseInt throw
        // NumberFormatException instead of falling back to the default.
        return ((System.getProperty(key) == null) ? defaultValue : Integer.parseInt(System.getProperty(key)));
    }

    private String getString(String key, String defaultValue) {
        // A property that is set but empty returns the empty string, not the default.
        return ((System.getProperty(key) == null) ? defaultValue : System.getProperty(key));
    }

    private boolean getBoolean(String key, boolean defaultValue) {
        // Boolean.getBoolean looks the property up again by name and is true only for "true",
        // ignoring case. So a property set to "yes" yields false rather than the default.
        return ((System.getProperty(key) == null) ? defaultValue : Boolean.getBoolean(key));
    }
}
