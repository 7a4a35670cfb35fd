/*
 * Decides whether a finished job should be retried by testing a RunConditions tree against a copy
 * of the job with its exit code applied. A null or empty rule never matches. The rule is written
 * to XML, read from XML, copied and compared by delegating to RunConditions.
 */
package com.ralnoro.scheduler.api.servers.ip.engine;

import java.util.Calendar;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class RetryCondition {
	
	// conditions a finished job has to meet to be retried
	private RunConditions mRetryRule;

	public RetryCondition(RunConditions retryRule)
	{
		mRetryRule=retryRule;		
	}

	public boolean isMatchesCondition(RunningJob item,int exitCode)
	{
		if (mRetryRule==null) {
			return false;
		}
		if (mRetryRule.isEmpty()) {
			return false;
		}
		// Only the copy is marked exited, so the live job's state is left unchanged by the test.
		RunningJob tempItem=(RunningJob)item.copy();
		tempItem.markExited(exitCode);
		// This rewrites the shared rule tree, so its dependencies keep pointing at this temporary
		// copy after the call returns.
		setRunningItem(mRetryRule,tempItem);
		// Uses the current time as both reference and output time, passes null file maps, and sets
		// considerDateOrTimezone to false.
		return mRetryRule.canExecute(item.getFlowManager(), Calendar.getInstance(), null,null,Calendar.getInstance(),false)
				== RunCondition.CanRunNow_YES;
	}

	// point every job dependency in the condition tree at the given item
	private void setRunningItem(RunCondition condition,RunningItem item)
	{
		if (condition instanceof JobDependency) {
			((JobDependency)condition).setDependentItem(item);		
		}
		else if (condition instanceof RunConditions) {
			RunConditions conditions=(RunConditions)condition;
			for (RunCondition subCondition:conditions.getSubConditions()) {
				setRunningItem(subCondition,item);
			}
		}
	}

	public void serialize(Document doc,Element parent)
	{
		if (mRetryRule==null) return;
		mRetryRule.serialize(doc, parent);
	}

	public static RetryCondition processXML(Node node,ClientLogger logger)
	{
		RunCondition dependencies=RunConditions.processCondition(node, logger);
		// Only a group is kept. A lone top-level condition such as a time dependency yields a null
		// rule, so it never matches.
		if (dependencies instanceof RunConditions) {
			return new RetryCondition((RunConditions)dependencies);
		}
		return new RetryCondition(null);
	}

	public boolean equals(Object obj)
	{
		if (!(obj instanceof RetryCondition)) {
			return false;
		}
		RetryCondition other=(RetryCondition)obj;
		
		if ((mRetryRule==null && other.mRetryRule!=null) || 
				(mRetryRule!=null && other.mRetryRule==null)) {
			return false;
		}
		if (mRetryRule!=null && !mRetryRule.equals(other.mRetryRule)) {
			return false;
		}
		return true;
	}

	public RetryCondition copy()
	{
		RunCondition retryRule=null;
		if (mRetryRule!=null) {
			retryRule=mRetryRule.copy();
		}
		// Relies on RunConditions.copy returning a RunConditions instance.
		return new RetryCondition((RunConditions)retryRule);
	}

}
