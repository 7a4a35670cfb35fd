package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.GraphOLAPDataSet;
import com.ralnoro.graphics.components.Variable;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/* This class contains common methods used by adapters for OLAP metagraphs */
abstract class OLAPGraphAdapter extends GraphAdapter {

	public static int getMissingPolicy(Graph reportGraph) {
		boolean missingEnabled = false;

		List roles = reportGraph.getRoles();
		Iterator iter = roles.iterator();

		while(iter.hasNext()) {
			Role role = (Role)iter.next();

			// Either a category or a subgroup role with missing values enabled switches the whole
			// graph to include missing values.
			if(role.getRoleType().equalsIgnoreCase("category")) {
				if(role.getMissingEnabled())
					missingEnabled = true;
			}
			else if(role.getRoleType().equalsIgnoreCase("subgroup")) {
				if(role.getMissingEnabled())
					missingEnabled = true;			
			}
		}

		// 10201 includes missing values, 10202 excludes them
		if(missingEnabled)
			return 10201;
		else
			return 10202;
	}

	/** 
	* Constructs a new GraphOLAPDataSet from a the BusinessQueryToOLAPDataSetAdapter 
	* instance associated with the business query of this report creating a new GraphOLAPDataSet instance.
	*
	* @param reportGraph The Report reportGraph
	* @return A new GraphOLAPDataSet 
	*/ 
	public static GraphOLAPDataSet getGraphOLAPDataSet(Graph reportGraph) {
		GraphOLAPDataSet graphOLAPDataSet = new GraphOLAPDataSet();
		// A fresh wrapper is built on every call, so callers do not share data set state.
		graphOLAPDataSet.setDelegateModel(new BusinessQueryToOLAPDataSetAdapter(getBusinessQuery(reportGraph)));
		
		return graphOLAPDataSet;
	}

	/** 
	* Returns the business query associated with this report.
	*
	* @param reportGraph The Report reportGraph
	* @return the business query associated with this report
	*/ 
	public static BusinessQuery getBusinessQuery(Graph reportGraph)
	{
		BusinessQuery businessQuery = null;
		// Only the ChartData whose name equals the graph's own data name is used; a ChartData with
		// null data name throws here.
		String iqDataName = reportGraph.getDataName();

		if(reportGraph.getChartDataList().getChartDataElementList() != null)
		{
			Iterator iter = reportGraph.getChartDataList().getChartDataElementList().iterator();
	
			ChartData chartData = null;
			List iqDataList = null;
	
			while(iter.hasNext())
			{
				chartData = (ChartData)iter.next();
	
				if(chartData.getDataName().equals(iqDataName))
				{
					try
					{				
						// Only the first business query of the matching IQData is returned.
						iqDataList = reportGraph.getSASReport().getData().getIQDataList();
	
						for(int i=0; i < iqDataList.size(); i++)
						{
							IQData iqData = (IQData)iqDataList.get(i);
	
							if(iqData.getName().equals(chartData.getDataName()))
							{
								businessQuery = iqData.getBusinessQuery(0);
								return businessQuery; //we want to return the object now
							}
						}
					}
					catch (MetadataException e)
					{
						//do nothing
					}
					// A matching ChartData with no matching IQData, or a metadata failure, returns
					// null without trying further entries.
					return businessQuery;
				}
			}
		}
		return businessQuery;
	}

	/**
	 * Update the given Variable array to include a new Variable with parameters 
	 * correlating to the contents of the Report Role object passed in.  If 
	 * oldVariableArray is null, a new array will be created.
	 * @param oldVariableArray Old variable array or null if array does not exist.
	 * @param role Role that defines the new Variable.
	 * @param data model where the role will map to.
	 * @return New array of Variable with room for an additional Variable (or a new array of size 1).
	 */
	protected static Variable[] newVariable(Variable[] oldVariableArray, Role role, OLAPDataSetInterface data) {
		DataItem		dataItem = null;
		ListIterator    resultItemsIterator;
		BusinessQuery	businessQuery;
		Variable[] 		newVariableArray;
		BusinessQueryToOLAPDataSetAdapter bqAdapter = null;
		
		// Data sets not backed by a business query adapter return the old array unchanged.
		if(data instanceof BusinessQueryToOLAPDataSetAdapter)
			bqAdapter = (BusinessQueryToOLAPDataSetAdapter)data;
		else if(data instanceof GraphOLAPDataSet &&
				((GraphOLAPDataSet)data).getDelegateModel() instanceof BusinessQueryToOLAPDataSetAdapter)
			bqAdapter = (BusinessQueryToOLAPDataSetAdapter)((GraphOLAPDataSet)data).getDelegateModel();
		
		if(bqAdapter != null)
		{	 
			businessQuery = bqAdapter.getModel();
			resultItemsIterator = businessQuery.getResultItems().listIterator();

			// If no result item matches, dataItem ends as the last item and its format and label
			// are used; an empty result list throws.
			while ( resultItemsIterator.hasNext() )	{  

				dataItem = (DataItem) resultItemsIterator.next();

				if ( dataItem.getResultSetID().equals(role.getVariableID()) ) {
					break;
				}
			}

			Variable newVariable = new Variable(role.getVariableID(), 
				(role.getSasFormat() != null) ? role.getSasFormat() : dataItem.getFormat(), 
				(String)null, dataItem.getLabel());

			if (oldVariableArray == null)
				newVariableArray = new Variable[1];
			else {
				// Each call copies the array to add one slot, so building n variables copies O(n²)
				// elements.
				newVariableArray = new Variable[oldVariableArray.length + 1];
				System.arraycopy(oldVariableArray, 0, newVariableArray, 0, oldVariableArray.length);
			}

			newVariableArray[newVariableArray.length - 1] = newVariable;

			return newVariableArray;
		}
		
		return oldVariableArray;
	}
	

}
