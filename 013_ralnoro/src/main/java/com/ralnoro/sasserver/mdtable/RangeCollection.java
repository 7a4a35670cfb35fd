package com.ralnoro.sasserver.mdtable;

import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.PropertyBag;
import com.ralnoro.collection.StringCollection;
import com.ralnoro.models.RangeSegmentInterface;

import java.util.Enumeration;

/**
 * Range segments that are tagged with a "styleId" property.
 */
public class RangeCollection extends com.ralnoro.models.RangeCollection {
    static final long serialVersionUID = -6191367544159495707L;

    /**
     * Creates a RangeCollection.
     */
    public RangeCollection(){
        super();
    }

    /**
     * Creates a range collection given a set of segments.
     * @param ranges Range segments comprising this collection.
     */
    public RangeCollection(RangeSegmentInterface[] ranges){
        super(ranges);
    }

    /**
     * Return enumeration of the segments comprising this range collection.
     * @return Enumeration of segments.
     */
    public Enumeration getSegments(String type){
        // Returns only the segments whose styleId equals type.
        int cnt;
        RangeSegmentInterface rs;
        Object styleID;

        OrderedCollection rsi = new OrderedCollection();

        cnt   = segments.count();

        for (int i=0; i< cnt; i++){
            rs = getSegment(i);
            styleID = rs.get("styleId", PropertyBag.NO_SUCH_ELEMENT);
            if (styleID != PropertyBag.NO_SUCH_ELEMENT && ((String)styleID).equals(type)) {
                rsi.add( rs);
            }
        }

        return rsi.getItems();
    }

    /**
     * Return style based on data value provided
     * @return RangeSegment style.
     */
    public String getType(double value){
        // Returns the styleId of the segment that contains value, or null when no segment contains
        // it.
        RangeSegmentInterface rs;
        rs = getSegment(value);
        if (rs != null) return (String)rs.get("styleId");
        return null;
    }

    /**
     * Return all styles used by the range segments.
     * @return Array of unique styles.
     */
    public String[] getTypes(){
        // Returns each distinct non-null styleId once, in order of first appearance.
        int cnt;
        RangeSegmentInterface rs;
        StringCollection sc = new StringCollection();
        String type = null;

        cnt   = segments.count();
        for (int i=0; i< cnt; i++){
            rs = getSegment(i);
            type = (String)rs.get("styleId");
            if (type != null) {
                if (! sc.contains(type)) sc.add(type);
            }
        }

        return sc.getStringItems();
    }

    public String toString()
    {
       return segments.toString();
    }
}
