package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.SASLinePatterns;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AComputeBoundingBoxAction;
import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.BooleanProperty;
import com.ralnoro.graphics.util.gtk.ColorProperty;
import com.ralnoro.graphics.util.gtk.IntegerProperty;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericProperty;
import com.ralnoro.graphics.util.gtk.SelectEntry;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.Collections;
import java.util.List;

/**
 * This class renders bars of a BarChart and handles both 2D and 3D orientations.  It 
 * supports color gradients and textures, as well as Specification Limits, Thresholds
 * and Targets.  
 */
public class Bar extends BaseBar {

    /**
     * Defines the computation used to locate the top of a trendLine: TREND_TO_START means
     * to connect the first point to the initial point set by trendLineInitialX.
     */
    public static final int TREND_TO_START = 0;

    /**
     * Defines the computation used to locate the top of a trendLine: TREND_TO_END means to
     * connect the first point to the second point.
     */
    public static final int TREND_TO_END   = 1;

    /**
     * BooleanProperty for enabling/disabling the trendline on a per value basis
     */
    public final BooleanProperty trendLineOn = new BooleanProperty(this, true);

    /**
     * BooleanProperty for enabling/disabling the initial point of a trendline on a per value basis
     */
    public final BooleanProperty trendLineInitialOn = new BooleanProperty(this, true);

    /**
     * ColorProperty, the color of the trendline
     */
    public final ColorProperty   trendLineColor     = new ColorProperty(this, true);

    /**
     * NumericProperty, the line width used for trendline
     */
    public final NumericProperty trendLineWidth     = new NumericProperty(this, true);

    /**
     * IntegerProperty, the line pattern used for the trendline
     */
    public final IntegerProperty trendLinePattern   = new IntegerProperty(this, true);

    /**
     * NumericProperty, the top x-value of the initial point for the trendline
     */
    public final NumericProperty trendLineInitialX  = new NumericProperty(this, true);

    /**
     * NumericProperty, the top y-value of the initial point for the trendline
     */
    public final NumericProperty trendLineInitialY  = new NumericProperty(this, true);

    /**
     * IntegerProperty, the computation used to locate the top of a trendLine:
     * Default Value=TREND_TO_END
     * Legal Values=
     * TREND_TO_START - to connect the first point to the initial point set by
     * trendLineInitialX, TREND_TO_END means to connect the first
     * point to the second point.
     */
    public final IntegerProperty trendLineType      = new IntegerProperty(this, true);

    /**
     * BooleanProperty indicating if the specification limits are on on a per value basis
     */
    public final BooleanProperty specificationLimitsOn        = new BooleanProperty(this, true);

    /**
     * NumericProperty for the lower specification limit on a per value basis
     */
    public final NumericProperty specificationLimitLow        = new NumericProperty(this, true);

    /**
     * NumericProperty for the upper specification limit on a per value basis
     */
    public final NumericProperty specificationLimitHigh       = new NumericProperty(this, true);

    /**
     * ColorProperty for the color used for outlying values below specificationLimitLow
     */
    public final ColorProperty   specificationLimitBelowLowColor  = new ColorProperty(this, true);

    /**
     * ColorProperty for the color used for outlying values above specificationLimitHigh
     */
    public final ColorProperty   specificationLimitAboveHighColor = new ColorProperty(this, true);

    /**
     * Initialize the element to properties that do not display over the specification limits range
     */
    public Bar() {

        // The limits start at the widest finite range so that no value falls outside them until a
        // caller narrows it.
        specificationLimitLow.setValue(-Double.MAX_VALUE);
        specificationLimitHigh.setValue(Double.MAX_VALUE);
        trendLineOn.setValue(false);
        // A width and pattern of -1 mean no explicit trendline width or pattern has been set.
        trendLineWidth.setValue(-1);
        trendLinePattern.setValue(-1);
        trendLineType.setValue(TREND_TO_END);
        trendLineInitialOn.setValue(false);
        trendLineInitialX.setValue(0);
        trendLineInitialY.setValue(0);
    }

    /**
     * An abstract method, not implemented for this class
     */
    public void getBoundingBox(AComputeBoundingBoxAction bBoxAction) throws MissingValueException {
    }

    /**
     * Initializes the Bar, and determines the draw order, based on the stack property
     *
     * @param initAction the InitAction for the Element
     */
    public void init(AInitAction initAction) {

        // unfortunately, we need a push since 2 information are stored
        initAction.pushValueCount();
        // The base init runs inside the push/pop pair so the count it reports can be stored here
        // before the outer count is restored.
        super.init(initAction);

        // get the value count to store
        int vc = initAction.getValueCount();

        // if value count is 2, then we really have 1 set of values
        // if value count is 1, then we have 1 set of values, but they are missing
        // if value count is 0, then we really have 0 sets of values
        setMyValueCount(vc);
        initAction.popValueCount();

        // Any count above zero collapses to 1 set; for example vc of 2 or 1 both give initVC 1,
        // and only 0 stays 0.
        int initVC = (vc == 0 ? 0 : 1);
        setValueCount(initVC);

        initAction.setValueCount(initVC);

        // The draw order is rebuilt only once per init action, even if the element is reached
        // again.
        if (!initAction.beenInitialized(this)) {
            drawOrderSort();
        }
    }

    /**
     * When bbp stacking is used, we sort first based on the category position, then by
     * start value
     */
    private void drawOrderSort() {

        // The list is cleared first so a rebuild never appends to entries from an earlier pass.
        List drawOrder = getDrawOrderList();
        drawOrder.clear();

        // The trendline flag is read once, without an index, and decides whether per-value
        // trendline styles are gathered at all.
        boolean tlo = trendLineOn.getValue();
        Color tlc = null;
        double tlw = -1.0;
        int tlp = -1;

        if (barsNeedSorting()) {

            for (int i = 0; i < getMyValueCount(); i++) {

                double pos = 0.0;
                double sv = 0.0;
                double ev;

                BarInfo bi;

                try {
                    pos = position.getValue(i);
                    sv = startValue.getValue(i);
                    ev = endValue.getValue(i);

                    if (tlo) {
                        tlc = trendLineColor.getValue(i);
                        tlw = trendLineWidth.getValue(i);
                        tlp = trendLinePattern.getValue(i);
                    }

                    bi = new BarInfo(pos, sv, ev, tlc, tlw, tlp, i);
                } catch (MissingValueException e) {

                    // With skipMissingOnTrendLine set and a known position, the bar keeps its slot
                    // but carries NaN values so the trendline can leave a gap there.
                    if (skipMissingOnTrendLine && !Double.isNaN(pos)) {
                        ev = sv = Double.NaN;
                        bi = new BarInfo(pos, sv, ev, null, -1);
                    } else {
                        // BarInfo is a local static class of BaseBar, so it should be
                        // ok to set the values to 0 when the value is missing, since
                        // when using in render, we skip all missing values
                        bi = new BarInfo(0.0, 0.0, 0.0, null, -1);
                    }
                }
                drawOrder.add(bi);
            }

            // The stack sort runs second; Collections.sort is stable, so bars with equal stack
            // keys keep the position order from the first sort.
            Collections.sort(drawOrder, getPositionComparator());
            Collections.sort(drawOrder, getStackComparator());
        }
    }

    /**
     * Returns true if the drawOrderList needs to be sorted.  This means the bars need to be
     * sorted, or the trendLine is needed.
     *
     * @return true if the drawOrderList needs to be sorted
     */
    protected boolean barsNeedSorting() {
        // A trendline needs bars in position order, so turning it on forces sorting even when
        // stacking alone would not.
        return super.barsNeedSorting() || trendLineOn.getValue();
    }

    /**
     * Render this Bar element
     *
     * @param buildAction The BuildAction used to render this element.
     */
    public void render(ABuildAction buildAction) throws MissingValueException {
        Channel channel = (Channel) buildAction.getGraphicsContext();

        // The element transform is popped off the matrix stack here and pushed back after the
        // loop, so each bar can apply its own transform.
        if (!transform.isIdentity()) {
            channel.glPopMatrix();
        }

        // store the subpixel rendering flag
        boolean subpixel = channel.isSubpixelRendering();
        // Subpixel rendering is only switched on, never off, and the caller's setting is restored
        // at the end.
        if (!subpixel && isSubpixelRendering()) {
            channel.setSubpixelRendering(isSubpixelRendering());
        }

        BarInfo bi = null;

        for (int i = 0; i < getMyValueCount(); i++) {

            // if we are not sorting, we just go in the order of the arrays
            int valueIndex = i;

            // if we are sorting, the comparator ensures that we go in the proper
            // value bbp order
            if (barsNeedSorting()) {
                bi = (BaseBar.BarInfo) getDrawOrderList().get(i);
                // Missing entries built during sorting are skipped here, which is why they could
                // be filled with zeros.
                if (bi.isMissing())
                    continue;
                valueIndex = bi.valueIndex;
            }

            boolean isIdentity = transform.isIdentity();

            try {

                if (!isIdentity) {
                    buildAction.setValueIndex(valueIndex);
                    transform.push(buildAction);
                    transform.apply(buildAction);
                }

                BaseBar.PropertyValueBlock pBlock = loadPropertyValueBlock(bi, valueIndex, i);

                setGLAttributes(channel, pBlock);

                // The top name slot is replaced with this bar's entry, and an empty slot is pushed
                // back so the stack depth is unchanged.
                if (buildAction.isUseNameStack()) {
                    channel.glPopName();
                    channel.glLoadName(new SelectEntry(this, valueIndex));
                    channel.glPushName(null);
                    if (channel.isSVGSelectionMode()) {
                        channel.setSVGSelectionText(userDataToString(valueIndex));
                    }
                }

                if (isTwoD()) {
                    drawTwoDBar(channel, pBlock);
                } else {
                    drawThreeDBar(channel, pBlock);
                }

            } catch (MissingValueException mve) { // nothing to do
            } finally {
                if (!isIdentity) {
                    transform.pop(buildAction);
                }

            }

            // clean up after each loop, even if not sorting
            channel.glDisable(10);
            channel.glDisable(6);
        }

        if (!transform.isIdentity()) {
            channel.glPushMatrix();
        }

        channel.setSubpixelRendering(subpixel);
    }

    /**
     * Set the correct OpenGL properties for the current PropertyValueBlock
     * @param channel the channel on which to set the openGL properties
     * @param pBlock  the PropertyValueBlock containing the properties to get
     */
    private void setGLAttributes(Channel channel, BaseBar.PropertyValueBlock pBlock) {

        channel.glEdgeColor(pBlock.ec);
        channel.glPolygonMode(BuildAction.getGLFillStyle(pBlock.fo, pBlock.eo));
        channel.glLineWidth((float) pBlock.ew);

        if (pBlock.ep >= 0) {
            channel.glEnable(6);
            channel.glLineStipple(SASLinePatterns.getStippleFactor(pBlock.ep), SASLinePatterns.getStipplePattern(pBlock.ep));
        }

        BufferedImage[] texImage = getTextureImage();

        // A texture is used only when fill is on and at least one image exists.
        pBlock.textureNeeded = pBlock.texOn && pBlock.fo && (texImage != null) && (texImage.length > 0);

        if (pBlock.textureNeeded) {

            // An out-of-range texture index falls back to the first image; for example index 5
            // with 3 images becomes 0.
            if ((pBlock.ti < 0) || (pBlock.ti > texImage.length - 1)) {
                pBlock.ti = 0;
            }

            channel.glTexImage2D(texImage[pBlock.ti]);

            // texture mode and texture style
            channel.glTexEnv(10, 1, pBlock.tm);

            channel.glTexEnv(10, 2, pBlock.ts);
        }
    }

    /**
     * Load the current PropertyValueBlock with the properties of the Bar element
     * in order to store them in a single place for rendering.
     * @param bi the current BarInfo object
     * @param valueIndex the current value index we are working with
     * @param loopIndex the current iteration in the rendering loop
     * @throws MissingValueException if one of the properties in this method are missing
     */
    private BaseBar.PropertyValueBlock loadPropertyValueBlock(BaseBar.BarInfo bi, final int valueIndex, final int loopIndex) throws MissingValueException {

        PropertyValueBlock pBlock = getPropertyValueBlock();

        try {
            // When sorted, position and values come from the sorted BarInfo, and
            // drawOrderListIndex records its slot; -1 marks unsorted use.
            if (barsNeedSorting()) {
                pBlock.pos = bi.categoryPosition;
                pBlock.sv = bi.sv;
                pBlock.ev = bi.ev;
                pBlock.drawOrderListIndex = loopIndex;
            } else {
                pBlock.pos = position.getValue(valueIndex);
                pBlock.sv = startValue.getValue(valueIndex);
                pBlock.ev = endValue.getValue(valueIndex);
                pBlock.drawOrderListIndex = -1;
            }
			
			pBlock.vertical = verticalOn.getValue(valueIndex);
			pBlock.c1 = color1.getValue(valueIndex);
            pBlock.c2 = color2.getValue(valueIndex);
            pBlock.ec = edgeColor.getValue(valueIndex);
            pBlock.hc = highlightFillColor.getValue(valueIndex);
            pBlock.hec = highlightEdgeColor.getValue(valueIndex);
            pBlock.hp = highlightPercentage.getValue(valueIndex);
            pBlock.fo = fillOn.getValue(valueIndex);
            pBlock.eo = edgeOn.getValue(valueIndex);
            pBlock.go = gradientOn.getValue(valueIndex);
            pBlock.ho = highlightOn.getValue(valueIndex);
            pBlock.gd = gradientDirection.getValue(valueIndex);
            
			pBlock.texOn = textureOn.getValue(valueIndex);
            pBlock.tm = textureMode.getValue(valueIndex);
            pBlock.ts = textureStyle.getValue(valueIndex);
            pBlock.ti = textureIndex.getValue(valueIndex);

            pBlock.fpOn = fillPatternOn.getValue(valueIndex);
            pBlock.fpt = fillPatternType.getValue(valueIndex);
            pBlock.fpc = fillPatternColor.getValue(valueIndex);
            pBlock.fpw = fillPatternWidth.getValue(valueIndex);
            pBlock.fpsf = fillPatternScaleFactor.getValue(valueIndex);


            pBlock.thick = thickness.getValue(valueIndex);
            pBlock.d = depth.getValue(valueIndex);
            pBlock.ew = edgeWidth.getValue(valueIndex);
            pBlock.ep = edgePattern.getValue(valueIndex);
            pBlock.m3dshape = marker3DShape.getValue(valueIndex);
            
            pBlock.hgOn = highOn.getValue(valueIndex);

            // A missing high value or color turns the high marker off for this bar instead of
            // failing the whole bar.
            if (pBlock.hgOn) {
                try {
                    pBlock.hgv = highValue.getValue(valueIndex);
                    pBlock.hgc = highColor.getValue(valueIndex);
                } catch (MissingValueException e) {
                    pBlock.hgOn = false;
                }

            }

            pBlock.lOn = lowOn.getValue(valueIndex);

            if (pBlock.lOn) {
                try {
                    pBlock.lv = lowValue.getValue(valueIndex);
                    pBlock.lc = lowColor.getValue(valueIndex);
                } catch (MissingValueException e) {
                    pBlock.lOn = false;
                }

            }

            pBlock.confidenceLimitEnabled = confidenceLimitEnabled.getValue();

            // Confidence limits are drawn only as a pair; if either side is off, both are turned
            // off.
            if (pBlock.confidenceLimitEnabled && (!pBlock.hgOn || !pBlock.lOn)) {
                pBlock.hgOn = false;
                pBlock.lOn = false;
            }

            pBlock.hglThick = highLowThickness.getValue(valueIndex);
            pBlock.hglIsBar = highLowIsBar.getValue();
            pBlock.hglFillOn = highLowFillOn.getValue();

            pBlock.threshOn = thresholdOn.getValue(valueIndex);
            pBlock.thresh = thresholdValue.getValue(valueIndex);
            pBlock.tc = thresholdColor.getValue(valueIndex);

            pBlock.tgOn = targetOn.getValue(valueIndex);

            if (pBlock.tgOn) {
                try {
                    pBlock.tgv = targetValue.getValue(valueIndex);
                    pBlock.tgc = targetColor.getValue(valueIndex);
                    pBlock.tgThick = targetThickness.getValue(valueIndex);
                    pBlock.tglThick = targetLineThickness.getValue(valueIndex);
                    pBlock.tgGran = targetGran.getValue(valueIndex);
                } catch (MissingValueException e) {
                    pBlock.tgOn = false;
                }
            }

            pBlock.specificationLimitsOn = specificationLimitsOn.getValue(valueIndex);
            // Limit values are read only when limits are on, so stale values from an earlier bar
            // may remain in the shared block.
            if (pBlock.specificationLimitsOn) {
                pBlock.specificationLimitLow = specificationLimitLow.getValue(valueIndex);
                pBlock.specificationLimitHigh = specificationLimitHigh.getValue(valueIndex);
                pBlock.specificationLimitBelowLowColor = specificationLimitBelowLowColor.getValue(valueIndex);
                pBlock.specificationLimitAboveHighColor = specificationLimitAboveHighColor.getValue(valueIndex);
            }

            pBlock.trendLineOn = trendLineOn.getValue(valueIndex);
            if (pBlock.trendLineOn) {
                pBlock.trendLineInitialOn = trendLineInitialOn.getValue(valueIndex);
                pBlock.trendLineInitialX = trendLineInitialX.getValue(valueIndex);
                pBlock.trendLineInitialY = trendLineInitialY.getValue(valueIndex);
                pBlock.trendLineType = trendLineType.getValue(valueIndex);
            }
        } catch (RuntimeException e) {
            throw new RuntimeException("Problem loading bar properties.", e);
        }
        
        return pBlock;
    }
}
