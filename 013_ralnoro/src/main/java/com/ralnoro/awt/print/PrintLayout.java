/*
 * Declares a printable that also accepts AWT components to add, optionally with a position
 * constraint, and to remove.
 */
package com.ralnoro.awt.print;

import java.awt.Component;

/**
 * Layout implementation for {@link PrintableInterface} objects.
 *
 */
public interface PrintLayout extends PrintableInterface {
  public void add(Component printable) throws IllegalArgumentException;

  public void add(Component printable, Object positionConstraint) throws IllegalArgumentException;

  public void remove(Component printable);

}
