package com.ralnoro.graphics.sg.interfaces;

/**
 * Defines a Band
 * 
 */
public interface BandInterface extends OverlayInterface, AreaInterface {

}
