// Stand-in for Play Core's review-flow result receiver: completes the flow's task.
package v7;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import y7.j_2;

public final class d_2 extends ResultReceiver {
    public final j_2<Void> taskSource;

    public d_2(Handler handler, j_2<Void> taskSource) {
        super(handler);
        this.taskSource = taskSource;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        taskSource.a.f(null);
    }
}
