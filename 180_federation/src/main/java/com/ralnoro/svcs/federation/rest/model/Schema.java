/*
 * Describes a database schema as a REST resource, with its catalog, its description and the tables
 * it contains. The strings are marshalled by JAXB field access and the tables through their
 * getter.
 */
package com.ralnoro.svcs.federation.rest.model;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import org.codehaus.jackson.annotate.JsonIgnore;

@XmlRootElement(name="schema")
@XmlAccessorType(XmlAccessType.FIELD)
public class Schema extends AbstractRestResource{
	private static final long serialVersionUID = 10L;
	
	@XmlElement(name="catalog",required=false)
	private String _catalog=null;
	
	@XmlElement(name="description",required=false)
	private String _description=null;
	
	/**
	 * Transient at field level so the list is bound only through getTables, which nests each table
	 * as a table element under a tables wrapper.
	 */
	@XmlTransient
	@JsonIgnore
	private List<Table> _tables=null;
	
	public Schema(){
		super();
	}
	
	/**
	 * Sets the inherited name field directly after the implicit no-argument super constructor
	 * runs.
	 */
	public Schema(String name){
		_name = name;
	}
	
	public String getCatalog() {
		return _catalog;
	}
	public void setCatalog(String catalog) {
		this._catalog = catalog;
	}
	
	public String getDescription() {
		return _description;
	}
	public void setDescription(String description) {
		this._description = description;
	}
	
	@XmlElementWrapper(name="tables")
    @XmlElement(name="table", required=false)
	public List<Table> getTables() {
		return _tables;
	}
	public void setTables(List<Table> tables) {
		_tables = tables;
	}
}
