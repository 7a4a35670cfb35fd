/*
 * Draws stacked bars where each value index gets one segment per registered response, laid end to
 * end from a baseline. Responses and their length pipes sit in parallel lists that addResponse
 * fills together. init takes the value count from those pipes and initializes the per-response
 * style properties with a count equal to the number of responses. It then rebuilds a draw-order
 * list of BarInfo segments holding start and end values. render walks that list, loads per-value
 * and per-response properties into the shared property block, and tags each segment on the name
 * stack with both indices so getSelectDetail can recover the response.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AComputeBoundingBoxAction;
import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.MultiResponseStackedBarDetail;
import com.ralnoro.graphics.util.gtk.NumericPipe;
import com.ralnoro.graphics.util.gtk.NumericProperty;
import com.ralnoro.graphics.util.gtk.SelectDetail;
import com.ralnoro.graphics.util.gtk.SelectEntry;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Stack;

public class MultiResponseStackedBar extends BaseBar {

	/**
	 * Sentinel stored as both the value and the response index of a BarInfo whose data had a
	 * missing value; render skips any entry with this value index.
	 */
	private static final int MISSING_SHAPE_INFORMATION = -2;

	/**
	 * Parallel lists: entry i of lengths, responses, names and highlightOns together describe
	 * response i, and addResponse and removeAllResponses change all four so their sizes stay
	 * equal.
	 */
	private List lengths = new ArrayList();

	private List responses = new ArrayList();

	private List names = new ArrayList();

	private List highlightOns = new ArrayList();

	/**
	 * Smallest sum of negative response values over all value indices, recomputed when init
	 * rebuilds; it starts at 0, so it is never positive.
	 */
	private double negativeDataCoordinateExtent;

	/**
	 * Largest sum of non-negative response values over all value indices; it starts at 0, so it is
	 * never negative.
	 */
	private double positiveDataCoordinateExtent;

	public final NumericProperty baseline = new NumericProperty(this, true);

	public MultiResponseStackedBar() {
		super();
		// These are the properties that loadPropertyValueBlockPerResponse reads by response index;
		// most of them are then initialized in init under a value count equal to the number of
		// responses.
		edgeOn.setInitByContainer(false);
		fillOn.setInitByContainer(false);
		edgeWidth.setInitByContainer(false);
		edgeColor.setInitByContainer(false);

		color1.setInitByContainer(false);
		color2.setInitByContainer(false);
		gradientOn.setInitByContainer(false);
		gradientDirection.setInitByContainer(false);
		textureOn.setInitByContainer(false);
		textureMode.setInitByContainer(false);
		textureStyle.setInitByContainer(false);
		textureIndex.setInitByContainer(false);
		thresholdOn.setInitByContainer(false);
		thresholdValue.setInitByContainer(false);
		thresholdColor.setInitByContainer(false);
		marker3DShape.setInitByContainer(false);

	}

	public void removeAllResponses() {
		responses.clear();
		lengths.clear();
		names.clear();
		highlightOns.clear();
	}

	public void addResponse(NumericPipe length, NumericPipe response) {
		// Responses added this way have a null name and no highlight pipe, so the per-response
		// loader keeps the value-indexed highlightOn flag for them.
		addResponse(length, response, null, null);
	}

	public void addResponse(NumericPipe length, NumericPipe response, String name, NumericPipe ho) {
		responses.add(response);
		lengths.add(length);
		names.add(name);
		highlightOns.add(ho);
	}

	public String getNameAt(int responseIndex) {
		String result = null; // Will return null if responseIndex is out of range
		if (responseIndex >= 0 && responseIndex < names.size()) {
			result = (String) names.get(responseIndex);
		}
		return result;
	}

	public void init(AInitAction initAction) {
		boolean beenInitialized = true;
		initAction.pushValueCount();
		super.init(initAction);
		// beenInitialized stays true only if every check after each init reports true; a single
		// false makes the draw order below be rebuilt.
		beenInitialized &= initAction.beenInitialized(this);

		// First lengths and responses need to work together on valuecount.
		int responseCount = responses.size();
		for (int i = 0; i < responseCount; i++) {
			NumericPipe np = (NumericPipe) responses.get(i);
			np.init(initAction);
			beenInitialized &= initAction.beenInitialized(this);
			np = (NumericPipe) lengths.get(i);
			np.init(initAction);
			beenInitialized &= initAction.beenInitialized(this);
		}

		setMyValueCount(initAction.getValueCount());
		initAction.popValueCount();

		// Then these properties need responses' value count.
		initAction.pushValueCount();
		initAction.setValueCount(responseCount);

		edgeOn.init(initAction);
		beenInitialized &= initAction.beenInitialized(this);
		fillOn.init(initAction);
		beenInitialized &= initAction.beenInitialized(this);
		edgeWidth.init(initAction);
		beenInitialized &= initAction.beenInitialized(this);
		edgeColor.init(initAction);
		beenInitialized &= initAction.beenInitialized(this);
		color1.init(initAction);
		beenInitialized &= initAction.beenInitialized(this);
		color2.init(initAction);
		beenInitialized &= initAction.beenInitialized(this);

		textureOn.init(initAction);
		beenInitialized &= initAction.beenInitialized(this);
		textureIndex.init(initAction);
		beenInitialized &= initAction.beenInitialized(this);
		textureMode.init(initAction);
		beenInitialized &= initAction.beenInitialized(this);
		textureStyle.init(initAction);
		beenInitialized &= initAction.beenInitialized(this);

		gradientDirection.init(initAction);
		beenInitialized &= initAction.beenInitialized(this);
		gradientOn.init(initAction);
		beenInitialized &= initAction.beenInitialized(this);

		initAction.popValueCount();

		// These don't need the responses value count
		setValueCount(1);
		initAction.setValueCount(1);

		if (!beenInitialized) {
			List drawOrder = getDrawOrderList();
			drawOrder.clear();

			negativeDataCoordinateExtent = 0;
			positiveDataCoordinateExtent = 0;
			// Worked example, baseline 0, responses 5, -3, 2 with lengths 5, -3, 2: segment 0
			// spans 0 to 5, segment 1 spans 0 to -3, segment 2 spans 5 to 7, giving extents 7 and
			// -3.
			for (int valueIndex = 0; valueIndex < getMyValueCount(); valueIndex++) {
				double b = 0;
				try {
					// The baseline is read per value index here, as loadPropertyValueBlock
					// reads it.
					b = baseline.getValue(valueIndex);
				} catch (MissingValueException e1) {
					b = 0;
				}
				double pExt = 0;
				double nExt = 0;
				double pl = b;
				double nl = b;
				double pos = 0;
				double sv = 0;
				for (int responseIndex = 0; responseIndex < responseCount; responseIndex++) {
					BarInfo bi;
					try {
						double r = ((NumericPipe) responses.get(responseIndex)).getValue(valueIndex);
						// The length is the distance from the baseline, so its sign is dropped;
						// the direction of the segment comes only from the sign of the response
						// value r.
						double l = Math.abs(((NumericPipe) lengths.get(responseIndex)).getValue(valueIndex) - b);
						pos = position.getValue(valueIndex);
						double ev;
						// Negative responses stack downward from the running negative end nl,
						// while zero and positive ones stack upward from pl; the two stacks never
						// share an end.
						if (r < 0) {
							sv = nl;
							ev = nl - l;
						} else {
							sv = pl;
							ev = pl + l;
						}
						bi = new BarInfo(pos, sv, ev, valueIndex, responseIndex);

						// for the next bar
						if (r < 0) {
							// Extents add the response values r, not the segment lengths l, so
							// they can differ from the drawn heights.
							nExt += r;
							nl -= l;
						} else {
							pExt += r;
							pl += l;
						}

					} catch (MissingValueException e) {
						// The placeholder keeps exactly one draw-order entry per value and
						// response pair; the running ends are left unchanged, so later segments
						// close the gap.
						bi = new BarInfo(0, 0, 0, MISSING_SHAPE_INFORMATION, MISSING_SHAPE_INFORMATION);
					}
					drawOrder.add(bi);
				}
				if (nExt < negativeDataCoordinateExtent) {
					negativeDataCoordinateExtent = nExt;
				}
				if (pExt > positiveDataCoordinateExtent) {
					positiveDataCoordinateExtent = pExt;
				}
			}
			// Collections.sort is stable, so the second sort decides the main order and ties keep
			// the position order set by the first; this runs only for 3D bars.
			if (!isTwoD() && isDrawOrderSortEnabled()) {
				Collections.sort(drawOrder, getPositionComparator());
				Collections.sort(drawOrder, getStackComparator());
			}
		}

	}

	public double getNegativeExtent() {
		// A fresh init runs on each call, and the field changes only when that init rebuilds the
		// draw order; otherwise the value from the last rebuild is returned.
		init(new AInitAction());
		return negativeDataCoordinateExtent;
	}

	public double getPositiveExtent() {
		init(new AInitAction());
		return positiveDataCoordinateExtent;
	}

	public void getBoundingBox(AComputeBoundingBoxAction bBoxAction) throws MissingValueException {
	}

	public void render(ABuildAction buildAction) throws MissingValueException {
		Channel ch = (Channel) buildAction.getGraphicsContext();
		// This pop is balanced by the glPushMatrix after the loop, and each segment pushes and
		// pops its own transform in between.
		if (!transform.isIdentity()) {
			ch.glPopMatrix();
		}

		BarInfo bi = null;
		List drawOrderList = getDrawOrderList();
		PropertyValueBlock pBlock = getPropertyValueBlock();

		for (int i = 0; i < drawOrderList.size(); i++) {
			bi = (BarInfo) getDrawOrderList().get(i);
			int valueIndex = bi.valueIndex;
			int responseIndex = bi.responseIndex;
			if (valueIndex != MISSING_SHAPE_INFORMATION) {
				boolean isIdentity = transform.isIdentity();
				try {
					if (!isIdentity) {
						// The transform is evaluated for the segment's value index, so segments of
						// one bar share it.
						buildAction.setValueIndex(valueIndex);
						transform.push(buildAction);
						transform.apply(buildAction);
					}

					// Order matters: the per-response loader overwrites the edge width and, when a
					// highlight pipe exists, the highlight flag set by the per-value loader.
					loadPropertyValueBlock(bi, valueIndex);
					loadPropertyValueBlockPerResponse(bi, valueIndex, responseIndex);

					if (pBlock.eo) {
						ch.glPolygonMode(BuildAction.getGLFillStyle(pBlock.fo, pBlock.eo));
						ch.glEdgeColor(pBlock.ec);
					}

					BufferedImage[] texImage = getTextureImage();
					boolean textureNeeded = pBlock.texOn && pBlock.fo && texImage != null && texImage.length > 0;

					if (textureNeeded) {
						// An out-of-range texture index falls back to the first image, e.g. index
						// 5 with three images uses image 0.
						if (pBlock.ti < 0 || pBlock.ti > texImage.length - 1) {
							pBlock.ti = 0;
						}
						ch.glTexImage2D(texImage[pBlock.ti]);
						ch.glTexEnv(10, 1, pBlock.tm);
						ch.glTexEnv(10, 2, pBlock.ts);
					}

					if (buildAction.isUseNameStack()) {
						// The name stack ends up holding the SelectEntry for the value index
						// followed by the response index, which getSelectDetail reads back as the
						// last entry.
						ch.glPopName();
						ch.glLoadName(new SelectEntry(this, valueIndex));

						// Since valueIndex is not unique to each batch, we
						// need to know
						// what batch was currently being processed.
						// So push NULL, it is never used, then the batch#
						ch.glPushName(null);
						ch.glLoadName(new Integer(responseIndex));
					}

					if (isTwoD()) {
						drawTwoDBar(ch, pBlock);
					} else {
						drawThreeDBar(ch, pBlock);
					}
				} catch (MissingValueException e) {
				} finally {
					if (!isIdentity) {
						transform.pop(buildAction);
					}
				}
			}
		}

		if (!transform.isIdentity()) {
			ch.glPushMatrix();
		}
	}

	/**
	 * Fills the block fields that depend on the value index; the segment position comes from the
	 * BarInfo rather than the position property.
	 */
	private void loadPropertyValueBlock(BarInfo bi, int index) throws MissingValueException {
		PropertyValueBlock pBlock = getPropertyValueBlock();
		pBlock.ew = edgeWidth.getValue(index);
		pBlock.vertical = verticalOn.getValue(index);
		pBlock.pos = bi.categoryPosition;
		pBlock.thick = thickness.getValue(index);
		pBlock.b = baseline.getValue(index);
		pBlock.hc = highlightFillColor.getValue(index);
		pBlock.hec = highlightEdgeColor.getValue(index);
		pBlock.ho = highlightOn.getValue(index);
		pBlock.hp = highlightPercentage.getValue(index);
		pBlock.d = depth.getValue(index);
	}

	/**
	 * Fills the fields that depend on the response, reading most style properties by response
	 * index but the optional highlight pipe by value index.
	 */
	private void loadPropertyValueBlockPerResponse(BarInfo bi, int valueIndex, int responseIndex)
			throws MissingValueException {

		PropertyValueBlock pBlock = getPropertyValueBlock();
		pBlock.sv = bi.sv;
		pBlock.ev = bi.ev;

		pBlock.c1 = color1.getValue(responseIndex);
		pBlock.c2 = color2.getValue(responseIndex);
		pBlock.ec = edgeColor.getValue(responseIndex);
		pBlock.fo = fillOn.getValue(responseIndex);
		pBlock.eo = edgeOn.getValue(responseIndex);
		pBlock.texOn = textureOn.getValue(responseIndex);
		pBlock.ti = textureIndex.getValue(responseIndex);
		pBlock.tm = textureMode.getValue(responseIndex);
		pBlock.ts = textureStyle.getValue(responseIndex);
		pBlock.go = gradientOn.getValue(responseIndex);
		pBlock.gd = gradientDirection.getValue(responseIndex);
		pBlock.tc = thresholdColor.getValue(responseIndex);
		pBlock.m3dshape = marker3DShape.getValue(responseIndex);
		pBlock.thresh = thresholdValue.getValue(responseIndex);
		pBlock.threshOn = thresholdOn.getValue(responseIndex);
		// High and low marks are always switched off for these segments, though their values are
		// still loaded.
		pBlock.hgOn = false;
		pBlock.lOn = false;
		pBlock.hgv = highValue.getValue(responseIndex);
		pBlock.hgc = highColor.getValue(responseIndex);
		pBlock.hglThick = highLowThickness.getValue(responseIndex);
		pBlock.lv = lowValue.getValue(responseIndex);
		pBlock.lc = lowColor.getValue(responseIndex);
		pBlock.tgOn = targetOn.getValue(responseIndex);
		pBlock.tgv = targetValue.getValue(responseIndex);
		pBlock.tgc = targetColor.getValue(responseIndex);
		pBlock.tgThick = targetThickness.getValue(responseIndex);
		pBlock.tgGran = targetGran.getValue(responseIndex);
		pBlock.hglIsBar = highLowIsBar.getValue(responseIndex);
		pBlock.hglFillOn = highLowFillOn.getValue(responseIndex);
		NumericPipe hons = (NumericPipe) highlightOns.get(responseIndex);
		if (hons != null) {
			// Any nonzero pipe value turns highlighting on, e.g. 0.5 gives true and 0 gives false.
			pBlock.ho = hons.getValue(valueIndex) != 0;
		}

		// With edges on, the edge width is re-read by response index, replacing the value-indexed
		// width loaded before.
		if (pBlock.eo) {
			pBlock.ew = edgeWidth.getValue(responseIndex);
			pBlock.ec = edgeColor.getValue(responseIndex);
		}
	}

	/**
	 * The entry at startIndex holds the entry's length, and the response index is the last element
	 * of that entry, e.g. startIndex 4 and length 3 read element 6.
	 */
	protected SelectDetail getSelectDetail(Object rawDetail, int startIndex) {

		Stack nameStack = (Stack) rawDetail;

		int entryLength = ((Integer) nameStack.elementAt(startIndex)).intValue();
		int detailIndex = startIndex + entryLength - 1;

		Integer responseIndex = (Integer) nameStack.elementAt(detailIndex);

		MultiResponseStackedBarDetail detail = null;
		// A null element at that position yields a null detail.
		if (responseIndex != null) {
			detail = new MultiResponseStackedBarDetail(responseIndex.intValue());
		}

		return detail;
	}

}
