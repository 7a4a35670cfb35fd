/*
 * Feeds a table of remote Directory objects. Each row holds the directory's name, its directory
 * name, and the Directory itself in a hidden third column. The rows come from a list set through
 * setDirectories, and moveDataToModel turns that list into rows. addRow and deleteRow change
 * single rows and fire the matching table events. Deleting a row also deletes the directory
 * remotely.
 */
package com.ralnoro.scheduler.schmgr.model;

import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.workspace.WsAbstractTableColumn;
import com.ralnoro.workspace.WsAbstractTableModel;
import com.ralnoro.workspace.WsMetadataTableColumn;
import com.ralnoro.workspace.WsStringTableColumn;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DirectoriesTableModel extends WsAbstractTableModel
{
  private static final long serialVersionUID = 1L;
  private static final PluginResourceBundle m_bundle =
    new PluginResourceBundle(DirectoriesTableModel.class);

  private List m_alDirectories;

  public static final int NAME_COL = 0;
  public static final int DIRECTORY_COL = 1;
  public static final int METADATA_COL = 2;

  protected static final int W_NAME_COL = 140;
  protected static final int W_DIRECTORY_COL = 140;

  protected static final int TOTAL_COLS = 2;
  protected static final int TOTAL_HIDDEN_COLS = 1;

  public DirectoriesTableModel()
  {
    super();
    createColumnDefinitions();
  }

  /**
   * The array gets 2 visible plus 1 hidden slot, so METADATA_COL (index 2) fits only because the
   * hidden count adds room past the visible columns.
   */
  protected void createColumnDefinitions()
  {
    m_aColumns = new WsAbstractTableColumn[getColumnCount() + getHiddenColumnCount() ];
    m_aColumns[NAME_COL] = new WsStringTableColumn( NAME_COL, m_bundle.getString("DirectoriesTableModel.NameHeader.txt"), W_NAME_COL );
    m_aColumns[DIRECTORY_COL] = new WsStringTableColumn( DIRECTORY_COL, m_bundle.getString("DirectoriesTableModel.DirectoryHeader.txt"), W_DIRECTORY_COL );
    m_aColumns[METADATA_COL] = new WsMetadataTableColumn();
  }

  public int getColumnCount()
  {
    return TOTAL_COLS;
  }

  public int getHiddenColumnCount()
  {
    return TOTAL_HIDDEN_COLS;
  }

  public void setValueAt( Object value, int iRow, int iCol )
  {
    super.setValueAt( value, iRow, iCol );
  }

  /**
   * The row is appended to the end, so the insert event covers only the new last index. Any
   * RemoteException from the getters reaches the caller before the row is added.
   */
  public void addRow( Directory oDirectory )
    throws RemoteException
  {
    ArrayList newRow = new ArrayList();

    // Fill the contents of the row...
    newRow.add( oDirectory.getName() );
    newRow.add( oDirectory.getDirectoryName() );
    newRow.add( oDirectory );

    m_lData.add( newRow );
    fireTableRowsInserted( getRowCount() - 1, getRowCount() - 1 );
    m_nRowInstances++;
  }

  public void deleteRow( int nRow )
  {
    // The hidden column hands back the Directory that was stored when the row was built.
    Directory directory = (Directory) getValueAt( nRow, METADATA_COL );

    List lRowData = getRowValues( nRow );

    try
    {
      // The remote delete runs first. If it fails, the wrapped RuntimeException leaves the row and
      // the table untouched.
      directory.delete();
    }
    catch( RemoteException ex )
    {
      RuntimeException e = new RuntimeException( ex.getLocalizedMessage() );
      throw e;
    }

    // The row is removed by its list value, not by index, and the deleted event receives both the
    // index and the removed values.
    m_lData.remove( lRowData );
    fireTableRowDeleted( nRow, lRowData );
  }

  public void populateStore()
  {
  }

  /**
   * The list must have been set through setDirectories first, or the iterator call fails. Old rows
   * are cleared and reported as deleted before the rebuild. Entries that are not Directory objects
   * are skipped, so a list of three directories and one other object fires an insert for rows 0 to
   * 2 and sets the row count to 3. A RemoteException partway through leaves the rows built so far
   * in place.
   */
  public void moveDataToModel()
  {
    int oldRowCount = m_lData.size();
    m_lData.clear();

    if( oldRowCount > 0 )
    {
      fireTableRowsDeleted( 0, oldRowCount - 1 );
    }

    int nRows = 0;
    Iterator it = m_alDirectories.iterator();
    while( it.hasNext() )
    {
      ArrayList newRow = new ArrayList();

      Object obj = it.next();

      if( obj instanceof Directory )
      {
        Directory oDirectory = (Directory) obj;

        try
        {
          // Fill the contents of the row...
          newRow.add( oDirectory.getName() );
          newRow.add( oDirectory.getDirectoryName() );
          newRow.add( oDirectory );
        }
        catch( RemoteException ex )
        {
          RuntimeException e = new RuntimeException( ex.getLocalizedMessage() );
          throw e;
        }

        m_lData.add( newRow );
        nRows++;
      }
    }
    if( nRows > 0 )
    {
      fireTableRowsInserted( 0, nRows - 1 );
    }
    m_nRowInstances = nRows;
  }

  public void moveDataToStore()
  {
  }

  public List getDirectories()
  {
    return m_alDirectories;
  }

  public void setDirectories( List alDirectories )
  {
    // The list is kept by reference and is only read when moveDataToModel runs.
    this.m_alDirectories = alDirectories;
  }
}
