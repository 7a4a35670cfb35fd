package com.ralnoro.solutions.app.visuals;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Paints either two up, two down, two left, or two right arrows.
 */
public class DoubleArrowIcon extends ArrowIcon {

   /**
    * Constructs an arrow with default direction, icon width and height.
    */
   public DoubleArrowIcon() {
   }

   /**
    * Constructs an arrow of the specified direction of default icon width and height.
    */
   public DoubleArrowIcon ( int direction ) {
      super( direction );
   }

   /**
    * Constructs an arrow with the specified direction, icon width, and icon height.
    */
   public DoubleArrowIcon ( int direction, int iconWidth, int iconHeight ) {
      super( direction, iconWidth, iconHeight );
   }

   /**
    * Paints the double arrow icon.
    */
   public void paintIcon ( Component c, Graphics g, int x, int y ) { 
      Rectangle r1 = getMaximumArrowBounds( c, x, y );
      boolean enabled = c.isEnabled();
      int direction = getDirection();

      // Directions 1 and 5 stack the arrows vertically
      if ( direction == 1 || direction == 5 ) { 
	 // A third of the extent is used as the offset. For example, a height of 10 gives 3, leaving
	 // each arrow 7 pixels tall, with the second arrow 3 pixels lower.
	 int halfDiff = ( int ) ( ( double ) r1.height / 3 ); 
	 r1.height -= halfDiff; 

	 Rectangle r2 = getArrowPaintBounds( r1.x, r1.y, r1.width, r1.height ); 
	 paintArrow( g, r2, enabled ); 

	 // Make sure that we're at least 3 pixels away from the top of the other arrow
	 r1.y += halfDiff <= 2 ? 3 : halfDiff; 

	 r2 = getArrowPaintBounds( r1.x, r1.y, r1.width, r1.height ); 
	 paintArrow( g, r2, enabled ); 
      } 
      else { 
	 // The same split applied horizontally for the left and right directions.
	 int halfDiff = ( int ) ( ( double ) r1.width / 3 ); 
	 r1.width -= halfDiff; 

	 Rectangle r2 = getArrowPaintBounds( r1.x, r1.y, r1.width, r1.height ); 
	 paintArrow( g, r2, enabled ); 

	 // Make sure that we're at least 3 pixels away from the left of the other arrow
	 r1.x += halfDiff <= 2 ? 3 : halfDiff; 

	 r2 = getArrowPaintBounds( r1.x, r1.y, r1.width, r1.height ); 
	 paintArrow( g, r2, enabled ); 
      } 
   } 
}
