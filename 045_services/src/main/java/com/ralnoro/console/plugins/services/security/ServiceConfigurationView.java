package com.ralnoro.console.plugins.services.security;

import com.ralnoro.console.plugins.services.AbstractBIPServiceInitDataView;
import com.ralnoro.console.plugins.services.ConsumersPropertyTab;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.AbstractServiceComponentConfig;
import com.ralnoro.services.ServiceAggregateConfig;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.security.AuthenticationServiceInitObject;
import com.ralnoro.services.security.AuthenticationServiceInitializer;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WATabbedPanel;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;

/**
 * This class is the property page for the authentication service.
 *
 */
public final class ServiceConfigurationView
         extends AbstractBIPServiceInitDataView {

   private static final long serialVersionUID = 3257567325782684468L;

   private final WATabbedPanel _tabbedPanel = new WATabbedPanel();

   public ServiceConfigurationView(ServiceAggregateConfig serviceAggrConfig) {
      super(serviceAggrConfig);
      initialize();
      layoutWidgets();
   }

   public void setEditable(boolean isEditable)
   {
      super.setEditable(isEditable);
      // The editable state is passed on to every tab.
      _tabbedPanel.setEditable(isEditable);
   }
   /**
    * This method validates all the property pages
    * @return true if all pages are valid
    */
   public boolean validateData() {
      return _tabbedPanel.validateData();
   }

   /**
    * This method moves the data from the property pages to the store.
    *
    * @throws MdException
    */
   public void moveDataToStore() throws MdException, RemoteException {
      // The tabs write their values before the parent stores the config.
      _tabbedPanel.moveDataToStore();
      super.moveDataToStore();
   }

   /**
    * This method moves data from the store to the property pages for display.
    *
    * @throws MdException
    * @throws RemoteException
    */
   public void moveDataToView() throws MdException, RemoteException {

      try{
         /*
          * populate the store
          */
         populateStore();

         /*
          * Trigger each of the tabs/panels in turn to populate their view.
          */
         _tabbedPanel.moveDataToView();
      } catch (IllegalArgumentException iaex){
         // Only the message is kept, and the IllegalArgumentException is not chained as a cause.
         throw new MdException(iaex.getLocalizedMessage());
      }
   }

   /**
    * populate the store
    */
   public final void populateStore(){
      // The guard makes the tabs populate only once, even though moveDataToView calls this each
      // time.
      if (!isStorePopulated()) {
         _tabbedPanel.populateStore();
         setStorePopulated(true);
      }
   }

   /**
    *
    * @return The dialog title.
    */
   public String getDialogTitle() {
      return RB.getStringResource("SCV.title.txt"); // return the string used in the dialogBox.
   }

   /**
    *
    * @param doc The umbrella dom document that will be parsed.
    * @return the serviceConfig created from the dom document.
    * @throws ServiceException
    */
   protected AbstractServiceComponentConfig createConfigForDocument(Document doc) throws ServiceException {

      return AuthenticationServiceInitializer.parse(doc);

   }

   /**
    * Initialize the property pages
    */
   protected void initialize() {

      // The help product is set on the tabbed panel, and getHelpProduct reads it back from there.
      _tabbedPanel.setHelpProduct(HelpKeys.get("p.authentication.help"));

      Exception exc = null;
      try {
         AuthenticationServiceInitObject authSerImpl = getAuthenticationServiceConfig();

         // GeneralPropertyTab throws IllegalArgumentException for a null config. That case is
         // caught below, and no tabs are added.
         _tabbedPanel.addTab(RB.getStringResource("SVC.general.tab.title"), new GeneralPropertyTab(authSerImpl));

        _tabbedPanel.addTab(RB.getStringResource("SVC.consumers.tab.title"), new ConsumersPropertyTab(authSerImpl, getServiceComponent()));

        _tabbedPanel.addPropertyChangeListener("DataChanged", new PropertyChangeListener()
           {
              public final void propertyChange(PropertyChangeEvent evt)
              {
                 if (Boolean.TRUE.equals(evt.getNewValue()))
                 {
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

   /*
    * @return the help product
    */
   public String getHelpProduct() {
      return _tabbedPanel.getHelpProduct();
   }

   /**
    *
    * @return helptopic
    */
   public String getHelpTopic() {
      return _tabbedPanel.getHelpTopic();
   }

   /**
    * Lay out widgets.
    */
   protected void layoutWidgets() {
      setLayout(new BorderLayout(5, 5));
      add(_tabbedPanel);
      // Resizing behavior comes from ComponentResizer, which is given the tabbed panel.
      new ComponentResizer(_tabbedPanel);
   }

   /**
    * cast serviceConfig.
    */
   private AuthenticationServiceInitObject getAuthenticationServiceConfig()
   {
       return (AuthenticationServiceInitObject)getServiceConfig();
   }

   /**
    * Appends the service configuration to the given document; returns null if no document is given.
    */
   public DocumentFragment appendDOM(Document doc) {
         // A null document yields null rather than an exception.
         DocumentFragment f = null;
         if(doc != null) {
            AuthenticationServiceInitObject serviceConfig = getAuthenticationServiceConfig();

            f = serviceConfig.appendDOM(doc);
          }
         return f;
   }

}
