/*
 * Shared static palette, line-style, marker and size lists for swatch combo boxes, with helpers
 * that edit those lists, borders and widget sizes scaled by a dialog unit, and a few image and
 * cursor loaders. The setters store the caller's array, while selectColor and the insert methods
 * change or replace the stored arrays, so every later getter call sees the edit. selectColor also
 * pushes the palette back into a SwatchComboBox. The position-code converters are exact inverses
 * of each other for codes 0 to 8.
 */
package com.ralnoro.graphics.styles.ui.swatch;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.JColorChooser;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * General utility functions
 */
public class UIUtil {
	
	/**
	 * Four rows by eight columns gives 32, the length of the default palette below.
	 */
	public static final int NUM_COLOR_ROWS = 4;
	public static final int NUM_COLOR_COLS = 8;

	/**
	 * Default palette of 32 colors; selectColor shifts entries inside whatever array is stored
	 * here.
	 */
	private static Color colors [] = {
		Color.BLACK,            Color.WHITE,            new Color (0, 0, 255),  new Color (0,255,0),   new Color (0,255,255),
		new Color (255,0,0),    new Color (255,0,255),  new Color (255,255,0), 
		new Color(232, 230, 232), new Color(198, 195, 198), new Color(164, 165, 164), new Color(132, 130, 132),
		new Color(96, 98, 96), new Color(74, 77, 74), new Color(66, 65, 66), new Color(24, 24, 24),
		new Color(165, 40, 41), new Color(255, 130, 115), new Color(57, 130, 140), new Color(222, 182, 140),
		new Color(239, 130, 139), new Color(99, 113, 173), new Color(140, 166, 66), new Color(156, 52, 24),
		new Color(255, 203, 99), new Color(140, 166, 206), new Color(107, 117, 0), new Color(189, 125, 49),
		new Color(214, 199, 107), new Color(90, 81, 140), new Color(99, 154, 33), new Color(206, 85, 57)
	};

        public static String[] stipNames = {
                "Default",     "Solid",       "Dash1",
                "Dash2",       "Dash3",       "Dash4",
                "Dash5",       "Dash6",       "Dash3Dash1",
                "Dash4Dash1",  "Dash5Dash1",  "Dash6Dash1",
                "Dash5Dash3",  "Dash6Dash3",  "Dash3Dash1Dash1",
                "Dash4Dash1Dash1",    "Dash5Dash1Dash1",
                "Dash6Dash1Dash1",    "Dash5Dash3Dash3",
                "Dash6Dash3Dash3",    "Dash2Space",  "Dash3Space",
                "Dash4Space",          "Dash5Space",          "Dash6Space",
                "Dash3Dash2",          "Dash4Dash2",          "Dash5Dash2",
                "Dash6Dash2",          "Dash3Dash2Dash2",     "Dash4Dash2Dash2",
                "Dash5Dash2Dash2",     "Dash6Dash2Dash2",     "Dot1",
                "Dot1Space",            "Dot1Space2",           "Dot2",        
                "Dot3",                 "Dot2Dot1",             "Dot3Dot1",    
                "Dot3Dot2",             "Dash3Dot1",            "Dash3Dot2",   
                "Dash3Dot3",            "Dash3Dot2Dash3Dot1",                  
                "Dash3Dot3Dash3Dot1",   "Dash3Dot3Dash3Dot2" };

	/**
	 * Twelve line styles picked from stipNames by index; for example, index 1 is "Solid" and index
	 * 2 is "Dash1".
	 */
	private static String lines[] = { stipNames[1], stipNames[2], stipNames[4], stipNames[8], stipNames[10], stipNames[14],
						stipNames[17], stipNames[20], stipNames[22], stipNames[30], stipNames[33], stipNames[44] };

	public static final String[] PretyNames = { "-DEFAULT-", "-NONE-",
						    "Circle", "Plus", "X", "Triangle", 
						    "Tilde", "Ibeam", "Square", "Asterisk",
						    "Y", "Diamond", "Z", "Union",  "Hash",
						    "Tack", "HomeDown", "GreaterThan", "ArrowDown", 
						    "Star", "CircleFilled", "TriangleFilled", "SquareFilled", 
						    "DiamondFilled", "HomedownFilled", "StarFilled" };

	/**
	 * Every marker name from index 2 to 25, leaving out "-DEFAULT-" and "-NONE-", so the list has
	 * 24 entries.
	 */
	private static String markers[] = {PretyNames[2], PretyNames[3], PretyNames[4], PretyNames[5], PretyNames[6],
					  PretyNames[7], PretyNames[8], PretyNames[9], PretyNames[10], PretyNames[11], 
                                          PretyNames[12], PretyNames[13], PretyNames[14], PretyNames[15], PretyNames[16], 
                                          PretyNames[17], PretyNames[18], PretyNames[19], PretyNames[20], PretyNames[21], 
                                          PretyNames[22], PretyNames[23], PretyNames[24], PretyNames[25] };
	/**
	 * Decimal strings kept in ascending numeric order; insertMarkerSize depends on that order to
	 * find its insert point.
	 */
	private static String markerSizes[] = { Integer.toString(1), Integer.toString(3), Integer.toString(5), Integer.toString(7), 
						Integer.toString(9), Integer.toString(10), Integer.toString(11), Integer.toString(13),
						Integer.toString(15), Integer.toString(17), Integer.toString(19), Integer.toString(20), 
						Integer.toString(25), Integer.toString(30), Integer.toString(35), Integer.toString(40), 
						Integer.toString(45), Integer.toString(50), Integer.toString(55), Integer.toString(60), 
						Integer.toString(65), Integer.toString(75), Integer.toString(100)};

	/**
	 * Thicknesses 1 to 10 as ascending decimal strings, kept in order by insertLineThickness.
	 */
	private static String lineThickness[] = { Integer.toString(1), Integer.toString(2), Integer.toString(3), 
						Integer.toString(4), Integer.toString(5), Integer.toString(6), 
						Integer.toString(7), Integer.toString(8), Integer.toString(9), 
						Integer.toString(10) };

	/**
	 * The array itself is kept, not a copy, so selectColor's in-place shifting also changes the
	 * caller's array.
	 */
	public static void setColors (Color colorlist[])  {
		colors = colorlist;
	}

	public static Color[] getColors() {
		return colors;
	}



	/* dialog unit derived from the combo box font size, at least 1 */
	static public final int DLU = Math.max (1, UIManager.getFont("ComboBox.font").getSize()/8);

	/** common borders to be used accross components */
	static final public Border emptyBorder = BorderFactory.createEmptyBorder (DLU*7, DLU*7, DLU*7, DLU*7);

	static final public Border lineBorder = BorderFactory.createLineBorder (new Color (0, 0, 132), 1);

	/**
	 * Paints two white pixels on the top and left edges only.
	 */
	static final public Border line2Border = BorderFactory.createMatteBorder (2,2,0,0, Color.white);

	/**
	 * With a 12-point combo box font, DLU is 12/8 = 1, so the insets are 4, 3, 4 and 2 pixels.
	 */
	static final public Border emptyItemBorder = BorderFactory.createEmptyBorder (4*DLU, 3*DLU, 4*DLU, 2*DLU);

	static public void setLines (String linelist[]) { 
		lines = linelist;
	}

	static public String [] getLines () {
		return lines;
	}


	static public void setLineThickness (String list[]) {
		lineThickness = list;
	}

	static public String [] getLineThickness () {
		return (lineThickness);
	}

	static public void setMarkers (String markerlist[]) {
		markers = markerlist;
	}
	static public String [] getMarkerSizes () {
		return (markerSizes);
	}
	static public void setMarkerSizes (String markerSizelist[]) {
		markerSizes = markerSizelist;
	}
	static public String [] getMarkers () {
		return markers;
	}

	/**
	 * Color.equals compares RGB and alpha; on a match only the selection changes. On no match the
	 * palette keeps its length: every entry moves down one, the last one drops off, and the new
	 * color takes slot 0.
	 */
	public static void selectColor (SwatchComboBox cb, Color newColor) {
		int insert = -1;
		for (int i=0; i< colors.length; i++) {
			if (newColor.equals(colors[i])) {
				cb.setSelectedIndex(i);
				insert = i;
				break;
			}
		}

		if (insert == -1) {
			/* color does not exist so insert at begining */
			for (int i=colors.length - 2; i >= 0; i--) {
				colors[i+1] = colors[i];
			}
			colors[0] = newColor;
			// The model is rebuilt from the palette so the list shows the shifted order before
			// slot 0 is selected.
			cb.setModel(colors);
			cb.setSelectedIndex(0);
		}
	}

	/* position related */
	static public final int POSITION_TOP = 0;
	static public final int POSITION_BOTTOM = 1;
	static public final int POSITION_LEFT = 2;
	static public final int POSITION_RIGHT = 3;
	static public final int POSITION_CENTER= 4;
	static public final int POSITION_TOP_LEFT = 5;
	static public final int POSITION_TOP_RIGHT = 6;
	static public final int POSITION_BOTTOM_LEFT = 7;
	static public final int POSITION_BOTTOM_RIGHT = 8; 


	/** 
	  * converts swing position code to page constant 
	  * top = 0; bottom = 1; left = 2; right = 3; topLeft = 5; topRight = 6; bottomLeft = 7; bottomRight = 8;
	  */
	public static int swingToList (int swingConstant) {
		// Codes outside 0 to 8 fall through and return 0, the same result as input 1.
		int li = 0;

		// Each case is undone by listToSwing; for example, 2 maps to 6 and listToSwing(6) gives 2.
		switch (swingConstant) {
			case (0):
				li = 4;
				break;
			case (1):
				li = 0;
				break;
			case (2):
				li = 6;
				break;
			case (3):
				li = 3;
				break;
			case (4):
				li = 8;
				break;
			case (5):
				li = 1;
				break;
			case (6):
				li = 7;
				break;
			case (7):
				li = 2;
				break;
			case (8):
				li = 5;
				break;
			default:
		}
		return li;
	}
	/* converts page position constant to swing position code */
	public static int listToSwing (int listIndex) {
		int li = 0;

		switch (listIndex) {
			case (0):
				li = 1;
				break;
			case (1):
				li = 5;
				break;
			case (2):
				li = 7;
				break;
			case (3):
				li = 3;
				break;
			case (4):
				li = 0;
				break;
			case (5):
				li = 8;
				break;
			case (6):
				li = 2;
				break;
			case (7):
				li = 6;
				break;
			case (8):
				li = 4;
				break;
			default:
		}
		return li;
	}

	/**
	 * The sizes are scanned in ascending order: an equal value returns without change, and the
	 * first larger entry marks the insert point. For example, inserting 12 stops at "13" (index
	 * 7), so "12" lands at index 7 and the rest shift up one. A new array replaces the field, so
	 * arrays fetched earlier from getMarkerSizes stay as they were.
	 */
	public static void insertMarkerSize (int value) {

		int i, avalue;
		int mlen = markerSizes.length;
		int index = mlen;

		for (i = 0; i < mlen; i++) {
			// A non-numeric entry stored through setMarkerSizes makes this throw
			// NumberFormatException.
			avalue = Integer.parseInt(markerSizes[i]);
			if (value == avalue) {
				return;
			}
			if (value < avalue) {
				index = i;
				break;
			}	
		}
		String temp[] = new String[mlen + 1];
		System.arraycopy(markerSizes, 0, temp, 0, index);
		temp[index] = Integer.toString(value);
		// The tail is copied only when the value was not larger than every existing entry.
		if (index < mlen) {
			System.arraycopy(markerSizes, index, temp, index+1, mlen - index);
		}
		markerSizes = temp;
	}

	/**
	 * Same sorted insert as insertMarkerSize. Inserting 12 into 1 to 10 finds no larger entry, so
	 * index stays 10 and "12" is appended at the end.
	 */
	public static void insertLineThickness (int value) {

		int i, avalue;
		int llen = lineThickness.length;
		int index = llen;

		for (i = 0; i < llen; i++) {
			avalue = Integer.parseInt(lineThickness[i]);
			if (value == avalue) {
				return;
			}
			if (value < avalue) {
				index = i;
				break;
			}	
		}
		String temp[] = new String[llen + 1];
		System.arraycopy(lineThickness, 0, temp, 0, index);
		temp[index] = Integer.toString(value);
		if (index < llen) {
			System.arraycopy(lineThickness, index, temp, index+1, llen - index);
		}
		lineThickness = temp;
	}

	/** the automatically loaded color chooser */
	public static JColorChooser colorChooser = new JColorChooser();

	/* sizes related */
	public static int DEFAULT_WIDGET_WIDTH = 144*DLU;	/* usual width of controls */
	/**
	 * These fields are computed once when the class loads; with DLU 1 a widget is 144 by 14
	 * pixels.
	 */
	public static int DEFAULT_WIDGET_HEIGHT = 14*DLU;	/* usual height of controls */
	public static int DEFAULT_LABEL_WIDTH = 20*DLU;	/* usual width of Labels */
	public static int DEFAULT_LABEL_HEIGHT = 14*DLU;	/* usual height of Labels */


  /**
   * Creates a Cursor object.
   *
   * @param name - the name of the cursor
   * @param point - location to be determined as active
   * @param file - GIF file supplying image appearance
   * @return the Cursor object created
   */	
  public final static Cursor createCursor(String name ,
										  Point  point,
										  String file )
  {
	// The result stays null in a headless environment, where Toolkit.createCustomCursor would
	// throw HeadlessException.
	Cursor rc = null;

    // what if this cursor is being used by an app. in server mode?
    if (!GraphicsEnvironment.isHeadless()) {

    // Passing null makes getImage resolve the file relative to this class's package.
    Image  im = getImage(null, file);
    Toolkit tk = Toolkit.getDefaultToolkit();

    rc = tk.createCustomCursor(im, point, name);
	}

    return rc;
  }


  /*
   * Get an Image object from named resource.
   */

  static Class uiUtilClass;

  /**
   * When no class is given, UIUtil's own Class is looked up once and cached in uiUtilClass. Any
   * exception from resolving or loading the resource gives null instead of propagating.
   */
  public static Image getImage(Class theClass, String name) {
    if (theClass == null) {
        theClass = uiUtilClass == null
                        ?
                    (uiUtilClass = classForName("com.ralnoro.graphics.styles.ui.swatch.UIUtil"))
                        :
                        uiUtilClass;
    }

    Image image;
    try {
        image = Toolkit.getDefaultToolkit().getImage(theClass.getResource(name));
    } catch (Exception e) {
        image = null;
    }

    return image;
  }

  /**
   * The checked ClassNotFoundException is wrapped in an unchecked NoClassDefFoundError, keeping
   * the original as its cause, so getImage needs no throws clause.
   */
  static Class classForName(String className) {
    try {
        return Class.forName(className);
    } catch (ClassNotFoundException e) {
        throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
    }
  }

}
