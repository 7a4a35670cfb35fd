package com.ralnoro.tkts;

/**
 *
 * This class is a column entity class that represents the columns in a table
 */
public class Column{

	/**
	 * Holds the type code from DescribeCols, after MetaDataRowCache maps the three wide character
	 * codes to plain ones.
	 */
	int m_columnType;
	String m_columnName;
	long m_columnWidth;
	String m_columnLabel;
	int m_decimalDigits;
	boolean m_isBookmark;
    boolean m_bound;

    String encoding;

}
