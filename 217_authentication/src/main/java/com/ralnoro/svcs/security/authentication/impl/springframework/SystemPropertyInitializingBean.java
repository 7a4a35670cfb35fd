/*
 * Copies a configured map of name/value pairs into JVM-wide system properties once Spring has
 * injected the map, so later code in the same JVM can read them through System.getProperty.
 */
package com.ralnoro.svcs.security.authentication.impl.springframework;

import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.InitializingBean;

/**
 * A bean that can set system properties that can adjust how the application is behaving.
 */
public class SystemPropertyInitializingBean implements InitializingBean {

	private static final Log log = LogFactory.getLog(SystemPropertyInitializingBean.class);
	
	private Map<String, String> systemProperties;
	
	public void setSystemProperties(Map<String, String> systemProperties) {
		this.systemProperties = systemProperties;
	}
		
	public void afterPropertiesSet() throws Exception {
		// A null or empty map is allowed and simply sets nothing.
		if ( systemProperties == null || systemProperties.isEmpty() ) {
			log.debug("No properties to set");
			return;
		}

		for ( String key : systemProperties.keySet() ) {
			String value = systemProperties.get(key);
			
			log.debug("Setting system property " + key + "=" + value);

			// A null value makes System.setProperty throw NullPointerException, which fails bean
			// initialization.
			System.setProperty(key, value);
		}
	}
}
