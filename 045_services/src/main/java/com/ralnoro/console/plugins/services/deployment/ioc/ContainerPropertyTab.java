package com.ralnoro.console.plugins.services.deployment.ioc;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.deployment.Configuration;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAComboBox;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**

 * Property tab to define the container														 	<br>

 */
final class ContainerPropertyTab extends AbstractPropertyTab {
  private static final long serialVersionUID = 7766330304872599862L;
  /**
   * Maps the localized display text to the internal container type written into the configuration.
   */
  private static final Map MAP_CONTAINER_TYPES = new HashMap(2);
  /**
   * The combo box is built from the map keys when the field is initialized, so the static block
   * below must have filled the map first; static initialization finishes before any instance is
   * created.
   */
  private final WAComboBox _comboBox = new WAComboBox(MAP_CONTAINER_TYPES.keySet().toArray(), true);

  static {
    // Spring is the only container type offered, so the combo box holds a single entry.
    MAP_CONTAINER_TYPES.put(RB.getStringResource("CPT.containerSpring.txt"), "spring");
  }

/**
 * Constructor for ContainerPropertyTab						       					 			<br>
 *										       							        <br>
 * @param configuration the configuration										       				<br>
 *										       							        <br>
 * @exception         IllegalArgumentException iff the specified arguments were not valid.	<br>
 */
  ContainerPropertyTab(Configuration configuration) {
    super(configuration, RB.getStringResource("CTP.prompt.txt"));
    setHelpTopic(HelpKeys.get("t.container.help"));
    initialize();
    layoutWidgets();
  }

/**
 * Initialize the UI																					<br>
 */
  protected void initialize() {
    // The first entry is preselected, so validation passes unless the list is empty.
    if (_comboBox.getModel().getSize() > 0)
      _comboBox.setSelectedIndex(0);
  }

/**
 * Layout your widgets.																				<br>
 */
  protected void layoutWidgets() {
    setLayout(new GridBagLayout());
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
    gridBagConstraints.insets = new Insets(5, 5, 0, 0);
    String szName = RB.getStringResource("CPT.containerTypeLabel.txt");
    String szLabelText = Util.getLabelWithoutMnemonic(szName);
    JLabel label = new JLabel(szLabelText);
    int nIndex = Util.getDisplayedMnemonicIndex(szName);
    int nMnemonic = 0;
    // The mnemonic and label-for link are set only when the resource text marks a mnemonic.
    if(nIndex > -1) {
       nMnemonic = Util.getDisplayedMnemonic(szName);
       label.setDisplayedMnemonic(nMnemonic);
       label.setDisplayedMnemonicIndex(nIndex);
       label.setLabelFor(_comboBox);
    }
    add(label, gridBagConstraints);
    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints.insets = new Insets(5, 5, 0, 5);
    add(_comboBox, gridBagConstraints);
    // An empty panel takes up the remaining space so the label and combo box stay pinned to the
    // top left.
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.gridheight = GridBagConstraints.REMAINDER;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 1.0;
    JPanel panel = new JPanel();
    gridBagConstraints.insets = new Insets(5, 5, 5, 5);
    add(panel, gridBagConstraints);
  }

/**
 * Perform any validation of user data in each required field				  					 	<br>
 * and set focus to an incorrect field, if needed														<br>
 * @return true iff data is valid																<br>
 */
  public boolean validateData() {
    // The tab is valid only when some container type is selected.
    boolean result = (_comboBox.getSelectedItem() != null);
    if (!result) {
      MessageUtil.displayMessage(RB.getStringResource("CPT.selectContainerType.txt"));
      ComponentFocusRequester requestFocus = new ComponentFocusRequester(_comboBox);
    }
    return result;
  }

/*
  * @param toModel iff from view to store else from store to view
  */
  public boolean doDataExchange(boolean toModel) throws MdException {
    if(toModel)
      moveDataToStore();
    else
      moveDataToView();
    return true;
  }

/*
  * move data from view to store
  */
  public void moveDataToStore() throws MdException {
    // The selected display text is turned back into its internal type; a selection missing from
    // the map stores null.
    getConfiguration().setContainerType((String)MAP_CONTAINER_TYPES.get(_comboBox.getSelectedItem()));
  }

/**
   *  move metadata to view
   *
   */
  public void moveDataToView() throws MdException {
    // Nothing is copied into the combo box; the view keeps its own selection.
    populateStore();
  }

/*
 * Populate this store															            				<br>
 * @exception  MdException                Thrown by the metadata server.      	                <br>
 *										       							        <br>
 */
  public void populateStore() throws MdException {
    // Populating is done once per store; later calls return at once.
    if (isStorePopulated())
      return;
    setStorePopulated(true);
  }
}
