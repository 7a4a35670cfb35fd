package com.ralnoro.graphics.data;

import com.ralnoro.graphics.applets.statgraph.sgchart.range.ContinuousPoint;
import com.ralnoro.graphics.applets.statgraph.sgchart.range.ContinuousRange;
import com.ralnoro.graphics.applets.statgraph.sgchart.range.DataRange;
import com.ralnoro.graphics.applets.statgraph.sgchart.range.DiscretePoint;
import com.ralnoro.graphics.applets.statgraph.sgchart.range.DiscreteRange;
import com.ralnoro.graphics.data.sort.SortContext;
import com.ralnoro.graphics.data.subset.WhereClauseSubset;
import com.ralnoro.graphics.silk.event.DataFilterListenerInterface;
import com.ralnoro.graphics.silk.event.DvrDataFilterEvent;
import com.ralnoro.graphics.silk.interfaces.DataFilterReadInterface;
import com.ralnoro.graphics.silk.interfaces.DataFilterStatisticsInterface;
import com.ralnoro.graphics.util.DefaultStatistics;
import com.ralnoro.graphics.util.Extract;
import com.ralnoro.graphics.util.RangeInfoModel;
import com.ralnoro.text.SASFormat;

import java.awt.Color;
import java.util.BitSet;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Vector;

import javax.swing.event.EventListenerList;

/**
 * This class  implements some of the core functionality needed by DataFilterReadInterface 
 * implementations including:
 * 	-- adding of DataFilterListenerInterface objects. This prevents the need for concrete instances
 * 	 	to implement these methods separately
 *  -- generation of events for the added DataFilterListeners
 *  -- Management of the subset list of obs and of the statistics and range info
 *      adapters for use by client classes
 *  -- implements the selection and graphed metadata interactions such as:
 *      setSelected(String[] variables, DataRange[] boxes, boolean setOrClear)
 * 		setSelected(int index, boolean setOrClear)
 * 		setSelected(Object obsList, boolean setOrClear)  (same for Graphed)
 *  .. provides for a color assignment.
 */
public abstract class AbstractDataFilter implements DataFilterReadInterface {
	protected int[] subsetList;
	protected Vector whereClauses = new Vector();
	
	protected DvrDataFilterEvent evt = new DvrDataFilterEvent();
	protected javax.swing.event.EventListenerList listeners = new javax.swing.event.EventListenerList();
	protected boolean subsetted, supportsEvents = true;

	protected Locale locale;  // associated locale that might be used for language sensitve tasks.

	private BitSet subsetMask = new BitSet();  // mask for locally subsetted observations.
	
	// locally maintained selection and graphed metadata
	protected boolean localSelections = false;
	protected BitSet localSelectionModel = new BitSet();
	protected boolean localGraphed = false;
	protected BitSet localGraphedModel = new BitSet();

	protected SASFormat defFmt = null;
	protected PickObject picker = null; // assigned upon demand in the getAdapter(Class) method.
	protected DataFilterStatisticsInterface statistics = null; // assigned up on demand in the getAdapter method(Class)
	protected RangeInfoModel rangeInfoModel = null; // assigned upon demand via. getAdapter(Class) method

	protected String TOO_MANY_VALUES = "OVERFLOW";
	protected Hashtable subsetUniqueValues = new Hashtable();

	//----------------- metadata bit manipulation related code ---------------------
	protected boolean suppressEvents = false;

	/** operation type constant */
	public static final int SET   = 1;
	/** operation type constant */
	public static final int CLEAR = 2;
	/** operation type constant */
	public static final int TOGGLE= 3;
	/** graphed initialization mode constant */
	public static final int LEAVE_CURRENT_GRAPHED_STATE = 0;
	/** graphed initialization mode constant */
	public static final int CLEAR_ALL_GRAPHED           = 1;
	/** graphed initialization mode constant */
	public static final int SET_ALL_GRAPHED             = 2;

	private SASFormat getDefaultNumericFormat() {

		String s = null;
    	// Falls back to BEST8 when the property is missing or names a format that cannot be
    	// created.
    	if((s = com.ralnoro.graphics.silk.util.ResourceLoader.getPropertyString("Graph.config", "Global.DefaultNumericFormat", "BEST8")) == null) {
    		s = "BEST8";
    	}
		SASFormat defaultNumericFormat = SASFormat.getInstance(s);
		if(defaultNumericFormat == null) {
			defaultNumericFormat = SASFormat.getInstance("BEST8");
		}
		return defaultNumericFormat;
	}

	public AbstractDataFilter() {
		defFmt = getDefaultNumericFormat();
	}

	/**
	 *  Removes all the references held by this data filter so that they can be freed.
	 *  @see #detachFromModel
	 */
	public boolean removeSource() {
		// After this call the filter is unusable: fields become null, and methods such as
		// setSubsetList and addDataFilterListener would fail on them.
		subsetList = null;
		if(whereClauses != null)
			whereClauses.clear();
		whereClauses = null;
		evt = null;
		if(listeners != null) {
			Object[] arr = listeners.getListeners(DataFilterListenerInterface.class);
			for(int i =0; i < arr.length; i++)
				listeners.remove(DataFilterListenerInterface.class, (DataFilterListenerInterface)arr[i]);
			listeners = null;
		}
		locale = null;

		subsetMask = null;
		localSelectionModel = null;
		localGraphedModel = null;
		picker = null;
		if(statistics != null)
			statistics.dispose();
		statistics = null;
		if(rangeInfoModel != null)
			rangeInfoModel.dispose();
		rangeInfoModel = null;
		if(subsetUniqueValues != null)
			subsetUniqueValues.clear();
		subsetUniqueValues = null;
		return true;
	}

	/**
	 *  Detaches a data model from the underlying resources.
	 *  This implementation is a no-op.
	 */
	public static void detachFromModel(Object source) {return;}

	/**
	 * Applies a where clause to the current datafilter. The observations for which the
	 * where clause evaluates to true become the current subset. Unless
	 * clearCurrentWhereClausesFirst is set, the clause is added to the list of
	 * previously applied where clauses.
	 * A null clause removes all where clauses and the current subset.
	 * If the clause cannot be applied, the previous subset is restored and false is returned.
	 *
	 *  @param where String containing a where clause
	 *  @param clearCurrentWhereClausesFirst removes the previously applied where clauses
	 */
	public boolean applyWhereClause(String where, boolean clearCurrentWhereClausesFirst) {
		// The previous subset is kept so a clause that fails to evaluate leaves the filter as it
		// was.
		Object prev = subsetList, newSub = null;

		if(where == null) {
			whereClauses.removeAllElements();
			this.setSubsetList(null);
			return true;
		}

		// The clause is evaluated after the subset is cleared so it sees every observation; the
		// old clauses are not applied again, so the new subset depends only on this clause.
		WhereClauseSubset wcs = new WhereClauseSubset(where);

		// clear the subset without an event so the clause is evaluated against all observations
		setSubsetList(null, false);

		// On failure the previous subset is put back through the public setter, which sends an
		// update event even though nothing effectively changed.
		if((newSub = wcs.getPassedObs(this)) == null) {
			setSubsetList(prev);
			return false;
		}
		if(clearCurrentWhereClausesFirst)
			whereClauses.removeAllElements();
		// The clause is recorded only after it evaluated, so getWhereClause never lists a clause
		// that failed.
		whereClauses.addElement(where);
		setSubsetList(newSub);
		return true;
	}

	/**
	 * Returns the where clause that has been applied against the current
	 * datafilter.
	 * @return String
	 */
	public String getWhereClause() {
		// Clauses are joined in the order applied, e.g. "a>1" and "b<2" give "(a>1) & (b<2)"; with
		// none the result is empty.
		String rc = "";
		if(whereClauses == null)
			return rc;
		for(int i = 0; i < whereClauses.size(); i++) {
			rc += "(" + whereClauses.elementAt(i).toString() + ")";
			if(i < whereClauses.size()-1)
				rc += " & ";
		}
		return rc;
	}

	/**
	 *  Forwards the passed event to the listeners if it is a <code>DvrDataFilterEvent</code>.
	 *
	 *  @param type the event to be sent
	 */
	public void sendEvent( Object type ) {
		if(type == null)
			return;
		if(type instanceof DvrDataFilterEvent)
			throwEvent((DvrDataFilterEvent)type);
	}
	

	/**
	 *  Fills the reusable <code>DvrDataFilterEvent</code> with the passed arguments and
	 *  sends it to all the DataFilterListenerInterface objects associated with this class.
	 */
	protected void throwEvent(
			int type,
			int firstVarIdx,
			int lastVarIdx,
			int firstObs,
			int lastObs,
			Object oldValue,
			Object newValue,
			boolean isAdjustingIn) {
				
		// After removeSource the shared event is null and nothing is sent.
		if(evt == null)
			return;
		// The single event object is reused and overwritten for every notification, so listeners
		// must not keep a reference to it past dataFilterChanged.
		evt.source = this;
		evt.type             = type;
		evt.varStartIndex    = firstVarIdx;
		evt.varEndIndex      = lastVarIdx;
		evt.obsStartIndex    = firstObs;
		evt.obsEndIndex      = lastObs;

		evt.oldValue         = oldValue;
		evt.newValue         = newValue;
		evt.isAdjusting      = isAdjustingIn;
		evt.info             = 0;

		throwEvent(evt);
	}
	
	protected void throwEvent (DvrDataFilterEvent evt) {
		// Suppression only skips delivery; nothing is queued, so events raised while suppressed
		// are lost.
		if(!supportsEvents || suppressEvents)
			return;
		DataFilterListenerInterface[] listeners2 =
		(DataFilterListenerInterface[]) listeners.getListeners(DataFilterListenerInterface.class);
		for (int i = 0; i < listeners2.length; i++)
			((DataFilterListenerInterface)listeners2[i]).dataFilterChanged(evt);
	}

	/**
	 *  Provides for the storage of the listener Objects by concrete class instances.
	 *  If a call to throwEvent(..) is made, these listeners are notified.
	 */
	public boolean addDataFilterListener(Object listener) {
		if(!supportsEvents || !(listener instanceof DataFilterListenerInterface))
			return false;
		// Identity check against the raw listener list prevents the same listener from being
		// registered twice and notified twice.
		if(!containsListener(listeners, listener)) {
			listeners.add(DataFilterListenerInterface.class, (DataFilterListenerInterface)listener);
		}
		return true;
	}

	public boolean removeDataFilterListener(Object listener) {
		if(!supportsEvents || !(listener instanceof DataFilterListenerInterface))
			return false;
		listeners.remove(DataFilterListenerInterface.class, (DataFilterListenerInterface)listener);
		return true;
	}

	/**
	 *  A method for the setting of the subset list by a class extending this class. If the list is not
	 *  in an acceptable format, false is returned. An empty list is an indication
	 *  that no observations are contained in the subset.
	 *  If the subset list is NULL, then the current subset will be cleared.
	 *  The passed observations are sorted before they are stored.
	 */
	public boolean setSubsetList(Object list) {
		return setSubsetList(list, true);
	}

	private boolean setSubsetList(Object list, boolean sendUpdateEvent) {
		// Cached unique values depend on the subset, so they are dropped on every change,
		// including a failed or null one.
		if(subsetUniqueValues != null)
			subsetUniqueValues.clear();
		// A null list means "no subset": subsetted becomes false and getObservationNumber returns
		// its argument unchanged, while an empty list keeps subsetted true with zero observations.
		if(list == null) {
			// remove the existing subset.. we're done.
			if(rangeInfoModel != null) {
				rangeInfoModel.invalidate();				
			}
			subsetted = false;
			subsetList = null;
			if(sendUpdateEvent)
				throwEvent(3, 0, getNumberVariables()-1,  0, getNumberObservations(-1)-1, null, null, false);
			return true;
		}
		int type;
		int n;
		// An unrecognised list type leaves subsetted, subsetList and the mask untouched and
		// returns false without an event.
		if((type = Extract.getSourceType(list)) <= 0) { /* not a acceptable type...*/
			return false;
		}
		subsetted = true;
		if(rangeInfoModel != null)
			rangeInfoModel.invalidate();
		// A count of zero or less gives an empty array; the loops below then run zero times and
		// the mask is cleared, so no observation passes.
		if((n = Extract.getNumberItems(list, type)) <= 0) { // empty subset alright
			subsetList = new int[0];
		} else
			subsetList = new int[n];
		for(int i =0; i < n; i++) {
			subsetList[i] = Extract.getInteger(list, i, type);
		}
		// The sort keeps subsetList in ascending order, so position i in the subset maps to the
		// i-th smallest model observation; getObservationNumber relies on that order.
		com.ralnoro.graphics.util.Sort.heapsort(subsetList, -1);
		// The mask is rebuilt from scratch so isIndexInCurrentSubset answers in constant time; a
		// stale bit left from the previous subset would report an observation as still included.
		subsetMask.clear();
		for(int i =0; i < n; i++) {
			subsetMask.set(subsetList[i]);
		}
		if(sendUpdateEvent)
			throwEvent(3, 0, getNumberVariables()-1,  0, getNumberObservations(-1)-1, null, null, false);
		return true;
	}

	public Object getSubsetList() {
		return subsetList;
	}

	public boolean isIndexInCurrentSubset(int index) {
		return subsetMask.get(index);
	}

	/**
	 *  returns -1 if there is an invalid index....
	 *  i.e. if the index exceeds the current number of subsetted obs.
	 */
	public int getObservationNumber(int index) {
		if(!subsetted) {
			return index;
		} else if(subsetList == null)
			return -1;
		else if(index < 0 ||  index >= subsetList.length)
			return -1;
		else
			return subsetList[index];
	}

	/**
	 * returns true if the class is Number.class or a direct subclass of it.
	 */
	protected boolean isNumericClass(Class cls) {
		Class curCls = null;
		if(cls == null)
			return false;
		if(cls == java.lang.Number.class)
			return true;
		if((curCls = cls.getSuperclass()) != null && curCls == java.lang.Number.class)
			return true;
		return false;
	}

	/**
	 *  Stores the passed locale and then calls the <code> setSource(Object) </code>
	 *  method with the passed in object argument.
	 */
	public boolean setSource(Object source, Locale locale) {
		this.locale = locale;
		return setSource(source);
	}

	/**
	 *  Convenience method for those subclasses whose underlying data containers maintain a list of string indexables.
	 *  This method simply combines the functionality of the getVariableIndex and
	 *  getVariableId from the DataFilterReadInterface method in order to return the ulitmate object in the table.
	 */
	public Object getExactVariableId(Object obj) {
		int i;
		if( (i = getVariableIndex(obj)) < 0)
			return null;
		return getVariableId(i);
	}

	/**
	 *  Convenience method that combines the functionality of the getVariableIndex and
	 *  getVariableDescription from the DataFilterReadInterface method in order to return the description Object in the excact model.
	 */
	public Object getVariableDescription(Object obj) {
		return getVariableDescription(getVariableIndex(obj));
	}

	/**
	 *  Convenience method for those subclasses whose underlying data containers maintain a list of string indexables.
	 *  This method simply combines the functionality of the getVariableIndex and
	 *  getVariableClass from the DataFilterReadInterface method in order to return the excact variable class in the current model.
	 */
	public Class getVariableClass(Object obj) {
		return getVariableClass(getVariableIndex(obj));
	}


	/**
	 *  Required as it is a convenience method for those subclasses whose underlying data containers maintain a list of string indexables.
	 *  This method simply combines the functionality of the getVariableIndex and
	 *  getNumberObservations from the DataFilterReadInterface method in order to return the number of observations in the
	 *    underlying table.
	 */
	public int getNumberObservations(Object obj) {
		return getNumberObservations(getVariableIndex(obj));
	}

	/**
	 *  Required as it is a convenience method for those subclasses whose underlying data containers maintain a list of string indexables.
	 *  This method simply combines the functionality of the getVariableIndex and
	 *  isMissing from the DataFilterReadInterface method.
	 */
	public boolean isMissing(Object col, Object obj1) {
		return isMissing(getVariableIndex(col), obj1);
	}

	/**
	 *	Required as it is a convenience method for those subclasses whose underlying data containers maintain a
	 *  list of string indexables.
	 *  This method simply combines the functionality of the getVariableIndex and
	 *  isNumericVariable from the DataFilterReadInterface method in order to return the table model
	 *  'numeric' flag.
	 */
	public boolean isNumericVariable(Object obj) {
		return isNumericVariable(getVariableIndex(obj));
	}

	/**
	 *  Required as it is a convenience method for those subclasses whose underlying data containers maintain a list of string indexables.
	 *  This method simply combines the functionality of the getVariableIndex and
	 *  getValue from the DataFilterReadInterface method in order to return the table model output.
	 */
	public Object getValue(Object obj, long obs) {
		return getValue(getVariableIndex(obj), obs);
	}

	public Object getValue(Object obj, long obs, SortContext s) {
		return getValue(obj, getSortedIndex(obs, s));
	}

	public Object getValue(int index, long obs, SortContext s) {
		return getValue(index, getSortedIndex(obs, s));
	}

	/**
	 *  Returns the value held by the underlying model for the variable index and observation,
	 *  regardless of the current subset.
	 */
	protected abstract Object getModelValue(int index, long obs);


	/**
	 * Returns the number of observations in the underlying model.
	 */
	protected abstract int getNumberOfObservationsOnModel();


	/**
	 *  Required as it is a convenience method for those subclasses whose underlying data containers maintain a list of string indexables.
	 *  This method simply combines the functionality of the getVariableIndex and
	 *  getValue from the DataFilterReadInterface method in order to enforce numerics cast to double.
	 */
	public double getNumericValue(Object obj, long obs) {
		return getNumericValue(getVariableIndex(obj), obs);
	}

	public double getNumericValue(Object obj, long obs, SortContext sort) {
		return getNumericValue(obj, getSortedIndex(obs, sort));
	}

	public double getNumericValue(int var, long obs, SortContext sort) {
		return getNumericValue(var, getSortedIndex(obs, sort));
	}

	public Object[] getRowValues(long obs) {
		Object[] rc = new Object[getNumberVariables()];
		getRowValues(obs, rc);
		return rc;
	}

	public Object[] getRowValues(long type, SortContext sort) {
		return getRowValues(getSortedIndex(type, sort));
	}

	public int getRowValues(long index, Object[] buffer, SortContext sort) {
		return getRowValues(getSortedIndex(index, sort), buffer);
	}

	public String getFormattedValue(Object varId,long obsNum, SortContext context, Object ticks) {
		return getFormattedValue(varId, getSortedIndex(obsNum, context), ticks);
	}
	
	public String getFormattedValue(Object varId,long obsNum, Object ticks) {
		return getFormattedValue(varId, getValue(varId, obsNum), ticks);
	}

	public boolean isSelected(long originalObs, SortContext context) {
		return isSelected(getSortedIndex(originalObs, context));
	}

	public void setSelected(long type, SortContext sort, boolean setOrClear) {
		setSelected(getSortedIndex(type, sort), setOrClear);
	}

	public void setSelected(Object obsList, boolean state) {
		setSelected(obsList, state, null);
	}

	public abstract void setSelected(Object obsList, int state, IOBSInterface iobs);

	public abstract void setGraphed(Object obsList, int state, IOBSInterface iobs);

	public void toggleSelected(String[] variables, DataRange[] boundingBox, boolean useFormattedValue){
		setMetadataBit("Selected", variables, boundingBox, TOGGLE, useFormattedValue);
	}

	public void setSelected(Object obsList, SortContext sort, boolean setOrClear) {
		setSelected(mapToSortedList(obsList, sort), setOrClear);
	}

	public void setSelected(Object obsList, SortContext sort, boolean setOrClear, IOBSInterface iobs) {
		setSelected(mapToSortedList(obsList, sort), setOrClear, iobs);
	}

	public void setSelected(String[] variables, DataRange[] boundingBoxes, boolean setIfTrue) {
		setSelected(variables, boundingBoxes, setIfTrue, false);
	}

	public void setSelected(String[] variables, DataRange[] boundingBox, boolean setIfTrue, boolean useFormattedValue) {
		int setOrClear = 2;
		if(setIfTrue)
			setOrClear = 1;
		setMetadataBit("Selected", variables, boundingBox, setOrClear, useFormattedValue);
	}

	/**
	 * Builds the list of observations whose values fall in every box at once, then applies SET,
	 * CLEAR or TOGGLE to all of them in one call.
	 */
	private void setMetadataBit(String type, String[] variables, DataRange[] boundingBox, int setOrClearOrToggle, boolean useFormatted){
		// Variables and boxes are paired by position, so lengths must match; a mismatch or any
		// invalid variable leaves the metadata unchanged.
		if(variables == null || boundingBox == null || variables.length != boundingBox.length)
			return;
		boolean[] discrete = new boolean[variables.length];

		for(int i = 0; i < variables.length; i++) {
			if(!verifyVariable(variables[i]))
				return;
			// A numeric variable with a non-continuous box is matched on its formatted value; a
			// character variable must have a discrete box or the call is ignored.
			if(isNumericVariable(variables[i])) {
				if(!(boundingBox[i] instanceof ContinuousRange))
					discrete[i] = true;
				else
					discrete[i] = false;
			}
			if(!isNumericVariable(variables[i])) {
				if(!(boundingBox[i] instanceof DiscreteRange))
					return;
				else
					discrete[i] = true;
			}
		}

		int numObs = getNumberObservations(-1);
		int[] indexes = new int[variables.length];
		for(int i = 0; i < variables.length; i++)
			indexes[i] = getVariableIndex(variables[i]);
		BitSet bits = new BitSet(numObs);
		DiscretePoint dp = new DiscretePoint();
		ContinuousPoint cp = new ContinuousPoint();

		// Rows are visited in subset order (getNumberObservations(-1)), so the indexes collected
		// are subset positions, not model observation numbers.
		for(int i = 0; i < numObs; i++) {
			boolean inBB = true;
			for(int j = 0; j < indexes.length; j++) {
				if(discrete[j]) {
					Object value = null;
					value = getFormattedValue(variables[j], i, null);
					dp.setValue(value);
					if(!boundingBox[j].contains(dp)) {
						inBB = false;
					}
				} else {
					// continuous
					if(useFormatted) {
						Object value = getFormattedValue(variables[j], i, null);
						dp.setValue(value);
						if(!boundingBox[j].contains(dp)) {
							inBB = false;
						}
					} else {
						cp.setValue(getNumericValue(indexes[j], i));
						if(!boundingBox[j].contains(cp)) {
							inBB = false;
						}
					}
				}
			}
			if(inBB)
				bits.set(i);
		}
		// The set bits are gathered in ascending order into an exactly sized array.
		int[] obs = new int[bits.cardinality()];
		int count = 0;
		for(int i = bits.nextSetBit(0); i >=0; i = bits.nextSetBit(i+1)) {
			obs[count++] = i;
		}
		// A null type is treated as "selected"; any other unrecognised type changes nothing.
		if(type == null || type.equalsIgnoreCase("selected") ) {
			setSelected(obs, setOrClearOrToggle, null);
		} else if(type.equalsIgnoreCase("graphed")) {
			setGraphed(obs, setOrClearOrToggle, null);
		}
		return;
	}

	/**
	 * Unlike the other overload, each variable carries its own flag: true keeps rows inside its
	 * box and false keeps rows outside it, and all conditions are combined with AND.
	 */
	private void setMetadataBit(String type, String[] variables, DataRange[] boundingBox, boolean[] setOrClear, boolean[] useFormatted){
		if(variables == null || boundingBox == null || variables.length != boundingBox.length) {
			return;
		}
		boolean[] discrete = new boolean[variables.length];

		for(int i = 0; i < variables.length; i++) {
			if(!verifyVariable(variables[i]))
				return;
			if(isNumericVariable(variables[i])) {
				if(!(boundingBox[i] instanceof ContinuousRange))
					discrete[i] = true;
				else {
					discrete[i] = false;
				}
			}
			if(!isNumericVariable(variables[i])) {
				if(!(boundingBox[i] instanceof DiscreteRange))
					return;
				else
					discrete[i] = true;
			}
		}

		int numObs = getNumberObservations(-1);
		int[] indexes = new int[variables.length];
		for(int i = 0; i < variables.length; i++)
			indexes[i] = getVariableIndex(variables[i]);
		BitSet bits = new BitSet(numObs);
		DiscretePoint dp = new DiscretePoint();
		ContinuousPoint cp = new ContinuousPoint();

		for(int i = 0; i < numObs; i++) {
			boolean inBB = true;
			for(int j = 0; j < indexes.length; j++) {
				if(discrete[j]) {
					Object value = null;
					value = getFormattedValue(variables[j], i, null);
					dp.setValue(value);
					if(setOrClear[j]) {
						inBB &= boundingBox[j].contains(dp);
					} else {
						inBB &= !boundingBox[j].contains(dp);
					}
				} else {
					// continuous
					if(useFormatted[j]) {
						Object value = getFormattedValue(variables[j], i, null);
						dp.setValue(value);
						if(setOrClear[j]) {
							inBB &= boundingBox[j].contains(dp);
						} else {
							inBB &= !boundingBox[j].contains(dp);
						}
					} else {
						cp.setValue(getNumericValue(indexes[j], i));
						if(setOrClear[j]) {
							inBB &= boundingBox[j].contains(cp);
						} else {
							inBB &= !boundingBox[j].contains(cp);
						}
					}
				}
			}
			if(inBB)
				bits.set(i);
		}
		int[] obs = new int[bits.cardinality()];
		int count = 0;
		for(int i = bits.nextSetBit(0); i >=0; i = bits.nextSetBit(i+1))
			obs[count++] = i;
		// The matching rows are always set, never cleared; clearing is done beforehand by the
		// caller through setAllGraphed.
		if(type == null || type.equalsIgnoreCase("selected") ) {
			setSelected(obs, true);
		} else if(type.equalsIgnoreCase("graphed")) {
			setGraphed(obs, true);
		}
		return;
	}
	

	public boolean isGraphed(long type, SortContext sort) {
		return isGraphed(getSortedIndex(type, sort));
	}

	public void setGraphed(long type, SortContext sort, boolean setOrClear) {
		setGraphed(getSortedIndex(type, sort), setOrClear);
	}

	public void setGraphed(Object obsList, boolean state) {
		setGraphed(obsList, state, null);
	}

	public void setGraphed(Object obsList, SortContext sort, boolean state) {
		setGraphed(mapToSortedList(obsList, sort), state);
	}

	public void setGraphed(Object obsList, SortContext sort, boolean state, IOBSInterface iobs) {
		setGraphed(mapToSortedList(obsList, sort), state, iobs);
	}

	/**
	 * In single-pass mode every observation is first set or cleared without events, so only the
	 * range update below notifies listeners; in multiple-pass mode earlier graphed bits are kept
	 * and this pass only adds to them.
	 */
	public void setGraphed(String[] variables, DataRange[] ranges, boolean[] newState, boolean[] useFormatted, boolean multiplePassMode, boolean clearOrSetOption) {
		if(variables == null || ranges == null || newState == null || variables.length != ranges.length || variables.length != newState.length)
			return;
		// turn off events
		setSuppressEvents(true);

		// do the setting/clearing of the graphed bits.
		if(!multiplePassMode)
			setAllGraphed(clearOrSetOption);

		// turn on events
		setSuppressEvents(false);

		setMetadataBit("graphed", variables, ranges, newState, useFormatted);
		return;
	}
	public void setGraphed(String[] variables, DataRange[] boundingBox, boolean setIfTrue, boolean useFormatted) {
		int setOrClear = 2;
		if(setIfTrue)
			setOrClear = 1;
		setMetadataBit("graphed", variables, boundingBox, setOrClear, useFormatted);
	}

	public Color getObservationColor(long type, SortContext sort) {
		return getObservationColor(getSortedIndex(type, sort));
	}

	public boolean setObservationColor(long type, SortContext sort, Color c) {
		return setObservationColor(getSortedIndex(type, sort), c);
	}

	public void setObservationColor(Object obsList, Color c) {
		setObservationColor(obsList, c, null);
	}

	public void setObservationColor(Object obsList, SortContext sort, Color c) {
		setObservationColor(mapToSortedList(obsList, sort), c);
	}

	public void setObservationColor(Object obsList, SortContext sort, Color c, IOBSInterface iobs) {
		setObservationColor(mapToSortedList(obsList, sort), c, iobs);
	}

	protected int[] mapToSortedList(Object obsList, SortContext sort) {
		int type = com.ralnoro.graphics.util.Extract.getSourceType(obsList);

		// Each index is mapped through the sort, so the result is in the same order as the passed
		// list, not re-sorted.
		int[] rc = new int[com.ralnoro.graphics.util.Extract.getNumberItems(obsList, type)];
		for(int i = 0; i < rc.length; i++) {
			rc[i] = (int)getSortedIndex(com.ralnoro.graphics.util.Extract.getInteger(obsList, i, type), sort);
		}
		return rc;
	}

	protected long getSortedIndex(long iobs, SortContext context) {
		if(context == null)
			return iobs;
		// A sort built on another source does not apply, and the index is used unchanged.
		if(context.getSource() != getSource())
			return iobs;
		else
			return context.getSortedIndex((int)iobs, this);
	}

	/** 
	 * Returns a LinkedHashMap of the unique formatted values of the variable over all
	 * observations of the model.
	 * If more than maxSize unique values are found, TOO_MANY_VALUES is returned instead.
	 */
	protected Object buildVariableValueList(Object varId, int maxSize) {
		if(varId == null)
			return null;
		int index = getVariableIndex(varId);
		int nobs = getNumberOfObservationsOnModel();
		LinkedHashMap items = new LinkedHashMap();
		int count = 0;
		for(int i = 0; i < nobs; i++) {
			Object value = getModelValue(index, i);
			Object formattedValue = getFormattedValue(varId, value, null);
			if(formattedValue == null)
				continue;
			if(!items.containsKey(formattedValue)) {
				count++;
				if(count > maxSize)
					return TOO_MANY_VALUES;
				items.put(formattedValue, formattedValue);
			}
		}
		return items;
	}

	/** 
	 * Returns a LinkedHashMap of the unique formatted values of the variable over the
	 * passed observations. The result is cached per variable until the subset changes.
	 * If more than maxSize unique values are found, TOO_MANY_VALUES is returned instead.
	 */
	protected Object buildVariableValueList(Object varId, int subsetList[], int maxSize) {
		// The cache is keyed by variable only, so it is valid only while the subset stays the
		// same; setSubsetList clears it.
		if(varId == null || subsetList == null)
			return null;
		Object o = subsetUniqueValues.get(varId);
		if(o != null)
			return o;
		int index = getVariableIndex(varId);
		LinkedHashMap items = new LinkedHashMap();
		int count = 0;
		for(int i = 0; i < subsetList.length; i++) {
			Object value = getModelValue(index, subsetList[i]);
			if(value == null)
				continue;
			Object formattedValue = getFormattedValue(varId, value, null);
			if(formattedValue == null)
				continue;
			if(!items.containsKey(formattedValue)) {
				count++;
				// An overflowing result is not cached, so the scan repeats on every call for that
				// variable.
				if(count > maxSize)
					return TOO_MANY_VALUES;
				items.put(formattedValue, formattedValue);
			}
		}
		subsetUniqueValues.put(varId, items);
		return items;
	}

	
	//------------------- ADAPTER RELATED CODE ----------------------------

	/**
	 * This implementation of the getAdapter method returns a reference to the following
	 * - PickObject: Implements FilterPickInterface
	 * - DefaultStatistics: Implementing DataFilterStatisticsInterface 
	 * - RangeInfoModel: Exposes the variable attributes and range data of contained variables
	 * 
	 */
	public Object getAdapter(Class filterReadClass) {
		// Adapters are created lazily and then shared; removeSource disposes the statistics and
		// range models.
		if(filterReadClass == FilterPickInterface.class) {
			if(picker == null)
				picker = new PickObject();
			return picker;
		} else if(filterReadClass == DataFilterStatisticsInterface.class) {
			if(statistics == null)
				statistics = new DefaultStatistics(this);
			return statistics;
		} else if(filterReadClass == RangeInfoModel.class) {
			if(rangeInfoModel == null)
				rangeInfoModel = new RangeInfoModel(this);
			return rangeInfoModel;
		} else 
			return null;
	}

	public boolean areSelectionsLocal() {
		return localSelections;
	}

	public void setSelectionsLocal(boolean state) {
		localSelections = state;
	}

	public boolean isGraphedLocal() {
		return localGraphed;
	}

	public void setGraphedLocal(boolean state) {
		localGraphed = state;
	}

	/**
	 * Turns off the sending of events to the listeners, e.g. during a mass reset
	 * of metadata bits.
	 */
	public void setSuppressEvents(boolean state) {
		suppressEvents = state;
	}

	class PickObject implements FilterPickInterface {
		public int pickFirst(String[] variables, DataRange[] ranges) {
			if(variables == null || ranges == null || variables.length != ranges.length) {
				return -1;
			}

			boolean[] discrete = new boolean[variables.length];
			
			for(int i = 0; i < variables.length; i++) {
				if(!verifyVariable(variables[i])) {
					return -1;
				}
				if(isNumericVariable(variables[i])) {
					// Picking is stricter than selection: a numeric variable with a discrete range
					// fails instead of matching on formatted text.
					if(!(ranges[i] instanceof ContinuousRange)) {
						return -1;
					}
					else {
						discrete[i] = false;
					}
				}
				if(!isNumericVariable(variables[i])) {
					if(!(ranges[i] instanceof DiscreteRange)) {
						return -1;
					}
					else {
						discrete[i] = true;
					}
				}
			}

			int numObs = getNumberObservations(-1);
			int[] indexes = new int[variables.length];
			for(int i = 0; i < variables.length; i++) {
				indexes[i] = getVariableIndex(variables[i]);
			}
			DiscretePoint dp = new DiscretePoint();
			ContinuousPoint cp = new ContinuousPoint();
			
			// Scanning runs from the last observation down, so the highest matching index wins.
			for(int i =numObs - 1; i >= 0; i--) {
				boolean inBB = true;
				for(int j = 0; j < indexes.length; j++) {
					if(discrete[j]) {
						dp.setValue(getFormattedValue(variables[j], i, null));
						if(!ranges[j].contains(dp))
							inBB = false;
					} else { // continuous
						cp.setValue(getNumericValue(indexes[j], i));
						if(!ranges[j].contains(cp)) {
							inBB = false;
						}

					}
				}
				if(inBB)
					return i;  // immediate return of the last matching observation.
			}
			return -1;
		}

		public int[] pickAll(String[] variables, DataRange[] ranges) {
			if(variables == null || ranges == null || variables.length != ranges.length) {
				return null;
			}

			boolean[] discrete = new boolean[variables.length];	
			
			for(int i = 0; i < variables.length; i++) {
				if(!verifyVariable(variables[i]))
					return null;
				if(isNumericVariable(variables[i])) {
					if(!(ranges[i] instanceof ContinuousRange))
						return null;
					else {
						discrete[i] = false;
					}
				}
				if(!isNumericVariable(variables[i])) {
					if(!(ranges[i] instanceof DiscreteRange))
						return null;
					else {
						discrete[i] = true;
					}
				}
			}

			int numObs = getNumberObservations(-1);
			int[] indexes = new int[variables.length];
			for(int i = 0; i < variables.length; i++)
				indexes[i] = getVariableIndex(variables[i]);
			BitSet bits = new BitSet(numObs);
			DiscretePoint dp = new DiscretePoint();
			ContinuousPoint cp = new ContinuousPoint();

			for(int i = 0; i < numObs; i++) {
				boolean inBB = true;
				for(int j = 0; j < indexes.length; j++) {
					if(discrete[j]) {
						// Discrete ranges are tested against formatted values, as in pickFirst and
						// selection.
						dp.setValue(getFormattedValue(variables[j], i, null));
						if(!ranges[j].contains(dp)) {
							inBB = false;
						}
					} else {
						// continuous
						cp.setValue(getNumericValue(indexes[j], i));
						if(!ranges[j].contains(cp)) {
							inBB = false;
						}
					}
				}
				if(inBB)
					bits.set(i);
			}
			int[] obs = new int[bits.cardinality()];
			int count = 0;
			for(int i = bits.nextSetBit(0); i >=0; i = bits.nextSetBit(i+1))
				obs[count++] = i;
			return obs;
		}
	}

	private boolean containsListener(EventListenerList listeners, Object l) {
		if(listeners == null || l == null)
			return false;

		// The raw list alternates class and listener entries; comparing by identity against every
		// entry is enough to find the listener.
		Object[] list = listeners.getListenerList();
		for(int i = 0; i < list.length; i++) {
			if(l == list[i]) {
				return true;
			}
		}
		return false;
	}
}
