package com.ralnoro.services.events.broker.samples.nodes;

//
// This class holds information about a geographic region:
//   Region name.
//   Profit.
//   "difference from previous year".
//
class ProfitLossRegionInformation
{
	/**
	 * Plain package-private value holder; its fields are set directly, with no checks.
	 */
	String regionName;
	boolean profit;
	int difference;

    public String toString ()
	{
        // Example output: (region=East, profit=true, difference=5).
        return new StringBuffer().append("(region=")
            .append(regionName).append(", profit=").append(profit)
            .append(", difference=").append(difference).append(")")
            .toString();
    }
}
