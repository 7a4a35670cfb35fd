/*
 * Defines the audited events raised around creating, updating and deleting a type's attribute
 * definitions. Each event carries the owning Type, the attribute definition as the event source,
 * and the audit info. A shared abstract base stores the Type, and six nested subclasses each
 * implement a stereotype marker interface for either the in-progress stage or the post stage of an
 * operation. The two update variants also keep the definition as it was before the change, and
 * both delete variants report the deletion as explicit.
 */
package com.ralnoro.svcs.type.server.event;

import com.ralnoro.svcs.event.server.AuditInfoEvent;
import com.ralnoro.svcs.event.server.stereotype.CreateEvent;
import com.ralnoro.svcs.event.server.stereotype.CreatePostEvent;
import com.ralnoro.svcs.event.server.stereotype.DeleteEvent;
import com.ralnoro.svcs.event.server.stereotype.DeletePostEvent;
import com.ralnoro.svcs.event.server.stereotype.UpdateEvent;
import com.ralnoro.svcs.event.server.stereotype.UpdatePostEvent;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.type.client.AttributeDefinition;
import com.ralnoro.svcs.type.client.Type;

/**
 * Base class of all type events.
 */
public abstract class TypeEvent
    extends AuditInfoEvent<AttributeDefinition>
{
    private static final long serialVersionUID = 1L;

    /**
     * Held apart from the event source because the source is the AttributeDefinition, so handlers
     * need this field to reach the type that owns it; final and set once in the constructor.
     */
    private final Type type;

    public TypeEvent(Type type, AttributeDefinition source, AuditInfo ai)
    {
        // Only the definition and audit info go to the superclass; the type is kept in this class,
        // so getType is the sole way to read it.
        super(source, ai);
        this.type = type;
    }

    /**
     * Returns the type.
     * 
     * @return the type.
     */
    public Type getType()
    {
        return type;
    }

    /***************************************************************************
     * 
     * CREATE EVENTS
     * 
     ***************************************************************************/

    /**
     * Generated when a type attribute definition is being created.
     */
    public static class AttributeDefinitionCreateEvent
        extends TypeEvent
        implements CreateEvent
    {
        private static final long serialVersionUID = 1L;

        public AttributeDefinitionCreateEvent(Type type, AttributeDefinition source, AuditInfo ai)
        {
            super(type, source, ai);
        }
    }

    /**
     * Generated after a type attribute definition has been created.
     */
    public static class AttributeDefinitionCreatePostEvent
        extends TypeEvent
        implements CreatePostEvent
    {
        private static final long serialVersionUID = 1L;

        public AttributeDefinitionCreatePostEvent(Type type, AttributeDefinition source, AuditInfo ai)
        {
            super(type, source, ai);
        }
    }

    /***************************************************************************
     * 
     * UPDATE EVENTS
     * 
     ***************************************************************************/

    /**
     * Generated when a type attribute definition is being updated.
     */
    public static class AttributeDefinitionUpdateEvent
        extends TypeEvent
        implements UpdateEvent<AttributeDefinition>
    {
        private static final long serialVersionUID = 1L;

        /**
         * The definition as it stood before the update, while the inherited source holds the new
         * one; stored as given, with no copy made.
         */
        private final AttributeDefinition previousSource;

        public AttributeDefinitionUpdateEvent(Type type,  AttributeDefinition source, AttributeDefinition previousSource, AuditInfo ai)
        {
            super(type, source, ai);
            this.previousSource = previousSource;
        }

        /**
         * Satisfies UpdateEvent by returning the pre-update definition captured at construction,
         * letting handlers compare it with the current source.
         */
        @Override
        public AttributeDefinition getPreviousSource()
        {
            return previousSource;
        }
    }

    /**
     * Generated after a type attribute definition has been updated.
     */
    public static class AttributeDefinitionUpdatePostEvent
        extends TypeEvent
        implements UpdatePostEvent<AttributeDefinition>
    {
        private static final long serialVersionUID = 1L;

        /**
         * Mirrors the pending update event, so post-update handlers can still see the old
         * definition after the change has been applied.
         */
        private final AttributeDefinition previousSource;

        public AttributeDefinitionUpdatePostEvent(Type type, AttributeDefinition source, AttributeDefinition previousSource, AuditInfo ai)
        {
            super(type, source, ai);
            this.previousSource = previousSource;
        }

        /**
         * Returns the same pre-update reference passed to the constructor, unchanged by the
         * completed update.
         */
        @Override
        public AttributeDefinition getPreviousSource()
        {
            return previousSource;
        }
    }

    /***************************************************************************
     * 
     * DELETE EVENTS
     * 
     ***************************************************************************/

    /**
     * Generated when a type attribute definition is being deleted.
     */
    public static class AttributeDefinitionDeleteEvent
        extends TypeEvent
        implements DeleteEvent
    {
        private static final long serialVersionUID = 1L;

        public AttributeDefinitionDeleteEvent(Type type, AttributeDefinition source, AuditInfo ai)
        {
            super(type, source, ai);
        }

        // Attribute definitions are always deleted explicitly.
        public boolean isExplicit()
        {
            // Always true whatever arguments were given, so this event never describes a deletion
            // that happens as a side effect of another deletion.
            return true;
        }
    }

    /**
     * Generated after a type attribute definition has been deleted.
     */
    public static class AttributeDefinitionDeletePostEvent
        extends TypeEvent
        implements DeletePostEvent
    {
        private static final long serialVersionUID = 1L;

        public AttributeDefinitionDeletePostEvent(Type type, AttributeDefinition source, AuditInfo ai)
        {
            super(type, source, ai);
        }

        // Attribute definitions are always deleted explicitly.
        public boolean isExplicit()
        {
            // Matches the pending delete event, so the pre-delete and post-delete events for one
            // definition report the same explicit flag.
            return true;
        }
    }
}
