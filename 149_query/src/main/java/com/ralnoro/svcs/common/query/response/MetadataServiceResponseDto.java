/*
 * Wraps a list of metadata objects, such as catalogs, schemas, tables, columns, librefs and
 * function descriptions, as a service response. Jackson tags it with an objectType name property
 * and skips unknown fields on read, while JAXB writes it as a root element. The XmlSeeAlso list
 * registers each concrete metadata class with the JAXB context, so list elements of those subtypes
 * can be bound as their own types.
 */
package com.ralnoro.svcs.common.query.response;

import com.ralnoro.svcs.common.query.model.CatalogDto;
import com.ralnoro.svcs.common.query.model.ColumnDto;
import com.ralnoro.svcs.common.query.model.FunctionMetadataDto;
import com.ralnoro.svcs.common.query.model.FunctionMetadataListDto;
import com.ralnoro.svcs.common.query.model.HadoopLibrefDto;
import com.ralnoro.svcs.common.query.model.MetadataDto;
import com.ralnoro.svcs.common.query.model.OMRColumnDto;
import com.ralnoro.svcs.common.query.model.OMRLibraryDto;
import com.ralnoro.svcs.common.query.model.OMRServerContextDto;
import com.ralnoro.svcs.common.query.model.OMRTableDto;
import com.ralnoro.svcs.common.query.model.PigSchemaDto;
import com.ralnoro.svcs.common.query.model.PigTableDto;
import com.ralnoro.svcs.common.query.model.SasEPDto;
import com.ralnoro.svcs.common.query.model.SasLibrefDto;
import com.ralnoro.svcs.common.query.model.SasiolaLibrefDto;
import com.ralnoro.svcs.common.query.model.SchemaDto;
import com.ralnoro.svcs.common.query.model.TableDto;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * Results/status that are returned from a request.
 * 
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
@XmlSeeAlso(
		{ CatalogDto.class, ColumnDto.class,OMRColumnDto.class,
			FunctionMetadataDto.class,FunctionMetadataListDto.class,
			OMRServerContextDto.class, SasEPDto.class, SchemaDto.class,
			PigSchemaDto.class,SasLibrefDto.class,HadoopLibrefDto.class,
			OMRLibraryDto.class,SasiolaLibrefDto.class, TableDto.class,
			OMRTableDto.class,PigTableDto.class })
public class MetadataServiceResponseDto extends ServiceResponseDto
{
	private static final long serialVersionUID = 1L;

	/**
	 * The metadata Objects that may be returned from a request to retrieve
	 * metadata
	 */
	private List<? extends MetadataDto> metadataObjects;

	// JAXB nests the list in one metadataObjects element holding a metadataObject element per
	// item; required=false lets that element be absent, leaving the field null after
	// unmarshalling.
	@XmlElementWrapper(name = "metadataObjects")
	@XmlElement(required = false, name = "metadataObject")
	public List<? extends MetadataDto> getMetadataObjects()
	{
		return metadataObjects;
	}

	// The wildcard lets callers pass a list of any single subtype, for example List<TableDto>; the
	// reference is kept as given, not copied.
	public void setMetadataObjects(List<? extends MetadataDto> metadataObjects)
	{
		this.metadataObjects = metadataObjects;
	}

}
