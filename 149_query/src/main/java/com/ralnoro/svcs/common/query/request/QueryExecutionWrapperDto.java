/*
 * Carries one query request: the query text, four long timing values, an optional output table
 * name and query, and a ping-check flag. These sit on top of the action DTO, retrieve-results
 * flag, communication DTO and options inherited from ExecutionWrapperDto and RequestDto. The class
 * only stores values; nothing here validates them or reads them together, so the code that
 * consumes the request decides how they combine. In JSON it carries an objectType property, which
 * ExecutionWrapperDto maps from the name QueryExecutionWrapperDto back to this class when reading.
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
 * <tt>QueryExecutionWrapperDto</tt> instances hold
 * a DTO for a model <tt>Action</tt>, a DTO for a 
 * model <tt>Communication</tt>, various other parameters 
 * and options related to query executions.
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@XmlRootElement
@XmlSeeAlso({
	// Same list as ActionExecutionWrapperDto; through it JAXB learns these action and
	// communication DTO classes, so the interface-typed actionDto and communicationDto fields can
	// hold them when marshalling.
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

public class QueryExecutionWrapperDto 
    extends ExecutionWrapperDto {
    // Kept at 1L; changing it makes instances serialized under the old value fail to deserialize
    // with Java serialization.
    private static final long serialVersionUID = 1L;
    // Has no initializer, so it stays null until set, and a request built without it carries no
    // query text.
    private String queryText;
    // This and the next three longs default to 0 and pass through unchanged; no unit and no
    // special meaning for 0 is fixed here.
    private long loginTimeout = 0;
    private long submitTimeout = 0;
    private long heartbeatInterval = 0;
    private long serverPollingInterval = 0;
    // These explicit nulls match the default; both output settings stay null unless a caller sets
    // them.
    private String outputTableName = null;
    private String outputTableQuery = null;
    // The ping status check stays off unless a caller sets this to true.
    private boolean doEPPingStatusCheck = false;


    
	// A public no-argument constructor lets Jackson and JAXB create the object before filling its
	// fields through the setters.
	public QueryExecutionWrapperDto() {
		super();
	}
	

	/**
	 * @return the queryText
	 */
	public String getQueryText() {
		return queryText;
	}

	/**
	 * @param queryText the queryText to set
	 */
	public void setQueryText(String queryText) {
		// Stored as given, with no null check, trimming or parsing.
		this.queryText = queryText;
	}

	/**
	 * @return the loginTimeout
	 */
	public long getLoginTimeout() {
		return loginTimeout;
	}

	/**
	 * @param loginTimeout the loginTimeout to set
	 */
	public void setLoginTimeout(long loginTimeout) {
		// Any long, including a negative one, is stored without a range check.
		this.loginTimeout = loginTimeout;
	}

	/**
	 * @return the submitTimeout
	 */
	public long getSubmitTimeout() {
		return submitTimeout;
	}

	/**
	 * @param submitTimeout the submitTimeout to set
	 */
	public void setSubmitTimeout(long submitTimeout) {
		this.submitTimeout = submitTimeout;
	}

	/**
	 * @return the heartbeatInterval
	 */
	public long getHeartbeatInterval() {
		return heartbeatInterval;
	}

	/**
	 * @param heartbeatInterval the heartbeatInterval to set
	 */
	public void setHeartbeatInterval(long heartbeatInterval) {
		this.heartbeatInterval = heartbeatInterval;
	}

	/**
	 * @return the serverPollingInterval
	 */
	public long getServerPollingInterval() {
		return serverPollingInterval;
	}

	/**
	 * @param serverPollingInterval the serverPollingInterval to set
	 */
	public void setServerPollingInterval(long serverPollingInterval) {
		this.serverPollingInterval = serverPollingInterval;
	}

	/**
	 * @return the outputTableName
	 */
	public String getOutputTableName() {
		return outputTableName;
	}

	/**
	 * @param outputTableName the outputTableName to set
	 */
	public void setOutputTableName(String outputTableName) {
		// Setting a name neither clears nor checks outputTableQuery, so both can be set at once.
		this.outputTableName = outputTableName;
	}

	/**
	 * @return the outputTableQuery
	 */
	public String getOutputTableQuery() {
		return outputTableQuery;
	}

	/**
	 * @param outputTableQuery the outputTableQuery to set
	 */
	public void setOutputTableQuery(String outputTableQuery) {
		this.outputTableQuery = outputTableQuery;
	}

	
	/**
	 * @return the doEPPingStatusCheck
	 */
	public boolean isDoEPPingStatusCheck() {
		return doEPPingStatusCheck;
	}


	/**
	 * @param doEPPingStatusCheck the doEPPingStatusCheck to set
	 */
	public void setDoEPPingStatusCheck(boolean doEPPingStatusCheck) {
		// A plain field write; the is-prefixed getter above makes Jackson and JAXB both treat this
		// as the doEPPingStatusCheck property.
		this.doEPPingStatusCheck = doEPPingStatusCheck;
	}


}
