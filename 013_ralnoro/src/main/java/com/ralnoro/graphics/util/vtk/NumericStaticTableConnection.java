package com.ralnoro.graphics.util.vtk;

import com.ralnoro.MissingValues;

public class NumericStaticTableConnection extends StaticTableConnection implements NumericPipe
{
	@Override protected boolean columnTypeMatches( Class columnType, StringBuffer correctType)
	{
		correctType.append( "Number");
		// Only direct subclasses of Number match, so a column of Number itself is rejected.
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
			// Null is reported as the dot missing value, so the cast at the throw never sees null.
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
				// A NaN Double is treated like the dot missing value.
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
		return ((Number)o).doubleValue();
	}
}
