/*
 * Gathers display names for the result columns of report data views into a names.properties file
 * in the given directory. As a ViewElementCommand it receives report elements one at a time
 * through execute, which adds one entry per result item of each non-embedded data view to a shared
 * PropertyWriter. getEmbeddedPropertyFile returns what was gathered, so read it after the elements
 * have been visited.
 */
package com.ralnoro.report.render.offline.impl;

import com.ralnoro.iquery.dataretrieval.convenience.ByGroupCreator;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemActionType;
import com.ralnoro.iquery.metadata.business.DataSourceCube;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.physical.Measure;
import com.ralnoro.report.models.DataViewElement;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.render.data.DataUtil;
import com.ralnoro.report.render.data.DefaultDataUtil;
import com.ralnoro.report.render.offline.EmbeddedDataException;
import com.ralnoro.report.render.offline.report.impl.ViewElementCommand;

import java.io.File;
import java.util.Iterator;
import java.util.List;

class NamesGenerator implements ViewElementCommand {

	private DataUtil _dataUtil = new DefaultDataUtil();
	final private PropertyWriter _propertyWriter;

	final static String NAMES_PROPERTIES_FILE_NAME="names.properties";

	public NamesGenerator(File dir) {
		_propertyWriter = new PropertyWriter(NAMES_PROPERTIES_FILE_NAME, dir, "package");
	}

	/**
	 * Returns true for every element, including those skipped because they are not data views,
	 * hold embedded data or have no effective data.
	 */
	public boolean execute(ReportElement element) throws EmbeddedDataException {
		if (element instanceof DataViewElement) {
			DataViewElement dve = (DataViewElement)element;

			if (!_dataUtil.hasEmbeddedData(dve)) {
				// Casts the effective data to IQData, so any other kind of data fails here; only
				// the first business query is read.
				IQData iqData = (IQData)dve.getEffectiveData();
				try {
					if (iqData != null) {
						BusinessQuery qry = iqData.getBusinessQuery(0);
						List outputCols = qry.getResultItems();
						// for each result items get result name
						for (Iterator i = outputCols.iterator(); i.hasNext();) {
							DataItem dataItem = (DataItem)i.next();
							DataItem baseDataItem = ByGroupCreator.returnBaseDataItem(dataItem);
							String dataItemRSName = dataItem.getResultSetID();
							// The key joins the data name and the item's result set ID; for
							// example, data name Sales and ID DI1 give Sales->DI1. The item's
							// label is the default value.
							String key = dve.getDataName() + "->" + dataItemRSName;
							String value = dataItem.getLabel();
							String datasourceType = iqData.getDataType();
							// Only 2D and 2DEmbedded count as relational; for those, and for items
							// whose base item is not an aggregate, the label is kept.
							boolean relational = "2DEmbedded".equals(datasourceType)
										|| "2D".equals(datasourceType);
							if (!relational && DataItemActionType.USAGE_AGGREGATE.equals(baseDataItem.getUsage())) {
								String dimensionName =  "Measures";
								List cubes = qry.getBusinessModel().getObjects(true,DataSourceCube.class);
								// With no cube in the model, an intra-model ID of M1 yields
								// [Measures].[M1].
								if (cubes.isEmpty() ) {
									// no cube in the model: name built from the intra-model ID
									value = dataItem.getIntraModelID();
									value = "["+dimensionName+"].["+value+"]";
								} else {
									// multidimensional/olap format:
									ExpressionInterface expr = dataItem.getExpression();
									if (expr != null) {
										if ( expr instanceof Measure) {
											Measure measure = (Measure)expr;
											value = measure.getUniqueName();
										} else {
											// Otherwise the first measure among the item's
											// resources supplies the dimension, giving
											// [dimension].[label]; with no such measure, or a null
											// expression, the label stays.
											List uniqueMeasures = dataItem.getResources(Measure.class, 2);
											if (!uniqueMeasures.isEmpty()) {
												Measure m = (Measure)uniqueMeasures.get(0);
												dimensionName = m.getDimensionName();
												value = "["+dimensionName+"].["+value+"]";
											}
											
										}
									}
								}
							}
							_propertyWriter.addProperty(key, value);
						}
					}
				} catch (MetadataException e) {
					// A metadata failure while reading the query or model is wrapped so the
					// command stops with EmbeddedDataException.
					throw new EmbeddedDataException(e);
				}
			}
		}
		return true;
	}

	public EmbeddedPropertyFile getEmbeddedPropertyFile() {
		return _propertyWriter.getPropertyFile();
	}


}
