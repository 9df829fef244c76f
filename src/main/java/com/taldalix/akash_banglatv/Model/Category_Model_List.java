/*
 * Plain holder for two strings, cId and cTtl, with one getter and one setter each; @Keep keeps it
 * intact through code shrinking.
 */
package com.taldalix.akash_banglatv.Model;

import androidx.annotation.Keep;

@Keep
public class Category_Model_List {

    private String cId;
    private String cTtl;

    public String getcId() {
        return cId;
    }

    public String getcTtl() {
        return cTtl;
    }

    public void setcId(String cId) {
        this.cId = cId;
    }

    public void setcTtl(String cTtl) {
        this.cTtl = cTtl;
    }


}
