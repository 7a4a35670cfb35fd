/*
 * Adds an optional position to a BaseRow. JAXB writes it as an index attribute on a <row> element,
 * and, as in IndexedColumn, it is left out of JSON while it is still -1.
 */
package com.ralnoro.svcs.federation.rest.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

@XmlRootElement(name = "row")
@XmlAccessorType(XmlAccessType.FIELD)
public class IndexedRow extends BaseRow {

	private static final long serialVersionUID = 8235919529907099830L;
	@XmlAttribute(name = "index", required = false)
	private int _index = -1;

	@JsonSerialize(include = JsonSerialize.Inclusion.NON_DEFAULT)
	public int getIndex() {
		return _index;
	}

	public void setIndex(final int index) {
		_index = index;
	}

}
