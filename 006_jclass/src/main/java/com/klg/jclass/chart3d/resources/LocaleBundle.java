package com.klg.jclass.chart3d.resources;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A class which encapsulates access to the localized
 * resources for a package.
 *
 * This class allows one to set the current Locale, and, if resources
 * for that Locale are available, those resources will be provided.
 * The class also includes certain constants used by JClass Chart3d, which may
 * be exposed to the end-user.
 */
public class LocaleBundle {
    
    private final static String BUNDLE_PATH = "com.klg.jclass.chart3d.resources.LocaleInfo";
    /**
     * Loaded once, when the class is initialized, for the JVM default locale. If no bundle is
     * found, the MissingResourceException makes class initialization fail, and the class cannot
     * then be used at all.
     */
    private static ResourceBundle bundle = 
        ResourceBundle.getBundle(BUNDLE_PATH, Locale.getDefault());
    
    // text constants
    
    // model messages
    
    /**
     * Invalid value.
     */
    public static final String INVALID_VALUE_ERROR = "Invalid value. ";
    /**
     * Unnamed Data Object
     */
    public static final String UNNAMED_DATA_OBJECT_ERROR = "Unnamed Data Object";
    /**
     * Invalid value for elevationDataSource in Chart3dDataView. Unrecognized data model.
     */
    public static final String UNRECOGNIZED_DATA_MODEL_ERROR = "Invalid value for elevationDataSource in Chart3dDataView. Unrecognized data model.";
    /**
     * Invalid value.  It must be one of JCChart3d.SURFACE, JCChart3d.BAR, or JCChart3d.SCATTER.
     */
    public static final String INVALID_CHART_TYPE_ERROR = "Invalid value.  It must be one of JCChart3d.SURFACE, JCChart3d.BAR, or JCChart3d.SCATTER.";
    
    // grid data messages
    
    /**
     * Invalid x or y index
     */
    public static final String INVALID_X_OR_Y_INDEX_ERROR = "Invalid x or y index";
    /**
     * Invalid value. Cannot be null.
     */
    public static final String INVALID_VALUE_NULL_ERROR = "Invalid value. Cannot be null.";
    /**
     * Bad data or index
     */
    public static final String BAD_DATA_OR_INDEX_ERROR = "Bad data or index";
    /**
     * Data and index do not match
     */
    public static final String DATA_AND_INDEX_DONT_MATCH_ERROR = "Data and index do not match";
    /**
     * Bad series or point value.
     */
    public static final String BAD_SERIES_OR_POINT_ERROR = "Bad series or point value.";
    /**
     * Elevation data and Zone data do not match!
     */
    public static final String ELEVATION_AND_ZONE_DATA_MISMATCH_ERROR = "Elevation data and Zone data do not match!";
    /**
     * Unknown event type:
     */
    public static final String UNKNOWN_EVENT_ERROR = "Unknown event type: ";
    /**
     * Series number out of range.
     */
    public static final String SERIES_OUT_OF_RANGE_ERROR = "Series number out of range.";
    /**
     *  Invalid action specified for EventTrigger
     */
    public static final String INVALID_EVENT_TRIGGER_ACTION_ERROR = "Invalid action specified for EventTrigger";
    /**
     *  Invalid value. Must be between 0 and 1000.
     */
    public static final String INVALID_OUT_OF_THOUSAND_ERROR = "Invalid value. Must be between 0 and 1000.";
    /**
     *  Invalid value. Should be one of FIXED or HISTOGRAM.
     */
    public static final String INVALID_FIXED_OR_HISTOGRAM_ERROR = "Invalid value. Should be one of FIXED or HISTOGRAM.";
    /**
     *  AxisId does not match ID of Axis!
     */
    public static final String AXIS_AND_ID_MISMATCH_ERROR = "AxisId does not match ID of Axis!";
    /**
     *  Invalid value. Array has incorrect length!
     */
    public static final String ARRAY_LENGTH_INCORRECT_ERROR = "Invalid value. Array has incorrect length!";
    /**
     *  JCChart3dCustomizerPage Launch
     */
    public static final String CUSTOMIZER_PAGE_LAUNCH_ERROR = "JCChart3dCustomizerPage Launch";
    /**
     *  Invalid value. Should be one of CONTINUOUS or STEPPED.
     */
    public static final String INVALID_CONTINUOUS_OR_STEPPED_ERROR = "Invalid value. Should be one of CONTINUOUS or STEPPED.";
    /**
     *  Invalid value. Should be one of RANGE_DATA or RANGE_ALL.
     */
    public static final String INVALID_DATA_OR_ALL_ERROR = "Invalid value. Should be one of RANGE_DATA or RANGE_ALL.";
    /**
     *  Invalid value. Should be one of ZONE_CONTOURS or ZONE_CELLS.
     */
    public static final String INVALID_CONTOURS_OR_CELLS_ERROR = "Invalid value. Should be one of ZONE_CONTOURS or ZONE_CELLS.";
    /**
     *  Invalid value. Must be one of NONE, SOLID, PER_25, PER_50, PER_75, HORIZ_STRIPE, VERT_STRIPE, STRIPE_45, STRIPE_135, DIAG_HATCHED, CROSS_HATCHED, CUSTOM_FILL, or CUSTOM_STACK.
     */
    public static final String INVALID_FILLSTYLE_ERROR = "Invalid value. Must be one of NONE, SOLID, PER_25, PER_50, PER_75, HORIZ_STRIPE, VERT_STRIPE, STRIPE_45, STRIPE_135, DIAG_HATCHED, CROSS_HATCHED, CUSTOM_FILL, or CUSTOM_STACK.";
    /**
     *  Invalid value. Must be one of NONE, SOLID, LONG_DASH, SHORT_DASH, LSL_DASH or DASH_DOT
     */
    public static final String INVALID_LINESTYLE_ERROR = "Invalid value. Must be one of NONE, SOLID, LONG_DASH, SHORT_DASH, LSL_DASH or DASH_DOT";
    /**
     * Invalid value. Must be positive.
     */
    public static final String INVALID_VALUE_NEGATIVE_ERROR = "Invalid value. Must be positive.";
    /**
     * Invalid value. Should be one of PREVIEW_CUBE or PREVIEW_FULL.
     */
    public static final String INVALID_CUBE_OR_FULL_ERROR = "Invalid value. Should be one of PREVIEW_CUBE or PREVIEW_FULL.";
    /**
     * Invalid value. NumLevels must be non-negative.
     */
    public static final String INVALID_NUM_LEVELS = "Invalid value. NumLevels must be non-negative.";
    /**
     * OK button label
     */
    public static final String OKAY_LABEL = "OK";    
    /**
     * Customizer title label
     */
    public static final String CHART3D_PROPERTIES_LABEL = "JClass Chart3d Properties";
    /**
     * Label for X axis
     */
    public static final String X_AXIS_LABEL = "X axis";
    /**
     * Label for Y axis
     */
    public static final String Y_AXIS_LABEL = "Y axis";
    /**
     * Label for Z axis
     */
    public static final String Z_AXIS_LABEL = "Z axis";
    /**
     * Label for axis eye
     */
    public static final String AXIS_EYE = "Axis eye";
    /**
     * Label for number of axes
     */
    public static final String NUM_AXES = "Number of axes";
    /**
     * Label for minimum axis postion
     */
    public static final String MIN_LABEL = "minimum";
    /**
     * Label for maximum axis postion
     */
    public static final String MAX_LABEL = "maximum";
    /**
     * Label for plot cube items
     */
    public static final String LEVEL_LABEL = "level";
    /**
     * Label for plot cube items
     */
    public static final String PARENT_STYLE_LABEL = "parent style";
    /**
     * Label for plot cube items
     */
    public static final String DRAW_STYLE_LABEL = "draw style";
    /**
     * Label for series.
     */
    public static final String SERIES_LABEL = "series";
    /**
     * Label for point.
     */
    public static final String POINT_LABEL = "point";
    /**
     * Chart type label.
     * Plot as three dimensional surface plot.
     */
    public static final String TYPE_SURFACE = "surface";
    /**
     * Chart type label.
     */
    public static final String TYPE_BAR = "bar";
    /**
     * Chart type label.
     */
    public static final String TYPE_SCATTER = "scatter";
    /**
     * Chart type label.
     */
    public static final String TYPE_LAST_PREDEFINED = "last predefined chart type";
    /**
     * Label for None operation in Mouse menu.
     */
    public static final String NONE = "None";    
    /**
     * Label for Rotate operation in Mouse menu.
     */
    public static final String ROTATE = "Rotate";
    /**
     * Label for Zoom operation in Mouse menu.
     */
    public static final String ZOOM = "Zoom";
    /**
     * Label for Translate operation in Mouse menu.
     */
    public static final String TRANSLATE = "Translate";
    /**
     * Label for Edit operation in Mouse menu.
     */
    public static final String EDIT = "Edit";
    /**
     * Label for Pick operation in Mouse menu.
     */
    public static final String PICK = "Pick";
    /**
     * Label for Scale Axis operation in Mouse menu.
     */
    public static final String SCALE = "Scale";
    /**
     * Label for Customize Viewport operation in Mouse menu.
     */
    public static final String CUSTOMIZE = "Customize";
    /**
     * Labels for the customizer value and modifier-key choices, with no bundle lookup.
     */
    public static final String VALUES_STRING = "Values";
    public static final String DATA_LABELS_STRING = "Data Labels";
    public static final String VALUE_LABELS_STRING = "Value Labels";
    public static final String SHIFT = "Shift";
    public static final String CTRL = "Ctrl";
    public static final String ALT = "Alt";
    public static final String META = "Meta";
    public static final String MODIFIER = "Modifier";
    /**
     * Alignment labels
     */
    public static final String LEFT = "left";
    public static final String CENTER = "center";
    public static final String RIGHT = "right";
    public static final String LEADING = "leading";
    public static final String TRAILING = "trailing";
    public static final String TOP = "top";
    public static final String BOTTOM = "bottom";
    
    // StyleJPanel
    /**
     * Fill
     */
    public static final String SOLID = "solid";
    /**
     * Fill
     */
    public static final String PER_25 = "25 percent";
    /**
     * Fill
     */
    public static final String PER_50 = "50 percent";
    /**
     * Fill
     */
    public static final String PER_75 = "75 percent";
    /**
     * Fill
     */
    public static final String HORIZ_STRIPE = "horizontal stripe";
    /**
     * Fill
     */
    public static final String VERT_STRIPE = "vertical stripe";
    /**
     * Fill
     */
    public static final String STRIPE_45 = "45 degree stripe";
    /**
     * Fill
     */
    public static final String STRIPE_135 = "135 degree stripe";
    /**
     * Fill
     */
    public static final String DIAG_HATCHED = "diagonal hatched";
    /**
     * Fill
     */
    public static final String CROSS_HATCHED = "cross hatched";
    /**
     * Fill
     */
    public static final String CUSTOM_FILL = "custom fill";
    /**
     * Fill
     */
    public static final String CUSTOM_STACK = "custom stack";
    // LineStyleJPanel
    /**
     * Line
     */
    public static final String LONG_DASH = "long dash";
    /**
     * Line
     */
    public static final String SHORT_DASH = "short dash";
    /**
     * Line
     */
    public static final String LSL_DASH = "long-short-long dash";
    /**
     * Line
     */
    public static final String DASH_DOT = "dash dot";
    /**
     * Line joins
     */
    public static final String MITER = "miter";
    /**
     * Line joins
     */
    public static final String BEVEL = "bevel";
    /**
     * Line joins
     */
    public static final String ROUND = "round";
    /**
     * End caps
     */
    public static final String BUTT = "butt";
    /**
     * End caps
     */
    public static final String SQUARE = "square";
    // SymbolStyleJPanel
    
    /**
     * Symbol
     */
    public static final String DOT = "dot";
    /**
     * Symbol
     */
    public static final String BOX = "box";
    /**
     * Symbol
     */
    public static final String TRIANGLE = "triangle";
    /**
     * Symbol
     */
    public static final String DIAMOND = "diamond";
    /**
     * Symbol
     */
    public static final String STAR = "star";
    /**
     * Symbol
     */
    public static final String VERT_LINE = "vertical line";
    /**
     * Symbol
     */
    public static final String HORIZ_LINE = "horizontal line";
    /**
     * Symbol
     */
    public static final String CROSS = "cross";
    /**
     * Symbol
     */
    public static final String CIRCLE = "circle";
    /**
     * Symbol
     */
    public static final String RECTANGLE = "rectangle";
    /**
     * Symbol
     */
    public static final String SPHERE = "sphere";
    /**
     * Symbol
     */
    public static final String CONE = "cone";
    /**
     * Symbol
     */
    public static final String CUBE = "cube";
    /**
     * Symbol
     */
    public static final String CYLINDER = "cylinder";
    /**
     * Symbol
     */
    public static final String POINT = "point";
    /**
     * Symbol
     */
    public static final String TETRAHEDRON = "tetrahedron";
    
    
    /**
     * Returns the String resource with the given lang/country code and key.
     * A new ResourceBundle is looked up on each call.
     *
     * @param langCode    the ISO 639 language code for the Locale
     * @param countryCode the ISO 3166 country code for the Locale
     * @param key         the lookup key
     */
    static synchronized String string( String langCode, String countryCode, String key ) {
        ResourceBundle bundle = 
            ResourceBundle.getBundle(BUNDLE_PATH, new Locale(langCode, countryCode));
        return bundle.getString(key);
    }
    
    /**
     * Returns the String resource with the given key.
     *
     * @param key the lookup key
     */
    public static synchronized String string( String key ) {
        return bundle.getString(key);
    }   
    
    /** 
     * Sets the locale for error messages.
     * throws MissingResourceException if resources for specified 
     * Locale cannot be found
     */
    public static synchronized void setBundleLocale(Locale locale) 
    throws MissingResourceException { 
        try {       
            bundle = ResourceBundle.getBundle(BUNDLE_PATH, locale);
        } catch ( MissingResourceException e) {
            throw e;
        }
    }   
}
