/*
 * Wraps a grid initialisation options string, which may be null. Two instances are equal when
 * their strings are equal, and two null strings also count as equal.
 */
package com.ralnoro.launcher.client;

import java.util.Objects;
import java.util.Optional;

class GridInitOptions {
   private final String options;

   private GridInitOptions(String options) {
      this.options = options;
   }

   public static GridInitOptions create(String options) {
      return new GridInitOptions(options);
   }

   public Optional<String> getOptions() {
      // Returns an empty Optional when the options were created from null.
      return Optional.ofNullable(this.options);
   }

   @Override
   public String toString() {
      return "GridInitOptions{" +
         "options='" + this.options + '\'' +
         '}';
   }

   @Override
   public boolean equals(Object o) {
      if (this == o)
         return true;

      if (o == null || this.getClass() != o.getClass())
         return false;

      GridInitOptions options = (GridInitOptions) o;

      // Objects.equals treats two nulls as equal, which matches the null handling in hashCode.
      return Objects.equals(this.options, options.options);
   }

   @Override
   public int hashCode() {
      return Objects.hash(this.options);
   }
}
