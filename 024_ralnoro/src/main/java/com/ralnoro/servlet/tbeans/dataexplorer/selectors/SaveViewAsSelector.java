package com.ralnoro.servlet.tbeans.dataexplorer.selectors;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.servlet.tbeans.BaseButton;
import com.ralnoro.servlet.tbeans.dataselectors.html.AbstractSelectorContainer;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * SaveViewAsSelector is a selector container that shows a SaveViewAsPanel, from which
 * the user can save a new view.
 * 
 */
public class SaveViewAsSelector extends AbstractSelectorContainer {

	/**
	 * Create a new default SaveViewAs selector container
	 */
	public SaveViewAsSelector() {
		this(null);
	}

	public SaveViewAsSelector(String id) {
		// A null id gets a generated one built from the "svas" prefix.
		setId((id == null) ? Util.getName("svas") : id);
		setVisible(true);

		// The panel id is derived from the container id, and write uses it as the client-side
		// object name.
		dataSelectorPanel = new SaveViewAsPanel(getId() + "_panel");
		HttpActionProvider ap = getActionProvider();
        dataSelectorPanel.setActionProvider(ap);
        Object model = getSelectorModel();
        if (model != null) {
        	dataSelectorPanel.setSelectorModel(model);
        }
        dataSelectorPanel.setFormObject(getFormObject());
        // The panel does not write a form of its own; the container's form object is shared with
        // it.
        dataSelectorPanel.setFormEnabled(false);
		dataSelectorPanel.setIframeName(getId() + "_RSIFrame");
		setDataSelectorPanel(dataSelectorPanel);
		setSelectorButtonIds(getId());
		setFormEnabled(false);
	}

	/**
    * Write the template file for this tbean
    * 
    * @param out the PrintWriter responsible for this tbean
    * @throws IOException if the operation cannot be performed
    */
   public void write(PrintWriter out) throws IOException {
       BaseButton okbtn = (BaseButton)getComponent("SELECTORCONTAINER_OK_BUTTON");
       // The panel id is the name of a global JavaScript object created by the panel's
       // construction script, so these handlers depend on that script running.
       okbtn.setOnClick(dataSelectorPanel.getId() + ".submit( 'COMMIT' );");
       BaseButton cancelbtn = (BaseButton)getComponent("SELECTORCONTAINER_CANCEL_BUTTON");
       cancelbtn.setOnClick(dataSelectorPanel.getId() + ".submit( 'CANCEL' );");
       super.write(out);
   }
}
