package com.ralnoro.swing.visuals;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.models.SASLibraryLocationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.util.ISUtility;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileModel2Interface;
import com.ralnoro.swing.visuals.remotefileselector2.BaseRemoteFileSelectorPanel;
import com.ralnoro.swing.visuals.remotefileselector2.InformationServicesSelectorPanel;
import com.ralnoro.util.Strings;
import com.ralnoro.util.Util;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.adapters.ProportionalSpacePartitioner;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * The <code>SASLibraryPicker</code> is a component that allows users to specify
 * a SAS library. This class can be accessed either by passing a UserContext to
 * the constructor, which creates an instance of the
 * InformationServicesSelectorPanel by default, or you can create your own by
 * passing in a RemoteFileModel2Interface object you got from another service.
 * 
 * The <code>getValue()</code> method returns a
 * <code>SASLibraryLocationInterface</code> which has two methods:
 * 
 * <code>getSASLibraryLocation()</code> to get the SAS library location
 * as a string.
 * 
 * <code>getLibref()</code> to get the libref as a string.
 * 
 * 
 * <p>
 * This is an example declaration of an instance.
 * 
 * <pre>
 * userContext = new UserContext(userInfo, host, 5570);
 * SASLibraryPicker picker = new SASLibraryPicker(userContext);
 * </pre>
 * 
 * Since this class directly extends the <code>BaseRemoteObjectPicker</code>, you can
 * use any methods from that class. In addition to the methods from
 * BaseRemoteObjectPicker, this class adds a <code>getValue()</code> method that
 * returns a <code>SASLibraryLocationInterface</code> object.
 */
@SASScope
public class SASLibraryPicker extends BaseRemoteObjectPicker {

    /** Resource bundle key prefix. */
    public static final String RB_KEY = "SASLibraryPicker."; //$NON-NLS-1$
    private static final long serialVersionUID = -4266846382290931710L;
    private UserContextInterface userContext;
    private RemoteFileModel2Interface model;
    private SASLibraryLocationInterface library;
    private InformationServicesSelectorPanel panel;
    private TextEditor librefValueLabel;

    /**
     * Creates an <code>SASLibraryPicker</code> object from a userContext. The
     * InformationServicesSelectorPanel will display all files of type SAS
     * library.
     * <p>
     * This is an example declaration of an instance.
     * 
     * <pre>
     * userContext = new UserContext(userInfo, host, 5570);
     * SASLibraryPicker picker = new SASLibraryPicker(userContext);
     * </pre>
     * 
     * @param userContext
     *            The user's user context (info) objects.
     */
    public SASLibraryPicker(UserContextInterface userContext) {
        this(userContext, null);
    }

    /**
     * Creates an <code>SASLibraryPicker</code> object from a userContext and a
     * RemoteFileModel2Interface object. If model is null then the picker will
     * display all files of type SAS library.
     * 
     * @param userContext
     *            The user's user context (info) objects.
     * @param model
     *            The file model that an InformationServicesSelectorPanel will
     *            use to display files.
     */
    public SASLibraryPicker(UserContextInterface userContext, RemoteFileModel2Interface model) {
        init(userContext, model);
    }

    /**
     * Initialize the object.
     * 
     * @param userContext
     * @param model
     */
    private void init(UserContextInterface userContext, RemoteFileModel2Interface model) {
        // Both fields are stored before init() so that UI creation can already see the context and
        // the optional model.
        this.userContext = userContext;
        this.model = model;
        init();
    }

    /** Creates the UI for the component. */
    @Override
    protected void createUI() {
        // Two rows of three columns: labels on top, then location, libref and selector button;
        // column 1 takes any remaining width.
        AutoSizingGridLayout layout = new AutoSizingGridLayout(2, 3, 5, 5, true, false, true);
        layout.setRemainderColumn(1);
        setLayout(layout);
        JLabel locationLabel = new JLabel(RB.getStringResource(RB_KEY, "locationLabel.txt", getLocale())); //$NON-NLS-1$
        JLabel librefLabel = new JLabel(RB.getStringResource(RB_KEY, "librefLabel.txt", getLocale())); //$NON-NLS-1$
        add(locationLabel);
        add(librefLabel);
        // The empty label fills the third top cell so that the button lands under it in the second
        // row.
        add(new JLabel()); // Empty Label
        locationComponent = createLocationComponent();
        rfsButton = createFileSelectorButton();
        addListeners();
        librefValueLabel = new TextEditor();
        // Only a JTextField has a column count; other text components keep their default width.
        if (librefValueLabel.getTextComponent() instanceof JTextField) {
            ((JTextField) librefValueLabel.getTextComponent()).setColumns(10);
        }
        // The libref is shown for reading only and comes from the resolved library, never from
        // typing.
        librefValueLabel.getTextComponent().setEditable(false);
        librefValueLabel.getTextComponent().setOpaque(false);
        add(locationComponent);
        add(librefValueLabel);
        add(rfsButton);
        // Column minimums are the preferred widths of location and libref; the button column has
        // no minimum.
        int[] mins = {locationComponent.getPreferredSize().width, librefValueLabel.getPreferredSize().width, 0};
        // Extra width is split 80/20 between location and libref; the -2 weight belongs to the
        // button column.
        layout.setColumnSpacePartitioner(new ProportionalSpacePartitioner(new double[] {0.80, 0.20, -2}, mins, null,
                true));
    }

    /**
     * Returns the InformationServicesSelectorPanel used by the picker, creating
     * it on first use. If a RemoteFileModel2Interface was passed to the
     * constructor, the panel is reinitialized with that model.
     */
    @Override
    protected BaseRemoteFileSelectorPanel getRemoteFileSelectorPanel() {

        // Without a user context no panel can be created; return the
        // existing one, if any
        if (null == userContext)
            return panel;

        // get the initial folder from the currently set or selected library
        Map fileTypes = new LinkedHashMap();
        List types = new ArrayList();
        // The map goes from the localized display name to the fixed type key "Library"; a
        // LinkedHashMap keeps insertion order.
        fileTypes.put(ISUtility.getLocalizedTypeName("Library", getLocale()), "Library"); //$NON-NLS-1$ //$NON-NLS-2$
        types.add("Library"); //$NON-NLS-1$

        // An empty start directory is kept when there is no current value or the path cannot be
        // resolved.
        String startDir = ""; //$NON-NLS-1$
        // getValue() may resolve the typed text again, so opening the selector can report an
        // illegal path.
        SASLibraryLocationInterface slli = (SASLibraryLocationInterface) getValue();
        if (slli != null)
            startDir = slli.getSASLibraryLocation();

        if (startDir != null && startDir.length() > 0) {
            try {
                try {
                    // The location is first read as an existing path URL; if it is not one, it is
                    // taken as an absolute path.
                    startDir = PathUrl.newPathUrlFromExistingUrl(userContext.getAuthServer(), new PathUrl(startDir))
                            .toString();
                } catch (IllegalArgumentException ex) {
                    startDir = PathUrl.newPathUrlFromAbsolutePath(userContext.getAuthServer(), startDir).toString();
                }
            } catch (ServiceException e) {
                // A start folder that cannot be resolved becomes null, and the selector is then
                // built with no start directory.
                startDir = null;
            } catch (RemoteException e) {
                startDir = null;
            }
            if (startDir != null) {
                int index = startDir.lastIndexOf("/"); //$NON-NLS-1$
                if (index != -1) {
                    // The start folder is the parent of the library entry, e.g. "/A/B/Lib" becomes
                    // "/A/B(Folder)".
                    startDir = startDir.substring(0, index) + "(Folder)"; //$NON-NLS-1$
                }
            }
        }
        // when the user clicks the button to bring up the file selector, then
        // create the panel if null
        if (panel == null) {
            // The panel is built only once; later calls reuse it, and the start folder computed
            // above is then ignored.
            try {
                if (model == null) {
                    panel = new InformationServicesSelectorPanel(startDir, userContext.getAuthServer(), fileTypes,
                            false);
                } else {
                    // With a supplied model the default panel is built first so that its action
                    // type and column renderers can be reused by initialize().
                    panel = new InformationServicesSelectorPanel(startDir, userContext.getAuthServer(), fileTypes, false);
                    // Children are removed before initialize() so that the content built for the
                    // default model is not shown twice.
                    panel.removeAll();
                    panel.initialize(startDir, model, panel.getActionSupportType(), fileTypes, panel.getViewComponent()
                            .getColumnRenderers());
                }
            } catch (ServiceException e) {
                handleError(e);
            } catch (RemoteException e) {
                handleError(e);
            }
            // If construction failed, panel is still null here and is returned as null.
            if (panel != null) {
                panel.setShowSystemFolders(false);
                // Set the selection mode to select only object types
                panel.setSelectionMode(InformationServicesSelectorPanel.FILES_ONLY);
                panel.setMultiSelectionEnabled(false);
            }
        }
        return panel;
    }

    /** Specifies the title to use when displaying the file selector dialog. */
    @Override
    protected String getRemoteObjectSelectorTitle() {
        return RB.getStringResource(RB_KEY, "title.txt", getLocale()); //$NON-NLS-1$

    }

    /**
     * Returns  the <code>SASLibraryLocationInterface</code> that corresponds to value
     * in the text component.  If the object is null or the content of the location
     * or libref has changed,  the value is first reset from the text component.
     * 
     * @return An <code>SASLibraryLocationInterface</code> or null.
     */
    @Override
    public Object getValue() {
        // The library is resolved again when none is cached or the shown text differs from it;
        // Strings.equal is called with the same flags for location and libref.
        if (library == null
                || !Strings.equal(library.getSASLibraryLocation(), getText(), true, false)
                || !Strings.equal(library.getLibref(), (String) librefValueLabel.getValue(), true, false)) {
            // The location text is passed as a String, so setValue resolves it through
            // DataSourceUtil.
            setValue(getText());
        }
        return library;
    }

    /**
     * Sets the string that is in the location component and libref component based
     * on the found library
     */
    private void setValueText() {
        // Both fields are written together so that the location and libref always describe the
        // same library.
        if (library != null) {
            setText(library.getSASLibraryLocation());
            librefValueLabel.setValue(library.getLibref());
        } else {
            setText(null);
            librefValueLabel.setValue(null);
        }
    }

    /**
     * Sets the value of this selector to the <code>SASLibraryLocationInterface</code>
     * object if legal and calls fireValueChanged()
     * 
     * @param anObject
     */
    @Override
    public void setValue(Object anObject) {
        // An equal value does nothing, so there is no event and the text is not rewritten.
        if (!Util.equal(anObject, library)) {
            boolean change = false;
            if (anObject != null) {
                try {
                    if (anObject instanceof SASLibraryLocationInterface) {
                        // A library object is resolved again from its location; the stored value
                        // is the looked-up one, not the argument.
                        library = DataSourceUtil.getSASLibrary(userContext,
                                ((SASLibraryLocationInterface) anObject).getSASLibraryLocation());
                        change = true;
                    } else {
                        // Any other object is treated as a path string and trimmed; a blank string
                        // clears the value.
                        String path = anObject.toString().trim();
                        if (path.length() > 0) {
                            SASLibraryLocationInterface lib = DataSourceUtil.getSASLibrary(userContext, path);
                            if (lib != null) {
                                library = lib;
                                change = true;
                            } else {
                                // An unknown path keeps the previous library, and the text below
                                // is restored to match it.
                                handleError(RB.getStringResource(RB_KEY, "illegalPath.ex.txt", getLocale())); //$NON-NLS-1$
                            }
                        } else if (library != null) {
                            // "null" value is allowable
                            library = null;
                            change = true;
                        }
                    }
                } catch (ServiceException ex) {
                    handleError(ex);
                } catch (RemoteException ex) {
                    handleError(ex);
                } catch (IllegalArgumentException ex) {
                    handleError(ex);
                }
            } else if (library != null) {
                // "null" value is allowable
                library = null;
                change = true;
            }
            // The text is synced even when nothing changed, so that invalid typed input is
            // replaced with the current library.
            setValueText();
            if (change) {
                fireValueChanged();
            }
        }
    }

}
