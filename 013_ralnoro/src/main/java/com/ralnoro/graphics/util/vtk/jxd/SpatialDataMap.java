/*
 * Draws a set of regions made of multipolygons through two blocks of display lists: one geometry
 * list per region at firstRegionListName+i, and one calling list per slot at
 * firstRegionCallingListName that sets picking name, height scale, fill mode and colors before
 * calling a geometry list. rebuildLists allocates both blocks on its first call, then rebuilds the
 * calling lists and, when needed, the geometry lists; render then replays one calling list per
 * value index.
 */
package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.ReusableDouble;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.ABuildAction;
import com.ralnoro.graphics.util.vtk.AInitAction;
import com.ralnoro.graphics.util.vtk.ASpatialDataMap;
import com.ralnoro.graphics.util.vtk.MissingValueException;

/**
 * The jxd implementation of a spatialdatamap<br>
 */
public class SpatialDataMap extends ASpatialDataMap
{

	Channel segmentChannel;
	boolean dlHeightOn = false;
	long firstRegionCallingListName;
	long firstRegionListName;

	ReusableDouble key = new ReusableDouble();

	public SpatialDataMap()
	{
		super(new Transform());
	}

	public void render(ABuildAction buildAction) throws MissingValueException
	{

		BuildAction ba = BuildAction.castBuildAction(buildAction);
		Channel channel = ba.getChannel();

		// The slot is the calling-list position, which equals the region index only when no region
		// is highlighted.
		channel.glCallList(firstRegionCallingListName+ba.getValueIndex());

	}

	protected void rebuildLists(AInitAction initAction)
	{
		Channel ch = ((InitAction)initAction).getChannel();

		// A null segmentChannel marks the first call, so the list names are allocated once and
		// reused on later rebuilds.
		if(segmentChannel == null)	// Initialization
		{
			segmentChannel = ch;
			firstRegionCallingListName = ch.glGenLists(numMultiPolygons);
			firstRegionListName = ch.glGenLists(numMultiPolygons);
		}
		buildRegionCallingLists(ch);
		buildRegionLists(ch);
	}

	private boolean geometryChanged()
	{
		// Always reports a geometry change.
		return true;
	}

	private void buildRegionCallingLists(Channel ch)
	{
		// ----- BEGIN:  Create Region Calling Lists -----//
		int regionCount = 0;
		int highlightRegionCount = 0;
		long callingRegionListName;
		boolean regionHighlighted;
		boolean matrixPushed = false;

    	for(int i=0; i<numMultiPolygons;i++)
		{
			regionHighlighted=(isRegionHighlighted(i));

			if (regionHighlighted)  // put the highlighted regions in highest number display lists
			{
				// Highlighted regions fill slots from the top down and the others from the bottom
				// up; with 5 regions and regions 1 and 3 highlighted, regions 0,1,2,3,4 land in
				// slots 0,4,1,3,2.
				callingRegionListName = firstRegionCallingListName+numMultiPolygons-1L-highlightRegionCount;
				highlightRegionCount++;
			}
			else
			{
				callingRegionListName = firstRegionCallingListName+regionCount;
				regionCount++;
			}

			ch.glNewList(callingRegionListName);
				// Pops two entries from the name stack and pushes a name for region i, so picks
				// inside this list report that region.
				ch.glPopName();
				ch.glPopName();
				BuildAction.pushName(ch, i, this);
			// A missing value skips the remaining attribute calls, but the finally block still
			// pops any pushed matrix and glEndList still closes the list.
			try
			{
				matrixPushed = false;
				if(heightOn.getValue(i))
				{
					ch.glPushMatrix();
					matrixPushed=true;
					// The geometry list extrudes along a unit z vector, so this scale stretches
					// the extrusion to the region's height.
					ch.glScale(1.0, 1.0, height.getValue(i));
				}

				if(regionHighlighted)
				{
					ch.glPolygonMode(BuildAction.getJXDFillStyle(fillOn.getValue(i), true));
					ch.glEdgeColor(highlightColor);
				}
				else
				{
					ch.glPolygonMode(BuildAction.getJXDFillStyle(fillOn.getValue(i), edgeOn.getValue(i)));
					// Set edge colors
					if(edgeOn.getValue(i))
						ch.glEdgeColor(edgeColor.getValue(i));
				}
				// Set the color.
				ch.glColor(color.getValue(i));

				ch.glCallList(firstRegionListName+i);
			}
			catch (MissingValueException e){}
			finally
			{
				if(matrixPushed)
					ch.glPopMatrix();
			}
			ch.glEndList();
		}// End ith polygon loop
	}// End: Create Region Calling lists

	private void buildRegionLists(Channel ch)
	{

		// Geometry is recorded again only when the list does not exist yet or the global heightOn
		// flag changed since the last build.
		if(!ch.glIsList(firstRegionListName) || dlHeightOn!=heightOn.getValue())
		{
			dlHeightOn=heightOn.getValue();

			ch.glNormal(0.0, 0.0, 1.0);

			int n1=0;
			int n2=0;

			for(int i=0; i<numMultiPolygons;i++)
			{

				// Every region gets a list even when its multipolygon is null, leaving that list
				// empty.
				ch.glNewList(firstRegionListName+i);

				try
				{
					int drawMode;
					if (heightOn.getValue(i))
					{

						ch.setExtrusionVector(0.0,0.0,1.0);
                        ch.glEnable(0);

						drawMode = 3;

					}

					else
					{
						ch.glDisable(0);
						drawMode = 2;
					}

					if(multiPolygons[i]!=null)
					{
						for(int j=0; j<multiPolygons[i].num_wkbPolygons; j++)
						{

							ch.glBegin(drawMode);
							for(int k=0; k<multiPolygons[i].WKBPolygons[j].numRings; k++)
							{

								ch.glEdgeFlag(true); // Set edgeflag true, for vertices of the ring, except the last vertex.

								Vec3d points[] = multiPolygons[i].WKBPolygons[j].rings[k].points;

								for(int l=0; l<multiPolygons[i].WKBPolygons[j].rings[k].numPoints; l++)

								{
									// increment n1 for verification
										n1++;
									// do dumb culling here...
										if(l != 0 && isVertexCullingEnabled() &&
										(!(Math.abs(points[l].x - points[l-1].x) > worldPixelWidth) &&
											!(Math.abs(points[l].y - points[l-1].y) > worldPixelHeight)))
									{
										// A vertex is culled when it lies within one world pixel
										// of the previous point in both x and y; with
										// worldPixelWidth 0.5, x moving from 10 to 10.3 and y by
										// 0.2 drops it. The previous point is compared even if it
										// was itself culled.
										n2++;
									}
									else
										ch.glVertex(points[l].x, points[l].y, points[l].z);
								}
								// Each ring is closed by repeating its first point with the edge
								// flag off, then the first point of ring 0 is added to link back
								// to the outer ring within the same begin/end.
								ch.glEdgeFlag(false); // don't set edge flag for the last vertex...

								ch.glVertex(multiPolygons[i].WKBPolygons[j].rings[k].points[0].x,
								multiPolygons[i].WKBPolygons[j].rings[k].points[0].y,
								multiPolygons[i].WKBPolygons[j].rings[k].points[0].z);
								// Link back to the start of the first ring.
								ch.glVertex(multiPolygons[i].WKBPolygons[j].rings[0].points[0].x,
								multiPolygons[i].WKBPolygons[j].rings[0].points[0].y,
								multiPolygons[i].WKBPolygons[j].rings[0].points[0].z);
							}
							ch.glEnd();
						}//End Polygon Loop
					}
				}
				catch (MissingValueException e){}
				// Restores the edge flag after each region, even when a missing value cut the
				// region short.
				ch.glEdgeFlag(true);
				ch.glEndList();

			}// End region loop

		}
	}

	/**
	 * Rebuilds only the calling lists, so attribute changes do not re-record geometry.
	 */
	public void rebuildRegionGraphicsAttributes(Channel ch)
	{
		buildRegionCallingLists(ch);
	}
}
