// Stand-in for Material's Snackbar: a bar at the bottom of the screen with a message and an
// action that runs its listener and hides the bar.
package com.google.android.material.snackbar;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Material's Snackbar also hides itself after its set duration and animates in and out; this bar
 * stays until its action is clicked.
 */
public final class Snackbar {
    public final ViewGroup parent;
    public final FrameLayout c;
    public final SnackbarContentLayout content;

    private Snackbar(ViewGroup parent) {
        this.parent = parent;
        c = new FrameLayout(parent.getContext());
        c.setBackgroundColor(Color.DKGRAY);
        content = new SnackbarContentLayout(parent.getContext());
        c.addView(content);
    }

    /** Makes a bar for the screen that holds the view. */
    public static Snackbar k(View view, String text) {
        View root = view.getRootView().findViewById(android.R.id.content);
        Snackbar snackbar = new Snackbar((ViewGroup) (root != null ? root : view.getRootView()));
        snackbar.content.messageView.setText(text);
        return snackbar;
    }

    /** Sets the action. */
    public Snackbar l(String text, final View.OnClickListener listener) {
        content.actionView.setText(text);
        content.actionView.setVisibility(View.VISIBLE);
        content.actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
                parent.removeView(c);
            }
        });
        return this;
    }

    /** Shows the bar. */
    public void m() {
        parent.addView(c, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }
}
