package com.ralnoro.hls.drugdev.svcs.common.client;

import com.ralnoro.svcs.content.repository.client.RepositoryItemState;
import com.ralnoro.svcs.content.repository.impl.RepositoryItemStateImpl;

/**
 * <p>Defines valid states that are understood by the domain services.</p>
 */
public final class States {

	/**
	 * Represents the {@link Stateable.State#DEV development} state.
	 */
	public static final RepositoryItemState DEV = new RepositoryItemStateImpl("DEV", "Development");

	/**
	 * Represents the {@link Stateable.State#PROD production} state.
	 */
	public static final RepositoryItemState PROD = new RepositoryItemStateImpl("PROD", "Production");

	/**
	 * Represents the {@link Stateable.State#CLOSED closed} state.
	 */
	public static final RepositoryItemState CLOSED = new RepositoryItemStateImpl("CLOSED", "Closed", false, false, false);
}
