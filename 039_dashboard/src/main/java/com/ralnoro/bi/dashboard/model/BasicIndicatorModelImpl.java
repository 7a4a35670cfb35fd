package com.ralnoro.bi.dashboard.model;

import com.ralnoro.bi.dashboard.cache.TimingCacheDirective;
import com.ralnoro.bi.dashboard.common.Logger;
import com.ralnoro.bi.dashboard.context.DashboardContext;
import com.ralnoro.bi.dashboard.i18n.RB;
import com.ralnoro.bi.dashboard.indicator.Column;
import com.ralnoro.bi.dashboard.indicator.DataSet;
import com.ralnoro.bi.dashboard.param.ParamNameValue;
import com.ralnoro.bi.dashboard.param.ParamResolver;
import com.ralnoro.bi.dashboard.provider.ModelProvider;
import com.ralnoro.bi.dashboard.provider.ProviderDataException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Simple implementation of an empty or populated
 * model, backed by a list of DataPoints.
 *
 */
public class BasicIndicatorModelImpl implements MutableIndicatorModel {
	private static Logger logger = Logger.getLogger(BasicIndicatorModelImpl.class);

	private IndicatorModelManager manager = null;
	private IndicatorModelConfig config = null;
	private List<DataPoint> dataPoints = new ArrayList<DataPoint>();
	private Column[] dataColumns = null;
	private boolean isDataReady = false;
	private Map<String,ModelMetaData> metaDataMap = null;
	private List<String> groupIdList = null;
	private UnionModelMetaData modelMetaDataUnion = new UnionModelMetaData();
	private List<String> fieldNames = null;
	private List<String> formatNames = null;
	private ModelRequest modelRequest = null;
	private ParamResolver paramResolver = null;
	private List<AuxiliaryQueryParameter> auxQueryParamsList = new ArrayList<AuxiliaryQueryParameter>();

	/**
	 * Return the model data in column format, converting the DataPoints
	 * on first use if the provider did not deliver columns
	 */
	public Column[] getDataColumns() {
		// Columns delivered by the provider are kept as they are; otherwise the conversion runs on
		// each call while it keeps returning null, for example when there are no rows.
		if (dataColumns == null) {
			dataColumns = convertDataPointsToDataColumns(null, null);
		}
		return dataColumns;
	}

	/*
	 * Build one Column per property id of the union meta data and fill it from
	 * each DataPoint. Returns null if there is no data or a value is missing.
	 */
	private Column[] convertDataPointsToDataColumns(String sortField, String sortDirection) {
		DataPoint dp = null;
		try {
			List<DataPoint> rows = getDataPoints();
			// getDataPoints throws ModelNotReadyException before load, which the outer catch turns
			// into a null result.
			if (rows == null || rows.size() == 0) {
				return null;
			}
			ModelMetaData mMD;
			ModelQuery query;
			try {
				mMD = getUnionOfModelMetaData();
				List<ModelQuery> queries = config.getModelQueries();
				// Label mappings are read from the first query only, even when several queries
				// contributed rows.
				query = queries.get(0);
			} catch (Exception e) {
				logger.error("error on getModelMetadata(): " + e.getMessage(), e);
				return null;
			}
			List<String> propIds = mMD.getPropertyIds();
			if (propIds == null || propIds.size() == 0) {
				return null;
			}
			int numRows = rows.size();
			int numColumns = propIds.size();
			Column[] allColumns = new Column[numColumns];
			for (int i = 0; i < numColumns; i++) {
				String propId = propIds.get(i);
				Column col = new Column();
				col.setName(propId);
				// Format names are matched to columns by position, so a shorter format list leaves
				// the later columns without a format.
				if (formatNames != null && i < formatNames.size()) {
					String formatName = formatNames.get(i);
					if (formatName != null) {
						col.setFormatName(formatName);
					}
				}
				String label = mMD.getPropertyMetaName(propId);
				if (label == null) {
					label = propId;
				}
				col.setLabel(label);
				allColumns[i] = col;
			}
			for (int i = 0; i < numRows; i++) {
				dp = rows.get(i);
				for (int j = 0; j < numColumns; j++) {
					String colId = propIds.get(j);
					TypedValue val = dp.getProperty(colId);
					// One missing property in any row discards the whole conversion, not just that
					// row.
					if (val == null) {
						return null;
					}
					String labelId = query.getLabelMappingForProperty(colId);
					boolean hasLabel = labelId != null && !labelId.equals("");
					//column types: 0 = numeric, 1 = string, 2 = date
					if ("NUMERIC".equals(val.getType())) {
						Double num = (Double)val.getValueObject();
						// Column type and the label and url lists are set up from the first row
						// only, so later rows are assumed to have the same value types for each
						// column.
						if (i == 0) {
							allColumns[j].setType(0);
							if (hasLabel) {
								allColumns[j].createLabels();
							}
						}
						allColumns[j].addNumber(num);
						if (hasLabel) {
							allColumns[j].addString(val.getValueLabel());
						}
					} else if ("DATE".equals(val.getType())) {
						DateDataValueImpl dateVal = (DateDataValueImpl)val;
						// A DATE value with no object becomes NaN so that row positions still line
						// up across columns.
						Double num = Double.NaN;
						if (dateVal.getValueObject() != null) {
							num = dateVal.getSasDate();
						}
						if (i == 0) {
							allColumns[j].setType(2);
							if (hasLabel) {
								allColumns[j].createLabels();
							}
						}
						allColumns[j].addNumber(num);
						if (hasLabel) {
							allColumns[j].addString(val.getValueLabel());
						}
					} else {
						String str = val.getValueObjectAsString();
						if (i == 0) {
							allColumns[j].setType(1);
						}
						allColumns[j].addString(str);
					}
					// A url list is created only if the first row has a url; a url first appearing
					// in a later row is added to a list that was never created.
					String url = val.getHyperlinkUrl();
					if (url != null) {
						if (i == 0) {
							allColumns[j].createUrls();
						}
						allColumns[j].addUrl(url);
					}
				}
			}
			return allColumns;
		} catch (Exception e) {
			if (dp != null) {
				StringBuilder message = new StringBuilder();
				message.append("Error occurred converting Data Point -- info: Label = ");
				message.append(dp.getNameLabel());
				message.append(" Value = ");
				message.append(dp.getValueAsString());
				logger.error(message.toString());
			}
			logger.error("Exception getDataColumnsForIndicator: ", e);
			return null;
		}
	}

	/**
	 * Initialize the model implementation with its request, parameter resolver,
	 * configuration and manager.
	 * @param modelReq
	 * @param paramResolver
	 * @param config
	 * @param manager
	 */
	public void init(ModelRequest modelReq, ParamResolver paramResolver,
					 IndicatorModelConfig config, IndicatorModelManager manager) throws ModelInitException {


		this.modelRequest = modelReq;
		this.manager = manager;
		this.config = config;
		this.paramResolver = paramResolver;
		
	}

	
	private TimingCacheDirective getBestDirectiveFromProviders(){
		TimingCacheDirective directive  = null;
				
		return directive;
	}
	/**
	 *  used by IndicatorModelManager to know if it is even allowed to cache this model.. there are
	 *  various reasons why caching could be forbidden, check this first
	 * @return boolean
	 */
	public boolean isModelCachable(){
		
		// A model without configuration is never cached.
		if ( config == null ){
			return false;
		}
		
		TimingCacheDirective directive = config.getTimingCacheDirective();
		
		if (directive == null){
			// This always yields null, so a model with no directive in its configuration is never
			// cached.
			directive = getBestDirectiveFromProviders();
			if (directive == null){
				return false;
			}
		}
		
		List<ModelQuery> queries = config.getModelQueries();
		// Every provider must exist and allow caching; one refusal makes the whole model
		// uncachable.
		for (int i=0;queries != null && i<queries.size();i++){
			ModelQuery query = (ModelQuery)queries.get(i);
			String providerStr = query.getModelProvider();
			ModelProvider provider = manager.getModelProvider(providerStr);			
			if (provider == null){				
				return false;			
			}
			if (provider.isCachingAllowed(query) == false) {
				return false;
			}
		}
		
		 
		return true;
	}
	

	/**
	 * Execute database queries (or read a saved file) to load the Model
	 * @param ctx
	 */
	public synchronized void load(DashboardContext ctx) throws ModelNotLoadedException {
		// Get the queries for this object, then execute each
		boolean runQueries = true;
		List<ModelQuery> list = config.getQueryList();
		if (runQueries){
			execQueries(list,ctx);
		}
		
		// Set before validateColumns because that call goes through getUnionOfModelMetaData, which
		// throws ModelNotReadyException while the flag is false.
		isDataReady = true;//we're all loaded now (by definition)
		
		//check for restricted columns if applicable
		try{
			this.validateColumns(this.dataPoints);
		}catch(ProviderDataException pde){
			String message = pde.getMessage();
			// The too-much-data flag is carried over so callers can tell a size limit from other
			// load failures.
			throw new ModelNotLoadedException(message,pde.isTooMuchData());
		}
	}
	
	/**
	 * Replace the DataPoints list of this model
	 */
	public void setDataPoints(List<DataPoint> dataPoints) {
		this.dataPoints = dataPoints;
	}
	
	private void execQueries(List<ModelQuery> list, DashboardContext ctx) throws ModelNotLoadedException {
		if (list != null) {
			
			for (int i = 0; i < list.size(); i++) {
				ModelQuery query = list.get(i);

				//if an incomplete (or brand new) query exists in the list skip executing it
				if (query.isEmpty() == false){

					execQuery(query,i,ctx);
				}
			}
		}
	}
	
	/*
	 * Execute a single query, first finding a Model Provider based on the query's
	 * provider type, then by having that provider go off and fill a ModelSourceData
	 * object with the results of the query.
	 */
	private void execQuery(ModelQuery query, int queryNum, DashboardContext ctx) throws ModelNotLoadedException {
		try {
			final String providerStr = query.getModelProvider();
			ModelProvider provider = manager.getModelProvider(providerStr);
			if (provider == null) {
				throw new ModelNotLoadedException("Can't load model -- no provider");
			}
			
			// Fetch results for this query.
	
			ModelSourceData sourceData = provider.getSourceData(query, this.paramResolver,ctx);
			
			
			/*
			 *  Check to see if the data points are now in column format and if so return them that way
			 */
			Column[] columns = sourceData.getDataColumns();//non null return means they came in this way
			// Column-format results bypass DataPoints entirely: no activate, no group ids, no
			// params or auxiliary parameters are recorded, and the method returns early.
			if (columns != null){
				dataColumns = columns;
				
				this.fieldNames = sourceData.getFieldNames();
				this.formatNames = sourceData.getFormatNames();
				
				//perform a row count check on the new indicator and emit an error if it is too big
				if(dataColumns.length > 0){
					int rowCount = dataColumns[0].getSize();
	
					int maxRowCount = provider.getMaxRowCount();
					boolean enforceMaxRowCount = provider.getEnforceMaxRowCount();
					if(enforceMaxRowCount && rowCount > maxRowCount){
						String rowCountString = Integer.toString(rowCount);
						//if the count is exactly max + 1, report it as "greater than max"
						if(rowCount == (maxRowCount + 1) ){
							rowCountString = "> " + Integer.toString(maxRowCount);
						}
						String message = RB.formatString("model.editor.error.maxRowCountExceeded.txt", rowCountString, maxRowCount);
						throw new ProviderDataException(message, true);
					}
				}

				// A non-empty meta name from the query replaces the column label the provider set.
				for (int i=0;i<dataColumns.length;i++){
					String alias = query.getMetaNameForProperty(dataColumns[i].getName());
					if (alias != null && !alias.equals("")) {
						dataColumns[i].setLabel(alias);
					}
				}
				
				return;
				
			} 
			
			// Reached only when the provider returned DataPoints, so columns is null here and
			// the else branch always supplies the count from the DataPoints list.
			int rowCount = 0;
			if(columns != null && columns.length > 0){
				rowCount = columns[0].getSize();
			} else {
				List<DataPoint> dataPoints = sourceData.getDataPoints();
				if(dataPoints != null){
					rowCount = dataPoints.size();
				}
			}

			int maxRowCount = provider.getMaxRowCount();
			boolean enforceMaxRowCount = provider.getEnforceMaxRowCount();
			if(enforceMaxRowCount && rowCount > maxRowCount){
					String rowCountString = Integer.toString(rowCount);
					//if the count is exactly max + 1, report it as "greater than max"
					if(rowCount == (maxRowCount + 1) ){
						rowCountString = "> " + Integer.toString(maxRowCount);
					}
					String message = RB.formatString("model.editor.error.maxRowCountExceeded.txt", rowCountString, maxRowCount);
					throw new ProviderDataException(message, true);
			}
			
			// This check comes after sourceData has already been dereferenced above, so a null
			// result fails earlier with an exception rather than returning here.
			if (sourceData == null) {
				return;
			}
			
			//activate the data points -- literal loading from source 
			
			sourceData.activate(query);
						
			List<DataPoint> dataPoints = sourceData.getDataPoints();
			
			// Points without their own group get a group from the query index, e.g. "Group.0" for
			// the first query.
			String defaultGroupId = "Group." + queryNum;
			
			//data sets
			this.addDataPoints(dataPoints,defaultGroupId);		

			this.fieldNames = sourceData.getFieldNames();
				
			this.formatNames = sourceData.getFormatNames();
			
			//add the params used by the queries to the modelRequest all at once
			this.addParamsUsedToModelRequest(sourceData);
			
			List<AuxiliaryQueryParameter> auxParams = sourceData.getAuxiliaryParameters();
			if (auxParams != null) {
				// Auxiliary parameters from all queries build up in one list, which is reported
				// under query index 0.
				this.auxQueryParamsList.addAll(auxParams);
			}
			
		} 
		catch (ProviderDataException dpde) {
			String msg = dpde.getMessage();
			// Keeps only the text after the first colon of the provider message, e.g. "Provider:
			// table missing" becomes " table missing"; a message with no colon is kept whole.
			int p = msg.indexOf(":");
			if (p >= 0) {
				msg = msg.substring(p+1);
			}
			throw new ModelNotLoadedException(RB.formatString("ModelCreateFail.txt",ctx.getLocale(),msg),dpde);
		}
		catch (ActivateDataException ade) {
			String msg = ade.getMessage();
			int p = msg.indexOf(":");
			if (p >= 0) {
				msg = msg.substring(p+1);
			}
			throw new ModelNotLoadedException(RB.formatString("ModelCreateFail.txt",ctx.getLocale(),msg),ade);
		}
	}
	
	/**
	 * Each new data set, that the sourceData var references, can use new params and these new params can reference new custom params
	 * along with their default values
	 * @param sourceData
	 */
	private void addParamsUsedToModelRequest(ModelSourceData sourceData){
		if (this.modelRequest == null || sourceData == null){
			return;
		}
		List<ParamNameValue> paramsUsed = sourceData.getParamsUsedInQueries();
		if (paramsUsed != null && paramsUsed.size() > 0){
			Iterator<ParamNameValue> itor = paramsUsed.iterator();
			while (itor.hasNext()){
				ParamNameValue paramNameVal = (ParamNameValue)itor.next();
				
				modelRequest.addParamUsedInRequest(paramNameVal);
			}
		}	
	}
	
	/**
	 * Get the Auxiliary Query Parameters for the query associated with the specified index
	 * @param i
	 * @return List
	 * @throws ModelNotReadyException
	 */
	public List<AuxiliaryQueryParameter> getAuxiliaryQueryParamsByQuery(int i) throws ModelNotReadyException {
		if (!isDataReady()) {
			throw new ModelNotReadyException("Model not ready");
		}
		// Only index 0 returns data; any other index returns null, which ends the per-query loops
		// in equals.
		return (i == 0 ? auxQueryParamsList : null);
	}
	
	/**
	 * Get the column names (field names) for the query associated with the specified index.
	 * Will be null if the query was made through a Model Provider which does not return
	 * column names
	 * @param i the 0-based query number
	 * @return List -- contains the column name for each returned column
	 */
	public List<String> getFieldNamesByQuery(int i) throws ModelNotReadyException {
		if (!isDataReady()) {
			throw new ModelNotReadyException("Model not ready");
		}
		// Holds the field names of the last query that was executed, and is reported only under
		// index 0.
		return (i == 0 ? fieldNames : null);
	}

	public boolean isDataReady() {
		return isDataReady;
	}

	/**
	 * A request has been made to get the union of group's metaDatas. The information
	 * returned by this method looks like a single model meta data object BUT may or may
	 * not be fully correct, since the groups may carry different format names for the
	 * individual properties.
	 */
	public ModelMetaData getUnionOfModelMetaData() throws ModelNotReadyException {
		if (! this.isDataReady){
			throw new ModelNotReadyException("Model isn't ready");
		}
		// The caches are built lazily once and are not rebuilt when DataPoints are added or
		// replaced later.
		if (metaDataMap == null || groupIdList == null) {
			this.buildMetaDataCache();
			
		}
		return modelMetaDataUnion;
	}
	
	/**
	 * Returns a list of group IDs. Will have an MetaData
	 * entry for each modelMetaDataMap entry
	 */
	public List<String> getGroupIds() throws ModelNotReadyException {
		if (! this.isDataReady){
			throw new ModelNotReadyException("Model isn't ready");
		}
		if (metaDataMap == null || groupIdList == null) {
			this.buildMetaDataCache();
		}
		return groupIdList;
	}
	
	/**
	 * Return the model meta data for the given group id, or null if
	 * there is none
	 */
	public ModelMetaData getModelMetaData(String groupId) throws ModelNotReadyException {
		if (! this.isDataReady){
			throw new ModelNotReadyException("Model isn't ready");
		}
		if (metaDataMap == null || groupIdList == null) {
			this.buildMetaDataCache();
		}
		return metaDataMap.get(groupId);
		
	}
	
	/**
	 * Accessor for the model meta data hash map. This hashmap contains
	 * one meta data for each group id
	 */
	public Map<String,ModelMetaData> getModelMetaDataMap() throws ModelNotReadyException {
		if (! this.isDataReady){
			throw new ModelNotReadyException("Model isn't ready");
		}
		if (metaDataMap == null || groupIdList == null) {
			this.buildMetaDataCache();
		}
		return metaDataMap;
	}
	/**
	 * build the meta data cache from the datapoint list.
	 */
	public void buildMetaDataCache(){
		groupIdList = new ArrayList<String>();
		metaDataMap = new HashMap<String,ModelMetaData>();
		
		Iterator<DataPoint> itor = this.dataPoints.iterator();
		
		// For SPM the meta names from the property mappings are written onto each value instead of
		// onto the group's meta data.
		boolean isSpm = false;
		
		List<PropertyMapping> propMaps = null;
		
		try{
			//If the first query uses the SPM provider, the meta names of the property
			//mappings are applied at the value level instead of the group level.
			List<ModelQuery> mqs = this.config.getModelQueries();
			if (mqs != null && mqs.size() > 0){
				ModelQuery mq = (ModelQuery)mqs.get(0);
				if ( mq.getModelProvider().equalsIgnoreCase("SPM")){
					isSpm = true;
					propMaps = mq.getPropertyMappings();
				}
			}
		}catch(Exception e){
			
		}
		
		while(itor.hasNext()){
			DataPoint dp = (DataPoint)itor.next();
			
			if (isSpm){
				//we have to (a) loop through each property in the data point
				//(b) loop through the property mappings
				//if it is a MATCH then apply the meta info to the VALUE not the group
				Iterator<String> pids = dp.getPropertyIds().iterator();
				while(pids.hasNext()) {
					String pid = (String)pids.next();
					//the meta name should be applied to the value, regardless of the underlying property
					//here.. so look at the type of of the property but apply the code to the value
					TypedValue val = dp.getProperty(pid);
					if (val.getType().equals("NUMERIC")){
						//find the matching property mapping and check if it has a meta name to go with it
						Iterator<PropertyMapping> mapItor = propMaps.iterator();
						while(mapItor.hasNext()){
							PropertyMapping pm = (PropertyMapping)mapItor.next();
							if (pm.getPropertyId().equals(pid)){
								if (val instanceof NumericDataValueImpl){
									String lbl  = null;
									if ( (lbl = pm.getMetaName()) != null  && lbl.length() > 0 ){
										((NumericDataValueImpl)val).setMetaNameForValue(lbl);
									}
									String lblmapping = null;
									if ( (lblmapping = pm.getLabelMapping()) != null  && lblmapping.length() > 0 ){
										((NumericDataValueImpl)val).setMetaNameForLabel(pm.getLabelMapping());
									}
								}
								break;
							}
						}
					} else if (val.getType().equals("DATE")){
						//find the matching property mapping and check if it has a meta name to go with it
						Iterator<PropertyMapping> mapItor = propMaps.iterator();
						while(mapItor.hasNext()){
							PropertyMapping pm = (PropertyMapping)mapItor.next();
							if (pm.getPropertyId().equals(pid)){
								if (val instanceof DateDataValueImpl){
									String lbl  = null;
									if ( (lbl = pm.getMetaName()) != null  && lbl.length() > 0 ){
										((DateDataValueImpl)val).setMetaNameForValue(lbl);
									}
									String lblmapping = null;
									if ( (lblmapping = pm.getLabelMapping()) != null  && lblmapping.length() > 0 ){
										((DateDataValueImpl)val).setMetaNameForLabel(pm.getLabelMapping());
									}
								}
								break;
							}
						}
					} else{
						Iterator<PropertyMapping> mapItor = propMaps.iterator();
						while(mapItor.hasNext()){
							PropertyMapping pm = (PropertyMapping)mapItor.next();
							if (pm.getPropertyId().equals(pid)){
								if (val instanceof StringDataValueImpl){
									String lbl  = null;
									if ( (lbl = pm.getMetaName()) != null  && lbl.length() > 0 ){
										((StringDataValueImpl)val).setMetaNameForValue(lbl);
									}
									String lblmapping = null;
									if ( (lblmapping = pm.getLabelMapping()) != null  && lblmapping.length() > 0 ){
										((StringDataValueImpl)val).setMetaNameForLabel(pm.getLabelMapping());
									}
								}
								break;
							}
						}
					}
				}
			}
			
			String groupId = dp.getGroup();
			
			// Trimming makes "A" and " A " the same group. A DataPoint with a null group throws
			// here, because addDataPoints fills in a default group but setDataPoints does not.
			groupId = groupId.trim();//make sure any leading or trailing spaces are removed
			
			// The first DataPoint of each group supplies that group's meta data and its share of
			// the union; later points of the same group are not looked at.
			if (!groupIdList.contains(groupId) ){
				
				groupIdList.add(groupId);
				//add an entry to the meta data hash map

				ModelMetaData mMD = new ModelMetaData(dp,this.formatNames);
						
				this.metaDataMap.put(groupId,mMD);
				
				//go ahead and add a meta data for each set to the global union
				this.modelMetaDataUnion.unionPropertyIds(dp, this.formatNames);
				
			}
		}		
	}

	/**
	 * Return the first DataPoint in this model
	 */
	public DataPoint getPrimaryDataPoint() throws ModelNotReadyException {
		if (! this.isDataReady()){
			throw new ModelNotReadyException("Model isn't ready");
		}
		if (dataPoints == null || dataPoints.size() < 1) {
			return null;
		}
		return dataPoints.get(0);
	}

	/**
	 * Add a new DataPoint or group of DataPoints to the model. The parameter
	 * can be null, which should have no effect on the model
	 */
	public void addDataPoints(List<DataPoint> points, String defaultGroupId) {
		if (points != null) {
			Iterator<DataPoint> itor = points.iterator();
			while (itor.hasNext()) {
				// Each point must be a MutableDataPoint; any other DataPoint type causes a
				// ClassCastException.
				MutableDataPoint dataPoint = (MutableDataPoint)itor.next();
				String dpGroupId = dataPoint.getGroup();
				// Only a missing group is replaced; an empty or blank group id is kept as it is.
				if (dpGroupId == null) {
					dataPoint.setGroup(defaultGroupId);
				}
				dataPoints.add(dataPoint);
			}
		}
	}


	/**
	 * Return the List of DataPoints contained in this model
	 */
	public List<DataPoint> getDataPoints() throws ModelNotReadyException {
		if (! this.isDataReady){
			throw new ModelNotReadyException("Model isn't ready");
		}
		return dataPoints;
	}
	
	/**
	 * Get the model's size (bytes)
	 *
	 */
	public long getModelSize() {
		// A fixed 200-byte estimate is added to the sizes the DataPoints report.
		long size = 200;//base overhead of the model
		for(int i=0;dataPoints != null && i<dataPoints.size();i++){
			
			DataPoint dp = (DataPoint)dataPoints.get(i);
			size += (dp != null ? dp.getDataPointSize() : 0);
		}
		return size;
	}
	
	public boolean equals(Object o){
		if (!(o instanceof IndicatorModel)){
			return false;
		}
		IndicatorModel otherModel = (IndicatorModel)o;
		// A model that is not loaded is never equal to anything, including itself.
		if (!isDataReady){
			return false;
		}
		List<DataPoint> otherDataPoints = null;
		try {
			otherDataPoints = otherModel.getDataPoints();
		} catch (ModelNotReadyException e1) {
			return false;
		}
		if (dataPoints.size() != otherDataPoints.size()){
			return false;
		}
		for (int i=0;i<dataPoints.size();i++){
			// DataPoints must match in the same order; the same points in a different order make
			// the models unequal.
			if (!((DataPoint)dataPoints.get(i)).equals((DataPoint)otherDataPoints.get(i))){
				return false;
			}
		}
		
		try {
			//check meta data
			Map<String,ModelMetaData> otherMetaMap = otherModel.getModelMetaDataMap();
			Map<String,ModelMetaData> metaMap = getModelMetaDataMap();
		
			if (otherMetaMap.size() != metaMap.size()){
				return false;
			}
			Iterator<String> iter = metaMap.keySet().iterator();
			while (iter.hasNext()){
				String key = (String)iter.next();
				ModelMetaData metaData = (ModelMetaData)metaMap.get(key);
				ModelMetaData otherMetaData = (ModelMetaData)otherMetaMap.get(key);
				if (!metaData.equals(otherMetaData)){
					return false;
				}
			}
			
			//check group ids
			List<String> otherGroups = otherModel.getGroupIds();
			List<String> groups = getGroupIds();
		
			if (otherGroups.size() != groups.size()) {
				return false;
			}
			for (int i=0;i<groups.size();i++){
				if (!((String)groups.get(i)).equals((String)otherGroups.get(i))){
					return false;
				}
			}
		
			//check field names (by query)
			boolean moreItems = true;
			// Keeps checking indices until this model returns null for a query; because of the
			// index-0 rule, that means checking at most two indices.
			for (int i=0;moreItems;i++){
				List<String> fieldNames = getFieldNamesByQuery(i);
				List<String> otherFieldNames = otherModel.getFieldNamesByQuery(i);
				if (!areListsEqual(fieldNames,otherFieldNames)){
					return false;
				}
				moreItems = (fieldNames != null);
			}
			
			//check auxiliary query parameters
			moreItems = true;
			for (int i=0;moreItems;i++) {
				List<AuxiliaryQueryParameter> params = getAuxiliaryQueryParamsByQuery(i);
				List<AuxiliaryQueryParameter> otherParams = otherModel.getAuxiliaryQueryParamsByQuery(i);
				if (!areListsEqual(params,otherParams)) {
					return false;
				}
				moreItems = (params != null);
			}	
			
			
		} catch (ModelNotReadyException e1) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * Two null lists count as equal; otherwise the lists are compared element by element, in
	 * order.
	 */
	private boolean areListsEqual(List<?> a, List<?> b) {
		if (a == null) {
			return (b == null);
		}
		if (b == null) {
			return false;
		}
		if (a.size() != b.size()) {
			return false;
		}
		Iterator<?> u1 = a.iterator();
		Iterator<?> u2 = b.iterator();
		while (u1.hasNext()) {
			if (!isEqual(u1.next(),u2.next())) {
				return false;
			}
		}
		return true;
	}
	
	private boolean isEqual(Object a, Object b) {
		if (a != null) {
			return (b != null ? a.equals(b) : false);
		}
		return (b == null);
	}
	
	/**
	 * The DTO receives the model's own lists and maps rather than copies, so a change made through
	 * either one shows in the other.
	 */
	public IndicatorModelDTO makeIndicatorModelDTO() {
		IndicatorModelDTO dto = new IndicatorModelDTO();
		dto.setAuxQueryParamsList(this.auxQueryParamsList);
		dto.setConfig(this.config);
		dto.setDataPoints(this.dataPoints);
		dto.setDataReady(this.isDataReady);
		dto.setFieldNames(this.fieldNames);
		dto.setFormatNames(this.formatNames);
		dto.setGroupIdList(this.groupIdList);
		dto.setMetaDataMap(this.metaDataMap);
		dto.setModelMetaData(this.modelMetaDataUnion);
		if (dataColumns != null) {
			DataSet dataSet = new DataSet();
			dataSet.setColumns(dataColumns);
			dto.setDataSet(dataSet);
		}
		return dto;
	}
	
	/**
	 * Check the column(s) names for restrictions against the first DataPoint
	 * @param dataPoints
	 * @throws ProviderDataException
	 */
	private void validateColumns(List<DataPoint> dataPoints) throws ProviderDataException{
		// Only the first DataPoint is checked; a union property that is missing from it is treated
		// as a restricted column.
		try{
			
			ModelMetaData mMD = getUnionOfModelMetaData();
			List<String> propIds = mMD.getPropertyIds();
			int numColumns = propIds.size();
			
			//check all columns of the first DataPoint (but return as soon as we find one bad column)
			if(dataPoints != null && dataPoints.size() > 0){
				DataPoint dp = (DataPoint)dataPoints.get(0);
				for (int j=0;j<numColumns;j++){
					String colId =  propIds.get(j);
					TypedValue val = dp.getProperty(colId);
					if (val == null) {
						String message = RB.get("datasourcedefs.infomap.errorRestrictedColumn.txt");
						// The first missing column stops the check and fails the load.
						throw new ProviderDataException (message);
					}
				}
			}
		}
		catch(ModelNotReadyException mnre){
			throw new ProviderDataException(mnre);
		}
	}

	
	
}
