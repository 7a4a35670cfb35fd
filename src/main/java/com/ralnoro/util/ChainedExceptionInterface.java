package com.ralnoro.util;

/**
 * An exception that carries another exception (the target, also called the chained,
 * nested or wrapped exception). <code>ChainedException.getTargetException(Throwable)</code>
 * walks a chain through this interface.
 */
public interface ChainedExceptionInterface
{
  /**
   * Returns the exception this one wraps, or null if there is none.
   */
  public Throwable getTargetException();
}
