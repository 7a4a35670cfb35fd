/*
 * Routes a code generation request for a LASR communication object to the generator that fits it.
 * generateCode first checks the wrapper and its communication object, and returns an error
 * response when either is null or the object is not a LASR type. It then chooses the Imstat or
 * Client generator by the explicit dialect string or, when that string is null, by the object's
 * concrete class. Every other case goes to the inherited template generation. The two protected
 * methods override hooks of TemplateCodeGenerator: one builds a LasrUtil rendering helper, the
 * other finds the rendering dialect through the dialect manager.
 */
package com.ralnoro.svcs.common.query.generation.lasr;

import com.ibm.icu.text.MessageFormat;
import com.ralnoro.svcs.common.query.generation.ContextHelperInterface;
import com.ralnoro.svcs.common.query.generation.ContextHelperManagerInterface;
import com.ralnoro.svcs.common.query.generation.DialectManagerInterface;
import com.ralnoro.svcs.common.query.generation.RenderingDialect;
import com.ralnoro.svcs.common.query.generation.generators.AbstractRenderingUtil;
import com.ralnoro.svcs.common.query.generation.generators.RenderingUtilCodeGenerator;
import com.ralnoro.svcs.common.query.generation.generators.TemplateCodeGenerator;
import com.ralnoro.svcs.common.query.generation.services.TemplateManagerInterface;
import com.ralnoro.svcs.common.query.model.AbstractLasrCommunicationDto;
import com.ralnoro.svcs.common.query.model.CommunicationDtoInterface;
import com.ralnoro.svcs.common.query.model.LasrClientCommunicationDto;
import com.ralnoro.svcs.common.query.model.LasrImstatCommunicationDto;
import com.ralnoro.svcs.common.query.request.ClientGenerationWrapperDto;
import com.ralnoro.svcs.common.query.response.GenServiceResponseDto;
import com.ralnoro.svcs.common.query.util.ResponseUtil;

import java.beans.ConstructorProperties;
import java.util.Locale;
import java.util.ResourceBundle;

public class LasrCodeGenerator extends TemplateCodeGenerator
{
    
    /**
     * The annotation lists the parameter names in declaration order, so bean tooling can match
     * each constructor argument to the property of the same name.
     */
    @ConstructorProperties(
    { "dialectManager",
            "templateManager",
            "contextManager"
    })
    public LasrCodeGenerator(DialectManagerInterface dialectManager, TemplateManagerInterface templateManager, ContextHelperManagerInterface contextManager)
    {
        super(dialectManager, templateManager,contextManager);
    }
    
  
    /**
     * Generate code based on a given complete dto (input value object wrapping the communication and query dtos)
     * 
     * @param clientWrapperDto 
     * @return response value object
    */
    @Override
    public GenServiceResponseDto generateCode(ClientGenerationWrapperDto clientWrapperDto)
    {
        // One response object is created up front. Each error branch fills this instance, and the
        // two dialect-specific generators receive it to fill and return.
        GenServiceResponseDto responseDto = new GenServiceResponseDto();
        
        if (clientWrapperDto == null) {
            return ResponseUtil.setErrorClientGenerationWrapperDtoIsNull(responseDto);
        }
        CommunicationDtoInterface communicationDto = clientWrapperDto.getCommunicationDto();
        
        if (communicationDto == null) {
            return ResponseUtil.setErrorCommunicationDtoIsNull(responseDto);
        }
                
        // A null object never reaches this check because the branch above handles it; the
        // wrong-type error records both the expected class and the object actually received.
        if (!(communicationDto instanceof AbstractLasrCommunicationDto)) {
            return ResponseUtil.setErrorCommunicationDtoIsWrongType(responseDto, AbstractLasrCommunicationDto.class,communicationDto);
        }
        
        AbstractLasrCommunicationDto lasrCommDto = (AbstractLasrCommunicationDto) communicationDto;
        String dialect = lasrCommDto.getDialect();
        
        // An explicit dialect string wins over the class: a LasrClientCommunicationDto whose
        // dialect is "LasrImstat" goes to the Imstat generator. A non-null dialect matching
        // neither name, such as "Other", skips both class checks and falls through to the
        // superclass even for an Imstat object.
        if ((dialect == null && lasrCommDto instanceof LasrImstatCommunicationDto) || ("LasrImstat".equals(dialect)))
        {
            // A fresh generator is built for each call and gets only the dialect manager, not the
            // template or context managers this class holds.
            LasrImstatCodeGenerator instance = new LasrImstatCodeGenerator(this.getDialectManager());
            return instance.generateCode(responseDto, clientWrapperDto);
        }
        else if ((dialect == null && lasrCommDto instanceof LasrClientCommunicationDto) || ("LasrClient".equals(dialect)))
        {
            LasrClientCodeGenerator instance = new LasrClientCodeGenerator(this.getDialectManager());
            
            return instance.generateCode(responseDto, clientWrapperDto);
        }
        else
        {
            // Reached for any dialect string other than the two names, or for a null dialect on a
            // LASR class other than the two handled subclasses.
            return super.generateCode(clientWrapperDto);
        }
    }
    
    

    /**
    * 
    * @return the AbstractRenderingUtil object (Freemarker rendering helper)
    */
    @Override
    protected AbstractRenderingUtil newRenderingUtil(ClientGenerationWrapperDto codeGenWrapper, RenderingDialect renderingDialect, DialectManagerInterface dialectManager, String contextType,
            ContextHelperManagerInterface contextHelperManager, ContextHelperInterface contextHelper, TemplateManagerInterface templateManager,RenderingUtilCodeGenerator templateCodeGenerator) 
    {
        // LasrUtil takes the hook arguments in a different order from this method's parameters:
        // the generator comes first and the dialect manager last.
        AbstractRenderingUtil renderingUtil = new LasrUtil(templateCodeGenerator,codeGenWrapper, renderingDialect, contextType, contextHelper, contextHelperManager, templateManager, dialectManager);
        return renderingUtil;
    }
    
    /**
    * @param communicationDto
    * @return the dialect
    */
    @Override
    protected RenderingDialect findRenderingDialect(GenServiceResponseDto responseDto, CommunicationDtoInterface communicationDto, DialectManagerInterface dialectManager) 
    {
        RenderingDialect renderingDialect;
        
        // Without a dialect manager no dialect can be resolved, so an error naming the
        // communication object's class is recorded on the response and null is returned; callers
        // must check for null before rendering.
        if (dialectManager != null) 
        {
            renderingDialect = dialectManager.getRenderingDialect(communicationDto);
        } 
        else 
        {
            ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.generation.Resources", Locale.getDefault());
            String msg = MessageFormat.format(rb.getString("LasrCodeGenerator.could.not.generate.fmt.txt"), new Object[] { communicationDto.getClass().getName() });
            ResponseUtil.setErrorServiceException(responseDto,msg);
            renderingDialect = null;
        }
        return renderingDialect;
    }
    
}
