package com.ralnoro.visuals;

import com.ralnoro.ComponentException;
import com.ralnoro.ModelInterface;
import com.ralnoro.awt.Label;
import com.ralnoro.awt.ListBox;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.OrderedCollectionInterface;
import com.ralnoro.collection.Permuter;
import com.ralnoro.collection.StaticOrderedCollection;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.Util;
import com.ralnoro.util.transforms.TransformInterface;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.util.Enumeration;
import java.util.Vector;

/**
* The DualSelector component contains two list boxes with labels,
* buttons for transferring items between the lists, and optional
* buttons for reordering the items within each list.
* <p>
* Changes to the list contents are reported through
* firePropertyChange as <i>list1Items</i> and <i>list2Items</i>.
* <p>
* <i>Required interfaces:</i> com.ralnoro.collection.StaticOrderedCollectionInterface.
*
* @see CompositePanel
* @see ListBox
* @see Label
* @see PushButton
*/

public class DualSelector extends CompositePanel 
    implements ActionListener, ItemListener, ContentsChangedListener {
    /**
     * Fixed so serialized instances stay readable while the fields stay compatible.
     */
    static final long serialVersionUID = 3422201980233088388L;

    static final String[] requiredInterfacesString =
        new String[] {"com.ralnoro.collection.StaticOrderedCollectionInterface"};

    // private fields
    private boolean list1ControlsVisible;
    private boolean list2ControlsVisible;
    private boolean transferAllControlsVisible;
    private boolean dynamic;
    private boolean modelEventsIgnored;
    private TransformInterface displayTransform;
    private ModelInterface model2;
    private int list1MaximumCount;
    private int list2MaximumCount;
    private com.ralnoro.awt.Label l1;
    private com.ralnoro.awt.Label l2;

    // protected fields
    protected com.ralnoro.awt.Label label1;
    protected com.ralnoro.awt.Label label2;
    protected com.ralnoro.awt.ListBox listBox1;
    protected com.ralnoro.awt.ListBox listBox2;
    protected PushButton alternatingButton;
    protected PushButton allRightButton;
    protected PushButton allLeftButton;
    protected PushButton down1Button;
    protected PushButton down2Button;
    protected PushButton up1Button;
    protected PushButton up2Button;

    // private transient state
    private transient OrderedCollectionInterface initialItems1;
    private transient OrderedCollectionInterface initialItems2;
    private transient OrderedCollectionInterface list1;
    private transient OrderedCollectionInterface list2;
    private transient StaticOrderedCollection staticList1;
    private transient StaticOrderedCollection staticList2;
    private transient boolean defaultModelsSetCalled;
    private transient boolean direction;
    private transient boolean linksSet;
    private transient boolean usingDynamic;
    private transient IconInterface leftArrow;
    private transient IconInterface rightArrow;
    private transient Dimension preferredSize;

    // direction constants and default sizes
    private final static boolean RIGHT = false;
    private final static boolean LEFT = true;
    /**
     * Read by init and computePreferredSize, so changes affect components built or sized
     * afterward.
     */
    static int defaultWidth = 325;
    static int defaultHeight = 148;

    /** The default resource bundle key to be used for RB.getStringResource() calls */
    private static final String RB_KEY = "DualSelector.";

/**
 * Return ExtendedBeanInfo for the DualSelector component.
 * @return ExtendedBeanInfo for the DualSelector component
 */
public static ExtendedBeanInfo getExtendedBeanInfo() {
    String[][][] propertyMetadata =
        new String[][][] {
            { // displayTransform
                { "Name", "displayTransform" },
				{ "Description", RB.getStringResource(RB_KEY, "displayTransform.pd.txt") }, 
                { "Expert", "true" }
            },
            { // dynamic
                { "Name", "dynamic" },
				{ "Description", RB.getStringResource(RB_KEY, "dynamic.pd.txt") }
            },
            { // list1ControlsVisible
                { "Name", "list1ControlsVisible" },
				{ "Description", RB.getStringResource(RB_KEY, "list1ControlsVisible.pd.txt") }
            },
            { // list1Count
                { "Name", "list1Count" },
				{ "Description", RB.getStringResource(RB_KEY, "list1Count.pd.txt") }
            },
            { // list1DisplayTransform
                { "Name", "list1DisplayTransform" },
				{ "Description", RB.getStringResource(RB_KEY, "list1DisplayTransform.pd.txt") }, 
                { "Expert", "true" }
            },
            { // list1Items
                { "Name", "list1Items" },
				{ "Description", RB.getStringResource(RB_KEY, "list1Items.pd.txt") }
            },
            { // list1Label
                { "Name", "list1Label" },
				{ "Description", RB.getStringResource(RB_KEY, "list1Label.pd.txt") }
            },
            { // list1MaximumCount
                { "Name", "list1MaximumCount" },
				{ "Description", RB.getStringResource(RB_KEY, "list1MaximumCount.pd.txt") }
            },
            { // list2ControlsVisible
                { "Name", "list2ControlsVisible" },
				{ "Description", RB.getStringResource(RB_KEY, "list2ControlsVisible.pd.txt") }
            },
            { // list2Count
                { "Name", "list2Count" },
				{ "Description", RB.getStringResource(RB_KEY, "list2Count.pd.txt") }
            },
            { // list2DisplayTransform
                { "Name", "list2DisplayTransform" },
				{ "Description", RB.getStringResource(RB_KEY, "list2DisplayTransform.pd.txt") }, 
                { "Expert", "true" }
            },
            { // list2Items
                { "Name", "list2Items" },
				{ "Description", RB.getStringResource(RB_KEY, "list2Items.pd.txt") }
            },
            { // list2Label
                { "Name", "list2Label" },
				{ "Description", RB.getStringResource(RB_KEY, "list2Label.pd.txt") }
            },
            { // list2MaximumCount
                { "Name", "list2MaximumCount" },
				{ "Description", RB.getStringResource(RB_KEY, "list2MaximumCount.pd.txt") }
            },
            { // list2ModelInterface
                { "Name", "list2ModelInterface" },
				{ "Description", RB.getStringResource(RB_KEY, "list2ModelInterface.pd.txt") }, 
                { "Property editor class", "com.ralnoro.beans.editors._ModelInterfaceEditor" }
            },
            { // modelEventsIgnored
                { "Name", "modelEventsIgnored" },
				{ "Description", RB.getStringResource(RB_KEY, "modelEventsIgnored.pd.txt") }, 
                { "Expert", "true" }
            },
            { // transferAllControlsVisible
                { "Name", "transferAllControlsVisible" },
				{ "Description", RB.getStringResource(RB_KEY, "transferAllControlsVisible.pd.txt") }
            }
        };

    ExtendedBeanInfo ebi = new ExtendedBeanInfo();
    // list2Items is the output, the list of selected items.
    ebi.defaultOutputPropertyName = "list2Items";
    ebi.shortDescription = RB.getStringResource(RB_KEY, "shortDescription.txt");
    ebi.propertyMetadata = propertyMetadata;
    return ebi;
}

/**
 * Get the default width of the DualSelector component.
 * By default, this method returns <code>defaultWidth</code>.
 *
 * @return The integer default width of the DualSeletor component.
 */
public static int getDefaultWidth() {
    return defaultWidth;
}

/**
 * Set the default width of the DualSelector component.
 *
 * @param newValue The integer width of the DualSelector component
 */
public static synchronized void setDefaultWidth(int newValue) {
    defaultWidth = newValue;
}

/**
 * Get the default height of the DualSelector component.
 * By default, this method returns <code>defaultHeight</code>.
 *
 * @return The integer height of the DualSelector component.
 */
public static int getDefaultHeight() {
    return defaultHeight;
}

/**
 * Set the default height of the DualSelector component.
 *
 * @param newValue The height of the DualSelector component.
 */
public static synchronized void setDefaultHeight(int newValue) {
    defaultHeight = newValue;
}

/**
 * Get the TransformInterface assoicated with the items display.
 * @return TransformInterface
 */
public TransformInterface getDisplayTransform() {
    return displayTransform;
}

/**
 * Set the TransformInterface assoicated with the items display.
 * @param newValue The new TransformInterface value.
 */
public void setDisplayTransform(TransformInterface newValue) {
    if (newValue == displayTransform)
        return;

    TransformInterface oldValue = displayTransform;
    displayTransform = newValue;

    listBox1.setDisplayTransform(newValue);
    listBox2.setDisplayTransform(newValue);
    firePropertyChange("displayTransform", oldValue, newValue);
}

/**
 * True if the lists work directly on the attached
 * OrderedCollectionInterface models.
 * @return <code>true</code> if DualSelector supports dynamic models.
 */
public boolean isDynamic() {
    return dynamic;
}

/**
 * Set whether the lists work directly on the attached
 * OrderedCollectionInterface models.
 * @param newValue <code>true</code>sets DualSelector in dynamic mode.
 * @exception IllegalStateException Thrown if dynamic mode is requested
 * and an attached model is not an OrderedCollectionInterface.
 */
public void setDynamic(boolean newValue) {
    if (dynamic == newValue) {
        return;
    }

    boolean isList1AnOC =
        (getModelInterface() == null
            || getModelInterface() instanceof OrderedCollectionInterface);
    boolean isList2AnOC =
        (getList2ModelInterface() == null
            || getList2ModelInterface() instanceof OrderedCollectionInterface);

    // Null models count as compatible. The exception is thrown before any state changes, so
    // dynamic keeps its old value.
    if ((newValue == true) && (isList1AnOC && isList2AnOC) == false) {
        throw new IllegalStateException(
            RB.getStringResource(RB_KEY, "modelNotDynamic.ex.txt"));
    }

    this.dynamic = newValue;

    // Change the behavior of the control to match the new model state.
    this.refresh();

    this.firePropertyChange(
        "dynamic",
        (dynamic ? Boolean.FALSE : Boolean.TRUE),
        (dynamic ? Boolean.TRUE : Boolean.FALSE));
}

/**
 * Get the list1ControlsVisible property.
 * @return True if the list1 controls are visable.
 */
public boolean isList1ControlsVisible() {
    return list1ControlsVisible;
}

/**
 * Set the list1ControlsVisible property.
 * @param newValue The new list1ControlsVisible value.
 */
public void setList1ControlsVisible(boolean newValue) {
    if (newValue == list1ControlsVisible)
        return;
    list1ControlsVisible = newValue;
    up1Button.setVisible(list1ControlsVisible);
    down1Button.setVisible(list1ControlsVisible);
    validate();
    repaint();
    firePropertyChange(
        "list1ControlsVisible",
        (list1ControlsVisible ? Boolean.FALSE : Boolean.TRUE),
        (list1ControlsVisible ? Boolean.TRUE : Boolean.FALSE));
}

/**
 * Get the model item count.
 * Bound property: no
 *
 * @return int item count.
 */
public int getList1Count() {
    return listBox1.getItemCount();
}

/**
 * Get the TransformInterface assooiated with the list1 items display
 * @return list1 TransformInterface
 */
public TransformInterface getList1DisplayTransform() {
    return listBox1.getDisplayTransform();
}

/**
 * Set the TransformInterface assooiated with the list1 items display
 * @param newValue The new list1 TransformInterface value.
 */
public void setList1DisplayTransform(TransformInterface newValue) {
    TransformInterface oldValue = listBox1.getDisplayTransform();
    if (newValue == oldValue)
        return;

    listBox1.setDisplayTransform(newValue);
    firePropertyChange("list1DisplayTransform", oldValue, newValue);
}

/**
 * Get the StaticOrderedCollectionInterface from list1.
 * Bound property: yes
 * 
 * @return OrderedCollectionStaticInterface
 */
public StaticOrderedCollectionInterface getList1Items() {
    // Cached until setListItems clears it, so each new model gets a fresh wrapper. Before any
    // model is set, each call returns a new empty wrapper that is not cached.
    if (staticList1 == null) {
        if (list1 == null)
            // not yet initialized
            return new StaticOrderedCollection(new OrderedCollection());
        staticList1 = new StaticOrderedCollection(list1);
    }
    return staticList1;
}

/**
 * Get list1 label.
 * @return String list1 label value.
 */
public String getList1Label() {
    return label1.getText();
}

/**
 * Set list1 label.
 * @param newValue String Label value.
 */
public void setList1Label(String newValue) {
    String oldLabel = label1.getText();
    if (Util.equal(oldLabel, newValue))
        return;

    label1.setText(newValue);

    firePropertyChange("list1Label", oldLabel, newValue);
}

/**
 * Get list1 maximum count; -1 means no limit.
 * Bound property: yes
 * @return int number of items
 */
public int getList1MaximumCount() {
    return list1MaximumCount;
}

/**
 * Set list1 maximum count.
 *
 * @param newValue The new value for list1MaximumCount.
 * @exception IllegalStateException Thrown if the current item count is
 * larger than the value set.
 */
public void setList1MaximumCount(int newValue) {
    if (newValue == list1MaximumCount) {
        return;
    }
    // -1 means no limit. A value below -1 always throws, since a count is never negative. Message
    // arguments are the new limit, the list number and the current count.
    if (newValue != -1 && getList1Count() > newValue) {
        throw new IllegalStateException(
            Message.format(
                RB.getStringResource(RB_KEY, "invalidCount.ex.txt"),
                new Integer(newValue),
                new Integer(1),
                new Integer(getList1Count())));
    }

    // only create an Integer if we have a listener
    if (anyPropertyChangeListeners()) {
        Integer oldValue = new Integer(list1MaximumCount);
        list1MaximumCount = newValue;
        firePropertyChange(
            "list1MaximumCount",
            oldValue,
            new Integer(newValue));
    } else {
        list1MaximumCount = newValue;
    }

    // Transfer buttons depend on the limits, so they are re-evaluated after every change.
    ensureButtonsEnabled();
}

/**
 * Get the list2ControlsVisible property.
 * @return True if the list2 controls are visible.
 */
public boolean isList2ControlsVisible() {
    return list2ControlsVisible;
}

/**
 * Set the list2ControlsVisible property.
 *
 * @param newValue The list2ControlsVisible value.
 */
public void setList2ControlsVisible(boolean newValue) {
    if (newValue == list2ControlsVisible)
        return;
    list2ControlsVisible = newValue;
    up2Button.setVisible(list2ControlsVisible);
    down2Button.setVisible(list2ControlsVisible);
    validate();
    repaint();
    firePropertyChange(
        "list2ControlsVisible",
        (list2ControlsVisible ? Boolean.FALSE : Boolean.TRUE),
        (list2ControlsVisible ? Boolean.TRUE : Boolean.FALSE));
}

/**
 * Get list count.
 * @return int list2 count.
 */
public int getList2Count() {
    return listBox2.getItemCount();
}

/**
 * Get TransformInterface for the list two items display.
 * @return TransformInterface The list two TransformInterface value
 */
public TransformInterface getList2DisplayTransform() {
    return listBox2.getDisplayTransform();
}

/**
 * Set the list two TransformInterface value.
 * @param newValue The list two TransformInterface value
 */
public void setList2DisplayTransform(TransformInterface newValue) {
    TransformInterface oldValue = listBox2.getDisplayTransform();
    if (newValue == oldValue)
        return;

    listBox2.setDisplayTransform(newValue);
    firePropertyChange("list2DisplayTransform", oldValue, newValue);
}

/**
 * Get the StaticOrderedCollectionInterface from list2.
 * Bound property: yes
 * @return StaticOrderedCollectionInterface
 */
public StaticOrderedCollectionInterface getList2Items() {
    if (staticList2 == null) {
        if (list2 == null)
            // not yet initialized
            return new StaticOrderedCollection(new OrderedCollection());
        staticList2 = new StaticOrderedCollection(list2);
    }
    return staticList2;
}

/**
 * Get list2 label.
 * @return String list2 label value.
 */
public String getList2Label() {
    return this.label2.getText();
}

/**
 * Set list2 label.
 * @param newValue String list2 label value.
 */
public void setList2Label(String newValue) {
    String oldValue = label2.getText();
    if (Util.equal(newValue, oldValue))
        return;
    label2.setText(newValue);
    firePropertyChange("list2Label", oldValue, newValue);
}

/**
 * Get list2 maximum count; -1 means no limit.
 * Bound property: yes
 * @return int item count
 */
public int getList2MaximumCount() {
    return list2MaximumCount;
}

/**
 * Set list2 maximum count.
 *
 * @param newValue The new value for list2MaximumCount.
 * @exception IllegalStateException Thrown if the current item count
 * is larger than the value set.
 */
public void setList2MaximumCount(int newValue) {
    if (newValue == list2MaximumCount) {
        return;
    }

    // Same rules as list1: -1 is no limit, and values below -1 or below the current count throw,
    // leaving the limit unchanged.
    if (newValue != -1 && getList2Count() > newValue) {
        throw new IllegalStateException(
            Message.format(
                RB.getStringResource(RB_KEY, "invalidCount.ex.txt"),
                new Integer(newValue),
                new Integer(2),
                new Integer(getList2Count())));
    }

    // only create an Integer if we have a listener
    if (anyPropertyChangeListeners()) {
        Integer oldValue = new Integer(list2MaximumCount);
        list2MaximumCount = newValue;
        firePropertyChange(
            "list2MaximumCount",
            oldValue,
            new Integer(newValue));
    } else {
        list2MaximumCount = newValue;
    }
    ensureButtonsEnabled();
}

/**
 * Get the modelEventsIgnored setting.
 *
 * @return True if the modelEventsIgnored is set.
 */
public boolean isModelEventsIgnored() {
    return modelEventsIgnored;
}

/**
 * Set the modelEventsIgnored setting.
 * If true then the component does not listen for ContentsChanged events
 * from its models (except at design time).
 * Expert: Yes
 * @param newValue The new value for modelEventsIgnored.
 */
public void setModelEventsIgnored(boolean newValue) {
    if (modelEventsIgnored == newValue)
        return;

    modelEventsIgnored = newValue;

    // The model is cast without a type check. Listening starts only when events are wanted and
    // this is not design time; otherwise the listener is removed.
    ContentsChangedSource ccs =
        (ContentsChangedSource) getModelInterface();
    if (ccs != null) {
        if (!modelEventsIgnored && !isDesignTime())
            ccs.addContentsChangedListener(this);
        else
            ccs.removeContentsChangedListener(this);
    }
    ccs = (ContentsChangedSource) getList2ModelInterface();
    if (ccs != null) {
        if (!modelEventsIgnored && !isDesignTime())
            ccs.addContentsChangedListener(this);
        else
            ccs.removeContentsChangedListener(this);
    }

    firePropertyChange(
        "modelEventsIgnored",
        (modelEventsIgnored ? Boolean.FALSE : Boolean.TRUE),
        (modelEventsIgnored ? Boolean.TRUE : Boolean.FALSE));
}

/**
 * Get the transferAllControlsVisible property value.
 *
 * @return True if transferAllControls is visible.
 */
public boolean isTransferAllControlsVisible() {
    return transferAllControlsVisible;
}

/**
 * Set the transferAllControlsVisible property value.
 * Bound property: yes
 * @param newValue The new transferAllControlsVisible value.
 */
public void setTransferAllControlsVisible(boolean newValue) {
    if (newValue == transferAllControlsVisible)
        return;
    transferAllControlsVisible = newValue;
    allRightButton.setVisible(transferAllControlsVisible);
    allLeftButton.setVisible(transferAllControlsVisible);
    validate();
    repaint();
    firePropertyChange(
        "transferAllControlsVisible",
        (transferAllControlsVisible ? Boolean.FALSE : Boolean.TRUE),
        (transferAllControlsVisible ? Boolean.TRUE : Boolean.FALSE));
}

/**
 * Move the selected list items up or down by one.
 */
protected synchronized void moveListItem(
    OrderedCollectionInterface list,
    boolean moveItemUp) {
    ListBox listBox = (list == this.list1 ? listBox1 : listBox2);
    int[] indexes = listBox.getSelectedIndexes();
    if (indexes.length > 0) { // only interested in viewed items
        boolean modelIgnored = this.isModelEventsIgnored();
        // turn off notification
        if (usingDynamic && modelIgnored == false || isDesignTime()) {
            list.removeContentsChangedListener(this);
        }

        // -1 moves toward the top of the list, +1 toward the bottom.
        int offset = (moveItemUp == true ? -1 : 1);

        try {
            if (indexes.length == 1) {
                Permuter.move(list, indexes[0], offset);
            } else {
                Permuter.move(list, indexes, offset);
            }
            // Shifted only after Permuter.move returns. If the move throws, the old indexes are
            // kept and the original selection is restored below.
            for (int i = 0; i < indexes.length; i++)
                indexes[i] += offset; // track selected to adjusted index
        } catch (IllegalArgumentException ie) {
        } // do nothing

        // turn on notification
        if (usingDynamic && modelIgnored == false || isDesignTime()) {
            list.addContentsChangedListener(this);
        }

        // don't care what old value was
        if (list == this.list1)
            this.firePropertyChange(
                "list1Items",
                null,
                this.getList1Items());
        else
            this.firePropertyChange(
                "list2Items",
                null,
                this.getList2Items());
        // The selection is cleared before it is set again, so only the moved items stay selected.
        listBox.deselectAll();
        listBox.setSelectedIndexes(indexes);
    }
}

/**
 * Move the selected list1 items up by one.
 * Bound property: yes.
 */
public synchronized void moveList1ItemUp() {
    moveListItem(list1, true);
}

/**
 * Move the selected list1 items down by one.
 * Bound property: yes.
 */
public synchronized void moveList1ItemDown() {
    moveListItem(list1, false);
}

/**
 * Move the selected list2 items up by one.
 * Bound property: yes.
 */
public synchronized void moveList2ItemUp() {
    moveListItem(list2, true);
}

/**
 * Move the selected list2 items down by one.
 * Bound property: yes.
 */
public synchronized void moveList2ItemDown() {
    moveListItem(list2, false);
}

/**
 * Transfer all of the list items from one model to the other.
 *
 * @param fromList The source OrderedCollectionInterface.
 * @param toList   The target OrderedCollectionInterface.
 */
@SuppressWarnings("unchecked")
protected synchronized void transferAllItems(
    OrderedCollectionInterface fromList,
    OrderedCollectionInterface toList) {
    synchronized (fromList) {
        synchronized (toList) {
            // The check counts every item of both lists, since all of fromList ends up in toList.
            // A failed check does nothing: no exception, no event.
            int count = fromList.count() + toList.count();
            // less items than maximum in target list
            int maxCount =
                (fromList == list1 ? getList2MaximumCount() : getList1MaximumCount());
            if (maxCount == -1 || count <= maxCount) {
                boolean modelIgnored = this.isModelEventsIgnored();
                // turn off notification
                if (usingDynamic && modelIgnored == false || isDesignTime()) {
                    fromList.removeContentsChangedListener(this);
                    toList.removeContentsChangedListener(this);
                }

                // move fromList items to toList
                // double-buffer fromList items
                Vector fromItems = new Vector(fromList.count());
                int cnt = fromList.count();
                for (int i = 0; i < cnt; i++) {
                    fromItems.addElement(fromList.get(i));
                }
                // remove all items
                fromList.removeAll();
                // add items to target
                toList.addItems(fromItems.elements());

                // turn on notification
                if (usingDynamic && modelIgnored == false || isDesignTime()) {
                    fromList.addContentsChangedListener(this);
                    toList.addContentsChangedListener(this); //toList is removed above
                }

                ensureButtonsEnabled();

                if (anyPropertyChangeListeners()) {
                    // don't care what old value was
                    this.firePropertyChange(
                        "list1Items",
                        null,
                        this.getList1Items());
                    this.firePropertyChange(
                        "list2Items",
                        null,
                        this.getList2Items());
                }
            }

        }
    }
}

/**
 * Transfer all of the list1 items to list2.
 * Bound property: yes.
 */
public synchronized void transferAllList1Items() {
    transferAllItems(list1, list2);
}

/**
 * Transfer selected list items from one model to the other.
 * This method is called when the alternatingButton is pressed as well as when
 * a list box fires an action event.
 *
 * @param fromList The source OrderedCollectionInterface.
 * @param toList The target OrderedCollectionInterface.
 */
@SuppressWarnings("unchecked")
protected synchronized void transferListItems(
    OrderedCollectionInterface fromList,
    OrderedCollectionInterface toList) {

    ListBox listBox = (fromList == list1 ? listBox1 : listBox2);
    int maxCnt = (fromList == list1 ? getList2MaximumCount() : getList1MaximumCount());
    int[] selectedIndexes = listBox.getSelectedIndexes();

    Vector selectedItems;

    // exit if no items selected
    if (selectedIndexes == null || selectedIndexes.length <= 0)
        return;

    synchronized (fromList) {
        synchronized (toList) {
            // Only the selected items are added to the target, so the source size does not count.
            // Over the limit, nothing moves and no event fires.
            int count = selectedIndexes.length + toList.count();
            if (maxCnt == -1 || count <= maxCnt) {
                boolean modelIgnored = this.isModelEventsIgnored();
                // turn off notification
                if (usingDynamic && modelIgnored == false || isDesignTime()) {
                    fromList.removeContentsChangedListener(this);
                    toList.removeContentsChangedListener(this);
                }

                // move selected fromList items to toList
                // double-buffer selected fromList items
                int numberOfRemoves = 0;
                selectedItems = new Vector();
                for (int i = 0; i < selectedIndexes.length; i++) {
                    // Indexes are read in ascending order, and each earlier removal shifts later
                    // items down by one, so the removal count is subtracted. Selected {1, 3, 4}
                    // removes at 1, then at 3-1=2, then at 4-2=2.
                    Object item =
                        fromList.get(selectedIndexes[i] - numberOfRemoves);
                    selectedItems.addElement(item);
                    fromList.removeAt(selectedIndexes[i] - numberOfRemoves);
                    numberOfRemoves++;
                }

                // add items to target list
                if (selectedItems.size() > 0)
                    toList.addItems(selectedItems.elements());

                // turn on notification
                if (usingDynamic && modelIgnored == false || isDesignTime()) {
                    fromList.addContentsChangedListener(this);
                    toList.addContentsChangedListener(this);
                }

                // The moved items are gone from the source, so its selection is cleared.
                listBox.deselectAll();

                ensureButtonsEnabled();

                if (anyPropertyChangeListeners()) {
                    // don't care what old value was
                    this.firePropertyChange(
                        "list1Items",
                        null,
                        this.getList1Items());
                    this.firePropertyChange(
                        "list2Items",
                        null,
                        this.getList2Items());
                }
            }
        }
    }
}

/**
 * Transfer selected list1 items to list2.
 * Bound property: yes.
 */
public synchronized void transferList1Items() {
    transferListItems(list1, list2);
}

/**
 * Transfer all of the list items from list2 to list1.
 * Bound property: yes.
 */
public synchronized void transferAllList2Items() {
    transferAllItems(list2, list1);
}

/**
 * Transfer all selected list2 items from list2 to list1.
 * Bound property: yes.
 */
public synchronized void transferList2Items() {
    transferListItems(list2, list1);
}

/**
 * Attaches the specified model to the DualSelector component
 * view if the specified model supports the required interfaces.
 * ComponentException is thrown if the model does not
 * support the required interfaces or is unable to attach.
 *
 * @param mi The new ModelInterface to attach.
 *
 */
public void attachModel(ModelInterface mi) {
    if (mi == null)
        return;
    if (mi instanceof StaticOrderedCollectionInterface) {

        // see if list1 model not set
        // see if list2 model not set
        // determine if mi is the intitialItems - they expand to the size of list

        ModelInterface m1 = this.getModelInterface();
        ModelInterface m2 = this.getList2ModelInterface();

        // A slot counts as free when it is empty or holds its default collection. list1 is filled
        // first, and a model goes to list2 only when list1 already holds real data.
        boolean model1IsInitialItems =
            m1 == null ? true : m1.equals(this.initialItems1);
        boolean model2IsInitialItems =
            m2 == null ? true : m2.equals(this.initialItems2);

        if (model1IsInitialItems) {
            if (m1 != null)
                detachModel(m1);
            internalAttachModel1(mi);
        } else if (model2IsInitialItems) {
            if (m2 != null)
                detachModel(m2);
            internalAttachModel2(mi);
        } else {
            // both models contain real data
            throw new ComponentException(
                RB.getStringResource(RB_KEY, "exceededModelCount.ex.txt"));
        }

    } else {
        throw new ComponentException(
            RB.getStringResource(RB_KEY, "unsupportedModel.ex.txt"));
    }
}

/**
 * Calculate the preferred size of the  DualSelector from the default width and height.
 * @return Dimension The computed prefferedSize for this DualSelector
 */
public Dimension computePreferredSize() {
    // The same Dimension is returned each time, so a caller holding an earlier result sees these
    // new values.
    preferredSize.width = getDefaultWidth();
    preferredSize.height = getDefaultHeight();
    return preferredSize;
}

/**
 * Detaches the specified model from the DualSelector component
 * view if present. If the passed model does not match one of the
 * attached models, then the model detach is denied.
 *
 * @param mi The new ModelInterface to detach
 */
public void detachModel(ModelInterface mi) {
    ModelInterface mi1 = this.getModelInterface();
    ModelInterface mi2 = this.getList2ModelInterface();

    // Models without the required interface are handed to the superclass without putting a default
    // model back.
    if (mi instanceof StaticOrderedCollectionInterface == false) {
        super.detachModel(mi);
        return;
    } else if (mi.equals(mi1)) {
        super.detachModel(mi);
        if ((isModelEventsIgnored() == false || isDesignTime())
            && mi instanceof OrderedCollectionInterface) {
            ((ContentsChangedSource) mi).removeContentsChangedListener(this);
        }
        // replace with default model 1
        initialItems1.removeAll();
        // Emptied first so the default model shows no leftover items. Going back through
        // attachModel lets the free-slot test place it in list1.
        attachModel((ModelInterface) initialItems1);

    } else if (mi.equals(mi2)) {
        this.internalDetachModel2(mi);
        if ((this.isModelEventsIgnored() == false || isDesignTime())
            && mi instanceof OrderedCollectionInterface) {
            ((ContentsChangedSource) mi).removeContentsChangedListener(this);
        }
        // replace with default model 2
        initialItems2.removeAll();
        // List2 is refilled directly, because attachModel would prefer list1.
        this.internalAttachModel2((ModelInterface) initialItems2);

    } else {
        throw new ComponentException(
            RB.getStringResource(RB_KEY, "detachDenied.ex.txt"));
    }
}

/**
 * This method is called while dragging when entering or moving
 * over a component.
 * <br>
 * Only representations 1 and 4 are accepted, and for them 4 is
 * returned; any other representation is refused with -1.
 *
 * @param point Location of cursor.
 * @param representation Representation of the dragged data.
 * @param keyState Current key state.
 * @param data The dragged data.
 * @return 4 if the drop is accepted, otherwise -1
 */
public int dragOver(
    final Point point,
    final int representation,
    final int keyState,
    final Vector data) {

    if (representation != 4 && representation != 1) {
        return -1; // don't accept drop
    }
    // Representations 1 and 4 both report 4.
    return 4;
}

/**
 * Ensure that the arrow buttons are
 * enabled or disabled depending on
 * what's in the lists model and selected.
 * maximum  count is not exceeded and
 * selectedItems are transferable.
 * Both directions, All Left, All Right,
 * and alternating buttons,
 * must account for number of items moving.
 */
private void ensureButtonsEnabled() {
    int list1Count = listBox1.getItemCount();
    int list2Count = listBox2.getItemCount();

    // One less than the selection count, clamped at 0 when nothing is selected. "count + sel - 1 <
    // max" is the same test as transferListItems' "count + sel <= max". With max 5 and 3 items in
    // the target, 2 selected enables (3+1<5) and 3 selected disables (3+2=5).
    int selCount =
        (direction == RIGHT
            ? listBox1.getSelectedItems().length
            : listBox2.getSelectedItems().length)
            - 1;

    if (selCount < 0) {
        selCount = 0;
    }

    // Set alternative button status
    boolean enable = false;

    int maxCnt1 = getList1MaximumCount();
    int maxCnt2 = getList2MaximumCount();
    if (direction == RIGHT) {
        // on right
        enable = list2Count + selCount < maxCnt2 || maxCnt2 == -1;
    } else {
        // on left
        enable = list1Count + selCount < maxCnt1 || maxCnt1 == -1;
    }
    this.alternatingButton.setEnabled(enable);

    // All to Left
    enable = list1Count + list2Count < maxCnt1 || maxCnt1 == -1;
    this.allLeftButton.setEnabled(enable);

    // All to Right
    enable = list1Count + list2Count < maxCnt2 || maxCnt2 == -1;
    this.allRightButton.setEnabled(enable);
}

public Dimension getMinimumSize() {
    // The minimum is the preferred size, so layouts do not shrink the component below the
    // defaults.
    return getPreferredSize();
}

/**
 * Returns the list of required interfaces for the DualSelector component.
 *
 * @return The list of required interfaces.
 */
public Vector getRequiredInterfaces() {
    Vector requiredInterfaces = new Vector(1);
    // The vector holds one element, which is the whole String array.
    requiredInterfaces.addElement(requiredInterfacesString);
    return requiredInterfaces;
}

/**
 * Initialize the DualSelector component.
 * Called from setDefaultValues and after deserialization.
 */
private void init() {
    if (leftArrow == null)
        leftArrow = new ImageView(Resources.getImage("LeftArrow"));
    if (rightArrow == null)
        rightArrow = new ImageView(Resources.getImage("RightArrow"));
    if (label1 == null) {
        label1 =
            new Label(RB.getStringResource(RB_KEY, "available.txt"));
        label1.initialize();
    }
    if (label2 == null) {
        label2 =
            new Label(RB.getStringResource(RB_KEY, "selected.txt"));
        label2.initialize();
    }
    if (listBox1 == null) {
        listBox1 = new ListBox();
        listBox1.initialize();
    }
    listBox1.setMultipleMode(true);
    if (listBox2 == null) {
        listBox2 = new ListBox();
        listBox2.initialize();
    }
    listBox2.setMultipleMode(true);
    if (allRightButton == null) {
        allRightButton = new PushButton((String) null);
        allRightButton.initialize();
    }
    IconInterface icon =
        new ImageView(
            Resources.getImage("DoubleRightArrow"));
    allRightButton.setDefaultIcon(icon);
    if (alternatingButton == null) {
        alternatingButton = new PushButton((String) null);
        alternatingButton.initialize();
    }
    alternatingButton.setDefaultIcon(rightArrow);

    if (allLeftButton == null) {
        allLeftButton = new PushButton((String) null);
        allLeftButton.initialize();
    }
    icon =
        new ImageView(
            Resources.getImage("DoubleLeftArrow"));
    allLeftButton.setDefaultIcon(icon);
    if (up1Button == null) {
        up1Button = new PushButton((String) null);
        up1Button.initialize();
    }
    icon = new ImageView(Resources.getImage("UpArrow"));
    up1Button.setDefaultIcon(icon);
    if (up2Button == null) {
        up2Button = new PushButton((String) null);
        up2Button.initialize();
    }
    up2Button.setDefaultIcon(icon);
    if (down1Button == null) {
        down1Button = new PushButton((String) null);
        down1Button.initialize();
    }
    icon = new ImageView(Resources.getImage("DownArrow"));
    down1Button.setDefaultIcon(icon);
    if (down2Button == null) {
        down2Button = new PushButton((String) null);
        down2Button.initialize();
    }
    down2Button.setDefaultIcon(icon);

    // default (empty) models
    if (initialItems1 == null)
        initialItems1 = new OrderedCollection();
    else
        initialItems1.removeAll();
    if (initialItems2 == null)
        initialItems2 = new OrderedCollection();
    else
        initialItems2.removeAll();
    // Defaults are attached only to empty slots, so models restored from a stream are kept.
    if (this.getModelInterface() == null)
        this.attachModel((ModelInterface) initialItems1);
    if (this.getList2ModelInterface() == null)
        this.internalAttachModel2((ModelInterface) initialItems2);

    // Must be created before computePreferredSize is used, since that method writes into this
    // object.
    this.preferredSize =
        new Dimension(this.getDefaultWidth(), this.getDefaultHeight());
    this.makeDualSelector();

    // set the initial button states
    this.ensureButtonsEnabled();

    // Registered last, so no events reach this component while it is still being built.
    addListeners();
}

private void addListeners() {
    // the call here is needed for deserialized
    // double registration of listeners
    listBox1.removeItemListener(this); // ensure is once
    listBox1.addItemListener(this);
    listBox1.removeActionListener(this);
    listBox1.addActionListener(this);
    listBox2.removeItemListener(this);
    listBox2.addItemListener(this);
    listBox2.removeActionListener(this);
    listBox2.addActionListener(this);

    allRightButton.removeActionListener(this);
    allRightButton.addActionListener(this);
    alternatingButton.removeActionListener(this);
    alternatingButton.addActionListener(this);
    allLeftButton.removeActionListener(this);
    allLeftButton.addActionListener(this);
    up1Button.removeActionListener(this);
    up1Button.addActionListener(this);
    up2Button.removeActionListener(this);
    up2Button.addActionListener(this);
    down1Button.removeActionListener(this);
    down1Button.addActionListener(this);
    down2Button.removeActionListener(this);
    down2Button.addActionListener(this);
}

/**
 * Initialize the GUI.
 */
private void makeDualSelector() {
    // Clears earlier children so calling this again does not add the components twice. The names
    // are the constraint keys of DualSelectorLayout.
    removeAll();
    setLayout(new DualSelectorLayout());
    add("list1", listBox1);
    add("list2", listBox2);
    add("list1Label", label1);
    add("list2Label", label2);
    add("list1Up", up1Button);
    up1Button.setVisible(list1ControlsVisible);

    add("list1Down", down1Button);
    down1Button.setVisible(list1ControlsVisible);
    add("list2Up", up2Button);
    up2Button.setVisible(list2ControlsVisible);
    add("list2Down", down2Button);
    down2Button.setVisible(list2ControlsVisible);
    add("alternating", alternatingButton);
    add("allLeft", allLeftButton);
    add("allRight", allRightButton);
}

/**
 * Custom deserialization is needed for registering listeners.
 *
 * @param is The object input stream.
 */
private void readObject(ObjectInputStream is)
    throws IOException, ClassNotFoundException, NotActiveException {
    is.defaultReadObject();
    // use the l1/l2 labels when they were present in the stream
    if(l1 != null)
        label1 = l1;
    if(l2 != null)
        label2 = l2;
    l1 = l2 = null;
    // init rebuilds the transient state: icons, default models, layout and listeners.
    init();
}

/**
 * Refresh the control.
 */
public void refresh() {
    // ensure the two lists are updated
    ModelInterface mi = this.getModelInterface();
    if (mi != null) {
        this.setList(mi, true);
    }
    mi = this.getList2ModelInterface();
    if (mi != null) {
        this.setList(mi, false);
    }

    ensureButtonsEnabled();

}

/**
 * Refresh the component's UI based on changes in the given model
 * linked to this component.
 *
 * @param mi The new ModelInterface to use in the refresh() method.
 */
public void refresh(ModelInterface mi) {
    refresh();
}

/**
 * Set the background color of the DualSelector component.
 *
 * @param color The new Color value for background.
 */
public void setBackground(Color color) {

    label1.setBackgroundColor(color);
    label2.setBackgroundColor(color);
    alternatingButton.setBackgroundColor(color);
    allLeftButton.setBackgroundColor(color);
    allRightButton.setBackgroundColor(color);
    up1Button.setBackgroundColor(color);
    down1Button.setBackgroundColor(color);
    up2Button.setBackgroundColor(color);
    down2Button.setBackgroundColor(color);
    super.setBackground(color);
}

/**
 * Set default values for the DualSelector component
 * and create a model for the viewed list.
 */
public void setDefaultValues() {
    super.setDefaultValues();
    this.setIDEDnDDropTarget(false);
    // Fields are set before init, because makeDualSelector and ensureButtonsEnabled read them.
    list1ControlsVisible = false;
    list2ControlsVisible = false;
    transferAllControlsVisible = true;
    // By default model contents-changed events are heard only at design time.
    this.modelEventsIgnored = true;
    dynamic = false;
    list1MaximumCount = -1;
    list2MaximumCount = -1;
    this.init();
}

/**
 * Set the font of the component.
 *
 * @param font The font to be set.
 */
public void setFont(Font font) {
    Font oldFont = this.getFont();

    super.setFont(font); // set for contained components

    // Relayout happens only when an earlier font existed and differs.
    if (oldFont != null && oldFont.equals(font) == false) {
        invalidate();
        validate();
    }
}

/**
 * Set the foreground color of the DualSelector component.
 * This color is picked up by the list items and labels.
 *
 * @param color The integer value of the foreground color.
 */
public void setForeground(Color color) {
    label1.setForegroundColor(color);
    label2.setForegroundColor(color);
    listBox1.setForegroundColor(color);
    listBox2.setForegroundColor(color);
    super.setForeground(color);
}

/**
 * Set the model interface for the DualSelector component.
 * @param mi The ModelInterface that defines the model.
 */
public void setModelInterface(ModelInterface mi) {
    super.setModelInterface(mi);
    // A null model is replaced by the emptied default collection, so list1 always has a model
    // after this call.
    if (mi == null) {
        initialItems1.removeAll();
        this.attachModel((ModelInterface) initialItems1);
    }
}

/**
 * Perform actions based upon the source of the event.
 * The actions performed are as follows:
 * <UL>
 *    <LI>allRightButton Perform transferAllList1Items method.
 *    <LI>alternatingButton Perform transferList1Items method
 *                          if direction of RIGHT.
 *    <LI>alternatingButton Perform transferList2Items method if direction of LEFT.
 *    <LI>allLeftButton Perform transferAllList2Items method.
 *    <LI>up/down buttons Move the selected items of the matching list.
 *    <LI>listBox1/listBox2 Transfer the selected items to the other list.
 * </UL>
 *
 * @param e The ActionEvent object.
 */
public void actionPerformed(ActionEvent e) {
    Object source = e.getSource();

    if (source == allRightButton) {
        transferAllList1Items();
    } else if (source == alternatingButton) {
        // direction starts as RIGHT, because false is its default value.
        if (direction == RIGHT) {
            transferList1Items();
        } else if (direction == LEFT) {
            transferList2Items();
        }
    } else if (source == allLeftButton) {
        transferAllList2Items();
    } else if (source == up1Button) {
        moveList1ItemUp();
    } else if (source == down1Button) {
        moveList1ItemDown();
    } else if (source == up2Button) {
        moveList2ItemUp();
    } else if (source == down2Button) {
        moveList2ItemDown();
    } else if (source == listBox1) {
        transferList1Items();
    } else if (source == listBox2) {
        transferList2Items();
    }
}

/**
 * Listen to the contents of the linked model interfaces for
 * any changes.
 *
 * @param event ContentsChangedEvent event to be monitored.
 */
public void contentsChanged(ContentsChangedEvent event) {
    Object source = event.getSource();
    // Events from models no longer attached are ignored.
    if (Util.equal(source, this.getModelInterface())
        || Util.equal(source, this.getList2ModelInterface())) {
        this.refresh();
    }
}

/**
 * Listen to item selection changes in the inner list boxes.
 * <p>
 * Selecting an item in list1 sets the direction to RIGHT and
 * deselects list2; selecting an item in list2 sets the direction
 * to LEFT and deselects list1.
 *
 * @param ie ItemEvent identifying the cause of the state change.
 */
public void itemStateChanged(ItemEvent ie) {
    Object source = ie.getSource();

    // Selecting in one list clears the other, so the alternating button always acts on a single
    // list.
    if (ie.getStateChange() == ItemEvent.SELECTED) {
        if (source == this.listBox1) {
            this.alternatingButton.setDefaultIcon(this.rightArrow);
            this.listBox2.deselectAll();
            this.direction = RIGHT;
        } else if (source == this.listBox2) {
            this.alternatingButton.setDefaultIcon(this.leftArrow);
            this.listBox1.deselectAll();
            this.direction = LEFT;
        }
    }
    // Also runs on deselection, since the selection count affects the alternating button.
    this.ensureButtonsEnabled();
}

/**
 * Get the model attached to list2.
 *
 * @return ModelInterface
 * @see com.ralnoro.collection.StaticOrderedCollectionInterface
 */
public ModelInterface getList2ModelInterface() {
    return model2;
}

/**
 * Set the model attached to list2. A null value attaches
 * an empty default model.
 *
 * @param mi ModelInterface of type StaticOrderedCollectionInterface or OrderedCollectioninterface.
 */
public void setList2ModelInterface(ModelInterface mi) {
    // The current model is detached first. A null argument gets the emptied default collection.
    this.internalDetachModel2(this.getList2ModelInterface());
    if (mi == null) {
        this.initialItems2.removeAll();
        this.internalAttachModel2((ModelInterface) initialItems2);
    } else
        this.internalAttachModel2(mi);
}

/**
 * Internal method for attachModel for model 1.
 */
private void internalAttachModel1(ModelInterface mi) {
    // The limit is checked before the superclass attach, so a rejected model is never attached.
    if (list1MaximumCount >= 0) {
        StaticOrderedCollectionInterface si =
            (StaticOrderedCollectionInterface) mi;
        if (si.count() > list1MaximumCount) {
            throw new ComponentException(
                Message.format(
                    RB.getStringResource(RB_KEY, "exceededMaxCount.ex.txt"),
                    new Integer(1),
                    new Integer(si.count()),
                    new Integer(list1MaximumCount)));
        }
    }
    super.attachModel(mi);

    // Registers whenever events are wanted or at design time. setModelEventsIgnored instead
    // removes the listener at design time.
    if (this.isModelEventsIgnored() == false || isDesignTime())
        ((ContentsChangedSource) mi).addContentsChangedListener(this);
}

/**
 * Internal method for attachModel for model 2.
 */
private void internalAttachModel2(ModelInterface mi) {
    // A negative limit skips the check; the model is rejected before it is attached.
    if (list2MaximumCount >= 0) {
        StaticOrderedCollectionInterface si =
            (StaticOrderedCollectionInterface) mi;
        if (si.count() > list2MaximumCount) {
            throw new ComponentException(
                Message.format(
                    RB.getStringResource(RB_KEY, "exceededMaxCount.ex.txt"),
                    new Integer(2),
                    new Integer(si.count()),
                    new Integer(list2MaximumCount)));
        }
    }
    if (supportsRequiredInterfaces(mi)) {

        if (mi.attachView()) {
            // want to do the same thing in refresh to rebuild if model changes
            this.setList(mi, false);

            model2 = mi;
            if (this.isModelEventsIgnored() == false || isDesignTime())
                ((ContentsChangedSource) mi).addContentsChangedListener(this);
            refresh(mi);
        } else {
            throw new ComponentException(
                RB.getStringResource(RB_KEY, "attachDenied.ex.txt"));
        }
    } else {
        throw new ComponentException(
            RB.getStringResource(RB_KEY, "unsupportedModel.ex.txt"));
    }
}

/**
 * Internal detach method for model 2
 */
private void internalDetachModel2(ModelInterface mi) {
    mi.detachView();
    this.removeInterfaceTraps(mi);
    model2 = null;
    // With model2 null, refresh skips list2, so listBox2 keeps its items until another model is
    // attached.
    this.refresh(null);
}

/**
 * Attach the default models to both lists, only once.
 */
private void initialAttachDefaultModels() {
    // The flag is transient, so after deserialization it starts false again.
    if (defaultModelsSetCalled == true) {
        return;
    }
    super.attachModel((ModelInterface) initialItems1);
    internalAttachModel2(
        (ModelInterface) initialItems2);
    defaultModelsSetCalled = true;
}

/**
 * Sets the list to the given ModelInterface
 *
 * @param mi The list ModelInterface being set.
 * @param isList1 The boolean value depending on which list
 * is being populated.
 */
private void setList(ModelInterface mi, boolean isList1) {
    if (mi instanceof OrderedCollectionInterface) {
        ModelInterface model =
            (isList1 ? getModelInterface() : getList2ModelInterface());
        // At design time an OrderedCollectionInterface is worked on directly even when not
        // dynamic. A model that is not an OrderedCollectionInterface is always copied.
        // usingDynamic is shared by both lists, so the most recent setList call decides it.
        if ((!dynamic && !isDesignTime())
            || (model != null && !(model instanceof OrderedCollectionInterface))) {
            if (dynamic) {
                throw new IllegalStateException(
                    Message.format(
                        RB.getStringResource(
                            RB_KEY,
                            "listNotDynamic.ex.txt"),
                        new Integer(2)));
            }
            // static list interface used
            setListItems(mi, false, isList1);
            usingDynamic = false;
        } else {
            // work directly on the ordered collection
            setListItems(mi, true, isList1);
            usingDynamic = true;
        }
    } else {
        if (dynamic) {
            throw new IllegalStateException(
                Message.format(
                    RB.getStringResource(RB_KEY, "listNotDynamic.ex.txt"),
                    new Integer(1)));
        } else {
            setListItems(mi, false, isList1);
            usingDynamic = false;
        }
    }
    if (isList1) {
        // can be internally called in context of init
        if (listBox1 != null)
            listBox1.setModelInterface((ModelInterface) list1);
    } else {
        // can be internally called in context of init
        if (listBox2 != null)
            listBox2.setModelInterface((ModelInterface) list2);
    }

}

/**
 * Sets the list items.
 *
 * @param mi The ModelInterface for the list.
 * @param isOC True if the ModelInterface is an OrderedCollection.
 * @param isList1 True if we are setting up the first list.
 */
@SuppressWarnings("unchecked")
private void setListItems(ModelInterface mi, boolean isOC, boolean isList1) {
    if (isList1) {
        list1 =
            isOC ? (OrderedCollectionInterface) mi : getCollectionOfItems(mi);
        // Clears the cached wrapper so getList1Items wraps the new list.
        staticList1 = (StaticOrderedCollection) null;
    } else {
        list2 =
            isOC ? (OrderedCollectionInterface) mi : getCollectionOfItems(mi);
        staticList2 = (StaticOrderedCollection) null;
    }
}

/**
 * Get the Collection of Items supplied in the model.
 *
 * @param mi List ModelInterface, specified as parameter.
 * @return Collection of items
 */
@SuppressWarnings("unchecked")
private OrderedCollectionInterface getCollectionOfItems(ModelInterface mi) {
    // copy the items out of the supplied collection
    OrderedCollectionInterface oci = new OrderedCollection();
    // Items are copied into a new collection, so reordering and transfers change only the copy,
    // never the supplied model.
    Enumeration enumer =
        ((StaticOrderedCollectionInterface) mi).getItems();
    // A null or empty enumeration leaves the copy empty.
    if (enumer != null && enumer.hasMoreElements())
        oci.addItems(enumer);
    return oci;
}

} // end of DualSelector class
