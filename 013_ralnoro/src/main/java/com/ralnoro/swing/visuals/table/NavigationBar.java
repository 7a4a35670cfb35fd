package com.ralnoro.swing.visuals.table;

import com.ralnoro.awt.ActionSource;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.beans.Util;
import com.ralnoro.swing.models.ViewDefaultModel;
import com.ralnoro.table.TableNavigationInterface;
import com.ralnoro.table.TableNavigationV2Interface;
import com.ralnoro.text.Message;
import com.ralnoro.util.errorhandlers.GenericErrorHandlerInterface;
import com.ralnoro.util.validators.ValidationInterface;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.MultipleValueEventSourceInterface;
import com.ralnoro.visuals.Resources;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

public class NavigationBar extends JComponent implements ActionSource, ActionListener, MultipleValueEventSourceInterface, PropertyChangeListener, ViewDefaultModel{
    static final long serialVersionUID = -9011602246613109402L; //This prevents a java warning for classes implementing
    // java.io.Serializaable but don't have the serialVersionUID field defined.

    public static final String RB_KEY = "NavigationBar.";
    private static final String[] requiredInterfacesString = new String[] {"com.ralnoro.table.TableNavigationInterface"};
    private JButton firstButton,
    prevButton,
    nextButton,
    lastButton,
    insertButton,
    commitButton,
    deleteButton;
    private boolean
    confirmCommit,
    doNotConfirmDelete;
    private int orientation;
    private transient ActionListener listenerList;
    private transient Method
    m_actionPerformedMethod,
    m_actionCommandMethod;

    private String
    errorMessage,
    errorCode;

    private ValidationInterface validator;
    private GenericErrorHandlerInterface genericErrorHandler;

    /** Commit button was pressed. **/
    public static final String COMMIT = "COMMIT";
    /** Delete button was pressed. **/
    public static final String DELETE = "DELETE";
    /** First button was pressed. **/
    public static final String FIRST = "FIRST";
    /** Insert button was pressed. **/
    public static final String INSERT = "INSERT";
    /** Last button was pressed. **/
    public static final String LAST = "LAST";
    /** Next button was pressed. **/
    public static final String NEXT = "NEXT";
    /** Previous button was pressed. **/
    public static final String PREVIOUS = "PREVIOUS";

    private static final String TITLE = RB.getStringResource(RB_KEY, "warning.txt");
    private static final String MSG_COMMIT = RB.getStringResource(RB_KEY, "commitWarning.txt");
    private static final String MSG_DELETE = RB.getStringResource(RB_KEY, "deleteWarning.txt");
    private static final String MSG_YES = RB.getStringResource(RB_KEY, "yesoption.txt");
    private static final String MSG_NO = RB.getStringResource(RB_KEY, "nooption.txt");
    private static final String MSG_CANCEL = RB.getStringResource(RB_KEY, "canceloption.txt");

    private transient TableNavigationInterface model;

    /** The navigation bar is positioned horizontally. **/
    public static final int HORIZONTAL = SwingConstants.HORIZONTAL;
    /** The navigation bar is positioned vertically. **/
    public static final int VERTICAL = SwingConstants.VERTICAL;

    private static int defaultHeight = 24;
    private static int defaultWidth = 198;

    /**
     * Get extended bean information to be used by the beans editor.
     *
     * @return extended bean information
     **/
    public static ExtendedBeanInfo getExtendedBeanInfo() {
        String[][][] propertyMetadata = new String[][][] {{{"Name","commitButtonVisible"},{"Description",RB.getStringResource(RB_KEY, "commitBtnVisible.pd.txt")}},
        {{"Name","commitConfirmed"},{"Description",RB.getStringResource(RB_KEY, "commitConfirmed.pd.txt")}},
        {{"Name","deleteButtonVisible"},{"Description",RB.getStringResource(RB_KEY, "deleteBtnVisible.pd.txt")}},
        {{"Name","deleteConfirmed"},{"Description",RB.getStringResource(RB_KEY, "deleteConfirmed.pd.txt")}},
        {{"Name","firstButtonVisible"},{"Description",RB.getStringResource(RB_KEY, "firstBtnVisible.pd.txt")}},
        {{"Name","insertButtonVisible"},{"Description",RB.getStringResource(RB_KEY, "insertBtnVisible.pd.txt")}},
        {{"Name","lastButtonVisible"},{"Description",RB.getStringResource(RB_KEY, "lastBtnVisible.pd.txt")}},
        {{"Name","nextButtonVisible"},{"Description",RB.getStringResource(RB_KEY, "nextBtnVisible.pd.txt")}},
        {{"Name","orientation"},{"Description",RB.getStringResource(RB_KEY, "orientation.pd.txt")},{"Property editor class",
                "com.ralnoro.beans.editors._NavigationBarOrientationEditor"}},
                {{"Name","previousButtonVisible"},{"Description",RB.getStringResource(RB_KEY, "prevBtnVisible.pd.txt")}},
                {{"Name","model"},{"Property editor class","com.ralnoro.beans.editors._SwingModelEditor"}}
        };

        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        ebi.propertyMetadata = propertyMetadata;
        ebi.shortDescription = RB.getStringResource(RB_KEY, "shortDesc.txt");
        return ebi;
    }
    /**
     * Get the default height of the component. Subclasses can override the
     * getDefault* methods to implement customized sizes for components.
     *
     * @return componet height in pixels.
     **/
    public static int getDefaultHeight() {
        return defaultHeight;
    }
    /**
     * Get the default width of the component. Subclasses can override the
     * getDefault* methods to implement customized sizes for components.
     *
     * @return componet width in pixels.
     **/
    public static int getDefaultWidth() {
        return defaultWidth;
    }
    /** Constructor
     *  Default initialization also occurs in this constructor.
     **/
    public NavigationBar() {
        setDefaultValues();
    }

    /** Constructor with specified value for orientation
     *  Calls the default constructor.
     *  @param orientation Orientation of the NavigationBar
     **/
    public NavigationBar(int orientation) {
        this();
        // The default constructor lays out horizontally first; a different orientation then swaps
        // the size.
        setOrientation(orientation);
    }

    /** Adds an action listener to this NavigationBar component
     * @param listener The ActionListener
     **/
    public void addActionListener(ActionListener listener) {
        listenerList = AWTEventMulticaster.add(listenerList, listener);
    }
    /**
     *
     * Initializes the NavigationBar to the default values:<br>
     *<pre><BR>
     *      Default Values:
     *      orientation = HORIZONTAL
     *      confirmCommit = true
     * </pre><BR>
     * @see NavigationBar#init
     */
    public void setDefaultValues() {
        orientation = NavigationBar.HORIZONTAL;
        confirmCommit = true;
        init();
    }
    /**
     * Getter method for property Orientation

     * @return value of the Orientation property
     */
    public int getOrientation() {
        return orientation;
    }

    /**
    * Required interfaces for a model.
    *
    * @return Vector of required interfaces
    */
    public Vector getRequiredInterfaces() {
        Vector requiredInterfaces = new Vector(1);
        // The element added is the whole String array, so the vector holds one element, not one
        // entry per interface name.
        requiredInterfaces.addElement(requiredInterfacesString);
        return requiredInterfaces;
    }

    /** Initializes the NavigationBar component. <BR>
     *  Sets the initial values for first button, previous button, next button, last button,
     *  insert button, commit button, delete button. <BR>
     *  Invokes the LayoutButton method.<BR>
     *
     *  @see NavigationBar#layoutButtons
     **/
    protected void init() {
        // Buttons are created once and reused, so calling init again only resets their state and
        // icons.
        if (firstButton == null)
            firstButton = new JButton(null, null);
        firstButton.setActionCommand(NavigationBar.FIRST);
        firstButton.setIcon(new ImageIcon(Resources.getImage("First")));
        // Buttons start disabled until a model reports what it supports.
        firstButton.setEnabled(false);
        // Removing before adding keeps a single registration when init runs more than once.
        firstButton.removeActionListener(this);
        firstButton.addActionListener(this);
        firstButton.setMargin(new Insets(0,0,0,0));
        firstButton.setDefaultCapable(false);
        firstButton.setFocusPainted(false);

        if (prevButton == null)
            prevButton = new JButton(null, null);
        prevButton.setActionCommand(NavigationBar.PREVIOUS);
        prevButton.setIcon(new ImageIcon(Resources.getImage("Previous")));
        prevButton.setEnabled(false);
        prevButton.removeActionListener(this);
        prevButton.addActionListener(this);
        prevButton.setMargin(new Insets(0,0,0,0));
        prevButton.setDefaultCapable(false);
        prevButton.setFocusPainted(false);

        if (nextButton == null)
            nextButton = new JButton(null, null);
        nextButton.setActionCommand(NavigationBar.NEXT);
        nextButton.setIcon(new ImageIcon(Resources.getImage("Next")));
        nextButton.setEnabled(false);
        nextButton.removeActionListener(this);
        nextButton.addActionListener(this);
        nextButton.setMargin(new Insets(0,0,0,0));
        nextButton.setDefaultCapable(false);
        nextButton.setFocusPainted(false);

        if (lastButton == null)
            lastButton = new JButton(null, null);
        lastButton.setActionCommand(NavigationBar.LAST);
        lastButton.setIcon(new ImageIcon(Resources.getImage("Last")));
        lastButton.setEnabled(false);
        lastButton.removeActionListener(this);
        lastButton.addActionListener(this);
        lastButton.setMargin(new Insets(0,0,0,0));
        lastButton.setDefaultCapable(false);
        lastButton.setFocusPainted(false);

        if (insertButton == null)
            insertButton = new JButton(null, null);
        insertButton.setActionCommand(NavigationBar.INSERT);
        insertButton.setIcon(new ImageIcon(Resources.getImage("Insert")));
        insertButton.setEnabled(false);
        insertButton.removeActionListener(this);
        insertButton.addActionListener(this);
        insertButton.setMargin(new Insets(0,0,0,0));
        insertButton.setDefaultCapable(false);
        insertButton.setFocusPainted(false);

        if (commitButton == null)
            commitButton = new JButton(null, null);
        commitButton.setActionCommand(NavigationBar.COMMIT);
        commitButton.setIcon(new ImageIcon(Resources.getImage("Commit")));
        commitButton.setEnabled(false);
        commitButton.removeActionListener(this);
        commitButton.addActionListener(this);
        commitButton.setMargin(new Insets(0,0,0,0));
        commitButton.setDefaultCapable(false);
        commitButton.setFocusPainted(false);

        if (deleteButton == null)
            deleteButton = new JButton(null, null);
        deleteButton.setActionCommand(NavigationBar.DELETE);
        deleteButton.setIcon(new ImageIcon(Resources.getImage("Delete")));
        deleteButton.setEnabled(false);
        deleteButton.removeActionListener(this);
        deleteButton.addActionListener(this);
        deleteButton.setMargin(new Insets(0,0,0,0));
        deleteButton.setDefaultCapable(false);
        deleteButton.setFocusPainted(false);

        layoutButtons();
        validator = null;
    }

    public void paintComponent(Graphics g) {
        // Let the UI delegate paint first
        super.paintComponent(g);

        if (isOpaque()) {
            Insets insets = getInsets();
            // The clip and fill use the full size offset by the insets, so they can extend past
            // the right and bottom edges by the inset amounts.
            g.setClip(insets.left, insets.top, getSize().width, getSize().height);
            g.setColor(getBackground());
            g.fillRect(insets.left, insets.top, getSize().width, getSize().height);
        }
    }

    /**
     * True when no model is attached.
     */
    public boolean isDefaultModelAttached() {
        if(getModel() == null)
            return true;

        return false;
    }

    /**
     *
     * Setter method for property Model

     * @param tni the table navigation model to associate to this navigation bar
     */
    public void setModel(TableNavigationInterface tni) {
        // The listener moves from the old model to the new one before the buttons are refreshed,
        // so later support changes update the new buttons.
        TableNavigationInterface oldmodel = model;
        if(oldmodel != null)
            Util.removePropertyChangeListener(oldmodel, this);

        if(tni != null)
            Util.addPropertyChangeListener(tni, this);
        model = tni;
        refresh(model);
        firePropertyChange("model", oldmodel, tni);
    }
    /**
     * Getter method for property Model

     * @return value of the Model property
     */
    public TableNavigationInterface getModel() {
        return model;
    }

    /** Helper function to perform ActionEvent processing from
     *  within the NavigationBar class.
     *  @param actionCommand String value of the actionCommand
     **/
    protected void fireActionEvent(String actionCommand) {
        // Delivery goes through processEvent on the calling thread, not through the event queue.
        processEvent(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, actionCommand));
    }

    private void internalSetOrientation(int orientation) {
        // Only visible buttons get a grid cell, so a bar with 3 visible buttons horizontally uses
        // a 1 x 3 grid.
        int cols = 0;
        if (firstButton.isVisible())    cols++;
        if (prevButton.isVisible())     cols++;
        if (nextButton.isVisible())     cols++;
        if (lastButton.isVisible())     cols++;
        if (insertButton.isVisible())   cols++;
        if (commitButton.isVisible())   cols++;
        if (deleteButton.isVisible())   cols++;
        AutoSizingGridLayout layout;
        if(orientation == HORIZONTAL)
            layout = new AutoSizingGridLayout(1, cols, 5, 5);
        else
            layout = new AutoSizingGridLayout(cols, 1, 5, 5);
        layout.setIgnoreSizeOfNonVisibleComponents(true);
        setLayout(layout);
    }

    private void layoutButtons() {
        internalSetOrientation(getOrientation());

        // Components are re-added in a fixed order so hiding and showing a button keeps its
        // position.
        removeAll();             // remove all components from panel
        if (firstButton.isVisible())
            add(firstButton);
        if (prevButton.isVisible())
            add(prevButton);
        if (nextButton.isVisible())
            add(nextButton);
        if (lastButton.isVisible())
            add(lastButton);
        if (insertButton.isVisible())
            add(insertButton);
        if (commitButton.isVisible())
            add(commitButton);
        if (deleteButton.isVisible())
            add(deleteButton);
        validate();
        Dimension ps = getPreferredSize();
        // Clamps any negative preferred size to zero before resizing.
        ps.width = Math.max(ps.width, 0);
        ps.height = Math.max(ps.height, 0);
        setSize(ps);

        setSize(getPreferredSize());    // need to update the size of the bar (visually).
    }

    /** Getter for Commit Button Visible property.
     *  @return boolean of the commitButton property
     **/
    public boolean isCommitButtonVisible() {
        return commitButton.isVisible();
    }

    /** Getter for Commit Confirmed property.
     *  @return boolean of the commitConfirmed property
     **/
    public boolean isCommitConfirmed() {
        return confirmCommit;
    }

    /** Getter for Delete Button Visible property.
     *  @return boolean of the deleteButton property
     **/
    public boolean isDeleteButtonVisible() {
        return deleteButton.isVisible();
    }

    /** Getter for Delete Confirmed property.
     *  @return boolean of the deleteConfirmed property
     **/
    public boolean isDeleteConfirmed() {
        // The field stores the inverse so the default false means deletes are confirmed.
        return doNotConfirmDelete == false ? true : false;
    }

    /** Getter for First Button Visible property.
     *  @return boolean of the firstButton property
     **/
    public boolean isFirstButtonVisible() {
        
        return firstButton.isVisible();
    }

    /** Getter for Insert Button Visible property.
     *  @return boolean of the insertButton property
     **/
    public boolean isInsertButtonVisible() {
        return insertButton.isVisible();
    }

    /** Getter for Last Button Visible property.
     *  @return boolean of the lastButton property
     **/
    public boolean isLastButtonVisible() {
        return lastButton.isVisible();
    }

    /** Getter for Next Button Visible property.
     *  @return boolean of the nextButton property
     **/
    public boolean isNextButtonVisible() {
        return nextButton.isVisible();
    }

    /** Getter for Previous Button Visible property.
     *  @return boolean of the prevButton property
     **/
    public boolean isPreviousButtonVisible() {
        return prevButton.isVisible();
    }

    public void refresh() {
        refresh(getModel());
    }

    /**
     * Refresh the model. The data provider underlying the table model
     * has changed and the view needs to be refreshed.
     *
     */
    public void refresh(TableNavigationInterface mi) {
        // A null model disables every button; otherwise each button follows what the model reports
        // it supports.
        if((mi!=null) && (mi instanceof TableNavigationInterface)) {
            // This also replaces the stored model without moving property-change listeners;
            // setModel does that.
            model = mi;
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

    /** Removes the action listener for this NavigationBar component
     * @param listener The ActionListener
     **/
    public void removeActionListener(ActionListener listener) {
        listenerList = AWTEventMulticaster.remove(listenerList, listener);
    }

    /** Setter method for commit button visiblity property.
     *  @param newValue boolean value to determine if the Commit button is going to be visible
     **/
    public void setCommitButtonVisible(boolean newValue) {
        if (isCommitButtonVisible() == newValue) return;
        commitButton.setVisible(newValue);
        layoutButtons();
        repaint();
        firePropertyChange("commitButtonVisible", newValue);
    }

    /** Setter method that specifies whether to confirm when the commit button is clicked.
     *  @param newValue boolean value to determine if the commit is confirmed
     **/
    public void setCommitConfirmed(boolean newValue) {
        if (confirmCommit == newValue) return;

        confirmCommit = newValue;
        // confirmCommit already holds the new value here, so the old value is computed as its
        // inverse.
        firePropertyChange("commitConfirmed", confirmCommit ? Boolean.FALSE : Boolean.TRUE,
                newValue ? Boolean.TRUE : Boolean.FALSE);
    }

    /** Setter method for delete button visible property
     *  @param newValue boolean value to determine if the delete button is visible
     **/
    public void setDeleteButtonVisible(boolean newValue) {
        if (isDeleteButtonVisible() == newValue) return;

        deleteButton.setVisible(newValue);
        layoutButtons();
        repaint();
        firePropertyChange("deleteButtonVisible", newValue);
    }

    /** Setter method to specify whether to confirm when the delete button is clicked.
     *  @param newValue boolean value to determine if the delete is confirmed
     **/
    public void setDeleteConfirmed(boolean newValue) {
        // doNotConfirmDelete is the inverse of the property, so equal values mean the property
        // does change; differing values mean no change.
        if (doNotConfirmDelete != newValue) return;

        doNotConfirmDelete = !newValue;
        firePropertyChange("deleteConfirmed", newValue ? Boolean.FALSE : Boolean.TRUE,
                newValue ? Boolean.TRUE : Boolean.FALSE);
    }

    /** Setter method for the first button visible property
     *  @param newValue boolean value to determine if the first button is visible
     **/
    public void setFirstButtonVisible(boolean newValue) {
        if (isFirstButtonVisible() == newValue) return;

        firstButton.setVisible(newValue);
        layoutButtons();
        repaint();
        firePropertyChange("firstButtonVisible", newValue);
    }

    /** Setter method for the insert button visible property
     *  @param newValue boolean value to determine if the insert button is visible
     **/
    public void setInsertButtonVisible(boolean newValue) {
        if (isInsertButtonVisible() == newValue) return;

        insertButton.setVisible(newValue);
        layoutButtons();
        repaint();
        firePropertyChange("insertButtonVisible", newValue);
    }

    /** Setter method for the last button visible property
     *  @param newValue boolean value to determine if the last button is visible
     **/
    public void setLastButtonVisible(boolean newValue) {
        if (isLastButtonVisible() == newValue) return;

        lastButton.setVisible(newValue);
        layoutButtons();
        repaint();
        firePropertyChange("lastButtonVisible", newValue);
    }

    /** Setter method for the next button visible property
    *  @param newValue boolean value to determine if the next button is visible
    **/
    public void setNextButtonVisible(boolean newValue) {
        if (isNextButtonVisible() == newValue) return;

        nextButton.setVisible(newValue);
        layoutButtons();
        repaint();
        firePropertyChange("nextButtonVisible", newValue);
    }

    /** Setter method for the orientation of the NavigationBar
     *  @param newValue int value of the orientation
     **/
    public void setOrientation(int newValue) {
        if (newValue == orientation)
            return;

        Integer oldValue = new Integer(orientation);

        orientation = newValue;
        // Width and height are swapped so a 198 x 24 bar becomes 24 x 198 when turned vertical.
        Dimension d = getSize();
        int temp = d.width;
        d.width = d.height;
        d.height = temp;
        // Only the layout is replaced here; the buttons stay as they are.
        internalSetOrientation(orientation);
        setSize(d);
        invalidate();
        validate();
        firePropertyChange("orientation", oldValue, new Integer(newValue));
    }

    /** Setter method for the previous button visible property
     *  @param newValue boolean value to determine if the previous button is visible
     **/
    public void setPreviousButtonVisible(boolean newValue) {
        if (isPreviousButtonVisible() == newValue) return;

        prevButton.setVisible(newValue);
        layoutButtons();
        repaint();
        firePropertyChange("previousButtonVisible", newValue);
    }

    private void firePropertyChange(String property, boolean newValue) {
        // Old value is the inverse of the new one; callers return early when nothing changes, so
        // the pair always differs.
        firePropertyChange(property, newValue ? Boolean.FALSE : Boolean.TRUE,
                newValue ? Boolean.TRUE : Boolean.FALSE);
    }

    public ValidationInterface getValidator() {
        return validator;
    }

    public void setValidator(ValidationInterface validationInterface) {
        if (validator != validationInterface) {
            ValidationInterface oldValidator = validator;
            validator = validationInterface;
            firePropertyChange("validator", oldValidator, validator);
        }
    }

    public GenericErrorHandlerInterface getErrorHandler() {
        return genericErrorHandler;
    }

    public void setErrorHandler(
            GenericErrorHandlerInterface errorHandler) {
        if (errorHandler != genericErrorHandler) {
            GenericErrorHandlerInterface oldHandler = genericErrorHandler;
            genericErrorHandler = errorHandler;
            firePropertyChange("errorHandler", oldHandler, errorHandler);
        }
    }

    protected void handleError(String message, String errorCode) {
        GenericErrorHandlerInterface errorHandler = getErrorHandler();
        // Errors are dropped without an error handler.
        if (errorHandler != null) {
            Message msg = null;
            // A null message or code is filled in from the validator, so this path expects a
            // validator to be set when either is null.
            if (message == null)
                msg = getValidator().getValidationMessage();
            else
                msg = new Message(message);
            if (errorCode == null)
                errorCode = getValidator().getValidationMessageCode();
            errorHandler.handleError(this, msg, errorCode);
        }
    }

    /** Implementation of the actionPerformed method for several navigation events
     * @param ae The ActionEvent that triggers this method
     */
    public void actionPerformed(ActionEvent ae) {
        // With no model there is nothing to navigate, so clicks are ignored and no action event is
        // fired.
        if (model==null) return;

        Object source = ae.getSource();

        if (source == deleteButton)
            onButtonPressed(DELETE);
        else if (source == commitButton)
            onButtonPressed(COMMIT);
        else if (source == firstButton)
            onButtonPressed(FIRST);
        else if (source == lastButton)
            onButtonPressed(LAST);
        else if (source == prevButton)
            onButtonPressed(PREVIOUS);
        else if (source == nextButton)
            onButtonPressed(NEXT);
        else if (source == insertButton)
            onButtonPressed(INSERT);
    }

    public void propertyChange(PropertyChangeEvent pce) {
        Object source = pce.getSource();

        // Events from any object other than the current model are ignored, which covers late
        // events from a replaced model.
        if (source == model) {
            String propertyName = pce.getPropertyName();

            if (com.ralnoro.util.Util.equal(propertyName, "previousSupported")) {
                // The new value is expected to be a non-null Boolean; anything else throws here.
                Boolean supported = (Boolean)pce.getNewValue();
                prevButton.setEnabled(supported.booleanValue());
            } else if (com.ralnoro.util.Util.equal(propertyName, "nextSupported")) {
                Boolean supported = (Boolean)pce.getNewValue();
                nextButton.setEnabled(supported.booleanValue());
            } else if (com.ralnoro.util.Util.equal(propertyName, "insertSupported")) {
                Boolean supported = (Boolean)pce.getNewValue();
                insertButton.setEnabled(supported.booleanValue());
            } else if (com.ralnoro.util.Util.equal(propertyName, "commitSupported")) {
                Boolean supported = (Boolean)pce.getNewValue();
                commitButton.setEnabled(supported.booleanValue());
            } else if (com.ralnoro.util.Util.equal(propertyName, "deleteSupported")) {
                Boolean supported = (Boolean)pce.getNewValue();
                deleteButton.setEnabled(supported.booleanValue());
            } else if (com.ralnoro.util.Util.equal(propertyName, "firstSupported")) {
                Boolean supported = (Boolean)pce.getNewValue();
                firstButton.setEnabled(supported.booleanValue());
            } else if (com.ralnoro.util.Util.equal(propertyName, "lastSupported")) {
                Boolean supported = (Boolean)pce.getNewValue();
                lastButton.setEnabled(supported.booleanValue());
            }
        }
    }
    /** Checks if the NavigationBar supports a specific listener interface.
     *  @return boolean value of whether the NavigationBar supports a specific listener interface
     **/
    public boolean supportsListenerInterface(Class iface) {
        boolean retValue = false;
        // The class object is loaded on first use and cached in a static field.
        if (iface==(actionListenerClass!=null ? actionListenerClass : (actionListenerClass = loadClass("java.awt.event.ActionListener"))) )
            retValue = true;
        return retValue;
    }
    /**
     *
     * Returns the method that the value of an event is derived from.  Example: the
     * method returns the "getValue"  Method object when the value of the button push
     * event is being requested
     */
    public Method getEventMethod(Method lMethod) {
        Method m = null;
        // Both methods are looked up once and cached; a failed lookup stays null and is retried on
        // the next call.
        if (m_actionPerformedMethod == null) m_actionPerformedMethod = findActionPerformedMethod();
        if (m_actionCommandMethod == null) m_actionCommandMethod = findActionCommandMethod();
        // Only the actionPerformed listener method maps to getActionCommand; any other method
        // yields null.
        if ((m_actionPerformedMethod != null)
        && (lMethod.equals(m_actionPerformedMethod))) m = m_actionCommandMethod;
        return m;
    }
    /**
     * Return a String[] object containing all the events that could be returned for a listener method.
     * Example: a push would return "PUSHED" and "RELEASED", whereas a toggle button push could return "TRUE" and "FALSE".
     */
    public String[] getEventValues(Method lMethod) {
        // The values are quoted so they can be used as string literals.
        String[] e = { "\"" + COMMIT + "\"", "\"" + DELETE + "\"", "\"" + FIRST + "\"", "\"" + INSERT + "\"",
                "\"" + LAST + "\"", "\"" + NEXT + "\"", "\"" + PREVIOUS + "\"",};
        return e;
    }
    protected Method findActionPerformedMethod() {
        Method m = null;
        try {
            m = (actionListenerClass!=null ? actionListenerClass : (actionListenerClass = loadClass("java.awt.event.ActionListener"))).getMethod("actionPerformed",
                actionEventClass != null ? actionEventClass : (actionEventClass = loadClass("java.awt.event.ActionEvent"))
            );
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return m;
    }
    protected Method findActionCommandMethod() {
        Method m = null;
        try {
            m = (actionEventClass!=null ? actionEventClass : (actionEventClass = loadClass("java.awt.event.ActionEvent"))).getMethod("getActionCommand");
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return m;
    }

    /** Processes events tied to the NavigationBar object.
     *  @param event AWTEvent type of event to be processed
     **/
    protected void processEvent(AWTEvent event) {
        // Action events go only to this bar's own listeners and are not passed on to the
        // superclass.
        if (event instanceof ActionEvent) {
            processActionEvent((ActionEvent)event);
            return;
        }
        super.processEvent(event);
    }

    /** Process ActionEvents
     *  @param event ActionEvent type of ActionEvent which is to be processed.
     **/
    protected void processActionEvent(ActionEvent event) {
        if (listenerList != null) {
            listenerList.actionPerformed(event);
        }
    }
    /**
     * The action event handler for this component. This method interprets
     * the action event (buttonPressed) and perform a corresponding action on the
     * table view.
     * @param button The string representing the navigation button pressed.
     **/
    protected void onButtonPressed(String button) {
        boolean rc = true;
        try {
            // Buttons pass the shared constants, so == compares references; a caller passing an
            // equal but distinct string falls to the else branch and matches no action below.
            if (button==DELETE) {
                // Starts at 0 (Yes) so that with confirmation off the delete proceeds without a
                // dialog; closing the dialog returns -1 and nothing happens.
                int buttonClicked = 0;
                Object[] values = {MSG_YES, MSG_NO};
                if (isDeleteConfirmed())
                    buttonClicked = JOptionPane.showOptionDialog(this, MSG_DELETE, TITLE,
                    JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE,
                    null, values, values[1]);
                // A delete with a failed onDelete still fires the DELETE action event, and returns
                // early so the shared error handling at the end is not reached.
                if (buttonClicked==0) {
                    if (!onDelete()) {
                        // A null message or code left by onDelete makes handleError take it from
                        // the validator.
                        handleError(errorMessage, errorCode);
                    }
                    fireActionEvent(DELETE);
                    return;
                }
            } else {
                // Before any non-commit action on a modified row, pending edits are committed
                // first, silently or after asking, so navigation does not leave unsaved changes
                // behind.
                if (button!=COMMIT && model.isModified() && model.isCommitSupported()) {
                    // No prompt is shown when commit confirmation is off or a V2 model reports a
                    // nonzero auto-commit level; the commit then runs directly.
                    if (!isCommitConfirmed() || (model instanceof TableNavigationV2Interface && ((TableNavigationV2Interface)model).getAutoCommitLevel()!=0)) {
                        rc = onCommit();
                    } else {
                        int buttonClicked = 0;
                        Object[] values = {MSG_YES, MSG_NO, MSG_CANCEL};
                        buttonClicked = JOptionPane.showOptionDialog(this, MSG_COMMIT, TITLE,
                        JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE,
                        null, values, values[0]);
                        if (buttonClicked==0) {
                            rc = onCommit();
                        } else if (buttonClicked==2) {
                            fireActionEvent(button);
                            return;
                        } else if (buttonClicked==1 && model instanceof TableNavigationV2Interface) {
                             if (button==FIRST || button==PREVIOUS ||
                                 button==NEXT || button==LAST) {
                                 ((TableNavigationV2Interface)model).cancel();
                             }
                        }
                    }
                }
            }

            // The requested action runs only if the pre-commit succeeded or was not needed; a
            // failed commit leaves rc false and reports that commit error.
            if (rc) {
                if (button==FIRST) {
                    rc = this.onFirst();
                } else if (button==LAST) {
                    rc = this.onLast();
                } else if (button==PREVIOUS) {
                    rc = this.onPrevious();
                } else if (button==NEXT) {
                    rc = this.onNext();
                } else if (button==COMMIT) {
                    rc = this.onCommit();
                } else if (button==INSERT) {
                    rc = this.onInsert();
                }
            }
            // Listeners are notified whether the action succeeded or not.
            fireActionEvent(button);
        } catch (Throwable e) {
            errorMessage = e.getClass().getName() + " : "
            + e.getMessage();
            errorCode = "exception";
            rc = false;
        }

        // errorMessage and errorCode are fields set by the on* helpers; they may hold values from
        // an earlier failure if a validator rejected without a model call.
        if (!rc)
            handleError(errorMessage, errorCode);
    }

    protected boolean onFirst() {
        boolean rc = true;
        ValidationInterface validator = getValidator();
        // The validator is asked first; a false result skips the model call and is returned as the
        // failure.
        if (validator == null || (rc = validator.validateValue(this, FIRST)))
            if (!(rc = model.first())) {
                errorMessage = RB.getStringResource(RB_KEY, "unableToGoToFirstRow.txt");
                errorCode = INSERT;
            }
        return rc;
    }

    protected boolean onLast() {
        boolean rc = true;
        ValidationInterface validator = getValidator();
        if (validator == null || (rc = validator.validateValue(this, LAST)))
            if (!(rc = model.last())) {
                errorMessage = RB.getStringResource(RB_KEY, "unableToGoToLastRow.txt");
                errorCode = INSERT;
            }
        return rc;
    }

    protected boolean onPrevious() {
        boolean rc = true;
        ValidationInterface validator = getValidator();
        if (validator == null || (rc = validator.validateValue(this, PREVIOUS)))
            if (!(rc = model.previous())) {
                errorMessage = RB.getStringResource(RB_KEY, "unableToGoToPreviousRow.txt");
                errorCode = INSERT;
            }
        return rc;
    }

    protected boolean onNext() {
        boolean rc = true;
        ValidationInterface validator = getValidator();
        if (validator == null || (rc = validator.validateValue(this, NEXT)))
            if (!(rc = model.next())) {
                errorMessage = RB.getStringResource(RB_KEY, "unableToGoToNextRow.txt");
                errorCode = INSERT;
            }
        return rc;
    }

    protected boolean onInsert() {
        boolean rc = true;
        ValidationInterface validator = getValidator();
        if (validator == null || (rc = validator.validateValue(this, INSERT)))
            if (!(rc = model.insert())) {
                errorMessage = RB.getStringResource(RB_KEY, "unableToInsertRow.txt");
                errorCode = INSERT;
            }
        return rc;
    }

    protected boolean onCommit() {
        boolean rc = true;
        ValidationInterface validator = getValidator();
        if (validator == null || (rc = validator.validateValue(this, COMMIT)))
            if (!(rc = model.commit())) {
                errorMessage = RB.getStringResource(RB_KEY, "unableToCommitRow.txt");
                errorCode = COMMIT;
            }
        return rc;
    }

    protected boolean onDelete() {
        boolean rc = true;
        errorMessage = null;
        errorCode = null;
        ValidationInterface validator = getValidator();
        if (validator == null || (rc = validator.validateValue(this, DELETE)))
            if (!(rc = model.delete())) {
                // Like the other helpers, delete records its failure for the caller to report.
                errorMessage = RB.getStringResource(RB_KEY, "unableToDeleteRow.txt");
                errorCode = DELETE;
            }
        return rc;
    }

    /*
     * Resolves a class by name; a missing class is reported as a NoClassDefFoundError.
     */
    static Class loadClass(String className) {
try
{
    return Class.forName(className);
}
catch (java.lang.ClassNotFoundException nodef)
 {
    // A missing class surfaces as an error with the original exception attached as its cause.
    throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(nodef);
}
    }

    static Class actionListenerClass = null, actionEventClass = null;
}
