package com.ralnoro.workspace;

import java.awt.event.MouseEvent;
import java.util.EventListener;

/**
 * Listener told when the user asks for a popup menu (right mouse button or the context menu key)
 * over a region of a workspace component: a table's cells, headers, origin or viewport, a text
 * component, a process flow diagram. The listener builds and shows the menu at the event's point.
 */
public interface WsPopupMenuRequestListener extends EventListener
{
	/**
	 * A popup menu was requested; the event's source is the component clicked and its point is
	 * where the menu should appear.
	 */
	public void popupMenuRequested(MouseEvent e);
}
