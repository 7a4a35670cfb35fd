package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.ABuildAction;
import com.ralnoro.graphics.util.vtk.AInitAction;
import com.ralnoro.graphics.util.vtk.ATriangleConnector;
import com.ralnoro.graphics.util.vtk.MissingValueException;
import com.ralnoro.graphics.util.vtk.SelectDetail;
import com.ralnoro.graphics.util.vtk.TriangleConnectorDetail;
import com.ralnoro.graphics.util.vtk.VTKError;

import java.awt.Color;
import java.util.Stack;

/**
 * Draws a row-major grid of points as a triangulated surface; width is the number of columns, so
 * pointCount/width rows are drawn.
 */
public class TriangleConnector extends ATriangleConnector { 

  protected int count;
  protected int pointCount;
  
  private float alpha = 1f;
  private boolean smooth = true;

  /**
   * This attribute controls how rows are sampled when drawing the surface. It is a value bigger than 1
   * if every Nth row should be drawn and 1 if every row is drawn.
   */
  private int rowSampleSize = 1;
  
  /**
   * This attribute controls how columns are sampled when drawing the surface. It is a value bigger than 1
   * if every Nth column should be drawn and 1 if every column is drawn.
   */
  private int columnSampleSize = 1;

  public TriangleConnector() {
    super(new Transform());
    count = 0;  
  }

  /**
   * Set the row sample size value. 
   * 
   * The row sample size controls how rows area drawn when creating the surface.
   * Normally we would draw all rows but to speed up performance at the expense of some detail, we may
   * only draw some number of rows. A row sample size of 2 would mean we draw every other row. A value 
   * of 1 would draw all rows.
   * 
   * @param rowSampleSize a value >=1 which controls how many rows are drawn (1 draws every row, 2 draws
   * every other row,...)
   */
  public void setRowSampleSize(int rowSampleSize) {
    this.rowSampleSize = rowSampleSize;
  }

  /**
   * Get the current row sample size value.
   * 
   * The row sample size controls how rows area drawn when creating the surface.
   * A row sample size of 1 draws every row, 2 draws every other row,...
   * 
   * @return the current row sample size value 
   */
  public int getRowSampleSize() {
    return rowSampleSize;
  }

  /**
   * Set the column sample size value. 
   * 
   * The column sample size controls how columns are drawn when creating the surface.
   * Normally we would draw all columns but to speed up performance at the expense of some detail, we may
   * only draw some number of columns. A column sample size of 2 would mean we draw every other column. A value 
   * of 1 would draw all columns (we might use 1 when we only wanted to have a small number of rows drawn).
   * 
   * @param columnSampleSize a value >=1 which controls how many columns are drawn (1 draws every column, 2 draws
   * every other column,...)
   */
  public void setColumnSampleSize(int columnSampleSize) {
    this.columnSampleSize = columnSampleSize;
  }

  /**
   * Get the current column sample size value.
   * 
   * The column sample size controls how columns are drawn when creating the surface.
   * A column sample size of 1 draws every column, 2 draws every other column,...
   * 
   * @return the current column sample size value 
   */
  public int getColumnSampleSize() {
    return columnSampleSize;
  }


  /**
   * Set the value of the alpha or transparency parameter for the surface. The valid range 
   * is 0 &lt;= alpha &lt;= 1 where 0 would make the surface invisible and 1 implies the surface is
   *opaque.
   *
   * @param alpha the value of alpha for the surface.
   */
  public void setAlpha(float alpha) {
    this.alpha = alpha;
  }
  
  public void init (AInitAction initAction) {
    super.init(initAction);
    initAction.pushValueCount();

    color.init(initAction);
    pointX.init(initAction);
    pointY.init(initAction);
    pointZ.init(initAction);
    // pointCount is taken while the point and color channels' counts are pushed, so it counts grid
    // points, not elements.
    pointCount = initAction.getValueCount();
    initAction.popValueCount();
    // count indexes the current-row buffers; it restarts at each init so a new pass begins at
    // column slot 0.
    count = 0;
  }

  
  public void render(ABuildAction buildAction) throws MissingValueException {

    boolean details = false;
    Color myColor = new Color(0,0,0);
    
    BuildAction ba = BuildAction.castBuildAction(buildAction);
        
    Channel channel = ba.getChannel();
    int index = ba.getValueIndex();
    
    // width divides pointCount and sets the row length, so zero would make the grid shape
    // undefined.
    if (width == 0)
      throw new VTKError("Cannot draw a Triangular Connected Surface without Width. Use setWidth method.");

    // A missing select-detail value means picking names are not emitted for this element.
    try {
      details = selectDetailEnabled.getValue(index);
    } catch (MissingValueException mve) {
      details = false;
    }
    
    // Paired with glPopAttrib at the end, so the polygon mode and edge color set here stay local
    // to this surface.
    channel.glPushAttrib(0);

    channel.glEdgeColor(edgeColor.getValue(index));

    channel.glPolygonMode(BuildAction.getJXDFillStyle(fillOn.getValue(index), edgeOn.getValue(index)));

    /**
     * rowSampleSize and columnSampleSize are > 1 if we want to only render every Nth row or column.
     */
    for(int i=0;i<pointCount/width; i+=rowSampleSize) {
      for(int j=0;j<width; j+=columnSampleSize) {
        // index is reused for the grid point, so triangles later load this point's index as their
        // pick name.
        index = i*width+j;

        try {
          currRowPointX[count] = pointX.getValue(index);
          currRowPointY[count] = pointY.getValue(index);
          currRowPointZ[count] = pointZ.getValue(index);
          currRowColor[count] = color.getValue(index);
        } catch (MissingValueException mve) {
          /**
           * Missing values are stored as positive infinity to flag this position.
           */
          currRowPointX[count] = Double.POSITIVE_INFINITY;
          currRowPointY[count] = Double.POSITIVE_INFINITY;
          currRowPointZ[count] = Double.POSITIVE_INFINITY;
          currRowColor[count] = Color.black;
        }

        // the color may also have a missing value - so protect
        try { 
          myColor = color.getValue(index);
        } catch (MissingValueException mve) {
          // don't worry if we don't have a color - keep what we have
        }
        // myColor keeps the last good color when this point's color is missing.
        channel.glColor ( myColor, alpha);
                  
        // A cell needs a previous row and a previous column; the first row and first column only
        // fill the buffers.
        if (i > 0 && j > 0) {

          /**
           * This following code determines the triangle drawing direction based on the gradients (gi) of
           * the cell diagonals.
           */
          double g1,g2;
          
          g1 = 1.0;
          g2 = 0.0;

          // v1 and v2 are this and the previous sampled column on the current row; v3 and v4 are
          // the same columns on the previous row, so v1-v3 and v2-v4 are the two diagonals.
          v1.x = currRowPointX[count];
          v1.y = currRowPointY[count];
          v1.z = currRowPointZ[count];
          Color c1 = currRowColor[count];

          v2.x = currRowPointX[count-1];
          v2.y = currRowPointY[count-1];
          v2.z = currRowPointZ[count-1];
          Color c2 = currRowColor[count-1];

          v3.x = prevRowPointX[count-1];
          v3.y = prevRowPointY[count-1];
          v3.z = prevRowPointZ[count-1];
          Color c3 = prevRowColor[count-1];

          v4.x = prevRowPointX[count];
          v4.y = prevRowPointY[count];
          v4.z = prevRowPointZ[count];
          Color c4 = prevRowColor[count];

          // With all four corners present the cell is split along the diagonal with the smaller
          // gradient; with one corner missing only the triangle avoiding it is drawn.
          if (!Double.isInfinite(v1.x) && !Double.isInfinite(v2.x) && !Double.isInfinite(v3.x) && !Double.isInfinite(v4.x)) {
            g1 = Vec3d.gradient(v2, v4);
            g2 = Vec3d.gradient(v1, v3);
          } else {

            if (!Double.isInfinite(v2.x) && !Double.isInfinite(v4.x)) {
              g1 = Vec3d.gradient(v2, v4);
            } else {
              g1 = Double.POSITIVE_INFINITY;
            }

            if (!Double.isInfinite(v1.x) && !Double.isInfinite(v3.x)) {
              g2 = Vec3d.gradient(v1, v3);
            } else {
              g2 = Double.POSITIVE_INFINITY;
            }
          }
          
          // If both diagonals have a missing end, two or more corners are missing and nothing is
          // drawn for this cell.
          if (!Double.isInfinite(g1) && !Double.isInfinite(g2)) {
            if (g1 < g2) {
              channel.glBegin(2);
              buildTriangle(channel, details, index, v2, c2, v3, c3, v4, c4);
              channel.glEnd();

              channel.glBegin(2);
              buildTriangle(channel, details, index, v2, c2, v4, c4, v1, c1);
              channel.glEnd();

            } else {
              channel.glBegin(2);
              buildTriangle(channel, details, index, v1, c1, v2, c2, v3, c3);
              channel.glEnd();

              channel.glBegin(2);
              buildTriangle(channel, details, index, v1, c1, v3, c3, v4, c4);
              channel.glEnd();
            }
          }

          // Handle missing values
          else if (Double.isInfinite(g1)) {
            // Here v2 or v4 is missing; the only triangle without it is drawn.
            if (!Double.isInfinite(v2.x) || !Double.isInfinite(v4.x)) {
              if (Double.isInfinite(v2.x)) {
                channel.glBegin(2);
                buildTriangle(channel, details, index, v1, c1, v3, c3, v4, c4);
                channel.glEnd();

              } else if (Double.isInfinite(v4.x)) {
                channel.glBegin(2);
                buildTriangle(channel, details, index, v1, c1, v2, c2, v3, c3);
                channel.glEnd();

              }
            }
          } else if (Double.isInfinite(g2)) {
            // Here v1 or v3 is missing; the remaining triangle uses the other diagonal's corners.
            if (!Double.isInfinite(v1.x) || !Double.isInfinite(v3.x)) {
              if (Double.isInfinite(v1.x)) {
                channel.glBegin(2);
                buildTriangle(channel, details, index, v2, c2, v3, c3, v4, c4);
                channel.glEnd();

              } else if (Double.isInfinite(v3.x)) {
                channel.glBegin(2);
                buildTriangle(channel, details, index, v2, c2, v4, c4, v1, c1);
                channel.glEnd();

              }
            }
          }
        }

        // if we have completed this row - copy the current row values to the previous
        // value array - this will be used to calculate triangles on the next row
        // need to check if we have reached the end of the columns - if we have, we
        // might not get through all the columns controlled by the columnSampleSize if
        // it is > 1. 
        if (j+columnSampleSize > width-1) {
          // Copying width slots also copies stale slots past the last sampled column, but only
          // slots up to count are read on the next row.
          System.arraycopy(currRowPointX, 0, prevRowPointX, 0, width);
          System.arraycopy(currRowPointY, 0, prevRowPointY, 0, width);
          System.arraycopy(currRowPointZ, 0, prevRowPointZ, 0, width);
          System.arraycopy(currRowColor, 0, prevRowColor, 0, width);
          
          // Resetting count makes the next row's slot k line up with slot k of the previous row.
          count = 0;
          
        } else {
          // otherwise we increment the count to index into the columns
          count++;
        }
        
      }
    } 

    channel.glPopAttrib();

  }

  private Vec3d    edge1   = new Vec3d();

  private Vec3d    edge2   = new Vec3d();

  private Vec3d    v1      = new Vec3d();

  private Vec3d    v2      = new Vec3d();

  private Vec3d    v3      = new Vec3d();

  private Vec3d    v4      = new Vec3d();

  /**
   * Builds a triangle glyph for the specified vertex values.
   * 
   * @param channel
   *          The channel to render for.
   * @param selectDetailsOn
   *          True if the select details attribute is ON.
   * @param index
   *          The value index for this glyph.
   * @param v1
   *          The first triangle vertex.
   * @param c1
   *          The color for the first vertex.
   * @param v2
   *          The second triangle vertex.
   * @param c2
   *          The color for the second vertex.
   * @param v3
   *          The third triangle vertex.
   * @param c3
   *          The color for the third vertex.
   */
  private void buildTriangle(Channel channel, boolean selectDetailsOn, int index, Vec3d v1, Color c1, Vec3d v2, Color c2,
      Vec3d v3, Color c3) {
    if (selectDetailsOn) {
      // The pick name is the value index of the cell's current-row point, later turned back into a
      // cell by getSelectDetail.
      channel.glLoadName(new Integer(index));
    }

    edge1.set(v2.x - v1.x, v2.y - v1.y, v2.z - v1.z);
    edge2.set(v3.x - v1.x, v3.y - v1.y, v3.z - v1.z);
    // The normal is edge1 x edge2, so the vertex order passed in sets which side the face normal
    // points to.
    Vec3d cross = edge1.cross(edge2);
    channel.glNormal(cross.x, cross.y, cross.z);

    channel.glColor ( c1, alpha);
    channel.glVertex(v1.x, v1.y, v1.z);

    channel.glColor ( c2, alpha);
    channel.glVertex(v2.x, v2.y, v2.z);

    channel.glColor ( c3, alpha);
    channel.glVertex(v3.x, v3.y, v3.z);
  }

  protected SelectDetail getSelectDetail(Object rawDetail, int startIndex) {
    Stack nameStack = (Stack) rawDetail;
    // The name stack entry at startIndex holds the entry length; its last element is the pick name
    // loaded in buildTriangle.
    int entryLength = ((Integer) nameStack.elementAt(startIndex)).intValue();
    int detailIndex = startIndex + entryLength - 1;
    Integer cellIndex = (Integer) nameStack.elementAt(detailIndex);

    return new TriangleConnectorDetail(cellIndex, width);
    
  }

}
