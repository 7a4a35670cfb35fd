/*
 * Builds icon decorations for simple objects. Two decorators, change management and plugin, apply
 * to every object. The others are registered per public type in a map of lists, and one element
 * may sit under several types. decorateIcon clears the icon, runs the two general decorators, then
 * runs the decorators registered for the object's public type in registration order. It reports
 * whether any step changed the icon.
 */
package com.ralnoro.workspace.models.impl;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.workspace.models.DecoratableIcon;
import com.ralnoro.workspace.models.ISimpleObjectDecorator;
import com.ralnoro.workspace.models.ISimpleObjectDecoratorElement;
import com.ralnoro.workspace.models.SimpleObject;
import com.ralnoro.workspace.models.decorators.ChangeManagementDecorator;
import com.ralnoro.workspace.models.decorators.ColumnTypeDecorator;
import com.ralnoro.workspace.models.decorators.CubeDecorator;
import com.ralnoro.workspace.models.decorators.CubeDeploymentDecorator;
import com.ralnoro.workspace.models.decorators.DeploymentDecorator;
import com.ralnoro.workspace.models.decorators.ParameterizedDecorator;
import com.ralnoro.workspace.models.decorators.PluginDecorator;
import com.ralnoro.workspace.models.decorators.WebStreamDecorator;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SimpleObjectDecorator implements ISimpleObjectDecorator
{

   /**
    * Maps a public type to the decorators registered for it; a type with no decorators has no key.
    */
   private Map<String, List<ISimpleObjectDecoratorElement>> m_elements = new HashMap<String, List<ISimpleObjectDecoratorElement>>();

   private ServerInterface m_server;

   /**
    * These two are kept outside m_elements so that they run whatever the public type is.
    */
   private ISimpleObjectDecoratorElement m_CMDecorator;
   private ISimpleObjectDecoratorElement m_pluginDecorator;


   public SimpleObjectDecorator(ServerInterface server)
   {
      m_server = server;

      // The server is set here directly because these two never pass through addElement.
      m_CMDecorator = new ChangeManagementDecorator();
      m_CMDecorator.setServer(server);
      m_pluginDecorator = new PluginDecorator();
      m_pluginDecorator.setServer(server);

      addElement(new ColumnTypeDecorator(), "Column");
      addElement(new DeploymentDecorator(), "Job");
      // "Job" now lists DeploymentDecorator then ParameterizedDecorator, and they run in that
      // order.
      addElement(new ParameterizedDecorator(), new String[] { "Job", "Table",
         "ExternalFile" });
      addElement(new WebStreamDecorator(), "Table");
      addElement(new CubeDecorator(), "Cube");
      // Lookup is by exact string, so "Job.CubeBuild" is its own key and objects typed "Job" do
      // not get this decorator.
      addElement(new CubeDeploymentDecorator(), "Job.CubeBuild");
   }


   public void addElement(ISimpleObjectDecoratorElement element,
      String sPublicType)
   {
      this.addElement(element, new String[] { sPublicType });
   }


   public void addElement(ISimpleObjectDecoratorElement element,
      String[] aPublicTypes)
   {
      // The server is set once per element, even when the element is listed under several types.
      // Registering the same element twice for a type adds it twice, and it then runs twice.
      element.setServer(m_server);

      for (int i = 0; i < aPublicTypes.length; i++)
      {
         String sPublicType = aPublicTypes[i];

         List<ISimpleObjectDecoratorElement> lElements = m_elements
            .get(sPublicType);
         // Lists are created on first use, so every key present holds at least one element.
         if (lElements == null)
         {
            lElements = new ArrayList<ISimpleObjectDecoratorElement>();
            m_elements.put(sPublicType, lElements);
         }

         lElements.add(element);
      }
   }


   public boolean decorateIcon(DecoratableIcon icon, SimpleObject simpleObject)
      throws ServiceException, RemoteException
   {
      boolean bIconModified = false;

      // The non-short-circuit |= lets every decorator run even after one reports a change.
      // Clearing first stops decorations from an earlier call from piling up, and its result also
      // counts toward the return value.
      bIconModified |= icon.clearDecorations();

      bIconModified |= m_CMDecorator.decorateIcon(icon, simpleObject);
      bIconModified |= m_pluginDecorator.decorateIcon(icon, simpleObject);

      List<ISimpleObjectDecoratorElement> lElements = m_elements
         .get(simpleObject.getPublicType());
      // This is null for a type with no registrations, including a null public type, so only the
      // two general decorators apply.
      if (lElements != null)
      {
         for (int i = 0; i < lElements.size(); i++)
         {
            ISimpleObjectDecoratorElement element = (ISimpleObjectDecoratorElement)lElements
               .get(i);

            bIconModified |= element.decorateIcon(icon, simpleObject);
         }
      }

      return bIconModified;
   }

}
