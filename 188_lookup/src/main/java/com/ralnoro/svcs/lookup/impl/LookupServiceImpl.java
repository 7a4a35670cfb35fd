/*
 * Routes lookups of domain objects, their descriptors and their children to plugins chosen by
 * object type. As a Spring BeanPostProcessor it collects each bean passed to
 * postProcessAfterInitialization that implements LookupPlugin or HierarchyPlugin into lists. The
 * first lookup call then builds the type-to-plugin maps from those lists, once and under a lock.
 * Single lookups validate the identifier and delegate to the one plugin for that type. Set lookups
 * group identifiers by type, call each plugin once per type and merge the results, while child
 * lookups fall back to an empty set when no hierarchy plugin claims the parent type.
 */
package com.ralnoro.svcs.lookup.impl;

import com.ralnoro.svcs.common.client.ConfigurationException;
import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.common.client.InvalidObjectReferenceException;
import com.ralnoro.svcs.common.client.ObjectIdentity;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.common.client.Referenceable;
import com.ralnoro.svcs.lookup.client.LookupService;
import com.ralnoro.svcs.lookup.server.HierarchyPlugin;
import com.ralnoro.svcs.lookup.server.LookupLifecycleService;
import com.ralnoro.svcs.lookup.server.LookupPlugin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanPostProcessor;

public class LookupServiceImpl implements LookupLifecycleService, LookupService, BeanPostProcessor {

	// member fields

	private static final Log log 						= LogFactory.getLog(LookupServiceImpl.class.getName());

	/**
	 * Shared result for child lookups with no hierarchy plugin; it is unmodifiable, so a caller
	 * that tries to add to it gets UnsupportedOperationException.
	 */
	private static final Set<? extends Referenceable> EMPTY_SET 
														= Collections.unmodifiableSet(new HashSet<Referenceable>(0));

	/**
	 * Filled by postProcessAfterInitialization and read by doInitializePlugins; list order decides
	 * which plugin wins a type and which one a duplicate-type error names second.
	 */
	private final List<LookupPlugin> lookupPlugins			= new ArrayList<LookupPlugin>();
	private final List<HierarchyPlugin> hierarchyPlugins	= new ArrayList<HierarchyPlugin>();

	/**
	 * Hold at most one plugin per object type, and are filled only by doInitializePlugins; the two
	 * maps are keyed independently, so a type can have a lookup plugin without a hierarchy plugin.
	 */
	private final Map<String, LookupPlugin> lookupPluginsByType
														= new ConcurrentHashMap<String, LookupPlugin>();
	private final Map<String, HierarchyPlugin> hierarchyPluginsByType
														= new ConcurrentHashMap<String, HierarchyPlugin>();

	/**
	 * Read and written only inside the synchronized doInitializePlugins, so initialization runs
	 * once.
	 */
	private boolean initialized							= false;

	
	// default constructor
	
	public LookupServiceImpl() {}
	
	
	// supporting private methods

	private void doValidate(Identifiable i) {
		// A null or empty identifier marks an object that was never saved, so it cannot be routed
		// to a plugin; a null argument itself fails with NullPointerException here.
		if((null == i.getIdentifier()) || (i.getIdentifier().equals(""))) {
			throw new InvalidObjectReferenceException("Object references an unsaved transient instance - save the instance or retrieve it before referencing: " + i);			
		}
	}
	
	private void doValidate(ObjectIdentity oi) {
		if((null == oi.getIdentifier()) || (oi.getIdentifier().equals(""))) {
			throw new InvalidObjectReferenceException("Object references an unsaved transient instance - save the instance or retrieve it before referencing: " + oi);			
		}
	}
	
	/**
	 * Every element is checked before any plugin is called, so one unsaved identity fails the
	 * whole set lookup with no partial result.
	 */
	private void doValidate(Set<? extends ObjectIdentity> ois) {
		// check for not saved
		for(ObjectIdentity oi : ois) {
			doValidate(oi);
		}
	}
	
	/**
	 * Groups identifiers per object type so each plugin is called once, e.g. (doc,1), (doc,2),
	 * (folder,7) gives {doc=[1,2], folder=[7]}; repeated identifiers collapse in the HashSet.
	 */
	private Map<String, Set<String>> doObjectIdentititesByType(Set<? extends ObjectIdentity> ois) {
		Map<String, Set<String>> ret = new HashMap<String, Set<String>>();

		for(ObjectIdentity oi: ois) {
			if(!ret.containsKey(oi.getObjectType())) {
				Set<String> list = new HashSet<String>();
				list.add(oi.getIdentifier());
				ret.put(oi.getObjectType(), list);
			}
			else {
				ret.get(oi.getObjectType()).add(oi.getIdentifier());
			}
		}
		
		return ret;
	}
	
	/**
	 * Every lookup goes through here, so the lock also orders reads of the maps after their
	 * one-time build; the flag is set only after both maps are complete.
	 */
	private synchronized void doInitializePlugins() {
		if(initialized) return;
		
		// build map of lookupPlugins by supported object type
		// and throw exception when we find that two
		// lookupPlugins claim to support the same object type
		if(log.isDebugEnabled()) log.debug("Initializing lookup plugins");
		for(LookupPlugin lp : lookupPlugins) {
			for(String objectType: lp.getRegisteredObjectTypes()) {
				// If plugins A then B both list "doc", A is mapped first and B triggers this
				// ConfigurationException.
				if(lookupPluginsByType.containsKey(objectType)) {
					throw new ConfigurationException("Object type " + objectType  + " is already registered to "
							+ lookupPluginsByType.get(objectType).getClass().getName() 
							+ " and cannot be registered to "
							+ lp.getClass().getName());
				}
				if(log.isDebugEnabled()) log.debug("  registering lookup plugin for " + objectType);
				lookupPluginsByType.put(objectType, lp);
			}
		}
	
		if(log.isDebugEnabled()) log.debug("Initializing hierarchy plugins");
		for(HierarchyPlugin hp : hierarchyPlugins) {
			for(String objectType: hp.getRegisteredParentObjectTypes()) {
				if(hierarchyPluginsByType.containsKey(objectType)) {
					throw new ConfigurationException("Parent object type " + objectType  + " is already registered to "
							+ hierarchyPluginsByType.get(objectType).getClass().getName() 
							+ " and cannot be registered to "
							+ hp.getClass().getName());
				}
				if(log.isDebugEnabled()) log.debug("  registering lookup hierarchy plugin for " + objectType);
				hierarchyPluginsByType.put(objectType, hp);
			}
		}

		initialized = true;
	}

	private LookupPlugin doGetPlugin(String type) {
		doInitializePlugins();
		LookupPlugin plugin = lookupPluginsByType.get(type);
		// Unlike hierarchy plugins, a missing lookup plugin is a configuration error, not an empty
		// result.
		if(plugin == null) throw new ConfigurationException("Missing lookup plugin for " + type);
		return plugin;
	}

	private HierarchyPlugin doGetHierarchyPlugin(String type) {
		doInitializePlugins();
		HierarchyPlugin plugin = hierarchyPluginsByType.get(type);
		// we return null instead of throwing an exception;
		// callers treat a missing hierarchyPlugin as having no children
		return plugin;
	}

	
	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.lookup.client.LookupService#lookupDescriptor(com.ralnoro.svcs.common.client.Identifiable)
	 */
	public Identifiable lookupDescriptor(Identifiable i) throws ObjectNotFoundException {
		doValidate(i);
		LookupPlugin plugin = doGetPlugin(i.getObjectType());
		// The client-facing overloads always pass false, so deleted objects are never returned
		// through them.
		return plugin.lookupObjectDescriptor(i.getIdentifier(), false);
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.lookup.client.LookupService#lookupObject(com.ralnoro.svcs.common.client.ObjectIdentity)
	 */
	public Identifiable lookupObject(ObjectIdentity oi) throws ObjectNotFoundException {
		doValidate(oi);
		LookupPlugin plugin = doGetPlugin(oi.getObjectType());
		return plugin.lookupObject(oi.getIdentifier(), false);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.lookup.client.LookupService#lookupObjectDescriptor(com.ralnoro.svcs.common.client.ObjectIdentity)
	 */
	public Identifiable lookupObjectDescriptor(ObjectIdentity oi) throws ObjectNotFoundException {
		doValidate(oi);
		LookupPlugin plugin = doGetPlugin(oi.getObjectType());
		return plugin.lookupObjectDescriptor(oi.getIdentifier(), false);
	}
	
	
	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.lookup.client.LookupService#lookupObjects(java.util.Set)
	 */
	public Set<Identifiable> lookupObjects(Set<? extends ObjectIdentity> ois) {
		doValidate(ois);
		
		// loop through by grouping by object type, lookup the
		// grouped identifiers, merge the groups into a final set
		Map<String, Set<String>> byType = doObjectIdentititesByType(ois);
		// A plugin that throws loses only its own type's results while other types are still
		// merged; a type with no plugin fails in doGetPlugin, outside the try, and aborts the
		// whole call.
		Set<Identifiable> ret = new HashSet<Identifiable>(ois.size());
		for(String type : byType.keySet()) {
			LookupPlugin plugin = doGetPlugin(type);
			try {
				ret.addAll(plugin.lookupObjects(byType.get(type), false));
			} catch (Exception e) {
				// ignore all errors
				log.debug("Exception looking up domain objects - ignoring", e);
			}
		}
		return ret;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.lookup.client.LookupService#lookupObjectDescriptors(java.util.Set)
	 */
	public Set<Identifiable> lookupObjectDescriptors(Set<? extends ObjectIdentity> ois) {
		doValidate(ois);
		
		// loop through by grouping by object type, lookup the
		// grouped identifiers, merge the groups into a final set
		Map<String, Set<String>> byType = doObjectIdentititesByType(ois);
		// Same grouping and error handling as lookupObjects, but asks each plugin only for
		// descriptors.
		Set<Identifiable> ret = new HashSet<Identifiable>(ois.size());
		for(String type : byType.keySet()) {
			LookupPlugin plugin = doGetPlugin(type);
			try {
				ret.addAll(plugin.lookupObjectDescriptors(byType.get(type), false));
			} catch (Exception e) {
				// ignore all errors
				log.debug("Exception looking up domain objects - ignoring", e);
			}
		}
		return ret;
	}
	

	
	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.lookup.server.LookupLifecycleService#lookupDescriptor(com.ralnoro.svcs.common.client.Identifiable, boolean)
	 */
	public Identifiable lookupDescriptor(Identifiable i,
			boolean includeDeleted) throws ObjectNotFoundException {
		doValidate(i);
		LookupPlugin plugin = doGetPlugin(i.getObjectType());
		// The only path here that can pass includeDeleted as true, exposed through
		// LookupLifecycleService rather than LookupService.
		return plugin.lookupObjectDescriptor(i.getIdentifier(), includeDeleted);
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.lookup.client.LookupService#lookupChildren(com.ralnoro.svcs.common.client.Referenceable)
	 */
	public Set<? extends Referenceable> lookupChildren(Referenceable r) throws ObjectNotFoundException { 
		// No identifier validation happens for children; routing uses only the object type of r.
		HierarchyPlugin plugin = doGetHierarchyPlugin(r.getObjectType());
		if(plugin != null)
			return plugin.lookupChildren(r);
		return EMPTY_SET;
		
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.lookup.client.LookupService#lookupChildDescriptors(com.ralnoro.svcs.common.client.Referenceable)
	 */
	public Set<? extends Referenceable> lookupChildDescriptors(Referenceable r) 
		throws ObjectNotFoundException {
		HierarchyPlugin plugin = doGetHierarchyPlugin(r.getObjectType());
		if(plugin != null)
			return plugin.lookupChildDescriptors(r);
		return EMPTY_SET;
	}
	
	
	/* (non-Javadoc)
	 * @see org.springframework.beans.factory.config.BeanPostProcessor#postProcessAfterInitialization(java.lang.Object, java.lang.String)
	 */
	public Object postProcessAfterInitialization(Object bean, String beanName) throws BeansException {	
		// A bean implementing both interfaces is added to both lists; the bean itself is returned
		// unchanged so the container keeps the same instance.
		if(LookupPlugin.class.isAssignableFrom(bean.getClass())) {
			if(log.isDebugEnabled()) log.debug("Detected lookup plugin " + beanName);
			// A plugin bean processed after the first lookup call is still added here but never
			// reaches the maps, because initialization does not run again.
			lookupPlugins.add((LookupPlugin)bean);
		}
		
		if(HierarchyPlugin.class.isAssignableFrom(bean.getClass())) {
			if(log.isDebugEnabled()) log.debug("Detected lookup hierarchy plugin " + beanName);
			hierarchyPlugins.add((HierarchyPlugin)bean);
		}

		return bean;
	}

	/* (non-Javadoc)
	 * @see org.springframework.beans.factory.config.BeanPostProcessor#postProcessBeforeInitialization(java.lang.Object, java.lang.String)
	 */
	public Object postProcessBeforeInitialization(Object bean, String beanName) throws BeansException {
		// Nothing is done before initialization; plugins are collected only after their own setup
		// has run.
		return bean;
	}	
}
