package com.ralnoro.actionprovider;

import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.servlet.tbeans.BaseTransformation;

/**
 * SelectorAction describes the information needed to present an action to the
 * user so the user can accomplish a selector command invocation.
 */

public class SelectorAction extends HttpAction implements SelectorActionInterface {

    /**
     * Selector representation that will expand in place within the application
     */
    public static final int SELECTOR_EXPAND = 3;

    /**
     * Selector representation that will be launched as a separate window
     */
    public static final int SELECTOR_EXTERNAL = 4;

    /** The selector transformation */
    protected BaseTransformation selector;

    /** Whether the default URL is suppressed. */
    protected boolean defaultURLSuppressed;

    /** The key used to store the selector options for a transformation */
    protected String selectorKey;
    
    /** The encoding with which the selector was encoded when it was sent. */
    protected String characterEncoding;
 
    /** The type of selector this action represents. */
    protected int selectorType;

    /** The width of the selector (if it is a selector type action) */
    protected int selectorWidth;

    /** The height of the selector (if it is a selector type action) */
    protected int selectorHeight;

    /** Determines whether a search should be a modal or dialog window */
    protected boolean modal;

    /**
     * Hides no field in HttpAction; its descriptor is marked external and dynamic in the
     * constructor.
     */
    protected String viewerId;

    /** Constructs an instance of the SelectorAction class
     *  The constructor will set the attributes to default values
     */

    public SelectorAction() {
        // This reaches the one-argument constructor, which sets type SELECTOR_EXTERNAL before
        // these defaults.
        this ( null );
        this.setDefaultURLSuppressed ( false );
        this.setModal( true );
    }

    /**
     * This path leaves modal false; only the no-argument constructor sets it true.
     */
    public SelectorAction( BaseTransformation _selector ) {
        this.selector = _selector;
        this.setSelectorType( SELECTOR_EXTERNAL );
        // set the field attributes
        ActionAttributeDescriptor attribute = (ActionAttributeDescriptor)
                                              this.getAttributeDescriptor (  "selector" );
        // The selector is a command attribute and hidden from view.
        attribute.setCommand( true );
        attribute.setVisible( false );
        attribute = (ActionAttributeDescriptor)
                    this.getAttributeDescriptor (  "selectorKey" );
        attribute.setExternal( true );

        attribute = (ActionAttributeDescriptor)
                    this.getAttributeDescriptor (  "viewerId" );
        attribute.setExternal( true );
        attribute.setDynamic( true );

    }

    /**
     * Set the selector transformation
     */
    public void setSelector( BaseTransformation _selector ) {
        selector = _selector;
    }

    /**
     * Get the selector transformation
     */
    public BaseTransformation getSelector() {
        return selector;
    }


    /**
     * Set the type of selector this action represents
     */
    public void setSelectorType( int _selectorType ) {
        selectorType = _selectorType;
    }

    /**
     * Get the type of selector this action represents
     */
    public int getSelectorType() {
        return selectorType;
    }

    /**
     * Set the key used to store the selector options in the transformation
     * data structure
     */
    public void setSelectorKey( String _selectorKey ) {
        selectorKey = _selectorKey;
    }

    /**
     * Get the key used to store the selector options in the transformation
     * data structure
     */
    public String getSelectorKey() {
        return selectorKey;
    }

    /**
     * Set the encoding of the transformation
     */
    public void setCharacterEncoding( String _characterEncoding ) {
        characterEncoding = _characterEncoding;
    }

    /**
     * Get the encoding of the transformation
     */
    public String getCharacterEncoding() {
        return characterEncoding;
    }


    /**
     * Set whether the standard URL generation is suppressed for this page
     * @param _suppressed whether the default URL should be suppressed
     */
    public void setDefaultURLSuppressed( boolean _suppressed ) {
        defaultURLSuppressed = _suppressed;
    }

    /**
     * @return Whether the default URL for this target page is suppressed
     */
    public boolean isDefaultURLSuppressed() {
        return defaultURLSuppressed;
    }

    /**
     * Set the width of the selector if the action represents a selector
     * action.
     */
    public void setSelectorWidth( int _selectorWidth ) {
        this.selectorWidth = _selectorWidth;

    }

    /**
     * Get the width of the selector if the action represents a selector action.
     */
    public int getSelectorWidth() {
        return this.selectorWidth;
    }

    /**
     * Set the height of the selector if the action represents a selector action
     */
    public void setSelectorHeight( int _selectorHeight ) {
        this.selectorHeight = _selectorHeight;
    }

    /**
     * Get the height of the selector if this action represents a selector
     * action
     */
    public int getSelectorHeight() {
        return this.selectorHeight;
    }

    /**
     * Return all the attributes to the default
     */
    public void reset() {
        // The superclass reset runs first, so HttpAction defaults such as link true are restored
        // as well.
        super.reset();
        selector = null;
        defaultURLSuppressed = false;
        selectorKey = null;
        characterEncoding = null;
        // Matches the constructor default, not zero.
        selectorType = SELECTOR_EXTERNAL;
        selectorWidth = 0;
        selectorHeight = 0;
        viewerId = null;
        // reset makes modal true even for objects built with the one-argument constructor.
        modal = true;
        // force the descriptors back
        AttributeDescriptorInterface di = this.getAttributeDescriptor( "selector" );
        di.setSupplementalProperty( "COMMAND", Boolean.TRUE );
        di.setVisible( false );
        di = this.getAttributeDescriptor( "selectorKey" );
        di.setSupplementalProperty( "EXTERNAL", Boolean.TRUE );

    }

    /**
     * moves one action to another action correctly copying
     * all the attributes (used by pool).
     */
    public static void moveAttributes( BaseAction ba, BaseAction ba1 ) {
        // move the root
        HttpAction.moveAttributes( ba, ba1 );
        // Both arguments must be SelectorAction, or a ClassCastException follows after the
        // HttpAction fields are already copied.
        SelectorAction sa = (SelectorAction) ba;
        SelectorAction sa1 = (SelectorAction) ba1;
        sa1.setSelector( sa.getSelector() );
        sa1.setDefaultURLSuppressed( sa.isDefaultURLSuppressed() );
        sa1.setSelectorKey( sa.getSelectorKey() );
        sa1.setCharacterEncoding( sa.getCharacterEncoding() );
        sa1.setSelectorType( sa.getSelectorType() );
        sa1.setSelectorWidth( sa.getSelectorWidth() );
        sa1.setSelectorHeight( sa.getSelectorHeight() );
        sa1.setViewerId( sa.getViewerId() );
        sa1.setModal( sa.isModal() );

    }

    /**
     * @return Whether this selector is to be presented in a dialog window.
     */

    public boolean isModal() {
        return modal;
    }

    public void setModal( boolean modal ) {
        this.modal = modal;
    }

    public String getViewerId() {
        return viewerId;
    }

    public void setViewerId( String viewerId ) {
        this.viewerId = viewerId;
    }

}
