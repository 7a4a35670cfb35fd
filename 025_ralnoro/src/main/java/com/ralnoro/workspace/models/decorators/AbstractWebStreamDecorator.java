/*
 * Adds a south-east badge to an icon when the subclass-defined check says the object is a
 * web-stream table, and returns that check's result.
 */
package com.ralnoro.workspace.models.decorators;

import com.ralnoro.services.ServiceException;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.models.DecoratableIcon;
import com.ralnoro.workspace.models.SimpleObject;

import java.rmi.RemoteException;

import javax.swing.Icon;

public abstract class AbstractWebStreamDecorator extends AbstractDecoratorElement
{

  private static final WAdminResource bundle = WAdminResource.getBundle(AbstractWebStreamDecorator.class);

  protected abstract boolean isWebStreamTable(SimpleObject simpleobject)
    throws ServiceException, RemoteException;

  public boolean decorateIcon(DecoratableIcon decoratableicon, SimpleObject simpleobject)
    throws ServiceException, RemoteException
  {
    // Exceptions from the check propagate before the icon is touched, so a failed lookup leaves
    // the icon unchanged.
    boolean flag = isWebStreamTable(simpleobject);
    if(flag)
    {
      Icon icon = bundle.getIcon("Decorator.WebStream.image");
      decoratableicon.setSEDecoration(icon);
    }
    return flag;
  }
}
