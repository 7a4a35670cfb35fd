package com.ralnoro.graphics.util;

/**
 * Barnes objective analysis: two Gaussian-weighted passes turn scattered 2-D or 3-D observations
 * into values on a rectilinear grid.
 */
public class Barnes74
{
  /**
  **  Function to provide square
  */
   protected static double square (double x)
   {
     return x*x;
   }

  /**
  **  Function to check if any of the first n values is Double.NaN.
  */
   protected static boolean zmissn (double[] array, int n)
   {
     // Only the first n entries are examined; with n of 0 the result is false.
     for (int i = 0; i < n; i++)
         if (Double.isNaN (array[i])) {
	   return true;
	 }

      return false;
   }

  /**
  **  Binary search for where to place value in sorted array.
  **  Arguments:
  **     arr  = Input array to be searched.
  **     nx   = Number of elements in arr.
  **     val  = Value to be placed into array.
  **  Returns:
  **     Index of the lower end of the interval containing val,
  **     or the index of an element equal to val.
  */
  protected static int binsrch (double arr[], int nx, double val)
  {
    // Assumes arr is sorted ascending and nx is at least 1.
    int l, m, h;
    h = nx - 1;
    l = 0;
    do
    {
      // Because the loop stops once h is no longer above l, l can end one past the interval
      // holding val.
      m = (l + h)/2;
      if (val < arr[m])
        h=m-1;
      else if (val > arr[m])
        l=m+1;
      else
        return Math.min(m, nx - 1);
    } while (h > l);
    // Steps back so the returned index is the lower end of the interval; at index 0 it stays 0.
    if (arr[l] >= val && l > 0)
      l--;
    return l;
  }
  /**
   * Two-dimensional version of grid.
   * See {@link Barnes74#grid(double[], double[], double[], double[], int,
   * double[], double[], int, double[], int, double[], int, int, int, int,
   * double, double, double, boolean)}
   *
   * This version assumes only two-dimensional grid.
   */
  public static int grid (double x[],    double y[],
                          double data[], int n,
                          double grid[],
                          double gx[],   int igx,
                          double gy[],   int igy,
                          int xextra,    int yextra,
                          double gamma,  double d, double radius,boolean uniform)
  {
    // Passing null for z and gz with igz 0 selects the 2-D path of the general routine.
    return (grid (x, y, null, data, n, grid, gx, igx, gy, igy, null, 0,
                   xextra, yextra, 0, gamma, d, radius, uniform));
  }

 /**
 ** This routine uses the method of Barnes to generate a regular grid of
 **  data from scattered observations. Two passes are taken through the data - the
 **  first interpolates the data to the grid, the second sharpens the response
 **  with the residuals of the observations against the first pass.
 **
  *
 ** Parameters:
 **  x = input array of X-coordinates
 **  y = input array of Y-coordinates
 **  z = input array of Z-coordinates
 **      (if null, this is 2-d)
 **  data = input array of data values
 **  n = number of input values (size of x, y, data arrays)
 **  grid  = output grid, size should be igx * igy * igz.
 **          This filtered grid of data will be returned here.
 **          The IEEE value Double.NaN will be placed where
 **          there's no data in the grid.
 **  gx = input 1-dimensional grid base in X dimension,
 **       igx+2*xextra elements
 **  igx = input number of output grid lines in X
 **  gy = input 1-dimensional grid base in Y dimension,
 **       igy+2*yextra elements
 **  igy = input number of output grid lines in Y
 **  gz = input 1-dimensional grid base in Z dimension (optional),
 **       igz+2*zextra elements
  *       (if gz and z are null, this is 2-D)
 **  igz = input number of output grid lines in Z
 **        (maybe 0 if gz and z are null)
 **  xextra = input number of extra grid lines to use around data range
 **           in each direction.
 **  yextra = input number of extra grid lines to use around data range
 **           in each direction.
 **  zextra = input number of extra grid lines to use around data range
 **           in each direction. (maybe 0 if gz and z are null)
 **  gamma = input sharpening parameter for the second pass.
 **  d = input response parameter; its logarithm scales the weight
 **      constant derived from the average observation spacing.
 **  radius = input factor applied to the squared half extent of the grid
 **           to give the maximum squared distance of an observation
 **           from a grid point. Double.NaN means no limit.
 **  uniform = input flag. When set to "true", the grid lines are taken
 **            as uniformly spaced and cells are located directly instead
 **            of by binary search.
 **
 ** Returns:
 **             number of input points actually used.
 **             -1 if memory error, no data input,
 **             or out of range input.
 */
public static int grid (
            double x[],    double y[],    double z[],
            double data[], int n,
            double grid[],
            double gx[],   int igx,   double gy[],   int igy,  double gz[],  int igz,
            int xextra,    int yextra,
            int zextra,    double gamma,  double d, double radius,
            boolean uniform)
{

  // Declare local variables and constants

  int len=4;                  // Number of corner values checked for missing data
  int sgx;                    // Size of x grid expanded by xextra*2 extra grid lines
  int sgy;                    // Size of y grid expanded by yextra*2 extra grid lines
  int sgz;                    // Size of z grid expanded by zextra*2 extra grid lines
  double ip;                  // Value interpolated from the first pass at an observation
  int ix, ixl, ixu;           // Grid index, lower and upper cell limits for X
  int iy, iyl, iyu;           // Grid index, lower and upper cell limits for Y
  int iz, izb, izf;           // Grid index, back and forward cell limits for Z
  double grdat1[];            // First pass values on the expanded grid
  double q[] = new double[8]; // First pass values at the corners of the cell around an
                              // observation
  double res;                 // Residual of an observation against the first pass
  double dx = 0.0, dy = 0.0, dz = 0.0; // Difference between grid points
  double cc;                  // Weight constant
  double cc4inv;              // Factor applied to squared distances for the weights
  double radius_sq;           // Maximum squared distance of an observation from a grid point
  double sumres2;             // Sum of weights
  double avespa;              // Average squared spacing of the observations
  double wgtfun;              // Weighted sum of values
  int nobs = 0;               // Number of observation pairs summed into avespa
  int count = 0;              // Number of observations inside the grid range
  double xxl, xxu;            // Smallest and Largest Coordinates X
  double yyl, yyu;            // Smallest and Largest Coordinates Y
  double zzl, zzu;            // Smallest and Largest Coordinates Z
  double dist;                // Distance Between 2 points
  int is, incx, incy;         // Strides for the X, Y and Z indices
  double zdelta = 0.0,ydelta,xdelta; // Position of an observation within its cell
  double dum;                 // Weighted value of one observation

// Check size of input variables

   if (n <= 0 || igx <= 0 ||
       igy <= 0 || xextra < 0 || yextra < 0 ||
       gx == null || gy == null || x == null ||
       y == null || data == null || grid == null)
     return (-1);

   // In 2-D the Z extent collapses to one layer, so sgz is 1 + 2*zextra; callers should pass
   // zextra 0.
   if (z == null) {
     igz = 1;
   } else if (igz <= 0 || zextra < 0 || gz == null)
     return (-1);

// Allocate arrays required by this function.

  sgx = igx + xextra * 2;
  sgy = igy + yextra * 2;
  sgz = igz + zextra * 2;


  // Holds the first pass over the expanded grid, including the extra lines, so the second pass can
  // interpolate near the edges.
  grdat1 = new double[(int)(sgx * sgy * sgz)];

  if (grdat1 == null) {
    return (-1);
  }

// If UNIFORM grid specified, get grid spacing in X, Y and Z.

   if (uniform) {
     // Spacing is taken from the first interior interval; at least two grid lines beyond the
     // extras are needed.
     dx = gx[1+xextra] - gx[xextra];
     dy = gy[1+yextra] - gy[yextra];
     if (z != null && gz != null) {
       dz = gz[1+zextra] - gz[zextra];
     }
   }

// Determine range of the grid.

  xxl = gx[0];
  // The grid range includes the extra lines, so observations up to the outer lines are accepted.
  xxu = gx[sgx-1];
  yyl = gy[0];
  yyu = gy[sgy-1];
  if (z != null) {
    zzl = gz[0];
    zzu = gz[sgz-1];
  }
  else {
     zzl = 0.0;
     zzu = 0.0;
  }

// Determine dimensionality and set stride accordingly.
   is      = 1;
   // Index is ix + iy*sgx + iz*sgx*sgy; grid uses the same layout with igx and igy in place of
   // sgx and sgy.
   incx    = sgx;
   incy  = sgx * sgy;

  if (z == null) {
    // With no Z the Z stride is zero, so every iz maps onto the same layer.
    incy = 0;
  }

// Compute maximum squared distance of an observation from a grid point.
// If radius was passed in as NaN, no limit is applied.

  if (Double.isNaN (radius) == false) {
    if (z != null) {
      radius_sq = radius * (square ((xxu - xxl) / 2.0) +
                          square ((yyu - yyl) / 2.0) +
                          square ((zzu - zzl) / 2.0));
     }
      else {
      radius_sq = radius * (square ((xxu - xxl) / 2.0) +
                          square ((yyu - yyl) / 2.0));
       }
    }
  else
    radius_sq = radius;


// Sum squared distances between all pairs of observations inside the grid.

  avespa = 0.;

  // All ordered pairs of usable observations are summed, including each with itself, so nobs is
  // count squared; the work is quadratic in n.
  for (int k = 0; k < n; k++) {
    // An observation counts when its coordinates are not NaN and lie inside the grid range; its
    // data value may still be NaN here.
    if (Double.isNaN (x[k]) == false &&
        Double.isNaN (y[k]) == false &&
        (z == null ||
        Double.isNaN (z[k]) == false) &&
       !(x[k] < xxl) &&
       !(x[k] > xxu) &&
       !(y[k] < yyl) &&
       !(y[k] > yyu) &&
        (z == null ||
       !(z[k] < zzl) &&
       !(z[k] > zzu))) {
      count++;
      for (int l = 0; l < n; l++) {
        if (Double.isNaN (x[l]) == false &&
            Double.isNaN (y[l]) == false &&
            (z == null ||
            Double.isNaN (z[l]) == false) &&
           !(x[l] < xxl) &&
           !(x[l] > xxu) &&
           !(y[l] < yyl) &&
           !(y[l] > yyu) &&
            (z == null ||
           !(z[l] < zzl) &&
           !(z[l] > zzu))) {

             dist = square (x[l] - x[k]) + square (y[l] - y[k]);
             if (z != null) {
               dist = dist + square (z[l] - z[k]);
             }
             avespa = avespa + dist;
             nobs++;
        }
      }
    }
  }

// If some data were input, calculate average spacing.

  if (nobs <= 0)
     return (-1);

   // All usable observations at one point would give a zero spacing and a zero weight constant.
   if (avespa == 0.0)
     return (-1);

   // Example: two points one unit apart give pair sum 2 over nobs 4, so avespa = 4*2/4 = 2.
   avespa = 4.0 * avespa / nobs;

  // The divisor is 4*pi squared; d below 1 gives a positive cc, and d of 1 or less than 0 would
  // leave cc zero or NaN.
  cc = (Math.log(d) * avespa) / -39.47841760435743;   // -(4 * PI**2)

// Factor that shows up a lot.

   cc4inv = -1.0 / (4.0 * cc);

// First pass: weighted average of the observations at each grid point.

   for (iz = 0; iz < sgz; iz++) {
     // First pass visits every expanded grid point, including the extra lines.
     for (iy = 0; iy < sgy; iy++) {
       for (ix = 0; ix < sgx; ix++) {

         sumres2 = 0.0;
         wgtfun = 0.0;
         for (int k = 0; k < n; k++) {
           if (Double.isNaN (x[k]) == false &&
               Double.isNaN (y[k]) == false &&
               Double.isNaN (data[k]) == false &&
               (z == null ||
               Double.isNaN (z[k]) == false) &&
              !(x[k] < xxl) &&
              !(x[k] > xxu) &&
              !(y[k] < yyl) &&
              !(y[k] > yyu) &&
               (z == null ||
              !(z[k] < zzl) &&
              !(z[k] > zzu))) {

             dist = square (gx[ix] - x[k]) + square (gy[iy] - y[k]);
             if (z != null && gz != null) {
               dist = dist + square (gz[iz] - z[k]);
             }
             if (Double.isNaN (radius_sq) == true ||
                 dist <= radius_sq) {
                 // Weight is exp(-dist/(4*cc)), so it falls to 1/e at a squared distance of 4*cc.
                 double w = dist * cc4inv;
                 double weight = (double) Math.exp (w);
                 dum = weight * data[k];
                 wgtfun += dum;
                 sumres2 += weight;
             }
           }
         }

  // Grid points without any weight are set to NaN.

         if (sumres2 == 0.) {
            // NaN marks points with no observation inside the radius; the second pass skips cells
            // touching them.
            grdat1[ix*is + iy*incx + iz*incy] = Double.NaN ;
         }
         else {
            grdat1[ix*is + iy*incx + iz*incy] = wgtfun / sumres2;
         }
       }
     }
   }

//
// Second pass: correct grid points by the weighted residuals of the
// observations against the first pass.
//

  cc4inv = -1.0 / (gamma * 4.0 * cc);

  for (iz = 0; iz < sgz; iz++) {
    for (iy = 0; iy < sgy; iy++) {
      for (ix = 0; ix < sgx; ix++) {

         wgtfun=0.0;
         sumres2 = 0.0;

         // Observation Loop
         for (int k = 0; k < n; k++) {
           if (Double.isNaN (x[k]) == false &&
               Double.isNaN (y[k]) == false &&
               Double.isNaN (data[k]) == false &&
               (z == null ||
               Double.isNaN (z[k]) == false) &&
              !(x[k] < xxl) &&
              !(x[k] > xxu) &&
              !(y[k] < yyl) &&
              !(y[k] > yyu) &&
               (z == null ||
              !(z[k] < zzl) &&
              !(z[k] > zzu))) {

             dist = square (gx[ix] - x[k]) + square (gy[iy] - y[k]);
             if (z != null && gz != null) {
               dist = dist + square (gz[iz] - z[k]);
             }
             if (Double.isNaN (radius_sq) == true ||
                 dist <= radius_sq) {
               double w = dist * cc4inv;
               double weight = (double) Math.exp (w);

               // Search grid with bilinear interpolation, to interpolate
               // filtered data values to raw "observation" point.

               if (uniform) {
                 // Truncation gives the lower cell line; ixu is clamped so a point on the last
                 // grid line stays in range.
                 ixl = (int)((x[k] - gx[0]) / dx);
                 iyl = (int)((y[k] - gy[0]) / dy);
                 ixu = Math.min (ixl + 1, sgx-1);
                 iyu  = Math.min (iyl + 1, sgy-1);
                 if (z != null) {
                     izf = (int)((z[k] - gz[0]) / dz);
                     izb = Math.min (izf + 1, sgz-1);
                   }
                 else {
                     izf = izb = 0;
                 }
               }
               else {
                 // binsrch can return the last index for a point on the upper edge, so ixu can be
                 // one past the grid end.
                 ixl = binsrch (gx, sgx, x[k]);
                 iyl = binsrch (gy, sgy, y[k]);
                 ixu = ixl + 1;
                 iyu  = iyl + 1;
                 dx   = gx[ixu] - gx[ixl];
                 dy  = gy[iyu] - gy[iyl];
                 if (z != null) {
                   izf = binsrch (gz, sgz, z[k]);
                   izb = izf + 1;
                   dz = gz[izb] - gz[izf];
                  }
                 else {
                     izf = izb = 0;
                 }
               }

               // Fraction of the cell, 0 at the lower line and 1 at the upper; example: x 2.5
               // between lines 2 and 3 gives 0.5.
               xdelta = (x[k] - gx[ixl]) / dx;
               ydelta = (y[k] - gy[iyl]) / dy;
               if (z != null && gz != null) {
                 zdelta = (z[k] - gz[izf]) / dz;
               }

               // First pass values at the corners of the cell.

               q[0] = grdat1[ixl*is + iyl*incx + izf*incy];
               q[1] =  grdat1[ixl*is + iyu*incx + izf*incy];
               q[2] = grdat1[ixu*is + iyu*incx + izf*incy];
               q[3] = grdat1[ixu*is + iyl*incx + izf*incy];
               if (z != null) {
                 q[4] = grdat1[ixl*is + iyl*incx + izb*incy];
                 q[5] = grdat1[ixl*is + iyu*incx + izb*incy];
                 q[6] = grdat1[ixu*is + iyu*incx + izb*incy];
                 q[7] = grdat1[ixu*is + iyl*incx + izb*incy];
               }

               // The four corners of the front layer are checked, and in 3-D the back layer too.
               if (zmissn (q, z != null ? 2*len : len)) continue;

               if(z != null) {
                     ip =  q[0] + xdelta*(q[3]-q[0]) + ydelta*(q[1]-q[0]) +
                         zdelta*(q[4]-q[0]) + ydelta*zdelta*(q[5]-q[4]-q[1]+q[0])
                         + xdelta*ydelta*(q[2]-q[3]-q[1]+q[0]) +
                         xdelta*zdelta*(q[7]-q[4]-q[3]+q[0]) +
                         xdelta*ydelta*zdelta*(q[6]-q[7]-q[2]+q[3]-q[5]+q[4]
                                               +q[1]-q[0]) ;
                    }else {
                // Bilinear blend of the four corners: along y on each x edge, then along x.
                ip =  xdelta*(ydelta*(q[2]-q[3])+q[3]-(ydelta*(q[1]-q[0])+q[0]))
                      +(ydelta*(q[1]-q[0])+q[0]);
               }

               // The second pass spreads the residual of each observation against the first pass,
               // not the raw value.
               res = data[k] - ip;
               dum = weight * res;
               wgtfun += dum;
               sumres2 += weight;
             }
           }
         }  // obs. loop

         if(z != null) {
           // Only interior points are written to grid, shifted back by the extra counts.
           if (ix >= xextra && ix < igx+xextra &&
              iy  >= yextra  && iy  < igy+yextra &&
              iz  >= zextra && iz  < igz+zextra ) {
             // A point gets NaN when the first pass had no value there or no residual had weight.
             if( !Double.isNaN (grdat1[ix*is+iy*incx+iz*incy]) &&
                   sumres2 != 0.0) {
              grid[(ix-xextra)*is+(iy-yextra)*igx+(iz-zextra)*igx*igy] =
                grdat1[ix*is + iy*incx + iz*incy] + wgtfun/sumres2;
             }
             else {
              grid[(ix-xextra)*is+(iy-yextra)*igx+(iz-zextra)*igx*igy]=
                                                         Double.NaN;
          }
        }
       }
       else {
          if (ix >= xextra && ix < igx+xextra &&
              iy  >= yextra  && iy  < igy+yextra ) {
           if( !Double.isNaN (grdat1[ix*is+iy*incx])
               && sumres2 != 0.0)  {
              grid[(ix-xextra)*is+(iy-yextra)*igx] =
                  grdat1[ix*is + iy*incx] + wgtfun / sumres2;
           }
           else {
              grid[(ix-xextra)*is+(iy-yextra)*igx]=Double.NaN;
          }
       }
     }
    }
   }
  }
  grdat1 = null;

  // Count of observations with usable coordinates inside the range, whether or not their data was
  // NaN.
  return (count);

} //end grid method

}
