/*
 * Image filter that replaces each pixel's colour with the plain average of its red, green and blue
 * channels and keeps its alpha.
 */
package com.ralnoro.graphics.sganno;

import java.awt.image.RGBImageFilter;

class GreyscaleFilter extends RGBImageFilter {
   public GreyscaleFilter() {
      canFilterIndexColorModel = false;
   }
   public int filterRGB(int x, int y, int rgb) {
      int red = rgb & 0x00ff0000;
      red = red >>> 16;
      int green = rgb & 0x0000ff00;
      green = green >>> 8;
      int blue = rgb &  0x000000ff;

      // Example: 0xFF306090 gives (48+96+144)/3 = 96, so the result is 0xFF606060.
      int grey = (red+green+blue)/3;

      int rc = (rgb & 0xff000000) | grey<<16 | grey<<8 | grey;
      return rc;
   }
}
