/*
 * Builds and draws the legend for a 3D chart. getLegendItems walks each original data view and
 * returns a Vector of Vectors: one inner list per data view, each starting with a title item. It
 * then adds one item per labelled scatter series, one item for a grid, or one item per contour
 * level or range produced by filterLevels and labelled by getNonScatterLabel. populate3dLegendItem
 * counts the most text fields in any multi-field label. calcTextWidthsFromFields then sizes those
 * fields into maxFieldWidths, and drawLegendItemText reuses that array. The width pass must
 * therefore run before drawing, and fieldGap must not change in between.
 */
package com.klg.jclass.chart3d;

import com.klg.jclass.util.JCNumberUtil;
import com.klg.jclass.util.legend.JCLegend;
import com.klg.jclass.util.legend.JCLegendItem;
import com.klg.jclass.util.legend.JCMultiFieldString;
import com.klg.jclass.util.legend.JCLegendPopulator;
import com.klg.jclass.util.legend.JCLegendRenderer;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

/**
 * The <CODE>JCChart3dLegendManager</CODE> class handles
 * the population and appearance of <CODE>JCChart3dLegend</CODE> objects.
 */
public class JCChart3dLegendManager implements JCLegendRenderer, JCLegendPopulator, Serializable {
    /**
     * Used in serialization.
     */
    static final long serialVersionUID = 6132225179285554488L;

    /**
     * The <CODE>JCChart3d</CODE> that this <CODE>JCChart3dLegendManager</CODE> works with.
     */
    protected JCChart3d chart3d;

    /**
     * The <CODE>JCLegend</CODE> (or sub-class) that this <CODE>JCChart3dLegendManager</CODE> works with.
     */
    protected JCLegend legend;

    /**
     * The color used to draw the outlines of the legend items.
     */
    protected Color outlineColor = Color.black;

    /**
     * A Vector of Vectors; each inner Vector contains the legend items of one data view.
     */
    protected Vector  legendItems = null;
    
    /**
     * The gap between each field in a label.
     */
    protected int     fieldGap = 2;

    /**
     * The maximum widths of the fields in a bullet label.
     */
    protected int[]   maxFieldWidths = null;

    /**
     * Nonspecific style.
     */
    protected final static int STYLE_NONE = 0;
    /**
     * Box for contour ranges.
     */
    protected final static int STYLE_BOX_RANGE = 1;
    /**
     * Line for contour ranges.
     */
    protected final static int STYLE_LINE_RANGE = 2;
    /**
     * Symbol for contour ranges.
     */
    protected final static int STYLE_SYMBOL_RANGE = 3;
    /**
     * Line for contour levels.
     */
    protected final static int STYLE_CONTOUR = 4;
    /**
     * Color box for continuous horizontal contour ranges.
     */
    protected final static int STYLE_CNTN_H = 5;
    /**
     * Color box for continuous vertical contour ranges.
     */
    protected final static int STYLE_CNTN_V = 6;
    
    /**
     * Creates a <CODE>JCChart3dLegendManager</CODE> object.
     * @param chart3d the <CODE>JCChart3d</CODE> that this <CODE>JCChart3dLegendManager</CODE> manages
     * @param legend the <CODE>JCLegend</CODE> (or sub-class) that this <CODE>JCChart3dLegendManager</CODE> manages
     */
    public JCChart3dLegendManager(JCChart3d chart3d, JCLegend legend) {
        // Both references are kept as given; getLegendItems and drawLegendItemSymbol use the
        // chart, and the legend supplies symbol size, orientation and the optional template
        // settings.
        this.chart3d = chart3d;
        this.legend = legend;
    }
    
    /**
     * Sets the gap between each field in a label.
     */
    public void setFieldGap(int fieldGap) {
        // The gap is used both when summing field widths in calcTextWidthsFromFields and when
        // drawing fields. Changing it after getLegendItems leaves the computed widths out of step
        // with the drawing until the items are rebuilt.
        this.fieldGap = fieldGap;
    }
    
    /**
     * Returns the gap between each field in a label.
     */
    public int getFieldGap() {
        return fieldGap;
    }
    
    /**
     * Return a List of column list.
     * @param metrics the FontMetrics for the legend
     */
    public List getLegendItems(FontMetrics metrics) {
        // Set up datastructures
        legendItems = new Vector();
        // One inner list is created per original data view before any items are made, so the later
        // loop can fetch the list for data view dvIndex by the same index.
        List dataViews = chart3d.getOriginalDataView();
        int dvCount = dataViews.size();
        for (int dvIndex = 0; dvIndex < dvCount; dvIndex++) {
            legendItems.add(new Vector());
        }
        List     labels = null;
        JCChart3dLegendTemplate template = null;
        // User labels come only from a JCChart3dLegendTemplate. The outer label list is indexed by
        // data view, and each inner list by series or by contour entry.
        if (legend instanceof JCChart3dLegendTemplate) {
            template = (JCChart3dLegendTemplate)legend;
            labels = template.getLabels();
        }

        // Stays at -1 unless some label is a JCMultiFieldString. calcTextWidthsFromFields then
        // allocates no field-width array and only plain string widths count.
        int maxFields = -1; // Column disabled
        int symbolSize = legend.getSymbolSize();
        
        // Create legend items for each data view
        for (int dvIndex = 0; dvIndex < dvCount; dvIndex++) {
            List itemList = (List)legendItems.get(dvIndex);

            // Process the name for this series
            Chart3dDataView dv = (Chart3dDataView)dataViews.get(dvIndex);
            String name = dv.getName();
            // Every data view gets a title item first, even with a null or empty name (zero size,
            // null contents). The title is never given an itemInfo, which is how isTitleItem tells
            // it apart.
            JCLegendItem titleItem = new JCLegendItem();
            if (name != null && name.length() > 0) {
                titleItem.textDim = new Dimension(metrics.stringWidth(name), metrics.getHeight());
                titleItem.contents = name;
            } else {
                titleItem.textDim = new Dimension(0, 0);
                titleItem.contents = null;
            }
            itemList.add(titleItem);

            // Create legend entries from filtered levels
            boolean isScatterType = (dv.getChartType() == 2);
            List    chartTypeLabels = null;
            // The label list is used only if it has an entry for this data view; otherwise
            // chartTypeLabels stays null and labels come from the data or from getNonScatterLabel.
            if (template != null && labels != null && dvIndex < labels.size()) {
                chartTypeLabels = (List)labels.get(dvIndex);
            }
            int styleType = STYLE_NONE;
            Chart3dData elData = dv.getElevationData();
            if (isScatterType && elData instanceof Chart3dPointData) {
                // Special case for scatter data
                boolean hasData = true;
                Chart3dPointData pd = (Chart3dPointData)elData;

                // Process each series in this data view
                int seriesCount = pd.getNumSeries();
                for (int sIndex= 0; sIndex < seriesCount; sIndex++) {
                    Chart3dPointSeries series = pd.getSeries(sIndex);
                    Object groupLabel = null;
                    // A user label at the series position wins; otherwise the series' own label is
                    // used. A series whose label resolves to null gets no legend item.
                    if (chartTypeLabels != null && sIndex < chartTypeLabels.size()) {
                        groupLabel = chartTypeLabels.get(sIndex);
                    } else {
                        groupLabel = series.getLabel();
                    }
                    if (groupLabel != null) {
                        // Create a new legend item
                        JCData3dPointIndex index = new JCData3dPointIndex(dv, sIndex, -1);
                        LegendEntry entry = new LegendEntry(index,
                                                            series.getChartStyle(),
                                                            series.getChartStyle().getSymbolStyle());
                        JCLegendItem item = new JCLegendItem();
                        // Series items use drawType 4 with a square symbol of the legend's symbol
                        // size.
                        maxFields = populate3dLegendItem(item, metrics, groupLabel,
                                                         4,
                                                         new Dimension(symbolSize, symbolSize),
                                                         entry, maxFields);
                        itemList.add(item);
                    }
                }
            } else {
                // Build new list of legend entries
                Chart3dGridData gd = null;
                boolean isGridData = false;
                // Grid data is only flagged when the chart type is 2. Other chart types with grid
                // data go through the contour checks with isGridData false.
                if (isScatterType && elData instanceof Chart3dGridData) {
                    gd = (Chart3dGridData)elData;
                    isGridData = true;
                }
                
                JCElevation el = dv.getElevation();
                JCContour contour = dv.getContour();
                JCChart3dArea chart3dArea = dv.getChart3d().getChart3dArea();
                JCProjection floor = chart3dArea.getPlotCube().getFloor();
                JCProjection ceiling = chart3dArea.getPlotCube().getCeiling();
                boolean isPlaneContoured = (floor.isContoured() || ceiling.isContoured());
                boolean isPlaneZoned = (floor.isZoned() || ceiling.isZoned());
                boolean isContourOrPlaneContoured = (contour.isContoured() || isPlaneContoured);
                boolean isContourOrPlaneZoned = (contour.isZoned() || isPlaneZoned);
                // The branches are tested in order. Zoned contours over a filled surface, or a
                // zoned floor or ceiling, give a range legend. Zoned contours on an unshaded mesh
                // give line ranges. Contours without zoning give level lines. An uncontoured,
                // unzoned grid with mesh or shading gives one item. Grid data turns every range or
                // contour case into symbol ranges.
                if ((contour.isZoned() && (!el.isMeshed() || el.isShaded())) || 
                    isPlaneZoned) {
                    // Contour range legend
                    if (isGridData) {
                        styleType = STYLE_SYMBOL_RANGE;
                    } else if (template != null) {
                        // Layout style 0 selects the continuous bar, and legend orientation 0
                        // picks its horizontal form. The template's continuous-layout flag is set
                        // as a side effect; calcTextWidthsFromFields later reads it to widen
                        // horizontal bar cells.
                        if (template.getLayoutStyle() == 0) {
                            if (legend.getOrientation() == 0) {
                                styleType = STYLE_CNTN_H;
                            } else {
                                styleType = STYLE_CNTN_V;
                            }
                            ((JCChart3dLegendTemplate)legend).setContinuousLayout(true);
                        } else {
                            styleType = STYLE_BOX_RANGE;
                            ((JCChart3dLegendTemplate)legend).setContinuousLayout(false);
                        }
                    } else {
                        styleType = STYLE_BOX_RANGE;
                    }
                } else if (contour.isZoned() && el.isMeshed() && !el.isShaded()) {
                    // Wireframe contoured surface
                    if (isGridData) {
                        // Grid data is shown as symbol ranges even in the wireframe case, and the
                        // template's continuous-layout flag is left as it was.
                        styleType = STYLE_SYMBOL_RANGE;
                    } else {
                        styleType = STYLE_LINE_RANGE;
                        if (template != null) {
                            ((JCChart3dLegendTemplate)legend).setContinuousLayout(false);
                        }
                    }
                } else if (!contour.isZoned() && isContourOrPlaneContoured) {
                    // Continuous surface contours
                    if (isGridData) {
                        styleType = STYLE_SYMBOL_RANGE;
                    } else {
                        styleType = STYLE_CONTOUR;
                        if (template != null) {
                            ((JCChart3dLegendTemplate)legend).setContinuousLayout(false);
                        }
                    }
                } else if (isGridData && !isContourOrPlaneContoured && !isContourOrPlaneZoned && 
                           (el.isMeshed() || el.isShaded())) {
                    // Scatter grid data
                    boolean hasData = true;
                    
                    // A grid has a single legend item, so only the first user label for this data
                    // view is consulted, falling back to the grid's name. A null result adds
                    // nothing beyond the title.
                    Object groupLabel = null;
                    // This takes the first entry of the per-data-view label list, since a grid has
                    // a single item.
                    if (chartTypeLabels != null && chartTypeLabels.size() > 0) {
                        groupLabel = chartTypeLabels.get(0);
                    } else {
                        groupLabel = gd.getName();
                    }
                    if (groupLabel != null) {
                        // Create a new legend item
                        JCData3dGridIndex index = new JCData3dGridIndex(dv,
                                                                        Integer.MAX_VALUE,
                                                                        Integer.MAX_VALUE);
                        LegendEntry entry = new LegendEntry(index,
                                                            gd.getChartStyle(),
                                                            gd.getChartStyle().getSymbolStyle());
                        JCLegendItem item = new JCLegendItem();
                        maxFields = populate3dLegendItem(item, metrics, groupLabel,
                                                         4,
                                                         new Dimension(symbolSize, symbolSize),
                                                         entry, maxFields);
                        itemList.add(item);
                    }
                    // Skips the contour-entry code below, including the clearing branch, so the
                    // title and grid item are kept.
                    continue;
                }
                // STYLE_NONE reaches the else branch, which empties the list, title included.
                if (styleType != STYLE_NONE) {
                    // Get items from user if a template was previously installed
                    JCChart3dLegendLabelGenerator labelGenerator = null;
                    if (template != null) {
                        // The template's label generator, when present, gets the final say on each
                        // contour label in getNonScatterLabel.
                        labelGenerator = template.getLabelGenerator();
                    }
                    
                    JCLegendItem item;
                    // filterLevels returns entries in ascending level order. Walking them from the
                    // end lists the highest level or range first, while entryIndex still addresses
                    // user labels by ascending entry position.
                    Vector entries = filterLevels(dv, styleType, template, contour);
                    JCContourLevels levels = contour.getContourLevels();
                    JCChart3dNumberFormat nf = levels.getNumberFormatter();
                    int nFrac = levels.getNFrac();
                    
                    for (int entryIndex = entries.size() - 1; entryIndex >= 0; entryIndex--) {
                        // Create a new legend item
                        LegendEntry entry = (LegendEntry)entries.get(entryIndex);
                        // A null label from the user list or the generator drops that entry from
                        // the legend.
                        Object groupLabel = getNonScatterLabel(styleType, 
                                                               nf, nFrac, entries, chartTypeLabels, 
                                                               entryIndex, labelGenerator);
                        if (groupLabel == null) {
                            continue;
                        }

                        if (styleType == STYLE_CNTN_H || styleType == STYLE_CNTN_V) {
                            item = new JCLegendItem();
                            // In continuous styles, the leading boundary entry from filterLevels
                            // has no parent style. It gets a null drawStyle and drawType 0, so
                            // drawLegendItemSymbol draws nothing for it, but its label still marks
                            // the boundary value.
                            if (entry.parentStyle != null) {
                                entry.drawStyle = ((JCContourStyle)entry.parentStyle).getFillStyle();
                                if (styleType == STYLE_CNTN_V) {
                                    // Vertical bar cells are font height plus the template's item
                                    // gap tall. Horizontal cells start 0 wide and are widened to
                                    // the label width in calcTextWidthsFromFields.
                                    int fh = metrics.getHeight();
                                    maxFields = populate3dLegendItem(item, metrics,
                                                                     groupLabel,
                                                                     6,
                                                                     new Dimension(symbolSize * 2,
                                                                                   fh + template.getItemGap()),
                                                                     entry,
                                                                     maxFields);
                                } else {
                                    maxFields = populate3dLegendItem(item, metrics,
                                                                     groupLabel,
                                                                     6,
                                                                     new Dimension(0, symbolSize),
                                                                     entry, maxFields);
                                }
                            } else {
                                entry.drawStyle = null;
                                maxFields = populate3dLegendItem(item, metrics,
                                                                 groupLabel,
                                                                 0,
                                                                 new Dimension(symbolSize * 2, symbolSize),
                                                                 entry, maxFields);
                            }
                        } else {
                            item = new JCLegendItem();
                            Dimension symbolDim = new Dimension(symbolSize * 2, symbolSize);
                            // filterLevels attaches a contour style to every entry it makes for
                            // these non-continuous styles, which the casts below depend on. Each
                            // style picks a different part of it: fill for boxes and line ranges,
                            // symbol for symbol ranges, line for contours.
                            if (styleType == STYLE_BOX_RANGE) {
                                // Set up a solid area
                                entry.drawStyle = ((JCContourStyle)entry.parentStyle).getFillStyle();
                                maxFields = populate3dLegendItem(item, metrics,
                                                                 groupLabel,
                                                                 1,
                                                                 symbolDim, entry, maxFields);
                            } else if (styleType == STYLE_LINE_RANGE) {
                                entry.drawStyle = ((JCContourStyle)entry.parentStyle).getFillStyle();
                                maxFields = populate3dLegendItem(item, metrics,
                                                                 groupLabel,
                                                                 7,
                                                                 symbolDim, entry, maxFields);
                            } else if (styleType == STYLE_SYMBOL_RANGE) {
                                entry.drawStyle = ((JCContourStyle)entry.parentStyle).getSymbolStyle();
                                maxFields = populate3dLegendItem(item, metrics,
                                                                 groupLabel,
                                                                 4,
                                                                 new Dimension(symbolSize, symbolSize),
                                                                 entry, maxFields);
                            } else if (styleType == STYLE_CONTOUR) {
                                entry.drawStyle = ((JCContourStyle)entry.parentStyle).getLineStyle();
                                maxFields = populate3dLegendItem(item, metrics,
                                                                 groupLabel,
                                                                 7,
                                                                 symbolDim, entry, maxFields);
                            }
                        }
                        // Every path above assigns a new item, so each entry with a non-null label
                        // yields one legend item.
                        if (item != null) {
                            itemList.add(item);
                        }
                    }
                } else {
                    // No data or single color band yet
                    if (itemList.size() > 0) {
                        itemList.clear();
                    }
                }
            }
        }
        // Field widths are equalized across all data views together, so multi-field labels line up
        // over the whole legend.
        calcTextWidthsFromFields(maxFields, legendItems, template, metrics);
        
        return legendItems;
    }
    
    /**
     * Returns the legend entries for the contour levels or ranges of the given style type.
     * @param owner the <CODE>Chart3dDataView</CODE> to get the levels from
     * @param styleType the style type to process
     * @param template the <CODE>JCChart3dLegendTemplate </CODE> to get the user settings from
     * @param contour the <CODE>JCContour</CODE> to get the contour colors from
     */
    protected Vector filterLevels(Chart3dDataView owner, int styleType, 
                                  JCChart3dLegendTemplate template, JCContour contour) {
        Vector        entries = new Vector();
        JCContourLevels levels = contour.getContourLevels();
        double[] rawLevels = levels.getLevels();
        // With no levels the result is empty, so the data view keeps only its title.
        if (rawLevels == null) {
            return entries;
        }
        
        JCChart3dNumberFormat nf = levels.getNumberFormatter();
        int nFrac = levels.getNFrac();
        int rawNLevels = levels.getNumLevelsInternal();
        ArrayList contourStyles = contour.getContourStyles();
        JCContourMapping cMapping = contour.getContourMapping();
        boolean restrict = false;
        if (template != null) {
            // Distribution range 1 restricts entries to levels inside [min, max]; levels outside
            // are skipped without advancing prevNormLevel.
            restrict = (template.getDistributionRange() == 1);
        }
        double min = levels.getMin();
        double nmin = min, nmax = levels.getMax();
        // For a continuous bar with default or restricted levels, a leading entry (min, min) with
        // no style supplies the label for the bar's lower edge.
        if ((levels.isDefault() || restrict) && 
            (styleType == STYLE_CNTN_H || styleType == STYLE_CNTN_V)) {
            entries.add(new LegendEntry(new JCData3dContourIndex(owner, -1, min, min), null));
        }

        int prevNormLevel = -1;
        // Worked example with default levels, min 0, max 10, levels {2, 4, 6, 8} and
        // STYLE_BOX_RANGE: the loop makes ranges (0,2), (2,4), (4,6), (6,8) using styles 0 to 3,
        // and the tail adds (8,10) with style 4. STYLE_CNTN_H also gets the leading (0,0), giving
        // upper values 0, 2, 4, 6, 8, 10 as bar labels.
        for (int rawIndex = 0; rawIndex < rawNLevels; rawIndex++) {
            double levelValue = rawLevels[rawIndex];
            if (restrict && (levelValue < nmin || levelValue > nmax)) {
                continue;
            }
            
            // Create a new legend entry
            JCContourStyle cStyle = (JCContourStyle)contourStyles.get(cMapping.contourIndex(rawIndex));
            if (styleType == STYLE_CONTOUR) {
                // Contour lines get one entry per level, with lower and upper both equal to the
                // level value.
                entries.add(new LegendEntry(new JCData3dContourIndex(owner, rawIndex, 
                                                                     rawLevels[rawIndex], rawLevels[rawIndex]), 
                                            cStyle));
            } else { // color and area
                if (prevNormLevel < 0) {
                    // With user-set, unrestricted levels, nothing below the first level is shown.
                    // Only continuous styles record the first level, as a styleless boundary
                    // entry.
                    if (!levels.isDefault() && !restrict) {
                        if (styleType == STYLE_CNTN_H || styleType == STYLE_CNTN_V) {
                            entries.add(new LegendEntry(new JCData3dContourIndex(owner, rawIndex, 
                                                                     rawLevels[rawIndex], rawLevels[rawIndex]), 
                                              null));
                        }
                    } else if (!JCNumberUtil.format(min, nFrac).equals(JCNumberUtil.format(rawLevels[rawIndex], nFrac))) {
                        entries.add(new LegendEntry(new JCData3dContourIndex(owner, rawIndex, 
                                                                             min, rawLevels[rawIndex]), 
                                                    cStyle));
                    }
                } else {
                    // Each later level closes a range from the previously kept level, using the
                    // style of the current level.
                    entries.add(new LegendEntry(new JCData3dContourIndex(owner, rawIndex, 
                                                                         rawLevels[prevNormLevel], rawLevels[rawIndex]), 
                                                    cStyle));
                }
            }
            // Updated for every level not skipped by restriction, so prevNormLevel is always the
            // last kept level, or -1 if none yet.
            prevNormLevel = rawIndex;
        }
        // A closing range up to max is added only for default or restricted levels and only for
        // area-like styles; contour lines and symbol ranges get none.
        if ((levels.isDefault() || restrict) && 
            (styleType == STYLE_CNTN_H || styleType == STYLE_CNTN_V || styleType == STYLE_BOX_RANGE || styleType == STYLE_LINE_RANGE)) {
            if (prevNormLevel < 0) {
                // When no level was kept, one range covers the whole [min, max] span, with the
                // style mapped from position rawNLevels.
                JCContourStyle cStyle = (JCContourStyle)contourStyles.get(cMapping.contourIndex(rawNLevels));
                entries.add(new LegendEntry(new JCData3dContourIndex(owner, rawNLevels, nmin, nmax), 
                                cStyle));
            } else if (!JCNumberUtil.format(nmax, nFrac).equals(JCNumberUtil.format(rawLevels[prevNormLevel], nFrac))) {
                // The closing range takes the style after the last kept level, and it is skipped
                // when max formats the same as that level at nFrac digits.
                JCContourStyle cStyle = (JCContourStyle)contourStyles.get(cMapping.contourIndex(prevNormLevel + 1));
                entries.add(new LegendEntry(new JCData3dContourIndex(owner, prevNormLevel + 1, 
                                                                     rawLevels[prevNormLevel], nmax), 
                                    cStyle));
            }
        }
        
        return entries;
    }
    
    /**
     * Returns a label for the indexed contour level/range.
     * @param styleType the level/range style to process
     * @param nf the <CODE>JCChart3dNumberFormat</CODE> used to get the text
     * @param nFrac the number of digits to show when formatting
     * @param entries the legend entries
     * @param labels the label list specified by the user, may be null
     * @param entryIndex the index of entries in question
     * @param labelGenerator the <CODE>JCChart3dLegendLabelGenerator</CODE> to use
     */
    protected Object getNonScatterLabel(int styleType, JCChart3dNumberFormat nf, int nFrac, 
                                        Vector entries, List labels, int entryIndex,
                                        JCChart3dLegendLabelGenerator labelGenerator) {
        Object label = null;
        // Every entry reaching here comes from filterLevels, so its data index is always a contour
        // index carrying lower and upper range values.
        JCData3dContourIndex index = (JCData3dContourIndex)((LegendEntry)entries.get(entryIndex)).dataIndex;
        double upper = index.getUpperContourRangeValue();
        double lower = index.getLowerContourRangeValue();
        // Both bounds are formatted at nFrac digits and then localized by the levels' number
        // formatter, e.g. lower 2 and upper 4 with nFrac 0 give "2" and "4".
        String sU = nf.localize(JCNumberUtil.format(upper, nFrac));
        String sL = nf.localize(JCNumberUtil.format(lower, nFrac));
        // A user label at the entry's position overrides the built-in text, but the label
        // generator below can still replace it.
        if (labels != null && labels.size() > entryIndex) {
            label = labels.get(entryIndex);
        } else if (styleType == STYLE_CNTN_H) {
            // In the continuous bar each label sits at a boundary value. Setting lower to upper
            // tells the label generator that it is a single value, not a range.
            label = new JCMultiFieldString("\\c" + sU);
            lower = upper;
        } else if (styleType == STYLE_CNTN_V) {
            label = new JCMultiFieldString("\\r" + sU);
            lower = upper;
        } else if (styleType == STYLE_BOX_RANGE || 
                   styleType == STYLE_LINE_RANGE || 
                   styleType == STYLE_SYMBOL_RANGE) {
            // Range labels are built from three escape-prefixed segments: lower value, the " .. "
            // separator and upper value. With the values above this is "\\r2\\c .. \\r4".
            label = new JCMultiFieldString("\\r" + sL + "\\c" + " .. " + "\\r" + sU);
        } else if (styleType == STYLE_CONTOUR) {
            // Contour lines label only their level, and lower is set equal to upper so the
            // generator sees a single value.
            label = new JCMultiFieldString("\\r" + sU);
            lower = upper;
        }
        
        if (labelGenerator != null) {
            // The generator receives the chart, the entry's contour style index, both bounds and
            // the label built so far, and its return value is used as is, null included.
            label = labelGenerator.generateLegendLabel(chart3d, index.getContourStyleIndex(),
                                                       lower, upper, label);
        }
        return label;
    }
    
    /**
     * Fills in the legend item and returns the updated number of fields
     * in the template's labels.
     */
    protected int populate3dLegendItem(JCLegendItem item, FontMetrics metrics,
                                       Object contents, int drawType, 
                                       Dimension symbolDim, Object itemInfo,
                                       int maxFields) {
        // A null item leaves maxFields unchanged and records nothing.
        if (item == null) {
            return  maxFields;
        }
        
        int textWidth, textHeight;
        textWidth = 0;
        textHeight = metrics.getHeight();
        
        if (contents != null) {
            // The content list is read as pairs, with the field text at odd positions, so its size
            // halved is the field count; e.g. six entries count as three fields. Multi-field text
            // width stays 0 here and is filled in by calcTextWidthsFromFields.
            if (contents instanceof JCMultiFieldString) {
                List l = ((JCMultiFieldString)contents).getContentList();
                maxFields = Math.max(maxFields, l.size() / 2);
            } else if (contents instanceof String) {
                // Plain string labels are measured at once. Contents of any other type get width 0
                // and only the font height.
                textWidth = metrics.stringWidth((String)contents);
            }
        }
        
        // Fill in the legend item
        item.contents = contents;
        item.drawType = drawType;
        item.textDim = new Dimension(textWidth, textHeight);
        item.symbolDim = symbolDim;
        // The entry stored here is what later marks the item as a non-title and supplies its draw
        // style.
        item.itemInfo = itemInfo;
        
        return maxFields;
    }
    
    /**
     * Calculates the required width for each field
     */
    protected void calcTextWidthsFromFields(int maxFields, List columns, 
                                   JCChart3dLegendTemplate template, FontMetrics metrics) {
        int colCount = columns.size();
        
        // With no multi-field labels the array is not reallocated and the field loops below do not
        // run.
        if (maxFields > 0) {
            maxFieldWidths = new int[maxFields];
            Arrays.fill(maxFieldWidths, 0);
        }
        
        // Find the maximum width required for each field
        int maxListWidth = 0;
        for (int colIndex = 0; colIndex < colCount; colIndex++) {
            List items = (List)columns.get(colIndex);
            for (int i = 0; i < items.size(); i++) {
                JCLegendItem item = (JCLegendItem)items.get(i);
                // Title items are skipped, so data view names do not widen the label column.
                if (!isTitleItem(item)) {
                    if (item.contents instanceof JCMultiFieldString) {
                        List l = ((JCMultiFieldString)item.contents).getContentList();
                        for (int fieldIndex = 0; fieldIndex < l.size() / 2; fieldIndex++) {
                            // The widest text at each field position is kept across every item in
                            // every data view.
                            maxFieldWidths[fieldIndex] = Math.max(maxFieldWidths[fieldIndex], 
                                              metrics.stringWidth((String)l.get(fieldIndex * 2 + 1)));
                        }
                    } else if (item.contents instanceof String) {
                        maxListWidth = Math.max(maxListWidth, 
                                metrics.stringWidth((String)item.contents));
                    }
                }
            }
        }
        // Field widths are summed with fieldGap between neighbours only. For widths {10, 6, 12}
        // and a gap of 2, the total is 10 + 2 + 6 + 2 + 12 = 32.
        int fieldsWidth = 0;
        if (maxFields > 0) {
            for (int fieldIndex = 0; fieldIndex < maxFieldWidths.length; fieldIndex++) {
                fieldsWidth += maxFieldWidths[fieldIndex];
                if (fieldIndex < maxFieldWidths.length - 1) {
                    fieldsWidth += fieldGap;
                }
            }
        }
        // The label column is as wide as the wider of the summed fields and the widest plain
        // string label.
        maxListWidth = Math.max(fieldsWidth, maxListWidth);
        for (int colIndex = 0; colIndex < colCount; colIndex++) {
            List items = (List)columns.get(colIndex);
            for (int i = 0; i < items.size(); i++) {
                JCLegendItem item = (JCLegendItem)items.get(i);
                if (!isTitleItem(item)) {
                    if (item.contents instanceof JCMultiFieldString) {
                        // All multi-field items get the same text width so their fields align;
                        // plain string items keep their own measured width.
                        item.textDim.width = maxListWidth;
                    }
                    if (template != null && template.isContinuousLayout() &&
                        legend.getOrientation() == 0) {
                        // In a horizontal continuous bar, each cell is widened to the label width
                        // plus the item gap, so the bar segments line up with the labels beneath
                        // them.
                        item.symbolDim.width = maxListWidth + template.getItemGap();
                    }
                }
            }
        }
    }
    
    /**
     * Determines if a legend item is a title item.  Returns true if the itemInfo
     * is null since that is how this <CODE>JCChart3dLegendManager</CODE> flags a title.
     */
    public boolean isTitleItem(JCLegendItem item) {
        // Title items are the only ones getLegendItems leaves without an itemInfo.
        return item.itemInfo == null;
    }
    
    /**
     * This method does nothing but is here to satisfy the {@link JCLegendRenderer}
     * interface.
     */
    public void drawLegendItem(Graphics g, Font f, JCLegendItem item) {
    }
    
    /**
     * Draws a symbol for the data point.  The assumption here is that
     * {@link #setFillGraphics(Graphics, JCLegendItem) setFillGraphics()} has been called first.
     */
    public void drawLegendItemSymbol(Graphics g, Font f, JCLegendItem item) {
        // Titles and items not yet laid out (no symbol size or position) are skipped.
        if (item.itemInfo == null || item.symbolDim == null ||
            item.symbolPos == null) {
            return;
        }
        
        // The symbol position is relative to the item, so both offsets are added to get screen
        // coordinates.
        int x = item.pos.x + item.symbolPos.x;
        int y = item.pos.y + item.symbolPos.y;
        
        if (item.itemInfo instanceof LegendEntry) {
            LegendEntry entry = (LegendEntry)item.itemInfo;
            if (entry.drawStyle == null) {
                return;
            }
            
            // Only symbol draw styles are drawn here; fill and line draw styles leave this method
            // without drawing.
            if (entry.drawStyle instanceof JCSymbolStyle) {
                JCSymbolStyle style = (JCSymbolStyle)entry.drawStyle;
                JCScatter scatter = chart3d.getChart3dArea().getScatter();
                // With drop lines on and a parent style present, the entry is drawn as a vertical
                // line with the symbol near its top.
                if (scatter != null && scatter.hasDropLines() && 
                    entry.parentStyle != null) {
                    // Draw line and symbol differently
                    JCLineStyle lStyle = null;
                    if (entry.parentStyle instanceof JCContourStyle) {
                        lStyle = ((JCContourStyle)entry.parentStyle).getLineStyle();
                    } else if (entry.parentStyle instanceof JCChart3dStyle) {
                        lStyle = ((JCChart3dStyle)entry.parentStyle).getLineStyle();
                    }
                    if (lStyle != null) {
                        // The line is centered horizontally and spans the cell height less one
                        // pixel at each end. For a 10 by 10 cell and line width 1, it runs at x +
                        // 4 from y + 1 to y + 9.
                        lStyle.draw(g,
                                     x + (item.symbolDim.width - lStyle.getWidth()) / 2, y + 1,
                                     x + (item.symbolDim.width - lStyle.getWidth()) / 2, 
                                     y + item.symbolDim.height - 1);
                    }
                    // The symbol sits one third down the cell. Its size is two thirds of the cell
                    // width plus one, computed with integer division: for width 10 that is 2 * 3 +
                    // 1 = 7, centered at (x + 5, y + 4).
                    style.draw(g, x + item.symbolDim.width / 2,
                               y + item.symbolDim.height / 3 + 1,
                               (2 * (item.symbolDim.width / 3) + 1));
                } else {
                    // Without drop lines the symbol is centered in the cell at the same size.
                    style.draw(g, x + item.symbolDim.width / 2,
                               y + item.symbolDim.height / 2,
                               (2 * (item.symbolDim.width / 3) + 1));
                }
            }
        }
    }
    
    /**
     * Draws the text of legend items whose contents are a <CODE>JCMultiFieldString</CODE>,
     * using the calculated field widths and the field gap.
     */
    public void drawLegendItemText(Graphics g, Font f, JCLegendItem item) {
        // Plain string labels are not drawn here. Multi-field labels are drawn with the widths
        // from the last call to getLegendItems, so that call must come first.
        if (item.contents instanceof JCMultiFieldString) {
            ((JCMultiFieldString)item.contents).draw(g, f, 
                                                   item.pos.x + item.textPos.x,
                                                   item.pos.y + item.textPos.y,
                                                   maxFieldWidths, fieldGap);
        }
    }
    
    /**
     * Gets the value of the default color used to draw lines around symbols in the legend.
     */
    public Color getOutlineColor(JCLegendItem item) {
        // The item is ignored; every item gets the same outline color.
        return outlineColor;
    }

    /**
     * Sets the value of the default color used to draw lines around symbols in the legend.
     * Default color is <CODE>Color.black</CODE>.
     */
    public void setOutlineColor(Color outlineColor) {
        this.outlineColor = outlineColor;
    }
    
    /**
     * Sets the graphics color from the symbol, fill or line style used to
     * draw the legend item.
     */
    public void setFillGraphics(Graphics g, JCLegendItem item) {
        // Titles have no draw style, so the graphics color is left as it was.
        if (item.itemInfo == null) {
            return;
        }
        
        if (item.itemInfo instanceof LegendEntry) {
            LegendEntry entry = (LegendEntry)item.itemInfo;

            // Only the color is taken from the draw style. A null draw style, such as a continuous
            // bar's leading boundary entry, leaves the current color unchanged.
            if (entry.drawStyle instanceof JCSymbolStyle) {
                g.setColor(((JCSymbolStyle)entry.drawStyle).getColor());
            } else if (entry.drawStyle instanceof JCFillStyle) {
                g.setColor(((JCFillStyle)entry.drawStyle).getColor());
            } else if (entry.drawStyle instanceof JCLineStyle) {
                g.setColor(((JCLineStyle)entry.drawStyle).getColor());
            }
        }
    }
    
}
