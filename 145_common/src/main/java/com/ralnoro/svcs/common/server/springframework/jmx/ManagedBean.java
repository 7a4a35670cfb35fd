package com.ralnoro.svcs.common.server.springframework.jmx;

/**
 * A Spring MBean with a static JMX name
 */
public interface ManagedBean {
   
   /**
    * Returns the JMX object name; null makes the naming strategy fall back to the bean key.
    */
   public String getManagedName();

}
