package com.ralnoro.awt;

import com.ralnoro.ComponentInterfaceSupport;
import com.ralnoro.ModelInterface;
import com.ralnoro.PublicClonable;
import com.ralnoro.ViewDefaultModelInterface;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.collection.CollectionChangedInfo;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.collection.HowChanged;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.OrderedCollectionInterface;
import com.ralnoro.collection.OrderedListCollection;
import com.ralnoro.collection.PredicateEnumeration;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.StringCollection;
import com.ralnoro.lang.StringDataInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.PrefixPredicate;
import com.ralnoro.util.Util;
import com.ralnoro.util.transforms.EnumerationTransform;
import com.ralnoro.util.transforms.StringArrayToVectorTransform;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;
import com.ralnoro.util.transforms.VectorToStringArrayTransform;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A multi-line AWT List visual that is associated with a collection and that supports transforms.<br />
 * <br />
 * <b>WARNING:</b><i> Standard AWT List has been customized to provide function it does not provide.
 * Therefore, some anomalies could occur under usual or unusual conditions as a result of the <br />
 * extensions. You should use ListBox with the knowledge that the extensions can fail in unusual situations.</i>
 */
public class ListBox
   extends ListBoxVisualComponent
   implements ContentsChangedListener, StringDataInterface, PublicClonable, ViewDefaultModelInterface
{
    // Internal fields.
   private static final String[] requiredInterfacesString = { "com.ralnoro.collection.StaticOrderedCollectionInterface" };

   /**
    * Holds STANDARD_AWT or EXTENDED_SELECT; setMultipleSelectionStyle throws for any other value,
    * and processItemEvent reads it to decide how a click changes the selection.
    */
   private int multipleSelectionStyle = 0;
   /**
    * Set and cleared by processKeyEvent only while multiple mode is on; processItemEvent and
    * setSelectionPrefix read it to choose range selection.
    */
   private transient boolean shiftPressed;
   /**
    * Tracked like shiftPressed; in extended multiple mode a click with control held toggles one
    * row instead of replacing the selection.
    */
   private transient boolean ctrlPressed;
   /**
    * Anchor for shift ranges, with -1 meaning no anchor yet. A plain or control click in extended
    * multiple mode sets it, and processShiftSelection selects from it to the new index without
    * moving it.
    */
   private transient int lastIndexClicked = -1;
   /**
    * Last prefix typed or set; setSelectionPrefix searches the rows for text starting with it when
    * keyboard selection is enabled.
    */
   private String selectionPrefix = "";
   private String fprefix = "";
   /**
    * Gates both the key handling in processKeyEvent and the searching in setSelectionPrefix; while
    * false, typed characters leave the selection alone.
    */
   private boolean keyboardSelectable;
   /**
    * Applied to items read back out: getSelectedObjects, getOrderedItems, getInitialItems and the
    * item carried by forwarded ItemEvents.
    */
   private TransformInterface outputTransform;
   /**
    * Applied to values coming in before they are stored in the model or compared with its items;
    * when a transform throws, the untransformed value is used.
    */
   private TransformInterface inputTransform;
   /**
    * Applied to each model item when rows are built; its result's toString becomes the row text,
    * and a null result raises NullPointerException.
    */
   private TransformInterface displayTransform;
   /**
    * Starts at 8 in setDefaultValues and is changed only by setVisibleRows; getVisibleRows returns
    * it.
    */
   private int visRows;
   /**
    * Cleared by initialize; nothing else shown here reads or writes it.
    */
   private boolean requestToResize;
   private int tempVisRows;
   private StringCollection initItems;
   /**
    * Collection created in setDefaultValues that holds the initial items; detachModel falls back
    * to it when no model remains attached.
    */
   private OrderedCollection defaultModel;
   /**
    * Raised for the duration of removeAll so that paint skips the superclass painting while rows
    * are being cleared.
    */
   private boolean suppressPaint;
   /**
    * True only while super.attachModel runs for a model other than the current one; refresh then
    * rebuilds rows without reselecting the old indexes.
    */
   private transient boolean newModel;
   /**
    * Set by readObject so that the first attachModel after deserialization does not mark the model
    * as new; attachModel clears it again.
    */
   private transient boolean executingReadObject;
   /**
    * Tells processShiftSelection to deselect everything outside the new range; that method clears
    * it after using it in the two range cases.
    */
   private transient boolean deselectIndexes;
   /**
    * When true, getSelectedIndexes and getSelectedItems report selections in the order they were
    * made instead of the superclass order.
    */
   private boolean maintainOrderedSelections;
   /**
    * Parallel to orderedIndexes: position k in both refers to the same selection, so every add and
    * removeAt in this class is applied to both lists together. Entries come from the model, or
    * from the displayed text in the String-based setters.
    */
   private OrderedListCollection orderedItems;
   /**
    * Integer row indexes in the order they were selected; contentsChanged shifts or removes them
    * when rows are inserted or deleted so they keep pointing at the same items.
    */
   private OrderedListCollection orderedIndexes;
   /**
    * Key codes that must not feed the selection prefix; filled by initializeExcludedKeys from
    * setDefaultValues and again after deserialization.
    */
   private transient OrderedListCollection excludedKeys;
   /**
    * Set on key press and release to say whether the next typed character may become the selection
    * prefix; processKeyEvent consumes it on KEY_TYPED.
    */
   private transient boolean changeSelectionPrefix;
   /**
    * Nesting counter raised on entry to contentsChanged and refresh and lowered in their finally
    * blocks; a value above zero means the visible list is being rebuilt from the model.
    */
   private transient int smm = 0;

   static final long serialVersionUID = -2184429646671555404L;

   /**
    * True when no contentsChanged or refresh call is in progress, so edits should go to the model
    * rather than to the visible list.
    */
   private synchronized boolean notInContentsChanged()
   {
      return smm <= 0;
   }


   /**
    * Resource bundle key for accessing the ListBox resources.
    */
   public static final String RB_KEY = "ListBox.";

   /**
    * Multiple selection style that follows the standard AWT List behaviour.
    */
   public static final int STANDARD_AWT = 0;

   /**
    * Multiple selection style in which a plain click selects a single item and
    * control-click and shift-click extend the selection.
    */
   public static final int EXTENDED_SELECT = 1;


   /**
    * Static, so the value is shared by every ListBox; the synchronized setters lock on the class.
    */
   static int defaultWidth = 124;
   static int defaultHeight = 124;

   /**
    * Retrieves the default width of an <code>ListBox</code> object.
    *
    * @return the default width of an <code>ListBox</code> object
    */
   public static int getDefaultWidth()
   {
      return defaultWidth;
   }

   /**
    * Sets the default width of an <code>ListBox</code> object.
    *
    * @param newDefaultWidth the default width to use for an <code>ListBox</code> object
    */
   public static synchronized void setDefaultWidth(int newDefaultWidth)
   {
      defaultWidth = newDefaultWidth;
   }

   /**
    * Retrieves the default height of an <code>ListBox</code> object.
    *
    * @return the default height of an <code>ListBox</code> object
    */
   public static int getDefaultHeight()
   {
      return defaultHeight;
   }

   /**
    * Sets the default height of an <code>ListBox</code> object.
    *
    * @param newDefaultHeight the default height to use for an <code>ListBox</code> object
    */
   public static synchronized void setDefaultHeight(int newDefaultHeight)
   {
      defaultHeight = newDefaultHeight;
   }

   /**
    * Builds the bean metadata: each entry of the three-level array is one property, described as
    * name and value pairs such as Name, Description, Hidden and Expert. Both the default input and
    * output property are selectedItem, and defaultWidth and defaultHeight advertise 124 to match
    * the static fields.
    */
   public static ExtendedBeanInfo getExtendedBeanInfo()
   {
      String[][][] propertyMetadata = {
         /* border */{{"Name", "border"}, {"Hidden", "true"}},
         /* defaultModelAttached */{{"Name", "defaultModelAttached"}, {"Description", Util.getCommonStringResource("defaultModelAttached.pd.txt")}, {"Expert", "true"}},
         /* displayTransform */{{"Name", "displayTransform"}, {"Description", RB.getStringResource("displayTransform.pd.txt")}, {"Expert",
               "true"}},
         /* inputTransform */{{"Name", "inputTransform"}, {"Description", RB.getStringResource("inputTransform.pd.txt")}, {"Expert", "true"}},
         /* initialItems */{{"Name", "initialItems"}, {"Description", RB.getStringResource("initialItems.pd.txt")}},
         /* items */{{"Name", "items"}, {"Hidden", "true"}},
         /* keyboardSelectable */{{"Name", "keyboardSelectable"}, {"Description", RB.getStringResource("ListBox.", "keyboardSelectable.pd.txt")}},
         /* multipleMode */{{"Name", "multipleMode"}, {"Description", RB.getStringResource("ListBox.", "multipleMode.pd.txt")}},
         /* multipleSelections */{{"Name", "multipleSelections"}, {"Hidden", "true"}},
         /* multipleSelectionStyle */{{"Name", "multipleSelectionStyle"}, {"Description", RB.getStringResource("ListBox.", "multipleSelectionStyle.pd.txt")},
               {"Property editor class", "com.ralnoro.beans.editors.MultipleSelectionStyleEditor"}},
         /* outputTransform */{{"Name", "outputTransform"}, {"Description", RB.getStringResource("outputTransform.pd.txt")}, {"Expert", "true"}},
         /* rows */{{"Name", "rows"}, {"Hidden", "true"}},
         /* selectedIndex */{{"Name", "selectedIndex"}, {"Description", RB.getStringResource("selectedIndex.pd.txt")}},
         /* selectedIndexes */{{"Name", "selectedIndexes"}, {"Description", RB.getStringResource("ListBox.", "selectedIndexes.pd.txt")}},
         /* selectedItem */{{"Name", "selectedItem"}, {"Description", RB.getStringResource("selectedItem.pd.txt")}, {"Read method", "getSelectedItem"},
               {"Property editor class", "com.ralnoro.beans.editors._SelectedItemEditor"}},
         /* selectedItems */{{"Name", "selectedItems"}, {"Description", RB.getStringResource("ListBox.", "selectedItems.pd.txt")},
               {"Read method", "getSelectedItems"}},
         /* selectedObjects */{{"Name", "selectedObjects"}, {"Expert", "true"}},
         /* selectionPrefix */{{"Name", "selectionPrefix"}, {"Description", RB.getStringResource("ListBox.", "selectionPrefix.pd.txt")},
               {"Expert", "true"}},
         /* selectionsOrdered */{{"Name", "selectionsOrdered"}, {"Description", RB.getStringResource("ListBox.", "selectionsOrdered.pd.txt")},
               {"Expert", "true"}},
         /* text */{{"Name", "text"}, {"Hidden", "true"}},
         /* transparent */{{"Name", "transparent"}, {"Hidden", "true"}},
         /* visibleRows */{{"Name", "visibleRows"}, {"Description", RB.getStringResource("ListBox.", "visibleRows.pd.txt")}},
         /* defaultWidth */{{"Name", "defaultWidth"}, {"Default value", "124"}, {"Description", com.ralnoro.RB.getStringResource("VisualInterface.defaultWidth.pd.txt")}},
         /* defaultHeight */{{"Name", "defaultHeight"}, {"Default value", "124"}, {"Description", com.ralnoro.RB.getStringResource("VisualInterface.defaultHeight.pd.txt")}}};

      // Fresh descriptor on every call, so callers may change the returned object without
      // affecting later calls.
      ExtendedBeanInfo ebi = new ExtendedBeanInfo();
      ebi.defaultInputPropertyName = "selectedItem";
      ebi.defaultOutputPropertyName = "selectedItem";
      ebi.shortDescription = RB.getStringResource("ListBox.", "description.txt");
      ebi.propertyMetadata = propertyMetadata;
      return ebi;
   }


   /**
    * Creates a new list.
    */
   public ListBox()
   {
      super();
      // Runs after the superclass constructor; at design time this adds two sample items to the
      // default model.
      initializeComponent();
   }


   /**
    * Creates a new list with the specified number of rows.
    * @param rows the number of rows visible in the list
    */
   public ListBox(int rows)
   {
      super(rows);
      initializeComponent();
   }


   /**
    * Creates a new list with the specified number of visible
    * lines and multiple selections attribute.
    * @param rows the number of items to show
    * @param multipleMode specifies if multiple selections are allowed when <code>true</code>
    */
   public ListBox(int rows, boolean multipleMode)
   {
      super(rows, multipleMode);
      initializeComponent();
   }


   /**
    * Adds the specified items to the end of the list.
    * @param items an enumeration of items to be added
    */
   public synchronized void addItems(Enumeration items)
   {
      // Only models implementing OrderedCollectionInterface accept items; with any other model or
      // none, the call does nothing.
      ModelInterface model = getModelInterface();
      if (model != null && model instanceof OrderedCollectionInterface)
      {
         if (inputTransform != null)
         {
            // Wraps the enumeration so the input transform is applied to each item as the model
            // reads it, not all at once beforehand.
            Enumeration enumer = new EnumerationTransform(items, inputTransform);
            ((OrderedCollectionInterface) model).addItems(enumer);
         }
         else
         {
            ((OrderedCollectionInterface) model).addItems(items);
         }
      }
   }


   /**
    * Appends the item to the end of the list.
    *
    * @param item the item to add.
    */
   public synchronized void add(Object item)
   {
      // The index -1 tells the two-argument overload to append rather than insert.
      add(item, -1);
   }

   /**
    * Adds an item to the list at the specified position.
    * @param item the item to add
    * @param index the position at which to add the item
    */
   public synchronized void add(Object item, int index)
   {
      ModelInterface model = getModelInterface();

      if (model != null && model instanceof OrderedCollectionInterface)
      {
         Object inputItem = item;
         if (inputTransform != null)
         {
            try
            {
               // If the transform throws, a message is printed and the original item is stored
               // unchanged.
               inputItem = inputTransform.transform(item);
            }
            catch (TransformException e)
            {
               System.out.println(Message.format(RB.getStringResource("inputTransform.ex.txt"), "ListBox"));
            }
         }
         // -1 appends; any other index is passed to the model as the insertion position, and the
         // model's change event then adds the row.
         if (index == -1)
         {
            ((OrderedCollectionInterface) model).add(inputItem);
         }
         else
         {
            ((OrderedCollectionInterface) model).add(inputItem, index);
         }
      }
   }

   /**
    * Adds the specified list of objects to the end of the list.
    * @param items the list of objects to be added
    */
   public synchronized void add(Object[] items)
   {

      // Wrapping the array lets addItems handle it, so the input transform applies to each element
      // as it does for enumerations.
      OrderedCollection temp = new OrderedCollection(items);
      Enumeration etemp = temp.getItems();
      addItems(etemp);
   }

   /**
    * Appends the item to the end of the list.
    * @param item the item to be added
    */
   public void add(String item)
   {
      // Unlike add(Object, int), this skips the input transform and the contents-change check and
      // always sends the string to the model.
      ModelInterface model = getModelInterface();

      if (model != null && model instanceof OrderedCollectionInterface)
      {
         ((OrderedCollectionInterface) model).add(item);
      }
   }

   /**
    * Adds an item to the list at the specified position.
    *
    * @param item the item to add
    * @param index the position at which to add the item
    */
   public synchronized void add(String item, int index)
   {
      ModelInterface model = getModelInterface();

      if (model != null && model instanceof OrderedCollectionInterface)
      {
         // Outside model notifications the string goes to the model, whose contentsChanged event
         // adds the row; during a notification it is written only to the visible list so nothing
         // is pushed back into the model.
         if (notInContentsChanged())
         {
            if (index == -1)
            {
               ((OrderedCollectionInterface) model).add(item);
            }
            else
            {
               ((OrderedCollectionInterface) model).add(item, index);
            }
         }
         else
         {
            // Passes -1 through unchanged to the superclass in the append case.
            super.add(item, index);
         }
      }
   }

   /**
    * Adds an item to this list.
    *<br /><br />
    * Note: Use the appropriate model method.
    * @param item the item to be added
    */
   public void addItem(String item)
   {
      // Delegates straight to the superclass without sending anything to the model.
      super.addItem(item);
   }

   /**
    * Adds an item to this list.
    *<br /><br />
    * Note: Use the appropriate model method.
    * @param item the item to be added
    * @param index the position at which to add the item
    */
   public synchronized void addItem(String item, int index)
   {
      // Delegates straight to the superclass; the model is not updated here.
      super.addItem(item, index);
   }

   /**
    * Attaches a model to the <code>ListBox</code> object.
    * @param model model for this component that will have <code>String</code> items
    *
    * @see com.ralnoro.collection.StringCollection
    */
   public synchronized void attachModel(ModelInterface model)
   {
      // Registers for contents changes before the model is attached, so changes the model reports
      // from then on reach contentsChanged.
      if (model instanceof ContentsChangedSource)
      {
         ((ContentsChangedSource) model).addContentsChangedListener(this);
      }
      // Snapshot of the selection before the new model replaces the rows, used as old values for
      // the events below.
      int oldSelected = getSelectedIndex();
      String oldSelItem = getSelectedItem();
      String[] oldSelItems = getSelectedItems();
      int[] oldSelIndexes = getSelectedIndexes();
      Object[] oldSelObjects = getSelectedObjects();

      // A model counts as new only when it differs from the current one and this call does not
      // follow deserialization; refresh reads newModel to skip reselecting old indexes.
      if (!executingReadObject && Util.unequal(getModelInterface(), model))
      {
         newModel = true;
      }
      // The deserialization flag is consumed by the first attach whether or not the model changed.
      executingReadObject = false;
      super.attachModel(model);
      newModel = false;

      int[] newSelIndexes = getSelectedIndexes();
      // Events fire only when the number of selected indexes changes; a selection of the same size
      // over different items fires nothing.
      if (newSelIndexes.length != oldSelIndexes.length)
      {
         firePropertyChange("selectedItem", oldSelItem, getSelectedItem());
         firePropertyChange("selectedItems", oldSelItems, getSelectedItems());
         firePropertyChange("selectedIndex", new Integer(oldSelected), new Integer(getSelectedIndex()));
         firePropertyChange("selectedIndexes", oldSelIndexes, newSelIndexes);
         firePropertyChange("selectedObjects", oldSelObjects, getSelectedObjects());
         firePropertyChange("text", oldSelItem, getSelectedItem());
      }
   }

   /**
    * Creates a copy of this ListBox. The default model is cloned when it is
    * the attached model.
    *
    * @return a copy of this Interface as an Object
    * @throws CloneNotSupportedException
    */
   public synchronized Object clone()
      throws CloneNotSupportedException
   {
     try
     {
        // Built through the public no-argument constructor, then the ordered selection lists are
        // cloned so the copy does not share them with this list.
        ListBox    clone = (ListBox) this.getClass().newInstance();

        clone.orderedItems = (OrderedListCollection) orderedItems.clone();
        clone.orderedIndexes = (OrderedListCollection) orderedIndexes.clone();

        ComponentInterfaceSupport.clone(this, clone);
        VisualInterfaceSupport.clone(this, clone);


        // The default model is cloned only while it is the attached model, giving the copy its own
        // collection; otherwise the copy keeps its own default model.
        if (defaultModel != null)
        {
           if (getModelInterface() == defaultModel)
           {
              OrderedCollection clonedModel = (OrderedCollection) defaultModel.clone();
              clone.setModelInterface(clonedModel);
              clone.defaultModel = clonedModel;
           }
        }
        // Initialize the clone.
        clone.initialize();

        // Clone the rest of the properties.
        clone.setDisplayTransform(this.getDisplayTransform());
        clone.setInputTransform(this.getInputTransform());
        clone.setOutputTransform(this.getOutputTransform());
        clone.setKeyboardSelectable(this.isKeyboardSelectable());
        // Multiple mode is set before the indexes are applied, so a multi-item selection is
        // applied to a list that already allows it.
        clone.setMultipleMode(this.isMultipleMode());
        clone.setSelectedIndexes(this.getSelectedIndexes());
        clone.setMultipleSelectionStyle(this.getMultipleSelectionStyle());
        clone.setSelectionsOrdered(this.isSelectionsOrdered());
        clone.setSelectionPrefix(this.getSelectionPrefix());
        clone.setVisibleRows(this.getVisibleRows());

        return clone;
     }
     catch (Exception e)
     {
        // Any failure during copying is rethrown as CloneNotSupportedException carrying only the
        // original message.
        throw new CloneNotSupportedException(e.getMessage());
     }
   }
   /**
    * Public method that is invoked by the model whenever changes occur in the
    * collection.
    * @param evt the event that is passed in by the model to specify what events
    * have changed
    */

    public synchronized void contentsChanged(ContentsChangedEvent evt)
    {
      // ADDED, REMOVED and REPLACED events set handled and update the rows in place; REORDERED
      // refreshes here and, because handled stays false, refreshes again below and clears the
      // selection, as do events that are not CollectionChangedInfo.
      boolean handled = false;
      try
      {
          // A negative counter is reset to zero before use so notInContentsChanged keeps working
          // after an unbalanced count.
          if (this.smm < 0)
         {
            // Reset a counter that has gone out of balance.
             this.smm = 0;
         }
          // Raised before any row is changed so that add, remove and removeAll reached during this
          // handling write to the visible list instead of the model.
          this.smm++;
         if (evt instanceof CollectionChangedInfo)
         {
            CollectionChangedInfo nevt = (CollectionChangedInfo)evt;
            String[]           oldItems = getItems();

            // Perform a single item change
             if (nevt.howChanged == HowChanged.ADDED)
            {
               // Old values are gathered only when listeners exist; oldSelected stays -1 in
               // multiple mode because no single index is reported there.
               int                oldSelected = -1;
               int[]              oldSelIndexes = new int[0];

               if (anyPropertyChangeListeners())
               {
                  oldSelIndexes  = getOrderedIndexes();

                  if (!isMultipleMode() && orderedIndexes.count() > 0)
                  {
                     oldSelected = ((Integer) orderedIndexes.get(0)).intValue();
                  }
               }

               handled = true;

               // A non-null whatChanged is one item inserted at start; otherwise the range from
               // start to end is read back from the model and inserted row by row.
               if (nevt.whatChanged != null)
               {
                  if (this.displayTransform != null)
                  {
                     // A TransformException here leaves the handler through the catch below, and
                     // no events are fired for the insertion.
                     Object displayItem = this.displayTransform.transform(nevt.whatChanged);

                     super.add(displayItem.toString(), nevt.start);
                  }
                  else
                  {
                     super.add(nevt.whatChanged.toString(), nevt.start);
                  }
               }
               else
               {
                  // Rows are inserted at consecutive positions beginning at start, in the order
                  // the model returns them.
                  Enumeration enc = ((OrderedCollectionInterface)getModelInterface()).getItems(nevt.start, nevt.end );
                  if (enc != null)
                  {
                     for (int position = nevt.start; enc.hasMoreElements(); )
                     {
                        Object dItem = enc.nextElement();
                        if (this.displayTransform != null)
                        {
                           Object displayItem = this.displayTransform.transform(dItem);
                           if (displayItem != null)
                           {
                              super.add(displayItem.toString(), position++);
                           }
                           else
                           {
                              // A null display value aborts the insertion with
                              // NullPointerException; rows already inserted stay, and the finally
                              // block still lowers the counter.
                              throw new NullPointerException(RB.getStringResource("NullPointerException.ex.txt"));
                           }
                        }
                        else
                        {
                           if (dItem != null)
                           {
                              super.add(dItem.toString(), position++);
                           }
                           else
                           {
                               if (dItem == null)
                              {
                                 throw new NullPointerException(RB.getStringResource("NullPointerException.ex.txt"));
                              }
                           }
                        }
                     }
                  }

               }

               /*
               ** Update the ordered indexes as necessary
               */

                boolean hasChanged = false;
                // Ordered indexes at or after the insertion point move up by one so they keep
                // referring to the same items. Example: selections [1, 4] and an item inserted at
                // 2 give [1, 5].
                int itemCount = this.orderedIndexes.count();
               if (itemCount > 0)
               {
                  for (int i = 0; i < itemCount; i++)
                  {
                     int cindex = ((Integer) this.orderedIndexes.get(i )).intValue();
                      if (cindex >= nevt.start)
                     {
                        Object temp = new Integer(cindex + 1);
                        this.orderedIndexes.set(i, temp);
                        hasChanged = true;
                     }
                  }
               }

               /*
               ** Fire property change events as necessary
               */
               if (hasChanged && anyPropertyChangeListeners())
               {
                  // Selection events fire only when some index moved; the items event below fires
                  // for every insertion.
                  firePropertyChange("selectedIndex", new Integer(oldSelected), new Integer(getSelectedIndex()));
                  firePropertyChange("selectedIndexes", oldSelIndexes, getSelectedIndexes());
               }
                String[]           newItems = getItems();
               firePropertyChange("items", oldItems, newItems);

            }
             else if (nevt.howChanged == HowChanged.REMOVED)
            {
               handled = true;

               int                oldSelected = -1;
               // Taken from the ordered lists regardless of listeners, because the range branch
               // below compares against these counts.
               int[]              oldSelIndexes = getOrderedIndexes();
               String             oldSelItem = null;
               String[]           oldSelItems = getOrderedItems();

                if (anyPropertyChangeListeners() && !isMultipleMode())
               {
                  oldSelItem = getSelectedItem();
                  oldSelected = getSelectedIndex();
               }

               /*
               ** Remove the item
               */
               boolean selectStatus = false;
               if (nevt.whatChanged != null)
               {
                  // Single removal at start; the ordered indexes are then adjusted to the shorter
                  // list.
                  super.remove(nevt.start);

                  /*
                  ** Update the ordered indexes as necessary
                  */
                   int itemCount = this.orderedIndexes.count();
                  if (itemCount > 0)
                  {
                     // Walks backward so removeAt on a later entry does not shift entries not yet
                     // visited. Example: selections [2, 5] and row 2 removed: 5 becomes 4 and the
                     // entry for 2 is dropped, leaving [4].
                     for (int i = itemCount - 1; i >= 0; i--)
                     {
                        int cindex = ((Integer) this.orderedIndexes.get(i)).intValue();
                         if (cindex > nevt.start )
                        {
                           Object temp = new Integer(cindex -1);
                           this.orderedIndexes.set(i, temp );
                           selectStatus = true;
                        }
                        else if (cindex == nevt.start)
                        {
                           // The removed row's entry is found by value, then removed from both
                           // parallel lists at the same position.
                           Object temp = new Integer(cindex);
                           int location = this.orderedIndexes.getIndex(temp, 0);
                           if (location != -1)
                           {
                              this.orderedIndexes.removeAt(location);
                              this.orderedItems.removeAt(location);
                              selectStatus = true;
                           }
                        }
                     }
                  }
               }
                else
               {
                  // A range covering the whole list is treated as the list being cleared.
                  if (nevt.start == 0 && nevt.end >= getItemCount())
                  {
                     /*
                     ** Remove all is a different scenario so we do it all here:
                     */
                     super.removeAll();
                  }
                  else
                  {
                     // Removes from the end of the range down to start so lower positions stay
                     // valid while deleting. Example: start 2, end 5 removes rows 4, 3 and then 2.
                     for (int i = nevt.end -1; i > nevt.start - 1; i--)
                     {
                        super.remove(i);
                     }
                  }

                  // A change in the number of selected indexes marks the selection as changed.
                  int[] newSelIndexes = getSelectedIndexes();
                  if (newSelIndexes.length != oldSelIndexes.length)
                  {
                     selectStatus = true;
                  }

                  /*
                  **  Update the orderedIndexes
                  */
                  int itemCount = this.getItemCount();
                  // Only entries whose old index is now past the last row are dropped; the rest
                  // are kept as they were. Example: 6 rows, selections [1, 5], rows 2 to 4
                  // removed: 3 rows remain, 5 is dropped and 1 stays.
                  if (this.orderedIndexes.count() > 0 && selectStatus)
                  {
                     for (int i = 0; i < oldSelIndexes.length; i++ )
                     {
                        if (oldSelIndexes[i] >= itemCount)
                        {
                           Object temp = new Integer(oldSelIndexes[i]);
                           int location = this.orderedIndexes.getIndex(temp, 0);
                           if (location != -1 )
                           {
                              this.orderedIndexes.removeAt(location);
                              this.orderedItems.removeAt(location);
                           }
                        }
                     }
                  }
               }
               /*
               ** Fire property change events as necessary
               */

               if (anyPropertyChangeListeners() && selectStatus)
               {
                  // Fired only when listeners exist and the selection changed; the old
                  // selectedObjects value is reported as an empty array.
                  firePropertyChange("selectedItem", oldSelItem, getSelectedItem());
                  firePropertyChange("selectedItems", oldSelItems, getSelectedItems());
                  firePropertyChange("selectedIndex", new Integer(oldSelected), new Integer(getSelectedIndex()));
                  firePropertyChange("selectedIndexes", oldSelIndexes, getSelectedIndexes());
                  firePropertyChange("selectedObjects", new Object[0], getSelectedObjects());
                  firePropertyChange("text", oldSelItem, getSelectedItem());
                  String[]           newItems = getItems();
                  firePropertyChange("items", oldItems, newItems);
               }


            }
             else if (nevt.howChanged == HowChanged.REPLACED)
            {
               handled = true;
               // Read before the row is rewritten, because the replaced item's selection must be
               // known to decide whether to drop it and fire events.
               boolean selectStatus = isIndexSelected(nevt.start);

               int oldSelected = getSelectedIndex();
               String oldSelItem = getSelectedItem();
               String[] oldSelItems = getSelectedItems();
               int[] oldSelIndexes = getSelectedIndexes();
               Object[] oldSelObjects = getSelectedObjects();

               // A start of -1 gives no position, so the whole list is rebuilt and the selection
               // cleared.
               if (nevt.start != -1)
               {
                  // The new value is read back from the model at the changed position rather than
                  // taken from the event.
                  Object obj = ((StaticOrderedCollectionInterface)this.getModelInterface()).get(nevt.start);

                  if (this.displayTransform != null)
                  {
                     Object displayItem = this.displayTransform.transform(obj);
                     if (displayItem == null)
                     {
                        throw new NullPointerException  (RB.getStringResource("NullPointerException.ex.txt"));
                     }
                     super.replaceItem(displayItem.toString(), nevt.start);
                  }
                   else
                  {
                     if (obj != null)
                     {
                        super.replaceItem(obj.toString(), nevt.start);
                     }
                     else
                     {
                         if (obj == null)
                        {
                           throw new NullPointerException  (RB.getStringResource("NullPointerException.ex.txt"));
                        }
                     }
                  }
                  /*
                  **  Update the orderedIndexes
                  */
                  if (this.orderedIndexes.count() > 0 && selectStatus)
                  {
                     // A replaced item that was selected is removed from the ordered lists, since
                     // the stored item no longer matches the model.
                     Object avalue = new Integer(nevt.start);
                     int location = this.orderedIndexes.getIndex(avalue, 0);
                     if (location != -1)
                     {
                        this.orderedIndexes.removeAt(location);
                        this.orderedItems.removeAt(location);
                     }
                  }
               }
                else
               {
                  this.refresh(this.getModelInterface());
                  this.deselectAllItems();
               }


               if (anyPropertyChangeListeners() && selectStatus)
               {
                  firePropertyChange("selectedItem", oldSelItem, getSelectedItem());
                  firePropertyChange("selectedItems", oldSelItems, getSelectedItems());
                  firePropertyChange("selectedIndex", new Integer(oldSelected), new Integer(getSelectedIndex()));
                  firePropertyChange("selectedIndexes", oldSelIndexes, getSelectedIndexes());
                  firePropertyChange("selectedObjects", oldSelObjects, getSelectedObjects());
                  firePropertyChange("text", oldSelItem, getSelectedItem());
                  String[] newItems = getItems();
                  firePropertyChange("items", oldItems, newItems);
               }

            } // REPLACED
             else if (nevt.howChanged == HowChanged.REORDERED)
            {
               // Rebuilds every row from the model; the code after this block then refreshes once
               // more and clears the selection.
               ModelInterface di = this.getModelInterface();
               this.refresh(di);
            }
         }

          // Return inside try still runs the finally block, so the counter stays balanced.
          if (handled)
         {
            return;
         }
         // Finally we refresh the entire collection, deselect all items
         // and fire the appropriate property change events.
         int                oldSelected = getSelectedIndex();
         String             oldSelItem = getSelectedItem();
         String[]           oldSelItems = getSelectedItems();
         int[]              oldSelIndexes = getSelectedIndexes();
         Object[]           oldSelObjects = getSelectedObjects();

         this.refresh(getModelInterface());
         this.deselectAllItems();

          // No events when nothing was selected before, since clearing changed nothing visible to
          // listeners.
          if (!anyPropertyChangeListeners() || oldSelIndexes.length == 0 )
         {
            return;
         }

         firePropertyChange("selectedItem", oldSelItem, getSelectedItem());
         firePropertyChange("selectedItems", oldSelItems, getSelectedItems());
         firePropertyChange("selectedIndex", new Integer(oldSelected), new Integer(getSelectedIndex()));
         firePropertyChange("selectedIndexes", oldSelIndexes, getSelectedIndexes());
         firePropertyChange("selectedObjects", oldSelObjects, getSelectedObjects());
         firePropertyChange("text", oldSelItem, getSelectedItem());

      }
      catch (TransformException ecp)
      {
      }
      finally
      {
         // Lowered on every exit, including thrown NullPointerException, so later edits go to the
         // model again.
         this.smm--;
      }
    }

   /**
    * Deselects the specified index.
    * @param index the index of the item to be deselected
    */
   public synchronized void deselect(int index)
   {
      // Deselecting a row that is not selected does nothing and fires nothing.
      boolean selectStatus = isIndexSelected(index);

      if (selectStatus)
      {
         int oldSelected = index;
         String oldSelItem = getSelectedItem();
         String[] oldSelItems = getSelectedItems();
         int[]    oldSelIndexes  = getSelectedIndexes();
         Object[] oldSelObjects = getSelectedObjects();

         // Clears the row in the superclass; the ordered lists are updated separately just below.
         super.deselect(index);

         if (orderedIndexes.count() > 0)
         {
            Object temp = new Integer (index);
            // The entry is found by its index value, so the parallel item is removed from the same
            // position.
            int location = orderedIndexes.getIndex(temp, 0);
            if (location != -1)
            {
               orderedIndexes.removeAt(location);
               orderedItems.removeAt(location);
            }
         }

         if (!anyPropertyChangeListeners())
         {
            return;
         }
         firePropertyChange("selectedItem", oldSelItem, getSelectedItem());
         firePropertyChange("selectedItems", oldSelItems, getSelectedItems());
         // Reports the deselected index as both the old and new selectedIndex value.
         firePropertyChange("selectedIndex", new Integer(oldSelected), new Integer(index));
         firePropertyChange("selectedIndexes", oldSelIndexes, getSelectedIndexes());
         firePropertyChange("selectedObjects", oldSelObjects, getSelectedObjects());
         firePropertyChange("text", oldSelItem, getSelectedItem());
      }
   }

   public synchronized void deselectAll()
   {
      // Snapshot before clearing, used as the old values of the events.
      int oldSelected = getSelectedIndex();
      String oldSelItem = getSelectedItem();
      String[] oldSelItems = getSelectedItems();
      int[] oldSelIndexes  = getSelectedIndexes();
      Object[] oldSelObjects = getSelectedObjects();

      deselectAllItems();

      // No events when nothing was selected beforehand.
      if (!anyPropertyChangeListeners() || oldSelIndexes.length == 0)
      {
         return;
      }
      firePropertyChange("selectedItem", oldSelItem, getSelectedItem());
      firePropertyChange("selectedItems", oldSelItems, getSelectedItems());
      firePropertyChange("selectedIndex", new Integer(oldSelected), new Integer(getSelectedIndex()));
      firePropertyChange("selectedIndexes", oldSelIndexes, getSelectedIndexes());
      firePropertyChange("selectedObjects", oldSelObjects, getSelectedObjects());
      firePropertyChange("text", oldSelItem, getSelectedItem());
   }

   /**
    * Clears the selection without firing events; the indexes come from getSelectedIndexes, so with
    * selectionsOrdered on they are the ordered indexes.
    */
   private synchronized void deselectAllItems()
   {
      int[]    selIndexes;

      selIndexes = getSelectedIndexes();

      if (selIndexes != null)
      {
         int cnt = selIndexes.length;
         for (int i = 0; i < cnt; i++)
         {
            super.deselect(selIndexes[i]);
         }
      }
      // Both ordered lists are emptied together, keeping them parallel.
      orderedIndexes.removeAll();
      orderedItems.removeAll();
   }


   /**
    * Detaches a model from the <code>ListBox</code> object.
    */
   public synchronized void detachModel(ModelInterface model)
   {
      // Stops listening first so emptying the default model below does not call contentsChanged
      // for the detached model.
      if (model instanceof ContentsChangedSource)
      {
         ((ContentsChangedSource) model).removeContentsChangedListener(this);
      }
      // The default model is emptied on every detach, whichever model is being detached.
      if (defaultModel != null)
      {
         if (defaultModel.count() > 0)
         {
            defaultModel.removeAll();
         }
      }
      super.detachModel(model);

      /*
      ** Fall back to the default model when no model is left attached.
      */
      ModelInterface modelInterface = getModelInterface();
      // When no model is left after the superclass detaches, the emptied default model takes its
      // place.
      if (modelInterface == null)
      {
         setModelInterface(defaultModel);
      }
   }

   /**
    * Returns the index of a row whose lowercase text matches the trimmed, lowercased prefix and
    * lies at or after index, or -1 when prefix is null, index is negative, no model is attached or
    * nothing matches.
    */
   public synchronized int findItemByPrefix(String prefix, int index)
   {
      int findex = -1;

      if (prefix != null && index >= 0)
      {
         ModelInterface model = getModelInterface();
         if (model != null)
         {
            /*
            ** Create a predicate on the list value.
            */
             String[] listItems = getItems();

            // The displayed row texts are searched, not the model items, so display-transformed
            // text is what must match.
            StringArrayToVectorTransform arrayTransform =
                  new StringArrayToVectorTransform();
            Vector transformedValue = (Vector) arrayTransform.transform(listItems);
             Enumeration items = transformedValue.elements();

            // Lowercases each row so the comparison ignores case on both sides.
            EnumerationTransform lowercaseItems = new EnumerationTransform(items,
               new TransformInterface()
               {
                  public Object transform(Object obj)
                  {
                     return obj.toString().toLowerCase();
                  }
               });

            Vector temp = new Vector();
            while (lowercaseItems.hasMoreElements())
            {
               temp.addElement(lowercaseItems.nextElement());
            }
            // Matching rows are filtered through a PrefixPredicate built from the trimmed,
            // lowercased prefix.
            Enumeration en = new PredicateEnumeration(temp.elements(), new PrefixPredicate(prefix.trim().toLowerCase()));

            VectorToStringArrayTransform sarrayTransform =
                  new VectorToStringArrayTransform();
            String[] transformedArray = (String[]) sarrayTransform.transform(temp);
             // Lookup collection over the same lowercase texts, used to turn each match back into
             // a row position.
             StringCollection curItems = new StringCollection(transformedArray);
            boolean enumerationEmpty = true;
            while (en.hasMoreElements())
            {
               // Matches are found by text value, so duplicate texts resolve to the first equal
               // row that getIndex returns from index onward. Example: rows apple, banana,
               // apricot, prefix ap, index 1: if apple gives no position at or after 1, the loop
               // moves on and apricot yields 2.
               Object ox = en.nextElement();

               // Items must be at or after the start index to be in range:
                findex = curItems.getIndex(ox, index);

               // A position before the start index or -1 is rejected and the search continues with
               // the next match.
               if ( findex >= index)
               {
                  enumerationEmpty = false;
                  break;
               }
               findex = -1;
            }
            if (enumerationEmpty)
            {
               findex = -1;
            }
         }
      }
      return findex;
   }

   /**
    * Fires the six selection events against current values; the old values are supplied by the
    * caller, which snapshots them before changing the selection.
    */
   private void fireSelectionPropertyChange (
         String oldSelItem,
         String[] oldSelItems,
         int oldSelected,
         int[] oldSelIndexes,
         Object[] oldSelObjects
      )
   {
      firePropertyChange("selectedIndex", new Integer(oldSelected), new Integer(getSelectedIndex()));
      firePropertyChange("selectedIndexes", oldSelIndexes, getSelectedIndexes());
      firePropertyChange("selectedItem", oldSelItem, getSelectedItem());
      firePropertyChange("selectedItems", oldSelItems, getSelectedItems());
      firePropertyChange("selectedObjects", oldSelObjects, getSelectedObjects());
      firePropertyChange("text", oldSelItem, getSelectedItem());
   }

   /**
    * Returns the transform applied to model items before they are displayed.
    * @see com.ralnoro.util.transforms.TransformInterface
    */
   public TransformInterface getDisplayTransform()
   {
      // Returns the same transform object that was set, or null when rows use toString of the
      // model items.
      return this.displayTransform;
   }


   /**
    * Gets the initial items of the collection displayed for this <code>ListBox</code> object.
    * @return an array of strings that represents the initial items of the collection
    */
   public synchronized String[] getInitialItems()
   {
      // Always reads the default model, even while another model is attached, and passes each item
      // through the output transform.
      if (defaultModel != null)
      {
         if (defaultModel.count() > 0)
         {
             int i = 0;
             int modelCount = defaultModel.count();
            String[] items = new String[modelCount];
             Enumeration modelE = defaultModel.getItems();
             EnumerationTransform initialItemsE = new EnumerationTransform(modelE, outputTransform);
            while (initialItemsE.hasMoreElements())
            {
               // Each transformed item is stored as its toString, filling the array in model
               // order.
               items[i++] = initialItemsE.nextElement().toString();
            }
            return items;
         }
      }
      // Empty array when there is no default model or it holds no items.
      return new String[0];
   }

   /**
    * Returns the object being used as a transform for all input operations on the attached collection.
    */
   public TransformInterface getInputTransform()
   {
      return this.inputTransform;
   }

   public int getMultipleSelectionStyle()
   {
      return multipleSelectionStyle;
   }

   /**
    * Unboxes the ordered indexes in selection order; an empty list gives an empty array.
    */
   private int[] getOrderedIndexes()
   {
      int itemCount = orderedIndexes.count();
      int [] indexArray = new int[itemCount];

       for (int i=0; i < itemCount; i++)
      {
         indexArray[i] = ((Integer) orderedIndexes.get(i)).intValue();
      }
      return indexArray;
   }

   /**
    * Output-transformed text of each ordered item in selection order.
    */
   private String[] getOrderedItems()
   {
      int itemCount = orderedItems.count();
      String[] stringArray  = new String[orderedItems.count()];

       for (int i=0; i < itemCount; i++)
      {
         Object temp = orderedItems.get(i);

         if (outputTransform != null)
         {
            try
            {
               // A failing transform leaves the raw item in place instead of dropping the entry.
               temp = outputTransform.transform(temp);
            }
            catch (TransformException e) {}
         }
         if (temp != null)
         {
            stringArray[i] = temp.toString();
         }
         else
         {
            // Null items produce null entries, so the array length always matches the number of
            // ordered entries.
            stringArray[i] = null;
         }
      }
      return stringArray;
   }

   /**
    * Returns the transform applied to selected items before they are returned.
    * @return the transform being used for all output operations on the attached collection.
    * @see com.ralnoro.util.transforms.TransformInterface
    */
   public TransformInterface getOutputTransform()
   {
      return this.outputTransform;
   }

   // We need this method for the Component Interfaces.
   public Vector getRequiredInterfaces()
   {
      // The vector holds one element, the whole String array, not the individual names.
      Vector requiredInterfaces = new Vector(1);
      requiredInterfaces.addElement(requiredInterfacesString);
      return requiredInterfaces;
   }

   /**
    * Returns the indexes of the selected items when multiple selections are allowed.
    * @return an array that holds the indexes of multiple selected items
    */
   public int[] getSelectedIndexes()
   {
      // Without ordered selections this defers to the superclass; with them it returns indexes in
      // the order they were chosen. Many methods snapshot through this, so their old values follow
      // the same ordering.
      if (!isSelectionsOrdered())
      {
         return super.getSelectedIndexes();
      }
      else
      {
         return getOrderedIndexes();
      }
   }

   /**
    * Returns the the names of the selected items when multiple selections are enabled.
    * @return an array of items that is found at the positions denoted by <code>getSelectedIndexes</code>
    */
   public String[] getSelectedItems()
   {
      if (!isSelectionsOrdered())
      {
         return super.getSelectedItems();
      }
      else
      {
         return getOrderedItems();
      }
   }

   /**
    * Gets the selected objects in the list. If no item is selected, this method
    * returns an empty array.
    * @return an array that holds the selected items in the component
    */
   // This is part of the model access.
   public Object[] getSelectedObjects()
   {
      // Selected model objects, passed through the output transform; the model is cast to
      // StaticOrderedCollectionInterface, so another model type throws ClassCastException.
      int[]    selIndexes = getSelectedIndexes();
      ModelInterface        model = getModelInterface();

      if (model != null && ((StaticOrderedCollectionInterface)model).count() > 0)
      {
         if (selIndexes.length > 0)
         {
            Object[] items = new Object[selIndexes.length];
            int     count = ((StaticOrderedCollectionInterface)model).count();

            for (int i = 0; i < selIndexes.length; i++)
            {
               // Indexes beyond the model's count leave null in that slot. Example: indexes [0, 7]
               // over 5 items give [item 0, null].
               if (selIndexes[i] < count)
               {
                  Object temp = ((StaticOrderedCollectionInterface)model).get(selIndexes[i]);
                  if (outputTransform == null)
                  {
                     items[i] = temp;
                  }
                  else
                  {
                     try
                     {
                        // When the transform throws, the slot stays null.
                        items[i] = outputTransform.transform(temp);
                     }
                     catch (TransformException e)
                     {
                        // Do nothing.
                     }
                  }
               }
            }
            return items;
         }
      }
      // An empty array, never null, when there is no model, the model is empty or nothing is
      // selected.
      Object[]    noitems = new Object[0];
      return noitems;
   }

   public String getSelectionPrefix()
   {
      return selectionPrefix;
   }

   /**
    * Returns the string of the selected item.
    * @return the selected String
    */
   public String getText()
   {
      // Text is an alias for the selected item, so setText and getText act on the selection, not
      // on row contents.
      return getSelectedItem();
   }

   public int getVisibleRows()
   {
      return this.visRows;
   }

   public boolean isDefaultModelAttached()
   {
      // Reference comparison: true only when the attached model is the default model object
      // itself.
      return defaultModel == getModelInterface();
   }

    public boolean isKeyboardSelectable()
    {
       return keyboardSelectable;
    }

   /**
    * Performs a one-time initialization of an instance by
    * reselecting the currently selected indexes.
    */
   public synchronized void initialize()
   {
      // Reselects through the superclass, so no events fire and the ordered lists are left as they
      // are.
      int[] selIndexes = getSelectedIndexes();

      requestToResize = false;

      if (selIndexes.length > 0)
      {
         for (int i = 0; i < selIndexes.length; i++)
         {
            super.select(selIndexes[i]);
         }
      }
   }
   /**
    * Initializes the component; at design time the default model gets sample items.
    */
   public void initializeComponent()
   {
      // defaultModel is created in setDefaultValues, which must have run before these adds,
      // otherwise they throw NullPointerException.
      super.initializeComponent();

      if (isDesignTime())
      {
         defaultModel.add(RB.getStringResource("ListBox.", "defaultModel.Item1.txt"));
         defaultModel.add(RB.getStringResource("ListBox.", "defaultModel.Item2.txt"));
      }
   }

   /**
    * Keys that type no character: pressing or releasing any of them keeps the next typed character
    * out of the selection prefix.
    */
   private void initializeExcludedKeys()
   {
      excludedKeys.add(new Integer(KeyEvent.VK_BACK_SPACE));
      excludedKeys.add(new Integer(KeyEvent.VK_ENTER));
      excludedKeys.add(new Integer(KeyEvent.VK_ESCAPE));
      excludedKeys.add(new Integer(KeyEvent.VK_TAB));
      excludedKeys.add(new Integer(KeyEvent.VK_ALT));
      excludedKeys.add(new Integer(KeyEvent.VK_CAPS_LOCK));
      excludedKeys.add(new Integer(KeyEvent.VK_CONTROL));
      excludedKeys.add(new Integer(KeyEvent.VK_META));
      excludedKeys.add(new Integer(KeyEvent.VK_SHIFT));
   }

   public boolean isSelectionsOrdered()
   {
      // Plain flag; the ordered lists are maintained whether or not it is set, so switching it on
      // exposes the selections recorded so far.
      return maintainOrderedSelections;
   }

   public void paint(Graphics g)
   {
      // Skipped while removeAll clears the rows, so the list is not painted half-cleared.
      if (!suppressPaint)
      {
         super.paint(g);
      }
   }

   /**
    * Processes item events occurring on this list by dispatching them to any registered ItemListener objects.
    * @param e the item event
     */
    protected synchronized void processItemEvent(ItemEvent e)
   {
      // Records the click in the ordered lists, applies the extended selection rules, forwards a
      // copy of the event carrying the output-transformed item, then fires the selection events. A
      // TransformException drops the whole event, including the forward to listeners.
      try
      {
         ItemEvent      newItemEvent;
         int            oldSelected = -1;
         int[]          oldSelIndexes = new int[0];
         String         oldSelItem = null;
         String[]       oldSelItems = new String[0];
         // Taken unconditionally, unlike the other old values, which are gathered only when
         // listeners exist.
         Object[]       oldSelObjects = getSelectedObjects();

         if (anyPropertyChangeListeners())
         {
            oldSelIndexes = getOrderedIndexes();
            oldSelItems = getOrderedItems();

             // In single mode the one ordered entry supplies the old index and its
             // output-transformed text.
             if (!isMultipleMode() && orderedIndexes.count() > 0)
            {
               oldSelected = ((Integer) orderedIndexes.get(0)).intValue();
               Object temp = orderedItems.get(0);
               if (outputTransform != null)
               {
                  try
                  {
                     temp = outputTransform.transform(temp);
                  }
                  catch (TransformException ex) {}
               }
               oldSelItem = temp.toString();
            }
         }

         // Always return the transformed output if there is an output transform.

         Object outputItem = e.getItem();
         if (outputTransform != null)
         {
            // The transform receives the event's item, which this method also treats as the
            // Integer row index.
            outputItem = outputTransform.transform(e.getItem());
         }
          newItemEvent = new ItemEvent(e.getItemSelectable(),
                                      e.getID(),
                                      outputItem,
                                      e.getStateChange());

         // The event item is cast to Integer, so an event carrying any other object throws
         // ClassCastException here.
         int newIndex = ((Integer) e.getItem()).intValue();

         ModelInterface    model = getModelInterface();

         int selectionState = e.getStateChange();

         if (e.getStateChange() == ItemEvent.SELECTED)
         {
            // Standard style, or extended style in single mode: single mode replaces the recorded
            // selection, multiple mode appends the clicked row.
            if (getMultipleSelectionStyle() == ListBox.STANDARD_AWT ||
               getMultipleSelectionStyle() == ListBox.EXTENDED_SELECT && !isMultipleMode())
            {
               if (!isMultipleMode())
               {
                  orderedIndexes.removeAll();
                  orderedItems.removeAll();
               }

               // Nothing is recorded when the model is empty, since there is no item to fetch.
               if (((StaticOrderedCollectionInterface)model).count() > 0)
               {
                  orderedIndexes.add(new Integer(newIndex));
                  Object item = ((StaticOrderedCollectionInterface)model).get( newIndex);
                  orderedItems.add(item);
               }
            }
         }
          else if( e.getStateChange() == ItemEvent.DESELECTED)
         {
            // Deselections update the ordered lists only when Util.JVMVendorIsMicrosoft returns
            // false.
            if (!Util.JVMVendorIsMicrosoft())
            {
               if (orderedIndexes.count() > 0)
               {
                  Object temp = new Integer (newIndex);
                  int location = orderedIndexes.getIndex(temp, 0);
                  if (location != -1)
                  {
                     orderedIndexes.removeAt(location);
                     orderedItems.removeAt(location);
                  }
               }
            }
         }

         // Extended selection: ctrl and shift change how a click alters the selection.
         if (isMultipleMode() && getMultipleSelectionStyle() == ListBox.EXTENDED_SELECT)
         {
            if (this.ctrlPressed)
            {
               if (this.shiftPressed)
               {
                  // deselectIndexes is not set on this path, so rows outside the range keep their
                  // selection.
                  processShiftSelection(newIndex);
               }
               else
               {
                  if (selectionState == ItemEvent.SELECTED)
                  {
                     super.select(newIndex);

                      if (((StaticOrderedCollectionInterface)model).count() > 0)
                     {
                        orderedIndexes.add(new Integer(newIndex));
                        Object item = ((StaticOrderedCollectionInterface)model).get( newIndex);
                        orderedItems.add(item);
                     }
                  }
                  else
                  {
                     super.deselect(newIndex);
                  }
                  // The toggled row becomes the anchor for later shift selection.
                  lastIndexClicked = newIndex;
               }
            }
            else if ( this.shiftPressed && lastIndexClicked != -1)
            {
               // Shift without control replaces the selection by the range. Example: anchor 2 and
               // a shift-click on 5 select rows 2 to 5 and deselect the rest.
               deselectIndexes = true;

               processShiftSelection(newIndex);
            }
            else
            {
               // Plain click: everything is cleared, the clicked row selected and recorded, and it
               // becomes the new anchor.
               deselectAllItems();
               orderedIndexes.removeAll();
               orderedItems.removeAll();

               super.select(newIndex);

               if (((StaticOrderedCollectionInterface)model).count() > 0)
               {
                  orderedIndexes.add(new Integer(newIndex));
                  Object item = ((StaticOrderedCollectionInterface)model).get(newIndex);
                  orderedItems.add(item);
                  lastIndexClicked = newIndex;
               }
            }
         }

         // Selections are always forwarded; deselections are forwarded only when
         // Util.JVMVendorIsMicrosoft returns false.
         if (selectionState == ItemEvent.SELECTED)
         {
            super.processItemEvent(newItemEvent);
         }
          else
         {
            if (!Util.JVMVendorIsMicrosoft())
            {
               super.processItemEvent(newItemEvent);
            }
         }

         // Old values were gathered above only when listeners existed, so this check keeps them
         // consistent.
         if  (this.anyPropertyChangeListeners())
         {
             fireSelectionPropertyChange(oldSelItem,
                                      oldSelItems,
                                      oldSelected,
                                      oldSelIndexes,
                                      oldSelObjects);
         }
      }
      catch (TransformException exc) {}
   }

   /**
    * Processes key events occurring on this list by dispatching them to any registered KeyListener objects.
    * @param e the key event
    */
   protected synchronized void processKeyEvent(KeyEvent e)
   {
      // Modifier state is tracked only in multiple mode, the only mode in which processItemEvent
      // uses it.
      if (isMultipleMode())
      {
         if (e.getID() == KeyEvent.KEY_PRESSED && e.getKeyCode() == KeyEvent.VK_SHIFT)
         {
            this.shiftPressed = true;
         }
         else if (e.getID() == KeyEvent.KEY_RELEASED && e.getKeyCode() == KeyEvent.VK_SHIFT)
         {
            this.shiftPressed = false;
         }
         if (e.getID() == KeyEvent.KEY_PRESSED && e.getKeyCode() == KeyEvent.VK_CONTROL)
         {
            this.ctrlPressed = true;
         }
         else if (e.getID() == KeyEvent.KEY_RELEASED && e.getKeyCode() == KeyEvent.VK_CONTROL)
         {
            this.ctrlPressed = false;
         }
      }

      // With keyboard selection on, action keys and excluded keys clear changeSelectionPrefix on
      // press and release; other keys set it, allowing the typed character through.
      if (isKeyboardSelectable())
      {
         if (e.getID() == KeyEvent.KEY_PRESSED)
         {
            if (e.isActionKey() || excludedKeys.contains(new Integer(e.getKeyCode())))
            {
               // Key was pressed -- don't include that key in the selection prefix.
               changeSelectionPrefix = false;
            }
            else
            {
               // Key was pressed -- include that key in the selection prefix.
               changeSelectionPrefix = true;
            }
         }
          else if (e.getID() == KeyEvent.KEY_TYPED)
         {
            char checkKey = e.getKeyChar();
            if (checkKey != KeyEvent.CHAR_UNDEFINED)
            {
               Character keyTyped = new Character(checkKey);

               if (changeSelectionPrefix)
               {
                  // Each typed character replaces the prefix rather than extending it. Example:
                  // typing b searches for the next row starting with b after the last selection.
                  setSelectionPrefix(keyTyped.toString());
               }
               else
               {
                  // A typed character that follows an excluded key is skipped once, and the flag
                  // is re-armed for the next one.
                  changeSelectionPrefix = true;
               }
            }
         }
          else if (e.getID() == KeyEvent.KEY_RELEASED)
         {
            if (e.isActionKey() || excludedKeys.contains(new Integer(e.getKeyCode())))
            {
               // Key was released - don't include that key in the selection prefix.
               changeSelectionPrefix = false;
            }
            else
            {
               // Key was released - include that key in the selection prefix.
               changeSelectionPrefix = true;
            }
         }
      }
      // Every key event reaches the superclass, whether or not it changed the prefix or modifier
      // state.
      super.processKeyEvent(e);
   }

   /*
    * Selects the range between the last clicked index and the new index,
    * optionally deselecting everything outside that range.
    */
    private void processShiftSelection(int newIndex)
   {
      // Selects from lastIndexClicked to newIndex inclusive through the superclass, so no events
      // fire here; the anchor itself is left unchanged.
      ModelInterface model = getModelInterface();

      if (lastIndexClicked < newIndex)
      {
         // Ascending range; each index is removed from the ordered lists and re-added, so the
         // range ends up last in selection order.
         for (int i = lastIndexClicked; i <= newIndex; i++)
         {
            Object temp = new Integer(i);
            if (orderedIndexes.count() > 0)
            {
               int location = orderedIndexes.getIndex(temp, 0);
               if (location != -1)
               {
                  orderedIndexes.removeAt(location);
                  orderedItems.removeAt(location);
               }
            }

             // With an empty model the row is still selected but nothing is recorded.
             if (((StaticOrderedCollectionInterface)model).count() > 0)
            {
               orderedIndexes.add(temp);
               Object item = ((StaticOrderedCollectionInterface)model).get( i);
               orderedItems.add(item);
            }
            super.select(i);
         }

          // Without deselectIndexes, selections outside the range remain.
          if (!deselectIndexes)
         {
            return;
         }

         // Clears rows after newIndex, then rows before the anchor. Example: anchor 2, newIndex 5,
         // 8 rows: 2 to 5 selected, 6 and 7 then 0 and 1 deselected.
         int lastIndex = getItemCount() - 1;
         int firstPos = newIndex + 1;
         if (firstPos <= lastIndex)
         {
            for (int j = firstPos; j <= lastIndex; j++)
            {
               if (isIndexSelected(j))
               {
                  super.deselect(j);

                  // We know the item is selected, so don't check again:
                  Object temp = new Integer(j);
                  if (orderedIndexes.count() > 0)
                  {
                     int location = orderedIndexes.getIndex(temp, 0);
                     if (location != -1)
                     {
                        orderedIndexes.removeAt(location);
                        orderedItems.removeAt(location);
                     }
                  }
               }
            }
         }

         if ( lastIndexClicked > 0)
         {
            for (int k = 0; k <  lastIndexClicked; k++)
            {
               if (isIndexSelected(k))
               {
                  super.deselect(k);
                  Object temp = new Integer(k);
                  if (orderedIndexes.count() > 0)
                  {
                     int location = orderedIndexes.getIndex(temp, 0);
                     if (location != -1)
                     {
                        orderedIndexes.removeAt(location);
                        orderedItems.removeAt(location);
                     }
                  }
               }
            }
         }
         // Reset so a later shift range does not clear outside rows unless asked again.
         deselectIndexes = false;
      }
      else if (lastIndexClicked > newIndex)
      {
         // Descending range, walked from the anchor down to newIndex so the ordered lists end with
         // newIndex last.
         for (int i = lastIndexClicked; i >= newIndex; i--)
         {
            Object temp = new Integer(i);
            if (orderedIndexes.count() > 0)
            {
               int location = orderedIndexes.getIndex(temp, 0);
               if (location != -1)
               {
                  orderedIndexes.removeAt(location);
                  orderedItems.removeAt(location);
               }
            }

             if (((StaticOrderedCollectionInterface)model).count() > 0)
            {
               orderedIndexes.add(temp);
               Object item = ((StaticOrderedCollectionInterface)model).get( i);
               orderedItems.add(item);
            }
            super.select(i);
         }

         if (!deselectIndexes)
         {
            return;
         }

         // Mirror of the ascending case: rows after the anchor and before newIndex are cleared.
         // Example: anchor 5, newIndex 2, 8 rows: 6 and 7, then 0 and 1 deselected.
         int lastIndex = getItemCount() - 1;
         int firstPos = lastIndexClicked + 1;
         if (firstPos <= lastIndex)
         {
            for (int j = firstPos; j <= lastIndex; j++)
            {
               if (isIndexSelected(j))
               {
                  super.deselect(j);

                  // We know the item is selected, so don't check again:
                  Object temp = new Integer(j);
                  if (orderedIndexes.count() > 0)
                  {
                     int location = orderedIndexes.getIndex(temp, 0);
                     if (location != -1)
                     {
                        orderedIndexes.removeAt(location);
                        orderedItems.removeAt(location);
                     }
                  }
               }
            }
         }
         if ( newIndex > 0)
         {
            for (int k = 0; k < newIndex; k++)
            {
               if (isIndexSelected(k))
               {
                  super.deselect(k);
                  Object temp = new Integer(k);
                  if (orderedIndexes.count() > 0)
                  {
                     int location = orderedIndexes.getIndex(temp, 0);
                     if (location != -1)
                     {
                        orderedIndexes.removeAt(location);
                        orderedItems.removeAt(location);
                     }
                  }
               }
            }
         }
         deselectIndexes = false;
      }
      else
      {
         // Same index as the anchor: the selection collapses to that one row regardless of
         // deselectIndexes, which is left as it was.
         int count = getItemCount();
         for (int i = 0; i < count; i++)
         {
            if (isIndexSelected(i))
            {
               super.deselect(i);
            }
         }
         orderedIndexes.removeAll();
         orderedItems.removeAll();
         super.select(newIndex);
         if (((StaticOrderedCollectionInterface)model).count() > 0)
         {
            orderedIndexes.add(new Integer(newIndex));
            Object item = ((StaticOrderedCollectionInterface)model).get( newIndex);
            orderedItems.add(item);
         }
      }
   }

   public void refresh()
   {
      // With no model the visible rows are simply cleared.
      ModelInterface        model = getModelInterface();
      if (model != null)
      {
         refresh(model);
      }
      else
      {
         super.removeAll();
      }
   }

   /**
    * This helper method uses the ModelInterface to refresh
    * the updated contents of the list for the specified modelInterface.
    * It is executed with the synchronized keyword so that no two threads
    * can access them at the same time.
    */
   public synchronized void refresh(ModelInterface model)
   {
      try
      {
         // Raised inside the try so the finally block balances it even when the model is null and
         // the method returns at once.
         smm++;
         if (model == null)
         {
            return;
         }

         // Snapshot taken before the rows are removed, so previously selected positions can be
         // restored afterwards.
         int [] selIndexes = this.getSelectedIndexes();

         super.removeAll();

         // The model is cast to StaticOrderedCollectionInterface; rows are appended in the order
         // its enumeration yields.
         Enumeration elements = ((StaticOrderedCollectionInterface) model).getItems();
         int index = 0;
         if (elements != null)
         {
            while (elements.hasMoreElements() )
            {
               Object dItem = elements.nextElement();

               if (this.displayTransform != null)
               {
                  Object displayItem = this.displayTransform.transform(dItem);
                  if (displayItem != null)
                  {
                     super.add(displayItem.toString(), index++);
                  }
                  else
                  {
                     // A null display value stops the rebuild with NullPointerException, leaving
                     // only the rows added so far.
                     throw new NullPointerException  (RB.getStringResource("NullPointerException.ex.txt"));
                  }
               }
               else
               {
                  if (dItem != null)
                  {
                     super.add(dItem.toString(), index++);
                  }
                  else
                  {
                      if (dItem == null)
                     {
                        throw new NullPointerException  (RB.getStringResource("NullPointerException.ex.txt"));
                     }
                  }
               }
            }
         }
         int itemCount = getItemCount();
          if (getItemCount() > 0)
         {
            String [] newItems = getItems();
             // Old positions are reselected unless a different model was just attached; positions
             // past the new row count are skipped. Example: selections [1, 6] over a rebuilt list
             // of 4 rows reselect only 1.
             if (!(newModel) && selIndexes.length > 0)
            {
               for (int i = 0; i < selIndexes.length; i++)
               {
                  if (selIndexes[i] < itemCount)
                  {
                     super.select(selIndexes[i]);
                  }
               }
            }
            // The items event reports null as the old value, so listeners receive it whenever the
            // rebuilt list is non-empty.
            if (anyPropertyChangeListeners())
            {
               firePropertyChange("items", null, newItems);
            }
         }
      }
      catch (TransformException ecp) {}
      finally
      {
         smm--;
      }
   }

   /**
    * Removes the item at the specified position.
    * @param position the position of the item to be removed
    */
   public synchronized void remove(int position)
   {
      ModelInterface model = getModelInterface();
      if (model != null  && model instanceof OrderedCollectionInterface)
      {
         // Outside model notifications the removal goes to the model, whose event removes the row;
         // during one, only the visible row is removed.
         if (notInContentsChanged())
         {
            ((OrderedCollectionInterface) model).removeAt(position);
         }
         else
         {
            super.remove(position);
         }
      }
   }

   /**
    * Removes an item from the list.
    * @param item the item to be removed
    */
   public synchronized void remove(Object item)
   {
      // Removes the first model item equal to the input-transformed value, or throws
      // IllegalArgumentException when none matches and a model accepting edits is attached.
      Object inputItem = item;
      ModelInterface    model = getModelInterface();

      if (model != null && model instanceof OrderedCollectionInterface)
      {
         if (inputTransform != null)
         {
            try
            {
               inputItem = inputTransform.transform(item);
            }
            catch (TransformException e)
            {
               System.out.println(Message.format(RB.getStringResource("inputTransform.ex.txt"), "ListBox"));
            }
         }

         boolean found_item = false;
         int itemCount = ((StaticOrderedCollectionInterface)model).count();
         int i;

          for (i = 0; i < itemCount; i++)
         {
            // Compared against model items, not row text, so the value must match what the model
            // stores.
            if (Util.equal(inputItem, ((StaticOrderedCollectionInterface)model).get(i)))
            {
               found_item = true;
               break;
            }
         }
          if (found_item)
         {
            // Uses remove(int), so the model notification path removes the row.
            remove(i);
         }
          else
         {
            throw new IllegalArgumentException(Message.format(RB.getStringResource("ListBox.", "IllegalArgumentException.ex.txt"),
                  item));
         }
      }
   }

   /**
    * Removes the list item from the list.
    * @param item the item to be removed.
    */
   public void remove(String item)
   {
      // Unlike remove(Object), this matches against displayed row text, so with a display
      // transform the transformed text is what must be passed.
      ModelInterface    model = getModelInterface();
      if (model != null && model instanceof OrderedCollectionInterface)
      {
         boolean found_item = false;
         int itemCount = getItemCount();
         int i;

          for (i = 0; i < itemCount; i++)
         {
            if (Util.equal(item, getItem(i)))
            {
               found_item = true;
               break;
            }
         }
          if (found_item)
         {
            remove(i);
         }
          else
         {
            throw new IllegalArgumentException(Message.format(RB.getStringResource("ListBox.", "IllegalArgumentException.ex.txt"),
                  item));
         }
      }
   }

   /**
    * Removes all items from the list.
    */
   public synchronized void removeAll()
   {
      try
      {
         // Paint is suppressed for the call, and the finally block restores it even if the model
         // throws.
         suppressPaint = true;
         ModelInterface model = getModelInterface();
         // During model notifications this does nothing; otherwise the model is cast to
         // OrderedCollectionInterface, so a null model throws NullPointerException.
         if (notInContentsChanged())
         {
            ((OrderedCollectionInterface) model).removeAll();
         }
      }
      finally
      {
         suppressPaint = false;
      }
   }

   /**
    * Replaces an item with another item in the list while keeping the overall order of the list.
    * @param newvalue the value to be put into the list at the specified position
    * @param index the position where the new item should be put
    */
   public synchronized void replaceItem(Object newvalue, int index)
   {
      // The value is transformed before the model check; the model's REPLACED event then rewrites
      // the row.
      Object inputItem = newvalue;
      if (inputTransform != null)
      {
         try
         {
            inputItem = inputTransform.transform(newvalue);
         }
         catch (TransformException e)
         {
            System.out.println(Message.format(RB.getStringResource("inputTransform.ex.txt"), "ListBox"));
         }
      }

      ModelInterface       model = getModelInterface();
      if (model != null && model instanceof OrderedCollectionInterface )
      {
         ((OrderedCollectionInterface) model).set(index, inputItem);
      }
   }

   /**
    * Replaces the specified item with another item in the list while keeping the order of the list.
    * @param newvalue a string containing the item used as the replacement value
    * @param index the position of the item that is being replaced
    */
   public synchronized void replaceItem(String newvalue, int index)
   {
      // No input transform here: the string is stored in the model as given.
      ModelInterface    model = getModelInterface();
       if (model != null && model instanceof OrderedCollectionInterface)
      {
         ((OrderedCollectionInterface) model).set(index, newvalue);
      }
   }

   /**
    * Selects the specified item in the list.
    * @param index the position of the item to select
    */
   public void select(int index)
   {
      // Returns without change for indexes at or past the row count, below -1, or already
      // selected.
      if (index >= getItemCount() || index < -1 || isIndexSelected(index))
      {
         return;
      }

      int            oldSelected = -1;
      int[]          oldSelIndexes = new int[0];
      String         oldSelItem = null;
      String[]       oldSelItems = new String[0];
      Object[]       oldSelObjects = getSelectedObjects();

      // Old values come from the ordered lists, gathered only when listeners exist.
      if (anyPropertyChangeListeners())
      {
         oldSelIndexes = getOrderedIndexes();
         oldSelItems = getOrderedItems();

          if (!isMultipleMode() && orderedIndexes.count() > 0)
         {
            oldSelected = ((Integer) orderedIndexes.get(0)).intValue();
            Object temp = orderedItems.get(0);
            if (outputTransform != null)
            {
               try
               {
                  temp = outputTransform.transform(temp);
               }
               catch (TransformException ex) {}
            }
            oldSelItem = temp.toString();
         }
      }

      // -1 clears the selection in single mode and selects every row in multiple mode; those
      // methods fire their own events.
      if (index == -1)
      {
         if (!isMultipleMode())
         {
            deselectAll();
            return;
         }
         else
         {
            selectAll();
            return;
         }
      }

      // After the superclass selects the row, single mode drops the old ordered entry so only the
      // new one remains.
      super.select(index);

      if (!isMultipleMode())
      {
         orderedIndexes.removeAll();
         orderedItems.removeAll();
      }

      if (index != -1)
      {
         orderedIndexes.add(new Integer(index));

         ModelInterface    model = getModelInterface();
         // The recorded item is the model object, read with a cast to
         // StaticOrderedCollectionInterface.
         Object item = ((StaticOrderedCollectionInterface)model).get( index);
         orderedItems.add(item);
      }

      if (!anyPropertyChangeListeners())
      {
         return;
      }

      firePropertyChange("selectedItem", oldSelItem, getSelectedItem());
      firePropertyChange("text", oldSelItem, getSelectedItem());

      if (index != -1)
      {
         firePropertyChange("selectedItems", oldSelItems, getSelectedItems());
         firePropertyChange("selectedObjects", oldSelObjects, getSelectedObjects());
      }
      else
      {
         firePropertyChange("selectedItems", oldSelItems, new String[0]);
         firePropertyChange("selectedObjects", oldSelObjects, new Object[0]);
      }

      // The new selectedIndex value is the requested index itself, not re-read from the
      // superclass.
      firePropertyChange("selectedIndex", new Integer(oldSelected), new Integer(index));
      firePropertyChange("selectedIndexes", oldSelIndexes, getSelectedIndexes());
   }

   /**
    * Selects all items in the list if multiple selections are enabled.
    * @see #setMultipleMode(boolean)
    */
   public synchronized void selectAll()
   {
      // Has no effect in single mode.
      if (isMultipleMode())
      {
         int oldSelected = getSelectedIndex();
         String oldSelItem = getSelectedItem();
         String[] oldSelItems = getSelectedItems();
         int[]    oldSelIndexes = getSelectedIndexes();
         Object[] oldSelObjects = getSelectedObjects();

         int itemCount = getItemCount();

         for (int i = 0; i < itemCount; i++)
         {
            ModelInterface model = getModelInterface();
            // Only rows not yet selected are added, appended in ascending order after the existing
            // ordered entries.
            if (!isIndexSelected(i))
            {
               super.select(i);
               orderedIndexes.add(new Integer(i));
               Object item = ((StaticOrderedCollectionInterface)model).get( i);
               orderedItems.add(item);
            }
         }
         if (!anyPropertyChangeListeners())
         {
            return;
         }
         int[]    newSelIndexes = getSelectedIndexes();
         // Events fire only when the number of selected rows grew.
         if (oldSelIndexes.length != newSelIndexes.length)
         {
            firePropertyChange("selectedItem", oldSelItem, getSelectedItem());
            firePropertyChange("selectedItems", oldSelItems, getSelectedItems());
            firePropertyChange("selectedIndex", new Integer(oldSelected), new Integer(getSelectedIndex()));
            firePropertyChange("selectedIndexes", oldSelIndexes, newSelIndexes);
            firePropertyChange("selectedObjects", oldSelObjects, getSelectedObjects());
            firePropertyChange("text", oldSelItem, getSelectedItem());
         }
      }
   }

   /**
    * Revert all properties for this component to their
    * default values.
    */
   public void setDefaultValues()
   {
      super.setDefaultValues();

      // A fresh default model is created and attached first, so later steps and callers always
      // have a model.
      defaultModel = new OrderedCollection();
      defaultModel.initialize();
      setModelInterface(defaultModel);

      // Item and key events must be enabled for processItemEvent and processKeyEvent to receive
      // them.
      enableEvents(AWTEvent.ITEM_EVENT_MASK | AWTEvent.KEY_EVENT_MASK );
      orderedItems = new OrderedListCollection();
      orderedIndexes = new OrderedListCollection();

      // Ordered lists and excluded keys are rebuilt from scratch, discarding any earlier selection
      // record.
      excludedKeys = new OrderedListCollection();
      initializeExcludedKeys();
      visRows = 8;
   }

   /**
    * Sets a transform object to apply to all elements in the view
    * prior to display. If this
    * property is <code>null</code>, the data elements in this
    * view will not be transformed and are rendered in their
    * toString() representation.
    *
    * @param transform the transform applied to model items before display
    *
    * @see #getDisplayTransform
    */
   public void setDisplayTransform(TransformInterface transform)
   {
      // Compared by reference; setting the same transform object again neither refreshes nor fires
      // an event.
      if (transform != displayTransform)
      {
         TransformInterface oldTransform = this.displayTransform;
         this.displayTransform = transform;

         ModelInterface model = getModelInterface();
         if ( model != null)
         {
            // Rows are rebuilt at once so existing items show through the new transform.
            this.refresh(model);
         }
         firePropertyChange("displayTransform",
                             oldTransform,
                             transform);
      }
   }

   /**
    * Sets the current font in use by this component. This version of this method accounts for
    * regenerating the peer, if it already exists.
    * @param font the new font to use for this component.
    */
   public void setFont(Font font)
   {
      super.setFont(font);

      if (isDisplayable())
      {
         // When the component is displayable, addNotify is called again after the font change.
         addNotify();
      }
   }

   /**
    * Sets the transform used to process input items prior to entering the model.
    * @param transform the transform or conversion to be applied to the input items
    * @see com.ralnoro.util.transforms.TransformInterface
    */
   public void setInputTransform(TransformInterface transform)
   {
      if (transform != inputTransform)
      {
         TransformInterface oldTransform = inputTransform;
         this.inputTransform = transform;

         // No refresh is needed, since the input transform only affects values passed in later.
         firePropertyChange("inputTransform", oldTransform, transform);
      }
   }

   public void setInitialItems(String[] items)
   {
       // Rebuilds the default model from the given strings; null counts as an empty array, and an
       // unchanged list returns without events.
       int i = 0;
      String[] oldItems = getInitialItems();
      if (items == null)
      {
         items = new String[0];
      }
      StringCollection curItems = new StringCollection(oldItems);
      StringCollection newItems = new StringCollection(items);

       if (Util.equal(curItems, newItems))
      {
         return;
      }

      ModelInterface mi = getModelInterface();
      // When another model is attached, or none, detaching it makes the default model the attached
      // one, which addItems below relies on.
      if (mi == null || mi != defaultModel)
      {
         this.detachModel(mi);
      }

      defaultModel.removeAll();
      Enumeration eitems = newItems.getItems();

      // Listening stops while the items are added, so the model does not notify once per item; one
      // refresh then rebuilds the rows.
      if (this.defaultModel instanceof ContentsChangedSource)
      {
         ((ContentsChangedSource)defaultModel).removeContentsChangedListener(this);

      }
      // Passes through addItems, so the input transform is applied to each initial item.
      this.addItems(eitems);
      this.refresh();
      if (defaultModel instanceof ContentsChangedSource)
      {
         ((ContentsChangedSource)defaultModel).addContentsChangedListener(this);
      }

      // Captured after the rebuild, so the selection events below fire only if the selection
      // changes while the initialItems event is being handled.
      int oldSelected = getSelectedIndex();
      String oldSelItem = getSelectedItem();
      String[] oldSelItems = getSelectedItems();
      int[] oldSelIndexes = getSelectedIndexes();

      Object[] oldSelObjects = getSelectedObjects();


      firePropertyChange("initialItems", oldItems, items);

      int newSelected = getSelectedIndex();
      String newSelItem = getSelectedItem();

      if (newSelected != oldSelected)
      {
         firePropertyChange("selectedIndex", new Integer(oldSelected), new Integer(newSelected));
         firePropertyChange("selectedIndexes", oldSelIndexes, getSelectedIndexes());
      }

      if (newSelItem != oldSelItem)
      {
         firePropertyChange("selectedItem", oldSelItem, newSelItem);
         firePropertyChange("selectedItems", oldSelItems, getSelectedItems());
         firePropertyChange("selectedObjects", oldSelObjects, getSelectedObjects());

      }
   }

   /**
    * Sets the list of items that are currently in this collection for this view to the specified
    * array of objects.
    *
    */
   public synchronized void setItems(Object[]items)
   {
      // Replaces the model contents with the given objects unless they already equal them in
      // order; null or empty clears the list.
      if (items != null && items.length > 0)
      {
         ModelInterface si = getModelInterface();
          if (si != null && si instanceof OrderedCollectionInterface)
         {
             Vector curItems = new Vector();
             Enumeration ecr = ((StaticOrderedCollectionInterface)si).getItems();

             while (ecr.hasMoreElements())
            {
               curItems.addElement(ecr.nextElement());
            }
             Vector newItems = new Vector();
            for (int i = 0; i < items.length; i++)
            {
               newItems.addElement(items[i]);
            }
            if (newItems.equals(curItems))
            {
               return;
            }
             // removeAll clears the model first, then the new items go straight to the model
             // without the input transform.
             removeAll();
             Enumeration sl = newItems.elements();
            ((OrderedCollectionInterface)si).addItems(sl);
         }
      }
      else
      {
         removeAll();
      }
   }

   /**
    * Sets the list of items that are currently in this collection for this component to the specified
    * array of strings.
    * @param items the items which are currently in the model
    */
   public synchronized void setItems(String[] items)
   {
      if (items != null && items.length > 0)
      {
         ModelInterface si = getModelInterface();
          if (si != null && si instanceof OrderedCollectionInterface)
         {
            // Compared against the displayed row text, so a display transform makes equal strings
            // compare unequal.
            StringCollection curItems = new StringCollection(getItems());
            StringCollection newItems = new StringCollection(items);
            if (newItems.equals(curItems))
            {
               return;
            }

            // Clear out the old items first:
            removeAll();
            // During model notifications the old items are cleared nowhere and no new items are
            // added.
            if (notInContentsChanged())
            {
               Vector vi = new Vector(items.length);
               for (int i = 0; i < items.length; i++)
               {
                  vi.addElement(items[i]);
               }
               Enumeration sl = vi.elements();
               ((OrderedCollectionInterface)si).addItems(sl);
            }
         }
      }
      else
      {
         removeAll();
      }
   }

    public synchronized void setKeyboardSelectable(boolean state)
    {
       // Unchanged values fire nothing; the event's old value is the opposite of the new one.
       if (this.isKeyboardSelectable() != state)
       {
          keyboardSelectable = state;
          firePropertyChange("keyboardSelectable",
                             state ? Boolean.FALSE : Boolean.TRUE,
                             state ? Boolean.TRUE : Boolean.FALSE);

       }
    }
   /**
    * Sets the flag that enables or disables the ability to select multiple items in the list.
    * @param state if <code>true</code>, multiple selections are allowed; if <code>false</code>, only single selections are allowed
    */
   public synchronized void setMultipleMode(boolean state)
   {
      // Switching modes discards the ordered record and rebuilds it from the superclass selection.
      if (isMultipleMode() != state)
      {
         int oldSelected = getSelectedIndex();
         String oldSelItem = getSelectedItem();
         String[] oldSelItems = getSelectedItems();
         int[]    oldSelIndexes = getSelectedIndexes();
         Object[] oldSelObjects = getSelectedObjects();
         super.setMultipleMode(state);
         // Read from the superclass directly so the ordered lists are rebuilt from what the peer
         // still shows.
         int [] newIndex = super.getSelectedIndexes();

         if (orderedIndexes.count() > 0)
         {
            orderedIndexes.removeAll();
            orderedItems.removeAll();

            // In single mode the first remaining selected index becomes the only ordered entry; in
            // multiple mode the ordered lists stay empty.
            if (!state)
            {
               if (newIndex[0] != -1)
               {
                  orderedIndexes.add(new Integer(newIndex[0]));
                  ModelInterface    model = getModelInterface();
                  Object item = ((StaticOrderedCollectionInterface)model).get( newIndex[0]);
                  orderedItems.add(item);
               }
            }
         }
         if (!anyPropertyChangeListeners())
         {
            return;
         }
         // Selection events fire when the first selected index differs from the old one, or when a
         // selection became empty.
         if ((newIndex.length > 0 && newIndex[0] != oldSelected) || (newIndex.length == 0 && oldSelected != -1))
         {
            firePropertyChange("selectedItem", oldSelItem, getSelectedItem());
            firePropertyChange("selectedItems", oldSelItems, getSelectedItems());
            firePropertyChange("selectedObjects", oldSelObjects, getSelectedObjects());
            if (newIndex.length > 0)
            {
               firePropertyChange("selectedIndex", new Integer(oldSelected), new Integer(newIndex[0]));
            }
            else
            {
               firePropertyChange("selectedIndex", new Integer(oldSelected), new Integer(-1));
            }
            firePropertyChange("selectedIndexes", oldSelIndexes, getSelectedIndexes());
            firePropertyChange("text", oldSelItem, getSelectedItem());
         }
         firePropertyChange("multipleMode",
                             state ? Boolean.FALSE : Boolean.TRUE,
                             state ? Boolean.TRUE : Boolean.FALSE);

      }
   }

   public void setMultipleSelectionStyle(int style)
   {
      int oldStyle = multipleSelectionStyle;

      // Only 0 and 1 are accepted; the check and throw happen only when the style differs from the
      // current one.
      if (multipleSelectionStyle != style)
      {
         if (style == ListBox.STANDARD_AWT)
         {
            multipleSelectionStyle = ListBox.STANDARD_AWT;
         }
          else if (style == ListBox.EXTENDED_SELECT)
         {
            multipleSelectionStyle = ListBox.EXTENDED_SELECT;
         }
          else
         {
            throw new IllegalArgumentException("Illegal Argument " + style);
         }
         if (!anyPropertyChangeListeners())
         {
            return;
         }
         firePropertyChange("multipleSelectionStyle",
                               new Integer(oldStyle),
                               new Integer(style));
      }

   }


   /**
     * Sets a transform object to apply to all selected items prior to
     * being returned.
     *
     * @param transform the transform applied to selected items
     *
     * @see #getOutputTransform
     */
   public void setOutputTransform(TransformInterface transform)
   {
      // Compared by reference; no refresh, since getters apply the transform when items are read.
      if (transform != outputTransform)
      {
         TransformInterface oldTransform = this.outputTransform;
         this.outputTransform = transform;
         firePropertyChange("outputTransform",
                             oldTransform,
                             transform);
      }
   }

   /**
    * Selects the specified index in the list.
    *
    * @param index an index of the item to be selected (<code>-1</code> deselects all items in
    *        single selection mode and selects all items in multiple selection mode)
    */
   public synchronized void setSelectedIndex(int index)
   {
      // Same behaviour as select, including -1 clearing or selecting every row depending on the
      // mode.
      this.select(index);
   }

   /**
    * Selects the items for the specified indexes in the list.
    *
    * @param indexes an array of indexes of the items to be selected.
    */
   public synchronized void setSelectedIndexes(int[] indexes)
   {
      // An empty array clears the selection; a null array throws NullPointerException.
      if (indexes.length > 0)
      {
         int oldSelected = getSelectedIndex();
         String oldSelItem = getSelectedItem();
         String[] oldSelItems = getSelectedItems();
         int[]    oldSelIndexes = getSelectedIndexes();
         Object[] oldSelObjects = getSelectedObjects();

         boolean foundValidIndex = false;

         try
         {
            // Copies of the ordered lists allow restoring them when no requested index is valid.
            OrderedListCollection tempIndexes = (OrderedListCollection) orderedIndexes.clone();
            OrderedListCollection tempItems = (OrderedListCollection) orderedItems.clone();
            deselectAllItems();

            ModelInterface model = getModelInterface();
            for (int i = 0; i < indexes.length; i++)
            {
               // Every index is passed to the superclass, but only those between 0 and the row
               // count minus one are recorded. Example: {1, 99} over 5 rows records only 1.
               super.select(indexes[i]);
               if (indexes[i] < getItemCount() && indexes[i] > -1)
               {
                  Object temp = new Integer(indexes[i]);
                  orderedIndexes.add(temp);
                  Object item = ((StaticOrderedCollectionInterface)model).get( indexes[i]);
                  orderedItems.add(item);
                  foundValidIndex = true;
               }
            }

            // With no valid index the previous selection is restored in both the superclass and
            // the ordered lists, and no events fire.
            if (!foundValidIndex)
            {
               for (int i = 0; i < oldSelIndexes.length; i++)
               {
                  super.select(oldSelIndexes[i]);
               }
               int indexCount = tempIndexes.count();
               for (int j = 0; j < indexCount; j++)
               {
                  orderedIndexes.add(tempIndexes.get(j));
                  orderedItems.add(tempItems.get(j));
               }
               return;
            }

            OrderedCollection curItems = new OrderedCollection(oldSelItems);
            OrderedCollection newItems = new OrderedCollection(getSelectedItems());
            // Events are skipped when the selected texts are unchanged.
            if (newItems.equals(curItems))
            {
               return;
            }
            if (!anyPropertyChangeListeners())
            {
               return;
            }
            firePropertyChange("selectedItem", oldSelItem, getSelectedItem());
            firePropertyChange("selectedItems", oldSelItems, getSelectedItems());
            firePropertyChange("selectedIndex", new Integer(oldSelected), new Integer(getSelectedIndex()));
            firePropertyChange("selectedIndexes", oldSelIndexes, getSelectedIndexes());
            firePropertyChange("selectedObjects", oldSelObjects, getSelectedObjects());
            firePropertyChange("text", oldSelItem, getSelectedItem());
         }
         catch (CloneNotSupportedException e)
         {
         }
      }
      else
      {
         deselectAll();
      }
   }

   /**
    * Selects the specified item in the list.
    * @param text the item to be selected
     */
    public synchronized void setSelectedItem(Object text)
   {
      // Looks the input-transformed value up among model items and selects the first equal one; a
      // null value clears an existing selection.
      ModelInterface    model = getModelInterface();
      if (model != null && model instanceof StaticOrderedCollectionInterface)
      {
         // Convert the input to the model's form before looking the item up.
         Object inputItem = text;
         if (inputTransform != null)
         {
            try
            {
               inputItem = inputTransform.transform(text);
            }
            catch (TransformException e)
            {
               System.out.println(Message.format(RB.getStringResource("inputTransform.ex.txt"), "ListBox"));
            }
         }

         int oldSelected = getSelectedIndex();
         String oldSelItem = getSelectedItem();
         String[] oldSelItems = getSelectedItems();
         int[]  oldSelIndexes = getSelectedIndexes();
         Object[] oldSelObjects = getSelectedObjects();

         boolean found_item = false;
         if (inputItem == null && oldSelIndexes.length > 0)
         {
            deselectAllItems();
            orderedIndexes.removeAll();
            orderedItems.removeAll();
         }
         else
         {
            // Compares the current selected text with the transformed value and returns early when
            // they are equal.
            if (Util.equal(oldSelItem, inputItem))
            {
               return;
            }

            int itemCount = ((StaticOrderedCollectionInterface)model).count();

            for (int i = 0; i < itemCount; i++)
            {
               if (Util.equal(inputItem, ((StaticOrderedCollectionInterface)model).get(i)))
               {

                   super.select(i);

                   Object temp = new Integer(i);
                   orderedIndexes.add(temp);
                   // The recorded item is the transformed input value, which equals the matching
                   // model item.
                   orderedItems.add(inputItem);

                  found_item = true;
                  break;
               }
            }
         }

         if (!anyPropertyChangeListeners())
         {
            return;
         }

         // Events fire when an item was found or a null value cleared a previous selection.
         if (found_item || (inputItem == null && oldSelItem != null))
         {
            firePropertyChange("selectedItem", oldSelItem, inputItem);
            firePropertyChange("selectedItems", oldSelItems, getSelectedItems());
            firePropertyChange("selectedObjects", oldSelObjects, getSelectedObjects());
            firePropertyChange("text", oldSelItem, inputItem);
            int newSelected = getSelectedIndex();
            if (oldSelected != newSelected)
            {
               firePropertyChange("selectedIndex", new Integer(oldSelected), new Integer(newSelected));
            }
         }
      }
   }

   /**
    * Selects the specified item in the list.
    *
    * @param text the item to be selected
    */
   public synchronized void setSelectedItem(String text)
   {
       // With an input transform, defers to the Object overload so the lookup happens against
       // model items.
       if (inputTransform != null)
      {
         Object temp = (Object) text;
         this.setSelectedItem(temp);
         return;
      }

       Integer oldSelected = new Integer(getSelectedIndex());
      String oldSelItem = getSelectedItem();
      String[] oldSelItems = getSelectedItems();
      int[] oldSelIndexes = getSelectedIndexes();
      Object[] oldSelObjects = getSelectedObjects();

      boolean found_item = false;
      if (text == null && oldSelIndexes.length > 0)
      {
         deselectAllItems();
         orderedIndexes.removeAll();
         orderedItems.removeAll();
      }
      else
      {
         // Otherwise the text is matched against displayed rows, and an equal current selection
         // returns early.
         if (Util.equal(oldSelItem, text))
         {
            return;
         }

         // Single mode drops the old ordered entry so the new row becomes the only one.
         if (!isMultipleMode())
         {
            orderedIndexes.removeAll();
            orderedItems.removeAll();
         }

         int itemCount = getItemCount();

         for (int i = 0; i < itemCount; i++)
         {
            if (Util.equal(getItem(i), text))
            {
               super.select(i);
               Object temp = new Integer(i);
               orderedIndexes.add(temp);
               orderedItems.add(getItem(i));
               found_item = true;
               break;
            }
         }
      }
      // No match, including a null text with nothing selected, clears the selection and reports
      // empty values to listeners.
      if (!found_item)
      {
         deselectAllItems();
         orderedIndexes.removeAll();
         orderedItems.removeAll();

         if (!anyPropertyChangeListeners())
         {
            return;
         }

         firePropertyChange("selectedItems", oldSelItems, new String[0]);
         firePropertyChange("selectedItem", oldSelItem, null);
         firePropertyChange("selectedIndex", oldSelected, new Integer(-1));
         firePropertyChange("selectedIndexes", oldSelIndexes, new int[0]);
         firePropertyChange("selectedObjects", oldSelObjects, new Object[0]);
         firePropertyChange("text", oldSelItem, null);
         return;
      }

      if (!anyPropertyChangeListeners())
      {
         return;
      }

      if (found_item || (text == null && oldSelItem != null))
      {
         firePropertyChange("selectedItem", oldSelItem, text);
         // After a match, selectedItems and selectedObjects are reported with empty arrays as the
         // new values.
         firePropertyChange("selectedItems", oldSelItems, new String[0]);
         firePropertyChange("selectedObjects", oldSelObjects, new Object[0]);
         firePropertyChange("text", oldSelItem, text);
         Integer newSelected = new Integer(getSelectedIndex());
         if (Util.unequal(oldSelected, newSelected))
         {
            firePropertyChange("selectedIndex", oldSelected, newSelected);
         }
      }
   }

   /**
    * Selects the specified items in the list of items.
    *
    * @param items the items to be selected.
    */
   public synchronized void setSelectedItems(Object[] items)
   {
      // Selects the model items equal to the input-transformed values; values not found are
      // skipped.
      ModelInterface    model = getModelInterface();

      if (model != null && model instanceof StaticOrderedCollectionInterface)
      {
         int oldSelected = getSelectedIndex();
         String oldSelItem = getSelectedItem();
         String[] oldSelItems = getSelectedItems();

         int[]  oldSelIndexes = getSelectedIndexes();
         Object[] oldSelObjects = getSelectedObjects();

         // Nothing to do when both the request and the current selection are empty.
         if (items.length == 0 && oldSelItems.length == 0)
         {
            return;
         }

         if (items.length > 0 && oldSelItems.length > 0)
         {
            // Compared with the selected model objects, so an identical request returns without
            // events.
            OrderedCollection curItems = new OrderedCollection(oldSelObjects);
            OrderedCollection newItems = new OrderedCollection(items);
            if (newItems.equals(curItems))
            {
               return;
            }
         }

         // Clear out all the currently selected entries
         deselectAllItems();
         orderedIndexes.removeAll();
         orderedItems.removeAll();

         if (items.length > 0)
         {
            for (int i = 0; i < items.length; i++)
            {
               Object inputItem = items[i];
               if (inputTransform != null)
               {
                  try
                  {
                     inputItem = inputTransform.transform(items[i]);
                  }
                  catch (TransformException e)
                  {
                     System.out.println(Message.format(RB.getStringResource("inputTransform.ex.txt"), "ListBox"));
                  }
               }

               if (inputItem != null)
               {
                  // The first model position holding the value is selected; duplicates in the
                  // request map to the same position.
                  int selIndex = ( (StaticOrderedCollectionInterface)model).getIndex(inputItem, 0);
                  // Set the items
                  if (selIndex != -1)
                  {
                     super.select(selIndex);
                     orderedIndexes.add(new Integer(selIndex));
                     orderedItems.add(getItem(selIndex));
                  }
               }
               else
               {
                  // A null item clears the selection.
                  deselectAllItems();
                  orderedIndexes.removeAll();
                  orderedItems.removeAll();
               }
            }
         }

         if (!anyPropertyChangeListeners())
         {
            return;
         }

         firePropertyChange("selectedItem", oldSelItem, getSelectedItem());
         firePropertyChange("selectedItems", oldSelItems, getSelectedItems());
         firePropertyChange("selectedIndex", new Integer(oldSelected), new Integer(getSelectedIndex()));
         firePropertyChange("selectedIndexes", oldSelIndexes, getSelectedIndexes());
         firePropertyChange("selectedObjects", oldSelObjects, getSelectedObjects());
         firePropertyChange("text", oldSelItem, getSelectedItem());
      }
   }

   /**
    * Selects the specified items in the list of items.
    *
    * @param items array of items to be selected
    */
   public synchronized void setSelectedItems(String[] items)
   {

      // With an input transform and a non-empty array, the strings are copied into an Object array
      // so the Object overload runs.
      if (inputTransform != null && items.length > 0)
      {
         Object newItems[] = new Object[items.length];

         for (int i = 0; i < items.length; i++)
         {
             newItems[i] = items[i];
         }
         setSelectedItems(newItems);
         return;
      }

      int oldSelected = getSelectedIndex();
      String oldSelItem = getSelectedItem();
      String[] oldSelItems = getSelectedItems();
      int[]  oldSelIndexes = getSelectedIndexes();
      Object[] oldSelObjects = getSelectedObjects();

      if (items.length == 0 && oldSelItems.length == 0)
      {
         return;
      }

      if (items.length > 0 && oldSelItems.length > 0)
      {
         OrderedCollection curItems = new OrderedCollection(oldSelItems);
         OrderedCollection newItems = new OrderedCollection(items);
         if (newItems.equals(curItems))
         {
            return;
         }
      }

      // Clear out all the currently selected entries
      deselectAllItems();
      orderedIndexes.removeAll();
      orderedItems.removeAll();

      if (items.length > 0)
      {
         // Without a transform the strings are matched against displayed row text.
         StringCollection t_items = new StringCollection(getItems());
         for (int i = 0; i < items.length; i++)
         {
            int selIndex =   t_items.getIndex(items[i], 0);

            // The lookup above ran before this check; a null entry clears everything selected so
            // far in the loop.
            if (items[i] == null)
            {
               deselectAllItems();
               orderedIndexes.removeAll();
               orderedItems.removeAll();
            }
            else
            {

               if (selIndex != -1)
               {
                  super.select(selIndex);
                  orderedIndexes.add(new Integer(selIndex));
                  orderedItems.add(getItem(selIndex));
               }
            }
         }
      }

      if (!anyPropertyChangeListeners())
      {
         return;
      }

      firePropertyChange("selectedItem", oldSelItem, getSelectedItem());
      firePropertyChange("selectedItems", oldSelItems, getSelectedItems());
      firePropertyChange("selectedIndex", new Integer(oldSelected), new Integer(getSelectedIndex()));
      firePropertyChange("selectedIndexes", oldSelIndexes, getSelectedIndexes());
      firePropertyChange("selectedObjects", oldSelObjects, getSelectedObjects());
      firePropertyChange("text", oldSelItem, getSelectedItem());
   }



   /**
    * With keyboard selection on and a non-empty prefix, searches forward from just after the last
    * ordered selection, wrapping to the top, and selects the match.
    */
   public synchronized void setSelectionPrefix(String prefix)
   {
      String oldPrefix = getSelectionPrefix();

       if (prefix != null && prefix.length() > 0 && isKeyboardSelectable())
      {
         this.selectionPrefix = prefix;
         int pos = -1;

         // Find the next or first sub-string value in a wrap-around fashion:

         int itemCount = getItemCount();
         if (itemCount > 0)
         {
            int[] selIndexes =   getOrderedIndexes();
            int indLength = selIndexes.length;

            // Starts after the last ordered selection unless that was the final row. Example: 5
            // rows with row 4 last selected give 5, not below 5, so the search starts at 0.
            if (indLength > 0 && selIndexes[indLength - 1] + 1 < itemCount)
            {
               pos = findItemByPrefix(selectionPrefix, selIndexes[indLength - 1] + 1);
            }
            else
            {
               pos = findItemByPrefix(selectionPrefix, 0);
            }
         }

         int oldSelected = getSelectedIndex();
         String oldSelItem = getSelectedItem();
         String[] oldSelItems = getSelectedItems();
         int[] oldSelIndexes = getSelectedIndexes();
         Object[] oldSelObjects = getSelectedObjects();

         if (pos >= 0)
         {
            // With shift held the match extends a range from the anchor; otherwise the selection
            // is replaced by the match through deselectAll and select.
            if (shiftPressed)
            {
               if (lastIndexClicked != -1)
               {
                  this.deselectIndexes = true;
               }
               processShiftSelection(pos);

               if (anyPropertyChangeListeners())
               {
                  fireSelectionPropertyChange(oldSelItem,
                                              oldSelItems,
                                              oldSelected,
                                              oldSelIndexes,
                                              oldSelObjects);
               }
            }
            else
            {
               deselectAll();
               select(pos);
            }

            firePropertyChange("selectionPrefix", oldPrefix, prefix);
         }
         else
         {
            // Nothing after the last selection matched, so the search wraps round and starts at
            // the top.
            pos = findItemByPrefix(selectionPrefix, 0);

            if (pos >= 0)
            {
               if (shiftPressed)
               {
                  if (lastIndexClicked != -1)
                  {
                     deselectIndexes = true;
                  }

                  processShiftSelection(pos);
                  if (anyPropertyChangeListeners())
                  {
                     fireSelectionPropertyChange(oldSelItem,
                                                 oldSelItems,
                                                 oldSelected,
                                                 oldSelIndexes,
                                                 oldSelObjects);
                  }
               }
               else
               {
                  deselectAll();
                  select(pos);
               }
               firePropertyChange("selectionPrefix", oldPrefix, prefix);
            }
            else
            {
               // No row matches: the selection is cleared and no selectionPrefix event fires.
               deselectAll();
            }
         }
      }
      else
      {
         // With keyboard selection off or an empty prefix: a null prefix clears the selection, and
         // a different prefix is stored and clears the selection.
         if ((prefix == null || prefix == ""))
         {
           deselectAll();
         }
         else if (prefix != null && Util.unequal(oldPrefix, prefix))
         {
            selectionPrefix = prefix;
            deselectAll();
         }
      }
   }

   public void setSelectionsOrdered(boolean value)
   {
       // No event and no rebuild; only which list the selection getters read changes.
       maintainOrderedSelections = value;
   }

   /**
    * Sets the string of the selected list item.
    * @param text the string to be set for the selected item.
    */
   public synchronized void setText(String text)
   {
      this.setSelectedItem(text);
   }

   /**
    * Sets the number of visible rows used in calculating the view's preferred height.
    *
    * @param rows an <code>int</code> specifying the number of rows;
    *      must be greater than 0
    */
   public synchronized void setVisibleRows(int rows)
   {
      // The comparison uses getRows, and rows of zero or less are ignored.
      int oldr = getRows();

      if (oldr != rows && rows > 0)
      {
         visRows = rows;
         Dimension dp = getSize();   // Cache the current size

         if (isDisplayable())
         {   // Do this for an existing peer.
            // When a peer exists, only the height changes, to the preferred height for the new row
            // count; the cached width is kept.
            Dimension d = getPreferredSize(rows);

            super.setSize(dp.width, d.height);
         }
         if (!anyPropertyChangeListeners())
         {
            return;
         }
         firePropertyChange("visibleRows",
                             new Integer(oldr),
                             new Integer(rows));
      }
   }

   /**
    * Restores transient state; transient fields come back with default values, so lastIndexClicked
    * is 0 and the smm counter 0 afterwards.
    */
   private void readObject(ObjectInputStream oi) throws IOException, ClassNotFoundException
   {
      //get the non-transient state
      oi.defaultReadObject();

      //populate transient state
      if( orderedItems == null )
      {
         // These lists are serialized, but are recreated if absent so later selection code never
         // meets null.
         orderedItems = new OrderedListCollection();
      }

      if( orderedIndexes == null )
      {
         orderedIndexes = new OrderedListCollection();
      }

      // Tells attachModel that the model is being restored after deserialization.
      this.executingReadObject = true;
      // Allows the first typed character after deserialization into the selection prefix.
      this.changeSelectionPrefix = true;


      // excludedKeys is transient, so it is always null here and rebuilt with its key codes.
      if (excludedKeys == null)
      {
         excludedKeys = new OrderedListCollection();
         initializeExcludedKeys();
      }
   }
}
