package com.ralnoro.prompts.groups;

import com.ralnoro.util.xmlpersist.PersistenceInterface;

/**
 * Interface that all PromptGroupLayout objects have in common.
 */
public interface PromptGroupLayoutInterface extends PersistenceInterface {
}
