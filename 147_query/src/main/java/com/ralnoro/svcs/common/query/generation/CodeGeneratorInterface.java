/*
 * Declares the single entry point that turns a client generation wrapper into a generation service
 * response.
 */
package com.ralnoro.svcs.common.query.generation;

import com.ralnoro.svcs.common.query.request.ClientGenerationWrapperDto;
import com.ralnoro.svcs.common.query.response.GenServiceResponseDto;

public interface CodeGeneratorInterface {
	GenServiceResponseDto generateCode(ClientGenerationWrapperDto codeGenWrapper);
}
