/*
 * Orders DeployedJob objects by their name and id joined into one string, compared
 * case-sensitively, so "B" sorts before "a". On a remote failure the toString forms are compared
 * instead.
 */
package com.ralnoro.scheduler.api.oma;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Comparator;

public class CompareDeployedJobObjects implements Comparator, Serializable
{
	private static final long serialVersionUID = 1L;

	/** 
	    This class provides comparison for the DeployedJob. 
		It sorts by name followed by id.
	*/ 

	public int compare(Object a, Object b)
	{
		DeployedJob dj_a = (DeployedJob)a;
		DeployedJob dj_b = (DeployedJob)b;

		try
		{
			String atext = ((dj_a.getName())+(dj_a.getId()));
			String btext = ((dj_b.getName())+(dj_b.getId()));

			return atext.compareTo(btext);
		}
		catch(RemoteException e) 
		{
			return dj_a.toString().compareTo(dj_b.toString());
		}
	}

	/**
	 * This overload is reached only when both arguments are statically DeployedJob; sorting
	 * through the Comparator interface always calls the Object overload above.
	 */
	public int compare( DeployedJob a, DeployedJob b)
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
