/*
 * Shows a two-column table of library options, one row per property found on metadata prototypes
 * matched by a search in each repository, and writes edited values back to those properties.
 * _initialize builds the model, which fills itself in setupModel, then installs a combo editor on
 * the value column for each row whose property type lists more than one enumerated choice. Each
 * row also holds entries past the visible columns: the description and the Property object, which
 * doDataExchange and getDialogOptions read back by index.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WATable;
import com.ralnoro.workspace.WATableModel;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.CellEditor;
import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class WsEngineSpecificPanel
  extends WAPanel
{
  private static final long serialVersionUID = 1L;
  
  protected cLibraryOptionsTableModel m_libraryModel = null;
  protected WATable m_optionsTable = null;
  protected JPanel m_optionsPanel = null;
  protected TitledBorder titledBorder2;
  protected JLabel standoptlabel;
  
  private static WAdminResource bundle = WAdminResource.getBundle(WsEngineSpecificPanel.class);
  
  protected void _initialize()
  {
    standoptlabel = new JLabel(bundle.getString("Label.standoption.txt"));
    standoptlabel.setDisplayedMnemonic(bundle.getString("Label.standoptions.mnem").charAt(0));
    
    m_optionsPanel = new JPanel(new BorderLayout());
    m_optionsPanel.setPreferredSize(new Dimension(200, 100));
    
    m_libraryModel = new cLibraryOptionsTableModel();
    m_libraryModel.setupModel();
    m_optionsTable = new WATable(m_libraryModel, false);
    // Points tooltips at index 2, the description entry of each row, which lies beyond the two
    // columns the model reports.
    m_optionsTable.setToolTipColumn(2);
    
    // Collects editors per row; it is installed below as the editor of the whole value column.
    TableCellEditorManager locem = new TableCellEditorManager(m_optionsTable);
    int j = 0;
    ArrayList cellChoices = null;
    Vector comboItems = null;
    
    for (int i = 0; i < m_optionsTable.getRowCount(); i++)
    {
      // m_cellChoices is filled in step with the data rows, so index i yields the choices for row
      // i; an empty list means the property type had no enumeration.
      cellChoices = m_libraryModel.getCellChoices(i);
      comboItems = new Vector();
      for (j = 0; j < cellChoices.size(); j++) {
        comboItems.add(cellChoices.get(j));
      }
      // One choice or none leaves the row without a combo editor; two enumerated names, for
      // example, give a drop-down with those two.
      if (comboItems.size() > 1) {
        locem.setEditorAt(i, new DefaultCellEditor(new JComboBox(comboItems)));
      }
    }
    m_optionsTable.getColumn(m_optionsTable.getColumnName(1)).setCellEditor(locem);
    m_optionsPanel.add(new JScrollPane(m_optionsTable), "Center");
    
    m_optionsPanel.setToolTipText(bundle.getString("standoptionsToolTip.txt"));
  }
  
  /**
   * Returns one three-element list (name, property name, default value) for each row whose
   * Property has default-value state 1. Rows without a description entry are skipped, and a remote
   * failure on one row is handled before the loop moves on to the next.
   */
  public ArrayList getDialogOptions()
  {
    ArrayList options = new ArrayList();
    for (int i = 0; i < m_libraryModel.getRowCount(); i++) {
      if (m_libraryModel.getValueAt(i, 2) != null)
      {
        try
        {
          Property propertyObject = (Property)m_libraryModel.getValueAt(i, 3);
          if (propertyObject.getDefaultValueState() == 1)
          {
            ArrayList option = new ArrayList(3);
            option.add(propertyObject.getName());
            option.add(propertyObject.getPropertyName());
            option.add(propertyObject.getDefaultValue());
            options.add(option);
          }
        }
        catch (RemoteException ex)
        {
          Workspace.handleRemoteException(ex);
        }
      }
    }
    return options;
  }
  
  /**
   * Only saving is handled: with saveToModel false nothing is read or written, and the result is
   * true either way. Metadata and remote errors from setDefaultValue reach the caller.
   */
  public boolean doDataExchange(boolean saveToModel)
    throws MdException, RemoteException
  {
    if (saveToModel)
    {
      // Stopping any active edit first commits the text still in the editor to the model; without
      // it the last edited cell would be read at its old value.
      CellEditor editor = m_optionsTable.getCellEditor();
      if (editor != null) {
        editor.stopCellEditing();
      }
      for (int i = 0; i < m_libraryModel.getRowCount(); i++) {
        if (m_libraryModel.getValueAt(i, 2) != null)
        {
          Property propertyObject = (Property)m_libraryModel.getValueAt(i, 3);
          String value = (String)m_libraryModel.getValueAt(i, 1);
          // Writes only values that differ from the Property's current default, so unchanged rows
          // cause no remote update; a null cell is skipped.
          if ((value != null) && (!propertyObject.getDefaultValue().equals(value))) {
            propertyObject.setDefaultValue(value);
          }
        }
      }
    }
    return true;
  }
  
  /**
   * Rows are lists of name, default value, description and Property; only the first two are
   * visible columns.
   */
  class cLibraryOptionsTableModel
    extends WATableModel
  {
    private static final long serialVersionUID = 1L;
    /**
     * Parallel to data: entry i is the list of choice names for row i.
     */
    protected ArrayList m_cellChoices = new ArrayList();
    /**
     * Only the value column is editable; the third flag covers the description index.
     */
    protected boolean[] m_columnIsEditable = { false, true, false };
    protected boolean[] m_columnIsChoice = { false, false, false };
    protected CMetadata currentMetadata = null;
    
    public cLibraryOptionsTableModel()
    {
      columnNames.add(WsEngineSpecificPanel.bundle.getString("LibraryOptionsTableModel.Name.txt"));
      columnNames.add(WsEngineSpecificPanel.bundle.getString("LibraryOptionsTableModel.Value.txt"));
      columnNames.add(WsEngineSpecificPanel.bundle.getString("LibraryOptionsTableModel.Desc.txt"));
    }
    
    public void setCurrentMetadata(CMetadata cm)
    {
      currentMetadata = cm;
    }
    
    /**
     * Reports two columns, so the description and Property entries stay out of view while still
     * held in each row.
     */
    public int getColumnCount()
    {
      return 2;
    }
    
    /**
     * For each repository, fetches prototypes matching the search template and turns each Property
     * among their associated properties into a row; other association entries are skipped. Choices
     * come from the stored configuration text of the property's owning type: under the root
     * element, every child named Enumeration (case ignored) contributes the name attribute of each
     * of its children. A metadata or remote error is reported and stops loading, keeping the rows
     * read so far.
     */
    public void setupModel()
    {
      MdObjectStore m_store = null;
      try
      {
        m_store = Workspace.getMdFactory().createObjectStore();
        CMetadata repos = null;
        List repositories = Workspace.getMdFactory().getOMIUtil().getRepositories();
        for (int j = 0; j < repositories.size(); j++)
        {
          repos = (CMetadata)repositories.get(j);
          String sOptions = "<XMLSELECT Search=\"*[@MetadataType='SASLibrary'][PrototypeProperties/AttributeProperty[@PropertyName='Engine' and @DefaultValue='ORACLE']]\"/><TEMPLATES><Prototype Id=\"\" Name=\"\"><Properties/></Prototype><Property Id=\"\" Name=\"\" Desc=\"\" PropertyName=\"\" IsRequired=\"\" IsVisible=\"\" IsUpdateable=\"\" DefaultValue=\"\"><OwningType/></Property><PropertyType Id=\"\" SQLType=\"\"><StoredConfiguration/></PropertyType><TextStore Id=\"\" TextType=\"\" StoredText=\"\"/><DeployedComponent Id=\"\"/></TEMPLATES>";
          List properties = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(m_store, repos.getFQID(), "Prototype", 396, sOptions);
          if (properties.size() != 0) {
            for (int k = 0; k < properties.size(); k++)
            {
              Prototype prototype = (Prototype)properties.get(k);
              AssociationList options = prototype.getProperties();
              for (int i = 0; i < options.size(); i++) {
                if ((options.elementAt(i) instanceof Property))
                {
                  ArrayList rowData = new ArrayList();
                  ArrayList choices = new ArrayList();
                  Property option = (Property)options.elementAt(i);
                  PropertyType owningType = option.getOwningType();
                  TextStore storedConfig = (TextStore)owningType.getStoredConfiguration();
                  String storedText = null;
                  Document doc = null;
                  NodeList secondLevelList = null;
                  NodeList thirdLevelList = null;
                  Node docNode = null;
                  NamedNodeMap attributeMap = null;
                  // A missing stored configuration or text leaves the choice list empty; it is
                  // still added so m_cellChoices stays aligned with data.
                  if (storedConfig != null) {
                    storedText = storedConfig.getStoredText();
                  }
                  if (storedText != null)
                  {
                    doc = Workspace.getMdFactory().getOMIUtil().parseXML(storedText);
                    if (doc.hasChildNodes())
                    {
                      secondLevelList = doc.getFirstChild().getChildNodes();
                      for (int m = 0; m < secondLevelList.getLength(); m++)
                      {
                        docNode = secondLevelList.item(m);
                        if (docNode.getNodeName().equalsIgnoreCase("Enumeration"))
                        {
                          thirdLevelList = docNode.getChildNodes();
                          for (int n = 0; n < thirdLevelList.getLength(); n++)
                          {
                            docNode = thirdLevelList.item(n);
                            if (docNode.hasAttributes())
                            {
                              attributeMap = docNode.getAttributes();
                              docNode = attributeMap.getNamedItem("name");
                              if (docNode != null) {
                                choices.add(docNode.getNodeValue());
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                  rowData.add(option.getName());
                  rowData.add(option.getDefaultValue());
                  rowData.add(option.getDesc());
                  rowData.add(option);
                  
                  data.add(rowData);
                  m_cellChoices.add(choices);
                }
              }
            }
          }
        }
        // Guards the empty case, where data.size() - 1 would be -1.
        if (data.size() > 0) {
          fireTableRowsInserted(0, data.size() - 1);
        }
      }
      catch (MdException e)
      {
        MessageUtil.displayMetadataExceptionMessage(e, "Reading");
      }
      catch (RemoteException re)
      {
        Workspace.handleRemoteException(re);
      }
      finally
      {
        try
        {
          m_store.dispose();
        }
        catch (RemoteException ex)
        {
          Workspace.handleRemoteException(ex);
        }
      }
    }
    
    /**
     * Editability depends on the column alone.
     */
    public boolean isCellEditable(int row, int col)
    {
      return m_columnIsEditable[col];
    }
    
    public String getColumnName(int col)
    {
      return (String)columnNames.get(col);
    }
    
    /**
     * Row labels are one-based: row 0 gives "1".
     */
    public String getRowName(int row)
    {
      return String.valueOf(row + 1);
    }
    
    public Object getRowValue(int row)
    {
      return String.valueOf(row + 1);
    }
    
    public ArrayList getCellChoices(int row)
    {
      return (ArrayList)m_cellChoices.get(row);
    }
  }
}
