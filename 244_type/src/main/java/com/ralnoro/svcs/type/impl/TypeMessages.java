/*
 * Message source that reads the messages bundle in this class's own package; getAccessor wraps a
 * new instance on each call.
 */
package com.ralnoro.svcs.type.impl;

import org.springframework.context.support.MessageSourceAccessor;
import org.springframework.context.support.ResourceBundleMessageSource;

public class TypeMessages extends ResourceBundleMessageSource {
  public TypeMessages() {
    setBasename(TypeMessages.class.getPackage().getName() + ".messages");
  }

  public static MessageSourceAccessor getAccessor() {
    return new MessageSourceAccessor(new TypeMessages());
  }
}
