package com.ralnoro.swing.visuals;

import com.ralnoro.ComponentException;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.beans.Util;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.OrderedCollectionInterface;
import com.ralnoro.collection.Permuter;
import com.ralnoro.collection.StaticOrderedCollection;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.swing.models.ListModelAdapter;
import com.ralnoro.swing.models.ViewDefaultModel;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.Resources;
import com.ralnoro.visuals.adapters.MinMaxSpacePartitioner;
import com.ralnoro.visuals.adapters.ProportionalSpacePartitioner;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
  * <p>
  *  The <code>DualSelector</code> Visual shows two lists: the "Available"
  * list (List 1) and the "Selected" list (List 2).
  *
  * Items selected in one list can be transferred to the other list.
  * </p>
  *
  * <p>
  * Use the <code>setModel()</code> method to provide the <code>ListModel</code>
  * for the Available list and the <code>setList2Model()</code> method to
  * provide the <code>ListModel</code> for the Selected list.
  * </p>
  *
  * <p>
  * The buttons between the lists transfer the selected items or all items
  * to the other list. Double-clicking a list transfers its selected items.
  *
  * The <code>setAlternatingButtonStyle()</code> method chooses between a
  * single transfer button that follows the current selection and one
  * transfer button for each direction.
  * </p>
  *
  * <p>
  * This <code>DualSelector</code> class includes features that let you specify
  * the following:
  *
  * <ul>
  * <li> whether the lists are dynamically bound to their models
  * <li> whether up-down buttons are available for each list
  * <li> the label for each list
  * <li> the maximum number of items in each list
  * <li> whether the transfer-all buttons are visible
  * <li> whether model events are ignored
  * </ul>
  * </p>
  */
public class DualSelector
   extends JComponent
   implements ActionListener, ListSelectionListener, ListDataListener, ViewDefaultModel
{

	static final long serialVersionUID = 3422201980233088388L;

   private static final String RB_KEY = "DualSelector.";

	public static ExtendedBeanInfo getExtendedBeanInfo()
   {
      String[][][] propertyMetadata =
      {
         { { "Name",        "dynamic"                          },
           { "Description", RB.getStringResource( RB_KEY, "dynamic.pd.txt" ) }
         },
         { { "Name",                   "model"                          },
           { "Description",            RB.getStringResource( RB_KEY, "list1Model.pd.txt" ) },
           { "Property editor class",  "com.ralnoro.beans.editors._SwingModelEditor" }
         },
         { { "Name",        "list1ControlsVisible"                     },
           { "Description", RB.getStringResource( RB_KEY, "list1ControlsVisible.pd.txt" ) }
         },
         { { "Name",        "list1Count"     },
           { "Description", RB.getStringResource( RB_KEY, "list1Count.pd.txt" )}
         },
         { { "Name",        "list1Items"     },
           { "Description", RB.getStringResource( RB_KEY, "list1Items.pd.txt" )}
         },
         { { "Name",        "list1Label"     },
           { "Description", RB.getStringResource( RB_KEY, "list1Label.pd.txt" )}
         },
         { { "Name",        "list1MaximumCount"     },
           { "Description", RB.getStringResource( RB_KEY, "list1MaximumCount.pd.txt" )}
         },
         { { "Name",        "list2ControlsVisible"                     },
           { "Description", RB.getStringResource( RB_KEY, "list2ControlsVisible.pd.txt" ) }
         },
         { { "Name",        "list2Count"     },
           { "Description", RB.getStringResource( RB_KEY, "list2Count.pd.txt" )}
         },
         { { "Name",        "list2Items"     },
           { "Description", RB.getStringResource( RB_KEY, "list2Items.pd.txt" )}
         },
         { { "Name",        "list2Label"     },
           { "Description", RB.getStringResource( RB_KEY, "list2Label.pd.txt" )}
         },
         { { "Name",        "list2MaximumCount"    },
           { "Description", RB.getStringResource( RB_KEY, "list2MaximumCount.pd.txt" )}
         },
         { { "Name",                   "list2Model"                     },
           { "Description",            RB.getStringResource( RB_KEY, "list2Model.pd.txt" ) },
           { "Property editor class",  "com.ralnoro.beans.editors._SwingModelEditor" }
         },
         { { "Name",        "modelEventsIgnored"                },
           { "Description", RB.getStringResource( RB_KEY, "modelEventsIgnored.pd.txt" )          },
           { "Expert",      "true"                             }
         },
         { { "Name",        "transferAllControlsVisible"        },
           { "Description", RB.getStringResource( RB_KEY, "transferAllControlsVisible.pd.txt" ) }
         },
         { { "Name",        "opaque"                }, 
           { "Hidden",      "true"                  }
         },
      };

      ExtendedBeanInfo ebi             = new ExtendedBeanInfo();
      ebi.defaultOutputPropertyName    = "list2Items";
      ebi.shortDescription             = RB.getStringResource( RB_KEY, "shortDescription.txt" );
      ebi.propertyMetadata             = propertyMetadata;

      return ebi;
   }

   static final String[] requiredInterfacesString = new String[]{ "javax.swing.ListModel" };

   private boolean initialized = false;

   private boolean list1ControlsVisible;
   private boolean list2ControlsVisible;
   private boolean transferAllControlsVisible;
   private boolean transferLeftControlsVisible;
   private boolean transferRightControlsVisible;

   private boolean dynamic;
   private boolean modelEventsIgnored;
   private boolean clearSelection;

   private int list1MaximumCount;
   private int list2MaximumCount;

   private ListCellRenderer cellRenderer;

   // The Swing widgets.
   protected javax.swing.JPanel mainPanel;
   protected MinMaxSpacePartitioner partitioner;
   protected boolean copyMode = false;
   protected boolean copyModeDuplicates = true;
   protected javax.swing.JLabel label1;
   protected javax.swing.JLabel  label2;
   protected javax.swing.JList  jList1;
   protected javax.swing.JList  jList2;

   protected javax.swing.JButton alternatingButton;
   protected javax.swing.JButton leftButton;
   protected javax.swing.JButton  rightButton;
   protected javax.swing.JButton  allRightButton;
   protected javax.swing.JButton  allLeftButton;
   protected javax.swing.JButton  down1Button;
   protected javax.swing.JButton  down2Button;
   protected javax.swing.JButton  up1Button;
   protected javax.swing.JButton  up2Button;

   // The attached models and the models shown in the lists.
   private transient ListModel listModel1;
   private transient ListModel listModel2;

   private transient ListModel list1;
   private transient ListModel list2;

   private transient boolean defaultModelsSetCalled;
   private transient boolean direction;
   private transient boolean linksSet;
   private transient boolean usingDynamic;

   private transient Icon leftArrow;
   private transient Icon rightArrow;

   private transient Dimension preferredSize;

   private static final boolean RIGHT = false;
   private static final boolean LEFT = true;

   static int defaultWidth = 325;
   static int defaultHeight = 148;

   static boolean alternatingButtonStyle = true;

   private boolean designTime;

   /**
     *  Creates a <code>DualSelector</code> visual.
     */
   public DualSelector()
   {
      setDefaultValues();
      setDesignTime( Util.isDesignTime() );
      updateUI();
   }

   private void setDesignTime( boolean newValue )
   {
      designTime = newValue;
   }

   private boolean isDesignTime()
   {
      return designTime;
   }

   /**
     *  Retrieves the default width for the <code>DualSelector</code> visual.
     *
     *
     * @return the default width for the <code>DualSelector</code> visual
     */
   public static int getDefaultWidth()
   {
      return defaultWidth;
   }

   /**
     *  Establishes the default width for the <code>DualSelector</code> visual.
     *
     *
     * @param  newValue  the default width for the <code>DualSelector</code> visual
     */
   public static synchronized void setDefaultWidth( int newValue )
   {
      defaultWidth = newValue;
   }

   /**
     *  Retrieves the default height for the <code>DualSelector</code> visual.
     *
     *
     * @return the default height for the <code>DualSelector</code> visual
     */
   public static int getDefaultHeight()
   {
      return defaultHeight;
   }

   /**
     *  Establishes the default height for the <code>DualSelector</code> visual.
     *
     *
     * @param  newValue  the default height for the <code>DualSelector</code> visual
     */
   public static synchronized void setDefaultHeight( int newValue )
   {
      defaultHeight = newValue;
   }

   /**
    * Sets the button style.
    *
    *<pre>
    *  DualSelector.setAlternatingButtonStyle(true);
    *</pre>
    *  Sets the alternating button style for all instances of the
    *  <code>DualSelector</code> visual  to <code>true</code>.
    *
    *<pre>
    *  DualSelector.setAlternatingButtonStyle(false);
    *</pre>
    *  Sets the alternating button style for all instances of the
    *  <code>DualSelector</code> visual  to <code>false</code> and
    * individual buttons appear for each direction.
    *
    *
    * @param  style  <code>true</code> for one transfer button that follows the selection<br>
    *                               <code>false</code> for two transfer buttons (one in each direction)
    */
   public static synchronized void setAlternatingButtonStyle( boolean style )
   {
      alternatingButtonStyle = style;
   }

   /**
   * Retrieves the current alternating button style setting.
   *
   *<pre>
   *  boolean style = DualSelector.getAlternatingButtonStyle();
   *</pre>
   *
   * This getter method returns the value of <code>true</code> if the
   * <code>DualSelector</code> visual shows one alternating transfer button;
   * otherwise, it returns <code>false</code> if the
   * <code>DualSelector</code> visual shows one transfer button for each direction.
   *
   *
   * @return  the current alternating button style setting
   */
   public static boolean getAlternatingButtonStyle()
   {
      return alternatingButtonStyle;
   }

   public synchronized void setCopyModeEnabled( boolean mode )
   {
      copyMode = mode;
   }

   public boolean getCopyMode()
   {
      return copyMode;
   }

   public synchronized void setCopyModeDuplicatesEnabled( boolean duplicates )
   {
      copyModeDuplicates = duplicates;
   }

   public boolean getCopyModeDuplicates()
   {
      return copyModeDuplicates;
   }

   /**
     *  Returns the <code>ListCellRenderer</code> for both lists.
     *
     * @return   the <code>ListCellRenderer</code> for both lists
     */
   public ListCellRenderer getCellRenderer()
   {
      return cellRenderer;
   }

   /**
    * Sets the <code>ListCellRenderer</code> for both lists.
    *
    * To use this setter method, establish an object using either the
    * <code>DefaultListCellRenderer</code> class or an object that implements
    * the <code>ListCellRenderer</code> interface.
    *
    *
    * @param  newValue  the <code>ListCellRenderer</code> for both lists
    */
   public void setCellRenderer( ListCellRenderer newValue )
   {
      if( newValue == cellRenderer )
         return;

      ListCellRenderer oldValue = cellRenderer;
      cellRenderer = newValue;
      jList1.setCellRenderer( newValue );
      jList2.setCellRenderer( newValue );
      firePropertyChange( "cellRenderer", oldValue, newValue );
   }

   /**
    * Returns a boolean value that indicates whether the <code>DualSelector</code>
    * visual is dynamically bound to its models.
    *
    *
    * @return   <code>true</code> if the lists are dynamically bound to their
    * models or <code>false</code> otherwise
    */
   public boolean isDynamic()
   {
      return dynamic;
   }

   /**
    * Specifies whether the lists are dynamically bound to their models.
    *
    *<pre>
    * DualSelector1.setDynamic(isChecked);
    *</pre>
    *
    * This setter method throws a java.lang.IllegalStateException when
    * <code>newValue</code> is <code>true</code> and a model is neither
    * a DefaultListModel object nor a
    * com.ralnoro.swing.models.ListModelAdapter containing a
    * com.ralnoro.collection.OrderedCollectionInterface object.
    *
    *
    * @param  newValue  a boolean value to indicate whether the lists are
    *                               dynamically bound
    * @see java.lang.IllegalStateException
    * @see com.ralnoro.swing.models.ListModelAdapter
    * @see com.ralnoro.collection.OrderedCollectionInterface
    * @see javax.swing.DefaultListModel
    */
   public void setDynamic( boolean newValue )
   {
      if( dynamic == newValue )
         return;

      // A null model counts as bindable, because setModel replaces null with a DefaultListModel.
      boolean isList1AnOC = getModel() == null || ( getModel() instanceof DefaultListModel );
      boolean isList2AnOC = getList2Model() == null ||  ( getList2Model() instanceof DefaultListModel );

      if( getModel() instanceof ListModelAdapter && ( ( ListModelAdapter )getModel() ).getModel() instanceof OrderedCollectionInterface)
      {
         isList1AnOC = true;
      }
      if( getList2Model() instanceof ListModelAdapter && ( ( ListModelAdapter )getList2Model() ).getModel() instanceof OrderedCollectionInterface)
      {
         isList2AnOC = true;
      }

      // Check that the model being passed in is supported.
      if( newValue && ( !isList1AnOC || !isList2AnOC ) )
      {
         throw new IllegalStateException( RB.getStringResource( RB_KEY, "modelNotDynamic.ex.txt" ) );
      }

      dynamic = newValue;
      // refresh() rebinds both lists under the new mode. It can also throw when a model cannot be
      // bound dynamically.
      refresh();

      firePropertyChange( "dynamic", (dynamic ? Boolean.FALSE : Boolean.TRUE), (dynamic ? Boolean.TRUE : Boolean.FALSE) );
   }

   /**
    * Returns <code>true</code> if the up-down buttons associated with List 1
    * are visible or <code>false</code> if the buttons are hidden.
    *
    *<pre>
    *  boolean shown = DualSelector.isList1ControlsVisible();
    *</pre>
    *
    *
    * @return  <code>true</code> if the up-down buttons associated with List 1
    * are visible or <code>false</code> otherwise
    */
   public boolean isList1ControlsVisible()
   {
      return list1ControlsVisible;
   }

   /**
    *<pre>
    *  DualSelector.setList1ControlsVisible(true);
    *</pre>
    *  Establishes the state for the up-down buttons associated with List 1.
    *
    * If the <code>newValue</code> argument is <code>true</code>, the
    * buttons are shown on the <code>DualSelector</code> visual. <p />
    *
    * By default, the buttons are not shown.
    *
    *
    * @param  newValue  a boolean value that represents the visibility of the
    *                               up-down buttons associated with List 1
    */
   public void setList1ControlsVisible( boolean newValue )
   {
      if( newValue == list1ControlsVisible )
         return;

      list1ControlsVisible = newValue;

      up1Button.setVisible( newValue );
      down1Button.setVisible( newValue );

      ensureButtonsEnabled();

      validate();
      repaint();

      firePropertyChange( "list1ControlsVisible", (list1ControlsVisible ? Boolean.FALSE : Boolean.TRUE), (list1ControlsVisible ? Boolean.TRUE : Boolean.FALSE) );
   }

   /**
    * Returns the current number of items in List 1.
    *
    *
    * @return   the current number of items in List 1
    */
   public int getList1Count()
   {
      return jList1.getModel().getSize();
   }

   public ListCellRenderer getList1CellRenderer()
   {
      return jList1.getCellRenderer();
   }

   public void setList1CellRenderer( ListCellRenderer newValue )
   {
      ListCellRenderer oldValue = jList1.getCellRenderer();
      if( newValue == oldValue )
         return;

      jList1.setCellRenderer( newValue );
      firePropertyChange( "list1CellRenderer", oldValue, newValue );
   }

   /**
    * Retrieves the items of List 1.
    *
    *<pre>
    *  StaticOrderedCollectionInterface availableItems = DualSelector.getList1Items();
    *</pre>
    *
    *
    * @return the items of List 1
    */
   public StaticOrderedCollectionInterface getList1Items()
   {
      if( list1 instanceof DefaultListModel )
      {
         // For a DefaultListModel, the snapshot is a copy taken at the time of the call.
         return new StaticOrderedCollection( new OrderedCollection( ( ( DefaultListModel )list1 ).toArray() ) );
      }
      else if( ( list1 instanceof ListModelAdapter ) && ( ( ListModelAdapter )list1 ).getModel() instanceof OrderedCollectionInterface )
      {
         return new StaticOrderedCollection( ( OrderedCollectionInterface )( ( ListModelAdapter )list1 ).getModel() );
      }
      else
      {
         DefaultListModel dlm = new DefaultListModel();
         for( int i = 0; i < ( ( ListModel )list1 ).getSize(); i++ )
         {
            dlm.addElement( ( ( ListModel )list1 ).getElementAt( i ) );
         }
         return new StaticOrderedCollection( new OrderedCollection( dlm.toArray() ) );
      }
   }

   /**
    * Returns the current label for this <code>DualSelector</code> visual (List 1).
    *
    *<pre>
    *  String availableLabel = DualSelector.getList1Label();
    *</pre>
    *
    *
    * @return the current label for this <code>DualSelector</code> visual (List 1)
    */
   public String getList1Label()
   {
      return label1.getText();
   }

   /**
    * Establishes the label for the <code>DualSelector</code> visual (List 1).
    *
    *
    * @param newValue <code>String</code> representing the label
    */
   public void setList1Label( String newValue )
   {
      String oldLabel = label1.getText();
      if( com.ralnoro.util.Util.equal( oldLabel, newValue ) )
         return;

      label1.setText( newValue );

      firePropertyChange( "list1Label", oldLabel, newValue );
   }

   /**
    * Retrieves the maximum number of items for List 1.
    *
    * If there is no maximum, <code>-1</code> is returned.
    *
    *
    * @return   the maximum number of items for List 1
    */
   public int getList1MaximumCount()
   {
      return list1MaximumCount;
   }

   /**
    * Establishes the maximum number of items for List 1.
    *
    * This indicate the maximum number of items desired by the
    * <code>DualSelector</code> visual. A value of <code>-1</code> indicates
    * permission for unlimited items. Otherwise, this value indicates how many
    * items can appear in the list.
    *
    *
    * @param  newValue  the maximum number of items desired by the
    *                <code>DualSelector</code> visual (List 1)
    */
   public void setList1MaximumCount( int newValue )
   {
      if( newValue == list1MaximumCount )
         return;

      // The maximum cannot be set below the number of items the list already holds. -1 removes the
      // limit.
      if( newValue != -1 && getList1Count() > newValue )
      {
         throw new IllegalStateException( Message.format( RB.getStringResource( RB_KEY, "invalidCount.ex.txt" ), new Integer( newValue ), new Integer( 1 ), new Integer( getList1Count() ) ) );
      }

      Integer oldValue = new Integer( list1MaximumCount );

      list1MaximumCount = newValue;

      firePropertyChange( "list1MaximumCount", oldValue, new Integer( newValue ) );

      ensureButtonsEnabled();
   }

   /**
    * Returns <code>true</code> if the up-down buttons associated with List 2
    * are visible. Otherwise, <code>false</code> is returned which indicates
    * that the buttons are hidden.
    *
    *<pre>
    *  boolean shown = DualSelector.isList2ControlsVisible();
    *</pre>
    *
    *
    * @return  <code>true</code> if the up-down buttons associated with List 2
    * are visible. Otherwise, <code>false</code> is returned.
    */
   public boolean isList2ControlsVisible()
   {
      return list2ControlsVisible;
   }

   /**
    * Establishes the state for the up-down buttons associated with List 2.
    *
    *<pre>
    *  DualSelector.setList2ControlsVisible(true);
    *</pre>
    *
    * If the <code>newValue</code> argument is <code>true</code>, the buttons
    * are shown on the <code>DualSelector</code> visual. <p />
    *
    * By default, the buttons are not shown.
    *
    *
    * @param  newValue  a boolean value that represents the visibility of the
    *                               up-down buttons associated with List 2
    */
   public void setList2ControlsVisible( boolean newValue )
   {
      if( newValue == list2ControlsVisible )
         return;

      list2ControlsVisible = newValue;
      up2Button.setVisible( newValue );
      down2Button.setVisible( newValue );

      ensureButtonsEnabled();

      validate();
      repaint();

      firePropertyChange( "list2ControlsVisible", (list2ControlsVisible ? Boolean.FALSE : Boolean.TRUE), (list2ControlsVisible ? Boolean.TRUE : Boolean.FALSE) );

   }

   /**
    * Returns the current number of items in List 2.
    *
    *
    * @return   the current number of items in List 2
    */
   public int getList2Count()
   {
      return jList2.getModel().getSize();
   }

   public ListCellRenderer getList2CellRenderer()
   {
      return jList2.getCellRenderer();
   }

   public void setList2CellRenderer( ListCellRenderer newValue )
   {
      ListCellRenderer oldValue = jList2.getCellRenderer();
      if( newValue == oldValue )
         return;

      jList2.setCellRenderer( newValue );

      firePropertyChange( "list2CellRenderer", oldValue, newValue );
   }

   /**
    * Retrieves the items of List 2.
    *
    *<pre>
    *  StaticOrderedCollectionInterface selectedItems = DualSelector.getList2Items();
    *</pre>
    *
    *
    * @return the items of List 2
    */
   public StaticOrderedCollectionInterface getList2Items()
   {
      if( list2 instanceof DefaultListModel )
      {
         return new StaticOrderedCollection( new OrderedCollection( ( ( DefaultListModel )list2 ).toArray() ) );
      }
      else if( ( list2 instanceof ListModelAdapter ) && ( ( ListModelAdapter )list2 ).getModel() instanceof OrderedCollectionInterface )
      {
         // Here, unlike getList1Items, the adapter's live collection is returned rather than a
         // wrapped copy.
         return ( OrderedCollectionInterface )( ( ListModelAdapter )list2 ).getModel();
      }
      else
      {
         DefaultListModel dlm = new DefaultListModel();
         for( int i = 0; i < ( ( ListModel )list2 ).getSize(); i++ )
         {
            dlm.addElement( ( ( ListModel )list2 ).getElementAt( i ) );
         }
         return new StaticOrderedCollection( new OrderedCollection( dlm.toArray() ) );
      }
   }

   /**
    * Returns the current label for this <code>DualSelector</code> visual (List 2).
    *
    *<pre>
    *  String selectedLabel = DualSelector.getList2Label();
    *</pre>
    *
    *
    * @return the current label for this <code>DualSelector</code> visual (List 2).
    */
   public String getList2Label()
   {
      return label2.getText();
   }

   /**
    * Establishes the label for this <code>DualSelector</code> visual (List 2).
    *
    *
    * @param  newValue  a <code>String</code> object to use for List 2
    */
   public void setList2Label( String newValue )
   {
      String oldValue = label2.getText();
      if( com.ralnoro.util.Util.equal( newValue, oldValue ) )
         return;

      label2.setText( newValue );
      firePropertyChange( "list2Label", oldValue, newValue );
   }

   /**
    * Retrieves the maximum number of items for List 2.
    *
    * If there is no maximum, <code>-1</code> is returned.
    *
    *
    * @return   the maximum number of items for List 2
    */
   public int getList2MaximumCount()
   {
      return list2MaximumCount;
   }

   /**
    * Establishes the maximum number of items for List 2.
    *
    * This indicate the maximum number of items desired by the
    * <code>DualSelector</code> visual. A value of <code>-1</code> indicates
    * permission for unlimited items. Otherwise, this value indicates how
    * many items can appear in the list.
    *
    *
    * @param  newValue  the maximum number of items desired by this
    *                <code>DualSelector</code> visual (List 2)
    */
   public void setList2MaximumCount( int newValue )
   {
      if( newValue == list2MaximumCount )
         return;

      // The same rule for List 2: a maximum below the current item count is rejected unless it is
      // -1.
      if( newValue != -1 && getList2Count() > newValue )
      {
         throw new IllegalStateException( Message.format( RB.getStringResource( RB_KEY, "invalidCount.ex.txt" ), new Integer( newValue ), new Integer( 2 ), new Integer( getList2Count() ) ) );
      }

      Integer oldValue = new Integer( list2MaximumCount );

      list2MaximumCount = newValue;

      firePropertyChange( "list2MaximumCount", oldValue, new Integer( newValue ) );

      ensureButtonsEnabled();
   }

   public void setEnabled( boolean e )
   {
      // Calls made before init() finishes are ignored, because the child components are not yet
      // complete. The enabled state is then passed on to every child.
      if( e != isEnabled() && initialized )
      {
         super.setEnabled( e );
         com.ralnoro.awt.util.Util.setEnabledOnContainer( this, e );
      }
   }

   /**
     *  Returns a boolean value that represents whether model events are ignored.
     *
     *<pre>
     *  boolean modelEventsIgnored = DualSelector.isModelEventsIgnored();
     *</pre>
     *
     *
     * @return <code>true</code> if model events are ignored or
     * <code>false</code> otherwise
     */
   public boolean isModelEventsIgnored()
   {
      return modelEventsIgnored;
   }

   /**
     *  Establishes whether model events are ignored.
     *
     *<pre>
     *  DualSelector.setModelEventsIgnored(isChecked);
     *</pre>
     *
     *
     * @param  newValue  <code>true</code> to ignore model events or
     *                               <code>false</code> to listen to the models
     */
   public void setModelEventsIgnored( boolean newValue )
   {
      if( modelEventsIgnored == newValue )
         return;

      modelEventsIgnored = newValue;

      // Attaching and detaching here must keep to the same rule as internalAttachModel, so the
      // listener is never added twice.
      ListModel listModel = getModel();
      if( listModel != null )
      {
         if( !modelEventsIgnored && !Util.isDesignTime() )
         {
            listModel.addListDataListener( this );
         }
         else
         {
            listModel.removeListDataListener( this );
         }
      }
      listModel = getList2Model();
      if( listModel != null )
      {
         if( !modelEventsIgnored && !isDesignTime() )
         {
            listModel.addListDataListener( this );
         }
         else
         {
            listModel.removeListDataListener( this );
         }
      }

      firePropertyChange( "modelEventsIgnored", modelEventsIgnored ? Boolean.FALSE : Boolean.TRUE, modelEventsIgnored ? Boolean.TRUE : Boolean.FALSE );
   }

   /**
     *  Returns <code>true</code> if the buttons that transfer all items are
     * visible or <code>false</code> otherwise.
     *
     *<pre>
     *  boolean transferAllItems = DualSelector.isTransferAllControlsVisible();
     *</pre>
     *
     *
     * @return <code>true</code> if the transfer-all buttons are visible or
     * <code>false</code> otherwise
     */
   public boolean isTransferAllControlsVisible()
   {
      return transferAllControlsVisible;
   }

   /**
     *  Specifies whether the buttons that transfer all items are visible.
     *
     *<pre>
     *  DualSelector.setTransferAllControlsVisible(true);
     *</pre>
     *
     *
     * @param  newValue  a boolean value to specify whether the transfer-all
     *                               buttons are visible
     */
   public void setTransferAllControlsVisible( boolean newValue )
   {
      if( newValue == transferAllControlsVisible )
         return;

      transferAllControlsVisible = newValue;
      allRightButton.setVisible( transferAllControlsVisible );
      allLeftButton.setVisible( transferAllControlsVisible );
      validate();
      repaint();

      firePropertyChange( "transferAllControlsVisible", transferAllControlsVisible ? Boolean.FALSE : Boolean.TRUE, transferAllControlsVisible ? Boolean.TRUE : Boolean.FALSE );
   }

   /**
     *  Specifies the tool tip text message for the <code>DualSelector</code> visual.
     *
     *<pre>
     *  DualSelector.setToolTipText(tipText);
     *</pre>
     *
     *
     * @param  text  the tool tip text message
     */
   public void setToolTipText( String text )
   {
      super.setToolTipText( text );
      if( mainPanel != null )
         mainPanel.setToolTipText( text );
      if( label1 != null )
         label1.setToolTipText( text );
      if( label2 != null )
         label2.setToolTipText( text );
      if( jList1 != null )
         jList1.setToolTipText( text );
      if( jList2 != null )
         jList2.setToolTipText( text );
      if( alternatingButton != null )
         alternatingButton.setToolTipText( text );
      if( leftButton != null )
         leftButton.setToolTipText( text );
      if( rightButton != null )
         rightButton.setToolTipText( text );
      if( allRightButton != null )
         allRightButton.setToolTipText( text );
      if( allLeftButton != null )
         allLeftButton.setToolTipText( text );
      if( down1Button != null )
         down1Button.setToolTipText( text );
      if( down2Button != null )
         down2Button.setToolTipText( text );
      if( up1Button != null )
         up1Button.setToolTipText( text );
      if( up2Button != null )
         up2Button.setToolTipText( text );
   }

   protected synchronized void moveListItem( ListModel listModel, boolean moveItemUp )
   {
      // The list model passed in must be list1 or list2. Anything other than list1 is handled as
      // List 2.
      JList jList = ( listModel == list1 ) ? jList1 : jList2;
      int[] indexes = jList.getSelectedIndices();

      if( indexes.length > 0 )
      {
         boolean modelIgnored = isModelEventsIgnored();
         // The listener is detached during the move so that this component's own writes do not
         // start a refresh that would reset the selection.
         if( ( usingDynamic && !modelIgnored ) || isDesignTime() )
         {
            listModel.removeListDataListener( this );
         }

         // Items move by one position: -1 for up and +1 for down.
         int offset = moveItemUp ? -1 : 1;
         OrderedCollectionInterface oci = null;

         try
         {
            // Only DefaultListModel and a ListModelAdapter over an OrderedCollectionInterface can
            // be reordered. For other model types oci stays null and the move does nothing.
            if( listModel instanceof DefaultListModel )
            {
               oci = new OrderedCollection( ( ( DefaultListModel )listModel ).toArray() );
            }
            else if( ( listModel instanceof ListModelAdapter ) && ( ( ListModelAdapter )listModel ).getModel() instanceof OrderedCollectionInterface )
            {
               oci = ( OrderedCollectionInterface )( ( ListModelAdapter )listModel ).getModel();
            }
            // Permute the collection.
            if( oci != null )
            {
               if( indexes.length == 1 )
               {
                  Permuter.move( oci, indexes[0], offset );
               }
               else
               {
                  Permuter.move( oci, indexes, offset );
               }
               //Update the indexes to match the new positioning.
               for( int i = 0; i < indexes.length; i++ )
               {
                  // The selection follows the moved items, so the same items stay selected at
                  // their new positions.
                  indexes[i] += offset;
               }
            }
         }
         catch( IllegalArgumentException ex )
         {
            // An invalid move is ignored; the collection is written back below.
         }
         finally
         {
            // A DefaultListModel is rewritten in place from the reordered copy. An adapter is
            // given the collection back so that its views refresh.
            if( listModel instanceof DefaultListModel )
            {
               for( int i = 0; i < oci.count(); i++ )
               {
                  ( ( DefaultListModel )listModel ).setElementAt( oci.get( i ), i );
               }
            }
            else if( ( listModel instanceof ListModelAdapter ) && ( ( ListModelAdapter )listModel ).getModel() instanceof OrderedCollectionInterface )
            {
               ( ( ListModelAdapter )listModel ).setModel( oci );
            }
         }

         // The listener is attached again under the same condition that detached it above.
         if( ( usingDynamic && !modelIgnored ) || isDesignTime() )
         {
            listModel.addListDataListener( this );
         }

         if( listModel == list1 )
         {
            firePropertyChange( "list1Items", null, getList1Items() );
         }
         else
         {
            firePropertyChange( "list2Items", null, getList2Items() );
         }
         // The selection is cleared before the new indices are applied, so that only the moved
         // items end up selected.
         jList.clearSelection();
         jList.setSelectedIndices( indexes );

         if( indexes.length > 0 )
         {
            jList.ensureIndexIsVisible( indexes[0] );
         }
      }
   }

   /**
     *  Moves items in List 1 up one position.
     *
     *<pre>
     *  DualSelector.moveList1ItemUp();
     *</pre>
     *
     */
   public synchronized void moveList1ItemUp()
   {
      moveListItem( list1, true );
   }

   /**
     *  Moves items in List 1 down one position.
     *
     *<pre>
     *  DualSelector.moveList1ItemDown();
     *</pre>
     *
     */
   public synchronized void moveList1ItemDown()
   {
      moveListItem( list1, false );
   }

   /**
     *  Moves items in List 2 up one position.
     *
     *<pre>
     *  DualSelector.moveList2ItemUp();
     *</pre>
     *
     */
   public synchronized void moveList2ItemUp()
   {
      moveListItem( list2, true );
   }

   /**
     *  Moves items in List 2 down one position.
     *
     *<pre>
     *  DualSelector.moveList2ItemDown();
     *</pre>
     *
     */
   public synchronized void moveList2ItemDown()
   {
      moveListItem( list2, false );
   }

   protected synchronized void transferAllItems( ListModel fromList, ListModel toList )
   {
      synchronized( fromList )
      {
         synchronized( toList )
         {
            // Check that transfer does not exceed maximum count.
            int count = fromList.getSize() + toList.getSize();
            // The limit that applies is the one on the destination list: moving from List 1 checks
            // List 2's maximum, and the other way round.
            int maxCount = ( fromList == list1 ) ? getList2MaximumCount() : getList1MaximumCount();

            // A transfer that would overflow the destination is refused as a whole; no partial
            // transfer is made and no event is fired.
            if( maxCount != -1 && count > maxCount )
            {
               // Too many items.  Do nothing.
               return;
            }
            else
            {
               // Check whether model events are ignored.
               boolean modelIgnored = isModelEventsIgnored();

               // The listener is detached while the models are changed here, so this component's
               // own edits do not each raise refresh() through contentsChanged. It is attached
               // again further down.
               if( ( usingDynamic && !modelIgnored ) || isDesignTime() )
               {
                  fromList.removeListDataListener( this );
                  toList.removeListDataListener( this );
               }

               // The items are copied into a snapshot before the source may be emptied, because
               // the source model is cleared in the next step.
               java.util.Vector fromItems = new java.util.Vector( fromList.getSize() );
               int cnt = fromList.getSize();
               for( int i = 0; i < cnt; i++ )
               {
                  fromItems.addElement( fromList.getElementAt( i ) );
               }

               // The objects are removed from the list, even if copying, if the
               // user is moving from Selected to Available.  If from Available to
               // Selected, then the objects are only removed prior to adding
               // if not in copy mode.
               if( !copyMode || ( copyMode && fromList == list2 ) )
               {
                  if( fromList instanceof DefaultListModel )
                  {
                     ( ( DefaultListModel )fromList ).removeAllElements();
                  }
                  else if( ( fromList instanceof ListModelAdapter ) && ( ( ListModelAdapter )fromList ).getModel() instanceof OrderedCollectionInterface )
                  {
                     ( ( OrderedCollectionInterface )( ( ListModelAdapter )fromList ).getModel() ).removeAll();
                  }
               }
               // Check if the items are in the other list already.  If a duplicate
               // is disallowed, then the item is removed from being added.
               if( !copyModeDuplicates )
               {
                  for( int i = 0; i < toList.getSize(); i++ )
                  {
                     // Duplicates are found by identity (==), not equals(). The scan goes
                     // backwards so that removing element j does not skip the next element.
                     for( int j = fromItems.size() - 1; j > -1; j-- )
                     {
                        if( fromItems.elementAt( j ) == toList.getElementAt( i ) )
                        {
                           // User may try to add the same object and if one is already
                           // in the Selected list, do not repeat by adding it.
                           fromItems.remove( j );
                        }
                     }
                  }
               }
               // If not copy mode or copy mode and from the Available list.
               if( ( copyMode && fromList == list1 ) || !copyMode )
               {
                  if( toList instanceof DefaultListModel )
                  {
                     for( Enumeration e = fromItems.elements(); e.hasMoreElements(); )
                     {
                        ( ( DefaultListModel )toList ).addElement( e.nextElement() );
                     }
                  }
                  else if( ( toList instanceof ListModelAdapter ) && ( ( ListModelAdapter )toList ).getModel() instanceof OrderedCollectionInterface )
                  {
                     ( ( OrderedCollectionInterface )( ( ListModelAdapter )toList ).getModel() ).addItems( fromItems.elements() );
                  }
               }

               // The listener is attached again only under the same condition used to detach it,
               // so the listener count stays balanced.
               if( ( usingDynamic && !modelIgnored ) || isDesignTime() )
               {
                  fromList.addListDataListener( this );
                  toList.addListDataListener( this );
               }

               ensureButtonsEnabled();

               firePropertyChange( "list1Items", null, getList1Items() );
               firePropertyChange( "list2Items", null, getList2Items() );
            }
         }
      }
   }

   /**
     *  Transfers all the items from the Available list (List 1).
     *
     *<pre>
     *  DualSelector1.transferAllList1Items();
     *</pre>
     *
     */
   public synchronized void transferAllList1Items()
   {
      transferAllItems( list1, list2 );
   }

   protected synchronized void transferListItems( ListModel fromList, ListModel toList )
   {
      // Get the selected indices and process only if there are some
      // selected.
      JList jList = ( fromList == list1 ) ? jList1 : jList2;
      // As with transfer-all, the limit is the destination list's maximum. The check counts every
      // selected item, including any that are later dropped as duplicates.
      int maxCnt = ( fromList == list1 ) ? getList2MaximumCount() : getList1MaximumCount();
      int[] selectedIndexes = jList.getSelectedIndices();

      // Nothing is selected, so there is nothing to transfer.
      if( selectedIndexes == null || selectedIndexes.length <= 0 )
         return;

      // Synchronized over the two list models.
      synchronized( fromList )
      {
         synchronized( toList )
         {

            // Check that transfer does not exceed maximum count.
            int count = selectedIndexes.length + toList.getSize();
            if( maxCnt != -1 && count > maxCnt )
            {
               // Too many items.  Do nothing.
               return;
            }
            else
            {
               // Check whether model events are ignored.
               boolean modelIgnored = isModelEventsIgnored();

               if( ( usingDynamic && !modelIgnored ) || isDesignTime() )
               {
                  fromList.removeListDataListener( this );
                  toList.removeListDataListener( this );
               }

               // Add the selected items to the other list and remove them from
               // this list if not in copy mode.  If copying from Selected to
               // Available, removal always occurs.
               int numberOfRemoves = 0;
               Vector selectedItems = new Vector();
               for( int i = 0; i < selectedIndexes.length; i++ )
               {
                  // Items already taken out shift later ones down, so each selected index is
                  // reduced by the removals done so far; with selections 2 and 5 and removal on,
                  // the reads are at 2 and then 4. This relies on getSelectedIndices returning
                  // indices in ascending order.
                  Object item = fromList.getElementAt( ( selectedIndexes[i] - numberOfRemoves ) );
                  selectedItems.addElement( item );

                  if( !copyMode || ( copyMode && fromList == list2 ) )
                  {
                     if( fromList instanceof DefaultListModel )
                     {
                        ( ( DefaultListModel )fromList ).removeElementAt( ( selectedIndexes[i] - numberOfRemoves ) );
                     }
                     else if( ( fromList instanceof ListModelAdapter ) && ( ( ListModelAdapter )fromList ).getModel() instanceof OrderedCollectionInterface )
                     {
                        ( ( OrderedCollectionInterface )( ( ListModelAdapter )fromList ).getModel() ).removeAt( ( selectedIndexes[i] - numberOfRemoves ) );
                     }
                     numberOfRemoves++;
                  }
               }

               // A matched item is removed once and the inner loop is ended by setting j to size.
               // Without that, indexing would continue past the shortened vector.
               if( !copyModeDuplicates )
               {
                  for( int i = 0; i < toList.getSize(); i++ )
                  {
                     int size = selectedItems.size();
                     for( int j = 0; j < size; j++ )
                     {
                        if( selectedItems.elementAt( j ) == toList.getElementAt( i ) )
                        {
                           // User may try to add the same object, and if one
                           // is already in the Selected list, do not repeat
                           // by adding it or removing it.
                           selectedItems.remove( j );
                           j = size;
                        }
                     }
                  }
               }
               // Adding to the destination is skipped when every selected item was dropped as a
               // duplicate, or when copying back from List 2 in copy mode.
               if( selectedItems.size() > 0 && ( ( copyMode && fromList == list1 ) || !copyMode ) )
               {
                  if( toList instanceof DefaultListModel )
                  {
                     for( Enumeration e = selectedItems.elements(); e.hasMoreElements(); )
                     {
                        ( ( DefaultListModel )toList ).addElement( e.nextElement() );
                     }
                  }
                  else if( ( toList instanceof ListModelAdapter ) && ( ( ListModelAdapter )toList ).getModel() instanceof OrderedCollectionInterface )
                  {
                     ( ( OrderedCollectionInterface )( ( ListModelAdapter )toList ).getModel() ).addItems( selectedItems.elements() );
                  }
               }

               if( ( usingDynamic && !modelIgnored ) || isDesignTime() )
               {
                  fromList.addListDataListener( this );
                  toList.addListDataListener( this );
               }
               // The selection is cleared after the transfer because the old indices no longer
               // point at the moved items.
               jList.getSelectionModel().clearSelection();

               ensureButtonsEnabled();

               firePropertyChange( "list1Items", null, getList1Items() );
               firePropertyChange( "list2Items", null, getList2Items() );
            }
         }
      }
   }

   /**
     *  Transfers the selected items from List 1.
     *
     *<pre>
     *  DualSelector.transferList1Items();
     *</pre>
     *
     * This method only transfers if there is available space in the Selected list.
     *
     */
   public synchronized void transferList1Items()
   {
      transferListItems( list1, list2 );
   }

   /**
     *  Transfers all the items from the Selected list (List 2).
     *
     *<pre>
     *  DualSelector.transferAllList2Items();
     *</pre>
     *
     */
   public synchronized void transferAllList2Items()
   {
      transferAllItems( list2, list1 );
   }

   /**
     *  Transfers the selected items from List 2.
     *
     *<pre>
     *  DualSelector.transferList2Items();
     *</pre>
     *
     * This method only transfers if there is available space in the Available
     * items list.
     *
     */
   public synchronized void transferList2Items()
   {
      transferListItems( list2, list1 );
   }

   public Dimension computePreferredSize()
   {
      // The preferred size always follows the current static default width and height, even after
      // the instance was created, so changing the defaults affects every DualSelector.
      if( preferredSize != null )
      {
         preferredSize.width = getDefaultWidth();
         preferredSize.height = getDefaultHeight();
      }
      else
      {
         preferredSize = new Dimension( defaultWidth, defaultHeight );
      }
      return preferredSize;
   }

   public int dragOver( Point point, int representation, int keyState, Vector data )
   {
      // Representation codes 1 and 4 are accepted and reported as 4. All other codes return -1.
      if( ( representation != 4 ) && ( representation != 1 ) )
      {
         return -1;
      }
      else
      {
         return 4;
      }
   }

   /**
     *  Enables or disables each button on the <code>DualSelector</code> visual.
     */
   private void ensureButtonsEnabled()
   {
      // Number of selected items in the list that currently has the selection, minus one, so a
      // single selected item gives 0 and no selection gives -1.
      int selCount = ( !direction ? jList1.getSelectedIndices().length : jList2.getSelectedIndices().length ) - 1;
      // Keep the unclamped value; -1 means nothing is selected.
      int numSelected = selCount;
      if( selCount < 0 )
      {
         selCount = 0;
      }

      int list1Count = ( jList1.getModel() ).getSize();
      int list2Count = ( jList2.getModel() ).getSize();

      if( isEnabled() )
      {
         boolean enable = false;
         int maxCnt1 = getList1MaximumCount();
         int maxCnt2 = getList2MaximumCount();

         // Check the enable state for the transfer buttons.
         if( !direction )
         {
            // A transfer is allowed when the target list still has room: with maximum 5, 3 items
            // in List 2 and 2 selected (selCount 1), 3 + 1 < 5 enables the button, while 3
            // selected (selCount 2) gives 3 + 2 = 5 and disables it. -1 means no limit.
            enable = ( list2Count + selCount ) < maxCnt2 || maxCnt2 == -1;
         }
         else
         {
            enable = ( list1Count + selCount ) < maxCnt1 || maxCnt1 == -1;
         }

         if( alternatingButton != null && ( alternatingButtonStyle || leftButton == null ) )
         {
            alternatingButton.setEnabled( enable );
         }
         else
         {
            if( !direction )
            {
               leftButton.setEnabled( false );
               rightButton.setEnabled( true );
            }
            else
            {
               leftButton.setEnabled( true );
               rightButton.setEnabled( false );
            }
         }

         // Check the transfer buttons that transfers all of its items.
         enable = ( list1Count + list2Count ) < maxCnt1 || maxCnt1 == -1;

         if( list2Count > 0 )
         {
            allLeftButton.setEnabled( enable );
         }
         else
         {
            allLeftButton.setEnabled( false );
         }

         enable = ( list1Count + list2Count ) < maxCnt2 || maxCnt2 == -1;

         if( list1Count > 0 )
         {
            allRightButton.setEnabled( enable );
         }
         else
         {
            allRightButton.setEnabled( false );
         }
      }

      if( direction )
      {
         // Check the up/down control buttons and enable/disable as required.
         if( list1ControlsVisible )
         {
            up1Button.setEnabled( false );
            down1Button.setEnabled( false );
         }

         // Up-down buttons for List 2 are enabled only when something is selected, the list has
         // more than one item and not every item is selected (numSelected is the selection count
         // minus one). Each button is then disabled when the selection already touches the
         // matching end.
         if( list2ControlsVisible && numSelected >= 0 && ( ( list2Count > 1 ) && ( numSelected != ( list2Count - 1 ) ) ) )
         {
            if( !jList2.isSelectedIndex( 0 ) )
            {
               up2Button.setEnabled( true );
            }
            else
            {
               up2Button.setEnabled( false );
            }
            if( !jList2.isSelectedIndex( list2Count - 1 ) )
            {
               down2Button.setEnabled( true );
            }
            else
            {
               down2Button.setEnabled( false );
            }
         }
         else if( list2ControlsVisible )
         {
            up2Button.setEnabled( false );
            down2Button.setEnabled( false );
         }
      }
      else
      {
         // Check the up/down control buttons and enable/disable as required.
         if( list2ControlsVisible )
         {
            up2Button.setEnabled( false );
            down2Button.setEnabled( false );
         }

         // Same rule as for List 2: with 4 items and indexes 0 and 1 selected, numSelected is 1,
         // so up is disabled (index 0 is selected) and down is enabled.
         if( list1ControlsVisible && numSelected >= 0 && ( list1Count > 1 && numSelected != ( list1Count - 1 ) ) )
         {
            if( !jList1.isSelectedIndex( 0 ) )
            {
               up1Button.setEnabled( true );
            }
            else
            {
               up1Button.setEnabled( false );
            }
            if( !jList1.isSelectedIndex( list1Count - 1 ) )
            {
               down1Button.setEnabled( true );
            }
            else
            {
               down1Button.setEnabled( false );
            }
         }
         else if( list1ControlsVisible )
         {
            up1Button.setEnabled( false );
            down1Button.setEnabled( false );
         }
      }
   }

   public Dimension getPreferredSize()
   {
      return computePreferredSize();
   }

   /**
   * Overrides the <code>getMinimumSize</code> method
   * of the <code>java.awt.Component</code> class.
   *
   * @return   The minimum size, which is the preferred size
   *
   * @see   #getPreferredSize
   */
   public Dimension getMinimumSize()
   {
      return getPreferredSize();
   }

   public Vector getRequiredInterfaces()
   {
      // The vector holds one element, the whole String array, not each interface name separately.
      Vector requiredInterfaces = new Vector( 1 );
      requiredInterfaces.addElement( requiredInterfacesString );
      return requiredInterfaces;
   }

   /**
     *  Initializes all Visual resources and state that is not dependent on being
     * added to the container hierarchy itself.
     *
     * This method is called early in the lifetime of the Visual.
     */
   private void init()
   {
      // Load the System images.
      if( leftArrow == null )
      {
         leftArrow = new ImageIcon( Resources.getImage( "LeftArrow" ) );
      }
      if( rightArrow == null )
      {
         rightArrow = new ImageIcon( Resources.getImage( "RightArrow" ) );
      }

      if( label1 == null )
      {
         label1 = new JLabel( RB.getStringResource( RB_KEY, "available.txt" ) );
      }

      if( label2 == null )
      {
         label2 = new JLabel( RB.getStringResource( RB_KEY, "selected.txt" ) );
      }

      // A double-click on a list item transfers the selected items out of that list, the same as
      // pressing the matching transfer button.
      if( jList1 == null )
      {
         // A double click transfers the selected items.
         jList1 = new JList();
         MouseListener mouseListener = new MouseAdapter()
         {
            public void mouseClicked( MouseEvent e )
            {
               if( e.getClickCount() == 2 )
               {
                  transferList1Items();
               }
            }
         };
         jList1.addMouseListener( mouseListener );
      }

      if( jList2 == null )
      {
         jList2 = new JList();
         MouseListener mouseListener = new MouseAdapter()
         {
            public void mouseClicked( MouseEvent e )
            {
               if( e.getClickCount() == 2 )
               {
                  transferList2Items();
               }
            }
         };
         jList2.addMouseListener( mouseListener );
      }

      // The button that transfers all items in the Available list to the
      // Selected list.
      if( allRightButton == null )
      {
         allRightButton = new JButton( ( String )null );
      }
      Icon icon = new ImageIcon( Resources.getImage( "DoubleRightArrow" ) );
      allRightButton.setIcon( icon );
      allRightButton.setMargin( new Insets( 0, 0, 0, 0 ) );
      allRightButton.setDefaultCapable( false );
      allRightButton.setFocusPainted( true );

      // Create the buttons based on the alternating style property.
      if( alternatingButtonStyle )
      {
         if( alternatingButton == null )
         {
            alternatingButton = new JButton( ( String )null );
         }
         alternatingButton.setIcon( rightArrow );
         alternatingButton.setMargin( new Insets( 0, 0, 0, 0 ) );
         alternatingButton.setDefaultCapable( false );
         alternatingButton.setFocusPainted( true );
      }
      else
      {
         if( leftButton == null )
         {
            leftButton = new JButton( ( String )null );
         }
         leftButton.setIcon( leftArrow );
         leftButton.setMargin( new Insets( 0, 0, 0, 0 ) );
         leftButton.setDefaultCapable( false );
         leftButton.setFocusPainted( true );
         if( rightButton == null )
         {
            rightButton = new JButton( ( String )null );
         }
         rightButton.setIcon( rightArrow );
         rightButton.setMargin( new Insets( 0, 0, 0, 0 ) );
         rightButton.setDefaultCapable( false );
         rightButton.setFocusPainted( true );
      }

      // The button that transfers all items in the Selected list to the
      // Available list.
      if( allLeftButton == null )
      {
         allLeftButton = new JButton( ( String )null );
      }
      icon = new ImageIcon( Resources.getImage( "DoubleLeftArrow" ) );
      allLeftButton.setIcon( icon );
      allLeftButton.setMargin( new Insets( 0, 0, 0, 0 ) );
      allLeftButton.setDefaultCapable( false );
      allLeftButton.setFocusPainted( true );

      if( up1Button == null )
      {
         up1Button = new JButton( ( String )null );
      }
      icon = new ImageIcon( Resources.getImage( "UpArrow" ) );
      up1Button.setIcon( icon );
      up1Button.setMargin( new Insets( 0, 0, 0, 0 ) );
      up1Button.setDefaultCapable( false );
      up1Button.setFocusPainted( true );

      if( up2Button == null )
      {
         up2Button = new JButton( ( String )null );
      }
      up2Button.setIcon( icon );
      up2Button.setMargin( new Insets( 0, 0, 0, 0 ) );
      up2Button.setDefaultCapable( false );
      up2Button.setFocusPainted( true );

      if( down1Button == null )
      {
         down1Button = new JButton( ( String )null );
      }
      icon = new ImageIcon( Resources.getImage( "DownArrow" ) );
      down1Button.setIcon( icon );
      down1Button.setMargin( new Insets( 0, 0, 0, 0 ) );
      down1Button.setDefaultCapable( false );
      down1Button.setFocusPainted( true );

      if( down2Button == null )
      {
         down2Button = new JButton( ( String )null );
      }
      down2Button.setIcon( icon );
      down2Button.setMargin( new Insets( 0, 0, 0, 0 ) );
      down2Button.setDefaultCapable( false );
      down2Button.setFocusPainted( true );

      // Both lists start with empty DefaultListModels so that getModel() and getList2Model() are
      // never null after construction.
      if( list1 == null )
      {
         list1 = new DefaultListModel();
      }
      if( list2 == null )
      {
         list2 = new DefaultListModel();
      }
      if( getModel() == null )
      {
         setModel( list1 );
      }
      if( getList2Model() == null )
      {
         setList2Model( list2 );
      }
      preferredSize = new Dimension( getDefaultWidth(), getDefaultHeight() );
      // initialized must be true before the layout is built, so that setEnabled, setBackground and
      // setForeground work on the children from then on.
      initialized = true;

      makeDualSelector();
      ensureButtonsEnabled();
      addListeners();
   }

   private void addListeners()
   {
      // Remove-then-add keeps a single registration if this method runs more than once.
      jList1.removeListSelectionListener( this );
      jList1.addListSelectionListener( this );
      jList2.removeListSelectionListener( this );
      jList2.addListSelectionListener( this );
      allRightButton.removeActionListener( this );
      allRightButton.addActionListener( this );
      if( alternatingButtonStyle )
      {
         alternatingButton.removeActionListener( this );
         alternatingButton.addActionListener( this );
      }
      else
      {
         leftButton.removeActionListener( this );
         leftButton.addActionListener( this );
         rightButton.removeActionListener( this );
         rightButton.addActionListener( this );
      }
      allLeftButton.removeActionListener( this );
      allLeftButton.addActionListener( this );
      up1Button.removeActionListener( this );
      up1Button.addActionListener( this );
      up2Button.removeActionListener( this );
      up2Button.addActionListener( this );
      down1Button.removeActionListener( this );
      down1Button.addActionListener( this );
      down2Button.removeActionListener( this );
      down2Button.addActionListener( this );
   }

   private void makeDualSelector()
   {
      removeAll();
      // A single cell holds the main panel.
      AutoSizingGridLayout mainLayout = new AutoSizingGridLayout( 1, 1, 0, 0, true, true, true );
      setLayout( mainLayout );
      mainPanel = new JPanel();
      mainPanel.setBorder( BorderFactory.createEmptyBorder( 2, 2, 2, 2 ) );
      AutoSizingGridLayout layout = new AutoSizingGridLayout( 1, 3, 5, 5, true, true, true );
      mainPanel.setLayout( layout );
      // Split the width between the two lists and the middle buttons.
      partitioner = new ProportionalSpacePartitioner( new double[] { ( double )0.5, -2, ( double )0.5 } );
      layout.setColumnSpacePartitioner( partitioner );

      Container list1Container = new Container();
      AutoSizingGridLayout list1Layout = new AutoSizingGridLayout( 3, 1, 5, 5, true, true, true );
      // Row 2 of each list column takes the space left over by the other rows.
      list1Layout.setRemainderRow( 2 );
      list1Layout.setIgnoreSizeOfNonVisibleComponents( true );
      list1Container.setLayout( list1Layout );
      Container upDown1Container = new Container();
      AutoSizingGridLayout upDown1Layout = new AutoSizingGridLayout( 1, 2, 5, 5 );
      upDown1Layout.setIgnoreSizeOfNonVisibleComponents( true );
      upDown1Layout.setGridGravity( 256 );
      upDown1Container.setLayout( upDown1Layout );

      Container middleContainer = new Container();
      AutoSizingGridLayout middleLayout = new AutoSizingGridLayout( 1, 1, 5, 5 );
      middleLayout.setIgnoreSizeOfNonVisibleComponents( true );
      middleLayout.setGridGravity( 256 );
      middleContainer.setLayout( middleLayout );

      Container middleInsideContainer = new Container();
      AutoSizingGridLayout middleInsideLayout;
      if( alternatingButtonStyle )
      {
         middleInsideLayout = new AutoSizingGridLayout( 3, 1, 5, 5 );
      }
      else
      {
         middleInsideLayout = new AutoSizingGridLayout( 4, 1, 5, 5 );
      }
      middleInsideLayout.setIgnoreSizeOfNonVisibleComponents( true );
      middleInsideContainer.setLayout( middleInsideLayout );

      Container list2Container = new Container();
      AutoSizingGridLayout list2Layout = new AutoSizingGridLayout( 3, 1, 5, 5, true, true, true );
      list2Layout.setRemainderRow( 2 );
      list2Layout.setIgnoreSizeOfNonVisibleComponents( true );
      list2Container.setLayout( list2Layout );
      Container upDown2Container = new Container();
      AutoSizingGridLayout upDown2Layout = new AutoSizingGridLayout( 1, 2, 5, 5 );
      upDown2Layout.setIgnoreSizeOfNonVisibleComponents( true );
      upDown2Layout.setGridGravity( 256 );
      upDown2Container.setLayout( upDown2Layout );

      upDown1Container.add( "list1Up", up1Button );
      up1Button.setVisible( list1ControlsVisible );
      upDown1Container.add( "list1Down", down1Button );
      down1Button.setVisible( list1ControlsVisible );

      upDown2Container.add( "list2Up", up2Button );
      up2Button.setVisible( list2ControlsVisible );
      upDown2Container.add( "list2Down", down2Button );
      down2Button.setVisible( list2ControlsVisible );

      // Add all the components to their containers.
      list1Container.add( "list1Label", label1 );
      JScrollPane pane1 = new JScrollPane( jList1 );
      list1Container.add( "list1", pane1 );
      list1Container.add( upDown1Container );

      if( alternatingButtonStyle )
      {
         middleInsideContainer.add( "alternating", alternatingButton );
      }
      else
      {
         middleInsideContainer.add( "right", rightButton );
         middleInsideContainer.add( "left", leftButton );
      }
      middleInsideContainer.add( "allLeft", allLeftButton );
      middleInsideContainer.add( "allRight", allRightButton );
      middleContainer.add( middleInsideContainer );

      list2Container.add( "list2Label", label2 );
      JScrollPane pane2 = new JScrollPane( jList2 );
      list2Container.add( "list1", pane2 );
      list2Container.add( upDown2Container );

      mainPanel.add( list1Container );
      mainPanel.add( middleContainer );
      mainPanel.add( list2Container );
      add( mainPanel );
   }

   public void refresh()
   {
      ListModel listModel = getModel();
      if( listModel != null )
      {
         setList( listModel, true );
      }
      listModel = getList2Model();
      if( listModel != null )
      {
         setList( listModel, false );
      }
      ensureButtonsEnabled();
   }

   public void refresh( ListModel listModel )
   {
      refresh();
   }

   protected void paintComponent( Graphics g )
   {
      super.paintComponent( g );
      // When opaque, the whole component area is filled with the background color, after the
      // superclass has painted.
      if( isOpaque() )
      {
         g.setColor( getBackground() );
         g.fillRect( 0, 0, getBounds().width, getBounds().height );
      }
   }

   public void setBackground( Color color )
   {
      if( initialized )
      {
         label1.setBackground( color );
         label2.setBackground( color );
         if( alternatingButton != null && ( alternatingButtonStyle || leftButton == null ) )
         {
            alternatingButton.setBackground( color );
         }
         else
         {
            leftButton.setBackground( color );
            rightButton.setBackground( color );
         }
         allLeftButton.setBackground( color );
         allRightButton.setBackground( color );
         up1Button.setBackground( color );
         down1Button.setBackground( color );
         up2Button.setBackground( color );
         down2Button.setBackground( color );
         mainPanel.setBackground( color );
      }
      super.setBackground( color );
   }

   public void setDefaultValues()
   {
      list1ControlsVisible = false;
      list2ControlsVisible = false;
      transferAllControlsVisible = true;
      modelEventsIgnored = true;
      dynamic = false;
      setOpaque( true );
      list1MaximumCount = -1;
      list2MaximumCount = -1;
      init();
   }

   /**
     *  Overrides the <code>setFont</code> method of java.awt.Component. This
     * method sets the font for the labels and lists of this
     * <code>DualSelector</code> visual.
     *
     * @param font     The <b>java.awt.Font</b> object used to set the font.
     */
   public void setFont( Font font )
   {
      Font oldFont = getFont();
      super.setFont( font );
      label1.setFont( font );
      label2.setFont( font );
      jList1.setFont( font );
      jList2.setFont( font );

      // The layout is refreshed only when a different font replaces an existing one.
      if( oldFont != null && !oldFont.equals( font ) )
      {
         invalidate();
         validate();
      }
   }

   /**
     *  Overrides the <code>setForeground</code> method of java.awt.Component. This
     * method sets the color of the labels and lists.
     *
     * @param  color    The <b>java.awt.Color</b> object used to set the text color.
     */
   public void setForeground( Color color )
   {
      if( initialized )
      {
         label1.setForeground( color );
         label2.setForeground( color );
         jList1.setForeground( color );
         jList2.setForeground( color );
         mainPanel.setForeground( color );
      }

      super.setForeground( color );
   }

   public void actionPerformed( ActionEvent e )
   {
      Object source = e.getSource();
      if( source == allRightButton )
      {
         transferAllList1Items();
      }
      else if( source == alternatingButton )
      {
         // The single alternating button transfers out of whichever list last had a selection.
         if( !direction )
         {
            transferList1Items();
         }
         else if( direction )
         {
            transferList2Items();
         }
      }
      else if( source == allLeftButton )
      {
         transferAllList2Items();
      }
      else if( source == up1Button )
      {
         moveList1ItemUp();
      }
      else if( source == down1Button )
      {
         moveList1ItemDown();
      }
      else if( source == up2Button )
      {
         moveList2ItemUp();
      }
      else if( source == down2Button )
      {
         moveList2ItemDown();
      }
      else if( source == leftButton )
      {
         transferList2Items();
      }
      else if( source == rightButton )
      {
         transferList1Items();
      }
   }

   public void contentsChanged( ListDataEvent event )
   {
      Object source = event.getSource();
      // Only events from the two attached models cause a refresh. Other sources are ignored.
      if( com.ralnoro.util.Util.equal( source, getModel() ) || com.ralnoro.util.Util.equal( source, getList2Model() ) )
      {
         refresh();
      }
   }

   /**
    * Any added or removed interval is handled the same way as a content change: the whole view is
    * refreshed.
    */
   public void intervalAdded( ListDataEvent event )
   {
      contentsChanged( event );
   }

   public void intervalRemoved( ListDataEvent event )
   {
      contentsChanged( event );
   }

   public void valueChanged( ListSelectionEvent event )
   {
      // Selecting in one list clears the selection of the other list; the
      // clearSelection flag keeps that clearing from being handled again.
      ensureButtonsEnabled();
      Object source = event.getSource();
      // clearSelection is set while this method clears the other list's selection. The nested
      // valueChanged event from that clearing therefore skips this block and does not flip
      // direction back.
      if( !clearSelection )
      {
         if( source == jList1 )
         {
            if( alternatingButton != null && ( alternatingButtonStyle || leftButton == null ) )
            {
               alternatingButton.setIcon( rightArrow );
            }
            clearSelection = true;
            try
            {
               jList2.getSelectionModel().clearSelection();
               // direction records which list last had a selection. RIGHT (false) means List 1,
               // which the transfer and up-down logic depend on.
               direction = RIGHT;
            }
            finally
            {
               clearSelection = false;
            }
         }
         else if( source == jList2 )
         {
            if( alternatingButton != null && ( alternatingButtonStyle || leftButton == null ) )
            {
               alternatingButton.setIcon( leftArrow );
            }
            else
            {
               // With separate buttons, only the button that moves from List 2 to List 1 is usable
               // while List 2 has the selection.
               leftButton.setEnabled( true );
               rightButton.setEnabled( false );
            }

            clearSelection = true;
            try
            {
               jList1.getSelectionModel().clearSelection();
               direction = LEFT;
            }
            finally
            {
               clearSelection = false;
            }
         }
      }
   }

   public boolean isDefaultModelAttached()
   {
      // Counts as the default model only when the first model is an empty DefaultListModel.
      return ( getModel() instanceof DefaultListModel && getModel().getSize() == 0 );
   }

   public ListModel getModel()
   {
      return listModel1;
   }

   public void setModel( ListModel listModel )
   {
      ListModel oldModel = listModel1;
      listModel1 = listModel;
      // A null model is replaced by an empty DefaultListModel, so getModel() never returns null
      // after this call. The listener on the old model is removed only when listening was active.
      if( listModel != null )
      {
         internalAttachModel1( listModel1 );
      }
      else
      {
         if( ( !modelEventsIgnored || isDesignTime() ) && oldModel != null )
         {
            oldModel.removeListDataListener( this );
         }
         listModel1 = new DefaultListModel();
         internalAttachModel1( listModel1 );
      }
      refresh();
      firePropertyChange( "model", oldModel, listModel1 );
   }

   public ListModel getList2Model()
   {
      return listModel2;
   }
   public void setList2Model( ListModel listModel )
   {
      ListModel oldModel = listModel2;
      listModel2 = listModel;
      if( listModel != null )
      {
         internalAttachModel2( listModel2 );
      }
      else
      {
         // The same null handling as setModel, applied to List 2.
         if( ( !modelEventsIgnored || isDesignTime() ) && oldModel != null )
         {
            oldModel.removeListDataListener( this );
         }
         listModel2 = new DefaultListModel();
         internalAttachModel2( listModel2 );
      }
      refresh();
      // The property change is fired under the name "listModel2", while the bean property is named
      // list2Model.
      firePropertyChange( "listModel2", oldModel, listModel2 );
   }

   private void internalAttachModel1( ListModel listModel )
   {
      // Check that the model does not exceed the maximum count allowed.
      if( list1MaximumCount >= 0 && listModel.getSize() > list1MaximumCount )
      {
         throw new ComponentException( Message.format( RB.getStringResource( RB_KEY, "exceededMaxCount.ex.txt" ), new Integer( 1 ), new Integer( listModel.getSize() ), new Integer( list1MaximumCount ) ) );
      }

      list1 = listModel;
      setList( listModel, true );
      if( !isModelEventsIgnored() || isDesignTime() )
         listModel.addListDataListener( this );
   }

   private void internalAttachModel2( ListModel listModel )
   {
      // Check that the model does not exceed the maximum count allowed.
      if( list2MaximumCount >= 0 && listModel.getSize() > list2MaximumCount )
      {
         throw new ComponentException( Message.format( RB.getStringResource( RB_KEY, "exceededMaxCount.ex.txt" ), new Integer( 2 ), new Integer( listModel.getSize() ), new Integer( list2MaximumCount ) ) );
      }

      list2 = listModel;
      setList( listModel, false );
      if( !isModelEventsIgnored() || isDesignTime() )
         listModel.addListDataListener( this );
   }

   /**
    * Chooses whether the JList shows the attached model directly or a copy of it. Models are shown
    * directly only when dynamic mode is on or at design time, and only when the model can be
    * edited (a DefaultListModel, or a ListModelAdapter over an OrderedCollectionInterface).
    * Otherwise a DefaultListModel copy is built. In dynamic mode, a model that cannot be edited
    * throws IllegalStateException.
    */
   private void setList( ListModel listModel, boolean isList1 )
   {
      if( listModel instanceof DefaultListModel )
      {
         ListModel model = ( isList1 ) ? getModel() : getList2Model();
         if( !( dynamic || isDesignTime() ) || ( model != null && !( model instanceof DefaultListModel ) ) )
         {
            if( dynamic )
            {
               throw new IllegalStateException( Message.format( RB.getStringResource( RB_KEY, "listNotDynamic.ex.txt" ), new Integer( 2 ) ) );
            }
            setListItems( model, false, false, isList1 );
            // usingDynamic is shared by both lists, so it holds the result of whichever list was
            // set most recently.
            usingDynamic = false;
         }
         else
         {
            // Method has ruled out that both models are not DefaultListModel
            // instances, so only one list needs to be checked.
            setListItems( model, true, false, isList1 );
            usingDynamic = true;
         }
      }
      else if( ( listModel instanceof ListModelAdapter ) && ( ( ListModelAdapter )listModel ).getModel() instanceof OrderedCollectionInterface )
      {
         ListModel model = ( isList1 ) ? getModel() : getList2Model();
         if( !( dynamic || isDesignTime() ) || ( model != null &&
            ( !( model instanceof ListModelAdapter ) ||
            !( ( ( ListModelAdapter )model ).getModel() instanceof OrderedCollectionInterface ) ) ) )
         {
            if( dynamic )
            {
               throw new IllegalStateException( Message.format( RB.getStringResource( RB_KEY, "listNotDynamic.ex.txt" ), new Integer( 2 ) ) );
            }
            setListItems( model, false, false, isList1 );
            usingDynamic = false;
         }
         else
         {
            // Method has ruled out both models are not OC instances, so only one list needs to be checked.
            setListItems( model, false, true, isList1 );
            usingDynamic = true;
         }
      }
      else
      {
         if( dynamic )
         {
            throw new IllegalStateException( Message.format( RB.getStringResource( RB_KEY, "listNotDynamic.ex.txt" ), new Integer( 2 ) ) );
         }
         setListItems( listModel, false, false, isList1 );
         usingDynamic = false;
      }
      // The JList is updated only once both the JList and the shown model exist. Attaching a model
      // during init() before the JLists are created must not fail.
      if( isList1 )
      {
         if( jList1 != null && list1 != null )
         {
            jList1.setModel( list1 );
         }
      }
      else
      {
         if( jList2 != null && list2 != null )
         {
            jList2.setModel( list2 );
         }
      }
   }

   /**
    * Exactly one of isDLM and isOC is expected to be true for direct binding. When both are false,
    * the items are copied, so later changes to the source model are not seen until the next
    * refresh.
    */
   private void setListItems( ListModel listModel, boolean isDLM, boolean isOC, boolean isList1 )
   {
      // Models of other types are copied into a new DefaultListModel.
      if( isList1 )
      {
         if( isDLM )
         {
            list1 = ( DefaultListModel )listModel;
         }
         else if( isOC )
         {
            list1 = ( ListModelAdapter )listModel;
         }
         else
         {
            list1 = getCollectionOfItems( listModel );
         }
      }
      else
      {
         if( isDLM )
         {
            list2 = ( DefaultListModel )listModel;
         }
         else if( isOC )
         {
            list2 = ( ListModelAdapter )listModel;
         }
         else
         {
            list2 = getCollectionOfItems( listModel );
         }
      }
   }

   private DefaultListModel getCollectionOfItems( ListModel listModel )
   {
      DefaultListModel dlm = new DefaultListModel();
      for( int i = 0; i < listModel.getSize(); i++ )
      {
         dlm.addElement( listModel.getElementAt( i ) );
      }
      return dlm;
   }
}
