/*
 * Shows a prototype's primary property group in a single tab by wrapping a PropertiesPropertyView
 * and forwarding wizard calls to it. Each load rebuilds the layout and the nested view, and saving
 * writes the view's values back only in type 1. Type 0 adds a read-only title and reads the
 * "Properties" table from the enclosing WAWizardDialog, so the tab must sit inside such a dialog
 * when it is laid out. Help product and topic come from the group's "HelpSet" and
 * "HelpTopicSimple" extensions.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.Workspace;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.List;

/**
 * A property tab that shows the primary property group of a prototype
 */
public class SinglePropertyView
 extends WAPropertyTab
{


  private static final long serialVersionUID = 1L;


  /**
   * Passed to the nested view as the object whose properties are shown.
   */
  protected Root m_root;


  /**
   * Its primary property group decides which fields appear.
   */
  protected Prototype m_prototype;


  protected int m_type;  


  protected String m_strViewName;


  protected String m_strTopTitle;


  protected WATextArea m_titleText;

	
  protected PropertiesPropertyView m_view;


  public SinglePropertyView(int type,
                            String strViewName,
                            String strTopTitle)
  {
    m_type = type;
    m_strViewName = strViewName;
    m_strTopTitle = strTopTitle;
    _initialize();
  }


  public boolean doDataExchange(boolean bSaveToModel)
  {
    if(bSaveToModel)
    {
      // Type 0 writes nothing back in this method.
      if(m_type == 1)
      {
        _setViewProperties();
      }
    }
    else
    {
      removeAll();
      _layoutWidgets();
      this.revalidate();
      // The instanceof test is also false when m_view is null, which guards the call if layout
      // produced no view.
      if(m_view instanceof PropertiesPropertyView)
      {
        m_view.doDataExchange(false);
      }
    }
    		
	return false;
  }


  public boolean validateData()
  {
    if(!m_view.validateData())
    {
      return false;
    }

    return true;
  }


  /**
   * Metadata errors here are only printed, so a failed write-back does not stop the caller.
   */
  protected void _setViewProperties()
  {
    try
    {
      m_view.setViewProperties();
    }
    catch(MdException exc)
    {
      exc.printStackTrace();
    }
    catch(RemoteException re)
    {
      Workspace.getDefaultLogger().error("", re);
    }		
  }


  public void onNext()
  {
    if(m_view instanceof PropertiesPropertyView)
    {
      ((PropertiesPropertyView)m_view).onNext();
    }
  }


  public void onBack()
  {
    if(m_view instanceof PropertiesPropertyView)
    {
      ((PropertiesPropertyView)m_view).onBack();
    }
  }


  /**
   * Casts m_view without a check, so a load must have built the view first.
   */
  public String createFinishString()
  {	
	return ((PropertiesPropertyView)m_view).createFinishString();	
  }
  

  /**
   * Returns null when no view has been built yet.
   */
  public Component getDefaultFocusComponent()
  {
	Component comp = null;
	
    if(m_view instanceof PropertiesPropertyView)
    {
    	comp = ((PropertiesPropertyView)m_view).getDefaultFocusComponent();
    }
    
    return comp;
  }
  
  
  public void saveSettingsAndCleanUp()
  {
    if(m_view instanceof PropertiesPropertyView)
    {
      ((PropertiesPropertyView)m_view).saveSettingsAndCleanUp();
    }	 
  }
  
  
  protected void _initialize()
  {
    this.setName(m_strViewName);
	  
    if(m_type == 0)
    {
      m_titleText = new WATextArea(m_strTopTitle);
      m_titleText.setEditable(false);
      m_titleText.setLineWrap(true);
      m_titleText.setWrapStyleWord(true);
      m_titleText.setBorder(null);
      m_titleText.setBackground(getBackground());
    }
  }


  protected void _layoutWidgets()
  {
    GridBagLayout gridBagLayout = new GridBagLayout();
    this.setLayout(gridBagLayout);

    int gridy = 0;
	  
    if(m_type == 0)
    {
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = gridy;
      gbc.weightx = 1.0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(12,12,0,12);
      gridBagLayout.setConstraints(m_titleText, gbc);
      add(m_titleText);
      gridy++;
    }
	
    PropertyGroup group = null;
    try
    {
      group = (PropertyGroup)m_prototype.getPrimaryPropertyGroup();
    }
    catch(MdException exc)
    {
      exc.printStackTrace();
    }
    catch(RemoteException re)
    {
      Workspace.getDefaultLogger().error("", re);
    }

    // Stays null for type 1, which has no wizard data to draw on.
    Hashtable propertiesTable = null; 
    if(m_type == 0)
    {
      WAWizardDialog parent = (WAWizardDialog)this.getTopLevelAncestor();
      propertiesTable = (Hashtable)parent.getWizardData("Properties");
    }
    m_view = new PropertiesPropertyView(m_root, group, m_type, propertiesTable, m_prototype);
    try
    {
      List extensionList = group.getExtensions();
      for(int extIndex=0; extIndex<extensionList.size(); extIndex++)
      {
        Extension extension = (Extension)extensionList.get(extIndex);
        // Names match case-insensitively, and if several extensions match, the last one wins.
        if(extension.getName().equalsIgnoreCase("HelpSet"))
        {
          String strHelpSet = (String)extension.getValue();
          setHelpProduct(strHelpSet);
        }
        if(extension.getName().equalsIgnoreCase("HelpTopicSimple"))
        {
          String strHelpTopic = (String)extension.getValue();
          setHelpTopic(strHelpTopic);
        }
      }
    }
    catch(MdException exc)
    {
      MessageUtil.displayMetadataExceptionMessage((MdException)exc, "Accessing");
    }
    catch(RemoteException re)
    {
      Workspace.getDefaultLogger().error("", re);
    }
    // The view itself takes all spare space (weighty 1.0, fill BOTH), so no filler panel is needed
    // below it.
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = gridy;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.insets = new Insets(12,0,0,12);
    gridBagLayout.setConstraints(m_view, gbc);
    add(m_view);
  }
}
