/*
 * Checks audit-trail DTO equality: a DTO equals itself, and two DTOs with the same 7 and "A-1" are
 * equal even though their other fields differ.
 */
package com.ralnoro.solutions.audit.dto;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ShortAuditTrailDTOTest {

    @Test
    public void sameObjectIsEqual() {
        ShortAuditTrailDTO dto = new ShortAuditTrailDTO(7, "A-1", "anna", null, "bob", null);

        assertEquals(dto, dto);
        assertEquals(dto, new ShortAuditTrailDTO(7, "A-1", "carl", null, null, null));
    }
}
