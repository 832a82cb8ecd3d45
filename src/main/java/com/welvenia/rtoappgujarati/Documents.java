package com.welvenia.rtoappgujarati;

/**
 * The documents a licence application needs, on Procedure's screen.
 */
public class Documents extends Procedure {

    @Override
    int text() {
        return R.string.documents;
    }
}
