/*
 * Holds a job's or process flow's name, ID, result and return data, with each field marked by the
 * Remoting annotation for transfer; the constructor used sets Type.
 */
package com.ralnoro.ep.sascoder.execution;

import com.ralnoro.ep.sascoder.utilities.rmp.Remoting;

public class ClaimCheck
{
	public ClaimCheck()
	{
	}
	
	public ClaimCheck(String jobName, String jobID, Enums.JobResult jobResult, String returnData)
	{
		JobName = jobName;
		JobID = jobID;
		JobResult_2 = jobResult;
		ReturnData = returnData;
		Type = Enums.ClaimCheckType.Job;
	}

	/**
	 * The process-flow form takes no result, so JobResult_2 starts as Incomplete.
	 */
	public ClaimCheck(String pfName, String pfID, String returnData)
	{
		JobName = pfName;
		JobID = pfID;
		JobResult_2 = Enums.JobResult.Incomplete;
		ReturnData = returnData;
		Type = Enums.ClaimCheckType.ProcessFlow;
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
	public Enums.ClaimCheckType Type;
}
