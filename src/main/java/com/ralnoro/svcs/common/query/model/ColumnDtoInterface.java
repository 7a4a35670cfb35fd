package com.ralnoro.svcs.common.query.model;

import com.sun.xml.bind.AnyTypeAdapter;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * A column of a data source used as an expression: its name, and the data source (table) it
 * belongs to, which code generators use to qualify or alias it; the data source can be set after
 * the column is made.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonSubTypes({
	// The objectType names pick the implementation when JSON is read. JAXB cannot bind an
	// interface directly, hence AnyTypeAdapter.
	@JsonSubTypes.Type(value = ColumnDto.class, name = "ColumnDto"),
	@JsonSubTypes.Type(value = OMRColumnDto.class, name = "OMRColumnDto") })
@XmlJavaTypeAdapter(AnyTypeAdapter.class)
public interface ColumnDtoInterface extends ExpressionDtoInterface {

	DataSourceDtoInterface getDataSource();

	void setDataSource(DataSourceDtoInterface dataSource);
}
