package com.ralnoro.graphics.util.visualize;

import com.ralnoro.graphics.util.jxd.Bbox;
import com.ralnoro.graphics.util.jxd.Channel;

class WireLegend2 extends WireLegend {

    // flag to control whether plane grid lines are visible
    protected boolean planeGridLineVisible = true;
    protected float maxSize = 0;

    public WireLegend2(Mapper aMapper) {
        super(aMapper);
    }

    /**
	 * Adds the geometric lines representing the color ramp.
	 */
    protected void addGeometry(Channel ch) {
        // When plane grid lines are hidden, no ramp geometry is added at all.
        if (planeGridLineVisible) {
            super.addGeometry(ch);
        }
    }

    protected void addValues(Channel ch, Vec3f startPt, String majorJustify, String minorJustify) {
        if (incrementVector.y != 0 && hideTickMark == false) {
            // Vertical legends measure the tick from the text width of two dashes in the current
            // font, so tick length follows the font.
            tickSize = (float) ch.glGetTextWidth("--");
        }
        if (!valuesVisible) {
            // Hidden values still reserve the tick length in the vertical offset so that later
            // layout stays aligned.
            vLegendOffset += tickSize;
            return;
        }
        Vec3f startPoint = new Vec3f(startPt);
        if (startingOffset != 0) {
            // shift the starting offset of values
            Vec3f ov = new Vec3f(incrementVector);
            ov.normalize();
            ov.scale(-startingOffset);
            startPoint.add(ov);
        }
        // The right-justified case is delegated with the unshifted startPt, so the starting offset
        // applied to startPoint above has no effect on that path.
        if (majorJustify.equals("RIGHT")) {
            super.addValues(ch, startPt, majorJustify, minorJustify);
            return;
        }
        // draw the values here rather than calling super.addValues
        boolean toggle = true;
        int maxValueChars = valueStyle.getMaxChars();
        // shift the starting offset of values
        if (startingOffset != 0) {
            Vec3f ov = new Vec3f(incrementVector);
            ov.normalize();
            ov.scale(-startingOffset);
            startPt.add(ov);
        }
        ch.glSelect2DFont(valueStyle.createFont());
        ch.glColor(valueStyle.getColor());
        // Find the length of the longest value...
        float len = findMaxValueLength(ch, false);
        // Add horizontal offset for values
        hLegendOffset += len + tickSize;
        int inc;
        boolean skip;
        if (valueHeight > incrementVector.y) {
            // When a value is taller than one step, every inc-th value is drawn: a height of 2.5
            // over a step of 1 gives inc=3.
            inc = (int) Math.ceil(valueHeight / incrementVector.y);
            skip = true;
        } else {
            inc = 1;
            skip = false;
        }
        valueHotspots = (isValueHotspotsEnabled()) ? new Blob[values.length] : null;
        for (int i = 0; i < values.length; i++) {
            Vec3f currentPoint = new Vec3f(startPt);
            Vec3f increment = new Vec3f(incrementVector);
            if (continuous) {
                increment.normalize();
            }
            increment.scale(mapper.getMappedValue(values[i]));
            currentPoint.add(increment);
            int yunits;
            if (continuous) {
                yunits = (int) ((currentPoint.y / incrementVector.y) + 0.5);
            } else {
                // Discrete values are offset by half a unit before dividing, so a point at y=3.5
                // with an increment of 1 falls in unit 3, and continuous values round to the
                // nearest unit.
                yunits = (int) ((currentPoint.y - 0.5) / incrementVector.y);
            }
            // Always make sure last label is rendered.
            if ((i == values.length - 1) || !skip || (yunits % inc == 0)) {
                ch.glBegin(1);
                ch.glVertex(currentPoint.x, currentPoint.y, currentPoint.z);
                ch.glVertex(currentPoint.x + tickSize, currentPoint.y, currentPoint.z);
                ch.glEnd();
                ch.glTextAlign(0, 1);
                if (valueHotspots != null) {
                    Bbox bbox = new Bbox();
                    // The hotspot box is measured at the same position and text as the gl2DText
                    // call below, so the hotspot covers the drawn value.
                    ch.glGetText2DBbox(formattedValues[i].trim(), currentPoint.x + 1.5 * tickSize, currentPoint.y, currentPoint.z, rotAngle, bbox);
                    // The label is included in the hotspot only when a label exists and
                    // label-value hotspots are on; otherwise the blob carries the value alone.
                    valueHotspots[i] = (label != null && isLabelValueHotspotsEnabled()) ? Blob.newBlob(ch, new String[] { ((primaryLabel != null) ? primaryLabel.trim() : label.trim()), ((primaryValues != null) ? primaryValues[i].trim() : values[i].trim()) }, new String[] { label.trim(), formattedValues[i].trim() }, new int[] { getLabelHotspotID(), getValueHotspotID() }, bbox) : Blob.newBlob(ch, new String[] { ((primaryValues != null) ? primaryValues[i].trim() : values[i].trim()) }, new String[] { formattedValues[i].trim() }, new int[] { getValueHotspotID() }, bbox);
                }
                ch.gl2DText(formattedValues[i].trim(), currentPoint.x + 1.5 * tickSize, currentPoint.y, currentPoint.z);
            }
        }
    }

    /**
	 * Adds the label to the legend, if one has been specified.
	 * <P>
	 * Handles the "BEGIN" and "END" major justifications.
	 * @param ch a channel to draw the legend label.
	 * @param startPoint A <code>Vec3f</code> value that represents the location of the
	 * color ramp label.
	 * @param majorJustify A <code>String</code> value of "BEGIN", "END" or "CENTER" which indicates
	 * the manner that the color ramp should be justified.
	 * @param minorJustify A <code>String</code> value of "BEGIN", "END" or "CENTER" which indicates
	 * the manner that the color ramp should be justified.
	 * @param flipEndDirection A <code>boolean</code> value that indicates whether the vector to
	 * the end of color lands should be inverted or not.
	 */
    protected void addLabel(Channel ch, Vec3f startPoint, String majorJustify, String minorJustify, boolean flipEndDirection) {
        // Label hotspots are cleared first so that a null label leaves no hotspot from an earlier
        // call.
        labelHotspots = null;
        if (label != null) {
            String labelTrim = label.trim();
            int labelDigits = labelTrim.length();
            if (labelDigits > labelStyle.getMaxChars()) {
                labelDigits = ClippingIndex(labelTrim, labelStyle.getMaxChars());
                labelTrim = labelTrim.substring(0, labelDigits);
            }
            ch.glSelect2DFont(labelStyle.createFont());
            ch.glColor(labelStyle.getColor());
            float labelLen = (float) ch.glGetTextWidth(labelTrim);
            Vec3f location = new Vec3f(startPoint);
            Vec3f vec = new Vec3f(incrementVector);
            if (labelPosition != 1) {
                double maxLen = maxSize + hLegendOffset + distortX;
                // The label is shortened one clipping step at a time until it fits the available
                // width or reaches labelStyle.minChars characters.
                while (labelLen > maxLen) {
                    labelDigits = ClippingIndex(labelTrim, labelDigits - 1);
                    labelTrim = labelTrim.substring(0, labelDigits);
                    labelLen = (float) ch.glGetTextWidth(labelTrim);
                    if (labelDigits <= labelStyle.minChars) break;
                }
                Vec3f end = new Vec3f(endVector);
                end.normalize();
                if (majorJustify.equals("BEGIN")) {
                    // The shift toward the start is half the label length, capped at
                    // hLegendOffset, so a label 40 wide with an offset of 15 moves back only 15.
                    if (labelLen / 2.0f > hLegendOffset) end.scale(-hLegendOffset); else end.scale(-labelLen / 2.0f);
                } else if (majorJustify.equals("END")) {
                    if (labelLen / 2.0f > hLegendOffset) end.scale(hLegendOffset); else end.scale(labelLen / 2.0f);
                }
                location.add(end);
                vLegendOffset = (labelHeight + (valueHeight / 2.0f));
                // For a continuous ramp whose start is off zero, the origin on the matching axis
                // is added to the interval count before scaling.
                if (continuous && incrementVector.y != 0 && startPoint.y != 0) vec.scale(intervals + origin.y); else if (continuous && incrementVector.x != 0 && startPoint.x != 0) vec.scale(intervals + origin.x); else vec.scale(intervals);
                location.add(vec);
                vec = new Vec3f(incrementVector);
                vec.normalize();
                if (vLabelOffset > 0) vec.scale(vLabelOffset); else vec.scale(valueHeight / 2.0f);
                location.add(vec);
                // The label is set to the negated z size rather than keeping the start point's
                // depth.
                location.z = -(float) zSize;
            } else {
                vec.scale(intervals / 2.0f);
                location.add(vec);
                vec = new Vec3f(endVector);
                vec.normalize();
                if (flipEndDirection) vec.scale(-1);
                vec.scale(vLegendOffset);
                location.add(vec);
                // The side label uses the current vertical offset as its distance, then adds its
                // own height for anything placed after it.
                vLegendOffset += labelHeight;
            }
            ch.glColor(labelStyle.getColor());
            if (majorJustify.equals("BEGIN")) ch.glTextAlign(0, 2); else if (majorJustify.equals("END")) ch.glTextAlign(2, 2); else if (labelPosition == 1) ch.glTextAlign(1, 0); else ch.glTextAlign(0, 3);
            labelHotspots = (isLabelValueHotspotsEnabled() || isLabelHotspotsEnabled()) ? new Blob[1] : null;
            if (labelHotspots != null) {
                Bbox bbox = new Bbox();
                ch.glGetText2DBbox(labelTrim, location.x, location.y, location.z, rotAngleLabel, bbox);
                labelHotspots[0] = Blob.newBlob(ch, new String[] { ((primaryLabel != null) ? primaryLabel.trim() : label.trim()) }, new String[] { label.trim() }, new int[] { getLabelHotspotID() }, bbox);
            }
            ch.gl2DText(labelTrim, location.x, location.y, location.z);
        }
    }
}
