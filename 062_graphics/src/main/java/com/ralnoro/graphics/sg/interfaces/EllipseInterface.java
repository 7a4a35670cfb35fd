package com.ralnoro.graphics.sg.interfaces;

/**
 * Defines an Ellipse
 * 
 */
public interface EllipseInterface extends OverlayInterface, AreaInterface {
	
}
