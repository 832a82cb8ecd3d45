package com.welvenia.rtoappgujarati;

/**
 * The state's RTO codes with their offices, listed as RecycleActivity lists its points.
 */
public class RtoCodes extends RecycleActivity {

    @Override
    int items() {
        return R.array.rto_codes;
    }
}
