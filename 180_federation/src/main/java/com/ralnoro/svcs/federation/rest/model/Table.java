/*
 * Describes a database table as a REST resource: where it lives (schema and catalog), its kind,
 * descriptive and type-related strings, optional column metadata, and an optional list of rows
 * with a count. The strings and the metadata bind by JAXB field access, each as an optional
 * element. The rows and the count go through annotated getters. Every field starts as null or zero
 * until setters fill it.
 */
package com.ralnoro.svcs.federation.rest.model;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@XmlRootElement(name = "table")
@XmlAccessorType(XmlAccessType.FIELD)
public class Table extends AbstractRestResource{
	private static final long serialVersionUID = 10L;
	
	/**
	 * Excluded from JAXB and Jackson field binding, so its value shows up only as the count
	 * attribute or property from getRowCount.
	 */
	@JsonIgnore
	@XmlTransient
	private int _rowCount = 0;
	
	@XmlElement(name="schema",required=false)
	private String _schema=null;
	
	@XmlElement(name="catalog",required=false)
	private String _catalog=null;
	
	@XmlElement(name="type",required=false)
	private String _type=null;
	
	@XmlElement(name="description",required=false)
	private String _description=null;
	
	@XmlElement(name="nativeCatalog",required=false)
	private String _nativeCatalog=null;
	
	@XmlElement(name="typeCatalog",required=false)
	private String _typeCatalog=null;
	
	@XmlElement(name="typeSchema",required=false)
	private String _typeSchema=null;	
	
	@XmlElement(name="typeName",required=false)
	private String _typeName=null;
	
	@XmlElement(name="selfRefColName",required=false)
	private String _selfRefColName=null;
	
	@XmlElement(name="refGeneration",required=false)
	private String _refGeneration=null;
	
	/**
	 * Column definitions for this table, written as a tableMetadata element when set.
	 */
	@XmlElement(name="tableMetadata",required=false)
	private TableMeta _metadata = null;
	
	/**
	 * Transient at field level so the rows marshal once, through getRows, as row elements inside a
	 * rows wrapper.
	 */
	@XmlTransient
	@JsonIgnore
	private List<BaseRow> _rows=null;

	public Table(){
		super();
	}
	
	/**
	 * Stores the name in the inherited field, and all other properties keep their defaults.
	 */
	public Table(String name){
		_name = name;
	}
	
	public String getSchema() {
		return _schema;
	}
	public void setSchema(String schema) {
		this._schema = schema;
	}
	
	public String getCatalog() {
		return _catalog;
	}
	public void setCatalog(String catalog) {
		this._catalog = catalog;
	}
	
	public String getType() {
		return _type;
	}
	public void setType(String type) {
		this._type = type;
	}
	
	public String getDescription() {
		return _description;
	}
	public void setDescription(String description) {
		this._description = description;
	}
	
	public String getNativeCatalog() {
		return _nativeCatalog;
	}
	public void setNativeCatalog(String nativeCatalog) {
		this._nativeCatalog = nativeCatalog;
	}
	
	public String getTypeCatalog() {
		return _typeCatalog;
	}
	public void setTypeCatalog(String typeCatalog) {
		this._typeCatalog = typeCatalog;
	}
	
	public String getTypeSchema() {
		return _typeSchema;
	}
	public void setTypeSchema(String typeSchema) {
		this._typeSchema = typeSchema;
	}
	
	public String getTypeName() {
		return _typeName;
	}
	public void setTypeName(String typeName) {
		this._typeName = typeName;
	}
	
	public String getSelfRefColName() {
		return _selfRefColName;
	}
	public void setSelfRefColName(String selfRefColName) {
		this._selfRefColName = selfRefColName;
	}
	
	public String getRefGeneration() {
		return _refGeneration;
	}
	public void setRefGeneration(String refGeneration) {
		this._refGeneration = refGeneration;
	}
	
	@XmlElementWrapper(name="rows")
    @XmlElement(name="row", required=false)
	public List<BaseRow> getRows() {
		return _rows;
	}
	public void setRows(List<BaseRow> rows) {
		_rows = rows;
	}
	
	@JsonProperty("count")
    @XmlAttribute( name = "count", required=false )
	public int getRowCount() {
		// Zero is treated as not yet set, and the count is then derived from the rows and stored.
		// Five rows report 5 and an absent list reports 0. Once a non-zero value is held, a later
		// setRows does not change it.
		if(0 == _rowCount){
			if(null == _rows){
				_rowCount = 0;
			}else{
				_rowCount = _rows.size();
			}
		}
		return _rowCount;
	}
	/**
	 * A non-zero value overrides the list size, while passing 0 makes the next getRowCount derive
	 * the count from the rows again.
	 */
	public void setRowCount(int count) {
		_rowCount = count;
	}
	
	public TableMeta getMetadata() {
		return _metadata;
	}
	public void setMetadata(TableMeta metadata) {
		this._metadata = metadata;
	}

}
