package com.ralnoro.svcs.common.query.execution.executors;

import com.ralnoro.svcs.common.query.model.ExecutionHeartbeatListener;
import com.ralnoro.svcs.common.query.request.ExecutionWrapperDto;
import com.ralnoro.svcs.common.query.response.ExecServiceResponseDto;

/**
 * Unified interface for the execute capability regardless of the type of method
 * used to implement the execution.
 */
public interface CodeExecutorInterface {

    /**
     * Executes code in a synchronous manner.
     *
     * @param executionWrapper - a set of information needed to perform the
     * execution of code.
     * @return ExecServiceResponseDto - the service response representing the
     * result.
     */
    public abstract ExecServiceResponseDto executeCode(ExecutionWrapperDto executionWrapper);

    /**
     * Executes code in a synchronous manner.
     *
     * @param executionWrapper - a set of information needed to perform the
     * execution of code.
     * @param heartbeatListener - optional callback to receive notifications of
     * the internal operations within this Executor. May be null.
     * @return ExecServiceResponseDto - the service response representing the
     * result.
     */
    public abstract ExecServiceResponseDto executeCode(ExecutionWrapperDto executionWrapper, ExecutionHeartbeatListener heartbeatListener);

}
