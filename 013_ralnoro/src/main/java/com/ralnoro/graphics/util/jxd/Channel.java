package com.ralnoro.graphics.util.jxd;

import com.ralnoro.graphics.util.Debug;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.image.ColorModel;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;
import java.util.Stack;
import java.util.Vector;

/**
 * Channel
 */
public class Channel {

    /** source component **/
    protected Component component;
    /** back buffered image **/
    protected Image[] backbuffer;
    /** the number of backbuffers to allocate **/
    protected int backbufferCount = 2;
    private Graphics[] bgc;
    /** graphic context **/
    private Graphics gc;

    /** indicates the currently selected backbuffer **/
    int currentBuffer;

    /** background color **/
    private Color backgroundColor = Color.gray;
    /** the background color to use for raster texts and glyphs **/
    private Color rasterBackgroundColor = null;
    /** the background edge color to use for raster texts and glyphs **/
    private Color rasterBackgroundEdgeColor = null;

    /** background image **/
    private Image backgroundImage = null;
    /** image style **/
    private int backgroundImageStyle = 2;
    /** Window background image position x **/
    private int backgroundImagePositionX = 0;
    /** Window background image position y **/
    private int backgroundImagePositionY = 0;
    /** temp background image for scaling **/
    private Image scaledBackgroundImage = null;

    /** back buffer width **/
    protected int maxwidth = 10;
    /** back buffer height **/
    protected int maxheight = 10;
    /** y-texts have borders **/
    private boolean yTextBorder = false;

    /**
     * JXD rendering width. May be less than back buffer and GC width.
     **/
    private int width = 10;
    /**
     * JXD rendering height. May be less than back buffer and GC height.
     **/
    private int height = 10;
    /** state object **/
    State state;
    /** trans object **/
    TransInfo trans;
    /** thread object **/
    private Thread curThread;
    /** viewport **/
    private Insets viewportInsets = new Insets(0, 0, 0, 0);

    /** component listener **/
    protected myComponentAdapter componentListener = null;

    /** viewport clip rectangle, set when glViewport is called **/
    protected Rectangle viewportClipRectangle = new Rectangle();
    /** clip rectangle set by user, set when setClip is called **/
    protected Rectangle userClipRectangle = null;

    /** reusable, scratch rectangle **/
    protected Rectangle tempRectangle = new Rectangle();
    /** color gradient used by glRect **/
    private ColorGradient tempColorGradient = new ColorGradient();

    /** pixel array for software rending **/
    private int[] pixels;
    /** pixel alpha array for software transparency **/
    private float[] alpha;
    /** z-buffer array for software rending **/
    private double[] zbuffer = null;

    /** memory image source for software rending **/
    private MemoryImageSource memoryImageSource;
    /** access to the default rgb color model **/
    private ColorModel defaultRGBColorModel = ColorModel.getRGBdefault();

    /** when set, planted colors modulate the existing pixels **/
    private boolean texturePlant = false;

    int displayMode;
    /**
     * counts up refresh requests, -1 for no refresh count
     **/
    int refreshCount = -1;

    /**
     * @param comp - The canvas object on which rendering takes place.
     */
    public Channel(Component comp) {
        this(comp, 1);
    }

    /**
     * @param comp - The canvas object on which rendering takes place. May not
     *            be null.
     * @param mode - Indicates display mode.
     */
    public Channel(Component comp, int mode) {
        // Bit 1 of the mode selects multi-buffering, bit 2 (checked in setBackbuffer) disables
        // buffer switching altogether.
        displayMode = mode;
        // The transform and state objects are built before the null check, so they exist even when
        // construction then fails.
        trans = new TransInfo(this);
        state = new State(this);
        if (comp == null)
            throw new Error("Channel: component can't be null.");

        component = comp;

        componentListener = new myComponentAdapter(this);
        // The listener reallocates the current back buffer whenever the component is shown,
        // because the component may not yet be able to create images at construction time.
        comp.addComponentListener(componentListener);
        // Multi-buffer mode grows the pool from 2 to 6 slots, so buffer ids range from -2 to 3
        // instead of -2 to -1.
        if ((displayMode & 1) > 0)
            backbufferCount = backbufferCount + 4;

        // Both arrays must be sized before setBackbuffer or glViewport runs, since those index
        // them by currentBuffer.
        bgc = new Graphics[backbufferCount];
        backbuffer = new Image[backbufferCount];
        if ((displayMode & 1) > 0) {
        	// Id 0 maps to index 2, the first image-backed buffer; indices 0 and 1 are the
        	// given-graphics slot and the software buffer.
        	setBackbuffer(0);
        } else {
            // Index 0 has no image of its own; it draws through the graphics passed to
            // setSingleBufferGraphics.
            currentBuffer = 0;
        }
        // A 1x1 viewport runs allocateBackbuffer and sets the viewport clip, so the channel is
        // usable before the caller sets a real viewport.
        glViewport(0, 0, 1, 1); // default viewport
    }

    /** Sets the graphics context of the first buffer. */
    public void setSingleBufferGraphics(Graphics g) {
        bgc[0] = g;
    }

    /** Sets the texture image. **/
    public void glTexImage2D(Image pixels) {
        state.setTexImage2D(pixels);
    }

    /***************************************************************************
     * FOLLOWING OpenGL Commands
     **************************************************************************/

    /**
     * Sets a texture environment parameter.
     *
     * @param target
     *            - texture environment target
     * @param pname
     *            - texture environment parameter name
     * @param mode
     *            - texture environment parameter value
     */

    public void glTexEnv(int target, int pname, int mode) {
        state.setTexEnv(target, pname, mode);
    }

    /**
     * Sets the depth test algorithm.
     *
     * @param mode - depth test algorithm flags
     */
    public void setDepthTestAlgorithm(int mode) {
        state.setDepthTestAlgorithm(mode);
        // Reallocation lets the z-buffer be created when the new algorithm enables it.
        allocateBackbuffer(); //changes if zbuffer not needed
    }

    /** Get the state machine associated with this channel. */
    State getState() {
        return state;
    }

    /** Does nothing. **/
    public void addNotify() {}

    /**
     * @param c
     */
    public void setBackgroundColor(Color c) {
        glClearColor(c);
    }

    /**
     * @param c
     */
    public void glClearColor(Color c) {
        backgroundColor = c;
    }

    /**
     * Get the backround color.
     *
     * @return Background color.
     */
    public Color getBackgroundColor() {
        return backgroundColor;
    }

    /**
     *
     * @param x
     * @param y
     * @param z
     */
    public void setExtrusionVector(double x, double y, double z) {
        state.setExtrusionVector(x, y, z);
    }

    /**
     * Sets the background color for raster texts and glyphs.
     *
     * @param clr - Background color for raster texts and glyphs
     */
    public void setRasterBackgroundColor(Color clr) {
        rasterBackgroundColor = clr;
    }

    /**
     * Gets the background color for raster texts and glyphs
     *
     * @return Background color for raster texts and glyphs
     */
    public Color getRasterBackgroundColor() {
        return rasterBackgroundColor;
    }

    /**
     * Sets the background edge color to use for glyphs and raster texts.
     *
     * @param clr - Background edge color for raster texts and glyphs
     */
    public void setRasterBackgroundEdgeColor(Color clr) {
        rasterBackgroundEdgeColor = clr;
    }

    /**
     * Gets the background edge color for raster texts and glyphs
     *
     * @return Background edge color for raster texts and glyphs
     */
    public Color getRasterBackgroundEdgeColor() {
        return rasterBackgroundEdgeColor;
    }

    /** Removes a background image. **/
    public void removeBackgroundImage() {
        backgroundImage = null;
        scaledBackgroundImage = null;
    }

    /**
     * Sets a background Image. Use null for no background image.
     *
     * @param image Background image
     * @param style Controls repeat style of background image.
     */
    public void setBackgroundImage(Image image, int style) {

        backgroundImage = image;
        // The cached scaled copy belongs to the previous image and is dropped.
        scaledBackgroundImage = null;
        if (image != null) {
            // Asking for the size starts loading the image, so it is more likely to be ready by
            // the next clear.
            image.getWidth(component);
            image.getHeight(component);
        }
        // Style values are listed in clearBuffer; an unknown style draws no image.
        backgroundImageStyle = style;
    }

    /**
     * Sets the background image x,y position.
     *
     * @param x position of the background image
     * @param y position of the background image
     */
    public void setBackgroundImagePosition(int x, int y) {
        backgroundImagePositionX = x;
        backgroundImagePositionY = y;
    }

    /**
     * @return Graphics context for drawing on this canvas.
     */
    public Graphics getGraphics() {
        return component.getGraphics();
    }

    /**
     * @return Width of drawing area.
     */
    public int getWidth() {
        Dimension d = component.getSize();
        return d.width;
    }

    /**
     * @return Height of drawing area.
     */
    public int getHeight() {
        Dimension d = component.getSize();
        return d.height;
    }

    /** Get the Component the Channel is associated with */
    public Component getComponent() {
        return component;
    }

    /** Get the current back buffered Graphics Context */
    public Graphics getBackbufferGC() {
        return bgc[currentBuffer];
    }

    /**
     * Get the current Image for the current Graphics Context
     *
     * @return backbuffer - current Backbuffer
     */
    public Image getBackbuffer() {
        return backbuffer[currentBuffer];
    }

    /**
     * @return id of back buffer
     */
    public int getBackbufferId() {
        return bufferIndexToId(currentBuffer);
    }

    /**
     * Disables a capability.
     *
     * @param cap Specifies a symbolic constant indicating the capability to
     *            disable.
     */
    public void glDisable(int cap) {
        state.Disable(cap);
    }

    /**
     * Enables a capability. This method is equivalent to the OpenGL method
     * "glEnable".
     *
     * @param cap Specifies a symbolic constant indicating the capability to
     *            enable.
     * @see #glDisable(int)
     */
    public void glEnable(int cap) {
        state.Enable(cap);
    }

    /**
     * Returns the state of a capability. Similar to OpenGL method
     * glIsEnabled. Use glEnable and glDisable to set the value of a
     * capability.
     *
     * @param cap Specifies a symbolic constant indicating a capability.
     *
     * @return The state of a state variable.
     *
     */
    public boolean glIsEnabled(int cap) {
        // The flag is read directly; an out-of-range cap throws ArrayIndexOutOfBoundsException.
        return state.capabilities[cap];
    }

    /**
     *
     * @param mask bit field specifying the attributes to push
     *
     */
    public void glPushAttrib(int mask) {
        state.PushAttrib(mask);
    }

    /**
     * Restores the attributes saved by the last glPushAttrib.
     */
    public void glPopAttrib() {
        state.PopAttrib();
    }

    /**
     * gl Call List integer parameter
     *
     * @param lid - The id of the list to be called.
     */
    public synchronized void glCallList(long lid) {
        glCallList(bgc[currentBuffer], lid, true);
    }

    /**
     * @param g
     * @param lid - The id of the list to be called.
     * @param reComputeScreenCoordinates
     */
    public synchronized void glCallList(Graphics g, long lid,
            boolean reComputeScreenCoordinates) {
        Debug.println("glCallList: name=" + lid);
        // A null graphics makes the call a no-op, for example on index 0 before a graphics was
        // supplied.
        if (g == null)
            return;
        // The caller's clip is saved and restored so executing the list leaves the destination
        // graphics as it was found.
        Rectangle r = g.getClipBounds();
        setClip(g);
        state.CallList(this, g, lid, reComputeScreenCoordinates);
        g.setClip(r);
    }

    /**
     * @param g
     * @param lid - The id of the list to be called.
     */
    public void glCallList(Graphics g, long lid) {
        glCallList(g, lid, true);
    }

    /**
     * This method is equivalent to the OpenGL method glCallList.
     *
     * @param lid - The id of the list to be called.
     * @param computeScreenCoordinates - Indicates whether or not to recompute
     *            the screen coordinates before plotting the list.
     */
    public synchronized void glCallList(long lid,
            boolean computeScreenCoordinates) {
        glCallList(bgc[currentBuffer], lid, computeScreenCoordinates);
    }

    /**
     * This method is equivalent to the OpenGL method glDeleteLists.
     *
     * @param lid - The id of the list to be deletd
     */
    public synchronized void glDeleteList(long lid) {
        state.DeleteList(lid);
    }

    /**
     * This method is equivalent to the OpenGL method glNewList.
     *
     * @param lid - The id of the list to be created.
     */
    public synchronized void glNewList(long lid) {
        Debug.println("glNewList: name=" + lid);
        state.NewList(lid);
    }

    public synchronized void glNewList(long lid, boolean optimized) {
        glNewList(lid);
    }

    /**
     * This method is equivalent to the OpenGL method glEndList. You must call
     * glEndList to complete the creation of a display list.
     */
    public synchronized void glEndList() {
        state.EndList();
    }

    /**
     * Generate a set of display lists and return the value of the first list.
     *
     * @param cnt - Specifies the range of the display lists to be created.
     *
     * @return return the value of the first list.
     *
     */
    public long glGenLists(long cnt) {
        return state.GenLists(cnt);
    }

    /**
     * This method is equivalent to the OpenGL method glIsList.
     *
     * @param lid - The list id to test.
     *
     * @return True if lid is a list name. False if not.
     */
    public boolean glIsList(long lid) {
        return state.IsList(lid);
    }

    /**
     * This method is equivalent to the OpenGL method glViewport.
     *
     * @param x - Specifies the x coordinate of a corner of the viewport.
     * @param y - Specifies the y coordinate of a corner of the viewport.
     * @param w - Specifies the width of the viewport.
     * @param h - Specifies the height of the viewport.
     */
    public void glViewport(int x, int y, int w, int h) {
        // Non-positive sizes are raised to 1 so the back buffer and pixel arrays never get a zero
        // or negative dimension.
        if (w <= 0)
            w = 1;
        if (h <= 0)
            h = 1;
        width = w;
        height = h;
        // The buffer size only grows, never shrinks. Example: with 10x10 buffers, an 800x600
        // viewport on a 1024x768 component raises maxwidth/maxheight to 1024x768, so later
        // viewports up to the component size need no reallocation.
        if (w > maxwidth || h > maxheight) {
            maxwidth = w;
            maxheight = h;
            Dimension d = component.getSize();
            if (d.width > maxwidth)
                maxwidth = d.width;
            if (d.height > maxheight)
                maxheight = d.height;
        }

        // Must run before the viewport and clip are set, so the clip lands on the graphics of a
        // buffer that exists at the new size.
        allocateBackbuffer(); //creates the backbuffer if needed
        trans.Viewport(x, y, w, h);
        // This rectangle is the clip used whenever no user clip is set, and the bound that
        // setClip(Rectangle) intersects against.
        viewportClipRectangle.setBounds(x,y,w,h);
        setClip();
    }

    /**
     * This method is equivalent to the OpenGL method glViewport.
     *
     * @param w - Specifies the total width around the viewport.
     * @param h - Specifies the total height around the viewport.
     * @param border - Specifies the padding around the viewport.
     */
    public void glViewport(int w, int h, Insets border) {
        // Insets are subtracted from the total. Example: w=100 with left 10 and right 5 gives x=10
        // and a width of 85.
        glViewport(border.left, border.top, w - border.left - border.right, h
                - border.top - border.bottom);
    }

    /**
     * This method is equivalent to the OpenGL method glShadeModel.
     *
     * @param mode - Specifies a symbolic value representing a shading
     *            technique. Unknown values are replaced by 1.
     */
    public void glShadeModel(int mode) {
        // Only 0 and 1 are passed on; any other value becomes 1.
        if (mode != 1 && mode != 0)
            mode = 1;
        state.shadeModel(mode);
    }

    /** refresh the clip graphics context **/
    private void setClip() {
        Graphics g = bgc[currentBuffer];
        setClip(g);
    }

    /** return the clip rectangle which should be applied to the channel **/
    final Rectangle getClip() {
        // A user clip, when set, replaces the viewport clip entirely; it was already intersected
        // with the viewport when it was set.
        return (userClipRectangle == null) ? viewportClipRectangle
                : userClipRectangle;
    }

    /** set the rectangle on the graphics object **/
    private void setClip(Graphics g) {
        Rectangle r = (userClipRectangle == null) ? viewportClipRectangle
                : userClipRectangle;
        // A null graphics is skipped, which happens for index 0 until setSingleBufferGraphics is
        // called.
        if (g != null)
            g.setClip(r.x, r.y, r.width, r.height);
    }

    /**
     * Sets an oblique projection.
     *
     * @param left - Specifies the coordinates for the left and right vertical
     *            clipping planes.
     * @param right - Specifies the coordinates for the left and right vertical
     *            clipping planes.
     * @param bottom - Specifies the coordinates for the bottom and top
     *            horizontal clipping planes.
     * @param top - Specifies the coordinates for the bottom and top horizontal
     *            clipping planes.
     * @param near - Specifies the distances to the nearer and farther depth
     *            clipping planes.
     * @param far - Specifies the distances to the nearer and farther depth
     *            clipping planes.
     * @param distort - oblique distortion
     * @param angle - oblique angle
     */
    public void glOblique(double left, double right, double bottom, double top,
            double near, double far, double distort, double angle) {
        trans.Oblique(left, right, bottom, top, near, far, distort, angle);
    }

    /**
     * This method is equivalent to the OpenGL method glOrtho.
     *
     * @param left - Specifies the coordinates for the left and right vertical
     *            clipping planes.
     * @param right - Specifies the coordinates for the left and right vertical
     *            clipping planes.
     * @param bottom - Specifies the coordinates for the bottom and top
     *            horizontal clipping planes.
     * @param top - Specifies the coordinates for the bottom and top horizontal
     *            clipping planes.
     * @param zNear - Specifies the distances to the nearer and farther depth
     *            clipping planes. These values are negative if the plane is to
     *            be behind the viewer.
     * @param zFar - Specifies the distances to the nearer and farther depth
     *            clipping planes. These values are negative if the plane is to
     *            be behind the viewer.
     */
    public void glOrtho(double left, double right, double bottom, double top,
            double zNear, double zFar) {
        trans.Ortho(left, right, bottom, top, zNear, zFar);
    }

    /**
     * This method is equivalent to the OpenGL method glFrustum.
     *
     * @param left - Specifies the coordinates for the left and right vertical
     *            clipping planes.
     * @param right - Specifies the coordinates for the left and right vertical
     *            clipping planes.
     * @param bottom - Specifies the coordinates for the bottom and top
     *            horizontal clipping planes.
     * @param top - Specifies the coordinates for the bottom and top horizontal
     *            clipping planes.
     * @param zNear - Specifies the distances to the nearer and farther depth
     *            clipping planes.
     * @param zFar - Specifies the distances to the nearer and farther depth
     *            clipping planes.
     */
    public void glFrustum(double left, double right, double bottom, double top,
            double zNear, double zFar) {
        trans.Frustum(left, right, bottom, top, zNear, zFar);
    }

    /**
     * This method is equivalent to the OpenGL method gluPerspective.
     *
     * @param fov - Specifies the field of view angle, in the y direction, in
     *            degrees.
     * @param aspect - Specifies the aspect ratio that determines the field of
     *            view in the x direction. The aspect ratio is the ratio of x
     *            (width) to y (height).
     * @param zNear - Specifies the distances to the nearer and farther depth
     *            clipping planes.
     * @param zFar - Specifies the distances to the nearer and farther depth
     *            clipping planes.
     */
    public void gluPerspective(double fov, double aspect, double zNear,
            double zFar) {
        trans.Perspective(fov, aspect, zNear, zFar);
    }

    /**
     * define a viewing transformation
     *
     * @param eyex x position of viewer
     * @param eyey y position of viewer
     * @param eyez z position of viewer
     * @param centerx x position of scene center
     * @param centery y position of scene center
     * @param centerz z position of scene center
     * @param upx x up transform
     * @param upy y up transform
     * @param upz z up transform
     */
    public void gluLookAt(double eyex, double eyey, double eyez,
            double centerx, double centery, double centerz, double upx,
            double upy, double upz) {
        trans.LookAt(eyex, eyey, eyez, centerx, centery, centerz, upx, upy, upz);
    }

    /**
     * define a viewing transformation
     *
     * @param centerx x position of scene center
     * @param centery y position of scene center
     * @param centerz z position of scene center
     * @param eyedist distance of viewer from scene center
     * @param heading compass heading in degrees
     * @param pitch angular viewing elevation in degrees
     * @param bank angular viewing twist in degrees
     */
    public void gluLookAt(double centerx, double centery, double centerz,
            double eyedist, double heading, double pitch, double bank) {
        trans.LookAt(centerx, centery, centerz, eyedist, heading, pitch, bank);
    }

    /**
     * map window coordinates to user coordinates
     *
     * @param winPt 1 vector of size 3, window position
     * @param objPt 1 vector of size 3, receives user position
     */
    public void gluUnProject(double winPt[], double objPt[]) {
        // state.pt1 is a shared scratch point, so this call must not overlap with other calls that
        // use it.
        Point4 pt = state.pt1;
        pt.set(winPt[0], winPt[1], winPt[2], 1);
        trans.Window2Object(pt);
        objPt[0] = pt.x;
        objPt[1] = pt.y;
        objPt[2] = pt.z;
    }

    /**
     * map user coordinates to window coordinates
     *
     * @param objPt 1 vector of size 3, user position
     * @param winPt 1 vector of size 3, receives window position
     */
    public void gluProject(double objPt[], double winPt[]) {
        Point4 pt = state.pt1;
        pt.set(objPt[0], objPt[1], objPt[2], 1);
        trans.Object2Window2(pt);
        winPt[0] = pt.x;
        winPt[1] = pt.y;
        winPt[2] = pt.z;
    }

    /**
     * glLoadIdentity - load identity into current matrix
     */
    public void glLoadIdentity() {
        trans.LoadIdentity(state.render_mode, state);
    }

    /**
     * This method is equivalent to the OpenGL method glScale.
     *
     * @param x - Specifies scale factors along the x, y, and z axes,
     *            respectively.
     * @param y - Specifies scale factors along the x, y, and z axes,
     *            respectively.
     * @param z - Specifies scale factors along the x, y, and z axes,
     *            respectively.
     */
    public void glScale(double x, double y, double z) {
        trans.Scale(x, y, z, state.render_mode, state);
    }

    /**
     * This method is equivalent to the OpenGL method glTranslate.
     *
     * @param x - Specifies x, y, and z coordinates of a translation vector.
     * @param y - Specifies x, y, and z coordinates of a translation vector.
     * @param z - Specifies x, y, and z coordinates of a translation vector.
     */
    public void glTranslate(double x, double y, double z) {
        trans.Translate(x, y, z, state);
    }

    /**
     * This method is equivalent to the OpenGL method glRotate.
     *
     * @param angle - Specifies the angle of rotation in degrees.
     * @param x - Specifies the x, y, and z coordinates of a vector
     *            respectively.
     * @param y - Specifies the x, y, and z coordinates of a vector
     *            respectively.
     * @param z - Specifies the x, y, and z coordinates of a vector
     *            respectively.
     */
    public void glRotate(double angle, double x, double y, double z) {
        trans.Rotate(angle, x, y, z, state);
    }

    /**
     * define a rotation of specified angle around the specified axis
     *
     * @param centerx x position of center of rotation
     * @param centery y position of center of rotation
     * @param centerz z position of center of rotation
     * @param axisx x direction of axis
     * @param axisy y direction of axis
     * @param axisz z direction of axis
     * @param angle rotation angle in degrees
     */
    public void glRotate(double centerx, double centery, double centerz,
            double axisx, double axisy, double axisz, double angle) {
        trans.Rotate(centerx, centery, centerz, axisx, axisy, axisz, angle,
                state);
    }

    /**
     * Return the coordinates of the x axis. If the x-axis is being scaled this
     * array will be scaled as well.
     *
     * @return x-axis in terms of the screen coordinates
     */
    public double[] gluGetScreenX() {
        return trans.getWindow(1., 0., 0.);
    }

    /**
     * Return the coordinates of the y axis. If the y-axis is being scaled this
     * vector will be scaled as well.
     *
     * @return y-axis in terms of the screen coordinates
     */
    public double[] gluGetScreenY() {
        return trans.getWindow(0., 1., 0.);
    }

    /**
     * Return the coordinates of the z axis. If the z-axis is being scaled this
     * vector will be scaled as well.
     *
     * @return z-axis in terms of the screen coordinates
     */
    public double[] gluGetScreenZ() {
        return trans.getWindow(0., 0., 1.);
    }

    /**
     * Load the given transform matrix onto the current transform stack.
     *
     * @param matrix The matrix to load
     */
    public void glLoadMatrix(double matrix[]) {
        trans.LoadMatrix(matrix, state.render_mode, state);
    }

    /**
     * Gets the current transform matrix
     *
     * @param matrix receives the current matrix
     */
    public void glGetMatrix(double matrix[]) {
        trans.GetMatrix(matrix);
    }

    /**
     * This method is equivalent to the OpenGL method glPopMatrix.
     */
    public void glPopMatrix() {
        trans.PopMatrix(state.render_mode, state);
    }

    /**
     * This method is equivalent to the OpenGL method glPushMatrix.
     *
     * @see #glPopMatrix()
     */
    public void glPushMatrix() {
        trans.PushMatrix(state.render_mode, state);
    }

    /**
     * This method is equivalent to the OpenGL method glEdgeFlag.
     *
     * @param flag - Specifies whether a vertex should be flagged as the
     *            beginning of an edge.
     */
    public void glEdgeFlag(boolean flag) {
        state.EdgeFlag(flag);
    }

    /**
     * This method is equivalent to the OpenGL method glRect.
     *
     * @param x1 - Specifies the x,y coordinates of one corner of the rectangle.
     * @param y1 - Specifies the x,y coordinates of one corner of the rectangle.
     * @param x2 - Specifies the x,y coordinates of the other corner of the
     *            rectangle.
     * @param y2 - Specifies the x,y coordinates of the other corner of the
     *            rectangle.
     */
    public void glRect(double x1, double y1, double x2, double y2) {
        state.Rect(x1, y1, x2, y2, null);
    }

    /**
     * Draws a rectangle filled with a color gradient.
     *
     * @param x1 - Specifies the x coordinate of one corner of the rectangle.
     * @param y1 - Specifies the y coordinate of one corner of the rectangle.
     * @param color1 - Specifies the beginning color for the gradient.
     * @param alpha1 - Specifies the alpha for the beginning color.
     * @param x2 - Specifies the x coordinate of the other corner of the
     *            rectangle.
     * @param y2 - Specifies the y coordinate of the other corner of the
     *            rectangle.
     * @param color2 - Specifies the ending color for the gradient.
     * @param alpha2 - Specifies the alpha for the ending color.
     * @param direction - Specifies the direction for the color gradient.
     */
    public void glRect(double x1, double y1, Color color1,
            float alpha1, double x2, double y2, Color color2, float alpha2,
            int direction) {
        tempColorGradient.color1 = color1;
        tempColorGradient.color2 = color2;
        tempColorGradient.alpha1 = alpha1;
        tempColorGradient.alpha2 = alpha2;
        tempColorGradient.direction = direction;
        state.Rect(x1, y1, x2, y2, tempColorGradient);
    }

    /**
     * This method is equivalent to the OpenGL method glBegin.
     *
     * @param mode - Specifies a valid primitive type.
     * @see #glEnd()
     */
    public void glBegin(int mode) {
        state.Begin(mode);
    }

    /**
     * This method is equivalent to the OpenGL method glEnd.
     *
     * @see #glBegin(int)
     */
    public void glEnd() {
        state.End(bgc[currentBuffer]);
    }

    /**
     * Displays a color image at the 3D coordinates as indicated.
     *
     * @param image the specified image to be displayed
     * @param x the x coordinate in 3D world
     * @param y the y coordinate in 3D world
     * @param z the z coordinate in 3D world
     * @param width the width of bounding rectangle around the image
     * @param height the height of bounding rectangle around the image
     */
    public void Image2D(Image image, double x, double y, double z, int width,
            int height) {
        state.Image2D(image, x, y, z, width, height, rasterBackgroundColor);
    }

    /**
     * Waits for the image to completely load.
     *
     * @param image the image to be loaded.
     */
    public void ImageWaitImage(Image image) {
        state.ImageWaitImage(image);
    }

    /**
     * Selects the font for the rendering strings when calling gl2DText( string,
     * x, y, z) method.
     *
     * @param font the font to use
     *
     * @see #gl2DText(String, double, double, double)
     * @see #gl2DText(String)
     */
    public void glSelect2DFont(Font font) {
        state.Select2DFont(font);
    }

    /**
     * Selects the font for the rendering strings when calling gl2DText( string,
     * x, y, z) method.
     *
     * @param name the font name.
     * @param style the font style.
     *
     * @see #gl2DText(String, double, double, double)
     * @see #gl2DText(String)
     */
    public void glSelect2DFont(String name, int style) {
        state.Select2DFont(name, style);
    }

    /**
     * Specifies the rendering strings height when calling gl2DText( string, x,
     * y, z) method.
     *
     * @param height - The relative height compared with the viewport height.
     * @see #gl2DText(String, double, double, double )
     */
    public void glTextHeight(double height) {
        state.TextHeight(height);
    }

    /**
     * Specifies the rendering strings height when calling gl2DText( string, x,
     * y, z) method.
     *
     * @param points - The strings height in points.
     * @see #gl2DText(String, double, double, double )
     */
    public void glTextHeight(int points) {
        state.TextHeight(points);
    }

    /**
     * Renders a horizontal string at the origin.
     *
     * @param str a String to be rendered.
     * @see #glSelect2DFont(Font)
     */
    public void gl2DText(String str) {
        state.Text2D(str, 0, 0, 0, 0, rasterBackgroundColor,
                rasterBackgroundEdgeColor);
    }

    /**
     * Renders the characters of the specified string at the origin.
     *
     * @param str a String to be rendered.
     * @param rotation the text rotation.
     * @see #glSelect2DFont(Font)
     */
    public void gl2DText(String str, int rotation) {
        state.Text2D(str, 0, 0, 0, rotation, rasterBackgroundColor,
                rasterBackgroundEdgeColor);
    }

    /**
     * Renders the characters of the specified string at the specified world
     * point
     *
     * @param str a String to be rendered.
     * @param xc The x coordinate in world coordinates.
     * @param yc The y coordinate in world coordinates.
     * @param zc The z coordinate in world coordinates.
     * @see #glSelect2DFont(Font)
     */
    public void gl2DText(String str, double xc, double yc, double zc) {
        state.Text2D(str, xc, yc, zc, 0, rasterBackgroundColor,
                rasterBackgroundEdgeColor);
    }

    /**
     * @param str a String to be rendered.
     * @param xc The x coordinate in world coordinates.
     * @param yc The y coordinate in world coordinates.
     * @param zc The z coordinate in world coordinates.
     * @param rotation - Specifies the text rotation.
     * @see #glSelect2DFont(Font)
     */
    public void gl2DText(String str, double xc, double yc, double zc,
            int rotation) {
        state
                .Text2D(str, xc, yc, zc, rotation, rasterBackgroundColor,
                        rasterBackgroundEdgeColor);
    }

    /**
     * Specifies the alignment for the next text element
     *
     * @param justification - Horizontal alignment.
     * @param baseline - Vertical alignment.
     */
    public void glTextAlign(int justification, int baseline) {
        state.Alignment(justification, baseline);
    }

    /**
     * Specifies the alignment of text
     *
     * @param justification - Horizontal alignment.
     * @param baseline - Vertical alignment.
     * @see #glSelect2DFont(Font)
     */
    public void glAlignment(int justification, int baseline) {
        state.Alignment(justification, baseline);
    }

    /**
     * Computes the bounding box of a text string into textbbox.
     */
    public void glGetText2DBbox(String str, double xc, double yc, double zc,
            int rotation, Bbox textbbox) {
        state.rasterTextBuffer.getBBox(str, xc, yc, zc, rotation, textbbox,
                state, bgc[currentBuffer]);
    }

    /**
     * Get the pixel width of the specified string
     *
     * @param s String to get the width for.
     * @return the width of the specified string
     */
    public double glGetTextWidth(String s) {
        return state.rasterTextBuffer.getWidth(state, bgc[currentBuffer],
                state.font, s);
    }

    /**
     * Get the ascent of a font.
     *
     * @return the ascent of the current font
     */
    public double glGetTextAscent() {
        return state.rasterTextBuffer.getAscent(state, bgc[currentBuffer],
                state.font);
    }

    /**
     * Get the descent of a font.
     *
     * @return the descent of the current font
     */
    public double glGetTextDescent() {
        return state.rasterTextBuffer.getDescent(state, bgc[currentBuffer],
                state.font);
    }

    /**
     * @return the height of the current font
     */
    public double glGetTextHeight() {
        return state.rasterTextBuffer.getHeight(state, bgc[currentBuffer],
                state.font);
    }

    /**
     * @return the height of the specified string
     */
    public double glGetTextHeight(String s) {
        return state.rasterTextBuffer.getHeight(state, bgc[currentBuffer],
                state.font, s);
    }

    /**
     * This method is exactly equivalent to calling Vertex(x, y, 0).
     *
     * @param x - Specifies the x ,y coordinate for a vertex.
     * @param y - Specifies the x ,y coordinate for a vertex.
     */
    public void glVertex(double x, double y) {
        state.Vertex(x, y, 0);
    }

    /**
     * This method is equivalent to the OpenGL method glVertex.
     *
     * @param x - specifies the x, y, and z coordinate for a vertex.
     * @param y - specifies the x, y, and z coordinate for a vertex.
     * @param z - specifies the x, y, and z coordinate for a vertex.
     */
    public void glVertex(double x, double y, double z) {
        state.Vertex(x, y, z);
    }

    /**
     * This method is equivalent to the OpenGL method glNormal.
     *
     * @param x - Specifies x, y, and z coordinates of the new current normal.
     * @param y - Specifies x, y, and z coordinates of the new current normal.
     * @param z - Specifies x, y, and z coordinates of the new current normal.
     */
    public void glNormal(double x, double y, double z) {
        state.Normal(x, y, z);
    }

    /**
     * This method is equivalent to the OpenGL method glColor.
     *
     * @param r - Specifies new red, green, blue, and alpha values.
     * @param g - Specifies new red, green, blue, and alpha values.
     * @param b - Specifies new red, green, blue, and alpha values.
     * @param alpha - Specifies new red, green, blue, and alpha values.
     */
    public void glColor(float r, float g, float b, float alpha) {
        // Alpha is passed separately because the Color built here is always opaque.
        state.Color(new Color(r, g, b), alpha);
    }

    /**
     * This method is equivalent to the OpenGL method glColor.
     *
     * @param color - Specifies the point color. The alpha value is set to 1.
     */
    public void glColor(Color color) {
        glColor(color, 1);
    }

    /**
     * This method is equivalent to the OpenGL method glColor.
     *
     * @param color - Specifies the point color.
     * @param alpha - Specifies the alpha value. Must be a value between 0 and
     *            1.
     */
    public void glColor(Color color, float alpha) {
        // A null color is replaced by black instead of failing later in the state.
        if (color == null) {
            Debug.println("Channel.glColor(): null color replaced by Color.black");
            color = Color.black;
        }
        state.Color(color, alpha);
    }

    /**
     * Sets the edge color. A null color is replaced by black.
     *
     * @param color edge color
     */
    public void glEdgeColor(Color color) {
        if (color == null) {
            Debug.println("Channel.glEdgeColor(): null color replaced by Color.black");
            color = Color.black;
        }
        state.EdgeColor(color);
    }

    /**
     * This method is equivalent to the OpenGL method glColor.
     *
     * @param r - Specifies new red, green, and blue values.
     * @param g - Specifies new red, green, and blue values.
     * @param b - Specifies new red, green, and blue values.
     */
    public void glColor(double r, double g, double b) {
        state.Color(new Color((float) r, (float) g, (float) b), 1);
    }

    /**
     * Sets the edge color.
     *
     * @param r - Specifies the red intensity value for the current edge color.
     * @param g - Specifies the green intensity value for the current edge
     *            color.
     * @param b - Specifies the blue intensity value for the current edge color.
     */
    public void glEdgeColor(double r, double g, double b) {
        state.EdgeColor(new Color((float) r, (float) g, (float) b));
    }

    /**
     * Passes a bound request to the state.
     */
    public void glBound() {
        state.Bound();
    }

    /**
     * Updates the screen from the back buffer.
     *
     * @param bounds - Region of the screen to refresh in screen coordinates.
     */
    public void glRefresh(Rectangle bounds) {
        glRefresh(null, bounds);
    }

    /**
     * Copies the contents of the back buffer to the given Graphics Context.
     * The whole viewport is copied.
     *
     * @param gc - Graphics Context where the back buffered image is copied.
     */
    public void glRefresh(Graphics gc) {
        glRefresh(gc, null);
    }

    /**
     * Updates the screen from the back buffer.
     *
     */
    public void glRefresh() {
        glRefresh(null, null);
    }

    /**
     * Copies the contents of a back buffered display to the screen, or any
     * other specified Graphics Context. If bounds is null the whole viewport
     * is copied.
     *
     * @param destgc - Graphics Context where the back buffered image is copied.
     * @param bounds - Region of the screen to refresh in screen coordinates.
     */
    public synchronized void glRefresh(Graphics destgc, Rectangle bounds) {
        // The counter only advances when enabled; -1 means disabled.
        if (refreshCount >= 0)
            refreshCount++;
        // With no destination the stored component graphics is used; that field is only assigned
        // when a buffer above index 1 is allocated.
        if (destgc == null)
            destgc = gc;
        if (bounds == null) {
            Viewport viewport = trans.GetViewport();
            // The scratch rectangle is shared with clearBGC and copyBuffer; this method is
            // synchronized, but those callers do not all hold the same lock.
            bounds = tempRectangle;
            bounds.x = viewport.xo;
            bounds.y = viewport.yo;
            bounds.width = viewport.width;
            bounds.height = viewport.height;
        }
        Viewport viewport = trans.GetViewport();
        // The refresh area is the intersection of the bounds and the viewport. Example: viewport
        // (0,0,100,100) and bounds (50,50,100,100) give corners (50,50) to (100,100).
        int x1 = Math.max(viewport.xo, bounds.x);
        int y1 = Math.max(viewport.yo, bounds.y);
        int x2 = Math.min(viewport.xo + viewport.width, bounds.x + bounds.width);
        int y2 = Math.min(viewport.yo + viewport.height, bounds.y
                + bounds.height);
        // The software buffer's pixels reach its image only through newPixels, so they are pushed
        // before blitting.
        if (currentBuffer == 1) {
            updateMemoryImage();
        }
        // Blit back buffer to destination.
        if (backbuffer[currentBuffer] != null)
            destgc.drawImage(backbuffer[currentBuffer], x1, y1, x2, y2, x1, y1,
                    x2, y2, null);
    }

    /**
     * This method is equivalent to the OpenGL method glCullFace.
     *
     * @param face - Specifies whether front- or back-facing polygons are
     *            candidates for culling.
     */
    public void glCullFace(int face) {
        state.CullFace(face);
    }

    /**
     * This method is equivalent to the OpenGL method glFrontFace.
     *
     * @param direction - Specifies the orientation of front-facing polygons.
     */
    public void glFrontFace(int direction) {
        state.FrontFace(direction);
    }

    /**
     * This method is equivalent to the OpenGL method glPolygonMode.
     *
     * @param mode - Specifies how polygons will be rasterized.
     */
    public void glPolygonMode(int mode) {
        state.PolygonMode(mode);
    }

    /** @return - The current polygon mode */
    public int getPolygonMode() {
        return state.getPolygonMode();
    }

    /**
     * The glRenderMode function sets the current rendering mode.
     *
     * @param mode - Specifies a symbolic constant indicating the rendering mode.
     * @return the result reported by the state.
     */
    public boolean glRenderMode(int mode) {
        return state.RenderMode(mode);
    }

    /**
     * Specifies the buffer for selection mode.
     *
     * @param hitbuffer receives hit records.
     */
    public void glSelectBuffer(Stack hitbuffer) {
        state.SelectBuffer(hitbuffer);
    }

    /**
     * Specifies the buffer for feedback mode.
     *
     * @param type type of the feedback data
     * @param buffer returns feedback data
     */
    public void glFeedbackBuffer(int type, Vector buffer) {
        state.feedbackBuffer(type, buffer);
    }

    /**
     * define a picking region, clipped to the current clip rectangle
     */
    public void gluPickMatrix(int x, int y, int width, int height) {
        Rectangle r = tempRectangle;
        r.x = x;
        r.y = y;
        r.width = width;
        r.height = height;
        // The pick region is clipped to the active clip. Example: a 10x10 pick at (95,95) in a
        // 100x100 viewport becomes 5x5.
        Rectangle clip = (userClipRectangle == null) ? viewportClipRectangle
                : userClipRectangle;
        r = r.intersection(clip);
        state.PickMatrix(r.x, r.y, r.width, r.height);
    }

    /**
     * Reset the current Hit Name buffer. This method is equivalent to the
     * OpenGL method glInitNames.
     */
    public void glInitNames() {
        state.InitNames();
    }

    /**
     * Remove the top of the Hit Name buffer. This method is equivalent to the
     * OpenGL method glPopName.
     */
    public void glPopName() {
        state.PopName();
    }

    /**
     * Pushes any valid java Object onto the Hit Name buffer This method is
     * equivalent to the OpenGL method glPushName.
     *
     * @param obj any Object
     */
    public void glPushName(Object obj) {
        state.PushName(obj);
    }

    /**
     * Top of the Hit Name buffer. This method is equivalent to the OpenGL
     * method glLoadName.
     *
     * @param obj any Object
     */
    public void glLoadName(Object obj) {
        state.LoadName(obj);
    }

    /**
     * Sets a color parameter of a light. Parameter names outside 0..2 are
     * ignored.
     *
     * @param lightID - Specifies a light.
     * @param pname - Specifies a light source parameter for light.
     * @param param - Specifies the color to which pname is set.
     */
    public void glLight(int lightID, int pname, Color param) {

        // Only parameter names 0..2 are colors; channels are scaled from 0..255 to 0..1 and w is
        // set to 0. Example: red 255 becomes 1.0.
        if (pname >= 0 && pname <= 2) {
            Point4 pm = state.pt1;
            double red = param.getRed() / 255.0;
            double green = param.getGreen() / 255.0;
            double blue = param.getBlue() / 255.0;
            pm.set(red, green, blue, 0);
            state.lightMgr.setLightParam(lightID, pname, pm);
        }
    }

    /**
     *
     * @param lightID - Specifies a light.
     * @param pname - Specifies a light source parameter for light.
     * @param param - Specifies the values to which pname is set.
     */
    public void glLight(int lightID, int pname, double[] param) {
        // An empty array is ignored. Missing trailing components are padded with 0: two values
        // give (a, b, 0, 0), three give (a, b, c, 0); values beyond four are ignored.
        if (param.length > 0) {
            Point4 pm = state.pt1;
            if (param.length == 1) {
                glLight(lightID, pname, param[0]);
                return;
            } else {
                if (param.length >= 4) {
                    pm.set(param[0], param[1], param[2], param[3]);
                } else {
                    if (param.length == 3)
                        pm.set(param[0], param[1], param[2], 0.0);
                    else
                        pm.set(param[0], param[1], 0.0, 0.0);
                }
            }
            state.lightMgr.setLightParam(lightID, pname, pm);
        }

    }

    /**
     *
     * @param lightID - Specifies a light.
     * @param pname - Specifies a light source parameter for light.
     * @param param - Specifies the value to which pname is set.
     */
    public void glLight(int lightID, int pname, double param) {
        state.lightMgr.setLightParam(lightID, pname, param);
    }

    /** pre transform dynamic clipping bounding box in absolute coordinates **/
    public void setClipBounds(Bbox aClipBbox) {
        state.SetClipBounds(aClipBbox);
    }

    /** return the current absolute clip bounding box **/
    public Bbox getClipBounds() {
        return state.GetClipBounds();
    }

    /** clear absolute clip bounding box **/
    public void clearClipBounds() {
        state.ClearClipBounds();
    }
    
    /** sets the boundaries to which the java graphics context will be clipped.
     * The clip is intersected with the current viewport boundaries.
     * Use resetClip to go back to the viewport clip boundaries.
     */
    public void setClip(Rectangle aClipRectangle) {
    	// The intersection is computed once, so a later glViewport call does not shrink an
    	// existing user clip; call setClip again after changing the viewport.
    	userClipRectangle = aClipRectangle.intersection(viewportClipRectangle);
    	setClip();
    }

    /** removes the clip boundaries set by the user by a call to setClip.
     *  The clip is set to the viewport clip boundaries.
     */
    public void resetClip() {
    	userClipRectangle = null;
    	setClip();
    }

    /**
     * checks if the backbuffer is ready; the software buffer needs no
     * graphics context.
     */
    private boolean backbufferReady() {
        // An image is always required; only the software buffer (index 1) can draw without a
        // graphics context, since it writes into the pixel array.
        if (backbuffer[currentBuffer] == null)
            return false;
        if (currentBuffer == 1)
            return true;
        if (bgc[currentBuffer] == null)
            return false;
        return true;
    }

    /**
     * clears the color buffer and/or the z-buffer
     *
     * @param mask - Bitwise combination of masks
     *            <pre>
     *                       1 backbuffer
     *                       2 z-buffer
     *            </pre>
     *
     */
    public void glClear(int mask) {
        // Bit 1 clears colors, bit 2 clears depth; both may be set in one call.
        if ((mask & 1) == 1)
            clearBGC();
        if ((mask & 2) == 2)
            clearZBuffer();
    }

    /**
     * clear the backbuffer graphics context to the background color
     */
    public void clearBGC() {
        // use the viewport dimensions
        Viewport viewport = trans.GetViewport();
        // The clear covers the viewport, not the whole buffer.
        tempRectangle.x = viewport.xo;
        tempRectangle.y = viewport.yo;
        tempRectangle.width = viewport.width;
        tempRectangle.height = viewport.height;
        clearBuffer(tempRectangle);
    }

    /**
     * clear clipping rectangle in buffer
     *
     * @param xo is the X coordinate of the upper left corner of bounding box
     *            to be cleared
     * @param yo is the Y coordinate of the upper left corner of bounding box
     *            to be cleared
     * @param zo is the Z coordinate of the upper left corner of bounding box
     *            to be cleared
     * @param x1 is the x coordinate of the lower right corner of bounding box
     *            to be cleared
     * @param y1 is the y coordinate of the lower right corner of bounding box
     *            to be cleared
     * @param z1 is the z coordinate of the lower right corner of bounding box
     *            to be cleared
     *
     */
    public void clearBuffer(double xo, double yo, double zo, double x1,
            double y1, double z1) {
        // Both corners go through the object-to-window transform; the rectangle comes from their
        // difference, truncated to int. If the second corner maps above or left of the first,
        // width or height comes out negative.
        Point4 po = new Point4(xo, yo, zo, 1);
        trans.Object2Window(po);
        Point4 p1 = new Point4(x1, y1, z1, 1);
        trans.Object2Window(p1);
        tempRectangle.x = (int) po.x;
        tempRectangle.y = (int) po.y;
        tempRectangle.width = (int) (p1.x - po.x);
        tempRectangle.height = (int) (p1.y - po.y);
        clearBuffer(tempRectangle);
    }

    /**
     * clear clipping rectangle in buffer
     *
     * @param rect is the bounding box to clear
     */
    public synchronized void clearBuffer(Rectangle rect) {
        // If we can't get a graphics object, then don't attempt to clear.
        if (!backbufferReady())
            return;

        // If the rectangle is null, clear the whole viewport instead.
        if (rect == null) {
            // A null rectangle falls back to a full viewport clear.
            clearBGC();
            return;
        }
        // The software buffer is always cleared in full, whatever rectangle is given.
        if (currentBuffer == 1) {
            clearSoftwareBuffer(backgroundColor, 1);
        } else {
            bgc[currentBuffer].setColor(backgroundColor);
            bgc[currentBuffer].fillRect(rect.x, rect.y, rect.width, rect.height);
        }

        // Image styles: 0 scaled, 1 tiled, 2 centered, 3 positioned; other values draw no image.
        if (backgroundImage != null) {
            switch (backgroundImageStyle) {
            case 0: // scaled
                int w, h;
                Viewport viewport = trans.GetViewport();
                if (scaledBackgroundImage == null) {
                    // The scaled copy is cached and rebuilt only when its loaded size differs from
                    // the viewport.
                    scaledBackgroundImage = backgroundImage.getScaledInstance(
                            viewport.width, viewport.height, Image.SCALE_DEFAULT);
                } else {
                    w = scaledBackgroundImage.getWidth(component);
                    h = scaledBackgroundImage.getHeight(component);
                    // A width or height of 0 or less means the scaled image is not loaded yet; the
                    // cached copy is kept rather than starting a new scale.
                    if ((w > 0 & h > 0)
                            && (w != viewport.width || h != viewport.height)) {
                        scaledBackgroundImage = backgroundImage
                                .getScaledInstance(viewport.width,
                                        viewport.height, Image.SCALE_DEFAULT);
                    }
                }
                if (currentBuffer == 1) {
                    w = scaledBackgroundImage.getWidth(component);
                    h = scaledBackgroundImage.getHeight(component);
                    // The whole image is written at the viewport's offset with scan width maxwidth,
                    // as the drawImage branch places it.
                    PixelGrabber pg = new PixelGrabber(
                            scaledBackgroundImage, 0, 0, w,
                            h, pixels, maxwidth * viewport.yo + viewport.xo, maxwidth);
                    try {
                        pg.grabPixels();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else {
                    bgc[currentBuffer].drawImage(scaledBackgroundImage,
                            viewport.xo, viewport.yo, backgroundColor,
                            component);
                }
                break;
            case 1: // tiled
                w = backgroundImage.getWidth(component);
                h = backgroundImage.getHeight(component);
                // Images whose size is not yet known report a non-positive width or height and are
                // skipped until loaded.
                if (w > 0 & h > 0) {
                    viewport = trans.GetViewport();
                    if (currentBuffer == 1) {
                        // Only one tile, capped to the viewport, is grabbed; the loop then copies
                        // it within the pixel array.
                        if (w > viewport.width)
                            w = viewport.width;
                        if (h > viewport.height)
                            h = viewport.height;
                        PixelGrabber pg = new PixelGrabber(backgroundImage, 0, 0, w,
                                h, pixels, 0, maxwidth);
                        try {
                            pg.grabPixels();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // TODO may have to test edge of image
						int ix, iy;
						for (iy = 0; iy < viewport.height; iy += h) {
							for (ix = 0; ix < viewport.width; ix += w) {
								// Tile (0,0) is the grabbed source, so it is not copied onto
								// itself.
								if (ix != 0 || iy != 0)
                                    copyImage(pixels, 0, 0, w, h, ix, iy);
							}
						}
					} else {
						int ix, iy;
						for (iy = 0; iy < viewport.height; iy += h) {
							for (ix = 0; ix < viewport.width; ix += w) {
								bgc[currentBuffer].drawImage(backgroundImage,
										ix, iy, backgroundColor, component);
							}
						}
					}
				}
				break;
			case 2: // centered
				w = backgroundImage.getWidth(component);
				h = backgroundImage.getHeight(component);
				if (w > 0 & h > 0) {
					viewport = trans.GetViewport();
					// The offset may be negative when the image is larger than the viewport.
					// Example: viewport width 100, image width 140 gives x=-20.
					int x = (viewport.width - w) / 2;
					int y = (viewport.height - h) / 2;
					if (currentBuffer == 1) {
						int imagex = 0;
						int imagey = 0;
						// In the software buffer a negative offset crops the image instead: x=-20
						// becomes imagex=20, x=0.
						if (x < 0) {
							imagex = -x;
							x = 0;
                        }
                        if (y < 0) {
                            imagey = -y;
                            y = 0;
                        }
                        if (w > viewport.width)
                            w = viewport.width;
                        if (h > viewport.height)
                            h = viewport.height;
                        // The destination offset maxwidth*y+x places the block at row y, column x
                        // of the software buffer. Example: maxwidth 200, x 5, y 3 gives offset
                        // 605.
                        PixelGrabber pg = new PixelGrabber(backgroundImage,
                                imagex, imagey, w, h, pixels, maxwidth * y + x,
                                maxwidth);
                        try {
                            pg.grabPixels();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } else {
                        bgc[currentBuffer].drawImage(backgroundImage, x, y,
                                backgroundColor, component);
                    }
                }
                break;

            case 3: // positioned
                w = backgroundImage.getWidth(component);
                h = backgroundImage.getHeight(component);
                if (w > 0 & h > 0) {
                    viewport = trans.GetViewport();
                    int x = backgroundImagePositionX;
                    int y = backgroundImagePositionY;
                    if (currentBuffer == 1) {
                        int imagex = 0;
                        int imagey = 0;
                        if (x < 0) {
                            imagex = -x;
                            x = 0;
                        }
                        if (y < 0) {
                            imagey = -y;
                            y = 0;
                        }
                        if (w > viewport.width)
                            w = viewport.width;
                        if (h > viewport.height)
                            h = viewport.height;
                        PixelGrabber pg = new PixelGrabber(backgroundImage,
                                imagex, imagey, w, h, pixels, maxwidth * y + x,
                                maxwidth);
                        try {
                            pg.grabPixels();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // For drawn buffers, negative positions are measured from the right or
                        // bottom edge. Example: viewport width 300, image width 50, x=-10 gives
                        // x=240.
                        if (x < 0)
                            x = viewport.width + x - w;
                        if (y < 0)
                            y = viewport.height + y - h;
                        bgc[currentBuffer].drawImage(backgroundImage, x, y, backgroundColor,
                                component);
                    }
                }
                break;

            default:
                break;
            }
        }
    }

    /**
     * @param srcBufId source buffer
     */
    public void copyBuffer(int srcBufId) {
        Viewport viewport = trans.GetViewport();
        Rectangle r = tempRectangle;
        r.x = viewport.xo;
        r.y = viewport.yo;
        r.width = viewport.width;
        r.height = viewport.height;
        copyBuffer(r, srcBufId);
    }

    /**
     * copies the given rectangle using the specified source buffer id.
     *
     * @param targetBounds - The bounds of the rectangle to be copied.
     * @param sourceId - The source buffer id.
     */
    public void copyBuffer(Rectangle targetBounds, int sourceId) {
        if (targetBounds == null)
            return;

        // The target id is saved because checking the source requires selecting it, which may also
        // allocate it.
        int targetId = getBackbufferId();
        if (!backbufferReady())
            return;
        setBackbuffer(sourceId);
        boolean sourceReady = backbufferReady();
        // The target is reselected before copying, so the caller's buffer selection is unchanged
        // afterwards.
        setBackbuffer(targetId);
        if (!sourceReady)
            return;
        int sourceIndex = bufferIdToIndex(sourceId);

        if (currentBuffer == 1) {
            // In the software buffer the source block is written at the target rectangle's
            // position.
            PixelGrabber pg = new PixelGrabber(backbuffer[sourceIndex],
                    targetBounds.x, targetBounds.y, targetBounds.width,
                    targetBounds.height, pixels,
                    maxwidth * targetBounds.y + targetBounds.x, maxwidth);
            try {
                pg.grabPixels();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else {
            // the software buffer must be pushed to its image before copying
            if (sourceId == -1) {
                targetBounds = new Rectangle(targetBounds);
                updateMemoryImage();
            }
            // Source and destination use the same corners, so the copy keeps its position.
            bgc[currentBuffer]
                    .drawImage(backbuffer[sourceIndex], targetBounds.x,
                            targetBounds.y, targetBounds.x + targetBounds.width,
                            targetBounds.y + targetBounds.height,
                            targetBounds.x, targetBounds.y, targetBounds.x
                                    + targetBounds.width, targetBounds.y
                                    + targetBounds.height, component);
        }
    }

    void updateMemoryImage() {
        // use viewport dimensions
        Viewport viewport = trans.GetViewport();
        Rectangle r = tempRectangle;
        r.x = viewport.xo;
        r.y = viewport.yo;
        r.width = viewport.width;
        r.height = viewport.height;

        // The update covers only the viewport; pixels outside it reach the image only through the
        // region overload.
        memoryImageSource.newPixels(r.x, r.y, r.width, r.height, false);
    }

    /** Pushes the given region of the software buffer to its image. **/
    void updateMemoryImage(int x1, int y1, int width, int height) {
        memoryImageSource.newPixels(x1, y1, width, height, false);
    }

    /**
     * copyBuffer - copies the specified source buffer to back buffer using the
     * specified bounding box
     *
     * @param x1 x coordinate of lower left corner of clip
     * @param y1 y coordinate of lower left corner of clip
     * @param z1 z coordinate of lower left corner of clip
     * @param x2 x coordinate of upper right corner of clip
     * @param y2 y coordinate of upper right corner of clip
     * @param z2 z coordinate of upper right corner of clip
     * @param sourceId buffer id to copy
     */
    public void copyBuffer(double x1, double y1, double z1, double x2,
            double y2, double z2, int sourceId) {
        Point4 po = new Point4(x1, y1, z1, 1);
        trans.Object2Window(po);
        Point4 p1 = new Point4(x2, y2, z2, 1);
        trans.Object2Window(p1);
        Rectangle r = tempRectangle;
        r.x = (int) po.x;
        r.y = (int) po.y;
        r.width = (int) (p1.x - po.x);
        r.height = (int) (p1.y - po.y);
        copyBuffer(r, sourceId);
    }

    /**
     * For translating buffer indices to and from Ids. Ids that users can use to
     * select buffers.
     */
    private int bufferIdToIndex(int id) {
        // Ids are offset by 2 from array indices: id -2 is index 0, id -1 is index 1 (the software
        // buffer), id 0 is index 2. An id outside 0..backbufferCount-1 after the offset throws.
        int index = id + 2;
        if (index < 0 || index >= backbufferCount)
            throw new RuntimeException("Buffer Id is out of range.");
        return index;
    }

    private int bufferIndexToId(int index) {
        // Inverse of bufferIdToIndex; index 1 yields id -1.
        return index - 2;
    }

    /**
     * To select one of the backbuffers.
     *
     * @param id - The id of the buffer to select.
     */
    public void setBackbuffer(int id) {
        // With display-mode bit 2 set the selection never changes and no allocation or clip
        // refresh happens here.
        if ((displayMode & 2) > 0)
            return; // Not using backbuffers.
        int index = bufferIdToIndex(id);
        currentBuffer = index;
        // Allocation must follow the index change, because allocateBackbuffer works on whichever
        // buffer is current.
        allocateBackbuffer();
        // The clip is reapplied because each buffer has its own graphics context, which does not
        // carry the clip of the previous one.
        setClip();
    }

    /**
     * Specifies the repeating pattern of dashes and gaps used to render lines.
     *
     * @param repeat - Specifies a multiplier for each bit in pattern.
     * @param pattern - Specifies the bit pattern; 1 bits are drawn using the
     *            current color and 0 bits are not drawn.
     */
    public void glLineStipple(int repeat, int pattern) {
        state.setStipple(repeat, pattern);
    }

    /**
     * Specifies the width of a line. This method is equivalent to the OpenGL
     * method glLineWidth.
     *
     * @param width - Specifies the width of rasterized lines.
     */
    public void glLineWidth(float width) {
        state.lineWidth(width);
    }

    /**
     * Cap style of the line. Same as setLineCapStyle.
     *
     * @param capStyle the cap style
     */
    public void lineCapStyle(int capStyle) {
        setLineCapStyle(capStyle);
    }

    /**
     * @param capStyle Specifies a symbolic constant indicating the rendered
     *            cap style.
     */
    public void setLineCapStyle(int capStyle) {
        state.capStyle(capStyle);
    }

    /**
     * Defines user's custom marker
     *
     * @param customMarker instance that implements the CustomMarkerInterface
     *
     * @return id number for custom marker symbol
     */
    public int addCustomMarker(CustomMarkerInterface customMarker) {
        return state.addCustomMarker(customMarker);
    }

    /**
     * defines marker type.
     *
     * @param markerType the marker type
     */
    public void setMarkerType(int markerType) {
        state.markerType(markerType);
    }

    /**
     * defines marker size.
     *
     * @param markerSize - Specifies the marker size.
     */
    public void setMarkerSize(int markerSize) {
        state.markerSize(markerSize);
    }

    /**
     * glPointSize - Specify the diameter of rasterized points.
     *
     * @param size - Specifies the diameter of rasterized points.
     */
    public void glPointSize(float size) {
        state.pointSize(size);
    }

    /**
     * Set the shadow offset
     */
    public void setShadowOffset(int x, int y) {
        state.setShadowOffset(x, y);
    }

    /**
     * Set the shadow color
     */
    public void setShadowColor(Color color) {
        state.setShadowColor(color);
    }

    /**
     * Specify the shadow transparency
     *
     * @param t - Specifies alpha value
     */
    public void setShadowTransparency(float t) {
        state.setShadowTransparency(t);
    }

    /**
     * Specify the shadow softness
     *
     * @param t - shadow softness
     */
    public void setShadowSoftness(float t) {
        state.setShadowSoftness(t);
    }

    /**
     * Allocate the current back buffer if necessary. Buffer index 1 is the
     * software buffer, index 0 uses the given graphics only.
     */
    void allocateBackbuffer() {
        boolean imageNeedsUpdate = false;
        boolean zBufferOn = false;

        if (currentBuffer == 1) {
            Image i = backbuffer[1];

            // The software buffer is rebuilt only when missing or smaller than the maximum size,
            // never to shrink.
            imageNeedsUpdate = i == null
                    || i.getHeight(component) < maxheight
                    || i.getWidth(component) < maxwidth;

            if (imageNeedsUpdate) {
                // Pixels, alpha and depth share one layout: maxwidth*maxheight entries, row-major,
                // with row stride maxwidth.
                pixels = new int[maxwidth * maxheight];
                alpha = new float[maxwidth * maxheight];
                memoryImageSource = new MemoryImageSource(maxwidth, maxheight,
                        pixels, 0, maxwidth);
                // Animated mode lets newPixels push later changes to images made from this source.
                memoryImageSource.setAnimated(true);
                // The new pixel array starts opaque black before the image is created from it.
                clearSoftwareBuffer(Color.black, 1);
                i = component.createImage(memoryImageSource);
                backbuffer[1] = i;
            }
            // TODO handle hard z-buffer
            zBufferOn = (state.depthTestAlgorithm & 4) == 4;
            if ((zBufferOn && zbuffer == null)
                    || (zBufferOn && imageNeedsUpdate))
                zbuffer = new double[maxwidth * maxheight];

            // The software buffer draws into its array, so its graphics entry only needs to be
            // non-null; the component graphics is used.
            if (bgc[1] == null)
                bgc[1] = component.getGraphics();
        }

        else if (currentBuffer != 0) {

            gc = component.getGraphics();
            Image i = backbuffer[currentBuffer];
            if (i == null || i.getHeight(component) < maxheight
                    || i.getWidth(component) < maxwidth) {
                // createImage may return null, for example before the component is displayable;
                // the buffer then draws straight onto the component graphics.
                i = component.createImage(maxwidth, maxheight);
                if (i != null) {
                    backbuffer[currentBuffer] = i;
                    bgc[currentBuffer] = i.getGraphics();
                } else
                    bgc[currentBuffer] = null;
            }

            // fall back to the component graphics if no image could be created
            if (bgc[currentBuffer] == null)
                bgc[currentBuffer] = gc;
        }
    }

    /** Fills the software buffer with the given color and alpha. **/
    protected void clearSoftwareBuffer(Color color, float alphaValue) {
        int pixelCount = maxwidth * maxheight;
        // The arrays are created through allocateBackbuffer, which only does so while the software
        // buffer is current.
        if (pixels == null || pixels.length < pixelCount) {
            allocateBackbuffer(); //creates softwareBuffer
        }

        // Packs an opaque ARGB value. Example: color (255,128,0) gives 0xFFFF8000.
        int pixel = 0xFF000000 | (color.getRed() << 16)
                | (color.getGreen() << 8) | (color.getBlue());
        for (int i = 0; i < maxwidth * maxheight; i++) {
            alpha[i] = alphaValue;
            pixels[i] = pixel;
        }

    }

    /** Resets the software z-buffer when z-buffering is on. **/
    protected void clearZBuffer() {
        // Depth is only reset while z-buffering is on; otherwise old values stay in place.
        if (state.isZBufferingOn) {
            int pixelCount = maxwidth * maxheight;
            if (zbuffer == null || zbuffer.length < pixelCount) {
                allocateBackbuffer(); //creates zbuffer
            }

            // The array may still be null if the software buffer is not current, since only that
            // branch allocates it.
            if (zbuffer != null) {
                // Depth is cleared to the lowest value so the first point planted at any pixel
                // always passes the greater-or-equal test.
                float depthClearValue = -Float.MAX_VALUE;
                for (int i = 0; i < pixelCount; i++)
                    zbuffer[i] = depthClearValue;
            }
        }
    }

    /** Enables modulating the existing pixels when planting. **/
    protected void setTexturePlant(boolean b) {
        texturePlant = b;
    }

    /**
     * plant a color onto the software buffer
     *
     * @param x the X coordinate
     * @param y the Y coordinate
     * @param z the Z coordinate
     */
    protected void plant(int x, int y, double z, float As, float Rs, float Gs,
            float Bs) {
        int bits = 8;
        // Row-major index with stride maxwidth. Example: maxwidth 200, point (3,2) gives 403.
        int index = x + maxwidth * y;
        Rectangle clip = getClip();

        // Is the point in view?
        if (x < 0 || y < 0 || x >= maxwidth || y >= maxheight
                || x < clip.x || y < clip.y || x >= clip.x + clip.width
                || y >= clip.y + clip.height)
            return;

        float Rd, Gd, Bd, Ad; /* dest components */
        float resultR, resultG, resultB, resultA; /* result components */

        // Check for z buffer

        if (state.capabilities[4]
                && (state.depthTestAlgorithm & 4) == 4) {
            // Larger z wins; a point at equal depth replaces the stored one.
            if (z < zbuffer[index])
                return;
            zbuffer[index] = z;
        }

        // Texture planting multiplies each channel. Example: destination red 0.5 with source 0.5
        // gives 0.25.
        if (texturePlant) {
            // modulate the destination by the source
            int D_Color = pixels[index];
            Rd = ((D_Color >> (2 * bits)) & 0xff) / 255f;
            Gd = ((D_Color >> bits) & 0xff) / 255f;
            Bd = (D_Color & 0xff) / 255f;
            Ad = alpha[index];
            resultR = Rd * Rs;
            resultG = Gd * Gs;
            resultB = Bd * Bs;
            resultA = Ad * As;
        } else if (As < 1 && (state.capabilities[12] || state.capabilities[13])) {
            // blend the source over the destination by the source alpha
            int D_Color = pixels[index];
            Rd = ((D_Color >> (2 * bits)) & 0xff) / 255f;
            Gd = ((D_Color >> bits) & 0xff) / 255f;
            Bd = (D_Color & 0xff) / 255f;
            Ad = alpha[index];

            // source and destination blending factors
            float SourceR = As;
            float SourceG = As;
            float SourceB = As;
            float SourceA = As;
            float DestR = 1 - As;
            float DestG = 1 - As;
            float DestB = 1 - As;
            float DestA = 1 - As;

            resultR = Rs * SourceR + Rd * DestR;
            resultG = Gs * SourceG + Gd * DestG;
            resultB = Bs * SourceB + Bd * DestB;
            resultA = As * SourceA + Ad * DestA;
        } else {
            resultR = Rs;
            resultG = Gs;
            resultB = Bs;
            resultA = As;
        }

        // Clamping to 0..1 keeps each channel within 0..255 after scaling so it cannot spill into
        // neighboring bits.
        if (resultR > 1)
            resultR = 1;
        if (resultR < 0)
            resultR = 0;
        if (resultG > 1)
            resultG = 1;
        if (resultG < 0)
            resultG = 0;
        if (resultB > 1)
            resultB = 1;
        if (resultB < 0)
            resultB = 0;
        if (resultA > 1)
            resultA = 1;
        if (resultA < 0)
            resultA = 0;

        // The stored pixel is always opaque; transparency lives only in the separate alpha array.
        int argb = ((255 << 24) | (((int) (resultR * 255.0)) << (2 * bits))
                | (((int) (resultG * 255.0)) << bits) | ((int) (resultB * 255.0)));

        pixels[index] = argb;
        alpha[index] = resultA;

    }

    /**
     * Writes a packed color with no blending and no alpha update; the depth test here follows
     * isZBufferingOn rather than the capability flags.
     */
    protected void plant(int x, int y, double z, int argb) {
        int index = x + maxwidth * y;
        Rectangle clip = getClip();

        // Is the point in view?
        if ( x < 0 || y < 0 || x >= maxwidth || y >= maxheight ||
             x < clip.x || y < clip.y || x >= clip.x + clip.width ||
             y >= clip.y + clip.height )
            return;

        if (state.isZBufferingOn) {
            if (z < zbuffer[index])
                return;
            zbuffer[index] = z;
        }

        pixels[index] = argb;
    }

    /**
     * This OpenGL function is used to get information about the current OpenGL
     * state.
     *
     * @param pname - 0 returns the viewport info
     *
     * @return - the requested values, or an empty array for an unknown pname
     */
    public double[] glGetDoublev(int pname) {
        double[] r;
        switch (pname) {
        case 0:
            r = trans.getViewport();
            break;
        default:
            Debug.println("glGetDoublev: unknown pname.");
            // Unknown names give an empty array rather than null.
            r = new double[0];
        }

        return r;
    }

    /**
     * Copies a block of pixels within the given software buffer array,
     * clipped to the buffer bounds.
     */
    private void copyImage(int[] im, int sourceX, int sourceY, int copyWidth,
            int copyHeight, int targetX, int targetY) {
        int i;
        int sourceIndex;
        int targetIndex;
        int length;
        // Rows and columns are clipped to the buffer's bottom and right edges; negative targets
        // are not handled.
        int end = Math.min(copyHeight, maxheight - targetY);
        for (i = 0; i < end; i++) {
            // Each row starts at column x of row y+i, with row stride maxwidth.
            sourceIndex = sourceX + maxwidth * i + sourceY * maxwidth;
            targetIndex = targetX + maxwidth * i + targetY * maxwidth;
            length = Math.min(copyWidth, maxwidth - targetX);
            // Source and target are the same array, so overlapping blocks rely on arraycopy
            // copying as if through a temporary.
            System.arraycopy(im, sourceIndex, im, targetIndex, length);
        }
    }

    /**
     * Counts the number of times glRefresh is called.
     */
    public void enableRefreshCount() {
        // Starting at 0 turns counting on; glRefresh only counts while the value is not negative.
        refreshCount = 0;
    }

    /**
     * Disables the refresh counter.
     */
    public void disableRefreshCount() {
        refreshCount = -1;
    }

    /**
     * Sets the refresh counter to zero.
     */
    public void resetRefreshCount() {
        refreshCount = 0;
    }

    /**
     * @return the number of times glRefresh has been called after the
     *         enableRefreshCount method was last called.
     */
    public int getRefreshCount() {
        return refreshCount;
    }

    /**
     * Reallocates the back buffer when the component is shown.
     */
    public static class myComponentAdapter extends ComponentAdapter {
        private Channel container;

        /**
         * @param jxdGraphics
         */
        public myComponentAdapter(Channel jxdGraphics) {
            container = jxdGraphics;
        }

        public void componentShown(ComponentEvent e) {
            // Showing the component may be the first point at which images can be created for the
            // current buffer.
            container.allocateBackbuffer();
        }

    }
}
