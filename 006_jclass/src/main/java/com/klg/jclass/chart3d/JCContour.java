/*
 * Computes contour lines and zone fills for a grid of elevation data and draws them. calcContours
 * walks every grid side and, for each level that crosses a side, traces the contour from cell to
 * cell. It stores the points in contourLines and, in each cell, Intersection records filed under
 * the corner they cut off or as a crossing between opposite sides; sides, firstIndex and
 * curSegment are scratch state valid only during that pass. The stored points need pixel positions
 * from precompContours before drawContours, drawCellContours, fillCell or zoneMeshCell use them.
 * Zones are filled either by cutting each cell into polygons along its crossings, using a small
 * pool of linked PolygonChain vertices, or by filling whole cells from an average or corner value,
 * with shapes collected per level in ColorBin objects and drawn on flush. Setters report changes
 * through callParentSetChanged, and recalcContours rebuilds the cache only when it is needed and
 * missing.
 */
package com.klg.jclass.chart3d;

import com.klg.jclass.chart3d.data.JCDefault3dPointDataSource;
import com.klg.jclass.chart3d.resources.LocaleBundle;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.ListIterator;

import javax.vecmath.Point3d;
import javax.vecmath.Point4d;

/**
 * Acts as its own JCContourMapping by default: contourMapping starts as this, and contourIndex
 * spreads level indices evenly over the style list.
 */
public class JCContour extends ParentTrackChange implements JCContourMapping
{
	// Static constants which define the zoneMethod field
    public static final int ZONE_CONTOURS = 1;
    /**
     * setZoneMethod rejects any value outside the range ZONE_CONTOURS to ZONE_CELLS_CORNER, so the
     * three values must stay contiguous.
     */
    public static final int ZONE_CELLS_AVERAGE = 2;
    public static final int ZONE_CELLS_CORNER = 3;
    
    // Direction of rotation for a polygon.
    protected static final int CYCLE_CLOCKWISE = 0;
    protected static final int CYCLE_COUNTER_CLOCKWISE = 1;
    
    
    // Bit flags for the edges and corners of a cell.
    //
    //
    //                         TOP_LEFT_CORNER       TOP_RIGHT_CORNER
    //                                    +----------------+                   TOP_EDGE = 8
    //                                    |                |
    //                                    |                |
    //                           LEFT_EDGE|    CELL        |RIGHT_EDGE         LEFT_EDGE = 1
    //                                    |                |                   RIGHT_EDGE = 2
    //                                    |                |
    //                                    +----------------+                   BOTTOM_EDGE = 4
    //                    BOTTOM_LEFT_CORNER      BOTTOM_RIGHT_CORNER
    //                                      BOTTOM_EDGE
    //
    //
    protected static final int LEFT_EDGE = 1;
    protected static final int RIGHT_EDGE = 2;
    protected static final int BOTTOM_EDGE = 4;
    protected static final int TOP_EDGE = 8;

	
	// A corner combines the flags of its two edges.
    protected static final int BOTTOM_LEFT_CORNER = LEFT_EDGE | BOTTOM_EDGE;
    protected static final int TOP_LEFT_CORNER = LEFT_EDGE | TOP_EDGE;
    protected static final int TOP_RIGHT_CORNER = RIGHT_EDGE | TOP_EDGE;
    protected static final int BOTTOM_RIGHT_CORNER = RIGHT_EDGE | BOTTOM_EDGE;
  
    // Flag indicating if we are drawing contour lines.
    protected boolean contoured = false;

    // Flag indicating if we are drawing ZONES.
    protected boolean zoned = false;

    // Method used to determine if zones are
    // based on average value, corner value, or actual contours.
    protected int zoneMethod = ZONE_CONTOURS;

    // Levels for contours and zones.
    protected JCContourLevels contourLevels = null;

    // List of ContourStyles used for contours and zones.
    protected ArrayList contourStyles = null;

    // Maps levels to styles.
    protected JCContourMapping contourMapping = this;

    // Keeping track of who this is attached to.
    protected Chart3dDataView dataView = null;

    // Default colors used to build the default contour styles.
    protected DefaultColors defaultColors = new DefaultColors();

    // Cached data sources.
    // zoneData points to data if the zone data is not usable.
    protected Chart3dGridData data = null;
    /**
     * After setInternalValues this holds the same object as data when the zone data fails
     * isDataOK; addPoint tests that identity to decide how z is computed.
     */
    protected Chart3dGridData zoneData = null;

    // Integers used for indexing into Chart3dDataSource arrays.
    protected int xOffset = -1;
    /**
     * col and row throughout this class are relative to the grid limits; these offsets turn them
     * into indices for getX, getY, getZValue and the screen point arrays. numX by numY grid points
     * give (numX - 1) by (numY - 1) cells.
     */
    protected int yOffset = -1;
    protected int numX = -1;
    protected int numY = -1;

    // Flags in the cached data which represent holes in the array.
    protected double dataHoleValue = Double.MAX_VALUE;
    /**
     * Compared with == against each z value; a point equal to the hole value is skipped during
     * tracing and marks its surrounding cells as holes.
     */
    protected double zoneHoleValue = Double.MAX_VALUE;

    // The cached contour lines and contour cells used for zones.
    protected ArrayList contourLines = null;
    /**
     * Indexed by cellIndex, column by column, so each column of numY - 1 cells is stored
     * contiguously.
     */
    protected ContourCell[] contourCells = null;

    // References to ColorBins used for drawing zones.
    protected ColorBin[] bins = null;
    
    // The list of fixed polygon chain vertices.
    protected PolygonChain[] fixedChain = null;

    // Available chain vertex.
    protected PolygonChain freeList = null;

    // Number of used chain vertex.
    protected int pCount = 0;

    // List of the cell boundary segments.
    protected CellSide[] sides = null;

    // The number of horizontal and vertical side segments.
    protected int nHorizontalSides = 0;
    /**
     * sides holds all vertical sides first, row by row with numX per row, then all horizontal
     * sides, column by column with numY per column; both counts are reset to 0 at the end of
     * calcContours.
     */
    protected int nVerticalSides = 0;

    // The index into the flat array of sides for the first side intersected
    // when doing the alogrithm of tracing out contours.
    protected int firstIndex = 0;

    // The segment most recently added while tracing a contour.
    protected ContourSegment curSegment = null;

    // Temporary array of points used to draw the contour polylines.
    // One temporary array of points can be used for zones filling.
    protected int[] xPoints = null;
    /**
     * Grown by allocatePoints and shared by drawContours, which asks for 300 points, and
     * fillChain, which asks for 9; drawContours drops both arrays when done.
     */
    protected int[] yPoints = null;
    
    /**
        @undocumented
    */
    public JCContour()
    {
        // Installs one style per default color, so getContourStyles has a list on a new instance;
        // contourLevels stays null until set.
        defaultContourStyles();
    }

    /**
        @undocumented
    */
    public JCContour(Chart3dDataView dataView)
    {
        this();
        this.dataView = dataView;
        
        // Track the data view as parent.
        addParent(dataView);
    }

	/*
	Manually set up or clear the parent.
	*/  
    protected void setDataView(Chart3dDataView dataView)
    {
        if (this.dataView == dataView)
        {
            return;
        }

        this.dataView = dataView;

        // Track the data view as parent.
        clearParents();
        addParent(dataView);
        
        // Changing tracking targets moves us to invalid state.
        callParentSetChanged(true, 34);        
    }

	/**
	@undocumented
	*/
    public Chart3dDataView getDataView()
    {
        return dataView;
    }

    /*
    Define whether or not we draw the cached contour lines.
    */
    public void setContoured(boolean contoured)
    {
        if (this.contoured == contoured)
        {
            return;
        }

        this.contoured = contoured;

        callParentSetChanged(true, 34);
    }

    /**
     * Changes the flag without calling callParentSetChanged, so no change is reported to the
     * parent.
     */
    protected void setContouredNoUpdate(boolean contoured)
    {
        this.contoured = contoured;
    }
    
    /**
	@undocumented
	*/
    public boolean isContoured()
    {
        return contoured;
    }

    /**
    Define whether or not we draw a cached zone representation.
    @see #ZONE_CONTOURS
    @see #ZONE_CELLS_AVERAGE
    @see #ZONE_CELLS_CORNER
    */
    public void setZoned(boolean zoned)
    {
        if (this.zoned == zoned)
        {
            return;
        }

        this.zoned = zoned;

        callParentSetChanged(true, 34);
    }

    /**
     * Changes the flag without calling callParentSetChanged, so no change is reported to the
     * parent.
     */
    protected void setZonedNoUpdate(boolean zoned)
    {
        this.zoned = zoned;
    }
    
    /**
	@undocumented
	*/
    public boolean isZoned()
    {
        return zoned;
    }

    /*
    Define whether we fill contour regions
    or grid cells with the respective zone fill.

    <br>
    @param zoneMethod One of ZONE_CONTOURS, ZONE_CELLS_AVERAGE, ZONE_CELLS_CORNER.
                      <br>
                      ZONE_CONTOURS  - the zoned regions depict contours.
                      <br>
                      ZONE_CELLS_AVERAGE   - the zoned regions are cells filled based on
                                     the average of the four corner values.
                      <br>
                      ZONE_CELLS_CORNER   - the zones are cells filled based on
                                     a corner value
    @see    #getZoneMethod
    @see #ZONE_CONTOURS
    @see #ZONE_CELLS_AVERAGE
    @see #ZONE_CELLS_CORNER
     */
    public void setZoneMethod(int zoneMethod)
    {
        if (this.zoneMethod == zoneMethod)
        {
            return;
        }

        // Only 1 to 3 pass; for example 0 or 4 throws IllegalArgumentException and leaves the
        // field unchanged.
        if (zoneMethod < ZONE_CONTOURS || zoneMethod > ZONE_CELLS_CORNER)
        {
            throw new IllegalArgumentException(LocaleBundle.string("Invalid value. Should be one of ZONE_CONTOURS or ZONE_CELLS."));
        }

        this.zoneMethod = zoneMethod;
        callParentSetChanged(true, 34);
    }

    /*
    Returns the method used to fill zones.

    @return               one of ZONE_CONTOURS, ZONE_CELLS_AVERAGE, ZONE_CELLS_CORNER.
    @see #setZoneMethod
     */
    public int getZoneMethod()
    {
        return zoneMethod;
    }

    /**
    Sets the levels used for contour lines and zone fills.
    A null value installs a new default JCContourLevels.
    */
    public void setContourLevels(JCContourLevels contourLevels)
    {
        if (this.contourLevels == contourLevels)
        {
            return;
        }

        this.contourLevels = contourLevels;

        // Keep default value behavior.
        if (this.contourLevels == null)
        {
            this.contourLevels = new JCContourLevels();
        }

        // The levels track the data view as their parent.
        this.contourLevels.clearParents();
        // Parents the levels to the view current at this call; setDataView does not reparent them,
        // so levels set earlier keep the earlier view until set again.
        this.contourLevels.addParent(dataView);

        callParentSetChanged(true, 34);
    }

    /**
	@undocumented
	*/
    public JCContourLevels getContourLevels()
    {
        return contourLevels;
    }

    /**
    Use the specified contour mapping.
    */
    public void setContourMapping(JCContourMapping contourMapping)
    {
        if (this.contourMapping == contourMapping)
        {
            return;
        }

        this.contourMapping = contourMapping;

        // Keep default behavior.
        if (this.contourMapping == null)
        {
            this.contourMapping = this;
        }

        callParentSetChanged(true, 34);
    }

	/**
	@undocumented
	*/
    public JCContourMapping getContourMapping()
    {
        return contourMapping;
    }

    /*
    Sets the list of contour styles; a null or empty list restores the defaults.
    */
    public void setContourStyles(ArrayList contourStyles)
    {
        // A non-empty list is stored as given, not copied, so later changes to the caller's list
        // affect drawing.
        if (contourStyles == null || contourStyles.size() == 0)
        {
            defaultContourStyles();
        }
        else
        {
            this.contourStyles = contourStyles;
        }

        callParentSetChanged(true, 34);
    }

    /*
    Returns the list of contour styles, creating the defaults if none are set.
     */
    public ArrayList getContourStyles()
    {
        if (contourStyles == null)
        {
            // Building the defaults here also reports a change, so calling this getter can mark
            // the parent changed.
            defaultContourStyles();
            callParentSetChanged(true, 34);
        }

        return contourStyles;
    }

    public void resetContourStyles()
    {
        defaultContourStyles();
        callParentSetChanged(true, 34);
    }

    protected DefaultColors getDefaultColors()
    {
        return defaultColors;
    }

    /**
        @undocumented
    */
    public ArrayList getContourLines()
	{
        return contourLines;
	}

    /**
    Internal data structures are available to further process
    contours and zone data.
    @see JCContourMapping
    */
    public ContourCell[] getContourCells()
	{
        return contourCells;
	}

    /*
    Utilities to get index into cell sides.
    */

    protected boolean verticalSide(int side)
    {
        // Side numbers run counterclockwise from the right: 0 right, 1 top, 2 left, 3 bottom, so
        // even numbers are the vertical sides.
        return side % 2 == 0;
    }

    protected boolean horizontalSide(int side)
    {
        return side % 2 == 1;
    }

    protected int leftSide(int col, int row)
    {
        // Vertical sides are stored row by row, so the side in row r at column c is r * numX + c,
        // and the right side of cell c is the left side of cell c + 1.
        return row * numX + col;
    }

    protected int rightSide(int col, int row)
    {
        return leftSide(col, row) + 1;
    }

    protected int bottomSide(int col, int row)
    {
        // Horizontal sides follow all the vertical ones, column by column: the bottom of cell (c,
        // r) is nVerticalSides + c * numY + r, and its top is the bottom of (c, r + 1). Meaningful
        // only while calcContours has sides set up.
        return nVerticalSides + col * numY + row;
    }

    protected int topSide(int col, int row)
    {
        return bottomSide(col, row) + 1;
    }

    protected int getSide(int col, int row, int side)
    {

        int sideIndex;
        if (verticalSide(side))
        {
            // Side 0 gives the right side, and side 2 steps back one to the left side; e.g. cell
            // (1, 0) with numX 4 has right 2 and left 1.
            sideIndex = rightSide(col, row) - side / 2;
        }
        else
        {
            // Side 1 gives the top, and side 3 steps back one to the bottom.
            sideIndex = topSide(col, row) - side / 2;
        }

        return sideIndex;
    }

    /*
    Utilities for managing the contour and zone cells.
    */

    protected int cellIndex(int col, int row)
    {
        // Example: with numY 3 there are 2 cells per column, so cell (2, 1) is 2 * 2 + 1 = 5;
        // draw2dZones counts cellNumber in the same order.
        return col * (numY - 1) + row;
    }

    protected void setInternalValues()
    {
        if (dataView == null)
        {
            return;
        }

        // The cast needs grid elevation data; recalcContours checks for it before calling
        // calcContours.
        data = (Chart3dGridData)dataView.getElevationData();
        zoneData = dataView.getZoneData();

        // Fall back to the elevation data when the zone data is not usable.
        if (!zoneData.isDataOK())
        {
            zoneData = data;
        }
        
        // Each source has its own hole value, since tracing reads zoneData while addPoint reads
        // data.
        dataHoleValue = data.getHoleValue();
        zoneHoleValue = zoneData.getHoleValue();

        // The grid limits are taken from the elevation data.
        GridLimits gridLimits = data.getGridLimits();
        xOffset = gridLimits.getXOffset();
        yOffset = gridLimits.getYOffset();
        numX = gridLimits.getNumX();
        numY = gridLimits.getNumY();
    }

    /**
     * Returning true for the start side lets a trace close back onto the side it began on,
     * although that side is never marked used on the way out. Any other side qualifies if no
     * earlier trace used it for this level and the level lies between its end values inclusive,
     * e.g. ends 3 and 7 with level 5 give (3 - 5) * (7 - 5) = -4.
     */
    protected boolean avail(int col, int row, int side, int level, double zA, double zB)
    {
        int sideIndex = getSide(col, row, side);
        if (sideIndex == firstIndex)
        {
            return true;
        }

        double levelValue = contourLevels.getLevels()[level];
        return (!sides[sideIndex].isUsed(level) && (zA - levelValue) * (zB - levelValue) <= 0.0);
    }

    // Linear interpolation; returns v0 when the two positions coincide.
    protected double interp(double p0, double p1, double v0, double v1, double p)
    {
        if (p0 == p1)
        {
            return v0;
        }

        // Example: p0 0, p1 2, v0 10, v1 20 and p 1 give 10 + 1 * 10 / 2 = 15; a p outside p0 to
        // p1 extrapolates.
        return v0 + (p - p0) * (v1 - v0) / (p1 - p0);
    }

    /**
     * Opens a pending intersection with the level, the entry side and curSegment, which here is
     * the entry crossing added for the previous cell or by startContour; modifyContourCell
     * completes it with the exit side.
     */
    protected void addContourCell(int col, int row, int level, int side)
    {
        contourCells[cellIndex(col, row)].setNewIntersection(
            new Intersection(level, side, curSegment));
    }

    protected void modifyContourCell(int col, int row, int side)
    {
        ContourCell cell = contourCells[cellIndex(col, row)];
        Intersection newIntersection = cell.getNewIntersection();
        int side1 = newIntersection.getSide1();
        ContourSegment segment1 = newIntersection.getSegment1();
        Point3d point = segment1.getPoint();
        Point3d point1 = curSegment.getPoint();
        int listIndex;
        int swap;
        // Entry and exit sides of the same parity are opposite sides, so the contour crosses the
        // cell and goes into list 4; otherwise it cuts off the corner between two adjacent sides.
        if ((side1 - side) % 2 == 0)
        {
            listIndex = 4;
            // segment1 ends up as the crossing with the smaller x for left-right crossings, or the
            // smaller y for bottom-top crossings; fillCellSide and zoneMeshCell rely on that.
            if (verticalSide(side))
            {
                swap = point1.x < point.x ? 1 : 0;
            }
            else
            {
                swap = point1.y < point.y ? 1 : 0;
            }
        }
        else
        {
            // The corner index is the larger side number, except that sides 3 and 0 give corner 0:
            // sides 0 and 1 give 1 (top right), 1 and 2 give 2 (top left), 2 and 3 give 3 (bottom
            // left), 3 and 0 give 0 (bottom right).
            listIndex = Math.max(side1, side);
            if (listIndex == 3 && (side == 0 || side1 == 0))
            {
                listIndex = 0;
            }

            // After the optional swap, side2 equals the corner index and side1 is the side before
            // it, e.g. corner 1 ends with side1 0 and side2 1.
            swap = listIndex != side ? 1 : 0;
        }
        if (swap != 0)
        {
            newIntersection.setSide1(side);
            newIntersection.setSegment1(curSegment);
            newIntersection.setSide2(side1);
            newIntersection.setSegment2(segment1);
        }
        else
        {
            newIntersection.setSide2(side);
            newIntersection.setSegment2(curSegment);
        }
        // Clearing the pending slot lets the next contour through this cell open a fresh
        // intersection.
        cell.addIntersection(newIntersection, listIndex);
        cell.setNewIntersection(null);
    }

    /**
     * Reverses only the first length entries and leaves the rest in place; contour passes length 3
     * for the side labels so the entry label stays at index 3.
     */
    protected void reverseArray(Object[] array, int length)
    {
        if (array.length < length)
        {
            return;
        }

        int half = length / 2;
        length--;
        for (int k = 0; k < half; k++)
        {
            Object o = array[k];
            array[k] = array[length - k];
            array[length - k] = o;
        }
    }

    /**
     * Rotates a four-entry array right: each pass moves entry k to k + 1 and entry 3 to 0,
     * repeated shift mod 4 times, so a negative shift gives no rotation.
     */
    protected void cycleArray(Object[] array, int shift)
    {
        if (array.length < 4)
        {
            return;
        }

        for (int k = 0; k < shift % 4; k++)
        {
            Object o = array[3];
            array[3] = array[2];
            array[2] = array[1];
            array[1] = array[0];
            array[0] = o;
        }
    }

    /**
     * Appends a new ContourSegment to the most recent ContourLine and makes it curSegment, so
     * startContour must have created that line first.
     */
    protected void addPoint(int col, int row, double x, double y)
    {
        int size = this.contourLines.size();
        ContourLine line  = (ContourLine)contourLines.get(size - 1);
        this.curSegment = new ContourSegment();
        line.addContourSegment(this.curSegment);
        double[] levels = contourLevels.getLevels();
        Point3d point3d = new Point3d();
        point3d.x = x;
        point3d.y = y;
        // When zones come from the elevation data, the point lies on its own level, so z is the
        // level value; otherwise the trace follows zone data, and z is read back from the
        // elevation surface.
        if (zoneData == data)
        {
            point3d.z = levels[line.getLevel()];
        }
        else
        {
            // zValue is the bottom-left, zValue1 the top-left, zValue2 the top-right and zValue3
            // the bottom-right elevation of the cell.
            int xi = col + xOffset;
            int yi = row + yOffset;
            double x1 = data.getX(xi);
            double y1 = data.getY(yi);
            double zValue = data.getZValue(xi, yi);
			double leftX = x1;
			double y2 = data.getY(yi + 1);
			double zValue1 = data.getZValue(xi, yi + 1);
			double x2 = data.getX(xi + 1);
			double topY = y2;
			double zValue2 = data.getZValue(xi + 1, yi + 1);
			double rightX = x2;
			double bottomY = y1;
			double zValue3 = data.getZValue(xi + 1, yi);
            // An exact coordinate match picks the cell side the point lies on and interpolates
            // along that side only; a hole at either end of that side makes z the hole value.
            if (x == x1)
            {
                if (zValue != dataHoleValue && zValue1 != dataHoleValue)
                {
                    point3d.z = interp(y1, y2, zValue, zValue1, y);
                }
                else
                {
                    point3d.z = dataHoleValue;
                }
            }
            else if (x == x2)
            {
                if (zValue2 != dataHoleValue && zValue3 != dataHoleValue)
                {
                    point3d.z = interp(topY, bottomY, zValue2, zValue3, y);
                }
                else
                {
                    point3d.z = dataHoleValue;
                }
            }
            else if (y == y1)
            {
                if (zValue != dataHoleValue && zValue3 != dataHoleValue)
                {
                    point3d.z = interp(x1, rightX, zValue, zValue3, x);
                }
                else
                {
                    point3d.z = dataHoleValue;
                }
            }
            else if (y == y2)
            {
                if (zValue1 != dataHoleValue && zValue2 != dataHoleValue)
                {
                    point3d.z = interp(leftX, x2, zValue1, zValue2, x);
                }
                else
                {
                    point3d.z = dataHoleValue;
                }
            }
            else if (zValue != dataHoleValue &&
                zValue1 != dataHoleValue &&
                zValue2 != dataHoleValue &&
                zValue3 != dataHoleValue)
            {
                // For a point off all four sides, both interpolation orders, y then x and x then
                // y, are averaged; each gives the bilinear value, e.g. corners 0, 0, 4, 4 (bottom
                // left, top left, top right, bottom right) on a unit cell give 2 at its center.
                point3d.z = (interp(x1, rightX, interp(y1, y2, zValue, zValue1, y), interp(topY, bottomY, zValue2, zValue3, y), x) +
					interp(y1, y2, interp(x1, rightX, zValue, zValue3, x), interp(leftX, x2, zValue1, zValue2, x), y)) / 2.0;
            }
            else
            {
                point3d.z = dataHoleValue;
            }
        }
        this.curSegment.setPoint(point3d);
    }

    /**
     * Creates the list on first use, so contourLines stays null when no level crosses any side.
     */
    protected void startContour(int col, int row, int level, Point3d point3d, Point3d point3d1)
    {
        if (contourLines == null)
        {
            contourLines = new ArrayList();
        }
        ContourLine line = new ContourLine(level);
        this.contourLines.add(line);
        double levelValue = contourLevels.getLevels()[level];
        // Level crossing on the side from point3d to point3d1 by linear interpolation: x = (x1(L -
        // z0) - x0(L - z1)) / (z1 - z0). Example: x0 0, z0 0, x1 10, z1 20, L 5 gives 50 / 20 =
        // 2.5. calcContours starts only on sides with lowZ <= L < highZ, so the ends differ.
        double numeratorX = point3d1.x * (levelValue - point3d.z) - point3d.x * (levelValue - point3d1.z);
        double numeratorY = point3d1.y * (levelValue - point3d.z) - point3d.y * (levelValue - point3d1.z);
        addPoint(col, row, numeratorX / (point3d1.z - point3d.z), numeratorY / (point3d1.z - point3d.z));
    }

    /**
     * Traces one contour at one level from cell (col, row), entered through side, stepping into
     * the neighbour across each exit side until the trace returns to the start side, leaves the
     * grid, meets a hole or finds no usable exit.
     */
    protected void contour(int orientation, int col, int row, int level, int side)
    {
        Integer[] integers = new Integer[4];
        Point3d[] point3ds = new Point3d[4];
        for (int k = 0; k < point3ds.length; k++)
        {
            point3ds[k] = new Point3d();
        }
        boolean finished = false;
        boolean firstPoint = true;
        // A start cell outside the grid, such as row -1 when tracing below the bottom row, ends
        // the trace before any line is created.
        while (!finished && (col >= 0 && row >= 0 && col < numX - 1 && row < numY - 1))
        {
            int xi = xOffset + col;
            int yi = yOffset + row;
            // Corners are loaded so that index k is corner k: 0 bottom right, 1 top right, 2 top
            // left, 3 bottom left; side k then joins corners k and k + 1.
            point3ds[3].z = zoneData.getZValue(xi, yi);
            point3ds[0].z = zoneData.getZValue(xi + 1, yi);
            point3ds[1].z = zoneData.getZValue(xi + 1, yi + 1);
            point3ds[2].z = zoneData.getZValue(xi, yi + 1);
            // A hole at any corner stops the trace, so the line ends at the crossing already
            // added.
            if (point3ds[0].z == zoneHoleValue || point3ds[1].z == zoneHoleValue || point3ds[2].z == zoneHoleValue || point3ds[3].z == zoneHoleValue)
            {
                break;
            }
			point3ds[2].x = point3ds[3].x = zoneData.getX(xi);
			point3ds[0].y = point3ds[3].y = zoneData.getY(yi);
			point3ds[0].x = point3ds[1].x = zoneData.getX(xi + 1);
			point3ds[2].y = point3ds[1].y = zoneData.getY(yi + 1);
            for (int k = 0; k < integers.length; k++)
            {
                integers[k] = new Integer(k);
            }
            // Rotating by 3 - side moves the entry side's ends to indices 3 and 0 and its label to
            // integers[3], so indices 0 to 2 label the other three sides counterclockwise; e.g.
            // entry side 1 rotates by 2, giving labels 2, 3, 0, 1.
            cycleArray(point3ds, 3 - side);
            cycleArray(integers, 3 - side);
            // Orientation 0 reverses the corners and the first three labels, so the other sides
            // are tried clockwise, while the entry side stays between indices 3 and 0; this
            // decides which exit wins when more than one side is crossed.
            if (orientation == 0)
            {
                reverseArray(point3ds, 4);
                reverseArray(integers, 3);
            }
            // The entry crossing is added once per trace; each later cell uses the previous cell's
            // exit crossing as its entry.
            if (firstPoint)
            {
                startContour(col, row, level, point3ds[3], point3ds[0]);
                firstPoint = false;
            }
            int k = 0;
            // Takes the first side that avail accepts and leaves the loop, so each cell adds at
            // most one exit.
            for (; k < 3; k++)
            {
                int edge = (integers[k]).intValue();
                if (!avail(col, row, edge, level, point3ds[k].z, point3ds[k + 1].z))
                {
                    continue;
                }
                // The pending intersection records the entry side with curSegment before addPoint
                // replaces curSegment with the exit crossing.
                addContourCell(col, row, level, side);
                double px;
                double py;
                // Equal ends pass avail only when both equal the level or on the start side;
                // taking the midpoint avoids dividing by zero.
                if (point3ds[k].z == point3ds[k + 1].z)
                {
    				px = (point3ds[k + 1].x + point3ds[k].x) / 2.0;
    				py = (point3ds[k + 1].y + point3ds[k].y) / 2.0;
                }
                else
                {
                    double levelValue = contourLevels.getLevels()[level];
                    double numeratorX = point3ds[k + 1].x * (levelValue - point3ds[k].z) - point3ds[k].x * (levelValue - point3ds[k + 1].z);
                    double numeratorY = point3ds[k + 1].y * (levelValue - point3ds[k].z) - point3ds[k].y * (levelValue - point3ds[k + 1].z);
    				px = numeratorX / (point3ds[k + 1].z - point3ds[k].z);
    				py = numeratorY / (point3ds[k + 1].z - point3ds[k].z);
                }
		        addPoint(col, row, px, py);
                modifyContourCell(col, row, edge);
                int sideIndex = getSide(col, row, edge);
                // Marking the side used for this level stops later traces, including the reverse
                // trace started by calcContours, from following the same crossing again.
                sides[sideIndex].setUsed(level);
                if (sideIndex != firstIndex)
                {
                    // Step into the neighbouring cell across the crossed edge.
                    switch (edge)
                    {
                    case 0:
                        col++;
                        side = 2;
                        break;

                    case 1:
                        row++;
                        side = 3;
                        break;

                    case 2:
                        col--;
                        side = 0;
                        break;

                    case 3:
                        row--;
                        side = 1;
                        break;
                    }
                }
                else
                {
                    // Back at firstIndex the loop is closed; calcContours sees this through the
                    // used flag now set on the start side.
                    finished = true;
                }
                break;
            }
            // k reaches 3 only when none of the three sides was available.
            if (k == 3)
            {
                finished = true;
            }
        }
        // Clears curSegment so that the next trace cannot attach to this one.
        curSegment = null;
    }

    /**
     * Marks each cell touching the hole grid point. Position bits are 1 for the first column, 2
     * for the last column, 4 for the first row and 8 for the last row, and each case names only
     * the cells that exist. Example: numX 4, numY 3 and point (3, 0) give 2 | 4 = 6, marking only
     * cell (2, 0).
     */
    protected void setContourCellHole(int col, int row)
    {
        int position = 0;
        if (col == 0)
        {
            position |= 1;
        }
        else
        if (col == numX - 1)
        {
            position |= 2;
        }
        if (row == 0)
        {
            position |= 4;
        }
        else
        if (row == numY - 1)
        {
            position |= 8;
        }
        switch (position)
        {
        // Position 0, an interior point, touches four cells.
        default:
            contourCells[cellIndex(col, row)].setHole(true);
            contourCells[cellIndex(col, row - 1)].setHole(true);
            contourCells[cellIndex(col - 1, row)].setHole(true);
            contourCells[cellIndex(col - 1, row - 1)].setHole(true);
            break;

        case 10:
            contourCells[cellIndex(col - 1, row - 1)].setHole(true);
            break;

        case 6:
            contourCells[cellIndex(col - 1, row)].setHole(true);
            break;

        case 5:
            contourCells[cellIndex(col, row)].setHole(true);
            break;

        case 9:
            contourCells[cellIndex(col, row - 1)].setHole(true);
            break;

        case 1:
            contourCells[cellIndex(col, row)].setHole(true);
            contourCells[cellIndex(col, row - 1)].setHole(true);
            break;

        case 2:
            contourCells[cellIndex(col - 1, row)].setHole(true);
            contourCells[cellIndex(col - 1, row - 1)].setHole(true);
            break;

        case 4:
            contourCells[cellIndex(col - 1, row)].setHole(true);
            contourCells[cellIndex(col, row)].setHole(true);
            break;

        case 8:
            contourCells[cellIndex(col - 1, row - 1)].setHole(true);
            contourCells[cellIndex(col, row - 1)].setHole(true);
            break;
        }
    }

    /**
    Calculates and caches the contour lines and the contour cells
    used for zones. Any previously cached values are discarded first.
    */
    public void calcContours()
    {
        // Clearing first means that any early return below leaves both caches null.
        destroyContours();

        if (dataView == null)
        {
            return;
        }

        setInternalValues();

        // No data. Leave zone maps and contours null.
        if (!data.isDataOK())
        {
            return;
        }        
        
        // Only chart type 0 is contoured.
        if (dataView.getChartType() != 0)
        {
            return;
        }
        
        JCChart3dArea chart3dArea = dataView.getChart3d().getChart3dArea();
        JCProjection floor = chart3dArea.getPlotCube().getFloor();
        JCProjection ceiling = chart3dArea.getPlotCube().getCeiling();
        boolean needContours = contoured || floor.isContoured() || ceiling.isContoured();
        boolean needZones = zoned || floor.isZoned() || ceiling.isZoned();
        // Sides are needed only to trace lines; the cell-based zone methods use contourCells
        // alone, which are allocated in every case so that hole flags exist.
        boolean needSides = needContours || (needZones && zoneMethod == ZONE_CONTOURS);
        int numLevelsInternal = contourLevels.getNumLevelsInternal();
        double[] levels = contourLevels.getLevels();

        // Make these available for the contour method.
        if (needSides)
        {
            // Example: a 4 by 3 grid has 2 * 4 = 8 vertical and 3 * 3 = 9 horizontal sides.
            nVerticalSides = (numY - 1) * numX;
            nHorizontalSides = (numX - 1) * numY;
            sides = new CellSide[nVerticalSides + nHorizontalSides];

            for (int sideIdx = 0; sideIdx < nVerticalSides + nHorizontalSides; sideIdx++)
            {
                // Each side is sized by the level count, so isUsed and setUsed can take any level
                // index.
                sides[sideIdx] = new CellSide(numLevelsInternal);
            }
        }

        // Make room for the cells where it can store side intersection info.
        contourCells = new ContourCell[(numX - 1) * (numY - 1)];

        for (int cellIdx = 0; cellIdx < contourCells.length; cellIdx++)
        {
            contourCells[cellIdx] = new ContourCell();
        }

        int firstX, lastX, firstY, lastY;

        firstX = 0;
        lastX = numX - 1;
        firstY = 0;
        lastY = numY - 1;

        double zValue, nextZ;

        // Trace contours starting from every grid side crossed by a level;
        // grid points holding the hole value mark their cells as holes.
        for (int y = firstY; y <= lastY; y++)
        {
            // zValue and nextZ slide along the row, so each point is read once for its bottom
            // side; the value above is read separately for its left side.
            zValue = zoneData.getZValue(xOffset + firstX, yOffset + y);
            nextZ = zValue;
            for (int x = firstX; x <= lastX; x++)
            {
                if (x != lastX)
                {
                    nextZ = zoneData.getZValue(xOffset + x + 1, yOffset + y);
                }
                if (zValue != zoneHoleValue)
                {
                    // The side to the right-hand neighbour is the bottom side of cell (x, y) and
                    // the top side of cell (x, y - 1); it is skipped on the last column or when
                    // the neighbour is a hole.
                    if (x != lastX && needSides &&
                        nextZ != zoneHoleValue)
                    {

                        double lowZ;
                        double highZ;
                        int dir;
                        // dir records which end is lower and sets the order in which contour tries
                        // exit sides.
                        if (zValue <= nextZ)
                        {
                            lowZ = zValue;
                            highZ = nextZ;
                            dir = 1;
                        }
                        else
                        {
                            lowZ = nextZ;
                            highZ = zValue;
                            dir = 0;
                        }
                        int bottomIndex = bottomSide(x, y);

                        // Treats levels as ascending: skips those below lowZ, then traces each
                        // level with lowZ <= level < highZ. Example: ends 3 and 7 with levels 2,
                        // 4, 6, 8 trace levels 4 and 6; a level equal to highZ is left out.
                        int levelIndex = 0;
                        while (levelIndex < numLevelsInternal &&
                               levels[levelIndex] < lowZ)
                        {
                            levelIndex++;
                        }

                        for (; levelIndex < numLevelsInternal &&
                             levels[levelIndex] < highZ; levelIndex++)
                        {
                            // A used side was already reached by an earlier trace at this level.
                            if (!sides[bottomIndex].isUsed(levelIndex))
                            {
                                firstIndex = bottomIndex;
                                // Traces upward into cell (x, y) first. If that did not close a
                                // loop back onto this side, the other half of the open line is
                                // traced downward into (x, y - 1) as a second ContourLine. On the
                                // first row the downward call ends at once, and on the last row
                                // the upward one does.
                                contour(dir, x, y, levelIndex, 3);
                                if (!sides[bottomIndex].isUsed(levelIndex))
                                {
                                    contour(1 - dir, x, y - 1, levelIndex, 1);
                                }
                            }
                        }
                    }

                    // The side to the point above is the left side of cell (x, y) and the right
                    // side of cell (x - 1, y), handled the same way with left and right in place
                    // of up and down.
                    if (y != lastY && needSides)
                    {

                        double cornerZ = zValue;
                        double aboveZ = zoneData.getZValue(xOffset + x, yOffset + y + 1);
                        if (aboveZ != zoneHoleValue)
                        {

                            double lowZ;
                            double highZ;
                            int dir;
                            if (cornerZ <= aboveZ)
                            {
                                lowZ = cornerZ;
                                highZ = aboveZ;
                                dir = 0;
                            }
                            else
                            {
                                lowZ = aboveZ;
                                highZ = cornerZ;
                                dir = 1;
                            }
                            int leftIndex = leftSide(x, y);

                            int levelIndex = 0;
                            while (levelIndex < numLevelsInternal &&
                                levels[levelIndex] < lowZ)
                            {
                                levelIndex++;
                            }

                            for (; levelIndex < numLevelsInternal &&
                                 levels[levelIndex] < highZ; levelIndex++)
                            {
                                if (!sides[leftIndex].isUsed(levelIndex))
                                {
                                    firstIndex = leftIndex;
                                    contour(dir, x, y, levelIndex, 2);
                                    if (!sides[leftIndex].isUsed(levelIndex))
                                    {
                                        contour(1 - dir, x - 1, y, levelIndex, 0);
                                    }
                                }
                            }
                        }
                    }
                }
                else
                {
                    // A hole point starts no traces and marks the cells around it.
                    setContourCellHole(x, y);
                }

                // On the last column nextZ was not reloaded, so zValue keeps the same point; the
                // next row reloads it.
                zValue = nextZ;
            }

        }

        if (needSides)
        {
            // Contour cells need to be sorted
            // in a circular ordering to make possible multiple segments.
            for (int cellIdx = 0; cellIdx < contourCells.length; cellIdx++)
            {
                // The fill and mesh code walks these lists in order, so each is sorted before any
                // drawing.
                contourCells[cellIdx].sortIntersectionLists();
            }
        }

        // No longer valid.
        nVerticalSides = 0;
        nHorizontalSides = 0;
        // sides, getSide and avail work only during calcContours; afterwards only contourLines and
        // contourCells remain.
        sides = null;
    }

    /*
    Recalculates the contours only when contours or zones are needed
    and the required cached values are missing; discards the cache
    when neither contours nor zones are needed.
     */
    public void recalcContours()
    {
        if (dataView == null)
        {
            return;
        }
        // Skipped when the view does not draw its data or its elevation data is not grid data,
        // which calcContours casts it to.
        if (!dataView.isDataDrawn() ||
            !(dataView.getElevationData() instanceof Chart3dGridData))
        {
            return;
        }
        
        JCChart3dArea chart3dArea = dataView.getChart3d().getChart3dArea();
        JCProjection floor = chart3dArea.getPlotCube().getFloor();
        JCProjection ceiling = chart3dArea.getPlotCube().getCeiling();
        boolean needContours = contoured || floor.isContoured() || ceiling.isContoured();
        boolean needZones = zoned || floor.isZoned() || ceiling.isZoned();

        // With neither contours nor zones requested, both caches are dropped.
        if (!needContours && !needZones)
        {
            destroyContours();
            return;
        }

        boolean recalc = false;
        if (needContours)
        {
            // Contours need both lines and cells, while cell-based zones need only cells, so a
            // cache built without lines is reused for them.
            recalc = (contourLines == null || contourCells == null);
        }
        if (!recalc && needZones)
        {
            if (zoneMethod == ZONE_CONTOURS)
            {
                recalc = contourLines == null || contourCells == null;
            }
            else
            {
                recalc = (contourCells == null);
            }
        }

        if (recalc)
        {
            calcContours();
        }

    }

    /**
     * Drops both caches; recalcContours or calcContours builds them again.
     */
    public void destroyContours()
    {
        contourLines = null;
        contourCells = null;
    }

    /**
     * Fills in the pixel position of each segment, which drawContours, drawCellContours, fillCell
     * and zoneMeshCell read; it does nothing before calcContours has produced lines.
     */
    protected void precompContours()
    {
        if (contourLines == null || dataView == null)
        {
            return;
        }

        Point4d point4d = new Point4d();
        // Project each contour point to screen pixels.

        Transform transform = dataView.getChart3d().getChart3dArea().getTransform();
        
        ListIterator iterator = contourLines.listIterator();
        while (iterator.hasNext())
        {
        	ContourLine line = (ContourLine)iterator.next();
            ListIterator iterator1 = line.getSegments().listIterator();
            while (iterator1.hasNext())
            {
                ContourSegment segment = (ContourSegment)iterator1.next();
                // Point4d.set with a Point3d copies x, y and z and sets w to 1.
                point4d.set(segment.getPoint());
        
                // When the absolute transform has a zero m22 entry, z is flattened to 0 before
                // projection; processPolygon tests the same entry to choose between filling at
                // once and binning.
                if (transform.getAbsolute().m22 == 0.0)
                {
                    point4d.z = 0.0;
                }

                Transform.transformPoint(transform.getView(), point4d);
                segment.setXPixel( (int)Math.round(point4d.x) );
                segment.setYPixel( (int)Math.round(point4d.y) );
            }
        }
    }

    /**
     * Only grows the arrays, so their length may exceed count, and callers pass the number of
     * points they use.
     */
    protected void allocatePoints(int count)
    {
        if (xPoints == null || xPoints.length < count)
        {
            xPoints = new int[count];
            yPoints = new int[count];
        }
    }

    /**
     * Replaces any current list with one JCContourStyle per default color, in color order.
     */
    protected void defaultContourStyles()
    {
        contourStyles = new ArrayList();
        for (int index = 0; index < defaultColors.getNumColors(); index++)
        {
            contourStyles.add(new JCContourStyle(defaultColors.getColor(index)));
        }
    }
    
    protected void allocColorBins(Graphics graphics)
    {
        // n levels bound n + 1 bands, so 3 levels give 4 bins; fillRectangle, fillChain and
        // processPolygon index them with a level from getLevelFromValue.
        int binCount = contourLevels.getNumLevelsInternal() + 1;
        bins = new ColorBin[binCount];
        for (int index = 0; index < binCount; index++)
        {
            bins[index] = new ColorBin(this, graphics, index);
        }
    }

    /**
     * Has each bin draw what it collected, then drops the bins; a second call does nothing because
     * bins is then null.
     */
    protected void flushColorBins()
    {
        if (bins == null)
        {
            return;
        }

        for (int index = 0; index < bins.length; index++)
        {
            bins[index].flushBin();
        }

        bins = null;
    }

    /**
     * Spreads level indices 0 to numLevelsInternal evenly over the style list: with 10 levels and
     * 5 styles, level 5 gives round(5 * 4 / 10) = 2 and level 10 gives 4. With no levels every
     * index is 0.
     */
    public int contourIndex(int level)
    {
        int numLevelsInternal = contourLevels.getNumLevelsInternal();
        int index = 0;

        if (numLevelsInternal > 0)
        {
            index = (int)Math.round( (double)(
                level * (contourStyles.size() - 1))
                / (double)numLevelsInternal);
        }

        return index;
    }

    /**
     * Goes through contourMapping, which may be a caller-supplied mapping, and initializes the
     * chosen style with this object and its index before returning it; null when there are no
     * styles or the slot holds null.
     */
    public JCContourStyle getContourStyleFromLevel(int level)
    {
        if (contourStyles == null || contourStyles.size() == 0)
        {
            return null;
        }

        int contourIndex = contourMapping.contourIndex(level);
        JCContourStyle contour = (JCContourStyle)contourStyles.get(contourIndex);
        if (contour == null)
        {
            return null;
        }

        contour.initialize(this, contourIndex);
        return contour;
    }

    /**
     * The result tells drawContours whether to draw the line at all.
     */
    protected boolean setLineStyle(Graphics graphics, int level)
    {
        JCContourStyle contour = getContourStyleFromLevel(level);
        if (contour == null)
        {
            return false;
        }
        return contour.getLineStyle().updateGraphics(graphics);
    }

    protected void setFillStyle(Graphics graphics, int level)
    {
        JCContourStyle contour = getContourStyleFromLevel(level);
        if (contour == null)
        {
            return;
        }
        contour.getFillStyle().updateGraphics(graphics);
    }

    protected void setZLineColor(Graphics graphics, int level)
    {
        JCContourStyle contour = getContourStyleFromLevel(level);
        if (contour == null)
        {
            return;
        }
        
        // Mesh lines take the fill color of a zone rather than its line style.
        graphics.setColor(contour.getFillStyle().getColor());
    }

    /**
     * Used by draw2dZones, where cells map to axis-aligned screen rectangles. The zone value is
     * either the mean of the four corners or the bottom-left corner alone.
     */
    protected void fillRectangle(int col, int row, boolean average)
    {
        int  xIndex = col + xOffset;
        int yIndex = row + yOffset;
        double value = 0.0;
        if (average)
        {
            value = (zoneData.getZValue(xIndex, yIndex) + 
                     zoneData.getZValue(xIndex + 1, yIndex) + 
                     zoneData.getZValue(xIndex, yIndex + 1) + 
                     zoneData.getZValue(xIndex + 1, yIndex + 1)) / 4.0;
        }
        else
        {
            value = zoneData.getZValue(xIndex, yIndex);
        }
        ScreenPoint[][] screenPoints = data.getScreenPoints();
        int xPixel = screenPoints[xIndex][yIndex].getXPixel();
        // The rectangle's top comes from the point at yIndex + 1, and its height is the pixel y at
        // yIndex minus that top, which assumes row yIndex + 1 sits higher on screen; e.g. pixels
        // 200 and 150 give y 150 and height 50.
        int yPixel = screenPoints[xIndex][yIndex + 1].getYPixel();
        int width = screenPoints[xIndex + 1][yIndex].getXPixel() - xPixel;    
        int height = screenPoints[xIndex][yIndex].getYPixel() - yPixel;
        Rectangle rectangle = new Rectangle(xPixel, yPixel, width, height);
        int levelFromValue = contourLevels.getLevelFromValue(value);
        // The rectangle is only collected here; flushColorBins draws it.
        bins[levelFromValue].addObjectToBin(rectangle);
    }

    /**
     * Takes a node from a pool of 20 PolygonChain nodes created on first use, fills it and
     * detaches it; pCount counts the nodes handed out, and destroyChain returns them. cValue is
     * the zone value used to choose the fill level.
     */
    protected PolygonChain makePChain(int xPixel, int yPixel, double zValue, double cValue)
    {
        if (fixedChain == null)
        {
            fixedChain = new PolygonChain[20];

            for (int index = 0; index < fixedChain.length; index++)
            {
                PolygonChain chain = new PolygonChain();
                fixedChain[index] = chain;
                if (index > 0)
                {
                    fixedChain[index - 1].setNext(chain);
                }
            }
            freeList = fixedChain[0];
        }
        PolygonChain freeList = this.freeList;
        this.freeList = this.freeList.getNext();
        freeList.setValues(xPixel, yPixel, zValue, cValue);
        freeList.setNext(null);
        pCount++;

        return freeList;
    }

    /**
     * Copies node by node into new pool nodes, so the copy can be linked and freed apart from the
     * source.
     */
    protected PolygonChain copyChain(PolygonChain chain)
    {
        PolygonChain copy = null;
        if (chain != null)
        {
            copy = makePChain(chain.getXPixel(), chain.getYPixel(), chain.getZValue(), chain.getCValue());
            PolygonChain last = copy;
            for (PolygonChain next = chain.getNext(); next != null; next = next.getNext())
            {
                last.setNext(makePChain(next.getXPixel(), next.getYPixel(), next.getZValue(), next.getCValue()));
                last = last.getNext();
            }
            return copy;
        }
        else
        {
            return copy;
        }        
    }

    /**
     * Links second onto the last node of first, changing first in place; when one chain is null
     * the other is returned.
     */
    protected PolygonChain appendChain(PolygonChain first, PolygonChain second)
    {
        if (first == null)
        {
            return second;
        }
        else if (second == null)
        {
            return first;
        }

        PolygonChain head = first;
        while (first.getNext() != null)
        {
            first = first.getNext();
        }
        first.setNext(second);
        return head;
    }

    /**
     * Reverses in place by relinking the nodes; the old head becomes the tail, and the returned
     * node is the new head.
     */
    protected PolygonChain reverseChain(PolygonChain chain)
    {
        PolygonChain reversed = null;
        PolygonChain next;
        for (PolygonChain current = chain; current != null; current = next)
        {
            next = current.getNext();
            current.setNext(reversed);
            reversed = current;
        }
        return reversed;
    }

    /**
     * Walks to the tail, counting each node off pCount, then pushes the whole chain onto freeList
     * at once, so no caller may keep a reference into it.
     */
    protected void destroyChain(PolygonChain chain)
    {
        PolygonChain head = chain;
        PolygonChain last = null;

        while (chain != null)
        {
            last = chain;
            chain = last.getNext();
            pCount--;
        }

        last.setNext(freeList);
        freeList = head;
    }

    public void processPolygon( Graphics graphics, int count, int level)
    {
        JCChart3dArea chart3dArea = dataView.getChart3d().getChart3dArea();

        Transform t = chart3dArea.getTransform();
        // A nonzero m22 fills the polygon at once with its level's fill style; otherwise the
        // polygon goes into that level's bin and is drawn on flush.
        if (t.getAbsolute().m22 != 0.0)
        {
            setFillStyle(graphics, level);
            graphics.fillPolygon(xPoints, yPoints, count);
        }
        else
        {
            bins[level].addObjectToBin( new Polygon(xPoints, yPoints, count));
        }
    }

    protected void fillChain(Graphics graphics, PolygonChain chain)
    {
        // Starts with room for 9 vertices; the arrays grow only through allocatePoints.
        allocatePoints(9);
        int count = 0;
        double total = 0.0;
        for (PolygonChain current = chain; current != null; current = current.getNext())
        {
            xPoints[count] = current.getXPixel();
            yPoints[count] = current.getYPixel();
            // For ZONE_CELLS_CORNER the value is that of the second vertex; fillCell lists the
            // whole cell as top-left then bottom-left, so this is the bottom-left corner, matching
            // fillRectangle. Other methods average all vertex values.
            if (zoneMethod == ZONE_CELLS_CORNER)
            {
                if (count == 1)
                {
                    total = current.getCValue();
                }
            }
            else
            {
                total += current.getCValue();
            }
            count++;
        }

        // Chains of one or two vertices enclose no area and are skipped. Example: a corner value
        // of 10 with two crossings at level 6 averages (10 + 6 + 6) / 3, about 7.33.
        if (count > 2)
        {
            double average = (zoneMethod == ZONE_CELLS_CORNER) ? total : total / count;
            processPolygon(graphics, count, contourLevels.getLevelFromValue(average));
        }
    }

    /**
     * For each corner, each intersection cuts a polygon off that corner: the first is the corner
     * vertex plus the two crossings; a later one lies between the previous crossing pair,
     * reversed, and the new pair. The new pair then stands in for the corner in chains, so
     * fillCell's last polygon uses it.
     */
    protected void fillCellCorners(Graphics graphics, PolygonChain[] chains, int cellIndex)
    {
        double[] levels = contourLevels.getLevels();
        ContourCell cell = contourCells[cellIndex];

        for (int corner = 0; corner < 4; corner++)        
        {
            ArrayList intersectionList = cell.getIntersectionList(corner);
            if (intersectionList == null)
            {
                continue;
            }

            for (int k = 0; k < intersectionList.size(); k++)
            {
                Intersection intersection = (Intersection)intersectionList.
                    get(k);
                ContourSegment segment1 = intersection.getSegment1();
                PolygonChain chain = makePChain(segment1.getXPixel(), segment1.getYPixel(), segment1.getPoint().z, levels[intersection.getLevel()]);

                ContourSegment segment2 = intersection.getSegment2();
                chain.setNext(makePChain(segment2.getXPixel(), segment2.getYPixel(), segment2.getPoint().z, levels[intersection.getLevel()]));

                // reverseChain consumes the previous corner chain in place, and destroyChain
                // returns those nodes along with the copy, while the uncopied pair stays alive as
                // the new corner chain.
                PolygonChain chain1 = appendChain(reverseChain(chains[corner]), copyChain(chain));
                fillChain(graphics, chain1);
                destroyChain(chain1);
                chains[corner] = chain;
            }
        }
    }

    /**
     * Handles contours crossing between opposite sides: each cuts a polygon from its two crossings
     * plus the chains at firstCorner and secondCorner, and the crossings then replace those corner
     * chains.
     */
    protected void fillCellSide(Graphics graphics, PolygonChain[] chains, int firstCorner, int secondCorner, int cellIndex)
    {
        double[] levels = contourLevels.getLevels();
        ContourCell cell = contourCells[cellIndex];
        ArrayList intersectionList = cell.getIntersectionList(4);
        if (intersectionList == null)
        {
            return;
        }

        for (int k = 0; k < intersectionList.size(); k++)
        {
            Intersection intersection = (Intersection)intersectionList.get(k);
            ContourSegment segment1 = intersection.getSegment1();
            PolygonChain chain = makePChain(segment1.getXPixel(), segment1.getYPixel(), segment1.getPoint().z, levels[intersection.getLevel()]);

            ContourSegment segment2 = intersection.getSegment2();
            PolygonChain chain1 = makePChain(segment2.getXPixel(), segment2.getYPixel(), segment2.getPoint().z, levels[intersection.getLevel()]);
            
			// The order segment2, segment1, first corner chain, second corner chain goes around
			// the cut-off part, because segment1 holds the crossing with the smaller x or y.
			PolygonChain chain2 = appendChain(appendChain(copyChain(chain1), copyChain(chain)), appendChain(chains[firstCorner], chains[secondCorner]));
            fillChain(graphics, chain2);

            destroyChain(chain2);
            chains[firstCorner] = chain;
            chains[secondCorner] = chain1;
        }
    }

    /**
     * Builds one chain node per corner, cuts off the corner and crossing polygons, then fills what
     * remains as the chain top-left, bottom-left, bottom-right, top-right; each pool node is
     * returned before leaving. Returns false for hole cells without drawing.
     */
    protected boolean fillCell(Graphics graphics, int col, int row)
    {
        int cellIndex = cellIndex(col, row);
        ContourCell cell = contourCells[cellIndex];
        if (cell.isHole())
        {
            return false;
        }

        int x0 = xOffset + col;
        int y0 = yOffset + row;
        int x1 = x0 + 1;
        int y1 = y0 + 1;
        ScreenPoint[][] screenPoints = data.getScreenPoints();
        PolygonChain[] chains = new PolygonChain[4];
        // Each node carries the elevation as zValue and the zone value as cValue, which fillChain
        // averages.
        chains[0] = makePChain(screenPoints[x1][y0].getXPixel(), screenPoints[x1][y0].getYPixel(), data.getZValue(x1, y0), zoneData.getZValue(x1, y0));
    
		chains[1] = makePChain(screenPoints[x1][y1].getXPixel(), screenPoints[x1][y1].getYPixel(), data.getZValue(x1, y1), zoneData.getZValue(x1, y1));
    
		chains[2] = makePChain(screenPoints[x0][y1].getXPixel(), screenPoints[x0][y1].getYPixel(), data.getZValue(x0, y1), zoneData.getZValue(x0, y1));
    
		chains[3] = makePChain(screenPoints[x0][y0].getXPixel(), screenPoints[x0][y0].getYPixel(), data.getZValue(x0, y0), zoneData.getZValue(x0, y0));

        if (zoneMethod == ZONE_CONTOURS)
        {
            fillCellCorners(graphics, chains, cellIndex);
            ArrayList intersectionList = cell.getIntersectionList(4);
            if (intersectionList != null && intersectionList.size() > 0)
            {
                // A crossing from a vertical side runs left to right, so the part below it is cut
                // using corners 3 and 0; otherwise it runs bottom to top, and the part right of it
                // is cut using corners 0 and 1.
                if (verticalSide(((Intersection)intersectionList.get(0)).getSide1()))
                {
                    fillCellSide(graphics, chains, 3, 0, cellIndex);
                }
                else
                {
                    fillCellSide(graphics, chains, 0, 1, cellIndex);
                }
            }
        }
        PolygonChain chain = appendChain(appendChain(chains[2], chains[3]), appendChain(chains[0], chains[1]));
        fillChain(graphics, chain);
        destroyChain(chain);
        if (pCount != 0)
        {
        }
        
        return true;
    }

    /**
     * Draws each stored intersection as one straight line between its two crossings, in the line
     * style of its level; drawContours instead draws the traced lines as polylines.
     */
    protected void drawCellContours(Graphics graphics, int col, int row)
    {
        int cellIndex = cellIndex(col, row);
        ContourCell cell = contourCells[cellIndex];
        for (int side = 0; side < 5; side++)
        {
            ArrayList intersectionList = cell.getIntersectionList(side);
            if (intersectionList == null)
            {
                continue;
            }

            for (int k = 0; k < intersectionList.size(); k++)
            {
                Intersection intersection = (Intersection)intersectionList.get(k);
                setLineStyle(graphics, intersection.getLevel());
                graphics.drawLine(intersection.getSegment1().getXPixel(), 
                                  intersection.getSegment1().getYPixel(), 
                                  intersection.getSegment2().getXPixel(), 
                                  intersection.getSegment2().getYPixel());
            }
        }
    }

    /**
     * Draws part of a mesh side piece by piece: from each intersection's chosen crossing to point,
     * colored by the zone halfway between the previous value and the level, then moves point to
     * that crossing. point is changed in place, and the last value is returned for the next piece;
     * e.g. start 10 and level 6 color the piece by getLevelFromValue(8).
     */
    protected double zoneMeshIntersection(Graphics graphics, ArrayList list, Point point, double startValue, boolean useSegment1, boolean forward)
    {
        Point point1 = new Point();
        double[] levels = contourLevels.getLevels();
        if (list != null)
        {
            // A backward walk runs from the last entry down to index 0.
            int first = forward ? 0 : list.size() - 1;
            int end = forward ? list.size() : 0;
            int step = forward ? 1 : -1;

            for (int k = first; forward ? k < end : k >= end; k += step)
            {
                Intersection intersection = (Intersection)list.get(k);
                ContourSegment segment = useSegment1 ? intersection.getSegment1() : intersection.getSegment2();
                point1.x = segment.getXPixel();
                point1.y = segment.getYPixel();
                double levelValue = levels[intersection.getLevel()];
                setZLineColor(graphics, contourLevels.getLevelFromValue((levelValue + startValue) / 2.0));
                graphics.drawLine(point1.x, point1.y, point.x, point.y);
                point.setLocation(point1);
                startValue = levelValue;
            }

            return startValue;
        }
        
        return startValue;
    }

    /**
     * Draws the mesh lines on the cell's sides that the surface shows, each split where contours
     * cross it so that every piece takes its own zone color. Corner list k holds the crossing on
     * side k - 1 in segment1 and on side k in segment2, which decides the segment used for each
     * side.
     */
    protected boolean zoneMeshCell(Graphics graphics, int col, int row)
    {
        // Draws the mesh lines of a cell, colored by zone.
        JCSurface surface = data.getDataView().getChart3d().getChart3dArea().getSurface();
        int cellIndex = cellIndex(col, row);
        ContourCell cell = contourCells[cellIndex];
        if (cell.isHole())
        {
            return false;
        }

        int x0 = xOffset + col;
        int y0 = yOffset + row;
        Point point = new Point();
        Point point1 = new Point();
        ScreenPoint[][] screenPoints = data.getScreenPoints();
        boolean[] xMesh = surface.getXMesh();
        boolean[] yMesh = surface.getYMesh();
        // Bottom side: walks from the bottom-right corner through corner 0, then the crossing list
        // when its contours run bottom to top, then corner 3 backward, ending at the bottom-left
        // corner.
        if (surface.isXMeshShowing())
        {
            if (xMesh[y0])
            {
                ScreenPoint point2 = screenPoints[x0 + 1][y0];
                point1.setLocation(point2.getXPixel(), point2.getYPixel());
                double zA = zoneData.getZValue(x0 + 1, y0);
                if (zoneMethod == ZONE_CONTOURS)
                {
                    double edgeZ = 
                    	zoneMeshIntersection(graphics, cell.getIntersectionList(0), point1, 
                                             zA, true, true);
                    ArrayList intersectionList = cell.getIntersectionList(4);                    
    					Intersection intersection = intersectionList == null ? null : (Intersection)intersectionList.get(0);
                    if (intersection != null && horizontalSide(intersection.getSide1()))
                    {
                        edgeZ = zoneMeshIntersection(graphics, intersectionList, point1, 
                                                     edgeZ, true, true);
                    }
                    zA = zoneMeshIntersection(graphics, cell.getIntersectionList(3), point1, 
                                              edgeZ, false, false);
                }
                ScreenPoint point3 = screenPoints[x0][y0];
                point.setLocation(point3.getXPixel(), point3.getYPixel());
                double zB = zoneData.getZValue(x0, y0);
                // The last piece runs to the far corner, colored halfway between the last value
                // and that corner's zone value; without ZONE_CONTOURS this piece is the whole
                // side.
                setZLineColor(graphics, contourLevels.getLevelFromValue((zB + zA) / 2.0));
                graphics.drawLine(point.x, point.y, point1.x, point1.y);
            }
            // Top side: starts top-right and uses segment2 of corner 1 and of bottom-top
            // crossings, then segment1 of corner 2, ending top-left.
            if (xMesh[y0 + 1])
            {
                ScreenPoint point2 = screenPoints[x0 + 1][y0 + 1];
                point1.setLocation(point2.getXPixel(), point2.getYPixel());
                double zA = zoneData.getZValue(x0 + 1, y0 + 1);
                if (zoneMethod == ZONE_CONTOURS)
                {
                    double edgeZ = 
                        zoneMeshIntersection(graphics, cell.getIntersectionList(1), point1, 
                                             zA, false, true);
                    ArrayList intersectionList = cell.getIntersectionList(4);
    					Intersection intersection = intersectionList == null ? null : (Intersection)intersectionList.get(0);
                    if (intersection != null && horizontalSide(intersection.getSide1()))
                    {
                        edgeZ = zoneMeshIntersection(graphics, intersectionList, point1, 
                                                     edgeZ, false, true);
                    }
                    
                    zA = zoneMeshIntersection(graphics, cell.getIntersectionList(2), point1, 
                                              edgeZ, true, false);
                }
                ScreenPoint point3 = screenPoints[x0][y0 + 1];
                point.setLocation(point3.getXPixel(), point3.getYPixel());
                double zB = zoneData.getZValue(x0, y0 + 1);
                setZLineColor(graphics, contourLevels.getLevelFromValue((zB + zA) / 2.0));
                graphics.drawLine(point.x, point.y, point1.x, point1.y);
            }
        }
        if (surface.isYMeshShowing())
        {
            // Right side: starts bottom-right and uses segment2 of corner 0 and of left-right
            // crossings, then segment1 of corner 1, ending top-right.
            if (yMesh[x0 + 1])
            {
                ScreenPoint point2 = screenPoints[x0 + 1][y0];
                point1.setLocation(point2.getXPixel(), point2.getYPixel());
                double zA = zoneData.getZValue(x0 + 1, y0);
                if (zoneMethod == ZONE_CONTOURS)
                {
                    double edgeZ = 
                    	zoneMeshIntersection(graphics, cell.getIntersectionList(0), point1, 
                                             zA, false, true);
                    ArrayList intersectionList = cell.getIntersectionList(4);
    					Intersection intersection = intersectionList == null ? null : (Intersection)intersectionList.get(0);
                    if (intersection != null && verticalSide(intersection.getSide1()))
                    {
                        edgeZ = zoneMeshIntersection(graphics, intersectionList, point1, 
                                                     edgeZ, false, true);
                    }
                    zA = zoneMeshIntersection(graphics, cell.getIntersectionList(1), point1, 
                                              edgeZ, true, false);
                }
                ScreenPoint point3 = screenPoints[x0 + 1][y0 + 1];
                point.setLocation(point3.getXPixel(), point3.getYPixel());
                double zB = zoneData.getZValue(x0 + 1, y0 + 1);
                setZLineColor(graphics, contourLevels.getLevelFromValue((zB + zA) / 2.0));
                graphics.drawLine(point.x, point.y, point1.x, point1.y);
            }
            // Left side: starts bottom-left and uses segment1 of corner 3 and of left-right
            // crossings, then segment2 of corner 2, ending top-left.
            if (yMesh[x0])
            {
                ScreenPoint point2 = screenPoints[x0][y0];
                point1.setLocation(point2.getXPixel(), point2.getYPixel());
                double zA = zoneData.getZValue(x0, y0);
                if (zoneMethod == ZONE_CONTOURS)
                {
                    double edgeZ = 
                    	zoneMeshIntersection(graphics, cell.getIntersectionList(3), point1, 
                                             zA, true, true);
                    ArrayList intersectionList = cell.getIntersectionList(4);
    					Intersection intersection = intersectionList == null ? null : (Intersection) intersectionList.get(0);
                    if (intersection != null && verticalSide(intersection.getSide1()))
                        edgeZ = zoneMeshIntersection(graphics, intersectionList, point1, 
                                                     edgeZ, true, true);
                    zA = zoneMeshIntersection(graphics, cell.getIntersectionList(2), point1, 
                                              edgeZ, false, false);
                }
                ScreenPoint point3 = screenPoints[x0][y0 + 1];
                point.setLocation(point3.getXPixel(), point3.getYPixel());
                double zB = zoneData.getZValue(x0, y0 + 1);
                setZLineColor(graphics, contourLevels.getLevelFromValue((zB + zA) / 2.0));
                graphics.drawLine(point.x, point.y, point1.x, point1.y);
            }
        }
        return true;
    }

    /**
     * Fills zones for a flat view where cells are screen rectangles; columns or rows of zero pixel
     * width or height are skipped, and cells outside the chart area are skipped unless the
     * viewport is normalized.
     */
    protected void draw2dZones(Graphics graphics)
    {
        if (!zoned || contourCells == null || dataView == null)
        {
            return;
        }

        ScreenPoint[][] screenPoints = data.getScreenPoints();
        JCChart3dArea chart3dArea = dataView.getChart3d().getChart3dArea();
        JCViewport viewport = chart3dArea.getViewport();
        boolean[] zs = new boolean[numX - 1];

        for (int x = 0; x < numX - 1; x++)
        {
            // Widths are measured on the first row only, and heights on the first column only.
            zs[x] = 
                screenPoints[xOffset + x + 1][yOffset].getXPixel() ==
                screenPoints[xOffset + x][yOffset].getXPixel();
        }

        boolean[] zs1 = new boolean[numY - 1];

        for (int y = 0; y < numY - 1; y++)
        {
            zs1[y] = 
                screenPoints[xOffset][yOffset + y + 1].getYPixel() ==
                screenPoints[xOffset][yOffset + y].getYPixel();
        }

        allocColorBins(graphics);
        int cellNumber = 0;

        for (int col = 0; col < numX - 1; col++)
        {
            if (!zs[col])
            {
                for (int row = 0; row < numY - 1; row++)
                {                
                    if (!zs1[row])
                    {
                        if (!viewport.isNormalized())
                        {
                            int x0 = xOffset + col;	
                            int y0 = yOffset + row;
	                        int xPixel = screenPoints[x0][y0].getXPixel();
	                        int yPixel = screenPoints[x0][y0 + 1].getYPixel();
	                        int width = screenPoints[x0 + 1][y0].getXPixel() - xPixel;    
	                        int height = screenPoints[x0][y0].getYPixel() - yPixel;
	                        Rectangle rectangle = new Rectangle(xPixel, yPixel, width, height);
                            if (!rectangle.intersects(chart3dArea.getBounds()))
                            {
                                // cellNumber also advances for skipped cells, so it keeps matching
                                // cellIndex(col, row).
                                cellNumber++;
                                continue;
                            }
                        }
                        
                        if (zoneMethod == ZONE_CONTOURS)
                        {
                            ContourCell cell = contourCells[cellNumber];
                            // A cell with no crossings lies in one zone, so a rectangle colored by
                            // its bottom-left value is enough.
                            if (cell.getNIntersections() == 0)
                            {
                                if (!cell.isHole())
                                {
                                    fillRectangle(col, row, false);
                                }
                            }
                            else
                            {
                                fillCell(graphics, col, row);
                            }
                        }
                        else
                        {
                            fillRectangle(col, row, zoneMethod == ZONE_CELLS_AVERAGE);
                        }
                    }

                    cellNumber++;
                }

            }
            else
            {
                // A skipped column still accounts for its numY - 1 cells.
                cellNumber += numY - 1;
            }
        }

        flushColorBins();
        bins = null;
    }

    /**
     * Fills every cell as polygons through fillCell, since projected cells are not rectangles; the
     * zone method is applied inside fillCell and fillChain. Cells whose screen bounding box misses
     * the chart area are skipped unless the viewport is normalized.
     */
    protected void draw3dZones(Graphics graphics)
    {
        if (!zoned || contourCells == null || dataView == null)
        {
            return;
        }
            
        allocColorBins(graphics);
        ScreenPoint[] points = new ScreenPoint[4];

        ScreenPoint[][] screenPoints = data.getScreenPoints();
        JCChart3dArea chart3dArea = dataView.getChart3d().getChart3dArea();
        JCViewport viewport = chart3dArea.getViewport();
        for (int col = 0; col < numX - 1; col++)
        {
            for (int row = 0; row < numY - 1; row++)
            {
                if (!viewport.isNormalized())
                {
                    int x0 = xOffset + col;
                    int y0 = yOffset + row;
                    points[0] = screenPoints[x0][y0];
                    points[1] = screenPoints[x0][y0 + 1];
                    points[2] = screenPoints[x0 + 1][y0 + 1];
                    points[3] = screenPoints[x0 + 1][y0];

					int minX = JCChart3dUtil.min4(points[0].getXPixel(), points[1].getXPixel(), points[2].getXPixel(), points[3].getXPixel());
					int minY = JCChart3dUtil.min4(points[0].getYPixel(), points[1].getYPixel(), points[2].getYPixel(), points[3].getYPixel());
					int maxX = JCChart3dUtil.max4(points[0].getXPixel(), points[1].getXPixel(), points[2].getXPixel(), points[3].getXPixel());
					int maxY = JCChart3dUtil.max4(points[0].getYPixel(), points[1].getYPixel(), points[2].getYPixel(), points[3].getYPixel());
                    Rectangle rectangle = new Rectangle(minX, minY, maxX - minX, maxY - minY);
                    if (!rectangle.intersects(chart3dArea.getBounds()))
                    {
                        continue;
                    }
                }
                
                fillCell(graphics, col, row);
            }

        }

        flushColorBins();
        bins = null;
    }

    /**
     * Draws each traced line as polylines of up to 300 points, so a longer line is drawn in
     * several batches.
     */
    protected void drawContours(Graphics graphics)
    {
        if (!contoured || contourLines == null)
        {
            return;
        }

        int maxPoints = 300;
        allocatePoints(maxPoints);
        ListIterator iterator = contourLines.listIterator();
        while (iterator.hasNext())
		{
        	ContourLine line = (ContourLine)iterator.next();
            // Lines whose level has no usable style are skipped.
            if (!setLineStyle(graphics, line.getLevel()))
            {
                continue;
            }

            ListIterator iterator1 = line.getSegments().listIterator();
            while (iterator1.hasNext())
            {
                int count;                
                for (count = 0; count < maxPoints && iterator1.hasNext(); count++)
                {
                    ContourSegment segment = (ContourSegment)iterator1.next();
                    xPoints[count] = segment.getXPixel();
                    yPoints[count] = segment.getYPixel();
                }
                graphics.drawPolyline(xPoints, yPoints, count);
            }
        }
        
        // The point arrays are dropped after drawing, so fillChain and the next call allocate them
        // again.
        yPoints = null;
        xPoints = null;
    }


	/*
	Returns the cached contour lines as point data, one series per contour line,
	or one series per level when uniqueOnly is set.
	Only the levels from fromLevel to toLevel that are a multiple of step
	above fromLevel are included.
	@param	fromLevel	The level index to start generating contours, 0 for all.
	@param	toLevel	The last level index to generate contours.
	@param	step	The level index step to generate contours, 1 for all.
	@param	uniqueOnly	Whether the lines of one level are combined into a single series.
	@return a Chart3dPointDataModel representing the contour lines, or null if there are none
	*/
    public Chart3dPointDataModel getDataContours(int fromLevel, int toLevel, int step, boolean uniqueOnly)
    {
        // May build the cache on demand through recalcContours; the result is null when there are
        // still no lines, when fromLevel > toLevel, or when no line matches.
        if (contourLines == null)
        {
            recalcContours();
        }

        if (contourLines == null)
        {
            return null;
        }

        if (fromLevel > toLevel)
        {
            return null;
        }

        // Clamps step to at least 1 and the range to valid level indices; the fromLevel > toLevel
        // check above uses the unclamped values.
        int max = Math.max(1, step);
		int from = Math.max(0, fromLevel);
		int to = Math.min(getContourLevels().getNumLevelsInternal() - 1, toLevel);
		// First pass counts series: one per matching line, or one per distinct level when
		// uniqueOnly, with levels recorded in order of first appearance. Example: lines at levels
		// 0, 2, 2, 4 with range 0 to 4 and step 2 give 4 series, or 3 with uniqueOnly.
		int[] levelsFound = new int[contourLines.size()];	// more slots than there ever will be
		ListIterator iterator = contourLines.listIterator();
		int count = 0;
        while (iterator.hasNext())
		{
			int level = ((ContourLine)iterator.next()).getLevel();

			// (level - from) % max keeps every max-th level counting from from, e.g. from 1 with
			// step 2 keeps 1, 3, 5.
			if (level < from || level > to || (level - from) % max != 0)
			{
				continue;	// no match to stepped subset value
			}
			boolean isDuplicate = false;
			if (uniqueOnly)
			{
				for (int k = 0; k < count; k++)
				{
					if (levelsFound[k] == level)
					{
						isDuplicate = true;
					}
				}
			}
			if (!isDuplicate)
			{
				levelsFound[count++] = level;
			}
		}
		if (count == 0)
		{
			return null;
		}
		Point3d[][] point3ds = new Point3d[count][];
		
		ListIterator iterator1 = contourLines.listIterator();
		// Without uniqueOnly, each matching line takes the next series in list order, matching the
		// count from the first pass.
		int seriesIndex = -1;
        while (iterator1.hasNext())
		{
        	ContourLine line = (ContourLine)iterator1.next();
            int level = line.getLevel();
			if (level < from || level > to || (level - from) % max != 0)
			{
				continue;				
			}
			LinkedList segments = line.getSegments();
			if (uniqueOnly)
			{
				for (seriesIndex = 0; seriesIndex < count; seriesIndex++)
				{
					// find the series index of this level
					if (levelsFound[seriesIndex] == level)
					{
						break;
					}
				}
				if (seriesIndex == count)
				{
					return null;	// level not found
				}
			}
			else
			{
				seriesIndex++;
			}
			int start = 0;
			// With uniqueOnly, later lines of a level are appended to that level's series by
			// growing its array; otherwise each series gets a fresh array.
			if (point3ds[seriesIndex] != null && uniqueOnly)
			{
				Point3d[] old = point3ds[seriesIndex];
				point3ds[seriesIndex] = new Point3d[old.length + segments.size()];
				for (int k = 0; k < old.length; k++)
				{
					point3ds[seriesIndex][k] = old[k];
				}
				start = old.length;
			}
			else
			{
				point3ds[seriesIndex] = new Point3d[segments.size()];
			}
            ListIterator iterator2 = segments.listIterator();
			int k = start;
            while (iterator2.hasNext())
            {
                ContourSegment segment = (ContourSegment)iterator2.next();
                // Each point is copied into a new Point3d, so the returned model does not share
                // points with the cache.
                point3ds[seriesIndex][k] = new Point3d(segment.getPoint());
                k++;
            }			
        }

		return new JCDefault3dPointDataSource("dataContours", point3ds);
    }    
}
