/*
 * Presents a GemFire region as an EventingMap and forwards the region's entry events to registered
 * listeners. Map reads and writes go straight to the region, and the constructor registers this
 * object as a cache listener on that same region. Each create, update or destroy callback becomes
 * an EventingMapEvent handed to the task executor. The executor's task calls the matching method
 * on every listener, with the thread's context class loader swapped for the duration. The put,
 * remove and putAll writes clear the Spring Security context around the region call.
 */
package com.ralnoro.svcs.data.caches.gemfire;

import com.gemstone.gemfire.cache.CacheListener;
import com.gemstone.gemfire.cache.EntryEvent;
import com.gemstone.gemfire.cache.Region;
import com.gemstone.gemfire.cache.util.CacheListenerAdapter;
import com.ralnoro.svcs.commons.util.EventingMap;
import com.ralnoro.svcs.commons.util.EventingMapEvent;
import com.ralnoro.svcs.commons.util.EventingMapListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.log4j.Logger;
import org.springframework.core.task.TaskExecutor;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * Gemfire based implementation of {@link com.ralnoro.svcs.commons.util.EventingMap}
 * 
 */
public class GemfireEventingMap<K, V> extends CacheListenerAdapter<K, V>
    implements EventingMap<K, V>, CacheListener<K, V> {
  private static final Logger LOGGER = Logger.getLogger(GemfireEventingMap.class);

  /**
   * The backing store for every map operation; this class keeps no entries of its own.
   */
  private final Region<K, V> region;
  /**
   * A copy-on-write list: listeners may be added while the executor is firing events.
   */
  private final List<EventingMapListener<K, V>> listeners = new CopyOnWriteArrayList<EventingMapListener<K, V>>();
  /**
   * Runs listener notification tasks; whether they run on another thread depends on how this
   * executor is configured.
   */
  private final TaskExecutor taskExecutor;

  public GemfireEventingMap(Region<K, V> region, TaskExecutor taskExecutor) {
    this.region = region;
    this.taskExecutor = taskExecutor;
    // From here on, region entry events reach afterCreate, afterUpdate and afterDestroy; a
    // listener only sees events whose task runs after it was added.
    region.getAttributesMutator().addCacheListener(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void addListener(EventingMapListener<K, V> listener) {
    // Duplicates are kept, so a listener added twice is notified twice per event.
    listeners.add(listener);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int size() {
    return region.size();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isEmpty() {
    return region.isEmpty();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean containsKey(Object key) {
    return region.containsKey(key);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean containsValue(Object value) {
    return region.containsValue(value);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public V get(Object key) {
    return region.get(key);
  }

  /**
   * {@inheritDoc}
   */
  // the security context is cleared for the put and restored afterwards if it had an authentication
  @Override
  public V put(K key, V value) {
    // The current context is captured before clearing so it can be put back in the finally block.
    SecurityContext sc = SecurityContextHolder.getContext();
    try {
      SecurityContextHolder.clearContext();
      return region.put(key, value);
    }
    finally {
      // A captured context with no authentication is not restored, which leaves the cleared, empty
      // context on this thread.
      if (null != sc.getAuthentication()) {
        SecurityContextHolder.setContext(sc);
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  // the security context is cleared for the remove and restored afterwards if it had an authentication
  @Override
  public V remove(Object key) {
    // Same save, clear and conditional restore as put.
    SecurityContext sc = SecurityContextHolder.getContext();
    try {
      SecurityContextHolder.clearContext();
      return region.remove(key);
    }
    finally {
      if (null != sc.getAuthentication()) {
        SecurityContextHolder.setContext(sc);
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  // the security context is cleared for the putAll and restored afterwards if it had an authentication
  @Override
  public void putAll(Map<? extends K, ? extends V> map) {
    // Same handling as put, applied to the whole batch.
    SecurityContext sc = SecurityContextHolder.getContext();
    try {
      SecurityContextHolder.clearContext();
      region.putAll(map);
    }
    finally {
      if (null != sc.getAuthentication()) {
        SecurityContextHolder.setContext(sc);
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void clear() {
    // Unlike the other writes, clear does not touch the security context.
    region.clear();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<K> keySet() {
    return region.keySet();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Collection<V> values() {
    return region.values();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<java.util.Map.Entry<K, V>> entrySet() {
    // The key, value and entry views come from the region itself, not copies.
    return region.entrySet();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void afterCreate(EntryEvent<K, V> event) {
    // The event is built on the callback thread, so it carries the key and new value as they were
    // at callback time.
    final EventingMapEvent<K, V> eventMappingEvent =
        new EventingMapEvent<K, V>(event.getKey(), event.getNewValue(),
            EventingMapEvent.EventType.ADDED);

    taskExecutor.execute(new Runnable() {
      @Override
      public void run() {
        // Inside the anonymous Runnable, getClass() is that anonymous class, so its loader is the
        // one that loaded this code. The original loader is restored in finally even if a listener
        // throws.
        ClassLoader origClassLoader = Thread.currentThread().getContextClassLoader();

        try {
          Thread.currentThread().setContextClassLoader(getClass().getClassLoader());
          // An exception from a listener leaves run, and the listeners after it get no call for
          // this event.
          fireAddListeners(eventMappingEvent);
        }
        finally {
          Thread.currentThread().setContextClassLoader(origClassLoader);
        }
      }
    });
  }

  /**
   * {@inheritDoc}
   */
  // listeners receive the removed (old) value
  @Override
  public void afterDestroy(EntryEvent<K, V> event) {
    final EventingMapEvent<K, V> eventMappingEvent =
        new EventingMapEvent<K, V>(event.getKey(), event.getOldValue(),
            EventingMapEvent.EventType.REMOVED);

    taskExecutor.execute(new Runnable() {
      @Override
      public void run() {
        ClassLoader origClassLoader = Thread.currentThread().getContextClassLoader();

        try {
          Thread.currentThread().setContextClassLoader(getClass().getClassLoader());
          fireRemoveListeners(eventMappingEvent);
        }
        finally {
          Thread.currentThread().setContextClassLoader(origClassLoader);
        }
      }
    });
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void afterUpdate(EntryEvent<K, V> event) {
    // Only the new value is passed; listeners do not get the previous value.
    final EventingMapEvent<K, V> eventMappingEvent =
        new EventingMapEvent<K, V>(event.getKey(), event.getNewValue(),
            EventingMapEvent.EventType.UPDATED);

    taskExecutor.execute(new Runnable() {
      @Override
      public void run() {
        ClassLoader origClassLoader = Thread.currentThread().getContextClassLoader();

        try {
          Thread.currentThread().setContextClassLoader(getClass().getClassLoader());
          fireUpdateListeners(eventMappingEvent);
        }
        finally {
          Thread.currentThread().setContextClassLoader(origClassLoader);
        }
      }
    });
  }

  private void fireAddListeners(EventingMapEvent<K, V> event) {
    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug("fireAddListeners: key=" + event.getKey() + ", type=" + event.getType()
          + ", value=" + event.getValue());
    }
    // The loop walks a snapshot of the copy-on-write list, so a listener added mid-loop is first
    // called for a later event.
    for (EventingMapListener<K, V> listener : listeners) {
      listener.entryAdded(event);
    }
  }

  private void fireUpdateListeners(EventingMapEvent<K, V> event) {
    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug("fireUpdateListeners: key=" + event.getKey() + ", type=" + event.getType()
          + ", value=" + event.getValue());
    }
    // Same snapshot iteration as fireAddListeners, calling entryUpdated.
    for (EventingMapListener<K, V> listener : listeners) {
      listener.entryUpdated(event);
    }
  }

  private void fireRemoveListeners(EventingMapEvent<K, V> event) {
    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug("fireRemoveListeners: key=" + event.getKey() + ", type=" + event.getType()
          + ", value=" + event.getValue());
    }
    // Same snapshot iteration, calling entryRemoved with the value carried by afterDestroy.
    for (EventingMapListener<K, V> listener : listeners) {
      listener.entryRemoved(event);
    }
  }

}
