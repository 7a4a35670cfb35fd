package com.ralnoro.hls.drugdev.svcs.analysis.client;

import com.ralnoro.hls.drugdev.svcs.analysis.client.exception.AnalysisExistsException;
import com.ralnoro.hls.drugdev.svcs.analysis.client.exception.AnalysisNotFoundException;
import com.ralnoro.hls.drugdev.svcs.analysis.client.exception.AnalysisRenameException;
import com.ralnoro.hls.drugdev.svcs.analysis.client.exception.AnalysisStateException;
import com.ralnoro.hls.drugdev.svcs.common.client.Stateable;
import com.ralnoro.hls.drugdev.svcs.project.client.ProjectDescriptor;
import com.ralnoro.hls.drugdev.svcs.project.client.exception.ProjectNotFoundException;

import java.util.List;

/**
 * Service for creating, renaming, updating, deleting, looking up and changing the state of
 * analyses, which are held in a project's analysis folder. Each failure surfaces as a checked
 * exception, so a single call either succeeds or throws. Bulk outcomes that report per-item
 * results without throwing are offered by BatchAnalysisService instead. A caller holding a
 * descriptor can fetch the full analysis, and the list lookups by identifier declare no checked
 * exception, unlike their single-item counterparts.
 */
public interface AnalysisService {

	/**
	 * <p>Create an analysis.</p>
	 * 
	 * @param project the project (which represent the {@code analysis} folder).
	 * @param config the analysis configuration
	 * @return the full analysis instance
	 * @throws ProjectNotFoundException if the project (analysis folder) does not exist.
	 * @throws AnalysisExistsException if the project already has an analysis with the same name.
	 */
	public Analysis createAnalysis(ProjectDescriptor project, Analysis config) throws ProjectNotFoundException, AnalysisExistsException;

	/**
	 * <p>Creates and persists a new {@code Analysis} with the specified name and description.</p>
	 * 
	 * @param project the project (which represent the {@code analysis} folder).
	 * @param name the name of the analysis
	 * @param description the description of the analysis
	 * @return the full analysis instance
	 * @throws ProjectNotFoundException if the project (analysis folder) does not exist.
	 * @throws AnalysisExistsException if an analysis with the specified name already exists in the project.
	 */
	public Analysis createAnalysisByName(ProjectDescriptor project, String name, String description) throws ProjectNotFoundException, AnalysisExistsException;

	/**
	 * <p>Creates and persists the analyses specified.</p>
     *
     * <p>This method is <b>not</b> a batch method in that it will throw an exception if any <b>one</b> analysis in the
     * list provided is invalid.</p>
	 * 
	 * @param project the project (which represent the {@code analysis} folder).
	 * @param configs the analysis configurations
	 * @return the full analyses instances
	 * @throws ProjectNotFoundException if the project does not exist
	 * @throws AnalysisExistsException if any analysis name specified already exists
	 */
	public List<Analysis> createAnalyses(ProjectDescriptor project, List<Analysis> configs) throws ProjectNotFoundException, AnalysisExistsException;

	/**
	 * @param analysis the analysis to rename
	 * @param name the new name to rename the analysis to
	 * @return the full analysis instance
	 * @throws AnalysisNotFoundException if the analysis does not exist
	 * @throws AnalysisRenameException if an analysis with the specified new name already exists
	 */
	public Analysis renameAnalysis(Analysis analysis, String name)
		throws AnalysisNotFoundException, AnalysisRenameException;

	/**
	 * @param config the analysis configuration to update
	 * @return the full analysis instance
	 * @throws AnalysisNotFoundException if the {@code config} does not exist
	 */
	public Analysis updateAnalysis(Analysis config) throws AnalysisNotFoundException;

	/**
	 * @param configs the analyses configurations to update
	 * @return the full analyses instances
	 * @throws AnalysisNotFoundException if any {@code configs} do not exist
	 */
	public List<Analysis> updateAnalyses(List<Analysis> configs) throws AnalysisNotFoundException;

	/**
	 * @param ad the analysis descriptor of the analysis to delete.
	 * @return the list of identifiers of deleted repository items
	 * @throws AnalysisNotFoundException if analysis descriptor does not exist
	 */
	public List<String> deleteAnalysis(AnalysisDescriptor ad) throws AnalysisNotFoundException;

	/**
	 * @param ads the analysis descriptors of the analyses to delete
	 * @return the list of identifiers of deleted repository items
	 * @throws AnalysisNotFoundException if an analysis descriptor does not exist
	 */
	public List<String> deleteAnalyses(List<? extends AnalysisDescriptor> ads) throws AnalysisNotFoundException;

	/**
	 * @param project the project (which represent the {@code analysis} folder).
	 * @param name the name of the analysis
	 * @return {@code true} if the analysis exists, {@code false} otherwise
	 */
	public boolean analysisExists(ProjectDescriptor project, String name);

	/**
	 * @param analysis the analysis descriptor
	 * @return the full analysis instance
	 * @throws AnalysisNotFoundException if the {@code analysis descriptor} does not exist
	 */
	public Analysis getAnalysis(AnalysisDescriptor analysis) throws AnalysisNotFoundException;

	/**
	 * @return full analysis instance
	 * @throws AnalysisNotFoundException if the {@code identifier} or corresponding pathname does not exist
	 */
	public Analysis getAnalysisByIdentifier(String identifier) throws AnalysisNotFoundException;

	/**
	 * @param project the project
	 * @param name the name of the analysis
	 * @return the full analysis instance
	 * @throws AnalysisNotFoundException if the {@code name} of the analysis or corresponding pathname does not exist
	 */
	public Analysis getAnalysisByName(ProjectDescriptor project, String name) throws AnalysisNotFoundException;

	/**
	 * @see AnalysisService#getAnalysisByIdentifier(String)
	 */
	public AnalysisDescriptor getAnalysisDescriptorByIdentifier(String identifier) throws AnalysisNotFoundException;

	/**
	 * @see AnalysisService#getAnalysisByName(ProjectDescriptor, String)
	 */
	public AnalysisDescriptor getAnalysisDescriptorByName(ProjectDescriptor project, String name) throws AnalysisNotFoundException;

	/**
	 * @param project the project owning the analyses
	 * @return the analysis descriptors
	 * @throws ProjectNotFoundException if the {@code project} does not exist
	 */
	public List<AnalysisDescriptor> getAnalysisDescriptorsByProject(ProjectDescriptor project) throws ProjectNotFoundException;

	/**
	 * @param project the project owning the analyses
	 * @return the full analyses instances
	 * @throws ProjectNotFoundException if the {@code project} does not exist
	 */
	public List<Analysis> getAnalysesByProject(ProjectDescriptor project) throws ProjectNotFoundException;

	/**
	 * @see #getAnalysisDescriptorByIdentifier(String)
	 */
	public List<AnalysisDescriptor> getAnalysisDescriptorsByIdentifiers(List<String> identifiers);

	/**
	 * @see #getAnalysisByIdentifier(String)
	 */
	public List<Analysis> getAnalysesByIdentifiers(List<String> identifiers);

    /**
     * <p>Sets the state for the analysis described by {@code ad} to the state specified by {@code state}.</p>
     *
     * @param ad the analysis descriptor of the analysis whose state is being set
     * @param state the new state
     * @throws AnalysisNotFoundException if the {@code analysis descriptor} does not exist
     * @throws AnalysisStateException if the state cannot be set.
     * @return the full analysis instance
     */
    public Analysis setAnalysisState(AnalysisDescriptor ad, Stateable.State state, String stateComment, boolean verify) throws AnalysisNotFoundException, AnalysisStateException;
}
