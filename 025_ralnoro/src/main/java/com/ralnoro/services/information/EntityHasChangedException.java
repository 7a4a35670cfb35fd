/*
 * Subclass of ServiceException with no state of its own; each constructor passes its message and
 * cause straight to the superclass.
 */
package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;

public class EntityHasChangedException extends ServiceException  {

	public EntityHasChangedException() {
		super();
	}
	public EntityHasChangedException(String s) {
		super(s);
	}
	public EntityHasChangedException(Throwable e, String s) {
		super(e, s);
	}
}
