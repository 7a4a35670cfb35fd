/*
 * Drives the exception highlighting selector for table views. show chooses an OLAP or relational
 * adapter from the model's business query, preloads it with the viewer's current rules context and
 * installs it on the selector. process copies request values into the adapter and keeps its result
 * as event info. commit commits the adapter, removes the cell renderers for the old rule targets
 * from the viewer and installs a rules context rebuilt from the adapter. The adapter field links
 * these steps, so show has to run first.
 */
package com.ralnoro.commands.dataselectors.exceptionhighlighting;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.commands.dataselectors.BaseSelectorCommand;
import com.ralnoro.dataselectors.exceptionhighlighting.ExceptionHighlightingSelectorAdapterFactory;
import com.ralnoro.dataselectors.exceptionhighlighting.ExceptionHighlightingSelectorInterface;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.rpf.Context;
import com.ralnoro.servlet.tbeans.dataselectors.exceptionhighlighting.html.ExceptionHighlightingSelector;
import com.ralnoro.servlet.tbeans.dataselectors.exceptionhighlighting.html.ExceptionHighlightingSelectorPanel;
import com.ralnoro.servlet.tbeans.dataselectors.html.ActionProviderMenuBar;
import com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableView;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

public class ExceptionHighlightingCommand extends BaseSelectorCommand
    implements CommandSupportedInterface {
  
  /**
   * Created in show and reused by process and commit.
   */
  protected ExceptionHighlightingSelectorInterface adapter = null;

  public ExceptionHighlightingCommand() {
  }
  
  public ExceptionHighlightingCommand(String s) {
    super(s);
  }

  public ExceptionHighlightingCommand(String s, String actionClass) {
    this(s);
    this.actionClass = actionClass;
  }

  protected void show(Object fragment) {
    // The model must implement BusinessQueryProviderInterface; the query it returns decides which
    // adapter is built.
    BusinessQueryProviderInterface bqpi = (BusinessQueryProviderInterface) model;
    BusinessQuery bq = bqpi.getBusinessQuery();
    boolean isOLAP = bq.getInputStructure().isOLAP();
    // Either an OLAP input structure or an OLAP data set model selects the OLAP adapter; in the
    // first case the model is still cast to OLAPDataSetInterface, which throws if it is not one.
    if(isOLAP || model instanceof OLAPDataSetInterface)
      adapter = ExceptionHighlightingSelectorAdapterFactory.getOLAPAdapter(bq, (OLAPDataSetInterface)model);
    else
      adapter = ExceptionHighlightingSelectorAdapterFactory.getRelationalAdapter(bq);
    
    AbstractBaseTableView viewer = getViewer();
    Context ctx = viewer.getRulesContext();
    if(ctx!=null)
      RulesContextToExceptionHighlightingSelectorAdapter.addRules(adapter, ctx);
    setSelectorModel(adapter);
    selector.setSelectorModel(adapter);
    super.show(fragment);
  }

  /**
   * A menu bar is unwrapped to the view it serves; whatever results is cast to
   * AbstractBaseTableView.
   */
  private AbstractBaseTableView getViewer() {
    Object viewer = getAttribute("viewComponent");
    if (viewer instanceof ActionProviderMenuBar)
      viewer = ((ActionProviderMenuBar) viewer).getViewer();
    return (AbstractBaseTableView) viewer;
  }

  /**
   * Renderers for the previous rule targets are removed before the new context is installed, so
   * they do not remain alongside the new rules.
   */
  protected void commit(Object fragment) throws IOException {
    ExceptionHighlightingSelectorInterface wham = adapter;
    wham.commit();
    
    AbstractBaseTableView viewer = getViewer();
    Context              ctx     = viewer.getRulesContext();
    
    if(ctx!=null){
      // Collects the target of every old rule; each element must be a RuleExtension or the cast
      // throws.
      Iterator  iter    = ctx.getRules().iterator();
      ArrayList targets = new ArrayList();
      while(iter.hasNext()){
        RuleExtension rule = ((RuleExtension)iter.next());
        Object        tgt  = rule.getTarget();
        targets.add(tgt);
      }
      
      // Only OLAP table views and plain table views have their renderers removed; other viewer
      // types keep them.
      if(viewer instanceof OLAPTableView)
        ((OLAPTableView)viewer).removeCellRenderers(targets);
      
      if(viewer instanceof TableView)
        ((TableView)viewer).removeCellRenderers(targets);
    }
    
    // The new context is built from the committed adapter and the viewer, and it is installed even
    // when no previous context existed.
    ctx = ExceptionHighlightingSelectorToRulesContextAdapter.getRulesContext(adapter, viewer);
    viewer.setRulesContext(ctx);

    super.commit(fragment);
  }

  
  /**
   * Applies request values under the panel's remote script parameter prefix. The adapter's process
   * result, which must be a HashMap, is then stored as eventInfo before the base process runs.
   */
  protected void process(Object args) {
    contentsChanged = true;
    eventSource = getModel();
    
    HttpServletRequest req    = (HttpServletRequest)this.getAttribute("request");
    ExceptionHighlightingSelector selector = (ExceptionHighlightingSelector)getSelector();
    ExceptionHighlightingSelectorPanel panel = (ExceptionHighlightingSelectorPanel)selector.getDataSelectorPanel();
    BaseUtil.applySingleCommandAttributes(req, adapter.getPropertiesBean(), panel.getRemoteScriptParameterPrefix()); 
    eventInfo = (HashMap) adapter.process();
      
    super.process(args);
  }
  
  /**
   * Accepts only a business query provider, a business model or a business query in the "model"
   * attribute; a missing attribute yields false.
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
