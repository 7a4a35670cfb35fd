/*
 * Builds a wizard or property tab that edits a service type's primary property group through a
 * nested PropertiesPropertyView. Loading with doDataExchange(false) first finds the service-type
 * prototype. Type 0 takes it from the "ServiceTypes" association of the wizard's
 * "DeployedComponentPrototype". Type 1 takes it from the first service type of the server's
 * deployed component. The panel is then rebuilt, and for type 0 the rebuild creates a new
 * ServiceType. onNext writes the edited values into that service type and stores it as
 * "ServiceType" wizard data, and onBack removes it; m_view exists only after a load, so
 * validateData and onNext need one to have run.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.ServiceType;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import javax.swing.JPanel;

public class ServiceTypePropertyView
 extends WAPropertyTab
{
  
  private static final long serialVersionUID = 1L;


  protected Server m_server;


  protected ServiceType m_serviceType;

  /**
   * Mode switch: 0 shows a title and edits a newly created ServiceType, 1 edits the server's
   * existing one.
   */
  protected int m_type;


  /**
   * Set while loading, handed to m_view as the field source, and attached to m_serviceType in
   * onNext.
   */
  protected Prototype m_serviceTypePrototype;


  protected WATextArea m_titleText;


  protected PropertiesPropertyView m_view;



  public ServiceTypePropertyView(Server server, int type)
  {
    m_server = server;
    m_type = type;
    _initialize();
  }


  public boolean doDataExchange(boolean bSaveToModel)
  {
    // Only the load direction does work; saving happens in onNext, and both directions return
    // false.
    if(!bSaveToModel)
    {
      if(m_type == 0)
      {
        WAWizardDialog parent = (WAWizardDialog)this.getTopLevelAncestor();
        Prototype deployedComponentPrototype = 
            (Prototype)parent.getWizardData("DeployedComponentPrototype");
        try
        {
          List associationsList = deployedComponentPrototype.getAssociations();
          for(int i=0; i<associationsList.size(); i++)
          {
            AssociationProperty property = (AssociationProperty)associationsList.get(i);
            if(property.getAssociationName().equals("ServiceTypes"))
            {
              List serviceTypesPrototypesList = property.getAssociatedPrototypes();
              for(int j=0; j<serviceTypesPrototypesList.size(); j++)
              {
                Prototype serviceTypePrototype = 
                    (Prototype)serviceTypesPrototypesList.get(j);
                // Takes the first associated prototype other than the deployed component prototype
                // itself. The break leaves only the inner loop, so a later "ServiceTypes"
                // association would overwrite the choice.
                if(serviceTypePrototype != deployedComponentPrototype)
                {
                  String strTemplate = bundle.getString("Prototype.Template.All.notrans");
                  int flags = 268;
                  // Reloads the chosen prototype with its metadata at all depths, using the
                  // template named in the resource bundle.
                  m_serviceTypePrototype = (Prototype)
                      Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(serviceTypePrototype,
                                                                                 new Vector(), 
                                                                                 new Vector(), 
                                                                                 strTemplate, 
                                                                                 flags);
                  break;
                }
              }
              
            }
          }
        }
        catch(MdException exc)
        {
          MessageUtil.displayMetadataExceptionMessage((MdException)exc, "Reading");
        }
        catch(RemoteException re)
        {
          Workspace.getDefaultLogger().error("", re);
        }
      }
      if(m_type == 1)
      {
        try
        {
          // get(0) throws IndexOutOfBoundsException if the deployed component has no service
          // types, and neither catch clause handles it.
          m_serviceType = (ServiceType)m_server.getDeployedComponent().getServiceTypes().get(0);
          m_serviceTypePrototype = (Prototype)m_serviceType.getUsingPrototype();
        }
        catch(MdException exc)
        {
          MessageUtil.displayMetadataExceptionMessage((MdException)exc, "Reading");
        }
        catch(RemoteException re)
        {
          Workspace.getDefaultLogger().error("", re);
        }
      }
      // Clearing first keeps repeated loads from stacking a second set of widgets; revalidate then
      // lays out the new ones.
      removeAll();
      _layoutWidgets();
      this.revalidate();
    }
    	
	return false;
  }


  public boolean validateData()
  {
    // Validity depends entirely on the nested view's checks.
    if(!m_view.validateData())
    {
      return false;
    }
	  	
    return true;
  }


  public void onNext()
  {
    try
    {
      WAWizardDialog parent = (WAWizardDialog)this.getTopLevelAncestor();
		  
      m_view.setViewProperties();

      // The nested view writes its values first, then the prototype is attached and the finished
      // object is published to the wizard.
      m_serviceType.setUsingPrototype(m_serviceTypePrototype);
      parent.addWizardData("ServiceType", m_serviceType);
    }
    catch(MdException exc)
    {
      MessageUtil.displayMetadataExceptionMessage((MdException)exc, "Reading");
    }
    catch(RemoteException re)
    {
      Workspace.getDefaultLogger().error("", re);
    }
  }


  public void onBack()
  {
    WAWizardDialog parent = (WAWizardDialog)this.getTopLevelAncestor();
	  
    // Dropping the entry means a later pass forward publishes a fresh object rather than a stale
    // one.
    parent.removeWizardData("ServiceType");
  }


  protected void _initialize()
  {
    this.setName(bundle.getString("ServiceTypePropertyView.TabName.txt"));
	  
    if(m_type == 0)
    {
      m_titleText = new WATextArea(bundle.getString("ServiceTypePropertyView.WizardTitle.txt"));
      m_titleText.setEditable(false);
      m_titleText.setLineWrap(true);
      m_titleText.setWrapStyleWord(true);
      m_titleText.setBorder(null);
      m_titleText.setBackground(getBackground());
    }
  }


  /**
   * Rows are the optional title (type 0), the property view, then a filler panel that takes the
   * leftover height so the content stays at the top.
   */
  protected void _layoutWidgets()
  {
    try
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
        // If this read fails, group stays null and is still passed to the nested view.
        group = (PropertyGroup)m_serviceTypePrototype.getPrimaryPropertyGroup();
      }
      catch(MdException exc)
      {
        MessageUtil.displayMetadataExceptionMessage((MdException)exc, "Reading");
      }
      catch(RemoteException re)
      {
        Workspace.getDefaultLogger().error("", re);
      }
      // Type 0 creates a new ServiceType in the server's store, with a name built from part of the
      // server context.
      if(m_type == 0)
      {
        m_serviceType = (ServiceType)Workspace.getMdFactory().createComplexMetadataObject(m_server.getStore(),
                                                                                          null, 
                                                                                          "ServiceType", 
                                                                                          "ServiceType", 
                                                                                          m_server.getContext().substring(9));
      }
      m_view = new PropertiesPropertyView(m_serviceType, group, m_type, m_serviceTypePrototype);
      // The nested view loads its values as soon as it is built, so a load of this tab also fills
      // the fields.
      m_view.doDataExchange(false);
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = gridy;
      gbc.weightx = 1.0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.insets = new Insets(12,0,0,12);
      gridBagLayout.setConstraints(m_view, gbc);
      add(m_view);
      gridy++;

      JPanel eaterPanel = new JPanel();
      gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = gridy;
      gbc.weightx = 1.0;
      // weighty 1.0 on this empty panel only absorbs spare vertical space; the rows above have no
      // vertical weight.
      gbc.weighty = 1.0;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.gridheight = GridBagConstraints.REMAINDER;
      gridBagLayout.setConstraints(eaterPanel, gbc);
      add(eaterPanel);
    }

    catch(RemoteException re)
    {
      Workspace.handleRemoteException(re);
    }
  }

  /**
   * Resolved once when the class loads; it supplies the tab name, title text and prototype
   * template.
   */
  private static final WAdminResource bundle = WAdminResource.getBundle(ServiceTypePropertyView.class);
}
