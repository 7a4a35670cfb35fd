package com.ralnoro.graphics.util.ods.visual;

// Contour visual. This part holds the polygon drawing routine, which walks the contour
// levels and emits filled regions for each pair of adjacent cell cases.
public abstract class Contours extends Visual {

   /**
    * When true, and stacked is also true, every filled polygon is preceded by a NameSegment call.
    * If either flag is false, no names are emitted.
    */
   protected boolean pickEnable;

   /**
    * Read here only after the level walk. Together with edgeColorSupport and GetOutlinesOn() it
    * decides whether DrawLines runs.
    */
   protected int style;

   /**
    * Height given to DoSides as the lower height for the first band when the walk starts at level
    * 0. That first level is then paired with a virtual level that is fully covered (case 15).
    */
   protected double base;

   /**
    * Only gates NameSegment in this routine, together with pickEnable.
    */
   protected boolean stacked;

   /**
    * Inclusive range of level indices walked by DrawPolygons. DrawLines also receives startLevel,
    * even when leading full levels were skipped for the fills.
    */
   protected int startLevel;
   protected int lastLevel;

   /**
    * One 4-bit corner code (0 to 15) per level. From the case 0 branches, bit 1 is the (left,
    * bottom) corner, 2 is (right, bottom), 4 is (right, top) and 8 is (left, top). Each level's
    * corner set must be a subset of the set at the level below it, or the pair falls to a default
    * branch and draws nothing.
    */
   protected int[] cell_case;

   /**
    * Colour per level as three components. Each band is filled with the colour of the upper
    * (current) level of the pair.
    */
   protected double[][] rgb;

   /**
    * Height of each level. Every vertex of a band, including the points taken from the lower
    * level's intersections, is emitted at the current level's height.
    */
   protected double[] height;

   /**
    * Contour crossing points per level and per point, with x at [k][0] and y at [k][1]. Points 0
    * and 1 are used for every case. Points 2 and 3 are read only for the saddle codes 5 and 10,
    * where 0 and 1 belong to the first set corner and 2 and 3 to the opposite one.
    */
   protected double[][][] intersections;

   /**
    * Fills one grid cell, bounded by left/right in x and bottom/top in y, with one flat polygon
    * per level band. Each band covers the corners set in the previous level's code but not in the
    * current one. For example, previous 3 and current 1 gives a shape covering (right, bottom)
    * that lies between the two contour lines. Returns the number of primitives emitted, including
    * whatever DoSides reports. The method is synchronized, so it never overlaps other synchronized
    * methods on the same instance while it reads the per-level arrays.
    */
   private synchronized int DrawPolygons(double left,  double right,  double bottom,
         double top) {

      // prevcaseidx is always curcaseidx - 1. Both indices are moved together everywhere below,
      // and every branch depends on that pairing.
      int curcaseidx = startLevel;
      int prevcaseidx = startLevel - 1;
      int numpolygons = 0;

      // A level whose code is 15 covers the whole cell. Because codes only lose corners going up,
      // the level below it is also 15, so the band between them is empty. Example: cell_case {15,
      // 15, 7, 3, 0} with startLevel 0 starts the walk at index 2, paired with index 1, giving the
      // pairs 15→7, 7→3 and 3→0.
      while (cell_case[curcaseidx] == 15) {
         curcaseidx++;
         prevcaseidx++;
      }

      // lastLevel is inclusive.
      while (curcaseidx <= lastLevel) {
         // Runs once per level, before that level's fills. DoSides runs after the fills, so this
         // call sits between the previous level's sides and this level's tops.
         if ( DrawSides() ) {
            SET_NORMAL();
         }
         double zz = height[curcaseidx];

         int curcase = cell_case[curcaseidx];
         int prevcase;
         double prevZZ;
         // Reached only on the first pass, and only when startLevel is 0 and cell_case[0] is not
         // 15. The missing level below is treated as fully covered at height base.
         if (prevcaseidx < 0) {
            prevcase = 15;
            prevZZ = base;
         }
         else {
            prevcase = cell_case[prevcaseidx];
            prevZZ = height[prevcaseidx];
         }

         // Snapshot of the count, so DoSides runs only for levels that actually emitted a fill.
         int prevnumpolygons = numpolygons;

         // The outer switch is keyed on the upper level's code and each inner switch on the lower
         // level's code. Inner labels list only codes that contain every corner of the outer code,
         // and any other pairing draws nothing. No outer branch exists for 15, and any code above
         // 15 also draws nothing and skips DoSides.
         switch (curcase) {

         // The upper level covers no corner, so the band is the lower level's whole covered
         // region, cut only by the lower level's own contour points.
         case 0:
            switch (prevcase) {
            // The lower level covers (left, bottom) only, giving a triangle from that corner to
            // its two crossing points.
            case 1:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],
                     rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               // ApplyEdge(true) is set just before a vertex and cleared right after it. In these
               // branches it marks the vertex whose following edge runs from one crossing point to
               // the next, so the flag follows the contour segment rather than the cell border.
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1],
                     zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1],
                     zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;
            // The lower level covers (right, bottom) only. The triangle closes back from the
            // second crossing point to the first, which is the flagged edge.
            case 2:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],
                     rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1],
                     zz);
               DRAW(right, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1],
                     zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level covers both bottom corners, giving a quadrilateral.
            case 3:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               DRAW(right, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level covers (right, top) only.
            case 4:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1],
                     zz);
               DRAW(right, top, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1],zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // Saddle code 5 covers (left, bottom) and (right, top). It is drawn as two separate
            // triangles, the first from points 0 and 1 and the second from points 2 and 3.
            case 5:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1],zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1],zz);
               OnEndPrimitive(4);
               // The second primitive gets its own NameSegment call, so a picked saddle yields two
               // named segments with identical arguments.
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);

               DRAW(intersections[prevcaseidx][2][0], intersections[prevcaseidx][2][1], zz);
               DRAW(right, top, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][3][0], intersections[prevcaseidx][3][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               // Two primitives are counted here, so a single level can raise the total by 2
               // before DoSides adds its own count.
               numpolygons += 2;
               break;

            // The lower level covers both right corners.
            case 6:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1],zz);
               DRAW(right, bottom, zz);
               DRAW(right, top, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level covers every corner except (left, top), giving a pentagon.
            case 7:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               DRAW(right, bottom, zz);
               DRAW(right, top, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level covers (left, top) only.
            case 8:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1],zz);
               DRAW(left, top, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1],zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level covers both left corners. The flagged vertex is in the middle of the
            // sequence because the polygon starts at (left, bottom).
            case 9:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1],zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1],zz);
               DRAW(left, top, zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // Saddle code 10 covers (right, bottom) and (left, top). Points 0 and 1 go with
            // (right, bottom) and points 2 and 3 with (left, top).
            case 10:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1],zz);
               DRAW(right, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1],zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][2][0], intersections[prevcaseidx][2][1],zz);
               DRAW(left, top, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][3][0], intersections[prevcaseidx][3][1],zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons += 2;
               break;

            // The lower level covers all corners except (right, top).
            case 11:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               DRAW(right, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1],zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1],zz);
               DRAW(left, top, zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level covers both top corners.
            case 12:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1],zz);
               DRAW(right, top, zz);
               DRAW(left, top, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1],zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level covers all corners except (right, bottom).
            case 13:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1],zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1],zz);
               DRAW(right, top, zz);
               DRAW(left, top, zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level covers all corners except (left, bottom).
            case 14:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1],zz);
               DRAW(right, bottom, zz);

               DRAW(right, top, zz);
               DRAW(left, top, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1],zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;
            // The lower level covers the whole cell, so the band is the full rectangle. No
            // ApplyEdge call is made because no contour crosses the cell at this pair.
            case 15:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               DRAW(right, bottom, zz);
               DRAW(right, top, zz);
               DRAW(left, top, zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            default:
               break;
            }

            break;

         // The upper level still covers (left, bottom), so every band here lies outside its
         // contour. The inner labels are all odd codes, which are the only ones that include that
         // corner.
         case 1:

            switch (prevcase) {
            // Same code on both levels, giving a strip between the two contours. It is bounded by
            // the current points 0 and 1 and the previous points 0 and 1, with two flagged edges,
            // one on each contour.
            case 1:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level adds (right, bottom), so that corner is inserted between the current
            // level's first point and the previous level's contour.
            case 3:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               DRAW(right, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower saddle's (left, bottom) part becomes a strip against the current contour.
            // Its (right, top) part is not covered above, so it is drawn whole as a separate
            // triangle from previous points 2 and 3, and 2 is added to the count.
            case 5:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][2][0], intersections[prevcaseidx][2][1], zz);
               DRAW(right, top, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][3][0], intersections[prevcaseidx][3][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons += 2;
               break;

            // The lower level adds (right, bottom) and (right, top), so both are walked between
            // the current and previous contours.
            case 7:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               DRAW(right, bottom, zz);
               DRAW(right, top, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level adds (left, top), which sits between the previous level's second
            // point and the current level's second point.
            case 9:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               DRAW(left, top, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level covers the whole cell, so the polygon is the rectangle minus the
            // current (left, bottom) triangle, with only the current contour flagged.
            case 15:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               DRAW(right, bottom, zz);
               DRAW(right, top, zz);
               DRAW(left, top, zz);

               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );

               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level adds (right, bottom) and (left, top) on either side of its own
            // contour.
            case 11:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               DRAW(right, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               DRAW(left, top, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level adds both top corners after its contour.
            case 13:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               DRAW(right, top, zz);
               DRAW(left, top, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            default:
               break;
            }

            break;

         // The upper level keeps (right, bottom). Every inner label includes bit 2.
         case 2:

            switch (prevcase) {
            // Same code on both levels, giving a strip between the two contours near (right,
            // bottom). This and the other "from previous to current" orderings list the previous
            // level's point 0 first.
            case 2:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level adds (left, bottom), which starts the polygon.
            case 3:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level adds (right, top), placed between the current level's second point
            // and the previous level's second point.
            case 6:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               DRAW(right, top, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level adds (left, bottom) and (right, top).
            case 7:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               DRAW(right, top, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower saddle's (right, bottom) half becomes a strip against the current contour.
            // Its (left, top) half is drawn whole as a second triangle from previous points 2 and
            // 3.
            case 10:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][2][0], intersections[prevcaseidx][2][1], zz);
               DRAW(left, top, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][3][0], intersections[prevcaseidx][3][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons += 2;
               break;

            // The lower level adds (left, bottom) and (left, top). The polygon begins with the
            // flag already set for the current level's point 0 and closes from (left, bottom) back
            // to that point.
            case 11:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               DRAW(left, top, zz);
               DRAW(left, bottom, zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level adds both top corners.
            case 14:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               DRAW(right, top, zz);
               DRAW(left, top, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level covers the whole cell, so the polygon is the rectangle minus the
            // current (right, bottom) region.
            case 15:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               DRAW(right, top, zz);
               DRAW(left, top, zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            default:
               break;
            }

            break;

         // The upper level keeps both bottom corners. The inner labels are the codes with bits 1
         // and 2 both set.
         case 3:

            switch (prevcase) {
            // Strip between two contours that both run across the cell.
            case 3:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level adds (right, top).
            case 7:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               DRAW(right, top, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level adds (left, top).
            case 11:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               DRAW(left, top, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level covers everything, so the band is the top part of the cell above the
            // current contour.
            case 15:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               DRAW(right, top, zz);
               DRAW(left, top, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            default:
               break;
            }

            break;

         // The upper level keeps (right, top). Every inner label includes bit 4.
         case 4:

            switch (prevcase) {
            // Strip between the two contours around (right, top).
            case 4:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);

               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);

               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower saddle's (left, bottom) half is not covered above and is drawn whole as a
            // triangle. Its (right, top) half becomes a strip between previous points 2 and 3 and
            // the current points. Two primitives are counted.
            case 5:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               OnEndPrimitive(4);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][2][0], intersections[prevcaseidx][2][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][3][0], intersections[prevcaseidx][3][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons += 2;
               break;

            // The lower level adds (right, bottom).
            case 6:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               DRAW(right, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level adds both bottom corners, which start the polygon.
            case 7:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               DRAW(right, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level adds (left, top).
            case 12:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               DRAW(left, top, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level adds (left, top) and (left, bottom). The polygon starts with the
            // flag set on the previous level's point 0 and closes from (left, bottom) back to it.
            case 13:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               DRAW(left, top, zz);
               DRAW(left, bottom, zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level adds (right, bottom) and (left, top).
            case 14:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               DRAW(right, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               DRAW(left, top, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level covers everything, so the band is the cell minus the current (right,
            // top) triangle.
            case 15:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               DRAW(right, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               DRAW(left, top, zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            default:
               break;
            }

            break;

         // The upper level is itself a saddle, so its four points 0 to 3 are all in play. Only
         // codes containing both (left, bottom) and (right, top) appear below.
         case 5:
            switch (prevcase) {
            // Both levels are the same saddle, giving two strips: points 0 and 1 around (left,
            // bottom), and points 2 and 3 around (right, top). Two primitives are counted.
            case 5:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][2][0], intersections[prevcaseidx][2][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][2][0], intersections[curcaseidx][2][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][3][0], intersections[curcaseidx][3][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][3][0], intersections[prevcaseidx][3][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons += 2;
               break;

            // The lower level adds (right, bottom), which joins the two saddle halves into one
            // polygon using all four current points and previous points 0 and 1.
            case 7:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               DRAW(right, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][2][0], intersections[curcaseidx][2][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][3][0], intersections[curcaseidx][3][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level adds (left, top), joining the halves through that corner.
            case 13:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][2][0], intersections[curcaseidx][2][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][3][0], intersections[curcaseidx][3][1], zz);
               DRAW(left, top, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level covers everything, so one polygon fills the cell between the upper
            // saddle's two contours.
            case 15:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               DRAW(right, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][2][0], intersections[curcaseidx][2][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][3][0], intersections[curcaseidx][3][1], zz);
               DRAW(left, top, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            default:
               break;
            }

            break;

         // The upper level keeps both right corners.
         case 6:

            switch (prevcase) {
            // Strip between two contours running top to bottom.
            case 6:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level adds (left, bottom).
            case 7:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level adds (left, top).
            case 14:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               DRAW(left, top, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level covers everything, so the band is the left part of the cell.
            case 15:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               DRAW(left, top, zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            default:
               break;
            }

            break;

         // The upper level keeps every corner but (left, top), so the only larger code is 15.
         case 7:

            switch (prevcase) {
            // Strip between two contours that both cut off (left, top).
            case 7:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;


            // The lower level covers everything, so the band is the (left, top) triangle.
            case 15:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               DRAW(left, top, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            default:
               break;
            }

            break;

         // The upper level keeps (left, top). Every inner label includes bit 8.
         case 8:

            switch (prevcase) {
            // Strip between the two contours around (left, top).
            case 8:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level adds (left, bottom). The polygon starts with the flag set on the
            // previous level's point 0 and closes from (left, bottom) back to it.
            case 9:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               DRAW(left, bottom, zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower saddle's (right, bottom) half is not covered above and is drawn whole. Its
            // (left, top) half becomes a strip from previous points 2 and 3 to the current points.
            // Two primitives are counted.
            case 10:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               DRAW(right, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);

               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][2][0], intersections[prevcaseidx][2][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][3][0], intersections[prevcaseidx][3][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons += 2;
               break;

            // The lower level adds both bottom corners.
            case 11:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               DRAW(right, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);

               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level adds (right, top).
            case 12:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               DRAW(right, top, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level adds (left, bottom) and (right, top).
            case 13:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               DRAW(right, top, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level adds both right corners.
            case 14:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               DRAW(right, bottom, zz);
               DRAW(right, top, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level covers everything, so the band is the cell minus the current (left,
            // top) triangle.
            case 15:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               DRAW(right, bottom, zz);
               DRAW(right, top, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            default:
               break;
            }

            break;

         // The upper level keeps both left corners.
         case 9:
            switch (prevcase) {
            // Strip between two contours running top to bottom on the left side.
            case 9:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level adds (right, bottom).
            case 11:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               DRAW(right, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level adds (right, top).
            case 13:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               DRAW(right, top, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level covers everything, so the band is the right part of the cell.
            case 15:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               DRAW(right, bottom, zz);
               DRAW(right, top, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            default:
               break;
            }

            break;

         // The upper level is saddle 10, with points 0 and 1 at (right, bottom) and points 2 and 3
         // at (left, top).
         case 10:
            switch (prevcase) {
            // Both levels are the same saddle, giving two strips and two primitives.
            case 10:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);

               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][2][0], intersections[prevcaseidx][2][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][2][0], intersections[curcaseidx][2][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][3][0], intersections[curcaseidx][3][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][3][0], intersections[prevcaseidx][3][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons += 2;
               break;

            // The lower level adds (left, bottom), joining both saddle halves into one polygon
            // that uses all four current points and previous points 0 and 1.
            case 11:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               DRAW(intersections[curcaseidx][2][0], intersections[curcaseidx][2][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][3][0], intersections[curcaseidx][3][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level adds (right, top), joining the halves through that corner.
            case 14:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               DRAW(right, top, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][2][0], intersections[curcaseidx][2][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][3][0], intersections[curcaseidx][3][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level covers everything, so one polygon fills the cell between the upper
            // saddle's two contours.
            case 15:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               DRAW(right, top, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][2][0], intersections[curcaseidx][2][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][3][0], intersections[curcaseidx][3][1], zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            default:
               break;
            }

            break;

         // The upper level keeps every corner but (right, top).
         case 11:
            switch (prevcase) {
            // Strip between two contours that both cut off (right, top).
            case 11:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level covers everything, so the band is the (right, top) triangle.
            case 15:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               DRAW(right, top, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            default:
               break;
            }

            break;

         // The upper level keeps both top corners.
         case 12:

            switch (prevcase) {
            // Strip between two contours running across the cell near the top.
            case 12:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level adds (left, bottom).
            case 13:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level adds (right, bottom).
            case 14:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               DRAW(right, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level covers everything, so the band is the bottom part of the cell.
            case 15:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               DRAW(right, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            default:
               break;
            }

            break;

         // The upper level keeps every corner but (right, bottom).
         case 13:
            switch (prevcase) {
            // Strip between two contours that both cut off (right, bottom).
            case 13:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level covers everything, so the band is the (right, bottom) triangle.
            case 15:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               DRAW(right, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            default:
               break;
            }

            break;

         // The upper level keeps every corner but (left, bottom).
         case 14:
            switch (prevcase) {
            // Strip between two contours that both cut off (left, bottom).
            case 14:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);
               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(intersections[prevcaseidx][0][0], intersections[prevcaseidx][0][1], zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               ApplyEdge( true );
               DRAW(intersections[prevcaseidx][1][0], intersections[prevcaseidx][1][1], zz);
               ApplyEdge( false );
               OnEndPrimitive(4);
               numpolygons++;
               break;

            // The lower level covers everything, so the band is the (left, bottom) triangle.
            case 15:
               OnColor(rgb[curcaseidx][0], rgb[curcaseidx][1],rgb[curcaseidx][2]);

               if (pickEnable && stacked) {
                  NameSegment(left, bottom, zz, right, bottom, zz, right, top, zz);
               }
               OnBeginPrimitive(4);
               DRAW(left, bottom, zz);
               ApplyEdge( true );
               DRAW(intersections[curcaseidx][0][0], intersections[curcaseidx][0][1], zz);
               ApplyEdge( false );
               DRAW(intersections[curcaseidx][1][0], intersections[curcaseidx][1][1], zz);
               OnEndPrimitive(4);
               numpolygons++;
               break;

            default:
               break;
            }

            break;

         }

         // Sides are added only when this pair produced at least one fill, so empty or unsupported
         // pairings add nothing. On the first pass prevcaseidx may be -1 and prevZZ is then base.
         if (numpolygons > prevnumpolygons) {
            numpolygons += DoSides(prevcase, prevcaseidx, prevZZ, zz);
         }

         // Both indices move together to keep prevcaseidx equal to curcaseidx - 1.
         curcaseidx++;
         prevcaseidx++;
      }

      // The ApplyEdge calls above run whatever edgeColorSupport is. This separate line pass covers
      // the full startLevel..lastLevel range, not the index reached after skipping full levels.
      if (!edgeColorSupport && (GetOutlinesOn() || style == 3)){
         DrawLines(startLevel, lastLevel, true);
      }

      // Example: pairs 15→7, 7→3 and 5→0 give 1 + 1 + 2 = 4 fills, plus whatever each DoSides call
      // returns.
      return numpolygons;
   }

}
