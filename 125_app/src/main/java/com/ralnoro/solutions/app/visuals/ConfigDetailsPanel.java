/*
 * Card-layout panel with three cards: jar manifest details held in reused labels, a
 * system-properties table built the first time it is shown, and a prompt asking the user to pick a
 * jar. selectNode maps a tree node to a card: a node holding a ManifestInfo fills and shows the
 * jar card, the dialog's system-properties node shows the table, and its classpath, extension and
 * boot-path folder nodes show the prompt. The owning dialog is also handed to the table-sorting
 * setup.
 */
package com.ralnoro.solutions.app.visuals;

import com.ralnoro.solutions.app.i18n.RB;
import com.ralnoro.solutions.app.visuals.util.TableUtil;
import com.ralnoro.solutions.util.ManifestInfo;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 Card panel showing the details for the node selected in the
 configuration details dialog.
 */
class ConfigDetailsPanel extends JPanel
{
  /**
   * Card names: the same string must be used in add and in CardLayout.show, or the show call does
   * nothing.
   */
  private static final String JAR_FILE = "jarfile";
  private static final String SYSTEM_PROPERTIES = "sysprops";
  private static final String SELECT_A_JAR = "selectAJar";

  /*
   Variables.
   */

  // Owning dialog, for its tree nodes and table sorting
  private ConfigurationDetailsDialog _dialog;

  // Jar Panel REUSED components
  private JLabel _jarFileName;
  private JLabel _jarLocation;
  private JLabel _manifestVersion;
  private JLabel _extName;
  private JLabel _specTitle;
  private JLabel _specVersion;
  private JLabel _specVendor;
  private JLabel _implTitle;
  private JLabel _implVersion;
  private JLabel _implVendor;
  private JLabel _implVendorID;
  private JLabel _buildDate;

  // Systems Properties Panel
  private JPanel _sysPropsPanel;
  private JTable _sysPropsTable;

  /*
   Constructors.
   */
  public ConfigDetailsPanel(ConfigurationDetailsDialog dialog)
  {
    // Stored before createGUI runs; selectSystemProperties and selectNode read the dialog later.
    _dialog = dialog;
    createGUI();
  }

  /*
  Private methods specific to the creating the GUI.
   */
  private void createGUI()
  {
    // CardLayout shows the first card added, so the jar card, with empty labels, is visible until
    // a select method runs.
    setLayout(new CardLayout());

    /*
      First card - the jar file's manifest information
     */
    // Jar Panel
    JPanel p1 = new JPanel();
    p1.setLayout(new BorderLayout());
    p1.setBorder(
      new CompoundBorder(
      new TitledBorder(
      new EtchedBorder(EtchedBorder.LOWERED),
        RB.getString("ConfigurationDetails.JarPanel.BorderTitle.txt")),
      LayoutConstants.TAB_BORDER));
    add(p1, JAR_FILE);

    JPanel p2 = new JPanel();
    p2.setLayout(new AutoSizingGridLayout(0, 2, 5, 5, true, false, true));
    JScrollPane sp = new JScrollPane(p2);
    // An empty border on the scroll pane leaves the titled border as the only frame around the
    // fields.
    sp.setBorder(new EmptyBorder(0, 0, 0, 0));
    p1.add(sp, BorderLayout.CENTER);

    // Each caption is added just before its value label, so the add order sets the row order of
    // the pairs.
    p2.add(new JLabel(RB.getString("ConfigurationDetails.ManifestInfo.JarFileName.txt")));
    // The value labels are kept in fields and refilled by selectJarFile rather than rebuilt for
    // each jar.
    p2.add(_jarFileName = new JLabel());
    p2.add(new JLabel(RB.getString("ConfigurationDetails.ManifestInfo.JarFileLocation.txt")));
    p2.add(_jarLocation = new JLabel());
    p2.add(new JLabel(RB.getString("ConfigurationDetails.ManifestInfo.ManifestVersion.txt")));
    p2.add(_manifestVersion = new JLabel());
    p2.add(new JLabel(RB.getString("ConfigurationDetails.ManifestInfo.ExtensionName.txt")));
    p2.add(_extName = new JLabel());
    p2.add(new JLabel(RB.getString("ConfigurationDetails.ManifestInfo.SpecificationTitle.txt")));
    p2.add(_specTitle = new JLabel());
    p2.add(new JLabel(RB.getString("ConfigurationDetails.ManifestInfo.SpecificationVersion.txt")));
    p2.add(_specVersion = new JLabel());
    p2.add(new JLabel(RB.getString("ConfigurationDetails.ManifestInfo.SpecificationVendor.txt")));
    p2.add(_specVendor = new JLabel());
    p2.add(new JLabel(RB.getString("ConfigurationDetails.ManifestInfo.ImplementationTitle.txt")));
    p2.add(_implTitle = new JLabel());
    p2.add(new JLabel(RB.getString("ConfigurationDetails.ManifestInfo.ImplementationVersion.txt")));
    p2.add(_implVersion = new JLabel());
    p2.add(new JLabel(RB.getString("ConfigurationDetails.ManifestInfo.ImplementationVendor.txt")));
    p2.add(_implVendor = new JLabel());
    p2.add(new JLabel(RB.getString("ConfigurationDetails.ManifestInfo.ImplementationVendorID.txt")));
    p2.add(_implVendorID = new JLabel());
    p2.add(new JLabel(RB.getString("ConfigurationDetails.ManifestInfo.BuildDate.txt")));
    p2.add(_buildDate = new JLabel());

    /*
     The System Properties panel - filled lazily
     */
    _sysPropsPanel = new JPanel();
    _sysPropsPanel.setLayout(new BorderLayout());
    // Left empty here; the table and its scroll pane are added on the first selectSystemProperties
    // call.
    add(_sysPropsPanel, SYSTEM_PROPERTIES);


    /*
     The Select A Jar panel.
     */
    JPanel p3 = new JPanel();
    p3.setBorder(
      new CompoundBorder(new EtchedBorder(EtchedBorder.LOWERED), LayoutConstants.TAB_BORDER));
    p3.setLayout(new BorderLayout());

    JLabel label = new JLabel(RB.getString("ConfigurationDetails.JarPanel.SelectJarFile.Label.txt"));
    Font font = label.getFont();
    // Same face as the default label font, bold and four points larger.
    font = new Font(font.getName(),Font.BOLD,font.getSize() + 4);
    label.setFont(font);
    p3.add(label, BorderLayout.NORTH);

    add(p3, SELECT_A_JAR);
  }


  /**
   This populates the "Jar Panel" with info from the ManifestInfo, then
   shows it.
    */
  public void selectJarFile(ManifestInfo mI)
  {
    // Each manifest field is copied into its reused label, then the jar card is brought forward.
    _manifestVersion.setText(mI.getManifestVersion());
    _extName.setText(mI.getExtensionName());
    _specTitle.setText(mI.getSpecificationTitle());
    _specVersion.setText(mI.getSpecificationVersion());
    _specVendor.setText(mI.getSpecificationVendor());
    _implTitle.setText(mI.getImplementationTitle());
    _implVersion.setText(mI.getImplementationVersion());
    _implVendor.setText(mI.getImplementationVendor());
    _implVendorID.setText(mI.getImplementationVendorID());
    Date date = mI.getBuildDate();
    // A missing build date gives null text, which leaves the label blank; otherwise Date.toString
    // formats it.
    _buildDate.setText( (date == null ? null : date.toString()) );
    _jarFileName.setText(mI.getJarFileName());
    _jarLocation.setText(mI.getJarFilePath());

    ((CardLayout)getLayout()).show(this, JAR_FILE);
  }


  /**
   This populates the "Systems Properties Panel" with info from the System,
   then shows it.
   */
  public void selectSystemProperties()
  {
    // The table is built on the first call only; later calls just switch to its card.
    if (_sysPropsTable == null)
    {
      //  Create the properties table.
      _sysPropsTable = new JTable();
      _sysPropsTable.setShowGrid(false);
      // The renderer applies to columns that the model reports as String.
      _sysPropsTable.setDefaultRenderer(
          String.class,
          new SystemPropertiesTableCellRenderer());
      JScrollPane sp = new JScrollPane(_sysPropsTable);
      // Matching the viewport to the table keeps the space below the last row the same color as
      // the rows.
      sp.getViewport().setBackground(_sysPropsTable.getBackground());
      _sysPropsPanel.add(sp, BorderLayout.CENTER);


      /*
      Populate the properties table.
       */
      List recs = new ArrayList();

      // properties related to Java
      recs.add("java.version");
      recs.add("java.vendor");
      recs.add("java.vendor.url");
      recs.add("java.home");
      recs.add("java.vm.specification.version");
      recs.add("java.vm.specification.vendor");
      recs.add("java.vm.specification.name");
      recs.add("java.vm.version");
      recs.add("java.vm.vendor");
      recs.add("java.vm.name");
      recs.add("java.specification.version");
      recs.add("java.specification.vendor");
      recs.add("java.specification.name");
      recs.add("java.class.version");
      recs.add("java.class.path");
      recs.add("java.library.path");
      recs.add("java.io.tmpdir");
      recs.add("java.compiler");
      recs.add("java.ext.dirs");

      // properties related to the Operating System
      recs.add("os.name");
      recs.add("os.arch");
      recs.add("os.version");

      // separators
      recs.add("file.separator");
      recs.add("path.separator");
      recs.add("line.separator");

      // properties related to the user
      recs.add("user.name");
      recs.add("user.home");
      recs.add("user.dir");


      // Set the table's model.
      SystemPropertiesTableModel model = new SystemPropertiesTableModel(recs);
      _sysPropsTable.setModel(model);
      // Sorting is configured once, with the model just installed and the owning dialog.
      TableUtil.configureTableForSorting(_sysPropsTable, model, null, _dialog);
    }

    /*
     Show the system properties card.
     */
    ((CardLayout)getLayout()).show(this, SYSTEM_PROPERTIES);
  }


  /**
   Shows the "Select A Jar" panel.
   */
  public void selectSelectAJar()
  {
    ((CardLayout)getLayout()).show(this, SELECT_A_JAR);
  }


  /**
   Shows the card matching the selected tree node.
   */
  public void selectNode(DefaultMutableTreeNode node)
  {
    // Node must not be null. The ManifestInfo test comes first, so a node holding a ManifestInfo
    // shows the jar card whatever else it is; the others are matched by identity with the dialog's
    // node fields, and a node matching none keeps the current card.
    if (node.getUserObject() instanceof ManifestInfo) // a jar file node
      selectJarFile((ManifestInfo)node.getUserObject());

    // the System Properties node
    else if (node == _dialog.SYSTEM_PROPERTIES_NODE) selectSystemProperties();

    // folder nodes ask for a jar to be selected
    else if (node == _dialog.CLASSPATH_NODE || node == _dialog.EXT_NODE ||
             node == _dialog.BOOT_PATH_NODE)
      selectSelectAJar();
  }

} // end class ConfigDetailsPanel
