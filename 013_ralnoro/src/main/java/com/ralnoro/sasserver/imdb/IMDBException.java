package com.ralnoro.sasserver.imdb;

/**
 * <p>The IMDBException class represents exceptions thrown by the various IMDB 
 * classes.</p> 
 */
public class IMDBException extends RuntimeException {
	/**
	 * Creates a new instance of IMDBException without a message.
	 */
	public IMDBException() {
		// IMDBException is unchecked, so callers of the IMDB methods are not forced to catch it.
		super();
	}
	/** 
	 * Creates a new instance of IMDBException with the specified message. 
	 * @param msg the text of the exception.
	 */
	public IMDBException(String msg) {
		super(msg);
	}
	/** 
	 * Creates a new instance of IMDBException with the specified message 
	 * and the specified message number. 
	 * @param msg the text of the exception.
	 * @param msgNum the message number of the IMDB message.
	 */
	public IMDBException(String msg, int msgNum) {
		// Delegating to the message constructor first means the number is assigned only after the
		// message is set.
		this(msg);
		this.messageNumber = msgNum;
	}
	/** 
	 * Creates a new instance of IMDBException and builds the exception 
	 * message from the specified exception object.
	 * @param e the exception which generated this error.
	 */
	public IMDBException(Exception e) {
		// The message becomes e.toString(), which includes the class name of e. e is not chained
		// as the cause, so its stack trace is lost.
		super(e.toString());
	}
	/**
	 * Sets the SAS Server error number. This is done after the exception has 
	 * been created.
	 * @param num the SAS Server error number.
	 */
	public void setMessageNumber(int num) {
		// Replaces any number given at construction. This can be called at any time after the
		// throw.
		this.messageNumber = num;
	}
	/**
	 * Returns this IMDBException's error number.
     * @return an integer representing the error number
	 */
	public int getMessageNumber() {
		// Returns zero unless a number was supplied through the constructor or setMessageNumber.
		return this.messageNumber;
	}
    
	// SAS server return message numbers.
	public static final int IMD_VFY1 = 1458178;
	public static final int IMD_VFY2 = 1458179;
	public static final int IMD_VFY3 = 1458180;
	public static final int IMD_VFY4 = 1458181;
	public static final int IMD_VFY5 = 1458182;
	public static final int IMD_VFY6 = 1458183;
	public static final int IMD_VFY7 = 1458184;
	public static final int IMD_VFY8 = 1458185;
	public static final int IMD_VFY9 = 1458186;
	public static final int IMD_VFYA = 1458187;
	public static final int IMD_VFYB = 1458188;
	/**
	 * Negative values here and below are what processException maps to IMDBErrorException. The
	 * positive values are mapped to IMDBWarningException.
	 */
	public static final int IMD_VFYC = -2146025459;
	public static final int IMD_VFYD = -2146025458;
	public static final int IMD_VFYE = 1458191;
	public static final int IMD_VFYF = 1458192;
	public static final int IMD_SEL0 = -2146025435;
	public static final int IMD_SEL1 = -2146025434;
	public static final int IMD_SEL2 = -2146025433;
	public static final int IMD_SEL3 = -2146025432;
	public static final int IMD_SEL4 = -2146025431;
	public static final int IMD_SEL5 = -2146025430;
	public static final int IMD_SEL6 = -2146025429;
	public static final int IMD_SEL7 = -2146025428;
	public static final int IMD_SEL8 = -2146025427;
	public static final int IMD_SEL9 = -2146025426;
	public static final int IMD_VAR0 = -2146025399;
	public static final int IMD_VAR1 = -2146025398;
	public static final int IMD_VAR2 = -2146025397;
	public static final int IMD_CMP0 = -2146025363;
	public static final int IMD_CMP1 = -2146025362;
	public static final int IMD_CMP2 = -2146025361;
	public static final int IMD_CMP3 = -2146025360;
	public static final int IMD_CMP4 = -2146025359;
	public static final int IMD_CMP5 = -2146025358;
	public static final int IMD_TRC0 = -2146025327;
	public static final int IMD_TRC1 = -2146025326;
	public static final int IMD_TRC2 = -2146025325;
	public static final int IMD_TRC3 = -2146025324;
	public static final int IMD_USR0 = -2146025291;
	public static final int IMD_STP0 = -2146025255;
	public static final int IMD_STP1 = -2146025254;
	public static final int IMD_STP2 = -2146025253;
	public static final int IMD_STP3 = -2146025252;
	public static final int IMD_STP4 = -2146025251;
	public static final int IMD_STP5 = -2146025250;
	public static final int IMD_STP6 = -2146025249;
	public static final int IMD_DSN0 = -2146025219;
	public static final int IMD_MSA0 = -2146025183;
	public static final int IMD_MSA1 = -2146025182;
	public static final int IMD_MSA2 = -2146025181;
	public static final int IMD_MSA3 = -2146025180;
	public static final int IMD_MSA4 = -2146025179;
	public static final int IMD_MSA5 = -2146025178;
	public static final int IMD_MSA6 = -2146025177;
	public static final int IMD_MSA7 = -2146025176;
	public static final int IMD_MSA8 = -2146025175;
	public static final int IMD_MSA9 = -2146025174;
	public static final int IMD_MSAA = -2146025173;
	public static final int IMD_MSAB = -2146025172;
	public static final int IMD_MSAC = -2146025171;
	public static final int IMD_MSAD = -2146025170;
	public static final int IMD_MSAE = -2146025169;
	public static final int IMD_MSAF = -2146025168;
	/**
	 * Defaults to zero when no number is supplied.
	 */
	protected int messageNumber;
}
