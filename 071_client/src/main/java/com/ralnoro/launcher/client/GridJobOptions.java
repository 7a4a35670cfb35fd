/*
 * Wraps a grid job options string, which may be null. Two instances are equal when their strings
 * are equal, and two null strings also count as equal.
 */
package com.ralnoro.launcher.client;

import java.util.Objects;
import java.util.Optional;

class GridJobOptions {
   private final String options;

   private GridJobOptions(String options) {
      this.options = options;
   }

   public static GridJobOptions create(String options) {
      return new GridJobOptions(options);
   }

   public Optional<String> getOptions() {
      // Returns an empty Optional when the options were created from null.
      return Optional.ofNullable(this.options);
   }

   @Override
   public String toString() {
      return "GridJobOptions{" +
         "options='" + this.options + '\'' +
         '}';
   }

   @Override
   public boolean equals(Object o) {
      if (this == o)
         return true;

      if (o == null || this.getClass() != o.getClass())
         return false;

      GridJobOptions options = (GridJobOptions) o;

      // Null-safe comparison that agrees with Objects.hash in hashCode, so equal instances hash
      // the same.
      return Objects.equals(this.options, options.options);
   }

   @Override
   public int hashCode() {
      return Objects.hash(this.options);
   }
}
