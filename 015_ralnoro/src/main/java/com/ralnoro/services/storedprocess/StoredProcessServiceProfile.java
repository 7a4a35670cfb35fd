/*
 * Describes the stored process service to the base ServiceProfile. It passes a one-element array
 * holding the logging service interface name, the interface and implementation class names, and
 * fixed constructor arguments. It also supplies a localized display name and description through
 * RB.
 */
package com.ralnoro.services.storedprocess;

import com.ralnoro.services.ServiceProfile;

final class StoredProcessServiceProfile extends ServiceProfile {
   StoredProcessServiceProfile() {
      // Each class name comes from a Class object loaded on first use and cached in the static
      // fields below. The loads run only the first time any instance is constructed.
      super(null, 0, new String[]{(loggingServiceInterfaceClass == null ? (loggingServiceInterfaceClass = classForName("com.ralnoro.services.logging.LoggingServiceInterface")) : loggingServiceInterfaceClass).getName()}, (storedProcessServiceInterfaceClass == null ? (storedProcessServiceInterfaceClass = classForName("com.ralnoro.services.storedprocess.StoredProcessServiceInterface")) : storedProcessServiceInterfaceClass).getName(), (storedProcessServiceClass == null ? (storedProcessServiceClass = classForName("com.ralnoro.services.storedprocess.StoredProcessService")) : storedProcessServiceClass).getName(), null, true);
   }

   public String getServiceDisplayName() {
      return RB.getStringResource("SPSP.serviceName.txt");
   }

   public String getServiceDisplayDescription() {
      return RB.getStringResource("SPSP.serviceDesc.txt");
   }

   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
      }
   }

   /**
    * Caches filled by the constructor, one per class name, so Class.forName runs only once per
    * name.
    */
   static Class loggingServiceInterfaceClass;
   static Class storedProcessServiceInterfaceClass;
   static Class storedProcessServiceClass;
}
