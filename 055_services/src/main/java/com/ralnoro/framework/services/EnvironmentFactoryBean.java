/*
 * Builds an Environment holding one login module configuration whose options are the properties
 * read from a classpath resource. setLocation loads the properties at once, so it must run before
 * afterPropertiesSet. afterPropertiesSet then copies them into an options map and wraps that map
 * in one OPTIONAL AppConfigurationEntry for the module class. isSingleton reports false, yet
 * getObject returns the same Environment on every call.
 */
package com.ralnoro.framework.services;

import com.ralnoro.services.deployment.Environment;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import javax.security.auth.login.AppConfigurationEntry;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.InitializingBean;

public class EnvironmentFactoryBean implements FactoryBean<Environment>, InitializingBean {
	Properties properties;
	private Environment environment;
	private String moduleClass = "com.ralnoro.services.security.login.OMILoginModule";

	/**
	 * Any failure, including a missing resource, is rethrown unchecked. The stream is closed in
	 * the finally block, and an error while closing is only logged.
	 */
	public void setLocation(String location) {
		InputStream istream = null;
		try {
			istream = getClassPathInputStream(location);
			this.properties = new Properties();
			this.properties.load(istream);
		} catch (Exception ex) {
			throw new RuntimeException(ex.getMessage(), ex);
		} finally {
			if (null != istream) {
				try {
					istream.close();
				} catch (IOException e) {
					Logger.getLogger(EnvironmentFactoryBean.class)
							.error("Exception closing properties input stream.", e);
				}
			}
		}
	}

	public void setModuleClass(String clazz) {
		this.moduleClass = clazz;
	}

	@Override
	public void afterPropertiesSet() throws Exception {
		// Keys and values are cast to String, so only string entries can be copied; properties
		// loaded from a file contain only strings.
		HashMap optionsMap = new HashMap(properties.size());
		Iterator it = properties.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry nextEntry = (Map.Entry) it.next();
			optionsMap.put((String) nextEntry.getKey(), (String) nextEntry.getValue());
		}
		this.environment = new Environment();

		AppConfigurationEntry[] appConfigEntries = { new AppConfigurationEntry(this.moduleClass,
				AppConfigurationEntry.LoginModuleControlFlag.OPTIONAL, optionsMap) };
		this.environment.setAppConfigurationEntry(appConfigEntries);
	}

	@Override
	public Environment getObject() {
		return environment;
	}

	@Override
	public Class<Environment> getObjectType() {
		return Environment.class;
	}

	@Override
	public boolean isSingleton() {
		return false;
	}

	private InputStream getClassPathInputStream(String location) {
		return getClass().getClassLoader().getResourceAsStream(location);
	}
}
