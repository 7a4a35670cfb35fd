package com.ralnoro.graphics.util.vtk;

import com.ralnoro.MissingValues;

class NumericTableModelConnection extends TableModelConnection implements NumericPipe
{
	public NumericTableModelConnection( Variable variable)
	{
		super( variable);
	}


	@Override protected boolean columnTypeMatches( Class columnType, StringBuffer correctType)
	{
		// special case for not yet typed tables
		//
		if( columnType == Object.class)
			return true;
		correctType.append( "Number");
		// Only direct subclasses of Number match.
		return columnType.getSuperclass() == Number.class;
	}


	public double getValue( int rowIndex) throws MissingValueException
	{
		boolean missing = false;
		Object o = getTableValue( rowIndex);
		// deal with null
		// this should never be an issue but just in case
		//
		if( o == null)
		{
			missing = true;
			// Null is reported as the dot missing value.
			o = MissingValues.Dot;
		}
		// get it out of the wrapper if there is one
		else if( o instanceof MissingValues)
		{
			missing = true;
		}
		// compare the value in the wrapper, or the value itself, to NaN
		else if( o instanceof Double)
		{
			Double d = (Double)o;
			if( d.isNaN())
			{
				missing = true;
				// A NaN Double is reported as the dot missing value.
				o = MissingValues.Dot;
			}
		}
		// get out if missing
		if( missing)
		{
			MissingValueException e = MissingValueException.getDefaultMissingValueExeption();
			e.setMissingValue( (MissingValues)o);
			throw e;
		}
		// Any Number is accepted here, not only Double.
		return ((Number)o).doubleValue();
	}
}
