/*
 * Turns a RangeAttrMap DOM element into a RangeAttributeMap, or into a localized error string as
 * soon as any part fails to parse, so callers tell success from failure by the type of the
 * returned object. load walks the AttrRange children and sends the special minValue keywords
 * Missing, Other, Under and Over to their own slots on the map. Numeric or keyword bounds become
 * ordinary ranges instead. parseRangeAttrs builds each range's colors, alternate colors, KPI
 * colors, marker attributes and label through the color-model, color, gradient and marker helpers,
 * and passes their error strings upward. The finished range list is checked by
 * RangeAttributeMap.validateRanges before the map is returned.
 */
package com.ralnoro.graphics.util.attrmap;

import com.ralnoro.graphics.applets.statgraph.sgchart.attrs.ColorModel;
import com.ralnoro.graphics.applets.statgraph.sgchart.attrs.MarkerAttrs;
import com.ralnoro.graphics.styles.MarkerStyleElement;
import com.ralnoro.graphics.styles.Style;
import com.ralnoro.graphics.util.Markers;

import java.awt.Color;
import java.text.MessageFormat;
import java.util.StringTokenizer;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RangeAttributeMapParser{

	/**
	 * Prefix for this parser's resource keys; for example, an unparseable bound is reported with
	 * the message found under this prefix plus "InvalidRangeBound.fmt.txt", filled with the bad
	 * text.
	 */
	public static final String RB_KEY = "RangeAttributeMapParser."; //$NON-NLS-1$

	public RangeAttributeMapParser(){}

	/**
	 * Returns null for a null or wrongly tagged element, a String on the first error, or the built
	 * map; an error discards every range parsed before it.
	 */
	public static Object load(Element elem, Style graphStyle)
	{
		RangeAttributeMap rangeAttrMap = null;

		if (elem == null ||
				!"RangeAttrMap".equals(elem.getTagName())) {
			return rangeAttrMap;
		}

		String name = elem.getAttribute("name"); //$NON-NLS-1$
		rangeAttrMap = new RangeAttributeMap(name);
		// Only direct Element children are examined, so text and comment nodes are skipped, and
		// children with a tag other than AttrRange are ignored.
		for( Node node = elem.getFirstChild(); node != null; node = node.getNextSibling() ) {

			if ( node instanceof Element) {
				Element e = (Element) node;
				if ( "AttrRange".equals(e.getTagName()) ) {  //$NON-NLS-1$

					// RangeBound for start of range
					boolean inclusive = true;
					String minValue = e.getAttribute("minValue"); //$NON-NLS-1$
					// Only "true" in any letter case excludes the bound; an absent attribute reads
					// as "" and leaves it inclusive.
					if ( "true".equalsIgnoreCase(e.getAttribute("minExclude")) ) //$NON-NLS-1$ //$NON-NLS-2$
						inclusive = false;

					// Special bound defined range. 
					if ( "Missing".equalsIgnoreCase(minValue) ){ //$NON-NLS-1$

						// Special ranges take no bounds, and a null style element name means no
						// style colors fill in unset colors; their label defaults to a localized
						// resource string.
						rangeAttrMap.setMissingDefined(true);
						Object o = parseRangeAttrs(e, graphStyle, null, RB.getStringResource("RangeAttributeMap.", "Missing.txt"), false); //$NON-NLS-1$
						if ( o instanceof String )
							return o.toString();
						else if ( o instanceof RangeAttrBundle )
							rangeAttrMap.setMissingAttrs((RangeAttrBundle)o);

					} else if ( "Other".equalsIgnoreCase(minValue) ){ //$NON-NLS-1$

						rangeAttrMap.setOtherDefined(true);
						Object o = parseRangeAttrs(e, graphStyle, null, RB.getStringResource("RangeAttributeMap.", "Other.txt"), false); //$NON-NLS-1$ //$NON-NLS-2$
						if ( o instanceof String )
							return o.toString();
						else if ( o instanceof RangeAttrBundle ){
							RangeAttrBundle rab = (RangeAttrBundle)o;
							// KPI color is a special case for Other range, if not specifically 
							// set then look for Other:color
							if ( rab.getKPIColor() == null )
								rab.setKPIColor(ParserUtils.parseColor("Other:color", graphStyle)); //$NON-NLS-1$
							rangeAttrMap.setOtherAttrs(rab);
						}

					} else if ( "Under".equalsIgnoreCase(minValue) ){ //$NON-NLS-1$

						rangeAttrMap.setUnderflowDefined(true);

						Object o = parseRangeAttrs(e, graphStyle, null, RB.getStringResource("RangeAttributeMap.", "Underflow.txt"), false); //$NON-NLS-1$ //$NON-NLS-2$
						if ( o instanceof String )
							return o.toString();
						else if ( o instanceof RangeAttrBundle )
							rangeAttrMap.setUnderflowAttrs((RangeAttrBundle)o);

					} else if ( "Over".equalsIgnoreCase(minValue) ){ //$NON-NLS-1$

						rangeAttrMap.setOverflowDefined(true);
						Object o = parseRangeAttrs(e, graphStyle, null, RB.getStringResource("RangeAttributeMap.", "Overflow.txt"), false); //$NON-NLS-1$ //$NON-NLS-2$
						if ( o instanceof String )
							return o.toString();
						else if ( o instanceof RangeAttrBundle )
							rangeAttrMap.setOverflowAttrs((RangeAttrBundle)o);

					} else {

						RangeBound min, max;
						// Keywords are checked first so that values like "MAXABS" keep their
						// keyword and get a number later from bindToDataMinMax, while "-2.5"
						// becomes a fixed bound; an absent minValue is "", which fails parseDouble
						// and is reported as invalid.
						if ( RangeBound.isKeyword(minValue) ){
							min = new RangeBound(minValue, inclusive);
						} else {
							try {
								double d = Double.parseDouble(minValue);
								min = new RangeBound(d, inclusive);
							} catch ( NumberFormatException nfe ){
								String s = RB.getStringResource(RB_KEY, "InvalidRangeBound.fmt.txt"); //$NON-NLS-1$
								return MessageFormat.format(s, minValue);
							}
						}

						// RangeBound for end of range
						inclusive = true;
						String maxValue = e.getAttribute("maxValue"); //$NON-NLS-1$
						if ( "true".equalsIgnoreCase(e.getAttribute("maxExclude")) ) //$NON-NLS-1$ //$NON-NLS-2$
							inclusive = false;
						if ( RangeBound.isKeyword(maxValue) ) {
							max = new RangeBound(maxValue, inclusive);
						} else {
							try {
								double d = Double.parseDouble(maxValue);
								max = new RangeBound(d, inclusive);
							} catch ( NumberFormatException nfe ){
								String s = RB.getStringResource(RB_KEY, "InvalidRangeBound.fmt.txt"); //$NON-NLS-1$
								return MessageFormat.format(s, maxValue);
							}
						}

						RangeAttrBundle rangeAttrs = null;

						// GraphDataStyleDefault supplies the default colors
						Object o = parseRangeAttrs(e, graphStyle, "GraphDataStyleDefault", null, false);  //$NON-NLS-1$
						if ( o instanceof String )
							return o.toString();
						else if ( o instanceof RangeAttrBundle )
							rangeAttrs = (RangeAttrBundle)o;
						
						// KPI color is a special case for KPI ranges (always 
						// has a default of KPIRangeDefault:color)
						if ( rangeAttrs.getKPIColor() == null )
							rangeAttrs.setKPIColor(ParserUtils.parseColor("KPIRangeDefault:color", graphStyle)); //$NON-NLS-1$

						if ( min == null || max == null )
							return null;

						// Ranges are added in document order, and their validity as a set is
						// checked only after all are read.
						rangeAttrMap.addRange(new AttributeMapRange(min, max, rangeAttrs));
					}

				}

			}
		}

		// A non-null result is an error message and replaces the map as the return value.
		String err = RangeAttributeMap.validateRanges(rangeAttrMap.getRanges());
		if ( err != null )
			return err;

		return rangeAttrMap;

	}

	/**
	 * Color precedence is a RangeColor child element or rangeColor attribute, then rangeColorModel
	 * or a Colors child, then the style element's color; the same order applies to the alternate
	 * color. Returns a String on error, otherwise a RangeAttrBundle.
	 */
	private static Object parseRangeAttrs(Element elem, Style graphStyle, 
			String styleElementName, String defaultLabel, boolean setDefaultKPIColor){

		ColorModel cm = parseColorModel(elem, "rangeColorModel", "Colors", graphStyle);//$NON-NLS-1$ //$NON-NLS-2$ 
		// When neither a RangeColor element nor a rangeColor attribute exists, this yields null
		// and the color model found above is kept.
		Object o = parseColor(elem, "RangeColor", elem.getAttribute("rangeColor"), graphStyle);//$NON-NLS-1$ //$NON-NLS-2$
		if ( o instanceof String )
			return o.toString();
		else if ( o instanceof Color )
			cm = new ColorModel(new Color[]{(Color)o});

		if ( cm == null && styleElementName != null )
			cm = new ColorModel(new Color[]{ParserUtils.parseColor(styleElementName + ":" + "color", graphStyle)});  //$NON-NLS-1$ //$NON-NLS-2$

		ColorModel acm = parseColorModel(elem, "rangeAltColorModel", "AltColors", graphStyle);//$NON-NLS-1$ //$NON-NLS-2$ 
		
		o = parseColor(elem, "RangeAltColor", elem.getAttribute("rangeAltColor"), graphStyle); //$NON-NLS-1$ //$NON-NLS-2$
		if ( o instanceof String )
			return o.toString();
		else if ( o instanceof Color )
			acm = new ColorModel(new Color[]{(Color)o});

		if ( acm == null && styleElementName != null )
			acm = new ColorModel(new Color[]{ParserUtils.parseColor(styleElementName + ":" + "altColor", graphStyle)});  //$NON-NLS-1$ //$NON-NLS-2$

		Color kc = null;
		Color kac = null;
		// KPI colors use old syntax only, won't use KW(Colors...)
		o = parseColorAttribute(elem.getAttribute("kpiColor"), graphStyle); //$NON-NLS-1$
		if ( o instanceof String )
			return o.toString();
		else if ( o instanceof Color )
			kc = (Color)o;
		else if ( setDefaultKPIColor )
			kc = ParserUtils.parseColor(styleElementName + ":" + "color", graphStyle); //$NON-NLS-1$ //$NON-NLS-2$

		o = parseColorAttribute(elem.getAttribute("kpiActiveColor"), graphStyle); //$NON-NLS-1$
		if ( o instanceof String )
			return o.toString();
		else if ( o instanceof Color )
			kac = (Color)o;


		MarkerAttrs ms = new MarkerAttrs();
		Element markerElem = null;


		// Parse from the MarkerAttrs element, get the first one
		NodeList markerAttrsList = elem.getElementsByTagName("MarkerAttrs"); //$NON-NLS-1$
		if ( markerAttrsList != null && markerAttrsList.getLength() > 0){

			markerElem = (Element)markerAttrsList.item(0);
		}

		String mrkAttr = elem.getAttribute("markerAttrs");	  //$NON-NLS-1$

		// Set the GraphDataStyleDefault as the default values, then merge
		// with specified styles
		setDefaultMarkerStyle(graphStyle, mrkAttr, ms, "GraphDataStyleDefault"); //$NON-NLS-1$

		// Now, if the markerElem exists, can override
		// the default values that remain:
		if ( markerElem != null  )
			parseMarkerAttrs(graphStyle, markerElem, ms);

		// check for label
		String label = defaultLabel;
		// hasAttribute lets an explicit empty label="" replace the default label.
		if ( elem.hasAttribute("label") )
			label = elem.getAttribute("label"); //$NON-NLS-1$

		return new RangeAttrBundle(cm, acm, kc, kac, ms, label);
	}

	/**
	 * Color and shape change only when they parse; a symbol that Markers.getShape maps to a
	 * negative value leaves the existing shape unchanged.
	 */
	public static void parseMarkerAttrs(Style style, Element elem, MarkerAttrs markerStyle){

		if ( elem == null )
			return;

		Color c = ParserUtils.parseColor(elem.getAttribute("color"), style);			 //$NON-NLS-1$
		if ( c != null )
			markerStyle.setColor(c);

		String str = ParserUtils.parseAttrString("symbol", style, elem); //$NON-NLS-1$
		if ( str != null && str.length() > 0)
		{
			// now check the markers...
			int symbol = Markers.getShape(str);
			if (  symbol >= 0 )
				markerStyle.setShape(symbol);
		}		
	}


	/**
	 * The GraphDataStyleDefault marker style is merged with defaultStyleElem and then with the
	 * named styleElem when it is non-empty, and the merged color and symbol are copied into
	 * markerStyle.
	 */
	private static void setDefaultMarkerStyle(Style style, String styleElem, MarkerAttrs markerStyle, String defaultStyleElem){

		MarkerStyleElement markerElem = style.getMarkerStyleElement("GraphDataStyleDefault"); //$NON-NLS-1$

		// if there is a defaultAttrs, set the default attributes to that
		if ( defaultStyleElem != null )
			markerElem = markerElem.mergeWith(style.getMarkerStyleElement(defaultStyleElem)).getAsMarkerStyle();

		if ( styleElem != null &&  styleElem.length() > 0 ) {
			markerElem = markerElem.mergeWith(style.getMarkerStyleElement(styleElem)).getAsMarkerStyle();
		}
		markerStyle.setColor(markerElem.getMarkerColor());
		markerStyle.setShape(markerElem.getMarkerSymbol());
	}

	/**
	 * The attribute string goes straight to ColorModel; otherwise each Value under the first
	 * matching child is parsed and values that fail are dropped, so three values with one bad one
	 * give a two-color model. Returns null when no color parses.
	 */
	private static ColorModel parseColorModel(Element elem, String colorModelName, String childElemName, Style graphStyle){

		if ( elem.hasAttribute(colorModelName) )
			return new ColorModel(elem.getAttribute(colorModelName));

		// if no colormodel, search for <Colors> child element
		NodeList colorsList = elem.getElementsByTagName(childElemName);//$NON-NLS-1$
		if ( colorsList != null && colorsList.getLength() > 0 ){
			Element colorsElem = (Element)colorsList.item(0);
			NodeList colValues = colorsElem.getElementsByTagName("Value"); //$NON-NLS-1$
			if ( colValues != null && colValues.getLength() > 0 ){
				Vector<Color> cols = new Vector<Color>();

				for ( int i = 0; i < colValues.getLength(); i++ ){
					Element colValue = (Element)colValues.item(i);
					Color c = ParserUtils.parseColor(colValue.getTextContent(), graphStyle);
					if ( c != null )
						cols.add(c);
				}

				if ( cols.size() > 0 )
					return new ColorModel( cols.toArray( new Color[cols.size()] ));
			}
		}
		return null;
	}


	/**
	 * A matching child element wins over the attribute: its startColor, endColor, stepCount and
	 * stepIndex attributes form the gradient parameters, and colorAttribute is then used only in
	 * error messages. Absent attributes read as "" and fail validation.
	 */
	private static Object parseColor(Element elem, String colorElemName, String colorAttribute, Style graphStyle)
	{
		NodeList colorElemList = elem.getElementsByTagName(colorElemName);//$NON-NLS-1$
		if ( colorElemList != null && colorElemList.getLength() > 0 ){
			Element colorElem = (Element)colorElemList.item(0);

			Vector<String> params = new Vector<String>();
			params.add(colorElem.getAttribute("startColor")); //$NON-NLS-1$
			params.add(colorElem.getAttribute("endColor")); //$NON-NLS-1$
			params.add(colorElem.getAttribute("stepCount")); //$NON-NLS-1$
			params.add(colorElem.getAttribute("stepIndex")); //$NON-NLS-1$
			return parseGradientStepper(params, colorAttribute, graphStyle);
		}

		// otherwise just parse the attribute
		return parseColorAttribute(colorAttribute, graphStyle);
	}

	/**
	 * Returns null for a null or empty attribute, a Color, or an error String.
	 */
	private static Object parseColorAttribute(String colorAttribute, Style graphStyle)
	{
		Color color = null;

		if ( colorAttribute != null &&
				colorAttribute.length() > 0) {
			// check for the GradientStepper
			if ( colorAttribute.toUpperCase().startsWith("GRADIENTSTEPPER") ){ //$NON-NLS-1$

				// get the parameter list
				String gsParams = colorAttribute.substring("GradientStepper".length()).replace("(", "").replace(")", "").trim(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$

				// All parentheses are removed before splitting, so "GradientStepper(c1,c2,5,2)"
				// gives the four tokens c1, c2, 5, 2; StringTokenizer skips empty tokens, so
				// "a,,b" gives two tokens and an argument-count error.
				StringTokenizer st = new StringTokenizer(gsParams, ","); //$NON-NLS-1$
				Vector<String> params = new Vector<String>();

				while (st.hasMoreTokens()) {
					String s = st.nextToken(); 
					params.add(s);
				}

				return parseGradientStepper(params, colorAttribute, graphStyle);
			}
			color = ParserUtils.parseColor(colorAttribute, graphStyle);
			if ( color == null ) {
				String s = RB.getStringResource(RB_KEY, "InvalidColorSpecified.fmt.txt"); //$NON-NLS-1$
				return MessageFormat.format(s, colorAttribute);
			}
		}
		return color;
	}

	/**
	 * Checks run in order: four parameters, both colors, an integer step count, and an integer
	 * step with 1 <= step <= numSteps, so any numSteps of zero or below always fails. For example,
	 * 5 steps with step 2 passes both colors, 1.0, 5 and 2 to RangeColorMapper.
	 */
	private static Object parseGradientStepper(Vector<String> params, String colorAttribute, Style graphStyle) {

		if ( params.size() != 4 ){
			String s = RB.getStringResource(RB_KEY, "InvalidArgumentList.fmt.txt"); //$NON-NLS-1$
			return MessageFormat.format(s, colorAttribute, "GradientStepper");			 //$NON-NLS-1$
		}

		Color color1 = ParserUtils.parseColor(params.get(0), graphStyle);
		Color color2 = ParserUtils.parseColor(params.get(1), graphStyle);
		if ( color1 == null ) {
			String s = RB.getStringResource(RB_KEY, "InvalidColorSpecified.fmt.txt"); //$NON-NLS-1$
			return MessageFormat.format(s, params.get(0), "GradientStepper");			 //$NON-NLS-1$
		}
		if ( color2 == null ) {
			String s = RB.getStringResource(RB_KEY, "InvalidColorSpecified.fmt.txt"); //$NON-NLS-1$
			return MessageFormat.format(s, params.get(1), "GradientStepper");			 //$NON-NLS-1$
		}
		if ( !ParserUtils.isInteger(params.get(2))){
			String s = RB.getStringResource(RB_KEY, "InvalidNumberSteps.fmt.txt"); //$NON-NLS-1$
			return MessageFormat.format(s, params.get(2), "GradientStepper");			 //$NON-NLS-1$
		}
		int numSteps = Integer.parseInt(params.get(2));
		if ( !ParserUtils.isInteger(params.get(3))){
			String s = RB.getStringResource(RB_KEY, "InvalidStep.fmt.txt"); //$NON-NLS-1$
			return MessageFormat.format(s, params.get(3), "GradientStepper");			 //$NON-NLS-1$
		}
		int step = Integer.parseInt(params.get(3));
		if ( step <= 0 || step > numSteps ){
			String s = RB.getStringResource(RB_KEY, "InvalidStep.fmt.txt"); //$NON-NLS-1$
			return MessageFormat.format(s, params.get(3), "GradientStepper");			 //$NON-NLS-1$
		}

		return RangeColorMapper.getMappedColor(new Color[]{color1, color2}, 1.0, numSteps, step);

	}


}
