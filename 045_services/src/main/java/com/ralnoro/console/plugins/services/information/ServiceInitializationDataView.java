package com.ralnoro.console.plugins.services.information;

import com.ralnoro.console.plugins.services.AbstractBIPServiceInitDataView;
import com.ralnoro.console.plugins.services.ConsumersPropertyTab;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.services.AbstractServiceComponentConfig;
import com.ralnoro.services.ServiceAggregateConfig;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.InformationServiceInitObject;
import com.ralnoro.services.information.InformationServiceInitializer;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WATabbedPanel;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;

/**
 * ServiceInitializationDataView is a tabbed panel that allows a user to edit the initialization data of an Information
 * Service component.
 * 
 */
public final class ServiceInitializationDataView extends AbstractBIPServiceInitDataView {

   // Fields
   private static final long serialVersionUID = 3257006561934193207L;
   /**
    * Marked transient, so after deserialization this stays null until initialize() runs again;
    * every tab built in layoutWidgets() shares this one instance.
    */
   private transient RepositoryFactories _repositoryFactories;
   private final WATabbedPanel _tabbedPanel = new WATabbedPanel();

   /**
    * Creates a new instance of ServiceInitializationDataView.
    * 
    * @param serviceConfig the ServiceAggregateConfig instance in which configuration data is modeled
    */
   public ServiceInitializationDataView(ServiceAggregateConfig serviceConfig) {
      super(serviceConfig);

      // Initialize widgets.
      initialize();
      layoutWidgets();
   }

   /**
    * Initializes data and help related fields.
    */
   protected void initialize() {
      setHelpProduct(HelpKeys.get("p.newservice.help"));
      // Must run before layoutWidgets(), because each property tab is constructed with
      // _repositoryFactories and would otherwise receive null.
      _repositoryFactories = new RepositoryFactories(getInformationServiceConfig());
   }

   private InformationServiceInitObject getInformationServiceConfig() {
      // The cast assumes the aggregate config passed to the constructor is an
      // InformationServiceInitObject; any other type fails here with a ClassCastException.
      return (InformationServiceInitObject) super.getServiceConfig();
   }

   /**
    * Gets the string that identifies the content in the help product that is relevant to this panel.
    * 
    * @return the help topic of the tabbed panel
    */
   public String getHelpTopic() {
      return _tabbedPanel.getHelpTopic();
   }

   /**
    * Gets the string that identifies the help product that is relevant to the content associated with
    * <code>getHelpTopic()</code>.
    * 
    * @return the help product of the tabbed panel
    */
   public String getHelpProduct() {
      return _tabbedPanel.getHelpProduct();
   }

   /**
    * Sets whether or not this panel is editable.
    * 
    * @param isEditable if set true, the panel is editable. Otherwise, the panel is not editable.
    */
   public void setEditable(boolean isEditable) {
      super.setEditable(isEditable);
      _tabbedPanel.setEditable(isEditable);
   }

   /**
    * Populates the data associated with this view, once.
    */
   public void populateStore() {
      // The store is populated only once; later calls are no-ops until something resets the
      // populated flag.
      if (!isStorePopulated()) {
         _tabbedPanel.populateStore();
         this.setStorePopulated(true);
      }
   }

   /**
    * Gets the title for the panel.
    * 
    * @return the title for the panel
    */
   public String getDialogTitle() {
      return RB.getStringResource("ServiceInitializationDataView.title.txt");
   }

   /**
    * Validates the data that resides in GUI widgets.
    * 
    * @return true if the view contains valid data; false otherwise.
    */
   public boolean validateData() {
      return _tabbedPanel.validateData();
   }

   /**
    * Layout the widgets for the panel. Populate the UI with various tabs that allow the user to configure the service
    * settings.
    */
   protected void layoutWidgets() {
      // An MdException or IllegalArgumentException from building a tab is shown to the user rather
      // than thrown, so the constructor still completes, possibly with some tabs missing and the
      // tabbed panel not yet added.
      Exception exception = null;
      try {
         InformationServiceInitObject serviceInitObject = getInformationServiceConfig();
         ServiceComponent serviceComponent = getServiceComponent();

         ProtocolPropertyTab protocolTab = new ProtocolPropertyTab(_repositoryFactories);
         ServerPropertyTab serverTab = new ServerPropertyTab(_repositoryFactories);
         RepositoryPropertyTab repositoryTab = new RepositoryPropertyTab(_repositoryFactories);
         ReposGroupPropertyTab repositoryGroupTab = new ReposGroupPropertyTab(_repositoryFactories);
         SmartObjectPropertyTab smartObjectTab = new SmartObjectPropertyTab(_repositoryFactories);
         FactoryPropertyTab factoryTab = new FactoryPropertyTab(_repositoryFactories);

         _tabbedPanel.addTab(protocolTab.getName(), protocolTab);
         _tabbedPanel.addTab(serverTab.getName(), serverTab);
         _tabbedPanel.addTab(repositoryTab.getName(), repositoryTab);
         _tabbedPanel.addTab(repositoryGroupTab.getName(), repositoryGroupTab);
         _tabbedPanel.addTab(smartObjectTab.getName(), smartObjectTab);
         _tabbedPanel.addTab(factoryTab.getName(), factoryTab);
         _tabbedPanel.addTab(RB.getStringResource("ServiceInitializationDataView.consumers.tab.title"),
                 new ConsumersPropertyTab(serviceInitObject, serviceComponent));

         // Only a new value of Boolean.TRUE marks this view as changed, so a child reporting false
         // never clears a change already recorded here.
         _tabbedPanel.addPropertyChangeListener("DataChanged", new PropertyChangeListener() {
            public final void propertyChange(PropertyChangeEvent e) {
               if (Boolean.TRUE.equals(e.getNewValue())) {
                  ServiceInitializationDataView.this.setDataChanged(true);
               }
            }
         });

         // Layout the components on this panel.
         this.setLayout(new BorderLayout(5, 5));
         add(_tabbedPanel, BorderLayout.CENTER);
      } catch (MdException ex) {
         exception = ex;
      } catch (IllegalArgumentException ex) {
         exception = ex;
      } finally {
         if (exception != null) {
            MessageUtil.displayMessage(exception.getLocalizedMessage(), 0);
         }
      }
   }

   /**
    * Populates the store if needed and moves the data into the views of the tabs.
    */
   public void moveDataToView() {
      // The store is populated before the tabs read from it, so opening the view for the first
      // time shows loaded data.
      populateStore();
      _tabbedPanel.moveDataToView();
   }

   /**
    * Moves data to store.
    * 
    * @throws MdException if a metadata error occurs
    * @throws RemoteException if a remote call fails
    */
   public void moveDataToStore() throws MdException, RemoteException {
      // The tabs write their edits into the shared config first, so the superclass then persists
      // the updated values.
      _tabbedPanel.moveDataToStore();
      super.moveDataToStore();
   }

   /**
    * Append DOM fragment for the output document into the supplied output document.
    * 
    * @param outputDoc the output document
    * @return DOM fragment representing service configuration instance; null if the document or configuration is null
    */
   public DocumentFragment appendDOM(Document outputDoc) {
      // Returns null, and appends nothing, when either the document or the config is null.
      DocumentFragment frag = null;
      if (outputDoc != null) {
         InformationServiceInitObject serviceConfig = getInformationServiceConfig();
         if (serviceConfig != null) {
            frag = serviceConfig.appendDOM(outputDoc);
         }
      }
      return frag;
   }

   /**
    * Create a configuration instance from the supplied document.
    * 
    * @param doc the DOM document to parse into a configuration instance
    * @return AbstractServiceComponentConfig instance created from the supplied document
    * @throws ServiceException if an error occurs while trying to parse the supplied document into a configuration
    * instance
    */
   protected AbstractServiceComponentConfig createConfigForDocument(Document doc) throws ServiceException {
      return InformationServiceInitializer.parse(doc);
   }

}
