// Stand-in for the AdMob SDK's ad request data.
package t4;

public final class d2_2 {
}
