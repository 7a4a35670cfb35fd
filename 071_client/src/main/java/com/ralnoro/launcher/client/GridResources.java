/*
 * Wraps a grid resources string, which may be null. Instances are equal when their strings are
 * equal, and two nulls are equal.
 */
package com.ralnoro.launcher.client;

import java.util.Objects;
import java.util.Optional;

class GridResources {
   private final String resources;

   private GridResources(String resources) {
      this.resources = resources;
   }

   public static GridResources create(String resources) {
      return new GridResources(resources);
   }

   public Optional<String> getResources() {
      // Returns an empty Optional when the resources were created from null.
      return Optional.ofNullable(this.resources);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o)
         return true;

      if (o == null || this.getClass() != o.getClass())
         return false;

      GridResources resources = (GridResources) o;

      // Null-safe comparison, consistent with the Objects.hash result in hashCode.
      return Objects.equals(this.resources, resources.resources);
   }

   @Override
   public String toString() {
      return "GridResources{" +
         "resources='" + this.resources + '\'' +
         '}';
   }

   @Override
   public int hashCode() {
      return Objects.hash(this.resources);
   }
}
