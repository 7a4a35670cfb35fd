package com.ralnoro.svcs.common.server;

import java.util.Properties;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Required;

/**
 * Uses reflection to populate properties on a configuration bean
 *
 */
public class PropertiesConfigurationFactory<T> implements FactoryBean<T>, InitializingBean {
   private static final Log log = LogFactory.getLog(PropertiesConfigurationFactory.class);

   private Properties properties;
   private T configurationBean;
   private String prefix;

   /**
    * Set the properties used to configure the properties of the passed in configuration bean
    * 
    * @param properties
    */
   @Required
   public void setProperties(Properties properties) {
      this.properties = properties;
   }

   /**
    * Set the configuration bean that will be configured with the provided properties
    * 
    * @param configurationBean
    */
   @Required
   public void setConfigurationBean(T configurationBean) {
      this.configurationBean = configurationBean;
   }

   /**
    * Set a prefix that should be stripped off of the properties before configuring the configuration
    * bean.
    * 
    * @param prefix
    */
   public void setPrefix(String prefix) {
      this.prefix = prefix;
   }

   /* (non-JavaDoc)
    * @see org.springframework.beans.factory.FactoryBean#getObject()
    */
   @Override
   public T getObject() throws Exception {
      return configurationBean;
   }

   /* (non-JavaDoc)
    * @see org.springframework.beans.factory.FactoryBean#getObjectType()
    */
   @Override
   public Class<?> getObjectType() {
      // Reports the class of the bean as set, so the configuration bean must be set before the
      // type is asked for, or this throws NullPointerException.
      return configurationBean.getClass();
   }

   /* (non-JavaDoc)
    * @see org.springframework.beans.factory.FactoryBean#isSingleton()
    */
   @Override
   public boolean isSingleton() {
      return true;
   }

   /* (non-JavaDoc)
    * @see org.springframework.beans.factory.InitializingBean#afterPropertiesSet()
    */
   @Override
   public void afterPropertiesSet() throws Exception {
      // Runs once after injection; each key maps to one bean property, and keys are assumed to be
      // Strings, so a non-String key fails the cast.
      for (Object o : properties.keySet()) {
         String key = (String) o;
         String property = key;

         // With a prefix, keys lacking it are skipped; e.g. prefix "db." turns "db.url" into
         // property "url".
         if (prefix != null) {
            if (key.startsWith(prefix)) {
               property = key.substring(prefix.length());
            }
            else {
               continue;
            }
         }

         // Unknown properties are logged and skipped rather than failing startup; the check is on
         // readability, so a write-only property is also skipped.
         if (!PropertyUtils.isReadable(configurationBean, property)) {
            log.error("Property '" + key + "' does not exist on configuration bean '"
                  + configurationBean.getClass().getName() + "'");
            continue;
         }
         // BeanUtils converts the String value to the property's type before setting it.
         BeanUtils.setProperty(configurationBean, property, properties.get(key));
      }
   }
}
