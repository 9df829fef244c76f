/*
 * Main screen. onCreate points a reference at the "ottData" node, starts the ad SDKs and fetches
 * the banner node named by a string resource. It then asks the review service for review info and
 * updates the rating launch counters. If an active network exists it fills a vertical list of
 * categories, and each row carries its own movie list; otherwise it shows an offline animation and
 * snackbar. onStart registers an install-state listener and requests update info, and onDestroy
 * stops that listener and every live list adapter. CategoryAdapter reads ottDatabase and
 * progressBar and overwrites movieAdapter.
 */
package com.taldalix.akash_banglatv;

import a6.k0_2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.TaskCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.AudienceNetworkAds;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.review.ReviewInfo;
import com.taldalix.akash_banglatv.Model.Category_Model_List;
import com.taldalix.akash_banglatv.Model.Movie_Model_list;

import holder.CategoryHolder;
import holder.MovieHolder;

import j9.k_2;
import j9.t_2;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.Objects;

import review.ReviewInfoListener;

import t7.l_2;

import y7.n_2;

public class Home_Activity extends g.g_2 {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Reference to "ottData". Its children are the categories, and CategoryAdapter reads each
     * category's id/file child from it.
     */
    public e9.e_2 ottDatabase;
    public ProgressBar progressBar;
    public LinearLayoutManager layoutManager;
    public String googleBannerId, facebookBannerId, movieSource;
    public FirebaseRecyclerAdapter<Category_Model_List, CategoryHolder> categoryAdapter;
    /**
     * Replaced on every category row bind, so it holds only the last bound row's adapter.
     */
    public FirebaseRecyclerAdapter<Movie_Model_list, MovieHolder> movieAdapter;
    public RecyclerView recyclerView;
    public LottieAnimationView noInternetView;
    public RelativeLayout rateCardLayout;
    public e9.e_2 bannerDatabase;
    public h1.a_2 reviewManager;
    /**
     * Stays null until something outside onCreate sets it. While it is null, a tap on the rate
     * card only shows a failure toast.
     */
    public ReviewInfo reviewInfo = null;
    public m4.g_2 bannerAdView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);
        rateCardLayout = findViewById(R.id.ratecard);
        progressBar = findViewById(R.id.mProgress);
        e9.g_2 database = e9.g_2.b();
        database.a();
        m9.i_2.b("ottData");
        k_2 ottPath = new k_2("ottData");
        ottDatabase = new e9.e_2(database.c, ottPath);


        // The category list scrolls vertically.
        layoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
        LinearLayoutManager menuLayoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
        // This manager has k1(true) set.
        menuLayoutManager.k1(true);

        RecyclerView menuRecyclerView = findViewById(R.id.menu_RecyclerVH);
        recyclerView = findViewById(R.id.mRecyclerView);
        recyclerView.setLayoutManager(layoutManager);

        noInternetView = findViewById(R.id.internetView);
        // Hidden until the connection check finds no active network.
        noInternetView.setVisibility(View.GONE);

        g8.d_2.g(this);
        AudienceNetworkAds.initialize(this);
        k0_2.r(this, new InitCompleteListener());

        // A fresh activity instance has no banner reference, so onCreate always builds it.
        if (bannerDatabase == null) {
            // Reference to the banner node under the database root
            e9.g_2 bannerDb = e9.g_2.b();
            bannerDb.a();
            t_2 repo = bannerDb.c;
            k_2 rootPath = k_2.v;
            String bannerKey = getString(R.string.Google_Banner);
            // The message matches the database child() check, so a missing resource fails with
            // that text.
            Objects.requireNonNull(bannerKey, "Can't pass null for argument 'pathString' in child()");
            if (rootPath.isEmpty()) {
                m9.i_2.b(bannerKey);
            } else {
                m9.i_2.a(bannerKey);
            }
            // Appends the resource key to the root path, so the banner reference is /<key>.
            k_2 bannerPath = rootPath.g(new k_2(bannerKey));
            bannerDatabase = new e9.e_2(repo, bannerPath);
            // BannerSetupCallback receives this activity along with the node's data.
            bannerDatabase.b(new BannerSetupCallback(this));
        }

        Handler handler = new Handler();
        // The rate card hides itself 15000 ms (15 s) after creation, whether or not it was tapped.
        handler.postDelayed(new Runnable() {
            public void run() {
                rateCardLayout.setVisibility(View.GONE);
            }
        }, 15000);


        rateCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ReviewInfo info = reviewInfo;
                if (info != null) {
                    h1.a_2 manager = reviewManager;
                    Home_Activity activity = Home_Activity.this;
                    Objects.requireNonNull(manager);

                    n_2 flow;
                    // When info.b() is true, no dialog is launched. A task already completed with
                    // null stands in, so RatingCompleteListener still runs right away.
                    if (info.b()) {

                        n_2<Void> completed = new n_2<>();
                        completed.f(null);
                        flow = completed;
                    } else {


                        Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                        intent.putExtra("confirmation_intent", info.a());

                        // Passes the current system UI visibility flags so the wrapper activity's
                        // window can match this screen.
                        intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());

                        y7.j_2 taskSource = new y7.j_2();

                        // The result receiver posts on manager.u and completes taskSource, whose
                        // task then drives the listener below.
                        intent.putExtra("result_receiver",
                                new v7.d_2((Handler) manager.u, taskSource));

                        activity.startActivity(intent);

                        flow = taskSource.a;
                    }

                    // Both branches end here, so the same completion listener handles a skipped
                    // flow and a launched flow.
                    flow.a(new RatingCompleteListener(activity));

                } else {

                    Toast.makeText(getApplicationContext(), "In App Rating failed", Toast.LENGTH_LONG).show();

                }

            }
        });


        Context applicationContext = getApplicationContext();
        Context appContext = applicationContext.getApplicationContext();
        // Prefers the application context's own application context and falls back to the one in
        // hand.
        Context context = appContext != null ? appContext : applicationContext;
        reviewManager = new h1.a_2(new v7.f(context));
        v7.f reviewService = (v7.f) reviewManager.t;
        b5.e_2 logger = v7.f.c;
        logger.d("requestInAppReview (%s)", reviewService.b);
        n_2 reviewRequest;
        // With no Play Store service binding, the request becomes a task built from a v7.a_2
        // instance instead of a remote call. ReviewInfoListener is attached in both cases.
        if (reviewService.a == null) {
            logger.b("Play Store app is either not installed or not the official version");
            reviewRequest = androidx.activity.k_2.E(new v7.a_2());
        } else {
            y7.j_2 taskSource = new y7.j_2();
            // taskSource is passed twice: as the task the remote call completes, and as the token
            // the service call is tied to.
            reviewService.a.b(new l_2(reviewService, taskSource, taskSource), taskSource);
            reviewRequest = taskSource.a;
        }
        reviewRequest.a(new ReviewInfoListener(this));

        // Double-checked creation of the shared rb.a_2 instance, so only one is built per process
        // even across threads.
        if (rb.a_2.c == null) {
            synchronized (rb.a_2.class) {
                if (rb.a_2.c == null) {
                    rb.a_2.c = new rb.a_2(this);
                }
            }
        }
        rb.a_2 appRate = rb.a_2.c;
        Objects.requireNonNull(appRate);
        Objects.requireNonNull(appRate.b);
        RateHolder rateHolder = new RateHolder();
        Objects.requireNonNull(appRate.b);
        new WeakReference<>(rateHolder);
        // Record install date and launch count for the rating prompt
        if (appRate.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor installEditor = appRate.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
            installEditor.putLong("android_rate_install_date", new Date().getTime());
            installEditor.apply();
        }
        Context rateContext = appRate.a;
        // Every onCreate adds one, including a recreate from mRefresh. A stored 4 becomes 5.
        int launchTimes = rateContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor launchEditor = rateContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
        launchEditor.putInt("android_rate_launch_times", launchTimes);
        launchEditor.apply();

        // connectionFlag 1 loads the lists, 0 shows the offline view.
        int connectionFlag = 1;


        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        // Only a null active network counts as offline. A network that exists but is not connected
        // is only logged, and the lists still load.
        if (netInfo == null) {
            Log.d("f", "no internet connection");
            connectionFlag = 0;
        } else {

            Log.d("f", netInfo.isConnected() ? " internet connection available..." : " internet connection");
        }

        if (connectionFlag == 1) {
            progressBar.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);

            ab.c_2 categoryParser = new ab.c_2(Category_Model_List.class);
            // The category snapshots come from the direct children of ottData, each parsed into
            // Category_Model_List.
            t3.b_2 categorySnapshots = new t3.b_2<>(ottDatabase, categoryParser);
            t3.c_2 options = new t3.c_2<>(categorySnapshots);


            // startListening must run before the adapter can receive data. The progress bar shown
            // above stays until CategoryAdapter.g() hides it.
            categoryAdapter = new CategoryAdapter(this, options);
            categoryAdapter.startListening();
            categoryAdapter.j();
            recyclerView.setAdapter(categoryAdapter);
        } else {

            rateCardLayout.setVisibility(View.GONE);

            noInternetView.setVisibility(View.VISIBLE);

            Snackbar snackbar = Snackbar.k(findViewById(R.id.not_id), "No Internet Connection");
            snackbar.l("Try Again", new View.OnClickListener() {
                @Override
                public void onClick(View view) {



                    // The "Try Again" action closes every activity in this task rather than
                    // reloading.
                    finishAffinity();

                }
            });
            int snackbarActionTextColor = getResources().getColor(R.color.regular_blue);
            ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView().setTextColor(snackbarActionTextColor);
            snackbar.m();
        }

    }

    /**
     * Set in onStart, so it is null until the first onStart. onDestroy relies on it being set by
     * then.
     */
    public n7.b_2 appUpdateManager;
    // Create a listener to track request state updates.
    public r7.b_2 installStateListener = new r7.b_2() {
        @Override
        public final void a(Object update) {
            InstallState state = (InstallState) update;
            // Status 11 shows the install snackbar. Status 4 unregisters this listener so it gets
            // no more updates.
            if (state.c() == 11) {
                Home_Activity.this.showUpdateSnackbar();
            } else if (state.c() == 4) {
                if (appUpdateManager != null) {
                    appUpdateManager.d(Home_Activity.this.installStateListener);
               }
            }

        }
    };


    @Override
    public final void onStart() {
        super.onStart();
        n7.e_2 updateComponent;
        // Builds the shared n7.d_2.s component once per process under a class lock. It uses the
        // application context, or this activity when that is null.
        synchronized (n7.d_2.class) {
            if (n7.d_2.s == null) {
                Context applicationContext = getApplicationContext();
                n7.h updateModule = new n7.h(applicationContext == null ? this : applicationContext, 0);
                n7.d_2.s = new n7.e_2(updateModule);
            }
            updateComponent = n7.d_2.s;
        }


        appUpdateManager = (n7.b_2) updateComponent.b.zza_2();
        // Registered again on every onStart. The listener removes itself when status 4 arrives, or
        // at onDestroy.
        appUpdateManager.e(installStateListener);
        n_2 updateInfo = appUpdateManager.b();
        TaskCallback updateCallback = new TaskCallback(this, 5);
        Objects.requireNonNull(updateInfo);
        // The update info result goes to TaskCallback with this activity and 5, run on the
        // y7.e_2.a executor.
        updateInfo.b(y7.e_2.a, updateCallback);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The install listener, the category list and each row's movie list stop with the screen.
        appUpdateManager.d(installStateListener);
        if (categoryAdapter != null) {
            categoryAdapter.stopListening();
            // Only rows currently attached to the list are visited. Recycled rows already had
            // their movie adapter stopped when CategoryAdapter rebound them.
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                RecyclerView movieList = recyclerView.getChildAt(i).findViewById(R.id.movie_list);
                ((MovieAdapter) movieList.getAdapter()).stopListening();
            }
        }
    }

    /**
     * Offers "Install" when the listener sees status 11. HomeClickListener receives this activity
     * to act on the tap.
     */
    public final void showUpdateSnackbar() {
        Snackbar snackbar = Snackbar.k(findViewById(R.id.not_id), "Update Available Now");
        snackbar.l("Install", new HomeClickListener(this));
        int snackbarActionTextColor = getResources().getColor(R.color.light_blue);
        ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView().setTextColor(snackbarActionTextColor);
        snackbar.m();
    }

    /**
     * The View parameter lets a layout bind this as a click handler. It finishes this screen and
     * relaunches it with the same intent, so onCreate runs again and the launch count grows.
     */
    public void mRefresh(View view) {
        finish();
        startActivity(getIntent());

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }



    @Override
    public final void onBackPressed() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.app_logo);
        builder.setTitle("AKASH TV");
        builder.setMessage("Do you want to exit Akash TV?");
        // "Yes" closes every activity in this task. "No" has no listener, so the dialog only
        // dismisses.
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                finishAffinity();
            }
        });
        builder.setNegativeButton("No", null);
        builder.show();


    }

   

}
