/*
 * Holds a list of FederationServer objects. JAXB marshals it as a <collection> root with one
 * <server> element per entry, and the entries are stored and read through the inherited items
 * list.
 */
package com.ralnoro.svcs.federation.rest.model;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "collection")
public class FederationServerList extends AbstractRestListResource<FederationServer> {
	public FederationServerList() {
		super("servers", "");
	}

	public FederationServerList(final String accept) {
		super("servers", accept);
	}

	/**
	 * Stores the caller's list reference in _items directly and passes "" as the accept value, as
	 * the no-argument constructor does.
	 */
	public FederationServerList(final List<FederationServer> servers) {
		super("servers", "");
		_items = servers;
	}

	@XmlElement(name = "server")
	public List<FederationServer> getServers() {
		return getItems();
	}

	public void setServers(final List<FederationServer> tables) {
		setItems(tables);
	}

}
