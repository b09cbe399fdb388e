// Stand-in for Google Mobile Ads' global request configuration: child-directed and under-age tags, -1 while unset.
package adsapi;

public final class RequestConfig {
    public int tagForChildDirected = -1;
    public int tagForUnderAge = -1;
}
