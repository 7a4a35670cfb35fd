package com.ralnoro.svcs.scheduler.client;

import com.ralnoro.svcs.validation.client.Validatable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * When a schedule runs: once at its start date, or again and again every interval (minutes,
 * hours, days, ...) or on some days of the week, for a number of occurrences, until an end date or
 * forever, optionally skipping the dates of a calendar.
 */
public class ScheduleTrigger implements Serializable, Validatable {
	private static final long serialVersionUID = 1L;

	/** How the trigger repeats. */
	public enum TriggerType {
		/**
		 * ONCE runs only at startDate. The other types repeat every interval or, for WEEKLY, on
		 * daysOfWeek.
		 */
		ONCE, MINUTELY, HOURLY, DAILY, WEEKLY, MONTHLY, DATE, YEARLY
	}

	/** A day of a weekly trigger, named as in cron expressions. */
	public enum DayOfWeek {
		/**
		 * Declared Sunday first: ordinal() gives SUN 0 through SAT 6, so any code using ordinals
		 * depends on this order.
		 */
		SUN, MON, TUE, WED, THU, FRI, SAT
	}

	private String name;
	private String groupName;
	private String description;
	private TriggerType triggerType;
	private Date startDate;
	private Date endDate;
	/**
	 * Counted in the unit of the trigger type: for HOURLY, 2 means every two hours. It reads 0
	 * when never set.
	 */
	private int interval;
	/**
	 * These limits are independent. Setting repeatForever leaves numOccurrences unchanged, and no
	 * setter checks the two against each other or against endDate.
	 */
	private int numOccurrences;
	private boolean repeatForever;
	/**
	 * Starts empty. setDaysOfWeek keeps the given list itself, null included, so getDaysOfWeek can
	 * return null after it.
	 */
	private List<DayOfWeek> daysOfWeek = new ArrayList<DayOfWeek>();
	private String calendarName;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public TriggerType getTriggerType() {
		return triggerType;
	}

	public void setTriggerType(TriggerType triggerType) {
		this.triggerType = triggerType;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		// Date is mutable and is stored as given, not copied. Changing the caller's Date afterward
		// changes the trigger; the same holds for setEndDate.
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	/**
	 * @return the interval between runs, in the unit of the trigger type
	 */
	public int getInterval() {
		return interval;
	}

	public void setInterval(int interval) {
		this.interval = interval;
	}

	public int getNumOccurrences() {
		return numOccurrences;
	}

	public void setNumOccurrences(int numOccurrences) {
		this.numOccurrences = numOccurrences;
	}

	public boolean getRepeatForever() {
		return repeatForever;
	}

	public void setRepeatForever(boolean repeatForever) {
		this.repeatForever = repeatForever;
	}

	public List<DayOfWeek> getDaysOfWeek() {
		return daysOfWeek;
	}

	public void setDaysOfWeek(List<DayOfWeek> daysOfWeek) {
		this.daysOfWeek = daysOfWeek;
	}

	/**
	 * @return the name of the scheduler calendar whose dates the trigger skips, or null
	 */
	public String getCalendarName() {
		return calendarName;
	}

	public void setCalendarName(String calendarName) {
		this.calendarName = calendarName;
	}

	@Override
	public String toString() {
		// Leaves out the end date, occurrences, days and calendar, so two triggers can print alike
		// yet differ.
		return "ScheduleTrigger[" + name + ", " + triggerType + ", start=" + startDate + ", interval=" + interval + "]";
	}
}
