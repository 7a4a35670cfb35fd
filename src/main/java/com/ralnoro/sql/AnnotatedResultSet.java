/*
 * Declares, on top of ResultSet, annotation operations for two scopes: a single column, addressed
 * by index or by name in paired overloads, and the whole result set. Each scope can be tested,
 * read, written and cleared per annotation name or as a whole map. String, double and null values
 * have their own typed methods, and the type queries return an int.
 */
package com.ralnoro.sql;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

/**
 * A result set whose data set and columns carry annotations (extended attributes): named
 * string, numeric or missing values stored with the table on the server. Annotations are read
 * and written by column (index or name) or for the whole result set; a "null" annotation is a
 * missing value, reported by wasAnnotationNull after a read.
 */
public interface AnnotatedResultSet extends ResultSet
{
	/**
	 * Clearing works at three levels: every annotation of one column, every annotation of the
	 * result set, and, further down, one named annotation in either scope.
	 */
	void clearColumnAnnotations(int columnIndex) throws SQLException;
	void clearColumnAnnotations(String columnName) throws SQLException;
	void clearResultSetAnnotations() throws SQLException;
	String getStringColumnAnnotation(int columnIndex, String annotationName) throws SQLException;
	String getStringColumnAnnotation(String columnName, String annotationName) throws SQLException;
	/**
	 * The map forms cover a whole scope at once. Their values are typed only as Object, so a
	 * caller reading them must tell strings, numbers and missing values apart itself.
	 */
	Map<String, Object> getColumnAnnotations(int columnIndex) throws SQLException;
	Map<String, Object> getColumnAnnotations(String columnName) throws SQLException;
	String getStringResultSetAnnotation(String annotationName) throws SQLException;
	Map<String, Object> getResultSetAnnotations() throws SQLException;
	/**
	 * The singular has-methods test one named annotation; the plural ones test whether a scope has
	 * any annotation at all.
	 */
	boolean hasColumnAnnotation(int columnIndex, String annotationName) throws SQLException;
	boolean hasColumnAnnotation(String columnName, String annotationName) throws SQLException;
	boolean hasColumnAnnotations(int columnIndex) throws SQLException;
	boolean hasColumnAnnotations(String columnName) throws SQLException;
	boolean hasResultSetAnnotation(String annotationName) throws SQLException;
	boolean hasResultSetAnnotations() throws SQLException;
	/**
	 * The setters mirror the getters. The double setters below take a boxed Double, while the
	 * double getters return a primitive double.
	 */
	void setStringColumnAnnotation(int columnIndex, String annotationName, String annotationValue) throws SQLException;
	void setStringColumnAnnotation(String columnName, String annotationName, String annotationValue) throws SQLException;
	void setColumnAnnotations(int columnIndex, Map<String, Object> annotations) throws SQLException;
	void setColumnAnnotations(String columnName, Map<String, Object> annotations) throws SQLException;
	void setStringResultSetAnnotation(String annotationName, String annotationValue) throws SQLException;
	void setResultSetAnnotations(Map<String, Object> annotations) throws SQLException;
	double getDoubleColumnAnnotation(int columnIndex, String annotationName) throws SQLException;
	double getDoubleColumnAnnotation(String columnName, String annotationName) throws SQLException;
	double getDoubleResultSetAnnotation(String annotationName) throws SQLException;
	void setDoubleColumnAnnotation(int columnIndex, String annotationName, Double annotationValue) throws SQLException;
	void setDoubleColumnAnnotation(String columnName, String annotationName, Double annotationValue) throws SQLException;
	void setDoubleResultSetAnnotation(String annotationName, Double annotationValue) throws SQLException;
	String[] wasAnnotationsNull() throws SQLException;
	boolean wasAnnotationNull() throws SQLException;
	/**
	 * The null setters take an int jdbcType and, in the longer overloads, a missingValue string.
	 * For columns only the index form exists, unlike most column methods here.
	 */
	void setNullColumnAnnotation(int columnIndex, int jdbcType, String annotationName) throws SQLException;
	void setNullColumnAnnotation(int columnIndex, int jdbcType, String annotationName, String missingValue) throws SQLException;
	void setNullResultSetAnnotation(int jdbcType, String annotationName) throws SQLException;
	void setNullResultSetAnnotation(int jdbcType, String annotationName, String missingValue) throws SQLException;
	int getColumnAnnotationType(String columnName, String annotationName) throws SQLException;
	int getColumnAnnotationType(int columnIndex, String annotationName) throws SQLException;
	int getResultSetAnnotationType(String annotationName) throws SQLException;
	void clearColumnAnnotation(int columnIndex, String annotationName) throws SQLException;
	void clearColumnAnnotation(String columnName, String annotationName) throws SQLException;
	void clearResultSetAnnotation(String annotationName) throws SQLException;
	/**
	 * These return a Character object rather than a char, so the declared type allows null.
	 */
	Character getMissingValueResultSetAnnotation(String annotationName) throws SQLException;
	Character getMissingValueColumnAnnotation(int columnIndex, String annotationName) throws SQLException;
	Character getMissingValueColumnAnnotation(String columnName, String annotationName) throws SQLException;
}
