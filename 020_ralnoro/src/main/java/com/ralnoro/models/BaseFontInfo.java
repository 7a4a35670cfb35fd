package com.ralnoro.models;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.util.LocalizableString;
import com.ralnoro.util.Util;
import com.ralnoro.util.ValidateArg;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * <p>Base implementation of a fontInfo object.
 */

@SASScope
public class BaseFontInfo implements FontInfoInterface, Serializable
{
    private static final long serialVersionUID = 3633592827126030212L;
    
    /**
     * Style and size are boxed so that null can mean "never set": such values are left out of
     * toString and read back as -1 or false.
     */
    private Integer fontSize;
    /**
     * The field is transient because writeObject and readObject store it by hand; this initializer
     * does not run on deserialization, so readObject creates the instance itself.
     */
    private transient LocalizableString fontFamily = new LocalizableString();
    private Boolean boldSelected;
    private Boolean italicSelected;
    private Boolean underlineSelected;
    
    public BaseFontInfo()
    {
    }
    
    /**
     * Create a fontInfo object based on a String representation
     * 
     * @param locale -- locale information associated with fontInfo String
     * @param fontInfo String of information about this font
     */
    public BaseFontInfo( String fontInfo, Locale locale )
    {
        parseString( fontInfo, locale );
    }
    
    /**
     * Create a font object from font name and size
     * 
     * @param fontName Name of font
     * @param fontSize point size of font
     * @param locale -- locale information associated with fontName
     */
    public BaseFontInfo(  String fontName, int fontSize, Locale locale )
    {
        setFontFamily( fontName, locale );
        setFontSize( fontSize );
    }
    
  /**
   * Create a font object from font name, size and style
   * 
   * @param fontName Name of font
   * @param fontSize point size of font
   * @param boldSelected whether the font is bold
   * @param italicSelected whether the font is italic
   * @param underlineSelected whether the font is underlined
   * @param locale -- locale information associated with fontName
   */
  public BaseFontInfo( String fontName, int fontSize, boolean boldSelected, boolean italicSelected, boolean underlineSelected, Locale locale )
    {
        setFontFamily( fontName, locale );
        setFontSize( fontSize );
        setBoldSelected( boldSelected );
        setItalicSelected( italicSelected );
        setUnderlineSelected( underlineSelected );
    }
    
  /**
   * Parse the given string into objects
   * 
   * @param fontInfo - String representation of a fontInfo object
   * @param locale Locale used for creation of String from fontInfo
   */
  public void parseString( String fontInfo, Locale locale )
    {
        // A null string leaves every field unset rather than failing.
        if( fontInfo == null )
        {
            return;
        }
        
        String fontInfoTrim = fontInfo.trim();
        // The format is family, then size, then bold, italic and underline, separated by " :: ",
        // as written by toString; for example "Arial :: 12 :: true :: false :: false".
        String[] parts = fontInfoTrim.split( " :: " );
        
        // split always returns at least one element, so this branch cannot be reached.
        if( parts.length < 1 )
        {
            throw new IllegalStateException( "Invalid fontInfo: " + fontInfo );
        }
        
        // An empty string still sets an empty family for the locale, and a null locale fails here.
        setFontFamily( parts[ 0 ], locale );
        
        if( parts.length > 1 )
        {
            try
            {
                int fontSz = Integer.parseInt( parts[ 1 ] );
                setFontSize( fontSz );
            }
            catch(NumberFormatException e)
            {
                throw new IllegalStateException( "Invalid fontInfo: " + fontInfo );
            }
        }
        
        // The styles are applied only when all three are present; three or four parts set the
        // family and size only, and words other than "true" parse as false.
        if( parts.length >= 5 )
        {
            setBoldSelected( Boolean.parseBoolean( parts[ 2 ] ) );
            
            setItalicSelected( Boolean.parseBoolean( parts[ 3 ] ) );

            setUnderlineSelected( Boolean.parseBoolean( parts[ 4 ] ) );
            
        }
    }
    
    /**
     * Set the font family as a LocalizableString. This must not be null.
     * 
     * @param fontFamily the new font family, may not be null
     */
    public void setFontFamily( LocalizableString fontFamily)
    {
        ValidateArg.notNull( fontFamily, "fontFamily" );
        this.fontFamily = fontFamily;
    }
    
    /**
     * Set the font family as a String with an associated locale.
     * The given font family will replace all previous values associated with
     * the given locale.
     * 
     * @param fontName the new font family, may not be null
     * @param locale the locale to associate the font family with, may not be null
     */
    public void setFontFamily( String fontName, Locale locale)
    {
        ValidateArg.notNull( fontName, "fontFamily" );
        ValidateArg.notNull( locale, "locale" );
        // The text replaces only this locale's entry; other locales already held keep their
        // values.
        this.fontFamily.setText( fontName, locale );
    }
    
        /**
         * Set method of the point size of the font
         * 
         * @param fontSize the new font point size, an integer
         */
    public void setFontSize( int fontSize )
    {
        this.fontSize = fontSize ;
    }
    
        /**
         * Set method of the font bold state
         * 
         * @param boldSelected the new font bold status, a boolean value
         */
    public void setBoldSelected( boolean boldSelected )
    {
        this.boldSelected = boldSelected;
    }
    
        /**
         * Set method of the italic state
         * 
         * @param italicSelected the new italisized status, a boolean
         */
    public void setItalicSelected( boolean italicSelected )
    {
        this.italicSelected = italicSelected;
    }
    
        /**
         * Set method of the underline state
         * 
         * @param underlineSelected the new underline status, a boolean
         */
    public void setUnderlineSelected( boolean underlineSelected )
    {
        this.underlineSelected = underlineSelected;
    }

    /**
     * Get the font family String for the given locale from this fontInfo object.
     * The returned string can be same object referenced by this fontInfo.
     * 
     * @param locale the locale to get the font family for, may be null
     * @return the created String containing font Family
     */
    
    public String getFontFamily(   
           Locale locale )
           {
           	// The fontFamily field is never set to null, because setFontFamily rejects null and
           	// readObject creates an instance, so this check always passes.
           	if( fontFamily != null ) {
           	  return fontFamily.getText ( locale );
           	}
           	else {
           		return null;
           	}
           }
    /**
     * Get a copy of the associated font family as a LocalizableString.
     * This is always a clone of the internal LocalizableString.
     * 
     * @return the font family as a localizable string
     */
    public LocalizableString getFontFamily()
    {
    	// A copy is returned so callers cannot change this object's family; null is returned only
    	// if cloning fails.
    	if( fontFamily != null ) {
    		try
        { 
    			return (LocalizableString) fontFamily.clone();
        } 
        catch (CloneNotSupportedException e)
        {
        	e.printStackTrace();
        }
    	}
    	return null;
    }
    
    public int getFontSize()
    {
    	if( fontSize != null )
    	{
    	  return fontSize.intValue();
    	}
    	else
    	{
    		// -1 means no size has been set.
    		return -1;
    	}
    }
    
    public boolean isBold()
    {
        if( boldSelected != null )
        {
            return boldSelected.booleanValue();
        }
        else
        {
            return false;
        }
    }
    
    public boolean isItalic()
    {
        if( italicSelected != null )
        {
            return italicSelected.booleanValue();
        }
        else
        {
            return false;
        }
    }
    
    public boolean isUnderline()
    {
        if( underlineSelected != null )
        {
            return underlineSelected.booleanValue();
        }
        else
        {
            return false;
        }
    }
    
    @Override
    public boolean equals( Object otherItem )
    {
        // Only BaseFontInfo instances compare equal, even though other classes implement
        // FontInfoInterface. The families are compared as cloned copies, and unset fields match
        // only other unset fields. hashCode uses the size and style fields only.
        if( otherItem instanceof BaseFontInfo )
        {
        	BaseFontInfo other = ( BaseFontInfo )otherItem;
            if( !Util.equal( getFontFamily(), other.getFontFamily() ) )
            {
                return false;                
            }
            if( !Util.equal( fontSize, other.fontSize ) )
            {
                return false;
            }
            if( !Util.equal( boldSelected, other.boldSelected ) )
            {
                return false;
            }
            if( !Util.equal( italicSelected, other.italicSelected ) )
            {
                return false;
            }
            if( !Util.equal( underlineSelected, other.underlineSelected ) )
            {
                return false;
            }
            
            return true;
        }
        else
        {
            return false;
        }
    }
    
    @Override
    public int hashCode()
    {
        int result = 17;
        result = 31 * result + ( fontSize != null ? fontSize.hashCode() : 0 );
        result = 31 * result + ( boldSelected != null ? boldSelected.hashCode() : 0 );
        result = 31 * result + ( italicSelected != null ? italicSelected.hashCode() : 0 );
        result = 31 * result + ( underlineSelected != null ? underlineSelected.hashCode() : 0 );
        return result;
    }
    
    @Override 
    public String toString()
    {
    	return toString( Locale.getDefault() );
    }

    /**
     * Get String representation of this fontInfo object for the given locale.
     * 
     * @param locale locale used for the creation of font string
     * @return String representation of font
     */
    public String toString( Locale locale )
    {
        // Unset fields are skipped, so a size with no styles round-trips through parseString.
        // Styles written without a size, however, shift into the size slot when parsed back.
        StringBuffer fontInfo = new StringBuffer();
        
        if( fontFamily != null )
        {
        	fontInfo.append( getFontFamily( locale ) );
        }
        
        if( fontSize != null )
        {
            fontInfo.append( " :: " );
            fontInfo.append( getFontSize() );
        }
        if( boldSelected != null )
        {
            fontInfo.append( " :: " );
            fontInfo.append( boldSelected );
        }
        if( italicSelected != null )
        {
            fontInfo.append( " :: " );
            fontInfo.append( italicSelected );
        }
        if( underlineSelected != null )
        {
            fontInfo.append( " :: " );
            fontInfo.append( underlineSelected );
        }
        
        return fontInfo.toString();
    }
    
    private void writeObject( ObjectOutputStream out )
    throws IOException
    {
      // The family text of every locale is written as a locale and text pair; a null locale
      // ends the list.
      out.defaultWriteObject();
      out.writeObject( boldSelected );
      out.writeObject( italicSelected );
      out.writeObject( underlineSelected );
      out.writeObject( fontSize );
      
      List<Locale> list = fontFamily.getLocales();
      for( Locale locale : list )
      {
        out.writeObject( locale );
        out.writeObject( fontFamily.getText( locale ) );
      }
        
      out.writeObject( null );
    }
    
    private void readObject( ObjectInputStream in )
    throws IOException, ClassNotFoundException
    {
       // This must run before anything else because transient fields come back null and the field
       // initializer does not run.
       fontFamily = new LocalizableString();
       
      in.defaultReadObject();
      boldSelected = ( Boolean )in.readObject();
      italicSelected = ( Boolean )in.readObject();
      underlineSelected = ( Boolean )in.readObject();
      fontSize = ( Integer )in.readObject();
      
      Locale locale = ( Locale )in.readObject();

      // If no family was written, the new instance is left empty.
      while ( null != locale ) {
      	  fontFamily.setText( ( String )in.readObject(), locale );
      	  locale = ( Locale )in.readObject();
      }
    }
        
}
