package com.ralnoro.svcs.content.synchronization.client;

/**
 * A version specification that also says whether the path names a file or a container (a
 * job's task, a parameter's value).
 */
public class TypedVersionSpecification extends VersionSpecification {
	private static final long serialVersionUID = 1L;

	/**
	 * What the path names.
	 */
	public enum Type {
		FILE, CONTAINER
	}

	/**
	 * Null after the no-argument constructor until setType is called; toString then starts with
	 * "null".
	 */
	private Type type;

	public TypedVersionSpecification() {
	}

	public TypedVersionSpecification(String path, String version, boolean includeSubFolders, Type type) {
		super(path, version, includeSubFolders);
		this.type = type;
	}

	public Type getType() {
		return type;
	}

	public void setType(Type type) {
		this.type = type;
	}

	@Override
	public String toString() {
		// The type comes first, for example "FILE " followed by the base text.
		return type + " " + super.toString();
	}
}
