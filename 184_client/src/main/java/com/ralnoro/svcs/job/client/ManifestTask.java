package com.ralnoro.svcs.job.client;

import com.ralnoro.svcs.resource.client.Resource;

/**
 * Object for representing job manifest SAS tasks
 */
public class ManifestTask extends ManifestFile {
	private static final long serialVersionUID = 1L;
	/**
	 * The SAS system return code, default 0
	 */
	private int sasSYSCC = 0;
	/**
	 * Flag when set to true indicates the task failed
	 */
	private boolean failed = false;
	/**
	 * Flag indicating whether the task ran
	 */
	private boolean didRun = false;
	/**
	 * Holds information, warning or error messages
	 */
	private String info = null;

	public ManifestTask() {
		super();
	}

	/**
	 * Sets only the return code, so didRun and failed stay false here even for a nonzero code.
	 */
	public ManifestTask(Resource resource, int sasSYSCC) {
		super(resource);
		this.sasSYSCC = sasSYSCC;
	}
	
	/**
	 * Leaves sasSYSCC at 0 and failed at false, so a task built this way reads as not failed.
	 */
	public ManifestTask(Resource resource, boolean didRun) {
		super(resource);
		this.didRun = didRun;
	}

	/**
	 * Takes every task field directly; no check ties failed to didRun or to a nonzero sasSYSCC, so
	 * callers keep them consistent.
	 */
	public ManifestTask(Resource resource, int sasSYSCC, boolean didRun, boolean failed, String info) {
		super(resource);
		this.sasSYSCC = sasSYSCC;
		this.didRun = didRun;
		this.failed = failed;
		this.info = info;
	}
	
	/**
	 * Same as the five-argument form, with the validity applied through the inherited setter after
	 * the fields are assigned.
	 */
	public ManifestTask(Resource resource, int sasSYSCC, boolean didRun, boolean failed, String info, FileValidity fileValidity) {
		super(resource);
		this.sasSYSCC = sasSYSCC;
		this.didRun = didRun;
		this.failed = failed;
		this.info = info;
		super.setFileValidity(fileValidity);
	}	

	public int getSasSYSCC() {
		return sasSYSCC;
	}

	public void setSasSYSCC(int sasSYSCC) {
		this.sasSYSCC = sasSYSCC;
	}

	public boolean isFailed() {
		return failed;
	}

	public void setFailed(boolean failed) {
		this.failed = failed;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public boolean isDidRun() {
		return didRun;
	}

	public void setDidRun(boolean didRun) {
		this.didRun = didRun;
	}
}
