/*
 * Holds the configuration for pie chart elements: radius, colors, highlight, edge, fill and
 * precision as indexed properties, plus plain fields for slice order and direction, label content
 * and placement, "other" slice grouping, donut and explode settings, subgroup and response titles,
 * and layout. The constructor fills in defaults, and callers adjust them through setters. Many
 * setters ignore null or out-of-range input and keep the previous value, while others store
 * whatever they are given. getBoundingBox reports a square, twice the radius wide, centered at the
 * origin. The renderer, skin size and group gap dimension are only stored here, through their
 * setters.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gtk.render.RendererUtil;
import com.ralnoro.graphics.util.gtk.render.pie.GTKPieChartRenderer;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.geom.Point2D;
import java.text.DecimalFormat;

public abstract class GTKAPie extends Element {

	/**
	 * These properties are read per value index; getBoundingBox calls radius.getValue(index) with
	 * the index carried by the action. Their defaults are set in the constructor, not here.
	 */
	public final NumericProperty radius = new NumericProperty(this, true);
	public final ColorProperty color = new ColorProperty(this, true);
	public final ColorProperty edgeColor = new ColorProperty(this, true);
	public final ColorProperty highlightFillColor = new ColorProperty(this, true);
	public final ColorProperty highlightEdgeColor = new ColorProperty(this, true);
	public final BooleanProperty highlightOn = new BooleanProperty(this, true);
	public final NumericProperty highlightPercentage = new NumericProperty(this, true);
	public final BooleanProperty edgeOn = new BooleanProperty(this, true);
	public final BooleanProperty fillOn = new BooleanProperty(this, true);
	public final IntegerProperty precision = new IntegerProperty(this, true);

	protected int insideLabelContent; // content inside slice (category, response,
								// etc.)
	protected int outsideLabelContent; // content outside slice (category, response,
								// etc.)
	protected int outlineWidth; // pixel width of outline
	/**
	 * Any double is accepted by setStartAngle without range checks.
	 */
	protected double startAngle; // start angle for drawing pie slices (default 0)
	protected int sliceDirection; // direction pie slices are drawn (default
							// counterclockwise)
	protected int sliceOrder; // slice order (default is data order)
	protected boolean twoD = true; // true by default
	/**
	 * This is a fraction of the whole, not a percent. setOtherThresholdPct keeps it within 0 to 1,
	 * and the default of 0.04 means 4%.
	 */
	protected double otherThresholdPct; // if != 0, aggregates values below
								// threshold into other slice
	protected int otherThresholdNum; // controls max number of values, other
								// slice combines others
	protected Color otherColor; // color of other slice
	protected String otherLabel; // value of label for other slice
	protected String subgroupTitle; // title of pies in subgrouped pie
	protected TextStyle insideLabelStyle; // Color, Font, and Rotation for labels
										// inside pie slices
	protected TextStyle outsideLabelStyle; // Color, Font, and Rotation for labels
										// outside pie slices
	protected double donutSize; // for donut chart, size of the inner circle
	protected String donutLabel; // for donut chart, optional label for inner circle
	protected TextStyle donutLabelStyle;
	protected String[] invisibleArray; // group values for which pies are invisible
	protected String[] explodeArray; // slice values for which pies are exploded
	protected double explodeAmount = 0.2; // distance slices are exploded
	protected TextStyle subgroupLabelStyle = new TextStyle();
	protected TextStyle subgroupTitleStyle = new TextStyle();
	protected TextStyle responseTitleStyle = new TextStyle();
	protected int outsideLabelPlacement;
	protected int insideLabelPlacement;
	protected int subgroupLabelPlacement;
	protected int titleMarkerId = 0;
	protected int titleMarkerSize = 1;
	protected boolean titleMarkerVisible = false;
	protected boolean shrinkableFonts = false;
	protected Dimension size = new Dimension(400, 300);
	protected String responseLabel = "";
	protected Point2D.Double responseTitleAdjustment = new Point2D.Double();
	protected Dimension gridLayout = new Dimension(1, 1);
	protected double ringGap = 0.0;
	protected boolean explodeOtherSlice = false;
	protected boolean otherSliceVisible = true; // true by default

	protected RendererUtil.GroupGapDimension gapDimension;

	/**
	 * Only these two values pass setSliceDirection; any other int is ignored.
	 */
	protected static final int CCW = -1;
	protected static final int CW = 1;

	public static final int SLICE_ORDER_DATA = 0;
	public static final int SLICE_ORDER_ASCENDING_CATEGORY = 1;
	public static final int SLICE_ORDER_DESCENDING_CATEGORY = 2;
	public static final int SLICE_ORDER_ASCENDING_STATISTIC = 3;
	public static final int SLICE_ORDER_DESCENDING_STATISTIC = 4;
	public static final int SLICE_ORDER_DESCENDING_STATISTIC_WITHIN_GROUP = 5;

	/**
	 * This is the base for the label content codes. The content setters accept any int from 0
	 * through this base plus 19 (10619), so codes with no named constant are also accepted.
	 */
	private static final int _DATA_LABEL_ = 10600;

	public static final int LABEL_AUTOMATIC = _DATA_LABEL_ + 0; // 10600
	public static final int LABEL_NONE = _DATA_LABEL_ + 1; // 10601
	public static final int LABEL_CATEGORY = _DATA_LABEL_ + 2; // 10602
	public static final int LABEL_RESPONSE = _DATA_LABEL_ + 3; // 10603

	public static final int LABEL_PERCENT = _DATA_LABEL_ + 8; // 10608
	public static final int LABEL_CATEGORY_RESPONSE = _DATA_LABEL_ + 9; // 10609
	public static final int LABEL_CATEGORY_PERCENT = _DATA_LABEL_ + 10; // 10610
	public static final int LABEL_CATEGORY_RESPONSE_PERCENT = _DATA_LABEL_ + 11; // 10611
	public static final int LABEL_RESPONSE_PERCENT = _DATA_LABEL_ + 12; // 10612

	public static final int PLACEMENT_DEFAULT = 0; // let system decide
	public static final int PLACEMENT_ARROW_JUSTIFIED = 1; // put all labels on left or right side, with arrow connection to slice center
	public static final int PLACEMENT_LEFT = 2;
	public static final int PLACEMENT_RIGHT = 3;
	public static final int PLACEMENT_IF_FIT = 4; // put inside if it fits (inside placement only)
	public static final int PLACEMENT_BEST = 5;	  // try to determine the best placement based on direction of adjacent group and slices.
	public static final int PLACEMENT_NONE = 6;

	/**
	 * The trailing % makes DecimalFormat multiply by 100, so 0.1234 formats as "12.34%" and 0.5 as
	 * "50%". One static instance is shared as the default percentFormat for every pie.
	 */
	private static final DecimalFormat pctf = new DecimalFormat("##0.##%");
	protected DecimalFormat percentFormat = pctf;

	protected GTKPieChartRenderer renderer;
	protected int skinWidth;
	protected int skinHeight;

	/**
	 * Defaults are set after the Element superclass constructor runs. Some of them, such as
	 * otherThresholdNum = -1 and donutSize = 0.0, lie outside what their setters accept, so once
	 * changed they cannot be restored through those setters.
	 */
	public GTKAPie(ATransform newTransform) {
		super(newTransform);
		
		precision.setValue(16);
		radius.setValue(1.0);
		highlightFillColor.setValue(java.awt.Color.yellow);
		highlightEdgeColor.setValue(java.awt.Color.white);
		highlightOn.setValue(false);
		highlightPercentage.setValue(1.0);
		edgeOn.setValue(false);
		fillOn.setValue(true);

		startAngle = 0.0;
		sliceDirection = CCW;
		sliceOrder = SLICE_ORDER_DATA;
		insideLabelContent = LABEL_NONE;
		outsideLabelContent = LABEL_NONE;
		// The default threshold of 0.04 groups slices below 4% into the other slice.
		otherThresholdPct = 0.04;
		otherThresholdNum = -1;
		otherColor = java.awt.Color.black;
		// The other-slice label comes from the string resource bundle, not from a literal.
		otherLabel = RB.getStringResource("otherLabel.txt");
		subgroupTitle = "";
		insideLabelStyle = new TextStyle();
		outsideLabelStyle = new TextStyle();
		donutSize = 0.0;
		donutLabelStyle = new TextStyle();
		subgroupLabelStyle = new TextStyle();
		subgroupTitleStyle = new TextStyle();
		responseTitleStyle = new TextStyle();
		donutLabel = "";
		invisibleArray = new String[] {};
		explodeArray = new String[] {};
		explodeAmount = .2;
		outsideLabelPlacement = PLACEMENT_DEFAULT;
		insideLabelPlacement = PLACEMENT_DEFAULT;
		subgroupLabelPlacement = PLACEMENT_DEFAULT;
		size = new Dimension(400, 300);

	}

	/**
	 * Adds this pie's extent to the element bounding box of the action. The action's pt1 and pt2
	 * vectors serve as scratch space and are overwritten with size and center. For example, a
	 * radius of 1.0 gives a size of (2, 2, 0) centered at (0, 0, 0).
	 */
	@Override
	public void getBoundingBox(AComputeBoundingBoxAction bBoxAction)
			throws MissingValueException {
		int index = bBoxAction.getValueIndex();
		Vec3d size = bBoxAction.pt1;
		Vec3d center = bBoxAction.pt2;
		double rad = radius.getValue(index);
		size.set(rad * 2, rad * 2, 0);
		center.set(0,0,0);
		BoundingBox box = bBoxAction.getElementBoundingBox();
        // union merges the new extent into the action's existing box rather than replacing it.
        box.union(center, size);
		
	}

	/**
	 * Negative widths are ignored; 0 is accepted.
	 */
	public void setEdgeWidth(int aWidth) {
		if (aWidth >= 0) {
			this.outlineWidth = aWidth;
		}
	}

	public int getEdgeWidth() {
		return outlineWidth;
	}

	public void setStartAngle(double aStart) {
		this.startAngle = aStart;
	}

	public double getStartAngle() {
		return this.startAngle;
	}

	public void setSliceDirection(int aDirection) {
		if (aDirection == CCW || aDirection == CW) {
			this.sliceDirection = aDirection;
		}
	}

	public int getSliceDirection() {
		return this.sliceDirection;
	}

	/**
	 * Only the six SLICE_ORDER_ constants fall through to the assignment; any other value leaves
	 * the current order unchanged.
	 */
	public void setSliceOrder(int anOrder) {
		switch (anOrder) {
		case SLICE_ORDER_DATA:
		case SLICE_ORDER_ASCENDING_CATEGORY:
		case SLICE_ORDER_DESCENDING_CATEGORY:
		case SLICE_ORDER_ASCENDING_STATISTIC:
		case SLICE_ORDER_DESCENDING_STATISTIC:
		case SLICE_ORDER_DESCENDING_STATISTIC_WITHIN_GROUP:
			this.sliceOrder = anOrder;
			break;
		}
	}

	public int getSliceOrder() {
		return this.sliceOrder;
	}

	/**
	 * Both ends are inclusive, so 0 and 1.0 are accepted; anything outside that range is ignored.
	 */
	public void setOtherThresholdPct(double aThreshold) {
		if (aThreshold >= 0 && aThreshold <= 1.0) {
			this.otherThresholdPct = aThreshold;
		}
	}

	public double getOtherThresholdPct() {
		return this.otherThresholdPct;
	}

	/**
	 * Negative values are ignored, so the default of -1 cannot be set again here.
	 */
	public void setOtherThresholdNum(int aThreshold) {
		if (aThreshold >= 0) {
			this.otherThresholdNum = aThreshold;
		}
	}

	public int getOtherThresholdNum() {
		return otherThresholdNum;
	}

	/**
	 * The same TextStyle instance is assigned to both the inside and outside styles, so later
	 * changes to it affect both. A null style changes neither.
	 */
	public void setLabelStyle(TextStyle aStyle) {
		if (aStyle != null) {
			setInsideLabelStyle(aStyle);
			setOutsideLabelStyle(aStyle);
		}
	}

	/**
	 * Returns only the outside style; after setInsideLabelStyle, the two may differ.
	 */
	public TextStyle getLabelStyle() {
		return this.outsideLabelStyle;
	}

	public void setInsideLabelStyle(TextStyle aStyle) {
		if (aStyle != null) {
			this.insideLabelStyle = aStyle;
		}
	}

	public TextStyle getInsideLabelStyle() {
		return this.insideLabelStyle;
	}

	public void setOutsideLabelStyle(TextStyle aStyle) {
		if (aStyle != null) {
			this.outsideLabelStyle = aStyle;
		}
	}

	public TextStyle getOutsideLabelStyle() {
		return this.outsideLabelStyle;
	}

	public void setOtherColor(java.awt.Color aColor) {
		this.otherColor = aColor;
	}

	public java.awt.Color getOtherColor() {
		return this.otherColor;
	}

	public void setOtherLabel(String aLabel) {
		if (aLabel != null) {
			this.otherLabel = aLabel;
		}
	}

	public String getOtherLabel() {
		return this.otherLabel;
	}

	public void setSubgroupTitle(String aLabel) {
		if (aLabel != null) {
			this.subgroupTitle = aLabel;
		}
	}

	public String getSubgroupTitle() {
		return this.subgroupTitle;
	}

	public int getOutsideLabelContent() {
		return this.outsideLabelContent;
	}

	/**
	 * The enum is mapped through getDataLabelContent and then range-checked by the int overload.
	 */
	public void setOutsideLabelContent(RendererUtil.DataLabel aContent) {
		setOutsideLabelContent(getDataLabelContent(aContent));
	}

	public void setOutsideLabelContent(int aContent) {
		// All mapped codes, 10600 through 10612, fall within this range.
		if (aContent >= 0 && aContent <= _DATA_LABEL_ + 19) {
			this.outsideLabelContent = aContent;
		}
	}

	public int getInsideLabelContent() {
		return this.insideLabelContent;
	}

	/**
	 * Maps a DataLabel to its int code with reference comparisons, for example CATEGORY_PERCENT to
	 * 10610. A null label, or any constant not listed, falls through to LABEL_NONE.
	 */
	private int getDataLabelContent(RendererUtil.DataLabel label) {
		if (label == RendererUtil.DataLabel.CATEGORY) {
			return LABEL_CATEGORY;
		} else if (label == RendererUtil.DataLabel.RESPONSE) {
			return LABEL_RESPONSE;
		} else if (label == RendererUtil.DataLabel.PERCENT) {
			return LABEL_PERCENT;
		} else if (label == RendererUtil.DataLabel.CATEGORY_RESPONSE) {
			return LABEL_CATEGORY_RESPONSE;
		} else if (label == RendererUtil.DataLabel.CATEGORY_PERCENT) {
			return LABEL_CATEGORY_PERCENT;
		} else if (label == RendererUtil.DataLabel.CATEGORY_RESPONSE_PERCENT) {
			return LABEL_CATEGORY_RESPONSE_PERCENT;
		}
		else if (label == RendererUtil.DataLabel.RESPONSE_PERCENT) {
			return LABEL_RESPONSE_PERCENT;
		}
		else if (label == RendererUtil.DataLabel.AUTOMATIC) {
			return LABEL_AUTOMATIC;
		} 
		return LABEL_NONE;
	}

	public void setInsideLabelContent(RendererUtil.DataLabel aContent) {
		setInsideLabelContent(getDataLabelContent(aContent));
	}

	public void setInsideLabelContent(int aContent) {
		// The same range applies as for the outside content: 0 through 10619.
		if (aContent >= 0 && aContent <= _DATA_LABEL_ + 19) {
			this.insideLabelContent= aContent;
		}
	}

	public TextStyle getDonutLabelStyle() {
		return this.donutLabelStyle;
	}

	public TextStyle getSubgroupLabelStyle() {
		return this.subgroupLabelStyle;
	}

	public TextStyle getSubgroupTitleStyle() {
		return this.subgroupTitleStyle;
	}

	public String getDonutLabel() {
		return this.donutLabel;
	}

	public double getDonutSize() {
		return this.donutSize;
	}

	public void setDonutLabelStyle(TextStyle aStyle) {
		if (aStyle != null) {
			this.donutLabelStyle = aStyle;
		}
	}

	public void setSubgroupLabelStyle(TextStyle aStyle) {
		if (aStyle != null) {
			this.subgroupLabelStyle = aStyle;
		}
	}

	public void setSubgroupTitleStyle(TextStyle aStyle) {
		if (aStyle != null) {
			this.subgroupTitleStyle = aStyle;
		}
	}

	public void setDonutLabel(String aLabel) {
		if (aLabel != null) {
			this.donutLabel = aLabel;
		}
	}

	/**
	 * Both bounds are exclusive, so 0 and 100 are rejected and the value is left as it was.
	 */
	public void setDonutSize(double aSize) {
		if (aSize > 0 && aSize < 100) {
			this.donutSize = aSize;
		}
	}

	public String[] getExplodeArray() {
		return explodeArray;
	}

	public String[] getInvisibleArray() {
		return invisibleArray;
	}

	/**
	 * The array is stored by reference and null is not rejected, unlike most setters here.
	 */
	public void setExplodeArray(String[] explodeArray) {
		this.explodeArray = explodeArray;
	}

	public void setInvisibleArray(String[] invisibleArray) {
		this.invisibleArray = invisibleArray;
	}

	public int getInsideLabelPlacement() {
		return insideLabelPlacement;
	}

	public int getOutsideLabelPlacement() {
		return outsideLabelPlacement;
	}

	public int getSubgroupLabelPlacement() {
		return subgroupLabelPlacement;
	}

	/**
	 * The placement modes are not validated; any int is stored, including values outside the
	 * PLACEMENT_ constants.
	 */
	public void setInsideLabelPlacement(int insideLabelMode) {
		this.insideLabelPlacement = insideLabelMode;
	}

	public void setOutsideLabelPlacement(int outsideLabelMode) {
		this.outsideLabelPlacement = outsideLabelMode;
	}

	public void setSubgroupLabelPlacement(int subgroupLabelPlacement) {
		this.subgroupLabelPlacement = subgroupLabelPlacement;
	}

	public boolean isTwoD() {
		return twoD;
	}

	public void setTwoD(boolean twoD) {
		this.twoD = twoD;
	}

	public void setTitleMarkerId(int id) {
		if (id >= 0) {
			titleMarkerId = id;
		}
	}

	public int getTitleMarkerId() {
		return titleMarkerId;
	}

	public void setTitleMarkerSize(int size) {
		if (size >= 0) {
			this.titleMarkerSize = size;
		}
	}

	public int getTitleMarkerSize() {
		return titleMarkerSize;
	}

	public void setTitleMarkerVisible(boolean visible) {
		this.titleMarkerVisible = visible;
	}

	public boolean isTitleMarkerVisible() {
		return titleMarkerVisible;
	}

	public void setShrinkableFonts(boolean shrink) {
		this.shrinkableFonts = shrink;
	}

	public boolean isShrinkableFonts() {
		return shrinkableFonts;
	}

	/**
	 * A null value is ignored; otherwise the caller's Dimension instance is kept by reference.
	 */
	public void setSize( Dimension newSize ){
		if( newSize != null )
			size = newSize;
	}

	public Dimension getSize(){
		return size;
	}

	public void setResponseLabel( String newLabel ){
            if( newLabel != null )
                responseLabel = newLabel;
    }

	public String getResponseLabel(){
		return responseLabel;
	}

	public void setResponseTitleStyle(TextStyle aStyle) {
		if (aStyle != null) {
			responseTitleStyle = aStyle;
		}
	}

	public TextStyle getResponseTitleStyle() {
		return responseTitleStyle;
	}

    /**
     * A null point is ignored, so the adjustment defaults to (0, 0) until a point is given.
     */
    public void setResponseTitleAdjustment(Point2D.Double aPoint) {
        if (aPoint != null) {
            responseTitleAdjustment = aPoint;
        }
    }

    public Point2D.Double getResponseTitleAdjustment() {
        return responseTitleAdjustment;
    }

	public Dimension getGridLayout() {
		return gridLayout;
	}

	 public void setGridLayout(Dimension dim) {
	        if (dim != null) {
	            gridLayout = dim;
	        }
	 }

	 /**
	  * Any double is stored, with no range check.
	  */
	 public void setRingGap(double gap) {
	        ringGap = gap;
	 }

	 public boolean isExplodingOtherSlice() {
	     return explodeOtherSlice;
	 }

	 /**
	  * Only sets the flag that isExplodingOtherSlice returns.
	  */
	 public void setExplodeOtherSice( boolean b ) {
	     explodeOtherSlice = b;
	 }

	 /**
	  * Replaces the shared default format; null is stored as given.
	  */
	 public void setPercentFormat(DecimalFormat df) {
	     percentFormat = df;
	 }

	 public void setVisibleOtherSlice(boolean b) {
	     otherSliceVisible = b;
	 }

	 public void setGroupGapDimension( RendererUtil.GroupGapDimension dim ) {
	     this.gapDimension = dim;
	 }

	 /**
	  * Only stores the renderer; nothing in this class calls it.
	  */
	 public void setRenderer( GTKPieChartRenderer renderer ) {
	     this.renderer = renderer;
	 }

	 public void setSkinWidth(int sw) {
		 this.skinWidth = sw;
	 }
	 
	 public void setSkinHeight(int sh) {
		 this.skinHeight = sh;
	 }

	 
}
