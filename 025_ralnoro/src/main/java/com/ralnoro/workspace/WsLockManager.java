/*
 * Counts nested locks per string ID through one shared instance. Each addLock raises the ID's
 * count, and each removeLock lowers it. An ID's entry is dropped when its count reaches zero, so
 * isLocked can just test whether the ID is present in the map.
 */
package com.ralnoro.workspace;

import java.util.HashMap;
import java.util.Map;

public class WsLockManager
{
    /**
     * The instance is created lazily on the first call and is reused afterwards; nothing here
     * synchronizes that creation.
     */
    public static WsLockManager getInstance()
    {
        if ( s_instance == null ) 
        {
            s_instance = new WsLockManager();
        }
        return s_instance;
    }
    
    private WsLockManager()
    {
        m_mapLocks = new HashMap();
    }
    
    /**
     * The first lock on an ID creates its counter at 0, and the increment then raises it to 1;
     * calling it twice gives a count of 2.
     */
    public void addLock(String sID)
    {
        Lock lock = (Lock)m_mapLocks.get(sID);
        if ( lock == null )
        {
            lock = new Lock();
            m_mapLocks.put(sID, lock);
        }
        lock.increment();
    }
    
    public void removeLock(String sID)
    {
        // Removing a lock the ID does not hold only logs an error, so the count never drops below
        // zero through this method.
        Lock lock = (Lock)m_mapLocks.get(sID);
        if ( lock == null )
        {
            Workspace.getDefaultLogger().error(
                    "WsLockManager: removeLock error " + sID + " not locked" );
            return;
        }
        lock.decrement();
        // After add, add, remove, the count is 1 and the ID stays locked; one more remove reaches
        // 0 and drops the entry.
        if ( lock.getCount() == 0 ) 
            m_mapLocks.remove(sID);
    }
    
    public boolean isLocked( String sID )
    {
        return m_mapLocks.get(sID) != null;
    }
    
    public int getLockCount( String sID )
    {
        Lock lock = (Lock)m_mapLocks.get(sID);
        return lock == null ? 0 : lock.getCount();
    }
    
    /**
     * Drops every lock regardless of its count.
     */
    public void clearLocks()
    {
        m_mapLocks.clear();
    }
    
    public String toString()
    {
        return m_mapLocks.toString();
    }
    
    private Map m_mapLocks;
    private static WsLockManager s_instance;
    
    private static class Lock
    {
        public Lock()
        {
            m_nLocks = 0;
        }
        
        public void increment()
        {
            m_nLocks++;
        }
        
        public void decrement()
        {
            m_nLocks--;
        }
        
        public int getCount()
        {
            return m_nLocks;
        }
        
        public String toString()
        {
            return Integer.toString(m_nLocks);
        }
        
        private int m_nLocks;
    }
}
