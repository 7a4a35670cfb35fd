package com.ralnoro.hls.drugdev.svcs.analysis.client.exception;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

/**
 * Base of the checked exceptions of the analysis services.
 */
public abstract class AnalysisException extends AbstractCheckedException {

	/**
	 * Abstract, so only the subclasses are thrown; catching this base covers every analysis
	 * failure.
	 */
	private static final long serialVersionUID = 1L;

	public AnalysisException(String message) {
		super(message);
	}

	public AnalysisException(String message, Throwable cause) {
		super(message, cause);
	}
}
