package com.ralnoro.graphics.util.attrmap;

import com.ralnoro.graphics.applets.statgraph.sgchart.attrs.FillAttrs;
import com.ralnoro.graphics.applets.statgraph.sgchart.attrs.LineAttrs;
import com.ralnoro.graphics.applets.statgraph.sgchart.attrs.MarkerAttrs;
import com.ralnoro.graphics.applets.statgraph.sgchart.attrs.TextAttrs;
import com.ralnoro.graphics.styles.DataStyleElement;
import com.ralnoro.graphics.styles.MarkerStyleElement;
import com.ralnoro.graphics.styles.Style;
import com.ralnoro.graphics.styles.TextStyleElement;
import com.ralnoro.graphics.util.FontManager;
import com.ralnoro.graphics.util.Markers;

import java.awt.Color;
import java.awt.Font;
import java.text.MessageFormat;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Builds a DiscreteAttributeMap from a DiscreteAttrMap DDL element. Each AttrValue element becomes
 * one AttributeBundle, keyed by its listed values or used as the "other" bundle. Parsing stops at
 * the first problem and returns a formatted message string instead of a map, so callers must check
 * the returned type.
 */
public class DiscreteAttributeMapParser {

    /** Resource bundle prefix for this parser */
    public static final String RB_KEY = "DiscreteAttributeMapParser.";

    /**
     * Method parses a DDL node to create a DiscreteAttrMap.
     * Each of the AttrValue elements in the DiscreteAttrMap DDL
     * is parsed into an AttributeBundle.
     * 
     * @param elem the root element to parse
     * @param graphStyle Style for resolving parameterized attributes
     * @param containerWidth the width of the containing image, in pixels
     * @param containerHeight the height of the containing image, in pixels
     * @param DPI the dots-per-inch
     * @param dpiScaleFactor an optional scale factor (e.g. ImageGrid)
     * @param sizeScaleFactor an optional scale factor (e.g. ImageGrid)
     * @param fontScaleFactor an optional scale factor (e.g. for title footnote)
     * @param shrinkageScale the font scale factor (e.g. for shrinking image)
     * @param minimumFontSize the minimum font size, if the fonts are scaled
     * @param useFontManager True if using a FontManager cache to generate fonts
     * @return Object the DiscreteAttrMap, or an error message
     */
    public static Object load(Element elem, Style graphStyle,
                              int containerWidth, int containerHeight,
                              int DPI, double dpiScaleFactor, double sizeScaleFactor, double fontScaleFactor, double shrinkageScale,
                              int minimumFontSize, boolean useFontManager) {
        // Stays null unless the element is a DiscreteAttrMap, so a null or wrongly tagged element
        // returns null rather than an error string.
        DiscreteAttributeMap attrMap = null;
        if (elem != null && "DiscreteAttrMap".equals(elem.getTagName())) {
            final String name = elem.getAttribute("name");
            boolean ignoreCase = false;
            if (elem.hasAttribute("ignoreCase")) {
                // Any value other than a case-insensitive "true" leaves matching case sensitive.
                ignoreCase = "true".equalsIgnoreCase(elem.getAttribute("ignoreCase"));
            }
            attrMap = new DiscreteAttributeMap(name, ignoreCase);
            if(elem.hasAttribute("trimLeading")) {
                // The negated test means any value except "false" turns trimming on, including an
                // empty or misspelled value.
                attrMap.setTrimLeadingWhitespace(!"false".equalsIgnoreCase(elem.getAttribute("trimLeading")));
            }

           if (elem.hasAttribute("discreteLegendEntryPolicy")) {
              String policy = elem.getAttribute("discreteLegendEntryPolicy");
              // Only "ATTRMAP" changes the policy. Any other value leaves the map's existing
              // policy untouched.
              if (policy.equalsIgnoreCase("ATTRMAP")) {
                 attrMap.setLegendEntryPolicy(1);
              }
           }

            // find the AttrValue tags
            for (Node node = elem.getFirstChild(); node != null; node = node.getNextSibling()) {
                // Only direct children are visited. AttrValue elements nested deeper are ignored,
                // and text and comment nodes are skipped.
                if (node instanceof Element) {
                    final Element e = (Element) node;
                    if ("AttrValue".equals(e.getTagName())) {
                        final String type = e.getAttribute("valueType");
                        final String value = e.getAttribute("value");
                        // Both tests ignore case, so "KEYWORD"/"OTHER" also selects the catch-all
                        // bundle. If several such elements appear, the last one replaces the
                        // earlier ones.
                        if ("keyword".equalsIgnoreCase(type) && "other".equalsIgnoreCase(value)) {
                            // this section is for the keyword "other" AttrValue elements
                            final AttributeBundle attrBundle = parseAttrs(e, graphStyle, "Other", true,
                                                                          containerWidth, containerHeight,
                                                                          DPI, dpiScaleFactor, sizeScaleFactor,
                                                                          fontScaleFactor, shrinkageScale, minimumFontSize, useFontManager);
                            // The bundle may be null when no attributes were given at all.
                            // However, parseAttrs is called with populate set to true here, so
                            // fill, line and marker are always filled in and the bundle is never
                            // null.
                            attrMap.setOtherAttributeBundle(attrBundle);
                        } else {
                            // this section handles AttrValue elements with child Values elements
                            final Vector<String> values = parseValuesList(e);
                            // An AttrValue that is neither the "other" keyword nor lists any Value
                            // aborts the whole load. Maps built so far are discarded.
                            if (values == null) {
                                final String s = RB.getStringResource(RB_KEY, "ValueUndefined.fmt.txt");
                                return MessageFormat.format(s, "DiscreteAttrMap");
                            }

                            // Values are gathered here first and only added to the map after every
                            // one passes. A rejected AttrValue therefore leaves no partial
                            // entries, though the caller gets an error string anyway.
                            final Vector<String> vl = new Vector<String>();
                            for (int i = 0; i < values.size(); i++) {
                                final String v = values.get(i);
                                // Check if the value has already been added to the map
                                if(attrMap.contains(v)) {
                                    final String s = RB.getStringResource(RB_KEY, "Message.DuplicateValue.fmt.txt");
                                    return MessageFormat.format(s, v, "DiscreteAttrMap");
                                }
                                // Check the current collection of values for duplicates
                                if (vl.contains(v)){
                                    final String s = RB.getStringResource(RB_KEY, "Message.DuplicateValue.fmt.txt");
                                    return MessageFormat.format(s, v, "DiscreteAttrMap");
                                }
                                vl.add(v);
                            }

                            // get the AttributeBundle for this AttrValue element
                            final AttributeBundle attrBundle = parseAttrs(e, graphStyle, "GraphDataStyleDefault", false,
                                                                          containerWidth, containerHeight,
                                                                          DPI, dpiScaleFactor, sizeScaleFactor,
                                                                          fontScaleFactor, shrinkageScale, minimumFontSize, useFontManager);
                            // The bundle can be null if the element named no attributes. The
                            // values are still registered, with a null bundle.
                            attrMap.add(vl.toArray(new String[vl.size()]), attrBundle);

                        }
                    }
                }
            }
           // attach a default bundle built from the graph style
            final AttributeBundle defaultAttributeBundle = createDefaultAttributeBundle(graphStyle, DPI, containerHeight, useFontManager);
            // The default bundle is built after the loop from the "GraphDataStyleDefault" and
            // "ValueText" style elements. Unlike the parsed bundles, it ignores the scale factors
            // and the minimum font size.
            attrMap.setDefaultAttributeBundle(defaultAttributeBundle);
        }
        return attrMap;
    }

    /**
     * Method parses the Values element, which contains a list of Value elements
     * @param elem the AttrValue element containing the Values element
     * @return Vector<String> the values, or null if there are none
     */
    private static Vector<String> parseValuesList(Element elem) {
        // getElementsByTagName searches all descendants in document order, so a Values element
        // nested anywhere under AttrValue is found. Only the first one is used.
        NodeList nl = elem.getElementsByTagName("Values");
        final Vector<String> values = new Vector<String>();
        if (nl != null && nl.getLength() > 0) {
            final Node nv = nl.item(0);			// get the single valuesElement
            if (nv instanceof Element) {
                Element e = (Element) nv;
                for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
                    if (n instanceof Element) {
                        Element ne = (Element) n;
                        if ("Value".equals(ne.getTagName())) {
                            // Empty Value elements contribute an empty string, which becomes a
                            // normal key. Text is taken as is, with no trimming here.
                            values.add(ne.getTextContent());
                        }
                    }
                }
            }
        }
        if (values.size() == 0) {
            // Returns null rather than an empty list, so the caller treats "no Values" and "Values
            // with no Value children" the same way.
            return null;
        } else {
            return values;
        }
    }

    /**
     * Method parses an element for FillAttrs, LineAttrs, MarkerAttrs, and TextAttrs.
     * @param elem Element to parse 
     * @param graphStyle Style for resolving parameterized attributes
     * @param defaultElement the style-element name for default associations
     * @param populateWithDefaultStyleElement whether to use defaultElement element in all associations
     * @param containerWidth the width of the containing image, in pixels
     * @param containerHeight the height of the containing image, in pixels
     * @param DPI the dots-per-inch
     * @param dpiScaleFactor scale factor for adjusting component sizing based on a reference (e.g. 96 dpi)
     * @param sizeScaleFactor an optional scale factor (e.g. ImageGrid)
     * @param fontScaleFactor an optional scale factor (e.g. for title footnote)
     * @param shrinkageScale the font scale factor (e.g. for shrinking image)
     * @param minimumFontSize the minimum font size, if the fonts are scaled
     * @param useFontManager whether to use FontManager to cache fonts
     * @return the AttributeBundle, or null if no attributes were found
     */
    private static AttributeBundle parseAttrs(Element elem, Style graphStyle,
                                              String defaultElement,
                                              boolean populateWithDefaultStyleElement,
                                              int containerWidth, int containerHeight,
                                              int DPI, double dpiScaleFactor, double sizeScaleFactor, double fontScaleFactor, double shrinkageScale,
                                              int minimumFontSize, boolean useFontManager) {
        FillAttrs fillAttrs = null;
        LineAttrs lineAttrs = null;
        MarkerAttrs markerAttrs = null;
        TextAttrs textAttrs = null;
        final AttributeBundle attrBundle = new AttributeBundle();

        // Attempt to parse XML attributes citing style element
        if (elem.hasAttribute("fillAttrs") || populateWithDefaultStyleElement) {
            // With populate set to true and no fillAttrs attribute, the fill color comes from
            // defaultElement alone.
            DataStyleElement fillElem = graphStyle.getDataStyleElement(defaultElement);
            final String styleElem = elem.getAttribute("fillAttrs");
            if (styleElem != null && styleElem.length() > 0) {
                DataStyleElement ds = graphStyle.getDataStyleElement(styleElem); // retrieve referenced style
                // The referenced style may be remapped for its fill role before merging. The merge
                // keeps the defaults for anything the referenced style leaves unset.
                ds = graphStyle.getRemappedGraphDataElement(ds, "fill", styleElem);
                fillElem = fillElem.mergeWith(ds).getAsDataStyle(); // overwrite defaults with referenced style
            }
            // Always true at this point, since the attrs objects start as null. The check keeps
            // each section independent of the order of the sections.
            if (fillAttrs == null) {
                // A negative transparency stands for "not set". The constructor arguments follow
                // that convention.
                fillAttrs = new FillAttrs(null, -1.0);
            }
            fillAttrs.setColor(fillElem.getFillColor());
        }
        // Attempt to parse child element for FillAttrs
        Element fillElement = getChildNode(elem, "FillAttrs");
        if (fillElement != null) {
            if (fillAttrs == null) {
                fillAttrs = new FillAttrs(null, -1.0);
            }
            Color c = ParserUtils.parseAttrColor("color", graphStyle, fillElement);
            if (c != null) {
                fillAttrs.setColor(c);
            }

            String str = fillElement.getAttribute("transparency");
            // Transparency is parsed without range checking, so out-of-range numbers pass through
            // as they are.
            if (ParserUtils.isNumber(str)) {
                fillAttrs.setTransparency(Double.parseDouble(str));
            }
        }

        // Attempt to parse XML attributes citing style element
        if (elem.hasAttribute("lineAttrs") || populateWithDefaultStyleElement) {
            DataStyleElement lineElem = graphStyle.getDataStyleElement(defaultElement);
            final String styleElem = elem.getAttribute("lineAttrs");
            boolean hasThickness = false;
            if (styleElem != null && styleElem.length() > 0) {
                DataStyleElement ds = graphStyle.getDataStyleElement(styleElem); // retrieve referenced style
                // Only an explicit lineThickness on the referenced style sets a width. A thickness
                // inherited from the default element is not applied, and the width stays at -1.
                hasThickness = ds.hasAttribute("lineThickness");
                ds = graphStyle.getRemappedGraphDataElement(ds, "line", styleElem);
                lineElem = lineElem.mergeWith(ds).getAsDataStyle(); // overwrite defaults with referenced style
            }
            if (lineAttrs == null) {
                // The -1 values mark fields that have not been set. Later code sets only the
                // width, color and pattern.
                lineAttrs = new LineAttrs(null, -1.0, -1, -1, -1, -1, -1.0);
            }
            lineAttrs.setColor(lineElem.getLineColor());
            lineAttrs.setLinePattern(lineElem.getLineStyle());
            if (hasThickness) {
                final int lt = lineElem.getLineThickness().toPixels(DPI, containerHeight);
                // Thickness is first converted to pixels and then scaled by both factors. For
                // example, 2px with a dpi factor of 1.5 and a size factor of 1.0 gives roughly
                // 3px, depending on the rounding in ParserUtils.scale.
                lineAttrs.setWidth(ParserUtils.scale(lt, dpiScaleFactor, sizeScaleFactor));
            }
        }
        // Attempt to parse child element for LineAttrs
        Element lineElement = getChildNode(elem, "LineAttrs");
        if (lineElement != null) {
            if (lineAttrs == null) {
                lineAttrs = new LineAttrs(null, -1.0, -1, -1, -1, -1, -1.0);
            }
            Color c = ParserUtils.parseAttrColor("color", graphStyle, lineElement);
            if (c != null) {
                lineAttrs.setColor(c);
            }
            String str = ParserUtils.parseAttrString("pattern", graphStyle, lineElement);
            if ((str != null) && (str.length() > 0) && ParserUtils.isInteger(str)) {
                final int pt = Integer.parseInt(str);
                // Patterns outside 1..46 are silently ignored, and the style-derived pattern is
                // kept.
                if (pt > 0 && pt < 47) {
                    lineAttrs.setLinePattern(pt);
                }
            }
            final int thickness = ParserUtils.parseAttrNumber("thickness", graphStyle, lineElement,
                                                              containerHeight, DPI, dpiScaleFactor, sizeScaleFactor);
            // A negative result means the thickness was absent or unparseable, so the width is
            // left as it was.
            if (thickness >= 0) {
                lineAttrs.setWidth(thickness);
            }
        }

        // Attempt to parse XML attributes citing style element
        if (elem.hasAttribute("markerAttrs") || populateWithDefaultStyleElement) {
            // The marker default comes from the marker style element of the same name. The
            // referenced style is still read as a data style element and merged into it.
            MarkerStyleElement markerElem = graphStyle.getMarkerStyleElement(defaultElement);
            final String styleElem = elem.getAttribute("markerAttrs");
            boolean hasSize = false;
            if (styleElem != null && styleElem.length() > 0) {
                DataStyleElement ds = graphStyle.getDataStyleElement(styleElem); // retrieve referenced style
                // As with lines, the size is applied only when the referenced style sets
                // markerSize explicitly.
                hasSize = ds.hasAttribute("markerSize");
                ds = graphStyle.getRemappedGraphDataElement(ds, "marker", styleElem);
                markerElem = markerElem.mergeWith(ds).getAsMarkerStyle(); // overwrite defaults with referenced style
            }
            if (markerAttrs == null) {
                markerAttrs = new MarkerAttrs(null, -1, -1, -1);
            }
            markerAttrs.setColor(markerElem.getMarkerColor());
            if (hasSize) {
                final int ms = markerElem.getMarkerSize().toPixels(DPI, containerHeight);
                markerAttrs.setSize(ParserUtils.scale(ms, dpiScaleFactor, sizeScaleFactor));
            }
            markerAttrs.setShape(markerElem.getMarkerSymbol());
        }
        // Attempt to parse child element for MarkerAttrs
        Element markerElement = getChildNode(elem, "MarkerAttrs");
        if (markerElement != null) {
            if (markerAttrs == null) {
                markerAttrs = new MarkerAttrs(null, -1, -1, -1);
            }
            Color c = ParserUtils.parseAttrColor("color", graphStyle, markerElement);
            if (c != null) {
                markerAttrs.setColor(c);
            }
            String str = ParserUtils.parseAttrString("symbol", graphStyle, markerElement);
            if ((str != null) && (str.length() > 0)) {
                final int symbol = Markers.getShape(str);
                // A negative result from Markers.getShape means the symbol name was not
                // recognised, and the existing shape is kept.
                if (symbol >= 0) {
                    markerAttrs.setShape(symbol);
                }
            }
            int size = ParserUtils.parseAttrNumber("size", graphStyle, markerElement,
                                                   containerHeight, DPI, dpiScaleFactor, sizeScaleFactor);
            if (size >= 0) {
                // Caps explicit marker sizes at three quarters of the smaller container side. For
                // example, a 400x300 image limits markers to 225px. Sizes that come from the style
                // are not capped.
                final int maxSize = (int) (0.75 * Math.min(containerWidth, containerHeight));
                if (size > maxSize) {
                    size = maxSize;
                }
                markerAttrs.setSize(size);
            }
            str = markerElement.getAttribute("weight");
            if (str.length() > 0) {
                // Only "normal" (0) and "bold" (2) are recognised. Other words leave the weight
                // untouched.
                if (str.equalsIgnoreCase("normal")) {
                    markerAttrs.setWeight(0);
                } else if (str.equalsIgnoreCase("bold")) {
                    markerAttrs.setWeight(2);
                }
            }
            str = markerElement.getAttribute("transparency");
            if (ParserUtils.isNumber(str)) {
                markerAttrs.setTransparency(Double.parseDouble(str));
            }
        }

        // Attempt to parse XML attributes citing style element
        if (elem.hasAttribute("textAttrs")) {
            TextStyleElement textElem = graphStyle.getTextStyleElement("DataText");
            final String styleElem = elem.getAttribute("textAttrs");
            if (styleElem != null && styleElem.length() > 0) {
                TextStyleElement ds = graphStyle.getTextStyleElement(styleElem); // retrieve referenced style
                textElem = textElem.mergeWith(ds).getAsTextStyle(); // overwrite defaults with referenced style
            }
            if (textAttrs == null) {
                textAttrs = new TextAttrs(null, null, null, -1.0);
            }
            textAttrs.setColor(textElem.getTextColor());
            textAttrs.setAltColor(textElem.getAltTextColor());
            final String family = textElem.getFontFamily();
            final int weight = textElem.getFontWeight();
            final int style = textElem.getFontStyle();
            // Converted to points, then scaled. scaleFontSize applies the minimumFontSize floor.
            int size = textElem.getFontSize().toPoints(DPI, containerHeight);
            size = ParserUtils.scaleFontSize(size, dpiScaleFactor, sizeScaleFactor, fontScaleFactor,
                                             shrinkageScale, minimumFontSize);
            int fontStyle = 0;
            // Style code 2 means italic and weight code 1 means bold, matching the codes used in
            // createDefaultAttributeBundle.
            if (style == 2)
                fontStyle |= Font.ITALIC;
            if (weight == 1)
                fontStyle |= Font.BOLD;

            if (useFontManager) {
                textAttrs.setFont(FontManager.getFont(family, fontStyle, size));
            } else {
                textAttrs.setFont(new Font(family, fontStyle, size));
            }
        }
        // Attempt to parse child element for TextAttrs
        Element textElem = getChildNode(elem, "TextAttrs");
        if (textElem != null) {
            if (textAttrs == null) {
                textAttrs = new TextAttrs(null, null, null, -1.0);
            }
            Color c = ParserUtils.parseAttrColor("color", graphStyle, textElem);
            if (c != null) {
                textAttrs.setColor(c);
            }

            // We can't really bail early if null values, because xml override allows for partial attributes
            final String family = ParserUtils.parseAttrString("family", graphStyle, textElem);
            final String weight = ParserUtils.parseAttrString("weight", graphStyle, textElem);
            final String style = ParserUtils.parseAttrString("style", graphStyle, textElem);
            final int fontSize = ParserUtils.parseAttrFontSize("size", graphStyle, textElem,
                                                               DPI, containerHeight, dpiScaleFactor, sizeScaleFactor,
                                                               fontScaleFactor, shrinkageScale, minimumFontSize);

            final TextStyleElement te = graphStyle.getTextStyleElement("ValueText");
            // A fontSize of 0 alone does not trigger a rebuild, since only positive sizes count
            // here. Once a rebuild happens, however, a size of 0 is used as is, because the later
            // check uses >= 0.
            if (family != null || weight != null || style != null || fontSize > 0) {
                final Font oldFont = textAttrs.getFont();
                String newFamily = family;
                if (newFamily == null) {
                    if (oldFont != null) {
                        newFamily = oldFont.getFamily();
                    } else {
                        newFamily = te.getFontFamily();
                    }
                }

                // The italic style bit used here (2) differs from the equality check used on the
                // DataText path above.
                boolean italic = oldFont != null ? oldFont.isItalic() : (te.getFontStyle() & 2) > 0;
                if (style != null) {
                    if (style.equalsIgnoreCase("italic")) {
                        italic = true;
                    } else if (style.equalsIgnoreCase("normal")) {
                        italic = false;
                    }
                }

                // Weight words other than "bold" or "normal" keep the inherited boldness.
                boolean bold = oldFont != null ? oldFont.isBold() : te.getFontWeight() == 1;
                if (weight != null) {
                    if (weight.equalsIgnoreCase("bold")) {
                        bold = true;
                    } else if (weight.equalsIgnoreCase("normal")) {
                        bold = false;
                    }
                }

                int fontStyle = 0;
                if (bold)
                    fontStyle |= Font.BOLD;
                if (italic)
                    fontStyle |= Font.ITALIC;

                // The "ValueText" fallback uses the raw size value with no point conversion or
                // scaling, unlike the other paths.
                final int newFontSize = fontSize >= 0 ? fontSize : oldFont != null ? oldFont.getSize() : te.getFontSize().getSizeValue();

                if (useFontManager) {
                    textAttrs.setFont(FontManager.getFont(newFamily, fontStyle, newFontSize));
                } else {
                    textAttrs.setFont(new Font(newFamily, fontStyle, newFontSize));
                }
            }
        }

        // Null tells the caller that the element named no attributes.
        if (fillAttrs == null && lineAttrs == null && markerAttrs == null && textAttrs == null) {
            // Return null if there were no attribute elements.
            return null;
        } else {
            // set the attributes into the attributes bundle
            attrBundle.setFillAttrs(fillAttrs);
            attrBundle.setLineAttrs(lineAttrs);
            attrBundle.setMarkerAttrs(markerAttrs);
            attrBundle.setTextAttrs(textAttrs);
            return attrBundle;
        }
    }

    /**
     * Returns the first direct child element with this exact tag, compared case sensitively, or
     * null if there is none. Descendants deeper down are not searched.
     */
    private static Element getChildNode(Element elem, String childTagName) {

        String elemTag = "";
        for (Node node = elem.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                elemTag = ((Element) node).getTagName();
                if (elemTag.equals(childTagName)) {
                    return (Element) node;
                }
            }
        }
        return null;
    }

    /**
     * Method creates a default AttributeBundle whose fill, line, marker and text attributes
     * are taken from the default graph style.
     * @param graphStyle Style for resolving parameterized attributes
     * @param DPI the dots-per-inch
     * @param containerHeight the height of the containing image, in pixels
     * @param useFontManager True if using a FontManager cache to generate fonts
     */
    private static AttributeBundle createDefaultAttributeBundle(Style graphStyle, int DPI, int containerHeight, boolean useFontManager) {

        final FillAttrs fillAttrs = new FillAttrs();
        final LineAttrs lineAttrs = new LineAttrs();
        final MarkerAttrs markerAttrs = new MarkerAttrs();
        final TextAttrs textAttrs = new TextAttrs();
        final AttributeBundle attrBundle = new AttributeBundle();

        final DataStyleElement defaultElem = graphStyle.getDataStyleElement("GraphDataStyleDefault");

        fillAttrs.setColor(defaultElem.getFillColor());

        lineAttrs.setColor(defaultElem.getLineColor());
        lineAttrs.setLinePattern(defaultElem.getLineStyle());

        // The marker color is read through the marker-style view of the element rather than from
        // the data style directly.
        markerAttrs.setColor(defaultElem.getAsMarkerStyle().getMarkerColor());
        markerAttrs.setShape(defaultElem.getMarkerSymbol());

        final TextStyleElement defaultTextElem = graphStyle.getTextStyleElement("ValueText");
        textAttrs.setColor(defaultTextElem.getTextColor());
        textAttrs.setAltColor(defaultTextElem.getAltTextColor());
        final String family = defaultTextElem.getFontFamily();
        final int weight = defaultTextElem.getFontWeight();
        final int style = defaultTextElem.getFontStyle();
        // The font size is converted to points but, unlike parsed text attributes, it is not
        // scaled or clamped to the minimum size.
        final int size = defaultTextElem.getFontSize().toPoints(DPI, containerHeight);
        int fontStyle = 0;
        if (style == 2)
            fontStyle |= Font.ITALIC;
        if (weight == 1)
            fontStyle |= Font.BOLD;

        if (useFontManager) {
            textAttrs.setFont(FontManager.getFont(family, fontStyle, size));
        } else {
            textAttrs.setFont(new Font(family, fontStyle, size));
        }

        attrBundle.setFillAttrs(fillAttrs);
        attrBundle.setLineAttrs(lineAttrs);
        attrBundle.setMarkerAttrs(markerAttrs);
        attrBundle.setTextAttrs(textAttrs);

        return attrBundle;
    }
}
