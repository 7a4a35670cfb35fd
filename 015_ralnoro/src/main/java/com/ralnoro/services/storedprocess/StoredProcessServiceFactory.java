/*
 * Adapts StoredProcessService's static accessors to the generic service factory contract, giving
 * the base class a StoredProcessServiceProfile. getService delegates to the configured
 * getInstance, logs runtime failures through log4j before rethrowing them, and turns a null result
 * into a ServiceException. createService is a static shortcut that builds a throwaway factory for
 * one call.
 */
package com.ralnoro.services.storedprocess;

import com.ralnoro.services.AbstractServiceFactory;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;

import org.apache.log4j.Logger;

public class StoredProcessServiceFactory extends AbstractServiceFactory {
   public StoredProcessServiceFactory() {
      super(new StoredProcessServiceProfile());
   }

   /**
    * Returns the unconfigured stand-alone instance tied to the default discovery service. Repeated
    * calls return the same object until it is destroyed.
    */
   public final StoredProcessServiceInterface getStoredProcessService() {
      return StoredProcessService.getInstance(DiscoveryService.defaultInstance());
   }

   public final RemoteServiceInterface getService(ServiceConfigurationInterface configuration, DiscoveryServiceInterface discoveryService) throws ServiceException {
      RemoteServiceInterface service = null;

      try {
         service = StoredProcessService.getInstance(configuration, discoveryService);
      } catch (RuntimeException e) {
         Logger.getLogger(storedProcessServiceFactoryClass == null ? (storedProcessServiceFactoryClass = classForName("com.ralnoro.services.storedprocess.StoredProcessServiceFactory")) : storedProcessServiceFactoryClass).error(RB.getStringResource("SPSF.cantGetSvc.txt"), e);
         throw e;
      }

      if (service == null) {
         throw new ServiceException(RB.getStringResource("SPSF.cantGetSvc.txt"));
      } else {
         return service;
      }
   }

   public static final StoredProcessServiceInterface createService(ServiceConfigurationInterface configuration, DiscoveryServiceInterface discoveryService) throws ServiceException {
      StoredProcessServiceFactory factory = new StoredProcessServiceFactory();
      // The cast matches what getService returns, since that value always comes from
      // StoredProcessService.getInstance.
      return (StoredProcessServiceInterface)factory.getService(configuration, discoveryService);
   }

   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
      }
   }

   /**
    * Lazily loaded Class used to name the log4j logger, filled on the first runtime failure in
    * getService.
    */
   static Class storedProcessServiceFactoryClass;
}
