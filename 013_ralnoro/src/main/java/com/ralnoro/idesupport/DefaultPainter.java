package com.ralnoro.idesupport;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * This class implements the Painter interface which is used by the BackgroundPainter.  
 * This implementation paints the background in a tiled format, or fills it with the
 * component's background color when no usable image is given.
 */
public class DefaultPainter implements PainterInterface {

  	/**
     * Paints the component when the notification is received by the BackgroundPainter
     *
     * @param image The background image
     * @param comp The component that should be used to paint the background
     * @param g The graphics context to paint on
     * @param w Width
     * @param h Height
     */
  	public void paintComponent(Icon image, Component comp, Graphics g, int w, int h) {
  		Color c = comp.getBackground();
  		g.setColor(c);
  		int winc = -1;
  		int hinc = -1;
  		if (image != null) {
  			winc = image.getIconWidth();
  			hinc = image.getIconHeight();
  			// An icon reporting -1 for either size is treated as unusable and the background is
  			// filled with color instead.
  			if (winc == -1 || hinc == -1) {
  				image = null;
  			}
  		}
  		if (image != null) {
  			// The bounds go one tile past w and h so a partial last tile still covers the edge.
  			// For 10-pixel tiles and w=25, tiles start at 0, 10, 20 and 30. A tile size of 0 would
  			// never end the loops.
  			for (int i = 0; i < h + hinc; i = i + hinc) {
  				for (int j = 0; j < w + winc; j = j + winc) {
  					image.paintIcon(comp, g, j, i);
  				}
  			}
  		} else {
  			// The color set from comp's background above is used only by this fill.
  			g.fillRect(0, 0, w, h);
  		}	
	}
}
