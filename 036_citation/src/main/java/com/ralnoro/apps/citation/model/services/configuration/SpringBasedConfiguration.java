/*
 * Fetches an application's settings from a configuration service, with timed attempts, retries and
 * an optional properties-file fallback, and formats the outcome for logs. getProperties starts
 * fetchProperties on first use; each loop pass builds a PropertyFetcher that makes the service
 * call on a new thread while the caller waits until that attempt's deadline. Failures go to
 * handleServiceAccessProblem, which either sleeps out the attempt window and asks for another
 * pass, loads the alternate file, or leaves the map empty, throwing first when fail-on-error is
 * set. The fields set by the fetch (_results, _succeeded, _error, _usedAlternateFile,
 * _propertySource) are what getLogRecord, getPropertyManagerRecord and getPropertySource report,
 * so those reflect a fetch only after getProperties has run.
 */
package com.ralnoro.apps.citation.model.services.configuration;

import com.ralnoro.apps.citation.config.ConfigServicePropertySource;
import com.ralnoro.apps.citation.config.FilePropertySource;
import com.ralnoro.apps.citation.config.PropertyManager;
import com.ralnoro.apps.citation.config.PropertySourceCollector;
import com.ralnoro.apps.citation.config.PropertySourceInterface;
import com.ralnoro.apps.citation.model.services.WRSServiceAccessError;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.svcs.config.client.ApplicationNotFoundException;
import com.ralnoro.svcs.config.client.ConfigurationServiceInterface;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

class SpringBasedConfiguration implements ConfigurationServiceProviderInterface {

    private static final String _LS = System.getProperty("line.separator");

    private String _appName;
    private String _serviceName;
    private boolean _failOnError;
    /**
     * Number of extra attempts after the first: with 2, attempts 1 and 2 fail into a retry and
     * attempt 3 is the last, because retries continue while _totalAttempts <= _maxRetries.
     */
    private int _maxRetries;
    private File _alternateFile;
    /**
     * Length of each attempt window; it is both the fetch thread's timeout and the minimum spacing
     * between the starts of attempts.
     */
    private long _millisecondsBetweenRetries;

    /**
     * Null means not fetched yet; the fetch loop runs until this is non-null, so a failure without
     * fallback stores an empty map.
     */
    private Map<String, String > _results;
    private int _totalAttempts;

    // This is the time at which the next fetching attempt concludes,
    // no matter whether the attempt finished prior to that time or not
    private long _attemptFinished;

    private long _duration;
    private boolean _usedAlternateFile;
    private Throwable _error;
    private boolean _succeeded;
    private PropertySourceInterface _propertySource;

    static ConfigurationServiceProviderInterface createInstance(Map<String, String> attributes) {
        return new SpringBasedConfiguration(attributes);
    }

    static ConfigurationServiceProviderInterface createInstance(String softwareComponentName) {
        return new SpringBasedConfiguration(softwareComponentName);
    }

    /**
     * Single attempt, no fallback file and no throwing, so any failure ends with an empty property
     * map.
     */
    private SpringBasedConfiguration(String softwareComponentName) {
        //Inflating the convenience constructor
        _appName = softwareComponentName;
        _propertySource = new ConfigServicePropertySource(_appName);
        _serviceName = ConfigurationServiceFactory.getDefaultServiceName();
        _failOnError = false;
        _maxRetries = 0;
        _alternateFile = null;
        _totalAttempts = 0;
        _millisecondsBetweenRetries = ConfigurationServiceFactory.getDefaultWaitTimeMS();
        _results = null;
        _duration = 0;
        _usedAlternateFile = false;
        _error = null;
        _succeeded = false;
    }

    private SpringBasedConfiguration(Map<String, String> properties) {
        _appName = ConfigurationServiceFactory.getAppName(properties);
        _propertySource = new ConfigServicePropertySource(_appName);
        _serviceName = ConfigurationServiceFactory.getServiceName(properties);
        _failOnError = ConfigurationServiceFactory.getFailOnError(properties);
        _maxRetries = ConfigurationServiceFactory.getMaxRetries(properties);
        _alternateFile = ConfigurationServiceFactory.getAlternateFile(properties);
        _totalAttempts = 0;
        _millisecondsBetweenRetries = ConfigurationServiceFactory.getMillisecondsBetweenRetries(properties);
        _results = null;
        _duration = 0;
        _usedAlternateFile = false;
        _error = null;
        _succeeded = false;
    }

    @Override
    public String getLogRecord(String xml) {
        StringBuilder builder = new StringBuilder();
        if (null != xml) {
            builder.append(xml).append(_LS);
        }

        L10N l10n = getL10n();

        String message;

        if (succeeded()) {
            message = l10n.processFormat("wrs.registered.service.configuration.property.count.fmt.txt", _results.size());
            builder.append(message).append(_LS);
            if (_usedAlternateFile) {
                // When the file was used, _error still holds the service failure that caused the
                // fallback, so both are reported.
                message = l10n.processFormat("wrs.registered.service.configuration.read.alternate.file.fmt.txt", _alternateFile.getAbsolutePath(), _error.getMessage());
                builder.append(message).append(_LS);
            }
        } else {
            message = l10n.processFormat("wrs.registered.service.configuration.failed.fmt.txt", _error.getMessage());
            builder.append(message).append(_LS);
        }

        // _duration is in milliseconds and covers all attempts, including sleeps between them.
        message = l10n.processFormat("wrs.registered.service.configuration.duration.fmt.txt", _totalAttempts, _duration);
        builder.append(message).append(_LS);

        return builder.toString();
    }

    @Override
    public Map<String, String> getProperties() {
        // Lazy and one-shot: after the first fetch the same map is returned, even the empty map
        // stored after a failure, and the service is not contacted again.
        if (null == _results) {
            fetchProperties();
        }

        return _results;
    }

    @Override
    public String getPropertyManagerRecord() {
        String key;

        if (succeeded()) {
            key = "wrs.registered.service.access.success.fmt.txt";
        } else {
            key = "wrs.registered.service.access.failure.fmt.txt";
        }

        // Rounds milliseconds to the nearest second: 1499 gives 1, 1500 gives 2.
        Long durSeconds = (_duration + 500) / 1000;
        return getL10n().processFormat(key, getServiceName(), getAppName(), durSeconds);
    }

    @Override
    public boolean succeeded() {
        return _succeeded;
    }

    //May throw a WRSServiceAccessError
    private void fetchProperties() {
        long startTime = getSystemTime();

        PropertyFetcher propertyFetcher = null;
        // The loop exits on service success, file fallback or the empty-map fallback; a
        // WRSServiceAccessError from handleError leaves it by propagating to the caller.
        while (null == _results) {
            try {
                ++_totalAttempts;
                // Must be set before the fetcher is built, because PropertyFetcher copies it as
                // its thread timeout.
                _attemptFinished = getSystemTime() + _millisecondsBetweenRetries;

                propertyFetcher = new PropertyFetcher(this);
                _results = propertyFetcher.getReturnValue();
                _succeeded = true;
            } catch (Throwable e) {
                // A true return means retry, so _results stays null and the loop repeats; the null
                // check keeps results loaded from the alternate file from being replaced by the
                // empty map.
                if (!handleServiceAccessProblem(e, propertyFetcher) && null == _results) {
                    _results = Collections.emptyMap();
                }
            } finally {
                // Measured from the first attempt's start, so after the last pass it is the total
                // elapsed time.
                _duration = getSystemTime() - startTime;
            }
        }
    }
    
    private String getAppName() {
        return _appName;
    }
    
    private long getAttemptFinished() {
        return _attemptFinished;
    }

    private ConfigurationServiceInterface getConfigurationService() {
        return WIPBeans.getConfigurationService();
    }

    private static L10N getL10n() {
        return L10N.getDefaultL10N();
    }
    
    private String getServiceName() {
        return _serviceName;
    }

    private static long getSystemTime() {
        return System.currentTimeMillis();
    }
    
    private boolean handleServiceAccessProblem(Throwable e, PropertyFetcher propertyFetcher)
    {
        //Failed but there are still retries to be attempted.  Log and iterate again
        if (!propertyFetcher.hasFatalError() && _totalAttempts <= _maxRetries) {
            // Waits out the rest of the window: with 5000 ms between retries and a failure after
            // 1200 ms, it sleeps about 3800 ms before the next attempt starts.
            sleepBetweenRetries();
            String msg = "\n\n" + 
                    getL10n().processFormat(
                            "wrs.registered.service.configuration.retrying.fmt.txt", _appName)
                    + "\n"; 
            System.out.println(msg);
            return true;
        }

        String msg = "\n\n" + 
                getL10n().processFormat(
                        "wrs.registered.service.configuration.access.failed.fmt.txt", _appName)
                + "\n"; 
        System.out.println(msg);

        //Failed but we read from an alternate file
        _error = e;
        if (null != _alternateFile) {
            Boolean nullHint = null;
            Properties newProperties = PropertyManager.loadAndExpandProperties(_alternateFile, nullHint, new PropertySourceCollector());
            // A null or empty file result counts as failure and goes to the same error handling as
            // having no file.
            if (null != newProperties && !newProperties.isEmpty()) {

                // Keys and values are copied as strings; unlike service results this map is
                // neither sorted nor unmodifiable.
                _results = new HashMap<String, String>();
                for (Map.Entry<Object, Object> entry : newProperties.entrySet()) {
                   _results.put(entry.getKey().toString(), entry.getValue().toString());
                }
                _succeeded = true;
                _usedAlternateFile = true;
                // Switched so getPropertySource reports the file as the origin of the properties.
                _propertySource = new FilePropertySource(_alternateFile);
            } else {
                handleError(e);            
            }
        } else {
            //Failed and there was no alternate file
            handleError(e);            
        }

        // False tells fetchProperties to stop retrying; it fills _results with an empty map if the
        // file did not.
        return false;
    }

    private void handleError(Throwable e) {
        // Without fail-on-error nothing is thrown, and the caller ends up storing an empty map.
        if (_failOnError) {
            String message = getL10n().processFormat("wrs.registered.service.error.fmt.txt", _serviceName);
            throw new WRSServiceAccessError(message, e);
        }
    }

    private void sleepBetweenRetries() {
        long now = getSystemTime();
        // if we are here, _attemptFinished is set to indicate we should
        // sleep until _attemptFinished
        while (_attemptFinished > now) {
            try {
                Thread.sleep(_attemptFinished - now);
            } catch (InterruptedException e) {
                //Nothing to do since we'll just loop around again
            }
            now = getSystemTime();
        }
    }
    //------------------------------------------------------------------------
    private static class PropertyFetcher implements Runnable {
        /**
         * Static, so the configuration service reload runs at most once across all fetchers and
         * providers in the class loader.
         */
        private static boolean _haveResetConfigService; 
        private boolean _reloadConfigService;
        private Throwable _error;
        private boolean _fatal;
        /**
         * Absolute clock time, in milliseconds, copied from the provider's _attemptFinished.
         */
        private long _thread_timeout;
        private SpringBasedConfiguration _serviceProvider;
        private Map<String, String > _properties;

        PropertyFetcher(SpringBasedConfiguration serviceProvider) {
            _thread_timeout = serviceProvider.getAttemptFinished();
            _error = null;
            _serviceProvider = serviceProvider;
            _properties = null;
            _fatal = false;
            
            // The config service is reloaded once unless
            // wrs.forceConfigServiceReload is set to a false value
            String forceReloadProp = System.getProperty("wrs.forceConfigServiceReload");
            // Reload unless the system property is present with a value that CommonUtils.isTrue
            // rejects.
            _reloadConfigService = forceReloadProp == null ||
                    CommonUtils.isTrue(forceReloadProp);
        }

        @Override
        public final void run() {
            // The service call runs without the monitor, so the caller's timed wait can return.
            // The worker locks the same monitor as getReturnValue only to publish the outcome. It
            // can enter only once the caller is inside wait, so notifyAll cannot be missed.
            Map<String, String> properties = null;
            Throwable error = null;
            boolean fatal = false;
            try {
                ConfigurationServiceInterface configurationService = _serviceProvider.getConfigurationService();
                
                if (!_haveResetConfigService && _reloadConfigService) {
                    configurationService.reload();
                    _haveResetConfigService = true;
                }
                
                properties = new HashMap<String, String>();
                for (Map.Entry<Object, Object> entry : configurationService.getSettings(_serviceProvider.getAppName()).entrySet()) {
                   properties.put(entry.getKey().toString(), entry.getValue().toString());
                }
            } catch (ApplicationNotFoundException e) {
                properties = null;
                error = e;
                fatal = true;
            } catch (Throwable e) {
                properties = null;
                error = e;
            }
            synchronized (this) {
                _properties = properties;
                _error = error;
                _fatal = fatal;
                notifyAll();
            }
        }

        boolean hasFatalError() {
            return _fatal;
        }        

        /** Get the properties returned by the ConfigurationService.  This is
         *  an unmodifiable Map so nobody is tempted to change it.  The
         *  properties are sorted before returning them.
         */
        Map<String, String > getReturnValue() throws Throwable {
            synchronized (this) {
                // The thread starts while this monitor is held, so its run cannot publish its
                // outcome until wait releases the lock.
                new Thread(this).start();

                // Stops at the deadline, a result or an error; the wait is at least 1 ms because
                // wait(0) would block with no timeout. With the deadline 40 ms away it calls
                // wait(40).
                while (System.currentTimeMillis() < _thread_timeout && null == _properties && null == _error){
                    long wait = Math.max(1, _thread_timeout - System.currentTimeMillis());
                    try {
                        wait(wait);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        break;
                    }
                }
            }

            if (null != _error) {
                // Rethrown so fetchProperties' catch hands it to handleServiceAccessProblem.
                throw _error;
            }
            
            // No result and no error means the deadline passed; the timeout is thrown as a
            // NullPointerException with a localized message and is handled like any non-fatal
            // failure.
            if (null == _properties) {
                String message = getL10n().getString("wrs.registered.service.configuration.timeout.error.txt");
                throw new NullPointerException(message);
            }

            // The TreeMap sorts the keys before the map is wrapped as unmodifiable.
            return Collections.unmodifiableMap(new TreeMap<String, String>(_properties));
        }
    }

    @Override
    public PropertySourceInterface getPropertySource() {
        // The configuration-service source unless the alternate file supplied the properties.
        return _propertySource;
    }

}
