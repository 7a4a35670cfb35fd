package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.Group;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.Workspace;

import java.awt.Dialog;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JOptionPane;

/**
  * This object provides support for a Puddle Group object in the UI.  It is basically a
  * wrapper for a Group object with some extra methods.
  * 
  * @see com.ralnoro.workspace.mgmt.visuals.customizers.iom.ListPropertyDialogImpl
  */
public class Puddle extends ListPropertyDialogImpl
{
// Data:

  private IOMPropertyList m_pudProps;
  /**
   * The Name property, cached for validation and toString; it stays null if the prototype has no
   * "Name" property.
   */
  private IOMProperty     m_name;
  private Tree            m_pool;
  private Group           m_group;
  private boolean         m_new;
  private boolean         m_nameChanged;
  private boolean         m_updated;
  private boolean         m_editMode;
  private List            m_rgNames;
  
//Contructor:
  
  /**
    * Constructs a new Puddle object using the specified pool and prototype.
    *
    * @param pool     Pool in which to store this resource group.
    * @param pudProto Resource group prototype to use as the basis for this group. 
    * @param viewType Determines whether this component will be readable or writable.
    */
  
  public Puddle(Tree pool, Prototype pudProto, int viewType)
  {
    // A null group marks the puddle as new and makes the other constructor create a fresh Group in
    // the pool's repository.
    this(pool, (Group)null, pudProto, viewType);
  }
  
  /**
    * Constructs a new Puddle object using the specified pool and resource group
    * object.
    *
    * @param pool     Pool in which to store this resource group.
    * @param pudGroup Resource group object to use as the basis for this group. 
    * @param pudProto Resource group prototype to use as the basis for this group. 
    * @param viewType Determines whether this component will be readable or writable.
    */

  public Puddle(Tree pool, Group pudGroup, Prototype pudProto, int viewType)
  {
    try
    {
      m_pool = pool;
      m_group = pudGroup;

      m_pudProps = new IOMPropertyList();

      if ( m_group == null )
      {
        // The group is created in the store right away, before the user confirms the dialog.
        m_new = true;

        // Create a new Resource Group
        m_group = (Group)Workspace.getMdFactory().createComplexMetadataObject(
                          (MdObjectStore)m_pool.getObjectStore(), null, "", //$NON-NLS-1$
                          "Group", m_pool.getRepositoryID(), null ); //$NON-NLS-1$
      }
      else
      {
        m_new = false;
      }
      
      try
      {
        // Use the properties of the prototype's primary property group.
        List propList = pudProto.getPrimaryPropertyGroup().getGroupedProperties() ;
        for ( int i=0; i<propList.size(); i++ ) 
        {
          try 
          { 
            AbstractProperty absProp = (AbstractProperty)propList.get(i);
            
            IOMProperty iomProp;
          
            // Login associations get a LoginProperty and are never cached as the name, even if the
            // property is called "Name".
            if ( absProp instanceof AssociationProperty &&
                ((AssociationProperty)absProp).getMetadataType().equals("Login") )
            {
              // create a login property
              iomProp = new LoginProperty(m_group, (AssociationProperty)absProp, viewType);
            }
            else
            {
              iomProp = new IOMProperty(m_group, (AbstractProperty) propList.get(i), viewType);
              // Cache some of the properties we will query
              if ( iomProp.getPropertyName().equals("Name") ) //$NON-NLS-1$
                m_name = iomProp;
            }
            m_pudProps.add(iomProp);
          } 
          catch (IOMProperty.IllegalPropertyTypeException ex )
          {
            // Ignore.
          }
        }
      }
      catch (MdException ex)
      {
        MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
      }
      catch (java.rmi.RemoteException re)
      {
        Workspace.getDefaultLogger().error("", re); //$NON-NLS-1$
      }
      
      // This runs even if building the list failed part way, so only the properties that were
      // created are read.
      for ( int i=0; i<m_pudProps.size(); i++ )
        m_pudProps.get(i).readProperty();
    }
    catch (RemoteException ex)
    {
      Workspace.handleRemoteException(ex);
    }
  }
  
//Methods:

  public void delete()
  {
    try
    {
      // Delete all related properties:
      for ( int i=0; i<m_pudProps.size(); i++ )
      {
        m_pudProps.get(i).deleteProperty();
      }

      // Delete the group.
      m_pool.getObjectStore().deleteObject(m_group);
      // After delete, getGroup() will call updatePuddle on the properties but will still return
      // null.
      m_group = null;
    }
    catch (RemoteException ex)
    {
      Workspace.handleRemoteException(ex);
    }
  }
  
  public boolean equals(Object puddle)
  {
    if ( puddle instanceof Puddle )
    {
      // Two puddles are equal when their names match, which is also what the duplicate check
      // relies on. hashCode is not overridden to match.
      if ( toString().equals(puddle.toString()) )
        return ( true );
      else
        return ( false );
    }
    
    return ( false );
  }
  
  public WAStandardDialog getDialog(Dialog owner, int button)
  {
    WAPanel panel = new WAPanel();
    panel.add(m_pudProps.getPropertiesPanel());
    final Object origName = ( m_name == null ) ? null : m_name.getDataValue();
    
    m_dialog = new WAStandardDialog(owner,"",true,panel)
    {
      private static final long serialVersionUID = 1L;

      protected boolean onOK()
      {
        m_name.updateProperty();
        m_nameChanged = !m_name.getDataValue().equals(origName);
        // A blank or whitespace-only name is rejected. A null value would throw here.
        if (((String)m_name.getDataValue()).trim().length() == 0)
        {
          JOptionPane.showMessageDialog(m_dialog.getOwner(),
            IOMProperty.getDisplayString(0, "PuddleDialog.Error.NameFieldRequired.Message.xmlKey.txt"), //$NON-NLS-1$
            IOMProperty.getDisplayString(0, "PuddleDialog.Error.NameFieldRequired.Title.xmlKey.txt"), //$NON-NLS-1$
            JOptionPane.ERROR_MESSAGE);
          return (false);
        }
        
        // A duplicate name is rejected when creating a puddle, or when editing one whose name was
        // changed. m_rgNames must already be set by setInitialValue, or this line fails.
        if (((m_rgNames.contains(m_name.getDataValue())))&&(!m_editMode||m_nameChanged))
        {
          JOptionPane.showMessageDialog(m_dialog.getOwner(),
            IOMProperty.getDisplayString(0, "PuddleDialog.Error.Duplicate.Message.xmlKey.txt"), //$NON-NLS-1$
            IOMProperty.getDisplayString(0, "PuddleDialog.Error.Duplicate.Title.xmlKey.txt"), //$NON-NLS-1$
            JOptionPane.ERROR_MESSAGE);
          return (false);
        }
        
        // The properties are written to the group only after both checks pass.
        updatePuddle();
        return(super.onOK());
      }
    };
    
    m_dialog.setHelpProduct("templatedata");
    m_dialog.setHelpTopic("puddle");
    
    // 0 = new puddle, 1 = edit puddle
    if (0==button)
    {
      m_dialog.setTitle(IOMProperty.getDisplayString(0, "PuddleDialog.New.Title.xmlKey.txt")); //$NON-NLS-1$
      m_editMode = false;
    }
    else if (1==button)
    {
      m_dialog.setTitle(IOMProperty.getDisplayString(0, "PuddleDialog.Edit.Title.xmlKey.txt")); //$NON-NLS-1$
      m_editMode = true;
    }
    
    return (m_dialog);
  }
  
  /**
    * Get the resource group object.
    *
    * @return Resource group object.
    */
  
  public Group getGroup()
  {
    if ( m_group == null )
      updatePuddle();
    return ( m_group );
  }
  
  /**
    * Returns the internal name of the resource group.
    *
    * @return Internal name of the resource group.
    */

  public String getName()
  {
    return ( (String)m_name.getDataValue() );
  }

  /**
    * Implements ListPropertyDialog.getValue.
    *
    * @return Value of the object.
    */

  public Object getValue()
  {
    return ( this );
  }
  
  /**
    * Determines whether this is an object that was newly created or is just being edited.
    *
    * @return True if it is new, false if it is updated.
    */

  public boolean isNew()
  {
    return ( m_new );
  }
  
  /**
    * Determines whether this object was just edited (as opposed to being newly created).
    *
    * @return True means it was updated, false means it was newly created.
    */

  public boolean isUpdated()
  {
    return ( m_updated );
  }
  
  /**
    * Reset the dialog to it's initial value (undoes any changes).
    */
  
  public void Reset()
  {
    for ( int i=0; i<m_pudProps.size(); i++ )
      m_pudProps.get(i).resetProperty();
  }

  /**
    * Implements ListPropertyDialog.setInitialValue.
    *
    * @param value List model holding the existing puddles; their names are
    *              collected for the duplicate name check.
    */

  public void setInitialValue(Object value)
  {
    DefaultListModel model = (DefaultListModel)value;
    m_rgNames=new ArrayList();
    for (int i=0;i<model.size();i++)
    {
      // The list model must hold only Puddle objects, or the cast fails.
      m_rgNames.add(((Puddle)model.get(i)).getName());
      
    }
  }

  /**
    * Returns the string representation of this group.
    *
    * @return String representation of the resource group.
    */

  public String toString()
  {
    // This returns null if the prototype had no Name property.
    return (getName());
  }
  
  /**
    * Updates the properties assigned to the resource group.
    */
  
  public void updatePuddle()
  {
    for ( int i=0; i<m_pudProps.size(); i++ )
    {
      m_pudProps.get(i).writeProperty();
    }
  }
}
