/*
 * Describes the columns of a table by adding a list of column descriptions to the shared item
 * metadata.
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

@XmlRootElement(name = "tableMetadata")
@XmlAccessorType(XmlAccessType.FIELD)
public class TableMeta extends AbstractItemMetadata {
	private static final long serialVersionUID = -3684775832816538779L;
	
	/**
	 * Bound through getColumns rather than the field, so JAXB writes each entry as columnMetadata
	 * under a columns wrapper.
	 */
	@XmlTransient
	@JsonIgnore
	private List<ColumnMeta> _columns = null;
	
	public TableMeta(){
		super();
	}
	
	@XmlElementWrapper(name="columns")
	@XmlElement(name="columnMetadata",required=false)
	public List<ColumnMeta> getColumns() {
		return _columns;
	}

	public void setColumns(List<ColumnMeta> columns) {
		this._columns = columns;
	}

}
