/*
 * Serves dashboard data from a table described in metadata. getSourceData finds the table and its
 * SAS library and opens a workspace connection for the user, assigning the library first when it
 * is not preassigned. It then builds an SQL SELECT from the column table model and the COLUMNS and
 * EDITOR_QUERY_FILTER auxiliary parameters, runs it through a JDBC connection over that workspace
 * and passes the rows to processResultSet. getColumnTableModel makes one nine-cell row per
 * metadata column: cells 0–4 hold editor HTML and cells 5–8 hold column id, SAS type, SAS name and
 * format, which getSQLQuery, updateAuxParams and getSourceData read by index. getOMRTreeData
 * builds a library-and-table tree for browsing.
 */
package com.ralnoro.bi.dashboard.provider;

import com.ralnoro.bi.dashboard.common.DashboardUtil;
import com.ralnoro.bi.dashboard.common.Logger;
import com.ralnoro.bi.dashboard.context.DashboardContext;
import com.ralnoro.bi.dashboard.context.DashboardServices;
import com.ralnoro.bi.dashboard.context.DashboardServicesException;
import com.ralnoro.bi.dashboard.link.LinkInfo;
import com.ralnoro.bi.dashboard.model.AuxiliaryQueryParameter;
import com.ralnoro.bi.dashboard.model.ModelQuery;
import com.ralnoro.bi.dashboard.model.ModelSourceData;
import com.ralnoro.bi.dashboard.model.OmrTreeNode;
import com.ralnoro.bi.dashboard.model.PropertyMapping;
import com.ralnoro.bi.dashboard.param.ParamResolver;
import com.ralnoro.iom.SAS.ILanguageService;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iquery.metadata.expr.StringExpressionUtil;
import com.ralnoro.rio.MVAConnection;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryInterface;
import com.ralnoro.services.information.metadata.ColumnInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.OMRPhysicalTable;
import com.ralnoro.services.information.metadata.OMRSASLibrary;
import com.ralnoro.services.information.metadata.PhysicalTableInterface;
import com.ralnoro.services.information.metadata.RelationalSchemaInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.servlet.tbeans.models.TreeNode;
import com.ralnoro.text.SASFormat;

import edu.emory.mathcs.backport.java.util.Collections;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

public class OMRTableProvider extends JdbcProvider {	
	private static Logger logger = Logger.getLogger(OMRTableProvider.class);
	private final static String NAME_PREFIX = "_NAME_FOR_";
    private final static String LABEL_PREFIX = "_LABEL_FOR_";
    private final static String GROUP_PREFIX = "_GROUP";
    private final static String LINK_PREFIX = "_LINK_FOR_";
    
    private static final String NAME = "NAME";
    
    public static final String AUX_PARAM_COLUMNS = "COLUMNS";
    
    /**
     * Statistics offered in the editor drop-down for numeric columns; isSummaryStatistic also
     * checks against this list alone when deciding whether a COLUMNS value becomes an SQL
     * aggregate.
     */
    private static final String[] SUM_STATS_NUM = {"SUM", "AVG", "MEAN", "COUNT", "FREQ", "N", "MAX", "MIN", 
			"RANGE", "NMISS", "VAR", "STD", "CV", "STDERR", "USS", "CSS", "T", "PRT", "SUMWGT"};
    /**
     * Drop-down choices for character columns; every entry also appears in SUM_STATS_NUM, so any
     * of them passes isSummaryStatistic.
     */
    private static final String[] SUM_STATS_CAT = {"COUNT", "N", "MAX", "MIN", "NMISS"};

	/**
	 * Cached across calls; getSourceData sets it lazily and replaces it once when getting a
	 * connection from it fails.
	 */
	private PlatformConnectionFactoryInterface connFactory = null;
	private OMRTableDataSourceDef dataSourceDef = null;
	
	public OMRTableProvider() {
		super();
	}

    /**
     * Returns null when the query string is blank, when there is no user context or when no
     * connection can be made; any other failure is rethrown wrapped in ProviderDataException, and
     * the platform connection is closed in every case.
     */
    public ModelSourceData getSourceData(ModelQuery query, ParamResolver paramResolver, DashboardContext ctx)
            throws ProviderDataException {
    	
        DashboardServices dboardServices = DashboardServices.getInstance();
        
        ModelSourceData modelSourceData = null;
        ConnectionInterface cx = null;

        String tableId = getQueryString(ctx, query);
        if (tableId == null || tableId.trim().length()==0) return null;       

        try
        {    
            // alwaysConnectAsAdminUser comes from the superclass; when set, the unrestricted
            // context replaces ctx, so the user context, connection and metadata lookups below all
            // run under it.
            if (alwaysConnectAsAdminUser) {
                ctx = dboardServices.getUnrestrictedDashboardContext();
                if (logger.isDebugEnabled()) {
                    logger.debug("Always Connect As Admin User: " + alwaysConnectAsAdminUser);
                }
            }
            
            
            if (logger.isDebugEnabled()) {
				logger.debug("Table ID processing: " + tableId);
			}
            
            if (tableId == null) {
            	throw new ProviderDataException("Table ID is null.");
            }

            UserContextInterface cxfUser = ctx.getUserContext();
            if (cxfUser == null) {
            	logger.warn("UserContextInterface is null.");
            	return null;
            }

            if (connFactory == null) {
            	connFactory = dboardServices.getPlatformConnectionFactory(ctx);
            }
            if (connFactory == null) {
            	throw new ProviderDataException("PlatformConnectionFactoryInterface is null.");
            }
                    
            // Kept as a list even when the query has none, because updateAuxParams fills an empty
            // list with defaults and the list is written back to the query.
            List<AuxiliaryQueryParameter> auxRoleParams = query.getAuxiliaryQueryParameters(); 
            if (auxRoleParams == null) {
            	auxRoleParams = new ArrayList<AuxiliaryQueryParameter>();
            }
            
            // First attempt uses the cached factory; if it throws, a fresh factory is fetched and
            // the connection retried once, and a second failure is only logged, leaving cx null so
            // the method returns null.
            try
            {
            	if (cx == null) {
            		cx = connFactory.getConnection(cxfUser);
            	}
            }
            catch (Exception e)
            {
                try
                {
                	connFactory = dboardServices.getPlatformConnectionFactory(ctx);
                	cx = connFactory.getConnection(cxfUser);
                }
                catch (Exception ex)
                {
                	logger.warn(ex);
                }
            }

            if (logger.isDebugEnabled()) {
            	logger.debug("Connection: " + cx);
            }
            
            if (cx == null) {
            	return null;
            }
            
            // The platform connection carries a CORBA object that is narrowed to the workspace
            // used for library assignment, SQL execution and reading the log.
            org.omg.CORBA.Object obj = cx.getObject();

            IWorkspace iWorkspace = IWorkspaceHelper.narrow(obj);
            if (logger.isDebugEnabled()) {
            	logger.debug("iWorkspace: " + iWorkspace);
            }
            
			String libName = null;
			String libRef = null;
			// Defaults to true so that no library statement is submitted when the table or its
			// schema is not of the expected metadata type.
			boolean isLibPreassigned = true;
			String tableName = null;
            
			String path = query.getQueryPath();     
            MetadataInterface iTable = getMetadataObject(query, tableId, path, ctx, OMRPhysicalTable.class);
            
            if (iTable instanceof OMRPhysicalTable)
        	{
        		OMRPhysicalTable omrTable = (OMRPhysicalTable) iTable;
        		// The SAS table name, not the metadata display name, is what goes into the FROM
        		// clause.
        		tableName = omrTable.getPhysicalTableAttributes().getSasTableName();
        		
				RelationalSchemaInterface iSchema = omrTable.getSchema();
    			if (iSchema instanceof OMRSASLibrary)
    			{
    				OMRSASLibrary omrLib = (OMRSASLibrary) iSchema;
    				libName = omrLib.getLibref();
    				// generateLibref yields the statement text submitted below; getLibref yields
    				// the short library name used as the FROM prefix.
    				libRef = omrLib.generateLibref();
    				isLibPreassigned = omrLib.isPreassigned();
    				if (logger.isDebugEnabled()) {
    					logger.debug("Library name: " + libName);
    					logger.debug("Library is pre-assigned: " + isLibPreassigned);
    					logger.debug("Library statement: " + libRef);
    				}
    				
    				// Gives the query a localized name of the form LIBREF.TABLE, e.g.
    				// SALES.ORDERS, for the current locale.
    				query.setLocalizedQueryName(ctx.getLocale().toString(), libName + "." + tableName);
    				
    				// A failure to read or store the path URL is ignored, so the name set above
    				// still stands.
    				try {
            			String queryPathStr = omrTable.getPathUrl().toString();
            			query.setLocalizedQueryPath(ctx.getLocale().toString(), queryPathStr);
            		}
            		catch (Exception e) {}
				}
    			else
    			{
	    			if (logger.isDebugEnabled()) {
	    				logger.debug("iSchema is not OMRSASLibrary: " + iSchema.getClass());
	    			}
    			}
        	}
            else
            {
            	if (logger.isDebugEnabled()) {
            		logger.debug("iTable is not OMRPhysicalTable: " + iTable.getClass());
            	}
            }
            
            
            // The library statement must run in this workspace session before the SQL executes,
            // otherwise the library prefix in the FROM clause would not resolve there.
            if (!isLibPreassigned) {
            	ILanguageService sasLanguage = iWorkspace.LanguageService();
            	sasLanguage.Submit(libRef);
            }
            else {
            	if (logger.isDebugEnabled()) {
    				logger.debug("Library " + libName + " is already assigned.");
    			}
            }
			
			// No query is passed, so the model carries no editor selections; only its data cells
			// 5–8 are read in this method.
			TableModel columnTableModel = getColumnTableModel(ctx, tableId, path, null);
			
			// Stored back on the query because getSQLQuery reads the parameters through the query,
			// not from this local list.
			updateAuxParams(auxRoleParams, columnTableModel);
			query.setAuxiliaryQueryParameters(auxRoleParams);
			
			String sqlQuery = getSQLQuery(query, libName, tableName, columnTableModel);
			
			if (sqlQuery != null) {
				// MVAConnection exposes the workspace as a JDBC Connection; the statement is
				// scroll-insensitive and read-only, and processResultSet comes from the
				// superclass.
				Connection connection = new MVAConnection(iWorkspace, new Properties());
	            Statement s = connection.createStatement(
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
	            try {
		            ResultSet rs = s.executeQuery(sqlQuery);
		            ResultSetMetaData rsMeta = rs.getMetaData();
		            modelSourceData = processResultSet(query, rs, rsMeta);
		            rs.close();
		            s.close();
		            connection.close();
	            }
	            catch (Exception e) {
	            	logger.debug(e);
	            	throw e;
	            }
			}
			else {
				modelSourceData = new ModelSourceData();
				modelSourceData.setDataPoints(new ArrayList<>());
			}
			
			// Field names are the SAS column names of every metadata column in table order,
			// whether or not that column was selected into the SQL.
			ArrayList fieldNames = new ArrayList();
	        for (int r=0; columnTableModel != null && r<columnTableModel.getRowCount(); r++)
	        {
	            String columnName = (String) columnTableModel.getValueAt(r, 7);
	            fieldNames.add(columnName);
	        }
	        
        	modelSourceData.setFieldNames(fieldNames);
        	modelSourceData.setAuxiliaryParameters(auxRoleParams);
			
			// The parameter dump and the SAS log read happen only when debug logging is on, so at
			// other levels the workspace log is never fetched.
			if (logger.isDebugEnabled()) {					
				
				// auxiliary queryParameters
                if (auxRoleParams != null) {
                    Iterator selectedFiltersIter = auxRoleParams.iterator();
                    while (selectedFiltersIter.hasNext()) {
                    	AuxiliaryQueryParameter auxQueryParam = (AuxiliaryQueryParameter) selectedFiltersIter.next();
                    	if (logger.isDebugEnabled()) {
							logger.debug("AuxiliaryQueryParameter " + auxQueryParam.getKey() + "=" + auxQueryParam.getValue() + 
									" (" + auxQueryParam.getGroup() + ")");
						}
                    }
                }              
                
				StringBuffer log = getSASLog(iWorkspace);
				if (logger.isDebugEnabled()) {
					logger.debug("SAS LOG: " + log.toString());
				}				
			}
        }
        catch (Exception e)
        {
            throw new ProviderDataException("ProviderDataException: " + e.getMessage(), e);
        }
        finally
        {
            try
            {
                if (cx != null) cx.close();
            }
            catch (Exception e)
            {
            	logger.error(e);
            }
        }

        return modelSourceData;
    }
    
    /**
     * With no COLUMNS parameters the query selects only the first column, e.g. SELECT DISTINCT
     * REGION FROM LIB.T, or * when the model is empty. Otherwise each visible column is added,
     * aggregated when its parameter names a statistic. For REGION (GROUP) and SALES (SUM, format
     * DOLLAR12.) with no property mappings this yields SELECT DISTINCT  REGION as REGION,
     * SUM(SALES) FORMAT=DOLLAR12. as SALES FROM LIB.T GROUP BY REGION.
     */
    private String getSQLQuery(ModelQuery modelQuery, String libName, String tableName, TableModel columns) {
    	List<AuxiliaryQueryParameter> params = modelQuery.getAuxiliaryQueryParameters(AUX_PARAM_COLUMNS);
    	List<AuxiliaryQueryParameter> filters = modelQuery.getAuxiliaryQueryParameters("EDITOR_QUERY_FILTER");
    	
    	String defaultColumn = "*";
    	if (columns != null && columns.getRowCount()>0) {
    		defaultColumn = (String) columns.getValueAt(0, 7);
    	}
    	
    	String query = "SELECT DISTINCT " + defaultColumn + " FROM " + libName + "." + tableName;
    	
    	if (params!=null && params.size()>0) {
    		String groupColumns = "";
    		String selectColumns = "";
    				
        	for (int r=0; columns != null && r<columns.getRowCount(); r++) {
	            String columnId = (String) columns.getValueAt(r, 5);
	            String columnName = (String) columns.getValueAt(r, 7);
	            String columnFormat = (String) columns.getValueAt(r, 8);
	            
	            String columnStat = "";
				// A column is included when a property mapping names it, or when the query has no
				// property mappings at all, in which case every column is included.
				boolean isVisible = modelQuery.getNameMappingForProperty(columnName) != null || modelQuery.getPropertyMappings().size()==0;
				boolean groupColumn = false;
	            
	            // Every parameter whose key matches the column id is applied, so a later statistic
	            // overrides an earlier one, and GROUP and a statistic can both hold for one
	            // column.
	            Iterator paramIter = params.iterator();
	            while (paramIter.hasNext()) {
					AuxiliaryQueryParameter auxQueryParam = (AuxiliaryQueryParameter) paramIter.next();
					if (columnId.equalsIgnoreCase(auxQueryParam.getKey())) {
						if ("GROUP".equalsIgnoreCase(auxQueryParam.getValue())) {
							groupColumn = true;
						} 
						else if (isSummaryStatistic(auxQueryParam.getValue())) {
							columnStat = auxQueryParam.getValue().trim();
						}
					}
				}
	            
	            if (isVisible) {
	            	if (columnFormat != null && columnFormat.trim().length()>0) {
	            		columnFormat = " FORMAT=" + columnFormat;
	            	} else {
	            		columnFormat = "";
	            	}
	            	
	            	if (columnStat.trim().length() != 0) {
	            		// The alias keeps the original column name so result columns match the
	            		// field names set in getSourceData.
	            		selectColumns += ", " + columnStat + "(" + columnName + ")" + columnFormat + " as " + columnName;
	            	}
	            	else {
	            		selectColumns += ", " + columnName + columnFormat + " as " + columnName;
	            	}
	            	
	            	if (groupColumn) {
	            		groupColumns += "," + columnName;
	            	}
	            }
        	}
        	
        	if (selectColumns.trim().length() > 0) {
        		// substring(1) drops only the leading comma; a filter or GROUP BY is added only
        		// when at least one column was selected.
        		query = "SELECT DISTINCT " + selectColumns.substring(1) + " FROM " + libName + "." + tableName;
        		if (filters != null && filters.size()>0) {   
        	    	// Only the first EDITOR_QUERY_FILTER parameter is used, and a blank value adds
        	    	// no WHERE clause.
        	    	AuxiliaryQueryParameter filterParam = (AuxiliaryQueryParameter) filters.get(0);
        	    	String filter = (filterParam!=null) ? filterParam.getValue() : null;
        	    	if (filter != null && filter.trim().length()>0) {
        	    		filter = stripInvalidFilterCharacters(filter);
                    	query += " WHERE " + filter;
                    }
        	    }
            	if (groupColumns.trim().length() != 0) {
            		query += " GROUP BY " + groupColumns.substring(1);
            	}
        	}
    	}
    	
    	if (logger.isDebugEnabled()) {
			logger.debug("Generated SQL query: " + query);
		}
    	
    	return query;
    }

    /**
     * Acts only on an empty list, which must not be null. It adds one COLUMNS parameter per column
     * with a non-blank id, SUM when the SAS type is N in any case and GROUP otherwise, then one
     * empty EDITOR_QUERY_FILTER. A list that already holds anything is left as it is, so earlier
     * editor choices survive.
     */
    public void updateAuxParams(List <AuxiliaryQueryParameter> auxRoleParams, TableModel columns) {
    	if (auxRoleParams.size()==0) {
			for (int r=0; columns != null && r<columns.getRowCount(); r++) {
				String columnId = (String) columns.getValueAt(r, 5);
				boolean isNumeric = "N".equalsIgnoreCase((String) columns.getValueAt(r, 6));
				
				if (columnId!=null && columnId.trim().length()>0) {
					AuxiliaryQueryParameter auxQueryParam = new AuxiliaryQueryParameter(
							AUX_PARAM_COLUMNS, columnId, isNumeric?"SUM":"GROUP");
					auxRoleParams.add(auxQueryParam);
				}
			}
			AuxiliaryQueryParameter auxQueryFilterParam = new AuxiliaryQueryParameter(
						"EDITOR_QUERY_FILTER", "EDITOR_QUERY_FILTER", "");
			auxRoleParams.add(auxQueryFilterParam);
		}
    }
    
    /**
     * Asks the workspace language service for up to Integer.MAX_VALUE pending log lines and joins
     * them, each preceded by a newline; carriage-control and line-type data are fetched but not
     * used.
     */
    private StringBuffer getSASLog(IWorkspace iWorkspace) throws GenericError {
        StringBuffer saslog = new StringBuffer();
        
		ILanguageService sasLanguage = iWorkspace.LanguageService(); 
		
		CarriageControlSeqHolder ccsh = new CarriageControlSeqHolder();
		LineTypeSeqHolder ltsh = new LineTypeSeqHolder();
		StringSeqHolder ssh = new StringSeqHolder();		
		sasLanguage.FlushLogLines(Integer.MAX_VALUE, ccsh, ltsh, ssh);	
		for (int i = 0; i < ssh.value.length; i++) {         
		    saslog.append("\n" + ssh.value[i]);
		}
        
        return saslog;
    }           
    
    /**
	 * @deprecated
	 */
    @Deprecated
    public TreeNode getOMRTree(DashboardContext ctx)
	    throws DashboardServicesException, RemoteException, ServiceException {
        
        DashboardServices dboardServices = DashboardServices.getInstance();
        // Libraries are listed in the order returned by getPortalItems and tables in the order of
        // getTables, with no sorting.
        TreeNode root = new TreeNode("lib_root",  DashboardUtil.getLocalizedString("omr.query.designer.libtree.txt", ctx.getLocale()));
        root.setDefaultImage("FolderOpen2.gif");
            
        List libraries = dboardServices.getPortalItems(ctx, "Library", true);
        for (int l=0; l<libraries.size(); l++)
        {
            LinkInfo infoObj = (LinkInfo) libraries.get(l);
            MetadataInterface libObj = infoObj!=null ? infoObj.getMetadataObject() : null;
            if (libObj instanceof OMRSASLibrary)
            {
                OMRSASLibrary omrLibrary = (OMRSASLibrary) libObj;
                // Library nodes are keyed by repository id and table nodes by entity key; the
                // tooltip text shows description, id, table or column count, and libref or DBMS
                // type.
                TreeNode libNode = new TreeNode(omrLibrary.getReposId(),  omrLibrary.getName());
                libNode.setDescription(omrLibrary.getDescription());
                libNode.setTitle(DashboardUtil.getLocalizedString("DESCRIPTION.txt", ctx.getLocale()) + ": " + omrLibrary.getDescription() +						
                		"\nId: " + omrLibrary.getReposId() + "\n" + 
                		DashboardUtil.getLocalizedString("omr.query.designer.libtree.tooltip.tables.txt", ctx.getLocale()) + ": " + omrLibrary.getTables().size() + "\n" +
                		DashboardUtil.getLocalizedString("omr.query.designer.libtree.tooltip.libref.txt", ctx.getLocale()) + ": " + omrLibrary.getLibref());
                libNode.setDefaultImage("Library.gif");
                root.add(libNode);
                
                List tables = omrLibrary.getTables();
                for (int t=0; t<tables.size(); t++)
                {
                    Object tableObj = tables.get(t);
                    if (tableObj instanceof OMRPhysicalTable)
                    {
                        OMRPhysicalTable omrTable = (OMRPhysicalTable) tableObj;
                        TreeNode tableNode = new TreeNode( omrTable.getEntityKey(),  omrTable.getName());
                        tableNode.setDescription(omrTable.getDescription());
                        tableNode.setTitle(DashboardUtil.getLocalizedString("DESCRIPTION.txt", ctx.getLocale()) + ": " + omrTable.getDescription() + 
                        		"\nId: " + omrTable.getReposId() + "\n" +
                        		DashboardUtil.getLocalizedString("omr.query.designer.libtree.tooltip.columns.txt", ctx.getLocale()) + ": " + omrTable.getColumns().size() + 
                        		"\nDBMS: " + omrTable.getPhysicalTableAttributes().getDbmsType());
                        tableNode.setDefaultImage("Table_metadata.gif");
                        libNode.add(tableNode);
                    }
                }
            }
        }
        
        return root;
	}
    
    private int nameComparator(Object o1, Object o2) {
    	return 0;
    }
    
    /**
     * Builds the same two-level tree as getOMRTree with OmrTreeNode, but sorts libraries by their
     * link name and tables by their name, both ignoring case. Only LinkInfo entries whose metadata
     * object is an OMRSASLibrary, and only OMRPhysicalTable entries, become nodes.
     */
    public OmrTreeNode getOMRTreeData(DashboardContext ctx)
	    throws DashboardServicesException, RemoteException, ServiceException {

        DashboardServices dboardServices = DashboardServices.getInstance();
        OmrTreeNode root = new OmrTreeNode();
        root.setNodeId("lib_root");
        root.setNodeText(DashboardUtil.getLocalizedString("omr.query.designer.libtree.txt", ctx.getLocale()));
        root.setImage("FolderOpen2.gif");
            
        List libraries = dboardServices.getPortalItems(ctx, "Library", true);
        // Entries that are not LinkInfo, or that have a null name, compare as equal to everything.
        Collections.sort(libraries, new Comparator<Object>() {
			public int compare(Object o1, Object o2) {
				if (o1 instanceof LinkInfo && o2 instanceof LinkInfo) {
					LinkInfo lib1 = (LinkInfo) o1;
					LinkInfo lib2 = (LinkInfo) o2;

					String name1 = lib1.getName();
					String name2 = lib2.getName();

					if (name1 != null && name2 != null) {
						return name1.compareToIgnoreCase(name2);
					}
				}
				return 0;
			}
		});            
        for (int l=0; l<libraries.size(); l++)
        {
            LinkInfo infoObj = (LinkInfo) libraries.get(l);
            MetadataInterface libObj = infoObj!=null ? infoObj.getMetadataObject() : null;
            if (libObj instanceof OMRSASLibrary)
            {
                OMRSASLibrary omrLibrary = (OMRSASLibrary) libObj;
                OmrTreeNode libNode = new OmrTreeNode();
                libNode.setNodeId(omrLibrary.getReposId());
                libNode.setNodeText(omrLibrary.getName());
                libNode.setDescription(omrLibrary.getDescription());
                libNode.setTitle(DashboardUtil.getLocalizedString("DESCRIPTION.txt", ctx.getLocale()) + ": " + omrLibrary.getDescription() +						
                		"\nId: " + omrLibrary.getReposId() + "\n" + 
                		DashboardUtil.getLocalizedString("omr.query.designer.libtree.tooltip.tables.txt", ctx.getLocale()) + ": " + omrLibrary.getTables().size() + "\n" +
                		DashboardUtil.getLocalizedString("omr.query.designer.libtree.tooltip.libref.txt", ctx.getLocale()) + ": " + omrLibrary.getLibref());
                libNode.setImage("Library.gif");
                root.addChild(libNode);
                
                List tables = omrLibrary.getTables();
                // Sorts the list returned by getTables in place; a RemoteException while reading a
                // name is ignored and the two tables compare as equal.
                Collections.sort(tables, new Comparator<Object>() {
		    		public int compare(Object o1, Object o2) {
		    			if (o1 instanceof OMRPhysicalTable && o2 instanceof OMRPhysicalTable) {
		    				OMRPhysicalTable t1 = (OMRPhysicalTable) o1;
		    				OMRPhysicalTable t2 = (OMRPhysicalTable) o2;

		    				try {
		    					String name1 = t1.getName();
		    					String name2 = t2.getName();

		    					if (name1 != null && name2 != null) {
		    						return name1.compareToIgnoreCase(name2);
		    					}
		    				}
		    				catch (RemoteException e) {}
		    			}
		    			return 0;
		    		}
		    	});                
                for (int t=0; t<tables.size(); t++)
                {
                    Object tableObj = tables.get(t);
                    if (tableObj instanceof OMRPhysicalTable)
                    {
                        OMRPhysicalTable omrTable = (OMRPhysicalTable) tableObj;
                        OmrTreeNode tableNode = new OmrTreeNode();
                        tableNode.setNodeId(omrTable.getEntityKey());
                        tableNode.setNodeText(omrTable.getName());
                        tableNode.setDescription(omrTable.getDescription());
                        tableNode.setTitle(DashboardUtil.getLocalizedString("DESCRIPTION.txt", ctx.getLocale()) + ": " + omrTable.getDescription() + 
                        		"\nId: " + omrTable.getReposId() + "\n" +
                        		DashboardUtil.getLocalizedString("omr.query.designer.libtree.tooltip.columns.txt", ctx.getLocale()) + ": " + omrTable.getColumns().size() + 
                        		"\nDBMS: " + omrTable.getPhysicalTableAttributes().getDbmsType());
                        tableNode.setImage("Table_metadata.gif");
                        libNode.addChild(tableNode);
                    }
                }
            }
        }
        
        return root;
	}
    
    /**
     * Depth-first search returning the first node in pre-order whose trimmed name equals the
     * trimmed target ignoring case. The root itself is tested first, and the loop over children
     * stops as soon as a recursive call finds a match. name must be non-null.
     */
    public TreeNode getTreeNodeByName(TreeNode rootNode, String name) {
        
        TreeNode parent = null;
        if (rootNode==null) {
            return null;
        }
        
        if (rootNode.getName().trim().equalsIgnoreCase(name.trim())) {
            return rootNode;
        }
        if (rootNode.getChildCount()==0) {
            return null;
        }
        
        TreeNode node = (TreeNode) rootNode.getFirstChild(); 
        while (node!=null && parent==null)
        {
        	if (node.getName().trim().equalsIgnoreCase(name.trim())) {
        		parent = node;
        	}
        	else {
        		parent = getTreeNodeByName(node, name);
            }
        	// getChildAfter moves to the next sibling, and the loop ends when it returns null
        	// after the last child.
        	node = (TreeNode) rootNode.getChildAfter(node);
        }
        
        return parent;
    }
    
    /**
     * query may be null, in which case no editor selections or visibility marks are applied. A
     * numeric column starts with SUM and no grouping and a character column starts grouped with no
     * statistic; a matching COLUMNS parameter of GROUP then checks grouping, while any other value
     * becomes the selected statistic. Returns null when the metadata object is not a physical
     * table.
     */
    public DefaultTableModel getColumnTableModel(DashboardContext ctx, String tableId, String path, ModelQuery query)
    	    throws ServiceException, RemoteException, DashboardServicesException {
            
    	int COLUMN_COUNT = 9;
    	
    	String themeRoot = ctx.getThemeRoot();
		// Used only as the prefix for the type icon paths.
		if (themeRoot==null) {themeRoot = "SASTheme_default/themes/default/";}
		
		List <AuxiliaryQueryParameter> params = (query!=null) ? query.getAuxiliaryQueryParameters(AUX_PARAM_COLUMNS) : null;
            
        MetadataInterface iTable = getMetadataObject(query, tableId, path, ctx, PhysicalTableInterface.class);
        DefaultTableModel dtm = null;
        
        if (iTable instanceof PhysicalTableInterface)
        {
            PhysicalTableInterface omrTable = (PhysicalTableInterface)iTable;
            if (logger.isDebugEnabled()) {
                logger.debug("Got OMRPhysicalTable for table ID: " + tableId + " (" + omrTable + ")");		
            }	
            
            List columns = omrTable.getColumns();
            // Rows for list entries that are not ColumnInterface are never filled and stay null in
            // the array.
            String[][] dataArray = new String[columns.size()][COLUMN_COUNT];
            
            String[] columnNameArray = new String[COLUMN_COUNT];
            columnNameArray[0] = DashboardUtil.getLocalizedString("TYPE.txt", ctx.getLocale());
            columnNameArray[1] = DashboardUtil.getLocalizedString("omr.query.designer.columns.name.txt", ctx.getLocale());
            columnNameArray[2] = DashboardUtil.getLocalizedString("omr.query.designer.columns.summary.txt", ctx.getLocale());
            columnNameArray[3] = DashboardUtil.getLocalizedString("omr.query.designer.columns.group.txt", ctx.getLocale());
            // Header cells exist only for 0–4; headers 5–8 stay null because those cells carry
            // data rather than display HTML.
            columnNameArray[4] = "<input type=\"checkbox\" onClick=\"toggleFieldVisibilities(this.checked)\" title=\"" + DashboardUtil.getLocalizedString("omr.query.designer.columns.enabled.txt", ctx.getLocale()) + "\">";
            
            List propIdArray = new ArrayList();
            
            if (query != null) {
            	List propertyMappings = query.getPropertyMappings();
            	for (int i=0; propertyMappings != null && i<propertyMappings.size(); i++) {
            		PropertyMapping propMapping = (PropertyMapping) propertyMappings.get(i);
            		if (propMapping != null && propMapping.getPropertyId()!=null) {
            			propIdArray.add(propMapping.getPropertyId());
            		}	
                }
            }
            for (int i=0; i<columns.size(); i++)
            {
                Object colObj = columns.get(i);
                if (colObj instanceof ColumnInterface)
                {
                    ColumnInterface omrColumn = (ColumnInterface) colObj;
                    
                    String columnId = omrColumn.getReposId();
                    String optionsTag = "<option value=''>" + DashboardUtil.getLocalizedString("model.bracket.none.txt", ctx.getLocale()) + "</option>";
                    String colTypeImage = themeRoot + "images/";
                    String columnTitle = DashboardUtil.getLocalizedString("DESCRIPTION.txt", ctx.getLocale()) + ": " + omrColumn.getDescription() +
                    			"\nId: " + omrColumn.getReposId() + "\n" + 
                                DashboardUtil.getLocalizedString("TYPE.txt", ctx.getLocale()) + ": " + omrColumn.getColumnAttributes().getSasColumnType() +
                                "\n" + DashboardUtil.getLocalizedString("omr.query.designer.libtree.tooltip.length.txt", ctx.getLocale()) + ": " + omrColumn.getColumnAttributes().getSasColumnLength();
                    // Compared case-sensitively here, while updateAuxParams accepts n or N.
                    boolean isNumeric = "N".equals(omrColumn.getColumnAttributes().getSasColumnType());
                    SASFormat columnFormat = StringExpressionUtil.getSASFormat(omrColumn.getColumnAttributes().getSasFormat(), ctx.getLocale());
                    // Date, time and datetime formats only change the icon; such columns still
                    // count as numeric.
                    boolean isDateColumn = columnFormat==null ? false : 
                    	columnFormat.isDateFormat() || columnFormat.isTimeFormat() || columnFormat.isDateTimeFormat(); 
                    
                    // Defaults that hold when no COLUMNS parameter names this column.
                    String columnStat = isNumeric ? "SUM" : "";
                    boolean groupColumn = isNumeric ? false : true;
                    // Visibility is matched against the metadata column name, while getSQLQuery
                    // tests property mappings by the SAS column name in cell 7.
                    boolean isVisible = propIdArray.contains(omrColumn.getName()); 
                    
                    if (params!=null) {
	                    Iterator paramIter = params.iterator();
	                    while (paramIter.hasNext()) {
	    					AuxiliaryQueryParameter auxQueryParam = (AuxiliaryQueryParameter) paramIter.next();
	    					if (columnId.equalsIgnoreCase(auxQueryParam.getKey())) {
	    						if ("GROUP".equalsIgnoreCase(auxQueryParam.getValue())) {
	    							groupColumn = true;
	    						} 
	    						else {
	    							columnStat = auxQueryParam.getValue();
	    						}
	    					}
	    				}
                    }
                    
                    if (isNumeric) 
                    {
                    	colTypeImage += isDateColumn ? "DateTime.gif" : "MeasureItemType.gif";
                    	for (int s=0; s<SUM_STATS_NUM.length; s++) {
                            optionsTag += "<option " + 
                            	(SUM_STATS_NUM[s].equalsIgnoreCase(columnStat) ? "selected" : "") +
								" value='" + SUM_STATS_NUM[s] + "'>" + SUM_STATS_NUM[s] + "</option>";
                        }
                    }
                    else 
                    {
                        colTypeImage += "CategoryItemType.gif";
                        for (int s=0; s<SUM_STATS_CAT.length; s++) {
                            optionsTag += "<option " 
	                            + (SUM_STATS_CAT[s].equalsIgnoreCase(columnStat) ? "selected" : "") 
	                            + " value='" + SUM_STATS_CAT[s] + "'>" 
	                            + SUM_STATS_CAT[s] + "</option>";
                        }
                    }
                    
                    String[] dataRow = new String[COLUMN_COUNT];
                    dataRow[0] = "<img src='" + colTypeImage + "' alt='" + columnTitle + "' border='0'/>";
                    dataRow[1] = omrColumn.getName();
                    // The statistic drop-down is disabled while the column is grouped; the
                    // _col_sum_, _col_group_ and _col_show_ id prefixes combined with the column
                    // id link each control to the page script handlers.
                    dataRow[2] = "<select id='_col_sum_" + columnId + "' " + (groupColumn ? "disabled" : "") +
                    		" class='spm_lowertoolbarcombo' style='width:120px;' onchange='updatedGroupSelection(\"" + columnId + "\");'>" + optionsTag + "</select>";
                    dataRow[3] = "<input id='_col_group_" + columnId + "' " + (groupColumn ? "checked" : "")
    						+ " type='checkbox' onClick='updatedSumSelection(\"" + columnId + "\")'/>";
                    dataRow[4] = "<input name='" + omrColumn.getColumnAttributes().getSasColumnName() + "' id='_col_show_" + columnId + "' " + (isVisible ? "checked" : "")
    						+ " type='checkbox' onClick='updatedVisibleSelection(\"" + columnId + "\")'/>";
                    // Cells 5–8 are read by index in getSQLQuery, updateAuxParams and
                    // getSourceData, so their order must stay fixed.
                    dataRow[5] = columnId;
                    dataRow[6] = omrColumn.getColumnAttributes().getSasColumnType();
                    dataRow[7] = omrColumn.getColumnAttributes().getSasColumnName();
                    dataRow[8] = omrColumn.getColumnAttributes().getSasFormat();
                   
                    dataArray[i] = dataRow;
                }
                else
                {
                    if (logger.isDebugEnabled()) {
                        logger.debug("Column is not OMRColumn: " + colObj.getClass());
                    }
                }
            }
            dtm = new DefaultTableModel(dataArray, columnNameArray);
        }
        
        return dtm;
    }

    public String getQueryEditorTile() {
    	return "/tiles-components/omrQueryPane.jsp"; 
    }
    
	/**
	 * Maps a java.sql.Types code to DATE, NUMERIC or STRING, e.g. Types.TIMESTAMP gives DATE and
	 * Types.INTEGER gives NUMERIC; any other code, such as Types.BOOLEAN, gives null.
	 */
	private String deriveType(int type) {
    	
    	if ( type == Types.DATE || type == Types.TIME || type==Types.TIMESTAMP) {
    		return "DATE";
    	} 
	    else if (type==Types.DECIMAL || type==Types.BIGINT || type==Types.BIT || type==Types.DOUBLE
		    || type==Types.INTEGER || type==Types.NUMERIC || type==Types.REAL || type==Types.SMALLINT
		    || type==Types.TINYINT || type==Types.FLOAT) {
	    	return "NUMERIC";
	    } 
	    else if (type==Types.LONGVARCHAR|| type==Types.VARCHAR|| type==Types.CHAR) {
	    	return "STRING";
	    }
	    else {
	    	return null;
	    }
    }
  
	
	public String getContributionId() {
		return "com.ralnoro.bi.dashboard.client.builder.datamodel.ui.SASMetadataTablePanel";
	}
	
	/**
	 * Trims the value and compares it case-insensitively with the numeric list, e.g. " avg " gives
	 * true, GROUP gives false and null gives false.
	 */
	private static boolean isSummaryStatistic(String stat) {
		if (stat == null) {
			return false;
		}
		for (int s=0; s<SUM_STATS_NUM.length; s++) {
			if (SUM_STATS_NUM[s].equalsIgnoreCase(stat.trim())) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Every semicolon is removed wherever it is, e.g. REGION='EU'; gives REGION='EU'.
	 */
	private String stripInvalidFilterCharacters(String filter) {
		String filterString = null;
		// No semicolons are allowed in the filter expression
		filterString = filter.replace(";", "");
		
		return filterString;
	}
}
