/*
 * Declares an empty marker interface, so implementers only share the type.
 */
package camera;

public interface ImageProxyHolder {
}
