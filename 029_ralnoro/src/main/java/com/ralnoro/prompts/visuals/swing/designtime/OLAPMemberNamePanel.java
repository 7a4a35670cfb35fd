package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.datatypes.OLAPMemberNameType;
import com.ralnoro.iquery.metadata.InvalidIDException;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.models.OLAPMemberName;
import com.ralnoro.models.OLAPMemberNameInterface;
import com.ralnoro.models.datasources.DataSourceColumnInterface;
import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValueChangeEventInterface;
import com.ralnoro.prompts.PromptValueChangeListener;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.definitions.IntegerDefinition;
import com.ralnoro.prompts.definitions.OLAPMemberNameDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.SelectableDefinitionInterface;
import com.ralnoro.prompts.definitions.ValueProviderDefinitionInterface;
import com.ralnoro.prompts.definitions.remote.OLAPMemberNameDefinition;
import com.ralnoro.prompts.groups.TransparentGroup;
import com.ralnoro.prompts.groups.TransparentGroupInterface;
import com.ralnoro.prompts.valueprovider.dynamic.DataProvider;
import com.ralnoro.prompts.valueprovider.dynamic.PromptDataProviderInterface;
import com.ralnoro.prompts.valueprovider.dynamic.iq.DataItemValueProvider;
import com.ralnoro.prompts.valueprovider.dynamic.iq.InfoMapItemsValueProvider;
import com.ralnoro.prompts.valueprovider.dynamic.iq.OLAPDataItemValueProvider;
import com.ralnoro.prompts.visuals.swing.PromptPropertiesPanel;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.storage.exception.ServerConnectionException;
import com.ralnoro.storage.valueprovider.ValueProviderException;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.storage.valueprovider.ValueProviderUtil;
import com.ralnoro.storage.valueprovider.ValueType;
import com.ralnoro.swing.models.ValueItemsToTableModelAdapter;
import com.ralnoro.swing.visuals.ComboBox;
import com.ralnoro.swing.visuals.DataSourcePicker;
import com.ralnoro.swing.visuals.DataSourceUtil;
import com.ralnoro.swing.visuals.EditorListener;
import com.ralnoro.swing.visuals.ValuePicker;
import com.ralnoro.swing.visuals.itemlistmanager.ItemListManagerTableView;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.SupportedSpecialValuesInterface;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Dimension;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ChangeEvent;

/**
 * Allows a user to select an OLAP member. This prompt type supports single, multiple and
 * multiple ordered selection types.
 */
class OLAPMemberNamePanel extends BasePromptTypesAndValuesPanel
      implements EditorListener, ActionListener, PromptValueChangeListener,
      GetPromptDefinitionWithErrorSuppressionOptionInterface {
   /**
    * Definition built by the most recent getPromptDefinition call; it is null until that method
    * first runs. showDefaultValueSelector, setDefaultValuesOnDefinition and promptValueChanged
    * read this field rather than building their own.
    */
   private OLAPMemberNameDefinition OLAPMemberNameDefinition;
   /**
    * Definition being edited; it may be null, in which case createPanel skips reading counts, data
    * source and data item from it and the data item combo starts disabled.
    */
   protected OLAPMemberNameDefinitionInterface prompt;
   protected DataSourcePicker datasourcePicker;
   /**
    * Value provider restored either from the saved "ValueProvider" property or from the prompt;
    * the ID of its data item is used to preselect the matching entry in the data item combo.
    */
   private OLAPDataItemValueProvider valueProvider;
   /**
    * Information map location taken from a saved "DATA_SOURCE" entry or from the path of a data
    * item; once it is non-null, the later fallbacks in initializeFields and
    * createDefaultValueField are skipped.
    */
   protected String infoMapUrl;
   /**
    * Provider used to load information maps and data items; the communicator's provider wins,
    * otherwise initializeFields creates a DataProvider for the user context. getValueDataItem and
    * populateDataItemCombo cast it to DataProvider.
    */
   protected PromptDataProviderInterface dataProvider;
   protected ComboBox dataItemCombo;
   /**
    * Location of the current data source; populateDataItemCombo lists items from it,
    * getValueDataItem resolves IDs against it, and actionPerformed only enables the Set button
    * when it is non-blank.
    */
   private String dataSourceLocation;
   private DefaultComboBoxModel dataItemModel;
   private PromptValues promptValues;
   private DataSourceInterface dataSource;
   /**
    * Scratch definition under which the edited default value is stored in promptValues;
    * updateDefaultValueSelector replaces it, so any reference to an older instance no longer
    * matches the stored value.
    */
   private OLAPMemberNameDefinition defaultValuePrompt;
   private TransparentGroup promptGroup;
   /**
    * The four count fields below are only created when the selection type is not "Single value";
    * for single selection they stay null.
    */
   protected IntegerDefinition promptMinValueCount;
   protected IntegerDefinition promptMaxValueCount;
   protected PromptValues promptValuesValueCount;
   protected PromptPropertiesPanel promptPropertiesPanelValueCount;
   private int maxValueCount;
   private int minValueCount;
   /**
    * Selection type text; the code branches on the literals "Single value", "Multiple values" and
    * "Multiple ordered values", and a null argument to the constructor becomes "Single value".
    */
   private String selectionType;
   protected DataItem dataItem;
   private JLabel dataItemLabel;
   private DefaultComboBoxModel defaultValueModel;
   private JButton defaultValueButton;
   private JButton clearDefaultValueButton;
   private ComboBox defaultValueCombo;
   private ItemListManagerTableView tableView;
   protected JScrollPane tableScrollPane;
   /**
    * First entry of the single-value default combo that stands for "no default"; it is compared by
    * identity, so code that removes or checks combo entries must keep using this same instance.
    */
   private ValueItem noneValueItem;
   /**
    * Data item combo entry last seen after construction; a selection that differs from it resets
    * the default value in actionPerformed and valueChanged.
    */
   private ValueItem oldSelectedDataItem;
   /**
    * Stays false while the constructor runs, so combo events fired while restoring state do not
    * call updateDefaultValueSelector and throw away the restored default value.
    */
   private boolean initialized;
   private boolean nonexistantDatasource;
   /**
    * Placeholder put in the data item combo when the data source has no data items, so that
    * the UI can report this situation.
    */
   private static ValueItem noDataItemsValueItem;

   /**
    * Single-selection variant: passing null makes the other constructor fall back to "Single
    * value".
    */
   public OLAPMemberNamePanel(OLAPMemberNameDefinitionInterface prompt,
         PropertiesCommunicator communicator) {
      this(prompt, null, communicator);
   }

   /**
    * createPanel must come before initializeFields because initializeFields writes into
    * datasourcePicker, dataItemModel, defaultValueModel and tableView, all of which createPanel
    * creates. The static placeholder is assigned first so populateDataItemCombo can add it during
    * either step.
    */
   public OLAPMemberNamePanel(OLAPMemberNameDefinitionInterface prompt, String selectionType,
         PropertiesCommunicator communicator) {
      super(communicator);
      this.prompt = prompt;
      if (selectionType != null) {
         this.selectionType = selectionType;
      } else {
         this.selectionType = "Single value";
      }
      // The flag is raised only after both build steps, so the data item combo's action events
      // during construction leave the default value alone.
      this.initialized = false;
      OLAPMemberNamePanel.noDataItemsValueItem = PromptUtility.newNoDataItemsValueItem();
      createPanel();
      initializeFields();
      this.initialized = true;
      this.nonexistantDatasource = false;
   }

   /**
    * Resolves which data source and data item the panel shows and selects them in the picker and
    * combo. It runs after createPanel, which may already have set dataSource from the prompt, and
    * it registers this panel as picker listener only at the very end. Each branch that finds a
    * data source also copies it to defaultValuePrompt so the default value picker browses the same
    * source.
    */
   public void initializeFields() {
      // The communicator's provider takes precedence; a DataProvider bound to the user context is
      // created only when the communicator supplies none.
      PromptDataProviderInterface userDataProvider = communicator.getDataProvider();
      if (userDataProvider != null) {
         this.dataProvider = userDataProvider;
      } else {
         this.dataProvider = new DataProvider(this.communicator.getUserContext());
      }

      this.dataSourceLocation = null;

      // dataSource here can only come from prompt.getDataSource() in createPanel. The
      // getInformationMap result is discarded: the call only checks that the map can be reached,
      // and a ServerConnectionException wipes the default value from both the prompt and
      // promptValues and reports the missing source.
      if (this.dataSource != null) {
         this.dataSourceLocation = this.dataSource.getDataSourceLocation();
         try {
            this.dataProvider.getInformationMap(this.dataSourceLocation);
         } catch (ServerConnectionException e) {
            // clear the default value
            if (prompt != null) {
               prompt.clearDefaultValue();
            }
            promptValues.clearPromptValue(this.defaultValuePrompt);
            // clear the UI
            if (this.selectionType == "Single value") {
               this.defaultValueModel.removeAllElements();
               this.defaultValueModel.addElement(this.noneValueItem);
            } else {
               ((ValueItemsToTableModelAdapter)this.tableView
                     .getModel()).deleteAllRows();
            }
            // notify the UI
            firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
            if (getGenericErrorHandler() != null) {
               getGenericErrorHandler().handleError(
                     PromptUtility.getParentFrame(communicator, this), new Message(
                           RB.getStringResource("nonexistantDatasource.txt")), //$NON-NLS-1$
                     null);
            }
            setContentsValid(false);
         }
         if (defaultValuePrompt != null) {
            defaultValuePrompt.setDataSource(dataSource);
         }
      }
      // Stays true until one of the saved-property sources yields a location; the later sources,
      // and finally the prompt's own value provider, are consulted only while it is true.
      boolean processValueProvider = true;
      Map savedProperties = communicator.getPromptProperties();
      if (!savedProperties.isEmpty()) {
         // A saved value provider is restored first. Its location comes from a saved "DATA_SOURCE"
         // entry, which may be a location String or a DataSourceInterface, and only when that key
         // is absent from the path URL of the provider's data item.
         if (savedProperties.containsKey("ValueProvider")) { //$NON-NLS-1$
            Object o = savedProperties.get("ValueProvider"); //$NON-NLS-1$
            if (o != null
                  && o instanceof OLAPDataItemValueProvider) {
               valueProvider = (OLAPDataItemValueProvider)o;
               DataItem valueProviderItem = null;
               if (savedProperties
                     .containsKey("DATA_SOURCE")) { //$NON-NLS-1$
                  Object dso = savedProperties.get("DATA_SOURCE"); //$NON-NLS-1$
                  if (dso != null) {
                     if (dso instanceof String) {
                        this.infoMapUrl = (String)dso;
                     } else if (dso instanceof DataSourceInterface) {
                        this.dataSource = (DataSourceInterface)dso;
                        this.infoMapUrl = ((DataSourceInterface)dso)
                              .getDataSourceLocation();
                     }
                  }
               } else if (valueProvider != null) {
                  valueProviderItem = ((DataItemValueProvider)valueProvider)
                        .getDataItem();
                  if (valueProviderItem != null) {
                     this.infoMapUrl = DataProvider
                           .getPathUrl(valueProviderItem);
                  } else {
                     // A saved provider without a data item leaves no way to find the source, so
                     // the panel reports a nonexistent data source and marks its contents invalid.
                     firePropertyChange("errorPanel", null, //$NON-NLS-1$
                           "PromptTypeAndValuesPanel"); //$NON-NLS-1$
                     if (getGenericErrorHandler() != null) {
                        getGenericErrorHandler().handleError(
                              PromptUtility.getParentFrame(communicator, this),
                              new Message(RB
                                    .getStringResource("nonexistantDatasource.txt")), //$NON-NLS-1$
                              null);
                     }
                     this.nonexistantDatasource = true;
                     setContentsValid(false);
                  }
               }
               this.dataSourceLocation = this.infoMapUrl;

               if (this.dataSource == null) {
                  this.dataSource = (DataSourceInterface)datasourcePicker.getValue();
                  this.datasourcePicker.setValue(this.infoMapUrl);
               } else {
                  // When a DataSourceInterface was saved, the picker is pointed at that object
                  // directly rather than at a location string.
                  this.datasourcePicker.setValue(this.dataSource);
               }

               if (this.dataSource != null && this.defaultValuePrompt != null) {
                  this.defaultValuePrompt.setDataSource(this.dataSource);
               }
               // Only a resolved location ends the search; with infoMapUrl still null the saved
               // "dataItemId" and "DATA_SOURCE" entries and the prompt's value provider are tried
               // next.
               if (this.infoMapUrl != null) {
                  processValueProvider = false;
               }
            }
         }
         if (processValueProvider) {
            // The "dataItemId" entry holds a DataItem object, not an ID string. Its path URL
            // becomes the location, and the combo is filled preselecting the item's ID, or with no
            // preselection when the ID is invalid.
            if (savedProperties.containsKey("dataItemId")) { //$NON-NLS-1$
               Object o = savedProperties.get("dataItemId"); //$NON-NLS-1$
               if (o != null && o instanceof DataItem) {
                  this.dataItem = (DataItem)o;
                  if (dataItem != null) {
                     this.infoMapUrl = DataProvider.getPathUrl(dataItem);
                  } else {
                     firePropertyChange("errorPanel", null, //$NON-NLS-1$
                           "PromptTypeAndValuesPanel"); //$NON-NLS-1$
                     if (getGenericErrorHandler() != null) {
                        getGenericErrorHandler().handleError(
                              PromptUtility.getParentFrame(communicator, this),
                              new Message(RB
                                    .getStringResource("nonexistantDatasource.txt")), //$NON-NLS-1$
                              null);
                     }
                     this.nonexistantDatasource = true;
                     setContentsValid(false);
                  }
                  this.dataSourceLocation = this.infoMapUrl;
                  // dataSource is read back from the picker after setting the location, so it
                  // holds whatever DataSourceInterface the picker resolved the URL to, possibly
                  // null.
                  this.datasourcePicker.setValue(this.infoMapUrl);
                  this.dataSource = (DataSourceInterface)this.datasourcePicker.getValue();
                  if (dataSource != null && this.defaultValuePrompt != null) {
                     this.defaultValuePrompt.setDataSource(this.dataSource);
                  }
                  if (this.infoMapUrl != null) {
                     processValueProvider = false;
                  }
                  try {
                     populateDataItemCombo(dataItem.getID());
                  } catch (InvalidIDException e) {
                     populateDataItemCombo(null);
                  }
               }
            }
            // Last saved fallback: a "DATA_SOURCE" entry is used here only when it is a plain
            // location String.
            if (processValueProvider
                  && savedProperties.containsKey("DATA_SOURCE")) { //$NON-NLS-1$
               Object o = savedProperties.get("DATA_SOURCE"); //$NON-NLS-1$
               if (o != null && o instanceof String) {
                  this.dataSourceLocation = (String)o;
                  this.infoMapUrl = this.dataSourceLocation;

                  this.datasourcePicker.setValue(this.infoMapUrl);
                  this.dataSource = (DataSourceInterface)this.datasourcePicker.getValue();
                  if (dataSource != null && this.defaultValuePrompt != null) {
                     this.defaultValuePrompt.setDataSource(this.dataSource);
                  }
                  processValueProvider = false;
               }
            }
         }
      }
      // The prompt's own value provider is used only when no saved property supplied a location.
      // The casts require the prompt to implement ValueProviderDefinitionInterface and to hold an
      // OLAPDataItemValueProvider, or a ClassCastException follows.
      if (processValueProvider && prompt != null) {
         valueProvider = (OLAPDataItemValueProvider)((ValueProviderDefinitionInterface)prompt)
               .getValueProvider();
      }
      if (valueProvider != null) {
         // The location is derived from the provider's data item only when none was found before;
         // a provider without a data item reports a nonexistent data source.
         if (this.dataSourceLocation == null) {
            DataItem valueProviderItem = null;
            valueProviderItem = ((DataItemValueProvider)valueProvider)
                  .getDataItem();
            if (valueProviderItem != null) {
               this.dataSourceLocation = DataProvider
                     .getPathUrl(valueProviderItem);
            } else {
               firePropertyChange("errorPanel", null, //$NON-NLS-1$
                     "PromptTypeAndValuesPanel"); //$NON-NLS-1$
               if (getGenericErrorHandler() != null) {
                  getGenericErrorHandler()
                        .handleError(
                              PromptUtility.getParentFrame(communicator, this),
                              new Message(RB
                                    .getStringResource("nonexistantDatasource.txt")), //$NON-NLS-1$
                              null);
               }
               this.nonexistantDatasource = true;
               setContentsValid(false);
            }
         }
         // Cleared when the provider's data item is found in the communicator's data source, so
         // that source is shown instead of the location derived from the data item.
         boolean setToLocation = true;
         if (communicator.getDataSource() != null
               && valueProvider.getDataItem() != null) {
            // if the data item in the value provider is available in the user
            // provided information map then select that information map in the
            // data source picker
            DataSourceInterface userDataSource = communicator.getDataSource();
            // Only a communicator source of type 8L, the same type the picker is limited to in
            // createPanel, is searched. All of its data items are scanned for one whose ID equals
            // the provider's data item ID; with a match the picker shows the communicator's
            // source.
            if (userDataSource.getDataSourceType() == 8L) {
               try {
                  InformationMap im = this.dataProvider
                        .getInformationMap(userDataSource
                              .getDataSourceLocation());
                  List diList = im.getObjects(true, DataItem.class);
                  Iterator iter = diList.iterator();
                  // An invalid ID or a failed connection ends the scan silently with setToLocation
                  // still true, so the location from the provider's data item is used.
                  String dataItemId = valueProvider.getDataItem().getID();
                  DataItem di;
                  while (iter.hasNext()) {
                     di = (DataItem)iter.next();
                     if (di.getID().equals(dataItemId)) {
                        this.datasourcePicker.setValue(userDataSource);
                        if (this.dataSource == null) {
                           this.dataSource = (DataSourceInterface)this.datasourcePicker.getValue();
                        }
                        if (this.dataSource != null
                              && this.defaultValuePrompt != null) {
                           this.defaultValuePrompt
                                 .setDataSource(this.dataSource);
                        }
                        setToLocation = false;
                        break;
                     }
                  }
               } catch (ServerConnectionException e) {
                  // do nothing
               } catch (InvalidIDException e) {
                  // do nothing
               }
            }
         }
         // The else branch also runs when setToLocation is true but no location was resolved; then
         // the communicator's data source, if any, fills the picker and dataSourceLocation.
         if (setToLocation && this.dataSourceLocation != null) {
            this.datasourcePicker.setValue(this.dataSourceLocation);
            this.dataSource = (DataSourceInterface)this.datasourcePicker.getValue();
            if (dataSource != null && this.defaultValuePrompt != null) {
               this.defaultValuePrompt.setDataSource(this.dataSource);
            }
         } else {
            DataSourceInterface userDataSource = communicator.getDataSource();
            if (userDataSource != null) {
               this.datasourcePicker.setValue(userDataSource);
               this.dataSourceLocation = userDataSource.getDataSourceLocation();
               if (this.dataSource == null) {
                  this.dataSource = userDataSource;
               }
               if (dataSource != null && this.defaultValuePrompt != null) {
                  this.defaultValuePrompt.setDataSource(this.dataSource);
               }
            }

         }
         String valueName;
         try {
            // The provider's data item ID selects the matching combo entry; an invalid ID is
            // logged and an empty name is used instead.
            valueName = valueProvider.getDataItem().getID();
         } catch (InvalidIDException e) {
            LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(e.getMessage(),
                  e);
            valueName = "";
         }
         populateDataItemCombo(valueName);
      } else {
         // Without any value provider, only the communicator's data source can seed the picker.
         // The untitled OLAP information map is accepted as is; any other source is used only when
         // DataSourceUtil finds it for the current user context.
         DataSourceInterface userDataSource = communicator.getDataSource();
         if (userDataSource != null) {
            if (userDataSource == DataSourcePicker.UNTITLED_OLAP_INFORMATION_MAP) {
               this.datasourcePicker.setValue(userDataSource);
               this.dataSourceLocation = userDataSource.getDataSourceLocation();
               this.dataSource = userDataSource;
               if (dataSource != null && this.defaultValuePrompt != null) {
                  this.defaultValuePrompt.setDataSource(this.dataSource);
               }
               populateDataItemCombo(null);
            } else {
               try {
                  this.dataSourceLocation = userDataSource
                        .getDataSourceLocation();
                  UserContextInterface userContext = communicator
                        .getUserContext();
                  if (userContext != null
                        && DataSourceUtil.getDataSource(userContext,
                              this.dataSourceLocation) != null) {
                     this.datasourcePicker.setValue(userDataSource);
                     this.dataSource = userDataSource;
                     if (dataSource != null && this.defaultValuePrompt != null) {
                        this.defaultValuePrompt.setDataSource(this.dataSource);
                     }
                     // Lookup failures (service, remote or bad argument) are swallowed, leaving
                     // the picker and combo unset for the user to choose.
                     populateDataItemCombo(null);
                  }
               } catch (ServiceException e) {
                  // do nothing
               } catch (RemoteException e) {
                  // do nothing
               } catch (IllegalArgumentException e) {
                  // do nothing
               }
            }
         }
      }
      // Registered last so the many setValue calls above do not trigger valueChanged, which would
      // repopulate the combo and reset the default value.
      this.datasourcePicker.addEditorListener(this);
   }

   /**
    * Builds the widgets top to bottom: the count fields (multi-selection only), the data source
    * picker, the data item combo and the default value area. It first copies counts, data source
    * and data item from the prompt, because createDefaultValueField, called last, uses dataSource
    * and dataItem to set up defaultValuePrompt.
    */
   public void createPanel() {
      this.noneValueItem = PromptUtility.newNoneValueItem();
      this.oldSelectedDataItem = null;

      AutoSizingGridLayout layout = new AutoSizingGridLayout(-1, 1, 0, 5, true,
            false, true);
      this.setLayout(layout);

      if (this.prompt != null) {
         if (this.selectionType != "Single value") {
            this.maxValueCount = this.prompt.getMaximumValueCount();
            this.minValueCount = this.prompt.getMinimumValueCount();
         }
         if (dataSource == null) {
            dataSource = this.prompt.getDataSource();
         }
         if (dataSource != null && this.defaultValuePrompt != null) {
            this.defaultValuePrompt.setDataSource(dataSource);
         }
         this.dataItem = (DataItem)this.prompt.getDataItem();
      }
      // The count fields live in their own prompt group and PromptValues. A minimum of -1 and a
      // maximum of Integer.MAX_VALUE count as "not set" and leave the field empty; for example a
      // prompt with minimum 2 and maximum Integer.MAX_VALUE shows 2 and a blank maximum.
      if (this.selectionType != "Single value") {
         TransparentGroupInterface promptGroupValueCount = PromptGroupUtility
               .newGroupForMinMaxValueCount(getLocale(), getLoggerFactory());
         this.promptMinValueCount = (IntegerDefinition)promptGroupValueCount
               .getPromptDefinition(PromptGroupUtility.MIN_VALUE_COUNT, true);
         this.promptMaxValueCount = (IntegerDefinition)promptGroupValueCount
               .getPromptDefinition(PromptGroupUtility.MAX_VALUE_COUNT, true);
         this.promptValuesValueCount = new PromptValues(promptGroupValueCount,
               null);
         if (this.prompt != null) {
            try {
               this.minValueCount = ((SelectableDefinitionInterface)this.prompt)
                     .getMinimumValueCount();
               if (this.minValueCount != -1) {
                  this.promptValuesValueCount.setPromptValue(
                        this.promptMinValueCount, new Integer(
                              this.minValueCount));
               }
               this.maxValueCount = ((SelectableDefinitionInterface)this.prompt)
                     .getMaximumValueCount();
               if (maxValueCount != Integer.MAX_VALUE) {
                  this.promptValuesValueCount.setPromptValue(
                        this.promptMaxValueCount, new Integer(
                              this.maxValueCount));
               }
            } catch (InvalidPromptValueException ipve) {
               LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(ipve.getMessage(),
                     ipve);
            }
         }
         PromptUtility.configurePromptValuesForMinMaxCount(
               this.promptValuesValueCount, prompt, this.promptMinValueCount,
               this.promptMaxValueCount, this.communicator);
         this.promptPropertiesPanelValueCount = new PromptPropertiesPanel(
               this.promptValuesValueCount, this.dataProvider, this.locale);
         PromptUtility
               .configurePropertiesPanel(this.promptPropertiesPanelValueCount);
         this.add(this.promptPropertiesPanelValueCount);
      }

      JLabel datasourceLabel = new JLabel(RB.getStringResource("datasource.txt")); //$NON-NLS-1$
      this.datasourcePicker = new DataSourcePicker(communicator.getUserContext());
      // Only data sources of type 8L can be picked; initializeFields compares the communicator's
      // source against the same code.
      datasourcePicker.setAllowedDataSources(8L);
      // Offers the data sources referenced in the root prompt group as initial choices; an
      // IllegalStateException simply leaves the picker without them.
      try {
         datasourcePicker.setInitialPossibleValues(PromptUtility.getReferencedDataSources(
            communicator.getRootPromptGroup(), -1L));
      }
      catch (IllegalStateException e) { /* No initial values for datasourcePicker */ }
      datasourceLabel.setLabelFor(datasourcePicker);
      // When the current-map selector is enabled the picker is read-only, so the data source comes
      // from the communicator rather than the user.
      if (communicator.isCurrentMapSelectorEnabled()) {
         datasourcePicker.setEnabled(false);
      }
      this.add(datasourceLabel);
      this.add(datasourcePicker);

      this.dataItemLabel = new JLabel(RB.getStringResource("dataitem.txt")); //$NON-NLS-1$
      this.add(dataItemLabel);
      this.dataItemCombo = new ComboBox();
      this.dataItemModel = new DefaultComboBoxModel();
      this.dataItemCombo.setModel(this.dataItemModel);
      // Enabled only when a prompt was given; populateDataItemCombo enables both combo and label
      // after it fills them from a non-empty list.
      this.dataItemCombo.setEnabled(this.prompt != null);
      this.dataItemLabel.setEnabled(this.prompt != null);
      // The listener is attached before initializeFields runs, so selections made while restoring
      // reach actionPerformed, where the initialized flag keeps them from resetting the default
      // value.
      this.dataItemCombo.addActionListener(this);
      this.dataItemCombo.setName("dataItemComboBox"); //$NON-NLS-1$
      this.dataItemLabel.setLabelFor(this.dataItemCombo);
      this.add(this.dataItemCombo);

      createDefaultValueField();
   }

   /**
    * Creates defaultValuePrompt in its own TransparentGroup and PromptValues and fills it with the
    * default value. Because it runs inside createPanel, before initializeFields, it repeats the
    * same saved-property lookup for the data source so it knows whether a saved default may be
    * applied. It then builds either the single-value combo or the multi-value table plus the Set
    * and Delete buttons.
    */
   protected void createDefaultValueField() {
      this.promptGroup = new TransparentGroup();
      defaultValuePrompt = new OLAPMemberNameDefinition();
      if (dataSource != null) {
         defaultValuePrompt.setDataSource(this.dataSource);
      }
      if (dataItem != null) {
         defaultValuePrompt.setDataItem(dataItem);
      }
      if (dataSource != null) {
         defaultValuePrompt.setDataSource(this.dataSource);
      }
      // For multiple selection the scratch definition allows any number of values and is marked
      // ordered for the ordered type, matching what getPromptDefinition later sets on the real
      // definition.
      if (this.selectionType != "Single value") {
         defaultValuePrompt.setPromptLabel(RB
               .getStringResource("defaultValuesColon.txt"), locale); //$NON-NLS-1$
         defaultValuePrompt.setMaximumValueCount(Integer.MAX_VALUE);
         if (this.selectionType.equals("Multiple ordered values")) {
            defaultValuePrompt.setSelectionOrdered(true);
         }
      } else {
         defaultValuePrompt.setPromptLabel(RB
               .getStringResource("defaultValue.txt"), locale); //$NON-NLS-1$
      }
      this.promptGroup.addPromptDefinition(defaultValuePrompt);
      this.promptValues = new PromptValues(promptGroup, null);
      boolean defaultValueSet = false;
      Object defaultValue = null;
      JScrollPane tableScrollPane = null;
      boolean processPromptDefaultValues = true;
      Map savedProperties = communicator.getPromptProperties();
      boolean processValueProvider = true;
      if (!savedProperties.isEmpty()) {
         if (savedProperties.containsKey("ValueProvider")) { //$NON-NLS-1$
            Object o = savedProperties.get("ValueProvider"); //$NON-NLS-1$
            if (o != null
                  && o instanceof OLAPDataItemValueProvider) {
               // Same precedence as in initializeFields: a saved value provider, then a saved
               // "dataItemId", then a saved "DATA_SOURCE" String; each found source is also given
               // to defaultValuePrompt.
               valueProvider = (OLAPDataItemValueProvider)o;
               if (valueProvider != null) {
                  DataItem valueProviderItem = null;
                  valueProviderItem = ((DataItemValueProvider)valueProvider)
                        .getDataItem();
                  if (savedProperties
                        .containsKey("DATA_SOURCE")) { //$NON-NLS-1$
                     Object dso = savedProperties
                           .get("DATA_SOURCE"); //$NON-NLS-1$
                     if (dso != null) {
                        if (dso instanceof String) {
                           this.infoMapUrl = (String)dso;
                        } else if (dso instanceof DataSourceInterface) {
                           this.dataSource = (DataSourceInterface)dso;
                           this.infoMapUrl = ((DataSourceInterface)dso)
                                 .getDataSourceLocation();
                        }
                     }
                  } else if (valueProviderItem != null) {
                     this.infoMapUrl = DataProvider
                           .getPathUrl(valueProviderItem);
                  } else {
                     firePropertyChange("errorPanel", null, //$NON-NLS-1$
                           "PromptTypeAndValuesPanel"); //$NON-NLS-1$
                     if (getGenericErrorHandler() != null) {
                        getGenericErrorHandler().handleError(
                              PromptUtility.getParentFrame(communicator, this),
                              new Message(RB
                                    .getStringResource("nonexistantDatasource.txt")), //$NON-NLS-1$
                              null);
                     }
                     this.nonexistantDatasource = true;
                     setContentsValid(false);
                  }
               }
               this.dataSourceLocation = this.infoMapUrl;

               if (this.dataSource == null) {
                  this.dataSource = (DataSourceInterface)datasourcePicker.getValue();
                  this.datasourcePicker.setValue(this.infoMapUrl);
               } else {
                  this.datasourcePicker.setValue(this.dataSource);
               }

               if (this.dataSource != null && this.defaultValuePrompt != null) {
                  this.defaultValuePrompt.setDataSource(this.dataSource);
               }
               if (this.infoMapUrl != null) {
                  processValueProvider = false;
               }
            }

         }
         if (processValueProvider) {
            if (savedProperties.containsKey("dataItemId")) { //$NON-NLS-1$
               Object o = savedProperties.get("dataItemId"); //$NON-NLS-1$
               if (o != null && o instanceof DataItem) {
                  this.dataItem = (DataItem)o;
                  if (dataItem != null) {
                     this.infoMapUrl = DataProvider.getPathUrl(dataItem);
                  } else {
                     firePropertyChange("errorPanel", null, //$NON-NLS-1$
                           "PromptTypeAndValuesPanel"); //$NON-NLS-1$
                     if (getGenericErrorHandler() != null) {
                        getGenericErrorHandler().handleError(
                              PromptUtility.getParentFrame(communicator, this),
                              new Message(RB
                                    .getStringResource("nonexistantDatasource.txt")), //$NON-NLS-1$
                              null);
                     }
                     this.nonexistantDatasource = true;
                     setContentsValid(false);
                  }
                  this.dataSourceLocation = this.infoMapUrl;
                  this.datasourcePicker.setValue(this.infoMapUrl);
                  this.dataSource = (DataSourceInterface)this.datasourcePicker.getValue();
                  if (dataSource != null && this.defaultValuePrompt != null) {
                     this.defaultValuePrompt.setDataSource(this.dataSource);
                  }
                  if (this.infoMapUrl != null) {
                     processValueProvider = false;
                  }
                  try {
                     // Filling the combo here can fire actionPerformed, which is harmless because
                     // initialized is still false.
                     populateDataItemCombo(dataItem.getID());
                  } catch (InvalidIDException e) {
                     populateDataItemCombo(null);
                  }
               }
            }
            if (processValueProvider
                  && savedProperties
                        .containsKey("DATA_SOURCE")) { //$NON-NLS-1$
               Object o = savedProperties
                     .get("DATA_SOURCE"); //$NON-NLS-1$
               if (o != null && o instanceof String) {
                  this.dataSourceLocation = (String)o;
                  this.infoMapUrl = this.dataSourceLocation;

                  this.datasourcePicker.setValue(this.infoMapUrl);
                  this.dataSource = (DataSourceInterface)this.datasourcePicker.getValue();
                  if (this.dataSource != null
                        && this.defaultValuePrompt != null) {
                     this.defaultValuePrompt.setDataSource(this.dataSource);
                  }
                  processValueProvider = false;
               }
            }
         }
         // A saved "DefaultValue" is applied only when a location was resolved above; otherwise,
         // or when the key is missing, the stored value is cleared and the prompt's own default is
         // tried next.
         if (savedProperties.containsKey("DefaultValue") && this.infoMapUrl != null) { //$NON-NLS-1$
            defaultValueSet = true;
            Object o = savedProperties.get("DefaultValue"); //$NON-NLS-1$
            if (o != null) {
               try {
                  defaultValue = o;
                  // For an OLAPMemberNameType prompt only the first element of a saved list is
                  // stored, and only if it is an OLAPMemberName; for other types a whole list is
                  // stored. Non-list values are not stored in promptValues, yet defaultValue still
                  // holds them for building the combo or table below.
                  if (defaultValuePrompt.getPromptDataType() instanceof OLAPMemberNameType) {
                     if ((defaultValue instanceof ArrayList)) {
                        Object tempDefaultValue = defaultValue;
                        if (!((ArrayList)defaultValue).isEmpty()
                              && (((ArrayList)defaultValue).get(0) instanceof OLAPMemberName)) {
                           tempDefaultValue = ((ArrayList)defaultValue).get(0);
                           promptValues.setPromptValue(defaultValuePrompt,
                                 tempDefaultValue);
                        }
                     }
                  } else {
                     if (defaultValue instanceof ArrayList) {
                        promptValues.setPromptValue(defaultValuePrompt,
                              defaultValue);
                     }
                  }
                  // Set even when nothing was stored, so a saved default, once present, always
                  // takes precedence over the prompt's own default.
                  processPromptDefaultValues = false;
               } catch (InvalidPromptValueException e) {
                  LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(e
                        .getMessage(), e);
               }
            }
         } else {
            // no saved default value to restore, so clear it
            this.promptValues.clearPromptValue(this.defaultValuePrompt);
         }
      }
      // Falls back to the prompt's own default value when no saved default was applied.
      if (processPromptDefaultValues && prompt != null) {
         try {
            defaultValueSet = prompt.isDefaultValueSet();
            if (defaultValueSet) {
               defaultValue = prompt.getDefaultValue();
               promptValues.setPromptValue(defaultValuePrompt, defaultValue);
            }
         } catch (InvalidPromptValueException ipve) {
            LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(ipve.getMessage(),
                  ipve);
         }
      }
      // The single-value combo always starts with the "none" entry. With a default set, the first
      // member becomes a second entry and is selected; for example a saved list of members A and B
      // shows "none" and A, with A selected.
      if (this.selectionType == "Single value") {
         this.defaultValueModel = new DefaultComboBoxModel();
         this.defaultValueModel.addElement(this.noneValueItem);
         if (defaultValueSet && defaultValue != null) {
            OLAPMemberName firstDefaultValue = null;
            if (defaultValue instanceof OLAPMemberName) {
               firstDefaultValue = (OLAPMemberName)defaultValue;
            } else if (defaultValue instanceof ArrayList
                  && !((ArrayList)defaultValue).isEmpty()) {
               Object o = ((ArrayList)defaultValue).get(0);
               if (o instanceof OLAPMemberName) {
                  firstDefaultValue = (OLAPMemberName)o;
               }
            }
            ValueItem defaultValueValueItem = translateOLAPMemberNameForCombo(firstDefaultValue);
            defaultValueModel.addElement(defaultValueValueItem);
            defaultValueModel.setSelectedItem(defaultValueValueItem);
         }
      } else {
         // The table shows two columns, the formatted member label and its parent path, read from
         // each row item through the "LABEL" and "VALUE" keys.
         ValueItemsToTableModelAdapter tm = new ValueItemsToTableModelAdapter(
               new ArrayList());
         List columns = new ArrayList();
         ValueItem vi;
         tm.setColumnName(
               RB.getStringResource("olapMemberNameFormattedValue.txt", getLocale()), //$NON-NLS-1$
               0);
         tm.setColumnName(
               RB.getStringResource("olapMemberNameParentPath.txt", getLocale()), //$NON-NLS-1$
               1);
         columns.add("LABEL"); //$NON-NLS-1$
         columns.add("VALUE"); //$NON-NLS-1$
         tm.setColumns(columns);
         if (defaultValueSet && defaultValue != null) {
            vi = null;
            ArrayList defaultValueArray = new ArrayList();
            // A single member is wrapped into a list so both shapes are shown the same way.
            if (defaultValue instanceof ArrayList) {
               defaultValueArray = (ArrayList)defaultValue;
            } else if (defaultValue instanceof OLAPMemberName) {
               defaultValueArray.add(defaultValue);
            }
            // Each OLAPMemberName becomes a row whose label is the member label and whose value
            // and PARENT attribute are the segments split from its unique name; an empty split
            // becomes null. Entries of other types produce no row.
            for (int i = 0; i < defaultValueArray.size(); i++) {
               List path = null;
               if (defaultValueArray.get(i) instanceof OLAPMemberName) {
                  path = ValueProviderUtil
                        .splitOLAPName(((OLAPMemberName)defaultValueArray.get(i))
                              .getUniqueName());
                  if (path.size() == 0) {
                     path = null;
                  }
                  vi = new ValueItem(((OLAPMemberName)defaultValueArray.get(i))
                        .getLabel(), path);
                  vi.setAttribute(ValueItem.PARENT, path);
                  tm.addRow(vi);
                  if (this.promptValues != null && this.defaultValuePrompt != null
                        && defaultValue != null) {
                     // Stores the whole default value, not just the current member, so
                     // promptValues matches the table after the loop.
                     try {
                        this.promptValues.setPromptValue(this.defaultValuePrompt,
                              defaultValue);
                     } catch (InvalidPromptValueException e) {
                        LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(
                              e.getMessage(), e);
                     }
                  }
               }
            }
         }
         this.tableView = new ItemListManagerTableView();
         this.tableView.setName("defaultValuesTable"); //$NON-NLS-1$
         this.tableView.setModel(tm);
         int visibleRowCount = 5;
         this.tableView.setVisibleRowCount(visibleRowCount);
         this.tableView.setShowGrid(false);
         this.tableView.getColumnModel().setColumnMargin(0);
         this.tableView.setGridColor(SystemColor.activeCaptionBorder);
         this.tableView.getTableHeader().setReorderingAllowed(false);
         this.tableView.setColumnHeaderVisible(true);
         this.tableView.setRowHeaderVisible(false);
         this.tableView.setAutoResizeMode(3);
         this.tableView.setOpaque(false);
         // Uses the scroll pane the table view supplies when it has one, otherwise wraps the view
         // in a new one.
         tableScrollPane = this.tableView.getScrollPane();
         if (tableScrollPane == null) {
            tableScrollPane = new JScrollPane();
            tableScrollPane.getViewport().add(this.tableView);
         }
         // An opaque viewport with the table's background keeps the area below the last row the
         // same color as the rows.
         tableScrollPane.getViewport().setOpaque(true);
         tableScrollPane.getViewport().setBackground(
               this.tableView.getBackground());
      }
      JPanel defaultValuePanel = new JPanel();
      AutoSizingGridLayout defaultValuePanelLayout = new AutoSizingGridLayout(
            2, 1, 10, 5, true, false, true);
      defaultValuePanel.setLayout(defaultValuePanelLayout);
      JLabel defaultValueFormatLabel = new JLabel();
      JPanel defaultValueTextPanel = new JPanel();
      AutoSizingGridLayout defaultValueTextPanelLayout = new AutoSizingGridLayout(
            1, 1, 5, 5, true, true, true);
      defaultValueTextPanelLayout.setRemainderColumn(1);
      defaultValueTextPanel.setLayout(defaultValueTextPanelLayout);
      if (this.selectionType == "Single value") {
         defaultValueFormatLabel.setText(RB
               .getStringResource("defaultValue.txt")); //$NON-NLS-1$
         this.defaultValueCombo = new ComboBox();
         this.defaultValueCombo.setName("defaultValueCombo"); //$NON-NLS-1$
         this.defaultValueCombo.setModel(this.defaultValueModel);
         defaultValueTextPanel.add(this.defaultValueCombo);
      } else {
         defaultValueFormatLabel.setText(RB
               .getStringResource("defaultValuesColon.txt")); //$NON-NLS-1$
         defaultValueTextPanel.add(tableScrollPane);
      }
      JPanel defaultValueButtonPanel = new JPanel();
      AutoSizingGridLayout defaultValueButtonPanelLayout;
      if (this.selectionType == "Single value") {
         defaultValueButtonPanelLayout = new AutoSizingGridLayout(1, 2, 5, 5,
               false, false, true);
      } else {
         defaultValueButtonPanelLayout = new AutoSizingGridLayout(2, 2, 5, 5,
               false, false, true);
      }
      defaultValueButtonPanelLayout.setRemainderColumn(1);
      defaultValueButtonPanel.setLayout(defaultValueButtonPanelLayout);
      // The Set button starts disabled; actionPerformed enables it once a non-blank location is
      // known and the data item combo has a selection.
      this.defaultValueButton = new JButton(RB.getStringResource("set.txt")); //$NON-NLS-1$ 
      this.defaultValueButton.setEnabled(false);
      this.defaultValueButton.addActionListener(this);
      defaultValueButtonPanel.add(this.defaultValueButton);
      // The Delete button exists only for multiple selection and is enabled only while the table
      // holds rows.
      if (this.selectionType != "Single value") {
         this.clearDefaultValueButton = new JButton(
               RB.getStringResource("delete.txt")); //$NON-NLS-1$
         this.clearDefaultValueButton.addActionListener(this);
         defaultValueButtonPanel.add(this.clearDefaultValueButton);
         clearDefaultValueButton.setEnabled(tableView.getModel().getRowCount() > 0);
      }
      JPanel defaultValueCombinedPanel = new JPanel();
      AutoSizingGridLayout defaultValueCombinedPanelLayout = new AutoSizingGridLayout(
            1, 2, 5, 5, true, false, true);
      defaultValueCombinedPanelLayout.setRemainderColumn(1);
      defaultValueCombinedPanel.setLayout(defaultValueCombinedPanelLayout);
      defaultValueCombinedPanel.add(defaultValueTextPanel);
      defaultValueCombinedPanel.add(defaultValueButtonPanel);
      defaultValuePanel.add(defaultValueFormatLabel);
      defaultValuePanel.add(defaultValueCombinedPanel);
      this.add(defaultValuePanel);
   }

   /**
    * Refills the data item combo with every item of the information map at dataSourceLocation,
    * listed by an InfoMapItemsValueProvider over the full range (start 0, count -1). An empty list
    * puts only the placeholder in the combo. With an ID, every item is still added and the last
    * one whose value equals the ID is selected: for OLAP sources the item value itself is
    * compared, for others the column name of its DataSourceColumnInterface value. Lookup errors
    * are logged and leave the combo as far as it was filled.
    */
   private void populateDataItemCombo(String dataItemID) {
      try {
         InfoMapItemsValueProvider infoMapValueItemsValueProvider = new InfoMapItemsValueProvider();
         infoMapValueItemsValueProvider.setInfoMapUrl(this.dataSourceLocation);
         infoMapValueItemsValueProvider.setDataProvider(this.dataProvider);
         // The model is cleared before the provider check, so a missing provider leaves an empty
         // combo rather than the items of a previous source.
         this.dataItemModel.removeAllElements();
         if (this.dataProvider == null) {
            return;
         }
         List listValues = (List)infoMapValueItemsValueProvider.getValues(this.locale,
               ValueType.LIST, 0, -1);

         if (listValues.size() == 0) {
            this.dataItemModel.addElement(OLAPMemberNamePanel.noDataItemsValueItem);
            return;
         } else {
            if (dataItemID == null) {
               Iterator iter = listValues.iterator();
               // Without an ID the first added element becomes the selection of the emptied
               // DefaultComboBoxModel, which in turn fires actionPerformed.
               while (iter.hasNext()) {
                  this.dataItemModel.addElement(iter.next());
               }
            } else {
               ValueItem valueSelectedItem = null;
               Iterator iter = listValues.iterator();
               while (iter.hasNext()) {
                  ValueItem valueItem = (ValueItem)iter.next();
                  Object valueItemValue = null;
                  if (((DataProvider)this.dataProvider)
                        .isOLAP(this.dataSourceLocation)) {
                     valueItemValue = valueItem.getValue();
                  } else {
                     valueItemValue = ((DataSourceColumnInterface)valueItem
                           .getValue()).getColumnName();
                  }
                  if (valueItemValue != null && dataItemID.equals(valueItemValue)) {
                     valueSelectedItem = valueItem;
                  }
                  this.dataItemModel.addElement(valueItem);
               }
               if (valueSelectedItem != null) {
                  this.dataItemCombo.setSelectedItem(valueSelectedItem);
               }
            }
         }
         // Reached only after a non-empty list was added; the empty-list path returns early and
         // leaves the enabled state unchanged.
         this.dataItemCombo.setEnabled(true);
         this.dataItemLabel.setEnabled(true);
      } catch (ValueProviderException e) {
         LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(e.getMessage(), e);
      } catch (ServerConnectionException sce) {
         LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(sce.getMessage(), sce);
      }
   }

   /**
    * Lets the user choose default members in a dialog built around a ValuePicker over the members
    * of the selected data item. The picker is preloaded with the current default, given as unique
    * names, and on OK the chosen items are converted to OLAPMemberName objects, stored under
    * defaultValuePrompt, and shown again in the table or combo.
    */
   private void showDefaultValueSelector() {
      setContentsValid(true); // remove any error and clear panel
      String dialogTitle = RB.getStringResource("defaultValueBorder.txt"); //$NON-NLS-1$
      JFrame frame = Util.getParentFrame(this);
      DataItem selectedDataItem = getValueDataItem();
      // The mode code depends on the selection type: 303 for "Single value", 301 for "Multiple
      // values" and 302 for "Multiple ordered values"; the last two also turn on multiselect.
      int selectionMode = 303;
      int maxItems = -1;
      boolean multiselect = false;
      if (this.selectionType == "Multiple values") {
         selectionMode = 301;
         multiselect = true;
      }
      if (this.selectionType == "Multiple ordered values") {
         selectionMode = 302;
         multiselect = true;
      }
      ValueProviderInterface valuePickerProvider = new OLAPDataItemValueProvider(
            selectedDataItem);
      // When the data source has no data items the dialog is not shown; the user gets a "no data
      // items" message instead.
      if (dataItemCombo.getSelectedItem() == OLAPMemberNamePanel.noDataItemsValueItem) {
         if (getGenericErrorHandler() != null) {
            getGenericErrorHandler().handleError(
                  PromptUtility.getParentFrame(communicator, this),
                  new Message(RB.getStringResource("noDataItems.txt")), //$NON-NLS-1$
                  null);
         }
         return;
      }
      ValuePicker valuePicker = new ValuePicker(valuePickerProvider,
            402, selectionMode,
            false, 100, getLocale());
      // The special values come from the definition built by the last getPromptDefinition call;
      // before that call the field is null, the instanceof test fails and no special values are
      // offered.
      if (OLAPMemberNameDefinition instanceof SupportedSpecialValuesInterface) {
         SupportedSpecialValues supportedSpecialValues = ((SupportedSpecialValuesInterface)
               this.OLAPMemberNameDefinition).getSupportedSpecialValues();
         valuePicker.setSupportedSpecialValues(
               PromptUtility.refineSpecialValues(supportedSpecialValues));
      }
      if (multiselect) {
         valuePicker.setBrowseMode(600);
      } else {
         valuePicker.setBrowseMode(601);
      }
      try {
         if (multiselect
               && promptValuesValueCount.isPromptValueAvailable(promptMaxValueCount)) {
            Integer maxValueCount = (Integer)promptValuesValueCount
                  .getPromptValue(promptMaxValueCount);
            if (maxValueCount != null) {
               maxItems = maxValueCount.intValue();
            }
         }
      } catch (PromptValueNotFoundException pvnfe) {
      }
      try {
         if (this.dataSource != null && this.defaultValuePrompt != null) {
            defaultValuePrompt.setDataSource(this.dataSource);
         }
         // The picker works on unique names, so stored OLAPMemberNameInterface values, alone or
         // inside a collection, are turned into their unique names; other values are passed
         // through unchanged.
         if (promptValues.isPromptValueAvailable(defaultValuePrompt)) {
            Object value = promptValues.getPromptValue(defaultValuePrompt);
            if (value instanceof OLAPMemberNameInterface) {
               OLAPMemberNameInterface olapMember = (OLAPMemberNameInterface)value;
               valuePicker.setValue(olapMember.getUniqueName());
            } else if (value instanceof Collection) {
               Collection collectionOfValues = (Collection)value;
               Collection newValues = new ArrayList(collectionOfValues.size());
               Iterator iter = collectionOfValues.iterator();
               Object colValue;
               while (iter.hasNext()) {
                  colValue = iter.next();
                  if (colValue instanceof OLAPMemberNameInterface) {
                     newValues.add(((OLAPMemberNameInterface)colValue)
                           .getUniqueName());
                  } else {
                     newValues.add(colValue);
                  }
               }
               valuePicker.setValue(newValues);
            } else {
               valuePicker.setValue(value);
            }
         }
      } catch (PromptValueNotFoundException e) {
         // do nothing, the value picker will be empty
      }
      OkEnabledOptionsDialog dialog = new OkEnabledOptionsDialog(frame,
            dialogTitle, true);
      dialog.setPanel(valuePicker);
      dialog.setTitle(dialogTitle);
      dialog.setIgnoreContentsValid(true);
      if (multiselect) {
         dialog.setPreferredSize(new Dimension(550, 400));
      } else {
         dialog.setPreferredSize(new Dimension(250, 400));
      }
      dialog.pack();
      Util.centerOver(dialog, frame);
      dialog.setVisible(true);
      // Results are read only when the dialog reports that it was not cancelled; a cancelled
      // dialog leaves the stored default and the UI untouched.
      if (!dialog.wasCancelled()) {
         List selectedItems = new Vector();
         if (this.promptValues != null && this.defaultValuePrompt != null) {
            List selItems = valuePicker.getSelectedItems();
            List selectedOLAPMemberNames = new ArrayList();
            int size = selItems.size();
            if (selItems != null && size > 0) {
               Object value = null;
               for (int i = 0; i < size; i++) {
                  if (selItems.get(i) instanceof ValueItem) {
                     value = ((ValueItem)selItems.get(i)).getValue();
                     // A String value is the member's unique name; it is wrapped into an
                     // OLAPMemberName together with the picker's label and the panel locale, while
                     // values of other types are stored as they are.
                     if (value instanceof String) {
                        OLAPMemberName olapMember = new OLAPMemberName(null, (String)value,
                              ((ValueItem)selItems.get(i)).getLabel(),
                              getLocale());
                        selectedOLAPMemberNames.add(olapMember);
                     } else {
                        selectedOLAPMemberNames.add(value);
                     }
                  }
               }
            }
            // An empty selection leaves the earlier default in place; a value rejected by
            // promptValues is ignored.
            if (selectedOLAPMemberNames != null && selectedOLAPMemberNames.size() > 0) {
               try {
                  this.promptValues.setPromptValue(this.defaultValuePrompt,
                        selectedOLAPMemberNames);
               } catch (InvalidPromptValueException e) {
               }
            }
         }
         try {
            // The UI is rebuilt from what promptValues actually holds, so a stored list and a
            // stored single value are both handled.
            if (this.promptValues != null && promptValues.isPromptValueAvailable(defaultValuePrompt)) {
               Object[] array = {promptValues.getPromptValue(defaultValuePrompt)};
               if (array[0] instanceof List) {
                  selectedItems = (List)array[0];
               } else {
                  selectedItems.add(array[0]);
               }
            }
         }
         catch(PromptValueNotFoundException e) {
            // do nothing, the selectedItems Vector is already empty
         }
         if (selectedItems != null && selectedItems.size() > 0) {
            // For multiple selection every row is deleted, from the last index down so the
            // remaining indexes stay valid, and the table is refilled in selection order with the
            // parent path split from each unique name.
            if (this.selectionType != "Single value") {
               for (int i = tableView.getModel().getRowCount() - 1; i >= 0; i--) {
                 ((ValueItemsToTableModelAdapter) tableView.getModel()).deleteRow(i);
               }
               for (int i = 0; i < selectedItems.size(); i++) {
                  Object selectedObject = selectedItems.get(i);
                  ValueItem selectedItem = null;
                  if (selectedObject instanceof ValueItem) {
                        selectedItem = (ValueItem)selectedObject;
                  } else if (selectedObject instanceof OLAPMemberName) {
                        List path = ValueProviderUtil
                              .splitOLAPName(((OLAPMemberName)selectedObject)
                                    .getUniqueName());
                        if (path.size() == 0) {
                           path = null;
                        }
                        selectedItem = new ValueItem(((OLAPMemberName)selectedObject)
                              .getLabel(), path);
                        selectedItem.setAttribute(ValueItem.PARENT, path);
                  }
                  ((ValueItemsToTableModelAdapter) this.tableView.getModel())
                     .addRow(selectedItem);
               }
               clearDefaultValueButton.setEnabled(tableView.getModel().getRowCount() > 0);
            } else {
               // For single selection every entry except "none" is removed, scanning backwards,
               // before the first chosen member is added and selected.
               ValueItem defaultValueValueItem = translateOLAPMemberNameForCombo(selectedItems.get(0));
               for (int i = defaultValueModel.getSize() - 1; i >= 0; i--) {
                  Object nextItem = defaultValueModel.getElementAt(i);
                  ValueItem valueItem = translateOLAPMemberNameForCombo(nextItem);
                  if (valueItem != this.noneValueItem) {
                     defaultValueModel.removeElementAt(i);
                  }
               }
               this.defaultValueModel.addElement(defaultValueValueItem);
               this.defaultValueModel
                  .setSelectedItem(defaultValueValueItem);
            }
         }
      }
   }

   /**
    * Converts a default value into a combo entry. An OLAPMemberName becomes its label in the panel
    * locale followed by three spaces and the List text of the segments split from its unique name;
    * for example label L with segments P and Q gives "L   [P, Q]", used as both label and value. A
    * ValueItem passes through unchanged, and anything else, null included, maps to noneValueItem.
    */
   private ValueItem translateOLAPMemberNameForCombo(Object memberName) {
      if (memberName instanceof OLAPMemberName) {
         StringBuffer valueString = new StringBuffer();
         valueString.append(((OLAPMemberName)memberName).getLabel(getLocale()));
         List splitName = ValueProviderUtil
               .splitOLAPName(((OLAPMemberName)memberName).getUniqueName());
         if (splitName.size() != 0) {
            valueString.append("   "); //$NON-NLS-1$
            valueString.append(splitName);
         }
         return new ValueItem(valueString, valueString);
      } else if (memberName instanceof ValueItem) {
         return (ValueItem)memberName;
      } else {
         return this.noneValueItem;
      }
   }

   /**
    * Drops the current default value. It empties the combo (except "none") or the table, then
    * replaces defaultValuePrompt and promptValues with new ones bound to the currently selected
    * data item and data source. The new group is a local variable, so the promptGroup field keeps
    * the group built in createDefaultValueField.
    */
   private void updateDefaultValueSelector() {
      if (this.selectionType == "Single value") {
         int modelSize = this.defaultValueModel.getSize();
         for (int i = 0; i < modelSize; i++) {
            if (this.defaultValueModel.getElementAt(i) != this.noneValueItem) {
               this.defaultValueModel.removeElementAt(i);
            }
         }
      } else {
         clearDefaultValueButton.setEnabled(false);
         for (int i = ((ValueItemsToTableModelAdapter)this.tableView
               .getModel()).getRowCount() - 1; i >= 0; i--) {
            ((ValueItemsToTableModelAdapter)this.tableView.getModel())
            .deleteRow(i);
         }
      }
      TransparentGroup promptGroup = new TransparentGroup();
      this.defaultValuePrompt = new OLAPMemberNameDefinition();
      DataItem selectedDataItem = getValueDataItem();
      if (dataSource != null) {
         defaultValuePrompt.setDataSource(this.dataSource);
      }
      if (selectedDataItem != null) {
         defaultValuePrompt.setDataItem(selectedDataItem);
      }
      if (dataSource != null) {
         defaultValuePrompt.setDataSource(this.dataSource);
      }
      if (this.selectionType != "Single value") {
         defaultValuePrompt.setPromptLabel(RB
               .getStringResource("defaultValuesColon.txt"), locale); //$NON-NLS-1$
         defaultValuePrompt.setMaximumValueCount(Integer.MAX_VALUE);
         if (this.selectionType.equals("Multiple ordered values")) {
            defaultValuePrompt.setSelectionOrdered(true);
         }
      } else {
         defaultValuePrompt.setPromptLabel(RB
               .getStringResource("defaultValue.txt"), locale); //$NON-NLS-1$
      }
      promptGroup.addPromptDefinition(defaultValuePrompt);
      this.promptValues = new PromptValues(promptGroup, null);
   }

   /**
    * Handles three sources: a data item selection, the Set button, which opens the value picker,
    * and the Delete button, which removes the selected table rows from both the table and the
    * stored default list.
    */
   public void actionPerformed(ActionEvent e) {
      if (e.getSource() == this.dataItemCombo) {
         if (this.dataSourceLocation != null
               && this.dataSourceLocation.trim().length() != 0) {
            this.defaultValueButton
                  .setEnabled(this.dataItemCombo.getSelectedItem() != null);
            // oldSelectedDataItem stays null through construction, so the first selection event
            // afterwards counts as a change and also resets the default value.
            if (this.initialized
                  && this.dataItemCombo.getSelectedItem() != this.oldSelectedDataItem) {
               updateDefaultValueSelector();
               this.oldSelectedDataItem = (ValueItem)this.dataItemCombo
                     .getSelectedItem();
            }
         }
      } else if (e.getSource() == this.defaultValueButton) {
         showDefaultValueSelector();
      } else if (e.getSource() == this.clearDefaultValueButton) {
         // getDefaultValue wraps the stored value in a one-element array; deletion happens only
         // when that value is an ArrayList whose positions match the table rows. Selected rows are
         // removed from the highest index down, so with rows 1 and 3 selected, row 3 goes first
         // and index 1 still names the original row.
         int selRows[] = tableView.getSelectedRows();
         Object defaultValues = getDefaultValue();
         ArrayList values = null;
         if (defaultValues instanceof Object[] &&
             ((Object[])defaultValues)[0] instanceof java.util.ArrayList) {
            values = (ArrayList) ((Object[])defaultValues)[0];
         }
         if (values != null) {
            for (int i = selRows.length; i > 0; i--) {
               int selRow = selRows[i-1];
               ((ValueItemsToTableModelAdapter) tableView.getModel()).deleteRow(selRow);
               values.remove(selRow);
            }
            try {
               promptValues.setPromptValue(defaultValuePrompt,values);
            } catch (InvalidPromptValueException ipve) {
               LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(ipve.getMessage(), ipve);
            }
         }
      }
   }

   /**
    * Resolves the data item combo's selection to a DataItem through the provider: an OLAP source
    * looks up the item by the ID string in the entry's value, other sources by the column name of
    * its DataSourceColumnInterface value. It returns null for an empty model, a selection that is
    * not a ValueItem, a null location, or a logged connection failure.
    */
   private DataItem getValueDataItem() {
      DataItem valueDataItem = null;
      if ((this.dataItemModel.getSize() > 0)
            && this.dataItemCombo.getSelectedItem() instanceof ValueItem) {
         try {
            ValueItem valueItem = (ValueItem)this.dataItemCombo
                  .getSelectedItem();
            if (this.dataSourceLocation != null) {
               if (((DataProvider)this.dataProvider)
                     .isOLAP(this.dataSourceLocation)) {
                  valueDataItem = ((DataProvider)this.dataProvider)
                        .getDataItemFromId(this.dataSourceLocation,
                              (String)valueItem.getValue());
               } else {
                  valueDataItem = ((DataProvider)this.dataProvider)
                        .getDataItemFromId(this.dataSourceLocation,
                              ((DataSourceColumnInterface)valueItem.getValue()).getColumnName());
               }
            }
         } catch (ServerConnectionException sce) {
            LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(sce.getMessage(), sce);
         }
         return valueDataItem;
      } else {
         return valueDataItem;
      }
   }

   /**
    * Returns the stored default value wrapped in a one-element Object array, so callers read index
    * 0; null means no value is stored or the lookup failed.
    */
   protected Object getDefaultValue() {
      try {
         if ((this.promptValues == null)
               || (this.promptValues == null)
               || !promptValues.isPromptValueAvailable(this.defaultValuePrompt)) {
            return null;
         } else {
            return new Object[] { promptValues
                  .getPromptValue(this.defaultValuePrompt) };
         }
      } catch (PromptValueNotFoundException e) {
         return null;
      }
   }

   public PromptDefinitionInterface getPromptDefinition() {
      return getPromptDefinition(false);
   }

   /**
    * Builds a new definition on every call through PromptUtility and keeps it in the field. It
    * copies selection settings, data source, selected data item and, only when the UI still shows
    * one, the default value, then min and max counts for multiple selection. A stored value is
    * skipped when the single combo shows "none" or the table is empty. Without a picked data
    * source it reports that error; otherwise it runs validateDefinition. With suppressErrors
    * nothing is reported or marked invalid, but the definition is returned either way.
    */
   public PromptDefinitionInterface getPromptDefinition(boolean suppressErrors) {
      OLAPMemberNameDefinition = (OLAPMemberNameDefinition)PromptUtility
            .newConfiguredPrompt(this.communicator, "OLAPMemberNameDefinition"); //$NON-NLS-1$
      if (this.selectionType != "Single value") {
         OLAPMemberNameDefinition.setMaximumValueCount(Integer.MAX_VALUE);
         if (this.selectionType.equals("Multiple ordered values")) {
            OLAPMemberNameDefinition.setSelectionOrdered(true);
         }
      }
      if (dataSource != null) {
         OLAPMemberNameDefinition.setDataSource(this.dataSource);
      }
      DataItem selectedDataItem = getValueDataItem();
      if (selectedDataItem != null
            && selectedDataItem != OLAPMemberNamePanel.noDataItemsValueItem) {
         OLAPMemberNameDefinition.setDataItem(selectedDataItem);
         if (dataSource != null) {
            OLAPMemberNameDefinition.setDataSource(this.dataSource);
         }
      }
      try {
         if (this.promptValues != null) {
            if (this.selectionType == "Single value") {
               if ((this.defaultValueCombo.getSelectedItem() != this.noneValueItem)
                     && promptValues
                           .isPromptValueAvailable(this.defaultValuePrompt)) {
                  Object defaultValue = promptValues
                        .getPromptValue(this.defaultValuePrompt);
                  OLAPMemberNameDefinition
                        .setDefaultValue(defaultValue);
               }
            } else {
               if (this.tableView.getRowCount() > 0
                     && promptValues
                           .isPromptValueAvailable(this.defaultValuePrompt)) {
                  Object defaultValue = promptValues
                        .getPromptValue(this.defaultValuePrompt);
                  OLAPMemberNameDefinition
                        .setDefaultValue(defaultValue);
               }
            }
         }
         // Copies the count fields onto the definition; the counts are only read here, never
         // checked against the number of default values.
         if (this.selectionType != "Single value") {
            PromptGroupUtility.setMinValueCountFromPromptValue(
                  this.promptValuesValueCount, this.promptMinValueCount,
                  this.OLAPMemberNameDefinition);
            PromptGroupUtility.setMaxValueCountFromPromptValue(
                  this.promptValuesValueCount, this.promptMaxValueCount,
                  this.OLAPMemberNameDefinition);
         }
      } catch (PromptValueNotFoundException e) {
         LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(e.getMessage(), e);
      }

      if (this.datasourcePicker.getValue() == null && !suppressErrors) {
         firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel"); //$NON-NLS-1$ //$NON-NLS-2$
         if (getGenericErrorHandler() != null) {
            getGenericErrorHandler()
                  .handleError(
                        Util.getParentFrame(this),
                        new Message(
                              RB.getStringResource("noDataSource.txt")), //$NON-NLS-1$
                        null);
         }
         setContentsValid(false);
      } else {
         Collection errors = OLAPMemberNameDefinition.validateDefinition(getLocale());
         if (errors.size() > 0 && !suppressErrors) {
            String errorMessage = PromptUtil.formatErrorMessages(errors);
            firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel"); //$NON-NLS-1$ //$NON-NLS-2$
            if (getGenericErrorHandler() != null) {
               getGenericErrorHandler().handleError(this,
                     new Message(Strings.padSingleQuotesForMessage(errorMessage)), null);
            }
            // After a failed validation the panel listens to both value sets, so
            // promptValueChanged can clear the invalid state once later edits make the definition
            // valid.
            setContentsValid(false);
            this.promptValues.addPromptValueChangeListener(this);
            if (this.selectionType != "Single value") {
               this.promptValuesValueCount.addPromptValueChangeListener(this);
            }
         }
      }
      return OLAPMemberNameDefinition;
   }

   /**
    * Puts the value from getDefaultValue, still in the one-element array form it returns, onto the
    * definition from the last getPromptDefinition call; nothing changes when no default is stored.
    */
   protected void setDefaultValuesOnDefinition() {
      Object selectedDefaultValue = getDefaultValue();
      if (selectedDefaultValue != null) {
         OLAPMemberNameDefinition
               .setDefaultValue(selectedDefaultValue);
      }
   }

   public void propertyChange(PropertyChangeEvent e) {
   }

   /**
    * Called by the data source picker when its value changes. A non-null source replaces
    * dataSource and dataSourceLocation and is given to defaultValuePrompt; a null one leaves
    * dataSource unchanged but clears the location.
    */
   public void valueChanged(ChangeEvent e) {
      DataSourceInterface dataSource = (DataSourceInterface)this.datasourcePicker
            .getValue();
      this.dataSourceLocation = null;
      if (dataSource != null) {
         this.dataSourceLocation = dataSource.getDataSourceLocation();
         this.dataSource = dataSource;
         if (this.defaultValuePrompt != null) {
            this.defaultValuePrompt.setDataSource(dataSource);
         }
      }
      // With a usable location the combo is refilled without preselection, which selects the first
      // item, and the default value is reset when that selection differs from the last one seen.
      // Without one the "dataSourceValid" property changes from true to false.
      if (dataSource != null && this.dataSourceLocation != null
            && this.dataSourceLocation.trim().length() != 0) {
         this.dataItemCombo.setEnabled(true);
         this.dataItemLabel.setEnabled(true);
         populateDataItemCombo(null);
         this.defaultValueButton
               .setEnabled(this.dataItemCombo.getSelectedItem() != null);
         if (this.initialized
               && this.dataItemCombo.getSelectedItem() != this.oldSelectedDataItem) {
            updateDefaultValueSelector();
            this.oldSelectedDataItem = (ValueItem)this.dataItemCombo
                  .getSelectedItem();
         }
      } else {
         firePropertyChange("dataSourceValid", Boolean.TRUE, Boolean.FALSE); //$NON-NLS-1$
      }
      // Set to true to remove any previous error and clear the panel
      setContentsValid(true);
   }

   public void editingStopped(ChangeEvent e) {
   }

   public void editingStarted(ChangeEvent e) {
   }

   public void valueModified(ChangeEvent e) {
   }

   /**
    * Re-runs validation of the definition from the last getPromptDefinition call and marks the
    * panel valid only when no errors remain; it is registered as a listener only after a failed
    * validation.
    */
   public void promptValueChanged(PromptValueChangeEventInterface event) {
      Collection errors = OLAPMemberNameDefinition.validateDefinition(getLocale());
      if (errors.size() > 0) {
         setContentsValid(false);
      } else {
         setContentsValid(true);
      }
   }
}
