package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Debug;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ANetworkRoot;
import com.ralnoro.graphics.util.gtk.Element;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.SelectEntry;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.Stack;
import java.util.Vector;

/**
GTK version of A Network Root.
@see com.ralnoro.graphics.util.gtk.ANetworkRoot
@see com.ralnoro.graphics.util.gl.Channel
@see com.ralnoro.graphics.util.gtk.gl.Composite
@see com.ralnoro.graphics.util.gtk.gl.Bar
*/
public class NetworkRoot extends ANetworkRoot {
	/** The channel associated with this root. */
	private Channel channel;

	/** gl display list name used by this network to hold the contents
		of its procedures. */
	private long	rootListName;

	/** gl display list name used by this network to hold the contents
		of its bounding box. */
	private long bboxListName;

	/** Stack to hold the picking name values, and select record length fields
		that were retrieved from the most recent call to select(). */
	private Stack nameStack = new Stack();

	/** Action used to set state before rendering a network. */
	private InitAction initAction;

	/** Action used to render a network. */
	private BuildAction buildAction;

	/** Action used to compute the bounding box of a network. */
	private ComputeBoundingBoxAction bboxAction;	

	/** Flag that indicates whether or not to include drawing the bounding box
		when this element is built. */
	private boolean showBoundingBox = false;

	/**	Vector used to store the results of the last selection. */
	private Vector selectResultVector = new Vector();

	/**	Stack iterator used to retrieve the SelectEntries from the name stack. */
	private NameStackIterator nameStackIterator = new NameStackIterator();

	public NetworkRoot() {
		super();
	}
	/**
	Constructor
	@param	aChannel	The channel associated with this root.
	*/
	public NetworkRoot(Channel aChannel) {
		channel = aChannel;

		// Create new gl display lists.
		rootListName = channel.glGenLists(1);
		bboxListName = channel.glGenLists(1);

		initAction = new InitAction(channel);
		buildAction = new BuildAction(channel);

		// Create an action to compute the network bounding box.
		bboxAction = new ComputeBoundingBoxAction(channel);

		// Set the build action to place rendering commands into the root display list.
		buildAction.setDisplayListName(rootListName);
	}

	//
	//--- Getter methods --------------------------------------------------------
	//

	/** Getter method for rootListName. */
	public long getRootListName() {
		return rootListName;
	}
	
	/** Setter method for rootListName. */
	public void setRootListName(long rootListName) {
		this.rootListName = rootListName;
	}

	/** Accessor method to return the current state of the showboundingBox flag. */
	public boolean getBoundingBoxVisible() {return(showBoundingBox);}

	/**	Accessor method to set	the state of the showBoundingBox flag. */
	public void setBoundingBoxVisible(boolean trueOrFalse) {showBoundingBox = trueOrFalse;}

	/**
	Builds the elements for this network.
	
	@see #build(Channel, long)
	*/
	public void build() {
		// If no associated channel, explain to the caller.
		if (channel == null) {
			Debug.println("NetworkRoot.build(): No associated channel.");
			return;
		}

		build(channel, rootListName);
	}

	/**
	Builds a list of elements for this network.
	
	@param	ch					The channel into which the display list goes.
	@param	listName			The name of the display list into which the network goes.
	@param	anElement		The element to be built.
	*/
	synchronized public void build(Channel ch, long listName, Element anElement) {
		InitAction ia = new InitAction(ch);
		BuildAction ba = new BuildAction(ch);

		// This records into a fresh BuildAction with the name stack enabled, so the list can later
		// be replayed for selection without touching the stored buildAction.
		ba.setDisplayListName(listName);
		ba.setUseNameStack(true);

		ia.apply(anElement);

		// Create a new display list and render the network into this list.
		try {
			ch.glNewList(listName);
			ba.apply(anElement);
		} finally {
			ch.glEndList();
		}
	}

	/**
	Builds a list of elements for this network. Start
	with the first item in the list and go until the final
	item is rendered.
	
	@param	ch			The channel into which the display list goes.
	@param	listName	The name of the display list into which the network goes.
	*/
	synchronized public void build(Channel ch, long listName) {
		InitAction ia;
		BuildAction ba;

		// Obtain an InitAction object to initialize the gl display list.
		if (channel == null) {
			// No stored channel and action objects to do initialization and
			// rendering of the bounding boxes. Create some temporary objects
			// for use here and then discard them.
			ia = new InitAction(ch);
			// With no stored channel, a temporary action has to be given the target list name. The
			// stored buildAction was already pointed at rootListName in the constructor, so a
			// different listName is ignored in that branch.
			ba = new BuildAction(ch);
			ba.setDisplayListName(listName);
		} else {
			// Use the stored action objects to do initialization and render
			// the bounding boxes.
			ia = initAction;
			ba = buildAction;
			ba.setUseNameStack(true);
		}

		// Initialize this channel with default values.
		setChannelDefaults(ba.getChannel());

		// Initialize the display list.
		int n = getElementCount();
		// All elements get the init pass before any is rendered, and that has to happen outside
		// glNewList so the init calls are not recorded into the display list.
		for (int i=0; i < n; i++) {
				Element e = (Element)getElement(i);
			  ia.apply(e);
		}
		if (showBoundingBox) {
			// The bounding-box list is rebuilt before the root list is opened, because
			// addBoundingBox opens its own list and lists cannot be nested. Inside the root list
			// it is only called by name.
			addBoundingBox();
		}

		// Create a new display list and render the network into this list.
		ch.glNewList(listName);
		// The finally block closes the list even if an element throws, so the channel is never
		// left in list-recording mode.
		try {
			for (int i = 0; i < n; i++) {
				Element e = (Element)getElement(i);
				ba.apply(e);
			}
			if (showBoundingBox) {
				ch.glCallList(bboxListName);
			}
		}
		finally {
			ch.glEndList();
		}
	}

	/**
	Renders the network in feedback mode and collects the SelectableShapes
	of all the Elements, with the shapes of equal Bar selections merged.

	@return a vector of SelectableShape
	*/
	public Vector computeSelectableShapes() {
		// Feedback mode fills the vector with pairs, each a name stack followed by the polygon it
		// produced, which addFeedbackToSelectableShape reads two entries at a time. Render mode
		// must go back to 0 before the vector is read.
		Vector feedback = new Vector();
      channel.glFeedbackBuffer(3, feedback);
      channel.glRenderMode(2);
      // This draws with select processing on so that the name stack is initialised and each
      // polygon in feedback carries the names of its element.
      draw(channel, true);
      channel.glRenderMode(0);

	   Vector selectableShapes = new Vector();
		addFeedbackToSelectableShape(feedback, selectableShapes);		
		consolidateSelectableShapes(selectableShapes);
		return selectableShapes;
	}

	/**
	 * Merges the shapes of Bar entries whose SelectResults are equal into the first such entry and
	 * removes the rest. Entries for other elements are left as they are. The order of the list is
	 * kept.
	 */
	private static void consolidateSelectableShapes(Vector selectableShapes) {
		int n = selectableShapes.size();
		Vector removeList = new Vector();
		for (int i=0; i < n; i++) {
			Area area = null;
			SelectableShape ss = (SelectableShape)selectableShapes.get(i);
			SelectResult sr = ss.getSelectResult();
			if (sr.getElement() instanceof Bar) {
				Shape combinedShape = ss.getShape();
				int j;
				// Only entries after i are compared, because earlier matches were already merged
				// into an earlier entry and removed.
				for (j=i+1; j < n; j++) {
					SelectableShape ss2 = (SelectableShape)selectableShapes.get(j);
					SelectResult sr2 = ss2.getSelectResult();
					if (sr.equals(sr2)) {
						if (area == null) {
							area = new Area(combinedShape);
						}
						area.add(new Area(ss2.getShape()));
						combinedShape = area;
						// The indices are collected first and removed afterwards, so that j keeps
						// pointing at the right entries while the scan runs.
						removeList.add(new Integer(j));
					}
				}
				// Removal runs from the highest index down, so removing one entry does not shift
				// the indices still waiting to be removed.
				for (j=removeList.size()-1; j >= 0; j--) {
					selectableShapes.removeElementAt((Integer)removeList.elementAt(j));
				}
				removeList.removeAllElements();
				// The size is refreshed because removals shrink the list that the outer loop runs
				// over.
				n = selectableShapes.size();
				// A polygonal merged Area is turned back into a Polygon, so callers get a plain
				// vertex list. Curved areas stay as an Area.
				if ((area != null) && area.isPolygonal()) {
					combinedShape = areaToPolygon(area);
				}
				ss.setShape(combinedShape);
			}
		}
	}


	/**
	 * Flattens the area into one vertex list, with every closed subpath ending on the very first
	 * vertex of the whole path. Coordinates are truncated toward zero, so 3.9 becomes 3 and -0.5
	 * becomes 0.
	 */
	private static Polygon areaToPolygon(Area area) {
		PathIterator pi = area.getPathIterator(null);
		double[] coord = new double[6];
		Vector polygonVertices = new Vector();
		while (!pi.isDone()) {
			int type = pi.currentSegment(coord);
			switch(type) {
				case PathIterator.SEG_MOVETO:
				case PathIterator.SEG_LINETO:
					polygonVertices.add(new Point2D.Double(coord[0], coord[1]));
					break;
				case PathIterator.SEG_CLOSE:
					// Close the polygon by repeating the first vertex.
					polygonVertices.add(polygonVertices.elementAt(0));
					break;
				default:
					System.out.println("Unhandled PathIterator type.");
			}
			pi.next();
		}
		int n = polygonVertices.size();
		int[] x = new int[n];
		int[] y = new int[n];
		for (int i=0; i < n; i++) {
			Point2D.Double p = (Point2D.Double)polygonVertices.elementAt(i);
			x[i] = (int)p.x;
			y[i] = (int)p.y;
		}
		return new Polygon(x, y, n);
	}


	public static void addFeedbackToSelectableShape(Vector feedback,
	                                                Vector selectableShapes) {
		NameStackIterator nameStackIterator = new NameStackIterator();
      int n = feedback.size();
      // The loop steps by two because each record is a name stack followed by its polygon. An
      // odd-sized vector would make elementAt(i+1) throw.
      for (int i=0; i < n; i+=2) {
         Stack nameStack = (Stack)feedback.elementAt(i);
         Polygon polygon = (Polygon)feedback.elementAt(i+1);
         nameStackIterator.setNameStack(nameStack);
         // Only the first hit record in each stack is used. A null result, from an unselectable
         // element or malformed record, adds no shape.
         SelectResult sr = nameStackIterator.next();
         if (sr != null) {
			   selectableShapes.addElement(new SelectableShape(sr, polygon));
         }
      }
	}
	/*
	Uses the channel for this root object to draw
		all the objects in this list.
	*/
	public void draw() {
		// If no associated channel, explain to the caller.
		if (channel == null) {
			Debug.println("NetworkRoot.draw(): No associated channel.");
			return;
		}

		draw(channel, false);
	}

	/**
	Uses the specified channel to construct this list of elements.
	
	@param	ch				The channel to use.
	*/
	public void draw(Channel ch) {
		draw(ch, true);
	}

	/**
	Uses the specified channel to construct this list of elements.
	
	@param	ch								The channel to use.
	@param	doSelectProcessing	Flag indicates whether or not this
											call is to support selection processing.
	*/
	public void draw(Channel ch, boolean doSelectProcessing) {
		InitAction ia;
		BuildAction ba;

		// Determine if we should use previously constructed actions, or
		// create some temporary ones.
		if (channel == null) {
			// No stored channel and action objects to do initialization and
			// rendering of the elements. Create some temporary objects
			// for use here and then discard them.
			ia = new InitAction(ch);
			ba = new BuildAction(ch);
		} else {
			// Use the stored action objects to do initialization and render
			// the elements.
			ia = initAction;
			ba = buildAction;
		}

		// Initialize this channel with default values.
		setChannelDefaults(ba.getChannel());

		// If this draw call is to support selection processing then
		// initialize the select name stack.
		if (doSelectProcessing) {
			ba.getChannel().glInitNames();
		}

		int n = getElementCount();

		// Name-stack use follows the selection flag, so a plain draw leaves no pick names on the
		// stored action.
		ba.setUseNameStack(doSelectProcessing);

		// loop on the elements and render each of them
		for (int i=0; i < n; i++) {
			Element e = (Element)getElement(i);
			// Init and build run together for each element here because nothing is recorded,
			// unlike build(), where init runs first for all elements.
			ia.apply(e);
			ba.apply(e);
		}

		if (showBoundingBox) {
			drawBoundingBox();
		}
	}

	/**
	Sets the default state of the channel before rendering.
	@param	ch		The channel to initialize.
	*/
	private static void setChannelDefaults(Channel ch) {
		// Sets the same channel state before every build or draw, so the output does not depend on
		// state left over from earlier rendering.
		ch.glDisable(6);
	}

	/**
	Adds a translucent yellow bounding box for this element.
	*/
	private void addBoundingBox() {
		channel.glNewList(bboxListName);
		drawBoundingBox();
		channel.glEndList();
	}


	/**
	Computes 2d screen projection of a three-d bounding box.
	Transforms eight points of a three-d bounding box into
	screen coordinates and returns the 2d bounding box for
	those projections.
	@param	box	BoundingBox to project
	@param	ch		Channel for gl commands
	*/
	public static Rectangle2D projectBoundingBox(BoundingBox box, Channel ch) {
		Vec3d s = box.getSize();
		Vec3d c = box.getCenter();
		Vec3d corners[] = new Vec3d[8];
		double halfX = s.x/2;
		double halfY = s.y/2;
		double halfZ = s.z/2;
		// back face
		corners[6] = new Vec3d(c.x-halfX, c.y-halfY, c.z+halfZ);
		corners[0] = new Vec3d(c.x-halfX, c.y-halfY, c.z-halfZ);
		corners[5] = new Vec3d(c.x-halfX, c.y+halfY, c.z+halfZ);
		corners[4] = new Vec3d(c.x-halfX, c.y+halfY, c.z-halfZ);
		// front
		corners[7] = new Vec3d(c.x+halfX, c.y-halfY, c.z+halfZ);
		corners[1] = new Vec3d(c.x+halfX, c.y-halfY, c.z-halfZ);
		corners[3] = new Vec3d(c.x+halfX, c.y+halfY, c.z+halfZ);
		corners[2] = new Vec3d(c.x+halfX, c.y+halfY, c.z-halfZ);

		// draw projection of bounding box
		Rectangle2D r = null;
		double[] world = new double[3];
		double[] pixel = new double[3];
		for(int i=0; i < corners.length; i++) {
			Vec3d v = corners[i];
			world[0] = v.x;
			world[1] = v.y;
			world[2] = v.z;
			ch.gluProject(world, pixel);
			if (r == null) {
				// The rectangle starts as 1 by 1 at the first projected corner and grows to cover
				// the rest, so even a degenerate box gives a non-empty rectangle.
				r = new Rectangle2D.Double(pixel[0], pixel[1], 1, 1);
			}
			else {
				r.add(pixel[0], pixel[1]);
			}
		}
		return(r);
	}

	public static void drawBoundingBox(BoundingBox bb, Channel channel, Color c) {
		// draw three-dimensional bounding box
		Vec3d center = bb.getCenter();
		Vec3d size = bb.getSize();
		// The translate is undone after drawing, rather than push/pop, so the caller's modelview
		// is restored only if drawBox leaves it unchanged.
		channel.glTranslate(center.x, center.y, center.z);
		Box.drawBox(channel, size.x, size.y, size.z, c, c, 0, true, false);
		channel.glTranslate(-center.x, -center.y, -center.z);
	}

	public static void drawBoundingBoxProjection(BoundingBox bb,
	                                             Channel channel,
	                                             Graphics2D graphics) {
		Rectangle2D r = projectBoundingBox(bb, channel);
		graphics.setColor(Color.BLUE);
		graphics.draw(r);
	}

	/**
	 * Draws a translucent bounding box for this element.
	 */
	private void drawBoundingBox() {
		BoundingBox bb = computeBoundingBox(channel);
		drawBoundingBox(bb, getChannel(), new Color(1f, 1f, 0f, 0.5f));
	}

	/**
	Computes this network's projected bounds and bounding box.
	*/
	public ANetworkRoot.BoundsInfo computeBounds() {
		// Projected bounds are cleared before the pass, so the result covers only the current
		// elements.
		bboxAction.clearProjection();
		computeBoundingBox(channel);
		ANetworkRoot.BoundsInfo boundsInfo = new ANetworkRoot.BoundsInfo(bboxAction.getProjectedBounds(),
				bboxAction.getNetworkBoundingBox());
		return boundsInfo;
	}

	/**
	Computes this network's bounding box.
	@see #computeBoundingBox(Channel)
	*/
	public BoundingBox computeBoundingBox() {
		// If no associated channel, explain to the caller.
		if (channel == null) {
			Debug.println("NetworkRoot.computeBoundingBox(): No associated channel.");
			return null;
		}
		return computeBoundingBox(channel);
	}

	/**
	Computes this network's bounding box.
	@param	ch		The channel to use.
	@see #computeBoundingBox()
	*/
	public BoundingBox computeBoundingBox(Channel ch) {
		InitAction ia;
		ComputeBoundingBoxAction bba;

		// Determine if we should use previously constructed actions, or
		// create some temporary ones.
		if (channel == null) {
			// No stored channel and action objects to do initialization and
			// rendering of the bounding boxes. Create some temporary objects
			// for use here and then discard them.
			ia = new InitAction(ch);
			bba = new ComputeBoundingBoxAction(ch);
		} else {
			// Use the stored action objects to do initialization and render
			// the bounding boxes.
			ia = initAction;
			bba = bboxAction;
		}

		// Clear out any previous bounding information.
		BoundingBox box = bba.getElementBoundingBox();
		// Both the per-element and the network box are emptied before the pass, because the action
		// accumulates into them. Otherwise a second call would include the previous result.
		box.makeEmpty();
		box = bba.getNetworkBoundingBox();
		box.makeEmpty();
		int n = getElementCount();
		for (int i=0; i < n; i++) {
			Element e = (Element)getElement(i);
			ia.apply(e);
			bba.apply(e);
		}
		return bba.getNetworkBoundingBox();
	}

	/**
	Render the global display list for this root.
	*/
	synchronized public void refresh() {
		// Empty the back buffer of pixels.
		channel.clearBGC();
		// The root display list must already have been built, because refresh only replays it.
		channel.glCallList(rootListName);
		channel.glRefresh();
	}

	/**
	Perform fast selection on the network at the
		specified screen point.
	
	@param	x						x screen coordinate.
	@param	y						y screen coordinate.
	@param	apertureWidth	Desired width of aperture.
	@param	apertureHeight Desired height of aperture.
	
	@return The SelectResult for the closest item picked, or null
		if the position is outside of all pickable items.
	
	@see #selectClosest(int, int, int, int, boolean)
	@see #selectClosest(int, int, int, int, Channel, long, boolean)
	@see #select(int, int, int, int, boolean)
	@see #select(int, int, int, int, boolean, boolean)
	@see #select(int, int, int, int, Channel, long, boolean)
	*/
	synchronized public SelectResult selectClosest(int x, int y, int apertureWidth, int apertureHeight) {
		// If no associated channel, explain to the caller.
		if (channel == null) {
			Debug.println("NetworkRoot.select(): No associated channel.");
			return null;
		}
		// Render immediately, without a display list or transformations.
		return doSelectClosest(x, y, apertureWidth, apertureHeight, channel, -1, false, true);
	}

	/**
	Perform fast selection on the network at the
		specified screen point.
	
	@param	x						x screen coordinate.
	@param	y						y screen coordinate.
	@param	apertureWidth	Desired width of aperture.
	@param	apertureHeight Desired height of aperture.
	@param	doTransformations	Flag indicating whether to include all
		network transformations. If true then computation of selected
		position will also include all transformations. This may be somewhat
		slower because the selection will take advantage of previously
		created display lists. Using false means that we'll get the
		selection record assuming we ignore all transformations.
	
	@return The SelectResult for the closest item picked, or null
		if the position is outside of all pickable items.
	
	@see #selectClosest(int, int, int, int)
	@see #selectClosest(int, int, int, int, Channel, long, boolean)
	@see #select(int, int, int, int, boolean)
	@see #select(int, int, int, int, boolean, boolean)
	@see #select(int, int, int, int, Channel, long, boolean)
	*/
	synchronized public SelectResult selectClosest(int x, int y, int apertureWidth, int apertureHeight,
																	 boolean doTransformations) {
		// If no associated channel, explain to the caller.
		if (channel == null) {
			Debug.println("NetworkRoot.select(): No associated channel.");
			return null;
		}

		// immediateMode = false (default)
		return doSelectClosest(x, y, apertureWidth, apertureHeight, channel, rootListName,
													 doTransformations, false);
	}
	/**
	Perform fast selection on the specified channel and
		display list.
	
	@param	x						x screen coordinate.
	@param	y						y screen coordinate.
	@param	apertureWidth	Desired width of aperture.
	@param	apertureHeight Desired height of aperture.
	@param	ch					Channel used to perform the selection.
	@param	listName			Name of the display list to be
		used to perform the picking.
	@param	doTransformations	Flag indicating whether to include all
		network transformations. If true then computation of selected
		position will also include all transformations. This may be somewhat
		slower because the selection will take advantage of previously
		created display lists. Using false means that we'll get the
		selection record assuming we ignore all transformations.
	
	@return The SelectResult for the closest item picked, or null
		if the position is outside of all pickable items.
	
	@see #selectClosest(int, int, int, int)
	@see #selectClosest(int, int, int, int, boolean)
	@see #select(int, int, int, int, boolean)
	@see #select(int, int, int, int, boolean, boolean)
	@see #select(int, int, int, int, Channel, long, boolean)
	*/
	synchronized public SelectResult selectClosest(int x, int y, int apertureWidth, int apertureHeight,
																	 Channel ch, long listName, boolean doTransformations) {
		// immediateMode = false (default)
		return doSelectClosest(x, y, apertureWidth, apertureHeight, ch, listName, doTransformations, false);
	}

	/**
	Perform fast selection on the network at the
		specified screen point returning the last SelectResult found.
	
	@param	x						x screen coordinate.
	@param	y						y screen coordinate.
	@param	apertureWidth	Desired width of aperture.
	@param	apertureHeight Desired height of aperture.
	@param	ch						The channel to use.
	@param	listName				The name of the display list into which the network goes.
	@param	doTransformations	Flag indicating whether to include all
		network transformations. If true then computation of selected
		position will also include all transformations. This may be somewhat
		slower because the selection will take advantage of previously
		created display lists. Using false means that we'll get the
		selection record assuming we ignore all transformations.
	@param	immediateMode		Flag indicates whether or not this call is 
	  to support selection processing, e.g. in full-screen mode. Uses draw.
	
	@return The SelectResult for the closest item picked, or null
		if the position is outside of all pickable items.
	
	@see #selectClosest(int, int, int, int)
	@see #selectClosest(int, int, int, int, Channel, long, boolean)
	@see #select(int, int, int, int, boolean)
	@see #select(int, int, int, int, boolean, boolean)
	@see #select(int, int, int, int, Channel, long, boolean)
	*/
	private SelectResult doSelectClosest(int x, int y,
												  int apertureWidth, int apertureHeight,
												  Channel ch, long listName, boolean doTransformations,
												  boolean immediateMode) {
		SelectResult selectResult = null;

		// doSelect refills the shared selectResultVector, so the result read below is only valid
		// until the next selection.
		doSelect(x, y, apertureWidth, apertureHeight, ch, listName, doTransformations, immediateMode);

		// The last hit in the vector is taken as the closest one.
		int size = selectResultVector.size();
		// An empty vector means nothing was hit, and null is returned.
		if (size > 0) {
			selectResult = (SelectResult)selectResultVector.elementAt(size-1);
		}
		return selectResult;
	}

	/**
	Perform fast selection on the network at the
		specified screen point.
	
	@param	x						x screen coordinate.
	@param	y						y screen coordinate.
	@param	apertureWidth	Desired width of aperture.
	@param	apertureHeight Desired height of aperture.
	@param	doTransformations	Flag indicating whether to include all
		network transformations. If true then computation of selected
		position will also include all transformations. This may be somewhat
		slower because the selection will take advantage of previously
		created display lists. Using false means that we'll get the
		selection records assuming we ignore all transformations.
	
	@return a vector of SelectResult
	
	@see #select(int, int, int, int,  boolean, boolean)
	@see #select(int, int, int, int, Channel, long, boolean)
	@see #selectClosest(int, int, int, int)
	@see #selectClosest(int, int, int, int, boolean)
	@see #selectClosest(int, int, int, int, Channel, long, boolean)
	*/
	synchronized public Vector select(int x, int y, int apertureWidth, int apertureHeight,
												 boolean doTransformations) {
		// If no associated channel, explain to the caller.
		if (channel == null) {
			Debug.println("NetworkRoot.select(): No associated channel.");
			return null;
		}

		return doSelect(x, y, apertureWidth, apertureHeight, channel, rootListName, doTransformations, false);
	}

	/**
	Perform fast selection on the network at the
		specified screen point.
	
	@param	x						x screen coordinate.
	@param	y						y screen coordinate.
	@param	apertureWidth	Desired width of aperture.
	@param	apertureHeight Desired height of aperture.
	@param	doTransformations	Flag indicating whether to include all
		network transformations. If true then computation of selected
		position will also include all transformations. This may be somewhat
		slower because the selection will take advantage of previously
		created display lists. Using false means that we'll get the
		selection records assuming we ignore all transformations.
	@param	immediateMode		Flag indicates whether or not this call is 
	  to support selection processing, e.g. in full-screen mode. Uses draw.
	
	@return a vector of SelectResult
	
	@see #select(int, int, int, int,  boolean)
	@see #select(int, int, int, int, Channel, long, boolean)
	@see #selectClosest(int, int, int, int)
	@see #selectClosest(int, int, int, int, boolean)
	@see #selectClosest(int, int, int, int, Channel, long, boolean)
	*/
	synchronized public Vector select(int x, int y, int apertureWidth, int apertureHeight,
												 boolean doTransformations, boolean immediateMode) {
		// If no associated channel, explain to the caller.
		if (channel == null) {
			Debug.println("NetworkRoot.select(): No associated channel.");
			return null;
		}

		return doSelect(x, y, apertureWidth, apertureHeight, channel, rootListName, doTransformations, immediateMode);
	}

	/**
	Perform fast selection of the network on the specified channel and
		display list.
	
	@param	x						x screen coordinate.
	@param	y						y screen coordinate.
	@param	apertureWidth	Desired width of aperture.
	@param	apertureHeight Desired height of aperture.
	@param	ch						The channel to use.
	@param	rootListName	The name of the display list into which the network goes.
	@param	doTransformations	Flag indicating whether to include all
		network transformations. If true then computation of selected
		position will also include all transformations. This may be somewhat
		slower because the selection will take advantage of previously
		created display lists. Using false means that we'll get the
		selection records assuming we ignore all transformations.
	
	@return a vector of SelectResult
	
	@see #select(int, int, int, int,  boolean)
	@see #select(int, int, int, int, boolean, boolean)
	@see #selectClosest(int, int, int, int)
	@see #selectClosest(int, int, int, int, boolean)
	@see #selectClosest(int, int, int, int, Channel, long, boolean)
	*/
	synchronized public Vector select(int x, int y, int apertureWidth, int apertureHeight,
												 Channel ch, long rootListName, boolean doTransformations) {

		// immediateMode = false (default)
		return doSelect(x, y, apertureWidth, apertureHeight, ch, rootListName, doTransformations, false);
	}

	/**
	Perform fast selection on the network at the
		specified screen point.
	
	@param	x						x screen coordinate.
	@param	y						y screen coordinate.
	@param	apertureWidth	Desired width of aperture.
	@param	apertureHeight Desired height of aperture.
	@param	ch						The channel to use.
	@param	rootListName	The name of the display list into which the network goes.
	@param	doTransformations	Flag indicating whether to include all
		network transformations. If true then computation of selected
		position will also include all transformations. This may be somewhat
		slower because the selection will take advantage of previously
		created display lists. Using false means that we'll get the
		selection record assuming we ignore all transformations.
	@param	immediateMode		Flag indicates whether or not this call is 
	  to support selection processing, e.g. in full-screen mode. Uses draw.
	
	@return a vector of SelectResult
	
	@see #select(int, int, int, int,  boolean)
	@see #select(int, int, int, int, boolean, boolean)
	@see #selectClosest(int, int, int, int)
	@see #selectClosest(int, int, int, int, boolean)
	@see #selectClosest(int, int, int, int, Channel, long, boolean)
	*/
	private Vector doSelect(int x, int y, int apertureWidth, int apertureHeight,
												 Channel ch, long rootListName, boolean doTransformations,
												 boolean immediateMode) {

		// Prepare OpenGL for selection mode.
		ch.glRenderMode(1);

		// Change the projection of this channel to only include the selection rectangle.
		ch.gluPickMatrix(x, y, apertureWidth, apertureHeight);

		// Create a name stack to hold the results. Jam a pointer to this stack into the channel.
		nameStack.removeAllElements();
		ch.glSelectBuffer(nameStack);

		// If no display list, do it the long way.
		if (immediateMode) {
			draw(ch, true);
		} else {
			// Use the list.
			ch.glCallList(rootListName, doTransformations);
		}

		// Clear vector
		selectResultVector.removeAllElements();

		// Switch back from selection mode.
		if (ch.glRenderMode(0)) {

			// Access the name stack to recover the selection record.
			nameStackIterator.setNameStack(nameStack);
			while(nameStackIterator.hasNext()) {
				SelectResult sr;
				sr = nameStackIterator.next();

				if (sr != null) {
					selectResultVector.addElement(sr);
				}
			}
		}
		// The returned vector is the object's own field and is overwritten by the next selection,
		// so callers must copy it to keep it.
		return selectResultVector;
	}

	/**
	Helper class that walks the hit records of a name stack.
	*/
	public static class NameStackIterator {
		private Stack nameStack;
		private int entryCurrent;

		/** Number of values in the name stack. */
		private int nameStackSize = -1;

		/** 
		Setter method for nameStack.
		
		@param nameStack The nameStack to set.
		*/
		public void setNameStack(Stack nameStack) {
			this.nameStack = nameStack;

			// Set the current index to the beginning of the stack
			entryCurrent = 0;

			// Reset our stored nameStack size
			if (nameStack != null)
				nameStackSize = nameStack.size();
		}

		/**
		Check to see if there are more entries in the name stack
		
		@return True if more values, false otherwise.
		*/
		public boolean hasNext() {
			boolean result = false;

			// hasNext only peeks and does not advance past a valid record, so next() must be
			// called to move on. A record whose second value is not a SelectEntry is skipped
			// here.
			while ((nameStack != null)
					&& (entryCurrent < nameStackSize) && !result) {
				int entryLength = ((Integer) nameStack.elementAt(entryCurrent)).intValue();

				// Skip records that hold no names.
				if (entryLength <= 1) {
					// A length of 1 moves past the record. A length of 0 or less would not advance
					// at all.
					entryCurrent += entryLength;
					continue;
				}
				if (nameStack.elementAt(entryCurrent + 1) instanceof SelectEntry) {
					result = true;
				} else {
					entryCurrent += entryLength;
				}
			}

			return result;
		}

		/**
		Returns the next entry in the name stack.
		
		@return The SelectResult for this entry, or null if invalid.
		*/
		public SelectResult next() {
			int e = 0;
			SelectResult selectResult = null;
			e = entryCurrent;

			int entryLength = ((Integer) nameStack.elementAt(entryCurrent)).intValue();
			if (entryLength <= 1) {
				return null;
			}

			boolean compositeSelectable = true;
			boolean isComposite = true;
			SelectEntry se;
			// Walks down from the outermost entry through every enclosing Composite until the
			// first non-Composite entry, which is the element that was actually hit.
			do {
				e++;

				Object o = nameStack.elementAt(e);
				if (!(o instanceof SelectEntry)) {
					entryCurrent += entryLength;
					return null;
				}
				se = (SelectEntry)nameStack.elementAt(e);
				if (se.getElement() instanceof Composite) {
					// Every enclosing composite must be selectable too.
					compositeSelectable &= isSelectable(se);
				} else {
					isComposite = false;
				}
			} while (isComposite);
			if (compositeSelectable && isSelectable(se)) {
				selectResult = new SelectResult(nameStack, entryCurrent);
			} 
			// Skip to next iteration regardless
			entryCurrent += entryLength;

			return selectResult;
		}
	} // end NameStackIterator class definition

	/** Returns whether an element's selectEnabled is true. */
	private static boolean isSelectable(SelectEntry se) {
		Element element = se.getElement();
		int i = se.getValueIndex();

		// A missing selectEnabled value counts as not selectable.
		boolean rc = false;
		try {
			rc = element.selectEnabled.getValue(i);
		} catch (MissingValueException mve) {
		}
		return rc;
	}

	/*
	Casts the base class network root to this derived type.
	
	@param	anANetworkRoot	Base ANetworkRoot object to be cast.
	
	@return The NetworkRoot object.
	*/
	public static NetworkRoot castNetworkRoot(ANetworkRoot anANetworkRoot) {
		return (NetworkRoot) anANetworkRoot;
	}

	/**
		Returns the channel for this root object.

		@return The channel that this root uses.
	*/
	public Channel getChannel() {
		return channel;
	}
	
	/**
	Perform an oblique view on this network.
	@param bbox The bounding box.
	@param fieldOfView The viewing angle.
	@param azimuth The azimuth.
	@param incline The inclination.
	@return The distance from the network center to the eye.
	@see Channel#glOblique(double, double, double, double, double, double, double, double)
	*/
	public double setObliqueView(BoundingBox bbox,
										  double fieldOfView, double azimuth, double incline) {
		return setObliqueView(bbox,
									 0.8, fieldOfView, azimuth, incline, new Vec3d(0, 0, 0), true);
	}

	/**
	Perform an oblique view on this network.
	@param bbox The bounding box.
	@param obliqueFactor The fraction of bbox depth to use for obliqueness.
	@param obliqueAngle The viewing angle.
	@param azimuth The azimuth.
	@param incline The inclination.
	@param focal The focal point.
	@param fit Whether the bounding box should be scaled to fit the view.
	@return The distance from the network center to the eye.
	@see Channel#glOblique(double, double, double, double, double, double, double, double)
	*/
	public double setObliqueView(BoundingBox bbox,
										  double obliqueFactor, double obliqueAngle,
										  double azimuth, double incline,
										  Vec3d focal,
										  boolean fit) {
		// The factor is scaled by the sine of the angle, so a 30 degree angle with factor 0.8
		// gives 0.4, and 0 degrees gives no skew.
		obliqueFactor = Math.sin(obliqueAngle*Math.PI/180.) * obliqueFactor;

		double distance = 1;
		// If no associated channel, explain to the caller.
		if (channel == null) {
			Debug.println("NetworkRoot.setglObliqueView(): No associated channel.");
			return distance;
		}
		
		double[] viewport = channel.glGetDoublev(0);
		double aspectRatio = viewport[3]/viewport[2];

		// Adjust the view volume to fit the post-transformation bounding box.
		Vec3d boxSize = bbox.getSize();
		Vec3d center = bbox.getCenter();
		// Both branches give half the box depth, so the eye distance is always boxSize.z/2.
		distance = (boxSize.x > boxSize.y) ? (boxSize.z*0.5) : (boxSize.z*0.5);
		// The skew widens both half-extents, so the sheared back face still fits inside the view.
		double skew = boxSize.z*obliqueFactor*0.5;
		double width = boxSize.x*0.5+skew;
		double height = boxSize.y*0.5+skew;
		if (fit) {
			// exactly fit bounding box of graph
			channel.glOblique(center.x - width, center.x + width,
									center.y - height, center.y + height,
									-1000., 1000.,
									obliqueFactor, obliqueAngle);
		} else {
			//  use larger of the bounding box sides and maintain aspect ratio
			if ((height/width) < aspectRatio) {
				channel.glOblique(center.x - width,
										center.x + width,
										center.y - width*aspectRatio,
										center.y + width*aspectRatio,
										-1000., 1000.,
										obliqueFactor, obliqueAngle);
			}
			else {
				channel.glOblique(center.x - height/aspectRatio,
										center.x + height/aspectRatio,
										center.y - height,
										center.y + height,
										-1000., 1000.,
										obliqueFactor, obliqueAngle);
			}
		}

		// Place the eye relative to the focal point.
		channel.gluLookAt(focal.x, focal.y, focal.z,
								distance,
								azimuth, incline, 0);

		return distance;
	}

	/**
	Perform a perspective view on this network.
	@param bbox The bounding box.
	@param fieldOfView The field of view.
	@param azimuth The azimuth.
	@param incline The inclination.
	@return The distance from the network center to the eye.
	@see Channel#gluPerspective(double, double, double, double)
	*/
	public double setPerspectiveView(BoundingBox bbox,
												double fieldOfView, double azimuth, double incline) {

		// If no associated channel, explain to the caller.
		if (channel == null) {
			Debug.println("NetworkRoot.setPerspectiveView(): No associated channel.");
			return 3.0;
		}

		double degrees2radians = Math.PI/180.;
		
		double[] viewport = channel.glGetDoublev(0);
		// Here the aspect ratio is width over height, the inverse of the one used in
		// setObliqueView.
		double aspectRatio = viewport[2]/viewport[3];
		double fov = fieldOfView*0.5*degrees2radians;  // radians, half angle
		Vec3d boxSize = bbox.getSize();
		Vec3d center = bbox.getCenter();

		// Place the eye far enough away for the larger relative side to fit.
		double distance;
		if ((boxSize.x/boxSize.y) >= aspectRatio) {
			distance = boxSize.z/2 + (boxSize.x/1.4)/Math.tan(aspectRatio*fov);
		}
		else {
			distance = boxSize.z/2 + (boxSize.y/1.4)/Math.tan(fov);
		}

		if (aspectRatio > 1.) {
			// It is folded to 1 or less; the ratio passed below is taken from the viewport.
			aspectRatio = 1.f/aspectRatio;
		}

		// The far plane at twice the eye distance keeps the whole box, centred at distance, in
		// front of the far clip plane.
		channel.gluPerspective(fieldOfView, viewport[2]/viewport[3], 0.1, 2.*distance);

		// Place the eye relative to the bounding box center.
		channel.gluLookAt(center.x, center.y, center.z,
								distance,
								azimuth, incline, 0);

		return distance;
	}


// prints the element hierarchy of this network to standard output
public void printElementHierarchy() {
	System.out.println("NetworkRoot:");
	for (int i = 0; i < getElementCount(); i++) {
		printElement(getElement(i), 1);
	}
}


  private void printElement(Element e, int tabLevel) {
	System.out.println( getTabs(tabLevel) + e);
	if (e instanceof Composite) {
		Composite c = (Composite)e;
		for (int i = 0; i < c.getElementCount(); i++) {
			printElement(c.getElement(i), tabLevel + 1);
		}
	}
  }

  private String getTabs(int tabLevel) {
	// returns a string of the indicated number of '\t's
	int i = 0;
	StringBuffer sb = new StringBuffer();
	for (i = 0; i < tabLevel; i++) {
		 sb.append("\t");
	}
	return sb.toString();
  }

}
