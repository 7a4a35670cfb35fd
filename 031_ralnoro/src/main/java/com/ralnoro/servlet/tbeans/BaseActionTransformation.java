/*
 * An abstract view transformation that hands all of its action state (action provider, unique id,
 * per-area action visibility and action support type) to one HttpViewerSupport, created on first
 * use. When written, a form view with no form action gets a default one, and the viewer commands
 * are then flushed to the action provider if flushing is on. On finalization the commands, extra
 * viewer attributes and support references are all flushed to the provider.
 */
package com.ralnoro.servlet.tbeans;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.actionprovider.HttpActionProviderViewInterface;
import com.ralnoro.actionprovider.support.HttpViewerSupport;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.FormViewInterface;
import com.ralnoro.servlet.util.BaseUtil;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Collection;

/**
 * This is the abstract class that is the base for all view transformations that use the 
 * Action architecture.
 */
public abstract class BaseActionTransformation extends BaseTransformation implements HttpActionProviderViewInterface {

  public static final String RB_KEY = "BaseActionTransformation.";

  protected HttpViewerSupport viewerSupport;

  /**
   * Decides whether write pushes viewer commands to the action provider; the constructor turns it
   * on.
   */
  private boolean flushEnabled;

  public BaseActionTransformation() {
    super();
    // On by default, so each write flushes unless a subclass or caller turns this off.
    setFlushEnabled(true);
  }

  /**
   * The provider is held by the viewer support, not by this object, so the getter and the setter
   * both go through getViewerSupport.
   */
  public HttpActionProvider getActionProvider() {
    return getViewerSupport().getActionProvider();
  }

  public void setActionProvider(HttpActionProvider actionProvider) {
    getViewerSupport().setActionProvider(actionProvider);
  }

  public Object getUniqueId() {
    return getViewerSupport().getUniqueId();
  }

  public void setUniqueId(Object uniqueId) {
    getViewerSupport().setUniqueId(uniqueId);
  }

  public boolean isFlushEnabled() {
    return flushEnabled;
  }

  public void setFlushEnabled(boolean flushEnabled) {
    this.flushEnabled = flushEnabled;
  }

  public void setActionVisible(String areaType, String actionType, boolean visible) {
    getViewerSupport().setActionVisible(areaType, actionType, visible);
  }

  public boolean isActionVisible(String areaType, String actionType) {
    return getViewerSupport().isActionVisible(areaType, actionType);
  }

  public Collection listAreaTypes() {
    return getViewerSupport().listAreaTypes();
  }

  public Collection listActionTypes(String areaType) {
    return getViewerSupport().listActionTypes(areaType);
  }

  public void setActionSupportType(String type) {
    getViewerSupport().setActionSupportType(type);
  }

  public String getActionSupportType() {
    return getViewerSupport().getActionSupportType();
  }

  public void write(PrintWriter out) throws IOException {
    // Only form views are touched: a null or empty form action is replaced with the default that
    // BaseUtil computes for this transformation.
    if (this instanceof FormViewInterface) {
      Form form = ((FormViewInterface) this).getFormObject();
      String action = form.getAction();    
      if (action == null || action.equals("")) {
        form.setAction(BaseUtil.getDefaultFormAction(this));
      }
    }
    HttpActionProvider actionProvider = getActionProvider();
    // With no provider, or with flushing off, nothing is flushed here; finalize still flushes
    // later if a provider is set.
    if (actionProvider != null && isFlushEnabled()) {
      // get the view specific information from default map to action provider
      actionProvider.flushViewerCommands(this);
    }
  }
  
  /**
   * Runs when the object is collected and does nothing unless a provider is set; the three flushes
   * run in this order.
   */
  protected void finalize() throws Throwable {
    // get the view specific information from default map to action provider
    HttpActionProvider actionProvider = getActionProvider();
    if (actionProvider != null) {
      actionProvider.flushViewerCommands(this);
      actionProvider.flushAdditionalViewerAttributes(this);
      actionProvider.flushViewerReferencesFromSupportClass(this);
    }
    
  }

  /**
   * Created lazily and bound to this object, so every delegating method works without any setup in
   * the constructor.
   */
  protected HttpViewerSupport getViewerSupport() {
    if (viewerSupport == null) {
      viewerSupport = new HttpViewerSupport(this);
    }
    return viewerSupport;
  }

}
