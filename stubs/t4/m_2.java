// Stand-in for the AdMob SDK's client holder.
package t4;

public final class m_2 {
    public static final m_2 f = new m_2();

    public final k_2 b = new k_2();
}
