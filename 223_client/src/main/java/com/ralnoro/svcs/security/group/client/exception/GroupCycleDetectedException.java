/*
 * Exception that pairs a message with the descriptor of the group involved, so a handler can read
 * which group caused the failure through getProblemGroup.
 */
package com.ralnoro.svcs.security.group.client.exception;

import com.ralnoro.svcs.common.client.AbstractRuntimeException;
import com.ralnoro.svcs.security.group.client.GroupDescriptor;

public class GroupCycleDetectedException extends AbstractRuntimeException
{

  private static final long serialVersionUID = 1585026474156290004L;

  private GroupDescriptor   problemGroup;

  public GroupCycleDetectedException(GroupDescriptor group, String message)
  {
    super(message);
    problemGroup = group;
  }

  public GroupDescriptor getProblemGroup()
  {
    return problemGroup;
  }

}
