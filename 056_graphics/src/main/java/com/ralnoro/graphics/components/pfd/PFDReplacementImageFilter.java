package com.ralnoro.graphics.components.pfd;

import java.awt.image.RGBImageFilter;

public class PFDReplacementImageFilter
  extends RGBImageFilter
{
  private int replacement = 0xFF000000;
  
  public PFDReplacementImageFilter(int rgb)
  {
    this.replacement = rgb;
  }
  
  // Fully transparent pixels stay transparent; all others become the replacement color.
  public int filterRGB(int x, int y, int rgb)
  {
    // An alpha of zero in the top byte marks a fully transparent pixel, which maps to 0.
    if (rgb >> 24 == 0) {
      return 0;
    }
    return this.replacement;
  }
}
