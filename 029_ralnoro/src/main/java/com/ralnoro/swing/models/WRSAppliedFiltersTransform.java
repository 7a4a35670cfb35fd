package com.ralnoro.swing.models;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessItem;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.util.transforms.TransformInterface;

/**
 * Rewrites function-call markers in a filter string, replacing each wrapped data item ID with its
 * business item label where one can be found.
 */
@SASScope
public class WRSAppliedFiltersTransform implements TransformInterface {
	
	/**
	 * Constants for specifying the type of transform to use.
	 */
	public static final int HTML = 0;
	/**
	 * Constants for specifying the type of transform to use.
	 */	
	public static final int TEXT = 1;
	
	/**
	 * Key value pairs containing the before and after
	 * strings used in the transform.
	 */
	private String[][] key_pairs;
	
	/**
	 * Type of function call being transformed.
	 */
	private String FUNCTION_CALL;
	
	private BusinessModel businessModel;
	
	public WRSAppliedFiltersTransform() {
		// by default, assume the transform is html-based.
		this(HTML);
	}
	
	/**
	 * Create a new <code>WRSAppliedFiltersTransform</code> object.
	 * @param type The type of transform to use.
	 */
	public WRSAppliedFiltersTransform(int type) {
		if (type == HTML) {
			FUNCTION_CALL = "&lt;FunctionCall&gt;";
			// Order matters: "STRIP(UPCASE(" must be tried before "STRIP(" and "UPCASE(", or the
			// shorter prefix would match first and leave the inner wrapper behind.
			final String[][] web_pairs = new String[][] {
				{"STRIP(UPCASE(",")) "+FUNCTION_CALL},
				{"STRIP(",") "+FUNCTION_CALL},
				{"UPCASE(",") "+FUNCTION_CALL},
				{"TRIM(LEFT(&lt;&lt;","&gt;&gt;)) "+FUNCTION_CALL}	
			};
			key_pairs = web_pairs;
		}
		else if (type == TEXT) {
			FUNCTION_CALL = "<FunctionCall>";
			// The final pair maps a marker to itself. The part is then unchanged, so the loop
			// falls through without replacing anything.
			final String[][] text_pairs = new String[][] {
				{"STRIP(UPCASE(",")) "+FUNCTION_CALL},
				{"STRIP(",") "+FUNCTION_CALL},
				{"UPCASE(",") "+FUNCTION_CALL},
				{"TRIM(LEFT(<<",">>)) "+FUNCTION_CALL},
				{">>)) "+FUNCTION_CALL,">>)) "+FUNCTION_CALL}
			};
			key_pairs = text_pairs;
		}
		else {				
			// Any type other than HTML or TEXT is rejected, so FUNCTION_CALL and key_pairs are
			// always set after construction.
			throw new IllegalStateException("Unknown transform type");
		}		
	}
	
	public void setBusinessModel(BusinessModel businessModel) {
		this.businessModel = businessModel;
	}

	/**
	 * @see com.ralnoro.util.transforms.TransformInterface#transform(Object)
	 */
	@Override
	public Object transform(Object value) {
		// value must be a non-null String, otherwise the cast or the indexOf call throws.
		String filterString = (String)value;
		final StringBuffer output = new StringBuffer();
		int baseIndex = 0;
		int functionCallIndex = filterString.indexOf(FUNCTION_CALL);
		while (functionCallIndex != -1) {
			// Each segment runs from the end of the previous marker through the end of this one,
			// marker included.
			String part = filterString.substring(baseIndex, functionCallIndex+FUNCTION_CALL.length());
				for (int i=0;i<key_pairs.length;i++) {
					final String result = processFilterPart(part,
																							key_pairs[i][0], 
																							key_pairs[i][1]);
					// Only the first pair that changes the segment is applied. A segment no pair
					// matches is copied unchanged.
					if (!part.equals(result)) {
						part = result;
						break;
					}
				}
			output.append(part);
			baseIndex = functionCallIndex + FUNCTION_CALL.length();
			functionCallIndex = filterString.indexOf(FUNCTION_CALL, baseIndex);
		}
		// Text after the last marker is appended as is. A string with no marker is returned
		// unchanged.
		output.append(filterString.substring(baseIndex));
		return output.toString();
	}
	
	private String processFilterPart(String input,
																	 String start,
																	 String end) {
		final StringBuffer output = new StringBuffer();
		// does start appear?
		final int trimLeftIndex = input.indexOf(start);
		// not there? return input
		if (trimLeftIndex == -1 || start.equals(end))
			output.append(input);
		else {
			int closePartIndex;
			// append everything before it
			if (trimLeftIndex != 0)
				output.append(input.substring(0, trimLeftIndex));
		
			// The end is searched from the start match onward, so an earlier occurrence of the end
			// text is skipped.
			closePartIndex = input.indexOf(end, trimLeftIndex);
		
			// A segment that has the start text but no matching end text aborts the whole
			// transform.
			if (closePartIndex == -1) {
				throw new IllegalStateException("Malformed filter string");
			}
		
			// get the data itemid
			String dataItemID = input.substring(trimLeftIndex+start.length(), closePartIndex);
			dataItemID = processDataItemID(dataItemID);
			
			// put the output together
			output.append(dataItemID);
			// close part index + end length gives us the rest of the string
			output.append(input.substring(closePartIndex+end.length()));
		}
		return output.toString();
	}

	/**
	 * Without a business model, or when no item matches the ID, the ID is kept. A lookup failure
	 * also leaves the ID unchanged.
	 */
	private String processDataItemID(String id) {
		String transformedId = id;
		try {
			if (businessModel != null) {
				BusinessItem item = businessModel.getBusinessItemByID(id);
				if (item != null) {
					transformedId = item.getLabel();
				}
			}
		} catch (MetadataException mde) {
		}
		return transformedId;
	}

}
