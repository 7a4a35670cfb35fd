/*
 * Holds the drawing state of one Channel for an immediate-mode 3D drawing layer built on java.awt:
 * colors, capabilities, fonts, clipping, stipple, markers, shadows, textures and picking. Most
 * setters change the live state at once, or, while a display list opened by NewList is recording,
 * append a matching primitive to that list instead; EndList stops recording and CallList later
 * runs a list through Finish. Geometry flows Begin, then Vertex, then End into one of the reusable
 * primitive buffers, which are either drawn at once or copied into the open list. Finish draws a
 * list in stored order or, when depth sorting is on, in an order from a heap sort on each shape's
 * z range refined by pairwise Shape.test checks. In render mode 1 it builds selection results
 * instead, keeping pick names in a NameTree when depth sorting is on and in a flat array stack
 * otherwise.
 */
package com.ralnoro.graphics.util.jxd;

import com.ralnoro.graphics.util.Debug;
import com.ralnoro.graphics.util.ReusableDouble;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

class State {
  /**
   * Shared by all instances and assigned as the starting font; the font calls below build new Font
   * objects from the current font's name, style and size rather than changing this one.
   */
  static private final Font defaultFont = new Font("sansserif",Font.PLAIN,12);
  Point4 pt1 = new Point4();
  Point4 pt2 = new Point4();
  Point4 pt3 = new Point4();
  Point4 pt4 = new Point4();
  Point4 pt5 = new Point4();
  Point4 pt6 = new Point4();
  /**
   * Filled with four Point4 objects in the constructor; reallocScratchPtArray grows it and fills
   * every new slot, so no slot is ever null.
   */
  Point4[] ptArray = new Point4[4];
  ScanConvert.InterpolatedVertex vScanLeft = new ScanConvert.InterpolatedVertex();
  ScanConvert.InterpolatedVertex vScanRight = new ScanConvert.InterpolatedVertex();
  ScanConvert.Appearance appearance =  new ScanConvert.Appearance();
  /**
   * Receives this during field initialization, before the constructor body has set ch,
   * capabilities or font.
   */
  Graphics softGraphics = SoftGraphics.newSoftGraphics(this);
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

  int currentPrimitiveMode;
  /**
   * scratchInt and scratchInt2 start at length 5 and are grown together, to the same length, by
   * reallocScratchInt.
   */
  int[] scratchInt = new int[5];
  int[] scratchInt2 = new int[5];
  /**
   * Mutated in place by getDisplayList and DeleteList for each lookup; NewList stores a fresh
   * ReusableDouble as the key, so the table never holds this object itself.
   */
  ReusableDouble scratchKey = new ReusableDouble();
  /**
   * Highest list id handed out by GenLists; starting at -1 makes the first id 0.
   */
  long greatestListName = -1;
  int[] stippleHistory = new int[2];
  int[] stipplePattern;
  /**
   * PushAttrib throws once the top index reaches this size, so at most 127 pushes can be nested.
   */
  static final int attribStackSize = 128;
  int attribStackTop = 0;
  AttributeStackFrame attribTop;
  AttributeStackFrame[] attribStack;
  /**
   * Indexed by capability number with 16 slots; Enable and Disable route numbers 17 to 24 to
   * lightMgr instead, so any other number above 15 indexes past the array and throws.
   */
  protected boolean[] capabilities;

  Channel ch;
  Color color;
  float alpha;
  Color edgecolor;
  int cullface;
  int winding;
  int fillmode;
  /**
   * w is 0, so the default normal is a direction along +z rather than a point.
   */
  Point4 normal = new Point4(0, 0, 1, 0);
  VertexSet pbuffer = null;
  /**
   * Maps ReusableDouble keys to DisplayList objects; openDisplayList is non-null only between
   * NewList and EndList, and while it is set most setters append primitives instead of changing
   * live state.
   */
  Hashtable displayList = new Hashtable();
  DisplayList openDisplayList = null;
  int render_mode;
  LightManager lightMgr;
  float pointSize;
  int lineWidth;
  int capStyle;
  int[] wideLineX = new int[4];
  int[] wideLineY = new int[4];
  Color[] wideLineColor = new Color[4];
  float[] wideLineAlpha = new float[4];
  boolean edgeFlag = true;

  Vector fontMetricCache = new Vector();


  
  /**
   * Set by setExtrusionVector, which also keeps w at 0.
   */
  Point4 extrusionVector = new Point4(0.0, 0.0, 0.0, 0.0);

  Solid solid;
  int shadeModel = 0;


  /**
   * markerType calls are accepted only for values in 0 through markerIdLast; markerIdLast starts
   * at 172 and moves to the newest id from addCustomMarker.
   */
  int markerType = 1;
  int markerSize = 10;
  Vector customMarkers = null;
  int markerIdLast = 172;

  // picking
  Stack selectbuffer;
  boolean hit;
  Primitive phit;
  /**
   * Rebuilt by Finish on every depth-sorted selection pass; aperture is set by PickMatrix and
   * intersected with each shape by makePickList.
   */
  Vector pickList = new Vector();
  Vector namePath = new Vector();
  Rectangle aperture = new Rectangle();

  // naming
  NameTree nameRoot = new NameTree(null,null);
  /**
   * Tree-mode naming starts at nameRoot; InitNames returns here.
   */
  NameTree currentName = nameRoot;
  static private final int nameStackSize = 1280;
  private int nameStackTop = 0;
  /**
   * Flat name stack used when depth sorting is off; PushName writes from slot 1 upward, and
   * copyNameStack and selectPrimitive read only slots 1 through nameStackTop.
   */
  Object[] nameStack = new Object[nameStackSize];

  // feedback
  Vector feedbackBuffer;
  int feedbackType;

  // text
  Font font;
  int halign;
  int valign;
  Object affineTransform;
  static Image waitImage;

  // clipping
  Bbox clipBbox;
  Rectangle clipRect;

  //Sort
  static final int ARRAY_INCREMENT_SIZE = 64;
  /**
   * Holds the identity permutation 0, 1, 2 ... and is copied into index before each sort, so index
   * always starts from stored order; swap is scratch space for secondDepthSort.
   */
  int[] intarray;
  int[] swap = new int[ARRAY_INCREMENT_SIZE];
  Vector sortList;
  boolean sorted;
  int[] index;
  int sortsize;

  // Textures
  Image texImage;
  int texWrapS;
  int[] tempPixels;
  int texEnvMode;
  int texEnvStyle;
  
  // Shadows
  int shadowOffsetX = 2;
  int shadowOffsetY = 2;
  /**
   * Both values are kept in 0 to 1 by their setters.
   */
  float shadowTransparency = 0.5F;
  float shadowSoftness = 0.0F;
  Color shadowColor = Color.darkGray;
  
  // Primitive Buffers
  J3Polygon polygonBuffer = new J3Polygon();
  /**
   * Immediate drawing reuses these buffers; recorded lists get copies or new objects, so a buffer
   * is never stored inside a display list.
   */
  J3Line lineBuffer = new J3Line(); 
  J3Point pointBuffer = new J3Point();
  J3Rectangle rectangleBuffer = new J3Rectangle();
  /**
   * Points at rasterTextBufferJava1 or rasterTextBufferJava2 and is switched by Enable and Disable
   * of capability 15.
   */
  RasterText rasterTextBuffer;
  RasterText rasterTextBufferJava1 = null;
  RasterText rasterTextBufferJava2 = null;

  Marker markerBuffer = new Marker();

  /**
   * Field initializers, including depthTestAlgorithm = 2, run before this body, so the
   * isZBufferingOn value cached at its end sees the final default capabilities and algorithm.
   */
  State(Channel ch) {
    this.ch = ch;

    // default font
    font = defaultFont;

    // default capabilities
    capabilities = new boolean[16];
    // Slots not set here (5, 6, 7, 10) keep Java's default false; slot 15 is set further down.
    capabilities[0]			= false;
    capabilities[1]			= true;
    capabilities[2]			= false;
    capabilities[3]			= true;
    capabilities[4]			= true;
    capabilities[8]			= false;
    capabilities[9]			= false;
    capabilities[12] 			= false;
    capabilities[11]			= false;
    capabilities[13]			= false;
    capabilities[14]			= false;
	
    // default cullface
    cullface = 2;

    // default front face orientation
    winding = 0;

    // default polygon fill mode
    fillmode = 3;

    // default render mode is RENDER.
    render_mode = 0;

    // initial drawing colors
    color = new Color(1.0f, 1.0f, 1.0f);
    edgecolor = new Color(0.0f, 0.0f, 0.0f);

    // initial text alignment
    halign = 0;
    valign = 2;

    // initialize light management
    lightMgr = new LightManager(this);

    // initialize line width
    lineWidth = 1;
    // initialize line cap style
    capStyle = 0;

    // wait image
    waitImage = null;

    // initialize sort structures
    sortList = new Vector(ARRAY_INCREMENT_SIZE, ARRAY_INCREMENT_SIZE);
    sortsize = 0;
    index = new int[ARRAY_INCREMENT_SIZE];
    intarray = new int[ARRAY_INCREMENT_SIZE];
    // Identity fill, for example intarray[7] = 7, which depthSort copies into index before
    // sorting.
    for (int i = 0; i < ARRAY_INCREMENT_SIZE; i++) {
      intarray[i] = i;
    }

    // No list is open yet, so the pattern is stored directly; mask -256 has bits 15 to 8 set and
    // bits 7 to 0 clear, giving dashes {8, -8}, which are reversed to {-8, 8}.
    setStipple(1, -256);

    ptArray[0] = new Point4();
    ptArray[1] = new Point4();
    ptArray[2] = new Point4();
    ptArray[3] = new Point4();
	
    // Call possible subclass versions that create objects dependent on the current channel's state.
	capabilities[15] = true;
	// RasterText.newInstance is called once while capabilities[15] is true and, on Java 2
	// runtimes, again after it is set false, so rasterTextBuffer ends on the second instance
	// there.
	rasterTextBufferJava1 = rasterTextBuffer = RasterText.newInstance(this);
    if(isJava2()) {
	   capabilities[15] = false;	   
	   rasterTextBufferJava2 = rasterTextBuffer = RasterText.newInstance(this);
	 }

    // Create attribute stack
    attribStack = new AttributeStackFrame[attribStackSize];
    // All 128 frames are allocated up front, so PushAttrib and PopAttrib only copy state into
    // existing frames.
    for (int i = 0; i < attribStackSize; i++) {
      attribStack[i] = new AttributeStackFrame();
    }
    attribStackTop = 0;
    attribTop = attribStack[attribStackTop];
    
    isZBufferingOn = isZBufferingOn();
  }
  
  static boolean isJava2 = false;
  static {
  	// True unless the version string starts with "1.1": "1.1.8" gives false, while "1.8.0" or "17"
  	// (where indexOf returns -1) give true.
  	isJava2 = System.getProperty("java.version").indexOf("1.1") != 0;
  }
  
  static boolean isJava2() {
    return isJava2;
  }

  boolean isZBufferingOn;
  /**
   * Needs capabilities[4] plus bit 1 or bit 2 of depthTestAlgorithm; the default algorithm 2 turns
   * sorting on while capabilities[4] is set.
   */
  final boolean isDepthSortingOn() {
    return capabilities[4] && ((depthTestAlgorithm & 1) == 1 ||
    		(depthTestAlgorithm & 2) == 2);
  }
  /**
   * Needs capabilities[4] plus bit 4; the result is cached in isZBufferingOn, which only Enable,
   * Disable (cap 4) and setDepthTestAlgorithm refresh, so code that changes either input elsewhere
   * must recompute it.
   */
  final boolean isZBufferingOn() {
    return capabilities[4] && ((depthTestAlgorithm & 4) == 4);
  }
  
  /**
   * While recording, the image is stored in a TexImage primitive and texImage stays unchanged
   * until that list runs.
   */
  void setTexImage2D(Image pixels) {
    if (openDisplayList == null) {
        texImage = pixels;
    } else {
        openDisplayList.primitives.addElement(new TexImage(pixels));
    }
  }
  
  /**
   * Stores param as texWrapS whatever pname is, and acts at once even while a list is recording.
   */
  void setTexParameter(int pname, int param) {
    /* 
     * Currently we only support WRAP_S 
     */
    texWrapS = param;
  }
  
  /**
   * Live state uses only pname 1 (mode) and 2 (style) and ignores other values, but while
   * recording a TexEnv is appended for any pname.
   */
  public void setTexEnv(int target, int pname, int param) {
	 if(openDisplayList==null) {
	    switch(pname) {
	      case 1 : texEnvMode = param;
	        break;
	      case 2 : texEnvStyle = param;
	        break;
	      default:
	        break;
	    }
	 }
	 else openDisplayList.primitives.addElement(new TexEnv(pname,param));
  }
  
  /**
   * Returns one shared buffer at least length long, possibly longer and holding earlier contents;
   * a later call with a larger length replaces it, so callers must not keep it.
   */
  int[] getTempPixelBuffer(int length) {
  	if(tempPixels==null || tempPixels.length < length) {
  	  tempPixels = new int[length];
  	}
  	return tempPixels;
  }

  /**
   * Grows both scratch arrays to exactly size, keeping their old contents; a smaller or equal size
   * leaves them unchanged.
   */
  void reallocScratchInt(int size) {
    if(scratchInt==null || size > scratchInt.length) {
      int newLength = size;
      int[] newArray = new int[newLength];
      System.arraycopy(scratchInt,0,newArray,0,scratchInt.length);
      scratchInt = newArray;

      newArray = new int[newLength];
      System.arraycopy(scratchInt2,0,newArray,0,scratchInt2.length);
      scratchInt2 = newArray;
    }
  }

  /**
   * Grows ptArray to exactly size and fills only the new slots with fresh Point4 objects, so
   * existing points keep their identity.
   */
  void reallocScratchPtArray(int size) {
    if(ptArray==null || size > ptArray.length) {
      int newLength = size;
      int oldLength = ptArray.length;
      Point4[] newArray = new Point4[newLength];

      System.arraycopy(ptArray,0,newArray,0,ptArray.length);
      ptArray = newArray;

      for (int i=oldLength; i<newLength; i++) {
        ptArray[i] = new Point4();
      }
    }
  }

  void setExtrusionVector(double x, double y, double z) {
  	extrusionVector.set(x,y,z,0);
  }

  DisplayList getDisplayList(long listName) {
    scratchKey.value = listName;
    return (DisplayList)displayList.get(scratchKey);
  }

  /**
   * While recording, a call to another list is stored as a ListReference, and a call to the open
   * list itself is dropped so the list does not reference itself; otherwise an unknown id is
   * ignored and a known list is optionally re-projected and drawn through Finish.
   */
  void CallList(Channel ch,Graphics bgc,long lid, boolean reComputeScreenCoordinates) {
    if (openDisplayList != null) {
      if (lid != openDisplayList.id) {
        openDisplayList.primitives.addElement(new ListReference(lid));
      }
    } else {
      DisplayList dl = getDisplayList(lid);
      if (dl == null) {
        return;
      }
      if (reComputeScreenCoordinates) {
        dl.computeScreen(ch);
      }
      Finish(bgc,dl);
    }
   }

  /**
   * Nested recording is refused; an existing list with the same id is first removed and emptied,
   * so re-recording an id replaces it.
   */
  void NewList(long lid) {
    if (openDisplayList != null) {
	  Debug.println("Nested Display lists not allowed. glNewList() ignored.");
	  return;
	}
    DeleteList(lid);
    DisplayList dl = new DisplayList(lid);
    displayList.put(new ReusableDouble(lid),dl);
    openDisplayList = dl;
  }

  boolean IsList(long lid) {
    return (getDisplayList(lid) != null);
  }
	
  /**
   * Reserves listSize consecutive ids and returns the first: from the start state GenLists(3)
   * returns 0 and leaves greatestListName at 2, then GenLists(2) returns 3.
   */
  long GenLists(long listSize) {
    long result = greatestListName + 1;
    greatestListName += listSize;
    return result;
  }

  /**
   * An unknown id is a no-op; a found list is removed and its primitive Vector emptied.
   */
  void DeleteList(long lid) {
    scratchKey.value = lid;
    DisplayList dl = (DisplayList)displayList.remove(scratchKey);
    if (dl != null) {
      dl.primitives.removeAllElements();
    }
  }

  void EndList() {
    if (openDisplayList != null) {
      openDisplayList = null;
    } else {
	  Debug.println("No Display list is open. glEndList() ignored.");
	}
  }

  boolean isDisplayListOpen() {
    return (openDisplayList != null);
  }

  /**
   * Only valid while a list is open; with none open, openDisplayList is null and this throws.
   */
  Vector getOpenDisplayList() {
    return openDisplayList.primitives;
  }

  void EdgeFlag(boolean f) {
    edgeFlag = f;
  }
  
  /**
   * Closes the polygon collected so far: immediately it is ended, projected and drawn; while
   * recording a copy is added to a Solid created on first use, which End in mode 2 later appends
   * to the list. The buffer is emptied either way.
   */
  void Bound() {
    if (openDisplayList == null) {
      polygonBuffer.end(ch);
      polygonBuffer.computeScreen(ch);
      polygonBuffer.render(this,ch.getBackbufferGC());
    } else {
      if (solid == null) {
        solid = new Solid();
      }
      J3Polygon p = polygonBuffer.copy();
      p.end(ch);
      solid.addPolygon(p);
    }
    polygonBuffer.removeAll();
  }

  /**
   * Color and alpha are stored in the live state even while recording, and the FillColor primitive
   * is appended in addition.
   */
  void Color(Color color, float alpha) {
    this.color = color;
    this.alpha = alpha;
    if (openDisplayList == null) {
      this.color = color;
      this.alpha = alpha;
    }
    else {
      openDisplayList.primitives.addElement(new FillColor(color,alpha));
    }
  }

  void EdgeColor(Color c) {
    if (openDisplayList == null) {
      edgecolor = c;
    } else {
      EdgeColor ecs = new EdgeColor(c);
      openDisplayList.primitives.addElement(ecs);
    }
  }

  void CullFace(int face) {
    cullface = face;
  }

  void shadeModel(int shadeModel) {
  	this.shadeModel = shadeModel;
  }

  /**
   * Capabilities 0 and 4 always act at once, even while recording; cap 15 selects the Java1 text
   * renderer and cap 4 refreshes the cached z-buffer flag.
   */
  void Enable(int cap) {
    if(openDisplayList!=null && !isNonDisplayListableCapability(cap)) {
      openDisplayList.primitives.addElement(new Capability(cap,true));
    }
    else {
      // capabilities 17..24 are the lights
      if (cap >= 17 && cap <= 24) {
        lightMgr.setEnabled(cap,true);
      } else {
        capabilities[cap] = true;
      }
      if(cap == 15) rasterTextBuffer = rasterTextBufferJava1;
      if(cap == 4) isZBufferingOn = isZBufferingOn();
    }
  }

  /**
   * Mirrors Enable; disabling cap 15 switches to the Java2 text renderer only when that instance
   * exists.
   */
  void Disable(int cap) {
    if(openDisplayList!=null && !isNonDisplayListableCapability(cap)) {
      openDisplayList.primitives.addElement(new Capability(cap,false));
    }
    else {
      if (cap >= 17 && cap <= 24) {
        lightMgr.setEnabled(cap,false);
      } else {
        capabilities[cap] = false;
      }
	  if(cap == 15 && isJava2()) rasterTextBuffer = rasterTextBufferJava2;
	  if(cap == 4) isZBufferingOn = isZBufferingOn();
    }
  }
  
  private boolean isNonDisplayListableCapability(int cap) {
  	return cap == 4 || cap == 0;
  }

  /**
   * Saves the current state into the current top frame, moves up, and saves it again into the new
   * top frame, so the new top starts as a copy; overflow is detected after the increment.
   */
  void PushAttrib(int mask)
  {
    if (openDisplayList == null) {
      AttributeStackFrame frame = attribStack[attribStackTop];
      frame.set(this);
      attribStackTop++;
      if (attribStackTop >= attribStackSize) {
        throw new RuntimeException("Attribute stack overflow");
      }
      frame = attribStack[attribStackTop];
      frame.set(this);
    }
    else {
      openDisplayList.primitives.addElement(new Attribute(0));
    }
  }

  /**
   * Releases the current top frame, moves down and restores state from the frame below; popping at
   * index 0 throws.
   */
  void PopAttrib()
  {
    if (openDisplayList == null) {
      AttributeStackFrame frame = attribStack[attribStackTop];
      frame.unReference();
      attribStackTop--;
      if (attribStackTop < 0) {
        throw new RuntimeException("Atribute stack underflow");
      }
      frame = attribStack[attribStackTop];
      frame.get(this);
    }
    else {
      openDisplayList.primitives.addElement(new Attribute(1));
    }
  }

  void FrontFace(int winding) {
    this.winding = winding;
  }

  /**
   * Modes 0 to 4 pick the buffer (2 and 3 share the polygon buffer); any other mode keeps the
   * previous pbuffer, which is null after End, and removeAll then throws.
   */
  void Begin(int mode) {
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
    pbuffer.removeAll();
  }

  /**
   * Immediately, a buffer is drawn only with a non-null Graphics and at least one vertex; while
   * recording, the mode chooses what is appended. pbuffer is cleared at the end, so Vertex before
   * the next Begin throws.
   */
  void End(Graphics bgc) {
	if(pbuffer==null) return;
    if (openDisplayList == null) {
	  if(bgc!=null && pbuffer.getVertexCount(this) > 0) {
	    pbuffer.end(ch);
        pbuffer.computeScreen(ch);
        pbuffer.render(ch.state,bgc);
	  }
    } else {
	  switch (currentPrimitiveMode) {
	  	case 0:
	  		((J3Point)pbuffer).split(ch);
	  		break;
	  	case 1:
	  		((J3Line)pbuffer).split(ch);
	  		break;
	    case 2:
	      J3Polygon p = null;
	      // A polygon with vertices is ended as a copy; if Bound started a Solid, the copy joins
	      // it and the whole Solid is appended, otherwise the lone polygon is appended, and an
	      // empty buffer with no Solid appends nothing.
	      if (pbuffer.getVertexCount(this) > 0) {
			p = polygonBuffer.copy();
			p.end(ch);
	        if (solid != null) {
              solid.addPolygon(p);
			}
	      }
	      if (solid != null) {
	        ch.state.openDisplayList.primitives.addElement(solid);
	        solid = null;
	      } else {
	        if(p!=null) ch.state.openDisplayList.primitives.addElement(p);
	      }
	      break;
        case 3:
	      // Extrusion turns the polygon into several primitives, each appended in the order
	      // extrude returns them.
	      if (pbuffer.getVertexCount(this) > 0) {
	        Primitive[] pList = ((J3Polygon)pbuffer).extrude(this);
	        for (int i = 0; i < pList.length; i++) {
	          ch.state.openDisplayList.primitives.addElement(pList[i]);
	        }
	      }
	      break;
		case 4:
		  ch.state.openDisplayList.primitives.addElement(markerBuffer.copy());
                  break;
      }
      
    }
    pbuffer = null;
  }

  /**
   * Render mode 1 makes a selection pass instead of drawing: with depth sorting, picked shapes are
   * sorted (when capabilities[4] is set) and written as name paths; without it, shapes are run in
   * stored order through selectWithoutSorting.
   */
  void Finish(Graphics bgc, DisplayList dl) {
  	int i;
	int num = dl.primitives.size();

    if (render_mode == 1) {
      // cause clients picklist buildup to be reset.
      if(isDepthSortingOn()) {
        pickList.removeAllElements();
        makePickList(dl.primitives,bgc,pickList);
        if (pickList.size() > 0) {
          if(capabilities[4]) sortPickList(pickList);
          makeSelectBuffer(pickList);
        }
      }
      else {
        selectWithoutSorting(dl.primitives,bgc);
      }
    }
    else {
	  if(isDepthSortingOn()) {
	    // Grows the identity array to num + 64, for example 100 primitives with a 64-entry array
	    // gives 164 entries with 64 through 163 newly set to themselves.
	    int length = intarray.length;
	    if (num > length) {
	      int[] oldarray = intarray;
	      int newsize = num + ARRAY_INCREMENT_SIZE;
	      intarray = new int[newsize];
	      System.arraycopy(oldarray, 0, intarray, 0, length);
	      for (i = length; i < newsize; i++) {
	        intarray[i] = i;
	      }
	    }
	    // depthSort returns the shared sortList, whose size can differ from the list's primitive
	    // count because each primitive adds itself through insertToSortlist; index[i] gives the
	    // i-th entry to draw.
	    Vector primitives = (Vector)depthSort(dl);
	    num = primitives.size();
	    for (i = 0; i < num; i++) {
	      Primitive primitive = (Primitive)primitives.elementAt(index[i]);
	      primitive.render(this,bgc);
	    }
	  }
	  else {
	    num = dl.primitives.size();
	    for(i=0; i<num; i++) {
	      Primitive primitive = (Primitive)dl.primitives.elementAt(i);
	      primitive.render(this,bgc);
	    }
	  }
	}  
  }

  /**
   * Resets both naming schemes to empty; while recording a ListName(0) is appended.
   */
  void InitNames() {
  if(openDisplayList == null) {
    currentName = nameRoot;
    nameStackTop = 0;
    }
  else openDisplayList.primitives.addElement(new ListName(0));
  }

  /**
   * In tree mode replaces the current name with a sibling of that name under the same parent,
   * reusing an existing child; in flat mode overwrites the top stack slot.
   */
  void LoadName(Object name) {
	if (openDisplayList == null) {
  		if(isDepthSortingOn()) {
     		NameTree parent = currentName.getParent();
       		NameTree nt = parent.getChild(name); // see if specified name already exists.
         	if(nt==null) nt = parent.addChild(name);
         	currentName = nt;
       } else {
       	nameStack[nameStackTop] = name;
       }
    } else {
      openDisplayList.primitives.addElement(new ListName(1,name));
    }
  }

  /**
   * In tree mode moves to the parent and only logs at the root; in flat mode decrements and throws
   * below 0.
   */
  void PopName() {
    if(openDisplayList==null) {
  	 if(isDepthSortingOn()) {
  	   NameTree parent = currentName.getParent();
       if(parent==null) Debug.println("Name stack underflow.");
       else currentName = currentName.getParent();
  	 }
  	 else {
  	   nameStackTop--;
  	   if(nameStackTop<0) throw new RuntimeException("Name stack underflow");
  	 }
    }
    else openDisplayList.primitives.addElement(new ListName(3));
  }

  /**
   * In tree mode descends to the named child, creating it if absent; in flat mode writes at the
   * next slot and throws once the top reaches 1280.
   */
  void PushName(Object name) {
    if(openDisplayList==null) {
  	 if(isDepthSortingOn()) {
  	   NameTree child = currentName.getChild(name);
  	   if(child==null) child = currentName.addChild(name);
  	   currentName = child;
  	 }
  	 else {
  	   nameStackTop++;
  	   if(nameStackTop>=nameStackSize)
  	     throw new RuntimeException("Name stack overflow");
  	   nameStack[nameStackTop] = name;
  	 }
    }
    else openDisplayList.primitives.addElement(new ListName(2,name
));

  }

	/**
	 * Only x, y and z change, so w keeps its value; normalization runs only when capabilities[2]
	 * is set.
	 */
	void Normal(double x,double y,double z) {
		normal.x = x;
		normal.y = y;
		normal.z = z;
		if (capabilities[2]) {
			normal.normalize();
		}
	}

  /**
   * Stores the pick rectangle that makePickList intersects with each shape.
   */
  void PickMatrix(int curx,int cury,int width,int height) {
    aperture.setBounds(curx,cury,width,height);
  }

  void PolygonMode(int fill) {
    if (openDisplayList == null) {
	  fillmode = fill;
	}
    else {
      PolygonMode pm = new PolygonMode(fill);
      openDisplayList.primitives.addElement(pm);
    }
  }

  int getPolygonMode() {
    return fillmode;
  }

  void Select2DFont(Font newfont) {
    font = newfont;
	}

	/**
	 * Keeps the current point size; only name and style change.
	 */
	void Select2DFont(String name,int style) {
    font = new Font(name,style,font.getSize());
	}
  
  /**
   * Projects (0, height, 0) and the origin to window coordinates and uses their 2D distance,
   * truncated, as the new point size; a height that maps to 10.7 pixels gives size 10.
   */
  void TextHeight(double height) {  	
  	pt1.set(0.0,height,0.0,1);
  	pt2.set(0.0,0.0,0.0,1);
  	ch.trans.Object2Window(pt1);
  	ch.trans.Object2Window(pt2);
  	pt2.sub(pt1);
    int size = (int)Math.sqrt(pt2.x*pt2.x + pt2.y*pt2.y);
  	font = new Font(font.getName(),font.getStyle(),size);
  }

	void TextHeight(int size) {
    font = new Font(font.getName(),font.getStyle(),size);
    }

  void Alignment(int h, int v) {
    halign = h;
    valign = v;
  }
  
  int getRenderMode() {
    return render_mode;
  }

	// RenderMode returns true if any hits are encountered.
	boolean RenderMode(int mode) {
    int previousMode = render_mode;
    render_mode = mode;
    boolean selections;
	switch(previousMode) {
	  case 2:
		selections = false;
		break;
	  case 1:
		selections = (selectbuffer!=null && selectbuffer.size()>0);
		break;
	  default:
		selections = false;
	}
	switch (render_mode) {
	  case 1:
		if(selectbuffer!=null)
		  selectbuffer.removeAllElements();
		break;
	  default:
	}
    return selections;
  }

  /**
   * Chooses whether clipping goes through the channel or the Graphics in applyWorldClip and
   * clearWorldClip.
   */
  boolean isSoftwareRender() {
    return ch.currentBuffer == 1;
  }

  /**
   * Empties the caller's stack at once; later selection passes push count-prefixed name paths into
   * it.
   */
  void SelectBuffer(Stack buffer) {
    selectbuffer = buffer;
    selectbuffer.removeAllElements();
  }

  void feedbackBuffer(int type,Vector buffer) {
    feedbackBuffer = buffer;
    feedbackType = type;
    feedbackBuffer.removeAllElements();
  }

  /**
   * Immediate rectangles reuse rectangleBuffer; recorded ones are new objects so later calls do
   * not change them.
   */
  void Rect(double x1,double y1,double x2,double y2,ColorGradient colorGradient){
    if (openDisplayList == null) {
      rectangleBuffer.setCorners(x1,y1,x2,y2);
      rectangleBuffer.setColorGradient(colorGradient);
      rectangleBuffer.computeScreen(ch); 
      rectangleBuffer.render(this,ch.getBackbufferGC());
    } else {
	  J3Rectangle rect = new J3Rectangle();
      rect.setCorners(x1,y1,x2,y2);
      rect.setColorGradient(colorGradient);
	  openDisplayList.primitives.addElement(rect);
	}
  }

  /**
   * Immediate text reuses rasterTextBuffer; a recorded item captures the current alignment and
   * font, so changes made later do not affect it.
   */
  void Text2D(String string,double x,double y, double z, int angle, Color background,Color backgroundEdge){
 	if (openDisplayList == null) {
      rasterTextBuffer.setPosition(x,y,z);
	  rasterTextBuffer.setBackgroundColor(background);
	  rasterTextBuffer.setBackgroundEdgeColor(backgroundEdge);
      rasterTextBuffer.setString(string);
      rasterTextBuffer.setAngle(angle);
      rasterTextBuffer.setHorizontalAlignment(halign);
      rasterTextBuffer.setVerticalAlignment(valign);
      rasterTextBuffer.setFont(font);
      rasterTextBuffer.computeScreen(ch); 
      rasterTextBuffer.render(this,ch.getBackbufferGC());
    } else {
      RasterText text = RasterText.newInstance(this,string,x,y,z,angle,background,backgroundEdge);
      text.setHorizontalAlignment(halign);
      text.setVerticalAlignment(valign);
      text.setFont(font);

	  openDisplayList.primitives.addElement(text);
    }
  }

  /**
   * A new BillBoardImage is built on every call, and the current alignment is captured before it
   * is drawn or recorded.
   */
  void Image2D(Image img, double px, double py, double pz, int width, int height, Color bgColor) {
    BillBoardImage image = new BillBoardImage(this,img,px,py,pz,width,height,bgColor);
    image.setHorizontalAlignment(halign);
    image.setVerticalAlignment(valign);
    if (openDisplayList == null) {
      image.computeScreen(ch);
      image.render(this,ch.getBackbufferGC());
    } else {
	  openDisplayList.primitives.addElement(image);
    }
  }

  void ImageWaitImage(Image aImage) {
    waitImage = aImage;
  }

	/**
	 * Needs a preceding Begin; pbuffer is null otherwise.
	 */
	void Vertex(double x,double y,double z) {
    pbuffer.vertex(ch,x,y,z);
  }

  /**
   * Immediately, the box is projected with the transform current at call time into a new clipRect,
   * and null clears both; while recording, clipBbox is still replaced but clipRect is left as it
   * was.
   */
  public void SetClipBounds(Bbox aClipBbox) {
    clipBbox = aClipBbox;
    if (openDisplayList == null) {
      if (aClipBbox == null) {
        clipBbox = null;
        clipRect = null;
      } else {
        clipRect = new Rectangle();
        projectClipBbox(clipRect);
      }
    } else {
      openDisplayList.primitives.addElement(new ClipBounds(aClipBbox));
    }
  }

  public Bbox GetClipBounds() {
    return clipBbox;
  }

  public void ClearClipBounds() {
    clipBbox = null;
  }

  /**
   * Rounds each corner to the nearest pixel, starts at the smaller coordinate and adds 1 so both
   * edges are included: x from 10.2 to 20.6 gives x = 10 and width = (int)(10.4 + 0.5) + 1 = 11.
   */
  private void projectClipBbox(Rectangle r) {
    TransInfo transInfo = ch.trans;
    Point4 screenClipMinCorner = pt1;
    Point4 screenClipMaxCorner = pt2;
    screenClipMinCorner = clipBbox.getBoxMinCorner();
    screenClipMaxCorner = clipBbox.getBoxMaxCorner();
    transInfo.Object2Window(screenClipMinCorner);
    transInfo.Object2Window(screenClipMaxCorner);
    int x = (int)(screenClipMinCorner.x > screenClipMaxCorner.x ? screenClipMaxCorner.x + 0.5 : screenClipMinCorner.x + 0.5);
    int y = (int)(screenClipMinCorner.y > screenClipMaxCorner.y ? screenClipMaxCorner.y + 0.5 : screenClipMinCorner.y + 0.5);
    int w = (int)(Math.abs(screenClipMaxCorner.x - screenClipMinCorner.x) + 0.5);
    int h = (int)(Math.abs(screenClipMinCorner.y - screenClipMaxCorner.y) + 0.5);
    r.setBounds(x,y,w + 1,h + 1);
   }

  /**
   * Returns the clip in force before, which must be passed to clearWorldClip as previousClip; a
   * null clip changes nothing and returns null.
   */
  public Rectangle applyWorldClip(Graphics bgc, Rectangle clip) {
    Rectangle originalClip = null;
    if (clip != null) {
      if (isSoftwareRender()) {
        originalClip = ch.getClip();
        ch.setClip(clip);
      } else {
        originalClip = bgc.getClipBounds();
        bgc.setClip(clip);
      }
    }
    return originalClip;
  }
  
  public void clearWorldClip(Graphics bgc, Rectangle clip, Rectangle previousClip) {
    if (clip != null) {
      if (isSoftwareRender()) {
        ch.setClip(previousClip);
      } else {
        bgc.setClip(previousClip);
      }
    }
  }

  /**
   * With no clip the target itself is returned, not a copy; otherwise a new intersection.
   */
  public Rectangle ApplyClip(Rectangle clipRect, Rectangle target) {
    Rectangle result = target;
    if(clipRect!=null) result = clipRect.intersection(target);
    return result;
  }

  /**
   * Scans the low 16 bits of mask from bit 15 down into runs, set bits giving positive lengths and
   * clear bits negative, each times factor; factor 2 with mask 0x0F0F gives {-8, 8, -8, 8}, stored
   * reversed as {8, -8, 8, -8}.
   */
  public void setStipple(int factor, int mask) {
  	int[] dashes = new int[16];
  	int index = 0;
  	int scanner = 0x8000;
  	while(scanner > 0){
  		int bitcount = 0;
  		while((scanner & mask) != 0 && scanner > 0){ bitcount++; scanner >>= 1; }
 		if(bitcount > 0) dashes[index++] = factor * bitcount;
 		bitcount  = 0;
 		while((scanner & mask) == 0 && scanner > 0){ bitcount++; scanner >>= 1; }
 		if(bitcount > 0) dashes[index++] = -factor * bitcount;
 		}
 	// Copy and reverse list since dash[0] starts at end of pattern.
 	int[] pattern = new int[index--];
 	int i = 0;
 	for(;index >= 0; index--){ pattern[i] = dashes[index]; i++; }
	if (openDisplayList == null) {
      stipplePattern = pattern;
	} else {
      Stipple stipple = new Stipple(pattern);
	  openDisplayList.primitives.addElement(stipple);
	}
  }
    
  /**
   * Custom ids start at 174 and rise by one per marker, so the first is 174 and the second 175;
   * markerType accepts ids up to the newest.
   */
  public int addCustomMarker(CustomMarkerInterface marker) {
    if (customMarkers == null) {
      customMarkers = new Vector();
    }
    customMarkers.addElement(marker);
    int id = 174 + customMarkers.size() - 1;
    markerIdLast = id;
    return id;
  }
  
  /**
   * Out-of-range types are dropped silently, even while recording.
   */
  public void markerType(int type) {
    if (type < 0 || type > markerIdLast) return;
    if (openDisplayList == null) markerType = type;
    else openDisplayList.primitives.addElement(new MarkerType(type));
  }

  public void markerSize(int size) {
    if (openDisplayList == null) markerSize = size;
    else openDisplayList.primitives.addElement(new MarkerSize(size));
  }
    
  /**
   * The live width ends up as width truncated toward zero, so 2.7 gives 2; a recorded LineWidth
   * keeps the float.
   */
  public void lineWidth(float width) {
    if (openDisplayList == null) {
      lineWidth = (int)((float)width/2) + 1;
      lineWidth = (int)width;
    } else {
      LineWidth lw = new LineWidth(width);
      openDisplayList.primitives.addElement(lw);
    }
  }
  
  public void pointSize(float size) {
    if (openDisplayList == null) {
      pointSize = size;
    } else {
      openDisplayList.primitives.addElement(new PointSize(size));
    }
  }

  public void capStyle(int capStyle) {
    if (openDisplayList == null) {
      this.capStyle = capStyle;
    } else {
      openDisplayList.primitives.addElement(new LineCapStyle(capStyle));
    }
  }
  
  /**
   * Copies the picks into sortList, sorts index over them and writes them back in that order; the
   * picks are assumed to fill sortList exactly, with n entries.
   */
  private void sortPickList(Vector pickList) {
    int n = pickList.size();
    sortList.removeAllElements();
    for (int i=0; i<n; i++) {
      sortList.addElement(pickList.elementAt(i));
    }
    depthSort();
    for (int i=0; i<n; i++) {
      pickList.setElementAt(sortList.elementAt(index[i]),i);
    }
  }

  /**
   * For each picked shape walks from its NameTree node up to the root, then pushes count + 1
   * followed by the names from root side to leaf: a path root, a, b pushes 3, a, b; a shape named
   * by the root pushes nothing.
   */
  private void makeSelectBuffer(Vector pickList) {
    int pickCount = pickList.size();

    selectbuffer.removeAllElements();
    for (int i=0; i<pickCount; i++) {
      Shape p = (Shape)pickList.elementAt(i);
      NameTree name = p.getName();
      if (name == null) {
        Debug.println(p.toString());
      }
      namePath.removeAllElements();
   
      // Compute the name path for this primitive.
      int nameCount = 0;
      NameTree nt = name;
      while (nt.getParent() != null) {
        nameCount++;
        namePath.addElement(nt.getName());
        nt = nt.getParent();
      }
    
      // Add count + name path to the selectbuffer.
      // No point in putting a null name on the select buffer.
      if(nameCount>0) selectbuffer.push(new Integer(nameCount + 1));
      nt = name;
      for (int j=0;j<nameCount;j++) {
        selectbuffer.push(namePath.elementAt(nameCount - j - 1));
      }
    }
  }
  
  /**
   * Returns a new stack in the same count + 1 format as the select buffer: after pushing a and b
   * it holds 3, a, b.
   */
  Stack copyNameStack() {
    Stack sb = new Stack();
    sb.push(new Integer(nameStackTop+1));
    for (int i=1;i<=nameStackTop;i++) {
      sb.push(nameStack[i]);
    }
    return sb;
  }
  
  /**
   * Pushes the current flat name stack in the count + 1 format, whatever p is.
   */
  void selectPrimitive(Primitive p) {
    // Add count + name path to the selectbuffer.
    selectbuffer.push(new Integer(nameStackTop+1));
    for (int i=1;i<=nameStackTop;i++) {
      selectbuffer.push(nameStack[i]);
    }
  }

  /**
   * Follows ListReference entries recursively, runs ListName entries through computeScreen in
   * order between shapes, and renders each Shape; other primitives are skipped.
   */
  private void selectWithoutSorting(Vector primitiveList, Graphics bgc) {
    int n = primitiveList.size();
    for (int i=0;i<n;i++) {
      Object o = primitiveList.elementAt(i);
      if (o instanceof ListReference) {
        ListReference lr = (ListReference)o;
        DisplayList dl = getDisplayList(lr.listName);
        if (dl != null) {
          selectWithoutSorting(dl.primitives,bgc);
        }
      } else if (o instanceof ListName) {
        ListName l = (ListName)o;
        l.computeScreen(ch);
      } else if (o instanceof Shape) {
        Shape s = (Shape)o;
        s.render(this,bgc);
      }
    }
  }
  
  /**
   * Follows ListReference entries recursively; a Shape is added only when it is not clipped,
   * overlaps the aperture and its own pick test passes, in list order.
   */
  private void makePickList(Vector primitiveList, Graphics bgc, Vector pickList) {
    int n = primitiveList.size();
    for (int i=0;i<n;i++) {
      Object o = primitiveList.elementAt(i);
      if (o instanceof ListReference) {
        ListReference lr = (ListReference)o;
        DisplayList dl = getDisplayList(lr.listName);
        if (dl != null) {
          makePickList(dl.primitives,bgc,pickList);
        }
      } else if (o instanceof Shape) {
        Shape s = (Shape)o;
        if(!s.isClipped()) {
			Rectangle a = s.intersectPickAperture(aperture,this);
          if (a != null && s.pick(this,bgc,a)) pickList.addElement(s);
        }
      }
    }
  }
  
  /**
   * Read as bits by the is...On checks but as a whole value by depthSort, where only exactly 1
   * selects the zmax sort; setDepthTestAlgorithm refreshes the cached z-buffer flag.
   */
  int depthTestAlgorithm = 2;

  public void setDepthTestAlgorithm(int algorithm) {
  	depthTestAlgorithm = algorithm;
  	isZBufferingOn = isZBufferingOn();
  }
  
  /**
   * Rebuilds the shared sortList from the list's primitives; an empty list returns it empty
   * without sorting.
   */
  private Vector depthSort(DisplayList dl) {
    int n = dl.primitives.size();
    sortList.removeAllElements();
    if (n == 0) return sortList;
    for (int i=0;i < n;i++) {
      Primitive p = (Primitive)dl.primitives.elementAt(i);
      p.insertToSortlist(this);
	}
    depthSort();
    return sortList;
  }
  
  /**
   * Makes sure index and intarray cover the sortList size, resets index to identity, then sorts:
   * algorithm 1 orders by zmax only, any other value orders by zmin and then runs secondDepthSort.
   */
  private void depthSort() {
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
    switch (depthTestAlgorithm) {
    	case 1:
    		indexSortZmax(sortList, index, n);
        		break;
    	default:
    		indexSortZmin(sortList, index, n);
    		secondDepthSort(sortList, index);
    }
  }
  
  /**
   * Heap sort of index so the shapes it points to have ascending getZmax, leaving slist untouched;
   * zmax values 5, 1, 3 at entries 0, 1, 2 give index {1, 2, 0}.
   */
  static void indexSortZmax(Vector slist, int[] index, int num) {
  	if (num < 2) {
  		return;
  	}
  	int k = (num>>1) + 1;
  	int ir = num;
  	double q;
  	Shape p;
  	int indxt;
  	while(true){
  		// While k > 1 it is still building the heap; after that each pass moves the largest
  		// remaining key to index[ir - 1] and stops when one element is left.
  		if (k>1) {
          indxt=index[--k-1];
          p=(Shape)slist.elementAt(indxt);
          q=p.getZmax();
        } else {
          indxt=index[ir-1];
          p=(Shape)slist.elementAt(indxt);
          q=p.getZmax();
          index[ir-1]=index[0];
          if(--ir == 1) {
            index[0]=indxt;
            break;
          }
        }
  		int i=k;
  		int j=2*k;
  		while(j<=ir){
  			Shape p1 = (Shape)slist.elementAt(index[j-1]);
  			double z1 = p1.getZmax();
      		if(j<ir){
                Shape p2 = (Shape)slist.elementAt(index[j]);
                double z2 = p2.getZmax();
                if(z1 < z2 || (z1==z2 && p1.getZmax() < p2.getZmax())) {
                  j++;
                  z1 = z2;
                  p1 = p2;
                }
            }
        	if(q < z1 || (q == z1 && p.getZmax()<p1.getZmax())){
                index[i-1]=index[j-1];
                i=j;
                j += i;
              } else j=ir+1;
  		}
   		index[i-1]=indxt;
  	}
  }
  
  /**
   * Same heap sort keyed on getZmin, with equal zmin values ordered by smaller getZmax first.
   */
  static void indexSortZmin(Vector slist, int[] index, int num) {
  	if (num < 2) {
  		return;
  	}
  	int k = (num>>1) + 1;
  	int ir = num;
  	double q;
  	Shape p;
  	int indxt;
  	while(true){
  		if (k>1) {
          indxt=index[--k-1];
          p=(Shape)slist.elementAt(indxt);
          q=p.getZmin();
        } else {
          indxt=index[ir-1];
          p=(Shape)slist.elementAt(indxt);
          q=p.getZmin();
          index[ir-1]=index[0];
          if(--ir == 1) {
            index[0]=indxt;
            break;
          }
        }
  		int i=k;
  		int j=2*k;
  		while(j<=ir){
  			Shape p1 = (Shape)slist.elementAt(index[j-1]);
  			double z1 = p1.getZmin();
      		if(j<ir){
                Shape p2 = (Shape)slist.elementAt(index[j]);
                double z2 = p2.getZmin();
                if(z1 < z2 || (z1==z2 && p1.getZmax() < p2.getZmax())) {
                  j++;
                  z1 = z2;
                  p1 = p2;
                }
            }
        	if(q < z1 || (q == z1 && p.getZmax()<p1.getZmax())){
                index[i-1]=index[j-1];
                i=j;
                j += i;
              } else j=ir+1;
  		}
   		index[i-1]=indxt;
  	}
  }


 /**
  * Refines the depth-sorted index order using pairwise Shape.test comparisons.
  */
  final void secondDepthSort(Vector list, int[] index){
    // Fewer than two entries need no refinement; swap grows to the list size so every index the
    // inner loop gathers has room.
    int num = list.size();
    if (num < 2) {
      return;
    }
    if (num > swap.length) {
      swap = new int[num];
    }
    Object o;
    boolean redo = false;
    // Each restart of the outer pass is counted, and restarts stop after num of them, so the
    // refinement cannot loop forever.
    int max = num;
    int redoCount = 0;
    for(int i=0; i<num; i++){
      o = list.elementAt(index[i]);
      if (o instanceof Shape) {
        Shape sp = (Shape)o;
		for(int j=i+1; j<num; j++){
          o = list.elementAt(index[j]);
          if (o instanceof Shape) {
            Shape sq = (Shape)o;
            // A result of 0 from test moves the later shape in front of the one at position i.
            if (sp != sq && sp.test(sq,this) == 0) {
              swap[0] = index[j];
              int move = 1;
              int tag = j;
              sp = sq;
              // Walks back from j - 1 toward i: entries that also test 0 against the moving shape
              // are gathered into swap to move with it, the rest shift up one slot in their order.
              for (int k=j-1; k>i; k--) {
                sq = (Shape)list.elementAt(index[k]);
                if (sp.test(sq,this) != 0) {
                  index[tag] = index[k];
                  tag--;
                } else {
                  swap[move] = index[k];
                  move++;
                  if (redoCount < max) redo = true;
                }
              }
              // Puts the old position-i entry right after the moved shape, then lays the gathered
              // entries below it, keeping their original relative order.
              index[tag] = index[i];
              tag--;
              for (int k=0; k<move; k++) {
                index[tag] = swap[k];
                tag--;
              }
              // When other entries moved along, position i is checked again from the start, since
              // a different shape now sits there.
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

  /**
   * Looks up a (Graphics, Font) pair by identity, not equals, so an equal but new Font misses; a
   * null Graphics falls back to the default Toolkit.
   */
  public FontMetrics getFontMetrics(Graphics graphics,Font font) {
    int n = fontMetricCache.size();
    for (int i=0; i<n; i++) {
      Object[] o = (Object[])(Object[])fontMetricCache.elementAt(i);
      Graphics g = (Graphics)o[0];
	  FontMetrics fm = (FontMetrics)o[1];
      if (g == graphics && fm.getFont() == font) {
		return fm;
	  }
    }
    // Keep the most recent fontmetrics.
    if (n > 5) {
      // The oldest entry is dropped once six are held, so the cache never grows past six.
      fontMetricCache.removeElementAt(0);
    }

	FontMetrics fm;
    Object[] o = new Object[2];
    o[0] = graphics;
	if (graphics != null) {
      fm = graphics.getFontMetrics(font);
    } else {
      fm = Toolkit.getDefaultToolkit().getFontMetrics(font);
    }
    o[1] = fm;

    fontMetricCache.addElement(o);
	return fm;
  }
  
  public void setShadowOffset(int x,int y) {
    shadowOffsetX = x;
    shadowOffsetY = y;
  }
  
  /**
   * Clamps to 0 to 1, so 1.5 is stored as 1 and -0.2 as 0.
   */
  public void setShadowSoftness(float t) {
    t = Math.min(t,1);
    t = Math.max(t,0);
    shadowSoftness = t;
  }
  
  /**
   * Clamps the same way as setShadowSoftness before storing.
   */
  public void setShadowTransparency(float t) {
    t = Math.min(t,1);
    t = Math.max(t,0);
    shadowTransparency = t;
  }

  public void setShadowColor(Color color) {
    shadowColor = color;
  }
}
