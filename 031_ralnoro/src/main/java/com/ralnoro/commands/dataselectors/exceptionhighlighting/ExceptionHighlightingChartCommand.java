/*
 * Drives the exception highlighting selector for charts. show picks a relational or OLAP chart
 * adapter from the business query behind the "bqModel" attribute, seeds it with the rules already
 * stored on the data model and hands it to the selector. commit copies request parameters into the
 * adapter, processes and commits it, and writes the resulting rules context back to the data
 * model. The adapter field carries state between these calls, so show must run before commit.
 */
package com.ralnoro.commands.dataselectors.exceptionhighlighting;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.commands.dataselectors.BaseSelectorCommand;
import com.ralnoro.dataselectors.exceptionhighlighting.ExceptionHighlightingSelectorAdapterFactory;
import com.ralnoro.dataselectors.exceptionhighlighting.ExceptionHighlightingSelectorInterface;
import com.ralnoro.graphics.components.DataModel;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.GraphOLAPDataSet;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.servlet.tbeans.dataselectors.exceptionhighlighting.html.ExceptionHighlightingChartSelector;
import com.ralnoro.servlet.tbeans.dataselectors.exceptionhighlighting.html.ExceptionHighlightingChartSelectorPanel;
import com.ralnoro.servlet.tbeans.graphics.BaseGraph;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.storage.iquery.BusinessQueryToTableModelAdapter;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;

public class ExceptionHighlightingChartCommand extends BaseSelectorCommand
    implements CommandSupportedInterface {
  
  /**
   * Set by show and read by commit; it stays null until show has run.
   */
  protected ExceptionHighlightingSelectorInterface adapter = null;

  public ExceptionHighlightingChartCommand() {
  }
  
  public ExceptionHighlightingChartCommand(String s) {
    super(s);
  }

  /**
   * Chains through the one-argument constructor, then records actionClass on the inherited field.
   */
  public ExceptionHighlightingChartCommand(String s, String actionClass) {
    this(s);
    this.actionClass = actionClass;
  }
  
  protected void show(Object fragment) {
    //Before showing the exception highlighting selector, figure out what the underlying
    //datamodel is - a relational table model adapter or a graph OLAP data set.
    BusinessQuery bq = null;
    OLAPDataSetInterface   osds = null;
    if(getBQModel() instanceof BusinessQueryToTableModelAdapter){
      bq = ((BusinessQueryToTableModelAdapter)getBQModel()).getBusinessQuery();
    }
    else if(getBQModel() instanceof GraphOLAPDataSet){
      // For charts the delegate dataset supplies the business query, so it must implement
      // BusinessQueryProviderInterface or the cast throws.
      osds = ((GraphOLAPDataSet)getBQModel()).getDelegateModel();
      bq   = ((BusinessQueryProviderInterface)osds).getBusinessQuery();
    }
    
    // OLAP input gets the chart adapter built over the delegate dataset, and other input gets the
    // relational one built from the query alone; with a table model adapter, osds stays null.
    if(bq.getInputStructure().isOLAP())
      adapter = ExceptionHighlightingSelectorAdapterFactory.getOLAPChartAdapter(bq, osds);
    else
      adapter = ExceptionHighlightingSelectorAdapterFactory.getRelationalChartAdapter(bq);
    
    getViewer();
    DataModel bqmodel = (DataModel)model;
    
    // Rules already held by the data model are copied into the new adapter before the selector
    // receives it.
    if(bqmodel.getRulesContext()!=null)
      RulesContextToExceptionHighlightingSelectorAdapter.addRules(adapter, bqmodel.getRulesContext());
    
    // The adapter is set both as this command's selector model and on the selector itself before
    // the base show runs.
    setSelectorModel(adapter);
    selector.setSelectorModel(adapter);
    
    super.show(fragment);
  }

  /**
   * Returns the graph inside a BaseGraph view component, or null for any other component.
   */
  private Graph getViewer() {
    Graph viewer = null;
    if(getAttribute("viewComponent") instanceof BaseGraph){
      BaseGraph t  = (BaseGraph)getAttribute("viewComponent");
      viewer = ((BaseGraph)t).getGraph();
    }
    return viewer;
  }
  
  private Object getBQModel(){
    return getAttribute("bqModel");
  }
  
  /**
   * Request values are applied to the adapter's properties bean under the panel's parameter
   * prefix, then process and commit run. Only after that is the rules context rebuilt from the
   * adapter and stored on the data model.
   */
  protected void commit(Object fragment) throws IOException {
    contentsChanged = true;
    eventSource     = getModel();
    
    HttpServletRequest req    = (HttpServletRequest)this.getAttribute("request");
    ExceptionHighlightingChartSelector selector = (ExceptionHighlightingChartSelector)getSelector();
    ExceptionHighlightingChartSelectorPanel panel = (ExceptionHighlightingChartSelectorPanel)selector.getDataSelectorPanel();
    BaseUtil.applySingleCommandAttributes(req, adapter.getPropertiesBean(), panel.getParameterPrefix());
    adapter.process();
    adapter.commit();
    
    DataModel bqmodel = (DataModel)model;
    bqmodel.setRulesContext(ExceptionHighlightingSelectorToRulesContextAdapter.getRulesContext(adapter));
    
    super.commit(fragment);
  }

  /**
   * True only when the filter's "model" attribute is a business query provider, a business model
   * or a business query; a null attribute gives false.
   */
  public boolean isSupported(ActionSupportFilter t) {
    boolean isSupported = false;
    Object  obj         = t.getAttribute("model");
    if (obj != null
       && (obj instanceof BusinessQueryProviderInterface
       ||  obj instanceof BusinessModel
       ||  obj instanceof BusinessQuery)) {
      isSupported = true;
    }
    return isSupported;
  }
}
