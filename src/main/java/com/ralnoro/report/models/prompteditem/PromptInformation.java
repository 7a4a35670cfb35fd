package com.ralnoro.report.models.prompteditem;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

import java.util.Locale;

/**
 * A prompt of a report: the definition of the value asked, the label shown for it, and its ID,
 * which names the query of the report that asks it and the prompt within that query.
 */
public class PromptInformation
{
    /**
     * The ID of a prompt: the entity (the report's query) that holds it and the attribute (the
     * prompt's name) within that entity.
     */
    public static final class ID
    {
        private final String _entityId;
        private final String _entityAttributeId;

        /**
         * Compared by identity, since equals and hashCode are not overridden; two IDs with the
         * same parts are not equal.
         */
        public ID( String entityId, String entityAttributeId )
        {
            _entityId = entityId;
            _entityAttributeId = entityAttributeId;
        }

        public String getEntityAttributeId()
        {
            return _entityAttributeId;
        }

        /** "entity.attribute", or the attribute alone when there is no entity */
        public String toString()
        {
            // For example "q1" and "region" give "q1.region".
            return _entityId == null ? _entityAttributeId : _entityId + "." + _entityAttributeId;
        }
    }

    /**
     * The label is resolved once, at construction, in the given locale; a later change of locale
     * does not change it.
     */
    private final ID _id;
    private final String _label;

    /**
     * @param entityId the ID of the query asking the prompt, or null
     * @param definition the prompt's definition; its name is the attribute ID
     * @param locale the locale of the label
     */
    public PromptInformation( String entityId, PromptDefinitionInterface definition, Locale locale )
    {
        _id = new ID( entityId, definition.getPromptName() );
        // A null locale falls back to the JVM default, and a null label falls back to the prompt
        // name.
        String label = definition.getPromptLabel( locale != null ? locale : Locale.getDefault() );
        _label = label != null ? label : definition.getPromptName();
    }

    public ID getID()
    {
        return _id;
    }

    /** @return the ID as one string, the key the prompt's values are passed under */
    public String getIDString()
    {
        return _id.toString();
    }

    /** @return the prompt's label, or its name when it has none */
    public String getLabel()
    {
        return _label;
    }
}
