/*
 * Shows a modal dialog where the user picks an application server, one of that server's deployed
 * directories, an optional name and a report format of XML, SAS or CSV. Construction asks
 * MetaUtilities for the servers with deployed directories in the given store and repository. It
 * wraps each ServerContext in an AppServerAndDirectories item and hands the list to an inner
 * panel. Choosing a server in the first combo box reloads the directory combo box from that item's
 * directory list and repacks the window. The dialog's getters read through to the panel while it
 * exists and cache what they read, and dispose takes a final copy so the choices can still be read
 * after the dialog closes.
 */
package com.ralnoro.scheduler.schmgr.visuals;

import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.api.oma.AppServerAndDirectories;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.schmgr.ScheduleManager;
import com.ralnoro.scheduler.visuals.swing.MaxDimension;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.scheduler.visuals.swing.StandardDialog;
import com.ralnoro.scheduler.visuals.swing.StandardPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;

public class ReportFlowDialog extends StandardDialog
{
  private static final long serialVersionUID = 1L;
  private static final PluginResourceBundle m_bundle = 
      new PluginResourceBundle(ReportFlowDialog.class);
  
  private cReportFlowPanel m_mainPanel;
  /**
   * Format codes returned by getReportType.
   */
  public static final int XML = 0;
  public static final int SAS = 1;
  public static final int CSV = 2;

  /**
   * Cached format; it stays XML until a value has been read from the panel.
   */
  private int m_type = XML;
  private MdStore m_store;
  private String m_repos;
  private String m_name;
  /**
   * Cached results, filled from the panel by the getters and by dispose; they stay null while no
   * panel value has been read.
   */
  private Directory m_selectedDirectory = null;
  private ServerContext m_selectedServer = null;

  public ReportFlowDialog(MdStore store, String repos) throws RemoteException, MdException
  {
    super(ScheduleManager.getMainFrame(), m_bundle.getString("ReportFlowDialog.Title.txt"), true);

    m_store = store;
    m_repos = repos;
    setHelpProduct("scheduler");
    setHelpTopic("window_report_flow");
    // The boolean result of __initialize is not used here: if the server lookup throws, no panel
    // is set, and every getter then returns its cached default (XML type, null server, directory
    // and name).
    __initialize();
  }

  public void dispose()
  {
    if (m_mainPanel != null)
    {
      // The panel's values are copied into fields before it is released, so the getters keep
      // answering after the dialog closes; the server is null if none was ever selected.
      AppServerAndDirectories server = m_mainPanel.getSelectedServer();
      m_selectedServer = (server != null) ? server.getServerContext() : null;
      m_selectedDirectory = m_mainPanel.getSelectedDirectory();
      m_type = m_mainPanel.getType();
      m_name = m_mainPanel.getName();
    }
    super.dispose();

    // release resources
    m_mainPanel = null;
    // With the panel dropped, every getter returns its cached field from here on.
    m_store = null;
  }
  
  /**
   * Reads the panel's text field while the panel exists; afterwards returns the copy taken by the
   * last read or by dispose.
   */
  public String getName()
  {
    if (m_mainPanel != null)
    {
      m_name = m_mainPanel.getName();
    }
    return m_name;
  }
  
  /**
   * Only forwards to the panel; with no panel the call is ignored and m_name is not changed. A
   * null name hides the name label and field, and any other value shows them.
   */
  public void setName(String name)
  {
    if (m_mainPanel != null)
    {
      m_mainPanel.setName(name);
    }
  }

  /**
   * Asking the panel also syncs its directory list to the current combo choice. The wrapper's
   * ServerContext is unwrapped here, so callers receive a ServerContext and not the
   * AppServerAndDirectories item.
   */
  public ServerContext getSelectedServer()
  {
    if (m_mainPanel != null)
    {
      AppServerAndDirectories server = m_mainPanel.getSelectedServer();
      m_selectedServer = (server != null) ? server.getServerContext() : null;
    }
    return m_selectedServer;
  }

  public Directory getSelectedDirectory()
  {
    if (m_mainPanel != null)
    {
      m_selectedDirectory = m_mainPanel.getSelectedDirectory();
    }
    return m_selectedDirectory;
  }

  public int getReportType()
  {
    if (m_mainPanel != null)
    {
      m_type = m_mainPanel.getType();
    }
    return m_type;
  }

  /**
   * Builds the server list and the panel, and returns false, leaving m_mainPanel null, when the
   * metadata query throws MdException or RemoteException.
   */
  private boolean __initialize()
  {
    try
    {
      java.util.ArrayList servers = new ArrayList();
      java.util.List lServerContexts = MetaUtilities.getSASAppServersWithDeployedDirectories(m_store, m_repos);
      Iterator it = lServerContexts.iterator();
      while (it.hasNext())
      {
        ServerContext context = (ServerContext) it.next();
        // Each ServerContext is wrapped so the combo box item can also hold that server's
        // directories, which the panel reads and extends.
        AppServerAndDirectories comboItem = new AppServerAndDirectories(context);
        servers.add(comboItem);
      }

      m_mainPanel = new cReportFlowPanel(servers);
      this.setMainPanel(m_mainPanel);
      return true;
    }
    catch (MdException ex)
    {
      return false;
    }
    catch (RemoteException ex)
    {
      return false;
    }
  }
  
  /**
   * Form rows, top to bottom: server combo, directory combo with a new-directory button, an
   * optional name field, a report label and three exclusive format radio buttons. mc_server holds
   * the server whose directories are currently loaded in mc_directories.
   */
  private class cReportFlowPanel extends StandardPanel
  {
    private static final long serialVersionUID = 1L;
    private AppServerAndDirectories mc_server;
    private List mc_servers;
    private String mc_errormsg;
    private JComboBox mc_comboServers = new JComboBox();
    private JComboBox mc_directories = new JComboBox();
    private JButton mc_newdir = new JButton();
    private JLabel mc_namelabel = new JLabel(m_bundle.getString("ReportFlowPanel.NameLabel.txt"));
    private JTextField mc_name = new JTextField();
    private JRadioButton mc_xmlReport;
    private JRadioButton mc_sasReport;
    private JRadioButton mc_csvReport;
    /**
     * Preferred pixel size given to both combo boxes.
     */
    private static final int FIELD_WIDTH = 350;
    private static final int FIELD_HEIGHT = 20;

    public cReportFlowPanel(List servers)
    {
      super();
      // Because setName is overridden below, this call writes the panel title into the name text
      // field and makes it visible; _initialize then hides the label and field again, but the text
      // stays until setName is called again.
      this.setName(m_bundle.getString("ReportFlowPanel.Title.txt"));
      mc_servers = servers;
      _initialize();
    }

    /**
     * After the superclass cleanup, the server list, the server combo and the new-directory button
     * are released.
     */
    public void saveSettingsAndCleanUp()
    {
      super.saveSettingsAndCleanUp();
      mc_servers = null;
      mc_comboServers = null;
      mc_newdir = null;
    }

    /**
     * Syncs mc_server with the combo choice first, so the result matches the combo even if no
     * action event has reached the listener yet.
     */
    public AppServerAndDirectories getSelectedServer()
    {
      serverSelectionChanged();
      return mc_server;
    }

    public Directory getSelectedDirectory()
    {
      return (Directory) mc_directories.getSelectedItem();
    }

    public int getNumDirectories()
    {
      return mc_directories.getItemCount();
    }

    /**
     * Needs a selected server. The directory enters the combo box, and becomes its selection, only
     * when the server item's addDirectory accepts it; otherwise nothing changes and false is
     * returned.
     */
    public boolean addDirectory(Directory dir)
    {
      if (mc_server.addDirectory(dir))
      {
        mc_directories.addItem(dir);
        mc_directories.setSelectedItem(dir);
        return true;
      }
      else
      {
        return false;
      }
    }

    /**
     * The new-directory button stays hidden until a listener is registered here; invalidate lets
     * the layout account for the button now being visible.
     */
    public void addNewDirListener(ActionListener al)
    {
      mc_newdir.addActionListener(al);
      mc_newdir.setVisible(true);
      invalidate();
    }

    /**
     * The added listener runs alongside the panel's own listener, which reloads the directories.
     */
    public void addServerListener(ActionListener al)
    {
      mc_comboServers.addActionListener(al);
    }
    
    public String getName()
    {
      return mc_name.getText();
    }
    
    public void setName(String name)
    {
      mc_name.setText(name);
      mc_namelabel.setVisible(name != null);
      mc_name.setVisible(name != null);
    }
        
    /**
     * The three buttons share one ButtonGroup, so at most one is selected; XML is selected from
     * the start, and the final branch covers both XML and no selection.
     */
    public int getType()
    { 
      if (mc_csvReport.isSelected())
      { 
        return CSV;
      }
      else if (mc_sasReport.isSelected())
      {
        return SAS;
      }
      else
      {
        return XML;
      }
    }

    public String getErrorMessage()
    {
      return mc_errormsg;
    }

    /**
     * Fails when no directory is selected or its directory name is empty, and shows the message in
     * a box titled like the dialog. getErrorMessage keeps that text until the next successful
     * check clears it.
     */
    public boolean validateData()
    {
      try
      {
        Directory directory = getSelectedDirectory();
        if (directory == null || directory.getDirectoryName().length() <= 0)
        {
          mc_errormsg = m_bundle.getString("ReportFlowPanel.Error.Invalid_DirName.txt");
          MessageUtil.displayMessage(ScheduleManager.getMainFrame(), mc_errormsg,
            m_bundle.getString("ReportFlowDialog.Title.txt"), 0, -1);
          return false;
        }
        mc_errormsg = null;
        return true;
      }
      catch (RemoteException ex)
      {
        mc_errormsg = ex.getLocalizedMessage();
        MessageUtil.displayMessage(ScheduleManager.getMainFrame(), mc_errormsg,
          m_bundle.getString("ReportFlowDialog.Title.txt"), 0, -1);
        return false;
      }
      catch (RuntimeException ex)
      {
        // An exception with no localized message falls back to its toString, so the text shown is
        // not left empty.
        mc_errormsg = ex.getLocalizedMessage();
        if (mc_errormsg == null || mc_errormsg.length() == 0)
        {
          mc_errormsg = ex.toString();
        }

        MessageUtil.displayMessage(ScheduleManager.getMainFrame(), mc_errormsg,
          m_bundle.getString("ReportFlowDialog.Title.txt"), 0, -1);
        return false;
      }
    }

    private void _initialize()
    {
      // Items go in before the listener below is attached, so filling the combo fires no reload.
      // For servers A and B, A becomes selected when it is added, and its directories are loaded
      // by the explicit call at the end.
      Iterator it = mc_servers.iterator();

      while (it.hasNext())
      {
        AppServerAndDirectories server = (AppServerAndDirectories) it.next();
        mc_comboServers.addItem(server);
      }

      // Listen to server changes.
      mc_comboServers.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          serverSelectionChanged();
        }
      });

      JLabel serverlabel = new JLabel(m_bundle.getString("ReportFlowPanel.AppServerLabel.txt"));
      // Each mnemonic is the first character of its bundle string.
      serverlabel.setDisplayedMnemonic(m_bundle.getString("ReportFlowPanel.AppServerLabel.mnem.txt").charAt(0));
      serverlabel.setLabelFor(mc_comboServers);

      JLabel dirlabel = new JLabel(m_bundle.getString("ReportFlowPanel.DirectoryLabel.txt"));
      dirlabel.setDisplayedMnemonic(m_bundle.getString("ReportFlowPanel.DirectoryLabel.mnem.txt").charAt(0));
      dirlabel.setLabelFor(mc_directories);

      mc_newdir.setText(m_bundle.getString("ReportFlowPanel.NewDir.txt"));
      mc_namelabel.setDisplayedMnemonic(m_bundle.getString("ReportFlowPanel.NameLabel.mnem.txt").charAt(0));
      mc_namelabel.setLabelFor(mc_name);
      mc_namelabel.setVisible(false);
      mc_name.setVisible(false);
      
      JLabel reportlabel = new JLabel(m_bundle.getString("ReportFlowPanel.ReportLabel.txt"));
      
      // XML starts selected, matching the dialog's XML default.
      mc_xmlReport = new JRadioButton(m_bundle.getString("ReportFlowPanel.XMLReport.Option.txt"), true);
      mc_sasReport = new JRadioButton(m_bundle.getString("ReportFlowPanel.SASReport.Option.txt"), false);
      mc_csvReport = new JRadioButton(m_bundle.getString("ReportFlowPanel.CSVReport.Option.txt"), false);
      
      ButtonGroup buttonGroup = new ButtonGroup();
      buttonGroup.add(mc_xmlReport);
      buttonGroup.add(mc_sasReport);
      buttonGroup.add(mc_csvReport);

      MaxDimension dim = new MaxDimension(0, 0);
      dim.max(mc_newdir.getPreferredSize());
      mc_newdir.setPreferredSize(dim);
      
      // Layout constraints for first row: label.
      GridBagConstraints gbc_serversLabel = new GridBagConstraints(0,0,1,1,1.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,new Insets(0, 0, 0, 5), 0, 0);
      // Layout constraints for first row: field.
      GridBagConstraints gbc_servers = new GridBagConstraints(1,0,2,1,1.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,new Insets(0, 0, 0, 5), 0, 0);
      // Layout constraints for second row: label. 
      // Note that the extra 7 pixels used for the between row spacing. 
      GridBagConstraints gbc_directoriesLabel = new GridBagConstraints(0,1,1,1,1.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,new Insets(7, 0, 0, 5), 0, 0);
      // Layout constraints for second row: combo box field.
      GridBagConstraints gbc_directories = new GridBagConstraints(1,1,2,1,1.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,new Insets(7, 0, 0, 5), 0, 0);
      // Layout constraints for second row: new object button.
      GridBagConstraints gbc_newdir = new GridBagConstraints(2,1,1,1,1.0,1.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(7, 0, 0, 5), 0, 0);
      // Layout constraints for third row: label.
      GridBagConstraints gbc_nameLabel = new GridBagConstraints(0,2,1,1,1.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,new Insets(7, 0, 0, 5), 0, 0);
      // Layout constraints for third row: text field.
      GridBagConstraints gbc_name = new GridBagConstraints(1,2,2,1,1.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,new Insets(7, 0, 0, 5), 0, 0);
      // Layout constraints for fourth row: label.
      GridBagConstraints gbc_reportlabel = new GridBagConstraints(0,3,1,1,1.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(7, 0, 0, 0), 0, 0);
      // Layout constraints for fifth row: XML report.
      GridBagConstraints gbc_xmlreport = new GridBagConstraints(0,4,3,1,1.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(0, 10, 0, 0), 0, 0);
      // Layout constraints for sixth row: SAS report.
      GridBagConstraints gbc_sasreport = new GridBagConstraints(0,5,3,1,1.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(0, 10, 0, 0), 0, 0);
      // Layout constraints for seventh row: CSV report.
      GridBagConstraints gbc_csvreport = new GridBagConstraints(0,6,3,1,1.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(0, 10, 0, 0), 0, 0);
      
      // Both combo boxes get the same fixed preferred size, so long server or directory names do
      // not change their width.
      Dimension fielddim = new Dimension(FIELD_WIDTH, FIELD_HEIGHT);
      mc_comboServers.setPreferredSize(fielddim);
      mc_directories.setPreferredSize(fielddim);

      mc_directories.setAutoscrolls(true);
      mc_directories.setRenderer(new MyCellRenderer());

      setLayout(new GridBagLayout());
      add(serverlabel, gbc_serversLabel);
      add(mc_comboServers, gbc_servers);
      add(dirlabel, gbc_directoriesLabel);
      add(mc_directories, gbc_directories);
      add(mc_newdir, gbc_newdir);
      add(mc_namelabel, gbc_nameLabel);
      add(mc_name, gbc_name);
      add(reportlabel, gbc_reportlabel);
      add(mc_xmlReport, gbc_xmlreport);
      add(mc_sasReport, gbc_sasreport);
      add(mc_csvReport, gbc_csvreport);

      // If NewFolderListener not set, don't enable new folder button.
      mc_newdir.setVisible(false);

      // Loads the first server's directories. The panel is not yet inside a window here, so the
      // pack step finds no top-level ancestor and is skipped.
      serverSelectionChanged();

    }
    
    /**
     * Shows each Directory by its name and swaps white with the highlight colour on the selected
     * row, whose tooltip is the directory name. A null value or a RemoteException leaves the label
     * blank.
     */
    private class MyCellRenderer extends JLabel implements ListCellRenderer
    {
      private static final long serialVersionUID = 1L;

      public MyCellRenderer()
      {
        setOpaque(true);
      }

      public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
        boolean cellHasFocus)
      {
        Directory dir = (Directory) value;
        if (dir != null)
        {
          try
          {
            setText(dir.getName());
            Color highlight = new Color(1);
            setForeground(isSelected ? Color.WHITE : highlight);
            setBackground(isSelected ? highlight : Color.WHITE);
            setToolTipText(isSelected ? dir.getDirectoryName() : "");
          }
          catch (RemoteException ex)
          {
            setText("");
          }
        }
        else
        {
          setText("");
        }

        return this;
      }
    }

    /**
     * Compares by reference. When the combo choice is the item already loaded, the list is left as
     * it is, which keeps a directory added through addDirectory selected. Otherwise the list is
     * cleared and refilled with the Directory entries of the new server, and other objects are
     * skipped. With an empty combo both sides are null and nothing is loaded.
     */
    private void serverSelectionChanged()
    {
      AppServerAndDirectories oSelectedItem = (AppServerAndDirectories) mc_comboServers.getSelectedItem();

      // Only perform the changes, if we are to update the current server. Otherwise,
      // we're already set.
      if (mc_server != oSelectedItem)
      {
        mc_server = (AppServerAndDirectories) mc_comboServers.getSelectedItem();

        mc_directories.removeAllItems();

        Iterator it = mc_server.getDirectories().iterator();
        while (it.hasNext())
        {
          Object obj = it.next();
          if (obj instanceof Directory)
          {
            Directory dir = (Directory) obj;
            mc_directories.addItem(dir);
          }
        }
      }

      // resize dialog to acomodate selected server and directory lengths
      Window parentWindow = (Window) this.getTopLevelAncestor();
      // The pack runs on every call, including the syncs made by getSelectedServer, so the window
      // is resized to fit its contents each time.
      if (parentWindow != null)
      {
        parentWindow.pack();
      }
    }
  }
}
