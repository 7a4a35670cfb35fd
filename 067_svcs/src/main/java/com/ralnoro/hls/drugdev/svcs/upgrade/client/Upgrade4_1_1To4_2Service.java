/*
 * Declares two upgrade operations that take no arguments and return nothing, each reporting
 * failure through UpgradeException.
 */
package com.ralnoro.hls.drugdev.svcs.upgrade.client;

import com.ralnoro.hls.drugdev.svcs.upgrade.client.exception.UpgradeException;

public interface Upgrade4_1_1To4_2Service {

    public void removeGlobalWorkItemPrivilegeAssignments() throws UpgradeException;

    public void initializeJobRunasOwner() throws UpgradeException;
}
