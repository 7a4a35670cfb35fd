package com.ralnoro.metadata;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

public class MetadataResource 
{
    /** Message resource bundle. */
    protected ResourceBundle m_bundle;
    /**
     * Set once any bundle lookup has failed. After that, getString and getRawString return their
     * empty results even if m_bundle is non-null.
     */
    protected boolean m_bResourceFileMissing = false;
    protected String m_strResourceFileName;

    /** Cache to store bundles for later use */
    protected static Hashtable m_bundleCache;
    
    /** 
     * Constructor
     * 
     * @param source    Java class 
     * <p>Creates a MetadataResource by looking for the bundle 
     * PropertyBundle in the package of the passed class.
     */
    public MetadataResource(Class source)
    {
        // The source class must be in a named package. For a class with no '.', lastIndexOf
        // returns -1 and substring(0, -1) throws StringIndexOutOfBoundsException.
        String strClassName = source.getName();
        String strPackageName = strClassName.substring(0, strClassName.lastIndexOf('.'));
        m_bundle = _getBundle(strPackageName + ".PropertyBundle");
    }

    /** 
     * Constructor
     * 
     * <p>Creates a MetadataResource by looking for the bundle 
     * of the specified name. The name must specify the full package name
     * and bundle, as shown below.
     * 
     * @param strResourceFileName The name of the property file to use.
     * 
     * <p>For example:
     * <code>MetadataResource resource = new MetadataResource( "com.ralnoro.metadata.PropertyBundle" );</code>
     */
    public MetadataResource(String strResourceFileName)
    {
        m_bundle = _getBundle(strResourceFileName);
    }
  
  
    /** Retrieves the bundle from cache */
    protected ResourceBundle getCachedBundle(String key) 
    {
        // cacheBundle dereferences the cache without checking for null. It therefore depends on
        // this lookup having run first, as _getBundle ensures.
        if ( m_bundleCache == null) 
            m_bundleCache = new Hashtable();
        return (ResourceBundle)m_bundleCache.get(key);
    }
  
    /** Caches a bundle */
    protected void cacheBundle(String key, ResourceBundle bundle) {
        m_bundleCache.put( key, bundle );
    }
  
    
    /**
     * The cache key is the path alone, without the locale. A bundle loaded under the first default
     * locale is returned for that path for the rest of the process, even if the default locale
     * changes.
     */
    protected ResourceBundle _getBundle( String strBundlePath )
    {
        ResourceBundle returnValue=null;
        
        //Attempt to retrieve it from cache
        returnValue = getCachedBundle(strBundlePath);
        if (returnValue!=null)
            return returnValue;
  
        Locale locale = Locale.getDefault();
  
        try{
            returnValue = ResourceBundle.getBundle(strBundlePath, locale);
        } catch(Exception e) {
            try 
            {
                returnValue = PropertyResourceBundle.getBundle(strBundlePath, locale);
            } 
            catch (Exception e2) {
                // A failed load is not cached, so each new instance retries the lookup.
                // m_strResourceFileName stays unset for this instance.
                m_bResourceFileMissing = true;
                return null;
            }
        }
  
        // Store the bundle in the cache
        cacheBundle( strBundlePath, returnValue );
        m_strResourceFileName = strBundlePath;
        return returnValue;
    }
  
    
    /** Returns the item that matches the specified key. */
    public String getString( String key )
    {
        // Returns "" when there is no bundle or the key is null. A key missing from the bundle
        // returns the text "Missing resource <key>" instead of throwing.
        String retValue = "";
        
        if ( m_bundle == null || key == null || m_bResourceFileMissing )
            return retValue;
        try {
            retValue = m_bundle.getString( key );
        } catch ( MissingResourceException e ) {
            retValue = "Missing resource " + key;
            System.err.println( retValue + ". Have you copied your resources?");
            System.err.println("Missing resource is called from the following:");
            e.printStackTrace();
        }

        return retValue;
    }

    
    /** 
     * Returns the trimmed item that matches the specified key,
     * or null if it cannot be retrieved.
     * 
     */
    public String getRawString( String key )
    {
        // Returns null on any failure, including a null key, because the resulting exception is
        // caught here.
        String retValue = null;
        
        if ( m_bundle == null || m_bResourceFileMissing )
            return retValue;
        try {
            retValue = m_bundle.getString( key );
            retValue = retValue.trim();
        } catch ( Exception e ) {
            e.printStackTrace();
        }
        return retValue;
    }

    
    /** 
     * Retrieves the specified property as an integer, or 0 if it cannot be retrieved.
     *
	 * @param key   The key for the property to retrieve.
     */
    public int getInt( String key )
    {
        return getInt( key, 0 );
    }

    
    /** 
     * Retrieves the specified property as an integer.
     *
	 * @param key   The key for the property to retrieve.
     * @param notFoundReturnValue   The value to return if the property is not found or is not a legal integer.
     */
    public int getInt( String key, int notFoundReturnValue )
    {
        // A null bundle, missing key or unparsable value all fall back to notFoundReturnValue, and
        // each prints a stack trace. For example, "12a" yields the default.
        int returnValue;
        try
        {	
            String strValue = m_bundle.getString( key );
            returnValue = Integer.parseInt(strValue);
        }
        catch ( Exception e )
        {
            e.printStackTrace();
            returnValue = notFoundReturnValue;
        }
        return returnValue;
    }

    
    /** Takes a string in uppercase hex digits (ex. 01AB7C9D), and returns
        a byte array (of length strValue.length()/2) containing
        the hex "byte-based" interpretation.
        No delimiters or whitespace in the input string are acceptable.
        Parameter strValue      The string to parse
        Returns                 A byte array */
    public byte[] convertHexStringToByteArray( String strValue )
    {
        byte[] byteArray;

        // The input must have even length. With an odd length, the final pair reads
        // charArray[length], which throws ArrayIndexOutOfBoundsException.
        byteArray = new byte[strValue.length()/2];
        
        // Set up for processing
        int byteIndex = 0;
        int length = strValue.length();
        // Only the upper-case hex digits 0-9 and A-F convert correctly. A lower-case 'a' is >= 'A'
        // and would give the digit 'a' - 'A' + 10 = 42.
        byte[] charArray = strValue.getBytes();  // index 0..length-1

        int index = 0;
        
        // Just loop until we're finished
        while (index < length)
        {
            // Parse a byte, two characters at a time
            byteArray[byteIndex++] = convertHexCharsToByte( charArray[index], charArray[index+1]);
            index+=2;
        }
        return byteArray;
    }

    /** Converts the character values '7','7' to a byte = 0x77.  */
    protected byte convertHexCharsToByte( byte leftChar, byte rightChar )
    {
        int result = 0;
        int digit;
        boolean negative = false;

        // Worked examples: "7F" gives -7, then -7*16 - 15 = -127, which is negated to 127 (0x7F).
        // "FF" gives -255, which is negated to 255 and cast to byte -1 (0xFF). negative is never
        // set, so the final negation always runs.
        if (leftChar >= 'A') digit = leftChar - 'A' + 10;
        else                 digit = leftChar - '0';
        result = -digit;
        
        if (rightChar >= 'A') digit = (int)(rightChar - 'A' + 10);
        else                  digit = (int)(rightChar - '0');
        result *= 16;
        result -= digit;

        // Negate the accumulated value back to the byte result
        if (negative) return (byte)result;
        return (byte)(-result);
    }


    // Convenience interfaces for messageString
	/** 
	 * Returns the message for the property key, unformatted.
	 * @param key The key for the property.
	 */
    public String messageString( String key )
	{
        String pattern = getString(key);
        return pattern;
	}
    
	/** 
	 * Returns a message formatted to the property as a key.
	 * @param key The key for the property.
	 */
    public String messageString( String key, Object parm1 )
	{
        // A null parameter throws NullPointerException through toString(). Because arguments are
        // passed as Strings, a pattern element such as {0,number} throws IllegalArgumentException.
        String pattern = getString(key);
        Object[] args = { parm1.toString() };
        return MessageFormat.format(pattern, args);
	}
    
	/** 
	 * Returns a message formatted to the property as a key.
	 * @param key The key for the property.
	 */
    public String messageString( String key, Object parm1, Object parm2 )
	{
      String pattern = getString(key);
        Object[] args = { parm1.toString(), parm2.toString() };
        return MessageFormat.format(pattern, args);
	}
    
	/** 
	 * Returns a message formatted to the property as a key.
	 * @param key The key for the property.
	 */
    public String messageString( String key, Object parm1, Object parm2, Object parm3 )
	{
        String pattern = getString(key);
        Object[] args = { parm1.toString(), parm2.toString(), parm3.toString() };
        return MessageFormat.format(pattern, args);
	}
    
	/** 
	 * Returns a message formatted to the property as a key.
	 * @param key The key for the property.
	 */
    public String messageString( String key, Object parm1, Object parm2, Object parm3, Object parm4 )
	{
        String pattern = getString(key);
        Object[] args = { parm1.toString(), parm2.toString(), parm3.toString(), parm4.toString() };
        return MessageFormat.format(pattern, args);
	}
    
	/** 
	 * Returns a message formatted to the property as a key.
	 * @param key The key for the property.
	 */
    public String messageString( String key, Object parm1, Object parm2, Object parm3, Object parm4, Object parm5 )
	{
        String pattern = getString(key);
        Object[] args = { parm1.toString(), parm2.toString(), parm3.toString(), parm4.toString(), parm5.toString() };
        return MessageFormat.format(pattern, args);
	}

    
	/** 
	 * Returns a message formatted to the property as a key.
	 * @param key The key for the property.
	 */
    public String messageString( String key, Object parm1, Object parm2, Object parm3, Object parm4, Object parm5, Object parm6 )
	{
        String pattern = getString(key);
        Object[] args = { parm1.toString(), parm2.toString(), parm3.toString(), parm4.toString(), parm5.toString(), parm6.toString() };
        return MessageFormat.format(pattern, args);
	}

    
    /**
     * Throws NullPointerException when the bundle could not be loaded.
     */
    public Enumeration getKeys()
    {
        return m_bundle.getKeys();
    }
}
