package com.ralnoro.solutions.time.util;

import com.ralnoro.solutions.time.dto.FiscalCalendarDTO;
import com.ralnoro.solutions.time.ejbs.interfaces.FiscalCalendarLocal;

/**
 * DESCRIPTION: Data Transformer for FiscalCalendar
 */
public class FiscalCalendarDataTransformer {


	/**
	 * transform a local fiscal calendar into a DTO
	 *
	 * @param fiscalCalendar The entity bean fiscal calendar object   
	 *
	 * @return The transformed DTO
	 **/

    public static FiscalCalendarDTO fiscalCalendarToDTO(FiscalCalendarLocal fiscalCalendar) {
        // Copies each field one by one, so a field added to FiscalCalendarLocal is left out of the
        // DTO until it is copied here too.
        FiscalCalendarDTO fiscalCalendarDTO = new FiscalCalendarDTO();
        // The typed id is copied, not the untyped Integer; a null fiscalCalendar fails here with
        // NullPointerException.
        fiscalCalendarDTO.setFiscalCalendarId(fiscalCalendar.getId());
        fiscalCalendarDTO.setName(fiscalCalendar.getName());
        fiscalCalendarDTO.setDescription(fiscalCalendar.getDescription());
        fiscalCalendarDTO.setDay(fiscalCalendar.getDay());
        fiscalCalendarDTO.setMemberFormats(fiscalCalendar.getMemberFormats());
        fiscalCalendarDTO.setMonth(fiscalCalendar.getMonth());
        fiscalCalendarDTO.setMonthPattern(fiscalCalendar.getMonthPattern());
        fiscalCalendarDTO.setYearPattern(fiscalCalendar.getYearPattern());
        return fiscalCalendarDTO;
    }

}
