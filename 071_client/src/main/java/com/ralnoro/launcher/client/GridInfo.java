/*
 * Holds the result of a grid information exchange: a cleaned list of host names and a maximum
 * processing-unit count that is never negative. The constructor does all the normalising once, so
 * the getters only hand back stored values.
 */
package com.ralnoro.launcher.client;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

class GridInfo {
   private final List<String> hosts = new ArrayList<>();
   private final Integer maxProcessingUnits;

   private GridInfo(Iterable<String> hosts, Integer maxProcessingUnits) {
      // Each host is trimmed, and blank or null entries are dropped, so [" a ", "", null] becomes
      // ["a"].
      for (String host : hosts) {
         host = StringUtils.trimToNull(host);
         if (host != null) {
            this.hosts.add(host);
         }
      }
      // A null or negative count becomes 0, so callers always get a non-null value of zero or
      // more.
      this.maxProcessingUnits = maxProcessingUnits != null && maxProcessingUnits >= 0 ? maxProcessingUnits : 0;
   }

   static GridInfo create(List<String> hosts, Integer maxProcessingUnits) {
      return new GridInfo(hosts, maxProcessingUnits);
   }

   List<String> getHosts() {
      // A read-only view over the internal list, so callers cannot change which hosts this object
      // holds.
      return Collections.unmodifiableList(this.hosts);
   }

   Integer getMaxProcessingUnits() {
      return this.maxProcessingUnits;
   }

   @Override
   public String toString() {
      return "GridInfo{" +
         "hosts=" + this.hosts +
         ", maxProcessingUnits=" + this.maxProcessingUnits +
         '}';
   }
}
