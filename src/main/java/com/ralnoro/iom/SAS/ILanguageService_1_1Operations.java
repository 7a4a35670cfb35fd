package com.ralnoro.iom.SAS;

/**
 * Operations the 1.1 language service adds: flushing the log after each step.
 */
public interface ILanguageService_1_1Operations
	extends ILanguageServiceOperations
{
	/**
	 * One attribute, sent on the wire as _get_FlushLogPerStep and _set_FlushLogPerStep.
	 */
	boolean FlushLogPerStep();
	void FlushLogPerStep(boolean FlushLogPerStep);
} // interface ILanguageService_1_1Operations
