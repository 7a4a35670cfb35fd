/*
 * Extends ServiceInfo with three language service options, Async, SuspendOnError and
 * FlushLogPerStep, which are written after the inherited ServiceInfo elements in that order.
 */
package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LanguageServiceInfo", propOrder = {
    "async",
    "suspendOnError",
    "flushLogPerStep"
})
public class LanguageServiceInfo extends ServiceInfo implements Serializable {

  private static final long serialVersionUID = 1L;

  // All three are primitive booleans with no required flag, so a missing element leaves the value
  // false, and an absent option cannot be told apart from one sent as false. A new instance starts
  // with all three false.
  @XmlElement(name = "Async")
  protected boolean async;
  @XmlElement(name = "SuspendOnError")
  protected boolean suspendOnError;
  @XmlElement(name = "FlushLogPerStep")
  protected boolean flushLogPerStep;

  public boolean isAsync() {
    return async;
  }

  public void setAsync(boolean value) {
    this.async = value;
  }

  public boolean isSuspendOnError() {
    return suspendOnError;
  }

  public void setSuspendOnError(boolean value) {
    this.suspendOnError = value;
  }

  public boolean isFlushLogPerStep() {
    return flushLogPerStep;
  }

  public void setFlushLogPerStep(boolean value) {
    this.flushLogPerStep = value;
  }

}
