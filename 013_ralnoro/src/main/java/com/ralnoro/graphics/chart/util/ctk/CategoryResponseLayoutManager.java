/*
 * Lays out the components of a visualization container as a category/response chart: a category
 * axis, a response axis, an optional second response axis, one grid and any number of overlay
 * layers. layoutContainer picks a routine from the orientation field. The NORTHEAST, EASTSOUTH,
 * EASTNORTH and WESTNORTH routines each build a CRInfo, which reads the container's origin and
 * extent and sorts its components by constraint type into axes, grid, overlays and orphans. Each
 * of these routines then makes the extent signs consistent, asks the axes for their minimum
 * extents, places the axes around a chart origin, stacks the grid and overlays along z according
 * to the two overlay modes, and collapses orphans. The orientation and the two modes are the only
 * state kept between calls, and every layout reads them afresh.
 */
package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;

import java.util.Enumeration;
import java.util.Vector;

public class CategoryResponseLayoutManager extends VisualizationLayoutManager {    
	
	/**
	 * Orientation codes dispatched by layoutContainer; setOrientation stores only these eight
	 * values.
	 */
	public static final int NORTHEAST = 0;
    public static final int NORTHWEST = 1;
    public static final int SOUTHEAST = 2;
    public static final int SOUTHWEST = 3;
    public static final int WESTNORTH = 4;
    public static final int WESTSOUTH = 5;
    public static final int EASTNORTH = 6;
    public static final int EASTSOUTH = 7;
    
    public static final double MIN_OFFSET = -0.1;
    

    
    /**
     * Overlay thickness modes: THIN gives the grid and every overlay zero z extent, while THICK
     * derives their z extent from the container depth inside each layout routine.
     */
    public static final int THIN = 0;
    public static final int THICK = 1;
    
    /**
     * Overlay increment modes: ADJACENT splits the container depth evenly among the grid and
     * overlays, while OVERLAPPING steps each layer by a tiny fraction of the depth so the layers
     * nearly share one plane.
     */
    public static final int ADJACENT = 0;
    public static final int OVERLAPPING = 1;
    
    
    
    /**
     * Read by layoutContainer on every call and changed only through setOrientation, which ignores
     * unknown codes.
     */
    protected int orientation = NORTHEAST;
    
    // Thickness of overlays
    protected int overlayThicknessMode = THIN;
    
    // Layout mode of grid and overlays
    protected int  overlayIncrementMode = OVERLAPPING;
        
    
    
    
    /**
     * The default branch is reached only if a subclass assigns the protected field an unlisted
     * value directly, since setOrientation never stores one; in that case the chart is laid out as
     * NORTHEAST.
     */
    public void layoutContainer() {        
        
        switch (orientation) {
            
        case NORTHEAST:
            layoutNorthEast();
            break;
            
        case NORTHWEST:
            layoutNorthWest();
            break;
            
        case SOUTHEAST:
            layoutSouthEast();
            break;
            
        case SOUTHWEST:
            layoutSouthWest();
            break;
            
        case WESTNORTH:
        	layoutWestNorth();
        	break;
        	
        case WESTSOUTH:
        	layoutWestSouth();
        	break;
        	
        case EASTNORTH:
        	layoutEastNorth();
        	break;
        	
        case EASTSOUTH:
        	layoutEastSouth();
        	break;
        	
        default:
            layoutNorthEast();
            break;
        }
        
    }
    
    public int getOrientation() {
    	return orientation;
    }
    
    /**
     * Stores value only when it is one of the eight orientation codes and otherwise keeps the
     * current orientation. Unlike the overlay-mode setters, it returns the argument itself, so
     * setOrientation(9) returns 9 while getOrientation still reports the earlier value.
     */
    public int setOrientation(int value) {
        switch (value) {
        case NORTHEAST:
        case NORTHWEST:
        case SOUTHEAST:
        case SOUTHWEST:
        case WESTNORTH:
        case WESTSOUTH:
        case EASTNORTH:
        case EASTSOUTH:
            orientation = value;
            break;
        default:
        }
        
        return value;
    }
    
    public int getOverlayThicknessMode() {
        return overlayThicknessMode;
    }
    
    /**
     * Accepts only THIN or THICK and ignores any other value. It returns the field after the
     * attempt, so a rejected value gets back the mode still in force.
     */
    public int setOverlayThicknessMode(int value) {
        switch (value) {
        case THIN:
        case THICK:
            overlayThicknessMode = value;
            break;
        default:
        }
        
        return overlayThicknessMode;
    }
    
    public int getOverlayIncrementMode() {
        return overlayIncrementMode;
    }
    
    /**
     * Accepts only ADJACENT or OVERLAPPING and returns the stored mode, so passing 5 returns
     * whatever mode was already set.
     */
    public int setOverlayIncrementMode(int value) {
        switch (value) {
        case ADJACENT:
        case OVERLAPPING:
            overlayIncrementMode = value;
            break;
        default:
        }
        
        return overlayIncrementMode;
    }
    
    
    /**
     * A new constraint starts as BEST_GUESS with position -1, which CRInfo orphans until setType
     * gives it a role.
     */
    public CategoryResponseConstraintInterface newDefaultConstraint() {
        return new CategoryResponseConstraint();
    }
    
    
    /**
     * These four extent queries each return a new Vec3d from its no-argument constructor, without
     * consulting any component or the orientation.
     */
    public Vec3d getMaximumExtent() {
        return new Vec3d();
    }
    
    public Vec3d getPreferredExtent() {
        return new Vec3d();
    }
    
    public Vec3d getMinimumExtent() {
        return new Vec3d();
    }
    
    public Vec3d getMinimumPartialExtent() {
        return new Vec3d();
    }
    
    protected void layoutNorthWest() {
        
    }
    
    protected void layoutSouthEast() {
        
    }
    
    protected void layoutSouthWest() {
        
    }    
    
    /**
     * Places the category axis along the bottom, the response axis up the left side and the
     * optional second response axis at the right end of the category axis. All results go out
     * through setOrigin, setExtent and setClipBounds on the components.
     */
    protected void layoutNorthEast() {
        
        // CRInfo is rebuilt on every call, so components added to or removed from the container
        // since the last layout are picked up here.
        CRInfo info = new CRInfo(getVisualizationContainer());
        

        // Return right away, unless we have minimal configuration to proceed
        
        if (info.categoryAxis == null || info.responseAxis == null) {
            // Without both primary axes nothing is placed, not even the grid, the overlays or the
            // orphans.
            return;
        }

        
        // Normalizes the box so the x and y extents are non-negative and the z extent is
        // non-positive, while covering the same span. For example, origin.x 10 with extent.x -4
        // becomes origin.x 6 with extent.x 4, and origin.z 0 with extent.z 20 becomes origin.z 20
        // with extent.z -20.
        if (info.extent.x < 0) {
            info.origin.x += info.extent.x;
            info.extent.x = -info.extent.x;
        }
        
        if (info.extent.y < 0) {
            info.origin.y += info.extent.y;
            info.extent.y = -info.extent.y;
        }
        
        if (info.extent.z > 0) {
            info.origin.z += info.extent.z;
            info.extent.z = -info.extent.z;
        }
        
        
        ((Axis)info.categoryAxis).setOrientation(1);
 
        ((Axis)info.responseAxis).setOrientation(2);
        
        // The second response axis is optional, and every later use of it is guarded; when it is
        // missing, its width term e3v comes from a new Vec3d.
        if (info.responseAxis2 != null) {
            ((Axis)info.responseAxis2).setOrientation(2);
        }
        
        // Drill in on categoryaxis  minimum extent
        
        Vec3d ev = info.categoryAxis.getMinimumExtent();
        
        
        // Drill down on Y axis
        
        Vec3d e2v = info.responseAxis.getMinimumExtent();
        
        // And on additional Y axis, if present
        
        Vec3d e3v = info.responseAxis2 != null ? info.responseAxis2.getMinimumExtent() : new Vec3d();        
        
        
        // Origin of chart occurs after Y axis     
        
        Vec3d chart = new Vec3d();
        
        // The chart origin is moved right by the response axis's minimum width (e2v.x) and up by
        // the category axis's minimum height (ev.y), which leaves room for both axes to the left
        // of and below the plot.
        chart.x = info.origin.x + e2v.x;
        chart.y = info.origin.y + ev.y;
        chart.z = info.origin.z;
        
        // Start laying out the axes
        
        Vec3d o = new Vec3d(chart.x, chart.y, chart.z);
        Vec3d e = new Vec3d();
        
        // The category axis length is the width left after both response axes, cut to 95 percent:
        // with extent.x 200, e2v.x 20 and e3v.x 10 it is (200 - 30) * 0.95 = 161.5. Its negative y
        // extent reaches from chart.y back down to origin.y.
        e.x = info.extent.x - e2v.x - e3v.x;                
        e.x *= 0.95;
		e.y = -ev.y;
		
		e.z = 0.0;
		
		info.categoryAxis.setOrigin(o);
		info.categoryAxis.setExtent(e);
		
		// Keeps the category axis extent, whose x sets both the overlay width and the x offset of
		// the second response axis.
		Vec3d categoryExtent = e;
		
		
		// Now do Response Axis
		
        o = new Vec3d(chart.x, chart.y, chart.z);
        e = new Vec3d();
        
        // The response axis extends left by its minimum width, back to origin.x, and up by the
        // remaining height times 0.95; with extent.y 100 and ev.y 15 that is 85 * 0.95 = 80.75.
        e.x = -e2v.x;  
        e.y = info.extent.y - ev.y;
        e.y *= 0.95;
		
		e.z = 0.0;
		
		info.responseAxis.setOrigin(o);
		info.responseAxis.setExtent(e);
		
		Vec3d responseExtent = e;
        
        
        // Now do Second Response Axis, if present
        
        o = new Vec3d(chart.x + categoryExtent.x, chart.y, chart.z);
        e = new Vec3d();
        
        // The second response axis starts at the right end of the category axis and extends right
        // by its own minimum width, with the same height as the first response axis.
        e.x = e3v.x;  
        e.y = info.extent.y - ev.y;
        e.y *= 0.95;
		
		e.z = 0.0;
		
		if (info.responseAxis2 != null) {
		    info.responseAxis2.setOrigin(o);
		    info.responseAxis2.setExtent(e);
		}
		
		
      //  ** Now it's time to layout overlay panels, if there are any
        
        Vec3d overlayOrigin = new Vec3d(chart.x, chart.y, chart.z);
        // The grid and all overlays share one x/y rectangle, the category axis length by the
        // response axis height, anchored at the chart origin.
        Vec3d overlayExtent = new Vec3d();
        overlayExtent.x = categoryExtent.x;
        
        overlayExtent.y = responseExtent.y;
        
        double overlayInc;
        double overlayThickness;
        
        // The grid counts as one layer alongside the overlays, so the ADJACENT depth split covers
        // it too.
        int overlayCount = info.overlays.size() + (info.grid != null ? 1 : 0);
        
        // No grid or overlays to lay out
        
        if (overlayCount == 0) {
        	// Returning here also skips the orphan reset at the end of the method.
        	return;
        }
        
        
        
        // After normalization extent.z is zero or negative, so overlayInc is too, and subtracting
        // it moves each later layer toward +z. With extent.z -20 and 4 layers, ADJACENT gives a
        // step of -5, so the layers sit at z 20, 25, 30 and 35; OVERLAPPING gives -20 / 2000 =
        // -0.01.
        if (overlayIncrementMode == ADJACENT) {
            overlayInc = info.extent.z / overlayCount;
        } else {
        	// default microadjust is 1/2000 of rear panel depth
            overlayInc = info.extent.z / 2000;
        }
        
        // THIN layers are flat. THICK ADJACENT layers fill 95 percent of their share of the depth,
        // e.g. (-20 / 4) * 0.95 = -4.75, and THICK OVERLAPPING layers each span the full depth.
        if (overlayThicknessMode == THIN) {
        	overlayThickness = 0.0;
        } else {
            if (overlayIncrementMode == ADJACENT) {
                overlayThickness = (info.extent.z / overlayCount) * 0.95;
            } else {
            	overlayThickness = info.extent.z;
            }
        }
        
        overlayExtent.z = overlayThickness;
        
        
        // One clip box with zero depth, centered on the layer rectangle, is given to the grid and
        // to every overlay.
        BoundingBox clipBounds = new BoundingBox();
        
        clipBounds.setCenter(new Vec3d(overlayOrigin.x + overlayExtent.x / 2.0, overlayOrigin.y + overlayExtent.y / 2.0, 0.0));        
        clipBounds.setSize(new Vec3d(overlayExtent.x, overlayExtent.y, 0.0));
        
        // When present, the grid is the first layer at the chart's z, and overlayOrigin.z then
        // advances so the overlays follow it.
        if (info.grid != null) {
	        info.grid.setOrigin(overlayOrigin);
	        info.grid.setExtent(overlayExtent);
	        
	        double xoff = 0;
	        double yoff = 0;
	        
	        
	        
	        if (clipBounds != null) {
		        info.grid.setClipBounds(clipBounds);
	        }
	        
	        overlayOrigin.z -= overlayInc;
        }
	        

        // Overlays are placed in the order CRInfo collected them, so the container's enumeration
        // order decides their z order.
        int size = info.overlays.size();
        VisualizationComponentInterface o1;
        
        for (int ii = 0; ii < size; ii++) {
            o1 = (VisualizationComponentInterface) info.overlays.elementAt(ii);
            o1.setOrigin(overlayOrigin);
            o1.setExtent(overlayExtent);
            
            
            if (clipBounds != null) {
                o1.setClipBounds(clipBounds);
            }
          	
  
            overlayOrigin.z -= overlayInc;
            
        }
        

        if (info.grid != null) {
        }

        
        // orphans stays null when CRInfo found nothing to orphan. Each orphan gets the same new
        // Vec3d as both its origin and its extent, which collapses it to a point.
        if (info.orphans != null) {
	        // Finally, pluck the orphans and give them a lovely 0,0,0-style burial
	        Enumeration orphans = info.orphans.elements();
	        Vec3d zeros = new Vec3d();
	        
	        while (orphans.hasMoreElements()) {
	        	o1 = (VisualizationComponentInterface) orphans.nextElement();
	        	o1.setOrigin(zeros);
	        	o1.setExtent(zeros);
	        }
        }
        
    }
    
    /**
     * Makes the response axis the horizontal one and the category axis the vertical one, with the
     * y extent made non-positive so the origin lands on the larger y value. The axes are first
     * nudged along z by microAdjustZ and finally moved to the z reached after the last layer.
     */
    protected void layoutEastSouth() {
        
        CRInfo info = new CRInfo(getVisualizationContainer());
        

        // Return right away, unless we have minimal configuration to proceed
        
        if (info.categoryAxis == null || info.responseAxis == null) {
            return;
        }

        if (info.extent.x < 0) {
            info.origin.x += info.extent.x;
            info.extent.x = -info.extent.x;
        }
        
        // Unlike NORTHEAST, y is normalized to be non-positive: origin.y 0 with extent.y 100
        // becomes origin.y 100 with extent.y -100.
        if (info.extent.y > 0) {
            info.origin.y += info.extent.y;
            info.extent.y = -info.extent.y;
        }
        
        if (info.extent.z > 0) {
            info.origin.z += info.extent.z;
            info.extent.z = -info.extent.z;
        }
        
        // extent.z is non-positive here, so microAdjustZ is a small non-negative offset of one
        // thousandth of the depth; extent.z -20 gives 0.02. It nudges the axes along z and also
        // serves as the OVERLAPPING step.
        double microAdjustZ = -(info.extent.z / 1000);
        
        ((Axis)info.responseAxis).setOrientation(1);
        
        ((Axis)info.categoryAxis).setOrientation(2);
        
        if (info.responseAxis2 != null) {
            ((Axis)info.responseAxis2).setOrientation(2);
        }
        
        // Drill in on response axis minimum extent
        
        Vec3d ev = info.responseAxis.getMinimumExtent();
        
        
        // Drill down on category axis
        
        Vec3d e2v = info.categoryAxis.getMinimumExtent();
        
        // And on additional Y axis, if present
        
        Vec3d e3v = info.responseAxis2 != null ? info.responseAxis2.getMinimumExtent() : new Vec3d();        
        
        
        // Origin of chart occurs after Y axis        
        Vec3d chart = new Vec3d();        
        
        // chart.y steps down from the origin by the response axis's minimum height; with origin.y
        // 100 and ev.y 10, chart.y is 90.
        chart.x = info.origin.x + e2v.x;
        chart.y = info.origin.y - ev.y;
        chart.z = info.origin.z;
        // Start laying out the axes
        
        Vec3d o = new Vec3d(chart.x, chart.y, chart.z + microAdjustZ);
        Vec3d e = new Vec3d();
        
        // The response axis takes 90 percent of the width left after both vertical axes, and its
        // height ev.y covers the strip between chart.y and origin.y.
        e.x = info.extent.x - e2v.x - e3v.x;          

        e.x *= 0.90;
		e.y = ev.y;
		
		e.z = 0.0;
		
		info.responseAxis.setOrigin(o);
		info.responseAxis.setExtent(e);
		
		// Holds the horizontal response axis extent; its x sets the overlay width and the offset
		// of the second response axis.
		Vec3d categoryExtent = e;
		
		
		// Now do Category Axis
		
        o = new Vec3d(chart.x, chart.y, chart.z + microAdjustZ);
        e = new Vec3d();
        
        // The category axis runs down from chart.y, because extent.y + ev.y is negative: (-100 +
        // 10) * 0.95 = -85.5. Its width of -e2v.x reaches left to origin.x.
        e.x = -e2v.x;  
        e.y = info.extent.y + ev.y;
        e.y *= 0.95;
		
		e.z = 0.0;
		
		info.categoryAxis.setOrigin(o);
		info.categoryAxis.setExtent(e);
		
		// Holds the category axis extent, whose y gives the overlay height.
		Vec3d responseExtent = e;
        
        
        // Now do Second Response Axis, if present
        
        o = new Vec3d(chart.x + categoryExtent.x, chart.y, chart.z + microAdjustZ);
        e = new Vec3d();
        
        e.x = e3v.x;  
        e.y = info.extent.y + ev.y;
        e.y *= 0.95;
		
		e.z = 0.0;
		
		if (info.responseAxis2 != null) {
		    info.responseAxis2.setOrigin(o);
		    info.responseAxis2.setExtent(e);
		}
		
		
      //  ** Now it's time to layout overlay panels, if there are any
        
        Vec3d overlayOrigin = new Vec3d(chart.x, chart.y, chart.z);
        Vec3d overlayExtent = new Vec3d();
        overlayExtent.x = categoryExtent.x;
        
        overlayExtent.y = responseExtent.y;
                
        
        
        int overlayCount = info.overlays.size() + (info.grid != null ? 1 : 0);
        
        double overlayInc;
        double overlayThickness;
        
        // No grid or overlays to lay out
        
        if (overlayCount == 0) {
        	return;
        }
        
        if (overlayIncrementMode == ADJACENT) {
            overlayInc = info.extent.z / overlayCount;
        } else {
            // OVERLAPPING steps by -microAdjustZ, e.g. -0.02, so each later layer moves 0.02
            // toward +z; the ADJACENT step extent.z / overlayCount is non-positive as well.
            overlayInc = -microAdjustZ;
        }
        
        if (overlayThicknessMode == THIN) {
        	overlayThickness = 0.0;
        } else {
            if (overlayIncrementMode == ADJACENT) {
                overlayThickness = (info.extent.z / overlayCount) * 0.95;
            } else {
            	overlayThickness = info.extent.z;
            }
        }
        
        overlayExtent.z = overlayThickness;
        
        
        
        BoundingBox clipBounds = new BoundingBox();
        
        // The clip box is shifted 1 right and 1 down and enlarged by 1 each way. Because
        // overlayExtent.y is negative, -overlayExtent.y + 1 gives a positive size, e.g. 85.5 + 1 =
        // 86.5.
        clipBounds.setCenter(new Vec3d(overlayOrigin.x + 1.0 + overlayExtent.x / 2.0, overlayOrigin.y - 1.0 + overlayExtent.y / 2.0, 0.0));        
        clipBounds.setSize(new Vec3d(overlayExtent.x + 1.0, -overlayExtent.y + 1.0, 0.0));
        

        if (info.grid != null) {
	        info.grid.setOrigin(overlayOrigin);
	        info.grid.setExtent(overlayExtent);
	        
	        double xoff = 0;
	        double yoff = 0;
	        
	        if (clipBounds != null) {
		        info.grid.setClipBounds(clipBounds);
	        }
	        
	        overlayOrigin.z -= overlayInc;
        }
        
        
        for (int ii = 0; ii < info.overlays.size(); ii++) {
            
            VisualizationComponentInterface o1 = (VisualizationComponentInterface) info.overlays.elementAt(ii);
            
            o1.setOrigin(overlayOrigin);
            o1.setExtent(overlayExtent);
                  	
            if (clipBounds != null) {
                o1.setClipBounds(clipBounds);
            }
            
            overlayOrigin.z -= overlayInc;
            
        }
        
        
        // Move the response axis behind the last overlay

        o = new Vec3d(chart.x, chart.y, overlayOrigin.z);

        // After stacking, overlayOrigin.z lies one step past the last layer, and both axes move
        // there while keeping the extents set earlier. With a 0.02 step and a grid plus two
        // overlays starting at z 20, they end at z 20.06.
        info.responseAxis.setOrigin(o);
        
        
        // Move the category axis behind the last overlay

        o = new Vec3d(chart.x, chart.y, overlayOrigin.z);


        info.categoryAxis.setOrigin(o);

        if (info.orphans != null) {
	        // Finally, pluck the orphans and give them a lovely 0,0,0-style burial
	        Enumeration orphans = info.orphans.elements();
	        Vec3d zeros = new Vec3d();
	        
	        while (orphans.hasMoreElements()) {
	            VisualizationComponentInterface o1 = (VisualizationComponentInterface) orphans.nextElement();
	        	o1.setOrigin(zeros);
	        	o1.setExtent(zeros);
	        }
        }
        
    }
    
    /**
     * Gives the axes the same roles as EASTSOUTH, with the response axis horizontal and the
     * category axis vertical, but normalizes y to be non-negative as NORTHEAST does, so the plot
     * extends upward from origin.y. The axes again finish at the z reached after the last layer.
     */
    protected void layoutEastNorth() {
        
        CRInfo info = new CRInfo(getVisualizationContainer());
        

        // Return right away, unless we have minimal configuration to proceed
        
        if (info.categoryAxis == null || info.responseAxis == null) {
            return;
        }
        
        if (info.extent.x < 0) {
            info.origin.x += info.extent.x;
            info.extent.x = -info.extent.x;
        }
        
        if (info.extent.y < 0) {
            info.origin.y += info.extent.y;
            info.extent.y = -info.extent.y;
        }
        
        if (info.extent.z > 0) {
            info.origin.z += info.extent.z;
            info.extent.z = -info.extent.z;
        }
        
        
        // Same microAdjustZ as EASTSOUTH: one thousandth of the non-positive depth, negated, used
        // both as the axes' z nudge and as the OVERLAPPING step.
        double microAdjustZ = -(info.extent.z / 1000);
        
        ((Axis)info.responseAxis).setOrientation(1);
        
        ((Axis)info.categoryAxis).setOrientation(2);
        
        if (info.responseAxis2 != null) {
            ((Axis)info.responseAxis2).setOrientation(2);
        }
        
        // Drill in on response axis minimum extent
        
        Vec3d ev = info.responseAxis.getMinimumExtent();
        
        
        // Drill down on category axis
        
        Vec3d e2v = info.categoryAxis.getMinimumExtent();
        
        // And on additional Y axis, if present
        
        Vec3d e3v = info.responseAxis2 != null ? info.responseAxis2.getMinimumExtent() : new Vec3d();        
        
        
        // Origin of chart occurs after Y axis        
        Vec3d chart = new Vec3d();        
        
        // Here e2v comes from the category axis and ev from the response axis, the reverse of
        // NORTHEAST, so the vertical axis width and the horizontal axis height set the chart
        // origin.
        chart.x = info.origin.x + e2v.x;
        chart.y = info.origin.y + ev.y;
        chart.z = info.origin.z;
        // Start laying out the axes
        
        Vec3d o = new Vec3d(chart.x, chart.y, chart.z + microAdjustZ);
        Vec3d e = new Vec3d();
        
        // The response axis is 95 percent of the remaining width and hangs down by -ev.y to
        // origin.y; the category axis rises by (extent.y - ev.y) * 0.95.
        e.x = info.extent.x - e2v.x - e3v.x;           

        e.x *= 0.95;
		e.y = -ev.y;
		
		e.z = 0.0;
		
		info.responseAxis.setOrigin(o);
		info.responseAxis.setExtent(e);
		
		Vec3d categoryExtent = e;
		
		
		// Now do Category Axis
		
        o = new Vec3d(chart.x, chart.y, chart.z + microAdjustZ);
        e = new Vec3d();
        
        e.x = -e2v.x;  
        e.y = info.extent.y - ev.y;
        e.y *= 0.95;
		
		e.z = 0.0;
		
		info.categoryAxis.setOrigin(o);
		info.categoryAxis.setExtent(e);
		
		Vec3d responseExtent = e;
        
        
        // Now do Second Response Axis, if present
        
        o = new Vec3d(chart.x + categoryExtent.x, chart.y, chart.z + microAdjustZ);
        e = new Vec3d();
        
        e.x = e3v.x;  
        e.y = info.extent.y - ev.y;
        e.y *= 0.95;
		
		e.z = 0.0;
		
		if (info.responseAxis2 != null) {
		    info.responseAxis2.setOrigin(o);
		    info.responseAxis2.setExtent(e);
		}
		
		
      //  ** Now it's time to layout overlay panels, if there are any
        
        Vec3d overlayOrigin = new Vec3d(chart.x, chart.y, chart.z);
        Vec3d overlayExtent = new Vec3d();
        overlayExtent.x = categoryExtent.x;
        
        overlayExtent.y = responseExtent.y;
                
        
        
        int overlayCount = info.overlays.size() + (info.grid != null ? 1 : 0);
        
        double overlayInc;
        double overlayThickness;
        
        // No grid or overlays to lay out
        
        if (overlayCount == 0) {
        	return;
        }
        
        if (overlayIncrementMode == ADJACENT) {
            overlayInc = info.extent.z / overlayCount;
        } else {
            overlayInc = -microAdjustZ;
        }
        
        if (overlayThicknessMode == THIN) {
        	overlayThickness = 0.0;
        } else {
            if (overlayIncrementMode == ADJACENT) {
                overlayThickness = (info.extent.z / overlayCount) * 0.95;
            } else {
            	overlayThickness = info.extent.z;
            }
        }
        
        overlayExtent.z = overlayThickness;
                
        
        BoundingBox clipBounds = new BoundingBox();
        
        // Unlike EASTSOUTH, overlayExtent.y is non-negative here, so the clip size simply adds 1
        // to it, while the center still shifts by +1 in x and -1 in y.
        clipBounds.setCenter(new Vec3d(overlayOrigin.x + 1.0 + overlayExtent.x / 2.0, overlayOrigin.y - 1.0 + overlayExtent.y / 2.0, 0.0));        
        clipBounds.setSize(new Vec3d(overlayExtent.x + 1.0, overlayExtent.y + 1.0, 0.0));
        
        if (info.grid != null) {
        	
	        info.grid.setOrigin(overlayOrigin);
	        info.grid.setExtent(overlayExtent);
	        
	        double xoff = 0;
	        double yoff = 0;
	        double overlayThickness1 = overlayExtent.z;
	        
	        if (clipBounds != null) {
		        info.grid.setClipBounds(clipBounds);
	        }
	        
	        overlayOrigin.z -= overlayInc;
        }
        
        for (int ii = 0; ii < info.overlays.size(); ii++) {
            
            VisualizationComponentInterface o1 = (VisualizationComponentInterface) info.overlays.elementAt(ii);
            
            o1.setOrigin(overlayOrigin);
            o1.setExtent(overlayExtent);
            
            if (clipBounds != null) {
                o1.setClipBounds(clipBounds);
            }
            
            overlayOrigin.z -= overlayInc;
            
        }

        
        if (info.grid != null) {
        }
        

        
        // Move the response axis behind the last overlay

        o = new Vec3d(chart.x, chart.y, overlayOrigin.z);

        // Both axes end at the z just past the last layer, as in EASTSOUTH.
        info.responseAxis.setOrigin(o);

        
        
        
        // Move the category axis behind the last overlay

        o = new Vec3d(chart.x, chart.y, overlayOrigin.z);


        info.categoryAxis.setOrigin(o);
        
        if (info.orphans != null) {
	        // Finally, pluck the orphans and give them a lovely 0,0,0-style burial
	        Enumeration orphans = info.orphans.elements();
	        Vec3d zeros = new Vec3d();
	        
	        while (orphans.hasMoreElements()) {
	        	VisualizationComponentInterface o1 = (VisualizationComponentInterface) orphans.nextElement();
	        	o1.setOrigin(zeros);
	        	o1.setExtent(zeros);
	        }
        }
    }
   
    protected void layoutWestSouth() {
        
    }
    
    /**
     * Uses the EASTNORTH axis roles but mirrors them horizontally: the response axis lies along
     * the bottom, and the category axis and second response axis stand at its right end. Here z is
     * normalized to be non-negative, so layers step toward -z.
     */
    protected void layoutWestNorth() {
        
    	CRInfo info = new CRInfo(getVisualizationContainer());
         

         // Return right away, unless we have minimal configuration to proceed
         
         if (info.categoryAxis == null || info.responseAxis == null) {
             return;
         }
         
         if (info.extent.x < 0) {
             info.origin.x += info.extent.x;
             info.extent.x = -info.extent.x;
         }
         
         if (info.extent.y < 0) {
             info.origin.y += info.extent.y;
             info.extent.y = -info.extent.y;
         }
         
         // Unlike the other routines, extent.z is made non-negative: origin.z 20 with extent.z -20
         // becomes origin.z 0 with extent.z 20.
         if (info.extent.z < 0) {
             info.origin.z += info.extent.z;
             info.extent.z = -info.extent.z;
         }
         
        ((Axis)info.responseAxis).setOrientation(1);
        
        ((Axis)info.categoryAxis).setOrientation(2);
        
        if (info.responseAxis2 != null) {
            ((Axis)info.responseAxis2).setOrientation(2);
        }
        
        // Drill in on response axis minimum extent
        
        Vec3d ev = info.responseAxis.getMinimumExtent();
        
        
        // Drill down on category axis
        
        Vec3d e2v = info.categoryAxis.getMinimumExtent();
        
        // And on additional Y axis, if present
        
        Vec3d e3v = info.responseAxis2 != null ? info.responseAxis2.getMinimumExtent() : new Vec3d();        
        
        
        // Origin of chart is inset by the unused 5% of the plot width
        Vec3d chart = new Vec3d();        
        
        // With extent.x 200, e2v.x 20 and e3v.x 10 the plot width is 170, so chart.x is origin.x +
        // 8.5 and the 161.5-long axis ends at origin.x + 170.
        chart.x = info.origin.x + (info.extent.x - e2v.x - e3v.x) * .05;
        chart.y = info.origin.y + ev.y;
        chart.z = info.origin.z;
        // Start laying out the axes
        
        Vec3d o = new Vec3d(chart.x, chart.y, chart.z);
        Vec3d e = new Vec3d();
        
        e.x = info.extent.x - e2v.x - e3v.x;           

        e.x *= 0.95;
		e.y = -ev.y;
		
		e.z = 0.0;
		
		// The horizontal axis runs right to left
		Vec3d cc = new Vec3d(o.x + e.x, o.y, o.z);
		Vec3d dd = new Vec3d(-e.x, e.y, e.z);
		
		// cc is the far end of the axis at o.x + e.x, and dd is e with x negated, so the same
		// segment is given from right to left; e itself stays unchanged for the steps below.
		info.responseAxis.setOrigin(cc);
		info.responseAxis.setExtent(dd);
		
		Vec3d categoryExtent = e;
		
		
		// Now do Second Response Axis, if present
		
        o = new Vec3d(chart.x + categoryExtent.x, chart.y, chart.z);
        e = new Vec3d();
        
        // The second response axis starts where the response axis ends and extends right by its
        // minimum width e3v.x.
        e.x = e3v.x;  
        e.y = info.extent.y - ev.y;
        e.y *= 0.95;
		
		e.z = 0.0;
		
		if (info.responseAxis2 != null) {
		    info.responseAxis2.setOrigin(o);
		    info.responseAxis2.setExtent(e);
		}
		
        // Now do Category Axis
		
        o = new Vec3d(chart.x + categoryExtent.x, chart.y, chart.z);
        e = new Vec3d();
        
        // The category axis starts at that same x and extends right by its minimum width e2v.x,
        // with height (extent.y - ev.y) * 0.95.
        e.x = e2v.x;  
        e.y = info.extent.y - ev.y;
        e.y *= 0.95;
		
		e.z = 0.0;
		
		info.categoryAxis.setOrigin(o);
		info.categoryAxis.setExtent(e);        
        
          //  ** Now it's time to layout overlay panels, if there are any
       
       Vec3d overlayOrigin = new Vec3d(chart.x, chart.y, chart.z);
       Vec3d overlayExtent = new Vec3d();
       overlayExtent.x = categoryExtent.x;
       
       // At this point e holds the category axis extent, so the overlay height equals the category
       // axis height.
       overlayExtent.y = e.y;
               
       int overlayCount = info.overlays.size() + (info.grid != null ? 1 : 0);
       double overlayInc;
       double overlayThickness;
       
       // No grid or overlays to lay out
       
       if (overlayCount == 0) {
       	return;
       }
       
       // extent.z is non-negative here, so overlayInc is positive and each later layer moves
       // toward -z. With extent.z 20 and 4 layers, ADJACENT steps by 5 and OVERLAPPING by 0.01,
       // and the THICK ADJACENT thickness is positive, e.g. 4.75.
       if (overlayIncrementMode == ADJACENT) {
           overlayInc = info.extent.z / overlayCount;
       } else {

            overlayInc = info.extent.z / 2000;
       }
       
       if (overlayThicknessMode == THIN) {
       	overlayThickness = 0.0;
       } else {
           if (overlayIncrementMode == ADJACENT) {
               overlayThickness = (info.extent.z / overlayCount) * 0.95;
           } else {
           	overlayThickness = info.extent.z;
           }
       }
       
       overlayExtent.z = overlayThickness;
       
       
       BoundingBox clipBounds = new BoundingBox();
       
       clipBounds.setCenter(new Vec3d(overlayOrigin.x + overlayExtent.x / 2.0, overlayOrigin.y + overlayExtent.y / 2.0, 0.0));        
       clipBounds.setSize(new Vec3d(overlayExtent.x, overlayExtent.y, 0.0));
      
       // grid overlay
       if (info.grid != null) {
	        info.grid.setOrigin(overlayOrigin);
	        info.grid.setExtent(overlayExtent);
	        
	        double xoff = 0;
	        double yoff = 0;
	        if (clipBounds != null) {
		        info.grid.setClipBounds(clipBounds);
	        }
	        
	        overlayOrigin.z -= overlayInc;
       }
 
       
       for (int ii = 0; ii < info.overlays.size(); ii++) {
           
           VisualizationComponentInterface o1 = (VisualizationComponentInterface) info.overlays.elementAt(ii);
           
           o1.setOrigin(overlayOrigin);
           o1.setExtent(overlayExtent);
               
           if (clipBounds != null) {
               o1.setClipBounds(clipBounds);
           }
           
           overlayOrigin.z -= overlayInc;
           
       }

       if (info.grid != null) {
       }

       // Finally, pluck the orphans and let them gently fall to the 0,0,0
       
       if (info.orphans != null) {
	       Enumeration orphans = info.orphans.elements();
	       Vec3d zeros = new Vec3d();
	       
	       while (orphans.hasMoreElements()) {
	           VisualizationComponentInterface o1 = (VisualizationComponentInterface) orphans.nextElement();
	       	o1.setOrigin(zeros);
	       	o1.setExtent(zeros);
	       }
       }
       
        
    }
    
    
    
    /**
     * Constraint attached to components of this layout: type picks the role CRInfo assigns, and
     * position is stored and returned exactly as given.
     */
    public static class CategoryResponseConstraint

                        implements CategoryResponseConstraintInterface {

        /**
         * Starts at 0, which equals BEST_GUESS, so the component of an untyped constraint ends up
         * as an orphan.
         */
        protected int type = 0;

        protected int position = -1;

        
        
        /**
         * Stores any of the five role codes; every other value, BEST_GUESS included, is stored as
         * BEST_GUESS.
         */
        public void setType(int type) {

                switch (type) {

                case CATEGORY_AXIS:

                case RESPONSE_AXIS:

                    case RESPONSE_AXIS_2:

                case GRID:

                case OVERLAY:

                    this.type = type;

                    break;

                default:

                    this.type = BEST_GUESS;

                }

        }

        

        public int getType() {

                return type;

        }

        

        /**
         * There is no range check, so any int is kept, including the initial -1.
         */
        public void setPosition(int pos) {

                this.position = pos;

        }

        

        public int getPosition() {

                return position;

        }

        

        /**
         * Returns a new constraint with the same type and position, so later setType or
         * setPosition calls on either object leave the other unchanged.
         */
        public VisualizationConstraintInterface copy() {

                CategoryResponseConstraint copy = new CategoryResponseConstraint();

                copy.type = type;

                copy.position = position;

                

                return copy;

        }

    }
    
    /**
     * Holds one layout pass: the container's origin and extent and its components sorted by
     * constraint role. Each role slot keeps the first component found, and later ones of that
     * role, components without a suitable constraint, and unknown types all go to orphans.
     */
    protected class CRInfo {

        public VisualizationComponentInterface categoryAxis;

        public VisualizationComponentInterface responseAxis;

        public VisualizationComponentInterface responseAxis2;

        public VisualizationComponentInterface grid;

        public Vector overlays;

        public Vector orphans;
        
        public VisualizationContainerInterface container;

        /**
         * The layout routines change these fields in place while normalizing signs.
         */
        public Vec3d extent;

        public Vec3d origin;
        
        public CRInfo(VisualizationContainerInterface sourceContainer) {
            container = sourceContainer;
            
                extent = container.getExtent();

                origin = container.getOrigin();

                Enumeration components = container.visualizationComponents();

                

                // overlays is created before the null check, so it is never null, even when the
                // container yields no enumeration; orphans is created only on demand.
                overlays = new Vector();
                
                
                // Sort out the stuff as best we can without making it worse
                
                if (components == null) {
                        // Leaves every axis and the grid null, so the layout routines stop at
                        // their axis check.
                        return;
                }
                
                while(components.hasMoreElements()) {
                        VisualizationComponentInterface vc =

                                        (VisualizationComponentInterface) components.nextElement();

                        // Null entries are skipped and don't become orphans.
                        if (vc == null) continue;

                        

                        // Don't try anything unusual with non-constraint, non-grahics

                        // objects

                        VisualizationConstraintInterface vx = vContainer.getVisualizationConstraint(vc);

                        // A component with no constraint, or with a constraint of another layout's
                        // type, is orphaned and later collapsed instead of positioned.
                        if (vx == null || !(vx instanceof CategoryResponseConstraintInterface)) {

                                addOrphan(vc);

                        } else {

                        

                                // Sort out the axes

                                int type = ((CategoryResponseConstraintInterface) vx).getType();

                                

                                switch (((CategoryResponseConstraintInterface) vx).getType()) {
                                
                                // Every OVERLAY component is kept in enumeration order, which
                                // later decides the stacking order along z.
                                case CategoryResponseConstraintInterface.OVERLAY:
                                	overlays.addElement(vc);
                                	break;

                                

                                case CategoryResponseConstraintInterface.GRID:

                                        // Only one grid is used and any duplicate becomes an
                                        // orphan; the axis cases below follow the same first-wins
                                        // rule.
                                        if (grid == null) {
                                                grid = vc;
                                        } else {

                                                addOrphan(vc);

                                        }

                                break;

                                

                            case CategoryResponseConstraintInterface.CATEGORY_AXIS:

                                        if (categoryAxis == null) {

                                                categoryAxis = vc;

                                        } else {

                                                addOrphan(vc);

                                        }

                                break;

                                

                                case CategoryResponseConstraintInterface.RESPONSE_AXIS:
                                    
                                        if (responseAxis == null) {

                                                responseAxis = vc;

                                        } else {

                                                addOrphan(vc);

                                        }

                                        break;
                                        
                                case CategoryResponseConstraintInterface.RESPONSE_AXIS_2:
                                    
                                        if (responseAxis2 == null) {

                                                responseAxis2 = vc;

                                        } else {

                                                addOrphan(vc);

                                        }

                                        break;

                                // BEST_GUESS and any value outside the five roles land here.
                                default:

                                        addOrphan(vc);

                                }

                        }

                }

        }
        
        
        /**
         * Creates the orphan list lazily, so orphans stays null until the first orphan, and the
         * layout routines check for null before iterating.
         */
        protected void addOrphan(Object orphan) {
            if (orphans == null) {
                orphans = new Vector();
            }
            
            orphans.addElement(orphan);
        }
        
    }


    /**
     * Role codes for components in this layout; BEST_GUESS, the default, makes CRInfo treat a
     * component as an orphan.
     */
    public static interface CategoryResponseConstraintInterface extends VisualizationConstraintInterface {

        public static final int BEST_GUESS = 0;

        public static final int OVERLAY = 1;

            public static final int GRID = 2;

            public static final int CATEGORY_AXIS = 3;

        public static final int RESPONSE_AXIS = 4;

        public static final int RESPONSE_AXIS_2 = 5;

        public void setType(int type);

        public int getType();

        public void setPosition(int pos);

        public int getPosition();

     }
}
