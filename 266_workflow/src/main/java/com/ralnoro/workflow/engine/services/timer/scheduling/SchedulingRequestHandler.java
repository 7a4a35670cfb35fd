/*
 * Scheduler-side counterpart of TimerService, with the same lifecycle, timer and calendar
 * operations, plus init, which takes a service name before use, and dispose.
 */
package com.ralnoro.workflow.engine.services.timer.scheduling;

import com.ralnoro.workflow.engine.mediation.TimerSpec;
import com.ralnoro.workflow.engine.services.ServiceRequestException;
import com.ralnoro.workflow.engine.services.timer.TimerData;
import com.ralnoro.workflow.engine.services.timer.scheduling.quartz.QuartzCalendarProxy;

import org.quartz.Calendar;

public interface SchedulingRequestHandler {
	
	/**
	 * The only method here declaring SchedulingRequestException.
	 */
	public void init(String serviceName) throws SchedulingRequestException;
	
	public void dispose();
	
	public void start();
	
	public void pause();
	
	public void resume();
	
	public boolean isStarted();
	
	/**
	 * Declares no checked exception, whereas TimerService.addTimer declares
	 * ServiceRequestException.
	 */
	public TimerData addTimer(TimerSpec timerSpec);
	
	/**
	 * Removing timers by id, removing them all, and pausing or resuming them may throw
	 * ServiceRequestException.
	 */
	public void removeTimer(String timerId) throws ServiceRequestException;

	public void removeAllTimers() throws ServiceRequestException;
	
	public void pauseTimer() throws ServiceRequestException;
	
	public void resumeTimer() throws ServiceRequestException;
	
	public void addCalendar(QuartzCalendarProxy calendarProxy);
	
	public void removeCalendar(QuartzCalendarProxy calendarProxy);

	public Calendar getCalendar(String name);

}
