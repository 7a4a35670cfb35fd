package com.ralnoro.workspace;

import com.ralnoro.swing.visuals.remotefileselector2.FileSelectionValidatorInterface;
import com.ralnoro.workspace.models.SimpleObject;

/**
 * Makes the validators the workspace's selection dialogs use. An application that checks where
 * objects may be put registers its factory with {@link #setInstance(WsAbstractValidationFactory)};
 * with none registered, any selection is accepted.
 */
public abstract class WsAbstractValidationFactory
{
	/** The factory of the process; null until an application sets one. */
	private static WsAbstractValidationFactory m_instance;

	/**
	 * @return the registered factory, or null if there is none
	 */
	public static WsAbstractValidationFactory getInstance()
	{
		// This may be null; callers must check before asking for a validator.
		return m_instance;
	}

	/**
	 * @param factory the factory to use, or null to accept any selection
	 */
	public static void setInstance(WsAbstractValidationFactory factory)
	{
		// One factory serves the whole process; setting another replaces it.
		m_instance = factory;
	}

	/**
	 * Makes the validator of a folder selection: it accepts only folders the objects may be put
	 * in.
	 *
	 * @param aObjects the objects to put in the folder
	 * @return the validator, or null to accept any folder
	 */
	public abstract FileSelectionValidatorInterface createFolderValidator(SimpleObject[] aObjects);
}
