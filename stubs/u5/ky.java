// Stand-in for the AdMob SDK's mediation adapter creator.
package u5;

public final class ky {
}
