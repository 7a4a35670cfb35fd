/*
 * Binds the shared time-event dialog to a new OSScheduler instance. The first constructor opens it
 * for a new time event and the second for editing an existing entry, and both pass the existing
 * time events through to TimeEventDialogIMPL.
 */
package com.ralnoro.scheduler.api.servers.os;

import com.ralnoro.scheduler.api.oma.EventListItem;
import com.ralnoro.scheduler.api.servers.TimeDependencyInterface;
import com.ralnoro.scheduler.api.servers.TimeEventDialogIMPL;
import com.ralnoro.scheduler.model.SchedulerException;

import java.awt.Frame;
import java.util.ArrayList;

public class OSTimeEventDialog extends TimeEventDialogIMPL implements TimeDependencyInterface {

	private static final long serialVersionUID = 1L;

	public OSTimeEventDialog(Frame owner, String title, ArrayList timeEvents) throws SchedulerException {
		super(owner, title, new OSScheduler(), timeEvents);
	}
	
	public OSTimeEventDialog(Frame owner, String title, EventListItem entry, ArrayList timeEvents) throws SchedulerException {
		super(owner, title, new OSScheduler(), entry, timeEvents);
	}
}
