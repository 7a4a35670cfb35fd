package com.ralnoro.servlet.util;

import com.ralnoro.util.Alarm;
import com.ralnoro.util.AlarmEvent;
import com.ralnoro.util.AlarmListener;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * A class used to hold objects with a time to live. The objects are stored
 * in the pool until it is either created again or a background thread removes it
 * once it expires.
 * <pre>
 *
 * If an object implements the HttpSessionBindingListener, then it is notified when
 * it goes in and out of the pool through the use of the valueBound and valueUnbound
 * methods.
 *
 **/

class ObjectPool implements AlarmListener
{
   /**
    * Default alarm interval in milliseconds for going through the hashtable to check for expired objects.
    **/
    public static long ALARM_INTERVAL = 10000;

    /**
     * Default objects persisted for 30 minutes (in seconds).
     */
    public static long DEFAULT_TIMEOUT_SECONDS = ( 30 * 60 );
    /**
     * Hash table of objects being held.
     **/
    Hashtable pool;

    /**
     * Alarm that will go off and perform the checks against what is in the
     * hashtable for expired objects.
     **/
    Alarm alarm;

    /**
     * Constructor
     *
     **/
    public ObjectPool()
    {
        pool = new Hashtable();
        // The pool sweeps itself every ALARM_INTERVAL milliseconds. An entry can therefore outlive
        // its timeout by up to that interval before destroy runs.
        this.alarm = new Alarm(this,0,ObjectPool.ALARM_INTERVAL,0);
        this.alarm.start();
    }

    /**
     * Alarm will call this method periodically to check to see
     * if any of the objects are expired.
     **/
    public void fireAlarm(AlarmEvent evt)
    {
        checkPool();
    }

    /**
     * This method will check the pool for expired objects.
     **/
    protected synchronized void checkPool()
    {
        /**
         * Go through the hashtable and check for expired objects.
         * If there are any, then remove them from the pool
         **/
        Enumeration enumeration = pool.keys();
        // Entries are removed while the key enumeration is still being walked. This is safe only
        // because the method is synchronized against putObject and getObject.
        while (enumeration.hasMoreElements())
        {
            String key = (String)enumeration.nextElement();
            //
            // Get the holder from the pool by name
            //
            ExpirationInterface object = (ExpirationInterface)pool.get(key);
            if (object != null && object.isExpired())
            {
                // Destroys the holder before removing it, so listeners get valueUnbound even when
                // an entry simply times out.
                object.destroy();
                pool.remove(key);
            }

        }
    }
    /**
     * Put an object in the pool using the default time out period.
     *
     * @param name of the object (used to retrieve it later with getObject.
     * @param Object to retrieve.
     **/
    public void putObject(String name, Object object)
    {
        putObject(name,object,ObjectPool.DEFAULT_TIMEOUT_SECONDS);
    }
    /**
     * Put an object in the pool.
     *
     * @param name of the object (used to retrieve it later with getObject.
     * @param Object to retrieve.
     * @param long float representing number of seconds that an object is valid.
     **/
    public synchronized void putObject(String name, Object object, long timeoutSeconds)
    {
        //
        // Check the current pool and see if there is currently an object by that name
        // If so, destroy it and remove it from the hashtable.
        //
        ExpirationInterface o = (ExpirationInterface)pool.get(name);
        // Replacing a name always unbinds the old object first. This happens even when the new
        // object is the same instance, so it then sees valueUnbound followed by valueBound.
        if (o != null)
        {
            o.destroy();
            pool.remove(name);
        }
        //
        // Put the passed in object into the pool and call the object's valueBound method.
        //
        if (object != null)
        {
            o = new ObjectHolder(object,timeoutSeconds);
            pool.put(name,o);
        }
    }
    /**
     * Get an object in the pool.
     *
     * @param String name of object to retrieve from pool.
     * @return Object or null with the passed name. The caller is then responsible for
     *         downcasting the object to the correct type.
     **/
    public synchronized Object getObject(String name)
    {
        Object o = null;
        //
        // Check the pool for the named object. If it is found, return it.
        //
        ObjectHolder holder = (ObjectHolder)pool.get(name);
        if (holder != null)
            o = holder.getObject();
        return o;
    }
    /**
     * Get the last time that an object was used by the pool.
     *
     * @param String name of object to retrieve from pool.
     * @return long float
     **/
    public long getLastUsedMillis(String name)
    {
        long m = 0;
        // Unlike getObject this read is unsynchronized and does not reset the holder's timer. A
        // missing name reports 0.
        ObjectHolder holder = (ObjectHolder)pool.get(name);
        if (holder != null)
            m = holder.getLastUsedMillis();
        return m;
    }
    /**
     * Returns an enumeration object of the object names currently in the pool
     *
     * @return Enumeration object of String objects.
     **/
    public synchronized Enumeration getObjectNames()
    {
        // Returns a live enumeration of the table's keys. Entries that expire or are replaced
        // after the call may or may not show up in it.
        return pool.keys();
    }
}
