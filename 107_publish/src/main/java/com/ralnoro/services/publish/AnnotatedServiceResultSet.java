package com.ralnoro.services.publish;

import com.ralnoro.services.TransportException;
import com.ralnoro.sql.AnnotatedResultSet;
import com.ralnoro.text.Message;

import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <code>AnnotatedServiceResultSet</code> provides objects that mirror the
 * JDBC architecture with the ability to access column-level and
 * <code>ResultSet</code>-level meta information.
 *
 * This class provides getter methods that do the following:
 *
 * <ul>
 *  <li> Retrieve column data from a tabular result set.</li>
 *  <li> Support data retrieval by column name as well as index.</li>
 *  <li> Maintain a row cursor that allows a user to move through rows sequentially.</li>
 *  <li> Provide mechanisms for determining the datatype of each column.</li>
 * </ul>
 */
public class AnnotatedServiceResultSet extends ServiceResultSet implements AnnotatedResultSet {

  /**
   * Shared state between calls: set by most single-annotation getters and read by
   * wasAnnotationNull. Because a later call overwrites it, the flag must be read right after the
   * getter it refers to.
   */
  private boolean _wasNull = false;
  /**
   * Filled only by getColumnAnnotations(int) and getResultSetAnnotations, and returned by
   * wasAnnotationsNull. Other getters leave it untouched.
   */
  private List<String> _missingValues = new ArrayList<String>();

  /**
   * Creates an <code>AnnotatedServiceResultSet</code> object, using a <code>DatasetEntryCallbackInterface</code> object.
   * @param retriever a <code>DatasetEntryCallbackInterface</code> object
   */
  public AnnotatedServiceResultSet(DatasetEntryCallbackInterface retriever) {
    super(retriever);
  }

  /**
   * Creates an <code>AnnotatedServiceResultSet</code> object, using a <code>DatasetEntryCallbackInterface</code> object and a number of observations.
   * @param retriever a <code>DatasetEntryCallbackInterface</code> object
   * @param  nobs  number of observations
   */
  public AnnotatedServiceResultSet(DatasetEntryCallbackInterface retriever, int nobs) {
    super(retriever, nobs);
  }

  /**
   * Clears all of the annotation values for the specified column.
   * 
   * @exception SQLException Always thrown; this operation is not supported
   */
  public void clearColumnAnnotations(int columnIndex) throws SQLException {
    // Every mutator and clear method in this class throws; annotations are read-only through this
    // result set.
    throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
  }

  /**
   * Clears all of the annotation values for the specified column.
   * 
   * @exception SQLException Always thrown; this operation is not supported
   */
  public void clearColumnAnnotations(String columnName) throws SQLException {
    throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
  }

  /**
   * Clears the specified annotation value for the specified column.
   * 
   * @exception SQLException Always thrown; this operation is not supported
   */
  public void clearColumnAnnotation(String columnName, String annotationName) throws SQLException {
    throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));  }

  /**
   * Clears the specified annotation value for the specified column.
   * 
   * @exception SQLException Always thrown; this operation is not supported
   */
  public void clearColumnAnnotation(int columnIndex, String annotationName) throws SQLException {
    throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));  }

  /**
   * Clears the specified annotation value at the <code>ResultSet</code> level.
   * 
   * @exception SQLException Always thrown; this operation is not supported
   */
  public void clearResultSetAnnotation(String annotationName) throws SQLException {
    throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));  }

  /**
   * Clears all of the annotation values at the <code>ResultSet</code> level.
   * 
   * @exception SQLException Always thrown; this operation is not supported
   */
  public void clearResultSetAnnotations() throws SQLException {
    throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));  }

  /**
   * Retrieves the <code>ResultSet</code>-level missing value annotation from the current row.
   * @param  annotationName missing value annotation name
   * @return Character the missing value annotation from the current row
   * @exception SQLException if the annotation cannot be retrieved
   * @see #wasNull()
   * @see #wasAnnotationsNull()
   */
  public Character getMissingValueResultSetAnnotation(String annotationName) throws SQLException {

    try {
      ExtendedAttributeData extendedData = _retriever.getExtendedAttributes();

      Map<String, Character> missingAttrs =
      extendedData.getDataSetMissingValueAttributes();

      // The flag is cleared only after the attributes are fetched, so a TransportException leaves
      // the previous value of _wasNull in place.
      this._wasNull = false;

      if (missingAttrs.containsKey(annotationName) == false) {
        return null;
      }

      // For this getter the flag means the annotation was found, not that it is absent; a
      // missing-value annotation is returned as its character.
      this._wasNull = true;

      return missingAttrs.get(annotationName);
    } catch (TransportException e) {
      throw new SQLException(e.getMessage());
    }
  }

  /**
   * Retrieves the missing value annotation value for a column based on the specified column index.
   * @param  columnIndex index of the column to query
   * @param  annotationName name of the missing value annotation to retrieve
   * @return Character the missing value annotation for the specified column index
   * @exception SQLException if the annotation cannot be retrieved
   * @see #wasNull()
   * @see #wasAnnotationsNull()
   */
  public Character getMissingValueColumnAnnotation(int columnIndex, String annotationName)
    throws SQLException {

    // There is no range check here, unlike the other column getters. Index 0 or an index above the
    // column count throws ArrayIndexOutOfBoundsException instead of SQLException.
    Map<String,Character> missingAttrs =
    _columns[columnIndex - 1].getMissingValueAttributes();

    if (missingAttrs.containsKey(annotationName)) {
      this._wasNull = true;
      return missingAttrs.get(annotationName);
    } else {
      this._wasNull = false;
      return null;
    }
  }

  /**
   * Retrieves the missing value annotation value for a column based on the specified column name.
   * @param  columnName name of the column to query
   * @param  annotationName name of the missing value annotation to retrieve
   * @return Character the missing value annotation for the specified column name
   * @exception SQLException if the annotation cannot be retrieved
   * @see #wasNull()
   * @see #wasAnnotationsNull()
   */
  public Character getMissingValueColumnAnnotation(String columnName, String annotationName)
    throws SQLException {

    int columnIndex = findColumn(columnName);

    return getMissingValueColumnAnnotation(columnIndex, annotationName);
  }

  /**
   * Retrieves the data type for the annotation value for a column based on the specified non-null column index.
   * The following data types are valid:
   * <ul>
   * <li> <code>Types.VARCHAR</code></li>
   * <li> <code>Types.NUMERIC</code></li>
   * </ul>
   * <code>NULL</code> values are not supported.
   *
   * @param  columnIndex index of the column to query
   * @param  annotationName name of the annotation in the form of a character string
   * @return int the data type constant corresponding to the annotation value
   * @exception SQLException if the annotation cannot be retrieved
   * @see java.sql.Types
   */
  public int getColumnAnnotationType(int columnIndex, String annotationName) throws SQLException {

    // Column indexes are 1-based as in JDBC; for example index 1 reads _columns[0].
    if ((columnIndex >= 1) && (columnIndex <= _columns.length)) {

      // The checks run in order: character first, then numeric or missing value. A name present in
      // several maps is reported as VARCHAR.
      if (_columns[columnIndex - 1].getCharacterAttributes().containsKey(annotationName)) {
        return Types.VARCHAR;
      } else if (_columns[columnIndex - 1].getNumericAttributes().containsKey(annotationName) ||
        _columns[columnIndex - 1].getMissingValueAttributes().containsKey(annotationName)) {
        return Types.NUMERIC;
      } else {
        String msg = Message.format(RB.getResources(), "AnnotatedServiceResultSet.invalidAnnotationName.ex.fmt.txt",
                                    annotationName);
        throw new SQLException(msg);
      }

    } else {
      throw new SQLException(
        RB.getStringResource("AnnotatedServiceResultSet.invalidColumnIndexSQLException.ex.txt"));
    }
  }

  /**
   * Retrieves the data type for the annotation value for a column based on the specified non-null column name.
   * The following data types are valid:
   * <ul>
   * <li> <code>Types.VARCHAR</code></li>
   * <li> <code>Types.NUMERIC</code></li>
   * </ul>
   * <code>NULL</code> values are not supported.
   *
   * @param  columnName name of the column to query
   * @param  annotationName name of the annotation in the form of a character string
   * @return int the data type constant corresponding to the annotation value
   * @exception SQLException if the annotation cannot be retrieved
   * @see java.sql.Types
   */
  public int getColumnAnnotationType(String columnName, String annotationName)
    throws SQLException {

    int columnIndex = findColumn(columnName);

    return getColumnAnnotationType(columnIndex, annotationName);
  }

  /**
   * Retrieves all of the annotations and their values for a column based on the specified column index.
   * @param  columnIndex index of the column to query
   * @return Map of annotation keys and annotation values
   * @exception SQLException if the annotation cannot be retrieved
   * @see #wasAnnotationsNull()
   */
  public Map<String, Object> getColumnAnnotations(int columnIndex) throws SQLException {

    // Valid range is 1 to _columns.length; anything else, including 0, raises SQLException.
    if ((columnIndex >= 1) && (columnIndex <= _columns.length)) {

      // putAll order decides collisions: for a name in more than one map, the missing-value entry
      // wins, then numeric, then character.
      Map<String, Object> attrs = new HashMap<String, Object>();

      attrs.putAll(_columns[columnIndex - 1].getCharacterAttributes());
      attrs.putAll(_columns[columnIndex - 1].getNumericAttributes());
      attrs.putAll(_columns[columnIndex - 1].getMissingValueAttributes());

      //update missing values
      _missingValues.clear();

      if (!_columns[columnIndex - 1].getMissingValueAttributes().isEmpty()) {
        _missingValues.addAll(_columns[columnIndex - 1].getMissingValueAttributes().keySet());
      }

      return attrs;

    } else {
      throw new SQLException(
        RB.getStringResource("AnnotatedServiceResultSet.invalidColumnIndexSQLException.ex.txt"));
    }
  }

  /**
   * Retrieves all of the annotations and their values for a column based on the specified column name.
   * @param  columnName name of the column to query
   * @return Map of annotation keys and annotation values
   * @exception SQLException if the annotation cannot be retrieved
   * @see #wasAnnotationsNull()
   */
  @Override
  public Map<String, Object> getColumnAnnotations(String columnName) throws SQLException {

    int columnIndex = findColumn(columnName);

    return getColumnAnnotations(columnIndex);
  }

  /**
   * Retrieves the double annotation value for a column based on the specified column index.
   * @param  columnIndex index of the column to query
   * @param  annotationName name of the annotation to retrieve
   * @return double the annotation value for the specified column index
   * @exception SQLException if the annotation cannot be retrieved
   * @see #wasNull()
   * @see #wasAnnotationsNull()
   */
  public double getDoubleColumnAnnotation(int columnIndex, String annotationName)
    throws SQLException {

    if ((columnIndex >= 1) && (columnIndex <= _columns.length)) {
      // The boxed 0.0 is the result both for a missing value and for an unknown name; only
      // _wasNull tells them apart, and it stays false for an unknown name.
      Double val = 0.0;
      this._wasNull = false;

      Map<String,Double> numAttrs =
      _columns[columnIndex - 1].getNumericAttributes();

      Map<String,Character> missingAttrs =
      _columns[columnIndex - 1].getMissingValueAttributes();

      // The missing-value map is checked before the numeric map, so a name in both returns 0.0
      // with the flag set.
      if (missingAttrs.containsKey(annotationName)) {
        this._wasNull = true;
        return val;
      } else if (numAttrs.containsKey(annotationName)) {
        val = numAttrs.get(annotationName);
      }

      return val.doubleValue();

    } else {
      throw new SQLException(
        RB.getStringResource("AnnotatedServiceResultSet.invalidColumnIndexSQLException.ex.txt"));
    }
  }

  /**
   * Retrieves the double annotation value for a column based on the specified column name.
   * @param  columnName name of the column to query
   * @param  annotationName name of the annotation to retrieve
   * @return double the annotation value for the specified column name
   * @exception SQLException if the annotation cannot be retrieved
   * @see #wasNull()
   * @see #wasAnnotationsNull()
   */
  public double getDoubleColumnAnnotation(String columnName, String annotationName)
    throws SQLException {

    int columnIndex = findColumn(columnName);

    return getDoubleColumnAnnotation(columnIndex, annotationName);
  }

  /**
   * Retrieves the <code>ResultSet</code>-level annotation value with the specified annotation name.
   * @param  annotationName name of the annotation to retrieve
   * @return double the annotation value for the specified annotation name
   * @exception SQLException if the annotation cannot be retrieved
   * @see #wasNull()
   * @see #wasAnnotationsNull()
   */
  public double getDoubleResultSetAnnotation(String annotationName) throws SQLException {

    try {
      ExtendedAttributeData extendedData = _retriever.getExtendedAttributes();

      Map<String,Double> numAttrs =
      extendedData.getDataSetNumericAttributes();

      Map<String,Character> missingAttrs =
      extendedData.getDataSetMissingValueAttributes();

      this._wasNull = false;

      Double val = 0.0;

      // Same precedence as the column version: missing first, giving 0.0 and the flag set; an
      // unknown name also gives 0.0 but the flag stays false.
      if (missingAttrs.containsKey(annotationName)) {
        this._wasNull = true;
        return val;    // missing values return 0.0
      } else if (!numAttrs.containsKey(annotationName)) {
        return val;    // if no annotation name exists in numeric attributes then return 0.0
      }
      // Auto-unboxing: a null value stored under a present key would throw NullPointerException.
      return numAttrs.get(annotationName);
    } catch (TransportException e) {
      throw new SQLException(e.getMessage());
    }
  }

  /**
   * Retrieves the data type for the <code>ResultSet</code>-level annotation based on the annotation name.
   * The following data types are valid:
   * <ul>
   * <li> <code>Types.VARCHAR</code></li>
   * <li> <code>Types.NUMERIC</code></li>
   * </ul>
   * <code>NULL</code> values are not supported.
   *
   * @param  annotationName name of the annotation in the form of a character string
   * @return int the data type constant corresponding to the annotation value
   * @exception SQLException if the annotation cannot be retrieved
   * @see java.sql.Types
   */
  public int getResultSetAnnotationType(String annotationName) throws SQLException {

    ExtendedAttributeData attrData;

    try {
      attrData = _retriever.getExtendedAttributes();

      // Character names take precedence; names in neither map fall through to the SQLException
      // after the try block.
      if (attrData.getDataSetCharacterAttributes().containsKey(annotationName)) {
        return Types.VARCHAR;
      } else if (attrData.getDataSetMissingValueAttributes().containsKey(annotationName)) {
        return Types.NUMERIC;
      } else if (attrData.getDataSetNumericAttributes().containsKey(annotationName)) {
        return Types.NUMERIC;
      }
    } catch (TransportException e) {
      throw new SQLException(e.getMessage());
    }

    String msg = Message.format(RB.getResources(), "AnnotatedServiceResultSet.invalidAnnotationName.ex.fmt.txt",
                                annotationName);
    throw new SQLException(msg);
  }

  /**
   * Retrieves all of the <code>ResultSet</code>-level annotations and their values.
   * @return Map of annotation keys and annotation values
   * @exception SQLException if the annotation cannot be retrieved
   * @see #wasAnnotationsNull()
   */
  @Override
  public Map<String,Object> getResultSetAnnotations() throws SQLException {
    Map<String,Object> annotations = new HashMap<String,Object>();

    try {
      ExtendedAttributeData attrData =
      _retriever.getExtendedAttributes();

      Map<String,Character> missingAttrs =
      attrData.getDataSetMissingValueAttributes();

      annotations.putAll(attrData.getDataSetCharacterAttributes());
      annotations.putAll(attrData.getDataSetNumericAttributes());
      // The missing-value entries are added last, so they overwrite character or numeric entries
      // with the same name.
      annotations.putAll(missingAttrs);

      //update missing values
      _missingValues.clear();

      if (!missingAttrs.isEmpty()) {
        _missingValues.addAll(missingAttrs.keySet());
      }

      return annotations;
    } catch (TransportException e) {
      throw new SQLException(e.getMessage());
    }
  }

  /**
   * Retrieves the String annotation value for a column based on the specified column index.
   * @param  columnIndex index of the column to query
   * @param  annotationName name of the annotation to retrieve
   * @return String the annotation value for the specified column index
   * @exception SQLException if the annotation cannot be retrieved
   * @see #wasNull()
   * @see #wasAnnotationsNull()
   */
  public String getStringColumnAnnotation(int columnIndex, String annotationName)
    throws SQLException {

    if ((columnIndex >= 1) && (columnIndex <= _columns.length)) {
      Map<String,String> stringAttrs = _columns[columnIndex - 1].getCharacterAttributes();
      Map<String,Double> numAttrs = _columns[columnIndex - 1].getNumericAttributes();
      Map<String,Character> missingAttrs =
      _columns[columnIndex - 1].getMissingValueAttributes();

      // Three outcomes are possible: a found string, null with the flag set for a missing value,
      // or an empty string for an unknown name.
      this._wasNull = false;

      String str = "";

      // Character values win over missing-value values, which win over numeric values, for the
      // same name. Numbers are formatted with Double.toString, for example 2.0 becomes "2.0".
      if (stringAttrs.containsKey(annotationName)) {
        str = stringAttrs.get(annotationName);
      } else if (missingAttrs.containsKey(annotationName)) {
        this._wasNull = true;
        str = null;
      } else if (numAttrs.containsKey(annotationName)) {
        str = Double.toString(numAttrs.get(annotationName));
      }

      return str;
    } else {
      throw new SQLException(
        RB.getStringResource("AnnotatedServiceResultSet.invalidColumnIndexSQLException.ex.txt"));
    }
  }

  /**
   * Retrieves the String annotation value for a column based on the specified column name.
   * @param  columnName name of the column to query
   * @param  annotationName name of the annotation to retrieve
   * @return String the annotation value for the specified column name
   * @exception SQLException if the annotation cannot be retrieved
   * @see #wasNull()
   * @see #wasAnnotationsNull()
   */
  public String getStringColumnAnnotation(String columnName, String annotationName)
    throws SQLException {

    int columnIndex = findColumn(columnName);

    return getStringColumnAnnotation(columnIndex, annotationName);
  }

  /**
   * Retrieves all of the annotations and their values for a column based on the specified column name.
   * @param  columnName name of the column to query
   * @return Map of annotation keys and annotations values for the specified column name
   * @exception SQLException if the annotation cannot be retrieved
   * @see #wasAnnotationsNull()
   */
  public Map<String,Object> getStringColumnAnnotations(String columnName) throws SQLException {

    // Despite its name, this returns all annotation kinds, exactly as getColumnAnnotations does,
    // and also refreshes the missing-value list.
    int columnIndex = findColumn(columnName);

    return getColumnAnnotations(columnIndex);
  }

  /**
   * Retrieves the String annotation value for a <code>ResultSet</code>-level annotation.
   * @param  annotationName name of the annotation to retrieve
   * @return String the annotation value for the specified annotation name
   * @exception SQLException if the annotation cannot be retrieved
   * @see #wasNull()
   * @see #wasAnnotationsNull()
   */
  public String getStringResultSetAnnotation(String annotationName) throws SQLException {
    // An unknown name yields an empty string with the flag false; a missing value yields null with
    // the flag true.
    String str = "";

    try {
      this._wasNull = false;

      ExtendedAttributeData attrData =
      _retriever.getExtendedAttributes();

      Map<String,String> charAttrs = attrData.getDataSetCharacterAttributes();
      Map<String,Double> numAttrs = attrData.getDataSetNumericAttributes();
      Map<String,Character> missingAttrs =
      attrData.getDataSetMissingValueAttributes();

      if (charAttrs.containsKey(annotationName)) {
        str = charAttrs.get(annotationName);

      } else if (missingAttrs.containsKey(annotationName)) {
        this._wasNull = true;
        str = null;

      } else if (numAttrs.containsKey(annotationName)) {
        str = Double.toString(numAttrs.get(annotationName));
      }

      return str;
    } catch (TransportException e) {
      throw new SQLException(e.getMessage());
    }
  }

  /**
   * Determines whether the column contains the annotation name specified.
   * @param  columnIndex index of the column to query
   * @param  annotationName name of the annotation to retrieve
   * @return boolean true if the annotation exists, false if not
   * @exception SQLException if an exception occurs during processing
   */
  public boolean hasColumnAnnotation(int columnIndex, String annotationName) throws SQLException {

    if ((columnIndex >= 1) && (columnIndex <= _columns.length)) {

      if (_columns[columnIndex - 1].getCharacterAttributes().containsKey(annotationName)) {
        return true;
      } else if (_columns[columnIndex - 1].getNumericAttributes().containsKey(annotationName)) {
        return true;
      } else if (_columns[columnIndex - 1].getMissingValueAttributes().containsKey(annotationName)) {
        return true;
      } else {
        return false;
      }

    } else {
      throw new SQLException(
        RB.getStringResource("AnnotatedServiceResultSet.invalidColumnIndexSQLException.ex.txt"));
    }
  }

  /**
   * Determines whether the column contains the annotation name specified.
   * @param  columnName name of the column to query
   * @param  annotationName name of the annotation to retrieve
   * @return boolean true if the annotation exists, false if not
   * @exception SQLException if an exception occurs during processing
   */
  public boolean hasColumnAnnotation(String columnName, String annotationName) throws SQLException {

    // Only the name form checks for null explicitly; the other name-based methods pass null
    // straight to findColumn.
    if (null == columnName) {
      throw new SQLException(
        RB.getStringResource("AnnotatedServiceResultSet.invalidColumnNameSQLException.ex.txt"));
    }

    int columnIndex = findColumn(columnName);

    return hasColumnAnnotation(columnIndex, annotationName);
  }

  /**
   * Determines whether the column has any annotation values.
   * @param  columnIndex index of the column to query
   * @return boolean true if the column contains any annotation values, false if not
   * @exception SQLException if an exception occurs during processing
   */
  public boolean hasColumnAnnotations(int columnIndex) throws SQLException {
    if ((columnIndex >= 1) && (columnIndex <= _columns.length)) {

      if (_columns[columnIndex - 1].getCharacterAttributes().isEmpty() &&
        _columns[columnIndex - 1].getNumericAttributes().isEmpty() &&
        _columns[columnIndex - 1].getMissingValueAttributes().isEmpty()) {
        return false;
      } else {
        return true;
      }
    } else {
      throw new SQLException(
        RB.getStringResource("AnnotatedServiceResultSet.invalidColumnIndexSQLException.ex.txt"));
    }
  }

  /**
   * Determines whether the column has any annotation values.
   * @param  columnName name of the column to query
   * @return boolean true if the column contains any annotation values, false if not
   * @exception SQLException if an exception occurs during processing
   */
  @Override
  public boolean hasColumnAnnotations(String columnName) throws SQLException {
    int columnIndex = findColumn(columnName);

    return hasColumnAnnotations(columnIndex);
  }

  /**
   * Determines whether the <code>ResultSet</code> contains the annotation name specified.
   * @param  annotationName name of the annotation to retrieve
   * @return boolean true if the annotation exists, false if not
   * @exception SQLException if an exception occurs during processing
   */
  public boolean hasResultSetAnnotation(String annotationName) throws SQLException {
    try {
      ExtendedAttributeData attrData =
      _retriever.getExtendedAttributes();

      if (attrData.getDataSetCharacterAttributes().containsKey(annotationName)) {
        return true;
      } else if (attrData.getDataSetNumericAttributes().containsKey(annotationName)) {
        return true;
      } else if (attrData.getDataSetMissingValueAttributes().containsKey(annotationName)) {
        return true;
      } else {
        return false;
      }
    } catch (TransportException e) {
      throw new SQLException(e.getMessage());
    }
  }

  /**
   * Determines whether the <code>ResultSet</code> has any annotation values.
   * @return boolean true if the <code>ResultSet</code> object contains any annotation values,
   * false if not
   * @exception SQLException if an exception occurs during processing
   */
  @Override
  public boolean hasResultSetAnnotations() throws SQLException {
    try {
      ExtendedAttributeData attrData = _retriever.getExtendedAttributes();

      if (attrData.getDataSetCharacterAttributes().isEmpty() &&
        attrData.getDataSetNumericAttributes().isEmpty() &&
        attrData.getDataSetMissingValueAttributes().isEmpty()) {
        return false;
      } else {
        return true;
      }
    } catch (TransportException e) {
      throw new SQLException(e.getMessage());
    }
  }

  /**
   * * Sets the specified annotation values to the specified column.
   * 
   * @exception SQLException Always thrown; this operation is not supported
   */
  public void setColumnAnnotations(int columnIndex, Map<String, Object> annotations) throws SQLException {
    throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));  }

  /**
   * * Sets the specified annotation values to the specified column.
   * 
   * @exception SQLException Always thrown; this operation is not supported
   */
  public void setColumnAnnotations(String columnName, Map<String, Object> annotations) throws SQLException {
    throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));  }

  /**
   * * Sets the specified Double annotation value to the specified column.
   * 
   * @exception SQLException Always thrown; this operation is not supported
   */
  public void setDoubleColumnAnnotation(int columnIndex, String annotationName, Double value) throws SQLException {
    throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));  }

  /**
   * * Sets the specified Double annotation value to the specified column.
   * 
   * @exception SQLException Always thrown; this operation is not supported
   */
  public void setDoubleColumnAnnotation(String columnName, String annotationName, Double value) throws SQLException {
    throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));  }

  /**
   * * Sets the specified Double annotation value at the <code>ResultSet</code> level.
   * 
   * @exception SQLException Always thrown; this operation is not supported
   */
  public void setDoubleResultSetAnnotation(String annotationName, Double value) throws SQLException {
    throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));  }

  /**
   * * Sets the specified annotation value to NULL for the specified column. For string column A String representing the name of the datatype is required.
   * 
   * @exception SQLException Always thrown; this operation is not supported
   */
  public void setNullColumnAnnotation(int columnIndex, int sqlType, String annotationName) throws SQLException {
    throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));  }

  /**
   * * Sets the specified annotation value to NULL for the specified column. For string column A String representing the name of the datatype is required.
   * 
   * @exception SQLException Always thrown; this operation is not supported
   */
  public void setNullColumnAnnotation(int columnIndex, int sqlType, String annotationName, String typeName) throws SQLException {
    throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));  }

  /**
   * * Sets the specified annotation value to NULL for the <code>ResultSet</code>. For String data type, a String representing the name of the datatype is required.
   * 
   * @exception SQLException Always thrown; this operation is not supported
   */
  public void setNullResultSetAnnotation(int sqlType, String annotationName) throws SQLException {
    throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));  }

  /**
   * * Sets the specified annotation value at the <code>ResultSet</code> level to NULL. For string data type, a String representing the name of the datatype is required.
   * 
   * @exception SQLException Always thrown; this operation is not supported
   */
  public void setNullResultSetAnnotation(int sqlType, String annotationName, String typeName) throws SQLException {
    throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));  }

  /**
   * * Sets the specified annotation values at the <code>ResultSet</code> level.
   * 
   * @exception SQLException Always thrown; this operation is not supported
   */
  public void setResultSetAnnotations(Map<String, Object> annotations) throws SQLException {
    throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));  }

  /**
   * * Sets the specified String annotation value to the specified column.
   * 
   * @exception SQLException Always thrown; this operation is not supported
   */
  public void setStringColumnAnnotation(int columnIndex, String annotationName, String value) throws SQLException {
    throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));  }

  /**
   * * Sets the specified String annotation value to the specified column.
   * 
   * @exception SQLException Always thrown; this operation is not supported
   */
  public void setStringColumnAnnotation(String columnName, String annotationName, String value) throws SQLException {
    throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));  }

  /**
   * * Sets the specified String annotation value at the <code>ResultSet</code> level.
   * 
   * @exception SQLException Always thrown; this operation is not supported
   */
  public void setStringResultSetAnnotation(String annotationName, String value) throws SQLException {
    throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));  }

  /**
   * Determines whether the last annotation retrieved was annotated as a missing value.
   *
   * @return true if the last annotation retrieved was annotated as a missing value, false
   * if not
   * @exception SQLException if the annotation cannot be retrieved
   */
  public boolean wasAnnotationNull() throws SQLException {
    // Reflects whichever getter last set _wasNull; the methods that return maps or types do not
    // change it.
    return _wasNull;
  }

  /**
   * Returns list of missing values for properties in the last annotation retrieved.
   *
   * @return a <code>String</code> list of annotation names that have missing values
   * @exception SQLException if the annotation cannot be retrieved
   */
  @Override
  public String[] wasAnnotationsNull() throws SQLException {
    // The zero-length array only fixes the element type; toArray allocates a new array sized to
    // the list, so an empty list gives an empty array.
    String[] list = new String[0];

    return (String[])_missingValues.toArray(list);
  }

}
