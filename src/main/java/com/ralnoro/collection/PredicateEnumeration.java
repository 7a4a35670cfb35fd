/*
 * Filters another enumeration by looking one element ahead: advance pulls source elements until
 * the predicate accepts one, keeping it in next with hasNext set, so hasMoreElements only reads
 * the flag and an exhausted source leaves hasNext false.
 */
package com.ralnoro.collection;

import com.ralnoro.util.PredicateInterface;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Enumerates the elements of another enumeration for which a predicate holds, in their order.
 */
public class PredicateEnumeration implements Enumeration
{
  private final Enumeration source;
  private final PredicateInterface predicate;
  private Object next;
  private boolean hasNext;

  public PredicateEnumeration(Enumeration source, PredicateInterface predicate)
  {
    this.source = source;
    this.predicate = predicate;
    advance();
  }

  private void advance()
  {
    hasNext = false;
    while (source.hasMoreElements()) {
      Object o = source.nextElement();
      if (predicate.predicate(o)) {
        next = o;
        hasNext = true;
        return;
      }
    }
    next = null;
  }

  public boolean hasMoreElements()
  {
    return hasNext;
  }

  public Object nextElement()
  {
    if (!hasNext)
      throw new NoSuchElementException();
    Object o = next;
    // The following match is fetched before this one is returned, so the source is always read one
    // match ahead of the caller.
    advance();
    return o;
  }
}
