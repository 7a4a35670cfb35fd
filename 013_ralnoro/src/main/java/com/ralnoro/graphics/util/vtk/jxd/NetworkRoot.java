package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Debug;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.ANetworkRoot;
import com.ralnoro.graphics.util.vtk.Element;
import com.ralnoro.graphics.util.vtk.MissingValueException;
import com.ralnoro.graphics.util.vtk.SelectEntry;

import java.awt.Color;
import java.awt.Polygon;
import java.util.Stack;
import java.util.Vector;

/**
 *  JXD implementation of <code>ANetworkRoot</code>.
 *
 */
public class NetworkRoot extends ANetworkRoot {
    /**
     * Null when built with the default constructor; the no-argument build, draw, select and
     * computeBoundingBox methods then log and return.
     */
    private Channel channel;
    private long rootListName;                        // Root display list
    private long bboxListName;                        // Bounding box display list
    private Stack nameStack = new Stack();            // Temporary stack to hold name stack data during selection
    private InitAction initAction;
    private BuildAction buildAction;
    private ComputeBoundingBoxAction bboxAction;
    private boolean showBoundingBox = false;          // True for showing bounding box
    private Vector selectResultVector = new Vector(); // Results of selection
    private NameStackIterator nameStackIterator = new NameStackIterator();
                                                      // Name stack iterator object


    /**
     *  Default constructor which creates an <code>NetworkRoot</code>
     *  object without an associated channel.
     */
    public NetworkRoot() {
    }


    /**
     * Constructor. Creates an <code>NetworkRoot</code>
     * object already set to point to a specific JXD
     * channel.
     *
     * @param  aChannel  channel to associate with this network root
     */
    public NetworkRoot(Channel aChannel) {
        channel = aChannel;
        // Two separate display lists: the scene itself and the bounding box it calls.
        rootListName = channel.glGenLists(1);
        bboxListName = channel.glGenLists(1);
        initAction = new InitAction(channel);
        buildAction = new BuildAction(channel);
        bboxAction = new ComputeBoundingBoxAction(channel);
        // Actions created here are reused by every build and draw call on this root.
        buildAction.setDisplayListName(rootListName);
    }


    /**
     * Returns the root list name (name of the display
     * list or retained display list object).
     *
     * @return  long display list (or retained display list object) name
     */
    public long getRootListName() {
        return rootListName ;
    }


    /**
     * Sets the root list name (name of the display
     * list or retained display list object).
     *
     * @param rootListName long display list (or retained display list object) name
     */
    public void setRootListName(long rootListName) {
        this.rootListName = rootListName;
    }


    /**
     * Returns the visibility state of bounding box.
     *
     * @return  true or false
     */
    public boolean getBoundingBoxVisible() {
        return showBoundingBox;
    }


    /**
     * Sets the visibility state of bounding box.
     *
     * @param trueOrFalse true or false
     */
    public void setBoundingBoxVisible(boolean trueOrFalse) {
        showBoundingBox = trueOrFalse;
    }


    /**
     *  Causes this network to perform its build action using the
     *  associated channel and root display list.
     */
    public void build() {
        if (channel == null) {
            Debug.println("NetworkRoot.build(): No associated channel.");
            return;
        }

        build(channel, rootListName);
    }


    /**
     * Convenience method that makes it possible to call build() using different
     * channels and display list names.
     *
     * @param ch  channel to associate with this network root
     * @param listName  long display list (or retained display list object) name
     * @param   anElement a single SSScene network object
     */
    public synchronized void build(Channel ch, long listName, Element anElement) {
        // Fresh actions per call so the single element is built without touching the root's cached
        // actions.
        InitAction ia = new InitAction(ch);
        BuildAction ba = new BuildAction(ch);
        ba.setDisplayListName(listName);

        ia.apply(anElement);
        try {
            // glEndList runs in finally so a failing element never leaves the channel recording a
            // list.
            ch.glNewList(listName);
            ba.apply(anElement);
        } finally {
            ch.glEndList();
        }
    }


    /**
     * Convenience method that makes it possible to call build() using different channels and display list names.
     * @param ch
     * @param listName
     */
    public synchronized void build(Channel ch, long listName) {

        InitAction ia;
        BuildAction ba;
        // With no own channel, temporary actions are made for ch; otherwise the cached actions are
        // used even if ch is another channel.
        if (channel == null) {
            ia = new InitAction(ch);
            ba = new BuildAction(ch);
            ba.setDisplayListName(listName);
        } else {
            ia = initAction;
            ba = buildAction;
        }

        int n = getElementCount();

        // Pre-compute anything using the initAction.
        // This is stuff such as bounding boxes, color assignments, etc
        int i;
        // Every element is initialised before any is recorded, so build sees computed state such
        // as bounding boxes.
        for (i = 0; i < n; i++) {
            Element e = getElement(i);
            ia.apply(e);
        }


        /*
         * If the bounding box is visible, enclose it in a bounding box list
         * that we'll call later, after creating the new list.
         */
        if (showBoundingBox) {
            // Must run before glNewList below because it records its own list, and lists cannot be
            // nested while recording.
            addBoundingBox();
        }


        // Record the elements into the display list

        ch.glNewList(listName);

        try {
            for (i = 0; i < n; i++) {
                Element e = getElement(i);
                ba.apply(e);
            }

            if (showBoundingBox) {
                // The box list is called rather than inlined, so it is drawn after the elements
                // each time the root list runs.
                ch.glCallList(bboxListName);
            }

        } finally {
            ch.glEndList();
        }
    }




    /**
     * Needs an associated channel; with none this throws on the first channel call.
     */
    public Vector computeSelectableShapes() {
        Vector feedback = new Vector();
        // Establish the select buffer in feedback mode
        channel.glFeedbackBuffer(3, feedback);
        channel.glRenderMode(2);

        // Perform a single rendering
        draw();

        // We are finished processing feedback records; get back into normal mode
        channel.glRenderMode(0);


        Vector selectableShapes = new Vector();
        addFeedbackToSelectableShape(feedback, selectableShapes);

        return selectableShapes;
    }

    public static void addFeedbackToSelectableShape(Vector feedback,
            Vector selectableShapes) {

        NameStackIterator nameStackIterator = new NameStackIterator();
        int n = feedback.size();
        // Records come in pairs: a name stack followed by its screen polygon; an odd count would
        // read past the end.
        for (int i = 0; i < n; i += 2) {
            Stack nameStack = (Stack) feedback.elementAt(i);
            Polygon polygon = (Polygon) feedback.elementAt(i + 1);

            // Only the first nameStack record is used.
            nameStackIterator.setNameStack(nameStack);
            // Only the first frame of each name stack is examined; a null result means a
            // non-selectable element, and that polygon is dropped.
            SelectResult sr = nameStackIterator.next();
            if (sr != null) {
                selectableShapes.addElement(new SelectableShape(sr, polygon));
            }
        }
    }


    /**
     * Draws this network on the associated channel.
     */
    public void draw() {
        if (channel == null) {
            Debug.println("NetworkRoot.draw(): No associated channel.");
            return;
        }

        draw(channel);
    }


    /**
     * Convenience method that makes it possible to call draw() using different channels.
     *
     * @param ch  the channel on which to draw the data
     */
    public synchronized void draw(Channel ch) {
        // Unlike build, the temporary BuildAction here gets no display list name.
        InitAction ia;
        BuildAction ba;
        if (channel == null) {
            ia = new InitAction(ch);
            ba = new BuildAction(ch);
        } else {
            ia = initAction;
            ba = buildAction;
        }

        int n = getElementCount();

        // Build anything that the action thinks needs to be built,
        // such as bounding boxes, color assignments, etc

        for (int i = 0; i < n; i++) {
            Element e = getElement(i);
            // Each element is initialised and drawn in immediate mode, one after another, with no
            // display list.
            ia.apply(e);
            ba.apply(e);
        }

    }


    /**
     * A bounding box is a colored cube drawn around the entire scene data visible.
     * Call this before creating a display list so that this network list
     * can call it.
     */
    private void addBoundingBox() {
        // Computed on the root's own channel, so this needs a non-null channel.
        BoundingBox bb = computeBoundingBox(channel);
        Vec3d center = bb.getCenter();
        Vec3d size = bb.getSize();

        channel.glNewList(bboxListName);
        // The box is drawn centred at the origin, hence the translation to the scene centre.
        channel.glTranslate(center.x, center.y, center.z);

        Box.drawBox(channel, size.x, size.y, size.z, Color.orange, Color.orange, 0, true, false);

        // Put everything back where it was
        channel.glTranslate(-center.x, -center.y, -center.z);
        channel.glEndList();
    }


    /**
     *
     * Computes the bounding box by walking through all the elements and
     * forces all the elements to compute their own network bounding box. The
     * element bounding boxes are combined together as this is done.
     *
     * @return  BoundingBox
     */
    public BoundingBox computeBoundingBox() {
        if (channel == null) {
            Debug.println("NetworkRoot.computeBoundingBox(): No associated channel.");
            return null;
        }

        return computeBoundingBox(channel);
    }


    /**
     * Convenience method that makes it possible to call computeBoundingBox() using different channels.
     *
     * @param ch  the channel on which to compute the bounding box
     * @return BoundingBox
     */
    public BoundingBox computeBoundingBox(Channel ch) {
        InitAction ia;
        ComputeBoundingBoxAction bba;
        if (channel == null) {
            ia = new InitAction(ch);
            bba = new ComputeBoundingBoxAction(ch);
        } else {
            ia = initAction;
            bba = bboxAction;
        }

        // Build anything that the action thinks needs to be built,
        // such as bounding boxes, color assignments, etc

        BoundingBox box = bba.getElementBoundingBox();
        // Both boxes are cleared so results from an earlier call are not merged in.
        box.makeEmpty();

        box = bba.getNetworkBoundingBox();
        box.makeEmpty();


        int n = getElementCount();
        for (int i = 0; i < n; i++) {
            Element e = getElement(i);
            ia.apply(e);
            bba.apply(e);
        }
        // The returned box is owned by the action and is cleared and refilled on the next call.
        return bba.getNetworkBoundingBox();
    }


    /**
     * Refresh without a rebuild. Requires that this root has a channel
     */
    public synchronized void refresh() {
        // Replays the last built root list; it does not rebuild, so element changes are not shown.
        channel.clearBGC();
        channel.glCallList(rootListName);
        channel.glRefresh();
    }


    /**
     * Select an element at the point (x,y)
     * to the aperture (apertureWidth, apertureHeight).
     *
     * Note: This implementation draws in immediate mode and does not apply transformations.
     *
     * @param x integer point on the x-axis
     * @param y integer point on the y-axis
     * @param apertureWidth integer width of the aperture in x-coordinates
     * @param apertureHeight integer height of the aperture in y-coordinates
     * @return SelectResult the closest object to point(x,y). May be null.
     */
    public synchronized SelectResult selectClosest(int x, int y, int apertureWidth, int apertureHeight) {
        if (channel == null) {
            Debug.println("NetworkRoot.select(): No associated channel.");
            return null;
        }

        // Immediate mode redraws the scene, so the list name -1 is not used.
        return doSelectClosest(x, y, apertureWidth, apertureHeight, channel, -1, false, true);
    }


    /**
     * Select an element at the point (x,y)
     * to the aperture (apertureWidth, apertureHeight), using the root display list.
     *
     * @param x integer point on the x-axis
     * @param y integer point on the y-axis
     * @param apertureWidth integer width of the aperture in x-coordinates
     * @param apertureHeight integer height of the aperture in y-coordinates
     * @param doTransformations  boolean flag for whether or not to apply transformation
     * @return SelectResult the closest object to point(x,y). May be null.
     */
    public synchronized SelectResult selectClosest(int x, int y, int apertureWidth, int apertureHeight,
            boolean doTransformations) {
        if (channel == null) {
            Debug.println("NetworkRoot.select(): No associated channel.");
            return null;
        }

        return doSelectClosest(x, y, apertureWidth, apertureHeight, channel, rootListName, doTransformations, false);
    }


    /**
     * Select an element at the point (x,y)
     * to the aperture (apertureWidth, apertureHeight).
     *
     * @param x integer point on the x-axis
     * @param y integer point on the y-axis
     * @param apertureWidth integer width of the aperture in x-coordinates
     * @param apertureHeight integer height of the aperture in y-coordinates
     * @param ch the channel on which to perform the select
     * @param listName the displayList to select from
     * @param doTransformations  boolean flag for whether or not to apply transformation
     * @return SelectResult the closest object to point(x,y). May be null.
     */
    public synchronized SelectResult selectClosest(int x, int y, int apertureWidth, int apertureHeight,
            Channel ch, long listName,
            boolean doTransformations) {

        return doSelectClosest(x, y, apertureWidth, apertureHeight, ch, listName, doTransformations, false);
    }



    // Returns the last of the selected objects,
    // or null if nothing was selected.
    private SelectResult doSelectClosest(int x, int y, int apertureWidth, int apertureHeight,
            Channel ch, long listName,
            boolean doTransformations, boolean immediateMode) {

        SelectResult selectResult = null;

        // Perform the select and then retrieve the results of the select
        doSelect(x, y, apertureWidth, apertureHeight, ch, listName, doTransformations, immediateMode);

        // Find out info about closest object to point
        int size = selectResultVector.size();
        if (size > 0) {
            // The last entry gathered from the name stack is taken as the closest.
            selectResult = (SelectResult) selectResultVector.elementAt(size - 1);
        }
        return selectResult;
    }

    /**
     * Select an element at the point (x,y)
     * to the aperture (apertureWidth, apertureHeight). Use retained displayList.
     *
     * @param x integer point on the x-axis
     * @param y integer point on the y-axis
     * @param apertureWidth integer width of the aperture in x-coordinates
     * @param apertureHeight integer height of the aperture in y-coordinates
     * @param doTransformations  boolean flag for whether or not to apply transformation
     * @return Vector result of all the objects that overlap (x,y). Possibly empty.
     */
    public synchronized Vector select(int x, int y, int apertureWidth, int apertureHeight, boolean doTransformations) {
        if (channel == null) {
            Debug.println("NetworkRoot.select(): No associated channel.");
            return null;
        }

        return doSelect(x, y, apertureWidth, apertureHeight, channel, rootListName, doTransformations, false);
    }

    /**
     * Select an element at the point (x,y)
     * to the aperture (apertureWidth, apertureHeight). Use retained displayList.
     *
     * @param x integer point on the x-axis
     * @param y integer point on the y-axis
     * @param apertureWidth integer width of the aperture in x-coordinates
     * @param apertureHeight integer height of the aperture in y-coordinates
     * @param channel the channel on which to perform the select
     * @param rootListName the retained displayList to use
     * @param doTransformations  boolean flag for whether or not to apply transformation
     * @return Vector result of all the objects that overlap (x,y). Possibly empty.
     */
    public synchronized Vector select(int x, int y, int apertureWidth, int apertureHeight,
            Channel channel, long rootListName, boolean doTransformations) {

        return doSelect(x, y, apertureWidth, apertureHeight, channel, rootListName, doTransformations, false);
    }

    /*
     * Select objects that are within the rectangular pick area.
     */
    private Vector doSelect(int x, int y, int apertureWidth, int apertureHeight,
            Channel ch, long listName,
            boolean doTransformations, boolean immediateMode) {

        SelectResult selectResult = null;

        // Select mode first, then the pick matrix restricts drawing to the aperture around (x, y).
        ch.glRenderMode(1);
        ch.gluPickMatrix(x, y, apertureWidth, apertureHeight);

        // The shared stack is cleared and refilled on every select.
        nameStack.removeAllElements();
        ch.glSelectBuffer(nameStack);

        if (immediateMode) {
            this.draw();
        } else {
            ch.glCallList(listName, doTransformations);
        }

        // The returned vector is a shared field; its contents are replaced on the next select
        // call.
        selectResultVector.removeAllElements();
        // Results are read only if leaving select mode reports success; otherwise an empty vector
        // is returned.
        if (ch.glRenderMode(0)) {
            nameStackIterator.setNameStack(nameStack);
            while (nameStackIterator.hasNext()) {
                SelectResult sr = (SelectResult) nameStackIterator.next();
                if (sr != null) {
                    selectResultVector.addElement(sr);
                }
            }
        }
        return selectResultVector;
    }


    // Returns true if the entry's element enables select
    private static boolean isSelectable(SelectEntry se) {
        Element element = se.getElement();
        int i = se.getValueIndex();
        boolean rc = false;
        try {
            // A missing selectEnabled value counts as not selectable.
            rc = element.selectEnabled.getValue(i);
        } catch (MissingValueException mve) {


        }
        return rc;
    }

    /**
     * Casts the given network root to a NetworkRoot object.
     *
     * @return  NetworkRoot
     */
    public static NetworkRoot castNetworkRoot(ANetworkRoot anANetworkRoot) {
        return (NetworkRoot) anANetworkRoot;
    }


    /**
     * Return the current Channel for this network.
     *
     * @return  Channel
     */
    public Channel getChannel() {
        return channel;
    }


    /**
     * Sets up an oblique projection matrix.
     * (0,0,0) is the center of the view.
     *
     * @param bbox the onscreen unprojected box size
     * @param fieldOfView angle for vertical wedge in Y-Z plane
     * @param azimuth degree rotation around the x-axis
     * @param incline degree rotation around the y-axis
     * @return double distance. If no channel is associated with this network root, returns 1.
     */
    public double setObliqueView(BoundingBox bbox, double fieldOfView, double azimuth, double incline) {
        double obliqueFactor = 0.5656;
        double distance = 1.0;
        // The azimuth argument is overwritten with 0, so it has no effect here.
        azimuth = 0.0;

        if (channel == null) {
            Debug.println("NetworkRoot.setglObliqueView(): No associated channel.");
            return distance;
        }
        // Get the viewport
        double[] viewport = channel.glGetDoublev(0);
        // Height over width; a zero-width viewport gives infinity or NaN.
        double aspectRatio = viewport[3] / viewport[2];   // Height/Width

        Vec3d boxSize = bbox.getSize();
        Vec3d center = bbox.getCenter();

        // Set the viewing volume to the minimum size needed
        // so that the object is all viewable, making enough
        // room for the oblique
        distance = boxSize.z * 0.5;
        // Room for the oblique: for depth 10, skew = 10 * 0.5656 * 0.5 = 2.828 added to each
        // half-extent.
        double skew = boxSize.z * obliqueFactor * 0.5;
        double width  = 0.5*boxSize.x + skew;
        double height = 0.5*boxSize.y + skew;
        // The shorter dimension is widened to match the viewport's aspect ratio so the box fits
        // without distortion.
        if (height/width < aspectRatio) {
            channel.glOblique(center.x - width,
                    center.x + width,
                    center.y - width*aspectRatio,
                    center.y + width*aspectRatio,
                    -10.0,
                    10.0,
                    obliqueFactor,
                    45.0);
        } else {
            channel.glOblique(center.x - height/aspectRatio,
                    center.x + height/aspectRatio,
                    center.y - height,
                    center.y + height,
                    -10.0,
                    10.0,
                    obliqueFactor,
                    45.0);
        }

        // Adjust for the incline and azimuth angles.
        channel.gluLookAt(0.0, 0.0, 0.0, distance,
                azimuth, incline, 0.0);
        return  distance;
    }


    /**
     * Sets up a perspective projection matrix.
     *
     * @param bbox the onscreen unprojected box size
     * @param fieldOfView advertised angle of the wedge formed by the minimum and maximum box dimensions
     * @param azimuth degree rotation around the x-axis
     * @param incline degree rotation around the y-axis
     * @return double eyeDistance
     */
    public double setPerspectiveView(BoundingBox bbox, double fieldOfView, double azimuth, double incline) {
        double distance = 3.0;

        if (channel == null) {
            Debug.println("NetworkRoot.setPerspectiveView(): No associated channel.");
            return distance;
        }

        double degrees2radians = Math.PI / 180.0;
        double[] viewport = channel.glGetDoublev(0);
        // Here the ratio is width over height, the inverse of setObliqueView.
        double aspectRatio = viewport[2] / viewport[3];
        double fov = 0.5 * fieldOfView * degrees2radians;

        Vec3d boxSize = bbox.getSize();
        Vec3d center = bbox.getCenter();

        // Set the viewing volume to the minimum size needed
        // so that the object is all viewable.

        if ((boxSize.x/boxSize.y) >= aspectRatio) {
            // Wide box: fits horizontally. Example: z 2, x 4, aspect 1, fov 30 degrees gives 2 + 4
            // / tan(0.5236) = 8.93 before halving.
            distance = boxSize.z + boxSize.x / Math.tan(aspectRatio * fov);
        } else {
            distance = boxSize.z + boxSize.y / Math.tan(fov);
        }

        // Halved, then lengthened by the cosines of azimuth and incline so tilted views still fit;
        // angles near 90 degrees make this very large.
        distance *= 0.5 / Math.cos(azimuth * degrees2radians) / Math.cos(incline * degrees2radians);

        if (aspectRatio > 1.0) {
            // The aspect passed on is the viewport width over its height, whichever is larger.
            aspectRatio = 1.0 / aspectRatio;
        }
        // Far plane at twice the eye distance covers the whole box.
        channel.gluPerspective(fieldOfView,  (viewport[2]/viewport[3]),  0.1,  (2.0 * distance));

        // Adjust for the incline and azimuth angles around the box center
        channel.gluLookAt(center.x, center.y, center.z, distance,
                azimuth, incline, 0.0);

        return distance;
    }


    /*
     * Nested class defined to iterate over a name stack.
     */
    private static class NameStackIterator {
        private Stack nameStack;
        private int entryCurrent;
        /**
         * -1 with no stack, so hasNext is false until a stack is set.
         */
        private int nameStackSize = -1;


        /*
         * Set the name stack for this iterator.
         */
        public void setNameStack(Stack nameStack) {
            this.nameStack = nameStack;
            entryCurrent = 0;
            if (nameStack != null) {
                nameStackSize = nameStack.size();
            } else {
                nameStackSize = -1;
            }
        }


        /*
         * Returns true if there are more entries.
         */
        public boolean hasNext() {
            return (entryCurrent < nameStackSize);
        }


        /*
         * Return the current entry and advance to the next one.
         *
         * If any element is not selectable, returns null.
         */
        public SelectResult next() {
            // Each frame begins with an Integer length counting the whole frame, then SelectEntry
            // objects: composites first, then one leaf.
            int e = 0;
            SelectResult selectResult = null;

            // First entry should be the length of this name stack frame.
            e = entryCurrent;
            int entryLength = ((Integer) nameStack.elementAt(entryCurrent)).intValue();

            // Now try and walk to the end, looking for non-selectable elements.
            boolean compositeSelectable = true;
            boolean isComposite = true;
            SelectEntry se;
            // Walks past composite entries to the first non-composite; a frame made only of
            // composites reads past its end.
            do {
                e++;
                se = (SelectEntry) nameStack.elementAt(e);

                // Check selectable for each composite element.
                if (se.getElement() instanceof Composite) {
                    compositeSelectable &= isSelectable(se);
                }
                // Terminate with non-composite, which is checked below.
                else {
                    isComposite = false;
                }

            } while(isComposite);

            // Selectable only if the leaf and every enclosing composite allow selection.
            if (compositeSelectable && isSelectable(se)) {
                selectResult = new SelectResult(nameStack, entryCurrent);
            }

            // Advance the index to the next element
            entryCurrent += entryLength;

            return selectResult;
        }
    }
}
