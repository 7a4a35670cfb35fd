package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class SpawnerInitializationCustomizer extends IOMCustomizer
{
  ////////////////////////////////////////////////////////////////////////////
  //
  //  Specific property class for the Disable Telnet field. This field will
  //  conditionally enable/disable the login field depending on the status
  //  of the check box.
  //
  ////////////////////////////////////////////////////////////////////////////
  public class SpawnerTelnetProperty extends IOMProperty
  {
    public SpawnerTelnetProperty(CMetadata object, AbstractProperty metaProp, int viewType)
    {
      super(object, metaProp, viewType);
    }
    //
    // Override IOMProperty method so that the check box itself will be
    // displayed (it is normally rendered as just the label).
    //
    public void addPropertyToPanel(JPanel panel)
    {
      try
      {
        if (!m_visible)
          return;

        int gridx = 0;
        // The checkbox takes a whole row, since its own text serves as the label.
        int gridy = getNextComponentHorizontalGridValue(panel);
        GridBagLayout gbLayout = (GridBagLayout)panel.getLayout();

        // No label data for this property (the data itself is the label).
        setMnemonic(m_data, 1, m_metaProp.getName());

        // Add the data content.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = gridx;
        gbc.gridy = gridy;
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        // The checkbox gets no top inset and 6 on the left, which is less than the login label's
        // 24. The login row is indented under it.
        gbc.insets = new Insets(0, 6, 6, 12);
        gbLayout.setConstraints(m_data, gbc);
        panel.add(m_data);
      }
      catch (RemoteException ex)
      {
        Workspace.handleRemoteException(ex);
      }
    }
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  //  Specific property class for the Login field. If the disable Telnet check
  //  box is selected, then this property will be disabled.
  //
  ////////////////////////////////////////////////////////////////////////////
  public class SpawnerLoginProperty extends LoginProperty
  {
    public SpawnerLoginProperty(CMetadata object, AssociationProperty metaProp, int viewType)
    {
      super(object, metaProp, viewType);
    }
    //
    // Override IOMProperty method to lay out the label and data with
    // spawner specific insets.
    //
    public void addPropertyToPanel(JPanel panel)
    {
      try
      {
        if (!m_visible)
          return;

        int gridx = 0;
        int gridy = getNextComponentHorizontalGridValue(panel);
        GridBagLayout gbLayout = (GridBagLayout)panel.getLayout();

        // LABEL
        // Only add a label if necessary.
        if (m_useLabel)
        {
          // Define the “labelFor” relationship.
          ((JLabel)m_label).setLabelFor(m_data);
          setMnemonic(m_label, 1, m_metaProp.getName());

          // Add the property label to the panel.
          GridBagConstraints gbc = new GridBagConstraints();
          gbc.gridx = gridx;
          gbc.gridy = gridy;
          gbc.anchor = GridBagConstraints.WEST;
          // A left inset of 24 indents the login label beneath the telnet checkbox.
          gbc.insets = new Insets(0, 24, 12, 0); 
          gbLayout.setConstraints(m_label, gbc);
          panel.add(m_label);

          // Increment the grid location for the data component.
          ++gridx;
        }

        // DATA
        // Add the data.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = gridx;
        gbc.gridy = gridy;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets = new Insets(0, 12, 12, 12);
        gbLayout.setConstraints(m_data, gbc);
        panel.add(m_data);
      }
      catch (RemoteException ex)
      {
        Workspace.handleRemoteException(ex);
      }
    }
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  //  Private instance data.
  //
  ////////////////////////////////////////////////////////////////////////////
  private SpawnerLoginProperty   m_login;
  private IOMProperty            m_cbTelnet;


  ////////////////////////////////////////////////////////////////////////////
  //
  //  Constructors and initialization.
  //
  ////////////////////////////////////////////////////////////////////////////
  //
  //  SpawnerInitializationCustomizer constructor.
  //
  public SpawnerInitializationCustomizer(Root root, List groupPropertiesList, int viewType)
  {
    super(root, groupPropertiesList, viewType);
  }
  //
  // Overrides the IOMCustomizer.initialize() method to grab a custom property
  // (the disable telnet check box), and to attach listeners to the property.
  //
  protected void initialize()
  {
    m_iomProps = new IOMPropertyList();
    for(int i = 0; i < m_propList.size(); i++) {
      try {
        IOMProperty iomProp;
        if (m_propList.get(i) instanceof AssociationProperty &&
          ((AssociationProperty)m_propList.get(i)).getMetadataType().equals("Login"))
        {
          // create a login property
          iomProp = new SpawnerLoginProperty(m_root, (AssociationProperty)m_propList.get(i), m_viewType);
          // Cache some of the properties we will query
          m_login = (SpawnerLoginProperty)iomProp;
        }
        else if (m_propList.get(i) instanceof Property &&
          ((Property)m_propList.get(i)).getPropertyName().equals("DisableTelnet"))
        {
          // handle disable telnet properties
          iomProp = new SpawnerTelnetProperty(m_root, (AbstractProperty) m_propList.get(i), m_viewType);
          // Cache some of the properties we will query
          m_cbTelnet = iomProp;
        }
        else
        {
          iomProp = new IOMProperty(m_root, (AbstractProperty) m_propList.get(i), m_viewType);
        }
        m_iomProps.add(iomProp);
      } catch (RemoteException e) {
        Workspace.handleRemoteException(e);
      }
    }

    // The enable link is wired only when both properties are present; otherwise the login field
    // stays enabled.
    if (null != m_cbTelnet && null != m_login)
    {
      //
      // Set the listener for the property and then initialize it.
      //
      m_cbTelnet.addItemListener(new ItemListener()
        {
          public void itemStateChanged(ItemEvent event)
          {
            // Login is enabled only while telnet is not disabled, meaning the checkbox is cleared.
            m_login.setEnabled(event.getStateChange()==ItemEvent.DESELECTED);
          }
        }
      );
      // This sets the starting state from the stored value. Only the exact string "False" enables
      // login, and a null value would throw.
      m_login.setEnabled(m_cbTelnet.getDataValue().equals("False"));
    }
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  //  Public methods.
  //
  ////////////////////////////////////////////////////////////////////////////


  ////////////////////////////////////////////////////////////////////////////
  //
  //  Stores the current data and then returns the page finish string.
  //
  //  @return Returns the page finish string.
  //
  ////////////////////////////////////////////////////////////////////////////
  public String createFinishString()
  {
    // Update the data before creating the panel finish string.
    try
    {
      // Data is written to the store first, so the finish string reflects the current edits. An
      // error is reported, but the string is still built.
      moveDataToStore();
    }
    catch (RemoteException e)
    {
      Workspace.handleRemoteException(e);
    }
    catch (MdException e)
    {
      MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
    }

    // Call the super to create the string "for real".
    return (super.createFinishString());
  }

}
