/*
 * Handles analysis restore events. When the restored analysis is in DEV and its parent project is
 * PROD or CLOSED, it sets the analysis to the project's state through the analysis service. The
 * parent is found by asking the DAO for the parent identifier and then loading the project by that
 * identifier. Lookup and state-change failures are logged and swallowed so the restore goes on,
 * and all other events are ignored.
 */
package com.ralnoro.hls.drugdev.svcs.analysis.impl;

import com.ralnoro.hls.drugdev.svcs.analysis.client.Analysis;
import com.ralnoro.hls.drugdev.svcs.analysis.client.AnalysisDescriptor;
import com.ralnoro.hls.drugdev.svcs.analysis.client.AnalysisService;
import com.ralnoro.hls.drugdev.svcs.analysis.client.exception.AnalysisNotFoundException;
import com.ralnoro.hls.drugdev.svcs.analysis.client.exception.AnalysisStateException;
import com.ralnoro.hls.drugdev.svcs.analysis.impl.dao.AnalysisDao;
import com.ralnoro.hls.drugdev.svcs.analysis.server.event.AnalysisEvent.AnalysisRestoreEvent;
import com.ralnoro.hls.drugdev.svcs.common.client.Stateable.State;
import com.ralnoro.hls.drugdev.svcs.project.client.Project;
import com.ralnoro.hls.drugdev.svcs.project.client.ProjectService;
import com.ralnoro.hls.drugdev.svcs.project.client.exception.ProjectNotFoundException;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventListener;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;

/**
 * Ensures that analysis restored into Development are automatically moved to the parent project state if that state is Production or closed
 */
public class AnalysisEventListener implements EventListener
{
	private static final Log log = LogFactory.getLog(AnalysisEventListener.class.getName());
	private ProjectService projectService;
	private AnalysisService analysisService;
	private AnalysisDao analysisDao;
	
	@Required
	public void setProjectService(ProjectService projectService)
	{
		this.projectService = projectService;
	}
	
	@Required
	public void setAnalysisService(AnalysisService analysisService)
	{
		this.analysisService = analysisService;
	}
	
	@Required
	public void setAnalysisDao(AnalysisDao analysisDao)
	{
		this.analysisDao = analysisDao;
	}
	
	
	/**
	 * Ensure that the analysis gets into the correct state when restored
	 */
	public void onEvent(Event<?> e)
	{
		if(e instanceof AnalysisRestoreEvent) {
			if(log.isDebugEnabled()) {
				log.debug("Handling analysis restore event " + e);
			}
			AnalysisRestoreEvent are = (AnalysisRestoreEvent)e;
			// Only the DEV case has code, so any other state leaves the analysis as it is. A null
			// state would make this switch throw NullPointerException.
			switch(((Analysis)are.getSource()).getState()) {
				case DEV:
					try {
						Project p = projectService.getProjectByIdentifier(analysisDao.findParentIdentifier((Analysis)are.getSource()));
						if(p.getState() == State.PROD || p.getState() == State.CLOSED) {
							// The cast assumes the event source is also an AnalysisDescriptor.
							// "Restoration process" is passed along as the reason for the change.
							analysisService.setAnalysisState((AnalysisDescriptor)are.getSource(),p.getState(), "Restoration process",false);
						}
					} catch(ProjectNotFoundException ex) {
						log.error("Error looking up project - allowing restoration process to proceed", ex);
					} catch(AnalysisNotFoundException ex) {
						log.error("Error looking up analysis - allowing restoration process to proceed", ex);
					} catch(AnalysisStateException ex) {
						log.error("Error setting analysis state - allowing restoration process to proceed", ex);
					}
					break;
			}			
		}
	}
	
}
