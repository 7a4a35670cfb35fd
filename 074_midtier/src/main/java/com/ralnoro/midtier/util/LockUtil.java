package com.ralnoro.midtier.util;

import EDU.oswego.cs.dl.util.concurrent.ReadWriteLock;
import EDU.oswego.cs.dl.util.concurrent.Sync;

/**
 * Utility class to handle the mechanics of obtaining either a read-only or write lock.
 * Acquisition is retried until it succeeds, even when the thread is interrupted.
 */
public class LockUtil
{
	/**
	 * Blocks until the read lock is held and returns the Sync; the caller must release it.
	 */
	public static Sync obtainReadLock(ReadWriteLock rwLock)
	{
		Sync retval = null;
		boolean success = false;
		retval = rwLock.readLock();
		while (!success)
		{
			try
			{
				retval.acquire();
				success=true;
			}
			catch (InterruptedException e)
			{
				// The interrupt is swallowed and not restored, so callers cannot see that it
				// happened.
				success=false;
			}
		}
		return retval;
	}
	

	/**
	 * Same retry loop as obtainReadLock, but for the exclusive write lock.
	 */
	public static Sync obtainWriteLock(ReadWriteLock rwLock)
	{
		Sync retval = null;
		boolean success = false;
		retval = rwLock.writeLock();
		while (!success)
		{
			try
			{
				retval.acquire();
				success=true;
			}
			catch (InterruptedException e)
			{
				success=false;
			}
		}
		return retval;
	}
}
