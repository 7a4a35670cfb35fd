/*
 * Time-event dialog that takes all its behaviour from TimeEventDialogIMPL and only supplies a
 * newly created IPScheduler to the superclass, with or without an EventListItem entry.
 */
package com.ralnoro.scheduler.api.servers.ip;

import com.ralnoro.scheduler.api.oma.EventListItem;
import com.ralnoro.scheduler.api.servers.TimeDependencyInterface;
import com.ralnoro.scheduler.api.servers.TimeEventDialogIMPL;
import com.ralnoro.scheduler.model.SchedulerException;

import java.awt.Frame;
import java.util.ArrayList;

/**
 * Time event dialog backed by an {@link IPScheduler}.
 */
public class IPTimeEventDialog extends TimeEventDialogIMPL implements TimeDependencyInterface {

	private static final long serialVersionUID = 1L;

	public IPTimeEventDialog(Frame owner, String title, ArrayList timeEvents) throws SchedulerException {
		super(owner, title, new IPScheduler(), timeEvents);
	}

	public IPTimeEventDialog(Frame owner, String title, EventListItem entry, ArrayList timeEvents)
			throws SchedulerException {
		// Also forwards the given entry; each construction creates its own IPScheduler instead of
		// sharing one.
		super(owner, title, new IPScheduler(), entry, timeEvents);
	}

}
