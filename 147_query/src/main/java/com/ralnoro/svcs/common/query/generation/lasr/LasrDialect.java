package com.ralnoro.svcs.common.query.generation.lasr;

import com.ralnoro.svcs.common.query.generation.generators.RenderingDialectImpl;
import com.ralnoro.svcs.common.query.model.AbstractLasrCommunicationDto;
import com.ralnoro.svcs.common.query.model.CommunicationDtoInterface;

/**
 * Returns true as canHandle() if communication dto is an instance of AbstractLasrCommunicationDto 
 *
 */
public class LasrDialect extends RenderingDialectImpl {

    /* (non-Javadoc)
     * @see com.ralnoro.svcs.common.query.generation.RenderingDialect#canHandle(com.ralnoro.svcs.common.query.model.CommunicationDtoInterface)
     */
    @Override
    public boolean canHandle(CommunicationDtoInterface commDto) {
        // False for null, since instanceof never matches null.
        return (commDto instanceof AbstractLasrCommunicationDto);
    }
}
