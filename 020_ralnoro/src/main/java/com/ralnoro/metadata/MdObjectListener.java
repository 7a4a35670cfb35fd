package com.ralnoro.metadata;

import java.util.EventListener;

/**
 * This interface allows a class to be notified when a metadata object
 * is modified.
 * 
 */
public interface MdObjectListener extends EventListener {
	/**
	 * Implement the actions to take when an object causes an modify operation.
	 * For each method, a correlating "fire..." method should be the caller of this method.
	 */
	public void MdObjectModified(MdEvent e);
}
