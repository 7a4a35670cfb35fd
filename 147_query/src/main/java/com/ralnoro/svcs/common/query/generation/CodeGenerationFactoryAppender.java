package com.ralnoro.svcs.common.query.generation;

import java.beans.ConstructorProperties;
import java.util.Map;
import java.util.Set;

/**
 * this class will append additional code generation mappings from a map to a code generator factory
 */
public class CodeGenerationFactoryAppender
{
	/**
	 * The second constructor property is named "codeGeneratorMapping" to match the parameter name
	 * used by CodeGenerationFactory.
	 */
	@ConstructorProperties({"codeGenerationFactory", "codeGeneratorMapping"})
	public CodeGenerationFactoryAppender( CodeGenerationFactory codeGenerationFactory, Map<String, CodeGeneratorInterface> codeGenerationFactoryMapping )
	{
		// Every entry is copied into the factory during construction; an existing type is replaced
		// by the generator from this map.
		Set<String>	mapKeys	= codeGenerationFactoryMapping.keySet();
		for( String mapKey : mapKeys )
		{
			CodeGeneratorInterface	generator	= codeGenerationFactoryMapping.get( mapKey );
			codeGenerationFactory.addMapping( mapKey, generator );
		}
	}

}
