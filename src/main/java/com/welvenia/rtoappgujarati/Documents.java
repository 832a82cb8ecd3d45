package com.welvenia.rtoappgujarati;

import android.os.Bundle;
import android.text.Html;

/**
 * The documents a licence application needs, on Procedure's screen.
 */
public class Documents extends Procedure {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLink.setText(Html.fromHtml(getString(R.string.documents)));
    }
}
