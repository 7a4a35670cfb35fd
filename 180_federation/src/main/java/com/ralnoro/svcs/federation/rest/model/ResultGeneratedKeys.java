/*
 * Pairs a ResultItemMetadata with a list of rows, and Result and ResultItem each hold one as their
 * generated keys. The metadata is written from its field as <resultItemMetadata>, and the rows are
 * written by the getter as <row> elements inside a <rows> wrapper.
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

@XmlRootElement(name = "resultGeneratedKeys")
@XmlAccessorType(XmlAccessType.FIELD)
public class ResultGeneratedKeys extends AbstractRestResource {

	private static final long serialVersionUID = -8717673226293201007L;
	@XmlElement(name = "resultItemMetadata", required = false)
	private ResultItemMetadata _metadata = null;
	/**
	 * Transient so the rows are written only once, through the annotated getter. The list is typed
	 * to BaseRow, so IndexedRow instances fit as well, and a null list omits the <rows> wrapper.
	 */
	@XmlTransient
	@JsonIgnore
	private List<BaseRow> _rows = null;

	public ResultItemMetadata getMetadata() {
		return _metadata;
	}

	public void setMetadata(final ResultItemMetadata metadata) {
		_metadata = metadata;
	}

	@XmlElementWrapper(name = "rows")
	@XmlElement(name = "row", required = false)
	public List<BaseRow> getRows() {
		return _rows;
	}

	public void setRows(final List<BaseRow> rows) {
		_rows = rows;
	}
}
