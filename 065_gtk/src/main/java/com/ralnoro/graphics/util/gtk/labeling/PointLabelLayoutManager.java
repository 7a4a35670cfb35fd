/*
 * Places labels for a group of PointLabelLayouts that share one Graph built over the clip bounds.
 * init first initializes every layout's x, y and label inputs and records their value counts. If
 * any layout still needs work, it rebuilds the graph: obstacles for protected curves and vector
 * arrow heads, then shift limits, then one node per value with consecutive index offsets, and
 * finally conflict building and placement. The getters then read node (index + layout offset) and
 * turn its label position and shifts into alignment codes, text or coordinates.
 */
package com.ralnoro.graphics.util.gtk.labeling;

import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.labeling.Graph;
import com.ralnoro.graphics.util.labeling.Node;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.util.ArrayList;

public final class PointLabelLayoutManager implements LabelLayoutManagerInterface {
    /**
     * Layouts in the order they were added; that order sets their node offsets.
     */
    ArrayList layouts = new ArrayList();
    /**
     * Stays null until the first full init; before that, lookups throw and are reported as missing
     * values.
     */
    Graph cg;
    Rectangle clipBounds;

    public PointLabelLayoutManager(Rectangle bounds) {
        clipBounds = bounds;
    }

    /**
     * This is the only place the back-reference is set, so a layout has to be added here before
     * its init runs.
     */
    public void addLayout(PointLabelLayout layout) {
        layouts.add(layout);
        layout.setLayoutManager(this);
    }

    public void init(PointLabelLayout l, AInitAction ia) {
        // init sub-properties
        int vc = 0;
        // The flag is ANDed over all layouts, so one layout that still needs work forces a full
        // rebuild for all of them. With no layouts it stays true and init returns without creating
        // a graph.
        boolean beenInitialized = true;

        for (int i = 0; i < layouts.size(); i++) {
            PointLabelLayout layout = (PointLabelLayout) layouts.get(i);
            ia.pushValueCount();
            layout.x.init(ia);
            layout.y.init(ia);
            layout.label.init(ia);
            vc = ia.getValueCount();
            layout.setValueCount(vc);
            ia.popValueCount();
            beenInitialized &= ia.beenInitialized(layout);
        }

        if (beenInitialized) {
            return;
        }

        cg = new Graph(clipBounds);

        for (int i = 0; i < layouts.size(); i++) {
            PointLabelLayout layout = (PointLabelLayout) layouts.get(i);

            if (layout.isProtectedCurve()) {
                GeneralPath obstacle = new GeneralPath();
                cg.addObstacle(obstacle);

                for (int j = 0; j < layout.getValueCount(); j++) {
                    try {
                        double xpos = layout.x.getValue(j);
                        // Flips into screen space: with clip y 10 and height 200, a data y of 50
                        // becomes 160.
                        double ypos =
                            (clipBounds.y + clipBounds.height) -
                            layout.y.getValue(j);
                        // Coordinates are cut down to int, and a point whose value is missing is
                        // skipped, so the path goes straight on to the next point.
                        Graph.addObstaclePoint(obstacle, (int) xpos, (int) ypos);
                    } catch (MissingValueException mve) {
                        // continue
                    }
                }
            } else if (layout.isVectorPlot()) {
                for (int j = 0; j < layout.getValueCount(); j++) {
                    try {
                        double xpos = layout.x.getValue(j);
                        double ypos =
                            (clipBounds.y + clipBounds.height) -
                            layout.y.getValue(j);
                        double vox = layout.getVectorOriginX();
                        double voy =
                            (clipBounds.y + clipBounds.height) -
                            layout.getVectorOriginY();
                        // Each vector runs from the common origin to its (x, y) point, and the
                        // circle around its head becomes an obstacle.
                        Shape arrowHeadBBox =
                            createArrowHeadBBox(vox, voy, xpos, ypos);
                        cg.addObstacle(arrowHeadBBox);
                    } catch (MissingValueException mve) {
                        // continue
                    }
                }
            }
        }

        // If no obstacle was added, vertical shifts are limited to 4 instead of 6; the other two
        // settings are the same either way.
        if (cg.isFreeOfObstacles()) {
            cg.setHMaxShift(20);
            cg.setVMaxShift(4);
            cg.setVDistanceWeight(2.0);
        } else {
            cg.setHMaxShift(20);
            cg.setVMaxShift(6);
            cg.setVDistanceWeight(2.0);
        }

        int offset = 0;

        for (int i = 0; i < layouts.size(); i++) {
            PointLabelLayout layout = (PointLabelLayout) layouts.get(i);
			
			// This comes down to: any series that is not protected, or a protected one whose label
			// input is connected.
			if(!layout.isProtectedCurve() ||
			  (layout.isProtectedCurve() && layout.isLabelConnected())){

				for (int j = 0; j < layout.getValueCount(); j++) {
					// Sentinels that tell how far the reads got before a failure. If x and y were
					// both read but the label is missing, the node gets blank text at the real
					// point. If y failed, ypos keeps its sentinel and a placeholder node is added
					// instead.
					double xpos = -Double.MAX_VALUE;
					double ypos = -Double.MAX_VALUE;
		
					try {
						xpos = layout.x.getValue(j);
						ypos = (clipBounds.y + clipBounds.height) -
							   layout.y.getValue(j);

						String str =
							" " + layout.label.getValue(j).trim() + " ";
						cg.addNode(j, str, (int) xpos, (int) ypos,
								   layout.getFontMetrics(),
								   layout.getMarkerSize());
					} catch (MissingValueException mve) {
						//pos/label missing, create invalid node for now

						if ((xpos != -Double.MAX_VALUE) &&
							(ypos != -Double.MAX_VALUE)) {
							cg.addNode(j, " ", (int) xpos, (int) ypos,
									   layout.getFontMetrics(),
									   layout.getMarkerSize());
						} else {
							// This placeholder has no text, so every getter reports this index as
							// missing, yet it still takes up a slot and keeps later indices lined
							// up.
							cg.addNode(j, null, -1, -1, null, 0);
						}
					}
				}
				// Offsets add up only over series that get nodes. For example, series with 5 and 3
				// values get offsets 0 and 5, so the second series' index 1 reads node 6.
				layout.setIndexOffset(offset);
				offset += layout.getValueCount();
			}
        }

        cg.buildConflictGraph();
        cg.placeLabels();
    }


    public int getAlignValue(int i, LabelLayoutInterface l, boolean vertical) {
        Node n = null;

        try {
            // Any failure here, such as a null graph before init or an index out of range, counts
            // as missing.
            n = cg.getNode(i + l.getIndexOffset());
        } catch (Exception e) {
            return -1;
        }

        if ((n.text == null) || (n.text.trim().length() == 0)) {
            return -1;
        }

        int align = -1;

        // Turns label positions 0 to 7 into a code for each axis. For example, position 5 gives 1
        // horizontally and 3 vertically. Any other position leaves -1, which the pipe reports as
        // missing.
        switch (n.getLabelPosition()) {
        case 0:

            if (vertical) {
                align = 3;

            } else {
                align = 0;
            }

            break;

        case 1:

            if (vertical) {
                align = 3;

            } else {
                align = 2;
            }

            break;

        case 2:

            if (vertical) {
                align = 0;
            } else {
                align = 0;
            }

            break;

        case 3:

            if (vertical) {
                align = 0;
            } else {
                align = 2;
            }

            break;

        case 4:

            if (vertical) {
                align = 1;
            } else {
                align = 0;
            }

            break;

        case 5:

            if (vertical) {
                align = 3;

            } else {
                align = 1;
            }

            break;

        case 6:

            if (vertical) {
                align = 1;
            } else {
                align = 2;
            }

            break;

        case 7:

            if (vertical) {
                align = 0;
            } else {
                align = 1;
            }

            break;
        }

        return align;
    }

    public String getLabelValue(int i, LabelLayoutInterface l) {
        Node n = null;

        try {
            n = cg.getNode(i + l.getIndexOffset());
        } catch (Exception e) {
            return null;
        }

        // Blank text comes from a missing label or a placeholder node, and both are reported as
        // null.
        if ((n.text == null) || (n.text.trim().length() == 0)) {
            return null;
        }

        return n.text;
    }

    public double getPositionValue(int i, LabelLayoutInterface l,
                                   boolean vertical) {
        // The cast needs the layout to be a PointLabelLayout; any other type throws, is caught,
        // and gives NaN.
        PointLabelLayout layout = (PointLabelLayout) l;
        Node n = null;
        double value = 0;

        try {

            n = cg.getNode(i + layout.getIndexOffset());
            // The node's shift is added to the x input, or subtracted from the y input, in the
            // layout's own y-up units. A missing x or y throws and gives NaN.
            value =
                vertical ? (layout.y.getValue(i) - n.dy) :
                (layout.x.getValue(i) + n.dx);

            // offset by half marker size
            int hms = layout.getMarkerSize() / 2;

            // Half the marker size uses integer division, so marker size 7 gives 3. At position 0
            // horizontally, the result is x + dx + 3.
            value += offsetByHalfMarkerSize(n.getLabelPosition(), vertical, hms);

        } catch (Exception e) {
            return Double.NaN;
        }

        // The text check runs after the computation, so a blank node gives NaN even when its
        // coordinates could be read.
        if ((n.text == null) || (n.text.trim().length() == 0)) {
            return Double.NaN;
        }

        return value;
    }

    private int offsetByHalfMarkerSize(int labelPosition, boolean vertical,
                                       int hms) {
        int offset = 0;

        // Positions 0, 2 and 4 add hms horizontally, and 1, 3 and 6 subtract it. Position 5 adds
        // it vertically and 7 subtracts it. Every other case, including the other axis, gives 0.
        switch (labelPosition) {
        case 0:

            if (!vertical) {
                offset = hms;
            }

            break;

        case 1:

            if (!vertical) {
                offset = -hms;
            }

            break;

        case 2:

            if (!vertical) {
                offset = hms;
            }

            break;

        case 3:

            if (!vertical) {
                offset = -hms;
            }

            break;

        case 4:

            if (!vertical) {
                offset = hms;
            }

            break;

        case 5:

            if (vertical) {
                offset = hms;
            }

            break;

        case 6:

            if (!vertical) {
                offset = -hms;
            }

            break;

        case 7:

            if (vertical) {
                offset = -hms;
            }

            break;
        }

        return offset;
    }

    /**
     * Always 0.0, so AnglePipe never reports a missing value with this manager.
     */
    public double getAngleValue(int i, LabelLayoutInterface layout) {
        return 0.0;
    }

    public Color getColorValue(int i, LabelLayoutInterface layout) {
        return Color.black;
    }

    /**
     * A circle of diameter 12 centred on the origin, moved to each arrow head before use.
     */
    private final static Ellipse2D arrowHeadEllipse = new Ellipse2D.Double(-6,
        -6, 12, 12);

    private static Shape createArrowHeadBBox(double x1, double y1, double x2,
                                             double y2) {
        // create arrowhead outline
        AffineTransform at = null;

        // translate to a point 4 units back from the tip along the shaft
        double d =
            Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));

        // A zero-length vector has no direction, so the circle is centred on the tip.
        if (d == 0) {
            at = AffineTransform.getTranslateInstance(x2, y2);
        } else {
            // With origin (0, 0) and tip (10, 0): d is 10, the centre goes to (6, 0), and the
            // circle covers x from 0 to 12.
            double x = (x2 - (4.0 * (x2 - x1)) / d);
            double y = (y2 - (4.0 * (y2 - y1)) / d);
            at = AffineTransform.getTranslateInstance(x, y);
        }

        return at.createTransformedShape(arrowHeadEllipse);
    }
}
