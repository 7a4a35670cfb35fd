package com.ralnoro.graphics.sg.interfaces;

/**
 * Defines a Needle plot
 * 
 */
public interface NeedleInterface extends SeriesInterface {

}
