package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.AResetAction;

/**
  * Action taken during the reset phase.  This action
  * encapsulates information needed by the reset phase.  It
  * includes access to a graphical display channel.
  *
  **/

public class ResetAction extends AResetAction {

  private Channel channel;

  /**
    * Convert parent class to this class.
    **/

  public static ResetAction castResetAction(AResetAction initAction) {
    return (ResetAction)initAction;
  }

  /**
    * Create an action that runs during the reset phase.
    *
    * @param c The channel that is being reset.
    **/

  public ResetAction(Channel c) {
    // The channel is kept as the parent's graphics context, which getChannel casts back.
    super(c);
  }

  /**
    * Return the Channel associated with this reset action.
    *
    * @return Channel
    **/

  public Channel getChannel() {
    // The graphics context must be a Channel; any other type fails with a ClassCastException.
    return (Channel)getGraphicsContext();
  }
}
