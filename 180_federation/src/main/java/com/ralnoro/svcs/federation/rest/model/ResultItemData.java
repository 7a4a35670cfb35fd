/*
 * Holds one result item: optional column metadata, a list of rows and a row count, bound to XML by
 * JAXB and to JSON by Jackson annotations. The rows go out through their getter, and the count is
 * a count attribute that falls back to the list size.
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

@XmlRootElement(name = "resultItemData")
@XmlAccessorType(XmlAccessType.FIELD)
public class ResultItemData extends AbstractRestResource {
	private static final long serialVersionUID = -4004119966912341848L;
	
	/**
	 * Excluded from both field bindings, so the count appears only through getRowCount.
	 */
	@JsonIgnore
	@XmlTransient
	private int _rowCount = 0;

	@XmlElement(name="resultItemMetadata",required=false)
	private ResultItemMetadata _metadata = null;
	
	@XmlTransient
	@JsonIgnore
	private List<BaseRow> _rows = null;
	
	public ResultItemMetadata getMetadata() {
		return _metadata;
	}

	public void setMetadata(ResultItemMetadata metadata) {
		this._metadata = metadata;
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
		// Zero means not yet set, so the list size is taken and cached: three rows give 3. After
		// setRowCount(10), the result stays 10 whatever the list holds.
		if(0 == _rowCount){
			if(null == _rows){
				_rowCount = 0;
			}else{
				_rowCount = _rows.size();
			}
		}
		return _rowCount;
	}

	public void setRowCount(int count) {
		_rowCount = count;
	}
	
}
