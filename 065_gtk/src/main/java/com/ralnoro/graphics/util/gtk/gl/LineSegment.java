/*
 * Draws a straight segment between two 3D points on a Channel, either through the static helpers
 * or as this element's render step. The shorter overloads fill in defaults and reach the unskinned
 * full version. The full versions enable stippling only when it would change the line, then set
 * width and colour and emit the segment drawCount times. Afterwards they put width back to 1 and
 * disable only what they enabled. render reads every per-index value, picks stipple settings and
 * chooses the skinned or unskinned version by skinType.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.SASLinePatterns;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.ALineSegment;
import com.ralnoro.graphics.util.gtk.MissingValueException;

import java.awt.Color;

public class LineSegment extends ALineSegment{

	public LineSegment() {
		super(new Transform());
	}

	/**
	 * Uses no special handling for horizontal or vertical lines and a single draw pass.
	 */
	public static void drawLineSegment(Channel channel, double beginX, double beginY, double beginZ, double endX,
			double endY, double endZ, Color color, double lineWidth,
			int stipplePat, int stippleFac) {
		drawLineSegment(channel, beginX, beginY, beginZ, endX,
				endY, endZ, color, lineWidth,
				stipplePat, stippleFac, false);
	}

	public static void drawLineSegment(Channel channel, double beginX, double beginY, double beginZ, double endX,
			double endY, double endZ, Color color, double lineWidth,
			int stipplePat, int stippleFac, boolean disableAntialiasForHorizontalOrVertical) {
		drawLineSegment(channel, beginX, beginY, beginZ, endX,
				endY, endZ, color, lineWidth,
				stipplePat, stippleFac, disableAntialiasForHorizontalOrVertical, 1);
	}


	/**Draw method without skinning. The shorter "drawLineSegment..." 
	 * overloads delegate to this one. */
	public static void drawLineSegment(Channel channel, double beginX, double beginY, double beginZ, double endX,
			double endY, double endZ, Color color, double lineWidth,
			int stipplePat, int stippleFac, boolean disableAntialiasForHorizontalOrVertical,
			int drawCount) {
		// Stippling is skipped when the factor is zero or negative, or when the low 16 pattern
		// bits are all set (0xFFFF, or 0x1FFFF after masking). For example, pattern 0x00FF with
		// factor 2 enables it.
		boolean stippleNeeded = (stippleFac > 0) && ((stipplePat&0x0000ffff) != 0x0000ffff);
		if (stippleNeeded){
			channel.glEnable(6);
			// The cast to short keeps only the low 16 bits of the pattern, the same bits tested
			// above.
			channel.glLineStipple(stippleFac, (short)stipplePat);
		}
		if ( disableAntialiasForHorizontalOrVertical) {
			channel.glEnable(17);
		}

		channel.glLineWidth((float)lineWidth);
		channel.glColor(color);

		// A drawCount of zero or less draws nothing, but the state changes before and after the
		// loop still happen.
		for (int i = 0; i < drawCount; i++) {
			channel.glBegin(1);
			channel.glVertex(beginX, beginY, beginZ);
			channel.glVertex(endX, endY, endZ);
			channel.glEnd();        	
		}

		// Restores the shared channel's width and disables only the states this call enabled, so
		// later draws start from the same settings.
		channel.glLineWidth(1.0F);
		if ( disableAntialiasForHorizontalOrVertical) {
			channel.glDisable(17);
		}
		if (stippleNeeded) {
			channel.glDisable(6);		
		}

	}

	/**
	 * Same sequence as the unskinned version, plus a skin type and DPI factor set on the channel
	 * before drawing.
	 */
	public static void drawLineSegment(Channel channel, double beginX, double beginY, double beginZ, double endX,
			double endY, double endZ, Color color, double lineWidth,
			int stipplePat, int stippleFac, boolean disableAntialiasForHorizontalOrVertical,
			int drawCount, int skinType, float dpiFactor) {

		boolean stippleNeeded = (stippleFac > 0) && ((stipplePat&0x0000ffff) != 0x0000ffff);
		if (stippleNeeded){
			channel.glEnable(6);
			channel.glLineStipple(stippleFac, (short)stipplePat);
		}
		if ( disableAntialiasForHorizontalOrVertical) {
			channel.glEnable(17);
		}

		channel.glLineWidth((float)lineWidth);
		channel.glColor(color);
		channel.glSkinType(skinType);
		channel.glDPIScaleFactor(dpiFactor);
		for (int i = 0; i < drawCount; i++) {
			channel.glBegin(1);
			channel.glVertex(beginX, beginY, beginZ);
			channel.glVertex(endX, endY, endZ);
			channel.glEnd();        	
		}

		channel.glLineWidth(1.0F);
		if ( disableAntialiasForHorizontalOrVertical) {
			channel.glDisable(17);
		}
		if (stippleNeeded) {
			channel.glDisable(6);		
		}

		// Only the skin type is reset afterwards; the DPI factor stays at the value passed in.
		channel.glSkinType(0);

	}
	@Override
	public void render(ABuildAction buildAction) throws MissingValueException {
		BuildAction ba = BuildAction.castBuildAction(buildAction);
		int index = ba.getValueIndex();

		// In SVG selection mode, the user data for this index is attached as selection text before
		// drawing.
		if(ba.getChannel().isSVGSelectionMode())
			ba.getChannel().setSVGSelectionText(userDataToString(index));

		double bx = beginX.getValue(index);
		double by = beginY.getValue(index);
		double bz = beginZ.getValue(index); 
		double ex = endX.getValue(index); 
		double ey = endY.getValue(index); 
		double ez = endZ.getValue(index); 

		boolean disableHV = disableAntialiasingForHorizontalOrVerticalLines.getValue(index);
		// The scaling below writes into the inherited factor, so it is restored at the end.
		// Without that, scale 1.5 on factor 2 would give 3 on one call and 5 on the next.
		int savedStippleFactor = super.stippleFactor;
		// A connected pattern is read per index; otherwise a constant pattern other than -1 is
		// used. With neither, only the existing factor is scaled, and only when the scale is not
		// 1.0.
		if(super.linePattern.isConnected()){
			int patternIndex = super.linePattern.getValue(index);
			super.stipplePattern = SASLinePatterns.getStipplePattern(patternIndex);
			// Adding 0.5 before truncating rounds non-negative products to the nearest integer:
			// scale 1.5 times factor 3 gives 4.5, plus 0.5 gives 5.
			super.stippleFactor = (int) (0.5+super.stippleScaleFactor* SASLinePatterns.getStippleFactor(patternIndex));

		} else if(super.linePattern.getValue()!= -1){
			int patternIndex = super.linePattern.getValue();
			super.stipplePattern = SASLinePatterns.getStipplePattern(patternIndex);
			super.stippleFactor = (int) (0.5+super.stippleScaleFactor* SASLinePatterns.getStippleFactor(patternIndex));

		} else if(super.stippleScaleFactor != 1.0)
			super.stippleFactor =(int) (0.5+ (super.stippleScaleFactor * super.stippleFactor));


		// A skinType of 0 takes the unskinned overload, so no skin or DPI state is sent to the
		// channel.
		if(super.skinType == 0)
			drawLineSegment(ba.getChannel(), bx, by, bz, ex, ey, ez, color.getValue(index), 
					lineWidth.getValue(index), super.stipplePattern, super.stippleFactor,
					disableHV, (int)drawCount.getValue(index));

		else
			drawLineSegment(ba.getChannel(), bx, by, bz, ex, ey, ez, color.getValue(index), 
					lineWidth.getValue(index), super.stipplePattern, super.stippleFactor,
					disableHV, (int)drawCount.getValue(index), super.skinType, super.DPIScaleFactor);

		// The stipple pattern chosen above is not restored; only the factor goes back to its saved
		// value.
		super.stippleFactor = savedStippleFactor;
	}

}
