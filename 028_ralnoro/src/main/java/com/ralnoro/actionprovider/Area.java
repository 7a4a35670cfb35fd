package com.ralnoro.actionprovider;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * L13N class the Area object defines the type of an area and the objs that represent the area with that type.  For example,
 * there can be an area type for a SASDataSet that has several values. This allows the ActionProvider
 * to take into account actions that also work on the area type and set of values.
 * 
 * 
 */
public class Area {
    static final String  RB_KEY       = "Area.";
    protected String     type;
    protected Collection values;

    public Area() {
        this(null);
    }

    public Area(String type) {
        this.setType(type);
        // A Vector, so each single add and remove is synchronized on the collection itself.
        values = new Vector();
    }

    public Area(String type, Object obj) {
        this.setType(type);
        values = new Vector();
        // This constructor does not check for null, unlike addValue, so a null value can enter
        // this way.
        values.add(obj);
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    public void addValue(Object obj) {
        if (obj == null) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullValue.txt"));
        }
        values.add(obj);
    }

    public void removeValue(Object obj) {
        if (obj == null) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullValue.txt"));
        }
        synchronized (values) {
            // Every equal value is removed, not just the first one.
            for (Iterator iter = values.iterator(); iter.hasNext();) {
                Object value = iter.next();
                if (obj.equals(value)) {
                    iter.remove();
                }
            }
        }
    }

    public Collection getValues() {
        // Returns the live collection, so callers' changes bypass the null check in addValue.
        return values;
    }

}
