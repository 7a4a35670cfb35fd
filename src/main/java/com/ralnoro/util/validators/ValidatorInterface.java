package com.ralnoro.util.validators;

import com.ralnoro.util.errorhandlers.ErrorHandlerInterface;

/**
 * A component that validates its value, or a container that validates its children, and that
 * reports refused values to an error handler. Children without a handler use the one of their
 * nearest validating ancestor.
 */
public interface ValidatorInterface
{
  public ErrorHandlerInterface getErrorHandler();

  public void setErrorHandler(ErrorHandlerInterface errorHandler);

  /**
   * This decides which values are refused; the error handler only reports them.
   */
  public ValidationInterface getValidator();

  public void setValidator(ValidationInterface validator);

  /**
   * Returns whether the current value (or every child's value) is acceptable.
   */
  public boolean isValid();
}
