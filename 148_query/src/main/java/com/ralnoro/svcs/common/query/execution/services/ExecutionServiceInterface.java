package com.ralnoro.svcs.common.query.execution.services;

import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.common.query.model.ExecutionHeartbeatListener;
import com.ralnoro.svcs.common.query.request.ExecutionWrapperDto;
import com.ralnoro.svcs.common.query.response.ExecServiceResponseDto;

/**
 * The agnostic execution service interface definition.
 */
public interface ExecutionServiceInterface {
	
	/**
	 * Handles request to execute submitted sql code
	 *
	 * @param executionWrapperDto - information needed to run the SQL
     */
	ExecServiceResponseDto executeCode(
		final ExecutionWrapperDto executionWrapperDto) throws ServiceException;


	/**
	 * Handles request to execute submitted sql code and supports a
	 * callback in case the execution takes a long time
	 *
	 * @param executionWrapperDto - information needed to run the SQL
	 * @param heartbeat - provides callback periodically when the service isn't done processing
	 */
	ExecServiceResponseDto executeCode(
		final ExecutionWrapperDto executionWrapperDto, ExecutionHeartbeatListener heartbeat) throws ServiceException;

}
