package com.ralnoro.graphics.util.attrmap;

import com.ralnoro.graphics.styles.Style;

import org.w3c.dom.Element;

/**
 * 
 * A parser for loading a {@link CategorizationAttributeMap} from an XML element.
 * 
 * CategorizationAttrMap name="" type="" levels="" interval="" numDev="" palette="" 
 */
public class CategorizationAttributeMapParser
{
	/** The resource bundle key for loading error messages. */
	public static final String RB_KEY = "CategorizationAttributeMapParser.";

	/**
	 * Parse an Element and return a {@link com.ralnoro.graphics.util.attrmap.CategorizationAttributeMap}.
	 * 
	 * @param elem
	 * @param graphStyle
	 * 
	 * @return CategorizationAttributeMap object, or null if the element is not a CategorizationAttrMap
	 */
	public static Object load(Element elem, Style graphStyle)
	{
		CategorizationAttributeMap categorizationAttrMap = null;
		if (elem != null)
		{
			// Any other tag yields null rather than an exception, so callers can offer the same
			// element to several parsers.
			if ("CategorizationAttrMap".equals(elem.getTagName()))
			{
				String name = elem.getAttribute("name");
				categorizationAttrMap = new CategorizationAttributeMap(name);
				String typeString = elem.getAttribute("type");
				// getAttribute returns an empty string for a missing attribute, so each length
				// check leaves the map's own default in place.
				if (typeString.length() > 0)
					categorizationAttrMap.setType(typeString);
				String numLevelsString = elem.getAttribute("levels");
				if (numLevelsString.length() > 0)
					categorizationAttrMap.setNumLevels(Integer.valueOf(numLevelsString));
				String intervalString = elem.getAttribute("interval");
				if (intervalString.length() > 0)
					categorizationAttrMap.setInterval(Integer.valueOf(intervalString));
				String numDevString = elem.getAttribute("numDev");
				if (numDevString.length() > 0)
					categorizationAttrMap.setNumDev(Integer.valueOf(numDevString));
				String paletteString = elem.getAttribute("palette");
				if (paletteString.length() > 0)
					categorizationAttrMap.setPalette(paletteString);
			}
		}
		return categorizationAttrMap;
	}
}
