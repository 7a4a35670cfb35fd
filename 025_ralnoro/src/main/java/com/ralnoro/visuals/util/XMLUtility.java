package com.ralnoro.visuals.util;

import java.io.IOException;
import java.net.URL;
import java.util.Locale;
import java.util.Vector;

/**
 * The XMLUtility class provides routines for locating XML data sources.
 * <p>
 * For a file name ending in '.xml' it looks for localized variants of the
 * file for the given locale, such as 'Form_fr.xml' or 'Form_fr_CA.xml',
 * and uses the most specific one that exists.  If no localized resource
 * exists, the file name is used as given.
 */

public class XMLUtility
{
    public XMLUtility()
    {
    }

    private static final String PREFIX_XML			= ".xml";
    private static final int MAX_FILE_SEARCHED		= 3;

    public static URL urlFromFile( String file )
    	throws java.io.IOException
    {
    	return urlFromFile( file, Locale.getDefault() );
    }

	public static URL urlFromFile( String file, ClassLoader classLoader)
    	throws java.io.IOException
    {
    	return urlFromFile( file, Locale.getDefault(), classLoader );
    }

    public static URL urlFromFile( String file, Locale locale )
    	throws java.io.IOException
    {
    	return urlFromFile( file, locale, null );
    }

    /*====================================================================*\
    // Method:		urlFromFile
    //
    // Intent:      File management utility API
    //
    // Design:      Given a filename we look for a localized version of it
	// 				as a resource and create the url for the found file.
	//				If no resource is found, a file URL is built instead.
    //
    // Parameters:  String 		filename
    //              Locale 		locale
    //              ClassLoader 	classLoader (null for the system loader)
    //
    // Returns:     a URL
    //
    // Errors:      IOException
    //
    \*====================================================================*/
    public static URL urlFromFile(String filename, Locale locale, ClassLoader classLoader)
    	throws java.io.IOException
    {
    	// Declaring null URL for safeness.
        URL url = null;

		// A localized name replaces the given one only when such a resource exists; otherwise the
		// original name is looked up as is.
		String strTemp = FindLocalizedXMLResource( filename, locale, classLoader );
		if (strTemp != null)
			filename = strTemp;

		if (classLoader == null) {
			url = ClassLoader.getSystemResource( filename );
		} else {
			url = classLoader.getResource(filename);
		}
		if (url == null)
			url = new URL("file:///" + filename);
		
       	return url;
    }


    public static URL urlFromSpec(String filename)
    throws java.io.IOException
    {

        URL url = null;

        url = new URL(filename);
        return url;
    }

    /**
     * Get the filename with respect to the Locale.
     * Returns the most specific localized resource found, or null.
     */
    private static String FindLocalizedXMLResource( String filename, Locale locale, ClassLoader classLoader )
    {
		String fileName = null;

		// First, we have to remove the ".xml" extension, if any
		int lastXMLPrefix = filename.lastIndexOf( PREFIX_XML );
		// Names without ".xml", or starting with it at index 0, get no localized lookup.
		if ( lastXMLPrefix <= 0 ) {
			return fileName;
		}

		// The extension is stripped only when it ends the name; "a.xml.bak" keeps its text and its
		// candidates become "a.xml.bak_fr.xml" and so on.
		if ( lastXMLPrefix == filename.length() - 4 )
			filename = filename.substring( 0, lastXMLPrefix );

		Vector vect = calculateFileName( filename, locale );
        // Candidates run from generic to specific and every hit overwrites the last, so the most
        // specific existing resource wins, e.g. Form_fr_CA.xml over Form_fr.xml.
        for ( int i = 0; i < vect.size(); i++ )
	    {
	    	String locFile = (String)vect.elementAt(i) + PREFIX_XML;

	    	// Look up the localized resource
			URL langFileUrl = null;

			if (classLoader == null) {
				langFileUrl = ClassLoader.getSystemResource(locFile);
			} else {
				langFileUrl = classLoader.getResource(locFile);
				
			}
			if ( langFileUrl != null )
			{
				fileName = locFile;
			}
	    }
		return fileName;
	}


	/**
	 * Returns at most three names, each extending the previous; an empty language still adds a
	 * segment, e.g. locale ("", "CA") gives "file_" and "file__CA".
	 */
	private static Vector calculateFileName( String file, Locale locale )
	{
		Vector result = new Vector( MAX_FILE_SEARCHED );

		// Build the candidate names, e.g. file_fr, file_fr_CA,
		// file_fr_CA_variant.
		String language = locale.getLanguage();
		int languageLength = language.length();
		String country = locale.getCountry();
		int countryLength = country.length();
		String variant = locale.getVariant();
		int variantLength = variant.length();

		// An empty locale yields no candidates, so the file is kept as sent.
		if ( ( languageLength + countryLength + variantLength ) == 0 )
		{
			return result;
		}

		StringBuffer temp = new StringBuffer( file );

		// Build filename from the most generic to the most specific
		temp.append( '_' );
		temp.append( language );

		result.addElement( temp.toString() );

		if ( ( countryLength + variantLength ) == 0 )
			return result;

		temp.append( '_' );
		temp.append( country );

		result.addElement( temp.toString() );

		if ( variantLength == 0 )
			return result;

		temp.append( '_' );
		temp.append( variant );

		result.addElement( temp.toString() );

		return result;
	}

}
