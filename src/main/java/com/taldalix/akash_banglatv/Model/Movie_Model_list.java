/*
 * Plain holder for four strings, mTtl, mImg, mUrl and mSrc. They are set all at once by the
 * four-argument constructor, or one by one through setters after the no-argument constructor
 * leaves them null, and are read back through matching getters. @Keep stops code shrinking from
 * removing or renaming the class.
 */
package com.taldalix.akash_banglatv.Model;

import androidx.annotation.Keep;

@Keep
public class Movie_Model_list {

    private String mTtl;
    private String mImg;
    private String mUrl;
    private String mSrc;


    public Movie_Model_list() {

    }

    public Movie_Model_list(String mTtl, String mImg, String mUrl, String mSrc) {

        this.mTtl = mTtl;
        this.mImg = mImg;
        this.mUrl = mUrl;
        this.mSrc = mSrc;
    }

    public String getmImg() {
        return mImg;
    }

    public String getmSrc() {
        return mSrc;
    }

    public String getmTtl() {
        return mTtl;
    }

    public String getmUrl() {
        return mUrl;
    }

    public void setmImg(String mImg) {
        this.mImg = mImg;
    }

    public void setmSrc(String mSrc) {
        this.mSrc = mSrc;
    }

    public void setmTtl(String mTtl) {
        this.mTtl = mTtl;
    }

    public void setmUrl(String mUrl) {
        this.mUrl = mUrl;
    }
}
