package com.ralnoro.services;

/**
 * Decides how a service configuration being merged in or installed treats a configuration
 * that already exists under the same name: replace it, or keep it.
 *
 * @see com.ralnoro.services.deployment.MergePolicyAdd
 * @see com.ralnoro.services.deployment.MergePolicyReplace
 */
public interface MergePolicy
{
	/**
	 * @return True if an existing configuration may be replaced by the new one, false if the
	 * existing one is kept
	 */
	boolean isOKToReplace();
}
