/*
 * Builds pie, donut, stacked-ring and sector pie charts from the category, subgroup and response
 * properties, and draws them through a Channel. init runs the property pipes and then calls
 * buildPie or buildSectorPie. buildPie makes one ring per subgroup, with sorting and folding of
 * small slices into an 'other' slice. buildSectorPie makes one shared circle plus an outer ring of
 * subgroup totals. Both turn positive responses into Slice objects, append angled DisplaySlice
 * copies to displaySlices grouped by subgroup, and end by calling calculateRadius, which sets the
 * radius, scaled font sizes and label box sizes; init then runs a color pass. render reads those
 * fields in a wedge pass and a label pass and pushes names that getSelectDetail decodes, so init
 * must run first; the processed pipes and legend methods index the same displaySlices list.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Bbox;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.ALabel;
import com.ralnoro.graphics.util.gtk.AResetAction;
import com.ralnoro.graphics.util.gtk.ColorProperty;
import com.ralnoro.graphics.util.gtk.Formatter;
import com.ralnoro.graphics.util.gtk.GTKAPie;
import com.ralnoro.graphics.util.gtk.GTKFormat;
import com.ralnoro.graphics.util.gtk.GTKPieSelectDetail;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericPipe;
import com.ralnoro.graphics.util.gtk.NumericProperty;
import com.ralnoro.graphics.util.gtk.SelectDetail;
import com.ralnoro.graphics.util.gtk.StringPipe;
import com.ralnoro.graphics.util.gtk.StringProperty;
import com.ralnoro.graphics.util.gtk.StringToColorMap;
import com.ralnoro.graphics.util.gtk.StringVector;
import com.ralnoro.graphics.util.gtk.ValueMap;
import com.ralnoro.graphics.util.gtk.render.RendererUtil;
import com.ralnoro.text.SASFormat;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Arc2D;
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
 * Slice lists, font sizes, label box sizes and the radius are instance fields shared by the build,
 * radius and render steps, so the results hold together only when init runs before render and
 * nothing else changes these fields in between.
 */
public class GTKPie extends GTKAPie {

    /**
     * Pushed as the last name-stack entry for every slice by pushSliceNames; getSelectDetail
     * treats a type entry of 0 as a slice pick, so the two values must stay equal.
     */
    private static final Integer sliceDetail = 0;
    /**
     * Category and subgroup are read per observation with getValue(index) in the build methods;
     * when subgroup is not connected, its single constant value becomes the only subgroup name.
     */
    public final StringProperty category = new StringProperty(this, false);
    public final StringProperty subgroup = new StringProperty(this, false);
    /**
     * Only positive responses become slices; missing, zero and negative responses are left out of
     * the totals and reported in a NEGATIVE_RESPONSE log event.
     */
    public final NumericProperty response = new NumericProperty(this, false);
    public final ColorProperty color = new ColorProperty(this, false);
    /**
     * explode and visible are only initialized here, each in its own value-count scope; which
     * categories are exploded or hidden is read from getExplodeArray and getInvisibleArray.
     */
    public final StringProperty explode = new StringProperty(this, false);
    public final StringProperty visible = new StringProperty(this, false);

    /**
     * Scratch list filled while scanning observations; buildPie replaces it for each subgroup, and
     * both builds clear it once its contents are copied to visibleSlices.
     */
    private ArrayList<Slice> slices;
    /**
     * Working list that orderSlices, createOtherSlice and positionSlices act on. It holds one
     * subgroup's slices in buildPie and all slices in buildSectorPie, and is cleared after
     * positioning so the next subgroup starts empty.
     */
    private ArrayList<Slice> visibleSlices = new ArrayList<Slice>();
    /**
     * Final positioned slices for all subgroups, appended in subgroup order so each subgroup's
     * slices are adjacent. render detects a new ring by comparing neighbouring subgroup names, and
     * the processed pipes, legend and picking index into this list. Null until the first build.
     */
    private ArrayList<DisplaySlice> displaySlices;
    /**
     * Must be set through setColorMap before init, because init calls colorMap.init and the color
     * passes look up category and subgroup colors in it.
     */
    private StringToColorMap colorMap;

    /**
     * Index i holds the positive response sum of the i-th kept subgroup.
     */
    private ArrayList<Double> subGroupTotalResponsesList = new ArrayList<Double>(); //only used for building sector pies
    private double totalValueForAllGroups; //only used for building sector pies

    /**
     * Positive response sum of the subgroup being built in buildPie; createOtherSlice divides by
     * it for the 'other' percentage, so it must still hold the current subgroup's total when that
     * method runs.
     */
    private double totalValue;

    /**
     * Pipes that expose the built slices downstream: index i reads displaySlices.get(i), and
     * processedCategory's init triggers buildPie and sets the value count to the number of display
     * slices.
     */
    public final StringPipe processedCategory = new ProcessedCategory(this);
    public final StringPipe processedSubgroup = new ProcessedSubgroup();
    public final NumericPipe processedResponse = new ProcessedResponse();
    /**
     * Starts as the number of unique subgroup values and is replaced at the end of a build by the
     * number of subgroups that produced slices; render divides the ring band by it.
     */
    private int subgroupCount;
    /**
     * Height of the stacked subgroup label block; set during the radius calculation and recomputed
     * in render from the label height, line spacing and subgroup count.
     */
    private double subLabelBoxHeight = 0.0;
    private boolean showSubLabels = false;
    private static final double DEFAULT_SUBGROUP_LINE_SPACE = 1.0;
    /**
     * Multiplier on the subgroup label line height; render resets it to 1.0 in 2D or 1.5 in 3D on
     * every call and may compress it to fit maxSubLabelBoxHeight.
     */
    private double lineSpace = DEFAULT_SUBGROUP_LINE_SPACE;
    /**
     * Taken from the init action during the radius calculation and from the build action in
     * render; measuring helpers such as truncateString and outsideLabelOverhang use whichever
     * channel was stored last.
     */
    private Channel channel = null;
    /**
     * Subgroup names in ring order, replaced at the end of a build by only the subgroups that
     * produced slices. isExploded reads its size, so exploding is off whenever more than one
     * subgroup remains.
     */
    private StringVector subgroupUniqueValues;
	/* The var texImage is used to store any textures associated with
	 * this pie.  It should be initialized to "null" and set by an external
	 * procedure; only the first image is used for texturing the pie.
	 */

    private BufferedImage[] texImage;
	/* The following are viewing coordinates; labelPosition is used as scratch memory;
	 * wayOutZ is the offset for bringing 2d text out of the plane.
	 */
    private Vec3d labelPosition = new Vec3d();
    /**
     * render overwrites this with (0, 0, 0.5) right before each use in 3D, so the value set here
     * is never added to a label position.
     */
    private Vec3d wayOutZ = new Vec3d(0., 0., 500.);
	/* The following hold the auto-calculated label fontsizes.  These are filled in
	 * by init(), and may be used for determining font sizes, &c.
	 */
    private int scaledSliceLabelFontSize = 0;
    private int scaledResponseLabelFontSize = 0;
    /**
     * A scaled size of 0 hides labels: render hides subgroup labels when both subgroup sizes are
     * 0, and outside slice labels need scaledSliceLabelFontSize above 0.
     */
    private int scaledSubgroupLabelFontSize = 0;
    private int scaledSubgroupTitleFontSize = 0;


    /**
     * Wherever a font is derived, a fixed size of 0 or more replaces the matching scaled size; the
     * default -1 means the scaled size is used.
     */
    private int fixedSliceLabelFontSize = -1;
    private int fixedResponseLabelFontSize = -1;
    private int fixedSubgroupLabelFontSize = -1;
    private int fixedSubgroupTitleFontSize = -1;
    /**
     * render uses fixedRadius when it is above 0, otherwise the scaledRadius computed at the end
     * of each build; a resulting radius of 0 or less makes render draw nothing.
     */
    private double scaledRadius = 0.0;
    private double fixedRadius = 0.0;
    /**
     * Response label cut to the cell width with a trailing ellipsis by truncateString; render
     * draws this text, not getResponseLabel() itself.
     */
    private String actualResponseLabel = "";

    /**
     * Optional map from subgroup name to a format name; a subgroup with an entry gets its value
     * labels formatted with a formatter built from that format instead of the response formatter.
     */
    private HashMap<String, String> subToFmtHash = null;
    /**
     * Upper bound for the subgroup label block, recomputed from the cell height by the radius
     * methods (80 percent, or 75 percent in 3D within calculateRadiusForBIP); render clamps
     * subLabelBoxHeight to it.
     */
    double maxSubLabelBoxHeight = 200;
    /**
     * Text of the widest slice label found by outsideLabelOverhang; calculateRadiusForBIP measures
     * its height in the slice-font shrink loop.
     */
    private String wideLabel = "W";
    /**
     * Width by which the widest label reaches past its slice, and the tallest label height, both
     * written by outsideLabelOverhang and the radius methods.
     */
    private double wideLabelWidthOverhang = 0.0;
    private double wideLabelHeight = 0.0;
    private ImageIcon skin = null;
    /**
     * Pixel gap around the skin for sector pies: calculateRadiusForGTL shrinks the drawing area by
     * twice this gap scaled to the skin size, and render enlarges the skin by the matching ratio.
     */
    private int skinBorderGap = 9;
    /**
     * Skin scaled to the pie diameter, rebuilt on every render when a skin is set; scaledSize is
     * its side length in pixels.
     */
    private BufferedImage pieSizedImage = null;
    private int scaledSize;

    /**
     * Small offsets built from WEE_HAIR lift text and lines just above a surface in z and pad
     * label widths, e.g. WEE_HAIR * 18 adds 9 units.
     */
    private static final double WEE_HAIR = 0.5;
    /**
     * Font shrink loops stop once a size falls below 9; several of them then set the size to 0,
     * which drops those labels from the layout.
     */
    private static final double MIN_FONT_SIZE = 9.0;
    /**
     * Width added for the title marker or the label column, and the minimum title height when a
     * marker shows.
     */
    private static final int TITLE_MARKER_WIDTH_ADD = 12;
    private static final int TITLE_MARKER_HEIGHT = 12;
    /**
     * Lower bound for radii in calculateRadiusForBIP; a radius under 3 times this value (24) drops
     * the labels instead.
     */
    private static final int MINIMUM_RADIUS = 8;
    /**
     * Gap between subgroup labels and their arrows; labels sit 3 gaps (9 units) beyond the pie
     * edge.
     */
    private static final int ARROW_SPACE = 3;
    /**
     * Default margin in calculateRadiusForBIP, replaced by one twentieth of the smaller side for
     * components under 200 pixels.
     */
    private static final int MARGIN = 10;

    /**
     * Create a pie with default property values.
     */
    public GTKPie() {
        super(new Transform());
		/* Typical defaults */
        this.category.setValue("category");
        this.subgroup.setValue("subgroup");
        this.response.setValue(1.0);
        this.explode.setValue("");
        this.visible.setValue("");
    }

    /**
     * Set the texture for the pie.
     *
     * @param newImage The texture images for the pie.
     */
    public void setTextureImage(BufferedImage newImage[]) {
        // render binds only element 0, and only when the array and that element are not null.
        this.texImage = newImage;
    }

    /**
     * Get the texture set for the pie.
     *
     * @return The texture set for the pie.
     */
    public BufferedImage[] getTextureImage() {
        return this.texImage;
    }

    /**
     * Set the skin image for the pie.
     *
     * @param newImage The skin image for the pie.
     */
    public void setSkin(ImageIcon newImage) {
        this.skin = newImage;
    }

    /**
     * Get the skin image for the pie.
     *
     * @return The skin image for the pie.
     */
    public ImageIcon getSkin() {
        return this.skin;
    }

    /**
     * Get the number of display slices in the pie.
     *
     * @return The number of display slices in the pie.
     */
    public int getVisibleSliceCount() {
        // Counts every display slice, including slices hidden by the invisible list and the outer
        // ring slices of a sector pie; 0 before the first build.
        if (displaySlices != null) {
            return displaySlices.size();
        } else {
            return 0;
        }
    }

    /**
     * Handle Renderer.init function.
     *
     * @param ia the InitAction
     */
    @Override
    public void init(AInitAction ia) {
        // Marks the action as an animation init for the whole build; the flag is cleared again at
        // the end of this method.
        ia.setAnimationInitRequired(true);
        // isolate the value count changes of each pipe
        ia.pushValueCount();
        explode.init(ia);
        ia.popValueCount();
        ia.pushValueCount();
        visible.init(ia);
        ia.popValueCount();
        ia.pushValueCount();
        color.init(ia);
        ia.popValueCount();
        // The sector layout needs all three model conditions; render, positionSlices and
        // LegendEntry test the same three, so they must change together.
        if (renderer.getModel().isSectorPie()
                && renderer.getModel().getSubgroupVariable() != null && renderer.getModel().isSubgroupStacked()) {
            buildSectorPie(ia);
            // colorMap is initialized after the build and before the color pass that reads it.
            colorMap.init(ia);
            applyColorForSectorPie(ia);
        } else {
            buildPie(ia);
            colorMap.init(ia);

            applyColor();
        }

        ia.setAnimationInitRequired(false);
    }

    /**
     * Must be called before init; with a null map, init fails when it calls colorMap.init.
     */
    public void setColorMap(StringToColorMap map) {
        colorMap = map;
    }

    /**
     * Builds one group of positioned slices per subgroup into displaySlices. It also runs from
     * ProcessedCategory.init; the pipe inits run on every call, but when ia.beenInitialized(this)
     * reports true, the slices from the earlier build are kept.
     */
    private void buildPie(AInitAction ia) {
        // Category, subgroup, response and highlight properties are initialized in one value-count
        // scope so the count read below covers them all; the pop detaches them afterwards.
        ia.pushValueCount();
        ia.setCategoryRequest(true);
        category.init(ia);
        if (this.subgroup.isConnected()) {
            ia.setCategoryRequest(true);
            subgroup.init(ia);

            // The unique value vector is read right after subgroup.init, so it holds the subgroup
            // values rather than the categories.
            subgroupUniqueValues = (StringVector) ia.getUniqueValueVector();
        } else {
            subgroupUniqueValues = new StringVector();
            subgroupUniqueValues.addValue(subgroup.getValue());
        }
        ia.setCategoryRequest(false);
        response.init(ia);
        int valueCount = ia.getValueCount();
        highlightFillColor.init(ia);
        highlightEdgeColor.init(ia);
        highlightOn.init(ia);
        highlightPercentage.init(ia);
        ia.popValueCount();	// detach pipes from category, response, color

        if (ia.beenInitialized(this) == true) {
            return;
        }

        totalValue = 0.0;				// Initialize slice total

        // Setup slices:
        subgroupCount = subgroupUniqueValues.size();
        this.displaySlices = new ArrayList<DisplaySlice>();
        // Collects only subgroups whose positive total is above 0; it replaces
        // subgroupUniqueValues at the end, so subgroups without data get no ring.
        StringVector realSUV = new StringVector();
        for (int si = 0; si < subgroupCount; si++) {

            totalValue = 0.0;			// Initialize slice total

            String s;
            String c;
            String currentSubgroup;
            try {
                // A missing subgroup value becomes its default missing-value label; each
                // observation below gets the same replacement, so missing subgroups match by that
                // label.
                currentSubgroup = subgroupUniqueValues.getValue(si);
            } catch (MissingValueException mve) {
                currentSubgroup = ValueMap.getDefaultMissingValueLabel(mve.getMissingValue());
            }
            // Collects every non-positive value of this subgroup, including missing responses set
            // to 0, for one log event per subgroup.
            ArrayList<Double> negativeResponse = new ArrayList<Double>();
            // The first pass sums only this subgroup's positive responses, and the sum is the
            // denominator for every slice extent in the second pass. Example: responses 3, 1 and
            // -2 give a total of 4 and a logged -2.
            for (int curOb = 0; curOb < valueCount; curOb++) {

                try {
                    s = subgroup.getValue(curOb);
                } catch (MissingValueException mve) {
                    s = ValueMap.getDefaultMissingValueLabel(mve.getMissingValue());
                }


                if (s.equals(currentSubgroup)) {
                    double value = 0;
                    try {
                        value = response.getValue(curOb);
                    } catch (MissingValueException mve) {
                        //leave value as 0
                    }
                    if (value > 0) {
                        totalValue += value;
                    } else {
                        negativeResponse.add(value);
                    }
                }
            }
            if (negativeResponse.size() > 0) {
                Object[] values = negativeResponse.toArray();
                GTKLogEvent evt = new GTKLogEvent(GTKLogEvent.LOG_TYPE.NEGATIVE_RESPONSE, values);
                this.renderer.addLogEvent(evt);
            }

            // Subgroups whose positive total is 0 are skipped entirely, so the extents below never
            // divide by zero.
            if (totalValue > 0) {
                realSUV.addValue(currentSubgroup);
                this.slices = new ArrayList<Slice>();
                // The second pass creates one Slice per positive response of this subgroup.
                // Continuing the example, 3 and 1 get extents of 3/4 and 1/4 of 2π (about 4.71 and
                // 1.57 radians); the -2 is clamped to 0 and skipped.
                for (int curOb = 0; curOb < valueCount; curOb++) {

                    try {
                        s = subgroup.getValue(curOb);
                    } catch (MissingValueException mve) {
                        s = ValueMap.getDefaultMissingValueLabel(mve.getMissingValue());
                    }

                    try {
                        if (s.equals(currentSubgroup)) {

                            try {
                                c = this.category.getValue(curOb);
                            } catch (MissingValueException mve) {
                                c = ValueMap.getDefaultMissingValueLabel(mve.getMissingValue());
                            }
                            // A missing response throws to the outer catch, so that observation is
                            // skipped without a slice.
                            double r = this.response.getValue(curOb);

                            Formatter form;
                            form = this.response.getFormatter();

                            // The per-subgroup format, when present, replaces the response
                            // formatter for this subgroup's value labels only.
                            if (subToFmtHash != null && !subToFmtHash.isEmpty() && subToFmtHash.containsKey(currentSubgroup)) {
                                form = new Formatter(new GTKFormat(SASFormat.getInstance(subToFmtHash.get(currentSubgroup))));
                            }

                            r = Math.max(0.0, r);

                            if (r > 0) {
                                // The slice starts with empty labels and no fill; setSliceLabels
                                // fills the labels at once, and the color pass in init sets the
                                // fill on the display copies.
                                Slice thisSlice = new Slice(r, totalValue,
                                        c, "", "", s,
                                        null,
                                        highlightOn.getValue(curOb),
                                        highlightPercentage.getValue(curOb),
                                        curOb,
                                        false);
                                this.slices.add(thisSlice);

                                setSliceLabels(thisSlice, c, r, totalValue, form);
                            }
                        }
                    } catch (MissingValueException mve) {
                    }
                }


                // The order of steps matters: sorting comes first so createOtherSlice and
                // positionSlices see the chosen order, small slices are folded next, and then
                // angled DisplaySlice copies are appended to displaySlices.
                this.visibleSlices.addAll(slices);

                this.slices.clear();
                int order = getSliceOrder();
                int direction = getSliceDirection();
                orderSlices(order);
                double otherThresholdPct = getOtherThresholdPct();
                int otherThresholdNum = getOtherThresholdNum();

                // createOtherSlice reads totalValue, which still holds this subgroup's sum, for
                // the percentage in the 'other' labels.
                createOtherSlice(otherThresholdPct, otherThresholdNum);

                positionSlices(direction, null, si);

                // Clearing here keeps this subgroup's slices out of the next subgroup's sorting
                // and folding.
                visibleSlices.clear();


            }
        }
        // The count and names are replaced with the kept subgroups before calculateRadius, so the
        // radius and subgroup label layout ignore subgroups with no positive data.
        this.subgroupCount = realSUV.size();
        this.subgroupUniqueValues = realSUV;

        // The radius depends on displaySlices, the subgroup count and the label settings, so it is
        // computed only after the slices exist.
        this.scaledRadius = calculateRadius(ia);
    }

    /**
     * Apply the category colors to the display slices.
     */
    private void applyColor() {
        // Colors follow the category name, so a category gets the same color in every subgroup
        // ring; the folded 'other' slice gets getOtherColor() instead of a map lookup.
        Iterator it = displaySlices.iterator();
        while (it.hasNext()) {
            DisplaySlice curSlice = (DisplaySlice) it.next();
            String s = curSlice.categoryName;
            curSlice.fill = (curSlice.isOther ? this.getOtherColor() : this.colorMap.getValue(s));
        }
    }

    // BUILD AND POSITION SLICES FOR SECTOR PIES.
    private void buildSectorPie(AInitAction ia) {
        //DEBUG PRINT CONTROL.
        final boolean DEBUG = false;

        // Builds a sector pie: the slices of all subgroups share one circle sized against the
        // grand total, plus an outer ring with one slice per subgroup. The pipe init sequence and
        // the beenInitialized guard mirror buildPie.
        ia.pushValueCount();
        ia.setCategoryRequest(true);
        this.category.init(ia);

        if (this.subgroup.isConnected()) {
            ia.setCategoryRequest(true);
            this.subgroup.init(ia);

            this.subgroupUniqueValues = (StringVector) ia.getUniqueValueVector();
        } else {
            this.subgroupUniqueValues = new StringVector();
            this.subgroupUniqueValues.addValue(subgroup.getValue());
        }
        ia.setCategoryRequest(false);
        this.response.init(ia);
        int valueCount = ia.getValueCount();
        highlightFillColor.init(ia);
        highlightEdgeColor.init(ia);
        highlightOn.init(ia);
        highlightPercentage.init(ia);
        ia.popValueCount();	// detach pipes from category, response, color

        if (ia.beenInitialized(this) == true) {
            return;
        }

        subgroupCount = subgroupUniqueValues.size();
        this.displaySlices = new ArrayList<DisplaySlice>();
        StringVector realSUV = new StringVector();

        //get total of displayed values across all subgroups:
        totalValueForAllGroups = getTotalValueOfAllResponses(valueCount);
        // The grand total of positive responses is the denominator for every slice extent here, so
        // the slices of all subgroups together fill one circle. Example: subgroup totals of 60 and
        // 40 give 100, and a slice of 30 spans 0.3 of 2π.
        slices = new ArrayList<Slice>();
        subGroupTotalResponsesList.clear();

        String currentSubgroup;
        String s;
        String c;
        int curOb;
        double totalResponseForSubGroup = 0.0;
        for (int si = 0; si < subgroupCount; si++) {
            totalResponseForSubGroup = 0.0;

            try {
                currentSubgroup = subgroupUniqueValues.getValue(si);
            } catch (MissingValueException mve) {
                currentSubgroup = ValueMap.getDefaultMissingValueLabel(mve.getMissingValue());
            }

            // This test does not depend on the subgroup, so either every subgroup is kept or, when
            // no response is positive, none is.
            if (totalValueForAllGroups > 0) {
                realSUV.addValue(currentSubgroup);
                if (DEBUG) {
                    System.out.println("=======================================================");
                }
                if (DEBUG) {
                    System.out.println("total across groups: " + totalValueForAllGroups);
                }

                // Slices are added in observation order; this method sorts once after all
                // subgroups are scanned and does not call createOtherSlice.
                for (curOb = 0; curOb < valueCount; curOb++) {
                    c = null;
                    try {
                        s = subgroup.getValue(curOb);
                    } catch (MissingValueException mve) {
                        s = ValueMap.getDefaultMissingValueLabel(mve.getMissingValue());
                    }

                    if (s.equals(currentSubgroup)) {
                        try {
                            c = this.category.getValue(curOb);
                        } catch (MissingValueException mve) {
                            c = ValueMap.getDefaultMissingValueLabel(mve.getMissingValue());
                        }
                        try {
                            double r = this.response.getValue(curOb);

                            r = Math.max(0.0, r);
                            if (r > 0) {
                                Slice thisSlice = new Slice(r, totalValueForAllGroups,
                                        c, "", "", s,
                                        null,
                                        highlightOn.getValue(curOb),
                                        highlightPercentage.getValue(curOb),
                                        curOb,
                                        false);
                                slices.add(thisSlice);
                                // This running sum becomes the subgroup's ring slice value and the
                                // denominator of its slices' percentage labels.
                                totalResponseForSubGroup += r;
                            }
                        } catch (MissingValueException mve) {
                            /* no action needed
                             * we need a response value to position the slice
                             * if the slice has a missing response value dont add it to the pie
                             */
                        }
                    }
                }
                // One total is added per kept subgroup, in subgroup order.
                // buildSectorPieSliceLabels and getSlicesForOuterGroupsRing read it back by that
                // same index. The list is cleared at the start of each build, so the indexes
                // stay aligned.
                subGroupTotalResponsesList.add(totalResponseForSubGroup); //collected for slice label building
                if (DEBUG) {
                    System.out.println("Before ordering");
                }
                if (DEBUG) {
                    System.out.println(slices);
                }


                if (DEBUG) {
                    System.out.println("After ordering calcs");
                }
                if (DEBUG) {
                    System.out.println(visibleSlices);
                }


                if (DEBUG) {
                    System.out.println("After other calcs");
                }
                if (DEBUG) {
                    System.out.println(visibleSlices);
                }
            }
        }
        // All slices go into visibleSlices at once, so labeling, sorting and positioning treat the
        // sector pie as one circle.
        visibleSlices.addAll(slices);
        // Labels are built before sorting; they depend only on each slice's value and its subgroup
        // total, so the order does not change them.
        buildSectorPieSliceLabels();

        //SLICES REPRESENTING SUBGROUP TOTALS FOR THE OUTER RING
        ArrayList<Slice> outerGroupsRingList = getSlicesForOuterGroupsRing(valueCount);

        // Sorting applies only to the inner slices; the ring list keeps subgroup order.
        int order = getSliceOrder();
        orderSlices(order);

        slices.clear();
        int direction = getSliceDirection();
        // positionSlices appends the inner slices first and the ring slices last;
        // applyColorForSectorPie depends on that order to tell them apart by position.
        positionSlices(direction, outerGroupsRingList, 0);

        visibleSlices.clear();

        if (DEBUG) {
            System.out.println("After positioning -- all subgroups");
        }
        if (DEBUG) {
            System.out.println(this.displaySlices);
        }

        // As in buildPie, the kept subgroups replace the originals before the radius is computed.
        this.subgroupCount = realSUV.size();
        this.subgroupUniqueValues = realSUV;
        this.scaledRadius = calculateRadius(ia);
    }

    /**
     * Sets value and percentage labels on each inner slice, matched to its subgroup by name.
     * Percentages use the subgroup total from subGroupTotalResponsesList, not the grand total used
     * for the extents. Example: a slice of 30 in a subgroup totalling 60 is labelled with 0.5, yet
     * spans 0.3 of the circle when the grand total is 100.
     */
    private void buildSectorPieSliceLabels() {
        String currentSubgroup;
        String eachSliceGroup;
        double eachSliceResponse;
        double eachSubgroupTotal;
        String eachSliceCategory;
        Formatter form = this.response.getFormatter();
        int i;
        for (i = 0; i < subgroupCount; i++) {
            try {
                currentSubgroup = subgroupUniqueValues.getValue(i);
            } catch (MissingValueException mve) {
                currentSubgroup = ValueMap.getDefaultMissingValueLabel(mve.getMissingValue());
            }
            for (Slice eachSlice : visibleSlices) {
                eachSliceGroup = eachSlice.subgroup;
                if (currentSubgroup.equals(eachSliceGroup)) {
                    eachSliceResponse = eachSlice.value;
                    eachSliceCategory = eachSlice.categoryName;
                    if (subToFmtHash != null && !subToFmtHash.isEmpty() && subToFmtHash.containsKey(currentSubgroup)) {
                        form = new Formatter(new GTKFormat(SASFormat.getInstance(subToFmtHash.get(currentSubgroup))));
                    }
                    eachSubgroupTotal = subGroupTotalResponsesList.get(i);
                    setSliceLabels(eachSlice, eachSliceCategory, eachSliceResponse, eachSubgroupTotal, form);
                }
            }
        }
    }

    /**
     * Builds inside and outside label text from the content codes: category for 10602, 10609,
     * 10610 or 10611; formatted value for 10603, 10609, 10612 or 10611; percent of total for
     * 10608, 10610, 10612 or 10611, joined by newlines in that order. Example: 10610 with category
     * ' East ', value 25 and total 100 gives 'East', a newline, then percentFormat applied to
     * 0.25.
     */
    private void setSliceLabels(Slice thisSlice, String category, double response, double total, Formatter form) {
        form = form.getMaxWidthFormatter();
        String insideLabel = "";
        if ((this.insideLabelContent == 10602) || (this.insideLabelContent == 10609)
                || (this.insideLabelContent == 10610) || (this.insideLabelContent == 10611)) {
            insideLabel += category.trim();
        }
        if ((insideLabelContent == 10603) || (insideLabelContent == 10609)
                || (insideLabelContent == 10612) || (insideLabelContent == 10611)) {
            insideLabel += (insideLabel.length() == 0 ? "" : "\n") + form.format(new Double(response)).trim();
        }
        if ((insideLabelContent == 10608) || (insideLabelContent == 10610)
                || (insideLabelContent == 10612) || (insideLabelContent == 10611)) {
            insideLabel += (insideLabel.length() == 0 ? "" : "\n") + percentFormat.format(new Double(response / total));
        }
        String outsideLabel = "";
        if ((outsideLabelContent == 10602) || (outsideLabelContent == 10609)
                || (outsideLabelContent == 10610) || (outsideLabelContent == 10611)) {
            outsideLabel += category.trim();
        }
        if ((outsideLabelContent == 10603) || (outsideLabelContent == 10609)
                || (outsideLabelContent == 10612) || (outsideLabelContent == 10611)) {
            outsideLabel += (outsideLabel.length() == 0 ? "" : "\n") + form.format(new Double(response)).trim();
        }
        if ((outsideLabelContent == 10608) || (outsideLabelContent == 10610)
                || (outsideLabelContent == 10612) || (outsideLabelContent == 10611)) {
            outsideLabel += (outsideLabel.length() == 0 ? "" : "\n") + percentFormat.format(new Double(response / total));
        }
        thisSlice.insideLabel = insideLabel;
        thisSlice.outsideLabel = outsideLabel;
    }

    /**
     * Creates one ring slice per subgroup, with the subgroup name as both category and subgroup,
     * the subgroup total as value and an extent against the grand total, so the ring slices also
     * fill the circle. Highlight values are read at indexes valueCountIndex + i, past the
     * observation range; a MissingValueException there leaves that subgroup without a ring slice.
     */
    private ArrayList<Slice> getSlicesForOuterGroupsRing(int valueCountIndex) {
        ArrayList<Slice> outerGroupsRingList = new ArrayList<Slice>();
        String currentSubgroup;
        double eachSubgroupResponse;
        for (int i = 0; i < this.subgroupCount; i++) {
            try {
                currentSubgroup = subgroupUniqueValues.getValue(i);
            } catch (MissingValueException mve) {
                currentSubgroup = ValueMap.getDefaultMissingValueLabel(mve.getMissingValue());
            }
            eachSubgroupResponse = subGroupTotalResponsesList.get(i);
            try {
                Slice thisSlice = new Slice(eachSubgroupResponse, totalValueForAllGroups,
                        currentSubgroup, "", "", currentSubgroup,
                        null,
                        highlightOn.getValue(valueCountIndex + i),
                        highlightPercentage.getValue(valueCountIndex + i),
                        valueCountIndex + i,
                        true);
                outerGroupsRingList.add(thisSlice);
            } catch (MissingValueException mve) {
            }
        }
        return outerGroupsRingList;
    }

    /**
     * Sums positive responses over all observations. Missing values count as 0 and, like zero and
     * negative values, go into one NEGATIVE_RESPONSE log event. Example: 5, missing, -1 and 3 give
     * 8 and log 0 and -1.
     */
    private double getTotalValueOfAllResponses(int valueCount) {
        double totalValue = 0;
        double eachValue = 0;

        ArrayList<Double> negativeResponseList = new ArrayList<Double>();
        for (int i = 0; i < valueCount; i++) {
            try {
                eachValue = this.response.getValue(i);
            } catch (MissingValueException mve) {
                eachValue = 0; //a missing value counts as 0
            }
            if (eachValue > 0) {
                totalValue += eachValue;
            } else {
                negativeResponseList.add(eachValue);
            }
        }
        if (negativeResponseList.size() > 0) {
            Object[] negativeResponseArray = negativeResponseList.toArray();
            GTKLogEvent evt = new GTKLogEvent(GTKLogEvent.LOG_TYPE.NEGATIVE_RESPONSE, negativeResponseArray);
            this.renderer.addLogEvent(evt);
        }

        return totalValue;
    }

    /**
     * Colors inner slices by position with a gradient between the two ramp colors, and ring slices
     * by subgroup from colorMap. The inner slice count is the display slice count minus the
     * model's unique subgroup count, e.g. 7 display slices and 2 subgroups give 5 gradient steps
     * for slices 0 to 4.
     */
    private void applyColorForSectorPie(AInitAction ia) {
        Color[] twoColorAltRampArray = this.renderer.getModel().getTwoColorAltRampColorArray();
        Color startColor = twoColorAltRampArray[0];
        Color endColor = twoColorAltRampArray[1];

        int displaySlicesSize = displaySlices.size();
        int groupSlicesCount = this.renderer.getModel().getSubgroupVariable().getUniqueValueCount();
        int categorySlicesCount = displaySlicesSize - groupSlicesCount;
        Color[] gradientColors = getGradientColors(startColor, endColor, categorySlicesCount);

        DisplaySlice eachDisplaySlice;
        for (int i = 0; i < categorySlicesCount; i++) {
            eachDisplaySlice = displaySlices.get(i);
            eachDisplaySlice.fill = gradientColors[i];
        }
        String eachSubgroup;
        Color eachSubgroupColor;
        for (int i = categorySlicesCount; i < displaySlicesSize; i++) {
            eachDisplaySlice = displaySlices.get(i);
            if (eachDisplaySlice.isSubGroupSlice == true) {
                eachSubgroup = eachDisplaySlice.subgroup;
                eachSubgroupColor = colorMap.getValue(eachSubgroup);
                eachDisplaySlice.fill = eachSubgroupColor;
            }
        }
    }

    /**
     * returns an array of colors created by linear interpolation between the start and end color by the number of slices.
     *
     * @param startColor
     * @param endColor
     * @param numOfSteps
     * @return
     */
    private Color[] getGradientColors(Color startColor, Color endColor, int numOfSteps) {
        // The ends are fixed to the two colors, and each inner step i uses the factor i /
        // numOfSteps, truncated to int per channel. Example: 4 steps with red going from 0 to 200
        // give 0, 50, 100 and 200.
        Color[] gradientColors = new Color[numOfSteps];
        gradientColors[0] = startColor;
        if (numOfSteps == 2) {
            gradientColors[1] = endColor;
            return gradientColors;
        }
        gradientColors[numOfSteps - 1] = endColor;

        int startColorRed = startColor.getRed();
        int startColorGreen = startColor.getGreen();
        int startColorBlue = startColor.getBlue();

        int endColorRed = endColor.getRed();
        int endColorGreen = endColor.getGreen();
        int endColorBlue = endColor.getBlue();

        for (int i = 1; i < (numOfSteps - 1); i++) {
            double interpolationFactor = ((double) i) / ((double) numOfSteps);
            int red = (int) ((endColorRed - startColorRed) * interpolationFactor + startColorRed);
            int green = (int) ((endColorGreen - startColorGreen) * interpolationFactor + startColorGreen);
            int blue = (int) ((endColorBlue - startColorBlue) * interpolationFactor + startColorBlue);
            Color c = new Color(red, green, blue);
            gradientColors[i] = c;
        }
        return gradientColors;
    }

    /**
     * Returns the outer radius for the current size and grid, or 0.0 when either dimension is 0.
     * It also sets the scaled font sizes, subgroup label box size and truncated response label
     * that render uses. It hands over to calculateRadiusForBIP when outside labels are shown or
     * best-fit inside labels do not fit.
     */
    private double calculateRadiusForGTL(AInitAction ia) {
        Dimension size = this.getSize();
        double radius;
        if (((size.width > 0) && (size.height > 0))) {
            this.channel = InitAction.castInitAction(ia).getChannel();
            final int margin = 1;
            Dimension gridLayout = this.getGridLayout();
            double width = size.width - margin * 2;
            double height = size.height - margin * 2;
            // For sector pies the area shrinks so the skin border fits. With width 400, a skin 200
            // wide and a gap of 9, the width drops by 18 * 400 / 200 = 36 to 364; the height
            // reduction is scaled from that already reduced width.
            if (this.renderer.getModel().isSectorPie()) {
                //add magic numbers to ensure that the skin fits inside the given block.
                double scaledReduction = (2 * skinBorderGap) * width / (skinWidth);
                width = width - scaledReduction;
                scaledReduction = (2 * skinBorderGap) * width / (skinHeight);
                height = height - scaledReduction;
            }
            // The radius is half the smaller cell side. Example: 600 by 400 with a 2 by 1 grid and
            // margin 1 gives cells of 299 by 398, so the radius is 149.5.
            radius = Math.min(width / gridLayout.width, height / gridLayout.height) / 2;

            // Half the outline width comes off each returned radius so the stroke stays inside the
            // cell.
            double lineWidthMargin = (outlineWidth / 2);

            // The slice label size follows the outside style when outside content is not 10601,
            // else the inside style; with both at 10601 the previous value stays.
            if (getOutsideLabelContent() != 10601) {
                this.scaledSliceLabelFontSize = getOutsideLabelStyle().getFont().getSize();
            } else if (getInsideLabelContent() != 10601) {
                this.scaledSliceLabelFontSize = getInsideLabelStyle().getFont().getSize();
            }

            // With several subgroups, placement 6 returns before any label measuring; render also
            // hides subgroup labels for placement 6.
            if (subgroupCount > 1) {
                //if we have subgroups then it cannot be a simple pie
                if (this.getSubgroupLabelPlacement() == 6) {
                    return (radius - lineWidthMargin);
                }
                String subStr = "";
                double subgroupLabelWidth;
                double subgroupTitleHeight;
                double subgroupLabelHeight;
                double subValWidth;
                String longestSubgroupLabel;

                // Finds the widest of the subgroup title and all subgroup names in their fonts;
                // that text is measured again at the user's label size below.
                this.channel.glSelect2DFont(getSubgroupTitleStyle().getFont());
                subgroupLabelWidth = this.channel.glGetTextWidth(getSubgroupTitle());
                longestSubgroupLabel = getSubgroupTitle();
                subgroupTitleHeight = this.channel.glGetTextHeight(getSubgroupTitle());
                channel.glSelect2DFont(getSubgroupLabelStyle().getFont());
                for (int ii = 0; ii < subgroupCount; ii++) {
                    try {
                        subStr = subgroupUniqueValues.getValue(ii);
                    } catch (MissingValueException mve) {
                        subStr = ValueMap.getDefaultMissingValueLabel(mve.getMissingValue());
                    }
                    subValWidth = channel.glGetTextWidth(subStr);
                    if (subValWidth > subgroupLabelWidth) {
                        subgroupLabelWidth = Math.max(subgroupLabelWidth, subValWidth);
                        longestSubgroupLabel = subStr;
                    }
                }
                int curFontSize = getSubgroupLabelStyle().getFont().getSize();  // the user defined font size

                // The subgroup label block may use up to 80 percent of the cell height.
                maxSubLabelBoxHeight = (height / gridLayout.height) * 0.80;
                channel.glSelect2DFont(getSubgroupLabelStyle().getFont().deriveFont(this.fixedResponseLabelFontSize >= 0 ? (float) this.fixedResponseLabelFontSize : (float) this.scaledResponseLabelFontSize));

                // Room for the arrows, 2 * 3 * 3 = 18 units, is added before the radius is taken
                // from the rest of the cell width. Example: cell width 300 and a widest label of
                // 82 give (300 - 100) / 2 = 100.
                subgroupLabelWidth += 2 * ARROW_SPACE * 3;
                double proposedWidthRadius = (width / gridLayout.width - subgroupLabelWidth) / 2;
                // do final size adjust
                channel.glSelect2DFont(getSubgroupLabelStyle().getFont().deriveFont((float) curFontSize));
                subgroupLabelWidth = channel.glGetTextWidth(longestSubgroupLabel);
                wideLabelHeight = channel.glGetTextHeight(longestSubgroupLabel) * 1.5;
                this.scaledSubgroupLabelFontSize = curFontSize;
                this.scaledSubgroupTitleFontSize = getSubgroupTitleStyle().getFont().getSize();

                if (isTitleMarkerVisible()) {
                    subgroupLabelWidth += TITLE_MARKER_WIDTH_ADD;
                    subgroupTitleHeight = Math.max(subgroupTitleHeight, TITLE_MARKER_HEIGHT);
                }
                subgroupLabelHeight = subgroupTitleHeight = channel.glGetTextHeight(subStr);
                // The block is one title line plus one line per further subgroup scaled by
                // lineSpace. Example: text height 12, lineSpace 1 and 3 subgroups give 12 + 24 =
                // 36.
                subLabelBoxHeight = subgroupTitleHeight + (subgroupLabelHeight * lineSpace * (subgroupCount - 1));
                double heightRadius = (height / gridLayout.height) / 2.0;
                // The radius is limited both by the width left beside the labels and by half the
                // cell height.
                radius = Math.min(proposedWidthRadius, heightRadius);
                return radius - lineWidthMargin;
            } else {
                // The response label is cut to the cell width less 2, measured with the font
                // currently selected on the channel.
                actualResponseLabel = truncateString(this.getResponseLabel(), size.width / gridLayout.width - 2);
                this.scaledResponseLabelFontSize = getResponseTitleStyle().getFont().getSize();
                // Without outside labels or auto-placed inside labels no label space is reserved;
                // exploded slices leave 20 percent of the radius for the outward shift.
                if (getOutsideLabelContent() == 10601 && (getInsideLabelContent() == 10601 || getInsideLabelPlacement() != 5)) {
                    if (getExplodeArray().length > 0 || this.isExplodingOtherSlice()) {
                        return radius * .8 - lineWidthMargin;
                    }

                    return radius - lineWidthMargin;
                } else if (((getOutsideLabelContent() == 10601) && (getInsideLabelPlacement() == 5))) {
                    // just fitting the slices
                    radius = radiusForBestFit(radius);
                    // radiusForBestFit returns the radius, less any explosion offset, when every
                    // label fits, and -1 or 0 otherwise.
                    radius -= lineWidthMargin;
                    if (radius > 0) {
                        return radius;
                    }
                }
                // Reached with outside labels, or when auto-placed inside labels do not fit at the
                // full radius, so the detailed label layout decides.
                return this.calculateRadiusForBIP(ia);
            }
        }

        return 0.0;
    }

    /**
     * @param ia
     * @return the outer radius for the pie.
     */
    private double calculateRadius(AInitAction ia) {
        return this.calculateRadiusForGTL(ia);
    }

    /**
     * Computes the radius while reserving room for the response title, subgroup labels or slice
     * labels, shrinking fonts when isShrinkableFonts() allows. It sets the scaled font sizes as it
     * goes; when a label kind gets size 0, the radius is recomputed without space for it.
     */
    private double calculateRadiusForBIP(AInitAction ia) {
        // outsideLabelOverhang only raises wideLabelHeight with Math.max, so both values are reset
        // before a new layout.
        wideLabelWidthOverhang = 0.0;
        wideLabelHeight = 0.0;
        this.channel = InitAction.castInitAction(ia).getChannel();

        Dimension size = this.getSize();
        double radius;
        if (((size.width > 0) && (size.height > 0))) {
            int margin = MARGIN;
            int smallerDim = Math.min(size.width, size.height);
            // Small components get a margin of one twentieth of the smaller side, e.g. 150 gives 7
            // by integer division.
            if (smallerDim < 200) {
                margin = smallerDim / 20;
            }
            Dimension gridLayout = this.getGridLayout();
            double width = size.width - margin * 2;
            double height = size.height - margin * 2;
            double lrSpace = 0.0;

            // Example: 400 by 300 in one cell with margin 10 gives 380 by 280, a radius of 140,
            // minus min(8, 35) to 132, and lrSpace = 200 - 132 = 68.
            radius = Math.min(width / gridLayout.width, height / gridLayout.height) / 2;
            radius -= Math.min(MINIMUM_RADIUS, radius * 0.25);
            lrSpace = ((size.width / gridLayout.width) / 2) - radius;

            // font size that works (proportional to overall width)
            int curFontSize = getResponseTitleStyle().getFont().getSize();

            // cannot begin with zero font size. If the user wants the label to
            // not show they should turn it off.
            while (true) {
                // The response title shrinks one point at a time until it fits the cell width and
                // one eighth of the cell height. Below 9 points with a label taller than a fifth
                // of the component the size becomes 0, and the next pass ends the loop.
                channel.glSelect2DFont(getResponseTitleStyle().getFont().deriveFont((float) curFontSize));
                wideLabelWidthOverhang = channel.glGetTextWidth(getResponseLabel());
                wideLabelHeight = channel.glGetTextHeight(getResponseLabel());
                if (!this.isShrinkableFonts() || curFontSize < MIN_FONT_SIZE
                        || ((wideLabelWidthOverhang < (width / gridLayout.width)) && (wideLabelHeight < (size.height / gridLayout.height) / 8))) {
                    break;
                }
                curFontSize--;
                if (curFontSize < MIN_FONT_SIZE && wideLabelHeight > size.height / 5) {
                    curFontSize = 0;
                }
            }

            this.scaledResponseLabelFontSize = curFontSize;
            actualResponseLabel = truncateString(this.getResponseLabel(), size.width / gridLayout.width - 2);
            // With several subgroups the subgroup labels set the width budget and the slice labels
            // are not measured.
            if (subgroupCount > 1) {
                // This only happens if we have subgroups
                String subStr = "";
                double subgroupLabelWidth;
                double subgroupTitleHeight;
                double subgroupLabelHeight;
                double subValWidth;
                String longestSubgroupLabel;

                this.channel.glSelect2DFont(getSubgroupTitleStyle().getFont());
                subgroupLabelWidth = this.channel.glGetTextWidth(getSubgroupTitle());
                longestSubgroupLabel = getSubgroupTitle();
                subgroupTitleHeight = this.channel.glGetTextHeight(getSubgroupTitle());
                channel.glSelect2DFont(getSubgroupLabelStyle().getFont());
                for (int ii = 0; ii < subgroupCount; ii++) {
                    try {
                        subStr = subgroupUniqueValues.getValue(ii);
                    } catch (MissingValueException mve) {
                        subStr = ValueMap.getDefaultMissingValueLabel(mve.getMissingValue());
                    }
                    subValWidth = channel.glGetTextWidth(subStr);
                    if (subValWidth > subgroupLabelWidth) {
                        subgroupLabelWidth = Math.max(subgroupLabelWidth, subValWidth);
                        longestSubgroupLabel = subStr;
                    }
                }
                curFontSize = getSubgroupLabelStyle().getFont().getSize();  // the user defined font size

                // 3D charts allow the label block only 75 percent of the cell height instead of
                // 80.
                maxSubLabelBoxHeight = ((height / gridLayout.height) * (this.isTwoD() ? 0.80 : 0.75));
                channel.glSelect2DFont(getSubgroupLabelStyle().getFont().deriveFont(this.fixedResponseLabelFontSize >= 0 ? (float) this.fixedResponseLabelFontSize : (float) this.scaledResponseLabelFontSize));

                // Example: cell width 300 and a widest label of 88 give a width radius of (300 -
                // 100) / 2 = 100, kept at 8 or more.
                subgroupLabelWidth += TITLE_MARKER_WIDTH_ADD;
                double proposedWidthRadius = (width / gridLayout.width - subgroupLabelWidth) / 2;
                double proposedLabelSpace = subgroupLabelWidth;
                radius = Math.max(proposedWidthRadius, MINIMUM_RADIUS);
                lrSpace = proposedLabelSpace;
                // shrink the font until the longest label fits the available space
                while (true) {
                    // Shrinks the subgroup font until the longest label is narrower than the cell
                    // width divided by 2.5 and subgroupCount + 2 lines at 1.5 times text height
                    // fit maxSubLabelBoxHeight. Example: 3 subgroups with 12-unit text need 18 *
                    // lineSpace * 5 = 90 below that limit.
                    channel.glSelect2DFont(getSubgroupLabelStyle().getFont().deriveFont((float) curFontSize));
                    subgroupLabelWidth = channel.glGetTextWidth(longestSubgroupLabel);
                    wideLabelHeight = channel.glGetTextHeight(longestSubgroupLabel) * 1.5;
                    if (!this.isShrinkableFonts() || curFontSize < MIN_FONT_SIZE
                            || ((subgroupLabelWidth < (width / gridLayout.width) / 2.5) && (wideLabelHeight * lineSpace * (subgroupCount + 2) < maxSubLabelBoxHeight))) {
                        break;
                    }
                    curFontSize--;
                }
                this.scaledSliceLabelFontSize = curFontSize;
                this.scaledSubgroupLabelFontSize = curFontSize;
                // The title is not drawn larger than the shrunk label size.
                if (getSubgroupLabelStyle().getFont().getSize() > this.scaledSubgroupLabelFontSize) {
                    this.scaledSubgroupTitleFontSize = this.scaledSubgroupLabelFontSize;
                }

                if (isTitleMarkerVisible()) {
                    subgroupLabelWidth += TITLE_MARKER_WIDTH_ADD;
                    subgroupTitleHeight = Math.max(subgroupTitleHeight, TITLE_MARKER_HEIGHT);
                }
                subgroupLabelHeight = subgroupTitleHeight = channel.glGetTextHeight(subStr);
                subLabelBoxHeight = subgroupTitleHeight + (subgroupLabelHeight * lineSpace * (subgroupCount - 1));

                // The height limit is the smaller of the cell height and half the label block
                // limit.
                double proposedHeightRadius = Math.min((height / gridLayout.height), (maxSubLabelBoxHeight / 2));
                radius = Math.max(Math.min(radius, proposedHeightRadius), MINIMUM_RADIUS);

                // Labels taller than the radius, or a radius under 24, are dropped by setting the
                // size to 0; the radius then becomes the usable width divided by 2.1.
                if (wideLabelHeight > radius || radius < 3 * MINIMUM_RADIUS) {
                    curFontSize = 0;
                    wideLabelHeight = 0.0;
                }

                this.scaledSubgroupLabelFontSize = curFontSize;
                this.scaledSubgroupTitleFontSize = curFontSize;

                if (curFontSize == 0) {
                    radius = width / 2.1;
                }

                // With labels dropped, the radius is clamped back to the height limit and to 8;
                // otherwise the smaller of radius and height limit is multiplied by the grid
                // width.
                if ((this.scaledSubgroupLabelFontSize == 0) && (this.scaledSubgroupTitleFontSize == 0)) {
                    radius = Math.max(Math.min(radius, proposedHeightRadius), MINIMUM_RADIUS);
                } else if (radius < proposedHeightRadius) {
                    radius = radius * gridLayout.width;
                } else {
                    radius = proposedHeightRadius * gridLayout.width;
                }
                radius = Math.max(radius, MINIMUM_RADIUS);

            } else {
                /* Size slice labels according to the outside label style, or to the inside
                 * label style when only auto-placed inside labels are shown.
                 */

                if ((getOutsideLabelContent() != 10601) || (getInsideLabelContent() != 10601 && getInsideLabelPlacement() == 5)) {
                    // Slice labels are measured in the outside style, or the inside style when
                    // only auto-placed inside labels are shown, and the pie is narrowed by the
                    // widest label's overhang past its slice.
                    Font baseLabelFont = getOutsideLabelContent() != 10601 ? getOutsideLabelStyle().getFont() : getInsideLabelStyle().getFont();
                    curFontSize = baseLabelFont.getSize();
                    wideLabelWidthOverhang = outsideLabelOverhang(radius, curFontSize);
                    // now check for word overhang at the proposed effort of going to a smaller font
                    // do final size adjust
                    double proposedWidthRadius = ((width / gridLayout.width) / 2) - wideLabelWidthOverhang;
                    // Example: a cell 300 wide and an overhang of 40 give a width radius of 150 -
                    // 40 = 110 and side space of 40 + 5 = 45; a label column (placement 1) moves
                    // 12 more from the radius to the side space.
                    double proposedLRSpace = wideLabelWidthOverhang + WEE_HAIR * 10;
                    if (getOutsideLabelPlacement() == 1) {
                        proposedLRSpace += TITLE_MARKER_WIDTH_ADD;
                        proposedWidthRadius -= TITLE_MARKER_WIDTH_ADD;
                    }

                    // If what is left is under 8 or under a third of the side space, slice labels
                    // are given up: font 0, no side space and half the cell width as radius.
                    if (proposedWidthRadius < Math.max(MINIMUM_RADIUS, proposedLRSpace / 3)) {
                        radius = (width / gridLayout.width) / 2;
                        lrSpace = 0.0;
                        curFontSize = 0;
                    } else {
                        radius = proposedWidthRadius;
                        lrSpace = proposedLRSpace;
                    }

                    // Shrinks the slice label font until the overhang fits the side space or the
                    // label height is under a fifth of the usable height; below 9 the size becomes
                    // 0 and the next pass ends the loop.
                    while (true) {
                        wideLabelWidthOverhang = outsideLabelOverhang(radius, curFontSize);
                        wideLabelHeight = channel.glGetTextHeight(wideLabel);
                        if (!this.isShrinkableFonts() || curFontSize < MIN_FONT_SIZE
                                || wideLabelWidthOverhang <= lrSpace || wideLabelHeight < height / 5.0) {
                            break;
                        }
                        curFontSize--;
                        if (curFontSize < MIN_FONT_SIZE) {
                            curFontSize = 0;
                        }
                    }

                    // Font 0 or a radius under 24 drops the labels and takes back the full half
                    // cell width.
                    if (curFontSize == 0 || (Math.min(radius, proposedWidthRadius) < (3 * MINIMUM_RADIUS))) {
                        radius = (width / gridLayout.width) / 2;
                        proposedWidthRadius = (width / gridLayout.width) / 2.;
                        lrSpace = 0.0;
                        curFontSize = 0;
                    }
                    double responseLabelAdjust = 0.0;
                    // In a multi-cell grid, twice the label height (at least 2, so 4 or more) is
                    // kept free in each cell's height.
                    if (gridLayout.getWidth() > 1 || gridLayout.getHeight() > 1) {
                        responseLabelAdjust = Math.max(wideLabelHeight, 2.0) * 2.0;
                    }
                    double proposedHeightRadius = (height / gridLayout.height) - responseLabelAdjust;
                    // In a single cell the height limit is half the usable height less one label
                    // height, given back when labels are dropped or the radius is small. Example:
                    // usable height 280 and label height 14 give 126.
                    if (gridLayout.getWidth() == 1 && gridLayout.getHeight() == 1) {
                        proposedHeightRadius = ((proposedHeightRadius / 2.) - wideLabelHeight);
                        if (curFontSize == 0 || (Math.min(radius, proposedHeightRadius) < (3 * MINIMUM_RADIUS))) {
                            proposedHeightRadius += wideLabelHeight;
                        }
                    }
                    // 3D pies use 75 percent of the height limit.
                    if (!this.isTwoD()) {
                        proposedHeightRadius = .75 * proposedHeightRadius;
                    }

                    // The radius is scaled by the grid width when under the height limit,
                    // otherwise the height limit is scaled by the grid height; the Math.min below
                    // then caps it at the height limit.
                    if (radius < proposedHeightRadius) {
                        radius = radius * gridLayout.width;
                    } else {
                        radius = proposedHeightRadius * gridLayout.height;
                    }



                    // The same drop test runs again on the scaled radius, resetting every size to
                    // the label-free layout.
                    if (wideLabelHeight > radius || radius < 3 * MINIMUM_RADIUS) {
                        curFontSize = 0;
                        wideLabelHeight = 0.0;
                        radius = (width / gridLayout.width) / 2;
                        proposedWidthRadius = (width / gridLayout.width) / 2.;
                        proposedHeightRadius = (height / gridLayout.height) / 2.;
                        lrSpace = 0.0;
                    }

                    radius = Math.min(radius, proposedHeightRadius);
                    this.scaledSliceLabelFontSize = curFontSize;

                } else {
                    // Only inside labels at a fixed placement: no side space is reserved and the
                    // slice label size is the inside style size.
                    radius = radius * gridLayout.width;
                    curFontSize = getInsideLabelStyle().getFont().getSize();
                    this.scaledSliceLabelFontSize = curFontSize;
                }
            }

            // Exploding any category or the 'other' slice shrinks the radius by 20 percent in
            // every branch.
            if ((getExplodeArray().length > 0) || this.isExplodingOtherSlice()) {
                radius *= 0.8;
            }

            return radius;
        }
        return 0.0;
    }

    /**
     * Returns how far the widest slice label reaches past its slice at the given radius and font
     * size, and stores that text in wideLabel and 1.4 times text height in wideLabelHeight. With
     * no display slices it returns the radius itself.
     */
    private double outsideLabelOverhang(double radius, int fontSize) {
        // Quick sanity check:
        ListIterator<DisplaySlice> iter = displaySlices.listIterator();
        if (!iter.hasNext()) {
            return radius;
        }

        wideLabelWidthOverhang = 0.0;
        DisplaySlice curSlice;
        String curLabel = "";

        Font labelFont = getOutsideLabelContent() != 10601 ? getOutsideLabelStyle().getFont() : getInsideLabelStyle().getFont();

        channel.glSelect2DFont(labelFont.deriveFont((float) fontSize));
        while (iter.hasNext()) {
            curSlice = (DisplaySlice) iter.next();
            if (getOutsideLabelContent() != 10601) {
                curLabel = curSlice.outsideLabel.trim();
            } else {
                curLabel = curSlice.insideLabel.trim();
            }
            double curLabelWidth = channel.glGetTextWidth(curLabel);
            double curLabelHeight = channel.glGetTextHeight(curLabel);
            // In a label column (placement 1) the whole width plus 9 units of padding counts;
            // otherwise the part that labelInPieArea says lies over the pie is subtracted.
            if (getOutsideLabelPlacement() == 1) {
                if ((curLabelWidth + WEE_HAIR * 18) > wideLabelWidthOverhang) {
                    wideLabel = curLabel;
                    wideLabelWidthOverhang = curLabelWidth + WEE_HAIR * 18;
                }
            } else {
                double lipa = labelInPieArea(radius, curSlice, curLabelWidth);
                if ((curLabelWidth - lipa) > wideLabelWidthOverhang) {
                    wideLabel = curLabel;
                    wideLabelWidthOverhang = curLabelWidth - lipa;
                }
            }
            // wideLabelHeight only grows here, keeping the tallest value across calls until
            // calculateRadiusForBIP resets it.
            wideLabelHeight = Math.max(wideLabelHeight, curLabelHeight * 1.4);
        }
        return wideLabelWidthOverhang;
    }

    /**
     * Estimates how much of a label at the slice's mid angle lies over the pie, using 12 percent
     * of the radius as reach. A first justification entry of 1 gives the label width up to twice
     * the reach, a second entry of 1 gives 0, and otherwise the reach shrinks with the cosine.
     * Example: radius 100 and mid angle π/3 give 12 - 12 * 0.5 = 6.
     */
    private double labelInPieArea(double radius, DisplaySlice curSlice, double labelWidth) {
        radius = radius * .12; // assume at its widest going to intersect pie
        int[] justifications = new int[2];
        double midAngle;

        midAngle = curSlice.startAngle + ((curSlice.endAngle - curSlice.startAngle) / 2.0);
        // Normalizes the mid angle into 0 to 2π before the justification lookup.
        while (midAngle < 0) {
            midAngle += 2 * Math.PI;
        }
        while (midAngle > 2 * Math.PI) {
            midAngle -= 2 * Math.PI;
        }
        ALabel.getJustificationByAngle(midAngle, justifications);
        double labelInPieArea = 0.0;

        if (justifications[0] == 1) {
            labelInPieArea = labelWidth < (2 * radius) ? labelWidth : (2 * radius);
        } else if (justifications[1] == 1) {
            labelInPieArea = 0.0;
        } else {
            labelInPieArea = radius - radius * Math.abs(Math.cos(midAngle));
        }
        return labelInPieArea;
    }

    /**
     * Cuts characters from the end until the text plus '...' fits maxW, measured in the channel's
     * current font; a label that already fits comes back unchanged. If nothing fits, the result
     * would be just '...', which is returned as an empty string.
     */
    private String truncateString(String label, double maxW) {
        String ELIPSES = "...";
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
            newLabel = newLabel + ELIPSES;
        }
        if (newLabel.equals(ELIPSES)) {
            newLabel = "";
        }
        return newLabel;
    }

    /**
     * Handle Renderer.render function.
     *
     * @param buildAction build action
     * @throws MissingValueException if a required value is missing
     */
    @Override
    public void render(ABuildAction buildAction) throws MissingValueException {
        // Quick sanity check:
        ListIterator<DisplaySlice> iter = this.displaySlices.listIterator();
        // Draws in two passes over displaySlices: wedges with subgroup labels and arrows, then
        // highlights, the donut label, the skin and slice labels. init must have run first; with
        // no slices this returns before glPushAttrib, so nothing needs popping.
        if (!iter.hasNext()) {
            return;
        }

        BuildAction ba = BuildAction.castBuildAction(buildAction);
        // Edge color and fill mode come from the row at the build action's value index; per-slice
        // fill colors come from each DisplaySlice.
        int index = ba.getValueIndex();

        this.channel = ba.getChannel();
        // Every attribute change made below is undone by the matching glPopAttrib at the end.
        channel.glPushAttrib(0);

        /* Enable texturing, specify current texture object (texImage is java.awt.image), this should be done on init,
         * but must occur after gl context is established.
         */
        boolean textureNeeded = ((this.texImage != null) && (this.texImage.length > 0) && (this.texImage[0] != null));
        if (textureNeeded) {
            channel.glEnable(10);
            channel.glTexImage2D(this.texImage[0]);
            channel.glTexEnv(10, 1, 3);
            channel.glTexEnv(10, 2, 5);
        }

        // 3D pies tilt the scene by -40 degrees about the x axis and set up depth testing and
        // light settings before any geometry is drawn.
        if (!isTwoD()) {
            channel.glRotate(-40, 1, 0, 0);
            channel.glEnable(1);
            channel.glEnable(4);
            channel.setDepthTestAlgorithm(2);
            channel.glEnable(3);
            channel.glEnable(19);
            channel.glLight(19, 3, new double[]{0f, -.85, 1.0f});
            channel.glLight(19, 0, new double[]{.5f, .5f, .5f});
            channel.glLight(19, 1, new double[]{1.0f, 1.0f, 1.0f, 1.0f});
            channel.glLight(19, 2, new double[]{0.0f, 0.0f, 0.0f});
        }

        channel.glEdgeColor(this.edgeColor.getValue(index));
        channel.glPolygonMode(BuildAction.getGLFillStyle(this.fillOn.getValue(index),
                this.edgeOn.getValue(index)));

        int sliceNum = 0;

        double fullRadius = (fixedRadius > 0) ? fixedRadius : scaledRadius;
        // This early return still pops the attributes pushed above so the channel's attribute
        // stack stays balanced.
        if (fullRadius <= 0.0) {
            channel.glPopAttrib();
            return; //give up - nothin' to do...
        }

        // Rings share the band between the donut hole and the outer radius equally. Example:
        // radius 100, donut size 40 and 3 subgroups give rings 100-80, 80-60 and 60-40.
        double minRadius = fullRadius * getDonutSize() / 100;
        double subSize = (fullRadius - minRadius) / subgroupCount;
        double oRadius = fullRadius;
        double iRadius = oRadius * getDonutSize() / 100.0;
        double labelX = 0.0;
        double labelY = 0.0;
        // The 3D slab height is a quarter of the radius divided by 1 + subgroupCount / 5 in
        // integer arithmetic, so 7 subgroups halve it; it is then capped so subgroupCount + 2
        // slabs fit the component height.
        double height3D = (this.isTwoD() ? 0.0 : fullRadius * .25);
        height3D = height3D / (1 + (subgroupCount / 5));
        // it can grow as big as the plot area
        if (height3D * (subgroupCount + 2) > getSize().height) {
            height3D = getSize().height / (subgroupCount + 2);
        }
        double baseSubgroupTitleY;

        DisplaySlice curSlice;

        // SUBGROUP TITLE AND LABELS

        channel.glSelect2DFont(getSubgroupTitleStyle().getFont());
        // The box width starts at the subgroup title width and grows to the widest subgroup name
        // below; when labels show, it shifts the pie sideways.
        double boxWidth = (double) channel.glGetTextWidth(getSubgroupTitle());

        channel.glSelect2DFont(getSubgroupLabelStyle().getFont().deriveFont(this.fixedSubgroupLabelFontSize >= 0 ? (float) this.fixedSubgroupLabelFontSize : (float) this.scaledSubgroupLabelFontSize));
        // Subgroup labels need several subgroups, a placement other than 6, and at least one
        // non-zero scaled subgroup size.
        showSubLabels = (subgroupCount > 1) && (this.getSubgroupLabelPlacement() != 6);
        if ((this.scaledSubgroupLabelFontSize == 0) && (this.scaledSubgroupTitleFontSize == 0)) {
            showSubLabels = false;
        }
        double labelHeight = (double) channel.glGetTextHeight();
        // Reset on every render, so compression from an earlier render does not carry over.
        lineSpace = DEFAULT_SUBGROUP_LINE_SPACE * (this.isTwoD() ? 1.0 : 1.5);
        subLabelBoxHeight = ((double) labelHeight) * lineSpace * (subgroupCount);
        boolean subLabelIsRight = false;

        // compute the highest width of any group label so we can scale the plot size.
        int si;
        String lastSubgroup = "";
        double startX;
        double destX;
        double destY;
        String label;

        int sliceIndex = 0;
        double curSubHeight3D = 0.0;
        // This first pass only measures: it widens boxWidth and, when the block exceeds
        // maxSubLabelBoxHeight, compresses lineSpace to fit and hides labels under 0.78. Example:
        // text height 12 and 5 subgroups need 60; a limit of 36 gives 36 / 48 = 0.75, so labels
        // are hidden.
        while (iter.hasNext()) {
            curSlice = (DisplaySlice) iter.next();
            sliceIndex++;
            if (subgroupCount > 1 && curSlice.subgroup != null
                    && !curSlice.subgroup.equals(lastSubgroup)) {
                double labelWidth = channel.glGetTextWidth(curSlice.subgroup);
                if (labelWidth > boxWidth) {
                    boxWidth = labelWidth;
                }

                // font size check:  make sure we don't overlap adjacent levels:
                // if the labels don't fit the available height, tighten the line
                // spacing and hide them when it gets too tight.
                if (subLabelBoxHeight >= maxSubLabelBoxHeight) {
                    subLabelBoxHeight = maxSubLabelBoxHeight;
                    lineSpace = subLabelBoxHeight / ((subgroupCount - 1) * labelHeight);
                    if (lineSpace < (0.78)) {
                        showSubLabels = false;
                    }
                }
            }
        }
        // Estimated y of the subgroup title above the center; later compared with the window
        // origin to see whether labels must move down to clear the response title.
        baseSubgroupTitleY = ((subLabelBoxHeight / 2.0) + (1.2 * labelHeight * lineSpace));
        if (!isTwoD()){
            baseSubgroupTitleY -= height3D;
        }
        if (showSubLabels) {
            // Placement 3 puts labels on the right and shifts the pie left by half the box width;
            // placement 2 shifts it right with labels on the left.
            if (this.getSubgroupLabelPlacement() == 3) {
                subLabelIsRight = true;
                channel.glTranslate(-boxWidth / 2.0, 0, 0);
            } else if (this.getSubgroupLabelPlacement() == 2) {
                channel.glTranslate(boxWidth / 2.0, 0, 0);
            }
        }
        iter = this.displaySlices.listIterator();
        // '&' stands for no subgroup yet, so the first slice opens ring 0 (si becomes 0) unless
        // its subgroup is literally '&'.
        lastSubgroup = "&";
        si = -1;

        sliceIndex = 0;

        double[] unprojectedOrigin = new double[3];
        // Model coordinates of window point (0, 0): x keeps left-side labels on screen, and y is
        // compared with baseSubgroupTitleY to detect overlap with the response title.
        channel.gluUnProject(new double[]{0.0, 0.0, 0.0}, unprojectedOrigin);

        // RESPONSE TITLE
        if (getResponseLabel() != "") {
            // The response title is named with its text and type 3 so getSelectDetail can report a
            // pick on it.
            if (getResponseTitleStyle().isShadowOn() && getResponseTitleStyle().getShadowColor() != null) {
                channel.glEnable(11);
                channel.setShadowColor(getResponseTitleStyle().getShadowColor());
                channel.setShadowOffset(getResponseTitleStyle().getShadowOffsetX(), getResponseTitleStyle().getShadowOffsetY());
            } else {
                channel.glDisable(11);
            }

            channel.glTextAlign(0, 0);
            channel.setRasterBackgroundColor(getResponseTitleStyle().getBackgroundColor());
            channel.glSelect2DFont(getResponseTitleStyle().getFont().deriveFont(this.fixedResponseLabelFontSize >= 0 ? (float) this.fixedResponseLabelFontSize : (float) this.scaledResponseLabelFontSize));
            // This downward shift by half the title height applies to everything drawn after it in
            // this render, not only the title.
            channel.glTranslate(0.0, ((double) (-channel.glGetTextHeight() / 2.0)), 0);
            channel.glColor(getResponseTitleStyle().getColor());
            channel.glLoadName(new String(getResponseLabel()));
            channel.glPushName((int) 3);

            Point2D.Double adjust = getResponseTitleAdjustment();
            double[] respLoc = new double[3];
            // The title position is getResponseTitleAdjustment in window units, 4 to the right,
            // unprojected to model coordinates.
            channel.gluUnProject(new double[]{adjust.x + 4.0, adjust.y, 0.0}, respLoc);

            if (isTwoD()) {
                channel.gl2DText(actualResponseLabel, respLoc[0], respLoc[1], 0.5);
            } else {
                channel.gl2DText(actualResponseLabel, respLoc[0], respLoc[1] + 0.5, respLoc[2]);
            }

            channel.glPopName();
            channel.glLoadName(null);
        }

        // center the stack of multi-levels
        if (!this.isTwoD()) {
            // The 3D ring stack is moved down by a quarter of its total slab height so it sits
            // centered.
            channel.glTranslate(0, -height3D * subgroupCount / 4.0, 0);
        }

        // The skin is rescaled to the pie diameter plus 2 pixels, divided by the larger grid
        // dimension. Example: radius 99.6 in one cell gives ceil(199.2) + 2 = 202 pixels. Sector
        // pies first add 18 times the radius divided by the smaller skin side to the radius.
        if (skin != null) {
            int maxGridDim = Math.max(this.gridLayout.height, this.gridLayout.width);
            if (this.renderer.getModel().isSectorPie()) {
                double scaledIncrement = (2 * skinBorderGap) * fullRadius / (Math.min(skinWidth, skinHeight));
                double radiusForSectorPie = fullRadius + scaledIncrement;
                scaledSize = (int) (Math.ceil(radiusForSectorPie * 2.) + 2) / maxGridDim;
            } else {
                scaledSize = (int) (Math.ceil(fullRadius * 2.) + 2) / maxGridDim;
            }
            scaledSize = Math.max(scaledSize, 1);
            pieSizedImage = new BufferedImage(scaledSize, scaledSize, BufferedImage.TYPE_INT_ARGB);
            Graphics2D graphics2D = (Graphics2D) pieSizedImage.createGraphics();
            graphics2D.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            graphics2D.drawImage(skin.getImage(), 0, 0, scaledSize - 1, scaledSize - 1, null);
        }

        curSubHeight3D = -height3D;
        double initialInnerRadius = iRadius;
        // The wedge pass changes ring radii only when the subgroup name changes, which is why
        // displaySlices must keep each subgroup's slices adjacent.
        while (iter.hasNext()) {
            curSlice = (DisplaySlice) iter.next();
            sliceIndex++;
            // In a stacked sector pie, ring slices take the outer 15 percent of the radius and
            // inner slices fill the rest from the center. It is applied on every slice and again
            // after a subgroup change below, which would otherwise overwrite it.
            if (this.renderer.getModel().isSectorPie() && this.renderer.getModel().getSubgroupVariable() != null && this.renderer.getModel().isSubgroupStacked()) {

                if (curSlice.isSubGroupSlice) {
                    oRadius = fullRadius;
                    iRadius = fullRadius * .85;
                } else {
                    oRadius = fullRadius * .85;
                    iRadius = 0.0;
                }
            }
            boolean visibleSlice = false;
            visibleSlice = this.isVisible(curSlice.categoryName, curSlice.isOther);
            boolean showThisSubgroup = subgroupCount > 1 && curSlice.subgroup != null
                    && !curSlice.subgroup.equals(lastSubgroup);
            if (showThisSubgroup) {
                lastSubgroup = curSlice.subgroup;
                si++;
                // Ring si spans from fullRadius - si * subSize down to one subSize less.
                oRadius = fullRadius - (si * subSize);
                iRadius = fullRadius - ((si + 1) * subSize);


                if (this.renderer.getModel().isSectorPie() && this.renderer.getModel().getSubgroupVariable() != null && this.renderer.getModel().isSubgroupStacked()) {
                    if (curSlice.isSubGroupSlice) {
                        oRadius = fullRadius;
                        iRadius = fullRadius * .85;
                    } else {
                        oRadius = fullRadius * .85;
                        iRadius = 0.0;
                    }
                }

                double ringWidth = oRadius - iRadius;
                double gap = 0.0;
                //Set the gap for inner ring.
                if (this.gapDimension == RendererUtil.GroupGapDimension.PIXEL) {
                    gap = (this.ringGap < ringWidth ? this.ringGap : 0.0);
                } else { // percentage
                    gap = ringWidth * this.ringGap / 100;
                }
                if (iRadius > initialInnerRadius) {
                    this.donutSize = Math.max(donutSize, donutSize - gap);
                    iRadius += gap;
                }
                // Each new ring sits one slab higher in 3D; starting at -height3D puts the first
                // ring at 0.
                curSubHeight3D += height3D;

                if (showSubLabels) {
                    // add arrows
                    double arrowAngle;
                    double arrowSpace = ARROW_SPACE;
                    // Labels start 9 units beyond the pie edge. arrowAngle reaches the top of the
                    // label block, and arrow ends fan out between plus and minus it. Example: 3
                    // subgroups with arrowAngle 0.3 give 0.3, 0 and -0.3 in 2D.
                    labelX = fullRadius + (arrowSpace * 3);
                    arrowAngle = Math.atan((subLabelBoxHeight / 2) / labelX);
                    if (this.isTwoD()) {
                        // In 2D labels step down from the top of the block; a pie smaller than the
                        // block moves them all down by the difference.
                        labelY = (subLabelBoxHeight / 2.0) - si * labelHeight * lineSpace;
                        if (fullRadius < subLabelBoxHeight) {
                            labelY -= (subLabelBoxHeight - fullRadius);
                        }
                    } else {
                        labelY = (-subLabelBoxHeight / 2.0) + si * (labelHeight * lineSpace) + height3D / 2.3 * this.subgroupCount;
                    }

                    // move subgroup labels down if they overlap with subgroup title
                    if (this.getResponseLabel() != "" && baseSubgroupTitleY > unprojectedOrigin[1] - labelHeight * 2.5) {
                        // Each label drops one line when a response title exists and the subgroup
                        // title comes within 2.5 label heights of the window origin's y.
                        labelY -= labelHeight;
                    }

                    double thisAngle;
                    if (this.isTwoD()) {
                        thisAngle = arrowAngle - si * (arrowAngle * 2. / (subgroupCount - 1));
                    } else {
                        thisAngle = -arrowAngle + ((double) si) * (arrowAngle * 2. / (subgroupCount - 1));
                    }
                    // The arrow ends on this ring's outer edge at thisAngle.
                    double tones = oRadius;
                    destX = tones * Math.cos(thisAngle);
                    destY = tones * Math.sin(thisAngle);
                    double labelImageAdjust = 0.0;
                    if (subLabelIsRight == true) {
                        channel.glTextAlign(0, 1);
                    } else {
                        // Left-side labels mirror x and the arrow gap, are kept right of the
                        // window's left edge, and use text alignment (2, 1) instead of (0, 1).
                        labelX *= -1.0;
                        labelX = Math.max(labelX, unprojectedOrigin[0]);
                        destX *= -1.0;
                        arrowSpace *= -1.0;
                        channel.glTextAlign(2, 1);
                        channel.glSelect2DFont(this.getSubgroupTitleStyle().getFont());
                    }

                    // draw shadow if needed
                    if (getSubgroupLabelStyle().isShadowOn() && getSubgroupLabelStyle().getShadowColor() != null) {
                        channel.glEnable(11);
                        channel.setShadowColor(getSubgroupLabelStyle().getShadowColor());
                        channel.setShadowOffset(getSubgroupLabelStyle().getShadowOffsetX(),
                                getSubgroupLabelStyle().getShadowOffsetY());
                    } else {
                        channel.glDisable(11);
                    }
                    channel.setRasterBackgroundColor(getSubgroupLabelStyle().getBackgroundColor());
                    channel.glSelect2DFont(getSubgroupLabelStyle().getFont().deriveFont(this.fixedSubgroupLabelFontSize >= 0 ? (float) this.fixedSubgroupLabelFontSize : (float) this.scaledSubgroupLabelFontSize));
                    channel.glColor(getSubgroupLabelStyle().getColor());
                    // Subgroup labels are named with their text and type 4 for picking.
                    channel.glLoadName(new String(curSlice.subgroup));
                    channel.glPushName((int) 4);
                    channel.gl2DText(curSlice.subgroup.trim(), labelX, labelY, height3D + WEE_HAIR);
                    channel.glPopName();
                    channel.glLoadName(null);

                    channel.glLineWidth(1);
                    // Leader line from the label to the ring edge, lifted by WEE_HAIR to stay
                    // above the surfaces.
                    channel.glBegin(1);
                    channel.glVertex(labelX - arrowSpace, labelY, height3D + WEE_HAIR);
                    channel.glVertex(destX, destY, curSubHeight3D + height3D + WEE_HAIR);
                    channel.glEnd();

                    // The subgroup title is drawn once, above the first subgroup label, capped at
                    // fullRadius, and named 2; its marker is named 1.
                    if (si == 0) {
                        // move subgroup down if it overlaps the response title
                        if (this.getResponseLabel() != "" && baseSubgroupTitleY > unprojectedOrigin[1] - labelHeight * 2.5) {
                            labelY = baseSubgroupTitleY + height3D;
                            labelY -= labelHeight;
                        }
                        if (!this.isTwoD()) {
                            labelY += subLabelBoxHeight;
                        } else {
                            labelY += labelHeight * 1.5;
                        }
                        if (getSubgroupTitleStyle().isShadowOn() && getSubgroupTitleStyle().getShadowColor() != null) {
                            channel.glEnable(11);
                            channel.setShadowColor(getSubgroupTitleStyle().getShadowColor());
                            channel.setShadowOffset(getSubgroupTitleStyle().getShadowOffsetX(),
                                    getSubgroupTitleStyle().getShadowOffsetY());
                        } else {
                            channel.glDisable(11);
                        }
                        channel.glSelect2DFont(getSubgroupTitleStyle().getFont());
                        channel.glColor(getSubgroupTitleStyle().getColor());
                        channel.setRasterBackgroundColor(getSubgroupTitleStyle().getBackgroundColor());
                        channel.glLoadName(new Integer(2));

                        if (labelY > fullRadius) {
                            labelY = fullRadius;
                        }
                        channel.gl2DText(this.getSubgroupTitle(), labelX, labelY, height3D + WEE_HAIR);

                        if (subLabelIsRight == false) {
                            labelImageAdjust = (double) channel.glGetTextWidth(this.getSubgroupTitle());
                        }
                        // The marker goes left of the title text; labelImageAdjust is the title
                        // width when labels are on the left and 0 otherwise.
                        if (this.isTitleMarkerVisible()) {
                            channel.glLoadName(new Integer(1));
                            channel.setMarkerType(this.getTitleMarkerId());
                            channel.glBegin(4);
                            channel.glVertex(labelX - labelImageAdjust - this.getTitleMarkerSize() / 2
                                    - WEE_HAIR * 8, labelY + WEE_HAIR * 4 + height3D);
                            channel.glEnd();
                        }
                    }
                }
                sliceNum = 0;
            }

            channel.glLineWidth(outlineWidth);

            if (visibleSlice) {
                Color fc = curSlice.fill;
                // A slice with no fill color is drawn white.
                if (fc == null) {
                    fc = Color.WHITE;
                }
                // Names are pushed around each wedge so a pick maps back to the slice and its
                // observations; popSliceNames must follow every push.
                pushSliceNames(curSlice, sliceIndex);

                if (this.isTwoD()) {
                    // In a sector pie only the ring slices get an outline, regardless of edgeOn.
                    boolean showOutline = this.edgeOn.getValue();
                    if (this.renderer.getModel().isSectorPie()) {
                        showOutline = curSlice.isSubGroupSlice;
                    }
                    // The wedge shape is kept on the slice so the label pass can test inside
                    // labels against it.
                    curSlice.shape = drawWedge(channel,
                            curSlice.endAngle - curSlice.startAngle,
                            curSlice.startAngle, iRadius, oRadius,
                            this.fillOn.getValue() ? fc : this.edgeColor.getValue(),
                            this.edgeColor.getValue(index), showOutline,
                            this.fillOn.getValue(index),
                            isExploded(curSlice.categoryName, curSlice.isOther), false,
                            curSlice.valueIndex);

                    // drawing the skin onto the pie slices
                    if (!buildAction.isUseNameStack()) {
                        // Per-slice skin drawing runs only outside name-stack picking, for a
                        // single 2D ring with some hidden or exploded categories: each slice gets
                        // the skin clipped to its shape and moved with its explosion. The vertical
                        // offset is negated because AWT device y grows downward.
                        if (pieSizedImage != null
                                && curSlice.shape != null
                                && this.subgroupCount == 1
                                && (invisibleArray != null && invisibleArray.length > 0
                                || explodeArray != null && explodeArray.length > 0)
                                && this.isTwoD()) {
                            // offset the image by the slice explosion
                            double midAngle = curSlice.startAngle + curSlice.endAngle;
                            midAngle /= 2.;
                            double explodeX = isExploded(curSlice.categoryName, curSlice.isOther)
                                    ? this.explodeAmount * oRadius * Math.cos(midAngle) : 0;
                            double explodeY = isExploded(curSlice.categoryName, curSlice.isOther)
                                    ? this.explodeAmount * oRadius * -Math.sin(midAngle) : 0;
                            Graphics2D gc = (Graphics2D) channel.getBackbufferGC();
                            Shape oldClip = gc.getClip();
                            gc.setClip(curSlice.shape);
                            gc.translate(explodeX, explodeY);
                            channel.glTextAlign(1, 1);
                            channel.Image2D(pieSizedImage, 0, 0, 0, scaledSize, scaledSize);
                            gc.translate(-explodeX, -explodeY);
                            gc.setClip(oldClip);
                        }
                    }
                } else {
                    // 3D wedges use edgeOn directly, without the sector-pie outline rule.
                    curSlice.shape = drawWedge3D(channel,
                            curSlice.endAngle - curSlice.startAngle,
                            curSlice.startAngle,
                            curSubHeight3D, height3D,
                            iRadius, oRadius,
                            this.fillOn.getValue() ? fc : this.edgeColor.getValue(),
                            this.edgeColor.getValue(index), this.edgeOn.getValue(),
                            this.fillOn.getValue(index),
                            isExploded(curSlice.categoryName, curSlice.isOther), false);

                }

                this.popSliceNames();
            }
            sliceNum++;

        }

        // do final pass for center labels
        iter = this.displaySlices.listIterator();
        if (!iter.hasNext()) {
            return;
        }

        // The label pass repeats the ring bookkeeping of the wedge pass from the same starting
        // values, so labels use the same radii and heights as their wedges.
        si = -1;
        curSubHeight3D = -height3D;
        sliceIndex = 0;
        if (getDonutLabelStyle().isShadowOn() && getDonutLabelStyle().getShadowColor() != null) {
            channel.glEnable(11);
            channel.setShadowColor(getDonutLabelStyle().getShadowColor());
            channel.setShadowOffset(getDonutLabelStyle().getShadowOffsetX(),
                    getDonutLabelStyle().getShadowOffsetY());
        } else {
            channel.glDisable(11);
        }
        channel.glSelect2DFont(getDonutLabelStyle().getFont());
        channel.glColor(getDonutLabelStyle().getColor());
        channel.setRasterBackgroundColor(getDonutLabelStyle().getBackgroundColor());
        channel.glTextAlign(1, 1);
        // The donut label is drawn once at the center, just above the first slab.
        channel.gl2DText(this.getDonutLabel(), 0, 0, height3D + WEE_HAIR);
        if (!buildAction.isUseNameStack()) {
            // With nothing hidden and either nothing exploded or several rings, the skin is drawn
            // once over the whole 2D pie instead of per slice.
            if (pieSizedImage != null
                    && (invisibleArray == null || invisibleArray.length == 0)
                    && (explodeArray == null || explodeArray.length == 0 || this.subgroupCount > 1)
                    && this.isTwoD()) {
                channel.Image2D(pieSizedImage, 0, 0, 0, scaledSize, scaledSize);
            }
        }

        while (iter.hasNext()) {
            curSlice = (DisplaySlice) iter.next();
            sliceIndex++;
            boolean visibleSlice = false;
            visibleSlice = this.isVisible(curSlice.categoryName, curSlice.isOther);
            boolean showThisSubgroup = subgroupCount > 1 && curSlice.subgroup != null
                    && !curSlice.subgroup.equals(lastSubgroup);
            if (showThisSubgroup) {
                lastSubgroup = curSlice.subgroup;
                si++;
                oRadius = fullRadius - (si * subSize);
                iRadius = fullRadius - ((si + 1) * subSize);

                if (this.renderer.getModel().isSectorPie() && this.renderer.getModel().getSubgroupVariable() != null && this.renderer.getModel().isSubgroupStacked()) {
                    if (curSlice.isSubGroupSlice) {
                        oRadius = fullRadius;
                        iRadius = fullRadius * .85;
                    } else {
                        oRadius = fullRadius * .85;
                        iRadius = 0.0;
                    }
                }

                double ringWidth = oRadius - iRadius;
                double gap = 0.0;
                //Set the gap for inner ring.
                if (this.gapDimension == RendererUtil.GroupGapDimension.PIXEL) {
                    gap = (this.ringGap < ringWidth ? this.ringGap : 0.0);
                } else { // percentage
                    gap = ringWidth * this.ringGap / 100;
                }
                if (iRadius > initialInnerRadius) {
                    this.donutSize = Math.max(donutSize, donutSize - gap);
                    iRadius = iRadius + gap;
                }
                curSubHeight3D += height3D;
            }

            if (visibleSlice) {

                // Mid angle normalized to 0 to 2π for the quadrant tests and justification below.
                double midAngle = curSlice.startAngle
                        + (curSlice.endAngle - curSlice.startAngle) / 2;
                while (midAngle < 0) {
                    midAngle += 2 * Math.PI;
                }
                while (midAngle > 2 * Math.PI) {
                    midAngle -= 2 * Math.PI;
                }

                // The explosion shift uses this ring's outer radius and the normalized mid angle.
                double explodeX = isExploded(curSlice.categoryName, curSlice.isOther)
                        ? this.explodeAmount * oRadius * Math.cos(midAngle) : 0;
                double explodeY = isExploded(curSlice.categoryName, curSlice.isOther)
                        ? this.explodeAmount * oRadius * Math.sin(midAngle) : 0;

                // draw highlight
                boolean ho = curSlice.isHighlightOn();
                // Highlights draw an outer band whose width is the highlighted share of the ring.
                // Example: outer 100, inner 60 and a share of 0.5 cover 80 to 100.
                if (ho) {
                    Color fc = this.highlightFillColor.getValue();
                    double hp = curSlice.getHighlightedPercentage();
                    pushSliceNames(curSlice, sliceIndex);

                    if (this.isTwoD()) {
                        boolean showOutline = this.edgeOn.getValue();
                        if (this.renderer.getModel().isSectorPie()) {
                            showOutline = curSlice.isSubGroupSlice;
                        }
                        drawWedge(channel,
                                curSlice.endAngle - curSlice.startAngle,
                                curSlice.startAngle,
                                oRadius - (oRadius - iRadius) * hp, oRadius,
                                fc,
                                fc,
                                showOutline, false,
                                isExploded(curSlice.categoryName, curSlice.isOther), true, curSlice.valueIndex);
                    } else {
                        drawWedge3D(channel,
                                curSlice.endAngle - curSlice.startAngle,
                                curSlice.startAngle,
                                curSubHeight3D, height3D,
                                oRadius - (oRadius - iRadius) * hp, oRadius,
                                fc,
                                fc, true, false,
                                isExploded(curSlice.categoryName, curSlice.isOther), true);
                    }
                    this.popSliceNames();
                }

                // place center label
                if (!curSlice.insideLabel.equals("")) {
                    double midRadius;
                    double midRadiusAlt = 0.0;

                    // A full pie puts labels at 70 percent of the radius (alternate 57 percent); a
                    // ring puts them half its width out from the inner edge (alternate 1/1.8 of
                    // its width).
                    if (iRadius == 0.0) {
                        midRadius = oRadius * .70;
                        midRadiusAlt = oRadius * .57;
                    } else {
                        midRadius = iRadius + (oRadius - iRadius) / 2.0;
                        midRadiusAlt = iRadius + (oRadius - iRadius) / 1.8;
                    }

                    labelX = explodeX + midRadius * Math.cos(midAngle);
                    labelY = explodeY + midRadius * Math.sin(midAngle);
                    double labelXAlt = 0.0;
                    double labelYAlt = 0.0;

                    if (midRadiusAlt > 0.0) {
                        // use alternate point for centering label if it fits
                        // alternate point is closer to outer ring
                        double midAngleAlt = midAngle;
                        // The alternate point also turns: back by a quarter of the slice in the
                        // first quadrant, a tenth toward π in the second and third, and forward by
                        // a quarter otherwise.
                        if (midAngle > 0.0 && midAngle < (Math.PI / 2.0)) {
                            midAngleAlt = midAngle - ((curSlice.endAngle - curSlice.startAngle) / 4.0);
                        } else if (midAngle > (Math.PI / 2.0) && midAngle < ((3.0 * Math.PI) / 2.0)) {
                            if (midAngle < Math.PI) {
                                midAngleAlt = midAngle + ((curSlice.endAngle - curSlice.startAngle) / 10.0);
                            } else {
                                midAngleAlt = midAngle - ((curSlice.endAngle - curSlice.startAngle) / 10.0);
                            }
                        } else {
                            midAngleAlt = midAngle + ((curSlice.endAngle - curSlice.startAngle) / 4.0);
                        }

                        labelXAlt = explodeX + midRadiusAlt * Math.cos(midAngleAlt);
                        labelYAlt = explodeY + midRadiusAlt * Math.sin(midAngleAlt);
                    }

                    channel.glTextAlign(1, 1);
                    if(getInsideLabelStyle().isShadowOn() && getInsideLabelStyle().getShadowColor() != null){
                        channel.glEnable(11);
                        channel.setShadowColor(getInsideLabelStyle().getShadowColor());
                        channel.setShadowOffset(getInsideLabelStyle().getShadowOffsetX(),
                            getInsideLabelStyle().getShadowOffsetY());
                    } else {
                        channel.glDisable(11);
                    }
                    channel.glSelect2DFont(getInsideLabelStyle().getFont().deriveFont(this.fixedSliceLabelFontSize >= 0 ? (float) this.fixedSliceLabelFontSize : (float) this.scaledSliceLabelFontSize));

                    // bounds of the label at the first candidate location
                    Bbox bb = new Bbox();
                    // The label's bounds are projected to window coordinates as a rectangle for
                    // the containment tests below.
                    channel.glGetText2DBbox(curSlice.insideLabel, labelX, labelY, 0, 0, bb);
                    double[] winCoordsMin = new double[3];
                    channel.gluProject(new double[]{bb.xmin, bb.ymin, bb.zmin}, winCoordsMin);
                    double[] winCoordsMax = new double[3];
                    channel.gluProject(new double[]{bb.xmax, bb.ymax, bb.zmax}, winCoordsMax);
                    java.awt.Rectangle br = new java.awt.Rectangle(
                            (int) Math.min(winCoordsMin[0], winCoordsMax[0]) - 1,
                            (int) Math.min(winCoordsMin[1], winCoordsMax[1]) - 1,
                            (int) Math.abs(winCoordsMin[0] - winCoordsMax[0] - 1),
                            (int) Math.abs(winCoordsMin[1] - winCoordsMax[1] - 1));

                    // the second point is only used if the label does not fit
                    // the second point tries a location that is closer to the outside ring.
                    java.awt.Rectangle brAlt = new java.awt.Rectangle();
                    if (midRadiusAlt > 0.0) {
                        Bbox bbAlt = new Bbox();
                        channel.glGetText2DBbox(curSlice.insideLabel, labelXAlt, labelYAlt, 0, 0, bbAlt);
                        double[] winCoordsMinAlt = new double[3];
                        channel.gluProject(new double[]{bbAlt.xmin, bbAlt.ymin, bbAlt.zmin}, winCoordsMinAlt);
                        double[] winCoordsMaxAlt = new double[3];
                        channel.gluProject(new double[]{bbAlt.xmax, bbAlt.ymax, bbAlt.zmax}, winCoordsMaxAlt);
                        brAlt = new java.awt.Rectangle(
                                (int) Math.min(winCoordsMinAlt[0], winCoordsMaxAlt[0]) - 1,
                                (int) Math.min(winCoordsMinAlt[1], winCoordsMaxAlt[1]) - 1,
                                (int) Math.abs(winCoordsMinAlt[0] - winCoordsMaxAlt[0] - 1),
                                (int) Math.abs(winCoordsMinAlt[1] - winCoordsMaxAlt[1] - 1));

                    }

                    boolean drawThisLabel = true;
                    int[] justifications = new int[2];
                    // contained in slice?
                    if (curSlice.shape != null) {
                        // Placement 4 hides a label that fits at neither point. Placement 5 uses
                        // the alternate point when only it fits; when neither fits it moves the
                        // label just outside the wedge (only without outside labels and
                        // unconnected subgroup) or hides it. Other placements skip the test.
                        switch (getInsideLabelPlacement()) {
                            case 4:
                                if (!curSlice.shape.contains(br) && !curSlice.shape.contains(brAlt)) {
                                    drawThisLabel = false;
                                }
                                break;
                            case 5:
                                if (!curSlice.shape.contains(br) && !curSlice.shape.contains(brAlt)) {
                                    if (getOutsideLabelContent() == 10601 && !this.subgroup.isConnected()) {
                                        // place just outside the wedge with alignment angle selected
                                        // for best look
                                        double labelRadius = oRadius * 1.05;
                                        labelX = explodeX + (labelRadius * Math.cos(midAngle));
                                        labelY = explodeY + (labelRadius * Math.sin(midAngle)) - height3D;
                                        ALabel.getJustificationByAngle(midAngle, justifications);
                                        channel.glTextAlign(justifications[0], justifications[1]);
                                    } else {
                                        drawThisLabel = false;
                                    }
                                }
                                if (!curSlice.shape.contains(br) && curSlice.shape.contains(brAlt)) {
                                    // the second point tried is selected because it fits
                                    labelX = labelXAlt;
                                    labelY = labelYAlt;
                                }
                                break;
                            default:
                                // do nothing...
                        }
                    }

                    // now we have a clear label or we failed to find one
                    channel.glGetText2DBbox(curSlice.insideLabel, labelX, labelY, 0, 0, bb);
                    winCoordsMin = new double[3];
                    channel.gluProject(new double[]{bb.xmin, bb.ymin, bb.zmin}, winCoordsMin);
                    winCoordsMax = new double[3];
                    channel.gluProject(new double[]{bb.xmax, bb.ymax, bb.zmax}, winCoordsMax);
                    br = new java.awt.Rectangle(
                            (int) Math.min(winCoordsMin[0], winCoordsMax[0]),
                            (int) Math.min(winCoordsMin[1], winCoordsMax[1]) + 4,
                            (int) Math.abs(winCoordsMin[0] - winCoordsMax[0]) + 1,
                            (int) Math.abs(winCoordsMin[1] - winCoordsMax[1]) - 3);
                    Dimension size = this.getSize();
                    java.awt.Rectangle r = new java.awt.Rectangle(0, 0, (int) size.getWidth(),
                            (int) size.getHeight());
                    if (!r.contains(br)) {
                        drawThisLabel = false;
                    }
                    if (drawThisLabel) {
                        // justifications is filled only when the label was moved outside; then
                        // labelX is moved to the window's left edge plus the label width.
                        if (justifications[0] == 2 && labelX - bb.getSizeX() < unprojectedOrigin[0]) {
                            labelX = unprojectedOrigin[0] + bb.getSizeX();
                        }
                        // Labels sit on the ring's top surface; in 3D they are lifted a further
                        // 0.5 in z.
                        labelPosition.set(labelX, labelY, curSubHeight3D + height3D);
                        if (!this.isTwoD()) {
                            wayOutZ.set(0, 0, .5);
                            labelPosition.add(wayOutZ);
                        }
                        channel.glColor(getInsideLabelStyle().getColor());
                        channel.setRasterBackgroundColor(getInsideLabelStyle().getBackgroundColor());
                        this.pushSliceNames(curSlice, sliceIndex);
                        channel.gl2DText(curSlice.insideLabel, labelPosition.x, labelPosition.y, labelPosition.z);
                        this.popSliceNames();
                    }
                }

                // got anything for an outside label? resetting label styles as needed
                if ((!this.subgroup.isConnected() || subgroupCount == 1) && !curSlice.outsideLabel.equals("") && (scaledSliceLabelFontSize > 0)) {
                    label = curSlice.outsideLabel.trim();
                    channel.glSelect2DFont(getOutsideLabelStyle().getFont().deriveFont(this.fixedSliceLabelFontSize >= 0 ? (float) this.fixedSliceLabelFontSize : (float) this.scaledSliceLabelFontSize));
                    labelHeight = (double) channel.glGetTextHeight();
                    // Placement 0 puts the label 5 percent beyond the edge with justification by
                    // angle; labels with a vertical justification of 0 move down one more slab
                    // height.
                    if (getOutsideLabelPlacement() == 0) {
                        labelX = explodeX + oRadius * 1.05 * Math.cos(midAngle);
                        labelY = explodeY + oRadius * 1.05 * Math.sin(midAngle) - height3D;
                        int[] justifications = new int[2];
                        ALabel.getJustificationByAngle(midAngle, justifications);
                        channel.glTextAlign(justifications[0], justifications[1]);
                        if (justifications[1] == 0) {
                            labelY -= height3D;
                        }

                    } // label column beside the pie
                    else if (getOutsideLabelPlacement() == 1) {
                        destX = explodeX + oRadius * Math.cos(midAngle);
                        destY = explodeY + oRadius * Math.sin(midAngle);

                        // allow 5% for exploded slices
                        double midX = explodeX + oRadius * 1.05 * Math.cos(midAngle);
                        double midY = explodeY + oRadius * 1.05 * Math.sin(midAngle);

                        // Placement 1 puts the label column at the smaller of 1.2 times the radius
                        // and the radius plus 12, e.g. 112 for radius 100; slices with a mid angle
                        // in (π/2, 3π/2] mirror it to the left.
                        labelX = Math.min(oRadius * 1.2, oRadius + TITLE_MARKER_WIDTH_ADD);
                        labelY = midY;
                        startX = labelX - labelHeight / 2.0;
                        double startY = labelY;
                        if (midAngle > Math.PI / 2.0 && midAngle <= Math.PI * (3.0 / 2.0)) {
                            labelX *= -1.0;
                            startX *= -1.0;
                            channel.glTextAlign(2, 1);
                        } else {
                            channel.glTextAlign(0, 1);
                        }

                        channel.glColor(getOutsideLabelStyle().getColor());

                        // leader line
                        channel.glBegin(1);
                        channel.glVertex(startX, startY, height3D);
                        if (Math.abs(midX) < Math.abs(startX)) {
                            channel.glVertex(midX, midY, height3D);
                        }
                        channel.glVertex(destX, destY, height3D);
                        channel.glEnd();
                    }

                    // draw shadow if needed
                    if (getOutsideLabelStyle().isShadowOn() && getOutsideLabelStyle().getShadowColor() != null) {
                        channel.glEnable(11);
                        channel.setShadowColor(getOutsideLabelStyle().getShadowColor());
                        channel.setShadowOffset(getOutsideLabelStyle().getShadowOffsetX(),
                                getOutsideLabelStyle().getShadowOffsetY());
                    } else {
                        channel.glDisable(11);
                    }

                    // no showing label if it is off the screen
                    boolean drawThisLabel = true;
                    Bbox bb = new Bbox();
                    channel.glGetText2DBbox(curSlice.outsideLabel, labelX, labelY, 0, 0, bb);
                    double[] winCoordsMin = new double[3];
                    channel.gluProject(new double[]{bb.xmin, bb.ymin, bb.zmin}, winCoordsMin);
                    double[] winCoordsMax = new double[3];
                    channel.gluProject(new double[]{bb.xmax, bb.ymax, bb.zmax}, winCoordsMax);
                    // When the projected top of the label is above 0, the label moves up 2 units
                    // and the fit test uses no padding; otherwise the tested rectangle is shifted
                    // by 4.
                    int padding = 4;
                    if (winCoordsMax[1]>0) {
                        padding = 0;
                        labelY += 2;
                    }
                    java.awt.Rectangle br = new java.awt.Rectangle(
                            (int) Math.min(winCoordsMin[0], winCoordsMax[0]),
                            (int) Math.min(winCoordsMin[1], winCoordsMax[1]) + padding,
                            (int) Math.abs(winCoordsMin[0] - winCoordsMax[0]) + 1,
                            (int) Math.abs(winCoordsMin[1] - winCoordsMax[1]) - 3);
                    Dimension size = this.getSize();
                    java.awt.Rectangle r = new java.awt.Rectangle(0, 0, (int) size.getWidth(),
                            (int) size.getHeight());
                    if (!r.contains(br)) {
                        drawThisLabel = false;
                    }

                    if (drawThisLabel) {
                        // place outside label ...
                        channel.glColor(getOutsideLabelStyle().getColor());
                        channel.setRasterBackgroundColor(getOutsideLabelStyle().getBackgroundColor());
                        channel.gl2DText(label, labelX, labelY, height3D);
                    }
                }

            }
        }

        channel.glPopAttrib();
    }

    /**
     * Pushes the entries getSelectDetail reads back: the slice's observation indexes, its
     * zero-based position in displaySlices (sliceIndex counts from 1 over every slice), and type
     * 0.
     */
    private void pushSliceNames(DisplaySlice curSlice, int sliceIndex) {
        channel.glLoadName(curSlice.valueIndices);
        channel.glPushName((int) (sliceIndex - 1));
        channel.glPushName(sliceDetail);
    }

    /**
     * Undoes pushSliceNames: two pops and a cleared loaded name.
     */
    private void popSliceNames() {
        channel.glPopName();
        channel.glPopName();
        channel.glLoadName(null);
    }

    /**
     * Draws a flat wedge or ring segment, shifted along its mid angle when exploded, and returns
     * the channel's shape for it, or null when both radii are 0. Angles arrive in radians and
     * reach glWedge in degrees, e.g. a start of π/2 and extent π/4 become 90 and 45.
     */
    private java.awt.Shape drawWedge(Channel channel, double angle, double startAngle,
            double innerRadius, double outerRadius,
            java.awt.Color color, java.awt.Color edgeColor, boolean edgeOn,
            boolean fillOn, boolean exploded, boolean highlightOn, int valueIndex) {

        // nothing to draw for a wedge without any radius
        if (innerRadius == 0 && outerRadius == 0) {
            return null;
        }

        channel.glColor(color);
        channel.glEdgeColor(edgeColor);

        double midAngle = startAngle + ((angle) / 2.0);
        double originX = (exploded ? this.explodeAmount * outerRadius * Math.cos(midAngle) : 0f);
        double originY = (exploded ? this.explodeAmount * outerRadius * Math.sin(midAngle) : 0f);

        double startDegrees = 360. * (startAngle / (2 * Math.PI));
        double extentDegrees = 360. * (angle / (2 * Math.PI));

        // Extents within 0.01 degree of a full turn are snapped to 360 so a single-slice pie
        // closes.
        if ((extentDegrees > 359.99) || (extentDegrees < -359.99)) {
            extentDegrees = 360;
        }

        // The polygon mode depends on highlight, edge and fill, in that order of precedence;
        // highlights draw with a 2-unit line.
        if (highlightOn) {
            channel.glPolygonMode(6);
            channel.glLineWidth(2.0f);
        } else if (edgeOn && fillOn) {
            channel.glPolygonMode(4);
            channel.glEnable(6);
        } else if (fillOn) {
            channel.glPolygonMode(3);
        } else if (edgeOn) {
            channel.glPolygonMode(2);
            channel.glEdgeColor(color);
            channel.glEnable(6);
        }

        java.awt.Shape wedgeShape = channel.glWedge(originX, originY,
                innerRadius, outerRadius, startDegrees, extentDegrees);

// check legend info to see if this category is a tag

        boolean tagVisible = false;
        // A tag image is drawn on slices whose value in the model's CH pipe is above 0; any
        // exception while reading it leaves the slice untagged.
        try {
            if (this.renderer.getModel().getCHPipe() != null) {
                tagVisible = this.renderer.getModel().getCHPipe().getValue(valueIndex) > 0.0;
            }
        } catch (Exception e) {
        }
// code to paint an image on tags:

        if (tagVisible && this.renderer.getModel().getCHImage() != null) {

            double midDegrees = startDegrees + extentDegrees / 2.0;
            double midAngleRad = java.lang.Math.toRadians(midDegrees);
            java.awt.Image image = this.renderer.getModel().getCHImage();
            int w = image.getWidth(null);
            int h = image.getHeight(null);
            channel.glAlignment(1, 1);
            // The icon sits half its diagonal inside the outer edge along the mid angle. Example:
            // a 30 by 40 image has a diagonal of 50, so it sits 25 inside.
            int radiusOfIcon = (int) Math.sqrt((double) (h * h + w * w)) / 2;

            double radiusForTagDist = outerRadius - (double) radiusOfIcon;
            int Y = (int) (radiusForTagDist * Math.sin(midAngleRad));
            int X = (int) (radiusForTagDist * Math.cos(midAngleRad));

            channel.Image2D(image, X, Y, 0, w, h);
        }

        // Line width and state 6 are reset because the mode setup above may have changed them.
        channel.glLineWidth(1);
        channel.glDisable(6);

        return wedgeShape;
    }


    // Angle must be in radians
    private java.awt.Shape drawWedge3D(Channel channel, double angle, double startAngle,
            double startHeight, double height, double innerRadius, double outerRadius,
            java.awt.Color color, java.awt.Color edgeColor, boolean edgeOn,
            boolean fillOn, boolean exploded, boolean highlightOn) {

        // Draws a 3D slab for one slice or ring segment, from startHeight up by height, and
        // returns its top face projected to window coordinates as a polygon for label fitting.
        int i = 0;
        // Arcs are split into steps of 2π/70. Example: a quarter circle gives round(1.5708 /
        // 0.0898) + 2 = 20 points: index 0 is the center or explosion offset, 1 to 18 step along
        // the arc and 19 is the exact end. Short arcs still get 3 points.
        int precision = 70;
        java.awt.Polygon rough = new java.awt.Polygon();
        double winCoords[] = new double[3];

        // Radii are made positive and ordered so innerRadius never exceeds outerRadius.
        innerRadius = Math.abs(innerRadius);
        outerRadius = Math.abs(outerRadius);
        if (innerRadius > outerRadius) {
            double temp = innerRadius;
            innerRadius = outerRadius;
            outerRadius = temp;
        }
        if (highlightOn) {
            // Highlights grow by 0.25 in radius and height so they draw just over the slice they
            // cover.
            outerRadius += 0.25;
            height += .25;
        }
        double incrementAngle = 2 * Math.PI / precision;
        int numValues = 3;
        if (Math.abs(angle) > incrementAngle) {
            numValues = (int) Math.round(Math.abs(angle) / incrementAngle) + 2;
        }
        // The step follows the sign of angle, so negative extents walk clockwise.
        incrementAngle = (angle > 0) ? incrementAngle : -incrementAngle;
        double[] xor = new double[numValues];
        double[] yor = new double[numValues];
        double[] yir = new double[numValues];
        double[] xir = new double[numValues];
        double midAngle = startAngle + ((angle) / 2.0);

        double zOrigin = 0.0;

        xor[0] = (exploded ? explodeAmount * outerRadius * Math.cos(midAngle) : 0f);
        yor[0] = (exploded ? explodeAmount * outerRadius * Math.sin(midAngle) : 0f);

        double angleSum = startAngle;
        for (i = 1; i <= numValues - 2; i++) {
            xor[i] = xor[0] + Math.cos(angleSum) * outerRadius;
            yor[i] = yor[0] + Math.sin(angleSum) * outerRadius;
            angleSum += incrementAngle;
        }
        xor[i] = xor[0] + Math.cos(startAngle + angle) * outerRadius;
        yor[i] = yor[0] + Math.sin(startAngle + angle) * outerRadius;

        // The inner arc uses the same explosion origin as the outer arc, so both edges move
        // together.
        xir[0] = (exploded ? explodeAmount * outerRadius * Math.cos(midAngle) : 0f);
        yir[0] = (exploded ? explodeAmount * outerRadius * Math.sin(midAngle) : 0f);
        i = 1;
        angleSum = startAngle;
        for (; i <= numValues - 2; i++) {
            xir[i] = xir[0] + Math.cos(angleSum) * innerRadius;
            yir[i] = yir[0] + Math.sin(angleSum) * innerRadius;
            angleSum += incrementAngle;
        }
        xir[i] = xir[0] + Math.cos(startAngle + angle) * innerRadius;
        yir[i] = yir[0] + Math.sin(startAngle + angle) * innerRadius;

        channel.glColor(color);
        channel.glEdgeColor(edgeColor);
        channel.glPolygonMode(BuildAction.getGLFillStyle(fillOn, edgeOn));

        // draw the outside wall first
        zOrigin = (height < 0.0 ? height : 0.0);
        height = Math.abs(height);
        Vec3d v = new Vec3d(0, 0, height);
        Vec3d w = new Vec3d(0, 0, 0);
        Vec3d cross;
        Vec3d ov = new Vec3d(v);
        zOrigin += startHeight;

        if (edgeOn) {
            channel.glEnable(6);
            if (fillOn) {
                channel.glPolygonMode(3);
            } else {
                channel.glPolygonMode(2);
            }
        }

        if (highlightOn) {
            channel.glPolygonMode(7);
        }

        // draw the vertical faces
        channel.glDisable(0);

        // Outer wall: one quad per arc step, with the normal from the cross product of the
        // vertical edge and the step chord, flipped when the arc runs in the negative direction.
        for (i = 1; i <= numValues - 2; i++) {
            channel.glBegin(2);
            double hh = yor[i] - yor[i + 1];
            double ww = xor[i] - xor[i + 1];
            v.set(0, 0, height);
            w.set(ww, hh, 0);
            cross = v.cross(w);
            if (incrementAngle < 0.0) {
                cross.scale(-1.0F);
            }
            channel.glNormal(cross.x, cross.y, cross.z);

            channel.glVertex(xor[i], yor[i], zOrigin);	// A
            channel.glVertex(xor[i + 1], yor[i + 1], zOrigin);	// B
            channel.glVertex(xor[i + 1], yor[i + 1] + 1.0, zOrigin + height); // C
            channel.glVertex(xor[i], yor[i] + 1.0, zOrigin + height);	// D
            channel.glEnd();
        }

        if (edgeOn) {
            channel.glColor(edgeColor);
            channel.glBegin(1);
            // The outer wall outline uses only points no higher than 0.7 of the height above the
            // origin's y.
            for (i = 1; i <= numValues - 1; i++) {
                if (yor[i] <= (yor[0] + height * .7)) {
                    channel.glVertex(xor[i], yor[i], zOrigin);	// A
                }
            }
            channel.glEnd();
        }

        // The inner wall is drawn only for ring segments.
        if (innerRadius > 0) {
            channel.glColor(color);
            channel.glEdgeColor(edgeColor);
            for (i = 1; i <= numValues - 2; i++) {
                channel.glBegin(2);
                v.set(ov);
                w.set(xir[i + 1] - xir[i], yir[i + 1] - yir[i], 0);
                cross = v.cross(w);
                if (incrementAngle < 0.0) {
                    cross.scale(-1.0F);
                }
                channel.glNormal(cross.x, cross.y, cross.z);

                channel.glVertex(xir[i], yir[i], zOrigin);	// A
                channel.glVertex(xir[i + 1], yir[i + 1], zOrigin);	// B
                channel.glVertex(xir[i + 1], yir[i + 1] + 1.0, zOrigin + height); // C
                channel.glVertex(xir[i], yir[i] + 1.0, zOrigin + height); // D
                channel.glEnd();
            }

            if (edgeOn) {
                channel.glColor(edgeColor);
                channel.glBegin(1);
                for (i = 1; i <= numValues - 1; i++) {
                    if (yor[i] >= (yor[0] + height * .7)) {
                        channel.glVertex(xir[i], yir[i], zOrigin);	// A
                    }
                }
                channel.glEnd();
            }
        }

        if (edgeOn) {
            if (fillOn) {
                channel.glPolygonMode(4);
            } else {
                channel.glPolygonMode(2);
            }
        }
        if (highlightOn) {
            channel.glPolygonMode(7);
        }


        channel.glColor(color);
        channel.glEdgeColor(edgeColor);

        // draw the top face
        channel.glBegin(2);
        channel.glNormal(0, 0, 1);
        // The top face runs the inner arc backwards and the outer arc forwards, or starts at the
        // center for a full wedge, adding each projected vertex to the returned polygon. For
        // angles of at least 6.282556988648868 (within 0.001 of 2π) edge flags are cleared at the
        // seam so a closed circle shows no radial line.
        if (innerRadius > 0) {
            for (i = numValues - 1; i >= 1; i--) {
                if (i == 1) {
                    if (Math.abs(angle) >= 6.282556988648868) {
                        channel.glEdgeFlag(false);
                    }
                }
                channel.glVertex(xir[i], yir[i], zOrigin + height);
                winCoords = new double[3];
                channel.gluProject(new double[]{xir[i], yir[i], zOrigin + height}, winCoords);
                rough.addPoint((int) winCoords[0], (int) winCoords[1]);
            }
        } else {
            if (Math.abs(angle) >= 6.282556988648868) {
                channel.glEdgeFlag(false);
            }
            channel.glVertex(xor[0], yor[0], zOrigin + height);
            winCoords = new double[3];
            channel.gluProject(new double[]{xir[0], yir[0], zOrigin + height}, winCoords);
            rough.addPoint((int) winCoords[0], (int) winCoords[1]);
        }

        for (i = 1; i < numValues; i++) {
            if (Math.abs(angle) >= 6.282556988648868 && i == numValues - 1) {
                channel.glEdgeFlag(false);
            }
            if (Math.abs(angle) >= 6.282556988648868 && i == 1) {
                channel.glEdgeFlag(true);
            }

            channel.glVertex(xor[i], yor[i], zOrigin + height);
            winCoords = new double[3];
            channel.gluProject(new double[]{xor[i], yor[i], zOrigin + height}, winCoords);
            rough.addPoint((int) winCoords[0], (int) winCoords[1]);
        }
        channel.glEnd();

        // draw the bottom face
        channel.glBegin(2);
        channel.glNormal(0, 0, -1);
        // The bottom face mirrors the top in reverse order at the base height.
        if (innerRadius > 0) {
            for (i = 1; i < numValues; i++) {
                channel.glVertex(xir[i], yir[i], zOrigin);
            }
        } else {
            channel.glVertex(xor[0], yor[0], zOrigin);
        }
        for (i = numValues - 1; i >= 1; i--) {
            channel.glVertex(xor[i], yor[i], zOrigin);
        }

        channel.glEnd();

        // if slices can be separated, finish faces at the ends
        if (getExplodeArray().length > 0 || getInvisibleArray().length > 0 || isExplodingOtherSlice()) {
            channel.glBegin(2);
            v.set(ov);
            w.set(xor[1] - xor[0], yor[1] - yor[0], 0);
            cross = w.cross(v);
            if (incrementAngle < 0.0) {
                cross.scale(-1.0F);
            }
            channel.glNormal(cross.x, cross.y, cross.z);
            channel.glVertex(xor[1], yor[1], zOrigin + height); // point 1 in diagram
            channel.glVertex(xor[1], yor[1], zOrigin); // point 2
            if (innerRadius > 0) {
                channel.glVertex(xir[1], yir[1], zOrigin); // point 3
                channel.glVertex(xir[1], yir[1], zOrigin + height); // point 4
            } else {
                channel.glVertex(xor[0], yor[0], zOrigin);
                channel.glVertex(xor[0], yor[0], zOrigin + height);
            }
            channel.glEnd();

            channel.glBegin(2);
            v.set(ov);
            w.set(xor[numValues - 1] - xor[0], yor[numValues - 1] - yor[0], 0);
            cross = v.cross(w);
            if (incrementAngle < 0.0) {
                cross.scale(-1.0F);
            }
            channel.glNormal(cross.x, cross.y, cross.z);
            channel.glVertex(xor[numValues - 1], yor[numValues - 1], zOrigin + height);
            channel.glVertex(xor[numValues - 1], yor[numValues - 1], zOrigin);
            if (innerRadius > 0) {
                channel.glVertex(xir[numValues - 1], yir[numValues - 1], zOrigin);
                channel.glVertex(xir[numValues - 1], yir[numValues - 1], zOrigin + height);
            } else {
                channel.glVertex(xor[0], yor[0], zOrigin);
                channel.glVertex(xor[0], yor[0], zOrigin + height);
            }
            channel.glEnd();
        }

        channel.glDisable(6);

        return rough;
    }

    /**
     * Handle slice ordering.
     *
     * @param order order
     * @return always 0
     */
    private int orderSlices(int order) {
        // Sorts visibleSlices in place: 1 and 2 by category name ascending and descending, 3 and 4
        // by extent ascending and descending, 5 with SectorPieComparator; any other value keeps
        // observation order.
        switch (order) {
            case 1:
                ArrayList<Slice> sortedSlices = this.visibleSlices;

                Collections.sort(sortedSlices, new Comparator<Slice>() {

                    @Override
                    public int compare(Slice a, Slice b) {
                        return (a.categoryName).compareTo(b.categoryName);
                    }
                });
                this.visibleSlices = sortedSlices;
                break;
            case 2:
                sortedSlices = this.visibleSlices;
                Collections.sort(sortedSlices, new Comparator<Slice>() {

                    @Override
                    public int compare(Slice a, Slice b) {
                        return (b.categoryName).compareTo(a.categoryName);
                    }
                });
                this.visibleSlices = sortedSlices;
                break;
            case 3:
                sortedSlices = this.visibleSlices;
                Collections.sort(sortedSlices);
                this.visibleSlices = sortedSlices;
                break;
            case 4:
                sortedSlices = this.visibleSlices;
                Collections.sort(sortedSlices, Collections.reverseOrder());
                this.visibleSlices = sortedSlices;
                break;
            case 5:
                Collections.sort(this.visibleSlices, new SectorPieComparator());
                break;
            default: // no ordering
                break;
        }
        return 0;
    }

    /**
     * Collect the small slices into an "other" slice.
     *
     * @param otherThresholdPct fraction of the pie below which slices go to "other"
     * @param otherThresholdNum number of largest slices to consider for the threshold
     * @return 1 if an "other" slice was added, otherwise 0
     */
    private int createOtherSlice(double otherThresholdPct, int otherThresholdNum) {
        // This copy restores the list when only one slice would be folded.
        ArrayList<Slice> origVisibleSlices = (ArrayList<Slice>) this.visibleSlices.clone();
        List<Integer> valueIndexList = new ArrayList<Integer>();

        boolean highlightOn = false;
        double highlightPercentage = 0.0;


        // Nothing is folded with no percentage and a count covering every slice, or with no
        // slices.
        if ((otherThresholdPct == 0.0) && (otherThresholdNum >= visibleSlices.size())) {
            return 0;			// No actions for "other" slice
        }

        if (visibleSlices.size() == 0) {		// No actions if no visible slices
            return 0;
        }

        Slice curSlice = null;
        int otherAdded = 0;
        int numSlicesInOther = 0;
        double otherVal = 0.0;

        // The percentage cut-off is an angle: 0.05 gives 0.1π, about 0.314 radians.
        double otherCompare = 2 * Math.PI * otherThresholdPct;

        // With a count threshold the cut-off becomes the extent of the Nth largest slice. Because
        // the comparison is "<=", that slice and any ties with it are also folded. A count above
        // the number of visible slices leaves the percentage cut-off in place.
        if (otherThresholdNum > 0 && otherThresholdNum <= visibleSlices.size()) {
            ArrayList<Slice> sortedSlices = (ArrayList<Slice>) this.visibleSlices.clone();
            Collections.sort(sortedSlices, Collections.reverseOrder());
            Slice incSlice = sortedSlices.get(otherThresholdNum - 1);
            otherCompare = incSlice.extent;

        }

        ListIterator<Slice> iter = this.visibleSlices.listIterator();
        while (iter.hasNext()) {
            curSlice = (Slice) iter.next();
            // Example: values 50, 30, 15, 3 and 2 (total 100) have extents near 3.14, 1.88, 0.94,
            // 0.19 and 0.13. A 0.05 cut-off folds 3 and 2 into an 'other' of 5, while a count of 2
            // uses 1.88 as cut-off and folds all but the 50.
            if (curSlice.extent <= otherCompare) {
                otherVal += curSlice.value;
                iter.remove();
                numSlicesInOther++;
                valueIndexList.add(new Integer(curSlice.valueIndex));
                highlightOn |= curSlice.highlight;
                highlightPercentage += curSlice.hPercentage;
            }
        }

        // The 'other' slice's highlight percentage is the mean over the folded slices.
        highlightPercentage = highlightPercentage / numSlicesInOther;

        //remove other slice if only 1 slice in other
        if (numSlicesInOther == 1) {
            // A single small slice stays in place instead of becoming an 'other' of one; setting
            // otherVal to 0 skips the creation below.
            this.visibleSlices = origVisibleSlices;
            otherVal = 0.0;
        }

        // The 'other' labels follow the same content codes as setSliceLabels, with getOtherLabel()
        // as the category and the percent taken against the current subgroup's totalValue.
        if (otherVal > 0) {
            String insideLabel = "";
            String outsideLabel = "";
            Formatter form = this.response.getFormatter();
            form = form.getMaxWidthFormatter();
            if ((this.insideLabelContent == 10602) || (this.insideLabelContent == 10609)
                    || (this.insideLabelContent == 10610)
                    || (this.insideLabelContent == 10611)) {
                insideLabel += getOtherLabel().trim();
            }
            if ((this.insideLabelContent == 10603) || (this.insideLabelContent == 10609)
                    || (this.insideLabelContent == 10612)
                    || (this.insideLabelContent == 10611)) {
                insideLabel += (insideLabel.length() == 0 ? "" : "\n") + form.format(new Double(otherVal)).trim();
            }
            if ((this.insideLabelContent == 10608) || (this.insideLabelContent == 10610)
                    || (this.insideLabelContent == 10612)
                    || (this.insideLabelContent == 10611)) {
                insideLabel += (insideLabel.length() == 0 ? "" : "\n") + percentFormat.format(new Double(otherVal / totalValue));
            }
            if ((this.outsideLabelContent == 10602) || (this.outsideLabelContent == 10609)
                    || (this.outsideLabelContent == 10610)
                    || (this.outsideLabelContent == 10611)) {
                outsideLabel += getOtherLabel().trim();
            }
            if ((this.outsideLabelContent == 10603) || (this.outsideLabelContent == 10609)
                    || (this.outsideLabelContent == 10612)
                    || (this.outsideLabelContent == 10611)) {
                outsideLabel += (outsideLabel.length() == 0 ? "" : "\n") + form.format(new Double(otherVal)).trim();
            }
            if ((this.outsideLabelContent == 10608) || (this.outsideLabelContent == 10610)
                    || (this.outsideLabelContent == 10612)
                    || (this.outsideLabelContent == 10611)) {
                outsideLabel += (outsideLabel.length() == 0 ? "" : "\n") + percentFormat.format(new Double(otherVal / totalValue));
            }

            // The 'other' slice takes the subgroup of the last slice iterated, which in buildPie
            // is this build's subgroup, and valueIndex 0; the folded observation indexes go into
            // valueIndices for highlighting and picking.
            Slice otherSlice = new Slice(otherVal,
                    totalValue,
                    getOtherLabel(),
                    insideLabel, outsideLabel,
                    curSlice.subgroup,
                    this.getOtherColor(),
                    highlightOn, highlightPercentage, 0,
                    false);
            int n = valueIndexList.size();
            int[] valueIndices = new int[n];
            for (int i = 0; i < n; i++) {
                Integer bigI = (Integer) valueIndexList.get(i);
                int littleI = bigI.intValue();
                valueIndices[i] = littleI;
            }
            otherSlice.valueIndices = valueIndices;
            this.visibleSlices.add(otherSlice);
            otherAdded = 1;
            otherSlice.isOther = true;		// Do this post visibleSlices copy
            otherSlice.fill = this.getOtherColor();
        }
        return otherAdded;
    }

    /**
     * Create the display slices with their start and end angles.
     *
     * @param direction slice direction
     * @param outerGroupsRingList slices of the outer subgroup ring, or null
     * @param subgroupNum subgroup index
     */
    private void positionSlices(int direction, ArrayList<Slice> outerGroupsRingList, int subgroupNum) {
        // Turns visibleSlices into DisplaySlice copies with start and end angles and appends them
        // to displaySlices, walking from getStartAngle() in the chosen direction; the ring list,
        // when given, starts again from getStartAngle().
        double curAngle = this.getStartAngle();

        // if first slice should be centered on the start angle, slide the
        // current angle around by half the angle of the first slice
        if (this.renderer.getModel().isCenterFirstSlice()) {
            // Centering moves the start back by half the first slice so its middle lands on the
            // start angle in either direction. Example: start π/2, first extent 1.0 and direction
            // -1 start the slice at π/2 - 0.5.
            Slice sOne = visibleSlices.get(0);
            double endAngle = this.getEndAngle(direction, curAngle, sOne);
            curAngle -= (endAngle - curAngle) / 2.;
        }

        DisplaySlice dSlice;

        for (Slice s : visibleSlices) {	//copy slice to display slice
            dSlice = new DisplaySlice();
            copyProperties(dSlice, s);
            dSlice.startAngle = curAngle;
            curAngle = this.getEndAngle(direction, curAngle, s);
            dSlice.endAngle = curAngle;
            this.displaySlices.add(dSlice);
        }

        //DRAW OUTER GROUPS RING IF APPLICABLE
        if (this.renderer.getModel().isSectorPie() && this.renderer.getModel().getSubgroupVariable() != null && this.renderer.getModel().isSubgroupStacked() && outerGroupsRingList != null) {
            // The ring list is not shifted by centering; it needs the sector pie conditions and a
            // non-null list, which buildPie never passes.
            curAngle = this.getStartAngle();
            //draw slices for outer ring (for Sector pies, if subgroups are stacked)
            for (Slice s : outerGroupsRingList) {	// copy slice to display slice
                dSlice = new DisplaySlice();
                copyProperties(dSlice, s);
                dSlice.startAngle = curAngle;
                curAngle = this.getEndAngle(direction, curAngle, s);
                dSlice.endAngle = curAngle;
                this.displaySlices.add(dSlice);
            }
        }
    }

    /**
     * Copies field values one by one; the valueIndices array is shared by reference between the
     * Slice and its DisplaySlice.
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
     * Direction -1 adds the extent, any other value subtracts it, and the result is rounded
     * half-up to 6 decimals. Example: 1.5707963 + 0.5 becomes 2.070796.
     */
    private double getEndAngle(int direction, double curAngle, Slice curSlice) {
        if (direction == -1) {
            curAngle += curSlice.extent;
            BigDecimal bd = new BigDecimal(curAngle);
            bd = bd.setScale(6, BigDecimal.ROUND_HALF_UP);
            curAngle = bd.doubleValue();
        } else {
            curAngle -= curSlice.extent;
            BigDecimal bd = new BigDecimal(curAngle);
            bd = bd.setScale(6, BigDecimal.ROUND_HALF_UP);
            curAngle = bd.doubleValue();
        }
        return curAngle;
    }

    /**
     * The 'other' slice follows otherSliceVisible alone; any other slice is hidden only when its
     * category is in getInvisibleArray().
     */
    private boolean isVisible(String cat, boolean isOtherSlice) {
        if (isOtherSlice) {
            return otherSliceVisible;
        }
        String[] invisible = this.getInvisibleArray();
        for (int i = 0; i < invisible.length; i++) {
            if (cat.equals(invisible[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Exploding is off whenever there is more than one subgroup; otherwise the 'other' slice
     * follows isExplodingOtherSlice() and others match getExplodeArray().
     */
    private boolean isExploded(String cat, boolean isOtherSlice) {
        if (this.subgroupUniqueValues.size() > 1) {
            return false;
        }

        String[] explode = this.getExplodeArray();
        if (isOtherSlice) {
            return this.isExplodingOtherSlice();
        }
        for (int i = 0; i < explode.length; i++) {
            if (cat.equals(explode[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Must be set before init for the build methods to apply per-subgroup formats.
     */
    public void setUniqueSubgroupFormats(HashMap<String, String> s2f) {
        this.subToFmtHash = s2f;
    }

    public void setFixedResponseLabelFontSize(int fixedResponseLabelFontSize) {
        this.fixedResponseLabelFontSize = fixedResponseLabelFontSize;
    }

    public int getFixedResponseLabelFontSize() {
        return fixedResponseLabelFontSize;
    }

    public int getScaledResponseLabelFontSize() {
        return scaledResponseLabelFontSize;
    }

    public int getFixedSliceLabelFontSize() {
        return fixedSliceLabelFontSize;
    }

    public void setFixedSliceLabelFontSize(int fixedSliceLabelFontSize) {
        this.fixedSliceLabelFontSize = fixedSliceLabelFontSize;
    }

    public int getFixedSubgroupLabelFontSize() {
        return fixedSubgroupLabelFontSize;
    }

    public void setFixedSubgroupLabelFontSize(int fixedSubgroupLabelFontSize) {
        this.fixedSubgroupLabelFontSize = fixedSubgroupLabelFontSize;
    }

    public int getFixedSubgroupTitleFontSize() {
        return fixedSubgroupTitleFontSize;
    }

    public void setFixedSubgroupTitleFontSize(int fixedSubgroupTitleFontSize) {
        this.fixedSubgroupTitleFontSize = fixedSubgroupTitleFontSize;
    }

    public int getScaledSliceLabelFontSize() {
        return scaledSliceLabelFontSize;
    }

    public int getScaledSubgroupLabelFontSize() {
        return scaledSubgroupLabelFontSize;
    }

    public int getScaledSubgroupTitleFontSize() {
        return scaledSubgroupTitleFontSize;
    }

    public double getScaledRadius() {
        return scaledRadius;
    }

    public double getFixedRadius() {
        return fixedRadius;
    }

    public void setFixedRadius(double fixedRadius) {
        this.fixedRadius = fixedRadius;
    }

    @Override
    public SelectDetail getSelectDetail(Object rawDetail, int startIndex) {
        Stack nameStack = (Stack) rawDetail;
        int entryLength = (Integer) nameStack.elementAt(startIndex);
        int typeIndex = startIndex + entryLength - 1;
        int obsIndex = typeIndex - 1;
        int originalIndicesIndex = obsIndex - 1;

        if (nameStack.elementAt(typeIndex) == null) {
            return null;
        }

        int type = (Integer) nameStack.elementAt(typeIndex);
        int processedIndex = -1;
        int[] originalValueIndices = null;
        String subLabel = "";
        String respLabel = "";
        switch (type) {
            case 0: // slice detail
                processedIndex = (Integer) nameStack.elementAt(obsIndex);
                originalValueIndices = (int[]) nameStack.elementAt(originalIndicesIndex);
                break;
            case 3: // response label detail
                respLabel = (String) nameStack.elementAt(obsIndex);
                break;
            case 4: // subgroup label detail
                subLabel = (String) nameStack.elementAt(obsIndex);
            default:
                break;
        }

        GTKPieSelectDetail pieSelectDetail = new GTKPieSelectDetail();
        pieSelectDetail.setOriginalValueIndices(originalValueIndices);
        pieSelectDetail.setProcessedIndex(processedIndex);
        pieSelectDetail.setSubgroupLabel(subLabel);
        pieSelectDetail.setResponseLabel(respLabel);
        pieSelectDetail.setType(type);
        pieSelectDetail.pie = this;
        return pieSelectDetail;
    }

    /**
     * Returns the category of every display slice in display order, including hidden slices,
     * repeats across subgroups and, for sector pies, ring slices carrying their subgroup name.
     */
    public List<String> getVisibleCategories() {
        List<String> values = new ArrayList<String>();
        Iterator it = displaySlices.iterator();
        while (it.hasNext()) {
            Slice s = (Slice) it.next();
            values.add(s.categoryName);
        }
        return values;
    }

    /**
     * One slice before positioning: value is the response or folded sum and extent its share of
     * the circle in radians. compareTo orders by extent for extent sorting and the count threshold
     * in createOtherSlice.
     */
    class Slice implements Comparable<Slice> {

        int valueIndex;
        int[] valueIndices;
        protected double value;
        protected double extent;

        String categoryName;
        String insideLabel;
        String outsideLabel;
        String subgroup;
        Color fill;
        boolean highlight = false;
        boolean invisible = false;
        boolean explode = false;
        boolean isOther = false;
        boolean isSubGroupSlice = false;
        double hPercentage;

        public Slice() {
            this.value = 0.0;
            this.extent = 0.0;
            this.categoryName = "";
            this.insideLabel = "";
            this.outsideLabel = "";
            this.fill = Color.blue;
        }

        public Slice(double v, double total, String cat, String inLab,
                String outLab, String sub, Color col, boolean high, double highPercentage,
                int valueIndex, boolean isSubGrpSlice) {
            this.value = v;
            // Example: 25 of 100 gives π/2; a total of 0 gives 0 instead of dividing.
            this.extent = total == 0.0 ? 0.0 : v / total * (2.0 * Math.PI); // in radians
            this.categoryName = cat;
            this.insideLabel = inLab;
            this.outsideLabel = outLab;
            this.subgroup = sub;
            this.fill = col;
            this.highlight = high;
            this.hPercentage = highPercentage;
            this.valueIndex = valueIndex;
            // A new slice's index list holds only its own observation; createOtherSlice replaces
            // it on the 'other' slice.
            this.valueIndices = new int[]{valueIndex};
            this.isSubGroupSlice = isSubGrpSlice;
        }

        @Override
        public String toString() {
            return "L=" + insideLabel + ":" + outsideLabel + ":V=" + value + ":X=" + extent;
        }

        public int compareTo(Slice s) {
            if (this.extent < s.extent) {
                return -1;
            } else if (this.extent > s.extent) {
                return 1;
            } else {
                return 0;
            }
        }

    }

    /**
     * A positioned slice: angles come from positionSlices and shape from the latest render's draw
     * call.
     */
    class DisplaySlice extends Slice {

        protected java.awt.Shape shape;
        protected int labelOverhang;
        protected double startAngle;
        protected double endAngle;
        protected double radius;
        protected double inRadius;

        DisplaySlice() {
            super();
        }

        public String toString() {
            return "C=" + categoryName + "S=" + startAngle + ":E=" + endAngle;
        }

        /**
         * True when any of the slice's observations is highlighted; missing values count as not
         * highlighted.
         */
        public boolean isHighlightOn() {
            boolean result = false;

            for (int i = 0; i < this.valueIndices.length; i++) {
                try {
                    result |= GTKPie.this.highlightOn.getValue(valueIndices[i]);
                } catch (MissingValueException mve) {
                }
            }

            return result;
        }

        /**
         * Averages the highlight percentage over all of the slice's observations, counting
         * non-highlighted ones as 0. Example: four observations, two highlighted at 0.6 and 0.2,
         * give 0.2.
         */
        public double getHighlightedPercentage() {
            double result = 0.0;

            for (int i = 0; i < this.valueIndices.length; i++) {
                try {
                    if (GTKPie.this.highlightOn.getValue(valueIndices[i])) {
                        result += GTKPie.this.highlightPercentage.getValue(valueIndices[i]);
                    }
                } catch (MissingValueException mve) {
                }
            }

            result = result / this.valueIndices.length;

            return result;

        }
    }

    /**
     * Puts nulls first; with a subgroup variable, slices of different subgroups compare as equal,
     * and within one subgroup the larger value comes first.
     */
    private class SectorPieComparator implements Comparator<Slice> {

        @Override
        public int compare(Slice s1, Slice s2) {
            if (s1 == null && s2 == null) {
                return 0;
            } else if (s1 == null) {
                return -1;
            } else if (s2 == null) {
                return 1;
            }
            if (renderer.getModel().getSubgroupVariable() != null) {
                if (s1.subgroup == null || s2.subgroup == null || !s1.subgroup.equals(s2.subgroup)) {
                    return 0;
                }
            }
            return compareValues(s1, s2);
        }

        private int compareValues(Slice s1, Slice s2) {
            double v1 = s1.value;
            double v2 = s2.value;
            double diff = v2 - v1;
            if (diff > 0) {
                return 1;
            } else if (diff < 0) {
                return -1;
            } else {
                return 0;
            }
        }
    }

    /**
     * Its init runs buildPie, then makes the value count the number of display slices and clears
     * the category pipe and unique value vector, so downstream pipes index display slices rather
     * than observations.
     */
    class ProcessedCategory implements StringPipe {

        private GTKPie container;

        public ProcessedCategory(GTKPie container) {
            this.container = container;
        }

        @Override
        public void init(AInitAction ia) {
            container.buildPie(ia);
            ia.setValueCount(container.displaySlices.size());
            ia.setCategoryPipe(null);
            ia.setUniqueValueVector(null);
        }

        @Override
        public void reset(AResetAction ia) {
        }

        @Override
        public Formatter getFormatter() {
            return Formatter.defaultFormatter;
        }

        @Override
        public String getValue(int index) throws MissingValueException {
            return ((Slice) GTKPie.this.displaySlices.get(index)).categoryName;
        }
    }

    class ProcessedSubgroup implements StringPipe {

        @Override
        public void init(AInitAction ia) {
        }

        @Override
        public void reset(AResetAction ia) {
        }

        @Override
        public Formatter getFormatter() {
            return Formatter.defaultFormatter;
        }

        @Override
        public String getValue(int index) throws MissingValueException {
            return ((Slice) GTKPie.this.displaySlices.get(index)).subgroup;
        }
    }

    /**
     * Values are the display slices' response sums, formatted with the response property's
     * formatter.
     */
    class ProcessedResponse implements NumericPipe {

        @Override
        public void init(AInitAction ia) {
        }

        @Override
        public void reset(AResetAction ia) {
        }

        @Override
        public Formatter getFormatter() {
            return response.getFormatter();
        }

        @Override
        public double getValue(int index) throws MissingValueException {
            return ((DisplaySlice) GTKPie.this.displaySlices.get(index)).value;
        }
    }

    /**
     * One entry per visible display slice, in display order; repeats across subgroups are not
     * merged here.
     */
    public List<LegendEntry> getLegendItems() {
        List<LegendEntry> items = new ArrayList<LegendEntry>();
        DisplaySlice ds;
        for (int i = 0; i < displaySlices.size(); i++) {
            ds = (DisplaySlice) displaySlices.get(i);
            if (isVisible(ds.categoryName, ds.isOther)) {
                items.add(new LegendEntry(ds));
            }
        }
        return items;
    }

    /**
     * compareTo puts 'other' entries last and orders by category within a subgroup; entries from
     * different subgroups compare as equal. equals matches on category, and also on subgroup for
     * stacked sector pies.
     */
    public class LegendEntry implements Comparable<LegendEntry> {

        public String category;
        public Color color;
        public boolean isOther;
        private boolean isSubGroup;
        private String subGroup;
        private boolean isGroupedSectorPie;

        public LegendEntry(DisplaySlice ds) {
            category = ds.categoryName;
            color = ds.fill;
            isOther = ds.isOther;
            isSubGroup = ds.isSubGroupSlice;
            subGroup = ds.subgroup;
            isGroupedSectorPie = renderer.getModel().isSectorPie()
                    && renderer.getModel().getSubgroupVariable() != null
                    && renderer.getModel().isSubgroupStacked();
        }

        @Override
        public int compareTo(LegendEntry o) {
            if (isOther != o.isOther) {
                return isOther ? 1 : -1;
            }
            if (subGroup.equals(o.subGroup)) {
                return category.compareTo(o.category);
            }
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (o == null || !(o instanceof LegendEntry)) {
                return false;
            }
            LegendEntry le = (LegendEntry) o;
            if (!isGroupedSectorPie) {
                return category.equals(le.category);
            } else {
                return (subGroup.equals(le.subGroup)
                        ? category.equals(le.category) : false);
            }
        }

        public boolean isSubGroup() {
            return isSubGroup;
        }

        public String getSubGroup() {
            return subGroup;
        }
    }

    /**
     * Checks whether every visible slice's inside label fits its wedge at the given radius.
     * Returns 0 with no slices, -1 for a non-positive radius or when a label misses with placement
     * 5, and otherwise the radius less the explosion offset, e.g. 90 for radius 100 and
     * explodeAmount 0.1 when any slice explodes.
     */
    private double radiusForBestFit(double radius) {

        // Quick sanity check:
        ListIterator<DisplaySlice> iter = this.displaySlices.listIterator();
        if (!iter.hasNext()) {
            return 0.0;
        }

        if (radius <= 0) {
            return -1;
        }

        DisplaySlice curSlice;

        double oRadius = radius;
        double iRadius = oRadius * getDonutSize() / 100.0;
        double labelX = 0.0;
        double labelY = 0.0;
        boolean nofit = false;
        Arc2D curSliceShape = null;
        boolean exploded = false;
        while (iter.hasNext() && !nofit) {
            curSlice = (DisplaySlice) iter.next();
            boolean visibleSlice = false;
            visibleSlice = this.isVisible(curSlice.categoryName, curSlice.isOther);
            if (visibleSlice) {
                double midAngle = curSlice.startAngle
                        + (curSlice.endAngle - curSlice.startAngle) / 2;
                while (midAngle < 0) {
                    midAngle += 2 * Math.PI;
                }
                while (midAngle > 2 * Math.PI) {
                    midAngle -= 2 * Math.PI;
                }
                exploded = exploded || isExploded(curSlice.categoryName, curSlice.isOther);
                double originX = (isExploded(curSlice.categoryName, curSlice.isOther)
                        ? this.explodeAmount * oRadius * Math.cos(midAngle) : 0);
                double originY = (isExploded(curSlice.categoryName, curSlice.isOther)
                        ? this.explodeAmount * oRadius * Math.sin(midAngle) : 0);

                // place center label
                if (!curSlice.insideLabel.equals("")) {
                    double midRadius;

                    if (iRadius == 0.0) {
                        midRadius = oRadius * .70;
                    } else {
                        midRadius = iRadius + (oRadius - iRadius) / 2.0;
                    }

                    labelX = originX + midRadius * Math.cos(midAngle);
                    labelY = originY + midRadius * Math.sin(midAngle);
                    channel.glTextAlign(1, 1);
                    channel.glSelect2DFont(getInsideLabelStyle().getFont().deriveFont(this.fixedSliceLabelFontSize >= 0 ? (float) this.fixedSliceLabelFontSize : (float) this.scaledSliceLabelFontSize));
                    Bbox bb = new Bbox();
                    // translate by radius to get 0,0 in lower left hand
                    channel.glGetText2DBbox(curSlice.insideLabel, labelX + radius, radius - labelY, 0, 0, bb);
                    java.awt.Rectangle br = new java.awt.Rectangle((int) Math.min(bb.xmin, bb.xmax), (int) Math.min(bb.ymin, bb.ymax),
                            (int) Math.abs(bb.xmax - bb.xmin), (int) Math.abs(bb.ymax - bb.ymin));
                    double startAngle = this.sliceDirection == -1 ? curSlice.startAngle : curSlice.endAngle;
                    // The label rectangle is tested against an Arc2D pie in a 2r box at (1, 1),
                    // starting at the slice's start or end angle depending on sliceDirection and
                    // spanning its extent in degrees.
                    curSliceShape = new Arc2D.Double(1, 1, oRadius * 2, oRadius * 2, startAngle * 180. / Math.PI, curSlice.extent * 180. / Math.PI, Arc2D.PIE);
                    if (curSliceShape != null && getInsideLabelPlacement() == 5 && !curSliceShape.contains(br)) {
                        nofit = true;
                    }

                }
            }
        }
        if (!nofit) {
            return oRadius - (exploded ? this.explodeAmount * oRadius : 0);
        } else {
            return -1.0;
        }
    }
}
