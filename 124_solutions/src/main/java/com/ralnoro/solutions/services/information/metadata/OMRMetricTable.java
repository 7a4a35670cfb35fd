/*
 * Reads a metadata table and sorts its columns by summary role: ID marks key columns and STATISTIC
 * marks value columns. Each kind converts to a transfer object. Key columns also read hierarchy
 * and dimension keys from those of the column's external identities whose context is HIERARCHY_RK
 * or DIMENSION_RK. getAsTransferObject builds a MetricTable for the whole table, gathering those
 * identities across all columns into two parallel int arrays, and isMeasureColumn flags a key
 * column named MEASURE_RK.
 */
package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.ExternalIdentity;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.solutions.metrics.MetricKeyColumn;
import com.ralnoro.solutions.metrics.MetricTable;
import com.ralnoro.solutions.metrics.MetricValueColumn;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OMRMetricTable extends com.ralnoro.solutions.services.information.metadata.OMRTable implements MetricTableInterface {
	// CONSTANTS
	public static final String MEASURE_COLUMN_INDICATOR = "MEASURE_RK";
	/**
	 * Summary roles are compared exactly, case included, so a column with a null role is neither a
	 * key nor a value.
	 */
	public static final String KEY_COLUMN_INDICATOR = "ID";
	public static final String VALUE_COLUMN_INDICATOR = "STATISTIC";

	public OMRMetricTable() throws RemoteException, ServiceException {
		super();
	}

	public OMRMetricTable(Object o) throws RemoteException, ServiceException {
		super(o);
	}
	/**
	 * Returns every ID column, converted by convertColumnToKey, in column order; the list is empty
	 * when the table has none.
	 */
	public List getKeyColumnsAsTransferObjects() throws RemoteException, ServiceException {
		List columns = this.getColumns();
		List keys = new ArrayList(columns.size());
		ColumnInterface col;

		for (Iterator i = columns.iterator(); i.hasNext();) {
			col = (ColumnInterface) i.next();

			if (KEY_COLUMN_INDICATOR.equals(col.getSummaryRole())) {
				keys.add(convertColumnToKey(col));
			}
		}

		return keys;
	}
	/**
	 * Returns the first ID column whose getName equals physicalName, or null when none matches.
	 * physicalName must not be null, since equals is called on it.
	 */
	public MetricKeyColumn getKeyColumnAsTransferObject(String physicalName) throws RemoteException, ServiceException {
		MetricKeyColumn currentUDKey = null;
		
		ColumnInterface col;
		for (Iterator iColumns = this.getColumns().iterator(); iColumns.hasNext();) {
			col = (ColumnInterface) iColumns.next();
				
			if ( KEY_COLUMN_INDICATOR.equals(col.getSummaryRole()) && physicalName.equals(col.getName()) ) {
				currentUDKey = convertColumnToKey(col);
				break;
			}
		}		
		
		return currentUDKey;
	}	

	public List getValueColumnsAsTransferObjects() throws RemoteException, ServiceException {
		List columns = this.getColumns();
		List values = new ArrayList(columns.size());
		ColumnInterface col;

		for (Iterator i = columns.iterator(); i.hasNext();) {
			col = (ColumnInterface) i.next();

			if (VALUE_COLUMN_INDICATOR.equals(col.getSummaryRole())) {
				values.add(convertColumnToValue(col));
			}
		}

		return values;
	}
	/**
	 * Same search as the key lookup, but over STATISTIC columns and converting with
	 * convertColumnToValue.
	 */
	public MetricValueColumn getValueColumnAsTransferObject(String physicalName) throws RemoteException, ServiceException {
		MetricValueColumn currentUDValue = null;
		
		ColumnInterface col;
		for (Iterator iColumns = this.getColumns().iterator(); iColumns.hasNext();) {
			col = (ColumnInterface) iColumns.next();
			
			if ( VALUE_COLUMN_INDICATOR.equals(col.getSummaryRole()) && physicalName.equals(col.getName()) ) {
				currentUDValue = convertColumnToValue(col);
				break;
			}
		}

		return currentUDValue;
	}

	public MetricTable getAsTransferObject() throws RemoteException, ServiceException {
		MetricTable mt = new MetricTable();

		String displayName = this.getDisplayName();
		String physicalName = this.getPhysicalName();
		String description = this.getDescription();

		mt.setDisplayName(displayName);
		mt.setTableName(physicalName);
		mt.setDescription(description);
		// The display name also serves as the table identifier.
		mt.setTableIdentifier(displayName);

		List hierarchies = new ArrayList();
		List dimensions = new ArrayList();
		List columns = this.getColumns();
		int size;
		Column securitySupportTableColumn;
		int counter = 0;

		ColumnInterface column;

		for (Iterator i = columns.iterator(); i.hasNext(); counter++) {
			column = (ColumnInterface) i.next();

			securitySupportTableColumn = (Column) column.getRepositoryEntity();

			// Check to see if this column is firstly a HIERARCHY_RK
			AssociationList al = null;

			try {
				al = securitySupportTableColumn.getExternalIdentities();
				size = al.size();

				// if al.size() is < 2, it means this column is not a HIERARCHY_RK and
				// is also not a DIMENSION_RK, so we can ignore it
				if (size < 2) {
					continue;
				}

				// Identifiers are appended in column order, so position i in hierarchies and
				// dimensions comes from the same column: a column with HIERARCHY_RK 3 and
				// DIMENSION_RK 7 adds 3 and 7 at the same index.
				for (int x=0; x < size; x++) {
					ExternalIdentity externalIdentity = (ExternalIdentity) al.get(x);
					String externalIdentityID = externalIdentity.getContext();
					String identifier = externalIdentity.getIdentifier();

					if ("HIERARCHY_RK".equals(externalIdentityID)) {
						hierarchies.add(identifier);
					}
					else if ("DIMENSION_RK".equals(externalIdentityID)) {
						dimensions.add(identifier);
					}
				}

			}
			catch (MdException e) {
				// A repository error on one column skips only that column.
				continue;
			}
		}

		size = hierarchies.size();
		// Both arrays take the hierarchy count as their length.
		int[] hierarchyKeys = new int[size];
		int[] dimensionKeys = new int[size];

		for (int i=0; i < size; i++) {

			try {

				hierarchyKeys[i] = Integer.parseInt((String) hierarchies.get(i));
				dimensionKeys[i] = Integer.parseInt((String) dimensions.get(i));

			}
			catch (NumberFormatException nfe) {

				// One non-numeric identifier, such as abc, logs the table name and makes the whole
				// result null.
				this.logMessage(30000,
								"Error parsing metric table: " + displayName,
								this.getClass().getName(),
								nfe);
				return null;
			}

		}


		mt.setAvailableHierarchies(hierarchyKeys);
		mt.setAvailableDimensions(dimensionKeys);

		return mt;
	}
	private MetricKeyColumn convertColumnToKey(ColumnInterface col) throws RemoteException, ServiceException {
		MetricKeyColumn key = new MetricKeyColumn();

		String displayName = col.getName();
		String physicalName = col.getColumnName();
		// The value stays -1 when the column has no identity with that context.
		int hierarchyKey = -1;
		int dimensionKey = -1;

		key.setDisplayName(displayName);
		key.setPhysicalName(physicalName);
		key.setColumnIdentifier(physicalName);

		// Find the hierarchy and dimension keys.
		Column source = (Column) col.getRepositoryEntity();

		// Search for the external identity elements of the column.
		try {
			// If a context appears more than once, the last identity wins. A non-numeric
			// identifier throws NumberFormatException out of this method, since only MdException
			// is caught here.
			for (Iterator externalIdentities = source.getExternalIdentities().iterator();
				 externalIdentities.hasNext();) {

				ExternalIdentity ei = (ExternalIdentity) externalIdentities.next();
				String context = ei.getContext();

				if ( "HIERARCHY_RK".equals(context) ) {
					hierarchyKey = Integer.parseInt( ei.getIdentifier() );
				}
				else if ( "DIMENSION_RK".equals(context) ) {
					dimensionKey = Integer.parseInt( ei.getIdentifier() );
				}
			}
		}
		catch (MdException missingExternalIdentity) {
			// Hierarchy or dimension keys are not set if external id is missing.
		}

		key.setHierarchyKey(hierarchyKey);
		key.setDimensionKey(dimensionKey);
		// The dimension type key gets the same value as the dimension key.
		key.setDimensionTypeKey(dimensionKey);
		key.setMeasure( isMeasureColumn(col) );

		return key;
	}
	private MetricValueColumn convertColumnToValue(ColumnInterface col) throws RemoteException, ServiceException {
		MetricValueColumn value = new MetricValueColumn();

		String displayName = col.getName();
		String physicalName = col.getColumnName();

		value.setDisplayName(displayName);
		value.setPhysicalName(physicalName);
		value.setColumnIdentifier(physicalName);
		// The physical column name fills the physical, identifier and logical names; value columns
		// carry no hierarchy or dimension keys.
		value.setLogicalName(physicalName);

		return value;
	}	
	private boolean isMeasureColumn(ColumnInterface col) throws RemoteException {
		return col.getName().equals( MEASURE_COLUMN_INDICATOR );
	}

}
