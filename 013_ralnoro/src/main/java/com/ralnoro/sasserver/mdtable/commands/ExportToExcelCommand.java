package com.ralnoro.sasserver.mdtable.commands;

import com.ralnoro.mdtable.MultidimensionalTableView;
import com.ralnoro.mdtable.StaticMultidimensionalTableInterface;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableInterface;
import com.ralnoro.table.StaticTableInterface;
import com.ralnoro.table.TableWriter;

/**
 * This command formats data contained in a
 * MultidimensionalTableInterface object into CSV (comma separated value) format.
 * The resulting CSV stream is then passed to Excel for viewing.
 * @see com.ralnoro.table.TableWriter
 */

public class ExportToExcelCommand extends MDCommand
{
  /**
   * Constructor
   * @param label command text
   * @param imddb MultidimensionalTableInterface to be exported.
   */
  public ExportToExcelCommand(String label, MultidimensionalTableInterface imddb)
  {
    super(label, imddb);
  }

  /**
   * Constructor
   * @param imddb MultidimensionalTableInterface to be exported.
   */
  public ExportToExcelCommand(MultidimensionalTableInterface imddb)
  {
    this(com.ralnoro.sasserver.mdtable.RB.getStringResource("excel.txt"), imddb);
  }

  /**
   * Exports the data to CSV format and then to Excel.
   */
  public void execute(Object data)
  {
    super.execute(data);
  }

  /**
   * Performs the Export to Excel command.
   */
  public void performAction()
  {
    // A transposed view is exported in its displayed orientation, with formatted data. Other views
    // use the plain export.
    if (_view!=null && _view instanceof MultidimensionalTableView)
      export(_imddb, true, ((MultidimensionalTableView)_view).isTransposed());
    else
      export(_imddb);
  }
  
  /**
   * Converts the contents of a mdtable MultidimensionalTableInterface to a byte array in CSV format.
   * @param mddb the MultidimensionalTableInterface to export
   * @return a comma separated value (CSV) representation of the given MultidimensionalTableInterface
   * @see com.ralnoro.table.TableWriter#getCSVAsByteArray(MultidimensionalTableInterface)
   */
  public static byte[] getCSV(MultidimensionalTableInterface mddb)
  {
    // The getCSV overloads only build the bytes. They never check isExportAllowed and launch
    // nothing.
    return TableWriter.getCSVAsByteArray(mddb);
  }
  
  /**
   * Converts the contents of a StaticTableInterface to a byte array in CSV format.
   * @param table the StaticTableInterface to export
   * @return a comma separated value (CSV) representation of the given StaticTableInterface
   * @see com.ralnoro.table.TableWriter#getCSVAsByteArray(StaticTableInterface)
   */
  public static byte[] getCSV(StaticTableInterface table)
  {
    return TableWriter.getCSVAsByteArray(table);
  }
  
  /**
   * Converts the contents of a mdtable StaticMultidimensionalTableInterface to a byte array in CSV format.
   * @param mddb the StaticMultidimensionalTableInterface to export
   * @param formattedDataUsed if true, output the formatted data, if the table supports it.
   * @return a comma separated value (CSV) representation of the given StaticMultidimensionalTableInterface
   * @see com.ralnoro.table.TableWriter#getCSVAsByteArray(StaticMultidimensionalTableInterface, boolean)
   */
  public static byte[] getCSV(StaticMultidimensionalTableInterface mddb, boolean formattedDataUsed)
  {
    return TableWriter.getCSVAsByteArray(mddb, formattedDataUsed);
  }
  
  /**
   * Converts the contents of a StaticTableInterface to a byte array in CSV format.
   * @param table the StaticTableInterface to export
   * @param formattedDataUsed if true, output the formatted data, if the table supports it.
   * @return a comma separated value (CSV) representation of the given StaticTableInterface
   * @see com.ralnoro.table.TableWriter#getCSVAsByteArray(StaticTableInterface, boolean)
   */
  public static byte[] getCSV(StaticTableInterface table, boolean formattedDataUsed)
  {
    return TableWriter.getCSVAsByteArray(table, formattedDataUsed);
  }
  
  /**
   * Converts the contents of a mdtable StaticMultidimensionalTableInterface to a byte array in CSV format.
   * @param mddb the StaticMultidimensionalTableInterface to export
   * @param formattedDataUsed if true, output the formatted data, if the table supports it.
   * @param isTransposed
   * @return a comma separated value (CSV) representation of the given StaticMultidimensionalTableInterface
   * @see com.ralnoro.table.TableWriter#getCSVAsByteArray(StaticMultidimensionalTableInterface, boolean, boolean)
   */
  public static byte[] getCSV(StaticMultidimensionalTableInterface mddb, boolean formattedDataUsed, boolean isTransposed)
  {
    return TableWriter.getCSVAsByteArray(mddb, formattedDataUsed, isTransposed);
  }
  
  /**
   * Exports a given MultidimensionalTableInterface to CSV and launches Excel with the CSV file.
   * @param mddb
   * @see com.ralnoro.table.TableWriter#export(MultidimensionalTableInterface)
   */
  public static void export(MultidimensionalTableInterface mddb)
  {
    // Every export overload returns silently when export is disallowed, so the caller gets no
    // signal that nothing happened.
    if (!isExportAllowed())
      return;
    // The single-argument form leaves the formatted-data choice to TableWriter.
    TableWriter.export(mddb);
  }
  
  /**
   * Exports a given StaticTableInterface to CSV and launches Excel with the CSV file.
   * @param table
   * @see com.ralnoro.table.TableWriter#export(StaticTableInterface)
   */
  public static void export(StaticTableInterface table)
  {
    if (!isExportAllowed())
      return;
    TableWriter.export(table);
  }
  
  /**
   * Exports a given MultidimensionalTableInterface to CSV and launches Excel with the CSV file.
   * @param mddb
   * @param formattedDataUsed
   * @see com.ralnoro.table.TableWriter#export(StaticMultidimensionalTableInterface, boolean)
   */
  public static void export(StaticMultidimensionalTableInterface mddb, boolean formattedDataUsed)
  {
    if (!isExportAllowed())
      return;
    TableWriter.export(mddb, formattedDataUsed);
  }
  
  /**
   * Exports a given MultidimensionalTableInterface to CSV and launches Excel with the CSV file.
   * @param mddb the multidimensional table to be exported
   * @param formattedDataUsed If true, use the formatted data.
   * @param isTransposed If true, the view of mddb is in transposed state, if it is a {@link MultidimensionalTableView}.
   * @see com.ralnoro.table.TableWriter#export(StaticMultidimensionalTableInterface, boolean, boolean)
   */
  public static void export(StaticMultidimensionalTableInterface mddb, boolean formattedDataUsed, boolean isTransposed)
  {
    if (!isExportAllowed())
      return;
    TableWriter.export(mddb, formattedDataUsed, isTransposed);
  }
  
  /**
   * Exports a given StaticTableInterface to CSV and launches Excel with the CSV file.
   * @param table
   * @param formattedDataUsed
   * @see com.ralnoro.table.TableWriter#export(StaticTableInterface, boolean)
   */
  public static void export(StaticTableInterface table, boolean formattedDataUsed)
  {
    if (!isExportAllowed())
      return;
    TableWriter.export(table, formattedDataUsed);
  }

  /**
   * Checks whether exporting is allowed.
   * @return true if exporting is allowed.
   */
  public static boolean isExportAllowed()
  {
    // The answer may be cached by TableWriter; resetCheck clears it, so call that after anything
    // that could change the answer.
    return TableWriter.isExportAllowed();
  }
  
  /**
   * Clears the cached information from the isExportAllowed() method.
   */
  public static void resetCheck()
  {
    TableWriter.resetCheck();
  }

  /**
   * Used to enable or disable this Command.
   * @return Returns an action mask of 32 for ExportToExcelCommand
   */
  public long getMask()
  {
    // A mask of 32 is what enables or disables this command among the others; these masks must
    // stay distinct bits.
    return 32;
  }

  /**
   * Returns the command text.
   * @return String
   */
  public String getText()
  {
    return RB.getStringResource("excel.txt");
  }

}
