package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.swing.visuals.PanelInterfaceV2;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;

/**
 * Base for prompt type panels; it relays "contentsValid" and "errorPanel" property changes from
 * child panels to its own listeners and supplies the default help, logging and dialog behavior.
 */
public abstract class BasePromptTypesAndValuesPanel extends BasePanel implements PanelInterfaceV2, PropertyChangeListener,
        GetPromptDefinitionInterface {
  /**
   * This is the id used by context sensitive help to get the help topic for this panel.
   */
  protected String helpID;

  /*
   * This is the product prefix for this help topic. If this value is null
   * the dtprompt string is returned as the default.
   */
  private String helpProduct;

  private boolean contentsValid = true;

  /**
   * @param propertiesCommunicator
   */
  public BasePromptTypesAndValuesPanel(PropertiesCommunicator propertiesCommunicator) {
    super(propertiesCommunicator);
  }

  /**
   * {@inheritDoc}
   * 
   * @see com.ralnoro.swing.visuals.PanelInterfaceV2#getLoggerFactory()
   */
  public LoggerFactoryInterface getLoggerFactory() {
    // Falls back to a new ServicesLogFactory when there is no communicator, so callers always get
    // a factory, though a different one on each call.
    if (communicator != null) {
      return communicator.getLoggerFactory();
    }
    return new ServicesLogFactory();
  }

  /**
   * Applies the changes and closes the panel.
   */
  public void onOK() {
    // Apply must run before close so the changes are taken while the panel still holds them.
    onApply();
    onClose();
  }

  public void onApply() {
  }

  public void onCancel() {

  }

  /** {@inheritDoc} */
  public void onClose() {

  }

  public String getDialogTitle() {
    return null;
  }

  public String getTabTitle() {
    return null;
  }

  /** {@inheritDoc} */
  public JComponent getPanel() {
    return this;
  }

  /**
   * Returns the help ID for the panel.
   * 
   * @return
   */
  public String getHelpID() {
    return helpID;
  }

  /**
   * The helpTopic for use with context sensitive help.
   * 
   * @param helpID String
   */
  public void setHelpID(String helpID) {
    this.helpID = helpID;
  }

  public boolean isYesNo() {
    return false;
  }

  /** {@inheritDoc} */
  public boolean isContentsValid() {
    return contentsValid;
  }

  /**
   * Set whether the contents of this panel are valid or not.
   * <p>
   * Setting it to false gives the ability to disable the OK and APPLY button on the properties windows. The default is
   * <code>true</code>.
   * 
   * @param newValue
   */
  public void setContentsValid(boolean newValue) {
    // Fires only on an actual change, so listeners that set the flag back in response do not loop.
    if (newValue != contentsValid) {
      final boolean oldValue = contentsValid;
      contentsValid = newValue;
      firePropertyChange("contentsValid", oldValue, contentsValid);
    }
  }

  /** {@inheritDoc} */
  public void propertyChange(PropertyChangeEvent evt) {
    if ("contentsValid".equals(evt.getPropertyName())) {
      // Assumes the event's new value is a non-null Boolean; any other value throws here.
      setContentsValid(((Boolean) evt.getNewValue()).booleanValue());
    }
    else if ("errorPanel".equals(evt.getPropertyName())) {
      // fire the error property changed
      // event to interested parties.
      firePropertyChange("errorPanel", evt.getOldValue(), evt.getNewValue());
    }
  }

  public abstract PromptDefinitionInterface getPromptDefinition();

  /**
   * Returns the help product for this panel.
   * 
   * @return
   */
  public String getHelpProduct() {
    // A null product means the "dtprompt" default is used.
    if (helpProduct != null)
      return helpProduct;
    return "dtprompt";
  }

  /**
   * The helpProduct for use with context sensitive help.
   * 
   * @param helpProduct String
   */
  public void setHelpProduct(String helpProduct) {
    this.helpProduct = helpProduct;
  }

}
