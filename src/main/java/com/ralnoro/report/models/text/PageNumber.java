package com.ralnoro.report.models.text;

import com.ralnoro.report.models.ViewElement;

/**
 * A field of rich text showing the page number.
 */
public class PageNumber extends ViewElement implements RichTextElementInterface
{
}
