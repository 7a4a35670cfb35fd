/*
 * Registers and unregisters one MouseListener on components through the addListener and
 * removeListener hooks overridden from WsListenerPropagator.
 */
package com.ralnoro.workspace;

import java.awt.Component;
import java.awt.event.MouseListener;

/**
 * Propagates a mouse listener to components.
 */
public class WsMouseListenerPropagator extends WsListenerPropagator
{
	/**
	 * The same instance goes to add and remove calls, so a removal finds the listener that was
	 * added.
	 */
	MouseListener m_listener;
	
	public WsMouseListenerPropagator(MouseListener listener)
	{
		m_listener = listener;
	}
	
	protected void addListener(Component cmp)
	{
		cmp.addMouseListener(m_listener);
	}
	
	protected void removeListener(Component cmp)
	{
		cmp.removeMouseListener(m_listener);
	}


}
