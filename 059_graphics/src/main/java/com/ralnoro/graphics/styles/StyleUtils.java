package com.ralnoro.graphics.styles;

import com.ralnoro.graphics.util.FontManager;

import java.awt.Color;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.w3c.dom.Attr;
import org.w3c.dom.NamedNodeMap;

/** 
 * This class serves as a container for common style methods.
 */
public class StyleUtils {

	/**
	 * Returns a Color object based on the style passed in.  Additionally, the name of the style element being requested
	 * is passed in as well as an attribute value within the style element.  For example, we may
	 * want to get the line color of the axislines, i.e. getColorAttribute(style, "AxisLines", null, "lineColor");
	 * Each style is made up of several style elements with there own specific attributes. See the {@link Style}
	 * xml dtd for more information.
	 * @param style Style object to use.
	 * @param elementName Name of the element to use. 
	 * @param fallbackElementName Second choice name of element to use if element not found in elementName.
	 * @param attribute Name of the attribute to get.
	 * @return A java.awt.Color object containing the appropriate color.
	 */
	public static Color getColorAttribute (Style style, String elementName, String fallbackElementName, String attribute) {
		// Black is the result when no attribute name is given or no element can be resolved.
		Color defaultColor = Color.black;
		if (attribute == null) return defaultColor;

		if (style != null) {
			// Lookup order is the named element, then the fallback element, then a default element
			// built from the context names.
			StyleElement se = style.getStyleElement(elementName);
			if (se == null) {
				se = style.getStyleElement(fallbackElementName);
			}
			if (se == null) {
				se = getDefaultElement(style, elementName, fallbackElementName);
			}
			if (se == null)
				return defaultColor;
			else
				return se.getColorAttribute(attribute, se.getDefaultColor());
		}
		else {
			StyleElement se = getDefaultElement(null, elementName, fallbackElementName);
			if (se == null)
				return defaultColor;
			else
				return se.getColorAttribute(attribute, se.getDefaultColor());
		}
	}

	/**
	 * The style lookups here repeat those in getColorAttribute, so a style given here is searched
	 * again before the context-name default is used.
	 */
	private static StyleElement getDefaultElement (Style style, String elementName, String fallbackElement) {
		StyleElement rc = null;
		if (style != null) {
			rc = style.getStyleElement (elementName);
			if (rc == null)
				rc = style.getStyleElement (fallbackElement);
		}
		if (rc == null) {
			rc = getDefaultElementFromContextName (elementName, fallbackElement);
		}
		return rc;
	}

	/**
	 * Builds an empty element whose type matches a predefined context name, so its default color
	 * still fits the kind of element asked for.
	 */
	private static StyleElement getDefaultElementFromContextName(String elementName, String fallbackElementName) {
		String name = null;
		if (elementName != null && isPredefinedContextName(elementName)) {
			name = elementName;
		}
		// When both names are predefined, the fallback name wins because it is checked second and
		// overwrites name.
		if (fallbackElementName != null && isPredefinedContextName(fallbackElementName)) {
			name = fallbackElementName;
		}

		// Find the correct element style based on the context name.
		
		if (name != null && !isDataContextName(name)) {
			// Data context names skip these checks, and names in no group at all also end as a
			// DataStyleElement, so this method never returns null.
			if (isFillContextName(name)) return new FillStyleElement (null);
			if (isLineContextName(name)) return new LineStyleElement (null);
			if (isRampContextName (name)) return new RampStyleElement (null);
			if (isShadowContextName(name)) return new ShadowStyleElement (null);
			if (isTextContextName(name)) return new TextStyleElement (null);

			// else return a default graph data style
			return new DataStyleElement (null);
		}
		else {
			// To get here, no predefined non-data context name was found,
			// so we send back a DataStyleElement.
			return new DataStyleElement (null);
		}
	}

	/**
	 * Returns a string containing a display name for the specified attribute name.  Used in building user interfaces
	 * that allow users to change style settings.
	 * @param attributeName Name of the attribute to get the display name for.
	 * @return A display name for the incoming attributeName parameter. 
	 */
	public static String getAttributeDisplayName (String attributeName) {
		// A null name gives null; any other name gives at least the name itself.
		if (attributeName != null) {
			if (isStandardAttributeName(attributeName)) {

				// Resource keys are the attribute name plus ".txt", for example "lineColor" looks
				// up "lineColor.txt".
				ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.graphics.styles.styles");
				try {
					String key = attributeName + ".txt";
					return rb.getString(key);
				}
				catch (MissingResourceException mre) {
					// A missing key falls back to the raw attribute name rather than failing.
					return attributeName;
				}
			}
			else {
				return attributeName;
			}
		}
		else {
			return null;
		}
	}

	/**
	 * Returns true if the incoming String matches a standard style element within the Style object.
	 * Standard style attributes include lineColor, fontFamily, etc.
	 * @param name String containing the name of the attribute to look for.
	 * @return <code>true</code> if the incoming String matches a standard style element within the Style object. <code>false</code> if not.
	 */
	public static boolean isStandardAttributeName (String name) {
		//
		// Look through the string array of names and see if there is a match. If so, return true.
		//
		for (int i = 0; i < AttributeNames.standardAttributeNames.length; i++) {
			// Matching ignores case, so "LINECOLOR" and "lineColor" both count; a null name never
			// matches.
			if (AttributeNames.standardAttributeNames[i].equalsIgnoreCase(name)) {
				return true;
			}
		}

		// Fall through is a return of false.
		return false;
	}

	/**
	 * Returns true if the incoming String matches one of the preset context names.
	 * @param name String containing the name of the preset attribute name.
	 * @return <code>true</code> if the incoming String matches one of the preset context names. <code>false</code> if not.
	 */
	public static boolean isPredefinedContextName (String name) {
		//
		// Check each group of predefined context names for a match. If found, return true.
		//
		if (name == null) return false;
		// Each group only reports a match, so the order of these checks does not change the
		// result.
		if (isDataContextName(name)) return true;
		if (isFillContextName(name)) return true;
		if (isLineContextName(name)) return true;
		if (isRampContextName(name)) return true;
		if (isTextContextName(name)) return true;
		if (isShadowContextName(name)) return true;
		
		return false;
	}

	/**
	 * Returns <code>true</code> if the incoming String matches one of the preset data context names.
	 * @param name String containing the name of the data preset name.
	 * @return <code>true</code> if the incoming String matches one of the data preset context names. <code>false</code> if not.
	 */
	public static boolean isDataContextName (String name) {
		//
		// Look through the string array of names and see if there is a match. If so, return true.
		//
		for (int i = 0; i < ContextNames.dataContexts.length; i++) {
			if (ContextNames.dataContexts[i].equalsIgnoreCase(name)) {
				return true;
			}
		}
		// Names starting with GraphDataStyle also count as data contexts.
		if (name != null && name.startsWith ("GraphDataStyle")) {
			return true;
		}
		else
			return false;
	}

	/**
	 * Returns <code>true</code> if the incoming String matches one of the preset fill context names.
	 * @param name String containing the name of the fill preset name.
	 * @return <code>true</code> if the incoming String matches one of the fill preset context names. <code>false</code> if not.
	 */
	public static boolean isFillContextName (String name) {
		//
		// Look through the string array of names and see if there is a match. If so, return true.
		//
		for (int i = 0; i < ContextNames.fillContexts.length; i++) {
			if (ContextNames.fillContexts[i].equalsIgnoreCase(name)) {
				return true;
			}
		}
		// Fall through is a return of false.
		return false;
	}

	/**
	 * Returns <code>true</code> if the incoming String matches one of the preset line context names.
	 * @param name String containing the name of the line preset name.
	 * @return <code>true</code> if the incoming String matches one of the line preset context names. <code>false</code> if not.
	 */
	public static boolean isLineContextName (String name) {
		//
		// Look through the string array of names and see if there is a match. If so, return true.
		//
		for (int i = 0; i < ContextNames.lineContexts.length; i++) {
			if (ContextNames.lineContexts[i].equalsIgnoreCase(name)) {
				return true;
			}
		}
		// Fall through is a return of false.
		return false;
	}

	/**
	 * Returns <code>true</code> if the incoming String matches one of the preset ramp context names.
	 * @param name String containing the name of the ramp preset name.
	 * @return <code>true</code> if the incoming String matches one of the ramp preset context names. <code>false</code> if not.
	 */
	public static boolean isRampContextName (String name) {
		//
		// Look through the string array of names and see if there is a match. If so, return true.
		//
		for (int i = 0; i < ContextNames.rampContexts.length; i++) {
			if (ContextNames.rampContexts[i].equalsIgnoreCase(name)) {
				return true;
			}
		}
		// Fall through is a return of false.
		return false;
	}

	/**
	 * Returns <code>true</code> if the incoming String matches one of the preset text context names.
	 * @param name String containing the name of the text preset name.
	 * @return <code>true</code> if the incoming String matches one of the text preset context names. <code>false</code> if not.
	 */
	public static boolean isTextContextName (String name) {
		//
		// Look through the string array of names and see if there is a match. If so, return true.
		//
		for (int i = 0; i < ContextNames.textContexts.length; i++) {
			if (ContextNames.textContexts[i].equalsIgnoreCase(name)) {
				return true;
			}
		}
		// Fall through is a return of false.
		return false;
	}

	/**
	 * Returns <code>true</code> if the incoming String matches one of the preset shadow context names.
	 * @param name String containing the name of the shadow preset name.
	 * @return <code>true</code> if the incoming String matches one of the shadow preset context names. <code>false</code> if not.
	 */
	public static boolean isShadowContextName(String name) {
		//
		// Look through the string array of names and see if there is a match. If so, return true.
		//
		for (int i = 0; i < ContextNames.shadowContexts.length; i++) {
			if (ContextNames.shadowContexts[i].equalsIgnoreCase(name)) {
				return true;
			}
		}
		// Fall through is a return of false.
		return false;
	}



	/**
	 * Darkens the source color by a given percentage.
	 * @param c The source color to darken.
	 * @param percentage The percentage for which to darkened the source color.
	 * @return A darker color.
	 */
	public static Color darker (Color c, double percentage) {
		if (c == null) return null;
		// Only the brightness channel is scaled; hue and saturation are kept, and alpha is dropped
		// from the result.
		float vals[] = Color.RGBtoHSB (c.getRed(), c.getGreen(), c.getBlue(), null);
		float h = vals[0];
		float s = vals[1];
		float b = vals[2];
		// Brightness is reduced in proportion, for example brightness 0.5 with percentage 0.2
		// gives 0.4. A percentage above 1 would go negative, so it is clamped at 0.
		float db = b - b * (float) percentage;
		db = (float)Math.max (0., db);
		return Color.getHSBColor (h, s, db);
	}

	/**
	 * Lightens the source color by a given percentage.
	 * @param c The source color to lighten.
	 * @param percentage The percentage for which to lighten the source color.
	 * @return A brighter color.
	 */
	public static Color brighter (Color c, double percentage) {
		if (c == null) return null;
		float vals[] = Color.RGBtoHSB (c.getRed(), c.getGreen(), c.getBlue(), null);
		float h = vals[0];
		float s = vals[1];
		float b = vals[2];
		// Brightness grows in proportion and is capped at 1, for example 0.5 with 0.2 gives 0.6.
		// Black has brightness 0 and so stays black at any percentage.
		float lb = b + b * (float)percentage;
		lb = (float)Math.min (1.0, lb);
		return Color.getHSBColor (h, s, lb);
	}

	/**
	 * Returns a transparent version of the source color given a transparency value.
	 * @param c The source color to apply transparency to.
	 * @param transparency The amount of transparency to apply to the source color.
	 * @return A transparent color.
	 */
	protected static Color applyTransparencyToColor (Color c, double transparency) {
		// Alpha is the opaque share of 255, for example transparency 0.25 gives (int)191.25 = 191;
		// 0 gives fully opaque and 1 gives fully clear. A null color throws here.
		Color rc = new Color (c.getRed(), c.getGreen(), c.getBlue(), (int)(255. * (1 - transparency)));
		return rc;
	}

	/**
	 * Returns true if the environment that the application is running on is headless.  That is, whether the java.awt.GraphicsEnvironment is devoid of a display, keyboard and mouse.
	 * @return <code>true</code> if the Java AWT GraphicsEnvironment is devoid of a display, keyboard and mouse; <code>false</code> if not.
	 */
	public static boolean isHeadless () {
		return GraphicsEnvironment.isHeadless();
	}

	/**
	 * Cached after the first call, so the os.name property is read at most once per run in normal
	 * use.
	 */
	private static Boolean isWindows = null;
	/**
	 * Returns true if the environment that the application is running on is a Windows based OS.
	 * @return <code>true</code> if the "os.name" system property contains "Windows"; <code>false</code> if not.
	 */
	public static boolean isWindowsOS () {
		if (isWindows == null) {
			// The property is read in a privileged block so the lookup uses this class's
			// permissions when a security manager is installed.
			String os = (String) AccessController.doPrivileged(
		    		new PrivilegedAction() {
		    			public Object run() {
		    				return System.getProperty ("os.name");
		    			}
		    		}
			);
			// A missing property counts as not Windows; the match is case sensitive and may fall
			// anywhere in the name.
			isWindows = os == null ? Boolean.FALSE : (os.indexOf ("Windows") >= 0 ? Boolean.TRUE : Boolean.FALSE); 
		}
		return isWindows.booleanValue();
	}

	/**
	 * Adds every ".sty" file in the directory to the given collection, or to a new one when none
	 * is given; the collection is returned even when nothing loads.
	 */
	public static StyleCollection loadStyles (File dir, StyleCollection collection) {
		StyleCollection rc = collection;
		if (rc == null)
			rc = new StyleCollection();

		// A null, missing or non-directory path leaves the collection unchanged.
		if (dir != null && dir.exists() && dir.isDirectory()) {
			File[] files = dir.listFiles();
			if (files != null && files.length > 0) {
				for (int i = 0; i < files.length; i++) {
					// The suffix test is case sensitive and subfolders are not searched.
					if (files[i].getAbsolutePath().endsWith(".sty")) {
						Style s = null;
						try {
							s = Style.getStyle(new FileInputStream (files[i]));
							rc.addStyle(s, files[i]);
						}
						catch (FileNotFoundException e) {
							// An unreadable file is reported on standard output and skipped, so
							// one bad file does not stop the rest.
							System.out.println ("Failed to load style from " + files[i]);
						}
					}
				}
			}
		}
		return rc;
	}

    /**
     * Each row pairs a template name with its context name; both lookup methods below search this
     * table in order and take the first match.
     */
    public static String[][] templateToContextMap = new String[][] {
			// Template			Context Name
		{ "GraphData1",            "GraphDataStyle1" },
		{ "GraphData2",            "GraphDataStyle2" },
		{ "GraphData3",            "GraphDataStyle3" },
		{ "GraphData4",            "GraphDataStyle4" },
		{ "GraphData5",            "GraphDataStyle5" },
		{ "GraphData6",            "GraphDataStyle6" },
		{ "GraphData7",            "GraphDataStyle7" },
		{ "GraphData8",            "GraphDataStyle8" },
		{ "GraphData9",            "GraphDataStyle9" },
		{ "GraphData10",           "GraphDataStyle10"},
		{ "GraphData11",           "GraphDataStyle11"},
		{ "GraphData12",           "GraphDataStyle12"},
		{ "GraphDataDefault",      "GraphDataStyleDefault"},
		{ "GraphOutlier",          "Outlier"},
		{ "GraphBoxMedian",        "BoxMedian"},
		{ "GraphBoxMean",          "BoxMean"},
		{ "GraphBoxWhisker",       "BoxWhisker"},
		{ "GraphAnnoShape",        "AnnoShape"},
		{ "GraphSelection",        "Selection"},
		{ "GraphMissing",          "Missing"},
		{ "GraphControlLimits",    "ControlLimits"},
		{ "GraphRunTest",          "RunTest"},
		{ "GraphStars",            "Stars"},
		{ "GraphClipping",         "Clipping"},
		{ "GraphBox",              "Box"},
		{ "GraphHistogram",        "Histogram"},
		{ "GraphBand",             "Band"},
		{ "GraphEllipse",          "Ellipse"},
		{ "GraphConfidence",       "Confidence"},
		{ "GraphConfidence2",      "Confidence2"},
		{ "GraphPredictionLimits", "PredictionLimits"},
		{ "GraphError",            "Error"},
		{ "ThreeColorRamp",        "ThreeColorRamp"},
		{ "ThreeColorAltRamp",     "ThreeColorAltRamp"},
		{ "TwoColorRamp",          "TwoColorRamp"},
		{ "TwoColorAltRamp",       "TwoColorAltRamp"},
		{ "GraphAxisLines",        "AxisLines"},
		{ "GraphReference",       "Reference"},
		{ "GraphGridLines",        "GridLines"},
		{ "GraphOutlines",         "Outlines"},
		{ "GraphBorderLines",      "BorderLines"},
		{ "GraphFit",              "Fit"},
		{ "GraphFit2",             "Fit2"},
		{ "GraphPrediction",       "Prediction"},
		{ "GraphAnnoLine",         "AnnoLine"},
		{ "GraphConnectLine",      "ConnectLine"},
		{ "GraphTitleText",        "TitleText"},
		{ "GraphFootnoteText",     "FootnoteText"},
		{ "GraphDataText",         "DataText"},
		{ "GraphLabelText",        "LabelText"},
		{ "GraphValueText",        "ValueText"},
		{ "GraphAnnoText",         "AnnoText"},
		{ "GraphBackground",       "Backfill"},
		{ "GraphWalls",            "WallFill"},
		{ "GraphFloor",            "FloorFill"},
		{ "GraphLegendBackground", "LegendFill"},
		{ "GraphHeaderBackground", "HeaderFill"},
		{ "GraphRangeFill",        "RangeFill"},
		{ "DropShadowStyle",       "DropShadow"},
		{ "GraphBlock",            "Block"},
		{ "GraphAltBlock",         "AltBlock"},
		{ "TableGridLines",        "TableGridLines"},
		{ "TableHeaderFill",       "TableHeaderFill"},
		{ "TableHeaderText",       "TableHeaderText"},
		{ "TableDataFill",         "TableDataFill"},
		{ "TableDataText",         "TableDataText"}
	};

    public static String getTemplateNameForContextName (String contextName) {
		if (contextName == null) return null;
		for (int i = 0; i < templateToContextMap.length; i++) {
			// Matching ignores case; an unknown context name is passed back unchanged, for example
			// "Foo" returns "Foo".
			if (templateToContextMap[i][1].equalsIgnoreCase(contextName)) {
				return templateToContextMap[i][0];
			}
		}
		// fall through - if we couldn't find it, return the context name.
		return contextName;
	}
	
    public static String getContextNameForTemplateName (String templateName) {
		if (templateName == null) return null;
		for (int i = 0; i < templateToContextMap.length; i++) {
			// Matching ignores case; an unknown template name is passed back unchanged.
			if (templateToContextMap[i][0].equalsIgnoreCase(templateName)) {
				return templateToContextMap[i][1];
			}
		}
		// fall through - if we couldn't find it, return the template name.
		return templateName;
	}

    /**
     * Appends a proc template definition to the given buffer, or to a new one, and returns it; a
     * null style leaves the buffer unchanged.
     */
    static public StringBuffer getStyleAsSASCode (Style styleIn, StringBuffer buffer) {
		StringBuffer sb=buffer;
		if (sb==null) sb=new StringBuffer();
		
		if (styleIn==null) return sb;
		sb.append("\nproc template; \n");
		sb.append("\n   define style styles."+styleIn.getName()+";");

		if (styleIn.getParent()!=null)
			sb.append("\n   parent=styles."+styleIn.getParent()+";");

		StyleElement elements[]=styleIn.getAllStyleElements();
		if (elements!=null) {
			for (int i=0;i<elements.length;i++) {
				// Only elements marked as changed are written out.
				if (elements[i].hasAttribute("_dirty") &&
					elements[i].getAttribute("_dirty").equalsIgnoreCase("true")) {
					sb.append("\n\n   class "+elements[i].getTemplateClassname()+" / ");
					NamedNodeMap map = elements[i].getAttributes();
					String fontFamily=null;
					String fontWeight=null;
					String fontStyle=null;
					String fontSize=null;
					String color = null;
					String contrastColor = null;
					for (int k = 0; k < map.getLength(); k++) {
						Attr attr = (Attr)map.item(k);
						// If it's not one of these, it'll go to default
						if ("context".equalsIgnoreCase(attr.getName())) {
							continue;
						} else if ("fillType".equalsIgnoreCase(attr.getName())) {
							continue;
						} else if ("_dirty".equalsIgnoreCase(attr.getName())) {
							continue;
						} else if ("fontFamily".equalsIgnoreCase(attr.getName())) {
							fontFamily = attr.getValue();
						} else if ("fontWeight".equalsIgnoreCase(attr.getName())) {
							fontWeight = attr.getValue();
						} else if ("fontStyle".equalsIgnoreCase(attr.getName())) {
							fontStyle = attr.getValue();
						} else if ("fontSize".equalsIgnoreCase(attr.getName())) {
							fontSize = attr.getValue();
						} else if ("color".equalsIgnoreCase(attr.getName())
								|| "textColor".equalsIgnoreCase(attr.getName())
								|| "fillColor".equalsIgnoreCase(attr.getName())) {
							// "#" becomes "CX" in color values, for example "#FF0000" becomes
							// "CXFF0000". If several of these attributes are present, the last one
							// read wins.
							color = attr.getValue().replaceAll("#", "CX");
						} else if ("altColor".equalsIgnoreCase(attr.getName())
								|| "lineColor".equalsIgnoreCase(attr.getName())) {
							contrastColor = attr.getValue().replaceAll("#", "CX");
						} else if ("fillGradientEndColor".equalsIgnoreCase(attr.getName())) {
							sb.append("\n   endColor = "+attr.getValue().replaceAll("#", "CX"));
						} else if ("fillGradientStartColor".equalsIgnoreCase(attr.getName())) {
							sb.append("\n   startColor = "+attr.getValue().replaceAll("#", "CX"));
						} else if ("fillGradientNeutralColor".equalsIgnoreCase(attr.getName())) {
							sb.append("\n   neutralColor = "+attr.getValue().replaceAll("#", "CX"));
						} else if ("markersymbol".equalsIgnoreCase(attr.getName()) ||
								"displayOpts".equalsIgnoreCase(attr.getName()) ||
								"capStyle".equalsIgnoreCase(attr.getName()) ||
								"connect".equalsIgnoreCase(attr.getName())) {
		    				sb.append ("\n     " + attr.getName() + " = \"" +  attr.getValue() + "\"");
		    			} else {
		    				sb.append ("\n     " + attr.getName() + " = " +  attr.getValue() );
		    			}
		    		}
		    		if (fontFamily!=null || fontWeight!=null ||
		    			fontStyle!=null || fontSize!=null) {
		    			// Each family name is resolved through FontManager, and the resulting
		    			// names are joined with commas inside one pair of quotes.
		    			String fonts[] = TextStyleElement.parseStringArray (fontFamily);
		    			String family="\"";
		    			for (int j=0;j<fonts.length;j++) {
		    				family = family + FontManager.getFont(fonts[j], Font.PLAIN, 12).getFamily();
		    				if (j<fonts.length-1) family = family + ",";
		    			}
		    			family +="\"";
		    			String size=fontSize;
		    			// With no size given, 12pt is used, matching the 12 point size used to
		    			// resolve the families.
		    			if (size==null || size.length()==0) size="12pt";
		    			String style="";
		    			// Style and weight are joined with leading spaces, for example "italic"
		    			// and "bold" give " italic bold".
		    			if (fontStyle!=null) style=style+" "+fontStyle;
		    			if (fontWeight!=null) style=style+" "+fontWeight;
		    			if (style!=null && style.length()>0)
		    				sb.append("\n   font = ( "+family+","+size+","+style+")");
		    			else
		    				sb.append("\n   font = ( "+family+","+size+")");
		    		}
		    		if (color!=null) {
		    			sb.append("\n   color = "+color);
		    		}
		    		if (contrastColor!=null) {
		    			sb.append("\n   contrastColor = "+contrastColor);
		    		}
	    			// Each written class entry ends with a semicolon whether or not any options
	    			// were added.
	    			sb.append(";");
				}
			}
		}
		sb.append("\nend;");

		return sb;
    }
}
