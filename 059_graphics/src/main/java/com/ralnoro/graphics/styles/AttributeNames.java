package com.ralnoro.graphics.styles;

/**
 * This is a collection of standard attributes that exist in DATA and FLOAT
 * elements. This mirrors the <code>ContextNames</code> interface by
 * providing a handy way to manage style attributes in a typo-free form.
 * These are simply handy names that may be used in programming. They are
 * not necessarily standard HTML attribute names in all cases. However, this
 * does not stop you from using other non-standard attributes in a DATA element.
 * 
 */
public interface AttributeNames
{
	/** type:int */
	public final static String ATTRIBUTE_CAP_STYLE               = "capStyle";
	
	/** type:Color,  Alternate term for {@link #ATTRIBUTE_FILL_COLOR} */
	public final static String ATTRIBUTE_COLOR                   = "color";

	/** type:boolean */
	public final static String ATTRIBUTE_CONNECT                 = "connect";

	/** type:Color, Alternate term for {@link #ATTRIBUTE_LINE_COLOR}. */
	public final static String ATTRIBUTE_CONTRAST_COLOR          = "altColor";
	
	/** type:int */
	public final static String ATTRIBUTE_DISPLAY_OPTS            = "displayOpts";
	
	/** type:boolean */
	public final static String ATTRIBUTE_DROP_SHADOW_ENABLED     = "textDropShadowEnabled";
	
    /** type:Color Alternate term for {@link #ATTRIBUTE_FILL_GRADIENT_END_COLOR}. */
	public final static String ATTRIBUTE_END_COLOR               = "fillGradientEndColor";
	
	/** type:Color */
	public final static String ATTRIBUTE_FILL_COLOR              = "fillColor";
	
	/** type:Image */
	public final static String ATTRIBUTE_FILL_FILE               = "fillFile";

	/*  for Gradient fill */
	/** type:Color */
	public final static String ATTRIBUTE_FILL_GRADIENT_END_COLOR = "fillGradientEndColor";
	
	/** type:double */
	public final static String ATTRIBUTE_FILL_GRADIENT_TRANSPARENCY = "fillGradientTransparency";

	/** type:int */
	public final static String ATTRIBUTE_FILL_GRADIENT_TYPE      = "fillGradientType";
	
	/** type:int */
	public final static String ATTRIBUTE_FILL_IMAGE_FIT_STYLE    = "fillImageFitStyle";
	
	/** type:int */
	public final static String ATTRIBUTE_FILL_TYPE               = "fillType";
	
	/** type:String */
	public final static String ATTRIBUTE_FONT_FAMILY             = "fontFamily";
	
	/** type:String */
	public final static String ATTRIBUTE_FONT_SIZE               = "fontSize";
	
	/** type:String */
	public final static String ATTRIBUTE_FONT_STYLE              = "fontStyle";
	
	/** type:String */
	public final static String ATTRIBUTE_FONT_WEIGHT             = "fontWeight";
	
	/** type:int */
	public final static String ATTRIBUTE_FRAME_BORDER            = "frameBorder";
	
	/** type:Color, alternate term for {@link #ATTRIBUTE_CONTRAST_COLOR}. */
	public final static String ATTRIBUTE_LINE_COLOR              = "lineColor";
	
	/** type:int */
	public final static String ATTRIBUTE_LINE_STYLE              = "lineStyle";
	
	/** type:Size */
	public final static String ATTRIBUTE_LINE_THICKNESS          = "lineThickness";
	
	/** type:Color */
	public final static String ATTRIBUTE_MARKER_COLOR            = "markerColor";
	
	/** type:Size */
	public final static String ATTRIBUTE_MARKER_SIZE             = "markerSize";
	
	/** type:String */
	public final static String ATTRIBUTE_MARKER_SYMBOL           = "markerSymbol";
	
    /** type:Color, in three color ramps only. */
	public final static String ATTRIBUTE_NEUTRAL_COLOR           = "fillGradientNeutralColor";
    
	/** type:Color */
	public final static String ATTRIBUTE_START_COLOR             = "fillGradientStartColor";
	
	/** type:Color */
	public final static String ATTRIBUTE_SHADOW_COLOR            = "shadowColor";
	
	/** type:Color */
	public final static String ATTRIBUTE_TEXT_COLOR              = "textColor";
	
	/** type:int */
	public final static String ATTRIBUTE_TICK_DISPLAY            = "tickDisplay";
	
	/** type:double */	
	public final static String ATTRIBUTE_TRANSPARENCY            = "transparency";
	
	/** type:double */	
	public final static String ATTRIBUTE_X_OFFSET                = "xOffset";

	/** type:double */	
	public final static String ATTRIBUTE_Y_OFFSET                = "yOffset";
	
	/**
	 * The array of all of the standard graphics attribute names.
	 */
	public final static String[] standardAttributeNames =
	{
		ATTRIBUTE_CAP_STYLE,
		ATTRIBUTE_COLOR,
		ATTRIBUTE_CONNECT,
		ATTRIBUTE_CONTRAST_COLOR,
		ATTRIBUTE_DISPLAY_OPTS,
		ATTRIBUTE_DROP_SHADOW_ENABLED,
		ATTRIBUTE_END_COLOR,
		ATTRIBUTE_FILL_COLOR,
		ATTRIBUTE_FILL_FILE,
		ATTRIBUTE_FILL_GRADIENT_END_COLOR,
		ATTRIBUTE_FILL_GRADIENT_TRANSPARENCY,
		ATTRIBUTE_FILL_GRADIENT_TYPE,
		ATTRIBUTE_FILL_IMAGE_FIT_STYLE,
		ATTRIBUTE_FILL_TYPE,
		ATTRIBUTE_FONT_FAMILY,
		ATTRIBUTE_FONT_SIZE,
		ATTRIBUTE_FONT_STYLE,
		ATTRIBUTE_FONT_WEIGHT,
		ATTRIBUTE_FRAME_BORDER,
		ATTRIBUTE_LINE_COLOR,
		ATTRIBUTE_LINE_STYLE,
		ATTRIBUTE_LINE_THICKNESS,
		ATTRIBUTE_MARKER_COLOR,
		ATTRIBUTE_MARKER_SIZE,
		ATTRIBUTE_MARKER_SYMBOL,
		ATTRIBUTE_NEUTRAL_COLOR,
		ATTRIBUTE_START_COLOR,
		ATTRIBUTE_SHADOW_COLOR,
		ATTRIBUTE_TEXT_COLOR,
		ATTRIBUTE_TICK_DISPLAY,
		ATTRIBUTE_TRANSPARENCY,
		ATTRIBUTE_X_OFFSET,
		ATTRIBUTE_Y_OFFSET
	};
}
