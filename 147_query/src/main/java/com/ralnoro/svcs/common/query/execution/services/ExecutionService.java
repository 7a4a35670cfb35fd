/*
 * Hands code-execution requests to the injected CodeExecutionFactory and returns its response
 * unchanged, adding no logic of its own. Both executeCode overloads pass the request straight
 * through, and the second also passes a heartbeat listener.
 */
package com.ralnoro.svcs.common.query.execution.services;

import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.common.query.execution.CodeExecutionFactory;
import com.ralnoro.svcs.common.query.model.ExecutionHeartbeatListener;
import com.ralnoro.svcs.common.query.request.ExecutionWrapperDto;
import com.ralnoro.svcs.common.query.response.ExecServiceResponseDto;

import java.beans.ConstructorProperties;

public class ExecutionService implements ExecutionServiceInterface {
    private final CodeExecutionFactory codeExecutionFactory;
    
    /**
     * Names the constructor parameter "codeExecutionFactory" so that java.beans tools reading this
     * annotation can match the property to the argument.
     */
    @ConstructorProperties({"codeExecutionFactory"})
    public ExecutionService(CodeExecutionFactory codeExecutionFactory) {
        this.codeExecutionFactory = codeExecutionFactory;
    }
 
    @Override
    public ExecServiceResponseDto executeCode(ExecutionWrapperDto executionWrapperDto) throws ServiceException {
    	return codeExecutionFactory.executeCode(executionWrapperDto);
    }
    
    /**
     * Same delegation as above, with the listener also handed to the factory; any ServiceException
     * it throws propagates uncaught.
     */
    public ExecServiceResponseDto executeCode(ExecutionWrapperDto executionWrapperDto, ExecutionHeartbeatListener executionHeartbeatListener) throws ServiceException {
    	return codeExecutionFactory.executeCode(executionWrapperDto, executionHeartbeatListener);
    }
}
