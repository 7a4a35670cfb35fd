package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Transformation;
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
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This panel shows the properties of an initialization transformation.
 * If the properties cannot be shown, an empty view is displayed instead.
 */
public class TransformPropertyView extends WsDescriptionWizardTab {
  
  private static final long serialVersionUID = 1L;

  /** Server for the new object */
  protected Server m_server;

  /** Transformation whose properties we are viewing/editing */
  protected Transformation m_transformation;
  
  /** Transformation prototype */
  protected Prototype m_transformationPrototype;
  
  /** Type used in PropertiesPropertyView (new or edit) */
  protected int m_type;
  
  /** View instance created for the properties map */
  protected JPanel m_view;

  /**
   * Holds the class object for the bundle lookup and is set the first time it is still null.
   */
  static Class transformPropertyViewClass;
  protected static final WAdminResource bundle = new WAdminResource((transformPropertyViewClass == null ? transformPropertyViewClass = 
    TransformPropertyView.classForName("com.ralnoro.workspace.mgmt.visuals.TransformPropertyView") : 
      transformPropertyViewClass));

  /**
   * Creates a new property view for use in new or edit mode.
   * 
   * @param server the current server
   * @param type 0 for new wizard mode or 1 for edit mode
   */
  public TransformPropertyView(Server server, int type) {
    super(bundle.getString("TransformPropertyView.WizardTitle.txt"));
    m_server = server;
    m_type = type;
    _initialize();
    _layoutWidgets(false);
  }

  /**
   * Performs data exchange. Copies data from current controls to model, or
   * loads the transformation and re-lays out the tab.
   */
  public boolean doDataExchange(boolean fromControlsToVars) {
    if (fromControlsToVars)
    {
      // Only edit mode (type 1) pushes the controls back to the transformation here; new mode
      // passes its values on in onNext.
      if (m_type == 1)
      {
        if (m_view instanceof PropertiesPropertyView)
        {
          // Skipped when the empty JPanel replaced the properties view because no property group
          // was found.
          _setViewProperties();
        } 
      } 
    }
    else
    {
      (getTopLevelAncestor()).setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      // New mode takes the transformation and prototype that earlier wizard pages stored.
      if (m_type == 0)
      {
        WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
        m_transformation = (Transformation)parent.getWizardData("Transformation"); 
        m_transformationPrototype = (Prototype)parent.getWizardData("TransformationPrototype"); 
      }     
      if (m_type == 1) {
        try {
          List initProcessesList = m_server.getDeployedComponent().getInitProcesses();;
          for (int ipIndex = 0; ipIndex < initProcessesList.size(); ipIndex++) {
           Transformation transform = (Transformation)initProcessesList.get(ipIndex);
            // When several init processes have the role "Load Balancing" or "Initialization", the
            // last one in the list wins. A process with a null role throws here.
            if (transform.getTransformRole().equals("Load Balancing") || transform.getTransformRole().equals("Initialization")) {
              m_transformation = transform;
            }
          }
          // If no process matched, m_transformation keeps its earlier value, which may be null.
          m_transformationPrototype = m_server.getTransformationPrototype(m_transformation , getTopLevelAncestor());
          
        } catch (MdException exc) {
          // Metadata errors are shown to the user, while remote errors are only logged; either way
          // the tab is still laid out below.
          MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
        } catch (RemoteException re) {
          Workspace.getDefaultLogger().error("",re);          
        }    
      }         
      //clean up and re-layout tab.
      removeAll();
      // Lays out again, now with the error label if there is still no property group to show.
      _layoutWidgets(true);
      revalidate();
      // The new view is filled from the model only after it has been built and added.
      if (m_view instanceof PropertiesPropertyView)
      {
        ((PropertiesPropertyView)m_view).doDataExchange(false);
      }      
      (getTopLevelAncestor()).setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }
    // Always returns false, whichever direction the exchange ran.
    return false;
  }

  /**
   * Override of validateData, validates the contents of this tab.
   * 
   * @return true if all data was validated.
   */
  public boolean validateData() {
    boolean bResult = true;
    if (m_view instanceof PropertiesPropertyView)
    {
      // The empty fallback view has nothing to check, so this tab then always passes.
      bResult = ((PropertiesPropertyView)m_view).validateData();
    }
    return bResult;
  }

  /** Set view's properties in edit */
  protected void _setViewProperties() {
    try {
      ((PropertiesPropertyView)m_view).setViewProperties();
     } catch (MdException exc) {
        MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
    } catch (RemoteException re) {
      Workspace.getDefaultLogger().error("",re);   
    }
  }

  /**
   * Passes Next to the view and adds the transformation to the server's
   * initialization processes.
   */
  public void onNext() {
    WAWizardDialog parent = (WAWizardDialog)this.getTopLevelAncestor();
    if (m_view instanceof PropertiesPropertyView)
    {
      ((PropertiesPropertyView)m_view).onNext();
    }

    try {
      // Adds m_transformation to the init processes unless it is already listed there.
      List initProcesses = m_server.getDeployedComponent().getInitProcesses();
      if (!initProcesses.contains(m_transformation)) {
        initProcesses.add(m_transformation);
      }
      m_transformation.setUsingPrototype((Prototype)parent.getWizardData("TransformationPrototype"));
    } catch (MdException exc) {
      MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
    } catch (RemoteException re) {
      Workspace.getDefaultLogger().error("",re);
    }
    
    setConditionState("NEXT");
    // Puts the transformation back in the wizard data so later pages see the same object.
    parent.replaceWizardData("Transformation", m_transformation);
  }

  /**
   * Override of onBack, passes Back on to the properties view.
   */
  public void onBack() {
    if (m_view instanceof PropertiesPropertyView)
    {
      ((PropertiesPropertyView)m_view).onBack();
    }
  }

  /**
   * Override of createFinishString, this allows the tab to add information to
   * the finish string
   * 
   * @return the finish string that for this tab
   */
  public String createFinishString() {
    String strFinish = "";
    if (m_view instanceof PropertiesPropertyView)
    {
      strFinish += ((PropertiesPropertyView)m_view).createFinishString();
    }
    return strFinish;
  }

  /**
   * Override of getDefaultFocusComponent, gets the component that should get
   * the focus for the tab.
   * 
   * @return the properties view's default focus component, or null.
   */
  public Component getDefaultFocusComponent() {
    Component comp = null;
    if (m_view instanceof PropertiesPropertyView)
    {
      comp = ((PropertiesPropertyView)m_view).getDefaultFocusComponent();
    }
    return comp;
  }

  /** Override of saveSettingsAndCleanUp */
  public void saveSettingsAndCleanUp() {
    if (m_view instanceof PropertiesPropertyView)
    {
      ((PropertiesPropertyView)m_view).saveSettingsAndCleanUp();
    }
  }


  /** Initializes GUI elements. */
  protected void _initialize() {
    // Uses the ServerPropertyView tab-name key, not a key of its own.
    setName(bundle.getString("ServerPropertyView.TabName.txt"));
  }

  /**
   * Layout widgets 
   * @param bShowErrorMessage true to show an error message if the this page cannot layout properties
   */
  protected void _layoutWidgets(boolean bShowErrorMessage) {
    GridBagLayout gridBagLayout = new GridBagLayout();
    setLayout(gridBagLayout);
    int gridy = 0;
    PropertyGroup group = null;
    try {
      // While the prototype is null (before the first load), group stays null and the empty view
      // is shown.
      if (m_transformationPrototype != null) {
        group = m_transformationPrototype.getPrimaryPropertyGroup();
      }
      } catch (MdException exc)
      {
        // Unlike the other handlers, this only prints the stack trace, and group stays null.
        exc.printStackTrace();
      } catch (RemoteException re) {
        Workspace.getDefaultLogger().error("",re);
      }
    if (group != null)
    {
      Hashtable propertiesTable = null;
      // Only new mode gets the "Properties" table from the wizard; edit mode passes null.
      if (m_type == 0)
      {
          WAWizardDialog parent = (WAWizardDialog)this.getTopLevelAncestor();
          propertiesTable = (Hashtable)parent.getWizardData("Properties"); 
      }
      m_view = new PropertiesPropertyView(m_transformation, group, m_type, propertiesTable, m_transformationPrototype);
      try {
        List extensionList = group.getExtensions();
        for (int extIndex = 0; extIndex < extensionList.size(); extIndex++) {
          com.ralnoro.metadata.remote.Extension extension = (com.ralnoro.metadata.remote.Extension)extensionList.get(extIndex);
          // Extension names are matched without regard to case, and if a name repeats, the last
          // value wins.
          if (extension.getName().equalsIgnoreCase("HelpSet"))
          {
            String strHelpSet = extension.getValue();
            setHelpProduct(strHelpSet);
          }
          if (extension.getName().equalsIgnoreCase("HelpTopicSimple"))
          {
            String strHelpTopic = extension.getValue();
            setHelpTopic(strHelpTopic);
          }
        }  
      } catch (MdException exc) {
        MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
      } catch (RemoteException re) {
        Workspace.getDefaultLogger().error("",re);
      }
      ((PropertiesPropertyView)m_view).setMinimumViewHeight(250);
    }
    else
    {
      //can't display properties, set an empty view
      m_view = new JPanel();
      // Fixed 475 by 300 size, so the tab keeps its size even without properties.
      m_view.setPreferredSize(new Dimension(475, 300));
      if (bShowErrorMessage)
      {
        // Only after the data exchange tries a load; at construction time the empty view stays
        // blank.
        m_view.add(new JLabel(bundle.getString("Common.UnableToShowProperties.txt")));
      }
    }
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = gridy;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    // No left inset, unlike the 12-pixel left margins in TestConnectionView.
    gbc.insets = new Insets(12, 0, 0, 12);
    gridBagLayout.setConstraints(m_view, gbc);
    add(m_view);

  }

  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {	
      throw (NoClassDefFoundError)(new NoClassDefFoundError().initCause(e));
    }
  }
}
