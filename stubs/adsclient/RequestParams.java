// Stand-in for Google Mobile Ads' request parameters: the load timeout a caller may set.
package adsclient;

public final class RequestParams {
    public int timeoutMillis;
}
