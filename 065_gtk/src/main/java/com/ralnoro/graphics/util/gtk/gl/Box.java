package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.SASLinePatterns;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABox;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.MissingValueException;

import java.awt.Color;

/**
 * A 3D box
 */
public class Box extends ABox {

    /**
     * Draws a box using the current channel.
     *
     * @param channel channel to draw box
     * @param sizeX X-dimension of the box
     * @param sizeY Y-dimension of the box
     * @param sizeZ Z-dimension of the box
     * @param color Color to paint the box.
     * @param edgeColor Color to paint the edges (if any) of the box
     * @param origin Integer indicating origin coordinates
	 * @param edgeOn Set to true to enable edges.
	 * @param fillOn Set to true to enable filling the box.
     */
    public static void drawBox(Channel channel, double sizeX, double sizeY, double sizeZ, Color color, Color edgeColor, int origin, boolean edgeOn, boolean fillOn) {
        drawBox(channel, sizeX, sizeY, sizeZ, color, edgeColor, origin, edgeOn, fillOn, false);
    }

    /**
     * Draws a box using the current channel.
     *
     * @param channel channel to draw box
     * @param sizeX X-dimension of the box
     * @param sizeY Y-dimension of the box
     * @param sizeZ Z-dimension of the box
     * @param color   Color to paint the box.
     * @param edgeColor Color to paint the edges (if any) of the box
     * @param origin     Integer indicating origin coordinates
	 * @param edgeOn Set to true to enable edges.
	 * @param fillOn Set to true to enable filling the box.
     * @param isNormalsReversed true if we should reverse the normals of the box
     */
    public static void drawBox(Channel channel, double sizeX, double sizeY, double sizeZ, Color color, Color edgeColor, int origin, boolean edgeOn, boolean fillOn, boolean isNormalsReversed) {
        drawBox(channel, sizeX, sizeY, sizeZ, color, edgeColor, origin, edgeOn, fillOn, isNormalsReversed, -1, 1);
    }
    
    /**
     * Draws a box using the current channel.
     *
     * @param channel channel to draw box
     * @param sizeX X-dimension of the box
     * @param sizeY Y-dimension of the box
     * @param sizeZ Z-dimension of the box
     * @param color   Color to paint the box.
     * @param edgeColor Color to paint the edges (if any) of the box
     * @param origin     Integer indicating origin coordinates
	 * @param edgeOn Set to true to enable edges.
	 * @param fillOn Set to true to enable filling the box.
     * @param isNormalsReversed true if we should reverse the normals of the box
     * @param edgePattern pattern to use for drawing edges. Discarded if edgeOn is false. Any number < 0 is a SOLID linePattern by default
     * @param edgeWidth width at which to draw edges. Discarded if edgeOn is false.
     */
    public static void drawBox(Channel channel, double sizeX, double sizeY, 
                               double sizeZ, Color color, Color edgeColor, int origin, boolean edgeOn,
            					boolean fillOn, boolean isNormalsReversed, int edgePattern, int edgeWidth) {
    
    	// The origin selects a corner or center point; origin 0 is drawn without any translation.
    	Vec3d size = new Vec3d();
        Vec3d center = new Vec3d();

        size.x = sizeX;
        size.y = sizeY;
        size.z = sizeZ;

        // origin 0 needs no translation
        if (origin != 0) {
            ABox.computeCenter(size.x, size.y, size.z, origin, center);
            channel.glTranslate(center.x, center.y, center.z);
        }

        // Attributes are saved so the edge offset, width and stipple set below are undone after
        // drawing.
        channel.glPushAttrib(0);
        channel.glColor(color);
        channel.glEdgeColor(edgeColor);
        channel.glPolygonMode(BuildAction.getGLFillStyle(fillOn, edgeOn));

        if (edgeOn) {
            channel.glEnable(16);
            // The polygon offset keeps edges drawn over filled faces from being hidden by them.
            channel.glPolygonOffset(0.001f, 0.0f);
            channel.glLineWidth(edgeWidth);
            // Stipple is reset first so a pattern left over from earlier drawing is not reused
            // when edgePattern is negative.
            channel.glDisable(6);
		    if (edgePattern >= 0) {
		        int f = SASLinePatterns.getStippleFactor(edgePattern);
		        int p = SASLinePatterns.getStipplePattern(edgePattern);
		        channel.glLineStipple(f, p);
		        channel.glEnable(6);
		      }
        }

        drawBox(channel, size, isNormalsReversed, fillOn);

        channel.glPopAttrib();

        if (origin != 0) {
            // The translation is undone by hand because only attributes, not the matrix, were
            // saved.
            channel.glTranslate(-center.x, -center.y, -center.z);
        }

        // glFrontFace == 0 means front faces are counter clockwise
        channel.glFrontFace(0);
    }

    /**
     * Draws a box using the current channel.
     *
     * @param channel channel to draw box
     * @param size size of box [centered at origin].
     * @param isNormalsReversed whether the normals should be reversed
     */
    public static void drawBox(Channel channel, Vec3d size, boolean isNormalsReversed) {
        drawBox(channel, size, isNormalsReversed, false, 0, null, null, true);
    }

    /**
     * Draws a box using the current channel.  
     * 
     * @param channel channel to draw box
     * @param size size of box [centered at origin].
     * @param isNormalsReversed whether the normals should be reversed
     * @param fillOn Set to true to enable filling the box.
     */
    public static void drawBox(Channel channel, Vec3d size, boolean isNormalsReversed, boolean fillOn) {
        drawBox (channel, size, isNormalsReversed, false, 0, null, null, fillOn);
    }
    
    /**
     * Draws a box using the current channel.  The box is drawn as a series of
     * quads, each face with its own normal.
     *
     * @param channel channel to draw box
     * @param size size of box [centered at origin].
     * @param isNormalsReversed whether the normals should be reversed
     * @param go gradient on/off
     * @param gd gradient direction
     * @param c1 gradient color1
     * @param c2 gradient color2
     */
    public static void drawBox(Channel channel, Vec3d size, boolean isNormalsReversed, boolean go, int gd, Color c1, Color c2) {
        drawBox(channel, size, isNormalsReversed, go, gd, c1, c2, true);
    }

    /**
     * Draws a box using the current channel.  When filled, the box is drawn as a series of
     * quads, each face with its own normal; otherwise only its edges are drawn as lines.
     *
     * @param channel channel to draw box
     * @param size size of box [centered at origin].
     * @param isNormalsReversed whether the normals should be reversed
     * @param go gradient on/off
     * @param gd gradient direction
     * @param c1 gradient color1
     * @param c2 gradient color2
     * @param fillOn Set to true to enable filling the box.
     */
    public static void drawBox(Channel channel, Vec3d size, boolean isNormalsReversed, boolean go, int gd, Color c1, Color c2, boolean fillOn) {

        // Make sure sizes are positive
        if (size.x < 0) {
            size.x = -size.x;
        }
        if (size.y < 0) {
            size.y = -size.y;
        }
        if (size.z < 0) {
            size.z = -size.z;
        }
    	
    	if(fillOn){
	        int boxDataIndex = 0;
	        channel.glBegin(2);
	        // Each face takes 5 entries of boxData: one normal followed by 4 vertices.
	        for (int face = 0; face < 6; face++) {
	            Vec3d p = boxData[boxDataIndex];
	            if (isNormalsReversed) {
	                channel.glFrontFace(1);
	                channel.glNormal(-p.x, -p.y, -p.z);
	            } else {
	                channel.glFrontFace(0);
	                channel.glNormal(p.x, p.y, p.z);
	            }
	            boxDataIndex++;
	            // With a gradient, the first two faces are solid c1 and c2, and the side faces
	            // blend from c1 on their first two vertices to c2 on the last two.
	            if (go) {
	                if (face == 0) {
	                	channel.glColor(c1);
	                } else if (face == 1) {
	                	channel.glColor(c2);
	                }
	            }
	            for (int vertex = 0; vertex < 4; vertex++) {
	                p = boxData[boxDataIndex];
	                if (go && face != 0 && face != 1) {
	                    if (vertex < 2) {
	                    	channel.glColor(c1);
	                    } else {
	                    	channel.glColor(c2);
	                    }
	                }
                    channel.glVertex(p.x * size.x, p.y * size.y, p.z * size.z);
	                boxDataIndex++;
	            }
	            // The bounds are updated once per face, after its four vertices.
	            channel.glBound();
	        }
	        channel.glEnd();
    	}
    	else{
    		//draw multiple lines instead
    		int edgeIndex = 1;  //this assumes boxData is in a certain order: a normal followed by 4 vertices per face
    	    Vec3d p1; 
    	    Vec3d p2;
    	    
    	    //first draw front two "box face" lines
    	    for (int face = 0; face < 2; face++) {
    	        channel.glBegin(1);
    	        for (int vertex = 0; vertex < 4; vertex++) {
	                // face*5 skips earlier faces' normal and vertices; for example face 1 starts
	                // its vertices at index 6.
	                p1 = boxData[face*5 + edgeIndex + vertex];
	                channel.glVertex(p1.x * size.x, p1.y * size.y, p1.z * size.z);
    	        }
    	        p1 = boxData[face*5+edgeIndex]; //need to draw one more edge to make closed outline
    	        channel.glVertex(p1.x * size.x, p1.y * size.y, p1.z * size.z);
	            channel.glEnd();
	        }
    	  
	        //now draw the 4 lines connecting the front face and the back face
    	    int vertex1I = 1;	    //opposite sides of boxData[]
    	    // Indices 1..4 and 6..9 are the vertices of the first two faces; pairing 1 with 9, 2
    	    // with 8 and so on connects them, and the loop stops after four lines when the indices
    	    // meet.
    	    int vertex2I = 9;
    	    while (vertex1I < vertex2I && vertex1I >0 && vertex2I > 0){
	        	channel.glBegin(1);
	        	p1 = boxData[vertex1I];
	        	p2 = boxData[vertex2I];
	        	channel.glVertex(p1.x * size.x, p1.y * size.y, p1.z * size.z);
	        	channel.glVertex(p2.x * size.x, p2.y * size.y, p2.z * size.z);
	        	channel.glEnd();
	        	vertex1I++;
	        	vertex2I--;
	        }	 
    	}
    }

    /**
     * Constructs a box
     */
    public Box() {
        super(new Transform());
    }

    /**
     * Renders the box.
     */
    public void render(ABuildAction buildAction) throws MissingValueException {
        BuildAction ba = BuildAction.castBuildAction(buildAction);
        int index = ba.getValueIndex();
        drawBox(ba.getChannel(), this.sizeX.getValue(index), this.sizeY.getValue(index), this.sizeZ.getValue(index), this.color.getValue(index), this.edgeColor.getValue(index), this.origin.getValue(index), this.edgeOn.getValue(index), this.fillOn.getValue(index), this.isNormalsReversed(), this.edgePattern.getValue(index), this.edgeWidth.getValue(index));
    }
}
