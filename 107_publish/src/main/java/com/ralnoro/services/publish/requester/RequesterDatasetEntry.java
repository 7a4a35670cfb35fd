/*
 * Reads a dataset member of a remote library as a JDBC-style result set. getResultSet creates a
 * Retriever, which opens an MVA connection through the workspace's data service and runs a SELECT
 * of every column of libname.member. It then turns the result-set metadata into Column
 * descriptions that the ServiceResultSet is given. The ServiceResultSet later pulls rows back
 * through the Retriever's callback methods, and each row becomes an array of ObsValue objects. The
 * steps must run in the order establishConnection, setVariableDefinitions, then row reads, because
 * each step reads fields that the one before it set.
 */
package com.ralnoro.services.publish.requester;

import com.ralnoro.iom.SAS.IDataService;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.rio.MVAConnection;
import com.ralnoro.rio.MVAResultSet;
import com.ralnoro.rio.MVAResultSetMetaData;
import com.ralnoro.rio.MVAStatement;
import com.ralnoro.rio.RIOException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.CharacterObsValue;
import com.ralnoro.services.publish.Column;
import com.ralnoro.services.publish.DatasetEntryCallbackInterface;
import com.ralnoro.services.publish.DatasetEntryInterface;
import com.ralnoro.services.publish.DateTimeObsValue;
import com.ralnoro.services.publish.NumericObsValue;
import com.ralnoro.services.publish.ObsValue;
import com.ralnoro.services.publish.RemoteResultSet;
import com.ralnoro.services.publish.RemoteResultSetInterface;
import com.ralnoro.services.publish.ServiceResultSet;

import java.rmi.RemoteException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Properties;
import java.util.Vector;

/**
 * A library member entry whose data can be read as rows. Each public method here calls
 * throwExceptionIfClosed before it does any work.
 */
class RequesterDatasetEntry extends RequesterLibraryMemberEntry implements DatasetEntryInterface
{
    /**
     * Cached workspace. It stays null until getWorkspace first runs.
     */
    private IWorkspace _iWorkspace;
    
    /**
     * Owning result package, which supplies the workspace used to reach the data service.
     */
    RequesterResultPackage _requesterResultPackage;

    
    /**
     * One ServiceResultSet built with a null retriever and shared by every entry. hasResultSet
     * returns it only as a non-null marker object.
     */
    private static ResultSet _dummyResultSet=new ServiceResultSet(null);


    RequesterDatasetEntry(RequesterResultPackage requesterResultPackage,
                          org.omg.CORBA.Object    corbaObject) 
                                      throws RemoteException
    {
        // Passes this class as the entry class, so callers outside the class never choose it.
        this(requesterResultPackage, corbaObject, RequesterDatasetEntry.class);
    }

    private RequesterDatasetEntry(RequesterResultPackage requesterResultPackage,
                                  org.omg.CORBA.Object    corbaObject,
                                  Class                   entryClass)
                                      throws RemoteException
    {
        super(corbaObject, 1, entryClass);

        _requesterResultPackage=requesterResultPackage;
    }
    
    /**
     * Returns the workspace, fetching it from the owning package on first use.
     */
    private IWorkspace getWorkspace()
    {
        // Later calls reuse the cached workspace. If the package returns null, the next call asks
        // the package again.
        if (_iWorkspace==null)
        {
            _iWorkspace=_requesterResultPackage.getWorkspace();
        }
        
        return _iWorkspace;
    }

    /**
     * Each call builds a new Retriever with its own connection, statement and query. The Retriever
     * is handed to the ServiceResultSet before the connection opens. The column count and columns
     * are copied in only after setVariableDefinitions has read the metadata. Any
     * TransportException from those steps propagates to the caller.
     */
    public ResultSet getResultSet() throws TransportException
    {
        throwExceptionIfClosed();

        Retriever retriever=new Retriever();
        ServiceResultSet resultSet=new ServiceResultSet(retriever);
        retriever.establishConnection();
        retriever.setVariableDefinitions();
        resultSet.setNumColumns(retriever._numColumns);
        resultSet.setColumns(retriever._columns);

        return resultSet;
    }
    
    public RemoteResultSetInterface getRemoteResultSet()
                                      throws TransportException,
                                             RemoteException
    {
        throwExceptionIfClosed();
        // Wraps a newly built local result set, so each remote request runs its own query.
        return new RemoteResultSet(getResultSet()); 
    }
    
    /**
     * Gives every caller the same shared marker object rather than opening a query.
     */
    public Object hasResultSet()
    {
        throwExceptionIfClosed();

        return _dummyResultSet;
    }
    
    /**
     * Holds the open connection, statement and result set for one read of the dataset. The
     * ServiceResultSet calls back into it to fetch rows and to close.
     */
    private class Retriever implements DatasetEntryCallbackInterface
    {
        int     _numberOfObservationsRead;
        int     _numRows;
        int     _numColumns;
        
        /**
         * One Column per result column, in metadata order. Index i describes JDBC column i+1.
         */
        Column[] _columns;
        
        /**
         * Set by establishConnection and reset to null by close.
         */
        MVAResultSet _mvaRS;
        MVAConnection _mvaConn;
        MVAStatement _mvaSt;
        
        /**
         * Closes the result set, then the statement, then the connection, the reverse of the order
         * they were opened. An SQLException from one close is swallowed so that the remaining
         * closes still run. The fields are nulled, so a second call closes nothing.
         */
        public void close()
        {
            try { if (_mvaRS!=null) _mvaRS.close(); } catch (SQLException se) { }
            try { if (_mvaSt!=null) _mvaSt.close(); } catch (SQLException se) { }
            try { if (_mvaConn!=null) _mvaConn.close(); } catch (SQLException se) { }
            _mvaRS=null;
            _mvaSt=null;
            _mvaConn=null;
        }
        
        /**
         * Returns one row wrapped in a Vector, so each call yields at most one observation. It
         * returns null once the rows are used up.
         */
        public Vector getObservations() throws TransportException
        {
            ObsValue[] observation=getObservation();
            
            if (observation==null)
            {
                return null;
            }
            else
            {
                Vector vector=new Vector();
                vector.addElement(observation);
                return vector;
            }
        }
       
        /**
         * Opens the connection, then the statement, then the query. Each object is stored in its
         * field as soon as it exists, so close can release whatever was opened before a later step
         * failed. Each SQLException is rethrown as a TransportException with the SQL error
         * attached as its cause.
         */
        void establishConnection() throws TransportException
        {
            // The entry's library and member names form the two-level table name used in the
            // query.
            String libname=_iomEntry.Libname();
            String member=_iomEntry.Member();

            IWorkspace workspace=getWorkspace();
            IDataService dataService=workspace.DataService();

            MVAConnection mvaConn;

            try
            {
                // The connection is kept both in a local variable for the next step and in the
                // field that close releases.
                mvaConn = _mvaConn = new MVAConnection(dataService, new Properties());

                if (mvaConn==null)
                {
                    throw new TransportException(RB.getStringResource("RDE.noConn.ex.txt")); // unknown error
                }
            } 
            catch ( SQLException sqle)
            {
                TransportException transportException =
                    new TransportException(sqle,RB.getStringResource("RDE.sql.ex.txt")); // sql error establishing connection
                throw transportException ;
            }
            
            MVAStatement st ;

            try
            {
                st = _mvaSt = (MVAStatement) mvaConn.createStatement();
                
                if (st==null)
                {
                    throw new TransportException(RB.getStringResource("RDE.noStmt.ex.txt")); // unknown error
                }
            } 
            catch ( SQLException se)
            {
                TransportException transportException =
                    new TransportException(se, RB.getStringResource("RDE.sql.ex.txt")); // sql error creating statement
                throw transportException;
            }
 
            try
            {
                // For example, library WORK and member CLASS give "SELECT * from WORK.CLASS;".
                String command="SELECT * from "+libname+"."+member+";";
            
                _mvaRS = (MVAResultSet)st.executeQuery(command);
                
                if (_mvaRS==null)
                {
                    throw new TransportException(RB.getStringResource("RDE.noRS.ex.txt")); // unknown error
                }
            }
            catch (SQLException sqle)
            {
                TransportException transportException =
                    new TransportException(sqle, RB.getStringResource("RDE.sql.ex.txt")); // sql error executing query
                throw transportException;
            }
        }

        
        /**
         * Builds one Column per result column from the query's metadata. It needs the _mvaRS that
         * establishConnection set.
         */
        void setVariableDefinitions() throws TransportException
        {
            try
            {
                MVAResultSetMetaData mvaSetMetaData=
                    (MVAResultSetMetaData) _mvaRS.getMetaData();
                    
                if (mvaSetMetaData==null)
                {
                    throw new TransportException(RB.getStringResource("RDE.noMeta.ex.txt")); 
                }

                _numColumns = mvaSetMetaData.getColumnCount();
                _columns = new Column[_numColumns];

                // JDBC columns count from 1 while the array counts from 0, hence the i - 1 index.
                for ( int i = 1;  i <= _numColumns;  i++ )
                {
                    Column column = new Column();
                    _columns[i - 1] = column;
                    column.setName( mvaSetMetaData.getColumnName(i));
                    
                    String formatName=mvaSetMetaData.getColumnFormatName(i);
                    // An empty format name is stored as null, so an empty name and a missing name
                    // mean the same thing to the Column.
                    if (formatName != null)
                    {
                        if (formatName.length() == 0 )
                        {
                            formatName = null;
                        }
                    }
                    column.setFormat(formatName);
                    
                    String informatName=mvaSetMetaData.getColumnInformatName(i);
                    column.setInformat(informatName);
                    
                    String columnLabel=mvaSetMetaData.getColumnLabel(i);
                    column.setLabel(columnLabel);
                    
                    // numeric and date/time SQL types become type 1, everything else type 2
		    switch( mvaSetMetaData.getColumnType(i) )
 		    {
		        case Types.TINYINT:
		        case Types.SMALLINT:
		        case Types.INTEGER:
		        case Types.BIGINT:
		        case Types.FLOAT:
		        case Types.REAL:
		        case Types.DOUBLE:
		        case Types.BIT:
		        case Types.TIMESTAMP:
			case Types.DATE:
			case Types.TIME:
			    column.setType( (byte) 1 );
			    break;
			// For example, a VARCHAR column takes this branch and gets type 2.
			default:      
			    column.setType( (byte) 2 );
			}
                    int columnDisplaySize=mvaSetMetaData.getColumnDisplaySize(i);
                    // The column's display size is used as its length.
                    column.setLength(columnDisplaySize);
                    
                    // The format and informat lengths and decimals are cast straight to short.
                    short formatLength=(short)mvaSetMetaData.getColumnFormatLength(i);
                    column.setFormatFieldLength(formatLength);
                    short formatDecimal=(short)mvaSetMetaData.getColumnFormatDecimal(i);
                    column.setFormatDecimal(formatDecimal);
                    
                    short informatLength=(short)mvaSetMetaData.getColumnInformatLength(i);
                    column.setInformatFieldLength(informatLength);
                    short informatDecimal=(short)mvaSetMetaData.getColumnInformatDecimal(i);
                    column.setInformatDecimal(informatDecimal);
                    
		    // This is the last call made for each column. getObservation later reads getSQLType to
		    // choose which value class to build.
		    column.setSQLType();
                }
            }
            catch ( SQLException se)
            {
                // A metadata error becomes a TransportException carrying only a resource message.
                TransportException transportException =
                    new TransportException(RB.getStringResource("RDE.sql.ex.txt")); // sql error reading metadata
                throw transportException;
            }
            catch (RIOException re)
            {
                TransportException transportException =
                    new TransportException(RB.getStringResource("RDE.rio.ex.txt")); // rio error reading metadata
                throw transportException;
            }          
        }
        
    
        /**
         * Moves to the next row and converts it into one ObsValue per column. It returns null when
         * no row is left.
         */
        ObsValue[] getObservation() throws TransportException
        {
            boolean hasRow;
            try
            {
                hasRow=_mvaRS.next();
            }
            catch ( SQLException se)
            {
                TransportException transportException =
                    new TransportException(RB.getStringResource("RDE.sql.ex.txt")); // sql error moving to next row
                throw transportException;
            }

            if (!hasRow)
            {
                return null;
            }
               
            int sqltype;
            // Reads _columns, so setVariableDefinitions must have run before the first row is
            // read.
            int numCols=_columns.length;
            ObsValue[] obsValues=new ObsValue[numCols];
            
            for (int i=0; i<numCols; i++)
            {
                sqltype = _columns[i].getSQLType();
                
                try
                {
                    // The column position is looked up by the name recorded in the metadata.
                    int col=_mvaRS.findColumn(_columns[i].getName());
                    
                    if (sqltype == Types.TIMESTAMP)
                    {   
                        // TIMESTAMP, TIME and DATE values are all read with getDouble into a
                        // DateTimeObsValue, each type with its own pair of flags. The cast to
                        // NumericObsValue relies on DateTimeObsValue extending that class.
                        obsValues[i] = new DateTimeObsValue(_columns[i],true,true);
                        ((NumericObsValue)obsValues[i]).setValue(_mvaRS.getDouble(col));               
                    }
                    else if (sqltype == Types.TIME)
                    {    
                        obsValues[i] = new DateTimeObsValue(_columns[i],false,true);
                        ((NumericObsValue)obsValues[i]).setValue(_mvaRS.getDouble(col));               
                     } 
                    else if (sqltype == Types.DATE)
                    {    
                       obsValues[i] = new DateTimeObsValue(_columns[i],true,false);
                       ((NumericObsValue)obsValues[i]).setValue(_mvaRS.getDouble(col));         
                    }
                    else if (sqltype == Types.VARCHAR)
                    {
                        // Only VARCHAR columns are read as strings.
                        obsValues[i] = new CharacterObsValue(_columns[i]);
                        ((CharacterObsValue)obsValues[i]).setString(_mvaRS.getString(col));
                
                    }
                    else
                    {
                        // Every other SQL type is read with getDouble into a NumericObsValue.
                        obsValues[i] = new NumericObsValue(_columns[i]);
                        ((NumericObsValue)obsValues[i]).setValue(_mvaRS.getDouble(col));
                    }
                }     
                catch ( SQLException se)
                {
                    // An error on any column throws away the whole row that was being built.
                    TransportException transportException =
                        new TransportException(RB.getStringResource("RDE.sql.ex.txt")); // sql error reading value
                    throw transportException;
                }
            }
            
            return obsValues;
        }

    }

}
