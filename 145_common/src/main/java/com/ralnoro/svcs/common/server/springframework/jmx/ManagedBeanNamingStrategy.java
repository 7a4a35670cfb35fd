/*
 * Names each exported MBean from its own ManagedBean name. Beans that do not implement ManagedBean
 * are rejected instead of being named another way, and a null managed name falls back to the
 * Spring bean key.
 */
package com.ralnoro.svcs.common.server.springframework.jmx;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import org.springframework.jmx.export.naming.ObjectNamingStrategy;
import org.springframework.jmx.support.ObjectNameManager;

public class ManagedBeanNamingStrategy implements ObjectNamingStrategy {

   /* (non-JavaDoc)
    * @see org.springframework.jmx.export.naming.ObjectNamingStrategy#getObjectName(java.lang.Object, java.lang.String)
    */
   @Override
   public ObjectName getObjectName(Object managedBean, String beanKey)
         throws MalformedObjectNameException {
      if (!(managedBean instanceof ManagedBean)) {
         throw new IllegalStateException("The bean '" + beanKey + "' + must be an instance of "
               + ManagedBean.class.getName() + " when using the "
               + ManagedBeanNamingStrategy.class.getName() + " naming strategy");
      }
      String objectName = ((ManagedBean) managedBean).getManagedName();
      if (objectName == null) {
         objectName = beanKey;
      }
      // The chosen string must be valid ObjectName syntax, such as domain:key=value, or
      // MalformedObjectNameException is thrown.
      return ObjectNameManager.getInstance(objectName);
   }

}
