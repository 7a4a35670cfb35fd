package com.ralnoro.visuals;

import com.ralnoro.ModelInterface;
import com.ralnoro.beans.Util;
import com.ralnoro.collection.CollectionChangedInfo;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.collection.HowChanged;
import com.ralnoro.collection.InvalidElementTypeException;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.OrderedCollectionInterface;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

import java.awt.Component;
import java.util.Vector;

/** <p>A bar of tab buttons that is kept in step with an ordered collection model.</p>
  *
  * <p>There are two styles of TabBar: paged and normal. In paged mode, tabs are grouped onto pages
  * that are addressable using a spin button. 
  * In normal mode, tabs can be shown in multiple rows.</p>*/
  
public class TabBar extends CompositePanel implements TabBarInterface, java.awt.event.AdjustmentListener, ContentsChangedListener {
	/** Resource bundle key prefix. */
	public static final String RB_KEY = "TabBar.";
	
	/** Returns the bean info used by the IDE.*/
	public static com.ralnoro.beans.ExtendedBeanInfo getExtendedBeanInfo() {
		String[][][] propertyMetadata = {
				// Pairs of descriptors for properties.
				{ { "Name", "bottomMargin" },{ "Description", RB.getStringResource(RB_KEY, "bottomMargin.pd.txt") } },
				{ { "Name", "displayTransform" },{ "Description", RB.getStringResource(RB_KEY, "displayTransform.pd.txt") }, { "Expert", "true" } },
				{ { "Name", "fillFrom" },{ "Description", RB.getStringResource(RB_KEY, "fillFrom.pd.txt") }, { "Expert", "true" } },
				{ { "Name", "inputTransform" },{ "Description", RB.getStringResource(RB_KEY, "inputTransform.pd.txt") }, { "Expert", "true" } },
				{ { "Name", "justification" },{ "Description", RB.getStringResource(RB_KEY, "justification.pd.txt") }, { "Property editor class", "com.ralnoro.beans.editors._JustificationEditor" } },
				{ { "Name", "layout" },{ "Hidden", "true" } },
				{ { "Name", "leftMargin" },{ "Description", RB.getStringResource(RB_KEY, "leftMargin.pd.txt") } },
				{ { "Name", "orientation" },{ "Description", RB.getStringResource(RB_KEY, "orientation.pd.txt") }, { "Property editor class", "com.ralnoro.beans.editors._SideOrientationEditor" } },
				{ { "Name", "outputTransform" },{ "Description", RB.getStringResource(RB_KEY, "outputTransform.pd.txt") }, { "Expert", "true" } },
				{ { "Name", "rightMargin" },{ "Description", RB.getStringResource(RB_KEY, "rightMargin.pd.txt") } },
				{ { "Name", "rowBorder" },{ "Description", RB.getStringResource(RB_KEY, "rowBorder.pd.txt") }, { "Expert", "true" } },
				{ { "Name", "rowCount" },{ "Description", RB.getStringResource(RB_KEY, "rowCount.pd.txt") } },
				{ { "Name", "rowSpacing" },{ "Description", RB.getStringResource(RB_KEY, "rowSpacing.pd.txt") } },
				{ { "Name", "selectedIndex" },{ "Description", RB.getStringResource(RB_KEY, "selectedIndex.pd.txt") } },
				{ { "Name", "selectedItem" },{ "Description", RB.getStringResource(RB_KEY, "selectedItem.pd.txt") } },
				{ { "Name", "selectionGroup" },{ "Description", RB.getStringResource(RB_KEY, "selectionGroup.pd.txt") } },
				{ { "Name", "sizing" },{ "Description", RB.getStringResource(RB_KEY, "sizing.pd.txt") }, { "Property editor class", "com.ralnoro.beans.editors._TabBarSizingEditor" } },
				{ { "Name", "tabSpacing" },{ "Description", RB.getStringResource(RB_KEY, "tabSpacing.pd.txt") } },
				{ { "Name", "spinButtonGap" },{ "Description", RB.getStringResource(RB_KEY, "spinButtonGap.pd.txt") }, { "Expert", "true" } },
				{ { "Name", "spinButtonAlignment" },{ "Property editor class", "com.ralnoro.beans.editors._HorizontalAlignmentEditor" }, { "Hidden", "true" } },
				{ { "Name", "spinButtonOrientation" },{ "Property editor class", "com.ralnoro.beans.editors._SideOrientationEditor" }, { "Hidden", "true" } },
				{ { "Name", "startIndex" },{ "Description", RB.getStringResource(RB_KEY, "startIndex.pd.txt") } },
				{ { "Name", "style" },{ "Description", "Row style for tabs." }, { "Property editor class", "com.ralnoro.beans.editors._TabBarStyleEditor" } },
				{ { "Name", "tabSize" },{ "Description", RB.getStringResource(RB_KEY, "tabSize.pd.txt") } },
				{ { "Name", "tabButtonClass" },{ "Description", RB.getStringResource(RB_KEY, "tabButtonClass.pd.txt") }, { "Expert", "true" } },
				{ { "Name", "topMargin" },{ "Description", RB.getStringResource(RB_KEY, "topMargin.pd.txt") } } };

		com.ralnoro.beans.ExtendedBeanInfo ebi = new com.ralnoro.beans.ExtendedBeanInfo();
		ebi.defaultInputPropertyName = "selectedItem";
		ebi.defaultOutputPropertyName = "selectedItem";
		ebi.shortDescription = RB.getStringResource(RB_KEY, "shortDescription.txt");
		ebi.propertyMetadata = propertyMetadata;
		return ebi;
	}

	static final long serialVersionUID = -2325128583635804519L;
	private transient boolean modelInvoked;
	// modelInvoked is true while a change coming from the model is applied to the tabs,
	// so that the tabs do not push the same change back into the model.

	private transient boolean viewerInvoked;
	// viewerInvoked is true while this tab bar itself changes the model,
	// so that contentsChanged( ContentsChangedEvent ) ignores the resulting event.

	// cache for the java.awt.Component class
	private static Class componentClassCache;

	private static int defaultHeight = 23, defaultWidth = 248;

	private static String[] requiredInterfacesString = {
			"com.ralnoro.collection.StaticOrderedCollectionInterface"};

	private static final String defaultTabButtonClass = "com.ralnoro.visuals.TabButton";

	private transient boolean adjustableChanged;
	private transient java.awt.Image offscreen;
	private transient java.awt.event.ActionListener actionListener;
	private transient java.awt.event.ItemListener itemListener;
	private transient java.awt.Dimension prevSize;
	private transient java.awt.Component selectedComponent;
	private transient int prevRow;
	private transient int prevGroup;
	private java.util.Vector lwComponents;
	private String tabButtonClassName;

	private SelectionGroupInterface tabSelectionGroup;
	private java.lang.Class tabButtonClass;

	private TransformInterface displayTransform;
	private TransformInterface inputTransform;
	private TransformInterface outputTransform;

	protected SpinButton spinBtn;
	protected java.awt.Dimension spinBtnSize;
	private int spinBtnAlignment;
	private int spinBtnOrientation;
	private int spinBtnGap;

	protected int style;
	protected int orientation;
	protected BorderInterface border;

	/** @deprecated use border instead of rowBorder */
	private Border rowBorder;

	private boolean noPrevAdd;

	private OrderedCollection defaultModel;

/**
  * <p>Get the default height of a a tab bar.</p>
  *
  * @return int - the default height of a tab bar*/
  
	public static int getDefaultHeight() {
		return defaultHeight;
	}

/**
  * <p>Get the default width of a tab bar.</p>
  *
  * @return int - the default width of a tab bar*/
  
	public static int getDefaultWidth() {
		return defaultWidth;
	}
	
/**
  * <p>Set the default height of all tab bars.</p>
  *
  * @param newHeight int - the new default height */
  	
	public synchronized static void setDefaultHeight(int newHeight) {
		defaultHeight = newHeight;
	}

/**
  * <p>Set the default width of all tab bars.</p>
  *
  * @param newWidth int - the new default width*/

	public synchronized static void setDefaultWidth(int newWidth) {
		defaultWidth = newWidth;
	}
	
/**
  * <p>Constructs a tab bar with default settings.</p> */
  
	public TabBar() {
		super();
	}

/**
  * <p>Constructs a tab bar with default settings and the specified orientation.</p>
  *
  * @param orientation int  - the layout orientation of the tab bar */
  
	public TabBar( int orientation ) {
		this();
		setOrientation( orientation );
	}

	public void addActionListener( java.awt.event.ActionListener listener ) {
		actionListener = java.awt.AWTEventMulticaster.add( actionListener, listener );
	}

	/**
	 * Tabs reach the container at component index + 1, because the spin button is added first in
	 * setDefaultValues() and keeps slot 0. An index of -1 is passed on unchanged and appends.
	 * modelInvoked is always cleared in the finally block, so one model-driven add cannot silence
	 * later user adds. Anything that is neither a tab nor the spin button is rejected with
	 * InvalidElementTypeException.
	 */
	protected synchronized void addImpl( java.awt.Component comp, Object constraints, int index ) {
		if ( comp instanceof TabButtonInterface ) {
			try {
				// A tab added directly by a caller is first written into the model. viewerInvoked
				// is set so that contentsChanged() does not build a second tab for the same item.
				if ( !modelInvoked ) {
					ModelInterface model = getModelInterface();
					if (( model != null ) && ( model instanceof OrderedCollectionInterface )) {
						viewerInvoked = true;
						if ( index == -1 ) {
							((OrderedCollectionInterface)model).add( ((SelectableInterface)comp).getItem() );
						}
						else {
							((OrderedCollectionInterface)model).add( ((SelectableInterface)comp).getItem(), index );
						}
					}
				}

				// Shift past the spin button in slot 0. For example, tab index 2 becomes container
				// index 3.
				int idx = index;
				if ( index != -1 ) {
					idx = index + 1;
				}

				if (( constraints instanceof Integer ) || ( constraints instanceof String )) {
					super.addImpl( comp, constraints, idx );
				}
				else {
					super.addImpl( comp, null, idx );
				}

				Util.addPropertyChangeListener( comp, this );

				lwComponents.addElement( comp );

				((TabButtonInterface)comp).setDisplayTransform( displayTransform );
				((TabButtonInterface)comp).setOrientation( orientation );

				// add the tab at the matching position in the selection group
				if ( index == -1 ) {
					// The selection group holds tabs only, without the spin button, so it is given
					// the unshifted index. An append goes to the last slot of lwComponents, which
					// already holds the new tab.
					tabSelectionGroup.add( (TabButtonInterface)comp, lwComponents.size() - 1 );
				}
				else {
					tabSelectionGroup.add( (TabButtonInterface)comp, index );
				}

				if (( index != -1 ) || ( index != lwComponents.size() )) {
					((RowLayout)getLayout()).reorderComponents( this );
				}
				
				// paged style
				if (( style == 0 ) && ( spinBtn != null )) {
					// If the layout already ends on the last tab, there is nothing left to page
					// forward to.
					if ((((RowLayout)getLayout()).getEndIndex() == lwComponents.size() - 1 )) {
						spinBtn.setIncrementEnabled( false );
					}
					spinBtn.setMaximum( lwComponents.size() );
				}
				
				// select the first tab when none is selected
				if ( getSelectedIndex() == -1 ){
					setSelectedIndex( 0 );
				}
			}
			finally {
				modelInvoked = false;
			}
		}
		else {
			if (comp == spinBtn) {
				// The spin button goes in with constraint -1, which keeps it out of the tab groups
				// of the RowLayout.
				super.addImpl( comp, new Integer( -1 ), index );
			}
			else {
				throw new InvalidElementTypeException();
			}
		}
	}

	public void addItemListener( java.awt.event.ItemListener listener ) {
		itemListener = java.awt.AWTEventMulticaster.add( itemListener, listener );
	}

	/** Adds an item to the tab bar, using default group and position values.
	  * 
	  * @param tabItem Object to add as an item.*/
	  
	public java.awt.Component addItem( Object tabItem ) {
		return addItem( tabItem, new Integer( 0 ), -1 );
	}
	
	/** Adds an item to the tab bar, using a default group value.
	  * 
	  * @param tabItem Object to add as an item.
	  * @param index int, the position in the CollectionInterface to add the item; use -1 to append */
	  
	public java.awt.Component addItem( Object tabItem, int index ) {
		return addItem( tabItem, new Integer( 0 ), index );
	}

	/** Adds an item to the tab bar, specifying a group.
	  * 
	  * @param tabItem Object to add.
	  * @param grpIndex Integer, index of group. */
	  
	public java.awt.Component addItem( Object tabItem, Integer grpIndex ) {
		return addItem( tabItem, grpIndex, -1 );
	}

	/** Adds an item to the tab bar, specifying a group and index.
	  * 
	  * @param item Object to add.
	  * @param grpIndex Integer, index of group. 
	  * @param index int the position in the CollectionInterface to add the item; use -1 to append */
	  
	public java.awt.Component addItem( Object item, Integer grpIndex, int index ) {
		// Without a model the tab is built at once. With an ordered model only the model is
		// changed; the tab is then made by contentsChanged(), so this path returns null.
		ModelInterface model = getModelInterface(); 
		if (model == null) {
			return addModelItem( item, grpIndex, index );
		}

		if ( model instanceof OrderedCollectionInterface ) {
			Object itemData = item;
			// If the transform throws, the message is printed and the untransformed item is
			// stored.
			if ( inputTransform != null ) {
				try {
					itemData = inputTransform.transform( itemData );
				}
				catch ( TransformException te ) {
					System.out.println( "TransformException in TabBar::addItem( Object item, Integer grpIndex, int index ) " );
				}
			}

			// -1 means append and becomes the current model count. For example, a model of 3 items
			// adds at index 3.
			if ( index == -1 ) {
				index = ((OrderedCollectionInterface)model).count();
			}
			((OrderedCollectionInterface)model).add( itemData, index );
		}

		return null;
	}

	/**
	 * Builds one tab from tabButtonClass and inserts it without writing back to the model, because
	 * modelInvoked is set before add(). It returns null when the class is not a Component or
	 * cannot be instantiated.
	 */
	protected synchronized java.awt.Component addModelItem( Object tabItem, Integer grpIndex, int index ) {
		try {
			TabButtonInterface tab = (TabButtonInterface) tabButtonClass.newInstance();
			if(tab instanceof java.awt.Component){
				tab.setItem( tabItem );

				modelInvoked = true;
				add( (java.awt.Component)tab, grpIndex, index );

				if ( isDesignTime() ) {
					com.ralnoro.graphics.IDEDnDManager.insertNewComponent( new java.awt.Frame(), tab );
				}
				return (java.awt.Component)tab;
			}else{
				return null;
			}
		}
		catch (java.lang.InstantiationException classInstantiationException) {
			com.ralnoro.util.Util.println("TabBar: InstantiationException thrown in addItem( Object tabItem, Integer grpIndex, int index ) for tabButtonClass");
			return null;
		}
		catch (java.lang.IllegalAccessException classIllegalAccessException) {
			com.ralnoro.util.Util.println("TabBar: IllegalAccessException thrown in addItem( Object tabItem, Integer grpIndex, int index ) for tabButtonClass");
			return null;
		}
	}

	/**
	 * Only events from this bar's spin button are handled. Increment moves the end of the visible
	 * range forward and decrement moves the start back. Other adjustment types leave the layout
	 * unchanged and fire nothing.
	 */
	public void adjustmentValueChanged( java.awt.event.AdjustmentEvent evt ) {
		if ( evt.getSource() != spinBtn ) {
			return;
		}

		RowLayout layout = (RowLayout)getLayout();
		int prevStartIndex = layout.getStartIndex();

		int adjustType = evt.getAdjustmentType();

		switch ( adjustType ) {
			case java.awt.event.AdjustmentEvent.BLOCK_INCREMENT:
			case java.awt.event.AdjustmentEvent.UNIT_INCREMENT: {
				layout.incrementEndIndex();
				break;
			}

			case java.awt.event.AdjustmentEvent.BLOCK_DECREMENT:
			case java.awt.event.AdjustmentEvent.UNIT_DECREMENT: {
				layout.decrementStartIndex();
				break;
			}

			default: {
				return;
			}
		}

		invalidate();
		validate();
		repaint();

		// startIndex is reported after the relayout, because the layout decides the new start.
		firePropertyChange( "startIndex", new Integer( prevStartIndex ), new Integer( layout.getStartIndex() ));
		}

	/**
	 * Mirrors model changes onto the tabs. Events from any source other than the current model are
	 * ignored, and so are events caused by this bar's own writes (viewerInvoked). viewerInvoked is
	 * always cleared on the way out.
	 */
	public void contentsChanged( ContentsChangedEvent evt ) {
		try {
			Object eSource = ((OrderedCollectionInterface)evt.getSource());

			ModelInterface modelInterface = getModelInterface();

			if( eSource != modelInterface) {
				return;
			}

			if( modelInterface != null && !viewerInvoked) {
				OrderedCollectionInterface model = (OrderedCollectionInterface)modelInterface;
	
				// Events without detail, OTHER and REORDERED all resynchronise the whole bar. Tabs
				// are matched with model items position by position.
				if ( !( evt instanceof CollectionChangedInfo )
						|| (( CollectionChangedInfo )evt).howChanged == HowChanged.OTHER
						|| (( CollectionChangedInfo )evt).howChanged == HowChanged.REORDERED )
					{
						int modelCount = model.count();
						int componentCount = tabSelectionGroup.count();
						int i = 0;
						java.util.Enumeration groupE = tabSelectionGroup.getItems();
						java.util.Enumeration modelE = model.getItems();
						Object dItem;
	
						// Shared positions get the model item. Surplus tabs are removed at i
						// without moving i forward, because the later tabs shift down into that
						// slot; componentCount is re-read after each removal. Missing tabs are
						// appended. For example, 2 items and 4 tabs remove tab 2 twice.
						while( i < modelCount || i < componentCount ) {
							if( i < componentCount && i < modelCount ) {
								((SelectableInterface)groupE.nextElement()).setItem( modelE.nextElement() );
								i++;
							} 
							else if( i < componentCount && i >= modelCount ) {
								// Set before each remove so that remove(int) drops the tab itself
								// instead of deleting from the model again.
								modelInvoked = true;
								remove( i );
								componentCount = tabSelectionGroup.count();
							} 
							else if( i >= componentCount && i < modelCount ) {
								dItem = modelE.nextElement();
								addModelItem(dItem, new Integer(0), -1 );
								i++;
							} 
							else {
								i++;
							}
						}
					}
					else {
						CollectionChangedInfo evtInfo = (CollectionChangedInfo)evt;
						if ( evtInfo.howChanged == HowChanged.ADDED ) {
							Object dItem;
							// whatChanged carries a single added item. Otherwise the items from
							// start to end are read back from the model and inserted at
							// consecutive positions from start.
							if ( evtInfo.whatChanged != null ) {
								dItem = evtInfo.whatChanged;
								addModelItem( dItem, new Integer( 0 ), evtInfo.start ); 
							}
							else {
								java.util.Enumeration modelE = model.getItems( evtInfo.start, evtInfo.end );
								int position = evtInfo.start;
								while ( modelE.hasMoreElements() ) {
									dItem = modelE.nextElement();
									addModelItem( dItem, new Integer( 0 ), position++ ); 
								}
							}
						}
						else if ( evtInfo.howChanged == HowChanged.REMOVED ) {
							modelInvoked = true;
							// An empty model clears every tab in one step. Otherwise removal runs
							// from end - 1 down to start, so the indices still to be removed do
							// not shift. For example, start 1 and end 3 removes tab 2 and then tab
							// 1.
							if ( model.count() == 0 ) {
								removeAll();
							}
							else {
								for ( int i = evtInfo.end - 1; i >= evtInfo.start; i-- ) {
									// remove(int) clears modelInvoked in its finally block, so it
									// is set again for every tab.
									modelInvoked = true;
									remove( i );
								}
							}
						}
						else if ( evtInfo.howChanged == HowChanged.REPLACED ) {
							Object obj = model.get( evtInfo.start );
							((SelectableInterface)tabSelectionGroup.get( evtInfo.start )).setItem( obj );
						}
					}
			}
			// This relayout and the unnamed property change also run for REPLACED events and when
			// the model is null.
			doLayout();
			firePropertyChange("", null, null);
		}
		finally {
			viewerInvoked = false;
		}
	}

	/**
	 * Detaching the default model first empties it, which also removes its tabs. If no model is
	 * left afterwards, the default model is attached again, so the bar normally has a model.
	 */
	public void detachModel( ModelInterface model ) {
			if ( model == defaultModel ) {
				defaultModel.removeAll();
			}
		
			super.detachModel( model );
		
			ModelInterface modelInterface = getModelInterface();
			if (modelInterface == null) {
				setModelInterface( defaultModel );
			}

		if ( model instanceof ContentsChangedSource ) {
			( ( ContentsChangedSource ) model ).removeContentsChangedListener( this );
		}
	}

	/**
	 * Normal style (1) is a plain row layout. Paged style reserves a margin beside the rows for
	 * the spin button, places the button there, and shows it only when the tabs can be paged.
	 */
	public void doLayout() {
		// normal style
		if ( style == 1 ) {
			super.doLayout();
			return;
		}

		// release the margin reserved for the spin button when the first tab is shown
		RowLayout layout = (RowLayout)getLayout();
		// On the first page the margin kept from an earlier layout is released. The layout is then
		// measured once without it to decide whether paging is needed.
		if ( layout.getStartIndex() == 0 ) {
			switch ( spinBtnOrientation ) {
				case 1:
				case 2: {
					if ( spinBtnAlignment == 1 ) {
						layout.setTopMargin( 0 );
					}
					else {
						layout.setBottomMargin( 0 );
					}
					break;
				}

				case 4:
				case 8: {
					if ( spinBtnAlignment == 1 ) {
						layout.setLeftMargin( 0 );
						}
					else {
						layout.setRightMargin(0);
						}
					}
				
				break;
			}
		}
		
		super.doLayout();
		
		boolean incrementable = layout.isIncrementable();
		boolean decrementable = layout.isDecrementable();
		
		// The margin is cleared again before a new reserve is computed. Otherwise the values read
		// below would already include the old reserve.
		switch ( spinBtnOrientation ) {
			case 1:
			case 2: {
				if ( spinBtnAlignment == 1 ) {
					layout.setTopMargin( 0 );
				}
				else {
					layout.setBottomMargin( 0 );
				}
				break;
			}
		
			case 4:
			case 8: {
				if ( spinBtnAlignment == 1 ) {
					layout.setLeftMargin( 0 );
				}
				else {
					layout.setRightMargin( 0 );
				}
				break;
			}
		}
	
		// Every tab fits, so the spin button is hidden and the tabs are laid out using the full
		// width or height.
		if ( !incrementable && !decrementable ) {
			spinBtn.setVisible( false );
			super.doLayout();
			return;
		}
		
		spinBtn.setVisible( true );
		
		spinBtn.setIncrementEnabled( incrementable );
		spinBtn.setDecrementEnabled( decrementable );
		
		java.awt.Dimension tabBarSize = getSize();
		java.awt.Insets rowInsets = getInsets();
		int topMargin = layout.getTopMargin();
		int bottomMargin = layout.getBottomMargin();
		int leftMargin = layout.getLeftMargin();
		int rightMargin = layout.getRightMargin();
			
		// Space inside the insets and margins. For example, a 248 x 23 bar with zero insets and
		// margins gives 248 x 23.
		int availHeight = tabBarSize.height - rowInsets.top - rowInsets.bottom - topMargin - bottomMargin;
		int availWidth = tabBarSize.width - rowInsets.left - rowInsets.right - leftMargin - rightMargin;
		
		int startX = 0;
		int startY = 0;
		
		java.awt.Insets borderInsets = border.getInsets(this);
			
		// Orientations 1 and 2 stand the spin button on its side, so width and height of
		// spinBtnSize are swapped in setBounds. The reserved margin is the button's long side plus
		// spinBtnGap. For example, a 30 x 18 button with a gap of 2 reserves 32 pixels.
		switch ( spinBtnOrientation ) {
			case 1: {
				startX = borderInsets.left + leftMargin;
				if ( spinBtnAlignment == 1 ) {
					startY = topMargin;
					layout.setTopMargin( spinBtnSize.width + spinBtnGap );
				}
				else {
					startY = availHeight - spinBtnSize.width + bottomMargin;
					layout.setBottomMargin( spinBtnSize.width + spinBtnGap );
				}
				spinBtn.setBounds( rowInsets.left + startX, rowInsets.top + startY, spinBtnSize.height, spinBtnSize.width );
				break;
			}
			
			case 2: {
				startX = availWidth - spinBtnSize.height - borderInsets.right;
				if ( spinBtnAlignment == 1 ) {
					startY = topMargin;
					layout.setTopMargin( spinBtnSize.width + spinBtnGap );
				}
				else {
					startY = availHeight - spinBtnSize.width + topMargin;
					layout.setBottomMargin( spinBtnSize.width + spinBtnGap );
				}
				spinBtn.setBounds( rowInsets.left + startX, rowInsets.top + startY, spinBtnSize.height, spinBtnSize.width );
				break;
			}
			
			case 4: {
				startY = topMargin + borderInsets.top;
				if ( spinBtnAlignment == 1 ) {
					startX = leftMargin;
					layout.setLeftMargin( spinBtnSize.width + spinBtnGap );
				}
				else {
					startX = availWidth - spinBtnSize.width + leftMargin;
					layout.setRightMargin( spinBtnSize.width + spinBtnGap );
				}
				spinBtn.setBounds( rowInsets.left + startX, rowInsets.top + startY, spinBtnSize.width, spinBtnSize.height );
				break;
			}
			
			case 8: {
				startY = availHeight - spinBtnSize.height - borderInsets.bottom;
				if ( spinBtnAlignment == 1 ) {
					startX = leftMargin;
					layout.setLeftMargin( spinBtnSize.width + spinBtnGap );
				}
				else {
					startX = availWidth - spinBtnSize.width + leftMargin;
					layout.setRightMargin( spinBtnSize.width + spinBtnGap );
				}
				spinBtn.setBounds( rowInsets.left + startX, rowInsets.top + startY, spinBtnSize.width, spinBtnSize.height );
				break;
			}
		}
		// A second layout pass puts the tabs into the rows that are now shorter.
		super.doLayout();
		
		// Stop here if at least one visible tab lies inside the bar.
		
		java.awt.Rectangle tabBarBounds = new java.awt.Rectangle( tabBarSize );
		
		// Stop as soon as one visible tab lies inside the bar.
		for ( int i = 0; i < lwComponents.size(); i++ ) {
			java.awt.Component comp = (java.awt.Component)lwComponents.elementAt( i );

			if ( comp.isVisible() == true && tabBarBounds.contains( comp.getLocation() ) == true ) {
				return;
			}
		}
			
		// Otherwise the selected tab is given the whole area of the bar.
			
		incrementable = layout.isIncrementable();
		decrementable = layout.isDecrementable();

		if ( incrementable == false && decrementable == false ) {
			spinBtn.setVisible( false );
		}
		
		// If no tab lands inside the bar, the selected tab is stretched over the whole bar so that
		// something is still shown. This assumes a tab is selected.
		int selectedIndex = tabSelectionGroup.getSelectedIndex();
		java.awt.Component selectedTab = (java.awt.Component)tabSelectionGroup.get( selectedIndex );

		selectedTab.setBounds( new java.awt.Rectangle( 0, 0, tabBarSize.width, tabBarSize.height ));
	}

	/**
	 * For representation 4, only a class name that implements TabButtonInterface is accepted as a
	 * drop, returning 2. Any other class, or one that cannot be loaded, clears the drop site and
	 * returns 4.
	 */
	public int dragOver( java.awt.Point point, int representation, int keyState, java.util.Vector data ) {
		if ( representation == 4 ) {
			try {
				java.lang.Class tabButtonInterface = (java.lang.Class)com.ralnoro.GlobalInfoTable.loadClass( "com.ralnoro.visuals.TabButtonInterface" );
				java.lang.Class dropElementClass = (java.lang.Class)com.ralnoro.GlobalInfoTable.loadClass( (String)(data.elementAt( 0 )) );
				if (tabButtonInterface.isAssignableFrom( dropElementClass )) {
					com.ralnoro.graphics.ElasticComponentList.setDropSite( this );
					return 2;		
					}
				} 
			catch (java.lang.ClassNotFoundException classNotFoundException) {
				com.ralnoro.util.Util.println("TabBar: exception thrown in dragOver(point, representation, keyState, data) for DropElement Class name");
				}
			com.ralnoro.graphics.ElasticComponentList.setDropSite( null );
			return 4;
			}
		
		return super.dragOver( point, representation, keyState, data );
	}

	/** Returns the bottom margin value.
	  * 
	  * @return int, a pixel value */
	  
	public int getBottomMargin() {
		return ((RowLayout)getLayout()).getBottomMargin();
	}

	/** Returns the index of the tab specified as a parameter.
	  * 
	  * @param tab a TabButtonInterface for which the index needs to be found
	  * @return int, a index of tab specified as a parameter */
	  
	public int getIndex( TabButtonInterface tab ) {
		return tabSelectionGroup.getIndex( tab );
	}

	/** Returns the displayTransform currently in effect.
	  * 
	  * @return TransformInterface, the transform being used to format data for display in a component */
	  
	public TransformInterface getDisplayTransform() {
		return displayTransform;
	}

	/** Returns the value of the fillFrom property.
	  * 
	  * @return int, the direction in which fill occurs */
	  
	public int getFillFrom() {
		return ((RowLayout)getLayout()).getFillFrom();
	}

	/** Returns the number of groups in the tab bar.
	  * 
	  * @return int, the number of groups */
	  
	public int getGroupCount(){ 
		return ((RowLayout)getLayout()).getGroupCount(); 
	}

	/** Returns the inputTransform currently in effect.
	  * 
	  * @return TransformInterface, that applied to transform an input value into that stored by the model*/
	public TransformInterface getInputTransform() {
		return inputTransform;
	}

	/** Returns the items of the default model, passed through the output transform.
	  * 
	  * @return an array of Strings, the items of the default model*/
	  
	public String[] getInitialItems() {
		// The result has one String per default-model item, taken from toString() of the item
		// after outputTransform. This reads the default model even when a different model is
		// attached.
		int i = 0;
		int modelCount = defaultModel.count();
		String[] items = new String[ modelCount ];
		java.util.Enumeration modelE = defaultModel.getItems();
		com.ralnoro.util.transforms.EnumerationTransform initialItemsE = new com.ralnoro.util.transforms.EnumerationTransform( modelE, outputTransform );

		while ( initialItemsE.hasMoreElements() ) {
			items[ i++ ] = initialItemsE.nextElement().toString();
		}
		
		return items;
	}

	/** Sets the items of the default model. Afterwards the tab bar uses the default model.
	  *
	  * @param items String[], the array of String items that will be stored by the model. 
	  */
	public synchronized void setInitialItems( String[] items ) {
		// The default model is overwritten in place to match items. Shared positions are set,
		// extra positions are added, and surplus model entries are removed.
		int i = 0;
		int modelCount = defaultModel.count();
		int itemsCount = items.length;
		Object itemData;

		while ( i < itemsCount || i < modelCount ) {
			itemData = ( i < itemsCount ) ? items[ i ] : null;
			// Transform failures are printed and leave the raw string in place.
			if ( i < itemsCount && inputTransform != null ) {
				try {
					itemData = inputTransform.transform( itemData );
				}
				catch ( TransformException te ) {
					System.out.println( "TransformException in TabBar::setInitialItems( String[] items ) " );
				}
			}

			if ( i < modelCount ) {
				if ( i < itemsCount ) {
					defaultModel.set( i, itemData );
				}
				else {
					// Surplus entries are always removed at itemsCount, because each removal pulls
					// the next surplus entry into that slot. For example, a model of 5 and 3 items
					// removes at 3 twice. i still advances, since modelCount is not re-read.
					defaultModel.removeAt( itemsCount );
				}
				i++;
			}
			else {
				defaultModel.add( itemData, i++ );
			}
		}
		
		ModelInterface model = getModelInterface(); 
		// Detaching a different model makes detachModel() fall back to the default model, which
		// now holds these items.
		if ( ( model == null ) || ( model != defaultModel ) ) {
			detachModel( model );
		}
	}

	/** Gets the justification type.
	  * 
	  * @return int 
	  */
	  
	public int getJustification() {
		return ((RowLayout)getLayout()).getJustification();
	}

	/** Returns the left margin value.
	  * 
	  * @return int, a pixel value
	  */
	  
	public int getLeftMargin() {
		return ((RowLayout)getLayout()).getLeftMargin();
	}
	
	/** Returns the orientation of the tab bar.
	  * 
	  * @return int, the orientation */
	  
	public int getOrientation() {
		return orientation;
	}

	/** Returns the outputTransform currently in effect.
	  * 
	  * @return TransformInterface, the transform used to store data obtained from the component */
	  
	public TransformInterface getOutputTransform() {
		return outputTransform;
	}
	
	public java.util.Vector getRequiredInterfaces(){
		java.util.Vector requiredInterfaces = new java.util.Vector(1);
		// The whole String array is stored as a single element of the Vector.
		requiredInterfaces.addElement( requiredInterfacesString );
		return requiredInterfaces;
	}

	/** Returns the right margin value.
	  * 
	  * @return int, a pixel value*/
	  
	public int getRightMargin() {
		return ((RowLayout)getLayout()).getRightMargin();
	}

	/** Returns the border will be drawn around all rows.
	  * 
	  * @return com.ralnoro.visuals.BorderInterface, the border to draw around the tab bar */
	  
	public BorderInterface getRowBorder() {
		return border;
	}

	/** Returns the row spacing, which is the number of pixels between rows of tabs.
	  * 
	  * @return int, the space between rows of tabs */
	  
	public int getRowSpacing() {
		return ((RowLayout)getLayout()).getRowSpacing();
	}
	
	/** Returns the style of this tab bar.
	  * 
	  * @return int - <em>see</em> the style property destription*/
	  
	public int getStyle() {
		return style;
	}

	/** Returns the selection group of this tab bar.
	  * 
	  * @return com.ralnoro.visuals.SelectionGroupInterface, the tab bar's selection group*/
	  
	public SelectionGroupInterface getSelectionGroup() {
		return tabSelectionGroup;
	}

	/** Returns the group of the selected tab.
	  * 
	  * @return int, the index of the selected group */
	  
	public int getSelectedGroupIndex() {
		return prevGroup;
	}

	/** Returns multiple selected items in the tab bar.
	  * 
	  * @return Object[], an array of multiple selected items */
	  
	public Object[] getSelectedObjects() {
		return tabSelectionGroup.getSelectedObjects();
	}

	/** Gets the sizing type.
	  * 
	  * @return int */
	  
	public int getSizing() {
		return ((RowLayout)getLayout()).getSizing();
	}

	/** Returns the space between tabs. */
	  
	public int getTabSpacing() {
		return ((RowLayout)getLayout()).getSpacing();
	}

	/** Returns class used to render individual elements. */
	  
	public java.lang.Class getTabButtonClass() {
		return tabButtonClass;
	}

	/** Returns current anchoring value of SpinButton. 
	  * 
	  * @return int*/
	  
	public int getSpinButtonAlignment() {
		return spinBtnAlignment;
	}
	
	/** Retrieves the spin button's orientation.
	  * 
	  * @return int*/
	  
	public int getSpinButtonOrientation() {
		return spinBtnOrientation;
	}
	
	/** Returns the gap between the tab buttons and the spin button.
	  * 
	  * @return int*/
	  
	public int getSpinButtonGap() {
		return spinBtnGap;
	}
	
	/** Returns the index of the first visible tab button. 
	  * 
	  * @return int*/
	  
	public int getStartIndex() {
		return ((RowLayout)getLayout()).getStartIndex();
	}
	
	/** Returns the index of the selected tab button.
	  * 
	  * @return int*/
	  
	public int getSelectedIndex() {
		return tabSelectionGroup.getSelectedIndex();
	}

	/** Returns the selected item.
	  * 
	  * @return Object*/
	  
	public Object getSelectedItem() {
		return tabSelectionGroup.getSelectedItem();
	}

	/** Returns the group number of a TabButtonInterface.
	  * 
	  * @param tab TabButtonInterface, the TabButtonInterface, the group number of which is sought
	  * 
	  * @return int*/
	  
	public int getTabGroupIndex( TabButtonInterface tab ) {
		if ( tab instanceof java.awt.Component ) {
			return ((RowLayout)getLayout()).getGroupIndex( (java.awt.Component)tab );
		}

		return -1;
	} 
	
	/** Returns the size of tabs in the bar. Tabs are of uniform size.
	  * 
	  * @return java.awt.Dimension, size of tabs in the bar*/
	  
	public java.awt.Dimension getTabSize() {
		return ((RowLayout)getLayout()).getComponentSize();
	}
	
	/** Returns the top margin value.
	  * @return int, pixel value*/
	  
	public int getTopMargin() {
		return ((RowLayout)getLayout()).getTopMargin();
	}
	
	public void initialize() {
		super.initialize();
		// Only on the first initialize() after setDefaultValues() in design mode, and only when
		// the default model is empty, two sample tabs are added. noPrevAdd is always cleared
		// afterwards, so this happens at most once.
		if ( isDesignTime() && noPrevAdd && defaultModel.count() == 0 ) {
			defaultModel.add( RB.getStringResource( RB_KEY, "defaultTab1.txt" ));
			defaultModel.add( RB.getStringResource( RB_KEY, "defaultTab2.txt" ));
		}
		noPrevAdd = false;
	}

	public void itemStateChanged( java.awt.event.ItemEvent e ) {
		Object source = e.getSource();

		// Reacts only to SELECTED events from its own selection group. The selected tab is moved
		// to the front before repaint, and the selection is then re-fired as this bar's own action
		// and item events.
		if ( e.getStateChange() == java.awt.event.ItemEvent.SELECTED && source.equals( tabSelectionGroup )) {
			int index = tabSelectionGroup.getSelectedIndex();
			if ( index != -1 ) {
				Object tab = tabSelectionGroup.get( index );
				selectedComponent = (java.awt.Component)tab;
				reorderComponents();
				repaint();
				processEvent( new java.awt.event.ActionEvent( this, java.awt.event.ActionEvent.ACTION_PERFORMED, ((TabButtonInterface)tab).getActionCommand() ) );
				processEvent( new java.awt.event.ItemEvent( this, java.awt.event.ItemEvent.ITEM_STATE_CHANGED, e.getItem(), e.getStateChange() ) );
			}
		}
	}

	public void paint( java.awt.Graphics g ) {
		java.awt.Dimension barSize = getSize();

	   	// The offscreen image is rebuilt only when the size changes. It is not created while
	   	// either dimension is 0, and in that case nothing is painted until it exists.
	   	if (( offscreen == null ) || ( prevSize.width != barSize.width || prevSize.height != barSize.height )) {
			if(( barSize.width > 0 ) && ( barSize.height > 0 )) {
				offscreen = createImage( barSize.width, barSize.height );
				prevSize.width = barSize.width;
				prevSize.height = barSize.height;
			}
		}

		if ( offscreen == null ) {
			return;
		}

		java.awt.Graphics og = offscreen.getGraphics();
		og.setClip( 0, 0, getSize().width, getSize().height );

		paintRowBorder( og );

		if ( isShowing() ) {
			int ncomponents = lwComponents.size();

			java.awt.Rectangle clip = og.getClipBounds();
			// Tabs are painted from last to first. reorderComponents() puts the selected tab at
			// position 0, so it is painted last and ends up on top of overlapping tabs.
			for( int i = ncomponents - 1; i >= 0; i-- ) {
				java.awt.Component comp = (java.awt.Component)lwComponents.elementAt( i );
				if ( comp != null && comp.isVisible() ) {
					java.awt.Rectangle cr = comp.getBounds();
					if ( cr.intersects( clip ) ) {
						java.awt.Graphics cg = og.create( cr.x, cr.y, cr.width, cr.height );
						try {
							comp.paint( cg );
						}
						finally {
							cg.dispose();
						}
					}
				}
			}
			if ( spinBtn != null && spinBtn.isVisible() ) {
				java.awt.Rectangle cr = spinBtn.getBounds();
				if ( cr.intersects( clip ) ) {
					java.awt.Graphics cg = og.create( cr.x, cr.y, cr.width, cr.height );
					try {
						spinBtn.paint( cg );
					}
					finally {
						cg.dispose();
					}
				}
			}
		}

		if ( offscreen != null ) {
			g.drawImage( offscreen, 0, 0, null );
		}
		og.dispose();
	}

	/**
	 * Fills the background, then draws the border once for each row start reported by the layout.
	 * The rectangle is extended 10 pixels past the edge for orientations 2 and 8, so only one side
	 * of the border shows inside the bar.
	 */
	protected void paintRowBorder( java.awt.Graphics g ) {
		java.awt.Dimension rowLength = getSize();
		java.awt.Color background = getBackground();
		if ( background != null ) {
			g.setColor( background );
			g.fillRect( 0, 0, rowLength.width, rowLength.height );
		}

		int rowHeight = ((RowLayout)getLayout()).getRowHeight();
		java.util.Vector rowStarts = ((RowLayout)getLayout()).getRowStartPositions();
		int rowCount = rowStarts.size();
		java.awt.Rectangle borderRect = new java.awt.Rectangle( 0, 0 );
		java.awt.Point rowPos;
		int rowY, rowX;

		java.awt.Insets borderInsets = border.getInsets(this);
		
		for ( int i = 0; i < rowCount; i++ ) {
			rowPos = (java.awt.Point)rowStarts.elementAt( i );
			switch ( orientation ) {
				case 1: {
					borderRect.x = rowPos.x + rowHeight - borderInsets.left;
					borderRect.y = 0;
					rowX = rowPos.x + rowHeight;
					borderRect.width = rowLength.width;

					borderRect.height = rowLength.height;
					break;
				}
	
				case 2: {
					borderRect.x = -10;
					borderRect.y = 0;
					rowX = rowPos.x + 10;

					borderRect.width = 10 + rowPos.x + borderInsets.right;
					borderRect.height = rowLength.height;
					break;
				}
	
				case 4: {
					borderRect.x = 0;
					borderRect.y = rowPos.y + rowHeight - borderInsets.top;
					rowY = rowPos.y + rowHeight;
					borderRect.width = rowLength.width;

					borderRect.height = rowLength.height;
					break;
				}
	
				case 8: {
					borderRect.x = 0;
					borderRect.y = -10;
					rowY = rowPos.y + 10;
					borderRect.width = rowLength.width;

					borderRect.height = 10 + rowPos.y + borderInsets.bottom;
					break;
				}
			}

			border.drawInRect(g, borderRect.x, borderRect.y, borderRect.width, borderRect.height);
		}
	}

	protected void processEvent( java.awt.AWTEvent e ) {
		if ( e instanceof java.awt.event.ActionEvent ) {
			processActionEvent( (java.awt.event.ActionEvent)e );
			return;
		}

		if ( e instanceof java.awt.event.ItemEvent ) {
			processItemEvent( (java.awt.event.ItemEvent)e );
			return;
		}


		super.processEvent( e );
	}

	protected void processActionEvent( java.awt.event.ActionEvent e ) {
		if ( actionListener != null ) {
			actionListener.actionPerformed( e );
		}
	}

	protected void processItemEvent( java.awt.event.ItemEvent e ) {
		if ( itemListener != null ) {
			itemListener.itemStateChanged( e );
		}
	}

	/**
	 * Selection-group changes are re-fired as this bar's own properties. An "item" change on one
	 * of its own tabs is written into the model at that tab's index, except while model changes
	 * are being applied. Changes to transforms and the border are forwarded, and a border change
	 * also triggers a relayout.
	 */
	public void propertyChange( java.beans.PropertyChangeEvent event ) {
		super.propertyChange(event);
		Object eSource = event.getSource();

		if ( eSource == tabSelectionGroup ) {
			if ( event.getPropertyName() != null && event.getPropertyName().equals( "selectedIndex" ) ) {
				firePropertyChange( "selectedIndex", event.getOldValue(), event.getNewValue() );
			}
			else if ( event.getPropertyName() != null && event.getPropertyName().equals( "selectedItem" ) ) {
				firePropertyChange( "selectedItem", event.getOldValue(), event.getNewValue() );
			}
			firePropertyChange( "selectionGroup", null, tabSelectionGroup );
		}
		else if ( ( modelInvoked == false ) && ( eSource instanceof TabButtonInterface ) && ( eSource instanceof java.awt.Component ) && ( ((java.awt.Component)eSource).getParent() == this ) && ( event.getPropertyName() != null && event.getPropertyName().equals( "item" ) ) ){
			int index = tabSelectionGroup.getIndex( (SelectableInterface)eSource );
			ModelInterface model = getModelInterface();
			if ( model instanceof OrderedCollectionInterface ) {
				// Marks the model write as coming from the bar, so the resulting contentsChanged()
				// is ignored.
				viewerInvoked = true;
				((OrderedCollectionInterface)model).set( index, ((SelectableInterface)eSource).getItem() );
			}
		}
		else if ( eSource == displayTransform ) {
			firePropertyChange( "displayTransform", null, displayTransform );
		}
		else if ( eSource == inputTransform ) {
			firePropertyChange( "inputTransform", null, inputTransform );
		}
		else if ( eSource == outputTransform ) {
			firePropertyChange( "outputTransform", null, outputTransform );
		}
		else if ( eSource == border ) {
			invalidate();
			validate();
			repaint();
			firePropertyChange( "rowBorder", null, border );
		}
	}

	/**
	 * Listeners are written as key and value pairs after the default fields. A null object ends
	 * the list, and readObject() reads until it reaches that null.
	 */
	private void writeObject( java.io.ObjectOutputStream s ) throws java.io.IOException {
		s.defaultWriteObject();
		com.ralnoro.awt.AWTEventMulticaster2.save( s, "actionL", actionListener );
		com.ralnoro.awt.AWTEventMulticaster2.save( s, "itemL", itemListener );
		s.writeObject( null );
	}

	public void validateObject() {
		super.validateObject();
		if ( tabSelectionGroup != null ) {
			Util.addPropertyChangeListener( tabSelectionGroup, this );
		}
		if ( displayTransform != null ) {
			Util.addPropertyChangeListener( displayTransform, this );
		}
		if ( inputTransform != null ) {
			Util.addPropertyChangeListener( inputTransform, this );
		}
		if ( outputTransform != null ) {
			Util.addPropertyChangeListener( outputTransform, this );
		}
		if ( lwComponents != null ) {
			java.util.Enumeration tabCompsEnum = lwComponents.elements();
			while ( tabCompsEnum.hasMoreElements() ) {
				Object tab = tabCompsEnum.nextElement();
				if ( tab instanceof TabButtonInterface ) {
					Util.addPropertyChangeListener( tab, this );
				}
			}
		}
	}

	private void readObject( java.io.ObjectInputStream s ) throws java.lang.ClassNotFoundException, java.io.IOException {
		s.defaultReadObject();
		Object keyOrNull;
		// Keys are interned so that they can be compared with ==. Values under unknown keys are
		// read and dropped, which keeps the stream aligned.
		while ( null != ( keyOrNull = s.readObject() ) ) {
			String key = ((String)keyOrNull).intern();
			if ( "actionL" == key ) {
				addActionListener((java.awt.event.ActionListener)(java.awt.event.ActionListener)s.readObject());
			}
			else if ( "itemL" == key ) {
				addItemListener((java.awt.event.ItemListener)(java.awt.event.ItemListener)s.readObject());
			}
			else {
				s.readObject();
			}
		}

		// A stream that set only the deprecated rowBorder has that value moved into border.
		if ( border == null ) {
			border = rowBorder;
			rowBorder = null;
		}
		prevSize = new java.awt.Dimension();
		noPrevAdd = false;

		// If the tab class cannot be loaded, tabButtonClass stays null after reading.
		try {			
			tabButtonClass = (java.lang.Class)
			com.ralnoro.GlobalInfoTable.loadClass(tabButtonClassName);
		}
		catch (java.lang.ClassNotFoundException classNotFoundException) {
			System.out.println("TabBar: exception thrown in tabButtonClass creation");
		}
		// a layout read with a threshold count of 0 gets a threshold count of 2
		
		java.awt.LayoutManager layout = getLayout();
		if (layout instanceof RowLayout){
			RowLayout rowLayout = (RowLayout) layout;
			if (rowLayout.getThresholdCount() == 0) {
				rowLayout.setThresholdCount(2);
			}
		}
	}

	/**
	 * Subscribes to the model and then matches the tabs to its items using the same
	 * position-by-position rule as contentsChanged(). The model is expected to implement
	 * StaticOrderedCollectionInterface. A null model does nothing.
	 */
	public void refresh( ModelInterface model ) {
		if ( model != null ) {
			try {
				if (model instanceof OrderedCollectionInterface){
					((OrderedCollectionInterface)model).addContentsChangedListener( this );
				}
				
				int modelCount = ((StaticOrderedCollectionInterface)model).count();
				int componentCount = tabSelectionGroup.count();
				int i = 0;
				java.util.Enumeration groupE = tabSelectionGroup.getItems();
				java.util.Enumeration modelE = ((StaticOrderedCollectionInterface)model).getItems();
	
				while( i < modelCount || i < componentCount ) {
					if( i < componentCount && i < modelCount ) {
						((SelectableInterface)groupE.nextElement()).setItem( modelE.nextElement() );
						i++;
					} 
					else if( i < componentCount && i >= modelCount ) {
						modelInvoked = true;
						remove( i );
						componentCount = tabSelectionGroup.count();
					} 
					else if( i >= componentCount && i < modelCount ) {
						addModelItem( modelE.nextElement(), new Integer(0), -1 );
						i++;
					} 
					else {
						i++;
					}
				}
				
				validate();
			}
			finally {
				viewerInvoked = false;
			}
		}
	}

	public void removeActionListener( java.awt.event.ActionListener listener ) {
		actionListener = java.awt.AWTEventMulticaster.remove( actionListener, listener );
	}

	public void removeItemListener( java.awt.event.ItemListener listener ) {
		itemListener = java.awt.AWTEventMulticaster.remove( itemListener, listener );
	}

	/**
	 * With an ordered model this only removes the matching item from the model; the tab goes when
	 * the change event arrives. Without an ordered model nothing is removed.
	 */
	public void remove( java.awt.Component comp ) {
		try {
			ModelInterface model = getModelInterface();
	
			if ( model instanceof OrderedCollectionInterface ) {
				int index = tabSelectionGroup.getIndex( (SelectableInterface)comp );
	
				if ( index != -1 ) {
					((OrderedCollectionInterface)model).removeAt( index );
				}
			}
		}
		finally {
			modelInvoked = false;
		}
	}

	/**
	 * The tab itself is dropped only with no model, or while a model change is being applied.
	 * Otherwise the model entry is removed and the event does the rest. modelInvoked is always
	 * cleared on exit.
	 */
	public synchronized void remove( int index ) {
		try {
			ModelInterface model = getModelInterface();
			
			if ( model == null || modelInvoked ) {
				java.awt.Component comp = (java.awt.Component)tabSelectionGroup.get( index );
				tabSelectionGroup.removeAt( index );
				lwComponents.removeElement( comp );
				// The container index is shifted by one past the spin button in slot 0.
				super.remove( index + 1 );
				validate();
				repaint();
				if ( isDesignTime() ) {
					java.util.Enumeration comps = com.ralnoro.RunningObjectTable.getComponents();
					Object compInIDE;
					while ( comps.hasMoreElements() ) {
						compInIDE = comps.nextElement();
						if ( compInIDE == comp ) {
							com.ralnoro.graphics.IDEDnDManager.removeComponentFromIDE( (java.awt.Frame)new java.awt.Frame(), comp );
							return;
						}
					}
				}
	
			}
			else {
				if ( model instanceof OrderedCollectionInterface ) {
					((OrderedCollectionInterface)model).removeAt( index );
				}
			}
		}
		finally {
			modelInvoked = false;
		}
	}
	
	/** Removes the specified item from the tab bar.
	 * 
	 * @param item Object to remove.
	 */
	public synchronized void removeItem( Object item ) {
		// An item that is not found gives -1 from getItemIndex, and that -1 is passed on to
		// remove(int).
		Object itemData;
		ModelInterface model = getModelInterface();
		
		if ( model == null ) {
			int index = tabSelectionGroup.getItemIndex( item );
			remove( index );
		}
		else if ( model instanceof OrderedCollectionInterface ) {
			itemData = item;
			if ( inputTransform != null ) {
				try {
					itemData = inputTransform.transform( itemData );
				}
				catch ( TransformException te ) {
					System.out.println( "TransformException in RadioBox::removeItem( Object ) " );
				}
			}
			((OrderedCollectionInterface)model).remove( itemData );
		}
	}

	/**
	 * Clears the tabs directly only with no model or during a model update. Otherwise the model is
	 * emptied and its event clears the tabs.
	 */
	public synchronized void removeAll() {
		try {
			ModelInterface model = getModelInterface();
		
			if ( model == null || modelInvoked ) {
				tabSelectionGroup.removeAll();
				super.removeAll();
				// super.removeAll() also removes the spin button, so it is added back and slot 0
				// stays reserved.
				super.add( spinBtn );
				validate();
				lwComponents.removeAllElements();
				repaint();
	
			}
			else {
				if ( model instanceof OrderedCollectionInterface ) {
					((OrderedCollectionInterface)model).removeAll();
				}
			}
		}
		finally {
			modelInvoked = false;
		}
	}

	/**
	 * In row style 1, a selection that moves to another row or group brings that row and group to
	 * the front and rebuilds lwComponents in layout order. In every case the selected tab is then
	 * moved to position 0 of lwComponents, which paint() draws on top.
	 */
	protected void reorderComponents() {
		if ( selectedComponent == null ) {
			return;
		}

		RowLayout layout = (RowLayout)getLayout();
		if ( layout.getRowStyle() == 1 ) {
			int grpIndex = layout.getGroupIndex( selectedComponent );
			if ( grpIndex >= 0 ) {
				java.util.Vector group = layout.getGroup( grpIndex );
				int tabIndex = group.indexOf( selectedComponent );
				int rowIndex = layout.getRowIndex( grpIndex, tabIndex );

				// The layout is rebuilt only when the row or the group actually changes, and not
				// for a row index below 0 unless the group changes.
				if (((rowIndex != prevRow) && (rowIndex >= 0)) || (grpIndex != prevGroup)) {
					prevRow = rowIndex;
					prevGroup = grpIndex;
					layout.setFirstRow( rowIndex );
					layout.setFirstGroup( grpIndex );
					invalidate();
					validate();
					lwComponents.removeAllElements();
					java.util.Vector groups = layout.getAllGroups();
					for ( int i = 0; i < groups.size(); i++ ) {
						lwComponents.addElement( groups.elementAt( i ));
					}
				}
			}
		}
		lwComponents.removeElement( selectedComponent );
		if ( selectedComponent.getParent() == this ) {
			lwComponents.insertElementAt( selectedComponent, 0 );
		}
	}

	public void setBackground( java.awt.Color c ) {
		// Colours are compared by reference, so an equal Color object that is a different instance
		// still repaints and re-fires.
		if ( c != getBackground() ) {
			java.awt.Color oldColor = getBackground();
			super.setBackground( c );
			Object comp;
			java.util.Enumeration e = tabSelectionGroup.getItems();
			
			while( e.hasMoreElements() ) {
				comp = e.nextElement();
				((java.awt.Component)comp ).setBackground( c );
			}
			
			firePropertyChange("background", oldColor, c);
		}
	}

	public void setForeground( java.awt.Color c ) {
		if ( c != getForeground() ) {
			java.awt.Color oldColor = getForeground();
			super.setForeground( c );
			Object comp;
			java.util.Enumeration e = tabSelectionGroup.getItems();
			
			while( e.hasMoreElements() ) {
				comp = e.nextElement();
				((java.awt.Component)comp ).setForeground( c );
			}
			
			firePropertyChange("foreground", oldColor, c);
		}
	}

	/** Sets the bottom margin value of rows.
	  * 
	  * @param margin int, a pixel value*/
	  
	public void setBottomMargin( int margin ) {
		if ( margin != getBottomMargin() ) {
			int prevMargin = getBottomMargin();
			((RowLayout)getLayout()).setBottomMargin( margin );
			invalidate();
			validate();
			reorderComponents();

			firePropertyChange( "bottomMargin", new Integer( prevMargin ), new Integer( margin ));

		}
	}
	
	/**
	 * The order matters: lwComponents, the selection group and the layout must exist before the
	 * spin button and the default model are added, because addImpl() and setModelInterface() use
	 * them.
	 */
	public void setDefaultValues(){
		super.setDefaultValues();
		
		lwComponents = new Vector();
		
		tabButtonClassName = defaultTabButtonClass;
		// The default tab class is loaded through the same lookup that readObject() uses, so tabs
		// are created from tabButtonClass.
		tabButtonClass = (java.lang.Class)com.ralnoro.GlobalInfoTable._loadClass(tabButtonClassName);
	
		tabSelectionGroup = new SelectionGroup();
		noPrevAdd = true;
		prevSize = new java.awt.Dimension();

		tabSelectionGroup.addItemListener(this);
		Util.addPropertyChangeListener(tabSelectionGroup, this);

		style = 0;  // paged
		orientation = 4;
		// Paged style starts with horizontal orientation 4 and tabs of 75 x 23, the same height as
		// the default bar.
		RowLayout layout = new RowLayout( 0, 1, 4, 2, 0, -4, -6 );
		setLayout( layout );

		layout.setComponentSize( new java.awt.Dimension( 75, 23 ) );
		
		border = new BaseBorder( 4 );
			
		modelInvoked = false;
		viewerInvoked = false;
		
		spinBtn = new SpinButton();
		spinBtn.initialize();
		spinBtn.setOrientation( 0 );
		spinBtn.setMinimum( 0 );
		spinBtn.setMaximum( 1 );
		spinBtn.setValue( 0 );
		// The spin button starts at the side given by orientation 8 and alignment 2, matching
		// setOrientation(4).
		spinBtnOrientation = 8;
		spinBtnAlignment = 2;
		spinBtn.addAdjustmentListener( this );

		spinBtnSize = new java.awt.Dimension( 30, 18 );

		// Added before any tab, so the spin button takes container slot 0.
		super.add( spinBtn );
		setIDEDnDDropTarget(false);
		
		defaultModel = new OrderedCollection();
		defaultModel.initialize();
		setModelInterface( defaultModel );

		}

	/** Sets the transform used to format data for display in a component.
	  * 
	  * @param transform to be applied to transform the value that will be displayed in a component */
	  
	public void setDisplayTransform( TransformInterface transform ) {
		if ( transform != displayTransform ) {
			TransformInterface oldTransform = displayTransform;
			displayTransform = transform;

			if ( oldTransform != null ) {
				Util.removePropertyChangeListener( oldTransform, this );
			}
			if ( displayTransform != null ) {
				Util.addPropertyChangeListener( displayTransform, this );
			}

			tabSelectionGroup.setDisplayTransform( displayTransform );
			firePropertyChange( "displayTransform", oldTransform, transform );
		}
	}

	/** Specifies the direction from which rows are filled.
	  * 
	  * @param direction int, the direction to fill from */
	  
	public void setFillFrom( int direction ) {
		if ( direction != getFillFrom() ) {
			int prevFillFrom = getFillFrom();
			((RowLayout)getLayout()).setFillFrom( direction );
			invalidate();
			validate();
			reorderComponents();

			firePropertyChange( "fillFrom", new Integer( prevFillFrom ), new Integer( direction ));
		}
	}
	
	/** Sets the transform that is applied to transform an input value into that stored by the model.
	  * 
	  * @param transform - a transform to be applied to transform an input into the representation stored by the model*/
	  
	public void setInputTransform( TransformInterface transform ) {
		if ( transform != inputTransform ) {
			TransformInterface oldTransform = inputTransform;
			inputTransform = transform;

			if ( oldTransform != null ) {
				Util.removePropertyChangeListener( oldTransform, this );
			}
			if ( inputTransform != null ) {
				Util.addPropertyChangeListener( inputTransform, this );
			}

			tabSelectionGroup.setInputTransform(inputTransform);
			firePropertyChange( "inputTransform", oldTransform, transform );
		}
	}

	/** Specifies how tabs are to be justified.
	  * The spinButtonAlignment property is changed as necessary.
	  * 
	  * @param justify int - the type of justification */
	  
	public void setJustification( int justify ) {
		// Justification 1 moves the spin button to alignment 2 and justification 2 moves it to
		// alignment 1, so the button sits on the side away from where the tabs are packed.
		if ( justify != getJustification() ) {
			int prevJustification = getJustification();
			((RowLayout)getLayout()).setJustification( justify );
			if ( justify == 1 ) {
				setSpinButtonAlignment( 2 );
			}
			else if ( justify == 2 ) {
				setSpinButtonAlignment( 1 );
			}
			invalidate();
			validate();
			reorderComponents();
			
			firePropertyChange( "justification", new Integer( prevJustification ), new Integer( justify ));
		}
	}

	/** Sets the left margin value.
	  * 
	  * @param margin int, a pixel value*/
	  
	public void setLeftMargin( int margin ) {
		if ( margin != getLeftMargin() ) {
			int prevMargin = getLeftMargin();
			((RowLayout)getLayout()).setLeftMargin( margin );
			invalidate();
			validate();
			reorderComponents();
			
			firePropertyChange( "leftMargin", new Integer( prevMargin ), new Integer( margin ));

		}
	}
	
	/** Sets the orientation of the tab bar and of its tab buttons. The spin button is moved to match.
	  * 
	  * @param orient int, an orientation*/
	  
	public void setOrientation( int orient ) {
		// The spin button's orientation is set to the side opposite the tabs: 1 to 2, 2 to 1, 4 to
		// 8 and 8 to 4.
		if ( orientation != orient ) {
			int prevOrient = orientation;
			((RowLayout)getLayout()).setOrientation( orient );
	
			TabButton comp;
			for ( int i = 0; i < lwComponents.size(); i++ ) {
				// Assumes every tab is a TabButton, not just any TabButtonInterface.
				comp = (TabButton)lwComponents.elementAt( i );
				comp.setOrientation( orient );
			}

			switch ( orient ) {
				case 1:
				case 2: {
					if ( orient == 1 ) {
						setSpinButtonOrientation( 2 );
					}
					else {
						setSpinButtonOrientation( 1 );
					}
					spinBtn.setOrientation( 1 );
					// orientation still holds the old value here. The button functions are swapped
					// only when moving between the horizontal pair (4, 8) and the vertical pair
					// (1, 2).
					if (( orientation == 4 ) || ( orientation == 8 )) {
						spinBtn.swapButtonFunction();
					}
					break;
				}
				case 4:
				case 8: {
					if ( orient == 4 ) {
						setSpinButtonOrientation( 8 );
					}
					else {
						setSpinButtonOrientation( 4 );
					}
					if (( orientation == 1 ) || ( orientation == 2 )) {
						spinBtn.swapButtonFunction();
					}
					spinBtn.setOrientation( 0 );
					break;
				}
			}
			orientation = orient;
			invalidate();
			validate();
			reorderComponents();
			
			firePropertyChange( "orientation", new Integer( prevOrient ), new Integer( orientation ));
		}
	}

	/** Sets the transform that is applied to transform data obtained from the component.
	  * 
	  * @param transform to be applied to transform the representation obtained from a component into that that is stored by the model*/
	  
	public void setOutputTransform( TransformInterface transform ) {
		if ( transform != outputTransform ) {
			TransformInterface oldTransform = outputTransform;
			outputTransform = transform;

			if ( oldTransform != null ) {
				Util.removePropertyChangeListener( oldTransform, this );
			}
			if ( outputTransform != null ) {
				Util.addPropertyChangeListener( outputTransform, this );
			}

			tabSelectionGroup.setOutputTransform( outputTransform );
			firePropertyChange( "outputTransform", oldTransform, transform );
		}
	}

	/** Sets the right margin value.
	  * 
	  * @param margin int, a pixel value*/
	  
	public void setRightMargin( int margin ) {
		if ( margin != getRightMargin() ) {
			int prevMargin = getRightMargin();
			((RowLayout)getLayout()).setRightMargin( margin );
			invalidate();
			validate();
			reorderComponents();
			
			firePropertyChange( "rightMargin", new Integer( prevMargin ), new Integer( margin ));

		}
	}
	
/**
  * <p>Sets the border that will be drawn around all rows.</p>
  *
  * @param border com.ralnoro.visuals.BorderInterface - the border to draw around the tab bar */
  
	public void setRowBorder( BorderInterface border ) {
		if ( this.border != border ) {
			BorderInterface prevRowBorder = this.border;
			this.border = border;

			if ( prevRowBorder != null ) {
				Util.removePropertyChangeListener( prevRowBorder, this );
			}
			if ( this.border != null ) {
				Util.addPropertyChangeListener( this.border, this );
			}

			firePropertyChange( "rowBorder", prevRowBorder, this.border );
		}
	}

	/** Specifies the number of pixels between rows.
	  * 
	  * @param spacing int, the number of pixels between rows*/
	  
	public void setRowSpacing( int spacing ) {
		if ( spacing != getRowSpacing() ) {
			int prevRowSpacing = getRowSpacing();
			((RowLayout)getLayout()).setRowSpacing( spacing );
			invalidate();
			validate();
			reorderComponents();
			
			firePropertyChange( "rowSpacing", new Integer( prevRowSpacing ), new Integer( getRowSpacing() ));

		}
	}
	
	/** Sets the selected index of the tab bar.
	  * 
	  * @param index int - an index within the collection of elements held in the model*/
	  
	public void setSelectedIndex( int index ) {
		tabSelectionGroup.setSelectedIndex( index );
	}

	/** Sets the selected item of the tab bar.
	  * 
	  * @param item  Object - the item to select*/
	  
	public void setSelectedItem( Object item ) {
		tabSelectionGroup.setSelectedItem( item );
	}

	/** Sets the selection group of this tab bar.
	  * 
	  * @param selectionGrp com.ralnoro.visuals.SelectionGroupInterface -a selection group*/
	  
	public synchronized void setSelectionGroup( SelectionGroupInterface selectionGrp ) {
		// A null group, or the current one, is ignored. Existing tabs are copied into the new
		// group before the listeners are moved over.
		if (( selectionGrp != null ) && (selectionGrp != tabSelectionGroup )) {
			tabSelectionGroup.removeItemListener( this );

			java.util.Enumeration tabsE = tabSelectionGroup.getItems();

			while ( tabsE.hasMoreElements() ) {
				selectionGrp.add( (SelectableInterface)tabsE.nextElement() );
			}

			SelectionGroupInterface prevSelectionGrp = tabSelectionGroup;
			tabSelectionGroup = selectionGrp;
			tabSelectionGroup.addItemListener( this );

			if ( prevSelectionGrp != null ) {
				Util.removePropertyChangeListener( prevSelectionGrp, this );
			}
			if ( tabSelectionGroup != null ) {
				Util.addPropertyChangeListener( tabSelectionGroup, this );
			}

			firePropertyChange( "selectionGroup", prevSelectionGrp, tabSelectionGroup );
		}
	}

	/** Sets the sizing type. This affects how the tab buttons are sized.
	  * 
	  * @param sizing int*/
	  
	public void setSizing( int sizing ) {
		if ( sizing != getSizing() ) {
			int prevSizing = getSizing();
			((RowLayout)getLayout()).setSizing( sizing );
			invalidate();
			validate();
			reorderComponents();
			
			firePropertyChange( "sizing", new Integer( prevSizing ), new Integer( sizing ));

		}
	}

	/** Specifies space in pixels between tab buttons.
	  * 
	  * @param spacing int - a pixel value*/
	  
	public void setTabSpacing( int spacing ) {
		if ( spacing != getTabSpacing() ) {
			int prevSpacing = getTabSpacing();
			((RowLayout)getLayout()).setSpacing( spacing );
			invalidate();
			validate();
			reorderComponents();
			
			firePropertyChange( "tabSpacing", new Integer( prevSpacing ), new Integer( spacing ));

		}
	}
	
	/** Sets the space in pixels between the component set and the spin button.
	  * 
	  * @param gap int*/
	  
	public void setSpinButtonGap( int gap ) {
		if ( spinBtnGap != gap ) {
			int prevSpinBtnGap = spinBtnGap;

			spinBtnGap = gap;
			if ( style == 0 ) {
				invalidate();
				validate();
			}

			firePropertyChange( "spinButtonGap", new Integer( prevSpinBtnGap ), new Integer( spinBtnGap ));
		}
	}
	
	/** Sets the spin button anchoring.
	  * 
	  * @param align int*/
	  
	public void setSpinButtonAlignment( int align ) {
		// The margin reserved under the old alignment is cleared first. doLayout() will reserve
		// space only on the new side, so an uncleared margin would stay as an empty gap.
		if ( align != spinBtnAlignment ) {
			RowLayout layout = (RowLayout)getLayout();
			switch ( spinBtnOrientation ) {
				case 1:
				case 2: {
					if ( spinBtnAlignment == 1 ) {
						layout.setTopMargin( 0 );
					}
					else {
						layout.setBottomMargin( 0 );
					}
					break;
				}
	
				case 4:
				case 8: {
					if ( spinBtnAlignment == 1 ) {
						layout.setLeftMargin( 0 );
					}
					else {
						layout.setRightMargin( 0 );
					}
					break;
				}
			}

			int prevSpinBtnAlign = spinBtnAlignment;

			spinBtnAlignment = align;
			if ( style == 0 ) {
				invalidate();
				validate();
			}

			firePropertyChange( "spinButtonAlignment", new Integer( prevSpinBtnAlign ), new Integer( spinBtnAlignment ));
		}
	}
		
	/** Sets the spin button's orientation.
	  * 
	  * @param orient int*/
	  
	protected void setSpinButtonOrientation( int orient ) {
		// The margin reserved under the old orientation is cleared first, for the same reason as
		// in setSpinButtonAlignment().
		if ( orient != spinBtnOrientation ) {
			RowLayout layout = (RowLayout)getLayout();
			switch ( spinBtnOrientation ) {
				case 1:
				case 2: {
					if ( spinBtnAlignment == 1 ) {
						layout.setTopMargin( 0 );
					}
					else {
						layout.setBottomMargin( 0 );
					}
					break;
				}
	
				case 4:
				case 8: {
					if ( spinBtnAlignment == 1 ) {
						layout.setLeftMargin( 0 );
					}
					else {
						layout.setRightMargin( 0 );
					}
					break;
				}
			}

			int prevSpinBtnOrient = spinBtnOrientation;

			spinBtnOrientation = orient;
			if ( style == 0 ) {
				invalidate();
				validate();
			}

			firePropertyChange( "spinButtonOrientation", new Integer( prevSpinBtnOrient ), new Integer( spinBtnOrientation ));
		}
	}
		
	/** Sets the start index, which is the index of the first visible tab button.
	  * 
	  * @param start int, a tab index */
	  
	public void setStartIndex( int start ) {
		if ( start != getStartIndex() ) {
			int prevStartIndex = getStartIndex();
			((RowLayout)getLayout()).setStartIndex( start );
			invalidate();
			validate();
			reorderComponents();

			firePropertyChange( "startIndex", new Integer( prevStartIndex ), new Integer( start ));
		}
	}
	
/**
  * <p>Sets the style to use, paged (0) or normal (1). </p>
  *
  * @param newStyle int - the style to use */
  
	public void setStyle( int newStyle ) {
		if ( style != newStyle ) {
			int prevStyle = style;
			style = newStyle;

			RowLayout layout = (RowLayout)getLayout();
			
			// Paged style resets paging to the first tab and sets the spin range to 0 through the
			// number of tabs.
			if ( style == 0 ) {
				spinBtn.setMinimum( 0 );
				spinBtn.setMaximum( lwComponents.size() );
				spinBtn.setValue( 0 );
				spinBtn.setVisible( true );
				layout.setStartIndex( 0 );
				layout.setRowStyle( 0 );
			}
			else {

			// Normal style hides the spin button and releases the margin it had reserved.
			spinBtn.setVisible( false );

			switch ( spinBtnOrientation ) {
				case 1:
				case 2: {
					if ( spinBtnAlignment == 1 ) {
						layout.setTopMargin( 0 );
					}
					else {
						layout.setBottomMargin( 0 );
					}
					break;
				}

				case 4:
				case 8: {
					if ( spinBtnAlignment == 1 ) {
						layout.setLeftMargin( 0 );
					}
					else {
						layout.setRightMargin( 0 );
					}
					break;
				}
			}
		 
	
			layout.setStartIndex( 0 );
			layout.setRowStyle( 1 );
		}
			invalidate();
			validate();
			
			invalidate();

			// The parent is revalidated because the preferred size can change with the style.
			java.awt.Container parent = getParent();
			if ( parent != null ) {
				parent.invalidate();
				parent.validate();
			}
			else {
				validate();
			}
			reorderComponents();

			firePropertyChange( "style", new Integer( prevStyle ), new Integer( style ));
		}
	}
	
/**
  * <p>Sets the Class used to render individual elements. The default value of this property is com.ralnoro.visuals.TabButton;
  * 	any Component class that implements TabButtonInterface can be used.</p>
  *
  * @param tClass java.lang.Class - the type of tab button to use*/
  
	public void setTabButtonClass( java.lang.Class tClass ) {
		// Only a class that is both a java.awt.Component and a TabButtonInterface is accepted; any
		// other class is ignored without an event. Tabs that already exist keep their class.
		if( tClass != null && tClass != tabButtonClass ) {
			java.lang.Class oldTabButtonClass = tabButtonClass;
			java.lang.Class tabButtonInterfaceClass;
			java.lang.Class componentClass;
			try {
				tabButtonInterfaceClass = (java.lang.Class) com.ralnoro.GlobalInfoTable.loadClass("com.ralnoro.visuals.TabButtonInterface");
				componentClass = (componentClassCache == null) ? (componentClassCache = classForName("java.awt.Component")) : componentClassCache;
	
				if( !componentClass.isAssignableFrom(tClass) || !tabButtonInterfaceClass.isAssignableFrom(tClass) ) {
					return;
				}
				tabButtonClass = tClass;
				tabButtonClassName = tabButtonClass.getName();
			}
			catch( java.lang.ClassNotFoundException classNotFoundException ) {
				System.out.println("TabBar: exception thrown in setTabButtonClass()");
				return;
			}			
			firePropertyChange( "tabButtonClass", oldTabButtonClass, tabButtonClass );
		}
	}

	public void setEnabled( boolean enabled ) {
		if ( enabled != isEnabled() ) {
			super.setEnabled( enabled );
			if ( lwComponents != null ) {
				for( int i = 0; i < lwComponents.size(); i++ ) {
					((Component)lwComponents.elementAt( i )).setEnabled( enabled );
				}
				// When the bar is enabled again, the two spin halves follow the layout, so a half
				// with no page to move to stays disabled.
				spinBtn.setEnabled(enabled);
				if ( enabled ) {
					RowLayout layout = (RowLayout)getLayout();
					spinBtn.setIncrementEnabled( layout.isIncrementable() );
					spinBtn.setDecrementEnabled( layout.isDecrementable() );
				}
			}
		}
	}
	
	/** Sets the enabled state of a tab with the specified item.
	 * @param enabled boolean - state of tab.
	 * @param item Object, the item of the tab */
	public void setTabEnabled( boolean enabled, Object item ) {
		int index = tabSelectionGroup.getItemIndex( item );
		setTabEnabled( enabled, index );
	}
	
	/** Sets the enabled state of a tab at the specified index.
	 * @param enabled boolean - state of tab.
	 * @param index int, an index within the collection associated with the model */
	public void setTabEnabled( boolean enabled, int index ) {
		// getComponent(index + 1) skips the spin button. The bounds check uses the tab count, so
		// -1 from an unknown item does nothing.
		if ( index < lwComponents.size() && index >= 0 ) {
			java.awt.Component comp = getComponent( index + 1 ); // skip spinBtn
			comp.setEnabled( enabled );	
			comp.repaint();
		}
	}

	/** Specifies the size pixels of the tab buttons.
	  * 
	  * @param size java.awt.Dimension*/
	public void setTabSize( java.awt.Dimension size ) {
		if ( (size != null) && !size.equals( getTabSize() ) ) {
			java.awt.Dimension prevTabSize = getTabSize();
			((RowLayout)getLayout()).setComponentSize(size);
			invalidate();
			validate();
			reorderComponents();
			
			firePropertyChange( "tabSize", prevTabSize, size );
		}
	}
	
	/** Sets the visible state of a tab with the specified item.
	 * @param visible boolean - state of tab.
	 * @param item Object, the item of the tab */
	public void setTabVisible( boolean visible, Object item ) {
		int index = tabSelectionGroup.getItemIndex( item );
		setTabVisible( visible, index );
	}
	
	/** Sets the visible state of a tab at the specified index.
	 * @param visible boolean - state of tab.
	 * @param index int, an index within the collection associated with the model */
	public void setTabVisible( boolean visible, int index ) {
		if ( index < lwComponents.size() && index >= 0 ) {
			java.awt.Component comp = getComponent( index + 1 );
			comp.setVisible( visible );	
			invalidate();
			validate();
			reorderComponents();
			repaint();
		}	
	}

	/** Sets the top margin value.
	  * 
	  * @param margin int, a pixel value*/
	  
	public void setTopMargin( int margin ) {
		if ( margin != getTopMargin() ) {
			int prevMargin = getTopMargin();
			((RowLayout)getLayout()).setTopMargin( margin );
			invalidate();
			validate();
			reorderComponents();
			
			firePropertyChange( "topMargin", new Integer( prevMargin ), new Integer( margin ));

		}
	}
	
	/**
	 * Calls paint() directly, skipping the background clear of the default update(), because
	 * paint() already fills the whole bar from the offscreen image.
	 */
	public void update(java.awt.Graphics g) {
		paint(g);
	}
	
	/**
	 * A missing class is rethrown as NoClassDefFoundError with the cause attached, and the rethrow
	 * passes it on unchanged and unchecked.
	 */
	static java.lang.Class classForName(String name) {
		try {
			try {
				return java.lang.Class.forName(name);
			}
			catch (java.lang.ClassNotFoundException e) {
				throw new java.lang.NoClassDefFoundError().initCause(e);
			}
		} catch(java.lang.Throwable t) {
			throw rethrowUnchecked(t);
		}
	}
	/**
	 * The unchecked cast lets any Throwable be thrown without declaring it. The declared
	 * RuntimeException return is never produced.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T { throw (T)t; }
}
