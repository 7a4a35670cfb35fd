/*
 * Lists the language event kinds as a JAXB enum, each constant holding the exact string used in
 * the XML. value() returns that string and fromValue maps a string back by scanning the constants,
 * so the two are inverses for every defined constant.
 */
package com.ralnoro.svcs.workspace.client.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "LanguageEventEnum")
@XmlEnum
public enum LanguageEventEnum {

  @XmlEnumValue("DatastepComplete")
  DATASTEP_COMPLETE("DatastepComplete"),
  @XmlEnumValue("DatastepStart")
  DATASTEP_START("DatastepStart"),
  @XmlEnumValue("GlobalstmtComplete")
  GLOBALSTMT_COMPLETE("GlobalstmtComplete"),
  @XmlEnumValue("GlobalstmtError")
  GLOBALSTMT_ERROR("GlobalstmtError"),
  @XmlEnumValue("ProcComplete")
  PROC_COMPLETE("ProcComplete"),
  @XmlEnumValue("ProcStart")
  PROC_START("ProcStart"),
  @XmlEnumValue("StepError")
  STEP_ERROR("StepError"),
  @XmlEnumValue("AbortListLines")
  ABORT_LIST_LINES("AbortListLines"),
  @XmlEnumValue("AbortLogLines")
  ABORT_LOG_LINES("AbortLogLines"),
  @XmlEnumValue("StepListLines")
  STEP_LIST_LINES("StepListLines"),
  @XmlEnumValue("StepLogLines")
  STEP_LOG_LINES("StepLogLines"),
  @XmlEnumValue("SubmitComplete")
  SUBMIT_COMPLETE("SubmitComplete"),
  @XmlEnumValue("RemoteDatastepComplete")
  REMOTE_DATASTEP_COMPLETE("RemoteDatastepComplete"),
  @XmlEnumValue("RemoteDatastepStart")
  REMOTE_DATASTEP_START("RemoteDatastepStart"),
  @XmlEnumValue("RemoteGlobalstmtComplete")
  REMOTE_GLOBALSTMT_COMPLETE("RemoteGlobalstmtComplete"),
  @XmlEnumValue("RemoteGlobalstmtError")
  REMOTE_GLOBALSTMT_ERROR("RemoteGlobalstmtError"),
  @XmlEnumValue("RemoteProcComplete")
  REMOTE_PROC_COMPLETE("RemoteProcComplete"),
  @XmlEnumValue("RemoteProcStart")
  REMOTE_PROC_START("RemoteProcStart"),
  @XmlEnumValue("RemoteStepError")
  REMOTE_STEP_ERROR("RemoteStepError");
  /**
   * Set once in the constructor from the same literal as the constant's XmlEnumValue, so value()
   * and the XML form always agree.
   */
  private final String value;

  LanguageEventEnum(String v) {
    value = v;
  }

  public String value() {
    return value;
  }

  /**
   * Matching is exact and case sensitive: fromValue("ProcStart") returns PROC_START, while
   * "procstart" or an unknown name throws IllegalArgumentException with the input as its message.
   * Null ends in the same exception, because equals(null) is false for every constant.
   */
  public static LanguageEventEnum fromValue(String v) {
    for (LanguageEventEnum c : LanguageEventEnum.values()) {
      if (c.value.equals(v)) {
        return c;
      }
    }
    throw new IllegalArgumentException(v);
  }

}
