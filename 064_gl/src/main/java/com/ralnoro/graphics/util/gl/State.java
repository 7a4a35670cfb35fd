/*
 * Holds one channel's rendering state for a software OpenGL-style pipeline: current colours,
 * capability flags, attribute and name stacks, display lists, reused primitive buffers, clipping,
 * selection and depth-sorting data. Most setters check openDisplayList. When it is null they
 * change the state at once. When a list is open they append a command primitive to that list
 * instead. Begin, Vertex and End route vertices into one reused primitive buffer, which is then
 * rendered or copied into the open list. Finish replays a display list, either drawing it
 * (optionally depth-sorted through the index permutation) or running selection, which collects
 * picks into pickList and writes name records into selectbuffer.
 */
package com.ralnoro.graphics.util.gl;

import com.ralnoro.graphics.util.Debug;
import com.ralnoro.graphics.util.FontManager;
import com.ralnoro.graphics.util.ReusableDouble;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Stack;
import java.util.Vector;

/**
 * Package-private state record; every render, pick and insertToSortlist call in this class passes
 * this instance to the primitive, so field meanings are shared with those primitives.
 */
class State {

    /**
     * Loaded once when the class initialises; the constructor makes it the starting font of every
     * State and of rasterTextBuffer.
     */
    private static final Font defaultFont = FontManager.getDefaultFont();

    // temporary objects used to avoid excessive object creation during
    // rendering. Note that this is not thread-safe, so no two copies of State
    // can share these objects.
    Point4 pt1 = new Point4();
    Point4 pt2 = new Point4();
    Point4 pt3 = new Point4();
    Point4 pt4 = new Point4();
    Point4 pt5 = new Point4();
    Point4 pt6 = new Point4();
    Point4 pt7 = new Point4();
    /**
     * Starts with four Point4 objects created in the constructor; reallocScratchPtArray grows it
     * and fills every new slot, so callers can index it without null checks.
     */
    Point4[] ptArray = new Point4[4];
    ScanConvert.InterpolatedVertex vScanLeft = new ScanConvert.InterpolatedVertex();
    ScanConvert.InterpolatedVertex vScanRight = new ScanConvert.InterpolatedVertex();
    ScanConvert.Appearance appearance = new ScanConvert.Appearance();
    SoftGraphics softGraphics;
    ScanConvert scanConvert = new ScanConvert();
    Rectangle rt1 = new Rectangle();
    Rectangle rt2 = new Rectangle();
    Polygon tempPolygon = new Polygon();
    Ray tempRay = new Ray();
    Vector tempVector = new Vector();
    Image textBuffer;
    double[] tempTextWidth;
    double[] tempRasterInfo;
    double[] scratchDouble2 = new double[2];
    /**
     * Set by Begin and read by End to decide how the filled buffer is finished: rendered, split,
     * copied, merged into a solid or extruded.
     */
    int currentPrimitiveMode;
    // scratch arrays
    int[] scratchInt = new int[5]; // is reallocated in reallocScratchInt
    /**
     * reallocScratchInt grows both scratch arrays together, so they have the same length after any
     * call that grows them.
     */
    int[] scratchInt2 = new int[5]; // is reallocated in reallocScratchInt

    // Reusable objects (for memory management)
    ReusableDouble scratchKey = new ReusableDouble();
    /**
     * Highest list name handed out by GenLists; starting at -1 makes the first block of names
     * begin at 0.
     */
    long greatestListName = -1;

    // for stippling
    int[] stippleHistory = new int[2];
    /**
     * Dash lengths produced by setStipple (positive for drawn runs, negative for gaps, lowest mask
     * bit first); null means a solid line.
     */
    private int stipplePattern[];

    // Algorithm for ordering the drawing of 3D primitives, using a
    // combination of bit flags.
    int depthTestAlgorithm = 2;

    // Can be ON if the depth test is enabled and if the depth test algorithm
    // includes the z-buffer bit (4)
    boolean isZBufferingOn;

    /**
     * The attribute stack grows by a single frame each time PushAttrib runs out of slots.
     */
    static final int attribStackReallocSize = 1;
    int attribStackSize = attribStackReallocSize;
    int attribStackTop = 0; // Initially, one slot is allocated and filled
    AttributeStackFrame attribTop; // current top of attribute stack

    // OpenGl Rendering State
    AttributeStackFrame[] attribStack;
    /**
     * Indexed directly by capability code, so a code must be below 31; codes 19 to 26 are routed
     * to lightMgr by Enable and Disable and never stored here.
     */
    protected boolean[] capabilities;
    Channel ch;
    Color color;
    float alpha;
    Color edgecolor;
    int cullface;
    int winding;
    int fillmode;
    int face;
    float polygonOffsetFactor = 0.0f;
    float polygonOffsetUnits = 0.0f;
    Point4 normal;
    /**
     * The buffer chosen by Begin; End resets it to null, so Vertex is only valid between Begin and
     * End.
     */
    VertexSet pbuffer = null;
    /**
     * Maps list names, wrapped in ReusableDouble keys, to their DisplayList; lookups reuse
     * scratchKey, while NewList stores a fresh key object.
     */
    Hashtable displayList = new Hashtable();
    /**
     * Non-null only between NewList and EndList; while it is set, most state calls record a
     * command primitive here instead of changing this State.
     */
    DisplayList openDisplayList = null;
    /**
     * Value 1 is selection; in value 0 the name-stack calls are skipped unless a display list is
     * executing.
     */
    int render_mode;
    LightManager lightMgr;
    float pointSize;
    int lineWidth;
    int capStyle;
    int joinStyle;
    // for drawing wider lines (lineWidth > 1)
    int[] wideLineX = new int[4];
    int[] wideLineY = new int[4];
    Color[] wideLineColor = new Color[4];
    float[] wideLineAlpha = new float[4];
    boolean edgeFlag = true;
    /**
     * Entries are Object[2] pairs {Graphics, FontMetrics}; getFontMetrics evicts the oldest pair
     * before adding, which keeps at most six pairs.
     */
    Vector fontMetricCache = new Vector();

    // for extrusion
    Point4 extrusionVector = new Point4(0.0, 0.0, 0.0, 0.0);

    // for combining polygons into a solid
    Solid solid;

    // shading model
    int shadeModel = 0;

    // Fill Pattern
    final FillPattern fillPattern = new FillPattern();
    int fillPatternType;
    int fillPatternWidth;
    double fillPatternScaleFactor = 1.0;
    Color fillPatternColor;
    ColorGradient colorGradient;

    // Skins, output resolution and labels, set through Channel
    float DPIScaleFactor = 1.0f;
    int skinType;
    Image skinImage;
    Image[] pixelBenderImages;
    int skinCategory;
    int skinRenderMode;
    boolean cacheSkinFilters;
    java.util.Map skinFilterMap = new java.util.HashMap();
    boolean subpixelRendering;
    String[] SVGSelectionText;
    boolean clearSVGSelectionText = true;
    boolean SVGRendering;
    boolean outlinedRasterLabel;
    double rasterLabelBacklight;
    int rasterLabelOutlineWidth;
    boolean keepOriginalAlignments;
    boolean drawPolyOutline;

    // Stroke cache
    private StrokeCache strokeCache = new StrokeCache();

    // Variable used internally to determine if one or more
    // vertex objects had to be clamped to the screen coordinate
    // supported range.
    private boolean vertexHasBeenClamped = false;

    // marker type
    int markerType = 1;
    int markerSize = 10;
    Vector customMarkers = null;
    /**
     * Highest marker type markerType accepts; addCustomMarker raises it to the id of the newest
     * custom marker.
     */
    int markerIdLast = 172;
    int edgeWeight = 0;
    Image markerSkin = null;

    // for selection
    Stack selectbuffer;
    boolean hit;
    Primitive phit;
    /**
     * Shapes hit during selection; they are depth-sorted when required and then flattened into
     * selectbuffer records. Finish and RenderMode clear it afterwards.
     */
    List pickList = new ArrayList();
    /**
     * Scratch vector used by addNameTreePathToSelectBuffer to collect names from leaf to root
     * before they are written root first.
     */
    Vector namePath = new Vector();
    /**
     * Pick region in window coordinates, set by PickMatrix and intersected with each shape's
     * screen extent in makePickList.
     */
    Rectangle aperture = new Rectangle();

    /**
     * Name Tree.
     */
    NameTree nameRoot = new NameTree(null, null);

    /**
     * Current Name Tree Node
     */
    NameTree currentName = nameRoot;

    /**
     * The flat name stack grows by ten slots at a time.
     */
    private static final int nameStackReallocSize = 10;

    private int nameStackSize = nameStackReallocSize;

    /**
     * PushName increments before storing, so slot 0 is never written by a push; copyNameStack and
     * selectPrimitive read slots 1 through nameStackTop.
     */
    private int nameStackTop = 0; // Initially, No names are pushed

    Object[] nameStack = new Object[nameStackSize];

    // for feedback
    Vector feedbackBuffer;

    int feedbackType;

    // for text
    Font font;

    int halign;

    int valign;

    Object affineTransform;// AffineTransform for J2D

    /**
     * Static, so one wait image is shared by every State; each State constructor resets it to
     * null.
     */
    static Image waitImage;
    // for clipping
    Bbox clipBbox;
    /**
     * Screen-space rectangle projected from clipBbox by SetClipBounds; null when no clip box is
     * set.
     */
    Rectangle clipRect;

    // Growth step for the sort index arrays.
    static final int ARRAY_INCREMENT_SIZE = 64;

    // for sorting quads
    int intarray[];
    /**
     * Scratch index list for secondDepthSort, grown to the sorted list's size when needed.
     */
    int swap[] = new int[ARRAY_INCREMENT_SIZE];
    /**
     * Primitives gathered for depth sorting; both depth sorts and sortPickList rebuild it from
     * scratch, so it has one meaning at a time.
     */
    Vector sortList;
    boolean sorted;
    /**
     * Permutation into sortList; after a sort, index[i] is the position in sortList of the i-th
     * item to draw or report.
     */
    int index[];
    int sortsize;

    // for glNewList
    private boolean isDisplayListExecuting = false;

    // for texturing
    Image texImage;
    int texWrapS;
    int[] tempPixels;// temp buffer to use for texture interpolating

    // for glTexEnv
    int texEnvMode;
    int texEnvStyle;

    // default shadow offset
    int shadowOffsetX = 2;
    int shadowOffsetY = 2;
    float shadowTransparency = 0.5f;
    float shadowSoftness = 0.0f;
    Color shadowColor = Color.darkGray;

    // cached instances that can be reset and reused, in duplicate
    // primitives to avoid memory creation
    J3Polygon polygonBuffer = new J3Polygon();
    /**
     * These buffers are reused across Begin/End pairs; anything stored in a display list is a
     * copy, because the buffer is overwritten by the next primitive.
     */
    J3Line lineBuffer = new J3Line();
    J3Point pointBuffer = new J3Point();
    J3Rectangle rectangleBuffer = new J3Rectangle();
    /**
     * Created in the constructor rather than in the field initialiser because its constructor
     * takes this State.
     */
    RasterText rasterTextBuffer;
    PolyMarker markerBuffer = new PolyMarker();
    Marker fastMarkerBuffer = new Marker();
    J3Wedge wedgeBuffer = new J3Wedge();
    J3Ellipse ellipseBuffer = new J3Ellipse();

    // ---------------------------------------------------------------------------
    State(Channel ch) {
	// Default normal points along +z with w 0, so it behaves as a direction rather than a
	// position.
	normal = new Point4(0.0, 0.0, 1.0, 0.0);
	this.ch = ch;
	softGraphics = new SoftGraphics(this);

	font = defaultFont;

	// Slots not assigned below keep Java's default false, so only codes 1, 3, 4 and 27 start
	// enabled.
	capabilities = new boolean[31];
	capabilities[0] = false;
	capabilities[1] = true;
	capabilities[2] = false; // normalize
	capabilities[3] = true;
	capabilities[4] = true; // depth test
	capabilities[8] = false;
	capabilities[9] = false;
	capabilities[12] = false;
	capabilities[11] = false;
	capabilities[13] = false;
	capabilities[14] = false;
	capabilities[6] = false;
	capabilities[16] = false;
	capabilities[27] = true;
	capabilities[29] = false;

	cullface = 2;
	winding = 0;
	fillmode = 3;
	render_mode = 0;
	// The fill colour starts white and the edge colour starts black; alpha keeps its default of 0
	// until Color is called.
	color = new Color(1.0f, 1.0f, 1.0f);
	edgecolor = new Color(0.0f, 0.0f, 0.0f);
	halign = 0;
	valign = 2;
	lightMgr = new LightManager(this);
	lineWidth = 1;
	capStyle = 0;
	joinStyle = 1;
	// Because waitImage is static, this clears a wait image set through any other State.
	waitImage = null;
	// Initial capacity 64, growing by 64 elements, matching the initial size of index and
	// intarray.
	sortList = new Vector(64, 64);
	sortsize = 0;
	index = new int[64];
	// intarray is the identity permutation 0..63; it is copied into index before each sort, so
	// every sort starts from gathering order.
	intarray = new int[64];
	int i;
	for (i = 0; i < 64; i++) {
	    intarray[i] = i;
	}
	ptArray[0] = new Point4();
	ptArray[1] = new Point4();
	ptArray[2] = new Point4();
	ptArray[3] = new Point4();
	rasterTextBuffer = new RasterText(this);
	rasterTextBuffer.setFont(font);
	// Only one frame exists at first; PushAttrib grows the array on demand through
	// reallocAttributeStack.
	attribStack = new AttributeStackFrame[attribStackSize];
	for (i = 0; i < attribStackSize; i++) {
	    attribStack[i] = new AttributeStackFrame();
	}
	attribStackTop = 0;
	attribTop = attribStack[attribStackTop];

	// The cached flag must be recomputed whenever capability 4 or depthTestAlgorithm changes;
	// Enable, Disable and setDepthTestAlgorithm do so.
	isZBufferingOn = isZBufferingOn();
    }

    // ---------------------------------------------------------------------------
    final boolean isDepthSortingOn() {
	// Bits 1 and 2 each select depth sorting. For example, algorithm 4 gives false here but true
	// in isZBufferingOn, while algorithm 6 gives true in both.
	return capabilities[4]
		&& (((depthTestAlgorithm & 1) == 1) || ((depthTestAlgorithm & 2) == 2));
    }

    final boolean isZBufferingOn() {
	return capabilities[4]
		&& ((depthTestAlgorithm & 4) == 4);
    }

    // ---------------------------------------------------------------------------
    void setTexImage2D(Image pixels) {
	// While recording, the image is stored as a TexImage command and the current texImage stays
	// unchanged until the list runs.
	if (openDisplayList == null) {
	    texImage = pixels;
	} else {
	    openDisplayList.primitives.addElement(new TexImage(pixels));
	}
    }

    // ---------------------------------------------------------------------------
    void setTexParameter(int pname, int param) {
	// TODO handle wrapS and wrapT separately
	// TODO handle MIN/MAG filters
	texWrapS = param;
    }

    // ---------------------------------------------------------------------------
    public void setTexEnv(int target, int pname, int param) {
	// pname 1 sets the mode and pname 2 sets the style, and any other pname is ignored. While
	// recording, every pname is stored unfiltered.
	if (openDisplayList == null) {
	    switch (pname) {
	    case 1:
		texEnvMode = param;
		break;
	    case 2:
		texEnvStyle = param;
		break;
	    }
	} else {
	    openDisplayList.primitives.addElement(new TexEnv(pname, param));
	}
    }

    // ---------------------------------------------------------------------------
    int[] getTempPixelBuffer(int length) {
	// Grows only. The returned array may be longer than requested and keeps data from earlier
	// calls.
	if (tempPixels == null || tempPixels.length < length)
	    tempPixels = new int[length];
	return tempPixels;
    }

    // ---------------------------------------------------------------------------
    void reallocScratchInt(int size) {
	int[] newArray;
	// Grows both arrays only when size exceeds the current length and copies the old contents, so
	// existing indexes keep their values.
	if (scratchInt == null || size > scratchInt.length) {
	    newArray = new int[size];
	    System.arraycopy(scratchInt, 0, newArray, 0, scratchInt.length);
	    scratchInt = newArray;
	    newArray = new int[size];
	    System.arraycopy(scratchInt2, 0, newArray, 0, scratchInt2.length);
	    scratchInt2 = newArray;
	}
    }

    // ---------------------------------------------------------------------------
    void reallocScratchPtArray(int size) {
	// For example, with length 4 and size 6, slots 0 to 3 keep their Point4 objects and slots 4
	// and 5 receive new ones.
	if (ptArray == null || size > ptArray.length) {
	    Point4[] newArray;
	    int oldLength = ptArray.length;
	    newArray = new Point4[size];
	    System.arraycopy(ptArray, 0, newArray, 0, ptArray.length);
	    ptArray = newArray;
	    for (int i = oldLength; i < size; i++)
		ptArray[i] = new Point4();
	}
    }

    // ---------------------------------------------------------------------------
    void setExtrusionVector(double x, double y, double z) {
	extrusionVector.set(x, y, z, 0.0);
    }

    // ---------------------------------------------------------------------------
    DisplayList getDisplayList(long listName) {
	// Mutating the shared scratchKey avoids allocating a key per lookup; this means only one
	// lookup may be in progress at a time.
	scratchKey.value = listName;
	return (DisplayList) displayList.get(scratchKey);
    }

    // ---------------------------------------------------------------------------
    void CallList(Channel channel, Graphics bgc, long lid,
	    boolean reComputeScreenCoordinates) {
	// While recording, a call to another list is stored as a ListReference and resolved when the
	// outer list is replayed; a call to the list being recorded is dropped.
	if (openDisplayList != null) {
	    if (lid != openDisplayList.id) {
		openDisplayList.primitives.addElement(new ListReference(lid));
	    }
	} else {
	    DisplayList dl = getDisplayList(lid);
	    // An unknown list name is silently ignored.
	    if (dl == null)
		return;
	    // The flag lets InitNames, LoadName, PushName and PopName take effect during replay even
	    // when render_mode is 0.
	    isDisplayListExecuting = true;
	    if (reComputeScreenCoordinates)
		dl.computeScreen(channel);
	    Finish(bgc, dl);
	    isDisplayListExecuting = false;
	}
    }

    // ---------------------------------------------------------------------------
    void NewList(long lid) {
	// Only one list can be open; a nested NewList is reported and ignored, and recording continues
	// into the list already open.
	if (openDisplayList != null) {
	    Debug
		    .println("Nested Display lists not allowed. glNewList() ignored.");
	    return;
	}
	// Redefining an existing name discards its old contents first.
	DeleteList(lid);
	DisplayList dl = new DisplayList(lid);
	// A fresh key is stored because scratchKey is mutated by every later lookup and would corrupt
	// the table if used as a stored key.
	displayList.put(new ReusableDouble(lid), dl);
	openDisplayList = dl;
    }

    // ---------------------------------------------------------------------------
    boolean IsList(long lid) {
	return (getDisplayList(lid) != null);
    }

    // ---------------------------------------------------------------------------
    long GenLists(long listSize) {
	// For example, with greatestListName -1, GenLists(3) returns 0 and reserves 0..2; a following
	// GenLists(2) returns 3. DeleteList never lowers the counter, so names are not reused.
	long result = greatestListName + 1;
	greatestListName += listSize;
	return result;
    }

    // ---------------------------------------------------------------------------
    void DeleteList(long lid) {
	scratchKey.value = lid;
	// The removed list's primitives are also emptied, so any other holder of that DisplayList
	// object sees it empty.
	DisplayList dl = (DisplayList) displayList.remove(scratchKey);
	if (dl != null) {
	    dl.primitives.removeAllElements();
	}
    }

    // ---------------------------------------------------------------------------
    void EndList() {
	if (openDisplayList != null)
	    openDisplayList = null;
	else
	    Debug.println("No Display list is open. glEndList() ignored.");
    }

    // ---------------------------------------------------------------------------
    boolean isDisplayListOpen() {
	return (openDisplayList != null);
    }

    // ---------------------------------------------------------------------------
    Vector getOpenDisplayList() {
	// Precondition: a list must be open; when openDisplayList is null this dereference fails.
	return openDisplayList.primitives;
    }

    // ---------------------------------------------------------------------------
    void EdgeFlag(boolean f) {
	edgeFlag = f;
    }

    // ---------------------------------------------------------------------------
  void Bound(){
      // Outside a list, the polygon gathered so far is drawn at once. Inside a list, a finished
      // copy is added to the Solid being built, which End in mode 2 later records as one
      // primitive.
      if (openDisplayList == null) {
	  polygonBuffer.end(ch);
	  polygonBuffer.computeScreen(ch);
	  polygonBuffer.render(this, ch.getBackbufferGC());
      } else {
	  if (solid == null) {
	      solid = new Solid();
	  }
	  J3Polygon p = (J3Polygon)(polygonBuffer.copy());
	  p.end(ch);
	  solid.addPolygon(p);

      }
      // Clears the shared buffer so the next polygon of the solid starts without the previous
      // vertices.
      polygonBuffer.removeAll();
  }
  // ---------------------------------------------------------------------------
    void Color(Color c, float a) {
	// Unlike most setters, the colour is applied even while recording and is also stored as a
	// FillColor command.
	color = c;
	alpha = a;
	if (openDisplayList != null)
	    openDisplayList.primitives.addElement(new FillColor(c, a));
    }

    // ---------------------------------------------------------------------------
    void EdgeColor(Color c) {
	if (openDisplayList == null)
	    edgecolor = c;
	else {
	    EdgeColor ecs = new EdgeColor(c);
	    openDisplayList.primitives.addElement(ecs);
	}
    }

    // ---------------------------------------------------------------------------
    void CullFace(int face) {
	cullface = face;
    }

    // ---------------------------------------------------------------------------
    void shadeModel(int shadeModel) {
	this.shadeModel = shadeModel;
    }

    // ---------------------------------------------------------------------------
    void Enable(int cap) {
	// Capabilities 4 and 0 are always applied at once, even while recording, so depth-test changes
	// are never deferred into a list.
	if (openDisplayList != null && !isNonDisplayListableCapability(cap))
	    openDisplayList.primitives.addElement(new Capability(cap, true));
	else {
	    // capabilities 19..26 are the lights
	    if (cap >= 19 && cap <= 26)
		lightMgr.setEnabled(cap, true);
	    else
		capabilities[cap] = true;
	    // Only capability 4 affects the cached z-buffer flag.
	    if (cap == 4)
		isZBufferingOn = isZBufferingOn();
	}
    }

    // ---------------------------------------------------------------------------
    void Disable(int cap) {
	if (openDisplayList != null && !isNonDisplayListableCapability(cap))
	    openDisplayList.primitives.addElement(new Capability(cap, false));
	else {
	    if (cap >= 19 && cap <= 26)
		lightMgr.setEnabled(cap, false);
	    else
		capabilities[cap] = false;
	    if (cap == 4)
		isZBufferingOn = isZBufferingOn();
	}
    }

    /**
     * The codes named here bypass recording in both Enable and Disable.
     */
    private boolean isNonDisplayListableCapability(int cap) {
	return cap == 4 || cap == 0;
    }

    // ---------------------------------------------------------------------------
    void PushAttrib(int mask) {
	// The mask is not consulted: the whole state captured by AttributeStackFrame.set is saved.
	if (openDisplayList == null) {
	    AttributeStackFrame frame;

	    // Retain current frame
	    if ((attribStackTop + 1) >= attribStackSize)
		reallocAttributeStack();

	    // The current top frame stores the present state, then the top moves up and the new top
	    // also gets a copy. For example, from top 0 with size 1 the stack grows to 2, frame 0 is
	    // saved and frame 1 becomes the working top.
	    frame = attribStack[attribStackTop];
	    frame.set(this);
	    attribStackTop += 1;

	    // Create new frame
	    frame = attribStack[attribStackTop];
	    frame.set(this);
	} else
	    openDisplayList.primitives.addElement(new Attribute(0));
    }

    // ---------------------------------------------------------------------------
    void PopAttrib() {
	// The top frame is released and the state is restored from the frame below, which was filled
	// by the matching PushAttrib.
	if (openDisplayList == null) {
	    AttributeStackFrame frame;
	    // Retrieve current frame
	    frame = attribStack[attribStackTop];
	    frame.unReference();
	    attribStackTop -= 1;
	    // The check runs after unReference and the decrement, so popping at top 0 releases frame 0
	    // and then throws.
	    if (attribStackTop < 0)
		throw new RuntimeException("Atribute stack underflow");
	    // Retrieve previous frame
	    frame = attribStack[attribStackTop];
	    frame.get(this);
	} else
	    openDisplayList.primitives.addElement(new Attribute(1));
    }

    // ---------------------------------------------------------------------------
    void FrontFace(int winding) {
	this.winding = winding;
    }

    // ---------------------------------------------------------------------------
    void Begin(int mode) {
	// Modes 2 and 3 share polygonBuffer; End treats mode 3 as an extrusion. The mode must be 0 to
	// 4 so that pbuffer is set before removeAll runs.
	currentPrimitiveMode = mode;
	switch (currentPrimitiveMode) {
	case 0:
	    pbuffer = pointBuffer;
	    break;
	case 1:
	    pbuffer = lineBuffer;
	    break;
	case 2:
	case 3:
	    pbuffer = polygonBuffer;
	    break;
	case 4:
	    pbuffer = markerBuffer;
	    break;
	}
	// Buffers are reused, so vertices left from the previous primitive must be dropped.
	pbuffer.removeAll();
    }

    // ---------------------------------------------------------------------------
    void End(Graphics bgc) {
	// End without a matching Begin, or a second End, does nothing.
	if (pbuffer == null)
	    return;
	if (openDisplayList == null) {
	    // mode 3 is an extruded polygon
	    if (currentPrimitiveMode == 3) {
		endExtrusion(bgc);
	    } else if (bgc != null && pbuffer.getVertexCount(this) > 0) {
		pbuffer.end(ch);
		pbuffer.computeScreen(ch);
		pbuffer.render(ch.state, bgc);
	    }
	} else

	    switch (currentPrimitiveMode) {
	    // Each point becomes its own primitive through split rather than one multi-point record.
	    case 0:
		// points are split into separate primitives
		((J3Point) pbuffer).split(ch);
		break;
	    case 1:
		// A copy is stored because lineBuffer is overwritten by the next Begin.
		ch.state.openDisplayList.primitives.addElement(lineBuffer.copy());
		break;
	    // If Bound calls have started a solid, the final polygon joins it and the solid is
	    // recorded instead of the polygon, then solid is reset so the next End starts fresh. An
	    // empty polygon with no solid records nothing.
	    case 2:
		J3Polygon p = null;
		if (pbuffer.getVertexCount(this) > 0) {
		    p = (J3Polygon)polygonBuffer.copy();
		    p.end(ch);
		    if (solid != null) {
			solid.addPolygon(p);
		    }
		}
		if (solid != null) {
		    ch.state.openDisplayList.primitives.addElement(solid);
		    solid = null;
		} else {
		    if (p != null){
			ch.state.openDisplayList.primitives.addElement(p);
		    }
		}
		break;
	    case 3:
		endExtrusion(bgc);
		break;
	    case 4:
		ch.state.openDisplayList.primitives.addElement(markerBuffer
			.copy());
		break;
	    }

	// Releasing the buffer makes a later Vertex fail instead of silently extending a finished
	// primitive.
	pbuffer = null;
    }

    // ---------------------------------------------------------------------------
    private void endExtrusion(Graphics g) {
	// extrude returns several primitives; each is either drawn immediately or appended to the open
	// list. An empty polygon produces nothing.
	if (pbuffer.getVertexCount(this) > 0) {
	    Primitive[] pList = ((J3Polygon) pbuffer).extrude(this);

	    for (int i = 0; i < pList.length; i++) {
		if (ch.state.openDisplayList == null) {
		    pList[i].computeScreen(ch);
		    pList[i].render(ch.state, g);
		} else
		    ch.state.openDisplayList.primitives.addElement(pList[i]);
	    }
	}
    }

    // ---------------------------------------------------------------------------
    void Finish(Graphics bgc, DisplayList dl) {
	// num is the list length; on the rendering path below it is replaced by the size of the sorted
	// list.
	int num = dl.primitives.size();

	// render mode 1 is selection
	if (render_mode == 1) {
	    // Sorted selection gathers every hit first, orders the hits by depth, then writes one
	    // select-buffer record per hit.
	    if (isDepthSortingOn()) {
		pickList.clear();
		makePickList(dl.primitives, bgc, pickList);
		if (pickList.size() > 0) {
		    if (capabilities[4]) {
			sortPickList(pickList);
		    }
		    makeSelectBuffer(pickList);
		}
	    } else {
		// Without sorting, shapes are rendered in list order while in selection mode, and ListName
		// commands run in sequence so the names track the order of the shapes.
		selectWithoutSorting(dl.primitives, bgc);
	    }
	} else {
	    if (isDepthSortingOn()) {
		// Reallocate the intarray if the list of element is bigger
		// the actual amount of element in the array.
		int length = intarray.length;
		// Grows the identity template to num plus 64. For example, 100 primitives with length 64
		// gives 164 entries, with entries 64..163 holding their own positions.
		if (num > length) {
		    int[] oldarray = intarray;
		    int newsize = num + ARRAY_INCREMENT_SIZE;
		    intarray = new int[newsize];
		    System.arraycopy(oldarray, 0, intarray, 0, length);
		    for (int i = length; i < newsize; i++) {
			intarray[i] = i;
		    }
		}

		// num is read again because each primitive inserts itself into sortList, so its size need
		// not match the display list's.
		Vector primitives = depthSort(dl);
		num = primitives.size();
		// Drawing follows index, the sorted permutation, rather than sortList order.
		for (int i = 0; i < num; i++) {
		    Primitive primitive = (Primitive) primitives
			    .elementAt(index[i]);
		    primitive.render(this, bgc);
		}

	    } else {
		num = dl.primitives.size();
		for (int i = 0; i < num; i++) {
		    Primitive primitive = (Primitive) dl.primitives.elementAt(i);
		    primitive.render(this, bgc);
		}
	    }
	}
	// Leaves pickList empty so neither the next selection nor RenderMode reprocesses these hits.
	pickList.clear();
    }

    // ---------------------------------------------------------------------------
    void InitNames() {
	// Resets both name structures, the tree cursor to the root and the flat stack top to 0,
	// whichever one is active.
	if (openDisplayList == null) {
	    if (render_mode == 0 && !isDisplayListExecuting)
		return;
	    currentName = nameRoot;
	    nameStackTop = 0;
	} else {
	    openDisplayList.primitives.addElement(new ListName(0));
	}
    }

    // ---------------------------------------------------------------------------
    void LoadName(Object name) {
	if (openDisplayList == null) {
	    if (render_mode == 0 && !isDisplayListExecuting)
		return;

	    // With depth sorting, the current name is replaced by a sibling under the same parent; the
	    // node is created only when missing, so repeated names reuse the same tree node.
	    if (isDepthSortingOn()) {
		NameTree parent = currentName.getParent();
		NameTree nt = parent.getChild(name);

		if (nt == null) {
		    nt = parent.addChild(name);
		}
		currentName = nt;
	    } else {

		// The flat stack path overwrites the top slot without changing nameStackTop.
		nameStack[nameStackTop] = name;
	    }
	} else {
	    openDisplayList.primitives.addElement(new ListName(1, name));
	}
    }

    // ---------------------------------------------------------------------------
    void PopName() {
	if (openDisplayList == null) {
	    if (render_mode == 0 && !isDisplayListExecuting)
		return;

	    // At the tree root an underflow is only reported; the flat stack path below throws
	    // instead.
	    if (isDepthSortingOn()) {
		NameTree parent = currentName.getParent();

		if (parent == null) {
		    Debug.println("Name stack underflow.");
		} else {
		    currentName = currentName.getParent();
		}
	    } else {
		nameStackTop--;
		if (nameStackTop < 0)
		    throw new RuntimeException("Name stack underflow");
	    }
	} else {
	    openDisplayList.primitives.addElement(new ListName(3));
	}
    }

    // ---------------------------------------------------------------------------
    void PushName(Object name) {
	if (openDisplayList == null) {
	    if (render_mode == 0 && !isDisplayListExecuting)
		return;

	    // Descends into the child for this name, creating it only when the current node lacks one.
	    if (isDepthSortingOn()) {
		NameTree child = currentName.getChild(name);

		if (child == null) {
		    child = currentName.addChild(name);
		}
		currentName = child;
	    } else {
		// Pre-increment keeps slot 0 unused. For example, with top 9 and size 10, the top becomes
		// 10, the stack grows to 20 and the name goes in slot 10.
		nameStackTop++;
		if (nameStackTop >= nameStackSize)
		    reallocNameStack();
		nameStack[nameStackTop] = name;
	    }
	} else {
	    openDisplayList.primitives.addElement(new ListName(2, name));
	}
    }

    // ---------------------------------------------------------------------------
    private void reallocNameStack() {
	// Copies all existing slots into an array ten slots larger.
	int newNameStackSize = nameStackSize + nameStackReallocSize;
	Object[] newNameStack = new Object[newNameStackSize];
	System.arraycopy(nameStack, 0, newNameStack, 0, nameStackSize);

	nameStack = newNameStack;
	nameStackSize = newNameStackSize;

    }

    // ---------------------------------------------------------------------------
    private void reallocAttributeStack() {
	// Copies the existing frame references and creates new frames for the added slots, so every
	// slot is non-null.
	int newAttribStackSize = attribStackSize + attribStackReallocSize;

	AttributeStackFrame[] newAttribStack = new AttributeStackFrame[newAttribStackSize];
	System.arraycopy(attribStack, 0, newAttribStack, 0, attribStackSize);
	attribStack = newAttribStack;
	for (int i = attribStackSize; i < newAttribStackSize; i++) {
	    attribStack[i] = new AttributeStackFrame();
	}
	attribStackSize = newAttribStackSize;
    }

    // ---------------------------------------------------------------------------
    void Normal(double x, double y, double z) {
	// Only x, y and z change; w keeps its value of 0 from the constructor.
	normal.x = x;
	normal.y = y;
	normal.z = z;

	// Normalisation happens only while capability 2 is enabled.
	if (capabilities[2])
	    normal.normalize();
    }

    // ---------------------------------------------------------------------------
    void PickMatrix(int curx, int cury, int width, int height) {
	// Stored as given in window coordinates; makePickList intersects it with each shape during
	// selection.
	aperture.setBounds(curx, cury, width, height);
    }

    // ---------------------------------------------------------------------------
    void PolygonMode(int face, int fill) {
	// While recording, the mode is stored as a command and face and fillmode stay unchanged until
	// replay.
	if (openDisplayList == null) {
	    fillmode = fill;
	    this.face = face;
	} else {
	    PolygonMode pm = new PolygonMode(face, fill);
	    openDisplayList.primitives.addElement(pm);
	}
    }

    // ---------------------------------------------------------------------------
    int getPolygonMode() {
	return this.fillmode;
    }

    // ---------------------------------------------------------------------------
    void Select2DFont(Font newfont) {
	// The font is applied at once even while recording, so following Text2D calls in the list
	// capture it, and it is also recorded as a FontSelect command.
	font = newfont;
	rasterTextBuffer.setFont(font);
	if (openDisplayList != null) {
	    openDisplayList.primitives.addElement(new FontSelect(newfont));
	}
    }

    // ---------------------------------------------------------------------------
    void Select2DFont(String name, int style) {
	   // Keeps the current point size and changes only the family and style.
	   Select2DFont(FontManager.getFont(name, style, font.getSize()));
    }

    // ---------------------------------------------------------------------------
    void TextHeight(double height) {
	// Measures the on-screen length of a height vector in object space. For example, if pt1 maps
	// to (100, 80) and pt2 to (100, 100), the difference is (0, 20) and the font size becomes 20,
	// truncated toward zero.
	pt1.set(0.0, height, 0.0, 1.0);
	pt2.set(0.0, 0.0, 0.0, 1.0);
	ch.trans.Object2Window(pt1);
	ch.trans.Object2Window(pt2);
	pt2.sub(pt1);
	int size = (int) Math.sqrt(pt2.x * pt2.x + pt2.y * pt2.y);
	Select2DFont(font.deriveFont(font.getStyle(), size));
    }

    // ---------------------------------------------------------------------------
    void TextHeight(int size) {
	Select2DFont(font.deriveFont(font.getStyle(), size));
    }

    // ---------------------------------------------------------------------------
    void Alignment(int h, int v) {
	halign = h;
	valign = v;
    }

    /**
     * Returns the current RenderMode.
     */
    // ---------------------------------------------------------------------------
    int getRenderMode() {
	return render_mode;
    }

    /**
     * RenderMode() - Handles the transitions between select and render modes
     */
    // ---------------------------------------------------------------------------
    boolean RenderMode(int mode) {
	// When leaving selection mode, pending immediate-mode hits are flushed into selectbuffer, and
	// the return value reports whether any records exist. Entering selection mode clears
	// selectbuffer.
	boolean selections;
	int previousMode = render_mode;
	render_mode = mode;
	switch (previousMode) {
	case 1:
	    if (pickList.size() > 0) {
		processImmediateModeSelections();
		pickList.clear();
	    }
	    selections = (selectbuffer != null && selectbuffer.size() > 0) ? true
		    : false;
	    break;
	case 2:
	    selections = false;
	    break;
	default:
	    selections = false;
	}

	switch (render_mode) {
	case 1:
	    if (selectbuffer != null)
		selectbuffer.removeAllElements();
	    break;
	}

	return selections;
    }

    // ---------------------------------------------------------------------------
    void processImmediateModeSelections() {
	// Sorting is skipped for a single hit or when capability 4 is off; hits then keep collection
	// order.
	if (capabilities[4] && pickList.size() > 1) {
	    sortPickList(pickList);
	}
	makeSelectBuffer(pickList);
    }

    // ---------------------------------------------------------------------------
    boolean isSoftwareRender() {
	// Buffer 1 is treated as software rendering; clipping then goes through the channel instead of
	// the Graphics object.
	return (ch.currentBuffer == 1);
    }

    /** Sets the Buffer for Select mode */
    // ---------------------------------------------------------------------------
    void SelectBuffer(Stack buffer) {
	// The caller's stack is emptied here, so any contents it had are lost.
	selectbuffer = buffer;
	selectbuffer.clear();
    }

    /** Sets the Buffer for Feedback mode */
    // ---------------------------------------------------------------------------
    void feedbackBuffer(int type, Vector buffer) {
	// The caller's vector is emptied here as it becomes the feedback target.
	feedbackBuffer = buffer;
	feedbackType = type;
	feedbackBuffer.removeAllElements();
    }

    // ---------------------------------------------------------------------------
    void Rect(double x1, double y1, double x2, double y2,
	    ColorGradient colorGradient) {

	// Immediate drawing reuses rectangleBuffer; a recorded rectangle must be a new object because
	// the list keeps it.
	if (openDisplayList == null) {
	    rectangleBuffer.setCorners(x1, y1, x2, y2);
	    rectangleBuffer.setColorGradient(colorGradient);
	    rectangleBuffer.computeScreen(ch);
	    rectangleBuffer.render(this, ch.getBackbufferGC());
	} else {
	    J3Rectangle rect = new J3Rectangle();
	    rect.setCorners(x1, y1, x2, y2);
	    rect.setColorGradient(colorGradient);
	    openDisplayList.primitives.addElement(rect);
	}
    }

    // ---------------------------------------------------------------------------
    java.awt.Shape Wedge(double x, double y, double innerRadius,
	    double outerRadius, double startAngle, double extentAngle) {
	java.awt.Shape wedge = null;
	// While recording nothing is drawn or stored, and null is returned.
	if (openDisplayList == null) {
	    wedgeBuffer.setShape(x, y, innerRadius, outerRadius, startAngle,
		    extentAngle);
	    wedgeBuffer.computeScreen(ch);
	    wedgeBuffer.render(this, ch.getBackbufferGC());
	    wedge = wedgeBuffer.getLastWedgeRendered();
	}
	return wedge;
    }

    /**
     * 
     * @param x
     * @param y
     * @param xRadius
     * @param yRadius
     * @param angle
     * @return The java.awt.Shape representing the Ellipse.
     */
    // ---------------------------------------------------------------------------
    java.awt.Shape Ellipse(double x, double y, double xRadius, double yRadius,
	    double angle, boolean SVGRender, Image skin) {
	java.awt.Shape ellipse = null;
	// While recording nothing is stored, including the SVG flag and skin, and null is returned.
	if (openDisplayList == null) {
	    ellipseBuffer.setShape(x, y, xRadius, yRadius, angle);
	    ellipseBuffer.setSVGRender(SVGRender);
	    ellipseBuffer.setSkin(skin);
	    ellipseBuffer.computeScreen(ch);
	    ellipseBuffer.render(this, ch.getBackbufferGC());
	    ellipse = ellipseBuffer.rotatedEllipse;
	}
	return ellipse;
    }

    // ---------------------------------------------------------------------------
    void Text2D(String string, double x, double y, double z, int angle,
	    Color background, Color backgroundEdge, java.awt.Insets backgroundPad) {
	// Every property of the shared text buffer is reset on each call so nothing carries over from
	// the previous string.
	if (openDisplayList == null) {

	    rasterTextBuffer.setPosition(x, y, z);
	    rasterTextBuffer.setBackgroundColor(background);
	    rasterTextBuffer.setBackgroundEdgeColor(backgroundEdge);
	    rasterTextBuffer.setBackgroundPad(backgroundPad);
	    rasterTextBuffer.setString(string);
	    rasterTextBuffer.setAngle(angle);
	    rasterTextBuffer.setHorizontalAlignment(halign);
	    rasterTextBuffer.setVerticalAlignment(valign);
	    rasterTextBuffer.setFont(font);

	    rasterTextBuffer.computeScreen(ch);

	    rasterTextBuffer.render(this, ch.getBackbufferGC());
	} else {
	    RasterText text = new RasterText(this, string, x, y, z, angle,
		    background, backgroundEdge, backgroundPad);
	    text.setHorizontalAlignment(halign);
	    text.setVerticalAlignment(valign);
	    text.setFont(font);
	    openDisplayList.primitives.addElement(text);
	}
    }

    /**
     * Image2D() - Add an Image Primitive to the DisplayList ToDo: there should
     * be an interface like AWT's for images This method deviates from the
     * OpenGL specifications (which do not directly address displaying an image)
     */
    // ---------------------------------------------------------------------------
    void Image2D(Image img, double px, double py, double pz, int width,
	    int height, Color bgColor) {
	// A new image primitive is built in both branches; it takes the current alignment at call
	// time.
	BillBoardImage image = new BillBoardImage(this, img, px, py, pz, width,
		height, bgColor);
	image.setHorizontalAlignment(halign);
	image.setVerticalAlignment(valign);
	if (openDisplayList == null) {
	    image.computeScreen(ch);
	    image.render(this, ch.getBackbufferGC());
	} else {
	    openDisplayList.primitives.addElement(image);
	}
    }

    /** Set a new wait image */
    // ---------------------------------------------------------------------------
    void ImageWaitImage(Image aImage) {
	// Static field, so the wait image is set for every State.
	waitImage = aImage;
    }

    // ---------------------------------------------------------------------------
    void Vertex(double x, double y, double z) {
	// Requires a preceding Begin; pbuffer is null otherwise.
	pbuffer.vertex(ch, x, y, z);
    }

    /**
     * Sets the clip box; outside a display list it is also projected to a
     * screen clip rectangle.
     */
    // ---------------------------------------------------------------------------
    public void SetClipBounds(Bbox aClipBbox) {
	// clipBbox is updated even while recording, so GetClipBounds returns the new box while
	// clipRect keeps its old projection until replay.
	clipBbox = aClipBbox;
	if (openDisplayList == null) {
	    if (aClipBbox == null) {
		clipBbox = null;
		clipRect = null;
	    } else {
		// A new Rectangle is allocated for each call, so callers holding the old clipRect keep the
		// old bounds.
		clipRect = new Rectangle();
		projectClipBbox(clipRect);
	    }
	} else {
	    openDisplayList.primitives.addElement(new ClipBounds(aClipBbox));
	}
    }

    // ---------------------------------------------------------------------------
    public Bbox GetClipBounds() {
	return clipBbox;
    }

    // ---------------------------------------------------------------------------
    public void ClearClipBounds() {
	clipBbox = null;
    }

    // ---------------------------------------------------------------------------
    private void projectClipBbox(Rectangle r) {
	TransInfo transInfo = ch.trans;
	Point4 screenClipMinCorner = pt1;
	Point4 screenClipMaxCorner = pt2;

	screenClipMinCorner = clipBbox.getBoxMinCorner();
	screenClipMaxCorner = clipBbox.getBoxMaxCorner();

	transInfo.Object2Window(screenClipMinCorner);
	transInfo.Object2Window(screenClipMaxCorner);

	// Takes the smaller screen coordinate and rounds by adding 0.5 before truncating. For example,
	// x values 10.4 and 30.7 give x 10 and w 20; the stored width is 21 because of the +1 below,
	// which includes both edge pixels.
	int x = (int) (screenClipMinCorner.x > screenClipMaxCorner.x ? screenClipMaxCorner.x + 0.5
		: screenClipMinCorner.x + 0.5);
	int y = (int) (screenClipMinCorner.y > screenClipMaxCorner.y ? screenClipMaxCorner.y + 0.5
		: screenClipMinCorner.y + 0.5);
	int w = (int) (Math.abs(screenClipMaxCorner.x - screenClipMinCorner.x) + 0.5);
	int h = (int) (Math.abs(screenClipMinCorner.y - screenClipMaxCorner.y) + 0.5);

	r.setBounds(x, y, w + 1, h + 1);
    }

    // ---------------------------------------------------------------------------
    public Rectangle applyWorldClip(Graphics bgc, Rectangle clip) {
	// Intersects the current clip with the given one and returns the previous clip, which must be
	// passed to clearWorldClip. Returns null and changes nothing when clip is null.
	Rectangle originalClip = null;
	if (clip != null) {
	    if (isSoftwareRender()) {
		originalClip = ch.getClip();
		Rectangle clipToSet = originalClip.intersection(clip);
		ch.setClip(clipToSet);
	    } else {
		originalClip = bgc.getClipBounds();
		Rectangle clipToSet = originalClip.intersection(clip);
		bgc.setClip(clipToSet);
	    }
	}
	return originalClip; // Return the old clip only if a clip was applied.
    }

    // ---------------------------------------------------------------------------
    public void clearWorldClip(Graphics bgc, Rectangle clip,
	    Rectangle previousClip) {
	// Restores the clip saved by applyWorldClip on the same path (channel or Graphics) that set
	// it; does nothing when clip is null.
	if (clip != null) {
	    if (isSoftwareRender()) {
		ch.setClip(previousClip);
	    } else {
		bgc.setClip(previousClip);
	    }
	}
    }

    // ---------------------------------------------------------------------------
    public Rectangle ApplyClip(Rectangle clipRect, Rectangle target) {
	// Returns target unchanged when there is no clip rectangle, otherwise a new intersected
	// Rectangle.
	Rectangle result = target;
	if (clipRect != null) {
	    result = clipRect.intersection(target);
	}
	return result;
    }

    // ---------------------------------------------------------------------------
    public void setStipple(int factor, int mask) {
	// Converts a 16-bit mask into run lengths scaled by factor. For example, mask 0xFF00 with
	// factor 1 scans from bit 15 to give 8 set bits, then 8 clear bits, so dashes is [8, -8], and
	// reversing gives [-8, 8]. A factor of 0 or less, or an all-ones mask, yields null.
	int[] pattern = null;
	if (factor > 0 && (mask & 0xffff) != 0xffff) {
	    int[] dashes = new int[16];
	    int index = 0;
	    int scanner = 0x8000;
	    int bitcount;

	    while (scanner > 0) {
		bitcount = 0;
		// scanner becomes 0 after shifting past bit 0, which ends both run counts and the outer
		// loop.
		while ((scanner & mask) != 0 && scanner > 0) {
		    bitcount++;
		    scanner >>= 1;
		}
		if (bitcount > 0) {
		    dashes[index++] = factor * bitcount;
		}
		bitcount = 0;
		while ((scanner & mask) == 0 && scanner > 0) {
		    bitcount++;
		    scanner >>= 1;
		}
		if (bitcount > 0) {
		    dashes[index++] = -factor * bitcount;
		}
	    }

	    int count = index;
	    // reverse the dashes so as to be from low-bit to high-bit
	    index--;
	    pattern = new int[count];
	    int k = 0;
	    while (index >= 0) {
		pattern[k] = dashes[index];
		k++;
		index--;
	    }
	}
	// While recording, the computed pattern, possibly null, is stored as a Stipple command instead
	// of being applied.
	if (openDisplayList == null) {
	    stipplePattern = pattern;
	} else {
	    Stipple stipple = new Stipple(pattern);
	    openDisplayList.primitives.addElement(stipple);
	}
    }

    // ---------------------------------------------------------------------------
    public int addCustomMarker(CustomMarkerInterface marker) {
	// Custom markers receive consecutive ids in insertion order; the list is created on the first
	// addition.
	if (customMarkers == null) {
	    customMarkers = new Vector();
	}
	customMarkers.addElement(marker);
	// custom marker ids start at GL.MARKER_CUSTOM (190), as Marker and PolyMarker expect
	int id = GL.MARKER_CUSTOM + customMarkers.size() - 1;
	markerIdLast = id;
	return id;
    }

    // ---------------------------------------------------------------------------
    public void markerSkin(Image skin) {
	markerSkin = skin;
    }

    // ---------------------------------------------------------------------------
    public void markerType(int type) {
	// Types above markerIdLast are silently ignored, so a custom id is accepted only after its
	// marker was added.
	if (type > markerIdLast) {
	    return;
	}

	if (openDisplayList == null) {
	    markerType = type;
	} else {
	    openDisplayList.primitives.addElement(new MarkerType(type));
	}
    }

    // ---------------------------------------------------------------------------
    public void markerSize(int size) {
	if (openDisplayList == null) {
	    markerSize = size;
	} else {
	    openDisplayList.primitives.addElement(new MarkerSize(size));
	}
    }

    // ---------------------------------------------------------------------------
    public void setEdgeWeight(int edgeWeight) {
	if (openDisplayList == null) {
	    this.edgeWeight = edgeWeight;
	} else {
	    openDisplayList.primitives.addElement(new EdgeWeight(edgeWeight));
	}

    }

    // ---------------------------------------------------------------------------
    public void lineWidth(float width) {
	if (openDisplayList == null) {
	    // The stored width is the float truncated to int, for example 2.7 becomes 2; a recorded
	    // LineWidth keeps the float.
	    lineWidth = (int) ((width / 2.0f) + 1);
	    lineWidth = (int) width;
	} else {
	    LineWidth lw = new LineWidth(width);
	    openDisplayList.primitives.addElement(lw);
	}
    }

    // ---------------------------------------------------------------------------
    public void pointSize(float size) {
	if (openDisplayList == null) {
	    pointSize = size;
	} else {
	    openDisplayList.primitives.addElement(new PointSize(size));
	}
    }

    // ---------------------------------------------------------------------------
    public void capStyle(int capStyle) {
	if (openDisplayList == null) {
	    this.capStyle = capStyle;
	} else {
	    openDisplayList.primitives.addElement(new LineCapStyle(capStyle));
	}
    }

    // ---------------------------------------------------------------------------
    public void joinStyle(int joinStyle) {
	// The join style is not recorded; while a list is open the call has no effect.
	if (openDisplayList == null) {
	    this.joinStyle = joinStyle;
	}
    }

    // ---------------------------------------------------------------------------
    private void sortPickList(List pickList) {
	// Copies the hits into sortList, sorts index, then rewrites pickList in sorted order; sortList
	// is therefore overwritten by selection sorting.
	int n = pickList.size();
	sortList.clear();
	int i;

	for (i = 0; i < n; i++) {
	    sortList.add(pickList.get(i));
	}

	depthSort();

	for (i = 0; i < n; i++) {
	    pickList.set(i, sortList.get(index[i]));
	}
    }

    // ---------------------------------------------------------------------------
    private void makeSelectBuffer(List pickList) {
	// Each hit adds one record: a count followed by its names, taken from the name tree when the
	// shape has a node and from its saved flat name stack otherwise.
	int pickCount = pickList.size();
	selectbuffer.clear();
	for (int i = 0; i < pickCount; i++) {
	    Shape p = (Shape) pickList.get(i);
	    NameTree name = p.getName();
	    if (name == null) {
		addNameStackToSelectBuffer(p.getNameStack());
	    } else {
		addNameTreePathToSelectBuffer(name);
	    }
	}
    }

    // ---------------------------------------------------------------------------
    private void addNameStackToSelectBuffer(Object[] nameStack) {
	// The count is the number of names plus one, matching copyNameStack; for example, names [a, b]
	// give 3, a, b.
	selectbuffer.add(new Integer(nameStack.length + 1));
	for (int i = 0; i < nameStack.length; i++) {
	    selectbuffer.add(nameStack[i]);
	}
    }

    // ---------------------------------------------------------------------------
    private void addNameTreePathToSelectBuffer(NameTree name) {
	// Walks from the node up to the root, where the root itself is excluded because it has no
	// parent, then writes the names root first. For example, a path root, A, B produces 3, A, B. A
	// node with no names writes nothing.
	namePath.removeAllElements();
	NameTree nt = name;
	int nameCount = 0;

	while (nt.getParent() != null) {
	    nameCount++;
	    namePath.addElement(nt.getName());
	    nt = nt.getParent();
	}

	if (nameCount > 0) {
	    selectbuffer.push(new Integer(nameCount + 1));
	}
	nt = name;
	for (int j = 0; j < nameCount; j++) {
	    selectbuffer.push(namePath.elementAt(nameCount - j - 1));
	}
    }

    // ---------------------------------------------------------------------------
    Stack copyNameStack() {
	// For example, with nameStackTop 2 the result is [3, nameStack[1], nameStack[2]]; slot 0 is
	// skipped.
	Stack sb = new Stack();
	sb.push(new Integer(nameStackTop + 1));
	for (int i = 1; i <= nameStackTop; i++) {
	    sb.push(nameStack[i]);
	}
	return sb;
    }

    // ---------------------------------------------------------------------------
    void selectPrimitive(Shape s) {
	// With capability 4 enabled, the hit is deferred: a copy of the shape carrying the current
	// names goes into pickList for later sorting. Otherwise a record is written directly from the
	// flat name stack.
	if (capabilities[4]) {
	    Shape newS = s.copy();
	    newS.copyInNameStack(this);
	    pickList.add(newS);
	} else {
	    selectbuffer.push(new Integer(nameStackTop + 1));
	    for (int i = 1; i <= nameStackTop; i++) {
		selectbuffer.push(nameStack[i]);
	    }
	}
    }

    // ---------------------------------------------------------------------------
    int getNameStackTop() {
	return nameStackTop;
    }

    // ---------------------------------------------------------------------------
    Object[] getNameStack() {
	return nameStack;
    }

    // ---------------------------------------------------------------------------
    NameTree getCurrentName() {
	// Returns null at the root so shapes can tell that no names are active.
	NameTree result = null;
	if (currentName != nameRoot) {
	    result = currentName;
	}
	return result;
    }

    // ---------------------------------------------------------------------------
    private void selectWithoutSorting(Vector primitiveList, Graphics bgc) {
	int n = primitiveList.size();
	for (int i = 0; i < n; i++) {
	    Object o = primitiveList.elementAt(i);

	    if (o instanceof ListReference) {
		ListReference lr = (ListReference) o;
		DisplayList dl = getDisplayList(lr.listName);
		if (dl != null) {
		    selectWithoutSorting(dl.primitives, bgc);
		}
	    } else if (o instanceof ListName) {
		ListName l = (ListName) o;
		l.computeScreen(ch);
	    } else if (o instanceof Shape) {
		Shape s = (Shape) o;
		s.render(this, bgc);
	    }
	}

    }

    // ---------------------------------------------------------------------------
    private void makePickList(Vector primitiveList, Graphics bgc, List pickList) {
	// Referenced lists are searched recursively. Clipped shapes are skipped, and a shape is a hit
	// only if its extent meets the aperture and its own pick test succeeds within that
	// intersection.
	int n = primitiveList.size();
	for (int i = 0; i < n; i++) {
	    Object o = primitiveList.elementAt(i);

	    if (o instanceof ListReference) {
		ListReference lr = (ListReference) o;
		DisplayList dl = getDisplayList(lr.listName);
		if (dl != null) {
		    makePickList(dl.primitives, bgc, pickList);
		}
	    } else if (o instanceof Shape) {
		Shape s = (Shape) o;
		if (!s.isClipped()) {
		    Rectangle a = s.intersectPickAperture(aperture, this);
		    if (a != null && s.pick(this, bgc, a)) {
			pickList.add(s);
		    }
		}
	    }
	}
    }

    // ---------------------------------------------------------------------------
    public void setDepthTestAlgorithm(int algorithm) {
	// Recomputes the cached z-buffer flag, which depends on this algorithm.
	depthTestAlgorithm = algorithm;
	isZBufferingOn = isZBufferingOn();
    }

    // ---------------------------------------------------------------------------
    private Vector depthSort(DisplayList dl) {

	// sortList is cleared first, so an empty list returns it empty.
	int n = dl.primitives.size();
	// sortList is rebuilt for every draw; each primitive decides how it enters the list through
	// insertToSortlist.
	sortList.removeAllElements();
	if (n == 0)
	    return sortList;

	for (int i = 0; i < n; i++) {
	    Primitive p = (Primitive) dl.primitives.elementAt(i);
	    p.insertToSortlist(this);
	}
	depthSort();

	return sortList;
    }

    // ---------------------------------------------------------------------------
    private void depthSort() {

	// Fills index with the identity permutation of length n, growing index and intarray when n
	// exceeds them, so the sorts start from gathering order.
	int length = index.length;
	int n = sortList.size();
	if (n > length) {
	    int newsize = n;
	    if (n > intarray.length) {
		int[] oldarray = intarray;
		intarray = new int[newsize];
		System.arraycopy(oldarray, 0, intarray, 0, length);
		for (int i = length; i < newsize; i++) {
		    intarray[i] = i;
		}
	    }
	    index = new int[newsize];
	    System.arraycopy(intarray, 0, index, 0, n);
	} else {
	    System.arraycopy(intarray, 0, index, 0, n);
	}

	// Only algorithm 1 sorts by maximum z alone; any other value, including 3, sorts by minimum z
	// and then refines the order with pairwise tests.
	switch (depthTestAlgorithm) {
	case 1:
	    indexSortZmax(sortList, index, n);
	    break;
	default:
	    indexSortZmin(sortList, index, n);
	    secondDepthSort(sortList, index);
	    break;
	}
    }

    // ---------------------------------------------------------------------------
    static void indexSortZmax(Vector slist, int[] index, int num) {
	// Heap-based index sort by maximum z.

	if (num < 2)
	    return;
	// Heap sort on 1-based positions: k starts past the last internal node, the heap is built
	// while k is above 1, then the maximum is swapped to ir-1 until one item remains. The result
	// is index ordered by ascending getZmax.
	int k = (num >> 1) + 1;
	int ir = num;

	Shape p, p1, p2;
	double q, z1, z2;

	while (true) {
	    int indxt;
	    if (k > 1) {
		k = k - 1;
		indxt = index[k - 1];
		p = (Shape) slist.elementAt(indxt);
		q = p.getZmax();
	    } else {
		indxt = index[ir - 1];
		p = (Shape) slist.elementAt(indxt);
		q = p.getZmax();
		index[ir - 1] = index[0];
		ir = ir - 1;
		// When one unsorted element is left it is the smallest, so it is placed at position 0 and
		// the sort ends.
		if (ir == 1) {
		    index[0] = indxt;
		    return;
		}
	    }
	    int i = k;
	    int j = 2 * k;
	    // Sift-down: j is the left child, the larger child is chosen, and setting j past ir stops
	    // the loop once the held item outranks both children.
	    while (j <= ir) {
		p1 = (Shape) slist.elementAt(index[j - 1]);
		z1 = p1.getZmax();
		if (j < ir) {
		    p2 = (Shape) slist.elementAt(index[j]);
		    z2 = p2.getZmax();
		    if (z1 < z2 || z1 == z2 && p1.getZmax() < p2.getZmax()) {
			j++;
			z1 = z2;
			p1 = p2;
		    }
		}

		if (q < z1 || (q == z1 && p.getZmax() < p1.getZmax())) {
		    index[i - 1] = index[j - 1];
		    i = j;
		    j += i;
		} else {
		    j = ir + 1;
		}
	    }
	    index[i - 1] = indxt;
	}
    }

    // ---------------------------------------------------------------------------
    static void indexSortZmin(List slist, int[] index, int num) {
	// Heap-based index sort by minimum z.

	if (num < 2)
	    return;
	// Same heap sort as indexSortZmax, keyed by minimum z with ties ordered by maximum z, so index
	// ends ascending by (getZmin, getZmax).
	int k = (num >> 1) + 1;
	int ir = num;

	Shape p, p1, p2;
	double q, z1, z2;

	while (true) {
	    int indxt;
	    if (k > 1) {
		k = k - 1;
		indxt = index[k - 1];
		p = (Shape) slist.get(indxt);
		q = p.getZmin();
	    } else {
		indxt = index[ir - 1];
		p = (Shape) slist.get(indxt);
		q = p.getZmin();
		index[ir - 1] = index[0];
		ir = ir - 1;
		if (ir == 1) {
		    index[0] = indxt;
		    return;
		}
	    }
	    int i = k;
	    int j = 2 * k;
	    while (j <= ir) {
		p1 = (Shape) slist.get(index[j - 1]);
		z1 = p1.getZmin();
		if (j < ir) {
		    p2 = (Shape) slist.get(index[j]);
		    z2 = p2.getZmin();
		    if (z1 < z2 || z1 == z2 && p1.getZmax() < p2.getZmax()) {
			j++;
			z1 = z2;
			p1 = p2;
		    }
		}

		if (q < z1 || (q == z1 && p.getZmax() < p1.getZmax())) {

		    index[i - 1] = index[j - 1];
		    i = j;
		    j += i;
		} else {
		    j = ir + 1;
		}

	    }
	    index[i - 1] = indxt;
	}
    }

    // ---------------------------------------------------------------------------
    final void secondDepthSort(Vector list, int[] index) {
	// Refines the heap order with pairwise test calls. When sp at position i tests 0 against a
	// later sq, sq moves before sp, together with in-between items that also test 0 against sq.
	// For example, [A, B, C] where A tests 0 against C and C does not against B becomes [C, A, B].
	int num = list.size();
	if (num < 2)
	    return; // no need to sort 0 or 1 elements

	// The scratch list must hold every moved index; it grows to the list size but never shrinks.
	if (num > swap.length) {
	    swap = new int[num];
	}

	boolean redo = false;
	int max = num;
	int redoCount = 0;

	for (int i = 0; i < num; i++) {
	    Object o = list.elementAt(index[i]);
	    if (o instanceof Shape) {
		Shape sp = (Shape) o;
		for (int j = i + 1; j < num; j++) {
		    o = list.elementAt(index[j]);
		    if (o instanceof Shape) {
			Shape sq = (Shape) o;
			// a test result of 0 means sp is behind sq
			if (sp != sq && sp.test(sq, this) == 0) {
			    // we want drawing order to change
			    // sp, sq, q...
			    // sq, p, q...

			    swap[0] = index[j];
			    int move = 1;
			    int tag = j;
			    sp = sq;
			    // Walks back from j. Items that do not conflict with sq slide toward j in order,
			    // while conflicting ones are collected in swap so they move ahead with sq.
			    for (int k = j - 1; k > i; k--) {
				sq = (Shape) list.elementAt(index[k]);
				if (sp.test(sq, this) != 0) {
				    index[tag] = index[k];
				    tag--;
				} else {
				    swap[move] = index[k];
				    move++;
				    if (redoCount < max) {
					redo = true;
				    }
				}
			    }
			    // Fills the block from j downward: first the non-conflicting items, then the
			    // original item i, then the collected items, with the index originally at j
			    // sitting just before item i.
			    index[tag] = index[i];
			    tag--;
			    for (int k = 0; k < move; k++) {
				index[tag] = swap[k];
				tag--;
			    }
			    // A conflicting in-between item restarts the scan at the same i; redoCount limits
			    // restarts to the list size, so the loop terminates.
			    if (redo) {
				i--;
				j = num;
				redo = false;
				redoCount++;
			    }
			}
		    }
		}
	    }
	}
    }

    // ---------------------------------------------------------------------------
    public FontMetrics getFontMetrics(Graphics graphics, Font font) {
	// metrics cache
	int n = fontMetricCache.size();
	// Matches by object identity of both the Graphics and the Font, so an equal but separate Font
	// object misses the cache.
	for (int i = 0; i < n; i++) {
	    Object[] o = (Object[]) fontMetricCache.elementAt(i);
	    Graphics g = (Graphics) o[0];
	    FontMetrics fm = (FontMetrics) o[1];
	    if (g == graphics && fm.getFont() == font)
		return fm;
	}

	// Evicting before adding keeps the cache at six entries at most.
	if (n > 5)
	    fontMetricCache.removeElementAt(0);

	FontMetrics fm;
	Object[] o = new Object[2];
	o[0] = graphics;
	if (graphics != null) {
	    fm = graphics.getFontMetrics(font);
	} else {
	    // Without a Graphics object, metrics come from the default AWT toolkit; such entries are
	    // cached under a null key.
	    fm = (Toolkit.getDefaultToolkit()).getFontMetrics(font);
	}
	o[1] = fm;
	fontMetricCache.addElement(o);

	return fm;
    }

    // ---------------------------------------------------------------------------
    public void setShadowOffset(int x, int y) {
	shadowOffsetX = x;
	shadowOffsetY = y;
    }

    // ---------------------------------------------------------------------------
    public void setShadowSoftness(float t) {
	// Clamps to the range 0 to 1; for example, 1.4 becomes 1.0 and -0.2 becomes 0.0.
	t = Math.min(t, 1.0f);
	t = Math.max(t, 0.0f);
	shadowSoftness = t;
    }

    // ---------------------------------------------------------------------------
    public void setShadowTransparency(float t) {
	t = Math.min(t, 1.0f);
	t = Math.max(t, 0.0f);
	shadowTransparency = t;
    }

    // ---------------------------------------------------------------------------
    public void setShadowColor(Color color) {
	shadowColor = color;
    }

    // ---------------------------------------------------------------------------
    public void setVertexBufferReallocationSize(int size) {
	// Applies only to the line and polygon buffers; the point and marker buffers keep their own
	// growth settings.
	lineBuffer.setVertexAllocIncrement(size);
	polygonBuffer.setVertexAllocIncrement(size);
    }

    // ---------------------------------------------------------------------------
    public void PolygonOffset(float factor, float units) {
	// Both values are stored immediately and are not recorded even while a list is open.
	polygonOffsetFactor = factor;
	polygonOffsetUnits = units;
    }

    // ---------------------------------------------------------------------------
    public void Marker(double x, double y, double z) {
	// Fast path: sets the single vertex and draws without a separate computeScreen call; nothing
	// happens while a list is open.
	if (openDisplayList == null) {
	    fastMarkerBuffer.setVertex(x, y, z);
	    fastMarkerBuffer.render(this, ch.getBackbufferGC());
	}
    }

    // ---------------------------------------------------------------------------
    BasicStroke getStroke(float lineWidth, int capStyle, int joinStyle,
	    int[] stipplePattern) {
	// Strokes are requested from strokeCache with these four parameters, so callers do not build a
	// new BasicStroke for every primitive.
	return strokeCache.getStroke(lineWidth, capStyle, joinStyle,
		stipplePattern);
    }

    // ---------------------------------------------------------------------------
    int[] getStipplePattern() {
	return stipplePattern;
    }

    // ---------------------------------------------------------------------------
    void setStipplePattern(int sp[]) {
	stipplePattern = sp;
    }

    // ---------------------------------------------------------------------------
    boolean getVertexHasBeenClamped() {
	// Read-and-reset: a true result is reported once, then false until some code sets the flag
	// again.
	boolean result = vertexHasBeenClamped;
	setVertexHasBeenClamped(false);
	return result;
    }

    // ---------------------------------------------------------------------------
    void setVertexHasBeenClamped(boolean trueOrFalse) {
	vertexHasBeenClamped = trueOrFalse;
    }
}
