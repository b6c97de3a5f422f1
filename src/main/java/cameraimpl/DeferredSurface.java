/*
 * Marks a surface that a capture config refers to; it holds no state.
 */
package cameraimpl;

public class DeferredSurface {
}
