/*
 * Single-method boolean test on a value, as used by Port's range checks.
 */
package com.ralnoro.launcher.client;

interface Predicate<T> {
  boolean test(T t);
}
