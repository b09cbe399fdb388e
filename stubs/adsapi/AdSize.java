// Stand-in for Google Mobile Ads' banner size: width and height in dp of the view a banner fills.
package adsapi;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
