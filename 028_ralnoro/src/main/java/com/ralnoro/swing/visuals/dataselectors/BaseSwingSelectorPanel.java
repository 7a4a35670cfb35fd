/*
 * Abstract Swing panel base that holds a selector model, a command and a validity flag, firing a
 * property change whenever one of them actually changes. Dialog buttons are routed to the command:
 * apply runs it in PROCESS mode, cancel runs it in CANCEL mode and marks the panel cancelled, and
 * close runs COMMIT unless a cancel came first. These handlers do nothing when the command is not
 * a BaseSelectorCommand.
 */
package com.ralnoro.swing.visuals.dataselectors;

import com.ralnoro.commands.DynamicAttributeCommandInterface;
import com.ralnoro.commands.dataselectors.BaseSelectorCommand;
import com.ralnoro.dataselectors.DataSelectorInterface;
import com.ralnoro.swing.visuals.PanelInterface;

import javax.swing.JComponent;

public abstract class BaseSwingSelectorPanel extends JComponent implements PanelInterface, DataSelectorInterface
  {
  protected boolean contentsValid = true;
  protected Object selectorModel;
  protected DynamicAttributeCommandInterface command;
  /**
   * Set by onCancel and read then cleared by onClose, so a cancel followed by close never commits.
   */
  protected boolean wasCancelled = false;

  public void setCommand( DynamicAttributeCommandInterface dialog )
    {
    // Reference comparison: setting the same instance again fires no event.
    if( dialog != command )
    	{
      DynamicAttributeCommandInterface old = command;
      command = dialog;
      firePropertyChange( "command", old, command );
    	}
    }

  public DynamicAttributeCommandInterface getCommand()
    {
		return command;
    }

  public void onApply()
    {
    if( command instanceof BaseSelectorCommand )
    	{
      ((BaseSelectorCommand)command).setMode( "PROCESS" );
      ((BaseSelectorCommand)command).execute( null );
    	}
    }

  public void onCancel()
    {
    if( command instanceof BaseSelectorCommand )
    	{
      wasCancelled = true;
      ((BaseSelectorCommand)command).setMode( "CANCEL" );
      ((BaseSelectorCommand)command).execute( null );
    	}
    }

  public void onClose()
    {
    if( wasCancelled == false )
    	{
      if( command instanceof BaseSelectorCommand )
      	{
        ((BaseSelectorCommand)command).setMode( "COMMIT" );
        ((BaseSelectorCommand)command).execute( null );
      	}
    	}
		// Cleared on every close so the next use of the panel commits by default.
		wasCancelled = false;
    }

  public String getDialogTitle()
    {
    // With no command the title, and so the tab title, is an empty string.
    if( command != null )
      return command.getName();
    else
      return "";
    }

  public String getTabTitle()
    {
    return getDialogTitle();
    }

  public JComponent getPanel()
		{
		return this;
		}

  public String getHelpID()
    {
    return null;
    }

  public boolean isYesNo()
    {
    return false;
    }

  /** @return true if the contents of this panel are in a valid state. */
	public boolean isContentsValid()
    {
    return contentsValid;
    }
    
	/** called by subclasses to indicate that the validation state of their
      contents has changed. */
  public void setContentsValid( boolean b )
    {
    if( b != contentsValid )
    	{
      contentsValid = b;
      // The guard ensures a real change, so the old value is always the inverse; e.g. true to
      // false fires TRUE then FALSE.
      firePropertyChange( "contentsValid", ( contentsValid ? Boolean.FALSE : Boolean.TRUE ), ( contentsValid ? Boolean.TRUE : Boolean.FALSE ) );
    	}
    }

  /** sets the underlying model to be displayed/edited by this panel. */
  public void setSelectorModel( Object model )
    {
    // Identity check, so an equal but distinct model object still replaces the old one and fires.
    if( selectorModel != model )
    	{
      Object old = selectorModel;
      selectorModel = model;
      firePropertyChange( "selectorModel", old, selectorModel );
    	}
    }

  /** return the underlying model */
  public Object getSelectorModel()
    {
    return selectorModel;
    }
  }
