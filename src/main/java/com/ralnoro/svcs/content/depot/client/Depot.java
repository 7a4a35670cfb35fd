package com.ralnoro.svcs.content.depot.client;

import com.ralnoro.svcs.common.client.AbstractReferenceable;

/**
 * A depot: a versioned area of the repository, known by the identifier and name of the container
 * that holds it. Its path is that of its root container.
 */
public class Depot extends AbstractReferenceable implements Depotable {
	private static final long serialVersionUID = 1L;

	/**
	 * Both constructors pass this type to the superclass, so every depot carries the same object
	 * type.
	 */
	private static final String OBJECT_TYPE = "sas:depot";

	private DepotContainer rootContainer;

	public Depot() {
		super(OBJECT_TYPE);
	}

	public Depot(String identifier, String name) {
		super(OBJECT_TYPE, name);
		setIdentifier(identifier);
	}

	public DepotContainer getRootContainer() {
		return rootContainer;
	}

	public void setRootContainer(DepotContainer rootContainer) {
		this.rootContainer = rootContainer;
	}

	/**
	 * @return the path of the root container, once known
	 */
	@Override
	public String getPath() {
		// Until a root container is set, the path falls back to what the superclass holds. Once
		// set, it follows the container's path.
		return rootContainer != null ? rootContainer.getPath() : super.getPath();
	}
}
