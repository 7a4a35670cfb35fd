/*
 * Wraps a grid job name string, which may be null, and compares instances by that string. Two
 * nulls count as equal.
 */
package com.ralnoro.launcher.client;

import java.util.Objects;
import java.util.Optional;

class GridJobName {
   private final String jobName;

   private GridJobName(String jobName) {
      this.jobName = jobName;
   }

   static GridJobName create(String jobName) {
      return new GridJobName(jobName);
   }

   Optional<String> getJobName() {
      // Returns an empty Optional when the name was created from null.
      return Optional.ofNullable(this.jobName);
   }

   @Override
   public String toString() {
      return "GridJobName{" +
         "jobName='" + this.jobName + '\'' + '}';
   }

   @Override
   public boolean equals(Object o) {
      if (this == o)
         return true;

      if (o == null || this.getClass() != o.getClass())
         return false;

      GridJobName name = (GridJobName) o;

      // Objects.equals treats two null names as equal; hashCode follows the same rule through
      // Objects.hash.
      return Objects.equals(this.jobName, name.jobName);
   }

   @Override
   public int hashCode() {
      return Objects.hash(this.jobName);
   }
}
