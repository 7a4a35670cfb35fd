/*
 * Serves dashboard indicator data from Information Maps, both relational and OLAP. The first token
 * of a query string is used as a metadata key to load the map, with a fallback to a search by
 * query name that must find exactly one match. That lookup feeds three things: the tree of folders
 * and items, the list of filter prompt labels, and the main data run. getSourceData turns the map
 * into a DataSelection through setupDataSelection, which orders data items, assigns OLAP roles and
 * rebuilds filter entries in the query's auxiliary parameters. It then runs the selection through
 * an OLAP or relational adapter and converts the result into ModelSourceData columns. init must
 * run first, because it caches the data source definition that the name, description and id
 * getters read.
 */
package com.ralnoro.bi.dashboard.provider;

import com.ralnoro.MissingValues;
import com.ralnoro.bi.dashboard.common.DashboardException;
import com.ralnoro.bi.dashboard.common.DashboardUtil;
import com.ralnoro.bi.dashboard.common.Logger;
import com.ralnoro.bi.dashboard.common.ObjectLocation;
import com.ralnoro.bi.dashboard.context.DashboardContext;
import com.ralnoro.bi.dashboard.context.DashboardServices;
import com.ralnoro.bi.dashboard.context.DashboardServicesException;
import com.ralnoro.bi.dashboard.i18n.RB;
import com.ralnoro.bi.dashboard.indicator.Column;
import com.ralnoro.bi.dashboard.model.AuxiliaryQueryParameter;
import com.ralnoro.bi.dashboard.model.IndicatorModelConfig;
import com.ralnoro.bi.dashboard.model.IndicatorModelManager;
import com.ralnoro.bi.dashboard.model.ModelQuery;
import com.ralnoro.bi.dashboard.model.ModelSourceData;
import com.ralnoro.bi.dashboard.model.MutableDataPoint;
import com.ralnoro.bi.dashboard.model.PropertyMapping;
import com.ralnoro.bi.dashboard.param.ParamResolver;
import com.ralnoro.iquery.dataretrieval.QueryConnector;
import com.ralnoro.iquery.dataretrieval.RetrievalPolicy;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceFactory;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.iquery.metadata.InvalidIDException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.StructureOfData;
import com.ralnoro.iquery.metadata.business.BriefInformationMap;
import com.ralnoro.iquery.metadata.business.BusinessItem;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.CompoundFilter;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemActionType;
import com.ralnoro.iquery.metadata.business.DataItemReference;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.DataSelectionFactory;
import com.ralnoro.iquery.metadata.business.FilterItem;
import com.ralnoro.iquery.metadata.business.Governing;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.iquery.metadata.business.InformationMapFactory;
import com.ralnoro.iquery.metadata.business.MapFolder;
import com.ralnoro.iquery.metadata.business.Prompt;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.iquery.metadata.business.StructureOfDataItem;
import com.ralnoro.iquery.metadata.expr.ConditionalRelationType;
import com.ralnoro.iquery.metadata.expr.ConstantExpression;
import com.ralnoro.iquery.metadata.expr.relational.SimpleConditionalExpression_Between;
import com.ralnoro.iquery.metadata.physical.Dimension;
import com.ralnoro.iquery.metadata.physical.OlapItem;
import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.TextDefinition;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.webapp.ServicesFacade;
import com.ralnoro.servlet.tbeans.models.TreeNode;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;
import com.ralnoro.storage.iquery.BusinessQueryToTableModelAdapter;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.text.SASDateTimeFormat;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * InfoMapProvider.  This implementation of the Provider interface retrieves
 * indicator data from relational and OLAP Information Maps.
 */
public class InfoMapProvider extends AbstractProvider {

	private static Logger logger = Logger.getLogger(InfoMapProvider.class);
	
	/**
	 * Role values are stored in auxiliary parameters of group "ROLES". setRole matches
	 * COLUMN_ROLE, ROW_ROLE and BACKGROUND_ROLE ignoring case, but matches NO_ROLE by exact
	 * equals, and a NO_ROLE item gets no result reference.
	 */
	public static final String COLUMN_ROLE = "COLUMN_ROLE";
	
	public static final String ROW_ROLE = "ROW_ROLE";
	
	public static final String BACKGROUND_ROLE = "BACKGROUND_ROLE";
	
	public static final String NO_ROLE = "NO_ROLE";
	
	/**
	 * Top level folder containing all mapped field names to be used as drag items.
	 */
	private TreeNode fieldTreeRootFolder = null;
	private String proxyHost = null;
	private int proxyPort = -1;
	private JDBCDataSourceDef myDataSourceDef = null;
	private DashboardServices svcs = null;
	/**
	 * Set from the data source definition in init. When true, getSourceData replaces the caller's
	 * context with the admin dashboard context before loading the map.
	 */
	private boolean alwaysConnectAsAdminUser = false;

    @Override
    public void init(IndicatorModelManager modelManager, DataSourceDef dataSourceDef) throws ProviderInitException {
		// Runs before the checks below, so the superclass receives the definition even when a
		// check then throws.
		super.init(modelManager, dataSourceDef);
		svcs = DashboardServices.getInstance();

		// Validate the DataSourceDef
		if (dataSourceDef == null ) {
		        throw new ProviderInitException("Can't init InfoMapProvider with a null dataSourceDef");
		    }
		// Only JDBCDataSourceDef instances are accepted, the same type getDataSourceDefClass
		// reports; any other type fails initialisation.
		if (!(dataSourceDef instanceof JDBCDataSourceDef)) {
			throw new ProviderInitException("dataSourceDef: " + dataSourceDef.getName() +
					" not instanceof InfoMapDataSourceDef");
		}
		// Read back through getDataSourceDef and cached here; this copy feeds getProviderName,
		// getProviderDescription and getId.
		myDataSourceDef = (JDBCDataSourceDef) getDataSourceDef();
		if (myDataSourceDef != null) {
		        Boolean b = myDataSourceDef.getAlwaysConnectAsAdminUser();
		        // A null setting leaves the flag at its current value, which is false on a fresh
		        // instance, so only an explicit TRUE makes data runs use the admin context.
		        alwaysConnectAsAdminUser = (b != null ? b.booleanValue(): alwaysConnectAsAdminUser);
		    }
    }
	
    /**
     * The type init accepts; init rejects any definition that is not an instance of it.
     */
    @Override
    public Class<? extends DataSourceDef> getDataSourceDefClass() {
    	return JDBCDataSourceDef.class;
    }
    
    /**
     * The Provider API: This field info is used when writing out this object.
     */
    @Override
    public String[] getMapping() {

        // Determines the schema. They are:
        //  - ObjectLocationMapping.xml
        //  - LocalizedTextBundleMapping.xml
        //  - DashboardFrameworkEntityMapping.xml
        //  - PersistedDashboardFrameworkEntityMapping.xml
    	//  - TimingCacheDirectiveMapping.xml
    	//  - JDBCDataSourceDefMapping.xml
        return new String[] { "ObjectLocationMapping.xml",
        		"LocalizedTextBundleMapping.xml",
        		"DashboardFrameworkEntityMapping.xml",
        		"PersistedDashboardFrameworkEntityMapping.xml",
        		"TimingCacheDirectiveMapping.xml",
        		"JDBCDataSourceDefMapping.xml"
        		};
    }
	
	/**
     * The Provider API: Returns the tile used as the query string editor.
     */
    @Override
    public String getQueryEditorTile() {
        return "/tiles-components/infomapQueryPane.jsp";
    }

    /**
     * Returns null until init has stored a definition; getProviderDescription and getId behave the
     * same way.
     */
    public String getProviderName(Locale locale) {
        return (myDataSourceDef != null ? myDataSourceDef.getName(locale) : null);
    }

    public String getProviderDescription(Locale locale) {
        return (myDataSourceDef != null ? myDataSourceDef.getDescription(locale) : null);
    }

    /**
     * The Provider API: Returns the TreeNode holding the folders and items of the Information Map.
     */
    public TreeNode getRootTreeFolder(ModelQuery query, List<AuxiliaryQueryParameter> auxRoleParams, DashboardContext ctx) throws ProviderDataException {
            // Loads the map without an IndicatorModelConfig, so a match found by name is not saved
            // back. Each of the four checked failures is rewrapped with its own message.
            try {
                TreeNode root = null;
                InformationMap infoMap = this.getInformationMap(query, ctx);
                root = getRootTreeFolder(infoMap, auxRoleParams, ctx);
                return root;
            } catch (MetadataException e) {
                throw new ProviderDataException(e.getMessage(), e);
            } catch (DashboardServicesException e) {
                throw new ProviderDataException(e.getMessage(), e);
            } catch (RemoteException e) {
                throw new ProviderDataException(e.getMessage(), e);
            } catch (ServiceException e) {
            	throw new ProviderDataException(e.getMessage(), e);
            }
    }

    /**
     * Convenience method for other code to call.  Finds the Information Map referenced by the query,
     * taking the IndicatorModelConfig into account.
     * @param modelConfig - a representation of the InfoMap query
     * @param query - an Ajax representation of the InfoMap query
     * @param ctx - a Dashboard Context object
     * @return the Information Map, or null if it could not be found
     * @throws MetadataException
     * @throws DashboardServicesException
     * @throws RemoteException
     * @throws ServiceException
     */
    public InformationMap getInformationMap(IndicatorModelConfig modelConfig, ModelQuery query, DashboardContext ctx) throws MetadataException, DashboardServicesException, RemoteException, ServiceException {
        InformationMap infoMap = null;
        
        // Try to find the Information Map
        String queryStr = this.getQueryString(ctx, query);
        String path = query.getQueryPath();
        // A null query string means there is nothing to look up, so null is returned without
        // touching metadata.
        if (queryStr == null) {
        	return infoMap;
        }
        queryStr = queryStr.trim();
        // Only the first space-separated token is the metadata key. For "K1 extra words" the key
        // becomes "K1" and the rest is ignored here.
        int firstSpacePos = queryStr.indexOf(" ");
        if (firstSpacePos != -1) {
        	queryStr = queryStr.substring(0, firstSpacePos);
        }
        // The key, the query path and modelConfig go to the private lookup. A non-null config lets
        // a match found by name be written back into it.
        String key = queryStr;
        
        // See if we can get the Information Map
        infoMap = getInformationMap(key, path, modelConfig, query, ctx);
        
        return infoMap;
    }
    
    /**
     * Convenience method for other code to call.  Finds the Information Map referenced by the query.
     * @param query - an Ajax representation of the InfoMap query
     * @param ctx - a Dashboard Context object
     * @return the Information Map, or null if it could not be found
     * @throws MetadataException
     * @throws DashboardServicesException
     * @throws RemoteException
     * @throws ServiceException
     */
    public InformationMap getInformationMap(ModelQuery query, DashboardContext ctx) throws MetadataException,
        DashboardServicesException, RemoteException, ServiceException {
        // The cast selects the public three-argument overload rather than the private one. Without
        // a config, a fallback match by name is still used but is not saved.
        return getInformationMap((IndicatorModelConfig)null, query, ctx);
    }

    /**
     * The Provider API: The core data retrieval method of the Provider interface.
     */
    @Override
    public ModelSourceData getSourceData(ModelQuery query, ParamResolver paramResolver, DashboardContext ctx) throws ProviderDataException {

		BusinessQueryToTableModelAdapter adapter = null;
		SessionContextInterface sessCtx = null;
		Object lock = null;
		BusinessQueryToOLAPDataSetAdapter olapAdapter = null;
		QueryConnector connector = null;
		String[] formatNames = null;
        try {
            DashboardServices dboardServices = DashboardServices.getInstance();
            // Find the information map, run the query, convert model to TableModel and then compute ModelSourceData
            String queryStr = this.getQueryString(ctx, query);
            // A null query string or a blank first token ends the run with null rather than an
            // error, so callers must handle a null result.
            if (queryStr == null) {
            	return null;
            }
            // The admin context is swapped in before the null-context check, so when this flag is
            // set a null caller context is still accepted.
            if (alwaysConnectAsAdminUser) { ctx = dboardServices.getAdminDashboardContext(); }
            queryStr = queryStr.trim();
            // Tokenises the same way as getInformationMap: the text up to the first space is the
            // key, and the remainder is split off.
            int firstSpacePos = queryStr.indexOf(" ");
            String xtraInfo = null;
            HashMap roleMap = null;
            if (firstSpacePos != -1) {
            	xtraInfo = queryStr.substring(firstSpacePos);
            	queryStr = queryStr.substring(0, firstSpacePos);
            }
            String key = queryStr;
            String path = query.getQueryPath();
            if ((key == null) || (key.trim().length() == 0)) {
            	return null;
            }
            // Checked here because the session context read from ctx holds the per-session lock
            // object and the named lock used below.
            if (ctx == null) {
                throw new ProviderDataException("Can't run InformationMap: " + queryStr + " with null DashboardContext");
            }
            InformationMap infoMap = null;
            try {
                // ServiceException is wrapped here because it is not among the types handled by
                // the outer catch clauses.
                infoMap = getInformationMap(key, path, null, query, ctx);
            } catch (ServiceException se) {
            	throw new ProviderDataException(se);
            }
            // Finding no map, by key or by name, is not an error; the run returns null.
            if (infoMap == null) {
            	return null;
            }
            // The map's structure decides which adapter runs below, and how setupDataSelection
            // treats roles, governor limits and filters.
            boolean isOLAP = infoMap.getStructure().isOLAP();

            sessCtx = ctx.getSessionContext();
            Object syncObject;
            // The check-and-create of the per-session lock object is guarded by this provider
            // instance, so two threads on it cannot store different objects under "IQLockObject".
            synchronized (this) {
                syncObject = sessCtx.getAttribute("IQLockObject");
                if (syncObject == null) {
                    syncObject = new Object();
                    sessCtx.setAttribute("IQLockObject", syncObject);
                }
            }
            // Holding the session's lock object makes data runs that share it run one at a time,
            // from selection setup through the adapter closing in the finally block.
            synchronized (syncObject) {
                try {
                    List<AuxiliaryQueryParameter> auxRoleParams = query.getAuxiliaryQueryParameters();
                    // setupDataSelection adds entries to this list and removes entries from it, so
                    // an empty ArrayList is used when the query has none. The same list is
                    // attached to the result.
                    if (auxRoleParams == null) {
                        auxRoleParams = new ArrayList<AuxiliaryQueryParameter>();
                    }
                    logger.debug("Got InformationMap: " + infoMap.getLabel());
                    DataSelection dataSelection = DataSelectionFactory.newDataSelection(infoMap);
                    // A null selection ends the run with null; the finally block still runs.
                    if (dataSelection == null) {
                    	return null;
                    }
                    logger.debug("Created dataSelection: " + dataSelection.getLabel());
                    
                    // Collects the dashboard parameters that supplied prompt values; it is stored
                    // on the result through setParamsUsed.
                    ArrayList paramsUsed = new ArrayList();
                    // getDataPointLimit becomes the governor's output-observation cap, which
                    // setupDataSelection applies to relational maps only.
                    setupDataSelection(query, paramResolver, infoMap, auxRoleParams, dataSelection, getDataPointLimit(), paramsUsed, ctx);
                    
                    TreeNode rootTree = null;
                    logger.debug("setupDataSelection complete");

                    // The policy is passed only to the relational adapter; the OLAP path below
                    // does not receive it.
                    RetrievalPolicy retrievalPolicy = new RetrievalPolicy();
                    retrievalPolicy.setPolicyValue(0);
                    retrievalPolicy.getConnectionConfiguration().setConnectionLifetime(0);
                    logger.debug("retrivalPolicy ready");
                    
                    ModelSourceData sourceData = null;
                    // Kept in a variable so the finally block can close it with the session
                    // context.
                    connector = new QueryConnector();
                    if (isOLAP) {
                    	try {
	                        // OLAP results skip the column loop below; OLAPHelper builds the
	                        // ModelSourceData from the executed adapter, the query and the locale.
	                        olapAdapter = new BusinessQueryToOLAPDataSetAdapter();
	                        olapAdapter.setConnection(connector);
	                        olapAdapter.setModel(dataSelection);
	                        olapAdapter.executeQuery();
	            			sourceData = OLAPHelper.getSourceData(this, olapAdapter, query, ctx.getLocale());
                    	} catch (ArrayIndexOutOfBoundsException e) {
                        	// An index-out-of-range failure while executing or converting is
                        	// rewrapped, so it reaches the caller as a ProviderDataException.
                        	throw new ProviderDataException(e);
                    	}
                    } else {

                        // Normal Relational query case
                        adapter = new BusinessQueryToTableModelAdapter(dataSelection, 
                            	new QueryConnector(), retrievalPolicy, true);
                        // Read-ahead is one row more than getMaxRowCount; with a limit of 500 the
                        // adapter reads ahead 501 rows.
                        int maxRows = this.getMaxRowCount();
                        adapter.setReadAheadAmount(maxRows + 1);
                        // Takes a named lock on the session context, which the finally block
                        // releases through ProviderUtil.unlockSessionContext.
                        lock = sessCtx.lock("com.ralnoro.bi.dashboard.provider.InfoMapProvider");
                        Boolean b = (Boolean)sessCtx.getAttribute("infoMapProcessing");
                        logger.debug("infoMapProcessing: " + b);
                        // Turns on formatted values, which the loop below reads through
                        // getFormattedValueAt to build labels for numeric and date columns.
                        adapter.setFormattedDataUsed(true);
                        sessCtx.setAttribute("infoMapProcessing", b);
                        logger.debug("is formatted data returned: " + adapter.isFormattedDataUsed());
                        int rowCount = adapter.getRowCount();
                        logger.debug("rowCount: " + rowCount);
                        int columnCount = adapter.getColumnCount();
                        logger.debug("columnCount: " + columnCount);
                        HashMap colNamesToPosMap = new HashMap();
                        int defaultNamePos = -1;
                        
                        int numMappings = 0;
                        boolean hasMappings = false;
                        // With property mappings, formatNames is sized by the mapping count;
                        // otherwise it is sized by the adapter's column count.
                        if (query.getPropertyMappings().size() > 0) {
                        	hasMappings = true;
                        	numMappings = query.getPropertyMappings().size();
                        } else {
                        	numMappings = adapter.getColumnCount();
                        }
                        formatNames = new String[numMappings];
                        int colCount = adapter.getColumnCount();
                        Column columns[] = new Column[ colCount ];
                        // For each adapter column, holds the index of the column whose formatted
                        // text supplies its labels. It is the column itself unless a property
                        // mapping points elsewhere.
                        int[] labelMappingIndices = new int[ colCount ];
                        
                        ArrayList colNames = new ArrayList();
                        for (int i = 0; i < colCount; i++) {
                            String colName = adapter.getColumnName(i);
                            colNames.add(colName);
                            String formatName = adapter.getFormat(i);
                            if (logger.isDebugEnabled()) { logger.debug("Column name: " + colName); }
                            colNamesToPosMap.put(colName, new Integer(i));
                            // A column whose name is "Name" after trimming is recorded as the
                            // default name column; this is the same text
                            // getUniversalDefaultNameMapping returns.
                            if (colName != null && colName.trim().equals("Name")) {
                                defaultNamePos = i;
                            }
                            if (hasMappings) {
	                            // For mappings [Sales with label mapping Region, Region with label
	                            // mapping Region], column 0 gets index 1, so Sales labels come
	                            // from the Region column. A label mapping that names no property
	                            // yields -1, and the column then uses itself.
	                            int newIndex = getLabelMappingIndexForPropertyIndex(i, query.getPropertyMappings());
	                            if (newIndex == -1) { newIndex = i; }
	                            labelMappingIndices[i] = newIndex;
                            } else {
                            	labelMappingIndices[i] = i;
                            }
                            formatNames[i] = formatName;
                            Column column = new Column();
                        	column.setName(colName);
                            // The type comes from the unformatted value class: Double is numeric,
                            // java.sql.Date is date, and any other class, or none, is string. Only
                            // numeric and date columns call createLabels.
                            Class fieldClass = adapter.getUnformattedColumnClass(i);
                            // Column types: 0 = numeric, 1 = string, 2 = date
                            if (fieldClass != null &&
                            		fieldClass.getName().equals("java.lang.Double")) {
                            	column.setType(0);
                            	column.createLabels();
                            } else if (fieldClass != null &&
                            		fieldClass.getName().equals("java.sql.Date")) {
                            	column.setType(2);
                            	column.createLabels();
                            } else {
                            	column.setType(1);
                            }
	                        column.setLabel(colName);
	                        column.setFormatName(formatName);
                            columns[i] = column;
                        }
                        int numDataPoints = adapter.getRowCount();
                        logger.debug("BEGIN creating " + numDataPoints + " data points for Information Map");

                        // Rows are read in order and every column is filled for each row. Each
                        // column therefore gets one string per row, and numeric and date columns
                        // also get one number per row.
                        for (int i = 0;  i < numDataPoints; i++) {
                        	for (int j = 0; j < colCount; j++) {
                        		Column column = columns[ j ];
                        		int type = column.getType();
                        		int labelMappingIndex = labelMappingIndices[ j ];
                        		if (type == 1) {
                        			Object val = adapter.getUnformattedValueAt(i, j);
	                                // MissingValues markers become null, so a missing string cell
	                                // is stored as a null entry.
	                                if ((val instanceof MissingValues)) { val = null; }
	                                column.addString((String)val);
                        		} else if (type == 0) {
                        			Object val = adapter.getUnformattedValueAt(i, j);
	                                if ((val instanceof MissingValues)) { val = null; }
		            				column.addNumber((Double)val);
		            				// The label is the formatted value from the mapped column
		            				// given by labelMappingIndices, which may differ from column
		            				// j.
		            				String formattedVal = adapter.getFormattedValueAt(i, labelMappingIndex);
		            				column.addString(formattedVal);
                        		} else {
                        			// It is a date
                        			Object val = adapter.getUnformattedValueAt(i, j);
                        			// A missing date becomes NaN in the number list, so row
                        			// positions stay aligned with the label list.
                        			if (val instanceof MissingValues) {
                        				column.addNumber(Double.NaN);
                        			} else {
                        				Date date = (Date)val;
                        				// Dates are stored as numbers through
                        				// SASDateTimeFormat.javaDateToSASDate, computed from the
                        				// date's epoch milliseconds.
                        				double sasDate = SASDateTimeFormat.javaDateToSASDate(date.getTime());
		            					column.addNumber(new Double(sasDate));
                        			}
		            				String formattedVal = adapter.getFormattedValueAt(i, labelMappingIndex);
		            				column.addString(formattedVal);
                        		}
                        	}
                        	
                        }

                        // Field names follow adapter column order, the same order as the columns
                        // array, so index i names columns[i].
                        sourceData = new ModelSourceData();
                        sourceData.setFieldNames(colNames);
                        sourceData.setDataColumns(columns);
                        if (formatNames != null) {
                            sourceData.setFormatNames(Arrays.asList(formatNames));
                        }
	                }
                    // If the OLAP helper returns null, a result holding an empty point list is
                    // returned instead of null.
                    if (sourceData == null) {
                        sourceData = new ModelSourceData();
                        sourceData.setDataPoints(new ArrayList());
                    }
                    // set auxiliaryParams for this query
                    sourceData.setAuxiliaryParameters(auxRoleParams);

                    // set ParamsUsed for this query
                    sourceData.setParamsUsed(paramsUsed);
                    // Returned from inside the try whose finally releases every resource below, so
                    // cleanup happens before the caller gets the data. The result carries the
                    // auxiliary list as setupDataSelection rewrote it.
                    return sourceData;
                } finally {
                    // Each close has its own try, so one failure is only logged and the later
                    // closes and the unlock still happen.
                    if (adapter != null) {
                        try {
                            adapter.close();
                        } catch (Exception e) {
                            logger.warn("Exception closing relational iquery adapter", e);
                        }
                    }
                    if (olapAdapter != null) {
                        try {
                            olapAdapter.close();
                        } catch (Exception e) {
                            logger.warn("Exception closing olap iquery adapter", e);
                        }
                    }
                    // The connector is closed after both adapters, and its close takes the session
                    // context.
                    if (connector != null) {
                        try {
                            connector.close(sessCtx);
                        } catch (Exception e) {
                            logger.warn("Exception closing query connector", e);
                        }
                    }
                    if (sessCtx != null) {
                        try {
                            logger.debug("sessCtx: " + sessCtx.getAttribute("infoMapProcessing"));
                            // The processing attribute is removed on every exit from the block,
                            // whether the run succeeded or failed.
                            sessCtx.removeAttribute("infoMapProcessing");
                        } catch (Exception e) {
                            logger.warn("Exception unlocking session context", e);
                        }
                    }
                    // Releases the lock held on the session context, after the attribute cleanup
                    // above.
                    ProviderUtil.unlockSessionContext(sessCtx, lock);
                }
            } // synchronized (syncObject)
        } catch (DashboardException e) {
            // Each listed checked type becomes a ProviderDataException carrying the innermost
            // cause's message. handleSourceDataException always throws; the return statement only
            // satisfies the compiler.
            return handleSourceDataException(e);
        } catch (MetadataException e) {
            return handleSourceDataException(e);
        } catch (RemoteException e) {
            return handleSourceDataException(e);
        } catch (InvalidPromptValueException e) {
            return handleSourceDataException(e);
        } catch (OLAPException e) {
        	return handleSourceDataException(e);
        }
    }    

    private List<String> getColumnDataTypes(BusinessQueryToTableModelAdapter adapter) {
        List<String> columnDataTypes = new ArrayList<String>();
        int cCount = adapter.getColumnCount();
        for (int i = 0; i < cCount; i++) {
            String fieldType = null;
            Class fieldClass = adapter.getUnformattedColumnClass(i);
            if (fieldClass != null &&
            		fieldClass.getName().equals("java.lang.Double")) {
            		fieldType = "numeric";
            } else if (fieldClass != null &&
            		fieldClass.getName().equals("java.sql.Date")) {
            	fieldType = "date";
            } else {
            	fieldType = "string";
            }
            columnDataTypes.add(fieldType);
        }
        return columnDataTypes;
    }

    
    /**
     * Returns the position of the first mapping whose property id equals columnName, or -1 when
     * none does. For ids [A, B, B] and the name B it returns 1.
     */
    private int getMappingIndex(String columnName, List<PropertyMapping> propertyMappings) {
	    int index = 0;
	    int mappingIndex = -1;

	    for (PropertyMapping propertyMapping : propertyMappings) {
	        if (propertyMapping.getPropertyId().equals(columnName)) {
	            mappingIndex = index;
	            break;
	        } else {
	            index++;
	        }
	    }

	    return mappingIndex;
	}

    /**
     * Takes the label mapping of the mapping at propertyIndex and returns that label's own
     * position in the same list. An index past the end of the list returns -1.
     */
    private int getLabelMappingIndexForPropertyIndex(int propertyIndex, List<PropertyMapping> propertyMappings) {
	    if (propertyIndex < propertyMappings.size()) {
	    	PropertyMapping mapping = propertyMappings.get(propertyIndex);
	    	String labelMapping = mapping.getLabelMapping();

	    	return getMappingIndex(labelMapping, propertyMappings);
	    }

	    return -1;
	}    

    /**
     * Always throws. The message is a fixed prefix plus the innermost cause's localized text, and
     * the original exception is kept as the cause.
     */
    private ModelSourceData handleSourceDataException(Exception e) throws ProviderDataException {
        String eMsg = getExceptionMessage(e);
        throw new ProviderDataException("ProviderDataException: " + eMsg, e);
    }

	private MutableDataPoint makeSourceDataPoint(ModelQuery query, BusinessQueryToTableModelAdapter adapter, Map colNameToPosMap,
			Map colNameToTypeMap,
			int row, int defaultNamePos, List<String> columnDataTypes) {
		MutableDataPoint dp = getModelManager().createMutableDataPoint();
        int cCount = adapter.getColumnCount();
        for (int i = 0; i < cCount; i++) {
            String metaName =  adapter.getColumnName(i);
            
            if (metaName.equals(this.getUniversalDefaultNameMapping())) {
                defaultNamePos = i;
            }
            String fieldType = columnDataTypes.get(i);
            Object val = adapter.getUnformattedValueAt(row, i);
            if ((val instanceof MissingValues)) { val = null; }
            String directName = null;
            String directNameField = this.getPropertyNameMapping(query, metaName);
            Integer directNamePos = (Integer)colNameToPosMap.get(directNameField);
            if (directNamePos != null) {
                directName = adapter.getFormattedValueAt(row, directNamePos.intValue());
            }
            // If direct name is null, defer to universal default
            if ((directName == null) && (defaultNamePos > -1)) {
                directName = adapter.getFormattedValueAt(row, defaultNamePos);
            }

            // Get labels
            String label = null;
            String directLabelField = this.getPropertyLabelMapping(query, metaName);
            if (directNameField.equals(directLabelField)) {
            	label = directName;
            } else {
                Integer directLabelPos = (Integer)colNameToPosMap.get(directLabelField);
                if (directLabelPos != null) {
                    label = adapter.getFormattedValueAt(row, directLabelPos.intValue());
                } else {
                	label = adapter.getFormattedValueAt(row, i);
                }
            }

            // Get link urls
            String linkUrl = null;
            String linkUrlField = this.getPropertyLinkMapping(query, metaName);
            if (directNameField.equals(linkUrlField)) {
            	linkUrl = directName;
            } else if (directLabelField.equals(linkUrlField)) {
            	linkUrl = label;
            } else {
                Integer linkFieldPos = (Integer)colNameToPosMap.get(linkUrlField);
                if (linkFieldPos != null) {
                    linkUrl = adapter.getFormattedValueAt(row, linkFieldPos.intValue());
                }
            }
            
            String id = metaName;
            metaName = this.getPropertyMetaName(query, metaName);
            dp.setPropertyObject(id, val, directName, label, metaName, fieldType, linkUrl);
        }
		return dp;
	}

    
    /**
     * A null map, or a MetadataException while reading the root folder, yields null; the exception
     * is only printed.
     */
    private TreeNode getRootTreeFolder(InformationMap map, List<AuxiliaryQueryParameter> auxRoleParams, DashboardContext ctx) {
        if (map == null) {
            return null;
        }
        MapFolder rootMapFolder = null;
        TreeNode rootTreeFolder = null;
        try {
            rootMapFolder = map.getRootMapFolder();
            rootTreeFolder = getTreeFolder(rootMapFolder, auxRoleParams, ctx);
        } catch (MetadataException e) {
            e.printStackTrace();
        }
        return rootTreeFolder;
    }    

    // Returns the tree as of a starting tree node
    private TreeNode getTreeFolder(MapFolder node, List<AuxiliaryQueryParameter> auxRoleParams, DashboardContext ctx) throws InvalidIDException {
        // Folder nodes use the folder label as both id and label, while item nodes below use the
        // item id with the item label.
        TreeNode root = new TreeNode(node.getLabel(), node.getLabel());
        root.setTitle(node.getLabel());
        List items = node.getItems();
        Iterator itor = items.iterator();
        while (itor.hasNext() == true) {
            boolean isValidItem = true;
            BusinessItem item = (BusinessItem) itor.next();
            TreeNode itemNode = new TreeNode(item.getID(), item.getLabel());
            itemNode.setDescription(item.getDescription());
            // Data items that are not usable in a query are left out of the tree. Usable ones get
            // the column tooltip and an icon chosen from their structure and usage.
            if (item instanceof DataItem) {
            	if (item.isUsableInQuery()) {
	                itemNode.setTitle(DashboardUtil.getLocalizedString(
	                        "infomap.role_column.tooltip.txt", ctx.getLocale()));
	                itemNode.setDefaultImage("categoryDataItem");
	                // Column-structured items show the category icon only when their usage is
	                // category, and the measure icon otherwise. Measure, dimension, level and
	                // hierarchy structures each get their own icon, and any other structure keeps
	                // categoryDataItem.
	                if (StructureOfDataItem.STRUCTURE_COLUMN == ((DataItem)item).getStructure()) {
	                	itemNode.setDefaultImage(DataItemActionType.USAGE_CATEGORY == ((DataItem) item).getUsage() ?
	                			"categoryDataItem" : "measureItemType");
	                } else if (StructureOfDataItem.STRUCTURE_MEASURE == ((DataItem) item).getStructure()) {
	                	itemNode.setDefaultImage("measureItemType");
	                } else if (StructureOfDataItem.STRUCTURE_DIMENSION == ((DataItem) item).getStructure()) {
	                	itemNode.setDefaultImage("olapDimension");
	                } else if (StructureOfDataItem.STRUCTURE_LEVEL == ((DataItem) item).getStructure()) {
	                	itemNode.setDefaultImage("olapLevel");
	                } else if (StructureOfDataItem.STRUCTURE_HIERARCHY == ((DataItem) item).getStructure()) {
	                	itemNode.setDefaultImage("olapHierarchy");
	                }
            	} else {
            		isValidItem = false;
            	}
            }
            // Filter items get the filter tooltip and icon; their ids are compared with auxiliary
            // keys ignoring case.
            if (item instanceof FilterItem) {
                itemNode.setTitle(DashboardUtil.getLocalizedString(
                        "infomap.role_filter.tooltip.txt", ctx.getLocale()));
                itemNode.setDefaultImage("filter");
                if (auxRoleParams != null) {
                    Iterator<AuxiliaryQueryParameter> auxQueryParamItor = auxRoleParams.iterator();
                    AuxiliaryQueryParameter auxQueryParam;
                    while (auxQueryParamItor.hasNext() == true) {
                        auxQueryParam = auxQueryParamItor.next();
                        if (item.getID().equalsIgnoreCase(auxQueryParam.getKey())) {
                            isValidItem = true;
                        }
                    }
                }
            }
            if (isValidItem) {
                root.add(itemNode);
            }
        }
        // Subfolders are built recursively after all direct items, so a folder lists its items
        // first and its subfolders after them.
        items = node.getSubfolders();
        itor = items.iterator();
        while (itor.hasNext() == true) {
            MapFolder item = (MapFolder) itor.next();
            root.add(this.getTreeFolder(item, auxRoleParams, ctx));
        }
        // A folder with no children at all, neither items nor subfolders, gets the folder icon.
        if (root.children().hasMoreElements() == false) {
            root.setDefaultImage("folder");
        }
        return root;
    }

    private void setFieldTreeRootFolder(TreeNode fieldTreeRootFolder) {
        this.fieldTreeRootFolder = fieldTreeRootFolder;
    }

    /**
     * Returns whatever setFieldTreeRootFolder last stored, or null until it is called.
     */
    public TreeNode getFieldTreeRootFolder() {
        return fieldTreeRootFolder;
    }

    private ArrayList getFieldNames(InformationMap map) {
    	if (map == null) {
    		return null;
    	}
        List dataItems = map.getObjects(0, DataItem.class);
        if (dataItems == null) {
            return null;
        }
        ArrayList fieldNames = new ArrayList();
        Iterator itor = dataItems.iterator();
        while (itor.hasNext() == true) {
            DataItem item = (DataItem) itor.next();
            if (item.isUsableInQuery() == true) {
                String name = item.getLabel();
                fieldNames.add(name);
            } else {
            	try {
                    // See why we can't use it
            		List notUsableReasons = item.getReasonsLabelNotValid(item.getLabel());
            	
            		logger.debug("Could not use column " + item.getLabel() +
            				" in query because: " + notUsableReasons);
            	} catch (MetadataException e) {
            		// the reasons are only logged, so failing to get them is ignored
            	}
            }
        }
        
        return fieldNames;
    }
    
    /**
     * True when any auxiliary parameter, in any group, has a key exactly equal to item. A null
     * item or a null list gives false.
     */
    private boolean doesItemHaveRole(String item, List auxRoleParams) {
    	if ((auxRoleParams == null) || (item == null)) {
    		return false;
    	}
    	Iterator itor = auxRoleParams.iterator();
    	while (itor.hasNext() == true) {
    		AuxiliaryQueryParameter auxParam = (AuxiliaryQueryParameter)itor.next();
    		String key = auxParam.getKey();
    		if (item.equals(key)) {
    			return true;
    			
    		}
    	} 
    	return false;
    }
    
    /**
     * Compares business item ids exactly with itemId, skipping null entries and null ids. A null
     * list gives false.
     */
    private boolean selectionHasItem(List items, String itemId) throws InvalidIDException {
    	if (items == null) {
    		return false;
    	}
		Iterator itemsItor = items.iterator();
		BusinessItem item;
		boolean hasItem = false;
		while (itemsItor.hasNext() == true) {
			item = (BusinessItem) itemsItor.next();
			if (item != null) {
				String id = item.getID();
				if ((id != null)  && (id.equals(itemId))) {
					hasItem = true;
					break;
				}
			}				
		}
    	return hasItem;
    }
    
    /**
     * Fills dataselection from the map and returns a map from data item id to expression type.
     * auxRoleParams is edited in place, so it must be a mutable list.
     */
    private Map setupDataSelection(ModelQuery modelQuery, ParamResolver paramResolver, InformationMap map, List<AuxiliaryQueryParameter> auxRoleParams, DataSelection dataselection, int maxObs,
    		List paramsUsed, DashboardContext ctx) throws MetadataException, InvalidPromptValueException {

    	HashMap roleMap = new HashMap();

        // The governor caps output observations at maxObs only for relational maps; OLAP
        // selections get no cap here.
        Governing govenor = dataselection.newGoverning();
        if (map.getStructure().isOLAP() == false) {
        	govenor.setOutputObservations(maxObs);
        }
        logger.debug("Governor created");
        
        // Passed back to help cast correctly
        HashMap colNameToTypeMap = new HashMap();

        // Both lists cover the whole map. dataItems is later replaced by a reordered list, while
        // filterItems keeps map order.
        List dataItems = map.getObjects(0, DataItem.class);
        List filterItems = map.getObjects(0, FilterItem.class);
        
        // OLAP selection should add the first term to aux roles if it doesn't exist (row/column)
        boolean auxParamsChanged = false;
    	
        if (map.getStructure().isOLAP() == true) {

    		// If more item roles are in the saved aux role params, they may have been changed in the underlying info map
        	int auxRoleParamsIndx = 0;
        	// The index advances only when nothing is removed, because a removal shifts the next
        	// entry into the current slot. An entry survives only if its key is a data item id or
        	// a filter item id in the map.
        	while (auxRoleParamsIndx < auxRoleParams.size()) {
        		AuxiliaryQueryParameter auxParam = (AuxiliaryQueryParameter) auxRoleParams.get(auxRoleParamsIndx);
        		String itemId = auxParam.getKey();
        		// If it is not in the data selection or the filter selection anymore, throw it away
        		if ((selectionHasItem(dataItems, itemId) == false) &&
        				(selectionHasItem(filterItems, itemId) == false)) {
        			auxRoleParams.remove(auxParam);
        		} else {
        			auxRoleParamsIndx ++;
        		}
        		
        	}

        	// If there was no aux role params set or if something changed in the aux role params as validated
        	// above, build out the roles based on the roles of a sample data selection
            if ((auxRoleParams.size() == 0) || (auxParamsChanged)) {
            	
            	// Crude brute force.  This new selection will be discarded.
                DataSelection
                sampleSelection = DataSelectionFactory.newSampleDataSelection(map, null);
                // The sample selection is used only to read default roles from its result items;
                // it is not executed or added to the real selection.
                List resultItems = sampleSelection.getResultItems(); 
                
                if (resultItems != null) {
	                Iterator resultItemsItor = resultItems.iterator();
	                DataItemReference ref;
	                while (resultItemsItor.hasNext() == true) {
	                	ref = (DataItemReference) resultItemsItor.next();
	                	DataItem item = ref.getBaseDataItem();
	                        
	                	if (item != null)  {
	                		// Don't set the role twice!
	                		if (doesItemHaveRole(item.getID(), auxRoleParams) == false) {
	
	                			Role role = sampleSelection.getResultItemRole(ref);
	                			// Only COLUMN-role items whose expression is an OlapItem with
	                			// owning dimension type 1 get a COLUMN_ROLE entry. The
	                			// doesItemHaveRole check above prevents a second entry for the
	                			// same id.
	                			if ((role != null) && (role.equals(Role.COLUMN))) {
	
		                                Object obj = item.getExpression();
		                                if (obj instanceof OlapItem) {
		                                	OlapItem olapItem = (OlapItem)obj;
		                                	Dimension olapDim = olapItem.getOwningDimension();
		                                	if (olapDim.getDimensionType() == 1) {
		                                		AuxiliaryQueryParameter auxParam = new AuxiliaryQueryParameter("ROLES", item.getID(), COLUMN_ROLE);
		        	                            auxRoleParams.add(auxParam);
                                            }
                                        }
	                			}
	                		}
	                	}
	                }
                }
            }

            // We need to iterate through the roles and reorder the dataitems
            dataItems = reorderDataItems(dataItems, auxRoleParams);
            // After reorderDataItems puts role-bearing items first in parameter order, only
            // "ROLES"-group entries with a key are indexed for setRole. A later entry with the
            // same key replaces an earlier one.
            for (int i = 0; i < auxRoleParams.size(); i++) {
            	AuxiliaryQueryParameter auxParam = auxRoleParams.get(i);
            	if (auxParam != null) {
            		String key = auxParam.getKey();
            		if ((key != null) &&
            			("ROLES".equalsIgnoreCase(auxParam.getGroup()))) {
            			roleMap.put(key, auxParam);
            		}
            	}
            }
    	} else {
            // Relational maps follow the order of the query's property mappings instead, matched
            // by data item label.
            dataItems = reorderDataItemsByPropertyMappings(dataItems, modelQuery.getPropertyMappings());    		
        }
        logger.debug("Got dataItems for map: " + map.getLabel());
        Iterator iter = dataItems.iterator();
        while (iter.hasNext() == true) {
	   		DataItem item = (DataItem) iter.next();
	   	
                // If the item is not usable in the query, error and out
                if (item.isUsableInQuery() == false) {
                    // Any data item in the reordered list that is not usable in a query aborts
                    // setup with a localized MetadataException, even one the visibility check
                    // below would have skipped.
                    String message = RB.get("datasourcedefs.infomap.errorRestrictedColumn.txt");
                    throw new MetadataException(message);
                }
        		
	   		// OLAP maps add every item. Relational maps add only items whose label is among the
	   		// query's visible columns, or all items when that list is null.
	   		if ((item != null) &&
                    (map.getStructure().isOLAP() || isValidItemForDataSelection(modelQuery, item))) {
            	int expType = item.getExpressionType();
            	colNameToTypeMap.put(item.getID(), new Integer(expType)); 
		   		DataItemReference reference = dataselection.newDataItemReference(item);
		   		dataselection.addBusinessItem(reference);
			   	// setRole decides the result role; on OLAP maps an item can be referenced in the
			   	// selection yet get no result role.
			   	setRole(modelQuery, roleMap, auxRoleParams, map, dataselection, reference, item);
		   }
	   }
    	
	   // Holds the filters whose prompts can all be supplied; only these are applied or listed in
	   // the auxiliary parameters.
	   ArrayList filterList = new ArrayList();
       if (filterItems != null) {
           logger.debug("InfoMap has " + filterItems.size() + " filter objects.");

           // Use prompt values from dashboard parameters if provided
           PromptValueSetter promptSetter = new PromptValueSetter(paramResolver);
           
           // Every filter starts hidden. A matching auxiliary entry whose value is exactly "true"
           // makes it visible and refreshes that entry's display label, and if several entries
           // match, the last one decides.
           Iterator filtersIter = filterItems.iterator();
           while (filtersIter.hasNext() == true) {
               FilterItem filter = (FilterItem) filtersIter.next();

               // set all filters hidden by default
               filter.setIsHidden(true);

			   AuxiliaryQueryParameter auxParam = null;
               Iterator selectedFiltersIter = auxRoleParams.iterator();
               while (selectedFiltersIter.hasNext() == true) {
				   AuxiliaryQueryParameter auxQueryParam = (AuxiliaryQueryParameter) selectedFiltersIter.next();
                   if (filter.getID().equalsIgnoreCase(auxQueryParam.getKey())) {
					   auxParam = auxQueryParam;
                       filter.setIsHidden(!"true".equals(auxQueryParam.getValue()));
					   auxQueryParam.setKeyDisplayLabel(filter.getLabel());
				   }
               }
               
               // Each prompt definition is registered with promptSetter. A filter is kept only if
               // every prompt reports it can be set, so a filter with no prompts is kept.
               List prompts = filter.getPrompts(0);
               logger.debug("- filter " + filter.getID() + ": " + filter.getLabel() +
                            " (" + prompts.size() + " prompts)");

               boolean isDefaultValueSet = true;
               if (prompts != null) {
                   Iterator<Prompt> iter1 = prompts.iterator();
                   while (iter1.hasNext()) {
                       Prompt prompt = iter1.next();
                       
                       // Can filter values be set from DashboardParameter/DataProvider?
                       boolean isSet = promptSetter.addPromptDefinition(prompt.getPromptDefinition());
                       isDefaultValueSet = isDefaultValueSet && isSet;                       
                   }
               }
               if (isDefaultValueSet) {
                   filterList.add(filter);
               }
           }
           logger.debug(filterList.size() + " filter objects available.");
           
           // remove filters which are no longer available
           int auxRoleParamsIndx = 0;
           // All EDITOR_QUERY_FILTER entries are dropped and then rebuilt below from the kept
           // filters. Entries for filters that disappeared or lost their prompt values are
           // therefore gone afterwards.
           while (auxRoleParamsIndx < auxRoleParams.size()) {
               AuxiliaryQueryParameter auxParam = (AuxiliaryQueryParameter) auxRoleParams.get(auxRoleParamsIndx);
               if ("EDITOR_QUERY_FILTER".equalsIgnoreCase(auxParam.getGroup())) {
                   auxRoleParams.remove(auxParam);
               } else {
                   auxRoleParamsIndx ++;
               }   
           }

		   // add visible filters
           ArrayList filtersToApply = new ArrayList();
           boolean containsTimeDimensionFilter = false;
            Iterator selectedFiltersIter = filterList.iterator();
            while (selectedFiltersIter.hasNext() == true) {
			   FilterItem selectedFilter = (FilterItem) selectedFiltersIter.next();
               // The value is "true" for visible filters and "false" for hidden ones, the same
               // encoding read at the start of the filter loop.
               AuxiliaryQueryParameter auxQueryParam = new AuxiliaryQueryParameter("EDITOR_QUERY_FILTER", selectedFilter.getID(), selectedFilter.isHidden()?"false":"true");
			   auxQueryParam.setKeyDisplayLabel(selectedFilter.getLabel());
			   auxRoleParams.add(auxQueryParam);
               boolean isTimeDimensionFilter = false;
			   if(!selectedFilter.isHidden()) {  
                    // On OLAP maps, a visible filter is flagged as a time dimension filter when
                    // any of its data items is an OlapItem with owning dimension type 0.
                    if (map.getStructure().isOLAP()==true) {
                        List items = selectedFilter.getDataItems(0);
                        for (int f = 0; f < items.size(); f++) {
                            DataItem item = (DataItem)items.get(f);
                            Object obj = item.getExpression();
                            if (obj instanceof OlapItem) {
                                OlapItem olapItem = (OlapItem)obj;
                                Dimension olapDim = olapItem.getOwningDimension();
                                if (olapDim.getDimensionType() == 0) {
                                    isTimeDimensionFilter = true;
                                }
                            }
                        }
                    }
                    
                    // Only apply 1 time dimension filter.
                    if (isTimeDimensionFilter && 
                        (containsTimeDimensionFilter || !isTimeDimensionFilter)) {
                        // This branch runs only when this filter is flagged and an earlier flagged
                        // filter was already taken. The first flagged visible filter is therefore
                        // applied, and later ones are only logged.
                        logger.warn("Duplicate time dimension filters detected. Filter '" + selectedFilter.getLabel() + "' not applied.");
                    } else {
					    filtersToApply.add(selectedFilter);
                        if (isTimeDimensionFilter) {
                            containsTimeDimensionFilter = true;
                        }
                    }
			    }
		    }
            
            // Hidden filters are never applied. When no visible filter remains, neither filters
            // nor prompt values are set on the selection.
            if (filtersToApply.size() != 0) {
				logger.debug("Apply " + filtersToApply.size() + " filter objects to query.");
                if (!map.getStructure().isOLAP()) {
                    // Combine multiple filters together into the compound filter and add it to filters list.
                    List _tmpFilters = new ArrayList();
                    // Visible filters A, B and C become one AND chain, A AND (B AND C), wrapped in
                    // a single compound filter that is set as the only filter.
                    CompoundFilter compoundFilter = 
                        convertFilterListToCompoundFilter(dataselection, filtersToApply, ConditionalRelationType.AND);
                    dataselection.addBusinessItem(compoundFilter);
                    _tmpFilters.add(compoundFilter);
                    dataselection.setFilters(_tmpFilters);
                } else {
                    // OLAP filters from metadata are applied as-is.
                    dataselection.setFilters(filtersToApply);
                }
                
                // If the resolver provided values for the filter prompts, set them in the query here.
                PromptValuesInterface promptValues = dataselection.getPromptValues();
                // Values gathered from the resolver are pushed into the selection's prompt values
                // only after the filters are attached.
                promptSetter.setValues(promptValues);
            }
            // The parameters reported by promptSetter are added whether or not any filter was
            // applied.
            paramsUsed.addAll(promptSetter.getUsedParameters());
       }

        // Only logs the final auxiliary parameters; nothing is changed here.
        if (auxRoleParams != null) {
            Iterator selectedFiltersIter = auxRoleParams.iterator();
            while (selectedFiltersIter.hasNext() == true) {
                AuxiliaryQueryParameter auxQueryParam = (AuxiliaryQueryParameter) selectedFiltersIter.next();
                logger.debug("AuxiliaryQueryParameter " + auxQueryParam.getKey() + "=" + auxQueryParam.getValue() + " (" + auxQueryParam.getGroup() + ")");
            }
        }
        
		return colNameToTypeMap;
    }

    /**
     * Check to see if we have required param values so we can query, and
     * if we have defaults for the rest.
     * @param inputParams
     * @param promptDefs
     * @param resolvedParams
     * @param defaultParams
     * @return true if we have all params so we can query.
     */
    private boolean resolveParameters(ParamResolver inputParams, List<PromptDefinitionInterface> promptDefs,
            Map<String, String> resolvedParams, Map<String, String> defaultParams) {
        boolean allParamsSet = true;
        for (PromptDefinitionInterface def : promptDefs) {
            String name = def.getPromptName();
            
            String paramVal = (inputParams != null ? inputParams.resolveParameter(name) : "");
            if (paramVal != null && paramVal.trim().length() > 0) {
                // we have a prompt value that gets used in query.
                resolvedParams.put(name, paramVal);
            } else if (def.isDefaultValueSet()) {
                // use default value if available
                if (def instanceof TextDefinition) {
                    TextDefinition txtDef = (TextDefinition)def;
                    if (txtDef.getSupportedSpecialValues().isAllSupported() 
                            || txtDef.getSupportedSpecialValues().isOtherSupported()
                            || txtDef.getSupportedSpecialValues().isMissingValuesSupported()) {
                        defaultParams.put(name, null);
                        allParamsSet = false;
                    } else {
                        defaultParams.put(name, (String)def.getDefaultValue());
                    }
                }
            } else {
                // we don't have a value or a default, so not good.
                defaultParams.put(name, null);
                allParamsSet = false;
            }
        }

        return allParamsSet;
    }

    /**
     * Builds a new list in property-mapping order, looked up by data item label. For items
     * [Region, Sales, Cost] and mappings [Sales, Region] it returns [Sales, Region], and Cost is
     * left out. A null or empty mapping list returns the original list.
     */
    private List reorderDataItemsByPropertyMappings(List dataItems, List propertyMappings) throws MetadataException {
        if ((propertyMappings == null) || (dataItems == null)) {
            return dataItems;
        }
        if (propertyMappings.size() == 0) {
            return dataItems;
        }
        ArrayList newDataItems = new ArrayList();
        HashMap dataItemIdToIndxMap = new HashMap();
        // Index the original list
        for (int i = 0; i < dataItems.size(); i++) {
            DataItem dataItem = (DataItem) dataItems.get(i);
            if (dataItem != null) {
                // Labels, not ids, are the keys, so mappings must name items by label; when two
                // items share a label, the later index wins.
                String id = dataItem.getLabel();
                dataItemIdToIndxMap.put(id, new Integer(i));
            }
        }
        PropertyMapping mapping;
        // Lookup the data item from the mapped id
        for (int i = 0; i < propertyMappings.size(); i++) {
            mapping = (PropertyMapping) propertyMappings.get(i);
            if (mapping != null) {
                String id =  mapping.getPropertyId();
                Integer dataItemIndx = (Integer) dataItemIdToIndxMap.get(id);
                if (dataItemIndx != null) {    // Corresponding dataItem was found
                    DataItem dataItem = (DataItem) dataItems.get(dataItemIndx.intValue());
                    newDataItems.add(dataItem);
                } else {
                    // When a mapping names no known data item, the item at the same position i is
                    // taken instead; a mapping past the end of dataItems adds nothing.
                    if (i < dataItems.size()) {
                        newDataItems.add(dataItems.get(i));
                    }
                }
            } else if (i < dataItems.size()) {
                // A null mapping entry also takes the item at the same position, if there is one.
                newDataItems.add(dataItems.get(i));
            }
        } 
        return newDataItems;
    }

    /**
     * Puts role-bearing items first, in the order of their auxiliary parameters, then the rest in
     * original order. For items [A, B, C] with parameters keyed C then A, it returns [C, A, B].
     */
    private List reorderDataItems(List dataItems, List auxRoleParams) throws MetadataException {
        if ((auxRoleParams == null) || (dataItems == null)) {
            return dataItems;
        }
        ArrayList newDataItems = new ArrayList();
        HashMap dataItemIdToIndxMap = new HashMap();
        // Index the original list
        for (int i = 0; i < dataItems.size(); i++) {
            DataItem dataItem = (DataItem) dataItems.get(i);
            if (dataItem != null) {
                String id = dataItem.getID();
                dataItemIdToIndxMap.put(id, new Integer(i));
            }
        }
        Iterator itor = auxRoleParams.iterator();
        AuxiliaryQueryParameter param;
        // Lookup the role param info from the mapped id
        while (itor.hasNext() == true) {
		    param = (AuxiliaryQueryParameter) itor.next();
		    if (param != null) {
		    	String key =  param.getKey();
		    	Integer dataItemIndx = (Integer) dataItemIdToIndxMap.get(key);
            
		    	if (dataItemIndx != null) {	// Corresponding dataItem found
		    		DataItem dataItem = (DataItem) dataItems.get(dataItemIndx.intValue());
		    		newDataItems.add(dataItem);
                    // Clearing the slot keeps the item out of the final pass. This writes into the
                    // list passed in, not into a copy.
                    dataItems.set(dataItemIndx.intValue(), null);
		    	}
		    }
	    } 
        // Add the items for which no role param found
        for (int i = 0; i < dataItems.size(); i++) {
    	    DataItem dataItem = (DataItem) dataItems.get(i);
    	    if (dataItem != null) {
    		    newDataItems.add(dataItem);
    	    }
	    }
	    return newDataItems;
        }

    private void setRole(ModelQuery query, HashMap roleMap, List<AuxiliaryQueryParameter> auxRoleParams, InformationMap map, DataSelection dataselection, DataItemReference itemRef, DataItem item)
    throws MetadataException {
        if (item == null) {
            return;
        }

        StructureOfData structureOfData = map.getStructure();
        // Relational maps, or a map with no structure, put every item in the COLUMN role.
        if ((structureOfData == null) || (!structureOfData.isOLAP())) {
            // No need for special handling for categorical/relational IM's
            dataselection.addResultItem(itemRef, Role.COLUMN);
            return;
        }

        // OLAP handling
        String id = item.getID();
        // roleMap holds only the ROLES-group entries indexed in setupDataSelection. A missing
        // entry or an unknown value leaves the item without a result role and records NO_ROLE for
        // it below.
        AuxiliaryQueryParameter roleParam = (AuxiliaryQueryParameter) roleMap.get(id);
        // Update the label params in case the label was changed in the underlying info map
        if (roleParam != null) {
            roleParam.setKeyDisplayLabel(item.getLabel());
            // NO_ROLE is compared case-sensitively, unlike the three role values below.
            if (NO_ROLE.equals(roleParam.getValue())) {
                return;    // No reference should be added
            }
        }
                
        String role = (roleParam != null) ? roleParam.getValue() : null;
        if ((COLUMN_ROLE.equalsIgnoreCase(role))) {
            dataselection.addResultItem(itemRef, Role.COLUMN);
        } else if ((ROW_ROLE.equalsIgnoreCase(role))) {
            dataselection.addResultItem(itemRef, Role.ROW);
        } else if ((BACKGROUND_ROLE.equalsIgnoreCase(role))) {
            dataselection.addResultItem(itemRef, Role.BACKGROUND);
        } else {
            // The new entry is appended to auxRoleParams. A later run that receives this list
            // finds NO_ROLE for the item and adds no result role.
            AuxiliaryQueryParameter auxParam = new AuxiliaryQueryParameter("ROLES", id, NO_ROLE);
            auxParam.setKeyDisplayLabel(item.getLabel());
            auxRoleParams.add(auxParam);
        } 
    }

    /**
     * Make sure item is in list of visible columns in model query. 
     * @param query
     * @param item
     * @return true if in visible list.
     */
    private boolean isValidItemForDataSelection (ModelQuery query, DataItem item) {
        // Visibility is checked by data item label. A null list counts every item as visible,
        // while an empty list excludes every item.
        List<String> visibleCols = query.getVisibleColumns();
        if (visibleCols == null) {
            // assume all visible if list isn't set.
            return true;
        }
        
        String label = item.getLabel();
        return visibleCols.contains(label);
    }
    
    private static void setupFilterExpression(DataItem filterItem, DataSelection dataselection)
        throws MetadataException {
        
        if (filterItem != null) {
            FilterItem filter = dataselection.newFilterItem();
            dataselection.addBusinessItem(filter);

            List filters = new ArrayList();
            filters.add(filter);
            dataselection.setFilters(filters);

            SimpleConditionalExpression_Between btwn = new SimpleConditionalExpression_Between();
            ConstantExpression lexp = new ConstantExpression();
            lexp.setExpressionType(2);
            lexp.setValue("0");

            ConstantExpression rexp = new ConstantExpression();
            rexp.setExpressionType(2);
            rexp.setValue("99999999999999999999");

            btwn.setLeftExpression(lexp);
            btwn.setRightExpression(rexp);
            btwn.setWhatToCompare(filterItem);

            filter.setExpression(btwn);            
        }
    }
    
    public String getId() {
        return (myDataSourceDef != null ? myDataSourceDef.getId() : null);
    }

    public boolean isPropertyMappingSupported() {
        return true;
    }

    /**
     * Builds the default name mapping text; for property Sales it gives "Name For Sales". The
     * label and link versions follow the same pattern.
     */
    public String makeDefaultNameMapping(String propId) {
        return "Name For " + propId;
    }
    
    public String makeDefaultLabelMapping(String propId) {
        return "Label For " + propId;
    }

    public String makeDefaultLinkMapping(String propId) {
        return "Link For " + propId;
    }
    
    @Override
    public String getUniversalDefaultNameMapping() {
        // The same text getSourceData looks for among column names, compared after trimming.
        return "Name";
    }

    /**
     * Convenience method - Tries to locate the supplied key first, and then if that is not found,
     * tries to find the Information Map by the query name.
     * @param key
     * @param path
     * @param config
     * @param query
     * @param ctx
     * @return the Information Map, or null if it could not be found
     * @throws DashboardServicesException
     * @throws RemoteException
     * @throws MetadataException
     * @throws ServiceException
     */
    private InformationMap getInformationMap(String key, String path, IndicatorModelConfig config,
    		ModelQuery query, DashboardContext ctx) throws DashboardServicesException, RemoteException, MetadataException, ServiceException {
    	
    	DashboardServices svcs = DashboardServices.getInstance();
        
        SessionContextInterface session = null;
        // Queries not marked cacheable load the map in the caller's session; cacheable ones use
        // the session from getTrustedSession.
        if (query.getIsCacheable() != Boolean.TRUE) { // need user context
        	session = ctx.getSessionContext();
        } else {
        	session = svcs.getTrustedSession();
        }

        MetadataInterface mI = null;
        try {
            // Any exception from the key lookup is swallowed so the name search can still run; a
            // result that is not a BriefInformationMap counts as not found.
            mI = getMetadataObject(query, key, path, ctx, BriefInformationMap.class);
        } catch (Exception e) {
        	// suppress exception to ensure that name based attempt will continue
        }
                
            // Could not find using key. Try using the query name.
            if ((mI == null) || (!(mI instanceof BriefInformationMap))) {    // key reference is out-dated - try to find by name
                // The name fallback needs a non-empty query name; otherwise the lookup ends with
                // null.
                String name = query.getQueryName();
                if ((name != null) && (name.length() > 0)) {
                	try {
	                    // Create filter components we will use for matching
	                    FilterComponent fc = new FilterComponent();
	                    FilterComponent fcPublicType = new FilterComponent();
	                    fcPublicType.setFilter("PublicType", 0, "InformationMap");
	                    fc.addComponent(fcPublicType);
	                    FilterComponent fcName = new FilterComponent();
	                    fcName.setFilter("Name", 0, name);
	                    fc.addComponent(fcName);
	
	                    fc.setAggregation(0);
	                    
	                    // The search runs with this Filter, named after the query name, through
	                    // the information service with the caller's user context.
	                    Filter f = new Filter();           
	                    f.setName(name);
	                    f.setType("Transformation");

	                    // Now search on the filter
	                    InformationServiceInterface infoService = ServicesFacade.getInformationService();
	                    infoService.setIsolated();
		                List<?> mIs = infoService.search(ctx.getUserContext(), f);
		                if (mIs != null) {
		    			    // Only a single match is used. Several matches are logged as a
		    			    // warning, zero matches are silent, and both cases end with null.
		    			    if (mIs.size() == 1) {
				    	        mI = (MetadataInterface)mIs.get(0);
					            // Update the indicator model config with the new location so that others
		    			    	// use the updated reference
		    			    	if (config != null) {
                                    ObjectLocation loc = config.getLocation();
					                // For a config whose location has a path, the query's path and
					                // text are updated to the match and the config is saved, so
					                // the next run can find the map by key. Save failures are
					                // ignored.
					                if ((loc != null) && (loc.getPath() != null)) {
					                    try {
                                        String qPath = mI.getPathUrl().toString();
                                        String qText = mI.getEntityKey();
                                        query.setQueryPath(qPath);
                                        query.setQueryText(qText);
                                        IndicatorModelManager imMgr = IndicatorModelManager.getInstance();
                                        imMgr.saveIndicatorModelConfig(ctx, config);
                                    } catch (Exception e) { 
                                        // don't stop the execution just because we could not store the new key
                                    }
					                }
		    			    	}
		    			    } else {
                                logger.warn("Multiple matches. Please verify and/or re-edit indicator data referencing Information Map with name: " + name);
		    			    }
		                }
                	} catch (Exception e) {                        
                	        // Search failures are logged, and the method then returns null rather
                	        // than throwing.
                	        logger.warn("Please verify and/or re-edit indicator data referencing Information Map with name: " + name); 
                	}    
                }
            }            
        
        if ((mI != null) && (mI instanceof BriefInformationMap)) {
        	BriefInformationMap iMapMeta = (BriefInformationMap) mI;
        	InformationMapFactory iMapFactory = InformationMapFactory.getInstance();
			IntelligentQueryMetadataServiceInterface iqService = IntelligentQueryMetadataServiceFactory.newService(); 
        	// The map is built from the brief metadata, with the session chosen above and a new
        	// query metadata service.
        	InformationMap infoMap = iMapFactory.newInformationMap(session, iqService, iMapMeta);
        	return infoMap;
        }	

        return null;
    }
    
    /**
     * Builds a right-leaning chain recursively. For [A, B, C], the outer compound has left A, the
     * relation type, and as right an inner compound with left B; that inner compound's right is a
     * third compound holding only C, with no relation type set. Each compound is added to the
     * model as it is made, and an empty list gives a compound with neither side set.
     */
    private CompoundFilter convertFilterListToCompoundFilter(BusinessModel model, List filters, ConditionalRelationType type) throws MetadataException {
    		CompoundFilter compoundFilter = model.newCompoundFilter();
    		model.addBusinessItem(compoundFilter);
    		// Works on a copy, so the removals below do not shorten the caller's list.
    		List listCopy = new ArrayList(filters);
    		if(listCopy.size() >= 1) {
    			compoundFilter.setLeftFilter((FilterItem) listCopy.get(0));
    			listCopy.remove(0);
    		}
    		if(listCopy.size() > 0 ) {
    		    compoundFilter.setRelationType(type);
    			compoundFilter.setRightFilter(convertFilterListToCompoundFilter(model, listCopy, type));
    		}
    		return compoundFilter;
    	}
    
    private String getExceptionMessage(Exception e) {
        // loop through exceptions looking for nested/cause message
        Throwable exc = e;
        int eCounter = 0;
        // Follows causes at most 10 levels deep. For a chain ProviderDataException, then
        // MetadataException, then IOException, it returns the IOException's localized message; an
        // exception without a cause returns its own message.
        while (eCounter < 10 && exc.getCause() != null) {
            exc = exc.getCause();
            ++eCounter;
        }
        
        // get message from innermost exception.
        return exc.getLocalizedMessage();
    }
    
    @Override
    public String getContributionId() {
    	return "com.ralnoro.bi.dashboard.client.builder.datamodel.ui.SASInfoMapPanel";
    }

    /**
     * Returns a list of categorical filters associated with the underlying Information Map .
     * 
     * @param query The query for which the filters are requested
     * @param ctx Dashboard context
     * 
     * @return A list containing the labels of the prompts of all filters
     * 
     * @throws ProviderDataException Most the exceptions occurred while loading the list of filters are wrapped into
     *         this exception and re-thrown
     */
	@Override
	public List<String> getAvailableFilters(ModelQuery query, DashboardContext ctx) throws ProviderDataException {
		List<String> filters = new ArrayList<String>();
        try {
            InformationMap map = this.getInformationMap(query, ctx);
            if (map == null) {
                // A missing map is raised as DashboardServicesException, so the catch below turns
                // it into a ProviderDataException whose message includes the query path.
                String message = RB.formatString("datasourcedefs.infomap.errorFindingMap.txt", query.getQueryPath());
                throw new DashboardServicesException(message); 
            }
        	// OLAP maps yield an empty list; only relational maps report filter prompts.
        	if (!map.getStructure().isOLAP()) {
                List filterItems = map.getObjects(0, FilterItem.class);
                for (int i = 0; i < filterItems.size(); i++) {
	                FilterItem filterItem = (FilterItem) filterItems.get(i);
	                List prompts = filterItem.getPrompts(0);
                    // Adds one entry per prompt, so a filter with two prompts adds two labels.
                    // Duplicates are kept, in the order of the map's filters and then their
                    // prompts.
                    for (int j = 0; j < prompts.size(); j++) {
                        Prompt prompt = (Prompt)prompts.get(j);
                        String filterName = prompt.getLabel();
                        filters.add(filterName);
                    }
        		}
        	}
        	return filters;
        } catch (MetadataException e) {
            throw new ProviderDataException(e.getMessage(), e);
        } catch (DashboardServicesException e) {
            throw new ProviderDataException(e.getMessage(), e);
        } catch (RemoteException e) {
            throw new ProviderDataException(e.getMessage(), e);
        } catch (ServiceException e) {
        	throw new ProviderDataException(e.getMessage(), e);
        }
	}
 }
