/*
 * Groups LanguageEventEnum values into four fixed sets: step events, global-statement events, log
 * and listing line events, and remote events. It also answers whether a caller's collection holds
 * any member of a given set. Each set is built once when the class loads and is handed out as the
 * same unmodifiable instance. The getters and contains checks share the private containsEventType
 * helper.
 */
package com.ralnoro.svcs.workspace.client;

import com.ralnoro.svcs.workspace.client.types.LanguageEventEnum;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class LanguageEventEnums {

	/**
	 * Six step-level events; the later sets hold two, four and seven values.
	 */
	private static final Set<LanguageEventEnum> LANGUAGE_EVENT_TYPES = 
		Collections.unmodifiableSet(new HashSet<LanguageEventEnum>(Arrays.asList(
				LanguageEventEnum.DATASTEP_COMPLETE,
				LanguageEventEnum.DATASTEP_START,
				LanguageEventEnum.PROC_COMPLETE,
				LanguageEventEnum.PROC_START,
				LanguageEventEnum.STEP_ERROR,
				LanguageEventEnum.SUBMIT_COMPLETE)));

	private static final Set<LanguageEventEnum> LANGUAGE_1_1_EVENT_TYPES = 
		Collections.unmodifiableSet(new HashSet<LanguageEventEnum>(Arrays.asList(
				LanguageEventEnum.GLOBALSTMT_COMPLETE, 
				LanguageEventEnum.GLOBALSTMT_ERROR)));

	private static final Set<LanguageEventEnum> LANGUAGE_LOG_EVENT_TYPES = 
		Collections.unmodifiableSet(new HashSet<LanguageEventEnum>(Arrays.asList(
				LanguageEventEnum.ABORT_LIST_LINES,
				LanguageEventEnum.ABORT_LOG_LINES, 
				LanguageEventEnum.STEP_LIST_LINES,
				LanguageEventEnum.STEP_LOG_LINES)));

	private static final Set<LanguageEventEnum> REMOTE_LANGUAGE_EVENT_TYPES =
		Collections.unmodifiableSet(new HashSet<LanguageEventEnum>(Arrays.asList(
				LanguageEventEnum.REMOTE_DATASTEP_COMPLETE,
				LanguageEventEnum.REMOTE_DATASTEP_START,
				LanguageEventEnum.REMOTE_GLOBALSTMT_COMPLETE,
				LanguageEventEnum.REMOTE_GLOBALSTMT_ERROR,
				LanguageEventEnum.REMOTE_PROC_COMPLETE, 
				LanguageEventEnum.REMOTE_PROC_START,
				LanguageEventEnum.REMOTE_STEP_ERROR)));

	/**
	 * Private constructor: the class only holds static sets and methods.
	 */
	private LanguageEventEnums() {}

	/**
	 * Returns the shared unmodifiable set itself. A caller's add or remove throws
	 * UnsupportedOperationException instead of changing it for everyone.
	 */
	public static Set<LanguageEventEnum> getLanguageEventTypes(){
		return LANGUAGE_EVENT_TYPES;
	}

	public static Set<LanguageEventEnum> getLanguage_1_1_EventTypes() {
		return LANGUAGE_1_1_EVENT_TYPES;
	}

	public static Set<LanguageEventEnum> getLanguageLogEventTypes() {
		return LANGUAGE_LOG_EVENT_TYPES;
	}

	public static Set<LanguageEventEnum> getRemoteLanguageEventTypes() {
		return REMOTE_LANGUAGE_EVENT_TYPES;
	}

	public static boolean containsLanguageEventType(Collection<LanguageEventEnum> eventTypes) {
		return containsEventType(eventTypes, LANGUAGE_EVENT_TYPES);
	}

	public static boolean containsLanguage_1_1_EventType(Collection<LanguageEventEnum> eventTypes) {
		return containsEventType(eventTypes, LANGUAGE_1_1_EVENT_TYPES);
	}

	public static boolean containsLanguageLogEventType(Collection<LanguageEventEnum> eventTypes) {
		return containsEventType(eventTypes, LANGUAGE_LOG_EVENT_TYPES);
	}

	public static boolean containsRemoteLanguageEventType(Collection<LanguageEventEnum> eventTypes) {
		return containsEventType(eventTypes, REMOTE_LANGUAGE_EVENT_TYPES);
	}

	/**
	 * Returns true as soon as one known type is found in eventTypes; a null or empty eventTypes
	 * gives false. Example: for [PROC_START, ABORT_LOG_LINES], containsLanguageEventType and
	 * containsLanguageLogEventType are true, while the 1.1 and remote checks are false.
	 */
	private static boolean containsEventType(Collection<LanguageEventEnum> eventTypes, Set<LanguageEventEnum> knownEventTypes) {

		boolean hasEvent = false;
		if( null != eventTypes ) {
			for(LanguageEventEnum eventType : knownEventTypes ) {
				// The loop walks the small known set and probes the caller's collection. The cost
				// of each contains() therefore depends on that collection's type, for example
				// linear for a List.
				if( eventTypes.contains(eventType) ) {
					hasEvent = true;
					break;
				}
			}
		}

		return hasEvent;
	}
}
