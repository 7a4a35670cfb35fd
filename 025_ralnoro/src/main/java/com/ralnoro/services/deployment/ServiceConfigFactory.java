package com.ralnoro.services.deployment;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.text.Message;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * ServiceConfigFactory is a helper class that creates
 * ServiceConfigFactoryInterface objects based on the properties given.
 * <p>
 * This class creates the correct ServiceConfigFactoryInterface based on
 * the properties supplied by the caller. The properties can be setup
 * as follows:
 * <ol>
 *  <li>To create a {@link OMRServiceConfigFactory}, set the following
 *      properties:
 *      <ul>
 *       <li>property <i>metadatasource_mode</i> to
 *           <i>omr_repository</i>
 *       <li>property <i>omr_repository</i> to the repository ID to
 *           lookup
 *       <li>property <i>{@link #PROPERTYNAME_CONNECTION}</i> to the
 *           ConnectionInterface to be used to connect to the
 *           omrserver, or property <i>{@link #PROPERTYNAME_IOMI}</i> to
 *           the OMI object to be used to connect to the repository
 *           directly.
 *      </ul>
 *  <li>To create a {@link URLServiceConfigFactory}, set the following
 *      properties:
 *      <ul>
 *       <li>property <i>metadatasource_mode</i> to <i>url</i>
 *       <li>property <i>url</i> points to a properties file root that
 *           contains the services.
 *      </ul>
 * </ol>
 *
 * Following is an example of how to programatically use this class to
 * create a ServiceConfigFactoryInterface object.
 * <pre>
 *  StringParser parser = OMRServiceTest.getOMRServiceParser(args);
 *  String name = parser.getString("-name", true);
 *  String ID = parser.getString("-id", true);
 *  ConnectionPoolManager pool = new ConnectionPoolManager();
 *  ConnectionInterface connection = pool.createConnection(name,
 *                                                         "utf-8",
 *                                                         null,
 *                                                         "userid",
 *                                                         "password");
 *  Properties properties = new Properties();
 *  properties.put("metadatasource_mode", "omr_repository");
 *  properties.put("omr_repository", ID);
 *  properties.put(ServiceConfigFactory.PROPERTYNAME_CONNECTION,
 *                 connection);
 *  ServiceConfigFactory factory = new ServiceConfigFactory(properties);
 *  ServiceConfigFactoryInterface configFactory = factory.createFactory();
 * </pre>
 */
public final class ServiceConfigFactory {
    /**
     * The key for a property to indicate a OMI object is to be used to
     * connect to the repository for factory.
     */
    public static final String PROPERTYNAME_IOMI =
            com.ralnoro.meta.SASOMI.IOMI.class.getName();

    /**
     * The key for a property to indicate a ConnectionInterface is to be
     * used.
     */
    public static final String PROPERTYNAME_CONNECTION =
            com.ralnoro.services.connection.ConnectionInterface.class.getName();
    
    /**
     * Holds this factory's own copy of the caller's properties. It is null until valid, non-empty
     * properties are set, and null again after they are cleared.
     */
    private Properties _properties;

    /**
     * Constructs a ServiceConfigFactory with empty properties.
     */
    public ServiceConfigFactory() throws ServiceException {
    }

    /**
     * Constructs a ServiceConfigFactory with the given properties.
     * 
     * @param properties starting properties. The key used to determine
     * the type of ServiceConfigFactoryInterface to create is:
     * <i>metadatasource_mode</i>.
     * <p>
     * This argument can be null, in which case either
     * setProperties or setMetadataSourceProperties must be called
     * prior to calling createFactory().
     * <p>
     * It is recommended that the mode be set to one of the valid values
     * <i>omr_repository</i> or <i>url</i>. If another value is given, a
     * ServiceException is thrown. If the mode is omitted, the properties
     * are treated as OMR properties when <i>omr_repository</i> is given,
     * otherwise as URL properties.
     */
    public ServiceConfigFactory(
            Properties properties) throws ServiceException {
        // A null or empty argument leaves _properties null, so createFactory() throws until
        // properties are supplied.
        setProperties(properties);
    }

    /**
     * Sets the MetadataSourceProperties.
     * 
     * @param metadataSourceProperties the namespace and properties on
     * how to construct the ServiceConfigFactoryInterface
     * @exception ServiceException thrown if the given properties are
     * invalid.
     * <p>
     * If this method is successful, a copy of the properties of
     * metadataSourceProperties is kept.
     */
    public void setMetadataSourceProperties(MetadataSourceProperties
            metadataSourceProperties) throws ServiceException {
        // A null MetadataSourceProperties is passed on as null properties, which clears any
        // previously kept properties.
        setProperties(
                (metadataSourceProperties == null)?
                        null : metadataSourceProperties.getProperties());
    }

    /**
     * Allows properties to be setup mid-stream.
     * 
     * @param properties starting new properties. The key used to determine
     * the type of ServiceConfigFactoryInterface to create is:
     * <i>metadatasource_mode</i>.
     * <p>
     * If the given properties or parameter is null or empty, then
     * current properties are dropped. If this is the case, calling
     * createFactory() results in a ServiceException being thrown.
     * <p>
     * It is recommended that the mode be set to one of the valid values
     * <i>omr_repository</i> or <i>url</i>. If another value is given, a
     * ServiceException is thrown. If the mode is omitted, the properties
     * are treated as OMR properties when <i>omr_repository</i> is given,
     * otherwise as URL properties.
     * @exception ServiceException thrown if the given properties are
     * invalid.
     * <p>
     * If this method is successful, a copy of properties is kept.
     */
    public void setProperties(Properties properties)
            throws ServiceException {
        String mode;

        // All validation happens before _properties is touched. If this method throws, the
        // previously kept properties stay in effect.
        if (properties != null && properties.size() > 0) {
            // Properties.getProperty returns null when the value is not a String. A mode stored
            // with put() as some other type is therefore treated as if no mode were given.
            mode = properties.getProperty("metadatasource_mode");

            // Ensure the properties given are valid prior to cloning
            // as an exception is thrown
            boolean isOMR = false;
            if (mode == null) {
                // getProperty also returns null here for a non-String repository value. Such
                // properties fall through to URL validation instead of OMR validation.
                if (properties.getProperty("omr_repository") != null){
                    isOMR = true;
                } else {
                    // No mode nor OMR repo, so try URL mode
                    validatePropertiesForURL(properties);
                }
            } else if ("omr_repository".equals(mode)) {
                // Only the keys are checked here. The repository, connection and IOMI values are
                // cast and checked below.
                isOMR = true;
            } else if ("url".equals(mode)) {
                // Try URL mode
                validatePropertiesForURL(properties);
            } else {
                // Invalid mode given, so throw exception
                throw new ServiceException(Message.format(
                        RB.getResources(),
                        "ServiceConfigFactory.invalidMode.ex.fmt.txt",
                        mode,
                        "omr_repository",
                        "url"));
            }
                    
            // If OMR, then validate it ok
            if (isOMR) {
                // Throws if omr_repository holds a value that is not a String.
                String reposID = getRepositoryName(properties);
                // A connection takes precedence over an IOMI. When a connection is present, the
                // IOMI key is never read, so a bad IOMI value is not reported.
                ConnectionInterface cx = getConnection(properties);
                IOMI iomi = null;
                if (cx == null) {
                    // No ConnectionInterface specified, so attempt to
                    // create IOMI
                    iomi = getOMI(properties);
                }
                // OMR mode needs a repository ID plus either a connection or an IOMI. Either one
                // alone is not enough.
                if (reposID == null || (cx == null && iomi == null)) {
                    throw new ServiceException(Message.format(
                            RB.getResources(),
                            "ServiceConfigFactory.specifyOMR.ex.fmt.txt",
                            "metadatasource_mode",
                            "omr_repository",
                            PROPERTYNAME_CONNECTION,
                            com.ralnoro.services.connection
                                .ConnectionInterface.class.getName(),
                            PROPERTYNAME_IOMI,
                            com.ralnoro.meta.SASOMI.IOMI.class.getName()));
                }
            }
            
            // Properties are valid, so clone them
            _properties = new Properties();
            // This is a shallow copy. Later changes to the caller's Properties are not seen, but
            // the same connection and IOMI objects are shared.
            _properties.putAll(properties);
        } else { // Properties empty or null, so clear state
            // Clearing is safe because _properties is always this factory's own copy, never the
            // caller's object.
            if (_properties != null) {
                _properties.clear(); // Clear previously set value
            }
            _properties = null;
        }
    }

    /**
     * Validates that the given Map contains a property key <i>url</i>
     * with a String object as its value.
     * @param properties the map to check for the URL.
     * @exception ServiceException thrown if the URL is not specified
     * in the map with a String object for the value.
     */
    private static void validatePropertiesForURL(
            Map properties) throws ServiceException {
        boolean ok = false;
        String key = "url";
        try {
            // Uses Map.get rather than getProperty so a non-String value is detected and reported,
            // not silently read as null. The URL text is not parsed here. A malformed URL only
            // fails in createFactory().
            String url = (String)properties.get(key);
            ok = (url != null);
        } catch (ClassCastException ex) {
            ok = false;
        } finally {
            // The throw sits in finally so that one message covers both a missing value and a
            // value of the wrong type.
            if (!ok) {
                throw new ServiceException(Message.format(
                        RB.getResources(),
                        "ServiceConfigFactory.specifyURL.ex.fmt.txt",
                        "metadatasource_mode",
                        key,
                        String.class.getName()));
            }
        }
    }
    
    /**
     * Creates a ServiceConfigFactoryInterface from the properties.
     * 
     * @return ServiceConfigFactoryInterface as determined by the property
     * <i>metadatasource_mode</i> in the properties given.
     * @exception ServiceException thrown if no properties are set or any
     * of the necessary properties are invalid
     */
    public ServiceConfigFactoryInterface createFactory()
            throws ServiceException {
        ServiceConfigFactoryInterface factory = null;
        
        // Reads the field once, so the rest of this method uses a single properties object even if
        // setProperties is called meanwhile.
        Properties properties = _properties;
        if (properties == null) {
            throw new ServiceException(RB.getStringResource(
                "ServiceConfigFactory.specifyProperties.ex.txt"));
        }
        // Mode values were already checked in setProperties, so this branch only throws if that
        // check was bypassed.
        String mode = properties.getProperty("metadatasource_mode");
        if (mode != null) {
            if ("omr_repository".equals(mode)) {
                factory = createFactoryForOMR(properties);
            } else if ("url".equals(mode)) {
                factory = createFactoryForURL(properties);
            } else {
                throw new ServiceException(Message.format(
                        RB.getResources(),
                        "ServiceConfigFactory.invalidMode.ex.fmt.txt",
                        mode,
                        "omr_repository",
                        "url"));
            }
        } else { // no mode, see if url, otherwise assume omr
            // With no mode, a String url wins over omr_repository. This order differs from
            // setProperties, which checks omr_repository first when no mode is given. If both keys
            // are present, the OMR values are validated but a URL factory is built.
            String value = properties.getProperty("url");
            if (value != null) { // assume URL
                factory = createFactoryForURL(properties);
            } else {
                // Neither mode nor url is present, so the properties passed OMR validation when
                // they were set.
                factory = createFactoryForOMR(properties);
            }
        }
        return factory;
    }
    
    /**
     * Creates a OMRServiceConfigFactory from the properties.
     * 
     * @return ServiceConfigFactoryInterface as determined by the property
     * <i>omr_repository</i> and either a ConnectionInterface or IOMI
     * object to authenticate to the repository.
     * @exception ServiceException thrown if any of the necessary
     * properties are invalid
     */
    private static ServiceConfigFactoryInterface createFactoryForOMR(
            Map properties) throws ServiceException {
        // Extract the repository
        String reposID = getRepositoryName(properties);

        // Lookup the connection and create the factories as appropriate
        ConnectionInterface cx = getConnection(properties);
        // Mirrors the precedence in setProperties: a connection is used when present, otherwise
        // the IOMI.
        return (cx == null)?
                new OMRServiceConfigFactory(reposID,
                        getOMI(properties)) :
                new OMRServiceConfigFactory(reposID, cx);
    }
    
    /**
     * Determines the repository name in properties given. The key is:
     * <i>omr_repository</i>.
     * @param properties the properties to lookup the name.
     * @return String the repository name as given
     * @exception ServiceException thrown if <i>omr_repository</i>
     * is specified, yet not a String.
     */
    private static String getRepositoryName(
            Map properties) throws ServiceException {
        String reposID = null;
        
        // A missing key yields null rather than an exception. Callers decide whether null is
        // acceptable.
        Object value = properties.get("omr_repository");
        if (value != null) {
            try {
                // The cast is the type check. A non-String value becomes a ServiceException that
                // carries the value itself.
                reposID = (String)value;
            } catch (ClassCastException ex) {
                throw new ServiceException(Message.format(
                        RB.getResources(),
                        "ServiceConfigFactory.reposID.ex.fmt.txt",
                        "omr_repository", value));
            }
        }
        return reposID;
    }
    
    /**
     * Determines the ConnectionInterface from the properties given.
     * The key is: {@link #PROPERTYNAME_CONNECTION}.
     * 
     * @param properties the properties to lookup the ConnectionInterface.
     * @return ConnectionInterface if specified, null if ignored
     * @exception ServiceException thrown if an invalid ConnectionInterface
     * object is given.
     */
    private static ConnectionInterface getConnection(
            Map properties) throws ServiceException {
        ConnectionInterface cx = null;
        // The key is the ConnectionInterface class name, not a short word, so it cannot collide
        // with the plain string keys such as "url".
        Object value = properties.get(PROPERTYNAME_CONNECTION);
        if (value != null) {
            try {
                // A value of any other type is reported with its class name and the expected
                // interface name.
                cx = (ConnectionInterface)value;
            } catch (ClassCastException ex) {
                throw new ServiceException(Message.format(
                        RB.getResources(),
                        "ServiceConfigFactory.cx.ex.fmt.txt",
                        PROPERTYNAME_CONNECTION,
                        value.getClass().getName(),
                        com.ralnoro.services.connection.ConnectionInterface
                            .class.getName()));
            }
        }            
        return cx; 
    }
    
    /**
     * Determines the IOMI object from the properties given.
     * The key is: {@link #PROPERTYNAME_IOMI}.
     * 
     * @param properties the properties to lookup the IOMI object.
     * @return IOMI object if specified, null if ignored
     * @exception ServiceException thrown if an invalid IOMI object is
     * given.
     */
    private static IOMI getOMI(Map properties) throws ServiceException {
        IOMI iomi = null;
        String key = PROPERTYNAME_IOMI;
        // The key is the IOMI class name, so it cannot collide with the plain string keys.
        Object value = properties.get(key);
        if (value != null) {
            try {
                // Unlike getConnection, the error message receives the value itself rather than
                // its class name.
                iomi = (IOMI)value;
            } catch (ClassCastException ex) {
                throw new ServiceException(Message.format(
                        RB.getResources(),
                        "ServiceConfigFactory.omi.ex.fmt.txt",
                        key, value,
                        com.ralnoro.meta.SASOMI.IOMI.class.getName()));
            }
        }            
        return iomi; 
    }
    
    /**
     * Creates a URLServiceConfigFactory from the properties.
     * 
     * @return URLServiceConfigFactory as specified by the property
     * <i>url</i> in the properties given. This object will never be null.
     * @exception ServiceException thrown if the URL is missing, not a
     * String, or MalformedURLException occurs.
     */
    private static ServiceConfigFactoryInterface createFactoryForURL(
            Map properties) throws ServiceException {
        ServiceConfigFactoryInterface factory = null;

        // Extract the URL
        String key = "url";
        // Read without a cast so that a non-String value reaches the ClassCastException handler
        // below and is reported as the cause.
        Object value = properties.get(key);
        // Stays null when the url key is missing. The ServiceException thrown below then has no
        // cause.
        Exception firstEx = null;
        if (value != null) {
            try {
                // A new URLServiceConfigFactory is built on every call. Nothing is cached between
                // createFactory() calls.
                factory = new URLServiceConfigFactory(
                        new URL((String)value));
            } catch (MalformedURLException ex) {
                firstEx = ex;
            } catch (ClassCastException ex) {
                firstEx = ex;
            }
        }
        // Reaching here with a null factory means the value was missing, not a String, or not a
        // well-formed URL. In all three cases the key and value are put in the message.
        if (factory == null) { // Throw exception, nothing we can do
            throw new ServiceException(firstEx,
                    Message.format(
                        RB.getResources(),
                        "ServiceConfigFactory.url.ex.fmt.txt",
                        key, value));
        }

        return factory;
    }
    
    /**
     * Logs the destruction of this factory at debug level.
     */
    public void destroy() {
        // This method only logs. The kept properties are untouched, so createFactory() still works
        // afterwards.
        Logger logger = Logger.getLogger(ServiceConfigFactory.class);
        // The guard skips building the message when debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug(Message.format(
                    RB.getResources(), "Common.destroy.fmt.log",
                    ServiceConfigFactory.class.getName()));
        }
    }
}
