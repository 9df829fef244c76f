// Stand-in for Play Core's review-info request: the store answers with a ReviewInfo.
package t7;

import com.google.android.play.core.review.ReviewInfo;

import y7.j_2;

public final class l_2 implements Runnable {
    public final v7.f service;
    public final j_2<ReviewInfo> taskSource;

    public l_2(v7.f service, j_2<ReviewInfo> taskSource, j_2<ReviewInfo> resultSource) {
        this.service = service;
        this.taskSource = resultSource;
    }

    @Override
    public void run() {
        taskSource.a.f(new ReviewInfo(null, false));
    }
}
