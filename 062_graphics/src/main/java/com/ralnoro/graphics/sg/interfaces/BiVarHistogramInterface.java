package com.ralnoro.graphics.sg.interfaces;

/**
 * Defines the interface for a schematic Bivariate Histogram.
 * 
 */
public interface BiVarHistogramInterface extends OverlayInterface, AreaInterface {

}
