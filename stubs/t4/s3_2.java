// Stand-in for the AdMob SDK's ad size parcel.
package t4;

public final class s3_2 {
    /** The size of an app-open ad. */
    public static s3_2 k() {
        return new s3_2();
    }
}
