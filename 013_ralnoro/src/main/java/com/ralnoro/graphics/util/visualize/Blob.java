package com.ralnoro.graphics.util.visualize;

import com.ralnoro.graphics.util.jxd.Bbox;
import com.ralnoro.graphics.util.jxd.Channel;

/**
 * 
 * Blobs are areas placed on the displayed results of a Visualize,
 * carrying the values associated with that area.
 */

public class Blob {
	
    /**
     * Both constructors accept any int for the area type; the factories always pass
     * POLY_AREA_TYPE, even for boxes.
     */
    public static final int RECT_AREA_TYPE = 1;
    public static final int POLY_AREA_TYPE = 2;

    private Object attachment;
    
    private int[] valueIDs;
    private String[] values;
    private String[] formattedValues;

    private int areaType;
    private int valueCount;
    private int areaCount;

    double[] x;
    double[] y;

    
    /**
     * Blobs have the following attributes:
     * 
     * - values and valueIDs. Each value is paired with the valueID
     * at the same index, which tells what kind of value it is
     * (CATEGORY, GROUP, SUBGROUP, SERIES, RESPONSE, COLOR, WEIGHT).
     * 	
     * - values and formattedValues. One is the raw value, the other is the formatted value, as used
     * in labels.
     *
     * - areaType is either RECT_AREA_TYPE or POLY_AREA_TYPE
     * - x and y hold the points of the area.
     * - valueCount and areaCount are convenience calculations: indicating number of values and points in each area.
     * 
     */
    public Blob(String[] _values, 
    		String[] _formattedValues, 
    		int[] _valueIDs, 
    		int _areaType, 
			double[] _x, 
			double[] _y) {
		// Arrays are kept by reference, not copied, so later changes by the caller show through
		// the getters.
		values = _values;
		valueIDs = _valueIDs;
		// it is possible for just the "values" (formatted) to not be passed...
		// in this condition we'll assume that they are the same as the unformatted values
		formattedValues = (_formattedValues == null) ? values : _formattedValues;
		areaType = _areaType;
		x = _x;
		y = _y;
		// Counts use the shorter of each paired array, with null counting as empty, so mismatched
		// lengths never cause an index error. For example, 3 values with 2 IDs give a valueCount
		// of 2.
		valueCount = Math.min(values == null ? 0 : values.length, valueIDs == null ? 0 : valueIDs.length);
		areaCount = Math.min(x == null ? 0 : x.length, y == null ? 0 : y.length);
    }

    /**
     * Same as above, but we also take an "attachment", which can be any object
     * associated with the blob.
     */	
    public Blob(String[] _values, 
    		String[] _formattedValues, 
    		int[] _valueIDs, 
    		int _areaType, 
			double[] _x, 
			double[] _y,
			Object _attachment) {
    	// The attachment is set after delegation, so the other constructor leaves it null.
    	this(_values, _formattedValues, _valueIDs, _areaType, _x, _y);
		attachment = _attachment;
    }
    
    public int getValueCount() {
        return valueCount;
    }

    /**
     * Indexes outside 0..valueCount-1 give null instead of throwing.
     */
    public String getValueAt(int i) {
        return (i >= 0 && i < valueCount) ? values[i] : null;
    }
    
    public int getValueIDAt(int i) {
        // Out-of-range indexes give -1, the same as UNKNOWN.
        return (i >= 0 && i < valueCount) ? valueIDs[i] : -1;
    }

    /**
     * Return formatted value at index i. If we don't have enough values,
     * we'll return the unformatted value, which should be the same.
     */
    public String getFormattedValueAt(int i) {
    	// Bounded by valueCount too, so a longer formatted array never exposes entries with no
    	// matching value; shorter ones fall back to the raw value.
    	int formattedValueCount = (formattedValues == null ? 0 : Math.min(valueCount,formattedValues.length));
        return (i >= 0 && i < formattedValueCount) ? formattedValues[i] : getValueAt(i);
    }

    public int getAreaType() {
        return areaType;
    }

    public int getAreaCount() {
        return areaCount;
    }

    public double getXAt(int i) {
        // Out-of-range points give NaN, so callers must check the count or test for NaN.
        return (i >= 0 && i < areaCount) ? x[i] : Double.NaN;
    }

    public double getYAt(int i) {
        return (i >= 0 && i < areaCount) ? y[i] : Double.NaN;
    }
    
    /**
     * @return attachment - can be null
     */
    public Object getAttachment() {
    	return attachment;
    }
    
    // valueIDs for each value
    public static final int UNKNOWN = -1;
    public static final int CATEGORY = 1;
    public static final int GROUP = 2;			// ie. CATEGORY GROUP
    public static final int SUBGROUP = 3;		// ie. CATEGORY SUBGROUP
    
    public static final int SERIES = 4;
    public static final int RESPONSE = 5;
    public static final int COLOR = 6;			// ie. COLOR
    public static final int WEIGHT = 7;			// ie. WEIGHT
    
    /**
     * Convenience creation method for rect areas given as a bounding box
     */
    static Blob newBlob(Channel ch, String[] values, String[] formattedValues, int[] valueIDs, Bbox bbox) {
    	// Five corners at zmin, with the first repeated last to close the outline; the box's z
    	// depth is ignored.
    	Vec3f[] area = new Vec3f[] { 
    			new Vec3f((float) bbox.xmin, (float) bbox.ymin, (float) bbox.zmin),
    			new Vec3f((float) bbox.xmin, (float) bbox.ymax, (float) bbox.zmin),
    			new Vec3f((float) bbox.xmax, (float) bbox.ymax, (float) bbox.zmin),
    			new Vec3f((float) bbox.xmax, (float) bbox.ymin, (float) bbox.zmin),
    			new Vec3f((float) bbox.xmin, (float) bbox.ymin, (float) bbox.zmin), };

    	return  newBlob(ch, values, formattedValues, valueIDs, area);
    }

    // projects each point of the area to screen coordinates
    static Blob newBlob(Channel ch, String[] values, String[] formattedValues, int[] valueIDs, Vec3f[] area) {
    	// Each point is projected through the channel and only the screen x and y are kept; the
    	// projected depth is dropped.
    	double[] x = new double[area.length];
    	double[] y = new double[area.length];
    	for (int ii = 0; ii < area.length; ii++) {
    		double[] pt = new double[] { area[ii].x, area[ii].y, area[ii].z };
    		// The same array serves as input and output, so the projected point overwrites the
    		// model point.
    		ch.gluProject(pt, pt);
    		x[ii] = pt[0];
    		y[ii] = pt[1];
    	}
    	return new Blob(values, formattedValues, valueIDs, POLY_AREA_TYPE, x, y);
    }
}
