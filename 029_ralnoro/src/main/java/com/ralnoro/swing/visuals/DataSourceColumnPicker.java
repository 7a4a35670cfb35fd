/*
 * Provides a Swing editor for choosing one or more data source columns, either from a fixed list
 * of data sources or from tables and information maps browsed on the server. In single selection
 * mode it shows a value picker with a browse button; in the two multiple modes it shows a list
 * editor whose Add button opens the same selection dialog through selectColumns. Column lists come
 * from a ValueProviderAdapter that wraps one provider per data source, filters items by the
 * allowed data source and column type masks, and tags each item with its data source name. Inner
 * editor events and global focus changes become this component's own EditorListener events, and
 * ignoreEvents suppresses the echoes while the value is set in code. Every constructor runs init
 * first, because init builds the shared map, adapters and listeners that createUI and the provider
 * updates rely on.
 */
package com.ralnoro.swing.visuals;

import com.ralnoro.actionprovider.ActionOrderList;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.SwingActionProvider;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.datatypes.DataSourceColumnType;
import com.ralnoro.datatypes.DataSourceType;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.models.datasources.BaseDataSource;
import com.ralnoro.models.datasources.DataSourceColumnInterface;
import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.models.itemlistmanager.ItemListManagerViewerInterface;
import com.ralnoro.prompts.DataProviderInterface;
import com.ralnoro.prompts.DynamicPromptValueContext;
import com.ralnoro.prompts.DynamicValueProviderInterface;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.ViewQueryCacheInterface;
import com.ralnoro.prompts.definitions.TextDefinition;
import com.ralnoro.prompts.groups.PromptGroup;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.prompts.valueprovider.dynamic.BasePromptDynamicValueProvider;
import com.ralnoro.prompts.valueprovider.dynamic.DataProvider;
import com.ralnoro.prompts.valueprovider.dynamic.PromptDataProviderInterface;
import com.ralnoro.prompts.valueprovider.dynamic.iq.InfoMapItemsValueProvider;
import com.ralnoro.prompts.valueprovider.dynamic.workspace.ColumnNamesValueProvider;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.prompt.UserContextEnabledObject;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.storage.exception.ServerConnectionException;
import com.ralnoro.storage.valueprovider.StaticValueProvider;
import com.ralnoro.storage.valueprovider.ValueProviderException;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.storage.valueprovider.ValueType;
import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface;
import com.ralnoro.swing.models.remotefileselector2.MutableFileFilterInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector2.informationservices.InformationServicesFileMetadata;
import com.ralnoro.swing.visuals.remotefileselector2.InformationServicesSelectorPanel;
import com.ralnoro.swing.visuals.remotefileselector2.RemoteFileComponentInterface;
import com.ralnoro.swing.visuals.tableview.DefaultTableCellRenderer;
import com.ralnoro.swing.visuals.tableview.SortHeaderRenderer;
import com.ralnoro.swing.visuals.tableview.TableView;
import com.ralnoro.swing.visuals.tableview.TableViewUtil;
import com.ralnoro.swing.visuals.util.ChangeCursorCommand;
import com.ralnoro.table.MutableTableColumnsInterface;
import com.ralnoro.table.SortException;
import com.ralnoro.table.SortableInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.ListFactory;
import com.ralnoro.util.Strings;
import com.ralnoro.util.Util;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.errorhandlers.GenericErrorHandlerInterface;
import com.ralnoro.util.errorhandlers.JOptionPaneErrorHandler;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.Resources;
import com.ralnoro.visuals.adapters.EqualSpacePartitioner;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.SystemColor;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.FocusManager;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;
import javax.swing.event.MouseInputAdapter;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

/**
 * This class represents a UI which allows a user to select a 
 * data source column and is intended to be used as an editor.
 *
 */
@SASScope
public class DataSourceColumnPicker extends JComponent implements
        EditorInterface, EditorListener, ActionListener 
{
    private static final long serialVersionUID = -4266846382290931710L;

    /**
     * Manages selection of a single value.
     */
    public static final int SINGLE_SELECTION = 300;
    
    /**
     * Manages selection of multiple values.
     */
    public static final int MULTIPLE_SELECTION = 301;
    
    /**
     * Manages an ordered selection of multiple values.
     */
    public static final int ORDERED_MULTIPLE_SELECTION = 302;
    
    /**
     * String key used as an attribute key on ValueItem objects
     * to store the name of the data source (for use in disambiguating
     * description).
     */
    private static final String DATA_SOURCE_COLUMN = "DATA_SOURCE_COLUMN";
    
    /**
     * Resource bundle key prefix.
     */
    public static final String RB_KEY = "DataSourceColumnPicker.";
    
    /**
     * In the multiple selection modes this is the table of chosen columns. It is null in single
     * selection mode, where mainValuePicker and browseButton are used instead; createUI rebuilds
     * all three on each mode or data source change.
     */
    private ValueListEditor listEditor;
    private ValuePicker mainValuePicker;
    /**
     * Feeds mainValuePicker. createUI creates it only when it is absent and keeps it across
     * rebuilds, so its providers survive a mode switch.
     */
    private ValueProviderAdapter mainVPAdapter;
    private JButton browseButton;
    
    /**
     * Filled lazily by getDataProvider from userContext when no provider is passed to a
     * constructor.
     */
    private DataProviderInterface dataProvider;
    private UserContextInterface userContext;
    /**
     * Bit mask of data source types the browse dialog may offer, or -1 for all;
     * isDataSourceTypeAllowed tests against it.
     */
    private long allowedDataSources;
    /**
     * Bit mask of column types that filterColumns keeps, or -1 for all; isColumnTypeAllowed tests
     * against it.
     */
    private long allowedColumnTypes;
    private int selectionType;
    private boolean allowMultipleDataSources;
    /**
     * Fixed data sources to pick from. When non-empty, the dialog shows a combo of them instead of
     * the server file panel, and items are checked by membership in this list.
     */
    private List dataSources;
    /**
     * Upper limit passed to every inner picker and list editor; init sets -1.
     */
    private int maxColumns;
    
    /**
     * Feeds the dialog's valuePicker and holds the provider for whichever data source is selected
     * in the combo or the file panel.
     */
    private ValueProviderAdapter vpAdapter;
    /**
     * Cached providers for the dialog's current table or information map. updateValueProvider
     * keeps at most one of the two set and clears the other when the data source type switches.
     */
    private ValueProviderInterface infoMapItemsValueProvider;
    private ValueProviderInterface columnNameValueProvider;
    
    /**
     * Value picker inside the selection dialog; created on the first selectColumns call and reused
     * afterwards.
     */
    private ValuePicker valuePicker;
    /**
     * Combo of the fixed data sources, built lazily by selectColumns and reset to null by
     * setDataSources so it is rebuilt from the new list.
     */
    private ComboBox dataSourceCombo;
    /**
     * Ordered map from each fixed data source to its value provider, or to null until
     * updateValueProvider builds one.
     */
    private Map vpMap;
    
    /**
     * Set when loading column values fails outside a browse; setEnabled then keeps the browse
     * button disabled.
     */
    private boolean errorMode;
    /**
     * True while the browse button's action runs, so load failures inside the dialog do not switch
     * on errorMode.
     */
    private boolean browsing;
    
    /**
     * Listens to the file panel and its view component for view type changes and file selections.
     */
    private PropertyChangeListener propertyListener;
    /**
     * The view component the propertyListener is currently attached to, kept so the listener can
     * be detached when the view type changes.
     */
    private RemoteFileComponentInterface viewComp;
    /**
     * Server file selector shown in the dialog when there are no fixed data sources; setting it to
     * null forces a rebuild with new file type filters.
     */
    private InformationServicesSelectorPanel panel;
    /**
     * The open selection dialog, or null; the focus listener treats focus inside it as focus
     * inside this editor.
     */
    private OptionsDialog dialog = null;
    
    /**
     * Global focus-owner listener that starts and stops editing as focus enters or leaves this
     * editor and its dialog.
     */
    protected PropertyChangeListener focusListener;
    /**
     * isEditing makes editingStarted fire once per editing session; valueModified does the same
     * for valueModified events until the next value change or editing stop.
     */
    private boolean isEditing;
    private boolean valueModified;
    
    private DataSourceColumnRendererHandler rendererHandler;
    /**
     * While true, valueChanged events from the inner editors are not passed on, so setting the
     * value in code fires no valueChanged of its own.
     */
    private boolean ignoreEvents;
    
    private GenericErrorHandlerInterface errorHandler;
    /**
     * Applies the wait cursor to components during slow loads; each user calls undoAll in a
     * finally block to restore them.
     */
    private ChangeCursorCommand changeCursorCommand;

    /**
     * The list of listeners for this component.
     */
    private EventListenerList listenerList = new EventListenerList();

    /**
     * The event which should be reused between listeners. 
     */
    protected transient ChangeEvent changeEvent = null;
    
    /**
     * Constructor. Allows tables and information maps.
     * @param userContext {@link UserContextInterface} for this component.
     */
    public DataSourceColumnPicker(UserContextInterface userContext) {
        // 5L equals 1L | 4L, so isDataSourceTypeAllowed accepts types 1 and 4, the types the code
        // handles as tables and information maps; -1 lets every column type through.
        this(userContext, 5L, -1);
    }
    
    /**
     * Constructor. 
     * @param userContext {@link UserContextInterface} for this component.
     * @param allowedDataSources The data source types this user is allowed to see. Can be OR'd together.
     * @param allowedColumnTypes The types of columns to be allowed. Can be OR'd together.
     */
    public DataSourceColumnPicker(UserContextInterface userContext, 
                                  long allowedDataSources, 
                                  long allowedColumnTypes) 
    {
        // No fixed data sources here, so the dialog browses the server filtered by the allowed
        // data source mask.
        init(userContext, null, allowedDataSources, allowedColumnTypes);
    }
    
    /**
     * Constructor.
     * @param userContext {@link UserContextInterface} for this component.
     * @param dataSources a list of {@link DataSourceInterface}s that the component should use.
     */
    public DataSourceColumnPicker(UserContextInterface userContext, List dataSources)
    {
        // -1 allows every column type.
        this(userContext, dataSources, -1);
    }
    
    /**
     * Constructor.
     * @param userContext {@link UserContextInterface} for this component.
     * @param dataSources a list of {@link DataSourceInterface}s that the component should use.
     * @param allowedColumnTypes The types of columns to be allowed. Can be OR'd together.
     */
    public DataSourceColumnPicker(UserContextInterface userContext, List dataSources, long allowedColumnTypes)
    {
        // Stored before init, but initValueProviders needs the vpMap that init creates, so it must
        // run after init.
        this.dataSources = dataSources;
        // -1 for the data source mask, because fixed data sources are checked by list membership
        // in isValueItemAllowed instead of by type.
        init(userContext, null, -1, allowedColumnTypes);
        initValueProviders();
    }
    
    /**
     * Constructor. Allows tables and information maps.
     * @param userContext {@link UserContextInterface} for this component.
     * @param dataProvider {@link DataProviderInterface} to be used to communicate with server.
     */
    public DataSourceColumnPicker(UserContextInterface userContext, DataProviderInterface dataProvider) {
        this(userContext, dataProvider, 5L, -1);
    }
    
    /**
     * Constructor. 
     * @param userContext {@link UserContextInterface} for this component.
     * @param dataProvider {@link DataProviderInterface} to be used to communicate with server.
     * @param allowedDataSources The data source types this user is allowed to see. Can be OR'd together.
     * @param allowedColumnTypes The types of columns to be allowed. Can be OR'd together.
     */
    public DataSourceColumnPicker(UserContextInterface userContext, 
                                  DataProviderInterface dataProvider,
                                  long allowedDataSources, 
                                  long allowedColumnTypes) 
    {
        // With a data provider given, getDataProvider returns it instead of building one from the
        // user context.
        init(userContext, dataProvider, allowedDataSources, allowedColumnTypes);
    }
    
    /**
     * Constructor.
     * @param userContext {@link UserContextInterface} for this component.
     * @param dataProvider {@link DataProviderInterface} to be used to communicate with server.
     * @param dataSources a list of {@link DataSourceInterface}s that the component should use.
     */
    public DataSourceColumnPicker(UserContextInterface userContext, DataProviderInterface dataProvider, List dataSources)
    {
        this(userContext, dataProvider, dataSources, -1);
    }
    
    /**
     * Constructor.
     * @param userContext {@link UserContextInterface} for this component.
     * @param dataProvider {@link DataProviderInterface} to be used to communicate with server.
     * @param dataSources a list of {@link DataSourceInterface}s that the component should use.
     * @param allowedColumnTypes The types of columns to be allowed. Can be OR'd together.
     */
    public DataSourceColumnPicker(UserContextInterface userContext, DataProviderInterface dataProvider, List dataSources, long allowedColumnTypes)
    {
        this.dataSources = dataSources;
        init(userContext, dataProvider, -1, allowedColumnTypes);
        // Same order as the constructor without a data provider: init creates vpMap before
        // initValueProviders fills it.
        initValueProviders();
    }

    /**
     * Fills the provider map from the fixed data sources and builds the main picker's providers.
     */
    private void initValueProviders()
    {
        // With no fixed data sources the main picker gets no providers here; setValue or a browse
        // supplies them later.
        if (dataSources != null && !dataSources.isEmpty())
        {
            Iterator iter = dataSources.iterator();
            while (iter.hasNext())
            {
                // A null value marks the provider as not built yet; updateValueProvider creates it
                // and stores it back in the map.
                vpMap.put(iter.next(), null);
            }
            // Loads the columns of every fixed data source into the single selection picker at
            // once; the picker exists because init always starts in single selection mode.
            updateValueProvider(mainValuePicker, mainVPAdapter, vpMap);
        }
    }

    /**
     * Initialize this component.
     * @param userContext {@link UserContextInterface} for this component.
     * @param dataProvider {@link DataProviderInterface} to be used to communicate with server.
     * @param allowedDataSources The data source types this user is allowed to see. Can be OR'd together.
     * @param allowedColumnTypes The types of columns to be allowed. Can be OR'd together.
     */
    private void init(UserContextInterface userContext, DataProviderInterface dataProvider, long allowedDataSources, long allowedColumnTypes) 
    {
        this.userContext = userContext;
        this.dataProvider = dataProvider;
        // When no user context is given, the one carried by the data provider is borrowed, so
        // server calls and logging still have a session.
        if ((this.userContext == null) && (dataProvider instanceof UserContextEnabledObject))
        {
            this.userContext = ((UserContextEnabledObject) dataProvider).getUserContext();
        }
        this.maxColumns = -1;
        this.allowedDataSources = allowedDataSources;
        this.allowedColumnTypes = allowedColumnTypes;
        // One wait-cursor command is shared by all loading steps; each step applies it to the
        // components it touches and undoes them all at the end.
        changeCursorCommand = new ChangeCursorCommand(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // LinkedHashMap keeps the data sources in the order given, which is the order their
        // providers are listed and their columns loaded.
        vpMap = new LinkedHashMap();
        allowMultipleDataSources = false;
        // Created after dataProvider is assigned because the adapter's constructor calls
        // getDataProvider.
        vpAdapter = new ValueProviderAdapter();
        selectionType = SINGLE_SELECTION;
        rendererHandler = new DataSourceColumnRendererHandler();
        // Without a user context logFactory stays null.
        if (userContext != null) {
            try {
                logFactory = new ServicesLogFactory(userContext.getSessionContext());
            } catch (RemoteException ex) {
                // If the session context cannot be fetched, logging falls back to a factory built
                // without one.
                logFactory = new ServicesLogFactory();
            }
        }
        // The default handler shows messages in option panes relative to this editor;
        // setErrorHandler can replace it.
        errorHandler = new JOptionPaneErrorHandler(this);
        isEditing = false;
        // Registered with the global FocusManager in addListeners, so it sees focus changes
        // anywhere in the application, not only in this component.
        focusListener = new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt)
            {
                String propName = evt.getPropertyName();
                if (propName.equals("focusOwner"))
                {
                    Component comp = FocusManager.getCurrentManager().getFocusOwner();
                    
                    // disregard the event when the focus owner is null
                    // (which is likely to happen when internal component loses focus during layout)
                    if (comp != null)
                    {
                        // Focus changes only count while this editor sits inside a window.
                        Window currentWindow = SwingUtilities.windowForComponent(DataSourceColumnPicker.this);
                        if (currentWindow != null)
                        {
                            // Focus inside this editor or inside its open selection dialog both
                            // count as editing, so opening the dialog does not end the edit.
                            boolean owner = SwingUtilities.isDescendingFrom(comp, DataSourceColumnPicker.this) 
                                            || (dialog != null && SwingUtilities.isDescendingFrom(comp, dialog));
                            
                            if (owner)
                            {
                                if (!isEditing)
                                {
                                    isEditing = true;
                                    fireEditingStarted();
                                }
                            }
                            // only fire editing stopped if the component that took focus is in the
                            // same Window ancestor as the DataSourceColumnPicker
                            else if (isEditing && (currentWindow == SwingUtilities.getWindowAncestor(comp)))
                            {
                                // Since the Focus notification is sent when the mouse is 
                                // being pressed, the mouse could also be located above a popup.  Any listeners
                                // that edit on editingStopped could pop up another dialog when the mouse is released.
                                // Processing it later on the Event Dispatching Thread handles this case.
                                SwingUtilities.invokeLater(new Runnable() {
                                    public void run()
                                    {
                                        // Resetting valueModified lets the next editing session
                                        // report valueModified again.
                                        isEditing = false;
                                        valueModified = false;
                                        fireEditingStopped();
                                    }
                                });
                            }
                        }
                    }
                }
            }
        };
        
        propertyListener = new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt)
            {
                String propName = evt.getPropertyName();
                if (propName.equals("viewType"))
                {
                    // Switching the view type replaces the panel's view component, so the listener
                    // moves from the old component to the new one.
                    if (viewComp != null)
                    {
                        viewComp.removePropertyChangeListener(propertyListener);
                    }
                    viewComp = panel.getViewComponent();
                    panel.getViewComponent().addPropertyChangeListener(propertyListener);
                }
                else if (propName.equals("selections") && panel != null)
                {
                    // Only the first selected item is used; selectColumns turns multi selection
                    // off on the panel.
                    List items = panel.getSelectedItemObjects();
                    if (items != null && items.size() > 0)
                    {
                        RemoteFileMetadataInterface file = (RemoteFileMetadataInterface)items.get(0);
                        // Folders are skipped, so moving through folders does not reload columns.
                        if (!file.isFolder()) {
                            if (file instanceof InformationServicesFileMetadata)
                            {
                                try
                                {
                                    String type = ((InformationServicesFileMetadata)file).getSmartType();
                                    // Items without a smart type are ignored.
                                    if (type != null)
                                    {
                                        // Disabled while the columns load and re-enabled in the
                                        // finally block, also when the type is unrecognised or
                                        // loading throws.
                                        valuePicker.setEnabled(false);
                                        // Coerces the file location into a data source and sets
                                        // its type from the smart type, so updateValueProvider
                                        // picks the matching provider. A smart type matching
                                        // neither pair leaves the type as coerced.
                                        DataSourceInterface ds = (DataSourceInterface)DataSourceType.DEFAULT_INSTANCE.coerceValue(file.getLocation(), getLocale());
                                        if ("InformationMap.Relational".equals(type) ||
                                            "InformationMap".equals(type))
                                        {
                                            // information map
                                            ((BaseDataSource)ds).setDataSourceType(4L);
                                        }
                                        
                                        // do table type even if it isn't relational
                                        else if ("PhysicalTable".equals(type) ||
                                                 "Table".equals(type))
                                        {
                                            // table
                                            ((BaseDataSource)ds).setDataSourceType(1L);
                                        }
                                        
                                        // Loads the selected source's columns into the dialog
                                        // picker, then restores the column layout of its browse
                                        // and target tables.
                                        updateValueProvider(valuePicker, vpAdapter, ds);
                                        setColumnsOnVP();
                                    }
                                }
                                finally
                                {
                                    valuePicker.setEnabled(true);
                                }
                            }
                        }
                    }
                }
            }
        };
        createUI();
    }
    
    /**
     * {@inheritDoc}
     */
    public void setEnabled(boolean enabled)
    {
        // The browse button stays disabled while errorMode is set, even when the editor as a whole
        // is enabled.
        super.setEnabled(enabled);
        if (listEditor != null)
        {
            listEditor.setEnabled(enabled);
        }
        if (mainValuePicker != null)
        {
            mainValuePicker.setEnabled(enabled);
        }
        if (browseButton != null)
        {
            browseButton.setEnabled(enabled && !errorMode);
        }
    }

    /**
     * Points the adapter at the provider for one data source and reloads the picker when that
     * changes. Tables and information maps each keep one cached provider: switching to the other
     * type drops the cached one, and the same type with a new location only swaps the URL and
     * forces a reload. A null data source, or one of another type, leaves the adapter with no
     * provider.
     */
    private void updateValueProvider(ValuePicker picker, ValueProviderAdapter adapter, DataSourceInterface dataSource)
    {
        try
        {
            // Each component in the chain gets the wait cursor; getWindowAncestor returns null for
            // a picker that is not yet in a window.
            Component comp = SwingUtilities.getWindowAncestor(picker);
            if (comp != null)
            {
                changeCursorCommand.apply(comp);
            }
            if (picker != null)
            {
                changeCursorCommand.apply(picker);
            }
            // The file panel and its view get the wait cursor too, since a file selection there
            // triggers this load.
            if (panel != null)
            {
                changeCursorCommand.apply(panel);
                if (panel.getViewComponent() != null)
                {
                    changeCursorCommand.apply(panel.getViewComponent());
                }
            }
            
            boolean reloadNeeded = false;
            ValueProviderInterface vp = null;
            
            if (dataSource != null)
            {
                // table
                if (dataSource.getDataSourceType() == 1L)
                {
                    // Switching to a table drops the information map provider, so a later switch
                    // back builds a new one.
                    infoMapItemsValueProvider = null;
                    if (columnNameValueProvider == null)
                    {
                        // The first table builds its provider from the table's location and the
                        // shared data provider.
                        columnNameValueProvider = new ColumnNamesValueProvider(dataSource.getDataSourceLocation());
                        ((BasePromptDynamicValueProvider)columnNameValueProvider).setDataProvider(getDataProvider());
                    }
                    else if (!Strings.equal(dataSource.getDataSourceLocation(), ((ColumnNamesValueProvider)columnNameValueProvider).getSbipUrl(), true, false))
                    {
                        ((ColumnNamesValueProvider)columnNameValueProvider).setSbipUrl(dataSource.getDataSourceLocation());
                        // The adapter still holds the same provider object, so setValueProvider
                        // would report no change; this flag forces the reload for the new
                        // location.
                        reloadNeeded = true;
                    }
                    vp = columnNameValueProvider;
                }
                // information map
                else if (dataSource.getDataSourceType() == 4L)
                {
                    columnNameValueProvider = null;
                    if (infoMapItemsValueProvider == null)
                    {
                        infoMapItemsValueProvider = new InfoMapItemsValueProvider();
                        ((InfoMapItemsValueProvider)infoMapItemsValueProvider).setIsOLAP(false);
                        ((InfoMapItemsValueProvider)infoMapItemsValueProvider).setInfoMapUrl(dataSource.getDataSourceLocation());
                        ((BasePromptDynamicValueProvider)infoMapItemsValueProvider).setDataProvider(getDataProvider());
                    }
                    else if (!Strings.equal(dataSource.getDataSourceLocation(), ((InfoMapItemsValueProvider)infoMapItemsValueProvider).getInfoMapUrl(), true, false))
                    {
                        ((InfoMapItemsValueProvider)infoMapItemsValueProvider).setInfoMapUrl(dataSource.getDataSourceLocation());
                        reloadNeeded = true;
                    }
                    vp = infoMapItemsValueProvider;
                }
            }
            else
            {
                vp = null;
            }
            
            // setValueProvider reports a change when the provider object differs from the one
            // held, for example moving from a table to an information map; reloadNeeded covers the
            // same provider with a new location.
            if (adapter.setValueProvider(vp) || reloadNeeded)
            {
                picker.reloadValues();
                setSortingOnValuePicker(picker);
                
                // With only one data source allowed, selected columns from any other source are
                // removed so the selection never mixes sources.
                if (!allowMultipleDataSources)
                {
                    // need to strip bad columns from value
                    List items = picker.getSelectedItems();
                    Iterator iter = items.iterator();
                    
                    while (iter.hasNext())
                    {
                        Object o = iter.next();
                        DataSourceColumnInterface dsc = null;
                        if (o instanceof ValueItem)
                        {
                            if (((ValueItem)o).getValue() instanceof DataSourceColumnInterface)
                            {
                                dsc = (DataSourceColumnInterface)((ValueItem)o).getValue();
                            }
                        }
                        else if (o instanceof DataSourceColumnInterface)
                        {
                            dsc = (DataSourceColumnInterface)o;
                        }
                        
                        // Items that are neither columns nor value items wrapping one are dropped
                        // too. Example: with columns from sources A and B selected and dataSource
                        // B, only the B columns remain.
                        if (dsc == null || !Util.equal(dsc.getDataSource(), dataSource))
                        {
                            iter.remove();
                        }
                    }
                    
                    // The pruned list is written back even when nothing was removed.
                    picker.setValue(items);
                }
                picker.revalidate();
                picker.repaint();
            }
        }
        finally
        {
            // Runs even when loading throws, so the wait cursor is always restored.
            changeCursorCommand.undoAll();
        }
    }
    
    /**
     * Builds a provider for each fixed data source that lacks one, stores it back in the map so
     * later calls reuse it, and hands the whole list to the adapter. The list is new on each call
     * and setValueProviders compares by identity, so the picker is reloaded every time.
     */
    private void updateValueProvider(ValuePicker picker, ValueProviderAdapter adapter, Map map)
    {
        try
        {
            Component comp = SwingUtilities.getWindowAncestor(picker);
            if (comp != null)
            {
                changeCursorCommand.apply(comp);
            }
            
            List providers = new ArrayList();
            
            Set entrySet = map.entrySet();
            Iterator iter = entrySet.iterator();
            while (iter.hasNext())
            {
                Map.Entry entry = (Map.Entry)iter.next();
                DataSourceInterface dataSource = (DataSourceInterface)entry.getKey();
                if (entry.getValue() == null)
                {
                    ValueProviderInterface valueProvider = null;
                    // table
                    if (dataSource.getDataSourceType() == 1L)
                    {
                        ColumnNamesValueProvider columnNameValueProvider = new ColumnNamesValueProvider(dataSource.getDataSourceLocation());
                        columnNameValueProvider.setDataProvider(getDataProvider());
                        valueProvider = columnNameValueProvider;
                    }
                    // information map
                    else if (dataSource.getDataSourceType() == 4L)
                    {
                        infoMapItemsValueProvider = new InfoMapItemsValueProvider();
                        ((InfoMapItemsValueProvider)infoMapItemsValueProvider).setIsOLAP(false);
                        ((InfoMapItemsValueProvider)infoMapItemsValueProvider).setInfoMapUrl(dataSource.getDataSourceLocation());
                        ((BasePromptDynamicValueProvider)infoMapItemsValueProvider).setDataProvider(getDataProvider());
                        valueProvider = infoMapItemsValueProvider;
                    }
                    // Storing the provider caches it for later calls; for a type other than 1L or
                    // 4L a null is stored and listed, and is built again on the next call.
                    map.put(dataSource, valueProvider);
                    providers.add(valueProvider);
                }
                else
                {
                    providers.add(entry.getValue());
                }
            }
            
            // Reloading also re-runs setSortingOnValuePicker, which wraps and installs only once
            // per table.
            if (adapter.setValueProviders(providers))
            {
                picker.reloadValues();
                setSortingOnValuePicker(picker);
            }
        }
        finally
        {
            changeCursorCommand.undoAll();
        }
    }
    
    /**
     * Makes the picker's browse table sortable: wraps its model in a SortableTableModelAdapter,
     * installs sort actions in the header and cell popup menus, and adds a header click handler.
     * Nothing happens unless the browse component is a TableView.
     */
    private void setSortingOnValuePicker(ValuePicker picker)
    {
        if (picker != null)
        {
            Object table = picker.getBrowseComponent();
            
            if (table instanceof TableView)
            {
                TableView tv = (TableView)table;
                // The instanceof test keeps repeated calls from wrapping the adapter again.
                if (!(tv.getModel() instanceof SortableTableModelAdapter))
                {
                    TableModel tm = tv.getModel();
                    SortableTableModelAdapter sortAdapter = new SortableTableModelAdapter(tm);
                    tv.setModel(sortAdapter);
                }
                // isPopupMenuEnabled acts as the installed-once flag, so the actions and mouse
                // listeners are added only on the first call for each table.
                if (!tv.isPopupMenuEnabled())
                {
                    tv.setPopupMenuEnabled(true);

                    // Add actions and handle mouse for sorting.
                    SwingActionProvider actionProvider = tv.getActionProvider();
                    // Header and cell popups get the same three sort actions in the same order,
                    // each list built separately for its own area.
                    ActionOrderList columnHeaderAOL = new ActionOrderList("ROOT_NAME", 3);
                    columnHeaderAOL.add("SORT_COLUMN_ASCENDING_ACTION");
                    columnHeaderAOL.add("SORT_COLUMN_DESCENDING_ACTION");
                    columnHeaderAOL.add("CLEAR_SORT_ACTION");
                    columnHeaderAOL.setEnabledIfEmpty(false);
                    // replace default popup menu for column headers
                    actionProvider.setActionOrderList("TABLEVIEW_SUPPORT", columnHeaderAOL, tv, "COLUMN_HEADER_AREA");
                    
                    ActionOrderList cellAOL = new ActionOrderList("ROOT_NAME", 3);
                    cellAOL.add("SORT_COLUMN_ASCENDING_ACTION");
                    cellAOL.add("SORT_COLUMN_DESCENDING_ACTION");
                    cellAOL.add("CLEAR_SORT_ACTION");
                    cellAOL.setEnabledIfEmpty(false);
                    
                    // replace default popup menu for data cells
                    actionProvider.setActionOrderList("TABLEVIEW_SUPPORT", cellAOL, tv, "DATA_CELL_AREA");
                    
                    // The clear sort action is looked up in each area and given a localized name
                    // from the resource bundle.
                    BaseAction clearSortAction = 
                        actionProvider.getDefaultAction("TABLEVIEW_SUPPORT", "COLUMN_HEADER_AREA", "CLEAR_SORT_ACTION");
                    clearSortAction.putValue(BaseAction.NAME, RB.getStringResource(RB_KEY, "clearSort.txt", getLocale()));
                    
                    clearSortAction = 
                        actionProvider.getDefaultAction("TABLEVIEW_SUPPORT", "DATA_CELL_AREA", "CLEAR_SORT_ACTION");
                    clearSortAction.putValue(BaseAction.NAME, RB.getStringResource(RB_KEY, "clearSort.txt", getLocale()));

                    // One handler listens to presses, releases and drags, since a drag between
                    // press and release cancels the click-to-sort.
                    TableViewHeaderSort mouseAdapter = new TableViewHeaderSort(tv);
                    tv.getColumnHeader().addMouseMotionListener(mouseAdapter);
                    tv.getColumnHeader().addMouseListener(mouseAdapter);
                }
                
                // Replaced on every call, outside the once-only block.
                tv.getTableHeader().setDefaultRenderer(new NoBorderTableHeaderRenderer());
            }
        }
    }
    
    /**
     * Builds the child components for the current selection mode, releasing any earlier inner
     * editor first. Callers that rebuild call removeListeners and removeAll before it and
     * revalidate after.
     */
    private void createUI() {
        
        final AutoSizingGridLayout layout = new AutoSizingGridLayout(1, 0, 5, 5, true, false, true);
        layout.setIgnoreSizeOfNonVisibleComponents(true);
        layout.setRemainderColumn(1);
        setLayout(layout);
        
        // The old inner editors are detached so they no longer send events to this editor.
        if (null != mainValuePicker)
        {
            mainValuePicker.removeEditorListener(this);
            mainValuePicker.removeListeners();
            mainValuePicker = null;
        }
        
        if (null != listEditor)
        {
            listEditor.removeEditorListener(this);
            listEditor.removeListeners();
            listEditor = null;
        }
        
        if (selectionType == SINGLE_SELECTION)
        {
            // The adapter is kept across rebuilds so its providers survive a mode switch.
            if (mainVPAdapter == null) {
                mainVPAdapter = new ValueProviderAdapter();
            }
            // The data provider doubles as a query cache only when it implements
            // ViewQueryCacheInterface.
            ViewQueryCacheInterface queryCache = (getDataProvider() instanceof ViewQueryCacheInterface) ? (ViewQueryCacheInterface)getDataProvider() : null; 
            mainValuePicker = new ValuePicker(mainVPAdapter, 400, 303,
                                              false, null, null, -1, queryCache, getLocale());
            mainValuePicker.setRendererHandler(rendererHandler);
            // Each new picker takes the current max column limit.
            mainValuePicker.setMaxValues(getMaxColumns());
            // The browse button opens the column dialog through actionPerformed, once addListeners
            // registers this editor on it.
            browseButton = new JButton(RB.getStringResource("browse.txt", getLocale()));
            add(mainValuePicker);
            add(browseButton);
        }
        else
        {
            // Create and add the ValueListEditor control.
            listEditor = createListEditor();
            
            // create buttons
            if (getSelectionMode() != ORDERED_MULTIPLE_SELECTION) {
                // Only the ordered mode lets users reorder rows.
                listEditor.setReorderingAllowed(false);
            }
            // Edit is removed, and the predefined Add button gets a SelectColumnAction, so adding
            // a row opens the column dialog.
            listEditor.removeButton(ValueListEditor.BUTTON_EDIT);
            AbstractButton addButton = (AbstractButton)listEditor.getPredefinedButton(ItemListManagerViewerInterface.BUTTON_ADD, 3);
            addButton.setAction(new SelectColumnAction());
            listEditor.addButton(ItemListManagerViewerInterface.BUTTON_ADD, 0, 0);
            listEditor.setMaxItems(getMaxColumns());
            add(listEditor);
        }
        // The setters that rebuild call removeListeners before createUI, balancing the focus
        // listener registration made here.
        addListeners();
    }
    
    /**
     * {@inheritDoc}
     */
    public void addListeners()
    {
        FocusManager.getCurrentManager().addPropertyChangeListener("focusOwner", focusListener);
        if (listEditor != null)
        {
            listEditor.addEditorListener(this);
        }
        if (mainValuePicker != null)
        {
            mainValuePicker.addEditorListener(this);
        }
        if (browseButton != null)
        {
            browseButton.addActionListener(this);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    public void removeListeners()
    {
        FocusManager.getCurrentManager().removePropertyChangeListener("focusOwner", focusListener);
        if (listEditor != null)
        {
            listEditor.removeEditorListener(this);
            listEditor.removeListeners();
        }
        if (mainValuePicker != null)
        {
            mainValuePicker.removeEditorListener(this);
            mainValuePicker.removeListeners();
        }
        if (browseButton != null)
        {
            browseButton.removeActionListener(this);
        }
    }
    
    /**
     * Create the list editor.
     * 
     * @return A list editor.
     */
    protected ValueListEditor createListEditor() {
        // updateAddButtonState is overridden so Add stays enabled and the user can always open the
        // dialog.
        final ValueListEditor vle = new ValueListEditor(null) {
            protected void updateAddButtonState()
            {
                addButton.setEnabled(true);
            }
        };
        // One renderer for all cells (-1, -1) shows icons and column labels through the shared
        // rendererHandler.
        DataSourceColumnRenderer renderer = new DataSourceColumnRenderer(rendererHandler);
        vle.getTable().setCellRenderer(-1, -1, renderer);
        ((DefaultTableModel)vle.getModel()).setColumnCount(2);
        ((DefaultTableModel)vle.getModel()).setColumnIdentifiers(new String[] {
            RB.getStringResource(RB_KEY, "column.txt", getLocale()),
            RB.getStringResource(RB_KEY, "dataSource.txt", getLocale())
        });
        
        // set up column header renderer
        vle.getTable().setColumnHeaderVisible(true);
        // The header is fixed: no resizing, no reordering, and the plain header renderer of this
        // class.
        vle.getTable().getColumnHeader().setResizingAllowed(false);
        vle.getTable().getTableHeader().setDefaultRenderer(new NoBorderTableHeaderRenderer());
        vle.getTable().getTableHeader().setReorderingAllowed(false);
        return vle;
    }
    
    /**
     * Paints the component. If it is opaque, fills it with its background color.
     */
    protected void paintComponent(Graphics g) {
        // Fills the whole bounds, so inner components that are not opaque show this background.
        super.paintComponent(g);
        if (isOpaque()) {
            g.setColor(getBackground());
            g.fillRect(0, 0, getBounds().width, getBounds().height);
        }
    }
    
    /**
     * Return the list editor that manages the underlying value for this editor.
     * This is used when selectionMode is not <code>SINGLE_SELECTION</code>.
     * 
     * @return The ValueListEditor for this editor. When selectionMode is <code>SINGLE_SELECTION</code>,
     * it will return null.
     */
    public ValueListEditor getValueListEditor()
    {
        return listEditor;
    }
    
    /**
     * Checks that every bit of the type is in the mask. Example: with the default mask 5L, type 1L
     * gives 5 & 1 = 1 and type 4L gives 4, both allowed; -1 allows any type except the two
     * rejected first.
     */
    private boolean isDataSourceTypeAllowed(long dataSourceType) {
        // types 8 and 2 are never allowed
        if ((dataSourceType == 8L) || (dataSourceType == 2L)) {
            return false;
        }
        if (allowedDataSources == -1) {
            return true;
        }
        return (allowedDataSources & dataSourceType) == dataSourceType;
    }
    
    /**
     * Same all-bits test for columns. Example: mask 3L allows column type 2L (3 & 2 = 2) but not
     * 4L (3 & 4 = 0).
     */
    private boolean isColumnTypeAllowed(long columnType) {
        if (allowedColumnTypes == -1) {
            return true;
        }
        return (allowedColumnTypes & columnType) == columnType;
    }

    /**
     * Private logger factory for this component.
     */
    private LoggerFactoryInterface logFactory;
    
    /**
     * Handle an exception by sending it to the registered error handler if present
     * and log it to the default logger.
     * 
     * @param ex Exception that is to be handled.
     */
    protected void handleError(Exception ex)
    {
        // Logs under this package's logger through logFactory, which is still null when no user
        // context was given.
        LoggerRepository.getLogger(DataSourceColumnPicker.class.getPackage().getName(), logFactory).error(ex.getMessage(), ex);
        if (getErrorHandler() != null) {
            // Shown to the user only when an error handler is set; with setErrorHandler(null)
            // errors are just logged.
            getErrorHandler().handleError(this, new Message(Strings.padSingleQuotesForMessage(ex.getMessage())), null);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    public Component getEditorComponent() 
    {
        // The editor is its own editing component.
        return this;
    }
    
    /**
     * Returns the value(s) currently contained in this component. In single
     * selection mode the selected item (or null) is returned, otherwise a list
     * of the selected items.
     * 
     * @return The selected item or the list of selected items.
     */
    public Object getValue() 
    {
        // Reads from whichever inner editor the current mode built; createUI ensures the matching
        // one exists.
        List values = null;
        if (getSelectionMode() == SINGLE_SELECTION)
        {
            values = mainValuePicker.getSelectedItems();
        }
        else {
            values = (List) listEditor.getValue();
        }
        
        if (getSelectionMode() == SINGLE_SELECTION)
        {
            // An empty selection gives null; with several picks only the first is returned.
            if (values.isEmpty()) {
                return null;
            }
            else {
                return values.get(0);
            }
        }
        else
        {
            return values;
        }
    }
    
    /**
     * Sets the value shown in this edit control.
     * @param anObject The value used to populate the edit control. It may be a single
     * column, a value item or a list of them.
     */
    public void setValue(Object anObject)
    {
        try
        {
            // Inner editors fire valueChanged while being filled; ignoreEvents keeps those from
            // being passed on, and the finally block clears it even if filling fails.
            ignoreEvents = true;
            
            if (anObject != null)
            {
                if (anObject instanceof List)
                {
                    if (listEditor != null)
                    {
                        ((DefaultTableModel)listEditor.getModel()).setRowCount(0);
                        // Existing rows are cleared first, then each item becomes a row; items
                        // that are neither columns nor value items wrapping one are skipped by
                        // addRow.
                        Iterator iter = (((List)anObject).iterator());
                        while (iter.hasNext())
                        {
                            Object o = iter.next();
                            addRow(o);
                        }
                    }
                    else
                    {
                        // Without fixed data sources the main picker has nothing to choose from,
                        // so a static provider holding exactly the given columns is installed.
                        // Example: columns labelled Age and Name become two ValueItems with those
                        // labels, and the picker then selects them.
                        if (dataSources == null || dataSources.isEmpty())
                        {
                            StaticValueProvider vp = new StaticValueProvider();
                            List values = new ArrayList();

                            List newValues = (List)anObject;
                            Iterator iter = newValues.iterator();
                            while (iter.hasNext()) {
                                Object column = iter.next();
                                if (column instanceof ValueItem) {
                                    values.add(column);
                                } else if (column instanceof DataSourceColumnInterface) {
                                    // Bare columns are wrapped with their label so the static
                                    // provider holds value items only.
                                    values.add(new ValueItem(((DataSourceColumnInterface)column).getColumnLabel(), column));
                                }
                            }
                            vp.setValues(values, getLocale());
                            mainVPAdapter.setValueProvider(vp);
                            mainValuePicker.reloadValues();
                        }
                        // With fixed data sources the values loaded from them stay, and the picker
                        // just selects the given items.
                        mainValuePicker.setValue(anObject);
                    }
                }
                else if (anObject != null)
                {
                    // A single item replaces the list editor's rows with one row.
                    if (listEditor != null)
                    {
                        ((DefaultTableModel)listEditor.getModel()).setRowCount(0);
                        addRow(anObject);
                    }
                    else  
                    {
                        if (dataSources == null || dataSources.isEmpty())
                        {
                            StaticValueProvider vp = new StaticValueProvider();
                            List values = new ArrayList();
                            
                            // Other object types leave the static provider empty, but are still
                            // passed to setValue below.
                            if (anObject instanceof DataSourceColumnInterface) {
                                values.add(new ValueItem(((DataSourceColumnInterface)anObject).getColumnLabel(), anObject));
                            } else if (anObject instanceof ValueItem) {
                                values.add(anObject);
                            }
                        
                            vp.setValues(values, getLocale());
                            mainVPAdapter.setValueProvider(vp);
                            mainValuePicker.reloadValues();
                        }
                        mainValuePicker.setValue(anObject);
                    }
                }
            }
            else
            {
                // null clears whichever inner editor the current mode uses.
                if (listEditor != null)
                {
                    listEditor.setValue(null);
                }
                else
                {
                    mainValuePicker.setValue(null);
                }
            }
        }
        finally
        {
            ignoreEvents = false;
        }
    }
    
    /**
     * Adds a row of the column and its data source name, the location with its trailing
     * parenthesised part removed by getNameForLocation. A ValueItem is unwrapped first; anything
     * else is ignored.
     */
    private void addRow(Object value)
    {
        DefaultTableModel tm = (DefaultTableModel)listEditor.getModel();
        if (value instanceof ValueItem)
        {
            ValueItem vi = (ValueItem)value;
            
            if (vi.getValue() instanceof DataSourceColumnInterface)
            {
                DataSourceColumnInterface dsc = (DataSourceColumnInterface)vi.getValue();
                tm.addRow(new Object[] {dsc, getNameForLocation(dsc.getDataSource().getDataSourceLocation())});
            }
        }
        else if (value instanceof DataSourceColumnInterface)
        {
            DataSourceColumnInterface dsc = (DataSourceColumnInterface)value;
            tm.addRow(new Object[] {dsc, getNameForLocation(dsc.getDataSource().getDataSourceLocation())});
        }
    }
    
    /**
     * {@inheritDoc}
     */
    public void addEditorListener(EditorListener listener)
    {
        // Listeners are stored under the EditorListener class key, which the fire methods match
        // on.
        listenerList.add(EditorListener.class, listener);
    }

    /**
     * {@inheritDoc}
     */
    public void removeEditorListener(EditorListener listener)
    {
        listenerList.remove(EditorListener.class, listener);
    }

    /**
     * {@inheritDoc}
     */
    public EditorListener[] getEditorListeners()
    {
        return (EditorListener[])listenerList.getListeners(EditorListener.class);
    }

    /**
     * Report that editing has stopped to any listeners.
     */
    protected void fireEditingStopped()
    {
        // Guaranteed to return a non-null array
        Object[] listeners = listenerList.getListenerList();
        // Process the listeners last to first, notifying
        // those that are interested in this event
        for (int i = listeners.length-2; i>=0; i-=2)
        {
            if (listeners[i] == EditorListener.class)
            {
                // Lazily create the event:
                if (changeEvent == null)
                {
                    // The one event object, with this component as source, is shared by all four
                    // fire methods.
                    changeEvent = new ChangeEvent(this);
                }
                ((EditorListener)listeners[i+1]).editingStopped(changeEvent);
            }
        }
    }

    /**
     * Report that editing has started to any listeners.
     */
    protected void fireEditingStarted()
    {
        // Guaranteed to return a non-null array
        Object[] listeners = listenerList.getListenerList();
        // Process the listeners last to first, notifying
        // those that are interested in this event
        for (int i = listeners.length-2; i>=0; i-=2)
        {
            if (listeners[i] == EditorListener.class)
            {
                // Lazily create the event:
                if (changeEvent == null)
                {
                    changeEvent = new ChangeEvent(this);
                }
                ((EditorListener)listeners[i+1]).editingStarted(changeEvent);
            }
        }
    }

    /**
     * Report a modification of the value to any listeners.
     */
    protected void fireValueModified()
    {
        // Guaranteed to return a non-null array
        Object[] listeners = listenerList.getListenerList();
        // Process the listeners last to first, notifying
        // those that are interested in this event
        for (int i = listeners.length-2; i>=0; i-=2)
        {
            if (listeners[i] == EditorListener.class)
            {
                // Lazily create the event:
                if (changeEvent == null)
                {
                    changeEvent = new ChangeEvent(this);
                }
                ((EditorListener)listeners[i+1]).valueModified(changeEvent);
            }
        }
    }

    /**
     * Report a change to the value to any listeners.
     */
    protected void fireValueChanged()
    {
        // Guaranteed to return a non-null array
        Object[] listeners = listenerList.getListenerList();
        // Process the listeners last to first, notifying
        // those that are interested in this event
        for (int i = listeners.length-2; i>=0; i-=2)
        {
            if (listeners[i] == EditorListener.class)
            {
                // Lazily create the event:
                if (changeEvent == null)
                {
                    changeEvent = new ChangeEvent(this);
                }
                ((EditorListener)listeners[i+1]).valueChanged(changeEvent);
            }
        }
        // Clearing the flag lets the next inner modification fire valueModified again.
        valueModified = false;
    }
    
    /**
     * {@inheritDoc}
     */
    public boolean isEditing()
    {
        return isEditing;
    }
    
    /**
     * {@inheritDoc}
     */
    public void requestFocus()
    {
        // The focus methods delegate to the list editor, or to the main value picker in single
        // selection mode.
        if (listEditor != null)
        {
            // Focus goes to the mode's inner editor rather than to this container.
            listEditor.requestFocus();
        }
        else
        {
            mainValuePicker.requestFocus();
        }
    }
    
    /**
     * {@inheritDoc}
     */
    public boolean requestFocus(boolean temporary)
    {
        // listEditor is null only in single selection mode, where the main picker takes the focus.
        if (listEditor == null)
        {
            return mainValuePicker.requestFocus(temporary);
        }
        return listEditor.requestFocus(temporary);
    }
    
    /**
     * {@inheritDoc}
     */
    public boolean requestFocusInWindow()
    {
        if (listEditor == null)
        {
            return mainValuePicker.requestFocusInWindow();
        }
        return listEditor.requestFocusInWindow();
    }

    /**
     * Gets the current error handler for this component. It is used to
     * report errors to the UI.
     * 
     * @return The error handler for this component.
     */
    public GenericErrorHandlerInterface getErrorHandler()
    {
        return errorHandler;
    }
    
    /**
     * Sets the current error handler for this component.
     * 
     * @param errorHandler Error handler for this component.
     */
    public void setErrorHandler(GenericErrorHandlerInterface errorHandler)
    {
        // Compared by identity; a change fires an errorHandler property event.
        if (this.errorHandler != errorHandler)
        {
            Object oldValue = this.errorHandler;
            this.errorHandler = errorHandler;
            firePropertyChange("errorHandler", oldValue, this.errorHandler);
        }
    }
    
    /**
     * Specifies which types of data sources a user is allowed to 
     * browse when selecting columns.  Must be set before the editor is passed
     * to a grid cell, ValueListEditor or similar.  If it is set later, the return
     * value from getValues should be used to update the current contents so they
     * do not contain any unset values.
     * 
     * @return Returns a combination of {@link DataSourceType} values bitwise OR'd
     * together.  Defaults to TABLE | INFORMAP.
     */
    public long getAllowedDataSources()
    {
        return allowedDataSources;
    }
    
    /**
     * Set which types of data sources the user can choose columns from.
     * @param allowedDataSources A combination of {@link DataSourceType} values
     * bitwise OR'd together. Specify -1 for all data sources.
     */
    public void setAllowedDataSources(long allowedDataSources)
    {
        if (this.allowedDataSources != allowedDataSources)
        {
            // Masks with bit 2 or bit 8 set are rejected unless the mask is -1. Example: 5L
            // passes, 6L fails because 6 & 2 = 2.
            if (allowedDataSources != -1 &&
                ((allowedDataSources & 2L) == 2L ||
                 (allowedDataSources & 8L) == 8L)) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "illegalDataSourceType.ex.txt", getLocale()));
            }
            
            long oldValue = this.allowedDataSources;
            this.allowedDataSources = allowedDataSources;
            // Dropping the panel makes the next selectColumns build a new one with file type
            // filters from the new mask.
            panel = null;
            if (valuePicker != null)
            {
                // The reloaded values pass through filterColumns with the new mask.
                valuePicker.reloadValues();
            }
            // Removes list rows the new mask no longer allows and fires valueChanged if any go.
            updateList();
            firePropertyChange("allowedDataSources", oldValue, this.allowedDataSources);
        }
    }
    
    /**
     * Gets which types of columns the user is allowed to choose from.
     * @return Returns a combination of column type values or'd
     * together on what types of columns the user can select.  Defaults
     * to -1 (all types).
     */
    public long getAllowedColumnTypes()
    {
        return allowedColumnTypes;
    }
    
    /**
     * Set the column types that the user can choose from.
     * @param allowedColumnTypes A combination of column type values or'd
     * together on what types of columns the user can select.  Specify -1 for
     * all types of columns.
     */
    public void setAllowedColumnTypes(long allowedColumnTypes)
    {
        if (this.allowedColumnTypes != allowedColumnTypes)
        {
            long oldValue = this.allowedColumnTypes;
            this.allowedColumnTypes = allowedColumnTypes;
            // Both pickers reload so their lists drop or regain columns, then updateList prunes
            // the existing rows.
            if (valuePicker != null)
            {
                valuePicker.reloadValues();
            }
            if (mainValuePicker != null)
            {
                mainValuePicker.reloadValues();
            }
            updateList();
            firePropertyChange("allowedColumnTypes", oldValue, this.allowedColumnTypes);
        }
    }

    /**
     * Specifies the mode for the selection. Must be <code>SINGLE_SELECTION</code>,
     * <code>MULTIPLE_SELECTION</code>, or <code>ORDERED_MULTIPLE_SELECTION</code>.  Since
     * this value determines the display the view should be updated.
     * 
     * @return an integer specifying the selection mode.
     */
    public int getSelectionMode()
    {
        return selectionType;
    }

    /**
     * {@inheritDoc}
     */
    public void setSelectionMode(int selectionMode)
    {
        if (selectionType != selectionMode)
        {
            // Read before the mode changes, because getValue consults the mode to decide which
            // inner editor to read.
            Object dataValue = getValue();
            int oldValue = selectionType;
            selectionType = selectionMode;
            // Between the two multiple modes only reordering differs, so the list editor and its
            // rows are kept.
            if (((oldValue == MULTIPLE_SELECTION) || (oldValue == ORDERED_MULTIPLE_SELECTION)) && 
                ((selectionType == MULTIPLE_SELECTION) || (selectionType == ORDERED_MULTIPLE_SELECTION))) 
            {
                if (listEditor != null)
                {
                    listEditor.setReorderingAllowed((selectionType == ORDERED_MULTIPLE_SELECTION));
                }
            }
            else
            {
                // Any other change swaps the list editor for the picker or back, so the children
                // are rebuilt and the saved value is put back.
                removeListeners();
                removeAll();
                createUI();
                revalidate();
                
                if (selectionType == SINGLE_SELECTION) {
                    if (dataSources != null && !dataSources.isEmpty()) {
                        // The new main picker needs the fixed sources' columns before the value
                        // can be selected in it.
                        updateValueProvider(mainValuePicker, mainVPAdapter, vpMap);
                    }
                }
                
                // setValue adapts the saved value to the new mode: a single column becomes one
                // row, a list fills the rows or the picker's selection.
                setValue(dataValue);
            }
            
            if (valuePicker != null) {
                // Keeps the dialog's picker in step, since it was created with the mode current at
                // that time.
                valuePicker.setSelectionMode(selectionMode);
            }
            
            firePropertyChange("selectionMode", oldValue, selectionType);
        }
    }
    
    public List getDataSources()
    {
        return dataSources;
    }
    
    /**
     * Replaces the fixed data sources when they differ by PromptUtil.isPromptValuesEqual,
     * normalizes their locations, rebuilds the UI and the provider map, prunes rows and fires a
     * dataSources property event.
     */
    public void setDataSources(List dataSources)
    {
        if (!PromptUtil.isPromptValuesEqual(this.dataSources, dataSources))
        {
            Object oldValue = this.dataSources;
            if (dataSources != null)
            {
                // Keeps a new list from ListFactory rather than the caller's list object.
                this.dataSources = ListFactory.newList(dataSources);
            }
            else
            {
                this.dataSources = null;
            }
            
            // check for location changes
            if (this.dataSources != null && !this.dataSources.isEmpty() && null != userContext)
            {
                // Each BaseDataSource location is rewritten to the absolute path PathUrl resolves
                // against the user's auth server.
                Iterator iter = dataSources.iterator();
                while (iter.hasNext()) {
                    DataSourceInterface dsi = (DataSourceInterface)iter.next();
                    if (dsi instanceof BaseDataSource) {
                        PathUrl pathUrl = null;
                        try {
                            try {
                                // A location is tried first as an existing URL; if PathUrl rejects
                                // it with IllegalArgumentException it is read as an absolute path.
                                // Service or remote errors leave the location as it was.
                                pathUrl = PathUrl.newPathUrlFromExistingUrl(userContext.getAuthServer(), new PathUrl(dsi.getDataSourceLocation()));
                            } catch (IllegalArgumentException e){
                                pathUrl = PathUrl.newPathUrlFromAbsolutePath(userContext.getAuthServer(), dsi.getDataSourceLocation());
                            }
                        } catch (ServiceException e) {
                        } catch (RemoteException e) {
                        }
                        if (pathUrl != null) {
                            String path = pathUrl.getAbsolutePath();
                            // Only a location that differs from the resolved path is written back.
                            if (!Strings.equal(path, dsi.getDataSourceLocation(), true, false)) {
                                ((BaseDataSource)dsi).setDataSourceLocation(path);
                            }
                        }
                    }
                }
            }
            
            // The combo holds the old sources, so it is dropped and rebuilt on the next
            // selectColumns.
            dataSourceCombo = null;
            removeListeners();
            removeAll();
            createUI();
            revalidate();
            
            // Providers already built for a data source that is still present are carried over by
            // map key equality; new sources start with null.
            Map newMap = new LinkedHashMap();
            if (dataSources != null && !dataSources.isEmpty())
            {
                // set up map for combinations
                Iterator iter = dataSources.iterator();
                while (iter.hasNext()) {
                    DataSourceInterface ds = (DataSourceInterface)iter.next();
                    if (vpMap.containsKey(ds)) {
                        newMap.put(ds, vpMap.get(ds));
                    } else {
                        newMap.put(ds, null);
                    }
                }
            }
            vpMap = newMap;
            
            if (selectionType == SINGLE_SELECTION) {
                // Only the single mode's main picker lists columns from every fixed source at
                // once.
                updateValueProvider(mainValuePicker, mainVPAdapter, vpMap);
            }
            
            // Rows whose data source is no longer in the list fail isValueItemAllowed and are
            // removed.
            updateList();
            
            firePropertyChange("dataSources", oldValue, this.dataSources);
        }
    }
    
    public boolean isAllowMultipleDataSources()
    {
        return allowMultipleDataSources;
    }
    
    public void setAllowMultipleDataSources(boolean allowMultipleDataSources)
    {
        if (this.allowMultipleDataSources != allowMultipleDataSources)
        {
            boolean oldValue = this.allowMultipleDataSources;
            this.allowMultipleDataSources = allowMultipleDataSources;
            // Turning it off prunes the rows to a single data source straight away.
            updateList();
            firePropertyChange("allowMultipleDataSources", oldValue, this.allowMultipleDataSources);
        }
    }
    
    private DataProviderInterface getDataProvider()
    {
        // Created on first use from userContext; later callers get the same object.
        if (dataProvider == null)
        {
            dataProvider = new DataProvider(userContext);
        }
        return dataProvider;
    }
    
    /**
     * Removes list rows that are no longer allowed and, when only one data source is allowed, rows
     * whose data source differs from any row above them. Rows are walked from last to first, so
     * removing one does not shift the rows still to visit. Only first cells holding a ValueItem
     * are checked.
     */
    private void updateList()
    {
        if (listEditor != null)
        {
            DefaultTableModel tm = (DefaultTableModel)listEditor.getModel();
            boolean update = false;
            
            try
            {
                ignoreEvents = true;
                
                for (int i = tm.getRowCount(); i > 0; i--)
                {
                    Object value = tm.getValueAt(i-1, 0);
                    if (value instanceof ValueItem)
                    {
                        // A disallowed row is removed without the single-source check.
                        if (!isValueItemAllowed((ValueItem)value))
                        {
                            tm.removeRow(i-1);
                            update = true;
                        }
                        else
                        {
                            // additional prune required if not allowing multiple data sources
                            if (!allowMultipleDataSources)
                            {
                                // The cast to a column is backed by isValueItemAllowed, which
                                // accepted only value items wrapping a column.
                                DataSourceInterface ds = ((DataSourceColumnInterface)((ValueItem)value).getValue()).getDataSource();
                                
                                // Compares with every row above, including the row itself.
                                // Example: rows with sources A, B, A: the last A differs from B
                                // and goes, then B differs from the first A and goes, leaving A.
                                for (int j = 0; j < i; j++)
                                {
                                    Object v = tm.getValueAt(j, 0);
                                    if (v instanceof ValueItem)
                                    {
                                        DataSourceInterface ds2 = ((DataSourceColumnInterface)((ValueItem)v).getValue()).getDataSource();
                                        if (!Util.equal(ds, ds2))
                                        {
                                            tm.removeRow(i-1);
                                            update = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            finally
            {
                ignoreEvents = false;
                // One valueChanged is fired for the whole pass, after ignoreEvents is cleared.
                if (update)
                {
                    fireValueChanged();
                }
            }
        }
    }
    
    /**
     * Opens the selection dialog preloaded with the current value and, unless cancelled, applies
     * the picked columns as the new value and fires valueChanged. With fixed data sources the
     * dialog shows a combo of them, otherwise a server file panel filtered to the allowed types.
     * The panel, the combo and the dialog's value picker are built once and reused across calls.
     */
    private void selectColumns()
    {
        // getValue gives a single column or null in single mode and a list in the other modes.
        Object selColumns = getValue();
        
        if (selColumns != null) {
            if (selColumns instanceof DataSourceColumnInterface) {
                DataSourceColumnInterface dsc = (DataSourceColumnInterface)selColumns;
                // Columns are wrapped as ValueItems carrying their data source name under
                // DATA_SOURCE_COLUMN, the attribute the dialog's target list shows as its second
                // column.
                selColumns = new ValueItem(dsc.getColumnLabel(), dsc);
                ((ValueItem)selColumns).setAttribute(DATA_SOURCE_COLUMN, getNameForLocation(dsc.getDataSource().getDataSourceLocation()));
            } else if (selColumns instanceof Collection) {
                Collection col = (Collection)selColumns;
                
                // Only bare columns are converted into the new list.
                List newList = new ArrayList();
                Iterator iter = col.iterator();
                while (iter.hasNext()) {
                    Object o = iter.next();
                    if (o instanceof DataSourceColumnInterface) {
                        DataSourceColumnInterface dsc = (DataSourceColumnInterface)o;
                        ValueItem vi = new ValueItem(dsc.getColumnLabel(), dsc);
                        vi.setAttribute(DATA_SOURCE_COLUMN, getNameForLocation(dsc.getDataSource().getDataSourceLocation()));
                        newList.add(vi);
                    }
                }
                
                selColumns = newList;
            }
        }
        // Final copy for the deferred runnable below.
        final Object val = selColumns;
        
        try
        {
            Component comp = SwingUtilities.getWindowAncestor(this);

            if (comp != null)
            {
                changeCursorCommand.apply(comp);
            }
        
            //
            // open selection dialog
            //
            if (dataSources != null && !dataSources.isEmpty())
            {
                // Built once per data source list; setDataSources resets it.
                if (dataSourceCombo == null)
                {
                    // The combo holds the DataSourceInterface objects themselves, and
                    // DataSourceRenderer draws them.
                    dataSourceCombo = new WideComboBox();
                    
                    Iterator iter = dataSources.iterator();
                    while (iter.hasNext()) {
                        DataSourceInterface ds = (DataSourceInterface)iter.next();
                        dataSourceCombo.addItem(ds);
                    }
                    
                    DataSourceRenderer rend = new DataSourceRenderer();
                    dataSourceCombo.setRenderer(rend);
                }
                
                // Preselects the data source of the current value: a single column, a wrapped
                // column, or the first column found in a list.
                if (val != null) {
                    if (val instanceof DataSourceColumnInterface) {
                        dataSourceCombo.setSelectedItem(((DataSourceColumnInterface)val).getDataSource());
                    } else {
                        if (val instanceof ValueItem && ((ValueItem)val).getValue() instanceof DataSourceColumnInterface)
                        {
                            dataSourceCombo.setSelectedItem(((DataSourceColumnInterface)((ValueItem)val).getValue()).getDataSource());
                        }
                        else {
                            if (val instanceof Collection) {
                                Collection c = (Collection)val;
                                Iterator iter = c.iterator();
                                while (iter.hasNext()) {
                                    Object o = iter.next();
                                    if (o instanceof DataSourceColumnInterface) {
                                        dataSourceCombo.setSelectedItem(((DataSourceColumnInterface)o).getDataSource());
                                        break;
                                    }
                                    else if (o instanceof ValueItem && ((ValueItem)o).getValue() instanceof DataSourceColumnInterface)
                                    {
                                        dataSourceCombo.setSelectedItem(((DataSourceColumnInterface)((ValueItem)o).getValue()).getDataSource());
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                
                // Registered for the dialog's lifetime and removed after it closes, so each call
                // adds it once.
                dataSourceCombo.addActionListener(this);
            }
            else {
                // Maps a filter label to the type names the file panel shows.
                Map fileTypes = new LinkedHashMap();
                
                // filtered list of types
                List types = new ArrayList();
                // The one filter entry is keyed by a localized label.
                String allTypesKey = RB.getStringResource("allApplicableSASTypes.txt", getLocale());
                fileTypes.put(allTypesKey, types);
                
                int count = 0;
                // table
                if (isDataSourceTypeAllowed(1L))
                {
                    // Each allowed type adds its name to the filter, and count tracks how many
                    // were added.
                    count++;
                    types.add("Table");
                }
                // information map
                if (isDataSourceTypeAllowed(4L))
                {
                    count++;
                    types.add("InformationMap.Relational");
                }
                
                // if no data source types are allowed, drop the file type entry
                if (count == 0) {
                    // An empty filter would show nothing, so the entry is removed instead.
                    fileTypes.remove(allTypesKey);
                }
                
                // The panel starts at an empty start directory.
                String startDir = "";
                // The panel is built only when absent; setAllowedDataSources clears it so the
                // filter gets rebuilt.
                if (panel == null)
                {
                    try
                    {
                        BaseRemoteFileModelInterface model = null;
                        if (getDataProvider() instanceof PromptDataProviderInterface)
                        {
                            // When the data provider supplies a remote file model, the panel is
                            // re-initialized on it, reusing the panel's action type and column
                            // renderers.
                            model = (BaseRemoteFileModelInterface)((PromptDataProviderInterface)getDataProvider()).getRemoteFileModel();
                        }
                        if (model == null)
                        {
                            // Without a remote file model, the panel works directly against the
                            // user's auth server.
                            panel = new InformationServicesSelectorPanel(startDir, userContext.getAuthServer(), fileTypes, false);
                        }
                        else
                        {
                            panel = new InformationServicesSelectorPanel(startDir, userContext.getAuthServer(), fileTypes, false);
                            panel.removeAll();
                            panel.initialize(startDir, model, panel.getActionSupportType(), fileTypes,
                                             panel.getViewComponent().getColumnRenderers());
                        }
                    } catch (ServiceException e)
                    {
                        // If building the panel fails, the error is reported. A panel that was
                        // never built stays null, and the dialog is not opened.
                        handleError(e);
                    } catch (RemoteException e)
                    {
                        handleError(e);
                    }
                    if (panel == null)
                    {
                        return;
                    }
                    // The panel is set to one file at a time, files only, no file name field and
                    // no system folders, so the propertyListener sees single file selections.
                    panel.setShowSystemFolders(false);
                    panel.setMultiSelectionEnabled(false);
                    panel.setShowFileNamePanel(false);
                    ((MutableFileFilterInterface)panel.getModel()).updateFilteredValues(types);
                    // Listens to the view component for selections and to the panel for view type
                    // changes, which swap the view component.
                    panel.getViewComponent().addPropertyChangeListener(propertyListener);
                    panel.addPropertyChangeListener("viewType", propertyListener);
                    panel.setSelectionMode(InformationServicesSelectorPanel.FILES_ONLY);
                }
            }
            // Created once with the mode current at that time; setSelectionMode keeps it in step
            // afterwards.
            if (valuePicker == null)
            {
                ViewQueryCacheInterface queryCache = (getDataProvider() instanceof ViewQueryCacheInterface) ? (ViewQueryCacheInterface)getDataProvider() : null; 
                valuePicker = new ValuePicker(vpAdapter, 403, getSelectionMode(),
                                              false, null, null, -1, queryCache, getLocale());
                valuePicker.setMaxValues(getMaxColumns());
                // The table columns are set before the renderer and the first load.
                setColumnsOnVP();
                valuePicker.setRendererHandler(rendererHandler);
            }
            // valuePickerPanel is new on each call, while the picker inside it is reused.
            JPanel valuePickerPanel = new JPanel();
            valuePickerPanel.setOpaque(false);
            BorderLayout valuePickerPanelLayout = new BorderLayout(5, 5);
            valuePickerPanel.setLayout(valuePickerPanelLayout);
            valuePickerPanel.add(valuePicker, BorderLayout.CENTER);

            // Need to change border and add a label                    
            if (getSelectionMode() == SINGLE_SELECTION) {
                // Single mode shows a label above the picker; the other modes frame it in a titled
                // group box.
                JLabel label = new JLabel(RB.getStringResource(RB_KEY, "selectADataSourceItem.txt", getLocale()));
                valuePickerPanel.add(label, BorderLayout.NORTH);
            } else {
                valuePickerPanel.setBorder(com.ralnoro.swing.visuals.util.Util.getGroupBoxBorder(
                    RB.getStringResource(RB_KEY, "columnsTitle.txt", getLocale()), 0, 5, 5, 5));
            }
                
            if (dataSources != null && !dataSources.isEmpty())
            {
                // Loads the columns of the source selected in the combo; with nothing selected the
                // data source is null and the picker stays empty.
                updateValueProvider(valuePicker, vpAdapter, getSelectedDataSource());
                // With fixed sources the value is selected right away, since the columns were just
                // loaded.
                valuePicker.setValue(val);
            }
            else
            {
                // The file panel is pointed at the current value's data source only when all
                // values share one source, that is when multiple sources are not allowed or in
                // single mode.
                if (val != null && (!allowMultipleDataSources || getSelectionMode() == SINGLE_SELECTION))
                {
                    Object unwrap = getFirstValueUnwrapped(val);
                    if (unwrap instanceof DataSourceColumnInterface)
                    {
                        // preselect the data source of the current value in the file panel
                        try
                        {
                            String location = ((DataSourceColumnInterface)unwrap).getDataSource().getDataSourceLocation();
                            String dataSource = null;
                            if (location != null) {
                                // Splits the location into folder and item. Example:
                                // /Shared/Data/Cars(Table) gives the item Cars and the folder
                                // location /Shared/Data(Folder).
                                int index = location.lastIndexOf('/');
                                if (index != -1) {
                                    dataSource = location.substring(index+1, location.lastIndexOf('('));
                                    location = location.substring(0, index) + "(Folder)";
                                }
                            }
                            panel.setFileSelections(new String[] {dataSource});
                            // The folder location is resolved to a PathUrl against the auth server
                            // and set on the panel's model.
                            panel.getModel().setLocation(PathUrl.newPathUrlFromAbsolutePath(userContext.getAuthServer(), location).toString());
                        }
                        catch (ServiceException e)
                        {
                            handleError(e);
                        }
                        catch (RemoteException e)
                        {
                            handleError(e);
                        }
                    }
                }
                // Selecting the value is deferred to a later event on the dispatch thread, after
                // the dialog setup below.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        valuePicker.setValue(val);
                    }
                });
            }
            // The dialog is owned by an enclosing Dialog when there is one, otherwise by the
            // enclosing Frame, which may be null.
            Object owner = SwingUtilities.getAncestorOfClass(Dialog.class, this);
            
            String title = null;
            if (getSelectionMode() == SINGLE_SELECTION) {
              title = RB.getStringResource(RB_KEY, "columnTitle.txt", getLocale());
            } else {
              title = RB.getStringResource(RB_KEY, "columnsTitle.txt", getLocale());
            }
            
            if (owner != null)
            {
                dialog = new OptionsDialog((Dialog)owner, title, true);
            } else {
                dialog = new OptionsDialog((Frame)SwingUtilities.getAncestorOfClass(Frame.class, this), title, true);
            }
            // The dialog's main panel stacks the data source chooser above the picker panel.
            JPanel mainPanel = dialog.getMainPanel();
            AutoSizingGridLayout layout = new AutoSizingGridLayout(0, 1, 5, 5, true, true, true);
            mainPanel.setLayout(layout);
            
            // add combo box if necessary
            if (dataSources != null && !dataSources.isEmpty())
            {
                mainPanel.add(new JLabel(RB.getStringResource(RB_KEY, "selectADataSource.txt", getLocale())));
                mainPanel.add(dataSourceCombo);
            }
            else
            {
                layout.setRowSpacePartitioner(new EqualSpacePartitioner(false));
                
                JPanel topPanel = new JPanel();
                topPanel.setOpaque(false);
                topPanel.setLayout(new BorderLayout(5, 5));
                topPanel.add(panel, BorderLayout.CENTER);
                topPanel.add(new JLabel(RB.getStringResource(RB_KEY, "selectADataSource.txt", getLocale())), BorderLayout.NORTH);
                mainPanel.add(topPanel);
            }
            
            mainPanel.add(valuePickerPanel);
            
            dialog.pack();
            // Centred over this editor.
            com.ralnoro.swing.visuals.util.Util.centerOver(dialog, this);
        }
        finally
        {
            // Runs before the dialog opens, so the wait cursor is not left on while the user
            // picks.
            changeCursorCommand.undoAll();
        }
        
        // The dialog's result is read right after setVisible returns.
        dialog.setVisible(true);
        
        // remove listener if still there
        if (dataSourceCombo != null)
        {
            dataSourceCombo.removeActionListener(this);
        }
        
        // Only a confirmed dialog replaces the value; setValue suppresses the inner editors'
        // events, so valueChanged is fired here once.
        if (!dialog.wasCancelled())
        {
            // The dialog picker's value becomes the editor's value through setValue, which
            // converts lists and single items for the current mode.
            Object value = valuePicker.getValue();
            setValue(value);
            fireValueChanged();
        }
        
        // Clearing the field ends the focus listener's treatment of the dialog as part of this
        // editor.
        dialog = null;
    }
    
    /**
     * Returns the first column in a value: the value itself, the object a ValueItem wraps, or
     * recursively the first element of a collection. Example: a list holding ValueItem(Age) gives
     * the Age column; an empty list or an unknown type gives null.
     */
    private Object getFirstValueUnwrapped(Object value)
    {
        if (value instanceof DataSourceColumnInterface)
        {
            return value;
        }
        else if (value instanceof ValueItem)
        {
            return ((ValueItem)value).getValue();
        }
        else if (value instanceof Collection)
        {
            Collection c = (Collection)value;
            return c.isEmpty() ? null : getFirstValueUnwrapped(c.iterator().next());
        }
        else {
            return null;
        }
    }
    
    /**
     * In the multiple modes sets up the dialog picker's tables: the browse table shows only a
     * localized LABEL column, and the target list shows LABEL plus the data source name attribute,
     * each with a visible header. Single mode leaves the picker's columns as they are.
     */
    private void setColumnsOnVP()
    {
        if (getSelectionMode() != SINGLE_SELECTION)
        {
            // fix columns on table model
            TableModel tm = (TableModel)valuePicker.getBrowseModel();
            // The sortable wrapper from setSortingOnValuePicker is unwrapped to reach the model
            // whose columns can be set.
            if (tm instanceof SortableTableModelAdapter) {
                tm = ((SortableTableModelAdapter)tm).getModel();
            }      
            if (tm instanceof MutableTableColumnsInterface) {
                MutableTableColumnsInterface bm = (MutableTableColumnsInterface)tm;
                List columns = new ArrayList();
                columns.add("LABEL");
                String colName = RB.getStringResource(RB_KEY, "column.txt", getLocale());
                bm.setColumnName(colName, 0);
                bm.setColumns(columns);
                
                // show the column header
                ((TableView)valuePicker.getBrowseComponent()).setColumnHeaderVisible(true);
            }
                
            // The target side is cast to a ValueListEditor when its model supports column setting,
            // so its table header can be made visible.
            if (valuePicker.getTargetModel() instanceof MutableTableColumnsInterface) {
                MutableTableColumnsInterface bm = (MutableTableColumnsInterface)valuePicker.getTargetModel();
                List columns = new ArrayList();
                columns.add("LABEL");
                columns.add(DATA_SOURCE_COLUMN);
                String colName = RB.getStringResource(RB_KEY, "column.txt", getLocale());
                bm.setColumnName(colName, 0);
                bm.setColumnName(RB.getStringResource(RB_KEY, "dataSource.txt", getLocale()), 1);
                bm.setColumns(columns);
                
                // show the column header
                ((ValueListEditor)valuePicker.getTargetComponent()).getTable().setColumnHeaderVisible(true);
            }
        }
    }
    
    private DataSourceInterface getSelectedDataSource()
    {
        if (dataSourceCombo != null)
        {
            return (DataSourceInterface)dataSourceCombo.getSelectedItem();
        }
        return null;
    }
    
    /**
     * Presents one or several column value providers to a ValuePicker as a single provider. Values
     * are fetched through the data provider, filtered by the editor's masks, tagged with data
     * source names, and cached in values until a provider is set again.
     */
    @SASScope
    private class ValueProviderAdapter implements ValueProviderInterface
    {
        private List valueProviders;
        private List values;
        private PromptGroupInterface promptGroup;
        private PromptValuesInterface promptValues;
        private TextDefinition definition;
        private DynamicPromptValueContext promptContext;
        
        public ValueProviderAdapter()
        {
            // A one-prompt group gives dynamic providers the DynamicPromptValueContext their
            // getValues needs; the dummy definition is pointed at the current provider before each
            // fetch.
            promptGroup = new PromptGroup();
            definition = new TextDefinition("dummyPrompt");
            promptGroup.addPromptDefinition(definition);
            
            promptValues = new PromptValues(promptGroup);
            
            // The adapter's own prompt values and group feed the context, and getDataProvider
            // supplies server access.
            promptContext = new DynamicPromptValueContext(promptValues, promptGroup, null, getDataProvider());
        }
        
        /**
         * {@inheritDoc}
         */
        public boolean isValueDisplayed() {
            return false;
        }
        
        /**
         * Replaces the wrapped value providers with a single provider.
         * 
         * @param provider the provider to use, may be null
         * @return true if the providers changed
         */
        public boolean setValueProvider(ValueProviderInterface provider)
        {
            // Every call discards cached values, even when the provider is unchanged.
            values = null;
            // Identity test: the same single provider object reports no change. Passing null
            // always reports a change, since null is never stored in the list.
            if (valueProviders != null && valueProviders.size() == 1 && valueProviders.get(0) == provider)
            {
                return false;
            }
            else
            {
                valueProviders = new ArrayList();
                if (provider != null)
                {
                    valueProviders.add(provider);
                }
                return true;
            }
        }
        
        /**
         * Replaces the providers with the given list, as updateValueProvider does for fixed data
         * sources.
         */
        public boolean setValueProviders(List providers)
        {
            values = null;
            // Compared by list identity, not contents.
            if (valueProviders != providers)
            {
                valueProviders = providers;
                return true;
            }
            else
            {
                return false;
            }
        }
        
        /**
         * {@inheritDoc}
         */
        public Object getValues(Locale locale) throws ValueProviderException
        {
            // Each load starts by clearing errorMode; the browse button is re-enabled only later,
            // through setEnabled.
            errorMode = false;
            if (valueProviders != null) {
                if (valueProviders.size() == 1)
                {
                    List values = null;
                    try
                    {
                        ValueProviderInterface valueProvider = (ValueProviderInterface)valueProviders.get(0);
                        definition.setValueProvider(valueProvider);
                        // The data provider may hand back its own provider for the one stored; the
                        // returned one is what gets queried.
                        valueProvider = getDataProvider().getValueProvider(valueProvider);
                        if (valueProvider instanceof DynamicValueProviderInterface)
                        {
                            // Dynamic providers are asked for a LIST with the prompt context;
                            // other providers use the plain locale call.
                            values = (List)((DynamicValueProviderInterface)valueProvider).getValues(locale, promptContext, ValueType.LIST);
                        }
                        else
                        {
                            values = (List)valueProvider.getValues(locale);
                        }
                        
                        // Drops columns the masks or fixed sources do not allow and adds data
                        // source names to the rest.
                        values = (List)filterColumns(values);
                        addDataSourceInfo(values);
                    }
                    catch (ValueProviderException ex)
                    {
                        // Outside a browse, a failure with a single provider puts the editor into
                        // error mode and disables the browse button before the exception is
                        // rethrown.
                        if (!browsing)
                        {
                            errorMode = true;
                            if (browseButton != null)
                            {
                                browseButton.setEnabled(false);
                            }
                        }
                        throw ex;
                    }
                    // Cached so the paged getValues can serve ranges without reloading.
                    this.values = values;
                    return values;
                }
                else
                {
                    // With several providers one failing source does not block the others: their
                    // values are merged and the failures collected.
                    List allValues = new ArrayList();
                    boolean oneValid = false;
                    List errors = new ArrayList();
                    Iterator iter = valueProviders.iterator();
                    while (iter.hasNext())
                    {
                        try
                        {
                            ValueProviderInterface valueProvider = (ValueProviderInterface)iter.next();
                            definition.setValueProvider(valueProvider);
                            valueProvider = getDataProvider().getValueProvider(valueProvider);
                            Collection values = null;
                            if (valueProvider instanceof DynamicValueProviderInterface) {
                                values = (List)((DynamicValueProviderInterface)valueProvider).getValues(locale, promptContext, ValueType.LIST);
                            } else {
                                values = (List)valueProvider.getValues(locale);
                            }
                            // Set once any provider returns values, before filtering.
                            oneValid = true;

                            values = filterColumns(values);
                            addDataSourceInfo(values);

                            allValues.addAll(values);
                        } catch (ValueProviderException ex) {
                            errors.add(ex);
                        }
                    }
                    
                    // Partial results are cached even when some providers failed.
                    this.values = allValues;
                    
                    if (!errors.isEmpty()) {
                        String msg = null;
                        
                        Iterator iterator = errors.iterator();
                        while (iterator.hasNext()) {
                            ValueProviderException ex = (ValueProviderException)iterator.next();
                            if (msg == null) {
                                msg = ex.getMessage();
                            } else {
                                msg += "\n" + ex.getMessage();
                            }
                        }
                        
                        // The messages are joined with newlines into one exception whose cause is
                        // the first failure. Example: two failures with messages X and Y give the
                        // message X, a newline, then Y.
                        ValueProviderException vpe = new ValueProviderException((Throwable)errors.get(0), msg);
                        
                        // Only when every provider failed is the error thrown and error mode
                        // entered; otherwise it is reported and the partial list returned.
                        if (!oneValid) {
                            errorMode = true;
                            if (browseButton != null)
                            {
                                browseButton.setEnabled(false);
                            }
                            throw vpe;
                        } else {
                            // handleError logs the combined failure and shows it through the error
                            // handler.
                            handleError(vpe);
                        }
                    }
                    
                    return allValues;
                }
            } else {
                // No providers at all yields an empty list.
                this.values = Collections.EMPTY_LIST;
                return values;
            }
        }

        /**
         * Sets each item's data source name once, leaving items that already carry one alone.
         * Every item must be a ValueItem wrapping a column, which filterColumns ensures.
         */
        private void addDataSourceInfo(Collection values) {
            Iterator iter = values.iterator();
            while (iter.hasNext()) {
                ValueItem vi = (ValueItem)iter.next();
                if (vi.getAttribute(DATA_SOURCE_COLUMN) == null) {
                    vi.setAttribute(DATA_SOURCE_COLUMN, getNameForLocation(((DataSourceColumnInterface)vi.getValue()).getDataSource().getDataSourceLocation()));
                }
            }
        }
        
        /**
         * Returns a range of the values, loading them first if needed.
         * 
         * @param locale the locale for the values
         * @param index the first index to return
         * @param count the number of values, or a negative number for all remaining
         * @return the requested values
         * @throws ValueProviderException if the values cannot be loaded
         */
        public Object getValues(Locale locale, int index, int count) throws ValueProviderException
        {
            // Loads lazily when no values are cached, then returns a view of the cached list.
            if (valueProviders != null)
            {
                if (values == null) {
                    getValues(locale);
                }
                if (values != null)
                {
                    int size = values.size();
                    if (count < 0)
                    {
                        // Example: with 10 values, index 8 and count 5 yield items 8 and 9; a
                        // negative count returns everything from index on.
                        return values.subList(index, size);
                    }
                    else
                    {
                        return values.subList(index, Math.min(index+count, size));
                    }
                }
            }
            return Collections.EMPTY_LIST;
        }
        
        /**
         * Returns the data source column data type.
         * 
         * @return the data type of the values
         * @throws ValueProviderException never thrown here
         */
        public DataTypeInterface getDataType() throws ValueProviderException
        {
            return DataSourceColumnType.DEFAULT_INSTANCE;
        }
        
        public Object clone() throws CloneNotSupportedException
        {
            return super.clone();
        }
        
        /**
         * The return type argument is ignored.
         */
        public Object getValues(Locale locale, ValueType returnType) throws ValueProviderException {
            return getValues(locale);
        }
        
        public Object getValues(Locale locale, ValueType returnType, int index, int count) throws ValueProviderException {
            return getValues(locale, index, count);
        }
    }
    
    @SASScope
    protected class SelectColumnAction extends AbstractAction
	{
		public SelectColumnAction()
		{
			// The Add button shows the text ... and no icon.
			putValue(SMALL_ICON, null);
			putValue(NAME, "...");
		}
		
		public void actionPerformed(ActionEvent e)
		{
            // Opens the dialog without setting browsing, so load failures from the list editor's
            // Add button do put the editor into error mode.
            selectColumns();
		}
	}
    
    /**
     * Table cell renderer for the list editor; the shared handler decides text and icon.
     */
    @SASScope
    protected class DataSourceColumnRenderer extends DefaultTableCellRenderer
    {
        private DataSourceColumnRendererHandler handler;
        
        public DataSourceColumnRenderer(DataSourceColumnRendererHandler handler)
        {
            this.handler = handler;
        }
        
        /**
         * {@inheritDoc}
         */
        public Component getTableCellRendererComponent(JTable table,
                                                       Object value,
                                                       boolean isSelected,
                                                       boolean hasFocus,
                                                       int row,
                                                       int column)
        {
            // The default renderer sets colours and borders first, then the handler gets the label
            // with the column name as the cell type.
            JLabel comp = (JLabel)super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            
            handler.configureLabelFor(comp,
                                      value,
                                      table,
                                      isSelected,
                                      hasFocus,
                                      table.getColumnName(column));
            
            return comp;
        }
    }
    
    /**
     * Text and icon logic shared by the list editor's renderer and both value pickers through the
     * one rendererHandler created in init.
     */
    @SASScope
    protected class DataSourceColumnRendererHandler extends ValuePickerRendererHandler
    {
        /**
         * Icons are loaded once per handler, and this editor uses a single handler.
         */
        private Icon characterImage = Resources.getImageIcon("TypeChar.gif", 16);
        private Icon numericImage = Resources.getImageIcon("TypeNum.gif", 16);
        private Icon dateImage = Resources.getImageIcon("TypeDate.gif", 16);
        private Icon timeImage = Resources.getImageIcon("TypeTime.gif", 16);
        private Icon timeStampImage = Resources.getImageIcon("TypeTimeStamp.gif", 16);
        private Icon categoryImage = Resources.getImageIcon("CategoryType.gif", 16);
        private Icon measureImage = Resources.getImageIcon("MeasureItemType.gif", 16);
        
        /**
         * ValueItem attribute caching the icon picked for an information map item, so the measure
         * lookup runs once per item.
         */
        private static final String ICON = "ICON";
        
        public void configureLabelFor(JLabel label, Object value, JComponent component, boolean isSelected, boolean hasFocus, Object cellType)
        {
            // The base handler configures the label first; the text and icon set below replace its
            // own.
            super.configureLabelFor(label, value, component, isSelected, hasFocus, cellType);
            
            // format value
            if (value instanceof DataSourceColumnInterface)
            {
                DataSourceColumnInterface dsc = (DataSourceColumnInterface)value;
                // Example: label Age and name AGE give Age [AGE].
                label.setText (dsc.getColumnLabel() + " [" + dsc.getColumnName() + "]");
            }
            else if (value instanceof ValueItem)
            {
                // In single mode a combo or list also shows the data source name. Example: Age
                // [AGE][/Shared/Cars] for a column whose location is /Shared/Cars(Table).
                if (getSelectionMode() == SINGLE_SELECTION && (component instanceof JComboBox || component instanceof JList))
                {
                    if (((ValueItem)value).getValue() != null)
                    {
                        Object val = ((ValueItem)value).getValue();
                        if (val instanceof DataSourceColumnInterface)
                        {
                            DataSourceColumnInterface dsc = (DataSourceColumnInterface)val;
                            label.setText(((ValueItem)value).getLabel() + " [" + dsc.getColumnName() + "][" +
                                          getNameForLocation(dsc.getDataSource().getDataSourceLocation())  + "]");
                        }
                    }
                    else
                    {
                        // A ValueItem wrapping null shows just its label.
                        Object val = ((ValueItem)value).getValue();
                        if (val instanceof DataSourceColumnInterface)
                        {
                            DataSourceColumnInterface dsc = (DataSourceColumnInterface)val;
                            label.setText(((ValueItem)value).getLabel() + " [" + dsc.getColumnName() + "]");
                        }
                        else
                        {
                            label.setText(((ValueItem)value).getLabel());
                        }
                    }
                }
                else {
                    // Everywhere else, including table cells, only label and column name are
                    // shown.
                    Object val = ((ValueItem)value).getValue();
                    if (val instanceof DataSourceColumnInterface)
                    {
                        DataSourceColumnInterface dsc = (DataSourceColumnInterface)val;
                        label.setText(((ValueItem)value).getLabel() + " [" + dsc.getColumnName() + "]");
                    }
                    else {
                        label.setText(((ValueItem)value).getLabel());
                    }
                }
            }
            
            // The icon is cleared first so a reused label does not keep the previous row's icon.
            label.setIcon(null);
            ValueItem vi = null;
            
            if (value instanceof ValueItem)
            {
                vi = (ValueItem)value;
                
                // A cached icon wins and skips the server lookup below.
                if (vi.getAttribute(ICON) != null)
                {
                    label.setIcon((Icon)vi.getAttribute(ICON));
                    return;
                }
                // From here on value is the wrapped object, so the checks below treat bare columns
                // and wrapped ones alike.
                value = ((ValueItem)value).getValue();
            }
            
            if (value instanceof DataSourceColumnInterface)
            {
                DataSourceColumnInterface dsc = (DataSourceColumnInterface)value;
                
                // information map items are shown as measures or categories
                if (getDataProvider() instanceof PromptDataProviderInterface && dsc.getDataSource().getDataSourceType() == 4L)
                {
                    // Information map items ask the data provider whether they are measures, and
                    // the answer is cached on the ValueItem. A bare column has no ValueItem, so it
                    // is looked up again on each paint.
                    try
                    {
                        if (((PromptDataProviderInterface)getDataProvider()).isMeasureDataItem(dsc.getDataSource().getDataSourceLocation(), dsc.getColumnName()))
                        {
                            if (vi != null)
                            {
                                vi.setAttribute(ICON, measureImage);
                            }
                            label.setIcon(measureImage);
                        }
                        else
                        {
                            if (vi != null)
                            {
                                vi.setAttribute(ICON, categoryImage);
                            }
                            label.setIcon(categoryImage);
                        }
                    } catch (ServerConnectionException ex) {
                        // A connection failure is reported and the label is left without an icon.
                        handleError(ex);
                    }
                }
                else
                {
                    // Each of the five column type values 1, 2, 4, 8 and 16 maps to one type icon;
                    // any other value leaves no icon.
                    long colType = dsc.getColumnType();
                    if (colType == 1L)
                    {
                        label.setIcon(characterImage);
                    }
                    else if (colType == 2L)
                    {
                        label.setIcon(numericImage);
                    }
                    else if (colType == 4L)
                    {
                        label.setIcon(dateImage);
                    }
                    else if (colType == 8L)
                    {
                        label.setIcon(timeImage);
                    }
                    else if (colType == 16L)
                    {
                        label.setIcon(timeStampImage);
                    }
                }
            }
        }
    }
    
    /**
     * Strips everything from the last '(' on. Example: /Shared/Data/Cars(Table) becomes
     * /Shared/Data/Cars; a location without '(' is returned unchanged.
     */
    private String getNameForLocation(String location)
    {
        int index = location.lastIndexOf('(');
        if (index != -1)
        {
            location = location.substring(0, index);
        }
        return location;
    }
    
    
    /**
     * Leading-aligned header renderer used for the list editor and the picker's browse table.
     */
    @SASScope
    private class NoBorderTableHeaderRenderer extends SortHeaderRenderer {

        /**
         * Creates a new instance of the renderer
         */
        public NoBorderTableHeaderRenderer() {

            this.setHorizontalAlignment(SwingConstants.LEADING);
        }

        protected Border createOutsideBorder()
        {
            // Set the bottom border for the render to be a 1 pixel thick border
            // colored with the active caption color
            return BorderFactory.createMatteBorder(0, 0, 1, 0, SystemColor.activeCaption);
        }
    }
    
    public int getMaxColumns()
    {
        return maxColumns;
    }
    
    public void setMaxColumns(int maxColumns)
    {
        if (this.maxColumns != maxColumns)
        {
            int oldValue = this.maxColumns;
            this.maxColumns = maxColumns;
            // Pushes the limit into whichever inner editors exist; editors created later read it
            // from getMaxColumns.
            if (mainValuePicker != null)
            {
                mainValuePicker.setMaxValues(maxColumns);
            }
            if (valuePicker != null)
            {
                valuePicker.setMaxValues(maxColumns);
            }
            if (listEditor != null)
            {
                listEditor.setMaxItems(maxColumns);
            }
            
            firePropertyChange("maxColumns", oldValue, this.maxColumns);
        }
    }

    /**
     * Filters the given value items down to those whose columns are allowed.
     * 
     * @param values the value items to filter, may be null
     * @return the allowed value items
     */
    protected Collection filterColumns(Collection values)
    {
        // A null input yields an empty list, never null.
        List filteredValues = new ArrayList();
        
        if (values != null) {
            Iterator iter = values.iterator();
            while (iter.hasNext())
            {
                // Elements are expected to be ValueItems.
                ValueItem element = (ValueItem) iter.next();
                
                if (isValueItemAllowed(element))
                {
                    filteredValues.add(element);
                }
            }
        }
        
        return filteredValues;
    }
    
    protected boolean isValueItemAllowed(ValueItem vi)
    {
        // Items that do not wrap a column are rejected. Without fixed data sources the data source
        // type mask applies; with them the column's source must be in the list by equals, and the
        // type mask is not consulted. The column type mask applies in both cases.
        if (vi.getValue() instanceof DataSourceColumnInterface)
        {
            DataSourceColumnInterface dataSourceColumn = (DataSourceColumnInterface)vi.getValue();
            
            if (dataSources == null || dataSources.isEmpty())
            {
                return isDataSourceTypeAllowed(dataSourceColumn.getDataSource().getDataSourceType()) && isColumnTypeAllowed(dataSourceColumn.getColumnType());
            }
            else
            {
                return dataSources.contains(dataSourceColumn.getDataSource()) && isColumnTypeAllowed(dataSourceColumn.getColumnType());
            }
        } else {
            return false;
        }
    }
    
    //
    // Handle browse button and combo box actions
    //
    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == browseButton)
        {
            // browsing stays true for the whole dialog session, so load failures there leave
            // errorMode alone; the finally block resets it.
            try{
                browsing = true;
                selectColumns();
            } finally {
                browsing = false;
            }
        }
        else if (e.getSource() == dataSourceCombo) {
            // A new combo choice reloads the dialog picker with that source's columns and restores
            // its table columns.
            updateValueProvider(valuePicker, vpAdapter, getSelectedDataSource());
            setColumnsOnVP();
        }
    }
    
    //
    // Handle editing stopping.
    //
    
    /**
     * {@inheritDoc}
     */
    public void editingStopped(ChangeEvent e)
    {
    }
    
    /**
     * {@inheritDoc}
     */
    public void editingStarted(ChangeEvent e)
    {
        // fire on if the inner editor starts the editing started
        if (!isEditing)
        {
            isEditing = true;
            fireEditingStarted();
        }
    }
    
    /**
     * {@inheritDoc}
     */
    public void valueModified(ChangeEvent e)
    {
        // fire on if the inner editor starts the value modified
        if (!valueModified)
        {
            // Fires once until fireValueChanged or the focus listener clears the flag.
            valueModified = true;
            fireValueModified();
        }
    }

    /**
     * Notify listeners that the value has changed. Only value changes
     * from the inner list editor or value picker are passed on.
     */
    public void valueChanged(ChangeEvent e)
    { 
        // Pass along value change events if the event came from the inner editors
        Object source = e.getSource();
        // Events from other sources, such as the dialog's picker, are not forwarded.
        if (source == listEditor)
        {
            if (!ignoreEvents)
            {
                fireValueChanged();
            }
        }
        else if (source == mainValuePicker)
        {
            if (!ignoreEvents)
            {
                fireValueChanged();
            }
        }
    }

    
    /**
     * Sorts the picker table when a header is clicked, making the clicked column the primary sort
     * key. A press counts only when the header shows the default cursor, and any drag between
     * press and release cancels the click.
     */
    @SASScope
    private class TableViewHeaderSort extends MouseInputAdapter {
        /**
         * Tracks if cursor has been pressed or released.
         */
        boolean pressOk = false;
        private TableView tv;
        
        /**
         * Creates a new instance of TableViewHeaderSort.
         */
        public TableViewHeaderSort(TableView tv) {
            this.tv = tv;
        }

        /**
         * {@inheritDoc}
         */
        public void mouseDragged(MouseEvent event) {
            //verify that this mouse event only triggers once.  
            //mousePressed should set pressOk, mouseReleased should set pressOk, but do stuff only if both are true.
            pressOk = false;
        }
    
        /**
         * {@inheritDoc}
         */       
        public void mousePressed(MouseEvent event) {
            // Presses made while the header shows any other cursor do not arm the sort.
            if (tv.getColumnHeader().getCursor() == Cursor.getDefaultCursor()) {
                pressOk = true; 
            }else{
                pressOk = false;
            }
        }
        
        /**
         * {@inheritDoc}
         */
        public void mouseReleased(MouseEvent event) {
            // Only a left-button release after an armed press sorts.
            if (SwingUtilities.isLeftMouseButton(event) && pressOk) {           
                // find the column under the release point
                int col = tv.convertColumnIndexToModel(tv.getTableHeader().columnAtPoint(event.getPoint()));
                String columnName = TableViewUtil.getColumnName(tv.getModel(), col); 

                if (tv.getModel() instanceof SortableInterface) {
                    SortableInterface sort = (SortableInterface)tv.getModel();
                    
                    // The model must allow sorting in general and on this column.
                    if (sort.isSortAllowed() && sort.isColumnSortable(columnName)) {
                        String[] columns = sort.getSortedColumns();
                        int[] directions = sort.getSortedDirections();
    
                        // A column not yet sorted starts at direction 0; an already sorted one
                        // flips between 0 and 1.
                        int direction = 0;
                        // If the sort state is missing or its arrays differ in length, the clicked
                        // column gets direction 0.
                        if (columnName != null && columns != null && directions != null && columns.length == directions.length) {
                            for (int i = 0; i < columns.length; ++i) {
                                if (columnName.equals(columns[i])) {
                                    // toggle the direction of an already sorted column
                                    if (directions[i] == 0) {
                                        direction = 1;
                                    } else {
                                        direction = 0;
                                    }
                                    break;
                                }
                            }
                        }
                        // Create a list containing all the columns and columnNames in
                        // ascending or descending order. Begin with the first column.          
                        List newColumns = new ArrayList();
                        List newDirections = new ArrayList();
    
                        // Example: sorted columns B (0) then A (1); releasing on A gives A (0), B
                        // (0), and releasing on C gives C (0), B (0), A (1).
                        newColumns.add(columnName);
                        newDirections.add(new Integer(direction));
    
                        // Loop through and add the remaining columns that do
                        // not match the first column.
                        for (int i = 0; i < columns.length; ++i) {
                            if (columns[i] != null && !columns[i].equals(columnName)) {
                                newColumns.add(columns[i]);
                                newDirections.add(new Integer(directions[i]));
                            }
                        }
                        
                        // The boxed directions are copied into the int array that sort expects.
                        int size = newDirections.size();
                        int[] ndirections = new int[size];
                        for (int i = 0; i < size; ++i) {
                            ndirections[i] = ((Integer)newDirections.get(i)).intValue();
                        }
                                   
                        try {
                            // sort the table
                            if (tv.isEditing()) {
                                // An open cell edit is cancelled before the rows are reordered.
                                tv.getCellEditor().cancelCellEditing();
                            }
                            sort.sort((String[])newColumns.toArray(new String[0]), ndirections);
                        }
                        catch (SortException ex){
                            // ignore sort exceptions
                        }
                    }
                }
            }
        }

    }
}
