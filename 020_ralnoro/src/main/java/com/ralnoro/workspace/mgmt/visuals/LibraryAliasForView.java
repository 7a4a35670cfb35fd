package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * LibraryAliasForView defines the wizard tab used to choose the library the
 * new library is an alias for.
 */
public class LibraryAliasForView extends WsDescriptionWizardTab {
  /**
   * @see java.io.Serializable
   */
  private static final long serialVersionUID = 1L;
  
  /**
   * The library being built by the wizard; selected libraries become its alias targets.
   */
  protected Library m_library;

  /**
   * Type passed in by the creator of the tab.
   */
  protected int m_type;

  /**
   * List of library names.
   */
  protected JList m_list;
 
  protected JScrollPane m_listPane;
 
  /**
   * List data source.
   */
  protected Vector m_dataList;
  
  protected WATextArea m_descText;
  
  protected List m_librariesList;

  private final static WAdminResource bundle = WAdminResource.getBundle(LibraryAliasForView.class);

  /**
   * Program constructor.
   * 
   * @param library
   * @param type
   */
  public LibraryAliasForView(Library library, int type) {
    super(bundle.getString("LibraryAliasForView.Title.txt"));
    m_library = library;
    m_type = type;
    // The help topic is set again in _initialize.
    setHelpTopic("libwiz_1a");
    _initialize();
    _layoutWidgets();
  }

  /**
   * Used to fill and retrive widget data to model and vice versa.
   * 
   * @param bSaveToModel direction of exchange
   * @return always false
   */
  public boolean doDataExchange(boolean bSaveToModel) {
    if (!bSaveToModel) {
      String strLibraryTemplate = bundle.formatString(
          "LibraryAliasForView.DeployedDataPackage.Template.fmt.notrans", // $NON-NLS-1$
          "SASLibrary"); // $NON-NLS-1$
      // Query flags passed unchanged to getMetadataObjectsSubset together with the template.
      int flags = 8460;
      try {
        m_librariesList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(
            m_library.getStore(), m_library.getContext(), "SASLibrary", flags, strLibraryTemplate);
        // Names are shown in query order; m_librariesList keeps the same order for lookups by
        // name.
        for (int i = 0; i < m_librariesList.size(); i++) {
          SASLibrary sasLib = (SASLibrary) m_librariesList.get(i);
          m_dataList.add(sasLib.getName());
        }
      } catch (MdException exc) {
        MessageUtil.displayMetadataExceptionMessage(exc, "Reading"); // $NON-NLS-1$
      } catch (RemoteException re) {
        Workspace.getDefaultLogger().error("", re); // $NON-NLS-1$
      }

      // Data is only loaded in the load direction; the save direction returns without reading the
      // widgets.
      m_list.setListData(m_dataList);

      if (!m_dataList.isEmpty()) {
        // Selecting the first entry fires onListSelectionChanged, which fills in the description.
        m_list.setSelectedIndex(0);
      }
      
    }
    return false;
  }

  /**
   * Used to validate data.
   * 
   * @return validation status
   */
  public boolean validateData() {
    return true;
  }


  /**
   * Is invoked whenever the selected item in the list changes.
   */
  public void onListSelectionChanged() {
    try {
      String strServer = "";
      if (m_list.getModel().getSize() > 0) {
        strServer = (String) m_list.getSelectedValue();
      }
      SASLibrary sasLib = null;
      // The lookup is by exact name, so with duplicate names the first library wins.
      for (int i = 0; i < m_librariesList.size(); i++) {
        SASLibrary candidate = (SASLibrary) m_librariesList.get(i);
        if (candidate.getName().equals(strServer)) {
          sasLib = candidate;
          break;
        }
      }

      // Sets the description for the selected value.
      m_descText.setText((sasLib != null) ? sasLib.getDesc() : ""); // $NON-NLS-1$
    } catch (RemoteException ex) {
      Workspace.handleRemoteException(ex);
    }
  }

  /**
   * Is invoked when moving from this page to the next. Makes the library an
   * alias for the selected libraries and stores it in the wizard data.
   */
  public void onNext() {
    try {
      WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor();

      // Single selection mode means at most one library is made the alias target.
      Object[] selectedValuesArray = m_list.getSelectedValues();

      for (int i = 0; i < selectedValuesArray.length; i++) {
        String strServer = (String) selectedValuesArray[i];
        for (int j = 0; j < m_librariesList.size(); j++) {
          SASLibrary sasLib = (SASLibrary) m_librariesList.get(j);
          if (sasLib.getName().equals(strServer)) {
            m_library.aliasFor(sasLib);
            break;
          }
        }
      }

      // Publishes the package under "DeployedDataPackage" so that later wizard pages use the same
      // object.
      parent.replaceWizardData("DeployedDataPackage", m_library // $NON-NLS-1$
          .getDeployedDataPackage());
    } catch (RemoteException ex) {
      Workspace.handleRemoteException(ex);
    }
  }

  /**
   * Is invoked when moving from this page to the previous. Clears the list of
   * data.
   */
  public void onBack() {
    // Clears the names so that returning to this page does not load them a second time.
    // m_librariesList is replaced on the next load.
    m_dataList.removeAllElements();
  }
  
  /**
   * Is invoked when the finish button is clicked.
   */
  public void onFinish() {
    // Default behavior is desired.
  }

  /**
   * Creates and sets the appropriate defaults on GUI widgets.
   */
  protected void _initialize() {
    setHelpProduct("newlibrary");
    setHelpTopic("libwiz_1a");

    m_dataList = new Vector();
    m_list = new JList(m_dataList);
    m_list.setToolTipText(bundle.getString("LibraryAliasForView.List.Tooltip"));
    m_list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    m_list.addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent event) {
        onListSelectionChanged();
      }
    });

    m_listPane = new JScrollPane(m_list,
        JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
        JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    m_listPane.setBorder(BorderFactory.createLoweredBevelBorder());
    m_listPane.setMinimumSize(new Dimension(400, 350));
    m_listPane.setPreferredSize(new Dimension(400, 350));

    m_descText = new WATextArea();
    m_descText.setEditable(false);
    m_descText.setLineWrap(true);
    m_descText.setWrapStyleWord(true);
    m_descText.setBorder(null);
    m_descText.setBackground(this.getBackground());
  }

  /**
   * Places the widgets and labels into the panel.
   */
  protected void _layoutWidgets() {
    GridBagLayout gridBagLayout = new GridBagLayout();
    GridBagConstraints gbc;
    int gridy;

    setLayout(gridBagLayout);
    gridy = 0;

    // Library list
    gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = gridy;
    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(0, 0, 0, 0);
    gridBagLayout.setConstraints(m_listPane, gbc);
    add(m_listPane);
    gridy++;

    gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = gridy;
    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets(5, 5, 0, 0);
    gridBagLayout.setConstraints(m_descText, gbc);
    add(m_descText);
    gridy++;

    // Eater panel to push everything to the top.
    JPanel eaterPanel = new JPanel();
    gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = gridy;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    gridBagLayout.setConstraints(eaterPanel, gbc);
    add(eaterPanel);
  }
}
