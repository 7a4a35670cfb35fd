package com.ralnoro.hls.drugdev.svcs.analysis.client;

import com.ralnoro.hls.drugdev.svcs.common.client.Stateable;
import com.ralnoro.svcs.common.client.ActionStatus;

import java.util.List;

/**
 * <p>Batch operations on analyses.</p>
 */
public interface BatchAnalysisService {

	/**
	 * <p>Deletes the specified analyses and returns the <b>actual</b> result of such operation.</p>
	 * 
	 * @param ads the analyses descriptors
	 * @return the <b>actual</b> result of the deletion
	 */
	public ActionStatus deleteAnalyses(List<? extends AnalysisDescriptor> ads);

    /**
     * <p>Sets the state for the specified analysis to the specified state and returns the <b>actual</b> result of such operation.</p>
     *
     * @param ad the analysis descriptor
     * @param state the new state
     * @return the <b>actual</b> result of the state change
     */
    public ActionStatus setAnalysisState(AnalysisDescriptor ad, Stateable.State state, String stateComment, boolean force);
}
