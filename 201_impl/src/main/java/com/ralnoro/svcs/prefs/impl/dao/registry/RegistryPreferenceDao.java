/*
 * Stores preferences as registry properties, where the node path is the registry location and the
 * key is the property name. Child nodes are the registry branches under that path. Reads are
 * copied out of the registry's Property lists into PreferenceNode lists or BasicMap key-value
 * maps. The registryService must be set before any call.
 */
package com.ralnoro.svcs.prefs.impl.dao.registry;

import com.ralnoro.svcs.prefs.client.PreferenceNode;
import com.ralnoro.svcs.prefs.impl.dao.PreferenceDao;
import com.ralnoro.svcs.registry.server.Property;
import com.ralnoro.svcs.registry.server.RegistryService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.granite.collections.BasicMap;
import org.springframework.beans.factory.annotation.Required;

public class RegistryPreferenceDao implements PreferenceDao {
	
	private RegistryService registryService;
	
	
	@Required 
	public void setRegistryService(RegistryService registryService) {
		this.registryService = registryService;
	}
	
	
	/**
	 * Wraps each branch path from the registry in a new PreferenceNode, keeping the registry's
	 * order.
	 */
	public List<PreferenceNode> findPreferenceNodesByParent(PreferenceNode pn) {
		List<String> paths = registryService.getBranches(pn.getPath());
		
		List<PreferenceNode> pns = new ArrayList<PreferenceNode>(paths.size());
		for (String p : paths)
			pns.add(new PreferenceNode(p));
		
		return pns;
	}
	
	
	/**
	 * Writes the pair as a new Property through createProperty at the node's path.
	 */
	public void setPreference(PreferenceNode pn, String k, String v) {
		registryService.createProperty(pn.getPath(), new Property(k, v));
	}
	
	
	public void deletePreference(PreferenceNode pn, String k) {
		registryService.deleteProperty(pn.getPath(), k);
	}
	
	/**
	 * First reads the node's properties to collect their names, then deletes those names in one
	 * deleteProperties call.
	 */
	public void deletePreferences(PreferenceNode pn) {
		List<Property> ps = registryService.getProperties(pn.getPath());
		
		List<String> names = new ArrayList<String>(ps.size());
		for (Property p : ps)
			names.add(p.getName());
		
		registryService.deleteProperties(pn.getPath(), names);
	}
	
	
	public boolean preferenceExists(PreferenceNode pn, String k) {
		return registryService.propertyExists(pn.getPath(), k);
	}
	
	
	/**
	 * Returns null when the registry has no such property, and otherwise returns the property's
	 * value.
	 */
	public String findPreference(PreferenceNode pn, String k) {
		Property p = registryService.getProperty(pn.getPath(), k);
		return (p == null ? null : p.getValue());
	}
	
	
	/**
	 * Copies each property into a map keyed by name; if two properties share a name, the later one
	 * wins.
	 */
	public Map<String, String> findPreferences(PreferenceNode pn) {
		List<Property> ps = registryService.getProperties(pn.getPath());
		
		BasicMap map = new BasicMap();
		for (Property p : ps)
			map.put(p.getName(), p.getValue());
		
		return map;
	}
	
	/**
	 * Copies only the properties that the registry returns for the requested names, keyed the same
	 * way as in findPreferences.
	 */
	public Map<String, String> findPreferencesByKey(PreferenceNode pn, List<String> ks) {
		List<Property> ps = registryService.getPropertiesByName(pn.getPath(), ks);
		
		BasicMap map = new BasicMap();
		for (Property p : ps)
			map.put(p.getName(), p.getValue());
		
		return map;
	}
	
}
