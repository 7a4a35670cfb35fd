/*
 * Drives a TableNavigationInterface model from a bar of seven push buttons: first, previous, next,
 * last, insert, commit and delete. refresh enables each button from the model's supported flags,
 * and propertyChange keeps those flags in step while the model is attached. A click reaches
 * actionPerformed, which maps the source button to its command and hands it to onButtonPressed;
 * that method may ask the user to confirm a delete or a commit of pending changes, runs the
 * matching on* method (validator first, then model), and re-fires the command as an ActionEvent to
 * registered listeners. Failures pass through the errorMessage and errorCode fields into
 * handleError, and the visibility setters and orientation rebuild a grid holding only the visible
 * buttons.
 */
package com.ralnoro.table;

import com.ralnoro.ModelInterface;
import com.ralnoro.awt.ActionSource;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.beans.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.errorhandlers.ErrorHandlerInterface;
import com.ralnoro.util.validators.ValidationInterface;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.CompositeContainer;
import com.ralnoro.visuals.ImageView;
import com.ralnoro.visuals.MessageBox;
import com.ralnoro.visuals.MultipleValueEventSourceInterface;
import com.ralnoro.visuals.PushButton;
import com.ralnoro.visuals.Resources;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.lang.reflect.Method;
import java.util.Vector;

/**
 * Acts both as the ActionListener of its own buttons and as an ActionSource for outside listeners,
 * so one click arrives in actionPerformed and leaves again through fireActionEvent with the same
 * command string.
 */
public class NavigationBar extends CompositeContainer implements ActionSource, ActionListener,
        MultipleValueEventSourceInterface {
    /**
     * Serialized bars depend on this value, so it must stay fixed while the serialized field
     * layout stays compatible.
     */
    static final long serialVersionUID = -9011602246613109402L;

    /**
     * Every resource key in this class is looked up together with this prefix, for example the
     * warning title key "warning.txt".
     */
    public static final String RB_KEY = "NavigationBar."; //$NON-NLS-1$

    /**
     * getRequiredInterfaces wraps this whole array as a single Vector element.
     */
    private static final String[] requiredInterfacesString = {
        "com.ralnoro.table.TableNavigationInterface" //$NON-NLS-1$
    };

    // common instance variables
    private PushButton firstButton;

    private PushButton prevButton;

    private PushButton nextButton;

    private PushButton lastButton;

    private PushButton insertButton;

    private PushButton commitButton;

    private PushButton deleteButton;

    /**
     * The field starts false, but setDefaultValues turns it on, so a bar built through the
     * defaults asks before an implicit commit.
     */
    private boolean confirmCommit;

    /**
     * Stored inverted, so the default false means deletes are confirmed; isDeleteConfirmed and
     * setDeleteConfirmed flip it back.
     */
    private boolean doNotConfirmDelete;

    /**
     * internalSetOrientation treats HORIZONTAL as one row and any other value, not only VERTICAL,
     * as one column.
     */
    private int orientation;

    /**
     * Holds the AWTEventMulticaster chain of outside listeners, or null when there are none; it is
     * transient, so listeners must register again after deserialization.
     */
    private transient ActionListener listenerList;

    /**
     * Both reflection handles are resolved lazily by getEventMethod and cached; being transient,
     * they are looked up again after deserialization.
     */
    private transient Method m_actionPerformedMethod;
    private transient Method m_actionCommandMethod;

    /**
     * Set by the on* methods only when a model call fails, and by onButtonPressed when anything
     * throws; onButtonPressed passes it and errorCode to handleError after a failure.
     */
    private String errorMessage;

    private String errorCode;

    /**
     * onButtonPressed compares commands with ==, so code that calls it must pass these constants
     * themselves and not equal strings built elsewhere.
     */
    public static final String COMMIT = "COMMIT"; //$NON-NLS-1$

    public static final String DELETE = "DELETE"; //$NON-NLS-1$

    public static final String FIRST = "FIRST"; //$NON-NLS-1$

    public static final String INSERT = "INSERT"; //$NON-NLS-1$

    public static final String LAST = "LAST"; //$NON-NLS-1$

    public static final String NEXT = "NEXT"; //$NON-NLS-1$

    public static final String PREVIOUS = "PREVIOUS"; //$NON-NLS-1$

    /**
     * These three texts are looked up once, when the class is loaded, and are reused for every
     * confirmation box.
     */
    private static final String TITLE = RB.getStringResource(RB_KEY, "warning.txt"); //$NON-NLS-1$

    private static final String MSG_COMMIT = RB.getStringResource(RB_KEY, "commitWarning.txt"); //$NON-NLS-1$

    private static final String MSG_DELETE = RB.getStringResource(RB_KEY, "deleteWarning.txt"); //$NON-NLS-1$

    // Use transient to help for the serialization
    private transient TableNavigationInterface model;

    public static final int HORIZONTAL = 0;

    public static final int VERTICAL = 1;

    /**
     * Neither value changes anywhere in this class; the static getters just expose them.
     */
    private static int defaultHeight = 24;

    private static int defaultWidth = 198;

    /**
     * Method {@code getDefaultHeight}.
     *
     */
    public static int getDefaultHeight() {
        return defaultHeight;
    }

    /**
     * Method {@code getDefaultWidth}.
     *
     */
    public static int getDefaultWidth() {
        return defaultWidth;
    }

    /**
     * Describes ten bean properties in alphabetical order, each as rows of name/value pairs; every
     * "Name" must match a getter/setter pair below, for example commitButtonVisible to
     * isCommitButtonVisible and setCommitButtonVisible, and orientation also names its own
     * property editor class.
     */
    public static ExtendedBeanInfo getExtendedBeanInfo() {
        final String[][][] propertyMetadata = {
                {
                        {"Name", "commitButtonVisible"}, //$NON-NLS-1$ //$NON-NLS-2$
                        {"Description", RB.getStringResource(RB_KEY, "commitBtnVisible.pd.txt")} //$NON-NLS-1$ //$NON-NLS-2$
                },
                {
                        {"Name", "commitConfirmed"}, //$NON-NLS-1$ //$NON-NLS-2$
                        {"Description", RB.getStringResource(RB_KEY, "commitConfirmed.pd.txt")} //$NON-NLS-1$ //$NON-NLS-2$
                },
                {
                        {"Name", "deleteButtonVisible"}, //$NON-NLS-1$ //$NON-NLS-2$
                        {"Description", RB.getStringResource(RB_KEY, "deleteBtnVisible.pd.txt")} //$NON-NLS-1$ //$NON-NLS-2$
                },
                {
                        {"Name", "deleteConfirmed"}, //$NON-NLS-1$ //$NON-NLS-2$
                        {"Description", RB.getStringResource(RB_KEY, "deleteConfirmed.pd.txt")} //$NON-NLS-1$ //$NON-NLS-2$
                },
                {
                        {"Name", "firstButtonVisible"}, //$NON-NLS-1$ //$NON-NLS-2$
                        {"Description", RB.getStringResource(RB_KEY, "firstBtnVisible.pd.txt")} //$NON-NLS-1$ //$NON-NLS-2$
                },
                {
                        {"Name", "insertButtonVisible"}, //$NON-NLS-1$ //$NON-NLS-2$
                        {"Description", RB.getStringResource(RB_KEY, "insertBtnVisible.pd.txt")} //$NON-NLS-1$ //$NON-NLS-2$
                },
                {
                        {"Name", "lastButtonVisible"}, //$NON-NLS-1$ //$NON-NLS-2$
                        {"Description", RB.getStringResource(RB_KEY, "lastBtnVisible.pd.txt")} //$NON-NLS-1$ //$NON-NLS-2$
                },
                {
                        {"Name", "nextButtonVisible"}, //$NON-NLS-1$ //$NON-NLS-2$
                        {"Description", RB.getStringResource(RB_KEY, "nextBtnVisible.pd.txt")} //$NON-NLS-1$ //$NON-NLS-2$
                },
                {
                        {"Name", "orientation"}, //$NON-NLS-1$ //$NON-NLS-2$
                        {"Description", RB.getStringResource(RB_KEY, "orientation.pd.txt")}, //$NON-NLS-1$ //$NON-NLS-2$
                        {
                                "Property editor class", "com.ralnoro.beans.editors._NavigationBarOrientationEditor"} //$NON-NLS-1$ //$NON-NLS-2$
                },
                {
                        {"Name", "previousButtonVisible"}, //$NON-NLS-1$ //$NON-NLS-2$
                        {"Description", RB.getStringResource(RB_KEY, "prevBtnVisible.pd.txt")} //$NON-NLS-1$ //$NON-NLS-2$
                }
        };

        ExtendedBeanInfo ebi = new ExtendedBeanInfo();

        ebi.propertyMetadata = propertyMetadata;
        ebi.shortDescription = RB.getStringResource(RB_KEY, "shortDesc.txt"); //$NON-NLS-1$

        return ebi;
    }

    /**
     * Default constructor.
     *
     */
    public NavigationBar() {
    }

    /**
     * Constructor.
     *
     * @param orientation
     *
     */
    public NavigationBar(int orientation) {
        // The orientation field starts at 0, so passing HORIZONTAL makes setOrientation return at
        // once and leaves the layout as it was.
        this();

        setOrientation(orientation);
    }

    /**
     * Method {@code addActionListener}.
     *
     * @param listener
     *
     */
    public void addActionListener(ActionListener listener) {
        // The multicaster returns a new chain each time; a null listener leaves the chain
        // unchanged.
        listenerList = AWTEventMulticaster.add(listenerList, listener);
    }

    /**
     * Method {@code setDefaultValues}.
     *
     */
    public void setDefaultValues() {
        // Resets the bar to horizontal with commit confirmation on, then builds or rebuilds the
        // buttons through init.
        super.setDefaultValues();

        setIDEDnDDropTarget(false);
        setIDEDnDDropBarrier(true);

        orientation = HORIZONTAL;
        confirmCommit = true;
        // init disables every button, so nothing can be pressed until refresh reads the model.
        init(); // Make sure buttons are always part of the default bean.
    }

    /**
     * Method {@code getOrientation}.
     *
     */
    public int getOrientation() {
        return orientation;
    }

    /**
     * Method {@code getRequiredInterfaces}.
     *
     */
    public Vector getRequiredInterfaces() { // overridden
        // The single element is the String array itself, not its strings one by one.
        Vector requiredInterfaces = new Vector(1);
        requiredInterfaces.addElement(requiredInterfacesString);
        return requiredInterfaces;
    }

    /**
     * Runs from setDefaultValues and from readObject, so it must work both on fresh fields and on
     * buttons that already exist; existing buttons are reused and only reset.
     */
    protected void init() // overridden
    {
        // Get image for the FIRST button then initialize the object.
        if (firstButton == null) {
            // A deserialized bar already has its buttons, which keep their visibility, so only
            // missing ones are created here.
            firstButton = new PushButton(null, null);
        }
        firstButton.setActionCommand(FIRST);
        firstButton.setDefaultIcon(new ImageView(Resources.getImage("First"))); //$NON-NLS-1$
        firstButton.setItem(null);
        // Stays disabled until refresh or propertyChange reports that the model supports the
        // action.
        firstButton.setEnabled(false);
        // Removing before adding keeps this bar registered once when init runs again on the same
        // button, so a click is not handled twice.
        firstButton.removeActionListener(this);
        firstButton.addActionListener(this);

        // Get image for the PREVIOUS button then initialize the object.
        if (prevButton == null) {
            prevButton = new PushButton(null, null);
        }
        prevButton.setActionCommand(PREVIOUS);
        prevButton.setDefaultIcon(new ImageView(Resources.getImage("Previous"))); //$NON-NLS-1$
        prevButton.setItem(null);
        prevButton.setEnabled(false);
        prevButton.removeActionListener(this);
        prevButton.addActionListener(this);

        // Get image for the NEXT button then initialize the object.
        if (nextButton == null) {
            nextButton = new PushButton(null, null);
        }
        nextButton.setActionCommand(NEXT);
        nextButton.setDefaultIcon(new ImageView(Resources.getImage("Next"))); //$NON-NLS-1$
        nextButton.setItem(null);
        nextButton.setEnabled(false);
        nextButton.removeActionListener(this);
        nextButton.addActionListener(this);

        // Get image for the LAST button then initialize the object.
        if (lastButton == null) {
            lastButton = new PushButton(null, null);
        }
        lastButton.setActionCommand(LAST);
        lastButton.setDefaultIcon(new ImageView(Resources.getImage("Last"))); //$NON-NLS-1$
        lastButton.setItem(null);
        lastButton.setEnabled(false);
        lastButton.removeActionListener(this);
        lastButton.addActionListener(this);

        // Get image for the INSERT button then initialize the object.
        if (insertButton == null) {
            insertButton = new PushButton(null, null);
        }
        insertButton.setActionCommand(INSERT);
        insertButton.setDefaultIcon(new ImageView(Resources.getImage("Insert"))); //$NON-NLS-1$
        insertButton.setItem(null);
        insertButton.setEnabled(false);
        insertButton.removeActionListener(this);
        insertButton.addActionListener(this);

        // Get image for the COMMIT button then initialize the object.
        if (commitButton == null) {
            commitButton = new PushButton(null, null);
        }
        commitButton.setActionCommand(COMMIT);
        commitButton.setDefaultIcon(new ImageView(Resources.getImage("Commit"))); //$NON-NLS-1$
        commitButton.setItem(null);
        commitButton.setEnabled(false);
        commitButton.removeActionListener(this);
        commitButton.addActionListener(this);

        // Get image for the DELETE button then initialize the object.
        if (deleteButton == null) {
            deleteButton = new PushButton(null, null);
        }
        deleteButton.setActionCommand(DELETE);
        deleteButton.setDefaultIcon(new ImageView(Resources.getImage("Delete"))); //$NON-NLS-1$
        deleteButton.setItem(null);
        deleteButton.setEnabled(false);
        deleteButton.removeActionListener(this);
        deleteButton.addActionListener(this);

        // Lays out the buttons after all seven exist, since the layout step reads the visibility
        // of each.
        layoutButtons();
    }

    /**
     * Method {@code attachModel}.
     *
     * @param mi
     *
     */
    public void attachModel(ModelInterface mi) // overridden
    {
        // All changes to super must be checked here
        super.attachModel(mi);
        // The Util call pairs with the removal in detachModel, so propertyChange is meant to hear
        // the model only while it is attached.
        Util.addPropertyChangeListener(mi, this);
    }

    /**
     * Method {@code detachModel}.
     *
     * @param mi
     *
     */
    public void detachModel(ModelInterface mi) // overridden
    {
        // All changes to super must be checked here
        super.detachModel(mi);
        Util.removePropertyChangeListener(mi, this);
    }

    /**
     * Routed through processEvent so the event reaches outside listeners through
     * processActionEvent, not this bar's own actionPerformed.
     */
    protected void fireActionEvent(String actionCommand) {
        processEvent(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, actionCommand));
    }

    /**
     * Method {@code internalSetOrientation}.
     *
     * @param orientation
     *
     */
    private void internalSetOrientation(int orientation) // NOT in super
    {
        // count the visible buttons
        int cols = 0;

        // Only visible buttons get a grid cell; with all seven visible cols is 7, and hiding
        // commit and delete makes it 5.
        if (firstButton.isVisible()) {
            cols++;
        }
        if (prevButton.isVisible()) {
            cols++;
        }
        if (nextButton.isVisible()) {
            cols++;
        }
        if (lastButton.isVisible()) {
            cols++;
        }
        if (insertButton.isVisible()) {
            cols++;
        }
        if (commitButton.isVisible()) {
            cols++;
        }
        if (deleteButton.isVisible()) {
            cols++;
        }

        //
        // The table is horizontal when orientation == HORIZONTAL
        // The table is vertical when orientation == VERTICAL

        AutoSizingGridLayout layout;
        // Horizontal gives one row of cols cells and anything else gives cols rows of one cell, so
        // the same button order reads left to right or top to bottom.
        if (orientation == HORIZONTAL) {
            layout = new AutoSizingGridLayout(1, cols, 5, 5);
        } else {
            layout = new AutoSizingGridLayout(cols, 1, 5, 5);
        }
        // Lets hidden buttons take no space in the computed size.
        layout.setIgnoreSizeOfNonVisibleComponents(true);
        setLayout(layout);
    }

    private void layoutButtons() // NOT in super
    {
        internalSetOrientation(getOrientation()); // Modify the layout manager

        // Rebuilds the children from scratch so that a button just hidden is dropped and one just
        // shown goes back in its fixed place.
        removeAll();

        // Fixed order: first, previous, next, last, insert, commit, delete; the grid size from
        // internalSetOrientation matches the number added here.
        if (firstButton.isVisible()) {
            add(firstButton);
        }
        if (prevButton.isVisible()) {
            add(prevButton);
        }
        if (nextButton.isVisible()) {
            add(nextButton);
        }
        if (lastButton.isVisible()) {
            add(lastButton);
        }
        if (insertButton.isVisible()) {
            add(insertButton);
        }
        if (commitButton.isVisible()) {
            add(commitButton);
        }
        if (deleteButton.isVisible()) {
            add(deleteButton);
        }

        // Validating first lets getPreferredSize reflect the new layout; negative sizes are
        // clamped to zero before the bar is resized.
        validate();
        Dimension ps = getPreferredSize();
        ps.width = Math.max(ps.width, 0);
        ps.height = Math.max(ps.height, 0);
        setSize(ps);

        // The setSize() above is NOT enough in some case.

        setSize(getPreferredSize());
    }

    /**
     * Method {@code isCommitButtonVisible}.
     *
     */
    public boolean isCommitButtonVisible() {
        return commitButton.isVisible();
    }

    /**
     * Method {@code isCommitConfirmed}.
     *
     */
    public boolean isCommitConfirmed() // NOT in super
    {
        return confirmCommit;
    }

    /**
     * Method {@code isDeleteButtonVisible}.
     *
     */
    public boolean isDeleteButtonVisible() {
        return deleteButton.isVisible();
    }

    /**
     * Method {@code isDeleteConfirmed}.
     *
     */
    public boolean isDeleteConfirmed() // NOT in super
    {
        // Reads the inverted field, so false in doNotConfirmDelete means true here.
        return !doNotConfirmDelete;
    }

    /**
     * Method {@code isFirstButtonVisible}.
     *
     */
    public boolean isFirstButtonVisible() {
        return firstButton.isVisible();
    }

    /**
     * Method {@code isInsertButtonVisible}.
     *
     */
    public boolean isInsertButtonVisible() {
        return insertButton.isVisible();
    }

    /**
     * Method {@code isLastButtonVisible}.
     *
     */
    public boolean isLastButtonVisible() {
        return lastButton.isVisible();
    }

    /**
     * Method {@code isNextButtonVisible}.
     *
     */
    public boolean isNextButtonVisible() {
        return nextButton.isVisible();
    }

    /**
     * Method {@code isPreviousButtonVisible}.
     *
     */
    public boolean isPreviousButtonVisible() {
        return prevButton.isVisible();
    }

    /**
     * Method {@code refresh}.
     *
     */
    public void refresh() // overridden
    {
        // All changes to super must be checked here
        refresh(getModelInterface());
    }

    public void refresh(ModelInterface mi) // NOT in super
    {
        // Any model that does not implement TableNavigationInterface, or no model at all, leaves
        // all seven buttons disabled; the model field is only set in the matching case.
        if (mi != null && mi instanceof TableNavigationInterface) {
            model = (TableNavigationInterface) mi;
            firstButton.setEnabled(model.isFirstSupported());
            prevButton.setEnabled(model.isPreviousSupported());
            nextButton.setEnabled(model.isNextSupported());
            lastButton.setEnabled(model.isLastSupported());
            insertButton.setEnabled(model.isInsertSupported());
            commitButton.setEnabled(model.isCommitSupported());
            deleteButton.setEnabled(model.isDeleteSupported());
        } else {
            firstButton.setEnabled(false);
            prevButton.setEnabled(false);
            nextButton.setEnabled(false);
            lastButton.setEnabled(false);
            insertButton.setEnabled(false);
            commitButton.setEnabled(false);
            deleteButton.setEnabled(false);
        }
    }

    /**
     * Method {@code removeActionListener}.
     *
     * @param listener
     *
     */
    public void removeActionListener(ActionListener listener) {
        // Removing a listener that was never added leaves the chain unchanged.
        listenerList = AWTEventMulticaster.remove(listenerList, listener);
    }

    /**
     * Method {@code setCommitButtonVisible}.
     *
     * @param newValue
     *
     */
    public void setCommitButtonVisible(boolean newValue) {
        // Returns early on an unchanged value, so no layout runs and no event fires;
        // firePropertyChange below relies on this to derive the old value as the opposite of
        // newValue.
        if (isCommitButtonVisible() == newValue) {
            return;
        }

        commitButton.setVisible(newValue);
        layoutButtons();
        repaint();
        // The same early-return, hide or show, re-lay-out, repaint and notify sequence is repeated
        // for each of the seven visibility setters.
        firePropertyChange("commitButtonVisible", newValue); //$NON-NLS-1$
    }

    /**
     * Method {@code setCommitConfirmed}.
     *
     * @param newValue
     *            whether or not to show a message box when committing changes to the data model
     *
     */
    public void setCommitConfirmed(boolean newValue) // NOT in super
    {
        // Returns early on an unchanged value, so the event below only fires on a real change.
        if (confirmCommit == newValue) {
            return;
        }
        confirmCommit = newValue;

        // After the assignment confirmCommit equals newValue, so the first argument is the old
        // value; going to true sends FALSE then TRUE.
        firePropertyChange("commitConfirmed", confirmCommit ? Boolean.FALSE : Boolean.TRUE, //$NON-NLS-1$
                newValue ? Boolean.TRUE : Boolean.FALSE);
    }

    /**
     * Method {@code setDeleteButtonVisible}.
     *
     * @param newValue
     *
     */
    public void setDeleteButtonVisible(boolean newValue) {
        if (isDeleteButtonVisible() == newValue) {
            return;
        }

        deleteButton.setVisible(newValue);
        layoutButtons();
        repaint();
        firePropertyChange("deleteButtonVisible", newValue); //$NON-NLS-1$
    }

    /**
     * Method {@code setDeleteConfirmed}.
     *
     * @param newValue
     *            whether or not to show a message box when deleting rows from the data model
     *
     */
    public void setDeleteConfirmed(boolean newValue) // NOT in super
    {
        // The field is inverted: equal to newValue means the stored state differs from the
        // request, while different means nothing would change, so the method returns.
        if (doNotConfirmDelete != newValue) {
            return;
        }
        // Stores the inverse; a request for true stores false.
        doNotConfirmDelete = !newValue;

        firePropertyChange("deleteConfirmed", newValue ? Boolean.FALSE : Boolean.TRUE, //$NON-NLS-1$
                newValue ? Boolean.TRUE : Boolean.FALSE);
    }

    /**
     * Method {@code setFirstButtonVisible}.
     *
     * @param newValue
     *
     */
    public void setFirstButtonVisible(boolean newValue) {
        if (isFirstButtonVisible() == newValue) {
            return;
        }

        firstButton.setVisible(newValue);
        layoutButtons();
        repaint();
        firePropertyChange("firstButtonVisible", newValue); //$NON-NLS-1$
    }

    /**
     * Method {@code setInsertButtonVisible}.
     *
     * @param newValue
     *
     */
    public void setInsertButtonVisible(boolean newValue) {
        if (isInsertButtonVisible() == newValue) {
            return;
        }

        insertButton.setVisible(newValue);
        layoutButtons();
        repaint();
        firePropertyChange("insertButtonVisible", newValue); //$NON-NLS-1$
    }

    /**
     * Method {@code setLastButtonVisible}.
     *
     * @param newValue
     *
     */
    public void setLastButtonVisible(boolean newValue) {
        if (isLastButtonVisible() == newValue) {
            return;
        }

        lastButton.setVisible(newValue);
        layoutButtons();
        repaint();
        firePropertyChange("lastButtonVisible", newValue); //$NON-NLS-1$
    }

    /**
     * Method {@code setNextButtonVisible}.
     *
     * @param newValue
     *
     */
    public void setNextButtonVisible(boolean newValue) {
        if (isNextButtonVisible() == newValue) {
            return;
        }

        nextButton.setVisible(newValue);
        layoutButtons();
        repaint();
        firePropertyChange("nextButtonVisible", newValue); //$NON-NLS-1$
    }

    /**
     * Method {@code setOrientation}.
     *
     * @param newValue
     *
     */
    public void setOrientation(int newValue) // overridden
    {
        if (newValue == orientation) {
            // No changes.
            return;
        }
        // The old value is boxed before the field changes so the event can carry both values.
        Integer oldValue = new Integer(orientation);
        orientation = newValue;

        // Swaps width and height so the bar keeps its shape when turned; a 198 by 24 bar becomes
        // 24 by 198.
        Dimension d = getSize();
        int temp = d.width;
        d.width = d.height;
        d.height = temp;

        // Only the layout manager is replaced here; the children stay as added, which is enough
        // because the visible count has not changed.
        internalSetOrientation(orientation); // Change the layout manager.
        setSize(d);
        invalidate();

        validate();
        // Sent even when no listener is registered, unlike the boolean helper below, which skips
        // the call when there are none.
        firePropertyChange("orientation", oldValue, new Integer(newValue)); //$NON-NLS-1$
    }

    /**
     * Method {@code setPreviousButtonVisible}.
     *
     * @param newValue
     *
     */
    public void setPreviousButtonVisible(boolean newValue) {
        if (isPreviousButtonVisible() == newValue) {
            return;
        }

        prevButton.setVisible(newValue);
        layoutButtons();
        repaint();
        firePropertyChange("previousButtonVisible", newValue); //$NON-NLS-1$
    }

    /**
     * Method {@code firePropertyChange}.
     *
     */
    private void firePropertyChange(String property, boolean newValue) {
        // The boolean setters only call this after a real change, so the old value is taken as the
        // opposite of newValue.
        if (!anyPropertyChangeListeners()) {
            return;
        }

        firePropertyChange(
                property,
                newValue ? Boolean.FALSE : Boolean.TRUE,
                newValue ? Boolean.TRUE : Boolean.FALSE);
    }

    protected void handleError(String message, String errorCode) {
        // With no error handler installed, errors are silently dropped.
        ErrorHandlerInterface errorHandler = getErrorHandler();
        if (errorHandler == null) {
            return;
        }
        Message msg = null;
        // A null message or code means the failure came from validation, so the validator's own
        // message and code are used instead.
        if (message == null) {
            msg = getValidator().getValidationMessage();
        } else {
            msg = new Message(message);
        }
        if (errorCode == null) {
            errorCode = getValidator().getValidationMessageCode();
        }
        errorHandler.handleError(this, msg, errorCode);
    }

    /**
     * Method {@code actionPerformed}.
     *
     * @param ae
     *
     */
    public void actionPerformed(ActionEvent ae) // override
    {
        // refresh sets the model, so clicks that arrive before the first refresh with a navigation
        // model do nothing.
        if (model == null) {
            return; // Don't forward an event if the model isn't set.
        }

        // delegate all actions to onButtonPressed
        Object source = ae.getSource();
        // Maps each of the seven buttons to its constant; events from any other source are
        // ignored.
        if (source == deleteButton) {
            onButtonPressed(DELETE);
        } else if (source == commitButton) {
            onButtonPressed(COMMIT);
        } else if (source == firstButton) {
            onButtonPressed(FIRST);
        } else if (source == lastButton) {
            onButtonPressed(LAST);
        } else if (source == prevButton) {
            onButtonPressed(PREVIOUS);
        } else if (source == nextButton) {
            onButtonPressed(NEXT);
        } else if (source == insertButton) {
            onButtonPressed(INSERT);
        }
    }

    /**
     * Method {@code propertyChange}.
     *
     * @param pce
     *
     */
    public void propertyChange(PropertyChangeEvent pce) // NOT in super
    {
        Object source = pce.getSource();
        // Events from any object other than the current model are ignored, and so are property
        // names not listed here.
        if (source == model) {
            String propertyName = pce.getPropertyName();
            if (com.ralnoro.util.Util.equal(propertyName, "previousSupported")) { //$NON-NLS-1$
                // Each supported-flag event must carry a non-null Boolean as its new value; the
                // cast and unboxing require it.
                Boolean supported = (Boolean) pce.getNewValue();
                prevButton.setEnabled(supported.booleanValue());
            } else if (com.ralnoro.util.Util.equal(propertyName, "nextSupported")) { //$NON-NLS-1$
                Boolean supported = (Boolean) pce.getNewValue();
                nextButton.setEnabled(supported.booleanValue());
            } else if (com.ralnoro.util.Util.equal(propertyName, "insertSupported")) { //$NON-NLS-1$
                Boolean supported = (Boolean) pce.getNewValue();
                insertButton.setEnabled(supported.booleanValue());
            } else if (com.ralnoro.util.Util.equal(propertyName, "commitSupported")) { //$NON-NLS-1$
                Boolean supported = (Boolean) pce.getNewValue();
                commitButton.setEnabled(supported.booleanValue());
            } else if (com.ralnoro.util.Util.equal(propertyName, "deleteSupported")) { //$NON-NLS-1$
                Boolean supported = (Boolean) pce.getNewValue();
                deleteButton.setEnabled(supported.booleanValue());
            } else if (com.ralnoro.util.Util.equal(propertyName, "firstSupported")) { //$NON-NLS-1$
                Boolean supported = (Boolean) pce.getNewValue();
                firstButton.setEnabled(supported.booleanValue());
            } else if (com.ralnoro.util.Util.equal(propertyName, "lastSupported")) { //$NON-NLS-1$
                Boolean supported = (Boolean) pce.getNewValue();
                lastButton.setEnabled(supported.booleanValue());
            }
        }
    }

    // MultipleValueEventSourceInterface implementation

    /**
     * Method {@code supportsListenerInterface}.
     *
     * @param listenerInterface
     *
     */
    public boolean supportsListenerInterface(Class listenerInterface)
    {
        // Only ActionListener itself is supported, compared by class identity, so a subinterface
        // gives false.
        boolean rc = false;
        // Is the interface known ?
        if (listenerInterface == ActionListener.class) {
            rc = true;
        }
        return rc;
    }

    /**
     * Method {@code getEventMethod}.
     *
     * @param lMethod
     *
     */
    public Method getEventMethod(Method lMethod)
    {
        Method m = null;
        // Both lookups run on first use and are cached; a failed lookup leaves the field null and
        // is tried again on the next call.
        if (m_actionPerformedMethod == null) {
            m_actionPerformedMethod = findActionPerformedMethod();
        }
        if (m_actionCommandMethod == null) {
            m_actionCommandMethod = findActionCommandMethod();
        }

        // if interface is known
        if ((m_actionPerformedMethod != null)) {
            // Only ActionListener.actionPerformed maps to an event value, which is the action
            // command read through ActionEvent.getActionCommand; every other method gives null.
            if (lMethod.equals(m_actionPerformedMethod)) {
                // The event value is the action command.
                m = m_actionCommandMethod;
            }
        }

        return m;
    }

    /**
     * Method {@code getEventValues}.
     *
     * @param lMethod
     *
     */
    public String[] getEventValues(Method lMethod) // NOT in super
    {
        // Returns the seven commands in alphabetical order, each wrapped in double quotes, for
        // example "COMMIT" with its quotes, whatever lMethod is.
        String[] e = new String[7];
        e[0] = "\"" + COMMIT + "\""; //$NON-NLS-1$ //$NON-NLS-2$
        e[1] = "\"" + DELETE + "\""; //$NON-NLS-1$ //$NON-NLS-2$
        e[2] = "\"" + FIRST + "\""; //$NON-NLS-1$ //$NON-NLS-2$
        e[3] = "\"" + INSERT + "\""; //$NON-NLS-1$ //$NON-NLS-2$
        e[4] = "\"" + LAST + "\""; //$NON-NLS-1$ //$NON-NLS-2$
        e[5] = "\"" + NEXT + "\""; //$NON-NLS-1$ //$NON-NLS-2$
        e[6] = "\"" + PREVIOUS + "\""; //$NON-NLS-1$ //$NON-NLS-2$
        return e;
    }

    /**
     * Method {@code findActionPerformedMethod}.
     *
     */
    protected Method findActionPerformedMethod() // NOT in super
    {
        Method m = null;

        // Looks up ActionListener.actionPerformed(ActionEvent); on failure the stack trace is
        // printed and null is returned.
        try {
            // if interface is known
            m = ActionListener.class
                    .getMethod("actionPerformed", new Class[] { //$NON-NLS-1$
                ActionEvent.class
                    });
        } catch (Exception ex) {
            // Should never happen, however getting the reflection
            // right is tricky, so report errors if exceptions happen.
            ex.printStackTrace();
        }
        return m;
    }

    /**
     * Method {@code findActionCommandMethod}.
     *
     */
    protected Method findActionCommandMethod() // NOT in super
    {
        Method m = null;

        try {

            // A null parameter array asks reflection for the no-argument getActionCommand.
            m = ActionEvent.class
                    .getMethod("getActionCommand", (Class[]) null); //$NON-NLS-1$
        } catch (Exception ex) {
            // Should never happen, however getting the reflection
            // right is tricky, so report errors if exceptions happen.
            ex.printStackTrace();
        }
        return m;
    }

    // private access methods for forwarding events

    protected void processEvent(AWTEvent event) {
        // Action events go straight to the outside listeners and are not passed on to the
        // superclass.
        if (event instanceof ActionEvent) {
            processActionEvent((ActionEvent) event);
            return;
        }
        super.processEvent(event);
    }

    protected void processActionEvent(ActionEvent event) {
        // A null chain means no one is listening, so the event is dropped.
        if (listenerList != null) {
            listenerList.actionPerformed(event);
        }
    }

    protected void onButtonPressed(String button) {
        // rc tracks success through the whole sequence; any step that sets it false skips the
        // later steps and ends in handleError.
        boolean rc = true;
        try {
            // message box results: 2 = yes, 4 = no, 64 = cancel
            if (button == DELETE) {
                // prompt for deletion
                int b = 2;
                // With delete confirmation off, b stays 2 and the delete runs without a prompt.
                if (isDeleteConfirmed()) {
                    b = MessageBox.showModalMessageBox(TITLE, MSG_DELETE, 6, 4, 3);
                }

                // On a yes the method returns right after deleting, so the failure handling at the
                // end is skipped. On any other answer nothing matches DELETE in the dispatch
                // below, so no delete runs but DELETE is still fired to listeners.
                if (b == 2) {
                    // onDelete reports its own model failure, and a failed validation using the
                    // validator's own message and code.
                    onDelete();
                    // Fired whether onDelete succeeded or not.
                    fireActionEvent(DELETE);
                    return;
                }

            } else if (button != COMMIT) {
                // Every button except COMMIT and DELETE, INSERT included, first deals with pending
                // changes, and only when the model is modified and can commit.
                if (model.isModified() && model.isCommitSupported()) {
                    // do we prompt for commit ?
                    boolean prompt = isCommitConfirmed();
                    if (prompt) {
                        // Obey the autocommit rules
                        TableNavigationInterface tableModel = model;
                        // A TableNavigationV2Interface model with a non-zero auto-commit level is
                        // committed without asking.
                        if (tableModel instanceof TableNavigationV2Interface
                                && ((TableNavigationV2Interface) tableModel).getAutoCommitLevel() != 0) {
                            prompt = false;
                        }
                    }

                    if (prompt) {
                        // Yes commits first, and a failed commit skips the action. Cancel (64)
                        // fires the command and returns without doing the action. No on first,
                        // previous, next or last with a V2 model cancels the pending changes
                        // before moving. No on INSERT, or with an older model, goes straight on.
                        int b = MessageBox.showModalMessageBox(TITLE, MSG_COMMIT, 70, 2, 3);
                        if (b == 2) {
                            rc = onCommit();
                        } else if (b == 64) {
                            fireActionEvent(button);
                            return;
                        } else if (b == 4 && model instanceof TableNavigationV2Interface
                                && (button == FIRST || button == PREVIOUS || button == NEXT || button == LAST)) {
                            ((TableNavigationV2Interface) model).cancel();
                        }
                    } else {
                        // Confirmation off or auto-commit on: commit silently, and a failure stops
                        // the action that follows.
                        rc = onCommit();
                    }
                }
            }

            // Trace: model modified, commit supported, confirmation on, no auto-commit, NEXT
            // pressed and yes answered: onCommit returns true, then onNext runs, then NEXT is
            // fired.
            if (rc) {
                if (button == FIRST) {
                    rc = onFirst();
                } else if (button == LAST) {
                    rc = onLast();
                } else if (button == PREVIOUS) {
                    rc = onPrevious();
                } else if (button == NEXT) {
                    rc = onNext();
                } else if (button == COMMIT) {
                    rc = onCommit();
                } else if (button == INSERT) {
                    rc = onInsert();
                }
            }

            // Listeners hear the command even when rc is false, just before handleError runs.
            fireActionEvent(button);

        } catch (Throwable e) {
            // Any Throwable, from the message box, the model or a listener, becomes an "exception"
            // error with the class name and message, and the event is not fired if the throw came
            // before it.
            errorMessage = e.getClass().getName() + " : " + e.getMessage(); //$NON-NLS-1$
            errorCode = "exception"; //$NON-NLS-1$
            rc = false;
        }

        // After a validation failure the on* methods leave errorMessage as it was, so handleError
        // gets whatever the field holds, falling back to the validator only when it is null.
        if (!rc) {
            handleError(errorMessage, errorCode);
        }
    }

    protected boolean onFirst() {
        boolean rc = true;
        ValidationInterface validator = this.getValidator();
        // Short-circuit trace: with no validator the left side is true and model.first() runs, and
        // false from it sets the message; when the validator returns false, rc becomes false and
        // the model is never called.
        if ((validator == null || (rc = validator.validateValue(this, FIRST)))
                && !(rc = model.first())) {
            errorMessage = RB.getStringResource(RB_KEY, "unableToGoToFirstRow.txt"); //$NON-NLS-1$
            errorCode = INSERT;
        }
        return rc;
    }

    protected boolean onLast() {
        boolean rc = true;
        ValidationInterface validator = this.getValidator();
        if ((validator == null || (rc = validator.validateValue(this, LAST)))
                && !(rc = model.last())) {
            errorMessage = RB.getStringResource(RB_KEY, "unableToGoToLastRow.txt"); //$NON-NLS-1$
            errorCode = INSERT;
        }
        return rc;
    }

    protected boolean onPrevious() {
        boolean rc = true;
        ValidationInterface validator = this.getValidator();
        if ((validator == null || (rc = validator.validateValue(this, PREVIOUS)))
                && !(rc = model.previous())) {
            errorMessage = RB.getStringResource(RB_KEY, "unableToGoToPreviousRow.txt"); //$NON-NLS-1$
            errorCode = INSERT;
        }
        return rc;
    }

    protected boolean onNext() {
        boolean rc = true;
        ValidationInterface validator = this.getValidator();
        if ((validator == null || (rc = validator.validateValue(this, NEXT)))
                && !(rc = model.next())) {
            errorMessage = RB.getStringResource(RB_KEY, "unableToGoToNextRow.txt"); //$NON-NLS-1$
            errorCode = INSERT;
        }
        return rc;
    }

    protected boolean onInsert() {
        boolean rc = true;
        ValidationInterface validator = this.getValidator();
        // Same rule as the navigation methods, written as nested ifs: the model's insert runs only
        // when there is no validator or it accepts INSERT.
        if (validator == null || (rc = validator.validateValue(this, INSERT))) {
            if (!(rc = model.insert())) {
                errorMessage = RB.getStringResource(RB_KEY, "unableToInsertRow.txt"); //$NON-NLS-1$
                errorCode = INSERT;
            }
        }
        return rc;
    }

    protected boolean onCommit() {
        boolean rc = true;
        ValidationInterface validator = this.getValidator();
        if ((validator == null || (rc = validator.validateValue(this, COMMIT)))
                && !(rc = model.commit())) {
            errorMessage = RB.getStringResource(RB_KEY, "unableToCommitRow.txt"); //$NON-NLS-1$
            errorCode = COMMIT;
        }
        return rc;
    }

    protected boolean onDelete() {
        boolean rc = true;
        ValidationInterface validator = this.getValidator();
        // A validation failure is reported with null message and code so handleError uses the
        // validator's message; the model's delete only runs after the validator accepts.
        if (validator != null && !(rc = validator.validateValue(this, DELETE))) {
            handleError(null, null);
        } else if (!(rc = model.delete())) {
            // Unlike the other on* methods, delete reports its failures here directly.
            handleError(RB.getStringResource(RB_KEY, "unableToDeleteRow.txt"), //$NON-NLS-1$
                    DELETE);
        }
        return rc;
    }

    /**
     * The model, the outside listeners and the cached reflection methods are transient, so they
     * are not restored and must be set again by refresh and addActionListener.
     */
    private void readObject(ObjectInputStream is) throws IOException,
    ClassNotFoundException, NotActiveException {
        is.defaultReadObject();
        // Rewires the deserialized buttons to this bar, resets them to disabled and lays them out
        // again.
        init();
    }
}
