package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.gl.Channel;

import java.awt.Color;

/**
 * Draws a polyline segment.  This class doesn't do any attribute stack
 * push/pop.
 */
public class PolylineSegment extends LineSegment {

   /**
    * Draw a polyline.
    * 
    * @param channel
    * @param xps x positions of the polyline
    * @param yps y positions of the polyline
    * @param nPoints the number of points
    * @param color
    * @param lineWidth
    * @param stipplePat
    * @param stippleFac
    * @see #drawPolylineSegment(Channel, double[], double[], int, Color, double, int, int, boolean, int, int, float) 
    */
   public static void drawPolylineSegment (Channel channel,
                 double[] xps,
                 double[] yps,
                 int      nPoints,
                 Color    color,
                 double   lineWidth,
                 int      stipplePat,
                 int      stippleFac) {
      drawPolylineSegment (channel,xps,yps,nPoints,color,
            lineWidth,stipplePat,stippleFac,false);
   }

   /**
    * Draw a polyline.
    * @param channel
    * @param xps x positions of the polyline
    * @param yps y positions of the polyline
    * @param nPoints the number of points
    * @param color
    * @param lineWidth
    * @param stipplePat
    * @param stippleFac
    * @param disableAntialiasForHorizontalOrVertical when true disable
    *   anti-aliasing on horizontal and vertical lines
    * @see #drawPolylineSegment(Channel, double[], double[], int, Color, double, int, int, boolean, int, int, float) 
    */
   public static void drawPolylineSegment (Channel  channel,
                 double[] xps,
                 double[] yps,
                 int      nPoints,
                 Color    color,
                 double   lineWidth,
                 int      stipplePat,
                 int      stippleFac,
                 boolean  disableAntialiasForHorizontalOrVertical) {
      drawPolylineSegment(channel,xps,yps,nPoints,color,lineWidth,
            stipplePat,stippleFac,disableAntialiasForHorizontalOrVertical,1);
   }
   
   /**
    * Draw a polyline.
    * @param drawCount draws each polyline drawCount number of times
    * @see #drawPolylineSegment(Channel, double[], double[], int, Color, double, int, int, boolean, int, int, float) 
    */
   public static void drawPolylineSegment (Channel  channel,
                 double[] xps,
                 double[] yps,
                 int      nPoints,
                 Color    color,
                 double   lineWidth,
                 int      stipplePat,
                 int      stippleFac,
                 boolean  disableAntialiasForHorizontalOrVertical,
                 int      drawCount) {
      // Stippling is skipped when the factor is zero or negative, or when the low 16 bits are all
      // set (0xffff is a solid line). Example: pattern 0x1ffff masks to 0xffff, so no stipple;
      // pattern 0x00ff with factor 2 stipples.
      boolean stippleNeeded = (stippleFac > 0) && 
         ((stipplePat & 0xffff) != 0xffff);
      if (stippleNeeded) {
         channel.glEnable(6);
         // The cast keeps only the low 16 bits of the pattern, the same bits tested above.
         channel.glLineStipple(stippleFac,(short)stipplePat);
      }
      // Capability 17 is enabled only at the caller's request and is disabled again after drawing,
      // so it never leaks to later primitives.
      if (disableAntialiasForHorizontalOrVertical) {
         channel.glEnable(17);
      }
      // No attribute push/pop happens here, so each state change is undone by hand after the loop.
      channel.glLineWidth((float)lineWidth);
      channel.glColor(color);
      // Each pass emits the same vertices again. A drawCount of zero or less draws nothing but
      // still sets and resets state.
      for (int i = 0; i < drawCount; i++) {
         channel.glBegin(1);

         // Both arrays must hold at least nPoints entries. Fewer than two points gives no visible
         // line.
         for (int ii = 0; ii < nPoints; ii++) {
            channel.glVertex(xps[ii],yps[ii],0.0);
         }

         channel.glEnd();
      }
      // This restores width 1.0, not the caller's previous width, so a caller with a different
      // width must set it again.
      channel.glLineWidth(1.0f);
      if (disableAntialiasForHorizontalOrVertical) {
         channel.glDisable(17);
      }
      if (stippleNeeded) {
         channel.glDisable(6);
      }
   }

   /**
    * Draw a polyline.
    * @param drawCount draws each polyline drawCount number of times
    * @param skinType the skin type, reset to 0 afterwards
    * @param dpiFactor the DPI scale factor
    * @see #drawPolylineSegment(Channel, double[], double[], int, Color, double, int, int, boolean, int, int, float) 
    */
   public static void drawPolylineSegment(Channel channel, double[] xps,
			  double[] yps, int nPoints, Color color, 
			  double lineWidth, int stipplePat, int stippleFac, 
			  boolean disableAntialiasForHorizontalOrVertical,
			  int drawCount, int skinType, float dpiFactor) {
      // Same stipple test as the overload without skin and DPI arguments. Keep the two in step.
      boolean stippleNeeded = (stippleFac > 0) && 
         ((stipplePat & 0xffff) != 0xffff);
      if (stippleNeeded) {
         channel.glEnable(6);
         channel.glLineStipple(stippleFac,(short)stipplePat);
      }
      if (disableAntialiasForHorizontalOrVertical) {
         channel.glEnable(17);
      }
      channel.glLineWidth((float)lineWidth);
      channel.glColor(color);
      // Skin type and DPI factor are set before drawing and apply to every pass. Only the skin
      // type is reset afterwards; the DPI factor stays set on the channel.
      channel.glSkinType(skinType);
      channel.glDPIScaleFactor(dpiFactor);
      for (int i = 0; i < drawCount; i++) {
         channel.glBegin(1);
         for (int ii = 0; ii < nPoints; ii++) {
         channel.glVertex(xps[ii],yps[ii],0.0);
         }

         channel.glEnd();
      }
      channel.glLineWidth(1.0f);
      if (disableAntialiasForHorizontalOrVertical) {
         channel.glDisable(17);
      }
      if (stippleNeeded) {
         channel.glDisable(6);
      }
      //set the skinType back to the default
      channel.glSkinType(0);
   }

   
   /**
    * Fills the band between two polylines. The upper points run forward and the lower points run
    * backward, so the vertices form one closed outline without a self-crossing seam. Example:
    * upper (0,1),(1,1) and lower (0,0),(1,0) give the order (0,1),(1,1),(1,0),(0,0).
    */
   public static void drawPolylineBand(Channel channel, double[] xpsU,
		  double[] ypsU, int nPointsU, double[] xpsL, double[] ypsL,
	      int nPointsL, Color color) {
	   
      channel.glColor(color);
      // The colour and polygon mode set here are not restored afterwards.
      channel.glPolygonMode(3);
      channel.glBegin(2);
      for (int ii = 0; ii <  nPointsU; ii++) {
         channel.glVertex(xpsU[ii], ypsU[ii], 0.0);
      }
      for (int ii = nPointsL - 1; ii >= 0; ii--) {
          channel.glVertex(xpsL[ii], ypsL[ii], 0.0);
      }
      channel.glEnd();
   }
}
