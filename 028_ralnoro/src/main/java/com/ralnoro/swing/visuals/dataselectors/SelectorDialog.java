package com.ralnoro.swing.visuals.dataselectors;

import com.ralnoro.dataselectors.DataSelectorInterface;
import com.ralnoro.swing.visuals.OptionsDialog;
import com.ralnoro.swing.visuals.PanelInterface;

import java.awt.Frame;

/**
 * Dialog that passes the selector model to and from its panel, when that panel is a
 * DataSelectorInterface.
 */
public class SelectorDialog extends OptionsDialog implements DataSelectorInterface
	{
	/**
	 * Constructor for SelectorDialog.
	 * @param owner
	 * @param title
	 * @param modal
	 */
	public SelectorDialog( Frame owner, String title, boolean modal )
		{
		super( owner, title, modal );
		}

	/**
	 * Constructor for SelectorDialog.
	 * @param owner
	 * @param title
	 * @param modal
	 * @param width
	 * @param height
	 */
	public SelectorDialog(
		Frame owner,
		String title,
		boolean modal,
		int width,
		int height )
		{
		super( owner, title, modal, width, height );
		}

	/**
	 * Constructor for SelectorDialog.
	 * @param owner
	 * @param panel
	 * @param modal
	 */
	public SelectorDialog(
		Frame owner,
		PanelInterface panel,
		boolean modal )
		{
		super( owner, panel, modal );
		}

	/**
	 * Constructor for SelectorDialog.
	 * @param owner
	 * @param panel
	 * @param modal
	 * @param width
	 * @param height
	 */
	public SelectorDialog(
		Frame owner,
		PanelInterface panel,
		boolean modal,
		int width,
		int height )
		{
		super( owner, panel, modal, width, height );
		}

	/**
	 * @see com.ralnoro.dataselectors.DataSelectorInterface#setSelectorModel(Object)
	 */
	public void setSelectorModel( Object model )
		{
		// With no panel, or a panel that is not a selector, the model is dropped without error.
		if( getPanel() != null )
			{
			if( getPanel() instanceof DataSelectorInterface )
				{
				((DataSelectorInterface)getPanel()).setSelectorModel( model );
				}
			}
		}

	/**
	 * @see com.ralnoro.dataselectors.DataSelectorInterface#getSelectorModel()
	 */
	public Object getSelectorModel()
		{
		// Both a missing panel and a non-selector panel give null, so callers cannot tell the two
		// apart.
		if( getPanel() != null )
			{
			if( getPanel() instanceof DataSelectorInterface )
				{
				return ((DataSelectorInterface)getPanel()).getSelectorModel();
				}
			}
		else
			{
			return null;
			}

		return null;
		}
	}
