package com.ralnoro.console.plugins.services.information;

import com.ralnoro.services.information.FactoryAction;
import com.ralnoro.util.Strings;

/**
 * This class converts factory action codes to be localized, or "nice".
 */
final class FactoryActionChoices {

    /**
     * Each row pairs an internal code at index 0 with its localized text at index 1.
     */
    private static final String [][] VALID_FACTORY_TYPES = FactoryAction.getValidActionTypes();

    private static final int NUM_TYPES = VALID_FACTORY_TYPES.length;

    private static final String [] VALID_FACTORY_TYPE_CHOICES = new String[ NUM_TYPES];
    static {
        for ( int i = 0; i < NUM_TYPES; i++) {
            VALID_FACTORY_TYPE_CHOICES[ i] = VALID_FACTORY_TYPES[ i][ 1];
        }
    }

    /**
     * Not instantiable; all members are static.
     */
    private FactoryActionChoices() {
    }

    /**
     * Get factory action types.
     *
     * @return Factory action types.
     */
    public static Object[] getActionFactoryTypes() {
        // Returns the internal array itself, so a caller that changes an element changes it for
        // every later caller.
        return VALID_FACTORY_TYPE_CHOICES;
    }

    /**
     * Given an action type internalization code, localize the value.
     *
     * @return Localized action type.
     */
    public static String localizeType( final String actionTypeCode) {
        // A null or unmatched code is returned as given.
        String value = actionTypeCode;

        if ( actionTypeCode != null) {
            for ( int i = 0; i < NUM_TYPES; i++) {
                if ( Strings.equal( actionTypeCode, VALID_FACTORY_TYPES[ i][ 0], false, false)) {
                    value = VALID_FACTORY_TYPES[ i][ 1];
                    break;
                }
            }
        }

        return value;
    }

    /**
     * Given a localized value for an action, reverse localize the value.
     *
     * @return Internalization action type code.
     */
    public static String delocalizeType( final String localizedActionType) {
        // Unlike localizeType, a null or unmatched value yields an empty string, not the input.
        String value = "";

        if ( localizedActionType != null) {
            for ( int i = 0; i < NUM_TYPES; i++) {
                if ( Strings.equal( localizedActionType, VALID_FACTORY_TYPES[ i][ 1], false, false)) {
                    value = VALID_FACTORY_TYPES[ i][ 0];
                    break;
                }
            }
        }

        return value;
    }
}
