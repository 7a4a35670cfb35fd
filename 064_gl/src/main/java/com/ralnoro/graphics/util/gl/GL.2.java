package com.ralnoro.graphics.util.gl;

/**
 * Enumerations, by convention, should be declared in GL.java.
 */
public abstract class GL {

	//
	// glPushAttrib(int)
	// glPopAttrib
	//
	public static final int ALL_ATTRIB_BITS = 0x0000;

	/**
	 * This aliases zero, the same value as ALL_ATTRIB_BITS.
	 */
	public static final int AUTO_NORMAL = ALL_ATTRIB_BITS;

	// General capabilities
	public static final int CULL_FACE = 0x0001; /* don't draw faces that face
												   back from viewer */
	public static final int NORMALIZE = 0x0002; /* renormalize vectors */
	/**
	 * Capability ids are small sequential indices below CAPABILITIES, not bit masks. Value 0x12 is
	 * unused.
	 */
	public static final int LIGHTING = 0x0003;
	public static final int DEPTH_TEST = 0x0004;
	public static final int CLIP_SIDES = 0x0005;
	public static final int LINE_STIPPLE = 0x0006;
	public static final int POLYLINE = 0x0007;
	public static final int CONVEX_POLYGONS = 0x0008; /* enables sides that
														 aren't properly
														 convex */
	public static final int POLYGON_FILL_INCLUDES_EDGES = 0x0009; /* fill with
																	 the
																	 edge
																	 color to
																	 remove
																	 rendering
																	 holes */
	public static final int TEXTURE_2D = 0x000a; // enable texture
	public static final int SHADOW = 0x000b;
	public static final int BLEND = 0x000c; // alpha blend transparency
	public static final int ANTIALIAS = 0x000d; // enable anti-aliased lines
	public static final int TEXT_ANTIALIAS = 0x000e; // enable anti-aliased
													 // text
	public static final int JAVA1_TEXT = 0x000f;
	public static final int POLYGON_OFFSET_FILL = 0x0010;

	public static final int HORIZONTAL_AND_VERTICAL_LINE_ANTIALIAS_SPECIAL_CASE = 0x0011; 
	/* The special case enables that horizontal and vertical lines are always drawn anti-aliased,
	   even when the ANTIALIAS capability is not set. */
	
	public static final int LIGHT0 = 0x0013; // first light description
	public static final int LIGHT1 = 0x0014; // second light description
	public static final int LIGHT2 = 0x0015; // third light description
	public static final int LIGHT3 = 0x0016; // fourth light description
	public static final int LIGHT4 = 0x0017; // fifth light description
	public static final int LIGHT5 = 0x0018; // sixth light description
	public static final int LIGHT6 = 0x0019; // seventh light description
	public static final int LIGHT7 = 0x001a; // eighth light description
	public static final int JAVA2D_CLIPPING = 0x001b; // clip at screen regions
													  // using java2d
	public static final int WEIGHTED_MARKER = 0x001c; // set if markers use
													  // glow shape
	public static final int IGNORE_ZERO_WIDTH_LINES = 0x001d; // many vendors
															  // have a
															  // thin-line
															  // bug
	public static final int POLYGON_OFFSET_LINE = 0x001e;

	/**
	 * Any new capability must stay below this bound.
	 */
	protected static final int CAPABILITIES = 0x001f; /*
													 * max number of capability
													 * bits
													 */

	// Buffers
	public static final int DOUBLE = 0x00000001;
	public static final int SINGLE = 0x00000002;

	// Shading
	public static final int SMOOTH = 0x0000;
	public static final int FLAT = 0x0001;

	/**
	 * Makes a backbuffer just like offscreen, but uses a faster algorithm.
	 */
	public static final int BACKBUFFER_SOFTWARE =  -1;
    
    
	//
	// Backbuffer indices
	//
	static final int BACKBUFFER_FIRST = 2;
	/**
	 * Indices 0 and 1 are reserved, so general backbuffers start at BACKBUFFER_FIRST.
	 * BACKBUFFER_COUNT caps the total.
	 */
	static final int BACKBUFFER_SINGLE_INDEX = 0;
	static final int BACKBUFFER_SOFTWARE_INDEX = 1;
	protected static final int BACKBUFFER_COUNT = 4;
	
	public static final int VIEWPORT = 0x00000000;
	public static final int RENDER_MODE = 0x00000001;
	
	public static final int LINE_CAP_STYLE_BUTT = 0;
	public static final int LINE_CAP_STYLE_ROUND = 1;
	public static final int LINE_CAP_STYLE_SQUARE = 2;
	
	public static final int LINE_JOIN_STYLE_BEVEL = 0;
	public static final int LINE_JOIN_STYLE_MITER = 1;
	public static final int LINE_JOIN_STYLE_ROUND = 2;
	
	// primitives, geometries
	public static final int POINTS = 0x00000000;
	public static final int LINES = 0x00000001;
	public static final int POLYGONS = 0x00000002;
	public static final int POLYGON_EXTRUSION = 0x00000003;
	public static final int MARKERS = 0x00000004;
	
	protected static final int MARKER_CUSTOM = 0x000000AE;
	
	// Depth sorting(DEPTH_*)
	public static final int DEPTH_TEST_PAINTERS =      0x00000001;
	public static final int DEPTH_TEST_PAINTERS_PLUS = 0x00000002;
	public static final int DEPTH_TEST_Z_BUFFER =      0x00000004;

	// fill styles
	public static final int FILL_STYLE_POINT = 1;
	public static final int FILL_STYLE_LINE = 2;
	public static final int FILL_STYLE_FILL = 3;
	public static final int FILL_STYLE_OUTLINE = 4;
	public static final int FILL_STYLE_EMPTY = 5;
	public static final int FILL_STYLE_HATCH_45 = 6;
	public static final int FILL_STYLE_HATCH_45_NO_OUTLINE = 7;

	// fill image styles
	public static final int IMAGE_FIT = 0;
	public static final int IMAGE_TILE = 1;
	public static final int IMAGE_CENTER = 2;
	public static final int IMAGE_POSITION = 3;

	//
	// glRenderMode
	public static final int RENDER_IMMEDIATE = 0;
	public static final int RENDER_IMMED = RENDER_IMMEDIATE;
	public static final int RENDER_SELECT = 1;
	public static final int RENDER_FEEDBACK = 2;

	public static final int FEEDBACK_SHAPE_BIT = 0x0001;
	/**
	 * 0x3 includes the SHAPE bit 0x1, so testing with a mask matches both.
	 */
	public static final int FEEDBACK_NAMESTACK_BIT = 0x0003;

	//
	// glCullFace
	public static final int FACE_FRONT = 0x0000;
	public static final int FACE_BACK = 0x0001;
	public static final int FACE_FRONT_AND_BACK = 0x0002;

	//
	// glFrontFace
	//
	public static final int COUNTER_CLOCKWISE = 0x0000;
	public static final int CLOCKWISE = 0x0001;

	//
	// glShowText
	//
	public static final int JUSTIFY_LEFT = 0; // horizontal left, vertical top
	/**
	 * Horizontal and vertical justification share values: LEFT and TOP are both 0, and RIGHT and
	 * BASE are both 2.
	 */
	public static final int JUSTIFY_TOP = 0;
	public static final int JUSTIFY_CENTER = 1;
	public static final int JUSTIFY_RIGHT = 2;
	public static final int JUSTIFY_BASE = 2; // vertical base-line
	public static final int JUSTIFY_BOTTOM = 3;
	public static final boolean HORIZONTAL = true;
	public static final boolean VERTICAL = false;

	static final int ORTHO_MODE = 0;
	static final int PERSPECTIVE_MODE = 1;
	static final int OBLIQUE_MODE = 2;
	
	public static final int ANGLE_0 = 0;
	public static final int ANGLE_45 = 45;
	public static final int ANGLE_90 = 90;
	public static final int ANGLE_180 = 180;
	public static final int ANGLE_270 = 270;
	public static final int ANGLE_315 = 315;

	// for GL.lightfv
	public static final int AMBIENT = 0x00;
	public static final int DIFFUSE = 0x01;
	public static final int SPECULAR = 0x02;
	public static final int POSITION = 0x03;
	public static final int SPOT_DIRECTION = 0x04;
	public static final int SPOT_EXPONENT = 0x05;
	public static final int SPOT_CUTOFF = 0x06;
	public static final int CONSTANT_ATTENUATION = 0x07;
	public static final int LINEAR_ATTENUATION = 0x08;
	public static final int QUADRATIC_ATTENUATION = 0x09;

	// for GL.gradientColor
	public static final int GRADIENT_LEFT_TO_RIGHT = 0x00;
	public static final int GRADIENT_TOP_TO_BOTTOM = 0x01;
	public static final int GRADIENT_DIAGONAL_UP = 0x02;
	public static final int GRADIENT_DIAGONAL_DOWN = 0x03;

	//
	// for GL.texEnvf:
	//
	public static final int TEXTURE_ENV = 0x00;
	public static final int TEXTURE_ENV_MODE = 0x01;
	public static final int TEXTURE_ENV_STYLE = 0x02;
		public static final int DECAL = 0x02;
		public static final int MODULATE = 0x03;
		public static final int FIT = 0x04;
		public static final int TILE = 0x05;
		/**
		 * TILE_VERTICAL equals TILE, so the two cannot be told apart. DECAL shares 0x02 with
		 * TEXTURE_ENV_STYLE.
		 */
		public static final int TILE_VERTICAL = 0x05;
		public static final int TILE_HORIZONTAL = 0x06;

	//
	// for GL.clear:
	//
	public static final int COLOR_BUFFER_BIT = 0x00000001;
	public static final int DEPTH_BUFFER_BIT = 0x00000002;
	/**
	 * This is a tolerance for floating-point comparisons.
	 */
	static final double EPSILON = 1e-8;

}
