/*
 * Checks that ServiceProxy.transact hands a request parcel to a local Binder and then either
 * returns the reply or rethrows the exception the Binder wrote into it. EchoBinder picks the
 * branch by transaction code, and request builds the one-string parcel that both calls send.
 */
package small;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.Parcel;

import binder.ServiceProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceProxyTest {
    // Code 1 echoes the request string; any other code writes an exception into the reply.
    private static final class EchoBinder extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            if (code == 1) {
                reply.writeNoException();
                reply.writeString("echo " + data.readString());
            } else {
                // Reads the request string here too, so the message names it: "ping" gives
                // "refused ping".
                reply.writeException(new IllegalStateException("refused " + data.readString()));
            }
            // Returns true for every code, so the caller learns of a refusal only through the
            // exception written into the reply.
            return true;
        }
    }

    private static Parcel request(String text) {
        Parcel data = Parcel.obtain();
        data.writeString(text);
        return data;
    }

    @Test
    public void transactReturnsTheReplyOrRethrows() throws Exception {
        ServiceProxy proxy = new ServiceProxy(new EchoBinder());
        Parcel reply = proxy.transact(request("ping"), 1);
        assertEquals("echo ping", reply.readString());
        reply.recycle();

        try {
            proxy.transact(request("ping"), 2);
            fail("the exception the remote side wrote was not rethrown");
        } catch (IllegalStateException e) {
            assertEquals("refused ping", e.getMessage());
        }
    }
}
