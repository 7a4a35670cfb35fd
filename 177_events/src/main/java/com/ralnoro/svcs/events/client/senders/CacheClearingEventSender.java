package com.ralnoro.svcs.events.client.senders;

import com.ralnoro.svcs.aop.cache.CacheClearMessage;

import org.apache.log4j.Logger;

/**
 * Provides a class that can trigger a cache to be cleared on the local or remote VM. Uses
 * the injected eventSender and cache name to broadcast the event and a target receiver
 * will generate this event into auto listeners.
 */
public class CacheClearingEventSender
{
  private static final Logger logger = Logger.getLogger(CacheClearingEventSender.class);
  
  protected EventSenderInterface eventSender;
  protected String cacheName;

  /**
   * Configures this object to be capable of sending a cache clear message for the cache name.
   * The cache name may not be what you are used to seeing. For declarative caches it type 
   * and the cache key are provided such that the cache name would exactly appear as
   * {TYPE}[cacheKey] as in organizationalUnitPolicy[1234]. Where 1234 is the organization 
   * id (cache key) of the organizational policy type.
   * @param pEventSender An injected class that can send a JMS or other associated event.
   * @param pCacheName The simple name of the cache type being cleared.
   */
  public CacheClearingEventSender(EventSenderInterface pEventSender, String pCacheName)
  {
    // Both are required, because clearCache uses them without checking. This fails at construction
    // and not at the first send.
    if ((null == pEventSender) || (null == pCacheName))
    {
      throw new NullPointerException("eventSender and cacheName cannot be null");
    }
    
    this.eventSender = pEventSender;
    this.cacheName = pCacheName;

    if (logger.isDebugEnabled())
    {
      logger.debug("Configured CacheClearingEventSender for cache '" + pCacheName 
        + "' with event sender type " + pEventSender.getClass().getName());
    }
    
    return;
  }

  public void clearCache()
  {
    if (logger.isDebugEnabled())
    {
      logger.debug("Sending cache clear message for cache '" + this.cacheName + "'");
    }
    
    // A new message is built on every call and carries only the cache name. The receivers decide
    // what clearing means.
    CacheClearMessage ccm = new CacheClearMessage(this.cacheName);
    
    // Delivery is synchronous or asynchronous depending on the injected sender. This class adds no
    // retry and no error handling.
    this.eventSender.send(ccm);
    
    if (logger.isDebugEnabled())
    {
      logger.debug("Sent cache clear message for cache '" + this.cacheName + "'");
    }
    
    return;
  }
}
