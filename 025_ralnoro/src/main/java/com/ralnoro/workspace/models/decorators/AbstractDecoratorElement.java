/*
 * Base for icon decorators; holds the server connection that subclasses query, which setServer
 * must supply before decorating.
 */
package com.ralnoro.workspace.models.decorators;

import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.workspace.models.ISimpleObjectDecoratorElement;

public abstract class AbstractDecoratorElement
  implements ISimpleObjectDecoratorElement
{
  protected ServerInterface m_server;

  public void setServer(ServerInterface server)
  {
    m_server = server;
  }
}
