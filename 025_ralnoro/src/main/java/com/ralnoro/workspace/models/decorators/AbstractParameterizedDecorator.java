/*
 * Adds a north-west badge to an icon when a subclass reports the object as parameterized. The
 * subclass supplies the test and this class applies the shared icon.
 */
package com.ralnoro.workspace.models.decorators;

import com.ralnoro.services.ServiceException;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.models.DecoratableIcon;
import com.ralnoro.workspace.models.SimpleObject;

import java.rmi.RemoteException;

import javax.swing.Icon;

public abstract class AbstractParameterizedDecorator extends AbstractDecoratorElement
{

  private static final WAdminResource bundle = WAdminResource.getBundle(AbstractParameterizedDecorator.class);

  protected abstract boolean isObjectParameterized(SimpleObject simpleobject)
    throws ServiceException, RemoteException;

  public boolean decorateIcon(DecoratableIcon decoratableicon, SimpleObject simpleobject)
    throws ServiceException, RemoteException
  {
    // The result is returned whether or not a badge was set, so callers learn whether this
    // decorator applied.
    boolean flag = isObjectParameterized(simpleobject);
    if(flag)
    {
      Icon icon = bundle.getIcon("Decorator.Parameterized.image");
      decoratableicon.setNWDecoration(icon);
    }
    return flag;
  }
}
