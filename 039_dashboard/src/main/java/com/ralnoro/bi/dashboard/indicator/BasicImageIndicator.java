package com.ralnoro.bi.dashboard.indicator;

import com.ralnoro.bi.dashboard.common.ClassifiedDataPointComparator;
import com.ralnoro.bi.dashboard.common.DashboardException;
import com.ralnoro.bi.dashboard.common.DashboardUtil;
import com.ralnoro.bi.dashboard.common.Logger;
import com.ralnoro.bi.dashboard.common.ObjectLocation;
import com.ralnoro.bi.dashboard.common.ReturnHyperlink;
import com.ralnoro.bi.dashboard.context.DashboardContext;
import com.ralnoro.bi.dashboard.link.Hyperlink;
import com.ralnoro.bi.dashboard.model.BasicDataPointImpl;
import com.ralnoro.bi.dashboard.model.CompareNotPossibleException;
import com.ralnoro.bi.dashboard.model.DataPoint;
import com.ralnoro.bi.dashboard.model.DataValue;
import com.ralnoro.bi.dashboard.model.IndicatorModel;
import com.ralnoro.bi.dashboard.model.IndicatorModelManager;
import com.ralnoro.bi.dashboard.model.ModelCreationException;
import com.ralnoro.bi.dashboard.model.ModelMetaData;
import com.ralnoro.bi.dashboard.model.ModelNotReadyException;
import com.ralnoro.bi.dashboard.model.TypedValue;
import com.ralnoro.bi.dashboard.param.ParamResolver;
import com.ralnoro.bi.dashboard.range.GaugeAppearanceDef;
import com.ralnoro.bi.dashboard.range.GaugeInfo;
import com.ralnoro.bi.dashboard.range.GaugeInfoConfig;
import com.ralnoro.bi.dashboard.range.Interval;
import com.ralnoro.bi.dashboard.range.Range;
import com.ralnoro.bi.dashboard.range.RangeDefinition;
import com.ralnoro.bi.dashboard.range.RangeLoadException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * This class implements the <code>Indicator</code>
 * interface.
 */
public class BasicImageIndicator implements MutableIndicator {
    private static Logger logger = Logger.getLogger(BasicImageIndicator.class);

    private DashboardContext ctx = null;

    private String hyperlinkUrlStr = null;

    private IndicatorModel model = null;
    
    private IndicatorConfig indicatorConfig = null;

    private HashMap classedDPMap = new HashMap();

    private List<ClassifiedDataPoint> classedDPList = new ArrayList<ClassifiedDataPoint>();

    private IndicatorManager indicatorManager = null;
    
    // 0 not loaded, -1 loading, 1 loaded, -2 load failed, -3 too much data
    private int indicatorStatus = 0;
    
    private String errMsg = "";

    private String resourceRootUrl = "";
    
    private Locale prefLocale = null;

    public boolean isValidForUser(DashboardContext ctx) {
      IndicatorDefinition idx = indicatorConfig.getIndicatorDefinition();
      if ( idx != null )
		return idx.isReadAuthorized(ctx);
      else
        return false;
    }
    
    /**
     * @see com.ralnoro.bi.dashboard.indicator.Indicator#isEditable()
     */
    public boolean isEditable() {
    	boolean canEdit = false;
    	// Any failure, including a missing indicator definition, means the indicator is not
    	// editable.
    	try {
    		canEdit = indicatorConfig.getIndicatorDefinition().getUserCanEditConfig();
    	} catch (Exception e) {
    		canEdit = false;
    	}
    	return canEdit;
      }
    

    public void setPrimaryHyperlinkUrl(String linkUrl){
		this.hyperlinkUrlStr = linkUrl;
	}

	/**
	 * @see com.ralnoro.bi.dashboard.indicator.Indicator#getModelMetaData()
	 */
	public ModelMetaData getModelMetaData() {
		try {
			return this.model.getUnionOfModelMetaData();
		} catch (Exception e) {
			logger.error("error on getModelMetadata(): " + e.getMessage(), e);
			return null;
		}
	}
	
	public int getNumDataPoints() throws ModelNotReadyException {
		int size = 0;
		if (this.model != null) {
			List dataPoints = (List) this.model.getDataPoints();
			if (dataPoints != null) {
				size = dataPoints.size();
			}
		}
		return size;
	}

	/**
	 * @see com.ralnoro.bi.dashboard.indicator.Indicator#getPrimaryHyperlink()
	 */
	public Hyperlink getPrimaryHyperlink() {
		GaugeInfo gI = getGaugeInfo();
		return ((gI != null)?gI.getHyperlink(ctx, new ReturnHyperlink(ctx)):null);
	}

	/**
	 * @see com.ralnoro.bi.dashboard.indicator.Indicator#getPrimaryHyperlinkUrl()
	 */
	public String getPrimaryHyperlinkUrl() {
		Hyperlink link = getPrimaryHyperlink();
		return ((link != null)?link.getUrl():null);
	}

	/**
	 * @see com.ralnoro.bi.dashboard.indicator.Indicator#getPrimaryHyperlinkTarget()
	 */
	public String getPrimaryHyperlinkTarget() {
		Hyperlink link = getPrimaryHyperlink();
		return ((link != null)?link.getTarget():null);
	}

	/**
	 * @see com.ralnoro.bi.dashboard.indicator.Indicator#getPrimaryImageUrl()
	 */
	public String getPrimaryImageUrl() {
		GaugeInfo gI = getGaugeInfo();
		logger.debug("CodeDeclarative: "+gI);
		return ((gI != null)?gI.getImage():null);
	}

  /**
	 * @see com.ralnoro.bi.dashboard.indicator.Indicator#getMessage()
	 */
	public String getMessage() {
	    logger.debug("getting message");
		GaugeInfo gI = getGaugeInfo();
		logger.debug("CodeDeclarative: "+gI);
		return ((gI != null)?gI.getMessage():null);
	}
	
	/**
	 * @see com.ralnoro.bi.dashboard.indicator.Indicator#getWidth()
	 */
	public int getWidth() {
		return indicatorConfig.getWidth();
	}

	/**
	 * @see com.ralnoro.bi.dashboard.indicator.Indicator#getHeight()
	 */
	public int getHeight() {
		return indicatorConfig.getHeight();
	}
	
	/**
	 * @see com.ralnoro.bi.dashboard.indicator.Indicator#getName()
	 */
	public String getName() {
		return indicatorConfig.getName(prefLocale);
	}

	/**
	 * @see com.ralnoro.bi.dashboard.indicator.Indicator#getCategoryPropertyId()
	 */
	public String getCategoryPropertyId() {
		InfoGraphConfig infoGraphConfig = getPrimaryInfoGraphConfig();
		if (infoGraphConfig == null) {
			return null;
		}

		// Role lookup order is CATEGORY, then the X_VALUE category property, then the X_VALUE data
		// series property.
		String categoryProp = infoGraphConfig.getCategoryPropertyForRole("CATEGORY");
		if (categoryProp != null) {
			return categoryProp;
		}
		categoryProp = infoGraphConfig.getCategoryPropertyForRole("X_VALUE");
		if (categoryProp != null) {
			return categoryProp;
		}
		categoryProp = infoGraphConfig.getDataSeriesPropertyForRole("X_VALUE");

		
		return categoryProp;
	}

	/**
	 * @see com.ralnoro.bi.dashboard.indicator.Indicator#getCategoryPropLabel(String)
	 */
	public String getPrimaryCategoryPropLabel() {
		String categoryLabel = null;
		ClassifiedDataPoint cDP = getPrimaryDataPoint();
		if (cDP != null) {
			GaugeInfo gI = cDP.getPrimaryGaugeInfo();
			if (gI != null) {
				String categoryProp = gI.getCategoryPropId();
				TypedValue categoryValue = cDP.getProperty(categoryProp);
				if (categoryValue != null) {
					// STRING values give their raw text; other types give their formatted label.
					if ("STRING".equals(categoryValue.getType())) {
						categoryLabel = categoryValue.getValueObjectAsString();
					} else {
						categoryLabel = categoryValue.getValueLabel();
					}
				}
			}
		}
		return categoryLabel;
	}

	/**
	 * Returns a data point from a BasicIndicator.
	 *
	 * @return ClassifiedDataPoint
	 */
	public ClassifiedDataPoint getPrimaryDataPoint() {
		// The first classified point in load order is the primary one, unless getOrderedDataPoints
		// has sorted the list since.
		return ((classedDPList.size() > 0)?classedDPList.get(0):null);
	}

	/**
	 * @see com.ralnoro.bi.dashboard.indicator.Indicator#getNameLabelForDataPointProperty(String)
	 */
	public String getPrimaryDataPointPropertyNameLabel(String key){

		ClassifiedDataPoint cdp = getPrimaryDataPoint();

		return (cdp != null) ? cdp.getPropertyNameLabel(key) : null;
	}

	/**
	 * @see com.ralnoro.bi.dashboard.indicator.Indicator#getLabelForDataPointProperty(String)
	 */
	public String getPrimaryDataPointPropertyLabel(String key){

		ClassifiedDataPoint dp = getPrimaryDataPoint();
		return (dp != null) ? dp.getPropertyValueLabel(key) : null;
	}

	/**
	 * Returns the label for the primary <code>DataPoint</code>
	 * in this <code>Indicator</code> object
	 *
	 * @return String The label for the single <code>DataPoint
	 */
	public String getPrimaryValueLabel() {
		ClassifiedDataPoint cDP = getPrimaryDataPoint();
		return((cDP != null)?cDP.getValueLabel():null);
	}

	/**
	 * @see com.ralnoro.bi.dashboard.indicator.Indicator#getNameLabel()
	 */
	public String getPrimaryNameLabel() {
		ClassifiedDataPoint cDP = getPrimaryDataPoint();
		return((cDP != null)?cDP.getNameLabel():null);
	}

	public GaugeInfo getGaugeInfo() {
	    ClassifiedDataPoint cdp = getPrimaryDataPoint();
	    return (cdp != null) ? cdp.getPrimaryGaugeInfo() : null;
	  }

	
	/**
	 * Returns the <code>DataPoint</code> in this
	 * <code>Indicator</code> object with the given id.
	 *
	 * @param id The id for the <code>ClassifiedDataPoint</code>
	 *					 to be returned
	 * @return ClassifiedDataPoint The <code>DataPoint</code> with the
	 *													 id passed in
	 */
	public ClassifiedDataPoint getDataPoint(String id) {
		if (classedDPMap == null || id == null) {
			return null;
		}
		return((ClassifiedDataPoint)classedDPMap.get(id));
	}

	/**
	 * Returns the <code>DataPoint</code> in this
	 * <code>Indicator</code> object at the given
	 * position in the list.
	 *
	 * @param pos The int value for the position of the <code>ClassifiedDataPoint</code>
	 *				 	in the list to be returned
	 * @return ClassifiedDataPoint The <code>DataPoint</code> the
	 *																position passed in
	 */
	public ClassifiedDataPoint getDataPoint(int pos) {

		List<ClassifiedDataPoint> points = getDataPoints();
		if(points != null && pos >= 0 && pos < points.size()){

			return(points.get(pos));
		}
		return null;
	}

	public List getOrderedDataPoints(){

		List<ClassifiedDataPoint> dps =  getDataPoints();
		String sortField = getSortField();
		String sortDirection = getSortDirection();
		// "NONE_ID_123456789" is treated like an empty field: the points are left in load order.
		if(sortField!=null && !sortField.equals("")
								&& !sortField.equals("NONE_ID_123456789")){
			// A null direction sorts ascending; any value other than "ASCENDING" sorts in reverse.
			if(sortDirection ==null || sortDirection.equals("ASCENDING")){
				// Sorts classedDPList in place, so the new order also shows in getPrimaryDataPoint
				// and position-based lookups.
				Collections.sort(dps,new ClassifiedDataPointComparator(sortField));
			} else {
				Collections.sort(dps,Collections.reverseOrder(new ClassifiedDataPointComparator(sortField)));
			}
		}
		return dps;

	}

	/**
	 * Returns the list of <code>DataPoint</code> objects
	 * associated with this <code>Indicator</code> object
	 *
	 * @return List The list of <code>DataPoint</code> objects
	 * associated with this Indicator object
	 */
	public List<ClassifiedDataPoint> getDataPoints() {
		return (List<ClassifiedDataPoint>)classedDPList;
	}

	/**
	 * Returns the code for the primary <code>ClassifiedDataPoint</code>
	 * in this <code>Indicator</code> object
	 *
	 * @return String Always an empty string
	 */
	public String getPrimaryDataPointCode() {
		return("");
	}

	/**
	 * Returns the description for this <code>Indicator</code> object
	 *
	 * @return String The value description for this <code>Indicator</code> object
	 */
	public String getDescription() {
		return indicatorConfig.getDescription(prefLocale);
	}

	/**
	 * Returns the Map of parameter name and values used in the links associated
	 * with this indicator.
	 *
	 * @return Map Always null
	 */
	public Map getLinkParamValueMap(){
		return null;
	}

	public String getIndicatorTemplate() {
		logger.debug("indicatorStatus == "+getIndicatorStatus());

		IndicatorViewDefinition indViewDef = indicatorConfig.getIndicatorViewDefinition();
		if (indViewDef == null) {
			ObjectLocation vdLoc = indicatorConfig.getIndicatorViewDefinitionLocation(); 
			// The reason is added to errMsg, and getErrorMessages returns it in place of "Unknown
			// Error".
			this.errMsg += "No view definition found for: " + ((vdLoc == null)?"null":vdLoc.getPath())+"\n";
			return "/indicator-views/IndicatorError.jsp";
		}
		// Any status other than 1, including not yet loaded, gets the view's error template, so
		// load must have succeeded before the default template is used.
		if (getIndicatorStatus() != 1) {
			return indViewDef.getErrorViewTemplate();
		}		

		String template = indViewDef.getDefaultViewTemplate();
		if (template == null) {
			ObjectLocation vdLoc = indicatorConfig.getIndicatorViewDefinitionLocation(); 
			this.errMsg += "View definition: " + ((vdLoc == null)?"null":vdLoc.getPath())+" doesn't define a view template\n";
			return "/indicator-views/IndicatorError.jsp";
		} else {
			return template;
		}

	}

	/**
	 * Error or diagnostic messages that may be available after
	 * a failed load or process attempt
	 * @return String the error message
	 */
	public String getErrorMessages() {
		// With no recorded message, callers still get a non-empty text.
		return (this.errMsg.length() == 0 ? "Unknown Error" : this.errMsg);
	}
	/**
	 * @return int the loading and processing status for this indicator
	 */
	public int getIndicatorStatus() {
		return indicatorStatus;
	}

	public String getPrimaryNameLabelStyle(){
		return null;
	}

	public String getPrimaryValueLabelStyle(){
		GaugeInfo gI = getGaugeInfo();
		return ((gI != null)?gI.getStyle():null);
	}

	public String getPrimaryValueLabelColor(){
		GaugeInfo gI = getGaugeInfo();
		return (gI != null ? gI.getColor() : null );
	}

	public InfoGraphConfig getPrimaryInfoGraphConfig(){

		List<InfoGraphConfig> configs = indicatorConfig.getInfoGraphConfigs();
		if (configs == null || (configs.size() == 0)) {
			return null;
		} else {
			return configs.get(0);
		}
	}

	public InfoGraph getInfoGraph(String infoGraphId){
		List infoGraphs = getInfoGraphs(infoGraphId);
		if (infoGraphs != null && infoGraphs.size() > 0) {
			return (InfoGraph)infoGraphs.get(0);
		} else {
			return null;
		}
	}

	public List getInfoGraphs(String infoGraphId){
		if (infoGraphId==null) {return null;}
		List<InfoGraphConfig> configs = indicatorConfig.getInfoGraphConfigs();
		if (configs == null || (configs.size() == 0)) {
			return null;
		}
		for (int i = 0; i < configs.size(); i++) {
			InfoGraphConfig infoGraphConfig = configs.get(i);
			String id = infoGraphConfig.getId();
			if (infoGraphId.equals(id)){
				// Only the first config with a matching id is used; later duplicates are ignored.
				List infoGraphs = getInfoGraphs(ctx, infoGraphConfig);
				return infoGraphs;
			}
		}

		return null;
	}

	private List getInfoGraphs(DashboardContext ctx, InfoGraphConfig infoGraphConfig){
		ArrayList infoGraphs = new ArrayList();

		String groupBy = infoGraphConfig.getGroupByProperty("COLUMN_GROUP_BY");

		List uniqueProps = null;
		if(groupBy !=null){
			uniqueProps = getUniqueDataProperties(groupBy, "Group.0");
		}

			// Always one InfoGraph per config; uniqueProps is worked out but does not change the
			// result.
			InfoGraph infoGraph = new InfoGraph(ctx, infoGraphConfig, this);
			if (infoGraph.canMakeGraphAsynch()) {
				infoGraph.makeGraphAsynch();
			}
			infoGraphs.add(infoGraph);
		return infoGraphs;
	}

	public InfoGraph getInfoGraph(String infoGraphId, ClassifiedDataPoint cDP) {
		List<InfoGraphConfig> configs = indicatorConfig.getInfoGraphConfigs();
		if (configs == null || (configs.size() == 0)) {
			return null;
		}
		GaugeInfo gI = cDP != null ? cDP.getGaugeInfo(0) : null;
		return new InfoGraph(ctx, configs.get(0), this, indicatorConfig.getParamSet(), cDP);
	}

	public List getGaugeViews() {
		if (indicatorConfig == null ) {
			return null;
		}
		IndicatorViewDefinition viewDef = this.indicatorConfig.getIndicatorViewDefinition();
		if (viewDef == null) {
			return null;
		}
		return viewDef.getGaugeViews();
	}

	public GaugeView getGaugeView(String id) {
		if (indicatorConfig == null ) {
			return null;
		}
		IndicatorViewDefinition viewDef = this.indicatorConfig.getIndicatorViewDefinition();
		if (viewDef == null) {
			return null;
		}
		return viewDef.getGaugeView(id);
	}
	
	public String getRangeTarget(GaugeView gV) {
		Range range = getRange(gV);
		if (range== null) {
			return null;
		}
		return range.getTarget();
	}
	
	public List getInfoGraphs() {
		List<InfoGraphConfig> configs = indicatorConfig.getInfoGraphConfigs();
		if (configs == null || (configs.size() == 0)) {
			return null;
		}
		ArrayList infoGraphs = new ArrayList();
		for (int i = 0; i < configs.size(); i++) {
			InfoGraphConfig config = configs.get(i);
			String id = config.getId();
			// Looks up by id, so configs that share an id all get the graph of the first one, and
			// a null id adds a null entry.
			InfoGraph graph = getInfoGraph(id);
			infoGraphs.add(graph);
		}
		return infoGraphs;
	}


	public List getUniqueDataProperties(String propId, String scope) {
			ArrayList uniqueProps = new ArrayList();
			List<ClassifiedDataPoint> dps = getDataPoints();
			if(dps==null){return null;}
			for( ClassifiedDataPoint cDP : dps) {
				if (scope != null && (!scope.equals(cDP.getGroup()))) {
					continue;
				}
				DataValue dV = cDP.getProperty(propId);
				// indexOf uses equals, so each distinct value is kept once, in the order first
				// seen; points with no value add one null entry.
				if (uniqueProps.indexOf(dV)==-1) {
					uniqueProps.add(dV);
				}
			}
			return uniqueProps;
	}

	/**
	 * Get datapoints assigned to a Gauge View from this Indicator. This List includes the sorted order,
	 * the group by if any.
	 * @param gV GaugeView of interest
	 * @param sortDirection sort direction, or null to use the range's direction
	 * @return List of ClassifiedDataPoints matching the gauge
	 */
	public List getOrderedDataPointsByGauge(GaugeView gV, String sortDirection ) {
		return getOrderedDataPointsByGauge(gV, sortDirection, null, null);

	}
 
	
	/**
	 * Uses the range's own sort direction; a null direction keeps model order and filters by scope
	 * only.
	 */
	public List getOrderedDataPointsByGauge(GaugeView gV) {
		Range range = this.getRange(gV);
		if (range == null) {
			return null;
		}
		String direction = range.getSortDirection().getText();
		if (direction == null) {
			return getOrderedDataPointsByGauge(gV, null);
		}
		return getOrderedDataPointsByGauge(gV, direction, null, null);
	}
	
	public List getOrderedDataPointsByGauge(GaugeView gV, String groupByProp, String group){

		return getOrderedDataPointsByGauge(gV, null, groupByProp, group);
	}

	
	public List getOrderedDataPointsByGauge(GaugeView gV, String sortDirection, 
			String groupByProp, String group){
		if (classedDPList == null) {
			return null;
		}
		Range range = getRange(gV);
		if (range == null) {
			return null;
		}
		// A null sortDirection falls back to the range's direction. If that is also null, points
		// keep load order, and groupByProp and group are ignored.
		if (sortDirection == null) {
			sortDirection = range.getSortDirection().getText();
		}
		ArrayList retList = new ArrayList();
		if (sortDirection==null) {
			for (int i = 0; i < classedDPList.size(); i++) {
				ClassifiedDataPoint someDataPoint = classedDPList.get(i);
				if (range.isDataPointInScope(someDataPoint,i)){
					retList.add(someDataPoint);
				}
			}
		} else {
			for (int i = 0; i < classedDPList.size(); i++) {
				ClassifiedDataPoint someDataPoint = classedDPList.get(i);
				if (range.isDataPointInScope(someDataPoint,i)) {
					// Points are sorted by the range's target property.
					String propId = range.getTarget();
					placeDataPoint(retList, someDataPoint, propId, sortDirection, groupByProp, group);
				}
			}
		} 
		return retList;

	}


	public ModelMetaData getModelMetaDataByGauge(GaugeView gV){
		List dPs = getOrderedDataPointsByGauge(gV, null);
		if(dPs == null || dPs.size() == 0){
			return null;
		} else {
			return new ModelMetaData((DataPoint)dPs.get(0));
		}
	}

	/**
	 * @see com.ralnoro.bi.dashboard.indicator.MutableIndicator#load(DashboardContext)
	 */
	public synchronized void load(DashboardContext ctx) throws IndicatorLoadException {
		try {
			// Status codes: 0 not loaded, -1 loading, 1 loaded, -2 load failed, -3 too much data.
			// Status is -1 while ranges are processed, and every failure path sets -2 before
			// throwing, so it never stays at -1.
			this.indicatorStatus = -1;
			classedDPMap.clear();
			classedDPList.clear();
			ObjectLocation modelLoc = indicatorConfig.getIndicatorModelConfigLocation();
			// A model location whose custom value is "NONE" (case-sensitive here) skips range
			// processing, yet the load still reports status 1.
			if (modelLoc != null && (modelLoc.getCustom() == null || (!modelLoc.getCustom().equals("NONE")))) {
				processRanges();
			}
			indicatorStatus = 1;
			return;
		} catch(AnalyzeModelException e) {
			indicatorStatus = -2;
			// Messages add up across calls, so a reload after a failure keeps the earlier text in
			// getErrorMessages.
			this.errMsg += e.getMessage() + "\n";

			throw new IndicatorLoadException("Indicator didn't load: " + e.getMessage(), e);
		} catch(RangeLoadException e){
			indicatorStatus = -2;
			this.errMsg += e.getMessage() + "\n";
			throw new IndicatorLoadException("Indicator didn't load: " + e.getMessage(), e);
		} catch(ModelNotReadyException e){
			indicatorStatus = -2;
			this.errMsg += e.getMessage() + "\n";
			throw new IndicatorLoadException("Indicator didn't load: " + e.getMessage(), e);
		} catch(Throwable t) {
			indicatorStatus = -2;
			this.errMsg += t.getMessage() + "\n";
			throw new IndicatorLoadException("Indicator didn't load: " + t.getMessage(), t);
		}
	}

	/**
	 * @see com.ralnoro.bi.dashboard.indicator.MutableIndicator#init(String, IndicatorConfig, ParamResolver, DashboardContext, IndicatorManager)
	 */
	public synchronized void init(String resourceRootUrl, IndicatorConfig indicatorConfig, ParamResolver paramResolver, DashboardContext ctx, IndicatorManager indicatorManager)
	throws IndicatorInitException, ModelCreationException{
			try {
			this.indicatorConfig = indicatorConfig;
			this.ctx = ctx;		
			if (ctx != null) {
				prefLocale = ctx.getLocale(); 
			}
			this.indicatorManager = indicatorManager;		
			this.resourceRootUrl = resourceRootUrl;
			// A DashboardException is caught here and does not escape; the model is left null, and
			// the status is set to -3 only for too much data.
			model = indicatorManager.getModel(indicatorConfig, paramResolver, ctx);

		} catch (DashboardException e) {
			this.errMsg += e.getMessage() + "\n";
			logger.error("Indicator init exception: "+e.getMessage(), e);
			model = null; 
			if (e.isTooMuchData()) {
				indicatorStatus = -3;
			}
		}
			
			boolean isModelRequired = true;
			IndicatorDefinition indicatorDef = indicatorConfig.getIndicatorDefinition();
			if(indicatorDef != null){
			  IndicatorViewDefinition viewDef = indicatorDef.getIndicatorViewDefinition();
			  if(viewDef != null){
			    IndicatorViewDefinition.MODEL modelRequired = viewDef.getModelRequired();
			    // A model is required unless the view definition sets modelRequired to a value
			    // other than REQUIRED; a null value still counts as required.
			    if(modelRequired != null && modelRequired !=  IndicatorViewDefinition.MODEL.REQUIRED){
			    	isModelRequired = false;
			    }        
			  }
			}
			
			if( (model == null) && isModelRequired){
			        ObjectLocation modelLoc = (indicatorDef != null) ? indicatorDef.getIndicatorModelConfigLocation() : null;
				// Unlike load, this check ignores case for "NONE". The view definition is read
				// from the indicator definition here, but getIndicatorTemplate reads it from the
				// config.
				if (modelLoc != null  && (modelLoc.getCustom() == null || (! modelLoc.getCustom().equalsIgnoreCase("NONE")))) {
					this.errMsg += "Model object is null"+"\n";
					logger.error("Model for indicator: "+this.indicatorConfig.getId()+" is null");
				}

		    }
	}

	/**
	 * Applies changes in a fixed order: interval first, then indicator config, then data point, so
	 * a later step can override an earlier one. Each step may return a new object, so callers must
	 * use the return value.
	 */
	public GaugeInfo processGaugeInfo(GaugeInfo gI, Interval interval, DataPoint dp)
	{
		if (gI == null) {
			return null;
		}

		// The interval is stored even when it is null, which clears any earlier interval on this
		// GaugeInfo.
		gI.setInterval(interval);
		if (interval != null) {
			gI = interval.modifyGaugeInfo(gI);
		}
		if (indicatorConfig != null) {
			gI = this.indicatorConfig.modifyGaugeInfo(gI);
		}
		if (dp != null) {
			gI = dp.modifyGaugeInfo(gI);
		}
		return gI;
	}

	private Range getRange(GaugeView gV) {

		if(indicatorConfig == null){
			return null;
		}
		if(gV == null) {
			return null;
		}
		return indicatorConfig.getRange(gV.getId(), this.ctx);
	}

	private void processRanges()
	throws AnalyzeModelException, ModelNotReadyException, RangeLoadException {
		List<Range> ranges = indicatorConfig.getRanges(ctx);
		logger.debug("processRanges");

		if (ranges == null) {
			logger.debug("No range sets to process");
			return;
		}
		if (model == null) {
			logger.debug("No model to process");
			return;
		}
		
		// Convert arrays in model to DataPoints as necessary. 
		List<DataPoint> dataPoints = (List<DataPoint>)model.getDataPoints();
		// Models that hand back column arrays instead of data points are turned into one
		// BasicDataPointImpl per row here, so range analysis and classification below treat both
		// kinds of source the same way.
		if (dataPoints== null || dataPoints.size() == 0) {

			// Convert arrays into DataPoints so the rest of the indicator processing
			// can handle this data source the same as the other.
			Column[] columns = model.getDataColumns();	
			IndicatorModelManager modelManager = IndicatorModelManager.getInstance();
			if (columns != null && columns.length > 0) {
				try {
					// create DataPoint array from data columns, one per row

					int numColumns = columns.length;
					// The row count comes from the first column only; every other column is read
					// at the same row indexes, so all columns must be at least this long.
					int numDataPoints = columns[0].getSize();

					dataPoints = new ArrayList<DataPoint>();
					String rangeTargetColumn = null;
					String categoryColumnName = null;
					Column categoryColumn = null;
					// find the 'target' column from the first range
					Range range = indicatorConfig.getRange(0, this.ctx);
					if (range != null) {
						rangeTargetColumn = range.getTarget();
					}

					List<InfoGraphConfig>  igcList = indicatorConfig.getInfoGraphConfigs();
					if (igcList != null && igcList.size() > 0) {

						InfoGraphConfig igc = igcList.get(0);
						if (igc != null) {

							// If the category column in the indicator config is not null,
							// its values name the target column's entries.
							categoryColumnName = igc.getCategoryPropertyForRole("CATEGORY");
							if (categoryColumnName != null) {
								// The loop keeps going after a match, so when several columns
								// share the category name the last one is used.
								for (int k = 0; k < numColumns; k++) {
									if(categoryColumnName.equals(columns[k].getName())) {
										categoryColumn = columns[k];  // ensure we only assign a value when we find name of category col
									}
								}
							}
							
						}
					}
					
					for (int i = 0; i < numDataPoints; i++) {
						BasicDataPointImpl mDP = new BasicDataPointImpl();
						mDP.setTypeManager(modelManager);
						for (int j = 0; j < numColumns; j++) {
							Column currentColumn = columns[j];
							int type = currentColumn.getType();
							String id = currentColumn.getName(); 
							String directName = null;
							String label = null; 
							String metaName = currentColumn.getLabel();
							String linkUrl = null;
							String fieldType = null;
							Object obj = null;
							// assign the "category" column if available
							if (id.equals(rangeTargetColumn) && categoryColumn != null) { 
								directName = categoryColumn.getStringAt(i);
							}
							// Type codes: 0 numeric, 1 string, 2 date. Any other code leaves obj
							// null but still sets the property, so the point keeps the column id.
							switch(type) { 
								case 0 : 
									fieldType = "numeric";
									obj = currentColumn.getNumberAt(i);
									if (currentColumn.hasLabels()) {
										label = currentColumn.getStringAt(i);
									}
									break;
								case 1 :
									fieldType = "string";
									obj = currentColumn.getStringAt(i);
									break;
								case 2 :
									fieldType = "date";
									obj = currentColumn.getDateAt(i);
									if (currentColumn.hasLabels()) {
										label = currentColumn.getStringAt(i);
									}
									break;
								default : 
									break;
							}
							mDP.setPropertyObject(id, obj, directName, label, metaName, fieldType, linkUrl);
						}
						mDP.resolveTypes();
						// Every converted row is put in "Group.0", the scope that getInfoGraphs
						// passes to getUniqueDataProperties.
						mDP.setGroup("Group.0");
						dataPoints.add(mDP);
					}
				} catch (Exception e) {
					logger.error("Could not convert Colummns to dataPoints: "+e.getMessage(), e);
				}

			}
		}

		if (dataPoints == null || dataPoints.size() == 0) {
			// cannot process empty result sets
		} else {
			// One data point at a time, iterate through range sets and classify individual dp.
			Iterator dpItor = dataPoints.iterator();
			DataPoint someDataPoint = null;
			// i is the data point's position in model order; isDataPointInScope receives it, so
			// ranges can select points by position as well as by value.
			for(int i=0; dpItor.hasNext(); i++) {
				someDataPoint = (DataPoint)dpItor.next();
				HashMap inRanges = new HashMap();
				Iterator rangeItor = ranges.iterator();
				Range range = null;
				for (int rangePos=0; rangeItor.hasNext(); rangePos++) {
					range = (Range)rangeItor.next();
					// One invalid range fails the whole load, and points classified before it stay
					// in classedDPList and classedDPMap.
					if(!range.isRangeValid(ctx)){
						throw new RangeLoadException("Range "+range.getRangeDefName(this.ctx)+" is not valid.");
					}
					// See if range bounds are supposed to be derived from data model. If so do it.
					range = fixRangeBounds(someDataPoint, range);

					if (range.isDataPointInScope(someDataPoint, i)) {
						Interval interval = range.analyzeDataPoint(someDataPoint, this.ctx);
						// Only ranges that have this point in scope are recorded. Ranges are
						// HashMap keys, so GaugeInfo order follows map iteration, not range order.
						inRanges.put(range, interval);
					}
				}
				classifyDataPoint(ctx, someDataPoint, inRanges);
			}
		}
	}

	/**
	 * Given a range and a data point, use the data point to set the range bounds. Should only be done when the
	 * range definition has set its 'deriveIntervalBoundsFromDataModel' to true.
	 *
	 * @param someDataPoint The <code>DataPoint</code> object that provides the bounds data for the range.
	 * @param range The <code>Range</code> to about which the range bounds will be derive.
	 *
	 * @return A copy of the range object with updated bounds
	 */
	private Range fixRangeBounds(DataPoint someDataPoint, Range range) {
		// 0. Check for nulls, cannot proceed with them
		if (range == null) {
			return range;
		}
		ObjectLocation defId = indicatorConfig.getIndicatorDefinitionLocation();
		if (defId == null) {
			return range;
		}
		RangeDefinition rDef = indicatorManager.getRangeDef(range.getRangeDefinitionLocation(), this.ctx);
		if (rDef == null) {
			return range;
		}
		//  If the range does NOT have the flag set to derive its bounds from a data model,
		//  it is already good to go
		if (!rDef.getDeriveIntervalBoundsFromDataModel()) {
			return range;
		}

		// Create a new range to return with all the old settings still intact.
		Range newRange = new Range(range);

		// Consider each interval in turn, noting the name and intervalCode for cloning.
		// Update all of the bounds information with information from the data point. 
		//
		List<Interval> intervals = new ArrayList<Interval>();
		List<Interval> definedIntervals = rDef.getIntervals();
		for (int i = 0; i < definedIntervals.size(); i++) {
			Interval thisInterval = definedIntervals.get(i);

			// Get the value of the data point field corresponding to the lower bound
			String lowerBoundField = thisInterval.getLowerBoundField();
			Double lowerBound = null;
			TypedValue val = someDataPoint.getProperty(lowerBoundField);
			if (val != null) {
				Object o = val.getValueObject();
				// A bound is taken only when the field holds a Double. Any other type or a missing
				// field leaves it null, and the interval bound is then set to null.
				if (o != null && o instanceof Double) {
					lowerBound = (Double)o;
				}
			}

			// Get the value of the data point field corresponding to the upper bound
			String upperBoundField = thisInterval.getUpperBoundField();
			Double upperBound = null;
			val = someDataPoint.getProperty(upperBoundField);
			if (val != null) {
				Object o = val.getValueObject();
				if (o != null && o instanceof Double) {
					upperBound = (Double)o;
				}
			}

			Boolean lowerBoundInclusive =  thisInterval.getLowerBoundInclusive();
			Boolean upperBoundInclusive =  thisInterval.getUpperBoundInclusive();

			// The new interval is copied from the definition's interval with the same
			// classification code, so name and appearance are kept and only the bounds and
			// inclusive flags are replaced.
			Interval interval = new Interval(
					rDef,
					(Interval) rDef.getInterval(thisInterval.getClassificationCode()));
			interval.setLowerBound(lowerBound == null ? null : lowerBound.toString());
			interval.setUpperBound(upperBound == null ? null : upperBound.toString());
			interval.setLowerBoundInclusive(lowerBoundInclusive);
			interval.setUpperBoundInclusive(upperBoundInclusive);
			intervals.add(interval);

		}
		// The rebuilt intervals go on the copy, so other data points still start from the defined
		// bounds.
		newRange.setIntervals(intervals, this.ctx);
		return newRange;
	}

	private void classifyDataPoint(DashboardContext ctx, DataPoint someDataPoint,HashMap inRanges)throws RangeLoadException{
		String categoryPropertyId = this.getCategoryPropertyId();		
		ArrayList gaugeInfos = new ArrayList();
		// A point that falls in no range still gets a ClassifiedDataPoint with an empty GaugeInfo
		// list, so getGaugeInfo and the hyperlink and image getters return null for it.
		if (inRanges != null && inRanges.size() > 0) {
			Iterator itor = inRanges.keySet().iterator();
			while (itor.hasNext()) {
				Range key = (Range)itor.next();

				if(key == null){
					throw new RangeLoadException("Range is not valid.");
				}

				Interval interval = (Interval)inRanges.get(key);
				// A range that had the point in scope but gave no interval adds no GaugeInfo.
				if (interval == null) {
					continue;
				}
				int intervalPos = interval.getIntervalIndex();
				ObjectLocation gaugeDefId = key.getGaugeAppearanceDefLocation();
				logger.debug("gaugeDefId == "+gaugeDefId);
				GaugeAppearanceDef gaugeDef = null;
				// Without a gauge appearance definition the range adds no GaugeInfo, even when an
				// interval matched.
				if(gaugeDefId != null){
				  gaugeDef = indicatorManager.getGaugeAppearanceDef(ctx,gaugeDefId);
				  GaugeInfoConfig gIC = null;
				  if(gaugeDef != null && interval != null){
				    gIC = gaugeDef.getGaugeInfoConfig(interval.getClassificationCode());
				  }
				  GaugeInfo gI = new GaugeInfo(this,gIC,gaugeDef, this.resourceRootUrl, ctx, key);
				  gI.setGaugeId(key.getId());					 
					gI.setPropId(key.getTarget());
					gI.setSecondaryPropId(key.getSecondaryTarget());
					gI.setCategoryPropId(categoryPropertyId);
					// processGaugeInfo may return a different GaugeInfo, so the interval index is
					// set on the returned object, after interval, config and data point have each
					// applied their changes.
					gI = processGaugeInfo(gI, interval, someDataPoint);
					gI.setIntervalIndex(intervalPos);
					gaugeInfos.add(gI);
				}
			}
		}
		ClassifiedDataPoint  cDP = new ClassifiedDataPoint(someDataPoint, gaugeInfos, this, ctx, indicatorManager);
		// Points are kept both by id and in load order. A repeated id replaces the map entry, but
		// the list keeps both points.
		classedDPMap.put(cDP.getId(),cDP);
		classedDPList.add(cDP);
	}

	private void placeDataPoint(List retList, ClassifiedDataPoint newDataPoint, String propId, String direction, String groupByProp, String group) {
		if (newDataPoint == null) {return;} 

		// With a group-by property set, a point whose value is not equal to group is skipped. A
		// point that has no value at all for that property is still placed.
		if(groupByProp!=null){
			DataValue dV = newDataPoint.getProperty(groupByProp);
			if(dV!=null){
				String val = dV.getValueObjectAsString();
				if(val==null || !val.equals(group)){
					return;
				}
			}
		}
		
		// if no direction, just append to end of the list
		if ((direction == null) || (direction.trim().length() == 0)) {
			retList.add(newDataPoint);
			return;
		}		

		// get new data point property value
		DataValue newDV = null;

		// Keeps retList ordered by propId in the given direction; the new point goes before the
		// first entry it outranks, or after the first entry it equals, so later points with equal
		// values follow earlier ones in load order. Example, ASCENDING, existing values [3, 7] and
		// new 5: comparing 3 gives no insert, comparing 7 inserts at index 1, giving [3, 5, 7].
		for (int i = 0, len = retList.size(); i < len; i++) {
			// compare new value with existing
			ClassifiedDataPoint cDP = (ClassifiedDataPoint)retList.get(i);
			newDV = newDataPoint.getProperty(propId);
			// A point whose sort value is null is appended at the end instead of compared, so
			// nulls collect after the ordered entries. The null check runs only inside the loop,
			// so the first point placed into an empty list is appended without it.
			if (newDV == null || newDV.getValueObject() == null) {
				logger.debug("Appending datapoint with null value for: "+propId);
				retList.add(newDataPoint);
				return;
			}
			int compare;
			try {
				logger.debug("Comparing: "+newDV+ " to "+cDP.getPropertyLabel(propId));
				compare = cDP.comparePropertyTo(propId, newDV);
			} catch (CompareNotPossibleException e) {
				// When two values cannot be compared the point is appended rather than dropped, so
				// every in-scope point still reaches the caller, just out of order.
				logger.error("CompareNotPossibleException on property: "+propId+": "+e.getMessage(), e);
				retList.add(newDataPoint);	
				return;
			}
			// if the same, append to the end of existing dp with this property value
			if (compare == 0) {
				// get the next cDP in place
				if ((i + 1) < retList.size()) {
					retList.add(i + 1, newDataPoint);
					return;
				} else {
					retList.add(newDataPoint);
					return;
				}
			}
			// if ascending and new > old OR descending and new < old then it goes here
			// also if retList doesn't have entries for this property, it goes here
			if (((compare == 1) && ("ASCENDING".equals(direction))) 
					|| ((compare == -1) &&  ("DESCENDING".equals(direction)))
					|| (compare == -2)) {
				logger.debug("inserting datapoint for propId: "+propId+", val: "+newDV);
				retList.add(i, newDataPoint);
				return;				
			}
		}
		// Reached when the list is empty or the new point outranks no entry; either way it belongs
		// at the end.
		logger.debug("appending datapoint for propId: "+propId+", val: "+newDV);
		retList.add(newDataPoint);	
	}

	public String getPdvRangeParamString(GaugeView gV, Interval interval, int index){
		String urlStr = "";
		Range range = getRange(gV);
		if (range== null) {
			return null;
		}
		List<Interval> intervals = range.getIntervals(this.ctx);
		if (intervals == null) {
			return null;
		}
		// Each interval adds id, label, color and bounds parameters with this index; the bounds go
		// in as they are, unencoded. The result always ends with "&".
		for (int i = 0; (intervals != null && i < intervals.size()); i++) {
			Interval someInterval = intervals.get(i);
			String lowerBound = someInterval.getLowerBound();
			String upperBound = someInterval.getUpperBound();
			String code = someInterval.getClassificationCode();
			urlStr+="&_pdv_rs"+index+"_id="+code;
			urlStr+="&_pdv_rs"+index+"_label="+DashboardUtil.urlEncodeUtf8(someInterval.getName(this.ctx.getLocale()));
			String colorStr = someInterval.getColor();
			colorStr = DashboardUtil.urlEncodeUtf8(colorStr);
			urlStr+="&_pdv_rs"+index+"_data_color="+colorStr;
			urlStr+="&_pdv_rs"+index+"_lb="+lowerBound;
			urlStr+="&_pdv_rs"+index+"_ub="+upperBound;
		}
		urlStr+="&";
		return urlStr;
	}

	public String getCssFontSize(){
		return indicatorManager.getDefaultCssFontSize();
	}

	public String getCssFontFamily(){
		return indicatorManager.getDefaultCssFontFamily();
	}

	public String getCssFontStyle(){
		return indicatorManager.getDefaultCssFontStyle();
	}

	public String getCssFontWeight(){
		return indicatorManager.getDefaultCssFontWeight();
	}
	
	public String getSortDirection(GaugeView gV) {
		Range range = this.getRange(gV);
		return (range!= null) ? range.getSortDirection().getText() : null; 
	}

	public String getSortField(){
		InfoGraphConfig config = getPrimaryInfoGraphConfig();
		return config!=null ? config.getSortField() : null; 
	}

	public String getSortDirection(){
		InfoGraphConfig config = getPrimaryInfoGraphConfig();		
		return config!=null ? config.getSortDirection() : null; 
	}
	
	public Column[] getDataColumns()
	{
		if (this.model == null) {
			return null;
		}
		return this.model.getDataColumns();
	}
	
	public ObjectLocation getIndicatorLocation() {
		return indicatorConfig.getLocation();
	}
	
	public ObjectLocation getIndicatorDefLocation() {
		IndicatorDefinition id = indicatorConfig.getIndicatorDefinition();
		return id == null ? null : id.getLocation();
	}
	
	public IndicatorConfig getIndicatorConfig() {
		return indicatorConfig;
	}

}
