<?xml version="1.0" encoding="UTF-8"?>
<!--
  Turns the metadata server answer of a GetMetadataObjects request into the object
  store format read by MdOMIUtil.populateStoreFromString: one Objects root element
  whose children are the metadata objects, each with its attributes and its
  associations nested as the request templates asked.
  Only the content of the Objects element of the answer is kept. The echoed
  ReposId, Type, NS, Flags and Options (whose Templates hold elements with empty Id
  attributes) are dropped, as are whitespace-only text nodes, so every child of the
  root is an object element. No XML declaration is written.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="xml" encoding="UTF-8" omit-xml-declaration="yes"/>
  <xsl:strip-space elements="*"/>

  <xsl:template match="/">
    <Objects>
      <xsl:copy-of select="/*/Objects/*"/>
    </Objects>
  </xsl:template>
</xsl:stylesheet>
