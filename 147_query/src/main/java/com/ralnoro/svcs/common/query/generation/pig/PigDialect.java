package com.ralnoro.svcs.common.query.generation.pig;

import com.ralnoro.svcs.common.query.generation.generators.RenderingDialectImpl;
import com.ralnoro.svcs.common.query.model.CommunicationDtoInterface;
import com.ralnoro.svcs.common.query.model.PigCommunicationDto;

/**
 * This is a marker class that identifies to the DialectInterface that this
 * RenderingDialect can be used with Pig.
 */
class PigDialect extends RenderingDialectImpl {

    /**
     * Selection rests only on the DTO type, so any PigCommunicationDto is accepted whatever
     * dialect string it carries.
     */
    @Override
    public boolean canHandle(
            CommunicationDtoInterface communicationDto) {
        boolean isThisTypeOfQuery = communicationDto instanceof PigCommunicationDto;
        return isThisTypeOfQuery;
    }

}
