// Stand-in for Google Mobile Ads' request builder: holds the parameters an AdRequest is built from.
package adsapi;

import adsclient.RequestParams;

public class RequestBuilder {
    public final RequestParams params = new RequestParams();

    // The int is the caller's request kind; every kind builds the same plain request here.
    public RequestBuilder(int kind) {
    }
}
