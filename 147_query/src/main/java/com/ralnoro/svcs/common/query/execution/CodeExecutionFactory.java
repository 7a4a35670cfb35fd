/*
 * Routes an execution request to the executor mapped to the connection type carried in the
 * request's communication DTO. The map can be changed at runtime through addMapping and
 * removeMapping. Each missing or unusable input produces an error response built by ResponseUtil,
 * and the checks run in a fixed order: wrapper, communication DTO, connection type, map, map
 * entry, entry type. If every check passes, the chosen executor's own response is returned
 * unchanged.
 */
package com.ralnoro.svcs.common.query.execution;

import com.ralnoro.svcs.common.query.execution.executors.CodeExecutorInterface;
import com.ralnoro.svcs.common.query.model.CommunicationDtoInterface;
import com.ralnoro.svcs.common.query.model.ExecutionHeartbeatListener;
import com.ralnoro.svcs.common.query.request.ExecutionWrapperDto;
import com.ralnoro.svcs.common.query.response.ExecServiceResponseDto;
import com.ralnoro.svcs.common.query.util.ResponseUtil;

import java.beans.ConstructorProperties;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Dispatches code execution to the executor mapped to the request's connection type.
 */
public class CodeExecutionFactory implements CodeExecutorInterface {

  /**
   * Generics are erased at runtime, so a map filled through raw types could hold non-executors;
   * executeCode uses this to reject such values.
   */
  private static final Class<CodeExecutorInterface> expectedMappedClassType = CodeExecutorInterface.class;

  /**
   * Held by reference, not copied, so addMapping and removeMapping also change the caller's map; a
   * null map is reported by executeCode as an error.
   */
  private Map<String, CodeExecutorInterface> codeExecutionFactoryMapping;

  /**
   * Lets bean tooling match the constructor argument to this property name.
   */
  @ConstructorProperties({ "codeExecutionFactoryMapping" })
  public CodeExecutionFactory(Map<String, CodeExecutorInterface> codeExecutionFactoryMapping) {
    this.codeExecutionFactoryMapping = codeExecutionFactoryMapping;
  }

  public void addMapping(String type, CodeExecutorInterface executor) {
    // Replaces any executor already registered under the same type.
    codeExecutionFactoryMapping.put(type, executor);
  }

  public CodeExecutorInterface removeMapping(String type) {
    // Returns null when the type was not mapped.
    return codeExecutionFactoryMapping.remove(type);
  }

  public List<String> getMappingTypes() {
    // A copy, so later mapping changes do not alter the returned list and edits to the list do not
    // touch the map.
    return new ArrayList<String>(codeExecutionFactoryMapping.keySet());
  }

  public CodeExecutorInterface getMapping(String type) {
    return codeExecutionFactoryMapping.get(type);
  }

  @Override
  public ExecServiceResponseDto executeCode(ExecutionWrapperDto clientWrapperDto) {
    // The chosen executor receives this null listener.
    return executeCode(clientWrapperDto, null);
  }

  @Override
  public ExecServiceResponseDto executeCode(ExecutionWrapperDto clientWrapperDto,
      ExecutionHeartbeatListener executionHeartbeatListener) {

    /** defensive null checks to catch for null key **/
    if (clientWrapperDto == null) {
      return ResponseUtil.setErrorExecutionWrapperDtoIsNull(new ExecServiceResponseDto());
    }

    final CommunicationDtoInterface communicationDto = clientWrapperDto.getCommunicationDto();

    if (communicationDto == null) {
      return ResponseUtil.setErrorCommunicationDtoIsNull(new ExecServiceResponseDto());
    }

    final String connectionType = communicationDto.getConnectionType();

    if (connectionType == null) {
      return ResponseUtil.setErrorCommunicationDtoConnectionTypeIsNull(new ExecServiceResponseDto());
    }

    // Checked after the request itself, so a malformed request is reported as such even when no
    // mapping is configured.
    if (codeExecutionFactoryMapping == null) {
      return ResponseUtil.setErrorAutowiredBeanIsNull(new ExecServiceResponseDto(), "cqsCodeExecutionFactory", "codeExecutionFactoryMapping");
    }

    Object object = codeExecutionFactoryMapping.get(connectionType);
    if (object == null) {
      return ResponseUtil.setErrorConnectionTypeNotFoundInMapping(new ExecServiceResponseDto(), "cqsCodeExecutionFactory",
          "codeExecutionFactoryMapping", connectionType);
    }

    /** verify object for expected metatype **/
    if (!expectedMappedClassType.isInstance(object)) {
      return ResponseUtil.setErrorConnectionTypeObjectIsWrongType(new ExecServiceResponseDto(), "cqsCodeExecutionFactory",
          "codeExecutionFactoryMapping", connectionType, expectedMappedClassType, object);
    }

    // Cannot fail, because of the isInstance check above.
    CodeExecutorInterface codeExecutor = (CodeExecutorInterface) object;
    // Exceptions from the executor are not caught here and reach the caller.
    ExecServiceResponseDto responseDto = codeExecutor.executeCode(clientWrapperDto, executionHeartbeatListener);
    return responseDto;
  }

}
