/*
 * Names three kinds of prompt; the enum carries no fields or methods.
 */
package com.ralnoro.svcs.content.transport.client.mapping;

public enum PromptType {
OBJECT_SELECTOR,
VALUE_CHOOSER,
EDITABLE_TEXT
}
