package com.klg.jclass.chart3d;

import com.klg.jclass.chart3d.j2d.MapPick;

import java.awt.Graphics;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One set of data on a 3D chart and how it is drawn: the elevation data (grid or points), the
 * zone data that colours contour zones (the elevation data itself when none is given), the
 * chart type (0 surface, 1 bars, 2 scatter), the elevation look (mesh, shading) and the
 * contours. It draws the whole plot for the chart area: the cube's walls and grid lines,
 * floor and ceiling projections, the data, the front edges and the annotation.
 */
public class Chart3dDataView implements Changeable, Serializable {

    public static final int SURFACE = 0;
    public static final int BAR = 1;
    public static final int SCATTER = 2;

    protected JCChart3d chart3d;
    protected String name = null;
    protected int chartType = SURFACE;
    protected Chart3dData elevationData = null;
    protected Chart3dGridData zoneData;
    protected JCElevation elevation = null;
    protected JCContour contour = null;
    protected MapPick mapping = null;
    protected transient DrawGrid draw = null;
    protected List gridColors = new ArrayList();

    protected boolean changed = true;
    protected int changedFlag = 0;
    /** False when data, levels or looks changed since the defaults were last worked out. */
    protected boolean defaultsValid = false;

    public Chart3dDataView(JCChart3d chart3d) {
        this.chart3d = chart3d;
        this.zoneData = new Chart3dGridData(this);
    }

    public JCChart3d getChart3d() {
        return chart3d;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        // 0x22: flag 2 makes the defaults be worked out again, and 0x20 updates the legend.
        setChanged(true, 0x22);
    }

    public int getChartType() {
        return chartType;
    }

    public void setChartType(int chartType) {
        // The range is checked before the equality test, so a bad type always throws.
        if (chartType < SURFACE || chartType > SCATTER) {
            throw new IllegalArgumentException("chart type must be 0, 1 or 2: " + chartType);
        }
        // Setting the same type marks nothing, so no repaint follows.
        if (this.chartType == chartType) return;
        this.chartType = chartType;
        setChanged(true, 0x22);
    }

    public Chart3dData getElevationData() {
        return elevationData;
    }

    /** Makes the elevation data from a grid or point source. */
    public void setElevationDataSource(Chart3dDataModel model) {
        if (model instanceof Chart3dGridDataModel) {
            elevationData = new Chart3dGridData(this, (Chart3dGridDataModel)model);
        } else if (model instanceof Chart3dPointDataModel) {
            elevationData = new Chart3dPointData(this, (Chart3dPointDataModel)model);
        } else {
            elevationData = null;
        }
        setChanged(true, 0x22);
    }

    public Chart3dGridData getZoneData() {
        return zoneData;
    }

    /** Zone values on the same grid as the elevation; null goes back to the elevation's. */
    public void setZoneDataSource(Chart3dGridDataModel model) {
        // Null gives empty grid data, which is never usable, so zones fall back to the elevation's
        // values.
        zoneData = model == null ? new Chart3dGridData(this) : new Chart3dGridData(this, model);
        setChanged(true, 0x22);
    }

    public JCElevation getElevation() {
        return elevation;
    }

    public void setElevation(JCElevation elevation) {
        // Setting the same instance again does nothing, so no repaint follows.
        if (this.elevation == elevation) return;
        this.elevation = elevation;
        if (elevation != null) {
            // After this the elevation lists only this view as its parent.
            elevation.clearParents();
            elevation.addParent(this);
        }
        setChanged(true, 0x22);
    }

    public JCContour getContour() {
        return contour;
    }

    public void setContour(JCContour contour) {
        if (this.contour == contour) return;
        this.contour = contour;
        if (contour != null) {
            // The contour is pointed back at this view, whichever view it had before.
            contour.setDataView(this);
        }
        setChanged(true, 0x22);
    }

    public MapPick getMapping() {
        return mapping;
    }

    public void setMapping(MapPick mapping) {
        this.mapping = mapping;
    }

    /** The grid colour given to cell (x, y), or null. */
    public JCGridColor findGridColor(int x, int y) {
        for (int i = 0; i < gridColors.size(); i++) {
            JCGridColor c = (JCGridColor)gridColors.get(i);
            // The first matching entry wins when two colours name the same cell.
            if (c.getXIndex() == x && c.getYIndex() == y) {
                return c;
            }
        }
        return null;
    }

    /** Colours for single grid cells (JCGridColor), which override the shading. */
    public void setGridColors(List gridColors) {
        // The list is copied, so later changes to the caller's list have no effect. Null gives an
        // empty list. Flag 1 only redraws and keeps the defaults.
        this.gridColors = gridColors == null ? new ArrayList() : new ArrayList(gridColors);
        setChanged(true, 1);
    }

    /** Bits: 1 meshed, 2 shaded, 4 zoned, 8 contoured. */
    public int getDrawCode() {
        // A meshed, contoured view gives 1 | 8 = 9.
        int code = 0;
        if (elevation != null) {
            if (elevation.isMeshed()) code |= 1;
            if (elevation.isShaded()) code |= 2;
        }
        if (contour != null) {
            if (contour.isZoned()) code |= 4;
            if (contour.isContoured()) code |= 8;
        }
        return code;
    }

    /** True when there is usable data to draw. */
    public boolean isDataDrawn() {
        return elevationData != null && elevationData.isDataOK();
    }

    public DrawGrid getDraw() {
        return draw;
    }

    public void createDraw() {
        if (draw == null) {
            draw = new DrawGrid(this);
        }
    }

    /**
     * Works out what the data and settings imply when they changed: the contour levels over
     * the data's range, and the contours themselves (made again on the next paint).
     */
    public void calcDefaults() {
        // This runs once after each change. Only a flag-2 change in setChanged clears
        // defaultsValid again.
        if (defaultsValid) return;
        defaultsValid = true;
        if (contour != null) {
            JCContourLevels levels = contour.getContourLevels();
            // Levels are worked out only from usable grid data. With point data the levels stay as
            // they were, but the contours are still dropped.
            if (levels != null && elevationData instanceof Chart3dGridData && elevationData.isDataOK()) {
                levels.calcLimits(this, (Chart3dGridData)elevationData, zoneData);
                levels.calcLevels();
            }
            // Dropping the contours makes precompContours build them again from the new levels.
            contour.destroyContours();
        }
    }

    /** Draws the plot cube with this view's data and the axes' annotation. */
    public void drawGraph(Graphics g) {
        if (g == null || chart3d == null) return;
        JCChart3dArea area = chart3d.getChart3dArea();
        JCPlotCube cube = area.getPlotCube();
        if (cube == null || area.getTransform() == null) return;
        boolean flat = chart3d.isProjection();
        boolean ok = isDataDrawn();
        if (ok) {
            // Screen positions and contours are worked out on every paint, before anything is
            // drawn, from the current transform.
            elevationData.precomputePoints();
            if (contour != null) {
                contour.precompContours();
            }
        }
        // The back of the cube (true) is drawn even without data, so an empty chart still shows
        // its box.
        cube.drawBoundingBox(g, true);
        if (!ok) {
            return;
        }
        cube.drawGridLines(g);
        createDraw();
        boolean grid = elevationData instanceof Chart3dGridData;
        if (flat) {
            // Zones and contour lines are drawn only for surface charts of grid data.
            if (grid && chartType == SURFACE && contour != null) {
                contour.draw2dZones(g);
                contour.drawContours(g);
                // When zones or contour lines were drawn, the surface itself is not, and the pick
                // map is cleared.
                if (contour.isZoned() || contour.isContoured()) {
                    if (mapping != null) mapping.clear();
                } else {
                    draw.draw(g);
                }
            } else {
                draw.draw(g);
            }
            cube.drawBoundingBox(g, false);
            if (area.getAnno() != null) area.getAnno().draw2dAnno(g);
        } else {
            // The floor projection goes first so the data covers it. The ceiling projection comes
            // after, over the data.
            if (grid && chartType == SURFACE && cube.hasFloorProjection()) {
                cube.drawProjection(g, true);
            }
            draw.draw(g);
            if (grid && chartType == SURFACE && cube.hasCeilingProjection()) {
                cube.drawProjection(g, false);
            }
            // The front edges are drawn last so they lie over the data.
            cube.finishEdges(g);
            if (area.getAnno() != null) area.getAnno().draw3dAnno(g);
        }
    }

    public void setChanged(boolean changed, int flags) {
        setChanged(changed, flags, true);
    }

    /**
     * Records a change; with cascade the chart area is told too (which repaints). Any change
     * of data or looks (flag 2) makes the defaults be worked out again.
     */
    public void setChanged(boolean changed, int flags, boolean cascade) {
        // true adds the flags to those already recorded; false replaces them.
        this.changed = changed;
        if (changed) {
            changedFlag |= flags;
            if ((flags & 2) != 0) {
                // 0x22 includes bit 2, so setName, setChartType and the data setters all make
                // calcDefaults run again.
                defaultsValid = false;
            }
        } else {
            changedFlag = flags;
        }
        // With cascade false the change is only recorded here, and the chart area is not told.
        if (cascade && chart3d != null && chart3d.getChart3dArea() != null) {
            chart3d.getChart3dArea().setChanged(changed, flags);
        }
    }

    public boolean isChanged() {
        return changed;
    }

    public String toString() {
        return name == null ? "Chart3dDataView" : name;
    }
}
