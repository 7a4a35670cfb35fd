/*
 * Shows the named-service bindings of one deployed component as a selectable list, with a
 * description area and an embedded NamedServiceBindingPanel that edits the entry chosen.
 * moveDataToView rebuilds the list model from the component: service components supply their
 * service names, other components supply the named services bound to them. List selection and
 * model events all funnel into namedServiceChanged, which pushes a single selected entry into the
 * embedded panel, and that panel's property events come back through propertyChange.
 * addNamedService and removeNamedServices change the metadata directly and then repopulate the
 * list. The constructor must finish setting the component, building the widgets and laying them
 * out before any of these run.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.Workspace;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Listens to property changes from its embedded binding panel, but registers itself there only in
 * populateNamedServices, so no such events arrive before the first moveDataToView.
 */
public class NameBindingPanel extends WAPanel implements PropertyChangeListener {
    private static final long serialVersionUID = 3834032441705836851L;

    /**
     * Character limit applied to the description area in initialize.
     */
    private static final int MAX_LENGTH_DESCRIPTION = 200;

    private static final int TEXTAREA_ROWS = 5;
    private static final int TEXTAREA_COLS = 40;

    /**
     * Preferred size of the list's scroll pane; its GridBag weights let it grow past this when the
     * panel has more room.
     */
    private static final int SCROLL_PANE_WIDTH = 80;
    private static final int SCROLL_PANE_HEIGHT = 40;

    /**
     * Holds only NamedService entries, because its addElement overload silently drops null.
     */
    private final NamedServiceListModel _namedServiceListModel =
            new NamedServiceListModel();

    private final JLabel _listLbl = new JLabel();

    /**
     * Created in initialize rather than here, which is why the listener helpers check it for null.
     */
    JList _jList;

    private final WATextArea _descriptionTextArea =
            new WATextArea(TEXTAREA_ROWS, TEXTAREA_COLS);

    /**
     * Editor for the entry chosen in the list; data-changed state and unhandled property events
     * are forwarded to it.
     */
    private final NamedServiceBindingPanel _namedServiceBindingPanel =
            new NamedServiceBindingPanel(false);

    /**
     * Set once by the constructor and never null afterwards, because setDeployedComponent rejects
     * null.
     */
    private transient DeployedComponent _deployedComponent;

    private final ListSelectionListener _namedServiceListSelectionListener =
        new NamedServiceListSelectionListener();

    private final ListDataListener _namedServiceListDataListener =
        new NamedServiceListDataListener();

    /**
     * Created only for components that are not ServiceComponent; removeNamedServices treats null
     * the same as unchecked.
     */
    private JCheckBox _deleteNamedServiceCb;

    public NameBindingPanel(
            final DeployedComponent deployedComponent,
            final String labelList)
            throws IllegalArgumentException {
        // Runs first so that a null component fails before any widget is built.
        setDeployedComponent(deployedComponent);
        final boolean isService = deployedComponent instanceof ServiceComponent;

        // initialize must precede layoutWidgets, which adds the list and the optional checkbox
        // created here.
        initialize(labelList, isService);
        layoutWidgets();
    }

    /**
     * Reports only the embedded panel's flag, not this panel's own changed state.
     */
    public final boolean hasDataChanged() {
        boolean hasDataChanged = false;
        if(_namedServiceBindingPanel != null) {
            hasDataChanged = _namedServiceBindingPanel.hasDataChanged();
        }

        return hasDataChanged;
    }

    /**
     * true copies view to store and false store to view; the result is always true and failures
     * surface as exceptions.
     */
    public boolean doDataExchange(final boolean isExchangeFromViewToModel)
            throws MdException, RemoteException {
        final boolean isOK = true;

        if(isExchangeFromViewToModel) {
            moveDataToStore();
        } else {
            moveDataToView();
        }

        return isOK;
    }

    /**
     * Only the embedded panel's edits are written here; list membership is changed directly on the
     * metadata by addNamedService and removeNamedServices.
     */
    public final void moveDataToStore() throws MdException, RemoteException {
        if(_namedServiceBindingPanel != null) {
            _namedServiceBindingPanel.moveDataToStore();
        }
    }

    public final void moveDataToView() throws MdException, RemoteException {
        if(_deployedComponent != null) {
            populateNamedServices();
        }
    }

    /**
     * Rebuilds the list from the component and restores a selection; returns false only when no
     * component is set.
     */
    private final boolean populateNamedServices()
            throws MdException, RemoteException {
        boolean isOK = false;

        if(_deployedComponent != null) {
            // Captured before clearing, because clearing the model drops the current selection.
            final Object[] selObjs = _jList.getSelectedValues();

            // The property and selection listeners are detached during the rebuild, but the
            // model's data listener stays attached, so each removal and addition still runs
            // namedServiceChanged.
            _namedServiceBindingPanel.removePropertyChangeListener(this);
            removeListSelectionListener(_namedServiceListSelectionListener);
            _namedServiceListModel.clear();

            // Service components list the names they are published under; other components list
            // the named services bound to them.
            final boolean isService = Service.isService(_deployedComponent);

            final List namedServices = isService
                    ? _deployedComponent.getServiceNames()
                    : _deployedComponent.getNamedServices();

            final Iterator iter = namedServices.iterator();

            Object o = null;
            com.ralnoro.metadata.remote.NamedService namedService = null;
            String name = null;

            while(iter.hasNext()) {
                o = iter.next();

                // Entries that are not NamedService objects are skipped rather than failing the
                // rebuild.
                if(o instanceof com.ralnoro.metadata.remote.NamedService) {
                    namedService = (com.ralnoro.metadata.remote.NamedService) o;

                    // Unnamed entries fall back to their service name
                    name = namedService.getName();
                    // Example: a name of "  " trims to length 0, so the entry takes its service
                    // name and its metadata is updated before being listed.
                    if(name == null || name.trim().length() == 0) {
                        namedService.setName(namedService.getServiceName());
                        namedService.updateMetadataAll();
                    }

                    _namedServiceListModel.addElement(namedService);
                }
            }

            // Cleared before the listeners return so the embedded panel never shows an entry from
            // the previous list.
            _namedServiceBindingPanel.setNamedService(null);

            _namedServiceBindingPanel.addPropertyChangeListener(this);
            addListSelectionListener(_namedServiceListSelectionListener);


            _namedServiceBindingPanel.moveDataToView();

            // Only the first previously selected value is restored, even after a multiple
            // selection; if it no longer matches an entry, setSelectedValue leaves the selection
            // alone. With nothing selected, the first row is chosen.
            if(_namedServiceListModel.getSize() > 0) {
                if(selObjs.length > 0) {
                    _jList.setSelectedValue(selObjs[0], true);
                } else if(_jList.getSelectedIndex() == -1) {
                    _jList.setSelectedIndex(0);
                }
            } else {
                _jList.clearSelection();
            }

            isOK = true;
        }

        return isOK;
    }

    /**
     * Fails when the list is empty. For service components it also fails when one naming component
     * appears under more than one name; a later duplicate overwrites an earlier message. Any
     * message is displayed, and the result is true only when none was set.
     */
    public final boolean validateData() {
        String msg = null;

        if(_namedServiceListModel.getSize() == 0) {
            msg = RB.getStringResource("NameBindingPanel.mustSpecifyNameBinding.ex.txt");
        } else {
            final int numNamedService = _namedServiceListModel.getSize();
            // Collects every naming component seen so far across all entries. Example: names A and
            // B both bound through registry R means R is found a second time while scanning B.
            final Set set = new HashSet(numNamedService);

            try {
                DeployedComponent dc = null;
                // Components that are not services only need a non-empty list.
                if(Service.isService(_deployedComponent)) {
                    com.ralnoro.metadata.remote.NamedService namedService = null;

                    for(int i = 0; i < numNamedService; i++) {
                        namedService = _namedServiceListModel.getNamedService(i);
                        final List list = namedService.getNamingServices();
                        final Iterator iter = list.iterator();
                        while(iter.hasNext()) {
                            dc = (DeployedComponent) iter.next();

                            if(set.contains(dc)) {
                                msg = Message.format(
                                        RB.getResources(),
                                        "NameBindingPanel.noMultipleBindings.ex.fmt.txt",
                                        dc.getName());
                            }
                            set.add(dc);
                        }
                    }
                }
            } catch (final MdException e) {
                msg = Message.format(
                        RB.getResources(),
                        "NameBindingPanel.mdException.ex.fmt.txt",
                        e.getLocalizedMessage());
            } catch (final RemoteException e) {
                msg = Message.format(
                        RB.getResources(),
                        "NameBindingPanel.mdException.ex.fmt.txt",
                        e.getLocalizedMessage());
            }
        }

        if(msg != null) {
            MessageUtil.displayMessage(msg, 2);
        }

        return (msg == null);
    }

    /**
     * Builds the list, label, description area and optional checkbox; layoutWidgets then places
     * them.
     */
    private final void initialize(final String labelWithMnemonic,
                                  final boolean isService) {
        _jList = new JList(_namedServiceListModel);

        String label = null;
        int mnemonic = 0;
        int mnemonicIndex = -1;

        if(_listLbl != null) {
            // The label text may carry a mnemonic marker that Util strips; the mnemonic is set
            // only when Util finds an index above -1.
            label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
            _listLbl.setText(label);

            mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);

            if(mnemonicIndex > -1) {
                mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
                _listLbl.setDisplayedMnemonic(mnemonic);
                _listLbl.setDisplayedMnemonicIndex(mnemonicIndex);
            }
        }

        if(_descriptionTextArea != null) {
            _descriptionTextArea.setMaxCharacters(MAX_LENGTH_DESCRIPTION);

            _descriptionTextArea.setLineWrap(true);
            _descriptionTextArea.setWrapStyleWord(true);

            _descriptionTextArea.setBorder(BorderFactory.createBevelBorder(
                BevelBorder.LOWERED));

            _descriptionTextArea.setBehavior(1);
        }

        // Multiple selection lets several entries be removed at once through
        // getSelectedNamedServices; the description and editor show an entry only when exactly one
        // is selected.
        _jList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // Attached here and re-attached after every repopulate.
        addListSelectionListener(_namedServiceListSelectionListener);
        if((_jList != null) && (_namedServiceListDataListener != null)) {
            _namedServiceListModel.addListDataListener(_namedServiceListDataListener);
        }

        if(_jList != null) {
            _jList.setCellRenderer(new NamedServiceListCellRenderer());
        }

        // The checkbox exists only for non-service components, where removeNamedServices reads it
        // to choose between unbinding and deleting.
        if(!isService) {
            final String cbLabelWithMnemonic =
                RB.getStringResource("NameBindingPanel.labelIsDeleteNamedService.txt");

            label = Util.getLabelWithoutMnemonic(cbLabelWithMnemonic);

            _deleteNamedServiceCb = new JCheckBox(label);
            mnemonicIndex = Util.getDisplayedMnemonicIndex(cbLabelWithMnemonic);
            mnemonic = 0;

            if(mnemonicIndex > -1) {
                mnemonic = Util.getDisplayedMnemonic(cbLabelWithMnemonic);
                _deleteNamedServiceCb.setMnemonic(mnemonic);
                _deleteNamedServiceCb.setDisplayedMnemonicIndex(mnemonicIndex);
            }
        }
    }

    /**
     * Pushes the flag into the embedded panel first, then records it on this panel.
     */
    public void setDataChanged(final boolean isChanged) {
        if(_namedServiceBindingPanel != null) {
            _namedServiceBindingPanel.setDataChanged(isChanged);
        }

        super.setDataChanged(isChanged);
    }

    /**
     * Shows each entry's name instead of the default text; if reading the name fails remotely, the
     * label keeps the text the superclass set.
     */
    private static final class NamedServiceListCellRenderer
            extends DefaultListCellRenderer {
        private static final long serialVersionUID = 3977297720194904114L;

        public Component getListCellRendererComponent(
                final JList list,
                final Object value,
                final int index,
                final boolean isSelected,
                final boolean cellHasFocus) {
            final Component component;

            component = super.getListCellRendererComponent(
                list, value, index, isSelected, cellHasFocus);

            if(value instanceof com.ralnoro.metadata.remote.NamedService) {
                try {
                    ((JLabel) component).setText(
                        ((com.ralnoro.metadata.remote.NamedService) value).getName());
                } catch (final RemoteException e) {
                        Workspace.handleRemoteException(e);
                }
            }

            return component;
        }
    }

    /**
     * Null-tolerant wrapper; does nothing until _jList exists or when given null.
     */
    public final void addListSelectionListener(
            final ListSelectionListener listSelectionListener) {
        if((_jList != null) && (listSelectionListener != null)) {
            _jList.addListSelectionListener(listSelectionListener);
        }
    }

    public final void removeListSelectionListener(
            final ListSelectionListener listSelectionListener) {
        if((_jList != null) && (listSelectionListener != null)) {
            _jList.removeListSelectionListener(listSelectionListener);
        }
    }

    /**
     * Lays out a single column: list label, list, optional checkbox, a row with the description
     * label and area, then the binding panel. Only the list's scroll pane has vertical weight, so
     * it absorbs extra height. Nothing is placed if the description area is null.
     */
    protected final void layoutWidgets() {
        setLayout(new GridBagLayout());

        if(_descriptionTextArea != null) {
            final GridBagConstraints giftGbc = new GridBagConstraints();
            giftGbc.anchor = GridBagConstraints.NORTHWEST;
            giftGbc.weightx = 1.0;
            giftGbc.weighty = 0.0;
            giftGbc.fill = GridBagConstraints.HORIZONTAL;
            giftGbc.gridwidth = GridBagConstraints.RELATIVE;
            giftGbc.anchor = GridBagConstraints.WEST;
            final Insets insetsTopLeft = new Insets(5, 5, 0, 0);
            String label = null;
            int mnemonicIndex;
            int mnemonic;

            // REMAINDER puts the list label on a row of its own.
            giftGbc.gridwidth = GridBagConstraints.REMAINDER;
            giftGbc.weightx = 0.0;
            giftGbc.fill = GridBagConstraints.NONE;
            giftGbc.insets = new Insets(5, 5, 0 , 5);
            add(_listLbl, giftGbc);

            final JScrollPane jScrollPane = new JScrollPane(_jList);
            jScrollPane.setPreferredSize(
                new Dimension(SCROLL_PANE_WIDTH, SCROLL_PANE_HEIGHT));

            giftGbc.weightx = 1.0;
            giftGbc.weighty = 1.0;
            giftGbc.fill = GridBagConstraints.BOTH;
            giftGbc.insets = new Insets(5, 5, 0, 5);
            add(jScrollPane, giftGbc);
            // Lets the label's mnemonic move focus to the list.
            _listLbl.setLabelFor(_jList);

            if(_deleteNamedServiceCb != null) {
                giftGbc.weightx = 0.0;
                giftGbc.weighty = 0.0;
                giftGbc.fill = GridBagConstraints.NONE;
                add(_deleteNamedServiceCb, giftGbc);
            }

            final String labelWithMnemonic =
                    RB.getStringResource("NameBindingPanel.labelDescription.txt");
            label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
            final JLabel jLabel = new JLabel(label);

            mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
            mnemonic = 0;

            if(mnemonicIndex > -1) {
                mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
                jLabel.setDisplayedMnemonic(mnemonic);
                jLabel.setDisplayedMnemonicIndex(mnemonicIndex);
                // The description label is linked to the area only when a mnemonic exists.
                jLabel.setLabelFor(_descriptionTextArea);
            }

            giftGbc.weightx = 0.0;
            giftGbc.weighty = 0.0;
            giftGbc.fill = GridBagConstraints.NONE;
            // RELATIVE leaves the rest of this row for the description scroll pane.
            giftGbc.gridwidth = GridBagConstraints.RELATIVE;
            giftGbc.insets = insetsTopLeft;
            giftGbc.anchor = GridBagConstraints.NORTHWEST;
            add(jLabel, giftGbc);

            giftGbc.gridwidth = GridBagConstraints.REMAINDER;
            giftGbc.weightx = 1.0;
            giftGbc.weighty = 0.0;
            giftGbc.fill = GridBagConstraints.HORIZONTAL;
            giftGbc.insets = new Insets(5, 5, 0, 5);
            final JScrollPane descScrollPane = new JScrollPane(_descriptionTextArea);
            add(descScrollPane, giftGbc);

            // Keeps REMAINDER and HORIZONTAL fill from the description row, so the binding panel
            // spans the full width on its own row.
            giftGbc.weighty = 0.0;
            giftGbc.insets = new Insets(5, 5, 5, 5);
            add(_namedServiceBindingPanel, giftGbc);
        }
    }

    public final int getNamedServicesCount() {
        return _namedServiceListModel.size();
    }

    /**
     * Returns the selected entries in index order and never null; an empty list when nothing is
     * selected.
     */
    public final Collection getSelectedNamedServices() {
        Collection namedServices = null;

        if(_jList != null) {
            final int[] selIndices = _jList.getSelectedIndices();

            if(selIndices != null) {
                final int numSels = selIndices.length;
                namedServices = new ArrayList(numSels);
                Object o = null;

                for(int i = 0; i < numSels; i++) {
                    o = _namedServiceListModel.get(selIndices[i]);

                    if(o instanceof com.ralnoro.metadata.remote.NamedService) {
                        namedServices.add(o);
                    }
                }
            }
        }

        if(namedServices == null) {
            namedServices = new ArrayList(0);
        }

        return namedServices;
    }

    /**
     * For a non-service component with the checkbox unchecked, each entry is unbound from this
     * component; otherwise each entry is deleted from its object store. The store is then marked
     * updated once and the list is rebuilt. The result is that of the last unbind attempt, and the
     * delete path does not set it.
     */
    public final boolean removeNamedServices(final Collection namedServices) {
        boolean wasRemoved = false;

        try {
            if(namedServices != null) {
                final boolean isService = _deployedComponent instanceof ServiceComponent;
                Iterator iter = namedServices.iterator();
                com.ralnoro.metadata.remote.NamedService namedService = null;
                DeployedComponent dc = null;
                ServiceComponent service = null;
                final List serviceComponents = new ArrayList(namedServices.size());

                while(iter.hasNext()) {
                    namedService = (com.ralnoro.metadata.remote.NamedService) iter.next();
                    serviceComponents.add(namedService.getNamedComponent());
                    // Read per entry, but the same checkbox decides for every entry in the call.
                    final boolean isDelete = _deleteNamedServiceCb != null
                        ? _deleteNamedServiceCb.isSelected()
                        : false;

                    if(!isService && !isDelete) {
                        // The remove returns false when this component was not among the entry's
                        // naming services, which leads to the message below.
                        wasRemoved = namedService.getNamingServices().remove(
                            _deployedComponent);

                        if(wasRemoved) {
                            dc = namedService.getNamedComponent();

                            if(dc instanceof ServiceComponent) {
                                service = (ServiceComponent) dc;

                                // A service with no remaining bindings is no longer remotely accessible
                                if(service.getIsRemotelyAccessible() == 1) {
                                    final Iterator iterServiceNames =
                                        service.getServiceNames().iterator();
                                    boolean isLocal = true;
                                    Object o = null;
                                    com.ralnoro.metadata.remote.NamedService serviceName = null;

                                    while(iterServiceNames.hasNext()) {
                                        o = iterServiceNames.next();

                                        if(o instanceof com.ralnoro.metadata.remote.NamedService) {
                                            serviceName = (com.ralnoro.metadata.remote.NamedService) o;

                                            if(serviceName.getNamingServices().
                                                    size() > 0) {
                                                isLocal = false;
                                                break;
                                            }
                                        }
                                    }

                                    if(isLocal) {
                                        service.setIsRemotelyAccessible(0);
                                    }
                                }
                            }
                        } else {
                            final String msg = Message.format(
                                    RB.getResources(),
                                    "NameBindingPanel.disassociateRegistry.ex.fmt.txt",
                                    _deployedComponent.getName(),
                                    namedService.getName());

                            MessageUtil.displayMessage(msg, 2);
                        }
                    } else {
                        ((MdObjectStore) namedService.getObjectStore()).removeObjectFromStore(
                            namedService, null);
                    }
                }

                // Done once after all entries; repopulating also refreshes the selection and the
                // embedded panel.
                _deployedComponent.getObjectStore().updatedMetadataAll();
                populateNamedServices();
            }
        } catch (MdException e) {
            MessageUtil.displayMessage(
                e.getLocalizedMessage(),
                0);
        } catch (final RemoteException e) {
            MessageUtil.displayRemoteExceptionMessage(e);
        }

        return wasRemoved;
    }

    /**
     * Service components accept any entry. Other components accept one only when they already list
     * a named service with the same FQID. An accepted entry is appended and selected, which
     * triggers namedServiceChanged through the listeners.
     */
    public final boolean addNamedService(final com.ralnoro.metadata.remote.NamedService namedService)
            throws MdException {
        boolean bAdd = true;

        if(!Service.isService(_deployedComponent)) {
            boolean bFound = false;
            String fqid = null;

            try {
                fqid = namedService.getFQID();
                final Iterator namedServicesIter = _deployedComponent.getNamedServices().iterator();
                com.ralnoro.metadata.remote.NamedService ns = null;

                while(namedServicesIter.hasNext()) {
                    ns = (com.ralnoro.metadata.remote.NamedService) namedServicesIter.next();

                    if(ns.getFQID().equals(fqid)) {
                        bFound = true;
                        break;
                    }
                }
            } catch (RemoteException e) {
                // Wrapped so that callers handle a single checked exception type.
                throw new MdException(e);
            }

            if(!bFound) {
                bAdd = false;
            }
        }

        if(bAdd) {
            _namedServiceListModel.addElement(namedService);
            _jList.setSelectedIndex(_namedServiceListModel.getSize() - 1);
        }

        return bAdd;
    }

    /**
     * Rejects null with a localized message so the panel is never built without a component.
     */
    private final void setDeployedComponent(
            final DeployedComponent deployedComponent)
            throws IllegalArgumentException {
        if(deployedComponent != null) {
            _deployedComponent = deployedComponent;
        } else {
            final String msg = RB.getStringResource(
                    "NameBindingPanel.nonNullDeployedComponentRequired.ex.txt");
            throw new IllegalArgumentException(msg);
        }
    }

    /**
     * With exactly one row selected, shows that entry's description and loads it into the embedded
     * panel. With zero or several selected, it shows an empty description and passes null. Every
     * call marks the data as changed, even a pure selection change.
     */
    void namedServiceChanged() {
        try {
            String description = "";
            com.ralnoro.metadata.remote.NamedService namedService = null;

            if(_jList != null) {
                final int[] selIndices = _jList.getSelectedIndices();
                Object o = null;

                if(selIndices.length == 1) {
                    o = _namedServiceListModel.get(selIndices[0]);

                    if(o instanceof com.ralnoro.metadata.remote.NamedService) {
                        namedService = (com.ralnoro.metadata.remote.NamedService) o;
                        description = namedService.getDesc();
                    }
                }
            }

            _descriptionTextArea.setText(description);
            _namedServiceBindingPanel.setNamedService(namedService);
            _namedServiceBindingPanel.moveDataToView();
            setDataChanged(true);
        } catch (MdException e) {
            MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
        } catch (RemoteException e) {
            MessageUtil.displayRemoteExceptionMessage(e);
        }
    }

    /**
     * Additions and content changes only refresh; a removal first selects the new first row, or
     * clears the selection when the list is empty.
     */
    private final class NamedServiceListDataListener implements ListDataListener {
        public void contentsChanged(final ListDataEvent listDataEvent) {
            namedServiceChanged();
        }
        public void intervalAdded(final ListDataEvent listDataEvent) {
            namedServiceChanged();
        }
        public void intervalRemoved(final ListDataEvent listDataEvent) {
            if(_jList != null) {
                final ListModel listModel = _jList.getModel();

                if(listModel.getSize() > 0) {
                    final Object selObject = listModel.getElementAt(0);
                    _jList.setSelectedValue(selObject, true);
                } else {
                    _jList.clearSelection();
                }
            }

            namedServiceChanged();
        }
    }

    private final class NamedServiceListSelectionListener
            implements ListSelectionListener {
        public void valueChanged(final ListSelectionEvent event) {
            // Intermediate events, such as those during a drag, are ignored so the refresh runs
            // once for the final selection.
            if(!event.getValueIsAdjusting()) {
                namedServiceChanged();
            }
        }
    }

    /**
     * Typed wrapper over DefaultListModel whose reads return null for entries that are not
     * NamedService objects.
     */
    private static final class NamedServiceListModel extends DefaultListModel {
        private static final long serialVersionUID = 3978985453364196665L;
        public void addElement(final com.ralnoro.metadata.remote.NamedService namedService) {
            if(namedService != null) {
                super.addElement(namedService);
            }
        }
        /**
         * Routed through getNamedService, so an index at or past the size yields null instead of
         * an exception.
         */
        public Object getElementAt(final int index) {
            final com.ralnoro.metadata.remote.NamedService namedService = getNamedService(index);
            return namedService;
        }

        public com.ralnoro.metadata.remote.NamedService getNamedService(final int index) {
            com.ralnoro.metadata.remote.NamedService namedService = null;
            final int numItems = getSize();
            if(numItems > index) {
                final Object o = get(index);
                if(o instanceof com.ralnoro.metadata.remote.NamedService) {
                    namedService = (com.ralnoro.metadata.remote.NamedService) o;
                }
            }
            return namedService;
        }
    }

    /**
     * Handles only events with a property name and a String new value; all others are dropped
     * without being forwarded. DataChanged marks this panel changed and Root.Desc is mirrored into
     * the description area. For non-service components NAMINGSERVICES rebuilds the list, and any
     * other name is handed back to the embedded panel.
     */
    public final void propertyChange(final PropertyChangeEvent propertyChangeEvent) {
        if(propertyChangeEvent != null) {
            String propertyName = propertyChangeEvent.getPropertyName();

            if(propertyName != null) {
                final Object o = propertyChangeEvent.getNewValue();

                if(o instanceof String) {
                    final String newValue = (String) o;

                    if("DataChanged".equals(
                            propertyName)) {
                        setDataChanged(true);
                    } else if("Root.Desc".equals(
                            propertyName)) {
                        _descriptionTextArea.setText(newValue);
                    } else if("Root.Name".equals(
                            propertyName)) {
                        // name changes need no handling here
                    } else if("NAMINGSERVICES".
                            equals(propertyName)) {
                        try {
                            if(!Service.isService(_deployedComponent)) {
                                populateNamedServices();
                            }
                        } catch (MdException e) {
                            MessageUtil.displayMetadataExceptionMessage(e,
                                "Accessing");
                        } catch (RemoteException e) {
                            MessageUtil.displayRemoteExceptionMessage(e);
                        }
                    } else {
                        _namedServiceBindingPanel.propertyChange(
                            propertyChangeEvent);
                    }
                }
            }
        }
    }
}
