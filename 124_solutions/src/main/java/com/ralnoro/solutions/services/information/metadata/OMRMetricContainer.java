/*
 * A folder whose items are scanned for metric tables, each converted to a MetricTable transfer
 * object.
 */
package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.Folder;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.solutions.metrics.MetricTable;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OMRMetricContainer extends Folder implements MetricContainerInterface {
    public OMRMetricContainer() throws RemoteException {
		super();
	}

	public OMRMetricContainer(Object o) throws RemoteException {
		super(o);
	}

	public List getMetricTables() throws RemoteException, ServiceException {
		return new ArrayList();
	}
	public List getMetricTablesAsTransferObjects() throws RemoteException, ServiceException {
		List allItems = this.getItems();
		List metricTables = new ArrayList(allItems.size());
		MetricTable mt;
		
		// Items that are not MetricTableInterface are ignored. A table whose conversion returns
		// null is left out, which getAsTransferObject does when a key identifier is not a number,
		// so the list can be shorter than the folder.
		for (Iterator i = allItems.iterator(); i.hasNext();) {
			MetadataInterface m = (MetadataInterface) i.next();

			if (m instanceof MetricTableInterface) {
				mt = ((MetricTableInterface) m).getAsTransferObject();

				if ( null != mt ) {
					metricTables.add(mt);
				}
			}
		}
		
		return metricTables;
	}	
}
