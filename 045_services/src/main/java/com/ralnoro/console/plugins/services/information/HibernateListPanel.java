/*
 * Shows the Hibernate class names of one repository definition in a Swing list and lets the user
 * add, edit, delete or import them from hbm.xml mapping files found in a directory or a jar. The
 * constructor creates the actions before it lays out the widgets, so the buttons can be built from
 * them. moveDataToView fills the list from the repository definition; the actions change only the
 * list model and mark the data as changed; validateData writes the list back with setHibClasses.
 * In view type 2 no button column is built and the delete, edit and new actions are kept disabled.
 * Importing parses each mapping file with DOM and walks the tree with getNode to build
 * package-qualified class names.
 */
package com.ralnoro.console.plugins.services.information;

import com.ralnoro.services.information.RepositoryDef;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.services.util.ResourceFinder;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.ChainedException;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAStandardDialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.filechooser.FileFilter;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Relies on the editable, data-changed and store-populated flags inherited from WAPropertyTab,
 * which the methods below read and set.
 */
public class HibernateListPanel extends WAPropertyTab {
    private static final long serialVersionUID = 6003031859178332666L;

    // View type
    int _viewType = 2;

    // Repository definition whose Hibernate classes are shown
    RepositoryDef _repositoryDef;

    // List widget of Hibernate class names
    final JList _jList = new JList(new SortedListModel());

    // Edit the selected Hibernate class
    AbstractAction _editAction;

    // Delete the selected Hibernate classes
    AbstractAction _deleteAction;

    // Add a new Hibernate class
    AbstractAction _newAction;

    // Import Hibernate classes from mapping files
    AbstractAction _importAction;

    /**
     * Order matters: setViewType runs before layoutWidgets, which reads _viewType to decide
     * whether to build the buttons, and initialize runs before layoutWidgets so the actions exist
     * when the buttons are created. _repositoryDef is assigned last; nothing during construction
     * reads it.
     */
    public HibernateListPanel(int viewType, RepositoryDef repositoryDef) {
        super();
        setViewType(viewType);
        setHelpProduct(HelpKeys.get("p.newservice.help"));
        setHelpTopic(HelpKeys.get("t.hibernate.help"));
        initialize();
        layoutWidgets();
        _repositoryDef = repositoryDef;
    }

    /**
     * Only 0, 1 and 2 set isValid; any other number, for example 3, skips the switch body, throws
     * IllegalArgumentException with a localized message and leaves _viewType at its prior value.
     */
    private final void setViewType(int viewType) {
        boolean isValid = false;
        switch (viewType) {
            case 0: // Fall through
            case 1: // Fall through
            case 2:
                _viewType = viewType;
                isValid = true;
        }
        if (!isValid) {
            throw new IllegalArgumentException(
                    Message.format(
                            RB.getResources(),
                            "RepositoryPanel.invalidViewType.ex.fmt.txt",
                            new Integer(viewType)));
        }
    }

    /**
     * Recomputes action enablement from the current selection whenever editability changes,
     * because the selection listener runs only on selection changes. Example: editable, view type
     * 1, two rows selected gives delete enabled, edit disabled because it needs exactly one row,
     * and new enabled. The import action is not touched here.
     */
    public void setEditable(boolean isEditable) {
        super.setEditable(isEditable);

        int[] selIndices = _jList.getSelectedIndices();
        int numSelections = selIndices.length;

        // Set the enabled attributes of the buttons
        if (_deleteAction != null) {
            // In view type 2 the actions stay disabled whatever the selection is. The selection
            // listener below checks the same conditions, so a change in selection keeps them
            // disabled.
            _deleteAction.setEnabled(isEditable && (_viewType != 2) && (numSelections > 0));
        }
        if (_editAction != null) {
            _editAction.setEnabled(isEditable && (_viewType != 2) && (numSelections == 1));
        }
        if (_newAction != null) {
            _newAction.setEnabled(isEditable && (_viewType != 2));
        }
    }

    public final RepositoryDef getRepositoryDefData() {
        return _repositoryDef;
    }

    /**
     * Creates the selection listener and the four actions. An IllegalArgumentException from any
     * step is shown as a message, and the actions after the failing step are then left null, so
     * setEditable and the listener test each action for null before using it.
     */
    protected final void initialize() {
        try {
            setName(RB.getStringResource("ServiceInitializationDataView.hibernateBorderTitle.txt"));

            // Enable the actions according to the list selection
            _jList.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
                public void valueChanged(javax.swing.event.ListSelectionEvent lse) {

                    // Events fired while a selection is still being dragged are ignored, so
                    // enablement is computed once on the final selection.
                    if (!lse.getValueIsAdjusting() && lse.getSource() instanceof javax.swing.JList) {
                        JList jList = (JList) lse.getSource();

                        int[] selIndices = jList.getSelectedIndices();
                        int numSelections = selIndices.length;

                        // Same rules as setEditable: delete needs at least one selected row, edit
                        // exactly one, and new none.
                        boolean canEdit = isEditable() && (_viewType != 2);
                        if (_deleteAction != null) {
                            _deleteAction.setEnabled(canEdit && (numSelections > 0));
                        }
                        if (_editAction != null) {
                            _editAction.setEnabled(canEdit && (numSelections == 1));
                        }
                        if (_newAction != null) {
                            _newAction.setEnabled(canEdit);
                        }
                    }
                }
            });

            String labelWithMnemonic, label;
            int mnemonicIndex;
            int mnemonic;
            // Delete the selected classes
            labelWithMnemonic = RB.getStringResource("ServiceInitializationDataView.delete.txt");
            label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
            mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
            // The mnemonic stays 0 when the label text has no mnemonic marker, which
            // getDisplayedMnemonicIndex reports as -1.
            mnemonic = 0;
            if (mnemonicIndex > -1) {
                mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            }
            _deleteAction = new DeleteRepositoryDefAction(label, mnemonic,
                    RB.getStringResource("HibernateClassPanel.deleteTooltip.txt"));
            // Delete and edit start disabled because nothing is selected yet; the selection
            // listener turns them on later.
            _deleteAction.setEnabled(false);

            // Edit the selected class
            labelWithMnemonic = RB.getStringResource("ServiceInitializationDataView.edit.txt");
            label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
            mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
            mnemonic = 0;
            if (mnemonicIndex > -1) {
                mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            }
            _editAction = new EditRepositoryDefAction(label, mnemonic,
                    RB.getStringResource("HibernateClassPanel.editTooltip.txt"));
            _editAction.setEnabled(false);

            // Add a class to the list
            labelWithMnemonic = RB.getStringResource("ServiceInitializationDataView.new.txt");
            label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
            mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
            mnemonic = 0;
            if (mnemonicIndex > -1) {
                mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            }
            // Unlike delete and edit, this action is not disabled here because adding needs no
            // selection; setEditable or a selection change can still turn it off.
            _newAction = new NewRepositoryDefAction(label, mnemonic,
                    RB.getStringResource("HibernateClassPanel.addTooltip.txt"));

            // Import classes from mapping files
            labelWithMnemonic = RB.getStringResource("HibernateClassPanel.import.txt");
            label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
            mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
            mnemonic = 0;
            if (mnemonicIndex > -1) {
                mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            }

            _importAction = new ImportRepositoryDefAction(label, mnemonic,
                    RB.getStringResource("HibernateClassPanel.importTooltip.txt"));
        } catch (IllegalArgumentException iae) {
            MessageUtil.displayMessage(iae.getLocalizedMessage(), 0);
        }
    }

    /**
     * Builds a title label above a panel holding the scrolling list and, unless the view type is
     * 2, a button column to its right. One GridBagConstraints object is reused and its fields are
     * reset before each add; this works because GridBagLayout copies the constraints when a
     * component is added.
     */
    public final void layoutWidgets() {

        setLayout(new GridBagLayout());

        JPanel topPanel = new JPanel(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();

        // add banner txt field
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;

        String labelWithMnemonic = RB.getStringResource("HibernateClassPanel.hibernateTitle.txt");
        String label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        JLabel titleLabel = new JLabel(label);
        int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        int mnemonic = 0;
        // The mnemonic and setLabelFor are applied only when the text has a mnemonic, so pressing
        // it moves focus to the list.
        if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            titleLabel.setDisplayedMnemonic(mnemonic);
            titleLabel.setLabelFor(_jList);
        }
        titleLabel.setHorizontalAlignment(SwingConstants.LEFT);

        JPanel labelPanel = new JPanel();
        labelPanel.setLayout(new GridBagLayout());
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.insets = new Insets(5, 5, 0, 5);
        labelPanel.add(titleLabel, gbc);

        // add labelPanel to main panel
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.insets = new Insets(0, 5, 0, 5);
        add(labelPanel, gbc);

        // Add the jlist and add the button panel
        gbc.anchor = GridBagConstraints.CENTER;
        // RELATIVE makes the scroll pane the next-to-last cell in its row, leaving the last cell
        // for the button panel.
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        JScrollPane listScrollPane = new JScrollPane(this._jList);
        topPanel.add(listScrollPane, gbc);
        // In view type 2 the list fills the row alone and no buttons are created.
        if (_viewType != 2) {

            JButton deleteBtn = new JButton(_deleteAction);
            // Each button receives the same resource text, marker included, that initialize
            // stripped to build the action's label.
            Util.configureMnemonicForButton(deleteBtn, RB.getStringResource("ServiceInitializationDataView.delete.txt"));

            JButton editBtn = new JButton(_editAction);
            Util.configureMnemonicForButton(editBtn, RB.getStringResource("ServiceInitializationDataView.edit.txt"));

            JButton newBtn = new JButton(_newAction);
            Util.configureMnemonicForButton(newBtn, RB.getStringResource("ServiceInitializationDataView.new.txt"));

            JButton impBtn = new JButton(_importAction);
            Util.configureMnemonicForButton(impBtn, RB.getStringResource("HibernateClassPanel.import.txt"));

            // The buttons are stacked top to bottom in this order: new, import, edit, delete.
            JPanel repositoriesBtnPnl = getButtonPanel(new Component[] {
                    newBtn, impBtn, editBtn, deleteBtn
            });

            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.fill = GridBagConstraints.NONE;
            gbc.weightx = 0.0;
            gbc.insets = new Insets(5, 5, 5, 5);
            if (repositoriesBtnPnl != null) {
                topPanel.add(repositoriesBtnPnl, gbc);
            }

        }

        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.anchor = GridBagConstraints.NORTH;
        add(topPanel, gbc);
    }

    /**
     * Returns true in both directions. Saving goes to moveDataToStore, whose body is empty, so the
     * list reaches the repository definition through validateData.
     */
    public final boolean doDataExchange(boolean isSaveToModel) {
        if (isSaveToModel) {
            moveDataToStore();
        } else {
            moveDataToView();
        }
        return true;
    }

    /**
     * Only sets the populated flag the first time; the list reads the repository definition
     * directly, so there is nothing else to load.
     */
    public final void populateStore() {
        if (!isStorePopulated()) {

            // Mark the store as populated
            setStorePopulated(true);
        }
    }

    /**
     * Rebuilds the model from getHibClasses on every call, discarding list changes not yet written
     * back by validateData, then selects the first row if none is selected so edit and delete can
     * become enabled. With an empty class list no row is selected.
     */
    public final void moveDataToView() {
        populateStore();
        // Populate the list with the Hibernate classes
        // of the repository definition.

        SortedListModel lm = (SortedListModel) _jList.getModel();
        // Clearing first keeps repeated calls from adding the same names twice.
        lm.clear();
        for (Iterator groupIt = _repositoryDef.getHibClasses().iterator(); groupIt.hasNext();) {
            lm.addElement(groupIt.next());
        }

        // Assert there is a list selection
        int selIndex = _jList.getSelectedIndex();
        if (selIndex == -1) {
            if (_jList.getModel().getSize() > 0) {
                _jList.setSelectedIndex(0);
            }
        }
    }

    public final void moveDataToStore() {
    }

    // Copies the list contents back into the repository definition.
    public final boolean validateData() {
        boolean isValid = true;
        javax.swing.ListModel lm = _jList.getModel();
        List classList = new ArrayList(lm.getSize());
        int modelSize = lm.getSize();
        String classString = null;
        for (int i = 0; i < modelSize; i++) {
            classString = (String) lm.getElementAt(i);
            classList.add(classString);
        }

        // Replaces the definition's class list with a new ArrayList in model order. The method
        // returns true in every case, so no entry is ever rejected.
        _repositoryDef.setHibClasses(classList);
        return true;
    }

    //
    // *************************************************************************
    // Utility Methods
    // *************************************************************************
    //

    private static final JPanel getButtonPanel(Component[] buttons) {
        // Places the buttons in a one-column grid with 5-pixel gaps and anchors that grid at NORTH
        // of a BorderLayout panel, so the buttons keep their preferred height instead of
        // stretching to the list's height. Null entries are skipped, but the grid is still created
        // with one row per array slot. The method never returns null.
        JPanel buttonPanel = new JPanel(new BorderLayout());

        int numButtons = buttons.length;
        JPanel gridPanel = new JPanel(new GridLayout(numButtons, 1, 5, 5));
        Component component = null;
        for (int i = 0; i < numButtons; i++) {
            component = buttons[i];
            if (component != null) {
                gridPanel.add(component);
            }
        }
        buttonPanel.add(gridPanel, BorderLayout.NORTH);
        return buttonPanel;
    }

    //
    // *************************************************************************
    // Declaration of Actions for the List based UI
    // *************************************************************************
    //

    private class DeleteRepositoryDefAction extends AbstractAction {
        private DeleteRepositoryDefAction(String name, int mnemonic, String shortDescription) {
            super(name, mnemonic, shortDescription);
        }

        private static final long serialVersionUID = 3689069547478988085L;

        /**
         * Asks for confirmation, with a message naming the class when one row is selected and a
         * generic plural message for several, and removes the selection only when the dialog
         * returns 0. Removal is by value, not by index, so the index shift after each removal does
         * not matter. An empty selection shows nothing.
         */
        public final void actionPerformed(ActionEvent ae) {
            try {
                Object[] repositoryGroupObjs = _jList.getSelectedValues();

                int numReposGroups = repositoryGroupObjs.length;
                String[] repositoryGroups = new String[numReposGroups];
                // Copies the selection into a String array so the single-row case can pass the
                // name to Message.format.
                System.arraycopy(repositoryGroupObjs, 0, repositoryGroups, 0, numReposGroups);

                if (numReposGroups > 0) {
                    String msg = null, title = null;
                    if (numReposGroups > 1) {
                        msg = RB.getStringResource("ServiceInitializationDataView.confirmMessageDeleteHibernateClasses.txt");
                        title = RB.getStringResource("ServiceInitializationDataView.confirmTitleDeleteHibernateClass.txt");
                    } else {
                        msg = Message.format(
                                RB.getResources(),
                                "ServiceInitializationDataView.confirmMessageDeleteHibernateClass.fmt.txt",
                                repositoryGroups[0]);
                        title = RB.getStringResource("ServiceInitializationDataView.confirmTitleDeleteHibernateClass.txt");
                    }
                    if (MessageUtil.displayMessage(msg, title, 2, 2) == 0) {
                        SortedListModel dlm = (SortedListModel) _jList.getModel();
                        for (int i = 0; i < numReposGroups; i++) {
                            dlm.removeElement(repositoryGroupObjs[i]);
                        }
                        setDataChanged(true);
                    }
                }
            } catch (ClassCastException e) {
                MessageUtil.displayMessage(Message.format(
                        RB.getResources(),
                        "ReposGroupPropertyTab.deleteGroup.ex.fmt.txt",
                        e.getLocalizedMessage()), 0);
            }
        }
    }

    private class NewRepositoryDefAction extends AbstractAction {
        private NewRepositoryDefAction(String name, int mnemonic, String shortDescription) {
            super(name, mnemonic, shortDescription);
        }

        private static final long serialVersionUID = 3256444702952798521L;

        /**
         * Opens a modal dialog around a HibernateClassPanel created with mode 0 and an empty name.
         * Any return value other than 2 is taken as acceptance: a non-null name is added and
         * selected with scrolling, and the data is marked changed even when the panel returned
         * null.
         */
        public final void actionPerformed(ActionEvent ae) {
            try {
                // Panel for entering the new class name
                HibernateClassPanel hibernatePanel = new HibernateClassPanel(0,
                    "");

                String title = RB.getStringResource("ServiceInitializationDataView.titleCreateHibernateClass.txt");
                boolean isModal = true;
                Dialog parentDialog = null;
                // getTopLevelAncestor is null until the panel is inside a window, and it may be a
                // non-Dialog window; in both cases the dialog is created with no owner.
                java.awt.Container container = getTopLevelAncestor();
                if (container instanceof Dialog) {
                    parentDialog = (Dialog) container;
                }
                WAStandardDialog dlg = new WAStandardDialog(parentDialog, title, true,
                        hibernatePanel);
                dlg.setResizable(true);
                dlg.addComponentListener(new ComponentResizer(dlg));
                dlg.show();
                if ((dlg.getReturnValue() != 2)) {
                    String newClass = hibernatePanel.getClassString();
                    if (newClass != null) {
                        ((SortedListModel) _jList.getModel()).addElement(newClass);
                        _jList.setSelectedValue(newClass, true);
                    }
                    setDataChanged(true);
                }
            } catch (IllegalArgumentException e) {
                String cause = e.getLocalizedMessage();
                // A null message becomes an empty string before it is passed to Message.format.
                if (cause == null) {
                    cause = "";
                }
                MessageUtil.displayMessage(Message.format(
                        RB.getResources(),
                        "ReposGroupPropertyTab.newRepository.ex.fmt.txt",
                        cause), 0);
            }
        }
    }

    private class ImportRepositoryDefAction extends AbstractAction {
        private ImportRepositoryDefAction(String name, int mnemonic, String shortDescription) {
            super(name, mnemonic, shortDescription);
        }

        private static final long serialVersionUID = 2653813361920030058L;

        /**
         * Lets the user pick a directory or a jar, gathers hbm.xml mapping URLs from it, turns
         * them into class names and merges them with the names already listed. A directory
         * contributes its own mapping files and those inside any jars it contains; any other
         * selected file is treated as a jar. The merge goes through a set, so a list of A and B
         * combined with mappings naming B and C yields A, B and C once each.
         */
        public final void actionPerformed(ActionEvent ae) {
            try {

                // Create a file filter for directories or jars only.
                FileFilter dirFilter = new FileFilter() {

                    @Override
                    public boolean accept(File file) {
                        // The filter only narrows what the chooser shows; FILES_AND_DIRECTORIES
                        // still allows choosing any file, and the else branch below treats that
                        // choice as a jar.
                        return file.isDirectory() || file.getName().endsWith(".jar");
                    }

                    public String getDescription() {
                        return RB.getStringResource("HibernateListPanel.directories.txt");
                    }

                };

                final JFileChooser jfc = new JFileChooser();
                jfc.addChoosableFileFilter(dirFilter);
                jfc.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);

                if (jfc.showOpenDialog(getParent()) == JFileChooser.APPROVE_OPTION) {
                    final File selectedFile = jfc.getSelectedFile();

                    final ResourceFinder finder = new ResourceFinder();

                    List urlList = null;
                    if (selectedFile.isDirectory()) {
                        // The patterns are regular expressions, with [.] matching a literal dot,
                        // so this one matches names ending in .hbm.xml.
                        URL[] configUrls = finder.findResourcesInFile(selectedFile, ".*[.]hbm[.]xml");
                        URL jarUrls[] = finder.findResourcesInFile(selectedFile, ".*[.]jar");
                        URL moreUrls[] = null;
                        if (jarUrls != null) {
                            // Search the mapping files inside the jars found in the directory
                            moreUrls = (URL[]) AccessController.doPrivileged(new PrivilegedAction() {
                                public Object run() {
                                    return finder.findResourcesInClassPath(new java.net.URLClassLoader(jarUrls),
                                        ".*[.]hbm[.]xml");
                                }
                            });
                        }

                        // Sized to the sum of both arrays, counting a null array as length 0.
                        urlList = new ArrayList(((configUrls == null) ? 0 : configUrls.length)
                                + (moreUrls == null ? 0 : moreUrls.length));
                        if (configUrls != null) {
                            for (int i = 0; i < configUrls.length; i++) {
                                urlList.add(configUrls[i]);
                            }
                        }
                        if (moreUrls != null) {
                            for (int i = 0; i < moreUrls.length; i++) {
                                urlList.add(moreUrls[i]);
                            }
                        }
                    } else {
                        final URL moreUrls[];
                        try {
                            // File.toURL turns the chosen file into a URL. A MalformedURLException
                            // is only printed, which leaves urlList null, so no new names are
                            // imported.
                            moreUrls = finder.findResourcesInJar(selectedFile.toURL(), ".*[.]hbm[.]xml");
                            if (moreUrls != null) {
                                urlList = new ArrayList(moreUrls.length);
                                for (int i = 0; i < moreUrls.length; i++) {
                                    urlList.add(moreUrls[i]);
                                }
                            }
                        } catch (MalformedURLException ex) {
                            ex.printStackTrace(System.err);
                        }

                    }

                    // A null urlList, from a jar search with no result or a bad URL, gives a new
                    // empty HashSet, so the merge below still runs on the existing names.
                    Set classSet = urlList == null ? new HashSet() : getClassesFromMappings(urlList);

                    // Add what we already have
                    SortedListModel dlm = (SortedListModel) _jList.getModel();

                    String nextElement;
                    // Adding the current names to the set merges them with the imported ones; a
                    // name found in both is kept once because Strings compare by equals.
                    for (Enumeration elements = dlm.elements(); elements.hasMoreElements();) {
                        nextElement = (String) elements.nextElement();
                        classSet.add(nextElement);
                    }

                    // The HashSet has no defined order, so any order in the list comes from the
                    // model's addElement.
                    List classList = new ArrayList(classSet);

                    SortedListModel lm = (SortedListModel) _jList.getModel();
                    lm.clear();
                    for (Iterator groupIt = classList.iterator(); groupIt.hasNext();) {
                        lm.addElement(groupIt.next());
                    }

                    // Assert there is a list selection
                    int selIndex = _jList.getSelectedIndex();
                    // Same selection rule as moveDataToView. setDataChanged is called on every
                    // approved choice, even when nothing new was found.
                    if (selIndex == -1) {
                        if (_jList.getModel().getSize() > 0) {
                            _jList.setSelectedIndex(0);
                        }
                    }
                    setDataChanged(true);

                }
            } catch (IllegalArgumentException e) {
                String cause = e.getLocalizedMessage();
                if (cause == null) {
                    cause = "";
                }
                MessageUtil.displayMessage(Message.format(
                        RB.getResources(),
                        "ReposGroupPropertyTab.newRepository.ex.fmt.txt",
                        cause), 0);
            }
        }
    }

    private Set getClassesFromMappings(List mapFileList) {
        // Parses each URL as a Hibernate mapping document and takes the first class element under
        // the hibernate-mapping root, joining its package attribute and its name: package a.b with
        // name C gives a.b.C, and a blank package gives just C. A file that fails to open or parse
        // is printed and skipped. Only one class is read per file, so the result can hold fewer
        // names than there are URLs.
        Set result = new HashSet(mapFileList.size());
        Document doc = null;
        URL nextUrl = null;
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        DocumentBuilder db = null;
        try {
            // Turning off external general entities keeps the parser from reading entity content
            // from outside the document. A parser that rejects this feature makes the method
            // return an empty set without reading any file.
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            db = dbf.newDocumentBuilder();
        } catch (ParserConfigurationException ex) {
            ChainedException.printStackTrace(ex, System.out, true);
            return Collections.EMPTY_SET;
        }

        for (Iterator it = mapFileList.iterator(); it.hasNext();) {
            nextUrl = (URL) it.next();
            try {
                InputStream instream = nextUrl.openStream();
                // The parser consults this resolver for each external entity, such as a DTD named
                // in the DOCTYPE, before fetching it.
                db.setEntityResolver(new DTDEntityResolver());
                doc = db.parse(instream);
                // getNode searches only direct children, so this matches only when
                // hibernate-mapping is the document's root element.
                Element pnode = (Element) getNode(doc, "hibernate-mapping",
                    Node.ELEMENT_NODE);
                if (pnode != null) {
                    // DOM getAttribute returns an empty string, not null, for a missing attribute,
                    // so the trimmed-length test is what treats a file with no package as
                    // unqualified.
                    String packagename = pnode.getAttribute("package");
                    pnode = (Element) getNode(pnode, "class", Node.ELEMENT_NODE);
                    if (pnode != null) {
                        String classname = pnode.getAttribute("name");
                        if (classname != null) {
                            result.add((packagename != null)
                                    && (packagename.trim().length() > 0) ? new StringBuffer(packagename).append('.').append(
                                    classname).toString() : classname);
                        }
                    }
                }
            } catch (SAXException ex) {
                ChainedException.printStackTrace(ex, System.out, true);

            } catch (FileNotFoundException ex) {
                ChainedException.printStackTrace(ex, System.out, true);
            } catch (IOException ex) {
                ChainedException.printStackTrace(ex, System.out, true);
            }

        }

        return result;
    }

    private class EditRepositoryDefAction extends AbstractAction {
        private EditRepositoryDefAction(String name, int mnemonic, String shortDescription) {
            super(name, mnemonic, shortDescription);
        }

        private static final long serialVersionUID = 3760560897306932791L;

        /**
         * Edits the single selected name in a HibernateClassPanel opened with mode 1; with zero or
         * several rows selected it shows a message instead. When the accepted name differs from
         * the old one, the old entry is replaced at the same index and that index is selected
         * again. The data is marked changed on any accepted dialog, even when the name is
         * unchanged.
         */
        public final void actionPerformed(ActionEvent ae) {
            try {
                // Get the name of the selected class
                Object[] selected = _jList.getSelectedValues();

                if (selected.length == 1) {
                    String repositoryGroupName = (String) selected[0];

                    HibernateClassPanel hibernateClassPanel = new HibernateClassPanel(
                            1,
                            repositoryGroupName);

                    String title = RB.getStringResource("ServiceInitializationDataView.titleEditHibernateClass.txt");
                    boolean isModal = true;
                    Dialog parentDialog = null;
                    java.awt.Container container = getTopLevelAncestor();
                    if (container instanceof Dialog) {
                        parentDialog = (Dialog) container;
                    }
                    WAStandardDialog dlg = new WAStandardDialog(parentDialog, title,
                            true, hibernateClassPanel);
                    dlg.setResizable(true);
                    dlg.addComponentListener(new ComponentResizer(dlg));
                    dlg.show();
                    if ((dlg.getReturnValue() != 2)) {

                        String reposGroupNameNew = hibernateClassPanel.getClassString();
                        String reposGroupNameOld = (String) _jList.getSelectedValue();
                        if (!reposGroupNameOld.equals(reposGroupNameNew)) {
                            //
                            // Replace the old class name with the new one
                            //
                            SortedListModel dlm;
                            int selIndex = _jList.getSelectedIndex();
                            dlm = (SortedListModel) _jList.getModel();
                            // Removing first and then inserting at selIndex keeps the entry's
                            // position: for A, B, C with B edited to X, the model goes from A, C
                            // to A, X, C.
                            dlm.remove(selIndex);
                            dlm.insertElementAt(reposGroupNameNew, selIndex);

                            _jList.setSelectedIndex(selIndex);
                        }
                        setDataChanged(true);
                    }
                } else {
                    MessageUtil.displayMessage(RB.getStringResource("ReposGroupPropertyTab.editRepositorySelectOne.txt"),
                            2);
                }
            } catch (IllegalArgumentException e) {
                String cause = e.getLocalizedMessage();
                if (cause == null) {
                    cause = "";
                }
                MessageUtil.displayMessage(Message.format(
                        RB.getResources(),
                        "ReposGroupPropertyTab.editRepository.ex.fmt.txt",
                        cause), 0);
            }
        }
    }

    /**
     * Follows a slash-separated path of node names down from start, one level per segment, taking
     * the first child at each level whose type and name match. For "a/b" it finds the first a
     * child and then recurses to find b under it. It returns null as soon as a segment has no
     * match, and nodeType applies to every segment, not just the last.
     */
    private Node getNode(Node start, String path, int nodeType) {
        int index = path.indexOf("/");
        String firstElement = null;
        String remainder = null;
        // Only one leading slash is removed; the position of the next slash is then looked up
        // again in the shortened path.
        if (index == 0) {
            path = path.substring(1);
            index = path.indexOf("/");
        }
        if (index < 0) {
            firstElement = path;
        } else {
            firstElement = path.substring(0, index);
            remainder = path.substring(index + 1);
        }

        NodeList nodeList = start.getChildNodes();
        int mapSize = nodeList.getLength();
        for (int i = 0; i < mapSize; i++) {

            Node mapNode = nodeList.item(i);
            if ((mapNode.getNodeType() == nodeType) && mapNode.getNodeName().equals(firstElement)) {
                return remainder == null ? mapNode : getNode(mapNode, remainder, nodeType);
            }
        }
        return null;
    }
}
