/*
 * Keeps a synchronized cache from string keys to lists of service URLs, which subclasses read
 * through getList when choosing an instance. The cache is refilled from a ServiceURLDAO when a key
 * is missing, by a daemon timer, and each time a DAO is set, and it is also overwritten by
 * Observer updates carrying a Pair. Removing an instance drops its URL from the cached list and
 * deletes the matching record through the DAO. Setting a non-null DAO starts the timer; a null
 * DAO, enableTimer(false) or destroy cancels it.
 */
package com.ralnoro.svcs.cluster.balance;

import com.ralnoro.collection.Pair;
import com.ralnoro.framework.services.config.dao.ServiceURL;
import com.ralnoro.framework.services.config.dao.ServiceURLDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.config.DestructionAwareBeanPostProcessor;

public abstract class CacheBasedPolicy
implements DestructionAwareBeanPostProcessor,
           LoadBalancePolicyInterface,
		   Observer,
		   DisposableBean
{

    // Constants
    // ---------
    private static final Logger LOG = Logger.getLogger(CacheBasedPolicy.class);

    // Static Members
    // --------------
    private static final AtomicInteger TIMER_COUNTER = new AtomicInteger();

    // Private Members
    // ---------------
    private final Map<String, List<String>> _items = Collections.synchronizedMap(new HashMap<String, List<String>>(512));
    /**
     * While null, refreshes do nothing and remove only edits the cache.
     */
    private ServiceURLDAO _serviceURLDAO;

    private boolean _isTimerEnabled = true;
    private Timer _timer;

    /**
     * 120000 ms is two minutes between timer refreshes.
     */
    private long _timerPeriodMsec = 120000;

    /**
     * Runs on the timer thread, so refreshes can overlap with getList and remove on caller
     * threads.
     */
    private class ServiceURLQueryTimerTask
            extends TimerTask
    {

        @Override
        public void run()
        {
            updateServiceURLMap();
        }

    }

    // Implementation of LoadBalancePolicyInterface
    // --------------------------------------------
    public void affirm(Object info, Object instance) {}

    public void remove(Object info, Object instance)
    {
        String url = (String)instance;
        String key = (String)info;

        // The list is replaced by a copy without the URL, so a caller holding the old list from
        // getList can still iterate it. An emptied list drops its key so that getList will refresh.
        synchronized (_items)
        {
            List<String> list = _items.get(key);
            if (null != list)
            {
                List<String> copy = new ArrayList<String>(list);
                copy.remove(url);
                if (copy.isEmpty())
                    _items.remove(key);
                else
                    _items.put(key, copy);
            }
        }

        // The DAO lookup uses a ServiceURL rebuilt from the URL and key, so the record is found
        // only if those fields match what the DAO stored.
        if (null != _serviceURLDAO)
        {
            ServiceURL request = newServiceURLFromURL(url, key);
            ServiceURL serviceURL = _serviceURLDAO.getServiceURL(request);
            if (null != serviceURL)
                _serviceURLDAO.delete(serviceURL);
        }
    }

    // Implementation of Observer
    // ==========================
    public void update(Observable o, Object arg)
    {
        // Any other argument type is ignored; a Pair replaces the whole list for its key, with
        // unchecked casts to String and List.
        if (arg instanceof Pair)
        {
            Pair p = (Pair) arg;
            _items.put((String) p.getFirst(), (List) p.getSecond());
        }
    }

    // Protected Methods
    // -----------------
    protected List getList(Object info)
    {
        String key = (String) info;
        List<String> c = _items.get(key);

        // An empty or missing list triggers one synchronous refresh before giving up, so an
        // unknown key costs a full DAO read on every call.
        if ((null == c) || c.isEmpty())
        {
            updateServiceURLMap();
            c = _items.get(key);
            if ((null == c) || (c.isEmpty()))
                throw new ZeroResultsException("Info object, '" + info + "', provided no results to choose from. Is a required process available?");
        }

        if (LOG.isDebugEnabled())
            LOG.debug("Using key " + key + ", got " + c.size() + " items from cache: " + c.toString());

        // The live cached list is returned; remove swaps in a copy rather than changing it, so
        // callers may keep iterating it.
        return c;
    }

    // Options
    // ---------------

    public void setServiceURLDAO(ServiceURLDAO serviceURLDAO)
    {
        // A new DAO refreshes the cache at once and then reschedules, which also replaces any
        // timer already running.
        _serviceURLDAO = serviceURLDAO;
        if (null == _serviceURLDAO)
        {
            cancelTimer();
        }
        else
        {
            updateServiceURLMap();
            scheduleTimer();
        }

    }

    /**
     * Enabling does not start a timer by itself; one starts only at the next setServiceURLDAO with
     * a non-null DAO.
     */
    public void enableTimer(boolean isTimerEnabled)
    {
        _isTimerEnabled = isTimerEnabled;
        if (!_isTimerEnabled)
            cancelTimer();
    }
    
    public long getTimerPeriod()
    {
        return _timerPeriodMsec;
    }
    
    /**
     * The new period takes effect only when scheduleTimer next runs.
     */
    public void setTimerPeriod(long timerPeriodMsec)
    {
        _timerPeriodMsec = timerPeriodMsec;
    }

    /**
     * Both post-processing hooks hand every bean back unchanged.
     */
    public Object postProcessBeforeInitialization(Object bean, String beanName)
    {
        return bean;
    }

    public Object postProcessAfterInitialization(Object bean, String beanName)
    {
        return bean;
    }

    public void postProcessBeforeDestruction(Object bean, String beanName)
    {
    }

    /**
     * Stops the timer thread when the container disposes of this bean.
     */
    public void destroy()
    {
        cancelTimer();
    }

    public ServiceURLDAO getServiceURLDAO()
    {
        return _serviceURLDAO;
    }

    // Private methods
    // ---------------

    private void cancelTimer()
    {
        if (null != _timer)
        {
            if (LOG.isDebugEnabled())
                LOG.debug("Timer canceled.");

            _timer.cancel();
            _timer = null;
        }
    }

    private void scheduleTimer()
    {
        // Cancelling first ensures at most one timer per instance.
        cancelTimer();
        if (_isTimerEnabled)
        {
            // The second argument makes it a daemon thread; the counter keeps thread names
            // distinct across instances.
            _timer = new Timer(this.getClass().getName() + " Timer " + TIMER_COUNTER.getAndIncrement(), true);
            // A delay of 0 runs one refresh right away, in addition to the direct call made by
            // setServiceURLDAO.
            _timer.schedule(new ServiceURLQueryTimerTask(), 0, _timerPeriodMsec);
        }
    }

    private ServiceURL newServiceURLFromURL(String url, String key)
    {
        int indexServlet = url.lastIndexOf('/');
        String servletContext = url.substring(0, indexServlet);
        String servlet = url.substring(indexServlet);
        String service = servlet.substring(1);

        // Since servlet starts with '/', a hyphen is found only at index 1 or later; "/svc-Type"
        // gives objectType "Type", and no hyphen gives null.
        int indexObjectType = servlet.lastIndexOf('-');
        String objectType = 0 < indexObjectType ? servlet.substring(indexObjectType + 1) : null;

        ServiceURL serviceURL = new ServiceURL();
        serviceURL.setServletContext(servletContext);
        serviceURL.setServlet(servlet);
        serviceURL.setService(service);
        serviceURL.setObjectType(objectType);

        // Keeps the key up to and including its last '/': "a/b/c" gives "a/b/", and a key with no
        // '/' gives "".
        int indexContext = key.lastIndexOf('/');
        String context = key.substring(0, indexContext + 1);
        serviceURL.setContext(context);

        return serviceURL;
    }

    private void updateServiceURLMap()
    {
        boolean debug = LOG.isDebugEnabled();
        boolean trace = LOG.isTraceEnabled();

        if (debug)
            LOG.debug("Updating service url map");

        if (null != _serviceURLDAO)
        {
            Set<String> keys;
            // Iterating a synchronized map's key set needs the lock, so the keys are copied before
            // the slow DAO call.
            synchronized (_items)
            {
                keys = new HashSet<String>(_items.keySet());
            }
            if (debug)
            {
                LOG.debug("Got " + keys.size() + " existing items in cache before update");
                if (trace)
                {
                    LOG.trace("Cache items before update: " + keys.toString());
                }
            }

            // These will be lists of URLs keyed by context+service+objectType
            Map<String, List<String>> map = getServiceURLMap();
            if (debug)
                LOG.debug("Found " + map.size() + " services to put into cache after updating from service url dao");

            // New lists are put before stale keys are removed, so an existing key is never briefly
            // absent.
            if (0 < map.size())
            {
                for (Map.Entry<String, List<String>> entry : map.entrySet())
                {
                    _items.put(entry.getKey(), entry.getValue());
                    if (trace)
                        LOG.trace("Putting entry in cache: " + entry.toString());
                }
            }

            // After adding any new items, remove the previous items
            // that are no longer present
            for (String key : keys)
            {
                // Only keys present in the snapshot can be removed, so keys added meanwhile by
                // update survive; if the DAO returns nothing, every snapshot key is dropped.
                if (!map.containsKey(key))
                {
                    _items.remove(key);
                    if (trace)
                        LOG.trace("Removing item from cache :" + key);
                }
            }
        }
    }

    private Map<String, List<String>> getServiceURLMap()
    {
        Map<String, List<String>> map = null;

        if (null != _serviceURLDAO)
        {
            List<ServiceURL> serviceURLs = _serviceURLDAO.getAllServiceURLs();
            map = new HashMap<String, List<String>>(serviceURLs.size());
            for (ServiceURL serviceURL : serviceURLs)
            {
                String key = serviceURL.getContextServiceObjectType();
                String url = serviceURL.getURL();
                // Records lacking a key or URL are skipped.
                if ((null != key) && (null != url))
                {
                    List<String> urls = map.get(key);
                    if (null == urls)
                    {
                        urls = new ArrayList<String>(5);
                        map.put(key, urls);
                    }
                    // Duplicate URLs for one key are stored once, keeping insertion order.
                    if (!urls.contains(url))
                        urls.add(url);
                }

            }
        }

        // An absent DAO yields an immutable empty map.
        if (null == map)
            map = Collections.emptyMap();

        return map;
    }

}
