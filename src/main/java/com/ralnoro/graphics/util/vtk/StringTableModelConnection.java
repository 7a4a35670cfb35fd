package com.ralnoro.graphics.util.vtk;

import com.ralnoro.MissingValues;

/**
 * The table model connection of a string variable: the column must hold strings (a column not
 * typed yet, of class Object, is accepted too, its values shown as text). A null cell or a
 * missing-value cell is missing.
 */
class StringTableModelConnection extends TableModelConnection implements StringPipe
{
	public StringTableModelConnection( Variable variable)
	{
		super( variable);
	}

	protected boolean columnTypeMatches( Class columnType, StringBuffer correctType)
	{
		// special case for not yet typed tables
		if( columnType == Object.class)
			return true;
		correctType.append( "String");
		return columnType == String.class;
	}

	public String getValue( int rowIndex) throws MissingValueException
	{
		Object o = getTableValue( rowIndex);
		if( o == null || o instanceof MissingValues)
		{
			MissingValueException e = MissingValueException.getDefaultMissingValueExeption();
			// A null cell is reported as MissingValues.Dot, so callers always get a missing-value
			// code.
			e.setMissingValue( o == null ? MissingValues.Dot : (MissingValues)o);
			throw e;
		}
		// toString also turns values from an untyped Object column into text.
		return o.toString();
	}
}
