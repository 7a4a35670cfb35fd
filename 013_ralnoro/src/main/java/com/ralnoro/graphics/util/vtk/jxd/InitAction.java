/*
 * Wraps a JXD channel as an init action's graphics context. getChannel and castInitAction recover
 * the typed objects by casting.
 */
package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.AInitAction;

public class InitAction extends AInitAction {

  public InitAction(Channel aChannel) {
    super(aChannel);
  }


  public Channel getChannel() {
    return (Channel)getGraphicsContext();
  }


  public static InitAction castInitAction(AInitAction initAction) {
    return (InitAction)initAction;
  }

}
