package com.ralnoro.servlet.util;

import javax.servlet.http.HttpSessionBindingListener;

/**
 * A class used to hold an object with a time to live. The object is stored
 * in the pool until it is either created again or the pool removes it after it
 * expires.
 * <pre>
 *
 * The ObjectPool class creates an object of this type to put objects in for long/short term storage.
 *
 **/
class ObjectHolder implements ExpirationInterface
{
    /**
     * The object being held.
     **/
    Object object;
    /**
     * The last time the timer was reset.
     **/
    long lastUsed;
    /**
     * The timeout value. If greater than 0 the object will expire. If
     * 0 then it will not expire. That is, it will stay in the pool
     * until either the user removes it or the pool destructor is
     * called.
     **/
    long timeoutMillis;
    /**
     * Constructor
     *
     * @param Object to hold in the pool.
     * @param long float object timeout period.
     **/
    public ObjectHolder(Object object, long timeoutSeconds)
    {
        // Holds the reference as given; the holder never copies it. A null object makes isExpired
        // report true at once, so the pool drops it on its next sweep.
        this.object = object;
        // The timeout is given in seconds but kept in milliseconds, for example 1800 seconds
        // becomes 1800000. A zero or negative value turns expiry off.
        this.timeoutMillis = timeoutSeconds * 1000;
        //
        // If the object is an HttpSessionBindingListener, let it
        // know it's been bound...
        //
        if (object != null && object instanceof HttpSessionBindingListener)
            ((HttpSessionBindingListener)object).valueBound(null);

        // The clock starts only after valueBound has returned, so time spent in the listener is
        // not counted against the object's lifetime.
        this.resetTimer();
    }
    /**
     * Get the object being held by this class.
     *
     * @return Object associated with this holder class.
     **/
    public Object getObject()
    {
        // Every read counts as a use and restarts the idle clock, so an object fetched often never
        // expires.
        this.resetTimer();
        return object;
    }
    /**
     * Get the last time this object was used.
     *
     * @return long float representing the time the object was last used.
     */
    public long getLastUsedMillis()
    {
        return this.lastUsed;
    }
    /**
     * This method is implemented by subclasses to reset the timer when the
     * object is used or retrieved.
     *
     **/
    protected void resetTimer()
    {
        lastUsed = System.currentTimeMillis();
    }
    /**
     * Is the object expired.
     *
     * @return boolean for result of expiration check.
     **/
    public boolean isExpired()
    {
        boolean rc = true;
        //
        // If the object is still held, then check the last used time and see if
        // the maximum time to live has elapsed.
        //
        if (object != null)
        {
            //
            // If the timeout is > 0, then check to see if has expired or not. Otherwise,
            // return false (i.e. then it will never be automatically removed)
            //
            if (timeoutMillis > 0)
            {
                // Measures idle time since the last reset. With a 1800000 ms timeout, an object
                // last used 1799999 ms ago is still live and one idle for exactly 1800000 ms is
                // expired.
                long elapsed = System.currentTimeMillis() - lastUsed;
	            if (elapsed < timeoutMillis)
	                rc = false;
            }
            else
                rc = false;
        }
        return rc;
    }
    /**
     * Destroy the object.
     *
     **/
    public void destroy()
    {
        // Nulls the reference after notifying the listener, so a second call is a no-op and
        // valueUnbound fires at most once.
        if (object != null)
        {
            //
            // If the object is an HttpSessionBindingListener, let it know...
            //
            if (object instanceof HttpSessionBindingListener)
                ((HttpSessionBindingListener)object).valueUnbound(null);
            object = null;
        }
    }
}
