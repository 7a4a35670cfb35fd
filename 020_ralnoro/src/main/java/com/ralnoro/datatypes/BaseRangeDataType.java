package com.ralnoro.datatypes;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.util.macrovar.MacroInfoSourceFacade;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * An abstract base class for range data types. Concrete subclasses should override the abstract methods <code>getRangeMinMaxDataType</code> and <code>getRangeDefaultValue</code> in order to
 * specify the minimum max data type, and the type of value that repesents the default range range value.
 */
@SASScope
public abstract class BaseRangeDataType extends BaseDataType
{

   public static final String RANGE_DELIMITER = "--"; //$NON-NLS-1$

   /**
    * Subclasses of this abstract base class should override this method in order to specify the data type the represents the minimum max values for this range.
    * @return <code>DataTypeInterface</code> for the range minimum max value.
    */
   public abstract DataTypeInterface getRangeMinMaxDataType();

   /**
    * Subclasses of this base class should override this method in order to specify the implementation of the default range value.
    * @return an array of length two
    */
   public abstract Object[] getRangeDefaultValue();

   /**
    * Takes two input values, coerces them to the range minimum and max data types and returns the appropriate data value matching this base class's range type.
    * @param min the input minimum range value.
    * @param max the input maximum range value.
    * @param locale the local to be used for any locale specific operations.
    * @return an array of length two containing the coerced values.
    */
   public Object coerceRangeValues( Object min, Object max, Locale locale )
   {
      // A fresh array from getRangeDefaultValue is filled in place, so it must have length two and
      // must not be shared between calls.
      Object[] valueHolder = getRangeDefaultValue();
      valueHolder[0] = getRangeMinMaxDataType().coerceValue( min, locale );
      valueHolder[1] = getRangeMinMaxDataType().coerceValue( max, locale );
      return valueHolder;
   }

   /**
    * Gets the minimum value of a range value object.
    * @param rangeValue the range value.
    * @return the minimum value of <code>rangeValue</code>
    * @throws IllegalArgumentException if <code>rangeValue</code> is not valid.
    */
   public Object getMinimumValue( Object rangeValue )
   {
      Object[] values = (Object[]) rangeValue;
      if ( values.length != 2 )
      {
         throw new IllegalArgumentException( "Range value must be an array of length 2." ); //$NON-NLS-1$
      }
      return values[0];
   }

   /**
    * Gets the maximum value of a range value object.
    * @param rangeValue the range value.
    * @return the maximum value of <code>rangeValue</code>
    * @throws IllegalArgumentException if <code>rangeValue</code> is not valid.
    */
   public Object getMaximumValue( Object rangeValue )
   {
      Object[] values = (Object[]) rangeValue;
      if ( values.length != 2 )
      {
         throw new IllegalArgumentException( "Range value must be an array of length 2." ); //$NON-NLS-1$
      }
      return values[1];
   }

   /**
    * Get query string for a data item. It is used to retrieve data from data provider.
    */
   public String getValueAsString( Object input, Locale locale )
   {
      if ( input == null )
      {
         return null;
      }

      String stringValue = null;
      if ( input instanceof Object[] )
      {
         // Assumes at least two elements; a shorter array throws ArrayIndexOutOfBoundsException.
         String value1 = getRangeMinMaxDataType().getValueAsString( ( (Object[]) input )[0], locale );
         String value2 = getRangeMinMaxDataType().getValueAsString( ( (Object[]) input )[1], locale );

         // Null ends become empty, so a range with no max gives "5 -- ".
         stringValue = replaceNull( value1 ) + " " + RANGE_DELIMITER + " " + replaceNull( value2 ); //$NON-NLS-1$ //$NON-NLS-2$
      }
      else
      {
         stringValue = getRangeMinMaxDataType().getValueAsString( input, locale );
      }

      return stringValue;
   }

   /**
    * Return display string for the input object.
    */
   public String getDisplayString( Object input, Locale locale )
   {
      String stringValue = null;
      if ( input instanceof Object[] )
      {
         // Both ends are shown through the min/max type, and a missing end becomes an empty
         // string.
         String value1 = getRangeMinMaxDataType().getDisplayString( ( (Object[]) input )[0], locale );
         String value2 = getRangeMinMaxDataType().getDisplayString( ( (Object[]) input )[1], locale );

         stringValue = replaceNull( value1 ) + " " + RANGE_DELIMITER + " " + replaceNull( value2 ); //$NON-NLS-1$ //$NON-NLS-2$
      }
      else
      {
         stringValue = getRangeMinMaxDataType().getDisplayString( input, locale );
      }

      return stringValue;
   }

   protected String replaceNull( String input )
   {
      if ( input == null )
      {
         return ""; //$NON-NLS-1$
      }
      return input;
   }

   /**
    * {@inheritDoc} Variable name suffix will be "_min" for minimum value, and "_max" for maximum value
    */
   public Map getMacroVariableValues( MacroVariableOptionInterface macroInfoSource, Object value, Locale locale )
   {
      macroInfoSource.getMacroVariableBaseName();

      if ( value == null )
      {
         return getMacroVariablesForNull( macroInfoSource );
      }

      // Non-null values must be Object arrays of length two or more.
      Object[] rangeValue = (Object[]) value;
      HashMap map = new HashMap( 2 );

      // Each end is written under the base name plus "_min" or "_max", with any extension of the
      // element type appended after it.
      Map minValueMap = getRangeMinMaxDataType().getMacroVariableValues( new MacroInfoSourceFacade( macroInfoSource, "_min" ), rangeValue[0], locale ); //$NON-NLS-1$
      map.putAll( minValueMap );

      Map maxValueMap = getRangeMinMaxDataType().getMacroVariableValues( new MacroInfoSourceFacade( macroInfoSource, "_max" ), rangeValue[1], locale ); //$NON-NLS-1$
      map.putAll( maxValueMap );

      return map;
   }

   /**
    * {@inheritDoc}
    */
   public Collection getPossibleMacroVariableExtensions()
   {
      ArrayList extensions = new ArrayList( 2 );

      Collection baseExtensions = getRangeMinMaxDataType().getPossibleMacroVariableExtensions();
      for ( Iterator i = baseExtensions.iterator(); i.hasNext(); )
      {
         String ext = (String) i.next();
         extensions.add( "_min" + ext ); //$NON-NLS-1$
         extensions.add( "_max" + ext ); //$NON-NLS-1$
      }
      // Plain "_min" and "_max" are already present whenever the element type lists the ""
      // extension; addExtensions skips them as duplicates.
      addExtensions( extensions, new String[] { "_min", "_max" } ); //$NON-NLS-1$ //$NON-NLS-2$
      return extensions;
   }

   /**
    * {@inheritDoc} Will insert variables named xxx_min and xxx_max where xxx is the base name of the macro variable.
    */
   public Map getUnsetMacroVariableValues( MacroVariableOptionInterface macroInfoSource )
   {
      Map macros = new HashMap( 2 );
      macros.put( macroInfoSource.getMacroVariableBaseName() + "_min", "" ); //$NON-NLS-1$ //$NON-NLS-2$
      macros.put( macroInfoSource.getMacroVariableBaseName() + "_max", "" ); //$NON-NLS-1$ //$NON-NLS-2$
      return macros;
   }

   @Override
   protected Map getMacroVariablesForNull( MacroVariableOptionInterface macroInfoSource )
   {
      String baseMacroVariableName = macroInfoSource.getMacroVariableBaseName();

      Map macros = new HashMap( 2 );
      // Null must clear both "_min" and "_max" rather than the bare base name, matching
      // getUnsetMacroVariableValues.
      macros.put( baseMacroVariableName + "_min", "" ); //$NON-NLS-1$ //$NON-NLS-2$
      macros.put( baseMacroVariableName + "_max", "" ); //$NON-NLS-1$ //$NON-NLS-2$
      return macros;
   }

}
