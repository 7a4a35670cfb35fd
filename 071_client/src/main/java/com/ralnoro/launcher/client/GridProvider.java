/*
 * Lists the grid providers, each with a lower-case name and a numeric id. fromString accepts
 * either the name or its capitalised form and throws INVALID_GRID_PROVIDER for anything else.
 */
package com.ralnoro.launcher.client;

import org.apache.commons.lang3.StringUtils;

public enum GridProvider {
   PLATFORM("platform", 0),
   YARN("yarn", 1);

   private final String name;
   private final Integer getId;

   GridProvider(String name, int getId) {
      this.name = name;
      this.getId = getId;
   }

   /**
    * Matching is case-sensitive: "yarn" and "Yarn" both give YARN, but "YARN" throws, and so does
    * null.
    */
   static GridProvider fromString(String value) {
      for (GridProvider gridProvider : GridProvider.values()) {
         if (gridProvider.getName().equals(value) || gridProvider.getCanonicalName().equals(value)) {
            return gridProvider;
         }
      }

      throw new LauncherRuntimeException(Error.Type.INVALID_GRID_PROVIDER.toError(value));
   }

   String getName() {
      return this.name;
   }

   @Override
   public String toString() {
      return "GridProvider{" +
         "name='" + this.name + '\'' +
         ", getId=" + this.getId +
         '}';
   }

   String getCanonicalName() {
      // Capitalises only the first letter, so "platform" becomes "Platform".
      return StringUtils.capitalize(this.getName());
   }

   Integer getId() {
      return this.getId;
   }
}
