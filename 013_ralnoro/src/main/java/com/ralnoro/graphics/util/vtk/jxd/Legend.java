package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.ABuildAction;
import com.ralnoro.graphics.util.vtk.AComputeBoundingBoxAction;
import com.ralnoro.graphics.util.vtk.AInitAction;
import com.ralnoro.graphics.util.vtk.ALegend;
import com.ralnoro.graphics.util.vtk.ColorMap;
import com.ralnoro.graphics.util.vtk.ColorMapper;
import com.ralnoro.graphics.util.vtk.LegendDetail;
import com.ralnoro.graphics.util.vtk.LegendStyle;
import com.ralnoro.graphics.util.vtk.MissingValueException;
import com.ralnoro.graphics.util.vtk.SelectDetail;
import com.ralnoro.graphics.util.vtk.TextStyle;

import java.awt.Color;
import java.awt.Font;
import java.util.Stack;

/**
 * Legend that draws the labels and colors of a color map onto a Channel.
 */
public class Legend extends ALegend {
    // drawing channel
    protected Channel channel = null;

    // number of labels
    private int labelCount;

    // number of color ranges
    private int rangeCount;

    // width of the longest label
    private double maxLabelLength = 0.0d;

    // height of the highest label
    private double maxLabelHeight = 0.0d;

    // max width of: column labels
    private double[] maxColumnLabelLength = new double[5];

    // label width
    private double[] labelLength = new double[5];

    // label height
    private double[] labelHeight = new double[5];

    // labels
    private String[] labelArray = new String[5];

    // width as calculated from init action
    private double tmpWidth = Double.NaN;

    // height as calculated from init action
    private double tmpHeight = Double.NaN;

    // margin around the title
    double titleMargin = 0.0d;

    // gap between labels
    double labelMargin = 0.0d;

    // true if scale the font
    private boolean scaleFont = false;

    // width of a pixel
    private double pixelWidth;

    // rows in discrete layout
    private int numOfRows = 0;

    // columns in discrete layout
    private int numOfColumns = 0;

    // only display lables on the end
    private boolean endLabelsOnly = true;

    // relative placement of title and boarder in four directions
    private double titleInsets[];

    /** Indices into the title and border insets */
    static final int TOP = 0;

    static final int BOTTOM = 1;

    static final int LEFT = 2;

    static final int RIGHT = 3;

    /**
     * Constructs a new instance of Legend to visualize a ColorMapper.
     * @param aColorMapper a colorMapper
     * @see          Legend()
     */
    public Legend(ColorMapper aColorMapper) {
	this();
	labels.connectFrom(aColorMapper.label);
	colors.connectFrom(aColorMapper.uniqueValue);
    }

    /**
     * Constructs a new instance of Legend to visualize a ColorMap.
     * @param aColorMap a ColorMap
     * @see          Legend()
     */
    public Legend(ColorMap aColorMap) {
	this();
	labels.connectFrom(aColorMap.label);
	colors.connectFrom(aColorMap.uniqueValue);
    }

    /**
     * Constructs a new instance of Legend.
     */
    public Legend() {
	super(new Transform());
    }

    public void init(AInitAction initAction) {
	super.init(initAction);
	labelCount = initLabels(initAction);
	rangeCount =
	    (isContinuous() ? labelCount - 1 
			    : labelCount);
    }


static int counter = 0;

    /**
     * Caculates which labels get displayed and the length of those labels
     * Initializes the labels by pushing the ValueCount before and 
     * returning it after initialization.
     * @param initAction a InitAction to configure field values.
     */
    protected int initLabels(AInitAction initAction) {
        // Push the ValueCount before, initialize, get the result and then pop
        initAction.pushValueCount();
        labels.init(initAction);
        colors.init(initAction);    //Color values
        markerTypes.init(initAction);    //describes the available marker types
	    
	// The value count must be read before popValueCount, because popping restores the count that
	// was active before the labels were initialized.
	int labelCount = initAction.getValueCount();
	initAction.popValueCount();
    
	channel = InitAction.castInitAction(initAction).getChannel();
    
	    double origin[], win[], winpixel[];
	    origin = new double[3];
	    win = new double[3];
	    winpixel = new double[3];
	    // One screen pixel is measured by projecting the origin, moving one window unit in x and
	    // y, and unprojecting back; winpixel[0] is then the model-space width of one pixel, which
	    // sets the margins and the marker size.
	    channel.gluProject(origin, win);
	    win[0] += 1;
	    win[1] += 1;
	    channel.gluUnProject(win, winpixel);
	    pixelWidth = winpixel[0];
	    winpixel = null;
	    origin = null;
	    win = null;
	    
        // Margins are four pixels wide in model units, so they stay the same on screen whatever
        // the scale.
        titleMargin = labelMargin = (4 * pixelWidth);
	    
	// With no labels, the sizes keep their earlier values; tmpWidth and tmpHeight are only reset
	// further down, so the pixel width and margins are still set for render.
	if (labelCount <= 0) {
	    return labelCount;
	}
	    
	channel.glSelect2DFont(style.getLabelStyle().getFont());
        
	// initialize variables necessary for height/width calculation
	maxLabelLength = Double.NEGATIVE_INFINITY;
	maxLabelHeight = Double.NEGATIVE_INFINITY;
	tmpHeight = 0.0d;
	tmpWidth = 0.0d;
        
	// size and initialize arrays/vectors
	if (labelLength.length < labelCount) {
	    labelLength = new double[labelCount];
	    labelHeight = new double[labelCount];
	    labelArray = new String[labelCount];
	    maxColumnLabelLength = new double[labelCount];
	}
    
	// define height and descent of line
	double geometryWidth = channel.glGetTextDescent() + channel.glGetTextAscent();
	int index = 0;
    
	// labels for continuous legends
	if (isContinuous()) {
	    for (; index < labelCount; index++) {
		try {
		    labelArray[index] = labels.getValue(index);
		} catch (MissingValueException mve) {
		    labelArray[index] = new String("Missing");
		}
		labelLength[index] = channel.glGetTextWidth(labelArray[index]);
		labelHeight[index] = channel.glGetTextHeight(labelArray[index]);
		
		maxLabelLength = Math.max(labelLength[index], maxLabelLength);
		maxLabelHeight = Math.max(labelHeight[index], maxLabelHeight);
            
		// Because this is inside the loop, the size is recomputed for each label; only the pass
		// for the last label counts. The row layout reads labelLength[1], so it expects at least
		// two labels.
		if (isLayoutByRow()) {
		    tmpWidth = (2 * (labelLength[0] + labelLength[1])) + (labelMargin * 4);
		    tmpHeight = (labelMargin * 2) + maxLabelHeight;
		} else {
		    tmpWidth = maxLabelLength + (3 * labelMargin) + geometryWidth;
		    // The column layout reserves room for six label heights plus top and bottom margins,
		    // whatever the number of labels.
		    tmpHeight = (5 * maxLabelHeight) + (2 * labelMargin) + maxLabelHeight;
		}
	    }
	} else {    // labels for discrete legends
	    int rowOffset; // index of label that starts the row
	    
		// set the number of rows and columns
	    int layoutCount = getLayoutCount();
	    for (index = 0; index < labelCount; index++) {
		try {
		    labelArray[index] = labels.getValue(index);
		    
		    labelLength[index] = channel.glGetTextWidth(labelArray[index]);
		    labelHeight[index] = channel.glGetTextHeight(labelArray[index]);
		    
		    maxLabelLength = Math.max(labelLength[index], maxLabelLength);
		    maxLabelHeight = Math.max(labelHeight[index], maxLabelHeight);
		    maxColumnLabelLength[index] = 0.0d;
                    
                } catch (MissingValueException mve) {
                    labelArray[index] = new String("Missing");
                    labelLength[index] = channel.glGetTextWidth(labelArray[index]);
                    labelHeight[index] = channel.glGetTextHeight(labelArray[index]);
                    maxLabelLength = Math.max(labelLength[index], maxLabelLength);
                    maxLabelHeight = Math.max(labelHeight[index], maxLabelHeight);
                    maxColumnLabelLength[index] = 0.0d;
                }
            }
    
	    rowOffset = 0;
    
	    double w = 0.0d; // temp; calculate the max width of each column/height of each row
	    double h = 0.0d;// temp; calculate the max width of each column/height of each row
    
	    // get the number of columns and rows
	    w = 0.0d;
	    h = 0.0d;
    
	    // layout by row
	    if (isLayoutByRow()) {
		if (layoutCount > 0 &&
		    labelCount > layoutCount) {
		    // Rows are rounded up. For example, 7 labels with layoutCount 3 give 3 columns and 3
		    // rows, and the last row holds one label.
		    numOfRows = labelCount / layoutCount;
		    numOfColumns = layoutCount;
		    if (labelCount % layoutCount != 0) {
			numOfRows++;
		    }                    
		} else {
		    // With no layout count, or when all labels fit, everything goes in a single row of
		    // labelCount columns.
		    numOfRows = 1;
		    numOfColumns = labelCount;
		}
		
		// get the max of the label heights in each row
		for (index = 0; index < numOfRows; index++) {
		    // determine the offset
		    rowOffset = index * numOfColumns;
		    // The bound on labelCount stops the last, partial row from going past the labels.
		    for (int j=0; j < numOfColumns && rowOffset + j < labelCount; j++) {
			h = Math.max(h, labelHeight[rowOffset + j]);
			maxColumnLabelLength[j] = Math.max(maxColumnLabelLength[j],
							   labelLength[rowOffset + j]);
                        }
                        
                        // calculate the height
			tmpHeight += h;
			h = 0.0d;
                    }
		    
		// calculate width
		for (index = 0; index < numOfColumns; index++) {
		    // Each column takes its widest label, plus one swatch the size of a text line, plus
		    // three margins.
		    tmpWidth += (maxColumnLabelLength[index] + geometryWidth + (3 * labelMargin));                    
                }
		
		// layout by column
	    } else {
		if (layoutCount > 0 &&
		    labelCount > layoutCount) {
		    numOfRows = layoutCount;
		    // Columns are rounded up in the same way as rows in the row layout; labels fill each
		    // column from top to bottom.
		    numOfColumns = labelCount / layoutCount;
		    if (labelCount % layoutCount != 0) {
			numOfColumns++;
		    }
		} else {
		    numOfRows = labelCount;
		    numOfColumns = 1;
                }
		
		// get the max of the label heights in each row
		for (index = 0; index < numOfRows; index++) {
		    // determine the offset
		    int c = 0; // column counter
		    // Going down a column moves by numOfRows, so label j sits in row j % numOfRows and
		    // column j / numOfRows.
		    for (int j = index; c < numOfColumns && j < labelCount; j += numOfRows, c++) {
			h = Math.max(h, labelHeight[j]);
			maxColumnLabelLength[c] = Math.max(maxColumnLabelLength[c], labelLength[j]);
                    }
                    
                    // calculate the height
		    tmpHeight += h;
		    h = 0.0d;
                }
                
		// calculate width
		for (index = 0; index < numOfColumns; index++) {
		    tmpWidth += (maxColumnLabelLength[index] + geometryWidth + (3 * labelMargin));
                }
	    }
            
	    // add white space inbetween, top and bottom
	    tmpHeight += (labelMargin * (numOfRows + 1));
        }
	    
	return labelCount;
    }


    /**
     * Renders the legend onto a Channel, evaluating the specified ABuildAction.
     * @param buildAction      visualization action
     */
    public void render(ABuildAction buildAction) throws MissingValueException {
        
	int valueIndex = buildAction.getValueIndex();
	BuildAction ba = BuildAction.castBuildAction(buildAction);
	channel = ba.getChannel();
    
	String titleStr = null;
    
	try {
	    channel.glPushAttrib(0);
	    
	    // apply title
	    if (style.isTitleOn()) {
		titleStr = title.getValue(valueIndex);
		// calculate total width and height of legend including title
		Vec3d tp = addTitleDimensions(channel, titleStr, tmpWidth, tmpHeight, style);
		tmpWidth = tp.x; // tmpWidth contains width of title and label
		tmpHeight = tp.y; // tmpHeight contains height of title and label
	    }
    
	    // apply border
	    if (style.isBorderOn()) {
		Vec3d bp = addBorderDimensions(tmpWidth, tmpHeight, style);
		tmpWidth = bp.x; // tmpWidth contains width of title, label, and border
		tmpHeight = bp.y; // tmpHeight contains height of title, label, and border
            }
    
	    // use max of requested height and width and height and width of labels
	    if (getWidth() > 0.0d && getHeight() > 0.0d) {
		double w = getWidth();
		double h = getHeight();
        
		// In the row layout the requested width always wins, even when it is smaller than the
		// content; in the column layout it is the requested height that always wins.
		if (isLayoutByRow() || w > tmpWidth) {
		    tmpWidth = w;
                }
        
		if (!isLayoutByRow() || h > tmpHeight) {
		    tmpHeight = h;
                }
            }
    
	    // draw the background if required
	    if (style.isBackgroundOn()) {
            channel.glNormal(0.0, 0.0, 1.0);
            drawBackground(tmpWidth, tmpHeight, style.getBackgroundColor());
            // The contents are moved half a pixel toward the viewer so they draw on top of the
            // background instead of fighting it for depth.
            channel.glTranslate(0.0d, 0.0d, pixelWidth / 2.0);
	    }
    
	    // draw title / border
	    titleInsets =
		drawTitleBorder(channel, tmpWidth, tmpHeight, titleStr,
				borderColor.getValue(valueIndex),
				borderLineColor.getValue(valueIndex),
				style);
    
	    // add a margin between title/border and labels
	    titleInsets[0] += labelMargin;
	    titleInsets[1] += labelMargin;
	    titleInsets[2] += labelMargin;
	    titleInsets[3] += labelMargin;
        
	    // return if no labels need to be drawn
	    if (labelCount <= 0) {
		return;
            }
        
	    // total usable width/height is what's left after taking title/border
	    double usableWidth =
		tmpWidth - (titleInsets[RIGHT] + titleInsets[LEFT]);
	    double usableHeight =
		tmpHeight - (titleInsets[0] + titleInsets[1]);
    
	    // When the title and border use up all the space, nothing more is drawn, but the
	    // attributes are still popped by the finally block.
	    if (usableHeight > 0.0d && usableWidth > 0.0d) {
		// continuous; draw the labels and ranges
		if (isContinuous()) {
		    renderContinuous();
		    
		} else { // discrete; draw the labels and ranges
		    renderDiscrete();
		}
            }
	} finally {
	    // This matches the glPushAttrib at the start of the try block, so state changed by the
	    // label and item drawing is undone even when a value is missing.
	    channel.glPopAttrib();
        }
    
        }
        

    /**
     * Renders a continuous legend to the selected Channel. 
     */
    private void renderContinuous() throws MissingValueException {
    
	Vec3d delta = new Vec3d();
	Vec3d labelPosition = new Vec3d();
	Vec3d itemPosition = new Vec3d();
	double geometryHeight = 0.0d;
	double geometryWidth = 0.0d; // height and width of each colored item
	double firstLabelPosition = 0.0d;
	double lastLabelPosition = 0.0d;
	double usableWidth;
	double usableHeight;
    
	TextStyle labelStyle = new TextStyle(style.getLabelStyle());
    
    //Define outline / edge color:
	Color edgeColor = style.getLabelStyle().getColor();
    
	usableWidth = tmpWidth - (titleInsets[RIGHT] + titleInsets[LEFT]);
	usableHeight = tmpHeight - (titleInsets[0] + titleInsets[1]);
    
	double iip;
	double ilp;
    
	delta.x = 0.0d;
	delta.y = 0.0d;
	delta.z = 0.0d;
	labelPosition.z = 0.0d;
	itemPosition.z = 0.0d;
    
	labelStyle.setHorizontalJustification(0);
	labelStyle.setVerticalJustification(1);
	setLabelStyle(labelStyle);
    
	// define height and descent of line
	geometryWidth = channel.glGetTextDescent() + channel.glGetTextAscent();
	geometryHeight = geometryWidth;
    
	// legend items/labels layed out by rows
	if (isLayoutByRow()) {
            itemPosition.x = 0.0d;
            // subtract width of labels from usable area
            usableWidth -= (labelLength[0] + labelLength[1]) + (labelMargin * 2.0d);
    
            // offset of each column: width made usable by setting window width - size of labels
            delta.x = usableWidth / rangeCount;
            geometryWidth = delta.x;
    
            labelPosition.y = titleInsets[1] + (usableHeight / 2.0d);
            itemPosition.y = labelPosition.y;
    
            firstLabelPosition = titleInsets[2];
            
            // layout position of the item in the middle of the col/row
            itemPosition.x += (firstLabelPosition + labelLength[0] + labelMargin + (geometryWidth / 2.0d)); 
            labelPosition.x = itemPosition.x - (geometryWidth / 2.0d);
            
            //layout position of the last entry, right before the last label
            lastLabelPosition = (firstLabelPosition + labelLength[0] + labelMargin) +
			    (rangeCount * (geometryWidth)) + labelMargin;
            
	    // legend items/labels layed out by columns
	} else {
    
	    // The column layout splits the whole usable height evenly among the ranges and stacks them
	    // from the bottom up.
	    delta.y = usableHeight / rangeCount;
	    geometryHeight = delta.y;
    
            //Translate colored items up by geometryHeight / 2
            itemPosition.y = (geometryHeight / 2.0d) + titleInsets[1];
    
            // Add the geometry and label width and divide the rest of the width on both sides
            double labelWidth = geometryWidth + labelMargin + maxLabelLength;
    
            //Translate the colored items through the usuable Width:
            itemPosition.x =
		titleInsets[2] +
		(((usableWidth - labelWidth) - labelMargin) / 2.0d) +
		(geometryWidth / 2.0d);
    
            // position of the label = just to the right of the colored item
            labelPosition.x = itemPosition.x + (geometryWidth / 2.0d) + labelMargin;
            labelPosition.y = itemPosition.y;
            
            firstLabelPosition = lastLabelPosition = labelPosition.x;
    
        }
        
        if (isLayoutByRow()) {
            iip = itemPosition.x;
            ilp = labelPosition.x;
            } else {
            iip = itemPosition.y;
            ilp = labelPosition.y;
            }
                        
        int count = 0;
        
        double xmin = itemPosition.x;
        double ymin = itemPosition.y;
        
        // draw the colored range items
        for (int i = 0; i < rangeCount; i++) {
            // The name loaded here is the index that getSelectDetail later reads back from the
            // pick record.
            channel.glLoadName(new Integer(i));
	     drawItem(itemPosition.x, itemPosition.y, geometryWidth,
                        geometryHeight, colors.getValue(i), colors.getValue(i + 1));
            itemPosition.add(delta);
        }
        
        // draw the labels
        for (int i = 0; i < labelCount; i++) {
            channel.glLoadName(new Integer(i));
            if (style.isLabelsOn()) {
		double currentLabelXPosition = 0.0d;
		double currentLabelYPosition = 0.0d;
                
		// depending on how the legend is layed out, draw the labels
		if (isLayoutByRow()) {
		    // vertically align the first and last label with bottom of color item
		    currentLabelYPosition = labelPosition.y - geometryHeight;
		    if (i == 0) {
			currentLabelXPosition = firstLabelPosition;        
			// With a single range the end labels are shifted up even when every label is shown,
			// because no middle labels lie between them.
			if (rangeCount == 1 || endLabelsOnly) {
			    // use the height of the label, not the text descent
			    currentLabelYPosition += ((labelHeight[0] / 2.0d) + (geometryHeight / 2.0d));
                        }
                        
		    } else if (i == labelCount - 1) {
			currentLabelXPosition = lastLabelPosition;
			if (rangeCount == 1 || endLabelsOnly) {
			    // use the height of the label, not the text descent
			    currentLabelYPosition += ((labelHeight[i] / 2.0d) + (geometryHeight / 2.0d));
                        }
                        
		    } else {
			// middle labels just printed, no offset
			if (!endLabelsOnly) {
			    currentLabelXPosition = labelPosition.x + (labelLength[i] / 2.0d);
			    if (rangeCount == 1 || endLabelsOnly) {
				currentLabelYPosition -= geometryHeight;
                            }
                        }
                        }
		} else {
		    if (i == 0) {
			currentLabelXPosition = firstLabelPosition;
			// use the height of the label, not the text descent
			currentLabelYPosition = labelPosition.y + ((labelHeight[0] / 2.0d) - (geometryHeight / 2.0d));
                        
		    } else if (i == labelCount - 1) {
			currentLabelXPosition = labelPosition.x;
			// use the height/2 of the label and half of the size of the item
			currentLabelYPosition =
			    labelPosition.y - (geometryHeight / 2.0d) - (labelHeight[i] / 2.0d);
                        
		    } else {
			// middle labels just printed, no offset
			if (!endLabelsOnly) {
			    currentLabelXPosition = labelPosition.x;
			    currentLabelYPosition = labelPosition.y - (geometryHeight / 2.0d);
                        }
                    }
                }
                
		// draw the label if it is the first or last label, or if endLabelsOnly is off
		if (i == 0 ||
		    i == labelCount - 1 ||
		    !endLabelsOnly) {
		    drawLabel(labelArray[i], currentLabelXPosition, currentLabelYPosition, labelStyle, i);
                }
        
		labelPosition.add(delta);
            }
        }
        
        if (edgeColor != null) {
            // outline the color bar
            
            xmin = xmin - (geometryWidth / 2.0);
            ymin = ymin - (geometryHeight / 2.0);
            
            // After the loop, itemPosition has gone one step past the last range; stepping back
            // gives the center of the last range, which is used for the far corner of the outline.
            itemPosition.subtract(delta);
            
            double xmax = itemPosition.x + (geometryWidth / 2.0);
            double ymax = itemPosition.y + (geometryHeight / 2.0);
            
            channel.glColor(edgeColor);
            
            // The outline runs around the whole bar from the lower-left center of the first range
            // to the upper-right center of the last one, and returns to its starting point to
            // close the loop.
            channel.glBegin(1);
            channel.glVertex(xmin, ymin);
            channel.glVertex(xmax, ymin);
            channel.glVertex(xmax, ymax);
            channel.glVertex(xmin, ymax);
            channel.glVertex(xmin, ymin);
            channel.glEnd();
        }
        
    }
    
    /** 
     * Renders a discrete legend to the Channel. 
     */
    private void renderDiscrete() throws MissingValueException {
    
	Vec3d delta = new Vec3d();
	Vec3d labelPosition = new Vec3d();
	Vec3d itemPosition = new Vec3d();
	double geometryHeight = 0.0d;
	double geometryWidth = 0.0d; // height and width of each colored item
	double firstLabelPosition = 0.0d;
	double lastLabelPosition = 0.0d;
	double usableWidth;
	double usableHeight;
    
	TextStyle labelStyle = new TextStyle(style.getLabelStyle());
    
    //Define outline / edge color:
	Color edgeColor = style.getLabelStyle().getColor();
    
	usableWidth = tmpWidth - (titleInsets[RIGHT] + titleInsets[LEFT]);
	usableHeight = tmpHeight - (titleInsets[0] + titleInsets[1]);
    
	double iip;
	double ilp;
    
	delta.x = 0.0d;
	delta.y = 0.0d;
	delta.z = 0.0d;
	labelPosition.z = 0.0d;
	itemPosition.z = 0.0d;

	labelStyle.setHorizontalJustification(0);
	labelStyle.setVerticalJustification(1);
	setLabelStyle(labelStyle);
    
	// define height and descent of line
	geometryWidth = channel.glGetTextDescent() + channel.glGetTextAscent();
	geometryHeight = geometryWidth;
    
	// The widest label of each column is added up to give the width all label text takes in one
	// row.
	double maxRowLabelLength = 0.0d;
	for (int i=0; i < numOfColumns; i++) {
	    maxRowLabelLength += maxColumnLabelLength[i];
        }
	// now add geometryWidth + labelMargin per column
	double labelsWidth = maxRowLabelLength + (numOfColumns * (geometryWidth + labelMargin));
    
	// This is the leftover space, which is shared out evenly as gaps: n columns get n + 1 gaps.
	// When there is no leftover space, the gap is zero.
	itemPosition.x = usableWidth - labelsWidth;
	itemPosition.y =
	    usableHeight - (numOfRows * (maxLabelHeight + (numOfRows == 1 ? 0.0d : labelMargin)));
    
	// use the space for the columns and rows
	if (itemPosition.x < 0.0d) {
	    itemPosition.x = 0.0d;
	} else {
	    itemPosition.x /= (numOfColumns + 1);
        }
        
	if (itemPosition.y < 0.0d) {
	    itemPosition.y = 0.0d;
	} else {
	    itemPosition.y /= (numOfRows + 1);
        }
        
	delta.x = itemPosition.x;
	// Rows are drawn top down, so the row step is negative and includes the gap, one swatch height
	// and one margin.
	delta.y = -1.0d * (itemPosition.y + geometryHeight + labelMargin);
    
	// start from top left
	itemPosition.x += titleInsets[LEFT] + (geometryWidth / 2.0d);
	// The first item sits at the top, one gap below the top inset.
	itemPosition.y = tmpHeight - titleInsets[0] - (geometryHeight / 2.0d) - itemPosition.y;
    
        // position of the label = just to the right of the colored item
	labelPosition.x = itemPosition.x + (geometryWidth / 2.0d) + labelMargin;
	labelPosition.y = itemPosition.y;
    
        if (isLayoutByRow()) {
            iip = itemPosition.x;
            ilp = labelPosition.x;
            
            } else {
            iip = itemPosition.y;
            ilp = labelPosition.y;
            }
        
        int count = 0; //counter for max label length for column length
        double xmin = itemPosition.x;
        double ymin = itemPosition.y;
            
	for (int i = 0; i < labelCount; i++) {
            channel.glLoadName(new Integer(i));
            // The edge color of the discrete items comes from the label style's color.
            drawItem(itemPosition.x, itemPosition.y, geometryWidth, geometryHeight,
		    colors.getValue(i), edgeColor, markerTypes.getValue(i));
    
            if (style.isLabelsOn()) {
                drawLabel(labelArray[i], labelPosition.x, labelPosition.y, labelStyle, i);
            }
                
                if (isLayoutByRow()) {
                    // layout along row
                    if (((i + 1) % numOfColumns) == 0) {
                        itemPosition.x = iip;
                        itemPosition.y += delta.y;
                        
                        labelPosition.x = ilp;
                        labelPosition.y += delta.y;
                        
                    } else {
                        itemPosition.x +=
			    (delta.x + geometryWidth + labelMargin +
			     maxColumnLabelLength[i % numOfColumns]);
                        
                        labelPosition.x +=
			    (delta.x + geometryWidth + labelMargin +
			     maxColumnLabelLength[i % numOfColumns]);
		    }
                } else {
                    // layout along columns
                    if (((i + 1) % numOfRows) == 0) {
                        itemPosition.x +=
			    (delta.x + geometryWidth + labelMargin + maxColumnLabelLength[count]);
                        // In the column layout iip and ilp hold the y values of the first row, so
                        // this puts y back at the top of the next column.
                        itemPosition.y = iip;
                        
                        labelPosition.x +=
			    (delta.x + geometryWidth + labelMargin + maxColumnLabelLength[count]);
                        labelPosition.y = ilp;
                        
                        count++;
                    } else {
                        itemPosition.y += delta.y;
                        labelPosition.y += delta.y;
                    }
                }
        }
}

    /**
     * Sets bounding box to contain the legend for a specified ElementBoundingBoxAction.
     * @param bBoxAction       bounding box computation action
     */
    public void getBoundingBox(AComputeBoundingBoxAction bBoxAction) {
        Vec3d size = bBoxAction.pt1;
        Vec3d center = bBoxAction.pt2;
        BoundingBox box = bBoxAction.getElementBoundingBox();
        
        channel = (Channel) bBoxAction.getGraphicsContext();
        // Passing false skips a new init, so the size comes from the values left by the last init.
        Vec3d pSize = getPreferredSize(channel, bBoxAction.getValueIndex(), false);
        size.set(pSize.x, pSize.y, 0.0d);
        // The box is given as a center and a size, with the legend's lower-left corner at the
        // origin.
        center.set(pSize.x / 2.0d, pSize.y / 2.0d, 0.0d);
        box.union(center, size);
    }
    
    /**
     * Gets the preferred size for this visualization object.
     * @param channel   the channel to render to
     * @param index     the value index
     * @return a new instance of Vec3d containing the preferred size of this
     *          visualization object
     */
    public Vec3d getPreferredSize(Channel channel, int index) {
        return getPreferredSize(channel, index, true);    
    }

    /**
     * This internal method for internal use only
     */
    protected Vec3d getPreferredSize(Channel channel, int index, boolean initLegend) {
        if (initLegend) {
            // Running a new init fills in tmpWidth and tmpHeight before the title and border are
            // added.
            new InitAction(channel).apply(this);
        }
        String titleStr;
        
	if (style.isTitleOn()) {
	    try {
		titleStr = title.getValue(index);
	    } catch (MissingValueException mve) {
		// A missing title counts as an empty string, so it adds only margins.
		titleStr = new String();
            }
	    Vec3d p = addTitleDimensions(channel, titleStr, tmpWidth, tmpHeight, style);
            
	    if (style.isBorderOn()) {
		Vec3d bp = addBorderDimensions(p.x, p.y, style);
		p.x = bp.x; // tmpWidth contains width of title, label, and border
		p.y = bp.y; // tmpHeight contains height of title, label, and border
            }
            
	    return p;
	} else if (style.isBorderOn()) {
	    Vec3d p = addBorderDimensions(tmpWidth, tmpHeight, style);
	    return p;
	} else {
	    // use max of requested height / width and height / width of labels
	    Vec3d p = new Vec3d(tmpWidth, tmpHeight, 0.0);
	    if (getWidth() > 0.0 && getHeight() > 0.0) {
		double w = getWidth();
                double h = getHeight();
		if (w > p.x) {
		    p.x = w;
                }
		if (h > p.y) {
		    p.y = h;
                }
            }  
            return p;
    	}
   }
 
    /**
     * Adds the dimensions for the border to the specified width and height.
     * @param width - legend width without border
     * @param height - legend height without border
     */
    Vec3d addBorderDimensions(double width, double height, LegendStyle legendStyle) {
	if (legendStyle.isBorderOn() &&
	    legendStyle.getBorderStyle() != 0) {
	    double borderOffset = legendStyle.getBorderOffset();
	    width += borderOffset;
	    height += borderOffset;
	}
	return new Vec3d(width, height, 0.0);
    }
    
    /**
     * Adds the dimensions for the title/border to the specified width and height.
     * @param channel - channel to draw on
     * @param title - title string
     * @param width - legend width without title
     * @param height - legend height without title
     * @param legendStyle - Style of the legend
     */
    Vec3d addTitleDimensions(Channel channel,
				     String title,
				     double width, double height,
				     LegendStyle legendStyle)
    {
	if (legendStyle.isTitleOn()) {
	    TextStyle titleStyle = legendStyle.getTitleStyle();

	    channel.glSelect2DFont(titleStyle.getFont());
	    double titleHeight = channel.glGetTextHeight(title);
	    double titleWidth = channel.glGetTextWidth(title);
	    double minTitleWidth = 0d;
	    double minTitleHeight = 0d;
	    int position = style.getTitlePosition();
	    int hj = titleStyle.getHorizontalJustification();

	    double titleOffset = titleHeight;

	    switch (position) {
	    // Positions 0 and 1 put the title above or below the legend, so it adds height. The box
	    // must also be at least as wide as the title plus four margins.
	    case 0:
	    case 1:
		minTitleWidth = titleWidth + (4 * titleMargin);
		minTitleHeight = titleHeight + (2 * labelMargin);
		height += (2 * labelMargin + titleOffset); // add from top of the
							   // geometry
		break;
	    case 2:
		// At position 2, a title that is not justified left or right is laid out like one at the
		// top.
		if (hj != 0 &&
		    hj != 2) {
		    minTitleWidth = titleWidth + (4 * titleMargin);
		    minTitleHeight = titleHeight + (2 * labelMargin);
		    height += (2 * labelMargin + titleOffset); // add from top
							       // of the
							       // geometry
		    break;
		}
		// A title at the side is turned on its side, so its height adds width and its width sets
		// the minimum height.
		minTitleWidth = titleHeight + (2 * labelMargin);
		minTitleHeight = titleWidth + (4 * titleMargin);
		width += (2 * labelMargin + titleOffset); // add from top of
							  // the geometry
		break;
	    }
	    height = Math.max(height, minTitleHeight);
	    width = Math.max(width, minTitleWidth);
	}
	return new Vec3d(width, height, 0);
    }
 
    /**
     * Sets the label style.
     *
     * This method takes a style and a channel and converts the style into 
     * a channel call.
     * @param labelStyle the TextStyle to use within the label.
     */
    protected void setLabelStyle(TextStyle labelStyle) {
	channel.glSelect2DFont(labelStyle.getFont());
	channel.glAlignment(labelStyle.getHorizontalJustification(), labelStyle.getVerticalJustification());
    }

    /**
     * Draws a label.
     *
     * This method takes the string to draw and where to draw it.
     * Drawing involves a channel.
     * @param label A string to draw
     * @param x the x coordinate
     * @param y the y coordinate
     * @param labelStyle the TextStyle to use within the label.
     * @param index  label number
     */
    protected void drawLabel(String label, double x, double y, TextStyle labelStyle, int index) {
	channel.glColor(labelStyle.getColor());
	channel.gl2DText(label, x, y, 0d);
    }

    /**
     * Draws a continuous colored item.
     *
     * This method takes in the size of the square to draw and what color to draw it.
     * Drawing involves a channel.
     * @param centerX - center x coordinate of item to draw
     * @param centerY - center y coordinate of item to draw
     * @param sizeX - width of the square
     * @param sizeY - height of the square
     * @param startColor  color at the start edge of the item
     * @param endColor  color at the end edge of the item
     */
    protected void drawItem(double centerX, double centerY, double sizeX, double sizeY, Color startColor, Color endColor) {
	channel.glPolygonMode(3);
	channel.glNormal(0.0d, 0.0d, 1.0d);
	channel.glBegin(2);
	
	channel.glColor(startColor);
	
	// the color runs left to right in a row layout and bottom to top otherwise
	if (isLayoutByRow()) {
	    
	    channel.glVertex(centerX - (sizeX / 2.0d), centerY - (sizeY / 2.0d)); //Bottom_LEFT
	    channel.glVertex(centerX - (sizeX / 2.0d), centerY + (sizeY / 2.0d)); //Top_LEFT
	    
	    channel.glColor(endColor);
	    
	    channel.glVertex(centerX + (sizeX / 2.0d), centerY + (sizeY / 2.0d)); //Top_RIGHT
	    channel.glVertex(centerX + (sizeX / 2.0d), centerY - (sizeY / 2.0d)); //Bottom_Right
	} else {
	    channel.glVertex(centerX - (sizeX / 2.0d), centerY - (sizeY / 2.0d)); //Bottom_LEFT
	    channel.glVertex(centerX + (sizeX / 2.0d), centerY - (sizeY / 2.0d)); //Bottom_Right
	    
	    channel.glColor(endColor);
	    
	    channel.glVertex(centerX + (sizeX / 2.0d), centerY + (sizeY / 2.0d)); //Top Right
	    channel.glVertex(centerX - (sizeX / 2.0d), centerY + (sizeY / 2.0d)); //Top Left
	}
	
	channel.glEnd();
    }

    /**
     * Draws a discrete colored item.
     *
     * This method takes in the size of the square to draw and what color to draw it.
     * Drawing involves a channel.
     * @param centerX - center x coordinate of item to draw
     * @param centerY - center y coordinate of item to draw
     * @param sizeX - width of the square
     * @param sizeY - height of the square
     * @param color  color to draw the item with
     * @param edgeColor  color of the outline of the square
     * @param markerType  marker type to draw, or -1 to draw a square
     */
    protected void drawItem(double centerX, double centerY, double sizeX, double sizeY, Color color, Color edgeColor, int markerType) {
	channel.glColor(color);
	if (markerType != -1) {
	    channel.setMarkerType(markerType);
	    channel.setMarkerSize((int) (sizeX / pixelWidth));
	    channel.glEdgeColor(Color.black);
	    
	    channel.glBegin(4);
	    channel.glVertex(centerX, centerY);
	    channel.glEnd();
	} else {
	    if (edgeColor != null && !isContinuous()) { //draw outline
		channel.glPolygonMode(4);
		channel.glEdgeColor(edgeColor);
	    } else {
		channel.glPolygonMode(3);
            }
	    channel.glNormal(0.0d, 0.0d, 1.0d);
	    channel.glBegin(2);
	    channel.glVertex(centerX - (sizeX / 2.0d), centerY - (sizeY / 2.0d)); //Bottom_LEFT
	    channel.glVertex(centerX + (sizeX / 2.0d), centerY - (sizeY / 2.0d)); //Bottom_Right
	    channel.glVertex(centerX + (sizeX / 2.0d), centerY + (sizeY / 2.0d)); //Top_RIGHT
	    channel.glVertex(centerX - (sizeX / 2.0d), centerY + (sizeY / 2.0d)); //Top_LEFT
	    channel.glEnd();
        }
    }

    /**
     * Draws the title and the border of the legend and returns the insets
     * they take up.
     * @param channel  Channel to draw the title and border with
     * @param sizeX the width of the legend
     * @param sizeY the height of the legend
     * @param title  the title text
     * @param borderClr  Color of the fill for the block and shadow effect
     * @param borderLineClr  Color of the outline of the border
     * @param legendStyle  Style of the legend
     * @return the insets of the title and border as double array.
     */
    protected double[] drawTitleBorder(Channel channel, double sizeX, double sizeY,
				       String title, Color borderClr, Color borderLineClr,
				       LegendStyle legendStyle) {
	double titleWidth = 0.0d;
	double titleHeight = 0.0d;
	String nTitle = title;
	double px = 0.0d, py = 0.0d;
	double[] inset = new double[4]; //Insets from the Title and Border
	double[] borderInsets = new double[4]; //Insets from the Title
	inset[RIGHT] = 0.0d;
	inset[LEFT] = 0.0d;
            inset[1] = 0.0d;
            inset[0] = 0.0d;
	    borderInsets[RIGHT] = 0.0d;
	    borderInsets[LEFT] = 0.0d;
            	    borderInsets[1] = 0.0d;
            	    borderInsets[0] = 0.0d;
	    
	    boolean titleOn = style.isTitleOn();
	    boolean borderOn = style.isBorderOn();
	    int position = style.getTitlePosition();
	    TextStyle titleStyle = legendStyle.getTitleStyle();
	    double titleOffset;
	    
	    // The border offset only goes on one side in each direction: the top when vertical
	    // justification is 0 and otherwise the bottom, and the right when horizontal justification
	    // is 2 and otherwise the left.
	    if (borderOn &&
		legendStyle.getBorderStyle() != 0) {
		double offset = legendStyle.getBorderOffset();
		switch (legendStyle.getBorderVerticalJustification()) {
		case 0:
		    inset[0] = offset;
		    borderInsets[0] = offset;
		    break;
		default:
		    inset[1] = offset;
		    borderInsets[1] = offset;
		}
		switch (legendStyle.getBorderHorizontalJustification()) {
		case 2:
		    inset[RIGHT] = offset;
		    borderInsets[RIGHT] = offset;
		    break;
		default:
		    inset[LEFT] = offset;
		    borderInsets[LEFT] = offset;
		}
	    }
	    
	    // An empty title takes the border-only path below.
	    if (titleOn && title.length() > 0) {
		Font font = titleStyle.getFont();
		channel.glSelect2DFont(font);
		
		titleHeight = channel.glGetTextHeight(nTitle);
		titleWidth = channel.glGetTextWidth(nTitle);
		int angle = 0, thj = 1, tvj = 1;
		int hj;
		int vj;
		boolean closedBorder = false;
		
		hj = titleStyle.getHorizontalJustification();
		vj = titleStyle.getVerticalJustification();
		
		
		//Set how far away (inset) from the boarder
                //the title will start at:
		switch (vj) {
		case 0:
		    titleOffset = titleHeight;
		    closedBorder = true;
		    break;
		case 3:
		    titleOffset = 0.0d;
		    closedBorder = true;
		    break;
		default:
                    titleOffset = titleHeight / 2.0d;
		}
		switch (position) {
		case 0:
		    tvj = 0;
		    inset[0] += titleHeight;
		    // The top title sits at the outer edge of the top border inset, and the border line is
		    // then pushed inward by titleOffset.
		    py = sizeY - (borderInsets[0]);
		    borderInsets[0] += titleOffset;
		    break;
		case 1:
		    tvj = 3;
		    inset[1] += titleHeight;
		    py = borderInsets[1];
		    borderInsets[1] += titleOffset;
		    break;
		case 2:
                    // Take midpoint if CENTER position is set.
		    py = (sizeY - (borderInsets[1] + borderInsets[0])) / 2.0d;
		    if (hj == 0) {
			inset[LEFT] += titleHeight;
			angle = 90;
		    } else if (hj == 2) {
			inset[RIGHT] += titleHeight;
			angle = 270;
		    } else {
			tvj = 0;
			inset[0] += titleHeight;
			py = sizeY - (borderInsets[0]);
			borderInsets[0] += titleOffset;
                    }
		}
		switch (hj) {
		case 0:
		    if (position != 2) {
			// A title justified left and placed at the top or bottom is centered two margins in
			// from the left border.
			px = borderInsets[LEFT] + (titleMargin * 2) + (titleWidth / 2); //length to center of title
		    } else {
			thj = 0;
			px = borderInsets[LEFT];
			borderInsets[LEFT] += titleOffset;
                    }
                    break;
		case 2:
		    if (position != 2) {
			px = (sizeX - (borderInsets[RIGHT] + (titleMargin * 2) + (titleWidth / 2)));
		    } else {
			thj = 2;
			px = sizeX - (borderInsets[RIGHT]);
			borderInsets[RIGHT] += titleOffset;
                    }
                    break;
		default:
		    //takes into account the possiblities of the boarders not being there or not parallel.
                    px = (sizeX / 2.0d) + ((borderInsets[LEFT] - borderInsets[RIGHT]) / 2.0d);
		}
		
		if (borderOn) {
		    //Draw the border based on the border style
		    switch (legendStyle.getBorderStyle()) {
		    case 1:
			drawBlock(channel, borderInsets, legendStyle.getBorderOffset(), sizeX, sizeY, borderClr, borderLineClr, legendStyle);
			break;
		    case 2:
			drawShadow(channel, borderInsets, legendStyle.getBorderOffset(), sizeX, sizeY, borderClr, legendStyle);
			break;
		    default:
		    }
		    channel.glColor(borderLineClr); //set the border color
		    channel.glBegin(1);
		    channel.glVertex(borderInsets[LEFT], borderInsets[1]);
		    // The border is drawn counterclockwise from the bottom-left corner. At each title
		    // position it ends the line strip and starts a new one to leave a gap around the text.
		    if (position == 1 && !closedBorder) { //border is broken somewhere around the text
			channel.glVertex(px - (titleWidth / 2) - titleMargin, borderInsets[1]);
			channel.glEnd();
			channel.glBegin(1);
			channel.glVertex(px + (titleWidth / 2) + (titleMargin / 2), borderInsets[1]);
                    }
		    channel.glVertex(sizeX - borderInsets[RIGHT], borderInsets[1]);
		    if (position == 2 && hj == 2 && !closedBorder) { //border is broken somewhere around the text
			channel.glVertex(sizeX - borderInsets[RIGHT], py - (titleWidth / 2) -
					 titleMargin);
			channel.glEnd();
			channel.glBegin(1);
			channel.glVertex(sizeX - borderInsets[RIGHT], py + (titleWidth / 2) + titleMargin);
                    }
		    channel.glVertex(sizeX - borderInsets[RIGHT], sizeY - (borderInsets[0]));
		    if ((position == 0 ||
			 position == 2 &&
			 (hj != 0 && hj != 2)) && !closedBorder) { //border is broken somewhere around the text
			// Along the top edge the line runs from right to left, so the gap starts at the right
			// end of the title.
			channel.glVertex(px + (titleWidth / 2) + (titleMargin / 2), sizeY - (borderInsets[0]));
			channel.glEnd();
			channel.glBegin(1);
			channel.glVertex(px - (titleWidth / 2) - titleMargin, sizeY - (borderInsets[0]));
                    }
		    channel.glVertex(borderInsets[LEFT], sizeY - (borderInsets[0]));
		    if (position == 2 && hj == 0 && !closedBorder) { //border is broken somewhere around the text
			channel.glVertex(borderInsets[LEFT], py + (titleWidth / 2) + titleMargin);
			channel.glEnd();
			channel.glBegin(1);
			channel.glVertex(borderInsets[LEFT], py - (titleWidth / 2) - titleMargin);
                    }
		    channel.glVertex(borderInsets[LEFT], borderInsets[1]);
		    channel.glEnd();
                }
		channel.glColor(titleStyle.getColor());
		
		// The title's text alignment and rotation follow from the title position: 90 or 270
		// degrees for a side title.
		channel.glTextAlign(thj, tvj);
		channel.gl2DText(nTitle, px, py, 0.0d, angle);
	    } else if (borderOn) {
		//Draw the border based on the border style
		switch (legendStyle.getBorderStyle()) {
		case 1:
		    drawBlock(channel, borderInsets, legendStyle.getBorderOffset(), sizeX, sizeY, borderClr, borderLineClr, legendStyle);
		    break;
		case 2:
		    drawShadow(channel, borderInsets, legendStyle.getBorderOffset(), sizeX, sizeY, borderClr, legendStyle);
		    break;
		default:
		}
		channel.glColor(borderLineClr); //set the border color
		channel.glBegin(1);
		channel.glVertex(borderInsets[LEFT], borderInsets[1]);
		channel.glVertex(sizeX - borderInsets[RIGHT], borderInsets[1]);
		channel.glVertex(sizeX - borderInsets[RIGHT], sizeY - (borderInsets[0]));
		channel.glVertex(borderInsets[LEFT], sizeY - (borderInsets[0]));
		channel.glVertex(borderInsets[LEFT], borderInsets[1]);
		channel.glEnd();
            }
	    
	    return inset;
    }
    
    /**
     * This works out the same insets as drawTitleBorder but draws nothing.
     */
    double[] getTitleBorderInsets(Channel channel, String title,
		     LegendStyle legendStyle)
    {
	double titleHeight = 0.0d;
	String nTitle = title;
	double[] inset = new double[4]; //Insets from the Title and Border
	inset[RIGHT] = 0.0d;
	inset[LEFT] = 0.0d;
            inset[1] = 0.0d;
            inset[0] = 0.0d;
    
	    
	    boolean titleOn = style.isTitleOn();
	    boolean borderOn = style.isBorderOn();
	    int position = style.getTitlePosition();
	    TextStyle titleStyle = legendStyle.getTitleStyle();
	    
	    if (borderOn &&
		legendStyle.getBorderStyle() != 0) {
		double offset = legendStyle.getBorderOffset();
		switch (legendStyle.getBorderVerticalJustification()) {
		case 0:
		    inset[0] = offset;
		    break;
		default:
		    inset[1] = offset;
		}
		switch (legendStyle.getBorderHorizontalJustification()) {
		case 2:
		    inset[RIGHT] = offset;
		    break;
		default:
		    inset[LEFT] = offset;
		}
	    }
	    
	    if (titleOn && title.length() > 0) {
		Font font = titleStyle.getFont();
		channel.glSelect2DFont(font);
		
		titleHeight = channel.glGetTextHeight(nTitle);
		int hj;
		
		hj = titleStyle.getHorizontalJustification();
		
		//Set how far away (inset) from the boarder
                //the title will start at:
		switch (position) {
		case 0:
		    inset[0] += titleHeight;
		    break;
		case 1:
		    inset[1] += titleHeight;
		    break;
		case 2:
                    if (hj == 0) {
			inset[LEFT] += titleHeight;
		    } else if (hj == 2) {
			inset[RIGHT] += titleHeight;
		    } else {
			inset[0] += titleHeight;
                    }
		}
	    }
	    
	    return inset;
    }

    /**
     * Method that draws the a Block border around a legend.
     * @param channel  Channel to draw the title and border with
     * @param insets  the insets of the title and border as double array
     *        which gives the outer most edge of the border.
     * @param offset  Offset of the shadowing of the border
     * @param sizeX the width of the legend
     * @param sizeY the height of the legend
     * @param borderClr  Color of the fill for the block effect
     * @param edgeClr  Color of the outline of the block
     * @param legendStyle  Style of the legend
     */
    private void drawBlock(Channel channel, double[] insets,
			   double offset, double sizeX, double sizeY, Color borderClr,
			   Color edgeClr, LegendStyle legendStyle) {
	int vj = legendStyle.getBorderVerticalJustification();
	int hj = legendStyle.getBorderHorizontalJustification();
	
	// The fill and edge state set for the block is restored by the glPopAttrib on each return
	// path.
	channel.glPushAttrib(0);
	channel.glPolygonMode(4);
	channel.glColor(borderClr); //set the border fill color
	channel.glEdgeColor(edgeClr); //set the border outline color
	// The block is drawn as two shaded sides that face the offset side of the border picked by its
	// justification.
	switch (vj) {
	case 0:
	    switch (hj) {
	    case 2:
		//Draw right side frame
		channel.glBegin(2);
		channel.glVertex(sizeX - insets[RIGHT], sizeY - insets[0]);
		channel.glVertex(sizeX - insets[RIGHT], insets[1]);
		channel.glVertex(sizeX - insets[RIGHT] + offset, insets[1] + offset);
		channel.glVertex(sizeX - insets[RIGHT] + offset, sizeY - insets[0] + offset);
		channel.glEnd();
		//Draw top side frame
		channel.glBegin(2);
		channel.glVertex(sizeX - insets[RIGHT] + offset, sizeY - insets[0] + offset);
		channel.glVertex(insets[LEFT] + offset, sizeY - insets[0] + offset);
		channel.glVertex(insets[LEFT], sizeY - insets[0]);
		channel.glVertex(sizeX - insets[RIGHT], sizeY - insets[0]);
		channel.glEnd();
		channel.glPopAttrib();
		return;
	    // This inner switch returns on every path, so the outer case 0 never falls through to the
	    // default below.
	    default:
		//Draw top side frame
		channel.glBegin(2);
		channel.glVertex(insets[LEFT], sizeY - insets[0]);
		channel.glVertex(sizeX - insets[RIGHT], sizeY - insets[0]);
		channel.glVertex(sizeX - insets[RIGHT] - offset, sizeY - insets[0] + offset);
		channel.glVertex(insets[LEFT] - offset, sizeY - insets[0] + offset);
		channel.glEnd();
		//Draw left side frame
		channel.glBegin(2);
		channel.glVertex(insets[LEFT] - offset, sizeY - insets[0] + offset);
		channel.glVertex(insets[LEFT] - offset, insets[1] + offset);
		channel.glVertex(insets[LEFT], insets[1]);
		channel.glVertex(insets[LEFT], sizeY - insets[0]);
		channel.glEnd();
		channel.glPopAttrib();
		return;
	    }
	default:
	    switch (hj) {
	    case 2:
		//Draw bottom side frame
		channel.glBegin(2);
		channel.glVertex(insets[LEFT], insets[1]);
		channel.glVertex(insets[LEFT] + offset, insets[1] - offset);
		channel.glVertex(sizeX - insets[RIGHT] + offset, insets[1] - offset);
		channel.glVertex(sizeX - insets[RIGHT], insets[1]);
		channel.glEnd();
		//Draw right side frame
		channel.glBegin(2);
		channel.glVertex(sizeX - insets[RIGHT], insets[1]);
		channel.glVertex(sizeX - insets[RIGHT] + offset, insets[1] - offset);
		channel.glVertex(sizeX - insets[RIGHT] + offset, sizeY - insets[0] - offset);
		channel.glVertex(sizeX - insets[RIGHT], sizeY - insets[0]);
		channel.glEnd();
		channel.glPopAttrib();
		return;
	    default:
		//Draw bottom side frame
		channel.glBegin(2);
		channel.glVertex(insets[LEFT] - offset, insets[1] - offset);
		channel.glVertex(sizeX - insets[RIGHT] - offset, insets[1] - offset);
		channel.glVertex(sizeX - insets[RIGHT], insets[1]);
		channel.glVertex(insets[LEFT] - offset, insets[1]);
		channel.glEnd();
		//Draw left side frame
		channel.glBegin(2);
		channel.glVertex(insets[LEFT], insets[1]);
		channel.glVertex(insets[LEFT], sizeY - insets[0]);
		channel.glVertex(insets[LEFT] - offset, sizeY - insets[0] - offset);
		channel.glVertex(insets[LEFT] - offset, insets[1] - offset);
		channel.glEnd();
		channel.glPopAttrib();
		return;
	    }
	}
    }

    /**
     * Method that draws a shadow border around a legend.
     * @param channel  Channel to draw the border with
     * @param insets  the insets of the title and border as double array
     *        which gives the outer most edge of the border.
     * @param offset  Offset of the shadowing of the border
     * @param sizeX the width of the legend
     * @param sizeY the height of the legend
     * @param color  Color of the shadow effect
     * @param legendStyle  Style of the legend
     */
    private void drawShadow(Channel channel, double[] insets,
			    double offset, double sizeX, double sizeY, Color color,
			    LegendStyle legendStyle) {
	int vj = legendStyle.getBorderVerticalJustification();
	int hj = legendStyle.getBorderHorizontalJustification();
	
	channel.glColor(color); //set the shadow color
	// The shadow is one six-point polygon in an L shape along the two sides on the offset side.
	switch (vj) {
	case 0:
	    switch (hj) {
	    case 2: {
		channel.glBegin(2);
		channel.glVertex(sizeX - insets[RIGHT], sizeY - insets[0]);
		channel.glVertex(sizeX - insets[RIGHT], insets[1] + offset);
		channel.glVertex(sizeX - insets[RIGHT] + offset, insets[1] + offset);
		channel.glVertex(sizeX - insets[RIGHT] + offset, sizeY - insets[0] + offset);
		channel.glVertex(insets[LEFT] + offset, sizeY - insets[0] + offset);
		channel.glVertex(insets[LEFT] + offset, sizeY - insets[0]);
		channel.glEnd();
		return;
	    }
	    default:
		channel.glBegin(2);
		channel.glVertex(insets[LEFT], sizeY - insets[0]);
		channel.glVertex(sizeX - insets[RIGHT] - offset, sizeY - insets[0]);
		channel.glVertex(sizeX - insets[RIGHT] - offset, sizeY - insets[0] + offset);
		channel.glVertex(insets[LEFT] - offset, sizeY - insets[0] + offset);
		channel.glVertex(insets[LEFT] - offset, insets[1] + offset);
		channel.glVertex(insets[LEFT], insets[1] + offset);
		channel.glEnd();
		return;
	    }
	default:
	    switch (hj) {
	    case 2:
		channel.glBegin(2);
		channel.glVertex(insets[LEFT] + offset, insets[1]);
		channel.glVertex(insets[LEFT] + offset, insets[1] - offset);
		channel.glVertex(sizeX - insets[RIGHT] + offset, insets[1] - offset);
		channel.glVertex(sizeX - insets[RIGHT] + offset, sizeY - insets[0] -
				 offset);
		channel.glVertex(sizeX - insets[RIGHT], sizeY - insets[0] - offset);
		channel.glVertex(sizeX - insets[RIGHT], insets[1]);
		channel.glEnd();
		return;
	    default:
		channel.glBegin(2);
		channel.glVertex(insets[LEFT] - offset, insets[1] - offset);
		channel.glVertex(sizeX - insets[RIGHT] - offset, insets[1] - offset);
		channel.glVertex(sizeX - insets[RIGHT] - offset, insets[1]);
		channel.glVertex(insets[LEFT], insets[1]);
		channel.glVertex(insets[LEFT], sizeY - insets[0] - offset);
		channel.glVertex(insets[LEFT] - offset, sizeY - insets[0] - offset);
		channel.glEnd();
		return;
	    }
	}
    }

    /**
     * Draws the background on the Channel. 
     * @param sizeX the width of the legend
     * @param sizeY the height of the legend
     * @param backgroundColor  the color of the background
     */
    protected void drawBackground(double sizeX, double sizeY, Color backgroundColor) {
	channel.glColor(backgroundColor); //set the color to the background color
	channel.glBegin(2);
	{
	    // The background covers the whole legend from the origin to the full size, including the
	    // title and border.
	    channel.glVertex(0.0d, 0.0d, 0.0d);
	    channel.glVertex(sizeX, 0.0d, 0.0d);
	    channel.glVertex(sizeX, sizeY, 0.0d);
	    channel.glVertex(0.0d, sizeY, 0.0d);
	    channel.glVertex(0.0d, 0.0d, 0.0d);
	}
	channel.glEnd();
    }

    protected SelectDetail getSelectDetail(Object rawDetail, int startIndex) {
	Stack nameStack = (Stack) rawDetail;
	// The pick record is read as a length followed by names; the last name in the entry is the
	// index loaded with glLoadName during rendering, so this relies on the legend being the
	// innermost named object.
	int entryLength = ((Integer) nameStack.elementAt(startIndex)).intValue();
	Integer labelIndex =
	    (Integer) nameStack.elementAt(startIndex + entryLength - 1);
	// A negative or null index means the hit was not on a legend entry, and no detail is returned.
	if (labelIndex != null && labelIndex.intValue() >= 0) {
	    LegendDetail legendDetail = new LegendDetail();
	    legendDetail.setLabelIndex(labelIndex);
	    return legendDetail;
	} else {
	    return null;
        }
    }

    /**
     * Gets the number of labels that a legend attribute has.
     * @return the number of labels
     */
    public int getLabelCount() {
	// This counts the labels with a new init action on the last channel used, so a channel must
	// already have been set by an earlier init, render or bounding-box call.
	AInitAction ia = new InitAction(channel);
	labels.init(ia);
	return ia.getValueCount();
    }

    /**
     * Sets the endLabelsOnly flag which is used to determine whether or not to
     * draw only the first and last labels, or to draw them all.
     * @param b boolean value denoting if only end labels should be drawn
     */
    public void setEndLabelsOnly(boolean b) {
	// This takes effect at the next render; labels hidden by it still take up their place in the
	// spacing.
	endLabelsOnly = b;
    }

    /**
     * Returns the endLabelsOnly flag which is used to determine whether or not
     * to draw only the first and last labels, or to draw them all.
     * @return boolean value denoting if only end labels should be drawn
     */
    public boolean isEndLabelsOnly() {
	return endLabelsOnly;
    }

}
