package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.SchemaInterface;

/**
 * A schema of the multidimensional server, as listed by the metadata: its name, with the metadata
 * and server session it was read through.
 */
public class Schema implements SchemaInterface {

	protected MetadataInterface metadata;

	protected ISession _session;

	protected String name;

	/**
	 * The session is only stored; getName and toString use the name alone.
	 */
	public Schema(MetadataInterface metadata, ISession session, String name) {
		this.metadata = metadata;
		this._session = session;
		this.name = name;
	}

	public String getName() throws OLAPException {
		return name;
	}

	public MetadataInterface getMetadata() {
		return metadata;
	}

	/**
	 * The string form is the bare name, or null if the schema was built without one.
	 */
	public String toString() {
		return name;
	}
}
