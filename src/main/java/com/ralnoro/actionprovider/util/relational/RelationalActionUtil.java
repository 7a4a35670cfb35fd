package com.ralnoro.actionprovider.util.relational;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;

/**
 * The utilities the relational table strategies get their dynamic values and statuses
 * from; the Swing table has its own subclass.
 */
public class RelationalActionUtil {

   /**
    * Returns the viewer-disabled status (32) when the filter's "editEnabled" attribute is
    * Boolean.FALSE, else the status given; a missing attribute counts as enabled.
    */
   public int getViewerDisabledIfEditDisabled(ActionSupportFilter baseFilter, int status) {
      // This is an identity test against Boolean.FALSE. A missing attribute (null), Boolean.TRUE
      // or any non-Boolean value leaves the status as given.
      if (baseFilter.getAttribute("editEnabled", null) == Boolean.FALSE) {
         // This replaces the given status rather than adding a bit to it.
         status = BaseAction.VIEWER_DISABLED;
      }
      return status;
   }
}
