/*
 * Holds tabular data in memory as a list of columns, where each column is a Vector whose element 0
 * is a VecEntry (id, description, format, class, cached min and max) and whose later elements are
 * VecValue cells, so observation i sits at element i+1. Columns enter through setSource or
 * defineVariable, values through setValue, and reads through getValue and getDataValue, which map
 * positions through the inherited subset list when one is set. Each structural or value change is
 * reported through throwEvent with a numeric type code. Cached min and max change only in
 * rerunStatistics, while getMinimumValue and getMaximumValue prefer the RangeInfoModel made in the
 * constructor. Selection setters, graphing and color methods do nothing or return constants.
 */
package com.ralnoro.graphics.silk.data;

import com.ralnoro.MissingValues;
import com.ralnoro.graphics.data.AbstractDataFilter;
import com.ralnoro.graphics.data.FormatHandler;
import com.ralnoro.graphics.data.IOBSInterface;
import com.ralnoro.graphics.silk.event.DvrDataFilterEvent;
import com.ralnoro.graphics.silk.interfaces.DataFilterInfoInterface;
import com.ralnoro.graphics.silk.interfaces.DataFilterWriteInterface;
import com.ralnoro.graphics.util.Extract;
import com.ralnoro.graphics.util.RangeInfoModel;
import com.ralnoro.graphics.util.StringCompare;
import com.ralnoro.text.SASFormat;

import java.awt.Color;
import java.util.Locale;
import java.util.Vector;

/**
 * JavaDataFilter is a pure-Java implementation of a DataFilter used
 * by silk.
 */
public class JavaDataFilter extends AbstractDataFilter
    implements DataFilterWriteInterface,
               DataFilterInfoInterface {

    protected boolean holdEvents = false;
    /**
     * One element per column, in column index order; each element is a Vector that starts with its
     * VecEntry.
     */
    protected Vector variables = new Vector();
    
    /**
     * A single event object that throwSelectEventAsRanges refills and rethrows, so every event it
     * sends is this same mutated instance.
     */
    protected DvrDataFilterEvent evt;
    protected int[] evtIndicies;
    protected String name;
    /**
     * Create a DataFilter object.
     */
    public  JavaDataFilter(Locale localeIn) {
        // The inherited state starts with no subset, so reads address the full columns until
        // setSubsetList is called.
        whereClauses = new Vector();
        locale       = localeIn;
        evt          = new DvrDataFilterEvent();
        subsetted    = false;
        subsetList   = null;
        evtIndicies  = new int[10];
        
        rangeInfoModel = new RangeInfoModel(this);
        
        // The name comes from the current millisecond time, so two filters created within the same
        // millisecond get the same name.
        name = "JavaDataFilter_" + System.currentTimeMillis();
    }

    public String getName() {
        return name;
    }
    
    public  JavaDataFilter() {
        // A null locale makes setFormat look up string formats without a locale.
        this(null);
    }
    
    /**
     * Column header kept at element 0 of each column Vector. colClass stays null until a value is
     * written into an empty column, and updateMinMax ignores a column while it is null.
     */
    class VecEntry {
        public Object id;
        public Object desc;
        public Object min;
        public Object max;
        public Object format;
        public Class  colClass;

        public VecEntry(Object id, String descIn, Object format) {
            this.id     = id;
            this.desc   = descIn;
            this.format = format;
            colClass    = null;
            min         = null;
            max         = null;
        }
    }
    
    /**
     * One cell of a column. The selected flag starts false and is read by isSelected.
     */
    class VecValue {
        public Object dataValue;
        public boolean selected;
        
        public VecValue(Object value) {
            dataValue = value;
            selected = false;
        }
    }
    
    /**
     * Returns 0..n-1, reusing curArray when it holds at least n slots, for example n=3 gives
     * [0,1,2]. A reused array keeps whatever it held beyond index n-1.
     */
    int[] fillAll(int[] curArray,
                  int n) {
        int[] out = null;
        int i;

        if (curArray == null ||
            curArray.length < n     )
            out = new int[n];
        else
            out = curArray;

        for (i=0; i<n; i++)
            out[i] = i;

        return out;
    }

    protected VecEntry getVecEntry(Vector v) {
        Object obj = null;

        if (v == null)
            return null;

        // elementAt(0) throws on an empty Vector; setSource skips empty inputs and defineVariable
        // always puts an entry back, so column vectors here are never empty.
        if ((obj = v.elementAt(0)) == null ||
            !(obj instanceof VecEntry)       )
            return null;

        return (VecEntry)obj;
    }

    protected VecEntry getVecEntry(int idx) {
        return getVecEntry(getVector(idx));
    }

    /**
     * idx is a position in the visible rows. With subsetList {4,9}, idx 1 maps to row 9, which is
     * element 10 after the +1 skip past the header.
     */
    protected Object getDataValue(Vector v, int idx) {
        Object obj = null;

        if (v == null  ||
            idx < 0    ||
            idx >= v.size())
            return null;

        // A position beyond the subset's length yields null instead of an index error.
        if (subsetList != null  &&
            subsetList.length <= idx)
            return null;
        else if (subsetList != null)
            idx = subsetList[idx];

        // the id is at the first spot
        idx++;

        if ((obj = v.elementAt(idx)) == null)
            return null;

        if (!(obj instanceof VecValue))
            return null;

        return ((VecValue)obj).dataValue;
    }

    /**
     * Yields null for an out-of-range index or a non-Vector element, so callers can test one
     * result instead of checking bounds.
     */
    protected Vector getVector(int idx) {
        Object obj = null;

        if (variables == null ||
            idx < 0           ||
            idx >= variables.size() )
            return null;

        if ((obj = variables.elementAt(idx)) == null)
            return null;

        if (!(obj instanceof Vector))
            return null;

        return (Vector)obj;
    }

    // return the column of the colId
    protected int getColumn(Object colId) {
        int nCols  = 0;
        int i;
        int out = -1;

        Object vecId = null;
        VecEntry entry = null;

        if (colId == null ||
            variables == null)
            return -1;

        nCols = variables.size();

        for (i=0; i<nCols; i++) {
            if ((entry = getVecEntry(i)) == null)
                continue;

            vecId = entry.id;

            if (vecId.getClass() != colId.getClass())
                continue;

            if (vecId.equals(colId)) {
                out = i;
                break;
            }
        }

        return out;
    }

    /**
     * The first value seeds both min and max. Later Strings are compared with StringCompare and
     * later Numbers by their double value, and a NaN is never taken as a new bound.
     */
    protected void updateMinMax(VecEntry entry,
                                Object   value) {
        if (entry == null ||
            value == null ||
            entry.colClass == null)
            return;

        // update the min

        if (entry.min == null)
            entry.min = value;
        else if (value instanceof String) {
            if (StringCompare.compareTo((String)value, (String)entry.min) < 0)
                entry.min = value;
        }
        else if (value instanceof Number) {
            // The cast assumes the stored min is also a Number, which holds while every value has
            // the class recorded in colClass.
            if (!Double.isNaN(((Number)value).doubleValue()) &&
                ((Number)value).doubleValue() < ((Number)entry.min).doubleValue())
                entry.min = value;
        }

        // update the max

        if (entry.max == null)
            entry.max = value;
        else if (value instanceof String) {
            if (StringCompare.compareTo((String)value, (String)entry.max) > 0)
                entry.max = value;
        }
        else if (value instanceof Number) {
            if (!Double.isNaN(((Number)value).doubleValue()) &&
                ((Number)value).doubleValue() > ((Number)entry.max).doubleValue())
                entry.max = value;
        }

    }

    /**
     * Walks whatever container Extract recognizes and appends each non-null item with
     * setValue(col, -1, item). Each item therefore fires its own value event and can set or clear
     * the column class. A null container counts as success; a bad column returns false.
     */
    protected boolean fillColumn(int col,
                                 Object data) {
        int count = 0;
        Object obj = null;
        VecEntry entry = getVecEntry(col);

        if  ((col >= 0) &&
             (entry != null)) {
            if (data == null)
                return true;
            
            int type = Extract.getSourceType(data);

            count = Extract.getNumberItems(data, type);

            for (int i = 0; i < count; i++) {
                if ((obj = Extract.getObject(data, i, type)) != null)
                    setValue(col, -1L, obj);
            }                
            return true;
        }
        return false;
    }

    /**
     * Finds the shortest column, so row-wise access stays in range for every column; it returns 0
     * when there are no columns.
     */
    protected int getMinimumNumberRows() {
        int numvars = getNumberVariables();
        
        if (numvars < 1)
            return 0;

        int min = getNumberObservations(0);

        for (int i = 1; i < numvars; i++) {
            int cur;
            if ( (cur = getNumberObservations(i)) < min)
                min = cur;
        }
        return min;
    }

    /**
     * Chooses a format in this order: an explicit SASFormat argument, then the column's SASFormat,
     * then defFmt for numbers. The format is applied only when its kind matches the value, numeric
     * with Number or character with String; anything else falls back to toString.
     */
    protected String getFormattedValueByIndex(int idx,
                                              Object value,
                                              Object format) {
        SASFormat fmt = null;
        VecEntry entry = null;

        if (value == null)
            return null;

        if (format != null  &&
            format instanceof SASFormat)
            fmt = (SASFormat)format;
        else if ((entry = getVecEntry(idx)) != null  &&
                 entry.format != null      &&
                 entry.format instanceof SASFormat)
            fmt = (SASFormat)entry.format;
        else if (value instanceof Number)
            fmt = defFmt;

        if (fmt == null)
            return value.toString();

        if ((fmt.isNumericFormat() &&
             value instanceof Number) ||
            (fmt.isCharacterFormat() &&
             value instanceof String)    )
            return fmt.format(value);

        return value.toString();
    }

    /**
     * Sends type 2 selection events, one per run of consecutive indices. For example, indices
     * [2,3,4,7,8] with n=5 send 2..4 with isAdjusting true and then 7..8 with isAdjusting false.
     * Only a jump upward of more than one starts a new run, so indices should be ascending.
     * SelectionIterator returns early on type 2 events, so these do not rebuild its subset map.
     */
    public void throwSelectEventAsRanges(int varStartIndex,
                                         int varEndIndex,
                                         int[] obsIndicies,
                                         int n) {
        evt.type          = 2;
        evt.varStartIndex = varStartIndex;
        evt.varEndIndex   = varEndIndex;
        evt.oldValue      = null;
        evt.newValue      = null;

        // A null array means every observation, sent as one final, non-adjusting event.
        if (obsIndicies == null) {
            evt.obsStartIndex = 0;
            evt.obsEndIndex   = getNumberObservations(null) - 1;
            evt.isAdjusting   = false;
            throwEvent(evt);
            return;
        }
        
        // n is the number of valid entries in obsIndicies, which may be longer; with none, no
        // event is sent.
        if (n < 1)
            return;

        int i = obsIndicies[0];
        int cur = i;
        int last = i;
        int start = i;
        
        // throw one event per run of consecutive indices
        for (int k = 1; k < n; k++) {
            cur = obsIndicies[k];

            if (cur > (last + 1)) {
                evt.obsStartIndex = start;
                evt.obsEndIndex = last;
                evt.isAdjusting = true;
                throwEvent(evt);
                last = cur;
                start = cur;
            }
            else
                last = cur;
        }
        
        evt.obsStartIndex = start;
        // After the loop, cur always equals last, so the final event closes the run that is still
        // open.
        evt.obsEndIndex = cur;
        evt.isAdjusting = false;
        throwEvent(evt);
    }
    
    public Object getSource() {
        return this;
    }

    /**
     * Expects a Vector of Vectors. In each non-empty inner Vector, element 0 becomes the column id
     * and the rest become cells. New columns are appended to any existing ones. colClass stays
     * null for these columns, so isNumericVariable is false and statistics skip them until
     * setValue writes into an empty column. Any other source adds nothing but still resets the
     * subset, fires the type 1 event and returns true.
     */
    public boolean setSource(Object source) {
        Vector vecIn = null;
        Vector vec = null;

        if (source != null  &&
            source instanceof Vector) {
            for (int i=0; i<((Vector)source).size(); i++) {
                Object obj;

                if ((obj = ((Vector)source).elementAt(i)) == null ||
                    !(obj instanceof Vector) ||
                    ((Vector)obj).isEmpty()) 
                    continue;
                vecIn = (Vector)obj;
                if ((vec = new Vector()) == null)
                    continue;
                for (int j=0; j<vecIn.size(); j++) {
                    if (j == 0)
                        vec.addElement(new VecEntry(vecIn.elementAt(j),
                                                    null,
                                                    null));
                    else
                        vec.addElement(new VecValue(vecIn.elementAt(j)));
                }
                if (variables != null)
                    variables.addElement(vec);
            }
        }
        // Clearing the subset keeps old subset positions from being applied to the new rows.
        setSubsetList(null); 
        
        throwEvent(1,
                   -1,
                   -1,
                   -1,
                   -1,
                   null,
                   null,
                   false);

        return true;
    }

    /**
     * Returns false and sends no event when there are already no columns.
     */
    public boolean removeSource() {

        if (variables == null ||
            variables.size() <= 0)
            return false;

        variables.removeAllElements();

        setSubsetList(null);

        throwEvent(1,
		   -1,
		   -1,
		   -1,
		   -1,
		   null,
		   null,
		   false);

        return true;
    }

    public int getNumberVariables() {
        if (variables == null)
            return 0;

        return variables.size();
    }

    public boolean verifyVariable(Object id) {
        return getColumn(id) >= 0;
    }

    public Object getVariableId(int idx) {
        VecEntry entry;

        if ((entry = getVecEntry(idx)) == null)
            return null;

        return entry.id;
    }

    public int getVariableIndex(Object id) {
        return getColumn(id);
    }

    /**
     * Falls back to the column id when the description is null or a blank String; trim never
     * returns null, so only the length check matters.
     */
    public Object getVariableDescription(int idx) {
        VecEntry entry;
        Object desc = null;

        if ((entry = getVecEntry(idx)) == null)
            return null;

        if (entry.desc != null)
            desc = entry.desc;
        else
            desc = entry.id;

        if (desc == null)
            return entry.id;
        else if (desc instanceof String) {
            String s;
            if ((s = ((String)desc).trim()) != null &&
                s.length() <= 0)
                desc = entry.id;
        }
        return desc;
    }

    public Class getVariableClass(int idx) {
        VecEntry entry;

        if ((entry = getVecEntry(idx)) == null)
            return null;

        return entry.colClass;
    }

    /**
     * With a new id this appends an empty column; with an existing id it keeps the column's
     * position but drops all its cells, its format, class and min and max. The type 4 event fires
     * before fillColumn, so listeners see the empty column first and then one value event per
     * added item. A null id returns false.
     */
    public boolean defineVariable(Object id,
                                  Object desc,
                                  Object data) {
        int colIdx = getColumn(id);
        Vector   v   = null;
        VecEntry entry = null;

        if (variables == null  ||
            id == null)
            return false;

        if (colIdx < 0) {
            if ((v = new Vector()) == null)
                return false;
            if ((entry = new VecEntry(id, null, null)) == null)
                return false;
            v.addElement(entry);
        }
        else 
            if ((v = getVector(colIdx)) == null)
                return false;
        
        if ((entry = getVecEntry(v)) == null)
            return false;
        
        // reset the name and desc
        entry.id     = id;
        entry.desc   = desc;
        entry.format = null; // reset format
        
        // remove the rest of the elements
        v.removeAllElements();
        v.addElement(entry); // put entry back
        entry.colClass = null;
        entry.min      = null;
        entry.max      = null;
        
        if (colIdx < 0) {
            variables.addElement(v);
            // The lookup runs again because colIdx was -1 for the new id; the new column is last,
            // so this finds its index.
            colIdx = getColumn(id);
        }
        
        // notify change
        throwEvent(4,
                   colIdx,
                   colIdx,
                   -1,
                   -1,
                   null,
                   null,
                   false);
        
        fillColumn(colIdx, data);
        
        return true;
    }

    /**
     * While subsetted is set, every column reports the subset length, or 0 with no list, whatever
     * idx is. Otherwise an invalid idx reports the shortest column's length, and a valid one
     * reports its cell count, which is the size minus the header.
     */
    public int getNumberObservations(int idx) {
        Vector v = getVector(idx);

        if (subsetted) {
            if (subsetList == null)
                return 0;
            return subsetList.length;
        }

        if (v == null)
            return getMinimumNumberRows();

        return v.size() - 1;
    }

    /**
     * Only a class whose direct superclass is java.lang.Number counts, so Double and Integer
     * qualify but a class that extends one of them does not. numberClass is looked up once and
     * cached.
     */
    public boolean isNumericVariable(int idx) {
        VecEntry entry;
        Class    superClass = null;

        if ((entry = getVecEntry(idx)) == null)
            return false;

        if (entry.colClass == null)
            return false;

        if ((superClass = entry.colClass.getSuperclass()) == null)
            return false;

        return superClass == (numberClass == null ? (numberClass = classForName("java.lang.Number")) : numberClass);
    }

    /**
     * Returns NaN both for a missing cell and for a non-Number value, so callers cannot tell these
     * cases apart.
     */
    public double getNumericValue(int idx, long iobs) {
        double d = Double.NaN;
        Object value;

        if ((value = getValue(idx, iobs)) == null)
            return d;

        if (!(value instanceof Number))
            return d;

        d = ((Number)value).doubleValue();

        return d;
    }

    /**
     * Returns -1 without writing when outValues is null or shorter than the column count.
     * Otherwise it fills one value per column and returns the count.
     */
    public int getRowValues(long iobs, Object[] outValues) {
  	int nVars = getNumberVariables();

  	if (outValues == null || outValues.length < nVars)
  	    return -1;

  	for (int i = 0; i < nVars; i++)
  	    outValues[i] = getValue(i, iobs);
	
  	return nVars;
    }
    
    public boolean removeVariable(Object id) {
        return removeVariable(getColumn(id));
    }

    /**
     * Columns after idx shift down by one, so indices held by callers become stale. The type 5
     * event carries the removed id as its old value.
     */
    public boolean removeVariable(int idx) {
        VecEntry entry = null;

        // check for valid index
        if (variables == null  ||
            idx < 0 ||
            idx >= variables.size())
            return false;

        entry = getVecEntry(idx);
            
        // remove the variable
        variables.removeElementAt(idx);

        // notify of change
        if(entry != null)
            throwEvent(5,
                       idx,
                       idx,
                       -1,
                       -1,
                       entry.id,
                       null,
                       false);

        return true;

    }

    /**
     * A NaN Float is not treated as missing; idx is not used.
     */
    public boolean isMissing(int idx, Object value) {
        return  (value == null ||
                 value instanceof MissingValues ||
                 (value instanceof Double && ((Double)value).isNaN()));
    }
    
    /**
     * The range check uses the raw column length, while getDataValue then maps iobs through the
     * subset list.
     */
    public Object getValue(int idx, long iobs) {
        Vector v;

        if (variables == null ||
            idx < 0           ||
            idx >= variables.size()  ||
            iobs < 0            )
            return null;

        if ((v = getVector(idx)) == null)
            return null;

        if (iobs >= v.size() - 1)
            return null;

        return getDataValue(v, (int)iobs);
    }

    protected Object getModelValue(int idx,
                                   long iobs) {
        return null;
    }

    protected int getNumberOfObservationsOnModel() {
        return 0;
    }

    public boolean setValue(Object variableId, long iobs, Object value) {
        return setValue(getColumn(variableId), iobs, value);
    }

    /**
     * A negative iobs appends a new cell and is not mapped through the subset; a non-negative one
     * is mapped and then must fall on an existing cell. Writing into an empty column records the
     * value's class. Writing a value of another class into a non-empty column clears the class,
     * format and min and max, and while the column holds data each later non-null write clears
     * them again. The type 3 event gives the written row, or the new element index for an append,
     * and the old value, which is null for appends.
     */
    public boolean setValue(int idx, long iobs, Object value) {
        Vector v;
        VecEntry entry = null;
        VecValue vv = null;
        Object oldValue = null;

        // check for valid index
        if (variables == null  ||
            idx < 0  ||
            idx >= variables.size())
            return false;

        if ((v = getVector(idx)) == null)
            return false;

        if ((entry = getVecEntry(v))  == null)
            return false;

        // a negative iobs appends and is not mapped through the subset
        if (subsetList != null && iobs >= 0)
            iobs = subsetList[(int)iobs];

        if (iobs >= v.size() - 1)
            return false;

        // if no data, set the type
        if (v.size() < 2) { // id is present
            if (value != null)
                entry.colClass = value.getClass();
        }
        // else if data, reset everything if class is not same
        else if (value != null &&
                 value.getClass() != entry.colClass) {
            entry.colClass = null;
            entry.format   = null;
            entry.max      = null;
            entry.min      = null;
        }

        if (iobs < 0) {
            v.addElement(new VecValue(value));
            iobs = v.size() - 1;
        }
        else
            if ((vv = (VecValue)v.elementAt((int)iobs + 1)) != null) {
                oldValue = vv.dataValue;
                vv.dataValue = value;
            }

        throwEvent(3,
                   idx,
                   idx,
                   (int)iobs,
                   (int)iobs,
                   oldValue,
                   value,
                   false);

        return true;
    }

    public boolean setValue(Object variableId,
                            long iobs,
                            double value) {
        // Wraps the double so that the class tracking in the Object overload records Double.
        return setValue(variableId, iobs, new Double(value));
    }

    public boolean setValue(int idx,
                            long iobs,
                            double value) {
        return setValue(idx, iobs, new Double(value));
    }

    public Object getFormat(Object variableId,
                            Class  returnType) {
        VecEntry entry = null;

        if ((entry = getVecEntry(getColumn(variableId))) == null)
            return null;

        return FormatHandler.convert(entry.format, returnType);
    }

    /**
     * A SASFormat is stored as is, and a String is resolved through SASFormat.getInstance, using
     * the locale when one is set. Once the column is found, the type 6 event fires even when
     * resolution fails, in which case the old format stays and the method returns false. A null
     * fmtId or an unknown column returns false with no event.
     */
    public boolean setFormat(Object variableId,
			     Object fmtId) {
        int  varIdx = -1;
        VecEntry entry = null;
        Object   oldFmt = null;
        SASFormat  fmt = null;

        if (fmtId == null)
            return false;

        if ((entry = getVecEntry(varIdx = getColumn(variableId)))  == null)
            return false;
	oldFmt = entry.format;

	if (fmtId instanceof SASFormat)
	    entry.format = fmt = (SASFormat)fmtId;
	else if (fmtId instanceof String) {
            if (locale != null)
                fmt = SASFormat.getInstance((String)fmtId, locale);
            else
                fmt = SASFormat.getInstance((String) fmtId);

	    if (fmt != null)
		entry.format = fmt; 
	}

	throwEvent(6,
                   varIdx,
                   varIdx,
                   -1,
                   -1,
                   oldFmt,
                   fmt,
                   false);

	return fmt != null;
    }

    public boolean isModelUpdatable(int varIdx,
                                    long iobs) {
        return true;
    }

    public String getFormattedValue(Object variableId,
                                    Object value,
                                    Object format) {
        return getFormattedValueByIndex(getColumn(variableId), value, format);
    }

    public boolean isSelected(Object variableId,
                              long iobs) {
        return isSelected(getColumn(variableId), iobs);
    }

    /**
     * iobs is a subset position that is mapped to a row before the range check, matching
     * getDataValue.
     */
    public boolean isSelected(int idx,
                              long iobs) {
        Vector   v = getVector(idx);
        VecValue vv = null;

        if (v == null)
            return false;

        if (subsetList != null)
            iobs = subsetList[(int)iobs];

        if (iobs < 0 ||
            iobs >= v.size()-1)
            return false;

        if ((vv = (VecValue)v.elementAt((int)(iobs+1))) == null)
            return false;

        return vv.selected;
    }

    /**
     * A row counts as selected when its cell in any column is selected.
     */
    public boolean isSelected(long iobs) {
	int n = getNumberVariables();

        for (int i=0; i<n; i++)
            if (isSelected(i, iobs))
                return true;
	
        return false;
    }

    public void setSelected(long iobs,
			    boolean selected) { }

    public void setSelected(Object list,
                            boolean selected,
                            IOBSInterface operator) { }

    public void setSelected(Object list,
                            int setWhat,
                            IOBSInterface operator) { }

    public void unselectAll() { }

    public boolean  isGraphed(long iobs) {
        return true;
    }

    public void setAllGraphed(boolean graph) { }

    public void setGraphed(long iobs,
			   boolean graph) { }

    public void setGraphed(Object list,
                           boolean selected,
                           IOBSInterface operator) { }

    public void setGraphed(Object list,
                           int setWhat,
                           IOBSInterface operator) { }

    public Color getObservationColor(long iobs) {
	return null;
    }

    public boolean setObservationColor(long iobs,
				       Color c) {
	return false;
    }

    public void setObservationColor(Object list,
				    Color c, 
				    IOBSInterface op) { }

    public SelectionIterator getSelections() { return null; }

    public Object getAdapter(Class type) {

        return null;
    }

    /**
     * Reads the cached max kept by rerunStatistics, not the RangeInfoModel value that
     * getMaximumValue returns.
     */
    public boolean isMaximumValueValid(Object variableId) {
        VecEntry entry = getVecEntry(getColumn(variableId));

        if (entry == null)
            return false;

        return entry.max != null;
    }

    public Object getMaximumValue(Object variableId) {
	return getMaximumValue(variableId, true);
    }

    /**
     * useSubset is not used. While rangeInfoModel is set, which the constructor always does, the
     * result is a Double from that model; otherwise it is the cached entry max, which may be a
     * String.
     */
    public Object getMaximumValue(Object variableId, boolean useSubset) {
        if (rangeInfoModel == null) {	
            VecEntry entry;
	
            if ((entry = getVecEntry(getColumn(variableId))) == null)
                return null;
	
            return entry.max;
        }
        return new Double(rangeInfoModel.getMaximum(variableId));
    }
    
    public boolean isMinimumValueValid(Object variableId) {
        VecEntry entry = getVecEntry(getColumn(variableId));
        
        if (entry == null)
            return false;
        
        return entry.min != null;
    }

    public Object getMinimumValue(Object variableId) {
	 return getMinimumValue(variableId, true);
    }

    /**
     * Mirrors getMaximumValue: a Double from the RangeInfoModel when present, else the cached
     * entry min.
     */
    public Object getMinimumValue(Object variableId, boolean useSubset) {
        if (rangeInfoModel == null) {
            VecEntry entry;
	
            if ((entry = getVecEntry(getColumn(variableId))) == null)
                return null;
	
            return entry.min;
        }
        return new Double(rangeInfoModel.getMinimum(variableId));
    }

    /**
     * Recomputes the cached min and max of each column whose class is known, reading through
     * getNumberObservations and getValue. With a subset active, the bounds cover only the subset
     * rows. It returns false if any column lacks a header entry, but it still processes the rest.
     */
    public boolean rerunStatistics() {
        boolean status = true;
        int  nVars = 0;
        long nObs = 0;
        Object obj = null;
        VecEntry entry = null;

        nVars = getNumberVariables();

        for (int iVar=0; iVar<nVars; iVar++) {
            if ((entry = getVecEntry(iVar))  == null) {
                status = false;
            }
            else {
		if (entry.colClass != null) {
                    nObs = getNumberObservations(iVar);

                    entry.max = null;
                    entry.min = null;
	
                    for (long iObs=0; iObs<nObs; iObs++) {
                        if ((obj = getValue(iVar, iObs)) != null)
                            updateMinMax(entry, obj);
		    }
                }
            }
        }
        return status;
    }

    public Object[] getUniqueValues(Object variableId, boolean useSubset, int maxSize) {
        return null;
    }

    public Object[] getUniqueValues(Object variableId, boolean useSubset) {
        return null;
    }

    /**
     * Turns ClassNotFoundException into a NoClassDefFoundError, keeping the original as its cause,
     * so callers need not catch a checked exception.
     */
    static Class classForName(String string) {
        try {
            return Class.forName(string);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
        }
    }

    /**
     * Filled lazily by isNumericVariable and shared by all instances.
     */
    static Class numberClass;
}
