// Stand-in for the AdMob SDK's wrapper of an app-open load callback.
package u5;

import o4.a_2;

public final class al {
    public final a_2.a_3 callback;
    public final String adUnitId;

    public al(a_2.a_3 callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }
}
