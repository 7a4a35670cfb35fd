package com.ralnoro.actionprovider.support;

import com.ralnoro.actionprovider.ActionProviderViewInterface;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.actionprovider.HttpActionProviderViewInterface;
import com.ralnoro.actionprovider.URLTemplateViewInterface;
import com.ralnoro.util.SimpleTemplate;

import java.util.Collection;

import javax.servlet.http.HttpServletRequest;

/**
 * This class defines a standard interface for all Http ProviderViewer Action Supports (HttpVPs).
 * This interface is provided by classes that instantiate Action Supports and specifies all 
 * of the features required by those supports.
 */
public class HttpViewerSupport
  extends BaseViewerSupport
  implements HttpActionProviderViewInterface, URLTemplateViewInterface {

  /**
   * The registry key to resource bundle
   */
  static final String RB_KEY = "HttpViewerSupport.";

  private HttpActionProvider actionProvider;
  private SimpleTemplate URLTemplate;
  private HttpServletRequest request;
  private String name;

  public HttpViewerSupport() {
    super();
  }

  public HttpViewerSupport(ActionProviderViewInterface actionProviderViewInterface) {
    super(actionProviderViewInterface);
  }

  public SimpleTemplate getURLTemplate() {
    return URLTemplate;
  }

  public void setURLTemplate(SimpleTemplate URLTemplate) {
    this.URLTemplate = URLTemplate;
  }

  public HttpActionProvider getActionProvider() {
    return actionProvider;
  }

  public void setActionProvider(HttpActionProvider actionProvider) {
    this.actionProvider = actionProvider;
  }

  /**
   * Returns a Collection of all area types for the Action Support of the viewer.
   * Only areas requiring actions are returned by the Action Supports.
   *
   * @return Collection area types requiring actions
   * @see HttpAction
   * @see BaseActionSupport
   * @throws IllegalStateException - If the action support type is not set
   */
  public Collection listAreaTypes() {
    Collection areaTypes = null;
    String supportType = getActionSupportType();
    // The support type must be set first; otherwise IllegalStateException is thrown rather than
    // returning null.
    if (supportType != null) {
      areaTypes = getAP().listAreaTypes(supportType);
    } else {
      final String message =
        RB.getStringResource(RB_KEY, "actionSupportTypeNotSet.txt");
      throw new IllegalStateException(message);
    }

    return areaTypes;
  }

  /**
   * Returns a Collection of all action types for the specified area of the Action Support of the
   * viewer. Only areas requiring actions are returned by the Action Supports.
   *
   * @param areaType type of area to get action types for
   * @return list of available Action Types
   * @see HttpAction
   * @see BaseActionSupport
   * @throws IllegalStateException - If the action support type is not set
   * @throws IllegalArgumentException - If the area type is null
   */
  public Collection listActionTypes(String areaType) {
    Collection actionTypes = null;
    String supportType = getActionSupportType();
    if (supportType != null) {
      // Both checks run in order: a missing support type wins over a null area type.
      if (areaType != null) {
        actionTypes = getAP().listActionTypes(supportType, areaType);
      } else {
        final String message =
          RB.getStringResource(RB_KEY, "nullAreaType.txt");
        throw new IllegalArgumentException(message);
      }
    } else {
      final String message =
        RB.getStringResource(RB_KEY, "actionSupportTypeNotSet.txt");
      throw new IllegalStateException(message);
    }

    return actionTypes;
  }

  // members for getAP()
  private HttpActionProvider _tempActionProvider;

  /**
   * Falls back to a lazily created provider when none has been set, so the list methods work
   * before setActionProvider is called.
   */
  private HttpActionProvider getAP() {
    HttpActionProvider ap = getActionProvider();
    if (ap == null) {
      // The fallback provider is created once and reused; a later setActionProvider takes
      // precedence over it.
      if (_tempActionProvider == null) {
        _tempActionProvider = new HttpActionProvider();
      }
      ap = _tempActionProvider;
    }
    return ap;
  }

  /**
  * Set the current HTTP servlet request.
  * @param request - The servlet request.
  **/
  public void setRequest(HttpServletRequest request) {
    this.request = request;
  }

  /**
  * Get the current HTTP servlet request.
  * @return The servlet request.
  **/
  public HttpServletRequest getRequest() {
    return request;
  }

}
