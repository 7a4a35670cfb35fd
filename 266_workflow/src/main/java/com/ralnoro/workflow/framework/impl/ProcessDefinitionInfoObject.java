/*
 * Wraps an engine process definition as a read-only framework view. The superclass constructor
 * copies the id, label, description and resource keys, and this class adds the version and the
 * process's attribute map.
 */
package com.ralnoro.workflow.framework.impl;

import com.ralnoro.workflow.framework.client.ProcessDefinitionInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * This implements the ProcessDefinitionInfo interface of the Framework layer of the SAS
 * Workflow Architecture.
 *
 */
public class ProcessDefinitionInfoObject extends WorkflowCommonObject implements ProcessDefinitionInfo,
                Serializable {
  private static final long serialVersionUID = 1L;

  String version;

  Map<String, String> attributes = new HashMap<String, String>();

  /**
   * The field's initial empty map is replaced by the map the process returns, so getAttributes
   * hands back that same reference.
   */
  public ProcessDefinitionInfoObject(com.ralnoro.workflow.engine.mediation.Process proc) {
    super(proc);
    this.version = proc.getVersion();
    this.attributes = proc.getAttributes();

  }

  public String getVersion() {
    return version;
  }

  public String getAttribute(String name) {
    return attributes.get(name);
  }

  public Map<String, String> getAttributes() {
    return attributes;
  }

  public String toString() {
    return "ProcessDefinitionInfoObject: label:" + getLabel() + "  ID:" + getId();
  }

}
