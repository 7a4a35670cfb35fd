/*
 * Holds objects under random UUID ids for a limited time and hands back a string key for each.
 * store files an item, schedules its expiration on a daemon timer, and builds a key holding the id
 * plus the calling thread's sticky target URI. retrieve parses the key and removes the item.
 * Whichever of retrieval or expiration removes an entry first fires its callback, and the other
 * finds nothing. The static key helpers let other classes in the package recognise keys and read
 * the URI from them.
 */
package com.ralnoro.svcs.cluster.httpinvoker.stateful;

import com.ralnoro.svcs.cluster.balance.StickyRandomPolicy;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.UnsupportedCharsetException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class DropBox
{
    /**
     * Run once when a stored item leaves the box, either by retrieval or by expiration.
     */
    public static interface RemovalNotificationInterface
    {
        public void handleRemoval(RemovalEvent event);
    }

    /**
     * Map entry pairing an item with its callback. Its type is set only when the entry is fired.
     */
    public static class RemovalEvent
    {
        public static final int TYPE_RETRIEVAL = 0;
        public static final int TYPE_EXPIRATION = 1;

        private int _type;
        private Object _item;
        private RemovalNotificationInterface _callback;

        private RemovalEvent(Object item, RemovalNotificationInterface callback)
        {
            _item = item;
            _callback = callback;
        }

        public int getType()
        {
            return _type;
        }

        public Object getItem()
        {
            return _item;
        }

        /**
         * Anything the callback throws is logged and swallowed, so the timer thread is not killed
         * by a failing expiration callback.
         */
        private void fire(int type)
        {
            _type = type;
            try
            {
                if(_callback != null)
                    _callback.handleRemoval(this);
            }
            catch(Throwable t)
            {
              DropBox._logger.error("removal notification callback threw exception", t);
            }
        }
    }

    private static final Logger _logger = Logger.getLogger(DropBox.class);

    private static final String _utf8 = "UTF8";
    private static final String _tag = "{sas-svcsDropBoxKey}";
    private static final String _dropBoxIDKey = "dropboxid";
    private static final String _statefulServiceURIKey = "statefulserviceuri";
    private static final String _amp = "&";
    private static final String _eql = "=";
    private static final Pattern _ampPattern = Pattern.compile(_amp);
    private static final Pattern _eqlPattern = Pattern.compile(_eql);
    private static final int _tagL = _tag.length();
    /**
     * Five minutes, used when store is given a timeout of zero or less.
     */
    private static final long _defaultTimeout = 300000L;

    private Timer _timer;
    private Map<String, RemovalEvent> _itemMap;

    public DropBox()
    {
        String timerName = this.getClass().getName() + " timer";
        // Daemon thread, so pending expirations do not keep the JVM alive.
        _timer = new Timer(timerName, true);
        _itemMap = new HashMap<String, RemovalEvent>();
    }
    
        /**
         * Throws IllegalStateException when the id is unknown, already retrieved or already
         * expired. A key that fails parseKey throws from there instead.
         */
        public Object retrieve(String dropBoxKey)
    {
        Properties properties = parseKey(dropBoxKey);
        String dropBoxID = properties.getProperty(_dropBoxIDKey);

        RemovalEvent event = removeItem(dropBoxID, RemovalEvent.TYPE_RETRIEVAL);
        if(event == null)
        {
            _logger.debug("no item for id "+dropBoxID);
            throw new IllegalStateException();
        }
        Object item = event != null ? event.getItem() : null;
        return item;
    }

    public String store(Object item, RemovalNotificationInterface callback, long timeoutMillis)
    {
        if(item == null)
            throw new NullPointerException();

        // Items are compared by identity, so an equal but distinct object can still be stored.
        if(hasItem(item))
            throw new IllegalStateException("item already in drop box: " + item);

        // The random UUID is both the map key and the key's dropboxid value.
        String dropBoxID = UUID.randomUUID().toString();
        RemovalEvent event = new RemovalEvent(item, callback);
        synchronized(_itemMap)
        {
            _itemMap.put(dropBoxID, event);
        }
        ServiceObjectExpirationTask expirationTask = new ServiceObjectExpirationTask(dropBoxID);
        // Example: a timeout of 0 expires after 300000 ms, while a timeout of 2000 expires after
        // 2000 ms.
        long to = timeoutMillis > 0 ? timeoutMillis : _defaultTimeout;
        _timer.schedule(expirationTask, to);
        // Taken from the calling thread's sticky target. With none set, the key carries only the
        // id.
        URI statefulServiceURI = StickyRandomPolicy.getSelectionTarget();
        String dropBoxKey = createKey(dropBoxID, statefulServiceURI);
        return dropBoxKey;
    }

    /**
     * This task is not cancelled on retrieval. In that case it finds no entry and does nothing.
     */
    private class ServiceObjectExpirationTask extends TimerTask
    {
        private String _dropBoxID;

        private ServiceObjectExpirationTask(String dropBoxID)
        {
            super();
            _dropBoxID = dropBoxID;
        }

        public void run()
        {
            removeItem(_dropBoxID, RemovalEvent.TYPE_EXPIRATION);
        }
    }

    /**
     * The lock covers only the remove, so the callback runs outside it and fires only for the
     * caller that actually got the entry.
     */
    private RemovalEvent removeItem(String dropBoxID, int type)
    {
        RemovalEvent event = null;
        synchronized(_itemMap)
        {
            event = _itemMap.remove(dropBoxID);
        }
        if(event != null)
        {
            Object item = event.getItem();
            _logger.debug("stored item removal type="+type+" item="+item);
            event.fire(type);
        }
        return event;
    }

    /**
     * Linear scan over all entries while holding the map lock.
     */
    private boolean hasItem(Object item)
    {
        synchronized(_itemMap)
        {
            if(_itemMap.isEmpty())
                return false;

            Collection<RemovalEvent> eventBag = _itemMap.values();
            for(Iterator iterator = eventBag.iterator(); iterator.hasNext();)
            {
                RemovalEvent event = (RemovalEvent)iterator.next();
                Object candidate = event.getItem();
                if(candidate == item)
                    return true;
            }
            return false;
        }
    }

    

    /**
     * Parsing is the test itself. A null key (NullPointerException) or a key failing parseKey or
     * URL decoding (IllegalArgumentException) yields false.
     */
    protected static boolean isKey(String key)
    {
        try
        {
            parseKey(key);
            return true;
        }
        catch(IllegalArgumentException iae) { }
        catch(NullPointerException npe) { }
        return false;
    }

    /**
     * Returns null when the key has no URI pair.
     */
    protected static URI getStatefulServiceURI(String dropBoxKey)
    {
        Properties properties = parseKey(dropBoxKey);
        String value = properties.getProperty(_statefulServiceURIKey);
        URI statefulServiceURI = value != null ? URI.create(value) : null;
        return statefulServiceURI;
    }

    /**
     * The tag is followed by dropboxid=<id> and, when a URI exists, &statefulserviceuri=<uri>.
     * Both values are URL-encoded (for example ':' becomes %3A), so an & or = inside them cannot
     * split pairs.
     */
    private static String createKey(String dropBoxID, URI statefulServiceURI)
    {
        StringBuffer keyBuf = new StringBuffer(_tag);
        String value;
        
        keyBuf.append(_dropBoxIDKey).append(_eql).append(encode(dropBoxID));
        if (statefulServiceURI != null) {
            value = statefulServiceURI.toString();
            keyBuf.append(_amp).append(_statefulServiceURIKey);
            keyBuf.append(_eql).append(encode(value));

        }
     
        String key = keyBuf.toString();
        return key;
    }

    private static Properties parseKey(String dropBoxKey)
    {
        if(!dropBoxKey.startsWith(_tag))
            throw new IllegalArgumentException();

        Properties properties = new Properties();
        String pairs = dropBoxKey.substring(_tagL);
        String[] pairArr = _ampPattern.split(pairs);
        for(String pair : pairArr)
        {
            String[] nv = _eqlPattern.split(pair);
            if(nv == null || nv.length == 0)
                continue;
            // Names are lower-cased with the US locale after decoding, so name matching ignores
            // case. A pair without = gets an empty value.
            String name = decode(nv[0]).toLowerCase(Locale.US);
            String value = nv.length > 1 ? decode(nv[1]) : "";
            properties.put(name, value);
        }

        // A key that carries the tag but has no dropboxid pair is rejected.
        if (!properties.containsKey(_dropBoxIDKey)) {
            throw new IllegalArgumentException();
        }

        
        return properties;
    }

    private static String encode(String raw)
    {
        try
        {
            String enc = URLEncoder.encode(raw, _utf8);
            return enc;
        }
        catch(UnsupportedEncodingException uee)
        {
            // The checked encoding exception is rethrown unchecked, with the original kept as its
            // cause.
            UnsupportedCharsetException uce = new UnsupportedCharsetException(_utf8);
            uce.initCause(uee);
            throw uce;
        }
    }

    private static String decode(String enc)
    {
        try
        {
            String raw = URLDecoder.decode(enc, _utf8);
            return raw;
        }
        catch(UnsupportedEncodingException uee)
        {
            UnsupportedCharsetException uce = new UnsupportedCharsetException(_utf8);
            uce.initCause(uee);
            throw uce;
        }
    }
}
