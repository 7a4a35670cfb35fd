package com.ralnoro.datatypes;

import com.ralnoro.MissingValues;
import com.ralnoro.SpecialValues;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.util.macrovar.BaseMacroInfoSource;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * An abstract base class for data types.
 */
@SASScope
public abstract class BaseDataType implements DataTypeInterface
{

   /**
    * A separator string used when joining individual strings together
    */
   public static final String SEPARATOR = " :: "; //$NON-NLS-1$

   /**
    * Coerce input object into a list
    * @param inputValue
    * @param inputLocale
    * @return The list
    * @throws IllegalArgumentException
    */
   public List coerceValueToList( Object inputValue, Locale inputLocale ) throws IllegalArgumentException
   {
      // The result of coerceValue is reused as-is when it is already a List, so callers get that
      // same list instance, not a copy.
      Object coerceValue = coerceValue( inputValue, inputLocale );

      if ( coerceValue instanceof List )
      {
         return (List) coerceValue;
      }
      // Any other result, including null, is wrapped in a one-element list; a null coercion
      // therefore yields a list holding a single null.
      List newList = new ArrayList( 1 );
      newList.add( coerceValue );
      return newList;
   }

   /**
    * Return display string for the input object. The value string is trimmed on both sides.
    */
   public String getDisplayString( Object input, Locale locale )
   {
      // Missing and special values take their own display text and never reach getValueAsString.
      if ( input instanceof MissingValues )
      {
         return MissingValues.toDisplayString( ( (MissingValues) input ), locale );
      }
      if ( input instanceof SpecialValues )
      {
         return SpecialValues.toDisplayString( ( (SpecialValues) input ), locale );
      }

      String trimmedValue = getValueAsString( input, locale );
      // getValueAsString may return null, so trimming is guarded and null passes through to the
      // caller.
      if ( trimmedValue != null )
      {
         trimmedValue = trimmedValue.trim();
      }

      return trimmedValue;
   }

   /**
    * Get expression usage for given data type
    * @return expression usage for given data type
    */
   public int getExpressionUsage()
   {
      return getSQLType();
   }

   /**
    * {@inheritDoc}
    */
   public Map getMacroVariableValues( String baseMacroVariableName, Object value )
   {
      return getMacroVariableValues( baseMacroVariableName, value, Locale.US );
   }

   /**
    * {@inheritDoc}
    */
   public Map getMacroVariableValues( String baseMacroVariableName, Object value, Locale locale )
   {
      BaseMacroInfoSource macroInfoSource = new BaseMacroInfoSource( baseMacroVariableName );
      // The locale argument is ignored here; macro values are always produced with Locale.US.
      return getMacroVariableValues( macroInfoSource, value, Locale.US );
   }

   /**
    * {@inheritDoc}
    */
   public Map getMacroVariableValues( MacroVariableOptionInterface macroInfoSource, Object value, Locale locale )
   {
      // Null, missing and special values are routed to their own macro mapping before any string
      // conversion happens.
      if ( isSpecialMacroValue( value ) )
      {
         return getMacroVariablesForSpecialValues( macroInfoSource, value );
      }

      String baseMacroVariableName = macroInfoSource.getMacroVariableBaseName();

      Map map = new HashMap( 1 );
      // Locale.US is used regardless of the caller's locale, which keeps macro values in one fixed
      // form.
      map.put( baseMacroVariableName, getValueAsString( value, Locale.US ) );
      return map;
   }

   /**
    * {@inheritDoc}
    */
   public int getEstimatedMaxMacroVariableNameLength( String baseName )
   {
      // Result is the base name length plus the longest extension; with extensions "", "_end",
      // "_rel" and "_label" and base "d", that is 1 + 6 = 7.
      int longest = 0;

      Collection extensions = getPossibleMacroVariableExtensions();
      for ( Iterator i = extensions.iterator(); i.hasNext(); )
      {
         String ext = (String) i.next();
         if ( ext.length() > longest )
         {
            longest = ext.length();
         }
      }
      return baseName.length() + longest;
   }

   /**
    * {@inheritDoc}
    */
   public Collection getPossibleMacroVariableExtensions()
   {
      ArrayList extensions = new ArrayList( 1 );
      // The empty extension stands for the bare base name, so one variable named exactly after the
      // base is produced.
      extensions.add( "" ); //$NON-NLS-1$

      return extensions;
   }

   /**
    * {@inheritDoc}
    */
   public boolean isMacroVariablesIndexed()
   {
      return false;
   }

   /**
    * {@inheritDoc}
    */
   public Map getUnsetMacroVariableValues( MacroVariableOptionInterface macroInfoSource )
   {
      return newSingleItemMap( macroInfoSource.getMacroVariableBaseName(), "" ); //$NON-NLS-1$
   }

   protected boolean isSpecialMacroValue( Object value )
   {
      if ( value == null || value instanceof MissingValues || value instanceof SpecialValues )
      {
         return true;
      }
      else
      {
         return false;
      }
   }

   protected Map getMacroVariablesForSpecialValues( MacroVariableOptionInterface macroInfoSource, Object value )
   {
      String baseMacroVariableName = macroInfoSource.getMacroVariableBaseName();

      if ( value == null )
      {
         return getMacroVariablesForNull( macroInfoSource );
      }
      else if ( value instanceof MissingValues )
      {
         return newSingleItemMap( baseMacroVariableName, MissingValues.toQueryString( (MissingValues) value ) );
      }
      else if ( value instanceof SpecialValues )
      {
         // ALL and OTHER are compared by identity; any other SpecialValues instance throws
         // IllegalStateException.
         if ( value == SpecialValues.ALL )
         {
            return newSingleItemMap( baseMacroVariableName, "_ALL_VALUES_" ); //$NON-NLS-1$
         }
         else if ( value == SpecialValues.OTHER )
         {
            return newSingleItemMap( baseMacroVariableName, "_OTHER_VALUES_" ); //$NON-NLS-1$
         }
         else
         {
            throw new IllegalStateException();
         }
      }
      else
      {
         // Reached only if this method is called with a value that isSpecialMacroValue would not
         // accept.
         return Collections.EMPTY_MAP;
      }
   }

   protected Map getMacroVariablesForNull( MacroVariableOptionInterface macroInfoSource )
   {
      String baseMacroVariableName = macroInfoSource.getMacroVariableBaseName();

      return newSingleItemMap( baseMacroVariableName, "" ); //$NON-NLS-1$

   }

   protected Map newSingleItemMap( String key, Object value )
   {
      Map map = new HashMap( 1 );
      map.put( key, value );
      return map;
   }

   /**
    * Returns the locale-specific string for a SpecialValues object.
    * @param input the special value
    * @param locale the output locale
    * @return the string for the special value
    */
   protected String getSpecialValuesAsString( SpecialValues input, Locale locale )
   {
      String parsedString = input.toString( locale );
      return parsedString;
   }

   /**
    * Plain ASCII space, as opposed to the grouping separator some locales use.
    */
   private static char breakingSpace = ' ';

   /**
    * If the formatter's grouping separator is a space character, replaces every regular (breaking) space in the string with that grouping separator.
    * @param formatter
    * @param parsedString
    * @return the string with spaces replaced
    */
   static String replaceBreakingSpace( NumberFormat formatter, String parsedString )
   {
      // if the grouping character is a space separator character
      DecimalFormatSymbols sym = ( (DecimalFormat) formatter ).getDecimalFormatSymbols();
      char gs = sym.getGroupingSeparator();
      // Only grouping separators of Unicode category SPACE_SEPARATOR trigger the replacement; with
      // a comma separator the string is returned unchanged. The cast to DecimalFormat throws
      // ClassCastException for other NumberFormat types.
      if ( Character.getType( gs ) == Character.SPACE_SEPARATOR )
      {
         parsedString = parsedString.replace( breakingSpace, gs );
      }

      return parsedString;
   }

   /**
    * Checks that the grouping separators in the integer part of the string are placed at multiples of the formatter's grouping size.
    * For example, with a group size of 3:
    * <ul>
    * <li>"1,234,567" - valid</li>
    * <li>"123,4,567" - not valid</li>
    * </ul>
    * @param formatter
    * @param parsedString
    * @return true if the grouping is valid
    */
   static boolean isGroupingValid( DecimalFormat formatter, String parsedString )
   {
      boolean valid = true;
      int groupSize = formatter.getGroupingSize();
      DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();

      // Truncate the parsedString to just the integer portion
      // Assume a single decimal point
      int index = parsedString.indexOf( symbols.getDecimalSeparator() );
      String intSide = parsedString;
      if ( index >= 0 )
      {
         intSide = parsedString.substring( 0, index );
      }

      int cnt = 0;
      char groupChar = symbols.getGroupingSeparator();
      // Scans right to left counting digits since the last separator; each separator must follow a
      // multiple of groupSize digits. For "123,4,567" the first separator follows 3 digits and
      // passes, the next follows 1 and fails. The leading group is never checked, so "1,234" is
      // valid.
      for ( int i = intSide.length() - 1; i >= 0; i-- )
      {
         char c = intSide.charAt( i );
         if ( c == groupChar )
         {
            // A groupSize of zero makes this modulo throw ArithmeticException when a separator is
            // present.
            if ( cnt % groupSize != 0 )
            {
               valid = false;
               break;
            }

            // reset counter
            cnt = 0;
         }
         else if ( Character.isDigit( c ) )
         {
            cnt++;
         }
      }

      return valid;
   }

   protected Collection addExtensions( Collection extensions, String[] newExtensions )
   {
      // With nothing to add, a null collection becomes the shared immutable EMPTY_LIST; callers
      // must not add to the result.
      if ( newExtensions.length == 0 )
      {
         if ( extensions == null )
         {
            extensions = Collections.EMPTY_LIST;
         }
         return extensions;
      }

      // The shared EMPTY_LIST cannot be added to, so it is replaced by a fresh ArrayList before
      // adding.
      if ( extensions == null || extensions == Collections.EMPTY_LIST )
      {
         extensions = new ArrayList( newExtensions.length );
      }

      if ( extensions instanceof ArrayList )
      {
         ( (ArrayList) extensions ).ensureCapacity( extensions.size() + newExtensions.length );
      }

      int n = newExtensions.length;
      for ( int i = 0; i < n; i++ )
      {
         // Duplicates are skipped, both against existing entries and repeated entries in
         // newExtensions; insertion order is kept.
         if ( !extensions.contains( newExtensions[i] ) )
         {
            extensions.add( newExtensions[i] );
         }
      }

      return extensions;
   }

   protected Object formatValueForException( Object input, Locale locale )
   {
      Object returnValue = input;
      // Arrays are turned into lists so that string concatenation in exception messages shows the
      // elements, not the array identity.
      if ( input instanceof Object[] )
      {
         returnValue = Arrays.asList( (Object[]) input );
      }

      return returnValue;
   }

}
