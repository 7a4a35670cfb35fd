/*
 * Collection of schemas named schemas, whose accept value is built from the schema JSON and XML
 * media types.
 */
package com.ralnoro.svcs.federation.rest.model;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "collection")
public class SchemaList extends AbstractRestListResource<Schema>{
	
	public SchemaList(){
		super();
		setName("schemas");
		// Passes the accept value already held by the superclass, together with the two schema
		// media types, to RepresentationCollection.accepts.
		setAccept(RepresentationCollection.accepts(getAccept(),"application/vnd.sas.federation.schema+json","application/vnd.sas.federation.schema+xml"));
	}

	public SchemaList(String accept){
		super("schemas",accept);
	}
	
	public SchemaList(List<Schema> schemas){
		super();
		setName("schemas");
		setAccept(RepresentationCollection.accepts(getAccept(),"application/vnd.sas.federation.schema+json","application/vnd.sas.federation.schema+xml"));
		// Assigned straight to the inherited items field rather than through setItems.
		_items = schemas;
	}

	@XmlElement(name="schema")
	public List<Schema> getSchemas() {
		return getItems();
	}
	
	public void setSchemas(List<Schema> schemas) {
		super.setItems(schemas);
	}
}
