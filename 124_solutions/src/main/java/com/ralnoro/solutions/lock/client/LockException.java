/*
 * Lock failure that can carry the related LockStatus; the cause-taking constructor leaves status
 * unset, so getStatus then returns null.
 */
package com.ralnoro.solutions.lock.client;

import com.ralnoro.solutions.lock.LockStatus;
import com.ralnoro.solutions.util.SolutionsException;

public class LockException extends SolutionsException {
	private LockStatus status;
	
	public LockException(String msg, LockStatus st) {
		super(msg);
		status=st;
	}
	
	public LockException(String msg, Throwable cause) {
		super(msg, cause);
	}
	
	public LockStatus getStatus() {
		return status;
	}
}
