package com.ralnoro.datatypes;

import com.ralnoro.MissingValues;
import com.ralnoro.SpecialValues;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.models.EncodedString;
import com.ralnoro.models.EncodingInterface;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.transforms.MissingValuesToStringTransform;
import com.ralnoro.util.transforms.StringEchoTransform;

import java.util.List;
import java.util.Locale;

/**
 * The abstract base class for data types that mask their data.
 */
@SASScope
public abstract class BaseMaskedType extends StringType
{
   /**
    * Gets the identifier string specific to the encoding implementation.
    * @return the encoding id
    * @see com.ralnoro.models.EncodingInterface#getEncodingID
    */
   public abstract String getEncoding();

   /**
    * Handle the input value if is a String type.
    */
   public Object coerceValue( Object inputValue, Locale locale ) throws IllegalArgumentException
   {
      // A single-element list is unwrapped; longer lists fall through to the
      // IllegalArgumentException.
      if ( inputValue instanceof List && ( (List) inputValue ).size() == 1 )
      {
         inputValue = ( (List) inputValue ).get( 0 );
      }

      if ( inputValue instanceof EncodingInterface )
      {
         return inputValue;
      }
      else if ( inputValue instanceof String )
      {
         // Plain strings are wrapped with this type's encoding id.
         return new EncodedString( getEncoding(), (String) inputValue );
      }
      else if ( inputValue instanceof ValueItem )
      {
         return coerceValue( ( (ValueItem) inputValue ).getValue(), locale );
      }
      else if ( inputValue instanceof String[] && ( (String[]) inputValue ).length == 1 )
      {
         return coerceValue( ( (String[]) inputValue )[0], locale );
      }
      else if ( inputValue instanceof MissingValues )
      {
         return inputValue;
      }
      else if ( inputValue instanceof SpecialValues )
      {
         return inputValue;
      }
      else if ( inputValue == null )
      {
         return null;
      }
      else
      {
         throw new IllegalArgumentException( "Unable to convert input value to masked type: " + inputValue ); //$NON-NLS-1$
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
      else if ( input instanceof MissingValues )
      {
         return (String) MissingValuesToStringTransform.defaultInstance.transform( input );
      }
      else if ( input instanceof SpecialValues )
      {
         return getSpecialValuesAsString( (SpecialValues) input, locale );
      }
      else
      {
         // Any other input is assumed already encoded; a non-EncodingInterface value throws
         // ClassCastException.
         return ( (EncodingInterface) input ).getEncodedValue();
      }
   }

   /**
    * Return display string for the input object.
    */
   public String getDisplayString( Object input, Locale locale )
   {
      // Coercion first lets plain strings and single-element wrappers display like encoded values;
      // inputs coerceValue rejects throw IllegalArgumentException here.
      input = coerceValue( input, locale );
      if ( input instanceof EncodingInterface )
      {
         // The decoded value, not the encoded one, is shown.
         return (String) StringEchoTransform.defaultInstance.transform( ( (EncodingInterface) input ).getValue() );
      }
      return super.getDisplayString( input, locale );
   }
}
