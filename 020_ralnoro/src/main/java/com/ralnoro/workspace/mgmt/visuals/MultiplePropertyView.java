/*
 * A wizard tab whose content is one lower panel: a PropertiesPropertyView for the current root and
 * prototype, or a blank placeholder of fixed size when either is missing or loading fails. Each
 * wizard callback is forwarded to that panel only when it is a PropertiesPropertyView. setRoot and
 * setPrototype only store values; the panel is rebuilt when onRootTypeChanged runs, which any item
 * change in the type combo box triggers. m_type decides whether properties come from the wizard
 * data and whether saving pushes view properties.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;

/**
 * MultiplePropertyView is a wizard tab that displays a PropertiesPropertyView
 * for a metadata object and its prototype.
 */
public class MultiplePropertyView
  extends WsDescriptionWizardTab
{
  private static final long serialVersionUID = 1L;

  protected Root m_root;
  /**
   * 0 takes the properties table from the wizard data; 1 writes view properties on save; the value
   * is also passed to the view.
   */
  protected int m_type;

  protected String m_strViewName;

  // Widgets
  protected JLabel m_nameLabel;
  protected JTextField m_nameText;
  protected JLabel m_descLabel;
  protected JTextField m_descText;

  protected JLabel m_typeLabel;
  protected JComboBox m_typeChoice;
  protected JSeparator m_separator;
  /**
   * The only child laid out in the tab; each rebuild replaces it.
   */
  protected JPanel m_lowerPanel;
  protected JPanel m_eaterPanel;

  protected Prototype m_prototype;

  protected List m_prototypesList;
  protected List m_rootList;

  private static final WAdminResource bundle = WAdminResource.getBundle(MultiplePropertyView.class);

  //------------------------ Constructors ------------------------//

  public MultiplePropertyView(int type, String strViewName, String strTopTitle)
  {
    super(strTopTitle);
    m_type = type;
    m_strViewName = strViewName;
    // No root or prototype is set yet, so this first layout always produces the placeholder panel.
    _initialize();
    _layoutWidgets();
  }

  //------------------------ Public Methods ------------------------//

  public boolean doDataExchange(boolean bSaveToModel)
  {
    if ( bSaveToModel ) // transfer data from widgets to dialog object
    {
      if ( m_type == 1 )
      {
        // Only type 1 transfers widget data on save, by asking the view to set its properties.
        _setViewProperties();
      }
    }
    else // transfer data from dialog object to widgets
    {
      // Loading is delegated to the view; the placeholder has nothing to load.
      if ( m_lowerPanel instanceof PropertiesPropertyView )
      {
        ((PropertiesPropertyView)m_lowerPanel).doDataExchange( false );
      }
    }
    return false;
  }
 
  public boolean validateData()
  {
    if ( m_lowerPanel instanceof PropertiesPropertyView )
    {
      // A placeholder panel has no fields, so the tab counts as valid.
      return( ((PropertiesPropertyView)m_lowerPanel).validateData() );
    }
    return true;
  }

  protected void _setViewProperties()
  {
    try
    {
      if ( m_lowerPanel instanceof PropertiesPropertyView )
      {
        ((PropertiesPropertyView)m_lowerPanel).setViewProperties();
      }
    }
    catch (MdException exc)
    {
      MessageUtil.displayMetadataExceptionMessage(exc,"Accessing");
    }
    catch (RemoteException re)
    {
      Workspace.getDefaultLogger().error("", re);
    }
  }

  public void onNext()
  {
    // Show a wait cursor while the step is processed and
    // restore it before leaving this method.

    WAWizardDialog parent = ((WAWizardDialog)getTopLevelAncestor());
    // The cast requires this tab to sit inside a WAWizardDialog when onNext runs.
    parent.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR) );

    if ( m_lowerPanel instanceof PropertiesPropertyView )
    {
      ((PropertiesPropertyView)m_lowerPanel).onNext();
    }

    parent.setCursor( Cursor.getDefaultCursor()); // change cursor back
  }

  public void onBack()
  {
    if ( m_lowerPanel instanceof PropertiesPropertyView )
    {
      ((PropertiesPropertyView)m_lowerPanel).onBack();
    }
  }

  public String createFinishString()
  {
    String strFinish = "";
    if ( m_lowerPanel instanceof PropertiesPropertyView )
    {
      // Stays empty when the lower panel is the placeholder.
      strFinish = strFinish+((PropertiesPropertyView)m_lowerPanel).createFinishString();
    }
    return( strFinish );
  }

  public Component getDefaultFocusComponent()
  {
    Component comp = null;
    if ( m_lowerPanel instanceof PropertiesPropertyView )
    {
      // Null when the lower panel is the placeholder.
      comp = ((PropertiesPropertyView)m_lowerPanel).getDefaultFocusComponent();
    }
    return comp;
  }

  public void saveSettingsAndCleanUp()
  {
    if ( m_lowerPanel instanceof PropertiesPropertyView )
    {
      ((PropertiesPropertyView)m_lowerPanel).saveSettingsAndCleanUp();
    }
  }

  public void onRootTypeChanged()
  {
    // removeAll drops the old lower panel before a new one is built, and revalidate makes the new
    // panel get laid out.
    removeAll();
    _layoutWidgets();
    revalidate();
  }
    
  //------------------------ Setters ------------------------//

  public void setRoot(Root root)
  {
    m_root = root;
  }

  public void setPrototype(Prototype prototype)
  {
    m_prototype = prototype;
  }

  //------------------------ Widget Creation and Layout ------------------------//

  protected void _initialize()
  {
    setName( m_strViewName );

    m_typeLabel = new JLabel( bundle.getString("MultiplePropertyView.TypeLabel.txt") );
    m_typeChoice = new JComboBox();
    m_typeChoice.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent event)
      {
        // A combo box fires item events for both the deselected and the selected item, so one
        // change of selection rebuilds the view twice.
        onRootTypeChanged(); // Recreate the view for properties of the new type
      }
    });

    m_nameLabel = new JLabel( bundle.getString("GeneralPropertyView.Name.txt") );
    m_nameText = new JTextField();

    m_descLabel = new JLabel( bundle.getString("GeneralPropertyView.Description.txt") );
    m_descText = new JTextField();
  }

  protected void _layoutWidgets()
  {
    GridBagLayout gridBagLayout = new GridBagLayout();
    setLayout( gridBagLayout );

    GridBagConstraints gbc;
    int gridy = 0;

    // The panel is chosen from m_root and m_prototype as they are at this moment.
    m_lowerPanel = _layoutPropertiesWidgets();

    gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = gridy;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    // BOTH fill with weights of 1.0 and REMAINDER width lets the single panel take all the tab's
    // space.
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.insets = new Insets(12,0,0,12);
    gridBagLayout.setConstraints( m_lowerPanel, gbc );
    add( m_lowerPanel );
  }

  protected JPanel _layoutPropertiesWidgets()
  {
      if ( (m_root == null) ||
           (m_prototype == null) )
      {
        JPanel panel = new JPanel();
        // 475 by 300 is the same preferred size used by the error fallbacks below.
        panel.setPreferredSize(new Dimension(475, 300));
        return( panel );
      }

    PropertiesPropertyView view = null;
    try
    {
      // The primary property group drives both the view and the help settings read from its
      // extensions.
      PropertyGroup group = m_prototype.getPrimaryPropertyGroup();

      Hashtable propertiesTable = null;
      if ( m_type == 0 )
      {
        // For type 0 the tab must already be inside a wizard dialog, and its "Properties" data
        // must be a Hashtable. For other types the table stays null.
        WAWizardDialog parent = ((WAWizardDialog)getTopLevelAncestor());
        // Take the properties from the wizard's data
        propertiesTable = (Hashtable)parent.getWizardData("Properties");
      }

      // Create a PropertiesPropertyView with both attributes and properties
      view = new PropertiesPropertyView( m_root, group, m_type, propertiesTable, m_prototype);

      // Add any extensions
      try
      {
        List extensionList = group.getExtensions();

        // Extension names are compared ignoring case; HelpSet sets the help product and
        // HelpTopicSimple sets the help topic, and a later matching extension overrides an earlier
        // one.
        for (int extIndex = 0; extIndex < extensionList.size(); extIndex++)
        {
          Extension extension = (Extension) extensionList.get(extIndex);

          if (extension.getName().equalsIgnoreCase("HelpSet"))
          {
            String strHelpSet = extension.getValue();
            setHelpProduct( strHelpSet ); // set the help set to be displayed
          }

          if (extension.getName().equalsIgnoreCase("HelpTopicSimple"))
          {
            String strHelpTopic = extension.getValue();
            setHelpTopic( strHelpTopic ); // set the help
          }
        }
      }
      catch (MdException exc)
      {
        MessageUtil.displayMetadataExceptionMessage(exc,"Accessing");
      }
      catch (RemoteException re)
      {
        Workspace.getDefaultLogger().error("", re);
      }
      // The minimum height is set even when reading extensions failed.
      view.setMinimumViewHeight(250);
    }
    catch (MdException exc)
    {
      MessageUtil.displayMetadataExceptionMessage(exc,"Accessing");
      // In case of exception we want to return panel instead of PropertiesPropertyView
      JPanel panel = new JPanel();
      panel.setPreferredSize(new Dimension(475, 300));
      return( panel );      
    }
    catch (RemoteException re)
    {
      // As with MdException, a RemoteException here returns the placeholder panel.
      Workspace.getDefaultLogger().error("", re);
      JPanel panel = new JPanel();
      panel.setPreferredSize(new Dimension(475, 300));
      return( panel );
    }
    return( view );
  }
}
