package com.ralnoro.apps.citation.model.scheduler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The schedule entries (future runs and history) of one user, as last looked up by the
 * {@link ScheduleManager}, with the time they were filled. An invalidated cache holds no entries,
 * so the next read looks them up again.
 */
class ScheduleCache {

	private final ScheduleManager _scheduleManager;

	/**
	 * Null means not filled, so an empty array is still a valid, filled cache.
	 */
	private ScheduledReportEntryInterface[] _entries;

	private Date _dateFilled;

	ScheduleCache(ScheduleManager scheduleManager) {
		_scheduleManager = scheduleManager;
	}

	/** @return the cached entries, sorted; null when the cache is not filled */
	synchronized ScheduledReportEntryInterface[] getEntries() {
		// Returns the array itself, not a copy.
		return _entries;
	}

	/** Fills the cache; the fill time is now. */
	synchronized void setEntries(ScheduledReportEntryInterface[] entries) {
		_entries = entries;
		// Setting null has the same effect as invalidateEntries.
		_dateFilled = (entries == null) ? null : new Date();
	}

	/** @return when the entries were filled; null when the cache is not filled */
	synchronized Date getDateScheduledReportEntriesFilled() {
		return _dateFilled;
	}

	synchronized boolean cacheIsValid() {
		return _entries != null;
	}

	synchronized void invalidateEntries() {
		_entries = null;
		_dateFilled = null;
	}

	/** Adds a newly scheduled entry, keeping the entries sorted; ignored when the cache is not filled. */
	synchronized void addToCache(ScheduledReportEntryInterface entry) {
		if (_entries == null || entry == null) {
			return;
		}
		// A new array replaces the old one, so an array handed out by getEntries does not change.
		// Adding the same entry twice keeps both.
		ScheduledReportEntryInterface[] entries = Arrays.copyOf(_entries, _entries.length + 1);
		entries[_entries.length] = entry;
		// Arrays.sort needs the entries to be mutually Comparable, otherwise it throws
		// ClassCastException.
		Arrays.sort(entries);
		_entries = entries;
	}

	/** Removes the entries (future run and history) of the schedule the given entry stands for. */
	synchronized void removeEntries(ScheduledReportEntryInterface entry) {
		if (_entries == null || entry == null) {
			return;
		}
		List<ScheduledReportEntryInterface> kept = new ArrayList<ScheduledReportEntryInterface>(_entries.length);
		for (ScheduledReportEntryInterface cached : _entries) {
			// matches decides which entries belong to the schedule. Every match is dropped, not
			// just the first.
			if (!entry.matches(cached)) {
				kept.add(cached);
			}
		}
		// A new array, as in addToCache, so arrays handed out earlier stay as they were.
		_entries = kept.toArray(new ScheduledReportEntryInterface[kept.size()]);
	}

	public String toString() {
		return "ScheduleCache[" + (_entries == null ? "empty" : _entries.length + " entries, filled " + _dateFilled)
				+ ", user " + _scheduleManager.getMyName() + "]";
	}
}
