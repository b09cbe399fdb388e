// Stand-in for the Mobile Ads SDK's remote control of a loaded full-screen ad: keeps the bridge its show events go to.
package adclient;

import android.os.RemoteException;

public final class RemoteAdHandle {
    public FullScreenListenerWrapper listener = new FullScreenListenerWrapper(null);

    // Declared as the remote call it stands for; nothing here fails.
    public void setFullScreenListener(FullScreenListenerWrapper listener) throws RemoteException {
        this.listener = listener;
    }
}
