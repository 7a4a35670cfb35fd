package com.ralnoro.hls.drugdev.svcs.project.client;

import com.ralnoro.hls.drugdev.svcs.common.client.Stateable;
import com.ralnoro.svcs.common.client.ActionStatus;

import java.util.List;

/**
 * <p>Batch operations on projects.</p>
 */
public interface BatchProjectService {

	/**
	 * <p>Deletes the specified projects and returns the <b>actual</b> result of such operation.</p>
	 * 
	 * @param pds the project descriptors
	 * @return the <b>actual</b> result of the deletion
	 */
	public ActionStatus deleteProjects(List<? extends ProjectDescriptor> pds);

    /**
     * <p>Sets the state for the specified project to the specified state and returns the <b>actual</b> result of such operation.</p>
     *
     * @param pd the project descriptor
     * @param state the new state
     * @return the <b>actual</b> result of the state change
     */
    public ActionStatus setProjectState(ProjectDescriptor pd, Stateable.State state, String stateComment, boolean force);

}
