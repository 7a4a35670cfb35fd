package com.ralnoro.actionprovider.support.remotefileselector2;

import com.ralnoro.actionprovider.support.BaseSwingActionProviderCompositeSupport;
import com.ralnoro.codepolicy.SASScope;

/**
 * A composite support class that adds support to a Swing RemoteFileSelector via the following classes:
 * 
 * 		com.ralnoro.actionprovider.support.remotefileselector2.SwingRemoteFileSelectorSupport
 * 		com.ralnoro.actionprovider.support.remotefileselector2.SwingInformationServicesSelectorTableViewSupport.
 * 
 * Those classes provide independent actions working with the file viewer and table portions of the remotefileselector
 * 
 * Those support class have also composite versions :
 * 		com.ralnoro.actionprovider.support.remotefileselector2.SwingInformationServicesSelectorCompositeSupport
 * 		com.ralnoro.actionprovider.support.remotefileselector2.SwingRemoteFileSelectorCompositeSupport
 * 
 * Those composite support classes merge the actions support for the file viewer and table into a single support class.
 * 
 * This class provide actions for all areas of both the viewer and table components of the RemoteFileSelector.
 * <br><br>
 */
@SuppressWarnings({"rawtypes"})
@SASScope
public class SwingInformationServicesSelectorCompositeSupport extends BaseSwingActionProviderCompositeSupport implements RemoteFileSelectorAreaInterface {

	/**
	 * RB_KEY is used to distinguish properties values for Internationalization. 
	 * Case is important here. Make sure it matches the property keys in the Resource Bundle.
	 */
	final static String RB_KEY = "SwingRemoteFileSelectorCompositeSupport."; //$NON-NLS-1$

	/**
	 * Construct an instance of SwingInformationServicesSelectorCompositeSupport.
	 * @param actionClass This is a class that extend BaseAction.
	 */
	public SwingInformationServicesSelectorCompositeSupport(Class actionClass) {
		// This class adds no state; the superclass handles all construction.
		super(actionClass);
	}

	/**
	 * Subclasses need to be able to specify the support class instances to use
	 * <br>
	 * The common case here is to call addSupport(String className) for each support filter class to use.
	 */
	protected void addSupportClassInstances() {
		// Classes are named by fully qualified string, so a rename or move only fails at runtime.
		// This composite uses the same viewer support as SwingRemoteFileSelectorCompositeSupport.
		addSupport("com.ralnoro.actionprovider.support.remotefileselector2.SwingRemoteFileSelectorSupport");
		// This line is the only difference from SwingRemoteFileSelectorCompositeSupport: the table
		// support here is the Information Services variant.
		addSupport("com.ralnoro.actionprovider.support.remotefileselector2.SwingInformationServicesSelectorTableViewSupport");
	}

}
