package com.ralnoro.graphics.util;

import com.ralnoro.graphics.data.sort.SortContextFactory;
import com.ralnoro.graphics.silk.util.FilterFactory;
import com.ralnoro.text.SASCharacterFormat;
import com.ralnoro.text.SASDateTimeFormat;
import com.ralnoro.text.SASFormat;
import com.ralnoro.text.SASNumericFormat;
import com.ralnoro.text.SASUserDefinedFormat;

import java.awt.AlphaComposite;
import java.awt.Composite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;

/**
 * Place to house static methods shared by core graph objects
 *
 */
public 
class GraphUtilities {

	/**
	 * Format type codes returned by getFormatType. NO_TYPE (-1) means a null or unrecognized
	 * format; the other codes are distinct and start at 0.
	 */
	public static final int NO_TYPE= -1;
	public static final int TIME= 0;
	public static final int DATE= 1;
	public static final int DATE_TIME= 2;
	public static final int NUMERIC= 3;
	public static final int CHARACHTER= 4;
	public static final int USER_DEFINED= 5;
	
	//names of all time formats
	private static final String[] TIME_FORMATS= {"HHMM", "HOUR", "MMSS", "TIME", "TIMEAMPM", "NLTIME", "NLTIMAP"};
	//names of all the date-time formats
	private static final String[] DATE_TIME_FORMATS= {"DATETIME", "DATEAMPM", "TOD", "DTDATE", "DTMONYY",
													  "DTWKDATX", "DTYEAR", "NLDATM", "NLDATMAP", "NLDATMW", "NLDATMTM",
													  "NLDATMYM", "NLDATMMD", "NLDATMDT", "AFRDFDT", "CATDFDT", "CRODFDT",
													  "CSYDFDT", "DANDFDT", "DESDFDT", "DEUDFDT", "ENGDFDT", "ESPDFDT",
													  "EURDFDT", "FINDFDT", "FRADFDT", "FRSDFDT", "HUNDFDT", "ITADFDT",
													  "MACDFDT", "NLDDFDT", "NORDFDT", "POLDFDT", "PTGDFDT", "RUSDFDT",
													  "SLODFDT", "SVEDFDT"};
	
	
	
	/*TODO - Try to find something in addition to system.err to spit error messages to.*/
	/**
	 * This is a single method used to spit stuff out to the error table
	 * in a single spot.
	 *
	 * @param obj java.lang.Object
	 */
	public static void reportError(Object obj) {

		if (obj instanceof Throwable)
			((Throwable) obj).printStackTrace();
		else
			System.err.println(obj);
	}
	
	/**
	 * Returns the static int defined here for the base type of the SASFormat.
	 * This is used to determined what kind of scaler to get for the data.
	 * If the incoming format is <code>null</code> then NO_TYPE is returned.
	 * 
	 * @param format
	 * @return static defined format type
	 */
	public static int getFormatType(SASFormat format){
		
		//look for formats we don't want / care about
		if(format == null)
			return NO_TYPE;
		
		// Date-time formats are split by base name. The time list is checked before the date-time
		// list, so a name found in both would give TIME. Names match without regard to case.
		if( format instanceof SASDateTimeFormat ){
			
			String formatName= format.getBaseFormatName();
			
			//try the time formats.
			for(int i=0; i<TIME_FORMATS.length; i++){
				if(TIME_FORMATS[i].equalsIgnoreCase(formatName))
					return TIME;
			}
			
			// Any date-time format whose name is in neither list falls through to DATE below.
			for(int i=0; i<DATE_TIME_FORMATS.length; i++){
				if(DATE_TIME_FORMATS[i].equalsIgnoreCase(formatName))
					return DATE_TIME;
			}
			
			//if we have a date time format, but did not find the format in regular
			//date-time OR time categories, then it must be a date.
			return DATE;
		}

		//finally, no date category found, now consider the rest of the animals
		if( format instanceof SASUserDefinedFormat )
			return USER_DEFINED;
		
		// Order matters here: a format that is an instance of more than one of these classes gets
		// the first matching code.
		if( format instanceof SASCharacterFormat )
			return CHARACHTER;
		
		if( format instanceof SASNumericFormat )
			return NUMERIC;
		
		return NO_TYPE;
	}
	
	/**
	 * Reflects an <code>String</code> for a path to a field such as 
	 * "ChartTypeInterface.COLUMN_CHART_TYPE" and returns the fields value.
	 * <code>null</code> is returned if a field for the incoming String cannot
	 * be found.
	 * 
	 * @param name
	 * @return Value of the reflected field
	 */
	public static Object getReflectedFieldValue(String name){
		
		if(name == null)
			return null;
		
		// For "ChartTypeInterface.COLUMN_CHART_TYPE" first equals last, so the class is looked up
		// under com.ralnoro.graphics.silk.interfaces. For "a.b.C.F" the text "a.b.C" is used as the
		// class name unchanged.
		int first = name.indexOf('.');
		int last = name.lastIndexOf('.');

		// A name with no dot has no class part, so it gives null.
		if(first < 0 || last < 0)
			return null;

		String fieldName = name.substring(last+1);
		String interfaceName = name.substring(0, last);
		String fullyQualifiedInterfaceName = interfaceName;
		
		Class cls = null;

		if(first == last)
			fullyQualifiedInterfaceName= "com.ralnoro.graphics.silk.interfaces." + interfaceName;
		
		// The pfd package is tried only when the first lookup fails. For a dotted class name that
		// means the pfd prefix is put in front of the whole name.
		try{
			cls = Class.forName(fullyQualifiedInterfaceName);
		}
		catch(ClassNotFoundException e){
		
			
			//then its a pfd.
			try{
				fullyQualifiedInterfaceName= "com.ralnoro.graphics.components.pfd.interfaces." + interfaceName;

				cls = Class.forName(fullyQualifiedInterfaceName);
			}
			catch( ClassNotFoundException cnfe ){
				return null;
			}
		}
		
		if(cls == null)
			return null;
			
		Field field = null;

		try{
			field = cls.getField(fieldName);
		}
		catch(NoSuchFieldException nsfe){
			return null;
		}
		catch(SecurityException se){
			return null;
		}

		if(field == null)
			return null;

		Object rc = null;

		try{
		  // get(null) reads a static field. An instance field, or a field that cannot be accessed,
		  // ends up as null.
		  rc = field.get(null);
		}
		catch(Exception e){
			return null;
		}

		return rc;
	}
	
	/**
	 * Creates a <code>BufferedImage</code> that contains a context compatible with the underlying
	 * OS. It is also important to note
	 * if you use this method to make a buffered image that it is using the default graphics
	 * environment at the time of this call. If you move between screens with differing graphics
	 * outputs then images created by this may not be compatible anymore, and you should add your
	 * own listener to check for a change and to re-render to a compatible image when a change occurs.
	 * In a headless environment an ARGB image is returned.
	 * @param width
	 * @param height
	 * @param transparency the image type requested for the new image
	 * @return
	 */
	public static BufferedImage createCompatibleImage( int width, int height, int transparency ) {
		
		// Headless mode ignores the transparency argument and always gives TYPE_INT_ARGB.
		GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
		if ( ge.isHeadlessInstance() ){
			BufferedImage compatibleImage= new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
			return compatibleImage;
		}
		
		GraphicsDevice	gd = ge.getDefaultScreenDevice(); 
		GraphicsConfiguration gc = gd.getDefaultConfiguration();

		return gc.createCompatibleImage(width, height, transparency);
	}
	
	
	/**
	 * Clears and <code>Image</code>. This is currently designed to work with images
	 * created in java code.
	 * @param image
	 */
	public static void clearImage(Image image){
		
		if(image == null)
			return;
	
		Graphics g= image.getGraphics();
		
		Graphics2D g2= null;
		if( g instanceof Graphics2D )
			g2 = (Graphics2D)g;
		
		Composite old = g2.getComposite();
		// The Clear composite sets every pixel, alpha included, to zero. The old composite is
		// restored afterwards so later drawing with this Graphics keeps its mode.
		g2.setComposite(AlphaComposite.Clear);
		g2.fillRect(0, 0, image.getWidth(null), image.getHeight(null));
		g2.setComposite(old);
	}
	
	/**
	 * This will remove any sort contexts and filters that may be attached to a dataModel,
	 * breaking the links they hold to it.
	 *
	 * @param dataModel
	 */
	public static void detachFromDataModel(Object dataModel){
		
		if(dataModel == null)
			return;
		
		
		// Sort contexts are detached before filters.
		SortContextFactory.detachFromDataModel(dataModel);
		
		FilterFactory.detachAllFilters(dataModel);
		
		//finally garbage collect what the code shredded
		System.gc();
	}

}
