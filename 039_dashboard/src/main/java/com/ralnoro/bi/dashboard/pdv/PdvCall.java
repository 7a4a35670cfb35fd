/*
 * Turns the parameters of a chart request, taken from a URL string or a servlet request, into
 * chart dimensions, one response axis, numbered data series, numbered range sets and several
 * id-keyed lookup maps. Each constructor wraps its source in a ParamFetcher, runs inflate once to
 * parse everything, and keeps the fetcher so raw parameters stay readable afterwards. Data series
 * and range sets are read by number from 1 upward, stopping at the first number that yields
 * nothing. Series metadata lists are filled in the same loop as dataSeriesList, and the id lookups
 * read the position found in the id list from the other lists. Numeric text goes through
 * doubleFromString, which reconciles decimal and grouping separators against the server's default
 * locale.
 */
package com.ralnoro.bi.dashboard.pdv;

import com.ralnoro.bi.dashboard.common.FormatDescriptors;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

/**
 * PdvCall
 *  
 *          A parameter wrapper utility for PDV handlers. 
 *  
 */

public class PdvCall {

	/**
	 * Parsed from _pdv_width and _pdv_height; null when the parameter is missing or is not an
	 * integer. Both feed hashCode.
	 */
	private Integer                 width                          = null;
	private Integer                 height                         = null;
	private String                  program                        = null;
	@SuppressWarnings("unused")
	private double                  goal;
	/**
	 * Each element is the List of PdvRange for one range set; index 0 holds set 1, and getRanges
	 * returns that first set.
	 */
	private ArrayList               rangesList                     = new ArrayList();
	/**
	 * PdvDataSeries in series-number order, so index 0 holds series 1 (the _pdv_ds1_ parameters).
	 */
	private ArrayList               dataSeriesList                 = new ArrayList();
	private ArrayList               names                          = new ArrayList();
	/**
	 * These three lists grow only while inflate adds a series, and only when the request sent a
	 * value at that series' position.
	 */
	private ArrayList               dataSeriesMetaNameList         = new ArrayList();
	private ArrayList               dataSeriesMetaNameIdList       = new ArrayList();
	private ArrayList               dataSeriesMetaNameLabelIdList  = new ArrayList();
	private HashMap                 axisFormatMap                  = new HashMap();
	private HashMap                 propertyFormatMap              = new HashMap();
	private HashMap                 propertyDataTypeMap            = new HashMap();
	private HashMap                 extAttributeMap                = new HashMap();
	private HashMap                 gaugeViewRangeTargetMap        = new HashMap();
	private String                  formatStr                      = null;
	private PdvAxis                 responseAxis;
	private ParamFetcher            paramFetcher                   = null;
	private String                  handlerStr                     = null;
	/**
	 * Query string with the session id parameters stripped; equals compares nothing else.
	 */
	private String                  paramStr                       = null;
	private String                  lookupKey                      = null;
	/**
	 * Number parsing in inflate, createDataValues and createRanges uses Locale.getDefault(), not
	 * this field.
	 */
	private Locale                  locale                         = Locale.getDefault();

	public Locale getLocale() {
		return locale;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	/**
	 * inflate runs before paramStr is set, and here paramStr is the whole url passed in, not only
	 * its query part.
	 */
	public PdvCall(final String url) {
		paramFetcher = new UrlParamFetcher(url);
		inflate(paramFetcher);
		paramStr = url;
		paramStr = fixParamString(paramStr);
	}

	/**
	 * With a null request nothing is parsed and paramStr stays null, so every field keeps its
	 * initial value.
	 */
	public PdvCall(final HttpServletRequest request) {
		paramFetcher = new HttpRequestParamFetcher(request);
		if (request != null) {
			inflate(paramFetcher);
			paramStr = request.getQueryString();
			paramStr = fixParamString(paramStr);
		}
	}

	/**
	 * Strips the session id parameters from the parameter string.
	 */
	private String fixParamString(String paramStr) {

		// A missing query string passes through as null; two such calls are equal in equals.
		if (paramStr == null) {
			return null;
		}
		paramStr = removeParam(paramStr, "com.ralnoro.bip.sessionid");
		paramStr = removeParam(paramStr, "saspfs_sessionid");
		return paramStr;
	}

	/**
	 * remove a param and the following '&' character from the string
	 */
	private String removeParam(String paramStr, String paramName) {

		// Cuts from the start of the name through the next '&'. Example:
		// "a=1&com.ralnoro.bip.sessionid=x&b=2" becomes "a=1&b=2". The string is returned
		// unchanged when the name sits at index 0 or no '&' follows it.
		int indx = paramStr.indexOf(paramName);
		if (indx > 0) {
			int endIndx = paramStr.indexOf("&", indx);
			if (endIndx > 0) {
				paramStr = paramStr.substring(0, indx) + paramStr.substring(endIndx + 1, paramStr.length());
			}
		}
		return paramStr;
	}

	protected void setLookupKey(String key) {
		lookupKey = key;
	}

	/**
	 * retrieve the lookup key for a chart. Each embedded chart is given a unique lookup key.
	 * 
	 * @return the key for this chart.
	 */
	public String getLookupKey() {
		return lookupKey;
	}

	/**
	 * Delegates to the fetcher, so it reads raw request values, not the parsed fields.
	 */
	public String getParameter(String key) {
		return paramFetcher.getParameter(key);
	}

	public Iterator getParameterNames() {
		return paramFetcher.getParameterNames();
	}

	public String[] getParameterValues(String key) {
		return paramFetcher.getParameterValues(key);
	}

	/*
	 * two calls are equal when their parameter strings match.
	 */
	public boolean equals(Object o) {

		// Equality depends only on paramStr; values changed later through setters such as setWidth
		// or setDataSeries do not affect it.
		if (!(o instanceof PdvCall)) {
			// wrong type of object
			return false;
		}

		if (o == null) {
			return false;
		}

		PdvCall otherCall = (PdvCall) o;
		if (paramStr == null) {
			if (otherCall.paramStr == null) {
				return true;
			}
			return false;
		}
		return paramStr.equals(otherCall.paramStr);
	}

	public String getRangeDisplayFormat() {
		return formatStr;
	}

	@SuppressWarnings("unused")
	private boolean compareRanges(List ranges, List otherRanges) {

		// Compares two range lists element by element in order; different lengths are unequal, and
		// a null element matches only a null element.
		if (ranges == null && otherRanges == null) {
			return true;
		}

		if (ranges == null || otherRanges == null) {
			// no match if one list is not null but the other is
			return false;
		}

		Iterator thisRangesItor = ranges.iterator();
		Iterator otherRangesItor = otherRanges.iterator();
		// Walks both iterators in lock step until both run out together (equal) or only one does
		// (unequal).
		while (true) {

			boolean otherHasNext = otherRangesItor.hasNext();
			boolean thisHasNext = thisRangesItor.hasNext();

			if (!otherHasNext && !thisHasNext) {
				// they both have same number.
				return true;
			}

			if (otherHasNext && thisHasNext) {
				PdvRange thisRange = (PdvRange) thisRangesItor.next();
				PdvRange otherRange = (PdvRange) otherRangesItor.next();

				if (thisRange == null && otherRange == null) {
					continue;
				}
				if (thisRange == null || otherRange == null) {
					return false;
				}

				boolean comp = thisRange.equals(otherRange);
				if (!comp) {
					return false;
				}

			} else {
				// they don't both have next, so they can't be equal.
				return false;
			}

		}
	}

	/**
	 * Compares two lists of data values for equality.
	 */
	@SuppressWarnings("unused")
	private boolean compareDataValues(List dataValues, List otherDataValues) {

		// Both null counts as equal; otherwise sizes must match and each position must be null in
		// both or equal by equals.
		if (dataValues == null && otherDataValues != null) {
			return false;
		}

		if (otherDataValues == null && dataValues != null) {
			return false;
		}

		if (otherDataValues != null && dataValues != null) {
			if (dataValues.size() != otherDataValues.size()) {
				return false;
			}

			for (int i = 0; i < dataValues.size(); i++) {
				Object myDV = dataValues.get(i);
				Object otherDV = otherDataValues.get(i);

				if ((myDV == null && otherDV != null) || (myDV != null && otherDV == null)) {
					return false;
				}
				if (myDV != null && !myDV.equals(otherDV)) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Sum of width, height, the value count of the series at index 1 (the second series) and the
	 * number of range sets. Example: width 400, height 300, 5 values, 2 sets gives 707.
	 */
	public int hashCode() {
		int code = 0;
		if (width != null) {
			code += width.intValue();
		}
		if (height != null) {
			code += height.intValue();
		}

		ArrayList dataValues = null;
		PdvDataSeries ds = getDataSeries(1);
		if (ds != null) {
			dataValues = ds.getDataSeries();
		}
		if (dataValues != null) {
			code += dataValues.size();
		}
		if (rangesList != null) {
			code += rangesList.size();
		}
		return code;
	}

	/**
	 * Order: scalar parameters, axis bounds, format maps, series loop, range-set loop, then the
	 * gauge and extended attribute maps.
	 */
	private void inflate(ParamFetcher paramFetcher) {

		handlerStr = paramFetcher.getParameter(PdvConstants.PDV_HANDLER);
		program = paramFetcher.getParameter("_pdv_program");
		width = intFromParam(paramFetcher, "_pdv_width");
		height = intFromParam(paramFetcher, "_pdv_height");
		formatStr = paramFetcher.getParameter("_pdv_ds1_sclfm");

		NumberFormat serverNf = NumberFormat.getInstance(Locale.getDefault());

		// A bound is null when its parameter is missing or no parse attempt in doubleFromString
		// succeeds.
		Double axisLowerBound = doubleFromString(paramFetcher.getParameter("_pdv_ds1_scl_lb"), serverNf);
		Double axisUpperBound = doubleFromString(paramFetcher.getParameter("_pdv_ds1_scl_ub"), serverNf);

		responseAxis = new PdvAxis(axisLowerBound, axisUpperBound, formatStr);
		PdvDataSeries someDataSeries = null;
		// i is the 1-based series number; per-series multi-valued parameters are indexed with i -
		// 1.
		int i = 1;

		createAxisFormatMap(paramFetcher);
		createPropertyFormatMap(paramFetcher);

		String[] metaNames = paramFetcher.getParameterValues("_pdv_ds_metaname");
		String[] metaNameIds = paramFetcher.getParameterValues("_pdv_ds_metaname_id");
		String[] metaNameLabelIds = paramFetcher.getParameterValues("_pdv_ds_metaname_for_label");
		String[] formats = paramFetcher.getParameterValues("_pdv_ds_format");
		String[] datatypes = paramFetcher.getParameterValues("_pdv_ds_datatype");
		// Stops at the first number whose _val parameter is absent. Example: ds1, ds2 and ds4
		// present gives two series; ds4 is never read.
		do {

			String format = null;
			// The series format and datatype come by position from the multi-valued _pdv_ds_format
			// and _pdv_ds_datatype parameters; null past their end.
			if (formats != null && i - 1 < formats.length) {
				format = formats[i - 1];
			}
			String datatype = null;
			if (datatypes != null && i - 1 < datatypes.length) {
				datatype = datatypes[i - 1];
			}
			someDataSeries = createDataValues(paramFetcher, i, format, datatype);
			if (someDataSeries != null) {
				dataSeriesList.add(someDataSeries);
				if (metaNames != null && i - 1 < metaNames.length) {
					dataSeriesMetaNameList.add(metaNames[i - 1]);
				}
				if (metaNameIds != null && i - 1 < metaNameIds.length) {
					dataSeriesMetaNameIdList.add(metaNameIds[i - 1]);
				}
				if (metaNameLabelIds != null && i - 1 < metaNameLabelIds.length) {
					// label id is an empty string when the datatype is missing or STRING
					if (datatype != null && !datatype.equals("STRING")) {
						dataSeriesMetaNameLabelIdList.add(metaNameLabelIds[i - 1]);
					} else {
						dataSeriesMetaNameLabelIdList.add("");
					}
				}
			}
			i++;
		} while (someDataSeries != null);

		// createRanges never returns null, so this loop ends at the first set number that yields
		// an empty list; i starts again at 1.
		List someRanges = null;
		i = 1;
		do {
			someRanges = createRanges(paramFetcher, i);
			// i is advanced before the check, so the next pass asks for the following set number.
			i++;
			if (someRanges != null && someRanges.size() > 0) {
				rangesList.add(someRanges);
			}
		} while (someRanges != null && someRanges.size() > 0);
		createGaugeViewRangeTargetMap(paramFetcher);
		createExtendedAttributeMap(paramFetcher);
	}

	public String getHandlerId() {
		return handlerStr;
	}

	public PdvAxis getResponseAxis() {
		return responseAxis;
	}

	public String getGraphId() {
		return paramFetcher.getParameter("_pdv_graph_id");
	}

	/**
	 * Zero-based index into the metadata id list; null past its end.
	 */
	public String getDataSeriesId(int i) {
		if (i < dataSeriesMetaNameIdList.size()) {
			return (String) dataSeriesMetaNameIdList.get(i);
		}
		return null;
	}

	public String getDataSeriesLabel(int i) {
		if (i < dataSeriesMetaNameList.size()) {
			return (String) dataSeriesMetaNameList.get(i);
		}
		return null;
	}

	/**
	 * indexOf returns the first match, so with duplicate ids the earliest series wins; the same
	 * applies to the two lookups below.
	 */
	public String getDataSeriesLabelForId(String id) {
		int pos = dataSeriesMetaNameIdList.indexOf(id);
		if (pos == -1) {
			return null;
		}
		return (String) dataSeriesMetaNameList.get(pos);
	}

	public String getLabelIdForDataSeriesId(String id) {
		int pos = dataSeriesMetaNameIdList.indexOf(id);
		if (pos == -1) {
			return null;
		}
		return (String) dataSeriesMetaNameLabelIdList.get(pos);
	}

	public PdvDataSeries getDataSeriesById(String id) {
		int pos = dataSeriesMetaNameIdList.indexOf(id);
		if (pos == -1) {
			return null;
		}
		return (PdvDataSeries) dataSeriesList.get(pos);
	}

	/**
	 * The stored format is passed through FormatDescriptors.getMappedSASFormat before returning;
	 * an unknown id gives null.
	 */
	public String getAxisFormat(String id) {
		String axisFormat = (String) axisFormatMap.get(id);
		if (axisFormat != null)
			axisFormat = FormatDescriptors.getMappedSASFormat(axisFormat);

		return axisFormat;
	}

	/**
	 * Ids and values are paired by position up to the shorter array; a pair is skipped when the id
	 * is empty, or the value is empty or the literal "null". A repeated id overwrites the earlier
	 * value.
	 */
	private void createAxisFormatMap(ParamFetcher paramFetcher) {

		String[] formatIds = paramFetcher.getParameterValues("_pdv_axis_format_id");
		String[] formatVals = paramFetcher.getParameterValues("_pdv_axis_format_value");
		if (formatIds != null && formatVals != null) {
			for (int i = 0; (i < formatIds.length) && (i < formatVals.length); i++) {
				String formatId = formatIds[i];
				String formatVal = formatVals[i];
				if (formatId != null && formatId.length() > 0 && formatVal != null && !formatVal.equals("null") && formatVal.length() > 0) {
					axisFormatMap.put(formatId, formatVal);
				}
			}
		}
	}

	public String getPropertyFormat(String id) {
		return (String) propertyFormatMap.get(id);
	}

	/**
	 * Uses the same metadata id and format parameters as the series loop, keyed by id instead of
	 * position.
	 */
	private void createPropertyFormatMap(ParamFetcher paramFetcher) {

		String[] formatIds = paramFetcher.getParameterValues("_pdv_ds_metaname_id");
		String[] formatVals = paramFetcher.getParameterValues("_pdv_ds_format");
		if (formatIds != null && formatVals != null) {
			for (int i = 0; (i < formatIds.length) && (i < formatVals.length); i++) {
				String formatId = formatIds[i];
				String formatVal = formatVals[i];
				if (formatId != null && formatId.length() > 0 && formatVal != null && !formatVal.equals("null") && formatVal.length() > 0) {
					propertyFormatMap.put(formatId, formatVal);
				}
			}
		}
	}

	/**
	 * Pairs metadata ids with _pdv_ds_datatype values by position, with the same skipping rules as
	 * the format maps.
	 */
	private void createPropertyDataTypeMap(ParamFetcher paramFetcher) {

		String[] propIds = paramFetcher.getParameterValues("_pdv_ds_metaname_id");
		String[] dataTypes = paramFetcher.getParameterValues("_pdv_ds_datatype");
		if (propIds != null && dataTypes != null) {
			for (int i = 0; (i < propIds.length) && (i < dataTypes.length); i++) {
				String propId = propIds[i];
				String dataType = dataTypes[i];
				if (propId != null && propId.length() > 0 && dataType != null && !dataType.equals("null") && dataType.length() > 0) {
					propertyDataTypeMap.put(propId, dataType);
				}
			}
		}
	}

	public String getPropertyDataType(String id) {
		return (String) propertyDataTypeMap.get(id);
	}

	public String getGaugeViewRangeTarget(String id) {
		return (String) gaugeViewRangeTargetMap.get(id);
	}

	/**
	 * Pairs _pdv_gv_id with _pdv_gv_target_id by position; empty or "null" targets and empty ids
	 * are skipped.
	 */
	private void createGaugeViewRangeTargetMap(ParamFetcher paramFetcher) {

		String[] gaugeViewIds = paramFetcher.getParameterValues("_pdv_gv_id");
		String[] targetIds = paramFetcher.getParameterValues("_pdv_gv_target_id");
		if (gaugeViewIds != null && targetIds != null) {
			for (int i = 0; (i < gaugeViewIds.length) && (i < targetIds.length); i++) {
				String gaugeViewId = gaugeViewIds[i];
				String targetId = targetIds[i];
				if (gaugeViewId != null && gaugeViewId.length() > 0 && targetId != null && targetId.length() > 0 && !targetId.equals("null")) {
					gaugeViewRangeTargetMap.put(gaugeViewId, targetId);
				}
			}
		}
	}

	public String getExtendedAttribute(String id) {
		return (String) extAttributeMap.get(id);
	}

	/**
	 * Pairs _pdv_ext_attribute_id with _pdv_ext_attribute_value by position, skipping empty ids
	 * and empty or "null" values.
	 */
	private void createExtendedAttributeMap(ParamFetcher paramFetcher) {

		String[] attributeIds = paramFetcher.getParameterValues("_pdv_ext_attribute_id");
		String[] attributeVals = paramFetcher.getParameterValues("_pdv_ext_attribute_value");
		if (attributeIds != null && attributeVals != null) {
			for (int i = 0; (i < attributeIds.length) && (i < attributeVals.length); i++) {
				String attributeId = attributeIds[i];
				String attributeVal = attributeVals[i];
				if (attributeId != null && attributeId.length() > 0 && attributeVal != null && attributeVal.length() > 0 && !attributeVal.equals("null")) {
					extAttributeMap.put(attributeId, attributeVal);
				}
			}
		}
	}

	/**
	 * @param dataSeriesNum
	 *        the cardinal number of the data series that the caller is wishing to get datapoints for.
	 */
	private PdvDataSeries createDataValues(ParamFetcher paramFetcher, int dataSeriesNum, String format, String dataType) {

		// The _val array sets the number of points; names, range codes, range indexes and labels
		// are matched to it by position and may be shorter.
		String[] valStrs = paramFetcher.getParameterValues("_pdv_ds" + dataSeriesNum + "_val");
		String[] names = paramFetcher.getParameterValues("_pdv_ds" + dataSeriesNum + "_name");
		String[] rangeCodes = paramFetcher.getParameterValues("_pdv_ds" + dataSeriesNum + "_rangecode");
		String[] rangeIndexes = paramFetcher.getParameterValues("_pdv_ds" + dataSeriesNum + "_rangeindex");
		String[] labels = paramFetcher.getParameterValues("_pdv_ds" + dataSeriesNum + "_label");

		// Start values that any real value replaces: the first parsed value becomes both min and
		// max.
		double minValue = Double.MAX_VALUE;
		double maxValue = -Double.MAX_VALUE;
		double current = Double.NaN;

		if (valStrs == null) {
			return null;
		} else {

			ArrayList list = new ArrayList();
			PdvClassifiedDataProperty prop;

			NumberFormat serverNf = NumberFormat.getInstance(Locale.getDefault());

			for (int i = 0; i < valStrs.length; i++) {

				String valStr = valStrs[i];
				// A value that trims to "&" counts as missing, so its point gets a null value and,
				// without labels, a null label.
				if (valStr.trim().equals("&")) {
					valStr = null;
				}
				Double val = null;
				val = doubleFromString(valStr, serverNf);

				// Null and NaN values are left out of the min/max range but still become points.
				if (val != null && !val.isNaN()) {
					current = val.doubleValue();
					if (current < minValue) {
						minValue = current;
					}
					if (current > maxValue) {
						maxValue = current;
					}
				}

				String name = null;
				if (names != null && i < names.length) {
					name = names[i];
				}
				String label = null;
				if (labels != null && i < labels.length) {
					label = labels[i];
				} else {
					// if the labels are not passed in then set the label to the val string
					label = valStr;
				}
				String rangeCode = null;
				if (rangeCodes != null && i < rangeCodes.length) {
					rangeCode = rangeCodes[i];
				}
				Integer rangeIndx = null;
				if (rangeIndexes != null && i < rangeIndexes.length) {
					String rangeIndxStr = rangeIndexes[i];
					try {
						// A missing, null or non-numeric index raises NumberFormatException and
						// leaves rangeIndx null.
						rangeIndx = new Integer(Integer.parseInt(rangeIndxStr));
					} catch (NumberFormatException e) {
						// ignore its fine to just leave it null
					}
				}

				prop = new PdvClassifiedDataProperty(name, val, label, rangeCode, rangeIndx);
				list.add(prop);
			}

			// current stays NaN only when no value parsed. Example: "3", "&", "7" gives min 3 and
			// max 7; all "&" gives NaN for both.
			if (!Double.isNaN(current)) {
				return new PdvDataSeries(list, new Double(minValue), new Double(maxValue), format, dataType);
			} else {
				return new PdvDataSeries(list, Double.NaN, Double.NaN, format, dataType);
			}
		}
	}

	/**
	 * Builds one range per index i across five parallel parameters, stopping at the first i where
	 * code, lower bound, upper bound and color are all absent; a label alone does not extend the
	 * set. Example: three lower bounds and two colors give three ranges, the third with a null
	 * color.
	 */
	private List createRanges(ParamFetcher paramFetcher, int rangeNum) {

		List ranges = new ArrayList();

		String[] lowerBounds = paramFetcher.getParameterValues("_pdv_rs" + rangeNum + "_lb");
		String[] upperBounds = paramFetcher.getParameterValues("_pdv_rs" + rangeNum + "_ub");
		String[] colors = paramFetcher.getParameterValues("_pdv_rs" + rangeNum + "_data_color");
		String[] rangeCodes = paramFetcher.getParameterValues("_pdv_rs" + rangeNum + "_id");
		String[] rangeLabels = paramFetcher.getParameterValues("_pdv_rs" + rangeNum + "_label");
		int i = 0;

		NumberFormat serverNf = NumberFormat.getInstance(Locale.getDefault());

		while (true) {

			Double lowerBound = null;
			Double upperBound = null;
			String color = null;
			String rangeCode = null;
			String rangeLabel = null;

			if (lowerBounds != null && lowerBounds.length > i) {
				lowerBound = doubleFromString(lowerBounds[i], serverNf);
			}

			if (upperBounds != null && upperBounds.length > i) {
				upperBound = doubleFromString(upperBounds[i], serverNf);
			}

			if (colors != null && colors.length > i) {
				color = colors[i];
			}

			if (rangeCodes != null && rangeCodes.length > i) {
				rangeCode = rangeCodes[i];
			}

			if (rangeLabels != null && rangeLabels.length > i) {
				rangeLabel = rangeLabels[i];
			}

			if (rangeCode == null && lowerBound == null && upperBound == null && color == null) {
				// we've worked all the way through all the available range info,
				// so escape...
				return ranges;
			}

			// i is the zero-based position of the range within its set.
			PdvRange range = new PdvRange(i, rangeCode, rangeLabel, lowerBound, upperBound, color);
			ranges.add(range);
			i++;
		}
	}

	@SuppressWarnings("unused")
	private boolean boolFromParam(ParamFetcher paramFetcher, String name) {
		boolean val = false;
		try {
			// Boolean.parseBoolean returns true only for "true", ignoring case, so a missing
			// parameter gives false.
			val = Boolean.parseBoolean(paramFetcher.getParameter(name));
		} catch (Exception e) {
			// val is false.
		}
		return val;
	}

	private Integer intFromParam(ParamFetcher paramFetcher, String name) {
		Integer val = null;
		try {
			// new Integer(null) also throws NumberFormatException, so a missing parameter yields
			// null.
			val = new Integer(paramFetcher.getParameter(name));
		} catch (NumberFormatException e) {
			// val stays null
		}
		return val;
	}

	@SuppressWarnings("unused")
	private Double doubleFromParam(ParamFetcher paramFetcher, String name) {

		Double val = null;
		try {
			String doubleStr = paramFetcher.getParameter(name);
			val = (doubleStr != null) ? new Double(doubleStr) : null;
		} catch (NumberFormatException e) {
			// val stays null
		}
		return val;
	}

	/**
	 * Up to three parse attempts, returning the first that succeeds, or null. The first normalises
	 * separators for the default locale; with a '.' decimal and ',' grouping, "1.234,5" becomes
	 * "1234.5" and "1,5" becomes "1.5", while "1,234.5" is parsed as is.
	 */
	private Double doubleFromString(String val, NumberFormat formatter) {

		if (val == null)
			return null;

		char decChar;
		boolean isDec;
		int decPos;
		String decStr;
		char sepChar;
		int sepPos;
		boolean isSep;
		String sepStr;
		String newStr = null;

		decChar = ((DecimalFormat) formatter).getDecimalFormatSymbols().getDecimalSeparator();
		decPos = val.lastIndexOf(String.valueOf(decChar));
		isDec = decPos >= 0;
		decStr = decChar == '.' ? "\\." : String.valueOf(decChar);
		sepChar = ((DecimalFormat) formatter).getDecimalFormatSymbols().getGroupingSeparator();
		sepPos = val.lastIndexOf(String.valueOf(sepChar));
		isSep = sepPos >= 0;
		sepStr = sepChar == '.' ? "\\." : String.valueOf(sepChar);

		// Both present: when the grouping character comes last the two roles are swapped, so the
		// string is read with the locale's meaning.
		if (isDec && isSep) {
			//could be some semantics. make sure pos of decimal char is > than pos of sep char
			if (sepPos > decPos) {
				newStr = val.replaceAll(decStr, "");
				newStr = newStr.replaceAll(sepStr, decStr);
			} else {
				newStr = val;
			}
		} else if (isSep) {
			// if there is a sep but not a decimal
			newStr = val.replaceAll(sepStr, decStr);
		} else if (!isDec && val.lastIndexOf(".") >= 0) {
			// if there is no dec but there is a . in it, then replace it with the decStr
			newStr = val.replaceAll("\\.", decStr);
		} else {
			// just pass it through
			newStr = val;
		}

		Double result;

		try {
			// NumberFormat.parse fails only when no leading number is found; trailing text is
			// ignored.
			result = new Double(formatter.parse(newStr).doubleValue());

			return result;
		} catch (ParseException e) {

		}

		//try for this to be in fact a double, maybe it screwed up above
		if (decStr == ",") {
			newStr = newStr.replaceAll(",", "");
			newStr = newStr.replace('.', ',');
		} else {
			newStr = newStr.replaceAll("\\.", "");
			newStr = newStr.replace(',', '.');
		}

		try {
			result = new Double(formatter.parse(newStr).doubleValue());

			return result;
		} catch (ParseException e) {

		}

		//make one more attempt and try for a very plain vanilla parseDouble...
		try {

			// Last resort parses the untouched input with Double(String), which takes '.' as the
			// decimal point.
			return new Double(val);
		} catch (NumberFormatException nfe) {
			// fall through to null
		}
		return null;

	}

	public void setWidth(Integer width) {
		this.width = width;
	}

	public Integer getWidth() {
		return width;
	}

	public void setHeight(Integer height) {
		this.height = height;
	}

	public Integer getHeight() {
		return height;
	}

	/**
	 * Replaces the list reference; with null, getRangeIndex returns -3, getRanges returns null and
	 * hashCode skips ranges.
	 */
	public void setRangesList(ArrayList rangesList) {
		this.rangesList = rangesList;
	}

	public ArrayList getRangesList() {
		return rangesList;
	}

	/**
	 * Searches only the first range set.
	 */
	public int getRangeIndex(String code) {
		return getRangeIndex(0, code);
	}

	/**
	 * Returns the position within set rangeIndx whose classification code, trimmed, equals code
	 * ignoring case; -3 when there is no list, -2 when the set index is past the end, -1 when
	 * nothing matches, including a null code.
	 */
	public int getRangeIndex(int rangeIndx, String code) {

		if (rangesList == null) {
			return -3;
		}
		if (rangeIndx >= rangesList.size()) {
			return -2;
		}

		ArrayList ranges = ((ArrayList) rangesList.get(rangeIndx));

		for (int i = 0; i < ranges.size(); i++) {
			PdvRange range = (PdvRange) ranges.get(i);
			String classCode = range.getClassificationCode();
			if (classCode != null) {
				boolean b = classCode.trim().equalsIgnoreCase(code);
				if (b) {
					return i;
				}
			}
		}

		return -1;
	}

	public List getRanges() {

		if (rangesList == null || rangesList.size() < 1) {
			return null;
		}

		return (List) rangesList.get(0);
	}

	/**
	 * Positions past the end are padded with null first. Example: size 2 and pos 5 adds nulls at
	 * 2, 3 and 4, then the series at 5. The metadata lists are left as they are.
	 */
	public void setDataSeries(int pos, PdvDataSeries dataValues) {
		if (pos < dataSeriesList.size()) {
			dataSeriesList.set(pos, dataValues);
			return;
		}
		for (int i = dataSeriesList.size(); i < pos; i++) {
			dataSeriesList.add(null);
		}
		dataSeriesList.add(dataValues);
	}

	/**
	 * Zero-based; null past the end, and a padded position from setDataSeries also gives null.
	 */
	public PdvDataSeries getDataSeries(int i) {
		if (dataSeriesList != null && i < dataSeriesList.size()) {
			return (PdvDataSeries) dataSeriesList.get(i);
		}
		return null;
	}

	/**
	 * Returns the internal list itself, so changes made through it change this call's series.
	 */
	public ArrayList<PdvDataSeries> getDataSerieses() {
		return dataSeriesList;
	}

	public String getProgram() {
		return program;
	}

	//calculate the number of dataSeries found
	public int getNumDataSeries() {
		return dataSeriesList != null ? dataSeriesList.size() : 0;
	}

}
