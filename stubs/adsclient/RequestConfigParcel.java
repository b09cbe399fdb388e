// Stand-in for the Mobile Ads SDK's parcel of the request configuration: a copy of its tags for the settings service.
package adsclient;

import adsapi.RequestConfig;

public final class RequestConfigParcel {
    public final int tagForChildDirected;
    public final int tagForUnderAge;

    public RequestConfigParcel(RequestConfig configuration) {
        this.tagForChildDirected = configuration.tagForChildDirected;
        this.tagForUnderAge = configuration.tagForUnderAge;
    }
}
