/*
 * Keeps the attached capture configs. getAttachedConfigs returns the live list, not a copy.
 */
package camera2;

import cameraimpl.CaptureConfigItem;

import java.util.ArrayList;
import java.util.List;

public class AttachState {
    public final List<CaptureConfigItem> configs = new ArrayList<>();

    public List<CaptureConfigItem> getAttachedConfigs() {
        return configs;
    }
}
