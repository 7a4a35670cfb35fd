package com.ralnoro.svcs.common.query.generation;

import com.ralnoro.svcs.common.query.model.CommunicationDtoInterface;
import com.ralnoro.svcs.common.query.request.ClientGenerationWrapperDto;
import com.ralnoro.svcs.common.query.response.GenServiceResponseDto;
import com.ralnoro.svcs.common.query.util.ResponseUtil;

import java.beans.ConstructorProperties;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The CodeGenerationFactory will invoke the correct code generator based on the connection type of
 * the CommunicationDtoInterface provided on the ClientGenerationWrapperDto received. The connection type
 * is used to index into the mapping to retrieve the specifed CodeGeneratorInterface.
 */
public class CodeGenerationFactory implements CodeGeneratorInterface
{
	private final Map<String, CodeGeneratorInterface>	codeGeneratorMapping;
	public static final Class<CodeGeneratorInterface> TYPE_MAPPED_codeGeneratorMapping = CodeGeneratorInterface.class;


	/**
	 * Constructor with a Map mapping of connection types to CodeGeneratorInterfaces.
	 *
	 * @param codeGeneratorMapping Map of connection types to CodeGeneratorInterfaces.
	 * @throws IllegalArgumentException thrown if the mapping fails validation.
	 */
	@ConstructorProperties({"codeGeneratorMapping"})
	public CodeGenerationFactory( Map<String, CodeGeneratorInterface> codeGeneratorMapping ) throws IllegalArgumentException
	{
		// The mapping is checked once here, so lookups in generateCode can assume it was validated
		// at construction time.
		ResponseUtil.checkMappingConstructorParm(codeGeneratorMapping, "codeGeneratorMapping", TYPE_MAPPED_codeGeneratorMapping);
		// The map is kept by reference, so addMapping and removeMapping change the caller's map
		// and are seen by every user of this factory.
		this.codeGeneratorMapping	= codeGeneratorMapping;
	}

	public void addMapping(String type, CodeGeneratorInterface generator){
		codeGeneratorMapping.put(type, generator);
	}
	
	public CodeGeneratorInterface removeMapping(String type){
		return codeGeneratorMapping.remove(type);
	}
	public List<String> getMappingTypes(){
		// A snapshot copy of the keys, so editing the returned list does not change the mapping.
		return new ArrayList<String>(codeGeneratorMapping.keySet());
	}
	
	public CodeGeneratorInterface getMapping(String type){
		return codeGeneratorMapping.get(type);
	}



	/**
	 * Generates SC code for the passed in ClientGenerationWrapperDto by determining which code generator
	 * to use based on the connection type and then invoking that code generator with the passed in
	 * ClientGenerationWrapperDto which contains the data needed to generated the SC code.
	 *
	 * @return GenServiceResponseDto if no errors occurs, getResult() will contain the generated SC code.
	 */
	@Override
	public GenServiceResponseDto generateCode(ClientGenerationWrapperDto clientWrapperDto)
	{
		// Each missing input returns an error response rather than throwing, and the checks run in
		// order: wrapper, communication object, then connection type.
		if(clientWrapperDto == null) {
			return ResponseUtil.setErrorClientGenerationWrapperDtoIsNull(new GenServiceResponseDto());
		}

		CommunicationDtoInterface communicationDto = clientWrapperDto.getCommunicationDto();
		if(communicationDto == null){
			return ResponseUtil.setErrorCommunicationDtoIsNull(new GenServiceResponseDto());
		}

		String connectionType = communicationDto.getConnectionType();
		if(connectionType == null){
			return ResponseUtil.setErrorCommunicationDtoConnectionTypeIsNull(new GenServiceResponseDto());
		}

		// The connection type must match a key exactly; no case folding is applied.
		CodeGeneratorInterface codeGenerator =  codeGeneratorMapping.get(connectionType);
		if(codeGenerator == null){
			// The error names this factory and its mapping so that the missing connection type can
			// be traced to its configuration.
			return ResponseUtil.setErrorConnectionTypeNotFoundInMapping
					(
							new GenServiceResponseDto(),
							"cqsCodeGenerationFactory",
							"codeGeneratorMapping",
							connectionType
					);
		}

		GenServiceResponseDto responseDto = codeGenerator.generateCode(clientWrapperDto);
		return responseDto;
	}
}
// end class: CodeGenerationFactory
