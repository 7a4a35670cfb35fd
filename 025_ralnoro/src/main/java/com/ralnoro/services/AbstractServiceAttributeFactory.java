package com.ralnoro.services;

import com.ralnoro.services.deployment.ServiceAttributeFactoryInterface;

import java.util.Map;

/**
 * Partial implementation for a <code>ServiceAttributeFactoryInterface</code>. The
 * initialization object specified in the service configuration is expected to be
 * a map of name-value pairs corresponding to the data members of service attributes.
 * @see com.ralnoro.services.deployment.ServiceAttributeFactoryInterface
 * @see com.ralnoro.services.AbstractService
 */
public abstract class AbstractServiceAttributeFactory implements
ServiceAttributeFactoryInterface
{
   /**
    * Answer with an instance of the service attribute built from the parameters 
    * specified by the ServiceConfiguration. A ServiceConfiguration<code>.getInitializationObject()</code>
    * is expected to return an object that can be cast to a Map interface
    * where the key are the names of the data members and the values are the  
    * values of the data members for the service attribute.
    * @param serviceConfiguration configuration that has the parameters used 
    * to construct the service attribute
    * @return an instance of the service attribute
    * @see com.ralnoro.services.ServiceAttributeInterface
    */
   public final ServiceAttributeInterface getServiceAttribute(
      ServiceConfigurationInterface serviceConfiguration)
      throws InitializationException
   {
      // This returns null only if the subclass's map overload returns null.
      ServiceAttributeInterface serviceAttribute = null;
      
      if(serviceConfiguration != null)
      {
         Object initObject = serviceConfiguration.getInitializationObject(); 
         if(initObject != null)
         {
            try
            {
               // A non-Map initialization object throws here and is turned into an
               // InitializationException.
               Map nameValueMap = (Map)initObject;
                              
               // Any ClassCastException thrown inside the subclass's map overload is also turned
               // into an InitializationException.
               serviceAttribute = getServiceAttribute(nameValueMap);
            }
            catch(ClassCastException cce)
            {
               throw new InitializationException(cce, cce.getLocalizedMessage());
            }
         }
         else
         {
            // An initialization object is required. Missing data fails here instead of building an
            // empty attribute.
            throw new InitializationException(
               RB.getStringResource("AbstractServiceAttributeFactory.noInitObjectInServiceConfig.ex.txt"));
         }
      }
      else
      {
        // A null configuration is rejected, so the map overload is never called without input.
        throw new InitializationException(
                     RB.getStringResource("AbstractServiceFactory.mustSpecifyServiceConfiguration.ex.txt"));
      }
      
      return serviceAttribute;
   }
   
   /**
    * Answer with the ServiceAttributeInterface instance built from the
    * specified name-value pairs.
    * @param nameValueMap Map that stores the name-value pairs that correspond
    * to the constructor data members for the service attribute
    * @return ServiceAttributeInterface instance built from the mapped parameters
    * @exception InitializationException thrown if a problem is encountered while
    * building the service attribute an instance
    * @see com.ralnoro.services.ServiceAttributeInterface
    */
   public abstract ServiceAttributeInterface getServiceAttribute(Map
      nameValueMap)
      throws InitializationException;
}
