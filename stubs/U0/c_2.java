// Stand-in for Play Billing's client: ready once the Play Store's billing service is bound; the stand-in service lists the products asked for and takes no payment.
package U0;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import billing.BillingEventSink;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

public class c_2 {
    public final Context context;
    // Sent to the Play Store with the bind.
    public final String libraryVersion = "stand-in";
    // 0 disconnected, 1 connecting, 2 connected, 3 closed.
    public int connectionState;
    public ServiceConnection serviceConnection;
    public final BillingEventSink eventSink = new g.g_2();
    // The same logger, under the name the product query reads.
    public final BillingEventSink f = this.eventSink;
    // Set when the service is bound: the stand-in service answers product-details queries.
    public boolean p;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public c_2(Context context) {
        this.context = context;
    }

    public final boolean b() {
        return this.connectionState == 2;
    }

    public final Handler c() {
        return this.handler;
    }

    public final h_2 e() {
        return new h_2(6, "The product query could not be started.");
    }

    // Runs the query off the main thread; the timeout action runs on handler only for a query still running.
    public final Future<?> g(Callable<?> query, long timeoutMillis, Runnable onTimeout, Handler handler) {
        Future<?> future;
        try {
            future = this.executor.submit(query);
        } catch (RejectedExecutionException e) {
            return null;
        }
        handler.postDelayed(() -> {
            if (future.cancel(true)) {
                onTimeout.run();
            }
        }, timeoutMillis);
        return future;
    }

    // The Play Store's payment screen is not here: every purchase flow ends unpaid.
    public final h_2 launchBillingFlow(m_2 product) {
        return new h_2(1, "Purchase of " + product.a + " was not completed: no payment was made.");
    }
}
