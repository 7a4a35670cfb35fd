/*
 * Transferable that collects any number of objects in a Vector for drag and drop. The vector
 * itself is exported under dndObjectDataFlavor and its toString text under the string flavor,
 * while other flavors give null. The inner DNDObjectFlavor lets a receiver of the flavor list
 * reach back to the enclosing DNDObject.
 */
package com.ralnoro.workspace;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.List;
import java.util.Vector;

// Holder for an Object or Vector of Objects for Drag-n-Drop
public class DNDObject implements Transferable
{
	public DNDObject()
	{
		this(null);
	}
	public DNDObject(Object initObj)
	{
		dnd_data = new Vector();
		if (initObj != null)
			dnd_data.add(initObj);
		
		m_supportedFlavors = new DataFlavor[3];
		m_supportedFlavors[0] = dndObjectDataFlavor;
		m_supportedFlavors[1] = DataFlavor.stringFlavor;
		// Built from the same class as dndObjectDataFlavor, so DataFlavor.equals treats the two
		// alike and getTransferData answers it with the vector too.
		m_supportedFlavors[2] = new DNDObjectFlavor();
	}
	public void add(Object obj)
	{
		dnd_data.add(obj);
	}
	public Object get(int i)
	{
		if (i >= dnd_data.size() || i < 0)
			return(null);
		try
		{
			return dnd_data.get(i);
		}
		catch (ArrayIndexOutOfBoundsException ignore)
		{
		}
		return null;
	}
	public Object remove(int i)
	{
		if (i < 0 || i >= dnd_data.size())
			return(null);
		try
		{
			return dnd_data.remove(i);
		}
		catch (ArrayIndexOutOfBoundsException ignore)
		{
		}
		return null;
	}
	public int size()
	{
		return dnd_data.size();
	}
	public Object getTransferData(DataFlavor flavor)
	{
		// The live vector is returned, not a copy, so changes by the receiver show in this object;
		// getObjects returns a shallow copy instead.
		if (flavor.equals(dndObjectDataFlavor))
			return dnd_data;
		if (flavor.equals(DataFlavor.stringFlavor))
			return dnd_data.toString();
		return null;
	}
	public DataFlavor[] getTransferDataFlavors()
	{
		return (DataFlavor[])m_supportedFlavors.clone();
	}
	public boolean isDataFlavorSupported(DataFlavor flavor)
	{
		int n = m_supportedFlavors.length;
		for (int i = 0; i < n; i++)
			if (flavor.equals(m_supportedFlavors[i]))
				return true;
		return false;
	}
	public List getObjects()
	{
		return (List)dnd_data.clone();
	}
	public class DNDObjectFlavor extends DataFlavor
	{
		private static final long serialVersionUID = 1L;

		public DNDObjectFlavor()
		{
			super(dndObjectClass == null ? (dndObjectClass = DNDObject.classForName("com.ralnoro.workspace.DNDObject")) : dndObjectClass, "DNDObjectAccess");
		}
		public DNDObject getData()
		{
			return DNDObject.this;
		}
	}
	Vector dnd_data = null;
	private DataFlavor m_supportedFlavors[];
	public static DataFlavor dndObjectDataFlavor = new DataFlavor(DNDObject.dndObjectClass == null ? (dndObjectClass = classForName("com.ralnoro.workspace.DNDObject")) : DNDObject.dndObjectClass, "DNDObject");
	public static DataFlavor supportedFlavors[] = {
	    dndObjectDataFlavor, DataFlavor.stringFlavor
	};
	/**
	 * Declared without an initializer so the class cached while dndObjectDataFlavor is built is
	 * not reset afterwards.
	 */
	static Class dndObjectClass;
	
    static Class classForName(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            // Turns the checked exception into an error, so a missing class fails static
            // initialization.
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(classnotfoundexception);
        }
    }
}
