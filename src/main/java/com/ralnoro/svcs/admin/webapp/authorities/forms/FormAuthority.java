package com.ralnoro.svcs.admin.webapp.authorities.forms;

import com.ralnoro.svcs.authorization.client.Authority;
import com.ralnoro.svcs.labeledentity.client.Label;
import com.ralnoro.svcs.labeledentity.client.LabeledEntity;

import java.io.Serializable;
import java.util.Locale;

/**
 * One role or privilege in a form's list of check boxes: the authority, the label shown for it in
 * the user's locale, and whether its box is ticked.
 */
public class FormAuthority implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Authority authority;
    private final String label;
    /**
     * Starts unticked.
     */
    private boolean selected;

    /**
     * The label is the authority's description in the locale when it has one, otherwise its
     * plain description, otherwise its name.
     */
    public FormAuthority(Authority authority, Locale locale) {
        // The authority must not be null, since it is dereferenced just below.
        this.authority = authority;
        String text = null;
        LabeledEntity description = authority.getDescription();
        if (description != null) {
            Label localized = description.getLabel(locale);
            // A description with no label for this locale falls back to the plain description
            // name, then to the name.
            text = localized != null ? localized.getValue() : null;
        }
        if (text == null) {
            text = authority.getDescriptionName();
        }
        // The label is fixed here. Later changes to the authority's description do not reach it,
        // but getName reads the authority each time.
        this.label = text != null ? text : authority.getName();
    }

    public Authority getAuthority() {
        return authority;
    }

    /** The authority's name, which identifies it to the services. */
    public String getName() {
        return authority.getName();
    }

    /** Shown next to the check box. */
    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
