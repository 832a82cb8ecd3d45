package com.welvenia.rtoappgujarati;

/**
 * The main traffic rules and their fines, on Procedure's screen.
 */
public class driving_laws extends Procedure {

    @Override
    int text() {
        return R.string.driving_laws;
    }
}
