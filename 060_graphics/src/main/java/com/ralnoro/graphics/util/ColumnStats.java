/*
 * Holds summary statistics for one column in package-private fields; no method here computes them.
 * reset clears them, and retrieveStatistic hands them out as boxed values by numeric code, but
 * only while statisticsValid is true.
 */
package com.ralnoro.graphics.util;

class ColumnStats
{ 
  long n, nmiss;
  double sum;
  double mean;
  double median;
  Object mode;
  double variance;
  double std;
  double min, max;
  boolean statisticsValid = false;
  
  public ColumnStats()
  {
  	reset();
  }
  
  public void reset()
  {
	  n = 0;
	  sum = 0;
	  median = 0;
	  mode = null;
	  std = 0;
	  variance = 0;
	  // With infinities as the starting values, the first real value always replaces both min and
	  // max.
	  min = Double.POSITIVE_INFINITY;
	  max = Double.NEGATIVE_INFINITY;
	  nmiss = 0;
	  statisticsValid = false;
  }

  public Object retrieveStatistic(int statistic)
  {
  	Object rc = null;
  	
  	// Also returns null for codes outside 0 to 10; code 9 is the range, max minus min.
  	if (statisticsValid == false)
  		return null;
  	
  	switch (statistic)
  	{
  		case 0:
  			rc = new Long(n);
  			break;
  		case 1:
  			rc = new Double(sum);
  			break;
  		case 2:
  			rc = new Double(mean);
  			break;
  		case 3:
  			rc = new Double(median);
  			break;
  		case 4:
  			rc = mode;
  			break;
  		case 5:
  			rc = new Double(std);
  			break;
  		case 6:
  			rc = new Double(min);
  			break;
  		case 7:
  			rc = new Double(max);
  			break;
  		case 8:
  			rc = new Long(nmiss);
  			break;
  		case 9:
  			rc = new Double(max-min);
  			break;
  		case 10:
  			rc = new Double(variance);
  			break;
  	}
  	return rc;
  }
}
