// Stand-in for the AdMob SDK's background executor.
package u5;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class f60 {
    public static final Executor b = Executors.newSingleThreadExecutor();
}
