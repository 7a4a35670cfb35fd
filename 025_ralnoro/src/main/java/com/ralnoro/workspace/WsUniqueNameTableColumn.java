package com.ralnoro.workspace;

import java.text.MessageFormat;

import javax.swing.JOptionPane;

/**
 * TableColumn that generates a unique name inside a table.
 *
 */
public class WsUniqueNameTableColumn extends WsStringTableColumn {
   private static WAdminResource bundle = WAdminResource.getBundle(WsUniqueNameTableColumn.class);
   protected String m_sFormat;
   protected WsAbstractTableModel m_mdlTable;
   protected boolean m_bCaseSensitive;

   /**
    * Creates a new WsUniqueNameTableColumn object
    * @param iModelIndex the index of the column in the TableModel
    */
   public WsUniqueNameTableColumn(WsAbstractTableModel mdlTable, int iModelIndex) {
      this(mdlTable, iModelIndex, 75);
   }

   /**
    * Creates a new WsUniqueNameTableColumn object
    * @param iModelIndex the index of the column in the TableModel
    * @param cxWidth the initial width of the column
    */
   public WsUniqueNameTableColumn(WsAbstractTableModel mdlTable, int iModelIndex, int cxWidth) {
      this(mdlTable, iModelIndex, "", cxWidth);
   }

   /**
    * Creates a new WsUniqueNameTableColumn object
    * @param iModelIndex the index of the column in the TableModel
    * @param sName the initial name of the column
    * @param cxWidth the initial width of the column
    */
   public WsUniqueNameTableColumn(WsAbstractTableModel mdlTable, int iModelIndex, String sName, int cxWidth) {
      this(mdlTable, iModelIndex, sName, cxWidth, Integer.MAX_VALUE);
   }

   /**
    * Creates a new WsUniqueNameTableColumn object
    * @param iModelIndex the index of the column in the TableModel
    * @param sName the initial name of the column
    * @param cxWidth the initial width of the column
    * @param nMaximum maximum length of the column
    */
   public WsUniqueNameTableColumn(WsAbstractTableModel mdlTable, int iModelIndex, String sName, int cxWidth, int nMaximum) {
      super(iModelIndex, sName, cxWidth, nMaximum);

      m_mdlTable = mdlTable;
      // Default format comes from the resource bundle; setFormatString replaces it for later names
      // only.
      m_sFormat = bundle.getString("Common.Untitled.fmt");
      setColumnClass(String.class);
   }


   /**
    * Called when the user attempts to change the value of the table cell
    *
    * @param oValue    the new value
    * @param mdlTable  the table model
    * @param iRow      the row number of the source cell
    */
   public boolean validateValue(Object oValue, WsAbstractTableModel mdlTable, int iRow) {
      // Assumes the editor supplies a String; a null value would fail on trim.
      String sValue = (String) oValue;
      // Trims only for the emptiness test; the untrimmed value is what goes on to the uniqueness
      // check.
      if (sValue.trim().length() == 0) {
         String sMessage = bundle.formatString("WsUniqueNameTableColumn.NoTextError.fmt", getName());
         MessageUtil.displayMessage(sMessage, JOptionPane.ERROR_MESSAGE);
         return false;
      } else if (!validateNameUniqueness(sValue, iRow)) {
         String sMessage = bundle.formatString("WsUniqueNameTableColumn.NotUniqueError.fmt", getName(), sValue);
         MessageUtil.displayMessage(sMessage, JOptionPane.ERROR_MESSAGE);
         return false;
      }
      return true;
   }


   /**
    * The value to return if a value is missing from the Table.  The entry 
    * is returned as a new row is instantiated and will be used as the default value
    * for that column.
    *
    * @return A default value for a cell in this column
    */
   public Object createDefaultValue() {
      int nInstances    = m_mdlTable.getRowInstanceCount();
      String sName      = generateName(nInstances);

      // Passing -1 as the row means every row is compared, since no real row has that index.
      while (!validateNameUniqueness(sName, -1)) {
         // The raised count is stored back in the model so the next default name starts past the
         // taken ones; with a count of 3 and "Untitled3" taken, the model ends at 4.
         nInstances++;
         m_mdlTable.setRowInstanceCount(nInstances);
         sName = generateName(nInstances);
      }

      return sName;
   }

   protected String generateName(int nInstances) {
      // The count fills placeholder {0} of the format; MessageFormat may apply locale grouping to
      // large numbers.
      Object[] args = { new Integer(nInstances) };
      return MessageFormat.format(m_sFormat, args);
   }

   protected boolean validateNameUniqueness(String sTestName, int iTestRow) {
      int nRows = m_mdlTable.getRowCount();
      for (int iRow = 0; iRow < nRows; iRow++) {
         // Skips the row being edited so a cell keeping its own name is not reported as a
         // duplicate of itself.
         if (iRow != iTestRow) {
            String sName = (String)m_mdlTable.getValueAt(iRow, getModelIndex());
            // Case-insensitive unless setCaseSensitive(true) was called, because the field
            // defaults to false.
            if (m_bCaseSensitive)
              { if (sTestName.equals(sName)) return false; }
            else
              { if (sTestName.equalsIgnoreCase(sName)) return false; }
         }
      }
      return true;
   }


   /**
    * Sets the name format string
    *
    * @param sFormat the new format string
    */
   public void setFormatString(String sFormat) {
      m_sFormat = sFormat;
   }

   /**
    * Returns option name format string
    *
    * @return option name format string
    */
   public String getFormatString() {
      return m_sFormat;
   }

   public void setCaseSensitive(boolean b) { m_bCaseSensitive = b; }
   public boolean isCaseSensitive() { return m_bCaseSensitive; }
}
