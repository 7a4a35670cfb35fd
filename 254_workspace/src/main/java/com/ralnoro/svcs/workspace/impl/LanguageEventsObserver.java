/*
 * Logs language workspace events at debug level and does nothing else. update casts the
 * notification argument and picks the matching event subtype from the event's type. It then writes
 * the type value, adding the procedure name or SAS return code when the event carries one.
 */
package com.ralnoro.svcs.workspace.impl;

import com.ralnoro.svcs.workspace.client.types.LanguageEventEnum;
import com.ralnoro.svcs.workspace.client.types.LanguageLogWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.LanguageWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.ProcLanguageWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.SubmitCompleteLanguageWorkspaceEvent;

import java.util.Observable;
import java.util.Observer;

import org.apache.log4j.Logger;

public class LanguageEventsObserver implements Observer {

	public LanguageEventsObserver() {

	}

	@Override
	@SuppressWarnings("null")
	public void update(Observable observable, Object languageWorkspaceEvent) {

		Logger logger = Logger.getLogger(this.getClass());

		LanguageWorkspaceEvent event = null;
		// A non-event argument is logged at debug and leaves event null, so the rest of update is
		// skipped. A null argument casts to null and is skipped the same way.
		try {
			event = (LanguageWorkspaceEvent) languageWorkspaceEvent;
		} catch (ClassCastException e) {
			if (logger.isDebugEnabled()) {
				logger.debug(
						"An object of type "
								+ LanguageWorkspaceEvent.class.getName()
								+ " was expected.", e);
			}
		}

		if (null != event) {

			LanguageEventEnum eventType = event.getType();
			LanguageLogWorkspaceEvent logEvent = null;
			ProcLanguageWorkspaceEvent procEvent = null;
			SubmitCompleteLanguageWorkspaceEvent submitCompleteEvent = null;

			// TODO do we need to differentiate between low volume and high
			// volume events?
			switch (eventType) {
			// These subtype casts depend on each type's event being built as that class. The try
			// above covers only the first cast, so a mismatch would throw out of update.
			case ABORT_LIST_LINES:
				logEvent = (LanguageLogWorkspaceEvent) event;
				break;
			case ABORT_LOG_LINES:
				logEvent = (LanguageLogWorkspaceEvent) event;
				break;
			case PROC_COMPLETE:
				procEvent = (ProcLanguageWorkspaceEvent) event;
				break;
			case PROC_START:
				procEvent = (ProcLanguageWorkspaceEvent) event;
				break;
			case STEP_LIST_LINES:
				logEvent = (LanguageLogWorkspaceEvent) event;
				break;
			case STEP_LOG_LINES:
				logEvent = (LanguageLogWorkspaceEvent) event;
				break;
			case SUBMIT_COMPLETE:
				submitCompleteEvent = (SubmitCompleteLanguageWorkspaceEvent) event;
				break;
			default:
				break;
			}

			// Log line events and all other types both log just the type value; the line arrays
			// are not printed.
			if (logger.isDebugEnabled()) {
				// Not efficient but fine if it isn't called much.
				if (null != procEvent) {
					logger.debug(eventType.value() + "[procName="
							+ procEvent.getProcName() + "].");
				} else if (null != submitCompleteEvent) {
					logger.debug(eventType.value() + "[sasrc="
							+ submitCompleteEvent.getSASReturnCode() + "].");
				} else if (null != logEvent) {
					logger.debug(eventType.value());
				} else {
					logger.debug(eventType.value());
				}
			}

		}
	}
}
