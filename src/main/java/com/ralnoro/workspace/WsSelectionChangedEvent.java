package com.ralnoro.workspace;

import java.util.EventObject;

/**
 * Tells that the selection of a component changed; the source is the component, usually a
 * {@link WsSelectionProvider} from which the new selection is read.
 */
public class WsSelectionChangedEvent extends EventObject
{
	/**
	 * Fixed serialization version; change it only when the serialized form of this event changes.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * @param source the component whose selection changed
	 */
	public WsSelectionChangedEvent(Object source)
	{
		super(source);
	}
}
