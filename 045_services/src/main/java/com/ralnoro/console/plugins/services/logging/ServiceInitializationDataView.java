/*
 * Builds the configuration page for the logging service: a tabbed panel of context, output,
 * renderer and consumer tabs that all edit the one LoggingServiceInitObject held by the base view.
 * Loading, storing, validation, help topic and change state are passed on to the tabbed panel,
 * which drives its tabs. The constructor runs initialize before layoutWidgets because the layout
 * adds the panel that initialize creates. The config is written to and read from a DOM document
 * through appendDOM and createConfigForDocument.
 */
package com.ralnoro.console.plugins.services.logging;

import com.ralnoro.console.plugins.services.AbstractBIPServiceInitDataView;
import com.ralnoro.console.plugins.services.ConsumersPropertyTab;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.AbstractServiceComponentConfig;
import com.ralnoro.services.ServiceAggregateConfig;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.logging.LoggingServiceInitObject;
import com.ralnoro.services.logging.LoggingServiceInitializer;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WATabbedPanel;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;

public class ServiceInitializationDataView extends AbstractBIPServiceInitDataView {

   private static final long serialVersionUID = 3906372614577795377L;

   /** View modes of the logging panels: create one item, edit one item, or list them all read-only. */
   public static final int VIEW_MODE_CREATE = 0;
   public static final int VIEW_MODE_EDIT = 1;
   public static final int VIEW_MODE_READONLY = 2;

   private WATabbedPanel _tabbedPanel;

   public ServiceInitializationDataView(
         ServiceAggregateConfig serviceAggregateConfig)
   {
      super(serviceAggregateConfig);
      initialize();
      layoutWidgets();
   }

   public String getDialogTitle() {
      return RB.getStringResource("ServiceInitializationDataView.title.txt");
   }

   protected void initialize() {
      setHelpProduct(HelpKeys.get("p.logging.help"));
      // Errors from building the tabs are kept here and shown to the user in finally; the view
      // then keeps whichever tabs were added before the failure.
      Exception exc = null;
      try {
          _tabbedPanel = new WATabbedPanel();

          LoggingServiceInitObject logSerImpl = getLoggingServiceConfig();

          // The first three panels each get 2, the value of VIEW_MODE_READONLY, and the same
          // config object, so edits in one tab act on the config the others see.
          _tabbedPanel.addTab(RB.getStringResource("ServiceInitializationDataView.contextsBorderTitle.txt"), new ContextPanel (2, logSerImpl));
          _tabbedPanel.addTab(RB.getStringResource("ServiceInitializationDataView.outputsBorderTitle.txt"), new OutputPanel(2, logSerImpl));
          _tabbedPanel.addTab(RB.getStringResource("ServiceInitializationDataView.renderersBorderTitle.txt"), new RendererPanel(2, logSerImpl));
          _tabbedPanel.addTab(RB.getStringResource("ServiceInitializationDataView.consumers.tab.title"), new ConsumersPropertyTab( logSerImpl, getServiceComponent()));

          _tabbedPanel.addPropertyChangeListener("DataChanged",
                new PropertyChangeListener() {
                   public final void propertyChange(PropertyChangeEvent evt) {
                      // Only a TRUE value marks the view changed; a FALSE event does not clear the
                      // flag.
                      if (Boolean.TRUE.equals(evt.getNewValue())) {
                         setDataChanged(true);
                      }
                   }
                });
      } catch (IllegalArgumentException ex) {
         exc = ex;
      } catch (MdException ex) {
         exc = ex;
      } finally {
          if (exc != null) {
              MessageUtil.displayMessage(exc.getLocalizedMessage(), 0);
          }
       }

   }

   protected void layoutWidgets() {
      setLayout(new BorderLayout(5, 5));
      add(_tabbedPanel, BorderLayout.CENTER);
   }

   public final String getHelpTopic() {
      return _tabbedPanel.getHelpTopic();
   }

   public boolean hasDataChanged() {
      return _tabbedPanel.hasDataChanged();
   }

   public final void moveDataToStore() throws MdException {
      Exception exc = null;
      try {
         // The tabs write their fields into the config before the base class stores it.
         // RemoteException and IllegalArgumentException are rethrown as MdException; an
         // MdException from either call passes through unchanged.
         _tabbedPanel.moveDataToStore();
         super.moveDataToStore();
         setDataChanged(true);
      } catch (RemoteException ex) {
         exc = ex;
      } catch (IllegalArgumentException ex) {
         exc = ex;
      } finally {
         if (exc != null){
            throw new MdException(exc);
         }
      }
   }

   public final void moveDataToView() {
      _tabbedPanel.moveDataToView();
   }

   public final void populateStore() {
      // Tabs are filled from the store once per view; later calls do nothing.
      if (!isStorePopulated()) {
         _tabbedPanel.populateStore();
         setStorePopulated(true);
      }
   }

   public DocumentFragment appendDOM(Document doc) throws ServiceException {
      // A null document is rejected before the config is touched.
      if (doc == null) {
          throw new IllegalArgumentException();
      }
      LoggingServiceInitObject serviceConfig = getLoggingServiceConfig();

      return serviceConfig.appendDOM(doc);
   }

   protected AbstractServiceComponentConfig createConfigForDocument(
         Document doc) throws ServiceException {
      return LoggingServiceInitializer.parse(doc);
   }

   private LoggingServiceInitObject getLoggingServiceConfig() {
      // Casts the base view's config; fails with ClassCastException if it is not a logging config.
      return (LoggingServiceInitObject) getServiceConfig();
   }

   public boolean validateData() {
      return _tabbedPanel.validateData();
   }
}
