/*
 * Shows a tree of prompt groups as a Swing editor. On the left is a single-selection list of
 * groups, and on the right a scrolling column of group panels built for the selected group and
 * cached per group model. The panel listens to value changes of every prompt component model. On
 * each change it updates the visibility and enabled state of dependent prompts, rebuilds
 * modal-choice subgroups, and recomputes the required prompts without values so it can fire a
 * "contentsValid" property change. Events that arrive while a group panel resets to defaults are
 * queued per panel and replayed once that panel fires "resettingToDefaults". setModel or
 * setPromptValues swaps the model, rebuilds the list and selects its first entry. removeListeners
 * detaches the focus, prompt and editor listeners and disposes the cached panels.
 */
package com.ralnoro.prompts.visuals.swing;

import com.ralnoro.prompts.DataProviderInterface;
import com.ralnoro.prompts.DefaultPromptGroupPanelModel;
import com.ralnoro.prompts.DefaultPromptPropertiesPanelModel;
import com.ralnoro.prompts.PromptComponentModelInterface;
import com.ralnoro.prompts.PromptGroupPanelModelInterface;
import com.ralnoro.prompts.PromptPropertiesPanelModelInterface;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValueChangeEventInterface;
import com.ralnoro.prompts.PromptValueChangeListener;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.definitions.ModalGroupDefinition;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroupEnum;
import com.ralnoro.prompts.util.remote.PromptRemoteUtil;
import com.ralnoro.swing.visuals.EditorListener;
import com.ralnoro.swing.visuals.PanelInterface;
import com.ralnoro.swing.visuals.util.ChangeCursorCommand;
import com.ralnoro.text.Message;
import com.ralnoro.util.ListFactory;
import com.ralnoro.util.Strings;
import com.ralnoro.util.Util;
import com.ralnoro.util.errorhandlers.GenericErrorHandlerInterface;
import com.ralnoro.util.errorhandlers.JOptionPaneErrorHandler;
import com.ralnoro.util.errorhandlers.SupportsGenericErrorHandlerInterface;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.Resources;
import com.sun.java.swing.plaf.windows.WindowsClassicLookAndFeel;
import com.sun.java.swing.plaf.windows.WindowsLookAndFeel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.FocusManager;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.plaf.basic.BasicSplitPaneUI;

/**
 * The panel is its own listener for list selection, the required-only checkbox, prompt value
 * changes and the group panels' "resettingToDefaults" property, so all of those paths end in this
 * instance's methods and share its fields.
 */
public class PromptPropertiesPanel extends JPanel implements
        ListSelectionListener, ActionListener, PromptValueChangeListener, PanelInterface, SupportsGenericErrorHandlerInterface, PropertyChangeListener {
    /**
     * Passed as the first argument, together with the key "showOnlyRequiredPrompts.fmt.txt", when
     * the checkbox label is built in createVisuals.
     */
    public static final String RB_KEY = "PromptPropertiesPanel."; //$NON-NLS-1$

    private static final long serialVersionUID = 3257563988660598326L;

    /**
     * May be null, for example while the delegating constructors run or before a model is set;
     * most methods that read it check for null first.
     */
    private PromptPropertiesPanelModelInterface model;
    /**
     * Holds PromptListNode entries, one per listed group with its nesting level. Selection is
     * limited to one entry, and every selection drives which group panels the right side shows.
     */
    private JList groupList;
    /**
     * The right-hand side: the scroller of group panels in CENTER and the required-only checkbox
     * in NORTH. It is placed either alone in this panel or as the right component of the split
     * pane.
     */
    private JPanel groupPanelContainer;
    /**
     * Maps each group model to the PromptGroupPanel built for it. Panels are reused on later
     * selections instead of being rebuilt. Insertion order matters because the lookups below
     * return the first match while iterating. Entries are only added in
     * addPromptGroupPanelForGroup and are cleared all at once in removePromptListeners.
     */
    private LinkedHashMap groupPanelMap; // map for caching
    /**
     * Null whenever the group list is hidden; every use checks for null.
     */
    private JSplitPane splitPane;
    /**
     * Wraps promptGroupsPanel and is the target of the background colour and scroller border
     * styles.
     */
    private JScrollPane promptGroupScroller;
    /**
     * A ScrollablePanel in a single-column grid. It is emptied and refilled each time a different
     * list node is selected.
     */
    private JPanel promptGroupsPanel;
    /**
     * The node whose panels are currently shown. It lets a reselection of the same node skip
     * rebuilding, and lets an empty or abandoned selection be restored.
     */
    private Object lastSelectedNode;
    /**
     * Toggling it refreshes every cached group panel. It counts as selected only while
     * showRequiredCheckBox is true; see isShowingOnlyRequiredPrompts.
     */
    private JCheckBox showOnlyRequiredCheckBox;
    /**
     * Scroll pane around groupList. It is recreated each time the split pane is built, and its
     * preferred width sets the divider location.
     */
    private JScrollPane scroller;

    /**
     * Required prompt components that have no value, recomputed from the model. Null means no
     * model has been seen yet, and any non-empty list makes checkIfContentsValid report invalid
     * contents.
     */
    private List unsatisfiedPrompts;

    /**
     * One shared listener attached to every PromptContainer of every cached panel. It tracks
     * active editors and flips contentsValid early for the last unsatisfied prompt.
     */
    private EditorListener editorListener;

    private Icon errorIcon;

    /**
     * Defaults to true in the constructor, so dependent prompts whose inputs are missing stay
     * visible but disabled.
     */
    private boolean showInvalidDependentPrompts;

    /**
     * Changed through setContentsValid so that "contentsValid" listeners are notified; setModel
     * alone assigns it directly to reset it.
     */
    private boolean contentsValid;
    private boolean showRequiredCheckBox;
    private boolean showRequiredLabel;
    /**
     * Read only through isRootShowing, which caches the derived result in showRoot until
     * showRootDirty is set again.
     */
    private boolean showRootGroup;
    private boolean showSeparators;
    private boolean indentVisuals;
    /**
     * When false, the group list is shown only if it holds more than one entry.
     */
    private boolean showGroupPanel;
    /**
     * When true, selecting a group also builds and shows panels for its visible non-transparent
     * subgroups below it.
     */
    private boolean showChildGroupPanels;
    private boolean showHiddenPrompts;
    private boolean editable;
    private boolean showResetPerDefinition;


    /**
     * Set by the constructor, setShowRootGroup and setModel so the next isRootShowing call
     * recomputes showRoot.
     */
    private boolean showRootDirty;
    private boolean showRoot;

    /**
     * Style key to value; the values are cast to Border or Color in updateStyle, depending on the
     * key.
     */
    private Map styleMap;

    /**
     * The component currently being passed to handleDependentPromptValueChange. While it is set, a
     * nested value-change event from that same component does not call handlePromptValueChanged on
     * its editor again. It is always reset in a finally block.
     */
    private Object handlingDependentChangeFor;

    /**
     * Created lazily. Maps a PromptGroupPanel that is resetting to defaults to the value-change
     * events received meanwhile, in arrival order.
     */
    private Map eventMap;
    /**
     * True only while doneResettingToDefaults replays queued events, so events caused by the
     * replay itself are dropped at the top of promptValueChanged.
     */
    private boolean ignoreEvents;
    /**
     * Set when a list selection event is still adjusting, for example during a mouse press. The
     * list's focus listener uses it to settle the selection if focus leaves first.
     */
    private boolean wasSelectingInList;
    private boolean continueOn = false;
    /**
     * Sources that sent editingStarted without a matching editingStopped yet; read by
     * commitChanges.
     */
    private Collection activeEditors;
    private GenericErrorHandlerInterface errorHandler;
    /**
     * Applies a wait cursor to the window while panels are built; every apply is paired with
     * undoAll in a finally block.
     */
    private ChangeCursorCommand changeCursorCommand;

    /**
     * Kept in a field so removeListeners can detach exactly the instance registered with the focus
     * manager.
     */
    private PropertyChangeListener propertyChangeListener;

    public PromptPropertiesPanel(PromptValuesInterface promptValues, Locale locale) {
        this(promptValues, null, null, locale);
    }
    
    public PromptPropertiesPanel(PromptValuesInterface promptValues, GenericErrorHandlerInterface errorHandler, Locale locale) {
        this(promptValues, null, errorHandler, locale);
    }
    
    public PromptPropertiesPanel(PromptValuesInterface promptValues, DataProviderInterface dataProvider, Locale locale) {
        this(promptValues, dataProvider, null, locale);
    }

    /**
     * Delegates with a null model, so the visuals start with an empty list and unsatisfiedPrompts
     * stays null. setPromptValues then builds a DefaultPromptPropertiesPanelModel and installs it
     * through setModel.
     */
    public PromptPropertiesPanel(PromptValuesInterface promptValues, DataProviderInterface dataProvider, GenericErrorHandlerInterface errorHandler, Locale locale) {
        this(null, errorHandler);
        setPromptValues(promptValues, dataProvider, locale);
    }
    
    public PromptPropertiesPanel(PromptPropertiesPanelModelInterface model) {
        this(model, null);
    }

    /**
     * Every other constructor ends here. Fields are filled before createVisuals, because that call
     * already lays out the panel and reads the flags, the style map and groupPanelMap.
     */
    public PromptPropertiesPanel(PromptPropertiesPanelModelInterface model, GenericErrorHandlerInterface errorHandler) {
        this.model = model;
        // With no model, unsatisfiedPrompts stays null; the editor listener and
        // checkIfContentsValid treat that as nothing unsatisfied.
        if (this.model != null) {
            this.unsatisfiedPrompts = ListFactory
                    .newList(PromptUtil
                            .getRequiredPromptsWithoutValues(this.model));
        }
        changeCursorCommand = new ChangeCursorCommand(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        styleMap = new HashMap();
        // Default styles: the system window colour makes the group scroller opaque with that
        // background, and a 4-pixel empty border pads the column of group panels.
        styleMap.put(GROUP_PANEL_BACKGROUND_COLOR, SystemColor.window);
        styleMap.put(GROUP_PANEL_BORDER, BorderFactory.createEmptyBorder(4, 4, 4, 4));
        showResetPerDefinition = false;
        showRootDirty = true;
        contentsValid = true;
        showRequiredCheckBox = true;
        showRequiredLabel = true;
        showSeparators = true;
        showRootGroup = false;
        editable = true;
        indentVisuals = true;
        showGroupPanel = false;
        showChildGroupPanels = true;
        showHiddenPrompts = false;
        // With no handler supplied, a JOptionPaneErrorHandler is created with this panel as its
        // argument, so getGenericErrorHandler never returns null unless null is set later.
        if (errorHandler == null)
            errorHandler = new JOptionPaneErrorHandler(this);
        this.errorHandler = errorHandler;
        this.activeEditors = new ArrayList();
        this.editorListener = new EditorListener() {
            public void editingStarted(ChangeEvent e) {
                // The check keeps each source at most once, so a single editingStopped removes it
                // completely.
                if (!activeEditors.contains(e.getSource())) {
                    activeEditors.add(e.getSource());
                }
            }

            public void editingStopped(ChangeEvent e) {
                if (activeEditors.contains(e.getSource())) {
                    activeEditors.remove(e.getSource());
                }
            }

            // Runs for any value change in a container. The check is posted with invokeLater, so
            // it reads the prompt's state after the current event has been processed.
            public void valueChanged(ChangeEvent e) {
                /**
                 * If the only remaining unsatisfied component is the one calling this and it has no value, mark contents as invalid
                 */
                Object source = e.getSource();
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        // Acts only when exactly one required prompt is still unsatisfied.
                        // Example: with one required prompt left and the user clearing it,
                        // contents flip to invalid at once, without waiting for a prompt value
                        // event.
                        if (unsatisfiedPrompts != null && unsatisfiedPrompts.size() == 1 && source instanceof PromptContainer) {
                            PromptContainer container = (PromptContainer)source;
                            PromptComponentModelInterface component = container.getPromptComponentModel();
                            if (contentsValid && unsatisfiedPrompts.contains(component) && !component.isPromptValueAvailable())
                                setContentsValid(false);
                        }
                    }
                });
            }

            // The counterpart that runs synchronously: once the single unsatisfied prompt is being
            // modified, invalid contents are marked valid right away. The next promptValueChanged
            // recomputes the real state through checkIfContentsValid.
            public void valueModified(ChangeEvent e) {
                if (unsatisfiedPrompts != null && unsatisfiedPrompts.size() == 1 && e.getSource() instanceof PromptContainer) {
                    PromptContainer container = (PromptContainer)e.getSource();
                    PromptComponentModelInterface component = container.getPromptComponentModel();
                    // contains compares the container's component model against the list of
                    // unsatisfied components, so a modified prompt that was never unsatisfied
                    // changes nothing.
                    if (!contentsValid && unsatisfiedPrompts.contains(component))
                        setContentsValid(true);
                }
            }
        };

        errorIcon = Resources.getImageIcon("MessageError.gif", 16); //$NON-NLS-1$
        showInvalidDependentPrompts = true;
        // Must exist before createVisuals, because setListModel and setEnabled iterate it.
        groupPanelMap = new LinkedHashMap();
        setLayout(new BorderLayout());
        setOpaque(false);
        // Builds the components once, fills the list from the model, and selects the first entry,
        // which builds the first group's panels through the selection listener.
        createVisuals();
        addFocusListener();
    }

    /**
     * Registers a focus-owner listener with the global focus manager. When focus lands inside
     * promptGroupsPanel, it walks up to the enclosing PromptContainer and scrolls so the whole
     * container, not just the focused field, is visible.
     */
    private void addFocusListener() {
        if (propertyChangeListener == null) {
            propertyChangeListener = new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent evt) {
                    Component comp = FocusManager.getCurrentManager().getFocusOwner();
                    if (null != comp
                            && SwingUtilities.isDescendingFrom(comp,
                                    promptGroupsPanel)) {
                        // Stops at the first PromptContainer ancestor. If there is none the walk
                        // ends at null and nothing scrolls.
                        while (comp != null && !(comp instanceof PromptContainer)) {
                            comp = comp.getParent();
                        }
                        if (comp != null) {
                            Rectangle rect = comp.getBounds();
                            // getBounds is relative to the container's parent, which may be a
                            // nested group panel, so the origin is converted into
                            // promptGroupsPanel coordinates before scrolling. Example: a container
                            // at y=10 in a group panel placed at y=300 gives y=310.
                            Point p = SwingUtilities
                                    .convertPoint(comp.getParent(), rect.x, rect.y,
                                            promptGroupsPanel);
                            rect.x = p.x;
                            rect.y = p.y;
                            promptGroupsPanel.scrollRectToVisible(rect);
                        }
                    }
                }
            };

        }
        // The listener object is created only once, but it is registered on every call;
        // removeListeners removes it by the same property name.
        FocusManager.getCurrentManager().addPropertyChangeListener("focusOwner", propertyChangeListener); //$NON-NLS-1$
    }
    
    /**
     * The null check makes this run once; later model changes only rebuild the list model and the
     * column contents.
     */
    private void createVisuals() {
        if (promptGroupsPanel == null) {
            this.promptGroupsPanel = new ScrollablePanel();
            promptGroupsPanel.setOpaque(false);
            AutoSizingGridLayout groupLayout = new AutoSizingGridLayout(-1, 1, 0, 0, true, false, true);
            groupLayout.setIgnoreSizeOfNonVisibleComponents(true);
            promptGroupsPanel.setLayout(groupLayout);

            this.promptGroupScroller = new JScrollPane(promptGroupsPanel);
            promptGroupScroller.setAutoscrolls(true);
            // Must come after promptGroupsPanel and promptGroupScroller exist, because updateStyle
            // dereferences both.
            applyStyles();
            promptGroupScroller.getViewport().setOpaque(false);

            groupPanelContainer = new JPanel();
            groupPanelContainer.setOpaque(false);
            groupPanelContainer.setLayout(new BorderLayout());

            // The localized text is formatted with "*" as its argument and then split at the first
            // "*", so the asterisk can be wrapped in bold HTML. Example: "Show only * prompts"
            // gives the label html "Show only <b>*</b> prompts". The formatted text must contain
            // "*", or the substring call with index -1 throws.
            String requiredLabel = Message.format(RB.getStringResource(RB_KEY,
                    "showOnlyRequiredPrompts.fmt.txt"), "*"); //$NON-NLS-1$ //$NON-NLS-2$
            int index = requiredLabel.indexOf("*"); //$NON-NLS-1$
            String subLabel = requiredLabel.substring(0, index);
            String endLabel = requiredLabel.substring(index + 1);

            showOnlyRequiredCheckBox = new JCheckBox("<html>" + subLabel + "<b>*</b>" + endLabel + "</html>", false); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            showOnlyRequiredCheckBox.setName("ShowRequiredCheckBox"); //$NON-NLS-1$
            showOnlyRequiredCheckBox.setOpaque(false);

            groupPanelContainer.add(promptGroupScroller, BorderLayout.CENTER);

            groupList = new JList();
            groupList.setName("Group List"); //$NON-NLS-1$
            groupList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            PromptGroupListCellRenderer renderer = new PromptGroupListCellRenderer();
            groupList.setCellRenderer(renderer);

            // Fills the list before the selection listener is attached, so building the list model
            // fires no group panel builds. Selecting index 0 below then triggers exactly one
            // build.
            setListModel();
            showOnlyRequiredCheckBox.addActionListener(this);
            groupList.addListSelectionListener(this);
            groupList.addFocusListener(new FocusListener() {

                public void focusGained(FocusEvent e) {

                }

                // If focus leaves while a selection is still adjusting, the adjusting state is
                // closed. With continueOn false the selection reverts to lastSelectedNode;
                // otherwise the pending selection is applied.
                public void focusLost(FocusEvent e) {
                    if (wasSelectingInList) {
                        wasSelectingInList = false;

                        if (!continueOn) {
                            if (lastSelectedNode != null)
                                groupList.setSelectedValue(lastSelectedNode, true);
                            groupList.getSelectionModel().setValueIsAdjusting(
                                    false);
                        } else {
                            groupList.getSelectionModel().setValueIsAdjusting(
                                    false);
                            updateForSelectedItem();
                        }
                    }
                }

            });
            // An empty list, which happens with no model, leaves the selection and the column
            // empty.
            if (groupList.getModel().getSize() > 0)
                groupList.setSelectedIndex(0);
        }
    }
    
    public static final String GROUP_PANEL_BACKGROUND_COLOR = "GROUP_PANEL_BACKGROUND_COLOR"; //$NON-NLS-1$
    public static final String GROUP_PANEL_BORDER = "GROUP_PANEL_BORDER"; //$NON-NLS-1$
    public static final String GROUP_PANEL_SCROLLER_BORDER = "GROUP_PANEL_SCROLLER_BORDER"; //$NON-NLS-1$
    
    /**
     * Stores the value and applies it at once. Keys other than the three constants are kept but
     * have no visual effect.
     */
    public void applyStyle(String key, Object value) {
        styleMap.put(key, value);
        updateStyle(key);
    }

    /**
     * After removal only the background key changes the visuals, by making the scroller
     * non-opaque; the two border keys leave the current border in place.
     */
    public void removeStyleValue(String key) {
        if (styleMap.containsKey(key))
            styleMap.remove(key);
        updateStyle(key);
    }

    public Object getStyleValue(String key) {
        return styleMap.get(key);
    }

    public boolean isStyleValueSet(String key) {
        return styleMap.containsKey(key);
    }

    /**
     * Keys are matched case-insensitively. Values are cast to Border or Color, so a value of
     * another type throws ClassCastException here.
     */
    private void updateStyle(String key) {
        if (GROUP_PANEL_BORDER.equalsIgnoreCase(key)) {
            if (isStyleValueSet(GROUP_PANEL_BORDER))
                promptGroupsPanel.setBorder((Border) getStyleValue(GROUP_PANEL_BORDER));
        } else if (GROUP_PANEL_BACKGROUND_COLOR.equalsIgnoreCase(key)) {
            if (isStyleValueSet(GROUP_PANEL_BACKGROUND_COLOR)) {
                promptGroupScroller.setOpaque(true);
                promptGroupScroller.setBackground((Color) getStyleValue(GROUP_PANEL_BACKGROUND_COLOR));
            } else {
                promptGroupScroller.setOpaque(false);
            }
        } else if (GROUP_PANEL_SCROLLER_BORDER.equalsIgnoreCase(key)) {
            if (isStyleValueSet(GROUP_PANEL_SCROLLER_BORDER))
                promptGroupScroller.setBorder((Border) getStyleValue(GROUP_PANEL_SCROLLER_BORDER));
        }
    }

    private void applyStyles() {
        updateStyle(GROUP_PANEL_BORDER);
        updateStyle(GROUP_PANEL_BACKGROUND_COLOR);
        updateStyle(GROUP_PANEL_SCROLLER_BORDER);
    }

    /**
     * Overridable factory that returns a PromptContainer tied to this panel for the given editor
     * and component model.
     */
    protected PromptContainer createPromptContainer(
            PromptVisualEditorInterface promptPanel,
            PromptComponentModelInterface component) {
        return new PromptContainer(component, promptPanel, this);
    }

    /**
     * Computed lazily and cached until showRootDirty is set. The root gets its own list entry if
     * showRootGroup is set, or if it directly holds a prompt component or a transparent subgroup.
     * The latter two never get list entries of their own, so without the root entry they could not
     * be reached. Example: a root holding only two normal subgroups is hidden, and those two
     * subgroups appear at level 0.
     */
    protected boolean isRootShowing() {
        if (showRootDirty) {
            showRootDirty = false;
            showRoot = showRootGroup;
            if (!showRoot && model != null && model.getRootGroupModel() != null) {
                // Scans only the root's direct getObjects(1) entries, and stops at the first
                // match.
                List compsAndGroups = ((PromptGroupPanelModelInterface)model.getRootGroupModel()).getObjects(1);
                Iterator iter = compsAndGroups.iterator();
                while (iter.hasNext()) {
                    Object o = iter.next();
                    if(o instanceof PromptComponentModelInterface) {
                        showRoot = true;
                        break;
                    } else if(o instanceof PromptGroupPanelModelInterface) {
                        PromptGroupPanelModelInterface subgroup = (PromptGroupPanelModelInterface)o;
                        if(subgroup.getGroupType().isTransparent()) {
                            showRoot = true;
                            break;
                        }
                    }
                }
            }
        }
        return showRoot;
    }

    /**
     * Builds a fresh list model each time. addedGroupsList ensures a group reachable along two
     * paths appears once, at the first level where it is met.
     */
    private void setListModel() {
        List addedGroupsList = new ArrayList();
        DefaultListModel listModel = new DefaultListModel();
        if (model != null && model.getRootGroupModel() != null && model != null) {
            if (isRootShowing()) {
                addPromptGroupToListModel((PromptGroupPanelModelInterface)model.getRootGroupModel(), listModel, addedGroupsList, 0);
            } else {
                addPromptGroupsToListModel(((PromptGroupPanelModelInterface)model.getRootGroupModel()).getObjects(1), listModel, addedGroupsList, 0);
            }
        }
        
        if (this.model != null) {
            // This can only turn contents invalid; becoming valid again is left to
            // checkIfContentsValid after value events.
            if (contentsValid && !((PromptPropertiesPanelModelInterface)model).isAllRequiredPromptsValid())
                setContentsValid(false);
            // Registers this panel as a value-change listener on every component that
            // getAllPromptComponents collects, so those edits reach promptValueChanged.
            List comps = getAllPromptComponents();
            Iterator iter = comps.iterator();
            while(iter.hasNext()) {
                PromptComponentModelInterface comp = (PromptComponentModelInterface)iter.next();
                comp.addPromptValueChangeListener(this);
            }
        }
        groupList.setModel(listModel);
        updateVisibilityOfGroupPanel();
        updateVisibleStateForRequiredCheckbox();
        // Puts the checkbox above the group scroller each time, after updateVisibilityOfGroupPanel
        // has rebuilt the panel layout.
        groupPanelContainer.add(showOnlyRequiredCheckBox, BorderLayout.NORTH);
        if(splitPane != null) {
            // The divider sits at the list's preferred width plus one, capped at 150 pixels.
            // Example: a 120-pixel list gives 121, and a 200-pixel list gives 150.
            splitPane.setDividerLocation(Math.min(scroller.getPreferredSize().width + 1, 150));
        }
    }
    
    private List getAllPromptComponents() {
        List compList = new ArrayList();
        if(this.model != null)
            getAllPromptComponents(((PromptPropertiesPanelModelInterface)model).getRootGroupModel(), compList);
        return compList;
    }
    
    /**
     * Recursive collector: adds the group's getObjects(2) entries, then descends into the
     * subgroups from getObjects(3).
     */
    private void getAllPromptComponents(PromptGroupPanelModelInterface groupPanel, List listToAddTo) {
        if(groupPanel != null) {
            listToAddTo.addAll(groupPanel.getObjects(2));
            List subGroups = groupPanel.getObjects(3);
            Iterator iter = subGroups.iterator();
            while(iter.hasNext()) {
                PromptGroupPanelModelInterface subgroup = (PromptGroupPanelModelInterface) iter.next();
                // Transparent subgroups are skipped unless they are also modal-choice groups, so
                // their prompts are neither listened to nor counted by the callers of this method.
                if ((subgroup.getGroupType().isTransparent() && !subgroup.getGroupType().isModalChoice()))
                    continue;
                getAllPromptComponents(subgroup, listToAddTo);
            }
        }
    }
    
    /**
     * The list is shown when showGroupPanel is set or the list holds two or more entries.
     * Otherwise the right side fills the whole panel and splitPane becomes null. Each call
     * replaces this panel's children and, when shown, creates a new scroller and split pane.
     */
    private void updateVisibilityOfGroupPanel() {
        if (groupPanelContainer == null || groupList == null)
            return;

        boolean show = true;
        if(!showGroupPanel && groupList.getModel().getSize() <= 1) {
            show = false;
        } else {
            show = true;
        }
        if(show) {
            removeAll();
            scroller = new JScrollPane(groupList);
            splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
                    true, scroller, groupPanelContainer);
            splitPane.setOpaque(false);
            splitPane.setBorder(null);
            // Caps the list scroller's preferred width at 150 pixels, which matches the divider
            // cap in setListModel.
            if(splitPane != null && scroller.getPreferredSize().width > 150) {
                scroller.setPreferredSize(new Dimension(150, scroller.getPreferredSize().height));
            }
            updateSplitter();
            add(splitPane, BorderLayout.CENTER);
        } else {
            removeAll();
            splitPane = null;
            add(groupPanelContainer, BorderLayout.CENTER);
        }
    }
    
    /**
     * The parent chain is known only once the panel is added, so the divider colour is computed
     * again here.
     */
    public void addNotify() {
    	super.addNotify();
    	updateSplitter();
    }
    
    /**
     * A look-and-feel change installs a new divider, so its border and colour are reapplied. The
     * JPanel constructor already calls updateUI before the fields are set, and the null check on
     * splitPane covers that call.
     */
    public void updateUI() {
        super.updateUI();
        updateSplitter();
    }
    
    /**
     * Removes the divider border, then walks up the non-opaque ancestors. At the first opaque
     * ancestor it stops with no colour change. If it first meets a JTabbedPane under the
     * non-classic Windows look and feel and the XP style property is present, it gives the divider
     * a brightened control-highlight background.
     */
    private void updateSplitter() {
        if(splitPane != null) {
            ((BasicSplitPaneUI)splitPane.getUI()).getDivider().setBorder(BorderFactory.createEmptyBorder());
            Component parent = this.getParent();
            Color c = null;
            while (parent != null) {
                if (parent.isOpaque())
                    break;
                else if (parent instanceof JTabbedPane && UIManager.getLookAndFeel() instanceof WindowsLookAndFeel && !(UIManager.getLookAndFeel() instanceof WindowsClassicLookAndFeel)) {
                    Object value = WindowsLookAndFeel.getDesktopPropertyValue("win.xpstyle.colorName", null); //$NON-NLS-1$
                    if (value != null)
                        c = SystemColor.controlHighlight.brighter();
                    break;
                } else
                    parent = parent.getParent();
            }
                
            if (c != null) {
                ((BasicSplitPaneUI)splitPane.getUI()).getDivider().setBackground(c);
            }
        }
    }
    
    /**
     * Shows the checkbox only if the option is on and the model has at least one required prompt.
     * When hidden, it is also cleared so that no invisible filter stays active.
     */
    private void updateVisibleStateForRequiredCheckbox() {
        if(isShowRequiredCheckBox() && PromptUtil.isRequiredPromptPresent((PromptPropertiesPanelModelInterface)model)) {
            showOnlyRequiredCheckBox.setVisible(true);
        } else {
            showOnlyRequiredCheckBox.setVisible(false);
            showOnlyRequiredCheckBox.setSelected(false);
        }
    }
    
    private void addPromptGroupToListModel(
            PromptGroupPanelModelInterface group, DefaultListModel listModel, List addedGroupsList, int level) {

        // A group is listed if it is non-null, visible or hidden prompts are shown, and not
        // already listed. At level 0 any group passes; deeper levels exclude modal-choice and
        // transparent groups. Children are added right after their parent with level + 1, so the
        // list reads as an indented tree.
        if (group != null && (isShowHiddenPrompts() || isGroupVisible(group)) && (level == 0 || (!group.getGroupType().isModalChoice() && !group.getGroupType().isTransparent())) && !addedGroupsList.contains(group)) {
            PromptListNode node = new PromptListNode(group, level);
            listModel.addElement(node);
            addedGroupsList.add(group);
            addPromptGroupsToListModel(group.getObjects(1), listModel, addedGroupsList, level + 1);
        }
    }
    
    /**
     * Only group entries produce list nodes; prompt components in the same list are ignored.
     */
    private void addPromptGroupsToListModel(List compsAndGroups, DefaultListModel  listModel, List addedGroupsList, int level) {
        if(compsAndGroups != null) {
            Iterator iter = compsAndGroups.iterator();
            while (iter.hasNext()) {
                Object o = iter.next();
                if (o instanceof PromptGroupPanelModelInterface) {
                    PromptGroupPanelModelInterface group = (PromptGroupPanelModelInterface) o;
                    addPromptGroupToListModel(group, listModel, addedGroupsList, level);
                }
            }
        }
    }

    /**
     * Returns null when the list has no selection.
     */
    public PromptGroupPanelModelInterface getSelectedPromptGroup() {
        if (groupList != null) {
            if (groupList.getSelectedValue() != null) {
                return ((PromptListNode) groupList.getSelectedValue())
                        .getPromptGroupPanelModel();
            }
        }
        return null;
    }
    public PromptGroupPanelModelInterface getRootPromptGroup() {
        if (model != null) {
            return (PromptGroupPanelModelInterface) model.getRootGroupModel();
        }
        return null;
    }

    /**
     * Intermediate adjusting events only set wasSelectingInList; the final event clears it and
     * builds the panels, so a drag across entries builds once.
     */
    public void valueChanged(ListSelectionEvent e) {
        this.wasSelectingInList = true;
        if (e.getValueIsAdjusting())
            return;
        this.wasSelectingInList = false;
        
        updateForSelectedItem();
        
    }
    
    /**
     * An empty selection is reverted to lastSelectedNode, so the list keeps showing the displayed
     * group.
     */
    private void updateForSelectedItem() {
        if(groupList.getSelectedIndex() == -1) {
            groupList.setSelectedValue(lastSelectedNode, true);
            return;
        }
        PromptListNode node = (PromptListNode) groupList.getSelectedValue();
        if (node == null)
            return;

        // Identity comparison: reselecting the node already shown does nothing, which keeps the
        // built panels and their editing state.
        if (node != lastSelectedNode) {
            lastSelectedNode = node;
            PromptGroupPanelModelInterface group = node
                    .getPromptGroupPanelModel();
            // The column is cleared and refilled from the cache, so a group shown before reappears
            // with its existing panel.
            promptGroupsPanel.removeAll();
            addPromptGroupPanelForGroup(group);

            promptGroupsPanel.revalidate();
            promptGroupsPanel.repaint();
        }
    }

    /**
     * Selects the first list node whose group matches through Util.equal; that selection builds
     * the panels through the selection listener. A group with no list node leaves the selection
     * unchanged.
     */
    public void selectPromptGroup(PromptGroupPanelModelInterface promptGroup) {
        if (groupList != null) {
            ListModel lm = groupList.getModel();
            int size = lm.getSize();
            for (int i = 0; i < size; i++) {
                PromptListNode node = (PromptListNode) lm.getElementAt(i);
                if (Util.equal(promptGroup, node
                        .getPromptGroupPanelModel())) {
                    groupList.setSelectedValue(node, true);
                    return;
                }
            }
        }
    }

    /**
     * Adds the group's panel to the column, reusing the cached one if present, then recurses into
     * child groups. The wait cursor is applied to the window for the duration and undone in the
     * finally block.
     */
    private void addPromptGroupPanelForGroup(PromptGroupPanelModelInterface group) {
        if (group == null)
            return;
        
        try {
            {
                Component comp = SwingUtilities.getWindowAncestor(this);
                if(comp != null)
                    changeCursorCommand.apply(comp);
            }
            PromptGroupPanel promptGroupPanel = null;
            if (groupPanelMap.containsKey(group)) {
                promptGroupPanel = (PromptGroupPanel)groupPanelMap.get(group);
            } else {
                // Panel type follows the group type: Horizontal groups, then transparent groups,
                // then a plain PromptGroupPanel for all others.
                if (group.getGroupType() == PromptGroupEnum.Horizontal) {
                    promptGroupPanel = new PromptHorizontalGroupPanel(this, group);
                } else if(group.getGroupType().isTransparent()) {
                    promptGroupPanel = new PromptTransparentGroupPanel(this, group);
                } else {
                    promptGroupPanel = new PromptGroupPanel(this, group);
                }
                // Registered once at creation. When the panel reports "resettingToDefaults",
                // propertyChange replays the events queued for it.
                promptGroupPanel.addPropertyChangeListener("resettingToDefaults", this); //$NON-NLS-1$
            }
            
            if (promptGroupPanel != null) {
                promptGroupPanel.refreshUI();
                // Panels whose getObjects(2) list is empty are not put in the column, but they are
                // still cached and their child groups still processed.
                if(!promptGroupPanel.getPromptGroupPanelModel().getObjects(2).isEmpty()) {
                    if(promptGroupPanel instanceof PromptTransparentGroupPanel) {
                        int compCount = promptGroupsPanel.getComponentCount();
                        PromptGroupPanel parentPanel = null;
                        // A transparent panel is attached to the nearest non-transparent
                        // PromptGroupPanel before it in the column, found by searching from the
                        // end. Only when there is none does it go into the column directly.
                        for(int i = compCount - 1; i >= 0; i--) {
                            Component groupComp = promptGroupsPanel.getComponent(i);
                            if(groupComp instanceof PromptGroupPanel && !(groupComp instanceof PromptTransparentGroupPanel)) {
                                parentPanel = (PromptGroupPanel)groupComp;
                                break;
                            }
                        }
                        if(parentPanel != null) {
                            parentPanel.addTransparentPanel(promptGroupPanel);
                        } else {
                            promptGroupsPanel.add(promptGroupPanel);
                        }
                    } else {
                        promptGroupsPanel.add(promptGroupPanel);
                    }
                }
                // Cache insertion and editor-listener registration happen only once per group, so
                // listeners are not stacked on later selections.
                if (!groupPanelMap.containsKey(group)) {
                    groupPanelMap.put(group, promptGroupPanel);
                    addEditorListeners(promptGroupPanel);
                }
            }
            if(showChildGroupPanels) {
                List subgroups = group.getObjects(3);
                Iterator iter = subgroups.iterator();
                while (iter.hasNext()) {
                    PromptGroupPanelModelInterface subgroup = (PromptGroupPanelModelInterface) iter.next();
                    
                    // Only non-transparent subgroups that are visible, or any when hidden prompts
                    // are shown, get their own panels; transparent subgroups are left to their
                    // parent panel.
                    if(!subgroup.getGroupType().isTransparent() && (isShowHiddenPrompts() || isGroupVisible(subgroup))) {
                        addPromptGroupPanelForGroup(subgroup);
                    }
                }
            }
        } finally {
            changeCursorCommand.undoAll();
        }
    }
    
    // a group is visible if it is not hidden and holds at least one visible prompt or visible subgroup
    private boolean isGroupVisible(PromptGroupPanelModelInterface group) {
        // A hidden group is invisible even if its contents are not. Example: a group holding one
        // hidden prompt and a subgroup with one visible prompt is visible, through the recursive
        // check on the subgroup.
        if(group.isHiddenGroup())
            return false;

        List objs = group.getObjects(1);
        Iterator iter = objs.iterator();
        while(iter.hasNext()) {
            Object element = iter.next();
            if(element instanceof PromptComponentModelInterface) {
                if(!((PromptComponentModelInterface)element).getPromptDefinition().isHidden())
                    return true;
            } else if(element instanceof PromptGroupPanelModelInterface) {
                if(isGroupVisible((PromptGroupPanelModelInterface)element))
                    return true;
            }
        }
        return false;
    }
    
    /**
     * Attaches the shared editorListener to every container of the panel, then recurses through
     * its subgroup panels, reading both maps directly from the panel's fields.
     */
    protected void addEditorListeners(PromptGroupPanel promptGroupPanel) {
    	Map promptContainers = promptGroupPanel.promptContainers;
        PromptContainer promptContainer;
        
    	Iterator iter2 = promptContainers.entrySet().iterator();
    	while (iter2.hasNext()) {
            Map.Entry entry2 = (Map.Entry) iter2.next();
            promptContainer = (PromptContainer) entry2.getValue();
            promptContainer.addEditorListener(this.editorListener);
        }
    	
    	
    	Map subgroupPanels = promptGroupPanel.promptSubgroupPanels;
    	Iterator subgroupIter = subgroupPanels.entrySet().iterator();
    	while (subgroupIter.hasNext()) {
    	    Map.Entry entry2 = (Map.Entry) subgroupIter.next();
    	    PromptGroupPanel groupPanel  = (PromptGroupPanel) entry2.getValue();
    	    addEditorListeners(groupPanel);
    	}
    }
    
    /**
     * Mirror of addEditorListeners; it walks the same containers and subgroup panels in the same
     * order.
     */
    protected void removeEditorListeners(PromptGroupPanel promptGroupPanel) {
    	Map promptContainers = promptGroupPanel.promptContainers;
        PromptContainer promptContainer;
        
    	Iterator iter2 = promptContainers.entrySet().iterator();
    	while (iter2.hasNext()) {
            Map.Entry entry2 = (Map.Entry) iter2.next();
            promptContainer = (PromptContainer) entry2.getValue();
            promptContainer.removeEditorListener(this.editorListener);
        }
    	
    	
    	Map subgroupPanels = promptGroupPanel.promptSubgroupPanels;
    	Iterator subgroupIter = subgroupPanels.entrySet().iterator();
    	while (subgroupIter.hasNext()) {
    	    Map.Entry entry2 = (Map.Entry) subgroupIter.next();
    	    PromptGroupPanel groupPanel  = (PromptGroupPanel) entry2.getValue();
    	    removeEditorListeners(groupPanel);
    	}
    }

    /**
     * Refreshes every cached panel, not only the ones on screen, so switching groups later already
     * shows the new required-only state.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == showOnlyRequiredCheckBox) {
            Iterator iter = groupPanelMap.entrySet().iterator();
            while (iter.hasNext()) {
                Entry entry = (Entry) iter.next();
                PromptGroupPanel promptGroupPanel = (PromptGroupPanel) entry.getValue();
                promptGroupPanel.refreshUI();
            }
        }
    }

    /**
     * Returns the first cached panel, in insertion order, whose findPromptContainerFor finds the
     * component, or null.
     */
    protected PromptGroupPanel getPromptGroupPanelFor(
            PromptComponentModelInterface component) {
        if (groupPanelMap != null) {
            java.util.Set entries = groupPanelMap.entrySet();
            java.util.Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                PromptGroupPanel panel = (PromptGroupPanel) entry.getValue();
                PromptContainer container = panel
                        .findPromptContainerFor(component);
                if (container != null)
                    return panel;
            }
        }
        return null;
    }
    /**
     * Resolves through the cached containers, so a prompt whose group panel has never been built
     * has no editor here.
     */
    private PromptVisualEditorInterface getVisualEditorFor(
    		PromptComponentModelInterface component) {
        PromptContainer pc = getPromptContainerFor(component);
    	if (pc != null)
            return pc.getPromptVisualEditor();
    	return null;
    }
    
    /**
     * Same search as getPromptGroupPanelFor but returns the container itself; null if no cached
     * panel holds the component.
     */
    protected PromptContainer getPromptContainerFor(
            PromptComponentModelInterface component) {
        if (groupPanelMap != null) {
            java.util.Set entries = groupPanelMap.entrySet();
            java.util.Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                PromptGroupPanel panel = (PromptGroupPanel) entry.getValue();
                PromptContainer container = panel
                        .findPromptContainerFor(component);
                if (container != null)
                    return container;
            }
        }
        return null;
    }

    /**
     * The container can be enabled only if this panel is both enabled and editable. Its separator
     * follows its visibility only while separators are shown, and is hidden otherwise.
     */
    private void setPromptContainerVisible(PromptContainer promptContainer,
            boolean visible, boolean enabled) {
        if (promptContainer != null) {
            promptContainer.setVisible(visible);
            promptContainer.setEnabled(enabled & this.isEnabled() & this.isEditable());
            promptContainer.setSeperatorVisible(isShowSeparators() ? visible : false);
        }
    }
    
    /**
     * Matches a cached key by identity first. Otherwise it asks each cached panel for a nested
     * subgroup panel, so groups shown inside a parent's panel are also found.
     */
    protected PromptGroupPanel getPromptGroupPanelFor(PromptGroupPanelModelInterface promptGroup) {
        if (groupPanelMap != null) {
            java.util.Set entries = groupPanelMap.entrySet();
            java.util.Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (entry.getKey() == promptGroup)
                    return (PromptGroupPanel) entry.getValue();
                else {
                    PromptGroupPanel pgp = ((PromptGroupPanel)entry.getValue()).findPromptSubgroupPanelFor(promptGroup);
                    if(pgp != null)
                        return pgp;
                }
            }
        }
        return null;
    }

    /**
     * Entry point for every component value change. Dependent prompts and modal subgroups are
     * updated at once, unless the change belongs to a panel that is resetting to defaults. In that
     * case the event is queued for doneResettingToDefaults. Either way, the list of unsatisfied
     * prompts and the contents-valid state are updated at the end.
     */
    public void promptValueChanged(PromptValueChangeEventInterface event) {
        if(ignoreEvents)
            return;
        // Repaints only the selected list cell, whose rendering may change with the prompt values.
        groupList.repaint(groupList.getCellBounds(groupList
                .getSelectedIndex(), groupList.getSelectedIndex()));

        if (event.getSource() instanceof PromptComponentModelInterface) {
            PromptComponentModelInterface changedComponent = (PromptComponentModelInterface) event
                    .getSource();
            PromptGroupPanel panelForChange = getPromptGroupPanelFor(changedComponent);
            // While the panel resets, events are queued under it rather than handled one at a
            // time; they are handled together when the reset ends.
            if (panelForChange != null && panelForChange.isResettingToDefaults()) {
                if(eventMap == null) {
                    eventMap = new HashMap();
                }
                Collection events = (Collection)eventMap.get(panelForChange);
                if(events == null) {
                    events = new ArrayList();
                }
                events.add(event);
                eventMap.put(panelForChange, events);
            } else {
                boolean visibleChange = false;
                PromptVisualEditorInterface promptComponent = getVisualEditorFor(changedComponent);
                if (promptComponent != null) {
                	// Skips the editor's own refresh if this event came from the dependent update
                	// being applied to that same component, which prevents a re-entrant refresh.
                	if (handlingDependentChangeFor != changedComponent)
                		promptComponent.handlePromptValueChanged();
                }
                // Every component that depends on the changed one is updated. Example: B depends
                // on A, and A is cleared, so not all of B's inputs are set. With
                // showInvalidDependentPrompts off, B is hidden and disabled; otherwise it stays
                // visible but disabled.
                List promptDefinitions = getAllPromptComponents();
                Iterator iter = promptDefinitions.iterator();
                while (iter.hasNext()) {
                    PromptComponentModelInterface component = (PromptComponentModelInterface) iter
                            .next();

                    Collection dependentViews = PromptUtil
                            .getAllDependentPrompts(component);
                    
                    if (dependentViews != null
                            && dependentViews.contains(changedComponent)) {
                        PromptContainer container = getPromptContainerFor(component);
                        if (container != null) {
                            visibleChange = true;
                            if (container != null) {
                                boolean allDependentPromptValuesSet = PromptRemoteUtil.isAllDependentPromptValuesSet(component);
                                if (!allDependentPromptValuesSet && !isShowInvalidDependentPrompts())
                                    setPromptContainerVisible(container, false, allDependentPromptValuesSet);
                                else
                                    setPromptContainerVisible(container, true, allDependentPromptValuesSet);
                                
                                // handlingDependentChangeFor marks the component being updated for
                                // the duration of the call, so events it raises skip the duplicate
                                // refresh above; the finally block clears it even on exceptions.
                                try {
                                	handlingDependentChangeFor = component;
                                	container.getPromptVisualEditor().handleDependentPromptValueChange(component,
                                	        allDependentPromptValuesSet, false);
                            	} finally {
                            		handlingDependentChangeFor = null;
                            	}
                                container.revalidate();
                            }
                        }
                    }
                }
                // A changed modal-choice value swaps subgroups. The group models holding the
                // component are mapped to their panels, without duplicates. Transparent panels
                // drop their old modal subgroups and add the prompts for the new choice, under the
                // wait cursor.
                if(changedComponent.getPromptDefinition() instanceof ModalGroupDefinition) {
                    Collection views = PromptUtil.findGroupPanels((PromptGroupPanelModelInterface) model.getRootGroupModel(), changedComponent);
                    Collection groupPanelsForViews = new ArrayList();
                    if (views != null && !views.isEmpty()) {
                        Iterator viewIter = views.iterator();
                        while(viewIter.hasNext()) {
                            PromptGroupPanelModelInterface parentGroup = (PromptGroupPanelModelInterface) viewIter.next();
                            PromptGroupPanel p = getPromptGroupPanelFor(parentGroup);
                            
                            if (!groupPanelsForViews.contains(p))
                                groupPanelsForViews.add(p);
                        }
                    }
                    if (groupPanelsForViews != null && !groupPanelsForViews.isEmpty()) {
                        Iterator viewIter = groupPanelsForViews.iterator();
                        while(viewIter.hasNext()) {
                            PromptGroupPanel p = (PromptGroupPanel) viewIter.next();
                            if(p instanceof PromptTransparentGroupPanel) {
                                PromptTransparentGroupPanel panel = (PromptTransparentGroupPanel) p;
                                Collection subgroups = panel.getPromptGroupPanelModel().getModalGroups(changedComponent);
                                if(subgroups != null) {
                                    Iterator iter2 = subgroups.iterator();
                                    while(iter2.hasNext()) {
                                        PromptGroupPanelModelInterface subgroup = (PromptGroupPanelModelInterface) iter2.next();
                                        panel.removeSubgroupPanel(subgroup);
                                        visibleChange = true;
                                    }
                                }
                                try {
                                    Component comp = SwingUtilities.getWindowAncestor(this);
                                    if(comp != null)
                                        changeCursorCommand.apply(comp);
                                    panel.addPromptsForModalChoice(changedComponent);
                                    visibleChange = true;
                                } finally {
                                    changeCursorCommand.undoAll();
                                }
                            }
                        }
                    }
                }
                // After anything appeared or disappeared, a separator left in last place in the
                // selected group's panel is dealt with, and the layout is validated.
                if(visibleChange && isShowSeparators()) {
                    PromptGroupPanel panel = getPromptGroupPanelFor(getSelectedPromptGroup());
                    if(panel != null)
                        panel.ensureLastComponentIsNotASeparator();
                    validate();
                }
            }
        }
        // The unsatisfied list is recomputed only for modal-group or required definitions, since
        // only those can change which required prompts lack values. This runs for queued events
        // too, so the reset replay need not recompute it.
        if (event.getPromptDefinition() instanceof ModalGroupDefinition)
        	unsatisfiedPrompts = ListFactory
            	.newList(PromptUtil.getRequiredPromptsWithoutValues((PromptPropertiesPanelModelInterface)model));
        else if (event.getPromptDefinition().isRequired())
        	unsatisfiedPrompts = ListFactory
                	.newList(PromptUtil.getRequiredPromptsWithoutValues((PromptPropertiesPanelModelInterface)model));
        checkIfContentsValid();
    }
    
    /**
     * Replays the events queued for a panel once its reset ends. ignoreEvents is set for the whole
     * replay, so value changes caused by the replay are dropped instead of queued or handled
     * again.
     */
    private void doneResettingToDefaults(PromptGroupPanel panel) {
        try {
            ignoreEvents = true;
            if(eventMap != null && eventMap.containsKey(panel)) {
                Collection events = (Collection)eventMap.get(panel);
                if(events != null && !events.isEmpty()) {
                    boolean visibleChange = false;
                    
                    // Each source is handled once, in first-seen order, however many events it
                    // queued.
                    Collection sources = new ArrayList();
                    
                    List allPromptDefinitions = getAllPromptComponents();
                    // Dependencies are looked up once for all components instead of once per
                    // event.
                    Map dependenciesMap = new HashMap();
                    Iterator iter2 = allPromptDefinitions.iterator();
                    while (iter2.hasNext()) {
                        PromptComponentModelInterface component = (PromptComponentModelInterface) iter2.next();
                        Collection dependentViews = PromptUtil.getAllDependentPrompts(component);
                        dependenciesMap.put(component, dependentViews);
                    }
                    Collection viewsThatCascadeFromOtherGroups = new ArrayList();
                    Iterator iter = events.iterator();
                    while(iter.hasNext()) {
                        PromptValueChangeEventInterface event = (PromptValueChangeEventInterface) iter.next();
                        if (!sources.contains(event.getSource())) {
                            sources.add(event.getSource());
                            if (event.getSource() instanceof PromptComponentModelInterface) {
                                PromptComponentModelInterface changedComponent = (PromptComponentModelInterface) event
                                        .getSource();
                                PromptVisualEditorInterface promptComponent = getVisualEditorFor(changedComponent);
                                if (promptComponent != null) {
                                    if (handlingDependentChangeFor != changedComponent)
                                        promptComponent.handlePromptValueChanged();
                                }
                                Iterator iter21 = allPromptDefinitions.iterator();
                                while (iter21.hasNext()) {
                                    PromptComponentModelInterface component = (PromptComponentModelInterface) iter21
                                            .next();

                                    Collection dependentViews = (Collection)dependenciesMap.get(component);
                                    if (dependentViews != null && !dependentViews.isEmpty()) {
                                        // A dependent is updated at once only when every prompt it
                                        // depends on is among the processed sources; otherwise it
                                        // is deferred to the loop below. Example: C depends on A
                                        // and B, queued as A then B. After A, C is deferred; after
                                        // B, both are sources, so C is updated and removed from
                                        // the deferred list.
                                        if (dependentViews.contains(changedComponent) && sources.containsAll(dependentViews)) {
                                            if(viewsThatCascadeFromOtherGroups.contains(component))
                                                viewsThatCascadeFromOtherGroups.remove(component);
                                            PromptContainer container = getPromptContainerFor(component);
                                            if (container != null) {
                                                visibleChange = true;
                                                if (container != null) {
                                                    boolean allDependentPromptValuesSet = PromptRemoteUtil.isAllDependentPromptValuesSet(component);
                                                    if (!allDependentPromptValuesSet && !isShowInvalidDependentPrompts())
                                                        setPromptContainerVisible(container, false, allDependentPromptValuesSet);
                                                    else
                                                        setPromptContainerVisible(container, true, allDependentPromptValuesSet);
                                                    
                                                    PromptGroupPanel panelForComp = getPromptGroupPanelFor(component);
                                                    try {
                                                        handlingDependentChangeFor = component;
                                                        // The last argument is true only for dependents that
                                                        // live in the panel being reset, and false for
                                                        // dependents in other panels.
                                                        if(panelForComp != panel)
                                                            container.getPromptVisualEditor().handleDependentPromptValueChange(component,
                                                                allDependentPromptValuesSet, false);
                                                        else
                                                            container.getPromptVisualEditor().handleDependentPromptValueChange(component,
                                                                allDependentPromptValuesSet, true);
                                                    } finally {
                                                        handlingDependentChangeFor = null;
                                                    }
                                                    container.revalidate();
                                                }
                                            }
                                        } else if(dependentViews.contains(changedComponent) && !viewsThatCascadeFromOtherGroups.contains(component)) {
                                            viewsThatCascadeFromOtherGroups.add(component);
                                        }
                                    }
                                }
                                if(changedComponent.getPromptDefinition() instanceof ModalGroupDefinition) {
                                    Collection views = PromptUtil.findGroupPanels((PromptGroupPanelModelInterface) model.getRootGroupModel(), changedComponent);
                                    Collection groupPanelsForViews = new ArrayList();
                                    if (views != null && !views.isEmpty()) {
                                        Iterator viewIter = views.iterator();
                                        while(viewIter.hasNext()) {
                                            PromptGroupPanelModelInterface parentGroup = (PromptGroupPanelModelInterface) viewIter.next();
                                            PromptGroupPanel p = getPromptGroupPanelFor(parentGroup);
                                            if (!groupPanelsForViews.contains(p))
                                                groupPanelsForViews.add(p);
                                        }
                                    }
                                    if (groupPanelsForViews != null && !groupPanelsForViews.isEmpty()) {
                                        Iterator viewIter = groupPanelsForViews.iterator();
                                        while(viewIter.hasNext()) {
                                            PromptGroupPanel p = (PromptGroupPanel) viewIter.next();
                                            if(p instanceof PromptTransparentGroupPanel) {
                                                PromptTransparentGroupPanel panel2 = (PromptTransparentGroupPanel) p;
                                                Collection subgroups = panel2.getPromptGroupPanelModel().getModalGroups(changedComponent);
                                                if(subgroups != null) {
                                                    Iterator iter22 = subgroups.iterator();
                                                    while(iter22.hasNext()) {
                                                        PromptGroupPanelModelInterface subgroup = (PromptGroupPanelModelInterface) iter22.next();
                                                        panel2.removeSubgroupPanel(subgroup);
                                                        visibleChange = true;
                                                    }
                                                }
                                                try {
                                                    Component comp = SwingUtilities.getWindowAncestor(this);
                                                    if(comp != null)
                                                        changeCursorCommand.apply(comp);
                                                    panel2.addPromptsForModalChoice(changedComponent);
                                                    visibleChange = true;
                                                } finally {
                                                    changeCursorCommand.undoAll();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Dependents left here rely on at least one prompt outside this replay, for
                    // example one in another group. They are updated once, after all queued
                    // events.
                    Iterator iter1 = viewsThatCascadeFromOtherGroups.iterator();
                    while(iter1.hasNext()) {
                        PromptComponentModelInterface component = (PromptComponentModelInterface) iter1.next();
                        PromptContainer container = getPromptContainerFor(component);
                        if (container != null) {
                            visibleChange = true;
                            if (container != null) {
                                boolean allDependentPromptValuesSet = PromptRemoteUtil.isAllDependentPromptValuesSet(component);
                                if (!allDependentPromptValuesSet && !isShowInvalidDependentPrompts())
                                    setPromptContainerVisible(container, false, allDependentPromptValuesSet);
                                else
                                    setPromptContainerVisible(container, true, allDependentPromptValuesSet);
                                try {
                                    handlingDependentChangeFor = component;
                                    PromptGroupPanel panelForComp = getPromptGroupPanelFor(component);
                                    if(panelForComp != panel)
                                        container.getPromptVisualEditor().handleDependentPromptValueChange(component,
                                            allDependentPromptValuesSet, false);
                                    else
                                        container.getPromptVisualEditor().handleDependentPromptValueChange(component,
                                            allDependentPromptValuesSet, true);
                                } finally {
                                    handlingDependentChangeFor = null;
                                }
                                container.revalidate();
                            }
                        }
                    }
                    
                    if(visibleChange && isShowSeparators()) {
                        PromptGroupPanel panel2 = getPromptGroupPanelFor(getSelectedPromptGroup());
                        if(panel2 != null)
                            panel2.ensureLastComponentIsNotASeparator();
                        validate();
                    }
                }
                // The queue entry is removed even when it held no events, so a later reset starts
                // empty.
                eventMap.remove(panel);
            }
        } finally {
            ignoreEvents = false;
        }
    }

    /**
     * Valid exactly when no required prompt lacks a value; a null list counts as valid.
     * setContentsValid fires only if the state changes.
     */
    private void checkIfContentsValid() {
        boolean valid = true;
        if (unsatisfiedPrompts != null && !unsatisfiedPrompts.isEmpty()) {
            valid = false;
        }
        setContentsValid(valid);
    }

    /**
     * If true, a dependent prompt may show, but be disabled because of missing values of prompts it depends on. Otherwise
     * such a prompt is hidden until all the prompts it depends on have values.
     * 
     * @return Returns true if invalid dependent prompts may show
     */
    public boolean isShowInvalidDependentPrompts() {
        return showInvalidDependentPrompts;
    }

    /**
     * Setting this to true will cause dependent prompts to show even if a prompt that they depend on has no value.
     * Note that the contentsValid state is still false if a required prompt is missing.
     * 
     * @param showInvalidDependentPrompts
     *            True if prompts may show if a prompt they depend on has no value.
     * @see PromptPropertiesPanel#isShowInvalidDependentPrompts()
     */
    public void setShowInvalidDependentPrompts(boolean showInvalidDependentPrompts) {
        this.showInvalidDependentPrompts = showInvalidDependentPrompts;
    }

    /**
     * 
     * @return The error icon of this panel.
     */
    public Icon getErrorIcon() {
        return errorIcon;
    }

    public void setErrorIcon(Icon errorIcon) {
        this.errorIcon = errorIcon;
    }
    
    /**
     * Copies activeEditors first, so listener callbacks that change that collection during an
     * update cannot disturb the loop. The result is that of the first container whose editor is a
     * BasePromptVisualEditor; with no active editors, or none of that kind, it is true.
     */
    public boolean commitChanges() {
        if(activeEditors != null && !activeEditors.isEmpty()) {
            List editors = new ArrayList();
            Iterator iterator = activeEditors.iterator();
            while(iterator.hasNext()) {
                editors.add(iterator.next());
            }
            
            Iterator iterator1 = editors.iterator();
            while(iterator1.hasNext()) {
                Object element = iterator1.next();
                if(element instanceof PromptContainer) {
                    PromptContainer pc = (PromptContainer)element;
                    if(pc.promptPanel instanceof BasePromptVisualEditor) {
                        return ((BasePromptVisualEditor)pc.promptPanel).updatePromptValue();
                    }
                }
            }
        }
        return true;
    }


    public void onApply() {
        
    }

    public void onCancel() {
        
    }

    /**
     * Detaches all listeners, disposes cached panels and forgets active editors.
     */
    public void onClose() {
        removeListeners();
        this.activeEditors.clear();
    }
    
    /**
     * The focus listener is removed only if it was created; prompt and editor listeners are
     * removed for the current model.
     */
    public void removeListeners() {
    	if(propertyChangeListener != null)
	        FocusManager.getCurrentManager().removePropertyChangeListener("focusOwner", propertyChangeListener); //$NON-NLS-1$
        removePromptListeners();
    }
    
    /**
     * Uses the current model to find the components, so it must run before a new model replaces
     * the old one. Clearing the cache means the next selection builds new panels.
     */
    private void removePromptListeners() {
        List comps = getAllPromptComponents();
        Iterator iter = comps.iterator();
        while (iter.hasNext()) {
            PromptComponentModelInterface comp = (PromptComponentModelInterface) iter.next();
            comp.removePromptValueChangeListener(this);
        }
    	
        if (groupPanelMap != null) {
            Iterator iter1 = groupPanelMap.entrySet().iterator();
            while (iter1.hasNext()) {
                Entry entry = (Entry) iter1.next();
                PromptGroupPanel promptGroupPanel = (PromptGroupPanel) entry.getValue();
                removeEditorListeners(promptGroupPanel);
                promptGroupPanel.dispose();
            }
            groupPanelMap.clear();
        }
    }
    
    /**
     * @return Returns a new list of all prompt components of the model.
     */
    public List getPromptComponents() {
        return getAllPromptComponents();
    }

    /**
     * @return The title for the dialog of this panel.
     */
    public String getDialogTitle() {
    	return null;
    }

    /**
     * @return The title for this tab in a Tabbed Pane
     */
    public String getTabTitle() {
        return null;
    }

    public JComponent getPanel() {
        return this;
    }

    public String getHelpID() {
        return null;
    }

    public boolean isYesNo() {
        return false;
    }

    /**
     * @return True if the contents of this panel are valid.
     */
    public boolean isContentsValid() {
        return this.contentsValid;
    }
    
    /**
     * Fires only on a real change, and the old value is derived as the negation of the new one.
     */
    public void setContentsValid(boolean newValue) {
        if (newValue != this.contentsValid) {
            this.contentsValid = newValue;
            this.firePropertyChange("contentsValid", !contentsValid, contentsValid); //$NON-NLS-1$
        }
    }

    public boolean isShowRequiredCheckBox() {
        return showRequiredCheckBox;
    }

    /**
     * Applied at once, by showing or hiding, and when hiding also clearing, the checkbox.
     */
    public void setShowRequiredCheckBox(boolean showRequiredCheckBox) {
        this.showRequiredCheckBox = showRequiredCheckBox;
        updateVisibleStateForRequiredCheckbox();
    }

    public boolean isShowRequiredLabel() {
        return showRequiredLabel;
    }

    /**
     * Pushed to every cached panel; panels built later read it from this panel.
     */
    public void setShowRequiredLabel(boolean showRequiredLabel) {
        this.showRequiredLabel = showRequiredLabel;
        if(groupPanelMap != null) {
            Iterator iter = groupPanelMap.entrySet().iterator();
            while (iter.hasNext()) {
                Entry entry = (Entry) iter.next();
                PromptGroupPanel promptGroupPanel = (PromptGroupPanel) entry.getValue();
                promptGroupPanel.setShowRequiredLabel(showRequiredLabel);
            }
        }
    }

    /**
     * Requires both the option and the checkbox selection; a hidden checkbox is always cleared by
     * updateVisibleStateForRequiredCheckbox.
     */
    public boolean isShowingOnlyRequiredPrompts() {
        return this.showRequiredCheckBox && this.showOnlyRequiredCheckBox.isSelected();
    }

    public boolean isShowSeparators() {
        return showSeparators;
    }

    /**
     * Refreshes every cached panel. The flag is also read when dependent prompts change
     * visibility.
     */
    public void setShowSeparators(boolean showSeparators) {
        this.showSeparators = showSeparators;
        // update groups panel
        Iterator iter = groupPanelMap.entrySet().iterator();
        while (iter.hasNext()) {
            Entry entry = (Entry) iter.next();
            PromptGroupPanel promptGroupPanel = (PromptGroupPanel) entry.getValue();
            promptGroupPanel.refreshUI();
        }
    }
    
    public boolean isShowRootGroup() {
        return showRootGroup;
    }
    
    /**
     * Changing it alters which groups are listed, so the root cache is marked dirty, panel headers
     * are reset, and the list is rebuilt with the first entry selected. An empty list also empties
     * the column.
     */
    public void setShowRootGroup(boolean showRootGroup) {
        if (this.showRootGroup != showRootGroup) {
            boolean oldValue = this.showRootGroup;
            this.showRootGroup = showRootGroup;
            this.showRootDirty = true;
            firePropertyChange("showRootGroup", oldValue, this.showRootGroup);
            Iterator iter = groupPanelMap.entrySet().iterator();
            while (iter.hasNext()) {
                Entry entry = (Entry) iter.next();
                PromptGroupPanel promptGroupPanel = (PromptGroupPanel) entry.getValue();
                promptGroupPanel.setHeaderString();
            }
            removeAll();
            setListModel();
            if (groupList.getModel().getSize() > 0)
                groupList.setSelectedIndex(0);
            else
                promptGroupsPanel.removeAll();
        }
    }

    /**
     * Available only when the root group model is a DefaultPromptGroupPanelModel; otherwise null.
     */
    public PromptValuesInterface getPromptValues() {
        if (model != null && model.getRootGroupModel() instanceof DefaultPromptGroupPanelModel) {
            return ((DefaultPromptGroupPanelModel)model.getRootGroupModel()).getValues();
        }
        return null;
    }

    /**
     * Passing the values object already held by the current DefaultPromptPropertiesPanelModel,
     * compared by identity, does nothing. Otherwise the current data provider and locale are kept,
     * falling back to no provider and the default locale for other models.
     */
    public void setPromptValues(PromptValuesInterface values) {
        DataProviderInterface dp = null;
        Locale locale = Locale.getDefault();
        if (model != null && model instanceof DefaultPromptPropertiesPanelModel) {
            if (((DefaultPromptPropertiesPanelModel)model).getPromptValues() == values)
                return;
            dp = ((DefaultPromptPropertiesPanelModel)model).getDataProvider();
            locale = model.getLocale();
        }
        setPromptValues(values, dp, locale);
    }
    
    /**
     * Detaches listeners and clears the panel cache for the old model before building the new one.
     * If initialize throws, the error goes to the error handler, with the message passed through
     * Strings.padSingleQuotesForMessage, and the new model is still installed.
     */
    public void setPromptValues(PromptValuesInterface values, DataProviderInterface  dataProvider, Locale locale) {
        
        if (model != null) {
            removePromptListeners();
        }
        DefaultPromptPropertiesPanelModel newModel = new DefaultPromptPropertiesPanelModel(values, dataProvider, locale);
        try {
            newModel.initialize();
        } catch (Exception e) {
            if (getGenericErrorHandler() != null)
                getGenericErrorHandler().handleError(this, new Message(Strings.padSingleQuotesForMessage(e.getMessage())), null);
        }
        setModel(newModel);
    }
    
    /**
     * Identity comparison. On change it fires "model", resets the root cache, active editors and
     * unsatisfied list, and sets contentsValid to true without an event. setListModel may then
     * mark it invalid with an event. The first list entry is selected, or the column is emptied if
     * the list is empty.
     */
    public void setModel(PromptPropertiesPanelModelInterface newModel) {
        if (model != newModel) {
            Object oldValue = model;
            model = newModel;
            firePropertyChange("model", oldValue, model); //$NON-NLS-1$
            showRootDirty = true;
            activeEditors.clear();
            unsatisfiedPrompts = ListFactory
                    .newList(PromptUtil
                            .getRequiredPromptsWithoutValues(model));
            contentsValid = true;
            
            removeAll();
            setListModel();
            if (groupList.getModel().getSize() > 0)
                groupList.setSelectedIndex(0);
            else
                promptGroupsPanel.removeAll();
        }
    }
    
    public PromptPropertiesPanelModelInterface getModel() {
        return model;
    }

    /**
     * For each group model holding the definition, selects that group in the list, which builds
     * its panels. The container is looked up first in that group's cached panel, then in any
     * cached panel. The first container found gets focus and the search stops.
     */
    public void transferFocusTo(PromptDefinitionInterface promptDefinition) {
        if (model != null) {
            Collection views = PromptUtil
                    .findGroupPanels((PromptGroupPanelModelInterface) model
                            .getRootGroupModel(), promptDefinition);
            if (views != null && !views.isEmpty()) {
                Iterator iter = views.iterator();
                while (iter.hasNext()) {
                    PromptGroupPanelModelInterface viewPanel = (PromptGroupPanelModelInterface) iter
                            .next();
                    PromptGroupPanelModelInterface selGroup = getSelectedPromptGroup();
                    if (selGroup == null || !Util.equal(viewPanel, selGroup))
                        selectPromptGroup(viewPanel);

                    PromptGroupPanel groupPanel = null;
                    PromptContainer container = null;
                    if (groupPanelMap != null) {
                        java.util.Set entries = groupPanelMap.entrySet();
                        java.util.Iterator iterator = entries.iterator();
                        while (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            if (entry.getKey() == viewPanel) {
                                groupPanel = (PromptGroupPanel) entry.getValue();
                                container = groupPanel.findPromptContainer(promptDefinition);
                                break;
                            }
                        }
                        if(container == null) {
                            // check all cached panels
                            Iterator iter2 = entries.iterator();
                            while(iter2.hasNext()) {
                                Map.Entry entry = (Map.Entry) iter2.next();
                                groupPanel = (PromptGroupPanel) entry.getValue();
                                container = groupPanel.findPromptContainer(promptDefinition);
                                if(container != null)
                                    break;
                            }
                        }
                    }

                    if (container != null) {
                        container.requestFocusInWindow();
                        break;
                    }
                }
            }
        }
    }
    /**
     * 
     * @param promptDefinition
     * @return a collection of PromptContainers that the promptDefinition corresponds to
     */
    protected Collection getPromptContainersFor(PromptDefinitionInterface promptDefinition) {
        Collection ret = new ArrayList();
        if(model != null) {
            Collection views = PromptUtil
                    .findGroupPanels((PromptGroupPanelModelInterface) model
                            .getRootGroupModel(), promptDefinition);
            if (views != null && !views.isEmpty()) {
                Iterator iter = views.iterator();
                while (iter.hasNext()) {
                    PromptGroupPanelModelInterface viewPanel = (PromptGroupPanelModelInterface) iter
                            .next();
                    PromptGroupPanel groupPanel = null;
                    PromptContainer container = null;
                    if (groupPanelMap != null) {
                        java.util.Set entries = groupPanelMap.entrySet();
                        java.util.Iterator iterator = entries.iterator();
                        while (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            if (entry.getKey() == viewPanel) {
                                groupPanel = (PromptGroupPanel) entry.getValue();
                                container = groupPanel.findPromptContainer(promptDefinition);
                                break;
                            }
                        }
                        if(container == null) {
                            // check all cached panels
                            Iterator iter2 = entries.iterator();
                            while(iter2.hasNext()) {
                                Map.Entry entry = (Map.Entry) iter2.next();
                                groupPanel = (PromptGroupPanel) entry.getValue();
                                container = groupPanel.findPromptContainer(promptDefinition);
                                if(container != null)
                                    break;
                            }
                        }
                    }

                    if (container != null) {
                       ret.add(container);
                    }
                }
            }
        }
        return ret;
    }
    /**
     * Refresh the prompt defined by PromptDefinition.
     * 
     * @param promptDefinition
     */
    public void refresh(PromptDefinitionInterface promptDefinition) {
        if(model != null) {
            Collection views = PromptUtil
                    .findGroupPanels((PromptGroupPanelModelInterface) model
                            .getRootGroupModel(), promptDefinition);
            if (views != null && !views.isEmpty()) {
                Iterator iter = views.iterator();
                while (iter.hasNext()) {
                    PromptGroupPanelModelInterface viewPanel = (PromptGroupPanelModelInterface) iter
                            .next();
                    PromptGroupPanel groupPanel = null;
                    PromptContainer container = null;
                    if (groupPanelMap != null) {
                        java.util.Set entries = groupPanelMap.entrySet();
                        java.util.Iterator iterator = entries.iterator();
                        while (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            if (entry.getKey() == viewPanel) {
                                groupPanel = (PromptGroupPanel) entry.getValue();
                                container = groupPanel.findPromptContainer(promptDefinition);
                                break;
                            }
                        }
                        if(container == null) {
                            // check all cached panels
                            Iterator iter2 = entries.iterator();
                            while(iter2.hasNext()) {
                                Map.Entry entry = (Map.Entry) iter2.next();
                                groupPanel = (PromptGroupPanel) entry.getValue();
                                container = groupPanel.findPromptContainer(promptDefinition);
                                if(container != null)
                                    break;
                            }
                        }
                    }

                    if (container != null) {
                        if(groupPanel != null)
                            groupPanel.refreshPromptView(container.getPromptComponentModel());
                    }
                    this.revalidate();
                    this.repaint();
                }
            }
        }
    }
    
    /**
     * Column host for the group panels. It tracks the viewport width, so panels wrap to the
     * visible width, but not its height, so only vertical scrolling occurs.
     */
    public class ScrollablePanel extends JPanel implements Scrollable {
        private static final long serialVersionUID = 2770817645943612633L;
        
        public ScrollablePanel() {
            super();
        }
        
        public ScrollablePanel(boolean isDoubleBuffered) {
            super(isDoubleBuffered);
        }
        
        public ScrollablePanel(LayoutManager layout) {
            super(layout);
        }
        
        public ScrollablePanel(LayoutManager layout, boolean isDoubleBuffered) {
            super(layout, isDoubleBuffered);
        }

        public boolean getScrollableTracksViewportHeight() {
            return false;
        }

        public boolean getScrollableTracksViewportWidth() {
            return true;
        }

        /**
         * Uses the preferred size as the viewport size, so the scroll pane asks for room for the
         * whole column.
         */
        public Dimension getPreferredScrollableViewportSize() {
            Dimension dim = this.getPreferredSize();
            return dim;
        }

        /**
         * A block step scrolls by one full visible page in the given orientation, height for
         * vertical and width otherwise.
         */
        public int getScrollableBlockIncrement(Rectangle visibleRect,
                int orientation, int direction) {
            if (orientation == SwingConstants.VERTICAL)
                return visibleRect.height;
            return visibleRect.width;
        }

        /**
         * Unit steps are 20 pixels in both orientations.
         */
        public int getScrollableUnitIncrement(Rectangle visibleRect,
                int orientation, int direction) {
            if (orientation == SwingConstants.HORIZONTAL)
                return 20;
            return 20;
        }
        
    }

    /**
     * Passes the state to every part of the panel and to each cached group panel. The null checks
     * cover parts that are absent, such as the split pane while the list is hidden.
     */
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if(this.groupList != null)
            this.groupList.setEnabled(enabled);
        if(this.groupPanelContainer != null)
            this.groupPanelContainer.setEnabled(enabled);
        if(this.splitPane != null)
            this.splitPane.setEnabled(enabled);
        if(this.promptGroupScroller != null)
            this.promptGroupScroller.setEnabled(enabled);
        if(this.promptGroupsPanel != null)
            this.promptGroupsPanel.setEnabled(enabled);
        if(this.showOnlyRequiredCheckBox != null)
            this.showOnlyRequiredCheckBox.setEnabled(enabled);
        if(this.scroller != null)
            this.scroller.setEnabled(enabled);
            
        Iterator iter = groupPanelMap.entrySet().iterator();
        while (iter.hasNext()) {
            Entry entry = (Entry) iter.next();
            PromptGroupPanel promptGroupPanel = (PromptGroupPanel) entry.getValue();
            promptGroupPanel.setEnabled(enabled);
        }
    }

    public boolean isVisualsIndented() {
        return indentVisuals;
    }
    
    /**
     * Pushed to cached panels and fired as "visualsIndented" only when the value actually changes.
     */
    public void setVisualsIndented(boolean indentVisuals) {
        if(this.indentVisuals != indentVisuals) {
            boolean oldValue = this.indentVisuals;
            this.indentVisuals = indentVisuals;
            if(groupPanelMap != null) {
                Iterator iter = groupPanelMap.entrySet().iterator();
                while (iter.hasNext()) {
                    Entry entry = (Entry) iter.next();
                    PromptGroupPanel promptGroupPanel = (PromptGroupPanel) entry.getValue();
                    promptGroupPanel.setVisualsIndented(indentVisuals);
                }
            }
            firePropertyChange("visualsIndented", oldValue, this.indentVisuals); //$NON-NLS-1$
        }
    }

    public boolean isShowGroupPanel() {
        return showGroupPanel;
    }

    /**
     * Rebuilds the layout at once, because the flag decides whether the split pane with the list
     * is present.
     */
    public void setShowGroupPanel(boolean showGroupPanel) {
        if(this.showGroupPanel != showGroupPanel) {
            boolean oldValue = this.showGroupPanel;
            this.showGroupPanel = showGroupPanel;
            updateVisibilityOfGroupPanel();
            this.validate();
            firePropertyChange("showGroupPanel", oldValue, this.showGroupPanel); //$NON-NLS-1$
        }
    }

    public GenericErrorHandlerInterface getGenericErrorHandler() {
        return errorHandler;
    }

    /**
     * Setting null is accepted; setPromptValues then skips error reporting because it checks for a
     * handler.
     */
    public void setGenericErrorHandler(GenericErrorHandlerInterface errorHandler) {
        if(this.errorHandler != errorHandler) {
            Object oldValue = this.errorHandler;
            this.errorHandler = errorHandler;
            firePropertyChange("genericErrorHandler", oldValue, this.errorHandler);
        }
    }
    
    public boolean isShowChildGroupPanels() {
        return showChildGroupPanels;
    }

    /**
     * @param showChildGroupPanels The showChildGroupPanels to set.
     */
    public void setShowChildGroupPanels(boolean showChildGroupPanels) {
        // Clears lastSelectedNode so that updateForSelectedItem rebuilds the column for the same
        // selection, rather than skipping it as an unchanged node.
        if(this.showChildGroupPanels != showChildGroupPanels) {
            boolean oldValue = this.showChildGroupPanels;
            this.showChildGroupPanels = showChildGroupPanels;
            firePropertyChange("showChildGroupPanels", oldValue, this.showChildGroupPanels); //$NON-NLS-1$
            promptGroupsPanel.removeAll();
            lastSelectedNode = null;
            if (groupList.getModel().getSize() > 0)
                updateForSelectedItem();
        }
     }

    public boolean isShowHiddenPrompts() {
        return showHiddenPrompts;
    }

    /**
     * List membership depends on this flag, so the list is rebuilt and the first entry selected.
     * An empty list also empties the column.
     */
    public void setShowHiddenPrompts(boolean showHiddenPrompts) {
        if(this.showHiddenPrompts != showHiddenPrompts) {
            boolean oldValue = this.showHiddenPrompts;
            this.showHiddenPrompts = showHiddenPrompts;
            firePropertyChange("showHiddenPrompts", oldValue, this.showHiddenPrompts); //$NON-NLS-1$
            removeAll();
            setListModel();
            if (groupList.getModel().getSize() > 0)
                groupList.setSelectedIndex(0);
            else
                promptGroupsPanel.removeAll();
        }
    }
    public boolean isEditable() {
        return editable;
    }

    /**
     * Pushed to cached panels. Containers updated later by dependent changes are also limited by
     * isEditable in setPromptContainerVisible.
     */
    public void setEditable(boolean editable) {
        if(this.editable != editable) {
            boolean oldValue = this.editable;
            this.editable = editable;
            Iterator iter = groupPanelMap.entrySet().iterator();
            while (iter.hasNext()) {
                Entry entry = (Entry) iter.next();
                PromptGroupPanel promptGroupPanel = (PromptGroupPanel) entry.getValue();
                promptGroupPanel.setEditable(editable);
            }
            firePropertyChange("editable", oldValue, this.editable); //$NON-NLS-1$
        }
    }

    /**
     * Any "resettingToDefaults" change from a group panel, whatever its old or new value, starts
     * the replay of that panel's queued events. The name is matched case-insensitively.
     */
    public void propertyChange(PropertyChangeEvent evt) {
        if(evt != null) {
           if("resettingToDefaults".equalsIgnoreCase(evt.getPropertyName())) { //$NON-NLS-1$
               doneResettingToDefaults((PromptGroupPanel)evt.getSource());
           }
        }
    }

    public boolean isShowResetPerDefinition() {
        return showResetPerDefinition;
    }

    /**
     * Pushed to every cached panel and fired as "showResetPerDefinition" only when the value
     * changes.
     */
    public void setShowResetPerDefinition(boolean showResetPerDefinition) {
        if(this.showResetPerDefinition != showResetPerDefinition) {
            boolean oldValue = this.showResetPerDefinition;
            this.showResetPerDefinition = showResetPerDefinition;
            if(groupPanelMap != null) {
                Iterator iter = groupPanelMap.entrySet().iterator();
                while (iter.hasNext()) {
                    Entry entry = (Entry) iter.next();
                    PromptGroupPanel promptGroupPanel = (PromptGroupPanel) entry.getValue();
                    promptGroupPanel.setShowResetPerDefinition(showResetPerDefinition);
                }
            }
            firePropertyChange("showResetPerDefinition", oldValue, this.showResetPerDefinition); //$NON-NLS-1$
        }
    }
}
