/*
 * Finds stored processes whose Name attribute matches the given text and wraps each result in a
 * ListData whose toString gives its name. The four-argument search builds a StoredProcessFilter,
 * adds the keyword only when it is non-null, and queries the information service for the user. It
 * then wraps the results in the order the service returned them. The three-argument overload
 * passes a null keyword. ListData and ListData2 return null from toString when the remote name
 * lookup throws RemoteException.
 */
package com.ralnoro.services.helper;

import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.storedprocess.metadata.StoredProcessFilter;
import com.ralnoro.services.storedprocess.metadata.StoredProcessInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Searches the information service for stored processes by name.
 */
public class SPSearch 
{
	public static ListData [] search(
			String search, InformationServiceInterface is, UserContextInterface user, String keyword)
		throws Exception
	{
	List list = null;
		StoredProcessFilter filter = new StoredProcessFilter("Name", 0,search);
		if(keyword != null){
		     filter.addKeyword(keyword);
		}
		list = is.search(user, filter);
		int length = list.size();
		System.out.println("SPSearch.search found " + length + " stp's matching " + search);
		ArrayList temp = new ArrayList();
		for (int i = 0; i < length; i++)
		{
			// Each element must be a StoredProcessInterface; any other type throws
			// ClassCastException here.
			StoredProcessInterface metadata = (StoredProcessInterface)list.get(i);
			temp.add(new ListData(metadata));
		}
		// No matches gives a zero-length array rather than null.
		return (ListData[])(ListData[])temp.toArray(new ListData[0]);
	}

	
	public static ListData [] search(String search,InformationServiceInterface is, UserContextInterface user)
		throws Exception
	{
		return search (search, is,  user, null);
	} // search
	
	
	public static class ListData
	{
		public StoredProcessInterface _spmd;
		/**
		 * The constructor sets only _spmd, so this stays null until a caller assigns it.
		 */
		public com.ralnoro.services.storedprocess.StoredProcessInterface _spi;


		ListData (StoredProcessInterface metadata)
		{
			_spmd = metadata;
		}

		public String toString()
		{
			String retval = null;
			try
			{
				// A RemoteException is dropped and retval stays null.
				retval = _spmd.getName();
			}
			catch (RemoteException e)
			{
			}
			return retval;
		}
		
	}

	public static class ListData2
	{
		public MetadataInterface _spmd;
		ListData2 (MetadataInterface metadata)
		{
			_spmd = metadata;
		}

		public String toString()
		{
			String retval = null;
			try
			{
				retval = _spmd.getName();
			}
			catch (RemoteException e)
			{
			}
			return retval;
		}
	}// ListData2
	
	
} // SPSearch
