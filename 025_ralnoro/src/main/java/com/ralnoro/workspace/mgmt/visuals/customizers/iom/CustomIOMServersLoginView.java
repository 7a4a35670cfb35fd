/*
 * Wraps the server login chooser so its label text, mnemonic, tooltip and enabled state can be set
 * from outside, and can offer an extra entry for using the spawner's identity. When a spawner
 * property is supplied, onMoreLogins adds that entry and preselects it if the stored value is
 * True. _setViewProperties writes or deletes that property from the chosen entry before the base
 * class saves the login.
 */
package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.workspace.mgmt.visuals.IOMServersLoginView;

import java.awt.Container;
import java.awt.event.ItemEvent;

public class CustomIOMServersLoginView extends IOMServersLoginView {

    private static final long serialVersionUID = 1L;

    private Container    m_owner;

    private IOMProperty  m_useSpwID;
    
    public CustomIOMServersLoginView( ServerComponent serverComponent ) {

        this( serverComponent, null, null );
    }

    /**
     * All other constructors delegate here; a non-null name also becomes the label text with a
     * colon appended, and a null s leaves out the spawner entry.
     */
    public CustomIOMServersLoginView( ServerComponent serverComponent, String name, IOMProperty s ) {

        super( serverComponent );
        if( name != null ) {

            this.setName( name );
            m_loginLabel.setText( name + ":" );
        }
        m_loginLabel.setLabelFor( m_loginChoice );
        m_useSpwID = s;
    }

    public CustomIOMServersLoginView( ServerComponent serverComponent, IOMProperty s ) {

        this( serverComponent, null, s );
    }

    public CustomIOMServersLoginView( ServerComponent serverComponent, String name ) {

        this( serverComponent, name, null );
    }

    public void setEnabled( boolean b ) {

        m_loginChoice.setEnabled( b );
        m_loginLabel.setEnabled( b );
        super.setEnabled( b );
    }

    /**
     * Returns the container passed to setOwningDialog instead of walking the Swing hierarchy, and
     * null until that call.
     */
    public Container getTopLevelAncestor()
    {
        return m_owner;
    }
    
    protected void onMoreLogins( ItemEvent evt )
    {
      super.onMoreLogins(evt);
      // The entry is added only while the chooser holds at most one item, so a later selection
      // event does not add it a second time.
      if( evt.getStateChange()  == ItemEvent.SELECTED && 
          m_useSpwID != null && 
          m_loginChoice.getModel().getSize() <= 1 )
      {
        m_loginChoice.addItem( IOMProperty.getDisplayString(1,"Server.Property.UseSpawnerIDEntry.Value.xmlKey.txt"));
        m_useSpwID.readProperty();
        if( m_useSpwID.getDataValue().equals("True") )
          m_loginChoice.setSelectedItem(IOMProperty.getDisplayString(1,"Server.Property.UseSpawnerIDEntry.Value.xmlKey.txt") );
      }
    }
    
    public void setDisplayedMnemonicIndex( int mnem ) {

        m_loginLabel.setDisplayedMnemonicIndex( mnem );
    }

    public void setMnemonic( char mnem ) {

        m_loginLabel.setDisplayedMnemonic( mnem );
    }

    public void setMnemonic( int mnem ) {

        m_loginLabel.setDisplayedMnemonic( mnem );
    }

    public void setOwningDialog( Container _owner ) {

        this.m_owner = _owner;
    }

    public void setToolTipText( String text ) {

        m_loginChoice.setToolTipText( text );
        super.setToolTipText( text );
    }

    /**
     * Persists whether the spawner ID entry was selected, then lets the
     * base class persist the selected login.
     */
    protected void _setViewProperties()
    {
          String loginName = m_loginChoice.getSelectedItem().toString();

          if( m_useSpwID != null )
          {
            // Choosing the spawner entry stores True; choosing any other login deletes the
            // property.
            if( loginName.equals( IOMProperty.getDisplayString(1,"Server.Property.UseSpawnerIDEntry.Value.xmlKey.txt") ) && m_useSpwID != null)
            {
              m_useSpwID.setPropertyValue("True");
              m_useSpwID.writeProperty();
            }
            else
            {
              m_useSpwID.deleteProperty();
            }
          }
          // tell IOMServersLoginView to do its thing
          super._setViewProperties();
    }
}
