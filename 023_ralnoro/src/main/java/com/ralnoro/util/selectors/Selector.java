/*
 * Chooses a selection strategy for each collection and forwards key-to-value and value-to-key
 * lookups to it. A static registry maps collection classes or interfaces to strategy classes.
 * findSelectorClass scans that registry, newSelector creates the matching strategy and gives it
 * the collection, and setCollection installs the result. The Selector listens to its current
 * strategy and re-fires that strategy's key and value changes as its own. The static block fills
 * the registry when the class loads, so all Selectors share one mapping.
 */
package com.ralnoro.util.selectors;

import com.ralnoro.GlobalInfoTable;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.beans.Util;
import com.ralnoro.collection.AssociationList;
import com.ralnoro.util.Classes;

import java.beans.PropertyChangeEvent;

/**
 * Selector that delegates value and key lookups to a selection strategy
 * chosen according to the class of its collection.
 */
public class Selector extends BaseSelector {

   /**
   *Returns a ExtendedBeanInfo on this class.
   *@return A BeanInfo index to this class.
   */
   public static ExtendedBeanInfo getExtendedBeanInfo() {
      // One property entry, selectionStrategy, flagged Expert and Hidden; both description texts
      // are looked up with the RB_KEY prefix.
      String[][][] compProp = {
         {  {"Name","selectionStrategy"},
            {"Description",RB.getStringResource(RB_KEY,"selectionStrategy.pd.txt")},
            {"Expert","true"},
            {"Hidden","true"}
         }
      };

      ExtendedBeanInfo ebi = new ExtendedBeanInfo();
      ebi.shortDescription =RB.getStringResource(RB_KEY,"description.txt");
      ebi.propertyMetadata = compProp;

      return ebi;
   }

  /**
   * Maps a collection class (the key) to a strategy class (the value). Entries go in at index 0,
   * so findSelectorClass checks later registrations before earlier ones.
   */
  static protected AssociationList selectors = new AssociationList();

  public Selector() {
    super();
  }

  public Selector(Object collection, Object key) {
    super(collection, key);
  }

  public void setCollection(Object newCollection) {
    // A null collection makes newSelector return null, which also removes the current strategy.
    setCollection(newCollection, newSelector(newCollection));
  }

  public void setCollection(Object newCollection, SelectorInterface sel) {
    // The new strategy and its listener are in place before the base class records the collection.
    setSelectionStrategy(sel);
    super.setCollection(newCollection);
  }

  public void setKey(Object newKey) {
    // The strategy gets the key before the base class does; with no strategy, only the base class
    // keeps it.
    if (getSelectionStrategy() != null) {
      getSelectionStrategy().setKey(newKey);
    }
    super.setKey(newKey);
  }

  void setSelectionStrategy(SelectorInterface strategy) {
    // Reinstalling the same strategy does nothing, so no event fires and no listener is added
    // twice.
    if (this.strategy == strategy) {
      return;
    }

    SelectorInterface oldStrategy = getSelectionStrategy();
    // Called while the old strategy is still installed, before the listeners are moved.
    getValue();
    if (oldStrategy != null) {
      Util.removePropertyChangeListener(oldStrategy, this);
    }
    this.strategy = strategy;
    if (strategy != null) {
      Util.addPropertyChangeListener(strategy, this);
    }
    firePropertyChange("selectionStrategy", oldStrategy, getSelectionStrategy());
    update();
  }

  SelectorInterface getSelectionStrategy() {
    return strategy;
  }

  private SelectorInterface strategy;

/*
=======================================================================
getValue
=======================================================================
*/
  public Object getValue(Object key) {
    // Requires an installed strategy; after a null collection there is none, and this call throws
    // NullPointerException.
    return getSelectionStrategy().getValue(key);
  }

  public Object getKey(Object value) {
    return getSelectionStrategy().getKey(value);
  }

  /**
   * Cached after the first successful load; it stays null if loading fails, so each later call
   * tries again.
   */
  private static Class selectorInterfaceClass = null;
  private static void loadSelectorInterfaceClass() {
    if (selectorInterfaceClass != null) {
      return;
    }
    try {
      selectorInterfaceClass = GlobalInfoTable.loadClass("com.ralnoro.util.selectors.SelectorInterface");
    } catch (ClassNotFoundException e) {
      System.out.println(e.getMessage());
      e.printStackTrace();
    } catch (ExceptionInInitializerError e) {
      System.out.println(e.getMessage());
      e.printStackTrace();
      e.getException().printStackTrace();
    }
    System.out.println("selectorInterfaceClass == " + selectorInterfaceClass);
  }

  public static void registerSelector(Class collectionClass, Class selectorClass) {
    loadSelectorInterfaceClass();
    // Only SelectorInterface implementers are accepted; any other class raises
    // IllegalArgumentException and leaves the registry unchanged.
    if (Classes.implementsInterface(selectorClass, selectorInterfaceClass)) {
      System.out.println("register " + collectionClass.getName() + " for " + selectorClass.getName());
      selectors.add(0, collectionClass, selectorClass);
    } else {
      throw new IllegalArgumentException();
    }
  }

  public static void registerSelector(String collectionClassName, String selectorClassName)
   throws ClassNotFoundException {
    System.out.println("registerSelector(" + collectionClassName + ", " + selectorClassName + ")");
   registerSelector(GlobalInfoTable.loadClass(collectionClassName),
    GlobalInfoTable.loadClass(selectorClassName));
  }

  public void propertyChange(PropertyChangeEvent event) {
    String prop = event.getPropertyName();
    // Only key and value changes from the current strategy are re-fired, but every event still
    // reaches the base handler.
    if (event.getSource() == getSelectionStrategy() && ("key".equals(prop) || "value".equals(prop))) {
      firePropertyChange(prop, event.getOldValue(), event.getNewValue());
    }
    super.propertyChange(event);
  }

  public static SelectorInterface newSelector(Object collection) {
    if (collection == null) {
      return null;
    }

    SelectorInterface sel = newSelector(collection.getClass());
    sel.setCollection(collection);
    return sel;
  }

  public static SelectorInterface newSelector(Class collectionClass) {
    Class selClass = findSelectorClass(collectionClass);
    System.out.println("For " + collectionClass.getName() + ", use " + selClass.getName());
    return createSelector(selClass);
  }

  private static SelectorInterface createSelector(Class selClass) {
    SelectorInterface sel = null;
    try {
      // Needs a public no-argument constructor; if creation throws, the exception is dropped and
      // null is returned.
      sel = (SelectorInterface) selClass.newInstance();
    } catch (Exception e) {
    }
    return sel;
  }

  public static Class findSelectorClass(Class collectionClass) {
    // Arrays skip the registry and always get ArraySelector.
    if (collectionClass.isArray()) {
      return ArraySelector.class;
    }
    // check in order
    for (int i = 0; i < selectors.count(); i++) {
      Class registeredClass = (Class) selectors.getKey(i);
      // Interface entries match implementers, and every entry is also tried with extendsClass; the
      // first match in list order wins.
      if (registeredClass.isInterface() && Classes.implementsInterface(collectionClass, registeredClass)) {
        return (Class) selectors.get(i);
      }
      if (Classes.extendsClass(collectionClass, registeredClass)) {
        return (Class) selectors.get(i);
      }
    }
    // nothing registered matches: fall back to property selection
    return PropertySelector.class;
  }

  static {
    try {
      // Because each entry is added at index 0, the last one here, AssociationListInterface, is
      // checked first. A collection that matches both IndexedGetInterface and
      // AssociationListInterface therefore gets AssociationListSelector. All these calls share one
      // try, so a class that fails to load stops the registrations after it.
      registerSelector("java.util.Vector", "com.ralnoro.util.selectors.VectorSelector");
      registerSelector("java.util.Dictionary", "com.ralnoro.util.selectors.DictionarySelector");
      registerSelector("com.ralnoro.table.StaticTableInterface", "com.ralnoro.util.selectors.ColumnSelector");
      registerSelector("com.ralnoro.sasserver.dataset.DataSetInterface", "com.ralnoro.util.selectors.ColumnSelector");
      registerSelector("com.ralnoro.collection.StaticPropertyBagInterface", "com.ralnoro.util.selectors.StaticPropertyBagSelector");
      registerSelector("com.ralnoro.collection.StaticDictionaryInterface", "com.ralnoro.util.selectors.StaticDictionarySelector");
      registerSelector("com.ralnoro.util.IndexedGetInterface", "com.ralnoro.util.selectors.IndexedGetSelector");
      registerSelector("com.ralnoro.collection.AssociationListInterface", "com.ralnoro.util.selectors.AssociationListSelector");
    } catch (ClassNotFoundException e) {
      System.out.println(e.getMessage());
      e.printStackTrace();
    } catch (Exception e) {
      System.out.println(e.getMessage());
      e.printStackTrace();
    } catch (ExceptionInInitializerError e) {
      System.out.println(e.getMessage());
      e.printStackTrace();
      e.getException().printStackTrace();
    } catch (Error e) {
      System.out.println(e.getMessage());
      e.printStackTrace();
    }
    // Makes sure a load is attempted even if every registration above failed before it reached
    // this point.
    loadSelectorInterfaceClass();
  }
public final static String RB_KEY="Selector.";

static final long serialVersionUID = -8616070161193922343L;

}
