/*
 * Stand-in for AndEngine GLES2's VertexBufferObjectManager (AndEngine is served by no registry
 * here): nothing is rendered, so it holds no buffers.
 */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
