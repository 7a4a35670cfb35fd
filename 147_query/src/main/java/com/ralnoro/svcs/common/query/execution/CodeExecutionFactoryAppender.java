/*
 * Copies every entry of a second executor map into an existing CodeExecutionFactory during
 * construction. Because addMapping uses put, a key already present in the factory has its executor
 * replaced. The appender keeps no state afterwards.
 */
package com.ralnoro.svcs.common.query.execution;

import com.ralnoro.svcs.common.query.execution.executors.CodeExecutorInterface;

import java.beans.ConstructorProperties;
import java.util.Map;
import java.util.Set;

/**
 * Adds the given executor mappings to an existing {@link CodeExecutionFactory}.
 */
public class CodeExecutionFactoryAppender {

  @ConstructorProperties({ "codeExecutionFactory", "codeExecutionFactoryMapping" })
  public CodeExecutionFactoryAppender( //
      CodeExecutionFactory factory, //
      Map<String, CodeExecutorInterface> codeExecutionFactoryMapping) {

    final Set<String> mapKeys = codeExecutionFactoryMapping.keySet();
    for (String mapKey : mapKeys) {
      CodeExecutorInterface object = codeExecutionFactoryMapping.get(mapKey);
      factory.addMapping(mapKey, object);
    }
  }
}
