package com.ralnoro.servlet.tbeans.navigationbar;

import com.ralnoro.servlet.tbeans.BaseActionTransformation;

/**
 *  The subclasses of BaseNavigationBarElement all relate to a model class. As 
 *  these subclasses cannot directly extend the model class, they need to 
 *  communicate directly with the model. In particular, they need to be able
 *  to query the model for model state (for example, is scrolling backward
 *  supported) so that appropriate HTML can be written for the elements.
 *  This class holds the BaseNavigationInterface model for that purpose.
 */
public abstract class BaseNavigationBarElement extends BaseActionTransformation 
{

  /**
   * Construct a BaseNavigationBarElement with a default ActionSupport type
   */

  public BaseNavigationBarElement()
  {
    super();
    // Every element begins with the navigation bar action support type, which action filters later
    // use.
    this.setActionSupportType("NAVIGATIONBAR_SUPPORT");
  }

  public BaseNavigationInterface getModel()
  {
    return model;
  }
 
  /**
   * No type check is made here; subclasses may restrict which models they accept.
   */
  public void setModel(BaseNavigationInterface aModel)
  {
    this.model = aModel;
  }

  /**
   *  Return the styleClassPrefix value
   */
  public String getStyleClassPrefix()
  {
    return this.styleClassPrefix;
  }

  /**
   *  Set the styleClassPrefix value
   */
  public void setStyleClassPrefix(String aStyleClassPrefix)
  {
    this.styleClassPrefix = aStyleClassPrefix;
  }  

  /**
   * Shared with the enclosing bar, which pushes its model down to its elements.
   */
  private BaseNavigationInterface model;
  private String styleClassPrefix;

}
