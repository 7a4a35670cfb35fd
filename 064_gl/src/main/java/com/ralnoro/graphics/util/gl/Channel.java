package com.ralnoro.graphics.util.gl;

import com.ralnoro.graphics.util.Debug;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.image.BufferedImage;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;
import java.util.Stack;
import java.util.Vector;

public class Channel {

	/**
	 * The AWT component whose size feeds the buffer size, which creates the software image and
	 * whose Graphics glRefresh draws to by default.
	 */
	protected Component component;
	
    /** off-screen image buffers */ 
    protected Image backbuffer[];

    /** Number of off-screen image buffers */
    protected int backbufferCount = 2;

    /** off screen buffer graphics contexts */
    private Graphics bgc[];

    /** off-screen image buffer currently being drawn to */
    int currentBuffer;

    /**
     * Fill colour for clearBuffer, and the colour painted behind transparent parts of background
     * images drawn with drawImage.
     */
    private Color backgroundColor = Color.gray;
	private Color rasterBackgroundColor = null;
	private Color rasterBackgroundEdgeColor = null;
	private Insets rasterBackgroundPad = null;

	private Image backgroundImage = null;
	/**
	 * Selects the layout clearBuffer uses: 0 scales the image to the viewport, 1 tiles it, 2 (the
	 * default) centres it and 3 places it at backgroundImagePositionX/Y; any other value draws no
	 * image.
	 */
	private int backgroundImageStyle = 2;
    private int backgroundImagePositionX = 0, backgroundImagePositionY = 0;
    /**
     * Copy of backgroundImage scaled to the viewport for style 0; it is dropped whenever the image
     * changes, so the next clear rebuilds it.
     */
    private Image scaledBackgroundImage = null;

	/**
	 * Width of every buffer and the row stride of pixels, alpha and zbuffer; it only grows, in
	 * glViewport, so buffers allocated earlier stay big enough when the viewport shrinks.
	 */
	protected int maxwidth = 10;
	
	protected int maxheight = 10;

	/** OpenGL variables that affect state */
	State state;

	/** OpenGL viewport and transformation variables */
	TransInfo trans;

	/**
	 * Reallocates the current buffer when the component is shown, in case its size has changed.
	 */
	protected myComponentAdapter componentListener = null;

	/**
	 * Clipping rectangle set by the viewport, that limits plotting to the
	 * viewport
	 */
	protected Rectangle viewportClipRectangle = new Rectangle();

	/**
	 * Clipping rectangle set by the client that limits plotting to a smaller
	 * area
	 */
	protected Rectangle userClipRectangle = null;

	protected Rectangle maximumProjectionArea = null;

    /**
     * Scratch rectangle shared by glRefresh, clearBGC, copyBuffer, updateMemoryImage and
     * gluPickMatrix; a value built in it must be used before any of these runs again.
     */
    protected Rectangle tempRectangle = new Rectangle();

    /**
     * Reused by every gradient glRect call, so each call overwrites the fields the previous one
     * set.
     */
    private ColorGradient tempColorGradient = new ColorGradient();

    /**
     * Software framebuffer of packed ARGB values in row-major order with stride maxwidth, so pixel
     * (x, y) sits at x + maxwidth*y; memoryImageSource reads straight from this array.
     */
    private int[] pixels;

	/**
	 * Alpha per pixel kept beside pixels: plant always packs its colour with full alpha and blends
	 * against this array.
	 */
	private float[] alpha;
	
	/**
	 * Depth per pixel, allocated only when depthTestAlgorithm has bit 4; plant keeps a fragment
	 * only if its z is not below the stored value, so larger z counts as nearer.
	 */
	private double[] zbuffer = null;

	/**
	 * Builds backbuffer[1] from pixels; it is animated so newPixels pushes changed regions into
	 * the existing image.
	 */
	private MemoryImageSource memoryImageSource;
	/**
	 * When set, plant multiplies the destination colour by the incoming one instead of blending or
	 * replacing.
	 */
	private boolean texturePlant = false;

    /**
     * Either 1 or 2, as setDisplayMode enforces; bit 2 makes setBackbuffer do nothing and
     * backbufferReady always answer true.
     */
    int displayMode;


    /**
     * -1 turns counting off; at 0 or above, each glRefresh call adds one.
     */
    int refreshCount = -1;

	/**
	 * Whether the background is transparent
	 */
	private boolean transparentBackground = false;

	/**
	 * Values for pixelType; plant applies polygon offset only to FILL pixels when capability 16 is
	 * on and to LINE pixels when capability 30 is on.
	 */
	static final int PIXEL_TYPE_POLYGON_FILL = 0;
	static final int PIXEL_TYPE_POLYGON_LINE = 1;
	static final int PIXEL_TYPE_POLYGON_POINT = 2;
	static final int PIXEL_TYPE_POLYGON_OTHER = 3;
	
    /**
     * Uses display mode 1, which draws into a BufferedImage at buffer id 0.
     */
    public Channel(Component component) {
    	this( component, 1 );
    }



	/**
	 * State and TransInfo are created first because glViewport, the projection calls and
	 * setDisplayMode all go through them. The first glViewport runs while currentBuffer is still
	 * 0, so it allocates nothing and finds bgc[0] null; the first real buffer comes from
	 * setDisplayMode at the end.
	 */
	public Channel(Component component, int displayMode) {
		super();
		
		// A null component is refused at once, since the listener, buffer sizing and image
		// creation all need it.
		if (component == null) {
			throw new Error("Channel: component can't be null.");
		}

		state = new State(this);
		trans = new TransInfo(this);

		this.component = component;
		componentListener = new myComponentAdapter(this);
		component.addComponentListener(componentListener);
		
		// This must run before the arrays below are created, so they get all six slots.
		backbufferCount+=4;
		bgc = new Graphics[backbufferCount];		
		backbuffer = new Image[backbufferCount];		
		glViewport(0,0,1,1);

        glOrtho(0, 1, 0,  1,  -1, 1);
        // Seven-argument LookAt form: centre at the origin, distance 0.5, azimuth, inclination and
        // twist all 0.
        gluLookAt(0,0,0,    .5,0,0,    0  );

        setDisplayMode( displayMode );
    }
    
    /**
	 * Sets how images are buffered.  See {@link #getDisplayMode}.
	 * @param displayMode The mode for displaying images.
	 * @throws IllegalArgumentException if displayMode is not one of {@link GL#SINGLE} or {@link GL#DOUBLE}.
	 */
    public void setDisplayMode(int displayMode) {
        // Only 1 and 2 are accepted; any other value throws before any state changes.
        if (displayMode != 2 && displayMode != 1 ) {
            throw new IllegalArgumentException( "displayMode must be one of GL.SINGLE or GL.DOUBLE" );
        }

			
        this.displayMode = displayMode;
        // Mode 1 selects id 0 (index 2); this works because displayMode is already set to 1, so
        // setBackbuffer does not return early. Mode 2 would make setBackbuffer a no-op, so index 0
        // is set directly.
        if ((displayMode & 1) > 0) {
            setBackbuffer(0);
        } else {
        	currentBuffer = 0;
        }            
    	// bgc[0] is reset on every call, replacing any Graphics given to setSingleBufferGraphics,
    	// and then the newly selected buffer is allocated.
    	this.bgc[0] = state.softGraphics.getDelegateGraphics();
    	allocateBackbuffer();
    }
    
    /**
	 * Returns how images are buffered.  See {@link #setDisplayMode}.
	 * @return The current display mode.
	 */
	 public int getDisplayMode() {
		return displayMode;
	 }

	/**
	 * Sets the number of vertices needed to reallocate the vertex array
	 * 
	 * @param size number of vertices to reallocate
	 */
	public void setVertexBufferReallocationSize(int size) {
		state.setVertexBufferReallocationSize(size);
	}	

	/**
	 * Replaces the index-0 Graphics used in mode 2; the next setDisplayMode call overwrites it
	 * again.
	 */
	public void setSingleBufferGraphics(Graphics g) {
		if (g == null) {
			throw new IllegalArgumentException("Graphics object may not be null.");
		}
		bgc[0]=g;
	}

	/**
		 * Define the texture image
		 */
		public void glTexImage2D(Image i) {
			state.setTexImage2D(i);
		}
		
	
		/**
		 * Texture blending function
		 */
		public void glTexEnv(int target, int pname, int param) {
			state.setTexEnv(target, pname, param);
		}
	
	/**
	 * Sets the frambuffer's Z-Buffering algorithm.
	 * @param algorithm Z-Buffer calculation flags
	 */
	public void setDepthTestAlgorithm(int algorithm) {
		state.setDepthTestAlgorithm(algorithm);
		// Reallocating here makes sure the software buffer has a z buffer once bit 4 of the
		// algorithm is set.
		allocateBackbuffer();
	}

	/** Allow classes on the same package to access the state */
	State getState()
	{
		return state;
	}
	
	public void addNotify() {
	}

	/**
	 * Sets the window background color.
	 * @param color
	 */
	public void setBackgroundColor(Color color) {
		glClearColor(color);
	}
	
	/**
	 * Set the background color
	 * @param color GL (Java) Color object
	 */
	public void glClearColor(Color color) {
		// A null colour is ignored, so the previous background colour stays.
		if (color!=null) 
			this.backgroundColor = color;	
	} 
	
	/**
	 * Returns the window background color.
	 */
	public Color getBackgroundColor() {
		return backgroundColor;	
	}

	/**
	 * Sets the vector along which points are extruded.
	 * @param x
	 * @param y
	 * @param z
	 */
	public void setExtrusionVector(double x, double y, double z) {
		state.setExtrusionVector(x, y, z);
	}

	/**
	 * Sets the background color for a text string.
	 * @param color
	 */
	public void setRasterBackgroundColor(Color color) {
		this.rasterBackgroundColor = color;
	}
	public Color getRasterBackgroundColor() {
		return rasterBackgroundColor;
	}		

	/**
	 * Sets the background edge color for a text string.
	 * @param color
	 */
	public void setRasterBackgroundEdgeColor(Color color) {
		this.rasterBackgroundEdgeColor = color;
	}
	public Color getRasterBackgroundEdgeColor() {
		return rasterBackgroundEdgeColor;
	}		

	public void removeBackgroundImage() {
		backgroundImage = null;
		scaledBackgroundImage = null;
	}
	
	public void setBackgroundImage(Image image, int style) {
		backgroundImage = image;
		scaledBackgroundImage = null;
		// A new image drops the cached scaled copy; the style is stored without checking it.
		if (image != null) {
			// Querying the size starts loading the image.
			image.getWidth(component);
			image.getHeight(component);
		}
        backgroundImageStyle = style;
	}

	/**
	 * @param x
	 * @param y
	 */
	public void setBackgroundImagePosition(int x, int y) {
		// Used only when the background image style is 3; negative values crop the image from its
		// left or top edge in the software buffer.
		backgroundImagePositionX = x;
		backgroundImagePositionY = y;
	}
		
	/**
	 * Returns the Graphics object assosiated with this canvas.
	 * @return component's Graphics object.
	 */
	public Graphics getGraphics() {
		return component.getGraphics();
	}
	
	/**
	 * Returns the component width in pixels.
	 * @return Canvas width.
	 */
	public int getWidth() {
		java.awt.Dimension size = component.getSize();
		return size.width;		
	}
	
	/**
	 * Returns the component height in pixels.
	 * @return Canvas height.
	 */
	public int getHeight() {
		java.awt.Dimension size = component.getSize();
		return size.height;		
	}
	
	/**
	 * Returns the component object associated with this canvas.
	 * @return Canvas component.
	 */
	public Component getComponent()
	{
		return component;
	}

	/**
	 * Returns the backbuffer GC (Graphics Context).
	 * @return backbuffer GC.
	 */
	public Graphics getBackbufferGC() {
		// For the software buffer this is state.softGraphics, and in mode 2 it is the index-0
		// Graphics.
		return bgc[currentBuffer];
	}
	
	/**
	 * Returns the backbuffer image that is currently being drawn to.
	 * @return currently active backbuffer image.
	 */
	public Image getBackbuffer() {
		return backbuffer[currentBuffer];
	}

	public int getBackbufferId() {
		// An id is the index minus 2, so the software buffer reports -1 and the first image buffer
		// reports 0.
		return bufferIndexToId( currentBuffer );
	}

	/**
	 * Disable OpenGL capability.
	 * @param cap Capability flag
	 */
	public void glDisable(int cap) {
		state.Disable(cap);
	}

	/**
	 * Enable OpenGL capability.
	 * @param cap Capability flag
	 */
	public void glEnable(int cap) {
		state.Enable(cap);
	}

	public boolean glIsEnabled(int cap) {
		// Reads the capability array directly, so cap must be a valid index into it.
		return state.capabilities[cap];
	}

	/**
	 * Saves attribute state for all OpenGL functions specified by the mask.  The attributes are saved
	 * on an internal stack.
	 * @param mask set of bit flags.
	 */
	public void glPushAttrib(int mask) {
		state.PushAttrib(mask);
	}

	/**
	 * Restores the previously saved values for all attributes whose flags were specified in
	 * a prior call to {@link #glPushAttrib}.  This restores all attributes to the state they were 
	 * in the last time {@link #glPushAttrib} was used.
	 */
	public void glPopAttrib() {
		state.PopAttrib();
	}

	/**
	 * Render the previously defined graphic object with the given name.
	 * @param lid Name of display list to call.
	 */
	public synchronized void glCallList(long lid) {
		// Draws into the current buffer and always recomputes screen coordinates.
		glCallList(bgc[currentBuffer], lid, true);
	}	

	/**
	 * A null Graphics makes the call do nothing. Otherwise the caller's clip is saved, the channel
	 * clip is applied (only when capability 27 is on), the list runs, and the saved clip is
	 * restored, so the Graphics leaves as it came in.
	 */
	public synchronized void glCallList(Graphics g, long lid,
			boolean reComputeScreenCoordinates) {
		Debug.println("glCallList: name=" + lid);
		if (g == null)
			return;
		Rectangle c = g.getClipBounds();
		setClip(g);
		state.CallList(this, g, lid, reComputeScreenCoordinates);
		g.setClip(c);
	}

	public void glCallList(Graphics g, long lid) {
		glCallList(g, lid, true);
	}

	public synchronized void glCallList(long lid, boolean reComputeScreenCoordinates) {
		glCallList(bgc[currentBuffer], lid, reComputeScreenCoordinates);
	}	

	/**
	 * Delete the named display list.
	 * @param lid display list name.
	 */
	public synchronized void glDeleteList(long lid)
	{
		state.DeleteList(lid);
	}	

	/**
	 * Starts a new display list with given name.
	 * @param lid New display list name.
	 */
	public synchronized void glNewList(long lid)
	{
		Debug.println("glNewList: name=" + lid);
		state.NewList(lid);
	}	

	/**
	 * Starts a new display list with given name.
	 * @param lid New display list name.
	 * @param optimized Ignored.
	 */
	public synchronized void glNewList(long lid, boolean optimized)
	{
		glNewList(lid);
	}	

	/**
	 * Ends display list definition.
	 * @see #glNewList
	 * @see #glEndList
	 */
	public synchronized void glEndList()
	{
		state.EndList();
	}	
	
	/** 
	 * Returns the next available General-Purpose LID
	 * (List Identifier).
	 * @return next LID.
	 */
	public long glGenLists(long size)
	{
		return state.GenLists(size);
	}

	/**
	 * Queries whether the numbered LID is a named list.
	 * @return true if the LID is named.
	 */
	public boolean glIsList(long lid)
	{
		return state.IsList(lid);
	}


	// Transformation Routines
	public void glViewport(int x, int y, int width, int height) {
		// Empty or negative sizes become 1 pixel, so glViewport(0,0,0,-5) gives a 1x1 viewport.
		if (width<=0) width=1;
		if (height<=0) height=1;
			
		// When either size exceeds the buffer, both sizes are raised to at least the request and
		// the component size; a 50x400 viewport on a 300x200 component with 10x10 buffers gives
		// 300x400 buffers.
		if (width>maxwidth || height>maxheight) {

			// Always create maximum buffer.
			maxwidth = width;
			maxheight = height;

			Dimension d = component.getSize();
			if (d.width>maxwidth) maxwidth = d.width;
			if (d.height>maxheight) maxheight = d.height;
		}
		
		// Does nothing if the current buffer is already big enough; buffers never shrink.
		allocateBackbuffer();
				
		trans.Viewport(x, y, width, height);
		// Only the viewport clip changes here; a user clip set earlier is not intersected again
		// with the new viewport.
		viewportClipRectangle.setBounds(x, y, width, height);
		setClip();
	}
	
	public void glViewport(int width, int height, Insets border) {
		// The viewport is the area inside the border: a 400x300 size with insets of 10 on every
		// side gives (10, 10, 380, 280).
		glViewport(	border.left, border.top,
					width-border.left-border.right, 
					height-border.top-border.bottom);
	}
	
	// Render State routines
	public void glShadeModel(int shadeModel) {
		// Any value other than 0 or 1 is treated as 1.
		if (shadeModel != 1 && shadeModel != 0)
			shadeModel = 1;
		state.shadeModel(shadeModel);
	}

	private void setClip() {
		Graphics g = bgc[currentBuffer];
		setClip(g);
	}
	
	final Rectangle getClip()
	{
		// plant clips against this whatever capability 27 says, while setClip(Graphics) applies a
		// clip to a Graphics only when capability 27 is on.
		return userClipRectangle==null?viewportClipRectangle:userClipRectangle;
	}

	private void setClip(Graphics g) {
		// Capability 27 turns on clipping of the Graphics; when it is off the Graphics keeps
		// whatever clip it already had.
		if (state.capabilities[27]) {
			Rectangle r = userClipRectangle==null?viewportClipRectangle:userClipRectangle;

			if (g!=null) g.setClip(r.x, r.y, r.width, r.height);
		}
	}

	
	public void glOblique(double left, double right, double bottom,
							double top, double near, double far, double distort, double angle)
	{
		trans.Oblique( left, right, bottom,
							top, near, far, distort, angle );
	}
	public void glOrtho(double left, double right, double bottom,
							double top, double near, double far  )
	{
		trans.Ortho( left, right, bottom,
							top, near, far );
	}

	public void glFrustum(double left, double right, double bottom,
							double top, double near, double far  )
	{
		trans.Frustum( left, right, bottom,
							top, near, far );
	}		

	public void gluPerspective(double fov, double aspect, double near, double far)
	{
		trans.Perspective( fov, aspect, near, far );
	}

	public void gluLookAt(double eyex, double eyey, double eyez, 
									double centerx, double centery, double centerz, 
                                    double upx, double upy, double upz)
	{
		trans.LookAt( eyex, eyey, eyez, centerx, centery, centerz, upx, upy, upz  );
	}

	public void gluLookAt(double centerx, double centery, double centerz, 
									double dist, double azim, double inc, double twist)
	{
		trans.LookAt( centerx, centery, centerz, dist, azim, inc, twist  );
	}


	public void gluUnProject(double[] win, double[] obj) {
		// state.pt1 is a shared scratch point, so the result is copied into obj straight away;
		// both arrays need at least three elements.
		Point4 p = state.pt1;
		p.set(win[0], win[1], win[2], 1);
		trans.Window2Object(p);
		obj[0]=p.x;
		obj[1]=p.y;
		obj[2]=p.z;
	}


	public void gluProject(double[] obj, double[] win) {
		// Uses the same shared point as gluUnProject; the w component is 1 for a position.
		Point4 p = state.pt1;
		p.set(obj[0], obj[1], obj[2], 1);
		trans.Object2Window2(p);
		win[0]=p.x;
		win[1]=p.y;
		win[2]=p.z;
	}


	public void glLoadIdentity() {
		trans.LoadIdentity(state.render_mode, state);
	}

	public void glScale(double x, double y, double z) {
		trans.Scale(x, y, z, state.render_mode, state);
	}

	public void glTranslate(double x, double y, double z) {
		trans.Translate(x, y, z, state);
	}

	public void glRotate(double angle, double x, double y, double z) {
		trans.Rotate(angle, x, y, z, state);
	}

	public void glRotate(double centerx, double centery, double centerz, double x, double y, double z, double angle) {
		trans.Rotate(centerx,centery,centerz, x, y, z, angle, state);
	}

	public double[] gluGetScreenX() {
		return trans.getWindow(1,0,0);
	}

	public double[] gluGetScreenY() {
		return trans.getWindow(0,1,0);
	}

	public double[] gluGetScreenZ() {
		return trans.getWindow(0,0,1);
	}

	public void glLoadMatrix(double[] matrix) {
		trans.LoadMatrix(matrix, state.render_mode, state);
	}

    public void glGetMatrix(double[] matrix){
        trans.GetMatrix( matrix );
    }

	public void glPopMatrix() {
		trans.PopMatrix(state.render_mode, state);
	}

	public void glPushMatrix() {
		trans.PushMatrix(state.render_mode, state);
	}

	public void glEdgeFlag(boolean f) {
		state.EdgeFlag(f);
	}
	
	public void glRect(double x1, double y1, double x2, double y2) {
		// A null gradient draws the rectangle without colour interpolation.
		state.Rect(x1, y1,x2, y2, null);
	}

	public Shape glWedge(double x, double y, double innerRadius, double outerRadius, double startAngle, double extentAngle) {
		return state.Wedge(x, y, innerRadius, outerRadius, startAngle, extentAngle);
	}

	public Shape glEllipse(double x, double y, double xRadius, double yRadius, double angle, boolean SVGRender, Image skin) {
		return state.Ellipse(x, y, xRadius, yRadius, angle, SVGRender, skin);
	}


	
	public void glRect(double x1, double y1, Color color1, float alpha1, double x2, double y2, Color color2, float alpha2, int gradientDirection) {
								   
		// The shared tempColorGradient is filled and passed on, so State receives the same
		// instance on every call.
		tempColorGradient.color1=color1;
		tempColorGradient.color2=color2;
		tempColorGradient.alpha1=alpha1;
		tempColorGradient.alpha2=alpha2;
		tempColorGradient.direction=gradientDirection;
		state.Rect(x1, y1, x2, y2, tempColorGradient);
	}
	
	public void glBegin(int mode) {
		state.Begin(mode);
	}

	public void glEnd() {
		// Passes the current buffer's Graphics, so a primitive ends up in whichever buffer is
		// selected when glEnd runs.
		state.End(bgc[currentBuffer]);
	}

	public void Image2D(Image img, double px, double py, double pz, int width, int height) {
		// The raster background colour set on this channel is passed along with the image.
		state.Image2D(img, px, py, pz, width, height, rasterBackgroundColor);
	}
	
	public void ImageWaitImage(Image aImage)
		{
		  state.ImageWaitImage(aImage);
		}

	public void glSelect2DFont(Font font) {
		state.Select2DFont(font);
	}

	public void glSelect2DFont(String name, int style) {
		state.Select2DFont(name, style);
	}

	public void glTextHeight(double height) {
		state.TextHeight( height);
	}	
	
	public void glTextHeight(int point) {
		state.TextHeight( point);
	}

	public void gl2DText(String string) {
		// The text calls pass the raster background colour, edge colour and padding stored on this
		// channel; a null value in any of them is passed through as it is.
		state.Text2D(string, 0,0,0,0, rasterBackgroundColor, rasterBackgroundEdgeColor, rasterBackgroundPad);
	}	
		
	public void gl2DText(String string, int angle) {
		state.Text2D(string, 0,0,0,angle, rasterBackgroundColor, rasterBackgroundEdgeColor, rasterBackgroundPad);
	}	
	
	public void gl2DText(String string, double x, double y, double z) {
		state.Text2D(string, x,y,z,0, rasterBackgroundColor, rasterBackgroundEdgeColor, rasterBackgroundPad);
	}	
	public void gl2DText(String string, double x, double y, double z,  int angle) {
		state.Text2D(string, x,y,z,angle, rasterBackgroundColor, rasterBackgroundEdgeColor, rasterBackgroundPad);
	}	
	
	public void glTextAlign(int halign, int valign) {
		state.Alignment(halign, valign);
	}

	public void glAlignment(int halign, int valign) {
		state.Alignment(halign, valign);
	}

	/**
	 * Computes the bounding box of a text string.
	 * @param bbox receives the text box coordinates
	 */
	public void glGetText2DBbox(String string, double x, double y, double z,  int angle, Bbox bbox) {
		// A null bbox makes the call do nothing; otherwise the shadow settings are copied first so
		// the box is measured with the current shadow state.
		if (bbox!=null) {
			setupRasterTextShadows();
			state.rasterTextBuffer.getBBox(string, x,y,z,angle, bbox, state, bgc[currentBuffer]);
		}
	}	

	public void glGetTextProjection(String string, double x, double y, double z, int angle, Rectangle r) {
		if (r!=null) {
			setupRasterTextShadows();
			state.rasterTextBuffer.getTextProjection(string, x,y,z,angle, r, state, bgc[currentBuffer]);
		}
	}


	private void setupRasterTextShadows()
	{
		// Copies capability 11 and the State's shadow offsets into the raster text buffer; every
		// text query calls this first so the measurement reflects the current shadow settings.
		state.rasterTextBuffer.shadowEnabled = state.capabilities[11];
		state.rasterTextBuffer.shadowOffsetX = state.shadowOffsetX;
		state.rasterTextBuffer.shadowOffsetY = state.shadowOffsetY;
	}

	/**
	 * Returns the width of a text string, or 0 for an empty string.
	 */
	public double glGetTextWidth(String string) {
		double result=0;
		// The empty string returns 0 without touching the text buffer; a null string is not equal
		// to "" and is passed on.
		if (!"".equals(string)) {
			setupRasterTextShadows();
			result=state.rasterTextBuffer.getWidth(state, bgc[currentBuffer], state.font, string);
		}
		return result;
	}
	public double glGetTextAscent() {
		setupRasterTextShadows();
		return state.rasterTextBuffer.getAscent(state, bgc[currentBuffer], state.font);
	}	
	public double glGetTextDescent() {
		setupRasterTextShadows();
		return state.rasterTextBuffer.getDescent(state, bgc[currentBuffer], state.font);
	}
	public double glGetTextHeight() {
		setupRasterTextShadows();
		return state.rasterTextBuffer.getHeight(state, bgc[currentBuffer], state.font);
	}	
	public double glGetTextHeight(String string) {
		setupRasterTextShadows();
		return state.rasterTextBuffer.getHeight(state, bgc[currentBuffer], state.font, string);
	}	
	
	public void glVertex(double x, double y) {
		state.Vertex(x,y,0);
	}
	
	public void glVertex(double x, double y, double z) {
		state.Vertex(x,y,z);
	}

	public void glNormal(double x, double y, double z) {
		state.Normal(x,y,z);
	}
	
	public void glColor(float r, float g, float b, float a) {
		// AWT's float Color constructor needs each component in 0..1 and throws
		// IllegalArgumentException otherwise.
		state.Color(new Color(r,g,b),a);
	}
	
	public void glColor(Color color) {
		// Opacity comes from the colour's own alpha, so an alpha of 128 gives about 0.502; a null
		// colour gives 1 and is then drawn black by the overload below.
		glColor( color, color==null ? 1f : color.getAlpha()/255f );
	}

	public void glColor(Color color, float a) {		
		if(color==null){
			Debug.println("Channel.glColor(): null color replaced by Color.black");
			color = Color.black;			
		}
		state.Color(color,a);
	}

	public void glEdgeColor(Color color) {		
		if(color==null){
			Debug.println("Channel.glEdgeColor(): null color replaced by Color.black");
			color = Color.black;			
		}
		state.EdgeColor(color);
	}

	public void glColor(double r, double g, double b) {
		// The doubles are cast to float, so each must also lie in 0..1; the colour is fully
		// opaque.
		state.Color(new Color((float)r,(float)g,(float)b), 1);
	}
	
	public void glEdgeColor(double r, double g, double b) {
		state.EdgeColor(new Color((float)r,(float)g,(float)b));
	}

	public void glFillPatternType(int type) {
		state.fillPatternType=type;
	}

	public void glFillPatternWidth(double width) {
		// The width is truncated, so 2.9 becomes 2.
		state.fillPatternWidth=(int)width;
	}

	public void glFillPatternScaleFactor(double scale) {
		state.fillPatternScaleFactor=scale;
	}

	public void glFillPatternColor(Color fpc) {
		state.fillPatternColor=fpc;
	}
	
	public void glBound() {
		state.Bound();
	}
	
	/**
	 * Redraws the backbuffer in the given rectangle on the on-screen
	 * graphics context.
	 * @param area Rectangular area for redrawing.
	 */
	public void glRefresh(Rectangle area) {
		glRefresh(null, area);
	}
	
	/**
	 * Redraws the backbuffer on the specified graphics context.
	 * @param graphics Graphics context on which the graphics are to be drawn.
	 */
	public void glRefresh(Graphics graphics) {
		glRefresh(graphics, null);
	}
	
	/**
	 * Redraws the backbuffer on the on-screen graphics context.
	 */
	public void glRefresh() {
		glRefresh(null, null);
	}
	
	/**
	 * Redraws the backbuffer in the given rectangle on the specified
	 * graphics context.
	 * @param graphics Graphics context on which the graphics are to be drawn.
	 * @param area Rectangular area for redrawing.
	 */
	public synchronized void glRefresh(Graphics graphics, Rectangle area) {
		// Counting is active only when refreshCount is 0 or more.
		if (refreshCount>=0) {
			refreshCount++;
		}

		// With no Graphics given, the component's own Graphics is used.
		if(graphics==null) graphics = component.getGraphics();
		// A null area means the whole viewport, built in tempRectangle.
		if (area==null) {
			Viewport viewport = trans.GetViewport();
			area = tempRectangle;
			area.x = viewport.xo;
			area.y = viewport.yo;
			area.width = viewport.width;
			area.height = viewport.height;
		}

		Viewport viewport = trans.GetViewport();
			
		// The area is intersected with the viewport as two corners: a viewport of (10, 10, 100,
		// 50) and an area of (0, 0, 60, 200) give corners (10, 10) and (60, 60).
		int xo = Math.max(viewport.xo, area.x);
    	int yo = Math.max(viewport.yo, area.y);
	    int x1 = Math.min(viewport.xo+viewport.width, area.x + area.width );
	    int y1 = Math.min(viewport.yo+viewport.height, area.y + area.height);

		// For the software buffer, pending pixel changes are pushed into its image first so the
		// copy shows the latest drawing.
		if (currentBuffer == 1) {
			updateMemoryImage();
		}
        		
		// Just in case the backbuffer is not ready yet
		if (backbuffer[currentBuffer]==null) return;
		
		// Source and destination corners are the same, so pixels are copied one to one with no
		// scaling or shifting.
		graphics.drawImage(
			backbuffer[currentBuffer],
            xo, yo, x1, y1,
            xo, yo, x1, y1,
            null);
	}

	public void glCullFace(int mode) {
        state.CullFace(mode);
    }

    public void glFrontFace(int dir) {
        state.FrontFace(dir);
    }

    public void glPolygonOffset(float factor, float units) {
        state.PolygonOffset(factor, units);
    }

    public void glPolygonMode(int fill) {
        // Face 0 is used when no face is given.
        glPolygonMode(0, fill);
    }

    public void glPolygonMode(int face, int fill) {
        state.PolygonMode(face, fill);
    }

	public int getPolygonMode() {
		return state.getPolygonMode();
	}

	public boolean glRenderMode(int mode) {
        return state.RenderMode(mode);
    }

    public void glSelectBuffer(Stack buffer) {
        state.SelectBuffer(buffer);
    }

    public void glFeedbackBuffer( int type, Vector buffer ){
        state.feedbackBuffer( type, buffer );
    }    

    public void gluPickMatrix(int curx, int cury, int width, int height) {
		// The pick aperture is built in tempRectangle and cut to the active clip; intersection
		// returns a new rectangle, so the scratch object is not kept.
		Rectangle aperture = tempRectangle;
		aperture.x = curx;
		aperture.y = cury;
		aperture.width = width;
		aperture.height = height;

		Rectangle r = userClipRectangle==null?viewportClipRectangle:userClipRectangle;
		aperture = aperture.intersection(r);

		state.PickMatrix(aperture.x, aperture.y, aperture.width, aperture.height);
	}

    public void glInitNames() {
        state.InitNames();
    }

    public void glPopName() {
        state.PopName();
    }

    public void glPushName(Object name) {
        state.PushName(name);
    }

    public void glLoadName(Object name) {
        state.LoadName(name);
    }

	public void glLight(int lightID, int pName, Color clr) {
		// Only parameters 0 to 2 accept a colour; other values are ignored. Channels are scaled to
		// 0..1 with w set to 0, so (255, 128, 0) becomes about (1.0, 0.502, 0.0, 0).
		if (pName>=0 && pName<=2) {
			Point4 color = state.pt1;
			color.set(clr.getRed()/255.0, clr.getGreen()/255.0, clr.getBlue()/255.0, 0);
			state.lightMgr.setLightParam(lightID, pName, color);
		}
	}
	
	public void glLight(int lightID, int pName, double[] param) {
		// An empty array does nothing and one value goes to the scalar overload. From two values
		// up, missing z and w become 0, and any values beyond the fourth are ignored.
		if (param.length>0) {		
			Point4 pm = state.pt1;
	
			if (param.length==1) {
				glLight(lightID, pName, param[0]);
				return;
			} else 	if (param.length>=4) {
				pm.set(param[0], param[1], param[2], param[3]);
			} else if (param.length==3) {
				pm.set(param[0], param[1], param[2], 0);
			} else {
				pm.set(param[0], param[1], 0, 0);
			}
			state.lightMgr.setLightParam(lightID, pName, pm);
		}
	}


	public void glLight(int lightID, int pName, double param) {
		state.lightMgr.setLightParam(lightID, pName, param);
	}

	public void setClipBounds(Bbox aClipBbox)
	{
		state.SetClipBounds(aClipBbox);
	}

	public Bbox getClipBounds()
	{
		return state.GetClipBounds();
	}

	public void clearClipBounds()
	{
		state.ClearClipBounds();
	}

	public void setClip(Rectangle rectangle) {
		// The user clip is cut to the viewport: a (50, 50, 200, 200) request on a (0, 0, 100, 100)
		// viewport gives (50, 50, 50, 50).
		userClipRectangle = rectangle.intersection(viewportClipRectangle);
		setClip();
	}

	public void resetClip() {
		// Drops the user clip, so clipping falls back to the viewport rectangle.
		userClipRectangle = null;
		setClip();
	}


	private boolean backbufferReady() {
		// In mode 2 drawing goes through the index-0 Graphics, so the buffer always counts as
		// ready. The software buffer needs only its image, and other buffers also need their
		// Graphics.
		if ((displayMode & 2) > 0) {
			return true;
		}
			
		if (backbuffer[currentBuffer]==null) return false;
		if (currentBuffer==1) return true;
		return bgc[currentBuffer]!=null;
		
	}
	
	public void glClear(int mask) {
		// Bit 1 clears the colour buffer and bit 2 the depth buffer, so mask 3 clears both.
		if ((mask & 1) == 1) clearBGC();
		if ((mask & 2) == 2) clearZBuffer();
	}

	public void clearBGC() {
		Viewport viewport = trans.GetViewport();
		tempRectangle.x = viewport.xo;
		tempRectangle.y = viewport.yo;
		tempRectangle.width = viewport.width;
		tempRectangle.height = viewport.height;
		clearBuffer(tempRectangle);
	}

	public void clearBuffer(double xo, double yo, double zo, double x1, double y1, double z1) {
		// Both corners are projected to window coordinates, and the clear covers the rectangle
		// between them.
		Point4 po = new Point4(xo, yo, zo, 1);
		trans.Object2Window(po);
		
		Point4 p1 = new Point4(x1, y1, z1, 1);
		trans.Object2Window(p1);

		tempRectangle.x = (int)po.x;
		tempRectangle.y = (int)po.y;
		// Sizes are differences truncated to int, so the second corner must lie right of and below
		// the first in window space for the size to be positive.
		tempRectangle.width = (int)(p1.x-po.x);
		tempRectangle.height = (int)(p1.y-po.y);

		clearBuffer(tempRectangle);
	}
	
    public synchronized void clearBuffer(Rectangle area) {
		// A buffer that is not ready yet is left alone, so clearing before the first allocation
		// does nothing.
		if (!backbufferReady()) return;

		if (area==null) {
			clearBGC();
			return;
		}
					
		// The software buffer is filled completely with the background colour and alpha 1, not
		// just the area; other buffers fill only the area.
		if (currentBuffer==1) {
			clearSoftwareBuffer(backgroundColor, 1);				
		} else {			
			bgc[currentBuffer].setColor(backgroundColor);
			bgc[currentBuffer].fillRect(area.x, area.y, area.width, area.height);
		}
			
		// Reload preloaded background image if it is specified:
		if (backgroundImage!=null) {
	        int w,h;
			switch (backgroundImageStyle) {
				// Do not use gc.clearRect(); it ignores the background image!
				case 0:
					Viewport viewport = trans.GetViewport();
					
					// On first use the scaled copy is built and the MediaTracker wait blocks until
					// it is loaded, so its size and pixels are known. Later a copy is rebuilt only
					// when its loaded size differs from the viewport; a copy still loading reports
					// sizes of 0 or less and is kept.
					if (scaledBackgroundImage == null) {
						scaledBackgroundImage = backgroundImage.getScaledInstance(viewport.width, viewport.height, Image.SCALE_DEFAULT);
						MediaTracker mediaTracker = new MediaTracker(component);
						mediaTracker.addImage(scaledBackgroundImage, 0);
						try
						{
							mediaTracker.waitForAll();
						}
						catch(InterruptedException e)
						{
							e.printStackTrace();
						}
					} else {			

						w = scaledBackgroundImage.getWidth(component);
						h = scaledBackgroundImage.getHeight(component);
												
						if (w>0 && h>0
							&& (w!=viewport.width || h!=viewport.height)) {

							scaledBackgroundImage = backgroundImage.getScaledInstance(viewport.width, viewport.height, Image.SCALE_DEFAULT);
						}
					}
					
					// The image is grabbed into pixels at the viewport origin: with the viewport
					// at (20, 10) and maxwidth 400, the offset is 400*10 + 20 = 4020.
					if (currentBuffer==1) {
						w = scaledBackgroundImage.getWidth(component);
						h = scaledBackgroundImage.getHeight(component);
						grabPixels(scaledBackgroundImage,
								0, 0, w, h, pixels, maxwidth*viewport.yo+viewport.xo, maxwidth);
					} else {
						bgc[currentBuffer].drawImage(scaledBackgroundImage,
							viewport.xo, viewport.yo,
							backgroundColor, component);
					}
					break;
				case 1:
					w=backgroundImage.getWidth(component); 
					h=backgroundImage.getHeight(component);
					// Nothing is drawn until the image reports a positive size, that is, until it
					// has loaded.
					if (w>0 & h>0) {
						viewport = trans.GetViewport();
						if (currentBuffer==1) {
							int imagex=0;
							int imagey=0;
							// The software path grabs one tile, cut to the viewport size, into the
							// top left of the buffer, then copyImage repeats it at each grid
							// position. The tile at (0, 0) is already there, so it is skipped; a
							// 250-wide viewport with a 100-wide tile gets tiles at x = 0, 100 and
							// 200.
							if (w>viewport.width) w=viewport.width;
							if (h>viewport.height) h=viewport.height;

							grabPixels(backgroundImage,
									0, 0, w, h,
									pixels, 0, maxwidth);

							for (int iy=0; iy<viewport.height; iy+=h) 
								for (int ix=0; ix<viewport.width; ix+=w) {
									if (ix!=0 || iy!=0)
										copyImage(pixels, imagex, imagey,
												w, h,
												ix, iy);
								}
						} else {
							// Tiles start at the buffer origin and step by the image size; the
							// Graphics clip limits what is actually painted.
							for (int iy=0; iy<viewport.height; iy+=h) 
								for (int ix=0; ix<viewport.width; ix+=w)  
									bgc[currentBuffer].drawImage(backgroundImage, ix, iy, backgroundColor, component);
						}
					}
					break;
				case 2:
					w=backgroundImage.getWidth(component); 
					h=backgroundImage.getHeight(component);
					if (w>0 & h>0) {
						viewport = trans.GetViewport();
						// Centring is measured from the buffer origin: a 300-wide viewport and a
						// 100-wide image give x = 100, and a 500-wide image gives x = -100.
						int x = (viewport.width-w)/2;
						int y = (viewport.height-h)/2;
						if (currentBuffer==1) {
							int imagex=0;
							int imagey=0;
							// A negative offset becomes a crop from the image: x = -100 moves the
							// grab start to image column 100 and draws at column 0, and the width
							// is then cut to the viewport.
							if (x<0) {
								imagex=-x;
								x=0;
							}
							if (y<0) {
								imagey=-y;
								y=0;
							}
							if (w>viewport.width) w=viewport.width;
							if (h>viewport.height) h=viewport.height;

							grabPixels(backgroundImage,
									imagex, imagey, w, h,
									pixels, maxwidth*y+x, maxwidth);
						} else {
							bgc[currentBuffer].drawImage(backgroundImage,
									x, y, backgroundColor, component);
						}
					}
					break;
				case 3:
					w=backgroundImage.getWidth(component); 
					h=backgroundImage.getHeight(component);
					if (w>0 & h>0) {
						viewport = trans.GetViewport();
						// Same crop rules as the centred case, but starting from the stored
						// position.
						int x = backgroundImagePositionX;
						int y = backgroundImagePositionY;
						if (currentBuffer==1) {
							int imagex=0;
							int imagey=0;
							if (x<0) {
								imagex=-x;
								x=0;
							}
							if (y<0) {
								imagey=-y;
								y=0;
							}
							if (w>viewport.width) w=viewport.width;
							if (h>viewport.height) h=viewport.height;
							grabPixels(backgroundImage,
									imagex, imagey, w, h,
									pixels, maxwidth*y+x, maxwidth);
						} else {
							bgc[currentBuffer].drawImage(backgroundImage,
									x, y, backgroundColor, component);
						}
					}
					break;
			}
		}
	}
	
	/**
	 * PixelGrabber writes the w by h region into pix at offset, using scanWidth as the row stride.
	 * Afterwards every element of the whole array, not just the grabbed region, is made opaque:
	 * 0x00123456 becomes 0xFF123456.
	 */
	private void grabPixels(Image image, int x, int y, int w, int h, int[] pix, int offset, int scanWidth) {
		PixelGrabber pg = new PixelGrabber(image, x, y, w, h, pix, offset, scanWidth);
		try {
			pg.grabPixels();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		for (int i=0; i<pix.length; i++) {
			pix[i] |= 0xFF000000;
		}
	}
	
	public void copyBuffer(int sourceId) {
		Viewport viewport = trans.GetViewport();
		// Copies the whole viewport, built in tempRectangle.
		Rectangle r = tempRectangle;
		r.x = viewport.xo;
		r.y = viewport.yo;
		r.width = viewport.width;
		r.height = viewport.height;
		copyBuffer(r, sourceId);
	}
	
	public void copyBuffer(Rectangle rect, int sourceId) {
		if (rect==null) return;
		
		// The current id is saved so the buffer can be restored after checking the source.
		// Switching to the source calls allocateBackbuffer, so an unallocated source buffer may be
		// created as a side effect.
		int currentId = getBackbufferId();

		// Both the current and the source buffer must be ready.
		if (!backbufferReady()) return;
		setBackbuffer(sourceId);
		boolean sourceReady = backbufferReady();
		setBackbuffer(currentId);
		if (!sourceReady) return;

		// An id outside -2..3 has already failed in setBackbuffer above, with the RuntimeException
		// from bufferIdToIndex.
		int srcIndex = bufferIdToIndex(sourceId);

		// When the target is the software buffer, the source image is read back into the pixel
		// array at the rectangle's position.
		if (currentBuffer==1) {
			grabPixels(backbuffer[srcIndex],
					rect.x, rect.y, rect.width, rect.height,
					pixels, maxwidth*rect.y+rect.x, maxwidth);
		} else {
			// For the software source (-1), the rectangle is copied first because
			// updateMemoryImage overwrites tempRectangle, which the viewport overload passes in.
			// Its pixels are then pushed into its image so the copy is up to date.
			if (sourceId==-1) {
				rect = new Rectangle(rect);
				updateMemoryImage();
			}

	        bgc[currentBuffer].drawImage(
			backbuffer[srcIndex], rect.x, rect.y,
			rect.x+rect.width,
			rect.y+rect.height,
			rect.x, rect.y,
			rect.x+rect.width,
			rect.y+rect.height, component);
		}
	}


	void updateMemoryImage() {
		// Pushes the whole viewport region of pixels into backbuffer[1]; this also overwrites
		// tempRectangle.
		Viewport viewport = trans.GetViewport();
		Rectangle r = tempRectangle;
		r.x = viewport.xo;
		r.y = viewport.yo;
		r.width = viewport.width;
		r.height = viewport.height;
		memoryImageSource.newPixels(r.x, r.y, r.width, r.height, false);
	}
	
	void updateMemoryImage(int x, int y, int width, int height) {
		// A region starting past the buffer is skipped, and one reaching past the edge is cut:
		// with maxwidth 200, x = 150 and width 100 push only 50 columns.
		if (x>maxwidth || y>maxheight) return;
		if (x+width>maxwidth) width=maxwidth-x;
		if (y+height>maxheight) height=maxheight-y;
		memoryImageSource.newPixels(x, y, width, height, false);
	}

	public void copyBuffer(double xo, double yo, double zo, double x1, double y1, double z1, int sourceId) {
		Point4 po = new Point4(xo, yo, zo, 1);
		trans.Object2Window(po);
		
		Point4 p1 = new Point4(x1, y1, z1, 1);
		trans.Object2Window(p1);

		Rectangle r = tempRectangle;
		r.x = (int)po.x;
		r.y = (int)po.y;
		r.width = (int)(p1.x-po.x);
		r.height = (int)(p1.y-po.y);

		copyBuffer(r, sourceId);
	}

	private int bufferIdToIndex(int id) {
		// Ids map to indices by adding 2: -2 gives 0, -1 gives 1 and 3 gives 5; 4 would give 6,
		// which is out of range and throws.
		int index = id + 2;

		if (index >= 0 && index < backbufferCount) {
			return index;
		}
			
		throw new RuntimeException("Buffer Id is out of range.");
	}

	private int bufferIndexToId(int index) {
		return index - 2;
	}

	public void setBackbuffer(int id) {
		// In mode 2 the request is ignored and drawing stays on index 0.
		if ((displayMode & 2) > 0) return;
		int index = bufferIdToIndex(id);
        currentBuffer = index;
		// The newly selected buffer is allocated and its Graphics gets the current clip before any
		// drawing.
		allocateBackbuffer();
		setClip();
	}

	public void glLineStipple(int factor, int pattern) {
    	state.setStipple(factor, pattern);
	}

	public void glLineWidth(float width) {
    	state.lineWidth(width);
	}

	public void lineCapStyle(int capStyle) {
    	setLineCapStyle(capStyle);
	}

	public void setLineCapStyle(int capStyle) {
    	state.capStyle(capStyle);
	}

	public void setLineJoinStyle(int joinStyle) {
    	state.joinStyle(joinStyle);
	}

	public int addCustomMarker(CustomMarkerInterface marker) {
    	return state.addCustomMarker(marker);
	}

	public void setMarkerskin(Image markerImage) {
    	state.markerSkin(markerImage);
	}
	
	public void setMarkerType(int markerType) {
    	state.markerType(markerType);
	}

	public void setMarkerSize(int size) {
    	state.markerSize(size);
	}

	public void setMarkerWeight(int edgeWeight) {
		// Only weights 0, 1 and 2 are accepted.
		if (edgeWeight!=0 && edgeWeight!=1 && edgeWeight!=2)
			throw new IllegalArgumentException("Invalid edge weight");

    	state.setEdgeWeight(edgeWeight);
	}

	public void glPointSize(float size) {
    	state.pointSize(size);
	}



	public void setShadowOffset(int x, int y) {
    	state.setShadowOffset(x, y);
	}

	public void setShadowColor(Color color) {
    	state.setShadowColor(color);
	}

	public void setShadowTransparency(float t) {
    	state.setShadowTransparency(t);
	}

	public void setShadowSoftness(float t) {
    	state.setShadowSoftness(t);
	}
	
	/**
	 * Allocates only the buffer at currentBuffer. Index 1 gets pixel, alpha and depth arrays plus
	 * an image, indices from 2 get a BufferedImage with its Graphics, and index 0 gets nothing.
	 */
	void allocateBackbuffer() {
		boolean imageNeedsUpdate = false;
		boolean zBufferOn = false;
		
		if (currentBuffer==1) {
			Image i = backbuffer[1];
			int pixelCount = maxwidth*maxheight;

			// Only reallocate when the existing image is too small.
			imageNeedsUpdate = i==null
					
			|| i.getHeight(component)<maxheight
			|| i.getWidth(component)<maxwidth;
			
			if (imageNeedsUpdate) {

				// New arrays replace the old ones, so earlier software drawing is lost; the buffer
				// starts black with alpha 1.
				pixels = new int[pixelCount];				
				alpha = new float[pixelCount];				

				memoryImageSource = new MemoryImageSource(maxwidth, maxheight, pixels, 0, maxwidth);
				memoryImageSource.setAnimated(true);
				
				clearSoftwareBuffer(Color.black,1);
				i = component.createImage(memoryImageSource);
				backbuffer[1] = i;
			}

			// The depth array is created or enlarged only when bit 4 of depthTestAlgorithm is set;
			// it keeps any older contents until clearZBuffer runs.
			zBufferOn = (state.depthTestAlgorithm & 4)==4;
			if (zBufferOn) {
				 if (zbuffer==null || zbuffer.length<pixelCount)
					zbuffer = new double[maxwidth*maxheight];
			}
			// Set on every call, so the software buffer always draws through State's software
			// Graphics.
			bgc[currentBuffer]=state.softGraphics;

		} else if (currentBuffer!=0) {
			Image i = backbuffer[currentBuffer];
			if (i==null || i.getHeight(component)<maxheight || i.getWidth(component)<maxwidth) {
				// TYPE_INT_RGB has no alpha channel, so these buffers are always opaque.
				i = new BufferedImage(maxwidth, maxheight, BufferedImage.TYPE_INT_RGB);
				if (i!=null) {
					backbuffer[currentBuffer]=i;
					bgc[currentBuffer]=i.getGraphics();
				}
			}
		}
	}

    protected void clearSoftwareBuffer(Color color, float a) {
    	int pixelCount = maxwidth*maxheight;
    	// allocateBackbuffer creates pixels only while the software buffer is selected.
    	if (pixels==null || pixels.length < pixelCount) allocateBackbuffer();
    	
    	int a1 = 255<<(3*8);
    	
    	int pixel;
    	// With a transparent background the alpha byte is 0 and the RGB bits stay, so gray clears
    	// to 0x00808080 instead of 0xFF808080.
    	if (isTransparentBackground()) {
    		pixel = (0<<(3*8))
    				| (color.getRed()<<(2*8))
    				| (color.getGreen()<<(8))
    				| (color.getBlue());
    	} else {
        	pixel = a1|(color.getRed()<<(2*8))
        				| (color.getGreen()<<(8))
        				|(color.getBlue());
    	}
		// The whole buffer is cleared, not just the viewport, and every alpha entry is set to a.
		for (int j=0; j<maxwidth*maxheight; j++) {
			alpha[j]=a;
			pixels[j]=pixel;
		}
    }

	protected void clearZBuffer() {
		// Depth is cleared only while State reports z-buffering on.
		if (state.isZBufferingOn) {
			int pixelCount = maxwidth*maxheight;
			if (zbuffer==null || zbuffer.length < pixelCount) allocateBackbuffer();
			
			if (zbuffer!=null) {
				// Clearing to -Float.MAX_VALUE lets the first fragment at any finite depth pass
				// plant's test.
				float depthClearValue = -Float.MAX_VALUE;
				for (int i=0; i<pixelCount; i++) { 
					zbuffer[i]=depthClearValue;
				}
			}
		}		
	}

	protected void setTexturePlant(boolean b) {
		this.texturePlant = b;	
	}

	int pixelType = 0;
	double maxDepthSlope;
	
	/**
	 * Set before rasterising so plant knows whether polygon offset applies to the coming pixels.
	 */
	void setPixelType(int pixelType) {
		this.pixelType=pixelType;
	}

	/**
	 * Depth slope of the current primitive, used as the m term of the polygon offset in plant.
	 */
	void setMaxDepthSlope(double maxDepthSlope) {
		this.maxDepthSlope = maxDepthSlope;
	}
	
	/**
	 * Writes one fragment into the software buffer: clip, optional depth test with polygon offset,
	 * then texture modulation, alpha blending or plain replacement. The colour is stored packed
	 * and opaque, and the alpha separately. Colour components are expected in 0..1.
	 */
	protected void plant(int x, int y, double z, float As, float Rs, float Gs, float Bs) {
		final int bits = 8;
		int index = x + maxwidth * y;
		Rectangle clipRect = getClip();

		// Pixels outside the buffer or the active clip (user clip or viewport) are dropped before
		// any array is touched.
		if (x<0 || y<0 || x>=maxwidth || y>=maxheight
			|| x<clipRect.x || y<clipRect.y || x>=(clipRect.x+clipRect.width) || y>=(clipRect.y+clipRect.height))
			return;

		// Depth testing needs both capability 4 and bit 4 of depthTestAlgorithm.
		if (
				state.capabilities[4]
				&& ((state.depthTestAlgorithm & 4)==4)
		) {
				
				double r,m,o;		
				// The polygon offset is slope times factor plus 0.0001 times units: a slope of 0.5
				// with factor 1 and units 1 subtracts 0.5001 from z.
				if ( (state.capabilities[16] && pixelType==PIXEL_TYPE_POLYGON_FILL)
						|| (state.capabilities[30] && pixelType==PIXEL_TYPE_POLYGON_LINE)) {
					r=0.0001;
					m=maxDepthSlope;
					o=m*state.polygonOffsetFactor+r*state.polygonOffsetUnits;
					z-=o;
				}
			
				// A fragment at the same depth passes and overwrites, so later drawing wins ties.
				if (z<zbuffer[index]) return;
				zbuffer[index] = z;
		}
		
		float resultR;
		float resultG;
		float resultB;
		float resultA;

		// Texture mode multiplies each component: a destination of 0.8 and a source of 0.5 give
		// 0.4.
		if (texturePlant) {
			int rgb = pixels[index];
			
			float Rd = ((rgb>>(2*bits))&0xff)/255f;
			float Gd = ((rgb>>(bits))&0xff)/255f;
			float Bd = ((rgb)&0xff)/255f;
			
			float Ad = alpha[index];

			resultR = Rd*Rs;
			resultG = Gd*Gs;
			resultB = Bd*Bs;
			resultA = Ad*As;
			
		} else if(As<1 &&
				(state.capabilities[12] || state.capabilities[13])) {				
				
				int rgb = pixels[index];				
				float Rd = ((rgb>>(2*bits))&0xff)/255f;
				float Gd = ((rgb>>(bits))&0xff)/255f;
				float Bd = ((rgb)&0xff)/255f;
				
				float Ad = alpha[index];
	
				float Sr = As;
				float Sg = As;
				float Sb = As;
				float Sa = As;
	
				float Dr = 1-As; 
				float Dg = 1-As; 
				float Db = 1-As;
				float Da = 1-As;
				
				resultR = Rs*Sr+Rd*Dr;
				resultG = Gs*Sg+Gd*Dg;
				resultB = Bs*Sb+Bd*Db;
				resultA = As*Sa+Ad*Da;
		} else {
			resultR = Rs;
			resultG = Gs;
			resultB = Bs;
			resultA = As;
		}

		// Results are clamped to 0..1 so the byte packing below cannot overflow into the
		// neighbouring channel.
		if (resultR>1.0f) resultR=1.0f;
		if (resultR<0.0f) resultR=0.0f;
		if (resultG>1.0f) resultG=1.0f;
		if (resultG<0.0f) resultG=0.0f;
		if (resultB>1.0f) resultB=1.0f;
		if (resultB<0.0f) resultB=0.0f;
		if (resultA>1.0f) resultA=1.0f;
		if (resultA<0.0f) resultA=0.0f;

		// Each channel is scaled and truncated: 0.5*255 = 127.5 becomes 127, so 0.5 grey packs as
		// 0xFF7F7F7F.
		int argb = 0xFF000000 | ((int)(resultR*255.0)<<(2*bits)) | ((int)(resultG*255.0)<<(bits)) | ((int)(resultB*255.0));
			
		pixels[index] = argb;
		alpha[index] = resultA;
	}
	
	/**
	 * Writes a ready-made ARGB value with no blending and no polygon offset. It tests depth
	 * whenever State reports z-buffering on, and leaves the alpha array unchanged.
	 */
	protected void plant(int x, int y, double z, int argb) {
		int index = x + maxwidth * y;
		Rectangle clipRect = getClip();

		if (x<0 || y<0 || x>=maxwidth || y>=maxheight
			|| x<clipRect.x || y<clipRect.y || x>=(clipRect.x+clipRect.width) || y>=(clipRect.y+clipRect.height))
			return;

		if (state.isZBufferingOn) {
			if (z<zbuffer[index]) return;
			zbuffer[index] = z;
		}
		
		pixels[index] = argb;
	}
	
	public double[] glGetDoublev(int pname){
		
		// Only pname 0 (the viewport from TransInfo) is answered; any other value throws
		// IllegalArgumentException.
		switch( pname ){

		case 0:
            double[] r = trans.getViewport();
			return r;

        default:
            throw new IllegalArgumentException("glGetDoublev() Unknown pname: " + pname);
		}
	}
	
	public int[] glGetIntegerv(int pname){
		
		// Only pname 1 (the render mode, as a one-element array) is answered; any other value
		// throws.
		switch( pname ){

		case 1:
            int[] r = {state.render_mode};
			return r;

        default:
            throw new IllegalArgumentException("glGetIntegerv() Unknown pname: " + pname);
		}
	}

	/** Copies a block of pixels within the given image, row by row,
	 * clipped to the buffer size.
	 * @param image
	 */
	private void copyImage(int[] image, int sourceX, int sourceY, int width, int height, int targetX, int targetY) {
		// Copies rows inside one array. The number of rows is cut to those left below targetY, and
		// each row is cut to the columns left right of targetX, so tiles at the buffer edge are
		// partly copied.
		int end = Math.min(height, maxheight-targetY);

		for (int i=0; i<end; i++) {

			int sourceIndex = sourceX+maxwidth*i + sourceY*maxwidth;
			int targetIndex = targetX+maxwidth*i + targetY*maxwidth;
			
			int length = Math.min(width, maxwidth-targetX);
			System.arraycopy(image, sourceIndex, image, targetIndex, length);
		}
	}

	/**
	 * Starts counting glRefresh calls from 0.
	 */
	public void enableRefreshCount() {
		refreshCount=0;
	}

	public void disableRefreshCount() {
		refreshCount=-1;
	}

	public void resetRefreshCount() {
		refreshCount=0;
	}
	
	public int getRefreshCount() {
		return refreshCount;
	}
	
    /**
     * Listens on the component and calls allocateBackbuffer when the component is shown, so the
     * current buffer is checked against the latest size.
     */
    static class myComponentAdapter extends ComponentAdapter {
		private Channel container;
		public myComponentAdapter(Channel container) {
			super();
			this.container = container;
		}
		public void componentShown(ComponentEvent event) {
			container.allocateBackbuffer();
		}
	};
		
	public boolean isDisplayListOpen()
	{
		return state.isDisplayListOpen();
	}
	
	public void glMarker(double x, double y, double z) {
		state.Marker(x, y, z);
	}
	
	public boolean getVertexHasBeenClamped() {
		return state.getVertexHasBeenClamped();
	}

	public void setMinScaleValue(double d) {
		trans.setMinScaleValue(d);
	}

	public double getMinScaleValue() {
		return trans.getMinScaleValue();
	}
	
	public void glColorGradient(ColorGradient cg){
		state.colorGradient = cg;
	}
	
	public void glDPIScaleFactor(float fac) {
		state.DPIScaleFactor = fac;
	}

	public void glSkinType(int type){
		state.skinType = type;
	}
	
	public void glSkinImage(Image img){
		state.skinImage = img;
	}

	public void glPixelBenderImages(Image[] imgs){
		state.pixelBenderImages = imgs;
	}

	public void glSkinCategory(int cat){
		state.skinCategory = cat;
	}
		
	public void glSkinRenderMode(int mode){
		state.skinRenderMode = mode;
	}
	public void glCacheSkinFilters(boolean b){
		state.cacheSkinFilters=b;
	}

	public void clearSkinFilterCache(){
		state.skinFilterMap.clear();
	}

	public void setSubpixelRendering(boolean b){
		state.subpixelRendering=b;
	}

	public boolean isSubpixelRendering(){
		return state.subpixelRendering;
	}

	public boolean isSVGSelectionMode() {
		// Render mode 3 is what this method reports as SVG selection mode.
		return state.render_mode==3;
	}
	
	public void setSVGSelectionText(final String text[]) {
		setSVGSelectionText(text, true);
	}
	
	public void setSVGSelectionText(final String text[], boolean clearText) {
		// The text array is stored as given, and clearText is kept in State alongside it.
		state.SVGSelectionText = text;
		state.clearSVGSelectionText = clearText;
	}
	
	public String[] getSVGSelectionText() {
		return state.SVGSelectionText;
	}
	
	public void clearSVGSelectionText() {
		state.SVGSelectionText = null;
	}

	public void setOutlinedRasterLabel(boolean b){
		state.outlinedRasterLabel = b;
	}

	public boolean isOutlinedRasterLabel(){
		return state.outlinedRasterLabel;
	}

	public void setRasterLabelBacklight(double l){
		state.rasterLabelBacklight = l;
	}

	public double getRasterLabelBacklight(){
		return state.rasterLabelBacklight;
	}

	public void setRasterLabelOutlineWidth(int w){
		state.rasterLabelOutlineWidth = w;
	}

	public int getRasterLabelOutlineWidth(){
		return state.rasterLabelOutlineWidth;
	}

	public void setMaximumProjectionArea(Rectangle area) {
		maximumProjectionArea=area;
	}

	public Rectangle getMaximumProjectionArea() {
		return maximumProjectionArea;
	}

	public Insets getRasterBackgroundPad() {
		return rasterBackgroundPad;
	}

	public void setRasterBackgroundPad(Insets rasterBackgroundPad) {
		this.rasterBackgroundPad = rasterBackgroundPad;
	}

	public void setKeepOrginalAlignments(boolean b) {
		state.keepOriginalAlignments=b;
	}

	public boolean isTransparentBackground() {
		return transparentBackground;
	}

	public void setTransparentBackground(boolean transparentBackground) {
		// clearSoftwareBuffer reads this flag to choose between an alpha byte of 0 and 255 when
		// clearing.
		this.transparentBackground = transparentBackground;
	}

	public void setDrawPolyOutline(boolean polyOutline) {
		state.drawPolyOutline = polyOutline;
	}

	public boolean isDrawPolyOutline() {
		return state.drawPolyOutline;
	}
	
	
	public void setSVGRendering(boolean b)
	{
		state.SVGRendering=b;
	}

	public boolean isSVGRendering()
	{
		return state.SVGRendering;
	}

}
