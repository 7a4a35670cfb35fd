package com.ralnoro.svcs.data.caches.gemfire;

import com.gemstone.gemfire.cache.Region;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.BeanNameAware;
import org.springframework.context.ApplicationContext;
import org.springframework.util.StringUtils;

/**
 * 
 * This class allows applications to easily utilize the gemfire cache
 * using a standard map style mechanism without the need to directly interact
 * with the gemfire config API.
 * 
 * To enable gemfire caching using this mechanism, create a Spring bean
 * definition with a classname "com.ralnoro.svcs.data.caches.gemfire.GemFireBasedMap".
 * An optional "regionName" property can be supplied which allows 
 * multiple Spring beans to refer to the same gemfire cache region.  Otherwise,
 * the Spring bean name of the bean wired up below will be used for the gemfire region
 * name (or the regionName attribute specified, if it exists).
 * 
 * A subregion will be created with the same attributes as the parent region.
 * 
 */
public class GemFireBasedMap<K, V> extends AbstractMap<K,V> implements BeanNameAware {
    
    private static final Logger LOGGER = Logger.getLogger(GemFireBasedMap.class);
    
    /**
     * @see java.util.Map#entrySet()
     * {@inheritDoc}
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {

        // The region is created lazily on first use, so bean name and region name must be set
        // before any map operation.
        Region <K, V> region = getRegion(true);
        
        if (region.isDestroyed()) {
            
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("entrySet() called after region destroyed. Returning RegionDestroyedEntrySet.");
            }
            
            return new RegionDestroyedEntrySet();
        }
        return region.entrySet();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public V get(Object key) {
        Region<K, V> region = getRegion(true);
        
        // A destroyed region reads as empty instead of throwing; put and remove have no such
        // guard.
        if (region.isDestroyed()) {
            LOGGER.debug("get() called after region destroyed. Returning null.");
            return null;
        }
        
        return region.get(key);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public V put(K key, V value) {
        return getRegion(true).put(key, value);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public V remove(Object key) {
        return getRegion(true).remove(key);
    }
    
    private String _beanName;
    /**
     * {@inheritDoc}
     */
    @Override
    public void setBeanName(String beanName) {
        _beanName = beanName;
    }
    
    private String _regionName;
    /**
     * Sets the region name for the gemfire cluster.
     * 
     * @param regionName Name of the region to search for or create.
     */
    public void setRegionName(String regionName) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Setting regionName to " + regionName);
        }

        _regionName = regionName;
    }
    
    private volatile Region<K, V> _region = null;
    
    protected void setRegion(Region<K, V> region) {
        _region = region;
    }
    
    /**
     * Synchronized so that concurrent first calls look up or create the subregion only once; the
     * field is also volatile for setRegion.
     */
    protected synchronized Region<K, V> getRegion(boolean create) {
        if (_region == null) {
            if (create) {
                // regionName wins when it has text; otherwise the Spring bean name is the
                // subregion name.
                String name = StringUtils.hasText(_regionName) ? _regionName : _beanName;
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("Getting region: " + name);
                }
                
                ApplicationContext applicationContext = ApplicationContextProvider.getApplicationContext();
                if (applicationContext != null) {
                    String parentRegionName = ApplicationContextProvider.getGemfireRegionName();
                    if (LOGGER.isDebugEnabled()) {
                        LOGGER.debug("Parent region name: " + parentRegionName);
                    }
                    @SuppressWarnings("unchecked")
                    Region<K, V> parentRegion = (Region<K, V>) applicationContext.getBean(parentRegionName);
                    _region = parentRegion.getSubregion(name);
                    if (_region == null) {
                        if (LOGGER.isDebugEnabled()) {
                            LOGGER.debug("Creating region as subregion of parent.");
                        }
                        _region = parentRegion.<K, V>createSubregion(name, parentRegion.getAttributes());
                    }
                }
                else {
                    if (LOGGER.isDebugEnabled()) {
                        LOGGER.debug("Application context not available.");
                    }
                }
                
                // Reached when no application context is available yet, so callers get an
                // exception instead of a null region.
                if (_region == null) {
                    throw new IllegalStateException("Could not create gemfire region named " + name);
                }
            }
        }
        return _region;
    }


    /**
     * Always empty, but add still delegates to the live region's entry set.
     */
    private final class RegionDestroyedEntrySet extends AbstractSet<Map.Entry<K, V>> {
        @Override
        public Iterator<Map.Entry<K, V>> iterator() {
            return new Iterator<Map.Entry<K, V>>() {
  
                @Override
                public boolean hasNext() {
                    return false;
                }

                @Override
                public Map.Entry<K, V> next() {
                    throw new NoSuchElementException();
                }

                @Override
                public void remove() {
                    throw new IllegalStateException();
                }
            };
        }

        @Override
        public int size() {
            return 0;
        }
        
        @Override
        public boolean add(Map.Entry<K, V> entry) {
            return GemFireBasedMap.this.getRegion(true).entrySet().add(entry);
        }
    }


}
