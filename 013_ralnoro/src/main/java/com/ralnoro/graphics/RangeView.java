/*
 * Draws a range gauge: the colored segments of a RangeCollectionInterface model, a marker at the
 * current value, and optional title and value strings. paint dispatches on graphType either to a
 * half-ellipse dial with a rotated indicator or to a horizontal bar of beveled buttons with an
 * optional seven-segment readout built by buildNumber, buildLed and buildDot. Layout is recomputed
 * on every paint from the bounds, insets and font metrics. Setters check equality, validate,
 * store, repaint and fire a property change, and installing a model moves this view's
 * contents-changed listener so that model edits repaint it. addNotify fills in null fonts and
 * colors before painting.
 */
package com.ralnoro.graphics;

import com.ralnoro.ModelInterface;
import com.ralnoro.awt.Component;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.geometry.RectangularOrientation;
import com.ralnoro.lang.DoubleData;
import com.ralnoro.models.RangeCollection;
import com.ralnoro.models.RangeCollectionInterface;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.Vector;

public class RangeView extends Component
    implements ContentsChangedListener,
            Serializable
{
    /**
     * Key prefix for resource lookups; getExtendedBeanInfo and the setters pass the same text as a
     * literal rather than reading this constant.
     */
    public static final String RB_KEY = "RangeView.";
    /**
     * Fully qualified name of the one model interface this view needs; getRequiredInterfaces hands
     * out the whole array as a single Vector element.
     */
    private static final String[] requiredInterfacesString = {"com.ralnoro.models.RangeCollectionInterface"};
    static final long serialVersionUID = -7588107354384236006L;
    /**
     * Values of graphType. paint draws the dial only for CLASSIC and the bar only for DIGITAL, and
     * setGraphType rejects any other value.
     */
    public static final int CLASSIC = 0;
    public static final int DIGITAL = 1;
    /**
     * Values of depth. TWO_AND_A_HALF_DIMENSION adds offset side faces and bevels. These numbers
     * overlap those of graphType, so they carry meaning only through the property they are stored
     * in.
     */
    public static final int TWO_DIMENSION = 0;
    public static final int TWO_AND_A_HALF_DIMENSION = 1;
    /**
     * Values of indicatorType for the dial. Each type draws the same rectangular shaft, and every
     * type except LINE then adds a head polygon in the switch of buildClassicWidget.
     */
    public static final int ARROW = 0;
    public static final int SPEAR = 1;
    public static final int HARPOON = 2;
    public static final int NEEDLE = 3;
    public static final int LINE = 4;
    /**
     * The dial arc is split into 100 equal angular steps. That needs 101 points because both ends
     * are included, and segment boundaries are stored as indices into those points.
     */
    private static final int NUM_ARC_SEGMENTS = 100;
    private static final int NUM_ARC_POINTS = 101;
    /**
     * Orientation flags for buildLed; they only choose which point layout is used.
     */
    private static final int HORIZONTAL = 0;
    private static final int VERTICAL = 1;

    /**
     * Builds the bean metadata. Each entry of propertyMetadata describes one property as key/value
     * pairs; four properties name a custom editor class, and indicatorSize is marked hidden. The
     * descriptions come from resources under the view's prefix, and value is both the default
     * input and the default output property.
     */
    public static ExtendedBeanInfo getExtendedBeanInfo()
    {
        String[][][] propertyMetadata = {
            {
                {"Name", "graphType"},
                {"Short description", RB.getStringResource("RangeView.", "graphType.spd.txt")},
                {"Description", RB.getStringResource("RangeView.", "graphType.pd.txt")},
                {"Property editor class", "com.ralnoro.beans.editors._RangeViewGraphTypeEditor"}
            }, {
                {"Name", "depth"}, 
                {"Short description", RB.getStringResource("RangeView.", "depth.spd.txt")}, 
                {"Description", RB.getStringResource("RangeView.", "depth.pd.txt")}, 
                {"Property editor class", "com.ralnoro.beans.editors._RangeViewDepthEditor"}
            }, {
                {"Name", "digitalSwitch"}, 
                {"Short description", RB.getStringResource("RangeView.", "digitalSwitch.spd.txt")}, 
                {"Description", RB.getStringResource("RangeView.", "digitalSwitch.pd.txt")}
            }, {
                {"Name", "rangeCollection"}, 
                {"Short description", RB.getStringResource("RangeView.", "rangeCollection.spd.txt")}, 
                {"Description", RB.getStringResource("RangeView.", "rangeCollection.pd.txt")}
            }, {
                {"Name", "value"}, 
                {"Short description", RB.getStringResource("RangeView.", "value.spd.txt")}, 
                {"Description", RB.getStringResource("RangeView.", "value.pd.txt")}
            }, {
                {"Name", "valueFont"}, 
                {"Short description", RB.getStringResource("RangeView.", "valueFont.spd.txt")}, 
                {"Description", RB.getStringResource("RangeView.", "valueFont.pd.txt")}
            }, {
                {"Name", "valueColor"}, 
                {"Short description", RB.getStringResource("RangeView.", "valueColor.spd.txt")}, 
                {"Description", RB.getStringResource("RangeView.", "valueColor.pd.txt")}
            }, {
                {"Name", "valuePosition"}, 
                {"Short description", RB.getStringResource("RangeView.", "valuePosition.spd.txt")}, 
                {"Description", RB.getStringResource("RangeView.", "valuePosition.pd.txt")}, 
                {"Property editor class", "com.ralnoro.beans.editors._RangeViewPosition"}
            }, {
                {"Name", "title"}, 
                {"Short description", RB.getStringResource("RangeView.", "title.spd.txt")}, 
                {"Description", RB.getStringResource("RangeView.", "title.pd.txt")}
            }, {
                {"Name", "titleFont"}, 
                {"Short description", RB.getStringResource("RangeView.", "titleFont.spd.txt")}, 
                {"Description", RB.getStringResource("RangeView.", "titleFont.pd.txt")}
            }, {
                {"Name", "titleColor"}, 
                {"Short description", RB.getStringResource("RangeView.", "titleColor.spd.txt")}, 
                {"Description", RB.getStringResource("RangeView.", "titleColor.pd.txt")}
            }, {
                {"Name", "titlePosition"}, 
                {"Short description", RB.getStringResource("RangeView.", "titlePosition.spd.txt")}, 
                {"Description", RB.getStringResource("RangeView.", "titlePosition.pd.txt")}, 
                {"Property editor class", "com.ralnoro.beans.editors._RangeViewPosition"}
            }, {
                {"Name", "labelsFont"}, 
                {"Short description", RB.getStringResource("RangeView.", "labelsFont.spd.txt")}, 
                {"Description", RB.getStringResource("RangeView.", "labelsFont.pd.txt")}
            }, {
                {"Name", "labelsColor"}, 
                {"Short description", RB.getStringResource("RangeView.", "labelsColor.spd.txt")}, 
                {"Description", RB.getStringResource("RangeView.", "labelsColor.pd.txt")}
            }, {
                {"Name", "outlineColor"}, 
                {"Short description", RB.getStringResource("RangeView.", "outlineColor.spd.txt")}, 
                {"Description", RB.getStringResource("RangeView.", "outlineColor.pd.txt")}
            }, {
                {"Name", "hubColor"}, 
                {"Short description", RB.getStringResource("RangeView.", "hubColor.spd.txt")}, 
                {"Description", RB.getStringResource("RangeView.", "hubColor.pd.txt")}
            }, {
                {"Name", "indicatorColor"}, 
                {"Short description", RB.getStringResource("RangeView.", "indicatorColor.spd.txt")}, 
                {"Description", RB.getStringResource("RangeView.", "indicatorColor.pd.txt")}
            }, {
                {"Name", "indicatorType"}, 
                {"Short description", RB.getStringResource("RangeView.", "indicatorType.spd.txt")}, 
                {"Description", RB.getStringResource("RangeView.", "indicatorType.pd.txt")}, 
                {"Property editor class", "com.ralnoro.beans.editors._RangeViewIndicatorEditor"}
            }, {
                {"Name", "indicatorSize"}, 
                {"Short description", RB.getStringResource("RangeView.", "indicatorSize.spd.txt")}, 
                {"Description", RB.getStringResource("RangeView.", "indicatorSize.pd.txt")}, 
                {"Hidden", "true"}
            }
        };
        // The metadata array is built fresh on every call, so each caller gets its own
        // ExtendedBeanInfo.
        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        ebi.defaultInputPropertyName = "value";
        ebi.defaultOutputPropertyName = "value";
        ebi.shortDescription = RB.getStringResource("RangeView.", "description.txt");
        ebi.propertyMetadata = propertyMetadata;
        return ebi;
    }
    /**
     * Static preferred size shared by every instance. computePreferredSize reads it at call time,
     * and each drawing routine substitutes it for a zero width or height, as happens before the
     * component has been laid out.
     */
    static int defaultWidth = 260;
    static int defaultHeight = 150;
    /**
     * Smallest gap in pixels between text and the graphics. Each drawing routine uses the larger
     * of this and a third of the matching font's height, so a font 24 pixels high gives 8 and one
     * 15 pixels high stays at 7.
     */
    static int defaultSpacing = 7;
    protected int graphType;
    protected int depth;
    protected boolean digitalOn;
    /**
     * The model being drawn. setModelInterface keeps it in step with the superclass model, and
     * this view is registered as its contents-changed listener.
     */
    protected RangeCollectionInterface rangeCollection;
    /**
     * Current value. It is not clamped when stored; the dial pins values outside the scale to its
     * ends, and the bar clamps its thumb.
     */
    protected double value;
    protected Font valueFont;
    protected Color valueColor;
    /**
     * Text placements are bit masks read by the drawing code. Bit 8 puts the string on a baseline
     * at the bottom, bit 4 near the top, and neither centers it vertically; bit 1 aligns it left,
     * bit 2 right, and neither centers it. The default 8 means bottom and horizontally centered.
     */
    protected int valuePosition;
    protected String title;
    protected Font titleFont;
    protected Color titleColor;
    protected int titlePosition;
    protected Font labelsFont;
    protected Color labelsColor;
    /**
     * When null, no outlines are drawn anywhere; init sets it to null and addNotify leaves it that
     * way.
     */
    protected Color outlineColor;
    protected Color hubColor;
    protected Color indicatorColor;
    protected int indicatorType;
    /**
     * width is the shaft width as a percentage of the horizontal dial radius, limited to 1..10.
     * height is the indicator length as a percentage of the distance from the hub to the value's
     * arc point, limited to 1..100.
     */
    protected Dimension indicatorSize;
    /**
     * Minimum insets held by the view itself. getInsets creates them as all zeros on first use and
     * widens each side to the border's insets.
     */
    Insets currentInsets;

    public static int getDefaultWidth()
    {
        return defaultWidth;
    }

    /**
     * No validation is done, so a zero or negative default becomes both the preferred size and the
     * paint-time fallback for every instance.
     */
    public static synchronized void setDefaultWidth(int newWidth)
    {
        defaultWidth = newWidth;
    }

    public static int getDefaultHeight()
    {
        return defaultHeight;
    }

    public static synchronized void setDefaultHeight(int newHeight)
    {
        defaultHeight = newHeight;
    }

    /**
     * Installs a fresh RangeCollection through setModelInterface, so listener registration and the
     * property change happen, and then sets the defaults. Fonts and most colors stay null until
     * addNotify.
     */
    public RangeView()
    {
        setModelInterface(new RangeCollection());
        init();
    }

    /**
     * The custom argument is installed as the range collection. When it is null, a new
     * RangeCollection is installed just as in the default constructor.
     */
    public RangeView(RangeCollectionInterface custom)
    {
        // A default collection is installed first, so setRange swaps it out and moves the listener
        // off it rather than leaving it registered.
        setModelInterface(new RangeCollection());
        if (custom != null)
            setRange(custom);
        init();
    }

    /**
     * Sets the non-model defaults. It runs after the model is installed in both constructors and
     * changes fields directly, so no repaint or property change is fired for these values.
     */
    private void init()
    {
        graphType = CLASSIC;
        depth = TWO_AND_A_HALF_DIMENSION;
        digitalOn = true;
        value = 0;
        valuePosition = 8;
        title = "";
        titlePosition = 8;
        indicatorType = ARROW;
        // Default shaft of 8 percent of the radius at full length. This Dimension belongs to the
        // view until setIndicatorSize replaces it.
        indicatorSize = new Dimension(8,100);
        outlineColor = null;
    }

    /**
     * The Vector holds one element: the String array itself, not its individual names.
     */
    public Vector getRequiredInterfaces()
    {
        Vector requiredInterfaces = new Vector(1);
        requiredInterfaces.addElement(requiredInterfacesString);
        return requiredInterfaces;
    }

    /**
     * Ignores the current fonts and title; the size depends only on the static defaults.
     */
    public Dimension computePreferredSize()
    {
        return new Dimension(defaultWidth, defaultHeight);
    }

    /**
     * Runs after the superclass has attached the component. Each font left null is derived from
     * the component font's family: bold 20 for the value and title, plain 12 for the labels, so
     * the component font must be non-null here. Only null fields are filled, so values set earlier
     * survive.
     */
    public void addNotify()
    {
        super.addNotify();

        // check the fonts and color to make sure they have been set
        String supName = super.getFont().getName();
        if (valueFont == null) {
            valueFont = new Font(supName, Font.BOLD, 20);
        }
        if (titleFont == null) {
            titleFont = new Font(supName, Font.BOLD, 20);
        }
        if (labelsFont == null) {
            labelsFont = new Font(supName, Font.PLAIN, 12);
        }
        // Use the foreground color when there is one, otherwise black
        if (super.getForeground() != null) {
            // When there is a foreground color, each of the five unset colors takes it; otherwise
            // they become black. outlineColor is not among them, so outlines stay off until it is
            // set.
            if (valueColor == null)  valueColor = super.getForeground();
            if (titleColor == null)  titleColor = super.getForeground();
            if (labelsColor == null)  labelsColor = super.getForeground();
            if (hubColor == null)  hubColor = super.getForeground();
            if (indicatorColor == null)  indicatorColor = super.getForeground();
        } else {
            if (valueColor == null) valueColor = Color.black;
            if (titleColor == null) titleColor = Color.black;
            if (labelsColor == null) labelsColor = Color.black;
            if (hubColor == null) hubColor = Color.black;
            if (indicatorColor == null) indicatorColor = Color.black;
        }

    }

    /**
     * Returns, for each side, the larger of the view's own insets and the border's insets; for
     * example, own top 0 and border top 3 give 3. A new Insets object is returned each time, so
     * drawing code may keep it. getBorder must not return null.
     */
    public Insets getInsets()
    {
        Insets borderInsets = getBorder().getInsets();

        if (currentInsets == null)
            currentInsets = new Insets(0, 0, 0, 0);

        // copy the current insets
        Insets insets = new Insets(currentInsets.top, 
          currentInsets.left, currentInsets.bottom, 
          currentInsets.right);

        if (currentInsets.top < borderInsets.top)
            insets.top = borderInsets.top;
        if (currentInsets.bottom < borderInsets.bottom)
            insets.bottom = borderInsets.bottom;
        if (currentInsets.left < borderInsets.left)
            insets.left = borderInsets.left;
        if (currentInsets.right < borderInsets.right)
            insets.right = borderInsets.right;

        return insets;
    }

    public int getGraphType()
    {
        return graphType;
    }

    /**
     * The equality test comes before validation, so passing the current value returns quietly. The
     * change is fired with boxed old and new values after the repaint is requested.
     */
    public void setGraphType(int newType)
    {
        if (newType == graphType)
            return;
        if ((newType != CLASSIC) && (newType != DIGITAL))
            throw new IllegalArgumentException(RB.getStringResource("RangeView.", "invalidType.ex.txt"));

        int holder = graphType;
        graphType = newType;
        // Repaint component and fire the property change
        repaint();
        firePropertyChange("graphType", new Integer(holder), new Integer(newType));
    }

    public int getDepth()
    {
        return depth;
    }

    /**
     * Same pattern as setGraphType; only TWO_DIMENSION and TWO_AND_A_HALF_DIMENSION are accepted.
     */
    public void setDepth(int newDepth)
    {
        if (newDepth == depth)
            return;
        if ((newDepth != TWO_DIMENSION) && (newDepth != TWO_AND_A_HALF_DIMENSION))
            throw new IllegalArgumentException(RB.getStringResource("RangeView.", "invalidDepth.ex.txt"));

        int holder = depth;
        depth = newDepth;
        // Repaint component and fire the property change
        repaint();
        firePropertyChange("depth", new Integer(holder), new Integer(newDepth));
    }

    public RangeCollectionInterface getRange()
    {
        return rangeCollection;
    }

    /**
     * A collection that is also a ModelInterface goes through setModelInterface, so the superclass
     * model and this field stay the same object. Any other collection is stored directly and the
     * listener moves from the old collection to the new one, which must then be a
     * ContentsChangedSource or the cast throws ClassCastException. Passing null takes this second
     * path, stores null and only unregisters.
     */
    public void setRange(RangeCollectionInterface newRangeCollection)
    {
        if (newRangeCollection instanceof ModelInterface) {
            setModelInterface((ModelInterface)newRangeCollection);
        } else {
            // Only this branch skips an unchanged collection; setModelInterface does its own
            // check.
            if (newRangeCollection == rangeCollection)
                return;

            RangeCollectionInterface holder = rangeCollection;
            rangeCollection = newRangeCollection;
            if (holder != null)
                holder.removeContentsChangedListener(this);
            if (newRangeCollection != null)
                ((ContentsChangedSource)newRangeCollection).addContentsChangedListener(this);

            // redraw when a new list is set and fire the property change
            repaint();
            firePropertyChange("rangeCollection", holder, newRangeCollection);
        }
    }

    /**
     * Anything that is not a RangeCollectionInterface, null included, is ignored without an event.
     * When the collection is already installed, the superclass model is only resynced if it
     * differs. Otherwise the superclass takes the model first, the listener moves from the old
     * collection to the new one if the new one is a ContentsChangedSource, and the field changes
     * before the repaint and the event.
     */
    public void setModelInterface(ModelInterface newRangeCollection)
    {
        if (!(newRangeCollection instanceof RangeCollectionInterface))
            return;
        if (newRangeCollection == rangeCollection) {
            if (getModelInterface() != newRangeCollection)
                super.setModelInterface(newRangeCollection);
            return;
        }
        super.setModelInterface(newRangeCollection);

        if (rangeCollection != null)
            rangeCollection.removeContentsChangedListener(this);
        if (newRangeCollection != null &&
          newRangeCollection instanceof ContentsChangedSource)
            ((ContentsChangedSource)newRangeCollection).addContentsChangedListener(this);

        // The old collection is kept so the property change can report it after the field is
        // replaced.
        RangeCollectionInterface holder = rangeCollection;
        rangeCollection = (RangeCollectionInterface)newRangeCollection;

        // redraw when a new list is set and fire the property change
        repaint();
        firePropertyChange("rangeCollection", holder, newRangeCollection);
    }

    public boolean getDigitalOn()
    {
        return digitalOn;
    }

    /**
     * Switches the seven-segment readout of the DIGITAL view; with it off, the value is written as
     * text instead. The CLASSIC dial does not read this flag.
     */
    public void setDigitalOn(boolean newValue)
    {
        if (newValue == digitalOn)
            return;

        boolean holder = digitalOn;
        digitalOn = newValue;
        // Repaint component and fire the property change
        repaint();
        firePropertyChange("digitalOn", new Boolean(holder), new Boolean(newValue));
    }

    public double getValue()
    {
        return value;
    }

    /**
     * Compared with ==, so storing NaN when NaN is already stored still repaints and fires, and
     * 0.0 and -0.0 count as equal.
     */
    public void setValue(double newValue)
    {
        if (newValue == value)
            return;

        double holder = value;
        value = newValue;
        repaint();
        firePropertyChange("value", new Double(holder), new Double(newValue));
    }

    public Font getValueFont()
    {
        return valueFont;
    }

    /**
     * newFont must be non-null because equals is called on it; the same holds for setTitleFont and
     * setLabelsFont.
     */
    public void setValueFont(Font newFont)
    {
        if(newFont.equals(valueFont))
            return;

        Font holder = valueFont;
        valueFont = newFont;
        // Repaint component and fire the property change
        repaint();
        firePropertyChange("valueFont", holder, newFont);
    }

    public Color getValueColor()
    {
        return valueColor;
    }

    /**
     * A null color is dropped silently, so the value color cannot be cleared; the title, labels,
     * hub and indicator color setters behave the same way.
     */
    public void setValueColor(Color newColor)
    {
        if ((newColor == null) || (newColor.equals(valueColor)))
            return;

        Color holder = valueColor;
        valueColor = newColor;
        // Repaint component and fire the property change
        repaint();
        firePropertyChange("valueColor", holder, newColor);
    }

    public int getValuePosition()
    {
        return valuePosition;
    }

    /**
     * RectangularOrientation.validate decides which masks are allowed; a rejected mask throws
     * without changing anything.
     */
    public void setValuePosition(int newPosition)
    {
        if (newPosition == valuePosition)
            return;

        if (RectangularOrientation.validate(newPosition)) {
            int holder = valuePosition;
            valuePosition = newPosition;
            // Repaint component and fire the property change
            repaint();
            firePropertyChange("valuePosition", new Integer(holder), new Integer(newPosition));
        } else {
            throw new IllegalArgumentException(RB.getStringResource("RangeView.", "invalidValue.ex.txt"));
        }
    }

    public String getTitle()
    {
        return title;
    }

    /**
     * newTitle must be non-null. An empty title takes no room in either layout. The dial still
     * draws the value text, but the bar view skips the whole text block while the readout is on.
     */
    public void setTitle(String newTitle)
    {
        if (newTitle.equals(title))
            return;

        String holder = title;
        title = newTitle;
        repaint();
        firePropertyChange("title", holder, newTitle);
    }

    public Font getTitleFont()
    {
        return titleFont;
    }

    public void setTitleFont(Font newFont)
    {
        if(newFont.equals(titleFont))
            return;

        Font holder = titleFont;
        titleFont = newFont;
        // Repaint component and fire the property change
        repaint();
        firePropertyChange("titleFont", holder, newFont);
    }

    public Color getTitleColor()
    {
        return titleColor;
    }

    public void setTitleColor(Color newColor)
    {
        if ((newColor == null) || (newColor.equals(titleColor)))
            return;

        Color holder = titleColor;
        titleColor = newColor;
        // Repaint component and fire the property change
        repaint();
        firePropertyChange("titleColor", holder, newColor);
    }

    public int getTitlePosition()
    {
        return titlePosition;
    }

    public void setTitlePosition(int newPosition)
    {
        if (newPosition == titlePosition)
            return;

        if (RectangularOrientation.validate(newPosition)) {
            int holder = titlePosition;
            titlePosition = newPosition;
            // Repaint component and fire the property change
            repaint();
            firePropertyChange("titlePosition", new Integer(holder), new Integer(newPosition));
        } else {
            throw new IllegalArgumentException(RB.getStringResource("RangeView.", "invalidTitle.ex.txt"));
        }
    }

    public Font getLabelsFont()
    {
        return labelsFont;
    }

    public void setLabelsFont(Font newFont)
    {
        if(newFont.equals(labelsFont))
            return;

        Font holder = labelsFont;
        labelsFont = newFont;
        // Repaint component and fire the property change
        repaint();
        firePropertyChange("labelsFont", holder, newFont);
    }

    public Color getLabelsColor()
    {
        return labelsColor;
    }

    public void setLabelsColor(Color newColor)
    {
        if ((newColor == null) || (newColor.equals(labelsColor)))
            return;

        Color holder = labelsColor;
        labelsColor = newColor;
        // Repaint component and fire the property change
        repaint();
        firePropertyChange("labelsColor", holder, newColor);
    }

    public Color getOutlineColor()
    {
        return outlineColor;
    }

    /**
     * Unlike the other color setters, this one accepts null, which turns off every outline; a null
     * replacing null still repaints and fires.
     */
    public void setOutlineColor(Color newColor)
    {
        if ((newColor != null) && (newColor.equals(outlineColor)))
            return;

        Color holder = outlineColor;
        outlineColor = newColor;
        // Repaint component and fire the property change
        repaint();
        firePropertyChange("outlineColor", holder, newColor);
    }

    public Color getHubColor()
    {
        return hubColor;
    }

    public void setHubColor(Color newColor)
    {
        if ((newColor == null) || (newColor.equals(hubColor)))
            return;

        Color holder = hubColor;
        hubColor = newColor;
        // Repaint component and fire the property change
        repaint();
        firePropertyChange("hubColor", holder, newColor);
    }

    public Color getIndicatorColor()
    {
        return indicatorColor;
    }

    public void setIndicatorColor(Color newColor)
    {
        if ((newColor == null) || (newColor.equals(indicatorColor)))
            return;

        Color holder = indicatorColor;
        indicatorColor = newColor;
        // Repaint component and fire the property change
        repaint();
        firePropertyChange("indicatorColor", holder, newColor);
    }

    public int getIndicatorType()
    {
        return indicatorType;
    }

    public void setIndicatorType(int newType)
    {
        if (newType == indicatorType)
            return;
        if ((newType != ARROW) && (newType != SPEAR) &&
            (newType != HARPOON) && (newType != NEEDLE) && (newType != LINE))
            throw new IllegalArgumentException(RB.getStringResource("RangeView.", "invalidIndicatorType.ex.txt"));

        int holder = indicatorType;
        indicatorType = newType;
        repaint();
        firePropertyChange("indicatorType", new Integer(holder), new Integer(newType));
    }

    public Dimension getIndicatorSize()
    {
        return indicatorSize;
    }

    /**
     * After the equality check, rejects sizes outside width 1..10 and height 1..100. The given
     * Dimension itself is stored, so later changes made through setIndicatorWidth or
     * setIndicatorHeight also show in the caller's object.
     */
    public void setIndicatorSize(Dimension newSize)
    {
        if (newSize.equals(indicatorSize))
            return;
        if ((newSize.width <= 0) || (newSize.width > 10) ||
            (newSize.height <=0) || (newSize.height > 100))
            throw new IllegalArgumentException(RB.getStringResource("RangeView.", "invalidIndicatorSize.ex.txt"));

        Dimension holder = indicatorSize;
        indicatorSize = newSize;
        repaint();
        firePropertyChange("indicatorSize", holder, newSize);
    }

    public int getIndicatorWidth()
    {
        return indicatorSize.width;
    }

    /**
     * Changes the width in place on the stored Dimension. The event is named indicatorSize but
     * carries the old and new widths as Integers rather than Dimensions; setIndicatorHeight does
     * the same for the height.
     */
    public void setIndicatorWidth(int newWidth)
    {
        if (newWidth == indicatorSize.width)
            return;
        if ((newWidth <= 0) || (newWidth > 10))
            throw new IllegalArgumentException(RB.getStringResource("RangeView.", "invalidIndicatorWidth.ex.txt"));

        int holder = indicatorSize.width;
        indicatorSize.width = newWidth;
        repaint();
        firePropertyChange("indicatorSize", new Integer(holder), new Integer(newWidth));
    }

    public int getIndicatorHeight()
    {
        return indicatorSize.height;
    }

    public void setIndicatorHeight(int newHeight)
    {
        if (newHeight == indicatorSize.height)
            return;
        if ((newHeight <= 0) || (newHeight > 100))
            throw new IllegalArgumentException(RB.getStringResource("RangeView.", "invalidIndicatorHeight.ex.txt"));

        int holder = indicatorSize.height;
        indicatorSize.height = newHeight;
        repaint();
        firePropertyChange("indicatorSize", new Integer(holder), new Integer(newHeight));
    }

    /**
     * Any change to the collection's contents leads to a full repaint; the event itself is not
     * examined.
     */
    public void contentsChanged(ContentsChangedEvent cev)
    {
        repaint();
    }

    /**
     * The superclass paints first and the gauge is drawn over it; a graphType outside the two
     * constants draws nothing more.
     */
    public void paint(Graphics gc)
    {
        super.paint(gc);
        if (graphType == CLASSIC)
            buildClassicWidget(gc);
        else if (graphType == DIGITAL)
            buildDigitalWidget(gc);
    }

    /**
     * Draws the dial in four phases: the title and value text together with a vertical reservation
     * yorigin measured up from the bottom; the mapping of segment boundaries to arc indices; the
     * half-ellipse points; and finally the labels, faces, segment fans, indicator and hub. Points
     * are computed in content coordinates with y pointing down, and the insets are added only when
     * drawing. With no segments only the text is drawn, and when the space left for the arc is not
     * positive the dial is skipped.
     */
    private void buildClassicWidget(Graphics gc)
    {
        // The points making up the polygon that make the arc as well as the
        // points on the outer and inner arcs combined
        int[] x = new int[NUM_ARC_POINTS];
        int[] y = new int[NUM_ARC_POINTS];

        // The ascent of the title and value fonts
        int height = 0;
        int vheight = 0;
        int yorigin, xorigin;
        int realRangeSpacing;

        // The descent of the value and title fonts
        int valueDescent = 0;
        int labelDescent = 0;

        Insets insets = getInsets();

        // Only the size of the bounds is used. A zero size, as before layout, falls back to the
        // defaults, and subtracting the insets leaves the content area that all the coordinates
        // below refer to.
        Rectangle rect = getBounds();
        if (rect.width == 0) rect.width = defaultWidth;
        if (rect.height == 0) rect.height = defaultHeight;

        // Take insets into account
        rect.width -= (insets.left + insets.right);
        rect.height -= (insets.top + insets.bottom);

        FontMetrics lfm;

        // Space between title and range, value and range and other elements
        int titleSpacing, valueSpacing, rangeSpacing;

        // Width, x location, y location of the string, and space width
        int lwidth, i, j, space;
        boolean addHeights = false;

        // Spacing for each kind of text: the larger of defaultSpacing and a third of that font's
        // height.
        lfm = gc.getFontMetrics(titleFont);
        titleSpacing = Math.max(defaultSpacing, lfm.getHeight() / 3);
        lfm = gc.getFontMetrics(valueFont);
        valueSpacing = Math.max(defaultSpacing, lfm.getHeight() / 3);
        lfm = gc.getFontMetrics(labelsFont);
        rangeSpacing = Math.max(defaultSpacing, lfm.getHeight() / 3);

        // Draw title or value of special cases
        // (positions are RectangularOrientation bit masks)
        if (title != null) {
            // A null title skips all text, including the value, and reserves only rangeSpacing
            // below the arc.
            lfm = gc.getFontMetrics(titleFont);
            lwidth = lfm.stringWidth(title);
            height = lfm.getAscent();
            // An empty title counts as zero width and height so the layout treats it as absent,
            // but the value is still drawn.
            if (title.length() == 0) {
                lwidth = 0;
                height = 0;
            }
            space = lfm.charWidth(' ');
            labelDescent = lfm.getDescent();

            FontMetrics vfm = gc.getFontMetrics(valueFont);
            int vwidth = vfm.stringWidth(DoubleData.toString(value));
            vheight = vfm.getAscent();
            // yorigin, set next, is how far the arc's baseline sits above the bottom of the
            // content area. Strings with bit 8 sit at the bottom, so the arc is raised by their
            // ascent plus spacing; with both strings at the bottom, the larger ascent and the
            // larger spacing are used. Otherwise only rangeSpacing is kept.
            valueDescent = vfm.getDescent();

            // Determine the top of the range
            if (lwidth == 0) {
                // We are using the value and not the title
                if ((valuePosition & 8) != 0)
                    yorigin = vheight + valueSpacing;
                else
                    yorigin = rangeSpacing;
            } else {
                // We are using the title
                if ((titlePosition & 8) != 0) {
                    // We are using the title on top
                    if ((valuePosition & 8) != 0) {
                        // We are using both on top, take the max of all heights and spacings
                        yorigin = Math.max(height, vheight) + Math.max(valueSpacing, titleSpacing);
                    } else {
                        // We are using the title on top but not the value
                        yorigin = height + titleSpacing;
                    }
                } else {
                    // We are not using the title on top
                    if ((valuePosition & 8) != 0) {
                        // We are using the value on top
                        yorigin = vheight + valueSpacing;
                    } else {
                        // We are not using the value on top
                        yorigin = rangeSpacing;
                    }
                }
            }

            // Draw title or value
            if (lwidth != 0) {
                // We are using the title

                // Determine if we have previously added heights, and therefore, if we
                // can use the same y for both
                if ( (((valuePosition & 4) != 0) && ((titlePosition & 8) != 0)) ||
                     (((valuePosition & 8) != 0) && ((titlePosition & 4) != 0)) ) {
                    // addHeights marks the case of one string at the top and the other at the
                    // bottom; then both heights are subtracted from the room for the arc instead
                    // of only the larger one.
                    addHeights = true;
                }

                //  y-offset
                if ((titlePosition & 8) != 0) {
                    // Bottom baseline: height minus descent minus spacing. When the value is also
                    // at the bottom, the larger of each is taken so both strings share one
                    // baseline. For example, height 150, descent 5 and spacing 8 give 137.
                    if ((valuePosition & 8) != 0)
                        i = rect.height - Math.max(labelDescent, valueDescent) - Math.max(titleSpacing, valueSpacing);
                    else
                        i = rect.height - labelDescent - titleSpacing;
                } else if ((titlePosition & 4) != 0) {
                    // Top baseline: ascent plus spacing, again shared with the value when it is
                    // also at the top.
                    if ((valuePosition & 4) != 0) {
                        i = Math.max(height,vheight) + Math.max(titleSpacing,valueSpacing);
                    } else {
                        i = height + titleSpacing;
                    }
                } else {
                    // Centered vertically: the baseline sits half the ascent below the middle.
                    i = rect.height / 2 + height / 2;
                }
                // x-offset
                if ((titlePosition & 1) != 0) {
                    // Left aligned. When the value has exactly the same position, the title, a
                    // space and the value are laid out as one run, so right and center alignment
                    // use the whole run's width.
                    j = 0;
                } else if ((titlePosition & 2) != 0) {
                    // Right-aligned run: with width 260, title 60, space 5 and value 40, the title
                    // starts at 155 and the value, placed at the width minus its own width, at
                    // 220.
                    if (valuePosition == this.titlePosition)
                      j = rect.width - (lwidth + space) - vwidth;
                    else
                        j = rect.width - lwidth;
                } else {
                    if (valuePosition == this.titlePosition)
                        j = (rect.width - (lwidth + space) - vwidth) / 2;
                    else
                        j = (rect.width - lwidth) / 2;
                }

                // Set the color and font and draw the title
                gc.setColor(titleColor);
                gc.setFont(titleFont);

                // Add in insets to line up the title correctly
                j += insets.left;
                // The layout above is in content coordinates; adding the insets moves it into the
                // component.
                i += insets.top;

                // The trailing space matches the gap assumed in the run width when the title and
                // value share a position.
                if (valuePosition == this.titlePosition)
                    gc.drawString(title + " ", j, i);
                else
                    gc.drawString(title, j, i);
            }

            // Draw the value number
            // y-offset
            if ((valuePosition & 8) != 0) {
                // The value baseline follows the same rules as the title and shares the bottom
                // baseline with the title whenever both have bit 8.
                if ((titlePosition & 8) != 0)
                    i = rect.height - Math.max(valueDescent, labelDescent) - Math.max(valueSpacing, titleSpacing);
                else
                    i = rect.height - valueDescent - valueSpacing;
            } else if ((valuePosition & 4) != 0) {
                // At the top, the shared baseline is used only when a nonempty title is also at
                // the top.
                if (((titlePosition & 4) != 0) && (lwidth != 0))
                    i = Math.max(height, vheight) + Math.max(titleSpacing, valueSpacing);
                else
                    i = vheight + valueSpacing;
            } else {
                i = rect.height / 2 + vheight / 2;
            }
            // x-offset
            if ((valuePosition & 1) != 0) {
                // Left aligned after the title and a space when they share a position. The
                // right-aligned case needs no such test, because the title run already ends where
                // the value starts.
                if ((valuePosition == this.titlePosition) && (lwidth != 0))
                    j = lwidth + space;
                else
                    j = 0;
            } else if ((valuePosition & 2) != 0) {
                j = rect.width - vwidth;
            } else {
                // Centered: when the position is shared, the run is centered and the value starts
                // after the title and space; otherwise the value alone is centered.
                if ((valuePosition == this.titlePosition) && (lwidth != 0))
                    j = (rect.width - (lwidth + space) - vwidth) / 2 + (lwidth + space);
                else
                    j = (rect.width - vwidth) / 2;
            }

            // Set the color and font and draw the value
            gc.setColor(valueColor);
            gc.setFont(valueFont);
            // Add in insets to line up the value correctly
            j += insets.left;
            i += insets.top;
            // DoubleData.toString gives the text both here and when measuring above, so the
            // measured width matches what is drawn.
            gc.drawString(DoubleData.toString(value), j, i);
        } else {
            // The title and value strings are not being used, so the top of the range is determined
            // by the range spacing
            yorigin = rangeSpacing;
            // No text: only the label spacing is reserved below the arc.
            height = 0;
            vheight = 0;
        }

        // With no segments the scale has no ends, so drawing stops after the text.
        int numRange = rangeCollection.getSegmentCount();
        if (numRange == 0) return;
        
        // The scale runs from the first segment's minimum to the last segment's maximum, and each
        // interior boundary is read from a segment's minimum; the other maxima are not read. The
        // order of segments in the collection is taken as their order along the arc.
        double value0 = rangeCollection.getSegment(0).getMinimumNumber().doubleValue();
        double valueN = rangeCollection.getSegment(numRange-1).getMaximumNumber().doubleValue();
        double delta = valueN - value0;

        // seg[i] is the arc index where segment i starts, with seg[0] = 0 and seg[numRange] = 100,
        // so segment i covers indices seg[i]..seg[i+1].
        int[] seg = new int[numRange+1];

        seg[0] = 0;
        for (i = 1; i < numRange; i++) {
            // Boundary index rounded to the nearest step: on a scale of 0..200, a segment starting
            // at 50 gives 100*0.25 + 0.5 = 25.5, truncated to 25.
            seg[i] = (int)(NUM_ARC_SEGMENTS *
                         ((rangeCollection.getSegment(i).getMinimumNumber().doubleValue() - value0) / delta)
                          + 0.5);
            // Stops the indices from going down when rounding or unordered minima would make them;
            // equal indices are allowed here, which gives a segment no arc steps.
            if (seg[i] < seg[i-1])
                seg[i] = seg[i-1] + 1;
        }
        seg[numRange] = NUM_ARC_SEGMENTS;

        lfm = gc.getFontMetrics(labelsFont);

        // Compute the bounds of the bottom range number
        String label = DoubleData.toString(value0);
        // lwidth, the width of the minimum label, is reserved on each side when the radius is
        // sized below; lheight is the label ascent.
        lwidth = lfm.stringWidth(label);
        int lheight = lfm.getAscent();
        // realRangeSpacing is a third of the label spacing, 2 for a spacing of 7. yorigin then
        // grows by a label ascent plus two spacings, making room for the end labels drawn below
        // the arc's baseline.
        realRangeSpacing = rangeSpacing / 3;

        // Determine space from title to the bottom of the range arc
        yorigin = yorigin + lheight + rangeSpacing * 2;

        double xradScale = 0.9;
        // Extra spacing for a two line range
        int totalSpacing = 0;
        if ((titlePosition & 4) != 0) {
            if ((valuePosition & 4) != 0)
                totalSpacing = Math.max(titleSpacing,valueSpacing);
            else
                totalSpacing = titleSpacing;
        } else {
            if ((valuePosition & 4) != 0)
                totalSpacing = valueSpacing;
            else
                totalSpacing = 0;
        }
        // height becomes the vertical space taken by text: both ascents when the strings are on
        // opposite edges, otherwise the larger one, plus the title descent.
        if (addHeights) {
            height = height + vheight + labelDescent;
        } else {
            height = Math.max(height, vheight) + labelDescent;
        }

        // The arc is walked from PI down to 0 in steps of PI/100.
        double theta = Math.PI;
        delta = Math.PI / NUM_ARC_SEGMENTS;

        // Horizontal radius: 90 percent of half the width minus one label width, so the end labels
        // fit. Width 260 and a 10-pixel label give (int)(0.9 * 120) = 108.
        int xradius = (int)(xradScale * ((rect.width / 2) - lwidth));
        // Determine the maximum radius size possible using the height of the widget
        // view, and the font height, along with the title, value, range spacing
        // and string descent.
        int yradius = rect.height - height - 3*(lheight + realRangeSpacing) - rangeSpacing * 2; 
      
        // yradius, computed just above, is the height left after the text, three label lines with
        // their small spacing, and two label spacings; for example, 150 - 30 - 3*(12+2) - 14 = 64.
        // If nothing is left, the labels, segments and indicator are all skipped.
        if (yradius > 0) {
            // Determine xorigin and yorigin
            if (depth == TWO_AND_A_HALF_DIMENSION) {
                // In 2.5D the center moves left by xradius/16, half of the face offset xradius/8,
                // so the dial and its shifted face stay centered together, and the vertical radius
                // shrinks by the same xradius/16. With xradius 108 this gives (260 - 13) / 2 =
                // 123, and yradius drops by 6.
                xorigin = (rect.width - xradius / 8) / 2;
                yradius -= xradius / 16;
            } else
                xorigin = (rect.width) / 2;

            // set the x and y values correctly
            for (i = 0; i < NUM_ARC_POINTS; i++) {
                // Ellipse point, with y measured up from the baseline, converted to a screen y;
                // the added 0.5 rounds x to the nearest pixel.
                x[i] = (int)(xradius * Math.cos(theta) + 0.5 + xorigin);
                y[i] = (int)(rect.height-(yradius * Math.sin(theta) + 0.5 + yorigin));
                theta = theta - delta;
            }

            // Adjust the bottom points of the arc
            y[0] = rect.height - yorigin;
            // Both ends are pinned to rect.height - yorigin, the same y as the fan center used
            // below. The formula alone would give one pixel less, since the 0.5 is subtracted
            // before truncation: with height 150 and yorigin 40 it yields (int)109.5 = 109 instead
            // of 110.
            y[NUM_ARC_POINTS-1] = rect.height - yorigin;

            // Draw depth based points
            int xoffset, yoffset;
            // The 2.5D face is the arc copied right by xradius/8 and up by half that: 13 and 6
            // pixels for a radius of 108.
            if (depth == TWO_AND_A_HALF_DIMENSION) {
                xoffset = (int)(xradius/8f);
                yoffset = (int)(xoffset/2f);
            } else {
                xoffset = 0;
                yoffset = 0;
            }

            gc.setColor(labelsColor);
            gc.setFont(labelsFont);

            // The minimum label is centered under the left end and clamped at the left edge, with
            // its baseline one ascent plus one spacing below the arc baseline.
            j = Math.max(0, x[0] - lwidth/2) + insets.left;
            i = y[0] + lheight + rangeSpacing + insets.top;
            gc.drawString(label, j, i);
            for (i = 1; i < numRange; i++) {
                label = DoubleData.toString(rangeCollection.getSegment(i).getMinimumNumber().doubleValue());
                lwidth = lfm.stringWidth(label);
                // Interior labels go outside the arc at their boundary point. On the left half
                // they are right-aligned 2 pixels left of it; exactly at the top in 2D they are
                // centered 2 pixels above it. Otherwise they go to its right, shifted by the face
                // offset so the face does not cover them, and clamped at the right edge.
                if (x[seg[i]] < xorigin) {
                    // Adjust label location because of the octant of the label
                    j = Math.max(0, x[seg[i]] - lwidth - 2) + insets.left;
                    gc.drawString(label, j, y[seg[i]] + insets.top);
                } else if ((x[seg[i]] == xorigin) && (depth == TWO_DIMENSION)) {
                    j = Math.max(0, x[seg[i]] - lwidth/2) + insets.left;
                    gc.drawString(label, j, y[seg[i]] - 2 + insets.top);
                } else {
                    // Adjust label location to not be clipped by the right side
                    j = Math.min(rect.width - lwidth, x[seg[i]] + xoffset) + insets.left;
                    gc.drawString(label, j, y[seg[i]] - yoffset - 2 + insets.top);
                }
            }
            label = DoubleData.toString(valueN);
            lwidth = lfm.stringWidth(label);
            // The maximum label is centered under the right end but pulled left so it does not
            // pass the right edge.
            j = Math.min(rect.width - lwidth, x[NUM_ARC_POINTS-1] - lwidth/2) + insets.left;
            i = y[NUM_ARC_POINTS-1] + lheight + rangeSpacing + insets.top;
            gc.drawString(label, j, i);

            // Fill the right side of the outline
            Polygon poly;
            if (depth == TWO_AND_A_HALF_DIMENSION) {
                // In 2.5D each arc step gets a side quadrilateral between points i and i+1 and
                // their offset copies, in a darker shade of its segment's color. The inner loop
                // finds the first boundary above i, so with seg {0, 60, 85, 100}, step 59 belongs
                // to segment 0 and step 60 to segment 1.
                for (i = 0; i < NUM_ARC_SEGMENTS; i++) {
                    // Determine range segment to be used for the color
                    for (j = 1; j <= numRange; j++)
                        if (i < seg[j])
                            break;

                    // Each segment must hold a Color under the key COLOR, or the cast or the
                    // darker call fails.
                    gc.setColor(((Color)rangeCollection.getSegment(j-1).get("COLOR")).darker());
                    poly = new Polygon();

                    // create a polygon for each segment
                    poly.addPoint(x[i] + insets.left, y[i] + insets.top);
                    poly.addPoint(x[i] + xoffset + insets.left, y[i] - yoffset + insets.top);
                    poly.addPoint(x[i+1] + xoffset + insets.left, y[i+1] - yoffset + insets.top);
                    poly.addPoint(x[i+1] + insets.left, y[i+1] + insets.top);
                    gc.fillPolygon(poly);
                }

                // Make the outline of the right side if needed
                if (outlineColor != null) {
                    // The face outline follows the offset arc and closes at the unshifted right
                    // end; a connector line is then drawn at each boundary, ends included.
                    gc.setColor(outlineColor);
                    poly = new Polygon();
                    for (i = 0; i < NUM_ARC_POINTS; i++)
                        poly.addPoint(x[i] + xoffset + insets.left, y[i] - yoffset + insets.top);
                    poly.addPoint(x[NUM_ARC_POINTS-1] + insets.left, y[NUM_ARC_POINTS-1] + insets.top);
                    gc.drawPolygon(poly);

                    for (i = 0; i <= numRange; i++)
                        gc.drawLine(x[seg[i]] + insets.left, y[seg[i]] + insets.top, x[seg[i]] + xoffset + insets.left, y[seg[i]] - yoffset + insets.top);
                }
            }

            // Fill in the range segments
            for (i = 0; i < numRange; i++) {
                // Each segment is a fan from the center of the baseline through its arc points.
                // Neighbouring fans share their boundary point, so no gap appears between colors,
                // and the outline, when set, is drawn over the fill.
                gc.setColor((Color)rangeCollection.getSegment(i).get("COLOR"));
                poly = new Polygon();
                poly.addPoint(xorigin + insets.left, rect.height - yorigin + insets.top);
                for (j = seg[i]; j <= seg[i+1]; j++) {
                    poly.addPoint(x[j] + insets.left, y[j] + insets.top);
                }
                gc.fillPolygon(poly);
                if (outlineColor != null) {
                    gc.setColor(outlineColor);
                    gc.drawPolygon(poly);
                }
                j--;
            }

            double di;
            double dx, dy;
            // Indicator angle: at or below the minimum it points left, at or above the maximum it
            // points right, and in both cases the length dx stays the horizontal radius.
            if (value <= value0) {
                theta = Math.PI;
                dx = xradius;
                dy = 0;
            } else if (value >= valueN) {
                theta = 0;
                dx = xradius;
                dy = 0;
            } else {
                // di is the fractional arc index of the value; 30 on a 0..100 scale gives 30.0.
                di = (value - value0) / (valueN - value0) * NUM_ARC_SEGMENTS;
                // Keeps index di+1 within the 101 points; a di above 99 is cut to 99, which drops
                // its fraction.
                if (di + 1 > NUM_ARC_SEGMENTS)
                    di = NUM_ARC_SEGMENTS - 1;

                // dx and dy are the value's point on the arc, interpolated between points di and
                // di+1 and measured from the center with y pointing up.
                dx = x[(int)di+1] * (di - (int)di) + x[(int)di] * (1 - (di - (int)di)) - xorigin;
                dy = rect.height - (y[(int)di+1] * (di - (int)di) + y[(int)di] * (1 - (di - (int)di)) + yorigin);

                // A point straight above the center gives PI/2 without dividing by zero. atan
                // returns a value in -PI/2..PI/2, so a left-half point with dx < 0 and dy > 0
                // comes out negative and gets PI added, landing between PI/2 and PI.
                if (dx == 0)
                    theta = Math.PI/2;
                else
                    theta = Math.atan(dy / dx);

                if (theta > Math.PI)
                    theta -= Math.PI;
                else if(theta < 0)
                    theta += Math.PI;
            }

            gc.setColor(indicatorColor);
            Dimension rotPoint;
            // Determine the width and height to be used for indicator
            // seen by the viewer.
            int width = xradius * indicatorSize.width / 100;
            // The shaft width is indicatorSize.width percent of the horizontal radius (8 pixels
            // for 8 percent of 108), and its length is indicatorSize.height percent of the
            // distance to the arc point. Types with a head shorten the shaft to 0.9 of that, or
            // 0.945 for HARPOON, and the compound multiply truncates back to int, so 64 becomes
            // 57.
            height = (int)(Math.sqrt(dx*dx + dy*dy) * indicatorSize.height / 100.0);
            // Adjust the size of the indicator
            if (indicatorType == HARPOON)
                height *= 0.945;
            else if (indicatorType != LINE)
                height *= 0.9;

            // Draw the rectangular area for the indicator
            poly = new Polygon();

            // upper left point
            rotPoint = rotatePoint(0, -width / 2, theta);
            // rotatePoint takes a distance along the indicator and a distance across it and turns
            // them by theta; the result is placed at the hub with y flipped to screen coordinates.
            // The first and last corners sit at the hub, half the width to each side.
            poly.addPoint(rotPoint.width + xorigin + insets.left, rect.height - (yorigin + rotPoint.height) + insets.top);
            // upper right point
            // Adjust arrow height
            if ((indicatorType == ARROW) || (indicatorType == SPEAR))
                rotPoint = rotatePoint((int)(height*1.05),-width/2,theta);
            else
                rotPoint = rotatePoint(height, -width / 2, theta);
            // ARROW and SPEAR stretch the shaft to 1.05 times its length so it reaches into the
            // head.
            poly.addPoint(rotPoint.width + xorigin + insets.left, rect.height - (yorigin + rotPoint.height) + insets.top);
            // lower right point
            if ((indicatorType == ARROW) || (indicatorType == SPEAR))
                rotPoint = rotatePoint((int)(height*1.05),width/2,theta);
            else
                rotPoint = rotatePoint(height,width/2,theta);
            poly.addPoint(rotPoint.width + xorigin + insets.left, rect.height - (yorigin + rotPoint.height) + insets.top);
            // lower left point
            rotPoint = rotatePoint(0, width / 2, theta);
            poly.addPoint(rotPoint.width + xorigin + insets.left, rect.height - (yorigin + rotPoint.height) + insets.top);
            gc.fillPolygon(poly);

            // Draw any points that come out of the rectangular area
            poly = new Polygon();
            switch(indicatorType) {
                // Head tips sit at height/0.9, undoing the shortening, so the tip reaches the full
                // set length: 57/0.9 gives 63. An ARROW head is a triangle whose base is twice as
                // wide as the shaft.
                case ARROW:
                     // leftmost point of arrow
                    rotPoint = rotatePoint((int)(height/.9),0,theta);
                     poly.addPoint(rotPoint.width + xorigin + insets.left, rect.height - (yorigin + rotPoint.height) + insets.top);
                        // lower right point
                        rotPoint = rotatePoint(height,width,theta);
                        poly.addPoint(rotPoint.width + xorigin + insets.left, rect.height - (yorigin + rotPoint.height) + insets.top);
                        // lower left point
                        rotPoint = rotatePoint(height,-width,theta);
                        poly.addPoint(rotPoint.width + xorigin + insets.left, rect.height - (yorigin + rotPoint.height) + insets.top);
                        gc.fillPolygon(poly);
                    break;
                // A SPEAR head adds a back point at 0.95 of the length between the two base
                // corners, giving a notched head.
                case SPEAR:
                     // leftmost point of spear
                    rotPoint = rotatePoint((int)(height/.9),0,theta);
                     poly.addPoint(rotPoint.width + xorigin + insets.left, rect.height - (yorigin + rotPoint.height) + insets.top);
                        // lower right point
                        rotPoint = rotatePoint(height,width,theta);
                        poly.addPoint(rotPoint.width + xorigin + insets.left, rect.height - (yorigin + rotPoint.height) + insets.top);
                        // center point
                        rotPoint = rotatePoint((int)(height*.95),0,theta);
                        poly.addPoint(rotPoint.width + xorigin + insets.left, rect.height - (yorigin + rotPoint.height) + insets.top);
                        // lower left point
                        rotPoint = rotatePoint(height,-width,theta);
                        poly.addPoint(rotPoint.width + xorigin + insets.left, rect.height - (yorigin + rotPoint.height) + insets.top);
                        gc.fillPolygon(poly);
                    break;
                // HARPOON undoes its own 0.945 factor, puts the barbs at 0.95 of the shortened
                // length, and puts the back point at that length.
                case HARPOON:
                     // leftmost point of harpoon
                    rotPoint = rotatePoint((int)(height/.945),0,theta);
                     poly.addPoint(rotPoint.width + xorigin + insets.left, rect.height - (yorigin + rotPoint.height) + insets.top);
                        // lower right point
                        rotPoint = rotatePoint((int)(height*.95),width,theta);
                        poly.addPoint(rotPoint.width + xorigin + insets.left, rect.height - (yorigin + rotPoint.height) + insets.top);
                        // center point
                        rotPoint = rotatePoint(height,0,theta);
                        poly.addPoint(rotPoint.width + xorigin + insets.left, rect.height - (yorigin + rotPoint.height) + insets.top);
                        // lower left point
                        rotPoint = rotatePoint((int)(height*.95),-width,theta);
                        poly.addPoint(rotPoint.width + xorigin + insets.left, rect.height - (yorigin + rotPoint.height) + insets.top);
                        gc.fillPolygon(poly);
                    break;
                // A NEEDLE head is a triangle as wide as the shaft. LINE has no case here, so only
                // the shaft is drawn.
                case NEEDLE:
                     // leftmost point of needle
                    rotPoint = rotatePoint((int)(height/.9),0,theta);
                     poly.addPoint(rotPoint.width + xorigin + insets.left, rect.height - (yorigin + rotPoint.height) + insets.top);
                        // lower right point
                        rotPoint = rotatePoint(height,width/2,theta);
                        poly.addPoint(rotPoint.width + xorigin + insets.left, rect.height - (yorigin + rotPoint.height) + insets.top);
                        // lower left point
                        rotPoint = rotatePoint(height,-width/2,theta);
                        poly.addPoint(rotPoint.width + xorigin + insets.left, rect.height - (yorigin + rotPoint.height) + insets.top);
                        gc.fillPolygon(poly);
                    break;
            }

            // Make the hub of the displayed indicator
            gc.setColor(hubColor);
            // The hub is the arc shrunk to a fifth about the center, then moved down by half the
            // shaft width so it covers the shaft's base; with an 8-pixel shaft it drops 4 pixels.
            poly = new Polygon();
            for (i = 0; i < NUM_ARC_POINTS; i++) {
                poly.addPoint((x[i] - xorigin) / 5 + xorigin + insets.left, rect.height - ((rect.height - y[i] - yorigin) / 5 + yorigin - (xradius * indicatorSize.width / 100) / 2) + insets.top);
            }
            gc.fillPolygon(poly);
            if (outlineColor != null) {
                gc.setColor(outlineColor);
                gc.drawPolygon(poly);
            }
        }
    }

    /**
     * Draws the bar view: the title and optional value text, segment labels above a horizontal bar
     * of colored buttons, a thumb at the value and, when digitalOn is set, a seven-segment readout
     * under the bar. Bar x coordinates are centered on 0 and span 80 percent of the width.
     * Vertical limits are measured down from the top, and values passed to buildButton and
     * buildNumber are converted to the bottom-up form those helpers expect.
     */
    private void buildDigitalWidget(Graphics gc)
    {
        FontMetrics lfm;
        int height = 0;
        int vheight = 0;

        int valueDescent = 0;
        int labelDescent = 0;
        boolean addHeights = false;
        int lwidth;
        int i,j,space;
        int titleSpacing, valueSpacing, rangeSpacing;

        Insets insets = getInsets();

        Rectangle rect = getBounds();
        if (rect.width == 0) rect.width = defaultWidth;
        if (rect.height == 0) rect.height = defaultHeight;

        // Take insets into account
        rect.width -= (insets.left + insets.right);
        rect.height -= (insets.top + insets.bottom);

        lfm = gc.getFontMetrics(titleFont);
        titleSpacing = Math.max(defaultSpacing, lfm.getHeight() / 3);
        lfm = gc.getFontMetrics(valueFont);
        valueSpacing = Math.max(defaultSpacing, lfm.getHeight() / 3);
        lfm = gc.getFontMetrics(labelsFont);
        rangeSpacing = Math.max(defaultSpacing, lfm.getHeight() / 3);

        // Draw title or value of special cases
        if ( (title != null) && ((title.length() != 0 && digitalOn) || !digitalOn) ) {
            // The text block runs when there is a nonempty title or when the value is shown as
            // text; with the readout on and an empty title it is skipped.
            lfm = gc.getFontMetrics(titleFont);
            lwidth = lfm.stringWidth(title);
            height = lfm.getAscent();
            space = 0;
            // The space between the title and the value is needed only when the value is drawn as
            // text.
            if (!digitalOn) {
                space = lfm.charWidth(' ');
            }
            labelDescent = lfm.getDescent();
            valueDescent = 0;

            if (title.length() == 0) {
                lwidth = 0;
                height = 0;
            }

            int vwidth;
            // With the readout on, the value text takes no width or height in the layout.
            if (digitalOn) {
                vwidth = 0;
                vheight = 0;
            } else {
                FontMetrics vfm = gc.getFontMetrics(valueFont);
                vwidth = vfm.stringWidth(DoubleData.toString(value));
                vheight = vfm.getAscent();
                valueDescent = vfm.getDescent();
             }

            // Draw title or value
            if (lwidth != 0) {
                if ((((valuePosition & 4) != 0) && ((titlePosition & 8) != 0)) ||
                     (((valuePosition & 8) != 0) && ((titlePosition & 4) != 0)) )
                    if (!digitalOn)
                        addHeights = true;
                // Title baseline and alignment follow the same rules as in the dial view.
                if ((titlePosition & 8) != 0) {
                    if ((valuePosition & 8) != 0)
                        i = rect.height - Math.max(valueDescent, labelDescent) - Math.max(valueSpacing, titleSpacing);
                    else
                        i = rect.height - labelDescent - titleSpacing;
                } else if ((titlePosition & 4) != 0) {
                    if ((valuePosition & 4) != 0) {
                        i = Math.max(height,vheight) + Math.max(valueSpacing,titleSpacing);
                    } else {
                        i = height + titleSpacing;
                    }
                } else {
                    i = rect.height / 2 + height / 2;
                }
                // x-offset
                if ((titlePosition & 1) != 0) {
                    j = 0;
                } else if ((titlePosition & 2) != 0) {
                    if (valuePosition == this.titlePosition)
                        j = rect.width - (lwidth + space) - vwidth;
                    else
                        j = rect.width - lwidth;
                } else {
                    if (valuePosition == this.titlePosition)
                        j = (rect.width - (lwidth + space) - vwidth) / 2;
                    else
                        j = (rect.width - lwidth) / 2;
                }

                gc.setColor(titleColor);
                gc.setFont(titleFont);
                j += insets.left;
                i += insets.top;
                // A trailing space is added only when the value text actually follows on the same
                // line.
                if ((valuePosition == this.titlePosition) && (!digitalOn))
                    gc.drawString(title+" ",j,i);
                else
                    gc.drawString(title,j,i);
            }

            // The value is written as text only when the readout is off.
            if (!digitalOn) {
                // y-offset
                if ((valuePosition & 8) != 0) {
                    if ((titlePosition & 8) != 0)
                        i = rect.height - Math.max(labelDescent, valueDescent) - Math.max(valueSpacing, titleSpacing);
                    else
                        i = rect.height - valueDescent - valueSpacing;
                }  else if ((valuePosition & 4) != 0) {
                    if ( ((titlePosition & 4) != 0) && (lwidth != 0) ) {
                        i = Math.max(height, vheight) + Math.max(valueSpacing, titleSpacing);
                    } else {
                        i = vheight + valueSpacing;
                    }
                } else {
                    i = rect.height / 2 + vheight / 2;
                }
                // x-offset
                if ((valuePosition & 1) != 0) {
                    if ((valuePosition == titlePosition) && (lwidth != 0))
                        j = lwidth + space;
                    else
                        j = 0;
                } else if ((valuePosition & 2) != 0) {
                    j = rect.width - vwidth;
                } else {
                    if ((valuePosition == titlePosition) && (lwidth != 0))
                        j = (rect.width - (lwidth + space) - vwidth) / 2 + (lwidth + space);
                    else
                        j = (rect.width - vwidth) / 2;
                }

                gc.setColor(valueColor);
                gc.setFont(valueFont);
                j += insets.left;
                i += insets.top;
                gc.drawString(DoubleData.toString(value),j,i);
            }
        } else {
            // No text block: the heights and the title spacing are zero for the bar layout.
            height = 0;
            vheight = 0;
            titleSpacing = 0;
       }

        // Nothing below the text is drawn when there are no segments.
        int numRange = rangeCollection.getSegmentCount();
        if (numRange == 0) return;

        // An empty title keeps no title spacing, even when the text block ran for the value.
        if (title.length() == 0)
            titleSpacing = 0;

        // The scale spans from the first segment's minimum to the last segment's maximum, as in
        // the dial.
        double value0 = rangeCollection.getSegment(0).getMinimumNumber().doubleValue();

        double valueN = rangeCollection.getSegment(numRange-1).getMaximumNumber().doubleValue();
        double delta = valueN - value0;

        // The bar uses 80 percent of the width, centered on 0. With width 260 it runs from -104 to
        // 104, and a boundary at 60 percent of the scale lands at (int)(208 * 0.6 - 104) = 20.
        double barWidth = 0.8 * rect.width;
        int[] seg = new int[numRange+1];

        seg[0] = (int)(-barWidth / 2);
        for (i = 1; i < numRange; i++) {
            seg[i] = (int)(barWidth * ((rangeCollection.getSegment(i).getMinimumNumber().doubleValue() - value0) / delta)
                          - barWidth / 2);
            // Unlike in the dial, equal positions are also bumped, so every segment is at least
            // one pixel wide.
            if (seg[i] <= seg[i-1]) {
                seg[i] = seg[i-1] + 1;
            }
        }
        seg[numRange] = (int)(barWidth / 2);

        lfm = gc.getFontMetrics(labelsFont);

        // Compute the bounds of the bottom range number
        String label = DoubleData.toString(value0);
        lwidth = lfm.stringWidth(label);
        // Label ascent; y below becomes the labels' baseline, measured from the top.
        int lheight = lfm.getAscent();

        // Determine the top of range
        int y, ymin, ymax;

        // Title at the top: the labels go below the title, and the bar may reach down to two label
        // spacings above the bottom. Value text at the bottom raises that limit by the value's
        // height and spacing, giving one spacing back; otherwise a value taller than the title
        // pushes the labels down by the difference.
        if ((titlePosition & 4) != 0) {
             y = height + lheight + titleSpacing + rangeSpacing;  // top of range labels
             ymin = rect.height - rangeSpacing*2; // bottom of range labels
             if ((!digitalOn) && ((valuePosition & 8) != 0)) {
                 ymin = ymin - vheight - valueDescent - valueSpacing + rangeSpacing;
             } else if ((!digitalOn) && (vheight > height)) {
                 y = y + (vheight - height) + (valueSpacing - titleSpacing); // extra for value font
             }
        } else {
             // Title not at the top: the labels start at the top, and the bottom limit leaves room
             // for the title. An empty title takes one more spacing off, so the bar has the same
             // size as with a bottom title. Value text at the top moves the labels down by its
             // height and spacing and adds one spacing back to the limit; otherwise a value taller
             // than the title raises the limit.
             y = lheight + rangeSpacing;
             ymin = rect.height - height - labelDescent - titleSpacing - rangeSpacing;
             // Fix indicator size to be the same in all cases the title is south and no title is used
             if (title.length() == 0)
                 ymin -= rangeSpacing;
             if ((!digitalOn) && ((valuePosition & 4) != 0)) {
                 y = y + vheight + valueDescent + valueSpacing ;  // extra for value ascent + descent
                 // Fix indicator size to be the same in all cases the title is south and no title is used
                 ymin += rangeSpacing;
             } else if ((!digitalOn) && (vheight > height)) {
             ymin = ymin - (vheight - height) - (valueSpacing - titleSpacing); // extra for value font
             }
        ymax = y-rangeSpacing;
        }

        gc.setColor(labelsColor);
        gc.setFont(labelsFont);

        int k, x;
        Color buttonColor;

        // Without the readout, the bar needs room between the labels and ymin, or nothing past the
        // text is drawn. With the readout on, the second test returns when the bar's top would
        // already pass ymin; its first condition is implied by its second. For height 150 the 3
        // percent gap is 4.5 pixels.
        if (!((digitalOn) || ((!digitalOn) && (y + 0.03 * rect.height + rangeSpacing < ymin))))
            return;
        if ((y + 0.03 * rect.height + rangeSpacing + 0.01 * rect.height > ymin) && 
             ((y + 0.03 * rect.height + rangeSpacing > ymin)  && (digitalOn)))
            return;
        // Labels are drawn centered on their boundaries and clamped at the left edge; positions
        // move from bar coordinates to the screen by adding half the width.
        y = insets.top + y;
        for (k = 0; k < numRange; k++) {
            String rangeLabel = DoubleData.toString(rangeCollection.getSegment(k).getMinimumNumber().doubleValue());
            lwidth = lfm.stringWidth(rangeLabel);
            x = Math.max(0, seg[k] - lwidth/2 + rect.width / 2);
            x = x + insets.left;
            gc.drawString(rangeLabel,x,y);
        }

        String rangeLabel = DoubleData.toString(valueN);
        lwidth = lfm.stringWidth(rangeLabel);
        // The maximum label is centered on the bar's right end and pulled left to stay inside.
        x = (int)Math.min(rect.width - lwidth, barWidth/2 - lwidth/2 + rect.width / 2);
        x = insets.left + x;
        gc.drawString(rangeLabel,x,y);
        y = y - insets.top;

        // Bar top: the label baseline plus 3 percent of the height plus one spacing. With the
        // readout on, the bar is 10 percent of the height tall, capped at ymin; without it, the
        // bar fills down to ymin. For height 150 and baseline 30, the top is 30 + 4 + 7 = 41 and
        // the bottom 56.
        y = (int)(y + 0.03 * rect.height + rangeSpacing);
        ymax = (digitalOn) ? (int)(y + 0.1 * rect.height) : ymin;
        if (digitalOn)
            ymax = Math.min(ymax, ymin);
        // When the cap leaves the top below the bottom, there is no room for a bar, so drawing
        // stops.
        if ((digitalOn) && ((ymax == ymin) && (y > ymin)))
            return;
        // draw the range widget
        for (k = 0; k < numRange; k++) {
            buttonColor = (Color)rangeCollection.getSegment(k).get("COLOR");
            // buildButton takes y measured up from the bottom, so the screen limits y and ymax are
            // flipped first.
            buildButton(seg[k], -ymax + rect.height, seg[k+1], -y + rect.height, buttonColor, gc);
        }

        // draw the indicator relative to value
        int thumb = (int)((value - value0) / (valueN - value0) * barWidth - barWidth / 2);
        // The value is mapped to bar coordinates and clamped to the ends: 25 on a 0..100 scale
        // with a 208-pixel bar gives 52 - 104 = -52.
        if (thumb > barWidth/2)
            thumb = (int)(barWidth / 2);
        else if (thumb < -barWidth/2)
            thumb = (int)(-barWidth / 2);
        // The thumb is a cap 4 percent of the width wide, sitting just above the bar and 3 percent
        // of the height tall, plus a stem 2 percent wide running through the bar's height.
        buildButton((int)(thumb - 0.02 * rect.width), rect.height - y,
                    (int)(thumb + 0.02 * rect.width), (int)(rect.height - (y-0.03 * rect.height)), indicatorColor, gc);
        buildButton((int)(thumb - 0.01 * rect.width), rect.height - ymax,
                    (int)(thumb + 0.01 * rect.width), rect.height - y, indicatorColor, gc);

        // draw the digital widget
        if (digitalOn) {
            // The readout area starts 3 percent of the height below the bar and ends at ymin; a
            // gray button backs it when it has positive height.
            ymax = (int)(ymax + 0.03 * rect.height);
            if (ymax < ymin)
                buildButton(seg[0], rect.height - ymin, seg[numRange], rect.height - ymax, Color.gray, gc);
            int border = 0;
            // Same border rule as buildButton, so the digits sit inside the bevel of the gray
            // button.
            if (depth == TWO_AND_A_HALF_DIMENSION) {
                border = Math.min(seg[numRange] - seg[0], ymin - ymax);
                if (border < 0.06 * (rect.width * 0.8))
                    border *= 0.25;
                else
                    border = (int)(0.015 * (rect.width * 0.8));
            }
            String str = DoubleData.toString(value);
            // Screen limits are turned into bottom-up values for buildNumber; ymax is now the top,
            // and digitalHeight is the area's height.
            ymax = -ymax + rect.height;
            ymin = -ymin + rect.height;
            int digitalHeight = ymax - ymin;
            if (depth == TWO_AND_A_HALF_DIMENSION) {
                ymax -= border;
                ymin += border;
            }
            // The digits span 49 percent of the bar to each side inside the border, with a 1
            // percent margin at top and bottom, and are centered vertically.
            buildNumber((int)(-0.49 * barWidth + border), (int)(ymin + 0.01 * digitalHeight),
                        (int)(0.49 * barWidth - border), (int)(ymax - 0.01 * digitalHeight),
                        str, true, gc);
        }
    }

    /**
     * Draws a rectangle given in bar coordinates (x centered on 0, y up from the bottom),
     * converting both to screen space. In 2.5D it adds a bevel: dark gray along the top and right,
     * light gray along the left and bottom, with the colored face inset by the border. The
     * outline, when set, goes around the full rectangle. It returns 1 in every case.
     */
    private int buildButton(int xmin, int ymin, int xmax, int ymax, Color buttonColor, Graphics gc)
    {
        int border  = 0;
        int xborder = 0;
        int yborder = 0;

        Rectangle rect = getBounds();
        if (rect.width == 0) rect.width = defaultWidth;
        if (rect.height == 0) rect.height = defaultHeight;

        Insets insets = getInsets();

        // Take insets into account
        rect.width -= (insets.left + insets.right);
        rect.height -= (insets.top + insets.bottom);

        // Bar x becomes screen x by adding half the content width.
        xmin += rect.width / 2;
        xmax += rect.width / 2;

        // The y range is flipped: the screen top is the height minus the upper bottom-up value.
        int temp = ymin;
        ymin = rect.height - ymax;
        ymax = rect.height - temp;

        Polygon poly;
        if (depth == TWO_AND_A_HALF_DIMENSION) {
            // compute border parameters
            border = Math.min(xmax - xmin, ymax - ymin);
            // Border width: a quarter of the smaller side when that side is under 6 percent of the
            // bar width, otherwise 1.5 percent of the bar width. With width 260 the threshold is
            // 12.48, so a button 8 pixels tall gets 2 and a large one gets (int)3.12 = 3.
            if (border < 0.06 * (rect.width * 0.8))
                border *= 0.25;
            else
                border = (int)(0.015 * (rect.width * 0.8));
            yborder = xborder = border;

            Color borderColor = Color.darkGray;

            // top of outer border shadow
            xmin += insets.left;
            ymin += insets.top;
            xmax += insets.left;
            ymax += insets.top;

            // Four trapezoids meet at the corners to form the bevel; each one has two points on
            // the outer edge and two on the inner face edge.
            poly = new Polygon();
            gc.setColor(borderColor);
            poly.addPoint(xmin                 ,ymin);
            poly.addPoint(xmax                 ,ymin);
            poly.addPoint(xmax - xborder,ymin + yborder);
            poly.addPoint(xmin + xborder,ymin + yborder);
            gc.fillPolygon(poly);

            // left of inner border shadow
            gc.setColor(Color.lightGray);
            poly    = new Polygon();
            poly.addPoint(xmin                 ,ymin);
            poly.addPoint(xmin + xborder,ymin + yborder);
            poly.addPoint(xmin + xborder,ymax - yborder);
            poly.addPoint(xmin                 ,ymax);
            gc.fillPolygon(poly);

            // bottom of inner border shadow
            poly = new Polygon();
            // top left vertex
            poly.addPoint(xmin + xborder, ymax - yborder);
            // top right vertex
            poly.addPoint(xmax - xborder, ymax - yborder);
            // top right vertex of inner border
            poly.addPoint(xmax, ymax);
            // bottom left inner border vertex
            poly.addPoint(xmin, ymax);
            gc.fillPolygon(poly);

            // right of outer border shadow
            gc.setColor(Color.darkGray);
            poly = new Polygon();
            poly.addPoint(xmax - xborder, ymin + yborder);
            poly.addPoint(xmax, ymin);
            poly.addPoint(xmax, ymax);
            poly.addPoint(xmax - xborder, ymax - yborder);
            gc.fillPolygon(poly);
        }
        // In 2D the border is 0, so the face fills the whole rectangle.
        poly = new Polygon();
        gc.setColor(buttonColor);
        poly.addPoint(xmin + xborder, ymin + yborder);
        poly.addPoint(xmax - xborder, ymin + yborder);
        poly.addPoint(xmax - xborder, ymax - yborder);
        poly.addPoint(xmin + xborder, ymax - yborder);
        gc.fillPolygon(poly);

        if (outlineColor != null) {
            gc.setColor(outlineColor);
            poly = new Polygon();
            poly.addPoint(xmin, ymin);
            poly.addPoint(xmax, ymin);
            poly.addPoint(xmax, ymax);
            poly.addPoint(xmin, ymax);
            gc.drawPolygon(poly);
        }

        return 1;
    }

    /**
     * Draws str as seven-segment digits in the box from (xo, yo) to (xmax, ymax), given in bar
     * coordinates with y pointing up. Each character takes one width delta, and a '1' or '.' takes
     * half of one; '-' lights only the middle bar. Segment thickness is a third of segment length,
     * and a digit is two lengths plus one thickness tall. flag centers the digits vertically. The
     * return value is 1 in every case.
     */
    private int buildNumber(int xo, int yo, int xmax, int ymax, String str, boolean flag, Graphics gc)
    {
        // Count length
        double len = 0;
        // len is the string length in digit widths: "12.5" gives 0.5 + 1 + 0.5 + 1 = 3.
        for (int i = 0; i < str.length(); i++) {
            if ((str.charAt(i) == '.') || (str.charAt(i) == '1'))
                len += 0.5;
            else
                len++;
        }

        double xsize = xmax - xo;
        double ysize = ymax - yo;
        // Width per digit when the box width is the limit.
        double delta = xsize / len;

        // Determine if height is the limiting factor in figuring out the digit size.
        // In this case, recompute the delta and horizontal starting point
        if ((1.4 * delta) > ysize)  {
            // When a digit 1.4 times as tall as its width would not fit, the height sets the size
            // and the row is centered horizontally. A 180 by 30 box holding "12.5" first gives
            // delta 60; since 84 > 30, delta becomes 20 and xo moves right by (180 - 60) / 2 = 60.
            delta = ysize / 1.5;
            xo = (int)(xo + (xsize - delta * len) / 2);
        }

        // With delta 20, the segment length is 12, the thickness 4 and the half thickness 2, so a
        // digit is 28 tall and centering raises yo by 1.
        int width  = (int)(delta * 0.6);
        int height = width / 3;
        double half = height / 2.0;

        // Center the digits vertically when requested
        if (flag)
            yo = (int)(yo + (ysize - (2 * width + height)) / 2);

        // xo advances per character. Segments are placed by offsets from (xo, yo), where yo is the
        // bottom: horizontal bars at yo, yo + width and yo + 2*width, and vertical bars at xo and
        // xo + width in the lower and upper halves.
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) == '-') {
                // horizontal orientation
                buildLed((int)(xo+half), yo+width, width, height, valueColor, HORIZONTAL, gc);
                xo = (int)(xo + delta);
            } else {
                // Each test below lights one segment, and the first one in order is the lower-left
                // bar. Because the tests compare character codes, 'E' and 'e' fall above '9' and
                // are excluded by name where needed. For '7', only the top bar and both right bars
                // pass.
                char tempChar = str.charAt(i);
                if (tempChar == '.') {
                    buildDot(xo, yo, height, height, valueColor, gc);
                    xo = (int)(xo + delta/2);
                } else {
                    // light the segments needed for this character
                    if ( (tempChar < '3') || (tempChar == '6') || (tempChar == '8') ||
                          (tempChar == 'E') || (tempChar == 'e') )
                        buildLed(xo, (int)(yo+half), height, width, valueColor, VERTICAL, gc);
                    // Upper-left bar.
                    if ( (tempChar < '2') || ( (tempChar > '3') && (tempChar != '7') ) )
                        buildLed(xo, (int)(yo+width+half), height, width, valueColor, VERTICAL, gc);
                    // Bottom bar.
                    if ( (tempChar != '1') && (tempChar != '4') && (tempChar != '7') && (tempChar != '9') )
                        buildLed((int)(xo+half), yo, width, height, valueColor, HORIZONTAL, gc);
                    // Middle bar.
                    if ( (tempChar > '1') && (tempChar != '7') )
                        buildLed((int)(xo+half), yo+width, width, height, valueColor, HORIZONTAL, gc);
                    // Top bar.
                    if ( (tempChar != '1') && (tempChar != '4') && (tempChar != '6') )
                        buildLed((int)(xo+half), yo+2*width, width, height, valueColor, HORIZONTAL, gc);
                    // Lower-right bar.
                    if ( (tempChar == '0') || ((tempChar > '2') && (tempChar != 'E') && (tempChar != 'e') ) )
                        buildLed(xo+width, (int)(yo+half), height, width, valueColor, VERTICAL, gc);
                    // Upper-right bar.
                    if ( ((tempChar < '5') && (tempChar != '1')) ||
                         ((tempChar > '6') && (tempChar != 'E') && (tempChar != 'e')) )
                        buildLed(xo+width, (int)(yo+width+half), height, width, valueColor, VERTICAL, gc);

                    // A '1' is drawn with its left bars and advances half a digit.
                    if (tempChar == '1')
                        xo = (int)(xo + delta / 2);
                    else
                        xo = (int)(xo + delta);
                }
            }
        }
        return 1;
    }

    /**
     * Draws one segment as a hexagon with pointed ends, given in bar coordinates with y pointing
     * up. For HORIZONTAL, width is the length and height the thickness; vertical callers pass the
     * thickness as width and the length as height. In 2.5D a light gray band joins each edge to a
     * copy shifted right by an eighth of the length and up by half that; the bands are drawn first
     * so the face covers them. The face is filled with valueColor, and the return value is 1.
     */
    private int buildLed(int xo, int yo, int width, int height, Color buttonColor, int orientation, Graphics gc)
    {
        double [] x = new double[6];
        double [] y = new double[6];
        double halfwidth = (double)width / 2;
        double halfheight = (double)height / 2;
        // Small inset at the segment ends
        double fudge = 0.1 * halfwidth;

        // fudge, 10 percent of half the width parameter, trims the ends so neighbouring segments
        // do not touch.
        Insets insets = getInsets();

        if (orientation == HORIZONTAL) {
            // horizontal orientation
            double xoff = (double)width / 8;
            double yoff = xoff / 2;

            // Compute points for polygon
            x[0] = xo + halfheight + fudge;
            // Six points: a pointed left end, the upper edge, a pointed right end and the lower
            // edge, with each shoulder half the thickness in from its tip.
            y[0] = yo;
            x[1] = xo + fudge;
            y[1] = yo + halfheight;
            x[2] = xo + halfheight + fudge;
            y[2] = yo + height;
            x[3] = xo + width - halfheight - fudge;
            y[3] = yo + height;
            x[4] = xo + width - fudge;
            y[4] = yo + halfheight;
            x[5] = xo + width - halfheight - fudge;
            y[5] = yo;

            Polygon poly = new Polygon();
            gc.setColor(valueColor);

            Rectangle rect = getBounds();
            if (rect.width == 0) rect.width = defaultWidth;
            if (rect.height == 0) rect.height = defaultHeight;

            // Take insets into account
            rect.width -= (insets.left + insets.right);
            rect.height -= (insets.top + insets.bottom);

            if (depth == TWO_AND_A_HALF_DIMENSION) {
                // to paint depth also
                int j = 5;
                // j trails i by one, starting at the last point, so each pass covers the edge from
                // point j to point i.
                for (int i = 0; i < 6; i++) {
                    int xCorr = (rect.width) / 2;
                    int yCorr = rect.height;
                    // associate shadow with specific side
                    Polygon shadowPoly = new Polygon();
                    shadowPoly.addPoint((int)(x[j]+xCorr)+insets.left, (int)(yCorr-y[j])+insets.top);
                    shadowPoly.addPoint((int)(x[i]+xCorr)+insets.left, (int)(yCorr-y[i])+insets.top);
                    shadowPoly.addPoint((int)(x[i]+xoff+xCorr)+insets.left, (int)(yCorr-(y[i]+yoff))+insets.top);
                    shadowPoly.addPoint((int)(x[j]+xoff+xCorr)+insets.left, (int)(yCorr-(y[j]+yoff))+insets.top);

                    gc.setColor(Color.lightGray);
                    gc.fillPolygon(shadowPoly);
                    j = i;
                }
            }

            gc.setColor(valueColor);
            for (int i = 0; i < 6; i++) {
                // Bar coordinates become screen coordinates: x plus half the width, and y flipped
                // against the height.
                poly.addPoint((int)(x[i]+rect.width / 2)+insets.left, (int)(rect.height-y[i])+insets.top);
            }
            gc.fillPolygon(poly);
        } else {
            // vertical orientation
            double xoff = (double)height / 8;
            double yoff = xoff / 2;

            // Compute points for polygon
            x[0] = xo;
            // The vertical hexagon has its tips at the top and bottom, with the shoulders half the
            // thickness from each end; here fudge is taken from the thickness.
            y[0] = yo + halfwidth + fudge;
            x[1] = xo;
            y[1] = yo + height - halfwidth - fudge;
            x[2] = xo + halfwidth;
            y[2] = yo + height - fudge;
            x[3] = xo + width;
            y[3] = yo + height - halfwidth - fudge;
            x[4] = xo + width;
            y[4] = yo + halfwidth + fudge;
            x[5] = xo + halfwidth;
            y[5] = yo + fudge;

            Polygon poly = new Polygon();
            gc.setColor(valueColor);
            Rectangle rect = getBounds();
            if (rect.width == 0) rect.width = defaultWidth;
            if (rect.height == 0) rect.height = defaultHeight;

            // Take insets into account
            rect.width -= (insets.left + insets.right);
            rect.height -= (insets.top + insets.bottom);

            if (depth == TWO_AND_A_HALF_DIMENSION) {
                // to paint depth also
                int j = 5;
                for (int i = 0; i < 6; i++) {
                    int xCorr = (rect.width) / 2;
                    int yCorr = rect.height;
                    // associate shadow with specific side
                    Polygon shadowPoly = new Polygon();

                    shadowPoly.addPoint((int)(x[j]+xCorr)+insets.left, (int)(yCorr-y[j])+insets.top);
                    shadowPoly.addPoint((int)(x[i]+xCorr)+insets.left, (int)(yCorr-y[i])+insets.top);
                    shadowPoly.addPoint((int)(x[i]+xoff+xCorr)+insets.left, (int)(yCorr-(y[i]+yoff))+insets.top);
                    shadowPoly.addPoint((int)(x[j]+xoff+xCorr)+insets.left, (int)(yCorr-(y[j]+yoff))+insets.top);

                    gc.setColor(Color.lightGray);
                    gc.fillPolygon(shadowPoly);
                    j = i;
                }
            }

            gc.setColor(valueColor);
            for (int i = 0; i < 6; i++) {
                poly.addPoint((int)(x[i]+rect.width / 2)+insets.left, (int)(rect.height-y[i])+insets.top);
            }
            gc.fillPolygon(poly);
        }
        return 1;
    }

    /**
     * Draws the decimal point as an octagon of width by height, with corners cut by a quarter of
     * the width, in bar coordinates with y pointing up. In 2.5D, light gray edge bands to a copy
     * shifted right by a third of the width and up by half that are drawn first. buildNumber
     * passes the segment thickness for both sides. Returns 1.
     */
    private int buildDot(int xo, int yo, int height, int width, Color buttonColor, Graphics gc)
    {
        int[] x = new int[8];
        int[] y = new int[8];

        Insets insets = getInsets();
        int i;
        int j;
        int q = width / 4;
        int xoff = (int)(width / 3.0);
        int yoff = (int)(xoff / 2.0);

        // compute points for polygon
        x[0] = xo;
        y[0] = yo + q;
        x[1] = xo;
        y[1] = yo + height - q;
        x[2] = xo + q;
        y[2] = yo + height;
        x[3] = xo + width - q;
        y[3] = yo + height;
        x[4] = xo + width;
        y[4] = yo + height - q;
        x[5] = xo + width;
        y[5] = yo + q;
        x[6] = xo + width - q;
        y[6] = yo;
        x[7] = xo + q;
        y[7] = yo;

        Polygon poly = new Polygon();

        Rectangle rect = getBounds();
        if (rect.width == 0) rect.width = defaultWidth;
        if (rect.height == 0) rect.height = defaultHeight;

        // Take insets into account
        rect.width -= (insets.left + insets.right);
        rect.height -= (insets.top + insets.bottom);

        if (depth == TWO_AND_A_HALF_DIMENSION) {
            // to paint depth also
            j = 7;
            gc.setColor(Color.lightGray);
            for (i = 0; i < 8; i++) {
                // associate shadow with specific side
                Polygon shadowPoly = new Polygon();
                shadowPoly.addPoint(x[j] + rect.width / 2 + insets.left, rect.height - y[j] + insets.top);
                shadowPoly.addPoint(x[i] + rect.width / 2 + insets.left, rect.height - y[i] + insets.top);
                shadowPoly.addPoint(x[i]+xoff + rect.width / 2 + insets.left, rect.height - (y[i]+yoff) + insets.top);
                shadowPoly.addPoint(x[j]+xoff + rect.width / 2 + insets.left, rect.height - (y[j]+yoff) + insets.top);

                gc.fillPolygon(shadowPoly);
                j = i;
            }
        }

        for (i = 0; i < 8; i++) {
            poly.addPoint(x[i] + rect.width / 2 + insets.left, rect.height - y[i] + insets.top);
        }

        gc.setColor(valueColor);
        gc.fillPolygon(poly);

        return 1;
    }

    /**
     * Draws a quarter-ellipse variant: text as in the bar view, the segments as a band between the
     * arc and a copy 1.2 times larger, labels inside the arc and, with digitalOn, a readout. depth
     * is forced to TWO_DIMENSION while this runs, so buildNumber draws flat digits, and it is
     * reset from tempDepth at the end.
     */
    private void buildSpeedometerWidget(Graphics gc)
    {
        int tempDepth = depth;
        depth = TWO_DIMENSION;
        FontMetrics lfm;
        int height = 0;
        int vheight = 0;
        int yorigin, xorigin;

        int valueDescent = 0;
        int labelDescent = 0;
        boolean addHeights = false;
        int lwidth;
        int i,j,space;
        int titleSpacing, valueSpacing, rangeSpacing;

        Rectangle rect = getBounds();
        if (rect.width == 0) rect.width = defaultWidth;
        if (rect.height == 0) rect.height = defaultHeight;

        // The points making up the polygon that make the arc as well as the
        // points on the outer and inner arcs combined
        int[] x = new int[NUM_ARC_POINTS];
        int[] y = new int[NUM_ARC_POINTS];

        lfm = gc.getFontMetrics(titleFont);
        titleSpacing = Math.max(defaultSpacing, lfm.getHeight() / 3);
        lfm = gc.getFontMetrics(valueFont);
        valueSpacing = Math.max(defaultSpacing, lfm.getHeight() / 3);
        lfm = gc.getFontMetrics(labelsFont);
        rangeSpacing = Math.max(defaultSpacing, lfm.getHeight() / 3);

        // Draw title or value of special cases
        if ( (title != null) && ((title.length() != 0 && digitalOn) || !digitalOn) ) {
            lfm = gc.getFontMetrics(titleFont);
            lwidth = lfm.stringWidth(title);
            height = lfm.getAscent();
            // Unlike in the bar view, the space width is taken whether or not the value is shown
            // as text.
            space = lfm.charWidth(' ');
            labelDescent = lfm.getDescent();
            valueDescent = 0;
            if (title.length() == 0) {
                lwidth = 0;
                height = 0;
            }

            int vwidth;
            if (digitalOn) {
                vwidth = 0;
                vheight = 0;
            } else {
                FontMetrics vfm = gc.getFontMetrics(valueFont);
                vwidth = vfm.stringWidth(DoubleData.toString(value));
                vheight = vfm.getAscent();
                valueDescent = vfm.getDescent();
            }

            // Determine the top of the range
            if (lwidth == 0) {
                // We are using the value and not the title
                if ((valuePosition & 8) != 0)
                    yorigin = vheight + valueSpacing;
                else
                    yorigin = rangeSpacing;
            } else {
                // We are using the title
                if ((titlePosition & 8) != 0) {
                    // We are using the title on top
                    if ((valuePosition & 8) != 0) {
                        // We are using both on top, take the max of all heights and spacings
                        yorigin = Math.max(height, vheight) + Math.max(titleSpacing, valueSpacing);
                    } else {
                        // We are using the title on top but not the value
                        yorigin = height + titleSpacing;
                    }
                } else {
                    // We are not using the title on top
                    if ((valuePosition & 8) != 0) {
                        // We are using the value on top
                        yorigin = vheight + valueSpacing;
                    } else {
                        // We are not using the value on top
                        yorigin = rangeSpacing;
                    }
                }
            }

            // Draw title or value
            if (lwidth != 0) {
                // We are using the title

                // Determine if we have previously added heights, and therefore, if we
                // can use the same y for both
                if ( ((((valuePosition & 4) != 0) && ((titlePosition & 8) != 0)) ||
                      ((valuePosition & 8) != 0) && ((titlePosition & 4) != 0)) && (!digitalOn) ) {
                    addHeights = true;
                }

                //  y-offset
                if ((titlePosition & 8) != 0) {
                    if ((valuePosition & 8) != 0)
                        i = rect.height - Math.max(valueDescent, labelDescent) - Math.max(valueSpacing, titleSpacing);
                    else
                        i = rect.height - labelDescent - titleSpacing;
                } else if ((titlePosition & 4) != 0) {
                    if ((valuePosition & 4) != 0) {
                        i = Math.max(height,vheight) + Math.max(valueSpacing,titleSpacing);
                    } else {
                        i = height + titleSpacing;
                    }
                } else {
                    i = rect.height / 2 + height / 2;
                }
                // x-offset
                if ((titlePosition & 1) != 0) {
                    j = 0;
                } else if ((titlePosition & 2) != 0) {
                    if (valuePosition == this.titlePosition)
                        j = rect.width - (lwidth + space) - vwidth;
                    else
                        j = rect.width - lwidth;
                } else {
                    if (valuePosition == this.titlePosition)
                        j = (rect.width - (lwidth + space) - vwidth) / 2;
                    else
                        j = (rect.width - lwidth) / 2;
                }
                // Set the color and font and draw the title
                gc.setColor(titleColor);
                gc.setFont(titleFont);

                if ((valuePosition == this.titlePosition) && (!digitalOn))
                    gc.drawString(title+" ",j,i);
                else
                    gc.drawString(title,j,i);
            }

            if (!digitalOn) {
                // Draw the value number
                // y-offset
                if ((valuePosition & 8) != 0) {
                    if ((titlePosition & 8) != 0)
                        i = rect.height - Math.max(labelDescent, valueDescent) - Math.max(valueSpacing, titleSpacing);
                    else
                        i = rect.height - valueDescent - valueSpacing;
                }  else if ((valuePosition & 4) != 0) {
                    if ( ((titlePosition & 4) != 0) && (lwidth != 0) ) {
                        i = Math.max(height, vheight) + Math.max(valueSpacing, titleSpacing);
                    } else {
                        i = vheight + valueSpacing;
                    }
                } else {
                    i = rect.height / 2 + vheight / 2;
                }
                // x-offset
                if ((valuePosition & 1) != 0) {
                    if ((valuePosition == titlePosition) && (lwidth != 0))
                        j = lwidth + space;
                    else
                        j = 0;
                } else if ((valuePosition & 2) != 0) {
                    j = rect.width - vwidth;
                } else {
                    if ((valuePosition == titlePosition) && (lwidth != 0))
                        j = (rect.width - (lwidth + space) - vwidth) / 2 + (lwidth + space);
                    else
                        j = (rect.width - vwidth) / 2;
                }

                // Set the color and font and draw the value
                gc.setColor(valueColor);
                gc.setFont(valueFont);
                gc.drawString(DoubleData.toString(value),j,i);
            }
        } else {
            height = 0;
            vheight = 0;
            yorigin = rangeSpacing;
        }

        int numRange = rangeCollection.getSegmentCount();
        if (numRange == 0) return;

        double value0 = rangeCollection.getSegment(0).getMinimumNumber().doubleValue();
        double valueN = rangeCollection.getSegment(numRange-1).getMaximumNumber().doubleValue();
        double delta = valueN - value0;

        int[] seg = new int[numRange+1];

        seg[0] = 0;
        for (i = 1; i < numRange; i++) {
            seg[i] = (int)(NUM_ARC_SEGMENTS *
                         ((rangeCollection.getSegment(i).getMinimumNumber().doubleValue() - value0) / delta)
                          + 0.5);
            // Strict test, as in the bar view, so every segment has at least one arc step.
            if (seg[i] <= seg[i-1])
                seg[i] = seg[i-1] + 1;
        }
        seg[numRange] = NUM_ARC_SEGMENTS;

        lfm = gc.getFontMetrics(labelsFont);

        // Compute the bounds of the bottom range number
        String label = DoubleData.toString(value0);
        lwidth = lfm.stringWidth(label);
        int lheight = lfm.getAscent();
        // Here the small spacing is a third of the label font height rather than a third of
        // rangeSpacing.
        int realRangeSpacing = lfm.getHeight() / 3;

        // Determine space from title to the bottom of the range arc
        yorigin = yorigin + lheight + rangeSpacing;

        double xradScale = 0.9;
        // Extra spacing for a two line range
        int totalSpacing = 0;
        if ((titlePosition & 4) != 0) {
            if ((valuePosition & 4) != 0)
                totalSpacing = Math.max(titleSpacing,valueSpacing);
            else
                totalSpacing = titleSpacing;
        } else {
            if ((valuePosition & 4) != 0)
                totalSpacing = valueSpacing;
            else
                totalSpacing = 0;
        }
        // With the strings on opposite edges, the arc narrows to 70 percent and both text heights
        // are reserved; otherwise height stays the title ascent alone.
        if ( addHeights ) {
            xradScale = 0.7;
            height = height + vheight + labelDescent;
        }
        double theta = Math.PI;
        // The arc covers only PI/2 in its 100 steps, running from the left end to the top.
        delta = Math.PI / (2 * NUM_ARC_SEGMENTS);

        int xmin = (int)(-0.4 * rect.width);
        int xmax = (int)(0.25 * rect.width);
        // The arc's center sits a quarter width right of the middle, and its radius spans from 40
        // percent left of the middle to that center, minus 7 percent of the width. With width 260
        // and scale 0.9 this is (int)(0.9 * (169 - 18.2)) = 135.
        int xradius = (int)(xradScale * (xmax - xmin - 0.07 * rect.width));
        // Determine the maximum radius size possible using the height of the widget
        // view, and the font height, along with the title, value, range spacing
        // and string descent.

        int yradius = rect.height - height - 2*(lheight + realRangeSpacing) - rangeSpacing*2 - realRangeSpacing;
        // Divided by 1.2 so the outer band, 1.2 times the arc, still fits; the compound division
        // truncates back to int.
        yradius /= (1.2);

        xorigin = xmax;
        // set the x and y values correctly
        for (i = 0; i < NUM_ARC_POINTS; i++) {
            // x is computed around the bar-style center and then shifted by half the width into
            // screen coordinates.
            x[i] = (int)(xradius * Math.cos(theta) + 0.5 + xorigin + rect.width/2);
            y[i] = (int)(rect.height-(yradius * Math.sin(theta) + 0.5 + yorigin));
            theta = theta - delta;
        }

        // Adjust the bottom points of the arc
        x[100] = xorigin + rect.width/2;
        // The top point is pinned above the center, and the left end onto the baseline.
        y[0] = rect.height - yorigin;

        gc.setColor(labelsColor);
        gc.setFont(labelsFont);

        int k = 0;
        for (i=0; i<numRange; i++) {
            label = DoubleData.toString(rangeCollection.getSegment(i).getMinimumNumber().doubleValue());
            lwidth = lfm.stringWidth(label);
            // Labels sit just inside the arc at 95 percent of their point's horizontal offset,
            // held left of the center column by their own width. The baseline k comes from the
            // point's height above the baseline, reduced to 98 percent and lowered by a label
            // ascent in proportion to that height over yradius.
            j = Math.min( (int)((x[seg[i]]-rect.width/2)*0.95+rect.width/2),(int)(0.5*rect.width-lwidth-xmax+rect.width/2) );
            k = (int)( rect.height - ((rect.height - (y[seg[i]]-yorigin))*0.98-lheight*(rect.height-(y[seg[i]]-yorigin))/yradius+realRangeSpacing) + yorigin);
            // The minimum label goes on the arc's baseline.
            if (i == 0)
                k = y[0];
            gc.drawString(label,j,k);
        }

        label = DoubleData.toString(valueN);
        lwidth = lfm.stringWidth(label);
        // The maximum label starts at the center column, just below the top point.
        j = xorigin+rect.width/2;
        i = y[100]+lheight;
        gc.drawString(label,j,i);

        Polygon poly;
        int tempX;
        int tempY;

        poly = new Polygon();
        // Fill in the range segments
        for (i = 0; i < numRange; i++) {
            // Each segment is a band: forward along the arc, back along the same points scaled by
            // 1.2 from the center, and then closed at its first arc point.
            gc.setColor((Color)rangeCollection.getSegment(i).get("COLOR"));
            poly = new Polygon();
            for (j = seg[i]; j <= seg[i+1]; j++) {
                poly.addPoint(x[j], y[j]);
            }
            for (j = seg[i+1]; j >= seg[i]; j--) {
                tempX = (int)( (x[j] - rect.width/2. - xorigin)*1.2 + rect.width/2. + xorigin );
                tempY = (int)( rect.height - ((rect.height - y[j] - yorigin)*1.2 + yorigin) );
                poly.addPoint(tempX, tempY);
            }
            poly.addPoint(x[seg[i]], y[seg[i]]);

            gc.fillPolygon(poly);
            if (outlineColor != null) {
                gc.setColor(outlineColor);
                gc.drawPolygon(poly);
            }
            j--;
        }

        int radiusA;
        int radiusB;
        theta = (value-delta)*Math.PI/2;

        radiusA = (int)(1.2*xradius*Math.cos(theta+Math.PI/2));
        radiusB = (int)(1.2*yradius*Math.sin(theta+Math.PI/2));
        // With the readout on, the digits fill a box to the right of the arc's left side; flag is
        // false, so they are not centered vertically.
        if( digitalOn ) {
            String valueString = DoubleData.toString(value);
            buildNumber( Math.max(xmin,(int)(-0.15*rect.width)),(int)(yorigin),
                         (int)(0.45*rect.width),(int)(yorigin+0.4*( yorigin+yradius )),
                         valueString,false,gc );
        }
        // Restores the depth saved at the start.
        depth = tempDepth;
    }

    // Rotates the point (x, y) by the angle and returns the rotated
    // point in the width (x) and height (y) fields of a Dimension
    private Dimension rotatePoint(int x, int y, double angle){
        // Standard rotation in a frame with y pointing up; truncation to int rounds toward zero.
        // Rotating (10, 0) by PI/2 gives (0, 10), since 10 * cos(PI/2) is about 6e-16 and
        // truncates to 0.
        double cosTheta = Math.cos(angle);
        double sinTheta = Math.sin(angle);
        Dimension rot = new Dimension();
        rot.width = (int)(x * cosTheta - y * sinTheta);
        rot.height = (int)(x * sinTheta + y * cosTheta);
        return rot;
    }

}
