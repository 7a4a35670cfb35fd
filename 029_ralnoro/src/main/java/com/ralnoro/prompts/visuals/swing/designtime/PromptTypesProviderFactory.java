/*
 * Each call creates a new provider over the given list, with no prompt types recorded yet.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import java.util.List;

public class PromptTypesProviderFactory {
    
    
    public static PromptTypesProviderInterface newInstance(List promptTypeInfo) {
        return new PromptTypesProvider(promptTypeInfo);
    }

}
