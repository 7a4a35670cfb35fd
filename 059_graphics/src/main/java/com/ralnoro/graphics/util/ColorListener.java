package com.ralnoro.graphics.util;

import java.util.EventListener;

/**
	This is the standard Listener interface to listen for ColorEvents.
	<p>
	@see ColorEvent
	<p>
*/
	
public interface ColorListener extends EventListener {
	/**
	 * Called once per ColorEvent; read getHSB or getColor, since either form may have been
	 * supplied.
	 */
	public void colorUpdate(ColorEvent e);
}
