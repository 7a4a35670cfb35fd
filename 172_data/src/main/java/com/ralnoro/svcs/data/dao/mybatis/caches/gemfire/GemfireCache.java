package com.ralnoro.svcs.data.dao.mybatis.caches.gemfire;

import com.gemstone.gemfire.cache.AttributesFactory;
import com.gemstone.gemfire.cache.CacheStatistics;
import com.gemstone.gemfire.cache.Region;
import com.ralnoro.svcs.data.caches.gemfire.ApplicationContextProvider;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.ibatis.cache.Cache;
import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;

/**
 * <p>
 * A mybatis <code>Cache</code> implementation that is backed by a
 * GemFire <code>Region</code>.
 * </p>
 * <p>
 * The cache's region is a subregion of a mybatis region, which in turn is
 * a subregion of the GemFire region configured in the application context.
 * </p>
 */
public final class GemfireCache implements Cache {
	
	private static final Logger LOGGER = Logger.getLogger(GemfireCache.class);
	
    /**
     * Stays null when no application context is available; every cache operation then becomes a
     * no-op, a miss or zero.
     */
    private Region<Object,Object> region = null;
    /**
     * Only handed out through getReadWriteLock; no method here takes the lock itself.
     */
    private final ReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    private String id;
    private String name;
    private boolean statisticsEnabled;
    
    public void setId(String id) {
        this.id = id;
    }

    public void setRegion(Region<Object,Object> region) {
        this.region = region;
    }
    
    public Region<Object,Object> getRegion() {
    	return this.region;
    }
    
    /**
     * Region layout: configured parent region, then a per-servlet-context "_mybatis_region"
     * subregion, then one subregion named by this id.
     */
    public GemfireCache(String id) {
        // A null id is rejected because equals and hashCode both depend on it.
        if (id == null) {
            throw new IllegalArgumentException("Cache instances require an ID");
        }
        this.id = id;
        this.name = "GemfireCache{" + this.id + "}";
        
        // Let's go get the configured Gemfire region
        final ApplicationContext applicationContext = ApplicationContextProvider.getApplicationContext();
        if (null != applicationContext) {
        	final String gemfireRegionName = ApplicationContextProvider.getGemfireRegionName();
            Region<Object,Object> parentRegion = (Region<Object,Object>) applicationContext.getBean(gemfireRegionName);
            // The servlet context value goes into the name, so each web application gets its own
            // mybatis subregion under the shared parent.
            final String mybatisRegionName = ApplicationContextProvider.getServletContext() + "_mybatis_region";
            // If the mybatis region hasn't been created then we need to
            // create it.
            Region<Object,Object> mybatis_region = parentRegion.getSubregion(mybatisRegionName);
            if (null == mybatis_region) {
            	// The new subregion copies the parent's attributes, so it behaves like the
            	// configured region.
            	mybatis_region = parentRegion.createSubregion(mybatisRegionName, new AttributesFactory(parentRegion.getAttributes()).create());
            }
            // We need a subregion that is unique to this cache id.
            region = mybatis_region.getSubregion(id);
            // A region created earlier for the same id is reused, and statisticsEnabled then stays
            // false for this instance.
            if (null == region) {
            	// We need to add that cache specific region
            	AttributesFactory attrFactory = new AttributesFactory(mybatis_region.getAttributes());
            	// There is some incremental overhead for collecting statistics on
            	// Cache method calls.  Only collect the statistics if info is enabled.
            	if (LOGGER.isInfoEnabled()) {
            		// This is decided once, when the region is created; turning info logging on
            		// later does not enable statistics.
            		this.statisticsEnabled = true;
            		attrFactory.setStatisticsEnabled(statisticsEnabled);
            	}
            	region = mybatis_region.createSubregion(id, attrFactory.create());
            }
            if (LOGGER.isInfoEnabled()) {
            	StringBuilder msg = new StringBuilder();
            	msg.append("Statistics enabled for region ");
            	msg.append(region.getName());
            	msg.append(": ");
            	msg.append(this.statisticsEnabled);
            	LOGGER.info(msg.toString());
            }
        }
        else {
        	// Without a context the cache still builds, but it never stores anything.
        	LOGGER.warn(name + " is disabled. No region found!");
        }
    }
    
    @Override
    public void clear() {
    	if (null != this.region) {
    		if (LOGGER.isInfoEnabled()) {
    			StringBuilder msg = new StringBuilder(30);
    			msg.append(this.name).append(" cleared.");
    			LOGGER.info(msg);
    		}
    		this.region.clear();
    	}
    }

	@Override
	public String getId() {
		return this.id;
	}

	@Override
	public Object getObject(Object key) {
		Object retVal = null;
		if (null != this.region)
		 {
			// Entries are keyed by key.hashCode(), not by the key itself. Two different keys with
			// equal hash codes therefore share one entry, and a null key throws a
			// NullPointerException.
			if (this.region.containsKey(key.hashCode())) {
				  if (LOGGER.isInfoEnabled()) {
					  StringBuilder msg = new StringBuilder(50);
					  msg.append(this.name);
					  msg.append(" CacheHit (hashcode=");
					  msg.append(key.hashCode());
					  msg.append(")");
					  LOGGER.info(msg.toString());
				  }
				  // We won't try to return the cached value unless we know that we have
				  // a cache hit, which is why we check that the cache contains the key
				  // first.  If this method were used in an application that stored null
				  // values in the cache, then the method would intentionally return null if,
				  // and only if, the key contained in the cache is mapped to a null value.
				  retVal = this.region.get(key.hashCode());
			}
			else {
				if (LOGGER.isInfoEnabled()) {
					 StringBuilder msg = new StringBuilder(50);
					 msg.append(this.name);
					 msg.append(" CacheMiss (hashcode=");
					 msg.append(key.hashCode());
					 msg.append(")");
					 LOGGER.info(msg.toString());
				 }
			}
			// Let's collect some stats from the region statistics and dump
			// them to the log file if the logger has been configured for info.
			if (LOGGER.isInfoEnabled() && statisticsEnabled) {
				CacheStatistics statistics = this.region.getStatistics();
				StringBuilder msg = new StringBuilder(50);
				msg.append("Cache Statistics ");
				msg.append(this.region.getName());
				msg.append(": HitCount=");
				msg.append(statistics.getHitCount());
				msg.append(", MissCount=");
				msg.append(statistics.getMissCount());
				msg.append(", HitRatio=");
				msg.append(statistics.getHitRatio());
				msg.append(", LastAccessedTime=");
				msg.append(statistics.getLastAccessedTime());
				msg.append(", LastModifiedTime=");
				msg.append(statistics.getLastModifiedTime());
				LOGGER.info(msg);
			}
		}
		return retVal;
	}
	
	@Override
	public ReadWriteLock getReadWriteLock() {
		return this.readWriteLock;
	}

	@Override
	public int getSize() {
		if (null != this.region) {
			return this.region.size();
		}
		return 0;
	}

	@Override
	public void putObject(Object key, Object value) {
		if (null != this.region)
		 {
			 if (LOGGER.isInfoEnabled()) {
				 StringBuilder msg = new StringBuilder(50);
				 msg.append("Adding Object (hashcode=");
				 msg.append(key.hashCode());
				 msg.append(") to ");
				 msg.append(this.name);
				 LOGGER.info(msg.toString());
		     }
			// Stores under key.hashCode(), the same key that getObject and removeObject use; a
			// colliding key overwrites the existing entry.
			this.region.put(key.hashCode(), value);
		}
	}

	@Override
	public Object removeObject(Object key) {
		if (null != this.region)
		 {
			 if (LOGGER.isInfoEnabled()) {
				 StringBuilder msg = new StringBuilder(50);
				 msg.append("Removing Object (hashcode=");
				 msg.append(key.hashCode());
				 msg.append(") from ");
				 msg.append(this.name);
				 LOGGER.info(msg.toString());
		     }
			return this.region.remove(key.hashCode());
		}
		// With no region, null is returned and nothing is removed.
		return null;
	}
	
    /**
     * Equality depends only on the id and accepts any Cache, so two caches with the same id
     * compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
          return true;
        } 
        if (obj == null) {
          return false;
        } 
        if (!(obj instanceof Cache)) {
          return false;
        }

        Cache otherCache = (Cache) obj;
        return id.equals(otherCache.getId());
      }

      @Override
      public int hashCode() {
        return id.hashCode();
      }

      @Override
      public String toString() {
        return this.name;
      }
}
