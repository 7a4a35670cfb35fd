/*
 * Concrete request for executing an action. It adds no fields to the action DTO, retrieve-results
 * flag, communication DTO and options it inherits from ExecutionWrapperDto and RequestDto. Its
 * annotations only steer serialization. Jackson writes and reads an objectType property, which
 * ExecutionWrapperDto maps to this class under the name ActionExecutionWrapperDto, and unknown
 * JSON properties are ignored rather than rejected.
 */
package com.ralnoro.svcs.common.query.request;

import com.ralnoro.svcs.common.query.model.ClientCodeDto;
import com.ralnoro.svcs.common.query.model.CreateDto;
import com.ralnoro.svcs.common.query.model.DataSelectionDto;
import com.ralnoro.svcs.common.query.model.DeleteDto;
import com.ralnoro.svcs.common.query.model.Ds2Dto;
import com.ralnoro.svcs.common.query.model.HpDs2Dto;
import com.ralnoro.svcs.common.query.model.IndexActionDto;
import com.ralnoro.svcs.common.query.model.JdbcCommunicationDto;
import com.ralnoro.svcs.common.query.model.JndiCommunicationDto;
import com.ralnoro.svcs.common.query.model.LasrClientCommunicationDto;
import com.ralnoro.svcs.common.query.model.LasrImstatCommunicationDto;
import com.ralnoro.svcs.common.query.model.MapReduceCommunicationDto;
import com.ralnoro.svcs.common.query.model.MapReduceDto;
import com.ralnoro.svcs.common.query.model.PigCommunicationDto;
import com.ralnoro.svcs.common.query.model.SasDirectCommunicationDto;
import com.ralnoro.svcs.common.query.model.SasOmrCommunicationDto;
import com.ralnoro.svcs.common.query.model.SasPlatformCommunicationDto;
import com.ralnoro.svcs.common.query.model.SasZeroConfigCommunicationDto;
import com.ralnoro.svcs.common.query.model.SqoopCommandDto;
import com.ralnoro.svcs.common.query.model.SqoopImportDto;
import com.ralnoro.svcs.common.query.model.WorkUnitCommunicationDto;
import com.ralnoro.svcs.common.query.model.WorkUnitDto;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * <tt>ActionExecutionWrapperDto</tt> instances hold
 * a DTO for a model <tt>Action</tt>, a DTO for a 
 * model <tt>Communication</tt>, various other parameters 
 * and options related to action executions.
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@XmlRootElement
@XmlSeeAlso({
	// JAXB also binds these action and communication DTO classes, so the interface-typed actionDto
	// and communicationDto fields can carry them when marshalling; QueryExecutionWrapperDto keeps
	// the same list, so a DTO type added to one list belongs in the other as well.
	ClientCodeDto.class, 
	CreateDto.class, 
	DataSelectionDto.class, 
	DeleteDto.class, 
	Ds2Dto.class, 
	HpDs2Dto.class, 
	IndexActionDto.class, 
	MapReduceDto.class, 
	WorkUnitDto.class,
	SqoopCommandDto.class,
	SqoopImportDto.class,
	JdbcCommunicationDto.class,
	JndiCommunicationDto.class,
	LasrImstatCommunicationDto.class,
	LasrClientCommunicationDto.class,
	PigCommunicationDto.class,
	WorkUnitCommunicationDto.class,
	SasDirectCommunicationDto.class,
	MapReduceCommunicationDto.class,
	SasZeroConfigCommunicationDto.class,
	SasOmrCommunicationDto.class,
	SasPlatformCommunicationDto.class
	})


public class ActionExecutionWrapperDto 
    extends ExecutionWrapperDto {
	
	// A public no-argument constructor lets Jackson and JAXB instantiate the class while reading a
	// request.
	public ActionExecutionWrapperDto() {
		// Runs the parent field initializers, so retrieveResults starts out true.
		super();
	}
	
    // Serializable comes from RequestDto; keeping this at 1L lets instances serialized earlier
    // still deserialize.
    private static final long serialVersionUID = 1L;

}
