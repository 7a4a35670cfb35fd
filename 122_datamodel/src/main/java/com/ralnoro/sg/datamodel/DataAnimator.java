/*
 * Lets a data model halt a running animation, passing implementation-defined options.
 */
package com.ralnoro.sg.datamodel;

public interface DataAnimator 
{
	public void stopAnimation(Object options);
}
