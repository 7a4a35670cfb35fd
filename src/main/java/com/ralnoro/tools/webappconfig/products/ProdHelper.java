package com.ralnoro.tools.webappconfig.products;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.tools.webappconfig.util.Logger;

import java.util.Iterator;

/**
 * Helpers of the products' modeled properties.
 */
final class ProdHelper {

   private ProdHelper() {
   }

   /**
    * Finds a component chained under a web application's component: among the components it
    * depends on, the first of the given metadata type whose name begins with the given text.
    *
    * @param root the web application's component
    * @param type the metadata type, e.g. "SoftwareComponent"
    * @param namePrefix the beginning of the name, e.g. "Package Viewer"
    * @return the component, or null when there is none (or the metadata can't be read)
    */
   static Root getRootBeginningWith(Root root, String type, String namePrefix) {
      // Only a software component has depends-on components; any other root, or null, gives null.
      if (!(root instanceof SoftwareComponent)) {
         return null;
      }
      try {
         AssociationList list = ((SoftwareComponent) root).getDependsOnComponents();
         for (Iterator it = list.iterator(); it.hasNext();) {
            Object o = it.next();
            if (o instanceof Root) {
               Root candidate = (Root) o;
               String name = candidate.getName();
               // The type must match exactly. The name only has to begin with the prefix, so
               // "Package Viewer 2" matches "Package Viewer". The first match in association order
               // wins.
               if (type.equals(candidate.getCMetadataType()) && name != null && name.startsWith(namePrefix)) {
                  return candidate;
               }
            }
         }
      }
      catch (Exception e) {
         // Any failure, including a null association list, is logged and treated as not found.
         Logger.log(0, null, "EXCEPTION Occurred : " + e.getMessage());
      }
      return null;
   }
}
