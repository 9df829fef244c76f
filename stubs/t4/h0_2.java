// Stand-in for the AdMob SDK's ad loader: loading hands a new app-open ad to the load callback.
package t4;

import android.os.RemoteException;

import o4.a_2;
import u5.al;

public final class h0_2 {
    public al listener;

    public void z1(y3_2 orientation) throws RemoteException {
    }

    public void O2(al listener) throws RemoteException {
        this.listener = listener;
    }

    /** Loads an ad for the request. */
    public void d3(d2_2 request) throws RemoteException {
        listener.callback.u(new a_2());
    }
}
