package com.ralnoro.hls.drugdev.svcs.analysis.impl.dao;

import com.ralnoro.hls.drugdev.svcs.analysis.client.Analysis;
import com.ralnoro.hls.drugdev.svcs.analysis.client.AnalysisDescriptor;
import com.ralnoro.hls.drugdev.svcs.analysis.client.exception.AnalysisExistsException;
import com.ralnoro.hls.drugdev.svcs.analysis.client.exception.AnalysisNotFoundException;
import com.ralnoro.hls.drugdev.svcs.analysis.client.exception.AnalysisRenameException;
import com.ralnoro.hls.drugdev.svcs.analysis.client.exception.AnalysisStateException;
import com.ralnoro.hls.drugdev.svcs.common.client.Stateable;
import com.ralnoro.hls.drugdev.svcs.project.client.ProjectDescriptor;
import com.ralnoro.hls.drugdev.svcs.project.client.exception.ProjectNotFoundException;

import java.util.List;

/**
 * Defines DAO functionality for the persistent management of Analysis
 * descriptors.
 */
public interface AnalysisDao 
{
	/**
	 * Creates an Analysis descriptor in the specified project
	 * directory.
	 * 
	 * @param projectDescriptor The descriptor of the parent project directory.
	 * @param analysis The Analysis descriptor to create.
	 * 
	 * @return The descriptor instance of the created Analysis instance.
	 * @throws ProjectNotFoundException If the specified project is not found.
	 * @throws AnalysisExistsException If the specified Analysis descriptor
	 * already exists.
	 */
	public Analysis create(ProjectDescriptor projectDescriptor, 
		Analysis analysis) throws ProjectNotFoundException,
		AnalysisExistsException;
	
	/**
	 * Renames the Analysis descriptor.
	 * 
	 * @param analysis The descriptor of the Analysis to rename.
	 * @param name The new name of the Analysis.
	 * 
	 * @return The descriptor instance of the renamed Analysis instance.
	 * @throws AnalysisNotFoundException If the specified Analysis descriptor
	 * no longer exists.
	 * @throws AnalysisRenameException If the specified Analysis descriptor 
	 * cannot be renamed.
	 */
	public Analysis rename(Analysis analysis, String name) 
		throws AnalysisNotFoundException, AnalysisRenameException;
	
	/**
	 * Updates the Analysis descriptor.
	 * 
	 * @param analysis The Analysis descriptor to update. The target of the
	 * analysis descriptor should not equal null.
	 * 
	 * @return The descriptor instance of the updated Analysis instance.
	 * @throws AnalysisNotFoundException If the specified Analysis instance 
	 * no longer exists.
	 */
	public Analysis update(Analysis analysis) throws AnalysisNotFoundException;
	
	/**
	 * Updates the state of the Analysis descriptor.
	 * 
	 * @param analysis The Analysis descriptor to update.
	 * @param oldState The former expected state.
	 * @param newState The new state to set.
	 * @param comment (Optional) comment to assign to the state change.
	 * 
	 * @return The descriptor instance of the updated Analysis instance.
	 * @throws AnalysisNotFoundException If the specified Analysis instance 
	 * no longer exists.
	 * @throws AnalysisStateException If the state of the Analysis is not in
	 * the expected (oldState) state.
	 */
	public Analysis updateState(Analysis analysis, Stateable.State oldState, Stateable.State newState, 
		String comment) throws AnalysisNotFoundException, AnalysisStateException;
	
	
	/**
	 * Deletes the Analysis descriptor.
	 * 
	 * @param analysis The Analysis descriptor to delete.
	 * 
	 * @return A list of string paths of Analysis descriptor entries,
	 * which includes all analysis descriptors deleted.
	 * @throws AnalysisNotFoundException If the specified Analysis instance 
	 * no longer exists.
	 */
	public List<String> delete(Analysis analysis) throws AnalysisNotFoundException;	
	
	/**
	 * Finds an Analysis instance by its string identifier.
	 * 
	 * @param identifier The string identifier of the Analysis instance to
	 * find.
	 * @param includeAll Value indicating if full assets (includeAll = true)
	 * or descriptor-only assets (includeAll = false) should be returned.
	 * 
	 * @return The Analysis instance.
	 * @throws AnalysisNotFoundException If the specified Analysis 
	 * descriptor does not exist.
	 */
	public Analysis findByIdentifier(String identifier, boolean includeAll) 
		throws AnalysisNotFoundException;
	
	/**
	 * Finds an AnalysisDescriptor instance by its string identifier.
	 * 
	 * @param identifier The string identifier of the AnalysisDescriptor instance 
	 * to find.
	 * @param includeAll Value indicating if full assets (includeAll = true)
	 * or descriptor-only assets (includeAll = false) should be returned.
	 * 
	 * @return The AnalysisDescriptor instance.
	 * @throws AnalysisNotFoundException If the specified Analysis
	 * descriptor does not exist.
	 */
	public AnalysisDescriptor findDescriptorByIdentifier(String identifier, 
		boolean includeAll) throws AnalysisNotFoundException;	
	
	/**
	 * Finds an Analysis instance by its string name and parent project descriptor.
	 * 
	 * @param project The Project descriptor to find in.
	 * @param name The string name of the Analysis descriptor to find.
	 * 
	 * @return The Analysis instance.
	 * @throws AnalysisNotFoundException If the specified Analysis 
	 * descriptor does not exist.
	 */
	public Analysis findByName(ProjectDescriptor project, String name)
		throws AnalysisNotFoundException;	

	/**
	 * Finds a AnalysisDescriptor instance by its string name and parent project
	 * descriptor.
	 * 
	 * @param project The Project descriptor to find in.
	 * @param name The string name of the Analysis descriptor to find.
	 * 
	 * @return The AnalysisDescriptor instance.
	 * @throws AnalysisNotFoundException If the specified Analysis 
	 * descriptor does not exist.
	 */
	public AnalysisDescriptor findDescriptorByName(ProjectDescriptor project, 
		String name) throws AnalysisNotFoundException;	
	
	/**
	 * Finds the list of Analysis instances in the specified parent Project
	 * descriptor.
	 * 
	 * @param project The Project descriptor to find in.
	 * 
	 * @return The list of Analysis instances in the specified Project descriptor.
	 * @throws ProjectNotFoundException If the specified project is not found.
	 */
	public List<Analysis> findByProject(ProjectDescriptor project) 
		throws ProjectNotFoundException;
	
	/**
	 * Finds the list of AnalysisDescriptor instances in the specified parent
	 * Project descriptor.
	 * 
	 * @param project The Project descriptor to find in.
	 * 
	 * @return The list of AnalysisDescriptor instances in the specified
	 * Project descriptor.
	 * @throws ProjectNotFoundException If the specified project is not found.
	 */
	public List<AnalysisDescriptor> findDescriptorsByProject(ProjectDescriptor project) 
		throws ProjectNotFoundException;	
	
	/**
	 * Finds the parent project identifier of the specified Analysis
	 * descriptor.
	 * 
	 * @param analysis The Analysis descriptor whose parent is to be found.
	 * 
	 * @return The identifier of the parent directory of the Analysis
	 * descriptor.
	 * @throws AnalysisNotFoundException If the specified Analysis
	 * descriptor does not exist.
	 */
	public String findParentIdentifier(Analysis analysis) 
		throws AnalysisNotFoundException;
}
