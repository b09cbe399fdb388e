// Stand-in for Google Mobile Ads' full-screen content callback: told when an ad is shown, dismissed or cannot show.
package fullscreen;

public abstract class FullScreenListener {
    public abstract void onShown();

    public abstract void onDismissed();

    public abstract void onFailedToShow();
}
