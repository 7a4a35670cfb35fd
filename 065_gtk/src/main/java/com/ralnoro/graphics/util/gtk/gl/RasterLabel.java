package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Bbox;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AComputeBoundingBoxAction;
import com.ralnoro.graphics.util.gtk.ALabel;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.StringPipe;
import com.ralnoro.graphics.util.gtk.StringProperty;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.awt.geom.Point2D;
import java.io.PrintStream;

/**
 *
 * RasterLabel is a GTK label that is drawn as raster text.
 * 
 * @see Font
 */
public class RasterLabel extends ALabel {
	
	/**
	 * When printStream is set, render writes one comma-separated line of text metrics per label.
	 */
	public PrintStream printStream = null;
	public String plotName = null;
	/**
	 * NaN means not set. The xD2S/yD2S check in render compares each value with itself, which is
	 * false only for NaN.
	 */
	public double wallWidth = Double.NaN;
	public double wallHeight = Double.NaN;
	public double xD2S = Double.NaN;
	public double yD2S = Double.NaN;
	public final StringProperty outID = new StringProperty(this, true);

    /**
     * Draw a string.
     *
     * @param channel
     * @param label
     * @param textColor
     * @param angle in degree
     * @param horizontalJustification
     * @param verticalJustification
     * @param fit
     * @param truncate (previous parameter, but not used)
     * @param maxWidth
     * @param maxHeight
     * @param font
     * @param backgroundColor
     */
	public static void drawRasterLabel(Channel channel, String label, 
		Color textColor, double angle, int horizontalJustification, 
        int verticalJustification, boolean fit, 
		boolean truncate, double maxWidth, double maxHeight, Font font,
		Color backgroundColor) {
		boolean shadowOn = false;
		Color shadowColor = null;
		int shadowOffsetX = 0, shadowOffsetY = 0;
		// Shadow off. Colour null and zero offsets are never used in that case.
		drawRasterLabel(channel,label,textColor,angle,horizontalJustification,verticalJustification,fit,
				truncate,maxWidth,maxHeight,font,backgroundColor,shadowOn,
				shadowColor,shadowOffsetX,shadowOffsetY);
	}
	
   /**
    * Draw a string.
    *
    * @param channel
    * @param label
    * @param textColor
    * @param angle in degree
    * @param horizontalJustification
    * @param verticalJustification
    * @param fit
    * @param truncate (previous parameter, but not used)
    * @param maxWidth
    * @param maxHeight
    * @param font
    * @param backgroundColor
    * @param shadowOn
    * @param shadowColor
    * @param shadowOffsetX
    * @param shadowOffsetY
    */
	public static void drawRasterLabel(Channel channel, String label, 
			Color textColor, double angle, int horizontalJustification, 
			int verticalJustification, boolean fit, 
			boolean truncate, double maxWidth, double maxHeight, Font font,
			Color backgroundColor, boolean shadowOn, Color shadowColor,
			int shadowOffsetX, int shadowOffsetY) {
		// No background edge or pad, origin (0,0,0), and the text is aligned with its rotation.
		drawRasterLabel(channel, label, textColor, angle, horizontalJustification, 
				verticalJustification, fit, 
				truncate, maxWidth, maxHeight, font, backgroundColor, null, null, 
				shadowOn, shadowColor, shadowOffsetX, shadowOffsetY,
				0.0, 0.0, 0.0, false);
	}

   /**
    * Draw a string.
    *
    * @param channel
    * @param label
    * @param textColor
    * @param angle in degree
    * @param horizontalJustification
    * @param verticalJustification
    * @param fit
    * @param truncate (previous parameter, but not used)
    * @param maxWidth
    * @param maxHeight
    * @param font
    * @param backgroundColor
    * @param shadowOn
    * @param shadowColor
    * @param shadowOffsetX
    * @param shadowOffsetY
    * @param x
    * @param y
    * @param z
    *
    */
	public static void drawRasterLabel(Channel channel, String label, 
			Color textColor, double angle, int horizontalJustification, 
			int verticalJustification, boolean fit, 
			boolean truncate, double maxWidth, double maxHeight, Font font,
			Color backgroundColor, boolean shadowOn, Color shadowColor,
			int shadowOffsetX, int shadowOffsetY, double x, double y, double z) {
		drawRasterLabel(channel, label, textColor, angle, horizontalJustification, 
				verticalJustification, fit, 
				truncate, maxWidth, maxHeight, font, backgroundColor, null, null, 
				shadowOn, shadowColor, shadowOffsetX, shadowOffsetY,
				x, y, z, false);
	}
	
   /**
    * Draw a string.
    *
    * @param channel
    * @param label
    * @param textColor
    * @param angle in degree
    * @param horizontalJustification
    * @param verticalJustification
    * @param fit
    * @param truncate (previous parameter, but not used)
    * @param maxWidth
    * @param maxHeight
    * @param font
    * @param backgroundColor
    * @param shadowOn
    * @param shadowColor
    * @param shadowOffsetX
    * @param shadowOffsetY
    * @param x
    * @param y
    * @param z
    * @param originalAlignments if true, draw the text in its unrotated and 
    * unflipped orientation but at the position that reflects its rotated and 
    * flipped orientation
    */
	public static void drawRasterLabel(Channel channel, String label, 
			Color textColor, double angle, int horizontalJustification, 
			int verticalJustification, boolean fit, 
			boolean truncate, double maxWidth, double maxHeight, Font font,
			Color backgroundColor, boolean shadowOn, Color shadowColor,
			int shadowOffsetX, int shadowOffsetY, double x, double y, 
			double z, boolean originalAlignments) {
		drawRasterLabel(channel, label, textColor, angle, horizontalJustification, 
				verticalJustification, fit, 
				truncate, maxWidth, maxHeight, font, backgroundColor, null, null, 
				shadowOn, shadowColor, shadowOffsetX, shadowOffsetY,
				x, y, z, originalAlignments);
	}

   /**
    * Draw a string.
    *
    * @param channel
    * @param label
    * @param textColor
    * @param angle in degree
    * @param horizontalJustification
    * @param verticalJustification
    * @param fit
    * @param truncate
    * @param maxWidth
    * @param maxHeight
    * @param font
    * @param backgroundColor
    * @param backgroundEdgeColor
    * @param backgroundPad
    * @param shadowOn
    * @param shadowColor
    * @param shadowOffsetX
    * @param shadowOffsetY
    * @param x
    * @param y
    * @param z
    */
	public static void drawRasterLabel(Channel channel, String label, 
			Color textColor, double angle, int horizontalJustification, 
			int verticalJustification, boolean fit, 
			boolean truncate, double maxWidth, double maxHeight, Font font,
			Color backgroundColor, Color backgroundEdgeColor, Insets backgroundPad,
			boolean shadowOn, Color shadowColor,
			int shadowOffsetX, int shadowOffsetY, double x, double y, 
			double z) {
		drawRasterLabel(channel, label, textColor, angle, horizontalJustification, 
				verticalJustification, fit, 
				truncate, maxWidth, maxHeight, font, backgroundColor, 
				backgroundEdgeColor, backgroundPad, 
				shadowOn, shadowColor, shadowOffsetX, shadowOffsetY,
				x, y, z, false);
	}

   /**
    * Draw a string.
    *
    * @param channel
    * @param label
    * @param textColor
    * @param angle in degree
    * @param horizontalJustification
    * @param verticalJustification
    * @param fit
    * @param truncate
    * @param maxWidth
    * @param maxHeight
    * @param font
    * @param backgroundColor
    * @param backgroundEdgeColor
    * @param backgroundPad
    * @param shadowOn
    * @param shadowColor
    * @param shadowOffsetX
    * @param shadowOffsetY
    * @param x
    * @param y
    * @param z
    * @param originalAlignments
    */
	public static void drawRasterLabel(Channel channel, String label, 
			Color textColor, double angle, int horizontalJustification, 
			int verticalJustification, boolean fit, 
			boolean truncate, double maxWidth, double maxHeight, Font font,
			Color backgroundColor, Color backgroundEdgeColor, Insets backgroundPad,
			boolean shadowOn, Color shadowColor,
			int shadowOffsetX, int shadowOffsetY, double x, double y, 
			double z, boolean originalAlignments) {
        // The try/finally keeps glPushAttrib and glPopAttrib paired even if drawing throws.
        try {
			channel.glPushAttrib(0);
			if (shadowOn) {  // enable shadow text
               channel.glEnable(11);
               channel.setShadowColor(shadowColor);
               channel.setShadowOffset(shadowOffsetX, shadowOffsetY);
			} else {  // disable shadow text
               // Shadow is disabled explicitly so a state left on by an earlier label does not
               // carry into this one.
               channel.glDisable(11);
			}
			channel.glAlignment(horizontalJustification, verticalJustification);
			// Fitting must run before gl2DText because it selects the font, possibly shrunk, that
			// the text is drawn with.
			executeLabelFittingAndSelectFont(channel,label,font,angle,maxWidth,maxHeight,fit,truncate,null);
			channel.glColor(textColor);
			// The channel's current background colour, edge and pad are saved here and put back
			// after drawing, since they are set outside the attribute push.
			Color rasterBackground = channel.getRasterBackgroundColor();
			Color rasterBackgroundEdge = channel.getRasterBackgroundEdgeColor();
			Insets rasterBackgroundPad = channel.getRasterBackgroundPad();
			channel.setKeepOrginalAlignments(originalAlignments);
			// Use this label's background for the text, then restore the previous one.
			channel.setRasterBackgroundColor(backgroundColor);
			channel.setRasterBackgroundEdgeColor(backgroundEdgeColor);
			channel.setRasterBackgroundPad(backgroundPad);
			channel.gl2DText(label,x,y,z,(int)Math.round(angle));			
			channel.setRasterBackgroundColor(rasterBackground);
			channel.setRasterBackgroundEdgeColor(rasterBackgroundEdge);
			channel.setRasterBackgroundPad(rasterBackgroundPad);
			// This always resets to false rather than to the previous value.
			channel.setKeepOrginalAlignments(false);
			if (shadowOn) {  // disable shadow text
				channel.glDisable(11);
	        }
        }
        finally {
			channel.glPopAttrib();
        }
	}

   private static void executeLabelFittingAndSelectFont (Channel channel,String label,
                                                         Font font,
                                                         double angle,
                                                         double maxWidth,
                                                         double maxHeight,
                                                         boolean fit,
                                                         boolean truncate,
                                                         Bbox bounds) {
      double textWidth, textHeight;
	  channel.glSelect2DFont(font);
	  if (fit) {
	     textWidth = channel.glGetTextWidth(label);
	     textHeight = channel.glGetTextHeight(label);
	     // Shrinking starts only when the width overflows. A label that fits in width but is too
	     // tall keeps its font size.
	     if (textWidth > maxWidth) { // we can only do better by shrinking font
	         // Use the width as the maximum font size may be constrained by the height
	         int minFontSize = 8;
	         double size = font.getSize();
	         // The first guess scales by the width ratio, with a floor of 8. Example: size 12,
	         // text width 150 and maxWidth 100 give 8.0.
	         double newSize = size * (maxWidth / textWidth);
	         newSize = Math.max(newSize,minFontSize);
	         font = font.deriveFont((float)newSize);
	         channel.glSelect2DFont(font);
	         textWidth = channel.glGetTextWidth(label);
	         textHeight = channel.glGetTextHeight(label);
	         // This steps down one point at a time until both width and height fit or the floor of
	         // 8 is reached. The text may still overflow at size 8.
	         while ((textWidth > maxWidth || textHeight > maxHeight) && newSize > minFontSize) {
	       	  newSize--;
	       	  font = font.deriveFont((float)newSize);
	       	  channel.glSelect2DFont(font);
	       	  textWidth = channel.glGetTextWidth(label);
	       	  textHeight = channel.glGetTextHeight(label);
	         }
	      }
         }
         // The box is measured at the origin, using the selected font and the rounded angle.
         if (bounds != null) {
            channel.glGetText2DBbox( label, 0, 0,0, (int)Math.round(angle),
                                     bounds);
         }
   }
   
	public RasterLabel() {
		super(new Transform());
	}

    /**
     * 
     * @param context
     * @throws MissingValueException 
     */
	@Override
	public void render(ABuildAction context) throws MissingValueException
	{
		BuildAction ba =  BuildAction.castBuildAction(context);
		int index = ba.getValueIndex();
		
		// A null background means none is drawn for this label.
		Color background = backgroundColorOn.getValue(index) ? 
						   backgroundColor.getValue(index) : null;
		
		Color backgroundEdge = backgroundEdgeOn.getValue(index) ? 
						   backgroundEdgeColor.getValue(index) : null;
		
		String s = string.getValue(index);
		if (trimOn.getValue(index)) {
			// Trimmed text is used both for drawing and for the annotation metrics below.
			s = s.trim(); // remove leading and trailing whitespaces
		}

		// The channel's outline settings are saved so that any per-label outline below can be
		// undone after drawing.
		boolean outline = ba.getChannel().isOutlinedRasterLabel();
		double light = ba.getChannel().getRasterLabelBacklight();
		int width = ba.getChannel().getRasterLabelOutlineWidth();
		if (outlineOn.getValue(index)) {
		   ba.getChannel().setOutlinedRasterLabel(true);
		   ba.getChannel().setRasterLabelBacklight(backlight.getValue(index));
		   ba.getChannel().setRasterLabelOutlineWidth(outlineWidth.getValue(index));
		}
		
		drawRasterLabel(ba.getChannel(),s,
			color.getValue(index),
			angle.getValue(index),
			horizontalJustification.getValue(index),
			verticalJustification.getValue(index),
			fit.getValue(index),
			truncate.getValue(index),
			maxWidth.getValue(index),
			maxHeight.getValue(index),
			getFont(index),
			background, backgroundEdge,backgroundPad,
			shadowOn.getValue(index),shadowColor.getValue(index),
			shadowOffsetX.getValue(index),shadowOffsetY.getValue(index),
			coordX.getValue(index), coordY.getValue(index), coordZ.getValue(index),
			originalAlignments);
       // annotate
	   if (printStream != null)
		{
		   ba.getChannel().glPushAttrib(0);
		   ba.getChannel().glSelect2DFont(getFont(index));
		  
		   // Metrics include the background pad. The same pad is used to draw, so the reported
		   // size matches the drawn box.
		   double textWidth = ba.getChannel().glGetTextWidth(s) + 
		      backgroundPad.left + backgroundPad.right;
		   double textHeight = ba.getChannel().glGetTextHeight(s) + 
		      backgroundPad.top + backgroundPad.bottom;
		   double textDescent = ba.getChannel().glGetTextDescent()+
		   backgroundPad.bottom;
		   
		   // Both scale factors must be non-NaN for the scaled columns. Otherwise "." placeholders
		   // keep the column count fixed.
		   if (xD2S == xD2S && yD2S == yD2S)
			   printStream.print( plotName + ", " +
			   outID.getValue(index) + ", " + 
			   textWidth + ", " + textHeight + ", " + textDescent+ ", " + 
			   (textWidth/wallWidth) + ", " + (textHeight/wallHeight) + ", " + (textDescent/wallHeight)+
			   ", " + (textWidth*xD2S) + ", " + (textHeight*yD2S) + ", " + (textDescent*yD2S) + "\n");
		   else
			   printStream.print( plotName + ", " +
					   outID.getValue(index) + ", " + 
					   textWidth + ", " + textHeight + ", " + textDescent + ", " + 
					   (textWidth/wallWidth) + ", " + (textHeight/wallHeight) + ", " + (textDescent/wallHeight)+
					   ", " + "., .," + " .\n");
		   ba.getChannel().glPopAttrib();
		}
		// Settings are restored only if they were changed above.
		if (outlineOn.getValue(index)) {
		   // reset to the previous state
		   ba.getChannel().setOutlinedRasterLabel(outline);
		   ba.getChannel().setRasterLabelBacklight(light);
		   ba.getChannel().setRasterLabelOutlineWidth(width);
		}
	}

    /**
     * 
     * @param context
     * @throws MissingValueException 
     */
	@Override
	public void getBoundingBox(AComputeBoundingBoxAction context) throws MissingValueException
	{
		
		ComputeBoundingBoxAction ba =  ComputeBoundingBoxAction.castComputeBoundingBoxAction(context);
		int index = ba.getValueIndex();
		// This uses getFont() without the index, while render uses getFont(index).
		Font font = getFont();
				
		int hj = horizontalJustification.getValue(index);
		int vj = verticalJustification.getValue(index);

		computeBoundingBox(ba.getElementBoundingBox(),ba.getChannel(),
                string.getValue(index), angle.getValue(index),
                hj,vj, 
                fit.getValue(index), truncate.getValue(index),
                maxWidth.getValue(index), maxHeight.getValue(index), font,
                shadowOn.getValue(index),	shadowOffsetX.getValue(index),
                shadowOffsetY.getValue(index));
	}
   


   /**
    * Compute the bounding box of a string.
    *
    * @param channel
    * @param box
    * @param label
    * @param textAngle
    * @param horizontalJustification
    * @param verticalJustification
    * @param fit
    * @param truncate (previous parameter, but not used)
    * @param maxWidth
    * @param maxHeight
    * @param font
    */
   public static void computeBoundingBox(BoundingBox box,Channel channel,
                                         String label, double textAngle,
                                         int horizontalJustification,
                                         int verticalJustification,
                                         boolean fit,
                                         boolean truncate,
                                         double maxWidth,
                                         double maxHeight,Font font) {
      computeBoundingBox(box,channel,label,textAngle,horizontalJustification,verticalJustification,fit,
    		  truncate,maxWidth,maxHeight,font,false,0,0);
   }

   /**
    * Compute the bounding box of a string.
    *
    * @param channel
    * @param box
    * @param label
    * @param textAngle
    * @param horizontalJustification
    * @param verticalJustification
    * @param fit
    * @param truncate (previous parameter, but not used)
    * @param maxWidth
    * @param maxHeight
    * @param font
    * @param shadowOn
    * @param shadowOffsetX
    * @param shadowOffsetY
    */
   public static void computeBoundingBox(BoundingBox box,Channel channel,
                                         String label, double textAngle,
                                         int horizontalJustification,
                                         int verticalJustification,
                                         boolean fit,
                                         boolean truncate,
                                         double maxWidth,
                                         double maxHeight,Font font,
										 boolean shadowOn,
					  				     int shadowOffsetX, 
					  				     int shadowOffsetY) {
      Vec3d center = new Vec3d();
      // The bounding box depth here comes only from the text box. No z offset is applied.
      center.z = 0.0;  /* until font is drawn with different
                         z values, we will consider this to be the default */
      Vec3d    size   = new Vec3d();
      channel.glAlignment(horizontalJustification,verticalJustification);
      // The shadow offset is set before measuring so the measured box can reflect the shadow.
      if (shadowOn) {
	      channel.glEnable(11);
          channel.setShadowOffset(shadowOffsetX, shadowOffsetY);
      }
      Bbox     b      = new Bbox();

      executeLabelFittingAndSelectFont(channel,label,font,textAngle,maxWidth,maxHeight,fit,
    		  truncate,b);
      // abs() keeps sizes non-negative even if a box arrives with min greater than max.
      size.set(Math.abs(b.xmax-b.xmin),Math.abs(b.ymax-b.ymin), 
          Math.abs(b.zmax-b.zmin)             );

      // Example: xmin 2 and xmax 6 give size 4 and center x 4.
      center.set( b.xmin+size.x/2.0f,b.ymin+size.y/2.0f,
          b.zmin+size.z/2.0f);

      // Union grows the caller's box and does not replace it.
      box.union(center,size);
	  if (shadowOn)
	      channel.glDisable(11);
   }

   /**
    * Returns the length of the longest string in the StringPipe
    */
   public static double getMaxLength(Channel channel,Font font,StringPipe pipe) {
      // The pipe must be initialised to learn how many values it holds.
      InitAction initAction = new InitAction(channel);
      pipe.init(initAction);
      int n = initAction.getValueCount();
      return RasterLabel.getMaxLength(channel,font,pipe,n);
   }

   /**
    * Returns the width and height of the tallest and widest string
    * in the string pipe as a Point2D.
    *
    * @param channel
    * @param font
    * @param pipe
    */
   public static Point2D getMaxWidthAndHeight(Channel channel,Font font,StringPipe pipe)
   {
	   Point2D result = new Point2D.Double();
	   
      InitAction initAction = new InitAction(channel);
      pipe.init(initAction);
      // With no usable values the result stays at negative infinity.
      double wmax =  Double.NEGATIVE_INFINITY;
      double hmax =  Double.NEGATIVE_INFINITY;
      channel.glSelect2DFont(font);
      int n = initAction.getValueCount();
      for (int i=0;i<n;i++)
      {
    	  // Missing values are skipped rather than aborting the scan.
    	  try {
    		  hmax = 
    			  Math.max( channel.glGetTextHeight(pipe.getValue(i)),hmax);
    		  wmax = 
    			  Math.max( channel.glGetTextWidth(pipe.getValue(i)),wmax);
    	  }
    	  catch (MissingValueException mve) {
    	  }
      }
      result.setLocation(wmax,hmax);
      return result;
   }

   /**
    * Returns the length of the longest string in the StringPipe
    *
    * @param channel
    * @param font
    * @param string
    * @param valueCount the number of string values
    */
   public static double getMaxLength(Channel channel,
                                    Font font,
                                    StringPipe string,
                                    final int valueCount) {
      // Returns negative infinity when valueCount is 0 or every value is missing.
      double maxLength = Double.NEGATIVE_INFINITY;
      channel.glSelect2DFont(font);
      for (int i = 0; i<valueCount; ++i) {
         try {
            double t = channel.glGetTextWidth(string.getValue(i));
            maxLength = Math.max(t, maxLength);
         } catch (MissingValueException mve) {
            // just ignore the missing value
         }
      }
      return maxLength;
   }

   /**
    * Every space becomes a line break. Example: "a b c" becomes three lines.
    */
   public static String wordBreak(Channel channel,Font font,String aLabel,
                                  double aspectRatio) {
      // replace all spaces by newline
      String newString = aLabel.replace(' ', '\n');
      return newString;
   }
}
