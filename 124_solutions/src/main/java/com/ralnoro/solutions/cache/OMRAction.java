package com.ralnoro.solutions.cache;

import java.io.Serializable;

/**
 * This class is used to hold information about an Information Map action. The
 * information in this class is sourced from SAS Metadata properties.
 */
@SuppressWarnings({"serial"})
public class OMRAction implements Serializable {
    // Name of the action that the participant view will show
    String actionName;
    // A human-readable description, taken from the metadata property's description.
    String actionDescription;

    // The command directive information
    String directive;
    // The arguments passed to the directive. For "url" directives this is the session entity key.
    String directiveArgs;
    // The directive type as read from the directive. Only "url" leads to the other directive
    // fields being filled in.
    String directiveType;
    // The application name for the directive. It is set only for "url" directives and otherwise
    // stays null.
    String directiveApplicationName;

    // The default state of the action.  Probably contains true or false.
    String defaultValue;

    // The information in these fields will be used to determine if the
    // column header is configured to have the column header decorated
    boolean onWriteTable;
    // Each flag comes from a primary property whose default value equals "true", ignoring case. A
    // flag whose property is absent stays false.
    boolean onReadTable;
    boolean onCells;
    boolean onLabels;
    boolean onRollups;

    public String getActionDescription() {
        return actionDescription;
    }

    public void setActionDescription(String actionDescription) {
        this.actionDescription = actionDescription;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getDirective() {
        return directive;
    }

    public void setDirective(String directive) {
        this.directive = directive;
    }

    public String getDirectiveApplicationName() {
        return directiveApplicationName;
    }

    public void setDirectiveApplicationName(String directiveApplicationName) {
        this.directiveApplicationName = directiveApplicationName;
    }

    public String getDirectiveArgs() {
        return directiveArgs;
    }

    public void setDirectiveArgs(String directiveArgs) {
        this.directiveArgs = directiveArgs;
    }

    public String getDirectiveType() {
        return directiveType;
    }

    public void setDirectiveType(String directiveType) {
        this.directiveType = directiveType;
    }

    public boolean isOnCells() {
        return onCells;
    }

    public void setOnCells(boolean onCells) {
        this.onCells = onCells;
    }

    public boolean isOnLabels() {
        return onLabels;
    }

    public void setOnLabels(boolean onLabels) {
        this.onLabels = onLabels;
    }

    public boolean isOnReadTable() {
        return onReadTable;
    }

    public void setOnReadTable(boolean onReadTable) {
        this.onReadTable = onReadTable;
    }

    public boolean isOnRollups() {
        return onRollups;
    }

    public void setOnRollups(boolean onRollups) {
        this.onRollups = onRollups;
    }

    public boolean isOnWriteTable() {
        return onWriteTable;
    }

    public void setOnWriteTable(boolean onWriteTable) {
        this.onWriteTable = onWriteTable;
    }
}
