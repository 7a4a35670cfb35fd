/*
 * Keeps the axes and grid planes of a 3D plot box on suitable faces of the box as the view turns.
 * Subclasses register axes through newXAxis, newYAxis, newZAxis and newPolar, and grids through
 * newFloorGrid, newSideGrid and newBackGrid. Each call appends the object to a per-orientation
 * Vector, styles it, and connects grid line offsets to a NumericMapper's uniqueValue. setView
 * reduces the camera to 45-degree azimuth and incline zones, and only a zone change runs
 * reconfigure, which moves every axis and grid and then calls networkRoot.build(). The swap
 * methods exchange axis and grid lists between two dimensions and re-run reconfigure; origin and
 * size are shared by all of these, so setSize should precede the new* calls that read it.
 */
package com.ralnoro.graphics.util.vtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.FontManager;
import com.ralnoro.graphics.util.Vec3d;

import java.awt.Font;
import java.util.Vector;

public abstract class AAxisSet {
    // the following vectors accumulate a list of AAxis objects that are of the
    // corresponding geometric orientation. For example the xAxes vector contains
    // all of the AAxis objects aligned to the x-axis.
    protected Vector xAxes = new Vector();
    protected Vector yAxes = new Vector();
    protected Vector zAxes = new Vector();
    protected Vector polarAxes = new Vector(); // after "Swap" a polar axis can have any orientation, so use separate vector
    protected Vector axes[] = {xAxes, yAxes, zAxes, polarAxes};

    // the grid vectors accumulate AGrid objects from the API
    protected Vector floorGrids = new Vector();
    protected Vector sideGrids = new Vector();
    protected Vector backGrids = new Vector();

    protected ANetworkRoot networkRoot;
    protected Vec3d origin, size;
    protected BoundingBox bbox;

    /**
     * Both zones hold values 0..7 from zone(), or initialZone; only setView stores new ones, and
     * the swap methods replay them.
     */
    protected int prevAzimuthZone, prevInclineZone; // zone = 45 degree wedge
    static final int initialZone = -1; // guarantees first "reconfigure" will do something.
    /**
     * Multiplying radians by this gives degrees, e.g. PI/4 * 180/PI = 45.
     */
    protected static double radians2degrees = 180./Math.PI;
    protected boolean perspective;	// view mode
    /**
     * newXAxis and newPolar always rebuild this as a bold 16-point font named after that axis's
     * title font; newYAxis and newZAxis build it only while it is still null, so their titles
     * reuse the font made by an earlier call.
     */
    Font font4titles;	// applies to linear and polar axes

    /**
     * The box starts at the origin with size 1 on each side; because zone() never returns -1, the
     * first setView always runs reconfigure.
     */
    public AAxisSet() {
	origin = new Vec3d(0,0,0);
	size = new Vec3d(1,1,1);
	prevAzimuthZone = initialZone;
	prevInclineZone = initialZone;
	perspective = true;


    }

// initialize an xAxis
    protected void newXAxis(AAxis axis, NumericMapper aMapper) {
       // The axis origin is copied from origin.x at registration; later setOrigin calls update it
       // again.
       xAxes.addElement(axis);
       axis.setOrigin(origin.x);

       AxisStyle aStyle = axis.getStyle();
       // The axis line is drawn only when no floor or back grid exists yet, the two grid kinds
       // whose width is size.x; a grid added after this axis does not turn the line off.
       aStyle.setAxisLineOn(floorGrids.size() == 0 && backGrids.size() == 0);
       TextStyle labelStyle = aStyle.getLabelStyle();
       labelStyle.setStagger(true);
       labelStyle.setFit(true);
       TextStyle titleStyle = aStyle.getTitleStyle();
       font4titles = FontManager.getFont(titleStyle.getFont().getName(), Font.BOLD, 16);
       titleStyle.setFont(font4titles);
       titleStyle.setVerticalJustification(0);

        int i;
        // Each grid already registered gets its x-direction line offset fed from this mapper;
        // grids added later are connected by newFloorGrid or newBackGrid from their own mapper
        // arguments instead.
        for (i=0; i < backGrids.size(); i++)
            ((AGrid) backGrids.elementAt(i)).verticalLineOffset.connectFrom(aMapper.uniqueValue);

        for (i=0; i < floorGrids.size(); i++)
	    ((AGrid) floorGrids.elementAt(i)).verticalLineOffset.connectFrom(aMapper.uniqueValue);
    }

    /**
     * Mirrors newXAxis for the y dimension, but labels are neither staggered nor fitted, the title
     * sits at position 2 with angle 0, the axis line depends on side and back grids, and the
     * horizontal line offsets of back and side grids are connected.
     */
    protected void newYAxis(AAxis axis, NumericMapper aMapper) {
        yAxes.addElement(axis);
        axis.setOrigin(origin.y);
        axis.setTitlePosition(2);

        AxisStyle aStyle = axis.getStyle();
	aStyle.setAxisLineOn(sideGrids.size() == 0 && backGrids.size() == 0);
	TextStyle labelStyle = aStyle.getLabelStyle();
	labelStyle.setStagger(false);
	labelStyle.setFit(false);
	TextStyle titleStyle = aStyle.getTitleStyle();
	if (font4titles == null) font4titles = FontManager.getFont(titleStyle.getFont().getName(), Font.BOLD, 16);
	titleStyle.setFont(font4titles);
	titleStyle.setAngle(0);

	int i;
	for (i=0; i < backGrids.size(); i++)
	    ((AGrid) backGrids.elementAt(i)).horizontalLineOffset.connectFrom(aMapper.uniqueValue);

	for (i=0; i < sideGrids.size(); i++)
	    ((AGrid) sideGrids.elementAt(i)).horizontalLineOffset.connectFrom(aMapper.uniqueValue);
    }

    /**
     * Mirrors newXAxis for z: labels use orientation 2, the axis line depends on side and floor
     * grids, and the mapper feeds side grids' vertical and floor grids' horizontal line offsets,
     * matching the z-by-y side and x-by-z floor layouts.
     */
    protected void newZAxis(AAxis axis, NumericMapper aMapper) {
	zAxes.addElement(axis);
	axis.setOrigin(origin.z);
	axis.setLabelOrientation(2);

	AxisStyle aStyle = axis.getStyle();
	aStyle.setAxisLineOn(sideGrids.size() == 0 && floorGrids.size() == 0);
	TextStyle labelStyle = aStyle.getLabelStyle();
	labelStyle.setStagger(true);
	labelStyle.setFit(true);
	TextStyle titleStyle = aStyle.getTitleStyle();
	if (font4titles == null) font4titles = FontManager.getFont(titleStyle.getFont().getName(), Font.BOLD, 16);
	titleStyle.setFont(font4titles);

	int i;
	for (i=0; i < sideGrids.size(); i++)
	    ((AGrid) sideGrids.elementAt(i)).verticalLineOffset.connectFrom(aMapper.uniqueValue);

	for (i=0; i < floorGrids.size(); i++)
	    ((AGrid) floorGrids.elementAt(i)).horizontalLineOffset.connectFrom(aMapper.uniqueValue);

    }

    /**
     * Unlike the linear axes, a polar axis takes both its label text and label positions from the
     * mapper, and grids are not connected to it.
     */
    protected void newPolar(AAxis axis, NumericMapper aMapper) {
	polarAxes.addElement(axis);
	// all the polar axis information is in the aMapper - change title style to match other axes.
	axis.labels.connectFrom(aMapper.label);
	axis.labelOffset.connectFrom(aMapper.uniqueValue);
	axis.setLabelOrientation(1);

	// Orientation 1, 2 or 3 picks x, y or z; the length is the smaller of the other two box sizes,
	// so size (4,2,3) with orientation 1 gives origin.x and length 2. Any other orientation leaves
	// origin and length unchanged.
	switch (axis.getOrientation()) {
	    case 1:
		axis.setOrigin(origin.x);
		axis.setLength(Math.min(size.y, size.z));
		break;
	    case 2:
		axis.setOrigin(origin.y);
		axis.setLength(Math.min(size.x, size.z));
		break;
	    case 3:
		axis.setOrigin(origin.z);
		axis.setLength(Math.min(size.x, size.y));
		break;
	}

	AxisStyle aStyle = axis.getStyle();
	// The line is turned on regardless of which grids exist.
	aStyle.setAxisLineOn(true);
	aStyle.getLabelStyle().setStagger(false);
	aStyle.getLabelStyle().setFit(false);
	TextStyle titleStyle = aStyle.getTitleStyle();
	font4titles = FontManager.getFont(titleStyle.getFont().getName(), Font.BOLD, 16);
	titleStyle.setFont(font4titles);
	titleStyle.setVerticalJustification(0);

    }


    /**
     * Floor grids receive one of these two normals: +y when the floor sits at y = 0, -y when
     * reconfigure moves it to y = size.y.
     */
    private Vec3d yAxisNormal = Vec3d.getYAxis();
    private Vec3d negativeYAxisNormal = Vec3d.getNegativeYAxis();
    /**
     * A floor spans x by z (width size.x, height size.z) and faces +y. Either mapper may be null,
     * leaving that line offset unconnected; the sizes are read now, so a later setSize does not
     * resize this grid.
     */
    protected void newFloorGrid(AGrid floorGrid, NumericMapper horizMap, NumericMapper vertMap) {
        floorGrids.addElement(floorGrid);
	floorGrid.selectEnabled.setValue(false);  // Don't allow view manipulation from clicking on grid
	// Each grid gets its own new GridStyle with background and border on.
	GridStyle floorStyle = new com.ralnoro.graphics.util.vtk.GridStyle();
	floorStyle.setBackgroundOn(true);
	floorStyle.setBorderOn(true);
	floorGrid.setStyle(floorStyle);
	floorGrid.setWidth(size.x);
	floorGrid.setHeight(size.z);
	floorGrid.setNormal(yAxisNormal);
	if (vertMap != null) floorGrid.horizontalLineOffset.connectFrom(vertMap.uniqueValue);
	if (horizMap != null) floorGrid.verticalLineOffset.connectFrom(horizMap.uniqueValue);
    }

    private Vec3d xAxisNormal = Vec3d.getXAxis();
    private Vec3d negativeXAxisNormal = Vec3d.getNegativeXAxis();
    /**
     * A side grid spans z by y (width size.z, height size.y) and faces +x; horizMap drives its
     * vertical lines and vertMap its horizontal lines.
     */
    protected void newSideGrid(AGrid sideGrid, NumericMapper horizMap, NumericMapper vertMap) {
        sideGrids.addElement(sideGrid);
	sideGrid.selectEnabled.setValue(false);  // Don't allow view manipulation from clicking on grid
	GridStyle sideGridStyle = new com.ralnoro.graphics.util.vtk.GridStyle();
	sideGridStyle.setBackgroundOn(true);
	sideGridStyle.setBorderOn(true);
	sideGrid.setStyle(sideGridStyle);
	sideGrid.setWidth(size.z);
	sideGrid.setHeight(size.y);
	sideGrid.setNormal(xAxisNormal);
	if (horizMap != null) sideGrid.verticalLineOffset.connectFrom(horizMap.uniqueValue);
	if (vertMap != null) sideGrid.horizontalLineOffset.connectFrom(vertMap.uniqueValue);
    }

    private Vec3d zAxisNormal = Vec3d.getZAxis();
    private Vec3d negativeZAxisNormal = Vec3d.getNegativeZAxis();
    /**
     * A back grid spans x by y (width size.x, height size.y) and faces +z, with the same null
     * handling as the floor and side grids.
     */
    protected void newBackGrid(AGrid backGrid, NumericMapper horizMap, NumericMapper vertMap) {
	backGrids.addElement(backGrid);
	backGrid.selectEnabled.setValue(false);  // Don't allow view manipulation from clicking on grid
	GridStyle backGridStyle = new GridStyle();
	backGridStyle.setBackgroundOn(true);
	backGridStyle.setBorderOn(true);
	backGrid.setStyle(backGridStyle);
	backGrid.setWidth(size.x);
	backGrid.setHeight(size.y);
	backGrid.setNormal(zAxisNormal);
	if (horizMap != null) backGrid.verticalLineOffset.connectFrom(horizMap.uniqueValue);
	if (vertMap != null) backGrid.horizontalLineOffset.connectFrom(vertMap.uniqueValue);
    }


    /**
     * The axis lists are exchanged first, so resetXaxes and resetYaxes re-orient, re-size and
     * re-origin each moved axis for its new dimension.
     */
    public void swapXandY() {
//     exchange assignments
        Vector swapper = xAxes;
        xAxes = yAxes;
        yAxes = swapper;
	resetXaxes();
	resetYaxes();
        swapper = floorGrids;
        floorGrids = sideGrids;
        sideGrids = swapper;

// modify values for related AGrid objects
        int i;
	// Former side grids (width size.z, height size.y) become floors: the old width becomes the
	// height and the width becomes size.x, so with size (4,2,3) a 3x2 grid becomes 4x3. The stale
	// translateX left from side placement is zeroed, because reconfigure only sets translateY on
	// floors.
	for (i=0; i < floorGrids.size(); i++) {
	    AGrid grid = (AGrid) floorGrids.elementAt(i);
	    grid.transform.translateX.setValue(0);
	    grid.setHeight(grid.getWidth());
	    grid.setWidth(size.x);
	    transposeGrid(grid);
        }
	// Former floor grids become side grids: height size.z becomes the width, the height becomes
	// size.y, and the floor's translateY is cleared.
	for (i=0; i < sideGrids.size(); i++) {
	    AGrid grid = (AGrid) sideGrids.elementAt(i);
	    grid.transform.translateY.setValue(0);
	    grid.setWidth(grid.getHeight());
	    grid.setHeight(size.y);
	    transposeGrid(grid);
	}
	// Back grids stay in place, but their two in-plane dimensions have traded roles, so their
	// line-offset connections are exchanged.
	for (i=0; i < backGrids.size(); i++) {
	    AGrid grid = (AGrid) backGrids.elementAt(i);
	    transposeGrid(grid);
	}
	// The stored zones re-place everything; before any setView they are -1, which reconfigure
	// handles through its default branches.
	reconfigure(prevAzimuthZone, prevInclineZone);
    }

    /**
     * Former side grids become back grids with width size.x, and former back grids become side
     * grids with width size.z; heights stay size.y. The translation that reconfigure no longer
     * sets is zeroed, and floors, which span both x and z, are transposed.
     */
    public void swapXandZ() {
        Vector swapper = xAxes;
        xAxes = zAxes;
        zAxes = swapper;
	resetXaxes();
	resetZaxes();
        swapper = backGrids;
        backGrids = sideGrids;
        sideGrids = swapper;

	int i;
	for (i=0; i < backGrids.size(); i++) {
	    AGrid grid = (AGrid) backGrids.elementAt(i);
	    grid.transform.translateX.setValue(0);
	    grid.setWidth(size.x);
        }
	for (i=0; i < sideGrids.size(); i++) {
	    AGrid grid = (AGrid) sideGrids.elementAt(i);
	    grid.transform.translateZ.setValue(0);
	    grid.setWidth(size.z);
	}
	for (i=0; i < floorGrids.size(); i++) {
	    AGrid grid = (AGrid) floorGrids.elementAt(i);
	    transposeGrid(grid);
	}
	reconfigure(prevAzimuthZone, prevInclineZone);
    }

    /**
     * Former back grids become floors with height size.z, and former floors become back grids with
     * height size.y; the stale translation is zeroed, and side grids, which span z and y, are
     * transposed.
     */
    public void swapYandZ() {
        Vector swapper = zAxes;
        zAxes = yAxes;
        yAxes = swapper;
	resetYaxes();
	resetZaxes();
        swapper = floorGrids;
        floorGrids = backGrids;
        backGrids = swapper;

	int i;
	for (i=0; i < floorGrids.size(); i++) {
	    AGrid grid = (AGrid) floorGrids.elementAt(i);
	    grid.transform.translateZ.setValue(0);
	    grid.setHeight(size.z);
        }
	for (i=0; i < backGrids.size(); i++) {
	    AGrid grid = (AGrid) backGrids.elementAt(i);
	    grid.transform.translateY.setValue(0);
	    grid.setHeight(size.y);
	}
	for (i=0; i < sideGrids.size(); i++) {
	    AGrid grid = (AGrid) sideGrids.elementAt(i);
	    transposeGrid(grid);
	}
	reconfigure(prevAzimuthZone, prevInclineZone);
    }

    /**
     * reconfigure sets translateY and translateZ on x axes but never translateX, so zeroing it
     * removes any offset left from an axis's earlier role as a y or z axis; resetYaxes and
     * resetZaxes follow the same rule for their own dimension.
     */
    private void resetXaxes() {
        for (int i=0; i < xAxes.size(); i++) {
	    AAxis axis = (AAxis) xAxes.elementAt(i);
	    axis.setOrientation(1);
	    axis.setOrigin(origin.x);
	    axis.setLength(size.x);
	    axis.transform.translateX.setValue(0);
	}
    }

    private void resetYaxes() {
        for (int i=0; i < yAxes.size(); i++) {
	    AAxis axis = (AAxis) yAxes.elementAt(i);
	    axis.setOrientation(2);
	    axis.setOrigin(origin.y);
	    axis.setLength(size.y);
	    axis.transform.translateY.setValue(0);
	}
    }

    private void resetZaxes() {
	for (int i=0; i < zAxes.size(); i++) {
	    AAxis axis = (AAxis) zAxes.elementAt(i);
	    axis.setOrientation(3);
	    axis.setOrigin(origin.z);
	    axis.setLength(size.z);
	    axis.transform.translateZ.setValue(0);
	}
    }

    /**
     * When both offsets are connected, the vertical pipe is saved before being overwritten and
     * then the two are swapped; when only one is connected, it moves to the other side and the
     * original is disconnected; when neither is connected, nothing changes.
     */
    private void transposeGrid(AGrid grid) {
	if (grid.verticalLineOffset.isConnected()) {
	    if (grid.horizontalLineOffset.isConnected()) {
		NumericPipe aPipe = (NumericPipe) grid.verticalLineOffset.getConnection();
		grid.verticalLineOffset.connectFrom((NumericPipe) grid.horizontalLineOffset.getConnection());
		grid.horizontalLineOffset.connectFrom(aPipe);
	    }
	    else {
		grid.horizontalLineOffset.connectFrom((NumericPipe) grid.verticalLineOffset.getConnection());
		grid.verticalLineOffset.disconnect();
	    }
	}
	else
	    if (grid.horizontalLineOffset.isConnected()) {
		grid.verticalLineOffset.connectFrom((NumericPipe) grid.horizontalLineOffset.getConnection());
		grid.horizontalLineOffset.disconnect();
	    }
    }
    /**
     * Returns 0..7 for any finite angle. Java's % keeps the sign, so negatives get 540 and others
     * 180: -170 gives 370/45, which is zone 0; 30 gives zone 4; -90 gives zone 2; both 180 and
     * -180 give zone 0.
     */
    private int zone(double angle) {
	double a = angle % 360.;
	a = (a < 0)? a + 540.: a + 180.;	// 180 degrees shift lets zone 0 hold [-180, -135)
	return ((int) (a/45.)) % 8;
    }

   /**
    * Azimuth is 0 with the eye on the +z side of the focal point and 90 on the +x side. For eye
    * (0,10,10) and focal (0,0,0), azimuth is 0 (zone 4), incline is -45 (zone 3), and distance is
    * about 14.14.
    */
   public void setView(Vec3d eye, Vec3d focal) {
       double dx = eye.x - focal.x;
       double dy = eye.y - focal.y;
       double dz = eye.z - focal.z;
       // Azimuth is measured in the x-z plane. Incline is the angle of the view direction above
       // the horizontal, so looking straight down gives -90 and a horizontal view gives 0.
       setView(radians2degrees * Math.atan2(dx, dz),	// azimuth
	       radians2degrees * Math.atan2(-dy, Math.sqrt(dx*dx + dz*dz)), // incline
	       Math.sqrt(dx*dx + dy*dy + dz*dz)); // distance
   }

   /**
    * Zones are compared before reconfigure and stored after it, so repeated calls within the same
    * wedges leave the scene untouched.
    */
   public void setView(double azimuth, double incline, double distance) {
	int aZone = zone(azimuth);
	int iZone = zone(incline);
	if (aZone != prevAzimuthZone || iZone != prevInclineZone) {
	    reconfigure(aZone, iZone);
	    prevAzimuthZone = aZone;
	    prevInclineZone = iZone;
	}
    }
    /**
     * The box is only stored here and returned by getBoundingBox.
     */
    public void setBoundingBox(BoundingBox bb) {
	bbox = bb;
    }

    public BoundingBox getBoundingBox() {
	return bbox;
    }

    private int reverse(int justification) {
        if (justification == 1) return justification;
        return (justification == 0)? 2: 0;
    }

    // positions axes and grids for the given azimuth and incline zones
    private void reconfigure(int azimuthZone, int inclineZone) {
	int pos;
	int just;
	// Keeps x axes 0.0001 outside the faces they sit on, e.g. z = size.z + 0.0001 or z = -0.0001.
	double noIntersect = .0001;
	double offset, altitude;
	boolean secondary;

	for (int i=0; i < xAxes.size(); i++) {
	    AAxis axis = (AAxis) xAxes.elementAt(i);
	    if (azimuthZone >= 2 && azimuthZone <= 5) { // sets z-axis position at front or back of box:
		offset = size.z + noIntersect;
		// For x axes whose label orientation is not 2, the azimuth picks primary; for orientation
		// 2, the incline picks it further down.
		if (axis.getLabelOrientation() != 2)
		    axis.setPrimary(false);
	    } else {
		offset = 0 - noIntersect;
		if (axis.getLabelOrientation() != 2)
		    axis.setPrimary(true);
	    }

	    // Vertical justification stays 0 unless the incline zone is above 3 and the label
	    // orientation is not 2, in which case it becomes 3.
	    just = 0;
	    if (inclineZone > 3) {
		altitude =  size.y + noIntersect;
		if (axis.getLabelOrientation() == 2) {
		    axis.setPrimary(false);
		} else {
		    just = 3;
		}
	    } else {
		altitude = -noIntersect;
		if (axis.getLabelOrientation() == 2)
		    axis.setPrimary(true);
	    }

	    axis.transform.translateZ.setValue(offset);
	    axis.transform.translateY.setValue(altitude);
	    axis.getStyle().getLabelStyle().setVerticalJustification(just);
	    axis.getStyle().getTitleStyle().setVerticalJustification(just);

	    // horizontal title position:
	    switch (azimuthZone) {
		// Azimuth zones 1 and 2 put the title at position 0, zones 5 and 6 put it at position 2,
		// and every other zone, including -1, centers it; zones 2 and 5 also flip justification
		// for label orientation 2.
		case 1:
		    pos = 0;
		    just = 2;
		    break;
		case 2:
		    pos = 0;
		    if (axis.getLabelOrientation() == 2)
			just = 0;
		    else
			just = 2;
		    break;
		case 5:
		    pos = 2;
		    if (axis.getLabelOrientation() == 2)
			just = 2;
		    else
			just = 0;
		    break;
		case 6:
		    pos = 2;
		    just = 0;
		    break;
		default:
		    pos = 1;
		    just = 1;
	    }
	    axis.setTitlePosition(pos);
	    axis.getStyle().getLabelStyle().setHorizontalJustification(just);
	    axis.getStyle().getTitleStyle().setHorizontalJustification(just);
	}

	for (int i=0; i < yAxes.size(); i++) { // Y axes are vertical: where will they appear?
	    AAxis axis = (AAxis) yAxes.elementAt(i);
	    // y axes stand at x = 0 for azimuth zones below 4, including -1, and at x = size.x for
	    // zones 4..7.
	    offset = (azimuthZone < 4)? 0: size.x;
	    axis.transform.translateX.setValue(offset);

	    if (inclineZone > 3) {
		pos = 0;
		just = 0;
	    }
	    else {
		pos = 2;
		just = 3;
	    }
	    axis.setTitlePosition(pos);
	    axis.getStyle().getTitleStyle().setVerticalJustification(just);

	    // Zones 0, 1, 6 and 7 move y axes to z = size.z, the same z face reconfigure gives back
	    // grids in those zones; other zones leave them at z = 0. Each zone also fixes primary,
	    // label orientation and label justification.
	    offset = 0;
	    switch (azimuthZone) {
                case 0:
		    offset = size.z;
		    axis.setPrimary(true);
		    just = 0;
		    axis.setLabelOrientation(1);
		    break;
		case 1:
		    offset = size.z;
		    axis.setPrimary(false);
		    just = 2;
		    axis.setLabelOrientation(3);
		    break;
		case 2:
		    axis.setPrimary(true);
		    just = 2;
		    axis.setLabelOrientation(3);
		    break;
		case 3:
		    axis.setPrimary(true);
		    just = 2;
		    axis.setLabelOrientation(1);
		    break;
		case 4:
		    axis.setPrimary(false);
		    just = 2;
		    axis.setLabelOrientation(1);
		    break;
		case 6:
		    offset = size.z;
		    axis.setPrimary(false);
		    just = 0;
		    axis.setLabelOrientation(3);
		    break;
		case 7:
		    offset = size.z;
		    axis.setPrimary(false);
		    just = 0;
		    axis.setLabelOrientation(1);
		    break;
		default:
		    axis.setPrimary(true);
		    just = 0;
		    axis.setLabelOrientation(3);
	    }
	    axis.transform.translateZ.setValue(offset);
	    axis.getStyle().getLabelStyle().setHorizontalJustification(just);
	}

	for (int i=0; i < zAxes.size(); i++) {
	    AAxis axis = (AAxis) zAxes.elementAt(i);
	    // z axes move to x = size.x in azimuth zones 4..7 and to y = size.y when the incline zone
	    // is above 3.
	    offset = (azimuthZone > 3)? size.x: 0;
	    altitude = (inclineZone > 3)? size.y: 0;
	    axis.transform.translateX.setValue(offset);
	    axis.transform.translateY.setValue(altitude);

	    // newZAxis sets label orientation 2, so by default the incline picks primary; other label
	    // orientations use the azimuth.
	    if (axis.getLabelOrientation() == 2)
	         axis.setPrimary(inclineZone < 4);
	    else
	         axis.setPrimary(azimuthZone < 4);

	    // horizontal title position:
	    switch (azimuthZone) {
		// Only zones 0, 3, 4 and 7 move the title off center; zones 4 and 7 flip justification for
		// label orientation 2.
		case 0:
		    pos = 0;
		    just = 0;
		    break;
		case 3:
		    pos = 2;
		    just = 2;
		    break;
		case 4:
		    pos = 2;
		    if (axis.getLabelOrientation() == 2)
			just = 0;
		    else
			just = 2;
		    break;
		case 7:
		    pos = 0;
		    if (axis.getLabelOrientation() == 2)
			just = 2;
		    else
			just = 0;
		    break;
		default:
		    pos = 1;
		    just = 1;
	     }
	     axis.setTitlePosition(pos);
	     axis.getStyle().getLabelStyle().setHorizontalJustification(just);
	     axis.getStyle().getTitleStyle().setHorizontalJustification(just);
	}

	for (int i=0; i < polarAxes.size(); i++) {
	    offset =0;
	    AAxis axis = (AAxis) polarAxes.elementAt(i);
	    // Primary is changed only when the label orientation equals the axis orientation; with the
	    // label orientation 1 that newPolar sets, that is an axis of orientation 1.
	    boolean reversible = (axis.getLabelOrientation() == axis.getOrientation());
	    axis.setTitlePosition(2);
	    // title orientation is unknown, so center it
	    axis.getStyle().getTitleStyle().setHorizontalJustification(1);
	    // The origin becomes 0 or the box size along the axis's own dimension, replacing the
	    // origin value newPolar set. Orientation 1 uses azimuth zones below 4, orientation 2 uses
	    // incline zones above 3, and any other orientation uses azimuth zones outside 2..5.
	    switch (axis.getOrientation()) {
		case 1:
		    secondary = (azimuthZone < 4);
		    offset = (secondary)? size.x: 0;
		    if (reversible)
			axis.setPrimary(!secondary);
		    break;
		case 2:
		    secondary = (inclineZone > 3);
		    offset = (secondary)? size.y: 0;
		    if (reversible)
			axis.setPrimary(!secondary);
		    break;
		default:
		    secondary = (azimuthZone < 2 || azimuthZone > 5);
		    offset = (secondary)? size.z: 0;
		    if (reversible)
			axis.setPrimary(!secondary);
	    }
	    axis.setOrigin(offset);
	}

	// Side grids sit at x = size.x facing -x in azimuth zones below 4, and at x = 0 facing +x
	// otherwise.
	for (int i=0; i < sideGrids.size(); i++) {
	    AGrid grid = (AGrid) sideGrids.elementAt(i);
	    if (azimuthZone < 4) {
		grid.transform.translateX.setValue(size.x);
		grid.setNormal(negativeXAxisNormal);
	    } else {
		grid.transform.translateX.setValue(0);
		grid.setNormal(xAxisNormal);
	    }
	}
	for (int i=0; i < backGrids.size(); i++) {
	    AGrid grid = (AGrid) backGrids.elementAt(i);
	    // This uses the same zone test as the x axes, so back grids sit at z = 0 exactly when x
	    // axes move to z = size.z.
	    if (azimuthZone >= 2 && azimuthZone <= 5) { // sets z-axis position at front or back of box:
		grid.transform.translateZ.setValue(0);
		grid.setNormal(zAxisNormal);
	    } else {
		grid.transform.translateZ.setValue(size.z);
		grid.setNormal(negativeZAxisNormal);
	    }
	}
	for (int i=0; i < floorGrids.size(); i++) {
	    AGrid grid = (AGrid) floorGrids.elementAt(i);
	    // An incline zone above 3 (incline of 0 or more) lifts floors to y = size.y facing -y.
	    if (inclineZone > 3) {
		grid.transform.translateY.setValue(size.y);
		grid.setNormal(negativeYAxisNormal);
	    } else {
		grid.transform.translateY.setValue(0);
		grid.setNormal(yAxisNormal);
	    }
	}

	// The network is rebuilt once, after every axis and grid has been placed.
	networkRoot.build();
    }

    public void setPerspective(boolean trueorfalse) {
	perspective = trueorfalse;
    }

    public boolean isPerspective() {
	return perspective;
    }

    /**
     * Only x, y and z axes receive the new components; grids and polar axes keep their positions.
     */
    public void setOrigin(double x, double y, double z) {
	origin.set(x,y,z);
        for (int i=0; i < xAxes.size(); i++)
	    ((AAxis) xAxes.elementAt(i)).setOrigin(x);
        for (int i=0; i < yAxes.size(); i++)
	    ((AAxis) yAxes.elementAt(i)).setOrigin(y);
        for (int i=0; i < zAxes.size(); i++)
	    ((AAxis) zAxes.elementAt(i)).setOrigin(z);
    }

    /**
     * Only the stored size changes; existing axes and grids pick it up when a swap re-reads it and
     * when reconfigure next places them.
     */
    public void setSize(double xSize, double ySize, double zSize) {
	size.set(xSize, ySize, zSize);
    }

    /**
     * For example, size (4,2,3) gives 4.
     */
    protected double getGreatestDimension() {
	return Math.max(size.x, Math.max(size.y, size.z));
    }
}
