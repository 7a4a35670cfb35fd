/*
 * Renders one range frame per value index by reading per-index flags, colors, line settings and
 * corner coordinates from the inherited attributes and issuing fill and edge primitives on the
 * build action's channel. render pushes channel attributes before changing the pen and pops them
 * at the end, so its edge color, width and stipple end with the call. With direction BOTH the fill
 * is a six-vertex shape joining the horizontal and vertical corners, and edges are L-shaped;
 * otherwise one side is extended by the depth value. Both drawing helpers depend on the pen state
 * set by render, and drawLine also reads the direction field.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.SASLinePatterns;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.ARangeAttrMap;
import com.ralnoro.graphics.util.gtk.MissingValueException;

import java.awt.Color;

/**
 * RangeAttrMap draws "depth cued" range-frames.
 *
 * @see com.ralnoro.graphics.util.gtk.ARangeAttrMap
 */
public class RangeAttrMap extends ARangeAttrMap {

    public RangeAttrMap() {
         super(new Transform());
    }

    /**
     * Renders the range frame
     * @param context the graphics context
     * @throws com.ralnoro.graphics.util.gtk.MissingValueException on missing values
     */
    @Override
    public void render(ABuildAction context) throws MissingValueException {
        BuildAction ba = BuildAction.castBuildAction(context);
        int valueIndex = ba.getValueIndex();
        Channel channel = ba.getChannel();
        boolean lineLowOn = lineLowerOn.getValue(valueIndex);
        boolean lineUppOn = lineUpperOn.getValue(valueIndex);
        // Either line flag is enough to set up the pen; for example, lower on and upper off sets
        // the pen but draws only the lower edge.
        boolean edgeOn = lineLowOn || lineUppOn;
        boolean fOn = fillOn.getValue(valueIndex);

        // These defaults stay in place when both lines are off; ep of -1 means the stipple setup
        // is skipped.
        Color ec=null;
        int ew=0;
        int ep=-1;
        Color c = color.getValue(valueIndex);

        if (edgeOn) {
	    ec = lineColor.getValue(valueIndex);
            ew = lineWidth.getValue(valueIndex);
            ep = linePattern.getValue(valueIndex);
        }
        // Pushed before any state change so that the matching pop at the end restores what this
        // method alters.
        channel.glPushAttrib( 0 );
        // Set up pen.
        if (edgeOn) {
            channel.glEdgeColor( ec);
            channel.glLineWidth( ew);
            // Only non-negative pattern indices are looked up in SASLinePatterns; a negative index
            // leaves lines unstippled.
            if (ep >= 0) {
                channel.glEnable( 6 );
                channel.glLineStipple(SASLinePatterns.getStippleFactor(ep),
                    (short)SASLinePatterns.getStipplePattern(ep));
            }
        }
        // Set once before both branches so every fill polygon below uses the same mode.
        channel.glPolygonMode( 3 );

        if (direction == Direction.BOTH) {
            if (fOn) {
                double hlx = horizontalLowerX.getValue(valueIndex);
                double hly = horizontalLowerY.getValue(valueIndex);
                double hux = horizontalUpperX.getValue(valueIndex);
                double huy = horizontalUpperY.getValue(valueIndex);
                double vlx = verticalLowerX.getValue(valueIndex);
                double vly = verticalLowerY.getValue(valueIndex);
                double vux = verticalUpperX.getValue(valueIndex);
                double vuy = verticalUpperY.getValue(valueIndex);
                // For safety, ensure these are right-side up
                if (huy < hly) {
                    // Only the horizontal y values and vertical x values are ordered; for example,
                    // hly=5 and huy=2 become hly=2 and huy=5.
                    double tmp = hly;
                    hly = huy;
                    huy = tmp;
                }
                if (vux < vlx) {
                    double tmp = vlx;
                    vlx = vux;
                    vux = tmp;
                }
                channel.glColor( c );
                // The vertices go from the upper horizontal corner across to the vertical upper x,
                // to the vertical upper corner, to the vertical lower corner, down to the lower
                // horizontal y, and end at the horizontal lower corner.
                channel.glBegin( 2 );
                channel.glVertex( hux, huy );
                channel.glVertex( vux, huy );
                channel.glVertex( vux, vuy );
                channel.glVertex( vlx, vly );
                channel.glVertex( vlx, hly );
                channel.glVertex( hlx, hly );
                channel.glEnd();
            }
            if (edgeOn) {
                // The coordinates are read again here, so the ordering swap applied to the fill
                // does not affect the edges.
                double hlx = horizontalLowerX.getValue(valueIndex);
                double hly = horizontalLowerY.getValue(valueIndex);
                double hux = horizontalUpperX.getValue(valueIndex);
                double huy = horizontalUpperY.getValue(valueIndex);
                double vlx = verticalLowerX.getValue(valueIndex);
                double vly = verticalLowerY.getValue(valueIndex);
                double vux = verticalUpperX.getValue(valueIndex);
                double vuy = verticalUpperY.getValue(valueIndex);
                if (lineLowerOn.getValue(valueIndex)) {
                    drawHVLine(channel,ec,hlx,hly,vlx,vly);
                }
                if (lineUpperOn.getValue(valueIndex)) {
                    drawHVLine(channel,ec,hux,huy,vux,vuy);
                }
            }
        } else {
            double lX,lY,uX,uY;
            if (direction == Direction.HORIZONTAL) {
                lX = horizontalLowerX.getValue(valueIndex);
                lY = horizontalLowerY.getValue(valueIndex);
                uX = horizontalUpperX.getValue(valueIndex);
                uY = horizontalUpperY.getValue(valueIndex);
            } else {
                lX = verticalLowerX.getValue(valueIndex);
                lY = verticalLowerY.getValue(valueIndex);
                uX = verticalUpperX.getValue(valueIndex);
                uY = verticalUpperY.getValue(valueIndex);
            }
            // The depth extends the frame along the chosen axis; for example, HORIZONTAL with
            // uX=10 and length=3 fills from x=10 to x=13.
            double length = depth.getValue(valueIndex);

            if (fOn) {
                channel.glColor( c );
                channel.glBegin( 2 );
                if (direction == Direction.HORIZONTAL) {
                    channel.glVertex( uX, uY );
                    channel.glVertex( uX+length, uY );
                    channel.glVertex( uX+length, lY );
                    channel.glVertex( lX, lY );
                } else {
                    channel.glVertex( lX, lY );
                    channel.glVertex( lX, lY+length );
                    channel.glVertex( uX, uY+length );
                    channel.glVertex( uX, uY );
                }
                channel.glEnd();
            }
            if (edgeOn) {
                if (lineLowOn) {
                    drawLine(channel,ec,lX,lY,length);
                }
                if (lineUppOn) {
                    drawLine(channel,ec,uX,uY,length);
                }
            }
        }
        // Width is reset and state 6 disabled even when stippling was never enabled, before the
        // pushed attributes are popped.
        channel.glLineWidth( 1.0f );
        channel.glDisable( 6 );
        channel.glPopAttrib();
    }

    /**
     * Draws an L: from (hX,hY) across to (vX,hY), then to (vX,vY).
     */
    private void drawHVLine(Channel channel, Color ec, double hX,
                         double hY, double vX, double vY) {
        channel.glColor( ec );
        channel.glBegin( 1 );
        channel.glVertex( hX, hY );
        channel.glVertex( vX, hY );
        channel.glVertex( vX, vY );
        channel.glEnd();
    }

    /**
     * One segment of the given length along x for HORIZONTAL, otherwise along y; for example, x=2
     * and length=4 when horizontal ends at x=6.
     */
    private void drawLine(Channel channel, Color ec, double x, double y,
                          double length) {
        channel.glColor(ec);
        channel.glBegin( 1 );
        channel.glVertex( x, y );
        if (direction == Direction.HORIZONTAL) {
            channel.glVertex( x+length, y );
        } else {
            channel.glVertex( x, y+length );
        }
        channel.glEnd();
    }
}
