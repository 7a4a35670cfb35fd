/*
 * Presents a filtered view of a folder: the name and repository id come from the wrapped real
 * folder, while the items and subfolders are only those added to this view through addLocalItem
 * and addSubfolder. Each add ignores an object already present by equals, and lookups scan these
 * local lists in insertion order, returning the first match or null. A parent link to the
 * enclosing filtered folder lets views form a tree. List getters return fresh copies, so callers
 * cannot change the view's contents through them.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FilteredFolder extends Folder implements FilteredFolderInterface, Serializable
{
	static final long	serialVersionUID	= 4442293843479154250L;
	private static final int				SUBFOLDER_ARRAY_INIT = 5, ITEM_ARRAY_INIT = 10;
	/**
	 * The enclosing filtered view; may be null, as FilteredRepository passes for its root.
	 */
	FilteredFolderInterface parent;
	/**
	 * getName and getReposId call through this, so it must be non-null unless a subclass overrides
	 * them, as FilteredRepository does for getName.
	 */
	FolderInterface         realFolder;
	ArrayList               subFolders = new ArrayList(SUBFOLDER_ARRAY_INIT),
	                        items = new ArrayList(ITEM_ARRAY_INIT);
	private static Class				filteredFolderClass = null;
	
	public FilteredFolder(FilteredFolderInterface parent, FolderInterface folder) 
	throws RemoteException
	{
		this(parent, folder, filteredFolderClass == null ? (filteredFolderClass=loadClass("com.ralnoro.services.information.metadata.FilteredFolder")) : filteredFolderClass);
	}
	
	protected FilteredFolder(FilteredFolderInterface parent, FolderInterface folder, Class clazz)
	throws RemoteException
	{
		super(clazz);
		this.parent = parent;
	    realFolder = folder;
	}
	
	public String getName()
	throws RemoteException
	{
		return realFolder.getName();
	}
	
	public String getReposId()
	throws RemoteException
	{
		return realFolder.getReposId();
	}
	
	public void addSubfolder(FolderInterface folder)
	throws ServiceException, RemoteException
	{
		// contains uses equals, so an equal folder added twice is kept once, and the list keeps
		// folders in first-added order.
		if (!subFolders.contains(folder)) {
			subFolders.add(folder);
		}
	}
	
	public void addLocalItem(MetadataInterface item) 
	throws RemoteException 
	{
		if (!items.contains(item))
		{
			 items.add(item);
		}
	}
	
	public FolderInterface getFolder()
	throws RemoteException
	{
		return realFolder;
	}
	
	public String getType()
	throws RemoteException
	{
		return "FilteredFolder";
	}
	
	public FolderInterface getParent()
	throws RemoteException
	{
		return parent;
	}
	
	public List getItems()
	throws ServiceException, RemoteException
	{
		// return a copy of the items
		return new ArrayList(items);
	}

	public List getItems(String type)
	throws ServiceException, RemoteException
	{
		return getItemsByType(type);
	}

	public List getItemsByType(String type)
	throws ServiceException, RemoteException
	{
		ArrayList alist = new ArrayList(ITEM_ARRAY_INIT);
		Iterator i = items.iterator();
        while ( i.hasNext() )
		{
			MetadataInterface mi = (MetadataInterface)i.next();
			// Type matching here ignores case, unlike getItemByType, which needs an exact match; a
			// type of folder finds items of type Folder here but not there.
			if (mi.getType().equalsIgnoreCase(type))
			{
				alist.add(mi); 
			}
        }

		return alist;
	}

	public List getItems(Class clazz)
	throws ServiceException, RemoteException
	{
		return getItemsByClass(clazz);
	}

	public List getItemsByClass(Class clazz)
	throws ServiceException, RemoteException
	{
		ArrayList alist = new ArrayList(ITEM_ARRAY_INIT);
		Iterator i = items.iterator();
		while ( i.hasNext() )
		{
			MetadataInterface mi = (MetadataInterface)i.next();
			// This compares exact classes, so an instance of a subclass of clazz is not returned.
			if (mi.getClass().equals(clazz))
			{
				alist.add(mi); 
			}
		}

		return alist;
	}

	public MetadataInterface getItem( String name )
	throws ServiceException, RemoteException
	{
		Iterator i = items.iterator();
		while ( i.hasNext() )
		{
			MetadataInterface mi = (MetadataInterface)i.next();
			// Every item must have a non-null name, or this comparison throws NullPointerException
			// before later items are reached.
			if (mi.getName().equals(name))
			{
				return mi; 
			}
        }

		// Name does not match any objects in this folder so return null.
		return null;
	}

	public MetadataInterface getItem( String name, String type )
	throws ServiceException, RemoteException
	{
		return getItemByType(name, type);
	}

	public MetadataInterface getItemByType( String name, String type )
	throws ServiceException, RemoteException
	{
		Iterator i = items.iterator();
		while ( i.hasNext() )
		{
			MetadataInterface mi = (MetadataInterface)i.next();
			if (mi.getName().equals(name) && mi.getType().equals(type) )
			{
				return mi; 
			}
		}

		// Name does not match any objects in this folder so return null.
		return null;
	}

	public MetadataInterface getItem( String name, Class clazz )
	throws ServiceException, RemoteException
	{
	    return getItemByClass(name, clazz);	
	}

	public MetadataInterface getItemByClass( String name, Class clazz )
	throws ServiceException, RemoteException
	{
		Iterator i = items.iterator();
		while ( i.hasNext() )
		{
			MetadataInterface mi = (MetadataInterface)i.next();
			// Both the name and the exact runtime class must match.
			if (mi.getName().equals(name) && mi.getClass().equals(clazz) )
			{
				return mi; 
			}
		}

		// Name does not match any objects in this folder so return null.
		return null;
	}

	public List getSubfolders()
	throws ServiceException, RemoteException
	{
		// return a copy of the subfolders
		return new ArrayList(subFolders);
	}

	public FolderInterface getSubfolder( String name )
	throws ServiceException, RemoteException
	{
		Iterator i = subFolders.iterator();
		while ( i.hasNext() )
		{
			FolderInterface fi = (FolderInterface)i.next();
			// The same rule as getItem applies: each subfolder needs a non-null name.
			if (fi.getName().equals(name))
			{
				return fi; 
			}
		}

		// Name does not match any subfolders in this folder so return null.
		return null;
	}
	
	/**
	 * Resolves a class by name and rethrows a missing class as NoClassDefFoundError with the
	 * lookup failure as its cause, so callers need not handle a checked exception.
	 */
	static Class loadClass(String className){
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException cnfe) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
		}
	}
}
