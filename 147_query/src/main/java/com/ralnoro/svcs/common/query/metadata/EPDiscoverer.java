package com.ralnoro.svcs.common.query.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.common.query.execution.services.ExecutionServiceInterface;
import com.ralnoro.svcs.common.query.generation.services.CodeGenerationServiceInterface;
import com.ralnoro.svcs.common.query.model.CommunicationDtoInterface;
import com.ralnoro.svcs.common.query.model.MetadataDto;
import com.ralnoro.svcs.common.query.model.SasEPDto;
import com.ralnoro.svcs.common.query.model.WorkUnitCommunicationDto;
import com.ralnoro.svcs.common.query.model.WorkUnitDto;
import com.ralnoro.svcs.common.query.request.ClientGenerationWrapperDto;
import com.ralnoro.svcs.common.query.request.QueryExecutionWrapperDto;
import com.ralnoro.svcs.common.query.response.ExecServiceResponseDto;
import com.ralnoro.svcs.common.query.response.GenServiceResponseDto;
import com.ralnoro.svcs.common.query.response.MetadataServiceResponseDto;
import com.ralnoro.svcs.common.query.response.ServiceResponseDto;
import com.ralnoro.svcs.common.query.util.ResponseUtil;

import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

/**
 * Query Service provider for SAS EP discoverer
 *
 * Allows users to make a request to the service for the SAS EP status.
 * The request contains a workUnit DTO used to generate the discovery code,
 * which is then executed with an EP ping status check. The execution log
 * and the EP installed flag are returned in the response.
 *
 */
public class EPDiscoverer {

	private Logger logger = Logger.getLogger(this.getClass());

	@Autowired
	private ApplicationContext appContext;

	/** generation service for the metadata query service */
	private CodeGenerationServiceInterface genService = null;

	/** execution service for the metadata query service */
	private ExecutionServiceInterface execService = null;


	/**
	 * Generates discovery code from the work unit, then runs it with an EP ping check and returns
	 * the log and installed flag; null input or a missing service throws IllegalArgumentException
	 * instead of returning an error response.
	 */
	public MetadataServiceResponseDto getEPStatus(CommunicationDtoInterface commDto, WorkUnitDto workUnitDto) {
		MetadataServiceResponseDto metaResponseDto = new MetadataServiceResponseDto();

		if (commDto == null || workUnitDto == null){
			ResourceBundle rb = ResourceBundle.getBundle(
					"com.ralnoro.svcs.common.query.metadata.Resources",
					Locale.getDefault());

			String msg = rb.getString("EPDiscoverer.input.null.txt");
			//throw an illegal argument exception for invalid input.
			throw new IllegalArgumentException(msg);
		}

		logger.debug("Getting EP status.");


		logger.debug("Getting generation service.");
		CodeGenerationServiceInterface generationService = getGenService();
		if (generationService == null){
			ResourceBundle rb = ResourceBundle.getBundle(
					"com.ralnoro.svcs.common.query.metadata.Resources",
					Locale.getDefault());

			String msg = rb.getString("EPDiscoverer.gen.service.null.txt");
			throw new IllegalArgumentException(msg);
		}

		//use work unit communication for the discovery action.
		WorkUnitCommunicationDto genCommunicationDto = new WorkUnitCommunicationDto();
		genCommunicationDto.setName("WorkUnitCommunicationDto");
		genCommunicationDto.setConnectionType("workUnit");

		ClientGenerationWrapperDto clientWrapperDto = new ClientGenerationWrapperDto();
		//mark the work unit for EP discovery
		workUnitDto.setDiscoverEP("DISCOVER_EP");
		clientWrapperDto.setActionDto(workUnitDto);
		clientWrapperDto.setCommunicationDto(genCommunicationDto);

		GenServiceResponseDto genServiceResponseDto = null;
		try {
			genServiceResponseDto = generationService.generateCode(clientWrapperDto);
		} catch (ServiceException e) {
			logger.error("Error occurred during code generation while attempting to discover SAS EP.", e);
			genServiceResponseDto = ResponseUtil.setErrorServiceException(genServiceResponseDto, e);
			// Generation failure ends the call here with the error copied into the response; no
			// execution is attempted and no SasEPDto is added.
			return setMetdataResponse(metaResponseDto, genServiceResponseDto);
		}

		// Assumes generateCode returned a non-null response when it did not throw.
		String code = genServiceResponseDto.getQueryCode();

		logger.debug("Generated code = " + code);

		//use the pre-configured execution service
		logger.debug("Getting execution service.");

		ExecutionServiceInterface executionService = getExecService();

		if (executionService == null){
			ResourceBundle rb = ResourceBundle.getBundle(
					"com.ralnoro.svcs.common.query.metadata.Resources",
					Locale.getDefault());

			String msg = rb.getString("EPDiscoverer.execution.service.null.txt");
			throw new IllegalArgumentException(msg);
		}

		QueryExecutionWrapperDto executionWrapperDto = new QueryExecutionWrapperDto();
		// Only the ping status and log are wanted, so result rows are not retrieved.
		executionWrapperDto.setDoEPPingStatusCheck(true);
		executionWrapperDto.setRetrieveResults(false);// we don't need any data

		// Execution uses the caller's communication DTO, unlike generation, which used the local
		// work unit one.
		executionWrapperDto.setCommunicationDto(commDto);

		// With no generated code the query text stays unset and execution still runs the ping
		// check.
		if (code != null){
			//pass along the generated code
			executionWrapperDto.setQueryText(code.toString());
		}

		ExecServiceResponseDto execDto = null;
		try {
			execDto = executionService.executeCode(executionWrapperDto);
		} catch (ServiceException e) {
			logger.error("Error occurred during code execution while attempting to discover SAS EP.", e);
			// An execution failure still reaches setMetdataResponse, so the response carries the
			// error status rather than an exception.
			execDto = ResponseUtil.setErrorServiceException(execDto, e);
		}

		return setMetdataResponse(metaResponseDto, execDto);


	}

	/**
	 * Copies status and error text onto the metadata response; only an execution response adds a
	 * SasEPDto, so a generation failure yields an empty metadata list.
	 */
	private MetadataServiceResponseDto setMetdataResponse(MetadataServiceResponseDto metaDto, ServiceResponseDto servDto){
		metaDto.setResponseStatusCode(servDto.getResponseStatusCode());
		metaDto.setResponseStatusText(servDto.getResponseStatusText());
		// Appending a null error message yields the text "null", not an empty string.
		StringBuffer errorMsg = new StringBuffer()
		.append(servDto.getErrorMessage());
		metaDto.setErrorMessage(errorMsg.toString());
		SasEPDto sasEPDto = new SasEPDto.Builder().build();
		ArrayList<MetadataDto> metadataObjects = new ArrayList<MetadataDto>();
		if (servDto instanceof ExecServiceResponseDto){
			sasEPDto.setLog(((ExecServiceResponseDto) servDto).getLog());
			int epInstalled = ((ExecServiceResponseDto) servDto).getEpInstalled();
			sasEPDto.setEpInstalled(epInstalled);
			((ArrayList) metadataObjects).add(sasEPDto);
		}
		//set the metadata objects on the response
		metaDto.setMetadataObjects(metadataObjects);
		return metaDto;
	}

	/**
	 * @return the genService
	 */
	private CodeGenerationServiceInterface getGenService() {
		// Lazily looked up by bean name on first use and then cached for later calls.
		if (genService == null){
			genService = appContext.getBean("cqsCodeGenerationService", CodeGenerationServiceInterface.class);
		}
		return genService;
	}

	/**
	 * @return the execService
	 */
	private ExecutionServiceInterface getExecService() {
		if (execService == null){
			execService = appContext.getBean("cqsExecutionService", ExecutionServiceInterface.class);
		}
		return execService;
	}
}
