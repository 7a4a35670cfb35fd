package com.ralnoro.tkts;

/*
    This class holds data for one column
*/

public class Column
{
    int m_columnType;
	String m_columnName;
    long m_columnWidth;
    String m_columnLabel;
 	int m_decimalDigits;
    /**
     * m_bound marks whether the column is bound; how it is used is not shown here.
     */
    boolean m_isBookmark;       //Indicates if its a bookmark column or not

	//Marks whether this is a bound or an unbound column.
	boolean m_bound;
}
