package com.ralnoro.services.information;

import com.ralnoro.services.information.metadata.DavPerson;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PersonalRepository;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;

import java.lang.ref.WeakReference;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class DAVRepositoryCache extends RepositoryCache
{

   private HashMap _cache;
   private RepositoryInterface _repos;
   private long hits;
   private long hitmiss;
   private long misses;
   private long nearmisses;
   private long puts;
   private String _reposURL;
   private LoggingServiceInterface _logService;

   /**
    * Default RepositoryCache.
    *
    */
   public DAVRepositoryCache(final RepositoryInterface repos)
   {
      super(repos);
      _repos    = repos;
      _cache   = new HashMap();
      hits        = 0;
      misses      = 0;
      nearmisses  = 0;
      puts        = 0;
      hitmiss     = 0;
      _logService = InformationService.logService;
   }

   /**
    * Cache a repository entity.
    *
    * @param entity   The entity to cache.
    */
   public synchronized void put(final MetadataInterface entity)
   {
      LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepositoryCache");
      try
      {
         // The key is the repos id with everything from its last '/' removed, then uppercased. For
         // example, "a/b/Folder" becomes "A/B".
         final String reposID = stripType(entity.getReposId()).toUpperCase();

         final DAVRepositoryCache.CacheEntry centity = new
			 DAVRepositoryCache.CacheEntry(entity);
         // Person and personal-repository entries live 24 hours (86,400,000 ms), while all others
         // keep the 5-minute default.
         if (entity instanceof DavPerson || entity instanceof PersonalRepository)
            centity.setTimeToLive((long) 1000*60*60*24);
         
         _cache.put(reposID, centity);
         if (logger != null && logger.isDebugEnabled())
         {
        	 logger.debug("CACHE PUT: "+_reposURL+" "+reposID);
         }
         puts++;
      }
      catch (RemoteException rexc)
      {
         // nothing
      }
      finally
      {
         if (logger != null)
         {
            logger.destroy();
         }
      }

   }

   /**
    * get a cached repository entity.
    *
    * @param reposId The key to find the entity by.
    * @return Object The cached object found with the key.
    */
   public synchronized MetadataInterface get(final String reposId)
   {
      // This method is synchronized, like put, remove and cleanup, so the counters and the
      // map are touched by one thread at a time.
      LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepositoryCache");
      MetadataInterface obj = null;
      try
      {
      
         // The id is uppercased before it is stripped, while put strips first; both yield the same
         // key.
         String key = stripType(reposId.toUpperCase());

         final DAVRepositoryCache.CacheEntry entry = (DAVRepositoryCache.CacheEntry) _cache.get(key);
         if (entry == null)
         {
            // cache miss
            misses++;
            if (logger != null && logger.isDebugEnabled())
            {
            	logger.debug("CACHE MISS: "+_reposURL+" "+key);
            }
        	return null;
         }
         else
         {
            obj = entry.getEntity();
            // An expired entry is refreshed from the repository and given a new lease. If the
            // refresh fails, the caller gets null and the entry is kept.
            if (!entry.isAlive()) // cache nearmiss
            {
               nearmisses++;
               if (logger != null && logger.isDebugEnabled())
               {
                  logger.debug("CACHE NEARMISS: "+_reposURL+" "+key);
               }

                  try
                  {
                        // update the cached entity with the latest info
                        // from metadata server
                        _repos.refreshEntity(obj);
                        entry.extendLife();
                     }
                     catch (Exception e)
                     {
                        return null;
                     }
            }
            else
            {
               // The entity is held weakly, so a live entry can still hand back null once the
               // entity has been collected.
               if (obj != null)
               {
                  if (logger != null && logger.isDebugEnabled())
                  {
                     logger.debug("CACHE HIT: "+_reposURL+" "+key);
                  }
                  hits++;
               }
               else // cache hitmiss (objref is null)
               {
                  if (logger != null && logger.isDebugEnabled())
                  {
                     logger.debug("CACHE HITMISS: "+_reposURL+" "+key);
                  }
                  hitmiss++;
              }
            }
         }
      }
      finally
      {
         if (logger != null)
         {
            logger.destroy();
         }
      }

      return (MetadataInterface) obj;
   }

   /**
    * Remove a cached entity by key.
    *
    * @param reposId   The key of the removable object.
    */
   public synchronized void remove(final String reposId)
   {
      LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepositoryCache");
      try
      {
         String key = stripType(reposId.toUpperCase());
         if (logger != null && logger.isDebugEnabled())
         {
            logger.debug("CACHE REMOVE: "+_reposURL+" "+key);
         }

         final DAVRepositoryCache.CacheEntry obj = (DAVRepositoryCache.CacheEntry) _cache.get(key);
         // Removing a key that is absent is a no-op.
         if (obj == null) return;
         _cache.remove(key);
      }
      finally
      {
         if (logger != null)
         {
            logger.destroy();
         }
      }
   }


   /**
    * Run the thread.
    */
   public void run() {
      cleanup();
   }


   /**
    * Cleaup the cache
    */
   public synchronized void cleanup() {
      LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepositoryCache");
      try
      {
         // validate the time
         // pull all the key entries out
         final ArrayList list = new ArrayList(_cache.values());
         for (int i = 0; i < list.size(); i++)
         {
            final DAVRepositoryCache.CacheEntry item = (DAVRepositoryCache.CacheEntry) list.get(i);
            MetadataInterface mi = item.getEntity();
            if (!item.isAlive() || mi == null)
            {
               // remove the cache item based on the key
               String key = stripType(item.getReposId()).toUpperCase();
               if (logger != null && logger.isDebugEnabled())
               {
                  logger.debug("CACHE CLEANUP: "+_reposURL+" "+key);
               }
               _cache.remove(key);
            }
         }
      }
      finally
      {
         if (logger != null)
         {
            logger.destroy();
         }
      }

   }

   /**
    * Get the items in the cache
    *
    * @return   ArrayList The items in the cache.
    */
   public synchronized List getCacheItems()
   {
      // Only entities still reachable are returned, and expired ones are included.
      ArrayList returnlist = new ArrayList();
      final ArrayList list = new ArrayList(_cache.values());

      for (Iterator it = list.iterator(); it.hasNext();)
      {
         DAVRepositoryCache.CacheEntry item = (DAVRepositoryCache.CacheEntry) it.next();
         MetadataInterface mi = item.getEntity();
         if (mi != null) {
            returnlist.add(mi);
         }
      }

      return returnlist;
   }

   /**
    * The object used to cached an item to track its aliveness.
    */
   class CacheEntry
   {
	   private long _cachedTime;
	   private long _timeToLive;
	   /**
	    * The cache holds the entity weakly and never keeps it alive on its own.
	    */
	   private WeakReference _entity;
	   private String _reposId;

      /**
       * This object is a Cache entry that will friend the objects reference and wrap the
       * entity to be cache aware.
       *
       * @param entity The entity to wrapper.
       */
	   public CacheEntry(final MetadataInterface entity)
      {
         _cachedTime = System.currentTimeMillis();
         _timeToLive = 1000*60*5; // 5 minutes
         _entity = new WeakReference(entity);  // weak ref it

         try {
            _reposId = entity.getReposId(); // cache the reposId
         }
         catch (java.rmi.RemoteException e) {
            _reposId = null;
         }
      }

      /**
       * Return whether this item is alive...exist longer than time itslives.
       *
       * @return boolean cached item is alive or not.
       */
      public boolean isAlive() {
         // An entry is alive until cachedTime + timeToLive has passed; for example, one cached at
         // t=0 with the 5-minute default expires after t=300000.
         if (_cachedTime + _timeToLive < System.currentTimeMillis()) {
            return false;
         }
         else {
            return true;
         }
      }

      /**
       * Return the object reference of this cached entity.
       *
       * @return Object The cached object.
       */
      public MetadataInterface getEntity() {
         if (_entity == null) {
            return (MetadataInterface) null;
         }
         else {
            return (MetadataInterface) _entity.get();
         }
      }

      /**
       * returned get the time to live for this object.
       *
       * @return long the time to live for this cache object.
       */
      public long getTimeToLive() {
         return _timeToLive;
      }

      /**
       * Extend the life of this cacheObject.  This is a hook that can be used to
       * re-validate the object for being the saem as whatever origin may have.
       *
       */
      public void extendLife() {
         // Only the start time is reset; the time-to-live stays as it was.
         _cachedTime = System.currentTimeMillis();
      }

      /**
       * Set this object's timetolive.
       *
       * @param msecs A millisecond time frame.
       */
      public void setTimeToLive(long msecs) {
         _timeToLive = msecs;
      }

      /**
       * Return reposId of this cached entry.
       *
       */
      public String getReposId()
      {
    	  return _reposId;
      }
   }		


   /**
    * Get the clean reposId without the extension.
    *
    * @param str   The str to cache.
    * @return String the stripped reposID.
    */
   public String stripType(final String str)
   {
      // Only the last segment is removed, so "x/y/z" gives "x/y"; a string without '/' comes back
      // unchanged.
      int slashIndex = str.lastIndexOf('/');
      if (slashIndex > -1) {
         return str.substring(0, slashIndex);
      }
      else {
         return str;
      }
   }		


   /**
    * Print the stats of this cache.
    *
    */
   public void printStats()
   {
      LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepositoryCache");
	  try
      {
          if (logger != null && logger.isDebugEnabled())
          {
             logger.debug("Cache Statistics for Repository "+_reposURL);
             logger.debug("  PUTS:        " + puts);
             logger.debug("  HITS:        " + hits);
             logger.debug("  HITMISSES:   " + hitmiss);
             logger.debug("  MISSES:      " + misses);
             logger.debug("  NEAR MISSES: " + nearmisses);
          }
      }
      finally
      {
          if (logger != null)
          {
         	 logger.destroy();
          }
      }
   }


   /**
    * This must be called for log lines to show the URL; until then it prints as null.
    */
   public void setURL() {
      try {
         _reposURL = _repos.getUrl();
      }
      catch (java.rmi.RemoteException e) {
         _reposURL = "????????";
      }
   }


    /**
     * Returns null when no logging service exists or the lookup fails, so every caller checks for
     * null.
     */
    private LoggerInterface getLogger(String pName)
    {
        LoggerInterface theLogger = null;

        if (_logService != null)
        {
            try
            {
                theLogger = _logService.getLogger(pName);
            }
            catch (java.rmi.RemoteException e)
            {
                System.out.println("DAVRepository - RemoteException when getting Logger.");
            }
        }
        return theLogger;
    }



}
