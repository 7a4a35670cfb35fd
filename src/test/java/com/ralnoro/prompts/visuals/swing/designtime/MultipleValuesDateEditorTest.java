/*
 * Checks that a MultipleValuesDateEditor with no minimum or maximum reports no error when it
 * commits a date later than the epoch. A handler gathers every error message, and the date is set
 * straight on the DatePicker that serves as the editor's component.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import static org.junit.Assert.assertEquals;

import com.ralnoro.swing.visuals.DatePicker;
import com.ralnoro.text.Message;
import com.ralnoro.util.DateTypes;
import com.ralnoro.util.errorhandlers.GenericErrorHandlerInterface;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import org.junit.Test;

public class MultipleValuesDateEditorTest {

    /** With no bounds set, a date after 1970 is not reported as above the maximum. */
    @Test
    public void unboundedEditorAcceptsRecentDate() {
        final List<Message> errors = new ArrayList<Message>();
        MultipleValuesDateEditor editor = new MultipleValuesDateEditor(DateTypes.DATE, false, TimeZone.getTimeZone("GMT"), Locale.US);
        // Each message sent to this handler is kept, so an empty list at the end means no error
        // was reported.
        editor.setGenericErrorHandler(new GenericErrorHandlerInterface() {
            public void handleError(Object source, Message message, String messageCode) {
                errors.add(message);
            }
        });
        ((DatePicker) editor.getComponent()).setValue(new Date(1577836800000L));

        // Stopping the edit commits the picker's value, which is when an out-of-range error would
        // reach the handler.
        editor.stopCellEditing();

        assertEquals(0, errors.size());
    }
}
