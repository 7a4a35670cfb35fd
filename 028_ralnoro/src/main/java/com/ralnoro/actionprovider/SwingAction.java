package com.ralnoro.actionprovider;

import com.ralnoro.commands.DynamicAttributeCommandInterface;

/**
 * A Swing-specific extension of {@link BaseAction}.
 * 
 * <p>
 * An instance may be created with or without an associated
 * {@link DynamicAttributeCommandInterface} command.
 * </p>
 */
public class SwingAction extends BaseAction
    {

    /**
     * Localized messages constants.
     */
    static final String RB_KEY = "SwingAction.";

    /**
     * Create an action that does not have an associated command.
     */
    public SwingAction()
        {
        // A null command is passed on to BaseAction to mean no command.
        this( null );
        }

    /**
     * Create an Action that has an associated command.
     */
    public SwingAction(DynamicAttributeCommandInterface command)
        {
        super(command);
        }

    }
