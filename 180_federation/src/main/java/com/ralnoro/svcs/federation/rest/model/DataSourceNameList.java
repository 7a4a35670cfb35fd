/*
 * Wraps a list of data sources as a collection resource named dataSources, whose accepted types
 * add the data source JSON and XML types to the base accept value.
 */
package com.ralnoro.svcs.federation.rest.model;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "collection")
public class DataSourceNameList extends AbstractRestListResource<DataSourceName> {

	public DataSourceNameList() {
	    super();
        setName(Constants.DATA_SOURCES);
        setAccept(RepresentationCollection.accepts(super.getAccept(), Constants.DATASOURCE_JSON_VALUE, Constants.DATASOURCE_XML_VALUE));
	}

	/**
	 * Unlike the other constructors, this one passes the given accept value on as is, without
	 * adding the data source types.
	 */
	public DataSourceNameList(String accept) {
		super(Constants.DATA_SOURCES, accept);
	}

	public DataSourceNameList(List<DataSourceName> dsns) {
        super();
        setName(Constants.DATA_SOURCES);
        setAccept(RepresentationCollection.accepts(super.getAccept(), Constants.DATASOURCE_JSON_VALUE, Constants.DATASOURCE_XML_VALUE));
		_items = dsns;
	}

    @XmlElement(name = Constants.DATA_SOURCE)
	public List<DataSourceName> getDatasources() {
		return getItems();
	}

	public void setDatasources(List<DataSourceName> dsns) {
		setItems(dsns);
	}

}
