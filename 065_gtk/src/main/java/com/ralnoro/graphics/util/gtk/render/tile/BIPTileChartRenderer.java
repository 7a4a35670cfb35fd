/*
 * Lays out and draws a nested tile chart (a treemap) from a data tree. In the tree, group nodes
 * carry Tile objects and leaf response nodes carry size, color and optional x/y values.
 * renderTileChart runs the steps in order. It sizes the root tile. Then attachTilesToDataTree
 * rolls child values up into each group's Tile and records the color data range, and createTree
 * recursively splits each tile's rectangle among its children with the chosen layout. Last,
 * drawTree fills and outlines the tiles and drawStatusLine draws the level breadcrumb. The model
 * holds the root and current-root tiles, the reattach/recreate flags and all styles, while fields
 * here keep the color ranges, collected missing values, highlight rectangles and status-line hit
 * areas between calls. Hit testing (select, getTileAtPosition, computeSelectableShapes) reads the
 * rectangles that layout left on each Tile, so it depends on an earlier render.
 */
package com.ralnoro.graphics.util.gtk.render.tile;

import com.ralnoro.MissingValues;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.ColorMapper;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToColorMapper;
import com.ralnoro.graphics.util.gtk.DiscreteRangeToColorMapper;
import com.ralnoro.graphics.util.gtk.GTKFormat;
import com.ralnoro.graphics.util.gtk.LineStyle;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.NumericVector;
import com.ralnoro.graphics.util.gtk.OLAPLevelVariable;
import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.graphics.util.gtk.TextStyle;
import com.ralnoro.graphics.util.gtk.ValueMap;
import com.ralnoro.graphics.util.gtk.Variable;
import com.ralnoro.graphics.util.gtk.VariableProcessor;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeGroupNode;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeResponseNode;
import com.ralnoro.graphics.util.gtk.gl.SelectableShape;
import com.ralnoro.graphics.util.gtk.render.RendererUtil;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

public class BIPTileChartRenderer {

    /**
     * Holds every input and the root/current-root tiles; the constructor installs a fresh model so
     * getters work before setRendererModel replaces it.
     */
    private TileChartRendererModel model = null;
    /**
     * Missing color codes met while reading color responses; emptied at the start of each attach
     * pass and bound to a continuous color mapper's input in initColorMapper.
     */
    private transient NumericVector missingVals = new NumericVector();
    /**
     * Taken from the size and color variables during attachTilesToDataTree; when a variable is
     * null the formatter keeps whatever an earlier pass stored.
     */
    private transient GTKFormat sizeFormatter, colorFormatter;
    /**
     * Name given to every root and current-root Tile created in this class.
     */
    private static String rootTileName = "root";
    /**
     * Percentage of the parent size below which a child tile gets otherQualify; at 0.0 the test
     * becomes size < 0, so only a negative child size would be flagged.
     */
    private static final double OTHER_THRESHOLD = 0.0;

    /**
     * Split direction for the toggle layout, recomputed by startCreateTree as true when the
     * original root is at least as wide as it is tall.
     */
    private boolean origToggleDir = true;
    /**
     * When false, getGutteredRectangle returns an unchanged copy, so nested tiles fill their
     * parent's rectangle exactly.
     */
    private boolean gutterIt = false;

    /**
     * Drawing and text-metrics surface; sizeOrigRootTile, the draw methods and splitLabel all need
     * it set first, by setChannel or renderTileChart.
     */
    private Channel channel;
    /**
     * Component bounds from the last render or sizing; used to flip tile y values in
     * computeSelectableShapes and as the baseline height of the status line.
     */
    private Rectangle globalBounds;

    /**
     * Hit rectangles of status-line elements, kept index-aligned with the two label/name lists
     * below; all three are cleared and refilled by drawStatusLine and read by
     * computeSelectableShapes.
     */
    private ArrayList<Rectangle2D.Double> statusList = new ArrayList<Rectangle2D.Double>();
    private ArrayList<String> variableLabelList = new ArrayList<String>();
    private ArrayList<String> variableNameList = new ArrayList<String>();

    /**
     * Offset in pixels of the root tile and the first status-line element from the bounds' x and
     * y.
     */
    private final static int ROOT_MARGIN = 3;

    /**
     * Selection overlays gathered while drawTree runs; startDrawTree draws them after the whole
     * tree so they sit on top of every tile.
     */
    private transient ArrayList<HighlightRectangle> highRects = new ArrayList<HighlightRectangle>();
    /**
     * Running min/max of continuous color data, starting at the opposite infinities so the first
     * value replaces them; they are not reset before a new attach pass, so across passes the range
     * can only widen.
     */
    private double lowColorDataValue = Double.POSITIVE_INFINITY;
    private double highColorDataValue = Double.NEGATIVE_INFINITY;
    /**
     * Legend range used to map colors; each bound takes the data bound only while it still holds
     * its infinite sentinel, so a bound set once persists across later reattaches.
     */
    private double lowColorLegendValue = Double.POSITIVE_INFINITY;
    private double highColorLegendValue = Double.NEGATIVE_INFINITY;

    /**
     * Starts with an empty model so getRendererModel never returns null before a model is
     * supplied.
     */
    public BIPTileChartRenderer() {
        super();
        model = new TileChartRendererModel();
    }

    public TileChartRendererModel getRendererModel() {
        return model;
    }

    public void setRendererModel(TileChartRendererModel rendererModel) {
        this.model = rendererModel;
    }

    public void setChannel(Channel newChannel) {
        channel = newChannel;
    }

    private void setBounds(Rectangle bounds) {
        globalBounds = bounds;
    }

    /*
     * Create a datatree using the model's tile, color and size variables.
     */
    public DefaultMutableTreeNode createDataTree() {

        // Each tile variable becomes one grouping level in array order; then color and size are
        // added as analysis variables, color first. attachTilesToDataTree reads color at response
        // 0 and size at response 1 when two responses exist, which matches this order.
        VariableProcessor variableProcessor = new VariableProcessor();
        // Group variables
        Variable tileVarArr[] = model.getTileVariable();
        if (tileVarArr != null) {
            for (int i = 0; i < tileVarArr.length; i++) {
                variableProcessor.addGroupVariable(tileVarArr[i]);
            }
        }
        // Analysis variables
        if (model.getColorVariable() != null) {
            // A discrete color variable requests statistic code 12 in place of the model's color
            // statistic; continuous colors use the model's own statistic.
            int statistic = model.isColorVariableDiscrete() ? 12 : model.getColorStat();
            variableProcessor.addVariable(model.getColorVariable(), statistic);
        }
        if (model.getSizeVariable() != null) {
            variableProcessor.addVariable(model.getSizeVariable(), model.getSizeStat());
        }

        // The processor's tree is added under a temporary parent and handed back as child 0, so
        // the returned node is attached to that parent; an exception from getTree is dropped here.
        DefaultMutableTreeNode tree = new DefaultMutableTreeNode();
        try {
            tree.add(variableProcessor.getTree());
        } catch (Exception e) {
        }

        return (DefaultMutableTreeNode) tree.getChildAt(0);
    }

    // Set the size of the root tile based on the size of the renderer
    // The root tile is set maximum size and removes spaces for the
    // status line.

    public void sizeOrigRootTile(Rectangle bounds, TextStyle textStyle) {

        // Stores the caller's Rectangle itself, so the fallback below also rewrites the caller's
        // width and height.
        this.setBounds(bounds);
        // Defaults: 27 is kept as the text height when the style has no font, and widthAdj is
        // replaced by the measured Courier width below.
        double textHeight = 27; // non-zero default value of the status line.
        double widthAdj = 7;

        // Fall back to a default canvas size of 621x379 when the bounds are still empty

        if ((globalBounds.height <= 0) || (globalBounds.width <= 0)) {
            // An empty bounds rectangle is given a 621x379 canvas so the root tile gets a usable
            // size before the component is laid out.
            globalBounds.width = 621;
            globalBounds.height = 379;
        }

        // Get Font's Actual Text Height

        if (textStyle.getFont() != null) { // see if there is a font we can use
            // Measures the status-line style font; glGetTextHeight reports the font most recently
            // chosen with glSelect2DFont.
            channel.glSelect2DFont(textStyle.getFont());
            textHeight = channel.glGetTextHeight();
        }

        // Now get the actual text width based on a Courier font

        channel.glSelect2DFont(new Font("Courier", Font.BOLD, 12));

        // The width of "a" in 12pt bold Courier is taken off the root width; Courier stays
        // selected, so the 25% spacing below is measured from Courier's height, not the style
        // font's. Example: style height 20, Courier height 14, "a" width 7 → textHeight 20 +
        // ceil(3.5) = 24.
        widthAdj = channel.glGetTextWidth("a");

        // Now add some spacing to the height to make room for the status line
        // 25% of the height of the text plus the actual height of the text

        textHeight += Math.ceil(channel.glGetTextHeight() * 0.25);

        // With bounds (0,0,800,600) and the example above, the root becomes (3, 3, 793, 576): x
        // and y move by ROOT_MARGIN while width and height shrink only by widthAdj and textHeight.
        model.getRootTile().rect = new Rectangle2D.Double(globalBounds.x + ROOT_MARGIN,
                globalBounds.y + ROOT_MARGIN, (double) (globalBounds.width - (widthAdj)),
                (double) (globalBounds.height - (textHeight)));

    }

    /*
     * Return vector of SelectableShape for the visible tiles and the status line elements.
     */
    public Vector computeSelectableShapes() {
        // Counts how many group levels below the current root are shown.
        // DefaultMutableTreeNode.getDepth includes the response leaves, so depth − 1 is the number
        // of group levels. For example root→region→city→response has depth 3, giving 2; non-OLAP
        // data also caps it at the detail level.
        int numVisibleLevels = 0;
        if (isOLAPData(model.getTileVariable())) {
            // number of levels to visible equal to the depth of the current root, (which represent
            // current "zoom"/"drill down level" from the root of data tree node)
            // minus one level as the current root itself is visible as a hierarchy/level group
            numVisibleLevels = model.getCurrentRootTile().treeNode.getDepth() - 1;
        } else {
            // During roll-up process, drill up, or switching to lower level or a whole different
            // hierarchy, double maintain the previous levels and need to check the current root
            // tile depth
            numVisibleLevels = Math.min(model.getDetailLevel(),
                    model.getCurrentRootTile().treeNode.getDepth() - 1);
        }

        // Shapes for tiles come first, then one per status-line element; both kinds carry a
        // TileSelectDetail whose type tells them apart.
        Vector selectableShapes = new Vector();
        DefaultMutableTreeNode root = model.getCurrentRootTile().treeNode;

        if (root != null) {
            // depth first enumeration from current root
            Enumeration dEnum = root.depthFirstEnumeration();
            Rectangle r;
            Polygon p;
            // Depth-first visits every node under the current root; response nodes carry no Tile
            // and are skipped.
            while (dEnum.hasMoreElements()) {
                DefaultMutableTreeNode curNode = (DefaultMutableTreeNode) dEnum.nextElement();
                if (curNode instanceof DataTreeResponseNode) {
                    continue;
                } else {
                    DataTreeGroupNode groupNode = (DataTreeGroupNode) curNode;
                    Tile tile = (Tile) groupNode.getUserObject();
                    // A tile gets a hit shape only after layout gave it a non-zero rectangle and
                    // its size is above zero, mirroring the tiles drawTree fills.
                    if ((tile != null) && (tile.rect != null) && (tile.rect.width != 0)
                            && (tile.rect.height != 0) && !(tile.sizeValue <= 0)) {
                        // check level to determine whether it should be selectable as leaf or
                        // non-leaf tiles are in the current and visible range
                        if ((isLeafTile(curNode)
                                && ((curNode.getLevel()
                                        - model.getCurrentRootTile().treeNode.getLevel()) <= numVisibleLevels))
                                || (!isLeafTile(curNode)
                                        && (curNode.getLevel()
                                                - model.getCurrentRootTile().treeNode.getLevel()) == numVisibleLevels)) {
                            // Type 0 marks a tile hit; the status-line entries below use type 1
                            // and value index −1.
                            TileSelectDetail tileDetail = new TileSelectDetail();
                            tileDetail.setType(0);
                            tileDetail.setTile(tile);
                            TileChartRendererSelectResult selectResult = new TileChartRendererSelectResult(
                                    groupNode.getFirstValueIndex(), tileDetail);
                            // tile rectangles use a bottom-up y axis, so flip them to the
                            // java graphics origin.
                            r = new Rectangle((int) tile.rect.x, (int) globalBounds.height
                                    - (int) tile.rect.y - (int) tile.rect.height,
                                    (int) tile.rect.width, (int) tile.rect.height);
                            p = new Polygon();
                            p.addPoint(r.x, r.y);
                            p.addPoint(r.x + r.width, r.y);
                            p.addPoint(r.x + r.width, r.y + r.height);
                            p.addPoint(r.x, r.y + r.height);
                            SelectableShape selectShape = new SelectableShape(selectResult, p);
                            selectableShapes.add(selectShape);
                        }
                    }
                }
            }
        }
        Rectangle2D.Double r;
        Polygon p;

        // Status-line rectangles are already stored with drawStatusLine's y and are used without
        // flipping.
        for (int i = 0; i < statusList.size(); ++i) {
            TileSelectDetail tileDetail = new TileSelectDetail();
            tileDetail.setType(1);
            tileDetail.setVariableLabel(variableLabelList.get(i));
            tileDetail.setVariableName(variableNameList.get(i));
            // −1 because a breadcrumb element maps to a variable rather than a data row.
            TileChartRendererSelectResult selectResult = new TileChartRendererSelectResult(-1,
                    tileDetail);
            r = statusList.get(i);
            p = new Polygon();
            p.addPoint((int) r.x, (int) r.y);
            p.addPoint((int) (r.x + r.width), (int) r.y);
            p.addPoint((int) (r.x + r.width), (int) (r.y + r.height));
            p.addPoint((int) r.x, (int) (r.y + r.height));
            SelectableShape selectShape = new SelectableShape(selectResult, p);
            selectableShapes.add(selectShape);
        }

        return selectableShapes;
    }

    public Vector select(int x, int y, int apertureWidth, int apertureHeight) {
        // Hits use the rectangle overload, so a 1x1 aperture follows its single-point descent and
        // any larger aperture follows its marquee search; each result carries its node's first
        // value index.
        Vector selectResultVec = new Vector();
        ArrayList tiles = getTileAtPosition(
                new Rectangle(x, y, apertureWidth, apertureHeight), false);
        for (int i = 0; i < tiles.size(); i++) {
            TileSelectDetail tileDetail = new TileSelectDetail();
            tileDetail.setType(0);
            Tile tile = (Tile) tiles.get(i);
            tileDetail.setTile(tile);
            TileChartRendererSelectResult selResult = new TileChartRendererSelectResult(
                    ((DataTreeGroupNode) (tile.treeNode)).getFirstValueIndex(), tileDetail);
            selectResultVec.add(selResult);
        }
        return selectResultVec;
    }

    // Main Render method

    public void renderTileChart(Graphics2D graphics, Channel newChannel, Rectangle bounds) {

        // The steps below must run in this order: attaching computes sizes and the color range,
        // the color mapper must see that range before drawing, and layout needs the attached
        // sizes.
        this.setChannel(newChannel);
        this.setBounds(bounds);

        // Drawing goes straight to the supplied Graphics2D for this pass.
        channel.setSingleBufferGraphics(graphics);

        /*
         * 1) Construct the root tile + size if needed
         */

        if ((model.getRootTile()) == null)
            model.setRootTile(new Tile(rootTileName));

        // The root is sized only while its rect is null, so a later bounds change does not resize
        // it unless the rect is cleared first.
        if (model.getRootTile().rect == null)
            sizeOrigRootTile(globalBounds, model.getStatusLineTextStyle());

        /*
         * 2) Set the detail level to the lowest level of the data tree if not yet set.
         */

        if (model.getDetailLevel() == 0)
            model.setDetailLevel(model.getTileVariable().length);

        /*
         * 3) Connect the dataTree to the original root passed in the model if applicable
         */
        if (model.isTreeToBeReattached()) {

            // Replaces the data range with what the attach pass returns, then gives any legend
            // bound still at its sentinel the data value.
            double[] dataValues = attachTilesToDataTree();
            lowColorDataValue = dataValues[0];
            highColorDataValue = dataValues[1];
            // lower/upper default for legend
            if (highColorLegendValue == Double.NEGATIVE_INFINITY) {
                highColorLegendValue = highColorDataValue;
            }
            if (lowColorLegendValue == Double.POSITIVE_INFINITY) {
                lowColorLegendValue = lowColorDataValue;
            }

            // Clearing the flag keeps the next render from rebuilding tile values unless the model
            // requests it again.
            model.setTreeToBeReattached(false);

            // After computing lower and upper data value, update the color mapper before
            // re-sizing the tiles.
            initColorMapper();

        }

        /*
         * 4) If the root tile bounds changed we need to re-divvy
         */

        if (model.isTreeToBeRecreated()) {

            // Lays out from the current root, using its own rectangle as the available area and
            // its lower-left corner as the starting origin.
            startCreateTree(model.getCurrentRootTile().treeNode, model.getCurrentRootTile().rect,
                    new Point2D.Double(model.getCurrentRootTile().rect.x,
                            model.getCurrentRootTile().rect.y));
            model.setTreeToBeRecreated(false);
        }

        /*
         * 5) Set the node which should be considered root according to rootPath to rootTile if
         * applicable
         */

        if ((model.getRootPath() != null) && (model.getRootPath().length > 0))
            setRootTilePath();

        /*
         * 6) Draw Tree
         */

        startDrawTree(model.getCurrentRootTile().treeNode, lowColorLegendValue,
                highColorLegendValue);

        /*
         * 7) Draw Status line
         */

        drawStatusLine(null, null);

    }

    public double[] attachTilesToDataTree() {

        // Reset missing values vector
        missingVals.removeAllValues();
        DataTreeGroupNode root = (DataTreeGroupNode) model.getDataTree();
        Variable xVariable = (Variable) model.getXVariable();
        Variable yVariable = (Variable) model.getYVariable();
        if (model.getSizeVariable() != null)
            sizeFormatter = model.getSizeVariable().getFormat();
        if (model.getColorVariable() != null)
            colorFormatter = model.getColorVariable().getFormat();

        // Depth-first enumeration is post-order, so every child group's Tile is finished before
        // its parent reads the child's size and color.
        if (root != null) {
            Enumeration depthEnum = root.depthFirstEnumeration();

            while (depthEnum.hasMoreElements()) {
                DefaultMutableTreeNode curNode = (DefaultMutableTreeNode) (DefaultMutableTreeNode) depthEnum
                        .nextElement();

                // Only nodes with children get a Tile; response nodes and any childless group are
                // skipped.
                if (curNode.isLeaf())
                    continue; // Leaf nodes of the data tree are skipped

                DataTreeGroupNode curGroupNode = (DataTreeGroupNode) curNode;
                // An existing Tile is reused, so layout results and flags from earlier passes stay
                // on it; a new one is named by the group's formatted value.
                Tile newTile = (Tile) curNode.getUserObject();
                if (newTile == null)
                    newTile = new Tile(curGroupNode.getFormattedValue());

                // Per-group accumulators. The cur* values are not reset between children, so after
                // the loop they hold the last counted child's values, which is what the tile
                // stores below.
                double accumSize = 0;
                double accumSizeValidColor = 0;
                double summarizedColor = 0;
                double curSize = 0;
                double curColor = 0;
                double curX = 0;
                double curY = 0;
                boolean missingColor = false;
                String curColorLabel = "";

                for (int jj = 0; jj < curGroupNode.getChildCount(); jj++) {

                    // Each child starts as non-missing; validColorSize below excludes the sizes of
                    // children flagged here.
                    missingColor = false; // assume non-missing color for every category
                    DefaultMutableTreeNode curChild = (DefaultMutableTreeNode) curGroupNode
                            .getChildAt(jj);

                    // A child group contributes the totals already stored on its own Tile by the
                    // earlier, deeper step of this walk.
                    if (curChild instanceof DataTreeGroupNode) {
                        curSize = ((Tile) ((DataTreeGroupNode) curChild).getUserObject()).sizeValue;
                        curColor = ((Tile) ((DataTreeGroupNode) curChild).getUserObject()).colorValue;
                        curColorLabel = ((Tile) ((DataTreeGroupNode) curChild).getUserObject()).colorLabel
                                .trim();
                        if (((Tile) ((DataTreeGroupNode) curChild).getUserObject()).missingColor != null)
                            missingColor = true;
                        curX = ((Tile) ((DataTreeGroupNode) curChild).getUserObject()).xValue;
                        curY = ((Tile) ((DataTreeGroupNode) curChild).getUserObject()).yValue;

                    } else if (curChild instanceof DataTreeResponseNode) {
                        // Response layout: color is at index 0; size moves to 1 when there are two
                        // or more responses, otherwise it shares index 0 with color; x and y
                        // follow after both.
                        int sizeIndex = 0;
                        int colorIndex = 0;
                        int xIndex = -1;
                        int yIndex = -1;

                        // Set the responses for color/size depending how many responses are there
                        // in the datatree

                        if (((DataTreeResponseNode) curChild).getResponseCount() > 1)
                            sizeIndex = 1;

                        // Get the size data (negative sizes are clamped to 0)
                        try {
                            // Negative sizes count as 0. A failed read counts as 0 when missing
                            // values are included; otherwise continue drops the child, so it adds
                            // nothing to either size total.
                            curSize = ((DataTreeResponseNode) curChild).getDoubleValue(sizeIndex);
                            if (curSize < 0)
                                curSize = 0;
                        } catch (Exception e) {
                            if (model.isIncludeMissingValue()) {
                                curSize = 0;
                            } else {
                                continue;
                            }
                        }

                        // Get the color data
                        if (model.isColorVariableDiscrete()) {
                            // Discrete color keeps the string label; a numeric value is also read
                            // when the color variable is connected to a NumericVariable, otherwise
                            // curColor keeps its prior value.
                            try {
                                curColorLabel = ((DataTreeResponseNode) curChild)
                                        .getStringValue(colorIndex);
                                Variable colorVariable = (Variable) model.getColorVariable();

                                if (colorVariable.isConnected()
                                        && (colorVariable
                                                .getConnection() instanceof NumericVariable)) {
                                    curColor = ((DataTreeResponseNode) curChild)
                                            .getDoubleValue(colorIndex);
                                }
                            } catch (MissingValueException e) {
                                // With missing values included, the missing code is stored on the
                                // tile and collected for the mapper; excluded, the child is
                                // dropped entirely.
                                if (model.isIncludeMissingValue()) {
                                    newTile.missingColor = e.getMissingValue();
                                    missingVals.addValue(newTile.missingColor);
                                    missingColor = true;
                                } else {
                                    continue;
                                }
                            }
                        } else {
                            try {
                                // Any read failure marks the child as missing, but only a
                                // MissingValueException records a code; colorValue is set to NaN
                                // in both included cases.
                                curColor = ((DataTreeResponseNode) curChild)
                                        .getDoubleValue(colorIndex);
                            } catch (Exception e1) {
                                if (model.isIncludeMissingValue()) {
                                    if (e1 instanceof MissingValueException) {
                                        MissingValueException e2 = (MissingValueException) e1;
                                        newTile.missingColor = e2.getMissingValue();
                                        missingVals.addValue(newTile.missingColor);
                                    }
                                    newTile.colorValue = Double.NaN;
                                    missingColor = true;
                                } else {
                                    continue;
                                }
                            }

                            // Update the color bounds only for non-missing tiles with a
                            // positive size
                            if (newTile.missingColor == null && curSize > 0) {
                                highColorDataValue = Math.max(highColorDataValue, curColor);
                                lowColorDataValue = Math.min(lowColorDataValue, curColor);
                            }
                        }

                        // Get X data if it is defined
                        if (xVariable != null) {
                            // With two responses x is read from index 2 and y from 3; with one
                            // response x is at 1 and y at 2.
                            xIndex = Math.max(colorIndex, sizeIndex) + 1;
                            yIndex = xIndex + 1;
                            try {
                                curX = ((DataTreeResponseNode) curChild).getDoubleValue(xIndex);
                            } catch (MissingValueException e) {
                                if (model.isIncludeMissingValue()) {
                                    curX = 0;
                                } else {
                                    continue;
                                }
                            }
                        }

                        // Get Y data if it is defined
                        if (yVariable != null) {
                            // y sits one slot after x only when an x variable exists (xIndex > 0);
                            // otherwise y takes x's slot, e.g. index 1 with a single response.
                            yIndex = Math.max(colorIndex, sizeIndex) + 1 + (xIndex > 0 ? 1 : 0);
                            try {
                                curY = ((DataTreeResponseNode) curChild).getDoubleValue(yIndex);
                            } catch (MissingValueException e) {
                                if (model.isIncludeMissingValue()) {
                                    curY = 0;
                                } else {
                                    continue;
                                }
                            }
                        }

                    }

                    // accumSize feeds layout and validColorSize is the denominator of the
                    // size-weighted color average computed below.
                    accumSize += curSize;
                    if (!missingColor) {
                        accumSizeValidColor += curSize;
                    }

                }

                newTile.sizeValue = accumSize;
                newTile.validColorSize = accumSizeValidColor;
                // A continuous tile with no size carrying a valid color is marked missing with
                // MissingValues.Dot.
                if (!model.isColorVariableDiscrete() && accumSizeValidColor == 0) {
                    newTile.missingColor = MissingValues.Dot;
                }

                // These are the last counted child's values; for a tile whose only child is a
                // response, that is the response itself, and for continuous groups colorValue is
                // replaced by the weighted average below.
                newTile.colorValue = curColor;
                newTile.colorLabel = curColorLabel;
                newTile.xValue = curX;
                newTile.yValue = curY;
                newTile.treeNode = curNode; // Attach treeNode to the tile

                // Format the size value
                if (sizeFormatter != null) {
                    // Without a size format the value prints as Double.toString, e.g. 1500.0.
                    newTile.formattedSize = sizeFormatter.format(new Double(newTile.sizeValue));
                } else {
                    newTile.formattedSize = new Double(newTile.sizeValue).toString().trim();
                }

                // Format the color value
                if (newTile.missingColor != null) {
                    // Discrete colors keep their label, otherwise the default label is
                    // assigned according to the category of missing values.
                    if (model.isColorVariableDiscrete()) {
                        newTile.formattedColor = newTile.colorLabel;
                    } else {
                        newTile.formattedColor = ValueMap
                                .getDefaultMissingValueLabel(newTile.missingColor);
                    }
                } else {
                    if (!model.isColorVariableDiscrete()) {
                        // NaN or infinite values fall back to the label; for a tile built from
                        // continuous responses no label was read, so the text stays empty.
                        if (colorFormatter != null && !Double.isNaN(newTile.colorValue)
                                && !Double.isInfinite(newTile.colorValue)) {
                            newTile.formattedColor = colorFormatter
                                    .format(new Double(newTile.colorValue));
                        } else {
                            newTile.formattedColor = newTile.colorLabel.trim();

                        }
                    } else {
                        // Use Format the color label value if color label formatter
                        // attached. Otherwise use the formatted value returned in color
                        // statistics.
                        if (colorFormatter != null) {
                            newTile.formattedColor = colorFormatter.format(newTile.colorLabel);
                        } else {
                            newTile.formattedColor = newTile.colorLabel;
                        }
                    }
                }

                // Generate formatted data tip
                Variable[] dataTipVariableArray = model.getDataTipVariableArray();
                if (dataTipVariableArray != null && dataTipVariableArray.length > 0) {
                    String dataTip[] = new String[dataTipVariableArray.length];
                    int valueIndex = -1;
                    Iterator it = ((DataTreeGroupNode) curNode).getValueIndexIterator();
                    if (it.hasNext()) {
                        valueIndex = ((Integer) it.next()).intValue();
                    }
                    // Compound data tip if it is not leaf node
                    if (!isLeafTile(curGroupNode)) {
                        for (int kk = 0; kk < dataTipVariableArray.length; kk++) {
                            dataTip[kk] = dataTipVariableArray[kk].getLabel() + "="
                                    + summarizeDataTip(curGroupNode, kk);
                        }
                    }
                    // else it is leaf node and rendered from mapped values.
                    else {
                        for (int kk = 0; kk < dataTipVariableArray.length; kk++) {
                            try {
                                dataTip[kk] = dataTipVariableArray[kk].getLabel() + "="
                                        + dataTipVariableArray[kk].formattedValue
                                                .getValue(valueIndex).trim();
                            } catch (MissingValueException e) {
                            }
                        }
                    }
                    newTile.formattedDataTip = dataTip;
                }

                // Attaching formatted web link
                Variable[] webLinkVariableArray = model.getWebLinkVariableArray();
                // Links are stored on the tile only when the node has exactly one row index; with
                // several rows or none, webLinks keeps its earlier value.
                if (webLinkVariableArray != null && webLinkVariableArray.length > 0) {
                    String webLink[] = new String[webLinkVariableArray.length];
                    int valueIndex = -1;
                    Iterator it = ((DataTreeGroupNode) curNode).getValueIndexIterator();
                    if (it.hasNext()) {
                        valueIndex = ((Integer) it.next()).intValue();
                    }
                    // Web Links (url) cannot be summarized and set as blank if there is more than
                    // one row to be rendered
                    if (it.hasNext() || valueIndex < 0) {
                        for (int kk = 0; kk < webLinkVariableArray.length; kk++) {
                            webLink[kk] = "";
                        }
                    } else {
                        for (int kk = 0; kk < webLinkVariableArray.length; kk++) {
                            try {
                                webLink[kk] = webLinkVariableArray[kk].formattedValue
                                        .getValue(valueIndex).trim();
                            } catch (MissingValueException e) {
                            }
                        }
                        newTile.webLinks = webLink;
                    }
                }

                // Check if this is the root node
                if (curGroupNode == root) {
                    if (model.getRootTile() == null)
                        model.setRootTile(new Tile(rootTileName));

                    model.setCurrentRootTile(new Tile(rootTileName));
                    model.getCurrentRootTile().treeNode = root;
                    model.getRootTile().treeNode = root;
                    if (model.getRootTile().rect != null) {
                        // this ensure that root tile keeps its original symmetry
                        model.getCurrentRootTile().rect = (Rectangle2D.Double) model.getRootTile().rect
                                .clone();
                    }
                    // Only the size is copied onto the new current-root tile; the values formatted
                    // on newTile above are not attached to the root node.
                    model.getCurrentRootTile().sizeValue = accumSize;

                    // set original root tile as the current root tile to be rendered
                    curGroupNode.setUserObject(model.getCurrentRootTile());

                } else {
                    curGroupNode.setUserObject(newTile);
                }

                // Group tiles get a second pass over their children to build a size-weighted color
                // and averaged x/y.
                if (!isLeafTile(curGroupNode)) { // Compute for non-Leaf tiles

                    // Get current tile
                    Tile groupTile = (Tile) ((Tile) curGroupNode.getUserObject());

                    double accumX = 0;
                    double accumY = 0;

                    for (int jj = 0; jj < curGroupNode.getChildCount(); jj++) {

                        DefaultMutableTreeNode curChild = (DefaultMutableTreeNode) curGroupNode
                                .getChildAt(jj);

                        if (curChild instanceof DataTreeGroupNode) {

                            Tile childTile = (Tile) ((DataTreeGroupNode) curChild).getUserObject();
                            curSize = childTile.sizeValue;
                            curColor = childTile.colorValue;
                            // otherQualify marks children below OTHER_THRESHOLD percent of the
                            // group's size.
                            if (curSize < (groupTile.sizeValue * OTHER_THRESHOLD / 100)) {
                                childTile.otherQualify = true;
                            }

                        } else if (curChild instanceof DataTreeResponseNode) {

                            // Same index rules as above. Here a missing size counts as 0 whatever
                            // the include setting, and a missing x or y with missing values
                            // excluded skips the child before its color is read.
                            int sizeIndex = 0;
                            int colorIndex = 0;
                            int xIndex = -1;
                            int yIndex = -1;

                            // Set the responses for color/size depending how many responses are
                            // there in the datatree

                            if (((DataTreeResponseNode) curChild).getResponseCount() > 1)
                                sizeIndex = 1;

                            // Get X data if it is defined
                            if (xVariable != null) {
                                xIndex = Math.max(colorIndex, sizeIndex) + 1;
                                try {
                                    curX = ((DataTreeResponseNode) curChild).getDoubleValue(xIndex);
                                } catch (MissingValueException e) {
                                    if (model.isIncludeMissingValue()) {
                                        curX = 0;
                                    } else {
                                        continue;
                                    }
                                }
                            }

                            // Get Y data if it is defined
                            if (yVariable != null) {
                                yIndex = Math.max(colorIndex, sizeIndex) + 1
                                        + (xIndex > 0 ? 1 : 0);
                                try {
                                    curY = ((DataTreeResponseNode) curChild).getDoubleValue(yIndex);
                                } catch (MissingValueException e) {
                                    if (model.isIncludeMissingValue()) {
                                        curY = 0;
                                    } else {
                                        continue;
                                    }
                                }
                            }

                            // Get size data
                            try {
                                curSize = ((DataTreeResponseNode) curChild).getDoubleValue(sizeIndex);
                            } catch (MissingValueException e) {
                                curSize = 0;
                            }

                            // Assemble the color values

                            if (!model.isColorVariableDiscrete()) {
                                // Discrete color is not summarized here; curColor keeps its
                                // previous value.
                                try {
                                    curColor = ((DataTreeResponseNode) curChild)
                                            .getDoubleValue(colorIndex);
                                } catch (MissingValueException e1) {
                                    if (model.isIncludeMissingValue()) {
                                        groupTile.missingColor = e1.getMissingValue();
                                    } else {
                                        continue;
                                    }
                                }
                            }
                        }

                        // No true missing value encountered yet, so summarize as a
                        // size-weighted color
                        if (!Double.isNaN(curColor) && !Double.isNaN(summarizedColor)) {
                            summarizedColor += curSize * (curColor / groupTile.validColorSize);
                        } else { // Zero size category for the current collapse group not qualify as
                            // missing value here
                            if (groupTile.sizeValue <= 0) {
                                summarizedColor = 0;
                            }
                        }

                        accumX += curX;
                        accumY += curY;
                    }

                    if (!model.isColorVariableDiscrete()) {
                        // The average is raised to at least the data minimum; e.g. an average of 0
                        // with a data low of 5 becomes 5.
                        groupTile.colorValue = Math.max(summarizedColor, lowColorDataValue);
                        if (groupTile.missingColor != null) {
                            // A group that met a missing child color shows the missing label, not
                            // a number.
                            groupTile.formattedColor = ValueMap
                                    .getDefaultMissingValueLabel(groupTile.missingColor);
                        } else {
                            // Format the color value
                            if (colorFormatter != null && !Double.isNaN(newTile.colorValue)
                                    && !Double.isInfinite(newTile.colorValue)) {
                                groupTile.formattedColor = colorFormatter
                                        .format(new Double(newTile.colorValue));
                            } else {
                                groupTile.formattedColor = new Double(groupTile.colorValue)
                                        .toString().trim();
                            }
                        }
                    }

                    // Sums cover only the children that were not skipped, but the divisor is the
                    // full child count; children 10 and 20 plus one skipped child give 10.
                    groupTile.xValue = accumX / curGroupNode.getChildCount();
                    groupTile.yValue = accumY / curGroupNode.getChildCount();
                }
            }
        }

        // {low, high} of the continuous color data seen so far, for the legend defaults.
        double[] dataValues = { lowColorDataValue, highColorDataValue };
        return dataValues;
    }

    private String summarizeDataTip(DataTreeGroupNode groupNode, int index) {
        String dt = "";
        double val = 0;
        // allMissing stays true only when every row value is NaN; with no rows it also stays true
        // and the empty label is used.
        boolean allMissing = true;
        String missingLabel = "";

        Variable[] dataTipVariableArray = model.getDataTipVariableArray();
        // Numeric tips are summed over every row of the group and then formatted with the
        // variable's own format.
        if (dataTipVariableArray[index] instanceof NumericVariable) {
            // Numeric values are summed
            NumericVariable nv = (NumericVariable) dataTipVariableArray[index];
            Iterator it = groupNode.getValueIndexIterator();
            while (it.hasNext()) {
                int valueIndex = ((Integer) it.next()).intValue();
                double doubleValue = 0;
                try {
                    // A MissingValueException leaves 0, which counts as present; only a NaN value
                    // takes the missing-label branch. Rows 3, missing and 4 give 7.
                    doubleValue = nv.value.getValue(valueIndex);
                } catch (MissingValueException e) {
                }
                if (!Double.isNaN(doubleValue)) {
                    val += doubleValue;
                    allMissing = false;
                } else {
                    try {
                        missingLabel = nv.formattedValue.getValue(valueIndex).trim();
                    } catch (MissingValueException e) {
                    }
                }
            }
            dt = nv.getFormat().format(new Double(val)).trim();
            // When every value is NaN, the tip shows the formatted label of the last such row.
            if (allMissing) {
                dt = missingLabel;
            }
        } else if (dataTipVariableArray[index] instanceof StringVariable) {
            // String values are shown only if they are the same for all rows
            StringVariable sv = (StringVariable) dataTipVariableArray[index];
            String same = null;
            Iterator it = groupNode.getValueIndexIterator();
            while (it.hasNext()) {
                int valueIndex = ((Integer) it.next()).intValue();
                try {
                    if (same == null) {
                        same = sv.formattedValue.getValue(valueIndex).trim();
                    } else if (!same.equals(sv.formattedValue.getValue(valueIndex).trim())) {
                        return "";
                    }
                } catch (MissingValueException e) {
                    // A missing row, when included, replaces the running value with its missing
                    // label; with no rows at all the result is null.
                    if (model.isIncludeMissingValue()) {
                        same = ValueMap.getDefaultMissingValueLabel(e.getMissingValue());
                    }
                }
            }
            dt = same;
        }

        // Variables that are neither numeric nor string give an empty tip.
        return dt;
    }

    public void startCreateTree(DefaultMutableTreeNode curNode, Rectangle2D.Double avail,
            Point2D.Double origin) {
        // The start node becomes the current root; its tile and rect must already exist.
        model.setCurrentRootTile((Tile) curNode.getUserObject());
        // Orientation comes from the original root, not the current one, so toggle directions stay
        // the same after zooming.
        origToggleDir = (model.getRootTile().rect.width >= model.getRootTile().rect.height);
        createTree(curNode, avail, origin, 0);
    }

    private void createTree(DefaultMutableTreeNode curNode, Rectangle2D.Double avail,
            Point2D.Double origin, int gen) {

        // gen counts generations below the start node and is handed to getGutteredRectangle.
        int jj = 0;

        Tile curObs = (Tile) curNode.getUserObject();

        int numChildren = curNode.getChildCount();
        Rectangle2D.Double childRect[] = new Rectangle2D.Double[numChildren];
        Point2D.Double newOrigin = new Point2D.Double(origin.x, origin.y);
        // Placeholder; only the standard layout fills a real sort order.
        int sortedIndex[] = new int[1];

        // sort children of node here
        if (model.getLayoutType() == RendererUtil.TileChartLayout.LAYOUT_STANDARD) {

            // Response children leave size 0 and index 0; the sort below then orders only by size.
            double[] sizes = new double[numChildren];
            sortedIndex = new int[numChildren];
            for (jj = 0; jj < numChildren; jj++) {
                DefaultMutableTreeNode child = (DefaultMutableTreeNode) curNode.getChildAt(jj);
                if (!(child instanceof DataTreeResponseNode)) {
                    sizes[jj] = ((Tile) child.getUserObject()).sizeValue;
                    sortedIndex[jj] = jj;
                }
            }
            // selection sort tiles by size, largest first
            for (jj = 0; jj < numChildren; jj++) {
                int min = jj;
                for (int kk = jj + 1; kk < numChildren; kk++) {
                    if (sizes[kk] > sizes[min]) {
                        min = kk;
                    }
                }
                // swap size values
                double temp = sizes[min];
                sizes[min] = sizes[jj];
                sizes[jj] = temp;
                // swap index values
                int tempI = sortedIndex[min];
                sortedIndex[min] = sortedIndex[jj];
                sortedIndex[jj] = tempI;
            }
        }

        // Child tiles in layout order, response children left out; curIndex ends as the number of
        // tiles gathered.
        Tile[] childTiles = new Tile[numChildren];

        int curIndex = 0;
        DefaultMutableTreeNode child = null;
        for (jj = 0; jj < numChildren; jj++) {
            int childIndex = 0;
            if (model.getLayoutType() == RendererUtil.TileChartLayout.LAYOUT_STANDARD) {
                childIndex = sortedIndex[jj];
            } else {
                childIndex = jj;
            }
            child = (DefaultMutableTreeNode) curNode.getChildAt(childIndex);
            if (!(child instanceof DataTreeResponseNode)) {
                childTiles[curIndex++] = (Tile) child.getUserObject();
            }
        }

        // Layout types other than the four handled here leave the child rects untouched.
        if (curIndex > 0) {
            if (model.getLayoutType() == RendererUtil.TileChartLayout.LAYOUT_STANDARD) {
                divvyList(avail, newOrigin, childTiles, curObs.sizeValue);
            } else if (model.getLayoutType() == RendererUtil.TileChartLayout.LAYOUT_TOGGLE) {
                boolean curToggleDir = origToggleDir;
                // Children at odd tree levels use the opposite of origToggleDir. Root children are
                // at level 1, so when the root is wider than tall they stack vertically and their
                // own children sit side by side. The level is counted from the data root, not the
                // current root.
                if ((child.getLevel() % 2) == 1)
                    curToggleDir = !origToggleDir;
                divvyListDirectional(avail, newOrigin, childTiles, curObs.sizeValue, curToggleDir);
            } else if (model.getLayoutType() == RendererUtil.TileChartLayout.LAYOUT_GEOGRAPHIC) {
                divvyList(avail, newOrigin, childTiles, curObs.sizeValue);
            } else if (model.getLayoutType() == RendererUtil.TileChartLayout.LAYOUT_FLOW) {
                divvyListFlow(avail, newOrigin, childTiles, curObs.sizeValue);
            }
        }

        // Loop on children to do overall divvying
        for (jj = 0; jj < numChildren; jj++) {

            int childIndex = 0;
            if (model.getLayoutType() == RendererUtil.TileChartLayout.LAYOUT_STANDARD) {
                childIndex = sortedIndex[jj];
            } else {
                childIndex = jj;
            }
            child = (DefaultMutableTreeNode) curNode.getChildAt(childIndex);

            if (!(child instanceof DataTreeResponseNode)) {

                // register tree node and compute gutters
                Tile childObs = (Tile) child.getUserObject();
                childObs.treeNode = child;
                Rectangle2D.Double tileRect = childObs.rect;

                // A child without a rect stops the pass for the remaining siblings as well.
                if (tileRect == null) {
                    return;
                }
                // Only children with children of their own get the guttered copy; the copy becomes
                // the space their children are split into.
                if (child.getChildCount() > 0) {
                    childRect[childIndex] = getGutteredRectangle(tileRect, gen);
                } else {
                    childRect[childIndex] = tileRect;
                }

                // Recursive dive
                if (child.getChildCount() > 0) {
                    // newOrigin is reused for each dive; createTree copies it before the child
                    // layout moves it.
                    newOrigin.x = childRect[childIndex].x;
                    newOrigin.y = childRect[childIndex].y;
                    createTree(child, childRect[childIndex], newOrigin, (gen + 1));
                }
            }
        }
    }

    private void divvyListFlow(Rectangle2D.Double free, Point2D.Double origin, Tile[] tiles,
            double total) {

        // With zero total the tiles keep any rects they already have.
        if (tiles.length <= 0)
            return;
        if (total == 0) {
            return;
        }

        int totalNumTiles = tiles.length;
        // Rows ≈ ceil(√n) scaled by height/width: 9 tiles in 200x100 give ceil(3·0.5) = 2 rows,
        // each aiming at total/2.
        double aspect = (double) free.height / free.width;
        int numRows = (int) Math.ceil(Math.sqrt(totalNumTiles));
        numRows = (int) Math.ceil(numRows * aspect);
        double rowTotal = total / numRows;

        int curRow = 1;
        double curRowTotal = 0;
        int rowStartIndex = 0;
        int rowEndIndex = 0;

        // Rows are placed from the top edge (y + height in this bottom-up space) downward.
        double highRectY = free.y + free.height;
        Rectangle2D.Double rowFree = new Rectangle2D.Double(free.x, free.y, free.width, free.height
                / numRows);
        Point2D.Double rowOrigin = new Point2D.Double(origin.x, origin.y);

        for (int curIndex = 0; curIndex < totalNumTiles; curIndex++) {
            curRowTotal += tiles[curIndex].sizeValue;
            // A row closes once its total reaches the target or the tiles run out.
            if ((curRowTotal >= rowTotal) || (curIndex + 1 == totalNumTiles)) {

                // See if we may be off by 1
                if ((curIndex + 1 != totalNumTiles)
                        && ((curRowTotal - rowTotal) > (rowTotal - (curRowTotal
                                - tiles[curIndex].sizeValue)))
                        && (curIndex > 0) && ((curIndex - rowStartIndex) > 1)) {
                    curRowTotal -= tiles[curIndex].sizeValue;
                    curIndex--;
                }

                // Check to see if there is only 1 tile at the bottom
                // and it is less than 40% of the row total
                if (((curIndex + 2) == totalNumTiles)
                        && (tiles[curIndex + 1].sizeValue < (rowTotal * 0.4))) {
                    curIndex++;
                    curRowTotal += tiles[curIndex].sizeValue;
                } else if (curRow == numRows) {
                    // Do the last row math detail
                    double lastRowTotal = 0;
                    for (int tmpIndex = curIndex + 1; tmpIndex < totalNumTiles; tmpIndex++) {
                        lastRowTotal += tiles[tmpIndex].sizeValue;
                    }
                    if (lastRowTotal < (0.25 * rowTotal)) {
                        curIndex = totalNumTiles - 1;
                        curRowTotal += lastRowTotal;
                    }
                }
                rowEndIndex = curIndex;

                // Then divvy along the row...

                Tile[] rowTiles = new Tile[rowEndIndex - rowStartIndex + 1];
                System.arraycopy(tiles, rowStartIndex, rowTiles, 0, rowTiles.length);
                // Row height is its share of the total, so filled rows stack to the full free
                // height; within a row, tiles are laid out left to right at full row height.
                rowFree.height = free.height * curRowTotal / total;
                rowFree.y = highRectY - rowFree.height;
                rowOrigin.y = rowFree.y;
                divvyListDirectional(rowFree, rowOrigin, rowTiles, curRowTotal, true);

                // Reset for next iter
                curRowTotal = 0;
                curRow++;
                highRectY -= rowFree.height;
                rowStartIndex = rowEndIndex + 1;
            }
        }
    }

    private void divvyList(Rectangle2D.Double free, Point2D.Double origin, Tile[] tiles,
            double total) {

        if (tiles.length <= 0)
            return;
        // With zero total every tile gets an empty rectangle, which hit testing and drawing both
        // skip.
        if (total == 0) {
            for (int iii = 0; iii < tiles.length; iii++) {
                tiles[iii].rect = new Rectangle2D.Double();
            }
            return;
        }

        // Order tiles by position if geographic, so that tiles which are
        // close to each other are grouped together during the split
        double divvyThreshold = 0.5;
        // Geographic layout first orders tiles by x when the area is wider, otherwise by y, so
        // neighbours stay together when split; the lower 0.35 threshold makes the first group
        // smaller.
        if (model.getLayoutType() == RendererUtil.TileChartLayout.LAYOUT_GEOGRAPHIC) {
            divvyThreshold = 0.35;
            boolean widerThanTall = (free.width > free.height);
            int len = tiles.length;
            ArrayList usedIndex = new ArrayList(len);
            double[] posX = new double[len];
            double[] posY = new double[len];
            int[] sortedIndexX = new int[len];
            int[] sortedIndexY = new int[len];
            int jj;

            for (jj = 0; jj < len; jj++) {
                posX[jj] = tiles[jj].xValue;
                posY[jj] = tiles[jj].yValue;
                sortedIndexY[jj] = jj;
                sortedIndexX[jj] = jj;
            }

            // selection sort tiles per X
            for (jj = 0; jj < len; jj++) {
                int min = jj;
                for (int kk = jj + 1; kk < len; kk++) {
                    if (posX[kk] < posX[min]) {
                        min = kk;
                    }
                }
                // swap position values
                double temp = posX[min];
                posX[min] = posX[jj];
                posX[jj] = temp;
                // swap index values
                int tempI = sortedIndexX[min];
                sortedIndexX[min] = sortedIndexX[jj];
                sortedIndexX[jj] = tempI;
            }

            // selection sort tiles per Y
            for (jj = 0; jj < len; jj++) {
                int min = jj;
                for (int kk = jj + 1; kk < len; kk++) {
                    if (posY[kk] < posY[min]) {
                        min = kk;
                    }
                }
                // swap position values
                double temp = posY[min];
                posY[min] = posY[jj];
                posY[jj] = temp;
                // swap index values
                int tempI = sortedIndexY[min];
                sortedIndexY[min] = sortedIndexY[jj];
                sortedIndexY[jj] = tempI;
            }

            // order tiles based on final index and re-order the array
            Tile[] tmpTiles = new Tile[tiles.length];
            for (jj = 0; jj < tiles.length; jj++) {
                // Called once per tile, so an unused entry always remains; the jj-th call returns
                // sortedIndex[jj], leaving tmpTiles in ascending position order.
                int index = getFirstUnusedIndex((widerThanTall ? sortedIndexX : sortedIndexY),
                        usedIndex);
                tmpTiles[jj] = tiles[index];
            }
            tiles = tmpTiles;
        }

        Point2D.Double origOrigin = (Point2D.Double) origin.clone();
        Point2D.Double newOrigin = (Point2D.Double) origOrigin.clone();

        double accumSize = 0;
        int count = 0;
        // Leading tiles are taken until they reach the threshold: sizes 40, 30, 20, 10 (total 100,
        // threshold 0.5) stop after 40 + 30, so count 2 and accumSize 70.
        while (count < tiles.length && accumSize < (total * divvyThreshold)) {
            accumSize += tiles[count].sizeValue;
            count++;
        }

        // If every tile was needed, the list is halved by count instead (3 tiles → 1), so the
        // recursion always makes progress.
        if ((count == tiles.length) && (count > 1)) {
            count = (int) (tiles.length / 2);
            accumSize = 0;
            for (int jj = 0; jj < count; jj++) {
                accumSize += tiles[jj].sizeValue;
            }
        }

        // A first group with no size is not laid out, and the remaining tiles are not laid out
        // either.
        if (count != 0 && !(accumSize <= 0)) {

            Tile[] newTiles = new Tile[count];
            for (int ii = 0; ii < count; ii++) {
                newTiles[ii] = tiles[ii];
            }

            // divvy moves newOrigin past the strip it returns, so newOrigin then marks the corner
            // of the leftover area, while origOrigin stays at the strip's corner for the nested
            // split.
            Rectangle2D.Double newRect = divvy(free, newOrigin, accumSize, total);
            if (count > 1) {
                divvyList(newRect, origOrigin, newTiles, accumSize);
            } else {
                newTiles[0].rect = newRect;
            }

            if ((tiles.length - count) > 0) {
                Tile[] otherTiles = new Tile[tiles.length - count];

                // The leftover area loses the dimension the strip consumed: a 70-wide, 50-high
                // strip in a 100x50 area leaves 30x50 starting at x + 70.
                double otherWidth = free.width;
                double otherHeight = free.height;
                if (newRect.width < free.width) {
                    otherWidth -= newRect.width;
                }
                if (newRect.height < free.height) {
                    otherHeight -= newRect.height;
                }

                Rectangle2D.Double otherRect = new Rectangle2D.Double(newOrigin.x, newOrigin.y,
                        otherWidth, otherHeight);
                for (int ii = count; ii < tiles.length; ii++) {
                    otherTiles[ii - count] = tiles[ii];
                }
                if ((tiles.length - count) > 1) {
                    divvyList(otherRect, newOrigin, otherTiles, (total - accumSize));
                } else {
                    otherTiles[0].rect = otherRect;
                }
            }
        }
    }

    private Rectangle2D.Double divvy(Rectangle2D.Double free, Point2D.Double origin, double value,
            double total) {

        Rectangle2D.Double used = new Rectangle2D.Double();
        // The strip's area is proportional to its value and it runs across the shorter remaining
        // side. For free 100x50 at (0,0) with value 70 of 100, size is 3500, height 50, width 70,
        // and the origin moves to x 70.
        double size = (free.height * free.width) * value / total;
        if ((free.width - (origin.x - free.x)) >= (free.height - (origin.y - free.y))) {
            // Long direction is horizontal
            used.height = free.height - (origin.y - free.y);
            used.width = size / used.height;
            used.x = origin.x;
            used.y = origin.y;
            origin.x += used.width;
        } else {
            // Long direction is vertical
            used.width = free.width - (origin.x - free.x);
            used.height = size / used.width;
            used.x = origin.x;
            used.y = origin.y;
            origin.y += used.height;
        }
        return used;
    }

    private void divvyListDirectional(Rectangle2D.Double free, Point2D.Double origin, Tile[] tiles,
            double total, boolean sideBySide) {

        if (tiles.length <= 0)
            return;
        if (total == 0) {
            for (int iii = 0; iii < tiles.length; iii++) {
                tiles[iii].rect = new Rectangle2D.Double();
            }
            return;
        }

        // The origin copy is moved by each slice, so tiles are placed one after another without
        // overlap.
        Point2D.Double origOrigin = (Point2D.Double) origin.clone();
        Point2D.Double newOrigin = (Point2D.Double) origOrigin.clone();

        for (int iii = 0; iii < tiles.length; iii++) {

            tiles[iii].rect = divvyDirectional(free, newOrigin, tiles[iii].sizeValue, total,
                    sideBySide);

        }

    }

    private Rectangle2D.Double divvyDirectional(Rectangle2D.Double free, Point2D.Double origin,
            double value, double total, boolean sideBySide) {
        Rectangle2D.Double used = new Rectangle2D.Double();
        // Like divvy but the direction is forced: side by side fills the remaining height, e.g.
        // 200x40 with value 25 of 100 gives a 50x40 slice and moves x by 50.
        double size = (free.height * free.width) * value / total;
        if (sideBySide) {
            // Figure width
            used.height = free.height - (origin.y - free.y);
            used.width = size / used.height;
            used.x = origin.x;
            used.y = origin.y;
            origin.x += used.width;
        } else {
            // Figure height
            used.width = free.width - (origin.x - free.x);
            used.height = size / used.width;
            used.x = origin.x;
            used.y = origin.y;
            origin.y += used.height;
        }
        return used;
    }

    public void startDrawTree(DefaultMutableTreeNode curNode, double lowColorLegendValue,
            double highColorLegendValue) {
        // The public entry point always draws labels and edges.
        startDrawTree(curNode, true, lowColorLegendValue, highColorLegendValue);
    }

    private void startDrawTree(DefaultMutableTreeNode curNode, boolean drawLabelsAndEdges,
            double lowColorLegendValue, double highColorLegendValue) {
        // Highlights are collected afresh during drawTree and drawn afterwards under polygon mode
        // 6, above all tiles.
        highRects.clear();
        drawTree(curNode, 0, drawLabelsAndEdges, lowColorLegendValue, highColorLegendValue);
        // For select highlight
        channel.glPolygonMode(6);
        for (HighlightRectangle hr : highRects) {
            channel.glColor(hr.color);
            channel.glEdgeColor(hr.edgeColor);
            channel.glRect(hr.rect.x, hr.rect.y, hr.rect.x + hr.rect.width,
                    hr.rect.y + hr.rect.height);
        }
    }

    private void drawTree(DefaultMutableTreeNode curNode, int gen, boolean drawLabelsAndEdges,
            double lowColorLegendValue, double highColorLegendValue) {

        // Recomputed on each recursive call with the same rule as computeSelectableShapes, so
        // drawing and hit testing agree on which levels show.
        int numVisibleLevels = 0;

        if (isOLAPData(model.getTileVariable())) {
            // number of levels to visible equal to the depth of the current root, (which represent
            // current "zoom"/"drill down level" from the root of data tree node)
            // minus one level as the current root itself is visible as a hierarchy/level group
            numVisibleLevels = model.getCurrentRootTile().treeNode.getDepth() - 1;
        } else {
            // During roll-up process, drill up, or switching to lower level or a whole different
            // hierarchy, double maintain the previous levels and need to check the current root
            // tile depth
            numVisibleLevels = Math.min(model.getDetailLevel(),
                    model.getCurrentRootTile().treeNode.getDepth() - 1);
        }

        // Generation 0 is the current root's children; a generation at or past the visible count
        // draws nothing.
        if (gen >= numVisibleLevels)
            return;

        int jj = 0;

        int numChildren = curNode.getChildCount();

        for (jj = 0; jj < numChildren; jj++) {

            DefaultMutableTreeNode child = (DefaultMutableTreeNode) curNode.getChildAt(jj);

            if (!(child instanceof DataTreeResponseNode)) {

                Tile childObs = (Tile) child.getUserObject();

                if (childObs.rect != null) {

                    channel.glEdgeColor(Color.black);
                    channel.glTextAlign(1, 1);

                    // For a group above the last visible level, its children are drawn first; its
                    // outline and label then go on top so group borders stay visible.
                    if (!isLeafTile(child) && (gen < numVisibleLevels - 1)) {
                        // Recursively traverse the tree if not the next to last level
                        drawTree(child, gen + 1, drawLabelsAndEdges, lowColorLegendValue,
                                highColorLegendValue);

                        // Draw One level down from here
                        if (drawLabelsAndEdges && (childObs.sizeValue > 0)) {
                            // Outline style is looked up by generation + 1, and a group label
                            // appears only when that generation is the data-label level.
                            LineStyle curLS = model.getOutlineLineStyle(gen + 1);
                            TextStyle curTS = null;
                            if ((gen + 1) == model.getDataLabelLevel())
                                curTS = model.getDataLabelTextStyle();

                            if (curLS != null && curLS.isVisible()) {
                                // border (outline) of the tiles
                                channel.glPolygonMode(2);
                                channel.glLineWidth(curLS.getWidth());
                                channel.glColor(curLS.getColor());
                                drawTileShape(channel, childObs.rect, null, (curLS.getColor()));
                            }

                            // include DataLabel if data label is visible
                            if (curTS != null && model.isDataLabelVisible()) {
                                String labelText = createTileLabel(childObs,
                                        RendererUtil.DataLabel.ID);
                                if (labelText != "")
                                    drawTileLabel(labelText, childObs, curTS);
                            }
                        }
                    }

                    // Draw if this is the lowest level or if it is a leaf node above the lowest
                    // level.
                    if (((isLeafTile(child) && gen < numVisibleLevels)
                            || (!isLeafTile(child) && gen == numVisibleLevels - 1))
                            && (childObs.sizeValue > 0)) {

                        Color fillColor = Color.lightGray;

                        // Style −1 is the fallback when no outline style exists for this
                        // generation.
                        LineStyle curLS = model.getOutlineLineStyle(gen + 1);
                        if (curLS == null)
                            curLS = model.getOutlineLineStyle(-1);

                        TextStyle curTS = null;

                        if ((gen + 1) == model.getDataLabelLevel())
                            curTS = model.getDataLabelTextStyle();
                        // A data-label level deeper than what is visible puts labels on the filled
                        // tiles.
                        if (model.getDataLabelLevel() > numVisibleLevels)
                            curTS = model.getDataLabelTextStyle();

                        // Use an opaque version of the missing color
                        Color missingColor = model.getMissingColor();
                        // Alpha is dropped so missing tiles are painted with a solid color.
                        if (missingColor != null && missingColor.getAlpha() < 255) {
                            missingColor = new Color(missingColor.getRed(), missingColor.getGreen(),
                                    missingColor.getBlue());
                        }

                        double curColorValue = childObs.colorValue;
                        // Only discrete colors are clamped to the legend bounds; continuous values
                        // outside them get the out-of-range color below.
                        if (model.isColorVariableDiscrete()) {
                            // Clamp to the legend bounds
                            curColorValue = Math.min(highColorLegendValue, curColorValue);
                            curColorValue = Math.max(lowColorLegendValue, curColorValue);
                        }

                        if (childObs.missingColor == null) {
                            if (!model.isColorVariableDiscrete()) {
                                ColorMapper discreteColorMapper = model.getColorMapper();
                                if (null != discreteColorMapper
                                        && discreteColorMapper instanceof DiscreteRangeToColorMapper) {
                                    // A DiscreteRangeToColorMapper takes the raw value, while
                                    // other mappers get it normalized to 0..1.
                                    fillColor = ((DiscreteRangeToColorMapper) discreteColorMapper)
                                            .getValue(curColorValue);
                                } else {
                                    // set color using color mapper
                                    double colorInput = 0;
                                    // Legend bounds under 1e-7 apart map to 0.5 to avoid dividing
                                    // by nearly zero; otherwise a legend 10..30 and a value of 25
                                    // give 0.75.
                                    if (Math.abs(highColorLegendValue
                                            - lowColorLegendValue) < 0.0000001) {
                                        colorInput = 0.5;
                                    } else {
                                        colorInput = ((curColorValue - lowColorLegendValue)
                                                / (highColorLegendValue - lowColorLegendValue));
                                    }
                                    if ((curColorValue < lowColorLegendValue)
                                            || (curColorValue > highColorLegendValue)) {
                                        // color for out of range
                                        fillColor = model.getOutOfRangeColor();
                                    } else {
                                        if ((model.getColorVariable() != null)
                                                && (model.getColorMapper() != null)) {
                                            // The class test is exact, so only a
                                            // ContinuousRangeToColorMapper itself, not a subclass,
                                            // sets the color; other mapper types leave light gray.
                                            if (model.getColorMapper()
                                                    .getClass() == com.ralnoro.graphics.util.gtk.ContinuousRangeToColorMapper.class) {
                                                fillColor = ((ContinuousRangeToColorMapper) model
                                                        .getColorMapper()).getValue(colorInput);
                                            }
                                        } else {
                                            // when color var is not bound use attribute color
                                            if (model.getFillAttrColor() != null) {
                                                fillColor = model.getFillAttrColor();
                                            }
                                        }
                                    }

                                }
                            } else { // discrete color
                                // In discrete cases use attrColor if not null regardless of a bound
                                // color var
                                if (model.getFillAttrColor() != null) {
                                    fillColor = model.getFillAttrColor();
                                } else {
                                    fillColor = model.getColorMap()
                                            .getValue(childObs.formattedColor);
                                }
                            }
                        } else if (model.isColorVariableDiscrete()) {
                            // discrete color var containing missing data
                            if (model.getFillAttrColor() != null) {
                                fillColor = model.getFillAttrColor();
                            } else {
                                fillColor = model.getColorMap()
                                        .getValue(childObs.formattedColor);
                            }
                        } else { // missing color
                            // A continuous tile with a missing color gets the opaque missing
                            // color; if none is set, the orange default below applies.
                            fillColor = missingColor;
                        }

                        // default case, no variables, no user colors...
                        if (fillColor == null) {
                            fillColor = Color.ORANGE;
                        }

                        channel.glColor(fillColor);
                        // Fill mode 3 is chosen, then mode 4 if an edge is drawn; an edge color
                        // equal to the fill is darkened so the border stays visible.
                        channel.glPolygonMode(3);

                        if (drawLabelsAndEdges && curLS != null && curLS.isVisible()
                                && (childObs.sizeValue > 0)) {
                            // Line
                            channel.glPolygonMode(4);
                            channel.glLineWidth(curLS.getWidth());
                            Color edgeColor = curLS.getColor();
                            if (edgeColor.equals(fillColor)) {
                                edgeColor = edgeColor.darker();
                            }
                            channel.glEdgeColor(edgeColor);
                        }
                        // The chosen fill is kept on the tile for callers that read it later.
                        childObs.fillColor = fillColor;
                        // Shape drawing
                        if (childObs.sizeValue > 0)
                            drawTileShape(channel, childObs.rect, fillColor,
                                    (curLS != null ? curLS.getColor() : null));

                        // Highlights need both selection variables. At the last visible level the
                        // overlay gets 100; elsewhere it gets the tile's averaged selection from
                        // isSelected.
                        if (model.getSizeSelectionVariable() != null
                                && model.getColorSelectionVariable() != null) {
                            double selectedPercentage = isSelected(childObs);
                            if (selectedPercentage > 0) {
                                HighlightRectangle hr = new HighlightRectangle(
                                        model.getSelectionColor(), model.getSelectionAccentColor(),
                                        childObs.rect,
                                        ((gen == numVisibleLevels - 1) ? 100 : selectedPercentage));
                                highRects.add(hr);
                            }
                        }

                        // Labels are drawn right after their tile, so a later sibling's fill can
                        // cover a label that spills outside its own tile.
                        if (drawLabelsAndEdges && curTS != null && model.isDataLabelVisible()
                                && (childObs.sizeValue > 0)) { // include DataLabel if data label is
                            // visible
                            String labelText = createTileLabel(childObs, RendererUtil.DataLabel.ID);
                            if (labelText != "")
                                drawTileLabel(labelText, childObs, curTS);
                        }

                    }
                } // end if draw
            } // end if not instance of DataTreeResponseNode
        } // end for loop
    }

    // Create a String label from a Tile w a given DataLabel content

    public String createTileLabel(Tile tile, RendererUtil.DataLabel labelContent) {

        String thisLabel = "";
        // Contents other than ID, SIZE and COLOR give an empty label.
        if (labelContent == RendererUtil.DataLabel.ID) {
            thisLabel = tile.idValue;
        } else if (labelContent == RendererUtil.DataLabel.SIZE) {
            thisLabel = tile.formattedSize;
        } else if (labelContent == RendererUtil.DataLabel.COLOR) {
            thisLabel = tile.formattedColor;
        }
        return thisLabel;
    }

    // Render a String label given a text style label and a tile to put it on

    public void drawTileLabel(String label, Tile tile, TextStyle textStyle) {

        // Bold fonts up to 12pt are used as they are; others shrink to 70%, e.g. 16pt becomes
        // 11.2pt.
        Font smallerFont;

        if (textStyle.getFont().getStyle() == Font.BOLD
                && textStyle.getFont().getSize2D() <= 12f) {
            smallerFont = textStyle.getFont();
        } else {
            smallerFont = textStyle.getFont().deriveFont((float) (textStyle.getFont().getSize2D()
                    * 0.7));
        }

        channel.glSelect2DFont(textStyle.getFont());

        // Labels must fit 7 pixels inside the tile in each direction.
        int maxLabelWidth = (int) tile.rect.width - 7;
        int maxLabelHeight = (int) tile.rect.height - 7;

        double labelWidth = channel.glGetTextWidth(label);
        double labelHeight = channel.glGetTextHeight(label);

        int angle = 0;

        // Fitting is tried in order: wrap to the width; if the tile is taller than wide, rotate
        // 90° and wrap to the height, then try the smaller font; otherwise try the smaller font
        // with the width-wrapped text.
        if (labelWidth > maxLabelWidth) // try to fit X
        {
            String newLabel = splitLabel(label, textStyle.getFont(), maxLabelWidth);

            if ((channel.glGetTextWidth(newLabel) <= maxLabelWidth)
                    && (channel.glGetTextHeight(newLabel) <= maxLabelHeight)) { // We could split,
                // so we're ready to Draw
                label = newLabel;
                labelWidth = channel.glGetTextWidth(label);
                labelHeight = channel.glGetTextHeight(label);
            } else {
                // Rotating by 90 degrees is only tried for tiles taller than wide
                if (tile.rect.width < tile.rect.height) {
                    angle = 90;

                    // Try to wrap with max Y space available
                    newLabel = splitLabel(label, textStyle.getFont(), maxLabelHeight);

                    if ((channel.glGetTextWidth(newLabel) <= maxLabelHeight)
                            && (channel.glGetTextHeight(newLabel) <= maxLabelWidth)) {
                        label = newLabel;
                        // With the text rotated, its height occupies the tile's width and its
                        // width the tile's height, so the measurements are swapped.
                        labelWidth = channel.glGetTextHeight(label);
                        labelHeight = channel.glGetTextWidth(label);
                    }

                    // Otherwise try with a smaller font
                    if (labelWidth > maxLabelHeight) {
                        channel.glSelect2DFont(smallerFont);

                        // splitLabel measures with whatever font the channel has selected, so this
                        // wrap uses the smaller font just chosen.
                        newLabel = splitLabel(label, textStyle.getFont(), maxLabelHeight);
                        if ((channel.glGetTextWidth(newLabel) <= maxLabelHeight)
                                && (channel.glGetTextHeight(newLabel) <= maxLabelWidth)) {
                            label = newLabel;
                            labelWidth = channel.glGetTextHeight(label);
                            labelHeight = channel.glGetTextWidth(label);
                        }
                    }

                } else {
                    // downsize the font and see if we can fit the X width:
                    channel.glSelect2DFont(smallerFont);

                    if ((channel.glGetTextWidth(newLabel) <= maxLabelWidth)
                            && (channel.glGetTextHeight(newLabel) <= maxLabelHeight)) {
                        label = newLabel;
                        labelWidth = channel.glGetTextWidth(label);
                        labelHeight = channel.glGetTextHeight(label);
                    }

                }
            }
        }

        // Shadow state is switched on only for this label and switched off at the end in every
        // case.
        if (textStyle.isShadowOn()) {
            channel.glEnable(11);
            channel.setShadowColor(textStyle.getShadowColor());
            channel.setShadowOffset(textStyle.getShadowOffsetX(), textStyle.getShadowOffsetY());
            channel.setShadowSoftness(textStyle.getShadowSoftness());
        }
        channel.glColor(textStyle.getColor());

        // dont' draw if the expanded X is still too big or Y too big
        if ((labelWidth <= maxLabelWidth) && (labelHeight <= maxLabelHeight)) {

            channel.glAlignment(1, 1);

            channel.gl2DText(label, tile.rect.x + tile.rect.width / 2, tile.rect.y
                    + tile.rect.height / 2, 0.0, angle);

        }

        channel.glDisable(11);
    }

    private String splitLabel(String text, Font font, int limit) {

        String newLab = text;

        // Labels already narrower than the limit, or made of one word, are returned unchanged.
        if (channel.glGetTextWidth(text) < limit) { // no-op no reason to bother...
            return text;
        }
        int numBreaks = 0;
        int strLen = text.length();

        // Break the label into tokens
        String[] bits = text.split("\\s");

        if (bits.length == 1)
            return text;

        // Each pass adds one line break and fills the lines with words up to equal shares of the
        // character count, until the text fits or there are as many breaks as words. "North East
        // Region Total" (23 characters) with one break aims at 11 per line and gives "North East"
        // and "Region Total".
        while ((channel.glGetTextWidth(newLab) > limit) && (numBreaks < bits.length)) {
            int nn = 0;
            numBreaks++;
            newLab = "";
            for (int jj = 0; jj < numBreaks; jj++) {
                while ((newLab.length() < ((jj + 1) * (strLen / (numBreaks + 1))))
                        && (nn < bits.length)) {
                    newLab += bits[nn++] + " ";
                }

                newLab = newLab.trim() + "\n";
            }
            if (nn < bits.length) {
                for (int ii = nn; ii < bits.length; ii++) {
                    newLab += bits[ii] + " ";
                }
            }
            newLab = newLab.trim();
        }

        return newLab;

    }

    // Actual render method

    private void drawTileShape(Channel drawChannel, Rectangle2D.Double rect, Color fillColor,
            Color edgeColor) {

        // Tiles starting at or beyond the current root's right edge are not drawn; color and mode
        // come from the channel's current state.
        if (rect.x >= (model.getCurrentRootTile().rect.x + model.getCurrentRootTile().rect.width)) {
            return;
        }

        drawChannel.glRect(rect.x, rect.y, rect.x + rect.width, rect.y + rect.height);

    }

    private int getFirstUnusedIndex(int[] list, ArrayList used) {
        int ii = 0;
        // Linear scan that marks the chosen entry as used; Integer equality makes contains compare
        // values.
        while (ii < list.length && used.contains(new Integer(list[ii]))) {
            ii++;
        }
        used.add(new Integer(list[ii]));
        return list[ii];
    }

    // Applies a uniform gutter on 4 sides when guttering is enabled
    private Rectangle2D.Double getGutteredRectangle(Rectangle2D.Double tileRect, int gen) {

        // Works on a copy so the tile's own rect keeps its full size; when enabled, 1 unit is
        // taken off each side, keeping the centre.
        Rectangle2D.Double newRect = (Rectangle2D.Double) tileRect.clone();
        if (gutterIt) {
            newRect.width -= 2;
            newRect.height -= 2;
            newRect.x += (tileRect.width - newRect.width) / 2;
            newRect.y += (tileRect.height - newRect.height) / 2;
        }
        return newRect;
    }

    public void drawStatusLine(ArrayList zoomNames, String otherLabel) {

        // Number of "<Other>" entries drawn so far; each one shifts the variable index and extends
        // the loop by one.
        int numOtherLevels = 0;

        String curZoomName = "";
        TextStyle statusTS = model.getStatusLineTextStyle();
        double labelHeight = 0;
        // Cleared even when the status line is hidden, so stale hit areas disappear.
        statusList.clear();
        variableLabelList.clear();
        variableNameList.clear();

        if (statusTS != null && model.isStatusLineVisible()) {

            channel.glSelect2DFont(statusTS.getFont());
            labelHeight = channel.glGetTextHeight();

            channel.glTextAlign(0, 0);

            if (statusTS.isShadowOn()) {
                channel.glEnable(11);
                channel.setShadowColor(statusTS.getShadowColor());
                channel.setShadowOffset(statusTS.getShadowOffsetX(), statusTS.getShadowOffsetY());
                channel.setShadowSoftness(statusTS.getShadowSoftness());
            }

            double curX = globalBounds.x + ROOT_MARGIN;
            double oldX = curX;
            Variable[] idVariableArray = model.getTileVariable();

            if (!isOLAPData(idVariableArray)) {
                // ===============================================================
                // Non-OLAP ID data with true drill down/roll-up
                // ===============================================================

                // It is important to list the the zoomNames in reverse order
                // to draw the hierarchy as most recently zoomed is
                // last level on the list
                for (int ii = 0; ii < (idVariableArray.length + numOtherLevels); ii++) {
                    boolean bold = false;
                    boolean underline = false;
                    boolean arrowAfter = true;

                    String name = idVariableArray[ii - numOtherLevels].getLabel();
                    if (zoomNames != null && zoomNames.size() > ii) {
                        curZoomName = ((String) (zoomNames.get(zoomNames.size() - ii - 1))).trim();
                        // An "<Other>" zoom is drawn as "<name> variable", underlined, with an
                        // arrow, and gets no hit rectangle.
                        if (curZoomName.equals(otherLabel)) {
                            // If current item is <Other> then write it as the variable label name
                            // followed by <Other>...
                            String otherName = "<" + curZoomName + ">" + " " + name;
                            channel.glColor(statusTS.getColor());
                            curX = drawStatusLineElement(statusTS.getFont(), otherName, curX, false,
                                    true, true);
                            numOtherLevels++;
                            continue; // <Other> does not count as a tile level

                        }
                        name += " (" + curZoomName + ")";
                    }
                    // The last element has no arrow after it.
                    if ((ii == idVariableArray.length + numOtherLevels - 1)) {
                        arrowAfter = false;
                    }

                    // Zoomed levels are underlined; the next levels up to the detail level are
                    // bold. With no zoom names, a detail level of 1 and three variables, only the
                    // first is bold.
                    if (zoomNames != null && ii <= zoomNames.size() - 1) {
                        underline = true;
                    } else if ((zoomNames != null && ii < zoomNames.size() + model.getDetailLevel())
                            || ii < model.getDetailLevel()) {
                        bold = true;
                    }
                    channel.glColor(statusTS.getColor());
                    curX = drawStatusLineElement(statusTS.getFont(), name, curX, bold, underline,
                            arrowAfter);
                    // The hit area spans from where this element started to where the next begins,
                    // at y 0 and one text height tall.
                    Rectangle2D.Double labelRect = new Rectangle2D.Double(oldX, globalBounds.height
                            - globalBounds.height, curX - oldX, labelHeight);
                    statusList.add(labelRect);
                    variableLabelList.add(name);
                    variableNameList.add(idVariableArray[ii - numOtherLevels].getColumnName());
                    oldX = curX;
                }

            } else {
                // ===============================================================
                // OLAP data with only drill down support
                // ===============================================================
                String prevHier = ((OLAPLevelVariable) idVariableArray[0]).getHierachyName();
                // OLAP levels produce one element per hierarchy: whenever the hierarchy name
                // changes, the previous level's hierarchy label is drawn. The last level's
                // hierarchy label closes the line without an arrow, so Year, Quarter, Country give
                // a time label then a geography label.
                for (int ii = 1; ii < (idVariableArray.length + numOtherLevels); ii++) {
                    String curHier = ((OLAPLevelVariable) idVariableArray[ii]).getHierachyName();
                    if (!curHier.equals(prevHier)) {
                        String label = ((OLAPLevelVariable) idVariableArray[ii - 1])
                                .getHierachyLabel();
                        channel.glColor(statusTS.getColor());
                        curX = drawStatusLineElement(statusTS.getFont(), label, curX, false, false,
                                true);
                        Rectangle2D.Double labelRect = new Rectangle2D.Double(oldX,
                                globalBounds.height - globalBounds.height, curX - oldX, labelHeight);
                        statusList.add(labelRect);
                        variableNameList.add(prevHier);
                        variableLabelList.add(label);
                        oldX = curX;
                        prevHier = curHier;
                    }
                }
                // print last status hierarchy node
                String label = ((OLAPLevelVariable) idVariableArray[idVariableArray.length - 1])
                        .getHierachyLabel();
                channel.glColor(statusTS.getColor());
                curX = drawStatusLineElement(statusTS.getFont(), label, curX, false, false, false);
                Rectangle2D.Double labelRect = new Rectangle2D.Double(oldX, globalBounds.height
                        - globalBounds.height, curX - oldX, labelHeight);
                statusList.add(labelRect);
                variableNameList.add(prevHier);
                variableLabelList.add(label);
            }
        }
        // Shadow is switched off even when nothing was drawn.
        channel.glDisable(11);

    }

    private double drawStatusLineElement(Font font, String name, double xLoc, boolean bold,
            boolean underlined, boolean arrowAfter) {

        double newX = xLoc;
        Font elementFont;
        if (bold) {
            elementFont = font.deriveFont(Font.BOLD);
        } else {
            elementFont = font.deriveFont(Font.PLAIN);
        }

        channel.glSelect2DFont(elementFont);
        channel.glTextAlign(0, 0);
        // Text sits at the top edge of the bounds, which is y = height in this bottom-up space.
        channel.gl2DText(name, xLoc, globalBounds.height, 0.0);

        newX += channel.glGetTextWidth(name);

        if (arrowAfter) {
            // Arrow sizes come from the font: with "n" 8 wide and "a" 8 wide the shaft is 8 long
            // with a 2-pixel gap, and the next element starts 8 + 6 further on.
            final double ARROW_WIDTH = channel.glGetTextWidth("n");
            final double ARROW_SPACE = Math.ceil(channel.glGetTextWidth("a") * .25);

            double arrowLineBeginX = newX + (ARROW_SPACE);
            double arrowLineEndX = arrowLineBeginX + ARROW_WIDTH;

            double arrowHeadTopX = arrowLineEndX - (ARROW_SPACE);
            double arrowHeadBottomX = arrowHeadTopX;

            double arrowLineY = Math.ceil(globalBounds.height - channel.glGetTextHeight() / 2);
            double arrowHeadTopY = arrowLineY - (ARROW_SPACE);
            double arrowHeadBottomY = arrowLineY + (ARROW_SPACE);

            channel.glLineWidth(1.0f);
            // The first line strip draws the shaft and the upper head stroke; the second adds the
            // lower head stroke from the shaft end.
            channel.glBegin(1);
            channel.glVertex(arrowLineBeginX, arrowLineY, 0.0);
            channel.glVertex(arrowLineEndX, arrowLineY, 0.0);
            channel.glVertex(arrowHeadTopX, arrowHeadTopY, 0.0);
            channel.glEnd();

            channel.glBegin(1);
            channel.glVertex(arrowLineEndX, arrowLineY, 0.0);
            channel.glVertex(arrowHeadBottomX, arrowHeadBottomY, 0.0);
            channel.glEnd();
            newX += ARROW_WIDTH + (ARROW_SPACE * 3);
        }

        if (underlined) {
            channel.glLineWidth(1.0f);
            channel.glColor(Color.blue);
            channel.glBegin(1);
            // The underline is as wide as the text, 20% of the text height above the text's lower
            // edge, and leaves the channel color set to blue.
            double underlineAjustment = (channel.glGetTextHeight()) * 0.2;
            double textBottom = globalBounds.height - channel.glGetTextHeight() + underlineAjustment;
            channel.glVertex(xLoc, textBottom, 0.0);
            channel.glVertex(xLoc + channel.glGetTextWidth(name), textBottom, 0.0);
            channel.glEnd();
        }

        return newX;
    }

    /*
     * Return the Tile at the given point. Return null if there's no tile at that point.
     */
    public Tile getTileAtPosition(Point2D point, DefaultMutableTreeNode node, boolean isAnimating) {
        // Same visible-level rule as drawTree, so a point picks what is drawn.
        int numVisibleLevels = 0;

        if (isOLAPData(model.getTileVariable())) {
            // number of levels to visible equal to the depth of the current root, (which represent
            // current "zoom"/"drill down level" from the root of data tree node)
            // minus one level as the current root itself is visible as a hierarchy/level group
            numVisibleLevels = model.getCurrentRootTile().treeNode.getDepth() - 1;
        } else {
            // During roll-up process, drill up, or switching to lower level or a whole different
            // hierarchy, double maintain the previous levels and need to check the current root
            // tile depth
            numVisibleLevels = Math.min(model.getDetailLevel(),
                    model.getCurrentRootTile().treeNode.getDepth() - 1);
        }

        int curLevel = 0;
        DefaultMutableTreeNode curNode = node;
        DefaultMutableTreeNode prevNode = null;

        // Points use the tile coordinate system with no y flip; an animating chart, or a point
        // outside the start tile, gives null.
        Tile nodeObs = (Tile) node.getUserObject();
        if ((nodeObs != null) && (nodeObs.rect != null) && (nodeObs.rect.contains(point.getX(),
                point.getY())) && (!isAnimating)) {
            // Descends into the first child containing the point until it reaches a leaf tile or
            // the last visible level; a pass that finds no child returns null on the next loop.
            while (!isLeafTile(curNode) && curLevel < numVisibleLevels) {
                if (prevNode == curNode) { // no child contains the point
                    return null;
                }
                prevNode = curNode;
                for (int jj = 0; jj < curNode.getChildCount(); jj++) {
                    DefaultMutableTreeNode child = (DefaultMutableTreeNode) curNode.getChildAt(jj);
                    if (!(child instanceof DataTreeResponseNode)) {
                        Tile childObs = (Tile) child.getUserObject();
                        if (childObs.rect == null) { // tile was never laid out
                            return null;
                        }

                        if ((childObs.rect.contains(point.getX(), point.getY()))) {
                            curNode = child;
                            curLevel++;
                            break;
                        }
                    }
                }
            }

        } else {
            return null;
        }

        return (Tile) curNode.getUserObject();
    }

    public String[] getRootPath() {
        // The path comes from the current root tile; with no data tree or no current root an empty
        // array is returned.
        DataTreeGroupNode root = (DataTreeGroupNode) model.getDataTree();

        if ((root != null) && (model.getCurrentRootTile() != null)) {
            return model.getCurrentRootTile().getPath();
        }
        return new String[0];
    }

    public void setRootTilePath() {
        String[] path = model.getRootPath();
        DataTreeGroupNode root = (DataTreeGroupNode) model.getDataTree();
        Tile curTile = null;

        if ((root != null) && (model.getCurrentRootTile() != null)) {

            DataTreeGroupNode curNode = root;
            // Get Node registered with path
            if ((path != null) && (path.length > 0) && (path.length < (curNode.getDepth() - 1))) {
                DefaultMutableTreeNode tmpNode = null;
                for (int i = 0; i < path.length; i++) {
                    // move curNode to the child matching the current path element
                    for (int j = 0; j < curNode.getChildCount(); j++) {
                        tmpNode = (DefaultMutableTreeNode) curNode.getChildAt(j);
                        // searching non-leaf (DataTreeGroupNode) to register its
                        // current path
                        if (!(tmpNode instanceof DataTreeGroupNode)) {
                            return;
                        }
                        if (((Tile) (tmpNode.getUserObject())).idValue.equals(path[i])) {
                            curNode = (DataTreeGroupNode) tmpNode;
                            break;
                        }
                    }

                    // No child matches the path element
                    if (curNode != tmpNode) {
                        return;
                    }
                    curTile = (Tile) (curNode.getUserObject());
                }
            }

            // No target tile (empty or too-long path) leaves the layout as it is.
            if (curTile == null) {
                return;
            }

            // Keeps the root rectangle to be the same as the origin so that the graph doesnt get
            // skewed.

            Rectangle2D.Double dr = new Rectangle2D.Double();

            // The target is fitted into the original root with its own aspect ratio and centred. A
            // 600x400 root and a 100x200 target give height 400, width 200, x offset 200.
            double destAspect = curTile.rect.height / curTile.rect.width;
            double origRootAspect = model.getRootTile().rect.height
                    / model.getRootTile().rect.width;

            // Used to set dr aspect to be the same as that of the original rootTile
            if (destAspect < origRootAspect) {
                dr.width = model.getRootTile().rect.width;
                dr.height = (dr.width / curTile.rect.width) * curTile.rect.height;

                dr.x = model.getRootTile().rect.x;
                dr.y = model.getRootTile().rect.y + (model.getRootTile().rect.height - dr.height)
                        / 2;
            } else {
                dr.height = model.getRootTile().rect.height;
                dr.width = (dr.height / curTile.rect.height) * curTile.rect.width;

                dr.y = model.getRootTile().rect.y;
                dr.x = model.getRootTile().rect.x + (model.getRootTile().rect.width - dr.width)
                        / 2;
            }

            // The target becomes the current root and is laid out again; clearing the flag keeps
            // renderTileChart from repeating the layout.
            model.setCurrentRootTile(curTile);
            model.getCurrentRootTile().rect = dr;

            // Force re-create the tree
            startCreateTree(model.getCurrentRootTile().treeNode, model.getCurrentRootTile().rect,
                    new Point2D.Double(model.getCurrentRootTile().rect.x,
                            model.getCurrentRootTile().rect.y));
            model.setTreeToBeRecreated(false);

        } else { // Attach from root in model's datatree

            // Without a data tree or current root, tiles are attached and laid out from the
            // original root, whose rect must already be set.
            if ((model.getRootTile()) == null) {
                model.setRootTile(new Tile(rootTileName));
            }
            if (model.getDetailLevel() == 0) {
                model.setDetailLevel(model.getTileVariable().length);
            }

            double[] dataValues = attachTilesToDataTree();
            lowColorDataValue = dataValues[0];
            highColorDataValue = dataValues[1];
            // lower/upper default for legend
            if (highColorLegendValue == Double.NEGATIVE_INFINITY) {
                highColorLegendValue = highColorDataValue;
            }
            if (lowColorLegendValue == Double.POSITIVE_INFINITY) {
                lowColorLegendValue = lowColorDataValue;
            }

            model.setTreeToBeReattached(false);
            startCreateTree(model.getRootTile().treeNode, model.getRootTile().rect,
                    new Point2D.Double(model.getRootTile().rect.x, model.getRootTile().rect.y));
        }
    }

    /*
     * Get the Tiles located in the area covered by rect (rect is expressed in component's
     * "screen positions"/bounding rectangle coordinates
     */
    public ArrayList getTileAtPosition(Rectangle2D rect, boolean isAnimating) {
        // Searches from the current root.
        return getTileAtPosition(rect, model.getCurrentRootTile().treeNode, isAnimating);
    }

    public ArrayList getTileAtPosition(Rectangle2D rect, DefaultMutableTreeNode node,
            boolean isAnimating) {

        int numVisibleLevels = 0;

        if (isOLAPData(model.getTileVariable())) {
            // number of levels to visible equal to the depth of the current root, (which represent
            // current "zoom"/"drill down level" from the root of data tree node)
            // minus one level as the current root itself is visible as a hierarchy/level group
            numVisibleLevels = model.getCurrentRootTile().treeNode.getDepth() - 1;
        } else {
            // During roll-up process, drill up, or switching to lower level or a whole different
            // hierarchy, double maintain the previous levels and need to check the current root
            // tile depth
            numVisibleLevels = Math.min(model.getDetailLevel(),
                    model.getCurrentRootTile().treeNode.getDepth() - 1);
        }
        int curLevel = 0;
        ArrayList tiles = new ArrayList();
        DefaultMutableTreeNode curNode = node;

        Tile nodeObs = (Tile) node.getUserObject();
        // Tiles that do not meet the rectangle, and animating charts, give an empty list.
        if ((nodeObs != null) && (nodeObs.rect != null) && (nodeObs.rect.intersects(rect))
                && (!isAnimating)) {
            // A 1x1 rectangle is treated as a point and adds the tile reached at a leaf or at the
            // last visible level.
            if ((rect.getWidth() == 1) && (rect.getHeight() == 1)) {
                // a 1x1 rect is a single point; only leaf tiles or tiles at the
                // last visible level are picked
                while (!isLeafTile(curNode) && curLevel < numVisibleLevels) {
                    DefaultMutableTreeNode startNode = curNode;
                    for (int jj = 0; jj < curNode.getChildCount(); jj++) {
                        DefaultMutableTreeNode child = (DefaultMutableTreeNode) curNode
                                .getChildAt(jj);
                        Tile childObs = (Tile) child.getUserObject();
                        // A child that was never laid out ends the descent.
                        if (childObs.rect == null) { // tile was never laid out, stop descending
                            curLevel = numVisibleLevels;
                            break;
                        }
                        if ((childObs.rect.intersects(rect))) {
                            curNode = child;
                            curLevel++;
                            if (isLeafTile(curNode) || (curLevel == numVisibleLevels))
                                tiles.add(curNode.getUserObject());
                        }
                    }
                    // If no child meets the rectangle before the last visible level, the descent
                    // stops.
                    if (startNode == curNode && curLevel < numVisibleLevels) {
                        break; // no child contains the point
                    }
                }
            } else {
                // here, rect comes from selection marquee
                Enumeration en = node.depthFirstEnumeration();
                while (en.hasMoreElements()) {
                    curNode = (DefaultMutableTreeNode) (DefaultMutableTreeNode) en.nextElement();
                    // dive down to any leaf for this node and check if it is at "visible" level
                    // during select
                    boolean leaf = isLeafTile(curNode);
                    // Marquee search keeps leaf tiles, and group tiles one level below the visible
                    // count, that overlap it.
                    if (leaf
                            || (!leaf
                                    && (curNode.getLevel() - model.getCurrentRootTile().treeNode
                                            .getLevel() == numVisibleLevels + 1))) {
                        if (curNode instanceof DataTreeGroupNode) {
                            DataTreeGroupNode curGroupNode = (DataTreeGroupNode) curNode;
                            Tile curTile = (Tile) (curGroupNode.getUserObject());
                            // change y-axis to be javaSwing's style, not OpenGL's style, so that it
                            // can compare
                            // with the rect generated from the selected marquee from mouse
                            Rectangle2D rect2 = new Rectangle2D.Double(rect.getX(),
                                    rect.getY() - rect.getHeight(), rect.getWidth(),
                                    rect.getHeight());
                            if (curTile.rect != null && curTile.rect.intersects(rect2)) {
                                tiles.add(curNode.getUserObject());
                            }
                        }
                    }
                }
            }
        }
        return tiles;
    }

    public void initColorMapper() {
        // Call after attaching, so the continuous mapper is bound to the missing values just
        // collected; any non-null mapper is initialised.
        ColorMapper colorMapper = model.getColorMapper();
        if (colorMapper instanceof ContinuousRangeToColorMapper) {
            // bind the collected missing values to the mapper input
            ((ContinuousRangeToColorMapper) colorMapper).input.connectFrom(missingVals);
        }
        if (colorMapper != null) {
            colorMapper.init(new AInitAction());
        }

    }

    public boolean isLeafTile(DefaultMutableTreeNode node) {
        // A leaf tile is a group whose single child is a response; childless nodes and nodes with
        // several children are not.
        boolean isLeaf = false;
        if (node.getChildCount() == 1 && (node.getChildAt(0) instanceof DataTreeResponseNode)) {
            isLeaf = true;
        }
        return isLeaf;
    }

    public boolean isOLAPData(Variable[] idVariableArray) {
        // The first tile variable decides for the whole chart, so the array must not be empty.
        Variable variable = idVariableArray[0];
        return (variable instanceof OLAPLevelVariable);
    }

    private double isSelected(Tile tile) {
        double sizeSelected = 0.0;
        double colorSelected = 0.0;
        double selectedPercentage = 0.0;

        // Check every value index of the tile's node and average the selected
        // percentage over all of them.
        int count = 0;

        DataTreeGroupNode gn = (DataTreeGroupNode) (tile.treeNode);

        Iterator iter = gn.getValueIndexIterator();
        Variable sizeSelectionVariable = model.getSizeSelectionVariable();
        Variable colorSelectionVariable = model.getColorSelectionVariable();

        NumericVariable selectedPercentageVariable = model.getSelectedPercentageVariable();
        while (iter.hasNext()) {
            Integer valueIndexObj = (Integer) iter.next();
            try {
                sizeSelected = ((NumericVariable) sizeSelectionVariable).value
                        .getValue(valueIndexObj);
                colorSelected = ((NumericVariable) colorSelectionVariable).value
                        .getValue(valueIndexObj);

                count++;
                if (sizeSelected > 0 || colorSelected > 0) {
                    if (selectedPercentageVariable != null) {
                        selectedPercentage += selectedPercentageVariable.value
                                .getValue(valueIndexObj);
                    } else {
                        selectedPercentage = 1.0;
                    }
                }

            } catch (MissingValueException e) {
            }
        }
        if (count != 0) {
            selectedPercentage = selectedPercentage / count;
        }
        return selectedPercentage;
    }

    // Simple class to hold a tile rectangle to highlight as selected
    static class HighlightRectangle {
        /**
         * Holds one selection overlay: fill and edge colors plus the tile's own rect (the same
         * object, not a copy); startDrawTree draws the whole rect and does not read
         * selectionPercentage.
         */
        public Color color = null;
        public Color edgeColor = null;
        public Rectangle2D.Double rect = null;
        public double selectionPercentage = 0;

        public HighlightRectangle(Color c, Color ec, Rectangle2D.Double r, double sp) {
            color = c; // color for the whole rectangle
            edgeColor = ec; // color for the edge
            rect = r;
            selectionPercentage = sp;
        }
    }
}
