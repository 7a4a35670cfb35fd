package com.ralnoro.graphics.silk.data;

import com.ralnoro.graphics.applets.statgraph.sgchart.range.DataRange;
import com.ralnoro.graphics.data.AbstractDataFilter;
import com.ralnoro.graphics.data.sort.SortContext;
import com.ralnoro.graphics.data.subset.WhereClauseSubset;
import com.ralnoro.graphics.silk.interfaces.DataFilterReadInterface;
import com.ralnoro.graphics.util.RangeInfoModel;

/**
 * This class provides null-safe support methods for a <code>DataFilterReadInterface</code>.
 *
 */
public class DataFilterUtilities {
	public static final int ACTION_WHERE           = 0;
	public static final int ACTION_SELECT          = 1;
	public static final int ACTION_GRAPHED         = 2;
	public static final int ACTION_CROPPED         = 3;

	public static void setSelected(DataFilterReadInterface df, String[] dataNodeNames, DataRange[] boundingBox, boolean selected, boolean doAnd) {
		if (df == null)
			return;

		df.setSelected(dataNodeNames, boundingBox, selected, doAnd);
	}

	public static boolean isSelected(DataFilterReadInterface df, long iobs, SortContext sc) {
		if (df == null)
			return false;

		return df.isSelected(iobs, sc);
	}
	public static void setSelected(DataFilterReadInterface df, long iobs, SortContext sc, boolean selected) {
		if (df == null)
			return;

		df.setSelected(iobs, sc, selected);
	}

	public static void unselectAll(DataFilterReadInterface df) {
		if (df == null)
			return;

		df.unselectAll();
	}

	public static void setGraphed(DataFilterReadInterface df, String[] dataNodeNames, DataRange[] boundingBox, boolean selected, boolean doAnd) {
		if (df == null)
			return;

		df.setGraphed(dataNodeNames, boundingBox, selected, doAnd);
	}

	public static void setGraphed(DataFilterReadInterface df, String[] varName, DataRange[] drange, boolean[] outliers, boolean[] doAnd, boolean doOr, boolean doScale){
		if (df == null)
			return;

		df.setGraphed(varName, drange, outliers,doAnd,doOr,doScale);
	}

	public static boolean isGraphed(DataFilterReadInterface df, long iobs, SortContext sc) {
		if (df == null)
			return false;

		return df.isGraphed(iobs, sc);
	}
	public static void setGraphed(DataFilterReadInterface df, long iobs, SortContext sc, boolean graphed) {
		if (df == null)
			return;

		df.setGraphed(iobs, sc, graphed);
	}

	/*
	 * Getting range info for a specific variable.
	 */
	static Class rangeInfoModelClass;
	public static double getGraphedMinimumValue(DataFilterReadInterface df, Object varId) {
		if (df == null || varId == null)
			return Double.NaN;

		// The filter is asked for a RangeInfoModel adapter; NaN is returned when it offers none,
		// as for a null filter or variable.
		RangeInfoModel rimImpl = (RangeInfoModel)df.getAdapter(rangeInfoModelClass == null ? rangeInfoModelClass = classForName("com.ralnoro.graphics.util.RangeInfoModel") : rangeInfoModelClass);
		
		if(rimImpl == null){
			return Double.NaN;
		
		}

		return rimImpl.getGraphedMinimum(varId);
	}

	public static double getGraphedMaximumValue(DataFilterReadInterface df, Object varId) {
		if (df == null || varId == null)
			return Double.NaN;

		RangeInfoModel rimImpl = (RangeInfoModel)df.getAdapter(rangeInfoModelClass == null ? rangeInfoModelClass = classForName("com.ralnoro.graphics.util.RangeInfoModel") : rangeInfoModelClass);
		if (rimImpl == null)
			return Double.NaN;

		return rimImpl.getGraphedMaximum(varId);
	}

	public static void setAllGraphed(DataFilterReadInterface df, boolean graphed) {
		if (df == null)
			return;

		df.setAllGraphed(graphed);
	}

	/**
	 * Applies a where clause to the data filter according to the given action.
	 * @param df the data filter
	 * @param where the where clause, or <code>null</code> to reset the state for the action
	 * @param firstClause whether the previous state should be cleared first
	 * @param action one of the ACTION_ constants
	 * @return <code>false</code> if there is no data filter or the where clause could not be applied
	 */
	public static boolean applyWhereClause(DataFilterReadInterface df, String where, boolean firstClause, int action) {
		if (df == null)
			return false;

		if (where == null) {
			// A null clause resets the state for the action; an unknown action does nothing and
			// still returns true.
			switch (action) {
			case ACTION_WHERE:
				df.applyWhereClause(null, firstClause);
				break;
			case ACTION_SELECT:
				df.unselectAll();
				break;
			case ACTION_GRAPHED:
			case ACTION_CROPPED:
				df.setAllGraphed(true);
				break;
			}
			return true;
		}
		WhereClauseSubset wcs = new WhereClauseSubset(where);
		boolean  rc = true;
		int[] passedObs = null;
		// Only AbstractDataFilter supports event suppression; other filters get the clearing
		// events as usual.
		AbstractDataFilter adf = df instanceof AbstractDataFilter ? (AbstractDataFilter)df : null;

		switch (action) {
		case ACTION_WHERE:
			// Only the where action reports failure; the other actions always return true.
			rc = df.applyWhereClause(where, firstClause);
			break;
		case ACTION_SELECT:
			passedObs =  wcs.getPassedObs(df);
			if (firstClause) { // Clear all selections
				// Events are suppressed during clearing only when observations will be selected
				// next, so the later call sends one batch event; with none passing the clear is
				// reported.
				if (adf != null && passedObs != null && passedObs.length > 0)
					adf.setSuppressEvents(true);
				df.unselectAll();
				// Re-enabled before setSelected so the new selection is reported.
				if (adf != null)
					adf.setSuppressEvents(false);
			}
			df.setSelected(passedObs, true);
			break;
		case ACTION_GRAPHED:
			passedObs =  wcs.getPassedObs(df);
			// Unlike select and crop, clearing is skipped when getPassedObs returns null.
			if (passedObs != null && firstClause) {
				if (adf != null && passedObs.length > 0)
					adf.setSuppressEvents(true);
				// Clear all other graphed, so we create a batch
				// event to add all the newly graphed items.
				df.setAllGraphed(false);
				if (adf != null)
					adf.setSuppressEvents(false);
			}
			df.setGraphed(passedObs, true);
			break;
		case ACTION_CROPPED:
			passedObs =  wcs.getPassedObs(df);
			if (firstClause) {
				if (adf != null && passedObs != null && passedObs.length > 0)
					adf.setSuppressEvents(true);
				// Cropping starts from all graphed and then removes the observations that passed,
				// leaving only the failing ones graphed.
				df.setAllGraphed(true);		// Start with all graphed then remove from graphed non passing.
				if (adf != null)
					adf.setSuppressEvents(false);
			}
			df.setGraphed(passedObs, false);
			break;
		}
		return rc;
	}

	static Class classForName(String className){
		Class clazz;
		try {
			clazz = Class.forName(className);
		}catch (ClassNotFoundException e){
			NoClassDefFoundError newError = new NoClassDefFoundError();
			// Converts the checked exception into an Error so callers need not declare it, keeping
			// the original as cause.
			throw (NoClassDefFoundError)newError.initCause(e);
		}
		return clazz;
	}
}
