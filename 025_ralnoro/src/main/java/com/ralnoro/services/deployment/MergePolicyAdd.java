package com.ralnoro.services.deployment;

import com.ralnoro.services.MergePolicy;

/**
 * The <code>MergePolicyAdd</code> class defines an instance
 * of <code>MergePolicy</code> that prevents overwrites of existing
 * service configurations.
 */
public final class MergePolicyAdd implements MergePolicy
{
	/**
	 * Always false, so existing configurations are kept.
	 */
	public boolean isOKToReplace()
	{
		return false;
	}
}
