/*
 * Adds read and write access to named annotations on a result set, kept at two levels: the result
 * set as a whole and each of its columns. Each level caches annotations in three maps split by
 * value kind: String text, Double numbers and Character missing-value codes. The maps are filled
 * on the first read by getRioAttributes and answered from memory afterwards. Every annotation
 * method first goes through throwAnnotationExceptions, directly or through an overload, which
 * checks the open and updatable state and lazily opens the attributes through RIOUtil. Writes send
 * values with setAttributes or dropAttributes and update the cache, and name-based overloads
 * resolve the column with findColumn.
 */
package com.ralnoro.rio;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.sql.AnnotatedResultSet;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

@SASScope("ALL")
public class MVAAnnotatedResultSet extends MVAResultSet implements AnnotatedResultSet {

	/**
	 * Set by the single-value getters after a lookup: true only when the name was found among
	 * missing values, false otherwise. wasAnnotationNull reports it, and getColumnAnnotations and
	 * getResultSetAnnotations leave it untouched.
	 */
	private boolean _annotationNull = false;
	/**
	 * Names of the missing-value annotations returned by the latest getColumnAnnotations or
	 * getResultSetAnnotations call; each such call clears it first, and wasAnnotationsNull returns
	 * it as an array.
	 */
	private ArrayList<String> _annotationNulls = new ArrayList<String>();
	/**
	 * One map per column, indexed by columnIndex - 1, holding text annotations; the two lists
	 * below follow the same layout, and the constructor sizes all three to m_columnCount.
	 */
	private ArrayList<Map<String, String>> _columnCharAttrs = new ArrayList<Map<String, String>>();
	private ArrayList<Map<String, Double>> _columnNumAttrs = new ArrayList<Map<String, Double>>();
	/**
	 * Missing-value annotations, keyed by name and holding the missing-value code character, for
	 * example '.' after setDoubleColumnAnnotation is called with a null value.
	 */
	private ArrayList<Map<String, Character>> _columnMissingAttrs = new ArrayList<Map<String, Character>>();
	/**
	 * Per column, true once that column's full attribute set has been fetched into the maps;
	 * getters fetch only while it is false, and clearColumnAnnotations sets it back to false.
	 */
	private ArrayList<Boolean> _retrievedAllColumnAttrs;
	/**
	 * Result-set level counterparts of the per-column maps, filled by the one-argument
	 * getRioAttributes.
	 */
	private Map<String, String> _dataSetCharAttrs = new HashMap<String, String>();
	private Map<String, Double> _dataSetNumAttrs = new HashMap<String, Double>();
	private Map<String, Character> _dataSetMissingAttrs = new HashMap<String, Character>();
	/**
	 * Result-set counterpart of the per-column retrieved flags.
	 */
	private Boolean _retrievedAllDataSetAttrs = false;
	private RIOUtil _rioUtil;
	/**
	 * Count returned when the attributes are opened; -1 marks that there are none.
	 */
	private long _numAttrs;
	/**
	 * Becomes true once init has completed, so the attributes are opened on the first annotation
	 * call rather than in the constructor.
	 */
	private boolean _init = false;
	/**
	 * When true, getters return empty or default values, the clear methods return at once and the
	 * type lookups throw; the set methods do not consult it.
	 */
	private boolean _noAttributes = false;
	/**
	 * Segment length passed to openExtendedAttributes; the constructor always overwrites this
	 * default with its parsed argument.
	 */
	private int _segmentLength = 256;
	/**
	 * True for CONCUR_READ_ONLY result sets; set and clear methods are then refused through
	 * throwAnnotationExceptions(true).
	 */
	private boolean _readOnly = true;

	/**
	 * Constructor.
	 */
	public MVAAnnotatedResultSet(MVAStatement stmt, String libref, String tableName, String[] password, String options,
			int bindKey, int resultSetConcurrency, String segmentLength) throws SQLException {
		// The superclass sets m_columnCount, which sizes the per-column lists below.
		super(stmt, libref, tableName, password, options, bindKey);
		_readOnly = (resultSetConcurrency == ResultSet.CONCUR_READ_ONLY);
		_retrievedAllColumnAttrs = new ArrayList<Boolean>(m_columnCount);
		// Integer.parseInt throws NumberFormatException when segmentLength is null or not a
		// decimal integer, so construction fails before the RIOUtil reference is taken.
		_segmentLength = Integer.parseInt(segmentLength);
		// Filling every slot up front lets later code index the lists with columnIndex - 1 for any
		// column that passed the range check.
		for (int i = 0; i < m_columnCount; i++) {
			_columnCharAttrs.add((new HashMap<String, String>()));
			_columnNumAttrs.add(new HashMap<String, Double>());
			_columnMissingAttrs.add(new HashMap<String, Character>());
			_retrievedAllColumnAttrs.add(false);
		}

		_rioUtil = stmt.getRioUtil();

	}

	// -----------------------------------------------------
	// Helper functions
	// -----------------------------------------------------

	private void init() throws SQLException {
		int iFlags = 0;
		if (_readOnly) {
			iFlags = 6;
		}
		// The returned count decides _noAttributes: -1 disables every lookup, while any other
		// value, including 0, leaves the caches to be filled on demand.
		_numAttrs = _rioUtil.openExtendedAttributes(iFlags, _segmentLength);
		if (_numAttrs == -1) {
			_noAttributes = true;
		}
		if (logger.isInfoEnabled()) {
			logger.info(String.format(initLayout, _numAttrs));
		}
		// Set last, so if openExtendedAttributes throws, the next annotation call runs init again.
		_init = true;
	}

	// -----------------------------------------------------
	// AnnotatedResultSet
	// -----------------------------------------------------

	public synchronized void clearColumnAnnotations(int columnIndex) throws SQLException {
		// The update check comes first, so a read-only result set throws before anything is
		// fetched or dropped.
		throwAnnotationExceptions(columnIndex, true);
		if (_noAttributes) {
			return;
		}
		// Loading the full set first makes sure attributes that are stored but not yet cached also
		// appear in the drop list; without it only names already in the maps would be removed.
		if (!_retrievedAllColumnAttrs.get(columnIndex - 1)) {
			getRioAttributes(columnIndex, m_rowCache.getColumns()[columnIndex - 1].getName(),
					4);
			_retrievedAllColumnAttrs.set(columnIndex - 1, true);
		}

		// Names from all three maps go into one list, so a single dropAttributes call removes
		// text, numeric and missing-value annotations alike.
		ArrayList<String> attrList = new ArrayList<String>();
		for (String key : _columnCharAttrs.get(columnIndex - 1).keySet()) {
			attrList.add(key);
		}
		for (String key : _columnNumAttrs.get(columnIndex - 1).keySet()) {
			attrList.add(key);
		}
		for (String key : _columnMissingAttrs.get(columnIndex - 1).keySet()) {
			attrList.add(key);
		}
		_rioUtil.dropAttributes(4, m_rowCache.getColumns()[columnIndex - 1].getName(),
				attrList);
		// The caches are cleared only after the drop returns; if it throws, they still reflect the
		// stored attributes.
		_columnCharAttrs.get(columnIndex - 1).clear();
		_columnNumAttrs.get(columnIndex - 1).clear();
		_columnMissingAttrs.get(columnIndex - 1).clear();
		// Resetting the flag makes the next read fetch again rather than rely on the emptied maps.
		_retrievedAllColumnAttrs.set(columnIndex - 1, false);
	}

	public synchronized void clearColumnAnnotations(String columnName) throws SQLException {
		clearColumnAnnotations(findColumn(columnName));

	}

	/**
	 * Result-set counterpart of clearColumnAnnotations: fetch everything, drop all names with an
	 * empty column name, then empty the caches and reset the retrieved flag.
	 */
	public synchronized void clearResultSetAnnotations() throws SQLException {
		throwAnnotationExceptions(true);
		if (_noAttributes) {
			return;
		}
		if (!_retrievedAllDataSetAttrs) {
			getRioAttributes(2);
			_retrievedAllDataSetAttrs = true;
		}

		ArrayList<String> attrList = new ArrayList<String>();
		for (String key : _dataSetCharAttrs.keySet()) {
			attrList.add(key);
		}
		for (String key : _dataSetNumAttrs.keySet()) {
			attrList.add(key);
		}
		for (String key : _dataSetMissingAttrs.keySet()) {
			attrList.add(key);
		}
		_rioUtil.dropAttributes(2, "", attrList);
		_dataSetCharAttrs.clear();
		_dataSetNumAttrs.clear();
		_dataSetMissingAttrs.clear();
		_retrievedAllDataSetAttrs = false;
	}

	/**
	 * Lookup order is text, then missing, then numeric. A missing value returns null with the null
	 * flag set, and a number is rendered by Double.toString (2.5 gives "2.5", 3 gives "3.0"). An
	 * unknown name, or a result set without attributes, gives "".
	 */
	public synchronized String getStringColumnAnnotation(int columnIndex, String annotationName) throws SQLException {
		throwAnnotationExceptions(columnIndex, false);
		if (_noAttributes) {
			return "";
		}
		if (!_retrievedAllColumnAttrs.get(columnIndex - 1)) {
			getRioAttributes(columnIndex, m_rowCache.getColumns()[columnIndex - 1].getName(),
					4);
			_retrievedAllColumnAttrs.set(columnIndex - 1, true);
		}
		_annotationNull = false;

		if (_columnCharAttrs.get(columnIndex - 1).containsKey(annotationName)) {
			return _columnCharAttrs.get(columnIndex - 1).get(annotationName);
		}
		if (_columnMissingAttrs.get(columnIndex - 1).containsKey(annotationName)) {
			_annotationNull = true;
			return null;
		}
		if (_columnNumAttrs.get(columnIndex - 1).containsKey(annotationName)) {
			return Double.toString(_columnNumAttrs.get(columnIndex - 1).get(annotationName).doubleValue());
		}

		return "";
	}

	public synchronized String getStringColumnAnnotation(String columnName, String annotationName) throws SQLException {
		return getStringColumnAnnotation(findColumn(columnName), annotationName);
	}

	@SuppressWarnings("unchecked")
	public synchronized Map<String, Object> getColumnAnnotations(int columnIndex) throws SQLException {
		// The map is created before the checks so the no-attributes case can return it empty.
		Map<String, Object> attrs = new HashMap<String, Object>();
		throwAnnotationExceptions(columnIndex, false);
		if (_noAttributes) {
			return attrs;
		}
		if (!_retrievedAllColumnAttrs.get(columnIndex - 1)) {
			getRioAttributes(columnIndex, m_rowCache.getColumns()[columnIndex - 1].getName(),
					4);
			_retrievedAllColumnAttrs.set(columnIndex - 1, true);
		}

		// Values keep their cached types: String, Double or Character. Because the missing-value
		// map is added last, its entry wins when a name appears in more than one map.
		attrs.putAll(_columnCharAttrs.get(columnIndex - 1));
		attrs.putAll(_columnNumAttrs.get(columnIndex - 1));

		attrs.putAll(_columnMissingAttrs.get(columnIndex - 1));

		// Replaced on every call, so wasAnnotationsNull describes only the most recent map
		// request.
		_annotationNulls.clear();
		if (!_columnMissingAttrs.get(columnIndex - 1).isEmpty()) {
			_annotationNulls.addAll(_columnMissingAttrs.get(columnIndex - 1).keySet());
		}

		return attrs;
	}

	public synchronized Map<String, Object> getColumnAnnotations(String columnName) throws SQLException {

		return getColumnAnnotations(findColumn(columnName));
	}

	/**
	 * Uses the same text, missing, numeric lookup order as getStringColumnAnnotation, applied to
	 * the result-set maps.
	 */
	public synchronized String getStringResultSetAnnotation(String annotationName) throws SQLException {

		throwAnnotationExceptions(false);
		if (_noAttributes) {
			return "";
		}
		if (!_retrievedAllDataSetAttrs) {
			getRioAttributes(2);
			_retrievedAllDataSetAttrs = true;
		}
		_annotationNull = false;
		if (_dataSetCharAttrs.containsKey(annotationName)) {
			return _dataSetCharAttrs.get(annotationName);
		}
		if (_dataSetMissingAttrs.containsKey(annotationName)) {
			_annotationNull = true;
			return null;
		}
		if (_dataSetNumAttrs.containsKey(annotationName)) {
			return Double.toString(_dataSetNumAttrs.get(annotationName).doubleValue());
		}

		return "";
	}

	@SuppressWarnings("unchecked")
	public synchronized Map<String, Object> getResultSetAnnotations() throws SQLException {
		// Builds the same merged map as getColumnAnnotations from the result-set caches and
		// records the missing-value names the same way.
		Map<String, Object> attrs = new HashMap<String, Object>();
		throwAnnotationExceptions(false);
		if (_noAttributes) {
			return attrs;
		}
		if (!_retrievedAllDataSetAttrs) {
			getRioAttributes(2);
			_retrievedAllDataSetAttrs = true;
		}
		attrs.putAll(_dataSetCharAttrs);

		attrs.putAll(_dataSetNumAttrs);

		attrs.putAll(_dataSetMissingAttrs);

		_annotationNulls.clear();
		if (!_dataSetMissingAttrs.isEmpty()) {
			_annotationNulls.addAll(_dataSetMissingAttrs.keySet());
		}

		return attrs;
	}

	/**
	 * A name counts as present if it is in any of the three maps, including missing-value entries
	 * whose value reads back as null or 0.
	 */
	public synchronized boolean hasColumnAnnotation(int columnIndex, String annotationName) throws SQLException {
		throwAnnotationExceptions(columnIndex, false);
		if (_noAttributes) {
			return false;
		}
		if (!_retrievedAllColumnAttrs.get(columnIndex - 1)) {
			getRioAttributes(columnIndex, m_rowCache.getColumns()[columnIndex - 1].getName(),
					4);
			_retrievedAllColumnAttrs.set(columnIndex - 1, true);
		}

		if (!_columnCharAttrs.get(columnIndex - 1).containsKey(annotationName)
				&& (!_columnNumAttrs.get(columnIndex - 1).containsKey(annotationName))
				&& (!_columnMissingAttrs.get(columnIndex - 1).containsKey(annotationName))) {
			return false;
		} else {
			return true;
		}
	}

	public synchronized boolean hasColumnAnnotation(String columnName, String annotationName) throws SQLException {
		return hasColumnAnnotation(findColumn(columnName), annotationName);
	}

	/**
	 * True when the column has at least one annotation of any kind after the full fetch.
	 */
	public synchronized boolean hasColumnAnnotations(int columnIndex) throws SQLException {
		throwAnnotationExceptions(columnIndex, false);
		if (_noAttributes) {
			return false;
		}
		if (!_retrievedAllColumnAttrs.get(columnIndex - 1)) {
			getRioAttributes(columnIndex, m_rowCache.getColumns()[columnIndex - 1].getName(),
					4);
			_retrievedAllColumnAttrs.set(columnIndex - 1, true);
		}

		if (_columnCharAttrs.get(columnIndex - 1).isEmpty() && _columnNumAttrs.get(columnIndex - 1).isEmpty()
				&& _columnMissingAttrs.get(columnIndex - 1).isEmpty()) {
			return false;
		} else {
			return true;
		}
	}

	public synchronized boolean hasColumnAnnotations(String columnName) throws SQLException {
		return hasColumnAnnotations(findColumn(columnName));
	}

	/**
	 * Result-set version: a name is present if it is in any of the three result-set maps.
	 */
	public synchronized boolean hasResultSetAnnotation(String annotationName) throws SQLException {
		throwAnnotationExceptions(false);
		if (_noAttributes) {
			return false;
		}
		if (!_retrievedAllDataSetAttrs) {
			getRioAttributes(2);
			_retrievedAllDataSetAttrs = true;
		}
		if (!_dataSetCharAttrs.containsKey(annotationName) && !_dataSetNumAttrs.containsKey(annotationName)
				&& !_dataSetMissingAttrs.containsKey(annotationName)) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * False only when all three result-set maps are empty after the full fetch.
	 */
	public synchronized boolean hasResultSetAnnotations() throws SQLException {
		throwAnnotationExceptions(false);
		if (_noAttributes) {
			return false;
		}

		if (!_retrievedAllDataSetAttrs) {
			getRioAttributes(2);
			_retrievedAllDataSetAttrs = true;
		}

		if (_dataSetCharAttrs.isEmpty() && _dataSetNumAttrs.isEmpty() && _dataSetMissingAttrs.isEmpty()) {

			return false;
		} else {
			return true;
		}
	}

	public synchronized void setStringColumnAnnotation(int columnIndex, String annotationName, String annotationValue)
			throws SQLException {
		throwAnnotationExceptions(columnIndex, true);

		Map<String, Object> annotations = new HashMap<String, Object>();

		// A null value is stored as a single space both remotely and in the cache, so reading it
		// back gives " " and leaves the null flag false.
		if (annotationValue == null) {
			annotations.put(annotationName, " ");
		} else {
			annotations.put(annotationName, annotationValue);
		}
		// The remote write comes before the cache update; if setAttributes throws, the cache keeps
		// its earlier state.
		_rioUtil.setAttributes(4, m_rowCache.getColumns()[columnIndex - 1].getName(),
				annotations);
		// No fetch happens here: the cache gains this entry while the retrieved flag stays as it
		// was, so a later full fetch merges into it.
		if (annotationValue == null) {
			_columnCharAttrs.get(columnIndex - 1).put(annotationName, " ");
		} else {
			_columnCharAttrs.get(columnIndex - 1).put(annotationName, annotationValue);
		}

	}

	public synchronized void setStringColumnAnnotation(String columnName, String annotationName,
			String annotationValue) throws SQLException {
		setStringColumnAnnotation(findColumn(columnName), annotationName, annotationValue);
	}

	@SuppressWarnings("unchecked")
	public synchronized void setColumnAnnotations(int columnIndex, Map<String, Object> annotations) throws SQLException {

		throwAnnotationExceptions(columnIndex, true);

		// Each entry is sorted into the cache by its runtime type. A Character is also replaced in
		// the caller's map by MissingValue.getNumericValue of "." plus the character ('B' becomes
		// ".B"), so the caller's map changes and must allow Entry.setValue. Values of any other
		// type skip the cache but are still sent.
		Iterator<Map.Entry<String, Object>> it = annotations.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<String, Object> pairs = (Map.Entry<String, Object>) it.next();
			if (pairs.getValue() instanceof String) {
				_columnCharAttrs.get(columnIndex - 1).put(pairs.getKey(), (String) pairs.getValue());
			} else if (pairs.getValue() instanceof Character) {
				_columnMissingAttrs.get(columnIndex - 1).put(pairs.getKey(), (Character) pairs.getValue());
				pairs.setValue(MissingValue.getNumericValue("." + pairs.getValue().toString()));
			} else if (pairs.getValue() instanceof Double) {
				_columnNumAttrs.get(columnIndex - 1).put(pairs.getKey(), (Double) pairs.getValue());
			}

		}
		// The cache is updated before this call, so if it throws, the cache already holds the new
		// values.
		_rioUtil.setAttributes(4, m_rowCache.getColumns()[columnIndex - 1].getName(),
				annotations);
	}

	public synchronized void setColumnAnnotations(String columnName, Map<String, Object> annotations)
			throws SQLException {

		setColumnAnnotations(findColumn(columnName), annotations);

	}

	public synchronized void setStringResultSetAnnotation(String annotationName, String annotationValue)
			throws SQLException {
		// Result-set counterpart of setStringColumnAnnotation: null becomes a single space and is
		// sent with an empty column name before the cache is updated.
		throwAnnotationExceptions(true);
		Map<String, Object> annotations = new HashMap<String, Object>();
		if (annotationValue == null) {
			annotations.put(annotationName, " ");
		} else {
			annotations.put(annotationName, annotationValue);
		}
		_rioUtil.setAttributes(2, "", annotations);
		if (annotationValue == null) {
			_dataSetCharAttrs.put(annotationName, " ");
		} else {
			_dataSetCharAttrs.put(annotationName, annotationValue);
		}
	}

	@SuppressWarnings("unchecked")
	public synchronized void setResultSetAnnotations(Map<String, Object> annotations) throws SQLException {

		// Uses the same type sorting and Character replacement as setColumnAnnotations, against
		// the result-set maps.
		throwAnnotationExceptions(true);

		Iterator<Map.Entry<String, Object>> it = annotations.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<String, Object> pairs = (Map.Entry<String, Object>) it.next();
			if (pairs.getValue() instanceof String) {
				_dataSetCharAttrs.put(pairs.getKey(), (String) pairs.getValue());
			} else if (pairs.getValue() instanceof Character) {
				_dataSetMissingAttrs.put(pairs.getKey(), (Character) pairs.getValue());
				pairs.setValue(MissingValue.getNumericValue("." + pairs.getValue().toString()));
			} else if (pairs.getValue() instanceof Double) {
				_dataSetNumAttrs.put(pairs.getKey(), (Double) pairs.getValue());
			}

		}
		_rioUtil.setAttributes(2, "", annotations);

	}

	public synchronized double getDoubleColumnAnnotation(int columnIndex, String annotationName) throws SQLException {
		throwAnnotationExceptions(columnIndex, false);
		if (_noAttributes) {
			return 0;
		}
		if (!_retrievedAllColumnAttrs.get(columnIndex - 1)) {
			getRioAttributes(columnIndex, m_rowCache.getColumns()[columnIndex - 1].getName(),
					4);
			_retrievedAllColumnAttrs.set(columnIndex - 1, true);
		}
		_annotationNull = false;

		// The missing map is checked before the numeric map. A missing value returns 0 with the
		// null flag set, which is the only way to tell it apart from a stored 0.
		if (_columnMissingAttrs.get(columnIndex - 1).containsKey(annotationName)) {
			_annotationNull = true;
			return 0;
		}

		if (_columnNumAttrs.get(columnIndex - 1).containsKey(annotationName)) {
			return _columnNumAttrs.get(columnIndex - 1).get(annotationName).doubleValue();
		}

		// Text annotations and unknown names also end here, with 0 and the flag false.
		return 0;

	}

	public synchronized double getDoubleColumnAnnotation(String columnName, String annotationName) throws SQLException {
		return getDoubleColumnAnnotation(findColumn(columnName), annotationName);
	}

	public synchronized double getDoubleResultSetAnnotation(String annotationName) throws SQLException {
		throwAnnotationExceptions(false);
		if (_noAttributes) {
			return 0;
		}

		if (!_retrievedAllDataSetAttrs) {
			getRioAttributes(2);
			_retrievedAllDataSetAttrs = true;
		}
		_annotationNull = false;

		// Same ordering as getDoubleColumnAnnotation: a missing value gives 0 with the null flag
		// set.
		if (_dataSetMissingAttrs.containsKey(annotationName)) {
			_annotationNull = true;
			return 0;
		}

		if (_dataSetNumAttrs.containsKey(annotationName)) {
			return _dataSetNumAttrs.get(annotationName).doubleValue();
		}

		return 0;
	}

	public synchronized void setDoubleColumnAnnotation(int columnIndex, String annotationName, Double annotationValue)
			throws SQLException {

		throwAnnotationExceptions(columnIndex, true);

		Map<String, Object> annotations = new HashMap<String, Object>();
		// A null value is sent as the numeric missing value for "." and cached in the missing map
		// as '.', so getDoubleColumnAnnotation later returns 0 with the null flag set.
		if (annotationValue == null) {
			annotations.put(annotationName, MissingValue.getNumericValue("."));
		} else {
			annotations.put(annotationName, annotationValue);
		}
		_rioUtil.setAttributes(4, m_rowCache.getColumns()[columnIndex - 1].getName(),
				annotations);
		if (annotationValue == null) {
			_columnMissingAttrs.get(columnIndex - 1).put(annotationName, '.');
		} else {
			_columnNumAttrs.get(columnIndex - 1).put(annotationName, annotationValue);
		}

	}

	public synchronized void setDoubleColumnAnnotation(String columnName, String annotationName, Double annotationValue)
			throws SQLException {

		setDoubleColumnAnnotation(findColumn(columnName), annotationName, annotationValue);

	}

	public synchronized void setDoubleResultSetAnnotation(String annotationName, Double annotationValue)
			throws SQLException {

		throwAnnotationExceptions(true);

		Map<String, Object> annotations = new HashMap<String, Object>();
		// Same null handling as setDoubleColumnAnnotation, against the result-set maps.
		if (annotationValue == null) {
			annotations.put(annotationName, MissingValue.getNumericValue("."));
		} else {
			annotations.put(annotationName, annotationValue);
		}
		_rioUtil.setAttributes(2, "", annotations);
		if (annotationValue == null) {
			_dataSetMissingAttrs.put(annotationName, '.');
		} else {
			_dataSetNumAttrs.put(annotationName, annotationValue);
		}

	}

	public synchronized String[] wasAnnotationsNull() throws SQLException {
		throwAnnotationExceptions(false);
		// The zero-length array lets toArray allocate one of the right size; an empty list gives
		// an empty array, never null.
		String[] list = new String[0];
		return _annotationNulls.toArray(list);
	}

	public synchronized boolean wasAnnotationNull() throws SQLException {
		throwAnnotationExceptions(false);

		// Reflects only the latest single-value getter; the map getters do not change it.
		return _annotationNull;
	}

	public synchronized void setNullColumnAnnotation(int columnIndex, int jdbcType, String annotationName)
			throws SQLException {
		// "." is the default missing-value code.
		setNullColumnAnnotation(columnIndex, jdbcType, annotationName, ".");
	}

	public synchronized void setNullColumnAnnotation(int columnIndex, int jdbcType, String annotationName,
			String missingValue) throws SQLException {

		throwAnnotationExceptions(columnIndex, true);

		Map<String, Object> annotations = new HashMap<String, Object>();
		// For DOUBLE, a one-character code gets a leading dot before conversion: "A" becomes ".A",
		// and the default "." becomes "..". Longer codes and null go through unchanged.
		if (jdbcType == Types.DOUBLE) {

			if (missingValue != null && missingValue.length() == 1) {
				missingValue = "." + missingValue;
			}
			annotations.put(annotationName, MissingValue.getNumericValue(missingValue));

		} else if (jdbcType == Types.VARCHAR || jdbcType == Types.CHAR || jdbcType == -16) {

			annotations.put(annotationName, " ");
		} else {

			throw new MVASQLException(MessageCode.MVAAnnotatedResultSet_invalidType);

		}
		_rioUtil.setAttributes(4, m_rowCache.getColumns()[columnIndex - 1].getName(),
				annotations);

		// The cached code comes from the possibly prefixed string. A one-character input now has
		// length 2, so charAt(1) returns the original character ("A" -> ".A" -> 'A', "." -> ".."
		// -> '.'). Null and strings longer than two keep '.'.
		if (jdbcType == Types.DOUBLE) {
			char annotationValue = '.';
			if (missingValue == null) {
				annotationValue = '.';
			} else if (missingValue.length() == 1) {
				annotationValue = missingValue.charAt(0);
			} else if (missingValue.length() == 2) {
				annotationValue = missingValue.charAt(1);
			}
			_columnMissingAttrs.get(columnIndex - 1).put(annotationName, annotationValue);
		} else {
			_columnCharAttrs.get(columnIndex - 1).put(annotationName, " ");

		}

	}

	public synchronized void setNullResultSetAnnotation(int jdbcType, String annotationName) throws SQLException {
		setNullResultSetAnnotation(jdbcType, annotationName, ".");
	}

	public synchronized void setNullResultSetAnnotation(int jdbcType, String annotationName, String missingValue)
			throws SQLException {
		throwAnnotationExceptions(true);

		Map<String, Object> annotations = new HashMap<String, Object>();
		// Unlike the column version, the code is passed to MissingValue.getNumericValue without
		// adding a dot.
		if (jdbcType == Types.DOUBLE) {
			annotations.put(annotationName, MissingValue.getNumericValue(missingValue));
		} else if (jdbcType == Types.VARCHAR || jdbcType == Types.CHAR || jdbcType == -16) {

			annotations.put(annotationName, " ");
		} else {

			throw new MVASQLException(MessageCode.MVAAnnotatedResultSet_invalidType);

		}
		_rioUtil.setAttributes(2, "", annotations);

		// For the cache, a one-character string is taken as is ("A" gives 'A') and a two-character
		// one yields its second character (".A" gives 'A'); null or longer strings leave '.'.
		if (jdbcType == Types.DOUBLE) {
			char annotationValue = '.';
			if (missingValue == null) {
				annotationValue = '.';
			} else if (missingValue.length() == 1) {
				annotationValue = missingValue.charAt(0);
			} else if (missingValue.length() == 2) {
				annotationValue = missingValue.charAt(1);
			}
			_dataSetMissingAttrs.put(annotationName, annotationValue);
		} else {
			_dataSetCharAttrs.put(annotationName, " ");

		}

	}

	public synchronized int getColumnAnnotationType(String columnName, String annotationName) throws SQLException {

		return getColumnAnnotationType(findColumn(columnName), annotationName);

	}

	public synchronized int getColumnAnnotationType(int columnIndex, String annotationName) throws SQLException {
		throwAnnotationExceptions(columnIndex, false);
		// Without attributes every name is unknown, so this throws instead of returning a type.
		if (_noAttributes) {

			throw new MVASQLException(MessageCode.MVAAnnotatedResultSet_noAnnotation, annotationName);
		}
		if (!_retrievedAllColumnAttrs.get(columnIndex - 1)) {
			getRioAttributes(columnIndex, m_rowCache.getColumns()[columnIndex - 1].getName(),
					4);
			_retrievedAllColumnAttrs.set(columnIndex - 1, true);
		}

		// Text is checked first and reports VARCHAR; missing and numeric annotations both report
		// DOUBLE; a name found in no map throws noAnnotation.
		if (_columnCharAttrs.get(columnIndex - 1).containsKey(annotationName)) {
			return Types.VARCHAR;
		}

		if (_columnMissingAttrs.get(columnIndex - 1).containsKey(annotationName)
				|| _columnNumAttrs.get(columnIndex - 1).containsKey(annotationName)) {
			return Types.DOUBLE;
		}

		throw new MVASQLException(MessageCode.MVAAnnotatedResultSet_noAnnotation, annotationName);

	}

	public synchronized int getResultSetAnnotationType(String annotationName) throws SQLException {
		throwAnnotationExceptions(false);
		if (_noAttributes) {

			throw new MVASQLException(MessageCode.MVAAnnotatedResultSet_noAnnotation, annotationName);
		}

		if (!_retrievedAllDataSetAttrs) {
			getRioAttributes(2);
			_retrievedAllDataSetAttrs = true;
		}

		// Same type rules as getColumnAnnotationType, applied to the result-set maps.
		if (_dataSetCharAttrs.containsKey(annotationName)) {
			return Types.VARCHAR;
		}

		if (_dataSetMissingAttrs.containsKey(annotationName) || _dataSetNumAttrs.containsKey(annotationName)) {
			return Types.DOUBLE;
		}

		throw new MVASQLException(MessageCode.MVAAnnotatedResultSet_noAnnotation, annotationName);

	}

	public synchronized void clearColumnAnnotation(int columnIndex, String annotationName) throws SQLException {

		throwAnnotationExceptions(columnIndex, true);

		if (_noAttributes) {
			return;
		}

		// A null name returns quietly without fetching or dropping anything.
		if (annotationName == null) {
			return;
		}
		// The full fetch lets a name that is stored but not yet cached be found and dropped.
		if (!_retrievedAllColumnAttrs.get(columnIndex - 1)) {
			getRioAttributes(columnIndex, m_rowCache.getColumns()[columnIndex - 1].getName(),
					4);
			_retrievedAllColumnAttrs.set(columnIndex - 1, true);
		}
		
		ArrayList<String> attrList = new ArrayList<String>(1);

		// Only a name found in one of the maps is sent to dropAttributes; an unknown name is
		// logged at debug level and nothing is dropped.
		if (_columnCharAttrs.get(columnIndex - 1).containsKey(annotationName)) {
			attrList.add(annotationName);
		} else if (_columnNumAttrs.get(columnIndex - 1).containsKey(annotationName)) {
			attrList.add(annotationName);
		} else if (_columnMissingAttrs.get(columnIndex - 1).containsKey(annotationName)) {
			attrList.add(annotationName);
		} else {
			if(logger.isDebugEnabled()){
				logger.debug(String.format(clearColAnnotatationLayout, annotationName, columnIndex));
			}
			return;
		}
		
		_rioUtil.dropAttributes(4, m_rowCache.getColumns()[columnIndex - 1].getName(),
				attrList);

		// Removing from all three maps leaves no stale entry under the name, whichever map held
		// it.
		_columnCharAttrs.get(columnIndex - 1).remove(annotationName);
		_columnNumAttrs.get(columnIndex - 1).remove(annotationName);
		_columnMissingAttrs.get(columnIndex - 1).remove(annotationName);

	}

	public synchronized void clearColumnAnnotation(String columnName, String annotationName) throws SQLException {

		clearColumnAnnotation(findColumn(columnName), annotationName);

	}

	public synchronized void clearResultSetAnnotation(String annotationName) throws SQLException {

		throwAnnotationExceptions(true);
		if (_noAttributes) {
			return;
		}
		if (annotationName == null) {
			return;
		}

		// Same steps as clearColumnAnnotation against the result-set maps; null or unknown names
		// return without a remote call.
		if (!_retrievedAllDataSetAttrs) {
			getRioAttributes(2);
			_retrievedAllDataSetAttrs = true;
		}

		ArrayList<String> attrList = new ArrayList<String>(1);

		if (_dataSetCharAttrs.containsKey(annotationName)) {
			attrList.add(annotationName);
		} else if (_dataSetNumAttrs.containsKey(annotationName)) {
			attrList.add(annotationName);
		} else if (_dataSetMissingAttrs.containsKey(annotationName)) {
			attrList.add(annotationName);
		} else {
			if (logger.isDebugEnabled()) {
				logger.debug(String.format(clearRSAnnotatationLayout, annotationName));
			}
			return;
		}

		_rioUtil.dropAttributes(2, "", attrList);
		_dataSetCharAttrs.remove(annotationName);
		_dataSetNumAttrs.remove(annotationName);
		_dataSetMissingAttrs.remove(annotationName);
	}
	
	public synchronized Character getMissingValueResultSetAnnotation(String annotationName) throws SQLException {
		throwAnnotationExceptions(false);
		if (_noAttributes) {
			return null;
		}
		if (!_retrievedAllDataSetAttrs) {
			getRioAttributes(2);
			_retrievedAllDataSetAttrs = true;
		}
		// Sets the null flag to true when a missing-value code is found and to false when it is
		// not, so wasAnnotationNull agrees with the return value here.
		if (_dataSetMissingAttrs.containsKey(annotationName)) {
			_annotationNull = true;
			return _dataSetMissingAttrs.get(annotationName);
		}

		_annotationNull = false;
		return null;
	}

	public synchronized Character getMissingValueColumnAnnotation(int columnIndex, String annotationName) throws SQLException {
		throwAnnotationExceptions(columnIndex, false);
		if(_noAttributes) {
			return null;
		}
		if (!_retrievedAllColumnAttrs.get(columnIndex - 1)) {
			getRioAttributes(columnIndex, m_rowCache.getColumns()[columnIndex - 1].getName(),
					4);
			_retrievedAllColumnAttrs.set(columnIndex - 1, true);
		}
		_annotationNull = false;

		// Returns the stored code, such as '.' or a letter; text and numeric annotations of the
		// same name give null.
		if (_columnMissingAttrs.get(columnIndex - 1).containsKey(annotationName)) {
			_annotationNull = true;
			return _columnMissingAttrs.get(columnIndex - 1).get(annotationName);
		}
		_annotationNull = false;
		return null;
	}

	public synchronized Character getMissingValueColumnAnnotation(String columnName, String annotationName) throws SQLException {
		return getMissingValueColumnAnnotation(findColumn(columnName), annotationName);
	}
	
	
	@SuppressWarnings("unchecked")
	@SASScope
	private void getRioAttributes(int iFlags) throws SQLException {
		// Results are merged into the result-set maps by runtime type with put, so entries already
		// cached by set calls are kept or overwritten, never cleared; values of other types are
		// ignored.
		Map<String, Object> attrs = _rioUtil.getAttributes(iFlags, "", 50);

		Iterator<Map.Entry<String, Object>> it = attrs.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<String, Object> pairs = (Map.Entry<String, Object>) it.next();
			if (pairs.getValue() instanceof String) {
				_dataSetCharAttrs.put(pairs.getKey(), (String) pairs.getValue());
			} else if (pairs.getValue() instanceof Character) {
				_dataSetMissingAttrs.put(pairs.getKey(), (Character) pairs.getValue());
			} else if (pairs.getValue() instanceof Double) {
				_dataSetNumAttrs.put(pairs.getKey(), (Double) pairs.getValue());
			}
		}

	}
	

	@SuppressWarnings("unchecked")
	@SASScope
	private void getRioAttributes(int columnIndex, String columnName, int iFlags) throws SQLException {
		// Column version: same sorting, into the maps at columnIndex - 1, with the column name
		// selecting which attributes are returned.
		Map<String, Object> attrs = _rioUtil.getAttributes(iFlags, columnName, 50);

		Iterator<Map.Entry<String, Object>> it = attrs.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<String, Object> pairs = (Map.Entry<String, Object>) it.next();
			if (pairs.getValue() instanceof String) {
				_columnCharAttrs.get(columnIndex - 1).put(pairs.getKey(), (String) pairs.getValue());
			} else if (pairs.getValue() instanceof Character) {
				_columnMissingAttrs.get(columnIndex - 1).put(pairs.getKey(), (Character) pairs.getValue());
			} else if (pairs.getValue() instanceof Double) {
				_columnNumAttrs.get(columnIndex - 1).put(pairs.getKey(), (Double) pairs.getValue());
			}
		}

	}

	@SASScope
	private void throwAnnotationExceptions(int columnIndex, boolean update) throws SQLException {
		// The shared checks, including lazy init, run before the range test, so an out-of-range
		// index can still trigger init. Valid indexes run from 1 to the column count, for example
		// 1 to 5 for five columns.
		throwAnnotationExceptions(update);
		if (columnIndex < 1 || columnIndex > m_rowCache.getColumns().length) {
			throw new MVASQLException(MessageCode.General_invalidColumnValue);
		}
	}

	@SASScope
	private void throwAnnotationExceptions(boolean update) throws SQLException {
		// Order matters: a closed result set reports "not open" even for updates, and init runs
		// only after both checks pass, so a refused call never opens the attributes.
		if (m_isClosed) {
			throw new MVASQLException(MessageCode.MVAResultSet_notOpenError);
		}
		if (update && _readOnly) {
			throw new MVASQLException(MessageCode.MVAAnnotatedResultSet_notUpdatableResultSetError);
		}
		if (!_init) {
			init();
		}
	}
	
	private static final Logger logger = Logger.getLogger(MVAAnnotatedResultSet.class);
	private static final String className = MVAAnnotatedResultSet.class.getSimpleName();
	/**
	 * Format strings for init's info message and for the debug messages logged when a clear call
	 * names an unknown annotation.
	 */
	private static final String initLayout = className + "(), number of attributes: %d";
	private static final String clearColAnnotatationLayout 	= className + "::clearColumnAnnotation(), The name \"%s\" was not found on column #%d and was not deleted.";
	private static final String clearRSAnnotatationLayout	= className + "::clearResultSetAnnotation(), The name \"%s\" was not found and was not deleted.";

}
