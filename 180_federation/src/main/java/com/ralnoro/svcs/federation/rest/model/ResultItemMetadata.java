/*
 * Describes the columns of a result item by adding a list of column descriptions to the shared
 * item metadata.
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

@XmlRootElement(name = "resultItemMetadata")
@XmlAccessorType(XmlAccessType.FIELD)
public class ResultItemMetadata extends AbstractItemMetadata {
	private static final long serialVersionUID = -5874052459894760730L;

	/**
	 * Kept out of field binding, so JAXB writes the list through getColumns, each entry as
	 * resultItemColumnMetadata inside a columns wrapper. A null list is left out.
	 */
	@XmlTransient
	@JsonIgnore
	private List<ResultItemColumnMetadata> _columns = null;
	
	public ResultItemMetadata(){
		super();
	}
	
	@XmlElementWrapper(name="columns")
	@XmlElement(name="resultItemColumnMetadata",required=false)
	public List<ResultItemColumnMetadata> getColumns() {
		return _columns;
	}

	public void setColumns(List<ResultItemColumnMetadata> columns) {
		this._columns = columns;
	}

}
