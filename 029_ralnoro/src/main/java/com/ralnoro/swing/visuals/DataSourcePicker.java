package com.ralnoro.swing.visuals;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.prompts.valueprovider.dynamic.PromptDataProviderInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.util.ISUtility;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileModel2Interface;
import com.ralnoro.swing.visuals.remotefileselector2.BaseRemoteFileSelectorPanel;
import com.ralnoro.swing.visuals.remotefileselector2.InformationServicesSelectorPanel;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.util.Util;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JComponent;

/**
 * A picker for data sources including OLAP Cubes, Information Maps, and Tables.
 * The value of {@link #getValue()} is a
 * [//com.ralnoro.models.datasources.DataSourceInterface DataSourceInterface], not a path.
 */
@SASScope
public class DataSourcePicker extends BaseRemoteObjectPicker {
    private static final long serialVersionUID = -4266846382290931710L;

    public static final String                    RB_KEY             = "DataSourcePicker."; //$NON-NLS-1$
    
    private UserContextInterface                  userContext;
    private RemoteFileModel2Interface model;
    private long                                  allowedDataSources;

    private DataSourceInterface                   dataSource;
    private InformationServicesSelectorPanel      panel;

    /**
     * Placeholder for an untitled (new) in-memory relational information map.
     */
    public static final DataSourceInterface       UNTITLED_RELATIONAL_INFORMATION_MAP = PromptDataProviderInterface.UNTITLED_RELATIONAL_INFORMATION_MAP;
    /**
     * Placeholder for an untitled (new) in-memory OLAP information map.
     */
    public static final DataSourceInterface       UNTITLED_OLAP_INFORMATION_MAP       = PromptDataProviderInterface.UNTITLED_OLAP_INFORMATION_MAP;
    /**
     * Instantiates a new data source picker.
     * 
     * @param userContext
     *            the user context used to build the data source selector
     */
    public DataSourcePicker(UserContextInterface userContext) {
        // -1 has every bit set, so isDataSourceTypeAllowed accepts every data source type.
        this(userContext, -1);
    }

    /**
     * Instantiates a new data source picker.
     * 
     * @param userContext
     *            the user context used to build the data source selector
     * @param allowedDataSources
     *            OR'd data source type VALUES that limit the selectable data source input choices. See
     *            [//com.ralnoro.models.datasources.DataSourceInterface DataSourceInterface]
     * @see com.ralnoro.models.datasources.DataSourceInterface
     */
    public DataSourcePicker(UserContextInterface userContext, long allowedDataSources) {
        // Goes through init rather than this(...) so the fields are set before init() builds the
        // UI that reads them.
        init(userContext, null, allowedDataSources);
    }
    
    public DataSourcePicker(UserContextInterface userContext, RemoteFileModel2Interface model) {
        // Defaults allowedDataSources to -1, so every data source type is allowed.
        this(userContext, model, -1L);
    }

    public DataSourcePicker(UserContextInterface userContext, RemoteFileModel2Interface model,
            long allowedDataSources) {
        init(userContext, model, allowedDataSources);
    }
    
    /**
     * Stores the context, optional model and type mask before init() runs, because building the UI
     * can reach getRemoteFileSelectorPanel and getValue, which read these fields.
     */
    private void init(UserContextInterface userContext, RemoteFileModel2Interface model,
            long allowedDataSources) {
        this.userContext = userContext;
        this.model = model;
        this.allowedDataSources = allowedDataSources;
        init();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.swing.visuals.BaseRemoteObjectPicker#createLocationComponent()
     */
    protected JComponent createLocationComponent() {
        // Swaps in a DataSourceRenderer only when the base component is a combo box; other
        // components are returned unchanged.
        JComponent comp = super.createLocationComponent();
        if (comp instanceof JComboBox) {
            ((JComboBox)comp).setRenderer(new DataSourceRenderer());
        }
        return comp;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.swing.visuals.BaseRemoteObjectPicker#getRemoteFileSelectorPanel()
     */
    protected BaseRemoteFileSelectorPanel getRemoteFileSelectorPanel() {
        // Without a user context no metadata server is reachable, so the cached panel is returned,
        // which may be null.
        if (null == this.userContext) {
            return this.panel;
        }
        boolean showOlapMaps = false;
        boolean showRelationalMaps = false;
        // A LinkedHashMap keeps insertion order, so the "all applicable types" entry stays first
        // in the type filter, then Cube, Table and Information Map.
        Map fileTypes = new LinkedHashMap();
        List types = new ArrayList();
        String allTypesKey = RB
                        .getStringResource("allApplicableSASTypes.txt", getLocale()); //$NON-NLS-1$
        // This entry maps to the shared list, so it shows every type added below as one filter
        // choice.
        fileTypes.put(allTypesKey, types);
        int count = 0;
        // Type bits as they are tested here: 1 Table, 2 Cube, 4 relational map, 8 OLAP map. For
        // example, a mask of 5 allows tables and relational maps only.
        if (DataSourceUtil.isDataSourceTypeAllowed(2L, getAllowedDataSources())) {
            count++;
            fileTypes.put(ISUtility.getLocalizedTypeName("Cube", getLocale()), "Cube"); //$NON-NLS-1$
            types.add("Cube"); //$NON-NLS-1$
        }
        if (DataSourceUtil.isDataSourceTypeAllowed(1L, getAllowedDataSources())) {
            count++;
            fileTypes.put(ISUtility.getLocalizedTypeName("Table", getLocale()), "Table"); //$NON-NLS-1$
            types.add("Table"); //$NON-NLS-1$
        }
        if (DataSourceUtil.isDataSourceTypeAllowed(8L,
                        getAllowedDataSources())) {
            showOlapMaps = true;
        }
        if (DataSourceUtil.isDataSourceTypeAllowed(4L,
                        getAllowedDataSources())) {
            showRelationalMaps = true;
        }
        if (showOlapMaps) {
            count++;
            List m = new ArrayList();
            m.add("InformationMap.OLAP"); //$NON-NLS-1$
            fileTypes.put(ISUtility.getLocalizedTypeName("InformationMap", getLocale()), m); //$NON-NLS-1$
            types.add("InformationMap.OLAP"); //$NON-NLS-1$
        }
        if (showRelationalMaps) {
            count++;
            List m = new ArrayList();
            m.add("InformationMap.Relational"); //$NON-NLS-1$
            // Both map kinds share one localized "InformationMap" key. Putting the relational list
            // second replaces the OLAP-only list, so the combined entry lists both kinds when both
            // are allowed.
            if (showOlapMaps)
                m.add("InformationMap.OLAP"); //$NON-NLS-1$
            fileTypes.put(ISUtility.getLocalizedTypeName("InformationMap", getLocale()), m); //$NON-NLS-1$
            types.add("InformationMap.Relational"); //$NON-NLS-1$
        }

        // With zero or one allowed type, an "all types" choice adds nothing, so it is removed.
        // With zero, the map can end up empty.
        if (count <= 1) {
            fileTypes.remove(allTypesKey);
        }
        // The panel is built once and cached. setAllowedDataSources clears it so the next call
        // rebuilds it with the new types.
        if (this.panel == null) {
            String startDir = ""; //$NON-NLS-1$
            // getValue may first resolve the typed text through setValue, which can query the
            // server.
            DataSourceInterface dsi = (DataSourceInterface)getValue();
            // The untitled placeholders have no stored location, so they leave the start directory
            // empty.
            if (dsi != null && dsi != UNTITLED_RELATIONAL_INFORMATION_MAP
                            && dsi != UNTITLED_OLAP_INFORMATION_MAP) {
                startDir = dsi.getDataSourceLocation();
            }
            if (startDir != null && startDir.length() > 0) {
                try {
                    // The location is first read as an existing URL. If that fails with
                    // IllegalArgumentException, it is read as an absolute path.
                    try {
                        startDir = PathUrl
                                        .newPathUrlFromExistingUrl(this.userContext.getAuthServer(),
                                                        new PathUrl(startDir)).toString();
                    } catch (IllegalArgumentException ex) {
                        startDir = PathUrl
                                        .newPathUrlFromAbsolutePath(this.userContext.getAuthServer(), startDir)
                                        .toString();
                    }
                } catch (ServiceException e) {
                    // If the server cannot resolve the location, the start directory is null and
                    // the panel opens at its default.
                    startDir = null;
                } catch (RemoteException e) {
                    startDir = null;
                }
                if (startDir != null) {
                    int index = startDir.lastIndexOf("/"); //$NON-NLS-1$
                    if (index != -1) {
                        // Cuts the path at the last '/' to get the parent folder and tags it
                        // "(Folder)". For example, "/A/B/T" becomes "/A(Folder)".
                        startDir = startDir.substring(0, index) + "(Folder)"; //$NON-NLS-1$
                    }
                }
            }
            try {
            	 if (this.model == null) {
                     this.panel = new InformationServicesSelectorPanel(startDir, this.userContext.getAuthServer(), fileTypes, false);
                 } else {
                     this.panel = new InformationServicesSelectorPanel(startDir, this.userContext.getAuthServer(), fileTypes, false);
                     // With a caller-supplied model, the default contents are cleared and the
                     // panel is re-initialized on that model. The action type and column renderers
                     // are taken from the panel just built.
                     this.panel.removeAll();
                     this.panel.initialize(startDir, this.model,
                                           this.panel.getActionSupportType(), fileTypes, this.panel.getViewComponent().getColumnRenderers());
                 }
            } catch (ServiceException e) {
                this.handleError(e);
            } catch (RemoteException e) {
                this.handleError(e);
            }
            // If construction threw, panel is still null here, so these calls are skipped and
            // null is returned after handleError.
            if (this.panel != null) {
                this.panel.setShowSystemFolders(false);
                this.panel.setSelectionMode(InformationServicesSelectorPanel.FILES_ONLY);
                this.panel.setMultiSelectionEnabled(false);
            }
        }
        return this.panel;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.swing.visuals.BaseRemoteObjectPicker#getRemoteObjectSelectorTitle()
     */
    protected String getRemoteObjectSelectorTitle() {
        return RB.getStringResource(RB_KEY, "title.txt", getLocale()); //$NON-NLS-1$
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.swing.visuals.BaseRemoteObjectPicker#isInitialValueAllowed(java.lang.Object)
     */
    protected boolean isInitialValueAllowed(Object value) {
        // Only DataSourceInterface values whose type is in the allowed mask are accepted. Any
        // other value type is rejected.
        if (value instanceof DataSourceInterface) {
            return DataSourceUtil.isDataSourceTypeAllowed(((DataSourceInterface)value)
                            .getDataSourceType(), getAllowedDataSources());
        }
        return false;
    }

    /**
     * Returns the data source resulting from the current user selection. This is either the object
     * chosen from the data source browser dialog, or the data source possibly typed directly into the
     * <b>Location</b> edit box.
     * 
     * @return the value of a [//com.ralnoro.models.datasources.DataSourceInterface DataSourceInterface].
     * @see com.ralnoro.swing.visuals.BaseRemoteObjectPicker#getValue()
     * @see com.ralnoro.swing.visuals.BaseRemoteObjectPicker#setValue(Object)
     */
    public Object getValue() {
        // if the values are equal then they do not need to check the modelserver
        if (dataSource != null && Strings.equal(dataSource.getDataSourceLocation(), getText(), true, false))
            return dataSource;
        else {
            setValue(getText());
            return dataSource;
        }
    }

    /**
     * Puts the location of the current data source in the text box, or clears it when there is
     * none.
     */
    private void setValueText() {
        if (dataSource != null) {
            setText(dataSource.getDataSourceLocation());
        } else {
            setText(null);
        }
    }

    /**
     * Sets the current data source reference (as well as the location text box in the user interface).
     * 
     * @param anObject
     *            data source as a [//com.ralnoro.models.datasources.DataSourceInterface DataSourceInterface],
     *            or the path as a String to an existing data source defined in metadata
     * @see com.ralnoro.swing.visuals.BaseRemoteObjectPicker#setValue(java.lang.Object)
     * @see com.ralnoro.swing.visuals.BaseRemoteObjectPicker#getValue()
     */
    public void setValue(Object anObject) {
        // Returns early when nothing changed, so no text reset or event happens.
        if (Util.equal(anObject, dataSource)) {
            return;
        }
        boolean change = false;
        if (anObject != null) {
            try {
                if (anObject instanceof DataSourceInterface) {
                    if (DataSourceUtil.isDataSourceTypeAllowed(((DataSourceInterface)anObject)
                                    .getDataSourceType(), getAllowedDataSources())) {
                        // Placeholders are kept as is. Other data sources are looked up again from
                        // their location, so the stored object is always the server's version.
                        if (anObject == UNTITLED_RELATIONAL_INFORMATION_MAP
                                        || anObject == UNTITLED_OLAP_INFORMATION_MAP) {
                            dataSource = (DataSourceInterface)anObject;
                        } else {
                            dataSource = DataSourceUtil.getDataSource(this.userContext,
                                            ((DataSourceInterface)anObject).getDataSourceLocation());
                        }
                        change = true;
                    } else {
                        this.handleError(new Message(RB.getStringResource(RB_KEY,
                                        "illegalType.ex.fmt.txt", getLocale()), ((DataSourceInterface)anObject) //$NON-NLS-1$
                                        .getDataSourceLocation()));
                    }
                } else {
                    String path = anObject.toString().trim();
                    DataSourceInterface ds = null;
                    // Blank text clears the current value. A path that does not resolve, or whose
                    // type is not allowed, reports an error and keeps the previous value.
                    if (path.length() > 0) {
                        ds = DataSourceUtil.getDataSource(this.userContext, path);
                        if (ds != null) {
                            if (DataSourceUtil.isDataSourceTypeAllowed(ds.getDataSourceType(),
                                            getAllowedDataSources())) {
                                dataSource = ds;
                                change = true;
                            } else {
                                this.handleError(new Message(RB.getStringResource(RB_KEY,
                                                "illegalType.ex.fmt.txt", getLocale()), path)); //$NON-NLS-1$
                            }
                        } else {
                            this.handleError(new Message(Strings.padSingleQuotesForMessage(RB
                                            .getStringResource(RB_KEY,
                                                            "invalidPath.ex.txt", getLocale())))); //$NON-NLS-1$
                        }
                    } else if (dataSource != null) {
                        dataSource = null;
                        change = true;
                    }
                }
            } catch (ServiceException ex) {
                this.handleError(ex);
            } catch (RemoteException ex) {
                this.handleError(ex);
            } catch (IllegalArgumentException ex) {
                this.handleError(ex);
            }
        } else if (dataSource != null) {
            dataSource = null;
            change = true;
        }
        // The text is always reset from dataSource, even after an error, so rejected input is
        // replaced by the last valid location.
        setValueText();
        // Listeners are notified only when dataSource was actually replaced or cleared.
        if (change)
            fireValueChanged();
    }

    /**
     * Gets an integer of OR'd data source type VALUES that limit the selectable data source choices. See
     * the [//com.ralnoro.models.datasources.DataSourceInterface DataSourceInterface] interface for details on
     * data source types.
     * 
     * @return allowed data source VALUES
     * @see #setAllowedDataSources(long)
     * @see com.ralnoro.models.datasources.DataSourceInterface
     */
    public long getAllowedDataSources() {
        return allowedDataSources;
    }

    /**
     * Sets an integer of OR'd data source type VALUES that limit the selectable data source choices. See
     * the [//com.ralnoro.models.datasources.DataSourceInterface DataSourceInterface] interface for details on
     * data source types.
     * 
     * @param allowedDataSources
     *            allowed data source VALUES
     * @see #getAllowedDataSources()
     * @see com.ralnoro.models.datasources.DataSourceInterface
     */
    public void setAllowedDataSources(long allowedDataSources) {
        if (this.allowedDataSources != allowedDataSources) {
            long oldValue = this.allowedDataSources;
            this.allowedDataSources = allowedDataSources;
            // The UI is rebuilt because the location component and the type filters depend on the
            // allowed mask.
            removeListeners();
            removeAll();
            createUI();
            revalidate();
            // reset the panel so it is rebuilt with the new set of allowed types
            panel = null;
            firePropertyChange("allowedDataSources", oldValue, this.allowedDataSources); //$NON-NLS-1$
        }
    }
}
