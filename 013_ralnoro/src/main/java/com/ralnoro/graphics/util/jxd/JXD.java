package com.ralnoro.graphics.util.jxd;

//
//  Enum constants
//  When constants represent an index into an array, they are called "..._INDEX" or "..._FIRST"
//
//
public abstract class JXD {
	// Boolean capabilities
	public static final int ALL_ATTRIB_BITS = 0;
	/**
	 * Indexes into the boolean capabilities array, which holds CAPABILITIES entries.
	 * ALL_ATTRIB_BITS and AUTO_NORMAL both use slot 0.
	 */
	public static final int AUTO_NORMAL = 0;
	public static final int CULL_FACE = 1;
	public static final int NORMALIZE = 2;
	public static final int LIGHTING = 3;
	public static final int DEPTH_TEST = 4;
	public static final int CLIP_SIDES = 5;
	public static final int LINE_STIPPLE = 6;
	public static final int POLYLINE = 7;
	public static final int CONVEX_POLYGONS = 8;
	public static final int POLYGON_FILL_INCLUDES_EDGES = 9;
	public static final int TEXTURE_2D = 10;
	public static final int SHADOW = 11;
	public static final int BLEND = 12;
	public static final int ANTIALIAS = 13;
	public static final int TEXT_ANTIALIAS = 14;
	public static final int JAVA1_TEXT = 15;
	protected static final int CAPABILITIES = 16;

	// Double buffering constants
	public static final int DOUBLE = 0x01;
	public static final int SINGLE = 0x02;
	
	// Lights
	public static final int LIGHT0 = 17;
	public static final int LIGHT1 = 18;
	public static final int LIGHT2 = 19;
	public static final int LIGHT3 = 20;
	public static final int LIGHT4 = 21;
	public static final int LIGHT5 = 22;
	public static final int LIGHT6 = 23;
	public static final int LIGHT7 = 24;

	public static final int SMOOTH = 0;
	public static final int FLAT = 1;

	// BackBuffer is an enum only, it is expressed as a -1
	// or an index into backBufferList as opposed to being one of the
	// constants that belong in the capabilities list.
	// special value, where we use a software raster only ( no java backBuffer )
	public static final int BACKBUFFER_SOFTWARE = -1;
	static final int BACKBUFFER_FIRST = 2; // compositeBuffer enumerated types are found at or below this value
	static final int BACKBUFFER_SINGLE_INDEX = 0; // Single buffer (No compositeBuffer mode)
	static final int BACKBUFFER_SOFTWARE_INDEX = 1; // composite Buffer using a java software raster

	protected static final int BACKBUFFER_COUNT = 4; // size of backBufferList enumerated types are found above this
													 // value

	// GraphicsModes
	public static final int VIEWPORT = 0;

	// Line capStyle
	public static final int LINE_CAP_STYLE_BUTT = 0;
	public static final int LINE_CAP_STYLE_ROUND = 1;

	// JXD RenderModes
	public static final int POINTS = 0;
	public static final int LINES = 1;
	public static final int POLYGONS = 2;
	public static final int POLYGON_EXTRUSION = 3;
	public static final int MARKERS = 4;
	protected static final int MARKER_CUSTOM = 174;

	// Depth test modes
	public static final int DEPTH_TEST_PAINTERS = 1;
	public static final int DEPTH_TEST_PAINTERS_PLUS = 2;
	public static final int DEPTH_TEST_Z_BUFFER = 4;

	//
	// The following defines a list of parameters for setting attributes
	//
	// various fill, edge and annotate styles
	public static final int FILL_STYLE_POINT = 1;
	public static final int FILL_STYLE_LINE = 2;
	public static final int FILL_STYLE_FILL = 3;
	public static final int FILL_STYLE_OUTLINE = 4;
	public static final int FILL_STYLE_EMPTY = 5;

	// Image placement parameters
	public static final int IMAGE_FIT = 0;
	public static final int IMAGE_TILE = 1;
	public static final int IMAGE_CENTER = 2;
	public static final int IMAGE_POSITION = 3;

	// Render Modes for JXD
	public static final int RENDER_IMMEDIATE = 0;
	/**
	 * Alias of RENDER_IMMEDIATE.
	 */
	public static final int RENDER_IMMED = 0;
	public static final int RENDER_SELECT = 1;
	public static final int RENDER_FEEDBACK = 2;

	// Use to collect certain shape types in feedback buffer
	public static final int FEEDBACK_SHAPE_BIT = 1;
	public static final int FEEDBACK_NAMESTACK_BIT = 3;

	// Polygon face
	public static final int FACE_FRONT = 0;
	public static final int FACE_BACK = 1;
	public static final int FACE_FRONT_AND_BACK = 2;

	// Polygon winding order
	public static final int COUNTER_CLOCKWISE = 0;
	public static final int CLOCKWISE = 1;
	public static final int JUSTIFY_LEFT = 0;
	public static final int JUSTIFY_TOP = 0;
	public static final int JUSTIFY_CENTER = 1;
	public static final int JUSTIFY_RIGHT = 2;
	public static final int JUSTIFY_BASE = 2;
	public static final int JUSTIFY_BOTTOM = 3;

	// orientation
	public static final boolean HORIZONTAL = true;
	public static final boolean VERTICAL = false;

	// Projection modes
	static final int ORTHO_MODE = 0;
	static final int PERSPECTIVE_MODE = 1;
	static final int OBLIQUE_MODE = 2;

	// orientation list
	public static final int ANGLE_0 = 0;
	public static final int ANGLE_45 = 45;
	public static final int ANGLE_90 = 90;
	public static final int ANGLE_180 = 180;
	public static final int ANGLE_270 = 270;

	// Light properties
	public static final int AMBIENT = 0;
	public static final int DIFFUSE = 1;
	public static final int SPECULAR = 2;
	public static final int POSITION = 3;
	public static final int SPOT_DIRECTION = 4;
	public static final int SPOT_EXPONENT = 5;
	public static final int SPOT_CUTOFF = 6;
	public static final int CONSTANT_ATTENUATION = 7;
	public static final int LINEAR_ATTENUATION = 8;
	public static final int QUADRATIC_ATTENUATION = 9;

	// Gradient mode
	public static final int GRADIENT_LEFT_TO_RIGHT = 0;
	public static final int GRADIENT_TOP_TO_BOTTOM = 1;
	public static final int GRADIENT_DIAGONAL_UP = 2;
	public static final int GRADIENT_DIAGONAL_DOWN = 3;

	// Texture environment
	public static final int TEXTURE_ENV = 0;
	public static final int TEXTURE_ENV_MODE = 1;
	public static final int TEXTURE_ENV_STYLE = 2;

	// Texture env modes
	public static final int DECAL = 2;
	public static final int MODULATE = 3;

	// Texture fit style
	public static final int FIT = 4;
	public static final int TILE = 5;
	
	// Clear API
	public static final int COLOR_BUFFER_BIT = 0x01;
	public static final int DEPTH_BUFFER_BIT = 0x02;
}
