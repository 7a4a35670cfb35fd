/*
 * Holds one metadata object of a process graph, along with the deployed component it runs on, its
 * required property and the visual node that draws it. The link getters return the live vectors,
 * so callers add links by appending to them directly. The package-level setters fill the other
 * fields after construction.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.Property;

import java.util.Vector;

public final class ProcessNode {

   protected CMetadata _metadata = null;

   protected DeployedComponent _location = null;

   protected Property _requiredProperty = null;

   protected Vector _outLinks = new Vector(5);

   protected Vector _inLinks = new Vector(5);

   protected ProcessVisualNode _visualNode = null;

   public ProcessNode(CMetadata metadata) {
      _metadata = metadata;
   }

   public CMetadata getMetadataObject() {
      return _metadata;
   }

   void setLocation(DeployedComponent dc) {
      _location = dc;
   }

   DeployedComponent getLocation() {
      return _location;
   }

   void setRequiredProperty(Property property) {
      _requiredProperty = property;
   }

   Property getRequiredProperty() {
      return _requiredProperty;
   }

   /**
    * Returns the vector itself, not a copy, so additions are seen by every holder.
    */
   Vector getOutLinks() {
      return _outLinks;
   }

   Vector getInLinks() {
      return _inLinks;
   }

   void setVisualNode(ProcessVisualNode node) {
      _visualNode = node;
   }

   ProcessVisualNode getVisualNode() {
      return _visualNode;
   }
}
