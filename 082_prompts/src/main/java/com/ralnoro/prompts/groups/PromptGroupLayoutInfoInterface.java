package com.ralnoro.prompts.groups;

import com.ralnoro.util.xmlpersist.PersistenceInterface;

/**
 * Interface that all PromptGroupLayoutInfo objects have in common.
 */
public interface PromptGroupLayoutInfoInterface extends PersistenceInterface {
}
