package com.ralnoro.bi.dashboard.pdv;

import com.objectplanet.image.PngEncoder;
import com.ralnoro.bi.dashboard.i18n.RB;
import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.ChartImageMapInfo;
import com.ralnoro.graphics.components.ChartValueZone;
import com.ralnoro.graphics.components.ClassificationCellStyle;
import com.ralnoro.graphics.components.DataZone;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.PlotImageMapInfo;
import com.ralnoro.graphics.components.PlotValueZone;
import com.ralnoro.graphics.components.ReferenceLineModel;
import com.ralnoro.graphics.components.StrokeLineStyle;
import com.ralnoro.graphics.components.ValueList;
import com.ralnoro.graphics.components.VariableList;
import com.ralnoro.measures.BaseLength;
import com.ralnoro.text.SASFormat;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.PathIterator;
import java.awt.image.BufferedImage;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.swing.RepaintManager;

/**
 * Contains valuable utility methods that are useful when using SAS(R)
 * graphics components. A majority of these methods are components have
 * been provided to assist with:
 * -- parsing options that will be used in graph creation
 * -- creating image maps from graphic components
 * -- create images from graphic components
 * 
 */

public class SasGraphicsUtil
{
    public static String defaultFontFamily = "SansSerif";
    public static String defaultFontStyle = "PLAIN";
    /**
     * When this is null, getDefaultFont keeps the size of the font passed in, unless the
     * configuration supplies a fontSize.
     */
    public static Double defaultFontSize = null; // null meand don't modify from default
    public static Color defaultBackgroundColor = Color.WHITE;

    /**
     * Create an image map from a plot image map info object and an initial ID value.
     * @param imageMapInfo
     * @param id
     * @return
     */
    public static String makeImageMapMarkup(PlotImageMapInfo imageMapInfo, String id)
    {
        if (imageMapInfo == null)
        {
            return null;
        }

        PlotValueZone[] dataElementValueZones = imageMapInfo.getDataElementValueZones();
        VariableList variableList = imageMapInfo.getAuxiliaryVariableList();
        return makeImageMapMarkup(variableList, dataElementValueZones, id);
    }




    /**
     * Validates format strings, returning a default if one was not specified or if it was invalid.
     * @param formatStr
     * @return
     */
    public static String validateFormatString(String formatStr)
    {
        if (formatStr == null)
        {
            return "BEST";
        }

        SASFormat sasFormat = SASFormat.getInstance(formatStr);
        // Formats that are neither numeric nor date, such as character formats, are replaced by
        // BEST, as are names that SASFormat does not recognise.
        if (sasFormat == null || (!sasFormat.isNumericFormat() && !sasFormat.isDateFormat()))
        {
            return "BEST";

        }

        return formatStr;
    }



    /**
     * Creates image map from a chart image map object and an initial ID value.
     * @param imageMapInfo
     * @param id
     * @return
     */
    public static String makeImageMapMarkup(ChartImageMapInfo imageMapInfo, String id)
    {
        if (imageMapInfo == null)
        {
            return null;
        }
        VariableList variableList = imageMapInfo.getAuxiliaryVariableList();
        return makeImageMapMarkup(variableList, imageMapInfo.getDataElementValueZones(), id);
    }

    /**
     * Makes an image map markup string given ValueZones and an initial Id.
     * @param variableList
     * @param zones
     * @param id
     * @return
     */
    public static String makeImageMapMarkup(VariableList variableList, DataZone zones[], String id)
    {
        StringBuffer sb = new StringBuffer();

        sb.append("<map name=\"");
        sb.append(id);
        sb.append("\">\n");

        // A null zones array yields an empty but well-formed map element.
        for (int i = 0; zones != null && i < zones.length; i++)
        {
            sb.append("<area shape=\"polygon\"");

            Shape shape = zones[i].getShape();
            ValueList valueList = null;
            DataZone zone = zones[i];
            // Every zone that is not a ChartValueZone is cast to PlotValueZone, so any other
            // DataZone subtype throws ClassCastException.
            if (zone instanceof ChartValueZone)
            {
                valueList = ((ChartValueZone) zone).getAuxiliaryValue();
            }
            else
            {
                valueList = ((PlotValueZone) zone).getAuxiliaryValue();
            }

            String link = null;
            String linkTarget = null;
            String tooltip = null;

            // The auxiliary values are read by position: first the link, second the link target,
            // third the tooltip. Missing trailing values stay null.
            if (valueList != null)
            {
                link = valueList.getFormattedValue();

                valueList = valueList.getNext();
                if (valueList != null)
                {
                    linkTarget = valueList.getFormattedValue();

                    valueList = valueList.getNext();
                    if (valueList != null)
                    {
                        tooltip = valueList.getFormattedValue();
                    }
                }
            }

            // The target attribute is written whenever a link is written, even when no target
            // value is present.
            if (link != null && link.length() > 0)
            {
                sb.append(" href=\"");
                sb.append(escapeAttribute(link));
                sb.append("\"");

                sb.append(" target=\"");
                sb.append(escapeAttribute(linkTarget));
                sb.append("\"");
            }

            if (tooltip != null)
            {
                sb.append(" title=\"");
                sb.append(escapeAttribute(tooltip));
                sb.append("\"");

                //Alternate for compatibility
                sb.append(" alt=\"");
                sb.append(escapeAttribute(tooltip));
                sb.append("\"");
            }

            sb.append(" coords=\"");
            PathIterator path = shape.getPathIterator(null);
            float[] data = new float[6];

            // Only move-to and line-to segments are emitted; curve and close segments add no
            // points. Coordinates are truncated to ints, so 10.9 becomes 10.
            while (!path.isDone())
            {
                int type = path.currentSegment(data);

                if (type == PathIterator.SEG_MOVETO)
                {
                    sb.append((int) data[0]);
                    sb.append(",");
                    sb.append((int) data[1]);
                }
                else if (type == PathIterator.SEG_LINETO)
                {
                    sb.append(",");
                    sb.append((int) data[0]);
                    sb.append(",");
                    sb.append((int) data[1]);
                }
                path.next();
            }

            sb.append("\"/>\n");
        }

        sb.append("</map>\n");

        return sb.toString();
    }

    /**
     * Escapes double quotes so a value cannot break out of a quoted attribute.
     * @param value
     * @return
     */
    private static String escapeAttribute(String value)
    {
        if (value == null)
        {
            return null;
        }
        // Only double quotes are escaped; the values are only ever placed inside double-quoted
        // attributes.
        return value.replace("\"", "&quot;");
    }

    /**
     * Parse information in the color range table and translate that into an array.
     * @param ranges
     * @param rangeBoundsList
     * @param activeColorList
     * @param rangeIndexes
     */
    public static void loadRangeInfo(List ranges, double[] rangeBoundsList, Color[] activeColorList,
            double[] rangeIndexes)
    {
        if (ranges != null)
        {
            for (int i = 0; i < ranges.size(); i++)
            {
                // Range i is drawn centred on index i, so slot i spans i-0.5 to i+0.5; the
                // caller's arrays need ranges.size()+1 entries because the last range also writes
                // slot i+1.
                rangeIndexes[i] = i - 0.5;
                PdvRange range = (PdvRange) ranges.get(i);
                Double lowerBound = range.getLowerBound();
                Color color = hexToColor(range.getColor());

                if (lowerBound != null)
                {
                    rangeBoundsList[i] = lowerBound.doubleValue();
                }
                else if (i == 0)
                {
                    // Only the first range gets an open lower end when its lower bound is null; a
                    // later range with a null lower bound keeps whatever value the array already
                    // held at that slot.
                    rangeBoundsList[i] = -Double.MAX_VALUE;
                }

                if (color != null)
                {
                    // A color that cannot be parsed leaves the caller's existing entry in place
                    // rather than writing null into the array.
                    activeColorList[i] = color;
                }

                if (i == ranges.size() - 1)
                {
                    // The closing boundary after the last range is placed at i+0.5; for three
                    // ranges the indexes are -0.5, 0.5, 1.5 and then 2.5.
                    rangeIndexes[i + 1] = i + 0.5;
                    Double upperBound = range.getUpperBound();

                    if (upperBound != null)
                    {
                        rangeBoundsList[i + 1] = upperBound.doubleValue();
                    }
                    else
                    {
                        // A missing upper bound on the last range leaves the top open, so every
                        // value above the last lower bound falls into that range.
                        rangeBoundsList[i + 1] = Double.MAX_VALUE;
                    }
                }
            }
        }
    }

    /**
     * Converts a graph into a bitmap.
     * @param graph
     * @param w
     * @param h
     * @return
     */
    public static BufferedImage paintGraph(Graph graph, int w, int h)
    {

        //constructer uses double buffering, so we want to disable
        // the double buffered repaint manager
        RepaintManager repaintManager = RepaintManager.currentManager(graph);
        // Double buffering is disabled before painting so the graph draws straight into the
        // image's Graphics and not into an off-screen buffer.
        repaintManager.setDoubleBufferingEnabled(false);

        // Get the BufferedImage
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);

        // Get Graphics for image
        Graphics graphics = image.createGraphics();
        Rectangle bounds = new Rectangle(0, 0, image.getWidth(), image.getHeight());

        // Turning off autoRepaint because Graph extends java.awt.Component.
        // Let's us paint without Graph going off and doing a repaint
        // NOTE that turning off the auto repaint may slow performance because
        // the graph may do paints on its own that do not write to Graphics
        graph.setAutoRepaintEnabled(false);

        // Causes Graph to do complex calculations - axis use of space, etc.
        graph.addNotify();
        // The image is TYPE_INT_RGB, which has no alpha channel, so a transparent background comes
        // out opaque in the bitmap.
        graph.prepareToPaint();
        graph.setBounds(0, 0, bounds.width, bounds.height);
        graph.paintAll(graphics);

        return image;
    }

    /**
     * Turns a buffered image into stream buffer. 
     * @param image
     * @param outStream
     */
    public static void writeImageStream(BufferedImage image, OutputStream outStream)
    {

        // Encoding failures are printed to standard error and not rethrown, so the caller cannot
        // tell that the stream may be incomplete.
        try
        {
            // create a PngEncoder
            PngEncoder pngEncoder = new PngEncoder("SASPNG92", 2, 9);
            // Write the image as a PNG
            pngEncoder.encode(image, outStream);
        }
        catch (Exception e)
        {
            System.err.println("Error: writing image.");
            e.printStackTrace(System.err);
        }
    }

    /**
     * Helper method to extract a background color from the handler configuration.
     * Selects or defaults transparent as the background color if <code>none</code> is
     * specified in <code>backgroundColor</code>. 
     * 
     * @param config
     * @return
     */
    public static Color getBackgroundColor(PdvHandlerConfig config)
    {
        String bgColor = config.getParameter("backgroundColor");

        //selects transparent as the background color if none is specified in backgroundColor
        if (bgColor != null && bgColor.equalsIgnoreCase("NONE"))
            return null;
        else
            return config.getParameterAsColor("backgroundColor", defaultBackgroundColor);
    }

    /**
     * This method takes a Hex string and creates a Color
     * object using that value.  If the value begins with a
     * "#" character, it is removed and the Hex value is
     * created from the remaining characters.
     * @param value
     * @return
     */
    public static Color hexToColor(String value)
    {
        if (value == null)
        {
            return null;
        }
        if (value.startsWith("#"))
        {
            // A leading "#" is stripped so that "#FF0000" and "FF0000" both decode to the same
            // color.
            value = value.substring(1, value.length());
        }
        String hexString = "0x" + value;

        Color color = null;

        try
        {
            return Color.decode(hexString);
        }
        catch (NumberFormatException e)
        {
            try
            {
                // If the value is not a hex number, it is looked up as a public static field of
                // java.awt.Color by its exact, case-sensitive name, such as "red" or "RED". Any
                // lookup failure gives null.
                Field field = Class.forName("java.awt.Color").getField(value);
                if (field == null)
                    return null;
                else
                    return (Color) field.get(null);
            }
            catch (NoSuchFieldException e1)
            {
                return null;
            }
            catch (ClassNotFoundException e1)
            {
                return null;
            }
            catch (IllegalAccessException e1)
            {
                return null;
            }
        }
    }

    /**
     * This method is used for processing a list of ranges for the input into reference lines.
     * A range that spans zero is skipped, as is the first range when it lies above zero.
     * Returns null if fewer than two ranges are given.
     *
     * @param ranges
     * @return
     */

    public static ReferenceLineModel[] makeReferenceLineModels(List ranges)
    {
        // With fewer than two ranges the result is null, not an empty array, so callers must check
        // for null.
        if (ranges == null || ranges.size() < 2)
        {
            return null;
        }

        ArrayList refLineModels = new ArrayList();
        for (int rangePos = 0; rangePos < ranges.size(); rangePos++)
        {
            PdvRange curRange = (PdvRange) ranges.get(rangePos);

            Double curRangeLowerBound = curRange.getLowerBound();
            Double curRangeUpperBound = curRange.getUpperBound();

            // Skip a range that spans zero, and skip the first range when it lies above zero.
            if (curRangeLowerBound != null && curRangeUpperBound != null && curRangeLowerBound < 0
                    && curRangeUpperBound > 0
                    || rangePos == 0 && curRangeUpperBound != null && curRangeUpperBound > 0)
            {
                continue;
            }

            Color color = hexToColor(curRange.getColor());
            Double pos = null;
            String label = curRange.getLabel();

            // Use the upper bound for ranges at or below zero, otherwise the lower bound.
            if (curRangeUpperBound != null && curRangeUpperBound <= 0)
            {
                pos = curRangeUpperBound;
            }
            else if (curRangeLowerBound != null)
            {
                pos = curRangeLowerBound;
            }

            // Ranges whose color does not parse, or which have no usable position, are dropped
            // silently, so the result can hold fewer lines than there are ranges, or none.
            if (color != null && pos != null)
            {
                refLineModels.add(makeReferenceLine(pos.doubleValue(), label, color));
            }
        }

        ReferenceLineModel[] referenceLineModels = new ReferenceLineModel[refLineModels.size()];

        for (int j = 0; j < refLineModels.size(); j++)
        {
            referenceLineModels[j] = (ReferenceLineModel) refLineModels.get(j);
        }

        return referenceLineModels;

    }

    private static ReferenceLineModel makeReferenceLine(double pos, String label, Color color)
    {
        Stroke stroke = new BasicStroke(3);
        BaseLength length = new BaseLength(2, "px");
        StrokeLineStyle line = new StrokeLineStyle(color);
        AdvancedTextStyle text = new AdvancedTextStyle();
        text.setVisible(false);

        ReferenceLineModel lineModel = new ReferenceLineModel();
        lineModel.setTextStyle(text);
        lineModel.setPosition(pos);
        lineModel.setLineStyle(line);
        lineModel.setInFront(true);
        lineModel.setLabelPlacement(11321);

        return lineModel;
    }

    public static void setAxisAppearance(AxisModel axisModel, String format, PdvHandlerConfig config,
            boolean enableMagnitudeAdjust)
    {
        setAxisAppearance(axisModel, format, config, enableMagnitudeAdjust, false);
    }

    public static void setAxisAppearance(AxisModel axisModel, String format, PdvHandlerConfig config,
            boolean enableMagnitudeAdjust, boolean hideAxisLabels)
    {
        Font font = axisModel.getLabelTextStyle().getFont();
        font = getDefaultFont(config, font);
        axisModel.getLabelTextStyle().setFont(font);
        axisModel.getValueTextStyle().setFont(font);
        axisModel.getLabelTextStyle().setColor(Color.BLACK);
        axisModel.getValueTextStyle().setColor(Color.BLACK);
        axisModel.getAxisLineStyle().setColor(Color.GRAY);
        axisModel.getMajorTickStyle().getLineStyle().setColor(Color.GRAY);
        // Minor ticks are hidden by the same visibility policy value that hideAxisLabels later
        // applies to major ticks.
        axisModel.getMinorTickStyle().getLineStyle().setVisibilityPolicy(10202);

        if (enableMagnitudeAdjust)
        {
            axisModel.setAdjustValueMagnitudeEnabled(true);
        }

        axisModel.setLabelPlacementPolicy(11306);
        axisModel.setValueFitPolicy(11601);

        if (format != null)
        {
            axisModel.setFormat(format);
        }

        if (hideAxisLabels)
        {
            // Hiding the labels also hides the major tick marks, so only the axis line is left.
            axisModel.getMajorTickStyle().getLineStyle().setVisibilityPolicy(10202);
            axisModel.getValueTextStyle().setVisible(false);
        }
    }

    /**
     * This method sets the colors and fonts for the classification cells.
     * 
     * @param matrixAxisModel 
     * @param config
     * 
     */
    public static void setClassificationCellAppearance(GraphMatrixAxisModel matrixAxisModel,
            PdvHandlerConfig config)
    {
        ClassificationCellStyle cellStyle = matrixAxisModel.getValueCellStyle();
        cellStyle.setBackgroundColors(new Color[] { Color.WHITE });
        cellStyle.getFrameLineStyle().setColor(Color.LIGHT_GRAY);
        Font font = matrixAxisModel.getLabelTextStyle().getFont();
        font = getDefaultFont(config, font);
        matrixAxisModel.getLabelTextStyle().setFont(font);
        matrixAxisModel.getLabelTextStyle().setColor(Color.BLACK);
        matrixAxisModel.getValueTextStyle().setFont(font);
        matrixAxisModel.getValueTextStyle().setColor(Color.BLACK);
    }

    /**
     * Sets the line style appropriate for graph frames.
     * 
     * @param frameLineStyle
     */
    public static void setFrameLineStyle(LineStyle frameLineStyle)
    {
        frameLineStyle.setColor(Color.GRAY);
    }

    private final static int MIN_CELL_WIDTH = 40;

    public static ErrorResponseImpl validateMatrixSize(TableModelWrapper modelWrapper, int w, int h)
    {
        int colCellCount = modelWrapper.getColumnGroupByUniqueCount();
        int rowCellCount = modelWrapper.getRowGroupByUniqueCount();

        boolean colCellWidthTooSmall = false;
        if (colCellCount > 0)
        {
            // Both operands are int, so the division truncates before the float conversion. For
            // w=100 and 3 columns the width is 33, which is below 40 and is reported as too small.
            float colCellWidth = w / colCellCount;
            if (colCellWidth < MIN_CELL_WIDTH)
            {
                colCellWidthTooSmall = true;
            }
        }
        boolean rowCellHeightTooSmall = false;
        if (rowCellCount > 0)
        {
            // Row height uses the same 40-pixel minimum as column width, with the same integer
            // division.
            float rowCellHeight = h / rowCellCount;
            if (rowCellHeight < MIN_CELL_WIDTH)
            {
                rowCellHeightTooSmall = true;
            }
        }

        if (colCellWidthTooSmall || rowCellHeightTooSmall)
        {
            ErrorResponseImpl errorResp = new ErrorResponseImpl();

            // When both checks fail, the column message, a space and the row message are joined
            // into one string. A null return means the size is acceptable.
            String errMessage = "";
            if (colCellWidthTooSmall)
            {
                String colErr = RB.get("pdv.too_many_cols_in_matrix.txt");
                errMessage = colErr + " ";
            }
            if (rowCellHeightTooSmall)
            {
                String rowErr = RB.get("pdv.too_many_rows_in_matrix.txt");
                errMessage = errMessage + rowErr;
            }

            errorResp.setErrorMessage(errMessage);
            return errorResp;
        }

        return null;
    }

    /** 
     * Creates a new font specified by the style and size parameters or use the default. 
     * @param config
     * @param font
     * @return
     */
    public static Font getDefaultFont(PdvHandlerConfig config, Font font)
    {
        String someFontFamily = defaultFontFamily;
        String someFontStyle = defaultFontStyle;
        Double someFontSizeD = defaultFontSize;

        if (config != null)
        {
            someFontFamily = config.getParameter("fontFamily", someFontFamily);
            someFontStyle = config.getParameter("fontStyle", someFontStyle);
            someFontSizeD = config.getParameterAsNumber("fontSize", someFontSizeD);
        }
        int someFontSize;
        // A configured size is truncated to an int, so 10.7 becomes 10. With no size set, the font
        // argument must be non-null because its size is read.
        if (someFontSizeD != null)
        {
            someFontSize = someFontSizeD.intValue();
        }
        else
        {
            someFontSize = font.getSize();
        }

        // The family, style and size are joined with spaces, for example "SansSerif PLAIN 12",
        // which Font.decode parses. An unrecognised family or style is left to Font.decode's own
        // fallback.
        String fontCode = someFontFamily + " " + someFontStyle + " " + someFontSize;

        font = Font.decode(fontCode);
        return font;
    }

}
