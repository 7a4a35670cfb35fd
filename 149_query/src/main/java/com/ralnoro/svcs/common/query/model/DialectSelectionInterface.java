/*
 * Describes an object that carries a single dialect string and can list its predefined dialects,
 * and makes it serialisable polymorphically. In JSON the subtype is named explicitly, and in XML
 * JAXB goes through AnyTypeAdapter because it cannot bind an interface directly.
 */
package com.ralnoro.svcs.common.query.model;

import com.sun.xml.bind.AnyTypeAdapter;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * Jackson writes an "objectType" property holding one of the seven names listed below, and on
 * reading uses it to choose which concrete class to build.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include=JsonTypeInfo.As.PROPERTY, property="objectType")
@JsonSubTypes({
	@JsonSubTypes.Type(value = JdbcCommunicationDto.class, name = "JdbcCommunicationDto"), 
	@JsonSubTypes.Type(value = JndiCommunicationDto.class, name = "JndiCommunicationDto"),
	@JsonSubTypes.Type(value = SasOmrCommunicationDto.class, name = "SasOmrCommunicationDto"),
	@JsonSubTypes.Type(value = SasPlatformCommunicationDto.class, name = "SasPlatformCommunicationDto"),
	@JsonSubTypes.Type(value = SasDirectCommunicationDto.class, name = "SasDirectCommunicationDto"),
	@JsonSubTypes.Type(value = SasZeroConfigCommunicationDto.class, name = "SasZeroConfigCommunicationDto"),
	@JsonSubTypes.Type(value = WorkUnitCommunicationDto.class, name = "WorkUnitCommunicationDto"),
})
@XmlJavaTypeAdapter(value = AnyTypeAdapter.class)
public interface DialectSelectionInterface {

	/**
	 * Set the dialect.
	 * 
     * @param dialect to set
	 */
	public void setDialect(String dialect);

	/**
     * @return the dialect.
     */
	public String getDialect();

	// Returns several dialect names, whereas getDialect returns only the one currently set.
	public String[] getPredefinedDialects();
}
