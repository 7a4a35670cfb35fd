/*
 * Orders DeployedFlow objects by their name and id joined into one string, ignoring case. The
 * Object overload serves the Comparator contract, and the typed overload repeats the same logic
 * for direct calls.
 */
package com.ralnoro.scheduler.api.oma;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Comparator;

public class CompareDeployedFlowObjects implements Comparator, Serializable
{
	private static final long serialVersionUID = 1L;

	/** 
	    This class provides comparison for the DeployedFlow. 
		It sorts by name followed by id, case in-sensitive.
	*/ 

	public int compare(Object a, Object b)
	{
		DeployedFlow df_a = (DeployedFlow)a;
		DeployedFlow df_b = (DeployedFlow)b;

		try
		{
			// The two parts are joined with no separator, so name "a" with id "10" gives "a10",
			// which sorts before "ab1" because '1' precedes 'b'.
			String atext = ((df_a.getName())+(df_a.getId()));
			String btext = ((df_b.getName())+(df_b.getId()));

			return atext.compareToIgnoreCase(btext);
		}
		catch(RemoteException e) 
		{
			return df_a.toString().compareToIgnoreCase(df_b.toString());
		}
	}

	public int compare( DeployedFlow a, DeployedFlow b)
	{
		try
		{
			String atext = ((a.getName())+(a.getId()));
			String btext = ((b.getName())+(b.getId()));

			return atext.compareToIgnoreCase(btext);
		}
		catch(RemoteException e) 
		{
			return a.toString().compareToIgnoreCase(b.toString());
		}
	}
}
