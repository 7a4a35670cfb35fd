package com.ralnoro.report.models.text;

import com.ralnoro.report.models.ViewElement;

/**
 * A field of rich text showing the number of pages.
 */
public class PageCount extends ViewElement implements RichTextElementInterface
{
}
