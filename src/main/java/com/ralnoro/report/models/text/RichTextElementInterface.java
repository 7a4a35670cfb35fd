package com.ralnoro.report.models.text;

/**
 * A piece of rich text: strings, spans, values and fields.
 */
public interface RichTextElementInterface
{
}
