package com.ralnoro.svcs.common.query.execution.SASIOM;

import java.beans.ConstructorProperties;
import java.util.List;

/**
 * Adds the given connection provider factories to an existing {@link SasConnectionFactoryManager} on construction.
 */
public class SasConnectionFactoryManagerAppender {
	@ConstructorProperties({ "connectionProviderFactoryManager", "connectionProviderFactories" })
	public SasConnectionFactoryManagerAppender(SasConnectionFactoryManager connectionProviderFactoryManager,
			List<SasConnectionProviderFactoryInterface> factories) {
		// Each factory is appended after those already present, so the injected ones are checked
		// last in newInstance.
		for (SasConnectionProviderFactoryInterface factory : factories) {
			connectionProviderFactoryManager.add(factory);
		}
	}
}
