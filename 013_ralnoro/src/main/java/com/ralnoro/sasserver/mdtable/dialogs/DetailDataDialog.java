/*
 * A non-modal dialog that shows a table model in a TableView, with a row-count label, an export
 * button when export is allowed, and a close button. If the model is both a remote client with a
 * connection and a data set, a where-clause row is added. It has a text field whose Enter key
 * applies the typed clause directly, and a button that opens a where-builder loaded by reflection
 * and applies its result. setPanelModel swaps the model and recomputes the connection and data-set
 * state, but the where row exists only if the model given to the constructor qualified. One
 * actionPerformed handles every button and the text field.
 */
package com.ralnoro.sasserver.mdtable.dialogs;

import com.ralnoro.awt.Container;
import com.ralnoro.rmi.Connection;
import com.ralnoro.rmi.RemoteBaseClient;
import com.ralnoro.sasserver.dataset.DataSetInterface;
import com.ralnoro.sasserver.mdtable.commands.ExportToExcelCommand;
import com.ralnoro.swing.visuals.table.TableView;
import com.ralnoro.table.StaticTableInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.util.Util;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Method;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class DetailDataDialog extends JDialog implements ActionListener {

  protected JLabel rowCountLabel;
  protected JLabel spareLabel;
  protected JLabel label; 
  protected transient JButton closeButton; 
  protected transient JButton excelButton;
  protected transient JButton queryButton;
  protected transient TableView tv;
  protected transient JTextField queryTextField;
  protected transient StaticTableInterface modeldsi;
  
  protected transient String dataSetName;
  protected transient Connection connection;
  protected transient DataSetInterface dataSetInterface;

  protected final static String RB_KEY = "DetailDataDialog.";

  /**
   * Static, so these texts are read once when the class is initialized and shared by every
   * instance.
   */
  protected static String DETAILLABEL = RB.getStringResource(RB_KEY, "detailLabel.txt");

  protected static String TITLE = RB.getStringResource(RB_KEY, "title.txt");

  public DetailDataDialog(Frame f, StaticTableInterface dsi) {
    // The false argument makes the dialog non-modal, so the rest of the application stays usable
    // while the data is open.
    super(f, TITLE, false);
    modeldsi = dsi;
    JPanel mainPanel = new JPanel();
    mainPanel.setLayout(new AutoSizingGridLayout(4, 1, 10, 5, true, true, true));
    EmptyBorder mainborder = new EmptyBorder(5, 10, 0, 10);
    mainPanel.setBorder(mainborder);
    rowCountLabel = new JLabel();

    label = new JLabel();
    label.setPreferredSize(new Dimension(300, 30));
    label.setHorizontalAlignment(JLabel.CENTER);
    label.setHorizontalTextPosition(JLabel.CENTER);

    mainPanel.add(label);

    JPanel tablePanel = new JPanel();
    tablePanel.setLayout(new AutoSizingGridLayout(2, 1, 5, 5, true, true, true));
    tablePanel.setDoubleBuffered(true);
    
    tv = new TableView();
    tv.setModel(dsi);
    // A null argument leaves the title label unchanged and only refreshes the row count for the
    // model just set.
    updateLabel(null);
    tablePanel.add(tv);

    JPanel buttonPanel = new JPanel();
    buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 7, 0));

    // When export is not allowed, excelButton stays null and can never match an event source in
    // actionPerformed.
    if (ExportToExcelCommand.isExportAllowed()) {
      excelButton = new JButton(RB.getStringResource(RB_KEY, "export.txt"));
      excelButton.addActionListener(this);
      buttonPanel.add(excelButton);
    }

    if (dsi instanceof RemoteBaseClient) {
      connection = ((RemoteBaseClient) dsi)._RemoteObject_getContext();
    }
    if (dsi instanceof DataSetInterface) {
      dataSetInterface = (DataSetInterface) dsi;
      dataSetName = dataSetInterface .getDataSet();
    }
    
    // The where row needs both a connection for the builder and a data set to filter; without
    // either, queryTextField and queryButton stay null.
    if (connection != null && dataSetInterface != null) {
      Container container = getWhereClausePanel();
      tablePanel.add(container);
    }
      
    mainPanel.add(tablePanel);
    closeButton = new JButton(RB.getStringResource(RB_KEY, "close.txt"));
    closeButton.setPreferredSize(new Dimension(100, 25));
    closeButton.addActionListener(this);
    buttonPanel.add(closeButton);
    mainPanel.add(buttonPanel);
    getContentPane().add(mainPanel);

  }

  protected Container getWhereClausePanel() {
    Container whereContainer = new Container();
    AutoSizingGridLayout layout = new AutoSizingGridLayout(1,3,15,10,true,false,true);
    layout.setRemainderColumn(2);
    whereContainer.setLayout(layout);
    JLabel queryLabel = new JLabel(RB.getStringResource(RB_KEY,"whereLabel.txt"));
    queryTextField = new JTextField();
    // Pressing Enter in the field fires an action event, which actionPerformed turns into a direct
    // setWhere with the typed text.
    queryTextField.addActionListener(this);
    queryButton = new JButton(Util.getCommonStringResource("NewWindow.txt"));
    queryButton.addActionListener(this);
    whereContainer.add(queryLabel);
    whereContainer.add(queryTextField);
    whereContainer.add(queryButton);
    return whereContainer;
  }

  public void setPanelModel(StaticTableInterface dsi) {
    if (modeldsi != null) {
      // The view is detached from the old model before the new one is attached.
      tv.setModel(null);
    }
    if (queryTextField !=null) {
      queryTextField.setText(""); 	
    }
      modeldsi = dsi;
	  tv.setModel(dsi);
    // Cleared first so that a new model that is not remote or not a data set does not keep the
    // previous model's connection or data set.
    connection = null;
    dataSetInterface = null;
    dataSetName = null;
    if (dsi instanceof RemoteBaseClient) {
      connection = ((RemoteBaseClient) dsi)._RemoteObject_getContext();
    }
    if (dsi instanceof DataSetInterface) {
      dataSetInterface = (DataSetInterface) dsi;
      dataSetName = dataSetInterface.getDataSet();
    }
    
  }


  public void actionPerformed(ActionEvent evt) {
    Object source=evt.getSource();
    if (source == closeButton) {
      dispose();
    } else if (source == excelButton) {
      // Export runs on the event thread, so the wait cursor shows for its whole duration.
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      ExportToExcelCommand.export(modeldsi);
      setCursor(Cursor.getDefaultCursor());
    } else if (source == queryButton) {
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      if (queryTextField.getText() == null) {
        queryTextField.setText("");
      }
      String whereClause = null;
      try {
        // The builder is found by class name at run time. Any failure there, or inside the
        // builder, is printed and leaves whereClause null, so the filter is not changed.
        Class whereCustomizerDialogUtilClass = Class.forName("com.ralnoro.sasserver.dataset.WhereCustomizerDialogUtil");
        Object wcdu = whereCustomizerDialogUtilClass.newInstance();
        Method showWhereCustomizerDialogMethod = whereCustomizerDialogUtilClass
            .getMethod("showWhereCustomizerDialog", new Class[] { Component.class, Connection.class, String.class,
                String.class });
        // The builder gets this dialog as parent, the connection, the data set name and the
        // current text as the starting clause; its string result replaces the text and the filter.
        whereClause = (String) showWhereCustomizerDialogMethod.invoke(wcdu, new Object[] { this, connection,
            dataSetName, queryTextField.getText() });
      } catch (Exception e) {
        e.printStackTrace();
      }
      if (whereClause != null && dataSetInterface != null) {
        queryTextField.setText(whereClause);
        dataSetInterface.setWhere(whereClause);
        
      }
      setCursor(Cursor.getDefaultCursor());
    } else if (source == queryTextField && dataSetInterface != null) {
      // The typed text is applied exactly as entered, with no check, including an empty string.
      dataSetInterface.setWhere(queryTextField.getText());
    }
  }

  /*
   * Update the number of rows label
   */
  public void updateLabel(String lb) {
    // -1 marks an unknown count: if getRowCount throws TableException or returns a negative
    // number, the row-count label is hidden. For 25 rows it shows DETAILLABEL followed by 25.
    int numrows = -1;
    try {
	  numrows = modeldsi.getRowCount();
    } catch (TableException te) {}
    // A null argument keeps the current title text and only updates the count.
    if ( lb != null) {
		label.setText(lb);
	} 
    if (numrows < 0){
      rowCountLabel.setVisible(false);
    } else {
      rowCountLabel.setVisible(true);
      rowCountLabel.setText(DETAILLABEL + numrows);
    }

  }

  

}
