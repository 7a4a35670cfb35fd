/*
 * Collection of tables named tables, accepting the full and sparse table media types in JSON and
 * XML.
 */
package com.ralnoro.svcs.federation.rest.model;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "collection")
public class TableList extends AbstractRestListResource<Table>{
	
	public TableList(){
		super();
		setName("tables");
		// Combines the accept value already held by the superclass with the four table media
		// types.
		setAccept(RepresentationCollection.accepts(getAccept(),
				"application/vnd.sas.federation.table+json",
				"application/vnd.sas.federation.table+xml",
				"application/vnd.sas.federation.table.sparse+json",
				"application/vnd.sas.federation.table.sparse+xml"));
	}

	public TableList(String accept){
		super("tables",accept);
	}
	
	public TableList(List<Table> tables){
		// Builds the accept value from the four media types alone, without the inherited value the
		// no-argument constructor includes, then assigns the list to the items field directly.
		super("tables",RepresentationCollection.accepts(
				"application/vnd.sas.federation.table+json",
				"application/vnd.sas.federation.table+xml",
				"application/vnd.sas.federation.table.sparse+json",
				"application/vnd.sas.federation.table.sparse+xml"));
		_items = tables;
	}

	@XmlElement(name="table")
	public List<Table> getTables() {
		return getItems();
	}
	
	public void setTables(List<Table> tables) {
		setItems(tables);
	}
}
