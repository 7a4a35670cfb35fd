package com.ralnoro.apps.citation.util.cache;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 *  Cache of ...Objects (may not be Portlets)
 */

public abstract class CacheBase {

   /**
    * A simple key value holder for the cache entry.
    */
   private static class Holder {
      private long _expireTime;
      private Object _value;
      private int _weight;

      Holder(int maxAge, Object value, int weight) {
         if (maxAge > 0)
            _expireTime = now() + (ONE_SEC_IN_MSEC * maxAge);
         _value = value;
         _weight = weight;
      }

      /**
       * When will this entry expire or if it cant be expired (max Age is set
       * to 0) return 0
       */
      long expireTime() {
         return _expireTime;
      }

      /**
       * Is this entry older than it should be and thus is unusable.
       */
      boolean isExpired() {
         // A zero expire time always reads as not expired. Otherwise the entry is usable up to and
         // including its expire instant.
         return (_expireTime != 0) && (now() > _expireTime);
      }

      Object getValue() { return _value; }

      int getWeight() { return _weight; }

      public String toString() {
         return _value == null ? "" : _value.toString();
      }
   }

   /**
    * Loaded once per class, so every cache starts with the same entry limit until setMaxSize
    * changes it.
    */
   private static final int DEFAULT_MAX_SIZE = PropertyHelper.getPropertyAsInt(
                               "citation.cache.defaultMaxSize", 100);
   private static final boolean LOG_ACTIONS = PropertyHelper.getPropertyAsBool(
                               "citation.cache.logActions", false);

   /** cache is never allowed to grow oversized. */
   private int _maxSize;
   /** Cache is never allowed to get over this weight. */
   private int _maxWeightedSize;
   /** If an object has been in the cach for more than this sec, its expired. */
   private int _maxAgeSec;
   /**
    * Kept only roughly in step on put and remove. It is recomputed from the entries whenever a
    * weight limit is set and entries were dropped.
    */
   private int _currentWeightedSize;
   private Map _cache;

   private List _listeners;
   private int _hits = 0;
   private int _misses = 0;
   private String _name;
   /**
    * Zero at start, so the first scan after aging is turned on is due at once.
    */
   private volatile long _nextStaleEntryScanDue;

   private static final long ONE_SEC_IN_MSEC = 1000;

   /**
    * ctor.
    */
   protected CacheBase(String name) {
      _maxSize = DEFAULT_MAX_SIZE;
      // A weight limit of 0 or less means weight is never enforced.
      _maxWeightedSize = 0;
      _name = name;
      // Access-ordered map: each get moves the entry to the end, so iteration runs least recently
      // used first and eviction can take entries from the front.
      _cache = Collections.synchronizedMap(new LinkedHashMap(11, 0.75f, true));
   }

   protected int getMaxSize() {
      return _maxSize;
   }
   
   protected void setMaxSize(int maxSize) {
      if (maxSize != _maxSize) {
         _maxSize = maxSize;
         // Shrinking the limit evicts at once. An unchanged value skips the scan.
         ensureCacheIsNotOversized();
      }
   }

   protected int getMaxWeightedSize() {
      return _maxWeightedSize;
   }

   /**
    * Set the weight limit and then drop the least recently used items if
    * we're now over it.
    */
   protected void setMaxWeightedSize(int maxWeightedSize) {
      _maxWeightedSize = maxWeightedSize;
      // Only a positive limit triggers a recount and eviction. The running total may be stale
      // while weighting is off.
      if (maxWeightedSize > 0) {
         calcCurrentWeightedSize();
         ensureCacheIsNotOversized();
      }
   }

   private void calcCurrentWeightedSize() {
      // Without a weight limit the total is not maintained, so the scan is skipped.
      if (_maxWeightedSize <= 0)
         return;
      int result = 0;
      // Iterating a synchronized map needs its own lock, or a concurrent put can break the
      // iteration.
      synchronized (_cache) {
         for (Iterator iter=_cache.values().iterator(); iter.hasNext();) {
            Holder holder = (Holder)iter.next();
            result += holder.getWeight();
         }
         _currentWeightedSize = result;
      }
   }

   /** Return the entry's tax Weight (subclass can override */
   protected int calcWeightForEntry(Object entryIgnored) {
      // Both branches give 0, so by default every entry weighs nothing and the weight limit never
      // evicts until a subclass overrides this.
      int rval = 0;
      if (entryIgnored != null)
         rval = 0;
      return rval;
   }

   /**
    * Returns the time-to-live for an entry as seconds.
    *
    * <p>The entry will expire at AND AFTER the elapsed age as defined by
    * this method.  All calculations are done as milliseconds.
    *
    * @return Seconds an entry will remain in the cache; 0 indicates
    *         infinite lifetime.
    */
   protected int getMaxAgeSec() { return _maxAgeSec; }

   /**
    * Sets the time-to-live for new entries as seconds.
    *
    * @param sec The number of seconds an entry will remain in the cache.
    *      0 indicates infinite lifetime.
    */
   protected void setMaxAgeSec(int sec) {
      _maxAgeSec = sec;
      if (sec > 0) {
         // Pulls the next scan forward so a shorter age takes effect early, e.g. 10 s sets the
         // next scan to at most now + 10000.
         long scanDue = now() + (ONE_SEC_IN_MSEC * sec);
         _nextStaleEntryScanDue = Math.min(_nextStaleEntryScanDue, scanDue);
         try {
            if (!_cache.isEmpty()) {
               synchronized (_cache) {
                  for (Iterator iter=_cache.values().iterator(); iter.hasNext();) {
                     Holder holder = (Holder)iter.next();
                     // Existing entries get the earlier of their own expiry and now plus the
                     // new age. An entry with 0 (never expires) becomes min(0, x) = 0 and stays
                     // permanent.
                     holder._expireTime = Math.min(holder._expireTime, scanDue);
                  }
                  //Failures while applying the new age are ignored.
                  removeStaleEntries();
               }
            }
         } catch (RuntimeException e) {
         }
      }
   }

   public String toString() {
      StringBuilder rval = new StringBuilder(300);
      rval.append(_name).append(" (hit(s): ").append(_hits).append(", miss(es): ").append(_misses);
      rval.append("\n\t Size current(").append(_cache.size());
      if (getMaxSize() > 0)
         rval.append("), max(").append(getMaxSize());
      if (getMaxWeightedSize() > 0) {
         // Recounted here so the report does not show the drifting running total.
         calcCurrentWeightedSize();
         rval.append("),\n\t WEIGHTED Size Current(").append(_currentWeightedSize);
         rval.append("), Max(").append(getMaxWeightedSize());
      }
      rval.append(").");
      return rval.toString();
   }

   /**
    * Returns details of the cache activity and a toString() dump of its
    * members..
    *
    * @return String with cache name, hits, misses, and whole cache dumped
    */
   public String toStringDetailed() {
      return toString() + ":\n" + _cache;
   }

   /**
    * remove all objects from the cache.
    */
   public void clear() {
      // With no listeners the removed entries need not be copied.
      if (!haveListeners())
         _cache.clear();
      else {
         Map removedEntries = null;
         synchronized (_cache) {
            if (!_cache.isEmpty()) {
               // The snapshot is taken under the lock, and listeners are called after it is
               // released so callbacks cannot hold up other cache users.
               removedEntries = new HashMap(_cache);
               _cache.clear();
            }
         }
         notifyRemovingObjects(removedEntries);
      }
      // Reset after the clear. A concurrent put in between can leave the total off until the next
      // recount.
      _currentWeightedSize = 0;
   }

   /**
    * returns the number of entries in the cache.
    */
   public int size() {
      return _cache.size();
   }

   /**
    * Returns the Object for key or null if none.
    */
   protected Object getObject(Object key) {
      Object rval = getRealValue(key);
      // A null from the cache counts as a miss whether the key was absent or its entry had
      // expired.
      boolean hit = rval != null;
      if (!hit) {
         _misses++;
         if (LOG_ACTIONS)
            getLog().log(20000, "cache MISS for ", key, " [", this, "]");
      } else {
         _hits++;
         if (LOG_ACTIONS)
            getLog().log(10000, "cache HIT for ", key, " [", this, "]" );
      }
      return rval;
   }

   /** return the real object in the cache */
   private Object getRealValue(Object key) {
      Object rval = null;
      Holder holder = (Holder)_cache.get(key);
      if (holder != null) {
         // An expired entry is removed on read, which also notifies listeners. The method returns
         // null.
         if (holder.isExpired()) {
            holder = null;
            removeObject(key);
         }
         if (holder != null)
            rval = holder.getValue();
      }
      return rval;
   }

   /** Add or replace an entry in the cache. */
   protected Object putObject(Object key, Object value) {
      Object rval;
      // Putting null is a remove, so the cache never holds null values.
      if (value == null)
         rval = removeObject(key);
      else {
         int weight = calcWeightForEntry(value);
         Holder holder = new Holder(_maxAgeSec, value, weight);
         // Added before the put. If the key was already present, the replaced holder's weight is
         // subtracted after the put.
         _currentWeightedSize += weight;
         Holder replaced = (Holder)_cache.put(key, holder);
         rval = null;
         if (replaced != null) {
            _currentWeightedSize -= replaced.getWeight();
            rval = replaced.getValue();
         }
         ensureCacheIsNotOversized();
      }
      if (LOG_ACTIONS)
         getLog().log(20000, "Cache put, key [", key, "] value [", value, "]");
      return rval;
   }

   /**
    * Removes and returns the Object for key or null if none.
    * Listeners are notified as well.
    * The value returned is the real value, but when stale entries are removed,
    * listeners are notified that the entry is being removed based on the 
    * {@link Holder} value.  The {@link Holder} maybe be different from the value
    * returned.
    */
   protected Object removeObject(Object key) {
      Object rval = removeObjectNoNotify(key);
      // Listeners are told only when a live value came back. Entries that had expired are dropped
      // silently here.
      if (rval != null) {
         getLog().log(10000, "Removing from cache, key (", key, ")");
         if (haveListeners()) {
            for (Iterator iter=_listeners.iterator(); iter.hasNext();) {
               CacheListenerInterface listener = (CacheListenerInterface)iter.next();
               listener.removingCacheObject(key, rval);
            }
         }
      }
      return rval;
   }

   /**
    * Removes and returns the Object for key or null if none.
    * Listeners are NOT notified.
    */
   protected Object removeObjectNoNotify(Object key) {
      Object rval = null;
      Holder holder = (Holder)_cache.remove(key);
      if (holder != null) {
         _currentWeightedSize -= holder.getWeight();
         // An expired entry still gives back its weight but yields null, so callers cannot see
         // stale data.
         if (!holder.isExpired())
            rval = holder.getValue();
      }
      return rval;
   }

   private boolean haveListeners() {
      return _listeners != null && !_listeners.isEmpty();
   }

   public void addListener(CacheListenerInterface listener) {
      // Created lazily. Registration does not synchronize, so listeners should be added before
      // concurrent use.
      if (_listeners == null) _listeners = new ArrayList(1);
      _listeners.add(listener);
   }

   public void removeListener(CacheListenerInterface listener) {
      if (_listeners != null) _listeners.remove(listener);
   }

   private void notifyRemovingObjects(Map removedEntries) {
      if (removedEntries != null && !removedEntries.isEmpty() && haveListeners()) {
         for (Iterator iter=_listeners.iterator(); iter.hasNext();) {
            CacheListenerInterface listener = (CacheListenerInterface)iter.next();
            for (Iterator entryIter=removedEntries.entrySet().iterator(); entryIter.hasNext(); ) {
               // Each entry is in its own try block, so one failing listener does not stop the
               // others or reach the thread that called the cache.
               try {
                  Map.Entry entry = (Map.Entry)entryIter.next();
                  Holder holder = (Holder)entry.getValue();
                  listener.removingCacheObject(entry.getKey(), holder.getValue());
               } catch (RuntimeException e) {
                  //Just catch/ignore any error here, we dont want whatever thread
                  //called the cache to fail!
               }
            }
         }
      }
   }

   /**
    * Removes oldest stuff to get cache down to max allowed size.
    */
   protected void ensureCacheIsNotOversized() {
      Map removedEntries = null;
      int numRemoved = 0;
      int max = getMaxSize();
      // A limit of 0 empties the cache. A negative limit turns count-based eviction off.
      if (max >= 0) {
         synchronized (_cache) {
            // Expired entries are dropped first, so live entries are evicted only if the cache is
            // still over the limit.
            numRemoved += removeStaleEntries();
            if (_cache.size() > max) {
               int numToRemove = _cache.size() - max;
               if (numToRemove > 0) {
                  boolean haveListeners = haveListeners();
                  if (haveListeners) removedEntries  = new HashMap(numToRemove);
                  Log log = getLog();
                  log.log(10000, "Cache is oversized, removing: ", numToRemove, " entries...");
                  Iterator entryIter = _cache.entrySet().iterator();
                  // Entries come in access order, so the least recently used ones go first. E.g.
                  // 105 entries with max 100 removes the first 5.
                  for (int i=0; (i<numToRemove) && entryIter.hasNext(); i++) {
                     Map.Entry entry = (Map.Entry)entryIter.next();
                     if (haveListeners) removedEntries.put(entry.getKey(), entry.getValue());
                     numRemoved++;
                     log.log(20000, "Oversized cache REMOVING [", entry, "] (", this, ")");
                     entryIter.remove();
                  }
               }
            }
         }                  
      }

      if (_maxWeightedSize > 0) {
         // Count eviction bypasses the running weight total, so it is recomputed before being
         // compared.
         if (numRemoved > 0)
            calcCurrentWeightedSize();
         if (_currentWeightedSize > _maxWeightedSize) {
            boolean haveListeners = haveListeners();
            if (haveListeners && (removedEntries == null))
               removedEntries  = new HashMap();
            synchronized (_cache) {
               Iterator entryIter = _cache.entrySet().iterator();
               // Drops least recently used entries until the weight fits, even if that empties the
               // cache.
               while ((_currentWeightedSize > _maxWeightedSize) && entryIter.hasNext() ) {
                  Map.Entry entry = (Map.Entry)entryIter.next();
                  if (haveListeners) removedEntries.put(entry.getKey(), entry.getValue());
                  Holder holder = (Holder)entry.getValue();
                  _currentWeightedSize -= holder.getWeight();
                  entryIter.remove();
               }
            }
         }
      }

      // Listeners are notified only after every lock is released.
      if (removedEntries != null)
         notifyRemovingObjects(removedEntries);
   }


   /**
    * Removes expired entries if a scan is due and returns how many were
    * removed.
    */
   public int removeStaleEntries() {
      // Cheap time check, so frequent callers do not walk the whole map.
      if (!nextScanIsDue())
         return 0;
      int rval = 0;
      //just make map if we have listeners
      Map removedEntries = null;
      boolean haveListeners = haveListeners();
      // With no live entries left, the next scan is one full max age away. Otherwise it is the
      // earliest expiry found.
      long nextScanDue = (now() + (_maxAgeSec * ONE_SEC_IN_MSEC));

      synchronized (_cache) {
         for (Iterator iter=_cache.entrySet().iterator(); iter.hasNext();) {
            Map.Entry entry = (Map.Entry)iter.next();
            Holder holder = (Holder)entry.getValue();
            if (holder.isExpired()) {
               if (haveListeners) {
                  if (removedEntries == null) removedEntries = new HashMap();
                  // The Holder is stored, not the bare value; notifyRemovingObjects unwraps it.
                  removedEntries.put(entry.getKey(), holder);
               }
               iter.remove();
               rval++;
            } else nextScanDue = Math.min(nextScanDue, holder.expireTime());
         }  
      } 
      _nextStaleEntryScanDue = nextScanDue;
      if (haveListeners)
         notifyRemovingObjects(removedEntries);
      return rval;
   } 


   /**
    * Called when an ageing cache should check itself. Return true only if
    * the next time value has arrived.
    */
   private boolean nextScanIsDue() {
      // Strictly after the due time, matching Holder.isExpired.
      return (getMaxAgeSec() > 0)
                    && (now() > _nextStaleEntryScanDue);
   } 


   protected Collection getKeys() {
      // A copy is returned so callers can iterate without holding the map lock.
      return new ArrayList(_cache.keySet());
   }

   public int getHits() { return _hits; }
   protected void setHits(int hits) { _hits = hits; }
   public int getMisses() { return _misses; }
   protected void setMisses(int misses) { _misses = misses; }

   private Log getLog() { return SessionScopeManager.getLogWOSession(this); }

   private static long now() { return System.currentTimeMillis(); }

   protected final boolean isAging() { return getMaxAgeSec() > 0; }
}
