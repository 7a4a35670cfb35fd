package com.ralnoro.svcs.common.query.generation.lasr;

import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.common.query.generation.DialectManagerInterface;
import com.ralnoro.svcs.common.query.generation.generators.BaseCodeGenerator;
import com.ralnoro.svcs.common.query.generation.services.TemplateContextInterface;
import com.ralnoro.svcs.common.query.generation.services.TemplateInterface;
import com.ralnoro.svcs.common.query.generation.services.TemplateManagerInterface;
import com.ralnoro.svcs.common.query.model.ActionDtoInterface;
import com.ralnoro.svcs.common.query.model.CommunicationDtoInterface;
import com.ralnoro.svcs.common.query.response.GenServiceResponseDto;

import java.beans.ConstructorProperties;
import java.util.Properties;

/**
 * Common utils for lasr code generation.
 * 
 * @see LasrClientCodeGenerator
 */
abstract public class AbstractLasrCodeGenerator extends BaseCodeGenerator
{
    /**
     * constructor
     * 
     * @param dialectManager
     */
    @ConstructorProperties( { "dialectManager" })
    public AbstractLasrCodeGenerator( DialectManagerInterface dialectManager )
    {
        // The dialect manager is passed on unchanged; subclasses supply the generation step
        // through generate.
        super( dialectManager );
    }

    /**
     * fills the GenServiceResponseDto with the generated code.
     * 
     * @param responseDto
     * @param communicationDto
     * @param properties
     * @param actionDto
     * @param contextType
     * @param templateManager
     * @param template
     * @param templateContext
     * @param lasrutil
     * @throws ServiceException
     */
    abstract protected void generate( GenServiceResponseDto responseDto,
            CommunicationDtoInterface communicationDto, Properties properties,
            ActionDtoInterface actionDto, String contextType, TemplateManagerInterface templateManager,
            TemplateInterface template, TemplateContextInterface templateContext, LasrUtil lasrutil )
            throws ServiceException;

}
