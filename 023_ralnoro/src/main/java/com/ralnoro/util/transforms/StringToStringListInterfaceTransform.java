package com.ralnoro.util.transforms;

import com.ralnoro.collection.StringCollection;
import com.ralnoro.collection.StringListInterface;
import com.ralnoro.io.ObjectTokenizer;
import com.ralnoro.lang.DoubleData;
import com.ralnoro.lang.FloatData;
import com.ralnoro.util.EventGateInterface;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.StringReader;

/**
  A StringToStringListInterfaceTransform transforms strings to lists.
 */

public class StringToStringListInterfaceTransform
						implements TransformInputOutputInterface {

/*****************/
/*****************/
/***  FIELDS   ***/
/*****************/
/*****************/

	static final long serialVersionUID = 5919455578835003294L;

	/** Token type constant -- end of input reached. */
	private final static int TT_EOF = -1;

	/** The default transform instance. */
	public final static StringToStringListInterfaceTransform defaultInstance = new StringToStringListInterfaceTransform();

	/** The character used to delimit items in a list string. */
	private char delimiter;

	/** The string collection class to use. */
	public Class stringCollectionClass;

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
	 * Create a string list transform with the default delimiter character and
	 * no string collection class specified.
	 */
	public StringToStringListInterfaceTransform() {
		this(defaultDelimiterChar());
	}

	/**
	 * Create a string list transform with no string collection class specified, that uses the
	 * given character as the delimiter.
	 *
	 * @param delimiter The character used to delimit items in the list.
	 */
	public StringToStringListInterfaceTransform(char delimiter) {
		this.delimiter = delimiter;
	}

/*********************************************/
/*********************************************/
/***     ACCESSORS: TRANSFORMINTERFACE      ***/
/*********************************************/
/*********************************************/

	public Object transform(Object object) throws TransformException {
		// The instance delimiter is passed explicitly, since the static parser keeps no state.
		return transform(newStringList(), (String) object, delimiter);
	}

/*****************************************/
/*****************************************/
/***   OVERRIDEABLES: IMPLEMENTATION   ***/
/*****************************************/
/*****************************************/

	//- Create a new string list instance.
	//- entry point for subclasses.

	//- @return StringListInterface A new string list instance.

	protected StringListInterface newStringList() {
		// Create a new string list instance.
		try {
			// With no class set a StringCollection is used; a custom class needs a public
			// no-argument constructor.
			if (stringCollectionClass == null) return (StringListInterface) new StringCollection();
			else return (StringListInterface) stringCollectionClass.newInstance();
		} catch (Exception e) {
			throw new IllegalStateException(e.getMessage());
		}
	}

	/**
	 * Parse a string-collection-formatted string, adding the elements contained
	 * within the string to a string list.
	 *
	 * @param stringList The string List to be filled.
	 * @param distFunctionString The string to parse.
	 * @param delimChar The delimiting character to split elements by
	 * @exception TransformException if string is not properly formated.
	 */
	public static StringListInterface transform(StringListInterface stringList, String distFunctionString, char delimChar) throws TransformException {
		// Only the delimiter ends a token, so other punctuation stays inside items.
		String separators = "" + delimChar;
		EventGateInterface eventGate = (stringList instanceof EventGateInterface) ? (EventGateInterface)stringList : null;
		try {
			if (eventGate != null) eventGate.disableEvents();
			ObjectTokenizer tk = new ObjectTokenizer(new StringReader(distFunctionString));
			int token = 0;
			while (token != TT_EOF) {
				token = tk.nextObject(separators, true);
				
				// -600 marks a parsed object
				boolean isDelim = (token == delimChar);
				boolean isObject = !isDelim && token == -600;

				if(isObject || isDelim) {
					Object object = (isObject)
                        ? tk.getLastObject()
								: new String();
					if (object == null) stringList.add(null);
					else if (object instanceof Double) {
						// Numbers read by the tokenizer are turned back into text through
						// DoubleData and FloatData rather than Double.toString.
						stringList.add(DoubleData.toString(((Double)object).doubleValue()));
					} else if (object instanceof Float) {
						stringList.add(FloatData.toString(((Float)object).floatValue()));
					} else stringList.add(object.toString());
					// After an object the next token is read; after an empty item the current
					// token already is the delimiter.
					if(isObject) token = tk.nextToken();
					// Anything but a delimiter ends parsing without error, so trailing junk is
					// silently dropped.
					if (token != delimChar) break;
				} else {
					break; //exits while loop
				}
			}
			// Items are appended to the list without clearing it first, unlike the dictionary
			// transform.
			return stringList;
		} catch (IOException ioe) {
			throw new TransformException(ioe.getMessage());
		} finally {
			// Events are turned back on whether or not parsing fails.
			if(eventGate != null) eventGate.enableEvents();
		}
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
		return (stringClass == null) ? stringClass = loadClassLiteral ("java.lang.String") : stringClass;
	}


	/**
	 * @return java.lang.Class com.ralnoro.collection.StringListInterface class
	 *
	 */
	public Class getOutputClass() {
		return (stringListInterfaceClass==null)
					? stringListInterfaceClass = loadClassLiteral("com.ralnoro.collection.StringListInterface")
					: stringListInterfaceClass;
	}

/*******************************/
/*******************************/
/***  Implementation methods ***/
/*******************************/
/*******************************/
	static Class stringClass;
	static Class stringListInterfaceClass;
	static Class loadClassLiteral(String name) {
		try {
			return Class.forName(name);
		} catch (java.lang.ClassNotFoundException ex) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
		}
	}

}
