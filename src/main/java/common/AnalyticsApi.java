/*
 * A stateless contract of measurement calls with no default methods, so each implementer must
 * supply every one. The queries return ids, screen names, counts and user properties. The void
 * calls log events, reset data, set properties or default parameters, and end ad unit exposure.
 */
package common;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * The measurement calls offered to analytics users; AnalyticsProxy forwards them to the measurement client.
 */
public interface AnalyticsApi {
    String getAppInstanceId();

    long generateEventId();

    String getCurrentScreenName();

    String getCurrentScreenClass();

    String getCachedAppInstanceId();

    List getConditionalUserProperties(String name, String prefix);

    int getMaxUserProperties(String origin);

    Map getUserProperties(String name, String prefix, boolean includeInternal);

    void logEvent(String origin, String name, Bundle bundle);

    void resetAnalyticsData(String value);

    void setConditionalUserProperty(String name, String prefix, Bundle bundle);

    void setDefaultEventParameters(Bundle bundle);

    void endAdUnitExposure(String adUnitId);
}
