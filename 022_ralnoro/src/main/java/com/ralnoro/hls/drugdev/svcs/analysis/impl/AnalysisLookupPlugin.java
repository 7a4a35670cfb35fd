/*
 * Lets a generic lookup service load analyses by identifier and list them as children of a
 * project. Single lookups go through the lifecycle service, which takes an includeDeleted flag,
 * and AnalysisNotFoundException is turned into ObjectNotFoundException. Batch lookups copy the id
 * set into a list and return the results as a HashSet. Child lookups go through the analysis
 * service with the parent cast to ProjectDescriptor.
 */
package com.ralnoro.hls.drugdev.svcs.analysis.impl;

import com.ralnoro.hls.drugdev.svcs.analysis.client.AnalysisService;
import com.ralnoro.hls.drugdev.svcs.analysis.client.exception.AnalysisNotFoundException;
import com.ralnoro.hls.drugdev.svcs.analysis.server.AnalysisLifecycleService;
import com.ralnoro.hls.drugdev.svcs.project.client.ProjectDescriptor;
import com.ralnoro.hls.drugdev.svcs.project.client.exception.ProjectNotFoundException;
import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.common.client.Referenceable;
import com.ralnoro.svcs.lookup.server.HierarchyPlugin;
import com.ralnoro.svcs.lookup.server.LookupPlugin;
import com.ralnoro.svcs.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.springframework.beans.factory.annotation.Required;

/**
 * Plugin to provide lookup capability for Analysis objects
 */
public class AnalysisLookupPlugin implements LookupPlugin, HierarchyPlugin
{

	private AnalysisLifecycleService analysisLifecycleService;
	private AnalysisService analysisService;
	
	@Required
    public void setAnalysisLifecycleService(AnalysisLifecycleService analysisLifecycleService)
    {
		this.analysisLifecycleService = analysisLifecycleService;
    }
	
	@Required
    public void setAnalysisService(AnalysisService analysisService)
    {
		this.analysisService = analysisService;
    }
	
	public Set<String> getRegisteredObjectTypes()
	{
		// Only "sas:analysis" objects are routed here, and getRegisteredParentObjectTypes likewise
		// names only "sas:project".
		return CollectionUtils.asSet(new String[]{"sas:analysis"});
	}

	public Identifiable lookupObject(String id, boolean includeDeleted) throws ObjectNotFoundException
	{
		try {
			return analysisLifecycleService.getAnalysisByIdentifier(id, includeDeleted);
		} catch (AnalysisNotFoundException e) {
			throw new ObjectNotFoundException("Analysis was not found",e);
		}
	}

	public Identifiable lookupObjectDescriptor(String id, boolean includeDeleted)
	        throws ObjectNotFoundException
	{
		try {
			return analysisLifecycleService.getAnalysisDescriptorByIdentifier(id, includeDeleted);
		} catch (AnalysisNotFoundException e) {
			throw new ObjectNotFoundException("Analysis was not found",e);
		}
	}

	public Set<? extends Identifiable> lookupObjectDescriptors(Set<String> ids, boolean includeDeleted)
	{
		// The id set becomes a list for the service, and the results go into a HashSet, so
		// elements equal by equals collapse and order is lost.
		return new HashSet<Identifiable>(analysisLifecycleService.getAnalysisDescriptorsByIdentifiers(new ArrayList<String>(ids), includeDeleted));
	}
	
	public Set<? extends Identifiable> lookupObjects(Set<String> ids, boolean includeDeleted)
	{
		return new HashSet<Identifiable>(analysisLifecycleService.getAnalysesByIdentifiers(new ArrayList<String>(ids), includeDeleted));
	}

	public Set<String> getRegisteredParentObjectTypes()
	{
		return CollectionUtils.asSet(new String[]{"sas:project"});
	}

	public Set<? extends Referenceable> lookupChildren(Referenceable r) throws ObjectNotFoundException
	{
		// The cast throws ClassCastException for any Referenceable that is not a
		// ProjectDescriptor.
		ProjectDescriptor pd = (ProjectDescriptor)r;
		try
		{
			// Unlike the lookups above, this uses analysisService and takes no includeDeleted
			// flag. A missing project becomes an ObjectNotFoundException that keeps the original
			// message and cause.
			return new HashSet<>(analysisService.getAnalysesByProject(pd));
		}
		catch(ProjectNotFoundException e)
		{
			throw new ObjectNotFoundException(e.getMessage(), e);
		}
	}

	public Set<? extends Referenceable> lookupChildDescriptors(Referenceable r) throws ObjectNotFoundException
	{
		ProjectDescriptor pd = (ProjectDescriptor)r;
		try
		{
			// Mirrors lookupChildren but returns analysis descriptors instead of full analyses.
			return new HashSet<>(analysisService.getAnalysisDescriptorsByProject(pd));
		}
		catch(ProjectNotFoundException e)
		{
			throw new ObjectNotFoundException(e.getMessage(), e);
		}
	}

}
