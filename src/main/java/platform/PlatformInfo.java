/*
 * Exposes the SDK version reported by SystemInfo.version through one shared instance.
 */
package platform;

import system.SystemInfo;

public final class PlatformInfo {
    public static final PlatformInfo INSTANCE = new PlatformInfo();

    public final int getSdkVersion() {
        return SystemInfo.version();
    }
}
