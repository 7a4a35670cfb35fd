package com.ralnoro.svcs.workspace.common;

import com.ralnoro.iom.SAS.IDBMSConnection;
import com.ralnoro.iom.SAS.IDataService;
import com.ralnoro.iom.SAS.IDataSet;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.ShortSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.svcs.workspace.common.client.SASOutputVariables;
import com.ralnoro.util.Strings;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.UserException;

/**
 * Provides performs an extension of a particular IDataService. This is achieved
 * by encapsulating the "SAS Foundatation" data service and then performing extra
 * operations not directly available in the "vanilla" IDataService.
 * 
 */
public final class DataServiceUtil {

    /**
     * Initial capacity of the buffer used to collect a macro value.
     */
    private static final int VALUE_MAX_NUM_CHARACTERS = 200;
    /**
     * Share one query for all of the instances of this class.
     */
    private static final String QUERY = "SELECT name, offset, value" +
                " FROM sashelp.vmacro" +
                " ORDER BY name, offset, value";
    /**
     * The encapsulated data service.
     */
    private IDataService _dataService;
    
    /**
     * Creates an instance with no data service.
     */
    public DataServiceUtil() {
    }
    
    /**
     * Creates an instance for the specified data service.
     * 
     * @param dataService A "SAS Foundation" data service.
     */
    public DataServiceUtil(IDataService dataService) {
        
        // A null service is rejected here, but the no-argument constructor and setDataService both
        // allow null, so getOutputMacroVariables can still meet a null service.
        if (dataService == null) {
            throw new IllegalArgumentException(
                    "A data service must be specified.");
        }

        setDataService(dataService);        
        
    }
    
    /**
     * Gets this instance's encapsulated data service.
     * @return The data service.
     */
    public IDataService getDataService() {
        return _dataService;
    }
    
    /**
     * Sets this instance's encapsulated data service.
     * @param dataService The data service.
     */
    public void setDataService(IDataService dataService) {
        _dataService = dataService;
    }
    
    /**
     * Gets the values for the specified set of output macro variables by 
     * querying <code>SASHELP.VMACRO</code>.
     * 
     * @param outputParameterNames The names of the macros to get.
     * @param includeSASStandardVariables if <code>true</code> the 
     * "SAS Standard" variables will also be included in the mapping even though
     * they were not specified in <code>outputParameterNames</code>.
     * @return A mapping of macro name to macro values. Note that the values are
     * trimmed.
     * @throws UserException if a call to the data service fails.
     */
    public Map<String,String> getOutputMacroVariables(
            Set<String> outputParameterNames, 
            boolean includeSASStandardVariables)
            throws UserException {
        
        // Sizing hint only; the standard names may overlap the requested ones, so the map can end
        // up holding fewer entries than this.
        int numMacros = includeSASStandardVariables ? 
                    (outputParameterNames.size() + SASOutputVariables.SAS_STANDARD_OUTPUT_VARS.size()) : 
                    outputParameterNames.size(); 
                    
        Map<String,String> outputParameterMap = new HashMap<String,String>(
                numMacros);
        IDBMSConnection connection = null;
        IDataSet iDataSet = null;
        final Logger logger = Logger.getLogger(DataServiceUtil.class);
        
        try {

            final boolean isDebugLogEnabled = logger.isDebugEnabled();
            // Requested names are upper-cased so that they match the upper-case names the view
            // returns; a name given in mixed case is still found.
            final Set<String> outputParamNames = new HashSet<String> (
                    numMacros);
            for(String outputParameterName : outputParameterNames) {
                outputParamNames.add(outputParameterName.toUpperCase());
            }
            if (includeSASStandardVariables) {
                outputParamNames.addAll(SASOutputVariables.SAS_STANDARD_OUTPUT_VARS);
            }
            
            // These are required for calling the connection and the
            // statement.
            final IntHolder warning = new IntHolder();
            final StringHolder warningMessage = new StringHolder();
            // For the executed SQL statement
            final IntHolder bookmarkLength = new IntHolder();
            // For each set, populated by IDataSet.GetColumnDefs()
            final IntHolder numberColumns = new IntHolder();
            final StringSeqHolder columnNames = new StringSeqHolder();
            final LongSeqHolder columnTypes = new LongSeqHolder();
            final LongSeqHolder columnLengths = new LongSeqHolder();
            final StringSeqHolder columnLabels = new StringSeqHolder();
            final StringSeqHolder formatNames = new StringSeqHolder();
            final ShortSeqHolder formatWidths = new ShortSeqHolder();
            final ShortSeqHolder formatDecimals = new ShortSeqHolder();    
            final ShortSeqHolder formatLengths = new ShortSeqHolder();     
            final StringSeqHolder informatNames = new StringSeqHolder();    
            final ShortSeqHolder informatWidths = new ShortSeqHolder();     
            final ShortSeqHolder informatDecimals = new ShortSeqHolder();   
            final OctetSeqHolder sortedBy = new OctetSeqHolder();       
            
            // For IDataSet.GetRecordCounts()
            final IntHolder logicalRecordCount = new IntHolder();
            final IntHolder physicalRecordCount = new IntHolder();  
            
            // For asking for the values
            final VariableArray2dOfStringHolder characterValues = 
                        new VariableArray2dOfStringHolder();
            final VariableArray2dOfDoubleHolder numericValues = 
                        new VariableArray2dOfDoubleHolder();
            final VariableArray2dOfOctetHolder missingNumericValues = 
                        new VariableArray2dOfOctetHolder();   
            // To determine which record is which.
            final OctetSeqHolder bookmarks = new OctetSeqHolder();
            final IntHolder status = new IntHolder();
         
            // The connection is released in the finally block whether or not the query or any read
            // fails, so it is never left open on an exception.
            connection = 
                    _dataService.ConnectToDBMS("SQLVIEW", "", warning, warningMessage);
            iDataSet = connection.ExecuteQuery(QUERY, true, 
                    bookmarkLength, warning, warningMessage);
            
            // The column definitions are fetched but not consulted; the loop assumes column 0
            // holds the name and column 1 the value, in the order the SELECT lists them.
            iDataSet.GetColumnDefs(new boolean[]{}, numberColumns, 
                    columnNames, columnTypes, columnLengths, columnLabels, 
                    formatNames, formatWidths, formatDecimals, formatLengths, 
                    informatNames, informatWidths, informatDecimals, sortedBy);
            
            // The logical record count bounds the single read that follows, so every row of the
            // view is fetched in one call.
            iDataSet.GetRecordCounts(logicalRecordCount, physicalRecordCount);
            // Read all records from the start of the result set.
             iDataSet.ReadRecords(0, 0, new byte[0], 
                        logicalRecordCount.value, 0, characterValues, 
                        numericValues, missingNumericValues, bookmarks, status);
            
            String[][] stringValues = characterValues.value;
            
            if (isDebugLogEnabled) {
                logger.debug("Macro values returned = " +
                        stringValues.length);
            }
            
            // A macro's value may span several rows, one per offset; the ORDER BY groups rows by
            // name and puts their pieces in offset order so they can be joined as they arrive.
            String[] strings = null;
            String macroName = null;
            StringBuilder valueBuffer = null;
            final int rowCount = stringValues.length;
            
            // Order is important here. "Name" must appear first and the 
            // "value" second in the SELECT list. 
            for (int i = 0; i < rowCount; ++i) {
                strings = stringValues[i];

                for (int index = 0; index < strings.length; ++index) {
                    if (0 == index) {
                        // A new name closes the value collected for the previous tracked name;
                        // while the name repeats, the next value piece is appended instead.
                        if (!Strings.equal(macroName, strings[index], true, true)) {
                            // Check that we were tracking an interesting name.
                            if (null != macroName) {
                                outputParameterMap.put(macroName, valueBuffer.
                                    toString().trim());
                            }

                            // Macro names are always uppercase
                            macroName = strings[index].trim();
                            // A name that was not requested resets tracking and skips the rest of
                            // the row, so none of its rows add to any value.
                            if (!outputParamNames.contains(macroName)) {
                                // Not a macro name we are interested in.
                                // Stop looking.
                                macroName = null;
                                break;
                            }

                            // Start tracking the value for this name.
                            valueBuffer = new StringBuilder(
                                    VALUE_MAX_NUM_CHARACTERS);

                        } // else already have a non null mapping, so add value.
                    } else if (1 == index) {
                        // Pieces are appended untrimmed to keep spaces that fall at a piece
                        // boundary; only the joined value is trimmed when it is stored.
                        valueBuffer.append(strings[index]);
                    }
                } 
            }
                
            // The last tracked macro has no following name to close it, so it is stored here. When
            // no rows match, the map is returned empty.
            if (null != macroName) {
                outputParameterMap.put(macroName, valueBuffer.toString().
                        trim());
            }
                
        } finally {
            if (iDataSet != null) {
                iDataSet._release();
                iDataSet = null;
            }
            // Releasing and then clearing the reference keeps the connection from being released
            // twice.
            if (connection != null) {
                connection._release();
                connection = null;
            }   
        }

        return outputParameterMap;
        
    }
        
    /**
     * Gets the query used for the {@link #getOutputMacroVariables} method.
     * @return The query.
     */
    public static String getQuery() {
        return QUERY;
    }
    
    /**
     * Tidy up on destruction.
     */
    public void destroy() {
        // Clearing the reference leaves the instance unusable for queries until setDataService is
        // called again.
        _dataService = null;
    }

}
