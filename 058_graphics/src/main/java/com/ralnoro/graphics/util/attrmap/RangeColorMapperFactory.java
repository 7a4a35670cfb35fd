/*
 * Builds range color mappers from a RangeAttributeMap for a given data extent. Both entry points
 * turn each map range into a new AttributeMapRange bound to the data minimum and maximum.
 * validateMap reports the result of validating those bound ranges, and getInstance returns a
 * RangeColorMapper, or null when the map or its bound ranges are invalid.
 */
package com.ralnoro.graphics.util.attrmap;

import com.ralnoro.graphics.styles.Style;
import com.ralnoro.text.SASFormat;

import java.util.Vector;

public class RangeColorMapperFactory {
	/**
	 * Returns null for a null or invalid map; otherwise returns whatever validateRanges reports
	 * for the bound ranges.
	 */
	public static String validateMap(RangeAttributeMap rangeAttrMap, double min, double max) {
		if (rangeAttrMap == null || !rangeAttrMap.isValid())
			return null;
		
		// convert data ranges to attr map ranges and bind to min/max
		Vector<AttributeMapRange> dataRanges = new Vector<AttributeMapRange>();
		for (int i=0; i<rangeAttrMap.size(); i++) {
			AttributeMapRange dr = new AttributeMapRange(rangeAttrMap.getRange(i));
			dr.bindToDataMinMax(min, max);
			dataRanges.add(dr);
		}
		
		return RangeAttributeMap.validateRanges(dataRanges);
	}
	
	public static RangeColorMapper getInstance(RangeAttributeMap rangeAttrMap, double min, double max, Style style, boolean contrastColors, SASFormat format) {
		if (rangeAttrMap == null || !rangeAttrMap.isValid())
			return null;
		
		// convert data ranges to attr map ranges and bind to min/max
		Vector<AttributeMapRange> dataRanges = new Vector<AttributeMapRange>();
		for (int i=0; i<rangeAttrMap.size(); i++) {
			AttributeMapRange dr = new AttributeMapRange(rangeAttrMap.getRange(i));
			dr.bindToDataMinMax(min, max);
			dataRanges.add(dr);
		}
		
		// Validity is checked again after binding, because the bound ranges, not the map's own,
		// are what go into the mapper.
		if (!RangeAttributeMap.isValid(dataRanges)) return null;
		
		return new RangeColorMapper(dataRanges, min, max, style,
				rangeAttrMap.isMissingDefined(), rangeAttrMap.getMissingAttrs(),
				rangeAttrMap.isOtherDefined(), rangeAttrMap.getOtherAttrs(), 
				rangeAttrMap.isUnderflowDefined(), rangeAttrMap.getUnderflowAttrs(), 
				rangeAttrMap.isOverflowDefined(), rangeAttrMap.getOverflowAttrs(), 
				contrastColors, format);
	}
}
