// Stand-in for appcompat's ActionBar base: the bar a compat delegate keeps.
package support;

public abstract class BaseBar {
    // Called when the delegate replaces the bar; the bars here hold nothing to release.
    public void onDestroy() {
    }
}
