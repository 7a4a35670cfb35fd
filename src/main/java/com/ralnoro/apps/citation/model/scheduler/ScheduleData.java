package com.ralnoro.apps.citation.model.scheduler;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.scheduler.api.oma.TimeEvent;
import com.ralnoro.scheduler.model.IRecurrenceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

/**
 * When and where a scheduled report runs: "run now", or a recurrence with the hours and minutes of
 * its time event; the channels it publishes to, how long the output stays there, and the prompt set.
 * The time event keeps the hours and minutes in the system time zone; the user sees them in the
 * user's scheduling time zone ({@link ScheduleManager#getUsersSchedulingTZ()}).
 */
public class ScheduleData {

	private final ScheduleManager _scheduleManager;
	private final IRecurrenceInfo _recurrence;
	private final String _hoursSystemTZ;
	private final String _minutesSystemTZ;

	private boolean _batch;
	private boolean _burst;
	private String[] _channelNames;
	private int _channelContentAgeInDays;
	private String _promptSetName;
	private String _promptSetDescription;

	/** A schedule without a time event: the report runs now. */
	ScheduleData(ScheduleManager scheduleManager) {
		_scheduleManager = scheduleManager;
		_recurrence = null;
		_hoursSystemTZ = null;
		_minutesSystemTZ = null;
	}

	/** A recurring schedule at the time event's hours and minutes (system time zone). */
	ScheduleData(ScheduleManager scheduleManager, IRecurrenceInfo recurrence, TimeEvent timeEvent) {
		_scheduleManager = scheduleManager;
		// A null recurrence here still makes isRunNow true.
		_recurrence = recurrence;
		_hoursSystemTZ = timeEvent.getHours();
		_minutesSystemTZ = timeEvent.getMinutes();
	}

	public boolean isRunNow() {
		return _recurrence == null;
	}

	public IRecurrenceInfo getRecurrence() {
		return _recurrence;
	}

	public boolean isBatch() {
		return _batch;
	}

	public void setBatch(boolean batch) {
		_batch = batch;
	}

	public boolean isBurst() {
		return _burst;
	}

	public void setBurst(boolean burst) {
		_burst = burst;
	}

	/** @return the hour or comma-separated hours in the system time zone */
	public String getHoursSystemTZ() {
		return _hoursSystemTZ;
	}

	/** @return the minute in the system time zone */
	public String getMinutesSystemTZ() {
		return _minutesSystemTZ;
	}

	/** @return the hours in the user's scheduling time zone, in the order of the time event */
	public List<Integer> getHoursListUserTZ() {
		if (isRunNow()) {
			return Collections.emptyList();
		}
		// Example: system UTC, user UTC-5 gives -300.
		int offset = userOffsetMinutes();
		// The minute must be a single number: "0,30" fails with NumberFormatException, as does any
		// hour entry that is not a number.
		int minute = Integer.parseInt(_minutesSystemTZ.trim());
		List<Integer> hours = new ArrayList<Integer>();
		for (String hour : _hoursSystemTZ.split(",")) {
			// The minute is added so a half-hour offset can move the hour. Example: hours "8,12",
			// minute "30", offset -300 gives 210 and 450 minutes, so hours 3 and 7. Hour 8, minute
			// 45, offset +30 gives 555 minutes, so hour 9.
			int total = toDayMinutes(Integer.parseInt(hour.trim()) * 60 + minute + offset);
			hours.add(Integer.valueOf(total / 60));
		}
		return hours;
	}

	/** @return the hour or comma-separated hours in the user's scheduling time zone */
	public String getHoursUserTZ() {
		if (isRunNow()) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		// Hours keep the time event's order and are not sorted or deduplicated. After wrapping,
		// "22,2" can come out as "01,05" or out of ascending order.
		for (Integer hour : getHoursListUserTZ()) {
			if (sb.length() > 0) {
				sb.append(',');
			}
			sb.append(twoDigits(hour.intValue()));
		}
		return sb.toString();
	}

	/** @return the minute in the user's scheduling time zone */
	public String getMinutesUserTZ() {
		if (isRunNow()) {
			return null;
		}
		int minute = Integer.parseInt(_minutesSystemTZ.trim());
		// Whole-hour offsets leave the minute unchanged. Minute 30 with offset +330 gives 360, so
		// "00".
		return twoDigits(toDayMinutes(minute + userOffsetMinutes()) % 60);
	}

	/** The channels as the job keeps them (quoted ids). */
	public void setChannelNames(String[] channelNames) {
		_channelNames = channelNames;
	}

	/** @return the first channel, unquoted, or null when the schedule publishes to no channel */
	public String getChannelName() {
		if (_channelNames == null) {
			return null;
		}
		for (String channel : _channelNames) {
			// Entries that are null, or blank once the quotes are removed, are skipped.
			if (channel != null && unquote(channel).length() > 0) {
				return unquote(channel);
			}
		}
		return null;
	}

	/** @return the channel ids, each in double quotes; an empty array when there is none */
	public String[] getChannelFQIDsQuoted() {
		List<String> quoted = new ArrayList<String>();
		if (_channelNames != null) {
			for (String channel : _channelNames) {
				if (channel != null && unquote(channel).length() > 0) {
					quoted.add('"' + unquote(channel) + '"');
				}
			}
		}
		return quoted.toArray(new String[quoted.size()]);
	}

	public void setChannelContentAgeInDays(int days) {
		_channelContentAgeInDays = days;
	}

	/** @return the days output stays in the channel; the user's preference when none is set */
	public int getChannelContentAgeInDaysOrDefault(SessionScopeManager session) {
		// Zero or a negative value counts as unset.
		if (_channelContentAgeInDays > 0) {
			return _channelContentAgeInDays;
		}
		return session.getUserPreferences().getChannelContentAgeDays();
	}

	public void setPromptSetInfo(String promptSetName, String promptSetDescription) {
		_promptSetName = promptSetName;
		_promptSetDescription = promptSetDescription;
	}

	public String getPromptSetName() {
		return _promptSetName;
	}

	/** Minutes to add to a system time to get the user's scheduling time, as of now. */
	private int userOffsetMinutes() {
		TimeZone system = _scheduleManager.getSystemTZ();
		TimeZone user = _scheduleManager.getUsersSchedulingTZ();
		long now = System.currentTimeMillis();
		// Offsets are taken as of now, so a time on the other side of a daylight saving change is
		// converted with today's difference.
		return (user.getOffset(now) - system.getOffset(now)) / 60000;
	}

	private static int toDayMinutes(int minutes) {
		int day = 24 * 60;
		// Java's % keeps the sign of the dividend, so adding a day before the second % maps
		// negatives into 0..1439. For example, -60 becomes 1380 (23:00), and 1500 becomes 60.
		return ((minutes % day) + day) % day;
	}

	private static String twoDigits(int value) {
		// Values are already in 0..23 or 0..59 here, so no negative sign is padded.
		return value < 10 ? "0" + value : Integer.toString(value);
	}

	private static String unquote(String channel) {
		String s = channel.trim();
		// Removes one pair of surrounding quotes and the spaces inside them: "\" ab \"" becomes
		// "ab". A lone quote character is kept as is.
		if (s.length() >= 2 && s.charAt(0) == '"' && s.charAt(s.length() - 1) == '"') {
			s = s.substring(1, s.length() - 1).trim();
		}
		return s;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder("ScheduleData[");
		if (isRunNow()) {
			sb.append("run now");
		} else {
			sb.append("hours=").append(_hoursSystemTZ).append(", minutes=").append(_minutesSystemTZ);
		}
		sb.append(", batch=").append(_batch).append(", burst=").append(_burst);
		if (_channelNames != null) {
			sb.append(", channels=").append(java.util.Arrays.asList(_channelNames));
			sb.append(", age=").append(_channelContentAgeInDays);
		}
		if (_promptSetName != null) {
			sb.append(", promptSet=").append(_promptSetName);
			if (_promptSetDescription != null) {
				sb.append(" (").append(_promptSetDescription).append(')');
			}
		}
		return sb.append(']').toString();
	}
}
