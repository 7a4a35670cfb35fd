package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.ABuildAction;
import com.ralnoro.graphics.util.vtk.AComputeBoundingBoxAction;
import com.ralnoro.graphics.util.vtk.AInitAction;
import com.ralnoro.graphics.util.vtk.ATukeyBox;
import com.ralnoro.graphics.util.vtk.MismatchedValueCountException;
import com.ralnoro.graphics.util.vtk.MissingValueException;

/**
 * Draws one box plot per index; y holds, per group, min, q1, median, q3, max, mean, count, then
 * extra points to mark.
 */
public class TukeyBox extends ATukeyBox {

  int nIndices;
  
  int nValues;

  public TukeyBox (){
  super (new Transform());
  }

  /**
   * Groups are runs of equal x strings; this returns the position of the first value of group
   * index. E.g. x = a,a,b,b,b and index 1 gives 2.
   */
  private int getFirst(int index) {

    int i = 0;

    // track how many elements we are loading
    int j=-1;

    // keep track of the last string
    String value0="",value1="";

    // find all unique values of the index from the value0 list
    for(;i<(nValues)&&j<index;) {

      // get the value at position i.
      try {
        // On a failed read value1 keeps its previous value, so that position joins the current
        // run.
        value1 = x.getValue(i);
      } catch (Exception e) {
        // VoV should not make missing strings
      }

      // track current and last values
      if(!value0.equals(value1))
        j++;
      // keep track of the start of the index j
      value0 = value1;

      // increment number of values
      i++;
    }

    // The loop stops one past the start of run index, hence the minus one; past the last run it
    // returns nValues-1.
    return i-1;
  }

  public void init (AInitAction ia)  {
    super.init(ia);

    // nIndices is the element count before the value count is pushed for x and y.
    nIndices = ia.getValueCount();

    ia.pushValueCount();

    x.init(ia);
    y.init(ia);

    nValues = ia.getValueCount();

    ia.popValueCount();

    {
      // Counts runs of equal x values; j starts at 0 and the first value always differs from the
      // empty string, so it counts runs, not changes.
      int i = 0;

      // track how many elements we are loading
      int j=0;

      // keep track of the last string
      String value0="",value1="";

      // find all unique values of the index from the value0 list
      for(;i<(nValues);) {

        // get the value at position i.
        try {
          value1 = x.getValue(i);
        } catch (Exception e) {
          // VoV should not make missing strings
        }

        // track current and last values
        if(!value0.equals(value1))
          j++;
        // keep track of the start of the index j
        value0 = value1;

        // increment number of values
        i++;
      }

      // Each element must map to exactly one run of x values, or getFirst would address the wrong
      // group.
      if (j != nIndices)
        throw (new MismatchedValueCountException(j + " != " + nIndices));
    }
  }

  public void render (ABuildAction buildAction) throws MissingValueException {

    BuildAction action = BuildAction.castBuildAction(buildAction);

    Channel channel = action.getChannel();

    int index = action.getValueIndex();

    int i = getFirst(index);

    // Position in x
    double p = 0;
    // Width in x
    double w = boxWidth.getValue(index); // We need to support missing values !!!

    // min
    double min = y.getValue(i);
    i++;
    // q1
    double q1 = y.getValue(i);
    i++;
    // median
    double median = y.getValue(i);
    i++;
    // q3
    double q3 = y.getValue(i);
    i++;
    // max
    double max = y.getValue(i);
    i++;
    // mean
    double mean = y.getValue(i);
    i++;
    // count (read but not drawn)
    y.getValue(i);
    i++;

    // fill color
    channel.glColor(fillColor.getValue(index));

    channel.glBegin(2);

    channel.glNormal(0,0,1);

    channel.glPolygonMode(3);

    channel.glVertex(0,q1);
    channel.glVertex(0,q3);
    channel.glVertex(w,q3);
    channel.glVertex(w,q1);

    channel.glEnd();

    // edge color and width
    channel.glColor(outlineColor.getValue(index));
    channel.glLineWidth((float) outlineWidth.getValue(index));

    channel.glBegin(1);

    channel.glVertex(0,q1);
    channel.glVertex(0,q3);
    channel.glVertex(w,q3);
    channel.glVertex(w,q1);
    channel.glVertex(0,q1);

    channel.glEnd();

    channel.glColor(whiskerColor.getValue(index));
    channel.glLineWidth((float) whiskerWidth.getValue(index));

    // Draw the lower whisker linking q1 to min
    channel.glBegin(1);
    channel.glVertex(w/2.0,q1);
    channel.glVertex(w/2.0,min);
    channel.glEnd();

    // Draw the upper whisker linking q3 to max
    channel.glBegin(1);
    channel.glVertex(w/2.0,q3);
    channel.glVertex(w/2.0,max);
    channel.glEnd();

    // Draw the caps

    int capShp = capShape.getValue(index);
    if(capShp == 1 || capShp == 2 || capShp == 3) {
    // capWidth is half the box width, so cap shape 1 spans the middle half: e.g. w=4 gives a cap
    // from 1 to 3.
    double capWidth = (w - p)/2.0;

    if(capShp == 1) {
      channel.glBegin(1);
      channel.glVertex(p + capWidth/2.0,min);
      channel.glVertex(w - capWidth/2.0,min);
      channel.glEnd();

      channel.glBegin(1);
      channel.glVertex(p + capWidth/2.0,max);
      channel.glVertex(w - capWidth/2.0,max);
      channel.glEnd();
    } else if(capShp == 2) {
      channel.glBegin(1);
      channel.glVertex(p,min);
      channel.glVertex(w,min);
      channel.glEnd();

      channel.glBegin(1);
      channel.glVertex(p,max);
      channel.glVertex(w,max);
      channel.glEnd();
    } else if (capShp == 3) {
      channel.glBegin(1);
      channel.glVertex(0,min + capWidth/2.0);
      channel.glVertex(0,min);
      channel.glVertex(w,min);
      channel.glVertex(w,min + capWidth/2.0);
      channel.glEnd();

      channel.glBegin(1);
      channel.glVertex(0,max - capWidth/2.0);
      channel.glVertex(0,max);
      channel.glVertex(w,max);
      channel.glVertex(w,max - capWidth/2.0);
      channel.glEnd();
    }
    }

    // median color
    channel.glColor(medianColor.getValue(index));

    // A non-negative shape draws a marker at the box center; a negative shape draws a full-width
    // line.
    if(medianShape.getValue(index) >= 0) {

      channel.glEdgeColor(medianColor.getValue(index));

      channel.setMarkerSize((int)medianWidth.getValue(index));
      channel.setMarkerType(medianShape.getValue(index));

      channel.glBegin(4);

      channel.glVertex(w/2.0,median);

      channel.glEnd();
    }
    else {
      channel.glLineWidth((float) medianWidth.getValue(index));

      channel.glBegin(1);

      channel.glVertex(0,median);
      channel.glVertex(w,median);
      
      channel.glEnd();
    }

    // mean color
    channel.glColor(meanColor.getValue(index));

    if(meanShape.getValue(index) >= 0) {

      channel.glEdgeColor(meanColor.getValue(index));

      channel.setMarkerSize((int)meanWidth.getValue(index));
      channel.setMarkerType(meanShape.getValue(index));

      channel.glBegin(4);

      channel.glVertex(w/2.0,mean);

      channel.glEnd();
    }
    else {
      channel.glLineWidth((float) meanWidth.getValue(index));

      channel.glBegin(1);

      channel.glVertex(0,mean);
      channel.glVertex(w,mean);

      channel.glEnd();
    }

    {
      // marker color for the remaining values
      channel.glColor(markerColor.getValue(index));

      channel.glEdgeColor(markerColor.getValue(index));

      channel.setMarkerSize((int)markerWidth.getValue(index));
      channel.setMarkerType(markerShape.getValue(index));

      channel.glBegin(4);

      // Extra points run up to the next group's start, or to nValues for the last group.
      int ni = nValues;

      if(index + 1 < nIndices)
        ni = getFirst(index + 1);

      for(;i < ni;i++)
        channel.glVertex(w/2.0,y.getValue(i));

      channel.glEnd();
    }
  }

  public void getBoundingBox (AComputeBoundingBoxAction bBoxAction){
    ComputeBoundingBoxAction bba = ComputeBoundingBoxAction.castComputeBoundingBoxAction(bBoxAction);

    int index = bba.getValueIndex();
    
    BoundingBox box = bba.getElementBoundingBox();

    // The bounding box widens min and max by the extra points so outliers are enclosed.
    int i = getFirst(index);

    double p = 0, w = 0, min = 0, max = 0;

    try {
      // Width in x
      w = boxWidth.getValue(index); // We need to support missing values !!!

      // min
      min = y.getValue(i);
      // skip forward to max
      i += 4;
      // max
      max = y.getValue(i);
      // skip past max, mean and count
      i += 3;

      int ni = nValues;

      if(index + 1 < nIndices)
        ni = getFirst(index + 1);

      for(;i < ni;i++) {
        double j = y.getValue(i);
        if(min > j)
          min = j;
        if(max < j)
          max = j;
      }
    } catch (MissingValueException e) {}

    // We need to take into account marker size and line width !!!

    Vec3d c = new Vec3d((w - p)/2.0,(max + min)/2.0,0);
    Vec3d s = new Vec3d(w - p,max - min,0);
    
    box.union(c,s);
  }

}
