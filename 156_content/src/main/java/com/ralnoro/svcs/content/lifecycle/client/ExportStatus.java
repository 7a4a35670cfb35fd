package com.ralnoro.svcs.content.lifecycle.client;

/**
 * Details the status of an <code>async</code> export process.
 * <p>
 * Returned from {@code ExportService} when a status is requested; this
 * occurs after a call to {@code ExportService.exportAsynchronously()}. 
 * @see ExportService
 * 
 */
public class ExportStatus extends OperationStatus {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until setDescriptor is called, so callers must check for null before reading the
	 * export results.
	 */
	private ExportDescriptor descriptor;
	
	/** empty ctor */
	public ExportStatus() {
		super();
	}

	/**
	 * At job completion, returns a <code>Descriptor</code> highlighting various
	 * operation statistics, relevant to the export.
	 * 
	 * @return Descriptor object created after the export is kicked off
	 */
	public ExportDescriptor getDescriptor() {
		return descriptor;
	}

	public void setDescriptor(ExportDescriptor descriptor) {
		this.descriptor = descriptor;
	}
}
