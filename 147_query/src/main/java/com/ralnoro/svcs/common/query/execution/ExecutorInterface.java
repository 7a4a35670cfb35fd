/*
 * Declares a one-argument code execution contract that returns a response DTO or throws
 * CodeExecutionException.
 */
package com.ralnoro.svcs.common.query.execution;

import com.ralnoro.svcs.common.query.execution.executors.CodeExecutionException;
import com.ralnoro.svcs.common.query.request.ExecutionWrapperDto;
import com.ralnoro.svcs.common.query.response.ExecServiceResponseDto;

public interface ExecutorInterface {

  public abstract ExecServiceResponseDto executeCode(ExecutionWrapperDto clientWrapperDto) throws CodeExecutionException;

}
