/*
 * A SelectDetail that only keeps the response index given to its constructor; computeDetails does
 * nothing and equals returns false for every argument.
 */
package com.ralnoro.graphics.util.gtk;

public class MultiResponseStackedBarDetail extends SelectDetail{
    
    private int responseIndex;
    
    public MultiResponseStackedBarDetail(int responseIndex){
        this.responseIndex = responseIndex;
    }

    
    /**
     * @return the responseIndex
     */
    public int getResponseIndex() {
        return responseIndex;
    }

    /**
     * {@inheritDoc}
     */
    public void computeDetails() {

    }

    /**
     * {@inheritDoc}
     */
    public boolean equals(Object other) {
        return false;
    }

}
