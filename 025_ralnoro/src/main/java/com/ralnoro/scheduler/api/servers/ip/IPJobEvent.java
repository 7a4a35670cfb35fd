/*
 * Builds the engine dependency object for a job event, taken from a step precedence, tied to one
 * execution item. The inherited type picks the dependency class: 0 is a status dependency with
 * mask 4, 1 waits for the item to finish, 2 for it to start, and 3 compares its exit code.
 * getAllEvents lists plain JobEvent objects for the event codes returned for a fixed identifier
 * string.
 */
package com.ralnoro.scheduler.api.servers.ip;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.StepPrecedence;
import com.ralnoro.scheduler.api.oma.JobEvent;
import com.ralnoro.scheduler.api.servers.ip.engine.ExecutionItem;
import com.ralnoro.scheduler.api.servers.ip.engine.FlowManager;
import com.ralnoro.scheduler.api.servers.ip.engine.JobDependency;
import com.ralnoro.scheduler.api.servers.ip.engine.RunItemExitCodeDependency;
import com.ralnoro.scheduler.api.servers.ip.engine.RunItemFinishedDependency;
import com.ralnoro.scheduler.api.servers.ip.engine.RunItemStartedDependency;
import com.ralnoro.scheduler.api.servers.ip.engine.RunItemStatusDependency;
import com.ralnoro.scheduler.model.SchedulerServerInfo;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class IPJobEvent extends JobEvent
{
	private ExecutionItem mSchedulerJob = null;
	
	public IPJobEvent( ExecutionItem theJob,  StepPrecedence sp) throws MdException, RemoteException 
	{
		super(sp);
		mSchedulerJob = theJob;
	}
	
	/**
	 * Returns null when no execution item was given or when the type is not 0 to 3.
	 */
	public JobDependency getEvent()
	{
		if (mSchedulerJob != null) {
			switch (m_type) {
			case 0:				
				RunItemStatusDependency dep0 = new RunItemStatusDependency(FlowManager.getDefaultLogger());
				dep0.setStatusMask(4);
				dep0.setExecutionItem(mSchedulerJob);
				return dep0;
			
			case 1:				
				RunItemFinishedDependency dep1 = new RunItemFinishedDependency(FlowManager.getDefaultLogger());
				dep1.setExecutionItem(mSchedulerJob);
				return dep1;
			
			case 2:				
				RunItemStartedDependency dep2 = new RunItemStartedDependency(FlowManager.getDefaultLogger());
				dep2.setExecutionItem(mSchedulerJob);
				return dep2;
			case 3:
				RunItemExitCodeDependency dep3 = new RunItemExitCodeDependency(FlowManager.getDefaultLogger());
				// Uses the inherited value and operator, both filled in by the JobEvent
				// constructor from the step precedence.
				dep3.setExitCode(m_value);
				// Translate the job event operator to the engine's comparison code
				dep3.setComparisonCode(translateComparisonCode(m_operator));
				dep3.setExecutionItem(mSchedulerJob);
				return dep3;
			}

		}
		return null;
	}
	
	/**
	 * Maps operators 21 to 26 onto engine codes 12, 15, 10, 13, 11 and 14; for example 24 gives
	 * 13. Any other operator falls back to 12, the same result as 21.
	 */
	private int translateComparisonCode(int operator)
	{
		switch (operator) {
		case 21:
			return 12;
		case 22:
			return 15;
		case 23:
			return 10;
		case 24:
			return 13;
		case 25:
			return 11;
		case 26:
			return 14;							
		}
		return 12;		
	}
	
	public static List getAllEvents() 
	{
		ArrayList oJobEvents = new ArrayList();
		// Each code is wrapped in a base JobEvent, not an IPJobEvent, so the listed events have no
		// execution item and cannot build engine dependencies.
		int[] events = SchedulerServerInfo.getAllJobEvents("c8b4baf0-5f9f-471e-ba76-1201e1e81aef");
		for(int x=0; x<events.length; x++)
		{
			oJobEvents.add(new JobEvent(events[x]));
		}
		return oJobEvents;
	}
}
