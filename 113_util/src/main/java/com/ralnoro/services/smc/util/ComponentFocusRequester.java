package com.ralnoro.services.smc.util;

import java.awt.Component;
import java.awt.EventQueue;

/**
 * The <code>com.ralnoro.services.smc.util.ComponentFocusRequester</code>
 * class is designed to set the focus when called
 * from a static context.
 *
 */
public class ComponentFocusRequester implements Runnable {
	private Component _component;

	/**
	 * Constructs the class.
	 *
	 * @param  component the component to request focus on
	 */
	public ComponentFocusRequester(Component component) {
		setComponent(component);
		// Focus is requested later on the event dispatch thread, so it can be called from any
		// thread and after the current event finishes; a null component is accepted and does
		// nothing.
		EventQueue.invokeLater(this);
	}

	/**
	 * Sets the component to request the focus for.
	 * @param  component the component request the focus for
	 */
	public final void setComponent(Component component) {
		_component = component;
	}

    /**
     * Set the focus to the given component.
     *
     */
    public final void run() {
    	if (_component != null) {
    		_component.requestFocus();
    	}
    }
}
