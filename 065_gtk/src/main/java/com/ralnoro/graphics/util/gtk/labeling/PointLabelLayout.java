/*
 * Holds one series of points, with x, y and label inputs, and exposes the placed results as pipes
 * for horizontal and vertical alignment, x and y position, and adjusted label text. Each of those
 * pipes asks the shared PointLabelLayoutManager, indexing by value plus this layout's offset. Font
 * metrics, marker size, the vector-plot origin and the protected-curve flag decide how the manager
 * treats this series. The manager has to be attached with addLayout before init, because init
 * calls it directly.
 */
package com.ralnoro.graphics.util.gtk.labeling;

import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.IntegerPipe;
import com.ralnoro.graphics.util.gtk.NumericPipe;
import com.ralnoro.graphics.util.gtk.NumericProperty;
import com.ralnoro.graphics.util.gtk.PropertyContainer;
import com.ralnoro.graphics.util.gtk.StringProperty;

import java.awt.FontMetrics;

public final class PointLabelLayout extends PropertyContainer implements
                  LabelLayoutInterface {
    public final NumericProperty x = new
                  NumericProperty(this, true);
    public final NumericProperty y = new
                  NumericProperty(this, true);
    public final StringProperty label = new
                  StringProperty(this, true);
    
    private AlignPipe hAlignPipe = new AlignPipe(this, false);
    private AlignPipe vAlignPipe = new AlignPipe(this, true);
          
    
    public final IntegerPipe hAlign = hAlignPipe;
    public final IntegerPipe vAlign = vAlignPipe;
    private PositionPipe outx = new PositionPipe(this, false);
    private PositionPipe outy = new PositionPipe(this, true);
    public final NumericPipe xpos = outx;
    public final NumericPipe ypos = outy;
    private LabelStringPipe sPipe = new LabelStringPipe(this);
    public final LabelStringPipe adjustedLabel = sPipe;
    private PointLabelLayoutManager manager;
    private FontMetrics fm;
    /**
     * Written by the manager during init to the number of values counted for x, y and label
     * together; it bounds the manager's per-value loops.
     */
    private int valueCount = 0;
    /**
     * Position of this series' first node in the manager's shared graph; the manager sets it
     * during placement.
     */
    private int indexOffset = 0;
    private int markerSize = 0;
    private boolean vectorPlot = false;
    /**
     * Vector origin in the same y-up units as the y input; the manager flips it into screen space.
     */
    private int cx, cy;
    /**
     * When set, the points form an obstacle path, and labels are placed only if the label input is
     * connected.
     */
    private boolean protectedCurve = false;
    
    public void init(AInitAction ia) {
               // The manager's work runs between a push and a pop of the value count, so the
               // counts it takes for each layout's inputs stay within that span and do not carry
               // into super.init.
               ia.pushValueCount();
        
        // init sub-properties
               manager.init(this, ia);
        
        // reset value count
               ia.popValueCount();

        
        
        super.init(ia);
    }

    public FontMetrics getFontMetrics() {
        return fm;
    }

    public void setFontMetrics(FontMetrics fontMetrics) {
        fm = fontMetrics;
    }

    public LabelLayoutManagerInterface getLayoutManager() {
        return manager;
    }

    public void setLayoutManager(PointLabelLayoutManager mgr) {
        manager = mgr;
    }

    public int getValueCount() {
        return valueCount;
    }

    public void setValueCount(int count) {
        valueCount = count;
    }

    public int getIndexOffset() {
        return indexOffset;
    }

    public void setIndexOffset(int o) {
        indexOffset = o;
    }

    public int getMarkerSize() {
        return markerSize;
    }

    public void setMarkerSize(int ms) {
        markerSize = ms;
    }

    public boolean isVectorPlot() {
        return vectorPlot;
    }

    public void setVectorPlot(boolean b) {
        vectorPlot = b;
    }

    public int getVectorOriginX() {
        return cx;
    }

    public void setVectorOriginX(int xo) {
        cx = xo;
    }

    public int getVectorOriginY() {
        return cy;
    }

    public void setVectorOriginY(int yo) {
        cy = yo;
    }

    public boolean isProtectedCurve() {
        return protectedCurve;
    }

    public void setProtectedCurve(boolean b) {
        protectedCurve = b;
    }
    
    /**
     * The manager uses this to decide whether a protected curve still gets labels.
     */
    public boolean isLabelConnected(){
        return label.isConnected();
    }
}
