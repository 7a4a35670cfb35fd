package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AEllipse;
import com.ralnoro.graphics.util.gtk.MissingValueException;

import java.awt.Color;

/**
 * This class displays an ellipse by reading data and graphics state
 * and writing it to a Channel.
 * 
 */
public class Ellipse extends AEllipse {
    
    /**
     * Constructor.
     * Assigns the Transform to the element.
     */
    public Ellipse() {
        super(new Transform());
    }
    
    /**
     * Draw an ellipse. (X, Y) define the centre of the ellipse.
     * xRadius and yRadius define the radii of the ellipse.
     * angle defines the rotation of the axes of the ellipse 
     * with respect to the X and Y axes.
     * 
     * @param channel       OpenGL connection
     * @param xCenter       The X coordinate of the centre of the ellipse
     * @param yCenter       The Y coordinate of the centre of the ellipse
     * @param xRadius       The X radius of the ellipse
     * @param yRadius       The Y radius of the ellipse
     * @param angle         The rotation of the ellipse with respect to the X and Y axes in radians
     * @param color         The fill color of the ellipse
     * @param edgeColor     The color of the edge of the ellipse
     * @param lineWidth     The line width of the edge
     * @param stipplePattern  Line Stipple Pattern
     * @param stippleFactor Line Stipple Factor
     * @param edgeOn        If true, draw outline of the ellipse
     * @param fillOn        If true, fill in the ellipse 
     * @param SVGRender     If true, render an SVG to the Channel
     */
    public static void drawEllipse(Channel channel, 
    		                   double xCenter, 
                               double yCenter, 
                               double xRadius, 
                               double yRadius,
                               double angle,
                               Color  color, 
                               Color  edgeColor, 
                               float  lineWidth,
                               int stipplePattern,
                               int stippleFactor,
                               boolean edgeOn, 
                               boolean fillOn, 
                               boolean SVGRender,
                               java.awt.Image skin,
                               int skinType,
                               java.awt.Image[] pixelBenderImages,
                               float dpiFactor,
                               boolean fillPatternOn,
                               int fillPatternType,
                               double fillPatternWidth,
                               Color fillPatternColor,
                               double fillPatternScaleFactor
                               ) {
        
        // Set up for lines and points
        channel.glPushAttrib(0);
        channel.glColor(color);
        channel.glEdgeColor(edgeColor);
        channel.glLineWidth(lineWidth);
        channel.glFillPatternType (fillPatternType);
        channel.glFillPatternWidth (fillPatternWidth);
        channel.glFillPatternColor (fillPatternColor);
        channel.glFillPatternScaleFactor (fillPatternScaleFactor);
        // A factor of zero or less means no stipple. The same test is repeated after drawing so
        // that enable and disable always pair up.
        if (stippleFactor>0){        	
        	channel.glEnable(6);
        	channel.glLineStipple(stippleFactor, (short) stipplePattern);
        }

        //set polygon mode
        if (edgeOn && fillOn) {
            if (fillPatternOn) {
                channel.glPolygonMode(11);
            }
            else {
                channel.glPolygonMode(4);
            }                    
        }
        else if (fillOn) {
            if (fillPatternOn) {
                channel.glPolygonMode(9);
            }
            else {
                channel.glPolygonMode(3);
            }                   
        }
        else if (edgeOn) {
            if (fillPatternOn) {
                channel.glPolygonMode(10); 
            }
            else {
                channel.glPolygonMode(2);
            }               		
        }
        else {
            // neither edge nor fill
            channel.glPolygonMode(8);
        }
        
        channel.glSkinType(skinType);
        channel.glPixelBenderImages(pixelBenderImages);
        channel.glDPIScaleFactor(dpiFactor);
        // A skinned pattern fill is drawn in three passes over the same geometry: a mask pass, a
        // pattern pass with skinning switched off, then a pass that applies the skin. The order
        // matters because each pass is followed by a change of skin state that the next pass
        // relies on.
        if (skinType != 0 && fillOn && fillPatternOn) {
            // mask pass, pattern pass without skin, then skin apply pass
            channel.glSkinRenderMode(3);
            channel.glPolygonMode(3);
            channel.glEllipse(xCenter, 
                    yCenter, 
                    xRadius, 
                    yRadius, 
                    angle,
                    SVGRender,
                    null); // no skin image needed for mask mode

            channel.glSkinType(0);
            channel.glPixelBenderImages(null);
            channel.glPolygonMode(8);
            channel.glEllipse(xCenter, 
                    yCenter, 
                    xRadius, 
                    yRadius, 
                    angle,
                    SVGRender,
                    null);

            // The skin type is restored before the final pass because it was cleared for the
            // pattern pass.
            channel.glSkinType(skinType);
            channel.glSkinRenderMode(12);
            channel.glPolygonMode(3);
            channel.glEllipse(xCenter, 
                    yCenter, 
                    xRadius, 
                    yRadius, 
                    angle,
                    SVGRender,
                    skin);
        }
        else {
	        channel.glEllipse(xCenter, 
	                          yCenter, 
	                          xRadius, 
	                          yRadius, 
	                          angle,
	                          SVGRender,
	                          skin);
        }

        if (stippleFactor>0){        	
        	channel.glDisable(6);
        }

        // reset skin state to none
        channel.glSkinType(0);
        channel.glPixelBenderImages(null);
        channel.glPopAttrib();
    }
  
	/**
	* Draw an ellipse. (X, Y) define the centre of the ellipse.
	* xRadius and yRadius define the radii of the ellipse.
	* angle defines the rotation of the axes of the ellipse 
	* with respect to the X and Y axes.
	* 
	* @param channel        OpenGL connection
	* @param xCenter        The X coordinate of the centre of the ellipse
	* @param yCenter        The Y coordinate of the centre of the ellipse
	* @param xRadius        The X radius of the ellipse
	* @param yRadius        The Y radius of the ellipse
	* @param angle          The rotation of the ellipse with respect to the X and Y axes in radians
	* @param color          The fill color of the ellipse
	* @param edgeColor      The color of the edge of the ellipse
	* @param lineWidth      The line width of the edge
	* @param stipplePattern Line Stipple Pattern
	* @param stippleFactor  Line Stipple Factor
	* @param edgeOn         If true, draw outline of the ellipse
	* @param fillOn         If true, fill in the ellipse 
	*/
	public static void drawEllipseSoftware(Channel channel, 
		double xCenter, double yCenter, 
		double xRadius, double yRadius,
		double angle,
		Color  color, 
		Color  edgeColor, 
		float  lineWidth,
		int    stipplePattern,
		int    stippleFactor,
		boolean edgeOn, 
		boolean fillOn
		) {
		
		// Set up for lines and points
		channel.glPushAttrib(0);
		// Theta is divided by numOfPoints - 1, so the last point lands at 2π and repeats the
		// first. That closes the outline; with 200 points the step is 2π/199.
		int numOfPoints = 200; // the number of points that will generate an ellipse
		if (fillOn){
			channel.glColor(color);
			channel.glBegin(2);
			channel.glNormal(0.0d, 0.0d, 1.0d);
			for (int i=0; i<numOfPoints; ++i){
				double theta = 2.0d * Math.PI * i / (numOfPoints - 1);
				double x = xRadius * Math.cos(theta);
				double y = yRadius * Math.sin(theta);
				// The rotation is skipped for a zero angle, which leaves the axis-aligned points
				// unchanged and avoids the trig calls.
				if (angle !=0){
					double rx = Math.cos(angle) * x - Math.sin(angle) * y;
					double ry = Math.sin(angle) * x + Math.cos(angle) * y;
					x = rx;
					y = ry;
				}
				channel.glVertex(xCenter + x, yCenter + y, 0);
			}
			channel.glEnd();
		}
		if (edgeOn){
			channel.glColor(edgeColor);
			channel.glLineWidth(lineWidth);
			// Stippling here applies only to the outline and is disabled right after it, so the
			// fill above is never stippled.
			if (stippleFactor>0){        	
				channel.glEnable(6);
				channel.glLineStipple(stippleFactor, (short) stipplePattern);
			}
			channel.glBegin(1);
			
			channel.glNormal(0.0d, 0.0d, 1.0d);
			for (int i=0; i<numOfPoints; ++i){
				double theta = 2.0d * Math.PI * i / (numOfPoints - 1);
				double x = xRadius * Math.cos(theta);
				double y = yRadius * Math.sin(theta);
				if (angle !=0){
					double rx = Math.cos(angle) * x - Math.sin(angle) * y;
					double ry = Math.sin(angle) * x + Math.cos(angle) * y;
					x = rx;
					y = ry;
				}
				channel.glVertex(xCenter + x, yCenter + y, 0);
			}
			channel.glEnd();
			
			if (stippleFactor>0){        	
				channel.glDisable(6);
			}
		}

		channel.glPopAttrib();
    }
    
    /**
     * Render the Ellipse. 
     */
    public void render(ABuildAction buildAction) throws MissingValueException {
        BuildAction ba = BuildAction.castBuildAction(buildAction);
        int index = ba.getValueIndex();

        // In highlight-only mode, values that are not highlighted draw nothing.
        if(this.highlightOnly == true){
            int i = index;
            boolean isHighlighted = this.highlightOn.getValue(i);

            if(!isHighlighted){
                return;
            }
        }

        if(ba.getChannel().isSVGSelectionMode() == true){
            ba.getChannel().setSVGSelectionText(userDataToString(index));
        }  
        
        // Highlighted ellipses use the highlight width and, if set, the highlight color
        float lw;
        if(this.highlightOn.getValue(index)){
        	lw = (float)this.highlightWidth;
        }else{
        	lw = (float)this.lineWidth.getValue(index);
        }
        
        Color lc;
        if(this.highlightOn.getValue(index) && highlightColor != null){
        	lc = this.highlightColor;
        }else {
        	lc = this.edgeColor.getValue(index);
        }
        // This rounds to the nearest integer for non-negative products. For example, a scale of
        // 1.5 and a factor of 3 give 4.5, which becomes 5. A result of 0 disables stippling in
        // both draw methods.
        int scaledStippleFactor = (int)(0.5 + this.stippleScaleFactor * this.stippleFactor.getValue(index));
        // A back buffer id of -1 selects the vertex-by-vertex path. That path ignores SVG, skin
        // and fill-pattern settings.
        if (ba.getChannel().getBackbufferId()==-1)
        {
        	   this.drawEllipseSoftware(ba.getChannel(), 
       				xCenter.getValue(index), 
       				yCenter.getValue(index), 
       				xRadius.getValue(index), 
       				yRadius.getValue(index), 
       				angle.getValue(index), 
       				color.getValue(index), 
       				lc, 
       				lw, 
       				(int)stipplePattern.getValue(index),
       				scaledStippleFactor,      		
       				edgeOn.getValue(index), 
       				fillOn.getValue(index) 
       				);
        }else {
           this.drawEllipse(ba.getChannel(), 
                 xCenter.getValue(index), 
                 yCenter.getValue(index), 
                 xRadius.getValue(index), 
                 yRadius.getValue(index), 
                 angle.getValue(index), 
                 color.getValue(index), 
                 lc, 
                 lw, 
                 (int)stipplePattern.getValue(index),
                 scaledStippleFactor,      		
                 edgeOn.getValue(index), 
                 fillOn.getValue(index), 
                 SVGRender,
                 skin,
                 skinType,
                 pixelBenderImages,
                 DPIScaleFactor,
                 fillPatternOn.getValue(index),
                 fillPatternType.getValue(index),
                 fillPatternWidth.getValue(index),
                 fillPatternColor.getValue(index),
                 fillPatternScaleFactor.getValue(index)
                 );
        	
        }
    }

}
