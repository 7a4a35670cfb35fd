package com.ralnoro.svcs.scheduler.impl;

import org.springframework.context.support.MessageSourceAccessor;
import org.springframework.context.support.ResourceBundleMessageSource;

/**
 * Simple subclass that automatically sets the resource bundle basename
 * to the name of the containing package followed by <code>.messages</code>.
 * The SchedulerMessages subclass is used as a wrapper for a springs <code>MessageSourceAccessor</code>
 * that is initialized on demand.
 */
public class SchedulerMessages extends ResourceBundleMessageSource
{
  /**
   * Creates a new <code>SchedulerMessages</code> instance.
   */
  public SchedulerMessages()
  {
    // The bundle basename comes from this class's package, so messages are read from a ".messages"
    // bundle in that same package.
    setBasename(SchedulerMessages.class.getPackage().getName() + ".messages");

  } // </ctor>

  /**
   * For convenience local to this project all you need to call is:
   * <code>SchedulerMessages.getAccessor().getMessage(<key>)</code>
   * @return A predefined and initialized message source accessor.
   */
  public static MessageSourceAccessor getAccessor()
  {
    // A new message source and accessor are built on every call; nothing is cached between calls.
    return new MessageSourceAccessor(new SchedulerMessages());
    
  } // </getAccessor()>

} // </class>
