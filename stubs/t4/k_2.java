// Stand-in for the AdMob SDK's client API.
package t4;

public final class k_2 {
}
