package com.ralnoro.servlet.beans;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * BaseLayout A base class which implements the LayoutInterface.
 * BaseLayout provides the implementation for the tools to implement
 * a layout visual component. The tools for the subclasses are:
 * addObjectToLayout()
 * <P>
 * addObjectToLayout(obj,x,y,w,h,halign,valign) - simply adds in the objects at the
 * coordinates specified and alignment specified. The implementation of this method
 * merely creates a storage structure.
 * <P>
 * write(PrintWriter out) writes the HTML to display the layout.
 *
 * getCurrentLayoutWidth, getCurrentLayoutHeight - returns the bounding width and height in user coordinates of
 * the contents of all the controls which members of the layout, this is calculated by determining
 * what the maximum x coordinate is and the maximum y coordinate is.
 */

public abstract class BaseLayout extends BaseTransformation implements LayoutInterface {

  // Private bean properties
  final static int objectLimit = 100;
  /**
   * Keeps the layout as a sorted set of objects plus sorted, de-duplicated column and row edges in
   * user coordinates; the table grid is numRows by numCols cells.
   */
  int numObjects = 0;
  ContainedObject[] objects;  // Array of objects in the layout
  int numCols = 0; // rows and columns
  int colXs[]; // x position of columns
  int numRows = 0;
  int rowYs[]; // y position of rows
  int borderWidth = 0;
  int currPosRowCol;
  boolean visited[]; // cell visited
  boolean firstTime;

  /**
   * Set the width of the border for this layout
   * @param borderWidth the new width of the border in pixels
   */
  public void setBorderWidth(int borderWidth) {
    this.borderWidth = borderWidth;
  }
  /**
   * Get the width of the border for this layout
   * @return the current width of the border in pixels
   */
  public int getBorderWidth() {
    return borderWidth;
  }
  /**
   * Adds an object to the layout
   * The size and position of the object are specified in user-coordinates.
   * @param obj A TransformationInterface obect that should be placed in the layout
   * @param xPos A type int that is the x-position in user-coordinates of the upper left corner of the object.
   * @param yPos A type int that is the y-position in user-coordinates of the upper left corner of the object.
   * @param width A type int that is the width of the object in user-coordinates.
   * @param height A type int that is the height of the object in user-coordinates.
   */
  public void addObjectToLayout(TransformationInterface obj, int xPos, int yPos, int width, int height) {
    int i, j;

    if (numObjects == 0) {
      objects = new ContainedObject [objectLimit];

      // Each object adds at most two column edges and two row edges, so 2*objectLimit slots can
      // never overflow.
      colXs = new int [2*objectLimit];
      // The arrays are only created when numObjects is 0, so after removeAllObjectsFromLayout the
      // next add reallocates them.
      colXs[0] = -9999; // put in dummy to speed insertion
      numCols = 0;

      rowYs = new int[2*objectLimit];
      rowYs[0] = -9999;
      numRows = 0;
      }
    // Once 100 objects are held, further adds are silently ignored.
    if (numObjects == objectLimit) { // too many objects, do nothing
      return;
    }
    // insert object in sorted order
    // find first item to be less than current
    for (i = 0; i < numObjects && yPos > objects[i].y; i++);
    for (; i < numObjects && objects[i].y == yPos && xPos > objects[i].x; i++);

    // shuffle the elements up
    for (j = numObjects; j > i; j--) {
      objects[j] = objects[j-1];
    }
    ContainedObject newObj = new ContainedObject();
    newObj.obj = obj;
    newObj.x = xPos;
    newObj.y = yPos;
    newObj.width = width;
    newObj.height = height;
    objects[i] = newObj;
    numObjects++;

    // insert xPos in set of ordered columns
    for (i = 0; i < numCols && xPos > colXs[i]; i++);
    // An edge is only inserted if it is not already there. For example, with edges {0, 50}, adding
    // x=50 leaves the set unchanged.
    if (i == numCols || colXs[i] != xPos) {

      for (j = numCols; j > i; j--) {
         colXs[j] = colXs[j-1];
      }
      colXs[i] = xPos;
      numCols++;
      }

    // insert xPos + width in set of ordered columns
    for (i = 0; i < numCols && (xPos+width) > colXs[i]; i++);
    if (i == numCols || colXs[i] != (xPos+width)) {

      for (j = numCols; j > i; j--) {
         colXs[j] = colXs[j-1];
      }
      colXs[i] = xPos + width;
      numCols++;
      }

    // insert yPos in set of ordered rows
    for (i = 0; i < numRows && yPos > rowYs[i]; i++);
    if (i == numRows || rowYs[i] != yPos) {

      for (j = numRows; j > i; j--) {
         rowYs[j] = rowYs[j-1];
      }
      rowYs[i] = yPos;
      numRows++;
      }
    // insert yPos + height in set of ordered rows
    for (i = 0; i < numRows && (yPos + height) > rowYs[i]; i++);
    if (i == numRows || rowYs[i] != (yPos + height)) {

      for (j = numRows; j > i; j--) {
         rowYs[j] = rowYs[j-1];
      }
      rowYs[i] = yPos + height;
      numRows++;
    }
 // end of addObjectToLayout
}

  /**
   * Adds an object to the layout
   * The size and position of the object are specified in user-coordinates.
   * @param obj A TransformationInterface obect that should be placed in the layout
   * @param xPos A type int that is the x-position in user-coordinates of the upper left corner of the object.
   * @param yPos A type int that is the y-position in user-coordinates of the upper left corner of the object.
   * @param width A type int that is the width of the object in user-coordinates.
   * @param height A type int that is the height of the object in user-coordinates.
   * @param halign A type String that is the horizontal alignment of the object.
   * @param valign A type String that is the vertical alignment of the object.
   */
  public void addObjectToLayout(TransformationInterface obj, int xPos, int yPos, int width, int height, String halign, String valign) {
    // The sub-call may return without adding when the layout is full. The search then only
    // succeeds if an identical entry already exists, and it updates the first match.
    addObjectToLayout(obj, xPos, yPos, width, height);
    ContainedObject newObj;
    boolean found = false;
    for (int i = 0; !found && i < numObjects; i++) {
      newObj = objects[i];
      if ((obj == newObj.obj) && (xPos == newObj.x) && (yPos == newObj.y) && (width == newObj.width) && (height == newObj.height)) {
        newObj.halign = halign;
        newObj.valign = valign;
        found = true;
      }
    }
  // end of addObjectToLayout
  }

  /**
   * Adds an object to the layout
   * The size and position of the object are specified in user-coordinates.
   * @param obj A TransformationInterface obect that should be placed in the layout
   * @param xPos A type int that is the x-position in user-coordinates of the upper left corner of the object.
   * @param yPos A type int that is the y-position in user-coordinates of the upper left corner of the object.
   * @param width A type int that is the width of the object in user-coordinates.
   * @param height A type int that is the height of the object in user-coordinates.
   * @param halign A type String that is the horizontal alignment of the object.
   * @param valign A type String that is the vertical alignment of the object.
   * @param bgcolor A type String that is the background color of the object's location.
   * @param background A type String that is the background image of the object's location.
   */
  public void addObjectToLayout(TransformationInterface obj, int xPos, int yPos, int width, int height, String halign, String valign, String bgcolor, String background) {
    addObjectToLayout(obj, xPos, yPos, width, height, halign, valign);
    ContainedObject newObj;
    boolean found = false;
    for (int i = 0; !found && i < numObjects; i++) {
      newObj = objects[i];
      // halign and valign are compared by reference, matching the String objects just stored by
      // the call above.
      if ((obj == newObj.obj) && (xPos == newObj.x) && (yPos == newObj.y) && (width == newObj.width) && (height == newObj.height) && (halign == newObj.halign) && (valign == newObj.valign)) {
        newObj.bgcolor = bgcolor;
        newObj.background = background;
        found = true;
      }
    }
  }
  /**
   * Add the object to the layout and associate the style-class
   */
  public void addObjectToLayout(TransformationInterface obj, int xPos, int yPos, int width, int height, String styleClass) {
    addObjectToLayout(obj, xPos, yPos, width, height);
    ContainedObject newObj;

    boolean found = false;
    for (int i = 0; !found && i < numObjects; i++) {
      newObj = objects[i];
      if ((obj == newObj.obj) && (xPos == newObj.x) && (yPos == newObj.y) && (width == newObj.width) && (height == newObj.height)) {
        newObj.styleClass = styleClass;
        found = true;
      }
    }
  }

 /**
  * Removes all objects from the layout.
  */
  public void removeAllObjectsFromLayout() {
    for (int i = 0; i < numObjects; i++) {
      objects[i] = null;
    }
    numObjects = 0;
    numCols = 0;
    numRows = 0;
  }

  public void removeObjectFromLayout(TransformationInterface obj) {
    int i, found = -1;
    for (i = 0; i < numObjects; i++) {
      // Objects are compared by identity, and only the first matching entry is removed.
      if (objects[i].obj == obj) {
        found = i;
        break;
      }
    }
    // not found?
    if (found == -1) return;
    ContainedObject foundObj = objects[found];
    for (i = found; i < numObjects - 1; i++) {
      objects[i] = objects[i+1];
    }
    numObjects --;
    boolean removeStartX = true, removeEndX = true;
    boolean removeStartY = true, removeEndY = true;
    // An edge is dropped only if no remaining object starts or ends at it.
    for (i = 0; i < numObjects; i++) {
      if (objects[i].x == foundObj.x || objects[i].x + objects[i].width == foundObj.x) removeStartX = false;
      if (objects[i].x + objects[i].width == foundObj.x + foundObj.width || objects[i].x == foundObj.x + foundObj.width) removeEndX = false;
      if (objects[i].y == foundObj.y || objects[i].y + objects[i].height == foundObj.y) removeStartY = false;
      if (objects[i].y + objects[i].height == foundObj.y + foundObj.height || objects[i].y == foundObj.y + foundObj.height) removeEndY = false;
    }
    // Clean up arrays
    if (removeStartX || removeEndX) {
    for (i = 0; i < numCols; i++) {
      if ((removeStartX && colXs[i] == foundObj.x) || (removeEndX && colXs[i] == foundObj.x + foundObj.width)) {
        for (int j = i; j < numCols - 1; j++) {
          colXs[j] = colXs[j+1];
        }
        numCols--;
        i--;
      }
    }
    }
    if (removeStartY || removeEndY) {
    for (i = 0; i < numRows; i++) {
      if ((removeStartY && rowYs[i] == foundObj.y) || (removeEndY && rowYs[i] == foundObj.y + foundObj.height)) {
        for (int j = i; j < numRows - 1; j++) {
          rowYs[j] = rowYs[j+1];
        }
        numRows--;
        i--;
      }
    }
    }
  }

  /**
   * Use getCurrentLayoutWidth to get the current total width of the
   * components in the layout.
   * @return The value of the largest x position plus the width for the objects
   * in the Layout which are currently defined.
   */
  public int getCurrentLayoutWidth() {
    // The last column edge is the largest x+width. The method throws if the layout is empty,
    // because index numCols-1 is then -1.
    return colXs[numCols-1];
  }

  /**
   * Use getCurrentLayoutHeight to get the current total
   * height of the components in the layout.
   * @return The value of the largest y position plus the height for the objects
   * in the Layout which are currently defined.
   */
  public int getCurrentLayoutHeight() {
    return rowYs[numRows-1];
  }

 /**
  * write Writes out the HTML content for the Layout. For each
  * visual component which is a member of the layout has it's
  * write method invoked. The content of each member is written in
  * x,y position order from top-left to bottom-right.
  * @param out An instance of PrintWriter for which the data should be sent.
  */
  public void write( PrintWriter out ) throws IOException
  {
    if (numObjects < 1) {
      return;
    }
    // The grid size is fixed here from the current edges; the visited array has one flag per cell.
    initLayout(out);
    for (int i = 0; i < numObjects; i++) {
      updateLayout(out, objects[i]);
      objects[i].obj.write(out);
    }
    termLayout(out);
  }

  // write calls updateLayout, then write(PrintWriter)

/**
 * Called once to indicate that the layout is being written.
 * This method should be called once at the beginning of update
 */
  protected void writeTableHeader(PrintWriter out) {
  }
/**
 * Called once to indicate that the layout is completed.
 */
  protected void writeTableFooter(PrintWriter out)  {
  }
  /**
   * Called once to indicate that a new row is started.
   */
  protected void writeTableRowHeader(PrintWriter out) {
  }
  /**
   * Called once for each row to indicate that the row is completed.
   */
  protected void writeTableRowFooter(PrintWriter out) {
  }
  /**
   * Starts the cell of an object spanning the given columns and rows.
   * @param colspan The number of columns the cell spans.
   * @param rowspan The number of rows the cell spans.
   */
  protected void writeTableCellHeader(PrintWriter out, int colspan, int rowspan) {
  }
  /**
   * Starts the cell of an object spanning the given columns and rows.
   * @param halign The horizontal alignment.
   * @param valign The vertical alignment.
   */
  protected void writeTableCellHeader(PrintWriter out, int colspan, int rowspan, String halign, String valign) {
  }
  /**
   * Starts the cell of an object spanning the given columns and rows.
   * @param halign The horizontal alignment.
   * @param valign The vertical alignment.
   * @param bgcolor The background color of the cell.
   * @param background The background image of the cell.
   */
  protected void writeTableCellHeader(PrintWriter out, int colspan, int rowspan, String halign, String valign, String bgcolor, String background) {
  }

  /**
   * Starts the cell of an object spanning the given columns and rows.
   * @param styleClass the style class name
   */
  protected void writeTableCellHeader(PrintWriter out, int colspan, int rowspan, String styleClass) {
  }

  /**
   * provides a hook to write a sizing cell with the given width or height
   */
  protected void writeTableCellDimension(PrintWriter out, int width, int height) {
  }
  /**
   * provides a hook to close the cell of an object
   */
  protected void writeTableCellFooter(PrintWriter out) {
  }
  protected void writeTableCellEmpty(PrintWriter out) {
  }
  /**
   * initialize layout
   */
  private void initLayout(PrintWriter out) throws IOException
  {
    int i = 0;
    visited = new boolean[numRows*numCols];
    for (i = 0; i < numRows*numCols; i++) {
      visited[i] = false;
    }
    firstTime = true;
    currPosRowCol = 0;
    writeTableHeader(out);
  }
  /**
   * terminate layout
   */
  private void termLayout(PrintWriter out) throws IOException
  {
    if (!firstTime) {
      writeTableCellFooter(out);
    }
    // Fills and closes any cells remaining after the last object, up to the end of the grid.
    advanceTo(out, get1DIndexFrom2D(numRows-1, numCols));
    // write widths
    writeTableRowHeader(out);
    int colWidth;
    for (int i = 0; i < numCols; i++) {
      if (i > 0) {
        // Each column's width is the gap between neighbouring edges; the first column spans from 0
        // to its edge. For example, edges {10, 60} give widths 10 and 50.
        colWidth = colXs[i] - colXs[i-1];
      } else {
        colWidth = colXs[i];
      }
      writeTableCellDimension(out, colWidth, 0);
    }
    writeTableRowFooter(out);
    writeTableFooter(out);
  }

  private int get1DIndexFrom2D(int row, int col) {
    return (row)*numCols + col;
  }

// update layout states
private void updateLayout(PrintWriter out, ContainedObject obj) throws IOException {
  int i = 0;
  int destPosCol = -1, destPosRow = -1;
  // Cell column = number of edges less than or equal to x. For example, x=10 with edges {0, 10,
  // 60} gives column 2; column 0 holds the leading origin-to-first-edge strip.
  for (i = 0; i < numCols; i++) {
    if (obj.x >= colXs[i])
      destPosCol = i+1;
  }
  for (i = 0; i < numRows; i++) {
    if (obj.y >= rowYs[i])
      destPosRow = i+1;
  }
  if (!firstTime) {
    // The previous object's cell is closed before advancing, because advanceTo may write rows in
    // between.
    writeTableCellFooter(out);
  } else {
    firstTime = false;
  }
  advanceTo(out, get1DIndexFrom2D(destPosRow, destPosCol));
  int destEndCol = -1, destEndRow = -1;
  for (i = 0; i < numCols; i++) {
    if (obj.x + obj.width >= colXs[i])
      destEndCol = i+1;
  }
  for (i = 0; i < numRows; i++) {
    if (obj.y + obj.height >= rowYs[i])
      destEndRow = i+1;
  }
  int colSpan = destEndCol - destPosCol;
  int rowSpan = destEndRow - destPosRow;
  // styleClass, bgcolor, background, halign and valign must not be null here; objects added
  // through the five-argument overload leave them unset, which throws NullPointerException.
  if (!obj.styleClass.equals("")) {
    writeTableCellHeader(out, colSpan, rowSpan, obj.styleClass);
  } else
  if (obj.bgcolor.equals("") && obj.background.equals("")) {
    if (obj.halign.equals("") && obj.valign.equals(""))
      writeTableCellHeader(out, colSpan, rowSpan);
    else
      writeTableCellHeader(out, colSpan, rowSpan, obj.halign, obj.valign);
  } else {
    writeTableCellHeader(out, colSpan, rowSpan, obj.halign, obj.valign, obj.bgcolor, obj.background);
  }
  // mark these visited
  for (int r = destPosRow; r < destEndRow; r++) {
    for (int c = destPosCol; c < destEndCol; c++) {
      visited[get1DIndexFrom2D(r, c)] = true;
    }
  }
}
  // advanceTo moves the current write position to the specified cell,
  // filling unvisited cells and closing completed rows on the way.
  private void advanceTo(PrintWriter out, int destPos) throws IOException {
    int rowHeight = 0;
    int currRow = 0;
    while (currPosRowCol < destPos) { // advance one at a time
      // The row header is written at the start of each grid row.
      if (currPosRowCol % numCols == 0)
        writeTableRowHeader(out);
      if (visited[currPosRowCol] == false) {
        writeTableCellEmpty(out);
        visited[currPosRowCol] = true;
      }
      // At the end of each row, a sizing cell with the row's height is written before the row is
      // closed.
      if ((currPosRowCol+1) % numCols == 0) {
        currRow = currPosRowCol/numCols;
        if (currRow > 0)
        rowHeight = rowYs[currRow] - rowYs[currRow-1];
        else rowHeight = rowYs[currRow];
        writeTableCellDimension(out, 0, rowHeight);
        writeTableRowFooter(out);
      }
      currPosRowCol++;
    }
    return;
  }
}
