/*
 * Job-event type for the OS scheduler, built on JobEvent. An instance can come from a command and
 * an event type, from a deployed JFJob with its step precedence, or from a name, a command and a
 * precedence. getEvent returns the object itself, and getAllEvents lists the available job-event
 * codes.
 */
package com.ralnoro.scheduler.api.servers.os;

import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.StepPrecedence;
import com.ralnoro.scheduler.api.oma.DeployedJob;
import com.ralnoro.scheduler.api.oma.JobEvent;
import com.ralnoro.scheduler.model.SchedulerServerInfo;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class OSJobEvent extends JobEvent
{
    public OSJobEvent(String command, int type, String operator, int value)
    {
        super(type);
        m_command = command;
    }

	public OSJobEvent(JFJob job, StepPrecedence sp)
		throws MdException, RemoteException {
		super(new DeployedJob(job), sp);
	}

	public OSJobEvent(String name, String command,StepPrecedence sp)
		throws MdException, RemoteException {
		super(name,command,sp);
	}

    public Object getEvent()
    {
        return this;
    }
	
	public String getCommand() {
		return m_command;
	}
    
    public static List getAllEvents()
    {
        ArrayList oJobEvents = new ArrayList();
        // Builds one base JobEvent for each code that SchedulerServerInfo returns for this
        // identifier; an empty code array gives an empty list.
        int[] events = SchedulerServerInfo.getAllJobEvents("b379c9c1-89e0-4e72-ba43-6a416899b5dd");
        for (int x=0; x<events.length; x++)
        {
            oJobEvents.add(new JobEvent(events[x]));
        }
        return oJobEvents; 
    }
   

}
