/*
 * Builds and draws a pie, donut or ring chart, flat or 3D, through a Channel drawing interface,
 * and turns selection hits back into details. init, and also processedCategory's init, run
 * buildPie: it reads category, subgroup and response for every observation. For each subgroup with
 * a positive total it makes one Slice per positive response, orders them, folds small slices into
 * one OTHER slice, and appends them with start and end angles to the shared displaySlices list.
 * buildPie then calls calculateRadius, which fixes the radius and scaled font sizes. render walks
 * displaySlices to draw wedges, labels and leader lines and pushes selection names that
 * getSelectDetail decodes. init needs colorMap set through setColorMap beforehand, and render
 * needs a completed build.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Bbox;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.ALabel;
import com.ralnoro.graphics.util.gtk.APie;
import com.ralnoro.graphics.util.gtk.AResetAction;
import com.ralnoro.graphics.util.gtk.ColorProperty;
import com.ralnoro.graphics.util.gtk.Formatter;
import com.ralnoro.graphics.util.gtk.GTKFormat;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericPipe;
import com.ralnoro.graphics.util.gtk.NumericProperty;
import com.ralnoro.graphics.util.gtk.PieSelectDetail;
import com.ralnoro.graphics.util.gtk.SelectDetail;
import com.ralnoro.graphics.util.gtk.StringPipe;
import com.ralnoro.graphics.util.gtk.StringProperty;
import com.ralnoro.graphics.util.gtk.StringToColorMap;
import com.ralnoro.graphics.util.gtk.StringVector;
import com.ralnoro.graphics.util.gtk.ValueMap;
import com.ralnoro.text.SASFormat;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Stack;

import javax.swing.ImageIcon;

/**
 * Members used here but not declared in this class, such as insideLabelContent, percentFormat,
 * explodeAmount, edgeColor, fillOn, gridLayout and the highlight properties, are inherited from
 * APie.
 */
public class Pie extends APie {

    /**
     * Its value 0 must match case 0 in getSelectDetail; with any other value, slice hits would
     * decode as a different type.
     */
    private static final Integer sliceDetail = new Integer(0); // slice type id on the name stack, read back in getSelectDetail()

    // Raw data
    public final StringProperty category = new StringProperty(this, false);

    /**
     * The constructor sets the value "subgroup"; when the property is not connected, buildPie uses
     * that single value as the only subgroup.
     */
    public final StringProperty subgroup = new StringProperty(this, false);

    /**
     * Each observation's value becomes one slice of its subgroup; zero, negative and missing
     * values add nothing to the totals and get no slice.
     */
    public final NumericProperty response = new NumericProperty(this, false);

    /**
     * Initialised in init with the value count saved and restored; slice fills are set by
     * applyColor from colorMap, not read from this property here.
     */
    public final ColorProperty color = new ColorProperty(this, false);

    /**
     * Initialised in init inside a push/pop of the value count; isExploded checks
     * getExplodeArray() rather than reading this property.
     */
    public final StringProperty explode = new StringProperty(this, false);

    /**
     * Initialised like explode; isVisible checks getInvisibleArray() when deciding whether a slice
     * is drawn.
     */
    public final StringProperty visible = new StringProperty(this, false);

    /**
     * Rebuilt for each subgroup with a positive total; its contents are moved into visibleSlices
     * and the list is cleared straight away.
     */
    private ArrayList<Slice> slices; // collects slices of a subgroup before ordering

    /**
     * Holds one subgroup's slices while they are ordered, grouped into OTHER and positioned, then
     * it is cleared. createOtherSlice may replace it with its saved clone.
     */
    private ArrayList<Slice> visibleSlices = new ArrayList<Slice>(); // slices of the current subgroup being ordered and grouped

    /**
     * Slices of one subgroup are appended together, so they are adjacent; render relies on this to
     * detect where a new subgroup starts. getVisibleSliceCount allows null here, while render,
     * applyColor and the pipes use the list directly.
     */
    private ArrayList<DisplaySlice> displaySlices; // positioned slices for all subgroups

    /**
     * init calls its init and then applyColor looks up every slice in it, so it must be set before
     * init.
     */
    private StringToColorMap colorMap;

    /**
     * Reset to 0 at the start of each subgroup; createOtherSlice reads it for OTHER percentages
     * during the same subgroup's pass, so the total has to be computed first.
     */
    private double totalValue; // total for all slices in a single subgroup

    // mapped data
    public final StringPipe processedCategory = new ProcessedCategory(this);

    /**
     * Reads displaySlices by index; its init does nothing, so values exist only after
     * processedCategory's init or init has built the pie.
     */
    public final StringPipe processedSubgroup = new ProcessedSubgroup();

    /**
     * Like processedSubgroup, an index into displaySlices, valid only after a build.
     */
    public final NumericPipe processedResponse = new ProcessedResponse();

    /**
     * First the number of unique subgroups, then reset to those with a positive total. render
     * divides the ring thickness by it. It is at least 1 whenever displaySlices has entries.
     */
    private int subgroupCount;

    /**
     * Height of the stacked subgroup label column; set in calculateRadius and recomputed in render
     * from the selected font's height.
     */
    private double subLabelBoxHeight = 0.0;

    /**
     * Decided at the start of render and cleared there if the labels would be too cramped.
     */
    private boolean showSubLabels = false;

    private static final double DEFAULT_SUBGROUP_LINE_SPACE = 1.0;

    /**
     * Multiplier of the label height between subgroup label lines; render sets 1.0 for 2D and 1.5
     * for 3D and may shrink it to fit maxSubLabelBoxHeight.
     */
    private double lineSpace = DEFAULT_SUBGROUP_LINE_SPACE;

    /**
     * Taken from the init action in calculateRadius and from the build action in render; helpers
     * such as outsideLabelOverhang, truncateString and pushSliceNames use it without a parameter.
     */
    private Channel channel = null;

    /**
     * Before filtering it holds every unique value from the init action; isExploded reads its size
     * to turn explosion off for several subgroups.
     */
    private StringVector subgroupUniqueValues; // unique subgroups that have a positive total

    /**
     * render uses element 0 as the texture and skips texturing when the array is null, empty or
     * starts with null.
     */
    private BufferedImage[] texImage;

    /**
     * Reused for every inside label; its contents are overwritten before each use.
     */
    private Vec3d labelPosition = new Vec3d();

    /**
     * The initial z of 500 is overwritten with 0.5 before render first adds it to a label
     * position.
     */
    private Vec3d wayOutZ = new Vec3d(0.0, 0.0, 500.0);

    // chart rendering geometry
    private int scaledSliceLabelFontSize = 0; // used both inside and outside the slice, may be 0

    /**
     * Chosen by the response-label shrink loop in calculateRadius; render uses it whenever
     * fixedResponseLabelFontSize is negative.
     */
    private int scaledResponseLabelFontSize = 0; // may be 0

    /**
     * When both this and the title size are 0, render hides the subgroup labels.
     */
    private int scaledSubgroupLabelFontSize = 0; // may be 0

    /**
     * Set to the same value as the subgroup label size at the end of calculateRadius's
     * several-subgroup branch.
     */
    private int scaledSubgroupTitleFontSize = 0; // may be 0

    /**
     * -1 means unset; any value of 0 or more overrides the scaled size when render selects the
     * slice label font.
     */
    private int fixedSliceLabelFontSize = -1; // used both inside and outside the slice

    /**
     * A value of 0 or more replaces scaledResponseLabelFontSize when render draws the response
     * label.
     */
    private int fixedResponseLabelFontSize = -1;

    /**
     * A value of 0 or more replaces scaledSubgroupLabelFontSize in render.
     */
    private int fixedSubgroupLabelFontSize = -1;

    private int fixedSubgroupTitleFontSize = -1;

    /**
     * Result of calculateRadius at the end of buildPie; 0 when the component has no area, in which
     * case render stops before drawing slices.
     */
    private double scaledRadius = 0;

    /**
     * When greater than 0 it replaces scaledRadius in render.
     */
    private double fixedRadius = 0;

    /**
     * Response label cut to one grid cell's width with an ellipsis; render draws this text rather
     * than getResponseLabel().
     */
    private String actualResponseLabel = "";

    /**
     * Keys are trimmed subgroup values; a match replaces the response formatter for that
     * subgroup's slice labels.
     */
    private HashMap<String, String> subToFmtHash = null; // from combine format catalog

    /**
     * 200 until calculateRadius, with several subgroups, sets it to 0.8 (2D) or 0.75 (3D) of a
     * grid cell's height; render caps subLabelBoxHeight at it.
     */
    double maxSubLabelBoxHeight = 200.0;

    /**
     * Set by outsideLabelOverhang as a side effect; the outside label shrink loop in
     * calculateRadius measures this text's height.
     */
    private String wideLabel = "W"; // the widest outside label

    /**
     * Horizontal room a label needs beyond the pie edge; calculateRadius also uses it as scratch
     * space for the response label width.
     */
    private double wideLabelWidthOverhang = 0.0;

    private double wideLabelHeight = 0.0;

    /**
     * When set, render scales it into pieSizedImage and paints it over flat pies.
     */
    private ImageIcon skin = null;

    private BufferedImage pieSizedImage = null;

    /**
     * Side of pieSizedImage in pixels: pie diameter plus 2, divided by the larger grid dimension,
     * and at least 1.
     */
    private int scaledSize;

    // Constants only to be used locally
    private static final double WEE_HAIR = 0.5;

    /**
     * Shrink loops stop once a font size falls below this; some of them then set the size to 0,
     * meaning the labels are dropped.
     */
    private static final double MIN_FONT_SIZE = 9.0;

    /**
     * Extra width for the title marker and leader lines, and the most that a horizontally placed
     * outside label column sits beyond the pie edge.
     */
    private static final int TITLE_MARKER_WIDTH_ADD = 12;

    private static final int TITLE_MARKER_HEIGHT = 12;

    /**
     * Floor for the radius; a radius under three times this value makes calculateRadius drop the
     * labels.
     */
    private static final int MINIMUM_RADIUS = 8;

    /**
     * Gap between a subgroup label and the start of its leader line; render places the labels
     * three of these beyond the pie edge.
     */
    private static final int ARROW_SPACE = 3;

    private static final int MARGIN = 10;

    /**
     * Gives every input a default value; for subgroup, buildPie uses getValue() as the sole
     * subgroup when the property is not connected.
     */
    public Pie() {
        super(new Transform());
        category.setValue("category");
        subgroup.setValue("subgroup"); // subgroup not mapped will show as subgroup
        response.setValue(1.0);
        explode.setValue("");
        visible.setValue("");
    }

    /**
     * Only texImage[0] is used by render.
     */
    public void setTextureImage(BufferedImage[] newImage) {
        texImage = newImage;
    }

    public BufferedImage[] getTextureImage() {
        return texImage;
    }

    public void setSkin(ImageIcon newImage) {
        skin = newImage;
    }

    public ImageIcon getSkin() {
        return skin;
    }

    /**
     * Counts every positioned slice in all subgroups, including hidden slices and OTHER; 0 before
     * the first build.
     */
    public int getVisibleSliceCount() {
        if (displaySlices != null)
            return displaySlices.size();
        else
            return 0;
    }

    /**
     * Every property init is bracketed by pushValueCount and popValueCount so it cannot change the
     * count buildPie reads. buildPie must come before colorMap.init and applyColor, because
     * applyColor walks the displaySlices that buildPie fills.
     */
    @Override
    // Called when MAPPING changes, animation or otherwise
    public void init(AInitAction ia) {
        // Cache all data needed for animation reinitialization even if not used right away.
        ia.setAnimationInitRequired(true);

        // Only the explode values must survive this init, so the value count
        // is restored before buildPie processes them.
        ia.pushValueCount();
        explode.init(ia);
        ia.popValueCount();

        // Only the visible values must survive this init, so the value count
        // is restored before buildPie processes them.
        ia.pushValueCount();
        visible.init(ia);
        ia.popValueCount();

        // Color values, with the value count restored afterwards.
        ia.pushValueCount();
        color.init(ia);
        ia.popValueCount();

        // Fills displaySlices, or, if this pie was already initialised for this action, only
        // initialises its inputs and keeps the earlier slices.
        buildPie(ia);
        // Throws if setColorMap was not called before init.
        colorMap.init(ia);
        applyColor();

        ia.setAnimationInitRequired(false);
    }

    public void setColorMap(StringToColorMap map) {
        colorMap = map;
    }

    /**
     * Turns raw observations into positioned slices for all subgroups and then sizes the chart.
     * The inputs are initialised on every call so the init action sees them. The slice work below
     * beenInitialized runs only when the action has not yet recorded this pie, so a second call
     * for the same action returns early.
     */
    private void buildPie(AInitAction ia) {

        // A local constant false; the prints it guards do not run.
        final boolean DEBUG = false;
        // The value count saved here is restored after the highlight inputs, so changes made while
        // reading these inputs do not reach the caller.
        ia.pushValueCount();

        // Category and subgroup are read with the category request set; response is read after it
        // is cleared.
        ia.setCategoryRequest(true);
        category.init(ia);
        // 'processedCategory' below will provide the categories that apply to rendered graph

        if (subgroup.isConnected()) {
            ia.setCategoryRequest(true);
            subgroup.init(ia);
            // The unique subgroup values are read from the action right after subgroup.init, and
            // the cast assumes a StringVector.
            subgroupUniqueValues = (StringVector) ia.getUniqueValueVector();
        } else
            // single subgroup taken from the unmapped subgroup value
            {
            // An unconnected subgroup yields one group whose name is the property's single value.
            subgroupUniqueValues = new StringVector();
            subgroupUniqueValues.addValue(subgroup.getValue());
        }

        ia.setCategoryRequest(false);
        // The value count read right after this call bounds every observation loop below.
        response.init(ia);
        // 'processedResponse' below will provide the counts that apply to rendered graph
        int valueCount = ia.getValueCount();

        // Process highlighting values
        highlightFillColor.init(ia);
        highlightEdgeColor.init(ia);
        highlightOn.init(ia);
        highlightPercentage.init(ia);

        ia.popValueCount();

        // Returning here keeps displaySlices, subgroupUniqueValues and scaledRadius from the
        // earlier build for this action.
        if (ia.beenInitialized(this)) {
            return;
        }

        // Initialization code goes below here.

        totalValue = 0.0;

        // All unique subgroups for the loop; reduced after the loop to those that got slices.
        subgroupCount = subgroupUniqueValues.size();

        displaySlices = new ArrayList<DisplaySlice>(); // total list of all slices for all subgroups

        // Collects only subgroups whose positive responses sum above zero; it replaces
        // subgroupUniqueValues after the loop.
        StringVector realSUV = new StringVector();
        // Each subgroup takes two passes over all observations: the first totals its positive
        // responses, the second builds its slices. Example: responses 3, -2 and missing in
        // subgroup A give a total of 3 and one slice.
        for (int si = 0; si < subgroupCount; si++) {
            totalValue = 0.0;

            String currentSubgroup;
            try {
                // Trimmed and, if missing, replaced by the default missing label, exactly as the
                // per-observation values are below, so the equality tests match.
                currentSubgroup = subgroupUniqueValues.getValue(si).trim();

            } catch (MissingValueException e) {
                currentSubgroup = ValueMap.getDefaultMissingValueLabel(e.getMissingValue());

            }

            for (int curOb = 0; curOb < valueCount; curOb++) {
                String s;
                try {
                    s = subgroup.getValue(curOb).trim();
                } catch (MissingValueException e) {
                    s = ValueMap.getDefaultMissingValueLabel(e.getMissingValue());
                }
                if (s.equals(currentSubgroup)) {
                    double value = 0.0;

                    try {
                        value = response.getValue(curOb);
                    } catch (MissingValueException e) {
                        // if missing -- don't include
                    }
                    // Zero and negative responses add nothing; a missing response leaves value at
                    // 0.
                    if (value > 0) {
                        totalValue += value;
                    }
                }
            }

            // A subgroup with total 0 gets no slices, no ring and no label.
            if (totalValue > 0) {
                realSUV.addValue(currentSubgroup);

                if (DEBUG) {
                    System.out.println("=======================================================");
                }
                if (DEBUG) {
                    System.out.println("total: " + totalValue);
                }

                // A fresh list per subgroup; it is emptied into visibleSlices after this loop.
                slices = new ArrayList<Slice>();
                for (int curOb = 0; curOb < valueCount; curOb++) {
                    String c = null;

                    String s;
                    try {
                        s = subgroup.getValue(curOb).trim();
                    } catch (MissingValueException e) {
                        s = ValueMap.getDefaultMissingValueLabel(e.getMissingValue());
                    }

                    // A MissingValueException from response.getValue below skips that observation
                    // only.
                    try {
                        if (s.equals(currentSubgroup)) {
                            try {
                                c = category.getValue(curOb).trim();
                            } catch (MissingValueException e) {
                                c = ValueMap.getDefaultMissingValueLabel(e.getMissingValue());
                            }

                            double r = response.getValue(curOb);
                            Formatter form = response.getFormatter();

                            // for combine operation
                            if (subToFmtHash != null && !subToFmtHash.isEmpty()
                                    && subToFmtHash.containsKey(currentSubgroup)) {
                                // For the combine operation, a subgroup listed in subToFmtHash
                                // formats its values with the named SAS format instead of the
                                // response formatter.
                                form = new Formatter(new GTKFormat(SASFormat.getInstance(subToFmtHash
                                        .get(currentSubgroup))));
                            }

                            // Negative responses clamp to 0 and, like zeros, are dropped by the
                            // test below, matching the totals pass.
                            r = Math.max(0.0, r);

                            if (r > 0.0) {
                                // Extent is r / totalValue · 2π; for example r = 25 of a total of
                                // 100 gives π/2. The slice carries only observation curOb, and its
                                // fill stays null until applyColor.
                                Slice thisSlice = new Slice(r, totalValue, c, "", "", s, null, highlightOn.getValue(
                                        curOb), highlightPercentage.getValue(curOb), curOb, false);

                                slices.add(thisSlice);
                                // slices must be ordered before OTHER slices are calculated,
                                // and before they are positioned
                                setSliceLabels(thisSlice, c, r, totalValue, form);
                            }
                        }
                    } catch (MissingValueException e) {
                        // skip observations with missing values
                    }

                }
                if (DEBUG) {
                    System.out.println("Before ordering");
                    System.out.println(slices);
                }

                // From here on, the ordering, OTHER and positioning steps work on visibleSlices.
                visibleSlices.addAll(slices);
                slices.clear();

                // Ordering must come before createOtherSlice, which appends OTHER at the end, and
                // before positionSlices, which assigns angles in list order.
                int order = getSliceOrder();
                int direction = getSliceDirection();

                // Order this subgroup's slices
                orderSlices(order);
                if (DEBUG) {
                    System.out.println("After ordering calcs");
                    System.out.println(visibleSlices);
                }

                // A slice at or below either threshold may be folded into OTHER; see
                // createOtherSlice.
                double otherThresholdPct = getOtherThresholdPct();
                int otherThresholdNum = getOtherThresholdNum();

                createOtherSlice(otherThresholdPct, otherThresholdNum);
                if (DEBUG) {
                    System.out.println("After other calcs");
                    System.out.println(visibleSlices);
                }

                // 'visibleSlices' contains the final values to be rendered for a single subgroup
                // which need to be positioned in terms of angle
                positionSlices(direction, null, si);

                // Without this, the next subgroup would also position these slices a second time.
                visibleSlices.clear();
            }
        }

        if (DEBUG) {
            System.out.println("After positioning -- all subgroups");
            System.out.println(displaySlices);
        }

        // Must precede calculateRadius, which lays out one label line per counted subgroup.
        subgroupCount = realSUV.size(); // correct subgroup count
        subgroupUniqueValues = realSUV; // use only the real subgroups for rendering

        // calculateRadius also sets channel and the scaled font sizes that render uses.
        scaledRadius = calculateRadius(ia);
    }

    /**
     * Gives each displayed slice a fill from colorMap keyed by its trimmed category name. An OTHER
     * slice takes getOtherColor() when it is not null and otherwise goes through the map like any
     * other slice. Runs after colorMap.init in init.
     */
    private void applyColor() {
        Iterator sliceIterator = displaySlices.iterator();

        while (sliceIterator.hasNext()) {
            Slice curSlice = ((Slice) (sliceIterator.next()));
            String s = curSlice.categoryName.trim();
            // A category missing from the map gets whatever colorMap.getValue returns; render
            // draws a null fill as white.
            curSlice.fill = (curSlice.isOther && getOtherColor() != null) ? getOtherColor() : colorMap.getValue(s);
        }
    }

    /**
     * Builds the inside and outside label text by matching each content code against three sets of
     * codes. The first set adds the category, the second the formatted response, the third the
     * share of the subgroup total, joined by newlines in that order. For example, 10611 is in all
     * three sets, giving three lines. A code in none of them gives an empty string, which render
     * treats as no label.
     */
    private void setSliceLabels(Slice thisSlice, String category, double response, double total, Formatter form) {

        form = form.getMaxWidthFormatter();

        // Set inside label values
        String insideLabel = "";

        if (insideLabelContent == 10602 || insideLabelContent == 10609
                || insideLabelContent == 10610 || insideLabelContent == 10611) {
            insideLabel += category.trim();
        }
        if (insideLabelContent == 10603 || insideLabelContent == 10609
                || insideLabelContent == 10612 || insideLabelContent == 10611) {
            insideLabel += (insideLabel.length() == 0 ? "" : "\n") + form.format(new Double(response)).trim();
        }

        if (insideLabelContent == 10608 || insideLabelContent == 10610
                || insideLabelContent == 10612 || insideLabelContent == 10611) {
            // The fraction response / total, for example 0.25, is handed to percentFormat.
            insideLabel += (insideLabel.length() == 0 ? "" : "\n")
                    + percentFormat.format(new Double(response / total));
        }

        // Set outside label values
        String outsideLabel = "";

        if (outsideLabelContent == 10602 || outsideLabelContent == 10609
                || outsideLabelContent == 10610 || outsideLabelContent == 10611) {
            outsideLabel += category.trim();
        }
        if (outsideLabelContent == 10603 || outsideLabelContent == 10609
                || outsideLabelContent == 10612 || outsideLabelContent == 10611) {
            outsideLabel += (outsideLabel.length() == 0 ? "" : "\n") + form.format(new Double(response)).trim();
        }

        if (outsideLabelContent == 10608 || outsideLabelContent == 10610
                || outsideLabelContent == 10612 || outsideLabelContent == 10611) {
            outsideLabel += (outsideLabel.length() == 0 ? "" : "\n")
                    + percentFormat.format(new Double(response / total));
        }

        thisSlice.insideLabel = insideLabel;
        thisSlice.outsideLabel = outsideLabel;
    }

    /**
     * Sizes the pie radius and label fonts for one grid cell from the component size. It starts
     * from half the smaller cell side. Then, depending on whether there are several subgroups, no
     * labels beside the pie, or outside labels, it trades radius for label room and shrinks fonts
     * while isShrinkableFonts allows. A font size of 0 stored in the scaled fields means those
     * labels are dropped.
     */
    private double calculateRadius(AInitAction ia) {
        int curFontSize = 12; // DEFAULT
        wideLabelWidthOverhang = 0;
        wideLabelHeight = 0;
        // Every text measurement below needs this channel, so it is set before the first glGetText
        // call.
        channel = InitAction.castInitAction(ia).getChannel();

        // A component without area yields radius 0 and leaves the scaled font fields as they were.
        Dimension size = getSize();
        if (size.width <= 0 || size.height <= 0)
            return 0;

        // 10 pixels, or one twentieth of the smaller side when that side is under 200; for example
        // a 150-pixel side gets 7.
        int margin = 10;
        int smallerDim = Math.min(size.width, size.height);
        if (smallerDim < 200) {
            margin = smallerDim / 20;
        }
        Dimension gridLayout = getGridLayout();
        double width = size.width - margin * 2;
        double height = size.height - margin * 2;
        double radius = 0.0;
        double lrSpace = 0.0;

        // Half the smaller cell dimension, reduced by MINIMUM_RADIUS or a quarter, whichever is
        // less. Example: a 420 x 320 single cell gives width 400, height 300, radius 150 - 8 =
        // 142.
        radius = Math.min(width / gridLayout.width, height / gridLayout.height) / 2.0;
        radius -= Math.min(MINIMUM_RADIUS, radius * 0.25);

        // Integer division of the cell width, then minus the radius; in the example 420 / 1 / 2 -
        // 142 = 68.
        lrSpace = size.width / gridLayout.width / 2 - radius;

        // Now check how big the response label can be.
        // Shrink it until it fits, if fonts are shrinkable.
        curFontSize = getResponseTitleStyle().getFont().getSize();
        // Stops when fonts are fixed, the size is below MIN_FONT_SIZE, or the label is narrower
        // than the cell and shorter than an eighth of its height. Each pass lowers the size by
        // one. If a size under the minimum still leaves the label taller than a fifth of the
        // chart, the size becomes 0, and the next pass measures it and exits.
        while (true) {
            channel.glSelect2DFont(getResponseTitleStyle().getFont().deriveFont((float) (curFontSize)));
            wideLabelWidthOverhang = channel.glGetTextWidth(getResponseLabel());
            wideLabelHeight = channel.glGetTextHeight(getResponseLabel());
            if (!isShrinkableFonts() || curFontSize < MIN_FONT_SIZE
                    || (wideLabelWidthOverhang < width / gridLayout.width && (wideLabelHeight < size.height
                            / gridLayout.height / 8)))
                break;
            if (--curFontSize < MIN_FONT_SIZE && wideLabelHeight > size.height / 5)
                curFontSize = 0;
        }

        scaledResponseLabelFontSize = curFontSize;
        // Cut to the cell width minus 2, measured in the font the loop left selected.
        actualResponseLabel = truncateString(getResponseLabel(), size.width / gridLayout.width - 2);

        // With several subgroups the pie becomes concentric rings with a column of labels beside
        // it, so the width needed is that of the longest subgroup label or the title.
        if (subgroupCount > 1) {
            String subStr = "";
            channel.glSelect2DFont(getSubgroupTitleStyle().getFont());
            double subgroupLabelWidth = channel.glGetTextWidth(getSubgroupTitle());
            String longestSubgroupLabel = getSubgroupTitle();
            double subgroupTitleHeight = channel.glGetTextHeight(getSubgroupTitle());
            channel.glSelect2DFont(getSubgroupLabelStyle().getFont());
            // Only values wider than the best so far replace longestSubgroupLabel, so the title
            // wins ties.
            for (int ii = 0; ii < subgroupCount; ii++) {
                try {
                    subStr = subgroupUniqueValues.getValue(ii).trim();
                } catch (MissingValueException e) {
                    subStr = ValueMap.getDefaultMissingValueLabel(e.getMissingValue());
                }
                double subValWidth = channel.glGetTextWidth(subStr);
                if (subValWidth > subgroupLabelWidth) {
                    subgroupLabelWidth = Math.max(subgroupLabelWidth, subValWidth);
                    longestSubgroupLabel = subStr;
                }
            }

            // This gives us the longest of the subgroup title and subgroup labels
            curFontSize = getSubgroupLabelStyle().getFont().getSize();

            // For example a cell height of 300 gives 240 in 2D and 225 in 3D.
            maxSubLabelBoxHeight = (height / gridLayout.height * (isTwoD() ? 0.8 : 0.75)); // shorter for 3D

            channel.glSelect2DFont(getSubgroupLabelStyle().getFont().deriveFont(
                    fixedResponseLabelFontSize >= 0 ? (float) fixedResponseLabelFontSize : scaledResponseLabelFontSize));

            // Save room between circle(s) and redirection line and text
            subgroupLabelWidth += TITLE_MARKER_WIDTH_ADD;
            // Radius left after reserving the label column; for example width 400 and a 100-pixel
            // label padded to 112 give (400 - 112) / 2 = 144.
            double proposedWidthRadius = (width / gridLayout.width - subgroupLabelWidth) / 2;
            double proposedLabelSpace = subgroupLabelWidth;

            radius = Math.max(proposedWidthRadius, MINIMUM_RADIUS);
            lrSpace = proposedLabelSpace;

            // Shrinks the subgroup label font until the longest label fits in 40% of the cell
            // width and the stacked labels, padded by 1.5 and with two extra lines, fit
            // maxSubLabelBoxHeight. This loop does not set 0; it stops one step below
            // MIN_FONT_SIZE.
            while (true) {
                channel.glSelect2DFont(getSubgroupLabelStyle().getFont().deriveFont((float) (curFontSize)));

                subgroupLabelWidth = channel.glGetTextWidth(longestSubgroupLabel);
                // For adjusting line spacing and centering of pie
                wideLabelHeight = channel.glGetTextHeight(longestSubgroupLabel) * 1.5;

                // Must respect the min height available and the proposed space available
                if (!isShrinkableFonts() || curFontSize < MIN_FONT_SIZE
                        || subgroupLabelWidth < width / gridLayout.width / 2.5
                        && wideLabelHeight * lineSpace * (subgroupCount + 2) < maxSubLabelBoxHeight)
                    break;
                curFontSize--;
            }

            // Slice labels take the subgroup label size in this branch.
            scaledSliceLabelFontSize = curFontSize;
            scaledSubgroupLabelFontSize = curFontSize;
            if (getSubgroupLabelStyle().getFont().getSize() > scaledSubgroupLabelFontSize)
                scaledSubgroupTitleFontSize = scaledSubgroupLabelFontSize;

            // Make room for the title marker
            if (isTitleMarkerVisible()) {
                subgroupLabelWidth += TITLE_MARKER_WIDTH_ADD;
                subgroupTitleHeight = Math.max(subgroupTitleHeight, TITLE_MARKER_HEIGHT);
            }
            // Now calculate the extra room for subgroup spacing line labels
            double subgroupLabelHeight = subgroupTitleHeight = channel.glGetTextHeight(subStr);
            // The title line plus one spaced line per further subgroup; for example height 14,
            // lineSpace 1.0 and 4 subgroups give 14 + 42 = 56.
            subLabelBoxHeight = subgroupTitleHeight + ((subgroupLabelHeight * lineSpace) * (subgroupCount - 1));

            // Height limit: the full cell height or half of maxSubLabelBoxHeight, whichever is
            // smaller.
            double proposedHeightRadius = Math.min(height / gridLayout.height, maxSubLabelBoxHeight / 2);
            radius = Math.max(Math.min(radius, proposedHeightRadius), MINIMUM_RADIUS);

            // Too small to show the labels
            if (wideLabelHeight > radius || radius < MINIMUM_RADIUS * 3) {
                // Labels taller than the radius, or a radius under 24, drop the subgroup labels by
                // zeroing the font size.
                curFontSize = 0;
                wideLabelHeight = 0.0;
            }

            scaledSubgroupLabelFontSize = curFontSize;
            scaledSubgroupTitleFontSize = curFontSize;

            // It doesn't fit
            if (curFontSize == 0) {
                // With no room for labels the rings widen to width / 2.1 before being clamped
                // below.
                radius = width / 2.1;
            }

            // With labels dropped the radius is clamped to the height limit again; otherwise it is
            // multiplied by the grid width or replaced by the height limit times that width.
            if (scaledSubgroupLabelFontSize == 0 && scaledSubgroupTitleFontSize == 0) {
                radius = Math.max(Math.min(radius, proposedHeightRadius), MINIMUM_RADIUS);
            } else {
                if (radius < proposedHeightRadius) {
                    radius *= gridLayout.width;
                } else {
                    radius = proposedHeightRadius * gridLayout.width;
                }
            }
            radius = Math.max(radius, MINIMUM_RADIUS);

        } else if (getOutsideLabelContent() == 10601
                && (getInsideLabelContent() == 10601 || getInsideLabelPlacement() != 5)) {

            // full width radius, nothing to the right or left
            radius *= gridLayout.width;
            // With outside content code 10601 and inside content also 10601 or inside placement
            // other than 5, nothing sits beside the pie, so the radius spans the grid width and
            // slice labels keep the inside style's full font size.
            scaledSliceLabelFontSize = curFontSize = getInsideLabelStyle().getFont().getSize();

        } else {

            // if outside label is non-existent, use the inside labels placed outside
            Font baseLabelFont = (getOutsideLabelContent() != 10601) ? getOutsideLabelStyle().getFont()
                    : getInsideLabelStyle().getFont();

            curFontSize = baseLabelFont.getSize();
            // Overhang of the widest label at the style's full size; as side effects it also sets
            // wideLabel and raises wideLabelHeight.
            wideLabelWidthOverhang = outsideLabelOverhang(radius, curFontSize);

            // Radius left after the overhang; for example width 400 and overhang 60 give 140.
            double proposedWidthRadius = (width / gridLayout.width / 2) - wideLabelWidthOverhang;

            double proposedLRSpace = wideLabelWidthOverhang + 5.0;

            // Horizontal placement needs extra room for the leader lines
            if (getOutsideLabelPlacement() == 1) {
                // Horizontal placement draws leader lines, so both the side space and the radius
                // give up TITLE_MARKER_WIDTH_ADD.
                proposedLRSpace += TITLE_MARKER_WIDTH_ADD;
                proposedWidthRadius -= TITLE_MARKER_WIDTH_ADD;
            }

            // If any of the values would be too small, then the pie fills the chart window.
            if (proposedWidthRadius < Math.max(MINIMUM_RADIUS, proposedLRSpace / 3)) {
                // A radius under 8, or under a third of the side space, drops the labels and lets
                // the pie take half the cell width.
                radius = width / gridLayout.width / 2;
                lrSpace = 0;
                curFontSize = 0;
            } else {
                radius = proposedWidthRadius;
                lrSpace = proposedLRSpace;
            }

            // Shrink the label font until the labels fit
            while (true) {
                // Re-measures at each size until the overhang fits lrSpace or the widest label is
                // under a fifth of the height. A size under MIN_FONT_SIZE becomes 0, and the next
                // pass exits.
                wideLabelWidthOverhang = outsideLabelOverhang(radius, curFontSize);
                wideLabelHeight = channel.glGetTextHeight(wideLabel);
                if (!isShrinkableFonts() || curFontSize < MIN_FONT_SIZE || wideLabelWidthOverhang <= lrSpace
                        || (wideLabelHeight < height / 5))
                    break;
                if (--curFontSize < MIN_FONT_SIZE)
                    curFontSize = 0;
            }
            // Drop the labels when minimum exceeded
            if (curFontSize == 0 || Math.min(radius, proposedWidthRadius) < MINIMUM_RADIUS * 3) {
                // Labels dropped, or a radius under 24: the pie takes half the cell width and no
                // side space is kept.
                radius = width / gridLayout.width / 2;
                proposedWidthRadius = width / gridLayout.width / 2;
                lrSpace = 0;
                curFontSize = 0;
            }

            // Leave room for a response label when there are multiple pies
            double responseLabelAdjust = 0.0;
            // With more than one cell, reserves twice the label height, at least 4 pixels, for the
            // response label.
            if (gridLayout.getWidth() > 1.0 || gridLayout.getHeight() > 1.0) {
                responseLabelAdjust = (Math.max(wideLabelHeight, 2.0) * 2.0);
            }

            double proposedHeightRadius = height / gridLayout.height - responseLabelAdjust;

            if (gridLayout.getWidth() == 1.0 && gridLayout.getHeight() == 1.0) { // need room on BOTH ends for label

                // A single pie needs a label line above and below; for example 300 / 2 - 14 = 136.
                proposedHeightRadius = (proposedHeightRadius / 2 - wideLabelHeight);

                if (curFontSize == 0 || Math.min(radius, proposedHeightRadius) < MINIMUM_RADIUS * 3) {
                    proposedHeightRadius += wideLabelHeight; // restore size
                }
            }

            // 3D pie is smaller
            if (!isTwoD())
                proposedHeightRadius *= .75;

            // The smaller of the width and height limits wins, scaled by the grid width or height
            // respectively.
            if (radius < proposedHeightRadius) {
                radius = radius * gridLayout.width;
            } else {
                radius = proposedHeightRadius * gridLayout.height;
            }

            // final tests before cropping
            if (wideLabelHeight > radius || radius < MINIMUM_RADIUS * 3) {
                // Last check: labels taller than the radius, or a radius under 24, drop the labels
                // and reset the limits to half the cell.
                curFontSize = 0;
                wideLabelHeight = 0.0;
                radius = width / gridLayout.width / 2;
                proposedWidthRadius = width / gridLayout.width / 2;
                proposedHeightRadius = height / gridLayout.width / 2;
                lrSpace = 0;
            }
            // Final crop to the height limit.
            radius = Math.min(radius, proposedHeightRadius);

            scaledSliceLabelFontSize = curFontSize; // may be 0
        }

        // When any slice explodes, including the OTHER slice, the radius is cut to 80%; for
        // example 140 becomes 112.
        if (getExplodeArray().length > 0 || isExplodingOtherSlice()) {
            radius *= 0.8;
        }
        return radius;
    }

    /**
     * Measures each displayed slice's outside label, or its inside label when the outside content
     * code is 10601, at the given font size. It returns the largest width that needs room beyond
     * the pie. For placement 1 the full width plus 9 counts; otherwise the part labelInPieArea
     * says may lie over the pie is subtracted. With no slices it returns the radius.
     * wideLabelHeight only grows here (1.4 times the tallest label); calculateRadius resets it at
     * its start.
     */
    private double outsideLabelOverhang(double radius, int fontSize) {

        ListIterator<DisplaySlice> iter = displaySlices.listIterator();
        if (!iter.hasNext()) {
            return radius;
        }
        wideLabelWidthOverhang = 0.0;
        String curLabel = "";
        Font labelFont = (getOutsideLabelContent() != 10601) ? getOutsideLabelStyle().getFont() : getInsideLabelStyle()
                .getFont();
        channel.glSelect2DFont(labelFont.deriveFont((float) (fontSize)));

        while (iter.hasNext()) {
            DisplaySlice curSlice = (DisplaySlice) iter.next();
            if (getOutsideLabelContent() != 10601) {
                curLabel = curSlice.outsideLabel.trim();
            } else {
                curLabel = curSlice.insideLabel.trim();
            }

            double curLabelWidth = channel.glGetTextWidth(curLabel);
            double curLabelHeight = channel.glGetTextHeight(curLabel);

            if (getOutsideLabelPlacement() == 1) {
                if ((curLabelWidth + 9) > wideLabelWidthOverhang) {
                    wideLabel = curLabel;
                    wideLabelWidthOverhang = curLabelWidth + 9; // with some clearance
                }
            } else
                // Part of the label may lie over the pie
                {
                double lipa = labelInPieArea(radius, curSlice, curLabelWidth);
                if ((curLabelWidth - lipa) > wideLabelWidthOverhang) {
                    wideLabel = curLabel; // store the widest, non-positioned label
                    wideLabelWidthOverhang = (curLabelWidth - lipa);
                }
            }
            wideLabelHeight = Math.max(wideLabelHeight, curLabelHeight * 1.4);
        }
        return wideLabelWidthOverhang;
    }

    /**
     * Estimates how much of a label may overlap the pie, using 12% of the radius and the
     * justification ALabel picks for the slice's middle angle.
     */
    private double labelInPieArea(double radius, DisplaySlice curSlice, double labelWidth) {
        radius *= 0.12;
        int[] justifications = new int[2];
        double midAngle = curSlice.startAngle + (curSlice.endAngle - curSlice.startAngle) / 2.0;

        // Brings the middle angle into the range 0 to 2π before it is passed to ALabel.
        while (midAngle < 0) {
            midAngle += 2 * Math.PI;
        }
        while (midAngle > (2 * Math.PI)) {
            midAngle -= 2 * Math.PI;
        }
        ALabel.getJustificationByAngle(midAngle, justifications);

        double labelInPieArea = 0;
        // Justification 1 in the first element allows overlap up to twice the reduced radius.
        // Otherwise 1 in the second element allows none, and any other case allows r - r·|cos θ|;
        // for example radius 100 at θ = π/2 gives 12.
        if (justifications[0] == 1) {
            labelInPieArea = labelWidth < (2 * radius) ? labelWidth : (2 * radius);
        } else {
            if (justifications[1] == 1) {
                labelInPieArea = 0;
            } else {
                labelInPieArea = radius - (radius * Math.abs(Math.cos(midAngle)));
            }
        }
        return labelInPieArea;
    }

    /**
     * Drops trailing characters until the text plus "..." fits maxW, then appends the ellipsis; a
     * label that already fits comes back unchanged. When nothing fits, the loop empties the text
     * and the lone ellipsis is replaced by "". Widths come from the font currently selected on the
     * channel.
     */
    private String truncateString(String label, double maxW) {

        final String ELIPSES = "...";
        double elipsesW = channel.glGetTextWidth(ELIPSES);

        String newLabel = label;
        if (channel.glGetTextWidth(newLabel) > maxW) {
            while (channel.glGetTextWidth(newLabel) + elipsesW > maxW) {
                if (newLabel.length() < 1) {
                    newLabel = "";
                    break;
                }
                newLabel = newLabel.substring(0, newLabel.length() - 1);
            }
            newLabel += ELIPSES;
        }
        if (newLabel.equals(ELIPSES))
            newLabel = ""; // Not even an elipses if it won't fit!
        return newLabel;
    }

    /**
     * Draws one pie in order: the response label, each wedge or ring segment with subgroup labels
     * and leader lines, the donut label and skin, then highlights with inside and outside slice
     * labels. displaySlices is walked three times: to measure the subgroup label box, to draw
     * wedges, and to draw labels. A new subgroup is detected when a slice's subgroup differs from
     * the previous slice's.
     */
    @Override
    public void render(ABuildAction buildAction) throws MissingValueException {

        // An empty slice list returns before any channel state is changed.
        ListIterator<DisplaySlice> iter = displaySlices.listIterator();
        if (!iter.hasNext()) {
            return;
        }

        BuildAction ba = BuildAction.castBuildAction(buildAction);
        int index = ba.getValueIndex();
        channel = ba.getChannel();

        // Save attributes; restored at the end of render
        channel.glPushAttrib(0);

        // Set the texture if there is one
        boolean textureNeeded = (texImage != null && texImage.length > 0 && texImage[0] != null);
        // Element 0 of texImage becomes the channel texture before any wedge is drawn.
        if (textureNeeded) {
            channel.glEnable(10);
            channel.glTexImage2D(texImage[0]);

            channel.glTexEnv(10, 1, 3);

            channel.glTexEnv(10, 2, 5);
        }

        // 3D only: tilts the view by -40 degrees about x and sets up one light from four parameter
        // vectors.
        if (!isTwoD()) { // 3D

            // Set up lighting
            // For the Pie plot; should always rotate along X axis
            channel.glRotate(-40.0, 1.0, 0.0, 0.0);
            channel.glEnable(1);
            channel.glEnable(4);
            channel.setDepthTestAlgorithm(2);
            channel.glEnable(3);

            // Establish the basic light-source position and parameters
            channel.glEnable(19);
            channel.glLight(19, 3, new double[] { 0.0, -0.85, 1.0, });

            channel.glLight(19, 0, new double[] { 0.5, 0.5, 0.5, });

            channel.glLight(19, 1, new double[] { 1.0, 1.0, 1.0, 1.0, });

            channel.glLight(19, 2, new double[] { 0.0, 0.0, 0.0, });

        }

        channel.glEdgeColor(edgeColor.getValue(index));

        // Fill and edge modes come from the per-observation values at this build action's index.
        channel.glPolygonMode(BuildAction.getGLFillStyle((boolean) fillOn.getValue(index), (boolean) edgeOn
                .getValue(index)));

        int sliceNum = 0;

        // A positive fixed radius overrides the computed one; a radius of 0 or less draws nothing
        // more.
        double fullRadius = fixedRadius > 0 ? fixedRadius : scaledRadius;
        if (fullRadius <= 0)
            return;

        // The donut hole is a percentage of the radius; the space between hole and edge is split
        // into one ring per subgroup. Example: radius 100, donut 20, 4 subgroups give subSize 20
        // and rings 100-80, 80-60, 60-40, 40-20. With one subgroup si stays -1, so the single ring
        // keeps oRadius 100 and iRadius 20.
        double minRadius = fullRadius * getDonutSize() / 100;
        double subSize = (fullRadius - minRadius) / subgroupCount;
        double oRadius = fullRadius;
        double iRadius = (oRadius * getDonutSize() / 100);

        double labelX = 0.0;

        double labelY = 0.0;

        // A quarter of the radius, divided by 1 + subgroupCount / 5 in integer division, so it
        // only shrinks from 5 subgroups up; for example radius 100 with 6 subgroups gives 12.5.
        double height3D = (isTwoD() ? 0.0 : fullRadius * .25);

        height3D = height3D / (1 + subgroupCount / 5);

        // Keep the stacked 3D subgroups within the chart height
        if (height3D * (subgroupCount + 2) > getSize().height) {
            // Integer division keeps the stack of layers inside the chart; for example height 300
            // with 10 subgroups gives 25.
            height3D = (getSize().height) / (subgroupCount + 2);
        }

        channel.glSelect2DFont(getSubgroupTitleStyle().getFont());
        double boxWidth = channel.glGetTextWidth(getSubgroupTitle());

        channel.glSelect2DFont(getSubgroupLabelStyle().getFont().deriveFont(
                fixedSubgroupLabelFontSize >= 0 ? (float) fixedSubgroupLabelFontSize : scaledSubgroupLabelFontSize));

        // Subgroup labels need several subgroups, a placement other than 6, and a non-zero size
        // from calculateRadius.
        showSubLabels = subgroupCount > 1 && getSubgroupLabelPlacement() != 6;
        if (scaledSubgroupLabelFontSize == 0 && scaledSubgroupTitleFontSize == 0)
            showSubLabels = false;

        double labelHeight = channel.glGetTextHeight();
        lineSpace = DEFAULT_SUBGROUP_LINE_SPACE * (isTwoD() ? 1.0 : 1.5);
        // Recomputed from the font just selected, so it can differ from the value calculateRadius
        // stored.
        subLabelBoxHeight = labelHeight * lineSpace * subgroupCount;
        boolean subLabelIsRight = false;

        String lastSubgroup = "";

        int si = -1;
        int sliceIndex = 0;
        double  curSubHeight3D = 0.0;

        // Measure the subgroup label box
        while (iter.hasNext()) {
            DisplaySlice curSlice = ((DisplaySlice) (iter.next()));
            sliceIndex++;
            // lastSubgroup stays empty in this pass, so each slice with a subgroup widens the box
            // to its label if needed.
            if (subgroupCount > 1 && curSlice.subgroup != null && !curSlice.subgroup.equals(lastSubgroup)) {
                double labelWidth = channel.glGetTextWidth(curSlice.subgroup);
                if (labelWidth > boxWidth) {
                    boxWidth = labelWidth;
                }
                // An over-tall box is capped and lineSpace recomputed; for example a cap of 200
                // with 11 subgroups and label height 12 gives 200 / 120 ≈ 1.67. Below 0.78 the
                // labels are hidden.
                if (subLabelBoxHeight >= maxSubLabelBoxHeight) {
                    subLabelBoxHeight = maxSubLabelBoxHeight;
                    lineSpace = subLabelBoxHeight / ((subgroupCount - 1) * labelHeight);
                    // If this looks too cramped, don't display subgroup labels
                    if (lineSpace < DEFAULT_SUBGROUP_LINE_SPACE * 0.78)
                        showSubLabels = false;
                }
            }
        }

        // Subtracting a negative adds 1.2 spaced lines above half the box; for example box 56,
        // label 14, lineSpace 1 give 28 + 16.8 = 44.8.
        double baseSubgroupTitleY = (subLabelBoxHeight / 2) - (-1.2 * (labelHeight * lineSpace));
        if (!isTwoD()) {
            baseSubgroupTitleY -= height3D;
        }

        // Placement 3 puts labels on the right and shifts the pie left by half the needed width;
        // placement 2 shifts it right by half the box.
        if (showSubLabels) {

            double spaceNeeded = boxWidth + fullRadius * 0.1;
            if (getSubgroupLabelPlacement() == 3) {
                subLabelIsRight = true;
                channel.glTranslate(-spaceNeeded / 2, 0.0, 0.0);
            } else if (getSubgroupLabelPlacement() == 2) {
                channel.glTranslate(boxWidth / 2, 0.0, 0.0);
            }
        }

        // Rewinds for the drawing pass; the non-empty sentinel makes the first slice start
        // subgroup 0 even if its subgroup is empty.
        iter = displaySlices.listIterator();
        lastSubgroup = "&";
        si = -1;
        sliceIndex = 0;

        double[] unprojectedOrigin = new double[3];
        // The window origin in model coordinates: the left limit for labels, and the reference for
        // testing whether the subgroup title reaches the response label.
        channel.gluUnProject(new double[] { 0.0, 0.0, 0.0 }, unprojectedOrigin);

        // The response label is drawn with its style's shadow when one is set; the same shadow
        // pattern repeats for each label style below.
        if (getResponseLabel() != "") {
            if (getResponseTitleStyle().isShadowOn() && getResponseTitleStyle().getShadowColor() != null) {
                channel.glEnable(11);
                channel.setShadowColor(getResponseTitleStyle().getShadowColor());

                channel.setShadowOffset(getResponseTitleStyle().getShadowOffsetX(), getResponseTitleStyle()
                        .getShadowOffsetY());
            } else {
                channel.glDisable(11);
            }
            channel.glTextAlign(0, 0);

            channel.setRasterBackgroundColor(getResponseTitleStyle().getBackgroundColor());
            channel.glSelect2DFont(getResponseTitleStyle().getFont().deriveFont(
                    fixedResponseLabelFontSize >= 0 ? (float) fixedResponseLabelFontSize : scaledResponseLabelFontSize));
            channel.glTranslate(0.0, -channel.glGetTextHeight() / 2, 0.0);
            channel.glColor(getResponseTitleStyle().getColor());
            // The label string then type 3 are pushed so getSelectDetail can report a response
            // label hit.
            channel.glLoadName(new String(getResponseLabel()));
            channel.glPushName(new Integer(3));

            Point2D.Double adjust = getResponseTitleAdjustment();
            // Adjust position from upper left of pie box
            double[] respLoc = new double[3];
            // The response title adjustment, offset 4 pixels right, is mapped to model
            // coordinates.
            channel.gluUnProject(new double[] { adjust.x + 4, adjust.y, 0.0 }, respLoc);

            if (isTwoD()) {
                channel.gl2DText(actualResponseLabel, respLoc[0], respLoc[1], 0.5);
            } else {
                channel.gl2DText(actualResponseLabel, respLoc[0], respLoc[1] + 0.5, respLoc[2]);
            }
            channel.glPopName();
            channel.glLoadName(null);
        }

        // In 3D the stacked layers are moved down by a quarter of their total height.
        if (!isTwoD()) {
            channel.glTranslate(0, -height3D * subgroupCount / 4, 0.0);
        }

        // Create the skin image scaled to the pie
        if (skin != null) {
            // The skin is resampled to the pie diameter plus 2 pixels, divided by the larger grid
            // dimension; for example radius 100 in a 1 x 1 grid gives 202. It is rebuilt on every
            // render.
            int maxGridDim = Math.max(gridLayout.height, gridLayout.width);

            scaledSize = (int) (Math.ceil(fullRadius * 2) + 2) / maxGridDim;
            scaledSize = Math.max(scaledSize, 1);
            pieSizedImage = new BufferedImage(scaledSize, scaledSize, BufferedImage.TYPE_INT_ARGB);
            Graphics2D graphics2D = pieSizedImage.createGraphics();
            graphics2D.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            graphics2D.drawImage(skin.getImage(), 0, 0, (scaledSize - 1), (scaledSize - 1), null);
        }
        // Starts one layer below, so the first subgroup's increment puts it at 0.
        curSubHeight3D = -height3D;
        
        // Draw in the slices
        while (iter.hasNext()) {
            DisplaySlice curSlice = ((DisplaySlice) (iter.next()));
            sliceIndex++;
            // Each new subgroup moves one ring inward and, in 3D, one layer up.
            if (subgroupCount > 1 && curSlice.subgroup != null && !curSlice.subgroup.equals(lastSubgroup)) {
                lastSubgroup = curSlice.subgroup;
                si++;
                oRadius = fullRadius - (si * subSize);
                iRadius = fullRadius - ((si + 1) * subSize);
                curSubHeight3D += height3D;
                // Draw the subgroup label
                if (showSubLabels) {
                    double arrowSpace = ARROW_SPACE;
                    // Labels sit three arrow spaces, 9 pixels, beyond the pie edge.
                    labelX = fullRadius + (arrowSpace * 3);
                    // Half the angle the label column spans as seen from the centre; leader lines
                    // end on the ring at angles spread evenly across ±extremeAngle.
                    double extremeAngle = Math.atan((subLabelBoxHeight / 2) / labelX);
                    if (isTwoD()) {
                        // Subtract from the top of the subgroup box to lower it
                        labelY = (subLabelBoxHeight / 2) - (si * (labelHeight * lineSpace));
                        if (fullRadius < subLabelBoxHeight) {
                            labelY -= (subLabelBoxHeight - fullRadius);
                        }
                    } else {
                        // 3D labels step up from the bottom of the box, lifted by the stacked
                        // layer height.
                        labelY = (-subLabelBoxHeight / 2) + (si * (labelHeight * lineSpace))
                                + ((height3D / 2.3) * subgroupCount);
                    }
                    // With a response label present and the title within 2.5 lines of the viewport
                    // top, labels move down one line.
                    if (getResponseLabel() != "" && baseSubgroupTitleY > unprojectedOrigin[1] - labelHeight * 2.5) {
                        labelY -= labelHeight;
                    }
                    // For example extremeAngle 0.3 with 4 subgroups gives 0.3, 0.1, -0.1, -0.3 in
                    // 2D and the reverse in 3D; subgroupCount - 1 is at least 1 here.
                    double thisAngle;
                    if (isTwoD()) {
                        // Start at the upper right corner
                        thisAngle = (extremeAngle - (si * ((extremeAngle * 2) / (subgroupCount - 1))));
                    } else {
                        // Start at the lower right corner
                        thisAngle = (-extremeAngle + (si * ((extremeAngle * 2) / (subgroupCount - 1))));
                    }
                    double destX = oRadius * Math.cos(thisAngle);
                    double destY = oRadius * Math.sin(thisAngle);
                    double labelImageAdjust = 0.0;
                    // Left-hand labels mirror the label position, the leader end and the arrow
                    // gap, keep the label no further left than the viewport edge, and use the
                    // other alignment.
                    if (subLabelIsRight) {
                        channel.glTextAlign(0, 1);
                    } else {
                        labelX *= -1;
                        // The box can never go left of the origin
                        labelX = Math.max(labelX, unprojectedOrigin[0]);
                        destX *= -1;
                        arrowSpace *= -1;
                        channel.glTextAlign(2, 1);
                        channel.glSelect2DFont(getSubgroupTitleStyle().getFont());
                    }

                    if (getSubgroupLabelStyle().isShadowOn() && getSubgroupLabelStyle().getShadowColor() != null) {
                        channel.glEnable(11);
                        channel.setShadowColor(getSubgroupLabelStyle().getShadowColor());
                        channel.setShadowOffset(getSubgroupLabelStyle().getShadowOffsetX(), getSubgroupLabelStyle()
                                .getShadowOffsetY());
                    } else {
                        channel.glDisable(11);
                    }
                    channel.setRasterBackgroundColor(getSubgroupLabelStyle().getBackgroundColor());
                    channel.glSelect2DFont(getSubgroupLabelStyle().getFont().deriveFont(
                            fixedSubgroupLabelFontSize >= 0 ? (float) fixedSubgroupLabelFontSize : scaledSubgroupLabelFontSize));
                    channel.glColor(getSubgroupLabelStyle().getColor());

                    // The subgroup name then type 4 are pushed so getSelectDetail can report a
                    // subgroup label hit.
                    channel.glLoadName(new String(curSlice.subgroup));
                    channel.glPushName(new Integer(4));

                    channel.gl2DText(curSlice.subgroup.trim(), labelX, labelY, height3D + .5);

                    channel.glPopName();
                    channel.glLoadName(null);

                    channel.glLineWidth(1.0f);
                    // Leader line from just short of the label to the ring edge at this subgroup's
                    // layer height.
                    channel.glBegin(1);
                    channel.glVertex(labelX - arrowSpace, labelY, height3D + .5);
                    
                    channel.glVertex(destX, destY, curSubHeight3D + height3D + .5);
                    
                    channel.glEnd();

                    // The subgroup title is drawn once, with the first subgroup's label, above the
                    // label column.
                    if (si == 0) {
                        // Place the subgroup title above the first subgroup label
                        if (getResponseLabel() != "" && baseSubgroupTitleY > unprojectedOrigin[1] - labelHeight * 2.5) {
                            labelY = baseSubgroupTitleY + height3D;
                            labelY -= labelHeight;
                        }

                        if (!isTwoD()) {
                            labelY += (subLabelBoxHeight); // move it above the whole subgroup label box
                        } else {
                            labelY += labelHeight * 1.5;
                        }

                        if (getSubgroupTitleStyle().isShadowOn() && getSubgroupTitleStyle().getShadowColor() != null) {
                            channel.glEnable(11);
                            channel.setShadowColor(getSubgroupTitleStyle().getShadowColor());
                            channel.setShadowOffset(getSubgroupTitleStyle().getShadowOffsetX(), getSubgroupTitleStyle()
                                    .getShadowOffsetY());
                        } else {
                            channel.glDisable(11);
                        }

                        channel.glSelect2DFont(getSubgroupTitleStyle().getFont());
                        channel.glColor(getSubgroupTitleStyle().getColor());
                        channel.setRasterBackgroundColor(getSubgroupTitleStyle().getBackgroundColor());

                        // The title is named 2 and the marker 1, so selection can tell them apart.
                        channel.glLoadName(new Integer(2));

                        // Keep the title no higher than the top of the pie
                        if (labelY > fullRadius)
                            labelY = fullRadius;

                        channel.gl2DText(getSubgroupTitle(), labelX, labelY, height3D + .5);

                        if (!subLabelIsRight) {
                            // For left-hand labels the title width is used to put the marker left
                            // of the title text.
                            labelImageAdjust = channel.glGetTextWidth(getSubgroupTitle());
                        }

                        if (isTitleMarkerVisible()) {
                            channel.glLoadName(new Integer(1));

                            // The marker is placed half its size plus 4 pixels left of the title.
                            channel.setMarkerType(getTitleMarkerId());
                            channel.glBegin(4);
                            // fudge factor needed between marker and title
                            channel.glVertex(labelX - labelImageAdjust - getTitleMarkerSize() / 2 - 4, labelY + 2
                                    + height3D);
                            channel.glEnd();
                        }
                    }
                }
                sliceNum = 0;
            }

            channel.glLineWidth(outlineWidth);

            if (isVisible(curSlice.categoryName, curSlice.isOther)) {

                Color fc = curSlice.fill;
                if (fc == null)
                    fc = Color.white;
                // sliceIndex counts from 1 here; pushSliceNames stores sliceIndex - 1.
                pushSliceNames(curSlice, sliceIndex);
                if (isTwoD()) {
                    boolean showOutline = edgeOn.getValue();
                    // The fill is the slice colour when fill is on, else the edge colour; the
                    // returned shape is kept for the inside label fit tests.
                    curSlice.shape = drawWedge(channel, curSlice.endAngle - curSlice.startAngle, curSlice.startAngle,
                            iRadius, oRadius, (fillOn.getValue() ? fc : edgeColor.getValue()),
                            edgeColor.getValue(index), showOutline, fillOn.getValue(index), isExploded(
                                    curSlice.categoryName, curSlice.isOther), false, curSlice.valueIndex);

                    // Draw the skin clipped to the slice
                    if (!buildAction.isUseNameStack() && pieSizedImage != null && curSlice.shape != null
                            && subgroupCount == 1
                            && ((invisibleArray != null && invisibleArray.length > 0) || (explodeArray != null && explodeArray.length > 0))
                            && isTwoD()) {
                        // A single flat pie with hidden or exploded slices gets the skin per
                        // slice, outside name-stack passes: drawn clipped to the wedge and moved
                        // with an exploded slice.
                        double midAngle = (curSlice.startAngle + curSlice.endAngle) / 2;
                        double originX = (isExploded(curSlice.categoryName, curSlice.isOther) ? (explodeAmount * oRadius * Math
                                .cos(midAngle)) : 0.0);
                        double originY = (isExploded(curSlice.categoryName, curSlice.isOther) ? (explodeAmount * oRadius * -Math
                                .sin(midAngle)) : 0.0);

                        Graphics2D gc = (Graphics2D) channel.getBackbufferGC();
                        // The previous clip is restored afterwards so later drawing is not
                        // confined to this wedge.
                        Shape oldClip = gc.getClip();
                        gc.setClip(curSlice.shape);
                        gc.translate(originX, originY);
                        channel.glTextAlign(1, 1);
                        channel.Image2D(pieSizedImage, 0.0, 0.0, 0.0, scaledSize, scaledSize);
                        gc.translate(-originX, -originY);
                        gc.setClip(oldClip);
                    }
                } else {
                    // 3D wedges stack at curSubHeight3D; the returned polygon is the top face in
                    // window coordinates, used for the label fit tests.
                    curSlice.shape = drawWedge3D(channel, curSlice.endAngle - curSlice.startAngle, curSlice.startAngle,
                            curSubHeight3D, height3D, iRadius, oRadius, (fillOn.getValue() ? fc : edgeColor.getValue()),
                            edgeColor.getValue(index), edgeOn.getValue(), fillOn.getValue(index), isExploded(
                                    curSlice.categoryName, curSlice.isOther), false); // never draw highlight
                }

                popSliceNames();

            }
            sliceNum++;
        }

        // Rewinds for the highlight and label pass; si, the layer height and sliceIndex restart as
        // in the drawing pass.
        iter = displaySlices.listIterator();
        if (!iter.hasNext()) {
            return;
        }

        // Rewind and print the donut label and the inside and outside slice label strings
        si = -1;
        curSubHeight3D = -height3D;
        sliceIndex = 0;
        // The donut label is drawn at the centre in its own style.
        if (getDonutLabelStyle().isShadowOn() && getDonutLabelStyle().getShadowColor() != null) {
            channel.glEnable(11);
            channel.setShadowColor(getDonutLabelStyle().getShadowColor());
            channel.setShadowOffset(getDonutLabelStyle().getShadowOffsetX(), getDonutLabelStyle().getShadowOffsetY());
        } else {
            channel.glDisable(11);
        }

        channel.glSelect2DFont(getDonutLabelStyle().getFont());
        channel.glColor(getDonutLabelStyle().getColor());
        channel.setRasterBackgroundColor(getDonutLabelStyle().getBackgroundColor());
        channel.glTextAlign(1, 1);
        channel.gl2DText(getDonutLabel(), 0.0, 0.0, height3D + .5);

        // Draw the skin over the whole pie
        if (!buildAction.isUseNameStack() && pieSizedImage != null && (invisibleArray == null || invisibleArray.length == 0) && ((explodeArray == null || explodeArray.length == 0 || (subgroupCount > 1))) && isTwoD()) {
            // With no hidden slices, flat, outside name-stack passes, and either no explosions or
            // several subgroups, the skin covers the whole pie.
            channel.Image2D(pieSizedImage, 0.0, 0.0, 0.0, scaledSize, scaledSize);
        }

        while (iter.hasNext()) {
            DisplaySlice curSlice = ((DisplaySlice) (iter.next()));
            sliceIndex++;
            boolean visibleSlice = isVisible(curSlice.categoryName, curSlice.isOther);
            if (subgroupCount > 1 && curSlice.subgroup != null && !curSlice.subgroup.equals(lastSubgroup)) {
                lastSubgroup = curSlice.subgroup;
                si++;
                oRadius = fullRadius - (si * subSize);
                iRadius = fullRadius - ((si + 1) * subSize);
                curSubHeight3D += height3D;
            }
            if (visibleSlice) {
                double midAngle = curSlice.startAngle + (curSlice.endAngle - curSlice.startAngle) / 2.0;

                while (midAngle < 0) {
                    midAngle += 2 * Math.PI;
                }
                while (midAngle > (2 * Math.PI)) {
                    midAngle -= 2 * Math.PI;
                }

                // Calculate origin based on explode slice
                double originX = (isExploded(curSlice.categoryName, curSlice.isOther) ? (explodeAmount * oRadius * Math
                        .cos(midAngle)) : 0.0);
                // Exploded slices shift along the middle angle by explodeAmount times the outer
                // radius, the same offset drawWedge uses, so labels follow the wedge.
                double originY = (isExploded(curSlice.categoryName, curSlice.isOther) ? (explodeAmount * oRadius * Math
                        .sin(midAngle)) : 0.0);

                boolean ho = curSlice.isHighlightOn();
                if (ho) {
                    Color fc = highlightFillColor.getValue();
                    // The average highlight share of the slice's observations; the highlight
                    // covers that fraction of the ring from the outer edge inward. For example
                    // ring 20-100 with hp 0.5 highlights 60-100.
                    double hp = curSlice.getHighlightedPercentage();

                    pushSliceNames(curSlice, sliceIndex);
                    if (isTwoD()) {
                        boolean showOutline = edgeOn.getValue();
                        drawWedge(channel, curSlice.endAngle - curSlice.startAngle, curSlice.startAngle, oRadius
                                - ((oRadius - iRadius) * hp), oRadius, fc, fc, showOutline, false, isExploded(
                                curSlice.categoryName, curSlice.isOther), true, curSlice.valueIndex);
                    } else
                        drawWedge3D(channel, curSlice.endAngle - curSlice.startAngle, curSlice.startAngle,
                                curSubHeight3D, height3D, oRadius - ((oRadius - iRadius) * hp), oRadius, fc, fc, true, // edgeOn
                                // always
                                // true
                                false, isExploded(curSlice.categoryName, curSlice.isOther), true);

                    popSliceNames();
                }

                // Draw the inside label
                if (!curSlice.insideLabel.equals("")) {
                    // Pies without a hole centre labels at 70% of the radius, with an alternate
                    // spot at 57%; rings use the ring's middle, with the alternate 1/1.8 of the
                    // way out. For ring 20-100 that gives 60 and about 64.4.
                    double midRadiusAlt = 0.0;
                    double midRadius;
                    if (iRadius == 0.0) {
                        midRadius = oRadius * 0.7;
                        midRadiusAlt = oRadius * 0.57;
                    } else {
                        midRadius = iRadius + ((oRadius - iRadius) / 2);
                        midRadiusAlt = iRadius + ((oRadius - iRadius) / 1.8);
                    }

                    labelX = originX + midRadius * Math.cos(midAngle);
                    labelY = originY + midRadius * Math.sin(midAngle);

                    // Calculate alternate position
                    double labelXAlt = 0.0;
                    double labelYAlt = 0.0;

                    // The alternate spot is rotated by a quarter of the slice extent in the outer
                    // angle ranges and by a tenth between π/2 and 3π/2, with the direction set per
                    // range.
                    if (midRadiusAlt > 0) {
                        double midAngleAlt = midAngle;
                        if (midAngle > 0 && midAngle < Math.PI / 2) {
                            midAngleAlt -= (curSlice.endAngle - curSlice.startAngle) / 4;
                        } else if (midAngle > Math.PI / 2 && midAngle < 3 * Math.PI / 2) {
                            if (midAngle < Math.PI) {
                                midAngleAlt += (curSlice.endAngle - curSlice.startAngle) / 10;
                            } else {
                                midAngleAlt -= (curSlice.endAngle - curSlice.startAngle) / 10;
                            }
                        } else {
                            midAngleAlt += (curSlice.endAngle - curSlice.startAngle) / 4;
                        }

                        labelXAlt = originX + midRadiusAlt * Math.cos(midAngleAlt);
                        labelYAlt = originY + midRadiusAlt * Math.sin(midAngleAlt);
                    }

                    channel.glTextAlign(1, 1);
                    if (getInsideLabelStyle().isShadowOn() && getInsideLabelStyle().getShadowColor() != null) {
                        channel.glEnable(11);
                        channel.setShadowColor(getInsideLabelStyle().getShadowColor());
                        channel.setShadowOffset(getInsideLabelStyle().getShadowOffsetX(), getInsideLabelStyle()
                                .getShadowOffsetY());
                    } else {
                        channel.glDisable(11);
                    }

                    channel.glSelect2DFont(getInsideLabelStyle().getFont().deriveFont(
                            fixedSliceLabelFontSize >= 0 ? (float) fixedSliceLabelFontSize : scaledSliceLabelFontSize));

                    // Figure out if the first position is good
                    Bbox bb = new Bbox();

                    // Both candidate positions are turned into window-space rectangles from their
                    // projected bounding box corners, for testing against the wedge shape.
                    channel.glGetText2DBbox(curSlice.insideLabel, labelX, labelY, 0.0, 0, bb);

                    double[] winCoordsMin = new double[3];
                    channel.gluProject(new double[] { bb.xmin, bb.ymin, bb.zmin }, winCoordsMin);
                    double[] winCoordsMax = new double[3];
                    channel.gluProject(new double[] { bb.xmax, bb.ymax, bb.zmax }, winCoordsMax);

                    java.awt.Rectangle br = new java.awt.Rectangle((int) Math.min(winCoordsMin[0], winCoordsMax[0]) - 1, (int) Math.min(
                            winCoordsMin[1], winCoordsMax[1]) - 1, (int) Math.abs(winCoordsMin[0] - winCoordsMax[0] - 1),
                            (int) Math.abs(winCoordsMin[1] - winCoordsMax[1] - 1));

                    java.awt.Rectangle brAlt = new java.awt.Rectangle();

                    if (midRadiusAlt > 0) {
                        Bbox bbAlt = new Bbox();
                        channel.glGetText2DBbox(curSlice.insideLabel, labelXAlt, labelYAlt, 0.0, 0, bbAlt);
                        // get screen units
                        double[] winCoordsMinAlt = new double[3];
                        channel.gluProject(new double[] { bbAlt.xmin, bbAlt.ymin, bbAlt.zmin }, winCoordsMinAlt);

                        double[] winCoordsMaxAlt = new double[3];
                        channel.gluProject(new double[] { bbAlt.xmax, bbAlt.ymax, bbAlt.zmax }, winCoordsMaxAlt);

                        brAlt = new java.awt.Rectangle((int) Math.min(winCoordsMinAlt[0], winCoordsMaxAlt[0]) - 1,
                                (int) Math.min(winCoordsMinAlt[1], winCoordsMaxAlt[1]) - 1,
                                (int) Math.abs(winCoordsMinAlt[0] - winCoordsMaxAlt[0] - 1), (int) Math
                                        .abs(winCoordsMinAlt[1] - winCoordsMaxAlt[1] - 1));
                    }

                    boolean drawThisLabel = true;
                    int[] justifications = new int[2];
                    // Without a stored shape no fit test is made and the label is drawn at the
                    // first position.
                    if (curSlice.shape != null) {
                        // Placement 4 drops a label that fits at neither spot. Placement 5 moves
                        // such a label just outside the pie when there is no outside label and no
                        // connected subgroup, and otherwise drops it; it also moves a label that
                        // fits only at the alternate spot there.
                        switch (getInsideLabelPlacement()) {
                        case 4:
                            // Test alternate positioning
                            if (!(curSlice.shape).contains(br) && !(curSlice.shape).contains(brAlt)) {
                                drawThisLabel = false;
                            }
                            break;

                        case 5:
                            if (!(curSlice.shape).contains(br) && !(curSlice.shape).contains(brAlt)) {
                                // With no outside label and no subgroups the label goes outside,
                                // else no inside label is drawn
                                if (getOutsideLabelContent() == 10601 && !subgroup.isConnected()) {
                                    labelX = originX + (oRadius * 1.05 * Math.cos(midAngle));
                                    labelY = originY + (oRadius * 1.05 * Math.sin(midAngle)) - height3D;
                                    ALabel.getJustificationByAngle(midAngle, justifications);
                                    channel.glTextAlign(justifications[0], justifications[1]);
                                } else {
                                    drawThisLabel = false;
                                }
                            }
                            if (!(curSlice.shape).contains(br) && (curSlice.shape).contains(brAlt)) {
                                labelX = labelXAlt;
                                labelY = labelYAlt;
                            }
                            break;

                        default:
                            break;
                        }
                    }

                    // The bounding box is measured again at the chosen position so bb.getSizeX()
                    // matches it.
                    channel.glGetText2DBbox(curSlice.insideLabel, labelX, labelY, 0.0, 0, bb);
                    winCoordsMin = new double[3];
                    channel.gluProject(new double[] { bb.xmin, bb.ymin, bb.zmin }, winCoordsMin);
                    winCoordsMax = new double[3];
                    channel.gluProject(new double[] { bb.xmax, bb.ymax, bb.zmax }, winCoordsMax);

                    br = new java.awt.Rectangle((int) Math.min(winCoordsMin[0], winCoordsMax[0]), (int) Math.min(winCoordsMin[1],
                            winCoordsMax[1]) + 4, (int) Math.abs(winCoordsMin[0] - winCoordsMax[0]) + 1,
                            (int) Math.abs(winCoordsMin[1] - winCoordsMax[1]) - 3);

                    if (drawThisLabel) {
                        // A label aligned with justification 2, set only by the outside move
                        // above, is pushed right when it would cross the left viewport edge.
                        if (justifications[0] == 2 && (labelX - bb.getSizeX()) < unprojectedOrigin[0]) {
                            labelX = unprojectedOrigin[0] + bb.getSizeX();
                        }
                        labelPosition.set(labelX, labelY, curSubHeight3D + height3D);

                        // Put the inside label slightly above the top of a 3D pie
                        if (!isTwoD()) {
                            wayOutZ.set(0.0, 0.0, 0.5);
                            labelPosition.add(wayOutZ);
                        }

                        channel.glColor(getInsideLabelStyle().getColor());
                        channel.setRasterBackgroundColor(getInsideLabelStyle().getBackgroundColor());

                        // The inside label carries the slice's names, so clicking it selects the
                        // slice.
                        pushSliceNames(curSlice, sliceIndex);
                        channel.gl2DText(curSlice.insideLabel, labelPosition.x, labelPosition.y, labelPosition.z);
                        popSliceNames();
                    }
                }

                // Outside labels appear only for a single pie, and only if calculateRadius kept a
                // non-zero slice font size.
                if ((!subgroup.isConnected() || subgroupCount == 1) && (!curSlice.outsideLabel.equals(""))) {
                    if (scaledSliceLabelFontSize > 0) {

                        String label = curSlice.outsideLabel.trim();

                        channel.glSelect2DFont(getOutsideLabelStyle().getFont().deriveFont(
                                fixedSliceLabelFontSize >= 0 ? (float) fixedSliceLabelFontSize : scaledSliceLabelFontSize));

                        labelHeight = channel.glGetTextHeight();

                        // Placement 0 puts the label 5% beyond the edge, aligned by ALabel for the
                        // angle; when the vertical justification is 0 it drops a further height3D.
                        if (getOutsideLabelPlacement() == 0) {
                            labelX = originX + (oRadius * 1.05 * Math.cos(midAngle));
                            labelY = originY + (oRadius * 1.05 * Math.sin(midAngle)) - height3D;

                            int[] justifications = new int[2];
                            ALabel.getJustificationByAngle(midAngle, justifications);
                            channel.glTextAlign(justifications[0], justifications[1]);
                            if (justifications[1] == 0) {
                                labelY -= height3D;
                            }

                        } else if (getOutsideLabelPlacement() == 1) {
                            // Determine starting point of line at edge of pie
                            double destX = originX + (oRadius * Math.cos(midAngle));
                            // Placement 1 draws a leader from the pie edge through a point 5% out
                            // to a column at the lesser of 1.2 radii and radius + 12; for example
                            // radius 100 gives 112. The middle point is skipped when it lies
                            // beyond the column start.
                            double destY = originY + (oRadius * Math.sin(midAngle));

                            // Determine a point to draw the line through
                            double midX = originX + (oRadius * 1.05 * Math.cos(midAngle));
                            double midY = originY + (oRadius * 1.05 * Math.sin(midAngle));

                            // start x y @ end of line
                            labelX = Math.min(oRadius * 1.2, oRadius + TITLE_MARKER_WIDTH_ADD);
                            labelY = midY;

                            double startX = labelX - labelHeight / 2;
                            double startY = labelY;

                            // Left half of the pie gets right-justified labels
                            if (midAngle > Math.PI / 2 && midAngle <= (3 * Math.PI / 2)) {
                                labelX *= -1;
                                startX *= -1;
                                channel.glTextAlign(2, 1);
                            } else {
                                channel.glTextAlign(0, 1);
                            }

                            channel.glColor(getOutsideLabelStyle().getColor());

                            channel.glBegin(1);
                            channel.glVertex(startX, startY, height3D);
                            if (Math.abs(midX) < Math.abs(startX)) {
                                channel.glVertex(midX, midY, height3D);
                            }
                            channel.glVertex(destX, destY, height3D);
                            channel.glEnd();
                        }

                        if (getOutsideLabelStyle().isShadowOn() && getOutsideLabelStyle().getShadowColor() != null) {
                            channel.glEnable(11);
                            channel.setShadowColor(getOutsideLabelStyle().getShadowColor());
                            channel.setShadowOffset(getOutsideLabelStyle().getShadowOffsetX(), getOutsideLabelStyle()
                                    .getShadowOffsetY());
                        } else {
                            channel.glDisable(11);
                        }

                        boolean drawThisLabel = true;

                        // get bb of what might be drawn there
                        Bbox bb = new Bbox();
                        channel.glGetText2DBbox(curSlice.outsideLabel, labelX, labelY, 0.0, 0, bb);

                        double[] winCoordsMin = new double[3];
                        channel.gluProject(new double[] { bb.xmin, bb.ymin, bb.zmin }, winCoordsMin);

                        double[] winCoordsMax = new double[3];
                        channel.gluProject(new double[] { bb.xmax, bb.ymax, bb.zmax }, winCoordsMax);

                        if (drawThisLabel) {
                            channel.glColor(getOutsideLabelStyle().getColor());
                            channel.setRasterBackgroundColor(getOutsideLabelStyle().getBackgroundColor());
                            channel.gl2DText(label, labelX, labelY, height3D);
                        }
                    }
                }
            }
        }

        channel.glPopAttrib(); // restore the attributes pushed at the start
    }

    /**
     * Lays out a slice's selection names: the value indices loaded first, then the processed
     * index, then type 0. getSelectDetail reads them back in this order counting from the end of
     * the entry, so the order must not change.
     */
    private void pushSliceNames(Slice curSlice, int sliceIndex) {
        // Value indices of the slice for selection
        channel.glLoadName(curSlice.valueIndices);

        // Processed slice index; zero is the first slice
        channel.glPushName(new Integer(sliceIndex - 1));

        // Type of the entry, read back in getSelectDetail()
        channel.glPushName(sliceDetail);
    }

    /**
     * Undoes pushSliceNames; every push must be paired with this call.
     */
    private void popSliceNames() {
        // Restore the stack to its value prior to loading the value indices
        channel.glPopName();
        channel.glPopName();
        channel.glLoadName(null);
    }

    /**
     * Draws one flat wedge or ring segment through channel.glWedge, offset along its middle angle
     * when exploded, and returns the shape glWedge reports. A highlight uses its own polygon mode
     * and a 2-pixel line; otherwise the mode follows the border and fill flags, and with neither
     * flag set the caller's mode stays. Line width and enable flag 6 are reset afterwards.
     */
    private Shape drawWedge(
            Channel channel, double angle, double startAngle, double inRadius, double radius, Color fillColor,
            Color edgeColor, boolean drawBorder, boolean doFill, boolean isExploded, boolean isHighlightOn, int valueIndex) {

        // Zero radii return null, which makes render skip the fit tests for that slice's inside
        // label.
        if (inRadius == 0 && radius == 0) {
            return null;
        }

        channel.glColor(fillColor);

        channel.glEdgeColor(edgeColor);

        double midAngle = startAngle + angle / 2;
        double originX = (isExploded ? (explodeAmount * radius * Math.cos(midAngle)) : 0.0);
        double originY = (isExploded ? (explodeAmount * radius * Math.sin(midAngle)) : 0.0);
        // Radians to degrees; for example π/2 becomes 90.
        double startDegrees = startAngle / (2 * Math.PI) * 360;
        double extentDegrees = angle / (2 * Math.PI) * 360;
        // Make sure the extentDegrees are not outside of valid range for glWedge()
        if ((extentDegrees > 359.99) || (extentDegrees < -359.99)) {
            // Sweeps past ±359.99, including negative ones, become exactly +360.
            extentDegrees = 360.0;
        }

        // With a highlight, the fill and border flags are not consulted.
        if (isHighlightOn) {
            channel.glPolygonMode(6);
            channel.glLineWidth(2.0f);
        } else {
            if (drawBorder && doFill) {
                channel.glPolygonMode(4);
                channel.glEnable(6);
            } else if (doFill) {
                channel.glPolygonMode(3);
            } else if (drawBorder) {
                channel.glPolygonMode(2);
                // Border-only wedges draw their edge in the fill colour.
                channel.glEdgeColor(fillColor);
                channel.glEnable(6);
            }
        }

        Shape wedgeShape = channel.glWedge(originX, originY, inRadius, radius, startDegrees, extentDegrees);

        channel.glLineWidth(1.0f);
        channel.glDisable(6);

        return wedgeShape;
    }

    /**
     * Builds a 3D wedge of the given thickness from the outer and inner arcs: wall quads along
     * both arcs, top and bottom faces, and end caps when any slice is exploded or hidden. The arc
     * is split into steps of 2π/70; for example a π/2 slice takes round(17.5) + 2 = 20 points.
     * Index 0 holds the centre, shifted when exploded, and the last index lies exactly at the end
     * angle.
     */
    private Shape drawWedge3D(Channel channel, double angle, double startAngle, double startHeight, double height,
            double inRadius, double radius, Color fillColor, Color edgeColor, boolean drawBorder, boolean doFill,
            boolean isExploded, boolean isHighlightOn) {

        final int precision = 70; // number of line segments
                                  // in a full circle

        Polygon rough = new Polygon();
        double[] winCoords = new double[3];

        // Radii are made positive and swapped if needed, so inRadius never exceeds radius.
        inRadius = Math.abs(inRadius);
        radius = Math.abs(radius);
        if (inRadius > radius) {
            double temp = inRadius;
            inRadius = radius;
            radius = temp;
        }
        // A highlight is drawn 0.25 larger in radius and height so it shows over the slice.
        if (isHighlightOn) {
            radius += 0.25;
            height += 0.25;
        }
        double incrementAngle = 2 * Math.PI / precision;

        int numValues = 3;
        // Slices narrower than one step use 3 points: centre, start and end.
        if (Math.abs(angle) > incrementAngle) {
            numValues = ((int) Math.round(Math.abs(angle) / incrementAngle)) + 2;
        }

        // A negative sweep steps backwards; the normals below are flipped to match.
        incrementAngle = (angle > 0 ? incrementAngle : -incrementAngle);

        double xor[] = new double[numValues];
        double yor[] = new double[numValues];
        double yir[] = new double[numValues];
        double xir[] = new double[numValues];

        // Offset of an exploded slice
        double midAngle = startAngle + angle / 2;

        double zOrigin = 0.0;
        // The exploded offset uses the outer radius for both arcs, so inner and outer points move
        // together.
        xor[0] = (isExploded ? (explodeAmount * radius * Math.cos(midAngle)) : 0.0);
        yor[0] = (isExploded ? (explodeAmount * radius * Math.sin(midAngle)) : 0.0);

        double angleSum = startAngle;
        int count = 1;

        for (; count <= numValues - 2; count++) {
            xor[count] = xor[0] + (Math.cos(angleSum) * radius);
            yor[count] = yor[0] + (Math.sin(angleSum) * radius);
            angleSum += incrementAngle;
        }
        xor[count] = xor[0] + (Math.cos(startAngle + angle) * radius);
        yor[count] = yor[0] + (Math.sin(startAngle + angle) * radius);

        xir[0] = (isExploded ? (explodeAmount * radius * Math.cos(midAngle)) : 0.0);
        yir[0] = (isExploded ? (explodeAmount * radius * Math.sin(midAngle)) : 0.0);

        count = 1;
        angleSum = startAngle;
        for (; count <= numValues - 2; count++) {
            xir[count] = xir[0] + (Math.cos(angleSum) * inRadius);
            yir[count] = yir[0] + (Math.sin(angleSum) * inRadius);
            angleSum += incrementAngle;
        }
        xir[count] = xir[0] + (Math.cos(startAngle + angle) * inRadius);
        yir[count] = yir[0] + (Math.sin(startAngle + angle) * inRadius);

        channel.glColor(fillColor);
        channel.glEdgeColor(edgeColor);
        channel.glPolygonMode(BuildAction.getGLFillStyle(doFill, drawBorder));

        // A negative height grows downward from startHeight; afterwards height is used as a
        // positive thickness.
        zOrigin = (height < 0 ? height : 0);
        height = Math.abs(height);

        // Vertical cutting planes
        // point up
        Vec3d v = new Vec3d(0, 0, height);

        // Dummy vector to be used per each plane
        Vec3d w = new Vec3d(0.0, 0.0, 0.0);

        // Initialize the "start" value for the cross product
        Vec3d ov = new Vec3d(v);

        zOrigin += startHeight;

        // Draw Outline
        if (drawBorder) {
            channel.glEnable(6);
            if (doFill) {
                channel.glPolygonMode(3);
            } else {
                channel.glPolygonMode(2);
            }
        }

        if (isHighlightOn) {
            channel.glPolygonMode(7);
        }

        channel.glDisable(0);
        // Draw outside rod
        for (count = 1; count <= numValues - 2; count++) {
            channel.glBegin(2);

            // Each quad joins neighbouring outer points at bottom and top; its normal is up × the
            // chord, flipped when the step is negative.
            double hh = yor[count] - yor[count + 1];
            double ww = xor[count] - xor[count + 1];
            v.set(0, 0, height);
            w.set(ww, hh, 0.0);
            Vec3d cross = v.cross(w);

            if (incrementAngle < 0) {
                cross.scale(-1);
            }

            channel.glNormal(cross.x, cross.y, cross.z);

            channel.glVertex(xor[count], yor[count], zOrigin); // zOrigin is bottom

            channel.glVertex(xor[count + 1], yor[count + 1], zOrigin);

            channel.glVertex(xor[count + 1], yor[count + 1] + 1.0, zOrigin + height); // height is top z value

            channel.glVertex(xor[count], yor[count] + 1.0, zOrigin + height);

            channel.glEnd();
        }

        if (drawBorder) {
            channel.glColor(edgeColor);
            channel.glBegin(1);

            // Heuristic to keep edges on the facing sides and not on the back
            for (count = 1; count <= numValues - 1; count++) {
                // Outer edge points are kept only where they lie no more than 0.7·height above the
                // centre's y.
                if (yor[count] <= yor[0] + (height * 0.70)) {
                    channel.glVertex(xor[count], yor[count], zOrigin);
                }
            }
            channel.glEnd();
        }

        if (inRadius > 0) {
            channel.glColor(fillColor);
            channel.glEdgeColor(edgeColor);

            // Inner wall quads, built like the outer ones but with the chord in the opposite
            // direction.
            for (count = 1; count <= numValues - 2; count++) {
                channel.glBegin(2);
                v.set(ov);
                w.set(xir[count + 1] - xir[count], yir[count + 1] - yir[count], 0.0);
                Vec3d cross = v.cross(w);

                if (incrementAngle < 0) {
                    cross.scale(-1);
                }

                channel.glNormal(cross.x, cross.y, cross.z);

                channel.glVertex(xir[count], yir[count], zOrigin);

                channel.glVertex(xir[count + 1], yir[count + 1], zOrigin);

                channel.glVertex(xir[count + 1], yir[count + 1] + 1.0, zOrigin + height);

                channel.glVertex(xir[count], yir[count] + 1.0, zOrigin + height);

                channel.glEnd();
            }

            if (drawBorder) {
                channel.glColor(edgeColor);
                channel.glBegin(1);
                for (count = 1; count <= numValues - 1; count++) {
                    // Inner edge points are kept where the matching outer point lies at least
                    // 0.7·height above the centre's y, the opposite of the outer test.
                    if (yor[count] >= yor[0] + (height * 0.70)) {
                        channel.glVertex(xir[count], yir[count], zOrigin);
                    }
                }
                channel.glEnd();
            }
        }

        if (drawBorder) {
            if (doFill) {
                channel.glPolygonMode(4);
            } else {
                channel.glPolygonMode(2);
            }
        }
        if (isHighlightOn) {
            channel.glPolygonMode(7);
        }
        channel.glColor(fillColor);
        channel.glEdgeColor(edgeColor);
        channel.glBegin(2);
        channel.glNormal(0.0, 0.0, 1.0);

        // With a hole, the top face runs back along the inner arc and then out along the outer
        // arc; without one it starts at the centre. Each vertex is also projected into rough, the
        // returned outline.
        if (inRadius > 0) {

            // TOP
            for (count = numValues - 1; count >= 1; count--) {
                // For a full circle, edge flags hide the seam where the arc meets itself.
                if (count == 1 && (Math.abs(angle) >= 6.282556988648868)) { // just under a full circle
                    channel.glEdgeFlag(false);
                }
                channel.glVertex(xir[count], yir[count], zOrigin + height);
                channel.gluProject(new double[] { xir[count], yir[count], zOrigin + height }, winCoords);
                rough.addPoint((int) winCoords[0], (int) winCoords[1]);
            }

        } else {
            if (Math.abs(angle) >= 6.282556988648868) {
                channel.glEdgeFlag(false);
            }
            channel.glVertex(xor[0], yor[0], zOrigin + height);
            channel.gluProject(new double[] { xir[0], yir[0], zOrigin + height }, winCoords);
            rough.addPoint((int) winCoords[0], (int) winCoords[1]);
        }

        for (count = 1; count < numValues; count++) {
            if (Math.abs(angle) >= 6.282556988648868 && count == numValues - 1) {
                // don't show the back radius
                channel.glEdgeFlag(false);
            }
            if (Math.abs(angle) >= 6.282556988648868 && count == 1) {
                channel.glEdgeFlag(true);
            }
            channel.glVertex(xor[count], yor[count], zOrigin + height);
            channel.gluProject(new double[] { xor[count], yor[count], zOrigin + height }, winCoords);
            rough.addPoint((int) winCoords[0], (int) winCoords[1]);
        }

        channel.glEnd();

        // BOTTOM
        channel.glBegin(2);
        channel.glNormal(0.0, 0.0, -1.0);

        // Drawn in the reverse order of the top
        if (inRadius > 0) {
            // The bottom face repeats the top outline at zOrigin, walked in the opposite
            // direction.
            for (count = 1; count < numValues; count++) {
                channel.glVertex(xir[count], yir[count], zOrigin);
            }
        } else {
            channel.glVertex(xor[0], yor[0], zOrigin);
        }

        for (count = numValues - 1; count >= 1; count--) {
            channel.glVertex(xor[count], yor[count], zOrigin);
        }
        channel.glEnd();

        // End caps are only needed when a gap can expose the sides, that is when slices explode or
        // are hidden.
        if (getExplodeArray().length > 0 || getInvisibleArray().length > 0 || isExplodingOtherSlice()) {
            // LEFT SIDE
            channel.glBegin(2);

            v.set(ov);
            w.set(xor[1] - xor[0], yor[1] - yor[0], 0);
            // The left cap uses w × v and the right one v × w, so their normals point to opposite
            // sides.
            Vec3d cross = w.cross(v);

            if (incrementAngle < 0) {
                cross.scale(-1);
            }

            channel.glNormal(cross.x, cross.y, cross.z);

            channel.glVertex(xor[1], yor[1], zOrigin + height);

            channel.glVertex(xor[1], yor[1], zOrigin);

            if (inRadius > 0) {
                channel.glVertex(xir[1], yir[1], zOrigin);

                channel.glVertex(xir[1], yir[1], zOrigin + height);
            } else {
                channel.glVertex(xor[0], yor[0], zOrigin);

                channel.glVertex(xor[0], yor[0], zOrigin + height);
            }
            channel.glEnd();

            // RIGHT SIDE
            channel.glBegin(2);

            v.set(ov);
            w.set(xor[numValues - 1] - xor[0], yor[numValues - 1] - yor[0], 0);
            cross = v.cross(w);

            if (incrementAngle < 0) {
                cross.scale(-1);
            }

            channel.glNormal(cross.x, cross.y, cross.z);

            channel.glVertex(xor[numValues - 1], yor[numValues - 1], zOrigin + height);

            channel.glVertex(xor[numValues - 1], yor[numValues - 1], zOrigin);

            if (inRadius > 0) {
                channel.glVertex(xir[numValues - 1], yir[numValues - 1], zOrigin);

                channel.glVertex(xir[numValues - 1], yir[numValues - 1], zOrigin + height);
            } else {
                channel.glVertex(xor[0], yor[0], zOrigin);

                channel.glVertex(xor[0], yor[0], zOrigin + height);
            }
            channel.glEnd();
        }

        channel.glDisable(6);
        // The projected top outline; render tests inside labels against it.
        return rough;
    }

    /**
     * Sorts visibleSlices in place: 1 by category ascending, 2 descending, 3 by extent ascending
     * through Slice.compareTo, 4 by extent descending; any other code keeps data order.
     * Collections.sort is stable, so ties keep data order. Returns 0 in every case.
     */
    private int orderSlices(int order) {
        switch (order) {
        case 1: {
            ArrayList<Slice> sortedSlices = visibleSlices;
            Collections.sort(sortedSlices, new Comparator<Slice>() {
                public int compare(Slice a, Slice b) {
                    return a.categoryName.compareTo(b.categoryName);
                }
            });

            visibleSlices = sortedSlices;

            break;
        }
        case 2: {

            ArrayList<Slice> sortedSlices = visibleSlices;
            Collections.sort(sortedSlices, new Comparator<Slice>() {
                public int compare(Slice a, Slice b) {
                    return b.categoryName.compareTo(a.categoryName);
                }
            });

            visibleSlices = sortedSlices;

            break;
        }
        case 3: {

            ArrayList<Slice> sortedSlices = visibleSlices;
            Collections.sort(sortedSlices);
            visibleSlices = sortedSlices;

            break;
        }
        case 4: {
            ArrayList<Slice> sortedSlices = visibleSlices;
            Collections.sort(sortedSlices, Collections.reverseOrder());

            visibleSlices = sortedSlices;
            break;
        }
        default:
            break;
        }
        return 0;
    }

    /**
     * Moves every slice whose extent is at or below a threshold into one OTHER slice appended at
     * the end. The threshold is the percentage as a fraction of 2π or, for a count N from 1 to the
     * slice count, the extent of the N-th largest slice. If only one slice qualifies, the list is
     * left unchanged. Returns 1 when OTHER was added, else 0.
     */
    private int createOtherSlice(double otherThresholdPct, int otherThresholdNum) {

        // Kept to undo the removals when only one slice qualifies.
        ArrayList<Slice> origVisibleSlices = (ArrayList<Slice>) visibleSlices.clone();

        List<Integer> valueIndexList = new ArrayList<Integer>();
        boolean highlightOn = false;
        double highlightPercentage = 0.0;

        // With no percentage and a count covering every slice there is nothing to group.
        if (otherThresholdPct == 0.0 && otherThresholdNum >= visibleSlices.size()) {
            return 0;
        }
        if (visibleSlices.size() == 0) {
            return 0;
        }

        Slice curSlice = null;
        int otherAdded = 0;

        int numSlicesInOther = 0;
        double otherVal = 0;
        // For example 0.05 becomes about 0.314 radians.
        double otherCompare = (2 * Math.PI * otherThresholdPct); // convert to proportion of the circle

        if (otherThresholdNum > 0 && otherThresholdNum <= visibleSlices.size()) {
            // must presort before grabbing otherCompare
            ArrayList<Slice> sortedSlices = (ArrayList<Slice>) visibleSlices.clone();
            Collections.sort(sortedSlices, Collections.reverseOrder());
            // The threshold becomes the extent of the Nth largest slice, so every slice no larger
            // than it (ties included) goes into OTHER. A count larger than the slice count leaves
            // the percentage threshold in use.
            Slice incSlice = (Slice) sortedSlices.get(otherThresholdNum - 1);
            // For example extents 3, 2, 1 and 0.5 with N = 2 give a threshold of 2, so three
            // slices go into OTHER and only the largest remains.
            otherCompare = incSlice.extent;
        }

        ListIterator<Slice> iter = visibleSlices.listIterator();
        while (iter.hasNext()) {
            curSlice = (Slice) iter.next();
            if ((curSlice.extent) <= otherCompare) {
                otherVal += (curSlice.value);
                iter.remove();
                numSlicesInOther++;
                valueIndexList.add(new Integer(curSlice.valueIndex));
                highlightOn |= curSlice.highlight;
                highlightPercentage += curSlice.hPercentage;
            }
        }

        // The average highlight percentage of the grouped slices.
        highlightPercentage /= (double) numSlicesInOther;

        // A single qualifying slice stays as itself instead of becoming OTHER.
        if (numSlicesInOther == 1) {
            // don't create 'other' when only one category falls within threshold
            visibleSlices = origVisibleSlices;
            otherVal = 0;
        }

        // create and set label & value for the other slice
        if (otherVal > 0) {

            String insideLabel = "";
            String outsideLabel = "";
            Formatter form = response.getFormatter();
            form = form.getMaxWidthFormatter();

            if (insideLabelContent == 10602 || insideLabelContent == 10609
                    || insideLabelContent == 10610 || insideLabelContent == 10611) {
                insideLabel += getOtherLabel().trim();
            }
            if (insideLabelContent == 10603 || insideLabelContent == 10609
                    || insideLabelContent == 10612 || insideLabelContent == 10611) {
                insideLabel += (insideLabel.length() == 0 ? "" : "\n") + form.format(new Double(otherVal)).trim();
            }
            // An otherVal of exactly 100.0 is labelled "100%" directly; any other value passes
            // otherVal / totalValue to percentFormat.
            if (insideLabelContent == 10608 || insideLabelContent == 10610
                    || insideLabelContent == 10612 || insideLabelContent == 10611) {
                insideLabel += (insideLabel.length() == 0 ? "" : "\n")
                        + (otherVal == 100.0 ? "100%" : percentFormat.format(new Double(otherVal / totalValue)));
            }

            if (outsideLabelContent == 10602 || outsideLabelContent == 10609
                    || outsideLabelContent == 10610 || outsideLabelContent == 10611) {
                outsideLabel += getOtherLabel().trim();
            }
            if (outsideLabelContent == 10603 || outsideLabelContent == 10609
                    || outsideLabelContent == 10612 || outsideLabelContent == 10611) {
                outsideLabel += (outsideLabel.length() == 0 ? "" : "\n") + form.format(new Double(otherVal)).trim();
            }
            if (outsideLabelContent == 10608 || outsideLabelContent == 10610
                    || outsideLabelContent == 10612 || outsideLabelContent == 10611) {
                outsideLabel += (outsideLabel.length() == 0 ? "" : "\n")
                        + (otherVal == 100.0 ? "100%" : percentFormat.format(new Double(otherVal / totalValue)));
            }

            // The subgroup comes from the last slice examined, which belongs to this subgroup;
            // valueIndex is 0 and valueIndices is replaced by the grouped observations, so
            // selection and highlighting cover all of them.
            Slice otherSlice = new Slice(otherVal, totalValue, getOtherLabel(), insideLabel, outsideLabel,
                    curSlice.subgroup, getOtherColor(), highlightOn, highlightPercentage, 0, false); // value index 0
                                                                                                     // used for OTHER
            int n = valueIndexList.size();
            int[] valueIndices = new int[n];
            for (int i = 0; i < n; i++) {
                Integer bigI = (Integer) valueIndexList.get(i);
                valueIndices[i] = bigI.intValue();
            }
            otherSlice.valueIndices = valueIndices;

            visibleSlices.add(otherSlice);

            otherAdded = 1;
            otherSlice.isOther = true;
            otherSlice.fill = getOtherColor();
        }
        return otherAdded;
    }

    /**
     * Lays the slices end to end from getStartAngle in list order, copying each into a
     * DisplaySlice with its start and end angles; every subgroup restarts at the start angle.
     */
    private void positionSlices(int direction, ArrayList<Slice> outerGroupsRingList, int subgroupNum) {
        double curAngle = getStartAngle();
        Iterator iter = visibleSlices.iterator();
        while (iter.hasNext()) {
            Slice curSlice = ((Slice) (iter.next()));
            DisplaySlice dSlice = new DisplaySlice();
            copyProperties(dSlice, curSlice);
            dSlice.startAngle = curAngle;
            // For example start π/2, an extent of π/2 and direction -1 give an end angle of π,
            // which is also the next slice's start.
            curAngle = getEndAngle(direction, curAngle, curSlice);
            dSlice.endAngle = curAngle;
            displaySlices.add(dSlice);
        }
    }

    /**
     * A field-by-field copy; the valueIndices array is shared, and shape and angles are filled in
     * later.
     */
    private void copyProperties(DisplaySlice dSlice, Slice curSlice) {
        dSlice.value = curSlice.value;
        dSlice.valueIndex = curSlice.valueIndex;
        dSlice.valueIndices = curSlice.valueIndices;
        dSlice.extent = curSlice.extent;
        dSlice.categoryName = curSlice.categoryName;
        dSlice.insideLabel = curSlice.insideLabel;
        dSlice.outsideLabel = curSlice.outsideLabel;
        dSlice.subgroup = curSlice.subgroup;
        dSlice.fill = curSlice.fill;
        dSlice.isOther = curSlice.isOther;
        dSlice.highlight = curSlice.highlight;
        dSlice.hPercentage = curSlice.hPercentage;
        dSlice.isSubGroupSlice = curSlice.isSubGroupSlice;
    }

    /**
     * Direction -1 adds the extent and any other value subtracts it; the result is rounded to 6
     * decimals, so for example 0.1 + 0.2 gives 0.3 and drift does not build up slice to slice.
     */
    private double getEndAngle(int direction, double curAngle, Slice curSlice) {
        if (direction == -1) {
            // Round to 6 decimals to absorb floating point drift
            curAngle += (curSlice.extent);
            BigDecimal bd = new BigDecimal(curAngle);
            bd = bd.setScale(6, BigDecimal.ROUND_HALF_UP);
            curAngle = bd.doubleValue();
        } else {
            curAngle -= (curSlice.extent);
            BigDecimal bd = new BigDecimal(curAngle);
            bd = bd.setScale(6, BigDecimal.ROUND_HALF_UP);
            curAngle = bd.doubleValue();
        }
        return curAngle;
    }

    /**
     * OTHER follows otherSliceVisible; other slices are hidden when their category exactly equals
     * an entry of the invisible array.
     */
    private boolean isVisible(String cat, boolean isOtherSlice) {
        if (isOtherSlice) {
            return otherSliceVisible;
        }

        String[] invisible = getInvisibleArray();

        for (int i = 0; i < invisible.length; i++) {
            if (cat.equals(invisible[i])) {

                return false;
            }
        }
        return true;
    }

    /**
     * More than one remaining subgroup turns explosion off for every slice; otherwise OTHER
     * follows isExplodingOtherSlice and other slices match the explode array exactly.
     */
    private boolean isExploded(String cat, boolean isOtherSlice) {
        if (subgroupUniqueValues.size() > 1)
            return false; // no explosion with subgroups

        String[] explode = getExplodeArray();

        if (isOtherSlice) {
            return isExplodingOtherSlice();
        }

        for (int i = 0; i < explode.length; i++) {
            if (cat.equals(explode[i])) {

                return true;
            }
        }
        return false;
    }

    /**
     * For combine format association to subgroup.
     * 
     * @param s2f
     *            Unique subgroup HashMap which points to its format name
     */
    public void setUniqueSubgroupFormats(HashMap<String, String> s2f) {
        subToFmtHash = s2f;
    }

    /**
     * @param fixedResponseLabelFontSize
     *            Sets the font size of the response label. A negative value (default -1)
     *            means the scaled size is used.
     */
    public void setFixedResponseLabelFontSize(int fixedResponseLabelFontSize) {
        this.fixedResponseLabelFontSize = fixedResponseLabelFontSize;
    }

    /**
     * @return the fixed font size of the response label, -1 by default.
     */
    public int getFixedResponseLabelFontSize() {
        return this.fixedResponseLabelFontSize;
    }

    /**
     * @return the font size of the response label calculated at init; may be 0.
     */
    public int getScaledResponseLabelFontSize() {
        return this.scaledResponseLabelFontSize;
    }

    /**
     * @return the fixed font size of the inside and outside slice labels, -1 by default.
     */
    public int getFixedSliceLabelFontSize() {
        return this.fixedSliceLabelFontSize;
    }

    /**
     * @param fixedSliceLabelFontSize
     *            Sets the font size of the inside and outside slice labels. A negative value
     *            means the scaled size is used.
     */
    public void setFixedSliceLabelFontSize(int fixedSliceLabelFontSize) {
        this.fixedSliceLabelFontSize = fixedSliceLabelFontSize;
    }

    /**
     * @return the fixed font size of the subgroup labels, -1 by default.
     */
    public int getFixedSubgroupLabelFontSize() {
        return this.fixedSubgroupLabelFontSize;
    }

    /**
     * @param fixedSubgroupLabelFontSize
     *            Sets the font size of the subgroup labels. A negative value
     *            means the scaled size is used.
     */
    public void setFixedSubgroupLabelFontSize(int fixedSubgroupLabelFontSize) {
        this.fixedSubgroupLabelFontSize = fixedSubgroupLabelFontSize;
    }

    /**
     * @return the fixed font size of the subgroup title, -1 by default.
     */
    public int getFixedSubgroupTitleFontSize() {
        return this.fixedSubgroupTitleFontSize;
    }

    /**
     * @param fixedSubgroupTitleFontSize
     *            Sets the font size of the subgroup title.
     */
    public void setFixedSubgroupTitleFontSize(int fixedSubgroupTitleFontSize) {
        this.fixedSubgroupTitleFontSize = fixedSubgroupTitleFontSize;
    }

    /**
     * @return slice label font size calculated at init. Returns 0 if slice labels
     *         do not fit in the chart layout.
     */
    public int getScaledSliceLabelFontSize() {
        return this.scaledSliceLabelFontSize;
    }

    /**
     * @return subgroup label font size calculated at init; may be 0.
     */
    public int getScaledSubgroupLabelFontSize() {
        return this.scaledSubgroupLabelFontSize;
    }

    /**
     * @return subgroup title font size calculated at init; may be 0.
     */
    public int getScaledSubgroupTitleFontSize() {
        return this.scaledSubgroupTitleFontSize;
    }

    /**
     * @return radius calculated at init.
     */
    public double getScaledRadius() {
        return this.scaledRadius;
    }

    /**
     * @return the fixed radius; used instead of the scaled radius when greater than 0.
     */
    public double getFixedRadius() {
        return this.fixedRadius;
    }

    /**
     * @param fixedRadius
     *            radius to use instead of the scaled radius when greater than 0
     */
    public void setFixedRadius(double fixedRadius) {
        this.fixedRadius = fixedRadius;
    }

    /**
     * Returns a SelectDetail object when an item in the chart is selected.
     * 
     * @return SelectDetail
     *         A SelectDetail object is returned with the selected item.
     */
    public SelectDetail getSelectDetail(Object rawDetail, int startIndex) {
        // Read the name stack entry as laid out by pushSliceNames and the label pushes in render
        Stack nameStack = (Stack) rawDetail;

        // The entry length gives the position of the type, the index and the value indices
        int entryLength = ((Integer) nameStack.elementAt(startIndex)).intValue();
        // The entry length at startIndex locates the type as the entry's last element, with the
        // index or label before it and the value indices before that. For example startIndex 5
        // with length 4 puts the type at 8, the index at 7 and the indices at 6.
        int typeIndex = startIndex + entryLength - 1;
        int obsIndex = typeIndex - 1;
        int originalIndicesIndex = obsIndex - 1;
        // An entry without a type yields no detail.
        if (nameStack.elementAt(typeIndex) == null)
            return null;

        int type = ((Integer) ((Integer) nameStack.elementAt(typeIndex))).intValue();

        int processedIndex = -1;
        int[] originalValueIndices = null;

        String subLabel = "";
        String respLabel = "";
        
        // Type 0 is a slice entry from pushSliceNames; types 3 and 4 carry the response or
        // subgroup label text; any other type returns a detail holding only the type and defaults.
        switch (type) {
            case 0:
                processedIndex = ((Integer) ((Integer) nameStack.elementAt(obsIndex))).intValue();
                originalValueIndices = (int[]) ((int[]) nameStack.elementAt(originalIndicesIndex));
                break;
            case 3:
                respLabel = (String) (String) nameStack.elementAt(obsIndex);
                break;
            case 4:
                subLabel = (String) (String) nameStack.elementAt(obsIndex);
                break;
            default:
                break;
        }

        PieSelectDetail pieSelectDetail = new PieSelectDetail();
        pieSelectDetail.setOriginalValueIndices(originalValueIndices);
        pieSelectDetail.setProcessedIndex(processedIndex);
        pieSelectDetail.setSubgroupLabel(subLabel);
        pieSelectDetail.setResponseLabel(respLabel);
        pieSelectDetail.setType(type);
        pieSelectDetail.pie = this;

        return pieSelectDetail;
    }

    /**
     * Return a list of the category names of all displayed slices.
     */
     public List<String> getVisibleCategories() {

        // Lists every entry of displaySlices, including hidden slices and the OTHER label.
        List values = new ArrayList();
        Iterator iterator = displaySlices.iterator();
        while (iterator.hasNext()) {
            Slice s = ((Slice) (iterator.next()));
            values.add(s.categoryName);
        }
        return values;
    }

    /**
     * A slice before positioning: one positive observation or the OTHER group. Its natural order
     * is by extent, which orderSlices codes 3 and 4 and the OTHER threshold search rely on.
     */
    class Slice implements Comparable<Slice> {
        int valueIndex;
        /**
         * Observations the slice stands for: one for a data slice, all grouped ones for OTHER;
         * used for selection and highlighting.
         */
        int[] valueIndices;

        protected double value; // slice value

        protected double extent; // slice angle in radians

        String categoryName;

        String insideLabel;

        String outsideLabel;

        String subgroup;

        /**
         * Null until applyColor, except OTHER, which gets getOtherColor() when created.
         */
        Color fill;

        boolean highlight = false;

        boolean invisible = false;

        boolean explode = false;

        boolean isOther = false;

        boolean isSubGroupSlice = false;

        /**
         * The slice's highlight percentage; for OTHER, the average over the grouped slices.
         */
        double hPercentage;

        public Slice() {
            this.value = 0;
            this.extent = 0;
            this.categoryName = "";
            this.insideLabel = "";
            this.outsideLabel = "";
            this.fill = Color.blue;
        }

        public Slice(double v, double total, String cat, String inLab, String outLab, String sub, Color col,
                boolean high, double highPercentage, int valueIndex, boolean isSubGrpSlice) {
            this.value = v;
            // A zero total gives extent 0 instead of an infinite or NaN angle; for example v = 25
            // of 100 gives π/2.
            this.extent = (total == 0) ? 0 : (v / total) * 2 * Math.PI;
            this.categoryName = cat;
            this.insideLabel = inLab;
            this.outsideLabel = outLab;
            this.subgroup = sub;
            this.fill = col;
            this.highlight = high;
            this.hPercentage = highPercentage;
            this.valueIndex = valueIndex;
            this.valueIndices = new int[] { valueIndex };
            this.isSubGroupSlice = isSubGrpSlice;
        }

        public String toString() {
            return "L=" + insideLabel + ":" + outsideLabel + ":V=" + value + ":X=" + extent;
        }

        // Orders slices by extent
        public int compareTo(Slice s) {
            // Equal extents return 0, so a stable sort keeps their data order.
            if (this.extent < s.extent)
                return -1;
            else if (this.extent > s.extent)
                return 1;
            else
                return 0;
        }
    }

    /**
     * Adds the angles set by positionSlices and the shape left by the last draw.
     */
    class DisplaySlice extends Slice { // once position is known, it becomes a DisplaySlice

        /**
         * Stays null for hidden slices and zero-radius wedges; render then skips the inside label
         * fit tests.
         */
        protected java.awt.Shape shape;

        protected int labelOverhang;

        protected double startAngle;

        protected double endAngle;

        protected double radius;

        protected double inRadius;

        DisplaySlice() {
        }

        public String toString() {
            return "C=" + categoryName + "S=" + startAngle + ":E=" + endAngle;
        }

        /**
         * True when any observation behind the slice is highlighted, read from highlightOn at draw
         * time; a missing value counts as not highlighted.
         */
        public boolean isHighlightOn() {
            boolean result = false;
            for (int i = 0; i < valueIndices.length; i++) {
                try {
                    result |= highlightOn.getValue(valueIndices[i]);
                } catch (MissingValueException m) {
                    // missing values are not highlighted
                }
            }

            return result;
        }

        /**
         * Sums the percentages of highlighted observations and divides by all of them; for example
         * OTHER from 4 observations with two highlighted at 0.5 gives 0.25.
         */
        public double getHighlightedPercentage() {
            double result = 0;
            for (int i = 0; i < valueIndices.length; i++) {
                try {
                    if (highlightOn.getValue(valueIndices[i])) {
                        result += highlightPercentage.getValue(valueIndices[i]);
                    }
                } catch (MissingValueException m) {
                    // missing values add nothing
                }
            }
            result /= valueIndices.length;

            return result;
        }
    }

    /**
     * Exposes one category per displayed slice. Its init builds the pie and sets the value count
     * to the slice count, so later pipes index displayed slices rather than raw observations.
     */
    class ProcessedCategory implements StringPipe {
        private Pie container;

        public ProcessedCategory(Pie container) {
            this.container = container;
        }

        public void init(AInitAction ia) {
            container.buildPie(ia); // category, response, subgroup
            // Clears the category pipe and unique values so later inputs do not reuse the raw
            // category data.
            ia.setValueCount(container.displaySlices.size());
            ia.setCategoryPipe(null);
            ia.setUniqueValueVector(null);
        }

        public void reset(AResetAction ia) {
        }

        public Formatter getFormatter() {
            return Formatter.defaultFormatter;
        }

        public String getValue(int index) throws MissingValueException {
                return ((Slice) displaySlices.get(index)).categoryName;
        }
    }

    /**
     * Relies on processedCategory's init or init having filled displaySlices.
     */
    class ProcessedSubgroup implements StringPipe {

        public ProcessedSubgroup() {
        }

        public void init(AInitAction ia) {
        }

        public void reset(AResetAction ia) {
        }

        public Formatter getFormatter() {
            return Formatter.defaultFormatter;
        }

        public String getValue(int index) throws MissingValueException {
                return ((Slice) displaySlices.get(index)).subgroup;
        }
    }

    /**
     * Returns each displayed slice's value, the grouped sum for OTHER, formatted with the raw
     * response formatter.
     */
    class ProcessedResponse implements NumericPipe {

        public ProcessedResponse() {
        }

        public void init(AInitAction ia) {
        }

        public void reset(AResetAction ia) {
        }

        public Formatter getFormatter() {
            return response.getFormatter();
        }

        public double getValue(int index) throws MissingValueException {
                return ((DisplaySlice) displaySlices.get(index)).value;
        }
    }
}
