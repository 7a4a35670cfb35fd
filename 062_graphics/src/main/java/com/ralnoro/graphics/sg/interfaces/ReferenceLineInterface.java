package com.ralnoro.graphics.sg.interfaces;

/** Defines an interface for a reference line 
 * 
 */
public interface ReferenceLineInterface extends LineInterface, OverlayInterface {
	
}
