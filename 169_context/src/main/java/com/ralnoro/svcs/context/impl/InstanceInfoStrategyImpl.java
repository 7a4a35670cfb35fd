/*
 * Assembles an InstanceInfo named "DEFAULT" by calling each configured HostInfoStrategy in list
 * order and linking each resulting host and the instance to each other.
 */
package com.ralnoro.svcs.context.impl;

import com.ralnoro.svcs.context.client.HostInfo;
import com.ralnoro.svcs.context.client.InstanceInfo;
import com.ralnoro.svcs.context.server.HostInfoStrategy;
import com.ralnoro.svcs.context.server.InstanceInfoStrategy;

import java.util.List;

import org.springframework.beans.factory.annotation.Required;

public class InstanceInfoStrategyImpl implements InstanceInfoStrategy {

	private List<HostInfoStrategy> hostInfoStrategies;

	@Required
	public void setHostInfoStrategies(List<HostInfoStrategy> strategies) {
		this.hostInfoStrategies = strategies;
	}

	@Override
	public InstanceInfo getInstanceInfo() {
		InstanceInfo instanceInfo = new InstanceInfo("DEFAULT");
		// List order decides which host comes first, and that is the host startContext keys the
		// Context on.
		for (HostInfoStrategy hostStrategy : hostInfoStrategies) {
			HostInfo hi = hostStrategy.getHostInfo();
			hi.setInstanceInfo(instanceInfo);
			instanceInfo.addHostInfo(hi);
		}

		return instanceInfo;
	}

}
