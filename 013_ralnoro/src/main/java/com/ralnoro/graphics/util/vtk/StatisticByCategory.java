/*
 * Groups input values into buckets by the integer category of each row and reports one chosen
 * statistic per row, taken from that row's bucket. init fills the buckets, derives the running
 * counts and sums across buckets in category order, and then summarizes the chosen statistic over
 * all buckets as min, max, mean and sum. The summary getters run an init with a fresh action if
 * none has happened, and getValue reads buckets that a previous init has built.
 */
package com.ralnoro.graphics.util.vtk;

import java.util.Vector;

public class StatisticByCategory extends PropertyContainer implements NumericPipe, SimpleStatisticInterface {

    private boolean isInited;

    //Properties
    public final NumericProperty input = new NumericProperty(this, true);
    public final IntegerProperty category = new IntegerProperty(this, true);
    /**
     * Lets callers reach this object as a NumericPipe through a field, like the property fields
     * above.
     */
    public final NumericPipe value = this;        // alias


    /**
     * Sum of all non-missing input values, the divisor for the percentage-of-sum statistics.
     */
    protected double grandTotal;
    protected int statistic;
    protected int observations;
    protected Vector totals = new Vector();

    public StatisticByCategory(){
        super();
        this.statistic = Statistic.SUM;
        this.simpleStatisticInit();
    }

    /**
     * Starts a fresh initialization pass when a summary getter is called before any init.
     */
    private void init(){
        AInitAction initAction = new AInitAction(null);
        this.init(initAction);
    }
    public void init(AInitAction ia) {
        // The container's properties are initialized first; when the action has already handled
        // this object, the bucket build is skipped.
        super.init(ia);
        if (ia.beenInitialized(this)) return;

        double value;
        int i, fill, keyIndex;
        Statistic.Bucket bucket,prevBucket;

        totals.removeAllElements();
        grandTotal = 0;
        // The row count comes from the init action, which the connected source sets.
        observations = ia.getValueCount();

        int n = observations;

        for(i = 0; i < n; i++) {
            try{
                // The category value is used directly as a bucket index, so it must be
                // non-negative; a missing category stops the whole init.
                keyIndex = category.getValue(i);
            }catch(MissingValueException e){
                throw new RuntimeException("Missing Value in category pipe.");
            }
          	// Buckets are created up to the highest category seen, so categories 0 and 3 alone
          	// give four buckets, with 1 and 2 empty.
          	for(fill = totals.size();fill <= keyIndex; fill++){
                totals.addElement(new Statistic.Bucket());
            }
            bucket = (Statistic.Bucket)totals.elementAt(keyIndex);
            try {
                value = input.getValue(i);
                bucket.accumulate(value);
                grandTotal += value;
            } catch (MissingValueException mve) {
                // A missing input is counted in its bucket but adds nothing to grandTotal or to
                // the bucket's count.
                bucket.accumulateMissing();
            }
    	}

        // Running totals accumulate in bucket order: counts 2, 0 and 3 give runningCount 2, 2 and
        // 5.
        if (totals.size() > 0) {
            prevBucket = (Statistic.Bucket) totals.elementAt(0);
            prevBucket.runningCount =prevBucket.count;
            prevBucket.runningSum = prevBucket.sum;
            for(i = 1; i < totals.size(); i++){
                bucket = (Statistic.Bucket) totals.elementAt(i);
                bucket.runningCount = prevBucket.runningCount+bucket.count;
                bucket.runningSum = prevBucket.runningSum+bucket.sum;
                prevBucket=bucket;
            }
        }
        this.calculateSimpleStatistics();
        this.isInited = true;
    }

    private double min;
	@Override
	public double getMin(){
        if(!this.isInited){
            this.init();
        }
        return this.min;
    }

    private double max;
    @Override
    public double getMax(){
        if(!this.isInited){
            this.init();
        }
        return this.max;
    }

 	private double mean;
	@Override
    public double getMean(){
        if(!this.isInited){
            this.init();
        }
        return this.mean;
    }

    private double sum;
	@Override
    public double getSum(){
        if(!this.isInited){
            this.init();
        }
        return this.sum;
    }
    
    private void simpleStatisticInit(){
        min = 0;
        max = 0;
        mean = 0;
        sum = 0;
    }

    /**
     * Summarizes the per-bucket statistic over non-missing buckets; the mean divides by those
     * buckets only.
     */
    private void calculateSimpleStatistics(){
        // Example with the SUM statistic and buckets summing to 4, empty and 6: the empty bucket
        // throws and is skipped, giving min 4, max 6, sum 10 and mean 5.
        this.simpleStatisticInit();
        int valid = 0;
        int n = totals.size();
        for(int i = 0; i< n; i++){
            Statistic.Bucket bucket = (Statistic.Bucket) totals.elementAt(i);
            try{
                double d = Statistic.getValue(bucket, statistic, grandTotal, observations);
                this.min = valid == 0 ? d : Math.min(min, d);
                this.max = valid == 0 ? d : Math.max(max,d);
                this.sum += d;
                valid++;
            }catch(MissingValueException e){
              //ignore
            }
        }
        if(valid > 0)
            this.mean = sum/valid;
    }

    /**
     * Uses the row's category to pick its bucket, so rows sharing a category return the same
     * figure; a missing category propagates as MissingValueException.
     */
    public double getValue(int index)
        throws MissingValueException {
        Statistic.Bucket bucket = (Statistic.Bucket) totals.elementAt(category.getValue(index));
        return Statistic.getValue(bucket, statistic, grandTotal, observations);
    }

    public void setStatistic(int aStat) {
        // Out-of-range codes fall back to SUM, and the change marks the container modified.
        if (aStat < 0 || aStat > Statistic.GREATEST_STATISTIC)
            this.statistic = Statistic.SUM;
        else
            this.statistic = aStat;
        this.setModified();
    }

    public int getStatistic() {
        return this.statistic;
    }
}
