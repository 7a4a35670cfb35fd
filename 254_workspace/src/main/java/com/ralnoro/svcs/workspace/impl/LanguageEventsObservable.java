/*
 * Specializes the generic workspace event observable to language workspace events, optionally with
 * a maximum event count.
 */
package com.ralnoro.svcs.workspace.impl;

import com.ralnoro.svcs.workspace.client.types.LanguageWorkspaceEvent;

public class LanguageEventsObservable extends
		AbstractWorkspaceEventsObservable<LanguageWorkspaceEvent> {

	public LanguageEventsObservable() {

		super();

	}

	public LanguageEventsObservable(int maxNumEvents) {

		super(maxNumEvents);

	}

}
