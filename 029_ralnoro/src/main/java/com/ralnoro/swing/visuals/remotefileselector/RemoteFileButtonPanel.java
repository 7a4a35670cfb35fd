package com.ralnoro.swing.visuals.remotefileselector;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.SwingAction;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.iom.SAS.IFileServicePackage.ListFilesMode;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServiceModelInterface;
import com.ralnoro.swing.models.remotefileselector.ifileservice.IFileServiceModel;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.Resources;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.ListCellRenderer;
import javax.swing.border.BevelBorder;

/**
 * Header row holding the directory-path combo box and the action toolbar. The combo box lists a
 * fixed "available servers" label at index 0, the server at index 1, and then one entry per path
 * segment from the root down.
 */
public class RemoteFileButtonPanel extends JPanel implements PropertyChangeListener
{
    private static final String RB_KEY = "RemoteFileSelector.";
    private RemoteFileComponentInterface viewComponent;
    /**
     * Stores the index that was selected last, so re-firing the same selection does not navigate
     * again.
     */
    private int previousDirectorySelectionIndex;
    // zero margins for the tool bar buttons.
    private Insets nullInsets = new Insets(0, 0, 0, 0);
    /**
     * Index of the server entry in the combo box; the path segments start at the next index.
     */
    private int directorySelectionServerLocation = 1;
    private ActionSupportFilter filter;
    private BaseRemoteFileSelectorPanel parentComponent;
    /**
     * Set around programmatic setSelectedIndex calls so that landing on the server entry does not
     * reset the path to the root.
     */
    private boolean initialSelection;

    protected JToolBar toolBar;
    protected JComboBox directorySelection;

    /*
     * Constructor
     */
    public RemoteFileButtonPanel(JComponent parentComponent)
    {
        // set the parent component for this panel.
        this.parentComponent = (BaseRemoteFileSelectorPanel) parentComponent;

        toolBar = new JToolBar();
        toolBar.setName("ToolBar");
        toolBar.setFloatable(false);
        toolBar.setBorderPainted(false);
        populateToolbar(toolBar);

        /*
         * Create and populate the selected directory combo box
         */
        directorySelection = new JComboBox();
        directorySelection.setName("DirectorySelection");
        directorySelection.setEditable(true);
        directorySelection.setEditor(new DirectorySelectionEditor());
        directorySelection.setBorder(BorderFactory.createCompoundBorder(
            BorderFactory.createBevelBorder(
                BevelBorder.LOWERED,
                SystemColor.controlLtHighlight,
                SystemColor.controlHighlight,
                SystemColor.controlDkShadow,
                SystemColor.controlShadow),
            BorderFactory.createEmptyBorder(0, 2, 0, 0)));
        directorySelection.setRenderer(new DirectorySelectionRenderer());
        directorySelection.setPreferredSize(new Dimension(200, 26));
        directorySelection.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent directorySelectionEvent)
            {
                JComboBox cb = (JComboBox)directorySelectionEvent.getSource();
                setDirectorySelection(cb);
            }
        });

        /*
         * Label component for the selected directory combo box
         */
        JLabel choiceLabel = new JLabel(RB.getStringResource(RB_KEY, "choiceText.txt"));
        // The mnemonic resource has to name a key-code suffix, so that "VK_" plus the resource
        // value resolves through Util.getKeyMapping.
        Integer keyEvent =
            new Integer(Util.getKeyMapping("VK_" + RB.getStringResource(RB_KEY, "choiceMnemonic.txt")));
        choiceLabel.setDisplayedMnemonic(keyEvent.intValue());
        choiceLabel.setLabelFor(directorySelection);
        choiceLabel.setName("ChoiceLabel");

        /*
         * Setup the layout
         */
        AutoSizingGridLayout buttonLayout = new AutoSizingGridLayout(1, 3, 5, 5, false, false, true);
        buttonLayout.setRemainderColumn(2);
        buttonLayout.setDefaultCellGravity(256);
        setLayout(buttonLayout);
        add(choiceLabel);
        add(directorySelection);
        add(toolBar);
        
        // Used in setDirectorySelection()
        previousDirectorySelectionIndex = directorySelection.getSelectedIndex();
    }

    /**
     * Sets the view component this button panel controls
     * @param component corresponding RemoteFileViewComponent.
     */
    public void setRemoteFileViewComponent(RemoteFileComponentInterface component)
    {
        viewComponent = component;
        // Listens to both the view and the parent panel; propertyChange rebuilds the combo box on
        // "path" and rebuilds the toolbar on "viewType".
        viewComponent.addPropertyChangeListener(this);
        parentComponent.addPropertyChangeListener(this);
        String path = viewComponent.getRemoteModel().getPath();
        List newVector = new ArrayList();

        /*
         * empty the directory selection combo box so that we may repopulate it
         */
        directorySelection.removeAllItems();
        // this selection is for information purposes to indicate the original repository server.
        JLabel label = new JLabel(RB.getStringResource(RB_KEY, "availableservers.txt"));
        label.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        directorySelection.addItem(label);
        // the server name entry
        String text = parentComponent.getViewComponent().getRemoteModel().getServerName();
        label = new JLabel(text);
        label.setBorder(BorderFactory.createEmptyBorder(0, 16, 0, 0));
        directorySelection.addItem(label);

        // Splits off the last segment on each pass, so the segments are collected from leaf to
        // root; for example, "a/b/c" gives c, b, a.
        while ((path != null) && !(path.equals("")))
        {
            String[] stringArray = viewComponent.getRemoteModel().splitDirectoryPathAndFileName(path);
            path = stringArray[1]; // path
            String fileName = stringArray[0]; // fileName

            if (fileName.equals("")) 
            {
                // an empty file name marks the top of the path; add the remaining
                // root component, if any, and stop.
                if (!path.equals(""))
                {
                    newVector.add(path);
                }
                path = null;
            }
            else
            {
                newVector.add(fileName);
                if (path.equals("."))
                {
                    path = null;
                }
            }
        }

        int size = newVector.size();
        int i, position = 0;
        /*
         * Begin at the end and work up to construct the path to this directory.
         */
        for (i = size - 1; i >= 0; i--)
        {
            label = new JLabel((String)newVector.get(i));
            // Indent grows by 16 pixels per level below the server's 16; the first segment gets
            // 32, the next 48.
            label.setBorder(BorderFactory.createEmptyBorder(0, 16 + (16 * (position + 1)), 0, 0));
            // start at directorySelectionServerLocation + 1 because the server always 
            // comes first in the list.  The "available servers..." entry is a non-option.
            directorySelection.insertItemAt(label, (directorySelectionServerLocation + position + 1));
            position++;
        }
        /*
         * Select the appropriate index in the combo box.
         */
        initialSelection = true;
        // Selects the deepest segment, which is the last item; with an empty path this is the
        // server entry, which the initialSelection flag keeps from navigating.
        directorySelection.setSelectedIndex(directorySelection.getItemCount() - 1);
        initialSelection = false;
    }

    /**
     * Method that is triggered on property change events. On
     * RemoteFileViewComponent path changes, this method
     * updates the selected directory combo box.
     * @param e
     */
    public void propertyChange(PropertyChangeEvent e)
    {
        // Same code that is found in setRemoteFileViewComponent() with minor modifications.
        if (e.getPropertyName().equals("path"))
        {
            directorySelection.removeAllItems();
            // this selection is for information purposes to indicate the original repository server.
            JLabel label = new JLabel(RB.getStringResource(RB_KEY, "availableservers.txt"));
            label.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            directorySelection.addItem(label);
            // the server name entry
            String text = viewComponent.getRemoteModel().getServerName();
            label = new JLabel(text);
            label.setBorder(BorderFactory.createEmptyBorder(0, 16, 0, 0));
            directorySelection.addItem(label);
            String path = (String)e.getNewValue();
            try
            {
                // filter is assigned in populateToolbar, so the toolbar must have been populated
                // before any "path" event arrives.
                filter.setAttribute("path",e.getNewValue());
                filter.setAttribute("previousPath",viewComponent.getPreviousPath());
                // The toolbar is rebuilt after the filter is updated so that the action enablement
                // reflects the new path and the previous path.
                toolBar.removeAll();
                populateToolbar(toolBar);
            }
            catch (AttributeSetException ase)
            {
                LoggerRepository.getLogger(
                        RemoteFileButtonPanel.class.getPackage().getName(), null)
                        .error(ase.getMessage(), ase);
            }
            List newVector = new ArrayList();

            while ((path != null) && !(path.equals("")))
            {
                String[] stringArray = viewComponent.getRemoteModel().splitDirectoryPathAndFileName(path);
                path = stringArray[1]; // path
                String fileName = stringArray[0]; // fileName

                if (fileName.equals(""))
                {
                    // an empty file name marks the top of the path; add the remaining
                    // root component, if any, and stop.
                    if (!path.equals(""))
                    {
                        newVector.add(path);
                    }
                    path = null;
                }
                else
                {
                    newVector.add(fileName);
                    // Stops when the split leaves ".", so that a relative path does not loop on a
                    // "." remainder; the initial setup in setRemoteFileViewComponent has the same
                    // check.
                    if (path.equals("."))
                    {
                        path = null;
                    }
                }
            }

            int size = newVector.size();
            int i, position = 0;

            for (i = size - 1; i >= 0; i--)
            {
                label = new JLabel((String)newVector.get(i));
                // start at directorySelectionServerLocation + 1 because the server always 
                // comes first in the list.  The "available servers..." entry is a non-option.
                label.setBorder(BorderFactory.createEmptyBorder(0, 16 + (16 * (position + 1)), 0, 0));
                directorySelection.insertItemAt(label, (directorySelectionServerLocation + position + 1));
                position++;
            }
            // Select the appropriate index
            initialSelection = true;
            // Equal to the index of the deepest segment, or to the server entry when the path is
            // empty.
            directorySelection.setSelectedIndex(directorySelectionServerLocation + position);
            initialSelection = false; 
        }
        if (e.getPropertyName().equals("viewType"))
        {
            toolBar.removeAll();
            populateToolbar(toolBar);
        }
    }

    /*
     * Determines what directory selection from the combobox was chosen.
     */
    private void setDirectorySelection(JComboBox cb)
    {
        int selectedIndex = cb.getSelectedIndex();
        // Ignore re-selection of the same index.
        if (selectedIndex != previousDirectorySelectionIndex)
        {
            //  Ignore the static label saying "Available Servers".
            if (selectedIndex >= directorySelectionServerLocation)
            {
                //  A directory below the server was chosen
                if (selectedIndex != directorySelectionServerLocation)
                {
                    List names = new ArrayList();
                    //  start at directorySelectionServerLocation+1 because the server 
                    // always comes first in the list.
                    for (int i = directorySelectionServerLocation + 1; i <= selectedIndex; i++)
                    {
                        names.add(((JLabel)directorySelection.getItemAt(i)).getText());
                    }
                    String path = viewComponent.getRemoteModel().createPathFromArray(names.toArray());
                    viewComponent.setPath(path);
                }
                else if (!initialSelection)
                {
                    RemoteFileServiceModelInterface serviceModel = viewComponent.getRemoteModel().getModel();
                    if (serviceModel instanceof IFileServiceModel)
                        ((IFileServiceModel)serviceModel).setPathMode(ListFilesMode.ListFilesModeRoot);
                    // Execute this only if the repository server is chosen.
                    viewComponent.setPath("");
                }
            }
        }

        // keep track of the previously selected combobox index
        previousDirectorySelectionIndex = selectedIndex;
    }

    /**
     * Sets tool tip text of this panel and the given component.
     * @param component child component of this panel to set
     * tool tip text.
     * @param text the tooltip text for this component.
     */
    public void setToolTipText(JComponent component, String text)
    {
        super.setToolTipText(text);
        component.setToolTipText(text);
    }

    /**
     * Editor that shows the chosen entry as a folder label; it is not actually editable, so the
     * action-listener and select-all calls do nothing.
     */
    class DirectorySelectionEditor extends JLabel implements ComboBoxEditor
    {
        private ImageIcon directoryIcon;

        public DirectorySelectionEditor()
        {
            directoryIcon = new ImageIcon(Resources.getImage("Folder"));
        }

        public void addActionListener(ActionListener al)
        {
            // ignore
        }

        public Component getEditorComponent()
        {
            return this;
        }

        public Object getItem()
        {
            return this;
        }

        public void removeActionListener(ActionListener al)
        {
            // ignore
        }

        public void selectAll()
        {
            // ignore
        }

        public void setItem(Object anObject)
        {
            if (anObject != null)
            {
                this.setIcon(directoryIcon);
                // Items are always JLabels, so the cast holds for anything this panel adds; null
                // items are skipped to keep the last text.
                this.setText(((JLabel)anObject).getText());
            }
        }
    }

    class DirectorySelectionRenderer extends JLabel implements ListCellRenderer
    {
        private ImageIcon directoryIcon;

        public DirectorySelectionRenderer()
        {
            directoryIcon = new ImageIcon(Resources.getImage("Folder"));
        }

        /**
         * 
         * @see javax.swing.ListCellRenderer#getListCellRendererComponent(javax.swing.JList,
         *      java.lang.Object, int, boolean, boolean)
         */
        public Component getListCellRendererComponent(
            JList list,
            Object value,
            int index,
            boolean isSelected,
            boolean cellHasFocus)
        {
            /*
             * get the current text
             */
            String s = ((JLabel)value).getText();
            /*
             * Set the text and border.
             */
            this.setText(s);
            // Reuses the item's border so that the indentation by depth shows in the drop-down
            // list.
            this.setBorder(((JLabel)value).getBorder());
            /*
             * Add the directory icon
             */
            this.setIcon(directoryIcon);
            /*
             * This renderer is opaque.
             */
            this.setOpaque(true);
            /*
             * Set the rendering colors
             */
            if (isSelected)
            {
                this.setBackground(list.getSelectionBackground());
                this.setForeground(list.getSelectionForeground());
            }
            else
            {
                this.setBackground(list.getBackground());
                this.setForeground(list.getForeground());
            }
            /*
             * set the enabled/disabled state
             */
            this.setEnabled(list.isEnabled());
            /*
             * set the rendering font
             */
            this.setFont(list.getFont());
            return (this);
        }
    }

    /**
     * Populates the toolBar with default filter-enabled actions.
     */
    protected void populateToolbar(JToolBar toolBar)
    {
        // populate this button panel with a filter.
        filter = parentComponent.getActionSupportFilter(BaseRemoteFileSelectorPanel.TOOLBAR_FILTER);

        ActionList actions = parentComponent.getActionProvider().getActions(filter);

        if (actions != null)
        {
            int size = actions.size();

            for (int i = 0; i < size; i++)
            {
                // Fetched inside the loop but bounded by size, so the list must hold at least
                // actions.size() entries, all of them SwingActions.
                List list = actions.getActions();
                SwingAction action = (SwingAction)list.get(i);

                JButton button = toolBar.add(action);
                button.setMargin(nullInsets);
            }
        }
    }
}
