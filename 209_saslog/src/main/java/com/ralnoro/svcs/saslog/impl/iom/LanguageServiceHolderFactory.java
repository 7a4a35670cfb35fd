package com.ralnoro.svcs.saslog.impl.iom;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineType;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

/**
 * <p>
 * Utility class for use with the generic LanguageService proxy classes.
 * An object of this type implements the 
 * LanguageServiceHolderFactoryInterface.  See 
 * LanguageServiceSASLogReader.setHolderFactory(LanguageServiceHolderFactoryInterface)
 * for more information about the use of this class.
 * </p>
 */
@SASScope
final class LanguageServiceHolderFactory implements LanguageServiceHolderFactoryInterface
{
	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.saslog.impl.iom.LanguageServiceHolderFactoryInterface#newCarriageControlSeqHolder(com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl[])
	 */
	public final CarriageControlSeqHolder newCarriageControlSeqHolder(final CarriageControl[] cControls)
	{
		// The holder always comes back non-null, even for a null input, as the interface requires.
		CarriageControlSeqHolder cch = new CarriageControlSeqHolder();
				
		if( null != cControls )
		{
			// A clone, so later changes to the caller's array do not reach the holder, and the
			// reverse.
			cch.value = cControls.clone();
		}
		
		return cch;
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.saslog.impl.iom.LanguageServiceHolderFactoryInterface#newLineTypeSeqHolder(com.ralnoro.iom.SAS.ILanguageServicePackage.LineType[])
	 */
	public final LineTypeSeqHolder newLineTypeSeqHolder(final LineType[] lineTypes)
	{
		LineTypeSeqHolder ltsh = new LineTypeSeqHolder();
		
		if( null != lineTypes )
		{
			// Cloned for the same reason: the holder must not share the caller's array.
			ltsh.value = lineTypes.clone();
		}
		
		return ltsh;
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.saslog.impl.iom.LanguageServiceHolderFactoryInterface#newStringSeqHolder(java.lang.String[])
	 */
	public final StringSeqHolder newStringSeqHolder(final String[] lines)
	{
		StringSeqHolder ssh = new StringSeqHolder();
		
		if( null != lines )
		{
			// Cloned so the holder owns its copy of the line strings.
			ssh.value = lines.clone();
		}
		
		return ssh;
	}	
}
