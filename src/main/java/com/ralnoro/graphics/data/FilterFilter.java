/*
 * Lets a second filter object stand in for an existing data filter, with every query and change
 * going through the one field that holds the wrapped filter, so both objects share values,
 * selections, graphed flags, colours, subsets and listeners. Each method checks that field for
 * null first; with no filter, queries give a fixed empty answer (0 counts, -1 indexes, NaN
 * numbers, false flags, null objects) and changes do nothing. setSource and removeSource may be
 * called at any time, and later calls follow whatever filter the field holds then.
 */
package com.ralnoro.graphics.data;

import com.ralnoro.graphics.applets.statgraph.sgchart.range.DataRange;
import com.ralnoro.graphics.data.sort.SortContext;
import com.ralnoro.graphics.silk.data.SelectionIterator;
import com.ralnoro.graphics.silk.interfaces.DataFilterReadInterface;

import java.awt.Color;
import java.util.Locale;

/**
 * A data filter whose source is another data filter: a separate filter object over the same
 * data, handed out by FilterFactory when a caller asks for a new instance on a source that is
 * already a filter. Every call reads or changes the wrapped filter, so values, subsets,
 * selections and listeners are those of the wrapped filter. Removing the source only lets go of
 * the wrapped filter, which keeps its own source; after that the calls answer as an empty filter
 * (no variables, no observations, nothing selected) and changes are ignored.
 */
public class FilterFilter implements DataFilterReadInterface {
	/**
	 * Protected so that FilterFilter2 can test it for the info interface; it is null after
	 * removeSource, or when the constructor was given null.
	 */
	protected DataFilterReadInterface filter;

	/**
	 * Unlike setSource, no type check is made here, so passing null gives a wrapper that answers
	 * as empty from the start.
	 */
	public FilterFilter(DataFilterReadInterface filter) {
		this.filter = filter;
	}

	/** The wrapped filter. */
	public Object getSource() {
		// Null once removeSource has run.
		return filter;
	}

	/** Wraps the given filter instead; false, with nothing changed, for anything that is not a filter. */
	public boolean setSource(Object source) {
		// instanceof is false for null too, so setSource(null) returns false and keeps the current
		// filter; removeSource is the way to drop it.
		if (!(source instanceof DataFilterReadInterface))
			return false;
		// Listeners added through this object were registered on the previous filter and stay
		// there; a later removeDataFilterListener goes to the new filter.
		filter = (DataFilterReadInterface) source;
		return true;
	}

	/**
	 * The locale is ignored, so the result is the same as setSource(source).
	 */
	public boolean setSource(Object source, Locale locale) {
		return setSource(source);
	}

	/**
	 * Returns true even when no filter was held; the wrapped filter itself is not told and keeps
	 * its listeners and its own source.
	 */
	public boolean removeSource() {
		filter = null;
		return true;
	}

	public int getNumberVariables() {
		// With no filter there are 0 variables, matching the -1 of getVariableIndex and the null
		// ids below.
		return filter == null ? 0 : filter.getNumberVariables();
	}

	public boolean verifyVariable(Object name) {
		// The && short-circuits, so no call is made without a filter and the answer is false.
		return filter != null && filter.verifyVariable(name);
	}

	public Object getVariableId(int index) {
		return filter == null ? null : filter.getVariableId(index);
	}

	public int getVariableIndex(Object name) {
		// -1 is the not-found answer without a filter.
		return filter == null ? -1 : filter.getVariableIndex(name);
	}

	public Object getExactVariableId(Object name) {
		return filter == null ? null : filter.getExactVariableId(name);
	}

	public Object getVariableDescription(Object name) {
		return filter == null ? null : filter.getVariableDescription(name);
	}

	public Object getVariableDescription(int var) {
		return filter == null ? null : filter.getVariableDescription(var);
	}

	public Class getVariableClass(Object name) {
		return filter == null ? null : filter.getVariableClass(name);
	}

	public Class getVariableClass(int index) {
		return filter == null ? null : filter.getVariableClass(index);
	}

	public int getNumberObservations(Object name) {
		// 0 observations without a filter, so loops over observations run no times.
		return filter == null ? 0 : filter.getNumberObservations(name);
	}

	public int getNumberObservations(int var) {
		return filter == null ? 0 : filter.getNumberObservations(var);
	}

	public boolean isMissing(Object name, Object observation) {
		// Without a filter nothing counts as missing, even though getValue then gives null.
		return filter != null && filter.isMissing(name, observation);
	}

	public boolean isMissing(int var, Object observation) {
		return filter != null && filter.isMissing(var, observation);
	}

	public Object getValue(Object name, long observation) {
		// Null here, as in every getValue overload, when no filter is held.
		return filter == null ? null : filter.getValue(name, observation);
	}

	public Object getValue(Object name, long observation, SortContext sortContext) {
		return filter == null ? null : filter.getValue(name, observation, sortContext);
	}

	public Object getValue(int var, long observation) {
		return filter == null ? null : filter.getValue(var, observation);
	}

	public Object getValue(int var, long observation, SortContext sortContext) {
		return filter == null ? null : filter.getValue(var, observation, sortContext);
	}

	public boolean isNumericVariable(Object name) {
		return filter != null && filter.isNumericVariable(name);
	}

	public boolean isNumericVariable(int var) {
		return filter != null && filter.isNumericVariable(var);
	}

	public double getNumericValue(Object name, long observation) {
		// NaN without a filter, which readers that treat NaN as missing, such as
		// GTKNumericDataFilterVariable, see as a missing value.
		return filter == null ? Double.NaN : filter.getNumericValue(name, observation);
	}

	public double getNumericValue(Object name, long observation, SortContext sortContext) {
		return filter == null ? Double.NaN : filter.getNumericValue(name, observation, sortContext);
	}

	public double getNumericValue(int var, long observation) {
		return filter == null ? Double.NaN : filter.getNumericValue(var, observation);
	}

	public double getNumericValue(int var, long observation, SortContext sortContext) {
		return filter == null ? Double.NaN : filter.getNumericValue(var, observation, sortContext);
	}

	public Object[] getRowValues(long observation) {
		// A null array rather than an empty one without a filter, so callers must check for null.
		return filter == null ? null : filter.getRowValues(observation);
	}

	public Object[] getRowValues(long observation, SortContext sortContext) {
		return filter == null ? null : filter.getRowValues(observation, sortContext);
	}

	public int getRowValues(long observation, Object[] values) {
		// Returns 0 values filled in without a filter and leaves the values array as it is.
		return filter == null ? 0 : filter.getRowValues(observation, values);
	}

	public int getRowValues(long observation, Object[] values, SortContext sortContext) {
		return filter == null ? 0 : filter.getRowValues(observation, values, sortContext);
	}

	public Object getFormat(Object name, Class classType) {
		// The format comes back in whatever form the wrapped filter gives for classType; null
		// without a filter.
		return filter == null ? null : filter.getFormat(name, classType);
	}

	public String getFormattedValue(Object name, Object value, Object format) {
		return filter == null ? null : filter.getFormattedValue(name, value, format);
	}

	public String getFormattedValue(Object name, long observation, Object format) {
		return filter == null ? null : filter.getFormattedValue(name, observation, format);
	}

	public String getFormattedValue(Object name, long observation, SortContext sortContext, Object format) {
		return filter == null ? null : filter.getFormattedValue(name, observation, sortContext, format);
	}

	public void unselectAll() {
		// Dropped without a filter, like every other void change below.
		if (filter != null)
			filter.unselectAll();
	}

	public boolean isSelected(long observation) {
		// False without a filter, so no observation reads as selected.
		return filter != null && filter.isSelected(observation);
	}

	public boolean isSelected(long observation, SortContext sortContext) {
		return filter != null && filter.isSelected(observation, sortContext);
	}

	public void setSelected(long observation, boolean setSelected) {
		if (filter != null)
			filter.setSelected(observation, setSelected);
	}

	public void setSelected(long observation, SortContext sortContext, boolean setSelected) {
		if (filter != null)
			filter.setSelected(observation, sortContext, setSelected);
	}

	public void setSelected(Object variableId, boolean setSelected) {
		if (filter != null)
			filter.setSelected(variableId, setSelected);
	}

	public void setSelected(Object variableId, SortContext sortContext, boolean setSelected) {
		if (filter != null)
			filter.setSelected(variableId, sortContext, setSelected);
	}

	/**
	 * The key list, which turns observation keys into indexes, is handed on unchanged; this class
	 * never reads it.
	 */
	public void setSelected(Object variableId, boolean setSelected, IOBSInterface defaultKeyList) {
		if (filter != null)
			filter.setSelected(variableId, setSelected, defaultKeyList);
	}

	public void setSelected(Object variableId, SortContext sortContext, boolean setSelected, IOBSInterface defaultKeyList) {
		if (filter != null)
			filter.setSelected(variableId, sortContext, setSelected, defaultKeyList);
	}

	/**
	 * Both arrays and the autoCreate flag go to the wrapped filter as they are; nothing here
	 * checks that their lengths match.
	 */
	public void setSelected(String[] variableIds, DataRange[] ranges, boolean setSelected, boolean autoCreate) {
		if (filter != null)
			filter.setSelected(variableIds, ranges, setSelected, autoCreate);
	}

	public void setSelected(String[] variableIds, DataRange[] ranges, boolean setSelected) {
		if (filter != null)
			filter.setSelected(variableIds, ranges, setSelected);
	}

	/**
	 * Changes the graphed state of the shared filter, so other users of that filter see it too.
	 */
	public void setAllGraphed(boolean graphed) {
		if (filter != null)
			filter.setAllGraphed(graphed);
	}

	public boolean isGraphed(long observation) {
		return filter != null && filter.isGraphed(observation);
	}

	public boolean isGraphed(long observation, SortContext sortContext) {
		return filter != null && filter.isGraphed(observation, sortContext);
	}

	public void setGraphed(long observation, boolean setGraphed) {
		if (filter != null)
			filter.setGraphed(observation, setGraphed);
	}

	public void setGraphed(long observation, SortContext sortContext, boolean setGraphed) {
		if (filter != null)
			filter.setGraphed(observation, sortContext, setGraphed);
	}

	public void setGraphed(Object variableId, boolean setGraphed) {
		if (filter != null)
			filter.setGraphed(variableId, setGraphed);
	}

	public void setGraphed(Object variableId, SortContext sortContext, boolean setGraphed) {
		if (filter != null)
			filter.setGraphed(variableId, sortContext, setGraphed);
	}

	public void setGraphed(Object variableId, boolean setGraphed, IOBSInterface defaultKeyList) {
		if (filter != null)
			filter.setGraphed(variableId, setGraphed, defaultKeyList);
	}

	public void setGraphed(Object variableId, SortContext sortContext, boolean setGraphed, IOBSInterface defaultKeyList) {
		if (filter != null)
			filter.setGraphed(variableId, sortContext, setGraphed, defaultKeyList);
	}

	public void setGraphed(String[] variableIds, DataRange[] ranges, boolean setGraphed, boolean autoCreate) {
		if (filter != null)
			filter.setGraphed(variableIds, ranges, setGraphed, autoCreate);
	}

	/**
	 * All six arguments go on unchanged.
	 */
	public void setGraphed(String[] variableIds, DataRange[] ranges, boolean[] setGraphed, boolean[] modeArray, boolean selectedOnly, boolean autoCreate) {
		if (filter != null)
			filter.setGraphed(variableIds, ranges, setGraphed, modeArray, selectedOnly, autoCreate);
	}

	public boolean addDataFilterListener(Object listener) {
		// False without a filter, so a caller can tell the listener was not registered anywhere.
		return filter != null && filter.addDataFilterListener(listener);
	}

	public boolean removeDataFilterListener(Object listener) {
		return filter != null && filter.removeDataFilterListener(listener);
	}

	public void sendEvent(Object evt) {
		// The event goes to the wrapped filter's listeners; without a filter it is lost.
		if (filter != null)
			filter.sendEvent(evt);
	}

	public Object getSubsetList() {
		// Null without a filter; setSubsetList then reports false.
		return filter == null ? null : filter.getSubsetList();
	}

	public boolean setSubsetList(Object del) {
		return filter != null && filter.setSubsetList(del);
	}

	public boolean isIndexInCurrentSubset(int i) {
		// No index is in the subset without a filter.
		return filter != null && filter.isIndexInCurrentSubset(i);
	}

	public int getObservationNumber(int index) {
		// -1 without a filter, as for getVariableIndex.
		return filter == null ? -1 : filter.getObservationNumber(index);
	}

	public boolean applyWhereClause(String sql, boolean disjoint) {
		// False without a filter, and getWhereClause then gives null.
		return filter != null && filter.applyWhereClause(sql, disjoint);
	}

	public String getWhereClause() {
		return filter == null ? null : filter.getWhereClause();
	}

	public Color getObservationColor(long observation) {
		// Null without a filter, so callers fall back to their own colour.
		return filter == null ? null : filter.getObservationColor(observation);
	}

	public Color getObservationColor(long observation, SortContext sortContext) {
		return filter == null ? null : filter.getObservationColor(observation, sortContext);
	}

	public boolean setObservationColor(long observation, Color color) {
		// False tells the caller no colour was stored.
		return filter != null && filter.setObservationColor(observation, color);
	}

	public boolean setObservationColor(long observation, SortContext sortContext, Color color) {
		return filter != null && filter.setObservationColor(observation, sortContext, color);
	}

	public void setObservationColor(Object variableId, Color color) {
		if (filter != null)
			filter.setObservationColor(variableId, color);
	}

	public void setObservationColor(Object variableId, SortContext sortContext, Color color) {
		if (filter != null)
			filter.setObservationColor(variableId, sortContext, color);
	}

	public void setObservationColor(Object variableId, Color color, IOBSInterface defaultKeyList) {
		if (filter != null)
			filter.setObservationColor(variableId, color, defaultKeyList);
	}

	public void setObservationColor(Object variableId, SortContext sortContext, Color color, IOBSInterface defaultKeyList) {
		if (filter != null)
			filter.setObservationColor(variableId, sortContext, color, defaultKeyList);
	}

	public SelectionIterator getSelections() {
		// Null without a filter, so callers must check before iterating.
		return filter == null ? null : filter.getSelections();
	}

	public Object getAdapter(Class argInterface) {
		// Adapters such as FilterPickInterface or CustomModelManagerInterface are therefore those
		// of the wrapped filter, not of this wrapper; null without a filter.
		return filter == null ? null : filter.getAdapter(argInterface);
	}

	public boolean areSelectionsLocal() {
		// False without a filter; setSelectionsLocal then does nothing.
		return filter != null && filter.areSelectionsLocal();
	}

	public void setSelectionsLocal(boolean selectionsLocal) {
		if (filter != null)
			filter.setSelectionsLocal(selectionsLocal);
	}

	public boolean isGraphedLocal() {
		// False without a filter, as for areSelectionsLocal.
		return filter != null && filter.isGraphedLocal();
	}

	public void setGraphedLocal(boolean graphedLocal) {
		if (filter != null)
			filter.setGraphedLocal(graphedLocal);
	}

}
