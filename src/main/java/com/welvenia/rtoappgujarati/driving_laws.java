package com.welvenia.rtoappgujarati;

import android.os.Bundle;
import android.text.Html;

/**
 * The main traffic rules and their fines, on Procedure's screen.
 */
public class driving_laws extends Procedure {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLink.setText(Html.fromHtml(getString(R.string.driving_laws)));
    }
}
