/*
 * Empty class; Home_Activity creates one and wraps it in a WeakReference.
 */
package com.taldalix.akash_banglatv;

public final class RateHolder {
}
