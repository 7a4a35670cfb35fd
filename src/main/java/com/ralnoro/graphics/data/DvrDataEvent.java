package com.ralnoro.graphics.data;

import java.util.EventObject;

/**
 * Tells a DataListenerInterface that the data behind a filter has changed; the source is the
 * object whose data changed.
 */
public class DvrDataEvent extends EventObject {
	public DvrDataEvent(Object source) {
		// EventObject rejects a null source with IllegalArgumentException.
		super(source);
	}
}
