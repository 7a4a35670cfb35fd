package com.ralnoro.datatypes;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.text.Message;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.sql.Types;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The boolean data type.
 */
@SASScope
public class BooleanType extends BaseDataType
{

   public static final String RB_KEY = "BooleanType."; //$NON-NLS-1$

   /**
    * The default instance of the BooleanType class.
    */
   public static final BooleanType DEFAULT_INSTANCE = new BooleanType();

   /**
    * Default ctor.
    */
   public BooleanType()
   {
   }

   /**
    * Handle the input value if is a boolean type.
    */
   public Object coerceValue( Object inputValue, Locale locale ) throws IllegalArgumentException
   {
      if ( inputValue instanceof List && ( (List) inputValue ).size() == 1 )
      {
         inputValue = ( (List) inputValue ).get( 0 );
      }

      if ( inputValue == null )
      {
         return inputValue;
      }
      else if ( inputValue instanceof Boolean )
      {
         return inputValue;
      }
      else if ( inputValue instanceof ValueItem )
      {
         return coerceValue( ( (ValueItem) inputValue ).getValue(), locale );
      }
      else if ( inputValue instanceof String )
      {
         String stringValue = (String) inputValue;
         // Lower-casing is harmless for parseBoolean, which already ignores case; only "true"
         // yields TRUE, so any other text such as "yes" or "1" yields FALSE.
         stringValue = stringValue.toLowerCase().trim();

         int stringLength = stringValue.length();
         if ( stringLength == 0 )
         {
            return null;
         }

         // parseBoolean never throws, so this handler is never reached.
         try
         {
            boolean boolValue = Boolean.parseBoolean( stringValue );
            return boolValue ? Boolean.TRUE : Boolean.FALSE;
         }
         catch ( NumberFormatException nfe )
         {
            throw new IllegalArgumentException( Message.format( RB.getStringResource( RB_KEY, "booleanValueNotValid.ex.txt" ), inputValue ) ); //$NON-NLS-1$
         }
      }
      else if ( inputValue instanceof String[] && ( (String[]) inputValue ).length == 1 )
      {
         return coerceValue( ( (String[]) inputValue )[0], locale );
      }
      else if ( inputValue instanceof Integer )
      {
         //handle the case where the input is Integer with 0 or non-zero
         return ( ( (Integer) inputValue ).intValue() == 0 ) ? Boolean.FALSE : Boolean.TRUE;
      }
      else
      {
         throw new IllegalArgumentException( Message.format( RB.getStringResource( RB_KEY, "booleanValueNotValid.ex.txt" ), inputValue ) ); //$NON-NLS-1$
      }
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

      // Input must already be a Boolean; coerce first, or other types throw ClassCastException.
      Boolean b = (Boolean) input;

      return b.toString();
   }

   /**
    * Coerces from the optimized string obtained from getPersistanceString()
    */
   public Object coerceValueFromPersistedString( String input )
   {
      // Locale.US pairs with getPersistanceString so persisted values round-trip to the same
      // value.
      Object obj = coerceValue( input, Locale.US );
      return obj;
   }

   /**
    * Return the optimized persisted string of the selected value (String)
    */
   public String getPersistanceString( Object input ) throws IllegalArgumentException
   {
      return getValueAsString( input, Locale.US );
   }

   /**
    * Get the SQL type
    */
   public int getSQLType()
   {
      return Types.BOOLEAN;
   }

   /**
    * Get the expression usage for this type
    */
   public int getExpressionUsage()
   {
      return Types.BOOLEAN;
   }

   /**
    * {@inheritDoc} This method returns one macro variable, with Boolean TRUE converted to value 'true' and FALSE to 'false'.
    * @return Map containing the value corresponding to baseMacroVariableName
    */
   public Map getMacroVariableValues( MacroVariableOptionInterface macroInfoSource, Object value, Locale locale )
   {
      String baseMacroVariableName = macroInfoSource.getMacroVariableBaseName();

      if ( value == null )
      {
         return getMacroVariablesForNull( macroInfoSource );
      }

      HashMap map = new HashMap( 1 );

      // NOTE: use locale was US to make value as "true" and "false"
      map.put( baseMacroVariableName, getValueAsString( value, Locale.US ) );
      return map;
   }

   public Object copyValue( Object value, Locale inputLocale ) throws IllegalArgumentException
   {
      // Coercion returns Boolean values unchanged, so this yields the same instance rather than a
      // copy.
      return coerceValue( value, inputLocale );
   }
}
