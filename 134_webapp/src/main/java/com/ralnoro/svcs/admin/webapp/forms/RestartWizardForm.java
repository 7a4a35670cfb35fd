/*
 * Struts form bean for the restart wizard: it holds the chosen wait interval, the notification
 * email fields and five progress flags recording which wizard steps have finished. The wait
 * interval arrives as a string; getWaitIntervalValue turns it into minutes with a fallback of 5,
 * and getWaitIntervalAsAdjSeconds turns that into seconds less a fixed head start. resetForm
 * clears the per-run data between runs.
 */
package com.ralnoro.svcs.admin.webapp.forms;

import org.apache.struts.action.ActionForm;

public class RestartWizardForm extends ActionForm
{
	private static final long serialVersionUID = 699410435112679289L;
	
	private String waitInterval;
	private int mode;
	private boolean notifyUsers;
	private String command;
	private String to;
	private String subject;
	private String message;
	private String[] intervalValues;
	private boolean suspendedLogons;
	private boolean notifiedUsers;
	private boolean dumpedAllUsers;
	private boolean restarted;
	private boolean resumed;
	/**
	 * Seconds subtracted from the wait so the following step starts slightly before the full
	 * interval ends.
	 */
	private static final int HEADSTART = 10;

	public int getMode()
	{
		return mode;
	}
	
	public void setMode(int mode)
	{
		this.mode = mode;
	}
	
	public boolean isNotifyUsers()
	{
		return notifyUsers;
	}
	
	public void setNotifyUsers(boolean b)
	{
		notifyUsers = b;
	}
	
	public String getWaitInterval()
	{
		return waitInterval;
	}
	
	public void setWaitInterval(String interval)
	{
		waitInterval = interval;
	}
	
	/**
	 * Null or non-numeric input makes parseInt throw, leaving the default: "abc" gives 5, "3"
	 * gives 3.
	 */
	public int getWaitIntervalValue()
	{
		int idx = 5;
		try
		{
			idx = Integer.parseInt(waitInterval);
		}
		catch (NumberFormatException nfe)
		{
			//Default to 5 if there's trouble converting the id to an integer.
		}
		return idx;
	}
	
	/**
	 * Minutes to seconds minus HEADSTART: "5" gives 5*60-10 = 290; the result isn't clamped, so
	 * "0" gives -10.
	 */
	public int getWaitIntervalAsAdjSeconds()
	{
		return getWaitIntervalValue() * 60 - HEADSTART;
	}
	
	public String getCommand()
	{
		return command;
	}
	
	public void setCommand(String command)
	{
		this.command = command;
	}
	
	public String getTo()
	{
		return to;
	}
	
	public void setTo(String to)
	{
		this.to = to;
	}
	
	public String getSubject()
	{
		return subject;
	}
	
	public void setSubject(String subject)
	{
		this.subject = subject;
	}
	
	public String getMessage()
	{
		return message;
	}
	
	public void setMessage(String message)
	{
		this.message = message;
	}
	
	public boolean isDumpedAllUsers() {
		return dumpedAllUsers;
	}

	public void setDumpedAllUsers(boolean dumpedAllUsers) {
		this.dumpedAllUsers = dumpedAllUsers;
	}

	public boolean isNotifiedUsers() {
		return notifiedUsers;
	}

	public void setNotifiedUsers(boolean notifiedUsers) {
		this.notifiedUsers = notifiedUsers;
	}

	public boolean isRestarted() {
		return restarted;
	}

	public void setRestarted(boolean restarted) {
		this.restarted = restarted;
	}

	public boolean isResumed() {
		return resumed;
	}

	public void setResumed(boolean resumed) {
		this.resumed = resumed;
	}

	public boolean isSuspendedLogons() {
		return suspendedLogons;
	}

	public void setSuspendedLogons(boolean suspendedLogons) {
		this.suspendedLogons = suspendedLogons;
	}

	public String[] getIntervalValues() {
		return intervalValues;
	}

	public void setIntervalValues(String[] intervalValues) {
		this.intervalValues = intervalValues;
	}

	/**
	 * Leaves mode, notifyUsers and command as they are; unlike ActionForm.reset, Struts doesn't
	 * call this, so it runs only when invoked explicitly.
	 */
	public void resetForm()
    {
        waitInterval = null;
        intervalValues = null;
        to = null;
        subject = null;
        message = null;
        dumpedAllUsers = false;
        notifiedUsers = false;
        restarted = false;
        resumed = false;
        suspendedLogons = false;
    }

}
