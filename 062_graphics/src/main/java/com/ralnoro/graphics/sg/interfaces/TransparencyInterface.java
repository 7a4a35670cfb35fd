/*
 * Holds an integer transparency setting; the shown code leaves its range to implementers.
 */
package com.ralnoro.graphics.sg.interfaces;

public interface TransparencyInterface {

  public void setTransparency(int trans);
  public int getTransparency();

}
