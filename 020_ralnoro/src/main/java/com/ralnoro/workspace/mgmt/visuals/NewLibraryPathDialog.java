/*
 * Builds a modal dialog where the user picks a server for a library and assembles a list of
 * directory paths, either typed into an editable one-column table or chosen through that server's
 * directory browser. The constructor runs _initialize to create and fill the controls, then
 * _layoutPanel to place them, then installs the panel. onBrowse appends the chosen directories to
 * the table, validateData refuses a list with no path, and getPaths returns the non-blank entries.
 * After every edit, the inner table keeps one blank row at the end for typing and drops blank rows
 * elsewhere.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAppServer;
import com.ralnoro.workspace.WsAppServerFailException;
import com.ralnoro.workspace.mgmt.MnemonicModel;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;

public class NewLibraryPathDialog extends WAStandardDialog
{
    /**
     * Library whose store, context and deployed data package supply the server lists; it is
     * assigned before _initialize reads it.
     */
    private Library m_library;
    
    // Controls
    private WAPanel panel;
    private JLabel serverLabel;
    private JComboBox serverChoice;
    
    private JLabel pathLabel;
    /**
     * Single-column table of path strings; validateData and getPaths read its rows directly.
     */
    private DynamicEditableList pathList;
    private JScrollPane pathScrollPane;
    private JButton pathButton;
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Shared by all instances; supplies every label, title and message text the dialog shows.
     */
    protected static final WAdminResource bundle = 
            new WAdminResource(NewLibraryPathDialog.class);

    /**
     * The true argument makes the dialog modal.
     */
    public NewLibraryPathDialog(Dialog parent, Library library)
    {
        super(parent, bundle.getString("NewLibraryPathDialog.DialogTitle.txt"), true);
        m_library = library;
        // Initialize all required data.
        _initialize();
        // Layout must follow _initialize because it adds the component fields that _initialize
        // creates; calling it first would add nulls.
        _layoutPanel();
        setMainPanel(panel);
    }
    
    protected void _initialize()
    {
        // The help product is set before the help topic.
        String dialogID = "templatedata";
        setHelpProduct(dialogID);
        dialogID = "new_path";
        setHelpTopic(dialogID);
        
        panel = new WAPanel();
        
        serverLabel = new JLabel();
        MnemonicModel.setLabelTextAndMnemonic(serverLabel,
                bundle.getString("NewLibraryPathDialog.ServerLabel.txt"));
        serverLabel.getAccessibleContext().setAccessibleName(
                bundle.getString("NewLibraryPathDialog.ServerLabel.notrans"));
        
        serverChoice = new JComboBox();
        serverChoice.getAccessibleContext().setAccessibleName(
                bundle.getString("NewLibraryPathDialog.ServerChoice.notrans"));
        serverLabel.setLabelFor(serverChoice);

        pathLabel = new JLabel();
        MnemonicModel.setLabelTextAndMnemonic(pathLabel,
                bundle.getString("NewLibraryPathDialog.PathLabel.txt"));
        pathLabel.getAccessibleContext().setAccessibleName(
                bundle.getString("NewLibraryPathDialog.PathLabel.notrans"));
        
        pathList = new DynamicEditableList();
        pathList.getAccessibleContext().setAccessibleName(
                bundle.getString("NewLibraryPathDialog.PathList.notrans"));
        pathLabel.setLabelFor(pathList);
        
        pathScrollPane = new JScrollPane(pathList);
        // Gives the viewport the table's background so the empty space below the last row blends
        // with the rows.
        pathScrollPane.getViewport().setBackground(pathList.getBackground());
        
        pathButton = new JButton();
        MnemonicModel.setButtonTextAndMnemonic(pathButton,
                bundle.getString("NewLibraryPathDialog.PathSelectorButton.txt"));
        pathButton.getAccessibleContext().setAccessibleName(
                bundle.getString("NewLibraryPathDialog.PathSelectorButton.notrans"));
        pathButton.setMargin(new Insets(0, 4, 0, 4));
        
        pathButton.addActionListener
        ( 
            new ActionListener()
            {
                public void actionPerformed(ActionEvent evt)
                {
                    onBrowse();
                }
            }
        );
        
        // Holds three lists: the servers found by the metadata query, the library's deployed
        // components, and the servers actually offered in the combo box.
        List lib_serverList = new Vector();
        List m_serverList = new Vector();
        List serverList = new Vector();
        
        // Retrieve server list for current context
        try
        { 
          String strType = "ServerContext";
          String strSelect = "<XMLSELECT search=\"*[UsingComponents/*[@ClassIdentifier='440196D4-90F0-11D0-9F41-00A024BB830C']]\"/>";
          String strOptions = strSelect;
          int flags = 8584;
          
          // The selection expression and the flags are passed to the metadata query as given.
          m_serverList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(m_library.getStore(), m_library.getContext(),
              strType, flags, strOptions);
          
          lib_serverList = m_library.getDeployedDataPackage().getDeployedComponents();
          
          // Keeps each library component whose FQID matches a queried server, ignoring case, in
          // the library's order; the break adds each library entry at most once. For example,
          // library [A, B] against query [b, C] yields [B].
          for(int i=0;i<lib_serverList.size();i++)
          {
              DeployedComponent lib_server = (DeployedComponent) lib_serverList.get(i);
              for(int j=0;j<m_serverList.size();j++)
              {           
                  DeployedComponent m_server = (DeployedComponent) m_serverList.get(j);
                  if(lib_server.getFQID().equalsIgnoreCase(m_server.getFQID()))
                  {
                      serverList.add(lib_server);
                      break;
                  }
              }
          }
          // When nothing overlaps, including when the library has no deployed components, every
          // queried server is offered instead.
          if (serverList.size() == 0)
          {
              serverList = m_serverList;
          }
        }
        catch(MdException mde)
        {
            // On a lookup failure the error is shown and logged, and the combo box gets only what
            // serverList held, so the controls may be disabled below.
            MessageUtil.displayMetadataExceptionMessage(mde, "Reading");
            Workspace.getDefaultLogger().error(mde.getLocalizedMessage());
        }
        catch(RemoteException re)
        {
            String msg = re.getLocalizedMessage();
            MessageUtil.displayMessage(msg, 0);
            Workspace.getDefaultLogger().error(msg);
        }
        
        // Set combo box using the servers assigned in the metadata
        for (int i = 0; i < serverList.size(); i++)
        {
            DeployedComponent assignedServer = (DeployedComponent)serverList.get(i);
            serverChoice.addItem(assignedServer);
        }
        
        //  set server choice list visibility based on number of servers in list
        //  - 1 item selected by default
        //  - enabled if 2 or more servers exist.
        //  - disabled if 1 server exists.
        int serverCount = serverChoice.getItemCount();
        // One server is preselected and cannot be changed; the choice stays enabled only with two
        // or more servers.
        if (serverCount <= 1)
            serverChoice.setEnabled(false);
        
        //  make button disabled if no server available
        if(serverCount == 0)
            pathButton.setEnabled(false);

    }
    
    protected void _layoutPanel()
    {
        // Uses a three-column grid: server label and combo on row 0, then path label, scrolling
        // table and browse button on row 1.
        GridBagLayout gridBagLayout = new GridBagLayout();
        panel.setLayout(gridBagLayout);
        
        GridBagConstraints gbc;
        int gridy = 0;
        
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(12, 12, 0, 0);
        gridBagLayout.setConstraints(serverLabel, gbc);
        panel.add(serverLabel);

        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = gridy;
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(12, 12, 0, 0);
        gridBagLayout.setConstraints(serverChoice, gbc);
        panel.add(serverChoice);
        gridy++;
        
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(12, 12, 0, 0);
        gridBagLayout.setConstraints(pathLabel, gbc);
        panel.add(pathLabel);
        
        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = gridy;
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(12, 12, 0, 0);
        gridBagLayout.setConstraints(pathScrollPane, gbc);
        panel.add(pathScrollPane);
        
        gbc = new GridBagConstraints();
        gbc.gridx = 2;
        gbc.gridy = gridy;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(12, 12, 0, 12);
        gridBagLayout.setConstraints(pathButton, gbc);
        panel.add(pathButton);
        gridy++;

        // This empty panel takes all leftover space in both directions, which keeps the controls
        // packed at the top-left when the dialog grows.
        JPanel eaterPanel = new JPanel();

        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.gridheight = GridBagConstraints.REMAINDER;
        gridBagLayout.setConstraints(eaterPanel, gbc);
        panel.add(eaterPanel);
    }
    
    protected void onBrowse()
    {
        try
        {

            // Null when the combo box is empty, in which case browsing does nothing.
            ServerContext serverContext = null;
            serverContext = 
                (ServerContext) serverChoice.getSelectedItem();
            
            if (serverContext != null)
            {
                List selectedPathList = null;
                WsAppServer appServer = WsAppServer.createAppServer(serverContext);

                if (appServer !=null)
                {
                    // The server is tested before the directory prompt; failures from these calls
                    // are caught below, then logged and shown.
                    appServer.test();
                    selectedPathList = 
                        appServer.promptForDirectories(bundle.getString("NewLibraryPathDialog.PathSelectorTitle.txt"), null, null);
                    // Disposed right after the prompt, so each browse creates a fresh app server.
                    appServer.dispose();
                }
                
                // Stopping the edit commits any half-typed text. It also runs editingStopped's
                // cleanup before new rows are appended.
                if (pathList.isEditing()) 
                {
                    TableCellEditor editor = 
                                pathList.getCellEditor(pathList.getEditingRow(),
                                                       pathList.getEditingColumn());
                    editor.stopCellEditing();
                }

                if (selectedPathList != null)
                {
                    for (int i = 0; i < selectedPathList.size(); i++)
                    {
                        String selectedPath = (String)selectedPathList.get(i);
                        selectedPath = selectedPath.trim();
                        
                        //Do not add blank paths
                        if (selectedPath.length() > 0)
                        {
                            Vector newRow = new Vector(1);
                            //overwrite blank row if it is the last row in the list.
                            newRow.addElement(selectedPath); 
                            // A blank last row is replaced rather than kept. For example, rows
                            // ["a", ""] plus chosen ["b", "c"] become ["a", "b"] and then ["a",
                            // "b", "c"], so no blank row trails afterward.
                            int lastRow = pathList.getRowCount()-1;
                            String lastPath = (String)pathList.getValueAt(lastRow, 0);
                            lastPath = lastPath.trim();
                            if(lastPath.length() == 0)
                                ((DefaultTableModel)pathList.getModel()).removeRow(lastRow);
                            ((DefaultTableModel)pathList.getModel()).addRow(newRow);
                        }
                    }
                }
                
                // Selects and focuses the last row whether or not any path was added.
                int lastRow = pathList.getRowCount() - 1;
                pathList.changeSelection(lastRow, 0, false, false);
                pathList.requestFocusInWindow();
            }
        }
        catch(WsAppServerFailException wasfe)
        {
            String msg = wasfe.getLocalizedMessage();
            Workspace.getDefaultLogger().error(msg);
            MessageUtil.displayMessage(msg, 0);
        }
        catch(GenericError ge)
        {
            String msg = ge.getLocalizedMessage();
            Workspace.getDefaultLogger().error(msg);
            MessageUtil.displayMessage(msg, 0);
        }
    }
    
    /**
     * Returns false only when the table holds exactly one row and it is blank. Because
     * editingStopped leaves blank rows only at the end, that case means no path was entered.
     */
    protected boolean validateData()
    {
        
        boolean bValidated = true;

        //
        // Ensure that the user typed in a path
        //

        if (pathList.isEditing()) 
        {
            // The open edit is committed first so the check sees what the user typed.
            TableCellEditor editor = 
                        pathList.getCellEditor(pathList.getEditingRow(),
                                                pathList.getEditingColumn());
            editor.stopCellEditing();
        }
        
        if (pathList.getRowCount() == 1 && 
                ((String)pathList.getValueAt(0, 0)).trim().length() == 0)
        {
            MessageUtil.displayMessage(
                bundle.getString("NewLibraryPathDialog.Path.Required.txt"),
                0);
            bValidated = false;
        }
        
        return bValidated;
    }
    
    /**
     * Returns the non-blank rows in table order. Each value is added as stored, untrimmed,
     * although blankness is tested on the trimmed text.
     */
    protected List getPaths()
    {
        List pList= new Vector();
        
        for (int i = 0; i < pathList.getRowCount(); i++)
        {
            String item = (String)pathList.getValueAt(i,0);
            if (item.trim().length() != 0)
                pList.add(pathList.getValueAt(i,0));
        }
        
        return pList;
    }    
    
    //--------------------------------------------------------------------------
    // Inner Classes
    //--------------------------------------------------------------------------
    
    protected class DynamicEditableList extends JTable
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Starts with one blank row in an unnamed column, with no header, grid or row selection,
         * and the caret placed in that row.
         */
        public DynamicEditableList()
        {
            Vector rowOne = new Vector(1);
            rowOne.addElement("");
            Vector rowData = new Vector(1);
            rowData.addElement(rowOne);
            Vector columnNames = new Vector(1);
            columnNames.addElement("");
            DefaultTableModel model = new DefaultTableModel(rowData, columnNames);
            setModel( model );
            setTableHeader(null);
            setShowGrid(false);
            setRowSelectionAllowed(false);
            // The preferred viewport is 250 pixels wide and four rows tall; further rows scroll.
            this.setPreferredScrollableViewportSize(new Dimension(250, getRowHeight() * 4));
            changeSelection(0,0,false, false);
        }

        
        /**
         * Runs after each committed edit. If the last row now holds text, a new blank row is
         * appended and selected so typing can continue. Every other blank row is then removed.
         */
        public void editingStopped(ChangeEvent e)
        {
            super.editingStopped(e);

            // getRowCount is at least one here, since rows are only removed while another row
            // remains.
            int lastRow = getRowCount() - 1;
            String lastPath = (String)getValueAt(lastRow, 0);
            lastPath = lastPath.trim();
            if(lastPath.length() != 0)
            {
                Vector newRow = new Vector(1);
                newRow.addElement("");
                ((DefaultTableModel)getModel()).addRow(newRow);
                lastRow = getRowCount()-1;
                changeSelection(lastRow, 0, false, false);
                requestFocusInWindow();
            }
            
            // Remove blank rows other than the last one, restarting the scan after each removal
            for(int i = 0; i < getRowCount()-1; i++)
            {
                if(((String)getValueAt(i, 0)).trim().length() == 0)
                {
                    ((DefaultTableModel)getModel()).removeRow(i);
                    // Setting i to -1 restarts the scan at 0 after the loop's increment. For
                    // example, ["a", "", "", "b", ""] becomes ["a", "", "b", ""] and then ["a",
                    // "b", ""]. The final row is never examined, so the trailing blank survives.
                    i = -1;
                }
            }
            
        }
        
    }
    
}
