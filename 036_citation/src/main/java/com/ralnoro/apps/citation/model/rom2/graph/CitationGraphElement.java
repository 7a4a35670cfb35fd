package com.ralnoro.apps.citation.model.rom2.graph;

import com.ralnoro.apps.citation.model.iq.data2.AbstractDataSelectionModel;
import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.iq.data2.DataRequest;
import com.ralnoro.apps.citation.model.iq.data2.DataSelectionException;
import com.ralnoro.apps.citation.model.iq.data2.DataUtils;
import com.ralnoro.apps.citation.model.iq.data2.graph.GraphElementDataSelectionModel;
import com.ralnoro.apps.citation.model.iq.data2.graph.GraphElementDataSettings;
import com.ralnoro.apps.citation.model.rom2.CitationReportException;
import com.ralnoro.apps.citation.model.rom2.CitationSection;
import com.ralnoro.apps.citation.model.rom2.CitationStyle;
import com.ralnoro.apps.citation.model.rom2.CitationVisualElement;
import com.ralnoro.apps.citation.model.rom2.actions.ActionHelper;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.report.models.PropertyBag;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Scheme;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.actions.AbstractAction;
import com.ralnoro.report.models.conditions.Condition;
import com.ralnoro.report.models.conditions.Conditions;
import com.ralnoro.report.models.graph.Categorization;
import com.ralnoro.report.models.graph.Chart;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.Column;
import com.ralnoro.report.models.graph.Columns;
import com.ralnoro.report.models.graph.FootnoteList;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Legend;
import com.ralnoro.report.models.graph.Legends;
import com.ralnoro.report.models.graph.Node;
import com.ralnoro.report.models.graph.Plot;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.report.models.graph.RootPath;
import com.ralnoro.report.models.graph.Text;
import com.ralnoro.report.models.graph.Tile;
import com.ralnoro.report.models.graph.TitleList;
import com.ralnoro.report.models.layout.GriddedConstraint;
import com.ralnoro.report.models.text.Span;
import com.ralnoro.report.models.text.StringData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
* See subclasses for general info.
*/
public abstract class CitationGraphElement extends CitationVisualElement {
  // just public constants for GraphGenerator to reference
  public static final String LEGEND_RIGHT = "East";
  public static final String LEGEND_BELOW = "South";
  public static final String LEGEND_LEFT = "West";
  public static final String LEGEND_ABOVE = "North";

  // these should match the schema values
  protected static final String _DEFAULT_CHART_NAME = "WRSBuilderChart";
  protected static final String _Chart = "Chart";
  protected static final String _Data = "Data";
  public static final String CATEGORIZATION_DISCRETE = "Discrete"; 
  public static final String CATEGORIZATION_NONE = "None"; 
  
  abstract public Scheme getScheme();
  
  /**
   * Reverts to the Default scheme.
   */
 abstract public void revertToDefaultScheme();
 

  /**
  * For creation of New elements
  */
  protected CitationGraphElement(CitationSection section, int chartType) {
    super(section);
    Graph graph = new Graph();
    graph.setChartType(chartType);        
    setROMElement(graph);
    // The disclaimer footnote is added only when the disclaimer text is not empty.
    if(CommonUtils.isNotEmpty(DISCLAIMER_TEXT))
    {
      addDisclaimer();
    }
    setAlignment(section.getAlignment());
  }

  /**
  * For unmarshalling
  */
  public CitationGraphElement(Graph graph, CitationSection sectionBean) {
    super(sectionBean);
    setROMElement(graph);
    // The layout constraint of an unmarshalled graph must be a GriddedConstraint, or the cast
    // fails.
    setGriddedConstraint((GriddedConstraint)graph.getConstraint());
  }

  /**
   * @return the GraphElementProperties of this Graph Model.
   */
  public abstract GraphElementProperties getDisplayProperties();
  
  /**
  * @return the chart type of the graph, or 1 if there is no graph
  */
  public int getType() {
    // A graph that is not there gives chart type 1.
    int type = 1;
    Graph graph = getGraph();
    if (graph != null) {
      type = getGraph().getChartType();
    }
    return type;
  }

  /**
  * This general getter exists so that subclasses don't have to keep casting every
  * time they need to get the graph element.
  */
  public Graph getGraph() {
    return (Graph)getROMElement();
  }

  /**
   * Getter for action property.
   * @return AbstractAction the web action (hyperlink), if any, associated with this element.
   */
  @Override
  public AbstractAction getAction() {
    return getVisualElement().getAction();
  }

  /**
   * If the passed action object is different from the current action object, the old action
   * object is replaced and deleted; the action anchors of the roles are then updated.
   * 
   * @param action The action object to add to the graph element.
   */
  public void setAction (AbstractAction action) throws CitationReportException {
    Graph graph = getGraph();
    boolean changed = false;
    AbstractAction oldAction = graph.getAction();
    // The old action is deleted from the report only when a different object is set; setting the
    // same instance again leaves it in place but still refreshes the roles below.
    if (oldAction != action) {
      graph.setAction(action);
      ActionHelper.deleteAction(graph.getSASReport(), oldAction);
      changed = true;
    }
    List chartDataList = getChartDataList(graph);
    List actionAnchorRoleList = getActionAnchorRoleList();
    
    for (Iterator chartDataItor = chartDataList.iterator(); chartDataItor.hasNext();) {
      ChartData chartData = (ChartData) chartDataItor.next();
      // only the roles that support hyperlinks get their action updated
      for (Iterator itr2 = chartData.getRoleList().getRoles().iterator(); itr2.hasNext();) {
        Role role = (Role) itr2.next();
        // Only roles whose type is in getActionAnchorRoleList are touched; with the base class's
        // empty list no role is updated, and a change is noted only if the action object itself
        // changed.
        if (actionAnchorRoleList.contains(role.getRoleType())) {
          boolean actionUpdated = ActionHelper.updateAction(action, role, true);
          // changed is never reset to false here, so one updated role or a replaced action is
          // enough to note the change.
          if (actionUpdated) {
            changed = actionUpdated;
          }
        }
      }
    }
    
    if (changed) {
      noteChange(3);
    }
  }

  /**
   * Gets the the list of roles associated with the anchored actions 
   * @return the role types that anchor actions
   */
  protected List getActionAnchorRoleList() {
    return Collections.EMPTY_LIST;
  }
  
  /**
   * Return an empty collection, if no anchored actions are found, or a
   * list of anchors associated with the conditions specified.
   */
  @Override
  protected Collection getAnchors(Condition condition) {
    List outElements =   null;
    Columns columns = getGraph().getColumns();
    if(columns != null){
        Iterator colIterator = columns.getColumnsList().iterator();
        while(colIterator.hasNext()) {
            Column col = (Column)colIterator.next(); 
            if(condition.getName().equals(col.getConditionName())){
                // The list is created lazily on the first match; the final nonNull call turns a
                // null result into an empty collection.
                outElements = CommonUtils.nonNull(outElements);
                outElements.add(col);
            }
        }
    }
    return CommonUtils.nonNull(outElements, 0);
  }

  // TITLE ----------------------------------------------------------------------------------------
  
  /**
  * Get element's title.
  */
  public String getTitle() {
    Graph graph = getGraph();
    return getTitle(graph);
  }
  
  public static String getTitle(Graph graph) {
    TitleList titleList = graph.getTitleList();
    if (titleList == null) {
      return null;
    }
    return getTextFromRichTextElements(titleList.getSpan().getRichTextElements());
  }
  
  /**
    * Set element's title.
    */
  public void updateTitle(String title) {
      String originalTitle = getTitle();
      boolean bothEmpty = CommonUtils.isEmpty(originalTitle) && CommonUtils.isEmpty(title);
      
      // Null and empty titles are treated as equal, so switching between them records no change.
      if(bothEmpty || CommonUtils.equalsConsiderNull(originalTitle, title)) return;
      
      Graph graph = getGraph();
      
      // The old title list is always dropped; an empty or null title leaves the graph with no
      // title list at all.
      graph.setTitleList(null);
        
      if (!CommonUtils.isEmpty(title)) {
        TitleList titleList = new TitleList();
        graph.setTitleList(titleList);
        Span span = new Span();
        titleList.setSpan(span);
        StringData sd = new StringData(title);
        span.getRichTextElements().add(sd);
      }
         
      noteChange(3);
  }
   
    // BORDER ----------------------------------------------------------------------------------------
    protected void saveShowBorder(boolean showBorder) {
        if(showBorder) {
            getScheme().getStyle("Graph").putProperty("borderStyle", "solid");
            getScheme().getStyle("Graph").putProperty("borderWidth", "2px");
        } else {
            getScheme().getStyle("Graph").putProperty("borderStyle", "none");
            getScheme().getStyle("Graph").putProperty("borderWidth", "0px");
        }
    }
  
     protected boolean readShowBorder() {
         boolean showBorders=false;
         String str = getScheme().getStyle("Graph").getProperty ("borderStyle");
         if(str==null){
             showBorders = false;
         }
         else{
            // Any border style other than "none" counts as showing the border; a missing style
            // counts as not showing it.
            showBorders = !str.equals ("none");
         }
         return showBorders;
     }

    // GRAPH SIZE --------------------------

  /**
   *  gets graph size properties and saves them to the Graph rom model element
   *  to be called from writeToReport method the subclass
   */
  protected void saveSizeInfo(GraphElementProperties props, Graph graph) {
    /*
     *  The height and width properties of GraphElementProperties are plain values;
     *  they are converted to "px" strings here when they are put into the
     *  inline Style of the Graph.
     */
    if(props.isFixedSize()) {
      //if fixed size is true, then put the size into the GraphStyle
      Style style = graph.getInlineStyle();
      // A graph without an inline style gets a new one, which is set back on the graph below.
      if(style==null){
        style=new Style();
      }
      // Sizes are stored as pixel strings, for example a height of 300 becomes "300px".
      style.putProperty("height", props.getHeight() + "px");
      style.putProperty("width", props.getWidth() + "px");
      graph.setInlineStyle(style);
    }else {
      //if fixed size is false, then remove the sizes from the GraphStyle
      Style style = graph.getInlineStyle();
      // Without an inline style there is nothing to remove, so no style is created.
      if(style != null) {
        style.removeProperty("height");
        style.removeProperty("width");
      }
    }
  }
  

  /**
   * gets graph size properties out of the graph rom model element and sets them in a new
   * GraphElementProperties instance -- used by subclass getDisplayProperties method
   */
  protected static void readSizeInfo(Graph graph, GraphElementProperties graphProperties) {

    // Fixed size defaults to false and becomes true only if the inline style holds a height or
    // width.
    graphProperties.setFixedSize(false);
    Style style = graph.getInlineStyle();
    if(style != null) {
        readSizeInfo(graph, graphProperties, style);
    }
  }
  
  /**
   * gets graph size properties out of the graph rom model element and sets them in a new
   * GraphElementProperties instance -- used by subclass getDisplayProperties method
   */
  protected static void readSizeInfo(Graph graph, GraphElementProperties props, Style style) {
    
    String heightString = style.getProperty("height");
    // A missing style height falls back to the reportStudio:preferredHeight extension, which does
    // not mark the size as fixed.
    if(heightString == null) {
      //if value not there, then look for reportStudio:preferredHeight value
      heightString = graph.getAttributeExtensions().getProperty("reportStudio:preferredHeight".intern(), null);
    }else{
      props.setFixedSize(true);
    }
    if (heightString != null) {
      // A trailing "px" is stripped, so "300px" is stored as "300"; values in other units are
      // passed on unchanged.
      if (heightString.endsWith("px")) {
        heightString = heightString.substring(0,heightString.length()-2);
      }
      props.setHeight(heightString);
    }
    
    //same process for width as for height
    String widthString = style.getProperty("width");
    if(widthString == null) {
      widthString = graph.getAttributeExtensions().getProperty("reportStudio:preferredWidth".intern(), null);
    }else{
      props.setFixedSize(true);
    }
    if (widthString != null) {
      if (widthString.endsWith("px")) {
        widthString = widthString.substring(0,widthString.length()-2);
      }
      props.setWidth(widthString);
    }
    
  }

  // Highlighting -------------------------------------------------------    
  /*(non-Javadoc)
   * @see com.ralnoro.apps.citation.model.rom2.CitationVisualElement#removeExceptionHighlighting()
   */
  @Override
  protected void removeExceptionHighlighting() throws CitationReportException {
    verifyExceptionHighlighting(true); // Remove all
  }
  
  // Role / data mapping ------------------------------------------------

  /**
   * Returns <code>true</code> if the chart area 1's Role list
   * has at least one category role.
   * @return true if there is at least one category.
   */
  public boolean hasVisibleCategory() {
     return getRole(getChartData(0), "CATEGORY") != null;
  }

  /**
   * Returns <code>true</code> if the chart area 1's Role list
   * has at least one measure role.
   * @return true if there is at least one measure.
   */
  public boolean hasVisibleMeasure() {
    return getRole(getChartData(0), "RESPONSE") != null;
  }

  /**
   * Helper method to lookup the style definition for this graph visual element
   * @param elementType the element type to search in the scheme
   * @param scheme the scheme to use
   * @param contextName the style context name
   * @param lookthrough defines if we do depth search
   * @return the found sas report style
   */
  public static Style styleLookup(String elementType, Scheme scheme, String contextName, boolean lookthrough) {

    if(scheme == null) return null;
    
    // Lookup the style definition in the scheme
    Style style = new Style();
    // The lookup climbs the superscheme chain until it finds a style whose new property bag holds
    // at least one property, or until the chain ends; in both cases the last style looked up is
    // returned, never null once a scheme was given.
    do {
      Style graphStyle = scheme.getStyle(elementType);
      if (graphStyle != null) {
        // If this scheme has no style for the element type, the style from the previous level is
        // kept and tested again at the next level.
        style = CitationStyle.styleLookup(graphStyle, contextName);
      }
      
      // Without lookthrough only the given scheme is consulted, so an empty style may be returned.
      if (!lookthrough)  {
        return style;
      }
          
      PropertyBag bag = style.getNewPropertyBag();
      int size = bag.count();
      if (size > 0) {
        return style;
      }
      
      // Try the next level up
      scheme = scheme.getSuperscheme();
      if (scheme == null) {
        return style;
      }
    } while (true);
  }

  /**
   * Helper method to lookup the style definition for this graph visual element
   * @param contextName the style context name
   * @return the found SAS report style
   */  
  protected Style styleLookup(String contextName) {
    return styleLookup(contextName, false);
  }
  
  /**
   * Helper method to lookup the style definition for this graph visual element
   * @param contextName the style context name
   * @param lookthrough indicates if superschemes should be searched to find
   * the style for the specified context name
   * @return the found SAS report style
   */  
  protected Style styleLookup(String contextName, boolean lookthrough) {
    Scheme scheme = getScheme();
    return styleLookup("Graph", scheme, contextName, lookthrough);
  }
  
  /**
   * Helper method to build the CitationStyle for the current visual element
   * @param styleName  style lookup name, typically Graph.Text, Graph.Legend, etc.
   * @param propertyName property name to use in lookup, typically title, labels, etc.
   * @return CitationStyle the graph text style applied to this element
   */  
  protected CitationStyle getEffectiveTextStyle(String styleName, String propertyName) {
    Style rs = styleLookup(styleName, true);
    CitationStyle cs = CitationStyle.getStyle(rs, propertyName);
    // Missing alignment and decoration get defaults, center and none, so callers always see these
    // two set.
    if(cs.getAlignment() == null) {
      cs.setAlignment("center");
    }
    if (cs.getDecoration() == null) {
      cs.setDecoration("none");
    }
    return cs;
  }
  
  /**
   * Gets the regular chart data list from the graph. Best to always use
   * this accessor, since the chart data list element may not be there yet.
   * @param graph The graph model element
   * @return The list of <b>regular</b> chart data object from the graph. 
   */
  protected static List getChartDataList(Graph graph) {
    return graph.getChartDataList().getChartDataElementList();
  }

  /**
   * @param i
   * @return ChartData for index i, or null if such
   * a chart data instance is not available
   */
  protected ChartData getChartData(int i) {
    List elements = getChartDataList(getGraph());
    // An index past the end returns null rather than throwing; getRole accepts that null, so a
    // graph with a single chart data reports no second measure.
    if(elements != null && elements.size()>=i+1){
       return (ChartData)elements.get(i);
    }else {
      return null;
    }
  }
  
  /**
  * @param chartData the chart data area to search 
  * @param roleType the role type to be searched for in this chart area 
  * @return The data item bean of the first role with the specified role type, or <code>null</code> if not found
  */
  protected DataItemBean getRole(ChartData chartData, String roleType) {
    if(chartData == null) return null; // To allow for unspecified chart data lists
    
    List roles = chartData.getRoleList().getRoles();
    for(int n=0; n < roles.size(); n++){
      Role role = (Role) roles.get(n);
      String thisRoleType = role.getRoleType();
      // Only the first role of the given type counts; its variable ID is matched against the
      // result set items' IDs.
      if(thisRoleType.equals(roleType)){
        return DataUtils.findDataItemBeanByResultSetId( role.getVariableID(), getResultSetDataItems() );
      }
    }
    return null;
  }
 
  /**
   * Returns <code>true</code> if the chart area 2's Role list 
   * has a measure role. 
   */
  protected boolean hasSecondMeasure() {
    return getRole(getChartData(1), "RESPONSE") != null;
  }
  
  protected Role getViewElement(String id){
    return getViewElement(id, getGraph());
  }
  
  protected static Role getViewElement(String id, Graph graph){
    List chartDataList = getChartDataList(graph);
    Iterator chartDataIter = chartDataList.iterator();
    ChartData chartData = null;
    List roleList = null;
    Iterator roleIter = null;
    Role role = null;
    while(chartDataIter.hasNext()){
      chartData = (ChartData) chartDataIter.next();
      roleList = chartData.getRoleList().getRoles();
      roleIter = roleList.iterator();
      while(roleIter.hasNext()){
        role = (Role)roleIter.next();
        // The first role in any chart data with this variable ID wins, searching the chart data in
        // list order.
        if(id.equals( role.getVariableID() ) ){
          return role;
        }
      }
    }
    return null;
  }
  
  protected void resolveViews(Graph graph) {
    // Attach each measure role of the graph as the view of its result set data item
    DataItemBean[] dibs = getResultSetDataItems();

    Role role = null;
    for (int i = 0; i < dibs.length; i++) {
        // Only roles of type RESPONSE become the view of a data item; other role types with the
        // same ID are ignored.
        role = getViewElement(dibs[i].getDataItem().getResultSetID());    
        if (role != null && "RESPONSE".equals(role.getRoleType())) 
            dibs[i].setView(role);
    }
  }
 
  // Highlighting ----------------------------------------------------------

  /**
   * If <code>removeAll</code> is <code>true</code>, removes all exception highlighting
   * from the graph.  Otherwise strips the exception highlighting that doesn't have
   * a matching visible measure.
   */
  protected void verifyExceptionHighlighting(boolean removeAll) {
    Graph graph = getGraph();
    Columns cols = graph.getColumns();
    if (cols != null) {
      List list = cols.getColumnsList();
      int len = list.size();
      // Columns are walked from the end so that removing the current one does not shift the
      // indexes still to be visited; a forward loop over the cached length would skip entries and
      // overrun the list.
      for (int n = len-1; n >= 0; n--) { // Iterate backward since columns are removed from the list
        Column col = (Column)list.get(n);
        String name = col.getName();
        Role role = getViewElement(name, graph);
        // A column is kept only when removeAll is false and some role of any chart data carries
        // its name as variable ID; otherwise the column goes, and so does the first report
        // condition whose name matches the column's condition name.
        if (removeAll || (role == null)) {
          list.remove(col);
          String conditionName = col.getConditionName();
          SASReport report = getROM();
          Conditions conditions = report.getConditions();
          if (conditions != null) {
            List conditionList = conditions.getConditionList();
            int numConditions = conditionList.size();
            for (int c = 0; c < numConditions; c++) {
              Condition condition = (Condition)conditionList.get(c);
              if (condition.getName().equals(conditionName)) {
                // Only the first matching condition is removed; the break also keeps the loop from
                // reading past the list, whose size was cached before the removal.
                conditionList.remove(condition);
                break;
              }
            }
          }
        }
      }
    }
  }
 

  // DATA completion and hiding
  
  /**
   * Given the current candidates, and the passed in items to complete with,
   * returns the new list of items to use for the purposes of completion.
   */
  protected List completionCandidates( List itemsToCompleteWith ) throws CitationReportException {
    List existingRefsToPreserve = Arrays.asList(getResultSetDataItems());
    List <DataItemBean> resultItemCandidates;
    if(itemsToCompleteWith == null){
      // we need to go look for new candidate items,
      // leaving out the ones that already exist
      resultItemCandidates = getResultItemCandidates(existingRefsToPreserve);
      // Candidates are removed from the end so that each removal leaves the indexes still to be
      // checked unchanged.
      for(int i=resultItemCandidates.size()-1; i>=0; i-- ){
        DataItemBean riCandidate = (DataItemBean)resultItemCandidates.get(i);
        if(existingRefsToPreserve.contains(riCandidate)) {
          resultItemCandidates.remove(i);
        }
      }
    }else {
      // A copy is returned, so callers may change it without touching the passed list.
      resultItemCandidates = new ArrayList<DataItemBean>(itemsToCompleteWith);
    }
    return resultItemCandidates;
  }
  
  /**
   * Checks our data model -- if there is none, and the section provides a parent data selection,
   * a new data model is created from it.
   * 
   * @return <code>true</code> if a data model is available, <code>false</code> otherwise
   */
  protected boolean ensureDataModelExistsIfDataSourceAvailable(List itemsToCompleteWith) throws CitationReportException {
    AbstractDataSelectionModel dataModel = getDataModel();
    if (dataModel == null) {
      // A new model is created only when the section supplies a parent data selection; the list
      // argument is not used.
      DataSelection parentDS = getSection().getParentDataSelectionForVisualElement();
      if (parentDS  != null) {
        dataModel = newDataModel(parentDS);
      }
    }

    return dataModel != null;
  }
  
  protected void checkCompletionRequestSanity(List itemsToCompleteWith){
    AbstractDataSelectionModel dataModel = getDataModel();
    // A non-empty completion list cannot be honoured without a data model, so the request is
    // refused with an exception.
    if (dataModel == null && !CommonUtils.isEmpty(itemsToCompleteWith) ) {
      throw new IllegalArgumentException("Non-empty itemsToCompleteWith list specified with null data model.");
    }
  }
   
  //
  // Data sync with report/sort/conditions model stuff  
  //

  /*(non-Javadoc)
   * @see com.ralnoro.apps.citation.model.rom2.CitationVisualElement#unbindData()
   */
  @Override
  protected void unbindData() {
    super.unbindData();
    Graph graph = getGraph();
    clearChartDataList(graph);
  }
  
  /*(non-Javadoc)
   * @see com.ralnoro.apps.citation.model.rom2.CitationReportElement#syncWithDataModel()
   */
  protected void syncWithDataModelHelper() throws CitationReportException {
    // Unbinding comes before binding so the old chart data roles are gone before the data is bound
    // again.
    unbindData();
    bindData();
    Graph graph = getGraph();
    // Chart areas are dropped after rebinding, so a subsequent build has to recreate them from the
    // new chart data.
    clearChartAreaList(graph);
  
  }
  
  protected static void clearChartAreaList(Graph graph) {
    graph.setChartAreaList(null);
  }
  
  protected static void clearChartDataList(Graph graph) {
    graph.setChartDataList(null);
    // Setting the list to null and then calling getChartDataList relies on the graph handing back
    // a fresh empty list, which is cleared to be sure it holds no roles.
    getChartDataList(graph).clear();
  }
    
  // CHART AREAS ------------------------------------------------------------------------------------------------------    
    
  /**
   *  @return the charts of the graph's chart area
   */
  public static List getChartList( Graph graph ) {
    // This assumes the graph has a chart area list; one cleared by clearChartAreaList leaves
    // nothing to reach from here.
    return graph.getChartAreaList().getChartArea().getChartList().getCharts();
  }
    
  /**
  * @return the graph's first chart area, represented by a list of 
  * the rom element class (Plot, Chart, Tile, Geomap) as defined by 
  * the schema/DOM schema-generated classes.
  */
  public static Chart getFirstChartArea( Graph graph ) {
    List charts = getChartList( graph );
    if( charts == null || charts.isEmpty() )
      return null;
    return (Chart)charts.get(0);
  }

  public static Chart getSecondChartArea( Graph graph ) {
    List charts = getChartList( graph );
    if( charts == null || charts.size() < 2)
      return null;
    return (Chart)charts.get(1);
  }
  
  /**
   * Only the first Plot is returned, and null if the graph has no Plot.
   */
  public static Chart getFirstPlot(Graph graph){
      List charts = getChartList( graph );
      int num = charts.size();
      for( int n=0; n < num; n++ ){
          Chart chart = (Chart)charts.get(n);
          if((Object) chart instanceof Plot) return chart;
      }
      return null;
  }

  protected String makeChartName(Graph graph, int i) {
    String name;
    // The first chart keeps the plain default name and later ones get a suffix, for example index
    // 2 gives "WRSBuilderChart_2".
    if (i == 0) {
      name = _DEFAULT_CHART_NAME;
    } else {
      name = _DEFAULT_CHART_NAME + "_" + i;
    }
    return name;
  }

  // ROLES -------------------------------------------------------------------------------------------------------------

  protected Role addCategoryToGraph(DataItemBean dib, ChartData chartData) {
    Role role = setGraphData(dib, chartData, "CATEGORY");
    return role;
  }

  protected void addMeasureToGraph(DataItemBean dib, ChartData chartData) {
    setGraphData(dib, chartData, "RESPONSE");
  }

  protected void addSubgroupToGraph(DataItemBean dib, ChartData chartData) {
    setGraphData(dib, chartData, "SUBGROUP");
  }

  protected void addSizeToGraph(DataItemBean dib, ChartData chartData) {
    setGraphData(dib, chartData, "SIZE");
  }

  protected void addColorToGraph(DataItemBean dib, ChartData chartData) {
    setGraphData(dib, chartData, "COLOR");
  }

  protected void addColumnToGraph(DataItemBean dib, ChartData chartData) {
    setGraphData(dib, chartData, "COLUMN");
  }

  protected void addRowToGraph(DataItemBean dib, ChartData chartData) {
    setGraphData(dib, chartData, "ROW");
  }

  protected void addTipToGraph(DataItemBean dib, ChartData chartData) {
    setGraphData(dib, chartData, "TIP");
  }

  /**
   * Adds a new role of the given type for the data item to the chart data.
   * @return the new role, or <code>null</code> if no data item was given
   */
  protected Role setGraphData(DataItemBean dataItem, ChartData chartData, String roleType) {
    if (dataItem == null) {
      return null;
    }
    String dataItemName = dataItem.getLabel();
    String dataItemId = dataItem.getResultSetId();
    int chartType = getGraph().getChartType();
    List roles = chartData.getRoleList().getRoles();
    Role newRole = new Role(dataItemId, roleType);
    // A measure role becomes the data item's view at the moment it is added, the same link
    // resolveViews sets up again.
    if ("RESPONSE".equals(roleType)) {
      dataItem.setView(newRole);
    }
    newRole.setName(dataItemName);
    // Category roles of chart type 2 have other enabled.
    if (chartType == 2 && "CATEGORY".equals(roleType)) {
      newRole.setOtherEnabled(true);
    }
    if ("CATEGORY".equals(roleType) || "SUBGROUP".equals(roleType)) {
      // date categories of chart type 3 are not categorized
      boolean catNone = "CATEGORY".equals(roleType) && getGraph().getChartType() == 3 && dataItem.isDate();
      String catType = catNone ? CATEGORIZATION_NONE : CATEGORIZATION_DISCRETE;
      newRole.setSortOrder(_Data);
      newRole.setMissingEnabled(true);
      Categorization categorization = new Categorization();
      categorization.setCategorizationType(catType);
      newRole.setCategorization(categorization);
    }
    // A new role is always appended, so calling this twice for the same item adds two roles.
    roles.add(newRole);
    return newRole;
  }

  public static Role findRole(ChartData cd, String roleName) {
    List roles = cd.getRoleList().getRoles();
    Iterator it = roles.iterator();
    while (it.hasNext()) {
      Role role = (Role) it.next();
      String roleType = role.getRoleType();
      if (roleName.equals(roleType)) {
        return role;
      }
    }
    return null;
  }

  // SYNC / UNSYNC -----------------------------------------------------------------------------------------------------

  /**
   * Purges filters, sorts and the condition, and returns the new result item candidates.
   */
  protected DataItemBean[] purgeAndPrepareToSyncUnsync() throws CitationReportException {
    // Filter and sort purge failures are rethrown as report exceptions; the condition is purged
    // only after both succeed.
    try {
      DataUtils.purgeFilters(getDataSelection());
      DataUtils.purgeSorts(getDataSelection());
    } catch (DataSelectionException dsExc) {
      throw new CitationReportException(dsExc, null);
    }
    purgeCondition();
    // Passing an empty list means no existing items are excluded from the candidates.
    List newCandidatesAsList = getResultItemCandidates(Collections.EMPTY_LIST);
    DataItemBean[] newRSDibCandidates = (DataItemBean[]) newCandidatesAsList.toArray(new DataItemBean[newCandidatesAsList.size()]);
    return newRSDibCandidates;
  }

  void purgeCondition() {
    Condition condition = getCondition();
    if (condition != null) {
      detachCondition(condition);
    }
  }

  protected DataItemBean getSyncOrUnsyncReplacement(DataItemBean[] candidates, DataItemBean item, boolean sync) {
    return sync ? getSynchReplacement(candidates, item) : getUnsynchReplacement(candidates, item);
  }

  protected List getSyncOrUnsyncReplacements(List itemsToReplace, DataItemBean[] unsynchCandidates, boolean sync) {
    return sync ? getSynchReplacements(itemsToReplace, unsynchCandidates)
        : getUnsynchReplacements(itemsToReplace, unsynchCandidates);
  }

  /**
   * Replaces each item of the list in place by its sync or unsync replacement.
   */
  protected void syncOrUnsyncListReplacement(boolean sync, DataItemBean[] candidates, List items) {
    int hiItorCount = 0;
    Iterator hiItor = items.iterator();
    // Each item is replaced through set at a running index, which leaves the list size unchanged
    // and so does not upset the iterator.
    while (hiItor.hasNext()) {
      DataItemBean prevItem = (DataItemBean) hiItor.next();
      DataItemBean synchChangeItem = getSyncOrUnsyncReplacement(candidates, prevItem, sync);
      items.set(hiItorCount, synchChangeItem);
      hiItorCount++;
    }
  }
  
  // NEW CHART -------------------------------------------------------------------------------------------------------------
    
  /**
   * Sets the chart type of the graph and applies the appearance defaults
   * for that type.
   */
  protected static void setGraphAppearanceDefaults( Graph graph, int type ) {
    graph.setChartType(type);
    switch( type ) {
      case 3: GraphAppearanceUtility.setLineDefaults( graph ); break;
      case 2: GraphAppearanceUtility.setPieDefaults( graph ); break;
      case 12: GraphAppearanceUtility.setTileDefaults( graph ); break;
      case 5: GraphAppearanceUtility.setBarLineDefaults( graph ); break;
      // Chart types 4, 7 and 99 share the scatter plot defaults; any type not listed gets the bar
      // defaults.
      case 4:
        //Fall through
      case 7: //Fall through
      case 99:
        GraphAppearanceUtility.setScatterPlotDefaults( graph ); break;
     case 11:
        GraphAppearanceUtility.setWaterfallDefaults( graph ); break;
     case 13:
         GraphAppearanceUtility.setGeomapDefaults( graph ); break;
     default:
        GraphAppearanceUtility.setBarDefaults( graph ); 
        break;
     }
  }

  public void addDisclaimer(){
    // A disclaimer is added only if the graph has no footnote list, so an existing footnote is
    // never replaced.
    if(((Graph)getROMElement()).getFootnoteList() == null){
        Span span = new Span();
        span.getRichTextElements().add(new StringData(DISCLAIMER_TEXT));
        FootnoteList footnoteList = new FootnoteList();
        footnoteList.setSpan(span);
        ((Graph)getROMElement()).setFootnoteList(footnoteList);
    }
  }

  protected boolean parentCompletion( int completionMode ){
    // Completion modes 2 and 3 count as parent completion.
    if( completionMode == 2 ) 
      return true;
    if( completionMode == 3 ) 
      return true;
    return false;
  }
  
  protected boolean noCompletion(int completionMode){
    // Completion mode 6 means no completion.
    return( completionMode == 6 );
  }
  
  
  /**
   * Is the passed in resultSetDataItem present and that item not configured to be hidden
   * in the dataSettings?
   */
  public boolean isVisible( DataItemBean resultSetDataItem, DataRequest dataSettings ) {
    // Without data settings an item is never visible; otherwise it must be among the result items
    // and not among the hidden ones.
    if( dataSettings == null ) {
      return false;
    }
    // is present
    Collection allItems = dataSettings.getResultItems();
    if(!allItems.contains(resultSetDataItem)) {
      return false;
    }
    // not configured to be hidden
    Collection hiddenItems = dataSettings.getHiddenItems();
    return !hiddenItems.contains(resultSetDataItem );
  }
  
  protected void createDefaultDataSelectionModel(DataSelection ds, GraphElementDataSelectionModel dataModel) throws CitationReportException {
    try {
      if(ds!=null){
        dataModel.initialize(ds.getParentDataSelection(), ds, getSessionScopeManager());
        setDataModel(dataModel);
      }
    }catch(DataSelectionException dsExc){
      throw new CitationReportException(dsExc, dsExc.getLocalizedMessage());
    }
  }
  
  protected final AbstractDataSelectionModel newDataModel(BusinessModel dataSource, GraphElementDataSelectionModel dataModel) throws CitationReportException {
    try {
      dataModel.initialize(dataSource, null, getSessionScopeManager());
      setDataModel(dataModel);
      return dataModel;
    } catch(DataSelectionException dsExc) {
      throw new CitationReportException(dsExc, dsExc.getMessage());
    }
  }

  /**
   * For any of our "by" reference groupBreakItems, hide them from the user --
   * note that this has no affect on whether or not there are any candidates
   * 
   * We move the groupBreakItems from the result item list into the hidden item list
   * as a side effect
   */
  protected void  hideGroupBreakItems(GraphElementDataSettings dataSettings) {
    Collection byGroupRefs = dataSettings.getResultItems();
    
    byGroupRefs = getByGroupReferences(byGroupRefs );
    // When no by-group references exist, the relative time measures are left as they are.
    if(byGroupRefs.isEmpty()) return;

    // remove them from result items, and add to hidden item list
    dataSettings.deleteItems(byGroupRefs);
    dataSettings.getHiddenItems().addAll(byGroupRefs);

    // Need to hide any Time measures if we don't have a time category
    
    dataSettings.hideRelativeTimeMeasuresIfNoTimeCategory();
  }

  /**
   * Opportunity for subclass implementations to move up candidates
   * that should always be around no matter what.
   */
  public abstract boolean hideItem(DataItemBean item) throws CitationReportException;
  
  /**
   * To be called after hiding items during completion
   */
  protected void finishGraphElementCompletion( List resultItemCandidates, List groupBreakItems, GraphElementDataSettings dataSettings ) {
    dataSettings.hideRelativeTimeMeasuresIfNoTimeCategory();

    // So what's left of the candidates are items that should be hidden ...
    List hiddenItems = new ArrayList<DataItemBean>( resultItemCandidates );
    // Candidates still among the result items stay visible; only the rest are hidden, together
    // with the group break items.
    hiddenItems.removeAll( dataSettings.getResultItems() ); // There is no way these should be hidden
    
    // and add to the group break items
    hiddenItems.addAll(groupBreakItems);
    
    List hidden = dataSettings.getHiddenItems();
    for( Iterator it = hiddenItems.iterator(); it.hasNext(); ){
      DataItemBean dib = ( DataItemBean )it.next();
      // Items already hidden are skipped, so the hidden list gets no duplicates.
      if( !hidden.contains( dib ) ){
        hidden.add( dib );
      }
    }
    
    
  }

  // LEGEND TITLE, BORDER, FOREGROUND, BACKGROUND, LEGEND_LABELS --------------------------------------------

  /**
   * For any of the graph textual elements, such as titles, axes and legends, this copies
   * the CitationStyle settings into the text element.
   */
  protected static void setTextStyle(Text text, CitationStyle style) {
    if(text == null || style == null) return;
    
    text.setFontFamily(style.getFontName());
    text.setFontSize(style.getPointSize());
    text.setFontWeight(style.getWeight());
    text.setFontStyle(style.getStyle());
    text.setTextColor(style.getFgColor());
    text.setTextAlign(style.getAlignment());
  }
  
  protected void saveGraphLegendProperties(Graph graph, GraphElementProperties props){
    // The graph gets a single legend if it has none; the settings below always apply to the first
    // legend.
    if(graph.getLegends() == null) {
      Legends legends = new Legends();
      legends.getLegends().add(new Legend());
      graph.setLegends(legends);
    }
    
    Legend legend = (Legend)graph.getLegends().getLegends().get(0);
    
    legend.setVisible(true);
    legend.setPosition(props.getLegendPosition());
    legend.setBorderColor(props.getLegendBorderColor());
    // The legend title and the labels both take the legend labels style.
    setTextStyle(legend.getTitle(), props.getLegendLabelsStyle());

    Text tt = legend.getLabels();
    // Missing legend labels are created so the style has an element to go into.
    if(tt == null){
      legend.setLabels(new Text());
    }
    setTextStyle(legend.getLabels(), props.getLegendLabelsStyle());
  }
  
  /**
   * This extracts the legend properties from the graph and places them in the <code>graphProperties</code>
   * object.
   * @param graph The graph model to extract properties from
   * @param graphProperties The object to receive the extracted properties
   */
  protected static void readGraphLegendProperties(Graph graph, GraphElementProperties graphProperties) {
    // Without legends the properties are left unchanged; only the title's style is read back, into
    // the labels style.
    if(graph.getLegends() != null){
      Legend legend = (Legend)graph.getLegends().getLegends().get(0);
      graphProperties.setLegendPosition(legend.getPosition());
      graphProperties.setLegendBorderColor(legend.getBorderColor());
      extractTextStyle(legend.getTitle(), graphProperties.getLegendLabelsStyle());
    }
  }
  
  /**
   * Copies the non-null text settings of the text element into the CitationStyle.
   */
  private static void extractTextStyle(Text text, CitationStyle style){
    // Only non-null attributes are copied, so settings that are missing leave the style's current
    // values.
    if(text == null || style == null) return;
    
    if(text.getFontFamily() != null) {
      style.setFontName(text.getFontFamily());
    }
    if(text.getFontSize() != null) {
      style.setPointSize(text.getFontSize());
    }
    if(text.getFontWeight() != null) {
      style.setWeight(text.getFontWeight());
    }
    if(text.getFontStyle() != null) {
      style.setStyle(text.getFontStyle());
    }
    if(text.getTextColor() != null) {
      style.setFgColor(text.getTextColor());
    }
    if(text.getTextAlign() != null) {
      style.setAlignment(text.getTextAlign());
    }
  }

  /**
   * Examines the list for hidden item candidates, compares to other items already
   * set to be hidden, and makes up the difference.
   */
  protected static void discernHiddenItems(GraphElementDataSettings dataSettings, List resultItemList) {
    Collection visibleItems = dataSettings.getResultItems();
    List hiddenItems = new ArrayList<Object>( resultItemList );
    
    // Get the list of hidden items that are not currently visible -- that's the difference
    Iterator hiItor = hiddenItems.iterator();
    while( hiItor.hasNext() ) {
      Object hiCandidate = hiItor.next();
      // Result items already visible are dropped from the list; the rest are appended to the
      // hidden items without a duplicate check.
      if(visibleItems.contains( hiCandidate )) {
        hiItor.remove();
      }
    }

    dataSettings.getHiddenItems().addAll(hiddenItems);
  }

  /**
   * Determines if the graph is built on an OLAP data model as opposed to ColumnBased
   *
   * @return boolean Returns <code>true</code> if the graph uses an OLAP model; <code>false</code> otherwise.
   */
  @Override
  public boolean isOLAP() {
    GraphElementDataSelectionModel dataModel = (GraphElementDataSelectionModel)getDataModel();
    return dataModel != null && dataModel.isOLAP();
  }
  
  public void setTileRootPath(String[] rootPathArray){
    // Only a first chart area that is a Tile is changed; otherwise nothing happens and no change
    // is noted.
    if(!((Object) getFirstChartArea(getGraph()) instanceof Tile)) return;
    Tile tile = (Tile)(Object)getFirstChartArea(getGraph());
    // A non-empty path replaces all nodes in order; a null or empty array removes the root path
    // entirely.
    if(rootPathArray != null && rootPathArray.length > 0) {
      if(tile.getRootPath() == null) {
        tile.setRootPath(new RootPath());
      }
      List rootPathList = tile.getRootPath().getNodeList();
      rootPathList.clear();
      for(int i=0; i<rootPathArray.length; i++){
        Node node = new Node();
        node.setValue(rootPathArray[i]);
        rootPathList.add(node);
      }
    }else{
      if(tile.getRootPath() != null) {
        tile.getRootPath().getNodeList().clear();
        tile.setRootPath(null);
      }
    }
    // A change is noted even when the root path was already empty.
    noteChange(3);
  }
  
}
