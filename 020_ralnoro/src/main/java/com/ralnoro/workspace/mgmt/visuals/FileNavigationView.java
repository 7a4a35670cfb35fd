/*
 * Lets the user choose how file navigation is rooted and keeps that choice in a "FileNavigation"
 * property of the server component. The three choices are a user root stored as ".", a system root
 * stored as "$", or a typed path stored as trimmed text. The constructor builds the radio buttons
 * and the path field, then lays them out. moveDataToView reads the property's default value and
 * selects the matching radio; validateData rejects an empty path; moveDataToStore writes the value
 * back, or creates a String-typed property when none is found; createFinishString summarizes the
 * current selection.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class  FileNavigationView extends WsDescriptionWizardTab
{
  //////////////////////////////////////////////////////////////////////////////
  // STATIC DATA
  //////////////////////////////////////////////////////////////////////////////

  private static final long serialVersionUID = 1L;

  //////////////////////////////////////////////////////////////////////////////
  // INSTANCE DATA
  //////////////////////////////////////////////////////////////////////////////
  protected ServerComponent                 m_serverComponent;

  /**
   * Makes the three radios mutually exclusive, so at most one branch applies in moveDataToStore
   * and createFinishString.
   */
  private   ButtonGroup                     m_radioGroup;
  private   JRadioButton                    m_systemRadio;
  private   JRadioButton                    m_userRadio;
  private   JRadioButton                    m_pathRadio;
  /**
   * Used only when the path radio is selected; onPathRadioChanged enables or disables it as that
   * radio changes.
   */
  private   JTextField                      m_pathText;
  private static final WAdminResource          bundle =
      WAdminResource.getBundle(FileNavigationView.class);

  //////////////////////////////////////////////////////////////////////////////
  // CONSTRUCTOR
  //////////////////////////////////////////////////////////////////////////////

  /**
   * Constructor.
   */
  public FileNavigationView(ServerComponent serverComponent)
  {
    super();

    // The component's property list serves as the store: moveDataToView reads it and
    // moveDataToStore searches and extends it.
    m_serverComponent = serverComponent;

    // Initialize.
    _initialize();

    // Layout Widgets
    _layoutWidgets();

  }





  //////////////////////////////////////////////////////////////////////////////
  // DATA EXCHANGE
  //////////////////////////////////////////////////////////////////////////////

  /**
   * Move the data from the view items to the view store items.
   */
  public void moveDataToStore()
  {
    // Stays empty only if no radio is selected; the user radio starts selected, so one of the
    // branches normally applies.
    String strRootValue = "";

    if (m_systemRadio.isSelected())
    {
      strRootValue = "$";
    }
    else if (m_userRadio.isSelected())
    {
      strRootValue = ".";
    }
    else if (m_pathRadio.isSelected())
    {
      // Trimmed the same way as in validateData and createFinishString, so the stored, checked and
      // summarized values agree.
      strRootValue = m_pathText.getText().trim();
    }

    try
    {
      boolean   bPropertySet = false;
      List      propertyList;

      // get the list of properties.
      propertyList = m_serverComponent.getProperties();
      // Every property whose name matches "FileNavigation", ignoring case, is visited; the loop
      // does not stop after the first match unless the early return below fires.
      for(int propIndex = 0; propIndex < propertyList.size(); propIndex++)
      {
        Property property = (Property)propertyList.get(propIndex);

        // If the property is named 'FileNavigation', we simply set its value.
        //
        if (property.getPropertyName().equalsIgnoreCase("FileNavigation"))
        {
          // The value may already be set correctly...
          String strValue = property.getDefaultValue();
          // Returns without writing when the stored value already matches, ignoring case. For
          // example, if "$" is stored and the system radio is selected, nothing is written, no
          // property is created and any later matching properties are not visited.
          if (strValue.equalsIgnoreCase(strRootValue))
            return;

          property.setDefaultValue(strRootValue, 1);
          // Prevents the creation branch below from adding a second FileNavigation property.
          bPropertySet = true;
        }
      }

      // If we didnt set a property; we need to create a new one.
      if (!bPropertySet)
      {
        // A new Property is created in the component's own object store and repository and given
        // the property name "FileNavigation", so moveDataToView finds it on the next load.
        Property property = (Property)Workspace.getMdFactory().
        createComplexMetadataObject(
            (MdObjectStore)m_serverComponent.getObjectStore(),
            null,
            "Property",
            "Property",
            m_serverComponent.getRepositoryID() );

        property.setName( bundle.getString( "FileNavigationView.PropertyName.txt" ), 1 );
        property.setPropertyName( "FileNavigation", 1 );
        property.setDefaultValue( strRootValue, 1 );

        // The new property's owning type is a PropertyType named "String", created in the same
        // store and repository.
        PropertyType type = (PropertyType)Workspace.getMdFactory().createComplexMetadataObject(
            (MdObjectStore)m_serverComponent.getObjectStore(),null,
            "PropertyType",
            "PropertyType",
            m_serverComponent.getRepositoryID());
        type.setName("String",1);
        type.setSQLType("12",1);
        property.setOwningType(type);
        // Appended to the same list returned by getProperties that the loop above searched.
        propertyList.add(property);
      }
    }
    catch(MdException exc)
    {
      // On a metadata error the new value may be left unsaved; the error is reported with the
      // "Accessing" context.
      MessageUtil.displayMetadataExceptionMessage(exc,"Accessing");
    }
    catch (RemoteException re)
    {
      // Remote failures are logged and shown to the user, since the value may be left unsaved.
      Workspace.getDefaultLogger().error("",re);
      MessageUtil.displayMessage(re.getMessage(), bundle.getString("Common.Error.txt"),
                                 JOptionPane.ERROR_MESSAGE);
    }
  }


  /**
   * Intentionally empty, because moveDataToStore creates the property on demand.
   */
  public void populateStore()
  {
  	// Nothing to do. The property is created in moveDataToStore if needed.
  }


  /**
   * Move the data from the view store items to the view items.
   */
  public void moveDataToView()
  {
    try
    {
      // get the list of properties.
      List propertyList = m_serverComponent.getProperties();

      for(int propIndex = 0; propIndex < propertyList.size(); propIndex++)
      {
        Property property = (Property)propertyList.get(propIndex);

        // If the property is named 'FileNavigation', select the matching option.
        //
        if (property.getPropertyName().equalsIgnoreCase("FileNavigation"))
        {
          // Maps the stored value to a radio: empty or "." selects user, "$" selects system, and
          // anything else selects path. For example, "/data" selects the path radio and puts
          // "/data" in the field.
          String strRootValue = property.getDefaultValue();
          if (strRootValue.length() == 0)
            m_userRadio.setSelected(true);
          else if (strRootValue.equalsIgnoreCase("$"))
            m_systemRadio.setSelected(true);
          else if (strRootValue.equalsIgnoreCase("."))
            m_userRadio.setSelected(true);
          else
          {
            // Selecting the path radio fires its change listener, which enables the path field
            // before its text is set.
            m_pathRadio.setSelected(true);
            m_pathText.setText(strRootValue);
          }
        }
      }
    }
    catch(MdException exc)
    {
      MessageUtil.displayMetadataExceptionMessage(exc,"Accessing");
    }
    catch (RemoteException re)
    {
      // Remote failures here are only logged, so the radios keep their current selection, which by
      // default is the user radio.
      Workspace.getDefaultLogger().error("",re);
    }

  }





  //////////////////////////////////////////////////////////////////////////////
  // VALIDATION
  //////////////////////////////////////////////////////////////////////////////

  /**
   * Determine if the data is valid.
   */
  public boolean validateData()
  {
    boolean bValidated = true;

    // An empty path is an error only when the path radio is selected; the field's text is ignored
    // otherwise.
    if (m_pathRadio.isSelected() &&
        m_pathText.getText().trim().length() == 0)
    {
      // A path is required when the path option is selected
      String strMessage = bundle.getString("FileNavigationView.SpecifyPath.txt");
      String strTitle = bundle.getString("Common.Error.txt");
      MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.ERROR_MESSAGE);

      // The error message has already been shown by the time false is returned.
      bValidated = false;
    }

    return bValidated;
  }

  //////////////////////////////////////////////////////////////////////////////
  // EVENT HANDLERS
  //////////////////////////////////////////////////////////////////////////////
  public void onPathRadioChanged()
  {
    // Runs on every state change of the path radio. When another radio is picked, the group
    // deselects the path radio and the field is disabled.
    m_pathText.setEnabled(m_pathRadio.isSelected());
  }





  //////////////////////////////////////////////////////////////////////////////
  // LABELING
  //////////////////////////////////////////////////////////////////////////////

  /**
   * Create the finish string for this view.
   */
  public String createFinishString()
  {
    // Produces text such as "<property name>:\n\t<choice label>\n"; for the path choice the
    // trimmed path follows the label.
    String strFinish = bundle.getString("FileNavigationView.PropertyName.txt") + ":\n";

    if (m_systemRadio.isSelected())
    {
      strFinish += "\t" + bundle.getString("FileNavigationView.SystemRadioLabel.txt") + "\n";
    }
    else if (m_userRadio.isSelected())
    {
      strFinish += "\t" + bundle.getString("FileNavigationView.UserRadioLabel.txt") + "\n";
    }
    else if (m_pathRadio.isSelected())
    {

      strFinish += "\t" + bundle.getString("FileNavigationView.PathRadioLabel.txt") + " " +
                                              m_pathText.getText().trim() + "\n";
    }

    return strFinish;
  }





  //////////////////////////////////////////////////////////////////////////////
  // INITIALIZE
  //////////////////////////////////////////////////////////////////////////////

  /**
   * Initialize the view.
   */
  protected void _initialize()
  {
    // Set the name, help product & topic.
    setName(bundle.getString("FileNavigationView.TabName.txt"));
    // Together with the help topic on the next line, this identifies the help shown for this tab.
    setHelpProduct("templatedata");
    setHelpTopic("ws_navtab");

    // Create the radio buttons.
    String name =  bundle.getString("FileNavigationView.UserRadioLabel.txt");
    // Created selected so that the group starts with a choice, matching the user default that
    // moveDataToView applies to an empty value.
    m_userRadio = new JRadioButton(Util.getLabelWithoutMnemonic( name ), true );
    // The same resource string supplies the label text, the mnemonic and the displayed mnemonic
    // index, each through Util.
    m_userRadio.setMnemonic( Util.getDisplayedMnemonic( name ) );
    m_userRadio.setDisplayedMnemonicIndex(Util.getDisplayedMnemonicIndex( name ) );

    name = bundle.getString("FileNavigationView.SystemRadioLabel.txt");
    m_systemRadio = new JRadioButton(Util.getLabelWithoutMnemonic( name ));
    m_systemRadio.setMnemonic( Util.getDisplayedMnemonic( name ) );
    m_systemRadio.setDisplayedMnemonicIndex(Util.getDisplayedMnemonicIndex( name ) );

    name = bundle.getString("FileNavigationView.PathRadioLabel.txt");
    m_pathRadio = new JRadioButton(Util.getLabelWithoutMnemonic( name ));
    m_pathRadio.setMnemonic( Util.getDisplayedMnemonic( name ) );
    m_pathRadio.setDisplayedMnemonicIndex(Util.getDisplayedMnemonicIndex( name ) );
    // Keeps the path field's enabled state tied to the path radio.
    m_pathRadio.addChangeListener(new ChangeListener()
    {
      public void stateChanged(ChangeEvent evt)
      {
        FileNavigationView.this.onPathRadioChanged();
      }
    });

    // Create the text field.
    m_pathText = new JTextField(30);

    // Group the radios.
    m_radioGroup = new ButtonGroup();
    // Grouping must happen after all three radios exist; the order here does not affect which
    // radio is selected.
    m_radioGroup.add(m_userRadio);
    m_radioGroup.add(m_systemRadio);
    m_radioGroup.add(m_pathRadio);

  }





  //////////////////////////////////////////////////////////////////////////////
  // LAYOUT
  //////////////////////////////////////////////////////////////////////////////

  /**
   * Layout the widgets.
   */
  protected void _layoutWidgets()
  {
    // Row counter, incremented after each row so that every radio gets its own grid row.
    int          gridy = 0;

    // Create a layout manager.
    GridBagLayout gridBagLayout = new GridBagLayout();
    setLayout(gridBagLayout);

    //--------------------------------------------------------------------------
    // Row: User
    //--------------------------------------------------------------------------
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = gridy;
    gbc.anchor = GridBagConstraints.WEST;
    // A 12-pixel gap above and to the left of each radio.
    gbc.insets = new Insets(12,12,0,0);
    gridBagLayout.setConstraints(m_userRadio, gbc);
    add(m_userRadio);

    gridy++;

    //--------------------------------------------------------------------------
    // Row: System
    //--------------------------------------------------------------------------
    gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = gridy;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets(12,12,0,0);
    gridBagLayout.setConstraints(m_systemRadio, gbc);
    add(m_systemRadio);

    gridy++;

    //--------------------------------------------------------------------------
    // Row: Path
    //--------------------------------------------------------------------------
    gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = gridy;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets(12,12,0,0);
    gridBagLayout.setConstraints(m_pathRadio, gbc);
    add(m_pathRadio);

    gbc = new GridBagConstraints();
    gbc.gridx = 1;
    gbc.gridy = gridy;
    // The path field is the only cell in its row with horizontal weight, so it takes any extra
    // width.
    gbc.weightx = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.anchor = GridBagConstraints.WEST;
    // The extra right inset of 12 keeps the field away from the tab's right edge.
    gbc.insets = new Insets(12,12,0,12);
    gridBagLayout.setConstraints(m_pathText, gbc);
    add(m_pathText);

    gridy++;





    //--------------------------------------------------------------------------
    // Space eater
    //--------------------------------------------------------------------------
    JPanel eaterPanel = new JPanel();
    // The filler panel's preferred size of 350×150 adds to the tab's preferred size.
    eaterPanel.setPreferredSize(new Dimension(350,150));
    gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = gridy;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    // Spanning the remaining columns and rows with weights of 1 lets the filler absorb extra
    // space, which keeps the rows above pinned to the top left.
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridheight = GridBagConstraints.REMAINDER;
    gridBagLayout.setConstraints(eaterPanel, gbc);
    add(eaterPanel);




  }


}
