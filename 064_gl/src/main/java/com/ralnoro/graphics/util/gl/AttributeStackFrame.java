/*
 * Holds a snapshot of the rendering state so it can be saved and restored. set(State) captures the
 * live state, get(State) writes a snapshot back, and set(AttributeStackFrame) copies another
 * frame. Capability flags are copied element by element, while the font, colors, Bbox and
 * Rectangle fields share references with their source.
 */
package com.ralnoro.graphics.util.gl;

/**
 * All of the state that gets preserved when we put an Attribute on the attribute stack
 **/
class AttributeStackFrame
{
	/**
	 * Fixed at 31 entries, and every copy moves exactly 31 flags, so the State capability array
	 * must have at least that many entries or arraycopy throws.
	 */
	boolean capabilities[] = new boolean[31];
	int cullface;
	int winding;
	int fillmode;
	int render_mode;
	int halign;
	int valign;
	java.awt.Font font;
	float pointSize;
	int lineWidth;
	int capStyle;
	float alpha;
	java.awt.Color color;
	java.awt.Color edgecolor;
	Bbox clipBbox;
	java.awt.Rectangle clipRect;
	boolean edgeFlag;

	public void set(AttributeStackFrame fr)
	{
		System.arraycopy(fr.capabilities, 0, capabilities, 0, 31);
		cullface=fr.cullface;
		winding=fr.winding;
		fillmode=fr.fillmode;
		render_mode=fr.render_mode;
		halign=fr.halign;
		valign=fr.valign;
		font=fr.font;
		pointSize=fr.pointSize;
		lineWidth=fr.lineWidth;
		capStyle=fr.capStyle;
		alpha=fr.alpha;
		color=fr.color;
		edgecolor=fr.edgecolor;
		clipBbox=fr.clipBbox;
		clipRect=fr.clipRect;
		edgeFlag=fr.edgeFlag;
	}

	public void set(State state)
	{
		System.arraycopy(state.capabilities, 0, capabilities, 0, 31);
		cullface=state.cullface;
		winding=state.winding;
		fillmode=state.fillmode;
		render_mode=state.render_mode;
		halign=state.halign;
		valign=state.valign;
		font=state.font;
		pointSize=state.pointSize;
		lineWidth=state.lineWidth;
		capStyle=state.capStyle;
		alpha=state.alpha;
		color=state.color;
		edgecolor=state.edgecolor;
		clipBbox=state.clipBbox;
		clipRect=state.clipRect;
		edgeFlag=state.edgeFlag;
	}

	public void get(State state)
	{
		System.arraycopy(capabilities, 0, state.capabilities, 0, 31);
		state.cullface=cullface;
		state.winding=winding;
		state.fillmode=fillmode;
		state.render_mode=render_mode;
		state.halign=halign;
		state.valign=valign;
		state.font=font;
		state.pointSize=pointSize;
		state.lineWidth=lineWidth;
		state.capStyle=capStyle;
		state.alpha=alpha;
		state.color=color;
		state.edgecolor=edgecolor;
		state.clipBbox=clipBbox;
		state.clipRect=clipRect;
		state.edgeFlag=edgeFlag;
	}

	/**
	 * Clears only the object-reference fields, so a discarded frame keeps no font, color or clip
	 * object reachable; the numeric and boolean fields keep their values.
	 */
	public void unReference()
	{
		font=null;
		clipBbox=null;
		clipRect=null;
		color=null;
		edgecolor=null;
	}
}
