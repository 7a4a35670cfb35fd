package com.ralnoro.console.plugins.services.information;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WATextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.rmi.RemoteException;

/**
 * A panel for entering a single Hibernate class name.
 */
final class HibernateClassPanel extends WAPanel{
  private static final long serialVersionUID = -1166895902089275424L;

  private static final int TEXT_COLUMNS = 80;

  private String _classString;

  private final WATextField _classText = new WATextField(TEXT_COLUMNS);

  private int _viewType;

  // +----------------------------------------------------------------------//
  // |    + Constructors: package private
  // +----------------------------------------------------------------------//
  HibernateClassPanel(){}

  /**
   * Creates a new HibernateClassPanel and initializes it with
   * a class name.
   */
  HibernateClassPanel(int viewType, String classString){
    super();

    this.setHelpProduct(HelpKeys.get("p.newservice.help"));
    this.setHelpTopic(HelpKeys.get("t.hibclasses.help"));

    this.setViewType(viewType);

    // Sets only the stored name; the text field is filled later by moveDataToView.
    this.setClassName(classString);
    this.initialize();
    this.layoutWidgets();

  }

  /**
   * Only view types 0, 1 and 2 are accepted; any other value throws an IllegalArgumentException
   * with a localized message.
   */
  private void setViewType(int viewType){
    boolean ok = false;
    switch( viewType ){
    case 0:
    case 1:
    case 2:
      this._viewType = viewType;
      ok = true;
      break;
    default:
      ;
    }
    if( !ok ){
      String s = Message.format(RB.getResources(), "RepositoryPanel.invalidViewType.ex.fmt.txt",
          new Integer(viewType));
      throw new IllegalArgumentException(s);
    }
  }//setViewType()

  // +----------------------------------------------------------------------//
  // |    + Accessors
  // +----------------------------------------------------------------------//

  /**
   * setEditable:
   * The class name field is editable unless editing is off
   * or the view is read-only (view type 2).
   */
  @Override
  public void setEditable(boolean isEditable){
    super.setEditable(isEditable);

    // View type 2 is read-only, so the field stays locked there even when editing is turned on.
    int behavior = (!isEditable || this._viewType == 2 )
    ? 1
      : 0;
    this._classText.setBehavior(behavior);

  }//setEditable()

  // +----------------------------------------------------------------------//
  // |    + Methods
  // +----------------------------------------------------------------------//

  /**
   * Exchanges data between the user interface (view space) and the model.
   *
   * @param toModel
   *            <code>true</code> to move from view to model,
   *            <code>false</code> to move from model to view.
   * @return <code>true</code>
   */
  public boolean doDataExchange(boolean toModel) throws MdException, RemoteException{
    if( toModel ){
      this.moveDataToStore();
    }
    else{
      this.moveDataToView();
    }
    return true;
  }

  public String getClassString(){
    // Reading the value also stores the trimmed field text as the current class name.
    this._classString = this._classText.getText().trim();
    return this._classString;
  }
  
  private void setClassName(String classStr){
    this._classString = (classStr == null) ? "" : classStr.trim();
  }
  
  /**
   * Moves data from the user interface into the model.
   * This can be called by subclasses at the time
   * that they move their data.
   */
  public void moveDataToStore(){
    this._classString = this._classText.getText().trim();
  }//moveDataToStore()

  /**
   * moveDataToView
   * Sets up the user interface (view) with model data.
   */
  public void moveDataToView(){

    this._classText.setText(this._classString == null ? "" : _classString);    
  }
  //moveDataToView()

  public boolean validateData(){
    String text = this._classText.getText().trim();
    boolean ok = text.length() > 0;
    if( !ok ){
      // Clears whitespace-only input so the field is truly empty when focus comes back to it.
      this._classText.setText("");
      String msg = RB.getStringResource("HibernateClassPanel.specifyClassName.ex.txt");
      MessageUtil.displayMessage(msg, 2);
      new ComponentFocusRequester(this._classText);
    }
    return ok;
  }//validateData()

  /**
   * Lays out all the widgets on the panel.
   */
  protected void layoutWidgets(){
    this.setLayout(new GridBagLayout());
    GridBagConstraints c = new GridBagConstraints();

    c.gridwidth = GridBagConstraints.REMAINDER;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.weightx = 1.0;
    c.weighty = 0.0;
    this.add(this._classText, c);

  }//layoutWidgets()

}//HibernateClassPanel
