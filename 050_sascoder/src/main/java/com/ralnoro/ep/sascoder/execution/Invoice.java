/*
 * Carries a job's name, ID, result, return data, elapsed time and optional output map as an
 * EventObject whose source is the given sender, with the class and each field marked by Remoting
 * annotations.
 */
package com.ralnoro.ep.sascoder.execution;

import com.ralnoro.ep.sascoder.utilities.rmp.Remoting;

import java.util.EventObject;
import java.util.HashMap;

@Remoting(Remoting.Level.CREATE)
public class Invoice extends EventObject
{
	public Invoice()
	{
		// EventObject rejects a null source, so the no-argument constructor supplies a new Object
		// as the source.
		super(new Object());
	}
	
	public Invoice(Object sender, String jobName, String jobID, String returnData, Enums.JobResult jobResult, long elapsed, HashMap<String, String> output)
	{
		super(sender);
		JobName = jobName;
		JobID = jobID;
		JobResult_2 = jobResult;
		ReturnData = returnData;
		Elapsed = elapsed;
		Output = output;
	}
	
	public Invoice(Object sender, String jobName, String jobID, String returnData, Enums.JobResult jobResult, long elapsed)
	{
		super(sender);
		JobName = jobName;
		JobID = jobID;
		JobResult_2 = jobResult;
		ReturnData = returnData;
		Elapsed = elapsed;
		Output = null;
	}

	/**
	 * When only return data is known, the result defaults to Incomplete, Elapsed to 0 and Output
	 * to null.
	 */
	public Invoice(Object sender, String jobName, String jobID, String returnData)
	{
		super(sender);
		JobName = jobName;
		JobID = jobID;
		JobResult_2 = Enums.JobResult.Incomplete;
		ReturnData = returnData;
		Elapsed = 0;
		Output = null;
	}

	@Remoting(Remoting.Level.TRANSFER)
	public String JobName;
	
	@Remoting(Remoting.Level.TRANSFER)
	public String JobID;
	
	@Remoting(Remoting.Level.TRANSFER)
	public Enums.JobResult JobResult_2;
	
	@Remoting(Remoting.Level.TRANSFER)
	public String ReturnData;
	
	@Remoting(Remoting.Level.TRANSFER)
	public long Elapsed;

	@Remoting(Remoting.Level.TRANSFER)
	public HashMap<String,String> Output;
}
