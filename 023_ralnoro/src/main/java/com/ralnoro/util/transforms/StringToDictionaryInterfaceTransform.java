package com.ralnoro.util.transforms;

import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.DictionaryInterface;
import com.ralnoro.io.ObjectTokenizer;
import com.ralnoro.util.EventGateInterface;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.StringReader;

/**
  A StringToDictionaryInterfaceTransform transforms strings to dictionaries.
 */

public class StringToDictionaryInterfaceTransform implements TransformInputOutputInterface {

/*****************/
/*****************/
/***  FIELDS   ***/
/*****************/
/*****************/

	static final long serialVersionUID = 5919455578835003294L;

	/** The default transform instance. */
	public final static StringToDictionaryInterfaceTransform defaultInstance = new StringToDictionaryInterfaceTransform();

	/** The character used to delimit keys in a dictionary string. */
	private char delimiter;

	/** The character used to separate keys from values in a dictionary string. */
	private char separator;

	/** The dictionary class to use. */
	public Class dictionaryClass;

/***********************************************/
/***********************************************/
/***     CONSTRUCTORS and INITIALIZERS        ***/
/***********************************************/
/***********************************************/

	/**
	 * Return the default delmiter character. This character is the default list
	 * delimiter character as known by the Util class.
	 *
	 * @return The default delimiter character
	 */
	protected static char defaultDelimiterChar() {
		return Util.getListDelimiterChar();
	}

	/**
	 * Create a dictionary transform with the default delimiter character and its
	 * default separator character.
	 */
	public StringToDictionaryInterfaceTransform() {
		this(defaultDelimiterChar(), '=');
	}

	/**
	 * Create a dictionary transform with no dictionary class specified, that uses the
	 * given character as the delimiter and the default separator character.
	 *
	 * @param delimiter The character used to delimit keys in the dictionary.
	 */
	public StringToDictionaryInterfaceTransform(char delimiter) {
		this(delimiter, '=');
	}

	/**
	 * Create a dictionary transform with no dictionary class specified, that uses the
	 * given characters as the delimiter and the separator.
	 *
	 * @param delimiter The character used to delimit keys in the dictionary.
	 * @param separator The character used to separate keys from values in the dictionary.
	 */
	public StringToDictionaryInterfaceTransform(char delimiter, char separator) {
		this.delimiter = delimiter;
		this.separator = separator;
	}

/*********************************************/
/*********************************************/
/***     ACCESSORS: TRANSFORMINTERFACE      ***/
/*********************************************/
/*********************************************/

	public Object transform(Object object) throws TransformException {
		// The cast means a non-String input fails with ClassCastException before any parsing, and
		// a fresh dictionary is built on every call.
		return transform(newDictionary(), (String) object);
	}

/*****************************************/
/*****************************************/
/***   OVERRIDEABLES: IMPLEMENTATION   ***/
/*****************************************/
/*****************************************/

   //- Create a new dictionary instance.
	//- Dictionary; entry point for subclasses.
	//- @return Dictionary A new dictionary instance.

	protected DictionaryInterface newDictionary() {
		// Create a new dictionary instance.
		try {
			// With no dictionaryClass set, a plain Dictionary is used; otherwise the class needs a
			// public no-argument constructor and must implement DictionaryInterface.
			if (dictionaryClass == null) return (DictionaryInterface) new Dictionary();
			else return (DictionaryInterface) dictionaryClass.newInstance();
		} catch (Exception e) {
			// Any reflection or cast failure becomes an unchecked IllegalStateException carrying
			// only the message, not the cause.
			throw new IllegalStateException(e.getMessage());
		}
	}

	/**
	 * Parse a dictionary-formatted string, filling a dictionary with the entries contained
	 * within the string.  All existing entries will be removed from the given
	 * dictionary first.
	 *
	 * @param dict DictionaryInterface in which to place the entries
	 * @param s The string to be parsed.
	 * @exception TransformException if string is not properly formated.
	 */
	public DictionaryInterface transform (DictionaryInterface dict, String s) throws TransformException {
		// A null dictionary or null string returns the dictionary unchanged, so existing entries
		// survive when s is null.
		if (dict == null || s == null) return dict;

		ObjectTokenizer tk = new ObjectTokenizer(new StringReader(s));
		int token = 0;
		// Both characters end a key or value token, so neither can appear unquoted inside one.
		String separators = "" + delimiter + separator;
		Object key, value;
		EventGateInterface eventGate = (dict instanceof EventGateInterface) ? (EventGateInterface)dict : null;

		try {
			if (eventGate != null) {
				// Events stay off while the dictionary is cleared and refilled, so listeners never
				// see the half-built state; the finally block always turns them back on.
				eventGate.disableEvents();
			}

			// Clearing happens before parsing, so a string that fails partway leaves the
			// dictionary empty or partly filled, not in its old state.
			dict.removeAll();

			// -1 marks the end of input, -600 a parsed object
			while (token != -1) {
				token = tk.nextObject(separators, true); //key
				if (token == -1) break;
				// Anything other than a parsed object where a key belongs, such as a leading
				// delimiter, is rejected.
				if (token != -600) throw new IllegalArgumentException();
				key = tk.getLastObject();
				value = null;

				token = tk.nextToken();
				// A key with no separator is stored with a null value, so "a;b" gives two keys
				// mapped to null when ';' is the delimiter.
				if (token != separator) {
					dict.set(key, value);
					if (token == -1 || token == delimiter) continue;
					else throw new IllegalArgumentException();
				}
				token = tk.nextObject(separators, true); //value
				// An empty value, as in "a=;b=1", leaves value null and keeps the delimiter token
				// already read.
				if (token == -600) {
					value = tk.getLastObject();
					token = tk.nextToken();
				}
				// A value must be followed by the delimiter or end of input; any other token
				// rejects the whole string.
				if (token == -1 || token == delimiter) {
					dict.set(key, value);
				} else {
					throw new IllegalArgumentException();
				}
			}

		} catch (IOException ioe) {
			System.out.println(ioe);
		ioe.printStackTrace();
			// Every failure, including the IllegalArgumentExceptions above, reaches the caller as
			// a TransformException holding only the message.
			throw new TransformException(ioe.getMessage());
		} catch (Exception e) {
				System.out.println(e);
		e.printStackTrace();
			throw new TransformException(e.getMessage());
		} finally {
			if(eventGate != null) {
				eventGate.enableEvents();
			}
		}
		return dict;
	}


/*****************************************/
/*****************************************/
/***      ACCESSORS - Type Support     ***/
/*****************************************/
/*****************************************/

	/**
	 * @return java.lang.Class java.lang.String class
	 *
	 */
	public Class getInputClass() {
		// The class is looked up once and cached in a static field; concurrent first calls may
		// each load it, which yields the same Class.
		return (stringClass == null) ? stringClass = loadClassLiteral ("java.lang.String") : stringClass;
	}


	/**
	 * @return java.lang.Class com.ralnoro.collection.DictionaryInterface class
	 *
	 */
	public Class getOutputClass() {
		return (dictionaryInterfaceClass==null)
					? dictionaryInterfaceClass = loadClassLiteral("com.ralnoro.collection.DictionaryInterface")
					: dictionaryInterfaceClass;
	}

/*******************************/
/*******************************/
/***  Implementation methods ***/
/*******************************/
/*******************************/
	static Class stringClass;
	static Class dictionaryInterfaceClass;
	static Class loadClassLiteral(String name) {
		try {
			return Class.forName(name);
		} catch (java.lang.ClassNotFoundException ex) {
			// A missing class becomes an Error with the original exception kept as its cause.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
		}
	}

}
