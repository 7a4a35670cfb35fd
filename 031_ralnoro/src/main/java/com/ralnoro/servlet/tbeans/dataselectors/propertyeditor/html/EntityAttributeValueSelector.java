/*
 * Builds a selector container around an entity-attribute-value panel. The constructor creates the
 * panel and gives it the container's action provider, form object and an iframe name derived from
 * the container id, with forms disabled on both. At write time the OK and Cancel buttons are bound
 * to submit the panel before the base class renders.
 */
package com.ralnoro.servlet.tbeans.dataselectors.propertyeditor.html;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.servlet.tbeans.BaseButton;
import com.ralnoro.servlet.tbeans.dataselectors.html.AbstractSelectorContainer;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;

public class EntityAttributeValueSelector extends AbstractSelectorContainer {
   public EntityAttributeValueSelector() {
      setId(Util.getName("eavSel"));
      setVisible(true);

      // The panel id comes from the container id, so this must follow setId; an id of "x" gives
      // "x_panel" and iframe "x_RSIFrame".
      dataSelectorPanel = new EntityAttributeValueSelectorPanel(getId() + "_panel");

      HttpActionProvider actionProvider = getActionProvider();
      dataSelectorPanel.setActionProvider(actionProvider);

      Object selectorModel = getSelectorModel();
      // A null model leaves the panel's model unset.
      if (selectorModel != null) {
         dataSelectorPanel.setSelectorModel(selectorModel);
      }

      dataSelectorPanel.setFormObject(getFormObject());
      dataSelectorPanel.setFormEnabled(false);
      dataSelectorPanel.setIframeName(getId() + "_RSIFrame");
      setDataSelectorPanel(dataSelectorPanel);
      setFormEnabled(false);
   }

   public void write(PrintWriter pw) throws IOException {
      // The OK and Cancel buttons submit the panel with the matching action
      ((BaseButton) getComponent("SELECTORCONTAINER_OK_BUTTON")).setOnClick(dataSelectorPanel.getId() + ".submit( 'COMMIT' );");
      ((BaseButton) getComponent("SELECTORCONTAINER_CANCEL_BUTTON")).setOnClick(dataSelectorPanel.getId() + ".submit( 'CANCEL' );");
      // The button handlers are set first so the rendered buttons carry them.
      super.write(pw);
   }

   public void setSelectorModel(Object selectorModel) {
      super.setSelectorModel(selectorModel);
   }
}
