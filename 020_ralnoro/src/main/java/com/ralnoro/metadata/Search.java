/*
 * Declares a primary type with one string attribute, Details, read as value, state and maximum
 * length, and set with or without a state.
 */
package com.ralnoro.metadata;

@Deprecated
public interface Search extends PrimaryType {

	public final static String ATTRIBUTE_DETAILS_NAME = "Details";

	void initializeRequiredObjects();

	void initializePredObjects();

	String getDetails();

	int getDetailsState();

	int getDetailsMaxLength();

	void setDetails(String value);

	void setDetails(String value, int state);

	void setDetailsState(int state);
}
