/*
 * Adds a name and path to the type and identifier kept by AbstractIdentifiable. The constructors
 * chain, each longer one calling the next shorter one and setting one more field. Equality and
 * hashCode stay inherited, so two objects with the same type and identifier are equal whatever
 * their names or paths.
 */
package com.ralnoro.svcs.common.client;

/**
 * Base of the {@link Referenceable} client objects: an identifiable object with a name and path.
 */
public abstract class AbstractReferenceable extends AbstractIdentifiable implements Referenceable {
	private static final long serialVersionUID = 1L;

	private String name;

	private String path;

	protected AbstractReferenceable() {
	}

	protected AbstractReferenceable(String objectType) {
		super(objectType);
	}

	protected AbstractReferenceable(String objectType, String name) {
		super(objectType);
		this.name = name;
	}

	protected AbstractReferenceable(String objectType, String name, String path) {
		this(objectType, name);
		this.path = path;
	}

	protected AbstractReferenceable(String objectType, String name, String path, String identifier) {
		this(objectType, name, path);
		// Goes through the inherited setter because the superclass constructor reached by this
		// chain takes only the type.
		setIdentifier(identifier);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[objectType=" + getObjectType() + ", identifier=" + getIdentifier()
				+ ", name=" + name + ", path=" + path + "]";
	}
}
