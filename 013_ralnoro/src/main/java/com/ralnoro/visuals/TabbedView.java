/*
 * A tab container that pairs each tab button in a tab bar with a view container shown through a
 * CardLayout main panel, and keeps those tabs in step with an ordered-collection model. Changes
 * travel both ways: add, remove and removeAll on the view update the model while viewerInvoked is
 * set, and the model's contents-changed events add, remove, relabel or resynchronize tabs while
 * modelInvoked is set, so neither side echoes the other's change back. The viewInfo dictionary
 * maps each tab to its view, and the constraints map gives each view the card name CardLayout
 * shows it by. Selection lives in the tab bar's selection group, whose SELECTED item events switch
 * the visible card and are re-fired to this component's own action and item listeners.
 * setDefaultValues must build the tab bar, main panel, listeners and default model before any
 * other method runs, and readObject rebuilds the transient parts and listener hookups after
 * deserialization.
 */
package com.ralnoro.visuals;

import com.ralnoro.ComponentInterfaceSupport;
import com.ralnoro.DesignTimeDropResult;
import com.ralnoro.DesignTimeDropTargetInterface;
import com.ralnoro.GlobalInfoTable;
import com.ralnoro.ModelInterface;
import com.ralnoro.ViewDefaultModelInterface;
import com.ralnoro.awt.AWTEventMulticaster2;
import com.ralnoro.awt.Panel;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.collection.AssociationList;
import com.ralnoro.collection.CollectionChangedInfo;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.HowChanged;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.OrderedCollectionInterface;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.graphics.ElasticComponentList;
import com.ralnoro.graphics.IDEDnDManager;
import com.ralnoro.idesupport.DesignTimeEventInterface;
import com.ralnoro.util.Util;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.ItemSelectable;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Vector;

public class TabbedView extends CompositePanel
    implements DesignTimeDropTargetInterface, ItemSelectable,
        ItemListener, ContainerListener, ContentsChangedListener,
        PropertyChangeListener, VetoableChangeListener, DesignTimeEventInterface,
        ViewDefaultModelInterface {

  /**
   * Prefix passed along with each property key when getExtendedBeanInfo looks up description
   * strings.
   */
  public static final String RB_KEY = "TabbedView.";

  static final long serialVersionUID = 1681768962271893259L;
  /**
   * Reported by getRequiredInterfaces; refresh casts every non-null model to this interface, so a
   * model without it fails there with a ClassCastException.
   */
  private static String[] requiredInterfacesString =
      {"com.ralnoro.collection.StaticOrderedCollectionInterface"};
  /**
   * Default tab button and view class names; setDefaultValues loads both, and they are what get
   * stored in tabButtonClassName and viewClassName until a setter replaces them.
   */
  private final static String defaultTabButtonClass = "com.ralnoro.visuals.TabButton";
  private final static String defaultViewClass = "com.ralnoro.visuals.TabFolder";
  /**
   * Prefix of every card name; addInternal and refreshOrderedCollection append counter to it,
   * giving names such as "viewName1", "viewName2".
   */
  private final static String viewName = "viewName";
  /**
   * Transient, so readObject reloads both classes from tabButtonClassName and viewClassName after
   * deserialization.
   */
  private transient Class tabButtonClass;
  private transient Class viewClass;
  /**
   * Tab to select once the object is restored; validateObject and readObject only apply it when it
   * lies between 0 and the current tab count minus one.
   */
  private int initialSelectedIndex;
  /**
   * Starts at 1 in setDefaultValues and only ever grows, so a card name is never handed out twice
   * even after tabs are removed and re-added.
   */
  private int counter;
  /**
   * True after setDefaultValues; initialize uses it exactly once at design time to seed two
   * default tabs, and readObject clears it so a restored component is never seeded.
   */
  private boolean noPrevAdd;
  private String tabButtonClassName;
  private String viewClassName;
  /**
   * Taken from the tab bar; it is the single source for the selected index, the tab count and
   * item-to-index lookups used throughout this class.
   */
  private SelectionGroupInterface tabSelectionGroup;
  /**
   * Model attached whenever no other model is; detachModel and readObject fall back to it.
   */
  private OrderedCollection defaultModel;
  /**
   * Maps each tab button component to its view container; getKey performs the reverse lookup from
   * a view to its tab.
   */
  private Dictionary viewInfo;
  private InnerKeyHandler mInnerKeyHandler = new InnerKeyHandler();
  private TabBarInterface tabBar;
  private Panel mainContainer;
  /**
   * Maps each view to its CardLayout card name; itemStateChanged looks the name up to show the
   * selected view.
   */
  private Map constraints;
  /**
   * Set when a forwarded vetoable change was rejected; vetoableChange then skips forwarding the
   * next change once.
   */
  private transient boolean vetoExceptionThrown;
  /**
   * Set while this view is pushing a change into the model, so contentsChanged ignores the event
   * the model fires back.
   */
  private transient boolean viewerInvoked;
  /**
   * Set while a change came from the model, so add, remove and removeAll do not write it back into
   * the model.
   */
  private transient boolean modelInvoked;
  /**
   * When true, addImpl hands the component straight to the superclass instead of treating it as a
   * tab or view.
   */
  protected transient boolean internalAdd;
  /**
   * When true, remove(Component) and remove(int) act directly on the superclass children and skip
   * all tab bookkeeping.
   */
  protected transient boolean internalRemove;
  /**
   * Multicaster chains built by the add/remove listener methods; processActionEvent and
   * processItemEvent call them when non-null.
   */
  private transient ActionListener actionListener;
  private transient ItemListener itemListener;
  private TransformInterface displayTransform;
  private TransformInterface inputTransform;
  private TransformInterface outputTransform;
  private int modelType;
  private int style;
  private int orientation;
  private Border viewBorder;
  /**
   * Returned by getDefaultHeight and getDefaultWidth; the synchronized static setters change them
   * for every instance.
   */
  private static int defaultHeight = 148;
  private static int defaultWidth = 248;
  /**
   * Filled lazily through classForName the first time dragOver, drop, setViewClass or
   * setTabButtonClass needs the class.
   */
  static Class containerClassCache;
  static Class componentClassCache;

            /*====================================================*
             * Begin: Component architecture-specific methods.
             *====================================================*/

  public static ExtendedBeanInfo getExtendedBeanInfo() {
    // Each entry is a list of name/value pairs for one bean property; "Hidden" removes a property
    // from the editor, "Expert" marks it advanced, and "Constrained" marks selectedIndex and
    // selectedItem, whose vetoable changes vetoableChange forwards from the selection group.
    String[][][] propertyMetadata = {
      {
	{"Name", "component"},
	{"Hidden", "true"},
      },

      // GENERAL
      {
	{"Name", "defaultModelAttached"},
	{"Description", Util.getCommonStringResource("defaultModelAttached.pd.txt")},
	{"Expert", "true"},
      },
      {
	{"Name", "displayTransform"},
	{"Description", RB.getStringResource(RB_KEY, "displayTransform.pd.txt")},
	{"Expert", "true"},
      },
      {
	{"Name", "inputTransform"},
	{"Description", RB.getStringResource(RB_KEY, "inputTransform.pd.txt")},
	{"Expert", "true"},
      },
      {
	{"Name", "item"},
        {"Hidden", "true"},
      },
      {
	{"Name", "orientation"},
	{"Description", RB.getStringResource(RB_KEY, "orientation.pd.txt")},
	{"Property editor class", "com.ralnoro.beans.editors._SideOrientationEditor"},
      },
      {
	{"Name", "outputTransform"},
	{"Description", RB.getStringResource(RB_KEY, "outputTransform.pd.txt")},
	{"Expert", "true"},
      },
      {
	{"Name", "selectedIndex"},
	{"Description", RB.getStringResource(RB_KEY, "selectedIndex.pd.txt")},
        {"Constrained", "true"},
      },
      {
	{"Name", "selectedItem"},
	{"Description", RB.getStringResource(RB_KEY, "selectedItem.pd.txt")},
        {"Constrained", "true"},
      },
      {
	{"Name", "selectionGroup"},
	{"Description", RB.getStringResource(RB_KEY, "selectionGroup")},
      },
      {
	{"Name", "style"},
	{"Description", RB.getStringResource(RB_KEY, "style.pd.txt")},
	{"Property editor class", "com.ralnoro.beans.editors._TabBarStyleEditor"}
      },
      {
	{"Name", "tabBar"},
	{"Hidden", "true"},
      },
      {
	{"Name", "tabClass"},
	{"Description", RB.getStringResource(RB_KEY, "tabClass.pd.txt")},
	{"Expert", "true"},
      },
      {
	{"Name", "tab"},
	{"Hidden", "true"},
      },
      {
	{"Name", "border"},
	{"Expert", "true"},
      },
      {
	{"Name", "viewBorder"},
	{"Description", RB.getStringResource(RB_KEY, "viewBorder.pd.txt")},
	{"Expert", "true"},
      },
      {
	{"Name", "view"},
        {"Hidden", "true"},
      },
      {
	{"Name", "viewClass"},
	{"Description", RB.getStringResource(RB_KEY, "viewClass.pd.txt")},
	{"Expert", "true"},
      },
    };

    // The selected item is both the default input and the default output property of this bean.
    ExtendedBeanInfo ebi = new ExtendedBeanInfo();
    ebi.defaultInputPropertyName = "selectedItem";
    ebi.defaultOutputPropertyName = "selectedItem";
    ebi.shortDescription = RB.getStringResource(RB_KEY, "shortDescription.txt");
    ebi.propertyMetadata = propertyMetadata;
    return ebi;
  }

  public static int getDefaultHeight() {
    return defaultHeight;
  }

  public static int getDefaultWidth() {
    return defaultWidth;
  }

  /**
   * Only the setters are synchronized; the getters read the static fields without locking.
   */
  public static synchronized void setDefaultHeight( int newHeight ) {
    defaultHeight = newHeight;
  }

  public static synchronized void setDefaultWidth( int newWidth ) {
    defaultWidth = newWidth;
  }

            /*====================================================*
             * End: Component architecture-specific methods.
             *====================================================*/

  public TabbedView() {
    super();
  }

  /**
   * setOrientation forwards to tabBar, so the tab bar must already exist once super() has
   * returned.
   */
  public TabbedView( int orientation ) {
    super();

    setOrientation( orientation );
  }

  public TabbedView( int orientation, int style ) {
    super();
    setOrientation( orientation );
    setStyle( style );
  }

  /**
   * An index of -1 means append after the last tab.
   */
  public void add( TabButtonInterface tab, Container newView, Integer grpIndex ) {
    add(tab, newView, grpIndex, -1);
  }

  /**
   * When the call did not come from the model, the tab's item is first inserted into an ordered
   * model with viewerInvoked set, so contentsChanged ignores the echo; -1 is turned into the
   * current tab count, e.g. with 3 tabs the item goes in at model index 3. addInternal then does
   * the on-screen work in every case.
   */
  public synchronized void add( TabButtonInterface tab, Container newView, Integer grpIndex, int index) {

    if( !modelInvoked ) {
      ModelInterface model = getModelInterface();
      if( model != null && model instanceof OrderedCollectionInterface ) {
        int mainIndex = index;
        if (index == -1) {
          mainIndex = tabSelectionGroup.count();
        }
        try {
          viewerInvoked = true;
          ((OrderedCollectionInterface)model).add( tab.getItem(), mainIndex );
        } finally {
          viewerInvoked = false;
        }
      }
    }

    addInternal( (Component)tab, (Component)newView, grpIndex, index );
  }

  public void add( Container newView, Object item, Integer grpIndex ) {
    add(newView, item, grpIndex, -1);
  }

  /**
   * A null item adds nothing. A view that is a TabFolderInterface supplies its own tab button;
   * otherwise a new button of tabButtonClass is made, and if that instance is not a Component
   * nothing is added. Instantiation failures are printed and swallowed, so the caller gets no tab
   * and no error.
   */
  public void add( Container newView, Object item, Integer grpIndex, int index) {

    if (item == null)
      return;

    if( newView instanceof TabFolderInterface ) {
      TabButtonInterface tab = ((TabFolderInterface)newView).getTabButton();
      tab.setItem( item );
      add( tab, newView, grpIndex, index);
    } else {
      try {
        TabButtonInterface tab = (TabButtonInterface)tabButtonClass.newInstance();
        if( tab instanceof Component ) {
          tab.setItem( item );
          add( tab, newView, grpIndex, index);
        }
      } catch( InstantiationException classInstantiationException ) {
        Util.println( "TabbedView: InstantiationException thrown in addItem( Object item, java.awt.Container newPanel, Integer grpIndex, int index ) for tabButtonClass" );
      } catch( IllegalAccessException classIllegalAccessException ) {
        Util.println( "TabbedView: IllegalAccessException thrown in addItem( Object item, java.awt.Container newPanel, Integer grpIndex, int index ) for tabButtonClass" );
      }
    }
  }

  public void addActionListener( ActionListener listener ) {
    actionListener = AWTEventMulticaster.add( actionListener, listener );
  }

  /**
   * Re-adding the same tab with the same view is a no-op. A tab already in the bar with a
   * different view first loses its old view and its place, so it never appears twice. The view and
   * tab are inserted at the same index, keeping positions in mainContainer and the tab bar
   * aligned, which getView(int), getIndex and remove(int) depend on.
   */
  protected void addInternal( Component tab, Component view, Integer grpIndex, int index) {
    if(viewInfo.containsKey( tab ) && viewInfo.get( tab ) == view) {
      return;
    }
    if(tab.getParent() == tabBar) {
      Component oldView = (Component)viewInfo.get( tab );
      viewInfo.removeAt( tab );
      if(oldView != null && oldView.getParent() == mainContainer) {
        mainContainer.remove( oldView );
      }
      tabBar.remove( tab );
    }
    viewInfo.set( tab, view );
    // Every insertion gets a new card name, even for a view that had one before.
    String vwName = viewName + counter ++;
    constraints.put( view, vwName );
    mainContainer.add( view, vwName, index );
    tabBar.add( tab, grpIndex, index );
    // Arrow-key handling and property-change listening are attached per tab here;
    // refreshOrderedCollection re-adds the key handler after removing it to avoid a duplicate.
    tab.addKeyListener( mInnerKeyHandler );
    com.ralnoro.beans.Util.addPropertyChangeListener(tab, this);
    // The first tab ever added becomes selected, so a non-empty view always shows a card.
    if(getSelectedIndex()==-1) {
      setSelectedIndex(0);
    }
    ((Component)tabBar).setVisible(true);
    ((Container)tabBar).invalidate();
    ((Container)tabBar).validate();
    ((Container)tabBar).invalidate();

    // The whole component is re-laid out and repainted so the new tab and card appear at once.
    mainContainer.invalidate();

    invalidate();
    validate();
    repaint();
  }

  /**
   * Routes plain Container.add calls into tab pairs: a tab button gets a fresh view of viewClass,
   * a tab folder brings its own tab button, another Container gets a tab of tabButtonClass, and
   * anything else raises IllegalArgumentException. An Integer constraint is taken as the tab group
   * index, otherwise group 0 is used.
   */
  protected synchronized void addImpl( Component comp, Object constraints, int index ) {
    if( internalAdd ) {
      super.addImpl( comp, constraints, index );
      return;
    }
    if( comp instanceof TabButtonInterface ) {
      try {
        Object view;
        // At design time the bean design-time flag is switched on only around the instantiation,
        // so the new view is created in design mode.
        if (isDesignTime()) {
          com.ralnoro.Component.beansSetDesignTime( true);
          view = viewClass.newInstance();
          com.ralnoro.Component.beansSetDesignTime( false);
        }
        else {
          view = viewClass.newInstance();
        }
        // A tab folder view is told which tab button owns it.
        if(view instanceof TabFolderInterface) {
          ((TabFolderInterface)view).setTabButton( (TabButtonInterface)comp );
        }
        if( constraints != null && constraints instanceof Integer )
        {
          add( (TabButtonInterface)comp, (java.awt.Container)view, (Integer)constraints, index );
        } else
        if( constraints != null && constraints instanceof java.awt.Container ) {
          add( (TabButtonInterface)comp, (java.awt.Container)constraints,new Integer(0), index );
        } else {
          add( (TabButtonInterface)comp, (java.awt.Container)view,new Integer(0), index );
        }
        // At design time the new view is also registered with the IDE drag-and-drop manager, but
        // only once this component has a parent.
        if( isDesignTime() && getParent() != null )
        {
            IDEDnDManager.insertNewComponent( new Frame(), view);
        }

      } catch( InstantiationException classInstantiationException ) {
        Util.println( "TabbedView: exception thrown in addView( Object item ) for viewClass" );
      } catch( IllegalAccessException classIllegalAccessException ) {
        Util.println( "TabbedView: exception thrown in addView( Object item ) for viewClass" );
      }
    } else if( comp instanceof TabFolderInterface && comp instanceof Container )
    {
      Integer grpIndex = new Integer(0);
      if( constraints != null && constraints instanceof Integer )
      {
              grpIndex = (Integer)constraints;
      }
      add( ((TabFolderInterface)comp).getTabButton(), (java.awt.Container)comp, grpIndex, index );
    } else if( comp instanceof Container )
    {
            // With no constraint the tab label is built from its 1-based position, e.g. with 2
            // tabs and index -1 the new label is "Tab 3"; with index 0 it is "Tab 1".
            if (constraints == null) {
              int adjustedIndex = index;
              if (index == -1) {
                adjustedIndex = tabSelectionGroup.count();
              }
              adjustedIndex ++;
              add( (java.awt.Container)comp, "Tab " + adjustedIndex ,new Integer(0), index );
            }
            else if( constraints instanceof TabButtonInterface )
            {
                        add( (TabButtonInterface)constraints, (java.awt.Container)comp,new Integer(0), index );
            } else
            {
                    // Any other constraint object becomes the tab's item, for instance a label
                    // string.
                    add ((java.awt.Container)comp, constraints,new Integer(0), index);
            }
    } else {
            throw(new IllegalArgumentException());
    }
  }

  public void addItem( Object item ) {
    addItem( item, -1 );
  }

  /**
   * Builds a view of viewClass for the item and adds it through add(Container, Object, Integer,
   * int); failures to instantiate are printed and nothing is added.
   */
  public void addItem( Object item, int index ) {
    try {
      Object view;
      if (isDesignTime()) {
        com.ralnoro.Component.beansSetDesignTime( true);
        view = viewClass.newInstance();
        com.ralnoro.Component.beansSetDesignTime( false);
      }
      else {
        view = viewClass.newInstance();
      }
      add( (Container)view, item, new Integer(0), index );
      if( isDesignTime() && getParent() != null )
      {
          IDEDnDManager.insertNewComponent( new Frame(), view);
      }
    } catch( InstantiationException classInstantiationException ) {
      Util.println( "TabbedView: exception thrown in addView( Object item ) for viewClass" );
    } catch( IllegalAccessException classIllegalAccessException ) {
      Util.println( "TabbedView: exception thrown in addView( Object item ) for viewClass" );
    }
  }

  public void addItemListener( ItemListener listener ) {
    itemListener = AWTEventMulticaster.add( itemListener, listener );
  }

  /**
   * Only events from the current ordered model are handled, and not while viewerInvoked shows this
   * view caused them. ADDED inserts one tab for whatChanged at start; REMOVED, REPLACED, REORDERED
   * and OTHER are handled below, and any event that is not a CollectionChangedInfo triggers a full
   * refresh.
   */
  public synchronized void contentsChanged( ContentsChangedEvent evt ) {
        try {
          Object eSource = evt.getSource();
          ModelInterface model = getModelInterface();
          if( !viewerInvoked && eSource == model && model instanceof OrderedCollectionInterface )
          {
            if( evt instanceof CollectionChangedInfo )
            {
              CollectionChangedInfo evtInfo = (CollectionChangedInfo)evt;
              modelInvoked = true;
              if( evtInfo.howChanged == HowChanged.ADDED )
              {
                addItem( evtInfo.whatChanged, evtInfo.start );
              } else if( evtInfo.howChanged == HowChanged.REMOVED )
              {
                // Removes from end-1 down to start so earlier indexes stay valid, e.g. start 1 and
                // end 3 removes index 2, then index 1.
                int startIndex = evtInfo.end-1;
                for( int i = startIndex; i >= evtInfo.start; i--)
                {
                      // Set before each pass so remove(i) never writes the removal back into the
                      // model.
                      modelInvoked = true;
                      // The view must be read before remove(i), since afterwards index i holds the
                      // next card or nothing, and the IDE would be told to drop the wrong view.
                      Component view = getView( i ); //don't move me up!!!
                      remove( i );
                      if( isDesignTime() && view != null && getParent() != null )
                      {
                            IDEDnDManager.removeComponentFromIDE( new Frame(), view);
                      }
                }
              } else if( evtInfo.howChanged == HowChanged.REPLACED )
              {
                      // Only the entry at start is handled: the existing tab is given the new item
                      // in place and keeps its view.
                      Object modelItem = ((OrderedCollectionInterface)model).get( evtInfo.start );
                      TabButtonInterface tab = (TabButtonInterface)tabSelectionGroup.get(evtInfo.start);
                      tab.setItem( modelItem );
                      ((Component)tab).invalidate();
                      ((Component)tabBar).invalidate();
                      validate();
              } else if( evtInfo.howChanged == HowChanged.OTHER || evtInfo.howChanged == HowChanged.REORDERED )
              {
                      refreshOrderedCollection( (OrderedCollectionInterface)model );
              }
            } else
            {
              refreshOrderedCollection( (OrderedCollectionInterface)model );
            }
          }
        }
        finally
        {
          // Both guards are cleared on every exit, including when a handler throws, which also
          // ends a viewerInvoked window opened by add or remove.
          viewerInvoked = false;
          modelInvoked = false;
        }
  }

    /**
     * Detaching the default model empties it first. Afterwards this view stops listening to the
     * model and, if no model is left, re-attaches the default one, so the view is not left without
     * a model.
     */
    public void detachModel(ModelInterface model) {
        if (model == defaultModel) {
            defaultModel.removeAll();
        }
        super.detachModel(model);

        if (model instanceof ContentsChangedSource) {
            ((ContentsChangedSource)model).removeContentsChangedListener(this);
        }

        ModelInterface modelInterface = getModelInterface();
        if (modelInterface == null) setModelInterface(defaultModel);
        
    }

  /**
   * For representation 4 the first data element is a class name; if that class is a Container this
   * component becomes the drop site and 2 is returned, otherwise, or if the class cannot be
   * loaded, the drop site is cleared and 4 is returned. Other representations go to the
   * superclass.
   */
  public int dragOver(Point point, int representation, int keyState, Vector data)
  {
    if( representation == 4 )
    {
      try
      {
          Class container = containerClassCache != null ? containerClassCache : (containerClassCache = classForName("java.awt.Container"));
              Class dropElementClass = GlobalInfoTable.loadClass( (String)data.elementAt( 0 ) );
        if( container.isAssignableFrom( dropElementClass ) )
        {
             ElasticComponentList.setDropSite( (Component)this );
             return 2;
        }
      } catch( ClassNotFoundException classNotFoundException )
      {
        Util.println( "TabbedView: exception thrown in dragOver(point, representation, keyState, data) for DropElement Class name" );
      }
      ElasticComponentList.setDropSite( null );
      return 4;
    }
    return super.dragOver(point, representation, keyState, data);
  }

  /**
   * For representation 4 a Container class gives a result naming this component and a rectangle at
   * the drop point; a non-Container class or an unloadable name gives null.
   */
  public DesignTimeDropResult drop( Point point, int representation, int keyState, Vector data )
  {
    if( representation == 4 )
    {
      try
      {
          Class container = containerClassCache != null ? containerClassCache : (containerClassCache = classForName("java.awt.Container"));
              Class dropElementClass = GlobalInfoTable.loadClass( (String)data.elementAt( 0 ) );
        if( container.isAssignableFrom( dropElementClass ) )
        {
             DesignTimeDropResult retcode = new DesignTimeDropResult();
             retcode.container = (Container)this;
             retcode.location = new Rectangle( point );
             return retcode;
        } else {
          return null;
        }
      } catch( ClassNotFoundException classNotFoundException )
      {
        Util.println( "TabbedView: exception thrown in drop(point, representation, keyState, data) for DropElement Class name" );
        return null;
      }
    }
        return super.drop( point, representation, keyState, data);
  }

  /**
   * At design time mouse events whose source sits in the tab bar are dispatched straight to that
   * source and TRUE is returned to mark them handled; every other event returns FALSE. The source
   * is cast to Component, so a non-component source throws.
   */
  public Object getDesignTimeEventHandler( AWTEvent event )
  {
        Object eSource = event.getSource();
        if( Util.equal(((Component)eSource).getParent(), tabBar) &&
          ((event instanceof MouseEvent)))
        {
              ((Component)eSource).dispatchEvent( event );
              return Boolean.TRUE;
        }
        return Boolean.FALSE;
  }

    /**
     * The transforms live in the selection group; these getters and the matching setters only
     * delegate to it.
     */
    public TransformInterface getDisplayTransform() {
        return tabSelectionGroup.getDisplayTransform();
    }

    /**
     * Position of the view among mainContainer's children, compared with equals, or -1 when
     * absent; this is also the tab index because both lists are kept in the same order.
     */
    public int getIndex(Container view) {
        int tabIndex = -1;
        Component[] comps = mainContainer.getComponents();
        for (int i = 0; i < comps.length; i++) {
            if (view.equals(comps[i])) {
                tabIndex = i;
                break;
            }
        }
        return tabIndex;
    }

  /**
   * A stored value at or above the tab count is reported as the count, e.g. 5 with 3 tabs returns
   * 3.
   */
  public int getInitialSelectedIndex() {
    int tabCount = getTabCount();
    if(initialSelectedIndex < tabCount) {
            return initialSelectedIndex;
    }
    return tabCount;
  }

    public TransformInterface getInputTransform() {
        return tabSelectionGroup.getInputTransform();
    }

    /**
     * Finds the tab owning the view and returns its item, passed through the output transform when
     * one is set; if the transform throws, the failure is printed and null is returned.
     */
    public Object getItem(Container view) {
        TabButtonInterface tab = (TabButtonInterface)viewInfo.getKey(view);
        Object item = tab.getItem();
        Object newItem = null;
        TransformInterface outputTransform = tabSelectionGroup.getOutputTransform();
        if (outputTransform == null) {
            return item;
        } else {
            try {
                newItem = outputTransform.transform( item );
            } catch (TransformException te) {
                Util.println(" TabbedView::getItem( java.awt.Container view ) OutputTransform failed " );
            }
        }
        return newItem;
    }

    public Object getItem(int index) {
        return tabSelectionGroup.getItem(index);
    }

    public int getTabCount() {
        return tabSelectionGroup.count();
    }

  /**
   * Always -1, whatever the attached model.
   */
  public int getModelType() {
    return -1;
  }

  public int getOrientation() {
    return tabBar.getOrientation();
  }

    public TransformInterface getOutputTransform() {
        return tabSelectionGroup.getOutputTransform();
    }

    /**
     * Returns a one-element Vector whose only element is the whole String array, not the
     * individual names.
     */
    public Vector getRequiredInterfaces() {
        Vector requiredInterfaces = new Vector(1);
    requiredInterfaces.addElement( requiredInterfacesString );
    return requiredInterfaces;
  }

    public int getSelectedIndex() {
        return tabSelectionGroup.getSelectedIndex();
    }

    public Object getSelectedItem() {
        return tabSelectionGroup.getSelectedItem();
    }

    public Object[] getSelectedObjects() {
        return tabBar.getSelectedObjects();
    }

    public SelectionGroupInterface getSelectionGroup() {
        return tabBar.getSelectionGroup();
    }

  public int getStyle() {
    return tabBar.getStyle();
  }

    public TabButtonInterface getTab(Container view) {
        return (TabButtonInterface)viewInfo.getKey(view);
    }

    public TabButtonInterface getTab(int index) {
        return (TabButtonInterface)tabSelectionGroup.get(index);
    }

    /**
     * Returns null when no tab holds the item.
     */
    public TabButtonInterface getTab(Object item) {
        int index = tabSelectionGroup.getItemIndex(item);
        if (index == -1) {
            return null;
        } else {
            return (TabButtonInterface)tabSelectionGroup.get(index);
        }
    }

    public TabBarInterface getTabBar() {
        return tabBar;
    }

    public LayoutManager getTabBarLayout() {
        return tabBar.getLayout();
    }

    public Class getTabButtonClass() {
        return tabButtonClass;
    }

    /**
     * Finds the item's tab through the selection group, then its view through viewInfo; null when
     * the item is not shown.
     */
    public Container getView(Object item) {
        int index = tabSelectionGroup.getItemIndex(item);
        if( index == -1 ) {
            return null;
        } else {
            TabButtonInterface tab = (TabButtonInterface)tabSelectionGroup.get(index);
            return (Container)viewInfo.get(tab);
        }
    }

    public Container getView(TabButtonInterface tab) {
        return (Container)viewInfo.get(tab);
    }

    /**
     * Indexes mainContainer directly, relying on views being kept in tab order.
     */
    public Container getView(int index) {
        return (Container)mainContainer.getComponent(index);
    }

  public BorderInterface getViewBorder() {
    return mainContainer.getBorder();
  }

    public Class getViewClass() {
        return viewClass;
    }

  /**
   * Seeds two default tabs only at design time, only once and only when no tab exists; they enter
   * through the default model, whose change events create the tabs.
   */
  public void initialize() {
        super.initialize();
        if( isDesignTime() && noPrevAdd && getTabCount() == 0 )
        {
          noPrevAdd = false;
          defaultModel.add( RB.getStringResource("TabBar.","defaultTab1.txt") );
          defaultModel.add( RB.getStringResource("TabBar.","defaultTab2.txt") );
        }
  }

  /**
   * True only when the default model object is the one attached, compared by identity.
   */
  public boolean isDefaultModelAttached() {
    return defaultModel == getModelInterface();
  }

  /**
   * Acts only on SELECTED events from this view's selection group with a non-null item and at
   * least one view. It hides every other view, shows the selected one and flips CardLayout to its
   * card name, then re-fires an ActionEvent carrying the tab's action command and an ItemEvent
   * with this component as source.
   */
  public void itemStateChanged( ItemEvent e ) {
        Object source = e.getSource();
        if(e.getStateChange() == e.SELECTED
           && source == tabSelectionGroup
           && e.getItem() != null
           && mainContainer.getComponentCount() > 0 ) {
      int selectedIndex = tabSelectionGroup.getSelectedIndex();
      TabButtonInterface tab = (TabButtonInterface)tabSelectionGroup.get(selectedIndex);
      Container currentContainer = (Container)viewInfo.get( tab );
      int viewCount = mainContainer.getComponentCount();
      for(int i = 0; i < viewCount; i++) {
        Component comp = mainContainer.getComponent(i);
        if(comp != currentContainer) {
           comp.setVisible( false );
        }
      }
      currentContainer.setVisible(true);
      ((CardLayout)mainContainer.getLayout()).show( mainContainer, (String)constraints.get(currentContainer) );
      mainContainer.validate();
      processEvent( new ActionEvent( this,
      ActionEvent.ACTION_PERFORMED,
      tab.getActionCommand() ) );
      processEvent( new ItemEvent( this,
        ItemEvent.ITEM_STATE_CHANGED,
        e.getItem(),
        e.getStateChange() ) );
        }
  }

    /**
     * Stops at the last tab; only the arrow-key handler wraps around.
     */
    public void nextTab() {
        int selectedIndex = getSelectedIndex();
        if(selectedIndex < tabSelectionGroup.count() - 1) {
           setSelectedIndex( selectedIndex + 1 );
        }
    }

    /**
     * Draws this component's border, then paints the main panel if it meets the clip. When the
     * panel was painted the clip is narrowed to the tab bar's bounds before painting the bar; if
     * the bar lies outside the clip after the panel was painted, a full repaint is requested so
     * the bar is drawn too.
     */
    public void paint(Graphics g) {
        Rectangle clip = g.getClipBounds();
    if(isShowing())
    {
	getBorder().drawInRect(g,0,0,getSize().width,getSize().height);
    boolean mainPaint = false;
        if( mainContainer != null && mainContainer.isVisible() ) {
           Rectangle cr = mainContainer.getBounds();
           if(cr.intersects(clip)) {
              Graphics cg = g.create(cr.x, cr.y, cr.width, cr.height);
              mainContainer.paint(cg);
              mainPaint = true;
           }
        }
        if( tabBar != null && ((Container)tabBar).isVisible() )
        {
           Rectangle cr = ((Container)tabBar).getBounds();
      if(mainPaint) {
          g.setClip(cr);
      }
           if(cr.intersects(clip)) {
              Graphics cg = g.create(cr.x, cr.y, cr.width, cr.height);
              ((Container)tabBar).paint(cg);
           } else if(mainPaint && mainContainer.isVisible()) {
          repaint();
           }
        }
    }
  }

  /**
   * Action and item events go to this component's own listener chains instead of the superclass.
   */
  protected void processEvent( AWTEvent e ) {
        if( e instanceof ActionEvent ) {
      processActionEvent( (ActionEvent)e );
        } else
        if( e instanceof ItemEvent ) {
      processItemEvent( (ItemEvent)e );
        } else {
      super.processEvent( e );
        }
  }

  protected void processActionEvent( ActionEvent e ) {
        if (actionListener != null) {
      actionListener.actionPerformed( e );
        }
  }

  protected void processItemEvent( ItemEvent e ) {
        if (itemListener != null) {
      itemListener.itemStateChanged( e );
        }
  }

  /**
   * Selection group changes are re-fired from this component under the same property names. An
   * orientation change on the tab bar moves the bar within the layout, a style change only re-lays
   * out, and a change on the view border feeds its insets, negated, into the layout just as
   * setViewBorder does.
   */
  public void propertyChange( PropertyChangeEvent event ) {
        super.propertyChange( event );
        String propertyName = event.getPropertyName();
        Object oldValue = event.getOldValue();
        Object newValue = event.getNewValue();
        if(event.getSource() == tabSelectionGroup) {
           if(Util.equal( propertyName, "selectedIndex" )) {
              firePropertyChange( "selectedIndex", oldValue, newValue );
           } else if(Util.equal( propertyName, "selectedItem" )) {
              firePropertyChange( "selectedItem", oldValue, newValue );
           } else if(Util.equal( propertyName, "inputTransform" )) {
              firePropertyChange( "inputTransform", oldValue, newValue );
           } else if(Util.equal( propertyName, "outputTransform" )) {
              firePropertyChange( "outputTransform", oldValue, newValue );
           } else if(Util.equal( propertyName, "displayTransform" )) {
              firePropertyChange( "displayTransform", oldValue, newValue );
           }
        } else if(event.getSource() == tabBar) {
           if(Util.equal( propertyName, "orientation" )) {
              ((BoxLayout)getLayout()).changeOrientation((Component)tabBar, tabBar.getOrientation() );
              mainContainer.invalidate();
              invalidate();
              validate();
              repaint();
              firePropertyChange( "orientation", event.getOldValue(), event.getNewValue() );
           } else if(Util.equal( propertyName, "style" )) {
              mainContainer.invalidate();
              invalidate();
              validate();
              repaint();
              firePropertyChange( "style", event.getOldValue(), event.getNewValue() );
           }
        } else if(event.getSource() == mainContainer.getBorder()) {
           BoxLayout layout = (BoxLayout)getLayout();
           BorderInterface border = mainContainer.getBorder();
           Insets insets = border.getInsets(this);
           layout.setTopBorder(-insets.top);
           layout.setBottomBorder(-insets.bottom);
           layout.setLeftBorder(-insets.left);
           layout.setRightBorder(-insets.right);
           invalidate();
           validate();
           repaint();
           firePropertyChange( "viewBorder", null, border );
        }
  }

    /**
     * Stops at the first tab; does nothing when nothing is selected.
     */
    public void previousTab() {
        int selectedIndex = getSelectedIndex();
        if(selectedIndex > 0) {
           setSelectedIndex( selectedIndex - 1 );
        }
    }

    /**
     * Reads the key/value pairs written by writeObject until the null terminator; keys are
     * interned so they can be compared with ==, and the value of an unknown key is read and
     * dropped so the stream stays in step.
     */
    private void readObject(ObjectInputStream s)
    throws ClassNotFoundException, IOException {
	s.defaultReadObject();

    Object keyOrNull;
    while (null != (keyOrNull = s.readObject())) {
	String key = ((String)keyOrNull).intern();

	if ("actionL" == key)
	    addActionListener((ActionListener)(s.readObject()));

	else if ("itemL" == key) 
	    addItemListener((ItemListener)(s.readObject()));

	else // skip value for unrecognized key
	    s.readObject();
    }

	// hook up listeners that were attached on design time
	if (tabSelectionGroup != null) {
	    // These listener hookups are not restored by default serialization, so they are registered
	    // again here.
	    tabSelectionGroup.addVetoableChangeListener(this);
	    com.ralnoro.beans.Util.addPropertyChangeListener(tabSelectionGroup, this);
	}
	if (tabBar != null) {
	    com.ralnoro.beans.Util.addPropertyChangeListener(tabBar, this);
	}
	com.ralnoro.beans.Util.addPropertyChangeListener(mainContainer.getBorder(), this);

        // An object saved without a default model gets a new one; if no model is attached either,
        // it is filled with the items of the existing tabs in order, so model and tabs agree from
        // the start.
        if( defaultModel == null )
        {
            defaultModel = new OrderedCollection();
            defaultModel.initialize();
        if( getModelInterface() == null )
        {
                    int count = tabSelectionGroup.count();
                    for( int i = 0; i < count; i++ )
            {
              TabButtonInterface tab = (TabButtonInterface)tabSelectionGroup.get( i );
              defaultModel.add( tab.getItem(), i );
            }
            setModelInterface( defaultModel );
        }
        }
        if( getModelInterface() == null )
        {
            setModelInterface( defaultModel );
        }
      // Set false so initialize never seeds default tabs into a restored component.
      noPrevAdd = false;
      try {
              // If either class cannot be loaded the failure is printed and that class stays null,
              // so later tab or view creation through it fails.
              viewClass = GlobalInfoTable.loadClass( viewClassName );
              tabButtonClass = GlobalInfoTable.loadClass( tabButtonClassName );
      } catch( ClassNotFoundException classNotFoundException ) {
        Util.println( "TabbedView: ClassNotFoundException thrown in readObject()" );
      }

      // This component is removed as a container listener from the main panel, the tab bar and
      // itself.
      mainContainer.removeContainerListener( this );
      ((Container)tabBar).removeContainerListener( this );
      removeContainerListener( this );
      // Only the initially selected view is left visible, falling back to index 0 when the stored
      // index is out of range; e.g. 7 with 3 views shows view 0.
      int viewCount = mainContainer.getComponentCount();
      int index = 0;
      if(initialSelectedIndex < viewCount && initialSelectedIndex >= 0) {
              index = initialSelectedIndex;
      }
      if(viewCount > 0) {
              TabButtonInterface tab = (TabButtonInterface)tabSelectionGroup.get(index);
              Container currentContainer = (Container)viewInfo.get( tab );
              for(int i = 0; i < viewCount; i++) {
                 Component comp = mainContainer.getComponent(i);
                 if(comp != currentContainer) {
                        comp.setVisible( false );
                 }
              }
              currentContainer.setVisible(true);
      }
  }

    /**
     * Selects the stored initial tab once the object is validated, but only when it is a valid tab
     * index.
     */
    public void validateObject() {
        super.validateObject();
        if( initialSelectedIndex < getTabCount() && initialSelectedIndex >= 0) {
            setSelectedIndex( initialSelectedIndex );
        }

    }

  /**
   * Empty on purpose: container events need no handling here.
   */
  public void componentAdded( ContainerEvent e ) {
  }

  public void componentRemoved( ContainerEvent e ) {
  }

  /**
   * Listener registration is removed before being added so repeated refreshes never register this
   * view twice. A null model clears every tab with modelInvoked set, so nothing is written to a
   * model.
   */
  public void refresh( ModelInterface model ) {
    if( model != null ) {
      if( model instanceof ContentsChangedSource ) {
        ((ContentsChangedSource)model).removeContentsChangedListener( this );
        ((ContentsChangedSource)model).addContentsChangedListener( this );
      }
      StaticOrderedCollectionInterface orderedModel = (StaticOrderedCollectionInterface)model;
      try {
        refreshOrderedCollection( orderedModel );
      } finally {
        modelInvoked = false;
      }
    } else {
      modelInvoked = true;
      removeAll();
    }
  }

    /**
     * Brings the tabs in line with the model while reusing existing tabs and views. Per model
     * position: a tab already holding that item stays; otherwise another tab holding it is moved
     * there and the tab in the way is dropped; otherwise the tab in the way is relabeled;
     * otherwise a new tab is created. E.g. tabs [A,B] and model [A,C,B]: index 0 matches, at 1 no
     * tab holds C so tab B is relabeled C, and at 2 nothing holds B any more, so addItem makes a
     * new tab and view for B.
     */
    public synchronized void refreshOrderedCollection( StaticOrderedCollectionInterface orderedModel ) {
        // The selected tab object is remembered so it can be reselected if it survives the
        // rebuild.
        int selectedIndex = getSelectedIndex();
        SelectableInterface origSelected = null;
        if (selectedIndex != -1) {
            origSelected = (SelectableInterface)tabSelectionGroup.get(selectedIndex);
        }
    int modelCount = orderedModel.count();
    // An empty model clears every tab without writing back to the model.
    if( modelCount == 0 )
    {
      modelInvoked = true;
      removeAll();
      return;
    }
    int tabCount = tabSelectionGroup.count();
    int endPos = modelCount;
    AssociationList addList = new AssociationList();
    OrderedCollection removeList = new OrderedCollection();
    for( int i = 0; i < endPos; i++ )
    {
      Object newItem = orderedModel.get( i );
      SelectableInterface oldTab = null;
      if( i < tabCount )
      {
        oldTab = (SelectableInterface)tabSelectionGroup.get( i );
        if(Util.equal(newItem, oldTab.getItem())) {
          continue;
        }
      }
      SelectableInterface newTab = null;
      for( int j = 0; j < tabCount; j++ )
      {
        SelectableInterface object = (SelectableInterface)tabSelectionGroup.get( j );
        // A tab already scheduled to move is skipped, so equal items are matched to distinct tabs.
        if( Util.equal( object.getItem(), newItem ) && !addList.contains( object ) )
        {
          newTab = object;
          break;
        }
      }
      if(newTab != null) {
        addList.set( new Integer(i), newTab);
        if(oldTab != null && !removeList.contains( oldTab )) {
          removeList.add( oldTab );
        }
      } else if(oldTab != null) {
        oldTab.setItem( newItem );
      } else {
        addList.set( new Integer(i), newItem );
      }
    }

    // Scheduled tabs and their views are detached directly, leaving their viewInfo entries, so a
    // tab that is being moved keeps its view.
    int removeCount = removeList.count();
    for( int i = 0; i < removeCount; i++ )
    {
      Component tab = (Component)removeList.get( i );
      Component oldView = (Component)viewInfo.get( tab );
      tabBar.remove( tab );
      if(oldView != null && oldView.getParent() == mainContainer) {
        mainContainer.remove( oldView );
      }
    }

    int addCount = addList.count();
    for( int i = 0; i < addCount; i++ )
    {
      Object addItem = addList.get( i );
      Integer addIndex = (Integer)addList.getKey( i );
      // A moved tab goes back into the bar at its new index in its old group, with its view at the
      // same index in the main panel; a view without a card name gets a new one.
      if( addItem instanceof TabButtonInterface ) {
        int grpIndex = tabBar.getTabGroupIndex( (TabButtonInterface)addItem );
        Component view = (Component)viewInfo.get( (Component)addItem );
        String vwName = (String)constraints.get( view );
        if( vwName == null ) {
                vwName = viewName + counter++;
                constraints.put( view, vwName );
        }
        tabBar.add( (Component)addItem, new Integer( grpIndex ), addIndex );
        ((Component)addItem).removeKeyListener( mInnerKeyHandler );
        ((Component)addItem).addKeyListener( mInnerKeyHandler );
        mainContainer.add( view, vwName, addIndex.intValue() );
      } else {
        // Set so the new tab is not inserted into the model again.
        modelInvoked = true;
        addItem( addItem, addIndex.intValue() );
      }
    }

    // remove surplus tabs from the end so the remaining indexes stay valid
    for( int i = tabCount - 1; i >= endPos; i-- )
    {
            // Set each pass so remove(i) does not also delete the item from the model.
            modelInvoked = true;
            remove(i);
    }

    ((Component)tabBar).invalidate();
    invalidate();
    validate();
        // Reselects the remembered tab when it survived, otherwise the first tab.
        if (origSelected != null && tabSelectionGroup.contains(origSelected)) {
            tabSelectionGroup.select(origSelected);
        } else {
      setSelectedIndex(0);
    }
  }

  /**
   * With internalRemove set only the card name is dropped and the superclass removes the child.
   * Otherwise components that are neither a known tab nor a known view are ignored; a tab or a
   * view removes the whole pair, deleting the tab's item from an ordered model unless the change
   * came from the model.
   */
  public synchronized void remove( Component comp ) {
        if( internalRemove ) {
      constraints.remove( comp );
      super.remove( comp );
      return;
        }
        constraints.remove( comp );
        if( !viewInfo.contains( comp ) && !viewInfo.containsKey( comp ) ) {
      return;
        }
        Object view = null;
        Object tab = null;
        if( comp instanceof TabButtonInterface ) {
      tab = comp;
      view = viewInfo.get( comp );
        } else if( comp instanceof Container ) {
      tab = viewInfo.getKey( comp );
      view = comp;
        } else {
      throw(new IllegalArgumentException());
        }

        ModelInterface model = getModelInterface();
        if( !modelInvoked && model != null && model instanceof OrderedCollectionInterface )
        {
           // Left set here; contentsChanged clears it in its finally block.
           viewerInvoked = true;
           if( view != null && tab != null ) {
              ((OrderedCollectionInterface)model).remove( ((TabButtonInterface)tab).getItem() );
           }
        }

        if(tab != null && view != null) {
          viewInfo.removeAt( tab );

          mainContainer.remove( (Component)view );
          tabBar.remove( (Component)tab );

          ((Container)tabBar).invalidate();
          ((Container)tabBar).validate();
          ((Container)tabBar).invalidate();

          mainContainer.invalidate();

          invalidate();
          validate();
          repaint();
        }
  }

  /**
   * Unless internalRemove is set, the index selects a view, and its whole tab pair goes through
   * remove(Component).
   */
  public void remove( int index ) {
    if( internalRemove ) {
      super.remove( index );
    } else {
      remove( (Component)getView( index ) );
    }
  }

    public void removeActionListener( ActionListener listener ) {
        actionListener = AWTEventMulticaster.remove( actionListener, listener );
    }

    /**
     * Unless the call came from the model, the model is emptied first; then card names, views,
     * tabs, selection group entries and the tab-to-view map are all cleared.
     */
    public synchronized void removeAll() {
    ModelInterface model = getModelInterface();
        if( !modelInvoked && model != null && model instanceof OrderedCollectionInterface ) {
          viewerInvoked = true;
          ((OrderedCollectionInterface)model).removeAll();
        }
        constraints.clear();
        mainContainer.removeAll();
        tabBar.removeAll();
        tabSelectionGroup.removeAll();
        viewInfo.removeAll();
    }

  /**
   * Does nothing when no tab holds the item.
   */
  public synchronized void removeItem( Object item ) {
      int index = tabSelectionGroup.getItemIndex( item );
      if( index == -1 ) {
          return;
      } else {
          remove( (Component)tabSelectionGroup.get( index ) );
      }
  }

    public void removeItemListener( ItemListener listener ) {
    itemListener = AWTEventMulticaster.remove( itemListener, listener );
    }

    /**
     * A view is mapped back to its tab through viewInfo; a NoSuchElementException from that lookup
     * is printed instead of thrown, and components that are neither tab nor view raise
     * IllegalArgumentException.
     */
    public void select( Component component ) {
        if( component instanceof TabButtonInterface ) {
            tabSelectionGroup.select( (TabButtonInterface)component );
        } else if( component instanceof Container ) {
            try {
                TabButtonInterface tabButton = (TabButtonInterface)viewInfo.getKey( component );
                tabSelectionGroup.select( tabButton );
            } catch( NoSuchElementException e ) {
                System.out.println( " TabbedView::select(" + component + ") " + e );
            }
        } else {
            throw(new IllegalArgumentException());
        }
    }

  /**
   * Children are reset to null so, as AWT does for unset colors, they take this component's color
   * instead of keeping their own.
   */
  public void setBackground( Color background ) {
    if(background != getBackground()) {
      super.setBackground( background );
      mainContainer.setBackground( null );
      Enumeration viewE = viewInfo.getItems();
      while(viewE.hasMoreElements()) {
        Component view = (Component)viewE.nextElement();
        view.setBackground( null );
      }
      ((Component)tabBar).setBackground( null );
    }
  }

  public void setForeground( Color foreground ) {
    if(foreground != getForeground()) {
      super.setForeground( foreground );
      mainContainer.setForeground( null );
      Enumeration viewE = viewInfo.getItems();
      while(viewE.hasMoreElements()) {
        Component view = (Component)viewE.nextElement();
        view.setForeground( null );
      }
      ((Component)tabBar).setForeground( null );
    }
  }

  /**
   * Builds the whole structure in order: flags, maps and class names, then the main panel with its
   * CardLayout and border, then the tab bar sharing that border as its row border, then the layout
   * using the negated border insets. The tab bar and main panel are added through super.addImpl so
   * this class's addImpl does not treat them as tabs or views, and the default model is attached
   * last, after the selection group listeners are in place.
   */
  public void setDefaultValues() {
        super.setDefaultValues();
        vetoExceptionThrown = false;
        modelInvoked = false;
        viewerInvoked = false;
      noPrevAdd = true;
      // Card names start at "viewName1".
      counter = 1;
      initialSelectedIndex = 0;
      viewInfo = new Dictionary();
      constraints = new HashMap();
      viewClassName = defaultViewClass;
        tabButtonClassName = defaultTabButtonClass;
        viewClass = GlobalInfoTable._loadClass( defaultViewClass );
        tabButtonClass = GlobalInfoTable._loadClass( defaultTabButtonClass );
      mainContainer = new Panel();
      mainContainer.setLayout( new CardLayout() );
      BorderInterface border = (BorderInterface)mainContainer.getBorder();
      border.setStyle( 4 );
      Insets insets = border.getInsets(this);
      tabBar = new TabBar();
      ((TabBarInterface)tabBar).setRowBorder(border);
      ((TabBarInterface)tabBar).setTabButtonClass(tabButtonClass);
      com.ralnoro.beans.Util.addPropertyChangeListener(tabBar, this);
      setLayout( new BoxLayout(-insets.top,-insets.bottom,-insets.right,-insets.left) );

      super.addImpl( (Container)tabBar, new Integer( 4 ), 0 );
      super.addImpl( mainContainer, new Integer( 0 ), 1 );

      setIDEDnDDropBarrier(false);
      mainContainer.setIDEDnDDropTarget(false);
      ((TabBar)tabBar).setIDEDnDDropTarget(false);

        tabSelectionGroup = tabBar.getSelectionGroup();
        tabSelectionGroup.addItemListener( this );

      ((SelectionGroup)tabSelectionGroup).addVetoableChangeListener(this);
      com.ralnoro.beans.Util.addPropertyChangeListener(tabSelectionGroup, this);

        defaultModel = new OrderedCollection();
        defaultModel.initialize();
        setModelInterface( defaultModel );
  }

  public void setDisplayTransform( TransformInterface transform ) {
       tabSelectionGroup.setDisplayTransform( transform );
  }

    /**
     * A property change is fired only when the value really changes.
     */
    public void setInitialSelectedIndex(int initIndex) {
        if(initIndex != initialSelectedIndex) {
            int oldIndex = initialSelectedIndex;
            initialSelectedIndex = initIndex;
            ComponentInterfaceSupport.firePropertyChange(this,"initialSelectedIndex",oldIndex,initIndex);
        }
    }

    public void setInputTransform( TransformInterface transform ) {
        tabSelectionGroup.setInputTransform( transform );
    }

    public void setOrientation( int orient ) {
        tabBar.setOrientation( orient );
    }

    public void setOutputTransform( TransformInterface transform ) {
        tabSelectionGroup.setOutputTransform( transform );
  }

    public void setSelectedIndex( int index ) {
        tabSelectionGroup.setSelectedIndex( index );
    }

    /**
     * Null and the already selected item are ignored.
     */
    public void setSelectedItem( Object item ) {
        if( item != null && !item.equals( getSelectedItem() ) ) {
            tabSelectionGroup.setSelectedItem( item );
        }
    }


    public void setStyle( int s ) {
        tabBar.setStyle( s );
    }

    /**
     * Swapping the bar first calls removeAll, which clears every tab and, unless the change came
     * from the model, empties the model too; it then removes child 0, where setDefaultValues
     * placed the old bar. The new bar is added at position 0 with its orientation as constraint,
     * and property listening moves from the old bar to the new one.
     */
    public synchronized void setTabBar( TabBarInterface newTabBar ) {
        if( newTabBar != null && !((Object)newTabBar).equals(tabBar) ) {
           removeAll();
           super.remove( 0 );
           TabBarInterface prevBar = tabBar;
           tabBar = newTabBar;
           tabSelectionGroup = tabBar.getSelectionGroup();
           if (prevBar != null) {
             com.ralnoro.beans.Util.removePropertyChangeListener(prevBar, this);
           }
           if (tabBar != null) {
             com.ralnoro.beans.Util.addPropertyChangeListener(tabBar, this);
           }
           super.addImpl( (Component)tabBar, new Integer(tabBar.getOrientation()), 0 );
           firePropertyChange( "tabBar", prevBar, tabBar );
        }
    }

    /**
     * Only classes that are both a Component and a TabButtonInterface are accepted; any other
     * class, or a failure to load the interface, leaves the current class and fires no event.
     */
    public void setTabButtonClass( Class tClass ) {
        if( tClass != null && tClass != tabButtonClass ) {
            Class oldTabButtonClass = tabButtonClass;
            try {
                Class tabButtonInterfaceClass = GlobalInfoTable.loadClass("com.ralnoro.visuals.TabButtonInterface");
                Class componentClass = componentClassCache != null ? componentClassCache : (componentClassCache = classForName("java.awt.Component"));
                if(componentClass.isAssignableFrom(tClass) &&
                    tabButtonInterfaceClass.isAssignableFrom(tClass) ) {
                    tabButtonClass = tClass;
                    tabButtonClassName = tabButtonClass.getName();
                } else {
                    return;
                }
            } catch( java.lang.ClassNotFoundException classNotFoundException ) {
                System.out.println( "TabbedView: exception thrown in setTabButtonClass()" );
                return;
            }
            firePropertyChange( "tabButtonClass", oldTabButtonClass, tabButtonClass );
        }
    }

    /**
     * Enabled state is pushed to the tab bar and main panel only when it actually changes.
     */
    public void setEnabled( boolean enabled ) {
        if( enabled != isEnabled() ) {
            super.setEnabled( enabled );
            ((Component)tabBar).setEnabled( enabled );
            mainContainer.setEnabled( enabled );
        }
    }

    public void setTabEnabled( boolean enabled, Object item ) {
        tabBar.setTabEnabled(enabled, item);
    }

    public void setTabEnabled( boolean enabled, int index ) {
        tabBar.setTabEnabled(enabled, index);
    }

  /**
   * An item no tab holds gives index -1, which is passed on unchanged.
   */
  public void setTabVisible( boolean visible, Object item ) {
      int index = tabSelectionGroup.getItemIndex( item );
      setTabVisible(visible, index);
  }

  /**
   * Hiding the selected tab first moves the selection to the next tab, or to the previous one when
   * it is last, e.g. with 3 tabs hiding selected index 2 selects 1; with a single tab the
   * selection stays on the hidden tab.
   */
  public void setTabVisible( boolean visible, int index) {
      if (!visible) {
          int selectedIndex = getSelectedIndex();
          if (selectedIndex == index && selectedIndex < tabSelectionGroup.count() - 1) {
              nextTab();
          }
          else if (selectedIndex == index && selectedIndex > 0) {
              previousTab();
          }
      }
      tabBar.setTabVisible(visible, index);
  }

    /**
     * The same border object frames both the tab bar rows and the main panel; the layout borders
     * take its negated insets, and property listening moves from the previous border to the new
     * one.
     */
    public void setViewBorder( BorderInterface newBorder ) {
        BorderInterface prevBorder = getViewBorder();
        if( newBorder != prevBorder && newBorder != null )
        {
            tabBar.setRowBorder( newBorder );
            mainContainer.setBorder( newBorder );
            BorderInterface border = newBorder;
            BoxLayout layout = (BoxLayout)getLayout();
            Insets insets = border.getInsets(this);
            layout.setTopBorder(-insets.top);
            layout.setBottomBorder(-insets.bottom);
            layout.setLeftBorder(-insets.left);
            layout.setRightBorder(-insets.right);
            invalidate();
            validate();
            repaint();
            if (prevBorder != null) {
              com.ralnoro.beans.Util.removePropertyChangeListener(prevBorder, this);
            }
            if (newBorder != null) {
              com.ralnoro.beans.Util.addPropertyChangeListener(newBorder, this);
            }

            firePropertyChange( "viewBorder", prevBorder, newBorder );
        }
    }

    /**
     * Only Container subclasses are accepted; any other class is silently ignored.
     */
    public void setViewClass( Class vClass ) {
        if( vClass != null && vClass != viewClass ) {
            Class oldViewClass = viewClass;
                Class containerClass = containerClassCache != null ? containerClassCache : (containerClassCache = classForName("java.awt.Container"));
            if(containerClass.isAssignableFrom( vClass ) ) {
                viewClass = vClass;
                viewClassName = viewClass.getName();
                firePropertyChange( "viewClass", oldViewClass, viewClass );
            }
        }
    }

    /**
     * Forwards vetoable changes from the selection group to this bean's vetoable listeners and
     * rethrows a veto. After a veto the next forwarded change is skipped once and the flag
     * cleared.
     */
    public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
        try
        {
            if( !vetoExceptionThrown )
            {
                fireVetoableChange(evt.getPropertyName(),evt.getOldValue(),evt.getNewValue());
            }
            vetoExceptionThrown = false;
        }
        catch(PropertyVetoException e)
        {
            vetoExceptionThrown = true;
            throw e;
        }
    }

    /**
     * Listener chains are written as key/value pairs followed by a null, the terminator
     * readObject's loop stops on.
     */
    private void writeObject(ObjectOutputStream s)
 	throws IOException
    {
	s.defaultWriteObject();

	AWTEventMulticaster2.save(s, "actionL", actionListener);
	AWTEventMulticaster2.save(s, "itemL", itemListener);

	s.writeObject(null);
    }

    /**
     * A ClassNotFoundException is turned into a NoClassDefFoundError carrying it as cause, so
     * callers need no checked handler.
     */
    static Class classForName(String className) {
       try {
          return Class.forName(className);
       } catch(ClassNotFoundException e) {
          throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
       }
    }

    /**
     * Attached to every tab; left and right arrows move the selection and wrap around, e.g. left
     * on index 0 of 4 tabs selects 3 and right on 3 selects 0. Focus then moves to the newly
     * selected tab.
     */
    private class InnerKeyHandler implements KeyListener {

      public void keyPressed(KeyEvent event) {
        if(event.getSource() instanceof TabButtonInterface) {
          if(event.getKeyCode() == KeyEvent.VK_LEFT) {
            int nextIndex = getSelectedIndex()-1;
            if(nextIndex < 0) {
              nextIndex = getTabCount()-1;
            }
                setSelectedIndex(nextIndex);

                TabButtonInterface ti = getTab(getSelectedIndex());
                if( ti instanceof Component )
                {
                    ((Component)ti).requestFocus();
                }

          } else if(event.getKeyCode() == KeyEvent.VK_RIGHT) {
            int nextIndex = getSelectedIndex()+1;
            if(nextIndex >= getTabCount()) {
              nextIndex = 0;
            }
                setSelectedIndex(nextIndex);

                TabButtonInterface ti = getTab(getSelectedIndex());
                if( ti instanceof Component )
                {
                    ((Component)ti).requestFocus();
                }

          }
        }
      }

      /**
       * Released and typed keys are not used.
       */
      public void keyReleased(KeyEvent event) {
      }

      public void keyTyped(KeyEvent event) {
      }
    }
}
