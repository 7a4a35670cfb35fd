package com.ralnoro.visuals;

import java.awt.Component;
import java.awt.Graphics;

/**
 * This interface is for visual icons that know how to
 * animate themselves.
 */

public interface AnimationIconInterface extends IconInterface {

  /**
   * Reset the animation icon to an initial state.
   */
  public void reset();

  /**
   * Increment the animation icon (ie. so the next draw
   * shows a progression in the animation). 
   */
  public void increment();

  /**
   * This is the complement to "increment".
   */
  public void decrement();
 
  /**
   * Paint the current state of the animation.
   */
  public void paintAnimation(Component c, Graphics g, int x, int y, int width,
      int height);
    


}
