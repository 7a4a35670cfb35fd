/*
 * Computes tick positions for a numeric axis from the data or user range and the inherited
 * preference, tick count, interval and tickSpacingInfo settings. doTickSpacing picks the range,
 * handles a zero-width range, and then runs one of three strategies: automatic, fixed interval or
 * fixed count. The automatic and interval strategies build a value array and hand it to
 * postProcessing, which pins the end ticks and may drop poorly covered ones before setting
 * tickValues, tickMin and tickMax. The count strategy sets those fields itself. The fields min,
 * max, start, end and inc10 carry state between the helpers during one doTickSpacing call, so the
 * helpers rely on min and max having been set first.
 */
package com.ralnoro.graphics.util;

 /** ContinuousTickSpacer - Provide variable tick spacing algorithm for numerical charts.
 * 
 *   It support variable interval, and equal tick count. These are the different options
 *   while setting the tick ordinate preference:
 *   1. dataMin/dataMax, userMin/userMax, none
 *   2. full converage, partial coverage
 *   3. none, interval, count
 *   4. based on min, based on max
 */
public class ContinuousTickSpacer extends NumericalTickSpacer {
    
    /**
     * Axis range chosen by doTickSpacing; every helper reads these.
     */
    private double min, max;
    /**
     * Working first and last tick, written by getNumTicks and the count helpers and read back by
     * their callers.
     */
    private double start, end;
    /**
     * Working tick increment for the count strategy; adjustTicks, adjustTickMax and adjustTickMin
     * refine it in place.
     */
    private double inc10;
  
  /** Do tick spacing */
  public void doTickSpacing() { 
      // pick min & max for tick spacing (calc 1 = user value)
      if (preference.getMinCalc() == 1) {
          min = userMin;
      } else {
          min = dataMin;
      }
      if (preference.getMaxCalc() == 1) {
          max = userMax;
      } else {
          max = dataMax;
      }
      // The check runs after the user-or-data choice, so a NaN is rejected only on the side that
      // was actually chosen.
      if (Double.isNaN(min) || Double.isNaN(max)) {
          throw new RuntimeException("Minimum value or maximum value is not provided");
      }
      
      // A reversed range collapses to a single point, so min=5, max=3 becomes 5..5 and takes the
      // two-tick path below.
      max = Math.max(max, min);
      
      // value equal
      if (min == max) {
          tickMin = min;
          tickMax = max;
          tickValues = new double[2];
          tickValues[0] = min;
          tickValues[1] = max;
      
          return;
      }

      // fixed minimum and maximum (calc 0 = none) conflict with a fixed interval
      if ( preference.getMinCalc() != 0 && 
           preference.getMaxCalc() != 0 && 
           preference.isAutoInterval() == false && 
           honorCount == false )
      {
          // Both ends fixed together with a fixed interval and no count cannot all be satisfied at
          // once, so the call fails instead of guessing.
          throw new RuntimeException("Conflicted preference");
      }
      // automatic calculate tick spacing
      if (preference.isAutoInterval() == true) {
          autoSpacing();
      } else if (preference.isAutoInterval() == false && honorCount == false) {
          spacingByInterval();
      } else if (preference.isAutoInterval() == false && honorCount == true) {
          spacingByCount();
      }
      
  }
  
  private void autoSpacing() {
      int ticks;
      double[] val = null;
      
      // use old sasgraph tick spacing algorithm for integer
      if (tickSpacingInfo.isInteger()) {
          val = ZxAxis.ziaxis( (long) min, (long)max, 
                               tickSpacingInfo.isZeroMark(),
                               tickSpacingInfo.isHorizontal(),
                               tickSpacingInfo.getMaxTicks(),
                               tickSpacingInfo.getMinCover(),
                               tickSpacingInfo.getTargetCover()
                             );
      } else {
          val = ZxAxis.znaxis( min, max,
                               tickSpacingInfo.isZeroMark(),
                               tickSpacingInfo.isHorizontal(),
                               tickSpacingInfo.getMaxTicks(),
                               tickSpacingInfo.getMinCover(),
                               tickSpacingInfo.getTargetCover()
                             );
      }
      // The returned array is read as first tick at val[0], increment at val[1] and count at
      // val[2]; a count of zero or less falls back to the local calculation below.
      ticks = (int)val[2];
      
      double tickstart, tickend, tickinc;
      if (ticks > 0) {
          tickstart = val[0];
          // The last tick is derived from the count, so start 10, increment 5 and 4 ticks give an
          // end of 25.
          tickend = tickstart + (ticks-1.0)*val[1];
          tickinc = val[1];
      } else {
          int tickn = 3;
          double inc = (max- min)/(tickn-1);
          double inc10 = 0;
          
          if (inc > 1) {
              // The increment is rounded up to one significant digit, so inc=3.5 gives n=0 and
              // inc10=4, and min=0, max=7 then gives ticks 0, 4, 8.
              int n = (int)(Math.log(inc)/Math.log(10.0));
              inc10 = Math.ceil(inc/Math.pow(10,n));
              inc10 *= Math.pow(10,n);
          } else {
              // For increments of 1 or less the scale is inverted, so inc=0.035 gives n=1 and
              // rounds up to 0.1.
              int n = (int)(Math.log(1/inc)/Math.log(10.0));
              inc10 = Math.ceil(inc*Math.pow(10,n));
              inc10 /= Math.pow(10,n);
          }
          tickinc = inc10;
          // Set min and max based on tick spacingc alculation.
          tickstart = Math.floor(min/tickinc +1e-06)*tickinc;
          tickend = Math.ceil(max/tickinc - 1e-06)*tickinc;
          double arange = tickend - tickstart;
          ticks = (int)Math.floor(arange/tickinc+1e-06) + 1;
      }
      
      // special handling for only two ticks min & max
      // removing either or both of them if possible
      if (ticks > 1) {
          // remove min if it's out of data min/max range
          if (tickstart+tickinc <= min) { 
              // The first tick is dropped only when it lies a whole increment or more below min,
              // so the axis still reaches the data.
              ticks--;
              tickstart = tickstart + tickinc;
          }
          // remove max if it's out of data min/max range
          if (tickend-tickinc >= max) {
              ticks--;
              tickend = tickend - tickinc;
          }
      }
      
      // Form the ticks
      double[] values = new double[ticks];
      values[0] = tickstart;
      for (int i = 1; i < ticks; i++) {
          values[i] = values[i-1] + tickinc;
      }
      
      // The ends of the array may still be overwritten by postProcessing according to the min and
      // max calc settings.
      postProcessing(values);
  }
  
  
  /** Tick spacing algorithm using the interval preference */
  private void spacingByInterval() {
     int ticks = 0;
     
     if (Double.isNaN(interval) || interval <= 0) {
         throw new RuntimeException("Interval value is not provided");
     }
     
     if (preference.getMinCalc() == 0 &&
         preference.getMaxCalc() == 0) 
     {
         // With neither end fixed, getNumTicks snaps start and end outward to multiples of the
         // interval.
         ticks = getNumTicks(interval);
     } else if (preference.getMinCalc() != 0) {
         // Counts upward from the fixed min until a tick reaches or passes max, so min=2, max=9
         // and interval 3 give 2, 5, 8, 11.
         ticks = 1;
         start = min;
         double tickVal = start;
         while (tickVal < max) {
             tickVal += interval;
             ticks++;
         }
         end = tickVal;
     } else {
         // Mirror of the branch above: counts downward from the fixed max until a tick reaches or
         // passes min, then builds the array upward from that start.
         ticks = 1;
         end = max;
         double tickVal = end;
         while (tickVal > min) {
             tickVal -= interval;
             ticks++;
         }
         start = tickVal;
     }
     // Form the ticks
     double[] values = new double[ticks];
     values[0] = start;
     for (int i = 1; i < ticks; i++) {
          values[i] = values[i-1] + interval;
     }
      
     postProcessing(values);
     
  }
  /** Tick spacing algorithm using the count preference */
  private void spacingByCount() {
     if (tickCount < 2) {
         throw new RuntimeException("Invalid tick count");
     }
     if (preference.getMinCalc() != 0 &&
         preference.getMaxCalc() != 0) {
         
         start = min;
         end = max;
         // With both ends fixed the increment is exact, so 0..10 with 5 ticks gives 2.5, and no
         // rounding is applied.
         inc10 = (end - start)/(tickCount - 1);
     } else {      
         int ticks;
         double inc = (max - min) / ( tickCount -1);
         
         if (inc > 1) {
            int n = (int)(Math.log(inc)/Math.log(10.0));
            inc10 = Math.ceil(inc/Math.pow(10,(double)n));
            inc10 *= Math.pow(10,(double)n);
         } else {
            int n = (int)(Math.log(1./inc)/Math.log(10.0));
            inc10 = Math.ceil(inc*Math.pow(10,(double)n));
            inc10 /= Math.pow(10,(double)n);
         }
         
         // If rounding left the increment unchanged, the data ends already fit the requested
         // count.
         if (inc10 == inc) {
            start = min;
            end = max;
         } else if (preference.getMinCalc() == 0 &&
                    preference.getMaxCalc() == 0) {
             // start is first snapped to the increment grid around the data, so this branch
             // checks whether min lies on that grid.
             ticks = getNumTicks(inc10);
             if (start == min) {
                 end = start + (tickCount -1)* inc10;
                 // start stays at min, so only the top end is tightened.
                 adjustTickMax(inc);
             } else {
                 adjustTicks(inc, ticks);
             }
         } else if (preference.getMinCalc() != 0) { 
             start = min;
             end = start + (tickCount -1)*inc10;
             adjustTickMax(inc);
         } else {
             end = max;
             start = end - (tickCount -1)*inc10;
             adjustTickMin(inc);
         }
      }
     
     // Ticks are computed as start + inc10*i rather than by repeated addition, so rounding error
     // does not accumulate.
     tickValues = new double[tickCount];
     tickValues[0] = start;
     for (int i = 1; i < tickCount; i++) {
          tickValues[i] = start + inc10*i;
     }  
     
     end = tickValues[tickCount-1];
     // Adjust min if needed
     if (start > min) {
         // When the first tick sits above min, the axis minimum extends one increment lower so the
         // data stays inside the axis.
         tickMin = start - inc10;
     } else {
         tickMin = start;
     }
     // Adjust max if needed
     if (end < max) {
         tickMax = end + inc10;
     } else {
         tickMax = end;
     }
      
  }
  
  /**
   * Get number of tick based on the tick increment value
   */
  private int getNumTicks(double incr) {
      // Set min and max based on tick spacingc alculation.
     start = Math.floor(min/incr +1e-06)*incr;
     // For example, min=3, max=17 and incr=5 give start 0, end 20 and 5 ticks.
     end = Math.ceil(max/incr - 1e-06)*incr;
     double arange = end - start;
     int ticks = (int)Math.floor(arange/incr+1e-06) + 1;
      
     return ticks;
  }
  
  private void adjustTicks(double inc, int ticks) {
      
      // try to drop one tick from the bottom or top, or one from each,
      // when the data covers too little of it.
      if (preference.isFullCoverage() == false && (ticks > tickCount)) {
         if (ticks - tickCount == 1) {
             // Without full coverage, a surplus end tick is trimmed when the data misses more than
             // (1 - coverageCoeff) of its interval; only start and end move, and the count used
             // later stays tickCount.
             if ( (min - start) > (1-preference.getCoverageCoeff())*inc10) {
                 start += inc10;
                 return;
             } else if ( (end - max) > (1-preference.getCoverageCoeff())*inc10) {
                 end -= inc10;
                 return;
             }   
         } else if (ticks - tickCount == 2) {
             if ( (min - start) > (1-preference.getCoverageCoeff())*inc10 &&
                  (end - max) > (1-preference.getCoverageCoeff())*inc10 ) 
             {
                 start += inc10;
                 end -= inc10;
                 return;
             } 
         }          
      }
     
      if (ticks > tickCount) {  
         double bestAdj;
         double addition;
         if (inc > 1) {
             int n = (int)(Math.log(inc10)/Math.log(10.0));
             // bestAdj is the power of ten just below inc10, so inc10=20 gives 10.
             bestAdj = Math.pow(10,(double)n);
         } else {
             int n = (int)(Math.log(1./inc10)/Math.log(10.0));
             bestAdj = 1./Math.pow(10,(double)(n+1));
         }
      
         // try to shift the start so the same increment still covers the data
         double startSav = start, endSav = end;
         // The first attempt keeps the increment and slides start up one bestAdj at a time,
         // stopping at the first position where tickCount ticks reach max.
         while (start+bestAdj <= min) {
             start = start+bestAdj;
             end = start +inc10*(tickCount-1);
             if (end >= max)  return;
         }
         start = startSav;
         end = endSav;
     
         // Otherwise the increment is widened. With 6 grid ticks, 5 wanted and inc10=20, the
         // addition is 5; since 5 is less than 10, d grows in 2.5 steps to 5 and inc10 becomes 25.
         addition = (ticks-tickCount)/(double)(tickCount-1) *inc10;
         double d = 0;
         if (addition >= bestAdj) {
             d += bestAdj;   
         } 
         while(d < addition) {
             d += bestAdj*.25;
         }
         // Fine tune the tick width. 
         inc10 += d;
      
      } else if (ticks < tickCount) {
          double bestAdj;
          double addition;
          if (inc > 1) {
             int n = (int)(Math.log(inc10)/Math.log(10.0));
             bestAdj = Math.pow(10,(double)n);
          } else {
             int n = (int)(Math.log(1./inc10)/Math.log(10.0));
             bestAdj = 1./Math.pow(10,(double)(n+1));
          }
          
          double startSav = start, endSav = end;
          // Too few grid ticks: start slides down while min stays within one increment of it, and
          // the result is accepted once end overshoots max by at most one increment.
          while (min-(start-bestAdj) <= inc10) {
             start = start-bestAdj;
             end = start +inc10*(tickCount-1);
             if (end-max <= inc10) return;  // the end may exceed max by at most one increment
          } 
          start = startSav;
          end = endSav;
          
          addition = (tickCount-ticks)/(double)(tickCount-1) * inc10;
          double d = 0;
          if (addition >= bestAdj) {
             d += bestAdj;
          }
          // Unlike the widening loop, d never exceeds the addition here, so the increment shrinks
          // without going below the needed span.
          while (d+bestAdj*.25 <= addition) {
              d += bestAdj*.25;
          }
          // Fine tune the tick width
          inc10 -= d;  
      }
      
  }
 
  private void adjustTickMax(double inc) {
      double left = (end - max)/inc10;
      // Shrinks inc10 while end overshoots max by more than one increment, and undoes a step that
      // would leave max uncovered. For example, start 0, 5 ticks, max 41 and inc10 20 step down by
      // 1 to inc10 13, ending at 52.
      while (left > 1.0) {
          double adj;
          double diff = inc10 - inc;
  
          if (inc > 1) {
              int n = (int)(Math.log(diff)/Math.log(10.0));
              adj = Math.pow(10.0, n);
          } else {
              int n = (int)(Math.log(1.0/diff) /Math.log(10.0));
              // For small increments the step is 5 at the scale of the gap, so a gap of 0.03 gives
              // 0.05, and it falls to 0.01 if 0.05 would cut inc10 below inc.
              adj = 5.0 / Math.pow(10.0, n+1);
              if (inc10-adj < inc) {adj /= 5.0;}
          }
          inc10 -= adj;     
          end = start + (tickCount-1)* inc10;
          if (end < max) {
              inc10 += adj;
              end = start + (tickCount-1)* inc10;
              return;
          }  
          left = (end - max) /inc10;
      }        
  }
  
  private void adjustTickMin(double inc) {
     // Mirror of adjustTickMax for a fixed max: end stays put and start moves toward min.
     double left = (min - start) /inc10;
     while (left > 1.0) {
         double adj;
         double diff = inc10 - inc;
         if (inc > 1) {
             int n = (int)(Math.log(diff)/Math.log(10.0));
             adj = Math.pow(10.0, n);
         } else {
             int n = (int)(Math.log(1.0 / diff)/Math.log(10.0));
             adj = 5.0 / Math.pow(10.0, n+1);
             if (inc10-adj < inc) {adj /= 5.0;}   
         }
                 
         inc10 -= adj;
         start = end - (tickCount-1)*inc10;
         if (start > min) {
             inc10 += adj;
             start = end - (tickCount - 1)*inc10;
             return;   
         }
            
         left = (min - start) /inc10;   
     }        
  }
  
  /** Post tick values adjustment and generation */
  private void postProcessing(double[] values) {
      int ticks = values.length;
      
      // calc 1 = user value, 2 = data value, 0 = none
      if (preference.getMinCalc() == 1) {
          // Calc 1 pins the end tick to the user value and calc 2 pins it to the data value,
          // whatever the spacing produced.
          values[0] = userMin;
      }
      if (preference.getMinCalc() == 2) {
          values[0] = dataMin;
      }
      if (preference.getMaxCalc() == 1) {
          values[ticks-1] = userMax;
      }
      if (preference.getMaxCalc() == 2) {
          values[ticks-1] = dataMax;
      } 
      
      tickMin = values[0];
      tickMax = values[ticks-1];
      
      if (preference.isFullCoverage() == false) {
          boolean useTickMin = true;
          boolean useTickMax = true;
          int newTicks = ticks;
          
          // With min calc 0 the first tick is dropped when too little of the first interval holds
          // data. For example, ticks 0, 10, 20, 30 with dataMin=8 and coefficient 0.5 give 2 < 5,
          // so the axis starts at 10.
          if (preference.getMinCalc() == 0 &&
              ( (values[1] - dataMin) < (preference.getCoverageCoeff()*(values[1]-values[0])) )) {
              newTicks--;
              useTickMin = false;
          } 
          if (preference.getMaxCalc() == 0 &&
              ( (dataMax - values[ticks-2]) <  preference.getCoverageCoeff()*(values[ticks-1] -values[ticks-2])) ) {
              newTicks--;
              useTickMax = false;
          }
          
          if (newTicks != ticks) {
              
              tickValues = new double[newTicks];
              // These local start and end are array indices that bound the copied range; the start
              // and end fields are untouched.
              int start = useTickMin == true ? 0 : 1;
              int end = useTickMax == true ? ticks : ticks-1;
              int idx = 0;
              for (int i = start; i < end; i++) {
                  tickValues[idx] = values[i];
                  idx++;
              }  
              return;
          }
      }
      // This path is reached when no tick was dropped or full coverage is required, and tickValues
      // gets all the values.
      tickValues = new double[ticks];
      for (int i = 0; i < ticks; i++) {
         tickValues[i] = values[i];      
      }         
  }
 
}
