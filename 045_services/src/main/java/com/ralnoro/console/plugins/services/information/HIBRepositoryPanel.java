/*
 * Shows and edits the settings of a Hibernate repository definition: host, port, domain, a URL in
 * the base field, a driver in the proxy field, the dialect, and a button that opens a dialog for
 * the class list. The constructor runs initialize, then layoutWidgets, then fills the fields from
 * the RepositoryDef. moveDataToView attaches a single change listener, which compares the fields
 * with a snapshot of the definition and sets the panel's changed flag. moveDataToStore and
 * validateData add the proxy and dialect fields to the base class's handling of the shared fields.
 */
package com.ralnoro.console.plugins.services.information;

import com.ralnoro.services.information.RepositoryDef;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WATextField;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;

/**
 * A panel used for editing the attributes of a Hibernate repository.
 *
 */
final class HIBRepositoryPanel extends AbstractRepositoryDefPanel {

  private static final long serialVersionUID = 3257566209158689840L;

  /**
   * Holds the RepositoryDef proxy value, which the label, tooltip and error message present as the
   * driver; getProxy returns it trimmed.
   */
  final WATextField _proxyTextField = new WATextField();

  /**
   * Holds the Hibernate dialect; getDialect returns it trimmed.
   */
  final WATextField _dialectTextField = new WATextField();

  /**
   * Set by initialize only when the view type is not 2. It stays null otherwise, and layoutWidgets
   * then leaves out the class button row.
   */
  HibClassAction _classAction;

  //-----------------------------------------------------------------------------------------------------------//
  // + Constructors: package private
  //-----------------------------------------------------------------------------------------------------------//
  HIBRepositoryPanel(int viewType, RepositoryDef repositoryDef){
    super(viewType, repositoryDef);

    this.setHelpProduct(HelpKeys.get("p.newservice.help"));
    this.setHelpTopic(HelpKeys.get("t.hibrepository.help"));

    // initialize must run before layoutWidgets, because layoutWidgets adds the class button only
    // if initialize has already created _classAction.
    this.initialize();
    this.layoutWidgets();

    // Integer.valueOf only tests the string and its result is discarded. For example, "8080" is
    // kept, while "abc" or null throw NumberFormatException and become "".
    String portStr = repositoryDef.getPort();
    try{
      Integer.valueOf(portStr);
    }
    catch ( NumberFormatException nfe ){
      // A port that is not a number is shown as an empty string.
      portStr = "";
    }

    this._portTextField.setText(portStr);
    this._hostTextField.setText(repositoryDef.getHost());
    this._domainTextField.setText(repositoryDef.getDomain());
    this._baseTextField.setText(repositoryDef.getBase());
    this._proxyTextField.setText(repositoryDef.getProxy());
    this._dialectTextField.setText(repositoryDef.getHibDialect());
  }

  /**
   * Sets the attributes of the  {@link RepositoryDef} for this panel
   * based on the user data exchanged with this panel.
   */
  @Override
  public void moveDataToStore(){
    // The base class stores the shared fields first; the trimmed proxy and dialect are then set on
    // the same definition.
    super.moveDataToStore();

    // Now set the remaining attributes (configuration) of the RepositoryDef

    RepositoryDef repositoryDef = this.getRepositoryDef();
    // If there is no definition, only the base class store runs and the proxy and dialect values
    // are not saved.
    if (repositoryDef != null){
      repositoryDef.setProxy(this.getProxy());
      repositoryDef.setHibDialect(this.getDialect());
    }
    super.moveDataToStore();
  }

  @Override
  public void moveDataToView(){
    super.moveDataToView();
    RepositoryDef repositoryDef = this.getRepositoryDef();

    this._proxyTextField.setText(repositoryDef.getProxy());
    this._dialectTextField.setText(repositoryDef.getHibDialect());
    // On the first call the listener is attached only after the fields are filled, so filling them
    // triggers no check. On later calls the existing listener is reused, and the null test keeps
    // it from being registered twice.
    addChangeListener();
  }

  
  private void addChangeListener(){
    if (this._dataChangeListener == null){
      // The snapshot is taken from the definition as it stands at the first moveDataToView, so
      // later edits are measured against those values. Only the proxy and dialect fields are
      // registered here.
      this._dataChangeListener = new DataChangeListener(this.getRepositoryDef());
      
      this._proxyTextField.getDocument().addDocumentListener(this._dataChangeListener);
      this._dialectTextField.getDocument().addDocumentListener(this._dataChangeListener);
    }

  }

  //-----------------------------------------------------------------------------------------------------------//
  // Getters and Setters
  //-----------------------------------------------------------------------------------------------------------//

  
  /**
   * Returns the driver entered by the user.
   */
  String getProxy(){
    return this._proxyTextField.getText().trim();
  }

  /**
   * Sets the driver for this panel.
   */
  void setProxy(String proxy){
    // A null value is shown as an empty field.
    this._proxyTextField.setText((proxy == null) ? "" : proxy);
  }

  /**
   * Returns the dialect entered by the user.
   */
  String getDialect(){
    return this._dialectTextField.getText().trim();
  }

  /**
   * Sets the dialect for this panel.
   */
  void setDialect(String dialect){
    this._dialectTextField.setText((dialect == null) ? "" : dialect);
  }
  
  
  //-----------------------------------------------------------------------------------------------------------//
  // + Methods
  //-----------------------------------------------------------------------------------------------------------//

  @Override
  public boolean validateData(){
    // These checks run only if the base class validation passes.
    boolean retVal = super.validateData();
    if (retVal == true){
      String errorMessage = null;
      Component f = null;
      String base = this.getBase();
      String proxy = this.getProxy();
      String dialect = this.getDialect();

      // The checks run in the order base, proxy, dialect, and the errorMessage == null test keeps
      // only the first failure. For example, if base and dialect are both empty, only the URL
      // message is shown and focus goes to the base field.
      if (errorMessage == null && (base == null || base.trim().length() == 0)) { 
        errorMessage = RB.getStringResource("RepositoryPanel.mustSpecifyHibURL.ex.txt");
        f = this._baseTextField;
      }

      if (errorMessage == null && (proxy == null || proxy.trim().length() == 0)) { 
        errorMessage = RB.getStringResource("RepositoryPanel.mustSpecifyHibDriver.ex.txt");
        f = this._proxyTextField;
      }

      if (errorMessage == null && (dialect == null || dialect.trim().length() == 0)) { 
        errorMessage = RB.getStringResource("RepositoryPanel.mustSpecifyHibDialect.ex.txt");
        f = this._dialectTextField;
      }
      if (errorMessage != null){
        retVal = false;
        MessageUtil.displayMessage(errorMessage, 0);
        if (f != null ){
          // Focus moves to the field that failed, so the user can correct it right away.
          new ComponentFocusRequester(f);
        }
      
      }
    }
    return retVal;
  }
  
  //--------------------------------------------------------------------------------------------
  // Implementation of abstract methods
  //--------------------------------------------------------------------------------------------
  @Override
  protected void initialize(){
    super.initialize();
    String labelTextWithMnemonic, labelWithoutMnemonic;
    int mnemonic;
    
    this._baseTextField.setToolTipText(RB.getStringResource("RepositoryPanel.jdbcurlTooltip.txt"));
    this._proxyTextField.setToolTipText(RB.getStringResource("RepositoryPanel.driverTooltip.txt"));
    this._dialectTextField.setToolTipText(RB.getStringResource("RepositoryPanel.dialectTooltip.txt"));
    
    // View type 2 is read-only; no class list button is offered there.
    if (this._viewType != 2){
      labelTextWithMnemonic = RB.getStringResource("RepositoryPanel.labelhibclass.txt");

      // An index of -1 means the label text has no mnemonic marker, so the mnemonic stays 0; the
      // action gets the label text with the marker removed.
      int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelTextWithMnemonic);

      labelWithoutMnemonic = Util.getLabelWithoutMnemonic(labelTextWithMnemonic);
      mnemonic = (mnemonicIndex > -1) ? (int)Util.getDisplayedMnemonic(labelTextWithMnemonic) : 0;
      this._classAction = new HibClassAction(labelWithoutMnemonic, mnemonic, RB.getStringResource("RepositoryPanel.hibclassTooltip.txt"));
    }
  }

  @Override
  public void setEditable(boolean editable){
    super.setEditable(editable);
    // Only view types 0 and 1 allow editing of the text fields.
    boolean edit = editable && (this._viewType == 1 || this._viewType == 0);
    // For example, editable true with view type 1 gives edit true and behavior 0. Editable true
    // with view type 2 gives edit false and behavior 1, as does editable false with any view type.
    int behavior = (!editable || !edit) ? 1 : 0;
    
    this._dialectTextField.setBehavior(behavior);
    this._proxyTextField.setBehavior(behavior);
    
  }

  /**
   * Lay out the widgets on the panel.
   */
  @Override
  protected void layoutWidgets(){

    // Each row adds a label built for its field with labelConst, then the field itself; the port
    // field uses intConst instead of textConst.
    this.setLayout(new GridBagLayout());
    GridBagConstraints labelConst = RepositoryPanelConstraints.getLabelConstraints();
    GridBagConstraints textConst = RepositoryPanelConstraints.getTextConstraints();
    GridBagConstraints intConst = RepositoryPanelConstraints.getIntConstraints();
    GridBagConstraints fillConst = RepositoryPanelConstraints.getFillConstraints();
    GridBagConstraints hFillConst = RepositoryPanelConstraints.getFillHorizontalConstraints();

    // row 1 - "host"
    this.add(Util.createLabelForComponent(this._hostTextField, RB.getStringResource("RepositoryPanel.labelHost.txt")), labelConst);
    this.add(this._hostTextField, textConst);

    // row 2 - "port"
    this.add(Util.createLabelForComponent(this._portTextField, RB.getStringResource("RepositoryPanel.labelPort.txt")), labelConst);
    this.add(this._portTextField, intConst);

    // row 3 - "domain"
    this.add(Util.createLabelForComponent(this._domainTextField, RB.getStringResource("RepositoryPanel.labelDomain.txt")), labelConst);
    this.add(this._domainTextField, textConst);
    
    // row 4 - "url"
    this.add(Util.createLabelForComponent(this._baseTextField, RB.getStringResource("HIBRepositoryPanel.labelBase.txt")), labelConst);
    this.add(this._baseTextField, textConst);

    // row 5 - "driver"
    this.add(Util.createLabelForComponent(this._proxyTextField, RB.getStringResource("HIBRepositoryPanel.labelProxy.txt")), labelConst);
    this.add(this._proxyTextField, textConst);

    // row 6 - "dialect"
    this.add(Util.createLabelForComponent(this._dialectTextField, RB.getStringResource("HIBRepositoryPanel.labelDialect.txt")), labelConst);
    this.add(this._dialectTextField, textConst);

    // row 7 - Hibernate classes button
    if (this._classAction != null){
      // The empty panel fills the label cell, so the button lines up under the text fields; the
      // horizontal filler after it takes the rest of the row.
      this.add(new JPanel(), labelConst);
      this.add(new JButton(this._classAction), textConst);
      this.add(new JPanel(), hFillConst);
    }

    //Add extra panel so that the rows aren't stretching all over the place as they will do if a non-filler panel isn't added...
    this.add(new JPanel(), fillConst);
    
  }
  
  // Watches the panel's fields for changes against a copy of the original repository definition.
  private class DataChangeListener implements DocumentListener, ItemListener {

    /**
     * Snapshot of the definition's values, or null when the definition passed in was null.
     */
    private RepositoryDef _origRepositoryDef;

    // Copy the repository definition.
    private DataChangeListener(RepositoryDef repositoryDef){
      if (repositoryDef != null){
      
        // checkForChanges compares only host, port, domain, base, proxy and dialect against this
        // copy. The description, auto and secure values are copied but never compared, and the
        // class list is not copied at all.
        this._origRepositoryDef = new RepositoryDef(
              
          repositoryDef.getHost(),
          repositoryDef.getPort(),
          repositoryDef.getDomain(),
          repositoryDef.getBase(),
          repositoryDef.getProtocol(),
          repositoryDef.getName());

          this._origRepositoryDef.setProxy(repositoryDef.getProxy());
          this._origRepositoryDef.setDescription(repositoryDef.getDescription());
          this._origRepositoryDef.setAuto(repositoryDef.getAuto());
          this._origRepositoryDef.setIsSecure(repositoryDef.getIsSecure());
          this._origRepositoryDef.setHibDialect(repositoryDef.getHibDialect());

        }
      }

    /** Document listener gets called if a text field changes **/
    public final void changedUpdate(DocumentEvent e) {

      // Every listener callback runs the same full comparison, so the kind of edit does not
      // matter.
      this.checkForChanges();
    }

    public final void removeUpdate(DocumentEvent e) {

      this.checkForChanges();
    }

    public final void insertUpdate(DocumentEvent e) {

      this.checkForChanges();
    }

    /** List data changes are checked the same way **/
    public final void contentsChanged(ListDataEvent arg0) {

      this.checkForChanges();
    }

    public final void intervalAdded(ListDataEvent arg0) {

      this.checkForChanges();
    }

    public final void intervalRemoved(ListDataEvent arg0) {

      this.checkForChanges();
    }

    /** Item listener gets called if a combo box item changes **/
    public final void itemStateChanged(ItemEvent ie) {

      this.checkForChanges();
    }

    /**
     * A method that checks the original repository def against the changed
     * repository def on the panel to see if any changes were made,
     * and marks the panel's data as changed accordingly.
     */
    private final void checkForChanges(){

      try{
        // In view type 1 the flag follows the actual difference. For example, if the original
        // dialect is "X" and the user types "Y", one comparison fails and the flag is set to true;
        // typing "X" again sets it back to false.
        if (HIBRepositoryPanel.this._viewType == 1){
          boolean bool = !(Strings.equal(this._origRepositoryDef.getHost(), HIBRepositoryPanel.this.getHost(), false, false) &&
              Strings.equal(this._origRepositoryDef.getPort(), HIBRepositoryPanel.this.getPort(), false, false) &&
              Strings.equal(this._origRepositoryDef.getDomain(), HIBRepositoryPanel.this.getDomain(), false, false) &&
              Strings.equal(this._origRepositoryDef.getBase(), HIBRepositoryPanel.this.getBase(), false, false) &&
              Strings.equal(this._origRepositoryDef.getProxy(), HIBRepositoryPanel.this.getProxy(), false, false) &&
              Strings.equal(this._origRepositoryDef.getHibDialect(), HIBRepositoryPanel.this.getDialect(), false, false));
          HIBRepositoryPanel.this.setDataChanged(bool);
        }
        else if (HIBRepositoryPanel.this._viewType == 0){
          // In view type 0 any edit marks the data as changed; in any other view type the flag is
          // left unchanged.
          HIBRepositoryPanel.this.setDataChanged(true);
        }
      }
      catch(java.lang.ClassCastException ex ){
          // A ClassCastException raised during the comparison is shown to the user instead of
          // being propagated.
          MessageUtil.displayMessage(ex.getLocalizedMessage(), 0);
      }
    }

  }

  /**
   * Because the field is transient, it is null after deserialization, and addChangeListener then
   * creates a new listener on its next call.
   */
  private transient DataChangeListener _dataChangeListener;
  
  ////////////////////////// Action for editing the Hibernate classes //////////////////////////
  private class HibClassAction extends AbstractAction {

    private static final long serialVersionUID = 3545240228098226484L;

    private HibClassAction(String name, int mnemonic, String shortDescription){
      
      super(name, mnemonic, shortDescription);
    }

    public final void actionPerformed(ActionEvent e){
      try{
        // The dialog works on a separate RepositoryDef that starts with the real definition's
        // class list. The result is written back only after the dialog closes and the conditions
        // below hold.
        RepositoryDef repositoryDef = HIBRepositoryPanel.this.getRepositoryDef();
        // create a mock RepositoryDef to initialize the class list panel
        // with values from the repository definition

        RepositoryDef mockRepositoryDef = new RepositoryDef(

          repositoryDef.getHost(),
          repositoryDef.getPort(),
          repositoryDef.getDomain(),
          repositoryDef.getBase(),
          repositoryDef.getProtocol(),
          repositoryDef.getName());

        mockRepositoryDef.setAuto(repositoryDef.getAuto());
        mockRepositoryDef.setDescription(repositoryDef.getDescription());
        List hiblist = repositoryDef.getHibClasses();
        mockRepositoryDef.setHibClasses(hiblist);
        
        HibernateListPanel advancedOptionsPanel = new HibernateListPanel(HIBRepositoryPanel.this._viewType, mockRepositoryDef);
        boolean modal = true;
        Container c = HIBRepositoryPanel.this.getTopLevelAncestor();
        // The panel's window is used as the dialog's parent only if it is a Dialog; otherwise the
        // parent is null.
        Dialog tempParent = (c instanceof Dialog) ? (Dialog)c: null;
        WAStandardDialog dlg = new WAStandardDialog(tempParent, RB.getStringResource("HIBRepositoryPanel.HIBClasses.window.title"), true, advancedOptionsPanel);
        // In view type 2 only the confirming button remains.
        if (HIBRepositoryPanel.this._viewType == 2){
          dlg.setCancelButtonVisible(false);
        }
        dlg.setResizable(true);
        dlg.addComponentListener(new ComponentResizer(dlg));
        // Because the dialog is modal, show returns only after the dialog is closed, so the return
        // value read below is final.
        dlg.show();

        // Unless the view type is 2 or the dialog returned 2, the list panel stores its data into
        // the copy and the copy's class list is set on the real definition.
        if (HIBRepositoryPanel.this._viewType != 2 && dlg.getReturnValue() != 2){
          advancedOptionsPanel.moveDataToStore();

          hiblist = mockRepositoryDef.getHibClasses();
          // set the hibclasses property from the mock repository definition
          repositoryDef.setHibClasses(hiblist);

        }
      }
      catch ( IllegalArgumentException e1 ){
        String exceptionMessage = e1.getLocalizedMessage();
        // A null message is replaced with "" so the format still gets a text argument.
        if ( exceptionMessage == null ){
          exceptionMessage = "";
        }
        String translate = Message.format(RB.getResources(), "RepositoryPropertyTab.newRepository.ex.fmt.txt", exceptionMessage);
        MessageUtil.displayMessage(translate, 0);
      }
    }
  }

}
