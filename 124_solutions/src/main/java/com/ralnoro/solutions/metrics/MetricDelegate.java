/*
 * Static helpers that look up metric tables and their columns in the metadata services on behalf
 * of a session. Each lookup turns the session ID into a user context through getUserContext, then
 * searches the Solutions metadata group; checked service exceptions are logged and rethrown as the
 * unchecked MetricException. Table listings come from the first metric container found, and the
 * filtered and Exactly variants narrow that list by hierarchy and dimension keys and by key-column
 * count. Column lookups locate one table by name through getMetricTable and convert its columns to
 * transfer objects.
 */
package com.ralnoro.solutions.metrics;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.solutions.services.information.MetricContainerFilter;
import com.ralnoro.solutions.services.information.MetricTableFilter;
import com.ralnoro.solutions.services.information.metadata.MetricContainerInterface;
import com.ralnoro.solutions.services.information.metadata.MetricTableInterface;
import com.ralnoro.solutions.services.information.metadata.TableInterface;
import com.ralnoro.solutions.services.util.MetadataUtil;
import com.ralnoro.solutions.services.util.SASServicesException;
import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MetricDelegate {

	/**
	 * Passed as the context argument when logging the multiple-match warning.
	 */
	private static final String LOGGING_CONTEXT = "com.ralnoro.solutions.metrics.MetricDelegate";
	
	private static final String ERROR_NO_MATCHING_COLUMN = "No matching column found";
	private static final String ERROR_NO_MATCHING_TABLE = "No matching tables found";
	
	/**
	 * Only the first container found is used; with no container the result is an empty array,
	 * never null.
	 */
	public static MetricTable[] getMetricTables(final String sessionID) {
		
		MetricTable[] tables = new MetricTable[0];
		
		try {
		
			MetricContainerFilter filter = new MetricContainerFilter();
			List metricContainers = MetadataUtil.findWithGroup(getUserContext(sessionID), filter, "Solutions");
			if (!metricContainers.isEmpty()) {
				
				MetricContainerInterface metricContainer = (MetricContainerInterface)metricContainers.get(0);
				// toArray with a zero-length MetricTable array allocates a correctly sized array
				// of that runtime type, so the cast holds only if every element is a MetricTable.
				tables = (MetricTable[])metricContainer.getMetricTablesAsTransferObjects().toArray(tables);
	
			}
		} catch (RemoteException e) {
			SASServicesFactory.logException(e);
			throw new MetricException(e);
		} catch (SASServicesException e) {
			SASServicesFactory.logException(e);
			throw new MetricException(e);
		} catch (ServiceException e) {
			SASServicesFactory.logException(e);
			throw new MetricException(e);
		}
		// Keeps the contract that callers always receive an array.
		if (null == tables) tables = new MetricTable[0];
		return tables;
	}
	
	/**
	 * Keeps the tables whose hierarchy and dimension keys include all those requested. Example: a
	 * table with hierarchies {1,2,3} and dimensions {5} passes a request of {1,3} and {5}, but
	 * fails {4} and {5}. Both arrays must be non-null, since their lengths are read.
	 */
	public static MetricTable[] getMetricTables(final String sessionID, final int[] hierarchies, final int[] dimensions) {
		
		MetricTable[] tables = new MetricTable[0];
		MetricTable[] metricTables = getMetricTables(sessionID);
		
		List tableList = new ArrayList();
		for (int i=0;i<metricTables.length;i++) {
			
			MetricTable table = metricTables[i];
			if (table.containsHierarchies(hierarchies) && table.containsDimensions(dimensions)) {
				tableList.add(table);
			}			
		}
		int size = tableList.size();
		tables = new MetricTable[size];
		for (int i=0;i<size;i++) {
			tables[i] = (MetricTable)tableList.get(i);
		}
		
		return tables;

	}
	
	/**
	 * Returns the first covering table whose key-column count equals hierarchies.length. Example:
	 * a request for {1,2} against tables keyed {1,2,3} and {2,1} returns the second. Throws a
	 * MetricException with no message when covering tables exist but none has that count.
	 */
	public static MetricTable getMetricTableExactly(final String sessionID, final int[] hierarchies, final int[] dimensions) {
		
		MetricTable[] metricTables = getMetricTables(sessionID, hierarchies, dimensions);
		
		// Should only find one
		if (0 == metricTables.length) {
			throw new MetricException(ERROR_NO_MATCHING_TABLE);
		}
		if (metricTables.length>1) {
			// Logged whenever more than one table covers the request, even if only one of them has
			// the exact key count.
			SASServicesFactory.warn("Multiple metric tables found, when there should be one", LOGGING_CONTEXT);
		}
		for (int i = 0; i<metricTables.length; i++) {
			if (metricTables[i].getNumberOfKeyColumns() == hierarchies.length) {
				return metricTables[i];
			}
		}
		throw new MetricException();
	}
	
	/**
	 * Same selection as getMetricTableExactly, but it returns every table with the exact key
	 * count; both an empty covering list and an empty exact list throw ERROR_NO_MATCHING_TABLE.
	 */
	public static MetricTable[] getMetricTablesExactly(final String sessionID, final int[] hierarchies, final int[] dimensions) {
		
		MetricTable[] metricTables = getMetricTables(sessionID, hierarchies, dimensions);
		
		if (0 == metricTables.length) {
			throw new MetricException(ERROR_NO_MATCHING_TABLE);
		}
		
		List tables = new ArrayList();
		for (int i = 0; i < metricTables.length; i++) {
			if (metricTables[i].getNumberOfKeyColumns() == hierarchies.length) {
				tables.add(metricTables[i]);
			}
		}
		int numberOfTables = tables.size();
		if (numberOfTables == 0) throw new MetricException(ERROR_NO_MATCHING_TABLE);
		
		metricTables = new MetricTable[numberOfTables];
		for (int i = 0; i < numberOfTables; i++) {
			metricTables[i] = (MetricTable)tables.get(i);
		}
		return metricTables;
	}
	
	/**
	 * Finds the named table, fetches the key column by name and returns its hierarchy key in
	 * decimal, so 42 becomes "42"; a missing column throws ERROR_NO_MATCHING_COLUMN.
	 */
	public static String getHierarchyKey(final String sessionID, final String tableName, final String columnName) {

		MetricTableInterface metricTable = getMetricTable(sessionID, tableName);
		MetricKeyColumn keyColumn = null;
		try {
			keyColumn = metricTable.getKeyColumnAsTransferObject(columnName);
		} catch (RemoteException e) {
			SASServicesFactory.logException(e);
			throw new MetricException(e);
		} catch (ServiceException e) {
			SASServicesFactory.logException(e);
			throw new MetricException(e);
		}
		if (null == keyColumn) {
			throw new MetricException(ERROR_NO_MATCHING_COLUMN);
		}
		return String.valueOf(keyColumn.getHierarchyKey());
	}
	
	/**
	 * Same lookup as getHierarchyKey, returning the column's dimension key instead.
	 */
	public static String getDimensionKey(final String sessionID, final String tableName, final String columnName) {

		MetricTableInterface metricTable = getMetricTable(sessionID, tableName);
		MetricKeyColumn keyColumn = null;
		try {
			keyColumn = metricTable.getKeyColumnAsTransferObject(columnName);
		} catch (RemoteException e) {
			SASServicesFactory.logException(e);
			throw new MetricException(e);
		} catch (ServiceException e) {
			SASServicesFactory.logException(e);
			throw new MetricException(e);
		}
		if (null == keyColumn) {
			throw new MetricException(ERROR_NO_MATCHING_COLUMN);
		}
		return String.valueOf(keyColumn.getDimensionKey());
	}
	
	/**
	 * If tables match the name but none is a metric table, the result is an empty array; if no
	 * table matches at all, getMetricTable throws instead.
	 */
	public static MetricKeyColumn[] getKeyColumns(final String sessionID, final String tableName) {
	
		MetricKeyColumn[] keyColumns = new MetricKeyColumn[0];
		MetricTableInterface metricTable = getMetricTable(sessionID, tableName);
		if (metricTable != null) {
			try {
				keyColumns = (MetricKeyColumn[])metricTable.getKeyColumnsAsTransferObjects().toArray(keyColumns);
			} catch (RemoteException e) {
				SASServicesFactory.logException(e);
				throw new MetricException(e);
			} catch (ServiceException e) {
				SASServicesFactory.logException(e);
				throw new MetricException(e);
			}
		}
		if (null == keyColumns) {
			keyColumns = new MetricKeyColumn[0];
		}
		return keyColumns;
	}
	
	/**
	 * Follows the same pattern as getKeyColumns for value columns.
	 */
	public static MetricValueColumn[] getValueColumns(final String sessionID, final String tableName) {
		
		MetricValueColumn[] valueColumns = new MetricValueColumn[0];
		MetricTableInterface metricTable = getMetricTable(sessionID, tableName);
		if (metricTable != null) {
			try {
				valueColumns = (MetricValueColumn[])metricTable.getValueColumnsAsTransferObjects().toArray(valueColumns);
			} catch (RemoteException e) {
				SASServicesFactory.logException(e);
				throw new MetricException(e);
			} catch (ServiceException e) {
				SASServicesFactory.logException(e);
				throw new MetricException(e);
			}
		}
		if (null == valueColumns) {
			valueColumns = new MetricValueColumn[0];
		}
		return valueColumns;
	}
	
	/**
	 * A session ID the factory does not resolve leads to a bare SASServicesException, which the
	 * public methods turn into a MetricException.
	 */
	private static UserContextInterface getUserContext(final String sessionID) throws SASServicesException, RemoteException {
		SessionContextInterface sessionContext = SASServicesFactory.getSessionContext(sessionID);
		if (null == sessionContext) {
			throw new SASServicesException();
		}
		return sessionContext.getUserContext();
	}
	
	/**
	 * Searches by the Name attribute. No results throws ERROR_NO_MATCHING_TABLE; otherwise the
	 * first result that implements MetricTableInterface is returned, and null if none does.
	 */
	private static MetricTableInterface getMetricTable(final String sessionID, final String tableName) {
		
		try {
			MetricTableFilter tableFilter = new MetricTableFilter("Name", 0, tableName);	
			List tables = MetadataUtil.findWithGroup(getUserContext(sessionID), tableFilter, "Solutions");
			if (tables.isEmpty()) {
				// MetricException is unchecked, so it passes through the catch clauses below
				// unwrapped.
				throw new MetricException(ERROR_NO_MATCHING_TABLE);			
			}
			Iterator iterator = tables.iterator();
			while (iterator.hasNext()) {
				TableInterface table = (TableInterface)iterator.next();
				if (table instanceof MetricTableInterface) {
					return (MetricTableInterface)table;
				}
			}
			return null;
		} catch (RemoteException e) {
			SASServicesFactory.logException(e);
			throw new MetricException(e);
		} catch (SASServicesException e) {
			SASServicesFactory.logException(e);
			throw new MetricException(e);
		} catch (ServiceException e) {
			SASServicesFactory.logException(e);
			throw new MetricException(e);
		}
		
	}
}
