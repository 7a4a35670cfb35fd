package com.ralnoro.servlet.tbeans.dataexplorer.selectors;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.servlet.tbeans.BaseButton;
import com.ralnoro.servlet.tbeans.dataselectors.html.AbstractSelectorContainer;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;

/**
 *  This selector presents its content in a panel held by this container.
 *  The content panel for this selector is the ManageViewsSelectorPanel.
 *
 */

public class ManageViewsSelector extends AbstractSelectorContainer {

  /**
   * Prefix joined directly to a sub key, so "close.txt" is looked up as
   * "ManageViewsSelector.close.txt"; the trailing dot is part of the key.
   */
  public static final String RB_KEY = "ManageViewsSelector.";

  /**
   *  Constructs an instance with a system-generated id.
   *
   */

  public ManageViewsSelector() {
    this(null);
  }

  /**
   *  Constructs an instance with the specified id.
   *
   *  @param id
   *    the id for this component
   *
   */

  public ManageViewsSelector(String id) {

    // A null id falls back to a generated name, so the panel and iframe ids built from it below
    // are never based on "null".
    setId(id == null ? Util.getName("mvs") : id);
    setVisible(true);

    // The panel id is derived from this id, and the button onClick handlers in write call a script
    // object by that same id.
    dataSelectorPanel
      = new ManageViewsSelectorPanel(this.getId() + "_panel");
    HttpActionProvider actionProvider = this.getActionProvider();
    dataSelectorPanel.setActionProvider(actionProvider);
    Object model = getSelectorModel();
    if (model != null)
      dataSelectorPanel.setSelectorModel(model);
    dataSelectorPanel.setFormObject(this.getFormObject());
    // Only the enclosing container renders a form; a nested form from the panel would be invalid
    // markup.
    dataSelectorPanel.setFormEnabled(false); // this enclosing form controls
    dataSelectorPanel.setIframeName(this.getId() + "_RSIFrame");
    this.setDataSelectorPanel(dataSelectorPanel);

    // Button ids are derived from the final id, so this runs after setId.
    setSelectorButtonIds(getId());
    setFormEnabled(false);

  }

  /**
   *  Overrides super class to localize this class specific labels.
   *
   *  @param loc
   *    the locale
   */

  protected void setLocaleDependentProperties(Locale loc) {

    super.setLocaleDependentProperties(loc); // pick up container's inherited labels

    // Override inherited button label
    BaseButton okButton = (BaseButton)getComponent("SELECTORCONTAINER_OK_BUTTON");
    // The OK button is relabelled "close"; a missing button is tolerated here, unlike in write.
    if (okButton != null)
      okButton.setLabel(RB.getStringResource(RB_KEY, "close.txt", loc));

  }

  /**
   *  Overrides super class method to decorate ok and cancel actions where necessary
   *  for this specific selector.
   *
   *  @param out
   *    the response writer
   *
   *  @throws IOException
   *    during write
   *
   */

  public void write(PrintWriter out) throws IOException {

    // Route the ok and cancel buttons through the panel's submit.
    BaseButton okbtn = (BaseButton)getComponent("SELECTORCONTAINER_OK_BUTTON");
    // write assumes both buttons exist; a missing one throws NullPointerException. Handlers are
    // set before super.write so they appear in the output.
    okbtn.setOnClick(dataSelectorPanel.getId() + ".submit( 'COMMIT' );");
    BaseButton cancelbtn = (BaseButton)getComponent("SELECTORCONTAINER_CANCEL_BUTTON");
    cancelbtn.setOnClick(dataSelectorPanel.getId() + ".submit( 'CANCEL' );");
    super.write(out);

  }

}
