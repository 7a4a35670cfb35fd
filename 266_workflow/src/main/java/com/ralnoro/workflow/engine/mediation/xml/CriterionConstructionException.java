package com.ralnoro.workflow.engine.mediation.xml;

/**
 * Exception that is raised when a criterion was 
 * not properly constructed.
 */
public class CriterionConstructionException extends Exception {

	/**
	 * Serialized form identifier; changing it makes previously serialized instances of this
	 * exception unreadable.
	 */
	private static final long serialVersionUID = -6913428625673035403L;

	public CriterionConstructionException() {
		super();
	}
	public CriterionConstructionException(String message) {
		super(message);
	}
	public CriterionConstructionException(String message, Throwable cause) {
		super(message, cause);
	}
	public CriterionConstructionException(Throwable cause) {
		super(cause);
	} 
}
