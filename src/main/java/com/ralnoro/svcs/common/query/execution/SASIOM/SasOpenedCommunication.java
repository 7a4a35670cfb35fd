package com.ralnoro.svcs.common.query.execution.SASIOM;

import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.svcs.common.query.model.WorkspaceCommunicationDto;

import javax.xml.bind.annotation.XmlTransient;

import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * A workspace server connection the application has already opened and hands to the query
 * services to run code on; the services use it through delegates and never close it. The
 * connection lives only in this process, so it is not serialized.
 */
public class SasOpenedCommunication extends WorkspaceCommunicationDto {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient: after deserialization the connection is null.
	 */
	private transient ConnectionInterface connection;

	/**
	 * Kept out of both the XML and the JSON form.
	 */
	@XmlTransient
	@JsonIgnore
	public ConnectionInterface getConnection() {
		return connection;
	}

	/**
	 * Also on the setter, so JSON input never sets a connection.
	 */
	@JsonIgnore
	public void setConnection(ConnectionInterface connection) {
		this.connection = connection;
	}
}
