package com.ralnoro.util.transforms;

import com.ralnoro.GlobalInfoTable;
import com.ralnoro.collection.OrderedCollectionInterface;

/**
  A StringToOrderedCollectionInterface transforms strings to OrderedCollections.
 */

public class StringToOrderedCollectionInterfaceTransform
          extends StringToCollectionInterfaceTransform
          implements TransformInputOutputInterface {

/*****************/
/*****************/
/***  FIELDS   ***/
/*****************/
/*****************/

	static final long serialVersionUID = 5919455578835003294L;

	/** The default transform instance. */
	public final static StringToOrderedCollectionInterfaceTransform defaultInstance = new StringToOrderedCollectionInterfaceTransform();

/***********************************************/
/***********************************************/
/***     CONSTRUCTORS and INITIALIZERS        ***/
/***********************************************/
/***********************************************/

   /**
    * Create a transform to parse string lists into a new OrderedCollectionInterface, of
    * class com.ralnoro.collection.OrderedCollection, containing the all the items in the
    * input string list. The default delimiter character as given by Util is used as the
    * item separator among the string items.
    */
	public StringToOrderedCollectionInterfaceTransform() {
      // Passing a null collection makes each transform build a new collection of collectionClass
      // rather than filling a shared one.
      this(defaultDelimiterChar(), null);
	}

   /**
    * Create a transform to parse string lists into a new OrderedCollectionInterface
    * of class com.ralnoro.collection.OrderedCollection, containing the all the items
    * in the input string list.
    */
	public StringToOrderedCollectionInterfaceTransform(char delim) {
		// A null collection here also means a new collection per transform.
		this(delim, null);
   }

   /**
    * Create a transform to parse string lists into the OrderedCollectionInterface
    * instance given, adding all the items in the input string list to the
    * collection.
    */
	public StringToOrderedCollectionInterfaceTransform(char delim, OrderedCollectionInterface coll) {
		super(delim, coll);
      // collectionClass is set after the superclass constructor runs, so the superclass
      // constructor sees the value it set itself, not this one.
      collectionClass = GlobalInfoTable._loadClass("com.ralnoro.collection.OrderedCollection");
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
		// This static cache and loader are separate from the identically named members of other
		// transform classes in this package.
		return (stringClass == null) ? stringClass = loadClassLiteral ("java.lang.String") : stringClass;
	}


	/**
	 * @return java.lang.Class com.ralnoro.collection.OrderedCollectionInterface class
	 *
	 */
	public Class getOutputClass() {
		// The result is declared as the interface, while the default instances created are
		// OrderedCollection.
		return (orderedCollectionInterfaceClass==null)
					? orderedCollectionInterfaceClass = loadClassLiteral("com.ralnoro.collection.OrderedCollectionInterface")
					: orderedCollectionInterfaceClass;
	}

/*******************************/
/*******************************/
/***  Implementation methods ***/
/*******************************/
/*******************************/
	static Class stringClass;
	static Class orderedCollectionInterfaceClass;
	static Class loadClassLiteral(String name) {
		try {
			// Class.forName uses this class's loader, so the named class must be visible to it.
			return Class.forName(name);
		} catch (java.lang.ClassNotFoundException ex) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
		}
	}

}
