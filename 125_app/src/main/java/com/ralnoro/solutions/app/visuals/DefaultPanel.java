package com.ralnoro.solutions.app.visuals;

import com.ralnoro.swing.visuals.PanelInterface;

import java.awt.Component;

/**
 * The default panel.
 * Subclasses are typical for this one.
 * </p>
 * This class facilities the integration of basic Swing components and
 * PanelInterface components.
 */
public class DefaultPanel extends AbstractPanel {
	private boolean _readOnly;
    private PanelInterfaceManager _panels;

	public DefaultPanel(){
		this( false);
	}

	public DefaultPanel( boolean readOnly ){
		_readOnly = readOnly;
	}

	public boolean isReadOnly(){
		return _readOnly;
	}

	public void setReadOnly( boolean newValue ) {
		_readOnly = newValue;
	}

	/**
	 * Each PanelInterface child is registered for apply, validation and visibility; the manager is
	 * created on the first such child.
	 */
	protected void addImpl(Component component, Object constraints, int index) {
		super.addImpl(component, constraints, index);
		if (component instanceof PanelInterface){
			if (_panels == null){
				_panels = new PanelInterfaceManager( this );
			}
			_panels.addPanel((PanelInterface) component);
		}
	}

	public void onApply() {
		// Applying with invalid contents is a caller error; the check uses super's validity, not
		// the child panels'.
		if (!super.isContentsValid()) {
			throw new IllegalStateException("Panel's contents are invalid. Should not be applying changes.");
		}
		if (_panels != null){
			_panels.onApply();
		}
	}
	/**
	 * Returns a boolean value indicating whether or not the contents of this Panel are
	 * valid. Subclasses should override this method for more involved cases.
	 *
	 * @return boolean - true if the contents of this Panel are valid; false otherwise.
	 */
	public boolean isContentsValid(){
		// Valid only if both the base panel and every managed PanelInterface child are valid.
		if ( !super.isContentsValid() ) {
			return false;
		}
		if (_panels != null){
			return _panels.isContentsValid();
		}
		return true;
	}

	/**
	 * Subclasses must override this way of validating Panel contents unless their contents
	 * consists solely of PanelInterface components.
	 *
	 * Subclasses can also override any method of this panel. If they do, then they must be
	 * sure to call the corresponding method of super too to ensure satisfied functionality.
	 */
	public void validateContents() {
        PanelInterfaceManager.validateContents( this );
	}

	/**
	 * This method must call the super so that we can manage our contents too.
	 * @param newValue the new visibility value
	 */
    public void setVisible( boolean newValue ) {
        super.setVisible( newValue );
        // Visibility goes to managed children too, so they can react to being shown or hidden.
        if ( _panels != null ) {
            _panels.setVisible( newValue );
        }
    }
}
