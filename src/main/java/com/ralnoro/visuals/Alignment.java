package com.ralnoro.visuals;

/**
 * Alignment codes shared by labels, buttons and print annotations. Horizontal and vertical codes
 * are separate bits, so one value can hold both; CENTER is its own bit, so CENTER | LEFT means
 * centred while it fits and left aligned otherwise.
 */
public interface Alignment
{
  public static final int LEFT   = 0x001;
  public static final int RIGHT  = 0x002;
  public static final int TOP    = 0x004;
  public static final int BOTTOM = 0x008;
  /**
   * A bit of its own beside LEFT and RIGHT, so it combines with either: CENTER | LEFT is 0x101.
   */
  public static final int CENTER = 0x100;
}
