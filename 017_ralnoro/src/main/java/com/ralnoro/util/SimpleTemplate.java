package com.ralnoro.util;

import com.ralnoro.GlobalInfoTable;
import com.ralnoro.beans.ExtendedBeanInfo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.PrintWriter;
import java.text.Format;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

//********************************************************
//* Class - SimpleTemplate
//********************************************************

/**
 * SimpleTemplate is a replacement token system.
 * 
 * Declare an instance of this class and supply a map containing name/value pairs.
 * These name/value pairs are used to replace tokens found in a template string.
 * 
 * The default token markers are '%' and '(' and ')'.  A token starts with the marker
 * followed by a Java identifier, optionally followed by comma separated parts that
 * are enclosed in the open and close delimiters.
 * 
 * <pre>
 * 	%name
 * 	%name(text if found,text if not found)
 * </pre>
 * 
 * A token without parts is replaced by the value of the name.  With one part, the
 * part is produced only if the name has a value.  With two parts, the first part is
 * produced if the name has a value and the second part otherwise.  Parts may contain
 * tokens themselves, and quotes around a part are removed.
 * 
 * The marker and delimiters can be changed with the constructors, the static format
 * methods or setMarker(), setOpen() and setClose().  A doubled marker in the returned
 * string is replaced by a single marker.
 */


public class SimpleTemplate
{
  
 
  /**
   * RB_KEY is a prefix used by the ResourceBundle to find shortDescription.txt 
   * associated with the class.  The ResourceBundle is an message catalogue
   * that contains information that helps the application adapt to different international
   * locations.  In this case, the shortDescription.txt is a String of information
   * about this class.  The shortDescription.txt normally contains a
   * paragraph that summarizes the functionality of this class.
   * getExtendedBeanInfo() below uses the RB_KEY value and shortDescription.txt 
   * to obtain the appropriate String.
   */
    public static final String RB_KEY = "SimpleTemplate.";
    
 
	/**
	 * Variable that stores the merged result.
	 * 
	 */
	protected String submit_string = "";
	
	
	
	/**
	 * Template string.
	 * 
	 */
	protected String template_string = "";
	
	
	
	/**
	 * ArrayList that contains text and tokens.
	 * 
	 */
	protected ArrayList text_and_token_string_array;
	
	
	
	/**
	 * ArrayList that contains strings that are used when collecting the merged strings together.
	 * 
	 */
	protected ArrayList temp_string_array;
	
	
	
	/**
	 * States whether the template has changed.
	 * 
	 */
	protected boolean dirty = true;
	
	
	
	/**
	 * Variable delimiter.
	 * 
	 */
	protected String vdelimiter;
	
	
	/**
	 * Open delimiter.
	 * 
	 */
	protected char openc;
	
	
	/**
	 * Close delimiter.
	 * 
	 */
	protected char closec;
	
	
	/**
	 * String for the open delimiter.
	 * 
	 */
	protected transient String openStr;
	
	
	/**
	 * String for the close delimiter.
	 * 
	 */
	protected transient String closeStr;
	
	
	
	/**
	 * Map (dictionary) containing data values.
	 * 
	 */
	public Map dmapValues = null;
	
	
	
	/**
	 * Map (dictionary) containing defined template names.
	 * 
	 */
	protected Map dmapNames = null;
	
	
	
	/**
	 * Boolean that indicates if classes can be loaded.
	 * 
	 */
	protected boolean allowClassLoading = false;
	
	
	
	// Performance optimization - in cases where the token substitution yields
	// a custom class that overrides toString() to execute some serialization 
	// process, we cache the produced string so we don't invoke the serialization
	// process every time format() is invoked.
	//  
	protected Map _toStringCache = new HashMap();
	
	protected boolean _toStringCachingEnabled = true;
	
	protected boolean _toStringCacheClearedOnFormat = true;
	
	protected PrintWriter writer;
	
	

	//***********************************************************
	//* Method: SimpleTemplate - Constructor
	//***********************************************************
	
	
	/**
	 * SimpleTemplate Constructor.  This method uses
	 * '%' for the marker, '(' for the open delimiter,
	 * ')' for the close delimiter, and no value dictionary.
	 * Class loading is disabled.
	 * 
	 */
	public SimpleTemplate ()
	{
		init ( "", null, '%', '(', ')', false );
	}
	
	
	/**
	 * SimpleTemplate Constructor.  This method uses
	 * '%' for the marker, '(' for the open delimiter,
	 * ')' for the close delimiter, and no value dictionary.
	 * Class loading is disabled.
	 * 
	 * @param template string
	 */
	public SimpleTemplate ( String template )
	{
		init ( template, null, '%', '(', ')', false );
	}
	
	
	/**
	 * SimpleTemplate Constructor.  This method uses
	 * '%' for the marker, '(' for the open delimiter,
	 * ')' for the close delimiter.  Class loading is disabled.
	 * 
	 * @param template string
	 * @param map
	 */
	public SimpleTemplate ( String template, Map map )
	{
		init ( template, map, '%', '(', ')', false );
	}
	
	
	/**
	 * SimpleTemplate Constructor.  This method allows
	 * for the settings of the marker, the open delimiter,
	 * and close delimiter.  Class loading is disabled.
	 * 
	 * @param template string
	 * @param map
	 * @param marker
	 * @param open
	 * @param close
	 */
	public SimpleTemplate ( String template, Map map, char marker, char open, char close )
	{
		init ( template, map, marker, open, close, false );
	}
	
	//***********************************************************
	
	
	//***********************************************************
	//* Method: SimpleTemplate - Constructor
	//***********************************************************
	
	
	/**
	 * SimpleTemplate Constructor.  This method allows 
	 * for the settings of the template string, the marker, the 
	 * open delimiter, and close delimiter.  Class loading is disabled.
	 * 
	 * @param template string
	 * @param marker
	 * @param open
	 * @param close
	 */
	public SimpleTemplate ( String template, char marker, char open, char close )
	{
		init ( template, null, marker, open, close, false );
	}
	
	
	/**
	 * SimpleTemplate Constructor.  This method allows
	 * a value dictionary to be set, the marker set to '%', 
	 * the open delimiter set to '(', and the close delimiter set
	 * to ')'.  Class loading is disabled.
	 * 
	 * @param map
	 */
	public SimpleTemplate ( Map map )
	{
		init ( "", map, '%', '(', ')', false );
	}
	
	
	/**
	 * SimpleTemplate Constructor.  The allow class loading variable is set.
	 * The marker, open, and close delimiters are set to '%', '(', and ')'
	 * respectively.  No value dictionary is used.
	 * 
	 * @param loading allow class loading
	 */
	public SimpleTemplate ( boolean loading )
	{
		init ( "", null, '%', '(', ')', loading );
	}
	
	
	/**
	 * SimpleTemplate Constructor.  The allow class loading variable is set,
	 * and the template string is sent into this instance. The marker, open, 
	 * and close delimiters are set to '%', '(', and ')' respectively.  No value
	 * dictionary is used.
	 * 
	 * @param template string
	 * @param loading allow class loading
	 */
	public SimpleTemplate ( String template, boolean loading )
	{
		init ( template, null, '%', '(', ')', loading );
	}
	
	
	/**
	 * SimpleTemplate Constructor.  This method allows 
	 * for the settings of the template string, the marker, the 
	 * open delimiter, close delimiter, and the allow class 
	 * loading variable.
	 * 
	 * @param template string
	 * @param map 
	 * @param marker
	 * @param open
	 * @param close
	 * @param loading allow class loading
	 */
	public SimpleTemplate ( String template, Map map, char marker, char open, char close, boolean loading )
	{
		init ( template, map, marker, open, close, loading );
	}
	
	
	/**
	 * SimpleTemplate Constructor.  This method allows 
	 * for the settings of the template string, the marker, the 
	 * open delimiter, close delimiter, and the allow class 
	 * loading variable.  No value dictionary is used.
	 * 
	 * @param template string
	 * @param marker
	 * @param open
	 * @param close
	 * @param loading allow class loading
	 */
	public SimpleTemplate ( String template, char marker, char open, char close, boolean loading )
	{
		init ( template, null, marker, open, close, loading );
	}
	
	
	/**
	 * SimpleTemplate Constructor.  This method allows 
	 * for the settings of the value dictionary and the 
	 * allow class loading variable.  The marker is set
	 * to '%', the open delimiter is set to '(', and the 
	 * close delimiter is set to ')'.
	 * 
	 * @param map 
	 * @param loading allow class loading
	 */
	public SimpleTemplate ( Map map, boolean loading )
	{
		init ( "", map, '%', '(', ')', loading );
	}
	
	//***********************************************************
	//* Method: getExtendedBeanInfo 
	//***********************************************************
	
	
	/**
	 * Method getExtendedBeanInfo(). Returns the bean information
	 * of this class with its shortDescription text taken from
	 * the resource bundle.
	 * 		
	 */
	public static ExtendedBeanInfo getExtendedBeanInfo ()
	{
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		
		ebi.shortDescription = RB.getStringResource( RB_KEY, "shortDescription.txt" );
		
		return ebi;
	}
	
	//***********************************************************
	
	
	//***********************************************************
	//* Method: init
	//***********************************************************
	
	
	/**
	 * Initialize the template string, the value dictionary, the marker,
	 * the open and close delimiters, and the class loading setting.
	 * 
	 * @param template string
	 */
	protected void init ( String template, Map value_dictionary, char marker, char open, char close, boolean loading )
	{
		init ( template, value_dictionary, marker, open, close, loading, null );
	}
	
	
	/**
	 * Initialize the template string, the value dictionary, the marker,
	 * the open and close delimiters, and the class loading setting.
	 * A supplied list is used as the tokenized version of the template.
	 * 
	 * @param template string
	 */
	protected void init ( String template, Map value_dictionary, char marker, char open, char close, boolean loading, List array_list )
	{
		allowClassLoading = loading;
		
		vdelimiter = new String(new char[]{marker});
		
		openc = open;
		openStr = new String(new char[]{open});
		closec = close;
		closeStr = new String(new char[]{close});
		
		dmapValues = value_dictionary;
		
		if ( template == null )
			template_string = "";
		else
			template_string = template;
		
		if ( array_list != null )
		{
			//
			// Don't tokenize the template if a tokenized version of the template
			// is supplied.
			//
			
			text_and_token_string_array = new ArrayList ( array_list.size() );
			// The supplied list is copied element by element, so later changes to that list do not
			// affect this template.
			text_and_token_string_array.addAll ( array_list );
			
			// Clearing the flag keeps the supplied tokens. updateNamesDictionary() below then
			// finds the template clean and reads names from these tokens.
			dirty = false;
		}
		else
			text_and_token_string_array = new ArrayList();
		
		//
		// Each key in the names dictionary is used to obtain values from a value
		// dictionary.
		//
		dmapNames = Collections.synchronizedMap ( new HashMap() );
		// This must run after the token list and delimiters are set, because it tokenizes with
		// them and fills the names dictionary.
		updateNamesDictionary();
	}
	
	//***********************************************************
	
	
	//***********************************************************
	//* Method: nowDirty
	//***********************************************************
	
	
	private void nowDirty ()
	{	
		//
		// The internal template has changed so we must set the internal
		// dirty variable to true.  The text and tokens array list is regenerated
		// while the names dictionary is updated.
		//
		dirty = true;
		updateNamesDictionary();
	}
	
	//***********************************************************
	
	
	//***********************************************************
	//* Method: updateNamesDictionary
	//***********************************************************
	
	
	/**
	 * This method updates the names dictionary.
	 * 
	 */
	public void updateNamesDictionary()
	{
		//
		// Tokenize the template.  In effect we will know what pieces of the template are
		// regions of normal text and what pieces are tokens (properties that have
		// values that may replace them).
		//
		tokenizeTemplate();
		
		// The names dictionary is rebuilt from the current tokens, so any values a caller stored
		// in it are lost.
		dmapNames.clear();
		
		int s = text_and_token_string_array.size();
		
		for ( int j = 0; j < s; j++ )
		{
			//
			// Get a piece or more of the template string.
			//
			String token_str = (String) text_and_token_string_array.get(j);
			
			//
			// Check the first character of the token string, and see if it makes up a 
			// replaceable token.
			//
			if ( token_str.startsWith ( vdelimiter ) == false || token_str.length() <= 1 )
				continue;
			
			//
			// Look for an opening character similar to '('.  The first part of the string,
			// to the left of the found opening character, will be used as a key in a map or
			// dictionary.  This dictionary will be used to find values for the key.
			//
			String property;
			int ii = token_str.indexOf ( openc );
			
			//
			// If we failed to find the opening character.
			//
			if ( ii == -1 )
			{
				//
				// The rest of the token is the property.
				//
				property = token_str.substring(1);
			}
			//
			// Found the opening character.
			//
			else
			{
				//
				// The first substring is the property.
				//
				property = token_str.substring ( 1, ii );
			}
			
			//
			// If the property isn't in the names dictionary, then add it.
			//
			if ( dmapNames.containsKey ( property ) == false )
				dmapNames.put ( property, null );
		}
	}
	
	//***********************************************************
	
	
	//****************************************************************
	//* Method: readObject
	//****************************************************************
	
	
	/**
	 * Read an object from the specified stream.
	 */
	private void readObject ( ObjectInputStream stream )
		throws IOException, ClassNotFoundException
	{
		stream.defaultReadObject();
	}
	
	//****************************************************************
	
	
	//***********************************************************
	//* Method: setValueDictionary
	//***********************************************************
	
	
	/**
	 * Set the value dictionary.
	 * 
	 * @param map
	 */
	public void setValueDictionary ( Map map )
	{
		// A new dictionary may map names to different objects, so any strings cached from the old
		// one are dropped.
		dmapValues = map;
		
		// Clear out the toString cache each time the value dictionary changes.
		clearToStringCache();
	}
	
	//***********************************************************
	
	
	//***********************************************************
	//* Method: getValueDictionary
	//***********************************************************
	
	
	/**
	 * Get the value dictionary.
	 * 
	 * @return dmapValues
	 */
	public Map getValueDictionary()
	{
		return dmapValues;
	}
	
	//***********************************************************
	
	
	//***********************************************************
	//* Method: getNameDictionary
	//***********************************************************
	
	
	/**
	 * Get the name dictionary.
	 * 
	 * @return dmapNames
	 */
	public Map getNameDictionary()
	{
		return dmapNames;
	}
	
	//***********************************************************
	
	
	//***********************************************************
	//* Method: getClassLoading
	//***********************************************************
	
	
	/**
	 * Get the allow class loading setting.  Class loading allows
	 * a token to name a formatting class.  By default class loading
	 * is disabled.
	 * 
	 * @return allowClassLoading
	 */
	public boolean getClassLoading()
	{
		return allowClassLoading;
	}
	
	//***********************************************************
	
	
	//***********************************************************
	//* Method: setClassLoading
	//***********************************************************
	
	
	/**
	 * Set the allow class loading setting.
	 * 
	 * @param loading
	 */
	public void setClassLoading ( boolean loading )
	{
		allowClassLoading = loading;
		
		// Marks the template changed, which rebuilds the tokens and the names dictionary even
		// though class loading does not affect tokenizing.
		nowDirty();
	}
	
	//***********************************************************
	
	
	//************************************************************
	//* Method: getTemplate
	//************************************************************ 
	
	/**
	 * <p>Method getTemplate(). This template is a String.</p>
	 * 
	 * @return template_string
	 * 
	 */
	public synchronized String getTemplate() 
	{
		return template_string;
	}
	
	//************************************************************
	
	
	//************************************************************
	//* Method: setTemplate
	//************************************************************ 
	
	/**
	 * <p>Method setTemplate(). This template is a String.</p>
	 * 
	 * @param template
	 * 
	 */
	public synchronized void setTemplate ( String template ) 
	{
		if ( template == null )
			template = "";
		
		// An equal template does not reset the tokens, so tokens set through setTextAndTokens()
		// are kept.
		if ( template.equals ( template_string ) == false )
		{
			template_string = template;
			
			nowDirty();
		}
	}
	
	//***********************************************************
	
	
	//***********************************************************
	//* Method: setMarker
	//***********************************************************
	
	
	/**
	 * Set the marker.  The marker is a delimiter that is used 
	 * to determine the start location of a token.
	 * 
	 * @param marker
	 */
	public synchronized void setMarker ( char marker )
	{
		// An unchanged marker is ignored so the template is not retokenized.
		if ( getMarker() == marker )
			return;
		
		vdelimiter = new String ( new char[] { marker } );
		
		nowDirty();
	}
	
	//***********************************************************
	
	
	//***********************************************************
	//* Method: getMarker
	//***********************************************************
	
	
	/**
	 * Get the value of the marker currently used.
	 * 
	 * @return marker
	 */
	public char getMarker()
	{
		// vdelimiter always holds exactly one character.
		return vdelimiter.charAt(0);
	}
	
	//***********************************************************
	
	
	//***********************************************************
	//* Method: setWriter
	//***********************************************************
	
	
	/**
	 * Set the writer that is used to send the merged output to.
	 * setting this writer to null allows the front end of format method
	 * to return a String.
	 * @param writer
	 */
	public void setWriter ( PrintWriter writer )
	{
		this.writer = writer;
	}
	
	//***********************************************************
	
	
	//***********************************************************
	//* Method: getWriter
	//***********************************************************
	
	
	/**
	 * Get the writer that is used to send the merged output to.
	 * 
	 * @return writer
	 */
	public PrintWriter getWriter()
	{
		return writer;
	}
	
	//***********************************************************
	
	
	//***********************************************************
	//* Method: setClose
	//***********************************************************
	
	
	/**
	 * Sets the delimiter that closes the parts of a token.
	 * This delimiter defaults to the ')' character.
	 * 
	 * @param close
	 */
	public synchronized void setClose ( char close )
	{
		if ( getClose() == close )
			return;
		
		closec = close;
		closeStr = new String ( new char[] { closec } );
		
		nowDirty();
	}
	
	//***********************************************************
	
	
	//***********************************************************
	//* Method: getClose
	//***********************************************************
	
	
	/**
	 * Get the currently used delimiter that closes the parts
	 * of a token.
	 * 
	 * @return close
	 */
	public char getClose()
	{
		return closec;
	}
	
	//***********************************************************
	
	
	//***********************************************************
	//* Method: setOpen
	//***********************************************************
	
	
	/**
	 * Set the delimiter that opens the parts of a token.
	 * This delimiter defaults to the '(' character.
	 * 
	 * @param open
	 */
	public synchronized void setOpen ( char open )
	{
		if ( getOpen() == open )
			return;
		
		openc = open;
		openStr = new String ( new char[] { openc } );
		
		nowDirty();
	}
	
	//***********************************************************
	
	
	//***********************************************************
	//* Method: getOpen
	//***********************************************************
	
	
	/**
	 * Get the currently used delimiter that opens the parts
	 * of a token.
	 * 
	 * @return open
	 */
	public char getOpen()
	{
		return openc;
	}
	
	//***********************************************************
	
	
	//***********************************************************
	//* Method: getTextAndTokens
	//***********************************************************
	
	
	/**
	 * Get an array list of strings that are in template form.
	 * These strings can be a mixture of text and tokens.
	 * 
	 * @return text_and_token_string_array
	 */
	public List getTextAndTokens()
	{
		// Returns a copy of the list, so callers cannot change the template's tokens through it.
		return (ArrayList) text_and_token_string_array.clone();
	}
	
	//***********************************************************
	
	
	//***********************************************************
	//* Method: setTextAndTokens
	//***********************************************************
	
	
	/**
	 * Set a list of strings that can be produced if the supplied
	 * list was produced using 'getTextAndTokens'.
	 * This token and text based list can be used to produce a template.
	 * 
	 * @param list
	 */
	public synchronized void setTextAndTokens ( List list )
	{
		// Only the tokens are replaced. The names dictionary keeps its old names until getValue()
		// adds new ones or the template changes.
		text_and_token_string_array.clear();
		text_and_token_string_array.addAll ( list );
		
		// Keeps the next format() from retokenizing over the supplied list.
		dirty = false;
	}
	
	//***********************************************************
	
	
	//***********************************************************
	//* Method: findVarDelimiter
	//***********************************************************
	
	
	/**
	 * Find the first component, second component, and third component
	 * of the supplied token.  A limit of three delimiters are used to
	 * create the components.
	 * 
	 * @param var_str
	 * 
	 * @return String array
	 */
	protected String[] findVarDelimiter ( String var_str )
	{
		char delimiter = ',';
		
		String[] str_array = { null, null, null };
		
		//
		// Find the positions of the delimiter in the text.
		//
		int[] ipa = Strings.positions ( var_str, delimiter );
		
		//
		// Do a check to see if we have more than one part to this variable definition.
		//
		if ( ipa.length > 0 )
		{
			// The loop runs at most three times. The first part comes from the whole string and
			// each later part from the head of what follows the previous split comma.
			for ( int j = 0; j < 3; j++ )
			{
				String[] temp_array = parseFields ( var_str );
				
				switch ( j )
				{
				case 0: str_array[0] = temp_array[0]; break;
				case 1: str_array[1] = temp_array[0]; break;
				case 2: str_array[2] = temp_array[0]; break;
				}
				
				//
				// If we couldn't find a next part, then
				// break out of this loop.
				//
				if ( temp_array[1] == null )
					break;
				
				var_str = temp_array[1];
			}
		}
		//
		// There is only one part.
		//
		else
			str_array[0] = var_str;
		
		//
		// Keep only the text between the first and the last quote of a part.
		//
		// Ex. a token such as %Total,3,"cat dog lion mouse mouse" has the quote removed
		// from cat to mouse.
		//
		int[] quote_pos;
		
		for ( int j = 0; j < 3; j++ )
		{
			if ( str_array[j] == null )
				continue;
			
			quote_pos = Strings.positions ( str_array[j], '"' );
			
			// A single quote is left in place, because it needs a pair to strip.
			if ( quote_pos.length >= 2 )
			{
				String temp_str;
				
				// Keeps the text between the first and the last quote. For example, "\"x,y\""
				// becomes x,y, and any text outside those quotes is dropped.
				temp_str = str_array[j].substring ( quote_pos[0] + 1 , quote_pos[quote_pos.length -1] );
				
				str_array[j] = temp_str;
			}
		}
		
		return str_array;
	}
	
	//***********************************************************
	
	
	//***********************************************************
	//* Method: parseFields
	//***********************************************************
	
	
	/**
	 * Parse the fields of a supplied string. Return two parts of
	 * the parsed string in a string array.
	 * 
	 * @param field_str
	 * 
	 * @return field_array
	 */
	protected String[] parseFields ( String field_str )
	{
		int curr_pos = 0;
		String[] field_array = { null, null };
		
		int[] ipa = Strings.positions ( field_str, ',' );
		int s = ipa.length;
		
		if ( s > 0 )
		{
			int sss = field_str.length();
			
			// If we have two marker characters, then make sure we don't expect
			// a delimiter (,) to be in the middle of the marks.
			for ( int j = 0; j < s; j++ )
			{
				//
				// Get the string before the delimiter.
				//
				String temp_str = field_str.substring ( curr_pos, ipa[j] );
				
				//
				// If we are inside a quoted piece.
				//
				if ( Strings.positions ( temp_str, '"' ).length == 1 )
					continue;
				
				//
				// This string piece must be longer than 0.  It must have some
				// kind of characters.
				//
				if ( temp_str.length() > 0 )
				{
					//
					// Stop at the first delimiter that is not inside open and close delimiters.
					//
					int[] ipa1 = this.positions ( temp_str, openStr );
					int[] ipa2 = this.positions ( temp_str, closeStr );
					
					// The piece always runs from the start of field_str up to this comma, so it
					// grows by one comma each pass. Unequal open and close counts mean the comma
					// sits inside a group, so the whole string is kept for now and the next comma
					// is tried. For "%a(x,y),z", the piece "%a(x" is skipped and "%a(x,y)" becomes
					// the first part, with "z" as the second.
					if ( ipa1.length != ipa2.length )
					{
						field_array[0] = field_str;
						
						continue;
					}
					
					field_array[0] = field_str.substring ( curr_pos, ipa[j] );
					
					if ( ipa[j] + 1 < sss )
						field_array[1] = field_str.substring ( ipa[j] + 1 );
					
					return field_array;
				}
				
				//
				// We have an empty piece of a field.  If there is text after the
				// delimiter, return it as the second part.
				//
				if ( ipa[j] + 1 < sss )
				{
					field_array[1] = field_str.substring ( ipa[j] + 1 );
					return field_array;
				}
			}
		}
		else
			field_array[0] = field_str;
		
		// No comma that splits was found. The first part is the whole string only when the string
		// has no comma at all.
		return field_array;
	}	
	
	//***********************************************************
	
	
	//***********************************************************
	//* Method: parseStringTokens
	//***********************************************************
	
	
	/**
	 * Parse a string that starts at a token start character.  Add the
	 * token and the text that follows it to a string array list.
	 * 
	 * @param token_str
	 * @param token_array
	 * 
	 * @return array_geq_0 true if anything was added to the list
	 */
	protected boolean parseStringTokens ( String token_str, ArrayList token_array )
	{
		boolean array_geq_0 = false;
		int init_pos;
		
		//
		// If the string length is zero, then don't store it.
		//
		if ( (init_pos = token_str.length()) <= 0 )
			return array_geq_0;
		
		//
		// Single occurrence of the token start character.
		//
		if ( token_str.equals(vdelimiter) )
		{
			//
			// This is a non token string since the replace marker 
			// has no alphanumeric characters. Keep this token
			// just in case this was a string that is truly repeating.
			//
			token_array.add ( token_str );
			
			array_geq_0 = true;
			
			return array_geq_0;
		}
		
		boolean keep_whole = true;
		char c;
		
		//
		// This loop identifies sub strings as either text
		// or replacement tokens.
		//
		for ( int j = 1; j < init_pos; j++ )
		{
			c = token_str.charAt(j);
			
			//
			// Have the first character of the variable name.
			//
			if ( j == 1 && Character.isJavaIdentifierStart ( c ) )
				continue;
			
			//
			// Still inside the variable name.
			//
			if ( j > 1 && Character.isJavaIdentifierPart ( c ) )
				continue;
			
			// Reached at the first character that cannot continue the name, so the segment is
			// split here or at the delimiters.
			keep_whole = false;
			
			//
			// Hit the open delimiter.  The parts of the token follow.
			//
			if ( c == openc )
			{
				int iii;
				int[] ipa = positions ( token_str, openStr );
				int[] ipa2 = positions ( token_str, closeStr );
				
				iii = ipa.length;
				
				int s = ipa2.length;
				
				if ( iii > 0 && s > 0 )
				{
					//
					// Only one set of marks.
					//
					if ( iii == 1 && s == 1 )
					{
						//
						// Store the token string.
						//
						token_array.add ( token_str.substring ( 0, ipa2[0] + 1 ) );
						
						//
						// Store the text after the token.  The + 1 may be beyond the
						// last character of the string.
						//
						if ( ipa2[0] + 1 <= init_pos - 1 )
							token_array.add ( token_str.substring ( ipa2[0] + 1 ) );
						
						array_geq_0 = true;
						
						break;
					}
					//
					// Here we have more than one set of marks.
					//
					else if ( iii > 1 )
					{
						//
						// The second open mark follows the first close mark.
						//
						if ( ipa[1] > ipa2[0] )
						{
							//
							// Store the token string.
							//
							token_array.add ( token_str.substring ( 0, ipa2[0] + 1 ) );
							
							//
							// Store the text after the token.
							//
							if ( ipa2[0] + 1 <= init_pos - 1 )
								token_array.add ( token_str.substring ( ipa2[0] + 1 ) );
							
							array_geq_0 = true;
							
							break;
						}
						//
						// If the number of open marks matches the number of close marks, then
						// the token ends at the last close mark.
						//
						else if ( iii == s )
						{
							//
							// Store the token string.
							//
							token_array.add ( token_str.substring ( 0, ipa2[s-1] + 1 ) );
							
							//
							// The + 1 may be beyond the last character of the string, putting
							// us at the end of the string length minus 1.  We must not 
							// go beyond the last character position.
							//
							if ( ipa2[s-1] + 1 <= init_pos - 1 )
								token_array.add ( token_str.substring ( ipa2[s-1] + 1 ) );
							
							array_geq_0 = true;
							
							break;
						}
					}
					else if ( iii < s )
					{
						//
						// Store the token string.
						//
						token_array.add ( token_str.substring ( 0, ipa2[0] + 1 ) );
						
						//
						// The + 1 may be beyond the last character of the string, putting
						// us at the end of the string length minus 1.  We must not 
						// go beyond the last character position.
						//
						if ( ipa2[0] + 1 <= init_pos - 1 )
							token_array.add ( token_str.substring ( ipa2[0] + 1 ) );
						
						array_geq_0 = true;
						
						break;
					}
				}
				// The open delimiter ends the scan whether or not a token was stored.
				break;
			}
			else
			{
				//
				// The variable name ends here.  Store the token and the
				// text after it separately.
				//
				token_array.add ( token_str.substring ( 0, j ) );
				token_array.add ( token_str.substring ( j ) );
				
				array_geq_0 = true;
				
				break;
			}
		}
		
		//
		// The whole string is kept as one piece.
		//
		if ( keep_whole )
		{
			// The loop never hit a character that ends a name, so the whole segment is one piece,
			// for example "%name" at the end of the template.
			token_array.add ( token_str );
			array_geq_0 = true;
		}
		
		return array_geq_0;
	}
	
	//***********************************************************
	
	
	//***********************************************************
	//* Method: getValue
	//***********************************************************
	
	
	/**
	 * Get the value associated with the supplied variable.  If
	 * the variable is not found, then null is returned.
	 * 
	 * @param variable
	 * 
	 * @return Object
	 */
	protected Object getValue ( String variable )
	{
		Object var_value = null;
		
		// If the variable name is not found in the names dictionary, then
		// add it now.
		if ( dmapNames.containsKey ( variable ) == false )
			dmapNames.put ( variable, null );
		
		Map temp_dmap = getValueDictionary();
		
		//
		// Look up the value in the value dictionary.
		//
		if ( temp_dmap != null )
		{
			var_value = temp_dmap.get ( variable );
		}
		//
		// Without a value dictionary the value is taken from the names dictionary.
		//
		else
		{
			// Without a value dictionary, values come from the names dictionary.
			// getNameDictionary() returns that live map, so values a caller puts into it are used
			// here.
			var_value = dmapNames.get ( variable );
		}
		
		// A value that is not a String comes back as its cached toString() result, so
		// formatValueObject then sees a String.
		return checkToStringCache ( var_value );
	}
	
	//***********************************************************
	
	
	//***********************************************************
	//* Method: parseToken
	//***********************************************************
	
	
	/**
	 * Parse a supplied token string.  Text that is not a token is
	 * returned as it is.  A token is replaced using its value from the
	 * value dictionary and the parts enclosed in the open and close
	 * delimiters.
	 * 
	 * @param token_str
	 * 
	 * @return parsed string
	 */
	protected String parseToken ( String token_str )
	{
		boolean have_val, have_date_format, have_date_format2;
		
		have_val = false;
		have_date_format = false;
		have_date_format2 = false;
		
		String last_str, var_str;
		
		String[] str_array;
		
		Object var_value = null;
		
		//
		// Check the first character of the token string, and see if it makes up a 
		// replaceable token.
		//
		if ( token_str.startsWith ( vdelimiter ) == false || token_str.length() <= 1 )
			return formatWith ( token_str );
		
		//
		// Look for an opening character similar to '('.  The first part of the string,
		// to the left of the found opening character, will be used as a key in a map or
		// dictionary.  This dictionary will be used to find a value to replace this
		// token.
		//
		String property;
		// The first open delimiter ends the name. For example, "%n(x)" gives property "n".
		int ii = token_str.indexOf(openc);
		
		//
		// If we failed to find the opening character.
		//
		if ( ii == -1 )
		{
			//
			// The rest of the token is the property.
			//
			property = token_str.substring(1);
		}
		//
		// Found the opening character.
		//
		else
		{
			//
			// The first substring is the property.
			//
			property = token_str.substring ( 1, ii );
		}
		
		// The value is looked up before the parts are examined, so the name is recorded even when
		// the parts turn out to be empty.
		var_value = getValue ( property );
		
		//
		// A token without parts is replaced by its value.
		//
		if ( ii == -1 )
			return formatWith ( var_value );
		
		//
		// Get the characters between the opening character and the last
		// closing character.
		//
		last_str = token_str.substring ( ii + 1 );
		
		int[] ipa2 = Strings.positions ( last_str, closec );
		
		// Takes the text between the open delimiter and the last close delimiter, so nested groups
		// stay inside the parts. For example, "%n(a,b)" gives ii = 2, last_str "a,b)" and var_str
		// "a,b".
		var_str = last_str.substring ( 0, ipa2[ipa2.length - 1] ).trim();
		
		//
		// If there are no parts, then return the value immediately.
		//
		if ( var_str.length() == 0 )
			return formatWith ( var_value );
		
		//
		// Separate the parts.
		//
		str_array = findVarDelimiter ( var_str );
		
		ArrayList temp_array = null;
		
		if ( str_array[0] != null )
		{
			have_val = true;
			
			temp_array = new ArrayList();
			// Each part is tokenized again and every piece goes back through parseToken. Tokens
			// nested in a part are resolved with the same dictionary, and pieces that produce null
			// are left out.
			this.tokenizeField ( str_array[0], temp_array );
			
			// A part that tokenizes to nothing becomes an empty string rather than null, so it
			// still counts as present.
			if ( temp_array.isEmpty() != true )
			{
				StringBuffer temp_string_buffer = new StringBuffer(32);
				
				String token_piece, formatted;
				int s = temp_array.size();
				
				for ( int j = 0; j < s; j++ )
				{
					token_piece = (String) temp_array.get(j);
					
					formatted = parseToken ( token_piece );
					
					if ( formatted != null )
						temp_string_buffer.append(formatted);
				}
				
				str_array[0] = temp_string_buffer.toString();
			}
			else
				str_array[0] = "";
		}
		
		if ( str_array[1] != null )
		{
			have_date_format = true;
			
			//
			// Allocate an array list on demand.  Either clear it or allocate it.
			//
			if ( temp_array == null )
			{
				temp_array = new ArrayList();
			}
			else
			{
				// The list is reused between parts, so it must be emptied before the next part
				// fills it.
				temp_array.clear();
			}
			
			this.tokenizeField ( str_array[1], temp_array );
			
			if ( temp_array.isEmpty() != true )
			{
				StringBuffer temp_string_buffer = new StringBuffer(32);
				
				String token_piece, formatted;
				int s = temp_array.size();
				
				for ( int j = 0; j < s; j++ )
				{
					token_piece = (String) temp_array.get(j);
					
					formatted = parseToken ( token_piece );
					
					if ( formatted != null )
						temp_string_buffer.append(formatted);
				}
				
				str_array[1] = temp_string_buffer.toString();
			}
			else
				str_array[1] = "";
		}
		
		
		if ( str_array[2] != null )
		{
			have_date_format2 = true;
			
			// Allocate the array on demand.  Either clear it or allocate it.
			if ( temp_array == null )
			{
				temp_array = new ArrayList();
			}
			else
			{
				temp_array.clear();
			}
			
			this.tokenizeField ( str_array[2], temp_array );
			
			if ( temp_array.isEmpty() != true )
			{
				StringBuffer temp_string_buffer = new StringBuffer(32);
				
				String token_piece, formatted;
				int s = temp_array.size();
				
				for ( int j = 0; j < s; j++ )
				{
					token_piece = (String) temp_array.get(j);
					
					formatted = parseToken ( token_piece );
					
					if ( formatted != null )
						temp_string_buffer.append(formatted);
				}
				
				str_array[2] = temp_string_buffer.toString();
			}
			else
				str_array[2] = "";
		}
		
		// Three parts take the class loading path, where the third part names the formatting
		// class.
		if ( have_date_format2 )
		{
			return formatWith ( var_value, str_array[0], str_array[1], str_array[2] );
		}
		
		// Two parts give the first part when the value exists and the second otherwise.
		if ( have_date_format )
		{
			return formatWith ( var_value, str_array[0], str_array[1] );
		}
		
		// One part is produced only when the value exists, and null is returned otherwise.
		if ( have_val )
		{
			return formatWith ( var_value, str_array[0] );
		}
		
		// Reached only when no part was found. processText drops null pieces, so the token
		// produces no output.
		return null;
	}
	
	//***********************************************************
	
	
	//***********************************************************
	//* Method: formatValueObject
	//***********************************************************
	
	
	/**
	 * Get the value object string representation.  If the object is null then null
	 * is returned.
	 * 
	 * @param var_value
	 * 
	 * @return value string
	 */
	protected String formatValueObject ( Object var_value )
	{
		String value_str = null;
		
		if ( var_value != null )
			value_str = var_value.toString();
		
		return value_str;
	}
	
	//***********************************************************
	
	
	//***********************************************************
	//* Method: formatWith
	//***********************************************************

	
	/**
	 * Format the string representation of the value.
	 * 
	 * @param value
	 * 
	 * @return formatted string
	 */
	protected String formatWith ( Object value )
	{
		return formatWith ( formatValueObject ( value ) );
	}
	
	
	/**
	 * Format the string representation of the value with the
	 * supplied text.
	 * 
	 * @param value
	 * @param text
	 * 
	 * @return formatted string
	 */
	protected String formatWith ( Object value, String text )
	{
		return formatWith ( formatValueObject ( value ), text );
	}
	
	
	/**
	 * Format the string representation of the value with the
	 * format string and the empty field string.
	 * 
	 * @param value
	 * @param format
	 * @param emptyField
	 * 
	 * @return formatted string
	 */	
	protected String formatWith ( Object value, String format, String emptyField )
	{	
		return formatWith ( formatValueObject ( value ), format, emptyField );
	}
	
	
	/**
	 * Format the string representation of the value with the
	 * format string, the empty field string and the class to load.
	 * 
	 * @param value
	 * @param format
	 * @param emptyField
	 * @param classNameToLoad
	 * 
	 * @return formatted string
	 */
	protected String formatWith ( Object value, String format, String emptyField, String classNameToLoad ) 
	{	
		return formatWith ( formatValueObject ( value ), format, emptyField, classNameToLoad );
	}	
	
	
	/**
	 * Return the value string.
	 * 
	 * @param value string
	 * 
	 * @return formatted string
	 */
	protected String formatWith ( String value )
	{
		return value;
	}
	
	
	/**
	 * Return the supplied text if the value string exists, otherwise
	 * return null.
	 * 
	 * @param value string
	 * @param text 
	 * 
	 * @return formatted string
	 */
	protected String formatWith ( String value, String text )
	{	
		//
		// The value is null so there is nothing to return.
		//
		if ( value == null )
		{
			// An absent value produces nothing, and the caller then leaves the token out.
			return null;
		}
		
		return text;
	}
	
	
	/**
	 * Return the format string if the value string exists, otherwise
	 * return the empty field string.
	 * 
	 * @param value string
	 * @param format 
	 * @param emptyField 
	 * 
	 * @return formatted string
	 */	
	protected String formatWith ( String value, String format, String emptyField )
	{	
		//
		// If the value is null, then take the empty field string as the value to return.
		//
		if ( value == null )
		{
			// The empty field text is used when the value is absent.
			return emptyField;
		}
		
		return format;
	}
	
	
	/**
	 * Return the formatted string.  If class loading is allowed, the named
	 * java.text.Format class formats the value string, or the empty field
	 * string if the value is null.  Null is returned if the class can not be
	 * instantiated.
	 * 
	 * @param value string
	 * @param format 
	 * @param emptyField 
	 * @param classNameToLoad
	 * 
	 * @return formatted string
	 */
	protected String formatWith ( String value, String format, String emptyField, String classNameToLoad ) 
	{
		if ( allowClassLoading )
		{
			try
			{
				//
				// Create the class as an object and cast it to java.text.Format, which
				// any formatting class is expected to extend.
				//
				Format f = (Format) GlobalInfoTable.loadClass ( classNameToLoad ).newInstance();
				
				String formatted;
				
				//
				// First check if the value string is not null.
				//
				if ( value != null)
				{
					formatted = f.format(value);
				}
				else
					formatted = f.format(emptyField);
				return formatted;
			}
			catch ( InstantiationException ex )
			{
			}
			catch ( IllegalAccessException ex )
			{
			}
			catch ( ClassNotFoundException ex )
			{
			}
		}
		else
			return formatWith ( value, format, emptyField );
		
		return null;
	}
	
	//***********************************************************
	
	
	//***********************************************************
	//* Method: processText
	//***********************************************************
	
	
	/**
	 * Process the text.
	 * 
	 * 
	 */
	protected void processText()
	{
		//
		// Make the internal text_and_token_string array ready for manipulations.
		//
		tokenizeTemplate();
		
		//
		// The temp string array is responsible for handling any of the intermediate re-formatting
		// string transforms.  Clear it now.
		//
		if ( temp_string_array != null )
			temp_string_array.clear();
		
		//
		// Get the current writer if any.
		//
		PrintWriter out = getWriter();
		
		int s = text_and_token_string_array.size();
		int v = 0;
		
		String token_str;
		
		boolean hasStuffToFormat = true;
		
		// With a writer each piece is printed as it is produced, submit_string is not updated, and
		// doubled markers are not collapsed.
		if ( out != null )
		{
			for ( int j = 0; j < s; j++ )
			{
				token_str = (String) text_and_token_string_array.get(j);
				
				token_str = this.parseToken ( token_str );
				
				//
				// If we have some information at the piece we are building.
				//
				if ( token_str != null )
				{
					// The flag stays true only when every piece produced null.
					hasStuffToFormat = false;
					
					//
					// Send the resulting string to the writer.
					//
					out.print ( token_str );
				}
			}
			
			if ( hasStuffToFormat )
				out.print ( "" );
			
			//
			// No string to return
			//
			return;
		}
		else
		{
			//
			// Collect the formatted pieces of the text and tokens.
			//
			for ( int j = 0; j < s; j++ )
			{
				token_str = (String) text_and_token_string_array.get(j);
				
				token_str = this.parseToken ( token_str );
				
				//
				// If we have some information at the piece we are building.
				//
				if ( token_str != null )
				{
					//
					// If the temp_string_array has not been initialized, then initialize it now.
					//
					if ( temp_string_array == null )
						temp_string_array = new ArrayList ( s );
					
					temp_string_array.add ( token_str );
					
					//
					// Total number of characters in the return string.
					//
					v += token_str.length();
				}
			}
		}
		
		//
		// If the temp_string_array has never been initialized, there is nothing to return.
		//
		if ( temp_string_array == null )
		{
			// 
			// There is nothing to send to the temp string.
			//
			submit_string = "";
			
			return;
		}
		
		//
		// Dump all of the text and tokens into the string buffer.
		//
		s = temp_string_array.size();
		
		StringBuffer temp_string_buffer = new StringBuffer(v);
		String temp_str;
		
		for ( int j = 0; j < s; j++ )
		{
			temp_str = temp_string_array.get(j).toString();
			temp_string_buffer.append(temp_str);
		}
		
		//
		// Concatenate the pieces of the string together into one string.
		//
		temp_str = temp_string_buffer.toString();
		
		//
		// Update the submit_string with the new merged template.  A doubled marker
		// becomes a single marker.
		//
		if ( temp_str.equals ( submit_string ) == false )
			submit_string = Strings.replace(temp_str, 0, -1, vdelimiter + vdelimiter, vdelimiter);
	}
	
	
	//***********************************************************
	//* Method: tokenizeField
	//***********************************************************
	
	
	/**
	 * Tokenize a field.
	 * 
	 * @param field_str
	 * @param field_array
	 * 
	 */
	protected void tokenizeField ( String field_str, ArrayList field_array )
	{
		//
		// Get the positions of the marker.  If there is none, then just
		// add the field to the tokenized strings.
		//
		int[] ipa = positions ( field_str, vdelimiter );
		int s = ipa.length;
		int last_position = 0;
		
		if ( s > 0 )
		{
			for ( int j = 0; j < s; j++ )
			{
				//
				// Process the piece from the last position up to the current marker.
				//
				if ( parseStringTokens ( field_str.substring ( last_position, ipa[j] ), field_array ) )
					last_position = ipa[j];
			}
			
			parseStringTokens ( field_str.substring ( last_position, field_str.length() ), field_array );
		}
		else
			field_array.add ( field_str );
	}
	
	//***********************************************************
	
	
	//***********************************************************
	//* Method: positions
	//***********************************************************
	
	
	/**
	 * Find the positions of substrings.
	 * 
	 * @param s
	 * @param str
	 * 
	 * @return positions
	 */
	private int[] positions ( String s, String str )
	{
		// A one-character delimiter uses the single-character search.
		if ( str.length() == 1 )
			return Strings.positions(s, str.charAt(0) );
		
		return Strings.positions(s, 0, -1, str, false);
	}
	
	//***********************************************************
	
	
	//***********************************************************
	//* Method: tokenizeTemplate
	//***********************************************************
	
	
	/**
	 * Tokenize a template.
	 * 
	 */
	protected void tokenizeTemplate()
	{
		//
		// No need to continue.  The template has not changed.
		//
		if ( dirty == false )
		{
			return;
		}
		else
			// Clear the array that stores the text and tokens.
			text_and_token_string_array.clear();
		
		//
		// Position array of a delimiter string found in a template string.
		//
		int[] ipa = positions ( this.template_string, vdelimiter );
		
		//
		// Get the current template string.
		//
		String template_str = this.template_string;
		
		int s = ipa.length;
		int last_position = 0;
		
		if ( s > 0 )
		{
			for ( int j = 0; j < s; j++ )
			{
				// Each segment runs from the last accepted marker to the next marker.
				// last_position advances only when the segment added something. For example, "Hi
				// %n!" has a marker at 3, giving "Hi ", then "%n" and "!".
				if ( parseStringTokens ( template_str.substring ( last_position, ipa[j] ), text_and_token_string_array ) )
					last_position = ipa[j];
			}
			
			// The tail after the last marker is always parsed, and it holds the final token.
			parseStringTokens ( template_str.substring ( last_position, template_str.length() ), text_and_token_string_array );
		} 
		else
			text_and_token_string_array.add ( template_str );
		
		//
		// Set the dirty flag to false which says that the template has been tokenized.
		//
		dirty = false;
	}
	
	//***********************************************************
	
	
	//***********************************************************
	//* Method: format
	//***********************************************************
	
	
	/**
	 * This method forces the internal template to be parsed one more
	 * time and merged using the current value dictionary.
	 * 
	 * @return the merged template
	 */
	public synchronized String format()
	{
		// By default every format() call recomputes toString(). Turning this off lets cached
		// strings survive across calls until the value dictionary is replaced.
		if ( _toStringCacheClearedOnFormat )
		{
			// Clear out the toString cache on each format().
			clearToStringCache();
		}
		
		//
		// Process the template one more time.
		//
		processText();
		
		// Returns the merged text, which holds its last value when output went to a writer.
		return submit_string;
	}
	
	//***********************************************************
	
	
	//***********************************************************
	//* Method: format
	//***********************************************************
	
	
	/**
	 * Merge the tokens in the current template string with
	 * the values in the supplied map (dictionary).
	 * 
	 * @param map
	 * @return form string
	 */
	public String format ( Map map )
	{
		// Replacing the dictionary also clears the toString cache before merging.
		setValueDictionary ( map );
		return format();
	}
	
	//***********************************************************
	
	
	//****************************************************************
	//* Method: format
	//****************************************************************
	
	
	/**
	 * Format string.
	 *
	 * This method allows for a new formatted string to be created
	 * from a supplied string containing tokens.  A supplied map contains
	 * key and value pairs.  The key should match some the tokens in
	 * the supplied string.
	 *
	 * @param template
	 * @param table
	 * @param marker
	 * @param open
	 * @param close
	 * @return form string
	 */
	public static String format ( String template, Map table, char marker, char open, char close )
	{
		// Each call builds a new instance, so its tokens and cache last only for this call.
		SimpleTemplate template_instance = new SimpleTemplate ( template, table, marker, open, close );
		
		return template_instance.format();
	}
	
	//****************************************************************
	
	
	//****************************************************************
	//* Method: format
	//****************************************************************
	
	
	/**
	 * Format string.
	 *
	 * This method allows for a new formatted string to be created
	 * from a supplied string containing tokens and sent to the writer.
	 * A supplied map contains key and value pairs.  The key should
	 * match some the tokens in the supplied string.
	 *
	 * @param template
	 * @param table
	 * @param marker
	 * @param open
	 * @param close
	 * @param out
	 */
	public static void format ( String template, Map table, char marker, char open, char close, PrintWriter out )
	{
		SimpleTemplate template_instance = new SimpleTemplate ( template, table, marker, open, close );
		// Output goes to the writer, so format() returns no useful string here.
		template_instance.setWriter ( out );
		
		template_instance.format();
	}
	
	//****************************************************************
	
	
	//***********************************************************
	//* Method: format
	//***********************************************************
	
	
	/**
	 * Format the template string.   
	 * 
	 * @param template
	 * @param table
	 * 
	 * @return form string
	 */
	public static String format ( String template, Map table )
	{
		return format ( template, table, '%', '(', ')' );
	}
	
	//***********************************************************
	
	
	//****************************************************************
	//* Method: format
	//****************************************************************
	
	
	/**
	 * Format string.
	 *
	 * This method allows for a new formatted string to be created
	 * from a supplied string containing tokens and sent to the writer.
	 * A supplied map contains key and value pairs.  The key should
	 * match some the tokens in the supplied string.
	 * 
	 * @param template
	 * @param table
	 * @param out
	 */
	public static void format ( String template, Map table, PrintWriter out )
	{
		format ( template, table, '%', '(', ')', out );
	}
	
	//****************************************************************
	
	
	//****************************************************************
	//* Method: getNameDictionary
	//****************************************************************
	
	
	/**
	 * Get a map used to store token and value pairs.
	 *
	 * This method allows for a new map (dictionary) object 
	 * to be populated from a supplied template string with markers.
	 *
	 * @param template
	 * @param marker
	 * @param open
	 * @param close
	 */
	public static Map getNameDictionary ( String template, char marker, char open, char close )
	{
		SimpleTemplate template_instance = new SimpleTemplate ( template, marker, open, close );
		
		// Returns the names found in the template, each mapped to null.
		return template_instance.getNameDictionary();
	}
	
	//****************************************************************
	
	
	//****************************************************************
	//* Method: getNameDictionary
	//****************************************************************
	
	
	/**
	 * Get a Map object comprised of token and values.
	 *
	 * This method allows for a new map (dictionary) object 
	 * to be populated from a supplied template string with markers.
	 *
	 * @param template
	 */
	public static Map getNameDictionary ( String template )
	{
		return getNameDictionary ( template, '%', '(', ')' );
	}
	
	//****************************************************************
	
	
	//***********************************************************
	//* Method: notFound
	//***********************************************************
	
	
	/**
	 * Return true if any of the names in Name Dictionary were NOT found
	 * in the BeanDictionary (value dictionary).
	 * 
	 * @return not found
	 */
	public boolean notFound() {
		// The set is rebuilt on each call.
		return !getNotFoundNames().isEmpty();
	}
	
	//***********************************************************
	
	
	//***********************************************************
	//* Method: getNotFoundNames
	//***********************************************************
	
	
	/**
	 * Returns a set of Strings which are all the names in Name 
	 * Dictionary which were NOT found in the BeanDictionary (value dictionary).
	 * 
	 * @return set of strings
	 */
	public Set getNotFoundNames() {
		Map nameDictionary = getNameDictionary();
		HashSet namesNotFound = new HashSet(nameDictionary.keySet());
		
		Map beanDic = getValueDictionary();
		
		if (beanDic != null) {
			// A name counts as found when it is a key in the value dictionary, even if it maps to
			// null. Without a dictionary every name is reported.
			namesNotFound.removeAll(beanDic.keySet());
		}
		return namesNotFound;
	}
	
	//***********************************************************
	
	
	//***********************************************************
	//* Method: clearToStringCache
	//***********************************************************
	
	
	/**
	 * Clear the <code>toString()</code> cache.
	 * 
	 */
	public void clearToStringCache()
	{
		_toStringCache.clear();
	}
	
	//***********************************************************
	
	
	//***********************************************************
	//* Method: checkToStringCache
	//***********************************************************
	
	
	/**
	 * Check the toString cache for the value.
	 * 
	 * @param value
	 * 
	 * @return object
	 */
	protected Object checkToStringCache ( Object value )
	{
		if ( value == null )
			return null;
		
		// Strings are returned as they are and never enter the cache.
		Object rc = value;
		
		// Cache the results of toString() for performance optimization in case
		// the actual object has a toString() implementation that performs a serialization
		// process that we don't want being performed on each invocation.
		if ( isToStringCachingEnabled() && ( value instanceof String == false ) )
		{
			// Check cache to see if we already called toString() on this object.
			if ( _toStringCache.containsKey ( value ) )
			{
				rc = _toStringCache.get ( value );
			}
			else
			{
				// toString() runs at most once per distinct value between clears.
				String sValue = value.toString();
				_toStringCache.put ( value, sValue );
				rc = sValue;
			}
		}
		
		return rc;
	}
	
	//***********************************************************
	
	
	//***********************************************************
	//* Method: isToStringCachingEnabled
	//***********************************************************
	
	
	/**
	 * Return true if the <code>toString()</code> caching is enabled.
	 * 
	 * @return caching
	 */
	public boolean isToStringCachingEnabled()
	{
		return _toStringCachingEnabled;
	}
	
	//***********************************************************
	
	
	//***********************************************************
	//* Method: setToStringCachingEnabled
	//***********************************************************
	
	
	/**
	 * Set the flag that indicates whether <code>toString()</code> caching should be enabled.
	 * 
	 * @param enabled
	 */
	public void setToStringCachingEnabled ( boolean enabled )
	{
		_toStringCachingEnabled = enabled;
	}
	
	//***********************************************************
	
	
	//***********************************************************
	//* Method: isToStringCacheClearedOnFormat
	//***********************************************************
	
	
	/**
	 * Return true if the {@link #clearToStringCache} should be invoked during
	 * the beginning of a <code>format()</code> invocation.
	 * @return clear
	 */
	public boolean isToStringCacheClearedOnFormat()
	{
		return _toStringCacheClearedOnFormat;
	}
	
	//***********************************************************
	
	
	//***********************************************************
	//* Method: setToStringCacheClearedOnFormat
	//***********************************************************
	
	
	/**
	 * Set the flag that indicates whether the {@link #clearToStringCache} should be invoked during
	 * the beginning of a <code>format()</code> invocation.
	 * 
	 * @param cleared
	 */
	public void setToStringCacheClearedOnFormat ( boolean cleared )
	{
		_toStringCacheClearedOnFormat = cleared;
	}
	
	//***********************************************************
	
	
}
