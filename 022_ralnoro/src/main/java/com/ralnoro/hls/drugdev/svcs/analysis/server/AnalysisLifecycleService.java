package com.ralnoro.hls.drugdev.svcs.analysis.server;

import com.ralnoro.hls.drugdev.svcs.analysis.client.Analysis;
import com.ralnoro.hls.drugdev.svcs.analysis.client.AnalysisDescriptor;
import com.ralnoro.hls.drugdev.svcs.analysis.client.exception.AnalysisNotFoundException;

import java.util.List;

/**
 * This interface provides utility methods to support the analysis sub-service.
 */
public interface AnalysisLifecycleService {
    /**
     * Returns the analysis with the specified id
     * 
     * @param id
     *            the identifier of the analysis
     * @param includeElements
     *            true to include elements of the analysis, or false to
     *            omit elements for better performance.
     * 
     * @return the analysis with the specified id
     * 
     * @throws AnalysisNotFoundException
     *             if no analysis with the specified identifier is found
     */
    public Analysis getAnalysisByIdentifier(String id, boolean includeElements)
            throws AnalysisNotFoundException;

    /**
     * Returns the analysis descriptor with the specified id
     * 
     * @param id
     *            the identifier of the descriptor
     * @param includeStandardElements
     *            true to include standard elements, or false to omit
     *            standard elements for better performance.
     * @return the analysis descriptor with the specified id
     * @throws AnalysisNotFoundException
     *             if no analysis descriptor with the specified identifier is found
     */
    public AnalysisDescriptor getAnalysisDescriptorByIdentifier(String id,
            boolean includeStandardElements) throws AnalysisNotFoundException;

    /**
     * Returns a list of analysis descriptors for the specified list of ids
     * 
     * @param ids
     *            the list of ids of the analysis descriptors to look up
     * @param includeStandardElements
     *            true to include the standard elements of the descriptors, or
     *            false to omit standard elements for better performance.
     * @return the list of analysis descriptors
     */
    public List<AnalysisDescriptor> getAnalysisDescriptorsByIdentifiers(
            List<String> ids, boolean includeStandardElements);

    /**
     * Returns a list of analyses for the specified list of ids
     * 
     * @param ids
     *            the list of ids of the analyses to look up
     * @param includeElements
     *            true to include the elements of the analyses, or
     *            false to omit elements for better performance.
     * @return the list of analyses
     */
    public List<Analysis> getAnalysesByIdentifiers(List<String> ids,
            boolean includeElements);
}
