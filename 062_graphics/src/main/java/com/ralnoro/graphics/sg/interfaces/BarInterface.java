package com.ralnoro.graphics.sg.interfaces;

/** Defines the interface of a Bar
  *  
  */
public interface BarInterface extends OverlayInterface, AreaInterface {

}
