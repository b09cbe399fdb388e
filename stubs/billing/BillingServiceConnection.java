// Stand-in for Play Billing's service connection: a bound Play Store billing service makes the client ready and reports OK to the setup callback.
package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.internal.play_billing.r_2;
import com.google.android.material.datepicker.i_2;

import uikit.EventLogger;

public final class BillingServiceConnection implements ServiceConnection {
    public final BillingConnector connector;
    public final i_2 callback;

    public BillingServiceConnection(BillingConnector connector, i_2 callback) {
        this.connector = connector;
        this.callback = callback;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        r_2.d("BillingClient", "Billing service connected.");
        this.connector.connectionState = 2;
        this.connector.p = true;
        // Operation 6 is connect, as in MainActivity.connectToBilling.
        ((EventLogger) this.connector.eventSink).logSuccess(BillingReportFactory.successReport(6));
        this.callback.e(BillingResponses.OK);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        r_2.e("BillingClient", "Billing service disconnected.");
        this.connector.connectionState = 0;
    }
}
