/*
 * Lets a client change the dataset behind a result-set viewer: rows of the updatable JDBC result
 * set are appended, updated or deleted, and annotations are set or cleared either on the whole
 * result set or on one column. Row edits go through applyRowData, which pairs each incoming cell
 * with the column metadata at the same position, converts it with the stream support and writes it
 * with updateObject before the ResultSet writes the insert or update. Annotation calls unwrap the
 * ResultSet to AnnotatedResultSet, where column number 0 selects the result-set level and any
 * other value is passed on as the column number. Every public editing method is synchronized on
 * the instance, so edits on the inherited result set and cursor do not interleave.
 */
package com.ralnoro.svcs.workspace.impl;

import com.ralnoro.entities.GUID;
import com.ralnoro.sql.AnnotatedResultSet;
import com.ralnoro.svcs.resultsetviewing.client.IllegalArgumentExceptionHolder;
import com.ralnoro.svcs.resultsetviewing.client.ResultSetViewingServiceExceptionHolder;
import com.ralnoro.svcs.resultsetviewing.impl.ResultSetViewerImpl;
import com.ralnoro.svcs.resultsetviewing.impl.ResultSetViewingSession;
import com.ralnoro.svcs.resultsetviewing.types.CellType;
import com.ralnoro.svcs.resultsetviewing.types.ColumnMetadataHeaderType;
import com.ralnoro.svcs.resultsetviewing.types.DoubleAnnotationType;
import com.ralnoro.svcs.resultsetviewing.types.ResultSetViewType;
import com.ralnoro.svcs.resultsetviewing.types.RowDataType;
import com.ralnoro.svcs.resultsetviewing.types.RowType;
import com.ralnoro.svcs.resultsetviewing.util.ResultSetColumnStreamSupport;
import com.ralnoro.svcs.workspace.client.DatasetServiceInterface;
import com.ralnoro.svcs.workspace.client.types.DatasetServiceInfo;

import java.math.BigInteger;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The result set, column metadata, absolute positioning and refreshCursor all come from
 * ResultSetViewerImpl; this class layers the row edits and annotation writes on top of them.
 */
public class DatasetServiceImpl extends ResultSetViewerImpl implements DatasetServiceInterface
{
    private static final Logger LOGGER = Logger.getLogger(DatasetServiceImpl.class);
    
    // fixed fields
    
    private final String _id = GUID.newGUID();
    
    /**
     * The session argument is ignored and no state changes here.
     */
    public void init(WorkspaceSession session)
    {
    }
    
    // Accessors/Mutators
    
    @Override
    public DatasetServiceInfo getInfo()
    {
        // The info carries only the id generated once per instance, so repeated calls report the
        // same id.
        DatasetServiceInfo info = new DatasetServiceInfo();
        info.setID(_id);
        
        return info;
    }
    
    @Override
    public synchronized String destroy() throws ResultSetViewingServiceExceptionHolder
    {
        // Calls the inherited close first, then returns the same id that getInfo reports.
        close();
        
        return _id;
    }
   
    @Override
    public synchronized void appendRow(RowDataType rowData) throws ResultSetViewingServiceExceptionHolder
    {
        String rsTag = getResultSetTag();
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug(rsTag + ": appending row");
        }
                
        // The column metadata list supplies, by position, the type used to convert each incoming
        // cell.
        ResultSet sqlRS = getResultSet();                
        List<ColumnMetadataHeaderType> columnMetadataLst = getColumnMetadata();

        try
        {
            // JDBC stages a new row in a separate insert row; applyRowData fills it, insertRow
            // writes it, and moveToCurrentRow puts the cursor back where it was before
            // moveToInsertRow.
            sqlRS.moveToInsertRow();
            applyRowData(sqlRS,rowData,columnMetadataLst);
            sqlRS.insertRow();            
            sqlRS.moveToCurrentRow();
            
            // re-sync the cursor after the insert
            refreshCursor();
        }
        catch (SQLException sqle)
        {
            // Any JDBC failure, including a result set that is not updatable, is rethrown as the
            // service's checked exception.
            throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
        }
    }
    
    @Override
    public synchronized boolean deleteRow(BigInteger viewAnchor)
        throws ResultSetViewingServiceExceptionHolder, IllegalArgumentExceptionHolder
    {
        // The anchor is checked and reduced to an int first; absolute(va,false) then moves the
        // result set onto that row, and a return of 0 is treated as no row to delete, so false
        // comes back and nothing changes.
        int va = checkViewAnchorAndGetValue(viewAnchor);
        
        int cursor = absolute(va,false);
        
        if (cursor == 0)
        {
            return false;
        }
        
        String rsTag = getResultSetTag();
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug(rsTag + ": deleting row " + cursor);
        }
        
        ResultSet sqlRS = getResultSet();             

        try
        {
            // deleteRow acts on the row absolute just positioned, so the two calls must stay in
            // this order with nothing moving the cursor between them.
            sqlRS.deleteRow();
        }
        catch (SQLException sqle)
        {
            throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
        }
        
        // As in appendRow, the cursor is re-synced after the row count changes; a failed delete
        // throws before reaching this.
        refreshCursor();

        return true;
    }
    
    @Override
    public synchronized boolean updateRow(BigInteger viewAnchor, RowDataType rowData)
        throws ResultSetViewingServiceExceptionHolder, IllegalArgumentExceptionHolder
    {
        int va = checkViewAnchorAndGetValue(viewAnchor);
        
        // Same positioning as deleteRow: a 0 from absolute gives false with no update attempted.
        int cursor = absolute(va,false);
        
        if (cursor == 0)
        {
            return false;
        }
        
        String rsTag = getResultSetTag();
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug(rsTag + ": updating row " + cursor);
        }
                
        ResultSet sqlRS = getResultSet();             
        List<ColumnMetadataHeaderType> columnMetadataLst = getColumnMetadata();        

        try
        {
            // The updateObject calls on the current row are only staged until updateRow writes
            // them; no cursor refresh follows because the row count is unchanged.
            applyRowData(sqlRS,rowData,columnMetadataLst);
            sqlRS.updateRow();
        }
        catch (SQLException sqle)
        {
            throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
        }
        
        return true;
    }
    
    @Override
    public synchronized void clearAnnotation(BigInteger columnNumber, String annotationName)
        throws ResultSetViewingServiceExceptionHolder
    {
        try
        {
            ResultSet sqlRS = getResultSet();
            // unwrap throws SQLException when the result set does not wrap an AnnotatedResultSet,
            // and that lands in the catch below.
            AnnotatedResultSet annRS = sqlRS.unwrap(AnnotatedResultSet.class);
            
            // BigInteger.intValue keeps only the low 32 bits, so an out-of-range number does not
            // throw here; 0 picks the result-set level, while 3, for example, targets column 3.
            int colNum = columnNumber.intValue();
            if (colNum == 0)
            {
                annRS.clearResultSetAnnotation(annotationName);
            }
            else
            {
                annRS.clearColumnAnnotation(colNum,annotationName);
            }
        }
        catch (SQLException sqle)
        {
            throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
        }
    }
    
    @Override
    public synchronized void clearAnnotations(BigInteger columnNumber)
        throws ResultSetViewingServiceExceptionHolder
    {
        try
        {
            ResultSet sqlRS = getResultSet();
            AnnotatedResultSet annRS = sqlRS.unwrap(AnnotatedResultSet.class);
            
            // Same 0-versus-column dispatch as clearAnnotation, but removing every annotation at
            // the chosen level.
            int colNum = columnNumber.intValue();
            if (colNum == 0)
            {
                annRS.clearResultSetAnnotations();
            }
            else
            {
                annRS.clearColumnAnnotations(colNum);
            }
        }
        catch (SQLException sqle)
        {
            throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
        }
    }
    
    @Override
    public synchronized void setAnnotations(BigInteger columnNumber, ResultSetViewType resultSetView)
        throws ResultSetViewingServiceExceptionHolder
    {
        // viewToMap runs before the try, so its IllegalArgumentException for a malformed view
        // escapes unchecked and no annotation is written.
        Map<String,Object> annMap = viewToMap(resultSetView);
        
        try
        {
            ResultSet sqlRS = getResultSet();
            AnnotatedResultSet annRS = sqlRS.unwrap(AnnotatedResultSet.class);
            
            int colNum = columnNumber.intValue();
            if (colNum == 0)
            {
                annRS.setResultSetAnnotations(annMap);
            }
            else
            {
                annRS.setColumnAnnotations(colNum,annMap);
            }
        }
        catch (SQLException sqle)
        {
            throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
        }
    }
    
    @Override
    public synchronized void setDoubleAnnotation(BigInteger columnNumber, String annotationName,
        DoubleAnnotationType doubleAnnotation) throws ResultSetViewingServiceExceptionHolder
    {
        try
        {
            ResultSet sqlRS = getResultSet();
            AnnotatedResultSet annRS = sqlRS.unwrap(AnnotatedResultSet.class);
            
            int colNum = columnNumber.intValue();
            // A non-null missing-value marker wins over the numeric value: the annotation is
            // stored as a null of type DOUBLE tagged with that marker.
            String missing = doubleAnnotation.getMissing();
            if (colNum == 0)
            {
                if (missing != null)
                {
                    ResultSetColumnStreamSupport streamSupport = ResultSetColumnStreamSupport.getInstance();
                    Character missingValue = streamSupport.missingToCharacter(missing);
                    // The marker is a dot followed by the single character that missingToCharacter
                    // returns; for example 'Z' gives ".Z".
                    String mv = "." + missingValue.toString();
                    
                    annRS.setNullResultSetAnnotation(Types.DOUBLE,annotationName,mv);
                }
                else
                {
                    double d = doubleAnnotation.getAnnotation();

                    annRS.setDoubleResultSetAnnotation(annotationName,d);
                }
            }
            else
            {
                // The column branch mirrors the result-set branch above, with colNum passed as the
                // first argument.
                if (missing != null)
                {
                    ResultSetColumnStreamSupport streamSupport = ResultSetColumnStreamSupport.getInstance();
                    Character missingValue = streamSupport.missingToCharacter(missing);
                    String mv = "." + missingValue.toString();

                    annRS.setNullColumnAnnotation(colNum,Types.DOUBLE,annotationName,mv);
                }
                else
                {
                    double d = doubleAnnotation.getAnnotation();

                    annRS.setDoubleColumnAnnotation(colNum,annotationName,d);
                }
            }
        }
        catch (SQLException sqle)
        {
            throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
        }
    }
    
    @Override
    public synchronized void setStringAnnotation(BigInteger columnNumber, String annotationName,
        String stringAnnotation) throws ResultSetViewingServiceExceptionHolder
    {
        try
        {
            ResultSet sqlRS = getResultSet();
            AnnotatedResultSet annRS = sqlRS.unwrap(AnnotatedResultSet.class);
            
            int colNum = columnNumber.intValue();
            // The string is handed over as given; no null check is made here.
            if (colNum == 0)
            {
                annRS.setStringResultSetAnnotation(annotationName,stringAnnotation);
            }
            else
            {
                annRS.setStringColumnAnnotation(colNum,annotationName,stringAnnotation);
            }
        }
        catch (SQLException sqle)
        {
            throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
        }
    }
    
    // Internal Operations
    
    private void applyRowData(ResultSet sqlRS, RowDataType rowData, List<ColumnMetadataHeaderType> columnMetadataLst)
        throws SQLException
    {
        // Cells are paired with metadata by index and written to column i + 1 because JDBC columns
        // start at 1; a row with fewer cells than columns leaves the rest untouched, and one with
        // more makes get(i) throw IndexOutOfBoundsException.
        ResultSetColumnStreamSupport streamSupport = getStreamSupport();
        
        List<CellType> cellLst = rowData.getCells();
        int cellLstL = cellLst.size();
        for (int i = 0; i < cellLstL; i++)
        {
            CellType cell = cellLst.get(i);
            ColumnMetadataHeaderType columnMetadata = columnMetadataLst.get(i);
            
            // The column's metadata decides how cellToObject turns the cell into the Java value
            // handed to updateObject.
            Object obj = streamSupport.cellToObject(columnMetadata,cell);
            sqlRS.updateObject(i + 1,obj);
        }
    }
    
    /**
     * Turns a one-row view into name/value pairs: each column name becomes a key, and the matching
     * cell, converted using its column metadata, becomes the value.
     */
    private Map<String,Object> viewToMap(ResultSetViewType view)
    {
        BigInteger rowCount = view.getRowCount();
        // Both the declared row count and the first row's number must be exactly 1; any other
        // value, null included, fails with IllegalArgumentException.
        if (!BigInteger.ONE.equals(rowCount))
        {
            throw new IllegalArgumentException("Annotation view must have exactly 1 row.");
        }
        
        List<RowType> rowLst = view.getRows();
        // The declared count is what gets checked, so a view declaring one row but holding an
        // empty list fails here with IndexOutOfBoundsException instead.
        RowType row = rowLst.get(0);
        
        BigInteger rowNumber = row.getRowNumber();
        if (!BigInteger.ONE.equals(rowNumber))
        {
            throw new IllegalArgumentException("Annotation row number must be 1.");
        }

        List<ColumnMetadataHeaderType> columnMetadataLst = view.getColumnMetadata();
        int columnMetadataLstL = columnMetadataLst.size();
        RowDataType rowData = row.getRowData();
        List<CellType> cellLst = rowData.getCells();
        int cellLstL = cellLst.size();
        
        // A length mismatch is rejected up front so the loop can index both lists with the same i.
        if (cellLstL != columnMetadataLstL)
        {
            throw new IllegalArgumentException("Annotation view column metadata list length does not match cell list length.");
        }
        
        ResultSetColumnStreamSupport streamSupport = ResultSetColumnStreamSupport.getInstance();
        Map<String,Object> annMap = new HashMap<String,Object>();
        for (int i = 0;i < cellLstL;i++)
        {
            ColumnMetadataHeaderType columnMetadata = columnMetadataLst.get(i);
            CellType cell = cellLst.get(i);
            
            String annName = columnMetadata.getColumnName();
            Object annVal = streamSupport.cellToObject(columnMetadata,cell);
            // A null converted value in a DOUBLE column is replaced by the cell's missing-value
            // marker as a Character; nulls in other column types stay null in the map.
            if (annVal == null)
            {   // special missing value of a numeric column
                if (columnMetadata.getColumnType().intValue() == Types.DOUBLE)
                {
                    String missing = cell.getMissing();
                    annVal = streamSupport.missingToCharacter(missing);
                }
            }

            // HashMap.put means a repeated column name keeps only the last cell's value.
            annMap.put(annName,annVal);
        }
        
        return annMap;
    }
}
