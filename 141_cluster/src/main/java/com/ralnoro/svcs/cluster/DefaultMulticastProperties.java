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
 * A utility class for assisting with obtaining the various default and customized multicast
 * cluster properties from settings.
 */
@Deprecated
public class DefaultMulticastProperties implements MulticastPropertiesInterface {


    /**
     * Log4j Logger.
     */
    private static final Logger LOGGER = Logger.getLogger(DefaultMulticastProperties.class);
    
    /**
     * Basic jgroups configuration that will not use any encryption.
     */
    private static final String BASIC_CONFIG = "/com/ralnoro/svcs/cluster/config/default-config.xml";
    
    /**
     * Jgroups configuration using encryption.
     */
    private static final String ENCRYPT_CONFIG = "/com/ralnoro/svcs/cluster/config/encrypt-config.xml";
    
    /**
     * Jgroups configuration using encryption and authentication.
     */
    private static final String ENCRYPT_AUTH_CONFIG = "/com/ralnoro/svcs/cluster/config/encrypt-auth-config.xml";
    
    /**
     * The file name to use for default configuration if no other is set.
     */
    private static final String DEFAULT_CONFIG = ENCRYPT_AUTH_CONFIG;
    
    /** The multicast address to use. */
    private String multicastAddress;

    /** The multicast port to use. */
    private int multicastPort;
    
    /** The Time to Live value to use.
     * Do not use this value unless it has been specifically set.
     */
    private int ttl = -1;

    /** The Time to Live value to use. */
    private int udpIPTTL = 64;

    /** The time to spend in the discovery phase. */
    private int pingTimeout = 3000;

    /** The initial number of members to resolve. */
    private int pingInitialMembers = 2;

    /** The bind address to use. */
    private String fdsockBindAddr;

    /** fd timeout. */
    private int fdTimeout = 10000;

    /** fd max tries. */
    private int fdMaxTries = 5;

    /** verify suspect timeout. */
    private int verifySuspectTimeout = 2000;

    /** pbcast nakack retransmit timeout. */
    private String nakackRetransmitTimeout = "600,1200,2400,4800";

    /** pbcast unicast timeout. */
    private String unicastTimeout = "800,1600,3200,6400";

    /** gms join timeout. */
    private int pbcastGMSJoinTimeout = 5000;

    /** gms join retry timeout. */
    private int pbcastGMSJoinRetryTimeout = 2000;

    /** gms leave timeout. */
    private int pbcastGMSLeaveTimeout = 5000;

    /** gms digest timeout. */
    private int pbcastGMSDigestTimeout = 5000;

    /** gms merge timeout. */
    private int pbcastGMSMergeTimeout = 10000;

    /** gms print local address flag. */
    private boolean pbcastGMSPrintLocalAddress = true;

    /** size of the encription key. */
    private int encryptSymInit = 128;

    /** cipher used for encryption. */
    private String encryptSymAlgorithm = "AES/ECB/PKCS5Padding";

    /** size of the asymmetric encryption key. */
    private int encryptAsymInit = 2048;

    /** asymmetric cipher to use for encryption. */
    private String encryptAsymAlgorithm = "RSA";

    /** the authentication class to use. */
    private String authAuthClass = "org.jgroups.auth.SimpleToken";

    /** the properties of the authentication class. */
    private String authAuthProperties = "auth_value=\"CHANGE_ME\"";

    /** the maximum fragment size used by the framework. */
    private int frag2FragSize = 8*1024;

    /** udp ip ttl property */
    private static final String UDP_IP_TTL = "multicast_udp_ip_ttl";

    /** ping timeout property key. */
    private final static String PING_TIMEOUT_PROPERTY = "multicast_ping_timeout";

    /** ping initial members property key. */
    private final static String PING_INITIAL_MEMBERS_PROPERTY = "multicast_ping_num_initial_members";

    /** fd bind address property key. */
    private static final String FD_SOCK_BIND_ADDR_PROPERTY = "multicast_fd_sock_bind_addr";

    /** fd timeout property. */
    private static final String FD_TIMEOUT_PROPERTY = "multicast_fd_timeout";

    /** fd max tries property. */
    private static final String FD_MAX_TRIES_PROPERTY = "multicast_fd_max_tries";

    /** verify suspect timeout. */
    private static final String VERIFY_SUSPECT_TIMEOUT_PROPERTY = "multicast_verify_suspect_timeout";

    /** pbcast nakack retransmit property. */
    private static final String PBCAST_NAKACK_RETRANSMIT_TIMEOUT_PROPERTY = "multicast_pbcast_nakack_retransmit_timeout";

    /** unicast timeout property. */
    private static final String UNICAST_TIMEOUT = "multicast_unicast_timeout";
    /** gms join timeout property. */
    private static final String PBCAST_GMS_JOIN_TIMEOUT_PROPERTY = "multicast_pbcast_gms_join_timeout";

    /** gms join retry timeoute property. */
    private static final String PBCAST_GMS_JOIN_RETRY_TIMEOUT_PROPERTY = "multicast_pbcast_gms_join_retry_timeout";

    /** gms leave timeout. */
    private static final String PBCAST_GMS_LEAVE_TIMEOUT_PROPERTY = "multicast_pbcast_gms_leave_timeout";

    /** gms digest timeout. */
    private static final String PBCAST_GMS_DIGEST_TIMEOUT_PROPERTY = "multicast_pbcast_gms_digest_timeout";

    /** gms merge timeout. */
    private static final String PBCAST_GMS_MERGE_TIMEOUT_PROPERTY = "multicast_pbcast_gms_merge_timeout";

    /** gms print local address property. */
    private static final String PBCAST_GMS_PRINT_LOCAL_ADDRESS_PROPERTY = "multicast_pbcast_gms_print_local_addr";

    /** encrypt size property. */
    private static final String ENCRYPT_SYM_INIT_PROPERTY = "multicast_encrypt_sym_init";

    /** encrypt algorithm property. */
    private static final String ENCRYPT_SYM_ALGORITHM_PROPERTY = "multicast_encrypt_sym_algorithm";

    /** encrypt asym size property. */
    private static final String ENCRYPT_ASYM_INIT_PROPERTY = "multicast_encrypt_asym_init";

    /** encrypt asym algorithm property. */
    private static final String ENCRYPT_ASYM_ALGORITHM_PROPERTY = "multicast_encrypt_asym_algorithm";

    /** auth class property. */
    private static final String AUTH_AUTH_CLASS = "multicast_auth_auth_class";

    /** auth properties property. */
    private static final String AUTH_AUTH_PROPERTIES = "multicast_auth_auth_properties";

    /** fragger fragment size property. */
    private static final String FRAG2_FRAG_SIZE = "multicast_frag2_frag_size";


    /**
     * @param address The address to set as the InternalCluster multicast address.
     */
    @Override
    public void setAddress(final String address) {
        // JGroups uses a colon : as a delimeter before and after the port
        // However, it also uses it as part of the IPv6 address
        // We need to escape any occurrences of : that are not escaped already
        String addressValue = address;
        if (addressValue.indexOf(':') > 0
                && addressValue.indexOf("\\:") < 0) {
            addressValue = addressValue.replace(":", "\\:");
        }
        this.multicastAddress = addressValue;
    }

    /**
     * @param port The port to set as the InternalCluster multicast port.
     */
    @Override
    public void setPort(final int port) {
        this.multicastPort = port;
    }
    
    public void setTtl(int ttl) {
        if (ttl <= 255 && ttl >= 0) {
            this.ttl = ttl;
        } else {
            throw new IllegalArgumentException("ttl must be between 0 and 255");
        }
    }
    /**
     * Sets the multicast auth token to use when validating incoming nodes.
     * @param token   A non-blank token, either encoded or non-encoded will be accepted.
     */
    @Override
    public void setAuthenticationToken(String token) {
        if((null != token) && (token.trim().length() > 0)) {
            try {
                token = SasPasswordString.decode(token);
            } catch (SasPasswordEncodingException e) {
                LOGGER.error("Unable to decode authentication token...", e);
            }
            authAuthProperties = "auth_value=\"" + StringEscapeUtils.escapeXml(token.trim()) + "\"";
        }
    }

    @Override
    public void setPrintLocalAddress(boolean printLocalAddress) {
        this.pbcastGMSPrintLocalAddress = printLocalAddress;
    }


    /**
     * Returns the JGroups configuration as an element.
     *
     * @return The JGroups configuration as an element.
     */
    @Override
    public Element getPropertiesElement() {
        try {
            initializeValues();
            String configPattern =  getConfigPattern();
            Map<String, Object> dictionary = getDictionary();

            SimpleTemplate template = new SimpleTemplate(configPattern, dictionary);

            String configuration = template.format();

            if (LOGGER.isInfoEnabled()) {
                String logConfiguration = configuration;
                String security = System.getProperty("multicast.security");
                if (!"show".equals(security)) {
                    Pattern p = Pattern.compile("<AUTH .+>", Pattern.MULTILINE);
                    Matcher m = p.matcher(logConfiguration);
                    logConfiguration = m.replaceFirst("<AUTH ****** />");
                }
                LOGGER.info("Using JGroups configuration: " + logConfiguration);
            }

            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // Do not resolve external entities in the configuration
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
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
     * Obtains the internal dictionary used in setting the template variables.
     *
     * @return The internal dictionary of values.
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


        if (LOGGER.isDebugEnabled()) {
            // Keep the authentication token out of the log
            Map<String, Object> logResults = new HashMap<String, Object>(results);
            logResults.put(AUTH_AUTH_PROPERTIES, "******");
            LOGGER.debug("Using dictionary: " + logResults + ", to perform string substitution.");
        }

        return results;
    }

    /**
     * Gets the configuration pattern that is used to properly apply the dictionary for string substitution.
     *
     * @return The configuration pattern.
     * @throws IOException On any issues loading the file.
     */
    private String getConfigPattern()  throws IOException {

        String configPattern = null;

        // see if the location of the configuration file was set
        String configUrl = System.getProperty("multicast.config.file");

        if (null != configUrl && configUrl.trim().length() != 0) {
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

            InputStream is = DefaultMulticastProperties.class.getResourceAsStream(configFileName);
            configPattern = IOUtils.toString(is);
        }

        return configPattern;
    }

    /**
     * Not supported; only {@link #getPropertiesElement()} is.
     *
     * @return Never returns.
     */
    @Override
    public String getProperties() {
        throw new UnsupportedOperationException("Only getPropertiesElement is supported by DefaultMulticastProperties...");
    }

    private void initializeValues() {
        //See if time to live was explicitly set and use it in preference to the multicast_udp_ip_ttl
        if (this.ttl >= 0) {
            this.udpIPTTL = this.ttl;
        } else {
            this.udpIPTTL = getInt(UDP_IP_TTL, udpIPTTL);
        }
        
        this.pingTimeout = getInt(PING_TIMEOUT_PROPERTY, pingTimeout);
        this.pingInitialMembers = getInt(PING_INITIAL_MEMBERS_PROPERTY, pingInitialMembers);
        this.fdsockBindAddr = getString(FD_SOCK_BIND_ADDR_PROPERTY, fdsockBindAddr);
        this.fdTimeout = getInt(FD_TIMEOUT_PROPERTY, fdTimeout);
        this.fdMaxTries = getInt(FD_MAX_TRIES_PROPERTY, fdMaxTries);
        this.verifySuspectTimeout = getInt(VERIFY_SUSPECT_TIMEOUT_PROPERTY, verifySuspectTimeout);
        this.nakackRetransmitTimeout = getString(PBCAST_NAKACK_RETRANSMIT_TIMEOUT_PROPERTY, nakackRetransmitTimeout);
        this.unicastTimeout = getString(UNICAST_TIMEOUT, unicastTimeout);
        this.pbcastGMSJoinTimeout = getInt(PBCAST_GMS_JOIN_TIMEOUT_PROPERTY, pbcastGMSJoinTimeout);
        this.pbcastGMSJoinRetryTimeout = getInt(PBCAST_GMS_JOIN_RETRY_TIMEOUT_PROPERTY, pbcastGMSJoinRetryTimeout);
        this.pbcastGMSLeaveTimeout = getInt(PBCAST_GMS_LEAVE_TIMEOUT_PROPERTY, pbcastGMSLeaveTimeout);
        this.pbcastGMSDigestTimeout = getInt(PBCAST_GMS_DIGEST_TIMEOUT_PROPERTY, pbcastGMSDigestTimeout);
        this.pbcastGMSMergeTimeout = getInt(PBCAST_GMS_MERGE_TIMEOUT_PROPERTY, pbcastGMSMergeTimeout);
        this.pbcastGMSPrintLocalAddress = getBoolean(PBCAST_GMS_PRINT_LOCAL_ADDRESS_PROPERTY, pbcastGMSPrintLocalAddress);

        this.encryptSymInit = getInt(ENCRYPT_SYM_INIT_PROPERTY, encryptSymInit);
        this.encryptSymAlgorithm = getString(ENCRYPT_SYM_ALGORITHM_PROPERTY, encryptSymAlgorithm);
        this.encryptAsymInit = getInt(ENCRYPT_ASYM_INIT_PROPERTY, encryptAsymInit);
        this.encryptAsymAlgorithm = getString(ENCRYPT_ASYM_ALGORITHM_PROPERTY, encryptAsymAlgorithm);
        this.authAuthClass = getString(AUTH_AUTH_CLASS, authAuthClass);
        this.authAuthProperties = getString(AUTH_AUTH_PROPERTIES, authAuthProperties);

        this.frag2FragSize = getInt(FRAG2_FRAG_SIZE, frag2FragSize);
    }

    private int getInt(final String key, final int defaultValue) {
        return System.getProperty(key) == null  ? defaultValue : Integer.parseInt(System.getProperty(key));
    }

    private String getString(final String key, final String defaultValue) {
        return System.getProperty(key) == null ? defaultValue : System.getProperty(key);
    }

    private boolean getBoolean(final String key, final boolean defaultValue) {
        return System.getProperty(key) == null ? defaultValue : Boolean.getBoolean(key);
    }  

}
