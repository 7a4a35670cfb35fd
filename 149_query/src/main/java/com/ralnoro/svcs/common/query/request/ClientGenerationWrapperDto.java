package com.ralnoro.svcs.common.query.request;

import com.ralnoro.svcs.common.query.model.ActionDtoInterface;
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

/**
 * <tt>ClientGenerationWrapperDto</tt> instances hold
 * a DTO for a model <tt>Action</tt>, a DTO for a 
 * model <tt>Communication</tt>, a set
 * of properties used to modify the generated client code, and
 * various other parameters and options related to action executions.
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlSeeAlso({
	// This list mirrors the XmlSeeAlso list on the execution wrappers. A new action or
	// communication DTO must be added to every copy, or XML binding fails for this request type
	// only.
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
@XmlRootElement
public class ClientGenerationWrapperDto extends RequestDto {

	private static final long serialVersionUID = 1L;
	// This class extends RequestDto directly rather than ExecutionWrapperDto, so it keeps its own
	// action DTO field and has no retrieveResults flag.
	private ActionDtoInterface actionDto;
	// This field defaults to true, so the generated code is formatted unless a caller sets it to
	// false. A request that leaves out this property still gets formatted output.
	private boolean formatCode = true;			// transform generated code for human readibility. Default true
    // A value of -1 means no limit. Code that reads this field must treat negative values as
    // unlimited rather than as a count.
    private int lineLimit = -1;					// (Optional) Supply a line-limit on data returned. By default, no lineLimit is used.

	/**
	 * Returns a DTO for an <tt>Action</tt> model object
	 * 
	 * @return a DTO for an <tt>Action</tt> model object
	 */
	public ActionDtoInterface getActionDto() {
		return actionDto;
	}


	/**
	 * Set the DTO for an <tt>Action</tt> model object
	 * 
	 * @param actionDto
	 */
	public void setActionDto(ActionDtoInterface actionDto) {
		this.actionDto = actionDto;
	}
	
	/**
	 * @return true (default) if code should be formatted for human readability.
	 */
	public boolean getFormatCode() {
		return formatCode;
	}

	
	/**
	 * Tells whether the code should be formatted for human readability.
	 * @param formatCode
	 */
	public void setFormatCode(boolean formatCode) {
		this.formatCode = formatCode;
	}


	// Returns -1 unless a caller has set a limit.
	public int getLineLimit() {
		return lineLimit;
	}


	// No range check is done here. Zero and negative values are stored as given.
	public void setLineLimit(int lineLimit) {
		this.lineLimit = lineLimit;
	}
}
