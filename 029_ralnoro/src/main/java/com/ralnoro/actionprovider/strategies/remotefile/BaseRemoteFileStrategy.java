package com.ralnoro.actionprovider.strategies.remotefile;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.strategies.BaseActionStrategy;
import com.ralnoro.actionprovider.util.remotefile.RemoteFileActionUtil;
import com.ralnoro.codepolicy.SASScope;

import java.util.Locale;

/**
 * Root of the remote file strategies; it ties each strategy to a RemoteFileActionUtil.
 */
@SASScope("ALL")
public abstract class BaseRemoteFileStrategy extends BaseActionStrategy
{
  static final String RB_KEY = "RemoteFileStrategy.";

  /**
   * Creates a new instance of this class.
   **/
  public BaseRemoteFileStrategy()
  {
    // A Swing strategy with a fresh RemoteFileActionUtil by default.
    this(true, new RemoteFileActionUtil());
  }

  /**
   * Creates a new instance of this class.
   * @param isSwing True if this is a client-side Swing strategy or false if this 
   * is a server-side strategy.
   * @param inUtilObject the Util object used by this strategy.
   **/  
  public BaseRemoteFileStrategy(boolean isSwing, RemoteFileActionUtil inUtilObject)
  {
    super(isSwing, inUtilObject);
  }

  protected void initializeActionAttributes(BaseAction action, String actionName, Locale locale)
  {
    super.initializeActionAttributes(action, actionName, locale);
  }

  /**
   * Adds information about a piece of dynamic data that can be supplied to the action when necessary.
   * @param valueKey a description of what type of data this is.
   * @param valueMethodName the name of the method on the UtilObject that should be called to get the data.
   * @param alias the filter alias passed on with the value; may be null.
   **/
  protected void addDynamicValueInfo(String valueKey, String valueMethodName, String alias)
  {
    // Binds every dynamic value to this strategy's own util object, so subclasses pass only the
    // key, the method name and the alias.
    super.addDynamicValueInfo(valueKey, valueMethodName, getUtilObject(), alias);
  }

  protected void initialize()
  {
    super.initialize();
  }

  /**
   * Sets the utilobject for this strategy.
   * @param inUtilObject the object that should be consulted to provide dynamic data to the action 
   * that this strategy is managing.
   * @exception IllegalArgumentException if the utilobject is not the proper type.
   **/
  protected void setUtilObject(Object inUtilObject)
  {
    // Rejects null as well as any other type, because instanceof is false for null.
    if (!(inUtilObject instanceof RemoteFileActionUtil)) {
      throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidUtilObject.txt"));
    }
    super.setUtilObject(inUtilObject);
  }
}
