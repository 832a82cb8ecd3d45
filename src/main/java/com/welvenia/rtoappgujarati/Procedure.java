/*
 * Shows the procedure text from a string resource as HTML, with clickable links and a banner. The
 * up arrow and Back both start a new OptionActivity and finish this screen, because the menu
 * finished itself when it opened this one.
 */
package com.welvenia.rtoappgujarati;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class Procedure extends AppCompatActivity {
    TextView mLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_procedure);
        ConstantsGoogle.loadbanner(findViewById(R.id.adView));
        mLink = findViewById(R.id.link);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Procedure.this, OptionActivity.class));
                finish();
            }
        });


        // text() supplies the resource id; Html.fromHtml turns its markup into styled spans,
        // including the links made clickable below.
        mLink.setText(Html.fromHtml(getResources().getString(text())));


        // Makes the links in the procedure text clickable
        if (mLink != null)
            mLink.setMovementMethod(LinkMovementMethod.getInstance());


    }

    /**
     * Gives the id of the string resource that onCreate renders as HTML.
     */
    int text() {
        return R.string.procedure;
    }

    @Override
    public void onBackPressed() {
        // super already finishes this activity; the menu is started again because it is no longer
        // on the back stack.
        super.onBackPressed();
        startActivity(new Intent(Procedure.this, OptionActivity.class));
        finish();
    }
}
