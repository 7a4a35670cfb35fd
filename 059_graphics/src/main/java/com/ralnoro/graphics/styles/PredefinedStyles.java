package com.ralnoro.graphics.styles;

import java.io.IOException;
import java.io.InputStream;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class allows basic access to the predefined styles within the style package.  It is a convenience and Utility class.
 */

public class PredefinedStyles {
	public static final String ANALYSIS = "ANALYSIS";
	public static final String ASTRONOMY = "ASTRONOMY";
	public static final String BANKER = "BANKER";
	public static final String BLOCKPRINT = "BLOCKPRINT";
	public static final String BROWN = "BROWN";
	public static final String CONVENTION = "CONVENTION";
	public static final String CURVE = "CURVE";
	public static final String DEFAULT = "DEFAULT";
	public static final String EDUCATION = "EDUCATION";
	public static final String EGDEFAULT = "EGDEFAULT";
	public static final String ELECTRONICS = "ELECTRONICS";
	public static final String FESTIVAL = "FESTIVAL";
	public static final String GANTT = "GANTT";
	public static final String GEARS = "GEARS";
	public static final String JOURNAL = "JOURNAL";
	public static final String LISTING = "LISTING";
	public static final String MAGNIFY = "MAGNIFY";
	public static final String MEADOW = "MEADOW";
	public static final String MONEY = "MONEY";
	public static final String PLATEAU = "PLATEAU";
	public static final String RSVP = "RSVP";
	public static final String SASWEB = "SASWEB";
	public static final String SCIENCE = "SCIENCE";
	public static final String SEASIDE = "SEASIDE";
	public static final String SKETCH = "SKETCH";
	public static final String SOLUTIONS = "SOLUTIONS";
	public static final String STATISTICAL = "STATISTICAL";
	public static final String TORN = "TORN";
	public static final String WATERCOLOR = "WATERCOLOR";
	public static final String SILKDEFAULT = "SILKDEFAULT";

	/**
	 * BROWN is declared but left out of this list, so isPredefinedStyle rejects it.
	 */
	public static final String [] predefinedStyles =
	{
		ANALYSIS, ASTRONOMY, BANKER, BLOCKPRINT, CONVENTION, CURVE, DEFAULT,
		EDUCATION, EGDEFAULT, ELECTRONICS, FESTIVAL, GANTT, GEARS, JOURNAL,
		LISTING, MAGNIFY, MEADOW, MONEY, PLATEAU, RSVP, SASWEB, SCIENCE, SEASIDE,
		SKETCH, SOLUTIONS, STATISTICAL, TORN, WATERCOLOR, SILKDEFAULT
	};

	/**
	 * The editor list is a subset of predefinedStyles; FESTIVAL, MEADOW, PLATEAU, SEASIDE,
	 * SOLUTIONS and SILKDEFAULT are not in it.
	 */
	public static final String [] editorStyles =
	{
		ANALYSIS, ASTRONOMY, BANKER, BLOCKPRINT, CONVENTION, CURVE, DEFAULT,
		EDUCATION, EGDEFAULT, ELECTRONICS, GANTT, GEARS, JOURNAL, LISTING, MAGNIFY, MONEY,
		RSVP, SASWEB, SCIENCE, SKETCH, STATISTICAL, TORN, WATERCOLOR
	};

	public static final String [] statisticalStyles =
	{
		ANALYSIS, DEFAULT, JOURNAL, LISTING, STATISTICAL
	};

	/** Return true if styleName (case-insensitive) matches the name of a predefined style. Otherwise false.
	 *
	 * @param name the style name.
	 * @return true if the name matches a predefined style, otherwise false.
	 */
	public static boolean isPredefinedStyle(String name)
	{
		if (name == null)
			return false;

		for (int i = 0; i < predefinedStyles.length; i++)
		{
		  if (name.equalsIgnoreCase(predefinedStyles[i]))
			  return true;
		}

		return false;
	}

  /**
   * Get the predefined style with the given name, or null if it couldn't be found.
   * @param style the style name
   * @return the read-only style, or null
   */
  public static Style getPredefinedStyle(String style)
  {
	if (style == null)
		return null;

    // The name is upper-cased, so lookups ignore case, e.g. "journal" loads
    // "/com/ralnoro/graphics/styles/xml/JOURNAL.xml". Any name is tried, not only the predefined ones.
    String className = "/com/ralnoro/graphics/styles/xml/" + style.toUpperCase() + ".xml";

    Style rc;
    InputStream is = Style.class.getResourceAsStream(className);

    // A style with no matching resource gives null rather than an error.
    if (is == null)
        return null;


    rc = Style.getReadOnlyStyle(is);
    try {
      // The stream is closed here after parsing; a failure to close is printed and the parsed
      // style is still returned.
      is.close();
    }
    catch (IOException e) {
      e.printStackTrace();
    }

    return rc;
  }

	public static String getDisplayName(String styleName)
	{
		ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.graphics.styles.styles");

		if (rb == null)
			return styleName;

		try
		{
			// Keys take the form NAME.DisplayName.txt, e.g. "JOURNAL.DisplayName.txt"; a missing
			// key returns the name as given.
			String rc = rb.getString(styleName.toUpperCase() + ".DisplayName.txt");
			return rc;
		}catch (MissingResourceException mre)
		{
			return styleName;
		}
	}
}
