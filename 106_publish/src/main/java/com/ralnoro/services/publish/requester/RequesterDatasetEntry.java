/*
 * Exposes one SAS library member from a result package as a JDBC ResultSet. getResultSet builds a
 * Retriever, which opens an MVA connection and statement on the workspace's data service. It
 * counts the rows, opens a SELECT * cursor, and turns the column metadata and any annotations into
 * Column objects and ExtendedAttributeData. The Retriever is then handed to a ServiceResultSet, or
 * to an AnnotatedServiceResultSet when the cursor wraps an AnnotatedResultSet, which pulls rows
 * through it one at a time. The Retriever owns the connection, statement and cursor until its
 * close releases them, and the workspace is fetched once from the result package and cached.
 */
package com.ralnoro.services.publish.requester;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SAS.IDataService;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.rio.MVAConnection;
import com.ralnoro.rio.MVAResultSet;
import com.ralnoro.rio.MVAResultSetMetaData;
import com.ralnoro.rio.MVAStatement;
import com.ralnoro.rio.RIOException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.AnnotatedServiceResultSet;
import com.ralnoro.services.publish.CharacterObsValue;
import com.ralnoro.services.publish.Column;
import com.ralnoro.services.publish.DatasetEntryCallbackInterface;
import com.ralnoro.services.publish.DatasetEntryInterface;
import com.ralnoro.services.publish.DateTimeObsValue;
import com.ralnoro.services.publish.ExtendedAttributeData;
import com.ralnoro.services.publish.NumericObsValue;
import com.ralnoro.services.publish.ObsValue;
import com.ralnoro.services.publish.RemoteResultSet;
import com.ralnoro.services.publish.RemoteResultSetInterface;
import com.ralnoro.services.publish.ServiceResultSet;
import com.ralnoro.sql.AnnotatedResultSet;

import java.rmi.RemoteException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import org.apache.log4j.Logger;

// A RequesterDatasetEntry gets a ServiceResultSet from the IOM layer.

// The public methods check whether the entry has been closed before
// doing any work.

@SASScope
class RequesterDatasetEntry extends RequesterLibraryMemberEntry
        implements DatasetEntryInterface {

    // keep a reference to the ResultPackage
    RequesterResultPackage _requesterResultPackage;
 
    // keep a reference to the iWorkspace
    private IWorkspace _iWorkspace;

    // a constructor
    RequesterDatasetEntry(RequesterResultPackage requesterResultPackage,
                          org.omg.CORBA.Object iomEntry)
            throws RemoteException {
        	super(iomEntry, 1, RequesterDatasetEntry.class);
        	_requesterResultPackage = requesterResultPackage;
    }

    /**
     * The workspace is asked of the result package on first use and cached; if the package returns
     * null, the next call asks again.
     */
    private IWorkspace getWorkspace() {
        if (_iWorkspace == null) {
            _iWorkspace = _requesterResultPackage.getWorkspace();
        }

        return _iWorkspace;
    }

    public ResultSet getResultSet() throws TransportException {
        
        // establishConnection must run before setVariableDefinitions, because the latter reads
        // metadata from the cursor the former opens. If either throws a TransportException, the
        // retriever is closed so a half-opened connection or statement is released before the
        // exception is rethrown.
        throwExceptionIfClosed();
        Retriever retriever = new Retriever();
        
        try {
            retriever.establishConnection();
            retriever.setVariableDefinitions();
        } catch (TransportException e) {
            retriever.close();
            throw e;
        }
        ServiceResultSet resultSet = null;
        
        try {
        	// The annotated variant is chosen only when the driver's cursor wraps an
        	// AnnotatedResultSet. The row count passed in comes from the COUNT(*) query and stays
        	// 0 if that query returned no row.
        	if(retriever.hasExtendedAttributes()) {
        		resultSet = new AnnotatedServiceResultSet(
        				retriever, retriever.getNumRows());
        	}
        	else {
        		resultSet = new ServiceResultSet(
        				retriever, retriever.getNumRows());
        	}
        } catch(SQLException e) {
        	throw new TransportException(e.getMessage());
        }
        
        // Column count and definitions are copied from the retriever after construction, not
        // through the constructor.
        resultSet.setNumColumns(retriever._numColumns);
        resultSet.setColumns(retriever._columns);
        
        return resultSet;
    }
    
	public RemoteResultSetInterface getRemoteResultSet() 
	        throws TransportException, RemoteException {
		
		throwExceptionIfClosed();
		// Each call goes through getResultSet, so every remote result set gets its own Retriever,
		// connection and cursor.
		return new RemoteResultSet(getResultSet());
	}

    // this dummy result set will not be asigned, we will just test
    // whether or not it is there.
    private static final ResultSet DUMMY_RESULTSET =
            new ServiceResultSet(null);

    public Object hasResultSet() {
        
        throwExceptionIfClosed();
        // The same static placeholder is returned for every open entry; only its being non-null
        // matters to callers.
        return DUMMY_RESULTSET;
    }
    
    // this class gives us access to an entry's callback ResultSet
    @SASScope
    private class Retriever implements DatasetEntryCallbackInterface {

        /**
         * Filled from the COUNT(*) query in establishConnection, before any row is read.
         */
        int _numRows;
        int _numColumns;
        /**
         * Holds the columns at indices 0 to n-1, while metadata uses 1-based indices; filled by
         * setVariableDefinitions and read by getObservation for every row.
         */
        Column[] _columns;
        /**
         * The open SELECT * cursor; getObservation advances it one row per call.
         */
        MVAResultSet _mvaRS;
        MVAConnection _mvaConn;
        MVAStatement _mvaStatement;
        
        /**
         * Collects the dataset-level annotations during setVariableDefinitions;
         * getExtendedAttributes hands out this same instance.
         */
        ExtendedAttributeData _extendedAttributeData 
            = new ExtendedAttributeData();
        
        public boolean hasExtendedAttributes() throws SQLException {
        	// Precondition: establishConnection has already set _mvaRS; otherwise this
        	// dereferences null.
        	return _mvaRS.isWrapperFor(AnnotatedResultSet.class);
        }
        
        public synchronized void close() {

            // Synchronized, and each handle is nulled once it is released, so repeated calls skip
            // what is already closed. The statement and connection are still closed when closing
            // the cursor throws.
            if (_mvaRS != null) {
                try {
                    _mvaRS.close();

                    // prevent file close twice if callback has been closed
                    _mvaRS = null;
                } catch (Exception e) {
                	Logger logger = Logger.getLogger(RequesterDatasetEntry.class);
            		// Only a warning is logged, so a failed close never propagates to the caller.
            		if (logger != null) {
            			logger.warn(
            					RB.getStringResource("RDE.clsRS.ex.txt"), 
            					e);
            		}
                }
            }
            closeStatementAndConnection();
        }

        private void closeStatementAndConnection() {
            try {
                if (_mvaStatement != null) {
                    // The field is cleared before close is attempted, so a close that throws is
                    // not retried on a later call. The statement is closed before the connection
                    // it came from.
                    MVAStatement stmt = _mvaStatement;
                    _mvaStatement = null;
                    stmt.close();
                }
            } catch (Exception e) {
                Logger.getLogger(RequesterDatasetEntry.class).warn(
                        RB.getStringResource("RDE.clsRS.ex.txt"), e);
            }
            try {
                if (_mvaConn != null) {
                    MVAConnection conn = _mvaConn;
                    _mvaConn = null;
                    conn.close();
                }
            } catch (Exception e) {
                Logger.getLogger(RequesterDatasetEntry.class).warn(
                        RB.getStringResource("RDE.clsRS.ex.txt"), e);
            }
        }
        
        public int getNumRows() throws TransportException {
            // Reports the COUNT(*) value taken when the connection was set up, independent of how
            // many rows have been read.
            return _numRows;
        }

        // obtain observations represented as <code>ObsValue</code>'s
        public Vector getObservations() throws TransportException {
            // Each call yields a one-element Vector holding the next row's ObsValue array, so the
            // consumer receives rows one at a time.
            ObsValue[] currentRow = getObservation();
            if (currentRow == null) return null;
            Vector v = new Vector();
            v.addElement(currentRow);
            return v;
        }
		
        void establishConnection() throws TransportException {
        	//get the libname and dataset name
        	String library = _iomEntry.Libname();
        	// The library and member names are joined as library.member directly into both SQL
        	// texts below.
        	String member = _iomEntry.Member();
        	
            IWorkspace workspace = getWorkspace();
            IDataService ids = workspace.DataService();//Get data Service via Workspace
        	
        	//set up connection
            MVAConnection mvaConn;
        	try{
        		mvaConn = new MVAConnection(ids, new Properties());
        		// Stored in the field right away, so if a later step fails, the close in
        		// getResultSet can still release this connection.
        		_mvaConn = mvaConn;
        	
        	if (mvaConn == null){
        		throw new TransportException(
        				RB.getStringResource("RDE.noConn.ex.txt"));
        	}
        	}catch(SQLException e){
        		throw new TransportException(
        				e, RB.getStringResource("RDE.sql.ex.txt"));
        	}

        	//get statement
        	MVAStatement mvaStatement;
        	try{
        		mvaStatement = (MVAStatement) mvaConn.createStatement();
        		// Stored immediately for the same reason as the connection: close must find it
        		// after a later failure.
        		_mvaStatement = mvaStatement;
	        	if (mvaStatement == null){
	        		throw new TransportException(
	        				RB.getStringResource("RDE.noStmt.ex.txt"));
	        			}
	        	}//try()
        	catch(SQLException e){
        		throw new TransportException(
        				e, RB.getStringResource("RDE.sql.ex.txt"));
        	}//catch()
        	
        	//execute the statements to get the data and do the work
        	try{
        		// The count runs first on the same statement. Under JDBC, executing the second
        		// query closes this count result set. For example, a member with 3 observations
        		// sets _numRows to 3.
        		ResultSet rs = mvaStatement.executeQuery(
        				"SELECT COUNT(*) from "+
        				library + '.' + member+';');
        		if(rs.next()){
        			_numRows = rs.getInt(1);
        		}//if(rs.next)
        		// The cast relies on the driver returning its own MVAResultSet type.
        		_mvaRS = (MVAResultSet)mvaStatement.executeQuery(
        				"SELECT * from " + library + 
        				'.' + member+';');
        		if (_mvaRS == null){
        			throw new TransportException(
        				RB.getStringResource("RDE.noRS.ex.txt"));
        		}
        	}//try()
        	catch(SQLException e){
        		throw new TransportException(
        				e,RB.getStringResource("RDE.sql.ex.txt"));
        	}//catch()

        }
        
        void setVariableDefinitions() throws TransportException {
        	try {
	    		MVAResultSetMetaData mvaMD = 
	    			(MVAResultSetMetaData) _mvaRS.getMetaData();
	    		
	    		if (mvaMD == null){
	    			throw new TransportException(
	    					RB.getStringResource("RDE.noMeta.ex.txt"));
	    		}//if()
	    		AnnotatedResultSet attrs = null;
	    		// Each dataset annotation is routed by its key. A key named in wasAnnotationsNull
	    		// is recorded as missing with '.'. Otherwise a String value goes to the character
	    		// map and a Double to the numeric map, and values of any other type are dropped.
	    		// Example: {A:"x", B:2.0, C listed as null} gives char {A:"x"}, numeric {B:2.0},
	    		// missing {C:'.'}.
	    		if (_mvaRS.isWrapperFor(AnnotatedResultSet.class)) {
	    			attrs = _mvaRS.unwrap(AnnotatedResultSet.class);
	    			if (attrs.hasResultSetAnnotations()) {
	    				Map<String, Object> dsattrs = 
	    					attrs.getResultSetAnnotations();
	    				
	    				String[] missingAttrs = 
	    					attrs.wasAnnotationsNull();
	    				
	    				Map<String, String> dsCharAttrs = 
	    					_extendedAttributeData.
	    						getDataSetCharacterAttributes();
	    				Map<String, Double> dsNumAttrs = 
	    					_extendedAttributeData.
	    						getDataSetNumericAttributes();
	    				Map<String, Character> dsMissingAttrs = 
	    					_extendedAttributeData.
	    					getDataSetMissingValueAttributes();
	    				
	    				Iterator<Map.Entry<String, Object>> it = 
	    					dsattrs.entrySet().iterator();
	    				while(it.hasNext()) {
	    					boolean missing = false;
	    					Map.Entry<String, Object> pairs = 
	    						(Map.Entry<String, Object>) it.next();
	    					String key = pairs.getKey();
	    					
	    					// A linear scan of the null-annotation names; missingAttrs must be
	    					// non-null here.
	    					for (int i=0; i<missingAttrs.length; i++) {
		    					if(key.equals(missingAttrs[i])){
									dsMissingAttrs.put(key, '.');
									missing = true;
		    						break;
		    					}
	    					}
	    					
	    					//If value is is not in the list of missing
	    					//Attributes
	    					if(!missing){
										
				    			if(pairs.getValue() instanceof String) {
									dsCharAttrs.put(
											key, 
											(String) pairs.getValue());
				    			}
								else if(pairs.getValue() instanceof Double) {
									dsNumAttrs.put(
											key, 
											(Double) pairs.getValue());
								}
	    					}//if(!missing)
	    					
	    				}//while
	    			}//if (attrs.hasResultSetAnnotations())
	    		}//if (_mvaRS.isWrapperFor(AnnotatedResultSet.class))
	    		
	    		_numColumns = mvaMD.getColumnCount();
	    		
	    		// define the columns returned in the resultset		
	    		_columns = new Column[_numColumns];
	    		
	    		String colFormat; //get format first so it can be used later
	    		// ci is the 1-based JDBC column index; its Column is stored at slot ci-1.
	    		for (int ci = 1; ci <= _numColumns; ci++) {
	    			Column currentCol = new Column();
		
	    			// publish layer variable assignment
	    			_columns[ci-1] = currentCol;			
	    			
	    			// Fill the column from the result set metadata.
					currentCol.setName(mvaMD.getColumnName(ci));

					colFormat = 
						mvaMD.getColumnFormatName(ci);
					
					// An empty format name is turned into null, so a column without a format
					// always carries null; the informat name is stored as returned.
					if (colFormat != null){
						if (0 == colFormat.length()){
							colFormat = null;
						}
					}//if (colFormat != null)
					currentCol.setFormat(colFormat);
											
					currentCol.setInformat(				
							mvaMD.getColumnInformatName(ci));
					
					currentCol.setLabel(mvaMD.getColumnLabel(ci));					
					
					// Map the SQL type to numeric or character.
					
					int columnType = mvaMD.getColumnType(ci);
					
					// Integer, floating-point, date, time and timestamp types become numeric (1).
					// Everything else, VARCHAR included, becomes character (2). For example,
					// Types.DATE gives 1 and Types.VARCHAR gives 2.
					switch(columnType){
	    			case Types.BIT:
	    			case Types.TINYINT:
	    			case Types.BIGINT:
	    			case Types.INTEGER:
	    			case Types.SMALLINT:
	    			case Types.FLOAT:
	    			case Types.REAL:
	    			case Types.DOUBLE:
	    			case Types.DATE:
	    			case Types.TIME:
	    			case Types.TIMESTAMP: currentCol.setType((byte)1); //numeric
	    									break;
					default:				currentCol.setType((byte)2); //char
											break;
					}//switch
										
					currentCol.setLength(			
							mvaMD.getColumnDisplaySize(ci));
					// Format and informat lengths and decimals are cast to short.
					currentCol.setFormatFieldLength(			
							(short)
							mvaMD.getColumnFormatLength(ci));
					currentCol.setFormatDecimal(			
							(short)
							mvaMD.getColumnFormatDecimal(ci));
					currentCol.setInformatFieldLength(			
							(short)(mvaMD.
									getColumnInformatLength(ci)));
					currentCol.setInformatDecimal(			
							(short)(mvaMD.
									getColumnInformatDecimal(ci)));
					// getObservation later branches on the SQL type this column reports.
					currentCol.setSQLType();
	    			
					//Here is where we will assign extended attributes
					if(attrs == null || !attrs.hasColumnAnnotations(
						currentCol.getName())){
						continue;
					}//if
					
					Map<String, Object> colAttrs = 
						attrs.getColumnAnnotations(
							currentCol.getName());
					
					// The same null-annotation name list used at dataset level is consulted for
					// every column.
					String[] missingAttrs = 
						attrs.wasAnnotationsNull();
					
					// Column annotations follow the same routing as the dataset ones, but into the
					// column's own missing, character and numeric maps.
					Iterator it = colAttrs.entrySet().iterator();
					while(it.hasNext()) {
						boolean missing = false;
						Map.Entry<String, Object> pairs = 
							(Map.Entry<String, Object>) it.next();
						String key = pairs.getKey();
						
						for (int i=0; i<missingAttrs.length; i++) {
	    					if(key.equals(missingAttrs[i])){
								currentCol.getMissingValueAttributes().
								put(key, '.');
								missing = true;
	    						break;
	    					}
						}
						
						//If value is is not in the list of missing
						//Attributes
						if(!missing){
									
			    			if(pairs.getValue() instanceof String) {
			    				currentCol.getCharacterAttributes().
			    					put(key, 
			    							(String) pairs.getValue());
			    			}
							else if(pairs.getValue() instanceof Double) {
								currentCol.getNumericAttributes().
									put(key, 
										(Double) pairs.getValue());
							}
						}//if(!missing)
						
					}//while
					
	    		}//for


	    	}//try()
	    	catch (SQLException ex) {
	    		// Both driver exception kinds become a TransportException carrying only a resource
	    		// message.
	    		throw new TransportException(RB.getStringResource("RDE.sql.ex.txt"));
	    	}
	    	catch (RIOException ex) {
	    		throw new TransportException(RB.getStringResource("RDE.rio.ex.txt"));
	    	}
        }
        
        ObsValue[] getObservation() throws TransportException {       

        	//Move the MVA cursor to the next row
        	try {
        		// Advances the cursor before reading, so the first call reads the first row.
        		_mvaRS.next();
        	}
        	catch (SQLException ex) {
        		throw new TransportException(RB.getStringResource("RDE.sql.ex.txt"));
        	}

        	//Create new ObsValue for every column
        	int nvars=_columns.length;
        	ObsValue[] currentRow = new ObsValue[nvars];
        	for (int y = 0; y < nvars; y++) {
        		int sqltype = _columns[y].getSQLType();
        		
        		try{
	        		// The column is looked up by name on every row rather than by its position.
	        		int index = _mvaRS.findColumn(_columns[y].getName());

					// TIMESTAMP, TIME and DATE values are all read as doubles into
					// DateTimeObsValue, with flag pairs (true, true), (false, true) and (true,
					// false). VARCHAR is read as a string, and every other type as a double into
					// NumericObsValue.
					if (sqltype == java.sql.Types.TIMESTAMP) {
						currentRow[y] = 
								new DateTimeObsValue(_columns[y], true, true);
						((NumericObsValue)currentRow[y]).
								setValue(_mvaRS.getDouble(index));
					} //sqlType == 93
					else if (sqltype == java.sql.Types.TIME){
						currentRow[y] = 
							new DateTimeObsValue(_columns[y], false, true);
						((NumericObsValue)currentRow[y]).
							setValue(_mvaRS.getDouble(index));
					} //sqlType == 92
					else if (sqltype == java.sql.Types.DATE){
						currentRow[y] =
							new DateTimeObsValue(_columns[y], true, false);
						((NumericObsValue)currentRow[y]).
							setValue(_mvaRS.getDouble((index)));
					}//sqltype == 91
					else if (sqltype == java.sql.Types.VARCHAR) {
						currentRow[y] = 
								new CharacterObsValue(_columns[y]);
						((CharacterObsValue)currentRow[y]).
								setString(_mvaRS.getString(index));
					} //sqlType == 12
					else{
						currentRow[y] = new NumericObsValue(_columns[y]);
						((NumericObsValue)currentRow[y]).
								setValue(_mvaRS.getDouble(index));
					}
					// wasNull refers to the getter just called above, so it must follow that read
					// directly.
					currentRow[y].setMissing(_mvaRS.wasNull());
					
					}//try()
        		catch(SQLException ex){
        			throw new TransportException
        				(RB.getStringResource("RDE.sql.ex.txt"));
        		}
			}//for(int y)
        	
        	return currentRow;
        }

    public ExtendedAttributeData getExtendedAttributes() 
    		throws TransportException {
    	
    	// The same instance is filled by setVariableDefinitions, so it holds no attributes until
    	// that has run.
    	return _extendedAttributeData;
    }	
 	    
    
    }

}
