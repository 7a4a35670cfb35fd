/*
 * Rasterizes polygons, circles and lines into single pixel writes made through state.ch.plant.
 * drawCircle fills the shared scratch point array with a twelve-sided outline and passes it to
 * drawConcavePolygon. That method sorts vertex indices by y, keeps an x-sorted list of active
 * edges and fills between each pair of crossings on every row. drawPolygon instead walks a left
 * and a right chain of vertices down from the topmost one. Both polygon paths set the sub-pixel
 * rows in sp and the bounds in a SubPixelInfo, then fill State's two span-end InterpolatedVertex
 * objects and call renderSpan, which interpolates across the span.
 */
package com.ralnoro.graphics.util.jxd;

import java.awt.Color;

class ScanConvert {
   /**
    * With anti-aliasing each pixel is split into 8 sub-scanlines of 16 sub-columns, giving 128
    * sub-pixels; drawPolygon multiplies vertex coordinates by these factors.
    */
   private static final int ANTI_SUBYRES=8;
   private static final int ANTI_SUBXRES=16;
   
   /**
    * Starting value, 32767, for the running minimums of left and right edge x, so the first real x
    * replaces it.
    */
   private static final int MAX_X = (1<<15)-1;
   /* index of the sub-scanline for y; a single row is used */
   private static int MODRES(int y) {return 0;}

   /**
    * Covered x-range of one sub-scanline in sub-pixel units, inclusive at both ends; -1 in both
    * fields marks a row with no coverage.
    */
   private static class SubPixel {
      int xLeft;
      int xRight;
   }

   /**
    * Resolution plus per-row bounds: xLmin/xLmax and xRmin/xRmax track the extreme left and right
    * edge x over the sub-rows of the current pixel row, and max_area is the sub-pixel count per
    * pixel that coverage divides by.
    */
   private static class SubPixelInfo{
      int subyres;
      int subxres;
      int xLmin;
      int xLmax;
      int xRmax;
      int xRmin;
      int max_area;
   }

   /**
    * Sub-row table read by coverage; being static, it is overwritten by drawPolygon and
    * drawConcavePolygon alike, whichever instance runs.
    */
   private static SubPixel sp[] = new SubPixel[ANTI_SUBYRES];
   static {
      for(int i=0; i<ANTI_SUBYRES; i++) {
         sp[i] = new SubPixel();
      }
   }

   /**
    * Bounds used by drawConcavePolygon; drawPolygon is static and builds its own.
    */
   private SubPixelInfo spi = new SubPixelInfo();

   public ScanConvert(){ 
      // these never change: concave polygons are rendered without sub-pixels.
      spi.subxres = 1;
      spi.subyres = 1;
      spi.max_area = 1;
   }

   /**
    * Color inputs for one primitive. When State.shadeModel is 0 the per-vertex arrays, indexed by
    * vertex number, are read; otherwise litColor and alpha apply to the whole primitive.
    */
   public static class Appearance {
      /**
       * solid color
       */
      Color color;
      
      /**
       * A pre-computed lit color, used for flat shading.
       */
      Color litColor;
      
      /**
       * Color specified per vertex. Used when lighting disabled.
       */
      Color [] colorPerVertex;
      
      /**
       * A lit color per vertex. Used when lighting is enabled.
       */
      Color [] litColorPerVertex;
      
      /**
       * An alpha value for each vertex, used for smooth shading.
       */
      float [] alphaPerVertex;
      
      /**
       * An alpha value used for flat shading.
       */
      float alpha;
      
      /**
       * A boolean indicating whether the lit per-vertex colors are used.
       */
      boolean isLightOn;
   }
   
   /**
    * Values at one end of a span: x in sub-pixel units, z depth, and r, g, b, a scaled to 0..1.
    */
   public static class InterpolatedVertex {
      int x;
      int y;
      double z;
      double r;
      double g;
      double b;
      double a;
   }

   /* The circle is approximated by a polygon: the first quadrant is computed,
    * the other quadrants are mirrored from the previous one. */
   static void drawCircle(State state, double cenx, double ceny, double cenz, double radius, int steps, Appearance appearance) {
	  
	  // Three points per quadrant, twelve in all. The steps and cenz arguments do not affect the
	  // shape; cenz sets the depth of every vertex.
	  int nQuadrants = 4,
          qSegs = 3;
      // n is 12, so state.ptArray must hold at least 12 points after the realloc below.
      int n = nQuadrants * qSegs;

      state.reallocScratchPtArray(n);
      Point4[] vertex = state.ptArray;
      // Example with radius 10: vertex 0 at 3 degrees is (10,1), vertex 1 at 45 degrees is (7,7),
      // and vertex 2 swaps vertex 0 to give (1,10); adding 0.5 before the int cast rounds these
      // non-negative values to nearest.
      double angle = Math.PI/60.0;
      vertex[0].x = (int)(Math.cos(angle) * radius +0.5);
      vertex[0].y = (int)(Math.sin(angle) * radius +0.5);
      angle = Math.PI/4.0;
      vertex[1].x = (int)(Math.cos(angle) * radius +0.5);
      vertex[1].y = (int)(Math.sin(angle) * radius +0.5);
      vertex[2].x = vertex[0].y;
      vertex[2].y = vertex[0].x;

      // Each quadrant copies the previous one in reverse order with one sign flipped, so the
      // twelve vertices stay in order around the circle. From the radius-10 example, quadrant 1
      // gives (-1,10),(-7,7),(-10,1), quadrant 2 gives (-10,-1),(-7,-7),(-1,-10), and quadrant 3
      // gives (1,-10),(7,-7),(10,-1).
      int [] quadFact = {1,-1,1,-1};
      int [] quadFact2 = {1,1,-1,1};

      for(int quadrant=1;quadrant<nQuadrants;quadrant++) {
         for(int v=0;v<qSegs;v++) {
            int from = quadrant*qSegs-1-v;
            int to = quadrant*qSegs+v;
            vertex[to].x = quadFact[quadrant] * vertex[from].x;
            vertex[to].y = quadFact2[quadrant] * vertex[from].y;
         }
      }                

      // Points are built around the origin and only now moved to the center; every vertex gets the
      // same depth cenz.
      for(int i=0;i<n;i++) {
         vertex[i].x += cenx;
         vertex[i].y += ceny;
         vertex[i].z = cenz;
      }
      
      // draw with flat shading
      int m = state.shadeModel;
      // Flat shading makes drawConcavePolygon and renderSpan use appearance.litColor and alpha, so
      // no per-vertex arrays are read for these generated vertices; the previous mode is put back
      // afterwards.
      state.shadeModel = 1;
      
      state.scanConvert.drawConcavePolygon(state, n, vertex, appearance);

      state.shadeModel = m;
   }

   /**
    * Coordinates are scaled to sub-pixel units, edge x is interpolated per sub-scanline into sp,
    * and a span is rendered once a pixel row is set up. The left chain moves forward through the
    * arrays when clockwise is true and the right chain backward, or the reverse when it is false.
    * The walk ends when the left chain's next vertex reaches the current right vertex, so each
    * scanline yields a single span.
    */
   static void drawPolygon(State state, int npoints, int [] xpoints, int [] ypoints, Point4[] dscr, boolean clockwise, Appearance appearance) {
      int i,vLeft,vNextLeft,vRight,vNextRight;
      int xLeft=0,xNextLeft=0,xRight=0,xNextRight=0;
      ScanConvert.SubPixelInfo spi = new SubPixelInfo();
      /* find the top vertex */
      for(vLeft=0,i=1;i<npoints;i++) {
         // Strict less-than keeps the lowest index among vertices tied for the smallest y.
         if(ypoints[i] < ypoints[vLeft])
            vLeft = i; 
      }
      vNextLeft = vLeft;
      vNextRight = vLeft;
      vRight = vLeft;
      if(state.capabilities[13]){ // anti-aliasing
         spi.subyres = ANTI_SUBYRES;
         spi.subxres = ANTI_SUBXRES;
      }
      else {
         spi.subyres = 1;
         spi.subxres = 1;
      }
      // 128 with anti-aliasing, 1 without.
      spi.max_area = spi.subyres*spi.subxres;
      for(i = 0;i<spi.subyres;i++) {
         ScanConvert.SubPixel pixel = ScanConvert.sp[i];
         ScanConvert.sp[i].xRight =  -1; pixel.xLeft =  -1;
      }
      spi.xRmin = MAX_X; spi.xLmin = MAX_X; spi.xRmax = -1; spi.xLmax = -1;
   
      // y counts sub-scanlines, so pixel row r starts at r*subyres.
      int y = ypoints[vLeft]*spi.subyres;
      for(;;) {
         // Reaching the left chain's next vertex advances the chain; continue re-runs the tests,
         // so a horizontal edge, whose end has the same y, is stepped over at once and never
         // becomes a divisor.
         if(y == ypoints[vNextLeft]*spi.subyres) {
            vLeft = vNextLeft;
            vNextLeft += clockwise ? 1 : -1;
            if(vNextLeft >= npoints) vNextLeft = 0;
            else if(vNextLeft < 0) vNextLeft = npoints-1;
            // The chains have met after going all the way round, so the method returns without
            // drawing the final span below the loop.
            if(vNextLeft == vRight) return;//All done the whole polygon
            xLeft = xpoints[vLeft]*spi.subxres;
            xNextLeft = xpoints[vNextLeft]*spi.subxres;
            continue;
         }
         // The right chain advances in the opposite direction; the while loop steps over any run
         // of horizontal edges.
         while(y == ypoints[vNextRight]*spi.subyres) {
            vRight = vNextRight;
            vNextRight += clockwise ? -1 : 1;
            if(vNextRight >= npoints) vNextRight = 0;
            else if(vNextRight < 0) vNextRight = npoints-1;
            xRight = xpoints[vRight]*spi.subxres;
            xNextRight = xpoints[vNextRight]*spi.subxres;
         }
         // Leaving here means y has passed the bottom of a chain; the final span is then drawn
         // after the loop.
         if(y > ypoints[vNextLeft]*spi.subyres || 
            y > ypoints[vNextRight]*spi.subyres) 
            break;
         int IMODRES = ScanConvert.MODRES(y);
         //The below division would indicate we need at least y resolution of 1... 
         //Could get around this by keeping denominator and dividing by it later
         double aLeft = (y-ypoints[vLeft]*spi.subyres)/
            (double)(ypoints[vNextLeft]*spi.subyres-ypoints[vLeft]*spi.subyres);
         // aLeft is the fraction of the way down the left edge: for an edge from y=10 to y=20 with
         // one sub-row, y=15 gives 0.5, an x halfway between its ends, truncated by the cast. The
         // min/max updates feed renderSpan's start column and coverage's full-pixel test.
         sp[IMODRES].xLeft = (int) lerp(aLeft,xLeft,xNextLeft);
         if(sp[IMODRES].xLeft < spi.xLmin) spi.xLmin = sp[IMODRES].xLeft;
         if(sp[IMODRES].xLeft > spi.xLmax) spi.xLmax = sp[IMODRES].xLeft;
         double aRight = (y-ypoints[vRight]*spi.subyres)/
            (double)(ypoints[vNextRight]*spi.subyres-ypoints[vRight]*spi.subyres);
         sp[IMODRES].xRight = (int) lerp(aRight,xRight,xNextRight);
         if(sp[IMODRES].xRight < spi.xRmin) spi.xRmin = sp[IMODRES].xRight;
         if(sp[IMODRES].xRight > spi.xRmax) spi.xRmax = sp[IMODRES].xRight;
         // When the row is set up, the span ends are interpolated with the last fractions
         // computed, row y/subyres is drawn, and the bounds are reset for the next row.
         if(ScanConvert.MODRES(y) == spi.subyres-1) {
            /*The scanline has been set up, render it */
            vLerp(state,appearance,spi,xpoints,ypoints,dscr,aLeft,vLeft,vNextLeft, state.vScanLeft);
            vLerp(state,appearance,spi,xpoints,ypoints,dscr,aRight,vRight,vNextRight,state.vScanRight);
            renderSpan(state, appearance, spi, state.vScanLeft, state.vScanRight, y/spi.subyres);
            spi.xRmin = MAX_X; spi.xLmin = MAX_X; spi.xRmax = -1; spi.xLmax = -1;
         }
         y++;
      }
      /*Clear the sub-scanlines of the last pixel row that have not been set */
      for(;ScanConvert.MODRES(y*spi.subyres) != 0;y++) {
         ScanConvert.SubPixel pixel = sp[ScanConvert.MODRES(y*spi.subyres)];
         sp[ScanConvert.MODRES(y*spi.subyres)].xRight =  -1; pixel.xLeft =  -1;
      }
   
      // The last row takes its colors directly from the chains' current vertices, at row
      // y/subyres.
      setupVertex(state,appearance,spi,vLeft,xpoints, state.vScanLeft);
      setupVertex(state,appearance,spi,vRight,xpoints, state.vScanRight);
      renderSpan(state, appearance, spi, state.vScanLeft, state.vScanRight, y/spi.subyres);
   }

   /* an active edge of the polygon being scanned */
   public static class Edge {
      /**
       * Crossing x at the current scanline's sample height y+0.5; dx is the x change per scanline;
       * i is the edge's first vertex, the edge running from vertex i to i+1, wrapping to 0.
       */
      double x;
      double dx;
      int i;
   }

   /**
    * Grows the edge pool and the index array to at least minSize and never shrinks them. Existing
    * Edge objects are kept and new slots get fresh ones, so every slot below minSize holds an
    * object insertEdge can overwrite; vertexIndex is not copied because drawConcavePolygon refills
    * it on each call.
    */
   public void reallocActiveEdge(int minSize) {
      if (vertexIndex == null || vertexIndex.length < minSize) {
         vertexIndex = new int[minSize];
      }
      if (activeEdge == null || activeEdge.length < minSize) {
         int oldSize = 0;
         if (activeEdge != null) {
            oldSize = activeEdge.length;
            Edge [] tmp = activeEdge;
            activeEdge =  new Edge[minSize];
            System.arraycopy(tmp, 0, activeEdge, 0, oldSize);
         } else {
            activeEdge =  new Edge[minSize];
         }
         for (int i=oldSize;i<minSize;i++) {
            activeEdge[i] = new Edge();
         }
      }
   }
   
   /**
    * Entries 0..activeEdgeCount-1 of activeEdge are live; slots past it hold spare Edge objects
    * reused by insertEdge and deleteEdge.
    */
   private int activeEdgeCount;   // max of 'n' during polygon render
   private Edge [] activeEdge;
   private int [] vertexIndex; 
   /* Scan-converts a possibly concave polygon, one scanline at a time,
    * using a list of active edges. */
   public void drawConcavePolygon(State state, int n, Point4 [] vertex, Appearance appearance) {
      InterpolatedVertex vLeft = state.vScanLeft;
      InterpolatedVertex vRight = state.vScanRight;
   
      if (n<=0) return;
      reallocActiveEdge(n);	

      int i,k,y0,y1,y,j;

      // Starts in identity order, then is sorted by vertex y; sort leaves it unchanged when n is
      // 1.
      for(i=0; i<n; i++) vertexIndex[i]=i;

      ScanConvert.sort(vertex, vertexIndex,n);

      activeEdgeCount = 0;
      k=0;
      // First and last rows are the smallest and largest vertex y, rounded to nearest.
      y0 = (int) Math.floor(vertex[vertexIndex[0]].y+0.5);
      y1 = (int) Math.floor(vertex[vertexIndex[n-1]].y+0.5);
      for(y=y0; y<=y1; y++) {
         // update the active edges at the vertices reached by this scanline
         for(; k<n && vertex[vertexIndex[k]].y <= y+0.5; k++){
            i = vertexIndex[k];
            j = i>0 ? i-1 : n-1;
            if(vertex[j].y <= y-0.5) {
               activeEdgeCount = deleteEdge(activeEdge,activeEdgeCount,j);
            }
            else if(vertex[j].y > y+0.5)
               activeEdgeCount = insertEdge(vertex,n,activeEdge,activeEdgeCount,j,y);
            j = i<n-1 ? i+1 : 0;
            if(vertex[j].y <= y-0.5) {
               activeEdgeCount = deleteEdge(activeEdge,activeEdgeCount,i);
            }
            else if(vertex[j].y > y+0.5)
               activeEdgeCount = insertEdge(vertex,n,activeEdge,activeEdgeCount,i,y);
         }
         // Sorting crossings by x pairs them as entry and exit, so spans run from crossing j to
         // crossing j+1 under the even-odd rule.
         sort(activeEdge,activeEdgeCount);	
         for(j=0; j<activeEdgeCount; j+=2) {
            // Crossings round to the nearest pixel; a pair that rounds into reversed order is not
            // drawn, but its edges still advance.
            int xl = (int) Math.floor(activeEdge[j].x+0.5);
            int xr = (int) Math.floor(activeEdge[j+1].x+0.5);
            if(xl<=xr) {
               // renderSpan and coverage take the span extent from spi and sp[0], not from the
               // vertices' x, so both are set to this span here.
               spi.xLmin = spi.xLmax = xl;
               spi.xRmin = spi.xRmax = xr;
               sp[0].xLeft = xl; sp[0].xRight = xr;
               vLeft  = setupVertex(state,appearance,activeEdge[j],  y,vertex,n,vLeft);
               vRight = setupVertex(state,appearance,activeEdge[j+1],y,vertex,n,vRight);

               renderSpan(state, appearance, spi, vLeft,vRight,y);
            }
            // Stepping by dx moves each crossing to the next row's sample height.
            activeEdge[j].x += activeEdge[j].dx;
            activeEdge[j+1].x += activeEdge[j+1].dx;
         }
      }
   }

   /**
    * Endpoint from a single vertex: x in sub-pixel units; smooth mode reads colorPerVertex and
    * alphaPerVertex, any other mode reads litColor and alpha.
    */
   private static InterpolatedVertex setupVertex(State state, Appearance appearance, SubPixelInfo spi, int vIndex, int [] xpoints, InterpolatedVertex v) {
      v.x = xpoints[vIndex]*spi.subxres;
      if(state.shadeModel == 0) { // smooth
         v.a = appearance.alphaPerVertex[vIndex];
         Color c = appearance.colorPerVertex[vIndex];
         v.r = c.getRed()/255.0f;
         v.g = c.getGreen()/255.0f;
         v.b = c.getBlue()/255.0f;
      }
      else {
         v.a = appearance.alpha;
         Color c = appearance.litColor;
         v.r = c.getRed()/255.0f;
         v.g = c.getGreen()/255.0f;
         v.b = c.getBlue()/255.0f;
      }
      return v;
   }

   /**
    * The edge's ends are ordered so v1 has the smaller y, and alpha is how far row y lies between
    * them: for ends at y=10 and y=20 and row 15, alpha is 0.5. The division is defined because
    * insertEdge only adds edges whose ends lie on opposite sides of a sample, so their y values
    * differ. Lit per-vertex colors are used when isLightOn.
    */
   private static InterpolatedVertex setupVertex(State state, Appearance appearance, Edge edge, double y, Point4[] vertex, int n, InterpolatedVertex v) {
      int v1 = edge.i;
      int v2 = v1<n-1 ? v1+1 : 0;
      double v1y = vertex[v1].y;
      double v2y = vertex[v2].y;
      if(v2y < v1y) {
         int j = v1;
         v1 = v2; v2 = j;  
         v1y = vertex[v1].y;
         v2y = vertex[v2].y;
      }
      double alpha = (y-v1y)/(v2y-v1y);
      v.z = lerp(alpha,vertex[v1].z, vertex[v2].z);
      if(state.shadeModel == 0) { // smooth
         v.a = lerp(alpha, appearance.alphaPerVertex[v1], appearance.alphaPerVertex[v2]);
         Color c = appearance.isLightOn ? appearance.litColorPerVertex[v1] : appearance.colorPerVertex[v1];
         double r1 = c.getRed()/255.0f;
         double g1 = c.getGreen()/255.0f;
         double b1 = c.getBlue()/255.0f;
         
         c = appearance.isLightOn ? appearance.litColorPerVertex[v2] : appearance.colorPerVertex[v2];
         double r2 = c.getRed()/255.0f;
         double g2 = c.getGreen()/255.0f;
         double b2 = c.getBlue()/255.0f;
         
         v.r = lerp(alpha,r1,r2);
         v.g = lerp(alpha,g1,g2);
         v.b = lerp(alpha,b1,b2);

      }
      else {
         v.a = appearance.alpha;
         Color c = appearance.litColor;
         v.r = c.getRed()/255.0f;
         v.g = c.getGreen()/255.0f;
         v.b = c.getBlue()/255.0f;
      }
      return v;
   }

   /**
    * Removes the entry for edge i by shifting later entries down and parking its Edge object just
    * past the new count for reuse; if no entry matches, the count comes back unchanged.
    */
   private int deleteEdge(Edge [] activeEdge, int n, int i) {
      int j;
      for(j=0; j<n; j++) {	
         if(activeEdge[j].i==i) break;}//j is the edge to take out
      if(j<n) {
         n--;
         Edge sp = activeEdge[j];
         System.arraycopy(activeEdge,j+1,activeEdge,j,n-j);
         activeEdge[n] = sp;
      }
      return n;
   }

   /**
    * Writes edge i->i+1 into slot k, the current count, and returns k+1; slot k exists because
    * reallocActiveEdge sized the pool to n. p is the upper end and dx the inverse slope, with x
    * evaluated at y+0.5: for p=(0,0), q=(10,20) and y=3, dx is 0.5 and x is 0.5*3.5 = 1.75.
    */
   private int insertEdge(Point4 [] vertex, int n, Edge [] activeEdge, int k, int i, int y) {
      int j = i<n-1 ? i+1 : 0;
      Point4 p,q;
      double dx;
      if(vertex[i].y < vertex[j].y) { p = vertex[i]; q = vertex[j]; }
      else { p = vertex[j]; q = vertex[i]; }
      dx = (q.x-p.x)/(q.y-p.y);
      activeEdge[k].dx = dx;
      activeEdge[k].x = dx * (y+0.5-p.y)+p.x;
      activeEdge[k].i = i;
      k++;
      return k;
   }

   /**
    * alpha 0 gives vertexA and 1 gives vertexB; alpha is not clamped.
    */
   private static double lerp(double alpha, double vertexA, double vertexB) {
      double result = vertexA + (alpha*(vertexB-vertexA)); 
      return result;
   }

   /**
    * Span end at fraction a along chain edge vA->vB: x in sub-pixel units, truncated; z from dscr;
    * alpha and color only in smooth mode, since renderSpan takes flat color from appearance
    * itself.
    */
   private static void vLerp(State state, Appearance appearance, SubPixelInfo spi, int [] xpoints, int [] ypoints, Point4[] dscr, double a, int vA, int vB, InterpolatedVertex v) {
      v.x = (int) lerp(a,xpoints[vA]*spi.subxres,xpoints[vB]*spi.subxres);
      v.z = lerp(a,dscr[vA].z,dscr[vB].z);

      if(state.shadeModel == 0) { // smooth
         v.a = lerp(a, appearance.alphaPerVertex[vA], appearance.alphaPerVertex[vB]);
         Color c = appearance.isLightOn ? appearance.litColorPerVertex[vA] : appearance.colorPerVertex[vA];
         double rA = c.getRed()/255.0f;
         double gA = c.getGreen()/255.0f;
         double bA = c.getBlue()/255.0f;
         
         c = appearance.isLightOn ? appearance.litColorPerVertex[vB] : appearance.colorPerVertex[vB];
         double rB = c.getRed()/255.0f;
         double gB = c.getGreen()/255.0f;
         double bB = c.getBlue()/255.0f;
         v.r = lerp(a,rA,rB);
         v.g = lerp(a,gA,gB);
         v.b = lerp(a,bA,bB);
      }
   }

   /**
    * Draws one pixel row from the pixel holding spi.xLmin through spi.xRmax, one pixel per subxres
    * sub-columns. lerpA runs from 0 toward 1: with subxres 16, xLmin 32 and xRmax 96 the step is
    * 0.25 and the five pixels get 0, 0.25, 0.5, 0.75 and 1.0.
    */
   private static void renderSpan(State state, Appearance appearance, SubPixelInfo spi, InterpolatedVertex vLeft, InterpolatedVertex vRight, int y) {
      float r=0;
      float g=0;
      float b=0;
      float a=0;
   
      if(state.shadeModel==1) { // flat
         r = appearance.litColor.getRed()/255.0f;
         g = appearance.litColor.getGreen()/255.0f;
         b = appearance.litColor.getBlue()/255.0f; 
      }
      boolean zbufferOn = state.isZBufferingOn();
      double z = 0.0;
      double lerpA = 0.0;
      double alpha_step = 1.0;
      // A zero-width span keeps the step at 1 to avoid dividing by zero; its single pixel takes
      // the left end's values.
      if(spi.xRmax!=spi.xLmin) alpha_step = spi.subxres/((double)spi.xRmax-spi.xLmin);
      // Integer division rounds xLmin down to a pixel boundary for non-negative values, e.g. 40
      // with subxres 16 starts at 32.
      for(int x=(int)(spi.subxres*Math.floor(spi.xLmin/spi.subxres)); x<=spi.xRmax; x+=spi.subxres) {
         //lerp the color values
         if(state.shadeModel == 0) { // smooth
            a = (float) lerp(lerpA,vLeft.a,vRight.a);
            r = (float) lerp(lerpA,vLeft.r,vRight.r);
            g = (float) lerp(lerpA,vLeft.g,vRight.g);
            b = (float) lerp(lerpA,vLeft.b,vRight.b);
         }
         else a = appearance.alpha; //flat shading uses a single alpha
      
         // Alpha is scaled by the fraction of the pixel's sub-pixels inside the polygon.
         if(state.capabilities[13]) { // anti-aliasing
            float c = coverage(x,spi);
            a = c*a;
         }
         // Depth is interpolated only with z-buffering on; otherwise every pixel is planted at
         // depth 0.
         if (zbufferOn) { 
            z = lerp(lerpA,vLeft.z,vRight.z);
         }
         state.ch.plant(x/spi.subxres,y,z,a,r,g,b);      
         lerpA += alpha_step;
      }
   }

   /**
    * Fraction of the pixel whose sub-columns run x..x+subxres-1 that lies inside the sub-row
    * ranges in sp. A pixel right of every left edge and left of every right edge returns 1 without
    * counting. Otherwise each row adds its overlap: with x=32, subxres 16 and a row covering
    * 40..100, the overlap is 47-40+1 = 8, or 8/128 from that row alone. Rows marked -1 add nothing
    * for non-negative x.
    */
   private static float coverage(int x, SubPixelInfo spi) {
      int area=0;
      int xr = x + spi.subxres - 1;
      if(x > spi.xLmax && xr < spi.xRmin) return 1;
      for(int y=0; y<spi.subyres; y++) {
         int partialArea = Math.min(sp[y].xRight,xr) - Math.max(sp[y].xLeft,x) + 1;
         if (partialArea > 0) 
            area += partialArea;
      }
      return (float) area / spi.max_area;
   }
  
   /**
    * Steps along the longer axis with an integer decision variable, planting every pixel at depth
    * 0 with the start color and alpha; the loops run length+1 times, so both endpoints are drawn.
    */
   static void bresenhamLine(State state, //rendering state 
                             int linewidth, //line width in pixels(1 => 1 pixel)
                             int x0, int y0, Color color1, float alpha1, //start point
                             int x1, int y1, Color color2, float alpha2) //end point
   {
      double poinc,painc,pdinc;
      double pmid=0,pnow,slope=0;
      float r,g,b,a;
      r=0; g=0; b=0; a=1;
      poinc=painc=pdinc=pmid=pnow=slope=0;
   
      // line width and the end point color are not used
      a = alpha1;
      r = color1.getRed()/255.0f;
      g = color1.getGreen()/255.0f;
      b = color1.getBlue()/255.0f;
      
      int dx = Math.abs(x1-x0);
      int dy = Math.abs(y1-y0);
      int Xincr = x0 > x1 ? -1 : 1;
      int Yincr = y0 > y1 ? -1 : 1;
      //anti-aliasing increments
      if(dx>0) {
         // pmid is the current pixel's perpendicular distance from the true line. poinc,
         // 1/sqrt(1+slope^2), is that distance for one pixel of vertical offset; painc is the
         // change after a straight step along x, pdinc after a diagonal step. A horizontal line
         // has poinc 1 and pmid stays 0.
         slope = dy/(double)dx;
         poinc = Math.sqrt(1/(1+slope*slope));
         painc = slope*poinc;//right
         pdinc = painc-poinc;//down
         pmid = 0;
      }
      double kmin = 1/Math.sqrt(2);//Known minimum coverage
      double kmax = 1;
      double krange = kmax - kmin;
      double pmax = 1;//Perpendicular max
      
      // x-major
      if(dx>=dy) {	
         // P starts at 2dy-dx; each step adds 2dy, minus a further 2dx when the minor coordinate
         // also moves. For (0,0) to (4,2), P is 0,4,0,4 before the steps and the pixels are
         // (0,0),(1,0),(2,1),(3,1),(4,2).
         int dPr = dy<<1;
         int dPru = dPr - (dx<<1);
         int P = dPr - dx;
         for (; dx>=0; dx--) {	
            // The main pixel's alpha is scaled by 1 minus its distance from the line.
            state.ch.plant(x0,y0,0.0,
                     (float) (a*coverage(pmid,pmax)),r,g,b);
            if(state.capabilities[13]) { // anti-aliasing
               // With anti-aliasing, neighbors above and below in the same column are added at
               // distances growing by poinc until they reach pmax, each weighted by coverage; a
               // horizontal line adds none because poinc is already 1.
               for(pnow=poinc-pmid; pnow<pmax; pnow+=poinc)
                  state.ch.plant(x0,(int)(Math.ceil(y0-pnow)),0.0,
                           (float)(a*coverage(pnow,pmax)),r,g,b);
               for(pnow=poinc+pmid; pnow<pmax; pnow+=poinc)
                  state.ch.plant(x0,(int)(Math.floor(y0+pnow)),0.0,
                           (float)(a*coverage(pnow,pmax)),r,g,b);
            }
            if (P>0) {
               x0+=Xincr; y0+=Yincr;
               P+=dPru;
               pmid+=pdinc;
            } else {
               x0+=Xincr;
               P+=dPr;
               pmid+=painc;
            }
         }
      } else { // y-major
         // The y-major branch swaps the axes' roles and plants each pixel at full alpha, with no
         // neighbors.
         int dPr = dx<<1;
         int dPru = dPr - (dy<<1);
         int P = dPr-dy;	
         for(;dy>=0;dy--) {
            state.ch.plant(x0,y0,0.0,a,r,g,b);
            if(P>0) {
               x0+=Xincr; y0+=Yincr;
               P+=dPru;
            } else {
               y0+=Yincr;
               P+=dPr;
            }
         }
      } 
   }

   /**
    * pmax minus the absolute distance, not clamped: with pmax 1, a distance of 0.3 gives 0.7.
    */
   static double coverage(double perp, double pmax) {
      double c = pmax - Math.abs(perp);
      return c;
   }
 
   /**
    * Heap sort of the points by ascending y. The points themselves are not
    * moved; the returned index array gives their sorted order.
    */
   public static int [] sort(Point4 [] sortlist, int [] indexes, int n) {
      int holder,curlen,curnode,child,i;
      // For n of 1 or less or a one-element array nothing is sorted and null comes back; callers
      // that pass their own index array keep its order.
      if(sortlist==null || sortlist.length <= 1 || n<=1) return null;
      if(indexes==null) {
         indexes = new int[n];
         if(indexes==null) return null;
         for(i=0;i<indexes.length;i++) indexes[i]=i;
      }
   
      // The heap is 1-based: node c is indexes[c-1], with children 2c and 2c+1. While curlen is
      // above 1 it counts down through the internal nodes, sifting each to build a max-heap on y;
      // after that each pass moves the root, the largest y, to position n-1 and shrinks n.
      // Example: y values 5,1,3 at indices 0,1,2 give 1,2,0. Equal y values may come out in any
      // order.
      for(curlen = n/2+1; ; ) {//Build the heap, then take out the largest in turn
         if(curlen > 1) {
            holder = indexes[--curlen -1];
         }
         else {
            holder = indexes[n-1];
            indexes[n-1] = indexes[0];
            if(--n==0) break;
         }
   
         //Traverse down tree until leaf or both children smaller
         for(curnode=curlen, child=curlen+curlen; child<=n;
             curnode=child,child+=child) {	
            if(child < n && 
               sortlist[indexes[child-1]].y < sortlist[indexes[child]].y)
               child++;	
            // holder sinks while a child has a larger y; where it stops, its slot is written
            // below.
            if(sortlist[holder].y < sortlist[indexes[child-1]].y) 
               indexes[curnode-1] = indexes[child-1];
            else break;
         }
         indexes[curnode-1] = holder;
      }
      indexes[0]=holder;
      return indexes;
   }

   
   // heap sort of the edges by ascending x
   public static void sort(Edge [] sortlist, int n) {
      // Same heap sort, applied to the Edge objects themselves by x, reordering the first n
      // entries in place; n of 1 or less does nothing.
      Edge holder;
      int curlen,curnode,child;
      if(sortlist==null || sortlist.length <= 1 || n<=1) return;

      for(curlen = n/2+1; ; ) {//Build the heap, then take out the largest in turn
         if(curlen > 1) {
             holder = sortlist[--curlen -1];
         }
         else {
            holder = sortlist[n-1];
            sortlist[n-1] = sortlist[0];
            if(--n==0) break;
         }

         //Traverse down tree until leaf or both children smaller
         for(curnode=curlen, child=curlen+curlen; child<=n;
             curnode=child,child+=child) {	
            if(child < n && 
               sortlist[child-1].x < sortlist[child].x)
               child++;	
            if(holder.x < sortlist[child-1].x) 
               sortlist[curnode-1] = sortlist[child-1];
            else break;
         }
         sortlist[curnode-1] = holder;
      }
      sortlist[0] = holder;
   }
}
