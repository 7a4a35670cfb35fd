package com.ralnoro.graphics.sg.interfaces;

/**
 * Defines the interface schematic Histogram.
 * 
 */
public interface HistogramInterface extends OverlayInterface, AreaInterface {

}
