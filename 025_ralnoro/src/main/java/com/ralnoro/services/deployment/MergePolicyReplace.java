package com.ralnoro.services.deployment;

import com.ralnoro.services.MergePolicy;

/**
 * The <code>MergePolicyReplace</code> class defines an instance
 * of <code>MergePolicy</code> that permits overwrites of existing
 * service configurations.
 */
public final class MergePolicyReplace implements MergePolicy
{
	/**
	 * Always true, so existing configurations may be replaced.
	 */
	public boolean isOKToReplace()
	{
		return true;
	}
}
