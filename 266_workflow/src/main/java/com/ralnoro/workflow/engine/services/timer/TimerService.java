/*
 * Service-level contract over the scheduler: lifecycle calls (start, pause, resume, isStarted,
 * dispose), timer management where addTimer turns a TimerSpec into TimerData and removal goes by
 * timer id, and named Quartz calendars registered through QuartzCalendarProxy objects.
 */
package com.ralnoro.workflow.engine.services.timer;

import com.ralnoro.workflow.engine.mediation.TimerSpec;
import com.ralnoro.workflow.engine.services.AbstractServiceInterface;
import com.ralnoro.workflow.engine.services.ServiceRequestException;
import com.ralnoro.workflow.engine.services.timer.scheduling.quartz.QuartzCalendarProxy;

import org.quartz.Calendar;

/**
 * A wrapper interface for the scheduling service module
 * 
 */
public interface TimerService extends AbstractServiceInterface {

	void start() throws ServiceRequestException;
	
	void pause() throws ServiceRequestException;
	
	void resume() throws ServiceRequestException;
	
	boolean isStarted() throws ServiceRequestException;
	
	TimerData addTimer(TimerSpec timerDefinition) throws ServiceRequestException;
	
	void removeTimer(String timerId) throws ServiceRequestException;

	void removeAllTimers() throws ServiceRequestException;
	
	void pauseTimer() throws ServiceRequestException;
	
	void resumeTimer() throws ServiceRequestException;
	
	/**
	 * The calendar methods declare no checked exception, unlike the lifecycle and timer methods.
	 */
	void addCalendar(QuartzCalendarProxy calendarProxy);
	
	void removeCalendar(QuartzCalendarProxy calendarProxy);
	
	/**
	 * Returns the Quartz Calendar; QuartzCalendarProxy treats null as not registered.
	 */
	Calendar getCalendar(String name);
	
	void dispose();
}
