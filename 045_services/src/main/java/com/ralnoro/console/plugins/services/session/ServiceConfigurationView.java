/*
 * Hosts the session service configuration dialog as two tabs, general and consumers, that share
 * one session config cast from the aggregate config. Editability, data exchange, store population
 * and validation are forwarded to the tabbed panel. A DataChanged property listener raises the
 * view's own changed flag. The config can also be parsed from an XML document or appended to one.
 * The constructor runs initialize, which builds the tabs, before layoutWidgets, which places the
 * tabbed panel.
 */
package com.ralnoro.console.plugins.services.session;

import com.ralnoro.console.plugins.services.AbstractBIPServiceInitDataView;
import com.ralnoro.console.plugins.services.ConsumersPropertyTab;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.AbstractServiceComponentConfig;
import com.ralnoro.services.ServiceAggregateConfig;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.session.SessionServiceInitObject;
import com.ralnoro.services.session.SessionServiceInitializer;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WATabbedPanel;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;

import javax.swing.JOptionPane;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;

public class ServiceConfigurationView extends AbstractBIPServiceInitDataView
{
   private static final long  serialVersionUID = 3257567325782684468L;

   /**
    * Owns both tabs; every forwarding method below goes through it.
    */
   private final WATabbedPanel _tabbedPanel     = new WATabbedPanel();

   public ServiceConfigurationView(ServiceAggregateConfig serviceConfig)
   {
      super(serviceConfig);

      initialize();
      layoutWidgets();
   }

   public void setEditable(boolean editable)
   {
      super.setEditable(editable);

      _tabbedPanel.setEditable(editable);
   }

   public void moveDataToStore() throws MdException
   {
      // The tabs first write into the shared config, then the base class stores it; a
      // RemoteException from either call is rethrown wrapped in an MdException.
      try
      {
         _tabbedPanel.moveDataToStore();
         super.moveDataToStore();
      }
      catch (RemoteException e)
      {
         throw new MdException(e);
      }

   }

   public void moveDataToView()
   {
      _tabbedPanel.moveDataToView();
   }

   /**
    * populate the store using data from the view if not yet populated
    */
   public final void populateStore()
   {
      // Guarded so the tabs populate their stores only once per view.
      if (!isStorePopulated())
      {
         _tabbedPanel.populateStore();

         setStorePopulated(true);
      }
   }

   public String getDialogTitle()
   {
      return RB.getStringResource("ServiceConfigurationView.window.title");
   }

   public boolean validateData()
   {
      return _tabbedPanel.validateData();
   }

   /**
    * Parses the session service configuration from the given document.
    */
   protected AbstractServiceComponentConfig createConfigForDocument(Document doc) throws ServiceException
   {
      return SessionServiceInitializer.parse(doc);
   }

   /** Initialize data members and other needed tasks. */
   protected void initialize()
   {
      // Help Settings
      setHelpProduct(HelpKeys.get("p.session.help"));
      setHelpTopic(HelpKeys.get("t.details.help"));

      Exception ex = null;
      try
      {
         // Both tabs get the same config object, so edits on either tab end up in one store.
         SessionServiceInitObject sessionConfig = getSessionServiceConfig();
         _tabbedPanel.addTab(RB.getStringResource("SCV.general.tab.title"), new GeneralPropertyTab(sessionConfig));
         _tabbedPanel.addTab(RB.getStringResource("SCV.consumers.tab.title"), new ConsumersPropertyTab(sessionConfig,
            this.getServiceComponent()));
         // Only the DataChanged property of the tabbed panel is watched.
         _tabbedPanel.addPropertyChangeListener("DataChanged", new PropertyChangeListener()
         {
            public final void propertyChange(PropertyChangeEvent evt)
            {
               // Only a true value is passed on; false leaves the view's flag as it was.
               if (Boolean.TRUE.equals(evt.getNewValue()))
                  setDataChanged(true);
            }

         });

      }
      catch (MdException e)
      {
         ex = e;
      }
      catch (IllegalArgumentException e)
      {
         ex = e;
      }
      finally
      {
         // An MdException or IllegalArgumentException, for example from a null config rejected by
         // the general tab, stops tab creation and is shown as an error message instead of being
         // thrown; other exceptions leave ex null and propagate.
         if (ex != null)
            MessageUtil.displayMessage(ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
      }

   }

   /** Layout the UI. */
   protected void layoutWidgets()
   {
      this.setLayout(new BorderLayout(5, 5));
      this.add(_tabbedPanel);
      // now enable autoscaling
      new ComponentResizer(_tabbedPanel);
   }

   private SessionServiceInitObject getSessionServiceConfig()
   {
      // A ClassCastException follows if the aggregate holds a config of any other type.
      return (SessionServiceInitObject) getServiceConfig();
   }

   /**
    * Appends the session service configuration to the given document.
    */
   public DocumentFragment appendDOM(Document doc)
   {
      // A null document is rejected with a formatted message naming SessionService; otherwise the
      // work is delegated to the session config.
      if (doc == null)
         throw new IllegalArgumentException(Message.format(
               RB.getResources(), "IllegalArgument.configurationDocument.ex.fmt.txt", //$NON-NLS-1$
               "SessionService")); //$NON-NLS-1$

      return getSessionServiceConfig().appendDOM(doc);
   }

}
