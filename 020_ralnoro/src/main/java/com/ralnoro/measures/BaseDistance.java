package com.ralnoro.measures;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.text.Message;

import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Units are held as an index into dunits, fixed in initializeUnit. Conversions go through the base
 * unit of each unit system: millimeter, meter, foot or astronomical unit.
 */
@SASScope("ALL")
public class BaseDistance extends Measure
{
	static final long serialVersionUID = 103288383102555192L;

	public static final String RB_KEY = "Distance.";
	
	// Conversion values for Fixed units
	
		// mm/...
		private static final double INCHES_PER_METER = 39.37D;
		/**
		 * The mm-per-unit values below assume 39.37 inches per meter, so one inch is about
		 * 25.40005 mm, not exactly 25.4.
		 */
		private static final double INCHES_PER_FOOT  = 12D;
		/**
		 * This is 1/72.27, so 72.27 points make one inch.
		 */
		private static final double INCHES_PER_POINT = 0.013837000138370002D;  // 72.27 points per inch
		private static final double MM_PER_METER     = 1000D;
		/**
		 * This is 1000/39.37/72.27, about 0.35146 mm per point.
		 */
		private static final double MM_PER_POINT     = 0.35146050643561094D;
		private static final double MM_PER_ANGSTROM  = 1E-7D;
		private static final double MM_PER_NM        = 1E-6D;
		private static final double MM_PER_UM        = 1E-3D;
		/**
		 * This is 12 points: 12 * 0.35146050643561094 = 4.2175.
		 */
		private static final double MM_PER_PICA      = 4.2175260772273315D;    // 12 points to a pica
	
		// m/...
		private static final double METER_PER_MM  = 1/1000D;
		private static final double METER_PER_CM  = 1/100D;
		private static final double METER_PER_DM  = 1/10D;
		private static final double METER_PER_DAM = 10D;
		private static final double METER_PER_HM  = 100D;
		private static final double METER_PER_KM  = 1000D;
	
		// ft/...
		private static final double FEET_PER_INCH    = 1/12D;
		private static final double FEET_PER_YARD    = 3D;
		/**
		 * A rod is 5.5 yards, which is 16.5 feet.
		 */
		private static final double FEET_PER_ROD     = 5.5D * 3D;    
		/**
		 * A furlong is 220 yards, which is 660 feet.
		 */
		private static final double FEET_PER_FURLONG = 220D * 3D;
		private static final double FEET_PER_MILE    = 5280D;    
		private static final double FEET_PER_NMILE   = 6076.11549D;  // 1.15078 land miles
		private static final double FEET_PER_LEAGUE  = 3 * FEET_PER_MILE;
		private static final double FEET_PER_LINK    = 0.66D;
		private static final double FEET_PER_CHAIN   = FEET_PER_YARD * 22D;     // 66.
		
		// au/...
		private static final double MILES_PER_AU     = 92.9E6D;    // average distance from Earth to Sun
		private static final double AU_PER_PARSEC    = 206265D;
	
	// Conversion values between the unit systems
	
		private static final double FEET_PER_METER     =  3.2808333333333333D;
		/**
		 * This is 12/39.37, the reciprocal of FEET_PER_METER.
		 */
		private static final double METER_PER_FOOT     =  0.30480060960121924D;
		private static final double FEET_PER_MM        =  0.0032808333333333335D;
		private static final double MM_PER_FOOT        =  304.80060960121926D;
		/**
		 * This is 92.9E6 * 5280, about 4.905E11 feet.
		 */
		private static final double FEET_PER_AU        =  MILES_PER_AU * FEET_PER_MILE;
		private static final double METER_PER_AU       =  1.4950835661671326E11D;
		private static final double MM_PER_AU          =  1.4950835661671325E14D;
		private static final double MILES_PER_FOOT     =  1D/FEET_PER_MILE;
		private static final double MILES_PER_METER    =  0.0006213699494949494D;
		private static final double AU_PER_FOOT        =  2.0386861075773886E-12D;
		private static final double AU_PER_METER       =  6.688589337943481E-12D;
		private static final double AU_PER_MM          =  6.688589337943481E-15D;
	
	// Conversion values for Device units
		
		private static final double DEFAULT_DPI = 96D;
		
		
	// Index for Fixed units
	
		private static final int UM_ANGSTROM      =  0;
		/**
		 * Each id must equal the position of its entry in dunits. Ids are used both as array
		 * indexes and in range tests.
		 */
		private static final int UM_NANOMETER     =  1;
		private static final int UM_MICROMETER    =  2;
		private static final int UM_MILLIMETER    =  3;
		private static final int UM_POINT         =  4;
		private static final int UM_PICA          =  5;
		/**
		 * UM_MILLIMETERS, UM_METERS, UM_FEET and UM_AUS mark the last id of each unit system.
		 * internalGetEquivalent groups units with "id <= bound" tests, so a new unit must go
		 * inside its system's range.
		 */
		private static final int UM_MILLIMETERS   =  5;
		private static final int UM_CENTIMETER    =  6;
		private static final int UM_DECIMETER     =  7;
		private static final int UM_METER         =  8;
		private static final int UM_DEKAMETER     =  9;
		private static final int UM_HECTOMETER    = 10;
		private static final int UM_KILOMETER     = 11;
		private static final int UM_METERS        = 11;
		private static final int UM_INCH          = 12;
		private static final int UM_F00T          = 13;
		private static final int UM_YARD          = 14;
		private static final int UM_ROD           = 15;
		private static final int UM_FUR           = 16;
		private static final int UM_MILE          = 17;
		private static final int UM_NAUTICAL_MILE = 18;
		private static final int UM_LEAGUE        = 19;
		private static final int UM_LINK          = 20;
		private static final int UM_CHAIN         = 21;
		private static final int UM_FEET          = UM_CHAIN;
		private static final int UM_ASTRONOMICAL_UNIT = 22;
		private static final int UM_PARSEC        = 23;
		private static final int UM_AUS	  		  = UM_PARSEC;
		/**
		 * Fixed units are ids 0 to FIXED. getUnitType and the makeUnits methods depend on this.
		 */
		private static final int FIXED    		  = UM_PARSEC;
		
	// Index for Font units
	
		private static final int UM_L_SPACE       = 24;
		private static final int UM_M_SPACE       = 25;
		private static final int UM_N_SPACE       = 26;
		private static final int UM_X_HEIGHT      = 27;
		private static final int UM_FIGURE_WIDTH  = 28;
		private static final int UM_SPACE         = 29;
		private static final int UM_CHARACTER_CELL= 30;
		private static final int UM_HT            = 31;
		private static final int UM_DP            = 32;
		private static final int UM_LN            = 33;
		/**
		 * Font units are ids UM_L_SPACE to FONT.
		 */
		private static final int FONT     		  = UM_LN;
	
	// Index for Device
		
		private static final int UM_X_PIXEL       = 34;
		private static final int UM_Y_PIXEL       = 35;	
		/**
		 * Device units are ids UM_X_PIXEL to DEVICE.
		 */
		private static final int DEVICE  		  = UM_Y_PIXEL;
		
		
	// The client should use this instead of referencing the indexes directly.
		
		public static int FIXED_UNITS  = 0x01;
		public static int FONT_UNITS   = 0x02;
		public static int DEVICE_UNITS = 0x08;
		
	/**
	 * Entries must stay in id order. normf is the size of one unit in its system's base unit. For
	 * example, "km" has 1000, so 3 km becomes 3000 m. Font units carry 0.
	 */
	private static final UnitInfo[] dunits =
	{
		new UnitInfo("A"	, UM_ANGSTROM     , MM_PER_ANGSTROM, RB.getStringResource(RB_KEY, "A.txt")),
		new UnitInfo("nm"   , UM_NANOMETER    , MM_PER_NM      , RB.getStringResource(RB_KEY, "nm.txt")),
		new UnitInfo("um"   , UM_MICROMETER   , MM_PER_UM      , RB.getStringResource(RB_KEY, "um.txt")),
		new UnitInfo("mm"   , UM_MILLIMETER   , 1D             , RB.getStringResource(RB_KEY, "mm.txt")),
	
		new UnitInfo("pt"   , UM_POINT        , MM_PER_POINT   , RB.getStringResource(RB_KEY, "pt.txt")),
		new UnitInfo("pica" , UM_PICA         , MM_PER_PICA    , RB.getStringResource(RB_KEY, "pica.txt")),
	
		new UnitInfo("cm"   , UM_CENTIMETER   , METER_PER_CM   , RB.getStringResource(RB_KEY, "cm.txt")),
		new UnitInfo("dm"   , UM_DECIMETER    , METER_PER_DM   , RB.getStringResource(RB_KEY, "dm.txt")),
		new UnitInfo("m"    , UM_METER        , 1D             , RB.getStringResource(RB_KEY, "m.txt")),
		new UnitInfo("dam"  , UM_DEKAMETER    , METER_PER_DAM  , RB.getStringResource(RB_KEY, "dam.txt")),
		new UnitInfo("hm"   , UM_HECTOMETER   , METER_PER_HM   , RB.getStringResource(RB_KEY, "hm.txt")),
		new UnitInfo("km"   , UM_KILOMETER    , METER_PER_KM   , RB.getStringResource(RB_KEY, "km.txt")),
	
		new UnitInfo("in"   , UM_INCH         , FEET_PER_INCH  , RB.getStringResource(RB_KEY, "in.txt")),
		new UnitInfo("ft"   , UM_F00T         , 1D             , RB.getStringResource(RB_KEY, "ft.txt")),
		new UnitInfo("yd"   , UM_YARD         , FEET_PER_YARD  , RB.getStringResource(RB_KEY, "yd.txt")),
		new UnitInfo("rod"  , UM_ROD          , FEET_PER_ROD   , RB.getStringResource(RB_KEY, "rod.txt")),
		new UnitInfo("fur"  , UM_FUR          , FEET_PER_FURLONG,RB.getStringResource(RB_KEY, "fur.txt")),
		new UnitInfo("mi"   , UM_MILE         , FEET_PER_MILE  , RB.getStringResource(RB_KEY, "mi.txt")),
		new UnitInfo("nmi"  , UM_NAUTICAL_MILE, FEET_PER_NMILE , RB.getStringResource(RB_KEY, "nmi.txt")),
		new UnitInfo("lg"   , UM_LEAGUE       , FEET_PER_LEAGUE, RB.getStringResource(RB_KEY, "lg.txt")),
		new UnitInfo("li"   , UM_LINK         , FEET_PER_LINK  , RB.getStringResource(RB_KEY, "li.txt")),
		new UnitInfo("ch"   , UM_CHAIN        , FEET_PER_CHAIN , RB.getStringResource(RB_KEY, "ch.txt")),
	
		new UnitInfo("au"   , UM_ASTRONOMICAL_UNIT, 1D             , RB.getStringResource(RB_KEY, "au.txt")),
		new UnitInfo("pc"   , UM_PARSEC       , AU_PER_PARSEC  , RB.getStringResource(RB_KEY, "pc.txt")),
		
		new UnitInfo("el"   , UM_L_SPACE      , 0D, RB.getStringResource(RB_KEY, "el.txt")),
		new UnitInfo("em"   , UM_M_SPACE      , 0D, RB.getStringResource(RB_KEY, "em.txt")),
		new UnitInfo("en"   , UM_N_SPACE      , 0D, RB.getStringResource(RB_KEY, "en.txt")),
		new UnitInfo("ex"   , UM_X_HEIGHT     , 0D, RB.getStringResource(RB_KEY, "ex.txt")),
		new UnitInfo("fg"   , UM_FIGURE_WIDTH , 0D, RB.getStringResource(RB_KEY, "fg.txt")),
		new UnitInfo("sp"   , UM_SPACE        , 0D, RB.getStringResource(RB_KEY, "sp.txt")),
		new UnitInfo("cc"   , UM_CHARACTER_CELL,0D, RB.getStringResource(RB_KEY, "cc.txt")),
		new UnitInfo("ht"   , UM_HT           , 0D, RB.getStringResource(RB_KEY, "ht.txt")),
		new UnitInfo("dp"   , UM_DP           , 0D, RB.getStringResource(RB_KEY, "dp.txt")),
		new UnitInfo("ln"   , UM_LN           , 0D, RB.getStringResource(RB_KEY, "ln.txt")),
		
		new UnitInfo("px"   , UM_X_PIXEL      , 1D, RB.getStringResource(RB_KEY, "px.txt")),
		new UnitInfo("py"   , UM_Y_PIXEL      , 1D, RB.getStringResource(RB_KEY, "py.txt")),
	};
	
	// Index into the units array for those units frequently used. This can improve the
	// performance of parsing units.

	private static int[] mostCommonlyUsed = 
	{
		UM_MILLIMETER,UM_CENTIMETER,UM_METER,UM_INCH,UM_F00T,UM_X_PIXEL,UM_Y_PIXEL,UM_M_SPACE,UM_N_SPACE,
		UM_POINT,UM_PICA,UM_SPACE,UM_L_SPACE,UM_CHARACTER_CELL,UM_HT,UM_LN,UM_FIGURE_WIDTH,UM_DP,UM_X_HEIGHT,
		UM_KILOMETER,UM_DECIMETER,UM_MICROMETER,UM_MILE,UM_YARD,UM_ASTRONOMICAL_UNIT,UM_PARSEC,
		UM_NAUTICAL_MILE,UM_DEKAMETER,UM_HECTOMETER,UM_ANGSTROM,UM_NANOMETER,UM_LEAGUE,UM_LINK,UM_CHAIN,
		UM_ROD,UM_FUR
	};
	
	/**
	 * This is the position in dunits of this measure's unit. It is set by initializeUnit and never
	 * -1 once construction succeeds.
	 */
	protected int unitIndex;
	
	/**
		Constructs and initializes a <code>BaseDistance</code> with the
		specified magnitude and unit.
		
		@param magnitude  the magnitude of the distance measure
		@param unit the unit annotation for the magnitude
		
		@see com.ralnoro.measures.BaseDistance
	**/
	public BaseDistance(double magnitude, String unit)
	{
		super(magnitude, unit);
	}
	
	/**
		Constructs and initializes a <code>BaseDistance</code> with the
		specified magnitude, unit and locale.
		
		@param magnitude  the magnitude of the distance measure
		@param unit the unit annotation for the magnitude
		@param locale the locale
		
		@see com.ralnoro.measures.BaseDistance
	**/
	@SASScope
	public BaseDistance(double magnitude, String unit, Locale locale)
	{
		super(magnitude, unit, locale);
	}
	
	/**
		Constructs and initializes a <code>BaseDistance</code> with the
		argument String, using the default locale.
		
		@param text the text string to parse.
		
		@see com.ralnoro.measures.BaseDistance
	**/
	public BaseDistance(String text)
	{
		this(text, null);
	}

	/**
		Constructs and initializes a <code>BaseDistance</code> with the
		argument String and the specified locale.
		
		@param text the text string to parse.
		
		@param locale the specified locale
		
		@see com.ralnoro.measures.BaseDistance
	**/
	@SASScope
	public BaseDistance(String text, Locale locale)
	{
		super(text, locale);
	}
	
	/**
		Returns this distance in specified units.
		If the specified unit cannot be found in the unit table, then
		an IllegalArgumentException is thrown.
		
		@see com.ralnoro.measures.Measure#getMagnitude
	**/	
	@Override
	public double getMagnitude(Object unit)
	{
		// -1 means the name matched neither a short name nor a long name.
		int du_index = parseUnit(unit);
		
		if(du_index == -1)
			throw new IllegalArgumentException (Message.format(RB.getStringResource("invalidUnit.ex.txt"), unit));
			
		// This converts from this measure's own unit to the requested one. A request for the same
		// unit returns magnitude unchanged.
		return internalGetEquivalent(dunits[unitIndex],dunits[du_index],magnitude,null);
	}
	
	/**
	   Returns this distance in the specified font and units.
	   
	  	If the specified unit cannot be found
	   in the unit table, then an IllegalArgumentException is thrown.
	   
	   <p><b>Not Supported</b>
	   
	   @param unit the unit name
	   @param font a Font object
	**/	
	public double getMagnitude(Object unit, java.awt.Font font)
	{
		int du_index = parseUnit(unit);
		
		if(du_index == -1)
			throw new IllegalArgumentException (Message.format(RB.getStringResource("invalidUnit.ex.txt"), unit));

		// The font argument is passed on, but the conversion never reads it.
		System.out.println(RB.getStringResource(RB_KEY, "methodNotImplemented"));
		return internalGetEquivalent(dunits[unitIndex],dunits[du_index],magnitude,font);
	}
	
	
	/**
		Returns the current unit name of this distance.
		@return the current unit name.
		
		@see com.ralnoro.measures.Measure#getUnit
	**/
	@Override
	public Object getUnit()
	{
		return dunits[unitIndex].name;
	}
	
	/**
	  	@see com.ralnoro.measures.Measure#getUnitName
	 **/
	@Override
	public String getUnitName()
	{
		return dunits[unitIndex].longName;
	}
	
	/**
		Returns the unit type of this measure.
		@return the unit type, is one of the following:
		FIXED_UNITS (key physical units [i.e., AUs])
		FONT_UNITS  (font units [i.e.,sp])
		DEVICE_UNITS(device units [i.e.,px])
	**/
	public int getUnitType()
	{
	    // The order of these tests matters. The ids rise by unit type: fixed, then font, then
	    // device.
	    if (dunits[unitIndex].id <= FIXED)
	    {
	       return FIXED_UNITS;
	    }
	    else if (dunits[unitIndex].id <= FONT)
	    {
	       return FONT_UNITS;
	    }
	    else 
	    {
	       return DEVICE_UNITS;
	    }
	}
	
	/**
		Initializes the distance's unit when the distance is created.
		@param unit the unit annotation for distance
		
		@throws IllegalArgumentException if the unit is not valid
		
		@see com.ralnoro.measures.Measure#initializeUnit
	**/
	@Override
	protected void initializeUnit(Object unit)
	{
		// The superclass constructors are expected to call this. Without a valid unit, unitIndex
		// would make every later dunits lookup fail.
		unitIndex = parseUnit(unit);
		if(unitIndex == -1)
			throw new IllegalArgumentException (Message.format(RB.getStringResource("invalidUnit.ex.txt"), unit));
	}
	

	/**
		Checks if the passed unit is a valid unit name for this measure. 
		Unit names are case-sensitive.

		@param unit a unit of this measure.

		@return true if the passed unit is valid, false otherwise.
	**/
	public boolean validateUnit(String unit)
	{
		// Matching is case-sensitive. A null unit gives false.
		return parseUnit(unit) != -1;
	}



	/*******************************************************

		H E L P E R   M E T H O D S

	*******************************************************/

	private int parseUnit(Object u)
	{
		// The loop bound is dunits.length but the index goes into mostCommonlyUsed. The two arrays
		// must therefore have the same length, and mostCommonlyUsed must list every id exactly
		// once. Otherwise some units cannot be found, or an index goes out of bounds.
		for (int index = 0; index < dunits.length; index++)
		{
			// Frequent units are tried first. The first match in this order wins, so a name shared
			// by two entries resolves to the earlier one here.
			int i = mostCommonlyUsed[index];
			String dunit = dunits[i].name;

			// The reference test is a quick path for interned names. equals covers the rest. A
			// null u never matches and ends in -1.
			if (dunit == u || dunit.equals(u))
				return i;
			dunit = dunits[i].longName;
			if (dunit == u || dunit.equals(u))
				return i;

		}
		
		return -1;    //invalid unit
	}

	/**
	 * This first scales the magnitude into the source's base unit with srcInfo.normf. It then
	 * applies one cross-system factor and divides by the destination's normf. For example, 2 ft to
	 * cm is 2 * 1 * 0.30480061 / 0.01, about 60.96.
	 */
	private double internalGetEquivalent(UnitInfo srcInfo, UnitInfo dstInfo, double magnitude, Font f)
	{
		// Returning early avoids rounding on an identity conversion.
		if(dstInfo.name.equals(srcInfo.name))
			return magnitude;

		double mag = magnitude * srcInfo.normf;
		
		if(dstInfo.id <= UM_MILLIMETERS)		// if destination is a millimeter-based unit
		{
			if(srcInfo.id <= UM_MILLIMETERS)	// if source is millimeter-based
				mag /= dstInfo.normf;	//            mm-to-mm
			else
			if(srcInfo.id <= UM_METERS)	// if source is meter
                mag = mag * MM_PER_METER / dstInfo.normf;				//            meter-to-mm
            else
            if(srcInfo.id <= UM_FEET)	// if source is feet
                mag = mag * MM_PER_FOOT / dstInfo.normf;				//            feet-to-mm
            else
            if(srcInfo.id <= UM_PARSEC)	// if source is au
                mag = mag * MM_PER_AU / dstInfo.normf;				//            au-to-mm
			else
			if(srcInfo.id < UM_LN)	// if source is specified font unit
            {
               System.out.println(RB.getStringResource(RB_KEY, "fontUnitConversionNotImplemented.txt"));
            }
			else                        // assumes the user entered a device
			{
				// Pixels are converted by way of inches, using the screen resolution.
				Toolkit toolkit = Toolkit.getDefaultToolkit();
				if(toolkit == null)
				{
				   System.out.println(RB.getStringResource(RB_KEY, "toolkitIsNull.txt"));   
					return magnitude;
				}
			
				// A headless environment has no screen to query, so 96 dpi is assumed.
				double dotsPerInch = DEFAULT_DPI;
				if (!GraphicsEnvironment.isHeadless())
					dotsPerInch = toolkit.getScreenResolution();
					
				// pixels to feet
				mag *= (1D/dotsPerInch) * FEET_PER_INCH;

				mag *= MM_PER_FOOT;
				mag /= dstInfo.normf;
			}
		}
		else if(dstInfo.id <= UM_METERS)// if destination is a meter unit
		{
			if(srcInfo.id <= UM_MILLIMETERS)	// if source is millimeter-based
				mag = mag * METER_PER_MM / dstInfo.normf;    //   mm-to-meter
			else
			if(srcInfo.id <= UM_METERS)	// if source is meter
				mag /= dstInfo.normf;	//   meter-to-meter
            else
            if(srcInfo.id <= UM_FEET)	// if source is feet
                mag = mag * METER_PER_FOOT / dstInfo.normf;			// 		feet-to-meter
			 else
             if(srcInfo.id <= UM_PARSEC)	// if source is au
                mag = mag * METER_PER_AU / dstInfo.normf;				//             au-to-meter
			else
			if(srcInfo.id <= UM_LN)// if source is specified font unit
				System.out.println(RB.getStringResource(RB_KEY, "fontUnitConversionNotImplemented.txt"));
			else	// assumes the user entered a device (screen pixel, laser pixel etc)
			{
				Toolkit toolkit = Toolkit.getDefaultToolkit();
				if(toolkit == null)
				{
				   System.out.println(RB.getStringResource(RB_KEY, "toolkitIsNull.txt"));   
					return magnitude;
				}
				double dotsPerInch = DEFAULT_DPI;
				if (!GraphicsEnvironment.isHeadless())
					dotsPerInch = toolkit.getScreenResolution();
					
				// For example, 96 px at 96 dpi is 1/12 ft, which is about 0.0254 m.
				mag *= (1D/dotsPerInch) * FEET_PER_INCH;
				mag = mag * METER_PER_FOOT / dstInfo.normf;
			}
		}
		else
		if(dstInfo.id <= UM_FEET)// if destination is a feet unit
		{
			if(srcInfo.id <= UM_MILLIMETERS)	// if source is millimeter-based
				mag = mag * FEET_PER_MM / dstInfo.normf;    //   mm-to-feet
			else
			if(srcInfo.id <= UM_METERS)	// if source is meter
				mag = mag * FEET_PER_METER / dstInfo.normf;
			else
			if(srcInfo.id <= UM_FEET)	// if source is feet
				mag /= dstInfo.normf;	//   feet-to-feet
			else
			if(srcInfo.id <= UM_PARSEC)	// if source is au
                mag = mag * FEET_PER_AU / dstInfo.normf;				//             au-to-feet
            else
            if(srcInfo.id < UM_LN)// if source is specified font unit
            {
               System.out.println(RB.getStringResource(RB_KEY, "fontUnitConversionNotImplemented.txt"));
            }
			else	// assumes the user entered a device (screen pixel, laser pixel etc)
			{
				Toolkit toolkit = Toolkit.getDefaultToolkit();
				if(toolkit == null)
				{
				   System.out.println(RB.getStringResource(RB_KEY, "toolkitIsNull.txt"));   
					return magnitude;
				}
				double dotsPerInch = DEFAULT_DPI;
				if (!GraphicsEnvironment.isHeadless())
					dotsPerInch = toolkit.getScreenResolution();
				mag *= (1D/dotsPerInch) * FEET_PER_INCH;
                mag /= dstInfo.normf;
			}
		}
		else
		if(dstInfo.id <= UM_PARSEC)// if destination is an au unit
		{
			if(srcInfo.id <= UM_MILLIMETERS)	// if source is millimeter-based
				mag = mag * AU_PER_MM / dstInfo.normf;    //   mm-to-AU
			else
			if(srcInfo.id <= UM_METERS)	// if source is meter
				mag = mag * AU_PER_METER / dstInfo.normf;
			else
			if(srcInfo.id <= UM_FEET)	// if source is feet
				mag = mag * AU_PER_FOOT / dstInfo.normf;	//   feet-to-AU
			else
			if(srcInfo.id <= UM_PARSEC)	// if source is au
				mag /= dstInfo.normf;	//   AU-to-AU
			else
			if(srcInfo.id < UM_LN)// if source is specified font unit
            {
               System.out.println(RB.getStringResource(RB_KEY, "fontUnitConversionNotImplemented.txt"));
            }
			else	// assumes the user entered a device (screen pixel, laser pixel etc)
			{
				Toolkit toolkit = Toolkit.getDefaultToolkit();
				if(toolkit == null)
				{
				   System.out.println(RB.getStringResource(RB_KEY, "toolkitIsNull.txt"));   
					return magnitude;
				}
				double dotsPerInch = DEFAULT_DPI;
				if (!GraphicsEnvironment.isHeadless())
					dotsPerInch = toolkit.getScreenResolution();
					
				mag *= (1D/dotsPerInch) * FEET_PER_INCH;
				mag = mag * AU_PER_FOOT / dstInfo.normf;
			}
		}
        else
        if(dstInfo.id <= UM_LN)// if destination is a font unit
           System.out.println(RB.getStringResource(RB_KEY, "fontUnitConversionNotImplemented.txt"));
		else	// assumes the user entered a device (screen pixel, laser pixel etc)
		{
			// The destination is a device unit. px and py both use the same screen resolution.
			Toolkit toolkit = Toolkit.getDefaultToolkit();
			if(toolkit == null)
			{
			   System.out.println(RB.getStringResource(RB_KEY, "toolkitIsNull.txt"));   
				return magnitude;
			}
	
			double dotsPerInch = DEFAULT_DPI;
			if (!GraphicsEnvironment.isHeadless())
				dotsPerInch = toolkit.getScreenResolution();
				
			if(dstInfo.id == UM_X_PIXEL)   // if destination is a horizontal pixel
			{
				if(srcInfo.id <= UM_MILLIMETERS)			   // if source is millimeter-based
				{
				// Pixels per mm: dpi * 12 * FEET_PER_MM. At 96 dpi this is about 3.78.
				double XPIXEL_PER_MM = dotsPerInch * INCHES_PER_FOOT * FEET_PER_MM;
					mag = mag * XPIXEL_PER_MM / dstInfo.normf;
				}
				else
				if(srcInfo.id <= UM_METERS)			   // if source is meter
				{
				double XPIXEL_PER_METER = dotsPerInch * INCHES_PER_FOOT * FEET_PER_METER;
				mag = mag * XPIXEL_PER_METER / dstInfo.normf;
				}
				else
				if(srcInfo.id <= UM_FEET)			   // if source is feet
				{
					// At 96 dpi, one foot is 1152 pixels.
					double XPIXEL_PER_FOOT = dotsPerInch * INCHES_PER_FOOT;
					mag = mag * XPIXEL_PER_FOOT / dstInfo.normf;
				}
				else
				if(srcInfo.id <= UM_PARSEC)			   // if source is au
				{
					double XPIXEL_PER_AU = dotsPerInch * INCHES_PER_FOOT * FEET_PER_AU;
					mag = mag * XPIXEL_PER_AU / dstInfo.normf;
				}  
				else
				if(srcInfo.id > UM_LN)// if source is a device unit
				{
					// Both branches give the same result. A pixel in either direction has normf 1,
					// so px and py convert 1 to 1.
					if(srcInfo.id == UM_X_PIXEL)			// if source is the same horizontal pixel
						return mag / dstInfo.normf;			//   conversion 1-to-1
					else				// assumes the user entered a device (screen pixel, laser pixel etc)
						return mag / dstInfo.normf;
				}
            else
            System.out.println(RB.getStringResource(RB_KEY, "fontUnitConversionNotImplemented.txt"));
			}
			else
			if(dstInfo.id == UM_Y_PIXEL)			// if destination is a vertical pixel
			{ 
				if(srcInfo.id <= UM_MILLIMETERS)			// if source is millimeter-based
				{
				double YPIXEL_PER_MM = dotsPerInch * INCHES_PER_FOOT * FEET_PER_MM;
				mag = mag * YPIXEL_PER_MM / dstInfo.normf;
				}
				else
				if(srcInfo.id <= UM_METERS)			// if source is meter
				{
				double YPIXEL_PER_METER = dotsPerInch * INCHES_PER_FOOT * FEET_PER_METER;
				mag = mag * YPIXEL_PER_METER / dstInfo.normf;
				}
				else
				if(srcInfo.id <= UM_FEET)			// if source is feet
				{
				double YPIXEL_PER_FOOT = dotsPerInch * INCHES_PER_FOOT;
				mag = mag * YPIXEL_PER_FOOT / dstInfo.normf;
				}
				else
				if(srcInfo.id <= UM_PARSEC)			// if source is au
				{
					double YPIXEL_PER_AU = dotsPerInch * INCHES_PER_FOOT * FEET_PER_AU;
					mag = mag * YPIXEL_PER_AU / dstInfo.normf;
				}
				else
				if(srcInfo.id >= UM_LN)// if source is a device unit
				{
				if(srcInfo.id == UM_Y_PIXEL)			// if source is the same vertical pixel
					return mag / dstInfo.normf;			//   conversion 1-to-1
				else				// assumes the user entered a device (screen pixel, laser pixel etc)
					return mag / dstInfo.normf;
				}
            else
            System.out.println(RB.getStringResource(RB_KEY, "fontUnitConversionNotImplemented.txt"));
			}
		}
			
		return mag;
	}
	
	/************************************************************************
	
		makeUnitsMap()
	
	************************************************************************/
	
	static public Map makeUnitsMap(int id)
	{
		// The map is keyed by long name, not short name.
		Map aMap = new HashMap();

		// Reference distance of one meter; each entry maps a unit name
		// to the size of one such unit in meters.
		BaseDistance meter = new BaseDistance(1D, "m");
		
	   if((id & FIXED_UNITS) != 0)
	   {
	      int l = dunits.length;
		   // The "i < l" test keeps the loop inside dunits if the range bounds ever exceed the
		   // table.
		   for(int i=0;i<=FIXED && i<l;i++)
		   {
			   UnitInfo info = dunits[i];
			   // d is the number of these units in one meter, so 1/d is the unit's size in meters.
			   // For example, "cm" gives d = 100 and stores 0.01.
			   double d   = meter.getMagnitude(info.name);
			   aMap.put(info.longName,new Double(1D/d));
		   }
	   }
	   
	   if((id & FONT_UNITS) != 0)
	   {
	   	int l = dunits.length;
		   for(int i=UM_L_SPACE;i<=FONT && i<l; i++)
		   {
			   UnitInfo info = dunits[i];
			   double d   = meter.getMagnitude(info.name);
			   aMap.put(info.longName,new Double(1D/d));
		   }
	   }
	   
	   if((id & DEVICE_UNITS) != 0)
	   {
	   	int l = dunits.length;
		   // Pixel sizes depend on the screen resolution at the time of the call, or on 96 dpi
		   // when headless.
		   for(int i=UM_X_PIXEL;i<=DEVICE && i<l; i++)
		   {
			   UnitInfo info = dunits[i];
			   double d   = meter.getMagnitude(info.name);
			   aMap.put(info.longName,new Double(1D/d));
		   }
	   }

       return aMap;
    }

	/*******************************************************************
		makeUnitsJavaList
	*******************************************************************/
		
	static public List makeUnitsJavaList(int id)
	{
		// stable order
		List list = new ArrayList();

	   // Names are added in dunits order, grouped fixed, then font, then device. An id of 0 gives
	   // an empty list.
	   if((id & FIXED_UNITS) != 0)
	   {
	   	int l = dunits.length;
		   for(int i=0;i<=FIXED && i<l; i++)
		   {
			   UnitInfo info = dunits[i];
			   list.add(info.longName);
		   }
	   }
	   
	   if((id & FONT_UNITS) != 0)
	   {
			int l = dunits.length;
		   for(int i=UM_L_SPACE;i<=FONT && i<l;i++)
		   {
			   UnitInfo info = dunits[i];
			   list.add(info.longName);
		   }
	   }
	 
	   if((id & DEVICE_UNITS) != 0)
	   {
	   	int l = dunits.length;
		   for(int i=UM_X_PIXEL;i<=DEVICE && i<l;i++)
		   {
			   UnitInfo info = dunits[i];
			   list.add(info.longName);
		   }
	   }

       return list;
    }

}
