package com.ralnoro.graphics.util.gl;

import java.awt.Color;

/**
 * Holds 8 fixed lights, addressed by IDs 19 to 26, and computes per-vertex colors from them.
 */
final class LightManager
{
   static private int numberOfLights = 8;
   protected transient Light lights[];
   protected transient State state;

   public LightManager(State s)
   {
      lights = new Light[numberOfLights];
      for (int i = 0; i < numberOfLights; i++)
      {
         lights[i] = new Light();
      }

      // Only light 0 starts with white diffuse and specular colors; the other lights start at
      // their defaults.
      lights[0].diffuse.set(1., 1., 1., 1.);
      lights[0].specular.set(1., 1., 1., 1.);

      state = s;
   }

   public void setLightParam(int lightID, int paramName, Point4 param)
   {
      // IDs outside 19 to 26 are ignored without error; ID 19 maps to index 0.
      if ((lightID < 19) || (lightID > 26))
         return;
      // While a display list is open, the change is recorded for replay and is not applied now.
      if (state.isDisplayListOpen())
         state.getOpenDisplayList().addElement(new LightParameter(lights[lightID - 19],
                                                                  paramName, param));
      else
      {
         lights[lightID - 19].setParam(paramName, param);
         // Position-like parameters are moved into eye space using the transform current at the
         // time of the call.
         lights[lightID - 19].applyTransformations(state.ch.trans, paramName);
      }
   }

   public void setLightParam(int lightID, int paramName, double param)
   {
      if ((lightID < 19) || (lightID > 26))
         return;
      if (state.isDisplayListOpen())
         state.getOpenDisplayList().addElement(new LightParameter(lights[lightID - 19],
                                                                  paramName, param));
      else
         lights[lightID - 19].setParam(paramName, param);
   }

   public void setEnabled(int lightID, boolean b)
   {
      if ((lightID < 19) || (lightID > 26))
         return;
      lights[lightID - 19].setEnabled(b);
   }

   public boolean isEnabled(int lightID)
   {
      if ((lightID < 19) || (lightID > 26))
         return false;
      return lights[lightID - 19].isEnabled();
   }

   /**
    * N and the scratch points borrowed from state make computeColor non-reentrant, so only one
    * call may run at a time.
    */
   Point4 N = new Point4();

   /** Returns the color determined by lighting/shading at 'vertex' in eye point
    *  coordinates with respect to 'viewpoint' in eye point coordinates where
    *  the surface can be modeled as having coordinates 'vertex' and with a
    *  normal of 'normal' such that the material colors are that of 'color'.
    *  The vertex and normal must be in eye point coordinates.
    */
   public Color computeColor(Point4 vertex, Point4 normal, Point4 viewpoint, Color color)
   {
      Point4 result = state.pt3;
      Point4 tmp = state.pt4;
      Point4 L = state.pt5;
      double attenuation = 1.0;

      result.set(0.0, 0.0, 0.0, 0.0);
      tmp.set(0.0, 0.0, 0.0, 0.0);
      L.set(0.0, 0.0, 0.0, 0.0);

      N.set(normal);

      for (int i = 0; i < numberOfLights; i++)
      {
         Light light = lights[i];
         if (!light.isEnabled())
            continue;

         // setup vector L
         L.set(light.position);
         // A t of 0 marks a directional light, whose position is already a direction; a local
         // light needs the vector from the vertex.
         if (light.position.t != 0.0)
            L.sub(vertex);

         // compute attenuation for both local and directional lights
         attenuation = attenuation(light, L);

         // ambient contribution
         tmp.add(light.ambient);

         // diffuse contribution
         L.normalize();           // must be done prior to both diffuse
         diffuseContribution(light, N, L, tmp); // and specular contributions.

         // specular contribution
         specularContribution(light, N, L, vertex, viewpoint, tmp);

         // Attenuation scales ambient, diffuse and specular together.
         tmp.scale(attenuation);

         // compute spotlight effects
         // vector L, pointing from light to vertex
         L.set(vertex);
         // The spotlight test needs the vector from light to vertex, the reverse of L, so L is
         // rebuilt here.
         L.sub(light.position);
         L.normalize();
         tmp.scale(spotlight(light, L));

         // add this light's contribution to the final result
         result.add(tmp);

         // reset tmp
         tmp.set(0.0, 0.0, 0.0, 0.0);
      }

      // clamp the result to [0..1] for r, g, b
      clamp(0.0, 1.0, result);

      // scaler the rgb colors by the original color
      result.x = (color.getRed() / 255.) * result.x;
      result.y = (color.getGreen() / 255.) * result.y;
      result.z = (color.getBlue() / 255.) * result.z;

      // add back in the original alpha
      return new Color((float) result.x, (float) result.y, (float) result.z,
                       color.getAlpha() / 255.0f);
   }

   // scratch vectors reused by the lighting computations
   private Point4 clr = new Point4();
   private Point4 V = new Point4();
   private Point4 R = new Point4();

   /** Adds the diffuse light contribution of 'light' to 'result' where the
    *  surface normal is N and the vector L points from vertex to location of
    *  'light'.
    *  The distribution of light leaving the surface is assumed Lambertian,
    *  that is, L * N * dclr, where * for vectors is the dot product and * for
    *  colors is the component-wise product.
    */
   private void diffuseContribution(Light light, Point4 N, Point4 L, Point4 result)
   {
      clr.set(light.diffuse);
      clr.scale(Math.max(L.dot(N), 0.0));
      result.add(clr);
   }

   /** Adds the specular light contribution of 'light' to 'result'.  V is the
    *  vector from vertex to 'viewpoint', R is the reflection vector
    *  2(L * N) N - L, and the light's specular color is weighted by R * V.
    */
   private void specularContribution(Light light, Point4 N, Point4 L, Point4 vertex,
         Point4 viewpoint, Point4 result)
   {
      // compute reflection vector
      R.set(N);
      R.scale(2.0 * L.dot(N));
      R.sub(L);

      // setup vector from vertex viewpoint's location
      V.set(viewpoint);
      V.sub(vertex);
      V.normalize();

      clr.set(light.specular);
      clr.scale(Math.max(R.dot(V), 0.0));
      result.add(clr);
   }

   /** Returns the attenuation for 'light' where 'L' points from vertex to the
    *  location of 'light' in eye point coordinates.
    */
   private double attenuation(Light light, Point4 L)
   {
      double result = 1.0;

      // directional lights do not attenuate, so can skip this step
      if (light.position.t != 0.0)
      {
         double distance = L.length();

         result = 1.0 / (light.constantAttenuation +
                         (light.linearAttenuation * distance) +
                         (light.quadraticAttenuation * distance * distance));

         // The max with 1.0 means the factor never drops below 1, so the attenuation terms can
         // only brighten or leave the light unchanged.
         result = Math.max(result, 1.0);
      }

      return result;
   }

   /** Returns 0.0 if 'vertex' is not within the cone of illumination of 'L' if
    *  'L' is a spotlight.  If 'L' is not a spotlight then 1.0 is always
    *  returned.
    */
   private double spotlight(Light light, Point4 L)
   {
      // non spot lights always return 1.0
      if ((light.spotCutoff < 0.0) || (light.spotCutoff > 90.0))
         return 1.0;

      // infinite lights do not scale the light intensity
      if (light.position.t == 0.0)
         return 1.0;

      R.set(light.spotDirection);
      R.normalize();

      // if L is not within the lights cone of projection return 0.0.
      double dot = L.dot(R);
      // For example, a 30 degree cutoff gives cos of 0.866; a vertex whose dot is 0.8 is outside
      // the cone and gets no light.
      if (Math.max(dot, 0.0) < Math.cos(light.spotCutoff / 180.0 * Math.PI))
         return 0.0;
      else // otherwise, return attentuation due to spot light exponent.
         return Math.pow(Math.max(dot, 0.0), light.spotExponent);
   }

   /** Clamps p to 'min' <= p <= 'max'. */
   private void clamp(double min, double max, Point4 p)
   {
      if (p.x > max)
         p.x = max;
      else if (p.x < min)
         p.x = min;

      if (p.y > max)
         p.y = max;
      else if (p.y < min)
         p.y = min;

      if (p.z > max)
         p.z = max;
      else if (p.z < min)
         p.z = min;

      // clear the t component
      p.t = 0.0;
   }

   public String toString()
   {
      StringBuffer buf = new StringBuffer(400);
      for (int i = 0; i < numberOfLights; i++)
      {
         buf.append(lights[i].toString());
         buf.append('\n');
      }
      return buf.toString();
   }
}
