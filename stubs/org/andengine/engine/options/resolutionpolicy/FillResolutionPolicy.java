/*
 * Stand-in for AndEngine GLES2's FillResolutionPolicy (AndEngine is served by no registry here):
 * the render surface fills its view and the camera is stretched over it.
 */
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
