// Stand-in for appcompat's window-callback wrapper: holds who rebuilds the options menu (the toolbar bar's callback, or null for the window).
package uikit;

public final class WindowCallback {
    public Runnable menuCallback;
}
