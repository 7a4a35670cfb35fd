/*
 * Shows read-only details of the software behind a server's deployed component as caption and
 * value pairs. The constructor creates all labels and lays them out once. Each load
 * (doDataExchange(false)) only replaces the value labels' text from the descriptive
 * SoftwareComponent, so it can repeat without rebuilding the panel. Nothing can be edited, so
 * saving does nothing and validation always passes.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;

public class SoftwarePropertyView
   extends WAPropertyTab
{
   private static final long  serialVersionUID = 1L;

   /**
    * Read again on every load; its deployed component supplies the descriptive component.
    */
   protected Server m_server;
   protected int m_type;
   /**
    * Each ...Label holds a fixed caption from the bundle; the matching ...Value is empty until the
    * first load sets it.
    */
   protected JLabel m_productNameLabel;
   protected JLabel m_productNameValue;
   protected JLabel m_softwareVersionLabel;
   protected JLabel m_softwareVersionValue;
   protected JLabel m_majorLabel;
   protected JLabel m_majorValue;
   protected JLabel m_minorLabel;
   protected JLabel m_minorValue;
   protected JLabel m_vendorLabel;
   protected JLabel m_vendorValue;
   protected JLabel m_specVersionLabel;
   protected JLabel m_specVersionValue;
   protected JLabel m_specVendorLabel;
   protected JLabel m_specVendorValue;
   protected JLabel m_vendorIDLabel;
   protected JLabel m_vendorIDValue;
   /**
    * Created in _layoutWidgets, not _initialize, and placed between the product name row and the
    * version rows.
    */
   protected JSeparator m_separator;

   /**
    * Supplies the tab name and captions by key.
    */
   private static final WAdminResource bundle = WAdminResource.getBundle(SoftwarePropertyView.class);

   /**
    * Unlike the service type tab, layout happens once here, so the panel is complete before any
    * data is loaded.
    */
   public SoftwarePropertyView(Server server, int type)
   {
      m_server = server;
      m_type   = type;

      _initialize();
      _layoutWidgets();
   }

   /**
    * Returns false either way; a save request leaves the labels untouched.
    */
   public boolean doDataExchange(boolean bSaveToModel)
   {
      if (!bSaveToModel)
      {
         try
         {
            // The remote calls run in field order. If one fails, the labels already set show new
            // text and the rest keep what they showed before.
            SoftwareComponent softwareComponent = m_server.getDeployedComponent().getDescriptiveComponent();

            m_productNameValue.setText(softwareComponent.getProductName());
            m_softwareVersionValue.setText(softwareComponent.getSoftwareVersion());
            // Major and minor are turned into text with String.valueOf; the other values are shown
            // as returned.
            m_majorValue.setText(String.valueOf(softwareComponent.getMajor()));
            m_minorValue.setText(String.valueOf(softwareComponent.getMinor()));
            m_vendorValue.setText(softwareComponent.getVendor());
            m_specVersionValue.setText(softwareComponent.getSpecVersion());
            m_specVendorValue.setText(softwareComponent.getSpecVendor());
            m_vendorIDValue.setText(softwareComponent.getVendorIdentifier());
         }
         catch(MdException exc)
         {
            MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
         }
         catch (RemoteException re)
         {
            Workspace.getDefaultLogger().error("", re);
         }
      }

      return false;
   }

   public boolean validateData()
   {
      // Always true, since the tab has no input fields.
      return true;
   }

   /**
    * Creates captions only; value labels start empty and are filled on load.
    */
   protected void _initialize()
   {
      setName(bundle.getString("SoftwarePropertyView.TabName.txt"));

      m_productNameLabel = new JLabel(bundle.getString("SoftwarePropertyView.ProductName.txt"));
      m_productNameValue = new JLabel();

      m_softwareVersionLabel = new JLabel(bundle.getString("SoftwarePropertyView.SoftwareVersion.txt"));
      m_softwareVersionValue = new JLabel();

      m_majorLabel = new JLabel(bundle.getString("SoftwarePropertyView.Major.txt"));
      m_majorValue = new JLabel();

      m_minorLabel = new JLabel(bundle.getString("SoftwarePropertyView.Minor.txt"));
      m_minorValue = new JLabel();

      m_vendorLabel = new JLabel(bundle.getString("SoftwarePropertyView.Vendor.txt"));
      m_vendorValue = new JLabel();

      m_specVersionLabel = new JLabel(bundle.getString("SoftwarePropertyView.SpecVersion.txt"));
      m_specVersionValue = new JLabel();

      m_specVendorLabel = new JLabel(bundle.getString("SoftwarePropertyView.SpecVendor.txt"));
      m_specVendorValue = new JLabel();

      m_vendorIDLabel = new JLabel(bundle.getString("SoftwarePropertyView.VendorID.txt"));
      m_vendorIDValue = new JLabel();
   }

   /**
    * Two columns: captions at gridx 0 with no horizontal weight, and values at gridx 1 with
    * weightx 1.0, filling to the right edge. Rows are product name 0, separator 1, software
    * version 2, major 3, minor 4, vendor 5, spec version 6, spec vendor 7, vendor ID 8 and eater
    * panel 9.
    */
   protected void _layoutWidgets()
   {
      GridBagConstraints   gbc = null;
      GridBagLayout        gridBagLayout = new GridBagLayout();

      setLayout(gridBagLayout);

      int gridy = 0;

      gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = gridy;
      gbc.anchor = GridBagConstraints.WEST;
      // A caption right inset of 0 plus the value's left inset of 12 leaves a 12-pixel gap between
      // the columns; each row starts 12 pixels below the one above.
      gbc.insets = new Insets(12, 12, 0, 0);
      gridBagLayout.setConstraints(m_productNameLabel, gbc);
      add(m_productNameLabel);

      gbc = new GridBagConstraints();
      gbc.gridx = 1;
      gbc.gridy = gridy;
      gbc.weightx = 1.0;
      gbc.anchor = GridBagConstraints.WEST;
      // REMAINDER makes the value the last cell of its row, so the next row starts again at gridx
      // 0.
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(12, 12, 0, 12);
      gridBagLayout.setConstraints(m_productNameValue, gbc);
      add(m_productNameValue);

      // Each gridy step opens a new row; leaving one out would put two pairs into the same grid
      // row.
      gridy += 1;

      // add separator
      m_separator = new JSeparator();
      gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = gridy;
      // Starting at gridx 0 and spanning both columns, the separator rules the full width, with
      // 12-pixel margins on the left and right.
      gbc.weightx = 1.0;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(12, 12, 0, 12);
      gridBagLayout.setConstraints(m_separator, gbc);
      add(m_separator);

      gridy += 1;

      // The version rows repeat the product name row's pattern, changing only gridy.
      gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = gridy;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.insets = new Insets(12, 12, 0, 0);
      gridBagLayout.setConstraints(m_softwareVersionLabel, gbc);
      add(m_softwareVersionLabel);

      gbc = new GridBagConstraints();
      gbc.gridx = 1;
      gbc.gridy = gridy;
      gbc.weightx = 1.0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(12, 12, 0, 12);
      gridBagLayout.setConstraints(m_softwareVersionValue, gbc);
      add(m_softwareVersionValue);

      gridy += 1;

      gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = gridy;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.insets = new Insets(12, 12, 0, 0);
      gridBagLayout.setConstraints(m_majorLabel, gbc);
      add(m_majorLabel);

      gbc = new GridBagConstraints();
      gbc.gridx = 1;
      gbc.gridy = gridy;
      gbc.weightx = 1.0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(12, 12, 0, 12);
      gridBagLayout.setConstraints(m_majorValue, gbc);
      add(m_majorValue);

      // Major is at gridy 3 and minor at 4, directly under software version at 2.
      gridy += 1;

      gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = gridy;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.insets = new Insets(12, 12, 0, 0);
      gridBagLayout.setConstraints(m_minorLabel, gbc);
      add(m_minorLabel);

      gbc = new GridBagConstraints();
      gbc.gridx = 1;
      gbc.gridy = gridy;
      gbc.weightx = 1.0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(12, 12, 0, 12);
      gridBagLayout.setConstraints(m_minorValue, gbc);
      add(m_minorValue);

      gridy += 1;

      gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = gridy;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.insets = new Insets(12, 12, 0, 0);
      gridBagLayout.setConstraints(m_vendorLabel, gbc);
      add(m_vendorLabel);

      gbc = new GridBagConstraints();
      gbc.gridx = 1;
      gbc.gridy = gridy;
      gbc.weightx = 1.0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(12, 12, 0, 12);
      gridBagLayout.setConstraints(m_vendorValue, gbc);
      add(m_vendorValue);

      gridy += 1;

      gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = gridy;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.insets = new Insets(12, 12, 0, 0);
      gridBagLayout.setConstraints(m_specVersionLabel, gbc);
      add(m_specVersionLabel);

      gbc = new GridBagConstraints();
      gbc.gridx = 1;
      gbc.gridy = gridy;
      gbc.weightx = 1.0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(12, 12, 0, 12);
      gridBagLayout.setConstraints(m_specVersionValue, gbc);
      add(m_specVersionValue);

      // After the spec version row, gridy is 7 for the spec vendor pair.
      gridy += 1;

      gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = gridy;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.insets = new Insets(12, 12, 0, 0);
      gridBagLayout.setConstraints(m_specVendorLabel, gbc);
      add(m_specVendorLabel);

      gbc = new GridBagConstraints();
      gbc.gridx = 1;
      gbc.gridy = gridy;
      gbc.weightx = 1.0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(12, 12, 0, 12);
      gridBagLayout.setConstraints(m_specVendorValue, gbc);
      add(m_specVendorValue);

      gridy += 1;

      gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = gridy;
      gbc.anchor = GridBagConstraints.WEST;
      // The last row alone adds a 12-pixel bottom inset below its caption and value.
      gbc.insets = new Insets(12, 12, 12, 0);
      gridBagLayout.setConstraints(m_vendorIDLabel, gbc);
      add(m_vendorIDLabel);

      gbc = new GridBagConstraints();
      gbc.gridx = 1;
      gbc.gridy = gridy;
      gbc.weightx = 1.0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(12, 12, 12, 12);
      gridBagLayout.setConstraints(m_vendorIDValue, gbc);
      add(m_vendorIDValue);

      // gridy is now 9, the row for the eater panel.
      gridy += 1;

      // this eater panel takes up the remaining space when the dialog is resized
      JPanel eaterPanel = new JPanel();

      gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = gridy;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.gridheight = GridBagConstraints.REMAINDER;
      // The eater panel is the only component with vertical weight, so extra height lands here and
      // the rows stay packed at the top. Its 46-pixel top inset plus the 12-pixel bottom inset of
      // the row above leaves 58 pixels under the vendor ID row.
      gbc.insets = new Insets(46, 12, 12, 12);
      gridBagLayout.setConstraints(eaterPanel, gbc);
      add(eaterPanel);
   }
}
