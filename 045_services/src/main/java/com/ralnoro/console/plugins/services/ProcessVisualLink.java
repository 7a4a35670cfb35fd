/*
 * Draws a link between two ports and carries the ProcessLink it stands for. That link is set after
 * construction and is transient, so it is not serialized with the visual link.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.graphics.components.pfd.PFDLink;
import com.ralnoro.graphics.components.pfd.PFDPort;

final class ProcessVisualLink extends PFDLink {

  private static final long serialVersionUID = 3545511824532714039L;

  protected transient ProcessLink _link;

  ProcessVisualLink(PFDPort fromPort, PFDPort toPort) {
    super(fromPort, toPort);
  }

  ProcessLink getLink() {
    return _link;
  }

  void setLink(ProcessLink link) {
    _link = link;
  }

}
