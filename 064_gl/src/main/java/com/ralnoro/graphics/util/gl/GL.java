package com.ralnoro.graphics.util.gl;

/**
 * The GL class is the abstract superclass of the drawing and rendering
 * objects. It holds the constants shared by the GL rendering classes:
 * capabilities, drawing modes, fill styles, render modes, light parameters,
 * texture parameters and skin settings.
 * <P>
 * This library does not implement the OpenGL API faithfully, but does try to
 * follow it. Some of the constants correspond to OpenGL constants, others are
 * additional ones needed for charting.
 */
public abstract class GL {
    // These are the GL capability constants. They may be set (with
    // glEnable) or unset (with glDisable), and they may be tested
    // (with glIsEnabled). Some of the capabilities correspond
    // to OpenGL capabilities, and others are new - ie., additional
    // capabilities needed by the toolkit not implemented in OpenGL.

	// NOTE: If new capabilities are added, you must increment
	// the CAPABILITIES constant below, which determines the
	// capabilities array size in State.
    
    public static final int ALL_ATTRIB_BITS = 0;
    /** Automatic generation of surface normals.*/
    public static final int AUTO_NORMAL = 0; // only for surfaces
    /** Enable primitive culling  faces opposite user's view.*/
    public static final int CULL_FACE = 1;
    /** After transformations normalize normal vectors to unit length.*/
    public static final int NORMALIZE = 2;
    /** Incorporate lighting effects into rendering.*/
    public static final int LIGHTING = 3;
    /** Enable depth buffering.*/
    public static final int DEPTH_TEST = 4;
    /** Enable Use of SAS defined clipping code.*/
    public static final int CLIP_SIDES = 5;
    /** Stipple polyline and polygon outlines.*/
    public static final int LINE_STIPPLE = 6;
    /** Draw SAS polylines with extra primitives for handling rounded joins.*/
    public static final int POLYLINE = 7;
    /**
     * Polygons may be drawn on the assumption that they are convex. This index is a capability
     * slot, like the others in this range.
     */
    public static final int CONVEX_POLYGONS = 8; // only for polygons
    /** Draw line outlines over polygon fills.*/
    public static final int POLYGON_FILL_INCLUDES_EDGES = 9; // all primitives
    /** Simple rubber stamp texture images.*/
    public static final int TEXTURE_2D = 10; // all primitives
    /** Draw any supported primitive with a shadow effect.*/
    public static final int SHADOW = 11; // all primitives
    /** Allow alpha blending.*/
    public static final int BLEND = 12; // all primitives
    /** Request anti-aliased drawing if supported.*/
    public static final int ANTIALIAS = 13; // all primitives
    /** Request anti-aliased text drawing if supported.*/
    public static final int TEXT_ANTIALIAS = 14; // text
    /**
     * Capability slot for text drawing. Its index must stay unique among the capabilities and
     * below CAPABILITIES.
     */
    public static final int JAVA1_TEXT = 15; // text
    /**
     * Capability slot for polygon offset on fills. It is paired with POLYGON_OFFSET_LINE, and both
     * index the same capabilities array.
     */
    public static final int POLYGON_OFFSET_FILL = 16;
    /** compensate for JAVA interpolation nuance.**/
    public static final int HORIZONTAL_AND_VERTICAL_LINE_ANTIALIAS_SPECIAL_CASE = 17;
    // begin section of enable-able constants that represent the light objects
    public static final int LIGHT0 = 19;
    /**
     * LIGHT0 through LIGHT7 must stay consecutive, so that a light number n can be reached as
     * LIGHT0 + n. Index 18 is skipped, and every slot from 0 to CAPABILITIES - 1 is still
     * allocated.
     */
    public static final int LIGHT1 = 20;
    public static final int LIGHT2 = 21;
    public static final int LIGHT3 = 22;
    public static final int LIGHT4 = 23;
    public static final int LIGHT5 = 24;
    public static final int LIGHT6 = 25;
    public static final int LIGHT7 = 26;
    // end section of light object enable-able constants

    // Ensures that the drawing appears inside the clip when non-normal
    // 2D transformations are in use.
    public static final int JAVA2D_CLIPPING = 27;
    /** marker is drawn with lineWidth. ignore lineWeight in lineAAGlobals**/
    public static final int WEIGHTED_MARKER = 28;
    /** ignore a line that has a width that is less than 0.5. **/
    public static final int IGNORE_ZERO_WIDTH_LINES = 29;
    /**
     * This is the highest capability index. CAPABILITIES must stay at this value + 1, which is 31,
     * or an enable of this slot will overrun the capabilities array.
     */
    public static final int POLYGON_OFFSET_LINE = 30;
    
    /** Capabilities. ALWAYS KEEP this at one past the last capability. **/
    protected static final int CAPABILITIES = 31;

    // Buffering modes.

    public static final int DOUBLE = 1;
    /**
     * SINGLE and DOUBLE share their values with other constant groups, for example DOUBLE = 1 =
     * CULL_FACE. They must only be compared within their own argument context.
     */
    public static final int SINGLE = 2;

    // The next two constants are the shading constants to be used with the
    // glShadeModel method.

    public static final int SMOOTH = 0;
    /**
     * The shading values overlap other constant groups, so they are only meaningful as
     * glShadeModel arguments.
     */
    public static final int FLAT = 1;

    /**
     * special constant for specifying the use of a software buffer or no
     * backbuffer in the automatic backbuffer test in <CODE>init()</CODE> for GL
     * objects
     **/
    public static final int BACKBUFFER_SOFTWARE = -1;

    // gl's concept of a backbuffer is handled via the GL.BACKBUFFER_*
    // constants and a gl implementation that corresponds to each backbuffer mode
    static final int BACKBUFFER_FIRST = 2;
    /**
     * Indices 0 and 1 are reserved for the single-buffer and software modes. Hardware backbuffer
     * modes start at BACKBUFFER_FIRST (2).
     */
    static final int BACKBUFFER_SINGLE_INDEX = 0;
    /**
     * BACKBUFFER_SOFTWARE (-1) is a public selector value. This constant is its array index.
     */
    static final int BACKBUFFER_SOFTWARE_INDEX = 1;

    /**
     * This counts the index slots 0..3. If a backbuffer mode is added, the count must be raised to
     * one past the last mode index.
     */
    protected static final int BACKBUFFER_COUNT = 4; // always last backbuffer + 1

    // The next constants are the gettable parameters, permissible as
    // arguments to glGet.

    /** Returns the current viewport (4 values). */
    public static final int VIEWPORT = 0;
    /** Returns the current render mode. */
    public static final int RENDER_MODE = 1;

    // The next three constants are the constants for the line cap styles

    /** Line style */
    public static final int LINE_CAP_STYLE_BUTT = 0;
    /**
     * These cap values match the ordinals used by the line-style code, with BUTT = 0.
     */
    public static final int LINE_CAP_STYLE_ROUND = 1;
    public static final int LINE_CAP_STYLE_SQUARE = 2;

    // The next three constants are the constants for the line join styles

    /** Line style */
    public static final int LINE_JOIN_STYLE_BEVEL = 0;
    /**
     * JOIN_STYLE values start at 0 like the cap styles. Callers must not swap a cap constant for a
     * join constant, because their numbers overlap.
     */
    public static final int LINE_JOIN_STYLE_MITER = 1;
    public static final int LINE_JOIN_STYLE_ROUND = 2;

    // The following constants are used as arguments to glBegin ,or drawn when using a class call,
    // for example render(POINTS, points)
    
    /** Points are drawns as small circles.**/
    public static final int POINTS = 0;
    /** Draws line segments from vertex set( ptr to Point4 array).**/
    public static final int LINES = 1;
    /** Draws a filled polygon with specified "points.**/
    public static final int POLYGONS = 2;
    /** Draws a cylinder/polygon along specific "points".**/
    public static final int POLYGON_EXTRUSION = 3;
    /** Paints rubber stamp images at specified points.**/
    public static final int MARKERS = 4;
    /**
     * This value is kept well above the public primitive range 0..4, so that it cannot collide
     * with a primitive if more are added.
     */
    protected static final int MARKER_CUSTOM = 190;

    // The next three constants are the possible arguments to glDepthFunc

    /** Renders polygons ordered by ealier invocation and use polygon offsets.**/
    public static final int DEPTH_TEST_PAINTERS = 1;
    /** Same as PAINTERS but also sorted with respect to the viewer.**/
    public static final int DEPTH_TEST_PAINTERS_PLUS = 2;
    /** Performs depth buffering.**/
    public static final int DEPTH_TEST_Z_BUFFER = 4;

    // The next constants are the possible arguments to glFillStyle

    public static final int FILL_STYLE_POINT = 1;
    /** Outline with current GL color.**/
    public static final int FILL_STYLE_LINE = 2;
    /** Fill with current GL color.**/
    public static final int FILL_STYLE_FILL = 3;
    /** Fill with current GL color and outline with the edge color.**/
    public static final int FILL_STYLE_OUTLINE = 4;
    /**
     * EMPTY makes J3Wedge skip drawing altogether, for both fill and outline.
     */
    public static final int FILL_STYLE_EMPTY = 5;
    /**
     * J3Wedge fills with the hatch paint and also draws an outline for this style. The NO_OUTLINE
     * variant fills only.
     */
    public static final int FILL_STYLE_HATCH_45 = 6;
    public static final int FILL_STYLE_HATCH_45_NO_OUTLINE = 7;
    /** fill with the gl pattern mask**/
    public static final int FILL_STYLE_PATTERN = 8;
    /** produces a filled rectangle of the gl pattern mask**/
    public static final int FILL_STYLE_FILL_PATTERN = 9;
    /** produces an outlined filled rectangle of the gl pattern mask**/
    public static final int FILL_STYLE_PATTERN_OUTLINE = 10;
    /** Do a filled rectangle of the gl pattern mask,with an edge outline.**/
    public static final int FILL_STYLE_FILL_PATTERN_OUTLINE = 11;

    // The next four constants are the possible values for gl texture type

    /** Scale texture image to fill range.**/
    public static final int IMAGE_FIT = 0;
    /**  Tile the image over range.**/
    public static final int IMAGE_TILE = 1;
    /**  Draw Image to specified "size".**/
    public static final int IMAGE_CENTER = 2;
    /** Draw image at specified object coordinates.**/
    public static final int IMAGE_POSITION = 3;

    // The next constants are the possible modes for glRenderMode

    /** Draw directly to the framebuffer -- default.**/
    public static final int RENDER_IMMEDIATE = 0;
    /**
     * This is an alias of RENDER_IMMEDIATE. Both equal 0 and can be used interchangeably.
     */
    public static final int RENDER_IMMED = 0;
    /** Do not draw. Instead draw map selectable objects to screen.**/
    public static final int RENDER_SELECT = 1;
    /** Do not draw. Instead construct metafile of graphics primitives.**/
    public static final int RENDER_FEEDBACK = 2;
    /**
     * A selection mode that sits beside RENDER_SELECT. It uses the next free render-mode value.
     */
    public static final int RENDER_SVGSELECT = 3;

    // The next two constants are the possible arguments to glFeedbackBuffer
    /** Feedback graphics primitive geometry.**/
    public static final int FEEDBACK_SHAPE_BIT = 1;
    /** Feedback and group those generated as a component of a named object.**/
    public static final int FEEDBACK_NAMESTACK_BIT = 3;

    // The next three constants are the possible arguments to glCullFace

    /** avoid drawing front polygon faces.**/
    public static final int FACE_FRONT = 0;
    /** avoid drawing the back face of a polygon.**/
    public static final int FACE_BACK = 1;
    /** no polygons are drawn.**/
    public static final int FACE_FRONT_AND_BACK = 2;

    // The next two constants are the possible arguments to glFrontFace

    /** front face is counterclockwise on projected polygon.**/
    public static final int COUNTER_CLOCKWISE = 0;
    /**
     * This is the opposite winding to COUNTER_CLOCKWISE, which is the default at 0.
     */
    public static final int CLOCKWISE = 1;

    // The following constants are the direction and justify constants
    // used for rendering text from JUSTIFY_LEFT to JUSTIFY_BOTTOM,
    // these pertain to JAVA as well as to gl.

    public static final int JUSTIFY_LEFT = 0;
    /**
     * TOP shares the value 0 with LEFT. Text justification reads it on the vertical axis and reads
     * LEFT on the horizontal axis.
     */
    public static final int JUSTIFY_TOP = JUSTIFY_LEFT;
    /**
     * CENTER is 1 on both axes.
     */
    public static final int JUSTIFY_CENTER = 1;
    /**
     * RIGHT and BASE both equal 2, so the axis being justified decides which meaning applies.
     */
    public static final int JUSTIFY_RIGHT = 2;
    /**
     * On the vertical axis this value places text on its baseline rather than at the bottom of the
     * glyph box.
     */
    public static final int JUSTIFY_BASE = JUSTIFY_RIGHT; // baseline of text
    /**
     * BOTTOM has no horizontal counterpart.
     */
    public static final int JUSTIFY_BOTTOM = 3;

    // used in rendering graphics text objects
    /** Text drawns from Left to Right. **/
    public static final boolean HORIZONTAL = true;
    /**Text is rotated to draw vertical text.**/
    public static final boolean VERTICAL = false;
    /**Changes matrix such that rendering treated as though paralleling the front.**/
    static final int ORTHO_MODE = 0;
    /**projection matrix will emphasise distances.**/
    static final int PERSPECTIVE_MODE = 1;
    /**This will make a plane slice into the axes not effecting the vertical direction.**/
    static final int OBLIQUE_MODE = 2;

    /**
     * These angles are in degrees, not radians.
     */
    public static final int ANGLE_0 = 0;
    public static final int ANGLE_45 = 45;
    public static final int ANGLE_90 = 90;
    public static final int ANGLE_180 = 180;
    public static final int ANGLE_270 = 270;
    public static final int ANGLE_315 = 315;

    // The next constants are light properties, used as arguments to
    // glLight().

    /** Specifies the ambient rgba intensity of the light.**/
    public static final int AMBIENT = 0;
    /** Specifies the diffuse rgba intensity of the light.**/
    public static final int DIFFUSE = 1;
    /** Specifies the specular rgba intensity of the light.**/
    public static final int SPECULAR = 2;
    /** Specifies the position of the light in homogeneous coordinates.**/
    public static final int POSITION = 3;
    /** Specifies the direction of a spot light. **/
    public static final int SPOT_DIRECTION = 4;
    /** Specifies the intensity distribution of the light.**/
    public static final int SPOT_EXPONENT = 5;
    /** Specifies the maximum spread angle of a light source.**/
    public static final int SPOT_CUTOFF = 6;
    /** Constant attenuation factor of the light. **/
    public static final int CONSTANT_ATTENUATION = 7;
    /** Linear attenuation factor of the light. **/
    public static final int LINEAR_ATTENUATION = 8;
    /** Quadratic attenuation factor of the light.**/
    public static final int QUADRATIC_ATTENUATION = 9;

    // The next four constants are the possible values of the gradient of gl
    // rects with style GRADIENT

    public static final int GRADIENT_LEFT_TO_RIGHT = 0;
    /**
     * Gradient directions are numbered from 0 and are used only for GRADIENT-style rects.
     */
    public static final int GRADIENT_TOP_TO_BOTTOM = 1;
    public static final int GRADIENT_DIAGONAL_UP = 2;
    public static final int GRADIENT_DIAGONAL_DOWN = 3;

    // the next constants are possible values for gl pattern fills

    public static final int PATTERN_EMPTY = -1;
    /**
     * PATTERN_EMPTY is -1, so valid patterns start at 0. That lets 0..3 serve as an index.
     */
    public static final int PATTERN_LEFT_HATCH = 0;
    public static final int PATTERN_RIGHT_HATCH = 1;
    public static final int PATTERN_CROSS_HATCH = 2;
    public static final int PATTERN_SOLID = 3;

    // The next three constants are texture props that can be passed to
    // glTexEnv()
    public static final int // specific to glTexEnv
            TEXTURE_ENV = 0,
            TEXTURE_ENV_MODE = 1,
            TEXTURE_ENV_STYLE = 2;

    // The next constants are valid values of parameters
    // that can be passed to glTexEnv: either TEXTURE_ENV_MODE or
    // TEXTURE_ENV_STYLE

    public static final int DECAL = 2,
            MODULATE = 3, // specific to texturing; when used as texturing
                                // mode value
            FIT = 4, // texture image fit object size
            TILE = 5,
            TILE_VERTICAL = 5,
            TILE_HORIZONTAL = 6; // textures tile across/down

    // The next two constants are gl buffer-selection constants
    public static final int COLOR_BUFFER_BIT = 1,
            DEPTH_BUFFER_BIT = 2;

    /**
     * tolerance for doing any sort of floating point comparison in the gl code
     **/
    static final double EPSILON = 1.e-8;

    /**
     * skin constants select the appropriate gradient blur masks that may be overlaid
     * for presentation effects like gloss, shadowing, embossing and occlusion.
     **/
    public static final int SKIN_NONE = 0;
    /**
     * The skin styles run from 0 (none) to 8. The value selects which gradient blur masks are
     * overlaid.
     */
    public static final int SKIN_MODERN = 1;
    public static final int SKIN_SATIN = 2;
    public static final int SKIN_PRESSED = 3;
    public static final int SKIN_SHEEN = 4;
    public static final int SKIN_CRISP = 5;
    public static final int SKIN_GLOSS = 6;
    public static final int SKIN_MATTE = 7;
    public static final int SKIN_SHADOW = 8;

    /**
     * AUTO is 0, so an unset category falls back to automatic selection.
     */
    public static final int SKIN_CATEGORY_AUTO = 0;
    public static final int SKIN_CATEGORY_VERTICALBAR = 1;
    public static final int SKIN_CATEGORY_HORIZONTALBAR = 2;
    public static final int SKIN_CATEGORY_TREEMAP = 3;
    public static final int SKIN_CATEGORY_MARKER = 4;
    public static final int SKIN_CATEGORY_BUBBLE = 5;

    // The following bit flags indicate what to process in a skin vertex set.
    public static final int SKIN_RENDER_GRAPH = 0x1;
    /**
     * The SKIN_RENDER flags are bits and combine with OR. SKIN_RENDER_ALL (0xf) covers graph,
     * shadow, bevel and border.
     */
    public static final int SKIN_RENDER_SHADOW = 0x2;
    public static final int SKIN_RENDER_BEVEL = 0x4;
    public static final int SKIN_RENDER_BORDER = 0x8;
    public static final int SKIN_RENDER_ALL = 0xf;
    /**
     * SHADOW_KNOCKOUT lies outside SKIN_RENDER_ALL, so it has to be requested on its own, in
     * addition to ALL.
     */
    public static final int SKIN_RENDER_SHADOW_KNOCKOUT = 0x10;

}
