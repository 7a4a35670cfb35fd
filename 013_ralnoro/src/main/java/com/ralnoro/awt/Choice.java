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
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.StringCollection;
import com.ralnoro.lang.StringDataInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.Util;
import com.ralnoro.util.transforms.EnumerationTransform;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;
import com.ralnoro.visuals.ResizeToFitInterface;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.event.ItemEvent;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Enumeration;
import java.util.Vector;

/**
   A visual component that displays a list of items that can
   be selected from a pop up list. Choice data are contained in
   the attached model collection.
*/

public class Choice extends ChoiceVisualComponent implements
    ContentsChangedListener,
    StringDataInterface,
    PublicClonable,
    ResizeToFitInterface,
    ViewDefaultModelInterface
{
    private boolean doAdd = true;
    /**
     * The input transform converts values before they are written to the model, the output
     * transform converts model values handed to callers and item events, and the display transform
     * converts model values into peer text.
     */
    private TransformInterface outputTransform;
    private TransformInterface inputTransform;
    private TransformInterface displayTransform;

    private StringCollection initItems;

    // default model is OrderedCollection which contains
    // initial items if default model is used. Initial items field
    // is used if default model is attached to choice.
    //
    private OrderedCollection defaultModel;

    // when true, the component is resized to its
    // preferred size whenever its contents change.

    private boolean resizeToFit;
    /**
     * Set while a model is replaced or the peer is reloaded, and cleared right after.
     */
    private transient boolean doNotSelect;
    /**
     * Set by readObject and cleared by the next attachModel, so a deserialized Choice does not set
     * doNotSelect on its first attach.
     */
    private transient boolean executingReadObject;
    /**
     * Nesting depth of contentsChanged and refresh(ModelInterface); above zero means the peer is
     * being rebuilt from the model, so peer edits must not be written back to the model.
     */
    private transient int smm = 0; // do not serialize

    static final long serialVersionUID = 7709097641697053726L;

    public static final String RB_KEY = "Choice.";

    /**
     * @return true if the contentsChanged()
     *         method is not currently executing.
     */
    private boolean notInContentsChanged() {
      // refresh(ModelInterface) also raises smm, so this is false during a reload as well as
      // during contentsChanged.
      return (smm <= 0);
    } 


    /**
       This private static String array holds
       the fully qualified name of the
       com.ralnoro.collection.StaticOrderedCollectionInterface
       interface, which the model of this component must implement.
    */
    private static String[] requiredInterfacesString =
    { "com.ralnoro.collection.StaticOrderedCollectionInterface" };


    /**
       The default width of a Choice component.
    */
    static int defaultWidth = 124;          // default width on first construction


    /**
       Method that resturns the default width used
       when newly constructed a component of the class.
       @return the default width.
    */
    public static int getDefaultWidth()
    {
      return defaultWidth;
    }


    /**
       Sets the default width of a Choice component.
       @param newDefaultWidth new default width to use
    */
    public static synchronized void setDefaultWidth(int newDefaultWidth)
    {
      defaultWidth = newDefaultWidth;
    }


    static int defaultHeight = 25;          // default height on first construction


    /**
       Method that resturns the default height used
       when newly constructed a component of the class.
       @return the default height.
    */
    public static int getDefaultHeight()
    {
      return defaultHeight;
    }


    /**
       Sets the default height of a Choice component.
       @param newDefaultHeight new default height to use
    */
    public static synchronized void setDefaultHeight(int newDefaultHeight)
    {
      defaultHeight = newDefaultHeight;
    }


   /**
    * Method used by BuilderBeans and JavaBeans apps when constructing
    * a Choice to determine advanced property access.
    * @return the descriptor used by the particular app to access
    * additional per-property info.
    **/

    public static ExtendedBeanInfo getExtendedBeanInfo() {

      // The default width and height here must match defaultWidth and defaultHeight below.
      String[][][] propertyMetadata = {
       {{"Name", "border"}, {"Hidden", "true"}},
       {{"Name", "defaultModelAttached"}, {"Description",
                                           com.ralnoro.util.Util.getCommonStringResource("defaultModelAttached.pd.txt")},
        {"Expert", "true"}},
       {{"Name", "displayTransform"}, {"Description", RB.getStringResource("displayTransform.pd.txt")}, {"Expert", "true"}},
       {{"Name", "inputTransform"}, {"Description", RB.getStringResource("inputTransform.pd.txt")}, {"Expert", "true"}},
       {{"Name", "initialItems"}, {"Description", RB.getStringResource("initialItems.pd.txt")}},
       {{"Name", "items"}, {"Hidden", "true"}},
       {{"Name", "outputTransform"}, {"Description", RB.getStringResource("outputTransform.pd.txt")}, {"Expert", "true"}},
       {{"Name", "resizeToFit"}, {"Description", com.ralnoro.util.Util.getCommonStringResource("resizeToFit.pd.txt")}},
       {{"Name", "selectedIndex"}, {"Description", RB.getStringResource("selectedIndex.pd.txt")}},
       {{"Name", "selectedItem"}, {"Description", RB.getStringResource("selectedItem.pd.txt")},
                                 {"Read method", "getSelectedItem"},
                                 {"Property editor class", "com.ralnoro.beans.editors._SelectedItemEditor"}},
       {{"Name", "selectedObjects"}, {"Expert", "true"}},
       {{"Name", "text"}, {"Hidden", "true"}},
       {{"Name", "transparent"}, {"Hidden", "true"}},
       {{"Name", "defaultWidth"},
                  {"Default value", "124"},
                  {"Description", com.ralnoro.RB.getStringResource("VisualInterface.defaultWidth.pd.txt")}},
       {{"Name", "defaultHeight"},
                  {"Default value", "25"},
                  {"Description", com.ralnoro.RB.getStringResource("VisualInterface.defaultHeight.pd.txt")}},
       };


       ExtendedBeanInfo ebi = new ExtendedBeanInfo();
       // selectedItem is the default property for both input and output connections.
       ebi.defaultInputPropertyName = "selectedItem";
       ebi.defaultOutputPropertyName = "selectedItem";
       ebi.propertyMetadata = propertyMetadata;
       ebi.shortDescription = RB.getStringResource("Choice.", "description.txt");


       return ebi;

    } // end getExtendedBeanInfo()


    public Choice()
    {
        initializeComponent();
    }


    public void add(String item)
    {
      // Unlike add(Object), the input transform is not applied here; outside contentsChanged the
      // item goes to the model, inside it goes straight to the peer so no second notice is raised.
      ModelInterface model = getModelInterface();
      if (model != null && model instanceof OrderedCollectionInterface)
        if (notInContentsChanged())
          ((OrderedCollectionInterface) model).add(item);
        else // do it on the peer so we don't have recursive notices....
          super.add(item);
    }



    /**
       Adds the items in the given array to the Choice.
       @param items objects to be added to the Choice.
       */
    public void add(Object[] items)
    {
      // The array is wrapped only to get an Enumeration, so the items still pass through the input
      // transform in addItems.
      OrderedCollection temp = new OrderedCollection(items);
      Enumeration etemp = temp.getItems();
      addItems(etemp);
    }


    /**
       This method will add the provided enumeration of objects
       to the Choice data, passing them through the input
       transform if one is set.
       @param items objects to be added to the Choice.
    */
    public void addItems(Enumeration items)
    {
      ModelInterface model = getModelInterface();

      // Without a model implementing OrderedCollectionInterface the items are silently ignored.
      if (model != null && model instanceof
          com.ralnoro.collection.OrderedCollectionInterface)
      {
        if (inputTransform != null)
        {
          // The transform is applied to each item as the model reads the enumeration.
          Enumeration enumer = new EnumerationTransform(items, inputTransform);
          ((com.ralnoro.collection.OrderedCollectionInterface) model).addItems(enumer);
        }
        else
          ((com.ralnoro.collection.OrderedCollectionInterface) model).addItems(items);
      }

    } // end addItems()


    public void add(Object item)
    {
      ModelInterface model = getModelInterface();
      if (model != null && model instanceof
          com.ralnoro.collection.OrderedCollectionInterface)
      {
        Object inputItem = item;
        // If the transform fails, the failure is printed and the untransformed item is added.
        if (inputTransform != null)
        {
          try
          {
            inputItem = inputTransform.transform(item);
          }
          catch (com.ralnoro.util.transforms.TransformException e)
          {
            System.out.println(Message.format(
                RB.getStringResource("inputTransform.ex.txt"), "Choice"));
          }
        }
        ((com.ralnoro.collection.OrderedCollectionInterface) model).add(inputItem);
      }
    }


    /**
       In the AWT Model-View architecture, ,
       this method is called when this component is added to a parent
       container. This can happen either before or after attachModel.

       addNotify should be used to finish any set up processing
       for the peer(view) component that has a dependency on the
       parent container.
    */
    public void addNotify()
    {
        super.addNotify();
        // Resizing waits until a peer exists, since font metrics come from it.
        if( isResizeToFit())
            setSize(computePreferredSize());
    }


    /**
       Methods attaches a new model to this Choice.
       @param model The model to attach to the component.
       If it is an instance of the interface ContentsChangedSource, then
       this component is registered as a listener for changes
       to its contents.
     */
    public void attachModel(ModelInterface model)
    {

      // The listener is registered before the model is attached, so contents changes during the
      // attach reach this Choice.
      if (model instanceof ContentsChangedSource)
        ((ContentsChangedSource) model).addContentsChangedListener(this);

      // Selection is captured before attaching so changes caused by the new model can be reported
      // below.
      String oldSelectedItem = getSelectedItem();
      int oldIndex = getSelectedIndex();
      Object[] oldSelObjects = getSelectedObjects();
      // flag that the model is being replaced while it is attached
      if (!executingReadObject && Util.unequal(getModelInterface(), model))
        this.doNotSelect = true;

      // The readObject flag is consumed by this one attach; later attaches of a different model
      // set doNotSelect again.
      executingReadObject = false;
      super.attachModel(model);
      this.doNotSelect = false;
      if(isResizeToFit())
         setSize(getPreferredSize());

      // fire events if values changed because
      // of attaching the new model
      //
      String newSelectedItem = getSelectedItem();
      // Item and index are compared separately, so an index change with the same text fires only
      // selectedIndex.
      if (Util.unequal(oldSelectedItem, newSelectedItem)) {
        firePropertyChange("selectedItem", oldSelectedItem, newSelectedItem);
        firePropertyChange("selectedObjects", oldSelObjects, getSelectedObjects());
        firePropertyChange("text", oldSelectedItem, newSelectedItem);
      }
      int newIndex = getSelectedIndex();
      if (oldIndex != newIndex)
          firePropertyChange("selectedIndex",
                             new Integer(oldIndex),
                             new Integer(newIndex));
    }


    /**
       Clones this Choice. Transforms and the selected index are
       copied; if the default model is attached, it is cloned as well.
       @return the cloned Choice
     */

    public Object clone() throws CloneNotSupportedException
    {
      try {
        // getClass().newInstance() needs a public no-argument constructor; any failure below is
        // rethrown as CloneNotSupportedException with only its message.
        Choice clone = (Choice) getClass().newInstance();

        ComponentInterfaceSupport.clone(this, clone);
        VisualInterfaceSupport.clone(this, clone);
        clone.setDisplayTransform(getDisplayTransform());
        clone.setInputTransform(getInputTransform());
        clone.setOutputTransform(getOutputTransform());
        int selIndex = getSelectedIndex();
        // A selection is copied only when one exists (index >= 0).
        if (selIndex >= 0)
          clone.setSelectedIndex(getSelectedIndex());

        // Only the default model is deep-cloned, so the clone gets its own collection when this
        // Choice uses its default model.
        if ((this.defaultModel != null) &&
            (getModelInterface() == this.defaultModel)) {

          OrderedCollection clonedModel =
                           (OrderedCollection) defaultModel.clone();
          clone.setModelInterface(clonedModel);
          clone.defaultModel = clonedModel;
        }

        clone.initialize();
        return clone;
      } catch (Exception e) {
        throw new CloneNotSupportedException(e.getMessage());
      }
    }


    /**
       Method which takes into account the font metrics of the
       largest item added to the Choice to return the correctly
       sized Dimension object of it's preferred size.
       @return Dimension of the preferred size of the Choice.
     */
    public Dimension computePreferredSize()
    {

      Enumeration elements = null;

      ModelInterface model = getModelInterface();
      if(model != null)
      {
        // The cast relies on the model implementing StaticOrderedCollectionInterface, as
        // getRequiredInterfaces declares; this cast sits outside the try below.
        int itemCount = ((StaticOrderedCollectionInterface)
                         model).count();

        if (itemCount > 0 && getFont() != null)
        {
          elements = ((StaticOrderedCollectionInterface)
                      model).getItems();

          int textwidth = 0;
          try
          {
            Object oTemp = null;
            // The first item seeds the search, which is why an empty model is excluded above.
            Object largestElement = elements.nextElement();
            if(displayTransform != null)
              largestElement = displayTransform.transform(largestElement);
            String sLargestElement = largestElement.toString();

            while (elements.hasMoreElements())
            {
              oTemp = elements.nextElement();
              if(getDisplayTransform() != null)
                oTemp = displayTransform.transform(oTemp);
              String temp = oTemp.toString();
              // The longest string is chosen by character count, not measured width, so a shorter
              // string in a proportional font can still be wider.
              if (temp.length() > sLargestElement.length())
                sLargestElement = temp;
            }

            FontMetrics fontmetrics = getFontMetrics(getFont());
            // The extra 30 pixels leave room for the drop-down arrow; a widest item of 70 pixels
            // gives a width of 100.
            textwidth = fontmetrics.stringWidth(sLargestElement) + 30; // arrow
                                                                       // plus ...

          }
          catch (Exception e)
          {
            // Any failure in the transform or in toString, including a null item, falls back to
            // the inherited preferred size.
            return new Dimension(super.computePreferredSize());
          }
          return new Dimension(textwidth, super.computePreferredSize().height);
        }
        else
          return new Dimension(super.computePreferredSize());
       }
       else
         return new Dimension(super.computePreferredSize());
    }


    /**
       Method that is called when items are removed from, added to, or
       replaced in the attached model collection.
       @param evt the ContentsChangedEvent that describe specifically
       what happened to the collection.

       What modifications are made to the component depends on the
       instructions in the ContentsChangedEvent object delivered
       to this method.

       The general rule used here is that any time a change to the
       model is called for, then the minimum amount of work is performed;
       that is, we don't clear out all the contents and rebuild all of
       them; we only add ONE item into the peer object
       to accomodate the addition of ONE object to the array. Removals
       and replacements are essentially similar...
       <p>
       If the ContentsChangedEvent is just a plain one, not a
       CollectionChangedInfo, then the contents are reloaded from the model.
       <p>

    */

    public void contentsChanged(ContentsChangedEvent evt)
    {
      boolean handled = false;
      try {
        try {
          // Clamp first so a negative count cannot stop the ++ below from marking this call as in
          // progress.
          if (smm < 0) smm = 0;
          ++smm;

          if (evt instanceof CollectionChangedInfo) {
            CollectionChangedInfo nevt = (CollectionChangedInfo) evt;

            // these items are used for firing events for apps that access
            // changed model data without using an external object to obtain
            // the changed model data.
            //
            String[] oldItems = getItems_2();

            int selIndex = getSelectedIndex();
            String oldSelItem = getSelectedItem();
            Object[] oldSelObjects = getSelectedObjects();

            if (nevt.howChanged == HowChanged.ADDED) {
               handled = true;
              // a single item was added to the model
              if (nevt.whatChanged != null) {
                Object dItem = nevt.whatChanged;

                //handle the display transform if one exists
                //
                if (displayTransform != null) {
                  Object displayItem = displayTransform.transform(dItem);
                  super.insert(displayItem.toString(), nevt.start);
                }
                else
                  super.insert(dItem.toString(), nevt.start);

                // Keep the same item selected after the insert: with 3 selected and one item
                // inserted at 1, the selection moves to 4; an index before the insert point is
                // reselected as is.
                if (selIndex != -1) {
                  if(selIndex < nevt.start)
                    super.select(selIndex);
                  else if ((selIndex + 1) <= getItemCount())
                    super.select(selIndex + 1);
                }
              }
              else {
                // more than one object was added directly to the model
                // so we have to access the model to get all of what
                // was added....
                //
                ModelInterface model = getModelInterface();
                Enumeration enc = ((StaticOrderedCollectionInterface)
                                   model).getItems(nevt.start,
                                   nevt.end);

                // i counts the items actually inserted and is the shift applied to the selection
                // below.
                int position = nevt.start;
                int i = 0;

                while (enc.hasMoreElements()) {
                  Object dItem = enc.nextElement();

                  //handle display transform if one exists
                  //
                  if (displayTransform != null) {
                    Object displayItem = displayTransform.transform(dItem);
                    if (displayItem != null) {
                      super.insert(displayItem.toString(), position++);
                      i++;
                      }
                    else
                      throw new NullPointerException(
                                RB.getStringResource("NullPointerException.ex.txt"));
                  }
                  else {
                    if (dItem != null) {
                      super.insert(dItem.toString(), position++);
                      i++;
                    }
                    if (dItem == null)
                      throw new NullPointerException(
                                RB.getStringResource("NullPointerException.ex.txt"));
                  }

                }

                // Same shift rule as the single add: with 2 selected and 3 items inserted at 0,
                // the selection moves to 5.
                if (selIndex != -1) {
                  if(selIndex < nevt.start)
                    super.select(selIndex);
                  else if ((selIndex + i) <= getItemCount())
                    super.select(selIndex + i);
                }
              }  // end plural objects added into model case

              // nothing more to do if no one is listening
              if (!anyPropertyChangeListeners()) {
                if (isResizeToFit())
                  setSize(getPreferredSize());
                return;
              }

              // Only index changes caused by the shift are reported; the item text is compared
              // separately so a move with equal text fires only selectedIndex.
              int newSelectedIndex = getSelectedIndex();
              if (newSelectedIndex != selIndex) {
                firePropertyChange("selectedIndex",
                                   new Integer(selIndex),
                                   new Integer(newSelectedIndex));
                String newSelItem = getSelectedItem();
                if (Util.unequal(newSelItem, oldSelItem)) {
                  firePropertyChange("selectedItem", oldSelItem, newSelItem);
                  firePropertyChange("selectedObjects",
                                     oldSelObjects, getSelectedObjects());
                  firePropertyChange("text", oldSelItem, newSelItem);
                }
              }

              String[] newItems = getItems_2();
              firePropertyChange("items", oldItems, newItems);
            }  // end ADDED

            else
            if (nevt.howChanged == HowChanged.REMOVED) {
              handled = true;
              // item/s was/were removed from the model
              oldSelItem = getSelectedItem();
              if (nevt.whatChanged != null) {
                // a single item was removed
                super.remove(nevt.start);

                //after removing the selected item, select the first item in
                //the list as Java does.
                //
                int currentSelected = getSelectedIndex();
                // Only when the selection fell back to index 0 and items remain is 0 selected
                // again on the peer.
                if (currentSelected == 0 && getItemCount() > 0)
                  super.select(0);


                // fire the property changes if a new selection was made by
                // default as a result of the item being removed.
                //
                if (anyPropertyChangeListeners() &&
                    currentSelected != selIndex)
                {
                  firePropertyChange("selectedIndex",
                                     new Integer(selIndex),
                                     new Integer(currentSelected));
                  firePropertyChange("selectedItem",
                                     oldSelItem, getSelectedItem());
                  firePropertyChange("selectedObjects",
                                     oldSelObjects, getSelectedObjects());
                  firePropertyChange("text",
                                     oldSelItem, getSelectedItem());
                }
              }
              else {

                // save the selected item so the change of selection
                // can be reported after the removal.
                //
                String selItem = getSelectedItem();

                // A range covering the whole peer clears it; otherwise items go from end - 1
                // down to start so lower indexes stay valid, e.g. start 2, end 5 removes 4, 3, 2.
                if (nevt.start == 0 && nevt.end >= getItemCount())
                  super.removeAll();
                else
                //
                  for (int i = nevt.end - 1; i > nevt.start - 1; i--)
                    super.remove(i);


                // After a multi-item removal the selection is reported as cleared (-1, null, empty
                // array) whenever something had been selected.
                if (anyPropertyChangeListeners() && selIndex != -1) {
                  firePropertyChange("selectedIndex",
                                     new Integer(selIndex),
                                     new Integer(-1));
                  firePropertyChange("selectedItem",
                                     selItem, null);
                  firePropertyChange("selectedObjects",
                                     oldSelObjects, new Object[] {});
                  firePropertyChange("text",
                                     selItem, null);
                }

              } // end plural objects removed from model case
              String[] newItems = getItems_2();
              firePropertyChange("items", oldItems, newItems);
            } // end REMOVED case
            else
            if (nevt.howChanged == HowChanged.REPLACED)
            {
              handled = true;

              ModelInterface model = getModelInterface();
              // A replacement is treated as one item at nevt.start, read back from the model.
              Object obj = ((StaticOrderedCollectionInterface)
                            model).get(nevt.start);

              //handle display transform if one exists
              //
              if (displayTransform != null) {
                Object displayItem = displayTransform.transform(obj);
                if (displayItem != null) {
                  // Insert first, then remove the old entry, which the insert pushed to start + 1;
                  // e.g. replacing at 2 inserts at 2 and removes 3.
                  super.insert(displayItem.toString(), nevt.start);
                  super.remove(nevt.start + 1);
                }
                else
                  throw new NullPointerException(
                            RB.getStringResource("NullPointerException.ex.txt"));
              }
              else {
                if (obj != null) {
                  super.insert(obj.toString(), nevt.start);
                  super.remove(nevt.start + 1);
                }
                if (obj == null)
                     throw new NullPointerException(
                               RB.getStringResource("NullPointerException.ex.txt"));
              }

              // A selection after the replaced slot is reselected so it stays on the same item.
              if (selIndex > nevt.start)
                super.select(selIndex);

              int newSelectedIndex = getSelectedIndex();
              if (newSelectedIndex != selIndex) {
                firePropertyChange("selectedIndex",
                                   new Integer(selIndex),
                                   new Integer(newSelectedIndex));
                String newSelItem = getSelectedItem();
                if (Util.unequal(newSelItem, oldSelItem)) {
                  firePropertyChange("selectedItem", oldSelItem, newSelItem);
                  firePropertyChange("selectedObjects", oldSelObjects,
                                     getSelectedObjects());
                  firePropertyChange("text", oldSelItem, newSelItem);
                }
              }

              String[] newItems = getItems_2();
              firePropertyChange("items", oldItems, newItems);
            } // end REPLACED case
            else
            if (nevt.howChanged == HowChanged.REORDERED) {
              // handled stays false here, so the plain reload below also runs and reports any
              // selection change.
              ModelInterface model = getModelInterface();
              refresh(model);
            }

            if (isResizeToFit())
              setSize(getPreferredSize());

          } // end if the ContentsChangedEvent is a CollectionChangedInfo

          // here we handle the case where the ContentsChangedEvent
          // is a simple ContentsChangedEvent, i.e. all it indicates
          // is that the datamodel is blown away somehow.....
          //
          if (!handled) {
            // first save the SelectedItem and SelectedObjects
            // in case we want to fire them if they change
            //
            String oldSelectedItem = getSelectedItem();
            int oldIndex = getSelectedIndex();
            Object[] oldSelObjects = getSelectedObjects();
            // doNotSelect stays set only while the peer is reloaded from the model.
            this.doNotSelect = true;

            // reload the peer object from the model
            refresh(getModelInterface());

            this.doNotSelect = false;
            // obtain the new values
            String newSelectedItem = getSelectedItem();

            // fire events if values changed because
            // of our refresh
            //
            if (Util.unequal(oldSelectedItem, newSelectedItem)) {
              firePropertyChange("selectedItem", oldSelectedItem, newSelectedItem);
              firePropertyChange("selectedObjects", oldSelObjects,
                                 getSelectedObjects());
              firePropertyChange("text", oldSelectedItem, newSelectedItem);
            }
            int newIndex = getSelectedIndex();
            if (oldIndex != newIndex)
              firePropertyChange("selectedIndex",
                                 new Integer(oldIndex),
                                 new Integer(newIndex));
          }
        }
        catch (TransformException exc) {}
      } // end try block

      finally {
        // Always undo the increment, including when a null item or display value throws
        // NullPointerException out of this method.
        --smm;
      }
    } // end contentsChanged()


    public void detachModel(ModelInterface model) {

      // Stop listening before detaching so the model's later changes no longer reach this Choice.
      if (model instanceof ContentsChangedSource)
        ((ContentsChangedSource) model).removeContentsChangedListener(this);

      // The default model is emptied whichever model is being detached, which also clears the
      // initial items.
      if((defaultModel != null) && (defaultModel.count() > 0))
        defaultModel.removeAll();

      super.detachModel(model);
      // fall back to the default model when no model is left
      ModelInterface modelInterface = getModelInterface();
      // With no model left, the default model is attached again so the Choice always has one to
      // fall back on.
      if (modelInterface == null)
        setModelInterface(defaultModel);
    }


    /**
       Retrieves the transfrom to be used to expose the items
       in the Choice, using a transform.
       If no such transform is in effect then null is returned.
       This method allows the region of 'display' to be completely filtered
       by a transformation of the underlying data that is reflected
       in this Choice.
       @return the display transform.
     */
    public TransformInterface getDisplayTransform()
    {
        return displayTransform;
    }

    /**

       Allows the querying of what initial items will be installed in
       the Choice upon it's construction before a model has been
       attached.  If initial items have not been previously supplied
       or attached then a string array which contains 0 elements is
       returned.
       <p>
       Initial items make the job of specifying a list of strings to
       be part of a new model very easy.  The ultimate consumers of
       this feature are expected to be builder types who will supply
       that into either a pop up gui dialog, or into a text box.

       @return string array which contains the initial items
       for the Choice, taken from the default model.

     */

    public synchronized String[] getInitialItems() {

      // initial items are obtained from the default
      // model this object creates

      if ((this.defaultModel != null) && (this.defaultModel.count() > 0)) {
          int i = 0;
          int modelCount = this.defaultModel.count();
          String[] items = new String[modelCount];

          Enumeration modelE = this.defaultModel.getItems();
          // Initial items are reported through the output transform, not as stored.
          EnumerationTransform initialItemsE =
                       new EnumerationTransform(modelE, outputTransform);
          while (initialItemsE.hasMoreElements())
            items[i++] = initialItemsE.nextElement().toString();


          return items;
      }


      return new String[0];
    }


    /**
       Retrieves the transform to be used to translate input before it
       is used to modify the model, using a transform.
       If no such transform is in effect then null is returned.
       @return the input transform.
     */
    public TransformInterface getInputTransform()
    {
        return inputTransform;
    }


    /**
       Retrieves the items in the Choice.
       @return the items in the Choice in a String array.
     */
    public String[] getItems_2()
    {
      String[] none = {};
      String[] items;

      ModelInterface model = getModelInterface();
      if (model != null)
      {
        int itemCount = ((StaticOrderedCollectionInterface)
                         model).count();
        // If the output transform fails, the rest of the array stays null while its length still
        // equals the model count.
        items = new String[itemCount];
        if (outputTransform != null)
        {
          try
          {

            for (int i = 0; i < itemCount; i++)
            {
              Object temp = ((StaticOrderedCollectionInterface)
                             model).get(i);
              items[i] = outputTransform.transform(temp).toString();
            }
          }
          catch (TransformException e)
          {
            System.out.println(Message.format(
                RB.getStringResource("outputTransform.ex.txt"), "Choice"));
          }
        }
        else
        {
          for (int i = 0; i < itemCount; i++)
          {
            Object temp = ((StaticOrderedCollectionInterface)
                           model).get(i);
            // Without a transform, null model items are reported as empty strings.
            if (temp != null)
              items[i] = temp.toString();
            else
              items[i] = "";
          }
        }
        return items;
      }

      return none;
    }


    /**
       Retrieves the transform to be used to translate object
       before they are delivered to accessors, using a transform.
       If no such transform is in effect then null is returned.
       @return the output transform.
     */
    public TransformInterface getOutputTransform()
    {
        return outputTransform;
    }


     /** Returns the Java interfaces that this component needs
      * in its model.
      * <p>
      * The "requiredInterfaces" value is a Vector of
      * String arrays. Each element of the vector holds the
      * names of the interfaces that this component requires
      * in its MVC model.
      * @return required interfaces for defining the MVC model.
      */

    public Vector getRequiredInterfaces()
    {
        // A new Vector is built on each call, but it holds the shared static array.
        Vector requiredInterfaces = new Vector(1);
        requiredInterfaces.addElement(requiredInterfacesString);
        return requiredInterfaces;
    }


    /**
       Returns an array of objects which contains at
       most one object -- the object that is currently
       selected in the list.<P>

       @return an array of Objects; either an empty
               array, or an array with the selected object

     */

    public Object[] getSelectedObjects()
    {

      Object[] items;
      int selIndex = getSelectedIndex();

      ModelInterface model = getModelInterface();

      // An empty array is returned for no model, an empty model, no selection, or an index beyond
      // the model's count.
      if (model == null ||
          ((StaticOrderedCollectionInterface) model).count() <= 0) {
        return new Object[]{};
      }

      if (selIndex < 0)
        return new Object[]{};

      // the selected index could be beyond the data bounds
      // of the model if the model was altered without using
      // the Choice accessor methods.
      if (selIndex >= ((StaticOrderedCollectionInterface) model).count()) return new Object[] {};

      items = new Object[1];
      // If the output transform fails, a one-element array holding null is returned.
      if (outputTransform != null) {
        try {
          Object temp = ((StaticOrderedCollectionInterface) model).get(
              selIndex);
          items[0] = outputTransform.transform(temp);
        }
        catch (TransformException e) {
          // do nothing here.
        }
      }
      else {
        items[0] = (Object)((StaticOrderedCollectionInterface) model).
            get(selIndex);
      }

      return items;
    }


    /**
       Retrieves the text of the currently
       selected item in the Choice. This
       method is added to support the
       StringDataInterface interface allowing
       this object to participate as a 'text'
       provider to other objects.
       @return the selected item in the Choice.
     */

    public String getText()
    {
      return getSelectedItem();
    }




    /**
       Inserts an item into the Choice at a specified position
       causing the model to fire a ContentsChangedEvent.
       @param item The object to be inserted.
       @param index The position at which the object should be inserted.
     */
    public void insert(Object item, int index)
    {
      ModelInterface model = getModelInterface();
      // The model's own event puts the new item on the peer.
      if (model != null && model instanceof OrderedCollectionInterface)
      {
        Object inputItem = item;
        if (inputTransform != null)
        {
          try
          {
            // If the transform fails, the untransformed item is inserted.
            inputItem = inputTransform.transform(item);
          }
          catch (TransformException e)
          {
            System.out.println(Message.format(
                RB.getStringResource("inputTransform.ex.txt"), "Choice"));
          }
        }
        ((OrderedCollectionInterface) model).add(inputItem, index);
      }
    }


    /**
       Inserts an item into the Choice at a specified position
       causing the model to fire a ContentsChangedEvent.
       @param item The object to be inserted.
       @param index The position at which the object should be inserted.
     */
    public void insert(String item, int index)
    {
        // Unlike insert(Object), no input transform is applied to a String.
        ModelInterface model = getModelInterface();
        if (model != null && model instanceof OrderedCollectionInterface)
          ((OrderedCollectionInterface) model).add(item, index);
    }


    /** Tests whether the defaultModel is the model currently associated
     * with the Choice.
     * @return true if the defaultModel is being used, false otherwise
     */
    public boolean isDefaultModelAttached()
    {
      // This is also true when there is no model and no default model.
      return (defaultModel == getModelInterface());
    }


    /**
       Retrieves the current value of the
       predicate for the resizeToFit
       property used by an app that determines
       whether or not the text element resizes
       to fit the size of the text line.
       @return the current value of the predicate
     */

    public boolean isResizeToFit()
    {
        return resizeToFit;
    }


    protected void processItemEvent( ItemEvent e )
    {
      try
      {
        Object outputItem = e.getItem();
        if (outputTransform != null)
        {
          outputItem = outputTransform.transform(e.getItem());
        }
        // A new event carrying the output-transformed item is passed on, so item listeners see the
        // output form.
        ItemEvent newItemEvent = new ItemEvent(e.getItemSelectable(),
                                               e.getID(),
                                               outputItem,
                                               e.getStateChange());

        super.processItemEvent(newItemEvent);
      }
      catch (TransformException exc)
      {
        // On a transform failure the event is printed and not delivered to listeners.
        System.out.println(Message.format(
            RB.getStringResource("Choice.", "processItemEvent.ex.txt"), exc));
      }
    }


    /**
       This method reloads the controls contents with the data currently
       stored in the data object.
     */
    public void refresh()
    {
      ModelInterface model = getModelInterface();
      if (model != null)
        refresh(model);
      else
        super.removeAll();
    }


    /**
       This method reloads the controls contents with the data from
       another Model Collection.
     */
    public void refresh(ModelInterface model)
    {
      try
      {
        // Raising smm makes add(String), remove(int) and select(int) act on the peer only, with no
        // events, while the list is rebuilt from the model.
        ++smm;
        if (model != null)
        {
          getSelectedIndex();
          // The whole peer is cleared and rebuilt in model order, passing each item through the
          // display transform if one is set.
          super.removeAll();
          int i;
          {
            int itemCount = super.getItemCount();
            for (i = itemCount - 1; i >= 0; i--)
              super.remove(i);
          }
          Enumeration elements = ((StaticOrderedCollectionInterface)
                                  model).getItems();
          if (elements != null)
          {
            while (elements.hasMoreElements())
            {
              Object dItem = elements.nextElement();
              if (displayTransform != null)
              {
                Object displayItem = displayTransform.transform(dItem);
                // A null display value or a null item aborts the reload with NullPointerException,
                // leaving the peer partly filled.
                if (displayItem != null)
                  super.add(displayItem.toString());
                else
                  throw new NullPointerException(
                            RB.getStringResource("NullPointerException.ex.txt"));
              }
              else
              {
                if (dItem != null)
                  super.add(dItem.toString());
                if (dItem == null)
                  throw new NullPointerException(
                            RB.getStringResource("NullPointerException.ex.txt"));
              }
            }
          }
        }
      }
      catch (TransformException exc) {}
      finally {
        // Always undo the increment, even when the reload throws.
        --smm;
      }
    }


    /**
       Deletes an item in the Choice by position
       @param position The position of the item which should be removed.
     */
    public void remove(int position)
    {
        ModelInterface model = getModelInterface();
        if (model != null && model instanceof OrderedCollectionInterface) {
            // Outside contentsChanged the model is changed and its event removes the peer item;
            // inside, only the peer is changed.
            if (notInContentsChanged()) {
              ((OrderedCollectionInterface) model).removeAt(position);
            }
            else
              super.remove(position);
        }
    }


    /**
       Deletes an item from the Choice by equality.
       @param item The item which should be removed.
     */
    public void remove(Object item)
    {
        Object inputItem = item;
        ModelInterface model = getModelInterface();
        if (model != null && model instanceof OrderedCollectionInterface)
        {
          if (inputTransform != null)
          {
            try
            {
              // If the transform fails, the untransformed item is searched for.
              inputItem = inputTransform.transform(item);
            }
            catch (TransformException e)
            {
              System.out.println(
                  Message.format(RB.getStringResource("inputTransform.ex.txt"),
                                 "Choice"));
            }
          }
          boolean found_item = false;
          int itemCount = ((OrderedCollectionInterface) model).count();
          int i = 0;
          for (i = 0; i < itemCount; i++)
          {
            // Matches against model objects, not peer text; only the first equal item is removed.
            if (Util.equal(inputItem,
                           ((OrderedCollectionInterface) model).get(i)))
            {
              found_item = true;
              break;
            }
          }
          if (found_item)
          {
            remove(i); // since it found it...should NEVER be
                       // the case that there is an error
          }
          else
          {
            // The message reports the item as given, before any input transform.
            throw new IllegalArgumentException(Message.format(
                RB.getStringResource("Choice.",
                                         "IllegalArgumentException.ex.txt"),
                item));
          }
        }
    }


    /**
       Deletes an item from the Choice.
       @param item The item which should be removed.
     */
    public void remove(String item)
    {
      ModelInterface model = getModelInterface();
      if (model != null && model instanceof OrderedCollectionInterface)
      {
        boolean found_item = false;
        // Matches the peer's displayed text, then removes the same index from the model, so peer
        // and model order must agree.
        int itemCount = getItemCount();
        int i = 0;
        for (i = 0; i < itemCount; i++) {
          if (Util.equal(item, getItem(i))) {
            found_item = true;
            break;
          }
        }
        if (found_item)
          remove(i); // since it found it...should NEVER be
                       // the case that there is an error
        else {
          throw new IllegalArgumentException(Message.format(
              RB.getStringResource("Choice.",
                                       "IllegalArgumentException.ex.txt"),
              item));
        }
      }
    }


    /**
       Deletes all items from the Choice.
     */
    public void removeAll()
    {
        ModelInterface model = getModelInterface();
        if (model != null && model instanceof OrderedCollectionInterface)
        {
          ((OrderedCollectionInterface) model).removeAll();
        }
    }


    /**
       Selects the index'th item in the Choice
       causing a like numbered item in the DataModel,
       if there is one, to be selected as well. If the
       index is out of range then an exception is thrown.
       @param index The specific Choice to be selected.
     */
    public void select(int index)
    {
      // Inside contentsChanged or refresh only the peer is changed and no events are fired.
      if (notInContentsChanged()) {
        int selectedIndex = getSelectedIndex();
        if (selectedIndex != index) // don't do anything!
        {
          Integer oldSelected = new Integer(selectedIndex);
          String oldSelItem = null;
          Object[] oldSelObjects = getSelectedObjects();
          // The old text is read only when the old index is still within the peer's item count.
          if (selectedIndex < getItemCount())
            oldSelItem = getSelectedItem();

          super.select(index);


          // selectedIndex is fired on every real index change, even when the item text is
          // unchanged.
          if (anyPropertyChangeListeners())
            {

              String newSelItem = getSelectedItem();
              if (Util.unequal(newSelItem, oldSelItem)) {
                firePropertyChange("selectedItem", oldSelItem, newSelItem);
                firePropertyChange("selectedObjects",
                                   oldSelObjects, getSelectedObjects());
                firePropertyChange("text", oldSelItem, newSelItem);
              }

              // always fire the index change
              firePropertyChange("selectedIndex", oldSelected,
                                 new Integer(getSelectedIndex()));
            }
        }
      }
      else { // just make sure it is happening on peer...
        super.select(index);
      }
    }


    /**
       Selects an Choice with the specified text
       causing a like numbered item in the DataModel,
       if there is one, to be selected as well. If the
       item is not found then an exception is thrown.
       @param str The text of the item to be selected.
     */
    public void select(String str)
    {
        // Goes through setSelectedItem(String), so an unknown item throws
        // IllegalArgumentException.
        setSelectedItem(str);
    }


    /**
       Sets up the default values for the object: creates the
       default model and attaches it to the Choice.
    */
    public void setDefaultValues() {
      // Creates and attaches the default model that initial items are kept in.
      this.defaultModel = new OrderedCollection();
      this.defaultModel.initialize();
      setModelInterface(this.defaultModel);
    }


    /**
       Establishes a display transform for elements within the
       Choice, using a transform.
       <p>
       Setting the displayTransform property
       allows an arbitrary transformation to take place on the
       elements of the collection before they are shown in the
       Choice.
       @param transform the display transform to use.
     */
    public void setDisplayTransform(TransformInterface transform)
    {
      // Transforms are compared by identity, so an equal but distinct transform still triggers a
      // reload.
      if (transform != displayTransform)
      {
        TransformInterface oldTransform = displayTransform;
        displayTransform = transform;
        ModelInterface model = getModelInterface();
        // The peer is rebuilt so the new display transform applies to every item.
        if (getModelInterface() != null)
          refresh(model);

        // fire event to indicate property update
        //
        if (!anyPropertyChangeListeners())
          return;


        firePropertyChange("displayTransform", oldTransform, transform);
      }
    }


    /**
       Sets a new font for the Choice.
       <p>
       If the component already has a peer, addNotify() is
       called again so that the new font is taken into account.
       @param font The desired font for text in the Choice.
     */
    public void setFont(java.awt.Font font)
    {
      super.setFont(font);
      // addNotify runs again so resize-to-fit is recomputed with the new font's metrics.
      if (isDisplayable()) {
        addNotify();
      }
    }


    /**
      * Method used to define the values to assume in the
      * initial model of the Choice.
      * This method only updates the default model
      * manufactured and managed by this component.
      *
      * @param items  - array of String objects which will
      *                 be inserted into the component's model
      */

    public void setInitialItems(String[] items) {

      int i = 0;

      // Taken before any change so the initialItems event can carry the old list.
      String[] oldItems = getInitialItems();

      // a null array is treated as an empty one,
      // which clears the initial items
      //
      if (items == null) {
        items = new String[0]; // allows count to be used as an easy test for
                               // items.
      }


      // bomb out here if item list is equivalent to the existing one.
      StringCollection curItems = new StringCollection(oldItems);
      StringCollection newItems = new StringCollection(items);
      // An unchanged list returns early without changing the model or firing events.
      if (Util.equal(curItems, newItems)) {
        return;
      }


      // detach our model if it is not the default model
      ModelInterface model = getModelInterface();
      // Detaching a model other than the default, or a null one, leaves the default model attached
      // through detachModel.
      if (model == null || (model != null && model != this.defaultModel))
        detachModel(model);

      // reset the initial items in the default model
      //
      this.defaultModel.removeAll();

      Enumeration eitems = newItems.getItems();

      // Listening stops while the items are added so no per-item notice reaches this Choice;
      // refresh then rebuilds the peer in one pass.
      if (this.defaultModel instanceof ContentsChangedSource) {
        ((ContentsChangedSource) this.defaultModel).removeContentsChangedListener(
            this);
      }

      // addItems writes to the currently attached model and applies the input transform.
      addItems(eitems);

      refresh();

      ((ContentsChangedSource) this.defaultModel).addContentsChangedListener(
          this);

      // obtain the current selected values in case
      // changes occur after the model is loaded up.
      //
      int oldSelected = getSelectedIndex();
      String oldSelItem = getSelectedItem();
      Object[] oldSelObjects = getSelectedObjects();

      // fire the events indicating what happened
      //
      firePropertyChange("initialItems", oldItems, items);

      int newSelected = getSelectedIndex();
      String newSelItem = getSelectedItem();

      // Selection is reported only if it moved while the default model was restored.
      if (newSelected != oldSelected)
          firePropertyChange("selectedIndex", new Integer(oldSelected),
                             new Integer(newSelected));

      if (newSelItem != oldSelItem) {
          firePropertyChange("selectedItem", oldSelItem, newSelItem);
          firePropertyChange("selectedObjects", oldSelObjects,
                             getSelectedObjects());
      }


      if(isResizeToFit())
         setSize(getPreferredSize());
    } // end setInitialItems()


    /**
      Establishes a new transform to be used to translate input before it
      is used to modify the model.
      @param transform the new input transform.
     */
    public void setInputTransform(TransformInterface transform)
    {
      if (transform != inputTransform)
      {
        TransformInterface oldTransform = inputTransform;
        inputTransform = transform;
        firePropertyChange("inputTransform", oldTransform, transform);
      }
    }


    /**
        Sets the items in the Choice
        replacing any existing items in the component and
        in the DataModel if there is one present, with the
        provided items.
*/

    public void setItems(Object[] items)
    {
      // A null or empty array clears only the peer; the model is left as it is.
      if( items != null && items.length > 0)    {

          ModelInterface si = getModelInterface();
          if (si != null && si instanceof OrderedCollectionInterface) {

              // Find what we already have to see if there is any difference.
              Vector curItems = new Vector();
              Enumeration ecr = ((OrderedCollectionInterface)si).getItems() ;
              while (ecr.hasMoreElements()) {
                Object o = ecr.nextElement();
                curItems.addElement(o);
              }

              // Create a vector from the array - makes comparing easy
              Vector newItems = new Vector();
              for (int i = 0; i < items.length; ++i) {
                 newItems.addElement(items[i]);
              }
              // Vector equality compares element by element in order, so the same items in the
              // same order change nothing.
              if (newItems.equals(curItems)) return;

              // The model and peer are cleared first; the model's add events then insert the new
              // items into the peer.
              ((OrderedCollectionInterface)si).removeAll();
              super.removeAll(); // clear out peer
              Enumeration sl = (Enumeration) newItems.elements();
              ((OrderedCollectionInterface)si).addItems(sl);

          }
      }
      else    {
          super.removeAll();
      }
    } // end setItems(Object[]) method


    /**
        Sets the items in the Choice
        replacing any existing items in the component and
        in the DataModel if there is one present, with the
        provided items.
*/

    public void setItems(String[] items)
    {
      if( items != null && items.length > 0)    {

          ModelInterface si = getModelInterface();
          if (si != null && si instanceof OrderedCollectionInterface) {

              // Current items are read as output-transformed strings and compared with the given
              // strings.
              StringCollection curItems = new StringCollection(getItems_2());
              StringCollection newItems = new StringCollection(items);
              if (newItems.equals(curItems)) return;

              ((OrderedCollectionInterface)si).removeAll();
              super.removeAll(); // clear out peer
              Vector vi = new Vector(items.length);
              for (int i = 0;i < items.length; ++i) {
                  vi.addElement(items[i]);
              }
              Enumeration sl = vi.elements();
              ((OrderedCollectionInterface)si).addItems(sl);

          }
      }
      else    {
          super.removeAll();
      }
    } // end setItems(String[]) method



    /**
       Establishes a new transform to be used to translate object
       before they are delivered to accessors.
       @param transform the new output transform.
     */
    public void setOutputTransform(TransformInterface transform)
    {
      if (transform != outputTransform)
      {
        TransformInterface oldTransform = outputTransform;
        outputTransform = transform;
        firePropertyChange("outputTransform", oldTransform, transform);
      }
    }


    /**
       Sets the predicate for the resizeToFit
       property used by an app that determines
       whether or not the text element resizes
       to fit the size of the current text line.
       @param aResizeToFit new value of the predicate
    */
    public void setResizeToFit(boolean aResizeToFit)
    {
      // Nothing is done or fired unless the value really changes.
      if (this.resizeToFit != aResizeToFit)    {


          this.resizeToFit = aResizeToFit;

          // resize now if there are items to fit
          ModelInterface model = getModelInterface();
          // Resizing happens only when turning the flag on and the model has items.
          if (model != null && aResizeToFit &&
              ((StaticOrderedCollectionInterface) model).count() > 0)
          {
            setSize(getPreferredSize());
          }

          // The event is fired only on a change, so the old value is always the opposite of the
          // new one.
          firePropertyChange("resizeToFit", resizeToFit ? Boolean.FALSE
                             : Boolean.TRUE, resizeToFit ? Boolean.TRUE
                             : Boolean.FALSE);

      }
    }


    /**
       Establishes the specific item that is
       selected in the data model for the Choice.
       @param index The index of the item to make selected.
     */

    public void setSelectedIndex(int index)
    {
        select(index);
    }


    /**
       Establishes the text of the currently
       selected item in the Choice. This
       method is added to support the
       StringDataInterface interface allowing
       this object to participate as a 'text'
       provider to other objects.
       @param text The text to be set selected.
     */

    public void setSelectedItem(Object text)
    {

         ModelInterface model = getModelInterface();
         // bail out of the model is null or the model is not a
         // static ordered collection....
         if (model == null || !(model instanceof StaticOrderedCollectionInterface))
           return;

         int itemCount;
         Object inputItem = text;
         // If the transform fails, the untransformed value is looked up.
         if (inputTransform != null)
         {
           try
           {
             inputItem = inputTransform.transform(text);
           }
           catch (TransformException e)
           {
             System.out.println(Message.format(
                 RB.getStringResource("inputTransform.ex.txt"), "Choice"));
           }
         }

         Integer oldSelected       = new Integer(getSelectedIndex());
         String oldSelItem         = getSelectedItem();
         Object[] oldSelObjects    = getSelectedObjects();
         boolean found_item = false;

         // Selecting the item already selected returns without events.
         if (Util.equal(oldSelItem, inputItem))
           return;

         itemCount = ((StaticOrderedCollectionInterface) model).count();
         for (int i = 0; i < itemCount; i++)
         {
           // The transformed value is matched against model objects, and the first equal one is
           // selected on the peer.
           if (Util.equal(inputItem,
               ((StaticOrderedCollectionInterface) model).get(i)))
           {
             super.select(i);
             found_item = true;
             break;
           }
         }
         // The message reports the value as given, before any input transform.
         if (!found_item)
           throw new IllegalArgumentException("item " + text +
               " not found in choice");

         // we are basically done at this point if no one cares
         if (!anyPropertyChangeListeners())
           return;

         if (found_item) {
           // The new value reported is the transformed input, not the peer text.
           firePropertyChange("selectedItem", oldSelItem, inputItem);
           firePropertyChange("selectedObjects", oldSelObjects,
                              getSelectedObjects());
           firePropertyChange("text", oldSelItem, inputItem);
           Integer newSelected  = new Integer(getSelectedIndex());
           if (Util.unequal(oldSelected, newSelected))
             firePropertyChange("selectedIndex", oldSelected, newSelected);
         }
    }


    /**
       Establishes the text of the currently
       selected item in the Choice. This
       method is added to support the
       StringDataInterface interface allowing
       this object to participate as a 'text'
       provider to other objects.
       If an input transform is set, the
       Object version of this method is used.

       @see #setSelectedItem(Object)

       @param text The text to be set selected.
     */

    public void setSelectedItem(String text)
    {

      // With an input transform set, the Object version is used so the transform is applied and
      // model objects are matched.
      if (inputTransform != null) {
        Object temp = text;
        setSelectedItem(temp);
        return;
      }

      Integer oldSelected       = new Integer(getSelectedIndex());
      String oldSelItem         = getSelectedItem();
      Object[] oldSelObjects    = getSelectedObjects();
      boolean found_item = false;

      if (Util.equal(oldSelItem, text))
          return;

      // Without a transform, matching is against the peer's displayed text.
      for(int i = 0; i < getItemCount(); i++) {
          if (Util.equal(getItem(i), text)) {
            super.select(i);
            found_item = true;
            break;
          }
      }
      // An unknown item, including null when nothing matches, throws IllegalArgumentException.
      if (!found_item)
        throw new IllegalArgumentException("item " + text +
                                           " not found in choice");

        // we are basically done at this point if no one cares
        if (!anyPropertyChangeListeners())
          return;

        if (found_item || (text == null && oldSelItem != null)) {
          firePropertyChange("selectedItem", oldSelItem, text);
          firePropertyChange("selectedObjects", oldSelObjects,
                             getSelectedObjects());
          firePropertyChange("text", oldSelItem, text);
          Integer newSelected  = new Integer(getSelectedIndex());
          if (Util.unequal(oldSelected, newSelected)) {
            firePropertyChange("selectedIndex", oldSelected, newSelected);
          }
        }
    }



    /**
       Establishes the text of the currently
       selected item in the Choice. This
       method is added to support the
       StringDataInterface interface allowing
       this object to participate as a 'text'
       provider to other objects.

       @see #setSelectedItem(String)

       @param text The text to be set selected.

     */

    public void setText(String text)
    {
        // Goes through setSelectedItem(String), so an input transform, if set, is still applied.
        setSelectedItem(text);
    }


    /*
       Custom Java serialization method. After the default
       fields are read, the first item is selected if nothing
       is selected and there are items.

       @param oi
              object stream to read the serialized Choice object
              off of
    */

    private void readObject(ObjectInputStream oi)
                            throws IOException, ClassNotFoundException
    {

      oi.defaultReadObject();
      // Tells the next attachModel that this attach comes from deserialization.
      this.executingReadObject = true;

      // A deserialized Choice with items but no selection gets its first item selected.
      if (getSelectedIndex() == -1 && countItems() != 0)
        setSelectedIndex(0);
    }


} // end Choice class definition
