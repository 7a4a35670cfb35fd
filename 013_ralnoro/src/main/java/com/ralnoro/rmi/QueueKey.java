/*
 * Tracks one queued request: val identifies it, caller and callerInfo label it, and acquire and
 * the creating thread are captured at construction. enter and exit stay 0 until assigned. toString
 * reports wait and run durations from these fields, and equals compares only val.
 */
package com.ralnoro.rmi;

public class QueueKey
{
	/**
	 * All fields are transient, so Java serialisation skips them.
	 */
	public transient long val, acquire, start, enter, exit;
	public transient Object	caller;
	public transient String callerInfo;
	public transient boolean nested;
	public transient Thread thread;

	public QueueKey( long val, Object caller, String callerInfo)
	{
		this.val = val;
		this.caller = caller;
		this.callerInfo = callerInfo;
		acquire = msecs();
		thread = Thread.currentThread();
	}

	public String toString()
	{
		String s = new StringBuffer().append("").append(caller).append("::").append(callerInfo).toString();
		s = new StringBuffer().append(s).append(":Q=").append( RMIUtil.timeFormat(acquire)).toString();
		// Example: acquire 1000, enter 1300 and no exit at time 1800 yields Wait=timeFormat(300)
		// and Run=timeFormat(500)*, where the star marks a phase still in progress.
		if ( enter > 0l)
		{
			s = new StringBuffer().append(s).append(":Wait=").append( RMIUtil.timeFormat(enter-acquire)).toString();
			if ( exit > 0l)
			{
				s = new StringBuffer().append(s).append(":Run=").append( RMIUtil.timeFormat(exit-enter)).toString();
			}
			else
			{
				s = new StringBuffer().append(s).append(":Run=").append( RMIUtil.timeFormat(msecs()-enter)).append("*").toString();
			}
		}
		else
		{
			s = new StringBuffer().append(s).append(":Wait=").append( RMIUtil.timeFormat(msecs()-acquire)).append("*").toString();
		}
		return s;
	}

	long msecs()
	{
		return System.currentTimeMillis();
	}

	/**
	 * Keys with the same val are equal whatever their caller or timing.
	 */
	public boolean equals( Object other)
	{
		if ( other instanceof QueueKey)
			return val == ((QueueKey)other).val;
		else
			return false;
	}
}
