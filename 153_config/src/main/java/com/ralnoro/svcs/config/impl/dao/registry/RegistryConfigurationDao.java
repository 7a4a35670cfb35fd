/*
 * Stores settings in the registry service: a configuration path is used as a registry branch, and
 * each Setting becomes a Property with the same name and value. Every method is one registry call
 * plus, for reads, conversion of Property back to Setting.
 */
package com.ralnoro.svcs.config.impl.dao.registry;

import com.ralnoro.svcs.config.client.Setting;
import com.ralnoro.svcs.config.impl.dao.ConfigurationDao;
import com.ralnoro.svcs.registry.server.Property;
import com.ralnoro.svcs.registry.server.RegistryService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Required;

/**
 * Registry-driven Application configuration settings storage.
 *
 */
public class RegistryConfigurationDao implements ConfigurationDao, InitializingBean {
	/** Registry service.
	 *
	 */
	private RegistryService registryService;
	
	@Required	
	public void setRegistryService(RegistryService registryService) {
		this.registryService = registryService;
	}
	
	@Override
	public void afterPropertiesSet() throws Exception { }

	@Override
	public void create(String path, Setting s) {
		// Uses createProperty for new settings; update uses setProperty instead.
		registryService.createProperty(path, new Property(s.getName(), s.getValue()));
	}

	@Override
	public void update(String path, Setting s) {
		registryService.setProperty(path, new Property(s.getName(), s.getValue()));
	}

	@Override
	public void delete(String path, String name) {
		registryService.deleteProperty(path, name);
	}

	@Override
	public boolean pathExists(String path) {
		return registryService.branchExists(path);
	}

	@Override
	public boolean settingExists(String path, String name) {
		return registryService.propertyExists(path, name);
	}

	@Override
	public Setting find(String path, String name) {
		Property p = registryService.getProperty(path, name);
		// A missing property becomes null, which keeps the DAO's find contract.
		return p == null ? null : new Setting(p.getName(), p.getValue());
	}

	@Override
	public List<Setting> findAll(String path) {
		List<Property> ps = registryService.getProperties(path);
		// Presized to the property count; settings come out in the order the registry lists the
		// properties.
		List<Setting> ss = new ArrayList<Setting>(ps.size());
		for (Property p : ps)
			ss.add(new Setting(p.getName(), p.getValue()));
		return ss;
	}
}
