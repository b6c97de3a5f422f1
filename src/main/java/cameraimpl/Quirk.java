/*
 * Marker interface for the device-specific workarounds that DeviceQuirks collects.
 */
package cameraimpl;

public interface Quirk {
}
