package com.ralnoro.svcs.saslog.impl.iom;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineType;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

/**
 * <p>
 * Defines an interface to a factory object that is able to return
 * LanguageService holder objects.  Implementors of this interface
 * are capable of returning the correct holder objects for the
 * platform on which it is used.
 * </p>
 */
@SASScope
public interface LanguageServiceHolderFactoryInterface
{
	/**
	 * <p>
	 * Returns a CarriageControlSeqHolder that may be used 
	 * to hold arrays of CarriageControl objects returned by
	 * from the LanguageService.
	 * </p>
	 * 
	 * @param cControls an optional array of CarriageControl
	 * objects that should be used to initialize the value of
	 * the holder object; may be <code>null</code>
	 * @return a non-<code>null</code> CarriageControlSeqHolder
	 */
	CarriageControlSeqHolder newCarriageControlSeqHolder(final CarriageControl[] cControls);
	
	/**
	 * <p>
	 * Returns a LineTypeSeqHolder that may be used to hold
	 * arrays of LineType objects returned by the 
	 * LanguageService.
	 * </p>
	 * 
	 * @param lineTypes an optional array of LineType objects
	 * that should be used to initialize the value of the
	 * holder object; may be <code>null</code>
	 * @return a non-<code>null</code> LineTypeSeqHolder
	 */
	LineTypeSeqHolder newLineTypeSeqHolder(final LineType[] lineTypes);
	
	/**
	 * <p>
	 * Returns a StringSeqHolder that may be used to hold
	 * arrays of String objects returned by the 
	 * LanguageService.
	 * </p>
	 * 
	 * @param lines an optional array of String objects
	 * that should be used to initialize the value of the
	 * holder object; may be <code>null</code>
	 * @return a non-<code>null</code> StringSeqHolder
	 */
	StringSeqHolder newStringSeqHolder(final String[] lines);
}
