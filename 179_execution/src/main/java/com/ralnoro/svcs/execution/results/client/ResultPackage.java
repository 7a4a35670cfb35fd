package com.ralnoro.svcs.execution.results.client;

import com.ralnoro.svcs.execution.client.SubmissionDescriptor;

import java.io.Serializable;

/**
 * Data representation of the Result Package information from a job execution.
 *
 */
public class ResultPackage implements Serializable {

	/**
	 * Kept fixed for serialization compatibility of stored packages.
	 */
	private static final long serialVersionUID = -4921012410654879050L;
	/**
	 * This is a type tag string for result packages; changing it alters how packages are labelled
	 * wherever the tag is compared.
	 */
	public static final String OBJECT_TYPE = "RESULT_PACKAGE";
	/**
	 * This holds only a String reference to the SCA file. Any meaning of that string is left to
	 * callers.
	 */
	private String scaFile;
	/**
	 * This is null until it is set; getSubmissionDescriptor() returns null on a fresh instance.
	 */
	private SubmissionDescriptor submissionDescriptor;

	/**
	 * Create a default instance of the ResultPackage.
	 */
	public ResultPackage()  {
		
	}

	/**
	 * Retrieve the SubmissionDescriptor associated with this ResultPackage.
	 * @return submissionDescriptor
	 */
	public SubmissionDescriptor getSubmissionDescriptor() {
		return this.submissionDescriptor;
	}

	/**
	 * Set the SubmissionDescriptor associated with this ResultPackage.
	 * @param submissionDescriptor
	 */
	public void setSubmissionDescriptor(SubmissionDescriptor submissionDescriptor) {
		this.submissionDescriptor = submissionDescriptor;
	}

	/**
	 * Retrieve the SCA file associated with this ResultPackage.
	 * @return scaFile
	 */
	public String getScaFile() {
		return this.scaFile;
	}

	/**
	 * Set the SCA file associated with this ResultPackage.
	 * @param scaFile
	 */
	public void setScaFile(String scaFile) {
		this.scaFile = scaFile;
	}

}
