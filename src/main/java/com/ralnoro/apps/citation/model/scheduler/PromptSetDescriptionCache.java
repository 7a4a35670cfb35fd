/*
 * Keeps the prompt set descriptions in a two-level map, keyed by the report's URL string and then
 * by prompt set name. On a miss, getDescription reads the report through AdapterFactory and
 * PromptResponses. removeEntry drops one report's entries and clear drops them all. Every method
 * locks the instance, so a repository read blocks all other callers until it finishes.
 */
package com.ralnoro.apps.citation.model.scheduler;

import com.ralnoro.apps.citation.model.prompts.rom.PromptResponses;
import com.ralnoro.apps.citation.model.repository.adapter.AdapterFactory;
import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The descriptions of the prompt sets stored with reports, read from the repository once per
 * report and prompt set and kept for the schedule manager's session.
 */
public class PromptSetDescriptionCache {

	/**
	 * Used only to get the session that repository reads and log messages go through.
	 */
	private final ScheduleManager _scheduleManager;
	/** report URL -> (prompt set name -> description) */
	private final Map<String, Map<String, String>> _descriptions = new HashMap<String, Map<String, String>>();

	PromptSetDescriptionCache(ScheduleManager scheduleManager) {
		_scheduleManager = scheduleManager;
	}

	/**
	 * @return the description of the report's prompt set; null when the set or the report
	 *         cannot be read (this is logged and not kept, so the next call tries again)
	 */
	public synchronized String getDescription(CitationUrl reportUrl, String promptSetName) {
		// Keyed by the URL string, so two CitationUrl objects with the same string share one
		// entry.
		String key = reportUrl.toUrlStr();
		Map<String, String> sets = _descriptions.get(key);
		// containsKey is used instead of a null check, so a description that was read as null is
		// also served from the map without reading the repository again.
		if (sets != null && sets.containsKey(promptSetName))
			return sets.get(promptSetName);
		SessionScopeManager session = _scheduleManager.getSession();
		try {
			CitationFileInterface report = AdapterFactory.getFile(reportUrl, session);
			PromptResponses responses = new PromptResponses(session);
			responses.fillFromMementoInRepository(report, promptSetName);
			String description = responses.getDescription();
			// The inner map is created only after a read succeeds, so a failed read leaves no
			// entry behind.
			if (sets == null) {
				sets = new HashMap<String, String>();
				_descriptions.put(key, sets);
			}
			sets.put(promptSetName, description);
			return description;
		} catch (Exception e) {
			session.getLog(this).log(Log.WARN, "Cannot read prompt set ", promptSetName, " of ", reportUrl, e);
			return null;
		}
	}

	/** Forgets the descriptions of the report's prompt sets (after they changed). */
	public synchronized void removeEntry(CitationUrl reportUrl) {
		_descriptions.remove(reportUrl.toUrlStr());
	}

	/** Forgets every description. */
	public synchronized void clear() {
		// Each inner map is emptied before the outer map is cleared.
		for (Iterator<Map<String, String>> iter = _descriptions.values().iterator(); iter.hasNext();) {
			iter.next().clear();
		}
		_descriptions.clear();
	}
}
