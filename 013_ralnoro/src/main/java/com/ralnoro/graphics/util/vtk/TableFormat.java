package com.ralnoro.graphics.util.vtk;

import com.ralnoro.table.FormatInterface;
import com.ralnoro.table.TableException;

/**
 * Implementation of com.ralnoro.graphics.util.vtk.VTKFormat which utilizes a com.ralnoro.table.FormatInterface
 * for formatting.  If a value cannot be found for the format specified, the super implment of
 * format is invoked (for the base class) and the formatted value is returned.
 */
public class TableFormat extends VTKFormat
{
	FormatInterface format = null;
	/**
	 * -1 until setIndex is called; it is passed to FormatInterface unchanged.
	 */
	int index = -1;

	public TableFormat(){}

	/**
	 * Format the specified array of values, falling back to the default format if the table format gives no result.
	 *
	 * @param arguments array of objects to be formatted.
	 *
	 * @return an array of formatted values.
	 */
	public String[] formatValues( Object[] arguments )
	{
    String[] result = null;
    // With no format, a TableException, or a null or empty result, every value falls back to the
    // base VTKFormat formatting.
    if(format!=null){
      try {
        result = format.formatValues( index, arguments);
      }catch(TableException te) {
        //no-op
      }
    }
    return (result==null || result.length<=0) ? defaultFormat(arguments) : result;
	}

	public String format(Object arguments){
		String[] result = null;
		if(format!=null){
			Object[] arg = new Object[]{arguments};
			try {
				result = format.formatValues( index, arg);
			}catch(TableException te) {
				//no-op
			}
		}
		// Only the first element of the table result is used for a single argument.
		return (result==null || result.length<=0) ? defaultFormat(arguments) : result[0];		
	}



  private String[] defaultFormat( Object[] arguments ){
    String[] result = new String[ arguments.length ];
    for ( int i = 0; i < arguments.length; i++ ) {
      result[ i ] = defaultFormat ( arguments[ i ] );
    }
    return result;
  }

  private String defaultFormat(Object argument){
    return super.format(argument);
  }


	public void setFormat(FormatInterface format)
	{
		this.format = format;
	}

	public FormatInterface getFormat()
	{
		return format;
	}

	public void setIndex(int index)
	{
		this.index = index;
	}

	public int getIndex ()
	{
		return index;
	}
}
