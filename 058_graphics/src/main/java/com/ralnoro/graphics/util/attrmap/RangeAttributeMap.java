package com.ralnoro.graphics.util.attrmap;

import com.ralnoro.graphics.styles.Style;

import java.text.MessageFormat;
import java.util.Vector;

/**
 * An ordered set of ranges, each drawn with its own attributes, plus bundles for the missing,
 * other, underflow and overflow cases.
 */
public class RangeAttributeMap {
    private String name = null;		// the name of the attribute map
    private Vector<AttributeMapRange> ranges = null;
    
    public static final String RB_KEY = "RangeAttributeMap.";
    
    private RangeAttrBundle missingAttrs;
    private RangeAttrBundle otherAttrs;
    private RangeAttrBundle underflowAttrs;
    private RangeAttrBundle overflowAttrs;

    private boolean missingDefined = false;
    private boolean otherDefined = false;
    private boolean underflowDefined = false;
    private boolean overflowDefined = false;

    
    
    public RangeAttributeMap(String name){
    	this.name = name;
    	ranges = new Vector<AttributeMapRange>();
    	
    	// Every bundle starts non-null, so applyStyle can call into them without checks; the
    	// setters can still store null.
    	missingAttrs = new RangeAttrBundle();
    	otherAttrs = new RangeAttrBundle();
    	underflowAttrs = new RangeAttrBundle();
    	overflowAttrs = new RangeAttrBundle();
    }
    
    public String getName() { return name; }

    
    public void addRange(AttributeMapRange r) {
    	// Duplicates, meaning ranges with equal bounds, are ignored silently.
    	if (!contains(r)) ranges.add(r);
    }

    
    public AttributeMapRange getRange(int index){
    	if (index >= 0 && index < size()) return ranges.get(index);
    	else return null;
    }
    
    public boolean contains(AttributeMapRange r){
    	if (r == null)
    		return false;
    	
    	for (int i = 0; i < size(); i++){
    		if (r.equalTo(this.getRange(i))) return true;
    	}
    	
    	return false;
    }

    public int size() { return ranges.size(); }

    public void clear() { ranges.clear(); }

    /** 
     * Checks that all ranges in this instance are valid and that the boundaries do not overlap.
     * 
     * @return	True if all ranges are valid and no overlap exists; otherwise, false.  Returns
     * 			false if this instance contains no ranges.
     */
    public boolean isValid() {
    	return isValid(ranges);
    }
    
    /** 
     * Static method for checking that all ranges specified by the vector parameter are valid
     * without breaking any range overlap rules.
     * 
     * @param 	ranges The vector of ranges to evaluate.
     * 
     * @return	True if the specified vector exists, is not empty, all ranges are valid and no
     * 			overlap exists; otherwise, false.
     */
    public static boolean isValid(Vector<AttributeMapRange> ranges) {
    	if (ranges == null)
    		return false;
    	
    	if (ranges.size() < 1)
    		return false;
    	
    	// The first range is checked here because the inner loop only starts at index 1.
    	if (!ranges.get(0).isValid())
    		return false;

    	// Checks every pair once, taking O(n^2) time; a one-element list skips the loop.
    	for (int i=0; i<ranges.size() - 1; i++) {
    		for (int j=i+1; j<ranges.size(); j++) {
    			if (!ranges.get(j).isValid() || ranges.get(i).overlaps(ranges.get(j)))
    				return false;
    		}
    	}
    	
    	return true;
    	
    }


	/**
	 * The same checks as isValid, but returns the first error message or null when the list is
	 * valid.
	 */
	public static String validateRanges(Vector<AttributeMapRange> ranges) {

		if (ranges == null || ranges.size() < 1) {
			return RB.getStringResource(RB_KEY, "EmptyRangeList.txt");
		}

		String err = ranges.get(0).validateRange();
		if (err != null) return err;

		for (int i=0; i<ranges.size() - 1; i++) {
    		for (int j=i+1; j<ranges.size(); j++) {
    			// Range j is validated again for each i; that repeat is harmless because the first
    			// error already returns.
    			err = ranges.get(j).validateRange();
    			if (err != null) return err;
    			
    			if (ranges.get(i).overlaps(ranges.get(j))) {
    				String s = RB.getStringResource(RB_KEY, "OverlappingRanges.fmt.txt");
    				return MessageFormat.format(s, new Object[]{ "RangeAttrMap", ranges.get(i), ranges.get(j) });
    			}
    		}
    	}
		
		return null;
	}
    

   /**
    * Gets the range vector for the attribute map.
    * 
    * @return The range vector for the attribute map.
    */
   public Vector<AttributeMapRange> getRanges() {
       // Returns the live vector, so changes made by callers alter this map.
       return ranges;
   }


	public String toString()
    {
        StringBuffer sb = new StringBuffer();

        sb.append("RangeAttributeMap ");
        sb.append("name=" + getName() +" ");
        sb.append("size=" + size() +" ");
        sb.append("\n" +
		                  "\n");
        for(int i=0;i<size();i++)
        {
			sb.append("AttributeMapRange " + (i+1) +" "+  getRange(i) );
        }
        return sb.toString();
    }



	public RangeAttrBundle getMissingAttrs() {
		return missingAttrs;
	}


	public void setMissingAttrs(RangeAttrBundle missingAttrs) {
		this.missingAttrs = missingAttrs;
	}


	public RangeAttrBundle getOtherAttrs() {
		return otherAttrs;
	}


	public void setOtherAttrs(RangeAttrBundle otherAttrs) {
		this.otherAttrs = otherAttrs;
	}


	public RangeAttrBundle getUnderflowAttrs() {
		return underflowAttrs;
	}


	public void setUnderflowAttrs(RangeAttrBundle underflowAttrs) {
		this.underflowAttrs = underflowAttrs;
	}


	public RangeAttrBundle getOverflowAttrs() {
		return overflowAttrs;
	}


	public void setOverflowAttrs(RangeAttrBundle overflowAttrs) {
		this.overflowAttrs = overflowAttrs;
	}
	
	
	public void applyStyle(Style style) {

		for (int i = 0; i < ranges.size(); i++)
			ranges.get(i).applyStyle(style);
		
		missingAttrs.applyStyle(style);

		otherAttrs.applyStyle(style);
		// Fall back to the style's Other color when no KPI color has been set
		if (otherAttrs.getKPIColor() == null)
			otherAttrs.setKPIColor(ParserUtils.parseColor("Other:color", style));

		underflowAttrs.applyStyle(style);
		
		overflowAttrs.applyStyle(style);
	}


	public boolean isMissingDefined() {
		return missingDefined;
	}


	public void setMissingDefined(boolean missingDefined) {
		this.missingDefined = missingDefined;
	}


	public boolean isOtherDefined() {
		return otherDefined;
	}


	public void setOtherDefined(boolean otherDefined) {
		this.otherDefined = otherDefined;
	}


	public boolean isUnderflowDefined() {
		return underflowDefined;
	}


	public void setUnderflowDefined(boolean underflowDefined) {
		this.underflowDefined = underflowDefined;
	}


	public boolean isOverflowDefined() {
		return overflowDefined;
	}


	public void setOverflowDefined(boolean overflowDefined) {
		this.overflowDefined = overflowDefined;
	}
	
}
