/*
 * Abstract Quartz Calendar that registers, unregisters and looks up calendars through one
 * TimerService shared by every instance. Subclasses supply the calendar name, whether an existing
 * calendar is replaced, and clone. setTimerSvc must run before any other method here, since each
 * of them calls the static service.
 */
package com.ralnoro.workflow.engine.services.timer.scheduling.quartz;

import com.ralnoro.workflow.engine.services.timer.TimerService;
import com.ralnoro.workflow.engine.services.timer.scheduling.SchedulingRequestException;

import java.io.Serializable;

import org.apache.log4j.Logger;
import org.quartz.Calendar;

public abstract class QuartzCalendarProxy implements org.quartz.Calendar, Serializable {
	
	private static final long serialVersionUID = -7440054294240548327L;
	
	private static final Logger logger = Logger.getLogger(QuartzCalendarProxy.class);

	/**
	 * Static, so setting it through any instance changes it for every proxy and for the static
	 * getCalendarNamed.
	 */
	private static TimerService timerSvc;
	
	public abstract String getCalendarName();
	public abstract boolean getReplaceExistingCalendar();
	public abstract Object clone();
	
	public void removeFromScheduler() throws SchedulingRequestException {
		if (logger.isDebugEnabled()) {
			logger.debug("Removing calendar with name " + getCalendarName());
		}
		timerSvc.removeCalendar(this);
	}
	
	public void addToScheduler() throws SchedulingRequestException {		
		if (logger.isDebugEnabled()) {
			logger.debug("Adding calendar with name " + getCalendarName());
		}
		timerSvc.addCalendar(this);		
	}

	/**
	 * Looks up the name passed in, not getCalendarName(), though the debug line logs this proxy's
	 * own name; a null from the service means not added.
	 */
	public boolean hasBeenAdded(String calendarName) throws SchedulingRequestException {
		if (logger.isDebugEnabled()) {
			logger.debug("Checking if calendar " + getCalendarName() + " has been added.");
		}
		Calendar cal = timerSvc.getCalendar(calendarName);
		return (cal == null) ? false : true;
	}
	
	/**
	 * Returns whatever the service holds under that name, possibly null.
	 */
	public static Calendar getCalendarNamed(String calendarName) throws SchedulingRequestException {
		if (logger.isDebugEnabled()) {
			logger.debug("Getting calendar named " + calendarName);
		}
		Calendar calendar = timerSvc.getCalendar(calendarName);
		return calendar;
	}
	
	/**
	 * @param timerSvc the timerSvc to set
	 */
	public void setTimerSvc(TimerService timerSvc) {
		QuartzCalendarProxy.timerSvc = timerSvc;
	}
}
