package com.ralnoro.apps.citation.config;

import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.util.ResourceManager;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

/**
 * The PropertyManager class provides a common location to look up user
 * configurable settings globally that are flat and neither hierarchical nor
 * tree-based. Therefore other methods are encouraged to make similar managers
 * or data storage devices that make use of heirarchical relationships between
 * properties.
 * <p/>
 * Do not directly expose the map behind this facade
 * as doing so may make the application thread unsafe.
 */
public final class PropertyManager {

    // static sync point, also protecting the preset collections
    private static final Object _syncPoint = new Object();

    // where we punt, in trying to eliminate the need for resizing
    private static final int _ESTIMATED_PROPERTY_COUNT = 100;

    private static final String _PERSONAL_PROPERTIES = "/WEB-INF/PersonalProperties.xml";
    private static final String _COMMA = ",";

    private static final String _SYSTEM_XML_RESOURCE_PATH = "com/ralnoro/apps/citation/util/system.xml";
    private static final String _JUNIT_PROPERTIES = "/../../UnitTest/Source/Java/com/ralnoro/apps/citation/util/JunitProperties.xml";

    private static PropertyManager _instance = null;

    private static final String CITATION_PROPERTIES_FILENAME = "/WEB-INF/WebReportStudioProperties.xml";
    private static final String WRV_PROPERTIES_FILENAME = "/WEB-INF/WebReportViewerProperties.xml";

    /**
     * Note, this is not final, and is replaced by resetInstance.
     */
    private static Map<String, String> _servletProperties = new HashMap<String, String>(_ESTIMATED_PROPERTY_COUNT);

    //keep track of where properties came from
    private static final PropertySourceTracker _propertySourceTracker = new PropertySourceTracker();

    private static final String[] EMPTY_STRINGS = {};


    /*
     * generic regex for seeing if strings correspond to configuration input symbols
     */
    private static final Pattern _92_REGEX = Pattern.compile("^[@].+[@]$");
    private static final Pattern _PRE_92_REGEX = Pattern.compile("^[$].+[$]$");
    private static final Pattern _UNSUB_VAR_REGEX = Pattern.compile("^\\$\\{.+\\}$");

    /*
     * presets collected before initialization; they are placed in the collection
     * prior to reading the xml files. Forced presets override existing values,
     * preferred presets do not.
     * <p/>
     * The maps themselves are hidden from other methods, modifications must be
     * synchronized.
     */
    private static final Map<String, String> _forcedPresets = new HashMap<String, String>();
    private static final Map<String, String> _preferredPresets = new HashMap<String, String>();

    /*
     * source reported for presets
     */
    private static final PropertySourceInterface _presetPropertySource = new PropertySourceInterface() {
        public String getProviderResourceName() {
            return "PropertyPresetter";
        }

        public String getProviderResourceType() {
            return "INTERNAL";
        }
    };

    /**
     * keep track of all the configuration files we open
     */
    private static PropertySourceCollector _propertySourceCollector;

    /**
     * Hide the constructor This creates a set of user configurable settings
     * from the user by calling the files we care about loading settings from.
     * It then attempts to change any needed setting that the user has provided
     * for us.
     */
    private PropertyManager() {
        // Replaced on every construction, so the list of files used reflects only the most recent
        // initialisation.
        _propertySourceCollector = new PropertySourceCollector();

        // record the system properties first, then apply the presets before
        // the configuration files are read.
        Set<String> initialKeys = processSystemProperties();

        // force presets first, then preferred presets.
        boolean override = true;
        // Forced presets go in first with override, so the preferred pass that follows cannot
        // replace them.
        Set<Map.Entry<String, String>> entries = _forcedPresets.entrySet();
        PropertyManager.setPresets(entries, override);

        // second pass, which can be ignored if property exists elsewhere.
        override = false;
        entries = _preferredPresets.entrySet();
        PropertyManager.setPresets(entries, override);

        // now perform updates but with a restriction that we won't wipe anything out.
        InputStream personalPropertiesStream = ResourceManager.openStream(PropertyManager._PERSONAL_PROPERTIES);

        // no initial properties and no expansion for the files loaded here.
        Properties initialValues = null;
        PropertyExpansion propertyExpansion = null;

        // Every file is optional: a stream that did not open is skipped silently.
        if (null != personalPropertiesStream) {
            PropertyLoader.processStream(personalPropertiesStream, PropertyManager._PERSONAL_PROPERTIES, initialValues, false, propertyExpansion, PropertyHelper.IS_XML_FILE, _propertySourceCollector);
        }

        // load the embedded system defaults
        PropertyLoader.processEmbeddedFile(_SYSTEM_XML_RESOURCE_PATH, initialValues, true, _propertySourceCollector);

        // load JUnit Props
        InputStream junitStream = ResourceManager.openStream(PropertyManager._JUNIT_PROPERTIES);
        if (null != junitStream) {
            PropertyLoader.processStream(junitStream, PropertyManager._JUNIT_PROPERTIES, initialValues, false, propertyExpansion, true, _propertySourceCollector);
        }

        // read WebReportStudioProperties.xml
        InputStream wrsStream = ResourceManager.openStream(PropertyManager.CITATION_PROPERTIES_FILENAME);
        if (null != wrsStream) {
            PropertyLoader.processStream(wrsStream, PropertyManager.CITATION_PROPERTIES_FILENAME, initialValues, false, propertyExpansion, true, _propertySourceCollector);
        }

        // read WebReportViewerProperties.xml
        InputStream wrvStream = ResourceManager.openStream(PropertyManager.WRV_PROPERTIES_FILENAME);
        if (null != wrvStream) {
            PropertyLoader.processStream(wrvStream, PropertyManager.WRV_PROPERTIES_FILENAME, initialValues, false, propertyExpansion, true, _propertySourceCollector);
        }

        // done.
        if (PropertyLogger.wouldLog(PropertyLogger._LOG_LEVEL_BEFORE_SUMMARY)) {
            dumpKeys(PropertyLogger._LOG_LEVEL_BEFORE_SUMMARY, ConfigurationMessages.createMessageInitialProperties(), initialKeys);
        }

        // dump the properties that were added beyond the initial system properties.
        if (PropertyLogger.wouldLog(PropertyLogger._LOG_LEVEL_AFTER_SUMMARY)) {
            // Built from the current system properties and servlet map minus the keys present at
            // startup, so only keys added during initialisation are reported.
            Set<String> wrsKeys = new HashSet<String>();

            Properties localProps = System.getProperties();
            for (Object key : localProps.keySet()) {
                wrsKeys.add(key.toString());
            }
            wrsKeys.addAll(_servletProperties.keySet());
            wrsKeys.removeAll(initialKeys);
            dumpKeys(PropertyLogger._LOG_LEVEL_AFTER_SUMMARY, ConfigurationMessages.createMessageAddedProperties(), wrsKeys);
        }

        // a low importance message indicating that we are starting up.
        String message = ConfigurationMessages.createMessagePropertyManagerInitialized();
        PropertyLogger.log(PropertyLogger._LOG_LEVEL_BLATHERING, message);
    }

    /**
     * this records each system property with the property source tracker,
     * tagged as a vm-wide property coming from the system properties.
     *
     * @return the set of property names processed.
     */
    private Set<String> processSystemProperties() {
        Set<String> initialKeys = new HashSet<String>();

        // system properties are vm wide by nature.
        boolean vmwide = true;

        /*
         * source used to tag the system properties.
         *
         * This anonymous class is only used here.
         */
        PropertySourceInterface propertySource = new PropertySourceInterface() {

            @Override
            public String getProviderResourceName() {
                return "System properties";
            }

            @Override
            public String getProviderResourceType() {
                return "INTERNAL";
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder();
                builder.append(getProviderResourceType()).append(": ").append(getProviderResourceName());
                return builder.toString();
            }
        };

        // get the properties
        Properties localProps = System.getProperties();

        // for each entry, track that we learned of this property
        Set<Map.Entry<Object, Object>> entries = localProps.entrySet();
        for (Map.Entry<Object, Object> entry : entries) {

            // get key and value as strings
            String key = entry.getKey().toString();
            // Keys and values are read through toString because Properties can hold non-String
            // entries.
            String value = entry.getValue().toString();

            // track the key immediately
            initialKeys.add(key);

            // track where the property came from
            _propertySourceTracker.addProperty(key, value, vmwide, propertySource);
        }

        // done
        return initialKeys;
    }

    /**
     * use a set to populate preset values.
     */
    private static void setPresets(Set<Map.Entry<String, String>> entries,
                                   boolean override) {

        // for each entry
        for (Map.Entry<String, String> entry : entries) {

            String propertyName = entry.getKey();
            String propertyValue = entry.getValue();

            // treat each like a preset
            setPresetProperty(propertyName, propertyValue, override);
        }
    }

    /**
     * sets a preset property, servlet wide, attributed to the preset source.
     *
     * @param propertyName  the name of the property
     * @param propertyValue the value of the property
     * @param override      true to override the property if it exists
     */
    private static void setPresetProperty(String propertyName, String propertyValue, boolean override) {
        // Presets are always servlet wide and never reach the VM system properties.
        boolean vmwide = false;

        setProperty(propertyName, propertyValue, override, vmwide, _presetPropertySource);
    }

    /**
     * decide whether and indicate to the caller what value to use for a
     * preset. This allows us to force a needed collection entry when we must,
     * while providing an option of declining to do so if the property exists
     * else where.
     * <p/>
     * After initialization, the property is set and its current value returned.
     *
     * @param propertyName  the name of the property is being preset
     * @param propertyValue the value the would be preset if needed
     * @return the value the caller should use. If pre-init, forces 'override' are handled.
     */
    public static String presetProperty(String propertyName,
                                        String propertyValue,
                                        boolean override) {

        // a name is required
        if (null == propertyName) {
            // Nulls are rejected before locking, so nothing null is ever stored in the preset
            // maps.
            throw new IllegalArgumentException("properties must have a name");
        }

        // ditto value.
        if (null == propertyValue) {
            throw new IllegalArgumentException("properties must have a value");
        }

        String rval;

        synchronized (_syncPoint) {
            // Before initialisation nothing is set yet; values are only queued in the preset maps
            // that the constructor later applies.
            if (!isInitialized()) {
                if (override) {
                    // set flag, and return the proposed value.
                    rval = propertyValue;

                    // we will not worry about changing a preset
                    _forcedPresets.put(propertyName, propertyValue);
                } else {
                    // fetch a current value if possible, default value if needed.
                    Object oldValue = _forcedPresets.get(propertyName);
                    if (null == oldValue) {
                        oldValue = _preferredPresets.get(propertyName);
                        if (null == oldValue) {
                            oldValue = propertyValue;
                        }
                    }

                    rval = oldValue.toString();

                    // record the value we are handing back as the preferred preset.
                    _preferredPresets.put(propertyName, rval);
                }
            } else {
                // set the thing, and return whatever ended up being set.
                setPresetProperty(propertyName, propertyValue, override);

                rval = fetchProperty(propertyName);
            }
        }

        return rval;
    }

    /**
     * How we obtain the list of all files opened for initialization
     */
    public static List<String> getListOfConfigurationFilesUsed() {
        // This fails with a null pointer until the first instance() call has created the
        // collector.
        return _propertySourceCollector.getSources();
    }

    /**
     * Return the singleton instance of the object which contains properties
     * which is created if needed.
     */
    public static PropertyManager instance() {
        synchronized (_syncPoint) {
            // The constructor runs while the lock is held, so concurrent callers block until
            // initialisation ends instead of seeing a partial instance.
            if (null == _instance) {
                _instance = new PropertyManager();

                // wake up anyone in waitUntilInitialized
                _syncPoint.notifyAll();
            }
        }
        // Read after leaving the lock, so a resetInstance on another thread in between can make
        // this return null.
        return _instance;
    }

    /**
     * Gets a property value and splits it apart using a comma as a delimiter,
     * trims the elements in the array following a split operation, if any
     */
    public static String[] getCommaDelimitedProperty(String key) {
        // instance() forces initialisation before the lookup; its result is not needed.
        instance();
        String rawValue = fetchProperty(key);
        return commaSplitter(rawValue);
    }

    /**
     * Gets a property value and splits it apart using a comma as a delimiter,
     * trims the elements in the array following a split operation, if any
     */
    public static String[] getCommaDelimitedProperty(String key, String defaultValue) {
        instance();
        String rawValue = getProperty(key, defaultValue);
        return commaSplitter(rawValue);
    }

    /**
     * splits on commas, trimming the elements and dropping blank ones
     */
    public static String[] commaSplitter(String rawValue) {
        if (CommonUtils.isEmptyOrWhiteSpace(rawValue)) {
            // A null, empty or blank value gives a shared zero-length array instead of null.
            return EMPTY_STRINGS;
        }

        // Repeated commas yield no empty tokens, and blank tokens are dropped below. Example: " a,
        // ,b,," gives {"a","b"}.
        StringTokenizer tokenizer = new StringTokenizer(rawValue, _COMMA);
        List<String> values = new ArrayList<String>(tokenizer.countTokens());

        while (tokenizer.hasMoreElements()) {
            String val = tokenizer.nextToken();
            if (!CommonUtils.isEmptyOrWhiteSpace(val)) {
                values.add(val.trim());
            }
        }

        return values.toArray(new String[values.size()]);
    }

    /**
     * Gets a property value
     */
    public static String getProperty(String key) {
        instance();
        return fetchProperty(key);
    }

    /**
     * This is a convenience method for fetching a property converted to a
     * boolean, falling back to the default value.
     */
    public static boolean getPropertyAsBool(String key, boolean defaultValue) {
        // This goes through getProperty, which logs the raw access; the converted value is logged
        // again below.
        boolean rval = CommonUtils.asBool(getProperty(key), defaultValue);
        maybeLogGetProperty(key, rval);
        return rval;
    }

    /**
     * if we should log this, then log it.
     */
    private static void maybeLogGetProperty(String key,
                                            Object value) {
        if (PropertyLogger.wouldLog(PropertyLogger._LOG_LEVEL_GETS)) {
            String message = ConfigurationMessages.createMessageAccessedProperty(key, value);
            PropertyLogger.log(PropertyLogger._LOG_LEVEL_GETS, message);
        }
    }

    /**
     * Gets a property value
     */
    public static String getProperty(String key, String defaultValue) {

        String rval = PropertyManager.getProperty(key);
        if (null == rval) {
            // set the default
            rval = defaultValue;
        }

        maybeLogGetProperty(key, rval);
        return rval;
    }

    /**
     * fetch the property value IF it exists AND has a non-whitespace
     * value AND it doesn't look like a placeholder property
     * that hasn't actually been configured (i.e. of the stopgap
     * values of @property@ or $property$ or ${property}).  If any of the
     * above conditions are false, then there is no non-empty, properly
     * configured property value for this property, so return null.
     */
    public static String getPropertyIfNonEmptyAndProperlyConfigured(String key) {
        // start with the property value
        String value = PropertyManager.getProperty(key);

        if (CommonUtils.isEmptyOrWhiteSpace(value)) {
            // empty property looks the same as missing prop for the application, so return null
            return null;
        }
        // Example: "@HOST@", "$HOST$" and "${HOST}", after trimming, all count as unconfigured and
        // give null.
        if (looksLikeUnconfiguredProperty(value)) {
            // looks like an unconfigured property, return null
            return null;
        }
        return value;
    }

    /**
     * same as getPropertyIfNonEmptyAndProperlyConfigured,
     * only with a fallback value specified by the caller.
     */
    public static String getPropertyIfNonEmptyAndProperlyConfigured(String key,
                                                                    String defaultValue) {
        String rval = getPropertyIfNonEmptyAndProperlyConfigured(key);

        if (null == rval) {
            // set the default
            rval = defaultValue;
        }

        maybeLogGetProperty(key, rval);
        return rval;
    }

    /**
     * Does the value look like a placeholder property value
     * that was set up, but not configured?
     */
    private static boolean looksLikeUnconfiguredProperty(String value) {
        // look like one of the 'stopgap' placeholder values?
        String testvalue = value.trim();
        if (_92_REGEX.matcher(testvalue).matches()
                || _PRE_92_REGEX.matcher(testvalue).matches()
                || _UNSUB_VAR_REGEX.matcher(testvalue).matches()) {
            return true;
        }

        return false;
    }

    /**
     * This is a convenience method for fetching a property converted to an
     * int, falling back to the default value.
     */
    public static int getPropertyAsInt(String key, int defaultValue) {
        int rval = CommonUtils.asInt(getProperty(key), defaultValue);
        maybeLogGetProperty(key, rval);
        return rval;
    }

    /**
     * This is a convenience method for recognizing precise string values
     * which correspond to a numeric value restricted to a range.
     *
     * @param key          the name of the property to fetch
     * @param defaultValue the value to return in case of error/miss
     * @param min          the minimum acceptable value
     * @param max          the maximum acceptable value
     * @return the acceptable propery data.
     */
    public static int getPropertyAsInt(String key, int defaultValue, int min, int max) {
        // software error check
        if (min > max) {
            // Reversed bounds are swapped and the check runs again, so min is at most max from
            // here on.
            System.err.println("getPropertyAsInt called with min=" + min + " and max=" + max + "; swapping");
            return getPropertyAsInt(key, defaultValue, max, min);
        }

        // software error check
        if (defaultValue < min) {
            // A default outside the range is only reported, never corrected, so it can still be
            // returned below.
            System.err.println("getPropertyAsInt called with default value " + defaultValue + " less than minimum value " + min);
        }

        // software error check
        if (defaultValue > max) {
            System.err.println("getPropertyAsInt called with default value " + defaultValue + " greater than maximum value " + max);
        }

        // get property
        int rval = getPropertyAsInt(key, defaultValue);

        // out of range falls back to the default.
        if ((rval < min) || (rval > max)) {
            rval = defaultValue;
        }

        // done
        return rval;
    }

    /**
     * This is a convenience method for fetching a property converted to a
     * double, falling back to the default value.
     */
    public static double getPropertyAsDouble(String key,
                                             double defaultValue) {

        double rval = CommonUtils.asDouble(getProperty(key), defaultValue);
        maybeLogGetProperty(key, rval);
        return rval;
    }

    /**
     * Here's a method that sets properties. We like the idea of having all property
     * setting done in one location.
     *
     * @param key                           name of the property being set
     * @param value                         what value it is being set to
     * @param override                      whether the set should attempt to over write if the value exists.
     * @param vmWideInsteadOfServletWide    means the property gets set into the VM system properties, and not just
     *                                      within the servlet properties.
     * @param propertySource                where the property came from
     * @return true if the property was set, and false if the attempt failed
     */
    public static boolean setProperty(String key,
                                      String value,
                                      boolean override,
                                      boolean vmWideInsteadOfServletWide,
                                      PropertySourceInterface propertySource) {

        /*
         * note that we are fetching this value, regardless of early setting, or
         * some other kind of placeholder value that may be in place.
         */
        if (null == fetchProperty(key)) {
            // ok it is null, safeish to use this interface to set things.
            setServletProperty(key, value, vmWideInsteadOfServletWide, propertySource);

            if (PropertyLogger.wouldLog(PropertyLogger._LOG_LEVEL_SETS)) {
                String message = ConfigurationMessages.createMessageSetProperty(key, value);
                PropertyLogger.log(PropertyLogger._LOG_LEVEL_SETS, message);
            }

            return true;
        }

        // not null, is it the same value?
        String oldValue = fetchProperty(key);
        // An equal value changes nothing and returns false without logging, even when override is
        // set.
        if (oldValue.equals(value)) {
            // and no sense logging this.
            return false;
        }

        // the value has changed -- something we would want to know about.
        if (override) {
            // ok we are overwriting the value which is different.
            setServletProperty(key, value, vmWideInsteadOfServletWide, propertySource);

            String message = ConfigurationMessages.createMessageOverwroteProperty(key, value, oldValue);
            // An actual overwrite is always logged at critical level, whatever level is configured
            // for sets.
            PropertyLogger.log(PropertyLogger._LOG_LEVEL_CRITICAL, message);

            return true;
        } else {
            // the situation where we ignore a change; only logged as a collision.
            if (PropertyLogger.wouldLog(PropertyLogger._LOG_LEVEL_COLLISIONS)) {
                String message = ConfigurationMessages.createMessageAttemptedPropertyOverwrite(key, value, oldValue);
                PropertyLogger.log(PropertyLogger._LOG_LEVEL_COLLISIONS, message);
            }
            return false;
        }
    }

    /**
     * set a property into place without using an interactive decision process
     * we will use the set within the servlet context.
     */
    static void setServletProperty(String key, String value, boolean vmWide, PropertySourceInterface propertySource) {
        _servletProperties.put(key, value);

        // do we recognize this property as being vm-wide?  If so, also set it as a system property.
        if (vmWide) {
            // vm-wide values also go to the System properties, where fetchProperty finds them
            // first, ahead of any servlet value.
            System.setProperty(key, value);
        }

        // do this last, just in case an exception is thrown.
        _propertySourceTracker.addProperty(key, value, vmWide, propertySource);
    }

    /**
     * This is a convenience method which allows us to load and expand a
     * properties and assignment list from a file.
     * <p/>
     * This SHOULD not be exposed to untrusted sources.
     *
     * @param file file from which properties should be loaded.
     */
    public static Properties loadAndExpandProperties(File file,
                                                     Boolean aggregate,
                                                     PropertySourceCollector collector) {

        Properties initialValues = new Properties();
        PropertyExpansion propertyExpansion = null;
        return PropertyLoader.processFile(file,
                initialValues,
                true,
                propertyExpansion,
                aggregate,
                collector);
    }

    /**
     * This is a convenience method which allows us to load and expand a
     * properties and assignment list from a stream.
     * <p/>
     * This SHOULD not be exposed to untrusted sources.
     *
     * @param stream the stream to be loaded.
     */
    public static Properties loadAndExpandProperties(InputStream stream,
                                                     String nameOfStreamForDisplay,
                                                     boolean aggregate,
                                                     PropertySourceCollector collector) {

        Properties initialValues = new Properties();
        PropertyExpansion propertyExpansion = null;
        return PropertyLoader.processStream(stream,
                nameOfStreamForDisplay,
                initialValues,
                true,
                propertyExpansion,
                aggregate,
                collector);
    }

    /**
     * adds the given properties to the servlet properties, without replacing existing ones
     */
    public static void addProperties(Properties props) {
        if (props != null) {
            Set<?> keys = props.entrySet();
            for (Object keyObj : keys) {

                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) keyObj;
                String key = entry.getKey().toString();

                // only add it if we haven't seen it before
                if (!_servletProperties.containsKey(key)) {
                    _servletProperties.put(key, entry.getValue().toString());
                }
            }
        }
    }

    /**
     * Erases the PropertyManager so that the initialization can be performed again.
     */
    public static void resetInstance() {
        synchronized (_syncPoint) {
            _instance = null;

            // A fresh map replaces the old one, so unmodifiable views taken before the reset still
            // show the old contents.
            _servletProperties = new HashMap<String, String>(_ESTIMATED_PROPERTY_COUNT);
            _propertySourceTracker.clear();
        }
    }

    /**
     * Are we initialized or what? Be sure to do this with the sync point.
     */
    public static boolean isInitialized() {
        synchronized (_syncPoint) {
            return (null != _instance);
        }
    }

    /**
     * utility for code like test cases who aren't going to be able to proceed
     * until it is initialized.
     */
    public static void waitUntilInitialized() {
        // lazy way to fast track checking.
        if (isInitialized()) {
            return;
        }

        final int MAX_WAIT_PERIOD_MIN = 15;

        // now really synchronize
        synchronized (_syncPoint) {
            // 15 minutes is 15 × 60 × 1000 = 900000 ms.
            final long maxMillis = (MAX_WAIT_PERIOD_MIN * 60L * 1000L);

            // give up once the clock passes this point.
            final long giveUpTime = (System.currentTimeMillis() + maxMillis);

            // re-check us
            while (!isInitialized()) {
                try {
                    // sleep until we should really be initialized.
                    long nowMillis = System.currentTimeMillis();
                    final long remaining = (giveUpTime - nowMillis);
                    // wait(0) would block with no limit, so a remaining time of zero or less
                    // throws instead of waiting.
                    if (remaining > 0) {
                        _syncPoint.wait(remaining);
                    } else {
                        throw new IllegalStateException("Timeout initializing PropertyManager");
                    }
                } catch (InterruptedException e) {
                    // An interrupt is turned into an unchecked failure, and the thread's interrupt
                    // status is not restored.
                    throw new IllegalStateException("Unexpected/impossible", e);
                }
            }
        }
    }

    /**
     * write a bunch of information to to ye ole log facility at the given level.
     *
     * @param loglevel the minlevel at which this log message would be written
     * @param prompt   what is the name of these keys to log form
     * @param keys     the set of keys being logged.
     */
    private static void dumpKeys(int loglevel, String prompt, Set<String> keys) {

        // don't bother sorting them if we aren't logging them...
        if (!PropertyLogger.wouldLog(loglevel)) {
            // Sorting and the per-key lookups are skipped when nothing would be logged.
            return;
        }

        // we want to log a report on the properties in sorted order
        List<String> sortedKeys = new ArrayList<String>(keys);
        Collections.sort(sortedKeys);

        // use the prompt
        PropertyLogger.log(loglevel, prompt);

        // for each key, log the key and its current value.
        for (String key : sortedKeys) {

            // Values are looked up again at logging time, so they show the final result with
            // system properties taking precedence.
            String message = ConfigurationMessages.createMessageAccessedProperty(key, fetchProperty(key));
            PropertyLogger.log(loglevel, message);
        }
    }

    /**
     * Gets a property value, preferring system properties over servlet properties.
     * The access is logged if _LOG_LEVEL_GETS is being used.
     */
    public static String fetchProperty(String key) {

        String rval = null;

        try {
            // System properties shadow servlet properties with the same key.
            rval = System.getProperty(key);
            if (null == rval) {

                rval = _servletProperties.get(key);
            }
        } catch (SecurityException e) {
            // Any listed failure is logged, and the method goes on to return whatever value was
            // read before it, usually null.
            handleErrorAccessingProperty(key, e);

        } catch (NullPointerException e) {
            handleErrorAccessingProperty(key, e);

        } catch (IllegalArgumentException e) {
            handleErrorAccessingProperty(key, e);

        } catch (ClassCastException e) {
            handleErrorAccessingProperty(key, e);
        }

        if (PropertyLogger.wouldLog(PropertyLogger._LOG_LEVEL_GETS)) {
            String message = ConfigurationMessages.createMessageAccessedProperty(key, rval);
            PropertyLogger.log(PropertyLogger._LOG_LEVEL_GETS, message);
        }

        return rval;
    }

    /**
     * pulled this out of multiple failure catch points.
     */
    private static void handleErrorAccessingProperty(String key,
                                                     Exception e) {
        if (PropertyLogger.wouldLog(PropertyLogger._LOG_LEVEL_ERRORS)) {
            String message = ConfigurationMessages.createMessageErrorAccessingProperty(key, e);
            PropertyLogger.log(PropertyLogger._LOG_LEVEL_ERRORS, message);
        }
    }

    /**
     * fetch a multi-line text which describes each property source we received data from.
     */
    public static String getPropertySourceReport() {
        return _propertySourceTracker.getReport();
    }

    /**
     * describes where a property came from, for use in detailed logging.
     *
     * @param propertyName the name of interest
     * @return a short string describing the property source.
     */
    public static String getSourceForProperty(String propertyName) {
        return _propertySourceTracker.getSourceForProperty(propertyName);
    }

    /**
     * @return an unmodifiable map of the servlet properties.
     */
    static Map<String, String> getServletProperties() {
        // A read-only view of the live map: writes show through, and the view never copies the
        // data.
        return Collections.unmodifiableMap(_servletProperties);
    }
}
