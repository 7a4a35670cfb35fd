package com.ralnoro.graphics.chart;

import com.ralnoro.ModelInterface;
import com.ralnoro.PublicClonable;
import com.ralnoro.awt.Component;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.visualize.Blob;
import com.ralnoro.graphics.util.visualize.Visualization;
import com.ralnoro.graphics.util.visualize.VisualizationException;
import com.ralnoro.mdtable.AxisChangedEvent;
import com.ralnoro.mdtable.MdTo2dTable;
import com.ralnoro.models.ColorList;
import com.ralnoro.sasserver.summary.SummaryInterface;
import com.ralnoro.table.StaticColumnLabelInterface;
import com.ralnoro.table.StaticRowTemplateTableInterface;
import com.ralnoro.table.StaticTableInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.util.Util;
import com.ralnoro.visuals.BaseBorder;
import com.ralnoro.visuals.BorderInterface;
import com.ralnoro.visuals.FullPaintInterface;
import com.ralnoro.visuals.MessageBox;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MenuItem;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * The Chart class is the base class for all charts.
 * To create a chart, instantiate one of its subclasses, such as
 * {@link Bar}, {@link SegmentedBar}, {@link Scatter},
 * {@link Pie} and {@link Overlay}.<p>
 *
 * Chart is a data-driven visual component that is derived from the Component
 * class.  It implements the ContentsChangedListener
 * interface so it can be notified when the data in the model changes.
 * And it implements the FullPaintInterface, allowing users to paint the
 * chart on a single graphics context.
 *
 * @see SampleData
 * @see DepthTypes
 * @see ColorList
 * @see Component
 */
public abstract class Chart extends Component implements Serializable,
  PublicClonable, ContentsChangedListener, FullPaintInterface,
              MouseListener, MouseMotionListener, PropertyChangeListener {
  /**
   * @serial
   */
  static final long serialVersionUID = -5426087254761622208L;

  /**
   * Resource bundle identifier.
   * @serial
   */
  public final static String RB_KEY = "Chart.";

  private final static String[] requiredInterfacesString =
                        { "com.ralnoro.table.StaticRowTemplateTableInterface"};

  /** column name flag **/
  final static public int COLUMN_NAME = 0;

  /** column label flag **/
  final static public int COLUMN_LABEL = 1;



  protected Visualization visualization;

  /**
   * Default locale for this component.
   * @serial
   */
  protected Locale defaultLocale;

  /**
   *  Whether default popup menu is hidden or not
   * @serial
   */
  protected boolean hidePopupMenu;

  /**
   *  Popup menu column info used
   * @serial
   */
  protected int popupColumnInfoUsed;

  /**
   *  Assume swan style data
   * @serial
   */
  protected boolean swanStyleData;

  /**
   * Sample data shown at design time.
   *
   */
  protected transient SampleData sample;

  /**
   * Back door channel to the GL3D layer.
   *
   */
  protected transient Channel ch;

  /**
   * Needed for serialization.
   * Do not use for purposes other than storing the list of mapColors
   * temporarily.
   *
   */
  protected transient ColorList colorList;

  /**
   * private variable for update record
   */
  private transient boolean updatable = true;

  /**
   * private variable for update record
   */
  private transient boolean holdVariables = false;

  private transient boolean refreshPopup;

  /**
   * True while setForegroundColor stores the colour, which it does by calling setForeground.
   */
  private transient boolean storingForeground;

  private ChartPopupMenu popup;


  /**
   * updateViewer() argument to update everything in the viewer
   *
   */
  static int UPDATE_ALL = 0;

  /**
   * updateViewer() argument to update the viewer's visualization only
   *
   */
  static int UPDATE_VISUALIZATION = 1;

  private transient int prevx;
  private transient int prevy;

  static final transient int NONE_DOWN = 0;
  static final transient int SHIFT_DOWN = 1;
  static final transient int ALT_DOWN = 2;
  static final transient int CONTROL_DOWN = 3;

  private transient int modifier;

  public static ExtendedBeanInfo getExtendedBeanInfo() {
    // Name, Short description, Description, Property editor class
    String[][][] propertyMetadata = {
      { {"Name", "title"},
        {"Short description", RB.getStringResource(RB_KEY, "title.spd.txt")},
        {"Description", RB.getStringResource(RB_KEY, "title.pd.txt")} },

      { {"Name", "titleStyle"},
        {"Short description", RB.getStringResource(RB_KEY, "titleStyle.spd.txt")},
        {"Description", RB.getStringResource(RB_KEY, "titleStyle.pd.txt")} },

      // Font Editor with no size
      { {"Name", "font"},
        {"Property editor class",
         "com.ralnoro.beans.editors._NoSizeFontEditor"} },

      { {"Name", "depth"},
        {"Short description", RB.getStringResource(RB_KEY, "depth.spd.txt")},
	      {"Description", RB.getStringResource(RB_KEY, "depth.pd.txt")},
	      {"Property editor class", "com.ralnoro.graphics.chart.ModifiedDepthTypesEditor"} },

      { {"Name", "mapColors"},
	      {"Short description", RB.getStringResource(RB_KEY, "mapColors.spd.txt")},
	      {"Description", RB.getStringResource(RB_KEY, "mapColors.pd.txt")},
        {"Hidden", "true"} },

      { {"Name", "background"},
	      {"Short description", RB.getStringResource(RB_KEY, "background.spd.txt")},
	      {"Description", RB.getStringResource(RB_KEY, "background.pd.txt")} },

      { {"Name", "outlineColor"},
	      {"Short description", RB.getStringResource(RB_KEY, "outlineColor.spd.txt")},
	      {"Description", RB.getStringResource(RB_KEY, "outlineColor.pd.txt")} },

      { {"Name", "dataTipStyle"},
	      {"Short description", RB.getStringResource(RB_KEY, "dataTipStyle.spd.txt")},
	      {"Description", RB.getStringResource(RB_KEY, "dataTipStyle.pd.txt")},
        {"Property editor class", "com.ralnoro.graphics.chart.ModifiedDataTipStylesEditor"} },

      { {"Name", "categoryVariableName"},
	      {"Short description", RB.getStringResource(RB_KEY, "categoryVariableName.spd.txt")},
	      {"Description", RB.getStringResource(RB_KEY, "categoryVariableName.pd.txt")} },

      { {"Name", "responseVariableName"},
	      {"Short description", RB.getStringResource(RB_KEY, "responseVariableName.spd.txt")},
	      {"Description", RB.getStringResource(RB_KEY, "responseVariableName.pd.txt")} },

      { {"Name", "response2VariableName"},
	      {"Short description", RB.getStringResource(RB_KEY, "response2VariableName.spd.txt")},
	      {"Description", RB.getStringResource(RB_KEY, "response2VariableName.pd.txt")} },

      { {"Name", "responseColorVariableName"},
	      {"Short description", RB.getStringResource(RB_KEY, "responseColorVariableName.spd.txt")},
	      {"Description", RB.getStringResource(RB_KEY, "responseColorVariableName.pd.txt")} },

      { {"Name", "groupVariableName"},
	      {"Short description", RB.getStringResource(RB_KEY, "groupVariableName.spd.txt")},
	      {"Description", RB.getStringResource(RB_KEY, "groupVariableName.pd.txt")} },

      { {"Name", "subGroupVariableName"},
	      {"Short description", RB.getStringResource(RB_KEY, "subGroupVariableName.spd.txt")},
	      {"Description", RB.getStringResource(RB_KEY, "subGroupVariableName.pd.txt")} },

      { {"Name", "XVariableName"},
	      {"Short description", RB.getStringResource(RB_KEY, "XVariableName.spd.txt")},
	      {"Description", RB.getStringResource(RB_KEY, "XVariableName.pd.txt")} },

      { {"Name", "responseHeightVariableName"},
	      {"Short description", RB.getStringResource(RB_KEY, "responseHeightVariableName.spd.txt")},
	      {"Description", RB.getStringResource(RB_KEY, "responseHeightVariableName.pd.txt")} },

      { {"Name", "resolution"},
	      {"Short description", RB.getStringResource(RB_KEY, "resolution.spd.txt")},
	      {"Description", RB.getStringResource(RB_KEY, "resolution.pd.txt")},
        {"Property editor class", "com.ralnoro.graphics.chart.ModifiedResolutionTypesEditor"},
	      {"Expert", "true"} },

	    { {"Name", "datatipDoubleBuffered"},
	      {"Short description", RB.getStringResource(RB_KEY, "datatipDoubleBuffered.spd.txt")},
	      {"Description", RB.getStringResource(RB_KEY, "datatipDoubleBuffered.pd.txt")},
	      {"Expert", "true"} },

      { {"Name", "backgroundImage"},
        {"Hidden", "true"} },

      { {"Name", "transparent"},
        {"Hidden", "false"} },

      { {"Name", "maxObservations"},
	      {"Short description", RB.getStringResource(RB_KEY, "maxObservations.spd.txt")},
	      {"Description", RB.getStringResource(RB_KEY, "maxObservations.pd.txt")},
        {"Expert", "true"} },

      { {"Name", "displayChartType"},
	      {"Short description", RB.getStringResource(RB_KEY, "displayChartType.spd.txt")},
	      {"Description", RB.getStringResource(RB_KEY, "displayChartType.pd.txt")},
        {"Expert", "true"} },

      { {"Name", "showStatistic"},
	      {"Short description", RB.getStringResource(RB_KEY, "showStatistic.spd.txt")},
	      {"Description", RB.getStringResource(RB_KEY, "showStatistic.pd.txt")},
        {"Expert", "true"} },

      { {"Name", "hidePopupMenu"},
        {"Short description", RB.getStringResource(RB_KEY, "hidePopupMenu.spd.txt")},
        {"Description", RB.getStringResource(RB_KEY, "hidePopupMenu.pd.txt")},
        {"Expert", "true"} },

      { {"Name", "popupMenuItems"},
        {"Hidden", "true"} },

      { {"Name", "popupColumnInfoUsed"},
        {"Hidden", "true"} },

      { {"Name", "3DPieChart"},
        {"Hidden", "true"} },

      { {"Name", "3DScatterPlot"},
        {"Hidden", "true"} },

      { {"Name", "riserChart"},
        {"Hidden", "true"} },

      { {"Name", "swanStyleData"},
        {"Hidden", "true"} },

      { {"Name", "variableHotspotsEnabled"},
        {"Hidden", "true"} },

      { {"Name", "variableHotspots"},
        {"Hidden", "true"} },

    };

    ExtendedBeanInfo ebi = new ExtendedBeanInfo();
    // Empty strings mean no default input or output property.
    ebi.defaultInputPropertyName = "";
    ebi.defaultOutputPropertyName = "";
    ebi.propertyMetadata = propertyMetadata;

    return ebi;
  }

  /**
   * defaultWidth is used to set the size of a chart after construction.
   * Charts will be defaultWidth by defaultHeight.
   * The default is  320.
   * @see #getDefaultWidth()
   * @see #setDefaultWidth(int)
   */
  static int defaultWidth = 320;

  /**
   * defaultHeight is used to set the size of a chart after construction.
   * Charts will be defaultWidth by defaultHeight.
   * The default is 240.
   * @see #getDefaultHeight()
   * @see #setDefaultHeight(int)
   */
  static int defaultHeight = 240;

  /**
   * minWidth is the minimum width allowed when a preferred size is set.
   */
  static int minWidth = 160;

  /**
   * minHeight is the minimum height allowed when a preferred size is set.
   */
  static int minHeight = 120;

  /**
   * Gets the default charts width.
   * @return default width
   * @see #setDefaultWidth(int)
   */
  public static int getDefaultWidth() {
    return defaultWidth;
  }

  /**
   * Sets the default charts width.
   * Will affect all charts after the default newDefaultWidth is set.
   * Charts will be newDefaultWidth by defaultHeight.
   * @param newDefaultWidth The default width for the charting area.
   * @see #setPreferredSize(Dimension)
   */
  public static synchronized void setDefaultWidth(int newDefaultWidth) {
    defaultWidth = newDefaultWidth;
  }

  /**
   * Gets the default charts height.
   * @return default height
   * @see #setDefaultHeight(int)
   */
  public static int getDefaultHeight() {
    return defaultHeight;
  }

   /**
   * Sets the default charts height.
   * Will affect all charts after the default newDefaultHeight is set.
   * Charts will be defaultWidth by newDefaultHeight.
   * @param newDefaultHeight The default height for the charting area.
   * @see #setPreferredSize(Dimension)
   */
  public static synchronized void setDefaultHeight(int newDefaultHeight) {
    defaultHeight = newDefaultHeight;
  }

  /**
   * Gets the minimum component size - currently the preferred size.
   * @return Dimension object containing the current width and height.
   * @see #getPreferredSize()
   * @see #setPreferredSize(Dimension)
   * @see #getDefaultWidth()
   * @see #getDefaultHeight()
   */
  public Dimension getMinimumSize() {
    // The minimum size is the preferred size, so layouts cannot shrink the chart below it.
    return getPreferredSize();
  }

  /**
   * Computes the preferred size.
   * @return java.awt.Dimension with the current default width and height.
   * @see #getPreferredSize()
   * @see #setPreferredSize(Dimension)
   * @see #getDefaultWidth()
   * @see #getDefaultHeight()
   */
  public Dimension computePreferredSize() {
    return new Dimension(defaultWidth, defaultHeight);
  }

  /**
   * Sets the preferred size of the chart, enlarged to at least
   * minWidth by minHeight.
   * @param size  The preferred size of the chart.
   * If null is passed, the method will take no action.
   * @see #getPreferredSize()
   * @see #setSize(int,int)
   * @see #getDefaultWidth()
   * @see #getDefaultHeight()
   */
  public void setPreferredSize(Dimension size) {
    if (size == null) return;
    // The given Dimension is changed in place. Example: 100 by 300 becomes 160 by 300.
    size.width = Math.max(size.width, minWidth);
    size.height = Math.max(size.height, minHeight);

    super.setPreferredSize(size);
  }

  /**
   * Sets the default chart and default model form.
   *
   * @see Component#setDefaultValues
   */
  public void setDefaultValues() {
    super.setDefaultValues();

    // Create a one pixel wide border.
    BaseBorder border = new BaseBorder(2);
    border.setBorderWidth(1);
    super.setBorder(border);
  }

  /**
   * Reports the interfaces the model must implement to be used by the Chart.
   *
   * @return The interfaces required of the model.
   */
  public Vector getRequiredInterfaces() {
    Vector requiredInterfaces = new Vector(1);
    // The Vector holds one element, the String array of interface names, not the names themselves.
    requiredInterfaces.addElement(requiredInterfacesString);
    return requiredInterfaces;
  }

  /**
   * Attach to a ModelInterface associated with a model object and listen
   * to the model's ContentsChangedEvent.
   *
   * @see ContentsChangedEvent
   * @see #getModelInterface
   * @see #detachModel
   */
  public void attachModel(ModelInterface mi) {
    if (mi == null) {
      return;
    }

    // Disconnect from the old Table.
    ModelInterface oldModel = getModelInterface();
    // Listening to the old model stops before super.attachModel so events from it no longer
    // arrive.
    if (oldModel != null && oldModel instanceof ContentsChangedSource) {
      ((ContentsChangedSource) oldModel).removeContentsChangedListener(this);
    }

    super.attachModel(mi);

    // if we have a ContentsChangedSource, add me as listener
    if ( mi instanceof ContentsChangedSource ) {
      ((ContentsChangedSource)mi).addContentsChangedListener(this);
    }

    // Only a model with both row template and column labels feeds the visualization.
    if (mi instanceof StaticRowTemplateTableInterface
                            && mi instanceof StaticColumnLabelInterface) {

      visualization.setRectangularData((StaticTableInterface)mi);
    }
  }

  /**
   * Detach from a ModelInterface associated with a containing model object.
   * Stop reporting on Model Changes.
   *
   * @see ContentsChangedEvent
   * @see #getModelInterface
   * @see #attachModel
   */
  public void detachModel(ModelInterface mi) {
    if (mi == null) {
      return;
    }

    super.detachModel(mi);

    if ( (mi instanceof StaticRowTemplateTableInterface)
      && (mi instanceof StaticColumnLabelInterface) ) {
      // restore properties to their defaults unless
      // setModelInterface triggered this call.
      if ( !holdVariables) {
        visualization.resetVariables(false);

        if (!isDesignTime()) {
          visualization.invalidateVisualization();
        }
      }
    }

    if ( mi instanceof ContentsChangedSource) {
      ((ContentsChangedSource) mi).removeContentsChangedListener(this);
    }
  }

  /**
   * Set the model interface for this subscriber.
   * For a table model the data is handed to the visualization and the
   * current variables are kept if they are valid for the new data.
   *
   * @see ModelInterface
   * @see #attachModel
   * @see #detachModel
   * @see #getModelInterface
   */
  public void setModelInterface(ModelInterface mi) {
    if ( mi != null && (mi instanceof StaticRowTemplateTableInterface)
      && (mi instanceof StaticColumnLabelInterface) ) {

      visualization.setRectangularData((StaticTableInterface)mi);
      if (visualization.validData()) {
        // holdVariables tells detachModel, which super.setModelInterface reaches through the old
        // model, not to reset the variables just validated for the new data. It is cleared again
        // if validation throws, so the reset happens after all.
        holdVariables = true;
        try {
          visualization.validVariables(true);
        } catch (VisualizationException e) {
          // The variables do not fit the new data, so detachModel may reset them to defaults.
          holdVariables = false;
        }
      }

      super.setModelInterface(mi);
      // Cleared after the swap so that a later plain detachModel resets variables as usual.
      holdVariables = false;
    } else {
      super.setModelInterface(mi);
    }
  }

  /**
   * Refreshes the chart from its model.
   */
  public void refresh(ModelInterface mi) {
    refresh();
  }

  public void refresh() {
    if(isDesignTime()) {
      return;
    }

    ModelInterface si;
    // The model is the lock so that data, variable validation and the viewer rebuild happen as one
    // step against concurrent model changes; contentsChanged takes the same lock.
    if ( (si = getModelInterface()) != null ) {
      synchronized (si) {
        if (si instanceof StaticRowTemplateTableInterface
          && si instanceof StaticColumnLabelInterface) {
          visualization.setRectangularData((StaticTableInterface)si);

          if (visualization.validData()) {
            try {
              visualization.validVariables(true);
            } catch (VisualizationException e) {
              MessageBox.showModalMessageBox(e.getMessage());
            }
          }
          updateViewer(UPDATE_ALL);
        }
      }
    }
  }

  /**
   * Applies actual data variables to the visualization.
   * Will apply request for default variables if appropriate.
   */
  protected void resetVariables() {
    visualization.resetVariables(false);

    setSummaryVariable("Category", getCategoryVariableName());
    setSummaryVariable("Group", getGroupVariableName());
    setSummaryVariable("Subgroup", getSubGroupVariableName());
    setSummaryVariable("Response", getResponseVariableName());
    setSummaryVariable("ResponseColor", getResponseColorVariableName());

    updateViewer(UPDATE_ALL);
  }

  /**
   * contentsChanged is called when the data in the underlying
   * model changes.  In response to a data change the Chart can
   * update its visualization organizing the
   * new data into the current variables. If variables are invalidated,
   * then only the data will be used.
   *
   * @param event The ContentsChangedEvent initiated by the change of model
   * contents.
   *
   * @see ContentsChangedEvent
   * @see ContentsChangedSource
   * @see ContentsChangedListener
   */
  public void contentsChanged(ContentsChangedEvent event) {
    ModelInterface si;
    if ( (si = getModelInterface()) != null ) {
      synchronized (si) {
        if (si instanceof StaticRowTemplateTableInterface
          && si instanceof StaticColumnLabelInterface) {

          visualization.setRectangularData((StaticTableInterface)si);

          // Without valid data there is nothing to validate, so the viewer is rebuilt from the
          // data as it stands.
          if (this.visualization.validData() == false) {
            this.updateViewer(this.UPDATE_ALL);
            return;
          }

          try {
            //if mdtable, keep names same as column labels
            if( event instanceof AxisChangedEvent ){
              com.ralnoro.graphics.util.visualize.Variable classifiers[] =
                      visualization.getClassifierVariables();
              ModelInterface model = getModelInterface();

              if( model instanceof MdTo2dTable ) {
                MdTo2dTable mdTo2dTable = (MdTo2dTable) model;

                if( classifiers != null ){
                  for( int ii = 0; ii < classifiers.length ; ii++){
                    if( classifiers[ii] == null ){
                      continue;
                    }

                    String fieldName = classifiers[ii].getName();
                    if ( fieldName == null ) continue;

                    int id = classifiers[ii].getIndex();
                    String columnName = _getMdTo2dTableColumnName( mdTo2dTable,
                                                                   id);

                    // A name that already matches, ignoring case, is left alone so the variable
                    // stays untouched.
                    if( fieldName.equalsIgnoreCase( columnName) ) continue;

                    Class columnType = _getMdTo2dTableColumnType( mdTo2dTable,
                                                                  id);

                    if (columnType == String.class) {
                      classifiers[ii].setName( columnName );
                    } else {
                      classifiers[ii].setAutomatic( true );
                    }
                  }
                }
              }
            }

            visualization.validVariables(true);
          } catch (VisualizationException e){
            visualization.resetVariables(false);
          }

          this.updateViewer(this.UPDATE_ALL);
        }
      }
    }
  }

  private static String _getMdTo2dTableColumnName( MdTo2dTable mdTo2dTable,
                                                   int id ){

    // Column ids of 0 or below give null, as does a table error, so the caller treats them as not
    // matching and goes on.
    if( mdTo2dTable == null || id <= 0 ){
      return null;
    }

    try{
      return (String)(
         ((StaticColumnLabelInterface) mdTo2dTable).getColumnLabel(id) );
    } catch ( TableException te ){
      return null;
    }
  }

  private Class _getMdTo2dTableColumnType( MdTo2dTable mdTo2dTable, int id ){

    // Same guard as for the name; a null type is not String.class, so such a classifier is set to
    // automatic.
    if( mdTo2dTable == null || id <= 0 ){
      return null;
    }

    try{
      return mdTo2dTable.getColumnClass(id);
    } catch ( TableException te ){
      return null;
    }
  }

  /**
   * Catches property changes to the title style and the chart's border
   * and passes information to the visualization.
   *
   * @see #updateViewer
   */
  public void propertyChange(PropertyChangeEvent pce) {
    String propertyName = pce.getPropertyName();
    Object source = pce.getSource();
    if ( propertyName==null ) {
      return;
    }
    if ( source instanceof TextStyle ) {
       TextStyle style = (TextStyle) source;
       // Only a style whose value equals the chart's current title style causes an update; a stale
       // wrapper is ignored.
       if ( Util.equal(style.textStyle,visualization.getTitleStyle()) ) {
          updateViewer(this.UPDATE_VISUALIZATION);
          firePropertyChange("titleStyle", null, source);
          return;
       }
    }

    if ( source instanceof BaseBorder ) {
       BaseBorder border = (BaseBorder) source;
       Insets insets = border.getInsets();

       // Border text adds the font's line height to the top indent, so the chart is drawn below
       // the caption.
       if (((border.getText() != null) &&! border.getText().equals(""))) {
         border.getFont();
         FontMetrics fm1 = Toolkit.getDefaultToolkit().getFontMetrics(border.getFont());
         int textht = fm1.getHeight();
         visualization.setIndents(insets.left, insets.right, insets.top + textht, insets.bottom);
       } else {
         visualization.setIndents(insets.left, insets.right, insets.top, insets.bottom);
       }
       updateViewer(this.UPDATE_VISUALIZATION);
       return;
    }

    return;
  }

  /**
   * Constructs a default chart instance.
   *
   */
   public Chart() {
    super ();
    ch             = null;
    defaultLocale  = Locale.getDefault();
    sample         = null;               // initialized in initialize()
    holdVariables  = false;
	  hidePopupMenu = false;
	  popupColumnInfoUsed = 0;
	  swanStyleData = false;
    addMouseListener( this );
    addMouseMotionListener( this );
    addPropertyChangeListener( this );
  }

  private void readObject(ObjectInputStream is)
  throws IOException, ClassNotFoundException {
    is.defaultReadObject();

    // updatable is transient, so it is restored to true; a deserialized chart would otherwise
    // never update.
    updatable = true;
    // A deserialized popup menu still refers to whatever chart it was serialized with, so
    // getPopupMenu rebinds and reinitializes it before its next use.
    if ( popup != null ) {
      refreshPopup=true;
    }
  }

  /**
   * Notifies the chart that it has been added to a container.
   * This information is useful to the chart because prior to being added to
   * a container, the chart will not have a channel and therefore will not be able
   * to displayed. By waiting until the chart is added to a container to create a
   * channel, lightweight charts can be created and manipulated without the
   * overhead of a channel.
   */
  public void addNotify() {
    super.addNotify();
    if (ch == null) {
      initializeChannel();
    }
    // Setting the size again with the channel now in place pushes the viewport and indents through
    // to it.
    setSize(getWidth(), getHeight());
    // At design time an update happens only if full paint is enabled; at run time it always
    // happens.
    if (updatable || !this.isDesignTime()) {
      updateViewer(this.UPDATE_ALL);
    }

  }

  protected String getDefaultTitle(Locale locale) {
    ResourceBundle RB = ResourceBundle.getBundle("com.ralnoro.graphics.chart.Resources",locale);
    String defaultTitle;

    if ( this instanceof Bar ) {
      defaultTitle = RB.getString("Bar.defaultTitle.txt");
    } else if ( this instanceof SegmentedBar ) {
      defaultTitle = RB.getString("SegmentedBar.defaultTitle.txt");
    } else if ( this instanceof Scatter ) {
      defaultTitle = RB.getString("Scatter.defaultTitle.txt");
    } else if ( this instanceof Pie ) {
      defaultTitle = RB.getString("Pie.defaultTitle.txt");
    } else if ( this instanceof Overlay ){
      defaultTitle = RB.getString("Overlay.defaultTitle.txt");
    } else {
      defaultTitle = "";
    }

    return defaultTitle;
  }

  /**
   * initializeChannel currently creates a back door channel to the
   * GL3D layer.
   * @see Channel
   *
   */
  private void initializeChannel() {
    // The indents set here follow the same rule as in setBounds, setSize and setBorder: border
    // insets, plus the font height of any non-empty border text at the top.
    ch = new Channel( this );
     ch.addNotify();
     BorderInterface border = getBorder();
     Insets insets = border.getInsets();
     if (border instanceof BaseBorder) {
       BaseBorder bborder = (BaseBorder) border;
       if (((bborder.getText() != null) &&! bborder.getText().equals(""))) {
         bborder.getFont();
         FontMetrics fm1 = Toolkit.getDefaultToolkit().getFontMetrics(bborder.getFont());
         int textht = fm1.getHeight();
         visualization.setIndents(insets.left, insets.right, insets.top + textht, insets.bottom);
       } else {
         visualization.setIndents(insets.left, insets.right, insets.top, insets.bottom);
       }
     } else {
       visualization.setIndents(insets.left, insets.right, insets.top, insets.bottom);
     }
  }

  protected void resetDefaultTitle()
  {
      //
      // If chart's locale has changed since default title was set,
      // then reset to title to new locale
      //
      if (defaultLocale != null
            && ! defaultLocale.equals(Locale.getDefault())) {
         String oldDefaultTitle = getDefaultTitle(defaultLocale);
         // The title is replaced only if it still equals the default for the old locale, so a
         // user-set title is kept.
         if (Util.equal(getTitle(),oldDefaultTitle))
           setTitle(getDefaultTitle(Locale.getDefault()));
      }
      // The current default locale becomes the reference for the next check.
      defaultLocale = Locale.getDefault();
  }

  /**
   * Initialize subscriber based on bound model.
   */
   public void initialize() {
     // Sample data is made once and kept until the chart is deserialized, since the field is
     // transient.
     if ( sample == null ) {
       sample = new SampleData();
     }
     resetDefaultTitle();
     resetNoneVariables();
     visualization.resetVariables(true);

     if ( ch==null ) {
		 	initializeChannel();
		 }
     setSize( getWidth(), getHeight() );
     this.updateViewer(this.UPDATE_ALL);
   }

  /**
   * Set the size and position of the chart.
   * @param x the horizontal position of the chart from the top left corner of containing window.
   * @param y vertical position of the chart from the top left corner of containing window.
   * @param width  the width of the chart in the containing window.
   * @param height the height of the chart within the containing window.
   * @see Component#setHorizontalPosition
   * @see Component#setVerticalPosition,
   * @see #setHeight(int)
   * @see #setWidth(int)
   * @see #setSize(int,int)
   * @see #setPreferredSize(Dimension)
   */
  public void setBounds(int x, int y,int width,int height) {
    // Only a real change in position or size triggers a visualization update below; the viewport
    // and background are pushed again either way.
    boolean changed = true;
      if ( x == getHorizontalPosition() &&
                y == getVerticalPosition() &&
                 width == getWidth() &&
                  height == getHeight() ) {
           changed = false;
      }

    super.setBounds( x, y, width, height );

    if( ch != null ) {
       // if zero or negative height or width, don't update
       if ( (width <= 0)  || (height <= 0) ) return;
       BorderInterface border = this.getBorder();
       Insets insets = border.getInsets();
       if (border instanceof BaseBorder) {
         BaseBorder bborder = (BaseBorder) border;
         if (((bborder.getText() != null) &&! bborder.getText().equals(""))) {
           bborder.getFont();
           FontMetrics fm1 = Toolkit.getDefaultToolkit().getFontMetrics(bborder.getFont());
           int textht = fm1.getHeight();
           visualization.setIndents(insets.left, insets.right, insets.top + textht, insets.bottom);
         } else {
           visualization.setIndents(insets.left, insets.right, insets.top, insets.bottom);
         }
       } else {
         visualization.setIndents(insets.left, insets.right, insets.top, insets.bottom);
       }

       ch.glViewport( width, height, insets );

       // A transparent chart takes its parent's background, or its own when it has no parent, and
       // both the buffer set as back buffer 2 and the one set as back buffer 0 are cleared to it.
       if ( isTransparent() ) {
         java.awt.Component cmp = ch.getComponent();
         if (cmp.getParent() == null)
            ch.setBackgroundColor(getBackground());
         else
           ch.setBackgroundColor( cmp.getParent().getBackground());

         ch.setBackbuffer(2);
         ch.clearBGC();
         ch.setBackbuffer(0);
         ch.clearBGC();
       }

       if( changed ) {
          updateViewer(this.UPDATE_VISUALIZATION);
       }
     }
  }

  /**
   * Set the size of the chart.
   * @param width  the width of the chart in the containing window.
   * @param height the height of the chart within the containing window.
   * @see Component#setHorizontalPosition
   * @see Component#setVerticalPosition,
   * @see #setHeight
   * @see #setWidth
   * @see #setSize(Dimension)
   * @see #setPreferredSize(Dimension)
   * @see #getWidth
   * @see #getHeight
   */
  public void setSize(int width,int height) {
    // Same steps as setBounds, keyed on width and height only.
    boolean changed = true;
      if ( width == getWidth() &&
                  height == getHeight() ) {
           changed = false;
      }
    super.setSize(width, height);


    if( ch != null ) {
       // if zero or negative height or width, don't update
       if ( (width <= 0)  || (height <= 0) ) return;
       BorderInterface border = this.getBorder();
       Insets insets = border.getInsets();
       if (border instanceof BaseBorder) {
         BaseBorder bborder = (BaseBorder) border;
         if (((bborder.getText() != null) &&! bborder.getText().equals(""))) {
           bborder.getFont();
           FontMetrics fm1 = Toolkit.getDefaultToolkit().getFontMetrics(bborder.getFont());
           int textht = fm1.getHeight();
           visualization.setIndents(insets.left, insets.right, insets.top + textht, insets.bottom);
         } else {
           visualization.setIndents(insets.left, insets.right, insets.top, insets.bottom);
         }
       } else {
         visualization.setIndents(insets.left, insets.right, insets.top, insets.bottom);
       }

       ch.glViewport( width, height, insets );

       if ( isTransparent() ) {
         java.awt.Component cmp = ch.getComponent();
         if (cmp.getParent() == null)
           ch.setBackgroundColor(getBackground());
         else
           ch.setBackgroundColor( cmp.getParent().getBackground());

         ch.setBackbuffer(2);
         ch.clearBGC();
         ch.setBackbuffer(0);
         ch.clearBGC();
       }

       if( changed ) {
          updateViewer(this.UPDATE_VISUALIZATION);
       }
     }
  }

  /**
   * Set the size of the chart (using the current height).
   * @param width  the width of the chart in the containing window.
   * @see Component#setHorizontalPosition
   * @see Component#setVerticalPosition,
   * @see #setHeight
   * @see #setSize
   * @see #setBounds(int,int,int,int)
   * @see #setSize(Dimension)
   * @see #setPreferredSize(Dimension)
   * @see #getWidth
   * @see #getHeight
   */
  public void setWidth(int width) {
    setSize( width, getHeight() );
  }

  /**
   * Set the height of the chart (using the current width).
   * @param height the height of the chart within the containing window.
   * @see Component#setHorizontalPosition
   * @see Component#setVerticalPosition,
   * @see #setWidth
   * @see #setSize
   * @see #setBounds(int,int,int,int)
   * @see #setSize(Dimension)
   * @see #setPreferredSize(Dimension)
   * @see #getWidth
   * @see #getHeight
   */
  public void setHeight(int height) {
    setSize( getWidth(), height );
  }

  /**
   *  Sets the horizontal position by way of setBounds.
   */
  public void setHorizontalPosition( int hPosition ) {
      setBounds( hPosition,
                      getVerticalPosition(),
                          getWidth(),
                              getHeight() );

  }

  /**
   *  Sets the vertical position by way of setBounds.
   */
   public void setVerticalPosition( int vPosition ) {
       setBounds( getHorizontalPosition(),
                        vPosition,
                            getWidth(),
                                getHeight() );
  }

  /**
   * Paints the chart directly, without first clearing the background.
   *
   * @see Component#paint
   */
  public void update(Graphics g){
    // Not clearing first avoids flicker; paint draws the whole area.
    paint(g);
  }

  /**
   * Repaint the component.  If screen bounds have changed that is
   * detected.
   */
  public synchronized void paint( Graphics g ) {
    // Create the channel if it does not exist yet.
    if( ch == null ) {
       initializeChannel();

       if ( !this.isDesignTime() ) {
          updateViewer(this.UPDATE_ALL);
       }
    }

    // This draws borders and insets.
    super.paint( g );

    if( ch != null ) {
      // paint shows the prepared chart, while directPaint draws it onto the given graphics.
      visualization.showChart(ch,g);
    }
  }

  /**
   * Perform on the spot resize and redraw
   * @see Component#fullPaint
   */
  public synchronized void directPaint(Graphics g) {
    // This draws borders and insets.
    super.paint(g);
    if( ch != null ) {
      visualization.drawChart(ch,g);
    }
  }

  /**
   * Get the title at the top of the chart
   *
   */
  public String getTitle(){
    return( visualization.getTitle());
  }

  /**
   * Set the title at the top of the chart.
   * Null sets no title.
   *
   */
  public void setTitle(String title) {
    String oldValue = getTitle();
    // A title equal to the current one fires no event and causes no update.
    if ( Util.equal(title, oldValue) ) {
      return;
    }

    visualization.setTitle(title);

    updateViewer( this.UPDATE_VISUALIZATION );
    firePropertyChange("title", oldValue, title);
  }

  /**
   * Returns the title style (color, font, size, etc.) for the chart
   * title.  Changes to the returned style are applied to the chart.
   */
  public TextStyle getTitleStyle() {
    // Each call returns a new wrapper that listens back to this chart; changing it fires
    // propertyChange, which updates the viewer when its style equals the current title style.
    TextStyle titleStyle = new TextStyle();
    titleStyle.textStyle = visualization.getTitleStyle();
    titleStyle.addPropertyChangeListener(this);
    return titleStyle;
  }

  /**
   * Sets the title style (color, font, size, etc.) for the chart
   * title.  This method updates  the rendered visualization.
   */
  public void setTitleStyle( TextStyle titleStyle ) {
    // A null style or one equal to the current title style is ignored.
    if ( titleStyle == null || Util.equal(titleStyle.textStyle,visualization.getTitleStyle() ) ) return;

    TextStyle oldValue = new TextStyle();
    oldValue.textStyle = visualization.getTitleStyle();

    visualization.setTitleStyle(titleStyle.textStyle);
    updateViewer(this.UPDATE_VISUALIZATION);
    firePropertyChange("titleStyle", oldValue, titleStyle);
    return;
  }

  /**
   * Get the current depth of the chart.
   *
   */
   public com.ralnoro.graphics.chart.DepthTypes getDepth(){
     return com.ralnoro.graphics.chart.DepthTypes.getEnum( visualization.getDepth() );
   }

  /**
   * Set the depth of the chart and reset the view.
   */
  public void setDepth( com.ralnoro.graphics.chart.DepthTypes depth ) {
    // A null depth throws here. The view is reset after a depth change so the old camera does not
    // carry over.
    if ( depth.getValue()==visualization.getDepth() ) return;

    com.ralnoro.graphics.chart.DepthTypes oldValue = getDepth();

    visualization.setDepth( depth.getValue() );
    visualization.resetView(ch);
    updateViewer(this.UPDATE_VISUALIZATION);
    firePropertyChange("depth", oldValue, depth);
  }

  /**
   * Get map colors ...
   */
   public com.ralnoro.models.ColorList getMapColors() {
     Vector colors = visualization.getMapColors();
     // The returned list is rebuilt on every call and kept in colorList; setMapColors and
     // updateMapColors read colorList back.
     if (colors == null) {
       colorList = new com.ralnoro.models.ColorList();
     } else {
       colorList = new com.ralnoro.models.ColorList( colors.elements() );
     }
     colorList.addPropertyChangeListener( this );

     return( colorList );
   }

  /**
   *  Sets the map colors.
   */
  public void setMapColors( com.ralnoro.models.ColorList mapColors ) {
    colorList = mapColors;
    updateMapColors();
  }

  protected void updateMapColors() {
    Vector colors = new Vector();
    // colorList must be set first; setMapColors with null fails here.
    Enumeration e = colorList.getColors();
    while( e.hasMoreElements()) {
      colors.addElement(e.nextElement());
    }
    visualization.setMapColors( colors );
    updateViewer(this.UPDATE_VISUALIZATION);
    firePropertyChange("mapColors", null, colorList);

  }

  /**
   * Is this a transparent chart
   *
   */
   public boolean isTransparent() {
      return( visualization.isTransparent() );
   }

   /**
   * Get the current resolution.
   *
   */
   public ResolutionTypes getResolution(){
     return ResolutionTypes.getEnum( visualization.getResolution() );
   }

  /**
   * Set the resolution of the chart.
   *
   */
  public void setResolution( ResolutionTypes resolution ) {
    // A null resolution throws here.
    if ( resolution.getValue()==visualization.getResolution() ) return;

    ResolutionTypes oldValue = getResolution();

    visualization.setResolution ( resolution.getValue() );
    updateViewer(this.UPDATE_VISUALIZATION);
    firePropertyChange("resolution", oldValue , resolution);
  }

  /**
   * Query the visualization to get the background color for this chart.
   * This method supercedes the getBackground() call for the Component.
   */
   public java.awt.Color getBackground(){
      return( visualization.getBackgroundColor() );
   }

   /**
    * Set the foreground color, which is also used for the title.
    * @param newColor Color with which the title should be drawn.
    * @see #getForeground
    */
   public void setForeground(java.awt.Color newColor) {
      // The comparison is by reference, so an equal but distinct Color still goes through.
      if ( newColor == null || newColor==getForeground() ) return;

      // Only the call made while setForegroundColor stores the colour sets it directly. Any other
      // call goes through setForegroundColor, which stores it and also colours the title.
      if ( storingForeground ) super.setForeground( newColor );
      else setForegroundColor(newColor);
   }


    /**
     * Sets the foreground color, which is also used for the title.
     * @param newColor Color with which the title should be drawn.
     */
    public void setForegroundColor(java.awt.Color newColor) {
       if ( newColor == null || newColor==getForeground() ) return;

       storingForeground = true;
       try {
         super.setForegroundColor( newColor );
       } finally {
         storingForeground = false;
       }

       // getTitleStyle returns a style wired to propertyChange, so setting its colour pushes the
       // change to the visualization.
       TextStyle temp = getTitleStyle();
       temp.setColor( newColor );
    }

   /**
    * Set the Font for using in drawing the title for this component.
    * @param newFont Sets font for drawing the title.
    * @see #getFont
    */
   public void setFont(Font newFont) {
      super.setFont(newFont);
      if ( newFont==null) return;

      // Changes on this style reach the visualization through propertyChange. A family name such
      // as "Dialog.bold" is cut to "Dialog" before it is applied.
      TextStyle temp = getTitleStyle();
      temp.setBold(newFont.isBold());
      String fontFamily = newFont.getFamily();
      int dotPlace = fontFamily.indexOf(".");
      if (dotPlace != -1) fontFamily = fontFamily.substring(0,dotPlace);
      temp.setFontFamily(fontFamily);
      temp.setItalic(newFont.isItalic());
   }

  /**
   * Set the border for a chart.
   * The border insets, plus the height of any border text, become the
   * indents of the chart within the component.
   *
   */
  public void setBorder(BorderInterface borderIn){
     super.setBorder(borderIn);
     Insets insets = borderIn.getInsets();

     // setDefaultValues calls this through the super constructor, before a subclass may have
     // created the visualization, so only the component border is stored then.
     if (visualization == null) {
       return;
     }

     if (borderIn instanceof BaseBorder) {
       BaseBorder bborder = (BaseBorder) borderIn;
       if (((bborder.getText() != null) &&! bborder.getText().equals(""))) {
         bborder.getFont();
         FontMetrics fm1 = Toolkit.getDefaultToolkit().getFontMetrics(bborder.getFont());
         int textht = fm1.getHeight();
         visualization.setIndents(insets.left, insets.right, insets.top + textht, insets.bottom);
       } else {
         visualization.setIndents(insets.left, insets.right, insets.top, insets.bottom);
       }
     } else {
       visualization.setIndents(insets.left, insets.right, insets.top, insets.bottom);
     }

     updateViewer( this.UPDATE_VISUALIZATION );
     firePropertyChange("border", null, borderIn);
  }

  /**
   * Set chart background color to be transparent.
   *
   * @param transparent Set to true if the underlying canvas (or desktop if
   * no underlying canvas) will show through, painting the chart the color
   * of the component on which this component resides.
   * @see #isTransparent
   */
  public void setTransparent( boolean transparent ) {
    // Nothing is stored, not even on the component, before the visualization exists.
    if( visualization == null ) return;

    boolean oldValue = visualization.isTransparent();
    if( transparent == oldValue ) return;

    visualization.setTransparent( transparent );

    updateViewer( this.UPDATE_VISUALIZATION );
    firePropertyChange("transparent", new Boolean(oldValue), new Boolean(transparent));

    super.setTransparent( transparent );
  }

  /**
   * Set the background color for the chart.  If this color is different,
   * then a property change will occur.
   */
  public void setBackground( java.awt.Color backgroundColorIn ) {
    // Before the visualization exists the colour is dropped, since getBackground reads it from the
    // visualization.
    if ( visualization == null ) return;

    java.awt.Color oldValue = visualization.getBackgroundColor();
    if ( Util.equal(backgroundColorIn,oldValue) ) return;

    super.setBackground( backgroundColorIn );

    visualization.setBackgroundColor( backgroundColorIn );
    updateViewer( this.UPDATE_VISUALIZATION );
    firePropertyChange("background", oldValue, backgroundColorIn);
  }

  /**
   * Returns the outline color
   */
  public java.awt.Color getOutlineColor() {
    return visualization.getEdgeColor();
  }

  /**
   * Sets the outline color
   */
  public void setOutlineColor( java.awt.Color outlineColorIn ) {
    java.awt.Color oldValue = getOutlineColor();
    if ( Util.equal(outlineColorIn,oldValue) ) return;

    visualization.setEdgeColor( outlineColorIn );
    updateViewer( this.UPDATE_VISUALIZATION );
    firePropertyChange("outlineColor", oldValue, outlineColorIn);
  }

  /**
   * Returns the datatip style
   */
  public DataTipStyles getDataTipStyle() {
    return DataTipStyles.getEnum( visualization.getPickMode() );
  }

  /**
   * Sets the datatip style
   */
  public void setDataTipStyle( DataTipStyles style ) {
    // Datatip changes reach the pick mode without a viewer update.
    if ( style.getValue()==visualization.getPickMode() ) return;

    DataTipStyles oldValue = getDataTipStyle();
    visualization.setPickMode( style.getValue() );
    firePropertyChange("dataTipStyle", oldValue, style);
  }

  /**
   * Returns whether datatips are double buffered
   */
   public boolean isDatatipDoubleBuffered() {
     return( visualization.isPickDoubleBuffered() );
   }

  /**
   * Sets whether datatips are double buffered
   */
   public void setDatatipDoubleBuffered( boolean doubleBuffered ) {
     boolean oldValue = isDatatipDoubleBuffered();
     if ( doubleBuffered==oldValue ) return;

     visualization.setPickDoubleBuffered( doubleBuffered );
     firePropertyChange( "datatipDoubleBuffered",
                        new Boolean(oldValue),
                        new Boolean(doubleBuffered) );
   }

  /**
   * Gets the maximum number of observations displayed.
   *
   * @return Returns the maximum number of observations displayed.
   */
  public int getMaxObservations() {
    return visualization.getMaxObservations();
  }

  /**
   * Sets the maximum number of observations displayed.
   * Negative values are treated as 0.
   */
  public void setMaxObservations(int maxObs) {
    int oldValue = getMaxObservations();
    // The comparison uses the raw argument, so a negative value still counts as a change when
    // stored as 0, and the event reports the raw value.
    if ( maxObs==oldValue ) return;

    // Example: -5 is stored as 0.
    visualization.setMaxObservations( Math.max(0,maxObs) );
    updateViewer(this.UPDATE_ALL);
    firePropertyChange("maxObservations",
                        new Integer(oldValue),
                        new Integer(maxObs) );
  }

  /**
   * Returns whether statistic is displayed
   */
  public boolean isShowStatistic() {
    return( visualization.isShowStatistic() );
  }

  /**
   *  Turns on/off the display of the statistic
   */
  public void setShowStatistic(boolean showStatistic) {
    boolean oldValue = isShowStatistic();
    if ( showStatistic==oldValue ) return;

    visualization.setShowStatistic(showStatistic);
    updateViewer(this.UPDATE_ALL);
    firePropertyChange( "showStatistic",
                        new Boolean(oldValue),
                        new Boolean(showStatistic) );
  }

  /**
   * Returns whether chart type is displayed
   */
  public boolean isDisplayChartType() {
    return ( visualization.isDisplayChartType() );
  }

  /**
   *  Turns on/off the display of the chart type
   */
  public void setDisplayChartType (boolean displayChartType) {
    boolean oldValue = isDisplayChartType();
    if ( displayChartType==oldValue ) return;

    visualization.setDisplayChartType(displayChartType);
    updateViewer(this.UPDATE_ALL);
    firePropertyChange( "displayChartType",
                        new Boolean(oldValue),
                        new Boolean(displayChartType) );
  }

  /**
   * Returns the popup menu items for the chart
   */
  public MenuItem[] getPopupMenuItems() {
    return getPopupMenu(true).getMainMenuItems();
  }

  /**
   * With create false a missing menu stays missing; with true it is built, initialized and added
   * to this component once.
   */
  private ChartPopupMenu getPopupMenu(boolean create) {
		ChartPopupMenu cpm = popup;

    if ( cpm == null ) {
      if ( !create ) {
        return null;
      }
      cpm = new ChartPopupMenu(this);
      cpm.initialize();

      add( cpm );
      popup = cpm;
    } else if ( refreshPopup ) {
      cpm.setChart(this);
      cpm.initialize();
      refreshPopup=false;
    }

    return(cpm);
  }

  /**
   * Returns whether the default popup menu is hidden or not.
   */
  public boolean isHidePopupMenu() {
    return( hidePopupMenu );
  }

  /**
   * Sets whether to hide the popup menu or not.
   */
  public void setHidePopupMenu( boolean hide ) {
    hidePopupMenu = hide;
  }

  /**
   * Returns whether swan style data is assumed.
   */
  public boolean isSwanStyleData() {
	  return swanStyleData;
  }

  public void setSwanStyleData( boolean swanStyle ) {
    swanStyleData = swanStyle;
  }

  /**
   * Returns whether the visualization is a riser chart.
   */
  public boolean isRiserChart() {
    return ( visualization.isRiserChart() );
  }

  /**
   * Returns whether the visualization is a 3D scatter plot.
   */
  public boolean is3DScatterPlot() {
    return ( visualization.is3DScatterPlot() );
 }

 /**
   * Returns whether the visualization is a 3D pie chart.
   */
  public boolean is3DPieChart() {
    return ( visualization.is3DPieChart() );
  }

  /**
   * Suspends updates of the chart.
   */
  public void disableFullPaint() {
    updatable = false;
  }


  /**
   * Resumes updates of the chart and updates it.
   */
  public void enableFullPaint() {

    // Variables are checked against the data gathered while updates were off; a failure is shown
    // to the user, and the update still runs.
    if (visualization.validData()) {
      try {
        visualization.validVariables(true);
      } catch (VisualizationException e) {
        MessageBox.showModalMessageBox(e.getMessage());
      }
    }
    updatable = true;
    updateViewer(this.UPDATE_ALL);
  }

  /**
   * Sets the design time column labels of the sample data set
   */
  private void setSampleColumnLabels() {
    String name;

    // Sample columns 1 and 2 are X and Y for scatter charts and category and response otherwise;
    // column 3 is the subgroup.
    if( this instanceof Scatter ) {

      name = getXVariableName();
      if ( name == null || name.trim().equals("") ) {
         sample.setColumnLabel( 1, RB.getStringResource(RB_KEY,"designTime.XLabel.txt") );
      } else {
        sample.setColumnLabel( 1, name );
      }
      name = getResponseVariableName();
      if ( name == null || name.trim().equals("") ) {
         sample.setColumnLabel( 2, RB.getStringResource(RB_KEY,"designTime.YLabel.txt") );
      } else {
        sample.setColumnLabel( 2, name );
      }
    } else {
      name = getCategoryVariableName();
      if ( name == null || name.trim().equals("") ) {
         sample.setColumnLabel( 1, RB.getStringResource(RB_KEY,"designTime.categoryLabel.txt") );
      } else {
        sample.setColumnLabel( 1, name );
      }
      name = getResponseVariableName();
      if ( name == null || name.trim().equals("") ) {
         sample.setColumnLabel( 2, RB.getStringResource(RB_KEY,"designTime.responseLabel.txt") );
      } else {
        sample.setColumnLabel( 2, name );
      }
    }

    name = getSubGroupVariableName();
    if ( name == null || name.trim().equals("") ) {
       sample.setColumnLabel( 3, RB.getStringResource(RB_KEY,"designTime.subgroupLabel.txt") );
    } else {
      sample.setColumnLabel( 3, name );
    }

    // Column 4 takes the group name, otherwise Z for scatter charts or depth for bar charts,
    // otherwise the resource label.
    name = getGroupVariableName();
    if ( name == null || name.trim().equals("") ) {
      if( this instanceof Scatter ) {
        name = getZVariableName();
        if ( name == null || name.trim().equals("") ) {
           sample.setColumnLabel( 4, RB.getStringResource(RB_KEY,"designTime.groupLabel.txt") );
        } else {
          sample.setColumnLabel( 4, name );
        }
      } else if( this instanceof Bar || this instanceof SegmentedBar ) {
        name = getDepthVariableName();
        if ( name == null || name.trim().equals("") ) {
           sample.setColumnLabel( 4, RB.getStringResource(RB_KEY,"designTime.groupLabel.txt") );
        } else {
          sample.setColumnLabel( 4, name );
        }
      } else {
        sample.setColumnLabel( 4, RB.getStringResource(RB_KEY,"designTime.groupLabel.txt") );
      }
    } else {
      sample.setColumnLabel( 4, name );
    }

    // Column 5 is the second response for overlays, response height for pies, and response colour
    // otherwise.
    if( this instanceof Overlay ) {
      name = getResponse2VariableName();
      if ( name == null || name.trim().equals("") ) {
         sample.setColumnLabel( 5, RB.getStringResource(RB_KEY,"designTime.response2Label.txt") );
      } else {
        sample.setColumnLabel( 5, name );
      }
    } else if( this instanceof Pie ) {
      name = getResponseHeightVariableName();
      if ( name == null || name.trim().equals("") ) {
         sample.setColumnLabel( 5, RB.getStringResource(RB_KEY,"designTime.responseHeightLabel.txt") );
      } else {
        sample.setColumnLabel( 5, name );
      }
    } else {
      name = getResponseColorVariableName();
      if ( name == null || name.trim().equals("") ) {
         sample.setColumnLabel( 5, RB.getStringResource(RB_KEY,"designTime.responseColorLabel.txt") );
      } else {
        sample.setColumnLabel( 5, name );
      }
    }

  }

  /**
   * Used when model goes to default settings, opposed to the standard
   * variables that should be set when a data variable is set to (None)
   */
  protected void resetNoneVariables() {
  }


  /**
   * Force an update to the viewer.
   */
  protected void updateViewer( int viewerUpdate ) {

    // At design time the sample data replaces the model data on every update, with column labels
    // refreshed from the current variable names.
    if( this.isDesignTime() && ch != null && sample != null ) {
      setSampleColumnLabels();
      visualization.setRectangularData(sample);
      visualization.footnote = RB.getStringResource(RB_KEY,"designTime.footnote.txt");
    } else {
      visualization.footnote = null;
    }

    // Nothing is built before a channel exists or while full paint is disabled; updates requested
    // then are lost until the next updateViewer call, such as the one in enableFullPaint.
    if ( ( ch != null ) && ( updatable == true ) ) {
      try {
        // Passing false means a popup menu is never created here; only one already shown is
        // refreshed.
        ChartPopupMenu cpm = getPopupMenu(false);
        // Design time always rebuilds the model, because the sample labels may have changed even
        // when only the visualization was asked for.
        if (viewerUpdate == this.UPDATE_ALL || this.isDesignTime()) {
          visualization.makeModel(ch);

          if ( cpm != null ) {
            cpm.updateVariablesMenu();
          }
        }

        if ( cpm != null ) {
          cpm.updateVisualsMenu();
        }

        visualization.makeChart(ch);

      } catch( OutOfMemoryError e ) {
        // The display list open when memory ran out is closed and the visualization invalidated,
        // so the next update starts from a clean state.
        ch.glEndList();
        visualization.invalidateVisualization(ch);
        System.out.println(RB.getStringResource(RB_KEY,"outOfMem.txt"));

      } catch ( VisualizationException e ) {
        System.out.println( e.getMessage() );

      } finally {
       // A repaint follows every attempted update, failed or not.
       repaint();
      }
    }
  }


  /**
   * Reset chart and sub coordinate system
   *
   */
  public synchronized void resetView() {
    visualization.resetView(ch);
  }


  /**
   * MouseListener interface implementation; does nothing.
   *
   * @see MouseListener
   */
  public synchronized void mouseClicked(MouseEvent e) {
  }

  /**
   * MouseMotionListener interface implementation.
   * mouseMoved() sets a resize cursor over a data location, a hand cursor
   * over a scrolling location, and otherwise probes the chart.
   *
   * @see MouseMotionListener
   */
  public synchronized void mouseMoved(MouseEvent e) {
    int dataLocation = visualization.isDataLocation(ch,e.getX(),e.getY() );
    // Location codes 0 to 8 select resize cursors in groups of three; any other value falls
    // through to the scroll test and then to probing.
    if (dataLocation < 9) {
      switch ( dataLocation ) {
        case 0:
        case 1:
        case 2:
          // Cursor types are passed as raw java.awt.Cursor constants; 11, 8, 6 and 12 are
          // E_RESIZE, N_RESIZE, NW_RESIZE and HAND.
          setCursor(new Cursor(11));      // E_RESIZE_CURSOR
          break;
        case 3:
        case 4:
        case 5:
          setCursor(new Cursor(8));       // N_RESIZE_CURSOR
          break;
        case 6:
        case 7:
        case 8:
          setCursor(new Cursor(6));       // NW_RESIZE_CURSOR
          break;
        default:
          setCursor(Cursor.getDefaultCursor());
          break;
      }
    } else if (visualization.isScrollableLocation(ch,e.getX(),e.getY())) {        // hand cursor over a scroll bar area
      setCursor(new Cursor(12));
    } else {
      setCursor(Cursor.getDefaultCursor());
      visualization.probeChart(ch,e.getX(),e.getY());
    }
  }

  /**
   * MouseListener interface implementation.
   */
  public synchronized void mousePressed(MouseEvent e) {
    prevx = e.getX();
    prevy = e.getY();
    visualization.beginScrolling(ch,e.getX(),e.getY());
    // Only one modifier is kept, with shift first, then alt, then control; it sets what
    // mouseDragged does for the whole drag.
    if ( e.isShiftDown() ) {
      modifier = SHIFT_DOWN;
    } else if ( e.isAltDown() ) {
      modifier = ALT_DOWN;
    } else if ( e.isControlDown() ) {
      modifier = CONTROL_DOWN;
    } else {
      modifier = NONE_DOWN;
    }
    visualization.beginRotating(ch);
    visualization.pickChart(ch,e.getX(),e.getY());
  }

  /**
   * MouseListener interface implementation.
   */
  public synchronized void mouseReleased(MouseEvent e) {
    // A popup trigger or right-button release shows the menu and skips the scroll and rotate
    // stops, so they stay pending until a later non-popup release.
    if ( ! hidePopupMenu && ( e.isPopupTrigger() || (e.getModifiers() & InputEvent.BUTTON3_MASK ) != 0) ) {
      getPopupMenu(true).show(e.getComponent(), e.getX(), e.getY());
      return;
    }

    visualization.stopScrolling(ch,e.getX(),e.getY());
    visualization.stopRotating(ch);
    visualization.stopDataScrolling(ch);
    setCursor(Cursor.getDefaultCursor());
  }

  /**
   * MouseMotionListener interface implementation.
   *
   * @see MouseMotionListener
   */
  public synchronized void mouseDragged(MouseEvent e) {
    int curx = e.getX();
    int cury = e.getY();
    switch ( modifier ) {
      case ALT_DOWN:
        visualization.doZooming(ch,curx,cury,prevx,prevy);
        break;
      case SHIFT_DOWN:
        visualization.doRotating(ch,curx,cury,prevx,prevy);
        break;
      case CONTROL_DOWN:
        visualization.doPanning(ch,curx,cury,prevx,prevy);
        break;
      default:
        visualization.doScrolling(ch,curx,cury,prevx,prevy);
        visualization.doDataScrolling(ch,curx,cury,prevx,prevy);
        break;
    }
    // The previous point moves with each event, so each visualization call gets one step of the
    // drag, not the distance from the press.
    prevx = curx;
    prevy = cury;
  }

  /**
   * MouseListener interface implementation; does nothing.
   */
  public synchronized void mouseEntered(MouseEvent e) {
  }

  /**
   * MouseListener interface implementation.
   * Refreshes the chart from the channel.
   */
  public synchronized void mouseExited(MouseEvent e) {
    // Refresh happens only when the channel has both a back buffer and graphics.
    if ( ch==null || ch.getBackbufferGC()==null || ch.getGraphics()==null ) {
      return;
    }


    ch.glRefresh( (Graphics2D)getGraphics() );

  }

  /**
   * Overridden by subclasses that use this variable.
   */
  public String getCategoryVariableName() {
    return( null );
  }

  public void setCategoryVariableName( String name ) {
  }

  /**
   * Overridden by subclasses that use this variable.
   */
  public String getXVariableName() {
    return( null );
  }

  public void setXVariableName( String name ) {
  }

  /**
   * Overridden by subclasses that use this variable.
   */
  public String getGroupVariableName() {
    return( null );
  }

  /**
   * Overridden by subclasses that use this variable.
   */
  public String getDepthVariableName() {
    return( null );
  }

  public void setDepthVariableName( String name ) {
  }

  /**
   * Overridden by subclasses that use this variable.
   */
  public String getZVariableName() {
    return( null );
  }

  public void setZVariableName( String name ) {
  }

  public void setGroupVariableName( String name ) {
  }

  /**
   * Overridden by subclasses that use this variable.
   */
  public String getSubGroupVariableName() {
    return( null );
  }

  public void setSubGroupVariableName( String name ) {
  }

  /**
   * Overridden by subclasses that use this variable.
   */
  public String getResponseVariableName() {
    return( null );
  }

  public void setResponseVariableName( String name ) {
  }

  /**
   * Overridden by subclasses that use this variable.
   */
  public String getResponse2VariableName() {
    return( null );
  }

  public void setResponse2VariableName( String name ) {
  }

  /**
   * Overridden by subclasses that use this variable.
   */
  public String getResponseColorVariableName() {
    return( null );
  }

  public void setResponseColorVariableName( String name ) {
  }


  /**
   * Overridden by subclasses that use this variable.
   */
  public String getResponseHeightVariableName() {
    return( null );
  }

  public void setResponseHeightVariableName( String name ) {
  }

  public Image getBackgroundImage() {
    return ( visualization.getBackgroundImage() );
  }


  public void setBackgroundImage( Image image ) {
    visualization.setBackgroundImage( image );
  }

  public void setBackgroundImage(   Image image,
                             boolean scale,
                             int x,
                             int y ) {
    visualization.setBackgroundImage( image, scale, false, x, y );
  }

  protected void setSummaryVariable( String role, String name ) {

    // Summary names are pushed only at design time and only to a SummaryInterface model.
    if ( !isDesignTime() ) {
      return;
    }

    ModelInterface model = getModelInterface();

    if ( !(model instanceof SummaryInterface) ) {
      return;
    }

    SummaryInterface summary = (SummaryInterface)model;
    // Any role not listed is ignored.
    if ( role.equals("Category") ) {
      summary.setCategoryName( name );
    } else if ( role.equals("Response") ) {
      summary.setResponseName( name );
    } else if ( role.equals("ResponseColor") ) {
      summary.setResponseColorName( name );
    } else if ( role.equals("Group") ) {
      summary.setGroupName( name );
    } else if ( role.equals("Subgroup") ) {
      summary.setSubGroupName( name );
    }
  }

  protected boolean isUpdatable() {
    return updatable;
  }

  /**
   * Prints the chart by painting it.
   * @param g          Graphics object to print on.
   */
  public synchronized void print(Graphics g) {
    paint(g);
  }

  /**
   * Resets the chart's variables to their defaults.
   *
   */
  public void removeDataDependency() {
    visualization.resetVariables(true);
  }

  public void setPopupColumnInfoUsed( int used )     {
    // Only 0 and 1 are accepted, matching COLUMN_NAME and COLUMN_LABEL; other values are ignored
    // silently.
    if ((used < 0) || (used > 1)) {
      return;
    }
    int oldValue = popupColumnInfoUsed;
    if ( oldValue == used ) return;

    popupColumnInfoUsed = used;
    updateViewer( this.UPDATE_ALL );
    firePropertyChange(
      "popupColumnInfoUsed",
      new Integer(oldValue),
      new Integer(used));
  }

  public int getPopupColumnInfoUsed() {
    return popupColumnInfoUsed;
  }

  public abstract void setVariableHotspotsEnabled(boolean state);
  public abstract boolean isVariableHotspotsEnabled();

  public abstract Blob[] getVariableHotspots();
}
