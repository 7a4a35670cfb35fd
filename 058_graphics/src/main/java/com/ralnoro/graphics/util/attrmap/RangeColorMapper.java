/*
 * Maps numeric values onto colors, marker attributes and labels. It uses an ordered list of
 * attribute-map ranges plus four special cases: missing (NaN), underflow below the first range,
 * overflow above the last, and other for anything unmatched. The constructor sorts the ranges by
 * minimum, then applyStyle resolves the colors, markers and labels for the special cases, falling
 * back to the Style's data style elements and to resource strings. getRangeLabel turns a value
 * into a key, which getMappedMarkerAttrs and getLabel look up in lazily built tables.
 * getMappedColor blends colors within a range's color list, and getFullRanges lays out ranges,
 * gaps and end pieces from the data minimum to the data maximum.
 */
package com.ralnoro.graphics.util.attrmap;

import com.ralnoro.graphics.applets.statgraph.sgchart.attrs.ColorModel;
import com.ralnoro.graphics.applets.statgraph.sgchart.attrs.MarkerAttrs;
import com.ralnoro.graphics.styles.DataStyleElement;
import com.ralnoro.graphics.styles.MarkerStyleElement;
import com.ralnoro.graphics.styles.Style;
import com.ralnoro.text.SASFormat;

import java.awt.Color;
import java.util.Hashtable;
import java.util.Vector;

public class RangeColorMapper {

	/**
	 * Data extent that getFullRanges uses to decide whether leading and trailing pieces are
	 * needed; both stay NaN until the constructor sets them.
	 */
	private double dataMin = Double.NaN;
	private double dataMax = Double.NaN;
	private Style style = null;
	private Vector<AttributeMapRange> ranges = null;
	
	public static final int MERGED_RANGE = 1;
	public static final int DATA_RANGE = 2;
	public static final int ATTR_MAP_RANGE = 3;
	
    private Color missingColor = null;
    private Color  otherColor = null;
    private Color  underflowColor = null;
    private Color  overflowColor = null;

    private RangeAttrBundle attrMapMissingAttrs = null;
    private RangeAttrBundle attrMapOtherAttrs = null;
    private RangeAttrBundle attrMapUnderflowAttrs = null;
    private RangeAttrBundle attrMapOverflowAttrs = null;

    private MarkerAttrs missingMarkerAttrs;
    private MarkerAttrs otherMarkerAttrs;
    private MarkerAttrs underflowMarkerAttrs;
    private MarkerAttrs overflowMarkerAttrs;
    
    private String  missingLabel = null;
    private String  otherLabel = null;
    private String  underflowLabel = null;
    private String  overflowLabel = null;
    
    /**
     * When true, ranges use their alternate color model and style fallbacks use the contrast color
     * instead of the fill color.
     */
    private boolean contrastColors = true;
    
    /**
     * Sentinel keys returned by getRangeLabel and stored in both lookup tables; getLabel
     * translates them into the display labels resolved in applyStyle.
     */
    private static final String MISSING_LABEL = "MISSING";
    private static final String OTHER_LABEL = "OTHER";
    private static final String UNDERFLOW_LABEL = "UNDERFLOW";
    private static final String OVERFLOW_LABEL = "OVERFLOW"; 
    
    /**
     * Each table is built on its first lookup from the values current at that moment, and
     * applyStyle does not rebuild it.
     */
    private Hashtable<String, MarkerAttrs> markerAttrsTable = null;
    private Hashtable<String, String> rangeLabelTable = null;
    
    private SASFormat format = null;
    
    /**
     * These flags decide whether NaN, below-range and above-range values get their own color or
     * fall back to the other color; a special case keeps its own color whenever other is not
     * defined.
     */
    private boolean missingDefined = false;
    private boolean otherDefined = false;
    private boolean underflowDefined = false;
    private boolean overflowDefined = false;
    
	RangeColorMapper(Vector<AttributeMapRange> ranges, double min, double max, Style style,
			boolean missingDefined, RangeAttrBundle missingAttrs,
			boolean otherDefined, RangeAttrBundle otherAttrs,
			boolean underflowDefined, RangeAttrBundle underflowAttrs,
			boolean overflowDefined, RangeAttrBundle overflowAttrs,
			boolean contrastColors, SASFormat format) {
		
		this.ranges = ranges;
		this.dataMin = min;
		this.dataMax = max;
		// Each special-case slot is given a bundle even when the map supplied none, an empty one
		// in that case, so applyStyle can call it directly.
		this.attrMapMissingAttrs = missingAttrs != null? new RangeAttrBundle(missingAttrs) : new RangeAttrBundle();
		this.attrMapOtherAttrs = otherAttrs != null? new RangeAttrBundle(otherAttrs) : new RangeAttrBundle();
		this.attrMapUnderflowAttrs = underflowAttrs != null? new RangeAttrBundle(underflowAttrs) : new RangeAttrBundle();
		this.attrMapOverflowAttrs = overflowAttrs != null? new RangeAttrBundle(overflowAttrs) : new RangeAttrBundle();
		
		this.contrastColors = contrastColors;
		this.format = format;
		
		this.missingDefined = missingDefined;
	    this.otherDefined = otherDefined;
	    this.underflowDefined = underflowDefined;
	    this.overflowDefined = overflowDefined;
	    
	    // style should never be null unless there's a problem!
	    orderRanges();
	    // Sorting comes first because the underflow and overflow tests in the lookups look only at
	    // the first and last positions.
	    applyStyle(style);
	}

	/**
	 * Exchange sort by minimum value: whenever a later range starts below the one at i, the two
	 * trade places. Removing j before i keeps index i valid; for example, swapping positions 0 and
	 * 2 of [a,b,c,d] goes [a,b,d], [b,d], [c,b,d], then [c,b,a,d].
	 */
	private void orderRanges(){
		// make sure ranges are ordered by their minimum
 		for (int i = 0; i < ranges.size()-1; i++)
			for (int j=i+1; j<ranges.size();j++){
				AttributeMapRange r1 = (ranges.get(i));
				AttributeMapRange r2  = (ranges.get(j));
				if (r1.getMin().getValue() > r2.getMin().getValue()){
					ranges.remove(j);
					ranges.remove(i);
					ranges.insertElementAt(r2,i);
					ranges.insertElementAt(r1,j);
				}
			}
	}
	
	
	public void applyStyle(Style style) {
		// A null style leaves everything unresolved; the resolve helpers read the style field, so
		// it is assigned before they run.
		if (ranges == null || style == null) return;
		
		this.style = style;
		
		for (int i = 0; i < ranges.size(); i++)
			ranges.get(i).applyStyle(style);
		
		attrMapMissingAttrs.applyStyle(style);
		attrMapOtherAttrs.applyStyle(style);
		attrMapUnderflowAttrs.applyStyle(style);
		attrMapOverflowAttrs.applyStyle(style);
		
		missingColor = resolveColor(attrMapMissingAttrs, "Missing");
		otherColor = resolveColor(attrMapOtherAttrs, "Other");
		underflowColor = resolveColor(attrMapUnderflowAttrs, "Underflow");
		overflowColor = resolveColor(attrMapOverflowAttrs, "Overflow");
		
		missingMarkerAttrs = resolveMarkerSymbol(attrMapMissingAttrs, "Missing");
		otherMarkerAttrs = resolveMarkerSymbol(attrMapOtherAttrs, "Other");
		underflowMarkerAttrs = resolveMarkerSymbol(attrMapUnderflowAttrs, "Underflow");
		overflowMarkerAttrs = resolveMarkerSymbol(attrMapOverflowAttrs, "Overflow");
		
		// A bundle's own label wins; otherwise the localized default string for that case is used.
		missingLabel = attrMapMissingAttrs != null && attrMapMissingAttrs.getLabel() != null?
				attrMapMissingAttrs.getLabel() : RB.getStringResource("RangeAttributeMap.", "Missing.txt");
		otherLabel = attrMapOtherAttrs != null && attrMapOtherAttrs.getLabel() != null?
				attrMapOtherAttrs.getLabel() : RB.getStringResource("RangeAttributeMap.", "Other.txt");
		underflowLabel = attrMapUnderflowAttrs != null && attrMapUnderflowAttrs.getLabel() != null?
				attrMapUnderflowAttrs.getLabel() : RB.getStringResource("RangeAttributeMap.", "Underflow.txt");
		overflowLabel = attrMapOverflowAttrs != null && attrMapOverflowAttrs.getLabel() != null?
				attrMapOverflowAttrs.getLabel() : RB.getStringResource("RangeAttributeMap.", "Overflow.txt");
	}
	
	/**
	 * Takes the first color of the bundle's alternate or regular color model, chosen by
	 * contrastColors; without one, it uses the data style element of the given name, such as
	 * Missing, from the current style.
	 */
	private Color resolveColor(RangeAttrBundle attrBundle, String styleElementName) {
		if (attrBundle != null) {
			ColorModel cm = contrastColors ? 
				attrBundle.getRangeAltColorModel() : attrBundle.getRangeColorModel();
			if (cm != null && cm.getColors() != null)
				return cm.getColors()[0];
		}
		
		// no color specified for the attribute map, use the default if there is one
		DataStyleElement dse = style.getDataStyleElement(styleElementName);
		return contrastColors ? dse.getContrastColor() : dse.getFillColor();
	}
	
	/**
	 * Prefers the bundle's own marker attributes; otherwise builds them from the named style
	 * element's marker color, symbol and size.
	 */
	private MarkerAttrs resolveMarkerSymbol(RangeAttrBundle attrBundle, String styleElementName){
		if (attrBundle != null && attrBundle.getMarkerAttrs() != null)
			return attrBundle.getMarkerAttrs();
		
		// use default data style element
		MarkerStyleElement mse = style.getDataStyleElement(styleElementName).getAsMarkerStyle();
		MarkerAttrs ma = new MarkerAttrs(mse.getMarkerColor(),mse.getMarkerSymbol(), mse.getMarkerSize().getSizeValue());
		return ma;
	}
	
	/**
	 * Returns the lookup key for a value: MISSING for NaN, UNDERFLOW below the first range's
	 * minimum, OVERFLOW above the last range's maximum, the range's representation when a range
	 * contains the value, else OTHER. Unlike getMappedColor it ignores bound inclusiveness and the
	 * defined flags; with ranges [0,10] and [20,30], 15 gives OTHER and 35 gives OVERFLOW.
	 */
	public String getRangeLabel(double value) {
		if (Double.isNaN(value)) return MISSING_LABEL;
		
		for (int i=0; i< ranges.size();i++) {
			AttributeMapRange r = ranges.get(i);
			if ((i == 0) && (value < r.getMin().getValue()))
				return UNDERFLOW_LABEL;
			if ((i == ranges.size() - 1) && (value > r.getMax().getValue()))
				return OVERFLOW_LABEL;
			if (r.contains(value)) 
				return r.getMathematicalRepresentation(format);			
		}

		return OTHER_LABEL;
	}
	
	/**
	 * Takes a key from getRangeLabel; a key not in the table gets the other marker attributes.
	 */
	public MarkerAttrs getMappedMarkerAttrs(String rangeLabel){
		if (markerAttrsTable == null)
			buildMarkerSymbolTable();
		
		if (markerAttrsTable.containsKey(rangeLabel))
			return markerAttrsTable.get(rangeLabel);
		
		return otherMarkerAttrs;
	}
	
	private void buildMarkerSymbolTable() {
		if (markerAttrsTable == null)
			markerAttrsTable = new Hashtable<String, MarkerAttrs>();
		else
			markerAttrsTable.clear();
		
		markerAttrsTable.put(MISSING_LABEL, missingMarkerAttrs);
		markerAttrsTable.put(OTHER_LABEL, otherMarkerAttrs);
		markerAttrsTable.put(UNDERFLOW_LABEL, underflowMarkerAttrs);
		markerAttrsTable.put(OVERFLOW_LABEL, overflowMarkerAttrs);
		
		// Range entries are keyed by the same format-dependent representation that getRangeLabel
		// returns, so both depend on the same format field.
		for (int i = 0; i < ranges.size(); i++) {
			AttributeMapRange r = ranges.get(i);
			markerAttrsTable.put(r.getMathematicalRepresentation(format), r.getRangeAttrBundle().getMarkerAttrs());
		}
	}
	
	/**
	 * Translates a getRangeLabel key into its display label; a key not in the table is returned
	 * unchanged.
	 */
	public String getLabel(String rangeLabel) {
		if (rangeLabelTable == null)
			buildRangeLabelTable();
		
		if (rangeLabelTable.containsKey(rangeLabel))
			return rangeLabelTable.get(rangeLabel);
		
		return rangeLabel;
	}
	
	private void buildRangeLabelTable() {
		if (rangeLabelTable == null)
			rangeLabelTable = new Hashtable<String, String>();
		else
			rangeLabelTable.clear();
		
		rangeLabelTable.put(MISSING_LABEL, missingLabel);
		rangeLabelTable.put(OTHER_LABEL, otherLabel);
		rangeLabelTable.put(UNDERFLOW_LABEL, underflowLabel);
		rangeLabelTable.put(OVERFLOW_LABEL, overflowLabel);
		
		for (int i = 0; i < ranges.size(); i++) {
			AttributeMapRange r = ranges.get(i);
			rangeLabelTable.put(r.getMathematicalRepresentation(format), r.getLabel(format));
		}
	}
	
	/**
	 * Checks in order: missing, underflow at the first range, overflow at the last range, the
	 * containing range, then other. A special case returns its own color only if it is defined or
	 * other is undefined. With other defined and underflow not, -5 against a first range [0,10]
	 * skips underflow and ends with the other color. A value equal to an exclusive end bound
	 * counts as underflow or overflow here.
	 */
	public Color getMappedColor(double value) {
		// 1. Check if missing is defined
		if ((missingDefined || !otherDefined) && Double.isNaN(value)) 
			return missingColor;
		
		// 2. Find the range that value belongs to
		for (int i=0; i< ranges.size();i++){
			AttributeMapRange r = ranges.get(i);
			if ((i == 0) && (value < r.getMin().getValue() || 
				(value == r.getMin().getValue() && !r.getMin().isInclusive())) && 
				(underflowDefined || !otherDefined))
				return underflowColor;
			
			if ((i == ranges.size() - 1) && (value > r.getMax().getValue() || 
					(value == r.getMax().getValue() && !r.getMax().isInclusive())) && 
					(overflowDefined || !otherDefined))
				return overflowColor;
			
			if (r.contains(value)) {
				// if range is singular and someone is expecting a gradient,
				// we can only draw a solid color. Return the FIRST color in the list
				return getMappedColor(getColorModel(r).getColors(), r.getMin().getValue(), r.getMax().getValue(), value);
			}
		}
		
		// range not found - return default other color
		return otherColor;
	}
	
	/**
	 * Returns null only for a null range; otherwise it returns the alternate or regular model,
	 * chosen by contrastColors.
	 */
	private ColorModel getColorModel(AttributeMapRange range) {
		if (range == null) return null;
		
		RangeAttrBundle rangeAttrs = range.getRangeAttrBundle(); 
		return contrastColors ? rangeAttrs.getRangeAltColorModel() : rangeAttrs.getRangeColorModel();
	}
	
    /**
     * Spreads the colors evenly over [min, max] and blends linearly inside the segment that holds
     * the value. It returns null for an empty list, reversed bounds or an out-of-range value. When
     * min equals max, the value can only equal min, so the first color is returned before any
     * division by zero. Three colors over 0..10 with value 7.5 give normalized 0.75, segment 1,
     * segmentMin 0.5 and local position 0.5, halfway between colors 1 and 2.
     */
    public static Color getMappedColor(Color[] colorList, double min, double max, double value) {
		if (colorList == null || colorList.length < 1) 
			return null;
		
		if (min > max) return null;
		
		// not within range?
		if (value < min || value > max) return null;
		
		if (colorList.length == 1) 
			return colorList[0];
		
		if (value == min)
			return colorList[0];
		
		if (value == max) 
			return colorList[colorList.length-1];
		
		// normalize
		int numSegments = colorList.length-1;

		double normalizedValue = (value - min)/(max - min);
		int segment = (int)(normalizedValue*numSegments);
		// Keeps segment + 1 a valid index into colorList.
		if (segment == numSegments) // normalized value is 1
			segment--;
		
		double segmentMin = 1.0*segment/(numSegments);
		
		double segmentNormalizedValue = (normalizedValue - segmentMin) * numSegments;
		
		return interpolateColor(segmentNormalizedValue,colorList[segment],colorList[segment+1]);
    }
	
	/**
	 * Clamps value to 0..1 and blends each channel, including alpha; the int cast truncates, so
	 * red 0 to 255 at 0.5 gives 127.
	 */
	public static Color interpolateColor(double value, Color c1, Color c2) {
		value = Math.min(1, Math.max(0, value));
		
		int r = c1.getRed() + (int)(value * (c2.getRed() - c1.getRed()));
		int g = c1.getGreen() + (int)(value * (c2.getGreen() - c1.getGreen()));
		int b = c1.getBlue() + (int)(value * (c2.getBlue() - c1.getBlue()));
		int alpha = c1.getAlpha() + (int)(value * (c2.getAlpha() - c1.getAlpha()));
		
		return new Color(r, g, b, alpha);
	}
	    
	/**
	 * Builds the full piece sequence from dataMin to dataMax, each piece with the given
	 * transparency: an optional leading underflow or other piece, then each range followed by an
	 * other piece for any gap before the next range, then an optional trailing overflow or other
	 * piece. Filler bounds flip the inclusiveness of the neighbouring range bound, so a boundary
	 * value falls into only one piece. At least one range must be present.
	 */
	public Range[] getFullRanges(double transparency) {
		Vector<Range> dr = new Vector<Range>();
		AttributeMapRange first = ranges.get(0); 
		AttributeMapRange last = ranges.get(ranges.size()-1); 
		
		int cmp1 = first.getMin().compareTo(dataMin);
		int cmp2 = last.getMax().compareTo(dataMax);
		
		ColorModel otherCM = new ColorModel(new Color[]{otherColor}, transparency);
		// initial other tab?
		if (cmp1 > 0){
			Range r = null;
			// underflow is not defined - use "Other"
			if (!underflowDefined && otherDefined) {
				r = new Range(new RangeBound(dataMin, true),new RangeBound(first.getMin().getValue(),!first.getMin().isInclusive()), new ColorModel(new Color[]{otherColor}, transparency));
				r.setLabel(otherLabel);
				r.setMarkerAttrs(otherMarkerAttrs);
			}
			// create "Underflow"
			else {
				r = new Range(new RangeBound(dataMin, true),new RangeBound(first.getMin().getValue(),!first.getMin().isInclusive()), new ColorModel(new Color[]{underflowColor}, transparency));
				r.setLabel(underflowLabel);
				r.setMarkerAttrs(underflowMarkerAttrs);
			}
			dr.add(r);
		}
		
		for (int i=0; i<ranges.size();i++) {
			AttributeMapRange r = ranges.get(i);
			ColorModel cm = new ColorModel(getColorModel(r).getColors(), transparency);
			Range newRange = new Range(r.getMin(), r.getMax(), cm);
			newRange.setLabel(r.getRangeAttrBundle().getLabel());
			newRange.setMarkerAttrs(r.getRangeAttrBundle().getMarkerAttrs());
			dr.add(newRange);
			if (i < ranges.size()-1) {
				AttributeMapRange r2 = ranges.get(i+1);
				// Adjacent ranges that share a boundary value get no gap piece; gap pieces always
				// use the other color, whatever otherDefined says.
				if (r.getMax().getValue() != r2.getMin().getValue()) 
				{
					Range newR = new Range(new RangeBound(r.getMax().getValue(),!r.getMax().isInclusive()),
							new RangeBound(r2.getMin().getValue(),!r2.getMin().isInclusive()),
							otherCM);
					newR.setLabel(otherLabel);
					newR.setMarkerAttrs(otherMarkerAttrs);
					dr.add(newR);
				}
			}
		}

		// Mirrors the leading piece: a negative comparison leaves a trailing stretch up to
		// dataMax.
		if (cmp2 < 0) {
			Range newR = null;
			// overflow is not defined - use "Other"
			if (!overflowDefined && otherDefined) {
				newR = new Range(new RangeBound(last.getMax().getValue(), !last.getMax().isInclusive()), new RangeBound(dataMax, true), new ColorModel(new Color[]{otherColor}, transparency));
				newR.setLabel(otherLabel);
				newR.setMarkerAttrs(otherMarkerAttrs);
			}
			else {
				newR = new Range(new RangeBound(last.getMax().getValue(), !last.getMax().isInclusive()), new RangeBound(dataMax, true), new ColorModel(new Color[]{overflowColor}, transparency));
				newR.setLabel(overflowLabel);
				newR.setMarkerAttrs(overflowMarkerAttrs);
			}
			dr.add(newR);
		}
		return dr.toArray(new Range[dr.size()]);
	}
	
	public static void main(String[] args) {
	}
}
