package com.ralnoro.svcs.common.client;

/**
 * An {@link AbstractIdentifiable} that is also {@link Revisionable}. The revision starts at -1
 * (never stored).
 */
public abstract class AbstractRevisionable extends AbstractIdentifiable implements Revisionable {
	private static final long serialVersionUID = 1L;

	/**
	 * The value -1 marks an object never stored, and revision takes no part in equality.
	 */
	private long revision = -1L;

	protected AbstractRevisionable() {
	}

	protected AbstractRevisionable(String objectType) {
		super(objectType);
	}

	public long getRevision() {
		return revision;
	}

	public void setRevision(long revision) {
		this.revision = revision;
	}
}
