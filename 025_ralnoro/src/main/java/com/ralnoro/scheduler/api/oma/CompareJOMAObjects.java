/*
 * Orders CMetadata objects by name followed directly by id, compared case-sensitively. A
 * RemoteException from either lookup switches the comparison to their toString forms.
 */
package com.ralnoro.scheduler.api.oma;

import com.ralnoro.metadata.remote.CMetadata;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Comparator;

public class CompareJOMAObjects implements Comparator, Serializable
{
	private static final long serialVersionUID = 1L;

	/** 
	    This class provides comparison for the JOMA objects (CMetadata). 
		It sorts by name followed by id.
	*/ 

	public int compare(Object a, Object b)
	{
		// If a sorted collection holds anything other than CMetadata, these casts throw
		// ClassCastException during the sort.
		CMetadata cmd_a = (CMetadata)a;
		CMetadata cmd_b = (CMetadata)b;

		try
		{
			// A null name or id becomes the text "null" in the joined key.
			String atext = ((cmd_a.getName())+(cmd_a.getId()));
			String btext = ((cmd_b.getName())+(cmd_b.getId()));

			return atext.compareTo(btext);
		}
		catch(RemoteException e) 
		{
			return cmd_a.toString().compareTo(cmd_b.toString());
		}
	}

	public int compare( CMetadata a, CMetadata b)
	{
		try
		{
			String atext = ((a.getName())+(a.getId()));
			String btext = ((b.getName())+(b.getId()));

			return atext.compareTo(btext);
		}
		catch(RemoteException e) 
		{
			return a.toString().compareTo(b.toString());
		}
	}
}
