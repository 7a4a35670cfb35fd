/*
 * Shows one Legend in a Swing component by drawing it through a Channel into the Graphics that
 * paint receives. setBounds keeps the channel's viewport and projection matched to the component's
 * pixel size. paint stretches the legend to fill the area inside the insets. getPreferredSize
 * measures the legend's own bounding box.
 */
package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.jxd.Channel;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JComponent;

public class JLegend extends JComponent
{
	private NetworkRoot networkRoot;
	private Channel channel;
	private Legend legend;
	public JLegend()
	{
		channel = new Channel(this, 2);
		channel.glDisable(4);
		channel.glDisable(3);
		channel.glDisable(1);
		channel.glDisable(5);
		channel.setBackbuffer(-1);
		// The scene root holds either nothing or the one legend passed to setLegend.
		networkRoot = new NetworkRoot(channel);
		setSize(10, 10);
	}
	public void setLegend(Legend legend)
	{
		// A null argument is ignored, so the previous legend stays in place.
		if (legend != null)
		{
			this.legend = legend;
			networkRoot.removeAllElements();
			networkRoot.addElement(legend);
		}
	}
	public Legend getLegend()
	{
		return legend;
	}
	public void setBounds(int x, int y, int width, int height)
	{
		super.setBounds(x, y, width, height);
		channel.glViewport(width, height, getInsets());
		// On every resize the projection is rebuilt to span exactly width by height units, so
		// drawing coordinates follow the new size.
		channel.glOrtho(0, width, 0, height, 1000, -1000);
	}

	public void paint(Graphics g)
	{
		super.paint(g);
		channel.setSingleBufferGraphics(g);
		if (legend != null)
		{
			Insets insets = getInsets();
			// Sizes are recomputed on each paint, which replaces the -1 values that
			// getPreferredSize leaves behind. For example, a 100x50 component with insets of 2 on
			// every side gives a 95x45 legend translated to (2, 3).
			legend.setWidth(getSize().width - insets.left - insets.right - 1);
			legend.setHeight(getSize().height - insets.top - insets.bottom - 1);
			legend.transform.translateX.setValue(insets.left);
			legend.transform.translateY.setValue(insets.bottom + 1);
		}
		networkRoot.draw();
	}

	public Dimension getPreferredSize()
	{
		Dimension preferredSize = new Dimension();
		if (networkRoot != null && legend != null)
		{
			// These sizes are not restored here; paint sets real sizes again before it draws.
			legend.setWidth(-1.0);
			legend.setHeight(-1.0);
			BoundingBox bbox = networkRoot.computeBoundingBox();
			Vec3d bboxSize = bbox.getSize();
			preferredSize.width = (int) Math.round(bboxSize.x);
			preferredSize.height = (int) Math.round(bboxSize.y);
		}
		return preferredSize;
	}
}
