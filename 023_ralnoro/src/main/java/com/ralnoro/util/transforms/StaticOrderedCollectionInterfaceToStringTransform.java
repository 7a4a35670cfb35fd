/*
 * Renders collections exactly as its parent does, joining items with the delimiter and quoting
 * them the same way. It adds only the input and output class reports, which name
 * StaticOrderedCollectionInterface as input and String as output.
 */
package com.ralnoro.util.transforms;

/**
 * Converts a <CODE>StaticOrderedCollectionInterface</CODE> object into a 
 * <CODE>String</CODE> representation. The output format delimits objects 
 * by the delimiter character.
 * @see com.ralnoro.util.Util#getListDelimiterChar
 *
 */

public class StaticOrderedCollectionInterfaceToStringTransform 
	extends StaticCollectionInterfaceToStringTransform 
{
    static final long serialVersionUID = 2088989163438011867L;
    
    public static final StaticOrderedCollectionInterfaceToStringTransform defaultInstance = 
    	new StaticOrderedCollectionInterfaceToStringTransform();

	/**
	 * The empty constructor runs the parent's no-argument constructor, so the default delimiter
	 * and always-quote apply.
	 */
	public StaticOrderedCollectionInterfaceToStringTransform() {
	}

    public StaticOrderedCollectionInterfaceToStringTransform(char delimiter, boolean alwaysQuote) {
    	super(delimiter, alwaysQuote);
    }


	/**
	 * The Class is looked up on the first call and cached in a static field; later calls reuse it.
	 */
	public Class getInputClass(){ return (StaticOrderedCollectionInterfaceToStringTransform.
		staticOrderedCollectionInterfaceClass == null ? StaticOrderedCollectionInterfaceToStringTransform.
		 staticOrderedCollectionInterfaceClass = loadClass("com.ralnoro.collection.StaticOrderedCollectionInterface") : StaticOrderedCollectionInterfaceToStringTransform.
		 staticOrderedCollectionInterfaceClass);} 


	public Class getOutputClass(){return (StaticOrderedCollectionInterfaceToStringTransform.stringClass==null?
		StaticOrderedCollectionInterfaceToStringTransform.stringClass =
		loadClass("java.lang.String"):StaticOrderedCollectionInterfaceToStringTransform.stringClass
		);} 

	/**
	 * A missing class becomes a NoClassDefFoundError with the lookup failure attached as its
	 * cause.
	 */
	static Class loadClass(String s) { try { return Class.forName(s); } catch (ClassNotFoundException classnotfoundexception) { throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception); } }
	static Class  staticOrderedCollectionInterfaceClass,stringClass;

}
