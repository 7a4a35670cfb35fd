/*
 * Range endpoint that is either a fixed number or one of eight keywords whose number comes from
 * the data minimum and maximum through bindToDataMinMax. The inclusive flag decides whether a
 * value equal to the bound counts as matching. Until it is bound, a keyword bound holds NaN, and
 * compareTo reports it as below any value.
 */
package com.ralnoro.graphics.util.attrmap;

public class RangeBound {

	public static final String MIN = "MIN"; //$NON-NLS-1$
	public static final String MIN_ABS = "MINABS"; //$NON-NLS-1$
	public static final String NEG_MIN = "NEGMIN"; //$NON-NLS-1$
	public static final String NEG_MIN_ABS = "NEGMINABS"; //$NON-NLS-1$
	public static final String MAX = "MAX"; //$NON-NLS-1$
	public static final String MAX_ABS = "MAXABS"; //$NON-NLS-1$
	public static final String NEG_MAX = "NEGMAX"; //$NON-NLS-1$
	public static final String NEG_MAX_ABS = "NEGMAXABS"; //$NON-NLS-1$

	/**
	 * Null for numeric bounds; value stays NaN for a keyword bound until it is bound.
	 */
	private String keyword = null;
	private double value = Double.NaN;
	private boolean inclusive = false;
	private boolean dataBound = false;

	public RangeBound(double value, boolean inclusive){
		init(null, value, inclusive);
	}

	public RangeBound(String keyword, boolean inclusive){
		init(keyword, Double.NaN, inclusive);
	}

	private void init(String keyword, double value, boolean inclusive){
		this.keyword = keyword;
		this.value = value;
		this.inclusive = inclusive;
	}

	/**
	 * A null source leaves the defaults: no keyword, a NaN value and exclusive.
	 */
	public RangeBound(RangeBound rb){
		if ( rb == null )
			return;

		init(rb.getKeyword(), rb.getValue(), rb.isInclusive());
		this.dataBound = rb.isDataBound();
	}

	public boolean isKeyword(){
		return keyword != null;
	}

	/**
	 * Case-insensitive; null matches no keyword and gives false.
	 */
	public static boolean isKeyword(String value){
		if ( "MIN".equalsIgnoreCase(value) || //$NON-NLS-1$
				"MINABS".equalsIgnoreCase(value) || //$NON-NLS-1$
				"NEGMIN".equalsIgnoreCase(value) || //$NON-NLS-1$
				"NEGMINABS".equalsIgnoreCase(value) || //$NON-NLS-1$
				"MAX".equalsIgnoreCase(value) || //$NON-NLS-1$
				"MAXABS".equalsIgnoreCase(value) || //$NON-NLS-1$
				"NEGMAX".equalsIgnoreCase(value) || //$NON-NLS-1$
				"NEGMAXABS".equalsIgnoreCase(value) ) //$NON-NLS-1$
			return true;
		return false;
	}

	public String getKeyword(){
		return keyword;
	}

	public double getValue(){
		return value;
	}

	/**
	 * Ignored for keyword bounds, whose value changes only through bindToDataMinMax.
	 */
	public void setValue(double val){
		if ( keyword == null )
			this.value = val;
	}

	public boolean isInclusive(){
		return inclusive;
	}

	/**
	 * With min=-8 and max=3: MINABS gives 3, MAXABS gives 8, NEGMIN gives 8, NEGMAXABS gives -8.
	 * Calling again rebinds to new data.
	 */
	public void bindToDataMinMax(double min, double max){

		if ( !isKeyword() )
			return;

		if ( MIN.equalsIgnoreCase(keyword) )
			value = min;
		else if ( MIN_ABS.equalsIgnoreCase(keyword) )
			value = Math.min(Math.abs(min), Math.abs(max));
		else if ( NEG_MIN.equalsIgnoreCase(keyword) )
			value = -min;
		else if ( NEG_MIN_ABS.equalsIgnoreCase(keyword) )
			value = -Math.min(Math.abs(min), Math.abs(max));
		else if ( MAX.equalsIgnoreCase(keyword) )
			value = max;
		else if ( MAX_ABS.equalsIgnoreCase(keyword) )
			value = Math.max(Math.abs(min), Math.abs(max));
		else if ( NEG_MAX.equalsIgnoreCase(keyword) )
			value = -max;
		else if ( NEG_MAX_ABS.equalsIgnoreCase(keyword) )
			value = -Math.max(Math.abs(min), Math.abs(max));

		dataBound = true;
	}

	public boolean isDataBound(){
		return dataBound;
	}

	/**
	 * The keyword text is not compared, only keyword-ness, inclusiveness and value; two unbound
	 * keywords both hold NaN, and NaN != NaN, so they never compare equal.
	 */
	public boolean equalTo(RangeBound rb){
		if ( rb == null )
			return false;

		if ( rb.isKeyword() != this.isKeyword() )
			return false;
		if ( rb.isInclusive() != this.isInclusive() )
			return false;
		if ( rb.getValue() != this.value )
			return false;

		return true;
	}

	/**
	 * With value 5, an inclusive bound gives 0 for compareTo(5), an exclusive one gives -1, and
	 * compareTo(4) gives 1; an unbound keyword or a NaN value gives -1.
	 */
	public int compareTo(double d){
		if ( this.isKeyword() && !this.isDataBound() )
			return -1;
		if ( this.isInclusive() && value == d)
			return 0;
		return ( value > d ? 1 : -1);
	}

	@Override
	public String toString(){
		// The keyword is not shown, so an unbound keyword prints as a NaN value.
		StringBuffer sb = new StringBuffer();
		sb.append("Value = " + getValue() + " inclusive = " + this.isInclusive()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		sb.append("\n"); //$NON-NLS-1$
		return sb.toString();
	}

}
