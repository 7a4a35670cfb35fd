/*
 * Shows the smart definitions of an information service configuration in a SmartPanel, with New,
 * Edit and Delete buttons beside it. The constructor registers the tab as an observer of the
 * repository factories, so a notification from them clears the populated flag and the next
 * populateStore call reloads the panel. Data moves through doDataExchange: true pushes the panel's
 * values into the store, while false reloads the store if needed and then refreshes the view;
 * onNext and onBack also push into the store. The three actions work on the panel's current
 * selection and on the service init object taken from the factories. Edit and New open a modal
 * dialog holding a second SmartPanel and change the configuration only when the dialog does not
 * return the cancel value.
 */
package com.ralnoro.console.plugins.services.information;

import com.ralnoro.nls.collator.SASCollatorFactory;
import com.ralnoro.services.information.InformationServiceInitObject;
import com.ralnoro.services.information.RepositoryProtocol;
import com.ralnoro.services.information.SmartDef;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAStandardDialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class SmartObjectPropertyTab extends WAPropertyTab implements Observer
{
  private static final long serialVersionUID = 3616724963592059189L;

  SmartPanel _smartPanel;
  AbstractAction _editAction;
  AbstractAction _deleteAction;
  AbstractAction _newAction;
  transient RepositoryFactories _repositoryFactories;
  transient InformationServiceInitObject _serviceConfig;
  /**
   * Constructs an instance of this class.
   * @throws IllegalArgumentException - if any argument is null.
   */
  SmartObjectPropertyTab(RepositoryFactories repositoryFactories)
    throws IllegalArgumentException
  {
    // The null check has to come before addObserver and getInitObject, which would otherwise fail
    // on a null reference.
    if ( repositoryFactories == null )
    {
      throw new IllegalArgumentException();
    }

    _repositoryFactories = repositoryFactories;
    // Registering here is what lets update() mark the store stale whenever the repository
    // factories notify their observers.
    _repositoryFactories.addObserver(this);
    _serviceConfig = repositoryFactories.getInitObject();

    // initialize must run before layoutWidgets, because the layout wraps the panel and the three
    // actions that initialize creates.
    initialize();

    layoutWidgets();
  }

  /*
   * Sets the editable state and enables the actions according to the current selection.
   */
  public void setEditable( boolean isEditable )
  {
    super.setEditable( isEditable );

    // A missing panel counts as zero selections, so Delete and Edit are disabled and only New
    // follows the editable flag.
    int numSelections = (_smartPanel == null) 
                        ? 0 : _smartPanel.getSelectedSmartDefs().length;

    if ( _deleteAction != null )
    {
      // Delete needs at least one selection and Edit exactly one. Unlike the list selection
      // listener, this path does not check whether a repository is selected in the combo box.
      _deleteAction.setEnabled( isEditable && numSelections > 0);
    }

    if ( _editAction != null )
    {
      _editAction.setEnabled( isEditable && (numSelections == 1));
    }

    if (_newAction != null)
    {
      _newAction.setEnabled(isEditable);
    }

    if (_smartPanel != null)
    {
      _smartPanel.setEditable(isEditable);
    }
  }

  /**
   * Construct all the UI widgets to be laid out.
   */
  protected void initialize()
  {
    setHelpProduct( HelpKeys.get("p.newservice.help") );
    setHelpTopic( HelpKeys.get("t.smartaction.help") );

    try
    {
      setName( RB.getStringResource("ServiceInitializationDataView.smartDefsBorderTitle.txt") );

      _smartPanel = new SmartPanel( 2, _repositoryFactories, null );

      _smartPanel.addPropertyChangeListener(new PropertyChangeListener()
        {
          public final void propertyChange(PropertyChangeEvent evt)
          {
            String property = evt.getPropertyName();
        
            // Only a DataChanged event whose new value is Boolean.TRUE is forwarded; FALSE or null
            // values are ignored, so this listener can set the tab's changed flag but never clear
            // it.
            if ( Strings.equal( property, "DataChanged", false, false ) &&
                  Boolean.TRUE.equals( evt.getNewValue() ) )
            {
              setDataChanged( true );
            }
          }
        });

      _smartPanel.addSmartDefListSelectionListener( 
              new ListSelectionListener()
                {
                  public void valueChanged( ListSelectionEvent evt )
                  {
                    // Intermediate events fired while the user is still dragging a selection are
                    // skipped, so enablement is recomputed once, from the final selection.
                    if ( evt.getValueIsAdjusting() )
                    {
                      return;
                    }
                    
                    Object o = evt.getSource();
                    if ( o instanceof JList )
                    {
                      JList jList = (JList)o;
                      int[] selIndices = jList.getSelectedIndices(); 
                      int numSelections = selIndices.length;
                      // The selected repository comes from the shared combo box model; when none
                      // is selected, all three actions are disabled whatever the list selection
                      // is.
                      RepositoryProtocol repository = (RepositoryProtocol)_repositoryFactories.getRepositoryComboBoxModel().getSelectedItem();

                      boolean isEditable = isEditable();

                      if ( _deleteAction != null )
                      {
                        _deleteAction.setEnabled( isEditable && numSelections > 0 && repository != null );
                      }
                      if ( _editAction != null )
                      {
                        _editAction.setEnabled( isEditable && numSelections == 1 && repository != null );
                      }
                      if ( _newAction != null )
                      {
                        _newAction.setEnabled( isEditable && repository != null );
                      }

                    }
                    
                  }
                }
              );
      
      // Each label may carry a mnemonic marker. When getDisplayedMnemonicIndex returns -1 the
      // mnemonic stays 0, and the action always gets the label with the marker stripped.
      String labelWithMnemonic = RB.getStringResource("ServiceInitializationDataView.delete.txt");
      int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
      int mnemonic = 0;
      if (mnemonicIndex > -1)
        mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
      _deleteAction = new DeleteSmartDefAction(Util.getLabelWithoutMnemonic(labelWithMnemonic),
                                               mnemonic,
                                               RB.getStringResource("ServiceInitializationDataView.tooltipSmartDelete.txt"));
      // Delete and Edit start disabled until a selection event or setEditable enables them; New is
      // not disabled here.
      _deleteAction.setEnabled( false );
      
      labelWithMnemonic = RB.getStringResource("ServiceInitializationDataView.edit.txt");
      mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
      mnemonic = 0;
      if (mnemonicIndex > -1)
        mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
      _editAction = new EditSmartDefAction(Util.getLabelWithoutMnemonic(labelWithMnemonic),
                                           mnemonic,
                                           RB.getStringResource("ServiceInitializationDataView.tooltipSmartEdit.txt"));
      _editAction.setEnabled( false );
      
      labelWithMnemonic = RB.getStringResource("ServiceInitializationDataView.new.txt");
      mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
      mnemonic = 0;
      if (mnemonicIndex > -1)
        mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
      _newAction = new NewSmartDefAction(Util.getLabelWithoutMnemonic(labelWithMnemonic),
                                         mnemonic,
                                         RB.getStringResource("ServiceInitializationDataView.tooltipSmartNew.txt"));
    }
    catch ( IllegalArgumentException e )
    {
      MessageUtil.displayMessage( e.getLocalizedMessage(), 0 );
    }
 }

  public void layoutWidgets()
  {
    setLayout( new GridBagLayout() );

    GridBagConstraints gbc = new GridBagConstraints();    
    // RELATIVE makes the panel the next-to-last cell of its row, so the button panel added with
    // REMAINDER closes the row to its right; the weights of 1.0 give the panel all the extra
    // space.
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.insets = new Insets( 5, 5, 5, 0 );
    if ( _smartPanel != null )
      add( _smartPanel, gbc );
    
    JPanel repositoriesBtnPnl =
      getButtonPanel( new Component[]{
          new JButton(_newAction), new JButton(_editAction), new JButton( _deleteAction)
          });
    // The button column takes no extra width and keeps its preferred size, centered in its cell.
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.fill = GridBagConstraints.NONE;
    gbc.weightx = 0;
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.insets = new Insets( 5, 5, 5, 5 );
    if ( repositoriesBtnPnl != null )
      add( repositoriesBtnPnl, gbc );

  }


  /**
   * From the WAPropertyDialog Interface. Exchanges data between the view
   * and the data model.
   *
   * @param b: true - Update the model. false - Update the view.
   *
   * @return true if data is successfully exchanged, false if it is not.
   */
  public boolean doDataExchange( boolean b )
  {
    // The method always reports success; a failure is not detected here.
    boolean isOK = true;
    if ( b )
    {
      moveDataToStore();
    }
    else
    {
      // Loading the store before moving data to the view makes sure the panel displays the
      // repository's data rather than an empty store.
      populateStore();
      moveDataToView();
    }

    return isOK;
  }

  /**
   * Populates the store from the repository if it is not already populated.
   */
  public void populateStore()
  {
    // The panel is loaded only once until update() clears the flag, so repeated view refreshes do
    // not re-read the repository.
    if (! isStorePopulated())
    {
      _smartPanel.populateStore();
      super.setStorePopulated( true );
    }
  }

  /**
   * Gets the data from the repository and displays it.
   */
  public void moveDataToView()
  {
    // populateStore does nothing when the store is already populated, so this call only matters on
    // the first refresh or after a factories notification.
    populateStore();
    _smartPanel.moveDataToView();
  }
  /**
   * Updates the data model to reflect the values entered in the view widgets
   * of this PropertyTab
   */
  public void moveDataToStore()
  {
    _smartPanel.moveDataToStore();
  }
  /**
   *  Forces the PropertyDialog to perform the data exchange to update the model. This is needed if
   *  unsaved changes exist in a PropertyTap and the nessecary data should persist betwixt wizard steps.
   */
  public void onNext()
  {
    // Leaving a wizard step pushes the panel's values into the store so they persist between
    // steps; onBack does the same.
    moveDataToStore();
  }

  /**
   *  Forces the PropertyDialog to perform the data exchange to update the model. This is needed if
   *  unsaved changes exist in a PropertyTap and the nessecary data should persist betwixt wizard steps.
   */
  public void onBack()
  {
    moveDataToStore();
  }
 
  /**
   * Validates the data whether the data has been changed or not.
   */
  public boolean validateData()
  {
    // Every state is accepted; nothing is checked.
    boolean isOK = true;

    return isOK;
  }

  /**
   * The buttons are stacked in a single-column grid with 5-pixel gaps, for example GridLayout(3,
   * 1, 5, 5) for three buttons. Placing that grid at NORTH of a BorderLayout keeps the buttons at
   * their preferred height at the top instead of stretching them. Null entries are skipped.
   */
  private static JPanel getButtonPanel( Component[] buttons)
  {
    JPanel jPanel = new JPanel( new BorderLayout());
    int numButtons = buttons.length;
    JPanel gridPanel = new JPanel( new GridLayout( numButtons, 1, 5, 5));
    Component component = null;
    for (int i = 0; i < numButtons; i++)
    {
      component = buttons[i];
      if ( component != null )
        gridPanel.add( component);
    }

    jPanel.add( gridPanel, BorderLayout.NORTH);
    return jPanel;
  }

  public void update(Observable observable, Object obj)
  {
    // Only notifications from this tab's own factories mark the store unpopulated; the next
    // populateStore call then reloads it.
    if (observable == _repositoryFactories)
    {
      setStorePopulated(false);
    }
  }

  /**
   * EditSmartDefAction displays a SmartPanel which provides
   * properties for the selected SmartDef.
   */
  private class EditSmartDefAction extends AbstractAction
  {
    private static final long serialVersionUID = 3258129176241255217L;

    private EditSmartDefAction( String name, int mnemonic, String shortDescription )
    {
      super( name, mnemonic, shortDescription );
    }


    public final void actionPerformed( ActionEvent evt)
    {
      try
      {
        SmartDef[] selSmartDefs = _smartPanel.getSelectedSmartDefs();
        // Edit does nothing unless exactly one smart def is selected.
        if (selSmartDefs.length == 1)
        {
          SmartDef smartDef = selSmartDefs[0];
          // The type is read before the dialog opens, so a change made through the dialog's panel
          // to this same SmartDef object can be detected afterwards and reported to
          // changeSmartDefType along with the old type.
          String origSmartDefType = smartDef.getSmartType();
          SmartPanel smartDefPanel = new SmartPanel(1, _repositoryFactories, smartDef );
          smartDefPanel.moveDataToView();

          Container container = getTopLevelAncestor();
          // A top-level ancestor that is not a Dialog, such as a Frame, leaves the new dialog
          // without an owner.
          Dialog parentDialog = (container instanceof Dialog) ? (Dialog)container : null;

          WAStandardDialog dlg =
            new WAStandardDialog( parentDialog,
                          RB.getStringResource( "ServiceInitializationDataView.titleEditSmartObject.txt"),
                          true,
                          smartDefPanel );
          dlg.setResizable(true);
          dlg.addComponentListener(new ComponentResizer(dlg));
          // The dialog is modal, so show() blocks until it closes, and the return value is read
          // only after the user has answered.
          dlg.show();
          int answer = dlg.getReturnValue();

          // 2 is the cancel return value
          if (answer != 2)
          {
            //update configuration to reflect the type change
            if (! origSmartDefType.equals(smartDef.getSmartType()))
              _serviceConfig.changeSmartDefType(smartDef, origSmartDefType);

            // The view is refreshed from the store before the tab is flagged as changed.
            moveDataToView();
            setDataChanged( true );
          }
        }
      }
      catch ( IllegalArgumentException e )
      {
        MessageUtil.displayMessage( e.getLocalizedMessage(), 0 );
      }
    }
  }

  /**
   * NewSmartDefAction displays a SmartPanel for a new, blank SmartDef.
   * Unless the dialog is canceled, the new SmartDef is added to the
   * service configuration.
   */
  private class NewSmartDefAction extends AbstractAction
  {
    private static final long serialVersionUID = 3905520510329632564L;

    private NewSmartDefAction( String name, int mnemonic, String shortDescription )
    {
      super( name, mnemonic, shortDescription );
    }

    public final void actionPerformed(ActionEvent evt)
    {
      try
      {
        // The blank SmartDef reaches the service configuration only if the dialog is not
        // cancelled; after a cancel it is simply dropped.
        SmartDef smartDef = new SmartDef("", "");
        SmartPanel smartDefPanel = new SmartPanel(0, _repositoryFactories, smartDef );

        Container container = getTopLevelAncestor();
        Dialog parentDialog = (container instanceof Dialog) ? (Dialog)container : null;

        WAStandardDialog dlg = new WAStandardDialog(parentDialog,
                            RB.getStringResource( "ServiceInitializationDataView.titleCreateSmartObject.txt"),
                            true,
                            smartDefPanel);
        dlg.setResizable(true);
        dlg.addComponentListener(new ComponentResizer(dlg));
        dlg.show();
        int answer = dlg.getReturnValue();
    
        // 2 is the cancel return value
        if (answer != 2)
        {
          _serviceConfig.addSmartDef(smartDef);

          moveDataToView();
          // The panel is refreshed first, and then the new definition is passed to the panel
          // through setSmartDef.
          _smartPanel.setSmartDef(smartDef);
          setDataChanged( true );
        }
      }
      catch (IllegalArgumentException e)
      {
       MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
      }
    }
  }

  /**
   * DeleteSmartDefAction removes the selected SmartDefs from the service
   * configuration after confirmation.
   */
  private class DeleteSmartDefAction extends AbstractAction
  {
    private static final long serialVersionUID = 3257853181626233396L;

    private DeleteSmartDefAction( String name, int mnemonic, String shortDescription )
    {
      super( name, mnemonic, shortDescription );
    }

    public final void actionPerformed(ActionEvent evt)
    {
      SmartDef[] selSmartDefs = _smartPanel.getSelectedSmartDefs();
      int numSels = selSmartDefs.length;

      if (numSels > 0)
      {
        String msg = null;
        String title = null;
     
        // Several selections get a fixed plural message, while a single selection gets a formatted
        // message that includes the name reported by the panel.
        if (numSels > 1)
        {
          msg = RB.getStringResource( "ServiceInitializationDataView.confirmMessageDeleteSmartObjects.txt");
          title = RB.getStringResource( "ServiceInitializationDataView.confirmTitleDeleteSmartObjects.txt");
        }
        else
        {
          msg = Message.format(RB.getResources(),
                              "ServiceInitializationDataView.confirmMessageDeleteSmartObject.fmt.txt",
                              _smartPanel.getSmartDefName());    
          title = RB.getStringResource( "ServiceInitializationDataView.confirmTitleDeleteSmartObject.txt");
        }
   
        // Every action of every selected def contributes its localized type-and-value text, so the
        // confirmation lists everything the deletion affects. The cast expects each list in the
        // actions map to hold ActionDef entries.
        List deletedActions = new ArrayList(5);
        for (int i = 0; i < numSels; i++)
        {
          Iterator iter = selSmartDefs[i].getActions().values().iterator();
          while (iter.hasNext())
          {
            List list = (List)iter.next();
      
            Iterator iterAction = list.iterator();
            while (iterAction.hasNext())
              deletedActions.add(((SmartDef.ActionDef)iterAction.next()).getLocalizedResourceTypeAndValue());
          }
        }

        // The text is sorted with a collator so the list follows locale rules rather than raw
        // character order.
        Collections.sort(deletedActions, SASCollatorFactory.createCollator());
        int result = MessageUtil.displayListMessage( msg,
                                                     deletedActions,
                                                     title,
                                                     2,
                                                     2);
        // 0 is the confirming return value
        if (result == 0)
        {
          // Only defs that removeSmartDef reports as removed are taken out of the panel, which
          // keeps the panel in step with the configuration. The set also drops a def that appears
          // twice in the selection.
          Set removedSmartDefs = new HashSet(numSels);
          SmartDef smartDef = null;
          for (int i = 0; i < numSels; i++)
          {
             smartDef = selSmartDefs[i];
             if (_serviceConfig.removeSmartDef(smartDef))
               removedSmartDefs.add(smartDef);
          }
    
          Iterator iter = removedSmartDefs.iterator();
          while (iter.hasNext())
            _smartPanel.removeSmartDef((SmartDef)iter.next());
          setDataChanged( true );
        }
      }
    } // actionPerformed
  }

} // SmartObjectPropertyTab
