package com.ralnoro.models;

import com.ralnoro.PublicClonable;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.collection.OrderedCollection;

import java.awt.AWTError;
import java.awt.Toolkit;

//--------------------
/**
 * +++++++++++++++++++++++++++++++++++++++++
 * + Title: DefaultFontFamilyList
 * + Description:  This class is the default implementation of
 * + the FontFamilyList.  It retrieves the default fonts from
 * + the local client toolkit.
 * +++++++++++++++++++++++++++++++++++++++++
 *
 */
public class DefaultFontFamilyList extends OrderedCollection implements TreeInterface, PublicClonable
{
	static final long serialVersionUID = -5893836965476857135L;

	//-------------------------------------------------------------------------
	/**
	 * Implementation of ExtendedBeanInfo.
	 * @return ExtendedBeanInfo object with properties defaultValue and hidden initalized.
	 */
	public static ExtendedBeanInfo getExtendedBeanInfo()
	{
		String[][][] propertyMetadata = {
		};
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.propertyMetadata = propertyMetadata;
		return ebi;
	}
	//-------------------------------------------------------------------------

	/**
	 * Constructor
	 * Will build list of fonts once instance created
	 */
	public DefaultFontFamilyList()
	{
		setList();
	}

	public Object clone() throws CloneNotSupportedException
	{
		DefaultFontFamilyList newData = (DefaultFontFamilyList)super.clone();
		return newData;
	}

	/**
	 * Retrieves all the fonts from the client toolkit and adds them to the
	 * OrderedCollection
	 */
	private synchronized void setList()
	{
		try {
			Toolkit tk = Toolkit.getDefaultToolkit();
			// getFontList is deprecated in AWT but still returns the basic logical font names.
			String fontList[] = tk.getFontList();
			for(int i = 0; i<fontList.length; i++) {
				add(fontList[i]);
			}
		}
		catch(AWTError ae) {
			System.out.println("Default Fontlist not defined.");
		}
	}

	/**
	 * @return NodeInterface - the root NodeInterface object for the fontList.
	 */
	public synchronized NodeInterface getRoot()
	{
		// Builds a new Node tree on every call, so changes made to the returned nodes are not
		// written back to this list.
		Node rootN = new Node("DefaultFontFamilyList", "fontlist");
		OrderedCollection oc = new OrderedCollection();

		for(int i=0; i<count(); i++) {
			// Items are cast to String; adding anything else to this list makes this throw
			// ClassCastException.
			Node n = new Node((String)get(i), "font");
			oc.add(n);
		}

		rootN.setNodeChildren(oc);
		return rootN;
	}
}
