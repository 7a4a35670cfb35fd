/*
 * Lays out a chart axis through a Channel and either draws it (axis line, major and minor ticks,
 * tick boxes, primary and secondary labels, title, background) or only measures the same layout
 * into AxisMetrics or a bounding box. render and getMetrics both run constructAxis, and
 * getBoundingBox and getMetricsTitleOnly reach it through getMetrics. constructAxis fits the title
 * first, then rebuilds processedLabels from originalProcessedLabels and applies the fitting steps
 * until labelsFit reports no clash, then places every part relative to the axis origin that the
 * subclass sets in move2Origin. The mode is held in shared fields: drawing turns output on or off,
 * a non-null currentAxisMetrics means a measuring pass, and a non-null bbox collects bounds.
 * Accumulators such as maxDepth, labelSpace and majorT are rewritten on each pass, so the draw
 * steps must keep constructAxis's order, because the title is placed beyond the deepest tick or
 * label.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Bbox;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.AAxis;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AComputeBoundingBoxAction;
import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.AxisDetail;
import com.ralnoro.graphics.util.gtk.AxisMetrics;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToNumericMap;
import com.ralnoro.graphics.util.gtk.IntegerPipe;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericPipe;
import com.ralnoro.graphics.util.gtk.NumericVector;
import com.ralnoro.graphics.util.gtk.Pipe;
import com.ralnoro.graphics.util.gtk.SelectDetail;
import com.ralnoro.graphics.util.gtk.StringPipe;
import com.ralnoro.graphics.util.gtk.StringVector;
import com.ralnoro.graphics.util.gtk.TextStyle;
import com.ralnoro.graphics.util.gtk.TickMarkStyle;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.Vector;

public abstract class Axis
extends AAxis {

  // detail class names
  private static final Integer labelDetailType = new Integer(0);
  private static final Integer secondaryLabelDetailType = new Integer(5);
  private static final Integer tickDetailType = new Integer(1);
  private static final Integer titleDetailType = new Integer(2);
  private static final Integer titleMarkerDetailType = new Integer(4);
  private static final Integer lineDetailType = new Integer(3);

  /**
   * Label font currently in use; shrinkAxis lowers its size and revertAxis and processLabels reset
   * it to the style font, and drawLabel uses it when asked to change the font.
   */
  private Font currentLabelFont;
  /**
   * Text height of the label font as last selected; most spacing values (tick length, title space,
   * label space in unit 3) are multiples of it.
   */
  private double currentlabelHeight;
  /**
   * Deepest extent across the axis of labels in the first row (adjacentToAxis); it starts at
   * negative infinity in processLabels, and staggered labels and secondary labels are placed
   * beyond it.
   */
  private double currentFirstRowDepth;
  private double currentLabelAngle;
  /**
   * Set to 0 by angleAxis and restored by revertAxis; labelsOverlap adds it between neighbours in
   * non-vertical orientations.
   */
  private int currentLabelMargin = getLabelMargin();
  /**
   * False during measuring passes; drawLine and drawLabel then skip output while every position
   * and size is still computed.
   */
  private boolean drawing = true;
  /**
   * Angle chosen by the last angle fitting step (0, 45, 90, 270 or 315); truncation, fit tests and
   * compressed label placement branch on it.
   */
  private int valueAngle;
  /**
   * True until a fit list exists; render builds one on first use unless setFitAlgorithm supplied
   * one.
   */
  private boolean createFit = true;
  private boolean use3DFitting = false;
  /**
   * When true, justify keeps the current justifyLabelH instead of the style's, which lets the 45
   * and 315 degree steps force a side.
   */
  private boolean forceHJustification = false;
  /**
   * Ordered fit attempts; each entry is a chain of step names such as angle90stagger, applied left
   * to right by executeLabelFittingAlgorithms.
   */
  private String[] fitAlgorithm;
  private String forceFitAlgorithm;
  /**
   * True while alternate labels sit in a second row; it doubles the label allowance in
   * computeAxisMetrics.
   */
  private boolean staggering = false;
  /**
   * Character count of the longest raw label; staggerAxis compares it to the threshold and
   * truncateDropAxis starts shortening from it.
   */
  private int longestLabelLength;

  /**
   * Target of the current measuring pass, or null while rendering; isRendering reads it.
   */
  private AxisMetrics currentAxisMetrics;
  private Vec3d start = new Vec3d();
  private Vec3d end = new Vec3d();

  /**
   * Index 0 holds where a major tick starts across the axis and index 1 where it ends; labels are
   * placed from index 1 outward, so both stay 0 when major ticks are off.
   */
  private double[] majorT = new double[2];
  private double[] minorT = new double[2];

  /**
   * Axis length for the observation, from getDistance, used as the far end of the line, tick boxes
   * and title positions.
   */
  private double mySize;
  /**
   * Deepest distance across the axis reached so far by ticks and labels; the title is placed
   * beyond it.
   */
  private double maxDepth;
  /**
   * +1 for a primary axis and -1 otherwise; multiplying depths by it puts ticks, labels and title
   * on the side chosen by primary.
   */
  private double primarySign;

  /**
   * Reused scratch entry for drawing secondary labels; its height also feeds the label allowance
   * in computeAxisMetrics.
   */
  private LabelAlignment secondaryLabelAlignment = new LabelAlignment(0, "",
      0.0, "");

  /**
   * Text of the last secondary label shown in this pass; constructAxis clears it so a run of equal
   * secondary labels shows its first member only.
   */
  private String lastSecondaryLabel = null;

  private double labelSpace = 0.0d;
  private double labelStaggerSpace = 0.0d;
  private double majorTickLength = 0.0d;
  private double minorTickLength = 0.0d;
  /**
   * Widest label text plus a small margin, used as the label allowance for vertical axes.
   */
  private double maxWidth;

  /**
   * Characters kept before and after the ellipsis by the plain truncate step; with 4 and 4 a
   * 12-character label becomes 4 + 3 + 4 = 11 characters.
   */
  private int truncateStartCount = 4;
  private int truncateEndCount = 4;

  private int truncateAngleStartCount = 9;
  private int truncateAngleEndCount = 9;

  /**
   * Integer.MAX_VALUE lets staggering run for any label length, since longestLabelLength is always
   * smaller.
   */
  private int staggerThreshold = Integer.MAX_VALUE;
  private boolean metricsVisible = false;

  /**
   * Scratch box reused by angleAxis and the bounding-box collection in drawLabel.
   */
  private Bbox tempBbox = new Bbox();
  /**
   * Title text box; calculateDisplayTitleSize measures it at the origin, and drawTitle remeasures
   * it at the drawn position, which computeAxisMetrics and the title alignment then read.
   */
  private Bbox displayTitleBbox = new Bbox();

  /**
   * Working copies of originalProcessedLabels that the fitting steps edit; revertAxis rebuilds
   * them from the originals before each fit attempt.
   */
  private final Vector processedLabels = new Vector();

  protected Channel channel;
  protected int justifyLabelH;
  protected int justifyLabelV;

  // When true, the extra spacing added around labels and lines is left out.
  private boolean ignoreFudge = false;
  private double displayTitleHeight;
  private double displayTitleWidth;

  private String displayTitle;

  /**
   * True only while getMetrics runs; it decides whether the post-fit processor is called and what
   * PostFitInfoImpl.isRendering reports.
   */
  private boolean getMetricsExecuting = false;
  private PostFitInfoImpl postFitInfo = new PostFitInfoImpl();
  private boolean invokePostFitProcessorDuringGetMetrics = false;

  private String lastLabelFittingAlgorithm = null;
  // set to true if title is truncated due to size restriction
  private boolean titleHasBeenTruncated = false;
  // set to true if title splits into multi-lines due to size restriction
  private boolean titleHasBeenSplit = false;

  		
  /**
   * Non-null only inside getBoundingBox; drawAxisLine and drawLabel add their extents to it when
   * set.
   */
  private BoundingBox bbox = null;
  private Rectangle2D projectedIndividualBounds;
  /**
   * Extenders from the last measuring pass; drawTitle reads them, but since computeAxisMetrics
   * runs after drawTitle they always come from an earlier pass.
   */
  private double lowExtender = 0.0;
  private double highExtender = 0.0;
  /**
   * labelDepth plus tick box space, set after the labels in each pass; drawTickBoxes runs before
   * the labels, so it uses the depth from the previous pass.
   */
  private double tickBoxDepth = 0.0;
  /**
   * Set by getMetricsTitleOnly so its label-less pass leaves labelDepth and tickBoxDepth as they
   * were.
   */
  private boolean metricsTitleOnly = false;
  /**
   * When set, labels near that end are clamped inside the axis line instead of overhanging it, in
   * both drawLabel and computeAxisMetrics.
   */
  private boolean compressLowExtender = false;
  private boolean compressHighExtender = false;
  /**
   * Last metrics result; drawBackground returns at once while it is null, so a background only
   * appears after a measuring pass.
   */
  private AxisMetrics am = null;
  /**
   * Extra title lines; entries from index 1 on are drawn after the display title for a vertical
   * axis with the title at position 2.
   */
  private String[] titleList = null;
  /**
   * Far corner of the drawn title at end positions, used by drawBackground to cut the background
   * around the title.
   */
  private double titleYDepth = 0.0;
  private double titleXDepth = 0.0;
  /**
   * Depth of ticks and labels before tick box space, from the previous pass; drawLabel uses it for
   * labelAlignment.
   */
  private double labelDepth;
  private char[] labelSplitChar = { ' ' };
  private int multilineLabelJustification = -1;
  private boolean labelSplitCharDrop = true;
  private boolean splitLabels = false;
  private int labelAlignment = -1;
  /**
   * NaN means no limit; computeAllocatedLabelSize subtracts title, ticks and spacing from it to
   * get the room left for labels.
   */
  private double maximumAllocatedSize = Double.NaN;
  /**
   * Room left for labels across the axis, set only for extended split on labelOrientation 1;
   * labelsFit rejects wider labels while it is not NaN, and the split steps reset it to NaN.
   */
  private double allocatedLabelSize = Double.NaN;
  private double labelSplitWidth = Double.NaN;
  private double fixedLabelSplitWidth = Double.NaN;

  /**
   * -1 keeps no characters from the end; truncateTitle cuts at the end of the title instead.
   */
  private int titleTruncateEndCount = -1;
  private char[] titleSplitChar = { ' ' };
  private int multilineTitleJustification = -1;
  private boolean titleSplitCharDrop = true;
  private double titleSplitWidth = Double.NaN;
  /**
   * Set by the undoforcefit step so the angled fit test adds the label margin.
   */
  private boolean addLabelMargin = false;
  private boolean brokenAxis = false;
  /**
   * For a broken axis, each map's output range marks one segment along the axis; adjustThinning
   * keeps at least one label visible per segment.
   */
  private ContinuousRangeToNumericMap[] segmentMaps;
  private boolean SVGRender = false;

  /**
   * Share of the gaps between the line offset and the data span that the axis line covers: 1
   * covers all of mySize, 0 only the data span.
   */
  private double axisLineOffsetCoverage = 1;
  
  public void setAxisLineOffsetCoverage(double p) {
	  this.axisLineOffsetCoverage = p;
  }

  public double getAxisLineOffsetCoverage() {
	  return this.axisLineOffsetCoverage;
  }
  /**
   * The attribute is used to distinguish OGL and SVG render.
   * By default the value is false for OGL.
   *
   * @param SVG true for SVG rendering
   */
  public void setSVGRender(boolean SVG) {
      this.SVGRender = SVG;
  }

  /**
   * Returns true when title, label, tick is rendered to SVG image.
   *
   * @return true for SVG rendering
   */
  public boolean isSVGRender() {
      return SVGRender;
  }
  
  public void setBrokenAxis(boolean b) {
      brokenAxis = b;
  }

  public boolean isBrokenAxis() {
      return brokenAxis;
  }

  public void setSegmentMaps(ContinuousRangeToNumericMap[] maps) {
      segmentMaps = maps;
  }



  public ContinuousRangeToNumericMap[] getSegmentMaps() {
      return segmentMaps;
  }

  /**
   * Sets the truncate end count for long titles. A positive value smaller
   * than the title length keeps that number of characters from the end of
   * the title after the '...' when the title is truncated. Other values
   * truncate the title at its end.
   *
   * @param count The number of character from the end of the axis title string
   * to be printed after the ellipses.
   */
  public void setTitleTruncateEndCount(int count) {
      titleTruncateEndCount = count;
  }

  /**
   * Returns the truncate end count for long titles. A positive value smaller
   * than the title length keeps that number of characters from the end of
   * the title after the '...' when the title is truncated. Other values
   * truncate the title at its end.
   *
   * @return The number of character from the end of the axis title string
   * to be printed after the ellipses.
   */
  public int getTitleTruncateEndCount() {
      return titleTruncateEndCount;
  }

  /**
   * Sets the characters at which the title can be split into lines when
   * the title needs to be rendered in more than one line.
   *
   * @param c The characters at which the title can be split into lines.
   */
  public void setTitleSplitChar(char[] c) {
      titleSplitChar = c;
  }

  /**
   * Returns the characters at which the axis title string can be split
   * into multiple lines when needed.
   *
   * @return The characters at which the title can be split into lines.
   */
  public char[] getTitleSplitChar() {
      return titleSplitChar;
  }

  /**
   * Sets the multiline Title justification. When the title is rendered
   * in more than one line, the lines of the title will be aligned according
   * to this argument.  The alignment includes -1 for native justification,
   * 0 for left justification, 1 for center, and 2 for right.
   *
   * @param just The justification for the title to be split into multiple lines.
   */
  public void setMultilineTitleJustification(int just) {
      multilineTitleJustification = just;
  }

  /**
   * Returns the multiline Title justification. When the title is rendered
   * in more than one line, the lines of the title will be aligned according
   * to this value.  The alignment includes -1 for native justification,
   * 0 for left justification, 1 for center, and 2 for right.
   *
   * @return The justification for the title to be split into multiple lines.
   */
  public int getMultilineTitleJustification() {
      return multilineTitleJustification;
  }

  /**
   * Sets whether characters separating lines are dropped when breaking
   * titles into several lines. If this argument is set to true, the
   * separating characters will not show up in the lines of the title.<br><br>
   * <b>Example:</b>
   * Consider this title: "Country,State,City".<br>
   * If titleSplitChar=",", titleSplitCharDrop=true:<br>
   * Country <br>
   * State <br>
   * City <br>
   * If titleSplitChar=",", titleSplitCharDrop=false:<br>
   * Country,<br>
   * State,<br>
   * City<br>
   */
  public void setTitleSplitCharDrop(boolean b) {
      titleSplitCharDrop = b;
  }

  /**
   * Returns whether characters separating lines can be dropped when titles
   * are split into more than one line.
   *
   * @return whether separating characters will be removed when title
   * is split into more than one line.
   */
  public boolean isTitleSplitCharDrop() {
      return titleSplitCharDrop;
  }

  /**
   * Set the title split width.
   *
   * @param w The title split width.
   */
  public void setTitleSplitWidth(double w) {
      titleSplitWidth = w;
  }

  /**
   * Returns the title split width.
   *
   * @return The title split width.
   */
  public double getTitleSplitWidth() {
      return titleSplitWidth;
  }

  /**
   * Sets the characters at which a label can be split into lines when
   * the label needs to be rendered in more than one line.
   *
   * @param c The characters at which the label can be split into lines.
   */
  public void setLabelSplitChar(char[] c) {
      labelSplitChar = c;
  }

  /**
   * Returns the characters at which the axis label string can be split
   * into multiple lines when needed.
   *
   * @return The characters at which the label can be split into lines.
   */
  public char[] getLabelSplitChar() {
      return labelSplitChar;
  }

  /**
   * Sets the multiline label justification. When a label is rendered
   * in more than one line, the lines of the label will be aligned according
   * to this argument.  The alignment includes -1 for native justification,
   * 0 for left justification, 1 for center, and 2 for right.
   *
   * @param just The justification for the label to be split into multiple lines.
   */
  public void setMultilineLabelJustification(int just) {
      multilineLabelJustification = just;
  }

  /**
   * Returns the multiline label justification. When a label is rendered
   * in more than one line, the lines of the label will be aligned according
   * to this value.  The alignment includes -1 for native justification,
   * 0 for left justification, 1 for center, and 2 for right.
   *
   * @return The justification for the label to be split into multiple lines.
   */
  public int getMultilineLabelJustification() {
      return multilineLabelJustification;
  }

  /**
   * Sets whether characters separating lines are dropped when breaking
   * labels into several lines. If this argument is set to true, the
   * separating characters will not show up in the lines of the label.<br><br>
   * <b>Example:</b>
   * Consider this label: "Country,State,City".<br>
   * If labelSplitChar=",", labelSplitCharDrop=true:<br>
   * Country <br>
   * State <br>
   * City <br>
   * If labelSplitChar=",", labelSplitCharDrop=false:<br>
   * Country,<br>
   * State,<br>
   * City<br>
   */
  public void setLabelSplitCharDrop(boolean b) {
      labelSplitCharDrop = b;
  }

  /**
   * Returns whether characters separating lines can be dropped when labels
   * are split into more than one line.
   *
   * @return whether separating characters will be removed when label
   * is split into more than one line.
   */
  public boolean isLabelSplitCharDrop() {
      return labelSplitCharDrop;
  }

  /**
   * Sets the label alignment for multiple line of labels. The alignment includes -1 for
   * native justification,
   * 0 for start justification, 1 for center, 2 for end and 3(vertical only) for after-edge.
   * @param align the label alignment
   */
  public void setLabelAlignment(int align) {
      labelAlignment = align;
  }

  /**
   * Returns the current label alignment which includes -1 for
   * native justification,
   * 0 for left justification, 1 for center, and 2 for right, 3 for after-edge(vertical only).
   *
   * @return label alignment.
   */
  public int getLabelAlignment() {
      return labelAlignment;
  }

  /**
   * Set the fixed width for split label lines.
   *
   */
  public void setFixedLabelSplitWidth(double w) {
      fixedLabelSplitWidth = w;
  }

  /**
   * Returns the fixed width for split label lines. Default value is NaN.
   *
   * @return fixed label split width.
   */
  public double getFixedLabelSplitWidth() {
      return fixedLabelSplitWidth;
  }

  /**
   * Sets the constraint maximum size of the axis in the orientation.
   *
   * @param size the maximum size
   */
  public void setMaximumAllocatedSize(double size) {
      maximumAllocatedSize = size;
  }

  /**
   * Returns the constraint maximum size of the axis in the orientation.
   *
   * @return size
   */
  public double getMaximumAllocatedSize() {
      return maximumAllocatedSize;
  }

  /**
   * Sets start (region) justification.
   */
  @Override
  abstract protected void setJustificationStyles();

  /**
   * Move the origin of a matrix to the start of the axis, i.e. minimum
   * data value in the respective axis direction.
   *
   */
  abstract protected void move2Origin();

  /**
   * Get the distance from the origin of the axis to the value of a
   * data observation.
   *
   * @param obs observation number
   * @return the distance between the origin and the data observation
   */
  abstract protected double getDistance(int obs);

  /**
   * The superclass receives a new Transform for this axis.
   */
  public Axis() {
    super(new Transform());
  }

  /**
   * Render the axis.
   *
   */
  @Override
  public void render(ABuildAction buildAction) {
    drawing = true;
    BuildAction ba = BuildAction.castBuildAction(buildAction);
    channel = ba.getChannel();
    // The fit list is built lazily here; a getMetrics call before the first render may find
    // fitAlgorithm null, and then no fitting runs.
    if (createFit)
      createFitAlgorithm();
    constructAxis(ba.getValueIndex(), null);
    // The overlay calls getMetrics, which runs constructAxis again with drawing off, so the layout
    // is recomputed rather than reused from the render.
    if (isMetricsVisible())
      AxisMetrics.drawMetrics(channel, getMetrics(channel), this);
  }

  /**
   * Projects the 3D box to screen space and grows the running 2D union; the first call copies the
   * rectangle into a new object so later unions never write into the projection result.
   */
  private void unionProjection(BoundingBox bb) {
    Rectangle2D r = NetworkRoot.projectBoundingBox(bb, channel);
    if (projectedIndividualBounds == null) {
      projectedIndividualBounds = new Rectangle2D.Double();
      projectedIndividualBounds.setFrame(r);
    } else {
      Rectangle2D.union(r, projectedIndividualBounds, projectedIndividualBounds);
    }
  }

  /**
   * Computes the bounding box of the axis without rendering the axis.
   */
  @Override
  public void getBoundingBox(AComputeBoundingBoxAction bBoxAction)
      throws MissingValueException {
    // Setting bbox here makes the draw helpers collect extents during the following metrics pass,
    // which draws nothing because getMetrics turns drawing off.
    ComputeBoundingBoxAction bba = ComputeBoundingBoxAction.castComputeBoundingBoxAction(bBoxAction);
    projectedIndividualBounds = null;
    bbox = new BoundingBox();
    getMetrics(bba.getChannel(), bba.getValueIndex());
    BoundingBox box = bBoxAction.getElementBoundingBox();
    box.union(bbox.getCenter(), bbox.getSize());
    // bbox is only collected while computing the bounding box.
    bbox = null;
    // projectedIndividualBounds stays null when neither the line nor any label added bounds in
    // that pass.
    bBoxAction.unionRectangle(projectedIndividualBounds);
  }

  /**
   * Computes the preferred axis metrics from the labels and title.
   *
   * @param aChannel the channel used to measure text
   * @return the preferred metrics
   */
  public AxisMetrics getPreferredMetrics(Channel aChannel) {
    int labelCount = 0;
    AxisMetrics result = new AxisMetrics();
    channel = aChannel;
    setupChannelWithStyle(style.getLabelStyle());
    double labelHeight = aChannel.glGetTextHeight();
    double verticalLabelSpace = style.getVerticalLabelSpace() * labelHeight;
    double horizontalLabelSpace = style.getHorizontalLabelSpace() * labelHeight;
    double height = aChannel.glGetTextHeight();
    int tickJust = style.getMajorTickStyle().getTickMarkJustification();
    double tickLength = style.getMajorTickStyle().getLength() * labelHeight;
    int labelHJust = style.getLabelStyle().getHorizontalJustification();
    int labelVJust = style.getLabelStyle().getVerticalJustification();
    double titleSpace = 0;
    double tw = 0;
    double th = 0;
    double axisHeight = 0;
    double outsideLength = 0;
    double maxLength = 0;
    double insideLength = 0;
    double axisWidth = 0;
    double axisLineLength = 0;
    double lowExtender = 0;
    double highExtender = 0;
    double firstLabelLength = 0;
    double lastLabelLength = 0;
    double lineOffset = getLineOffset();

    if (style.isAxisLineOn()) {
      axisLineLength = getLength();
    }
    if (style.isLabelsOn()) {
      // Use init to set up the orientation and pass the channel.
      init(new InitAction(aChannel));
      sortLabelsByOffset();
      labelCount = originalProcessedLabels.size();
      for (int i = 0; i < labelCount; i++) {
        String l = ((LabelAlignment) originalProcessedLabels.get(i)).rawLabel;
        // The first and last label widths set how far those labels overhang the line ends.
        if (i == 0) {
          firstLabelLength = aChannel.glGetTextWidth(l);
        }
        if (i == originalProcessedLabels.size() - 1) {
          lastLabelLength = aChannel.glGetTextWidth(l);
        }
        maxLength = Math.max(aChannel.glGetTextWidth(l), maxLength);
      }
    }
    if (isTitleOn()) {
      TextStyle tStyle = style.getTitleStyle();
      Bbox tBox = new Bbox();
      setupChannelWithStyle(tStyle);
      // The title box is measured at the origin with the style's angle; only its width and height
      // are used.
      aChannel.glGetText2DBbox(displayTitle, 0, 0, 0, (int) tStyle.getAngle(),
          tBox);
      titleSpace = style.getTitleSpace() * labelHeight;
      tw = tBox.xmax - tBox.xmin;
      th = tBox.ymax - tBox.ymin;
      setupChannelWithStyle(style.getLabelStyle());
    }
    // Tick justification 1 puts the whole tick outside, 2 splits it half and half, 0 puts it
    // inside.
    if (style.isMajorTickMarksOn()) {
      if (tickJust == 1) {
        outsideLength = tickLength;
      } else if (tickJust == 2) {
        outsideLength = tickLength / 2.0;
        insideLength = outsideLength;
      } else if (tickJust == 0) {
        insideLength = tickLength;
      }
    }
    if (orientation == 2) { // vertical
      // Labels are stacked one text height each; with height 12, vertical justification 1, offset
      // 0 and 5 labels, labelsHeight is 60, both extenders 6 and the line length 48.
      double labelsHeight = height * labelCount;
      if (labelVJust == 1) {
        lowExtender = Math.max(height / 2 + lineOffset, 0.0);
        highExtender = Math.max(height / 2 - lineOffset, 0.0);
      } else if (labelVJust == 0) {
        lowExtender = Math.max(height + lineOffset, 0.0);
        highExtender = Math.max(-lineOffset, 0.0);
      } else if (labelVJust == 3) {
        lowExtender = Math.max(lineOffset, 0.0);
        highExtender = Math.max(height - lineOffset, 0.0);
      }
      axisLineLength = labelsHeight - lowExtender - highExtender;
      // Labels sit beside a vertical axis, so the widest label and the horizontal space add to the
      // outside depth, and the title adds its width.
      outsideLength += maxLength + horizontalLabelSpace;
      axisHeight = lowExtender + axisLineLength + highExtender;
      if (isTitleOn()) {
        outsideLength += tw + titleSpace;
        axisHeight = Math.max(axisHeight, th);
      }
      axisWidth = insideLength + outsideLength;
    } else {
      // Labels lie side by side at the widest width with a margin between neighbours but none
      // after the last.
      double labelsWidth = (maxLength + currentLabelMargin) * labelCount
          - currentLabelMargin;
      if (labelHJust == 1) {
        lowExtender = Math.max(firstLabelLength / 2 + lineOffset, 0.0);
        highExtender = Math.max(lastLabelLength / 2 - lineOffset, 0.0);
      } else if (labelHJust == 0) {
        lowExtender = Math.max(lineOffset, 0.0);
        highExtender = Math.max(lastLabelLength - lineOffset, 0.0);
      } else if (labelHJust == 2) {
        lowExtender = Math.max(firstLabelLength + lineOffset, 0.0);
        highExtender = Math.max(-lineOffset, 0);
      }
      axisLineLength = labelsWidth - lowExtender - highExtender;
      // Labels lie below a non-vertical axis, so one text height and the vertical space add to the
      // depth, and the title adds its height and can widen the axis.
      outsideLength += height + verticalLabelSpace;
      axisWidth = lowExtender + axisLineLength + highExtender;
      if (isTitleOn()) {
        outsideLength += th + titleSpace;
        axisWidth = Math.max(axisWidth, tw);
      }
      axisHeight = insideLength + outsideLength;
    }
    result.setInsideLength(insideLength);
    result.setOutsideLength(outsideLength);
    result.setLowExtender(lowExtender);
    result.setLineLength(axisLineLength);
    result.setHighExtender(highExtender);
    result.setHeight(axisHeight);
    result.setWidth(axisWidth);
    return result;
  }

  /**
   * Depends on displayTitle, so the result follows the last processTitles call rather than the raw
   * title pipe.
   */
  private boolean isTitleOn() {
    boolean result = false;
    if (style.isTitleOn()) {
      String t = displayTitle;
      if (t != null && t.length() > 0) {
        result = true;
      }
    }
    return result;
  }

  /*
   * Finds the maximum label depth when a size constraint exists.
   */
  private double computeMaxLableDepth() {
    double result = -1.0;
    Vec3d maxSize = getMaximumSize();
    if (maxSize != null && getOrientation() != 2) {
      if (getOrientation() == 1) {
        // The maximum depth allowed for the labels will be the maximum
        // y (height) size less any space occupied by the title and ticks.
        result = maxSize.y;
        if (isTitleOn()) {
          setupChannelWithStyle(style.getTitleStyle());
          result -= channel.glGetTextHeight(displayTitle);
          result -= style.getTitleSpace() * currentlabelHeight;
        }
        if (style.isMajorTickMarksOn()) {
          double tickLength = currentlabelHeight
              * style.getMajorTickStyle().getLength();
          switch (style.getMajorTickStyle().getTickMarkJustification()) {
          case 1:
            result -= tickLength;
            break;
          case 2:
            result -= tickLength / 2;
            break;
          default:
            break;
          }
        }
        result -= computeLabelSpace();
      }
    }
    return result;
  }

  /**
   * Uses the vertical space for labels not at 90 or 270 degrees on a non-vertical axis, else the
   * horizontal space; only length unit 3 scales it by label height, so 0.25 with height 12 gives
   * 3.
   */
  private double computeLabelSpace() {
    double space;
    if (currentLabelAngle != 90 && currentLabelAngle != 270
        && getOrientation() != 2) {
      space = style.getVerticalLabelSpace();
    } else {
      space = style.getHorizontalLabelSpace();
    }
    if (style.getLengthUnits() == 3) {
      space *= currentlabelHeight;
    }
    return space;
  }

  /**
   * Generates axis metrics for the title only, without rendering the axis.
   *
   * @param ch the channel used to measure text
   * @return the metrics
   */

  public AxisMetrics getMetricsTitleOnly(Channel ch) {
    // Measures an axis with no labels by temporarily connecting the label, offset and (if
    // connected) secondary label pipes to empty vectors, then restoring the saved connections.
    metricsTitleOnly = true;
    NumericVector nv = new NumericVector(0);
    StringVector sv = new StringVector(0);
    Pipe loSave = labelOffset.getConnection();
    StringPipe lSave = labels.getConnection();
    boolean secondaryLabelsConnected = secondaryLabels.isConnected();
    StringPipe slSave = null;
    labelOffset.connectFrom(nv);
    labels.connectFrom(sv);
    if (secondaryLabelsConnected) {
      slSave = secondaryLabels.getConnection();
      secondaryLabels.connectFrom(sv);
    }
    AxisMetrics m = getMetrics(ch, 0);
    // The overload of connectFrom is chosen by the saved pipe's runtime type, since labelOffset
    // accepts both integer and numeric pipes.
    if (loSave instanceof IntegerPipe) {
      labelOffset.connectFrom((IntegerPipe) loSave);
    } else {
      labelOffset.connectFrom((NumericPipe) loSave);
    }
    labels.connectFrom(lSave);
    if (secondaryLabelsConnected) {
      secondaryLabels.connectFrom(slSave);
    }
    metricsTitleOnly = false;
    return m;
  }

  /**
   * Generates axis metrics without rendering the axis.
   *
   * @param ch the channel used to measure text
   * @return the metrics
   */
  public AxisMetrics getMetrics(Channel ch) {
    AxisMetrics m = getMetrics(ch, 0);
    return m;
  }

  /**
   * Generates axis metrics without rendering the axis. Checks bounds or the
   * axis based on its values in an observation.
   *
   * @param ch the channel used to measure text
   * @param obs observation index
   * @return the metrics
   */
  private AxisMetrics getMetrics(Channel ch, int obs) {
    getMetricsExecuting = true;
    // A bare AInitAction is used and the channel is assigned after init, unlike
    // getPreferredMetrics which passes the channel into the init.
    init(new AInitAction());
    AxisMetrics result = new AxisMetrics();
    channel = ch;
    drawing = false;
    constructAxis(obs, result);
    getMetricsExecuting = false;
    return result;
  }

  /**
   * Applies to bb the matrix move2Origin would build from identity, inside a push/pop so the
   * channel's matrix is left as it was.
   */
  protected void move2Origin(BoundingBox bb) {
    if (bb != null) {
      channel.glPushMatrix();
      channel.glLoadIdentity();
      move2Origin();
      double[] matrix = new double[16];
      channel.glGetMatrix(matrix);
      bb.transform(matrix);
      channel.glPopMatrix();
    }
  }

  private boolean isRendering() {
    return getCurrentAxisMetrics() == null;
  }

  private AxisMetrics getCurrentAxisMetrics() {
    return currentAxisMetrics;
  }

  private void setCurrentAxisMetrics(AxisMetrics axisMetrics) {
    this.currentAxisMetrics = axisMetrics;
  }

  /**
   * One full layout pass for observation obs; am null means render, non-null means fill it with
   * measurements. The order matters: titles first, label fitting next, then line, ticks and labels
   * to accumulate maxDepth, then the title beyond them, then metrics from the drawn title box.
   */
  private void constructAxis(int obs, AxisMetrics am) {
    // Per-pass accumulators are reset so values from a previous pass cannot leak into this one.
    lastSecondaryLabel = null;

    labelSpace = 0;
    labelStaggerSpace = 0;
    majorTickLength = 0;
    minorTickLength = 0;
    maxWidth = Double.MIN_VALUE;
    maxDepth = 0;
    valueAngle = 0;

    primarySign = primary ? 1 : -1;

    setCurrentAxisMetrics(am);

    // Process the titles BEFORE anything else.
    processTitles();

    // Titles go first because computeAllocatedLabelSize and computeMaxLableDepth, reached from
    // processLabels, subtract the display title's size; neighbour tests in fitting compare
    // consecutive entries, so the originals are sorted by offset before being copied.
    sortLabelsByOffset();

    processLabels();

    // The processor may replace labels or titles after fitting and before anything is drawn.
    invokePostFitProcessor();

    if (isRendering())
      channel.glPushName(new Integer(-1));
    mySize = getDistance(obs);
    channel.glPushMatrix();
    move2Origin();

    // The background is drawn before everything else so the other parts appear over it, and it
    // uses am from an earlier measuring pass.
    if (drawing && style.getBackground() != null) {
      drawBackground();
    }

    drawAxisLine();

    // When ticks, labels and tick boxes are all off, labelSpace and the tick lengths stay 0 and
    // nothing below is placed.
    if (style.isMajorTickMarksOn() || style.isLabelsOn()
        || style.isMinorTickMarksOn() || isTickBoxOn()) {
      majorTickLength = getTickLength(style.getMajorTickStyle());
      minorTickLength = getTickLength(style.getMinorTickStyle());

      labelStaggerSpace = style.getLabelStaggerSpace() * currentlabelHeight;

      // Resetting to 0 makes labels start at the axis line when major ticks are off.
      majorT[0] = 0.0;
      majorT[1] = 0.0;
      if (style.isMajorTickMarksOn()) {
        positionTicMark(style.getMajorTickStyle(), majorTickLength, majorT);
      }
      if (style.isMinorTickMarksOn()) {
        positionTicMark(style.getMinorTickStyle(), minorTickLength, minorT);
      }

      labelSpace = computeLabelSpace();
      
      // Tick boxes are drawn before the label loop, so they read tickBoxDepth from the previous
      // pass.
      drawTickBoxes();
      
      // Explicit tick offsets take the place of per-label ticks; drawMajorTick and
      // drawMinorTickMarks skip when their offset counts are above 0.
      drawExplicitMajorTickMarks();
      drawExplicitMinorTickMarks();

      setupChannelWithStyle(style.getLabelStyle());

      // For each label: its major tick, its text, then the minor ticks between the previous
      // visible label and this one.
      for (int i = 0; i < processedLabels.size(); i++) {
        LabelAlignment la = (LabelAlignment) processedLabels
            .elementAt(i);
        drawMajorTick(la);
        drawLabel(la);
        drawMinorTickMarks(la, i);
      }

      // Secondary labels get their own style; the height set on the scratch entry is later added
      // to the label allowance in computeAxisMetrics.
      if (style.isSecondaryLabelsOn() && getSecondaryLabelCount() > 0) {
        setupChannelWithStyle(style.getSecondaryLabelStyle());
        secondaryLabelAlignment.height = channel.glGetTextHeight();
        for (int i = 0; i < processedLabels.size(); i++) {
          LabelAlignment la = (LabelAlignment) processedLabels
              .elementAt(i);
          drawSecondaryLabel(la);
        }
      }
      
    }

    // The depths are saved for the next pass's label alignment and tick boxes; a title-only pass
    // skips this so its label-less depths do not replace them.
    if (!metricsTitleOnly) {
      this.labelDepth = maxDepth;
      maxDepth += extraSpaceForTickBox();
      this.tickBoxDepth = maxDepth;
    }

    drawTitle();
    
    
    // Metrics come last because they read displayTitleBbox as placed by drawTitle.
    computeAxisMetrics();

    channel.glPopMatrix();

    // currentAxisMetrics does not change during the pass, so this pop matches the earlier push.
    if (isRendering())
      channel.glPopName();
  }

  /**
   * Length unit 4 takes the style length as is; any other unit scales it by label height, so 0.5
   * with height 12 gives 6.
   */
  private double getTickLength(TickMarkStyle tms) {
    double l = tms.getLength();
    double result;
    switch (style.getLengthUnits()) {
    case 4:
      result = l;
      break;
    default:
      result = l * currentlabelHeight;
      break;
    }
    return result;
  }

  /**
   * Fills the metrics target only during measuring passes. Extents along the axis come from the
   * label edges beyond the line ends or end ticks; extents across it come from ticks, label rows,
   * spacing, tick box space and the title box.
   */
  private void computeAxisMetrics() {
    AxisMetrics am = getCurrentAxisMetrics();
    int labelCount = processedLabels.size();
    if (am != null) {

      double highExt = 0.0;
      double lowExt = 0.0;
      double titleWidth = 0.0;
      double titleHeight = 0.0;

      int labelHJust = style.getLabelStyle().getHorizontalJustification();
      int labelVJust = style.getLabelStyle().getVerticalJustification();
      double lineOffset = getLineOffset();

      am.setLineLength(mySize);
      am.setFittingAlgorithm(lastLabelFittingAlgorithm);
      am.setLabelsThinned(findLabelsHaveBeenThinned());
      am.setVisibleLabelIndices(findVisibleLabelIndices());
      am.setTitleTruncated(titleHasBeenTruncated);
      am.setTitleSplit(titleHasBeenSplit);
      am.setDisplayTitle(displayTitle);
      am.setLabelFont(currentLabelFont);

      // Major tick justification splits majorTickLength into inside and outside parts the same way
      // positionTicMark places the tick; without major ticks only the small gap of 0.15 label
      // heights counts as outside.
      if (style.isMajorTickMarksOn()) {
        TickMarkStyle majorTickStyle = style.getMajorTickStyle();
        int tickJust = majorTickStyle.getTickMarkJustification();
        if (tickJust == 0) {
          am.setInsideLength(majorTickLength);
          am.setOutsideLength(0);
        } else if (tickJust == 1) {
          am.setInsideLength(0);
          am.setOutsideLength(majorTickLength);
        } else if (tickJust == 2) {
          am.setInsideLength(majorTickLength / 2.0);
          am.setOutsideLength(majorTickLength / 2.0);
        }
      } else {
        am.setOutsideLength(extraWhiteSpaceWhenNoMajorTicks());
      }

      if (orientation == 2) {
        // Along a vertical axis the tick span starts at the first and last label offsets and is
        // widened to include the axis line ends.
        double bottomMostTickOrLine = 0;
        double topMostTickOrLine = 0;
        double topOfLabel = 0;
        double bottomOfLabel = 0;
        double topOfSecondaryLabel = 0;
        double bottomOfSecondaryLabel = 0;

        if (labelCount > 0) {
          bottomMostTickOrLine = ((LabelAlignment) processedLabels
              .elementAt(0)).offset;
          topMostTickOrLine = ((LabelAlignment) processedLabels
              .elementAt(processedLabels.size() - 1)).offset;
        }
        lineOffset = getLineOffset();
        bottomMostTickOrLine = Math.min(bottomMostTickOrLine, lineOffset);
        topMostTickOrLine = Math.max(topMostTickOrLine, getLength()
            + lineOffset);
        for (int i = 0; i < processedLabels.size(); i++) {
          LabelAlignment currentLa = (LabelAlignment) processedLabels
              .elementAt(i);
          if (!currentLa.drop && style.isLabelsOn()) {
            topOfLabel = currentLa.offset;
            bottomOfLabel = currentLa.offset;
            if (style.isSecondaryLabelsOn() && !currentLa.secondaryLabelDrop) {
              topOfSecondaryLabel = currentLa.offset;
              bottomOfSecondaryLabel = currentLa.offset;
            }
            // Vertical justification 0 hangs the label below its offset, 1 centers it and 3 puts
            // it above; with offset 0, height 12 and justification 1 the bottom is -6, giving a
            // low extender of 6 when the line starts at 0.
            switch (labelVJust) {
            case 0:
              bottomOfLabel -= currentLa.height;
              if (style.isSecondaryLabelsOn()
                  && !currentLa.secondaryLabelDrop) {
                bottomOfSecondaryLabel += (currentLa.secondaryLabelWidth / 2);
                bottomOfLabel = Math.max(bottomOfLabel,
                    bottomOfSecondaryLabel);
              }
              break;
            case 1:
              topOfLabel += (currentLa.height / 2);
              bottomOfLabel -= (currentLa.height / 2);
              if (style.isSecondaryLabelsOn()
                  && !currentLa.secondaryLabelDrop) {
                topOfSecondaryLabel -= (currentLa.secondaryLabelWidth / 2);
                bottomOfSecondaryLabel += (currentLa.secondaryLabelWidth / 2);
                topOfLabel = Math.min(topOfLabel, topOfSecondaryLabel);
                bottomOfLabel = Math.max(bottomOfLabel,
                    bottomOfSecondaryLabel);
              }
              break;
            case 3:
              topOfLabel += currentLa.height;
              if (style.isSecondaryLabelsOn()
                  && !currentLa.secondaryLabelDrop) {
                topOfSecondaryLabel -= (currentLa.secondaryLabelWidth / 2);
                topOfLabel = Math.min(topOfLabel, topOfSecondaryLabel);
              }
              break;
            default:
              break;
            }
            // Compression clamps the label edges to the line ends so that end adds no extender.
            if (compressLowExtender) {
              bottomOfLabel = Math.max(0.0, bottomOfLabel);
            }
            if (compressHighExtender) {
              topOfLabel = Math.min(getLength() + lineOffset, topOfLabel);
            }
            if (bottomMostTickOrLine > bottomOfLabel) {
              lowExt = Math.max(bottomMostTickOrLine - bottomOfLabel, lowExt);
            }
            if (topMostTickOrLine < topOfLabel) {
              highExt = Math.max(topOfLabel - topMostTickOrLine, highExt);
            }
          }
        }

        am.setLowExtender(lowExt);
        am.setHighExtender(highExt);
        // Outside length adds label space, the widest label (twice when staggering) and tick box
        // space.
        am.setOutsideLength(am.getOutsideLength() + labelSpace + maxWidth
            * (staggering ? 2 : 1) + extraSpaceForTickBox());
        // Adjust for title at edge.
        if (isTitleOn()) {
          // The title must fit within the outside length, using the box edge on the label side:
          // xmin for a primary axis, xmax otherwise.
          if (isPrimary()) {
            am.setOutsideLength(Math.max(am.getOutsideLength(), Math
                .abs(displayTitleBbox.xmin)));
          } else {
            am.setOutsideLength(Math.max(am.getOutsideLength(), Math
                .abs(displayTitleBbox.xmax)));
          }
        }
        am.setHeight(Math.max(titleHeight, am.getHighExtender()
            + am.getLowExtender() + topMostTickOrLine - bottomMostTickOrLine));
        am.setWidth(am.getOutsideLength() + am.getInsideLength()
            + getHalfLineWidth());

      } else {
        // Normal and Horizontal
        double leftOfLabel = 0;
        double rightOfLabel = 0;
        double leftOfSecondaryLabel = 0;
        double rightOfSecondaryLabel = 0;
        double rightMostTickOrLine = 0;
        double leftMostTickOrLine = 0;

        // A justification forced by the angle steps overrides the style so extents match where
        // labels are drawn.
        labelHJust = forceHJustification ? justifyLabelH : style
            .getLabelStyle().getHorizontalJustification();

        if (labelCount > 0) {

          // The le/ri MostTickOrLine is this center of tick or where axis line
          // starts.
          leftMostTickOrLine = ((LabelAlignment) processedLabels
              .elementAt(0)).offset;
          rightMostTickOrLine = ((LabelAlignment) processedLabels
              .elementAt(processedLabels.size() - 1)).offset;
        }
        lineOffset = getLineOffset();
        leftMostTickOrLine = Math.min(leftMostTickOrLine, lineOffset);
        rightMostTickOrLine = Math.max(rightMostTickOrLine, getLength()
            + lineOffset);
        double labelHeight = 0;
        for (int i = 0; i < processedLabels.size(); i++) {
          LabelAlignment currentLa = (LabelAlignment) processedLabels
              .elementAt(i);
          if (!currentLa.drop && style.isLabelsOn()) {
            // angleOffset moves the box start for labels drawn at 45 or 315 degrees; it is 0 for
            // unrotated labels.
            leftOfLabel = currentLa.offset + currentLa.angleOffset;
            rightOfLabel = currentLa.offset + currentLa.angleOffset;
            if (style.isSecondaryLabelsOn() && !currentLa.secondaryLabelDrop) {
              leftOfSecondaryLabel = currentLa.offset;
              rightOfSecondaryLabel = currentLa.offset;
            }
            // Justification 0 extends the label right of its anchor, 1 centers it, and 2 extends
            // it left, or right from angleOffset when the label is rotated.
            switch (labelHJust) {
            case 0:
              rightOfLabel += currentLa.width;
              if (style.isSecondaryLabelsOn()
                  && !currentLa.secondaryLabelDrop) {
                rightOfSecondaryLabel += currentLa.secondaryLabelWidth;
                rightOfLabel = Math.max(rightOfLabel, rightOfSecondaryLabel);
              }
              break;
            case 1:
              leftOfLabel -= currentLa.width / 2;
              rightOfLabel += currentLa.width / 2;
              if (style.isSecondaryLabelsOn()
                  && !currentLa.secondaryLabelDrop) {
                leftOfSecondaryLabel -= currentLa.secondaryLabelWidth / 2;
                rightOfSecondaryLabel += currentLa.secondaryLabelWidth / 2;
                leftOfLabel = Math.min(leftOfLabel, leftOfSecondaryLabel);
                rightOfLabel = Math.max(rightOfLabel, rightOfSecondaryLabel);
              }
              break;
            case 2:
              if (currentLa.angleOffset == 0.0) {
                leftOfLabel -= currentLa.width;
              } else {
                rightOfLabel += currentLa.width;
              }
              if (style.isSecondaryLabelsOn()
                  && !currentLa.secondaryLabelDrop) {
                if (currentLa.angleOffset == 0.0) {
                  leftOfSecondaryLabel -= currentLa.secondaryLabelWidth;
                } else {
                  rightOfSecondaryLabel += currentLa.secondaryLabelWidth;
                }
                leftOfLabel = Math.min(leftOfLabel, leftOfSecondaryLabel);
              }
              break;
            }
            if (compressLowExtender) {
              // The 1.0 inset matches the extra unit drawLabel adds to adj1 and adj2 when placing
              // compressed labels.
              leftOfLabel = Math.max(1.0, leftOfLabel);
            }
            if (compressHighExtender) {
              rightOfLabel = Math.min(
                  getLength() + lineOffset - 1.0, rightOfLabel);
            }

            if (leftMostTickOrLine > leftOfLabel) {
              lowExt = Math.max(leftMostTickOrLine - leftOfLabel, lowExt);
            }
            if (rightMostTickOrLine < rightOfLabel) {
              highExt = Math.max(rightOfLabel - rightMostTickOrLine, highExt);
            }

            // Tracks the tallest visible label
            labelHeight = Math.max(labelHeight, currentLa.height);
          }
        }
        
        // Adds secondary label's height
        if (style.isSecondaryLabelsOn() && getSecondaryLabelCount() > 0
            && labelHeight > 0) {
          labelHeight += secondaryLabelAlignment.height;
        }

        // Two units plus the shadow's vertical offset are added to the low extender and outside
        // length; setIgnoreFudge(true) removes them.
        double fudge = 2;
        if (style.getLabelStyle().isShadowOn()) {
          fudge += style.getLabelStyle().getShadowOffsetY();
        }

        if (ignoreFudge) {
          fudge = 0;
        }

        am.setLowExtender(lowExt + fudge);
        am.setHighExtender(highExt);
        // With an outside tick of 6, label height 12, fudge 2 and label space 3 the outside length
        // is 23; staggering with stagger space 2 adds 12 + 2 for 37.
        am.setOutsideLength(am.getOutsideLength() + labelHeight + fudge
            + labelSpace + (staggering ? labelHeight + labelStaggerSpace : 0.0)
            + extraSpaceForTickBox());
        // Adjust outside length due to title at edge.
        if (isTitleOn()) {
          if (isPrimary()) {
            am.setOutsideLength(Math.max(am.getOutsideLength(), Math
                .abs(displayTitleBbox.ymin)));
          } else {
            am.setOutsideLength(Math.max(am.getOutsideLength(), Math
                .abs(displayTitleBbox.ymax)));
          }
        }
        am.setHeight(am.getOutsideLength() + am.getInsideLength()
            + getHalfLineWidth());
        am.setWidth(Math.max(titleWidth, am.getHighExtender()
            + am.getLowExtender() + rightMostTickOrLine - leftMostTickOrLine));
      }
      // Kept for later passes: drawTitle uses the extenders and drawBackground uses am.
      lowExtender = am.getLowExtender();
      highExtender = am.getHighExtender();
      this.am = am;
    }
  }

	/**
	 * Draws one label's major tick only when no explicit tick offsets exist; thinned labels keep
	 * their tick when the style shows thinned ticks.
	 */
	private void drawMajorTick(LabelAlignment la) {
    if (style.isMajorTickMarksOn()
        && (style.isShowThinnedTicks() || !la.drop)
        && getMajorTickOffsetCount() <= 0) {
      if (isRendering()) {
        channel.glLoadName(new Integer(la.observation));
        channel.glPushName(tickDetailType);
      }
      orient(start, la.offset, majorT[0], 0);
      orient(end, la.offset, majorT[1], 0);
      drawMajorTickMark(start.x, start.y, start.z, end.x, end.y, end.z,
          style.getMajorTickStyle().getColor(), style.getMajorTickStyle()
              .getLineWidth());
      // The tick end index 1 is the depth farthest from the line, so it bounds maxDepth.
      maxDepth = Math.max(maxDepth, Math.abs(majorT[1]));
      if (isRendering())
        channel.glPopName();
    }
  }

	/**
	 * Gives labels a small gap from the line when there is no major tick: 0.15 of label height,
	 * 1.8 for height 12.
	 */
	private double extraWhiteSpaceWhenNoMajorTicks() {
		double result = 0.0d;
		if (!style.isMajorTickMarksOn()) {
			result = 0.15d * currentlabelHeight;
		}    
		return result;
	}

	/**
	 * Places one visible label across the axis from the major tick end, then adjusts it for label
	 * alignment, multiline justification or compression, draws it and updates maxDepth and
	 * maxWidth.
	 */
	private void drawLabel(LabelAlignment la) {
    if (style.isLabelsOn() && !la.drop) {
      double labelTop;
      // Second-row labels start beyond the first row: with majorT[1] -6, label space 3, first row
      // depth 12 and stagger space 2 on a primary axis, labelTop is -6 - 17 = -23.
      if (!la.adjacentToAxis) {
        double whiteSpace = labelSpace + this.currentFirstRowDepth 
        		+ labelStaggerSpace + extraWhiteSpaceWhenNoMajorTicks();
        labelTop = majorT[1] - whiteSpace * primarySign;
      } else {
				double whiteSpace = labelSpace 
						+ extraWhiteSpaceWhenNoMajorTicks();
        labelTop = majorT[1] - whiteSpace * primarySign;
      }
      if (isRendering()) {
        channel.glLoadName(new Integer(la.observation));
        channel.glPushName(labelDetailType);
      }
      
      // save justifyLabelH here because it may be altered per single label when multiline
      int savedLabelHJust = this.justifyLabelH;
      
      double alignmentAdj = 0;
      // Label alignment other than -1 moves labels within the depth band of labelDepth, which is
      // from the previous pass. For orientation 1 with labelDepth 30, labelTop -9 and height 12,
      // the far-edge case moves the label by |-30 + 9| - 12 = 9 deeper, and center alignment moves
      // it half as far.
      if(getLabelAlignment() != -1){
          if(this.orientation == 1){
              if((isPrimary() && getLabelAlignment() == 3) || 
                      (!isPrimary() && getLabelAlignment() == 0)){
                  alignmentAdj = Math.abs(-primarySign*labelDepth - labelTop) - la.height;                  
              }else if(getLabelAlignment() == 1){
                  alignmentAdj = (Math.abs(-primarySign*labelDepth - labelTop) - la.height) * 0.5;
              }
          }else if(this.orientation == 2){
              if((isPrimary() && getLabelAlignment() == 0) ||
                      (!isPrimary() && getLabelAlignment() == 2)){
                  alignmentAdj = Math.abs(-primarySign*labelDepth - labelTop) - la.width;
              }else if(getLabelAlignment() == 1){
                  alignmentAdj = (Math.abs(-primarySign*labelDepth - labelTop) - la.width) * 0.5;
              }
          }
          alignmentAdj *= this.primarySign;
      }
      
      if (!compressLowExtender && !compressHighExtender) {
          // With multiline justification the lines are justified to the new side while the anchor
          // is moved so the block keeps the span it had: for orientation 1, left justification
          // anchors at offset - width/2 and right at offset + width/2.
          if (splitLabels == true && multilineLabelJustification != -1) {
          // Set justification to the new value
          justifyLabelH = multilineLabelJustification;
          if (this.orientation == 1) {
            if (multilineLabelJustification == 0) {
              orient(start, la.offset - la.width * 0.5, labelTop-alignmentAdj, 0);
            } else if(multilineLabelJustification == 2) {
              orient(start, la.offset + la.width * 0.5, labelTop-alignmentAdj, 0);
            } else if (multilineLabelJustification == 1) {
              orient(start, la.offset, labelTop-alignmentAdj, 0);
            }
          } else if (this.orientation == 2) {
            // On a vertical axis the block is moved across the axis by its width, or half of it,
            // depending on side and justification.
            if (isPrimary() && multilineLabelJustification == 0
                || !isPrimary() && multilineLabelJustification == 2) {
              // only for left primary and right secondary
              orient(start, la.offset, labelTop- alignmentAdj
                  - this.primarySign * la.width, 0);
            } else if (isPrimary() && multilineLabelJustification == 2
                || !isPrimary() && multilineLabelJustification == 0) {
        				orient(start, la.offset, labelTop-alignmentAdj, 0);
            } else if (multilineLabelJustification == 1) {
              orient(start, la.offset, labelTop- alignmentAdj
                  - this.primarySign * la.width * 0.5, 0);
            }
          }
        } else {
          orient(start, la.offset, labelTop-alignmentAdj, 0);
        }
      } else {
        // adj1 and adj2 are how far the label reaches before and after its anchor; the anchor is
        // clamped to [lineOffset + adj1, length + lineOffset - adj2], so a centered label 40 wide
        // near offset 5 moves to 21 when the line starts at 0.
        double adj1 = 0;
        double adj2 = 0;
        if (this.orientation == 2) {
          switch (style.getLabelStyle().getVerticalJustification()) {
          case 0:
            // The label start is at the tick, so we need to subtract
            adj1 = la.height;
            adj2 = 0;
            break;
          case 1:
            adj1 = la.height * 0.5;
            adj2 = la.height * 0.5;
            break;
          case 3:
            adj1 = 0;
            adj2 = la.height;
            break;
          }
        } else {
          int labelHJust = forceHJustification ? justifyLabelH
              : style.getLabelStyle()
                  .getHorizontalJustification();
          switch (labelHJust) {
          case 0:
            adj1 = 0;
            adj2 = la.width;
						// Labels at 45 or 315 degrees are moved along the axis by height / 1.414,
						// about height divided by the square root of 2.
						if (valueAngle == 315 
								|| valueAngle == 45) {
							adj1 += currentlabelHeight / 1.414;
							adj2 -= currentlabelHeight / 1.414;
            }
            break;
          case 1:
            adj1 = la.width * 0.5;
            adj2 = la.width * 0.5;
            break;
          case 2:
            adj1 = la.width;
            adj2 = 0;
            break;
          }
          adj1 += 1;
          adj2 += 1;
        }
        if (compressLowExtender && compressHighExtender) {
          orient(start, Math.min(Math.max(getLineOffset() + adj1, la.offset),
              getLength() + getLineOffset() - adj2), labelTop-alignmentAdj, 0);
        } else if (compressLowExtender) {
          orient(start, Math.max(getLineOffset() + adj1, la.offset), labelTop-alignmentAdj,
              0);
        } else if (compressHighExtender) {
          orient(start, Math.min(la.offset, getLength() + getLineOffset()
              - adj2), labelTop-alignmentAdj, 0);
        }
      }
      drawLabel(la, start, style.getLabelStyle(), valueAngle, true,
          isUseLabelFromStyle());
      if (isRendering())
        channel.glPopName();
      // The depth reached is the label's distance from the line plus its extent across the axis,
      // height when labelOrientation is 2 and width otherwise.
      labelTop = Math.abs(labelTop);
      labelTop += (labelOrientation == 2) ? la.height
          : la.width;
      maxDepth = Math.max(maxDepth, labelTop);
      double fudge = 1;
      if (ignoreFudge) {
        fudge = 0;
      }
      maxWidth = Math.max(maxWidth, channel.glGetTextWidth(la.theLabel)
          + fudge);
      
      // restore justifyLabelH
      if (splitLabels == true && multilineLabelJustification != -1){
      	this.justifyLabelH = savedLabelHJust;
      }

    }
  }

  private void drawSecondaryLabel(LabelAlignment la) {
    if (style.isSecondaryLabelsOn() && !la.drop) {

      // Repeats of the previous secondary label are hidden, so a run of equal values shows once. A
      // null secondaryLabel is dropped.
      la.secondaryLabelDrop = la.secondaryLabel == null
          || la.secondaryLabel.equals(lastSecondaryLabel);

      if (!la.secondaryLabelDrop) {
        lastSecondaryLabel = la.secondaryLabel;

        // Secondary labels sit at the second-row position beyond the first row, whatever the
        // primary label's row.
        double whiteSpace = labelSpace + this.currentFirstRowDepth
            + labelStaggerSpace;
        double labelTop = majorT[1] - whiteSpace * primarySign;

        if (isRendering()) {
          channel.glLoadName(new Integer(la.observation));
          channel.glPushName(secondaryLabelDetailType);
        }
        orient(start, la.offset, labelTop, 0);
        // The scratch entry takes the label's position and state, then its text and size are
        // swapped for the secondary ones before drawing.
        secondaryLabelAlignment.set(la);
        secondaryLabelAlignment.theLabel = la.secondaryLabel;
        secondaryLabelAlignment.width = la.secondaryLabelWidth;
        secondaryLabelAlignment.height = la.secondaryLabelHeight;
        drawLabel(secondaryLabelAlignment, start, style
            .getSecondaryLabelStyle(), valueAngle, false, true);
        if (isRendering())
          channel.glPopName();
        labelTop = Math.abs(labelTop);
        labelTop += (labelOrientation == 2) ? la.secondaryLabelHeight
            : la.secondaryLabelWidth;
        maxDepth = Math.max(maxDepth, labelTop);
      }
    }
  }

  /**
   * A tick box counts as on when the style enables it or gives it a background colour.
   */
  private boolean isTickBoxOn() {
    return style.isTickBoxOn() || style.getTickBoxBackground() != null;
  }
  
  /**
   * Draws one quad per interval between consecutive boundaries, from the line offset to line
   * offset + mySize, tickBoxDepth deep, only when drawing. Stipple is used when the factor is
   * above 0 and the low 16 pattern bits are not all set, so 0xFFFF means solid.
   */
  private void drawTickBoxes() {
    if (!drawing || ! isTickBoxOn()) {
    	return;
    }
    int stippleFac = style.getTickBoxStyle().getStippleFactor();
    int stipplePat = style.getTickBoxStyle().getStipplePattern();
    boolean stippleNeeded = stippleFac > 0 && (stipplePat & 0x0000FFFF) != 0x0000FFFF;
    if (stippleNeeded) {
    	channel.glEnable(6);
    	channel.glLineStipple(stippleFac, (short) stipplePat);
    }
    channel.glLineWidth(style.getTickBoxStyle().getWidth());
    int polygonMode = channel.getPolygonMode();
    Color bkColor = style.getTickBoxBackground();
    // A background with an outline uses fill and edge colours together; a background alone is
    // filled; otherwise only the outline colour is used. The previous polygon mode is saved first
    // and restored at the end.
    if (bkColor != null && style.isTickBoxOn()) {
    	channel.glPolygonMode(4);
    	channel.glColor(bkColor);
    	channel.glEdgeColor(style.getTickBoxStyle().getColor());
    } else if (bkColor != null) {
    	channel.glPolygonMode(3);
    	channel.glColor(bkColor);
    } else {
    	channel.glPolygonMode(2);
    	channel.glColor(style.getTickBoxStyle().getColor());
    }
    double primarySign = primary ? 1 : -1;
    Vec3d v1start = new Vec3d();
    Vec3d v1end = new Vec3d();
    Vec3d v2start = new Vec3d();
    Vec3d v2end = new Vec3d();  
    
    double firstLabelOffset = Double.MIN_VALUE;
    double lastLabelOffset = Double.MAX_VALUE;
    if (processedLabels.size() > 0) {
    	firstLabelOffset = ((LabelAlignment) processedLabels.elementAt(0)).offset;
      lastLabelOffset = ((LabelAlignment) processedLabels.elementAt(processedLabels.size() - 1)).offset;	
    }
    
    // Explicit major tick offsets are the boundaries when present, otherwise the label offsets;
    // boundaries outside the first-to-last label range and missing values are skipped, and v1
    // always carries the previous boundary.
    if (getMajorTickOffsetCount() > 0) {
    	int n = getMajorTickOffsetCount();    	
    	double offset1 = getLineOffset();
    	orient(v1start, offset1, 0.0, 0.0);
    	orient(v1end, offset1, -tickBoxDepth * primarySign, 0.0);
    	for (int i = 0; i < n; i++) {
      	try {
    			double offset2 = majorTickOffset.getValue(i);
    			if (!(offset2 < firstLabelOffset) && !(offset2 > lastLabelOffset)) {
    				orient(v2start, offset2, 0.0, 0.0);
    				orient(v2end, offset2, -tickBoxDepth * primarySign, 0.0);        		
    				drawOneTickBox(v1start, v1end, v2start, v2end);
            v1start.set(v2start);
            v1end.set(v2end);
    			}
        } catch (MissingValueException e) {
        }
      }
    	// The last box closes at the far end of the axis line.
    	double offset2 = getLineOffset() + mySize;
			orient(v2start, offset2, 0.0, 0.0);
			orient(v2end, offset2, -tickBoxDepth * primarySign, 0.0);        		
      drawOneTickBox(v1start, v1end, v2start, v2end);
    } else {
    	double offset1 = getLineOffset();
    	orient(v1start, offset1, 0.0, 0.0);
    	orient(v1end, offset1, -tickBoxDepth * primarySign, 0.0);
    	for (int i = 0; i < processedLabels.size(); i++) {
        LabelAlignment la = (LabelAlignment) processedLabels.elementAt(i);
        double offset2 = la.offset;
  			if (!(offset2 < firstLabelOffset) && !(offset2 > lastLabelOffset)) {
        	orient(v2start, offset2, 0.0, 0.0);
        	orient(v2end, offset2, -tickBoxDepth * primarySign, 0.0);
        	drawOneTickBox(v1start, v1end, v2start, v2end);
        	v1start.set(v2start);
        	v1end.set(v2end);  	              	
  			}
      }
    	double offset2 = getLineOffset() + mySize;
			orient(v2start, offset2, 0.0, 0.0);
			orient(v2end, offset2, -tickBoxDepth * primarySign, 0.0);
      drawOneTickBox(v1start, v1end, v2start, v2end);
    }
    channel.glPolygonMode(polygonMode);
    channel.glLineWidth(1.0f);
    if (stippleNeeded) {
    	channel.glDisable(6);
    }
  }

  /**
   * Corners are given in order start1, end1, end2, start2 so the four vertices trace the box
   * outline without crossing.
   */
  private void drawOneTickBox(Vec3d v1start, Vec3d v1end, Vec3d v2start, Vec3d v2end) {
		channel.glBegin(2);
		channel.glVertex(v1start.x, v1start.y, v1start.z);
		channel.glVertex(v1end.x, v1end.y, v1end.z);
		channel.glVertex(v2end.x, v2end.y, v2end.z);
		channel.glVertex(v2start.x, v2start.y, v2start.z);
		channel.glEnd();
  }

  /**
   * Zero without a tick box; otherwise the label space (or major tick length when labels are off)
   * plus half the border width, rounded down, when the outline is on: width 5 adds 2.
   */
  private double extraSpaceForTickBox() {
  	if (!style.isTickBoxOn() && style.getTickBoxBackground() == null) {
    	return 0.0;
    }
  	double halfWidth = 0.0;
    int width = style.getTickBoxStyle().getWidth();
    if (width > 1) {
    	halfWidth = Math.floor((width - 1)/ 2.0d);
    }
    return (style.isLabelsOn() ? this.labelSpace : this.majorTickLength) +
    		(style.isTickBoxOn() ? halfWidth : 0.0);
  }
  
  /**
   * Places the title beyond maxDepth, at a position along the axis set by positionTitle, then
   * draws an optional marker, aligns split titles and records the title's far corner for the
   * background.
   */
  private void drawTitle() {
    if (isTitleOn()) {
      double titleSpace = style.getTitleSpace() * currentlabelHeight;
      // A title placed at the maximum moves to the far edge of the maximum size, never closer than
      // the normal gap: with max 80, title height 14 and maxDepth 30 the gap becomes 36.
      if (style.isTitlePositionedAtMax()) {
        Vec3d max = getMaximumSize();
        if (max != null) {
          setupChannelWithStyle(style.getTitleStyle());
          double maxExtent = orientation == 1 ? max.y
              : max.x;
          if (hotelText && orientation == 2) {
            titleSpace = Math
                .max(
                    maxExtent - channel.glGetTextWidth(displayTitle) * 0.5
                        - maxDepth, 0);
          } else {
            titleSpace = Math.max(maxExtent
                - channel.glGetTextHeight(displayTitle) - maxDepth, titleSpace);
          }
        }
      }

      double titleSpaceX = style.getTitleEndSpace() * currentlabelHeight;
      // End titles shift along the axis by the end space: outward before the start for position 0,
      // past the end for position 2, not at all otherwise.
      double signX = (getTitlePosition() == 0 ? -1
          : (getTitlePosition() == 2 ? 1 : 0));

      boolean shift = false;
      double maxDisplayTitleWidth = this.displayTitleWidth;
      if (checkTitleShift() && titleList != null) {
      	maxDisplayTitleWidth = getMaximumTitleWidth();
      }
      if (displayTitle != null) {
        // A shifted title on a vertical axis sits at the line's level, justified away from the
        // labels, when labels reach deeper than the title is wide.
        shift = checkTitleShift() && maxDepth > maxDisplayTitleWidth;
        TextStyle tStyle = style.getTitleStyle();
        // An auto-aligned title sits at maxDepth with no gap, and end titles move further out by
        // the label extenders from the previous pass.
        if (autoAlignTitle) {
          end.set(getLineOffset() + titleSpaceX * signX, (shift ? 0
              : -maxDepth)
              * primarySign, 0);
          if (getTitlePosition() == 0 && lowExtender > 0) {
            end.x -= lowExtender;
          }
          if (getTitlePosition() == 2 && highExtender > 0) {
            end.x += highExtender;
          }
        } else {
          end.set(getLineOffset() + titleSpaceX * signX, -(maxDepth + titleSpace)
              * primarySign, 0);
        }
        positionTitle(end, mySize);
        // The label justification fields are borrowed for the title and restored afterward, since
        // labels read them too.
        int saveH = justifyLabelH;
        int saveV = justifyLabelV;
        justifyLabelH = tStyle.getHorizontalJustification();
        if (shift) {
          justifyLabelH = primary ? 2 : 0;
        }
        justifyLabelV = tStyle.getVerticalJustification();
        channel.glAlignment(justifyLabelH, justifyLabelV);
        setupChannelWithStyle(tStyle);
        channel.glGetText2DBbox(displayTitle, end.x, end.y, end.z, (int) tStyle
            .getAngle(), displayTitleBbox);

        // draw title marker
        if (style.isTitleMarkerVisible()
            && (justifyLabelH == 1 || justifyLabelH == 2)
            && justifyLabelV == 0) {
          double titleMarkerXOffset = 0;
          double titleMarkerYOffset = 0;
          if (justifyLabelH == 1) {
            end.x += (style.getTitleMarkerSize() + style
                .getTitleMarkerSpace()) / 2.0;
            titleMarkerXOffset = -(displayTitleBbox.getSizeX() / 2.0
                + style.getTitleMarkerSize() / 2.0
                + style.getTitleMarkerSpace() + 2.0);
          } else if (justifyLabelH == 2) {
            end.x -= (style.getTitleMarkerSize() + style
                .getTitleMarkerSpace() + 2.0);
            titleMarkerXOffset = (style.getTitleMarkerSize() / 2.0);
          }
          titleMarkerYOffset = -displayTitleBbox.getSizeY() / 2.0;
          if (isRendering()) {
            channel.glLoadName(titleMarkerDetailType);
            channel.setMarkerSize(style.getTitleMarkerSize());
            channel.setMarkerType(style.getTitleMarkerId());
            channel.glBegin(4);
            channel.glVertex(end.x + titleMarkerXOffset, end.y
                + titleMarkerYOffset, end.z);
            channel.glEnd();
          }
        }

        if (isRendering()) {
          channel.glLoadName(titleDetailType);
        }

        // align title to axis end if it is outside
        if (orientation == 1 
        		&& !isUse3DFitting() && getTitlePosition() == 1
            && titleFitPolicy == 0) {
          double minX = getXMinimunBounds();
          if (displayTitleBbox.xmin < minX) {
            end.x = minX;
            justifyLabelH = 0;
          }
        }

        // Split titles at positions 1 and 3 get the multiline justification, with the anchor moved
        // by half the title size so the block stays within the bounds from getXMinimunBounds or
        // getYMinimunBounds.
        if ((getTitlePosition() == 1 || getTitlePosition() == 3)
            && titleHasBeenSplit
            && multilineTitleJustification != -1) {
          if (this.orientation == 1) { 
            justifyLabelH = multilineTitleJustification;
            double minX = getXMinimunBounds();
            if (multilineTitleJustification == 0) {
              if (displayTitleBbox.xmin < minX) {
                end.x = minX;
              } else {
                end.x -= displayTitleBbox.getSizeX() / 2;
              }
            } else if (multilineTitleJustification == 2) {
              Vec3d size = getProcessedMaximumTitleSize();
              double maxX = minX + size.x;
              if (displayTitleBbox.xmax > maxX) {
                end.x = maxX;
              } else {
                end.x += displayTitleBbox.getSizeX() / 2;
              }
            }
          } else if (this.orientation == 2) {
            justifyLabelV = multilineTitleJustification;
            double minY = getYMinimunBounds();
            if (multilineTitleJustification == 3) {
              if (displayTitleBbox.ymin < minY) {
                end.y = minY;
              } else {
                end.y -= displayTitleBbox.getSizeY() / 2;
              }
            } else if (multilineTitleJustification == 0) {
              Vec3d size = getProcessedMaximumTitleSize();
              double maxY = minY + size.y;
              if (displayTitleBbox.ymax > maxY) {
                end.y = maxY;
              } else {
                end.y += displayTitleBbox.getSizeY() / 2;
              }
            }
          }
        }
        drawTitle(displayTitle, end.x, end.y, end.z, style.getTitleStyle());

        // End titles record their far corner for drawBackground.
        if (getTitlePosition() != 1 && getTitlePosition() != 3) {
          if (orientation == 2) {
            titleXDepth = shift ? end.x : end.x + displayTitleWidth
                * primarySign;
            titleYDepth = end.y + displayTitleHeight * signX;
          } else {
            titleXDepth = end.x + displayTitleWidth * signX;
            titleYDepth = end.y + displayTitleHeight * primarySign;
          }

          // Extra titleList lines stack above the first line, each moved up by its measured
          // height, while titleXDepth follows the widest one.
          if (orientation == 2
              && getTitlePosition() == 2 && titleList != null
              && titleList.length > 1) {
            Bbox tBox = new Bbox();
            end.y += displayTitleHeight;
            for (int i = 1; i < titleList.length; i++) {
              drawTitle(titleList[i], end.x, end.y, end.z, style
                  .getTitleStyle());
              channel.glGetText2DBbox(titleList[i], end.x, end.y, end.z,
                  (int) tStyle.getAngle(), tBox);
              if (primary) {
                titleXDepth = shift ? end.x : Math.max(titleXDepth, end.x + tBox.getSizeX() * primarySign);
              } else {
                titleXDepth = shift ? end.x : Math.min(titleXDepth, end.x + tBox.getSizeX() * primarySign);
              }
              titleYDepth = end.y + tBox.getSizeY();
              end.y += tBox.getSizeY();
            }
          }
        }
        justifyLabelH = saveH;
        justifyLabelV = saveV;
      }
    }
  }

  private double getXMinimunBounds() {
    double result = getLineOffset();
    LabelAlignment la = nextNonDroppedLabel(0, processedLabels.size() - 1);
    if (la != null) {
      result = Math.min(result, la.offset - la.width / 2);
    }
    Vec3d max = getProcessedMaximumTitleSize();
    if (max != null && max.x > displayTitleBbox.getSizeX() && getTitlePosition() != 3) {
      result += (max.x - displayTitleBbox.getSizeX()) / 2;
    }
    return result;
  }

  /**
   * The same rule applied along y with the title's height.
   */
  private double getYMinimunBounds() {
    double result = getLineOffset();
    LabelAlignment la = nextNonDroppedLabel(0, processedLabels.size() - 1);
    if (la != null) {
      result = Math.min(result, la.offset - la.width / 2);
    }
    Vec3d max = getProcessedMaximumTitleSize();
    if (max != null && max.y > displayTitleBbox.getSizeY() && getTitlePosition() != 3) {
      result += (max.y - displayTitleBbox.getSizeY()) / 2;
    }
    return result;
  }

  /**
   * Fills one outline around line, ticks, labels and, at end positions, the title, using am from
   * an earlier pass for extenders, height, width and depth.
   */
  private void drawBackground() {
  	if (am == null) {
  		return;
  	}
    channel.glColor(style.getBackground());
    channel.glPolygonMode(3);
    channel.glBegin(2);
    double depth = am.getOutsideLength() * primarySign;
    if (orientation == 2) {
      Vec3d v = new Vec3d(0, getLineOffset() - am.getLowExtender(), 0);
      // At positions 2 and 0 the outline runs to titleYDepth and steps out to titleXDepth only
      // when the title reaches past the line on the side away from the labels.
      if (getTitlePosition() == 1 || getTitlePosition() == 3) {
        channel.glVertex(v.x, v.y);
        channel.glVertex(v.x - depth, v.y);
        channel.glVertex(v.x - depth, v.y + am.getHeight());
        channel.glVertex(v.x, v.y + am.getHeight());
      } else if (getTitlePosition() == 2) {
        channel.glVertex(v.x, v.y);
        channel.glVertex(v.x - depth, v.y);
        channel.glVertex(v.x - depth, titleYDepth);
        if (primary && titleXDepth > v.x || !primary && titleXDepth < v.x) {
          channel.glVertex(titleXDepth, titleYDepth);
          channel.glVertex(titleXDepth, v.y + am.getHeight());
          channel.glVertex(v.x, v.y + am.getHeight());
        } else {
          channel.glVertex(v.x, titleYDepth);
        }
      } else if (getTitlePosition() == 0) {
        if (primary && titleXDepth > v.x || !primary && titleXDepth < v.x) {
          channel.glVertex(titleXDepth, titleYDepth);
          channel.glVertex(titleXDepth, v.y);
          channel.glVertex(v.x, v.y);
        } else {
          channel.glVertex(v.x, titleYDepth);
        }
        channel.glVertex(v.x, v.y + am.getHeight());
        channel.glVertex(v.x - depth, v.y + am.getHeight());
        channel.glVertex(v.x - depth, titleYDepth);
      }
    } else {
      Vec3d v = new Vec3d(getLineOffset() - am.getLowExtender(), 0, 0);
      if (getTitlePosition() == 1 || getTitlePosition() == 3) {
        channel.glVertex(v.x, v.y);
        channel.glVertex(v.x + am.getWidth(), v.y);
        channel.glVertex(v.x + am.getWidth(), v.y - depth);
        channel.glVertex(v.x, v.y - depth);
      } else if (getTitlePosition() == 2) {
        channel.glVertex(v.x + am.getWidth(), v.y);
        channel.glVertex(v.x, v.y);
        channel.glVertex(v.x, v.y - depth);
        channel.glVertex(titleXDepth, v.y - depth);
        channel.glVertex(titleXDepth, v.y);
        if (primary && titleYDepth > v.y || !primary && titleYDepth < v.y) {
          channel.glVertex(titleXDepth, titleYDepth);
          channel.glVertex(v.x + am.getWidth(), titleYDepth);
        }
      } else if (getTitlePosition() == 0) {
        channel.glVertex(v.x, v.y);
        if (primary && titleYDepth > v.y || !primary && titleYDepth < v.y) {
          channel.glVertex(v.x, titleYDepth);
          channel.glVertex(titleXDepth, titleYDepth);
        }
        channel.glVertex(titleXDepth, v.y);
        channel.glVertex(titleXDepth, v.y - depth);
        channel.glVertex(v.x + am.getWidth(), v.y - depth);
        channel.glVertex(v.x + am.getWidth(), v.y);
      }
    }
    channel.glEnd();  	
  }

  /**
   * Draws the line shifted by half its width across the axis and records its ends when collecting
   * bounds.
   */
  private void drawAxisLine() {
    if (style.isAxisLineOn()) {
      if (isRendering())
        channel.glPushName(lineDetailType);
      // Adjust the axis line for the line width.
      double halfLine = getHalfLineWidth();
      
      // Coverage below 1 shortens the line to the data span plus that share of the gaps. With line
      // offset -10, data length 80 and mySize 100, both gaps are 10, and coverage 0.5 gives a line
      // from 5 to 95.
      if (this.axisLineOffsetCoverage < 1) {
      	double lineOffset = -getLineOffset();
      	if (this.axisLineOffsetCoverage == 0) {
      		orient(start, lineOffset, - halfLine, 0.0);
      		orient(end, lineOffset + this.getDataLength(), -halfLine, 0.0);
      	} else {
      		double endOffset = this.mySize - this.getDataLength() - lineOffset;
      		double ext1 = lineOffset * this.axisLineOffsetCoverage;
      		double ext2 = endOffset * this.axisLineOffsetCoverage;
      		orient(start, lineOffset - ext1, - halfLine, 0.0);
      		orient(end, lineOffset + this.getDataLength() + ext2, -halfLine, 0.0);
      	}
      } else {
	      orient(start, 0, - halfLine, 0);
        orient(end, mySize, -halfLine, 0);
      }
      // Subpixel rendering is turned off for non-SVG output while the line is drawn and then
      // restored to the saved value.
      boolean subpixel = channel.isSubpixelRendering();
      if (!this.SVGRender) {
    	  channel.setSubpixelRendering(false);
      }
      drawAxisLine(start.x, start.y, start.z, end.x, end.y, end.z, style
          .getAxisLineColor(), style.getLineWidth());
      channel.setSubpixelRendering(subpixel);

      // Each end is also projected on its own so the 2D union includes both ends.
      if (bbox != null) {
        bbox.union(start);
        bbox.union(end);
        BoundingBox bb = new BoundingBox();
        bb.union(start);
        unionProjection(bb);
        bb = new BoundingBox();
        bb.union(end);
        unionProjection(bb);
      }

      if (isRendering())
        channel.glPopName();
    }
  }

  /**
   * Draws evenly spaced minor ticks between the last visible label before index i (or the label
   * just before it when thinned ticks show) and label i, at ratios (t + 1) / (count + 1): 3 ticks
   * between 0 and 100 fall at 25, 50 and 75.
   */
  private void drawMinorTickMarks(LabelAlignment la, int i) {
    if (style.isMinorTickMarksOn() && getMinorTickOffsetCount() <= 0 && i > 0
        && (style.isShowThinnedTicks() || !la.drop)) {
      int t = 0;
      int lastMajorIndex = i - 1;
      if (style.isShowThinnedTicks()) {
        lastMajorIndex = i - 1;
      } else {
        // Find the index of the most recent major tick and draw
        // minor ticks from there to here if the number > 0.
        lastMajorIndex = -1;
        for (t = i - 1; (t >= 0) && (lastMajorIndex < 0); t--) {
          LabelAlignment lla = (LabelAlignment) processedLabels
              .elementAt(t);
          if (!lla.drop) {
            lastMajorIndex = t;
          }
        }
      }
      if (lastMajorIndex >= 0) {
        // Draw the minor tick marks for the one before this, to here.
        int ticCount = style.getMinorTickStyle().getMinorTickCount();
        double lastMajorOffset = ((LabelAlignment) processedLabels
            .elementAt(lastMajorIndex)).offset;
        if (isRendering()) {
          channel.glLoadName(new Integer(la.observation));
          channel.glPushName(tickDetailType);
        }
        for (t = 0; t < ticCount; t++) {
          // Use a weighted proportion.
          double ratio = (double) (t + 1) / (double) (ticCount + 1);
          double offset = lastMajorOffset + (la.offset - lastMajorOffset)
              * ratio;
          orient(start, offset, minorT[0], 0);
          orient(end, offset, minorT[1], 0);
          drawMinorTickMark(start.x, start.y, start.z, end.x, end.y, end.z,
              style.getMinorTickStyle().getColor(), style.getMinorTickStyle()
                  .getLineWidth());
        }
        if (isRendering())
          channel.glPopName();
      }
    }
  }

  /**
   * One minor tick per explicit offset, picked by its index; a missing value skips the tick but
   * its names are still pushed and popped.
   */
  private void drawExplicitMinorTickMarks()
  {
	if (style.isMinorTickMarksOn() && getMinorTickOffsetCount() > 0) {
      Vec3d startTemp = new Vec3d();
      Vec3d startEnd = new Vec3d();
      int n = getMinorTickOffsetCount();
      for (int i = 0; i < n; i++) {
        if (isRendering()) {
          channel.glLoadName(new Integer(i));
          channel.glPushName(tickDetailType);
        }
        try {
          double offset = minorTickOffset.getValue(i);
          orient(startTemp, offset, minorT[0], 0);
          orient(startEnd, offset, minorT[1], 0);
          drawMinorTickMark(startTemp.x, startTemp.y, startTemp.z, startEnd.x,
              startEnd.y, startEnd.z, style.getMinorTickStyle().getColor(),
              style.getMinorTickStyle().getLineWidth());
        } catch (MissingValueException e) {
          // ignore
        }
        if (isRendering()) channel.glPopName();
      }
    }
  }

  /**
   * One major tick per explicit offset, picked by its index; a missing value skips the tick but
   * its names are still pushed and popped.
   */
  private void drawExplicitMajorTickMarks() {
    if (style.isMajorTickMarksOn() && getMajorTickOffsetCount() > 0) {
      Vec3d startTemp = new Vec3d();
      Vec3d startEnd = new Vec3d();
      int n = getMajorTickOffsetCount();
      for (int i = 0; i < n; i++) {
        if (isRendering()) {
          channel.glLoadName(new Integer(i));
          channel.glPushName(tickDetailType);
        }
        try {
          double offset = majorTickOffset.getValue(i);
          orient(startTemp, offset, majorT[0], 0);
          orient(startEnd, offset, majorT[1], 0);
          drawMajorTickMark(startTemp.x, startTemp.y, startTemp.z, startEnd.x,
              startEnd.y, startEnd.z, style.getMajorTickStyle().getColor(),
              style.getMajorTickStyle().getLineWidth());
        } catch (MissingValueException e) {
          // ignore
        }
        if (isRendering()) channel.glPopName();
      }
    }
  }

  /**
   * With the fudge off, two window points lineWidth apart in x are unprojected and half their
   * object-space distance is returned. Otherwise half of (lineWidth - 1), rounded down, is
   * returned: 1 gives 0, 4 gives 1, 5 gives 2.
   */
  private double getHalfLineWidth() {
    double halfLine = 0;
    if (ignoreFudge) {
      double[] win = new double[3];
      double[] obj1 = new double[3];
      double[] obj2 = new double[3];
      win[2] = 0.0;
      win[1] = 0.0;
      win[0] = 0.0;
      channel.gluUnProject(win, obj1);
      win[0] = style.getLineWidth();
      channel.gluUnProject(win, obj2);
      Vec3d p1 = new Vec3d(obj1[0], obj1[1], obj1[2]);
      Vec3d p2 = new Vec3d(obj2[0], obj2[1], obj2[2]);
      p2.subtract(p1);
      halfLine = p2.length() / 2;
    } else {
      int lineWidth = style.getLineWidth();
      if (lineWidth > 1) {
        halfLine = Math.floor((lineWidth - 1) / 2.0d);
      }
    }
    return halfLine;
  }

  private void processTitles() {
  	processTitles(title.getValue(), shortTitle.getValue());
  }
  	
  /**
   * Fit policy 0 first swaps in the short title when the full one does not fit (within the data
   * length at position 3). Then policy 1 splits only if the title is too long, policy 2 always
   * splits, and any other policy truncates whatever still does not fit.
   */
  private void processTitles(String t, String st) {
    setupChannelWithStyle(style.getTitleStyle());
    displayTitle = t;
    if (titleFitPolicy == 0) {
      if (getTitlePosition() == 3) {
        if (!displayTitleFits(getDataLength())) {
          if (st != null && st.length() > 0) {
            displayTitle = st;
          }
        }
      } else {
        if (!displayTitleFits()) {
          if (st != null && st.length() > 0) {
            displayTitle = st;
          }
        }
      }    
    }

    titleHasBeenTruncated = false;
    titleHasBeenSplit = false;
    switch (titleFitPolicy) {
    case 1:
      double length;
      if (getTitlePosition() == 3
          && Double.isNaN(titleSplitWidth)) {
        length = getDataLength();
      } else {
        length = titleSplitWidth;
      }
      if (!displayTitleFits(length)) {
        splitTitle(false);
      }
      break;
    case 2:
      splitTitle(true);
      break;
    default: // fit
      if (!displayTitleFits()) {
        truncateTitle();
        titleHasBeenTruncated = true;
      }
      break;
    }
  }

  /**
   * Measures at the origin with the title angle; displayTitleFits relies on this to refresh the
   * width and height it compares.
   */
  private void calculateDisplayTitleSize() {
    setupChannelWithStyle(style.getTitleStyle());
    channel.glGetText2DBbox(displayTitle, 0, 0, 0,
        (int) style.getTitleStyle().getAngle(), displayTitleBbox);
    displayTitleHeight = displayTitleBbox.getSizeY();
    displayTitleWidth = displayTitleBbox.getSizeX();
  }

  /**
   * Returns the widest of the display title and titleList entries from index 1 on.
   */
  private double getMaximumTitleWidth() {
  	if (titleList != null && titleList.length >= 2) {
	    setupChannelWithStyle(style.getTitleStyle());
	    Bbox tBox = new Bbox();
	    double maxWidth = displayTitleWidth;
	    for (int i = 1; i < titleList.length; i++) {
	      channel.glGetText2DBbox(titleList[i], 0, 0, 0, 
	      		(int) style.getTitleStyle().getAngle(), tBox);
	      maxWidth = Math.max(maxWidth, tBox.getSizeX());
	    }
	    return maxWidth;
  	}
  	return displayTitleWidth;
  }
  
  private boolean checkTitleShift() {
    return orientation == 2 && autoAlignTitle && ignoreTitleAlignment;
  }

  /**
   * With no usable end count, one character before the ellipsis goes per step until the title fits
   * or is 3 characters: Revenue becomes Revenu..., then Reven..., and so on. Nothing changes
   * without a maximum size.
   */
  private void truncateTitle() {
    // Try using titleTruncateEndCount.
    if (titleTruncateEndCount > 0 && titleTruncateEndCount < displayTitle.length()) {
      truncateTitleByEndCount();
      return;
    }

    Vec3d max = getProcessedMaximumTitleSize();
    if (max != null && displayTitle.length() > 3) {
      StringBuffer sb = new StringBuffer(displayTitle);
      sb.append("...");
      do {
        sb.delete(sb.length() - 4, sb.length());
        sb.append("...");
        displayTitle = sb.toString();
      } while (!displayTitleFits() && displayTitle.length() > 3);
    }
  }

  /**
   * Instead of going one character at a time, use titleTruncateEndCount to truncate
   * the required number of characters and then remove them one by one.
   */
  private void truncateTitleByEndCount() {
    String suffix = displayTitle.substring(displayTitle.length() - titleTruncateEndCount);
    String truncatedTitle = displayTitle.substring(0, displayTitle.length() - titleTruncateEndCount);
    int length = truncatedTitle.length();
    Vec3d max = getProcessedMaximumTitleSize();
    if (max != null && length > 3) {
      StringBuffer sb = new StringBuffer(truncatedTitle);
      sb.append("...");
      do {
        sb.delete(sb.length() - 4, sb.length());
        sb.append("...");
        length--;
        displayTitle = sb.toString() + suffix;
      } while (!displayTitleFits() && length > 3);
    }
  }

  /**
   * Without a set width, the split width is 95% of the data length (position 3) or of the maximum
   * size along the axis, and it stays in titleSplitWidth for later passes. Lines are joined with
   * newlines, and titleHasBeenSplit is set only for two or more lines.
   */
  private void splitTitle(boolean always) {
    if (hotelText && orientation == 2) {
      splitTitleToHotelText();
      return;
    }

    Vec3d max = getProcessedMaximumTitleSize();
    if (max != null) {

      if (Double.isNaN(titleSplitWidth)) {
        if (getTitlePosition() == 3) {
          titleSplitWidth = getDataLength();
        } else if (getOrientation() == 1) {
          titleSplitWidth = max.x;
        } else {
          titleSplitWidth = max.y;
        }
        titleSplitWidth *= .95;
      }

      String[] labs = splitLabel(displayTitle, always, titleSplitChar,
          titleSplitCharDrop, titleSplitWidth, style.getTitleStyle().getFont());

      if (labs.length >= 2 || !labs[0].equals(displayTitle)) {
        displayTitle = labs[0];
        for (int j = 1; j < labs.length; j++) {
          displayTitle = displayTitle + '\n';
          displayTitle = displayTitle + labs[j];
        }
        if (labs.length >= 2) {
          titleHasBeenSplit = true;
        }
      }
      calculateDisplayTitleSize();
    }
  }

  /**
   * Puts each character on its own line, so ABC becomes A, B and C on three lines; a one-character
   * title stays as it is.
   */
  private void splitTitleToHotelText() {
    Vec3d max = getProcessedMaximumTitleSize();
    if (max != null) {
      if (Double.isNaN(titleSplitWidth)) {
        if (getTitlePosition() == 3) {
          titleSplitWidth = getDataLength();
        } else if (getOrientation() == 1) {
          titleSplitWidth = max.x;
        } else {
          titleSplitWidth = max.y;
        }
        titleSplitWidth *= .95;
      }
      int length = displayTitle.length();
      if (length >= 2) {
        // insert a newline after each character
        char[] hotelText = new char[length * 2 - 1];
        int idx = 0;
        for (int i = 0; i < length - 1; i++) {
          hotelText[idx++] = displayTitle.charAt(i);
          hotelText[idx++] = '\n';
        }
        hotelText[idx] = displayTitle.charAt(length - 1);
        displayTitle = new String(hotelText);
        titleHasBeenSplit = true;
      }
      calculateDisplayTitleSize();
    }
  }

  /*
   * Returns the maximum allowed axis size
   */
  private Vec3d getProcessedMaximumTitleSize() {
    Vec3d result = getMaximumTitleSize();
    if (result == null) {
      result = getMaximumSize();
    }
    return result;
  }

  /*
   * Checks the size of the title against either the axis maximum size
   * or the maximum title size if there is one.
   */
  private boolean displayTitleFits() {
    boolean fits = true;
    Vec3d max = getProcessedMaximumTitleSize();
    calculateDisplayTitleSize();
    if (max != null) {
      switch (orientation) {
      case 1:
      case 3:
        fits = max.x > displayTitleWidth;
        break;
      case 2:
        fits = max.y > displayTitleHeight;
        break;
      default:
        break;
      }
    }
    return fits;
  }

  /**
   * Fits against the smaller of size and the maximum; NaN falls back to the maximum alone.
   */
  private boolean displayTitleFits(double size) {
    if (Double.isNaN(size)) {
      return displayTitleFits();
    }

    boolean fits = true;
    Vec3d max = getProcessedMaximumTitleSize();
    calculateDisplayTitleSize();
    if (max != null) {
      switch (orientation) {
      case 1:
      case 3:
        fits = Math.min(size, max.x) > displayTitleWidth;
        break;
      case 2:
        fits = Math.min(size, max.y) > displayTitleHeight;
        break;
      default:
        break;
      }
    }
    return fits;
  }

  /**
   * Selects the style font and sets shadow state on the channel; later text measurements use this
   * font.
   */
  private void setupChannelWithStyle(TextStyle ts) {
    channel.glSelect2DFont(ts.getFont());
    if (ts.isShadowOn()) {
      channel.glEnable(11);
      channel.setShadowOffset(ts.getShadowOffsetX(), ts.getShadowOffsetY());
      channel.setShadowColor(ts.getShadowColor());
      channel.setShadowSoftness(ts.getShadowSoftness());
    } else {
      channel.glDisable(11);
    }
  }
  
  /**
   * Restores the style font, measures every raw label and its secondary label, records the longest
   * label and first-row depth, then runs fitting. Sizes are stored on the originals, which
   * revertAxis copies into processedLabels.
   */
  private void processLabels() {
    TextStyle labelStyle = style.getLabelStyle();
    currentLabelMargin = getLabelMargin();
    currentLabelFont = labelStyle.getFont();
    setupChannelWithStyle(labelStyle);
    currentlabelHeight = channel.glGetTextHeight();
    currentFirstRowDepth = Double.NEGATIVE_INFINITY;
    currentLabelAngle = 0;
    justify(style.getLabelStyle());
    channel.glTextAlign(justifyLabelH, justifyLabelV);

    int numLabels = originalProcessedLabels.size();
    longestLabelLength = -1;
    Vec3d v = new Vec3d(); 
    for (int i = 0; i < numLabels; i++) {
      LabelAlignment la = (LabelAlignment) originalProcessedLabels
          .elementAt(i);
      la.theLabel = la.rawLabel;
      if (la.theLabel.length() > longestLabelLength) {
        longestLabelLength = la.theLabel.length();
      }
      updateDeviceCoords(la, v);
      la.width = channel.glGetTextWidth(la.theLabel);
      la.height = currentlabelHeight;
      updateFirstRowDepth(la);
    }

    setupChannelWithStyle(style.getSecondaryLabelStyle());
    double secondaryLabelHeight = channel.glGetTextHeight();

    for (int i = 0; i < numLabels; i++) {
      LabelAlignment la = (LabelAlignment) originalProcessedLabels
          .elementAt(i);
      la.secondaryLabelWidth = channel.glGetTextWidth(la.secondaryLabel);
      la.secondaryLabelHeight = secondaryLabelHeight;
    }

    executeLabelFittingAlgorithms();
  }

  /**
   * Only 3D fitting projects each label to device coordinates; labelsOverlap then compares those
   * rectangles.
   */
  private void updateDeviceCoords(LabelAlignment la, Vec3d tempVector) {
    if (use3DFitting) {
      orient(tempVector, la.offset, 0, 0);
      channel.glGetTextProjection(la.theLabel, tempVector.x, tempVector.y,
          tempVector.z, 0, la.deviceCoords);
    }
  }

  /**
   * Only first-row labels count; depth is the label width on a vertical axis and its height
   * otherwise.
   */
  private void updateFirstRowDepth(LabelAlignment la) {
    if (la.adjacentToAxis) {
      double depth = (orientation == 2) ? la.width
          : la.height;
      currentFirstRowDepth = Math.max(currentFirstRowDepth, depth);
    }
  }
  
  /**
   * Position 0 keeps the start, 2 moves to the end and 3 centers on the data span, nudged to stay
   * on the axis. With length 100, line offset -10 and data 70, a 96-wide title starts at 45, is 13
   * beyond the 10-unit gap on one side, so it moves by 3 to 48; any other position centers on the
   * axis.
   */
  protected void positionTitle(Vec3d titleOrigin, double lengthTemp) {
    double positionOffset = 0;
    switch (titlePosition) {
    case 0:
      break;
    case 2:
      positionOffset = lengthTemp;
      break;
    case 3:
      double titleLength = orientation == 2 ? displayTitleHeight
          : displayTitleWidth;
      if (titleLength > lengthTemp) {
        positionOffset = lengthTemp / 2.0;
      } else {
        positionOffset = -getLineOffset() + getDataLength() / 2.0;
        double extra = titleLength - getDataLength();
        if (extra > 0) {
          double extra2 = Math.ceil(extra * 0.5);
          double minOffset = -getLineOffset();
          double maxOffset = lengthTemp - getDataLength() - minOffset;
          if (extra2 > minOffset || extra2 > maxOffset) {
            if (minOffset < maxOffset) {
              positionOffset += (extra2 - minOffset);
            } else if (minOffset > maxOffset) {
              positionOffset -= (extra2 - maxOffset);
            }
          }
        }
      }
      break;
    default:
      positionOffset = lengthTemp / 2.0;
      break;
    }
    orient(titleOrigin, titleOrigin.x + positionOffset, titleOrigin.y,
        titleOrigin.z);
  }

  /**
   * Index 1 is always index 0 minus the signed length. On a primary axis of length 6,
   * justification 0 gives 6 and 0, 2 gives 3 and -3, and others give 0 and -6.
   */
  protected void positionTicMark(TickMarkStyle tmStyle, double lengthTemp,
      double[] pos) {
    double primarySignTemp = primary ? 1 : -1;
    switch (tmStyle.getTickMarkJustification()) {
    case 0:
      pos[0] = primarySignTemp * lengthTemp;
      break;
    case 2:
      pos[0] = primarySignTemp * lengthTemp / 2.0;
      break;
    default:
      pos[0] = 0;
      break;
    }
    pos[1] = pos[0] - lengthTemp * primarySignTemp;
  }

  /*
   * Finds the number of labels that fit into a certain length.
   */
  public int getLabelCount(Channel aChannel, double axisLength) {
    new InitAction(aChannel).apply(this);
    processLabels();
    int i = 0;
    double width = 0.0;
    while (i < processedLabels.size() && width <= axisLength) {
      width += ((LabelAlignment) processedLabels.elementAt(i)).width;
      i++;
    }
    
    return i;
  }

  /**
   * Call drawLineSegment with to disable antialiasing for horizontal or vertical direction.
   */
  protected void drawAxisLine(double beginX, double beginY, double beginZ,
      double endX, double endY, double endZ, Color color, int width) {
    drawLine(beginX, beginY, beginZ, endX, endY, endZ, color, width, style
        .getLineStipplePattern(), style.getLineStippleFactor(), true);
  }

  /**
   * Call drawLineSegment with to disable antialiasing for horizontal or vertical direction.
   */
  protected void drawLine(double beginX, double beginY, double beginZ,
      double endX, double endY, double endZ, Color color, int width,
      int stipplePattern, int stippleFactor,
      boolean disableAntialiasingForHorizontalOrVerticalLines) {
    if (drawing) {
      LineSegment.drawLineSegment(channel, beginX, beginY, beginZ, endX, endY,
          endZ, color, width, stipplePattern, stippleFactor,
          disableAntialiasingForHorizontalOrVerticalLines);
    }
  }

  /**
   * Returns the offset of the axis line along the axis.
   */
  public double getLineOffset() {
    return 0;
  }

  @Override
  protected void setLabelStyle(TextStyle style) {
    channel.glSelect2DFont(style.getFont());
  }

  /**
   * A non-primary axis mirrors label justification: horizontally 0 and 2 swap, vertically
   * (labelOrientation 2) 0 and 3 swap, and centered values stay.
   */
  protected void justify(TextStyle tStyle) {
    justifyLabelH = (forceHJustification ? justifyLabelH : tStyle
        .getHorizontalJustification());
    justifyLabelV = tStyle.getVerticalJustification();
    if (!primary) {
      switch (labelOrientation) {
      default:
        if (justifyLabelH != 1) {
          if (justifyLabelH == 2) {
            justifyLabelH = 0;
          } else {
            justifyLabelH = 2;
          }
        }
        break;
      case 2:
        if (justifyLabelV != 1) {
          if (justifyLabelV == 0) {
            justifyLabelV = 3;
          } else {
            justifyLabelV = 0;
          }
        }
        break;
      }
    }
  }

  /**
   * Non-positive maximum sizes mean no limit, and changeFont uses the shrunk label font. Shadow
   * state is set even when not drawing, and bounds are collected from the text box at the anchor.
   */
  @Override
  protected void drawLabel(int obs, String aLabel, double atX, double atY,
      double atZ, TextStyle tStyle, Color color, double maximumWidth,
      double maximumHeight, double textAngle, boolean changeFont) {
    double fit2Width = maximumWidth > 0.0d ? maximumWidth : Double.POSITIVE_INFINITY;
    double fit2Height = maximumHeight > 0.0d ? maximumHeight
        : Double.POSITIVE_INFINITY;
    Font font = changeFont ? currentLabelFont : tStyle.getFont();
    if (tStyle.isShadowOn()) {
      channel.glEnable(11);
      channel.setShadowColor(tStyle.getShadowColor());
      channel.setShadowOffset(tStyle.getShadowOffsetX(), tStyle
          .getShadowOffsetY());
      channel.setShadowSoftness(tStyle.getShadowSoftness());
    } else {
      channel.glDisable(11);
    }
    if (drawing) {
      channel.glPushMatrix();
      channel.glTranslate(atX, atY, atZ);
      RasterLabel.drawRasterLabel(channel, aLabel, color, textAngle,
          justifyLabelH, justifyLabelV, false, false, fit2Width, fit2Height,
          font, tStyle.getBackgroundColor(), tStyle.isShadowOn(), tStyle
              .getShadowColor(), tStyle.getShadowOffsetX(), tStyle
              .getShadowOffsetY());
      channel.glPopMatrix();
    }
    if (bbox != null) {
      channel.glGetText2DBbox(aLabel, atX, atY, atZ, (int) textAngle, tempBbox);
      BoundingBox boundingBox = tempBbox.getBoundingBox();
      bbox.union(boundingBox);
      unionProjection(boundingBox);
    }
  }

  /**
   * Call drawLineSegment with to disable antialiasing for horizontal or vertical direction.
   */
  @Override
  protected void drawMajorTickMark(double beginX, double beginY,
      double beginZ, double endX, double endY, double endZ, Color color,
      int width) {
    // Ticks are drawn solid: stipple pattern and factor are 0.
    drawLine(beginX, beginY, beginZ, endX, endY, endZ, color, width, 0, 0, true);
  }

  /**
   * Call drawLineSegment with to disable antialiasing for horizontal or vertical direction.
   */
  @Override
  protected void drawMinorTickMark(double beginX, double beginY,
      double beginZ, double endX, double endY, double endZ, Color color,
      int width) {
    drawLine(beginX, beginY, beginZ, endX, endY, endZ, color, width, 0, 0, true);
  }

  @Override
  public SelectDetail getSelectDetail(Object rawDetail, int startIndex) {
    Stack nameStack = (Stack) rawDetail;
    int entryLength = ((Integer) nameStack.elementAt(startIndex)).intValue();
    int typeIndex = startIndex + entryLength - 1;
    int obsIndex = typeIndex - 1;
    int type = ((Integer) ((Integer) nameStack.elementAt(typeIndex)))
        .intValue();
    int labelIndex = -1;
    if (type == 0 || type == 1 || type == 5) {
      labelIndex = ((Integer) ((Integer) nameStack.elementAt(obsIndex)))
          .intValue();
    }

    AxisDetail axisDetail = new AxisDetail();
    axisDetail.setType(type);
    axisDetail.setLabelIndex(labelIndex);

    return axisDetail;
  }

  public void setFitAlgorithm(String[] stringArray) {
    // Supplying a list stops render from building one from the style.
    fitAlgorithm = stringArray;
    createFit = false;
  }

  public void setUse3DFitting(boolean b) {
    this.use3DFitting = b;
  }

  public boolean isUse3DFitting() {
    return use3DFitting;
  }

  public void setForceFitAlgorithm(String algorithm) {
    forceFitAlgorithm = algorithm;
    // Step names are matched against lowercase literals, so the forced name is lowercased.
    if (forceFitAlgorithm != null)
      forceFitAlgorithm = forceFitAlgorithm.toLowerCase();
  }

  public void setCompressLowExtender(boolean b) {
    compressLowExtender = b;
  }

  public boolean isCompressLowExtender() {
    return compressLowExtender;
  }

  public void setCompressHighExtender(boolean b) {
    compressHighExtender = b;
  }

  public boolean isCompressHighExtender() {
    return compressHighExtender;
  }

  /**
   * Builds the fit list from style options: one entry per enabled option, plus truncatestagger
   * when both apply, ending with nolabels. With stagger only, font 12 and minimum 8, there are 2
   * shrinks, giving stagger, shrink, stagger, shrink, nolabels. At 90 or 270 degrees every entry
   * but the last gets the angle as a prefix, so the rotation is applied first in each attempt.
   */
  private void createFitAlgorithm() {
    boolean stagger = style.getLabelStyle().isStagger();
    boolean truncate = style.getLabelStyle().isTruncate();
    boolean shrink = style.getLabelStyle().isFit();
    boolean split = style.getLabelStyle().isSplit();
    boolean angle = false;
    String angleString = "";
    int minimumFontSize = style.getMinimumLabelFontSize();
    int numFits = 0;
    switch ((int) style.getLabelStyle().getAngle()) {
    case 90:
      angleString = "angle90";
      angle = true;
      break;
    case 270:
      angleString = "angle270";
      angle = true;
      break;
    default:
      break;
    }
    if (stagger)
      numFits++;
    if (split)
      numFits++;
    if (truncate)
      numFits++;
    if (stagger && truncate)
      numFits++;
    if (dropOn)
      numFits++;
    if (shrink) {
      // Each shrink option stands for about two font points between the style size and the
      // minimum; with none left, shrinking is dropped.
      int numShrinks = (style.getLabelStyle().getFont().getSize() - minimumFontSize)
          / 2;
      if (numShrinks > 0) {
        numFits = (numFits * numShrinks) + numShrinks;
      } else {
        shrink = false;
      }
    }
    if (angle && numFits == 0)
      numFits = 1;

    numFits++; // everything drops

    int index = 0;
    // An angle with no other option gives one empty entry, which the prefix turns into just the
    // angle.
    if (numFits == 2 && angle) {
      fitAlgorithm = new String[2];
      fitAlgorithm[0] = "";
      index = 1;
    } else {
      fitAlgorithm = new String[numFits];
      for (; index < numFits - 1;) {
        if (stagger) {
          fitAlgorithm[index++] = "stagger";
        }
        if (split) {
          fitAlgorithm[index++] = "split";
        }
        if (truncate) {
          fitAlgorithm[index++] = "truncate";
        }
        if (stagger && truncate) {
          fitAlgorithm[index++] = "truncatestagger";
        }
        if (shrink) {
          fitAlgorithm[index++] = "shrink";
        }
        if (dropOn) {
          fitAlgorithm[index++] = "thin";
        }
      }
    }

    // last item is everything drop.
    fitAlgorithm[index] = "nolabels";
    if (angle) {
      for (int i = 0; i < fitAlgorithm.length - 1; i++) {
        fitAlgorithm[i] = angleString + fitAlgorithm[i];
      }
    }
    createFit = false;
  }

  /**
   * Tries each entry in turn, after reverting labels for every entry past the first, and applies
   * its steps left to right until labels fit. A forced algorithm or an extended split runs even
   * when labels already fit. lastLabelFittingAlgorithm keeps the part of the entry used so far: if
   * angle90thin fits after angle90, it is angle90.
   */
  private void executeLabelFittingAlgorithms() {
    lastLabelFittingAlgorithm = "";
    String currentRemainingFitAlgorithms = null;

    staggering = false;
    splitLabels = false;
    revertAxis(true);

    String lastSingleLabelFittingAlgorithm = "";
    boolean isForceFitting = forceFitAlgorithm != null;
    String[] fitAlgorithmStart = this.fitAlgorithm;

    if (isForceFitting)
      fitAlgorithmStart = new String[] { forceFitAlgorithm };

    // processedLabels has already been rebuilt by revertAxis, so returning here leaves every label
    // visible at its measured size.
    if (fitAlgorithmStart == null || originalProcessedLabels.size() <= 0)
      return;

    boolean split = (fitAlgorithmStart.length > 0 && fitAlgorithmStart[0]
        .startsWith("extendedsplit"));

    // Only extended split on labelOrientation 1 limits labels to the room left after title and
    // ticks.
    if (labelOrientation == 1 && split) {
      allocatedLabelSize = computeAllocatedLabelSize();
    }
    addLabelMargin = false;
    for (int i = 0; i < fitAlgorithmStart.length
        && (isForceFitting || split || !labelsFit()); i++) {
      currentRemainingFitAlgorithms = fitAlgorithmStart[i];
      if (i > 0)
        revertAxis(true);
      while ((currentRemainingFitAlgorithms.length() != 0)
          && (isForceFitting || split || !labelsFit())) {
        // Longer names are tested before the shorter names they start with, such as thinkeepend
        // before thin and truncatedrop before truncate.
        if (currentRemainingFitAlgorithms.startsWith("thinkeepend")) {
          thinAxis(true);
          lastSingleLabelFittingAlgorithm = "thinkeepend";
        } else if (currentRemainingFitAlgorithms
            .startsWith("thin_end_to_beginning")) {
          thinFromOneEnd(false);
          lastSingleLabelFittingAlgorithm = "thin_end_to_beginning";
        } else if (currentRemainingFitAlgorithms
            .startsWith("thin_beginning_to_end")) {
          thinFromOneEnd(true);
          lastSingleLabelFittingAlgorithm = "thin_beginning_to_end";
        } else if (currentRemainingFitAlgorithms
            .startsWith("thin_inside_to_outside")) {
          thinInsideToOutside();
          lastSingleLabelFittingAlgorithm = "thin_inside_to_outside";
        } else if (currentRemainingFitAlgorithms.startsWith("thin")) {
          thinAxis(false);
          lastSingleLabelFittingAlgorithm = "thin";
        } else if (currentRemainingFitAlgorithms.startsWith("shrink")) {
          shrinkAxis();
          lastSingleLabelFittingAlgorithm = "shrink";
        } else if (currentRemainingFitAlgorithms.startsWith("truncatedrop")) {
          truncateDropAxis();
          lastSingleLabelFittingAlgorithm = "truncatedrop";
        } else if (currentRemainingFitAlgorithms
            .startsWith("extendedsplitalways")) {
          splitAxis(true);
          lastSingleLabelFittingAlgorithm = "extendedsplitalways";
          split = false;
        } else if (currentRemainingFitAlgorithms.startsWith("extendedsplit")) {
          splitAxis(false);
          lastSingleLabelFittingAlgorithm = "extendedsplit";
          split = false;
        } else if (currentRemainingFitAlgorithms.startsWith("truncate")) {
          truncateAxis(getTruncateStartCount(), getTruncateEndCount());
          lastSingleLabelFittingAlgorithm = "truncate";
        } else if (currentRemainingFitAlgorithms.startsWith("stagger")) {
          staggerAxis();
          lastSingleLabelFittingAlgorithm = "stagger";
        } else if (currentRemainingFitAlgorithms.startsWith("split")) {
          splitAxis();
          lastSingleLabelFittingAlgorithm = "split";
        } else if (currentRemainingFitAlgorithms.startsWith("angle45")) {

          // Justification is forced so justify keeps this side while the labels are remeasured at
          // the angle.
          justifyLabelH = primary ? 2 : 0;
          forceHJustification = true;

          angleAxis(45);
          lastSingleLabelFittingAlgorithm = "angle45";
        } else if (currentRemainingFitAlgorithms.startsWith("angle315")) {

          justifyLabelH = primary ? 0 : 2;
          forceHJustification = true;

          angleAxis(315);
          lastSingleLabelFittingAlgorithm = "angle315";
        } else if (currentRemainingFitAlgorithms.startsWith("angle270")) {
          angleAxis(270);
          lastSingleLabelFittingAlgorithm = "angle270";
        } else if (currentRemainingFitAlgorithms.startsWith("angle90")) {
          angleAxis(90);
          lastSingleLabelFittingAlgorithm = "angle90";
        } else if (currentRemainingFitAlgorithms.startsWith("revertsize")) {
          revertAxisSize();
          lastSingleLabelFittingAlgorithm = "revertsize";
        }
        // Once we've used space freed up by dropping labels,
        // we need to add labelMargin when calculating fit
        else if (currentRemainingFitAlgorithms.startsWith("undoforcefit")) {
          // From here the entry is no longer forced, so its remaining steps run only while labels
          // still do not fit.
          isForceFitting = false;
          lastSingleLabelFittingAlgorithm = "undoforcefit";
          addLabelMargin = true;
        } else if (currentRemainingFitAlgorithms.equals("nolabels")) {
          // they all drop.
          removeAllLabels();
          lastLabelFittingAlgorithm = "nolabels";
          break;
        } else {
          currentRemainingFitAlgorithms = "";
        }
        
        // The step just applied is cut off the front of the chain so the next loop reads the
        // following step.
        currentRemainingFitAlgorithms = currentRemainingFitAlgorithms
          .substring(lastSingleLabelFittingAlgorithm.length(),
              currentRemainingFitAlgorithms.length());
        lastLabelFittingAlgorithm = fitAlgorithmStart[i].substring(0,
          (fitAlgorithmStart[i].length() - currentRemainingFitAlgorithms
              .length()));
      }
    }
  }

  /**
   * Hides every label except the first and last, then walks from one end showing each label that
   * overlaps neither nearest visible neighbour. With 5 labels from the beginning, label 1 is
   * tested against 0 and 4, then label 2 against the nearest visible labels.
   */
  private void thinFromOneEnd(boolean thinFromBeginning) {
    if (getLength() <= 0) {
      return;
    }

    int labelCount = processedLabels.size();
    boolean fits = labelsFit();
    if (labelCount > 2 && !fits) {
      setLabelDrop(1, labelCount - 2, true);
      if (thinFromBeginning) {
        for (int i = 1; i < labelCount - 1 && !fits; i++) {
          LabelAlignment cur = (LabelAlignment) processedLabels
              .get(i);
          LabelAlignment prev = prevNonDroppedLabel(i - 1, 0);
          LabelAlignment next = nextNonDroppedLabel(i + 1,
              labelCount - 1);
          if (!labelsOverlap(cur, prev) && !labelsOverlap(cur, next)) {
            cur.drop = false;
          }
        }
      } else {
        for (int i = labelCount - 2; i > 0 && !fits; i--) {
          LabelAlignment cur = (LabelAlignment) processedLabels
              .get(i);
          LabelAlignment prev = prevNonDroppedLabel(i - 1, 0);
          LabelAlignment next = nextNonDroppedLabel(i + 1,
              labelCount - 1);
          if (!labelsOverlap(cur, prev) && !labelsOverlap(cur, next)) {
            cur.drop = false;
          }
        }
      }
    }
  }

  /**
   * Both ends are inclusive.
   */
  private void setLabelDrop(int start, int end, boolean b) {
    for (int i = start; i <= end; i++) {
      LabelAlignment la = (LabelAlignment) processedLabels
          .get(i);
      la.drop = b;
    }
  }

  /**
   * Keeps the ends, shows the middle label if it clears its neighbours, then tests pairs outward
   * and shows a pair only when both fit. With 7 labels the middle is 3 and the pairs are 2 and 4,
   * then 1 and 5.
   */
  private void thinInsideToOutside() {
    if (getLength() <= 0) {
      return;
    }

    int labelCount = processedLabels.size();
    boolean fits = labelsFit();
    if (labelCount > 2 && !fits) {
      setLabelDrop(1, labelCount - 2, true);

      // find the middle
      int middleIndex = (labelCount - 1) / 2;
      LabelAlignment middle = (LabelAlignment) processedLabels
          .get(middleIndex);
      LabelAlignment prev = prevNonDroppedLabel(middleIndex - 1, 0);
      LabelAlignment next = nextNonDroppedLabel(middleIndex + 1,
          labelCount - 1);
      boolean middleFits = !labelsOverlap(middle, prev)
          && !labelsOverlap(middle, next);
      if (middleFits) {
        middle.drop = false;
        int lowIndex = middleIndex - 1;
        int highIndex = (labelCount) % 2 == 0 ? middleIndex + 2
            : middleIndex + 1;
        for (int i = lowIndex; i > 0; i--, lowIndex--, highIndex++) {
          LabelAlignment low = (LabelAlignment) processedLabels
              .get(lowIndex);
          prev = prevNonDroppedLabel(lowIndex - 1, 0);
          next = nextNonDroppedLabel(lowIndex + 1, labelCount - 1);
          boolean lowFits = !labelsOverlap(low, prev)
              && !labelsOverlap(low, next);

          LabelAlignment high = (LabelAlignment) processedLabels
              .get(highIndex);
          prev = prevNonDroppedLabel(highIndex - 1, 0);
          next = nextNonDroppedLabel(highIndex + 1, labelCount - 1);
          boolean highFits = !labelsOverlap(high, prev)
              && !labelsOverlap(high, next);

          if (lowFits && highFits) {
            low.drop = false;
            high.drop = false;
          }
        }
      }
    }
  }

  /**
   * Returns the nearest label not dropped, scanning down to min, or null.
   */
  private LabelAlignment prevNonDroppedLabel(int startIndex, int min) {
    LabelAlignment result = null;
    for (int i = startIndex; i >= min && result == null; i--) {
      LabelAlignment la = (LabelAlignment) processedLabels
          .get(i);
      if (!la.drop) {
        result = la;
      }
    }
    return result;
  }

  /**
   * Returns the nearest label not dropped, scanning up to max, or null.
   */
  private LabelAlignment nextNonDroppedLabel(int startIndex, int max) {
    LabelAlignment result = null;
    for (int i = startIndex; i <= max && result == null; i++) {
      LabelAlignment la = (LabelAlignment) processedLabels
          .get(i);
      if (!la.drop) {
        result = la;
      }
    }
    return result;
  }

  /**
   * Shows every increment-th label, raising the increment until labels fit or it passes half the
   * count. Keeping the last label picks increments that divide count - 1: with 11 labels they are
   * 2, 5 and 10.
   */
  private void thinAxis(boolean forceLastLabel) {
    int numLabels = processedLabels.size();
    int increment = 1;
    if (getLength() <= 0) {
      return;
    }

    while ((increment <= numLabels / 2) && (!labelsFit())) {
      if (forceLastLabel) {
        for (increment++; (increment <= numLabels)
            && ((numLabels - 1) % increment != 0); increment++) {
        }
      } // If this isn't here we can have two adjacent at end.
      else
        increment++;
      for (int i = 0; i < numLabels; i++) {
        ((LabelAlignment) processedLabels.elementAt(i)).drop = true;
      }

      for (int i = 0; i < numLabels; i += increment) {
        ((LabelAlignment) processedLabels.elementAt(i)).drop = false;
      }
      if (forceLastLabel) {
        ((LabelAlignment) processedLabels.elementAt(numLabels - 1)).drop = false;
      }
      // keep the staggered rows alternating
      if (staggering) {
        for (int i = 0; i < numLabels; i += increment * 2) {
          ((LabelAlignment) processedLabels.elementAt(i)).adjacentToAxis = true;
        }
        for (int i = increment; i < numLabels; i += increment * 2) {
          ((LabelAlignment) processedLabels.elementAt(i)).adjacentToAxis = false;
        }
      }
    }
    // When thinning reaches half the count, only the first and last labels stay.
    if (increment >= numLabels / 2.0) {
      for (int i = 1; i < numLabels - 1; i++) {
        ((LabelAlignment) processedLabels.elementAt(i)).drop = true;
      }
      ((LabelAlignment) processedLabels.elementAt(numLabels - 1)).drop = false;
    }

    if (isBrokenAxis()) {
      adjustThinning();
    }
  }

  /**
   * Each segment scans the labels after the previous segment's last one; a segment whose labels
   * are all dropped shows its middle one in the first row, so labels 4 to 8 show label 6.
   */
  private void adjustThinning() {
    ContinuousRangeToNumericMap[] segMaps = getSegmentMaps();
    if (segMaps == null) return;
    int numLabels = processedLabels.size();
    int startIdx = 0;
    for (int s = 0; s < segMaps.length; s++) {
        double min = segMaps[s].getOutputMin();
        double max = segMaps[s].getOutputMax();
        int firstLabelIdx = -1;
        int lastLabelIdx = -1;
        boolean hasLabel = false;
        for (int i=startIdx; i < numLabels; i++) {
            LabelAlignment la = (LabelAlignment)processedLabels.elementAt(i);
            if (la.offset >= min && la.offset <= max) {
                if (firstLabelIdx < 0) {
                    firstLabelIdx = i;
                }
                lastLabelIdx = i;
                if (!la.drop) {
                    hasLabel = true;
                }
            }
        }

        if (!hasLabel && firstLabelIdx >= 0) {
            // makes the middle label of a segment without labels visible
            int middle = firstLabelIdx + ((int)((lastLabelIdx - firstLabelIdx)*0.5));
            LabelAlignment la = (LabelAlignment)processedLabels.elementAt(middle);
            la.drop = false;
            la.adjacentToAxis = true;
        }
        startIdx = lastLabelIdx + 1;
    }
  }

  /**
   * Lowers the label font one point at a time down to the minimum, remeasuring every label (sizes
   * swapped at 90 or 270 degrees) until they fit. Fit is tested first only for a forced algorithm,
   * so otherwise at least one shrink happens.
   */
  private void shrinkAxis() {
    boolean fit = false;
    int newLabelFontSize = currentLabelFont.getSize() - 1;
    if (forceFitAlgorithm != null) {
      fit = labelsFit();
    }
    while (newLabelFontSize >= style.getMinimumLabelFontSize() && !fit) {
      Font styleFont = style.getLabelStyle().getFont();
      currentLabelFont = styleFont.deriveFont(styleFont.getStyle(),
          newLabelFontSize);
      channel.glSelect2DFont(currentLabelFont);
      currentlabelHeight = channel.glGetTextHeight();
      currentFirstRowDepth = Double.NEGATIVE_INFINITY;
      for (int i = 0; i < processedLabels.size(); i++) {
        LabelAlignment la = (LabelAlignment) processedLabels.elementAt(i);
        if (currentLabelAngle == 0) {
          la.width = channel.glGetTextWidth(la.theLabel);
          la.height = currentlabelHeight;
        } else if (currentLabelAngle == 270 || currentLabelAngle == 90) {
          la.height = channel.glGetTextWidth(la.theLabel);
          la.width = currentlabelHeight;
        }
        updateFirstRowDepth(la);
      }
      fit = labelsFit();
      // Make sure the font size gets updated before next loop.
      newLabelFontSize = currentLabelFont.getSize() - 1;
    }
  }

  /**
   * At 90, 270 or 315 degrees with a maximum size, labels are cut in the middle to the depth
   * limit; otherwise each keeps startCount and endCount characters around the ellipsis.
   */
  private void truncateAxis(int startCount, int endCount) {
    double maxLabelDepth = 0.0;
    boolean truncateBasedOnMaxSize = false;

    if (getMaximumSize() != null
        && (valueAngle == 270 || valueAngle == 90 || valueAngle == 315)) {
      truncateBasedOnMaxSize = true;
      maxLabelDepth = computeMaxLableDepth();
    }

    for (int i = 0; i < processedLabels.size(); i++) {
      LabelAlignment la = (LabelAlignment) processedLabels.elementAt(i);
      if (truncateBasedOnMaxSize) {
        truncateLabelByMaxSize(la, maxLabelDepth);
      } else {
        truncateLabelByLength(la, startCount, endCount);
      }
    }
  }

  /**
   * Each round replaces the last four characters of every label at least truncationLength long
   * with an ellipsis, one character shorter overall: Manchester becomes Manche..., then Manch....
   * It stops at the first fit or when the threshold reaches 4.
   */
  private void truncateDropAxis() {
    int truncationLength = longestLabelLength;
    do {
      for (int i = 0; i < processedLabels.size(); i++) {
        LabelAlignment la = (LabelAlignment) processedLabels
            .elementAt(i);
        if (la.theLabel.length() > 4 && la.theLabel.length() >= truncationLength) {
          String newLabel = la.theLabel.substring(0, la.theLabel.length() - 4)
              + "...";
          la.theLabel = newLabel;
          la.width = channel.glGetTextWidth(la.theLabel);
          la.height = currentlabelHeight;
        }
      }
      // Break out on the first fit.
    } while (!labelsFit() && (truncationLength-- > 4));
  }

  /**
   * Cuts around the middle, keeping about half the characters on each side of the ellipsis and
   * lowering the larger count each round until the label height is within maxLabelDepth. Height is
   * compared because at these angles the label's length lies across the axis.
   */
  private void truncateLabelByMaxSize(LabelAlignment la, double maxLabelDepth) {
    // truncate the string in the middle.
    int startCount = (int) Math.ceil((la.theLabel.length() - 3) / 2.0);
    int endCount = la.theLabel.length() - 3 - startCount;
    while ((la.height > maxLabelDepth) && endCount > 0) {
      if (startCount + endCount + 3 > la.theLabel.length()) {
        return;
      }
      truncateLabelByLength(la, startCount, endCount);

      // go inwards.
      if (startCount > endCount) {
        startCount--;
      } else {
        endCount--;
      }
    }
  }

  /**
   * Only labels longer than startCount + endCount + 3 change, so the result is always shorter;
   * size is remeasured and swapped at 90 or 270 degrees.
   */
  private void truncateLabelByLength(LabelAlignment la, int startCount,
      int endCount) {
    if (la.theLabel.length() > (startCount + endCount + 3)) {
      String newLabel = la.theLabel.substring(0, startCount)
          + "..."
          + la.theLabel.substring(la.theLabel.length() - endCount, la.theLabel
              .length());
      la.theLabel = newLabel;
      la.width = channel.glGetTextWidth(la.theLabel);
      la.height = currentlabelHeight;
      if (valueAngle == 270 || valueAngle == 90) {
        double temp = la.width;
        la.width = la.height;
        la.height = temp;
      }
    }
  }

  /**
   * Moves every odd-index label into the second row, but only when the longest label is shorter
   * than the threshold.
   */
  private void staggerAxis() {
    if (longestLabelLength < getStaggerThreshold()) {
      staggering = true;
      for (int i = 1; i < processedLabels.size(); i += 2) {
        LabelAlignment la = (LabelAlignment) processedLabels
            .elementAt(i);
        la.adjacentToAxis = false;
      }
    }
  }

  /**
   * Breaks each label once at the space closest to its middle, checking right of the middle before
   * left at each distance. New York City has middle 7, and the space at 8 is found first, giving
   * New York over City.
   */
  private void splitAxis() {
    LabelAlignment la = null;
    for (int i = 0; i < processedLabels.size(); i++) {
      la = (LabelAlignment) processedLabels.elementAt(i);
      if (la.theLabel.length() > 2) {
        int split = -1;
        int middle = (int) Math.ceil(la.theLabel.length() / 2.0);
        for (int j = middle; j > 0 && split == -1; j--) {

          if (((middle + (middle - j)) < la.theLabel.length())
              && la.theLabel.charAt(middle + (middle - j)) == ' ') {
            split = middle + (middle - j);
          } else if (la.theLabel.charAt(j) == ' ') {
            split = j;
          }
        }
        if (split != -1) {
          la.theLabel = la.theLabel.substring(0, split) + '\n'
              + la.theLabel.substring(split + 1, la.theLabel.length());
          la.width = channel.glGetTextWidth(la.theLabel);
          la.height = channel.glGetTextHeight(la.theLabel);
        }
      }
    }
  }

  /**
   * Splits with the split characters and the width from computeLabelSplitWidth; unless always
   * splitting, only labels wider than that width are split. Clearing allocatedLabelSize afterward
   * stops labelsFit from testing against it.
   */
  private void splitAxis(boolean splitAlways) {
    if (hotelText && orientation == 1) {
      splitAxisToHotelText();
      return;
    }

    labelSplitWidth = computeLabelSplitWidth();
    if (labelSplitChar == null && Double.isNaN(labelSplitWidth)) {
      return;
    }

    LabelAlignment la = null;
    for (int i = 0; i < processedLabels.size(); i++) {
      la = (LabelAlignment) processedLabels.elementAt(i);
      if (la.theLabel.length() >= 2 && (splitAlways || !(la.width <= labelSplitWidth))) {
        String[] labs = splitLabel(la.theLabel, splitAlways, labelSplitChar,
            labelSplitCharDrop, labelSplitWidth,
            style.getLabelStyle().getFont());
        if (labs.length >= 2 || !labs[0].equals(la.theLabel)) {
          la.theLabel = labs[0];
          for (int j = 1; j < labs.length; j++) {
            la.theLabel = la.theLabel + '\n';
            la.theLabel = la.theLabel + labs[j];
          }
          la.width = channel.glGetTextWidth(la.theLabel);
          la.height = channel.glGetTextHeight(la.theLabel);
          if (labs.length >= 2) {
            splitLabels = true;
          }
        }
      }
    }
    allocatedLabelSize = Double.NaN;
  }

  /**
   * Adds a newline character after each input character for split labels.
   */
  private void splitAxisToHotelText() {
    labelSplitWidth = computeLabelSplitWidth();
    if (Double.isNaN(labelSplitWidth)) {
      return;
    }
    LabelAlignment la = null;
    for (int i = 0; i < processedLabels.size(); i++) {
      la = (LabelAlignment) processedLabels.elementAt(i);
      int length = la.theLabel.length();
      if (length >= 2) {
        // insert a newline after each character
        char[] hotelText = new char[length * 2 - 1];
        int idx = 0;
        for (int j = 0; j < length - 1; j++) {
          hotelText[idx++] = la.theLabel.charAt(j);
          hotelText[idx++] = '\n';
        }
        hotelText[idx] = la.theLabel.charAt(length - 1);
        la.theLabel = new String(hotelText);
        la.width = channel.glGetTextWidth(la.theLabel);
        la.height = channel.glGetTextHeight(la.theLabel);
        splitLabels = true;
      }
    }
    allocatedLabelSize = Double.NaN;
  }

  /**
   * Wraps text at split characters. When always splitting, a line ends wherever a run of split
   * characters is followed by another character, and the split characters are dropped or kept per
   * splitCharDrop, so Country,State,City gives three lines. Otherwise a line breaks when the next
   * character would make it wider than splitWidth and the current word moves down: if Big Red D is
   * too wide, Big Red becomes a line. A NaN width without always splitting returns one line, and
   * empty text returns one empty string.
   */
  private String[] splitLabel(String theLabel, boolean splitAlways,
      char[] splitChars, boolean splitCharDrop, double splitWidth, Font font) {
    ArrayList split = new ArrayList();
    boolean delimiterPrev = false;
    String str = "";
    String currWord = "";
    String currDelimiter = "";
    String lastWord = "";
    for (int i = 0; i < theLabel.length(); i++) {
      char c = theLabel.charAt(i);
      if (isDelimiter(c, splitChars)) {
        if (!splitAlways && !splitCharDrop && lastWord.length() > 0
            && !Double.isNaN(splitWidth)
            && getTextWidth(str + c, font) > splitWidth) {
          int l = delimiterPrev ? currDelimiter.length() + lastWord.length()
              : currWord.length();
          String line = str.substring(0, str.length() - l);
          if (line.length() > 0) {
            split.add(line);
            str = str.substring(line.length());
            if (!delimiterPrev) {
              lastWord = currWord;
              currWord = "";
              currDelimiter = "";
            }
          }
        } else if (!delimiterPrev) {
          lastWord = currWord;
          currWord = "";
          currDelimiter = "";
        }
        str = str + c;
        currDelimiter = currDelimiter + c;
        delimiterPrev = true;
      } else if (delimiterPrev && splitAlways) {
        String line = lastWord;
        if (!splitCharDrop && currDelimiter.length() > 0) {
          line = line + currDelimiter;
        }
        if (line.length() > 0) {
          split.add(line);
        }
        str = Character.toString(c);
        currWord = Character.toString(c);
        currDelimiter = "";
        delimiterPrev = false;
      } else if (!Double.isNaN(splitWidth)
          && getTextWidth(str + c, font) > splitWidth) {
        int l = splitCharDrop ? currDelimiter.length() + currWord.length()
            : currWord.length();
        String line = str.substring(0, str.length() - l);
        if (line.length() > 0) {
          split.add(line);
        }
        str = currWord + c;
        currWord = currWord + c;
        currDelimiter = "";
        lastWord = "";
        delimiterPrev = false;
      } else {
        str = str + c;
        currWord = currWord + c;
        delimiterPrev = false;
      }
    }
    if (str.length() > 0) {
      if (splitAlways && delimiterPrev && splitCharDrop) {
        str = str.substring(0, str.length() - currDelimiter.length());
        if (str.length() > 0) {
          split.add(str);
        }
      } else {
        split.add(str);
      }
    }
    if (split.size() == 0) {
      return new String[] { "" };
    }
    String[] labs = new String[split.size()];
    for (int i = 0; i < split.size(); i++) {
      labs[i] = (String) split.get(i);
    }
    return labs;
  }

  /**
   * Measures with AWT font metrics from the channel's back buffer graphics, using the given font
   * rather than the channel's selected one.
   */
  private double getTextWidth(String text, Font font) {
    FontMetrics fm = channel.getBackbufferGC().getFontMetrics(font);
    return fm.getStringBounds(text, channel.getBackbufferGC()).getWidth();
  }

  private boolean isDelimiter(char c, char[] splitChars) {
    if (splitChars == null) {
      return false;
    }
    for (int i = 0; i < splitChars.length; i++) {
      if (c == splitChars[i]) {
        return true;
      }
    }
    return false;
  }

  /**
   * NaN when no allocated size is set. A vertical axis subtracts the title (width for hotel text,
   * else height), title space, the outside tick part or the no-tick gap, tick box space and label
   * space. Orientation 1 subtracts the title, title space, outside tick part and label space, and
   * any other orientation returns -1.
   */
  private double computeAllocatedLabelSize() {
    if (Double.isNaN(maximumAllocatedSize)) {
      return Double.NaN;
    }
  	double result = -1.0;
    if (getOrientation() == 2) {
      result = maximumAllocatedSize;
      if (isTitleOn()) {
        setupChannelWithStyle(style.getTitleStyle());
        result -= hotelText ? channel.glGetTextWidth(displayTitle) : channel.glGetTextHeight(displayTitle);
        result -= style.getTitleSpace() * currentlabelHeight;
        setupChannelWithStyle(style.getLabelStyle());
      }
      if (style.isMajorTickMarksOn()) {
        double tickLength = getTickLength(style.getMajorTickStyle());
        switch (style.getMajorTickStyle().getTickMarkJustification()) {
        case 1:
          result -= tickLength;
          break;
        case 2:
          result -= tickLength / 2;
          break;
        default:
          break;
        }
      } else {
        result -= extraWhiteSpaceWhenNoMajorTicks();
      }
      result -= extraSpaceForTickBox();
      result -= computeLabelSpace();
    } else if (getOrientation() == 1) {
      result = maximumAllocatedSize;
      if (isTitleOn()) {
        setupChannelWithStyle(style.getTitleStyle());
        result -= channel.glGetTextHeight(displayTitle);
        result -= style.getTitleSpace() * currentlabelHeight;
        setupChannelWithStyle(style.getLabelStyle());
      }
      if (style.isMajorTickMarksOn()) {
        double tickLength = currentlabelHeight
            * style.getMajorTickStyle().getLength();
        switch (style.getMajorTickStyle().getTickMarkJustification()) {
        case 1:
          result -= tickLength;
          break;
        case 2:
          result -= tickLength / 2;
          break;
        default:
          break;
        }
      }
      result -= computeLabelSpace();
    }
    return result;
  }
  
  /**
   * A fixed width wins; a vertical axis uses the allocated size, and orientation 1 uses the
   * spacing of the first two labels minus the margin, so offsets 0 and 50 with margin 5 give 45.
   */
  private double computeLabelSplitWidth() {
    if (!Double.isNaN(fixedLabelSplitWidth)) {
      return fixedLabelSplitWidth;
    }
    if (orientation == 2) {
      return allocatedLabelSize;
    } else if (orientation == 1) {
      int labelCount = processedLabels.size();
      if (labelCount > 1) {
        LabelAlignment la1 = (LabelAlignment) processedLabels.elementAt(0);
        LabelAlignment la2 = (LabelAlignment) processedLabels.elementAt(1);
        return (Math.abs(la2.offset - la1.offset) - currentLabelMargin);
      }
    }
    return Double.NaN;
  }
  
  public double getLabelSplitWidth() {
    return labelSplitWidth;
  }

  /**
   * At 45 or 315 degrees labels are remeasured as rotated boxes and angleOffset takes the box's
   * left edge; at 90 or 270 width and height swap. The margin is set to 0 for angled labels.
   */
  private void angleAxis(int angle) {
    Bbox b = tempBbox;
    valueAngle = angle;
    justify(style.getLabelStyle());
    currentLabelAngle = angle;
    for (int i = 0; i < processedLabels.size(); i++) {
      LabelAlignment la = (LabelAlignment) processedLabels.elementAt(i);
      if (angle == 45 || angle == 315) {
        channel.glAlignment(justifyLabelH, justifyLabelV);
        channel.glGetText2DBbox(la.theLabel, 0, 0, 0, angle, b);
        la.height = b.getSizeY();
        la.width = b.getSizeX();
        la.angleOffset = b.xmin;
      } else if (angle == 90 || angle == 270) {
        double temp = la.height;
        la.height = la.width;
        la.width = temp;
      }
    }
    currentLabelMargin = 0;
  }

  /**
   * Every label is dropped and given size 1.
   */
  private void removeAllLabels() {
    for (int i = 0; i < processedLabels.size(); i++) {
      LabelAlignment la = (LabelAlignment) processedLabels
          .elementAt(i);
      la.width = 1;
      la.height = 1;
      la.drop = true;
    }
  }

  /**
   * Copies each original into processedLabels, reusing existing entries and creating ones only for
   * empty slots, then resets angle, margin, forced justification, staggering and splitting. With
   * resetSize the style font is selected again; without it copied sizes are zeroed.
   */
  private void revertAxis(boolean resetSize) {
    processedLabels.setSize(originalProcessedLabels.size());
    processedLabels.trimToSize();
    for (int i = 0; i < originalProcessedLabels.size(); i++) {
      LabelAlignment la1 = (LabelAlignment) originalProcessedLabels
          .get(i);
      LabelAlignment la2 = (LabelAlignment) processedLabels.get(i);
      if (la2 == null) {
        la2 = new LabelAlignment(la1);
        processedLabels.set(i, la2);
      } else {
        la2.set(la1);
      }
      if (!resetSize) {
        la2.width = 0;
        la2.height = 0;
      }
    }
    valueAngle = 0;
    currentLabelMargin = labelMargin;
    forceHJustification = false;
    staggering = false;
    splitLabels = false;
    justify(style.getLabelStyle());
    forceHJustification = false;
    if (resetSize) {
      currentLabelFont = style.getLabelStyle().getFont();
      channel.glSelect2DFont(currentLabelFont);
    }
  }

  /**
   * Goes back to the style font size and remeasures the current text, so truncations and splits
   * stay.
   */
  private void revertAxisSize() {
    Font styleFont = style.getLabelStyle().getFont();
    int newSize = style.getLabelStyle().getFont().getSize();
    currentLabelFont = styleFont.deriveFont(styleFont.getStyle(), newSize);
    channel.glSelect2DFont(currentLabelFont);
    for (int i = 0; i < processedLabels.size(); i++) {
      LabelAlignment la = (LabelAlignment) processedLabels.elementAt(i);
      la.width = channel.glGetTextWidth(la.theLabel);
      la.height = channel.glGetTextHeight(la.theLabel);
    }
  }

  /**
   * Tests whether the current labels fit. A single label must fit the maximum size. At 45 or 315
   * degrees only the gap from the first to the next visible label counts: offsets 0 and 20 with
   * height 12 fit, 0 and 10 do not. Otherwise each visible label is checked against the allocated
   * size, depth limit, maximum width and its next visible neighbour in the same row.
   */
  private boolean labelsFit() {
    synchronized (processedLabels) {
    }
    int labelCount = processedLabels.size();
    double maxLabelDepth = Double.POSITIVE_INFINITY;
    // Use maximum metrics for fitting.
    Vec3d maximumSize = getMaximumSize();
    if (labelCount == 1 && maximumSize != null) {
      LabelAlignment la1 = (LabelAlignment) processedLabels
          .elementAt(0);
      if (la1.width > maximumSize.x || la1.height > maximumSize.y) {
        return false;
      }
    } else {
      if (valueAngle == 315 || valueAngle == 45) {
        LabelAlignment la1 = (LabelAlignment) processedLabels
            .elementAt(0);
        LabelAlignment la2 = (LabelAlignment) processedLabels
            .elementAt(1);
        if (la2.drop) {
          for (int i = 2; i < processedLabels.size(); i++) {
            la2 = (LabelAlignment) processedLabels.elementAt(i);
            if (!la2.drop) {
              break;
            }
          }
        }
        double margin = addLabelMargin ? getLabelMargin() : 0;
        if (la2.offset - la1.offset >= currentlabelHeight + margin) {
          return true;
        }
        return false;
      }
      // At 90 or 270 degrees with no maximum size, only the first two labels are tested.
      if (valueAngle == 270 || valueAngle == 90) {
        if (maximumSize == null) {
          labelCount = 2;
        } else {
          maxLabelDepth = computeMaxLableDepth();
        }
      }
      double minX = Double.POSITIVE_INFINITY;
      double maxX = Double.NEGATIVE_INFINITY; 
      for (int i = 0; i < labelCount; i++) {
        LabelAlignment la1 = (LabelAlignment) processedLabels
            .elementAt(i);
        if (!la1.drop) {

          if (justifyLabelH == 1) {
            la1 = (LabelAlignment) processedLabels.elementAt(i);
            minX = Math.min(minX, la1.offset - la1.width / 2);
            maxX = Math.max(maxX, la1.offset + la1.width / 2);
          }

          if (i != labelCount - 1) {
            LabelAlignment la2 = (LabelAlignment) processedLabels
                .elementAt(i + 1);

            if (!Double.isNaN(allocatedLabelSize)
                && (labelOrientation == 2
                    && la1.height > allocatedLabelSize || labelOrientation == 1
                    && la1.width > allocatedLabelSize)) {
              return false;
            }
            if (la1.height > maxLabelDepth) {
              return false;
            }
            if (maximumSize != null
                && (la1.width > maximumSize.x || la2.width > maximumSize.x)
                && style.isLabelsOn()) {
              return false;
            }
            // Moves la2 forward to the next label that is visible and in la1's row, stopping at
            // the last label.
            for (int j = i + 1; (la2.adjacentToAxis != la1.adjacentToAxis || la2.drop)
                && j + 1 < processedLabels.size(); j++, la2 = (LabelAlignment) processedLabels
                .elementAt(j)) {
            }
            if (la2.adjacentToAxis == la1.adjacentToAxis && !la2.drop
                && labelsOverlap(la1, la2)) {
              return false;
            }
          }
        }
      }

      // For centered labels the full span from the leftmost to the rightmost label edge must also
      // fit the maximum width.
      if (maximumSize != null && maxX - minX > maximumSize.x) {
        return false;
      }
    }
    
    return true;
  }

  /**
   * Compares two labels by offset order, or by projected rectangles with 3D fitting, and returns
   * false when either is null. Orientations 1 and 3 include the margin: centered labels at 0 and
   * 50, 40 wide with margin 5, give 25 against 30 and do not overlap, while 60-wide ones give 35
   * against 20 and do. Vertical checks use height with no margin.
   */
  private boolean labelsOverlap(LabelAlignment la1, LabelAlignment la2) {
    if (use3DFitting) {
      return la1.deviceCoords.intersects(la2.deviceCoords);
    } else {
      if (la1 == null || la2 == null) {
        return false;
      }
      LabelAlignment firstLa;
      LabelAlignment secondLa;
      if (la1.offset > la2.offset) {
        firstLa = la2;
        secondLa = la1;
      } else {
        firstLa = la1;
        secondLa = la2;
      }

      if (orientation == 1
          || orientation == 3) {
        if (justifyLabelH == 0) {
          if ((firstLa.offset + firstLa.width + currentLabelMargin) > secondLa.offset) {
            return true;
          }
        } else if (justifyLabelH == 2) {
          if (firstLa.offset > (secondLa.offset - secondLa.width - currentLabelMargin)) {
            return true;
          }
        } else {
          if ((firstLa.offset + (firstLa.width / 2.0d) + currentLabelMargin) > (secondLa.offset - (secondLa.width / 2.0d))) {
            return true;
          }
        }
      }
      if (orientation == 2
          || orientation == 3) {
        if (justifyLabelV == 0) {
          if (firstLa.offset + firstLa.height > secondLa.offset) {
            return true;
          }
        } else if (justifyLabelV == 3) {
          if (firstLa.offset > secondLa.offset - secondLa.height) {
            return true;
          }
        } else {
          if ((firstLa.offset + (firstLa.height / 2.0d)) > (secondLa.offset - (secondLa.height / 2.0d))) {
            return true;
          }
        }
      }
    }
    return false;
  }

  public int getTruncateEndCount() {
    return truncateEndCount;
  }

  public int getTruncateStartCount() {
    return truncateStartCount;
  }

  public void setTruncateEndCount(int truncateEndCount) {
    this.truncateEndCount = truncateEndCount;
  }

  public void setTruncateStartCount(int truncateStartCount) {
    this.truncateStartCount = truncateStartCount;
  }

  public int getTruncateAngleEndCount() {
    return truncateAngleEndCount;
  }

  public int getTruncateAngleStartCount() {
    return truncateAngleStartCount;
  }

  public void setTruncateAngleEndCount(int truncateAngleEndCount) {
    this.truncateAngleEndCount = truncateAngleEndCount;
  }

  public void setTruncateAngleStartCount(int truncateAngleStartCount) {
    this.truncateAngleStartCount = truncateAngleStartCount;
  }

  public boolean isMetricsVisible() {
    return metricsVisible;
  }

  public void setMetricsVisible(boolean trueOrFalse) {
    metricsVisible = trueOrFalse;
  }

  public int getStaggerThreshold() {
    return staggerThreshold;
  }

  public void setStaggerThreshold(int staggerThreshold) {
    this.staggerThreshold = staggerThreshold;
  }

  public void setIgnoreFudge(boolean b) {
    ignoreFudge = b;
  }

  /**
   * True when any working label is dropped.
   */
  private boolean findLabelsHaveBeenThinned() {
    int n = processedLabels.size();
    for (int i = 0; i < n; i++) {
      LabelAlignment la = (LabelAlignment) processedLabels.get(i);
      if (la.drop) {
        return true;
      }
    }
    return false;
  }

  /**
   * Indices of the working labels still shown, in order.
   */
  private int[] findVisibleLabelIndices() {
    List indexList = new ArrayList();
    int i;
    for (i = 0; i < processedLabels.size(); i++) {
      LabelAlignment la = (LabelAlignment) processedLabels.get(i);
      if (!la.drop)
        indexList.add(new Integer(i));
    }
    int[] result = new int[indexList.size()];
    for (i = 0; i < indexList.size(); i++) {
      result[i] = ((Integer) indexList.get(i)).intValue();
    }
    return result;
  }

  /**
   * Always runs while rendering and during getMetrics only when that option is set; the processor
   * receives the fitting algorithm just used.
   */
  private void invokePostFitProcessor() {
    if (getPostFitProcessor() != null
        && (!getMetricsExecuting || (invokePostFitProcessorDuringGetMetrics && getMetricsExecuting))) {
      postFitInfo.setFittingAlgorithm(lastLabelFittingAlgorithm);
      getPostFitProcessor().postFitUpdate(postFitInfo);
    }
  }

  /**
   * Callbacks given to the post-fit processor; they can read the fit outcome and replace labels or
   * titles before the axis is drawn.
   */
  private class PostFitInfoImpl implements AAxis.PostFitContext {
    private String fittingAlgorithm = null;

    @Override
    public int[] getVisibleLabelIndices() {
      return Axis.this.findVisibleLabelIndices();
    }

    @Override
    public void setDisplayLabels(String[] labels, double[] labelOffsets) {
      // Null arrays are ignored, and arrays of different length are rejected before anything
      // changes.
      if (labels == null || labelOffsets == null)
        return;
      if (labels.length != labelOffsets.length) {
        throw new IllegalArgumentException(
            "The \"labels\" and \"labelOffsets\" arrays must be the same length.");
      }
      // The fit list is emptied while processLabels runs, so the new labels are measured and
      // copied but not refitted; the saved list is restored afterward.
      String[] fitAlgorithmSave = Axis.this.fitAlgorithm;
      Axis.this.fitAlgorithm = new String[0];

      // Resizing the originals pads with nulls or drops extra entries; reused entries keep their
      // secondary label and new ones get none.
      Axis.this.originalProcessedLabels.setSize(labels.length);
      for (int i = 0; i < labels.length; i++) {
        LabelAlignment la = (LabelAlignment) Axis.this.originalProcessedLabels
            .get(i);
        if (la == null) {
          la = new LabelAlignment(i, labels[i], labelOffsets[i], null);
          Axis.this.originalProcessedLabels.set(i, la);
        } else
          la.init(i, labels[i], labelOffsets[i], la.secondaryLabel);
      }

      Axis.this.processLabels();
      Axis.this.fitAlgorithm = fitAlgorithmSave;
    }

    @Override
    public void setDisplayTitles(String title, String shortTitle) {
      // Reruns the full title fit with the new texts.
      Axis.this.processTitles(title, shortTitle);    
    }
    
    @Override
    public boolean labelsHaveBeenThinned() {
      int n = Axis.this.processedLabels.size();
      for (int i = 0; i < n; i++) {
        LabelAlignment la = (LabelAlignment) Axis.this.processedLabels
            .get(i);
        if (la.drop) {
          return true;
        }
      }
      return false;
    }

    @Override
    public boolean isRendering() {
      return !Axis.this.getMetricsExecuting;
    }

    public void setFittingAlgorithm(String algorithm) {
      // An empty name becomes null so no fitting is reported as null.
      if (algorithm.length() == 0) {
        algorithm = null;
      }
      fittingAlgorithm = algorithm;
    }

    @Override
    public String getFittingAlgorithm() {
      return fittingAlgorithm;
    }

  }

  public boolean isInvokePostFitProcessorDuringGetMetrics() {
    return invokePostFitProcessorDuringGetMetrics;
  }

  public void setInvokePostFitProcessorDuringGetMetrics(
      boolean invokePostFitProcessorDuringGetMetrics) {
    this.invokePostFitProcessorDuringGetMetrics = invokePostFitProcessorDuringGetMetrics;
  }

  public void setTitleList(String[] list) {
    titleList = list;
  }

  public String[] getTitleList() {
    return titleList;
  }

	/**
	 * Checks whether the display title fit the axis allocated size or not.
	 */
	public boolean isDisplayTitleFit() {
		// Only fit policy 0 is measured, which also refreshes the title size fields; other
		// policies report that the title fits.
		if (titleFitPolicy == 0) { 
			return displayTitleFits();
		} else {
			return true;
		}
	}
	
}
