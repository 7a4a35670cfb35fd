/*
 * Base for remote-file search strategies. Its initialize registers the service-model and
 * remote-model keys after the superclass's registrations, naming no util method for either, so no
 * util lookup is tied to them here.
 */
package com.ralnoro.actionprovider.strategies.remotefile;

import com.ralnoro.actionprovider.util.remotefile.RemoteFileActionUtil;
import com.ralnoro.codepolicy.SASScope;

@SASScope("ALL")
public abstract class BaseSearchStrategy extends BaseRemoteFileStrategy
{
  static final String RB_KEY = "RemoteFileStrategy.";

  public static final String REMOTE_MODEL = "remoteModel";
  public static final String SERVICE_MODEL = "serviceModel";

  public BaseSearchStrategy()
  {
  }

  public BaseSearchStrategy(boolean isSwing, RemoteFileActionUtil inUtilObject)
  {
    super(isSwing, inUtilObject);
  }

  protected void initialize()
  {
    super.initialize();

    // A null method name registers the key with no util method behind it.
    addDynamicValueInfo(SERVICE_MODEL, null, null);
    addDynamicValueInfo(REMOTE_MODEL, null, null);
  }
}
